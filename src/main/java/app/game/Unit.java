package app.game;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

public class Unit extends EventDispatcher {
    public int level;
    private int moveStep;
    public int gold;
    public int exp;
    public int maxExp;
    private int walkFrame;
    public byte gender;
    public int mp;
    public SyncVector buffList;
    public boolean sitting;
    public long lastActionTime;
    public short headId;
    public int attack;
    public static boolean debugMode;
    public int defense;
    public static boolean enableHelp;
    public byte classType;
    public MapArea homeArea;
    public static boolean enableMusic;
    private boolean moving;
    public int speed;
    public long lastMoveTime;
    public static boolean debugMode2;
    public short bodyId;
    public short legId;
    public long lastAttackTime;
    private boolean attacking;
    public short weaponId;
    public short hairId;
    public boolean online;
    public boolean trading;
    public boolean inParty;
    public boolean muted;
    public Animation animation;
    private int destX;
    public static boolean editMode;
    private int destY;
    private int pathStep;
    private static boolean loadedFlag;
    public boolean flying;
    public ImageSet bodyImages;
    public Pet pet;
    public boolean hasPet;
    public int potions;
    private boolean blinkOn;
    private int[] pathX;
    public static boolean demoMode;
    public int state;
    public SyncVector quests;
    public int strength;
    private int blinkTimer;
    public int hp;
    public static boolean fastMode;
    private int hitTimer;
    public int agility;
    public static int maxSlots;
    public int intelligence;
    private int regenTimer;
    public short shieldId;
    public short helmetId;
    private long lastRegenTime;
    public Mount mount;
    private int frameDelay;
    public static int selectedIndex;
    public static boolean enableChat;
    public String name;
    private int shakeTimer;
    public static Dialog dialog;
    public static int pageIndex;
    public static int maxLevel;
    public short capeId;
    public int vitality;
    public static boolean compactMode;
    public static int enemyCount;
    public Party party;
    public static boolean enableLogging;
    public static boolean nightMode;
    public int pkPoints;
    public Item[] items;
    public static boolean autoAim;
    public int honor;
    public static boolean showNames;
    public int posX;
    public static boolean enableFog;
    public SyncVector friends;
    public int posY;
    public static boolean enableShadows;
    public int luck;
    public static boolean silentMode;
    private int idleTimer;
    public int mapId;
    public Item[] equipment;
    public SyncVector chatLog;
    public short glovesId;
    private int deathTimer = Unit.constants10[0];
    private int fadeTimer;
    public int zoneId;
    private int shadowOffset;
    private int bounceOffset;
    public SyncVector enemies;
    public boolean pkMode;
    public Skill[] skills;
    public int targetId;
    public static boolean enableBlur;
    public int critRate;
    private int castTimer;
    public int dodgeRate;
    public short bootsId;
    private int castFrame;
    private long lastCastTime;
    public short ringId;
    public int hitRate;
    public short necklaceId;
    public static boolean debugMode3;
    private int glowFrame;
    public Clan clan;
    public int clanRank;
    private int chatTimer;
    private int stateTicks = Unit.constants10[0];
    private static int[] constants10;
    private int emoteTimer;
    public int fame;
    public boolean neutral;
    public long lastChatTime;
    public short wingsId;
    private long lastHitTime;
    private int hitFrame;
    public int resistance;
    public int bonusPoints;
    public static boolean enableAudioLoop;
    public int maxHp;
    public Skill selectedSkill;
    public int maxMp;
    public static int fireDelay;
    public static boolean enableSubtitles;
    private long lastPotionTime;
    public short[] hotkeys;
    public static boolean enableTooltips;
    private SyncVector damageTexts;
    public Item[] storage;
    public static int gameOverCount;
    public byte team;
    public Quest quest;
    private static short bootCode;
    private int damageTimer;
    public int duelId;
    public static boolean debugFlag;
    public int skillPoints;
    private int flashTimer;
    public static boolean enableDebug;
    public boolean inDuel;
    public int kills;
    public static boolean debugOn;
    public static boolean enableAnimations;
    private int walkTimer;
    private int auraFrame;
    public int deaths;
    public Item[] bag;
    public int diamonds;
    private ImageSet headImages;
    public int guildPoints;
    public int stamina;
    public int maxStamina;
    public static boolean alwaysOn;
    public static int lastIndex;
    private int textTimer;
    public static byte[] bootBytes;
    private int textOffset;
    public short maskId;
    public int rankId;
    private int jumpOffset;
    public short avatarId;
    public Unit follower;
    public static boolean enableOverlay;
    private static Unit instance;
    public boolean autoAttack;
    private int comboTimer;
    private int comboCount;
    public int id;
    public Title title;
    public boolean hidden;
    public int wins;
    public int losses;
    public int points;
    private boolean flash;
    public int charm;
    private int spawnTimer;
    public Unit[] members;
    public static boolean enableAltText;
    public static boolean enablePopups;
    private int fallTimer;
    public static int scoreBonus;
    private ImageSet legImages;
    public static boolean targetShown;
    public static boolean enableZoom;
    public Skill activeSkill;
    private boolean fading;
    public int targetX;
    public static boolean boss;
    public short effectId;
    private ImageSet weaponImages;
    public int targetY;
    public int[] attributes;
    private int moveTimer;
    public static boolean cheatOn;
    public int bankGold;
    private int dustTimer;
    public long stateTime;
    public long lastSaveTime;
    public static boolean enableNetwork;
    public int power;
    public short armFrame;
    public static boolean bonus;
    public SyncVector messages;
    public int questId;
    public static boolean enableRestart;
    public int vipLevel;
    public String clanName;
    public int tradeId;
    public boolean ready;
    public static boolean enableCompass;
    public int partyId;
    public Unit target;
    public static boolean soundOn;
    public int titleId;
    public static int aiMode;
    public Unit leader;
    public static boolean bossMode;
    private int healTimer;
    private ImageSet wingImages;
    public int energy;
    public MapArea area;
    public static boolean enableScreenShake;
    public int maxEnergy;
    public static boolean targetLocked;
    public static boolean enableCaptions;
    private byte facing;
    public static boolean enableRetry;
    public int crystals;
    public boolean premium;
    public Effect[] effects;
    public int reputation;
    public byte direction;
    public Shop shop;
    private int shopTimer;
    public int arenaPoints;
    private long lastPingTime;
    private int pingTimer;
    public static int[][][] frameTable;

