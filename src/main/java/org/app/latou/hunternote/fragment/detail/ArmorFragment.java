/*
 * Detail page for one armor piece inside DetailActivity. onAttach takes the id from the activity
 * and loads the ArmorModel through DBManager, and onDetach closes the database. onCreateView then
 * stacks views into one LinearLayout: a header and an element-resistance table, followed by the
 * set bonus, the skill table and the material table when the armor has them. getInstance hands out
 * one shared instance, so the data is reloaded on each attach.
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
import org.app.latou.hunternote.model.ArmorModel;
import org.app.latou.hunternote.tools.DBManager;
import org.app.latou.hunternote.tools.FragmentInitTool;
import org.app.latou.hunternote.tools.SlotStrTool;

public class ArmorFragment extends Fragment {

    private Context mContext;
    private ArmorModel armor;

    private int id;
    /**
     * Created lazily by getInstance and reused after that. Its fields are refilled on every
     * onAttach.
     */
    private static ArmorFragment instance;
    private DBManager dbManager;

    public static ArmorFragment getInstance(){

        if(instance == null){
            instance = new ArmorFragment();
        }
        return instance;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        mContext = context;
        // The host must be a DetailActivity or the cast fails. The armor is loaded here so it is
        // ready before onCreateView reads it.
        DetailActivity activity = (DetailActivity)context;
        dbManager = DBManager.getInstance(context);
        id = activity.getId();
        armor = DBManager.getInstance(context).queryArmorById(id);
    }

    @Override
    public void onDetach() {
        // Closes the database that was opened for the query in onAttach.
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

        ConstraintLayout armorHeader = (ConstraintLayout) inflater.inflate(R.layout.header_layout, null, false);

        // For rare 5, defense 40 and price 1200 this gives "Rare5 ", then the def text, then "40
        // 1200z".
        String text1 = "Rare" + armor.rare +
                " " + mContext.getString(R.string.def) + armor.defense +
                " " + armor.price + "z";
        String text2 = SlotStrTool.getSlotStr(armor.slots);

        // res stays 0 when piece matches none of the five names. Each test keeps the earlier value
        // unless it matches, so the piece that matches decides the icon.
        int res = 0;
        res = armor.piece.equals("head" ) ? R.drawable.ic_armor:res;
        res = armor.piece.equals("chest") ? R.drawable.ic_chest:res;
        res = armor.piece.equals("arms" ) ? R.drawable.ic_arms :res;
        res = armor.piece.equals("waist") ? R.drawable.ic_waist:res;
        res = armor.piece.equals("leg"  ) ? R.drawable.ic_leg  :res;

        mTool.initHeader(armorHeader, res, armor.name, text1, text2);

        linearLayout.addView(armorHeader);

        int[ ] vsIcons  = new int[]{
                R.drawable.ic_fire,
                R.drawable.ic_water,
                R.drawable.ic_ice,
                R.drawable.ic_thunder,
                R.drawable.ic_dragon};
        // One row of five values, in the same fire, water, ice, thunder, dragon order as vsIcons.
        // All header texts are null.
        String[][] vsValues = new String[1][5];

        vsValues[0][0] = "" + armor.vsFire;
        vsValues[0][1] = "" + armor.vsWater;
        vsValues[0][2] = "" + armor.vsIce;
        vsValues[0][3] = "" + armor.vsThunder;
        vsValues[0][4] = "" + armor.vsDragon;

        LinearLayout elementTable = (LinearLayout)inflater.inflate(R.layout.table_layout, null, false);
        mTool.initTableView(
                elementTable,
                mContext.getString(R.string.vs_element),
                new String[]{null, null, null, null, null},
                vsIcons,
                vsValues);
        linearLayout.addView(elementTable);

        // The bonus section is added only when setBonuses is non-null. Its name goes in as the
        // body, with the set_bonuses string as the second text.
        if(armor.setBonuses != null && !armor.setBonuses.equals("")){
            LinearLayout bonusLayout = (LinearLayout)inflater.inflate(R.layout.text_layout, null, false);
            mTool.initTextView(bonusLayout, armor.setBonuses.name, mContext.getString(R.string.set_bonuses));
            linearLayout.addView(bonusLayout);
        }

        if(armor.skillList.size() > 0){
            // One row per skill, holding the name and the value with a plus sign, so a value of 2
            // shows as "+2".
            String[][] skillValues = new String[armor.skillList.size()][2];
            for (int i = 0; i < armor.skillList.size(); i++){
                skillValues[i][0] = armor.skillList.get(i).name;
                skillValues[i][1] = "+" + armor.skillList.get(i).value;
            }
            LinearLayout skillTable = (LinearLayout)inflater.inflate(R.layout.table_layout, null, false);
            mTool.initTableView(
                    skillTable,
                    mContext.getString(R.string.skill_list),
                    new String[]{mContext.getString(R.string.skill_name), mContext.getString(R.string.skill)},
                    null,
                    skillValues);
            linearLayout.addView(skillTable);
        }

        if(armor.materials != null && armor.materials.length > 0) {

            LinearLayout materialTable = (LinearLayout) inflater.inflate(R.layout.table_layout, null, false);
            String[][] materialValues = new String[armor.materials.length][2];
            for (int i = 0; i < armor.materials.length; i++){
                // Each entry has the form name*count, and "*" is escaped because split takes a
                // regex. "Bone*3" becomes ["Bone", "3"] and shows as Bone and x3. Every entry
                // needs the "*", or sa[1] is out of range.
                String[] sa = armor.materials[i].split("\\*");
                materialValues[i][0] = sa[0];
                materialValues[i][1] = "x" + sa[1];
            }
            mTool.initTableView(
                    materialTable,
                    mContext.getString(R.string.materials_craft),
                    new String[]{mContext.getString(R.string.material_name), mContext.getString(R.string.material_amount)},
                    null,
                    materialValues);
            linearLayout.addView(materialTable);
        }

        return linearLayout;
    }
}
