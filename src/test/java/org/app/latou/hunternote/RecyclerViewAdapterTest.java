/*
 * Checks which rows RecyclerViewAdapter keeps after updateData filters a list from the bundled
 * database by a tab name, for several page types. The expected counts come from that data.
 */
package org.app.latou.hunternote;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.app.latou.hunternote.adapter.RecyclerViewAdapter;
import org.app.latou.hunternote.tools.DBManager;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The tab filters of RecyclerViewAdapter.updateData. */
@RunWith(RobolectricTestRunner.class)
public class RecyclerViewAdapterTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // Destroys what the test started and closes the shared DBManager, so each test opens the
        // database afresh.
        Ui.finish();
    }

    /**
     * Builds an adapter over data for the given page type, filters it by tab, and returns how many
     * rows remain, so each assertion is a single count.
     */
    private int shown(java.util.List data, int type, String tab) {
        RecyclerViewAdapter adapter = new RecyclerViewAdapter(context, data, type);
        adapter.updateData(tab);
        return adapter.getItemCount();
    }

    private DBManager db() {
        return DBManager.getInstance(context);
    }

    @Test
    public void eachTypeKeepsTheRowsOfTheChosenTab() {
        assertEquals(2, shown(db().queryAllMonster(), 1, "Gale Drake"));
        assertEquals(2, shown(db().queryAllSkill(), 2, "Utility"));
        assertEquals(3, shown(db().queryAllSkill(), 11, "Set Bonus"));
        assertEquals(2, shown(db().queryAllCharm(), 3, "Offense"));
        assertEquals(2, shown(db().queryAllDecoration(), 6, "Rare6"));
        assertEquals(1, shown(db().queryAllDecoration(), 6, "Rare7"));
    }

    @Test
    public void lowRankIsBelowRareFiveAndHighRankFromIt() {
        // rares 1, 3 and 4 against 5, 7 and 7
        assertEquals(3, shown(db().queryAllArmorSet(), 7, "Low rank"));
        assertEquals(3, shown(db().queryAllArmorSet(), 7, "High rank"));
    }

    @Test
    public void noTabShowsEveryRow() {
        // A null tab keeps all eight weapon rows, while a tab that matches no weapon in the data
        // leaves none.
        assertEquals(8, shown(db().queryAllWeapon(), 4, null));
        assertEquals(0, shown(db().queryAllWeapon(), 4, "Bow"));
    }
}
