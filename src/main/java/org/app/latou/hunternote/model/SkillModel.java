/*
 * Holds one skill with its per-level effects. It can be cloned and sent between screens as a
 * Parcelable.
 */
package org.app.latou.hunternote.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SkillModel implements Serializable,Cloneable,Parcelable {
    public int id;
    public String name;
    public String description;
    public int value;
    public String species;
    public String[] from;
    public int type;
    public List<SkillEffectModel> skillEffects;

    public SkillModel(){}

    /**
     * Shallow copy: the from array and the skillEffects list are shared with the original, so
     * editing either one affects both objects.
     */
    @Override
    public Object clone() {
        Object obj = null;
        try{
            obj = super.clone();
        }catch(CloneNotSupportedException ex){
            ex.printStackTrace();
        }
        return obj;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    //Guarda los datos del objeto en un 'paquete'(Parcel) para usarlo en otra actividad o fragment
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in a different order from their declarations, with description after
        // type; only matching the Parcel constructor's read order matters.
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.value);
        dest.writeString(this.species);
        dest.writeInt(this.type);
        dest.writeString(this.description);
        dest.writeStringArray(this.from);
        // SkillEffectModel is only Serializable, so Parcel's generic list writing stores each
        // effect through Java serialization.
        dest.writeList(this.skillEffects);
    }

    //Constructor para obtener datos desde un parcel (get Method)
    protected SkillModel(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.value = in.readInt();
        this.species = in.readString();
        this.type = in.readInt();
        this.description = in.readString();
        this.from = in.createStringArray();
        // readList appends into an existing list, so the list must be created first; an empty list
        // written out comes back as an empty list.
        this.skillEffects = new ArrayList<>();
        in.readList(this.skillEffects,SkillEffectModel.class.getClassLoader());
    }

    //Necesario para getCreator
    public static final Creator<SkillModel> CREATOR = new Creator<SkillModel>() {
        @Override
        public SkillModel createFromParcel(Parcel in) {
            return new SkillModel(in);
        }

        @Override
        public SkillModel[] newArray(int size) {
            return new SkillModel[size];
        }
    };
}
