/*
 * Shows the detail page of one skill, chosen by the id the hosting DetailActivity supplies.
 * onAttach reads that id and loads the SkillModel, then onCreateView builds a header with a
 * subtitle picked by the skill's type, plus a table of level effects and a table of sources, each
 * added only when it has rows. Views are filled through FragmentInitTool, and the database is
 * closed in onDetach.
 */
package org.app.latou.hunternote.fragment.detail;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.app.latou.hunternote.R;
import org.app.latou.hunternote.activity.DetailActivity;
import org.app.latou.hunternote.model.SkillModel;
import org.app.latou.hunternote.tools.DBManager;
import org.app.latou.hunternote.tools.FragmentInitTool;

public class SkillFragment extends Fragment {

    private Context mContext;

    /**
     * Shared instance from getInstance; id and model are reloaded on each attach, so it shows
     * whichever skill the current host asks for.
     */
    private static SkillFragment instance;
    private DBManager dbManager;

    private SkillModel model;
    private int id;

    public static SkillFragment getInstance(){
        if (instance == null){
            instance = new SkillFragment();
        }
        return instance;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        mContext = context;
        // The host must be a DetailActivity; any other host makes this cast throw
        // ClassCastException.
        DetailActivity activity = (DetailActivity) context;
        id = activity.getId();

        dbManager = DBManager.getInstance(context);
        // The model is loaded once per attach. onCreateView uses it without a null check.
        model = dbManager.querySkillById(id);
    }

    @Override
    public void onDetach() {
        dbManager.closeDB();
        super.onDetach();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        FragmentInitTool initTool = new FragmentInitTool(mContext);
        LinearLayout mContentLayout = (LinearLayout) inflater.inflate(R.layout.detail_layout_main, null);

        // Inflated with no parent and not attached; the header is added to the content layout by
        // hand below.
        ConstraintLayout headerLayout = (ConstraintLayout) inflater.inflate(R.layout.header_layout, null, false);
        String subTitle;
        // A type of 1 marks a basic skill; any other value gets the set bonus subtitle.
        if (model.type == 1){
            subTitle = mContext.getString(R.string.skill_basic);
        }else {
            subTitle = mContext.getString(R.string.skill_set_bonuses);
        }

        initTool.initHeader(headerLayout, R.drawable.ic_skill, model.name, subTitle, model.description);
        mContentLayout.addView(headerLayout);

        // The effect table is built only when there is at least one effect.
        if (model.skillEffects.size() != 0){
            LinearLayout sLayout = (LinearLayout) inflater.inflate(R.layout.table_layout, null, false);

            String label = mContext.getString(R.string.skill_effect);
            String[] columnNames = {mContext.getString(R.string.level), mContext.getString(R.string.effect)};
            // One row per effect with two columns; for example a level 3 effect becomes the row
            // "3" and its effect text.
            String[][] data = new String[model.skillEffects.size()][2];
            for (int i = 0; i < model.skillEffects.size(); i++){
                data[i][0] = model.skillEffects.get(i).skillLevel + "";
                data[i][1] = model.skillEffects.get(i).skillEffect;
            }
            initTool.initTableView(sLayout, label, columnNames, null, data);

            mContentLayout.addView(sLayout);
        }

        // A null or empty source array skips the source table.
        if (!(model.from == null || model.from.length == 0)){
            LinearLayout fromLayout = (LinearLayout) inflater.inflate(R.layout.table_layout, null, false);

            String label = mContext.getString(R.string.skill_from);
            String[] columnNames = {mContext.getString(R.string.from), mContext.getString(R.string.amount)};
            String[][] data = new String[model.from.length][2];
            for (int i = 0; i < model.from.length; i++){
                // Each entry must read source*amount; the asterisk is escaped because split takes
                // a regex, so an entry like "X*2" gives the row "X" and "2". An entry without an
                // asterisk has no second part, and strings[1] throws.
                String[] strings = model.from[i].split("\\*");
                data[i][0] = strings[0];
                data[i][1] = strings[1];
            }
            initTool.initTableView(fromLayout, label, columnNames, null, data);

            mContentLayout.addView(fromLayout);
        }

        return mContentLayout;
    }
}
