package org.app.latou.hunternote.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Modelo para los bonos ,ese set, cumplidas X cantidad de piezas del mismo set.
 */

public class SetBonusesModel implements Serializable,Parcelable {
    public int id;
    public String name;
    public int amount; //Cantidad de piezas de ese set para obtener el bono
    public int skillId;

    /**
     * The no-arg constructor leaves name null and skillId 0. The three-arg constructor also leaves
     * skillId 0.
     */
    public SetBonusesModel() {}

    public SetBonusesModel(int id,String name,int amount){
        this.id=id;
        this.name=name;
        this.amount=amount;
    }

    //Cosas necesarias para parcelable
    @Override
    public int describeContents() {
        return 0;
    }

    //Guarda los datos del objeto en un 'paquete'(Parcel) para usarlo en otra actividad o fragment
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match SetBonusesModel(Parcel). All four fields are sent, including
        // skillId, which no constructor sets.
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.amount);
        dest.writeInt(this.skillId);
    }

    //Constructor para obtener datos desde un parcel (get Method)
    protected SetBonusesModel(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.amount = in.readInt();
        this.skillId = in.readInt();
    }

    //Necesario para getCreator
    public static final Parcelable.Creator<SetBonusesModel> CREATOR = new Parcelable.Creator<SetBonusesModel>() {
        @Override
        public SetBonusesModel createFromParcel(Parcel in) {
            return new SetBonusesModel(in);
        }

        @Override
        public SetBonusesModel[] newArray(int size) {
            return new SetBonusesModel[size];
        }
    };

}
