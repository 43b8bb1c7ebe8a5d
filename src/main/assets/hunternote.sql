-- Hunter Note bundled data: a small invented sample set (names and numbers are made up).
-- DBHelper runs this script on first start and when its DB_VERSION is raised, in one
-- transaction. Every statement ends with ";" at the end of a line; "--" lines are skipped.
-- Reference tables are dropped and rebuilt; the user's my_set and my_decoration are kept.

-- The user's data --------------------------------------------------------------------
CREATE TABLE IF NOT EXISTS my_set (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, armors TEXT, decorations TEXT, skills TEXT, charm_id INTEGER, weapon_slots TEXT);
CREATE TABLE IF NOT EXISTS my_decoration (id INTEGER PRIMARY KEY AUTOINCREMENT, dec_id INTEGER, dec_amount INTEGER);

-- Android may create android_metadata itself; DBManager reads the locale of its first row.
CREATE TABLE IF NOT EXISTS android_metadata (locale TEXT);
INSERT INTO android_metadata (locale) SELECT 'en_US' WHERE NOT EXISTS (SELECT 1 FROM android_metadata);

-- Text tables: DBManager reads the column named by the locale (en, zh or zh-rHK) ---------
DROP TABLE IF EXISTS text_armor;
CREATE TABLE text_armor (id INTEGER PRIMARY KEY, en TEXT, zh TEXT, "zh-rHK" TEXT);
DROP TABLE IF EXISTS text_charm;
CREATE TABLE text_charm (id INTEGER PRIMARY KEY, en TEXT, zh TEXT, "zh-rHK" TEXT);
DROP TABLE IF EXISTS text_dec;
CREATE TABLE text_dec (id INTEGER PRIMARY KEY, en TEXT, zh TEXT, "zh-rHK" TEXT);
DROP TABLE IF EXISTS text_item;
CREATE TABLE text_item (id INTEGER PRIMARY KEY, en TEXT, zh TEXT, "zh-rHK" TEXT);
DROP TABLE IF EXISTS text_monster_name;
CREATE TABLE text_monster_name (id INTEGER PRIMARY KEY, en TEXT, zh TEXT, "zh-rHK" TEXT);
DROP TABLE IF EXISTS text_monster_part;
CREATE TABLE text_monster_part (id INTEGER PRIMARY KEY, en TEXT, zh TEXT, "zh-rHK" TEXT);
DROP TABLE IF EXISTS text_others;
CREATE TABLE text_others (id INTEGER PRIMARY KEY, en TEXT, zh TEXT, "zh-rHK" TEXT);
DROP TABLE IF EXISTS text_skill_effect;
CREATE TABLE text_skill_effect (id INTEGER PRIMARY KEY, en TEXT, zh TEXT, "zh-rHK" TEXT);
DROP TABLE IF EXISTS text_skill_name;
CREATE TABLE text_skill_name (id INTEGER PRIMARY KEY, en TEXT, zh TEXT, "zh-rHK" TEXT);
DROP TABLE IF EXISTS text_skill_set;
CREATE TABLE text_skill_set (id INTEGER PRIMARY KEY, en TEXT, zh TEXT, "zh-rHK" TEXT);
DROP TABLE IF EXISTS text_weapon;
CREATE TABLE text_weapon (id INTEGER PRIMARY KEY, en TEXT, zh TEXT, "zh-rHK" TEXT);
DROP TABLE IF EXISTS text_weapon_type;
CREATE TABLE text_weapon_type (id INTEGER PRIMARY KEY, en TEXT, zh TEXT, "zh-rHK" TEXT);

-- text_others: species, kinsect extracts, elements, shelling, phials, kinsect bonuses,
-- deviations, special ammo, skill and charm species
INSERT INTO text_others (id, en, zh, "zh-rHK") VALUES (1, 'Stoneback', '[zh] Stoneback', '[hk] Stoneback');
INSERT INTO text_others (id, en, zh, "zh-rHK") VALUES (2, 'Gale Drake', '[zh] Gale Drake', '[hk] Gale Drake');
INSERT INTO text_others (id, en, zh, "zh-rHK") VALUES (3, 'Crimson Essence', '[zh] Crimson Essence', '[hk] Crimson Essence');
INSERT INTO text_others (id, en, zh, "zh-rHK") VALUES (4, 'Pale Essence', '[zh] Pale Essence', '[hk] Pale Essence');
INSERT INTO text_others (id, en, zh, "zh-rHK") VALUES (5, 'Amber Essence', '[zh] Amber Essence', '[hk] Amber Essence');
INSERT INTO text_others (id, en, zh, "zh-rHK") VALUES (6, 'Fire', '[zh] Fire', '[hk] Fire');
INSERT INTO text_others (id, en, zh, "zh-rHK") VALUES (7, 'Water', '[zh] Water', '[hk] Water');
INSERT INTO text_others (id, en, zh, "zh-rHK") VALUES (8, 'Thunder', '[zh] Thunder', '[hk] Thunder');
INSERT INTO text_others (id, en, zh, "zh-rHK") VALUES (9, 'Ice', '[zh] Ice', '[hk] Ice');
INSERT INTO text_others (id, en, zh, "zh-rHK") VALUES (10, 'Dragon', '[zh] Dragon', '[hk] Dragon');
INSERT INTO text_others (id, en, zh, "zh-rHK") VALUES (11, 'Flare Shelling', '[zh] Flare Shelling', '[hk] Flare Shelling');
INSERT INTO text_others (id, en, zh, "zh-rHK") VALUES (12, 'Spray Shelling', '[zh] Spray Shelling', '[hk] Spray Shelling');
INSERT INTO text_others (id, en, zh, "zh-rHK") VALUES (13, 'Force Phial', '[zh] Force Phial', '[hk] Force Phial');
INSERT INTO text_others (id, en, zh, "zh-rHK") VALUES (14, 'Surge Phial', '[zh] Surge Phial', '[hk] Surge Phial');
INSERT INTO text_others (id, en, zh, "zh-rHK") VALUES (15, 'Swift Wings', '[zh] Swift Wings', '[hk] Swift Wings');
INSERT INTO text_others (id, en, zh, "zh-rHK") VALUES (16, 'Heavy Wings', '[zh] Heavy Wings', '[hk] Heavy Wings');
INSERT INTO text_others (id, en, zh, "zh-rHK") VALUES (17, 'Mild', '[zh] Mild', '[hk] Mild');
INSERT INTO text_others (id, en, zh, "zh-rHK") VALUES (18, 'Severe', '[zh] Severe', '[hk] Severe');
INSERT INTO text_others (id, en, zh, "zh-rHK") VALUES (19, 'Spike Shot', '[zh] Spike Shot', '[hk] Spike Shot');
INSERT INTO text_others (id, en, zh, "zh-rHK") VALUES (20, 'Flare Beam', '[zh] Flare Beam', '[hk] Flare Beam');
INSERT INTO text_others (id, en, zh, "zh-rHK") VALUES (21, 'Offense', '[zh] Offense', '[hk] Offense');
INSERT INTO text_others (id, en, zh, "zh-rHK") VALUES (22, 'Defense', '[zh] Defense', '[hk] Defense');
INSERT INTO text_others (id, en, zh, "zh-rHK") VALUES (23, 'Utility', '[zh] Utility', '[hk] Utility');
INSERT INTO text_others (id, en, zh, "zh-rHK") VALUES (24, 'Set Bonus', '[zh] Set Bonus', '[hk] Set Bonus');

INSERT INTO text_monster_name (id, en, zh, "zh-rHK") VALUES (1, 'Grumbleshell', '[zh] Grumbleshell', '[hk] Grumbleshell');
INSERT INTO text_monster_name (id, en, zh, "zh-rHK") VALUES (2, 'Cinderhorn', '[zh] Cinderhorn', '[hk] Cinderhorn');
INSERT INTO text_monster_name (id, en, zh, "zh-rHK") VALUES (3, 'Skyrasp', '[zh] Skyrasp', '[hk] Skyrasp');
INSERT INTO text_monster_name (id, en, zh, "zh-rHK") VALUES (4, 'Thornwing', '[zh] Thornwing', '[hk] Thornwing');

INSERT INTO text_monster_part (id, en, zh, "zh-rHK") VALUES (1, 'Head', '[zh] Head', '[hk] Head');
INSERT INTO text_monster_part (id, en, zh, "zh-rHK") VALUES (2, 'Back', '[zh] Back', '[hk] Back');
INSERT INTO text_monster_part (id, en, zh, "zh-rHK") VALUES (3, 'Tail', '[zh] Tail', '[hk] Tail');
INSERT INTO text_monster_part (id, en, zh, "zh-rHK") VALUES (4, 'Wing', '[zh] Wing', '[hk] Wing');
INSERT INTO text_monster_part (id, en, zh, "zh-rHK") VALUES (5, 'Foreleg', '[zh] Foreleg', '[hk] Foreleg');

