/*
 * Stand-in for the TableView library (com.evrencoskun.tableview), which no package registry
 * serves here: only the members that the app calls. It lays the column headers over the rows of
 * cells, keeps each column as wide as its widest cell, and reports a cell click to the listener
 * with its column and row.
 */
package com.evrencoskun.tableview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.evrencoskun.tableview.adapter.AbstractTableAdapter;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;
import com.evrencoskun.tableview.listener.ITableViewListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library, which shows its headers and cells in scrolling, recycled lists beside a
 * row-header column and a corner view, this stub creates one holder for every header and cell,
 * never calls the row-header or corner methods, and reports only cell clicks.
 */
public class TableView extends ViewGroup {

    /** Row 0 holds the column headers, row r + 1 the cells of table row r. */
    private List<List<View>> grid = new ArrayList<>();
    private int[] columnWidths = new int[0];
    private int[] rowHeights = new int[0];
    private ITableViewListener listener;

    public TableView(Context context) {
        super(context);
    }

    public TableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Builds the headers and cells from the adapter's items, so setAllItems comes first.
     */
    @SuppressWarnings("unchecked")
    public void setAdapter(AbstractTableAdapter adapter) {
        // In the library, calling setAllItems after setAdapter refreshes the table. Here the views
        // are built only during this call, so items set later are not shown.
        removeAllViews();
        grid.clear();

        List<View> headers = new ArrayList<>();
        List columnHeaders = adapter.getColumnHeaderItems();
        for (int c = 0; c < columnHeaders.size(); c++) {
            RecyclerView.ViewHolder holder = adapter.onCreateColumnHeaderViewHolder(this,
                    adapter.getColumnHeaderItemViewType(c));
            adapter.onBindColumnHeaderViewHolder((AbstractViewHolder) holder, columnHeaders.get(c), c);
            headers.add(holder.itemView);
        }
        grid.add(headers);

        List<List> cells = adapter.getCellItems();
        for (int r = 0; r < cells.size(); r++) {
            List<View> row = new ArrayList<>();
            for (int c = 0; c < cells.get(r).size(); c++) {
                final RecyclerView.ViewHolder holder = adapter.onCreateCellViewHolder(this,
                        adapter.getCellItemViewType(c));
                adapter.onBindCellViewHolder((AbstractViewHolder) holder, cells.get(r).get(c), c, r);
                final int column = c, rowPosition = r;
                holder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onCellClicked(holder, column, rowPosition);
                        }
                    }
                });
                row.add(holder.itemView);
            }
            grid.add(row);
        }

        for (List<View> row : grid) {
            for (View view : row) {
                addView(view);
            }
        }
    }

    public void setTableViewListener(ITableViewListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int columns = 0;
        for (List<View> row : grid) {
            columns = Math.max(columns, row.size());
        }
        columnWidths = new int[columns];
        rowHeights = new int[grid.size()];

        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        for (int r = 0; r < grid.size(); r++) {
            for (int c = 0; c < grid.get(r).size(); c++) {
                View view = grid.get(r).get(c);
                view.measure(unspecified, unspecified);
                columnWidths[c] = Math.max(columnWidths[c], view.getMeasuredWidth());
                rowHeights[r] = Math.max(rowHeights[r], view.getMeasuredHeight());
            }
        }

        // every cell fills its column's width and its row's height
        for (int r = 0; r < grid.size(); r++) {
            for (int c = 0; c < grid.get(r).size(); c++) {
                grid.get(r).get(c).measure(
                        MeasureSpec.makeMeasureSpec(columnWidths[c], MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(rowHeights[r], MeasureSpec.EXACTLY));
            }
        }

        setMeasuredDimension(sum(columnWidths) + getPaddingLeft() + getPaddingRight(),
                sum(rowHeights) + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = getPaddingTop();
        for (int row = 0; row < grid.size(); row++) {
            int left = getPaddingLeft();
            for (int c = 0; c < grid.get(row).size(); c++) {
                grid.get(row).get(c).layout(left, top, left + columnWidths[c], top + rowHeights[row]);
                left += columnWidths[c];
            }
            top += rowHeights[row];
        }
    }

    private static int sum(int[] values) {
        int total = 0;
        for (int value : values) {
            total += value;
        }
        return total;
    }
}
