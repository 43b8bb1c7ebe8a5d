/*
 * Shows the result of an armor set simulation: a header that repeats the inputs (gender, weapon
 * slots and the chosen skills with their levels) and a list of the sets that were found. onAttach
 * copies the SimDataModel and the set list out of the hosting DetailActivity, so it must run
 * before onCreateView, which reads them. onCreateView puts the header into the activity's
 * container layout rather than into its own view, then builds the set list inside the view it
 * returns.
 */
package org.app.latou.hunternote.fragment.detail;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import org.app.latou.hunternote.R;
import org.app.latou.hunternote.activity.DetailActivity;
import org.app.latou.hunternote.adapter.RecyclerViewAdapter;
import org.app.latou.hunternote.model.MySetModel;
import org.app.latou.hunternote.model.SimDataModel;
import org.app.latou.hunternote.model.SkillModel;
import org.app.latou.hunternote.tools.SlotStrTool;

/**
 * 模拟结果套装列表界面
 */
public class SimValueFragment extends Fragment {

    /**
     * The single shared instance returned by getInstance; because it outlives each attach, its
     * fields are refilled on every onAttach.
     */
    private static SimValueFragment instance;
    private DetailActivity activity;
    private Context mContext;
    private SimDataModel simDataModel;
    private List<MySetModel> simSetValues;
    /**
     * Passed to the adapter as its type argument; the search screen passes 11 for the skill list.
     */
    private int type = 12;

    public static SimValueFragment getInstance() {
        if (instance == null) {
            instance = new SimValueFragment();
        }
        return instance;
    }

    private void initHeaderLayout(View view) {
        TextView genderText = view.findViewById(R.id.gender_text);
        TextView weaponSlotsText = view.findViewById(R.id.weapon_slots_text);
        TextView skillsText = view.findViewById(R.id.skills_text);
        TextView genderLabel = view.findViewById(R.id.gender_label);
        TextView weaponSlotLabel = view.findViewById(R.id.weapon_slots_label);

        // The views are looked up first, but a missing model returns before any text is set,
        // including the two labels below.
        if (simDataModel == null){return;}

        genderText.setText(simDataModel.gender);
        weaponSlotsText.setText(SlotStrTool.getSlotStr(simDataModel.weaponSlots));
        // Joins the skills as name+value pairs separated by commas, for example skills A at 2 and
        // B at 1 give "A+2,B+1"; an empty selection leaves the text empty.
        String str = "";
        for (int i = 0; i < simDataModel.selectedSkills.size(); i++) {
            SkillModel skillModel =  simDataModel.selectedSkills.get(i);
            // The first entry takes no leading comma; each later one is prefixed with one.
            if (i == 0){ str += skillModel.name + "+" + skillModel.value; continue; }
            str += ("," + skillModel.name + "+" + skillModel.value);

        }
        skillsText.setText(str);

        genderLabel.setText(mContext.getString(R.string.gender));
        weaponSlotLabel.setText(mContext.getString(R.string.weapon_slots));
    }

    private void initContainerView(View view) {

        RecyclerView recView = view.findViewById(R.id.rec_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        // No listener is passed, unlike the search screen, which passes itself.
        RecyclerViewAdapter recViewAdapter = new RecyclerViewAdapter(mContext, simSetValues, type, null);

        recViewAdapter.updateData(null);

        recView.setHasFixedSize(true);
        recView.setLayoutManager(layoutManager);
        recView.setAdapter(recViewAdapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // The host must be a DetailActivity; any other host makes this cast throw
        // ClassCastException.
        activity = (DetailActivity) context;
        // getValue returns an untyped value that is cast here; it must be the SimDataModel built
        // on the search screen.
        simDataModel = (SimDataModel) activity.getValue();
        simSetValues = activity.getList();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Both layouts are inflated with no parent, so the layout attributes on their root
        // elements are not applied.
        ConstraintLayout mainLayout = (ConstraintLayout) inflater.inflate(R.layout.simulator_layout, null);
        ConstraintLayout headerLayout = (ConstraintLayout) inflater.inflate(R.layout.sim_values_header_layout, null);

        // The header lives in the activity's container, outside this fragment's returned view.
        activity.getContainerLayout().addView(headerLayout);

        initHeaderLayout(headerLayout);
        initContainerView(mainLayout);


        activity.getToolbar().setTitle(mContext.getString(R.string.armor_set_list));

        return mainLayout;
    }
}
