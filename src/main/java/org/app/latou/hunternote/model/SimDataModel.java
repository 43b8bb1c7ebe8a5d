package org.app.latou.hunternote.model;

import java.io.Serializable;
import java.util.List;

/**
 * Datos a enviar al aplicar diferentes filtros para simular.
 */

public class SimDataModel implements Serializable {
    public List<SkillModel> selectedSkills;
    public int[] weaponSlots;
    public int maxResult; //Numero maximo de resultados
    /**
     * The constructor always overwrites this default, so gender holds whatever the caller passes,
     * null included.
     */
    public String gender = "";

    public SimDataModel(List<SkillModel> selectedSkills, int[] weaponSlots,String gender,int maxResult){
        this.selectedSkills=selectedSkills;
        this.weaponSlots=weaponSlots;
        this.gender=gender;
        this.maxResult=maxResult;
    }
}
