/*
 * Checks what DBManager writes and reads for the user, against the bundled data under Robolectric.
 * A saved set is read back field by field, and a saved decoration is counted up and then down to
 * nothing. Armor looked up by slots is checked against the gender filter. The last two tests check
 * which name column the locale selects, whether it is set by call or by the device.
 */
package org.app.latou.hunternote;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.app.latou.hunternote.model.ArmorModel;
import org.app.latou.hunternote.model.DecorationModel;
import org.app.latou.hunternote.model.MySetModel;
import org.app.latou.hunternote.model.SkillModel;
import org.app.latou.hunternote.tools.DBManager;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** What DBManager stores for the user, and which text column it reads. */
@RunWith(RobolectricTestRunner.class)
public class DBManagerTest {

    @After
    public void tearDown() {
        Ui.finish();
    }

    /**
     * Gets the manager for the Robolectric application at each use.
     */
    private static DBManager db() {
        return DBManager.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aSavedSetIsReadBackWhole() {
        MySetModel set = new MySetModel();
        set.name = "Test set";
        // The middle entry is an ArmorModel with no fields set. It must come back in its place
        // with id 0, so the list still holds three entries.
        set.armorList = new ArrayList<>(Arrays.asList(db().queryArmorById(41), new ArmorModel(), db().queryArmorById(43)));
        set.charm = db().queryCharmById(3);
        DecorationModel jewel = db().queryDecorationById(5);
        jewel.amount = 3;
        set.decList = new ArrayList<>(Arrays.asList(jewel));
        SkillModel skill = db().querySkillById(4);
        skill.value = 5;
        set.skillList = new ArrayList<>(Arrays.asList(skill));
        // The weapon slot values 2, 1 and 0 must be read back as the same array, in the same
        // order.
        set.weaponSlots = new int[]{2, 1, 0};
        db().addOneMySet(set);

        MySetModel read = db().queryAllMySets().get(0);
        assertEquals("Test set", read.name);
        assertEquals(3, read.armorList.size());
        assertEquals("Skyrasp Helm", read.armorList.get(0).name);
        assertEquals(0, read.armorList.get(1).id);
        assertEquals(43, read.armorList.get(2).id);
        assertEquals("Warden Charm I", read.charm.name);
        assertEquals(5, read.decList.get(0).id);
        assertEquals(3, read.decList.get(0).amount);
        assertEquals(4, read.skillList.get(0).id);
        assertEquals(5, read.skillList.get(0).value);
        assertArrayEquals(new int[]{2, 1, 0}, read.weaponSlots);

        // reduceOneMySet returns 1 for the single row it removes; after that, no set remains.
        assertEquals(1, db().reduceOneMySet(read.id));
        assertTrue(db().queryAllMySets().isEmpty());
    }

    @Test
    public void aSavedDecorationCountsUpAndDownToItsRemoval() {
        // Two adds of decoration 2 make one row with amount 2, not two rows. Each reduce takes one
        // off, and the last reduce removes the row, so the lookup then returns null.
        db().addOneMyDecoration(2);
        db().addOneMyDecoration(2);
        assertEquals(1, db().queryAllMyDecs().size());
        assertEquals(2, db().queryMyDecorationByDecId(2).decoration.amount);

        db().reduceOneMyDecoration(db().queryMyDecorationByDecId(2));
        assertEquals(1, db().queryMyDecorationByDecId(2).decoration.amount);
        db().reduceOneMyDecoration(db().queryMyDecorationByDecId(2));
        assertNull(db().queryMyDecorationByDecId(2));
    }

    @Test
    public void armorsBySlotsKeepToTheGender() {
        // Every armor returned for slots 1 and Male must not be marked Female. Other gender values
        // pass.
        List<ArmorModel> armors = db().queryArmorsBySlotsAndGender(1, "Male");
        assertFalse(armors.isEmpty());
        for (ArmorModel armor : armors) {
            assertNotEquals("Female", armor.gender);
        }
    }

    @Test
    public void theLocalePicksTheTextColumn() {
        DBManager db = db();
        // zh_CN reads one text column, while zh_TW and bare zh both read another. en_US and the
        // last case read the plain name.
        String[][] cases = {{"zh_CN", "[zh] Grumbleshell"}, {"zh_TW", "[hk] Grumbleshell"},
                {"zh", "[hk] Grumbleshell"}, {"en_US", "Grumbleshell"}, {"", "Grumbleshell"}};
        for (String[] c : cases) {
            db.setLocale(c[0]);
            // The locale tried is the failure message.
            assertEquals(c[0], c[1], db.queryMonsterById(1).name);
        }
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void theDeviceLocaleStoredInTheDatabaseIsTheDefault() {
        assertEquals("[zh] Grumbleshell", db().queryMonsterById(1).name);
    }
}