INSERT INTO text_item (id, en, zh, "zh-rHK") VALUES (1, 'Amber Resin', '[zh] Amber Resin', '[hk] Amber Resin');
INSERT INTO text_item (id, en, zh, "zh-rHK") VALUES (101, 'Iron Ore', '[zh] Iron Ore', '[hk] Iron Ore');
INSERT INTO text_item (id, en, zh, "zh-rHK") VALUES (102, 'Bone Shard', '[zh] Bone Shard', '[hk] Bone Shard');
INSERT INTO text_item (id, en, zh, "zh-rHK") VALUES (103, 'Ember Scale', '[zh] Ember Scale', '[hk] Ember Scale');
INSERT INTO text_item (id, en, zh, "zh-rHK") VALUES (104, 'Frost Fang', '[zh] Frost Fang', '[hk] Frost Fang');
INSERT INTO text_item (id, en, zh, "zh-rHK") VALUES (105, 'Stone Shell', '[zh] Stone Shell', '[hk] Stone Shell');
INSERT INTO text_item (id, en, zh, "zh-rHK") VALUES (106, 'Gale Feather', '[zh] Gale Feather', '[hk] Gale Feather');
INSERT INTO text_item (id, en, zh, "zh-rHK") VALUES (107, 'Reed Stalk', '[zh] Reed Stalk', '[hk] Reed Stalk');
INSERT INTO text_item (id, en, zh, "zh-rHK") VALUES (108, 'Moth Wing', '[zh] Moth Wing', '[hk] Moth Wing');
INSERT INTO text_item (id, en, zh, "zh-rHK") VALUES (109, 'Bolt Crystal', '[zh] Bolt Crystal', '[hk] Bolt Crystal');
INSERT INTO text_item (id, en, zh, "zh-rHK") VALUES (110, 'Tide Pearl', '[zh] Tide Pearl', '[hk] Tide Pearl');
INSERT INTO text_item (id, en, zh, "zh-rHK") VALUES (111, 'Thornwood', '[zh] Thornwood', '[hk] Thornwood');
INSERT INTO text_item (id, en, zh, "zh-rHK") VALUES (112, 'Cinder Plate', '[zh] Cinder Plate', '[hk] Cinder Plate');
INSERT INTO text_item (id, en, zh, "zh-rHK") VALUES (113, 'Sky Membrane', '[zh] Sky Membrane', '[hk] Sky Membrane');
INSERT INTO text_item (id, en, zh, "zh-rHK") VALUES (114, 'Marsh Hide', '[zh] Marsh Hide', '[hk] Marsh Hide');

INSERT INTO text_weapon_type (id, en, zh, "zh-rHK") VALUES (1, 'Great Sword', '[zh] Great Sword', '[hk] Great Sword');
INSERT INTO text_weapon_type (id, en, zh, "zh-rHK") VALUES (2, 'Hunting Horn', '[zh] Hunting Horn', '[hk] Hunting Horn');
INSERT INTO text_weapon_type (id, en, zh, "zh-rHK") VALUES (3, 'Gunlance', '[zh] Gunlance', '[hk] Gunlance');
INSERT INTO text_weapon_type (id, en, zh, "zh-rHK") VALUES (4, 'Charge Blade', '[zh] Charge Blade', '[hk] Charge Blade');
INSERT INTO text_weapon_type (id, en, zh, "zh-rHK") VALUES (5, 'Insect Glaive', '[zh] Insect Glaive', '[hk] Insect Glaive');
INSERT INTO text_weapon_type (id, en, zh, "zh-rHK") VALUES (6, 'Bow', '[zh] Bow', '[hk] Bow');
INSERT INTO text_weapon_type (id, en, zh, "zh-rHK") VALUES (7, 'Light Bowgun', '[zh] Light Bowgun', '[hk] Light Bowgun');
INSERT INTO text_weapon_type (id, en, zh, "zh-rHK") VALUES (8, 'Heavy Bowgun', '[zh] Heavy Bowgun', '[hk] Heavy Bowgun');

INSERT INTO text_weapon (id, en, zh, "zh-rHK") VALUES (101, 'Ironhew', '[zh] Ironhew', '[hk] Ironhew');
INSERT INTO text_weapon (id, en, zh, "zh-rHK") VALUES (102, 'Ironhew II', '[zh] Ironhew II', '[hk] Ironhew II');
INSERT INTO text_weapon (id, en, zh, "zh-rHK") VALUES (103, 'Emberhew', '[zh] Emberhew', '[hk] Emberhew');
INSERT INTO text_weapon (id, en, zh, "zh-rHK") VALUES (104, 'Frosthew', '[zh] Frosthew', '[hk] Frosthew');
INSERT INTO text_weapon (id, en, zh, "zh-rHK") VALUES (105, 'Bonecleaver', '[zh] Bonecleaver', '[hk] Bonecleaver');
INSERT INTO text_weapon (id, en, zh, "zh-rHK") VALUES (106, 'Bonecleaver II', '[zh] Bonecleaver II', '[hk] Bonecleaver II');
INSERT INTO text_weapon (id, en, zh, "zh-rHK") VALUES (201, 'Reedpipe', '[zh] Reedpipe', '[hk] Reedpipe');
INSERT INTO text_weapon (id, en, zh, "zh-rHK") VALUES (202, 'Reedpipe II', '[zh] Reedpipe II', '[hk] Reedpipe II');
INSERT INTO text_weapon (id, en, zh, "zh-rHK") VALUES (301, 'Bolt Lance', '[zh] Bolt Lance', '[hk] Bolt Lance');
INSERT INTO text_weapon (id, en, zh, "zh-rHK") VALUES (302, 'Bolt Lance II', '[zh] Bolt Lance II', '[hk] Bolt Lance II');
INSERT INTO text_weapon (id, en, zh, "zh-rHK") VALUES (401, 'Tidebreaker', '[zh] Tidebreaker', '[hk] Tidebreaker');
INSERT INTO text_weapon (id, en, zh, "zh-rHK") VALUES (402, 'Stormbreaker', '[zh] Stormbreaker', '[hk] Stormbreaker');
INSERT INTO text_weapon (id, en, zh, "zh-rHK") VALUES (501, 'Mothstaff', '[zh] Mothstaff', '[hk] Mothstaff');
INSERT INTO text_weapon (id, en, zh, "zh-rHK") VALUES (502, 'Mothstaff II', '[zh] Mothstaff II', '[hk] Mothstaff II');
INSERT INTO text_weapon (id, en, zh, "zh-rHK") VALUES (601, 'Thornbow', '[zh] Thornbow', '[hk] Thornbow');
INSERT INTO text_weapon (id, en, zh, "zh-rHK") VALUES (602, 'Thornbow II', '[zh] Thornbow II', '[hk] Thornbow II');
INSERT INTO text_weapon (id, en, zh, "zh-rHK") VALUES (1201, 'Pebble Caster', '[zh] Pebble Caster', '[hk] Pebble Caster');
INSERT INTO text_weapon (id, en, zh, "zh-rHK") VALUES (1202, 'Pebble Caster II', '[zh] Pebble Caster II', '[hk] Pebble Caster II');
INSERT INTO text_weapon (id, en, zh, "zh-rHK") VALUES (1301, 'Boulder Cannon', '[zh] Boulder Cannon', '[hk] Boulder Cannon');

