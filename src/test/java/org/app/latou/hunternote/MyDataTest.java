/*
 * Tests the two My Data pages, My Sets and My Decorations, which MainActivity's drawer opens. Rows
 * are written through DBManager before myDataPage is called, so each page shows them when it is
 * first built. The tests then press the row buttons that count decorations up and down, and they
 * open, follow and remove a saved set's card. They also check the add buttons and the floating
 * button. These either return to the main Decoration page or start an activity whose mdata bundle
 * carries type 11.
 */
package org.app.latou.hunternote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.app.latou.hunternote.activity.DetailActivity;
import org.app.latou.hunternote.activity.MainActivity;
import org.app.latou.hunternote.fragment.MainFragment;
import org.app.latou.hunternote.fragment.viewpager.MyDecFragment;
import org.app.latou.hunternote.fragment.viewpager.MySetFragment;
import org.app.latou.hunternote.model.CharmModel;
import org.app.latou.hunternote.model.DecorationModel;
import org.app.latou.hunternote.model.MySetModel;
import org.app.latou.hunternote.model.SkillModel;
import org.app.latou.hunternote.tools.DBManager;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My Sets and My Decorations, reached from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class MyDataTest {

    /**
     * Set by myDataPage and used to read the activity's fragments, pager and started intents.
     */
    private MainActivity main;

    @After
    public void tearDown() {
        Ui.finish();
    }

    private static DBManager db() {
        return DBManager.getInstance(RuntimeEnvironment.getApplication());
    }

    /**
     * Selects a drawer item on a newly obtained MainActivity and returns the given page's view.
     * Each item must be paired with the page it opens: nav_my_dec with MyDecFragment, and
     * nav_my_set with MySetFragment.
     */
    private View myDataPage(int item, android.support.v4.app.Fragment page) {
        main = Ui.startMain();
        main.getNavigationView().getMenu().performIdentifierAction(item, 0);
        Ui.idle();
        return page.getView();
    }

    /**
     * Passes when MainFragment is back in main_activity_layout and its pager stands at index.
     * Index 5 is the Decoration page.
     */
    private void assertOnMainPage(int index) {
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.main_activity_layout) instanceof MainFragment);
        assertEquals(index, ((ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());
    }

    /**
     * Returns the int type from the mdata bundle of the next intent started from the given
     * activity.
     */
    private static int startedType(android.app.Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent.getBundleExtra("mdata").getInt("type");
    }

    @Test
    public void savedDecorationsCountUpAndDownAndLeaveAtZero() {
        // the saved row's own id (1) differs from its decoration's id (4)
        db().addOneMyDecoration(4);
        RecyclerView list = myDataPage(R.id.nav_my_dec, MyDecFragment.getInstance()).findViewById(R.id.rec_view);

        // btn1 adds one and btn2 takes one away. The row text shows the amount after x, so the row
        // is found by its new text after each tap.
        Ui.tap(Ui.row(list, "Ward Jewel x1").findViewById(R.id.btn1));
        assertTrue(Ui.texts(list).contains("Ward Jewel x2"));
        assertEquals(2, db().queryMyDecorationByDecId(4).decoration.amount);
        // The row was saved by decoration id 4. Nothing is found under the row's own id 1, so the
        // button has to count by decoration id.
        assertNull(db().queryMyDecorationByDecId(1));

        Ui.tap(Ui.row(list, "Ward Jewel x2").findViewById(R.id.btn2));
        // Two removals take the amount from 2 to 0. The row must then leave both the list and the
        // table.
        Ui.tap(Ui.row(list, "Ward Jewel x1").findViewById(R.id.btn2));
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(db().queryAllMyDecs().isEmpty());
    }

    @Test
    public void withNoDecorationsTheAddButtonJumpsToTheDecorationPage() {
        View page = myDataPage(R.id.nav_my_dec, MyDecFragment.getInstance());
        // With no saved decorations, the page shows an Add decoration text that returns to the
        // main Decoration page.
        Ui.tap(Ui.text(page, "Add decoration"));
        assertOnMainPage(5);
    }

    @Test
    public void aSavedSetShowsItsPiecesOpensItsPageAndCanBeRemoved() {
        MySetModel set = new MySetModel();
        set.name = "Sky set";
        // The set holds all pieces of set 4, a charm, a jewel with amount 2 and one bonus skill.
        set.armorList = db().queryArmorsBySetId(4);
        set.charm = db().queryCharmById(3);
        DecorationModel jewel = db().queryDecorationById(6);
        jewel.amount = 2;
        set.decList = new ArrayList<>(Arrays.asList(jewel));
        SkillModel bonus = db().querySkillById(7);
        set.skillList = new ArrayList<>(Arrays.asList(bonus));
        set.weaponSlots = new int[]{3, 0, 0};
        db().addOneMySet(set);

        RecyclerView cards = myDataPage(R.id.nav_my_set, MySetFragment.getInstance()).findViewById(R.id.rec_view);
        View card = Ui.row(cards, "Sky set");
        ListView rows = card.findViewById(R.id.my_set_list);
        List<Object> shown = new ArrayList<>();
        // Each item of the card's ListView is a map, and its data entry is the row text. The order
        // is the five armor pieces, then the charm, then the jewel with its slot sign and *amount.
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            shown.add(((Map<?, ?>) rows.getAdapter().getItem(i)).get("data"));
        }
        assertEquals(Arrays.asList("Skyrasp Helm", "Skyrasp Mail", "Skyrasp Braces", "Skyrasp Coil",
                "Skyrasp Greaves", "Warden Charm I", "Stone Jewel③*2"), shown);

        Ui.tap(card.findViewById(R.id.card_view));
        DetailActivity page = Ui.openNext(main);
        List<String> texts = Ui.texts(Ui.content(page));
        // Slot values 3, 0, 0 show as ③ followed by two dashes. The bonus skill appears as "Set
        // bonus:" with its name and +1.
        assertTrue(texts.contains("Weapon slots:③––"));
        assertTrue(texts.contains("Set bonus:Gale Blessing+1"));
        assertTrue(texts.contains("Stone Jewel③*2"));
        // A piece cell on the set page opens that armor's page.
        Ui.tap(Ui.cell(Ui.content(page), "Skyrasp Coil"));
        assertTrue(Ui.texts(Ui.content(Ui.openNext(page))).contains("Skyrasp Coil"));

        // btn_remove deletes the set. The card must leave the list, and queryAllMySets must then
        // come back empty.
        Ui.tap(card.findViewById(R.id.btn_remove));
        assertFalse(Ui.texts(cards).contains("Sky set"));
        assertTrue(db().queryAllMySets().isEmpty());
    }

    @Test
    public void aSavedSetWithoutACharmOpensNothingFromItsDecorationsRow() {
        MySetModel set = new MySetModel();
        set.name = "No charm";
        set.armorList = db().queryArmorsBySetId(4);
        // the simulator's empty charm
        set.charm = new CharmModel();
        DecorationModel jewel = db().queryDecorationById(6);
        jewel.amount = 1;
        set.decList = new ArrayList<>(Arrays.asList(jewel));
        set.skillList = new ArrayList<>();
        set.weaponSlots = new int[]{0, 0, 0};
        db().addOneMySet(set);

        RecyclerView cards = myDataPage(R.id.nav_my_set, MySetFragment.getInstance()).findViewById(R.id.rec_view);
        Ui.tap(Ui.row(cards, "No charm").findViewById(R.id.card_view));
        DetailActivity page = Ui.openNext(main);
        // For a set saved with a charm whose fields are left at their defaults, tapping the
        // decoration row must start nothing.
        Ui.tap(Ui.cell(Ui.content(page), "Stone Jewel③*1"));
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void withNoSetsTheAddButtonOpensTheSimulator() {
        View page = myDataPage(R.id.nav_my_set, MySetFragment.getInstance());
        Ui.tap(Ui.text(page, "Add set"));
        // Add set on the empty page must start an activity with type 11.
        assertEquals(11, startedType(main));
    }

    @Test
    public void theButtonOpensTheSimulatorOnMySetsAndTheDecorationPageOnMyDecorations() {
        myDataPage(R.id.nav_my_set, MySetFragment.getInstance());
        // On My Sets, main_fab must start type 11. Once My Data's pager moves to index 1, My
        // Decorations, the same button must return to the main Decoration page.
        Ui.tap(main.findViewById(R.id.main_fab));
        assertEquals(11, startedType(main));

        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(1);
        Ui.idle();
        Ui.tap(main.findViewById(R.id.main_fab));
        assertOnMainPage(5);
    }
}
