/*
 * Shows one decoration's details and lets the user add a copy of it to their own decorations.
 * onAttach takes the id from the hosting DetailActivity and loads the model, and onCreateView
 * builds a header whose button writes to the database, followed by a four-row table of drop
 * chances per stone type. onDetach closes the database that was opened for loading.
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
import android.widget.Toast;

import org.app.latou.hunternote.R;
import org.app.latou.hunternote.activity.DetailActivity;
import org.app.latou.hunternote.model.DecorationModel;
import org.app.latou.hunternote.tools.DBManager;
import org.app.latou.hunternote.tools.FragmentInitTool;
import org.app.latou.hunternote.tools.SlotStrTool;
import org.app.latou.hunternote.view.CustomSnackbar;

public class DecorationFragment extends Fragment {
    private Context mContext;
    private DBManager dbManager;
    private DecorationModel model;
    private int id;
    private static DecorationFragment instance;

    /**
     * Lazily creates one fragment shared by every caller; onAttach reloads the model each time it
     * is attached.
     */
    public static DecorationFragment getInstance(){
        if (instance == null){
            instance = new DecorationFragment();
        }
        return instance;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
        id = ((DetailActivity)mContext).getId();

        dbManager = DBManager.getInstance(mContext);
        // onCreateView reads this model directly, so the query must have returned a record for the
        // id.
        model = dbManager.queryDecorationById(id);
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

        /*header*/
        ConstraintLayout headerView = (ConstraintLayout) inflater.inflate(R.layout.header_layout_btn,null,false);
        // Rarity is the word Rare directly followed by the number, e.g. rare 6 gives Rare6 with no
        // space.
        String rare = "Rare"+model.rare;
        //type string: slots + skill name + "+" + skill value
        String type = SlotStrTool.getSlotStr(model.slots)+model.skill.name+"+"+model.skill.value;
        /*add one to my decorations*/
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener fetches DBManager again, stores it back in the shared field and
                // closes it at the end of the click; onDetach closes that same field later.
                dbManager = DBManager.getInstance(getContext());
                long result = dbManager.addOneMyDecoration(model.id);
                //adding failed
                if (result == -1){
                    Toast.makeText(getContext(),mContext.getString(R.string.failed),Toast.LENGTH_SHORT).show();
                }else{
                    //added, show snackbar
                    CustomSnackbar.createSnackbar(v,mContext.getString(R.string.add_dec_msg),mContext).show();
                }
                dbManager.closeDB();
            }
        };
        // The plus-one icon and the listener go to the header so that the button in
        // header_layout_btn triggers the insert.
        tool.initHeader(headerView,R.drawable.ic_decoration,model.name,rare,type,R.drawable.ic_exposure_plus_1,clickListener);
        view.addView(headerView);

        /*fs*/
        LinearLayout fsView = (LinearLayout) inflater.inflate(R.layout.table_layout,null,false);
        String[] fsName = {mContext.getString(R.string.mysterious_stn),mContext.getString(R.string.glowing_stn),mContext.getString(R.string.worn_stn),mContext.getString(R.string.warped_stn)};
        // Each probability is multiplied by 100 before the percent sign is appended, so a stored
        // fraction of 0.25 is shown as 25 percent; rows follow the order of fsName.
        String[][] fsValue = {{fsName[0],(model.fsMysterious*100)+"%"},
                {fsName[1],(model.fsGlowing*100)+"%"},
                {fsName[2],(model.fsWorn*100)+"%"},
                {fsName[3],(model.fsWarped*100)+"%"}};
        // Null is passed for icons, so the column headings are the stone and probability labels.
        tool.initTableView(fsView,mContext.getString(R.string.stn_probability),new String[]{mContext.getString(R.string.stn),mContext.getString(R.string.probability)},null,fsValue);
        view.addView(fsView);
        return view;
    }

}