INSERT INTO text_armor (id, en, zh, "zh-rHK") VALUES (1, 'Ironbark', '[zh] Ironbark', '[hk] Ironbark');
INSERT INTO text_armor (id, en, zh, "zh-rHK") VALUES (2, 'Marshweave', '[zh] Marshweave', '[hk] Marshweave');
INSERT INTO text_armor (id, en, zh, "zh-rHK") VALUES (3, 'Marshguard', '[zh] Marshguard', '[hk] Marshguard');
INSERT INTO text_armor (id, en, zh, "zh-rHK") VALUES (4, 'Skyrasp', '[zh] Skyrasp', '[hk] Skyrasp');
INSERT INTO text_armor (id, en, zh, "zh-rHK") VALUES (5, 'Cinderplate', '[zh] Cinderplate', '[hk] Cinderplate');
INSERT INTO text_armor (id, en, zh, "zh-rHK") VALUES (6, 'Cinderveil', '[zh] Cinderveil', '[hk] Cinderveil');
INSERT INTO text_armor (id, en, zh, "zh-rHK") VALUES (111, 'Ironbark Helm', '[zh] Ironbark Helm', '[hk] Ironbark Helm');
INSERT INTO text_armor (id, en, zh, "zh-rHK") VALUES (112, 'Ironbark Mail', '[zh] Ironbark Mail', '[hk] Ironbark Mail');
INSERT INTO text_armor (id, en, zh, "zh-rHK") VALUES (113, 'Ironbark Braces', '[zh] Ironbark Braces', '[hk] Ironbark Braces');
INSERT INTO text_armor (id, en, zh, "zh-rHK") VALUES (114, 'Ironbark Coil', '[zh] Ironbark Coil', '[hk] Ironbark Coil');
INSERT INTO text_armor (id, en, zh, "zh-rHK") VALUES (115, 'Ironbark Greaves', '[zh] Ironbark Greaves', '[hk] Ironbark Greaves');
INSERT INTO text_armor (id, en, zh, "zh-rHK") VALUES (121, 'Marshweave Helm', '[zh] Marshweave Helm', '[hk] Marshweave Helm');
INSERT INTO text_armor (id, en, zh, "zh-rHK") VALUES (122, 'Marshweave Mail', '[zh] Marshweave Mail', '[hk] Marshweave Mail');
INSERT INTO text_armor (id, en, zh, "zh-rHK") VALUES (123, 'Marshweave Braces', '[zh] Marshweave Braces', '[hk] Marshweave Braces');
INSERT INTO text_armor (id, en, zh, "zh-rHK") VALUES (124, 'Marshweave Coil', '[zh] Marshweave Coil', '[hk] Marshweave Coil');
INSERT INTO text_armor (id, en, zh, "zh-rHK") VALUES (125, 'Marshweave Greaves', '[zh] Marshweave Greaves', '[hk] Marshweave Greaves');
INSERT INTO text_armor (id, en, zh, "zh-rHK") VALUES (131, 'Marshguard Helm', '[zh] Marshguard Helm', '[hk] Marshguard Helm');
INSERT INTO text_armor (id, en, zh, "zh-rHK") VALUES (132, 'Marshguard Mail', '[zh] Marshguard Mail', '[hk] Marshguard Mail');
INSERT INTO text_armor (id, en, zh, "zh-rHK") VALUES (133, 'Marshguard Braces', '[zh] Marshguard Braces', '[hk] Marshguard Braces');
INSERT INTO text_armor (id, en, zh, "zh-rHK") VALUES (134, 'Marshguard Coil', '[zh] Marshguard Coil', '[hk] Marshguard Coil');
INSERT INTO text_armor (id, en, zh, "zh-rHK") VALUES (135, 'Marshguard Greaves', '[zh] Marshguard Greaves', '[hk] Marshguard Greaves');
INSERT INTO text_armor (id, en, zh, "zh-rHK") VALUES (141, 'Skyrasp Helm', '[zh] Skyrasp Helm', '[hk] Skyrasp Helm');
INSERT INTO text_armor (id, en, zh, "zh-rHK") VALUES (142, 'Skyrasp Mail', '[zh] Skyrasp Mail', '[hk] Skyrasp Mail');
INSERT INTO text_armor (id, en, zh, "zh-rHK") VALUES (143, 'Skyrasp Braces', '[zh] Skyrasp Braces', '[hk] Skyrasp Braces');
INSERT INTO text_armor (id, en, zh, "zh-rHK") VALUES (144, 'Skyrasp Coil', '[zh] Skyrasp Coil', '[hk] Skyrasp Coil');
INSERT INTO text_armor (id, en, zh, "zh-rHK") VALUES (145, 'Skyrasp Greaves', '[zh] Skyrasp Greaves', '[hk] Skyrasp Greaves');
INSERT INTO text_armor (id, en, zh, "zh-rHK") VALUES (151, 'Cinderplate Helm', '[zh] Cinderplate Helm', '[hk] Cinderplate Helm');
INSERT INTO text_armor (id, en, zh, "zh-rHK") VALUES (152, 'Cinderplate Mail', '[zh] Cinderplate Mail', '[hk] Cinderplate Mail');
INSERT INTO text_armor (id, en, zh, "zh-rHK") VALUES (153, 'Cinderplate Braces', '[zh] Cinderplate Braces', '[hk] Cinderplate Braces');
INSERT INTO text_armor (id, en, zh, "zh-rHK") VALUES (154, 'Cinderplate Coil', '[zh] Cinderplate Coil', '[hk] Cinderplate Coil');
INSERT INTO text_armor (id, en, zh, "zh-rHK") VALUES (155, 'Cinderplate Greaves', '[zh] Cinderplate Greaves', '[hk] Cinderplate Greaves');
INSERT INTO text_armor (id, en, zh, "zh-rHK") VALUES (161, 'Cinderveil Helm', '[zh] Cinderveil Helm', '[hk] Cinderveil Helm');
INSERT INTO text_armor (id, en, zh, "zh-rHK") VALUES (162, 'Cinderveil Mail', '[zh] Cinderveil Mail', '[hk] Cinderveil Mail');
INSERT INTO text_armor (id, en, zh, "zh-rHK") VALUES (163, 'Cinderveil Braces', '[zh] Cinderveil Braces', '[hk] Cinderveil Braces');
INSERT INTO text_armor (id, en, zh, "zh-rHK") VALUES (164, 'Cinderveil Coil', '[zh] Cinderveil Coil', '[hk] Cinderveil Coil');
INSERT INTO text_armor (id, en, zh, "zh-rHK") VALUES (165, 'Cinderveil Greaves', '[zh] Cinderveil Greaves', '[hk] Cinderveil Greaves');

INSERT INTO text_skill_name (id, en, zh, "zh-rHK") VALUES (1, 'Iron Grip', '[zh] Iron Grip', '[hk] Iron Grip');
INSERT INTO text_skill_name (id, en, zh, "zh-rHK") VALUES (2, 'Quick Mend', '[zh] Quick Mend', '[hk] Quick Mend');
INSERT INTO text_skill_name (id, en, zh, "zh-rHK") VALUES (3, 'Flame Ward', '[zh] Flame Ward', '[hk] Flame Ward');
INSERT INTO text_skill_name (id, en, zh, "zh-rHK") VALUES (4, 'Steady Aim', '[zh] Steady Aim', '[hk] Steady Aim');
INSERT INTO text_skill_name (id, en, zh, "zh-rHK") VALUES (5, 'Stone Skin', '[zh] Stone Skin', '[hk] Stone Skin');
INSERT INTO text_skill_name (id, en, zh, "zh-rHK") VALUES (6, 'Trail Sense', '[zh] Trail Sense', '[hk] Trail Sense');
INSERT INTO text_skill_name (id, en, zh, "zh-rHK") VALUES (7, 'Gale Blessing', '[zh] Gale Blessing', '[hk] Gale Blessing');
INSERT INTO text_skill_name (id, en, zh, "zh-rHK") VALUES (8, 'Cinder Pact', '[zh] Cinder Pact', '[hk] Cinder Pact');
INSERT INTO text_skill_name (id, en, zh, "zh-rHK") VALUES (9, 'Cinder Fury', '[zh] Cinder Fury', '[hk] Cinder Fury');

INSERT INTO text_skill_set (id, en, zh, "zh-rHK") VALUES (1, 'Skyrasp Will', '[zh] Skyrasp Will', '[hk] Skyrasp Will');
INSERT INTO text_skill_set (id, en, zh, "zh-rHK") VALUES (2, 'Cinder Will', '[zh] Cinder Will', '[hk] Cinder Will');

INSERT INTO text_charm (id, en, zh, "zh-rHK") VALUES (1, 'Grip Charm', '[zh] Grip Charm', '[hk] Grip Charm');
INSERT INTO text_charm (id, en, zh, "zh-rHK") VALUES (2, 'Grip Charm I', '[zh] Grip Charm I', '[hk] Grip Charm I');
INSERT INTO text_charm (id, en, zh, "zh-rHK") VALUES (3, 'Grip Charm II', '[zh] Grip Charm II', '[hk] Grip Charm II');
INSERT INTO text_charm (id, en, zh, "zh-rHK") VALUES (4, 'Warden Charm', '[zh] Warden Charm', '[hk] Warden Charm');
INSERT INTO text_charm (id, en, zh, "zh-rHK") VALUES (5, 'Warden Charm I', '[zh] Warden Charm I', '[hk] Warden Charm I');
INSERT INTO text_charm (id, en, zh, "zh-rHK") VALUES (6, 'Mender Charm', '[zh] Mender Charm', '[hk] Mender Charm');
INSERT INTO text_charm (id, en, zh, "zh-rHK") VALUES (7, 'Mender Charm I', '[zh] Mender Charm I', '[hk] Mender Charm I');

INSERT INTO text_dec (id, en, zh, "zh-rHK") VALUES (1, 'Grip Jewel', '[zh] Grip Jewel', '[hk] Grip Jewel');
INSERT INTO text_dec (id, en, zh, "zh-rHK") VALUES (2, 'Mend Jewel', '[zh] Mend Jewel', '[hk] Mend Jewel');
INSERT INTO text_dec (id, en, zh, "zh-rHK") VALUES (3, 'Trail Jewel', '[zh] Trail Jewel', '[hk] Trail Jewel');
INSERT INTO text_dec (id, en, zh, "zh-rHK") VALUES (4, 'Ward Jewel', '[zh] Ward Jewel', '[hk] Ward Jewel');
INSERT INTO text_dec (id, en, zh, "zh-rHK") VALUES (5, 'Aim Jewel', '[zh] Aim Jewel', '[hk] Aim Jewel');
INSERT INTO text_dec (id, en, zh, "zh-rHK") VALUES (6, 'Stone Jewel', '[zh] Stone Jewel', '[hk] Stone Jewel');

