/*
 * Wraps one SQLite database, opened through DBHelper, behind a single shared manager that turns
 * rows into model objects. Construction runs updateDataBase, opens a writable handle and reads the
 * stored locale into language, which every later loadTextById call uses as the column name for
 * translated text. Query methods build a Cursor with the helpers near the end, step through it,
 * hand each row to a load method and close it. Load methods resolve numeric text ids through
 * loadTextById and follow foreign ids by calling other query methods, so one row can start many
 * nested queries on the same handle. The user tables my_set and my_decoration are written as
 * delimited strings or counters that the matching load methods read back.
 */
package org.app.latou.hunternote.tools;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.app.latou.hunternote.model.ArmorModel;
import org.app.latou.hunternote.model.ArmorSetModel;
import org.app.latou.hunternote.model.CharmModel;
import org.app.latou.hunternote.model.DecorationModel;
import org.app.latou.hunternote.model.MonsterModel;
import org.app.latou.hunternote.model.MonsterWeaknessModel;
import org.app.latou.hunternote.model.MyDecorationModel;
import org.app.latou.hunternote.model.MySetModel;
import org.app.latou.hunternote.model.SetBonusesModel;
import org.app.latou.hunternote.model.SkillEffectModel;
import org.app.latou.hunternote.model.SkillModel;
import org.app.latou.hunternote.model.WeaponDataModel;
import org.app.latou.hunternote.model.WeaponModel;

/**
 * Every query, load and write method goes through the single mDb handle, and every text lookup
 * depends on the language field set during construction.
 */
public class DBManager {

    /**
     * Shared manager returned by getInstance; it is replaced whenever its handle has been closed.
     */
    private static DBManager instance;

    /**
     * Opened once in the constructor; after closeDB closes it, getInstance builds a whole new
     * manager rather than reopening this one.
     */
    private SQLiteDatabase mDb;
    private DBHelper mDBHelper;
    private Context mContext;
    /**
     * Holds "zh", "zh-rHK" or "en" as chosen by setLocale, and is used directly as a column name
     * when loadTextById reads text tables.
     */
    private String language;


    /**
     * A closed database makes this build a new manager, which reruns updateDataBase and re-reads
     * the locale, so any language chosen earlier through setLocale is replaced by the stored
     * default.
     */
    public static DBManager getInstance(Context context) {
        // instance.mDb is non-null whenever instance is set, because the constructor either
        // assigns it or throws before getInstance can store the object.
        if (instance==null||!instance.mDb.isOpen()) {
            instance = new DBManager(context);
        }
        return instance;
    }

    /**
     * The steps must run in this order: the database update runs before any handle is opened, the
     * handle must be open before queryLocale can read android_metadata, and language must be set
     * before any load method runs.
     */
    private DBManager(Context context) {
        mContext = context;
        mDBHelper = new DBHelper(mContext);

        try {
            // A failed update is turned into an Error, so the caller gets no manager at all rather
            // than one without a usable database.
            mDBHelper.updateDataBase();
        } catch (IOException mIOException) {
            throw new Error("UnableToUpdateDatabase");
        }

        try {
            // A SQLException is rethrown unchanged, so a failed open also leaves instance unset.
            mDb = mDBHelper.getWritableDatabase();
        } catch (SQLException mSQLException) {
            throw mSQLException;
        }

        // Reads the locale stored in the database, not the device setting, so the text language
        // starts from that stored value.
        String defaultLocale = queryLocale();
        setLocale(defaultLocale);
    }



    /**
     * Maps a locale string to a text column name. "zh_CN" and "zh_CNx" give "zh"; any other string
     * starting with "zh", such as "zh_TW", "zh_HK" or plain "zh", gives "zh-rHK"; everything else,
     * including "en_US" and "", gives "en". The locale must be non-null, because Pattern.matcher
     * needs text to match.
     */
    public void setLocale(String locale) {

        if (Pattern.compile("^zh\\w*").matcher(locale).find()) {

            if (Pattern.compile("^zh_CN\\w*").matcher(locale).find()) {
                this.language = "zh";
            } else {
                this.language = "zh-rHK";
            }

        } else this.language = "en";
    }

    /**
     * Serializes the set into comma lists, each ending with a comma. For example, armor ids 3, 0
     * and 7 give "3,0,7,", decoration 12 with amount 2 gives "12*2,", skill 5 with value 3 gives
     * "5+3,", and weapon slots {1,0} give "1,0,". loadMySetModel splits these on commas, and
     * String.split drops the trailing empty piece, so the final comma adds no element. Returns the
     * new row id, or -1 if insert fails.
     */
    public long addOneMySet(MySetModel mySetModel) {
        ContentValues cv = new ContentValues();
        String armors_id = "";
        String decs = "";
        String skillList = "";
        String weapon_slots = "";

        // Each armor writes its id even when it is an empty placeholder, so its position is kept
        // and loadMySetModel can tell it apart from a real piece.
        for (ArmorModel model : mySetModel.armorList) {
            armors_id += model.id + ",";
        }

        for (DecorationModel model : mySetModel.decList) {
            decs += model.id + "*" + model.amount + ",";
        }

        for (SkillModel model : mySetModel.skillList) {
            skillList += model.id + "+" + model.value + ",";
        }

        for (int value : mySetModel.weaponSlots) {
            weapon_slots += value + ",";
        }

        cv.put("name", mySetModel.name);
        cv.put("armors", armors_id);
        cv.put("decorations", decs);
        cv.put("skills", skillList);
        // The set must have a charm object here, because its id is read directly; loadMySetModel
        // treats a stored id of 0 as no charm.
        cv.put("charm_id", mySetModel.charm.id);
        cv.put("weapon_slots", weapon_slots);

        return mDb.insert("my_set", null, cv);
    }

    /**
     * Removes by row id and returns how many rows were deleted, which is 0 when no row has that
     * id.
     */
    public long reduceOneMySet(int id) {
        return mDb.delete("my_set", "id=?", new String[]{id + ""});
    }

