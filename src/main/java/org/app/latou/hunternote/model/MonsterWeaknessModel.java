/*
 * Holds one weakness row for a monster part, linked by monsterId and part. It has damage-type
 * values, then elemental values, all kept as strings.
 */
package org.app.latou.hunternote.model;

import java.io.Serializable;

public class MonsterWeaknessModel implements Serializable {
    public int id;
    public int monsterId;
    public String part;
    //Daño que afectan
    public String cut;
    public String blunt;
    public String kinsectExtract;
    public String ammo;
    public String sever;
    public String stun;
    public String wound;
    public String flinch;
    //Afinidad elementales
    public String fir;
    public String wat;
    public String thn;
    public String ice;
    public String drg;
}