INSERT INTO text_skill_effect (id, en, zh, "zh-rHK") VALUES (1, 'Steadier hands for heavier swings.', '[zh] Steadier hands for heavier swings.', '[hk] Steadier hands for heavier swings.');
INSERT INTO text_skill_effect (id, en, zh, "zh-rHK") VALUES (2, 'Heals a little faster.', '[zh] Heals a little faster.', '[hk] Heals a little faster.');
INSERT INTO text_skill_effect (id, en, zh, "zh-rHK") VALUES (3, 'Shrugs off heat and flame.', '[zh] Shrugs off heat and flame.', '[hk] Shrugs off heat and flame.');
INSERT INTO text_skill_effect (id, en, zh, "zh-rHK") VALUES (4, 'Keeps shots on target.', '[zh] Keeps shots on target.', '[hk] Keeps shots on target.');
INSERT INTO text_skill_effect (id, en, zh, "zh-rHK") VALUES (5, 'Hardens the hide.', '[zh] Hardens the hide.', '[hk] Hardens the hide.');
INSERT INTO text_skill_effect (id, en, zh, "zh-rHK") VALUES (6, 'Spots tracks from afar.', '[zh] Spots tracks from afar.', '[hk] Spots tracks from afar.');
INSERT INTO text_skill_effect (id, en, zh, "zh-rHK") VALUES (7, 'Three Skyrasp pieces call the wind.', '[zh] Three Skyrasp pieces call the wind.', '[hk] Three Skyrasp pieces call the wind.');
INSERT INTO text_skill_effect (id, en, zh, "zh-rHK") VALUES (8, 'Two Cinder pieces stoke the fire.', '[zh] Two Cinder pieces stoke the fire.', '[hk] Two Cinder pieces stoke the fire.');
INSERT INTO text_skill_effect (id, en, zh, "zh-rHK") VALUES (9, 'Four Cinder pieces unleash it.', '[zh] Four Cinder pieces unleash it.', '[hk] Four Cinder pieces unleash it.');
INSERT INTO text_skill_effect (id, en, zh, "zh-rHK") VALUES (10, 'Level 1: +5%', '[zh] Level 1: +5%', '[hk] Level 1: +5%');
INSERT INTO text_skill_effect (id, en, zh, "zh-rHK") VALUES (11, 'Level 2: +10%', '[zh] Level 2: +10%', '[hk] Level 2: +10%');
INSERT INTO text_skill_effect (id, en, zh, "zh-rHK") VALUES (12, 'Level 3: +15%', '[zh] Level 3: +15%', '[hk] Level 3: +15%');
INSERT INTO text_skill_effect (id, en, zh, "zh-rHK") VALUES (13, 'Level 1: +5%', '[zh] Level 1: +5%', '[hk] Level 1: +5%');
INSERT INTO text_skill_effect (id, en, zh, "zh-rHK") VALUES (14, 'Level 2: +10%', '[zh] Level 2: +10%', '[hk] Level 2: +10%');
INSERT INTO text_skill_effect (id, en, zh, "zh-rHK") VALUES (15, 'Level 3: +15%', '[zh] Level 3: +15%', '[hk] Level 3: +15%');
INSERT INTO text_skill_effect (id, en, zh, "zh-rHK") VALUES (16, 'Level 1: +5%', '[zh] Level 1: +5%', '[hk] Level 1: +5%');
INSERT INTO text_skill_effect (id, en, zh, "zh-rHK") VALUES (17, 'Level 2: +10%', '[zh] Level 2: +10%', '[hk] Level 2: +10%');
INSERT INTO text_skill_effect (id, en, zh, "zh-rHK") VALUES (18, 'Level 3: +15%', '[zh] Level 3: +15%', '[hk] Level 3: +15%');
INSERT INTO text_skill_effect (id, en, zh, "zh-rHK") VALUES (19, 'Level 1: +5%', '[zh] Level 1: +5%', '[hk] Level 1: +5%');
INSERT INTO text_skill_effect (id, en, zh, "zh-rHK") VALUES (20, 'Level 2: +10%', '[zh] Level 2: +10%', '[hk] Level 2: +10%');
INSERT INTO text_skill_effect (id, en, zh, "zh-rHK") VALUES (21, 'Level 3: +15%', '[zh] Level 3: +15%', '[hk] Level 3: +15%');
INSERT INTO text_skill_effect (id, en, zh, "zh-rHK") VALUES (22, 'Level 4: +20%', '[zh] Level 4: +20%', '[hk] Level 4: +20%');
INSERT INTO text_skill_effect (id, en, zh, "zh-rHK") VALUES (23, 'Level 5: +25%', '[zh] Level 5: +25%', '[hk] Level 5: +25%');
INSERT INTO text_skill_effect (id, en, zh, "zh-rHK") VALUES (24, 'Level 1: +5%', '[zh] Level 1: +5%', '[hk] Level 1: +5%');
INSERT INTO text_skill_effect (id, en, zh, "zh-rHK") VALUES (25, 'Level 2: +10%', '[zh] Level 2: +10%', '[hk] Level 2: +10%');
INSERT INTO text_skill_effect (id, en, zh, "zh-rHK") VALUES (26, 'Level 3: +15%', '[zh] Level 3: +15%', '[hk] Level 3: +15%');
INSERT INTO text_skill_effect (id, en, zh, "zh-rHK") VALUES (27, 'Level 4: +20%', '[zh] Level 4: +20%', '[hk] Level 4: +20%');
INSERT INTO text_skill_effect (id, en, zh, "zh-rHK") VALUES (28, 'Level 1: +5%', '[zh] Level 1: +5%', '[hk] Level 1: +5%');
INSERT INTO text_skill_effect (id, en, zh, "zh-rHK") VALUES (29, 'Set bonus active', '[zh] Set bonus active', '[hk] Set bonus active');
INSERT INTO text_skill_effect (id, en, zh, "zh-rHK") VALUES (30, 'Set bonus active', '[zh] Set bonus active', '[hk] Set bonus active');
INSERT INTO text_skill_effect (id, en, zh, "zh-rHK") VALUES (31, 'Set bonus active', '[zh] Set bonus active', '[hk] Set bonus active');

-- Monsters -------------------------------------------------------------------------------
DROP TABLE IF EXISTS monster;
CREATE TABLE monster (
    id INTEGER PRIMARY KEY, name INTEGER, species INTEGER,
    base_hp INTEGER, capture_hp INTEGER,
    small_crown REAL, silver_crown REAL, gold_crown REAL,
    element_fire TEXT, element_water TEXT, element_thunder TEXT, element_ice TEXT, element_dragon TEXT,
    ailment_poison TEXT, ailment_sleep TEXT, ailment_paralysis TEXT, ailment_blast TEXT, ailment_stun TEXT,
    icon BLOB, img BLOB, img_weakness BLOB
);
-- capture_hp is a percent of base_hp; 0 means the monster cannot be captured.
INSERT INTO monster (id, name, species, base_hp, capture_hp, small_crown, silver_crown, gold_crown, element_fire, element_water, element_thunder, element_ice, element_dragon, ailment_poison, ailment_sleep, ailment_paralysis, ailment_blast, ailment_stun) VALUES (1, 1, 1, 4200, 30, 0.9, 1.15, 1.25, '2', '1', '3', '0', '1', '2', '2', '1', '3', '2');
INSERT INTO monster (id, name, species, base_hp, capture_hp, small_crown, silver_crown, gold_crown, element_fire, element_water, element_thunder, element_ice, element_dragon, ailment_poison, ailment_sleep, ailment_paralysis, ailment_blast, ailment_stun) VALUES (2, 2, 1, 5600, 20, 0.88, 1.2, 1.3, '0', '3', '1', '2', '1', '1', '3', '2', '1', '2');
INSERT INTO monster (id, name, species, base_hp, capture_hp, small_crown, silver_crown, gold_crown, element_fire, element_water, element_thunder, element_ice, element_dragon, ailment_poison, ailment_sleep, ailment_paralysis, ailment_blast, ailment_stun) VALUES (3, 3, 2, 3900, 25, 0.9, 1.1, 1.2, '1', '0', '2', '3', '1', '3', '1', '2', '2', '1');
INSERT INTO monster (id, name, species, base_hp, capture_hp, small_crown, silver_crown, gold_crown, element_fire, element_water, element_thunder, element_ice, element_dragon, ailment_poison, ailment_sleep, ailment_paralysis, ailment_blast, ailment_stun) VALUES (4, 4, 2, 7800, 0, 0.92, 1.18, 1.28, '3', '2', '0', '1', '2', '0', '1', '1', '2', '3');

DROP TABLE IF EXISTS monster_weakness;
CREATE TABLE monster_weakness (
    id INTEGER PRIMARY KEY, monster_id INTEGER, part INTEGER,
    cut TEXT, blunt TEXT, ammo TEXT, fir TEXT, wat TEXT, thn TEXT, ice TEXT, drg TEXT,
    stun TEXT, sever TEXT, flinch TEXT, wound TEXT, kinsect_extract INTEGER
);
INSERT INTO monster_weakness (id, monster_id, part, cut, blunt, ammo, fir, wat, thn, ice, drg, stun, sever, flinch, wound, kinsect_extract) VALUES (1, 1, 1, '50', '45', '35', '7', '3', '5', '11', '4', '100', '-', '120', '', 4);
INSERT INTO monster_weakness (id, monster_id, part, cut, blunt, ammo, fir, wat, thn, ice, drg, stun, sever, flinch, wound, kinsect_extract) VALUES (2, 1, 2, '55', '50', '40', '12', '14', '8', '18', '8', '0', '-', '160', '', 5);
INSERT INTO monster_weakness (id, monster_id, part, cut, blunt, ammo, fir, wat, thn, ice, drg, stun, sever, flinch, wound, kinsect_extract) VALUES (3, 1, 3, '60', '55', '45', '17', '0', '11', '0', '12', '0', 'O', '200', '', 3);
INSERT INTO monster_weakness (id, monster_id, part, cut, blunt, ammo, fir, wat, thn, ice, drg, stun, sever, flinch, wound, kinsect_extract) VALUES (4, 2, 1, '55', '50', '40', '14', '6', '10', '22', '8', '100', '-', '120', '', 5);
INSERT INTO monster_weakness (id, monster_id, part, cut, blunt, ammo, fir, wat, thn, ice, drg, stun, sever, flinch, wound, kinsect_extract) VALUES (5, 2, 5, '60', '55', '45', '19', '17', '13', '4', '12', '0', '-', '160', '', 3);
INSERT INTO monster_weakness (id, monster_id, part, cut, blunt, ammo, fir, wat, thn, ice, drg, stun, sever, flinch, wound, kinsect_extract) VALUES (6, 2, 3, '45', '40', '30', '24', '3', '16', '11', '16', '0', 'O', '200', '', 4);
INSERT INTO monster_weakness (id, monster_id, part, cut, blunt, ammo, fir, wat, thn, ice, drg, stun, sever, flinch, wound, kinsect_extract) VALUES (7, 3, 1, '60', '55', '45', '21', '9', '15', '8', '12', '100', '-', '120', '', 3);
INSERT INTO monster_weakness (id, monster_id, part, cut, blunt, ammo, fir, wat, thn, ice, drg, stun, sever, flinch, wound, kinsect_extract) VALUES (8, 3, 4, '45', '40', '30', '1', '20', '18', '15', '16', '0', '-', '160', '', 4);
INSERT INTO monster_weakness (id, monster_id, part, cut, blunt, ammo, fir, wat, thn, ice, drg, stun, sever, flinch, wound, kinsect_extract) VALUES (9, 3, 3, '50', '45', '35', '6', '6', '21', '22', '20', '0', 'O', '200', '', 5);
INSERT INTO monster_weakness (id, monster_id, part, cut, blunt, ammo, fir, wat, thn, ice, drg, stun, sever, flinch, wound, kinsect_extract) VALUES (10, 4, 1, '45', '40', '30', '3', '12', '20', '19', '16', '100', '-', '120', '', 4);
INSERT INTO monster_weakness (id, monster_id, part, cut, blunt, ammo, fir, wat, thn, ice, drg, stun, sever, flinch, wound, kinsect_extract) VALUES (11, 4, 4, '50', '45', '35', '8', '23', '23', '1', '20', '0', '-', '160', '', 5);

