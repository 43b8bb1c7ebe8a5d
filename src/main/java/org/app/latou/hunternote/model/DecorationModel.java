/*
 * Holds one decoration and the skill it grants. It can be copied with clone and passed between
 * screens as a Parcelable; the Parcel constructor reads fields back in the same order that
 * writeToParcel writes them.
 */
package org.app.latou.hunternote.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Por defecto los 5 ultimos datos sirven solo para simulacion.
 */

public class DecorationModel implements Serializable,Cloneable,Parcelable {
    public int id;
    public String name;
    public int rare;
    public SkillModel skill;
    public int slots;

    public float fsMysterious;
    public float fsGlowing;
    public float fsWorn;
    public float fsWarped;
    public int amount;

    /**
     * Shallow copy: the clone shares the same SkillModel object, so changing skill's fields
     * through one copy changes it for both.
     */
    @Override
    public Object clone() {
        Object obj = null;
        try{
            // The class implements Cloneable, so Object.clone does not throw here and the method
            // does not return null on this path.
            obj = super.clone();
        }catch(CloneNotSupportedException ex){
            ex.printStackTrace();
        }
        return obj;
    }

    public DecorationModel(){}

    @Override
    public int describeContents() {
        return 0;
    }

    //Guarda los datos del objeto en un 'paquete'(Parcel) para usarlo en otra actividad o fragment
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is a contract with the Parcel constructor below: a field added in one place must
        // be added at the same position in the other, or every later value is read into the wrong
        // field.
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.rare);
        // The skill goes through Java serialization rather than as a Parcelable, so SkillModel
        // must stay Serializable.
        dest.writeSerializable(this.skill);
        dest.writeInt(this.slots);
        dest.writeFloat(this.fsMysterious);
        dest.writeFloat(this.fsGlowing);
        dest.writeFloat(this.fsWorn);
        dest.writeFloat(this.fsWarped);
        dest.writeInt(this.amount);
    }

    //Constructor para obtener datos desde un parcel (get Method)
    protected DecorationModel(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.rare = in.readInt();
        // Deserialization builds a new SkillModel, so the decoration read back has its own skill
        // object rather than the one that was written.
        this.skill = (SkillModel) in.readSerializable();
        this.slots = in.readInt();
        this.fsMysterious= in.readFloat();
        this.fsGlowing = in.readFloat();
        this.fsWorn = in.readFloat();
        this.fsWarped = in.readFloat();
        this.amount=in.readInt();
    }

    //Necesario para getCreator
    public static final Creator<DecorationModel> CREATOR = new Creator<DecorationModel>() {
        @Override
        public DecorationModel createFromParcel(Parcel in) {
            return new DecorationModel(in);
        }

        @Override
        public DecorationModel[] newArray(int size) {
            return new DecorationModel[size];
        }
    };
}
