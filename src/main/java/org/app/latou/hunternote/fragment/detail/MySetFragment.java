/*
 * Shows a saved equipment set: onAttach loads the set for the id of the hosting DetailActivity,
 * and onCreateView lays out a header with weapon slots and set bonuses, then tables for equipped
 * items, elemental resistances, skills and crafting materials. The item, skill and material tables
 * share a row layout where rows 0 to 4 hold armor pieces, row 5 the charm and row 6 the
 * decorations, each row tagged with an icon from typeIcId. The decoration skill text is built
 * while filling the item table and reused by the skill table, so that order must be kept. onDetach
 * closes the database.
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

import java.util.ArrayList;
import java.util.List;

import org.app.latou.hunternote.R;
import org.app.latou.hunternote.activity.DetailActivity;
import org.app.latou.hunternote.listener.TableViewListener;
import org.app.latou.hunternote.model.ArmorModel;
import org.app.latou.hunternote.model.CharmModel;
import org.app.latou.hunternote.model.DecorationModel;
import org.app.latou.hunternote.model.MySetModel;
import org.app.latou.hunternote.model.SkillModel;
import org.app.latou.hunternote.tools.DBManager;
import org.app.latou.hunternote.tools.FragmentInitTool;
import org.app.latou.hunternote.tools.SlotStrTool;

public class MySetFragment extends Fragment {
    private Context mContext;
    /**
     * Typed reference to the host, taken from the cast in onAttach; the cast fails for any host
     * that is not a DetailActivity.
     */
    private DetailActivity activity;
    private DBManager dbManager;
    private MySetModel model;
    private int id;
    private static MySetFragment instance;

    public static MySetFragment getInstance(){
        if (instance == null){
            instance = new MySetFragment();
        }
        return instance;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
        activity = ((DetailActivity)mContext);
        id = activity.getId();

        dbManager = DBManager.getInstance(mContext);
        model = dbManager.queryMySetModelById(id);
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
        String weaponSlots = SlotStrTool.getSlotStr(model.weaponSlots);

        /*headerView*/
        ConstraintLayout headerView = (ConstraintLayout) inflater.inflate(R.layout.header_layout,null,false);

        // Collects only skills whose type is 2, each written with +1 and separated by commas, e.g.
        // two such skills A and B give A+1,B+1; with none the header shows the label and colon
        // alone.
        String setSkills = "";
        for (int i=0; i<model.skillList.size(); i++){
            SkillModel skillModel = model.skillList.get(i);
            //set bonus string
            if (skillModel.type == 2){
                if (setSkills.isEmpty()){
                    setSkills += skillModel.name+"+1";
                }else{
                    setSkills += ","+skillModel.name+"+1";
                }
            }
        }

        tool.initHeader(headerView,R.drawable.ic_armor,model.name,
                mContext.getString(R.string.weapon_slots)  +":"+weaponSlots,
                mContext.getString(R.string.set_bonuses) +":"+setSkills);
        view.addView(headerView);

        // Objects behind the item table's rows for TableViewListener: the armors, then the charm
        // or an empty CharmModel in its place, then the whole decoration list as a single element
        // when it is non-empty.
        List<Object> itemModels = new ArrayList<>();
        // Icon per row position: five armor pieces in order, then charm, then decoration; row i of
        // each table takes typeIcId[i].
        int[] typeIcId = {R.drawable.ic_armor,R.drawable.ic_chest,R.drawable.ic_arms,R.drawable.ic_waist,R.drawable.ic_leg,R.drawable.ic_charm,R.drawable.ic_decoration};

        /*armor*/
        LinearLayout armorView = (LinearLayout) inflater.inflate(R.layout.table_layout,null,false);
        String[] armorColName = {"",mContext.getString(R.string.name),mContext.getString(R.string.def),mContext.getString(R.string.slots),mContext.getString(R.string.price)};
        /*row: armors+charm+decorations; col: type name defense slots price*/
        String[][] armorData = new String[7][armorColName.length];
        /*row: armors+charm+decorations; col: type name defense slots price*/
        int[][] armorIcId = new int[armorData.length][armorData[0].length];

        // Armor pieces fill rows from 0 in list order, so armorList is expected to hold at most
        // five entries, leaving rows 5 and 6 to the charm and decorations. Only column 0 carries
        // an icon, and rows never filled keep null text and zero icons.
        for (int i=0; i<model.armorList.size(); i++){
            ArmorModel armor = model.armorList.get(i);

            armorIcId[i][0] = typeIcId[i];
            for (int col=1; col<armorIcId[i].length; col++){
                armorIcId[i][col] = 0;
            }

            armorData[i][0] = "";
            // Null names and slot strings become empty text; defense is shown as a bare number and
            // price with a z suffix, e.g. 1200 becomes 1200z.
            armorData[i][1] = armor.name==null?"":armor.name;
            armorData[i][2] = armor.defense+"";
            armorData[i][3] = SlotStrTool.getSlotStr(armor.slots)==null?"":SlotStrTool.getSlotStr(armor.slots);
            armorData[i][4] = armor.price+"z";
        }

        /*add armors to the table*/
        itemModels.addAll(model.armorList);

        /*add charm to the table*/
        if (model.charm!=null){
            armorIcId[5][0] = typeIcId[5];
            for (int col=1; col<armorIcId[5].length; col++){
                armorIcId[5][col] = 0;
            }
            armorData[5][0] = "";
            armorData[5][1] = model.charm.name;
            armorData[5][2] = "";
            armorData[5][3] = "";
            armorData[5][4] = "";

            itemModels.add(model.charm);
        }else{
            // The empty placeholder keeps the charm's position in itemModels even without a charm,
            // so the decoration list always follows it.
            itemModels.add(new CharmModel());
        }

        /*add decorations to the table*/
        String setDecorations = "";
        // With no decorations, row 6 stays null and no list is added to itemModels.
        if (model.decList.size()>0){
            armorIcId[6][0] = typeIcId[6];
            for (int col=1; col<armorIcId[6].length; col++){
                armorIcId[6][col] = 0;
            }
            String decName = "";
            for (int dec=0; dec<model.decList.size(); dec++){
                DecorationModel decorationModel = model.decList.get(dec);
                String decSlot = SlotStrTool.getSlotStr(decorationModel.slots);
                if (dec == 0){
                    // Each decoration is listed as name, slot string, then *amount, and its skill
                    // total is amount times the skill value, e.g. 3 of a +1 decoration add Name+3
                    // to setDecorations; later entries are prefixed with a comma.
                    decName += decorationModel.name + decSlot+"*"+decorationModel.amount;
                    setDecorations += decorationModel.skill.name+"+"+(decorationModel.amount*decorationModel.skill.value);
                }else{
                    decName += ","+decorationModel.name + decSlot+"*"+decorationModel.amount;
                    setDecorations += ","+decorationModel.skill.name+"+"+(decorationModel.amount*decorationModel.skill.value);
                }
            }
            armorData[6][0] = "";
            armorData[6][1] = decName;
            armorData[6][2] = "";
            armorData[6][3] = "";
            armorData[6][4] = "";

            itemModels.add(model.decList);
        }

        // Only this table gets a click listener; the other three pass null.
        TableViewListener tableViewListener = new TableViewListener(1,itemModels,getContext());
        tool.initTableView(armorView,mContext.getString(R.string.armor),armorColName,null,armorData,armorIcId,tableViewListener);
        view.addView(armorView);

        /*vs elements*/
        LinearLayout vsElementView = (LinearLayout) inflater.inflate(R.layout.table_layout,null,false);
        // After an empty first column the header icons run fire, water, ice, thunder, dragon, and
        // each row's values below are written in that same order.
        int[] vsElementIconArr = {0,R.drawable.ic_fire,R.drawable.ic_water,R.drawable.ic_ice,R.drawable.ic_thunder,R.drawable.ic_dragon};
        /*row:armor amount; col: name fire water ice thunder dragon*/
        String[][] vsElementArr = new String[model.armorList.size()][6];
        /*row:armor amount; col: name fire water ice thunder dragon*/
        int[][] vsElementIcIdArr = new int[vsElementArr.length][6];
        // Unlike the fixed-size tables, this one has exactly one row per armor piece, with its
        // icon again taken from typeIcId by row index.
        for (int i=0; i<vsElementArr.length; i++){
            ArmorModel armor = model.armorList.get(i);

            vsElementIcIdArr[i][0] = typeIcId[i];
            for (int col=1; col<armorIcId[i].length; col++){
                armorIcId[i][col] = 0;
            }

            vsElementArr[i][0] = "";
            vsElementArr[i][1] = armor.vsFire+"";
            vsElementArr[i][2] = armor.vsWater+"";
            vsElementArr[i][3] = armor.vsIce+"";
            vsElementArr[i][4] = armor.vsThunder+"";
            vsElementArr[i][5] = armor.vsDragon+"";
        }

        // Headings after the first are null while vsElementIconArr supplies the element icons for
        // those columns.
        tool.initTableView(vsElementView,mContext.getString(R.string.vs_element),
                new String[]{"",null,null,null,null,null},
                vsElementIconArr,vsElementArr,vsElementIcIdArr,null);

        view.addView(vsElementView);

        /*skill*/
        LinearLayout skillView = (LinearLayout) inflater.inflate(R.layout.table_layout,null,false);
        /*row:armors+charm+decorations; col: type skills*/
        String[][] skillArr = new String[7][2];
        /*row:armors+charm+decorations; col: type skills*/
        int[][] skillIcIdArr = new int[skillArr.length][skillArr[0].length];
        for (int i=0; i<model.armorList.size(); i++){
            ArmorModel armorModel = model.armorList.get(i);

            // Each armor row lists its skills as name+value joined by commas; a null or empty
            // skill list gives an empty string and not null.
            skillIcIdArr[i][0] = typeIcId[i];
            skillIcIdArr[i][1] = 0;
            String skillStr = "";
            if (armorModel.skillList!=null && armorModel.skillList.size()>0){
                for (int s=0; s<armorModel.skillList.size(); s++){
                    SkillModel skillModel = armorModel.skillList.get(s);
                    if (s == 0){
                        skillStr += skillModel.name+"+"+skillModel.value;
                    }else{
                        skillStr += ","+skillModel.name+"+"+skillModel.value;
                    }
                }
            }
            skillArr[i][0] = "";
            skillArr[i][1] = skillStr;
        }

        /*charm skill*/
        if (model.charm!=null){
            skillIcIdArr[5][0] = typeIcId[5];
            skillIcIdArr[5][1] = 0;
            String skillStr = "";
            // The charm's skill list is iterated without a null check, so a loaded charm must
            // carry one.
            for (int skill=0; skill<model.charm.skillList.size(); skill++){
                SkillModel skillModel = model.charm.skillList.get(skill);
                if (skill == 0){
                    skillStr += skillModel.name+"+"+skillModel.value;
                }else{
                    skillStr += ","+skillModel.name+"+"+skillModel.value;
                }
            }
            skillArr[5][0] = "";
            skillArr[5][1] = skillStr;
        }

        /*decoration skill*/
        if (model.decList.size()>0){
            // Reuses setDecorations from the item table section, so this row shows the
            // amount-multiplied totals and not per-decoration values.
            skillIcIdArr[6][0] = typeIcId[6];
            skillIcIdArr[6][1] = 0;

            skillArr[6][0] = "";
            skillArr[6][1] = setDecorations;
        }

        tool.initTableView(skillView,mContext.getString(R.string.skill),new String[]{"",mContext.getString(R.string.skill)},null,skillArr,skillIcIdArr,null);
        view.addView(skillView);

        /*materials*/
        LinearLayout matView = (LinearLayout) inflater.inflate(R.layout.table_layout,null,false);
        /*row:armors+charm; col: type materials*/
        String[][] matArr = new String[6][2];
        /*row:armors+charm; col: type materials*/
        int[][] matIcIdArr = new int[matArr.length][matArr[0].length];
        // Only six rows here because decorations have no crafting entry; material strings are
        // joined with commas as stored, without parsing them.
        for (int i=0; i<model.armorList.size(); i++){
            ArmorModel armorModel = model.armorList.get(i);

            matIcIdArr[i][0] = typeIcId[i];
            matIcIdArr[i][1] = 0;
            String matStr = "";
            if (armorModel.materials!=null){
                for (int mat=0; mat<armorModel.materials.length; mat++){
                    if (mat != armorModel.materials.length-1){
                        matStr += armorModel.materials[mat] + ",";
                    }else{
                        matStr += armorModel.materials[mat];
                    }

                }
            }
            matArr[i][0] = "";
            matArr[i][1] = matStr;
        }

        /*charm materials*/
        if (model.charm!=null){
            // The charm row gets its icon even when its materials array is null, in which case the
            // text is empty.
            matIcIdArr[5][0] = typeIcId[5];
            matIcIdArr[5][1] = 0;
            matArr[5][0] = "";

            String matStr = "";
            if (model.charm.materials!=null){
                for (int mat=0; mat<model.charm.materials.length; mat++){
                    if (mat != model.charm.materials.length-1){
                        matStr += model.charm.materials[mat]+",";
                    }else{
                        matStr += model.charm.materials[mat];
                    }
                }
            }
            matArr[5][1] = matStr;
        }

        tool.initTableView(matView,mContext.getString(R.string.materials_craft),new String[]{"",mContext.getString(R.string.materials)},null,matArr,matIcIdArr,null);
        view.addView(matView);

        return view;
    }

}