-- Weapons: one weapon row per kind (its id is the kind); weapon_data rows per weapon ------
DROP TABLE IF EXISTS weapon;
CREATE TABLE weapon (id INTEGER PRIMARY KEY, name INTEGER, icon_b BLOB, icon_s BLOB, img BLOB);
INSERT INTO weapon (id, name) VALUES (1, 1);
INSERT INTO weapon (id, name) VALUES (2, 2);
INSERT INTO weapon (id, name) VALUES (3, 3);
INSERT INTO weapon (id, name) VALUES (4, 4);
INSERT INTO weapon (id, name) VALUES (5, 5);
INSERT INTO weapon (id, name) VALUES (6, 6);
INSERT INTO weapon (id, name) VALUES (12, 7);
INSERT INTO weapon (id, name) VALUES (13, 8);

DROP TABLE IF EXISTS weapon_data;
CREATE TABLE weapon_data (
    id INTEGER PRIMARY KEY, name_id INTEGER, rare INTEGER, attack_display INTEGER,
    kind TEXT NOT NULL, affinity TEXT DEFAULT '',
    sharpness_red INTEGER DEFAULT 0, sharpness_orange INTEGER DEFAULT 0, sharpness_yellow INTEGER DEFAULT 0,
    sharpness_green INTEGER DEFAULT 0, sharpness_blue INTEGER DEFAULT 0, sharpness_white INTEGER DEFAULT 0,
    notes TEXT, shelling_type INTEGER DEFAULT 0, shelling_level INTEGER DEFAULT 0,
    phial_type INTEGER DEFAULT 0, phial_value TEXT, kinsect_bonus INTEGER DEFAULT 0,
    deviation INTEGER DEFAULT 0, special_ammo INTEGER DEFAULT 0,
    element_type INTEGER DEFAULT 0, element_value TEXT DEFAULT '', element_awake TEXT DEFAULT '',
    ammo_normal TEXT, ammo_piercing TEXT, ammo_spread TEXT, ammo_sticky TEXT, ammo_cluster TEXT,
    ammo_recover TEXT, ammo_poison TEXT, ammo_paralysis TEXT, ammo_sleep TEXT, ammo_exhaust TEXT,
    ammo_flaming TEXT DEFAULT '', ammo_water TEXT DEFAULT '', ammo_freeze TEXT DEFAULT '',
    ammo_thunder TEXT DEFAULT '', ammo_dragon TEXT DEFAULT '', ammo_slicing TEXT DEFAULT '',
    ammo_wyvern TEXT DEFAULT '', ammo_demon TEXT DEFAULT '', ammo_armor TEXT DEFAULT '',
    ammo_tranq TEXT DEFAULT '',
    coating_sle TEXT DEFAULT '', coating_poi TEXT DEFAULT '', coating_par TEXT DEFAULT '',
    coating_cls TEXT DEFAULT '', coating_bla TEXT DEFAULT '', coating_pow TEXT DEFAULT '',
    slots TEXT NOT NULL DEFAULT '---', parent TEXT DEFAULT '',
    materials_craft TEXT, materials_upgrade TEXT, img BLOB
);
-- kind is text holding the kind id; parent is the parent weapon_data id, '' for a root.
-- Great Sword (kind 1): two roots, 101 > 102 > 103 (grandchild), 101 > 104, 105 > 106
INSERT INTO weapon_data (id, name_id, kind, rare, attack_display, affinity, slots, parent, materials_craft, materials_upgrade, sharpness_red, sharpness_orange, sharpness_yellow, sharpness_green, sharpness_blue, sharpness_white, element_type, element_value, element_awake) VALUES (101, 101, '1', 1, 480, '', '---', '', '101*2,102*1,', NULL, 60, 50, 80, 30, 0, 0, 0, '', '');
INSERT INTO weapon_data (id, name_id, kind, rare, attack_display, affinity, slots, parent, materials_craft, materials_upgrade, sharpness_red, sharpness_orange, sharpness_yellow, sharpness_green, sharpness_blue, sharpness_white, element_type, element_value, element_awake) VALUES (102, 102, '1', 2, 528, '', '1--', '101', NULL, '101*3,105*1,', 50, 50, 70, 50, 10, 0, 0, '', '');
INSERT INTO weapon_data (id, name_id, kind, rare, attack_display, affinity, slots, parent, materials_craft, materials_upgrade, sharpness_red, sharpness_orange, sharpness_yellow, sharpness_green, sharpness_blue, sharpness_white, element_type, element_value, element_awake) VALUES (103, 103, '1', 4, 624, '10%', '21-', '102', NULL, '103*2,112*1,', 40, 40, 60, 60, 30, 10, 6, '240', 'False');
INSERT INTO weapon_data (id, name_id, kind, rare, attack_display, affinity, slots, parent, materials_craft, materials_upgrade, sharpness_red, sharpness_orange, sharpness_yellow, sharpness_green, sharpness_blue, sharpness_white, element_type, element_value, element_awake) VALUES (104, 104, '1', 5, 672, '-15%', '3--', '101', NULL, '104*3,113*1,', 30, 40, 50, 60, 40, 20, 9, '330', 'True');
INSERT INTO weapon_data (id, name_id, kind, rare, attack_display, affinity, slots, parent, materials_craft, materials_upgrade, sharpness_red, sharpness_orange, sharpness_yellow, sharpness_green, sharpness_blue, sharpness_white, element_type, element_value, element_awake) VALUES (105, 105, '1', 2, 576, '5%', '1--', '', '102*4,', NULL, 70, 60, 60, 40, 10, 0, 0, '', '');
INSERT INTO weapon_data (id, name_id, kind, rare, attack_display, affinity, slots, parent, materials_craft, materials_upgrade, sharpness_red, sharpness_orange, sharpness_yellow, sharpness_green, sharpness_blue, sharpness_white, element_type, element_value, element_awake) VALUES (106, 106, '1', 3, 624, '5%', '11-', '105', NULL, '102*5,105*2,', 60, 60, 60, 40, 20, 0, 10, '180', 'False');

-- Hunting Horn (kind 2): notes are one colour digit (1-8) per note
INSERT INTO weapon_data (id, name_id, kind, rare, attack_display, affinity, slots, parent, materials_craft, materials_upgrade, sharpness_red, sharpness_orange, sharpness_yellow, sharpness_green, sharpness_blue, sharpness_white, notes) VALUES (201, 201, '2', 1, 420, '', '1--', '', '107*3,101*1,', NULL, 50, 60, 80, 40, 10, 0, '148');
INSERT INTO weapon_data (id, name_id, kind, rare, attack_display, affinity, slots, parent, materials_craft, materials_upgrade, sharpness_red, sharpness_orange, sharpness_yellow, sharpness_green, sharpness_blue, sharpness_white, notes) VALUES (202, 202, '2', 3, 504, '', '2--', '201', NULL, '107*4,109*1,', 40, 50, 70, 60, 20, 0, '236');

-- Gunlance (kind 3): shelling type and level
INSERT INTO weapon_data (id, name_id, kind, rare, attack_display, affinity, slots, parent, materials_craft, materials_upgrade, sharpness_red, sharpness_orange, sharpness_yellow, sharpness_green, sharpness_blue, sharpness_white, shelling_type, shelling_level) VALUES (301, 301, '3', 2, 460, '', '---', '', '109*2,101*2,', NULL, 60, 50, 60, 50, 20, 0, 11, 2);
INSERT INTO weapon_data (id, name_id, kind, rare, attack_display, affinity, slots, parent, materials_craft, materials_upgrade, sharpness_red, sharpness_orange, sharpness_yellow, sharpness_green, sharpness_blue, sharpness_white, shelling_type, shelling_level) VALUES (302, 302, '3', 4, 552, '', '1--', '301', NULL, '109*3,112*1,', 50, 40, 60, 60, 30, 10, 12, 3);

-- Charge Blade (kind 4): phial type and value (402 has no value)
INSERT INTO weapon_data (id, name_id, kind, rare, attack_display, affinity, slots, parent, materials_craft, materials_upgrade, sharpness_red, sharpness_orange, sharpness_yellow, sharpness_green, sharpness_blue, sharpness_white, phial_type, phial_value, element_type, element_value, element_awake) VALUES (401, 401, '4', 3, 504, '', '1--', '', '110*2,101*3,', NULL, 50, 50, 70, 50, 20, 0, 13, '120', 7, '210', 'False');
INSERT INTO weapon_data (id, name_id, kind, rare, attack_display, affinity, slots, parent, materials_craft, materials_upgrade, sharpness_red, sharpness_orange, sharpness_yellow, sharpness_green, sharpness_blue, sharpness_white, phial_type, phial_value, element_type, element_value, element_awake) VALUES (402, 402, '4', 6, 648, '10%', '21-', '401', NULL, '110*3,109*2,', 40, 40, 60, 60, 40, 10, 14, NULL, 8, '300', 'False');

