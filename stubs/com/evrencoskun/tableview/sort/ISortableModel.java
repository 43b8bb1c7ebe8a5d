/*
 * Stand-in for the TableView library's sortable model (com.evrencoskun.tableview), which no
 * package registry serves here: the two members that CellModel implements.
 */
package com.evrencoskun.tableview.sort;

public interface ISortableModel {

    String getId();

    Object getContent();
}