    /**
     * The argument is a decoration id matched against dec_id, not a my_decoration row id. With no
     * row yet, a new row with amount 1 is inserted and the insert row id is returned. Otherwise
     * the stored amount goes up by one (for example, 2 becomes 3) and the number of rows updated
     * is returned, so the meaning of the result depends on which branch ran.
     */
    public long addOneMyDecoration(int id) {

        MyDecorationModel model = queryMyDecorationByDecId(id);
        ContentValues cv = new ContentValues();
        if (model == null) {
            cv.put("dec_id", id);
            cv.put("dec_amount", 1);
            return mDb.insert("my_decoration", null, cv);
        } else {
            cv.put("dec_amount", model.decoration.amount + 1);
            return mDb.update("my_decoration", cv, "dec_id=?", new String[] {id + ""});
        }
    }

    /**
     * Works on the my_decoration row id and trusts the amount already held in the model instead of
     * reading it again. If that amount is 1 the row is deleted; otherwise, for example, 3 is
     * written back as 2. The result is the number of rows affected.
     */
    public long reduceOneMyDecoration(MyDecorationModel model) {
        ContentValues cv = new ContentValues();
        if (model.decoration.amount-1 == 0) {
            return mDb.delete("my_decoration", "id=?", new String[] {model.id + ""} );
        } else {
            cv.put("dec_amount", model.decoration.amount - 1);
            return mDb.update("my_decoration", cv, "id=?", new String[]{model.id + ""});
        }
    }

    /**
     * Returns null when no my_set row has this id.
     */
    public MySetModel queryMySetModelById(int id) {
        MySetModel mySetModel = null;
        Cursor cursor = queryByIdCursor("my_set", id);
        if (cursor.moveToNext()) {
            mySetModel = loadMySetModel(cursor);
        }
        cursor.close();
        return mySetModel;
    }

    /**
     * A single monster is loaded with its three images, unlike queryAllMonster, which skips them
     * to keep list rows light.
     */
    public MonsterModel queryMonsterById(int id) {
        MonsterModel model = null;
        Cursor cursor = queryByIdCursor("monster", id);
        if (cursor.moveToNext()) {
            model = loadMonsterModel(cursor, true);
        }
        cursor.close();
        return model;
    }

    public List<MonsterModel> queryAllMonster() {
        List<MonsterModel> monsterModelList = new ArrayList<>();
        Cursor cursor = queryAllCursor("monster");
        while (cursor.moveToNext()) {
            // List entries leave icon, img and weaknessImg unset because withImg is false.
            monsterModelList.add(loadMonsterModel(cursor, false));
        }
        cursor.close();

        return monsterModelList;
    }

    /**
     * Gives every weakness row for one monster, or an empty list when it has none.
     */
    public List<MonsterWeaknessModel> queryMonsterWeaknessById(int id) {
        Cursor cursor = queryBySingleConditionCursor(
                "monster_weakness",
                "monster_id",
                id + ""
        );

        List<MonsterWeaknessModel> models = new ArrayList<>();
        while (cursor.moveToNext()) {
            models.add(loadMonsterWeaknessModel(cursor));
        }
        cursor.close();

        return models;
    }

    /**
     * Returns null for an unknown id; loadCharmModel uses that null to stop reading charm skills.
     */
    public SkillModel querySkillById(int id) {
        Cursor cursor = queryByIdCursor("skill", id);
        SkillModel skill = null;
        if (cursor.moveToNext()) {
            skill = loadSkillModel(cursor);
        }
        cursor.close();

        return skill;
    }

    public List<SkillModel> queryAllSkill() {
        Cursor cursor = queryAllCursor("skill");
        List<SkillModel> skills = new ArrayList<>();

        while (cursor.moveToNext()) {
            skills.add(loadSkillModel(cursor));
        }
        cursor.close();

        return skills;
    }

    public CharmModel queryCharmById(int id) {
        Cursor cursor = queryByIdCursor("charm", id);
        CharmModel charm = null;
        if (cursor.moveToNext()) {
            charm = loadCharmModel(cursor);
        }
        cursor.close();

        return charm;
    }

    /**
     * A charm is matched whether the skill is in its first or second slot, and a charm that has it
     * in both still comes back as one row.
     */
    public List<CharmModel> queryCharmBySkillId(int skillId) {
        List<CharmModel> charms = new ArrayList<>();
        Cursor cursor = mDb.rawQuery("SELECT * FROM charm " +
                "WHERE charm.skill1_id=" + skillId + " or charm.skill2_id=" + skillId, null);

        while (cursor.moveToNext()) {
            charms.add(loadCharmModel(cursor));
        }
        cursor.close();

        return charms;
    }

    public List<CharmModel> queryAllCharm() {
        List<CharmModel> charms = new ArrayList<>();
        Cursor cursor = queryAllCursor("charm");

        while (cursor.moveToNext()) {
            charms.add(loadCharmModel(cursor));
        }

        cursor.close();
        return charms;
    }

    public List<WeaponModel> queryAllWeapon() {
        List<WeaponModel> weaponModelList = new ArrayList<>();
        Cursor cursor = queryAllCursor("weapon");

        while (cursor.moveToNext()) {
            weaponModelList.add(loadWeaponModel(cursor));
        }

        cursor.close();
        return weaponModelList;
    }

    public WeaponModel queryWeaponById(int id) {
        WeaponModel weapon = null;
        Cursor cursor = queryByIdCursor("weapon", id);
        if (cursor.moveToNext()) {
            weapon = loadWeaponModel(cursor);
        }
        cursor.close();

        return weapon;
    }

    /**
     * Rows for a weapon kind are loaded without images; queryWeaponDataById is the path that
     * decodes img.
     */
    public List<WeaponDataModel> queryWeaponDataByKindId(int kindId) {
        Cursor cursor = queryBySingleConditionCursor(
                "weapon_data",
                "kind",
                kindId + ""
        );

        List<WeaponDataModel> weaponDataModels = new ArrayList<>();
        while (cursor.moveToNext()) {
            weaponDataModels.add(loadWeaponDataModel(cursor, false));
        }
        cursor.close();

        return weaponDataModels;
    }

    public WeaponDataModel queryWeaponDataById(int id) {
        WeaponDataModel weaponData = null;
        Cursor cursor = queryByIdCursor("weapon_data", id);

        if (cursor.moveToNext()) {
            weaponData = loadWeaponDataModel(cursor, true);
        }
        cursor.close();

        return weaponData;
    }

