package org.app.latou.hunternote.model;

/**
 * Modelo para las encabezados en las filas
 */

public class RowHeaderModel {
    /**
     * Header text for one row. It is fixed once constructed, since there is no setter.
     */
    private String data;

    public RowHeaderModel(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
