package org.app.latou.hunternote.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Set guardado: nombre, estorbos del arma, equipos, decoraciones, habilidades y amuleto.
 */

public class MySetModel implements Serializable,Parcelable {

    public int id;
    public String name;
    public int[] weaponSlots;
    public List<ArmorModel> armorList;
    public List<DecorationModel> decList;
    public List<SkillModel> skillList;
    public CharmModel charm;

    //Cosas necesarias para parcelable
    @Override
    public int describeContents() {
        return 0;
    }

    //Guarda los datos del objeto en un 'paquete'(Parcel) para usarlo en otra actividad o fragment
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match MySetModel(Parcel) exactly.
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeIntArray(this.weaponSlots);
        // writeList tags each element with its type, so armor, decorations and skills travel as
        // Parcelable and are read back with their own class loaders.
        dest.writeList(this.armorList);
        dest.writeList(this.decList);
        dest.writeList(this.skillList);
        // CharmModel is only Serializable, so it is written and read that way. Its skillList
        // elements must also be Serializable.
        dest.writeSerializable(this.charm);
    }

    //Constructor Default
    public MySetModel() {

    }

    //Constructor para obtener datos desde un parcel (get Method)
    protected MySetModel(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.weaponSlots = in.createIntArray();
        // After unparceling, each list is a new ArrayList and is never null.
        this.armorList = new ArrayList<>();
        in.readList(this.armorList,ArmorModel.class.getClassLoader());
        this.decList = new ArrayList<>();
        in.readList(this.decList,DecorationModel.class.getClassLoader());
        this.skillList = new ArrayList<>();
        in.readList(this.skillList,SkillModel.class.getClassLoader());
        this.charm = (CharmModel) in.readSerializable();
    }

    //Necesario para getCreator
    public static final Creator<MySetModel> CREATOR = new Creator<MySetModel>() {
        @Override
        public MySetModel createFromParcel(Parcel in) {
            return new MySetModel(in);
        }

        @Override
        public MySetModel[] newArray(int size) {
            return new MySetModel[size];
        }
    };
}
