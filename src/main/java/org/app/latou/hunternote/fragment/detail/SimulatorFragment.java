/*
 * Search screen of the armor set simulator, where the user picks skills, three weapon slot levels
 * and a gender, then starts a search with the floating button. onAttach loads every skill from
 * DBManager, and the fragment registers itself as the listener for the gender radio group and the
 * slot spinners, which write into gender and weaponSlots. onCreateView creates selectedSkills and
 * skillsText, then calls initContainerView before initHeaderLayout, because the tab adapter needs
 * the skill list adapter. The button packs the current choices into a SimDataModel and runs a
 * CustomTask. The database is closed in onDetach, and the latest task is cancelled in onDestroy.
 */
package org.app.latou.hunternote.fragment.detail;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.util.ArraySet;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.app.latou.hunternote.R;
import org.app.latou.hunternote.activity.DetailActivity;
import org.app.latou.hunternote.adapter.HorizontalAdapter;
import org.app.latou.hunternote.adapter.RecyclerViewAdapter;
import org.app.latou.hunternote.model.SimDataModel;
import org.app.latou.hunternote.model.SkillModel;
import org.app.latou.hunternote.tools.CustomTask;
import org.app.latou.hunternote.tools.DBManager;
import org.app.latou.hunternote.tools.Set2List;

/**
 * 模拟器搜索界面
 */
