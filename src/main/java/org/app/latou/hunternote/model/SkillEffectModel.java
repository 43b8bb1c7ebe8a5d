package org.app.latou.hunternote.model;

import java.io.Serializable;

/**
 * Contenedor para los diferentes efectos de las habilidades
 */

public class SkillEffectModel implements Serializable{
    /**
     * One effect text per skill level. SkillModel.skillEffects holds a list of these.
     */
    public int skillLevel;
    public String skillEffect;

    public SkillEffectModel(int skillLevel,String skillEffect){
        this.skillLevel=skillLevel;
        this.skillEffect=skillEffect;
    }
}
