/*
 * Tests MainActivity's shell: the drawer menu titles, and the six pager pages with their order. It
 * also covers the drawer items that move the pager or swap the main fragment for My Data, the
 * about dialog, the rate intent and the two-press back exit. The exit test installs a
 * SecurityManager that refuses exit. The second back press then ends in a SecurityException that
 * the test can check, instead of stopping the test JVM.
 */
package org.app.latou.hunternote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.Menu;

import java.security.Permission;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.app.latou.hunternote.activity.MainActivity;
import org.app.latou.hunternote.fragment.MainFragment;
import org.app.latou.hunternote.fragment.MyDataFragment;
import org.app.latou.hunternote.fragment.viewpager.MonsterFragment;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void tearDown() {
        Ui.finish();
    }

    @Test
    public void startShowsTheDrawerMenuAndSixPagesWithTheFirstSpeciesCards() {
        MainActivity activity = Ui.startMain();

        Menu menu = activity.getNavigationView().getMenu();
        // The nav_my_set_dec group is titled My Data; its two items follow.
        assertEquals("My Data", menu.findItem(R.id.nav_my_set_dec).getTitle().toString());
        assertEquals("My Decorations", menu.findItem(R.id.nav_my_dec).getTitle().toString());
        assertEquals("Decoration", menu.findItem(R.id.nav_dec).getTitle().toString());

        ViewPager pager = activity.findViewById(R.id.view_pager);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            titles.add(pager.getAdapter().getPageTitle(i).toString());
        }
        // The other tests pick pages by these indexes, so changing the order breaks them.
        assertEquals(Arrays.asList("Monster", "Weapon", "Armor", "Skill", "Charm", "Decoration"), titles);
        assertEquals(0, pager.getCurrentItem());

        // The first page shows its cards at start, without any tab being tapped.
        RecyclerView cards = MonsterFragment.getInstance().getView().findViewById(R.id.rec_view);
        assertTrue(Ui.texts(cards).contains("Grumbleshell"));
    }

    @Test
    public void drawerItemsMoveThePagerAndSwitchBetweenMainAndMyData() {
        MainActivity activity = Ui.startMain();

        // The drawer opens without animation, so the menu item acts on an open drawer.
        activity.getDrawer().openDrawer(GravityCompat.START, false);
        activity.getNavigationView().getMenu().performIdentifierAction(R.id.nav_skill, 0);
        // Robolectric runs no drawer animation: the drawer closes at once, as at its end
        activity.getDrawer().closeDrawer(GravityCompat.START, false);
        Ui.idle();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // nav_skill moves the pager to index 3, the Skill page.
        assertEquals(3, pager.getCurrentItem());

        // nav_my_dec puts MyDataFragment in main_activity_layout, and its pager must stand at
        // index 1. The pager is looked up again because the view_pager now found belongs to the
        // new fragment.
        activity.getNavigationView().getMenu().performIdentifierAction(R.id.nav_my_dec, 0);
        Ui.idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_activity_layout) instanceof MyDataFragment);
        pager = activity.findViewById(R.id.view_pager);
        assertEquals(1, pager.getCurrentItem());

        // nav_charm brings MainFragment back, with its pager at index 4.
        activity.getNavigationView().getMenu().performIdentifierAction(R.id.nav_charm, 0);
        Ui.idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_activity_layout) instanceof MainFragment);
        pager = activity.findViewById(R.id.view_pager);
        assertEquals(4, pager.getCurrentItem());
    }

    @Test
    public void aboutShowsADialogAndRateOpensTheStorePage() {
        MainActivity activity = Ui.startMain();

        activity.getNavigationView().getMenu().performIdentifierAction(R.id.nav_about, 0);
        Ui.idle();
        // The about item must show a dialog whose window holds the about_msg text.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(Ui.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(activity.getString(R.string.about_msg)));

        // nav_score must start an ACTION_VIEW intent on the market URI built from the package
        // name.
        activity.getNavigationView().getMenu().performIdentifierAction(R.id.nav_score, 0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=org.app.latou.hunternote", intent.getDataString());
    }

    @Test
    public void firstBackShowsAToastAndASecondWithinTwoSecondsExits() {
        MainActivity activity = Ui.startMain();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

        // The first press is consumed and shows a toast. The second call follows at once, well
        // inside the two seconds, so it must exit.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());

        // checkPermission is left empty so the test may install this manager and later put the
        // previous one back; only exit is refused.
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                // The exit status goes into the message, so the assert can require status 0.
                throw new SecurityException("exit " + status);
            }
        });
        try {
            activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
            // Reached only when the second press returned without exiting.
            throw new AssertionError("the second back press did not exit");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            // The security manager applies to the whole JVM, so the previous one is restored even
            // when the test fails.
            System.setSecurityManager(previous);
        }
    }
}
