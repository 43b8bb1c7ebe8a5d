/*
 * Lists every decoration from the database, grouped into tabs by rarity, with one tab per distinct
 * rarity value. Rows are loaded in onAttach so they exist before the base fragment builds its
 * views, and the database is closed on detach.
 */
package org.app.latou.hunternote.fragment.viewpager;

import android.content.Context;
import android.support.v4.util.ArraySet;

import java.util.List;
import java.util.Set;

import org.app.latou.hunternote.R;
import org.app.latou.hunternote.model.DecorationModel;
import org.app.latou.hunternote.tools.DBManager;
import org.app.latou.hunternote.tools.Set2List;

public class DecorationFragment extends ViewPagerBaseFragment {

    private static DecorationFragment instance;
    private static final int TYPE = 6;
    private DBManager dbManager;
    private List<DecorationModel> decorationModelList;

    public static DecorationFragment getInstance() {
        if (instance == null) {
            instance = new DecorationFragment();
        }
        return instance;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        mContext = context;
        dbManager = DBManager.getInstance(mContext);
        decorationModelList = dbManager.queryAllDecoration();
    }

    @Override
    public void onDetach() {
        dbManager.closeDB();
        super.onDetach();
    }


    @Override
    public List getViewData() {
        this.type = TYPE;
        return decorationModelList;
    }

    @Override
    public List getTabData() {
        tabImage = R.drawable.ic_decoration;
        Set<String> result = new ArraySet<>();

        for (DecorationModel item : decorationModelList) {
            // Tab labels are the prefix plus the rarity number, so rarities 5, 5 and 6 produce
            // only the two labels Rare5 and Rare6 once the set removes the repeat.
            result.add("Rare" + item.rare);
        }
        return Set2List.set2List(result);
    }

}
