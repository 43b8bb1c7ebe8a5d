/*
 * Drives the armor set simulator through its UI. The simulator is opened from the My Sets screen's
 * floating button, skills are picked with per-skill buttons in a tabbed list, and the search runs
 * in the background before it starts the results page. The tests check the skill summary text, the
 * request passed on in the "mdata" bundle, and saving a found set into the database under a name
 * typed in a dialog. Ui records every started activity, so tearDown can destroy them and close the
 * database.
 */
package org.app.latou.hunternote;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.List;

import org.app.latou.hunternote.activity.DetailActivity;
import org.app.latou.hunternote.activity.MainActivity;
import org.app.latou.hunternote.model.MySetModel;
import org.app.latou.hunternote.model.SimDataModel;
import org.app.latou.hunternote.tools.DBManager;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The armor set simulator (type 11) and its results (type 12). */
@RunWith(RobolectricTestRunner.class)
public class SimulatorTest {

    @After
    public void tearDown() {
        Ui.finish();
    }

    /** Opens the simulator with the button of My Sets, as a user does. */
    private static DetailActivity openSimulator() {
        MainActivity main = Ui.startMain();
        // Selects My Sets in the navigation drawer first, so that the main floating button opens
        // the simulator as the next started activity.
        main.getNavigationView().getMenu().performIdentifierAction(R.id.nav_my_set, 0);
        Ui.idle();
        Ui.tap(main.findViewById(R.id.main_fab));
        return Ui.openNext(main);
    }

    /**
     * Picks the skill's tab by its label, then taps the given button inside the named skill's row.
     * Ui.row scrolls the list to find rows, so rows that start off screen work too.
     */
    private static void tapSkill(DetailActivity simulator, String species, String skill, int button) {
        Ui.tap(Ui.row((RecyclerView) simulator.findViewById(R.id.tab_view), species));
        Ui.tap(Ui.row((RecyclerView) simulator.findViewById(R.id.rec_view), skill).findViewById(button));
    }

    /** Runs the search in the background, as the button does, and waits for the page it opens. */
    private static Intent search(DetailActivity simulator) throws InterruptedException {
        assertTrue(simulator.getFab().performClick());
        // The loading overlay turns fully opaque as soon as the search starts.
        assertEquals(1f, simulator.getLoadImgLayout().getAlpha(), 0f);
        // Polls up to 400 times with 25 ms sleeps, about ten seconds. Each pass idles the main
        // looper so the background result can post back and start the results page.
        for (int i = 0; i < 400 && shadowOf(simulator).peekNextStartedActivity() == null; i++) {
            Thread.sleep(25);
            Ui.idle();
        }
        assertEquals(0f, simulator.getLoadImgLayout().getAlpha(), 0f);
        return shadowOf(simulator).peekNextStartedActivity();
    }

    @Test
    public void skillsCountUpToTheirLevelsAndTheSearchOpensTheResults() throws Exception {
        DetailActivity simulator = openSimulator();
        TextView summary = simulator.findViewById(R.id.skills);

        Ui.tap(simulator.getFab());
        assertEquals("Pick at least one skill", ShadowToast.getTextOfLatestToast());

        // Four taps on the plus button still give +3, so this skill's level stops at three in the
        // bundled data.
        for (int i = 0; i < 4; i++) {
            tapSkill(simulator, "Offense", "Iron Grip", R.id.btn1);
        }
        assertEquals("Iron Grip+3", summary.getText().toString());
        // btn2 lowers a level. A skill taken down to zero drops out of the comma-separated
        // summary, as Flame Ward does below.
        tapSkill(simulator, "Offense", "Iron Grip", R.id.btn2);
        tapSkill(simulator, "Defense", "Flame Ward", R.id.btn1);
        assertEquals("Iron Grip+2,Flame Ward+1", summary.getText().toString());
        tapSkill(simulator, "Defense", "Flame Ward", R.id.btn2);
        assertEquals("Iron Grip+2", summary.getText().toString());

        Ui.tap(simulator.findViewById(R.id.btn_reset));
        assertEquals("", summary.getText().toString());
        tapSkill(simulator, "Offense", "Iron Grip", R.id.btn1);
        ((Spinner) simulator.findViewById(R.id.weapon_slot1)).setSelection(2);
        simulator.findViewById(R.id.radio_btn_male).performClick();
        Ui.idle();

        Bundle results = search(simulator).getBundleExtra("mdata");
        assertEquals(12, results.getInt("type"));
        SimDataModel request = (SimDataModel) results.getSerializable("value");
        assertEquals("Male", request.gender);
        assertArrayEquals(new int[]{2, 0, 0}, request.weaponSlots);
        assertEquals("Iron Grip", request.selectedSkills.get(0).name);
        assertFalse(results.getParcelableArrayList("list").isEmpty());
    }

    @Test
    public void aFoundSetShowsItsBonusAndIsSavedUnderTheNameGiven() throws Exception {
        DetailActivity simulator = openSimulator();
        tapSkill(simulator, "Set Bonus", "Gale Blessing", R.id.btn1);
        assertNotNull(search(simulator));
        DetailActivity results = Ui.openNext(simulator);

        View first = ((RecyclerView) results.findViewById(R.id.rec_view)).getChildAt(0);
        List<String> texts = Ui.texts(first);
        assertTrue(texts.contains("Skyrasp Mail"));
        assertEquals("Gale Blessing", ((TextView) first.findViewById(R.id.text_view2)).getText().toString());

        ImageButton save = first.findViewById(R.id.btn_save);
        Ui.tap(save);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        Ui.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        DBManager db = DBManager.getInstance(RuntimeEnvironment.getApplication());
        // Confirming the dialog with no name typed saves nothing.
        assertTrue(db.queryAllMySets().isEmpty());

        Ui.tap(save);
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.input_text)).setText("Gale set");
        Ui.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        db = DBManager.getInstance(RuntimeEnvironment.getApplication());
        List<MySetModel> saved = db.queryAllMySets();
        assertEquals(1, saved.size());
        assertEquals("Gale set", saved.get(0).name);
        // After a successful save, the row's button switches to the checked bookmark image.
        assertEquals(R.drawable.ic_bookmark_checked, shadowOf(save.getDrawable()).getCreatedFromResId());
    }
}
