/*
 * Lists every monster from the database, with one tab per distinct monster species. The list is
 * queried once in onAttach, before the base fragment inflates its views and asks for view and tab
 * data, and the database is closed on detach.
 */
package org.app.latou.hunternote.fragment.viewpager;

import android.content.Context;
import android.support.v4.util.ArraySet;

import java.util.List;
import java.util.Set;

import org.app.latou.hunternote.R;
import org.app.latou.hunternote.model.MonsterModel;
import org.app.latou.hunternote.tools.DBManager;
import org.app.latou.hunternote.tools.Set2List;

public class MonsterFragment extends ViewPagerBaseFragment {

    private static MonsterFragment instance;
    private static final int TYPE = 1;
    private DBManager manager;
    private List<MonsterModel> monsterList;

    public static MonsterFragment getInstance() {
        if (instance == null) {
            instance = new MonsterFragment();
        }
        return instance;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        mContext = context;
        manager = DBManager.getInstance(mContext);
        monsterList = manager.queryAllMonster();
    }

    @Override
    public void onDetach() {
        manager.closeDB();
        super.onDetach();
    }

    @Override
    public List getTabData() {
        tabImage = R.drawable.ic_monster;
        // Collecting species into a set keeps each species once however many monsters share it;
        // the base class opens the list on the first entry of the converted list.
        Set<String> result = new ArraySet<>();
        for (MonsterModel item : monsterList) {
            result.add(item.species);
        }
        return Set2List.set2List(result);
    }

    @Override
    public List getViewData() {
        this.type = TYPE;
        return monsterList;
    }

}
