/*
 * Holds one cell for the sortable table: the id and content returned through ISortableModel, plus
 * optional display extras.
 */
package org.app.latou.hunternote.model;

import android.graphics.Bitmap;

import com.evrencoskun.tableview.sort.ISortableModel;

public class CellModel implements ISortableModel {
    private String id;
    private Object content;
    private Bitmap img;
    private int textColor;
    private int imgRsc;

    /**
     * Each constructor sets only its own extras, so the others keep their defaults: img null,
     * textColor 0, imgRsc 0.
     */
    public CellModel(String id, Object content) {
        this.id = id;
        this.content = content;
    }

    public CellModel(String id,Object content,Bitmap img){
        this.id=id;
        this.content=content;
        this.img=img;
    }

    /**
     * imgRsc is an int resource reference used in place of a Bitmap; readers should treat 0 as not
     * set.
     */
    public CellModel(String id,Object content,int imgRsc){
        this.id=id;
        this.content=content;
        this.imgRsc=imgRsc;
    }

    public CellModel(String id,Object content,Bitmap img,int textColor){
        this.id=id;
        this.content=content;
        this.img=img;
        this.textColor=textColor;
    }

    /**
     * getId and getContent are the two values the table library's sort interface reads.
     */
    @Override
    public String getId() {
        return id;
    }

    @Override
    public Object getContent() {
        return content;
    }

    public Bitmap getImg() {
        return img;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getImgRsc() {
        return imgRsc;
    }

}