-- Insect Glaive (kind 5): kinsect bonus
INSERT INTO weapon_data (id, name_id, kind, rare, attack_display, affinity, slots, parent, materials_craft, materials_upgrade, sharpness_red, sharpness_orange, sharpness_yellow, sharpness_green, sharpness_blue, sharpness_white, kinsect_bonus) VALUES (501, 501, '5', 2, 434, '', '---', '', '108*3,111*1,', NULL, 60, 60, 60, 50, 10, 0, 15);
INSERT INTO weapon_data (id, name_id, kind, rare, attack_display, affinity, slots, parent, materials_craft, materials_upgrade, sharpness_red, sharpness_orange, sharpness_yellow, sharpness_green, sharpness_blue, sharpness_white, kinsect_bonus) VALUES (502, 502, '5', 5, 558, '20%', '2--', '501', NULL, '108*4,106*2,', 40, 50, 60, 60, 30, 10, 16);

-- Bow (kind 6): coatings are 'true' or ''
INSERT INTO weapon_data (id, name_id, kind, rare, attack_display, affinity, slots, parent, materials_craft, materials_upgrade, coating_sle, coating_poi, coating_par, coating_cls, coating_bla, coating_pow, element_type, element_value, element_awake) VALUES (601, 601, '6', 2, 216, '', '1--', '', '111*3,106*1,', NULL, '', 'true', '', 'true', '', 'true', 0, '', '');
INSERT INTO weapon_data (id, name_id, kind, rare, attack_display, affinity, slots, parent, materials_craft, materials_upgrade, coating_sle, coating_poi, coating_par, coating_cls, coating_bla, coating_pow, element_type, element_value, element_awake) VALUES (602, 602, '6', 5, 264, '15%', '11-', '601', NULL, '111*4,113*2,', 'true', 'true', 'true', 'true', 'true', 'true', 7, '270', 'False');

-- Light Bowgun (kind 12) and Heavy Bowgun (kind 13): special ammo, deviation, ammo per level
-- (ammo_normal..ammo_exhaust one digit per level, all ten set; the rest a single number or '')
INSERT INTO weapon_data (id, name_id, kind, rare, attack_display, affinity, slots, parent, materials_craft, materials_upgrade, special_ammo, deviation, ammo_normal, ammo_piercing, ammo_spread, ammo_sticky, ammo_cluster, ammo_recover, ammo_poison, ammo_paralysis, ammo_sleep, ammo_exhaust, ammo_flaming, ammo_water, ammo_freeze, ammo_thunder, ammo_dragon, ammo_slicing, ammo_wyvern, ammo_demon, ammo_armor, ammo_tranq) VALUES (1201, 1201, '12', 2, 234, '', '1--', '', '101*2,102*2,', NULL, 19, 17, '332', '21', '1', '0', '10', '22', '2', '1', '1', '21', '3', '', '2', '', '', '1', '', '2', '2', '1');
INSERT INTO weapon_data (id, name_id, kind, rare, attack_display, affinity, slots, parent, materials_craft, materials_upgrade, special_ammo, deviation, ammo_normal, ammo_piercing, ammo_spread, ammo_sticky, ammo_cluster, ammo_recover, ammo_poison, ammo_paralysis, ammo_sleep, ammo_exhaust, ammo_flaming, ammo_water, ammo_freeze, ammo_thunder, ammo_dragon, ammo_slicing, ammo_wyvern, ammo_demon, ammo_armor, ammo_tranq) VALUES (1202, 1202, '12', 4, 286, '5%', '21-', '1201', NULL, '105*2,109*1,', 19, 0, '443', '322', '21', '1', '11', '33', '22', '11', '11', '22', '4', '3', '3', '3', '', '2', '', '2', '2', '1');
INSERT INTO weapon_data (id, name_id, kind, rare, attack_display, affinity, slots, parent, materials_craft, materials_upgrade, special_ammo, deviation, ammo_normal, ammo_piercing, ammo_spread, ammo_sticky, ammo_cluster, ammo_recover, ammo_poison, ammo_paralysis, ammo_sleep, ammo_exhaust, ammo_flaming, ammo_water, ammo_freeze, ammo_thunder, ammo_dragon, ammo_slicing, ammo_wyvern, ammo_demon, ammo_armor, ammo_tranq) VALUES (1301, 1301, '13', 3, 322, '-10%', '2--', '', '105*3,101*4,', NULL, 20, 18, '433', '332', '222', '21', '11', '2', '1', '1', '1', '1', '2', '2', '2', '2', '1', '', '3', '', '3', '1');

-- Skills: type 1 basic (levels fill lv1_effect up), type 2 set bonus ("from" = setBonusesId*pieces)
DROP TABLE IF EXISTS skill;
CREATE TABLE skill (
    id INTEGER PRIMARY KEY, name_id INTEGER, type INTEGER, species INTEGER, description INTEGER, "from" TEXT,
    lv1_effect INTEGER DEFAULT 0, lv2_effect INTEGER DEFAULT 0, lv3_effect INTEGER DEFAULT 0,
    lv4_effect INTEGER DEFAULT 0, lv5_effect INTEGER DEFAULT 0, lv6_effect INTEGER DEFAULT 0,
    lv7_effect INTEGER DEFAULT 0
);
INSERT INTO skill (id, name_id, type, species, description, "from", lv1_effect, lv2_effect, lv3_effect, lv4_effect, lv5_effect, lv6_effect, lv7_effect) VALUES (1, 1, 1, 21, 1, 'Ironbark Braces*1,Skyrasp Mail*2', 10, 11, 12, 0, 0, 0, 0);
INSERT INTO skill (id, name_id, type, species, description, "from", lv1_effect, lv2_effect, lv3_effect, lv4_effect, lv5_effect, lv6_effect, lv7_effect) VALUES (2, 2, 1, 23, 2, NULL, 13, 14, 15, 0, 0, 0, 0);
INSERT INTO skill (id, name_id, type, species, description, "from", lv1_effect, lv2_effect, lv3_effect, lv4_effect, lv5_effect, lv6_effect, lv7_effect) VALUES (3, 3, 1, 22, 3, 'Ironbark Greaves*1', 16, 17, 18, 0, 0, 0, 0);
INSERT INTO skill (id, name_id, type, species, description, "from", lv1_effect, lv2_effect, lv3_effect, lv4_effect, lv5_effect, lv6_effect, lv7_effect) VALUES (4, 4, 1, 21, 4, NULL, 19, 20, 21, 22, 23, 0, 0);
INSERT INTO skill (id, name_id, type, species, description, "from", lv1_effect, lv2_effect, lv3_effect, lv4_effect, lv5_effect, lv6_effect, lv7_effect) VALUES (5, 5, 1, 22, 5, 'Ironbark Mail*1,Skyrasp Braces*2', 24, 25, 26, 27, 0, 0, 0);
INSERT INTO skill (id, name_id, type, species, description, "from", lv1_effect, lv2_effect, lv3_effect, lv4_effect, lv5_effect, lv6_effect, lv7_effect) VALUES (6, 6, 1, 23, 6, NULL, 28, 0, 0, 0, 0, 0, 0);
INSERT INTO skill (id, name_id, type, species, description, "from", lv1_effect, lv2_effect, lv3_effect, lv4_effect, lv5_effect, lv6_effect, lv7_effect) VALUES (7, 7, 2, 24, 7, '1*3', 29, 0, 0, 0, 0, 0, 0);
INSERT INTO skill (id, name_id, type, species, description, "from", lv1_effect, lv2_effect, lv3_effect, lv4_effect, lv5_effect, lv6_effect, lv7_effect) VALUES (8, 8, 2, 24, 8, '2*2', 30, 0, 0, 0, 0, 0, 0);
INSERT INTO skill (id, name_id, type, species, description, "from", lv1_effect, lv2_effect, lv3_effect, lv4_effect, lv5_effect, lv6_effect, lv7_effect) VALUES (9, 9, 2, 24, 9, '2*4', 31, 0, 0, 0, 0, 0, 0);

DROP TABLE IF EXISTS set_bonuses;
CREATE TABLE set_bonuses (id INTEGER PRIMARY KEY, name INTEGER);
INSERT INTO set_bonuses (id, name) VALUES (1, 1);
INSERT INTO set_bonuses (id, name) VALUES (2, 2);

-- Charms --------------------------------------------------------------------------------
DROP TABLE IF EXISTS charm;
CREATE TABLE charm (
    id INTEGER PRIMARY KEY, series INTEGER, name INTEGER, species INTEGER, materials_craft TEXT,
    skill1_id INTEGER DEFAULT 0, skill1_value INTEGER DEFAULT 0, skill2_id INTEGER DEFAULT 0, skill2_value INTEGER DEFAULT 0
);
INSERT INTO charm (id, series, name, species, materials_craft, skill1_id, skill1_value, skill2_id, skill2_value) VALUES (1, 1, 2, 21, '101*1,102*2,', 1, 1, 0, 0);
INSERT INTO charm (id, series, name, species, materials_craft, skill1_id, skill1_value, skill2_id, skill2_value) VALUES (2, 1, 3, 21, '101*3,103*1,', 1, 2, 0, 0);
INSERT INTO charm (id, series, name, species, materials_craft, skill1_id, skill1_value, skill2_id, skill2_value) VALUES (3, 4, 5, 22, '105*2,114*1,', 3, 1, 5, 1);
INSERT INTO charm (id, series, name, species, materials_craft, skill1_id, skill1_value, skill2_id, skill2_value) VALUES (4, 6, 7, 23, '107*2,1*10,', 2, 1, 0, 0);

