/*
 * Opens a detail screen when a table cell is tapped. It builds a Bundle with a "type" code and the
 * "id" of the object at the tapped row in dataList, then starts DetailActivity with that Bundle
 * under the "mdata" key. cellType, fixed at construction, decides how the row's object is read.
 * All header events and long presses are ignored.
 */
package org.app.latou.hunternote.listener;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.evrencoskun.tableview.listener.ITableViewListener;

import java.util.List;

import org.app.latou.hunternote.activity.DetailActivity;
import org.app.latou.hunternote.model.ArmorModel;
import org.app.latou.hunternote.model.WeaponDataModel;

public class TableViewListener implements ITableViewListener {

    /**
     * 0 means rows hold WeaponDataModel objects and 1 means rows may hold ArmorModel objects; with
     * any other value a tap starts nothing.
     */
    private int cellType;
    /**
     * Indexed directly by rowPosition, so it must keep the same row order as the table; an
     * out-of-range row makes List.get throw IndexOutOfBoundsException.
     */
    private List dataList;
    private Context context;

    public TableViewListener(int cellType,List dataList,Context context){
        this.cellType=cellType;
        this.dataList = dataList;
        this.context=context;
    }

    @Override
    public void onCellClicked(@NonNull RecyclerView.ViewHolder cellView, int columnPosition, int rowPosition){

        Intent intent = new Intent(context, DetailActivity.class);
        Bundle mdata = new Bundle();

        switch (cellType) {
            case 0:
                // columnPosition is not used, so every cell in a row opens the same weapon; an
                // element that is not a WeaponDataModel throws ClassCastException here.
                WeaponDataModel weapon = (WeaponDataModel) dataList.get(rowPosition);
                // The code 5 and the id are passed as they are; DetailActivity reads them from the
                // "mdata" Bundle.
                mdata.putInt("type", 5);
                mdata.putInt("id",weapon.id);
                intent.putExtra("mdata", mdata);
                context.startActivity(intent);
                break;
            case 1:
                // An exact class match rather than instanceof, so rows holding any other type,
                // subclasses included, are skipped and nothing opens.
                if(dataList.get(rowPosition).getClass().equals(ArmorModel.class)){
                    ArmorModel armor = (ArmorModel) dataList.get(rowPosition);
                    mdata.putInt("type", 8);
                    mdata.putInt("id",armor.id);
                    intent.putExtra("mdata", mdata);
                    context.startActivity(intent);
                }
                break;

        }
    }

    @Override
    public void onCellLongPressed(@NonNull RecyclerView.ViewHolder cellView, int columnPosition, int rowPosition) {

    }

    @Override
    public void onColumnHeaderClicked(@NonNull RecyclerView.ViewHolder columnHeaderView, int columnPosition) {

    }

    @Override
    public void onColumnHeaderLongPressed(@NonNull RecyclerView.ViewHolder columnHeaderView, int columnPosition) {

    }

    @Override
    public void onRowHeaderClicked(@NonNull RecyclerView.ViewHolder rowHeaderView, int rowPosition) {

    }

    @Override
    public void onRowHeaderLongPressed(@NonNull RecyclerView.ViewHolder rowHeaderView, int rowPosition) {

    }
}
