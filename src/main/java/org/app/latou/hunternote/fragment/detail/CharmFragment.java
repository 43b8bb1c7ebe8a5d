/*
 * Shows the detail page for one charm: onAttach reads the record id from the hosting
 * DetailActivity and loads the charm through DBManager, and onCreateView then stacks a header, a
 * skill table and, if the charm has materials, a crafting table into the main detail layout. The
 * model loaded on attach is what onCreateView reads, so attaching must come first, and onDetach
 * closes the database afterwards.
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
import org.app.latou.hunternote.model.CharmModel;
import org.app.latou.hunternote.tools.DBManager;
import org.app.latou.hunternote.tools.FragmentInitTool;

public class CharmFragment extends Fragment {
    private Context mContext;
    private DBManager dbManager;
    private CharmModel model;
    private int id;
    private static CharmFragment instance;

    /**
     * Lazily creates one fragment that every caller shares; its fields are refilled in onAttach,
     * so each attach loads the record for the current id.
     */
    public static CharmFragment getInstance(){
        if (instance == null){
            instance = new CharmFragment();
        }
        return instance;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
        // The cast requires the host to be a DetailActivity; any other host throws
        // ClassCastException.
        id = ((DetailActivity)mContext).getId();

        dbManager = DBManager.getInstance(mContext);
        model = dbManager.queryCharmById(id);
    }

    @Override
    public void onDetach() {
        dbManager.closeDB();
        super.onDetach();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState){
        FragmentInitTool tool = new FragmentInitTool(mContext);
        LinearLayout view = (LinearLayout) inflater.inflate(R.layout.detail_layout_main,null);

        /*headerView*/
        ConstraintLayout headerView = (ConstraintLayout) inflater.inflate(R.layout.header_layout,null,true);
        tool.initHeader(headerView,R.drawable.ic_charm,model.name,model.series,null);
        // With a null root the attach flag has no effect, so the header comes back unattached and
        // has to be added to the column here.
        view.addView(headerView);

        /*skill table*/
        LinearLayout skillView = (LinearLayout) inflater.inflate(R.layout.table_layout,null,true);
        // One row per skill, even when the list is empty, in which case the table has headings but
        // no rows.
        String[][] skillArr = new String[model.skillList.size()][2];
        for (int i=0; i<model.skillList.size(); i++){
            skillArr[i][0] = model.skillList.get(i).name;
            // The level is prefixed with a plus sign, e.g. a value of 2 shows as +2.
            skillArr[i][1] = "+"+model.skillList.get(i).value;
        }

        String[] skillTitles = {mContext.getString(R.string.skill_name),mContext.getString(R.string.skill_level)};
        tool.initTableView(skillView,mContext.getString(R.string.skill_list),skillTitles,null,skillArr);
        view.addView(skillView);

        /*material*/
        if (model.materials!=null && model.materials.length>0){
            // Only built when materials is non-null and non-empty, so a charm without a recipe
            // shows just the header and skill table.
            LinearLayout matView = (LinearLayout) inflater.inflate(R.layout.table_layout,null,true);
            String[][] matArr = new String[model.materials.length][2];
            for (int i=0;i<model.materials.length;i++){
                // Each entry is expected as name*count, and the asterisk is escaped because split
                // takes a regex, e.g. Bone*3 becomes the cells Bone and x3; an entry with no
                // asterisk has no mat[1].
                String[] mat = model.materials[i].split("\\*");
                matArr[i][0] = mat[0];
                matArr[i][1] = "x"+mat[1];
            }
            String[] matTitles = {mContext.getString(R.string.material_name),
                    mContext.getString(R.string.material_amount)};
            tool.initTableView(matView,mContext.getString(R.string.materials_craft),matTitles,null,matArr);
            view.addView(matView);
        }

        return view;
    }
}