    static {
        Static.regClass(7);
        initStatics();
    }

    public static Item findItem(int id, int count) {
        Item[] items = getInstance().items;
        int index = constants10[0];
        while (isLess(index, items.length)) {
            Item item;
            if (isNotNull(item = items[index]) && isEqual(item.type.id, id) && isEqual(item.count, count)) {
                return item;
            }
            index++;
            "".length();
            if (((0x15 ^ 0x10) & ~(0x3a ^ 0x3f)) != 0) {
                return null;
            }
        }
        return null;
    }

    public final boolean isOnScreen() {
        if (isAtLeast(posX, Scene.viewX) && isAtMost(posX, Scene.viewX + Scene.viewWidth) && isAtLeast(posY, Scene.viewY)
                && isAtMost(posY, Scene.viewY + Scene.viewHeight + constants10[27])) {
            return constants10[3] != 0;
        }
        return constants10[0] != 0;
    }

    public static boolean canAttack(Unit unit) {
        if (isNotNull(unit) && isNonZero(unit.neutral ? 1 : 0)) {
            return constants10[0] != 0;
        }
        if (isNotNull(unit) && isNotNull(getInstance().area) && isNotEqual(getInstance().area.info.mode, constants10[13])
                && isNotEqual(getInstance().area.info.mode, constants10[15]) && (!isEqual(getInstance().area.info.mode, constants10[4])
                || !isNotEqual(unit.state, constants10[35]) || isEqual(unit.state, constants10[2]))) {
            if ((isEqual(getInstance().team, constants10[4]) && !isNotEqual(unit.team, constants10[2])
                    || isEqual(getInstance().team, constants10[2]) && isEqual(unit.team, constants10[4]))
                    && isZero(isProtected(unit) ? 1 : 0) && !isNonZero(isSafeZone() ? 1 : 0)
                    || isEqual(unit.team, constants10[15]) && isZero(isProtected(unit) ? 1 : 0) && !isNonZero(isSafeZone() ? 1 : 0)
                    || isEqual(getInstance().team, constants10[15]) && isZero(isProtected(unit) ? 1 : 0)
                    && !isNonZero(isSafeZone() ? 1 : 0) || isEqual(getInstance().team, constants10[3])
                    && isEqual(unit.team, constants10[3]) && isZero(isProtected(unit) ? 1 : 0) && !isNonZero(isSafeZone() ? 1 : 0)
                    || isSet(getInstance().targetId) && !isNotEqual(getInstance().targetId, unit.id)
                    || isSet(getInstance().duelId) && isEqual(getInstance().duelId, unit.id) && !isNonZero(isSafeZone() ? 1 : 0)
                    || isSet(unit.duelId) && isEqual(unit.duelId, getInstance().id) && isZero(isSafeZone() ? 1 : 0)) {
                if (isNotEqual(unit.state, constants10[35]) && isNotEqual(unit.state, constants10[2])) {
                    return constants10[3] != 0;
                }
                return constants10[0] != 0;
            }
            return constants10[0] != 0;
        }
        return constants10[0] != 0;
    }

