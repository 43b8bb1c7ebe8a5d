/*
 * Shows a monster's detail page. onAttach reads the id from the hosting DetailActivity and loads
 * both the monster record and its per-part weakness rows. onCreateView turns them into a header
 * with HP, a weakness image and five tables: crown sizes, element weakness, ailment weakness,
 * per-part element damage and per-part hit data. Both loaded values are read only in onCreateView,
 * so attaching must come first, and onDetach closes the database.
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

import java.util.List;

import org.app.latou.hunternote.R;
import org.app.latou.hunternote.activity.DetailActivity;
import org.app.latou.hunternote.model.MonsterModel;
import org.app.latou.hunternote.model.MonsterWeaknessModel;
import org.app.latou.hunternote.tools.DBManager;
import org.app.latou.hunternote.tools.FragmentInitTool;

public class MonsterFragment extends Fragment {
    private Context mContext;
    private DBManager dbManager;
    private MonsterModel model;
    /**
     * One entry per body part; its size sets the row count of both per-part tables.
     */
    private List<MonsterWeaknessModel> weaknessModels;
    private int id;
    private static MonsterFragment instance;

    /**
     * Lazily creates one fragment shared by every caller; onAttach reloads the data each time it
     * is attached.
     */
    public static MonsterFragment getInstance(){
        if (instance == null){
            instance = new MonsterFragment();
        }
        return instance;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
        id = ((DetailActivity)mContext).getId();

        dbManager = DBManager.getInstance(mContext);
        model = dbManager.queryMonsterById(id);

        // Fetched through a second getInstance call instead of the dbManager field, for the same
        // id.
        weaknessModels = DBManager.getInstance(mContext).queryMonsterWeaknessById(id);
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
        ConstraintLayout headerView = (ConstraintLayout) inflater.inflate(R.layout.header_layout,null,false);
        String extra;
        // When captureHp is 0 only base HP is shown; otherwise captureHp is taken as a percentage
        // of baseHp, multiplied before dividing, e.g. base 20000 and 25 give 20000*25/100 = 5000.
        if (model.captureHp == 0){
            extra = getString(R.string.base_hp)+" : "+model.baseHp;
        }else{
            extra = getString(R.string.base_hp)+" : "+model.baseHp+" / "
                + getString(R.string.capture_hp)+" : "+model.baseHp*model.captureHp/100;
        }
        // Unlike the other detail pages, the header icon comes from the model and not from a fixed
        // drawable.
        tool.initHeader(headerView,model.icon,model.name,model.species,extra);
        view.addView(headerView);

        /*weakness image*/
        LinearLayout imgView = (LinearLayout) inflater.inflate(R.layout.image_layout,null,false);
        // The image section takes its title from resources and the picture from the model's
        // weaknessImg.
        tool.initImageView(imgView,mContext.getString(R.string.weakness_image),model.weaknessImg);
        view.addView(imgView);

        /*crown size*/
        LinearLayout crownView = (LinearLayout) inflater.inflate(R.layout.table_layout,null,false);
        String[]   colName = {mContext.getString(R.string.small_crown),mContext.getString(R.string.sliver_crown),mContext.getString(R.string.gold_crown)};
        // A single row whose three cells line up with the small, silver and gold crown headings.
        String[][] value = {{model.smallCrown+"",model.silverCrown+"",model.goldCrown+""}};
        tool.initTableView(crownView,mContext.getString(R.string.size_crown),colName,null,value);
        view.addView(crownView);

        /*element weakness*/
        LinearLayout elementView = (LinearLayout) inflater.inflate(R.layout.table_layout,null,false);
        int[] iconSrc = {R.drawable.ic_fire,R.drawable.ic_water,R.drawable.ic_thunder,R.drawable.ic_ice,R.drawable.ic_dragon};
        // Values run fire, water, thunder, ice, dragon to match iconSrc; the icons stand in for
        // text headings, which is why the column names are null.
        String[][] elementValue = {{model.elementFire,model.elementWater,model.elementThunder,model.elementIce,model.elementDragon}};
        tool.initTableView(elementView,mContext.getString(R.string.element_weakness),null,iconSrc,elementValue);
        view.addView(elementView);

        /*ailment weakness*/
        LinearLayout ailmentView = (LinearLayout) inflater.inflate(R.layout.table_layout,null,false);
        int[] ailmentIcon = {R.drawable.ic_poison,R.drawable.ic_sleep,R.drawable.ic_para,R.drawable.ic_blast,R.drawable.ic_stun};
        // Same layout as the element table, with poison, sleep, paralysis, blast and stun in the
        // order of ailmentIcon.
        String[][] ailmentValue = {{model.ailmentPoison,model.ailmentSleep,model.ailmentParalysis,model.ailmentBlast,model.ailmentStun}};
        tool.initTableView(ailmentView,mContext.getString(R.string.aliment_weakness),null,ailmentIcon,ailmentValue);
        view.addView(ailmentView);

        /*element damage 2D array*/
        LinearLayout elementDamageView = (LinearLayout) inflater.inflate(R.layout.table_layout,null,false);
        // An empty weakness list gives both per-part tables headings but no rows.
        int len = weaknessModels.size();

        // Column 0 is the part name, then the fire, water, thunder, ice and dragon values, in the
        // order of elementDamageColName.
        String data[][] = new String[len][6];
        for (int i=0; i<len; i++){
            data[i][0] = weaknessModels.get(i).part;
            data[i][1] = weaknessModels.get(i).fir;
            data[i][2] = weaknessModels.get(i).wat;
            data[i][3] = weaknessModels.get(i).thn;
            data[i][4] = weaknessModels.get(i).ice;
            data[i][5] = weaknessModels.get(i).drg;
        }
        String[] elementDamageColName = {mContext.getString(R.string.part),
                mContext.getString(R.string.fire),
                mContext.getString(R.string.water),
                mContext.getString(R.string.thunder),
                mContext.getString(R.string.ice),
                mContext.getString(R.string.dragon)};
        tool.initTableView(elementDamageView,mContext.getString(R.string.element_damage),elementDamageColName,null,data);
        view.addView(elementDamageView);

        /*part weakness*/
        LinearLayout partWeaknessView = (LinearLayout) inflater.inflate(R.layout.table_layout,null,false);
        // Seven columns: part, cut, blunt, ammo, stun, kinsect extract and flinch, in the order of
        // partColName.
        String partValue[][] = new String[len][7];
        for (int i=0; i<len; i++){
            partValue[i][0] = weaknessModels.get(i).part;
            partValue[i][1] = weaknessModels.get(i).cut;
            partValue[i][2] = weaknessModels.get(i).blunt;
            partValue[i][3] = weaknessModels.get(i).ammo;
            partValue[i][4] = weaknessModels.get(i).stun;
            partValue[i][5] = weaknessModels.get(i).kinsectExtract;
            partValue[i][6] = weaknessModels.get(i).flinch;
        }
        String[] partColName = {mContext.getString(R.string.part),
                mContext.getString(R.string.cut),
                mContext.getString(R.string.blunt),
                mContext.getString(R.string.ammo),
                mContext.getString(R.string.stun),
                mContext.getString(R.string.kinsect_extract),
                mContext.getString(R.string.flinch)};
        tool.initTableView(partWeaknessView,mContext.getString(R.string.part_weakness),partColName,null,partValue);
        view.addView(partWeaknessView);

        // The returned column holds the header, the image and the five tables in the order they
        // were added.
        return view;
    }
}
