/*
 * Searches for armor sets that reach a list of selected skill levels. setSimulator first queries
 * the database, once per selected skill, for candidate armors, charms, decorations and set-bonus
 * requirements, and closes the database before the search. It then scores and sorts the candidates
 * and tries every head, chest, arms, waist, leg and charm combination. Each combination is
 * totalled in a SimSetModel and checked in a fixed order: set bonuses, then skill totals, then
 * whether decorations could fill the remaining gap. The instance fields carry the collected
 * candidates from the query phase into the weighting and checking phases.
 */
package org.app.latou.hunternote.tools;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.app.latou.hunternote.model.ArmorModel;
import org.app.latou.hunternote.model.CharmModel;
import org.app.latou.hunternote.model.DecorationModel;
import org.app.latou.hunternote.model.MySetModel;
import org.app.latou.hunternote.model.SetBonusesModel;
import org.app.latou.hunternote.model.SimDataModel;
import org.app.latou.hunternote.model.SkillModel;

public class SetSimulator {
    /**
     * Decorations known for the selected skills, filled by findArmorBySkill; the weights and
     * checkSkillSlots read it, so it must be complete before either runs.
     */
    private List<DecorationModel> decorations = new ArrayList<>();
    /**
     * Candidate charms; after sorting it is replaced by the weight-ordered list that ends in an
     * empty charm.
     */
    private List<CharmModel> charms = new ArrayList<>();
    /**
     * Set-bonus requirements, one entry per "id*amount" source of a type-2 skill, each holding the
     * skill id and the number of pieces required.
     */
    private List<SetBonusesModel> setBonusesList = new ArrayList<>();
    private static int maxValuesAmount;
    private DBManager dbManager;
    private String gender;
    private int[] weaponSlots;
    private List<SkillModel> selectedSkills;
    private List<ArmorModel> headArmors;
    private List<ArmorModel> chestArmors;
    private List<ArmorModel> waistArmors;
    private List<ArmorModel> armsArmors;
    private List<ArmorModel> legArmors;

    /**
     * Totals for one candidate combination: slot counts by size, merged skill values and the
     * number of pieces from each set.
     */
    class SimSetModel {

        public List<ArmorModel> simSetArmors;
        public CharmModel simSetCharm;

        /**
         * Counts of free slots by size: index 0 holds size-1 slots, index 1 size-2 and index 2
         * size-3.
         */
        public int[] slots = {0, 0, 0};
        public int[] weaponSlots;
        public List<DecorationModel> decorationList = new ArrayList<>();
        public List<SetBonusesModel> setBonusesList = new ArrayList<>();
        public List<SkillModel> simSetSkills = new ArrayList<>();

        public SimSetModel(List<ArmorModel> simSetArmors, int[] weaponSlots, CharmModel simSetCharm) {
            this.simSetArmors = simSetArmors;
            this.simSetCharm = simSetCharm;
            this.weaponSlots = weaponSlots;
            init();
        }

        /**
         * Weapon slots are counted before armor slots, so slot totals cover the whole set; the
         * charm adds skills only.
         */
        private void init() {
            addAllSlots(weaponSlots);
            for (int j = 0; j < this.simSetArmors.size(); j++) {
                addAllSkill(this.simSetArmors.get(j).skillList);
                addAllSlots(this.simSetArmors.get(j).slots);
                addSetBonuses(this.simSetArmors.get(j));
            }
            addAllSkill(this.simSetCharm.skillList);
        }