public class SimulatorFragment extends Fragment implements RadioGroup.OnCheckedChangeListener,
        AdapterView.OnItemSelectedListener {

    private DBManager dbManager;

    private Context mContext;
    private DetailActivity activity;
    private RecyclerViewAdapter recViewAdapter;
    private CustomTask customTask;
    private LinearLayout loadImgLayout;

    private static SimulatorFragment instance;
    private List<SkillModel> skillModels;

    private TextView skillsText;
    private List<SkillModel> selectedSkills;
    /**
     * One entry per spinner, holding the selected position from 0 to 3, where 0 is the "---" row.
     */
    private int[] weaponSlots = {0, 0, 0};
    private String gender;
    /**
     * type goes to the skill list adapter; maxResult, 15, goes into every SimDataModel the button
     * builds.
     */
    private int type = 11, maxResult = 15;

    public static SimulatorFragment getInstance(){
        if (instance == null){
            instance = new SimulatorFragment();
        }
        return instance;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        activity = (DetailActivity) context;

        dbManager = DBManager.getInstance(context);
        // Skills are queried once per attach and feed both the skill list and the species tabs.
        skillModels = dbManager.queryAllSkill();

    }

    @Override
    public void onDetach() {
        // The database is closed on each detach; the next onAttach fetches the manager again and
        // reloads the skills.
        dbManager.closeDB();
        super.onDetach();
    }

    private void initContainerView(View mRootView){
        // Gender is reset to female each time the view is built and changes only when the radio
        // group reports a new check.
        gender = mContext.getString(R.string.female);

        RecyclerView recView = mRootView.findViewById(R.id.rec_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // The adapter receives this fragment as its last argument; with type 11 the expression
        // passes 11, and only a type of 0 would become 1.
        recViewAdapter = new RecyclerViewAdapter(mContext, getViewData(), type==0 ? 1 : type, this);
        // The first species name from the tab list is passed to updateData; getTabData builds the
        // list again here.
        recViewAdapter.updateData(getTabData() == null ? null : (String) getTabData().get(0));

        recView.setHasFixedSize(true);
        recView.setLayoutManager(layoutManager);
        recView.setAdapter(recViewAdapter);

        FloatingActionButton fab = activity.getFab();
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no skill chosen only a toast is shown; otherwise the current list, slots,
                // gender and maxResult go into the model.
                if (selectedSkills.size() < 1){Toast.makeText(mContext, mContext.getString(R.string.skills_null_msg), Toast.LENGTH_SHORT).show();}
                else {
                    SimDataModel dataModel = new SimDataModel(selectedSkills, weaponSlots, gender, maxResult);
                    // Each tap starts a new task, and the field keeps only the latest, which is
                    // the one onDestroy cancels.
                    customTask = new CustomTask(mContext, dataModel, loadImgLayout);
                    customTask.execute();
                }
            }
        });

        fab.setImageResource(R.drawable.ic_checkmark2);
        fab.show();

        // Assigned after the listener is set, which works because the listener reads this field at
        // click time, not when it is created.
        loadImgLayout = activity.getLoadImgLayout();
    }

    private void initHeaderLayout(View headView) {

        Spinner slot1 = headView.findViewById(R.id.weapon_slot1);
        Spinner slot2 = headView.findViewById(R.id.weapon_slot2);
        Spinner slot3 = headView.findViewById(R.id.weapon_slot3);
        // One SimpleAdapter serves all three spinners, putting each row's "data" value into
        // R.id.text.
        SimpleAdapter simpleAdapter = new SimpleAdapter( mContext, getSpinnerAdapterData(), R.layout.text_item_layout,
                new String[]{"data"},
                new int[]{R.id.text});
        slot1.setAdapter(simpleAdapter);
        slot2.setAdapter(simpleAdapter);
        slot3.setAdapter(simpleAdapter);

        // All three spinners share this fragment as listener; onItemSelected tells them apart by
        // the spinner's id.
        slot1.setOnItemSelectedListener(this);
        slot2.setOnItemSelectedListener(this);
        slot3.setOnItemSelectedListener(this);

        RadioGroup radioGroup = headView.findViewById(R.id.gender_radio);
        radioGroup.setOnCheckedChangeListener(this);

        RecyclerView tabRecView;
        LinearLayoutManager tabLayoutManager;
        RecyclerView.Adapter tabRecViewAdapter;

        tabRecView = headView.findViewById(R.id.tab_view);
        tabLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        // The tab adapter is given recViewAdapter, so that adapter must already exist, which the
        // call order in onCreateView ensures.
        tabRecViewAdapter = new HorizontalAdapter(mContext, getTabData(), R.drawable.ic_skill, recViewAdapter);

        tabRecView.setLayoutManager(tabLayoutManager);
        tabRecView.setAdapter(tabRecViewAdapter);

        ImageView resetBtn = headView.findViewById(R.id.btn_reset);
        resetBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears only the skill text and list; slot and gender choices stay as they
                // are.
                skillsText.setText("");
                selectedSkills.clear();
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        ConstraintLayout mainLayout = (ConstraintLayout) inflater.inflate(R.layout.simulator_layout, null);

        ConstraintLayout headerLayout = (ConstraintLayout) inflater.inflate(R.layout.sim_header_layout, null);

        LinearLayout containerLayout = activity.getContainerLayout();
        Toolbar toolbar = activity.getToolbar();

        containerLayout.addView(headerLayout);

        toolbar.setTitle(mContext.getString(R.string.armor_set_simulator));

        skillsText = headerLayout.findViewById(R.id.skills);
        // A fresh, empty list on each view creation; the button checks its size before searching.
        selectedSkills = new ArrayList<>();

        initContainerView(mainLayout);
        initHeaderLayout(headerLayout);

        return mainLayout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (customTask != null){
            customTask.cancel(true);
        }
    }

    private List getViewData(){
        return skillModels;
    }

    private List getTabData(){
        // The set drops repeated species, so skills of species A, A and B give two tabs.
        Set<String> set = new ArraySet<>();
        for (SkillModel skillModel : skillModels){
            set.add(skillModel.species);
        }
        return Set2List.set2List(set);
    }

    /**
     * Exposes the live list and text view, not copies, to code outside this fragment.
     */
    public List<SkillModel> getSelectedSkills() { return selectedSkills; }

    public TextView getSkillsText() { return skillsText; }

    /**
     * Four rows whose positions become slot values: "---" gives 0, ① gives 1, ② gives 2 and ③
     * gives 3.
     */
    private List<Map<String, Object>> getSpinnerAdapterData() {
        List<Map<String, Object>> list = new ArrayList<>();
        Map<String, Object> map1 = new HashMap<>();
        Map<String, Object> map2 = new HashMap<>();
        Map<String, Object> map3 = new HashMap<>();
        Map<String, Object> map4 = new HashMap<>();
        map1.put("data", "---");
        map2.put("data", "①");
        map3.put("data", "②");
        map4.put("data", "③");

        list.add(map1);
        list.add(map2);
        list.add(map3);
        list.add(map4);

        return list;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other id leaves gender unchanged.
        switch (checkedId){
            case R.id.radio_btn_female: gender = mContext.getString(R.string.female); break;
            case R.id.radio_btn_male:    gender = mContext.getString(R.string.male); break;
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()){
            case R.id.weapon_slot1: weaponSlots[0] = position; break;
            case R.id.weapon_slot2: weaponSlots[1] = position; break;
            case R.id.weapon_slot3: weaponSlots[2] = position; break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) { }
}