    public List<DecorationModel> queryAllDecoration() {
        List<DecorationModel> decorations = new ArrayList<>();
        Cursor cursor = queryAllCursor("decoration");
        while (cursor.moveToNext()) {
            decorations.add(loadDecorationModel(cursor));
        }
        cursor.close();

        return decorations;
    }

    public DecorationModel queryDecorationById(int id) {
        DecorationModel decoration = null;
        Cursor cursor = queryByIdCursor("decoration", id);
        if (cursor.moveToNext()) {
            decoration = loadDecorationModel(cursor);
        }
        cursor.close();

        return decoration;
    }

    /**
     * Only the first decoration that grants the skill is returned, or null when none does.
     */
    public DecorationModel queryDecorationBySkillId(int skillId) {
        DecorationModel decoration = null;
        Cursor cursor = queryBySingleConditionCursor("decoration",
                "skill_id", skillId + "");
        if (cursor.moveToNext()) {
            decoration = loadDecorationModel(cursor);
        }
        cursor.close();

        return decoration;
    }

    /**
     * Sets in the list are loaded without their image; queryArmorSetById loads it.
     */
    public List<ArmorSetModel> queryAllArmorSet() {
        List<ArmorSetModel> armorSetModels = new ArrayList<>();
        Cursor cursor = queryAllCursor("armor_set");
        while (cursor.moveToNext()) {
            armorSetModels.add(loadArmorSetModel(cursor, false));
        }
        cursor.close();

        return armorSetModels;
    }

    public ArmorSetModel queryArmorSetById(int id) {
        ArmorSetModel armorSetModel = null;
        Cursor cursor = queryByIdCursor("armor_set", id);
        if (cursor.moveToNext()) {
            armorSetModel = loadArmorSetModel(cursor, true);
        }
        cursor.close();

        return armorSetModel;
    }

    public ArmorModel queryArmorById(int id) {
        ArmorModel armor = null;
        Cursor cursor = queryByIdCursor("armor", id);

        if (cursor.moveToNext()) {
            armor = loadArmorModel(cursor);
        }
        cursor.close();

        return armor;
    }

    public List<ArmorModel> queryArmorsBySetId(int setId) {
        List<ArmorModel> armors = new ArrayList<>();
        Cursor cursor = queryBySingleConditionCursor(
                "armor",
                "set_id",
                setId + ""
        );

        while (cursor.moveToNext()) {
            armors.add(loadArmorModel(cursor));
        }
        cursor.close();

        return armors;
    }

    /**
     * Finds armor that carries the skill in either slot and fits the gender. Rows marked 'all'
     * match every gender. The given gender is passed through StringTool.firstWordLow and bound as
     * a query argument.
     */
    public List<ArmorModel> queryArmorsBySkillAndGender(int skillId, String gender) {
        List<ArmorModel> models = new ArrayList<>();
        Cursor cursor = mDb.rawQuery("SELECT * FROM armor "
                + "WHERE (armor.skill1_id=" + skillId + " "
                + "or armor.skill2_id=" + skillId + ") and "
                + "(armor.gender='all' "
                + "or armor.gender=?)",
                new String[]{StringTool.firstWordLow(gender)}
        );

        while (cursor.moveToNext()) {
            models.add(loadArmorModel(cursor));
        }
        cursor.close();

        return models;
    }

    /**
     * Same gender rule as queryArmorsBySkillAndGender, but here the converted gender is written
     * into the SQL text instead of being bound, and slots must equal the stored value exactly.
     */
    public List<ArmorModel> queryArmorsBySlotsAndGender(int slots, String gender) {
        List<ArmorModel> models = new ArrayList<>();
        Cursor cursor = mDb.rawQuery("SELECT * FROM armor "
                + "WHERE armor.slots=" + slots + " and "
                + "(armor.gender='all' "
                + "or armor.gender='"
                + StringTool.firstWordLow(gender) + "')",
                null
        );

        while (cursor.moveToNext()) {
            models.add(loadArmorModel(cursor));
        }
        cursor.close();

        return models;
    }

    /**
     * The set bonus id is compared against a quoted literal, while gender is bound as an argument,
     * as in queryArmorsBySkillAndGender.
     */
    public List<ArmorModel> queryArmorsBySetBonusesIdAndGender(int setBonusesId, String gender) {
        List<ArmorModel> models = new ArrayList<>();
        Cursor cursor = mDb.rawQuery("SELECT * FROM armor "
                        + "WHERE armor.set_bonuses_id='"
                        + setBonusesId + "' and "
                        + "(armor.gender='all' "
                        + "or armor.gender=?)",
                new String[]{StringTool.firstWordLow(gender)}
        );

        while (cursor.moveToNext()) {
            models.add(loadArmorModel(cursor));
        }
        cursor.close();

        return models;
    }

    public SetBonusesModel querySetBonusesById(int id) {
        SetBonusesModel setBonusesModel = null;
        Cursor cursor = queryByIdCursor("set_bonuses", id);

        if (cursor.moveToNext()) {
            setBonusesModel = loadSetBonusesModel(cursor);
        }
        cursor.close();

        return setBonusesModel;
    }

    /**
     * Each stored set is fully rebuilt through loadMySetModel, which runs further queries for its
     * skills, armor, decorations and charm.
     */
    public List<MySetModel> queryAllMySets() {
        List<MySetModel> mySetModelList = new ArrayList<>();
        Cursor cursor = queryAllCursor("my_set");

        while (cursor.moveToNext()) {
            mySetModelList.add(loadMySetModel(cursor));
        }
        cursor.close();

        return mySetModelList;
    }

    /**
     * Each owned decoration is joined to its full DecorationModel through loadMyDecorationModel.
     */
    public List<MyDecorationModel> queryAllMyDecs() {
        List<MyDecorationModel> myDecorationModelList = new ArrayList<>();
        Cursor cursor = queryAllCursor("my_decoration");

        while (cursor.moveToNext()) {
            myDecorationModelList.add(loadMyDecorationModel(cursor));
        }

        cursor.close();
        return myDecorationModelList;
    }

