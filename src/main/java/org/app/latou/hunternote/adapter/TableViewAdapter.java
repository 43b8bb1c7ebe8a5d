/*
 * Adapter for a TableView that turns column header, row header and cell models into views. Cell
 * and column header holders each keep an image and a text view in one container; each bind first
 * puts back views an earlier bind removed, then removes whichever part the model has no data for,
 * so an absent image or text takes no space. Row headers and the corner reuse the cell layout, and
 * row headers set only their text. Every view type is 0, so each region uses a single holder
 * class.
 */
package org.app.latou.hunternote.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrencoskun.tableview.adapter.AbstractTableAdapter;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;

import org.app.latou.hunternote.R;
import org.app.latou.hunternote.model.CellModel;
import org.app.latou.hunternote.model.ColumnHeaderModel;
import org.app.latou.hunternote.model.RowHeaderModel;

public class TableViewAdapter extends AbstractTableAdapter<ColumnHeaderModel, RowHeaderModel, CellModel> {

    /**
     * Kept for inflating every holder and the corner view.
     */
    private Context context;

    public TableViewAdapter(Context context){
        super(context);
        this.context=context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateCellViewHolder(ViewGroup parent, int viewType) {
        View layout= LayoutInflater.from(context).inflate(R.layout.table_cell_layout,parent,false);
        return new CellViewHolder(layout);
    }

    @Override
    public void onBindCellViewHolder(AbstractViewHolder holder, Object cellItemModel, int columnPosition, int rowPosition) {
        // The casts rely on the table being fed CellModel items and on holders made by
        // onCreateCellViewHolder.
        CellModel cellData=(CellModel) cellItemModel;
        CellViewHolder cellHolder=(CellViewHolder)holder;
        cellHolder.setCellModel(cellData);
    }

    @Override
    public RecyclerView.ViewHolder onCreateColumnHeaderViewHolder(ViewGroup parent, int viewType) {
        View layout=LayoutInflater.from(context).inflate(R.layout.table_column_layout,parent,false);
        return new ColumnHeaderViewHolder(layout);
    }

    @Override
    public void onBindColumnHeaderViewHolder(AbstractViewHolder holder, Object columnHeaderItemModel, int position) {
        ColumnHeaderModel columnHeaderModel=(ColumnHeaderModel)columnHeaderItemModel;
        ColumnHeaderViewHolder columnHeaderViewHolder=(ColumnHeaderViewHolder)holder;
        //根据数据来进行设置
        columnHeaderViewHolder.setColumnHeaderModel(columnHeaderModel);
    }

    @Override
    public RecyclerView.ViewHolder onCreateRowHeaderViewHolder(ViewGroup parent, int viewType) {
        // The cell layout is reused for row headers, but the row header binds only its text view.
        View layout=LayoutInflater.from(context).inflate(R.layout.table_cell_layout,parent,false);
        return new RowHeaderViewHolder(layout);
    }

    @Override
    public void onBindRowHeaderViewHolder(AbstractViewHolder holder, Object rowHeaderItemModel, int position) {
        RowHeaderModel rowHeaderModel=(RowHeaderModel)rowHeaderItemModel;
        RowHeaderViewHolder rowHeaderViewHolder=(RowHeaderViewHolder)holder;
        rowHeaderViewHolder.cellTextView.setText(rowHeaderModel.getData());//设置第一列的项目名称
    }

    @Override
    public View onCreateCornerView() {//处理左上角
        // The corner gets the empty cell layout and no data.
        return LayoutInflater.from(context).inflate(R.layout.table_cell_layout,null);
    }

    @Override
    public int getColumnHeaderItemViewType(int columnPosition) {
        // The create methods ignore viewType, so these must stay at a single type.
        return 0;
    }

    @Override
    public int getRowHeaderItemViewType(int rowPosition) {
        return 0;
    }

    @Override
    public int getCellItemViewType(int columnPosition) {
        return 0;
    }

    class CellViewHolder extends AbstractViewHolder {
        public TextView cellTextView;
        public LinearLayout cellContainer;
        public ImageView cellImageView;

        public CellViewHolder(View itemView) {
            super(itemView);
            cellTextView=itemView.findViewById(R.id.table_cell_data);
            cellContainer=itemView.findViewById(R.id.table_cell_container);
            cellImageView=itemView.findViewById(R.id.table_cell_img);
        }

        /**
         * Example: a holder used for a cell with only a bitmap loses its text view; reused for a
         * cell with only content, the text is appended again, the image is removed, and only text
         * shows.
         */
        public void setCellModel(CellModel cellModel){
            // Both the image and the text view are removed from this same parent. A reused
            // holder gets back the views that an earlier cell removed.
            if(cellImageView.getParent()==null)cellContainer.addView(cellImageView,0);
            // Appending the text after the image, which goes in at index 0, restores the order
            // image then text.
            if(cellTextView.getParent()==null)cellContainer.addView(cellTextView);
            // A bitmap from getImg() wins over the resource id from getImgRsc(), and a resource id
            // of 0 means none.
            if(cellModel.getImg()==null&&cellModel.getImgRsc()==0){
                cellContainer.removeView(cellImageView);//当没有image时，去掉imageview，防止占用位置影响美观
            }else if(cellModel.getImg()!=null){
                cellImageView.setImageBitmap(cellModel.getImg());
            }else if(cellModel.getImgRsc()!=0){
                cellImageView.setImageResource(cellModel.getImgRsc());
            }

            if(cellModel.getContent()==null){//没有内容时去掉textview
                cellContainer.removeView(cellTextView);
            }else{
                // String.valueOf lets any content type be shown; the null case was handled above.
                cellTextView.setText(String.valueOf(cellModel.getContent()));
            }

            // A color of 0 leaves the text view's current color as it is.
            if(cellModel.getTextColor()!=0)
                cellTextView.setTextColor(cellModel.getTextColor());

            // Asks for a new measure so the cell fits the new text.
            cellTextView.requestLayout();
        }
    }

    class ColumnHeaderViewHolder extends AbstractViewHolder {
        public final TextView colTextView;
        public final LinearLayout colContainer;
        public final ImageView colImageView;

        public ColumnHeaderViewHolder(View itemView) {
            super(itemView);
            colTextView=itemView.findViewById(R.id.table_col_data);
            colContainer=itemView.findViewById(R.id.table_col_container);
            colImageView=itemView.findViewById(R.id.table_col_img);
        }

        /**
         * Same rebind scheme as cells, but the header image is only a resource id, where 0 means
         * no image.
         */
        public void setColumnHeaderModel(ColumnHeaderModel columnHeaderModel){//全部在这里设置
            if(colImageView.getParent()==null)colContainer.addView(colImageView,0);
            if(colTextView.getParent()==null)colContainer.addView(colTextView);
            if(columnHeaderModel.getImg()==0){
                colContainer.removeView(colImageView);//没有image时去掉imageview
            }else if(columnHeaderModel.getImg()!=0){
                colImageView.setImageResource(columnHeaderModel.getImg());
            }

            // A null label removes the text view, leaving the image alone in the header.
            if(columnHeaderModel.getData()==null){
                colContainer.removeView(colTextView);
            }else{
                colTextView.setText(String.valueOf(columnHeaderModel.getData()));
            }

        }
    }

    /**
     * Holds only the text view of the reused cell layout; the image in that layout is never set.
     */
    class RowHeaderViewHolder extends AbstractViewHolder{
        public final TextView cellTextView;

        public RowHeaderViewHolder(View itemView) {
            super(itemView);
            cellTextView=itemView.findViewById(R.id.table_cell_data);
        }
    }

}
