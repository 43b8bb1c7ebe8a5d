/*
 * RecyclerView adapter for a horizontal row of tabs where one tab is selected at a time. It keeps
 * isSelectedList parallel to dataList, with the first tab selected at the start. Clicking a tab
 * clears every flag, sets its own, rebinds all tabs, and passes the tab's label to the linked
 * RecyclerViewAdapter through updateData. Every tab shows the same background image.
 */
package org.app.latou.hunternote.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.app.latou.hunternote.R;

public class HorizontalAdapter extends RecyclerView.Adapter<HorizontalAdapter.MyViewHolder> {

    private Context mContext;
    private List<String> dataList;
    /**
     * One flag per entry of dataList, with exactly one true after construction or a click.
     */
    private List<Boolean> isSelectedList;
    private RecyclerViewAdapter recViewAdapter;
    private int imageResource;


    /**
     * The flags are sized once here, so dataList must keep its size afterwards or the indexes of
     * the two lists drift apart.
     */
    public HorizontalAdapter(Context context,List dataList,int imageResource,RecyclerViewAdapter recViewAdapter){
        mContext=context;
        this.dataList=dataList;
        this.imageResource=imageResource;
        this.recViewAdapter=recViewAdapter;
        isSelectedList=new ArrayList<>();

        if(dataList!=null){//避免空指针检查
            for(int i=0;i<dataList.size();i++){//list项必须和data list一致
                if(i==0){
                    isSelectedList.add(true);//默认第一项为true
                }else{
                    isSelectedList.add(false);//其他项为false
                }
            }
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(dataList!=null){
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_horizontal,parent,false);
            return new MyViewHolder(v);
        }
        // Not reached in practice, since getItemCount reports 0 when dataList is null.
        return null;//当datalist为空时return null
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        if(dataList!=null){//不能缺
            holder.tabTextView.setSelected(isSelectedList.get(position));//初始化第一项为被选中，其他项选中状态取决于list
            holder.tabTextView.setText(dataList.get(position));
            holder.tabImageView.setBackgroundResource(imageResource);
            holder.tabItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: clicking position 2 of 4 leaves the flags as false, false, true,
                    // false before the rebind.
                    for(int i=0;i<getItemCount();i++){//将所有都改为false
                        isSelectedList.set(i,false);
                    }
                    isSelectedList.set(position,true);//设置当前的为true，其余都false
                    notifyDataSetChanged();//通知适配器数据有变化，通知后onbindviewholder会被调用

                    // The linked adapter gets the label shown on the clicked tab, not its
                    // position.
                    TextView txt=v.findViewById(R.id.tab_text_view);//更新List
                    recViewAdapter.updateData(txt.getText().toString());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null dataList counts as an empty row.
        int n=0;
        if(dataList!=null)
            n=dataList.size();
        return n;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ConstraintLayout tabItemView;
        ImageView tabImageView;
        TextView tabTextView;

        public MyViewHolder(View itemView) {
            super(itemView);
            tabItemView=itemView.findViewById(R.id.tab_item_view);
            tabImageView=itemView.findViewById(R.id.tab_image_view);
            tabTextView=itemView.findViewById(R.id.tab_text_view);
        }
    }
}