-- Decorations: slots is the size (1-3); the *_fs columns are feystone chances as fractions
DROP TABLE IF EXISTS decoration;
CREATE TABLE decoration (
    id INTEGER PRIMARY KEY, name INTEGER, rare INTEGER, slots INTEGER, skill_id INTEGER, skill_value INTEGER,
    mysterious_fs REAL, glowing_fs REAL, worn_fs REAL, warped_fs REAL
);
INSERT INTO decoration (id, name, rare, slots, skill_id, skill_value, mysterious_fs, glowing_fs, worn_fs, warped_fs) VALUES (1, 1, 5, 1, 1, 1, 0.25, 0.125, 0.0625, 0.0);
INSERT INTO decoration (id, name, rare, slots, skill_id, skill_value, mysterious_fs, glowing_fs, worn_fs, warped_fs) VALUES (2, 2, 5, 1, 2, 1, 0.25, 0.125, 0.0625, 0.0);
INSERT INTO decoration (id, name, rare, slots, skill_id, skill_value, mysterious_fs, glowing_fs, worn_fs, warped_fs) VALUES (3, 3, 5, 1, 6, 1, 0.375, 0.25, 0.125, 0.0625);
INSERT INTO decoration (id, name, rare, slots, skill_id, skill_value, mysterious_fs, glowing_fs, worn_fs, warped_fs) VALUES (4, 4, 6, 2, 3, 1, 0.125, 0.25, 0.25, 0.125);
INSERT INTO decoration (id, name, rare, slots, skill_id, skill_value, mysterious_fs, glowing_fs, worn_fs, warped_fs) VALUES (5, 5, 6, 2, 4, 1, 0.0625, 0.25, 0.25, 0.125);
INSERT INTO decoration (id, name, rare, slots, skill_id, skill_value, mysterious_fs, glowing_fs, worn_fs, warped_fs) VALUES (6, 6, 7, 3, 5, 1, 0.0, 0.0625, 0.25, 0.5);

-- Armor: sets (rare < 5 low rank, >= 5 high rank) and their five pieces ------------------
DROP TABLE IF EXISTS armor_set;
CREATE TABLE armor_set (id INTEGER PRIMARY KEY, name INTEGER, rare INTEGER, gender TEXT, set_bonuses_id INTEGER DEFAULT 0, img BLOB);
INSERT INTO armor_set (id, name, rare, gender, set_bonuses_id) VALUES (1, 1, 1, 'all', 0);
INSERT INTO armor_set (id, name, rare, gender, set_bonuses_id) VALUES (2, 2, 3, 'female', 0);
INSERT INTO armor_set (id, name, rare, gender, set_bonuses_id) VALUES (3, 3, 4, 'male', 0);
INSERT INTO armor_set (id, name, rare, gender, set_bonuses_id) VALUES (4, 4, 5, 'all', 1);
INSERT INTO armor_set (id, name, rare, gender, set_bonuses_id) VALUES (5, 5, 7, 'male', 2);
INSERT INTO armor_set (id, name, rare, gender, set_bonuses_id) VALUES (6, 6, 7, 'female', 2);

DROP TABLE IF EXISTS armor;
CREATE TABLE armor (
    id INTEGER PRIMARY KEY, name_id INTEGER, rare INTEGER, set_id INTEGER, price INTEGER, piece TEXT,
    slots TEXT NOT NULL DEFAULT '---', gender TEXT, defense INTEGER,
    skill1_id INTEGER DEFAULT 0, skill1_value TEXT DEFAULT '0', skill2_id INTEGER DEFAULT 0, skill2_value TEXT DEFAULT '0',
    set_bonuses_id INTEGER DEFAULT 0,
    vs_fire INTEGER, vs_water INTEGER, vs_ice INTEGER, vs_thunder INTEGER, vs_dragon INTEGER,
    materials_craft TEXT
);
-- slots: one char per slot ('-' none); a one-digit string ("1", "2", "3") is what
-- DBManager.queryArmorsBySlotsAndGender matches. skillN_value is text holding digits.
INSERT INTO armor (id, name_id, rare, set_id, price, piece, slots, gender, defense, skill1_id, skill1_value, skill2_id, skill2_value, set_bonuses_id, vs_fire, vs_water, vs_ice, vs_thunder, vs_dragon, materials_craft) VALUES (11, 111, 1, 1, 100, 'head', '---', 'all', 14, 0, '0', 0, '0', 0, 0, 0, 0, 1, 0, '101*2,102*1,');
INSERT INTO armor (id, name_id, rare, set_id, price, piece, slots, gender, defense, skill1_id, skill1_value, skill2_id, skill2_value, set_bonuses_id, vs_fire, vs_water, vs_ice, vs_thunder, vs_dragon, materials_craft) VALUES (12, 112, 1, 1, 150, 'chest', '1', 'all', 15, 5, '1', 0, '0', 0, 1, 1, 2, 2, 1, '101*2,102*1,');
INSERT INTO armor (id, name_id, rare, set_id, price, piece, slots, gender, defense, skill1_id, skill1_value, skill2_id, skill2_value, set_bonuses_id, vs_fire, vs_water, vs_ice, vs_thunder, vs_dragon, materials_craft) VALUES (13, 113, 1, 1, 200, 'arms', '1--', 'all', 16, 1, '1', 0, '0', 0, 2, 2, 0, -2, 2, '101*2,102*1,');
INSERT INTO armor (id, name_id, rare, set_id, price, piece, slots, gender, defense, skill1_id, skill1_value, skill2_id, skill2_value, set_bonuses_id, vs_fire, vs_water, vs_ice, vs_thunder, vs_dragon, materials_craft) VALUES (14, 114, 1, 1, 250, 'waist', '---', 'all', 17, 2, '1', 6, '1', 0, -1, -2, 2, -1, 0, '101*2,102*1,');
INSERT INTO armor (id, name_id, rare, set_id, price, piece, slots, gender, defense, skill1_id, skill1_value, skill2_id, skill2_value, set_bonuses_id, vs_fire, vs_water, vs_ice, vs_thunder, vs_dragon, materials_craft) VALUES (15, 115, 1, 1, 300, 'leg', '2', 'all', 18, 3, '1', 0, '0', 0, 0, -1, 0, 0, 1, '101*2,102*1,');
INSERT INTO armor (id, name_id, rare, set_id, price, piece, slots, gender, defense, skill1_id, skill1_value, skill2_id, skill2_value, set_bonuses_id, vs_fire, vs_water, vs_ice, vs_thunder, vs_dragon, materials_craft) VALUES (21, 121, 3, 2, 300, 'head', '1--', 'female', 30, 2, '1', 0, '0', 0, 1, 2, 1, -1, 0, '114*2,107*1,');
INSERT INTO armor (id, name_id, rare, set_id, price, piece, slots, gender, defense, skill1_id, skill1_value, skill2_id, skill2_value, set_bonuses_id, vs_fire, vs_water, vs_ice, vs_thunder, vs_dragon, materials_craft) VALUES (22, 122, 3, 2, 350, 'chest', '11-', 'female', 31, 1, '1', 3, '1', 0, 2, -2, -1, 0, 2, '114*2,107*1,');
INSERT INTO armor (id, name_id, rare, set_id, price, piece, slots, gender, defense, skill1_id, skill1_value, skill2_id, skill2_value, set_bonuses_id, vs_fire, vs_water, vs_ice, vs_thunder, vs_dragon, materials_craft) VALUES (23, 123, 3, 2, 400, 'arms', '1', 'female', 32, 0, '0', 0, '0', 0, -1, -1, 1, 1, 1, '114*2,107*1,');
INSERT INTO armor (id, name_id, rare, set_id, price, piece, slots, gender, defense, skill1_id, skill1_value, skill2_id, skill2_value, set_bonuses_id, vs_fire, vs_water, vs_ice, vs_thunder, vs_dragon, materials_craft) VALUES (24, 124, 3, 2, 450, 'waist', '1--', 'female', 33, 4, '1', 0, '0', 0, 0, 0, -1, 2, 0, '114*2,107*1,');
INSERT INTO armor (id, name_id, rare, set_id, price, piece, slots, gender, defense, skill1_id, skill1_value, skill2_id, skill2_value, set_bonuses_id, vs_fire, vs_water, vs_ice, vs_thunder, vs_dragon, materials_craft) VALUES (25, 125, 3, 2, 500, 'leg', '---', 'female', 34, 2, '1', 0, '0', 0, 1, 1, 1, -2, 2, NULL);
INSERT INTO armor (id, name_id, rare, set_id, price, piece, slots, gender, defense, skill1_id, skill1_value, skill2_id, skill2_value, set_bonuses_id, vs_fire, vs_water, vs_ice, vs_thunder, vs_dragon, materials_craft) VALUES (31, 131, 4, 3, 400, 'head', '1--', 'male', 38, 3, '1', 0, '0', 0, 2, -1, 2, 2, 0, NULL);
INSERT INTO armor (id, name_id, rare, set_id, price, piece, slots, gender, defense, skill1_id, skill1_value, skill2_id, skill2_value, set_bonuses_id, vs_fire, vs_water, vs_ice, vs_thunder, vs_dragon, materials_craft) VALUES (32, 132, 4, 3, 450, 'chest', '2--', 'male', 39, 1, '1', 0, '0', 0, -1, 0, 0, -2, 0, NULL);
INSERT INTO armor (id, name_id, rare, set_id, price, piece, slots, gender, defense, skill1_id, skill1_value, skill2_id, skill2_value, set_bonuses_id, vs_fire, vs_water, vs_ice, vs_thunder, vs_dragon, materials_craft) VALUES (33, 133, 4, 3, 500, 'arms', '---', 'male', 40, 4, '1', 5, '1', 0, 0, 1, 2, -1, 0, NULL);
INSERT INTO armor (id, name_id, rare, set_id, price, piece, slots, gender, defense, skill1_id, skill1_value, skill2_id, skill2_value, set_bonuses_id, vs_fire, vs_water, vs_ice, vs_thunder, vs_dragon, materials_craft) VALUES (34, 134, 4, 3, 550, 'waist', '1--', 'male', 41, 0, '0', 0, '0', 0, 1, 2, 0, 0, 0, NULL);
INSERT INTO armor (id, name_id, rare, set_id, price, piece, slots, gender, defense, skill1_id, skill1_value, skill2_id, skill2_value, set_bonuses_id, vs_fire, vs_water, vs_ice, vs_thunder, vs_dragon, materials_craft) VALUES (35, 135, 4, 3, 600, 'leg', '11-', 'male', 42, 6, '1', 0, '0', 0, 2, -2, 2, 1, 0, NULL);
INSERT INTO armor (id, name_id, rare, set_id, price, piece, slots, gender, defense, skill1_id, skill1_value, skill2_id, skill2_value, set_bonuses_id, vs_fire, vs_water, vs_ice, vs_thunder, vs_dragon, materials_craft) VALUES (41, 141, 5, 4, 500, 'head', '2--', 'all', 46, 4, '1', 0, '0', 1, -1, 1, -1, 0, 0, '113*2,106*3,');
INSERT INTO armor (id, name_id, rare, set_id, price, piece, slots, gender, defense, skill1_id, skill1_value, skill2_id, skill2_value, set_bonuses_id, vs_fire, vs_water, vs_ice, vs_thunder, vs_dragon, materials_craft) VALUES (42, 142, 5, 4, 550, 'chest', '21-', 'all', 47, 1, '2', 0, '0', 1, 0, 2, 1, 1, 1, '113*2,106*3,');
INSERT INTO armor (id, name_id, rare, set_id, price, piece, slots, gender, defense, skill1_id, skill1_value, skill2_id, skill2_value, set_bonuses_id, vs_fire, vs_water, vs_ice, vs_thunder, vs_dragon, materials_craft) VALUES (43, 143, 5, 4, 600, 'arms', '3', 'all', 48, 5, '2', 0, '0', 1, 1, -2, -1, 2, 2, '113*2,106*3,');
INSERT INTO armor (id, name_id, rare, set_id, price, piece, slots, gender, defense, skill1_id, skill1_value, skill2_id, skill2_value, set_bonuses_id, vs_fire, vs_water, vs_ice, vs_thunder, vs_dragon, materials_craft) VALUES (44, 144, 5, 4, 650, 'waist', '1--', 'all', 49, 6, '1', 3, '1', 1, 2, -1, 1, -2, 0, '113*2,106*3,');
INSERT INTO armor (id, name_id, rare, set_id, price, piece, slots, gender, defense, skill1_id, skill1_value, skill2_id, skill2_value, set_bonuses_id, vs_fire, vs_water, vs_ice, vs_thunder, vs_dragon, materials_craft) VALUES (45, 145, 5, 4, 700, 'leg', '11-', 'all', 50, 0, '0', 0, '0', 1, -1, 0, -1, -1, 1, '113*2,106*3,');
INSERT INTO armor (id, name_id, rare, set_id, price, piece, slots, gender, defense, skill1_id, skill1_value, skill2_id, skill2_value, set_bonuses_id, vs_fire, vs_water, vs_ice, vs_thunder, vs_dragon, materials_craft) VALUES (51, 151, 7, 5, 700, 'head', '3--', 'male', 62, 1, '1', 4, '1', 2, 0, -2, 0, -2, 0, '112*3,103*2,');
INSERT INTO armor (id, name_id, rare, set_id, price, piece, slots, gender, defense, skill1_id, skill1_value, skill2_id, skill2_value, set_bonuses_id, vs_fire, vs_water, vs_ice, vs_thunder, vs_dragon, materials_craft) VALUES (52, 152, 7, 5, 750, 'chest', '2--', 'male', 63, 3, '2', 0, '0', 2, 1, -1, 2, -1, 2, '112*3,103*2,');
INSERT INTO armor (id, name_id, rare, set_id, price, piece, slots, gender, defense, skill1_id, skill1_value, skill2_id, skill2_value, set_bonuses_id, vs_fire, vs_water, vs_ice, vs_thunder, vs_dragon, materials_craft) VALUES (53, 153, 7, 5, 800, 'arms', '21-', 'male', 64, 5, '1', 0, '0', 2, 2, 0, 0, 0, 1, '112*3,103*2,');
INSERT INTO armor (id, name_id, rare, set_id, price, piece, slots, gender, defense, skill1_id, skill1_value, skill2_id, skill2_value, set_bonuses_id, vs_fire, vs_water, vs_ice, vs_thunder, vs_dragon, materials_craft) VALUES (54, 154, 7, 5, 850, 'waist', '1--', 'male', 65, 0, '0', 0, '0', 2, -1, 1, 2, 1, 0, '112*3,103*2,');
INSERT INTO armor (id, name_id, rare, set_id, price, piece, slots, gender, defense, skill1_id, skill1_value, skill2_id, skill2_value, set_bonuses_id, vs_fire, vs_water, vs_ice, vs_thunder, vs_dragon, materials_craft) VALUES (55, 155, 7, 5, 900, 'leg', '22-', 'male', 66, 4, '2', 0, '0', 2, 0, 2, 0, 2, 2, '112*3,103*2,');
INSERT INTO armor (id, name_id, rare, set_id, price, piece, slots, gender, defense, skill1_id, skill1_value, skill2_id, skill2_value, set_bonuses_id, vs_fire, vs_water, vs_ice, vs_thunder, vs_dragon, materials_craft) VALUES (61, 161, 7, 6, 700, 'head', '3--', 'female', 62, 1, '1', 4, '1', 2, 1, 0, 1, 1, 0, '112*2,103*3,');
INSERT INTO armor (id, name_id, rare, set_id, price, piece, slots, gender, defense, skill1_id, skill1_value, skill2_id, skill2_value, set_bonuses_id, vs_fire, vs_water, vs_ice, vs_thunder, vs_dragon, materials_craft) VALUES (62, 162, 7, 6, 750, 'chest', '2--', 'female', 63, 3, '2', 0, '0', 2, 2, 1, -1, 2, 0, '112*2,103*3,');
INSERT INTO armor (id, name_id, rare, set_id, price, piece, slots, gender, defense, skill1_id, skill1_value, skill2_id, skill2_value, set_bonuses_id, vs_fire, vs_water, vs_ice, vs_thunder, vs_dragon, materials_craft) VALUES (63, 163, 7, 6, 800, 'arms', '21-', 'female', 64, 5, '1', 0, '0', 2, -1, 2, 1, -2, 0, '112*2,103*3,');
INSERT INTO armor (id, name_id, rare, set_id, price, piece, slots, gender, defense, skill1_id, skill1_value, skill2_id, skill2_value, set_bonuses_id, vs_fire, vs_water, vs_ice, vs_thunder, vs_dragon, materials_craft) VALUES (64, 164, 7, 6, 850, 'waist', '1--', 'female', 65, 0, '0', 0, '0', 2, 0, -2, -1, -1, 0, '112*2,103*3,');
INSERT INTO armor (id, name_id, rare, set_id, price, piece, slots, gender, defense, skill1_id, skill1_value, skill2_id, skill2_value, set_bonuses_id, vs_fire, vs_water, vs_ice, vs_thunder, vs_dragon, materials_craft) VALUES (65, 165, 7, 6, 900, 'leg', '22-', 'female', 66, 4, '2', 0, '0', 2, 1, -1, 1, 0, 0, '112*2,103*3,');

