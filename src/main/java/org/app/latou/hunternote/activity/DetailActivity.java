/*
 * Shows one detail screen whose content depends on an integer type passed in the launching
 * intent's "mdata" bundle. onCreate reads the bundle, then adds the fragment matching that type
 * into R.id.content, then sets a header image from DBManager for some types and wires the toolbar
 * arrow to back. The order matters, because initFragment and initToolbar both switch on the type
 * that getBundleData fills in. The public getters expose the passed id, value and list and the
 * shared views (toolbar, floating button, container and loading layout) to other code.
 */
package org.app.latou.hunternote.activity;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.Serializable;
import java.util.List;

import org.app.latou.hunternote.R;
import org.app.latou.hunternote.fragment.detail.ArmorFragment;
import org.app.latou.hunternote.fragment.detail.ArmorSetFragment;
import org.app.latou.hunternote.fragment.detail.CharmFragment;
import org.app.latou.hunternote.fragment.detail.DecorationFragment;
import org.app.latou.hunternote.fragment.detail.MonsterFragment;
import org.app.latou.hunternote.fragment.detail.MySetFragment;
import org.app.latou.hunternote.fragment.detail.SimValueFragment;
import org.app.latou.hunternote.fragment.detail.SimulatorFragment;
import org.app.latou.hunternote.fragment.detail.SkillFragment;
import org.app.latou.hunternote.fragment.detail.WeaponDataFragment;
import org.app.latou.hunternote.fragment.detail.WeaponFragment;
import org.app.latou.hunternote.tools.DBManager;

public class DetailActivity extends AppCompatActivity {

    /**
     * Chooses both the fragment and the header image; the shown cases are 1 to 8 and 10 to 12.
     */
    private int type;
    private int id;
    private LinearLayout containerLayout;
    private Toolbar toolbar;
    private FloatingActionButton fab;
    private Serializable value;//传递过来的值
    /**
     * Read with getParcelableArrayList, so it is null when the bundle has no "list" key.
     */
    private List list;//传递过来的值
    private LinearLayout loadImgLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detail_activity_main);
        getBundleData();
        initFragment();
        initToolbar();
    }

    /**
     * Absent keys give 0 for type and id and null for value and list, as Bundle getters do.
     */
    private void getBundleData(){
        Bundle bundle=getIntent().getBundleExtra("mdata");
        type=bundle.getInt("type");
        id=bundle.getInt("id");
        value=bundle.getSerializable("value");
        list=bundle.getParcelableArrayList("list");
    }

    /**
     * The floating button is hidden here for every type, and the loading layout is only looked up,
     * not shown.
     */
    private void initFragment(){
        FragmentTransaction mFragmentTransaction= getSupportFragmentManager().beginTransaction();
        Fragment fragment=null;//默认fragment为空

        fab=findViewById(R.id.main_fab);
        fab.hide();

        loadImgLayout=findViewById(R.id.img_loading_layout);//获取加载框布局

        switch (type){
            case 1:
                fragment= MonsterFragment.getInstance();
                break;
            case 2:
                fragment=SkillFragment.getInstance();
                break;
            case 3:
                fragment=CharmFragment.getInstance();
                break;
            case 4:
                fragment= WeaponFragment.getInstance();
                break;
            case 5:
                fragment= WeaponDataFragment.getInstance();
                break;
            case 6:
                fragment=DecorationFragment.getInstance();
                break;
            case 7:
                fragment=ArmorSetFragment.getInstance();
                break;
            case 8:
                fragment=ArmorFragment.getInstance();
                break;
            case 10:
                fragment= MySetFragment.getInstance();
                break;
            case 11:
                fragment=SimulatorFragment.getInstance();
                // The simulator screens drop the header image from the layout; initToolbar looks
                // toolbar_bg up again but only touches it for types 1, 4, 5 and 7, so types 11 and
                // 12 never use the removed view.
                ImageView bg1=findViewById(R.id.toolbar_bg);//移除标题栏背景图
                ViewGroup parent1=(ViewGroup)bg1.getParent();
                parent1.removeView(bg1);
                break;
            case 12:
                fragment=SimValueFragment.getInstance();
                ImageView bg2=findViewById(R.id.toolbar_bg);
                ViewGroup parent2=(ViewGroup)bg2.getParent();
                parent2.removeView(bg2);
                break;
        }
        // The fragment is added rather than replaced and put on the back stack, so the first back
        // press would pop it before leaving the screen.
        mFragmentTransaction.add(R.id.content,fragment,null);
        mFragmentTransaction.addToBackStack(null);
        mFragmentTransaction.commit();
    }

    /**
     * For types 1, 4, 5 and 7 the record with this id is queried and its img bitmap becomes the
     * header; other types keep whatever the layout shows.
     */
    private void initToolbar(){
        containerLayout=findViewById(R.id.container_layout);
        ImageView bg=findViewById(R.id.toolbar_bg);
        switch (type){
            case 1:
                bg.setImageBitmap(DBManager.getInstance(this).queryMonsterById(id).img);
                break;
            case 4:
                bg.setImageBitmap(DBManager.getInstance(this).queryWeaponById(id).img);
                break;
            case 5:
                bg.setImageBitmap(DBManager.getInstance(this).queryWeaponDataById(id).img);
                break;
            case 7:
                bg.setImageBitmap(DBManager.getInstance(this).queryArmorSetById(id).img);
                break;
        }

        toolbar=findViewById(R.id.toolbar);
        // The null theme argument loads the drawable without applying a theme.
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_arrow_back,null));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed(){
        // Back first closes the start-side drawer if it is open, and only otherwise leaves.
        DrawerLayout drawerLayout=findViewById(R.id.drawer_layout);
        if(drawerLayout.isDrawerOpen(Gravity.START)){
            drawerLayout.closeDrawer(Gravity.START);
        }else {
            // super pops the fragment entry added in initFragment, and finish then closes the
            // activity, so one press leaves the screen.
            super.onBackPressed();
            finish();
        }
    }

    public int getId(){return id;}

    public LinearLayout getContainerLayout() {
        return containerLayout;
    }

    public Toolbar getToolbar(){
        return toolbar;
    }

    public FloatingActionButton getFab(){return fab;}

    public Serializable getValue(){return value;}

    public List getList(){return list;}

    public LinearLayout getLoadImgLayout() {
        return loadImgLayout;
    }
}
