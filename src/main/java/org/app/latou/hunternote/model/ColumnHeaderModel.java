package org.app.latou.hunternote.model;

/**
 * A column header: a text, an image resource id, or both. An id of 0 means no image.
 */
public class ColumnHeaderModel {
    private String data;
    private int img;

    public ColumnHeaderModel(String data) {
        this.data = data;
    }

    public ColumnHeaderModel(int img) {
        this.img = img;
    }

    public ColumnHeaderModel(String data, int img) {
        this.data = data;
        this.img = img;
    }

    public String getData() {
        return data;
    }

    public int getImg() {
        return img;
    }
}
