/*
 * Adapts one RecyclerView to several list screens: an integer type fixed at construction picks the
 * row layout, the views the holder looks up and how each row is bound. The full list lives in
 * data, and only currentViewData is shown. Either setCurrentViewData supplies currentViewData, or
 * updateData filters it from data by a category id, so a list can be filtered or swapped without a
 * new adapter. Row clicks open DetailActivity with the type and the row model's id. Type 9, 10 and
 * 12 rows also write through DBManager, and type 11 rows edit the selected-skill list and its
 * TextView, both owned by SimulatorFragment.
 */
package org.app.latou.hunternote.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputEditText;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.evrencoskun.tableview.TableView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.app.latou.hunternote.R;
import org.app.latou.hunternote.activity.DetailActivity;
import org.app.latou.hunternote.fragment.detail.SimulatorFragment;
import org.app.latou.hunternote.model.ArmorModel;
import org.app.latou.hunternote.model.ArmorSetModel;
import org.app.latou.hunternote.model.CharmModel;
import org.app.latou.hunternote.model.DecorationModel;
import org.app.latou.hunternote.model.MonsterModel;
import org.app.latou.hunternote.model.MyDecorationModel;
import org.app.latou.hunternote.model.MySetModel;
import org.app.latou.hunternote.model.SkillModel;
import org.app.latou.hunternote.model.WeaponModel;
import org.app.latou.hunternote.tools.DBManager;
import org.app.latou.hunternote.tools.FragmentInitTool;
import org.app.latou.hunternote.tools.SlotStrTool;
import org.app.latou.hunternote.view.CustomDialog;
import org.app.latou.hunternote.view.CustomSnackbar;

/**
 * One adapter instance serves a single type for its whole life; the same type value drives
 * onCreateViewHolder, ViewDataHolder, onBindViewHolder and updateData, so adding a type means
 * adding a branch to each of those switches.
 */