        /**
         * Merges skills by id and sums their values. The first occurrence is cloned, so that later
         * additions change the copy and not the armor's or charm's own skill object.
         */
        private void addAllSkill(List<SkillModel> skillList) {
            if (skillList == null) {
                return;
            }
            for (int j = 0; j < skillList.size(); j++) {
                boolean found = false;
                for (int k = 0; k < this.simSetSkills.size(); k++) {
                    if (this.simSetSkills.get(k).id == skillList.get(j).id) {
                        this.simSetSkills.get(k).value += skillList.get(j).value;
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    this.simSetSkills.add((SkillModel) skillList.get(j).clone());
                }
            }
        }

        /**
         * Each entry is a slot size from 1 to 3 and raises the matching counter; 0 and other
         * values are ignored. Example: {3, 1, 0} adds one size-3 slot and one size-1 slot.
         */
        private void addAllSlots(int[] slots) {
            if (slots == null) {
                return;
            }
            for (int i : slots) {
                switch (i) {
                    case 1:
                        this.slots[0]++;
                        break;
                    case 2:
                        this.slots[1]++;
                        break;
                    case 3:
                        this.slots[2]++;
                        break;
                    default:
                        break;
                }
            }
        }

        /**
         * Counts how many pieces of the combination belong to each set bonus, keyed by set id and
         * starting at 1.
         */
        private void addSetBonuses(ArmorModel armorModel) {
            if (armorModel.setBonuses == null || armorModel.equals("")) {
                return;
            }
            boolean found = false;
            for (int k = 0; k < this.setBonusesList.size(); k++) {
                if (this.setBonusesList.get(k).id == armorModel.setBonuses.id) {
                    this.setBonusesList.get(k).amount++;
                    found = true;
                    break;
                }
            }
            if (!found) {
                this.setBonusesList.add(new SetBonusesModel(armorModel.setBonuses.id, armorModel.setBonuses.name, 1));
            }
        }
    }