    /**
     * addOneMyDecoration relies on this to decide between insert and update: null means no row
     * exists yet for the decoration id, and otherwise the first matching row is used.
     */
    public MyDecorationModel queryMyDecorationByDecId(int decoration_id) {
        MyDecorationModel myDecorationModel = null;
        Cursor cursor = queryBySingleConditionCursor(
                "my_decoration",
                "dec_id",
                decoration_id + ""
        );

        if (cursor.moveToNext()) {
            myDecorationModel = loadMyDecorationModel(cursor);
        }
        cursor.close();

        return myDecorationModel;
    }

    /**
     * The first row of android_metadata supplies the default locale. With no rows the result is
     * "", which setLocale treats as English.
     */
    public String queryLocale() {
        String result = "";
        Cursor cursor = queryAllCursor("android_metadata");
        if (cursor.moveToNext()) {
            result = cursor.getString(cursor.getColumnIndex("locale"));
        }
        cursor.close();

        return result;
    }

    /**
     * Reads the text column named by language, so language must match a column of tableName.
     * Returns "" when no row has that id, and null when the row exists but the column is NULL.
     */
    public String loadTextById(String tableName, int id) {
        String result = "";
        // The id is built into the SQL through queryBySingleConditionCursor, so only the numeric
        // id reaches the statement text.
        Cursor cursor = queryBySingleConditionCursor(tableName, "id", id + "");

        if (cursor.moveToNext()) {
            // The column is chosen by the current language, so the same id gives Chinese or
            // English text depending on setLocale.
            result = cursor.getString(cursor.getColumnIndex(language));
        }
        cursor.close();


        return result;
    }

    // format: id*quantity,...
    public String[] loadItemByStr(String inputStr) {
        // Returns null for null or "" input, so callers get no array at all rather than an empty
        // one.
        String[] strs = null;
        if (inputStr == null || inputStr.equals("")) {
            return null;
        }
        // Example: "101*2,205*1" becomes ["<text_item 101>*2", "<text_item 205>*1"]. A trailing
        // comma adds nothing because split drops trailing empty pieces.
        String[] result = inputStr.split(",");
        strs = new String[result.length];

        for (int i=0; i<result.length; i++) {
            String str = result[i];
            // An empty piece in the middle, as in "101*2,,205*1", is skipped and leaves a null
            // entry at that position in the result.
            if (!str.equals("")) {
                String text = loadTextById("text_item",
                        Integer.parseInt(str.split("\\*")[0]));
                // Everything after the id, including the '*', is kept, so "101*2" becomes the item
                // text followed by "*2", and a piece with no '*' becomes the bare text. The part
                // before '*' must be a number or parseInt throws.
                strs[i] = text + str.substring(str.split("\\*")[0].length());
            }

        }

        return strs;
    }

    /**
     * Copies numeric and string columns as stored, and turns the name and species ids into text in
     * the current language.
     */
    public MonsterModel loadMonsterModel(Cursor cursor, boolean withImg) {
        MonsterModel model = new MonsterModel();
        model.id = cursor.getInt(cursor.getColumnIndex("id"));
        model.baseHp = cursor.getInt(cursor.getColumnIndex("base_hp"));
        model.captureHp = cursor.getInt(cursor.getColumnIndex("capture_hp"));
        model.smallCrown = cursor.getFloat(cursor.getColumnIndex("small_crown"));
        model.silverCrown = cursor.getFloat(cursor.getColumnIndex("silver_crown"));
        model.goldCrown = cursor.getFloat(cursor.getColumnIndex("gold_crown"));
        model.elementFire = cursor.getString(cursor.getColumnIndex("element_fire"));
        model.elementWater = cursor.getString(cursor.getColumnIndex("element_water"));
        model.elementThunder = cursor.getString(cursor.getColumnIndex("element_thunder"));
        model.elementIce = cursor.getString(cursor.getColumnIndex("element_ice"));
        model.elementDragon = cursor.getString(cursor.getColumnIndex("element_dragon"));
        model.ailmentPoison = cursor.getString(cursor.getColumnIndex("ailment_poison"));
        model.ailmentSleep = cursor.getString(cursor.getColumnIndex("ailment_sleep"));
        model.ailmentParalysis = cursor.getString(cursor.getColumnIndex("ailment_paralysis"));
        model.ailmentBlast = cursor.getString(cursor.getColumnIndex("ailment_blast"));
        model.ailmentStun = cursor.getString(cursor.getColumnIndex("ailment_stun"));

        // Image blobs are decoded only when asked, because each decode builds a bitmap; list
        // queries pass false.
        if (withImg) {
            model.icon = BitmapTool.blob2Bitmap(cursor.getBlob(cursor.getColumnIndex("icon")));
            model.img = BitmapTool.blob2Bitmap(cursor.getBlob(cursor.getColumnIndex("img")));
            model.weaknessImg = BitmapTool.blob2Bitmap(cursor.getBlob(cursor.getColumnIndex("img_weakness")));
        }
        model.name = loadTextById("text_monster_name",
                cursor.getInt(cursor.getColumnIndex("name")));
        model.species = loadTextById("text_others",
                cursor.getInt(cursor.getColumnIndex("species")));
        return model;
    }

    public MonsterWeaknessModel loadMonsterWeaknessModel(Cursor cursor) {
        MonsterWeaknessModel model = new MonsterWeaknessModel();

        model.id = cursor.getInt(cursor.getColumnIndex("id"));
        model.monsterId = cursor.getInt(cursor.getColumnIndex("monster_id"));
        model.cut = cursor.getString(cursor.getColumnIndex("cut"));
        model.blunt = cursor.getString(cursor.getColumnIndex("blunt"));
        model.ammo = cursor.getString(cursor.getColumnIndex("ammo"));
        model.fir = cursor.getString(cursor.getColumnIndex("fir"));
        model.wat = cursor.getString(cursor.getColumnIndex("wat"));
        model.thn = cursor.getString(cursor.getColumnIndex("thn"));
        model.ice = cursor.getString(cursor.getColumnIndex("ice"));
        model.drg = cursor.getString(cursor.getColumnIndex("drg"));
        model.stun = cursor.getString(cursor.getColumnIndex("stun"));
        model.sever = cursor.getString(cursor.getColumnIndex("sever"));
        model.flinch = cursor.getString(cursor.getColumnIndex("flinch"));
        model.wound = cursor.getString(cursor.getColumnIndex("wound"));
        model.part = loadTextById("text_monster_part",
                cursor.getInt(cursor.getColumnIndex("part")));
        model.kinsectExtract = loadTextById("text_others",
                cursor.getInt(cursor.getColumnIndex("kinsect_extract")));

        return model;
    }

