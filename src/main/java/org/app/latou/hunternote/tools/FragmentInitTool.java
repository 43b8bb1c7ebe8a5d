/*
 * Fills views in a fragment layout from plain arrays, looking each child up by fixed resource ids
 * such as title, table_view, img, draw and text. Each overload of initHeader, initTableView,
 * initImageView, initDrawView and initTextView handles one section kind. The table methods turn
 * column titles and widths into ColumnHeaderModel lists with setColumnHeaders and turn 2-D text
 * and image arrays into rows of CellModel with loadCellModelList. They then give both to a new
 * TableViewAdapter with no row headers. The Context passed in is used to build adapters and views
 * and to read colours.
 */
package org.app.latou.hunternote.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrencoskun.tableview.TableView;

import java.util.ArrayList;
import java.util.List;

import org.app.latou.hunternote.R;
import org.app.latou.hunternote.adapter.TableViewAdapter;
import org.app.latou.hunternote.listener.TableViewListener;
import org.app.latou.hunternote.model.CellModel;
import org.app.latou.hunternote.model.ColumnHeaderModel;

public class FragmentInitTool
{
    /**
     * Used to create adapters and views and to resolve colour resources.
     */
    private Context mContext;
    public FragmentInitTool(Context context){
    	this.mContext = context;
	}
    //將fragment標題內容初始化
    public void initHeader(View view, Bitmap img, String title, String subTitle1, String subTitle2){
        // Header layouts must contain detail_img, detail_title, detail_sub_title and
        // detail_sub_title2; this overload shows a decoded Bitmap.
        ImageView detailImg = view.findViewById(R.id.detail_img);
        TextView detailTitle = view.findViewById(R.id.detail_title);
        TextView detailSubTitle = view.findViewById(R.id.detail_sub_title);
        TextView detailSubTitle2 = view.findViewById(R.id.detail_sub_title2);

        detailImg.setImageBitmap(img);
        detailTitle.setText(title);
        detailSubTitle.setText(subTitle1);
        detailSubTitle2.setText(subTitle2);
    }
    /**
     * Same header fill, but the image comes from a drawable resource id.
     */
    public void initHeader(View view, int imgId, String title, String subTitle1, String subTitle2){
        ImageView detailImg = view.findViewById(R.id.detail_img);
        TextView detailTitle = view.findViewById(R.id.detail_title);
        TextView detailSubTitle = view.findViewById(R.id.detail_sub_title);
        TextView detailSubTitle2 = view.findViewById(R.id.detail_sub_title2);

        detailImg.setImageResource(imgId);
        detailTitle.setText(title);
        detailSubTitle.setText(subTitle1);
        detailSubTitle2.setText(subTitle2);
    }
    /**
     * Adds a header button with its own icon and click handler. The layout must then also contain
     * an ImageButton with id btn.
     */
    public void initHeader(View view, int imgId, String title, String subTitle1, String subTitle2, int btnSrc, View.OnClickListener btnFunction){
        ImageView detailImg = view.findViewById(R.id.detail_img);
        TextView detailTitle = view.findViewById(R.id.detail_title);
        TextView detailSubTitle = view.findViewById(R.id.detail_sub_title);
        TextView detailSubTitle2 = view.findViewById(R.id.detail_sub_title2);
        ImageButton btn = view.findViewById(R.id.btn);

        btn.setImageResource(btnSrc);
        btn.setOnClickListener(btnFunction);
        detailImg.setImageResource(imgId);
        detailTitle.setText(title);
        detailSubTitle.setText(subTitle1);
        detailSubTitle2.setText(subTitle2);
    }
    //將table view在fragment裡初始化
    public void initTableView(LinearLayout layout, String title, String[] columnTitles, int[] columnWidth, String[][] cellString){
        TextView contentTitle = layout.findViewById(R.id.title);
        TableView tableView = layout.findViewById(R.id.table_view);
        TableViewAdapter tableViewAdapter = new TableViewAdapter(mContext);

        contentTitle.setText(title);
        // Passes null as the row header list, so the table has column headers and cells only; cell
        // ids are running numbers starting at 1.
        tableViewAdapter.setAllItems(setColumnHeaders(columnTitles, columnWidth), null, loadCellModelList(cellString));
		tableView.setAdapter(tableViewAdapter);
    }
    /**
     * Text table where each cell also gets an image resource from imgSrc at the same row and
     * column, built through the four-argument CellModel constructor.
     */
    public void initTableView(LinearLayout layout, String title, String[] columnTitles, int[] columnWidth, String[][] cellString, int[][] imgSrc){
        TextView contentTitle = layout.findViewById(R.id.title);
        TableView tableView = layout.findViewById(R.id.table_view);
        TableViewAdapter tableViewAdapter = new TableViewAdapter(mContext);

        contentTitle.setText(title);
        tableViewAdapter.setAllItems(setColumnHeaders(columnTitles, columnWidth), null, loadCellModelList(cellString, imgSrc));
        tableView.setAdapter(tableViewAdapter);
    }
    /**
     * Fills a TableView given directly, with no title, using the three-argument CellModel
     * constructor for text plus image id.
     */
    public void initTableView(TableView tableView, String[] columnTitles, int[] columnWidth, String[][] cellString, int[][] imgSrc){
        TableViewAdapter tableViewAdapter = new TableViewAdapter(mContext);

        tableViewAdapter.setAllItems(setColumnHeaders(columnTitles, columnWidth), null, loadCellModelList(cellString, imgSrc, 0));
        tableView.setAdapter(tableViewAdapter);
    }
	/**
	 * Like the previous text-and-image table, but it reads the TableView from the layout, sets the
	 * title and attaches a listener for table events.
	 */
	public void initTableView(LinearLayout layout, String title, String[] columnTitles, int[] columnWidth, String[][] cellString, int[][] imgSrc, TableViewListener listener){
        TextView contentTitle = layout.findViewById(R.id.title);
        TableView tableView = layout.findViewById(R.id.table_view);
        TableViewAdapter tableViewAdapter = new TableViewAdapter(mContext);

        contentTitle.setText(title);
        tableViewAdapter.setAllItems(setColumnHeaders(columnTitles, columnWidth), null, loadCellModelList(cellString, imgSrc, 0));
        tableView.setAdapter(tableViewAdapter);
        tableView.setTableViewListener(listener);
    }
	/**
	 * Same as the listener variant, but each cell carries a Bitmap instead of a resource id.
	 */
	public void initTableView(LinearLayout layout, String title, String[] columnTitles, int[] columnWidth, String[][] cellString, Bitmap[][] bitmaps, TableViewListener listener){
        TextView contentTitle = layout.findViewById(R.id.title);
        TableView tableView = layout.findViewById(R.id.table_view);
        TableViewAdapter tableViewAdapter = new TableViewAdapter(mContext);

        contentTitle.setText(title);

        tableViewAdapter.setAllItems(setColumnHeaders(columnTitles, columnWidth), null, loadCellModelList(cellString, bitmaps));
        tableView.setAdapter(tableViewAdapter);
        tableView.setTableViewListener(listener);
    }
	//將image view在fragment裡初始化
    public void initImageView(LinearLayout layout, String imgTitle, Bitmap bitmap){
		// The layout must contain an ImageView with id img and a TextView with id title.
		ImageView contentImg = layout.findViewById(R.id.img);
		TextView contentTitle = layout.findViewById(R.id.title);

		contentImg.setImageBitmap(bitmap);
		contentTitle.setText(imgTitle);
	}
	//將scroll view draw內容初始化
    public void initDrawView(LinearLayout layout, int[] type, String title){
        // Draws one coloured bar per entry of type inside the draw container. The width of each
        // bar comes from the value and its colour from its position.
        LinearLayout drawLayout = layout.findViewById(R.id.draw);
        TextView contentTitle = layout.findViewById(R.id.title);
        // Six colours in fixed order, red, orange, yellow, green, blue and white, so type may hold
        // at most six entries.
        int[] color = new int[6];
        contentTitle.setText(title);
        color[0] = mContext.getResources().getColor(R.color.colorShpRed);
        color[1] = mContext.getResources().getColor(R.color.colorShpOrange);
        color[2] = mContext.getResources().getColor(R.color.colorShpYellow);
        color[3] = mContext.getResources().getColor(R.color.colorShpGreen);
        color[4] = mContext.getResources().getColor(R.color.colorShpBlue);
        color[5] = mContext.getResources().getColor(R.color.colorShpWhite);
        for(int i = 0; i < type.length; i++){
        	DrawerLayout draw = new DrawerLayout(mContext);
        	draw.setBackgroundColor(color[i]);
        	// Width in pixels is the value times 3 and height fills the parent. For example, type
        	// {10, 5} gives a red bar 30 px wide and then an orange bar 15 px wide.
        	drawLayout.addView(draw, type[i] * 3, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
    /**
     * Each entry of skillLevel is a drawable resource id, shown as an image in the draw container;
     * the id argument is not read.
     */
    public void initDrawView(LinearLayout layout, int[] skillLevel, String title, int id){
        LinearLayout drawLayout = layout.findViewById(R.id.draw);
        TextView contentTitle = layout.findViewById(R.id.title);
        contentTitle.setText(title);

        for(int i = 0; i < skillLevel.length; i++){
            ImageView img = new ImageView(mContext);
            img.setImageResource(skillLevel[i]);
            // Images are appended in array order, each as wide as its content and as tall as the
            // container.
            drawLayout.addView(img, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
    //將text view在fragment裡初始化
    public void initTextView(LinearLayout layout, String contentInformation, String title){
        // The layout must contain TextViews with ids text and title.
        TextView contentText = layout.findViewById(R.id.text);
        TextView contentTitle = layout.findViewById(R.id.title);

        contentText.setText(contentInformation);
        contentTitle.setText(title);
    }
    /**
     * Builds one header per column. With no widths it uses titles only, with no titles it uses
     * widths only, and with both it pairs them by index.
     */
    public List<ColumnHeaderModel> setColumnHeaders(String[] columns, int[] size){
        List<ColumnHeaderModel> mColumnHeaderModelList = new ArrayList<>();
        // If both arrays are null, this branch iterates a null array and throws
        // NullPointerException.
        if(size == null){
            for(String column : columns)
                mColumnHeaderModelList.add(new ColumnHeaderModel(column));
        }else if(columns == null){
            for(int width : size)
                mColumnHeaderModelList.add(new ColumnHeaderModel(width));
        }else{
            // Loops over columns.length, so size must have at least that many entries.
            for(int i = 0; i < columns.length; i++){
                mColumnHeaderModelList.add(new ColumnHeaderModel(columns[i], size[i]));
            }
        }

        return mColumnHeaderModelList;
        }
    //table view設定
    public List<List<CellModel>> loadCellModelList(String[][] allTextCell){
        // Text-only rows. Ids are numbered across the whole table in row order.
        List<List<CellModel>> mCellList = new ArrayList<>();
        // Starts at 1 and is not reset per row. For example, a 2 by 3 table gives ids 1 to 3 in
        // the first row and 4 to 6 in the second.
        int id = 1;
        for(String[] textCell : allTextCell){
            List<CellModel> mCellRow = new ArrayList<>();
            for(String text : textCell){
                // The numeric id is turned into a string by concatenating it with an empty string.
                mCellRow.add(new CellModel(id + "", text));
                id++;
            }
            mCellList.add(mCellRow);
        }
        return mCellList;
    }
    /**
     * Text and image-resource rows. The cell id is the row index followed by the column index, so
     * row 1, column 2 gives "12".
     */
    public List<List<CellModel>> loadCellModelList(String[][] allTextCell, int[][] allImgCell){
        List<List<CellModel>> mCellList = new ArrayList<>();
        // A null text array yields an empty list. allImgCell is then read at every text position,
        // so it must be at least as large in each row.
        if(allTextCell != null){
            for(int i = 0; i < allTextCell.length; i++){
                List<CellModel> mCellRow = new ArrayList<>();
                for(int j = 0; j < allTextCell[i].length; j++){
                    // Passes null as the third argument and the image id last.
                    mCellRow.add(new CellModel(i + "" + j, allTextCell[i][j], null, allImgCell[i][j]));
                }
                mCellList.add(mCellRow);
            }
        }
        return mCellList;
    }
    /**
     * Same layout of ids as the previous overload, but it uses the three-argument CellModel
     * constructor; baseId is not read.
     */
    public List<List<CellModel>> loadCellModelList(String[][] allTextCell, int[][] allImgCell, int baseId){
        List<List<CellModel>> mCellList = new ArrayList<>();
        if(allTextCell != null){
            for(int i = 0; i < allTextCell.length; i++){
                List<CellModel> mCellRow = new ArrayList<>();
                for(int j = 0; j < allTextCell[i].length; j++){
                    mCellRow.add(new CellModel(i + "" + j, allTextCell[i][j], allImgCell[i][j]));
                }
                mCellList.add(mCellRow);
            }
        }
        return mCellList;
    }
    /**
     * Text and Bitmap rows, with ids formed from row index then column index and an empty list for
     * null text.
     */
    public List<List<CellModel>> loadCellModelList(String[][] allTextCell, Bitmap[][] allImgCell){
        List<List<CellModel>> mCellList = new ArrayList<>();
        if(allTextCell != null){
            for(int i = 0; i < allTextCell.length; i++){
                List<CellModel> mCellRow = new ArrayList<>();
                for(int j = 0; j < allTextCell[i].length; j++){
                    // Each Bitmap is taken from the same row and column as its text, so allImgCell
                    // must match the shape of allTextCell.
                    mCellRow.add(new CellModel(i + "" + j, allTextCell[i][j], allImgCell[i][j]));
                }
                mCellList.add(mCellRow);
            }
        }
        return mCellList;
    }
}
