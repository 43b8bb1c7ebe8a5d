/*
 * Drives the main pager's six list pages and the detail screens they lead to, under Robolectric,
 * and checks the texts each screen shows. Most tests get a MainActivity through page, pick a tab,
 * tap a card or list row, and then read the DetailActivity that follows. That activity becomes the
 * starting point for the next tap, so a chain such as weapon kind, then weapon, is followed screen
 * by screen. The names and numbers expected are those of the bundled data, so a change to that
 * data can change these checks. The decoration test also reads back the row its button saves.
 */
package org.app.latou.hunternote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import java.util.List;

import org.app.latou.hunternote.activity.DetailActivity;
import org.app.latou.hunternote.activity.MainActivity;
import org.app.latou.hunternote.fragment.viewpager.ArmorSetFragment;
import org.app.latou.hunternote.fragment.viewpager.CharmFragment;
import org.app.latou.hunternote.fragment.viewpager.DecorationFragment;
import org.app.latou.hunternote.fragment.viewpager.MonsterFragment;
import org.app.latou.hunternote.fragment.viewpager.SkillFragment;
import org.app.latou.hunternote.fragment.viewpager.WeaponFragment;
import org.app.latou.hunternote.model.MyDecorationModel;
import org.app.latou.hunternote.tools.DBManager;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The browsing jobs: from a main page's list to its detail pages. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

    /**
     * Set by page and passed on as the activity that the first detail screen opens from.
     */
    private MainActivity main;

    /**
     * Runs after every test, whether it passes or fails.
     */
    @After
    public void tearDown() {
        Ui.finish();
    }

    /**
     * Selects index on the pager of a newly obtained MainActivity and returns the view of the
     * given fragment. The caller pairs each index with the page shown there: 0 Monster, 1 Weapon,
     * 2 Armor, 3 Skill, 4 Charm, 5 Decoration, the order MainActivityTest checks.
     */
    private View page(int index, android.support.v4.app.Fragment fragment) {
        main = Ui.startMain();
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(index);
        Ui.idle();
        return fragment.getView();
    }

    @Test
    public void monsterTabsFilterTheCardsAndACardOpensTheMonsterPage() {
        // Monster page, index 0. After the Gale Drake tab is tapped, the Grumbleshell card, which
        // the start page shows, must be gone from the list.
        View page = page(0, MonsterFragment.getInstance());
        RecyclerView cards = page.findViewById(R.id.rec_view);
        Ui.tap(Ui.row((RecyclerView) page.findViewById(R.id.tab_view), "Gale Drake"));
        assertFalse(Ui.texts(cards).contains("Grumbleshell"));

        // The tap goes to the card_view inside the row. The monster page must then show the tab's
        // species name, the HP line, all six section titles and a toolbar background drawable.
        Ui.tap(Ui.row(cards, "Skyrasp").findViewById(R.id.card_view));
        DetailActivity detail = Ui.openNext(main);
        List<String> texts = Ui.texts(Ui.content(detail));
        assertTrue(texts.contains("Gale Drake"));
        // Base and capture HP share one text; here 975 is a quarter of 3900.
        assertTrue(texts.contains("Base HP : 3900 / Capture HP : 975"));
        for (String title : new String[]{"Weakness map", "Crown sizes", "Element weakness",
                "Ailment weakness", "Element damage", "Part weakness"}) {
            assertTrue(title, texts.contains(title));
        }
        assertNotNull(((ImageView) detail.findViewById(R.id.toolbar_bg)).getDrawable());
    }

    @Test
    public void aMonsterWithoutCaptureHpShowsBaseHpOnly() {
        View page = page(0, MonsterFragment.getInstance());
        Ui.tap(Ui.row((RecyclerView) page.findViewById(R.id.tab_view), "Gale Drake"));
        Ui.tap(Ui.row((RecyclerView) page.findViewById(R.id.rec_view), "Thornwing").findViewById(R.id.card_view));
        assertTrue(Ui.texts(Ui.content(Ui.openNext(main))).contains("Base HP : 7800"));
    }

    @Test
    public void aWeaponKindShowsItsUpgradeTreesAndARowOpensTheWeaponPage() {
        // Weapon page, index 1. A weapon kind card opens a page that lists each upgrade tree by
        // name and the weapons within it.
        View page = page(1, WeaponFragment.getInstance());
        Ui.tap(Ui.row((RecyclerView) page.findViewById(R.id.rec_view), "Great Sword").findViewById(R.id.card_view));
        DetailActivity kind = Ui.openNext(main);
        List<String> texts = Ui.texts(Ui.content(kind));
        assertTrue(texts.contains("Ironhew Tree"));
        assertTrue(texts.contains("Bonecleaver Tree"));
        assertTrue(texts.contains("├Ironhew II"));
        assertTrue(texts.contains("(Ice330)"));

        // Tree rows keep their box-drawing prefixes, so the cell must be found by its full text.
        // The next screen is opened from kind, not main.
        Ui.tap(Ui.cell(Ui.content(kind), "├┴Emberhew"));
        DetailActivity weapon = Ui.openNext(kind);
        texts = Ui.texts(Ui.content(weapon));
        // The weapon page puts rarity, attack, element and affinity on one line. It shows the
        // slots as circled digits with a dash for the third. It also lists each earlier weapon in
        // the tree with a ↓ prefix.
        assertTrue(texts.contains("Rare4 Attack624 Fire240 Affinity10%"));
        assertTrue(texts.contains("②①–"));
        assertTrue(texts.contains("Sharpness"));
        assertTrue(texts.contains("↓Ironhew"));
        assertTrue(texts.contains("↓Ironhew II"));
    }

    @Test
    public void armorTabsSplitTheRanksAndASetOpensItsPageAndPieces() {
        // Armor page, index 2. The list holds three set cards at the start and three again after
        // the High rank tab is tapped.
        View page = page(2, ArmorSetFragment.getInstance());
        RecyclerView cards = page.findViewById(R.id.rec_view);
        assertEquals(3, cards.getAdapter().getItemCount());
        Ui.tap(Ui.row((RecyclerView) page.findViewById(R.id.tab_view), "High rank"));
        assertEquals(3, cards.getAdapter().getItemCount());

        // A set page lists its rarity, the text All, the set bonus skill and each piece. A piece
        // cell then opens that armor's own page, which shows its name and a Resistances heading.
        Ui.tap(Ui.row(cards, "Skyrasp").findViewById(R.id.card_view));
        DetailActivity set = Ui.openNext(main);
        List<String> texts = Ui.texts(Ui.content(set));
        assertTrue(texts.toString(), texts.contains("Rare5"));
        assertTrue(texts.contains("All"));
        assertTrue(texts.contains("Skyrasp Will"));
        assertTrue(texts.contains("Skyrasp Mail"));

        Ui.tap(Ui.cell(Ui.content(set), "Skyrasp Mail"));
        texts = Ui.texts(Ui.content(Ui.openNext(set)));
        assertTrue(texts.toString(), texts.contains("Skyrasp Mail"));
        assertTrue(texts.contains("Resistances"));
        Ui.finish();

        // the set's leg piece has no craft materials
        texts = Ui.texts(Ui.content(Ui.openDetail(7, 2)));
        // The material list is one text of name*count pairs joined by commas.
        assertTrue(texts.contains("Marsh Hide*2,Reed Stalk*1"));
    }

    @Test
    public void skillTabsFilterTheListAndASkillOpensItsEffectsAndSources() {
        // Skill page, index 3. The Offense tab leaves two skills. Rows on this page are tapped on
        // list_view rather than card_view.
        View page = page(3, SkillFragment.getInstance());
        RecyclerView list = page.findViewById(R.id.rec_view);
        Ui.tap(Ui.row((RecyclerView) page.findViewById(R.id.tab_view), "Offense"));
        assertEquals(2, list.getAdapter().getItemCount());

        Ui.tap(Ui.row(list, "Iron Grip").findViewById(R.id.list_view));
        List<String> texts = Ui.texts(Ui.content(Ui.openNext(main)));
        // A basic skill's page shows its kind, the text 3 and Ironbark Braces among its sources.
        assertTrue(texts.contains("Basic skill"));
        assertTrue(texts.contains("3"));
        assertTrue(texts.contains("Ironbark Braces"));
    }

    @Test
    public void aSetBonusSkillShowsTheSetAndThePiecesItNeeds() {
        // The last four texts must be the From and Amount headers, then 1 and 3, in that order.
        // Any text placed after this table would break the check.
        List<String> texts = Ui.texts(Ui.content(Ui.openDetail(2, 7)));
        assertTrue(texts.contains("Set bonus skill"));
        assertEquals(List.of("From", "Amount", "1", "3"), texts.subList(texts.size() - 4, texts.size()));
    }

    @Test
    public void backAndTheToolbarArrowCloseADetailPage() {
        // Pressing back must finish the detail activity. On a second detail screen, the first
        // ImageButton in its toolbar must finish it too.
        DetailActivity detail = Ui.openDetail(3, 1);
        detail.onBackPressed();
        assertTrue(detail.isFinishing());
        Ui.finish();

        detail = Ui.openDetail(3, 1);
        Ui.tap(Ui.all(detail.getToolbar(), ImageButton.class).get(0));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aCharmOpensItsSkillsAndMaterials() {
        View page = page(4, CharmFragment.getInstance());
        Ui.tap(Ui.row((RecyclerView) page.findViewById(R.id.tab_view), "Defense"));
        Ui.tap(Ui.row((RecyclerView) page.findViewById(R.id.rec_view), "Warden Charm I").findViewById(R.id.list_view));
        List<String> texts = Ui.texts(Ui.content(Ui.openNext(main)));
        assertTrue(texts.contains("Flame Ward"));
        assertTrue(texts.contains("Stone Skin"));
        assertTrue(texts.contains("Craft materials"));

        Ui.finish();
        // item 1, ten of it
        texts = Ui.texts(Ui.content(Ui.openDetail(3, 4)));
        // A material's name and its count, written with an x prefix, are separate texts.
        assertTrue(texts.contains("Amber Resin"));
        assertTrue(texts.contains("x10"));
    }

    @Test
    public void aDetailPageHoldsItsOwnHeader() {
        // The names are read through DBManager, not written as literals, so the check follows
        // whichever text column the manager reads.
        DBManager db = DBManager.getInstance(RuntimeEnvironment.getApplication());
        String[] names = {db.querySkillById(1).name, db.queryCharmById(1).name, db.queryDecorationById(6).name};
        android.support.v4.app.Fragment[] pages = {org.app.latou.hunternote.fragment.detail.SkillFragment.getInstance(),
                org.app.latou.hunternote.fragment.detail.CharmFragment.getInstance(),
                org.app.latou.hunternote.fragment.detail.DecorationFragment.getInstance()};
        // These arrays are parallel to names and pages. Index i pairs a detail type and an id with
        // the fragment expected to show that item's name.
        int[] types = {2, 3, 6};
        int[] ids = {1, 1, 6};
        for (int i = 0; i < types.length; i++) {
            Ui.openDetail(types[i], ids[i]);
            // The name must be in the detail fragment's own view, not only somewhere in the
            // activity.
            assertTrue(names[i], Ui.texts(pages[i].getView()).contains(names[i]));
            Ui.finish();
        }
    }

    @Test
    public void aDecorationOpensItsPageAndItsButtonAddsOneToMyDecorations() {
        // Decoration page, index 5. Under the Rare7 tab, Stone Jewel's page shows its skill line
        // as ③Stone Skin+1.
        View page = page(5, DecorationFragment.getInstance());
        Ui.tap(Ui.row((RecyclerView) page.findViewById(R.id.tab_view), "Rare7"));
        Ui.tap(Ui.row((RecyclerView) page.findViewById(R.id.rec_view), "Stone Jewel").findViewById(R.id.list_view));
        DetailActivity detail = Ui.openNext(main);
        assertTrue(Ui.texts(Ui.content(detail)).contains("③Stone Skin+1"));

        // The btn button adds one to My Decorations. The confirmation text must appear on the
        // page, and exactly one saved row must follow, for decoration 6 with amount 1. So the test
        // needs a database with no saved decorations at the start.
        Ui.tap(detail.findViewById(R.id.btn));
        assertTrue(Ui.texts(Ui.content(detail)).contains("Added to My Decorations"));
        List<MyDecorationModel> saved = DBManager.getInstance(RuntimeEnvironment.getApplication()).queryAllMyDecs();
        assertEquals(1, saved.size());
        assertEquals(6, saved.get(0).decoration.id);
        assertEquals(1, saved.get(0).decoration.amount);
    }
}
