/*
 * Lists every weapon from the database in a single list with no tab strip. Tabs are switched off
 * in onAttach, so the base fragment drops the tab view and hands the list adapter a null filter.
 */
package org.app.latou.hunternote.fragment.viewpager;

import android.content.Context;

import java.util.List;

import org.app.latou.hunternote.model.WeaponModel;
import org.app.latou.hunternote.tools.DBManager;

public class WeaponFragment extends ViewPagerBaseFragment {

    private static WeaponFragment instance;
    private static final int TYPE = 4;
    private DBManager dbManager;
    private List<WeaponModel> weaponModelList;

    public static WeaponFragment getInstance() {
        if (instance == null) {
            instance = new WeaponFragment();
        }
        return instance;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        mContext = context;
        dbManager = DBManager.getInstance(mContext);
        weaponModelList = dbManager.queryAllWeapon();
        setHasTabView(false);
    }

    @Override
    public void onDetach() {
        dbManager.closeDB();
        super.onDetach();
    }

    @Override
    public List getTabData() {
        // With no tabs there is no icon, and the null return sends the base class down its
        // untabbed branch.
        tabImage = 0;
        return null;
    }

    @Override
    public List getViewData() {
        this.type = TYPE;
        return weaponModelList;
    }

}
