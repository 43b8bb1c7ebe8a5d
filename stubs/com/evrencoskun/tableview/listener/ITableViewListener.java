/*
 * Stand-in for the TableView library's listener (com.evrencoskun.tableview), which no package
 * registry serves here: the callbacks that the app implements. The stand-in TableView reports
 * cell clicks only.
 */
package com.evrencoskun.tableview.listener;

import android.support.v7.widget.RecyclerView;

public interface ITableViewListener {

    void onCellClicked(RecyclerView.ViewHolder cellView, int columnPosition, int rowPosition);

    void onCellLongPressed(RecyclerView.ViewHolder cellView, int columnPosition, int rowPosition);

    void onColumnHeaderClicked(RecyclerView.ViewHolder columnHeaderView, int columnPosition);

    void onColumnHeaderLongPressed(RecyclerView.ViewHolder columnHeaderView, int columnPosition);

    void onRowHeaderClicked(RecyclerView.ViewHolder rowHeaderView, int rowPosition);

    void onRowHeaderLongPressed(RecyclerView.ViewHolder rowHeaderView, int rowPosition);
}
