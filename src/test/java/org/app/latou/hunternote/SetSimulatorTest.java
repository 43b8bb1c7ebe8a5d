package org.app.latou.hunternote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.app.latou.hunternote.model.ArmorModel;
import org.app.latou.hunternote.model.MySetModel;
import org.app.latou.hunternote.model.SimDataModel;
import org.app.latou.hunternote.model.SkillModel;
import org.app.latou.hunternote.tools.DBManager;
import org.app.latou.hunternote.tools.SetSimulator;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules of SetSimulator on the bundled data. */
@RunWith(RobolectricTestRunner.class)
public class SetSimulatorTest {

    @After
    public void tearDown() {
        Ui.finish();
    }

    /** Searches sets with skillIdAndLevel pairs, as the simulator page asks. */
    private static List<MySetModel> search(String gender, int[] weaponSlots, int... skillIdAndLevel) throws Exception {
        List<SkillModel> skills = new ArrayList<>();
        for (int i = 0; i < skillIdAndLevel.length; i += 2) {
            SkillModel skill = DBManager.getInstance(RuntimeEnvironment.getApplication()).querySkillById(skillIdAndLevel[i]);
            skill.value = skillIdAndLevel[i + 1];
            skills.add(skill);
        }
        return new SetSimulator().setSimulator(new SimDataModel(skills, weaponSlots, gender, 15),
                RuntimeEnvironment.getApplication());
    }

    @Test
    public void findsSetsForOneAndForTwoSkills() throws Exception {
        assertFalse(search("Female", new int[]{0, 0, 0}, 1, 1).isEmpty());
        assertFalse(search("Male", new int[]{0, 0, 0}, 1, 2, 3, 1).isEmpty());
    }

    @Test
    public void decorationsGoInSlotsOfTheirSizeOrLarger() throws Exception {
        // Stone Skin 6: the gear gives at most 4 (Ironbark Mail 1, Skyrasp Braces 2, Warden
        // Charm I 1), so two size-3 jewels need the braces' size-3 slot and the weapon's.
        List<MySetModel> sets = search("Male", new int[]{3, 0, 0}, 5, 6);
        assertFalse(sets.isEmpty());
        MySetModel set = sets.get(0);
        assertEquals(43, set.armorList.get(2).id);
        assertEquals(6, set.decList.get(0).id);
        assertEquals(2, set.decList.get(0).amount);

        assertTrue(search("Male", new int[]{0, 0, 0}, 5, 6).isEmpty());
        // size-2 slots do not hold the three size-3 jewels that Stone Skin 7 needs
        assertTrue(search("Male", new int[]{2, 2, 2}, 5, 7).isEmpty());
    }

    @Test
    public void aSetBonusSkillNeedsEnoughPiecesOfItsSet() throws Exception {
        List<MySetModel> sets = search("Female", new int[]{0, 0, 0}, 9, 1);
        assertFalse(sets.isEmpty());
        for (MySetModel set : sets) {
            int pieces = 0;
            for (ArmorModel armor : set.armorList) {
                if (armor.setBonuses != null && armor.setBonuses.id == 2) {
                    pieces++;
                }
            }
            assertTrue(pieces >= 4);
        }
    }
}