    public final void drawHealthBar(ScaledGraphics graphics, int x, int y) {
        int fill = hp * constants10[79] / maxHp;
        if (isNotEqual(state, constants10[2]) && isNotEqual(state, constants10[35]) && isLess(fill, constants10[13])) {
            fill = constants10[13];
            "".length();
            if (((1 ^ 0x38) & ~(0x5f ^ 0x66)) == "  ".length()) {
                return;
            }
        } else if (!isNotEqual(state, constants10[2]) || isEqual(state, constants10[35])) {
            fill = constants10[0];
        }
        if (isGreater(fill, constants10[79])) {
            fill = constants10[0];
        }
        graphics.setColor(constants10[80]);
        graphics.fillRect(x, y, constants10[79], constants10[4]);
        graphics.setColor(getHealthColor());
        graphics.fillRect(x, y, fill, constants10[4]);
        graphics.setColor(constants10[0]);
        graphics.drawRect(x, y, constants10[79], constants10[4]);
    }

    public static int indexOfUnit(int id) {
        int index = constants10[0];
        while (isLess(index, Scene.units.size())) {
            if (isEqual(((Unit) Scene.units.elementAt(index)).id, id)) {
                return index;
            }
            index++;
            "".length();
            if (null != null) {
                return (0x47 ^ 0x2b ^ (0x19 ^ 0x35)) & (230 + 80 - 216 + 138 ^ 158 + 79 - 194 + 125 ^ -" ".length());
            }
        }
        return constants10[10];
    }

    private static int compareLongs(long first, long second) {
        return first < second ? -1 : first == second ? 0 : 1;
    }

    // Merges stackable items of the same type, then moves items down to the lowest free slots.
    public final void compactItems() {
        try {
            SyncVector stackables = new SyncVector();
            int index = constants10[0];
            while (isLess(index, this.items.length)) {
                Item item;
                if (isNotNull(item = this.items[index]) && isNonZero(item.type.stackable ? 1 : 0)
                        && isZero(item.equipped ? 1 : 0)) {
                    stackables.addElement(item);
                }
                index++;
                "".length();
                if (null != null) {
                    return;
                }
            }
            index = constants10[0];
            while (isLess(index, stackables.size())) {
                Item item;
                if (isNotNull(item = (Item) stackables.elementAt(index))) {
                    int other = index + constants10[3];
                    while (isLess(other, stackables.size())) {
                        Item duplicate;
                        if (isNotNull(duplicate = (Item) stackables.elementAt(other)) && isNonZero(item.type.equals(duplicate.type) ? 1 : 0)
                                && isEqual(item.locked ? 1 : 0, duplicate.locked ? 1 : 0)) {
                            item.count += duplicate.count;
                            this.items[duplicate.slot] = null;
                            stackables.setElementAt(null, other);
                        }
                        other++;
                        "".length();
                        if (" ".length() >= (0x84 ^ 0xb7 ^ (0x83 ^ 0xb4))) {
                            return;
                        }
                    }
                }
                index++;
                "".length();
                if ((37 + 73 - -2 + 17 ^ 58 + 114 - 168 + 129) <= 0) {
                    return;
                }
            }
            index = constants10[0];
            while (isLess(index, this.items.length)) {
                next: {
                    if (isNotNull(this.items[index])) {
                        int slot = constants10[0];
                        do {
                            if (!isAtMost(slot, index)) {
                                break next;
                            }
                            if (isNull(this.items[slot])) {
                                Item[] items;
                                (items = this.items)[slot] = items[index];
                                this.items[slot].slot = slot;
                                this.items[index] = null;
                                "".length();
                                if (null != null) {
                                    return;
                                }
                                break next;
                            }
                            slot++;
                            "".length();
                        } while (" ".length() > 0);
                        return;
                    }
                }
                index++;
                "".length();
                if (-(0x1c ^ 0x19) >= 0) {
                    return;
                }
            }
            return;
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println(StringCodec.decode(""));
            return;
        }
    }

