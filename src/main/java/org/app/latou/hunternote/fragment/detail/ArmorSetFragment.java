/*
 * Detail page for an armor set inside DetailActivity. onAttach reads the id from the activity,
 * then loads the set and its pieces through DBManager, and onDetach closes the database.
 * onCreateView stacks a header with rarity and gender, the set bonus if there is one, and up to
 * four tables with one row per piece: the pieces themselves (with a row listener), element
 * resistances, skills and materials. In each table the first column has empty text and carries the
 * piece icon chosen from the piece name.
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
import org.app.latou.hunternote.listener.TableViewListener;
import org.app.latou.hunternote.model.ArmorModel;
import org.app.latou.hunternote.model.ArmorSetModel;
import org.app.latou.hunternote.model.SkillModel;
import org.app.latou.hunternote.tools.DBManager;
import org.app.latou.hunternote.tools.FragmentInitTool;
import org.app.latou.hunternote.tools.SlotStrTool;

public class ArmorSetFragment extends Fragment {

    private Context mContext;
    private ArmorSetModel model;

    private int id;
    /**
     * Created lazily by getInstance and reused after that. model and id are refilled on every
     * onAttach.
     */
    private static ArmorSetFragment instance;
    private DBManager dbManager;

    public static ArmorSetFragment getInstance(){

        if(instance == null){
            instance = new ArmorSetFragment();
        }
        return instance;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        mContext = context;
        DetailActivity activity = (DetailActivity)context;
        id = activity.getId();
        dbManager = DBManager.getInstance(context);
        // armorList is filled by a second query keyed by the same id. Every table in onCreateView
        // takes its rows from it.
        model = dbManager.queryArmorSetById(id);
        model.armorList = dbManager.queryArmorsBySetId(id);
    }

    @Override
    public void onDetach() {
        // Closes the database used by both queries in onAttach.
        dbManager.closeDB();
        super.onDetach();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        FragmentInitTool mTool = new FragmentInitTool(mContext);
        LinearLayout linearLayout = (LinearLayout)inflater.inflate(R.layout.detail_layout_main, null);

        ConstraintLayout header = (ConstraintLayout) inflater.inflate(R.layout.header_layout, null, false);

        // Stays empty when gender is none of the three known strings. gender must be non-null for
        // the equals calls.
        String text2 = "";

        if(model.gender.equals("Male")){
            text2 = getString(R.string.male);
        }
        else if(model.gender.equals("Female")){
            text2 = getString(R.string.female);
        }
        else if(model.gender.equals("Male/Female")){
            text2 = getString(R.string.all);
        }

        // The rarity is the second text; for example, rare 6 gives "Rare6".
        mTool.initHeader(header, R.drawable.ic_armor, model.name, "Rare" + model.rare, text2);

        linearLayout.addView(header);

        // The bonus section is added only when setBonuses is non-null, using its name as the body.
        if(model.setBonuses != null && !model.setBonuses.equals("")){
            LinearLayout bonusLayout = (LinearLayout)inflater.inflate(R.layout.text_layout, null, false);
            mTool.initTextView(bonusLayout, model.setBonuses.name, mContext.getString(R.string.set_bonuses));
            linearLayout.addView(bonusLayout);
        }

        // Indexed by piece: head 0, chest 1, arms 2, waist 3, leg 4. The head uses the general
        // armor icon.
        int[] icons = new int[]{
                R.drawable.ic_armor,
                R.drawable.ic_chest,
                R.drawable.ic_arms,
                R.drawable.ic_waist,
                R.drawable.ic_leg};

        //ArmorList-------------------------------------------------------------------------
        LinearLayout armorList = (LinearLayout)inflater.inflate(R.layout.table_layout, null, false);
        // One row per piece. The set needs at least one piece, since an empty armorList leaves
        // armorListValues[0] out of range.
        String[][] armorListValues = new String[model.armorList.size()][5];
        int[][] armorListIcons = new int[armorListValues.length][armorListValues[0].length];

        for (int i = 0; i < armorListValues.length; i++){
            ArmorModel armorModel = model.armorList.get(i);
            // An unknown piece name leaves the icon at 0.
            if(armorModel.piece.equals("head" )) armorListIcons[i][0] = icons[0];
            if(armorModel.piece.equals("chest")) armorListIcons[i][0] = icons[1];
            if(armorModel.piece.equals("arms" )) armorListIcons[i][0] = icons[2];
            if(armorModel.piece.equals("waist")) armorListIcons[i][0] = icons[3];
            if(armorModel.piece.equals("leg"  )) armorListIcons[i][0] = icons[4];

            // Java already starts these at 0. Only column 0 gets a piece icon.
            armorListIcons[i][1] = 0;
            armorListIcons[i][2] = 0;
            armorListIcons[i][3] = 0;
            armorListIcons[i][4] = 0;

            armorListValues[i][0] = "";
            armorListValues[i][1] = armorModel.name;
            armorListValues[i][2] = "" + armorModel.defense;
            armorListValues[i][3] = SlotStrTool.getSlotStr(armorModel.slots);
            // A price of 1500 becomes "1500z"; slots go through SlotStrTool, as on the single
            // armor page.
            armorListValues[i][4] = armorModel.price + "z";
        }

        // The listener gets the same armorList, so row i of this table matches armorList.get(i).
        // This is the only table in this fragment with a listener.
        TableViewListener armorListListener = new TableViewListener(1,
                model.armorList, getContext());
        mTool.initTableView(
                armorList,
                mContext.getString(R.string.armor),
                new String[]{
                        "",
                        mContext.getString(R.string.name),
                        mContext.getString(R.string.def),
                        mContext.getString(R.string.slots),
                        mContext.getString(R.string.price)},
                null,
                armorListValues,
                armorListIcons,
                armorListListener);
        linearLayout.addView(armorList);

        //VS-Element------------------------------------------------------------------------
        int[ ] vsIcons  = new int[]{
                0,
                R.drawable.ic_fire,
                R.drawable.ic_water,
                R.drawable.ic_ice,
                R.drawable.ic_thunder,
                R.drawable.ic_dragon};

        // Six columns: the piece icon, then fire, water, ice, thunder and dragon. The leading 0 in
        // vsIcons and the "" header put the element icons over columns 1 to 5.
        String[][] vsValues = new String[model.armorList.size()][6];
        int[][] vsValueIcons = new int[vsValues.length][vsValues[0].length];

        for (int i = 0; i < vsValues.length; i++){
            ArmorModel armor = model.armorList.get(i);
            if(armor.piece.equals("head" )) vsValueIcons[i][0] = icons[0];
            if(armor.piece.equals("chest")) vsValueIcons[i][0] = icons[1];
            if(armor.piece.equals("arms" )) vsValueIcons[i][0] = icons[2];
            if(armor.piece.equals("waist")) vsValueIcons[i][0] = icons[3];
            if(armor.piece.equals("leg"  )) vsValueIcons[i][0] = icons[4];

            vsValueIcons[i][1] = 0;
            vsValueIcons[i][2] = 0;
            vsValueIcons[i][3] = 0;
            vsValueIcons[i][4] = 0;
            vsValueIcons[i][5] = 0;

            // Values are shown as plain numbers; for example, a vsFire of -2 shows as "-2".
            vsValues[i][0] = "";
            vsValues[i][1] = "" + armor.vsFire;
            vsValues[i][2] = "" + armor.vsWater;
            vsValues[i][3] = "" + armor.vsIce;
            vsValues[i][4] = "" + armor.vsThunder;
            vsValues[i][5] = "" + armor.vsDragon;
        }
        LinearLayout elementTable = (LinearLayout)inflater.inflate(R.layout.table_layout, null, false);
        mTool.initTableView(
                elementTable,
                mContext.getString(R.string.vs_element),
                new String[]{"", null, null, null, null, null},
                vsIcons,
                vsValues,
                vsValueIcons,
                null);
        linearLayout.addView(elementTable);

        //SkillList-------------------------------------------------------------------------
        String[][] skillValues = new String[model.armorList.size()][2];
        // A piece without skills keeps null texts and icon 0 in its row. The row count still
        // equals armorList.size().
        int[][] skillValueIcons = new int[skillValues.length][skillValues[0].length];
        LinearLayout skillListTable = (LinearLayout)inflater.inflate(R.layout.table_layout, null, false);

        for (int i = 0; i < skillValues.length; i++){
            ArmorModel armor = model.armorList.get(i);
            // Only pieces with skills get an icon and text.
            if(armor.skillList.size() > 0 ){
                if(armor.piece.equals("head" )) skillValueIcons[i][0] = icons[0];
                if(armor.piece.equals("chest")) skillValueIcons[i][0] = icons[1];
                if(armor.piece.equals("arms" )) skillValueIcons[i][0] = icons[2];
                if(armor.piece.equals("waist")) skillValueIcons[i][0] = icons[3];
                if(armor.piece.equals("leg"  )) skillValueIcons[i][0] = icons[4];
                skillValueIcons[i][1] = 0;

                String skillStr = "";
                // Joins skills with commas, with none after the last one: Attack 1 and Guard 2
                // give "Attack+1,Guard+2".
                for (int j = 0; j < armor.skillList.size(); j++) {
                    SkillModel skillModel = armor.skillList.get(j);
                    if(j != armor.skillList.size() -1){
                        skillStr += skillModel.name + "+" + skillModel.value + ",";
                    }else {
                        skillStr += skillModel.name + "+" + skillModel.value;
                    }
                }
                skillValues[i][0] = "";
                skillValues[i][1] = skillStr;
            }
        }
        // The header has an empty title over the icon column and the skill label over the joined
        // text.
        mTool.initTableView(
                skillListTable,
                mContext.getString(R.string.skill_list),
                new String[]{"", mContext.getString(R.string.skill)},
                null,
                skillValues,
                skillValueIcons,
                null);
        linearLayout.addView(skillListTable);

        //Materials-------------------------------------------------------------------------
        if(model.armorList.get(0).materials != null) {
            String[][] materialValues = new String[model.armorList.size()][2];
            // Uses vsValues.length, which also equals armorList.size(), so the row counts agree.
            int[][] materialValueIcons = new int[vsValues.length][materialValues[0].length];
            LinearLayout materialListTable = (LinearLayout) inflater.inflate(R.layout.table_layout, null, false);

            for (int i = 0; i < materialValues.length; i++) {
                ArmorModel armor = model.armorList.get(i);
                if(armor.piece.equals("head" )) materialValueIcons[i][0] = icons[0];
                if(armor.piece.equals("chest")) materialValueIcons[i][0] = icons[1];
                if(armor.piece.equals("arms" )) materialValueIcons[i][0] = icons[2];
                if(armor.piece.equals("waist")) materialValueIcons[i][0] = icons[3];
                if(armor.piece.equals("leg"  )) materialValueIcons[i][0] = icons[4];
                materialValueIcons[i][1] = 0;

                // Entries are joined with commas as they are, without splitting on "*". For
                // example, {"a*2","b*1"} becomes "a*2,b*1". A piece without materials gets "".
                String materialName = "";
                for (int j = 0; armor.materials != null && j < armor.materials.length; j++) {
                    if(j != armor.materials.length - 1){
                        materialName += armor.materials[j] + ",";
                    }else {
                        materialName += armor.materials[j];
                    }
                }
                materialValues[i][0] = "";
                materialValues[i][1] = materialName;
            }
            // Same two-column shape as the skill table: the piece icon, then the joined material
            // entries.
            mTool.initTableView(
                    materialListTable,
                    mContext.getString(R.string.materials_craft),
                    new String[]{"", mContext.getString(R.string.materials)},
                    null,
                    materialValues,
                    materialValueIcons,
                    null);
            linearLayout.addView(materialListTable);
        }
        return linearLayout;
    }
}