    /**
     * Builds a skill with translated name, species and description, its "from" list, and its level
     * effects. Each call creates a new SkillModel, so callers can set value on the result without
     * affecting other loads.
     */
    public SkillModel loadSkillModel(Cursor cursor) {
        SkillModel skillModel = new SkillModel();

        skillModel.id = cursor.getInt(cursor.getColumnIndex("id"));
        skillModel.name = loadTextById("text_skill_name",
                cursor.getInt(cursor.getColumnIndex("name_id")));
        skillModel.type = cursor.getInt(cursor.getColumnIndex("type"));
        skillModel.species = loadTextById("text_others",
                cursor.getInt(cursor.getColumnIndex("species")));
        skillModel.description = loadTextById("text_skill_effect",
                cursor.getInt(cursor.getColumnIndex("description")));
        String from = cursor.getString(cursor.getColumnIndex("from"));
        // A NULL "from" column stays null instead of becoming an empty array.
        skillModel.from = from == null?  null : from.split(",");

        List<SkillEffectModel> skillEffects = new ArrayList<>();
        // Reads lv1_effect through lv7_effect in order and stops at the first level whose text
        // lookup is null or "". For example, if levels 1 to 3 have text and level 4 has none, the
        // skill gets three effects and any text at levels 5 to 7 is ignored.
        int lv = 1;
        while (lv <= 7) {
            String effect = loadTextById("text_skill_effect",
                    cursor.getInt(cursor.getColumnIndex("lv"+lv+"_effect")));
            if (effect == null || effect.equals("")) {
                break;
            }
            skillEffects.add(new SkillEffectModel(lv, effect));
            lv++;
        }
        skillModel.skillEffects = skillEffects;

        return skillModel;
    }

    /**
     * Builds a charm with translated texts, its craft materials and up to two skills with their
     * values.
     */
    public CharmModel loadCharmModel(Cursor cursor) {
        CharmModel charmModel = new CharmModel();

        charmModel.id = cursor.getInt(cursor.getColumnIndex("id"));

        charmModel.series = loadTextById("text_charm",
                cursor.getInt(cursor.getColumnIndex("series")));

        charmModel.name = loadTextById("text_charm",
                cursor.getInt(cursor.getColumnIndex("name")));

        charmModel.species = loadTextById("text_others",
                cursor.getInt(cursor.getColumnIndex("species")));

        charmModel.materials = loadItemByStr(
                cursor.getString(cursor.getColumnIndex("materials_craft")));

        // Stops at the first missing skill, so when skill1_id has no skill row, skill2 is not read
        // even if it is set.
        charmModel.skillList = new ArrayList<>();
        for (int i=1; i<=2; i++) {
            SkillModel skill =
                    querySkillById(cursor.getInt(cursor.getColumnIndex("skill" + i + "_id")));
            if (skill == null) {
                break;
            }
            // The value is stored on the fresh SkillModel from querySkillById, so charms sharing a
            // skill do not overwrite each other's values.
            skill.value = cursor.getInt(cursor.getColumnIndex("skill" + i + "_value"));
            charmModel.skillList.add(skill);
        }

        return charmModel;
    }

    /**
     * All three images are decoded on every call, including in queryAllWeapon.
     */
    public WeaponModel loadWeaponModel(Cursor cursor) {
        WeaponModel model = new WeaponModel();

        model.id = cursor.getInt(cursor.getColumnIndex("id"));
        model.iconb = BitmapTool.blob2Bitmap(cursor.getBlob(cursor.getColumnIndex("icon_b")));
        model.icons = BitmapTool.blob2Bitmap(cursor.getBlob(cursor.getColumnIndex("icon_s")));
        model.img = BitmapTool.blob2Bitmap(cursor.getBlob(cursor.getColumnIndex("img")));
        model.name = loadTextById("text_weapon_type",
                cursor.getInt(cursor.getColumnIndex("name")));

        return model;
    }

