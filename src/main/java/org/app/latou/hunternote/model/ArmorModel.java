package org.app.latou.hunternote.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Modelo de un Equipo. (No contiene decoraciones)
 */

public class ArmorModel implements Serializable,Parcelable {

    /***Datos**/
    public String name;
    public int defense;
    public List<SkillModel> skillList;
    public String[] materials;
    public int price;
    public String piece; //Usada en la simulación para saber que pieza es
    public SetBonusesModel setBonuses;//refleja si se es pieza del bonos al completar
    public int set_id;
    public int id;
    public String gender;

    public int rare;
    public int[] slots; //Tipo de estorbos
    public int vsFire;
    public int vsWater;
    public int vsIce;
    public int vsThunder;
    public int vsDragon;

    //Cosas necesarias para parcelable
    @Override
    public int describeContents() {
        return 0;
    }

    //Guarda los datos del objeto en un 'paquete'(Parcel) para usarlo en otra actividad o fragment
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match ArmorModel(Parcel) field by field. Adding or moving a
        // field means changing both places, or every later value is read from the wrong position.
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.rare);
        // A null slots array is written as null and comes back null from createIntArray.
        dest.writeIntArray(this.slots);
        dest.writeInt(this.set_id);
        dest.writeInt(this.price);
        dest.writeString(this.piece);
        dest.writeString(this.gender);
        dest.writeInt(this.defense);
        dest.writeList(this.skillList);
        // setBonuses may be null, and readParcelable then gives null back. It is read with
        // SetBonusesModel's class loader.
        dest.writeParcelable(this.setBonuses,flags);
        dest.writeInt(this.vsFire);
        dest.writeInt(this.vsWater);
        dest.writeInt(this.vsIce);
        dest.writeInt(this.vsThunder);
        dest.writeInt(this.vsDragon);
        dest.writeStringArray(this.materials);
    }

    //Constructor Default
    public ArmorModel() {

    }

    //Constructor para obtener datos desde un parcel (get Method)
    protected ArmorModel(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.rare = in.readInt();
        this.slots = in.createIntArray();
        this.set_id = in.readInt();
        this.price=in.readInt();
        this.piece=in.readString();
        this.gender=in.readString();
        this.defense = in.readInt();
        // skillList is never null after unparceling, because readList fills this fresh list.
        this.skillList = new ArrayList<>();
        in.readList(this.skillList,SkillModel.class.getClassLoader());
        this.setBonuses = in.readParcelable(SetBonusesModel.class.getClassLoader());
        this.vsFire=in.readInt();
        this.vsWater=in.readInt();
        this.vsIce=in.readInt();
        this.vsThunder=in.readInt();
        this.vsDragon=in.readInt();
        this.materials=in.createStringArray();
    }

    //Necesario para getCreator
    public static final Creator<ArmorModel> CREATOR = new Creator<ArmorModel>() {
        @Override
        public ArmorModel createFromParcel(Parcel in) {
            return new ArmorModel(in);
        }

        @Override
        public ArmorModel[] newArray(int size) {
            return new ArmorModel[size];
        }
    };
}
