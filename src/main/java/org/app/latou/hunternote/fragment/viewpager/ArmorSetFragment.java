/*
 * Shows every armor set from the database in the shared pager list, with two fixed tabs built from
 * the low and high rank strings. The list is read once in onAttach, before the base fragment
 * builds its views, and the database is closed again on detach.
 */
package org.app.latou.hunternote.fragment.viewpager;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.app.latou.hunternote.R;
import org.app.latou.hunternote.model.ArmorSetModel;
import org.app.latou.hunternote.tools.DBManager;

public class ArmorSetFragment extends ViewPagerBaseFragment {

    private static ArmorSetFragment instance;
    private static final int TYPE = 7;
    private DBManager dbManager;
    private List<ArmorSetModel> armorSetModelList;

    public static ArmorSetFragment getInstance() {
        if (instance == null) {
            instance = new ArmorSetFragment();
        }
        return instance;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        mContext = context;
        dbManager = DBManager.getInstance(mContext);
        armorSetModelList = dbManager.queryAllArmorSet();
    }

    @Override
    public void onDetach() {
        dbManager.closeDB();
        super.onDetach();
    }


    @Override
    public List getViewData() {
        // Setting type here matters: the base class reads it right after calling this method to
        // choose the list layout.
        this.type = TYPE;
        return armorSetModelList;
    }

    @Override
    public List getTabData() {
        tabImage = R.drawable.ic_armor;
        List result = new ArrayList();
        result.add(mContext.getString(R.string.low_rank));
        result.add(mContext.getString(R.string.high_rank));

        return result;
    }

}