    /**
     * Fills a weapon row: sharpness, type-specific texts, ammo tables, coatings, element, slots,
     * parent and materials. Only the image depends on withImg.
     */
    public WeaponDataModel loadWeaponDataModel(Cursor cursor, boolean withImg) {
        WeaponDataModel model = new WeaponDataModel();

        if (withImg) {
            model.img = BitmapTool.blob2Bitmap(cursor.getBlob(cursor.getColumnIndex("img")));
        }
        model.id = cursor.getInt(cursor.getColumnIndex("id"));
        model.name = loadTextById("text_weapon",
                cursor.getInt(cursor.getColumnIndex("name_id")));
        model.rare = cursor.getInt(cursor.getColumnIndex("rare"));
        model.attackDisplay = cursor.getInt(cursor.getColumnIndex("attack_display"));
        // kind is read as text and parsed, so it must hold a number; it is the same value
        // queryWeaponDataByKindId filters on.
        model.kindId = Integer.parseInt(cursor.getString(cursor.getColumnIndex("kind")));
        model.affinity = cursor.getString(cursor.getColumnIndex("affinity"));
        model.sharpnessRed = cursor.getInt(cursor.getColumnIndex("sharpness_red"));
        model.sharpnessOrange = cursor.getInt(cursor.getColumnIndex("sharpness_orange"));
        model.sharpnessYellow = cursor.getInt(cursor.getColumnIndex("sharpness_yellow"));
        model.sharpnessGreen = cursor.getInt(cursor.getColumnIndex("sharpness_green"));
        model.sharpnessBlue = cursor.getInt(cursor.getColumnIndex("sharpness_blue"));
        model.sharpnessWhite = cursor.getInt(cursor.getColumnIndex("sharpness_white"));
        model.notes = cursor.getString(cursor.getColumnIndex("notes"));
        model.shellingType = loadTextById("text_others",
                cursor.getInt(cursor.getColumnIndex("shelling_type")));
        model.shellingLevel = cursor.getInt(cursor.getColumnIndex("shelling_level"));
        model.phialType = loadTextById("text_others",
                cursor.getInt(cursor.getColumnIndex("phial_type")));
        // A NULL phial_value becomes "", so callers can use the string without a null check.
        model.phialValue = cursor.getString(cursor.getColumnIndex("phial_value"))==null? "":
                cursor.getString(cursor.getColumnIndex("phial_value"));
        model.kinsectBonus = loadTextById("text_others",
                cursor.getInt(cursor.getColumnIndex("kinsect_bonus")));
        model.deviation = loadTextById("text_others",
                cursor.getInt(cursor.getColumnIndex("deviation")));
        model.specialAmmo = loadTextById("text_others",
                cursor.getInt(cursor.getColumnIndex("special_ammo")));
        // Each ammo table is a string of single digits; for example "302" gives {3,0,2}, and NULL
        // or "" gives null.
        model.ammoNormal = strParse2IntArray(cursor.getString(
                cursor.getColumnIndex("ammo_normal")));
        model.ammoPiercing = strParse2IntArray(cursor.getString(
                cursor.getColumnIndex("ammo_piercing")));
        model.ammoSpread = strParse2IntArray(cursor.getString(
                cursor.getColumnIndex("ammo_spread")));
        model.ammoSticky = strParse2IntArray(cursor.getString(
                cursor.getColumnIndex("ammo_sticky")));
        model.ammoCluster = strParse2IntArray(cursor.getString(
                cursor.getColumnIndex("ammo_cluster")));
        model.ammoRecover = strParse2IntArray(cursor.getString(
                cursor.getColumnIndex("ammo_recover")));
        model.ammoPoison = strParse2IntArray(cursor.getString(
                cursor.getColumnIndex("ammo_poison")));
        model.ammoParalysis = strParse2IntArray(cursor.getString(
                cursor.getColumnIndex("ammo_paralysis")));
        model.ammoSleep = strParse2IntArray(cursor.getString(
                cursor.getColumnIndex("ammo_sleep")));
        model.ammoExhaust = strParse2IntArray(cursor.getString(
                cursor.getColumnIndex("ammo_exhaust")));
        // Single-value ammo columns give 0 for NULL or "".
        model.ammoFlaming = strParse2Int(cursor.getString(
                cursor.getColumnIndex("ammo_flaming")));
        model.ammoWater = strParse2Int(cursor.getString(
                cursor.getColumnIndex("ammo_water")));
        model.ammoFreeze = strParse2Int(cursor.getString(
                cursor.getColumnIndex("ammo_freeze")));
        model.ammoThunder = strParse2Int(cursor.getString(
                cursor.getColumnIndex("ammo_thunder")));
        model.ammoDragon = strParse2Int(cursor.getString(
                cursor.getColumnIndex("ammo_dragon")));
        model.ammoSlicing = strParse2Int(cursor.getString(
                cursor.getColumnIndex("ammo_slicing")));
        model.ammoWyvern = strParse2Int(cursor.getString(
                cursor.getColumnIndex("ammo_wyvern")));
        model.ammoDemon = strParse2Int(cursor.getString(
                cursor.getColumnIndex("ammo_demon")));
        model.ammoArmor = strParse2Int(cursor.getString(
                cursor.getColumnIndex("ammo_armor")));
        model.ammoTranq = strParse2Int(cursor.getString(
                cursor.getColumnIndex("ammo_tranq")));
        // Coating flags are true only for the text "true" in any letter case; NULL, "" and
        // anything else give false.
        model.coatingSle = str2Boolean(cursor.getString(
                cursor.getColumnIndex("coating_sle")));
        model.coatingPoi = str2Boolean(cursor.getString(
                cursor.getColumnIndex("coating_poi")));
        model.coatingPar = str2Boolean(cursor.getString(
                cursor.getColumnIndex("coating_par")));
        model.coatingCls = str2Boolean(cursor.getString(
                cursor.getColumnIndex("coating_cls")));
        model.coatingBla = str2Boolean(cursor.getString(
                cursor.getColumnIndex("coating_bla")));
        model.coatingPow = str2Boolean(cursor.getString(
                cursor.getColumnIndex("coating_pow")));
        String elementAwakeStr = cursor.getString(cursor.getColumnIndex("element_awake"));

        // Element type and value are read only when element_awake has text. "True" sets true and
        // "False" sets false; any other non-empty text leaves elementAwake as it was while still
        // loading the element type and value.
        if (elementAwakeStr != null && !elementAwakeStr.equals("")) {
            if (elementAwakeStr.equals("True")) {
                model.elementAwake = true;
            } else if (elementAwakeStr.equals("False")) {
                model.elementAwake = false;
            }

            model.elementType = loadTextById("text_others",
                    cursor.getInt(cursor.getColumnIndex("element_type")));
            model.elementValue = cursor.getString(cursor.getColumnIndex("element_value"));

        }

        // One slot per character, with '-' meaning an empty slot; for example "31-" gives {3,1,0}.
        // The column must be non-null, and every character other than '-' must be a digit.
        char[] tmpSlots = cursor.getString(cursor.getColumnIndex("slots")).toCharArray();
        int[] slots = new int[tmpSlots.length];
        for (int i=0; i<tmpSlots.length; i++) {
            if (tmpSlots[i] == '-') {
                slots[i] = 0;
            } else {
                slots[i] = Integer.parseInt(tmpSlots[i] + "");
            }
        }

        model.slots = slots;

        String parentId = cursor.getString(cursor.getColumnIndex("parent"));
        // A missing parent is stored as 0 rather than left unset.
        if (parentId == null || parentId.equals("")) {
            model.parentId = 0;
        } else {
            model.parentId = Integer.parseInt(parentId);
        }

        model.materialsCraft =
                loadItemByStr(cursor.getString(cursor.getColumnIndex("materials_craft")));
        model.materialsUpgrade =
                loadItemByStr(cursor.getString(cursor.getColumnIndex("materials_upgrade")));


        return model;
    }

