/*
 * Holds one charm as public fields: name, series, id, the skills it grants, species and material
 * strings.
 */
package org.app.latou.hunternote.model;

import java.io.Serializable;
import java.util.List;

/**
 * Modelo de un amuleto
 */

public class CharmModel implements Serializable{
    public String name;
    public String series;
    public int id;
    public List<SkillModel> skillList;
    public String species;
    public String[] materials;
}