public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewDataHolder> {
    //1 monster rec
    //2 skill rec
    //3 charm rec
    //4 weapon rec
    //6 decoration rec
    //7 armor rec
    //9 my decoration rec
    //10 my set rec
    //11 simulator fragment skill rec
    //12 sim rec

    private Context mContext;
    /**
     * data is the unfiltered list given to the constructor; currentViewData is what getItemCount
     * and onBindViewHolder read. When updateData gets a null id, both fields refer to the same
     * list object, so removals done by row buttons also change data.
     */
    private List currentViewData, data;
    /**
     * Only set by the four-argument constructor and only read by type 11, which casts it to
     * SimulatorFragment; other types may leave it null.
     */
    private Fragment fragment;
    /**
     * Also written into every detail Intent's bundle, so the detail screen receives the same
     * number that chose this row layout.
     */
    private int type;

    /**
     * An inner, non-static class, so the constructor can read the enclosing adapter's type. Fields
     * that do not belong to the current type's layout stay null, and binding code for a type must
     * only touch the fields that its case assigns.
     */
    public class ViewDataHolder extends RecyclerView.ViewHolder {
        CardView cardViewItem;
        ImageButton imgBtn1, imgBtn2;
        ConstraintLayout listViewItem;
        TextView textView, textView2;
        ImageView img1, img2;
        ListView listView;
        TableView tableView;

        public ViewDataHolder(View itemView) {
            super(itemView);
            // The case groups here must match the layout groups in onCreateViewHolder, because
            // each findViewById looks for ids that exist only in the layout chosen for that type.
            switch (type) {
                case 1:
                case 4:
                case 7:
                    textView = itemView.findViewById(R.id.card_view_title);
                    img1 = itemView.findViewById(R.id.card_view_icon);
                    img2 = itemView.findViewById(R.id.card_view_img);
                    cardViewItem = itemView.findViewById(R.id.card_view);
                    break;
                case 2:
                case 3:
                case 6:
                case 9:
                case 11:
                    listViewItem = itemView.findViewById(R.id.list_view);
                    textView = itemView.findViewById(R.id.list_view_title);
                    textView2 = itemView.findViewById(R.id.list_view_content);
                    imgBtn1 = itemView.findViewById(R.id.btn1);
                    imgBtn2 = itemView.findViewById(R.id.btn2);
                    break;
                case 10:
                    imgBtn1 = itemView.findViewById(R.id.btn_remove);
                    listView = itemView.findViewById(R.id.my_set_list);
                    textView = itemView.findViewById(R.id.my_set_title);
                    cardViewItem = itemView.findViewById(R.id.card_view);
                    break;
                case 12:
                    tableView = itemView.findViewById(R.id.table_view);
                    textView = itemView.findViewById(R.id.text_view);
                    textView2 = itemView.findViewById(R.id.text_view2);
                    imgBtn1 = itemView.findViewById(R.id.btn_save);
                    break;
            }

        }
    }

    /**
     * For every type except 11, whose binding casts the fragment field.
     */
    public RecyclerViewAdapter(Context context, List list, int type) {
        mContext = context;
        data = list;
        this.type = type;
    }

    /**
     * Needed for type 11, where rows read and change state kept by the passed SimulatorFragment.
     */
    public RecyclerViewAdapter(Context context, List list, int type, Fragment fragment) {
        mContext = context;
        data = list;
        this.type = type;
        this.fragment = fragment;
    }

    /**
     * Replaces the shown list directly, with no filtering and no notifyDataSetChanged call, so the
     * caller has to refresh the view itself if the adapter is already attached.
     */
    public void setCurrentViewData(List currentViewData) {
        this.currentViewData = currentViewData;
    }

    @Override
    public ViewDataHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored: every row of this adapter uses the layout chosen by the
        // adapter-wide type. layoutId starts at 0 and is set only for the listed types, so type
        // must be one of them.
        View view;
        int layoutId = 0;
        switch (type) {
            case 1:
            case 4:
            case 7:
                layoutId = R.layout.card_view_item;
                break;
            case 2:
            case 3:
            case 6:
            case 9:
            case 11:
                layoutId = R.layout.list_view_item;
                break;
            case 10:
                layoutId = R.layout.myset_card_view_item;
                break;
            case 12:
                layoutId = R.layout.sim_values_card_view_item;
                break;
        }
        // attachToRoot is false because RecyclerView adds the inflated row to the parent itself,
        // while the parent still supplies the layout parameters.
        view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new ViewDataHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewDataHolder holder, int position) {
        // Binding before any list is set draws nothing, which matches getItemCount reporting zero
        // in that case.
        if (currentViewData == null) return;
        switch (type) {
            case 1: {
                final MonsterModel monsterModel =
                        (MonsterModel) currentViewData.get(position);
                holder.textView.setText(monsterModel.name);
                holder.img1.setImageBitmap(monsterModel.icon);
                holder.img2.setImageBitmap(monsterModel.img);
                // Every detail-opening click builds the same bundle of type and id under one key;
                // only the model whose id is sent differs from case to case.
                holder.cardViewItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, DetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", type);
                        bundle.putInt("id", monsterModel.id);
                        intent.putExtra("mdata", bundle);
                        mContext.startActivity(intent);
                    }
                });
                break;
            }
            case 2: {
                final SkillModel skillModel = (SkillModel) currentViewData.get(position);
                holder.textView.setText(skillModel.name);
                holder.textView2.setText(skillModel.description);
                holder.listViewItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, DetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", type);
                        bundle.putInt("id", skillModel.id);
                        intent.putExtra("mdata", bundle);
                        mContext.startActivity(intent);
                    }
                });
                break;
            }
            // Charm rows list each skill as name, " +", value and two spaces, e.g. skills A at 2
            // and B at 1 give "A +2  B +1  " with the trailing spaces kept.
            case 3: {
                final CharmModel charmModel = (CharmModel) currentViewData.get(position);
                holder.textView.setText(charmModel.name);
                String skillStr = "";
                for (SkillModel s : charmModel.skillList) {
                    skillStr += s.name + " +" + s.value + "  ";
                }
                holder.textView2.setText(skillStr);
                holder.listViewItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, DetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", type);
                        bundle.putInt("id", charmModel.id);
                        intent.putExtra("mdata", bundle);
                        mContext.startActivity(intent);
                    }
                });
                break;
            }
            case 4: {
                final WeaponModel weaponModel = (WeaponModel) currentViewData.get(position);
                holder.textView.setText(weaponModel.name);
                holder.img1.setImageBitmap(weaponModel.icons);
                holder.img2.setImageBitmap(weaponModel.img);
                holder.cardViewItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, DetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", type);
                        bundle.putInt("id", weaponModel.id);
                        intent.putExtra("mdata", bundle);
                        mContext.startActivity(intent);
                    }
                });
                break;
            }
            // The second line is the slot string from SlotStrTool followed directly by the skill
            // name and "+value", with no separator after the slot string.
            case 6: {
                final DecorationModel decorationModel = (DecorationModel) currentViewData.get(position);
                holder.textView.setText(decorationModel.name);
                String slotStr = SlotStrTool.getSlotStr(decorationModel.slots);
                holder.textView2.setText(slotStr +
                        decorationModel.skill.name + "+" + decorationModel.skill.value);
                holder.listViewItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, DetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", type);
                        bundle.putInt("id", decorationModel.id);
                        intent.putExtra("mdata", bundle);
                        mContext.startActivity(intent);
                    }
                });
                break;
            }
            case 7: {
                final ArmorSetModel armorSetModel = (ArmorSetModel) currentViewData.get(position);
                holder.textView.setText(armorSetModel.name);
                holder.img2.setImageBitmap(armorSetModel.img);
                holder.cardViewItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, DetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", type);
                        bundle.putInt("id", armorSetModel.id);
                        intent.putExtra("mdata", bundle);
                        mContext.startActivity(intent);
                    }
                });
                break;
            }
            // Owned-decoration rows show "name xamount" and let the two buttons change the stored
            // count; the model amount is only changed after the database call reports success.
            case 9: {
                final MyDecorationModel myDecoration = (MyDecorationModel) currentViewData.get(position);
                final DecorationModel decoration = myDecoration.decoration;
                holder.textView.setText(decoration.name + " x" + decoration.amount);
                String slots = SlotStrTool.getSlotStr(decoration.slots);
                holder.textView2.setText(slots +
                        decoration.skill.name + "+" + decoration.skill.value);
                holder.imgBtn1.setImageResource(R.drawable.ic_exposure_plus_1);
                // Adds one by decoration id; a result of -1 shows a failure toast and leaves the
                // count alone, otherwise the in-memory amount goes up by one and the whole list is
                // redrawn. The DBManager is closed after each click, whatever the result.
                holder.imgBtn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DBManager dbManager = DBManager.getInstance(mContext);
                        long result = dbManager.addOneMyDecoration(decoration.id);
                        if (result == -1) {
                            Toast.makeText(mContext, mContext.getString(R.string.failed),
                                    Toast.LENGTH_SHORT).show();
                        } else {
                            myDecoration.decoration.amount++;
                            notifyDataSetChanged();
                        }
                        dbManager.closeDB();
                    }
                });
                holder.imgBtn2.setImageResource(R.drawable.ic_exposure_neg_1);
                holder.imgBtn2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DBManager dbManager = DBManager.getInstance(mContext);
                        // Unlike the add call, this passes the whole MyDecorationModel rather than
                        // just the decoration id.
                        long result = dbManager.reduceOneMyDecoration(myDecoration);
                        if (result == -1) {
                            Toast.makeText(mContext, mContext.getString(R.string.failed),
                                    Toast.LENGTH_SHORT).show();
                        } else {
                            // When a decrement brings the amount from 1 to 0, the row's entry is
                            // removed from currentViewData, so the row disappears on the following
                            // notifyDataSetChanged.
                            myDecoration.decoration.amount--;
                            if(myDecoration.decoration.amount==0){
                                currentViewData.remove(position);
                            }
                            notifyDataSetChanged();
                        }
                        dbManager.closeDB();
                    }
                });
                break;
            }
            case 10: {
                // Icon order is five armor pieces, then charm at index 5 and decoration at index
                // 6. Armor rows take their icon from their index in armorList, not from the piece
                // type, so this relies on armorList holding at most five entries.
                int[] typeIcId={R.drawable.ic_armor,R.drawable.ic_chest,R.drawable.ic_arms,
                        R.drawable.ic_waist,R.drawable.ic_leg,R.drawable.ic_charm,R.drawable.ic_decoration};
                // A null entry binds nothing, so a recycled holder keeps whatever text and
                // listeners it had before.
                if (currentViewData.get(position) == null) {
                }else{
                    final MySetModel mySetModel=(MySetModel) currentViewData.get(position);
                    final ImageButton removeImgBtn = holder.imgBtn1;
                    final CardView cardView = holder.cardViewItem;
                    List<Map<String, Object>> listItems=new ArrayList();
                    holder.textView.setText(mySetModel.name);
                    //移除按鈕事件
                    removeImgBtn.setOnClickListener(new View.OnClickListener() {
                        // On a -1 result nothing happens. Otherwise the set is removed from
                        // currentViewData by object, not by position, so the right entry goes even
                        // if rows have shifted since binding, then the list is redrawn and a
                        // snackbar shows the remove message.
                        @Override
                        public void onClick(View v) {
                            DBManager dbManager = DBManager.getInstance(mContext);
                            String msg=mContext.getString(R.string.remove_msg);
                            long result=dbManager.reduceOneMySet(mySetModel.id);
                            if(result==-1){
                            }else {
                                Snackbar snackbar= CustomSnackbar.createSnackbar(removeImgBtn,msg,mContext);
                                currentViewData.remove(mySetModel);
                                notifyDataSetChanged();
                                snackbar.show();
                            }
                        }
                    });
                    //內容單擊事件
                    cardView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Here the detail bundle carries the saved set's id with type 10.
                            Intent intent = new Intent(mContext, DetailActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", type);
                            bundle.putInt("id", mySetModel.id);
                            intent.putExtra("mdata", bundle);
                            mContext.startActivity(intent);
                        }
                    });
                    //綁定防具
                    for (int i=0;i<mySetModel.armorList.size();i++){
                        // Each armor becomes one horizontal row whose icon comes from its list
                        // index, e.g. the third armor always gets the arms icon.
                        ArmorModel armor = mySetModel.armorList.get(i);
                        Map<String, Object> item = new HashMap<String, Object>();
                        item.put("icon", typeIcId[i]);
                        item.put("data", armor.name );
                        listItems.add(item);
                    }
                    //綁定護石與裝飾品
                    if(mySetModel.charm!=null){
                        // At most one charm row, shown only when the charm object exists.
                        Map<String, Object> item = new HashMap<>();
                        item.put("icon", typeIcId[5]);
                        item.put("data",mySetModel.charm.name);
                        listItems.add(item);
                    }
                    // All decorations share one row joined by commas, each as name, slot string,
                    // "*" and amount, e.g. two entries give "A[slots]*2,B[slots]*1" with the slot
                    // text coming from SlotStrTool.
                    if(mySetModel.decList.size()>0){
                        String decStr="";
                        for(int i=0;i<mySetModel.decList.size();i++){
                            DecorationModel dec = mySetModel.decList.get(i);
                            String slotStr=SlotStrTool.getSlotStr(dec.slots);
                            if(i==0){
                                decStr+=dec.name+slotStr+"*"+dec.amount;
                            }else {
                                decStr+=","+dec.name+slotStr+"*"+dec.amount;
                            }
                        }
                        Map<String, Object> item = new HashMap<>();
                        item.put("icon", typeIcId[6]);
                        item.put("data", decStr);
                        listItems.add(item);
                    }
                    // The "icon" and "data" keys map, in order, to the image and text views of
                    // item_horizontal, so the keys set above must keep these names.
                    SimpleAdapter simpleAdapter = new SimpleAdapter(mContext,
                            listItems, R.layout.item_horizontal,
                            new String[] { "icon", "data" }, new int[] {
                            R.id.tab_image_view ,R.id.tab_text_view});
                    holder.listView.setAdapter(simpleAdapter);
                }
                break;
            }
            // skills and skillsText belong to the SimulatorFragment and are shared by every row of
            // this adapter, so a button on any row edits the same selected list and rewrites the
            // same summary text.
            case 11: {
                final SkillModel simSkillModel = (SkillModel) currentViewData.get(position);
                final SimulatorFragment simulatorFragment = (SimulatorFragment) fragment;
                final List<SkillModel> skills = simulatorFragment.getSelectedSkills();
                final TextView skillsText = simulatorFragment.getSkillsText();
                holder.textView.setText(simSkillModel.name);
                holder.textView2.setText(simSkillModel.description);

                holder.imgBtn1.setImageResource(R.drawable.ic_exposure_plus_1);
                holder.imgBtn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Skills are matched by name. A skill already selected goes up by one only
                        // while its value is below the size of its skillEffects list, e.g. with
                        // three effects a value of 3 stays 3; a new skill is added at value 1.
                        boolean hasSkill=false;
                        for(int i=0;i<skills.size();i++){
                            SkillModel skill = skills.get(i);
                            if(skill.name.equals(simSkillModel.name)){
                                if(skill.skillEffects.size()>skill.value){
                                    skill.value++;
                                }
                                hasSkill=true;
                                break;
                            }
                        }
                        // The row's own SkillModel object is put into the selected list, so later
                        // changes to its value also affect the model bound to this row.
                        if(!hasSkill){
                            simSkillModel.value=1;
                            skills.add(simSkillModel);
                        }
                        // The summary is rebuilt from the whole list after every click as
                        // comma-joined "name+value" entries, e.g. "A+2,B+1", and is empty when no
                        // skills are selected.
                        String skillStr="";
                        for(int i=0;i<skills.size();i++){
                            SkillModel skill=skills.get(i);
                            if(i==0){
                                skillStr+=skill.name+"+"+skill.value;
                            }else{
                                skillStr+=","+skill.name+"+"+skill.value;
                            }
                        }
                        skillsText.setText(skillStr);
                    }
                });
                holder.imgBtn2.setImageResource(R.drawable.ic_exposure_neg_1);
                holder.imgBtn2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the first skill with a matching name is changed: a value above 1
                        // drops by one, a value of exactly 1 removes the skill, and a skill that
                        // is not selected leaves the list as it was.
                        for(int i=0;i<skills.size();i++){
                            SkillModel skill = skills.get(i);
                            if(skill.name.equals(simSkillModel.name)){
                                if(skill.value>1){
                                     skill.value--;
                                }else if(skill.value==1){
                                    skills.remove(i);
                                }
                                break;
                            }
                        }
                        // Same rebuild as in the add button, so the text always matches the list
                        // after a removal.
                        String skillStr="";
                        for(int i=0;i<skills.size();i++){
                            SkillModel skill=skills.get(i);
                            if(i==0){
                                skillStr+=skill.name+"+"+skill.value;
                            }else{
                                skillStr+=","+skill.name+"+"+skill.value;
                            }
                        }
                        skillsText.setText(skillStr);
                    }
                });
                break;
            }
            // Builds a seven-row, five-column table for one simulated set: rows 0 to 4 for armor
            // by list position, row 5 for the charm, row 6 for decorations. Columns are icon,
            // name, defense, slots and skills, matching headerArray below.
            case 12: {
                final MySetModel mySetModel=(MySetModel) currentViewData.get(position);
                List<ArmorModel> armorList =mySetModel.armorList;
                TextView skillTextView = holder.textView2;
                ImageButton saveImgBtn = holder.imgBtn1;
                int[] typeIcId={R.drawable.ic_armor,R.drawable.ic_chest,R.drawable.ic_arms,
                        R.drawable.ic_waist,R.drawable.ic_leg,R.drawable.ic_charm,R.drawable.ic_decoration};
                String[][] dynamicDataArray=new String[typeIcId.length][5];
                // A parallel table of drawable ids the same size as the text table; new int arrays
                // hold 0, so every cell not given an icon below stays 0, and only column 0 of
                // filled rows gets one.
                int[][] dynamicDataIcoArray =new int[dynamicDataArray.length][dynamicDataArray[0].length];

                // Text rows follow armorList order, but the icon is picked by comparing piece with
                // "head", "chest", "arms", "waist" and "leg"; any other piece value leaves the
                // icon at 0.
                for(int i=0;i< armorList.size();i++){
                    ArmorModel armor = armorList.get(i);
                    //部位圖示
                    if(armor.piece.equals("head")){
                        dynamicDataIcoArray[i][0]=typeIcId[0];
                    }
                    if(armor.piece.equals("chest")){
                        dynamicDataIcoArray[i][0]=typeIcId[1];
                    }
                    if(armor.piece.equals("arms")){
                        dynamicDataIcoArray[i][0]=typeIcId[2];
                    }
                    if(armor.piece.equals("waist")){
                        dynamicDataIcoArray[i][0]=typeIcId[3];
                    }
                    if(armor.piece.equals("leg")){
                        dynamicDataIcoArray[i][0]=typeIcId[4];
                    }
                    dynamicDataArray[i][0]="";
                    // An armor with id 0 fills a piece slot with no item, so its name cell is left
                    // blank while its defense is still shown.
                    if(armor.id==0){
                        dynamicDataArray[i][1]="";
                    }else{
                        dynamicDataArray[i][1]=armor.name;
                    }
                    //防禦力
                    dynamicDataArray[i][2]=""+armor.defense;
                    //洞
                    if(armor.slots==null){
                        // A null slots array gives an empty cell; otherwise SlotStrTool formats
                        // it.
                        dynamicDataArray[i][3]="";
                    }else{
                        String slotStr= SlotStrTool.getSlotStr(armor.slots);
                        dynamicDataArray[i][3]=slotStr;
                    }
                    //skill
                    if(armor.skillList==null){
                        // Each skill is written as "name+value," with a trailing comma, e.g.
                        // "A+1,B+2,".
                        dynamicDataArray[i][4] = "";
                    }else {
                        String skillStr="";
                        for(SkillModel skill:armor.skillList){
                            skillStr+=skill.name+"+"+skill.value+",";
                        }
                        dynamicDataArray[i][4] = skillStr;
                    }
                }
                //綁定護石
                if(mySetModel.charm.id!=0){
                    // The charm row is filled only when the charm's id is not 0; the loop only
                    // sets the other icon columns to 0 again, so just the first column shows an
                    // icon.
                    dynamicDataIcoArray[5][0]=typeIcId[5];
                    for(int i=1;i<dynamicDataIcoArray[0].length;i++){
                        dynamicDataIcoArray[5][i]=0;
                    }
                    dynamicDataArray[5][0]="";
                    dynamicDataArray[5][1]=""+mySetModel.charm.name;
                    dynamicDataArray[5][2]="";
                    dynamicDataArray[5][3]="";
                    String skillStr="";
                    for(SkillModel skill:mySetModel.charm.skillList){
                        skillStr+=skill.name+"+"+skill.value+",";
                    }
                    dynamicDataArray[5][4] = skillStr;
                }
                //綁定裝飾品
                if(mySetModel.decList.size()>0){
                    // Decoration cells use the same comma-joined "name slots*amount" text as type
                    // 10, and the skill cell multiplies each skill value by the amount, e.g.
                    // amount 3 of a +1 skill shows "+3".
                    dynamicDataIcoArray[6][0]=typeIcId[6];
                    for(int i=1;i<dynamicDataIcoArray[0].length;i++){
                        dynamicDataIcoArray[6][i]=0;
                    }
                    dynamicDataArray[6][0]="";
                    String decStr="",skillStr="";
                    for(int i=0;i<mySetModel.decList.size();i++){
                        DecorationModel dec = mySetModel.decList.get(i);
                        String slotStr=SlotStrTool.getSlotStr(dec.slots);
                        if(i==0){
                            decStr+=dec.name+slotStr+"*"+dec.amount;
                            skillStr+=dec.skill.name+"+"+dec.amount*dec.skill.value;
                        }else {
                            decStr+=","+dec.name+slotStr+"*"+dec.amount;
                            skillStr+=","+dec.skill.name+"+"+dec.amount*dec.skill.value;
                        }
                    }
                    dynamicDataArray[6][1]=decStr;
                    dynamicDataArray[6][2]="";
                    dynamicDataArray[6][3]="";
                    dynamicDataArray[6][4]=skillStr;
                }

                // Rows that were not filled above stay null in the text array and 0 in the icon
                // array when both are passed to initTableView, and the row header argument is
                // null.
                FragmentInitTool fragmentInitTool=new FragmentInitTool(mContext);
                String[] headerArray=new String[5];
                headerArray[0]="";
                headerArray[1]=mContext.getString(R.string.name);
                headerArray[2]=mContext.getString(R.string.def);
                headerArray[3]=mContext.getString(R.string.slots);
                headerArray[4]=mContext.getString(R.string.skill);
                fragmentInitTool.initTableView(holder.tableView,headerArray,null,dynamicDataArray, dynamicDataIcoArray);
                //技能
                String skillNames="";
                // Only set skills whose type equals 2 are listed, comma-joined by name; skillNum
                // just decides whether a comma goes before the next name, so no skills of that
                // type leaves the text empty.
                int skillNum=0;
                for(int i=0;i<mySetModel.skillList.size();i++){
                    SkillModel skill = mySetModel.skillList.get(i);
                    if(skill.type==2){
                        if(skillNum==0){
                            skillNames+=skill.name;
                        }else{
                            skillNames+=","+skill.name;
                        }
                        skillNum++;
                    }
                }
                skillTextView.setText(skillNames);
                //儲存事件
                saveImgBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The clicked view is kept so the success snackbar can be attached to it
                        // and its icon can be swapped to the checked bookmark.
                        final ImageButton imgBtn = (ImageButton) v;
                        final CustomDialog customDialog = new CustomDialog(mContext, mContext.getString(R.string.my_set));
                        customDialog.getBuilder()
                                .setPositiveButton(mContext.getString(R.string.success_msg), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The entered text is read only when the positive button
                                        // is pressed; an empty entry closes the dialog with no
                                        // save and no message.
                                        TextInputEditText editText = customDialog.getTextEntryView().findViewById(R.id.input_text);
                                        String inputStr = editText.getText().toString();
                                        // The model's name is changed before the insert, so the
                                        // typed name stays on this in-memory set even if the
                                        // insert fails.
                                        if (!inputStr.equals("")) {
                                            mySetModel.name = inputStr;
                                            String msg = mContext.getString(R.string.add_set_msg);
                                            DBManager dbManager = DBManager.getInstance(mContext);
                                            long result = dbManager.addOneMySet(mySetModel);
                                            // A -1 insert result shows the skills_null_msg toast,
                                            // not a generic failure message.
                                            if (result == -1) {
                                                Toast.makeText(mContext, mContext.getString(R.string.skills_null_msg), Toast.LENGTH_SHORT).show();
                                            } else {
                                                CustomSnackbar.createSnackbar(imgBtn, msg, mContext).show();
                                                imgBtn.setImageResource(R.drawable.ic_bookmark_checked);
                                            }
                                        }
                                    }
                                });
                        customDialog.getBuilder().show();
                    }
                });
                break;
            }
        }


    }

    @Override
    public int getItemCount() {
        // Zero before any list is set, so a RecyclerView can hold this adapter before its data is
        // loaded.
        return (currentViewData == null) ? 0 : currentViewData.size();
    }

    /**
     * Filters data into a new currentViewData list by a category id, keeping data's order, then
     * redraws. Only types 1, 2, 3, 6, 7 and 11 have filter rules; for any other type a non-null id
     * gives an empty list.
     */
    public void updateData(String id) {
        if (id != null) {
            DBManager dbManager = DBManager.getInstance(mContext);
            // A fresh list each call, so filtering never removes anything from data.
            currentViewData = new ArrayList();
            for (int i = 0; i < data.size(); i++) {
                switch (type) {
                    case 1:
                        MonsterModel monsterModel = (MonsterModel) data.get(i);
                        if (monsterModel.species.equals(id)) {
                            // Matching monsters are loaded again by id, so the shown model is the
                            // one returned by queryMonsterById, not the entry in data; armor sets
                            // below are handled the same way.
                            monsterModel = dbManager.queryMonsterById(monsterModel.id);
                            currentViewData.add(monsterModel);
                        }
                        break;
                    case 7:
                        ArmorSetModel armorSetModel = (ArmorSetModel) data.get(i);
                        // The id is compared with the localized rank labels: the low-rank label
                        // keeps rarity below 5 and the high-rank label keeps 5 and up, e.g. rare 4
                        // is low and rare 5 is high. An id matching neither label adds nothing.
                        if (id.equals(mContext.getString(R.string.low_rank))) {
                            if (armorSetModel.rare < 5) {
                                ArmorSetModel tarArmorSetModel = dbManager.queryArmorSetById(armorSetModel.id);
                                currentViewData.add(tarArmorSetModel);
                            }
                        }
                        if (id.equals(mContext.getString(R.string.high_rank))) {
                            if (armorSetModel.rare >= 5) {
                                ArmorSetModel tarArmorSetModel = dbManager.queryArmorSetById(armorSetModel.id);
                                currentViewData.add(tarArmorSetModel);
                            }
                        }
                        break;
                    case 2:
                    case 11:
                        SkillModel skillModel = (SkillModel) data.get(i);
                        if (skillModel.species.equals(id)) {
                            currentViewData.add(skillModel);
                        }
                        break;
                    case 3:
                        CharmModel charmModel = (CharmModel) data.get(i);
                        if (charmModel.species.equals(id)) {
                            currentViewData.add(charmModel);
                        }
                        break;
                    case 6:
                        // Only the last character of id is used as the rarity, e.g. an id ending
                        // in "6" keeps decorations with rare 6. That character must be a digit or
                        // Integer.parseInt throws NumberFormatException; this needs a non-empty
                        // id.
                        char rareDigit = id.charAt(id.length() - 1);
                        DecorationModel decoration = (DecorationModel) data.get(i);
                        if (decoration.rare == Integer.parseInt("" + rareDigit)) {
                            currentViewData.add(decoration);
                        }
                        break;
                }
            }
            // The database is closed only after the loop, because types 1 and 7 query it inside
            // the loop.
            notifyDataSetChanged();
            dbManager.closeDB();
        } else {
            // A null id shows everything by sharing the data list itself, without a
            // notifyDataSetChanged call or a database connection.
            currentViewData = data;
        }

    }


}
