package org.app.latou.hunternote.model;

import android.graphics.Bitmap;

import java.io.Serializable;

/**
 * Modelo de un monstruo.
 */

public class MonsterModel implements Serializable {
    public int id;
    public String name;
    public String species; //A que clase pertenece el monstruo
    public Bitmap img;
    public Bitmap icon;
    public int baseHp; //Vida "normal" segun parte del diario
    public int captureHp;    //Vida que debes llegar para capturar
    //Elementos,aprovecho para poner resistencias y debilidades
    public String elementFire;
    public String elementWater;
    public String elementThunder;
    public String elementIce;
    public String elementDragon;
    //Otras resistencias
    public String ailmentPoison;
    public String ailmentParalysis;
    public String ailmentSleep;
    public String ailmentBlast;
    public String ailmentStun;
    //Coronas
    public float smallCrown;
    public float silverCrown;
    public float goldCrown;
    public Bitmap weaknessImg; //Imagen a mostrar de referencia
}
