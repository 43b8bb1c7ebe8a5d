/*
 * Holds one armor set as public fields: its pieces, shared set bonus, gender, rarity, id, name and
 * image.
 */
package org.app.latou.hunternote.model;

import android.graphics.Bitmap;

import java.io.Serializable;
import java.util.List;

public class ArmorSetModel implements Serializable{
    public String name;
    public Bitmap img;
    public List<ArmorModel> armorList;
    public SetBonusesModel setBonuses;
    public String gender;
    public int rare;
    public int id;
}
