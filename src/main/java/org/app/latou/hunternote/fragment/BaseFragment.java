/*
 * Shared base for the tabbed screens hosted in MainActivity. A subclass fills fragments, titles
 * and checkedItemIds and sets the static activity, then calls init, which hooks the activity's
 * toolbar, drawer and navigation view to a ViewPager built from those arrays. The three arrays are
 * parallel, so page i shows fragments[i] under titles[i] and matches menu item checkedItemIds[i].
 * Picking a menu item that is one of the pages only records currentPage, and the pager moves to it
 * later in onDrawerClosed. Picking any other item, except about and score, posts an EventMessage
 * on EventBus. Swiping pages checks the matching menu item.
 */
package org.app.latou.hunternote.fragment;

import android.support.annotation.NonNull;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.PagerTabStrip;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import org.app.latou.hunternote.R;
import org.app.latou.hunternote.activity.MainActivity;
import org.app.latou.hunternote.adapter.ViewPagerAdapter;
import org.app.latou.hunternote.tools.EventMessage;
import org.app.latou.hunternote.tools.MarketTool;
import org.app.latou.hunternote.view.CustomDialog;
import org.greenrobot.eventbus.EventBus;

public class BaseFragment extends Fragment implements
        NavigationView.OnNavigationItemSelectedListener,
        ViewPager.OnPageChangeListener,
        DrawerLayout.DrawerListener,
        View.OnClickListener {


    /**
     * Static, so one MainActivity reference is shared by every instance of every subclass. Each
     * subclass's onAttach sets it and init reads it, so it must be set before init runs.
     */
    public static MainActivity activity;
    public NavigationView navigationView;
    private DrawerLayout drawer;
    private ActionBarDrawerToggle toggle;
    public ViewPager viewPager;

    /**
     * Filled by subclass constructors. It must have the same length as titles and checkedItemIds,
     * since pages, tab titles and menu items are matched by index.
     */
    public Fragment[] fragments;
    public String[] titles;
    public int[] checkedItemIds;
    /**
     * Index of the page to show. It is kept across view recreation because init passes it to
     * setCurrentItem.
     */
    private int currentPage;
    /**
     * Menu item to mark as checked. It is 0 until a menu selection or setCurrentCheckedItemId sets
     * it.
     */
    private int currentCheckedItemId;

    /**
     * Requires activity, fragments and titles to be set first. hasFAB chooses whether the floating
     * button is kept and sent to onClick, or removed.
     */
    public void init(View view, boolean hasFAB) {
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle("");
        activity.setSupportActionBar(toolbar);

        //初始化抽屉菜单
        drawer = activity.getDrawer();
        toggle = new ActionBarDrawerToggle(
                activity, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // This fragment also listens to the drawer so it can move the pager once the drawer
        // closes; onDestroyView removes both listeners.
        drawer.addDrawerListener(this);
        toggle.syncState();

        //初始化导航视图
        navigationView = activity.getNavigationView();
        navigationView.setNavigationItemSelectedListener(this);
        // Restores the last checked item, which survives in a field when only the view is rebuilt.
        navigationView.setCheckedItem(currentCheckedItemId);

        //初始化ViewPager
        viewPager = view.findViewById(R.id.view_pager);
        PagerTabStrip pagerTabStrip = view.findViewById(R.id.pager_tab_strip);
        pagerTabStrip.setDrawFullUnderline(true);
        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(
                getChildFragmentManager(), fragments, titles);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(this);
        // Restores the last page for the same reason; the adapter must be set before this call.
        viewPager.setCurrentItem(currentPage);

        //初始化FAB
        FloatingActionButton mainFAB = view.findViewById(R.id.main_fab);
        // Without a FAB the button is taken out of its parent, so the view no longer holds it.
        // With one, clicks go to onClick, which this class leaves empty for subclasses.
        if(!hasFAB){
            ViewGroup parent = (ViewGroup) mainFAB.getParent();
            parent.removeView(mainFAB);
        }else {
            mainFAB.setOnClickListener(this);
        }
    }

    @Override
    public void onDestroyView() {
        // init adds both again to the drawer when the view comes back
        drawer.removeDrawerListener(toggle);
        drawer.removeDrawerListener(this);
        super.onDestroyView();
    }

    public int getCurrentPage(){
        return this.currentPage;
    }

    public void setCurrentPage(int index){
        this.currentPage = index;
    }

    public void setCurrentCheckedItemId(int id){
        this.currentCheckedItemId = id;
    }

    /**
     * Always returns true, so the item shows as selected. Example in MyDataFragment: nav_my_dec
     * sets currentPage to 1 and posts nothing. nav_weapon is not a page, so currentCheckedItemId
     * becomes nav_weapon and EventMessage(nav_weapon, 2) is posted.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // true when the selected item is not one of this fragment's pages
        boolean switchFragment = true;
        boolean needNotify = false;
        int id = item.getItemId();
        for (int i = 0; i < checkedItemIds.length; i++){
            if((id == checkedItemIds[i])){
                currentPage = i;
                switchFragment = false;
                break;
            }
        }

        // About shows a dialog and counts as no switch. It still becomes currentCheckedItemId in
        // the else branch below.
        if(id == R.id.nav_about) {
            CustomDialog dialog = new CustomDialog(getContext(),
                    getContext().getString(R.string.about),
                    getContext().getString(R.string.about_msg));
            dialog.getBuilder().show();
            switchFragment = false;
        }

        // The score item opens the store page and leaves both the checked item and needNotify
        // unchanged, so nothing is posted.
        if(id == R.id.nav_score) {
            MarketTool.ToGooglePlayMarket(getContext());
        }else {
            currentCheckedItemId = id;
            needNotify = switchFragment;
        }

        drawer.closeDrawer(GravityCompat.START);

        if(needNotify){
            // getClass().equals matches the exact class, so a further subclass of either one would
            // post nothing. The second argument marks the sender: 1 for MainFragment, 2 for
            // MyDataFragment.
            if(getClass().equals(MainFragment.class)){
                EventBus.getDefault().post(
                        new EventMessage(currentCheckedItemId, 1));
            }
            if(getClass().equals(MyDataFragment.class)){
                EventBus.getDefault().post(
                        new EventMessage(currentCheckedItemId, 2));
            }
        }

        return true;
    }



    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Runs on each scroll frame and keeps the checked menu item in step with the page at
        // position. It needs a checkedItemIds entry for every adapter position.
        navigationView.setCheckedItem(checkedItemIds[position]);
    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;
        navigationView.setCheckedItem(checkedItemIds[position]);
    }

    @Override
    public void onClick(View v) {

    }



    @Override
    public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

    }

    @Override
    public void onDrawerOpened(@NonNull View drawerView) {

    }

    @Override
    public void onDrawerClosed(@NonNull View drawerView) {

        // A page chosen from the menu is applied only here, after the drawer has shut.
        viewPager.setCurrentItem(currentPage);
    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
