/*
 * Holds every stat of one weapon in public fields, with groups for sharpness, ammo, phial,
 * shelling, kinsect and coating side by side. kindId is the field that tells weapon kinds apart.
 */
package org.app.latou.hunternote.model;

import android.graphics.Bitmap;

import java.io.Serializable;
import java.util.List;

/**
 * Modelo con todos los datos de una Arma
 */

public class WeaponDataModel implements Serializable {

    /***Datos**/
    public int id;
    public String name;
    public String notes;
    public Bitmap img;
    public int kindId;
    public int rare;
    public int parentId;
    public int attackDisplay; //o poder crudo
    /**
     * Element type and value, like affinity and deviation, are strings, so they must be parsed
     * before any arithmetic.
     */
    public String elementType;
    public String elementValue;
    public int attackHidden;
    public String affinity;
    public String deviation;
    /**
     * Six sharpness amounts, one per color, in order from red up to white.
     */
    public int sharpnessRed;
    public int sharpnessOrange;
    public int sharpnessYellow;
    public int sharpnessGreen;
    public int sharpnessBlue;
    public int sharpnessWhite;
    public String[] materialsUpgrade;
    public String[] materialsCraft;

    public boolean elementAwake;

    //Slots
    public int[] slots;

    //Especial ammo
    public String specialAmmo;
    /**
     * Ammo kinds held as arrays carry several numbers each, while the single-int kinds below carry
     * one; readers must check array length and null before indexing.
     */
    public int ammoNormal[];
    public int ammoPiercing[];
    public int ammoSpread[];
    public int ammoSticky[];
    public int ammoCluster[];
    public int ammoRecover[];
    public int ammoPoison[];
    public int ammoParalysis[];
    public int ammoSleep[];
    public int ammoExhaust[];
    public int ammoWyvern;
    public int ammoDemon;
    public int ammoArmor;
    //Municion por elemento
    public int ammoFlaming;
    public int ammoWater;
    public int ammoThunder;
    public int ammoFreeze;
    public int ammoDragon;

    //Decoraciones
    public List<DecorationModel> decorations;

    //Frasco
    public String phialType;
    /**
     * Kept as a String like phialType, so it may hold non-numeric text.
     */
    public String phialValue; //La cantidad que vale el frasco

    //Shelling
    public String shellingType;
    public int shellingLevel;

    //Pajarito
    public String kinsectBonus;

    //Coating (Recubrimiento)
    public boolean coatingPow;
    /**
     * One flag per coating kind; each one is false unless it is set.
     */
    public boolean coatingPoi;
    public boolean coatingPar;
    public boolean coatingSle;
    public boolean coatingBla;
    public boolean coatingCls;

    //Municion tranquilo
    public int ammoTranq;
    /**
     * A single int like ammoTranq, unlike the array-based ammo kinds above.
     */
    public int ammoSlicing; //Proyectil de corte

}