    /**
     * Builds a decoration with its translated name, the skill it grants with the value it grants,
     * and its four fs rates.
     */
    public DecorationModel loadDecorationModel(Cursor cursor) {
        DecorationModel model = new DecorationModel();

        model.id = cursor.getInt(cursor.getColumnIndex("id"));
        model.name = loadTextById("text_dec",
                cursor.getInt(cursor.getColumnIndex("name")));
        model.rare = cursor.getInt(cursor.getColumnIndex("rare"));
        model.slots = cursor.getInt(cursor.getColumnIndex("slots"));
        // The decoration's skill_id must exist in the skill table, because the value is assigned
        // to the returned skill directly.
        SkillModel skill = querySkillById(cursor.getInt(cursor.getColumnIndex("skill_id")));
        skill.value = cursor.getInt(cursor.getColumnIndex("skill_value"));
        model.skill = skill;
        model.fsMysterious = cursor.getFloat(cursor.getColumnIndex("mysterious_fs"));
        model.fsGlowing = cursor.getFloat(cursor.getColumnIndex("glowing_fs"));
        model.fsWorn = cursor.getFloat(cursor.getColumnIndex("worn_fs"));
        model.fsWarped = cursor.getFloat(cursor.getColumnIndex("warped_fs"));

        return model;
    }

    /**
     * Builds an armor set. The raw name column is read first and later replaced by the translated
     * text from text_armor.
     */
    public ArmorSetModel loadArmorSetModel(Cursor cursor, boolean withImg) {
        ArmorSetModel model = new ArmorSetModel();

        model.id = cursor.getInt(cursor.getColumnIndex("id"));
        model.name = cursor.getString(cursor.getColumnIndex("name"));
        model.rare = cursor.getInt(cursor.getColumnIndex("rare"));
        String gender = cursor.getString(cursor.getColumnIndex("gender"));
        // "all" is shown as "Male/Female"; any other gender is passed through
        // StringTool.firstWordUp.
        model.gender = gender.equals("all")? "Male/Female":StringTool.firstWordUp(gender);
        int setBonuses = cursor.getInt(cursor.getColumnIndex("set_bonuses_id"));
        // A set bonus id of 0 leaves setBonuses unset without running a query.
        if (setBonuses != 0) {
            model.setBonuses = querySetBonusesById(setBonuses);
        }
        if (withImg) {
            // A NULL image blob gives a null img instead of being decoded.
            model.img = cursor.getBlob(cursor.getColumnIndex("img")) == null? null:
                    BitmapTool.blob2Bitmap(cursor.getBlob(cursor.getColumnIndex("img")));
        }
        model.name = loadTextById("text_armor",
                cursor.getInt(cursor.getColumnIndex("name")));

        return model;
    }

    /**
     * Builds one armor piece with its translated name, slots, gender label, skills with values,
     * set bonus, resistances and craft materials.
     */
    public ArmorModel loadArmorModel(Cursor cursor) {
        ArmorModel model = new ArmorModel();

        model.id = cursor.getInt(cursor.getColumnIndex("id"));
        model.name = loadTextById("text_armor",
                cursor.getInt(cursor.getColumnIndex("name_id")));
        model.rare = cursor.getInt(cursor.getColumnIndex("rare"));
        model.set_id = cursor.getInt(cursor.getColumnIndex("set_id"));
        model.price = cursor.getInt(cursor.getColumnIndex("price"));
        model.piece = cursor.getString(cursor.getColumnIndex("piece"));
        // Uses the same slot encoding as weapons: one digit per slot, with '-' meaning an empty
        // slot.
        char[] tmpSlots = cursor.getString(cursor.getColumnIndex("slots")).toCharArray();

        int[] slots = new int[tmpSlots.length];
        for (int i=0; i<tmpSlots.length; i++) {
            if (tmpSlots[i] == '-') {
                slots[i] = 0;
            } else {
                slots[i] = Integer.parseInt(tmpSlots[i] + "");
            }
        }
        model.slots = slots;

        String gender = cursor.getString(cursor.getColumnIndex("gender"));
        model.gender = gender.equals("all")? "Male/Female":StringTool.firstWordUp(gender);
        model.defense = cursor.getInt(cursor.getColumnIndex("defense"));
        // Each piece has two skill positions, and an id of 0 marks an empty one that is skipped.
        int[] skillIds = {
                cursor.getInt(cursor.getColumnIndex("skill1_id")),
                cursor.getInt(cursor.getColumnIndex("skill2_id")),
        };

        model.skillList = new ArrayList<>();
        for (int i=0; i<skillIds.length; i++) {
            if (skillIds.length <= 0 || skillIds[i] == 0) {
                continue;
            }
            SkillModel skill = querySkillById(skillIds[i]);
            // For a used skill position, the matching value column is read as text and must parse
            // as an integer.
            skill.value = Integer.parseInt(cursor.getString(
                    cursor.getColumnIndex("skill" + (i+1) + "_value")));
            model.skillList.add(skill);
        }

        // Unlike loadArmorSetModel, the lookup runs even for id 0; querySetBonusesById returns
        // null when no row has the id.
        model.setBonuses = querySetBonusesById(cursor.getInt(cursor.getColumnIndex("set_bonuses_id")));

        model.vsFire = cursor.getInt(cursor.getColumnIndex("vs_fire"));
        model.vsWater = cursor.getInt(cursor.getColumnIndex("vs_water"));
        model.vsIce = cursor.getInt(cursor.getColumnIndex("vs_ice"));
        model.vsThunder = cursor.getInt(cursor.getColumnIndex("vs_thunder"));
        model.vsDragon = cursor.getInt(cursor.getColumnIndex("vs_dragon"));

        model.materials = loadItemByStr(cursor.getString(cursor.getColumnIndex("materials_craft")));
        return model;
    }

    public SetBonusesModel loadSetBonusesModel(Cursor cursor) {
        SetBonusesModel model = new SetBonusesModel();
        model.id = cursor.getInt(cursor.getColumnIndex("id"));
        model.name = loadTextById("text_skill_set",
                cursor.getInt(cursor.getColumnIndex("name")));
        return model;
    }