    private void startStateTimer() {
        stateTicks = constants10[0];
        state = constants10[3];
        stateTime = System.currentTimeMillis();
    }

    public final void drawMarker(ScaledGraphics graphics, int x, int y) {
        int[] frames;
        if (isNotNull(frames = getMarkerFrames())) {
            int phase;
            if (isGreater(phase = GameCanvas.frameCount % constants10[42], constants10[37])) {
                SpriteDrawer.draw(graphics, frames[constants10[0]], x, y, constants10[0], constants10[72]);
                return;
            }
            if (isGreater(phase, constants10[17])) {
                SpriteDrawer.draw(graphics, frames[constants10[3]], x, y + constants10[13], constants10[0], constants10[72]);
                return;
            }
            if (isGreater(phase, constants10[15])) {
                SpriteDrawer.draw(graphics, frames[constants10[13]], x - constants10[13], y + constants10[3], constants10[0], constants10[72]);
                return;
            }
            SpriteDrawer.draw(graphics, frames[constants10[15]], x - constants10[13], y, constants10[0], constants10[72]);
        }
    }

    public static void resetFlags() {
        targetShown = constants10[0] != 0;
        targetLocked = constants10[0] != 0;
        instance = null;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    // Writes the settings flags and the saved id lists into one record.
    public static void saveSettings() {
        System.out.println(StringCodec.decode(""));
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        DataOutputStream data = new DataOutputStream(stream);
        try {
            data.writeBoolean(bonus);
            data.writeInt(maxLevel);
            data.writeBoolean(enableNetwork);
            data.writeInt(fireDelay);
            data.writeBoolean(boss);
            data.writeInt(enemyCount);
            data.writeBoolean(autoAim);
            data.writeBoolean(enableRetry);
            data.writeBoolean(enableMusic);
            data.writeBoolean(enableCompass);
            data.writeBoolean(enableDebug);
            data.writeBoolean(debugMode3);
            data.writeInt(scoreBonus);
            data.writeBoolean(enableScreenShake);
            data.writeInt(gameOverCount);
            data.writeBoolean(fastMode);
            data.writeInt(maxSlots);
            data.writeBoolean(enableAnimations);
            data.writeBoolean(enableLogging);
            data.writeInt(aiMode);
            data.writeBoolean(enableAltText);
            data.writeBoolean(debugFlag);
            data.writeBoolean(enableZoom);
            data.writeBoolean(enablePopups);
            data.writeBoolean(alwaysOn);
            data.writeBoolean(debugOn);
            data.writeBoolean(enableTooltips);
            data.writeBoolean(enableBlur);
            data.writeBoolean(enableShadows);
            data.writeBoolean(enableHelp);
            data.writeBoolean(debugMode);
            data.writeBoolean(enableCaptions);
            data.writeBoolean(debugMode2);
            data.writeBoolean(enableChat);
            data.writeBoolean(enableAudioLoop);
            data.writeBoolean(enableSubtitles);
            data.writeBoolean(demoMode);
            data.writeBoolean(enableRestart);
            data.writeBoolean(enableOverlay);
            int blockCount = constants10[0];
            int index = constants10[0];
            while (isLess(index, SaveData.blockIds.length)) {
                if (isSet(SaveData.blockIds[index])) {
                    blockCount++;
                }
                index++;
                "".length();
                if (((0x76 ^ 0x7f) & ~(0x9e ^ 0x97)) >= "   ".length()) {
                    return;
                }
            }
            System.out.println(StringCodec.decode("").concat(String.valueOf(blockCount)));
            data.writeInt(blockCount);
            int blockIndex = constants10[0];
            while (isLess(blockIndex, SaveData.blockIds.length)) {
                if (isSet(SaveData.blockIds[blockIndex])) {
                    data.writeShort(SaveData.blockIds[blockIndex]);
                }
                blockIndex++;
                "".length();
                if (null != null) {
                    return;
                }
            }
            data.writeInt(SaveData.mode);
            data.writeBoolean(bossMode);
            data.writeBoolean(cheatOn);
            int flagCount = constants10[0];
            int flagScan = constants10[0];
            while (isLess(flagScan, SaveData.flags.length)) {
                if (isSet(SaveData.flags[flagScan])) {
                    flagCount++;
                }
                flagScan++;
                "".length();
                if (-" ".length() >= 0) {
                    return;
                }
            }
            System.out.println(StringCodec.decode("").concat(String.valueOf(flagCount)));
            data.writeInt(flagCount);
            int flagIndex = constants10[0];
            while (isLess(flagIndex, SaveData.flags.length)) {
                if (isSet(SaveData.flags[flagIndex])) {
                    data.writeShort(SaveData.flags[flagIndex]);
                }
                flagIndex++;
                "".length();
                if (((0xd7 ^ 0xa6 ^ (0 ^ 0x24)) & (135 + 19 - 119 + 110 ^ 60 + 51 - -78 + 7 ^ -" ".length())) < 0) {
                    return;
                }
            }
            int secondFlagCount = constants10[0];
            int secondFlagScan = constants10[0];
            while (isLess(secondFlagScan, SaveData.flags2.length)) {
                if (isSet(SaveData.flags2[secondFlagScan])) {
                    secondFlagCount++;
                }
                secondFlagScan++;
                "".length();
                if ("   ".length() <= ((0x56 ^ 0x7a) & ~(0x9b ^ 0xb7))) {
                    return;
                }
            }
            System.out.println(StringCodec.decode("").concat(String.valueOf(secondFlagCount)));
            data.writeInt(secondFlagCount);
            int secondFlagIndex = constants10[0];
            while (isLess(secondFlagIndex, SaveData.flags2.length)) {
                if (isSet(SaveData.flags2[secondFlagIndex])) {
                    data.writeShort(SaveData.flags2[secondFlagIndex]);
                }
                secondFlagIndex++;
                "".length();
                if (" ".length() < -" ".length()) {
                    return;
                }
            }
            data.writeBoolean(compactMode);
            data.writeBoolean(enableFog);
            data.writeBoolean(silentMode);
            data.writeInt(SaveData.headerFont.size());
            int entryIndex = constants10[0];
            while (isLess(entryIndex, SaveData.headerFont.size())) {
                data.writeShort((Integer) SaveData.headerFont.elementAt(entryIndex));
                data.writeInt((Integer) SaveData.entityTimes.elementAt(entryIndex));
                entryIndex++;
                "".length();
                if (-"   ".length() >= 0) {
                    return;
                }
            }
            data.writeBoolean(editMode);
            data.flush();
            stream.flush();
            Storage.writeRecord(StringCodec.decode(""), stream.toByteArray());
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    public static int findItemSlot(int id) {
        Item[] items = getInstance().items;
        int index = constants10[0];
        while (isLess(index, items.length)) {
            if (isNotNull(items[index]) && isEqual(items[index].type.id, id)) {
                return index;
            }
            index++;
            "".length();
            if ((0x97 ^ 0x93) == 0) {
                return (0xf ^ 1) & ~(0x63 ^ 0x6d);
            }
        }
        return constants10[10];
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    public static boolean isVisibleOnScreen(Unit unit) {
        int left = Scene.viewX;
        int right = Scene.viewX + GameCanvas.screenWidth;
        int top = Scene.viewY + constants10[25];
        int bottom = Scene.viewY + Scene.viewHeight;
        if (isNotEqual(unit.state, constants10[49]) && isZero(unit.hidden ? 1 : 0) && isAtMost(left, unit.posX)
                && isAtMost(unit.posX, right) && isAtMost(top, unit.posY) && isAtMost(unit.posY, bottom)) {
            return constants10[3] != 0;
        }
        return constants10[0] != 0;
    }

    public final void resetState() {
        armFrame = (short) constants10[49];
    }

    private static int absValue(int value) {
        if (isPositive(value)) {
            return value;
        }
        return -value;
    }

    private static boolean isNull(Object object) {
        return object == null;
    }
}
