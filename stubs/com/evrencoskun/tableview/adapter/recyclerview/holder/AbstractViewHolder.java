/*
 * Stand-in for the TableView library's view holder (com.evrencoskun.tableview), which no package
 * registry serves here: the base of the app's header and cell holders.
 */
package com.evrencoskun.tableview.adapter.recyclerview.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class AbstractViewHolder extends RecyclerView.ViewHolder {

    public AbstractViewHolder(View itemView) {
        super(itemView);
    }
}