    /**
     * Reverses addOneMySet: it splits each stored list on commas and rebuilds the models through
     * their query methods, so each referenced id must still exist.
     */
    public MySetModel loadMySetModel(Cursor cursor) {
        MySetModel mySetModel = new MySetModel();
        mySetModel.id = cursor.getInt(cursor.getColumnIndex("id"));
        String skills = cursor.getString(cursor.getColumnIndex("skills"));
        String armors = cursor.getString(cursor.getColumnIndex("armors"));
        String decs = cursor.getString(cursor.getColumnIndex("decorations"));
        String weaponSlots = cursor.getString(cursor.getColumnIndex("weapon_slots"));
        int charmId = cursor.getInt(cursor.getColumnIndex("charm_id"));
        mySetModel.name = cursor.getString(cursor.getColumnIndex("name"));

        mySetModel.skillList = new ArrayList<>();
        // "5+3,9+1," gives skill 5 with value 3 and skill 9 with value 1; pieces with an empty id
        // are skipped.
        String[] skillArray = skills.split(",");
        for (String s : skillArray) {
            if (!s.split("\\+")[0].equals("")) {
                SkillModel skill = querySkillById(Integer.parseInt(s.split("\\+")[0]));
                skill.value = Integer.parseInt(s.split("\\+")[1]);
                mySetModel.skillList.add(skill);
            }
        }

        mySetModel.armorList = new ArrayList<>();
        // An id of "0" keeps its place as a blank ArmorModel, so "3,0,7," gives armor 3, a blank,
        // then armor 7, in that order.
        String[] armorArray = armors.split(",");
        for (String armor : armorArray) {
            if (!armor.equals("0")) {
                ArmorModel model = queryArmorById(Integer.parseInt(armor));
                mySetModel.armorList.add(model);
            } else {
                ArmorModel model = new ArmorModel();
                mySetModel.armorList.add(model);
            }
        }

        mySetModel.decList = new ArrayList<>();
        // "12*2," gives decoration 12 with amount 2; the amount is stored on the DecorationModel
        // itself.
        String[] decArray = decs.split(",");
        for (String decoration : decArray) {
            if (!decoration.split("\\*")[0].equals("")) {
                DecorationModel model = queryDecorationById(
                        Integer.parseInt(decoration.split("\\*")[0])
                );
                model.amount = Integer.parseInt(decoration.split("\\*")[1]);
                mySetModel.decList.add(model);
            }
        }

        // The array length follows the number of pieces, and an empty piece leaves 0 in its place.
        String[] weaponSlotArray = weaponSlots.split(",");
        mySetModel.weaponSlots = new int[weaponSlotArray.length];
        for (int i=0; i<weaponSlotArray.length; i++) {
            String value = weaponSlotArray[i];
            if (!value.equals("")) {
                mySetModel.weaponSlots[i] = Integer.parseInt(value);
            }
        }

        // A stored charm id of 0 leaves charm unset.
        if (charmId != 0) {
            mySetModel.charm = queryCharmById(charmId);
        }
        return mySetModel;
    }

    /**
     * Joins an owned decoration to its decoration row and stores the owned count in
     * decoration.amount, which addOneMyDecoration and reduceOneMyDecoration later read.
     */
    public MyDecorationModel loadMyDecorationModel(Cursor cursor) {
        MyDecorationModel myDecorationModel = new MyDecorationModel();
        myDecorationModel.id = cursor.getInt(cursor.getColumnIndex("id"));
        myDecorationModel.decoration =
                queryDecorationById(cursor.getInt(cursor.getColumnIndex("dec_id")));
        myDecorationModel.decoration.amount =
                cursor.getInt(cursor.getColumnIndex("dec_amount"));

        return myDecorationModel;
    }

    /**
     * The value is written into the SQL unquoted, so it is compared as a number; every caller here
     * passes a number converted to a string.
     */
    public Cursor queryBySingleConditionCursor(String tableName, String key, String value) {
        return mDb.rawQuery("SELECT * FROM " + tableName + " WHERE " + key + "=" + value, null);
    }

    /**
     * Joins the keys with AND, each compared to a ? placeholder, and binds the values in the same
     * order. There must be at least one key, and values must line up with keys one to one.
     */
    public Cursor queryByMultipleConditionCursor(String tablename, String[] keys, String[] values) {
        String sql = "SELECT * FROM " + tablename + " WHERE ";
        for (int i=0; i<keys.length; i++) {
            if (i == 0) {
                sql += keys[i] + "=?";
            } else {
                sql += " AND " + keys[i] + "=?";
            }
        }

        return mDb.rawQuery(sql, values);
    }

    /**
     * Returns a cursor the caller must close; every caller here closes it after reading at most
     * one row.
     */
    public Cursor queryByIdCursor(String tableName, int id) {
        return mDb.rawQuery("SELECT * FROM " + tableName + " WHERE id=" + id, null);
    }

    /**
     * Reads every row of the table in the order SQLite returns it; callers close the cursor after
     * the loop.
     */
    private Cursor queryAllCursor(String tableName) {
        return mDb.rawQuery("SELECT * FROM " + tableName, null);
    }

    /**
     * Every character must be a decimal digit, otherwise parseInt throws.
     */
    private int[] strParse2IntArray(String str) {
        if (str == null || str.equals("")) {
            return null;
        } else {
            char[] array = str.toCharArray();
            int[] result = new int[array.length];
            for (int i=0; i<array.length; i++) {
                result[i] = Integer.parseInt(array[i] + "");
            }

            return result;
        }
    }

    /**
     * NULL and "" both map to 0; any other text must parse as an integer.
     */
    private int strParse2Int(String str) {
        if (str != null) {
            if (str.equals("")) {
                return 0;
            } else {
                return Integer.parseInt(str);
            }
        }
        return 0;
    }

    private boolean str2Boolean(String str) {
        // The explicit checks send NULL and "" straight to false; other text is true only when it
        // equals "true" ignoring case.
        return !(str == null || str.equals("")) && Boolean.parseBoolean(str);


    }

    /**
     * Closes the handle only if it is still open; afterwards getInstance sees it closed and builds
     * a new manager.
     */
    public void closeDB() {
        if (isOpen()) {
            mDb.close();
        }
    }

    /**
     * getInstance uses the same open check to decide whether to replace the shared manager.
     */
    public boolean isOpen() {
        return mDb.isOpen();
    }


}