    /**
     * Returns at most maxResult sets. Combinations are tried in weight order, so higher-scored
     * pieces appear in earlier results.
     */
    public List<MySetModel> setSimulator(SimDataModel simDataModel, Context context) throws IOException, ClassNotFoundException {
        List<MySetModel> list = new ArrayList<>();

        dbManager = DBManager.getInstance(context);
        gender = simDataModel.gender;
        weaponSlots = simDataModel.weaponSlots;
        selectedSkills = simDataModel.selectedSkills;
        maxValuesAmount = simDataModel.maxResult;

        List<ArmorModel> armorList = new ArrayList<>();
        // Every query runs here, before closeDB, so the later phases depend only on the collected
        // lists.
        for (SkillModel skill : selectedSkills) {
            findArmorBySkill(skill, armorList);
            addAllCharmsList(dbManager.queryCharmBySkillId(skill.id), charms);
            // A type-2 skill lists its sources in "from" as "setId*amount": a set bonus id and the
            // number of its pieces the skill needs.
            if (skill.type == 2) {
                String[] from = skill.from;
                for (String setStr : from) {
                    String[] setInfo = setStr.split("\\*");
                    SetBonusesModel setBonusesModel = dbManager.querySetBonusesById(Integer.parseInt(setInfo[0]));
                    setBonusesModel.skillId = skill.id;
                    setBonusesModel.amount = Integer.parseInt(setInfo[1]);
                    setBonusesList.add(setBonusesModel);
                }
            }
        }
        dbManager.closeDB();
        List<WeightArmor> armorWeightList = new ArrayList<>();
        for (ArmorModel armor : armorList) {
            armorWeightList.add(setWeight(setBonusesList, selectedSkills, armor));
        }
        List<WeightCharm> charmWeightList = new ArrayList<>();
        for (CharmModel charm : charms) {
            charmWeightList.add(setWeight(selectedSkills, charm));
        }

        selectionSort(armorWeightList);
        selectionSort(charmWeightList, 0);
        headArmors = findArmorByPiece("head", armorWeightList);
        chestArmors = findArmorByPiece("chest", armorWeightList);
        armsArmors = findArmorByPiece("arms", armorWeightList);
        waistArmors = findArmorByPiece("waist", armorWeightList);
        legArmors = findArmorByPiece("leg", armorWeightList);
        charms = findCharm(charmWeightList);

        // Brute-force product of the six candidate lists; each list ends with an empty entry, so
        // combinations that leave a slot empty are tried too.
        for (ArmorModel headModel : headArmors) {
            for (ArmorModel chestModel : chestArmors) {
                for (ArmorModel armsModel : armsArmors) {
                    for (ArmorModel waistModel : waistArmors) {
                        for (ArmorModel legModel : legArmors) {
                            for (CharmModel charmModel : charms) {
                                List<ArmorModel> tempArmorLst = new ArrayList<>();
                                tempArmorLst.add(headModel);
                                tempArmorLst.add(chestModel);
                                tempArmorLst.add(armsModel);
                                tempArmorLst.add(waistModel);
                                tempArmorLst.add(legModel);
                                SimSetModel simSetModel = new SimSetModel(tempArmorLst, weaponSlots, charmModel);

                                // A fresh copy of the selected skills is used for each
                                // combination, because the checks below reduce its values to what
                                // is still missing.
                                List<SkillModel> skillList = ListDeepCopyTool.deepCopy(selectedSkills);

                                if (checkSetBonuses(simSetModel, skillList)) {
                                    skillList = checkSimSetSkills(simSetModel, skillList);

                                    // An empty list means the armor and charm alone meet every
                                    // skill, so no decorations are needed.
                                    if (skillList.isEmpty()) {
                                        list.add(parse2MySetModel(simSetModel));
                                    } else {
                                        int[] skillSlots = checkSkillSlots(skillList, simSetModel.decorationList);

                                        if (skillSlots != null && checkArmorsSlots(skillSlots, simSetModel.slots)) {
                                            list.add(parse2MySetModel(simSetModel));
                                        }
                                    }

                                    // Stops the whole search as soon as enough sets have been
                                    // found.
                                    if (list.size() >= maxValuesAmount) {
                                        return list;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return list;
    }

    private List<ArmorModel> findArmorByPiece(String piece, List<WeightArmor> weightArmorList) {
        List<ArmorModel> list = new ArrayList<>();
        for (WeightArmor weightArmor : weightArmorList) {
            if (weightArmor.armor.piece.equals(piece)) {
                list.add(weightArmor.armor);
            }
        }
        // an empty armor stands for leaving this piece out
        ArmorModel model = new ArmorModel();
        model.piece = piece;
        list.add(model);
        return list;
    }

    private List<CharmModel> findCharm(List<WeightCharm> weightCharmList) {
        List<CharmModel> list = new ArrayList<>();
        for (WeightCharm weightCharm : weightCharmList) {
            list.add(weightCharm.charm);
        }
        list.add(new CharmModel());
        return list;
    }

    /**
     * Sorts in place by weight, highest first; the int parameter plays no part in the sort.
     */
    private void selectionSort(List<WeightCharm> weightCharmList, int w) {
        int max;
        for (int i = 0; i < weightCharmList.size() - 1; i++) {
            max = i;
            for (int j = i + 1; j < weightCharmList.size(); j++) {
                if (weightCharmList.get(j).weight > weightCharmList.get(max).weight) {
                    max = j;
                }
            }
            if (max != i) {
                WeightCharm temp = weightCharmList.get(max);
                weightCharmList.set(max, weightCharmList.get(i));
                weightCharmList.set(i, temp);
            }
        }
    }

    /**
     * Sorts in place by weight, highest first. Ties keep no guaranteed order.
     */
    private void selectionSort(List<WeightArmor> weightArmorList) {
        int max;
        for (int i = 0; i < weightArmorList.size() - 1; i++) {
            max = i;
            for (int j = i + 1; j < weightArmorList.size(); j++) {
                if (weightArmorList.get(j).weight > weightArmorList.get(max).weight) {
                    max = j;
                }
            }
            if (max != i) {
                WeightArmor temp = weightArmorList.get(max);
                weightArmorList.set(max, weightArmorList.get(i));
                weightArmorList.set(i, temp);
            }
        }
    }

    @NonNull
    private WeightCharm setWeight(List<SkillModel> skillList, CharmModel charmModel) {
        int weight = 0;

        for (SkillModel sml : skillList) {
            for (SkillModel sk2 : charmModel.skillList) {
                if (sml.id == sk2.id) {
                    for (DecorationModel dml : decorations) {
                        if (dml.skill.id == sk2.id) {
                            weight = weight + (dml.slots * sk2.value / dml.skill.value);
                        }
                    }
                }
            }
        }
        return new WeightCharm(charmModel, weight);
    }

    @NonNull
    private WeightArmor setWeight(List<SetBonusesModel> setList, List<SkillModel> skillList, ArmorModel armorModel) {
        int weight = 0;

        for (SetBonusesModel sl : setList) {
            if (armorModel.setBonuses != null) {
                if (sl.id == armorModel.setBonuses.id) {
                    weight = weight + 20;
                }
            }
        }

        for (int h : armorModel.slots) {
            weight = weight + h;
        }

        for (SkillModel sm : skillList) {
            for (SkillModel sk2 : armorModel.skillList) {
                if (sm.id == sk2.id) {
                    for (DecorationModel dm : decorations) {
                        if (dm.skill.id == sk2.id) {
                            // Integer division: with a size-2 decoration that gives 1 point and an
                            // armor skill of 2, the score rises by 2*2/1 = 4.
                            weight = weight + (dm.slots * sk2.value / dm.skill.value);
                        }
                    }
                }
            }
        }
        return new WeightArmor(armorModel, weight);
    }

    class WeightCharm {
        public CharmModel charm;
        public int weight;

        public WeightCharm(CharmModel charm, int weight) {
            this.charm = charm;
            this.weight = weight;
        }
    }

    class WeightArmor {
        public ArmorModel armor;
        public int weight;

        public WeightArmor(ArmorModel armor, int weight) {
            this.armor = armor;
            this.weight = weight;
        }
    }

    /**
     * If the skill has a decoration, armors are also gathered by that decoration's slot size and
     * gender, so pieces that could hold the decoration become candidates.
     */
    private void findArmorBySkill(SkillModel model, List<ArmorModel> list) {
        DecorationModel decModel = dbManager.queryDecorationBySkillId(model.id);
        if (decModel != null) {
            addAllArmorList(dbManager.queryArmorsBySlotsAndGender(decModel.slots, gender), list);
            addDecoration(decorations, decModel);
        }
        // Type-2 skills come from set bonuses, so every armor of each source set is added; other
        // skills are matched by skill id.
        if (model.type == 2) {
            String[] from = model.from;
            for (String str : from) {
                String[] setInfo = str.split("\\*");
                addAllArmorList(dbManager.queryArmorsBySetBonusesIdAndGender(Integer.parseInt(setInfo[0]), gender), list);
            }
        } else {
            addAllArmorList(dbManager.queryArmorsBySkillAndGender(model.id, gender), list);
        }
    }

    /**
     * Appends items of list1 whose id is not already in list2, keeping list2's order.
     */
    private void addAllArmorList(List<ArmorModel> list1, List<ArmorModel> list2) {
        for (int k = 0; k < list1.size(); k++) {
            boolean found = false;
            for (int i = 0; i < list2.size(); i++) {
                if (list2.get(i).id == list1.get(k).id) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                list2.add(list1.get(k));
            }
        }
    }

    private void addAllCharmsList(List<CharmModel> list1, List<CharmModel> list2) {
        for (int k = 0; k < list1.size(); k++) {
            boolean found = false;
            for (int i = 0; i < list2.size(); i++) {
                if (list2.get(i).id == list1.get(k).id) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                list2.add(list1.get(k));
            }
        }
    }

    /**
     * Adds the decoration unless one with the same id is already present.
     */
    private void addDecoration(List<DecorationModel> decorationList, DecorationModel decoration) {
        boolean found = false;
        for (int i = 0; i < decorationList.size(); i++) {
            if (decoration.id == decorationList.get(i).id) {
                found = true;
                break;
            }
        }
        if (!found) {
            decorationList.add(decoration);
        }
    }

    /**
     * Copies references only, so the result shares its lists and charm with the SimSetModel.
     */
    private MySetModel parse2MySetModel(SimSetModel simSetModel) {
        MySetModel mySetModel = new MySetModel();
        mySetModel.armorList = simSetModel.simSetArmors;
        mySetModel.decList = simSetModel.decorationList;
        mySetModel.charm = simSetModel.simSetCharm;
        mySetModel.weaponSlots = weaponSlots;
        mySetModel.skillList = simSetModel.simSetSkills;
        return mySetModel;
    }

    /**
     * For each unmet type-2 skill, apart from the one with id 123, checks whether the combination
     * has enough pieces of a source set, matching the sets by name. A met skill is set to 0 and
     * recorded among the set's skills. The method returns false if any such skill is still unmet.
     */
    private boolean checkSetBonuses(SimSetModel simSetModel, List<SkillModel> skillList) {
        for (SkillModel sm : skillList) {
            if (sm.type == 2 && sm.id != 123 && !(sm.value == 0)) {
                for (SetBonusesModel sbm : setBonusesList) {
                    if (sbm.skillId == sm.id) {
                        for (SetBonusesModel sbm2 : simSetModel.setBonusesList) {
                            if (sbm2.name.equals(sbm.name)) {
                                if (sbm2.amount >= sbm.amount) {
                                    sm.value = 0;
                                    simSetModel.simSetSkills.add(sm);
                                }
                            }
                        }
                    }
                }
            }
        }
        for (SkillModel sm : skillList) {
            if (sm.type == 2 && sm.id != 123 && !(sm.value == 0)) {
                return false;
            }
        }
        return true;
    }

    // larger free slots may hold decorations that need smaller ones
    private boolean checkArmorsSlots(int[] skillSlots, int[] slots) {
        // Works on a clone, so the combination's own slot counts are not used up.
        int[] tempSlots = slots.clone();
        // Greedy fit. Example: needing one decoration of each size with free slots {1, 0, 2}, the
        // size-3 need takes one size-3 slot, the size-2 need takes the other size-3 slot, and the
        // size-1 need takes the size-1 slot, so the result is true.
        if (skillSlots[2] <= tempSlots[2]) {
            tempSlots[2] = tempSlots[2] - skillSlots[2];
        } else {
            return false;
        }
        if (skillSlots[1] <= tempSlots[1]) {
            tempSlots[1] = tempSlots[1] - skillSlots[1];
        } else if (skillSlots[1] <= tempSlots[1] + tempSlots[2]) {
            tempSlots[2] = tempSlots[2] - (skillSlots[1] - tempSlots[1]);
            tempSlots[1] = 0;
        } else {
            return false;
        }
        if (skillSlots[0] <= tempSlots[0] + tempSlots[1] + tempSlots[2]) {
            return true;
        } else {
            return false;
        }
    }

    @Nullable
    private int[] checkSkillSlots(List<SkillModel> skillList, List<DecorationModel> decorationList) {
        int[] skillSlots = new int[]{0, 0, 0};
        for (SkillModel sm : skillList) {
            if (!(sm.value == 0)) {
                boolean found = false;
                for (DecorationModel dm : decorations) {
                    if (sm.id == dm.skill.id) {
                        int decAmount = sm.value;
                        DecorationModel d = (DecorationModel) dm.clone();
                        d.amount = decAmount;
                        decorationList.add(d);
                        skillSlots[dm.slots - 1] += decAmount;
                        found = true;
                    }
                }
                if (!found) {
                    return null;
                }
            }
        }
        return skillSlots;
    }

    /**
     * Returns the last decoration for the skill, or null if there is none.
     */
    private DecorationModel findDecBySkillId(int skillId) {
        DecorationModel decorationModel = null;
        for (DecorationModel dm : decorations) {
            if (dm.skill.id == skillId) {
                decorationModel = dm;
            }
        }
        return decorationModel;
    }

    /**
     * Subtracts the combination's skill totals from each required value, so a requirement of 3
     * with 2 in the set leaves 1. When every value reaches 0, the list is cleared so that the
     * caller can test isEmpty.
     */
    private List<SkillModel> checkSimSetSkills(SimSetModel simSetModel, List<SkillModel> skillList) {

        for (int i = 0; i < skillList.size(); i++) {
            SkillModel sm = skillList.get(i);
            for (SkillModel sm2 : simSetModel.simSetSkills) {
                if (sm.id == sm2.id) {
                    if (sm.value <= sm2.value) {
                        sm.value = 0;
                        break;
                    } else {
                        sm.value = sm.value - sm2.value;
                    }
                }
            }
        }
        boolean allMet = true;
        for (SkillModel sm : skillList) {
            if (!(sm.value == 0)) {
                allMet = false;
            }
        }
        if (allMet) {
            skillList.clear();
        }

        return skillList;
    }

}
