/*
 * Stand-in for the TableView library's adapter (com.evrencoskun.tableview), which no package
 * registry serves here: only the members that the app calls. It holds the column headers and
 * the rows of cells that TableView lays out through the create and bind methods below. Row
 * headers are taken but not shown: the app passes none.
 */
package com.evrencoskun.tableview.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractTableAdapter<CH, RH, C> {

    private List<CH> columnHeaderItems = new ArrayList<>();
    private List<List<C>> cellItems = new ArrayList<>();

    public AbstractTableAdapter(Context context) {
    }

    /**
     * A null list stands for no items.
     */
    public void setAllItems(List<CH> columnHeaderItems, List<RH> rowHeaderItems, List<List<C>> cellItems) {
        this.columnHeaderItems = columnHeaderItems == null ? new ArrayList<CH>() : columnHeaderItems;
        this.cellItems = cellItems == null ? new ArrayList<List<C>>() : cellItems;
    }

    public List<CH> getColumnHeaderItems() {
        return columnHeaderItems;
    }

    public List<List<C>> getCellItems() {
        return cellItems;
    }

    public abstract RecyclerView.ViewHolder onCreateCellViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindCellViewHolder(AbstractViewHolder holder, Object cellItemModel, int columnPosition, int rowPosition);

    public abstract RecyclerView.ViewHolder onCreateColumnHeaderViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindColumnHeaderViewHolder(AbstractViewHolder holder, Object columnHeaderItemModel, int position);

    public abstract RecyclerView.ViewHolder onCreateRowHeaderViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindRowHeaderViewHolder(AbstractViewHolder holder, Object rowHeaderItemModel, int position);

    public abstract View onCreateCornerView();

    public abstract int getColumnHeaderItemViewType(int columnPosition);

    public abstract int getRowHeaderItemViewType(int rowPosition);

    public abstract int getCellItemViewType(int columnPosition);
}
