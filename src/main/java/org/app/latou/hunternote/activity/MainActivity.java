/*
 * Main screen with a navigation drawer that swaps its top-level fragment in
 * R.id.main_activity_layout. onCreate sets the drawer menu titles from string resources and shows
 * MainFragment at page 0. While resumed, the activity listens on the default EventBus; onEvent
 * picks MyDataFragment or MainFragment by message type, maps the clicked menu id to a page index
 * through that fragment's checkedItemIds, and replaces the shown fragment. The back key needs two
 * presses within two seconds to exit.
 */
package org.app.latou.hunternote.activity;

import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.Window;
import android.widget.Toast;

import org.app.latou.hunternote.R;
import org.app.latou.hunternote.fragment.BaseFragment;
import org.app.latou.hunternote.fragment.MainFragment;
import org.app.latou.hunternote.fragment.MyDataFragment;
import org.app.latou.hunternote.tools.EventMessage;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends AppCompatActivity{

    public DrawerLayout drawer;
    public NavigationView navigationView;
    /**
     * Index into a fragment's checkedItemIds; it keeps its value between events, so an unmatched
     * menu id reuses the last page.
     */
    public int currentPage=0;

    /**
     * Window in milliseconds for the second back press.
     */
    private static final long MIN_TIME = 2000;//最小间距
    private long exitTime;//退出用的变量

    private void initMenu(Menu menu){//利用getString初始化menu
        menu.findItem(R.id.nav_my_set_dec).setTitle(getString(R.string.my_set_dec));
        menu.findItem(R.id.nav_my_set).setTitle(getString(R.string.my_set));
        menu.findItem(R.id.nav_my_dec).setTitle(getString(R.string.my_decoration));
        menu.findItem(R.id.nav_monster).setTitle(getString(R.string.monster));
        menu.findItem(R.id.nav_weapon).setTitle(getString(R.string.weapon));
        menu.findItem(R.id.nav_armor).setTitle(getString(R.string.armor));
        menu.findItem(R.id.nav_skill).setTitle(getString(R.string.skill));
        menu.findItem(R.id.nav_charm).setTitle(getString(R.string.charm));
        menu.findItem(R.id.nav_dec).setTitle(getString(R.string.decoration));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {//主界面
        // A window feature must be requested before content is set, so this runs ahead of
        // setContentView.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        drawer = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nav_view);
        BaseFragment fragment;
        initMenu(navigationView.getMenu());

        fragment=new MainFragment();
        fragment.setCurrentPage(currentPage);
        fragment.setCurrentCheckedItemId(fragment.checkedItemIds[currentPage]);
        getSupportFragmentManager().beginTransaction().replace(R.id.main_activity_layout, fragment).commit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {//退出应用
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // exitTime starts at 0, so the first press always shows the toast; a second press, say
            // 1500 ms later, is under 2000 and calls System.exit(0).
            if ((System.currentTimeMillis() - exitTime) > MIN_TIME) {
                Toast.makeText(this, getString(R.string.back_desktop_msg), Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                System.exit(0);
            }
            // Returning true consumes the back key, so the normal back handling never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //注册订阅者
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //取消注册订阅者
        EventBus.getDefault().unregister(this);
    }

    //接收事件的方法，执行在主线程中
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage messageEvent) {
        // message must hold an Integer menu id; msgType 1 selects MyDataFragment and 2 selects
        // MainFragment.
        int id;
        int msgType=messageEvent.msgType;
        BaseFragment fragment=null;

        id=(Integer)messageEvent.message;//获取点击menu的id

        switch (msgType){
            case 1:
                fragment=new MyDataFragment();
                break;
            case 2:
                fragment=new MainFragment();
                break;
        }

        // Example: if id equals checkedItemIds[2], currentPage becomes 2; with no match the loop
        // leaves currentPage as it was.
        for(int i=0;i<fragment.checkedItemIds.length;i++){//尝试找出和checkedItemIds相同的id号，以找到currentPage
            if(id==fragment.checkedItemIds[i]){
                currentPage=i;
                break;
            }
        }

        fragment.setCurrentPage(currentPage);
        fragment.setCurrentCheckedItemId(fragment.checkedItemIds[currentPage]);
        getSupportFragmentManager().beginTransaction().replace(R.id.main_activity_layout, fragment).commit();
    }

    public DrawerLayout getDrawer(){
        return drawer;
    }

    public NavigationView getNavigationView(){return navigationView;}
}
