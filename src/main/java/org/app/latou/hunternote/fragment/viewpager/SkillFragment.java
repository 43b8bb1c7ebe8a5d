/*
 * Lists every skill from the database, tabbed by skill species with one tab per distinct species.
 * The rows are loaded in onAttach, before the base fragment builds views and calls the two data
 * methods, and the database is closed on detach.
 */
package org.app.latou.hunternote.fragment.viewpager;

import android.content.Context;
import android.support.v4.util.ArraySet;

import java.util.List;
import java.util.Set;

import org.app.latou.hunternote.R;
import org.app.latou.hunternote.model.SkillModel;
import org.app.latou.hunternote.tools.DBManager;
import org.app.latou.hunternote.tools.Set2List;

public class SkillFragment extends ViewPagerBaseFragment {

    private static SkillFragment instance;
    private static final int TYPE = 2;
    private DBManager dbManager;
    private List<SkillModel> skillModels;

    public static SkillFragment getInstance() {
        if (instance == null) {
            instance = new SkillFragment();
        }
        return instance;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        mContext = context;
        dbManager = DBManager.getInstance(mContext);
        skillModels = dbManager.queryAllSkill();

    }

    @Override
    public void onDetach() {
        dbManager.closeDB();
        super.onDetach();
    }

    @Override
    public List getTabData() {
        tabImage = R.drawable.ic_skill;
        Set<String> result = new ArraySet<>();
        for (SkillModel item : skillModels) {
            result.add(item.species);
        }
        return Set2List.set2List(result);
    }

    @Override
    public List getViewData() {
        // Type must be set here because the base class evaluates this method first and only then
        // reads the field to choose the list layout.
        this.type = TYPE;
        return skillModels;
    }

}