-- Placeholder images: tiny solid PNGs, one colour per kind of picture --------------------
UPDATE monster SET icon = X'89504E470D0A1A0A0000000D49484452000000100000001008060000001FF3FF61000000374944415478DA6360A005D05BE0FC1F1BA64833518610D28CD710623563358454CD18868C1A400503288E46AA2424AA2465AA6426520100159F41D023BF01120000000049454E44AE426082';
UPDATE monster SET img = X'89504E470D0A1A0A0000000D4948445200000018000000180806000000E0773DF8000000254944415478DA63908E53F84F4BCC306AC1A805A3168C5A306AC1A805A3168C5A30342C000049CC962EBA977A390000000049454E44AE426082';
UPDATE monster SET img_weakness = X'89504E470D0A1A0A0000000D4948445200000018000000180806000000E0773DF8000000254944415478DA6338A6A1F19F969861D482510B462D18B560D482510B462D18B560685800005F3BAF7DC1CDEEE50000000049454E44AE426082';
UPDATE weapon SET icon_b = X'89504E470D0A1A0A0000000D4948445200000018000000180806000000E0773DF80000004C4944415478DA6360180C4034F5C07F6C98268652C532520D27C912720D27CA124A0DC76B09B50CC769C9D0B680DA866358326AC108B06034A3D1BD3C1AB8E29A2E150E5DAA4CBA54FAD402005BA155AE15ADCB170000000049454E44AE426082';
UPDATE weapon SET icon_s = X'89504E470D0A1A0A0000000D49484452000000100000001008060000001FF3FF61000000374944415478DA6360A00548D9FAED3F364C9166A20C21A419AF21C46AC66A08A99A310C1935800A06501C8D5449485449CA54C94CA402008F7DDC98B4DEFD3B0000000049454E44AE426082';
UPDATE weapon SET img = X'89504E470D0A1A0A0000000D4948445200000018000000180806000000E0773DF8000000254944415478DA63E0755FF89F969861D482510B462D18B560D482510B462D18B56068580000DAA0653D5730FAF30000000049454E44AE426082';
UPDATE weapon_data SET img = X'89504E470D0A1A0A0000000D4948445200000018000000180806000000E0773DF8000000254944415478DA63484C4CFC4F4BCC306AC1A805A3168C5A306AC1A805A3168C5A30342C00001117CCBD1FED01170000000049454E44AE426082';
UPDATE armor_set SET img = X'89504E470D0A1A0A0000000D4948445200000018000000180806000000E0773DF8000000254944415478DA63789FC3F09F969861D482510B462D18B560D482510B462D18B5606858000073884ACC7748CC1A0000000049454E44AE426082';

