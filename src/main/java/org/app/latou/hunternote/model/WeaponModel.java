package org.app.latou.hunternote.model;

import android.graphics.Bitmap;

import java.io.Serializable;

/**
 * Holds only id, name, image and two icons. WeaponDataModel carries the full data.
 */
public class WeaponModel implements Serializable{
    public int id;
    public String name;
    public Bitmap img;
    public Bitmap iconb; //Icon Blanco para mostrar en las busquedas
    public Bitmap icons;//Icon Negro(Normal) para mostrar
}
