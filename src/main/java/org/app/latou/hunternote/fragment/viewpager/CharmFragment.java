/*
 * Lists every charm from the database and derives the tabs from the charm species, so each
 * distinct species becomes one tab. Data is loaded in onAttach, ahead of view creation by the base
 * fragment, and the database is closed on detach.
 */
package org.app.latou.hunternote.fragment.viewpager;

import android.content.Context;
import android.support.v4.util.ArraySet;

import java.util.List;
import java.util.Set;

import org.app.latou.hunternote.R;
import org.app.latou.hunternote.model.CharmModel;
import org.app.latou.hunternote.tools.DBManager;
import org.app.latou.hunternote.tools.Set2List;

public class CharmFragment extends ViewPagerBaseFragment {

    private static CharmFragment instance;
    private static final int TYPE = 3;
    private DBManager dbManager;
    private List<CharmModel> charmModelList;

    public static CharmFragment getInstance() {
        if (instance == null) {
            instance = new CharmFragment();
        }
        return instance;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;

        dbManager = DBManager.getInstance(mContext);
        charmModelList = dbManager.queryAllCharm();
    }

    @Override
    public void onDetach() {
        dbManager.closeDB();
        super.onDetach();
    }


    @Override
    public List getTabData() {
        tabImage = R.drawable.ic_charm;
        // The set drops repeats, so three charms sharing one species yield a single tab; the first
        // entry of the converted list is what the list opens on.
        Set<String> result = new ArraySet<>();
        for (CharmModel item : charmModelList) {
            result.add(item.species);
        }
        return Set2List.set2List(result);
    }

    @Override
    public List getViewData() {
        this.type = TYPE;
        return charmModelList;
    }

}
