/*
 * Builds a scrolling detail page for one weapon. When the fragment attaches, it reads the weapon
 * data row (by the id the host DetailActivity reports) and that row's kind record from DBManager.
 * onCreateView turns these into a header plus a run of optional sections, each inflated, filled
 * through FragmentInitTool and appended to one vertical layout. A section appears only when its
 * field is set, so the same code serves every weapon kind. onAttach must run before onCreateView,
 * because the view code reads the models it loads, and onDetach closes the database connection.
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
import org.app.latou.hunternote.model.WeaponDataModel;
import org.app.latou.hunternote.model.WeaponModel;
import org.app.latou.hunternote.tools.DBManager;
import org.app.latou.hunternote.tools.FragmentInitTool;
import org.app.latou.hunternote.tools.SlotStrTool;

public class WeaponDataFragment extends Fragment {
    private Context mContext;
    /**
     * One shared instance is handed out by getInstance, and its model fields are replaced on every
     * attach, so it shows whichever id the host reports at that moment.
     */
    private static WeaponDataFragment instance;
    private WeaponModel weaponModel;
    private WeaponDataModel weaponDataModel;
    private DBManager dbManager;
    private int id;

    public static WeaponDataFragment getInstance() {
        if (instance == null) {
            instance = new WeaponDataFragment();
        }
        return instance;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
        // The host must be a DetailActivity or this cast throws; the returned id selects a weapon
        // data row, not a kind.
        this.id = ((DetailActivity) this.mContext).getId();
        dbManager = DBManager.getInstance(this.mContext);
        this.weaponDataModel = dbManager.queryWeaponDataById(this.id);
        // The kind record is looked up from the data row's kindId, so the data query has to
        // succeed first; the kind supplies the large icon used in the header.
        this.weaponModel = dbManager.queryWeaponById(this.weaponDataModel.kindId);
    }

    @Override
    public void onDetach() {
        // Closes the connection obtained in onAttach; the next attach fetches one again through
        // DBManager.getInstance.
        dbManager.closeDB();
        super.onDetach();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentInitTool initTool = new FragmentInitTool(this.mContext);
        LinearLayout mainLayout = (LinearLayout) inflater.inflate(R.layout.detail_layout_main, null);
        ConstraintLayout headerLayout = (ConstraintLayout) inflater.inflate(R.layout.header_layout, null, false);
        // The header subtitle is assembled piece by piece: rare 6 and attack 500 give "Rare6 " +
        // attack label + "500 ", and then element, affinity and deviation are appended only when
        // their strings are non-empty.
        String title = "Rare" + weaponDataModel.rare + " " + mContext.getString(R.string.attack) + weaponDataModel.attackDisplay + " ";
        if (weaponDataModel.elementValue != null && !weaponDataModel.elementValue.equals("")) {
            // An awakened element is wrapped in parentheses: type "Fire" with value "240" yields
            // "(Fire240)" instead of "Fire240".
            title = title +
                    (
                            weaponDataModel.elementAwake ?
                                    ("(" + weaponDataModel.elementType + weaponDataModel.elementValue + ")")
                                    : (weaponDataModel.elementType + weaponDataModel.elementValue)
                    );
        }
        if (weaponDataModel.affinity != null && !weaponDataModel.affinity.equals("")) {
            title = title + " " + mContext.getString(R.string.affinity) + weaponDataModel.affinity;
        }
        if (weaponDataModel.deviation != null && !weaponDataModel.deviation.equals("")) {
            // A dash separates label and value, so a deviation of "Low" shows as the label
            // followed by "-Low".
            title = title + " " + getString(R.string.deviation) + "-" + weaponDataModel.deviation;
        }
        // Slot data becomes display text through SlotStrTool, and is then passed to the header
        // together with the kind's icon and the weapon name.
        String slotStr = SlotStrTool.getSlotStr(weaponDataModel.slots);
        initTool.initHeader(headerLayout, weaponModel.iconb, weaponDataModel.name, title, slotStr);
        mainLayout.addView(headerLayout);
        // Each optional section follows the same steps: inflate a fresh row layout, fill it
        // through FragmentInitTool, append it to mainLayout. The reused title variable now holds
        // the section's text rather than the header subtitle.
        if (weaponDataModel.specialAmmo != null && !weaponDataModel.specialAmmo.equals("")) {
            LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.text_layout, null, false);
            title = weaponDataModel.specialAmmo;
            String name = mContext.getString(R.string.special_ammo);
            initTool.initTextView(layout, title, name);
            mainLayout.addView(layout);
        }
        // The sharpness bar is drawn only when the red segment is non-zero, and the six values are
        // passed in fixed order from red to white.
        if (weaponDataModel.sharpnessRed != 0) {
            LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.draw_layout, null, false);
            int[] values = new int[]{
                    weaponDataModel.sharpnessRed,
                    weaponDataModel.sharpnessOrange,
                    weaponDataModel.sharpnessYellow,
                    weaponDataModel.sharpnessGreen,
                    weaponDataModel.sharpnessBlue,
                    weaponDataModel.sharpnessWhite
            };
            String name = mContext.getString(R.string.weapon_sharpness);
            initTool.initDrawView(layout, values, name);
            mainLayout.addView(layout);
        }
        if (weaponDataModel.shellingType != null && !weaponDataModel.shellingType.equals("")) {
            LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.text_layout, null, false);
            // For example, type "Normal" at level 3 becomes "Normal Lv3".
            title = weaponDataModel.shellingType + " Lv" + weaponDataModel.shellingLevel;
            String name = mContext.getString(R.string.shelling);
            initTool.initTextView(layout, title, name);
            mainLayout.addView(layout);
        }
        if (weaponDataModel.phialType != null && !weaponDataModel.phialType.equals("")) {
            LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.text_layout, null, false);
            // Phial type and value are joined by a single space.
            title = weaponDataModel.phialType + " " + weaponDataModel.phialValue;
            String name = mContext.getString(R.string.phial);
            initTool.initTextView(layout, title, name);
            mainLayout.addView(layout);
        }
        if (weaponDataModel.kinsectBonus != null && !weaponDataModel.kinsectBonus.equals("")) {
            LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.text_layout, null, false);
            title = weaponDataModel.kinsectBonus;
            String name = mContext.getString(R.string.kinsect_bonus);
            initTool.initTextView(layout, title, name);
            mainLayout.addView(layout);
        }
        if (weaponDataModel.notes != null && !weaponDataModel.notes.equals("")) {
            LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.table_layout, null, false);
            String title_table = mContext.getString(R.string.hunting_horn_notes);
            String[] head = new String[]{mContext.getString(R.string.hunting_horn_notes)};
            // The table gets one single-column row per character of the notes string, and
            // bodyColor has the same shape, so the color in row i belongs to body[i].
            String[][] body = new String[weaponDataModel.notes.length()][1];
            int[][] bodyColor = new int[weaponDataModel.notes.length()][body[0].length];
            // each digit of the notes string selects the color of one note symbol
            for (int i = 0; i < body.length; i++) {
                body[i][0] = "\u266a";
                // Characters other than '1' to '8' match no case, which leaves that cell's color
                // at the int array default of 0.
                switch (weaponDataModel.notes.charAt(i)) {
                    case '1':
                        bodyColor[i][0] = getResources().getColor(R.color.colorNotes1);
                        break;
                    case '2':
                        bodyColor[i][0] = getResources().getColor(R.color.colorNotes2);
                        break;
                    case '3':
                        bodyColor[i][0] = getResources().getColor(R.color.colorNotes3);
                        break;
                    case '4':
                        bodyColor[i][0] = getResources().getColor(R.color.colorNotes4);
                        break;
                    case '5':
                        bodyColor[i][0] = getResources().getColor(R.color.colorNotes5);
                        break;
                    case '6':
                        bodyColor[i][0] = getResources().getColor(R.color.colorNotes6);
                        break;
                    case '7':
                        bodyColor[i][0] = getResources().getColor(R.color.colorNotes7);
                        break;
                    case '8':
                        bodyColor[i][0] = getResources().getColor(R.color.colorNotes8);
                        break;
                }
            }
            initTool.initTableView(layout, title_table, head, null, body, bodyColor);
            mainLayout.addView(layout);
        }
        // The whole ammo table depends on ammoNormal alone. Every ammo array is then indexed at
        // [0] without further checks, so each needs at least one element.
        if (weaponDataModel.ammoNormal != null) {
            LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.table_layout, null, false);
            String title_table = mContext.getString(R.string.ammo_table);
            String[] head = new String[]{
                    mContext.getString(R.string.ammo),
                    "Lv1",
                    "Lv2",
                    "Lv3"
            };
            // These names and ammoValue are parallel arrays: row i pairs ammo[i] with
            // ammoValue[i], so both lists must keep the same order and the same length of 20.
            String[] ammo = new String[]{
                    mContext.getString(R.string.ammo_normal),
                    mContext.getString(R.string.ammo_piercing),
                    mContext.getString(R.string.ammo_spread),
                    mContext.getString(R.string.ammo_sticky),
                    mContext.getString(R.string.ammo_cluster),
                    mContext.getString(R.string.ammo_recover),
                    mContext.getString(R.string.ammo_poison),
                    mContext.getString(R.string.ammo_paralysis),
                    mContext.getString(R.string.ammo_sleep),
                    mContext.getString(R.string.ammo_exhaust),
                    mContext.getString(R.string.ammo_flaming),
                    mContext.getString(R.string.ammo_water),
                    mContext.getString(R.string.ammo_freeze),
                    mContext.getString(R.string.ammo_thunder),
                    mContext.getString(R.string.ammo_dragon),
                    mContext.getString(R.string.ammo_slicing),
                    mContext.getString(R.string.ammo_wyvern),
                    mContext.getString(R.string.ammo_demon),
                    mContext.getString(R.string.ammo_armor),
                    mContext.getString(R.string.ammo_tranq)
            };
            // The first ten types carry a per-level int array; the last ten are single ints
            // wrapped in one-element arrays, so the loop below can treat every row the same way.
            int[][] ammoValue = new int[][]{
                    weaponDataModel.ammoNormal,
                    weaponDataModel.ammoPiercing,
                    weaponDataModel.ammoSpread,
                    weaponDataModel.ammoSticky,
                    weaponDataModel.ammoCluster,
                    weaponDataModel.ammoRecover,
                    weaponDataModel.ammoPoison,
                    weaponDataModel.ammoParalysis,
                    weaponDataModel.ammoSleep,
                    weaponDataModel.ammoExhaust,
                    {weaponDataModel.ammoFlaming},
                    {weaponDataModel.ammoWater},
                    {weaponDataModel.ammoFreeze},
                    {weaponDataModel.ammoThunder},
                    {weaponDataModel.ammoDragon},
                    {weaponDataModel.ammoSlicing},
                    {weaponDataModel.ammoWyvern},
                    {weaponDataModel.ammoDemon},
                    {weaponDataModel.ammoArmor},
                    {weaponDataModel.ammoTranq}
            };
            String[][] body = new String[ammo.length][4];
            for (int i = 0; i < body.length; i++) {
                body[i][0] = ammo[i];
                body[i][1] = ammoValue[i][0] + "";
                // Missing levels become empty cells: a one-element row {2} yields "2", "", "",
                // while a three-element row {3, 2, 1} fills Lv1 through Lv3.
                if (ammoValue[i].length > 1) {
                    body[i][2] = ammoValue[i][1] + "";
                } else {
                    body[i][2] = "";
                }
                if (ammoValue[i].length > 2) {
                    body[i][3] = ammoValue[i][2] + "";
                } else {
                    body[i][3] = "";
                }
            }
            initTool.initTableView(layout, title_table, head, null, body);
            mainLayout.addView(layout);
        }
        // Each enabled coating maps to its drawable id and each disabled one to 0, keeping six
        // fixed positions.
        int[] coatingCheck = new int[]{
                weaponDataModel.coatingPow ? R.drawable.ic_coat_power : 0,
                weaponDataModel.coatingBla ? R.drawable.ic_coat_blast : 0,
                weaponDataModel.coatingCls ? R.drawable.ic_coat_close_range : 0,
                weaponDataModel.coatingPar ? R.drawable.ic_coat_paralysis : 0,
                weaponDataModel.coatingPoi ? R.drawable.ic_coat_poison : 0,
                weaponDataModel.coatingSle ? R.drawable.ic_coat_sleep : 0
        };
        // show the coating row once, only if at least one coating is supported
        for (int aCoatingCheck : coatingCheck) {
            if (aCoatingCheck > 0) {
                LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.draw_layout, null, false);
                List<Integer> temp = new ArrayList<>();
                // Nonzero ids are packed into a shorter array in their fixed order; with power and
                // poison enabled this gives {ic_coat_power, ic_coat_poison}.
                for (int i = 0; i < coatingCheck.length; i++) {
                    if (coatingCheck[i] != 0) {
                        temp.add(coatingCheck[i]);
                    }
                }
                int[] values = new int[temp.size()];
                for (int i = 0; i < values.length; i++) {
                    values[i] = temp.get(i);
                }
                String name = mContext.getString(R.string.bow_coating);
                // The extra 0 argument selects the four-argument initDrawView overload, unlike the
                // three-argument call used for sharpness.
                initTool.initDrawView(layout, values, name, 0);
                mainLayout.addView(layout);
                break;
            }
        }
        // Each entry is expected in the form name*amount, and splitting on the escaped asterisk
        // turns "Iron Ore*2" into "Iron Ore" and "x2". A null entry leaves both cells of its row
        // null.
        if (weaponDataModel.materialsCraft != null && weaponDataModel.materialsCraft.length > 0) {
            LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.table_layout, null, false);
            String title_table = mContext.getString(R.string.materials_craft);
            String[] head = new String[]{mContext.getString(R.string.material_name), mContext.getString(R.string.material_amount)};
            String[][] body = new String[weaponDataModel.materialsCraft.length][2];
            for (int i = 0; i < weaponDataModel.materialsCraft.length; i++) {
                if (weaponDataModel.materialsCraft[i] != null) {
                    String[] strTemp = weaponDataModel.materialsCraft[i].split("\\*");
                    body[i][0] = strTemp[0];
                    body[i][1] = "x" + strTemp[1];
                }
            }
            initTool.initTableView(layout, title_table, head, null, body);
            mainLayout.addView(layout);
        }
        // Upgrade materials use the same name*amount parsing as the craft table.
        if (weaponDataModel.materialsUpgrade != null && weaponDataModel.materialsUpgrade.length > 0) {
            LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.table_layout, null, false);
            String title_table = mContext.getString(R.string.materials_upgrade);
            String[] head = new String[]{mContext.getString(R.string.material_name), mContext.getString(R.string.material_amount)};
            String[][] body = new String[weaponDataModel.materialsUpgrade.length][2];
            for (int i = 0; i < weaponDataModel.materialsUpgrade.length; i++) {
                if (weaponDataModel.materialsUpgrade[i] != null) {
                    String[] strTemp = weaponDataModel.materialsUpgrade[i].split("\\*");
                    body[i][0] = strTemp[0];
                    body[i][1] = "x" + strTemp[1];
                }
            }
            initTool.initTableView(layout, title_table, head, null, body);
            mainLayout.addView(layout);
        }
        // The section is skipped when parentId is 0.
        if (weaponDataModel.parentId != 0) {
            LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.table_layout, null, false);
            String title_table = mContext.getString(R.string.upgrade_tree);
            String[] head = new String[]{mContext.getString(R.string.upgrade_tree)};
            List<WeaponDataModel> upgradeTree = new ArrayList<>();
            getUpgradeTree(weaponDataModel, upgradeTree);
            // For a weapon C whose parent is B, whose parent is A, getUpgradeTree collects [B, A],
            // and the loop writes rows A then B, each with the arrow prefix. The current weapon
            // itself is not listed.
            String[][] body = new String[upgradeTree.size()][1];
            // ancestors are collected nearest first, so list them in reverse
            for (int i = 0; i < body.length; i++) {
                body[i][0] = "\u2193" + upgradeTree.get(upgradeTree.size() - i - 1).name;
            }
            initTool.initTableView(layout, title_table, head, null, body);
            mainLayout.addView(layout);
        }
        return mainLayout;
    }

    /**
     * Appends each ancestor of child to parents, nearest first, by querying the row for
     * child.parentId and recursing on it; the walk stops at the first query that returns null. It
     * fetches DBManager through getContext(), so it must run while the fragment is attached. Each
     * ancestor adds one stack frame.
     */
    public void getUpgradeTree(WeaponDataModel child, List<WeaponDataModel> parents) {
        DBManager dbManager = DBManager.getInstance(getContext());
        WeaponDataModel parent = dbManager.queryWeaponDataById(child.parentId);
        if (parent == null) {
            return;
        } else {
            parents.add(parent);
            getUpgradeTree(parent, parents);
        }
    }
}
