package app.game;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
public class Unit extends EventDispatcher {
    public int level;
    private int moveStep;
    public int gold;
    public int exp;
    public int maxExp;
    private int walkFrame;
    public byte gender;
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
    public TimedEntry[] items;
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
    public TimedEntry[] equipment;
    public SyncVector chatLog;
    public short glovesId;
    private int deathTimer = Unit.constants10[0];
    private int fadeTimer;
    public int zoneId;
    private int shadowOffset;
    private int bounceOffset;
    public SyncVector enemies;
    public boolean pkMode;
    public SyncVector skills;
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
    public long lastHitTime;
    private int hitFrame;
    public int resistance;
    public int bonusPoints;
    public static boolean enableAudioLoop;
    public int maxHp;
    public Skill selectedSkill;
    public static int fireDelay;
    public static boolean enableSubtitles;
    private long lastPotionTime;
    public short[] hotkeys;
    public static boolean enableTooltips;
    private SyncVector damageTexts;
    public TimedEntry[] storage;
    public static int gameOverCount;
    public byte team;
    public Quest quest;
    private static short bootCode;
    private int damageTimer;
    public int duelId;
    public static boolean debugFlag;
    public int skillPoints;
    public int flashTimer;
    public static boolean enableDebug;
    public boolean inDuel;
    public int kills;
    public static boolean debugOn;
    public static boolean enableAnimations;
    private int walkTimer;
    private int auraFrame;
    public int deaths;
    public TimedEntry[] bag;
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
    public String title;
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
    public MapArea area;
    public static boolean enableScreenShake;
    public int maxEnergy;
    public static boolean targetLocked;
    public static boolean enableCaptions;
    public int facing;
    public static boolean enableRetry;
    public int crystals;
    public boolean premium;
    public Effect[] effects;
    public int reputation;
    public int direction;
    public Shop shop;
    private int shopTimer;
    public int arenaPoints;
    private long lastPingTime;
    private int pingTimer;
    public static int[][][] frameTable;

    static {
        Static.regClass(7);
        initStaticFields();
    }

    // As findItem(id, count), whatever the count.
    public static TimedEntry findItem(int id) {
        TimedEntry[] items = getInstance().items;
        for (int index = constants10[0]; isLess(index, items.length); index++) {
            TimedEntry item;
            if (isNotNull(item = items[index]) && isEqual(item.type.number, id)) {
                return item;
            }
        }
        return null;
    }

    public static TimedEntry findItem(int id, int count) {
        TimedEntry[] items = getInstance().items;
        int index = constants10[0];
        while (isLess(index, items.length)) {
            TimedEntry item;
            if (isNotNull(item = items[index]) && isEqual(item.type.number, id) && isEqual(item.count, count)) {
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
        if (isAtLeast(posX, World.viewX) && isAtMost(posX, World.viewX + World.viewWidth) && isAtLeast(posY, World.viewY)
                && isAtMost(posY, World.viewY + World.viewHeight + constants10[27])) {
            return constants10[3] != 0;
        }
        return constants10[0] != 0;
    }

    public static boolean canAttack(Unit unit) {
        if (isNotNull(unit) && isNonZero(unit.neutral ? 1 : 0)) {
            return constants10[0] != 0;
        }
        if (isNotNull(unit) && isNotNull(getInstance().area) && isNotEqual(getInstance().area.info.tier, constants10[13])
                && isNotEqual(getInstance().area.info.tier, constants10[15]) && (!isEqual(getInstance().area.info.tier, constants10[4])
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
        while (isLess(index, World.units.size())) {
            if (isEqual(((Unit) World.units.elementAt(index)).id, id)) {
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
                TimedEntry item;
                if (isNotNull(item = this.items[index]) && isNonZero(item.type.enabled ? 1 : 0)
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
                TimedEntry item;
                if (isNotNull(item = (TimedEntry) stackables.elementAt(index))) {
                    int other = index + constants10[3];
                    while (isLess(other, stackables.size())) {
                        TimedEntry duplicate;
                        if (isNotNull(duplicate = (TimedEntry) stackables.elementAt(other)) && isNonZero(item.type.equals(duplicate.type) ? 1 : 0)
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
                                TimedEntry[] items;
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
            System.out.println(StringDecryptor.decode(""));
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
            if (isGreater(phase = GameScreen.frameTick % constants10[42], constants10[37])) {
                SpriteSheet2.drawFrame(graphics, frames[constants10[0]], x, y, constants10[0], constants10[72]);
                return;
            }
            if (isGreater(phase, constants10[17])) {
                SpriteSheet2.drawFrame(graphics, frames[constants10[3]], x, y + constants10[13], constants10[0], constants10[72]);
                return;
            }
            if (isGreater(phase, constants10[15])) {
                SpriteSheet2.drawFrame(graphics, frames[constants10[13]], x - constants10[13], y + constants10[3], constants10[0], constants10[72]);
                return;
            }
            SpriteSheet2.drawFrame(graphics, frames[constants10[15]], x - constants10[13], y, constants10[0], constants10[72]);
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
        System.out.println(StringDecryptor.decode(""));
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
            System.out.println(StringDecryptor.decode("").concat(String.valueOf(blockCount)));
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
            System.out.println(StringDecryptor.decode("").concat(String.valueOf(flagCount)));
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
            System.out.println(StringDecryptor.decode("").concat(String.valueOf(secondFlagCount)));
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
            RecordEntry.writeRecord(StringDecryptor.decode(""), stream.toByteArray());
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    public static int findItemSlot(int id) {
        TimedEntry[] items = getInstance().items;
        int index = constants10[0];
        while (isLess(index, items.length)) {
            if (isNotNull(items[index]) && isEqual(items[index].type.number, id)) {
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
        int left = World.viewX;
        int right = World.viewX + GameScreen.screenWidth;
        int top = World.viewY + constants10[25];
        int bottom = World.viewY + World.viewHeight;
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


    public SyncVector controller2;
    public ItemGroup cameraState;
    public TimedEntry[] slots;
    public TimedEffect currentSegment;
    public long timestamp;
    public long lastTick;
    public short bonus2;
    public int depth;
    public int colorIndex;
    public boolean blocked;
    public boolean active2;
    public boolean locked;
    public boolean active;
    public boolean dirty2;
    public UnitSprite blockInfo;
    public SyncVector borderRect;

    // Counts the slots whose entry kind matches id; an active entry adds its category value instead of one.
    // The empty slots of the shared instance.
    public static int countTiles() {
        TimedEntry[] slots = getInstance().slots;
        int free = constants10[0];
        for (int i = constants10[0]; i < slots.length; ++i) {
            if (isNull(slots[i])) {
                free++;
            }
        }
        return free;
    }

    public static int countTiles(int id)
    {
    	// Reads the shared instance's slots, not those of any particular unit.
    	TimedEntry slots[] = getInstance().slots;
    	int c = constants10[0];

        for (int i = constants10[0]; i < slots.length; ++i)
        {
            if (isNotNull(slots[i]) && slots[i].parent.tier == id)
            {
            	if (Unit.isNonZero11(slots[i].parent.active ? 1 : 0))
            	{
            		c += slots[i].category;
            	}
            	else
            	{
            		c++;
            	}
            }
        }

        return c;
    }

    public static CellGroup lookupState(int id)
    {
        try
        {
            // Any exception from the lookup is swallowed, so callers must handle a null result.
            return Unit.isZero9(id) ? World.groups[constants10[67]] : World.groups[constants10[13]];
        }
        catch (Exception ex) { }

        return null;
    }

    /**
     * Returns null unless locked is set, so callers must check before indexing.
     */
    private int[] buildDefaults()
    {
    	int state[] = null;

        if (isNonZero11(locked ? 1 : 0))
        {
            int defaults[] = new int[constants10[4]];
            defaults[constants10[0]] = constants10[84];
            defaults[constants10[3]] = constants10[85];
            defaults[constants10[13]] = constants10[86];
            defaults[constants10[15]] = constants10[87];

            state = defaults;
        }

        return state;
    }

    public final int getIndex()
    {
    	// While CommandHandler.flagG is set, the hover index overrides the facing-based index.
    	if (Unit.isNonZero11(CommandHandler.flagG ? 1 : 0))
        {
            return CommandHandler.hoverIndex;
        }

        return (Unit.isZero9(active2 ? 1 : 0) && isZero9(locked ? 1 : 0)) ? this.facing : this.facing + constants10[13];
    }

    public final void draw(ScaledGraphics g, int x, int y)
    {
    	int palette[];

        // Nothing is drawn when getPalette returns null.
        if (isNotNull(palette = this.getPalette()))
        {
            SpriteSheet2.drawFrame(g, palette[constants10[4]], x - constants10[13], y, constants10[0], constants10[72]);
        }
    }

    private static boolean isGreater(int x, int y)
    {
        return x > y;
    }

    public static boolean containsTile(int id)
    {
    	TimedEntry slots[] = getInstance().slots;

        for (int i = constants10[0]; i < slots.length; ++i)
        {
            if (isNotNull(slots[i]) && slots[i].parent.tier == id)
            {
                return constants10[3] != 0;
            }
        }

        return constants10[0] != 0;
    }

    public final void release()
    {
        // Clears only while active. The sprite's owner link is cleared first, so the sprite no
        // longer points back at this unit after release.
        if (isNonZero11(active ? 1 : 0) && isNotNull(this.blockInfo))
        {
            this.blockInfo.owner = null;
            this.blockInfo = null;
        }
    }

    public static TimedEntry findTile(int id)
    {
    	TimedEntry[] matches = getInstance().slots;

        for (int i = constants10[0]; i < matches.length; ++i)
        {
        	TimedEntry match;
            // Returns the first match in slot order, or null when no slot matches.
            if (isNotNull(match = matches[i]) && match.parent.tier == id)
            {
                return match;
            }
        }

        return null;
    }

    // Maps the group count to a mode value.
    public final int getMode()
    {
        // Counts are checked in pairs, and each pair yields one result. Any other count falls
        // through to the last value.
        if (isNotEqual(cameraState.count, constants10[3]) && isNotEqual(cameraState.count, constants10[13]))
        {
            if (Unit.isNotEqual(cameraState.count, constants10[15]) && Unit.isNotEqual(cameraState.count, constants10[4]))
            {
                if (isNotEqual(cameraState.count, constants10[2]) && isNotEqual(cameraState.count, constants10[17]))
                {
                    return constants10[0];
                }

                return constants10[15];
            }

            return constants10[13];
        }

        return constants10[3];
    }

    private static boolean isSupported()
    {
        // True only when Config.settings equals one of the listed entries.
        return !(isNotEqual(Config.settings, constants10[3]) && isNotEqual(Config.settings, constants10[67]) && isNotEqual(Config.settings, constants10[40]) && isNotEqual(Config.settings, constants10[25]) && isNotEqual(Config.settings, constants10[36]) && isNotEqual(Config.settings, constants10[5]) && isNotEqual(Config.settings, constants10[6]) && isNotEqual(Config.settings, constants10[65]) && isNotEqual(Config.settings, constants10[315]) && !intEquals(Config.settings, constants10[136]));
    }

    public final boolean removeTile(int id)
    {
        if (isNull(this.slots))
        {
            return constants10[0] != 0;
        }

        for (int i = constants10[0]; i < this.slots.length; ++i)
        {
            // Matches on the item's kind (parent.category). A match that fails the level check
            // against instance.level does not stop the scan. Only the first slot that passes is
            // used, through Network.current() by its index.
            if (isNotNull(this.slots[i]) && intEquals(this.slots[i].parent.category, id))
            {
                if (isAtMost(this.slots[i].parent.level, instance.level))
                {
                    Network.current().useItem(i);
                    return constants10[3] != 0;
                }
            }
        }

        return constants10[0] != 0;
    }

    private static boolean isLess(int x, int y)
    {
        return x < y;
    }

    public final void setOffset(short dx, short dy)
    {
        this.power = dx;
        this.bonus2 = dy;
    }


    public int sentX;
    private int effectX2;
    public int velocityX;
    public int anchorX;
    public int kind;
    public int maxMana;
    public long spawnTime;
    public Skill queuedSkill;
    private boolean moveTimerArmed;
    public long createdAt;
    public static boolean inputLocked;
    private boolean firing;
    public short armorId;
    public boolean invulnerable;
    public boolean flipJump;
    public boolean trailStopped;
    public boolean auraActive;
    public SpriteSheet sprite;
    public int prevY;
    /**
     * This flag is static, so one pending report is shared by every Unit. It is set and cleared
     * only on localPlayer paths of update().
     */
    private static boolean positionDirty;
    public boolean localPlayer;
    public Emote emote;
    private boolean cameraFollow;
    private int[] frameSlots;
    public int score;
    private int jumpStartY;
    public int anchorY;
    private int moveDistX;
    /**
     * Together with respawnX, a value of zero on both means no respawn is pending.
     */
    public short respawnY;
    private long moveStopTime;
    private int tickCounter;
    public static int foodGrade;
    public Waypoint waypoint;
    public static boolean mapChanging;
    public int mana;
    public TimedEntry[] inventory;
    public static boolean autoSkill;
    public static boolean leavingMap;
    public SyncVector drops;
    public int auraLevel;
    public int lastY;
    public int killCount;
    public SyncVector buffs;
    /**
     * Instance field initialisers read the static constants array, so it must be filled before the
     * first Unit is constructed.
     */
    private int cycleCounter = Unit.constants[0];
    private int slowTicks;
    private int effectX;
    public boolean trailActive;
    public int selectedTargetId;
    public int manaRegen;
    public int lastX;
    private int frameSlot;
    private long lastSkillTime;
    public short respawnX;
    public static boolean debugDraw;
    public MapInfo mapInfo;
    private int fireTicks = Unit.constants[0];
    private static int[] constants;
    public boolean removed;
    public Companion companion;
    private long invulnerableSince;
    /**
     * Index 0 holds the step counter and indexes 1 and 2 the destination, stored as shorts.
     */
    public short[] teleportData;
    private SyncVector particles;
    public TimedEntry[] equipped;
    public Decoration decoration;
    /**
     * These milliseconds are added to lastSyncTime, a System.currentTimeMillis() value. Being a
     * short, the value can be at most 32767.
     */
    private static short sendInterval;
    private int halfWidth;
    public int attackerId;
    public boolean frozen;
    public int frame;
    private int prevX;
    private int effectY;
    public int foodTier;
    private int effectY2;
    public Unit followTarget;
    public int ownerId;
    public int frameCounter;
    private boolean slowed;
    private int fallSpeed;
    public static boolean autoTarget;
    private boolean unobstructed;
    public static boolean autoFood;
    public long effectTime;
    public long lastHpPotionTime;
    public int sentY;
    public SyncVector pathQueue;
    public int hpRegen;
    public int headHeight;
    public int velocityY;
    public static boolean forceAttack;
    private byte stunTicks;
    public Attachment attachment;
    private int moveDistY;
    private long lastSyncTime;
    private int bodyHeight;

    /**
     * Advances this unit by one tick. Leaving the map and collapsing a long remote path queue
     * return early, which skips the respawn, teleport and anchor handling as well as
     * finishUpdate() and prune() for that tick.
     */
    public void update() {
        // These are captured before any companion, waypoint or state code moves the unit, so they
        // hold the position at the start of the tick.
        prevX = posX;
        prevY = posY;
        // Report the position to the server once it has moved away from the last sent one.
        if (isNonZero(localPlayer ? 1 : 0) && isPositive(hp)) {
            // This compares the position left by the previous tick, because this tick's movement
            // code runs further down.
            int dx = TrigMath.abs(sentX - posX);
            int dy = TrigMath.abs(sentY - posY);
            // dx is an absolute value and never negative, so this amounts to dx > 0 or dy > 0.
            if (!isNotPositive(dx) || isPositive(dy)) {
                positionDirty = constants[3] != 0;
            }
            if (isNonZero(positionDirty ? 1 : 0)) {
                positionDirty = constants[0] != 0;
                // While leaving the map the move is not sent, but sentX/sentY still advance below.
                // That position then counts as reported and is not resent later.
                if (isZero(leavingMap ? 1 : 0)) {
                    Network.getInstance().place(posX, posY);
                }
                lastSyncTime = System.currentTimeMillis();
                sentX = posX;
                sentY = posY;
            }
        }
        if (isNotNull(companion)) {
            // Companions of kind constants[20] or constants[21], and those whose host has status
            // constants[3], take the cycling branch below instead of trailing beside the unit.
            if (isNotEqual(companion.kind, constants[20]) && isNotEqual(companion.kind, constants[21])
                    && (!isNotNull(companion.getHost()) || isNotEqual(companion.getHost().status, constants[3]))) {
                // A companion in state constants[15] is not repositioned, but it still ticks.
                if (isNotEqual(companion.state, constants[15])) {
                    // The home point sits constants[22] to one side of the unit, and which side
                    // depends on facing.
                    if (intEquals(facing, constants[10])) {
                        companion.homeX = posX + constants[22];
                        companion.homeY = posY;
                        companion.facing = facing;
                        companion.posY = posY - constants[22];
                        "".length();
                        if (((0x43 ^ 0x1d ^ (0x23 ^ 0x67)) & (16 + 150 - 86 + 82 ^ 71 + 163 - 69 + 19 ^ -" ".length()))
                                < 0) {
                            return;
                        }
                    } else {
                        companion.homeX = posX - constants[22];
                        companion.homeY = posY;
                        companion.facing = facing;
                        companion.posY = posY - constants[22];
                    }
                    int dx = companion.homeX - companion.posX;
                    int dy = companion.homeY - companion.posY;
                    // Inside the window from constants[24] to constants[23] the companion snaps
                    // onto homeX. Outside it, the companion closes dx / constants[25] of the gap
                    // per tick, truncated toward zero.
                    if (isAtMost(dx, constants[23]) && isAtLeast(dx, constants[24])) {
                        companion.posX += dx;
                        "".length();
                        if (-(26 + 126 - 53 + 29 ^ 35 + 2 - -55 + 40) >= 0) {
                            return;
                        }
                    } else {
                        companion.posX += dx / constants[25];
                    }
                    // The vertical gap is eased only outside the same window; inside it posY is
                    // left as it is.
                    if (!isAtMost(dy, constants[23]) || isLess(dy, constants[24])) {
                        companion.posY += dy / constants[25];
                    }
                }
                companion.tick();
                "".length();
                if (-"  ".length() > 0) {
                    return;
                }
            } else {
                if (isNotEqual(companion.state, constants[15])) {
                    // The x offset depends on frameTick % constants[17], so it cycles through
                    // constants[17] positions spaced constants[17] apart as frames advance.
                    companion.homeX = posX + (constants[15] - GameScreen.frameTick % constants[17]) * constants[17];
                    companion.homeY = posY - constants[26];
                    int dx = companion.homeX - companion.posX;
                    int dy = companion.homeY - companion.posY;
                    if (!isAtMost(dx, constants[23]) || isLess(dx, constants[24])) {
                        companion.posX += dx / constants[25];
                    }
                    if (!isAtMost(dy, constants[23]) || isLess(dy, constants[24])) {
                        companion.posY += dy / constants[25];
                    }
                }
                companion.tick();
            }
        }
        // slowed is cleared every tick and set again only by a buff of type constants[43] in the
        // buff loop below. slowTicks therefore counts consecutive slowed ticks and drops to
        // constants[0] on the first tick without such a buff.
        slowed = constants[0] != 0;
        // flashTimer counts down once every constants[13] frames. Reaching constants[27] or
        // constants[26] ends it at constants[0].
        if (isPositive(flashTimer) && isZero(GameScreen.frameTick % constants[13])) {
            flashTimer -= constants[3];
            if (!isNotEqual(flashTimer, constants[27]) || intEquals(flashTimer, constants[26])) {
                flashTimer = (byte) constants[0];
            }
        }
        if (isNotNull(selectedSkill) && (!isNotEqual(selectedSkill.template.number, constants[28])
                || intEquals(selectedSkill.template.number, constants[29]))) {
            reset();
        }
        reset();
        if (isNotNull(companion)) {
            companion.tick();
        }
        if (isNotNull(attachment)) {
            attachment.update();
        }
        // auraLevel takes the value of the last option of type constants[30] on this equipment
        // slot. With no such option it keeps its previous value instead of resetting.
        if (isNotNull(equipped[constants[4]]) && isNotNull(equipped[constants[4]].options)) {
            int i = constants[0];
            while (isLess(i, equipped[constants[4]].options.size())) {
                ItemOption option;
                if (intEquals((option = (ItemOption) equipped[constants[4]].options.elementAt(i)).type.number, constants[30])) {
                    auraLevel = option.value;
                }
                i++;
                "".length();
                if ("  ".length() <= ((0 ^ 0x51) & ~(0x5f ^ 0xe))) {
                    return;
                }
            }
        }
        // The same constants[31] threshold gates switching the aura on elsewhere in update(), so a
        // drop in level switches it off here.
        if (isNonZero(auraActive ? 1 : 0) && isLess(auraLevel, constants[31])) {
            auraActive = constants[0] != 0;
        }
        if (isNonZero(auraActive ? 1 : 0)) {
            if (intEquals(equipped[constants[4]].parent.number, constants[32])
                    && isAtLeast(equipped[constants[4]].phase, constants[13])) {
                if (intEquals(frameSlots[constants[3]], constants[12])) {
                    effectY -= constants[2];
                }
                Particle particle1;
                Particle particle2;
                if (isNotEqual(facing, constants[3])) {
                    particle1 = new Particle(effectX - constants[4], effectY, constants[0]);
                    particle2 = new Particle(effectX - constants[3], effectY, constants[0]);
                    "".length();
                    if (((0xf7 ^ 0x8a ^ (0x3a ^ 0x72)) & (0x3d ^ 0x7f ^ (0xc6 ^ 0xb1) ^ -" ".length())) != 0) {
                        return;
                    }
                } else {
                    particle1 = new Particle(effectX + constants[4], effectY, constants[0]);
                    particle2 = new Particle(effectX + constants[3], effectY, constants[0]);
                }
                if (!intEquals(state, constants[3]) || isNotEqual(state, constants[17])) {
                    particles.addElement(particle1);
                    particles.addElement(particle2);
                }
            }
            int i = constants[0];
            while (isLess(i, particles.size())) {
                Particle particle;
                (particle = (Particle) particles.elementAt(i)).advance();
                if (isAtLeast(particle.frameIndex, constants[17])) {
                    particles.removeElementAt(i--);
                }
                i++;
                "".length();
                if (-" ".length() == (0x8e ^ 0x8a)) {
                    return;
                }
            }
        } else if (isNonZero(trailActive ? 1 : 0)) {
            if (intEquals(equipped[constants[4]].parent.number, constants[33])
                    && isAtLeast(equipped[constants[4]].phase, constants[13])) {
                Particle particle1;
                Particle particle2;
                if (isNotEqual(facing, constants[3])) {
                    particle1 = new Particle(effectX, effectY, constants[3]);
                    particle2 = new Particle(effectX2, effectY2, constants[3]);
                    "".length();
                    if (" ".length() < -" ".length()) {
                        return;
                    }
                } else {
                    particle1 = new Particle(effectX, effectY, constants[3]);
                    particle2 = new Particle(effectX2, effectY2, constants[3]);
                }
                if ((!isNotEqual(state, constants[13]) || intEquals(state, constants[25]))
                        && isZero(GameScreen.frameTick % constants[15])) {
                    particles.addElement(particle1);
                    particles.addElement(particle2);
                }
            }
            int i = constants[0];
            while (isLess(i, particles.size())) {
                Particle particle;
                (particle = (Particle) particles.elementAt(i)).advance();
                if (isAtLeast(particle.frameIndex, constants[17])) {
                    particles.removeElementAt(i--);
                }
                i++;
                "".length();
                if (("   ".length() & ("   ".length() ^ -" ".length())) != 0) {
                    return;
                }
            }
        }
        // Automatic health potion.
        if (isNonZero(localPlayer ? 1 : 0) && isNonZero(bonus ? 1 : 0) && isNull(ScreenManager.activeDialog)
                && isLess(hp, maxHp * maxLevel / constants[34])
                && isPositive(compareLongValues(System.currentTimeMillis() - lastHpPotionTime, 3000L))
                && isNotEqual(state, constants[35]) && isNotEqual(state, constants[2]) && isPositive(hp)) {
            // With no buffs at all, the inventory is only searched to confirm that a potion
            // exists. World.autoUseHpPotion() receives no slot, and the first match ends the scan,
            // so at most one potion is used per call.
            if (isZero(buffs.size())) {
                int i = constants[0];
                while (true) {
                    if (!isLess(i, inventory.length)) {
                        break;
                    }
                    TimedEntry item;
                    // This accepts any item of category constants[8] whose grade is at most
                    // the player's level.
                    if (isNotNull(item = inventory[i]) && intEquals(item.parent.category, constants[8])
                            && isAtMost(item.parent.tier, level)) {
                        World.autoUseHpPotion();
                        lastHpPotionTime = System.currentTimeMillis();
                        "".length();
                        if (" ".length() < 0) {
                            return;
                        }
                        break;
                    }
                    i++;
                    "".length();
                    if (null != null) {
                        return;
                    }
                }
            } else {
                // With buffs present, the potion is used only when the scan reaches the last buff
                // without meeting one of type constants[36]; any such buff suppresses it. The
                // inventory is not checked on this path.
                int i = constants[0];
                while (isLess(i, buffs.size())
                        && isNotEqual(((Buff) getInstance().buffs.elementAt(i)).info.tier, constants[36])) {
                    if (intEquals(i, buffs.size() - constants[3])) {
                        World.autoUseHpPotion();
                        lastHpPotionTime = System.currentTimeMillis();
                    }
                    i++;
                    "".length();
                    if (" ".length() <= -" ".length()) {
                        return;
                    }
                }
            }
        }
        // Automatic food.
        foodCheck: {
            // This runs only on every constants[25]-th frame and not while World.busy is set. An
            // open InputDialog enables it even when autoFood is off.
            if (isNonZero(localPlayer ? 1 : 0)
                    && (!isZero(autoFood ? 1 : 0) || isNonZero(ScreenManager.activeDialog instanceof InputDialog ? 1 : 0))
                    && isZero(GameScreen.frameTick % constants[25]) && isZero(World.busy ? 1 : 0)
                    && isNotEqual(state, constants[35]) && isNotEqual(state, constants[2]) && isPositive(hp)) {
                int grade;
                if (isNonZero(ScreenManager.activeDialog instanceof InputDialog ? 1 : 0)) {
                    if (isAtLeast(foodTier, constants[37])) {
                        grade = constants[25];
                        "".length();
                        if (null != null) {
                            return;
                        }
                    } else {
                        grade = constants[3];
                        "".length();
                        if ("  ".length() == 0) {
                            return;
                        }
                    }
                } else {
                    grade = foodGrade;
                }
                // wantedGrade is set once and holds for both inventory scans below.
                int wantedGrade = grade;
                if (isZero(buffs.size())) {
                    int slot = constants[0];
                    do {
                        if (!isLess(slot, inventory.length)) {
                            break foodCheck;
                        }
                        TimedEntry item;
                        // Food must match wantedGrade exactly, unlike the health potion, which
                        // accepts any grade up to the player's level. The first matching slot is the one
                        // used.
                        if (isNotNull(item = inventory[slot]) && intEquals(item.parent.category, constants[38])
                                && intEquals(item.parent.tier, wantedGrade)) {
                            Network.getInstance().useItem(slot);
                            "".length();
                            if ((0x3d ^ 0x39) <= 0) {
                                return;
                            }
                            break foodCheck;
                        }
                        slot++;
                        "".length();
                    } while (-" ".length() != ((0xc ^ 0x40) & ~(0x70 ^ 0x3c)));
                    return;
                }
                int i = constants[0];
                // The scan stops at the first buff whose info.type is 0. Food is used only when
                // the scan reaches the last index, that is, when no such buff is present.
                while (isLess(i, buffs.size()) && isNonZero(((Buff) getInstance().buffs.elementAt(i)).info.tier)) {
                    if (intEquals(i, buffs.size() - constants[3])) {
                        int slot = constants[0];
                        while (isLess(slot, inventory.length)) {
                            TimedEntry item;
                            if (isNotNull(item = inventory[slot]) && intEquals(item.parent.category, constants[38])
                                    && intEquals(item.parent.tier, wantedGrade)) {
                                Network.getInstance().useItem(slot);
                                "".length();
                                if (" ".length() < 0) {
                                    return;
                                }
                                break;
                            }
                            slot++;
                            "".length();
                            if ((0 ^ 4) < 0) {
                                return;
                            }
                        }
                    }
                    i++;
                    "".length();
                    if (-"  ".length() >= 0) {
                        return;
                    }
                }
            }
        }
        // Automatic buff skills.
        if (isNonZero(localPlayer ? 1 : 0) && isNonZero(autoSkill ? 1 : 0) && isNull(ScreenManager.activeDialog)
                && isZero(TileMap.safeZone ? 1 : 0) && isNotEqual(getInstance().state, constants[35])
                && isNotEqual(getInstance().state, constants[2]) && isPositive(hp)
                && isPositive(compareLongValues(System.currentTimeMillis() - lastSkillTime, 500L))) {
            // Skills are tried in list order, so earlier entries take priority when several are
            // ready.
            int i = constants[0];
            while (isLess(i, skills.size())) {
                int found = constants[0];
                Skill skill;
                // Candidates are skills whose id lies outside the range
                // constants[39]..constants[40], whose type is constants[13], and which are not
                // cooling down.
                if ((!isAtLeast((skill = (Skill) skills.elementAt(i)).template.number, constants[39])
                        || isGreater(skill.template.number, constants[40])) && isNotNull(skill)
                        && intEquals(skill.template.tier, constants[13]) && isZero(skill.isCoolingDown() ? 1 : 0)) {
                    // A skill is cast only when no active buff has its requiredBuffId. The buff is
                    // therefore renewed once it is gone, not while it is still running.
                    int j = constants[0];
                    while (isLess(j, buffs.size())) {
                        Buff buff;
                        if (!isNotNull(buff = (Buff) buffs.elementAt(j)) || !intEquals(buff.info.number, skill.template.requiredBuffId)) {
                            j++;
                            "".length();
                            if (" ".length() <= 0) {
                                return;
                            }
                            continue;
                        }
                        found = constants[3];
                        "".length();
                        if ("   ".length() == 0) {
                            return;
                        }
                        break;
                    }
                    if (isZero(found)) {
                        World.getInstance().castSkill(skill, constants[3] != 0);
                        Network.getInstance().sendSkillUse();
                        syncPending();
                        lastSkillTime = System.currentTimeMillis();
                        "".length();
                        if (-" ".length() >= (0x73 ^ 0x77)) {
                            return;
                        }
                        // At most one skill is cast per call. lastSkillTime then holds off the
                        // next cast for 500 ms.
                        break;
                    }
                }
                i++;
                "".length();
                if ("   ".length() < "  ".length()) {
                    return;
                }
            }
        }
        // Automatic mana potion.
        if (isNonZero(localPlayer ? 1 : 0) && isNonZero(enableNetwork ? 1 : 0) && isNull(ScreenManager.activeDialog)
                && isLess(mana, maxMana * fireDelay / constants[34]) && isZero(GameScreen.frameTick % constants[4])
                && isNotEqual(state, constants[35]) && isNotEqual(state, constants[2]) && isPositive(hp)) {
            // This is paced only by frameTick % constants[4], with no timestamp, unlike the 3000
            // ms spacing of the health potion. The inventory is not checked here.
            World.autoUseMpPotion();
        }
        // Automatic attack on the selected target.
        autoAttack: {
            Unit target;
            // This runs only on maps whose mapInfo.type equals constants[17], and only when
            // World.findUnit can resolve targetId.
            if (isNonZero(localPlayer ? 1 : 0) && isNonZero(autoTarget ? 1 : 0) && intEquals(mapInfo.type, constants[17])
                    && isPositive(targetId) && isNotEqual(getInstance().state, constants[35])
                    && isNotEqual(getInstance().state, constants[2])
                    && isNotNull(target = World.findUnit(targetId)) && (isPositive(target.hp)
                    && isNotEqual(target.state, constants[35])
                    && isNotEqual(target.state, constants[2]) || isNonZero(forceAttack ? 1 : 0))) {
                int i = constants[0];
                do {
                    if (!isLess(i, skills.size())) {
                        break autoAttack;
                    }
                    Skill skill;
                    // Only the first skill of type constants[4] is considered. If the target is
                    // out of that skill's range, a warning is shown and no later skill is tried.
                    if (isNotNull(skill = (Skill) getInstance().skills.elementAt(i))
                            && intEquals(skill.template.tier, constants[4])) {
                        // Range is checked on each axis separately, and both distances must be
                        // strictly below the skill's ranges.
                        if (isLess(TrigMath.abs(posX - target.posX), skill.getRangeX())
                                && isLess(TrigMath.abs(posY - target.posY), skill.getRangeY())) {
                            getInstance().selectedSkill = skill;
                            World.getInstance().attack(targetId);
                            // forceAttack lasts for a single attack and is cleared once that
                            // attack is sent.
                            forceAttack = constants[0] != 0;
                            syncPending();
                            "".length();
                            if ("  ".length() == 0) {
                                return;
                            }
                            break autoAttack;
                        }
                        Notifier.show(StringTable.targetTooFar, constants[22], Palette.warning);
                        "".length();
                        if (null != null) {
                            return;
                        }
                        break autoAttack;
                    }
                    i++;
                    "".length();
                } while (" ".length() >= -" ".length());
                return;
            }
        }
        // Buff effects and regeneration.
        if (isPositive(hp)) {
            int i = constants[0];
            while (isLess(i, buffs.size())) {
                Buff buff;
                // Buff types 0 and constants[41] add amount to both hp and mana on a buff tick.
                // Types constants[4] and constants[36] add it to hp only. Type constants[42]
                // drains and type constants[43] slows. Any other type has no effect here.
                if (isNonZero((buff = (Buff) buffs.elementAt(i)).info.tier) && isNotEqual(buff.info.tier, constants[41])) {
                    if (isNotEqual(buff.info.tier, constants[4]) && isNotEqual(buff.info.tier, constants[36])) {
                        if (intEquals(buff.info.tier, constants[42])) {
                            if (isNonZero(GameScreen.buffTick ? 1 : 0)) {
                                // The drain is maxHp * constants[15] / constants[34] per buff
                                // tick, with the multiplication done first in int. A result at or
                                // below zero is replaced by constants[3].
                                hp -= maxHp * constants[15] / constants[34];
                                if (isNotPositive(hp)) {
                                    hp = constants[3];
                                    "".length();
                                    if ((0xde ^ 0x97 ^ (0xf2 ^ 0xbf)) < 0) {
                                        return;
                                    }
                                }
                            }
                        } else if (intEquals(buff.info.tier, constants[43])) {
                            slowed = constants[3] != 0;
                            "".length();
                            if (((0xfc ^ 0xaa ^ (0xc7 ^ 0x85)) & (6 ^ 0x61 ^ (0x20 ^ 0x53) ^ -" ".length())) != 0) {
                                return;
                            }
                        }
                    } else if (isNonZero(GameScreen.buffTick ? 1 : 0)) {
                        hp += buff.amount;
                        "".length();
                        if (null != null) {
                            return;
                        }
                    }
                } else if (isNonZero(GameScreen.buffTick ? 1 : 0)) {
                    hp += buff.amount;
                    mana += buff.amount;
                }
                i++;
                "".length();
                if (" ".length() == -" ".length()) {
                    return;
                }
            }
            if (isNonZero(slowed ? 1 : 0)) {
                slowTicks += constants[3];
                "".length();
                if (((0x79 ^ 0x58) & ~(0xb2 ^ 0x93)) < ((0xca ^ 0x96) & ~(0x20 ^ 0x7c))) {
                    return;
                }
            } else {
                slowTicks = constants[0];
            }
            // Regeneration comes after the buffs and before the clamping, applies only on
            // regenTick, and applies only for positive rates.
            if (isPositive(hpRegen) && isNonZero(GameScreen.regenTick ? 1 : 0)) {
                hp += hpRegen;
            }
            if (isPositive(manaRegen) && isNonZero(GameScreen.regenTick ? 1 : 0)) {
                mana += manaRegen;
            }
            // Clamping comes last, so buffs and regeneration together cannot leave hp or mana
            // above their maxima.
            if (isGreater(hp, maxHp)) {
                hp = maxHp;
            }
            if (isGreater(mana, maxMana)) {
                mana = maxMana;
            }
        }
        if (isNonZero(cameraFollow ? 1 : 0)) {
            // lookAhead * facing shifts the camera along the direction the unit faces.
            World.cameraX = posX - World.cameraOffsetX + World.lookAhead * facing;
            World.cameraY = posY - World.cameraOffsetY;
        }
        // The remainder is taken after adding, so the counter stays below constants[34] as long as
        // it starts non-negative.
        tickCounter = (tickCounter + constants[3]) % constants[34];
        int temp;
        if (isNonZero(localPlayer ? 1 : 0)) {
            // This drops a follow target that has been removed or is no longer listed in
            // World.units.
            if (isNotNull(followTarget)
                    && (!isZero(followTarget.removed ? 1 : 0) || isZero(World.units.contains(followTarget) ? 1 : 0))) {
                followTarget = null;
            }
            // This keeps the local player at least constants[25] pixels inside both map edges and
            // stops horizontal motion on contact.
            if (isLess(posX, constants[25])) {
                velocityX = constants[0];
                posX = constants[25];
                "".length();
                if ((0x40 ^ 0x3c ^ (0x5f ^ 0x27))
                        <= ((17 + 165 - 102 + 106 ^ 100 + 96 - 157 + 89) & (0x58 ^ 0x45 ^ (0xe ^ 0x29) ^ -" ".length()))) {
                    return;
                }
            } else if (isGreater(posX, TileMap.pixelWidth - constants[25])) {
                posX = TileMap.pixelWidth - constants[25];
                velocityX = constants[0];
            }
            // leavingMap guards this sequence so sendLeave() fires only once. The flags are set
            // before the network call. The early return skips everything else this tick, including
            // finishUpdate() and prune().
            if (isZero(leavingMap ? 1 : 0) && isNonZero(isOutOfBounds() ? 1 : 0)) {
                mapChanging = constants[3] != 0;
                leavingMap = constants[3] != 0;
                Network.getInstance().sendLeave();
                GameScreen.clearScene();
                GameScreen.openMenu();
                return;
            }
            if (isNonZero(invulnerable ? 1 : 0)) {
                int i;
                // Invulnerability lasts 2000 ms from invulnerableSince and is switched off by the
                // first tick after that.
                if (isNegative(compareLongValues(System.currentTimeMillis() - invulnerableSince, 2000L))) {
                    i = constants[3];
                    "".length();
                    if ("  ".length() >= "   ".length()) {
                        return;
                    }
                } else {
                    i = constants[0];
                }
                invulnerable = (i & 1) != 0;
            }
            if (isNonZero(frozen ? 1 : 0)) {
                waypoint = null;
            }
            // Local waypoint walking applies only in states constants[3] and constants[13], and it
            // forces state constants[13].
            if (isNotNull(waypoint) && (!isNotEqual(state, constants[3]) || intEquals(state, constants[13]))) {
                state = constants[13];
                // When posX equals waypoint.x the else branch runs, so facing becomes
                // constants[3]. Arrival uses constants[25] as its bound when the waypoint lies at
                // lower x and constants[44] otherwise.
                if (isPositive(posX - waypoint.x)) {
                    facing = constants[10];
                    if (isAtMost(posX - waypoint.x, constants[25])) {
                        waypoint = null;
                        "".length();
                        if ("  ".length() == "   ".length()) {
                            return;
                        }
                    }
                } else {
                    facing = constants[3];
                    if (isAtLeast(posX - waypoint.x, constants[44])) {
                        waypoint = null;
                    }
                }
                if (isNotNull(waypoint)) {
                    velocityX = getWalkSpeed() * facing;
                    velocityY = constants[0];
                }
            }
            updateTarget();
            // moveStopTime is refreshed while the unit is in any other state, so the 500 ms below
            // counts from the moment it entered state constants[3] or constants[17].
            // moveTimerArmed limits this to one extra report per stop.
            if (isNotEqual(state, constants[3]) && isNotEqual(state, constants[17])) {
                moveStopTime = System.currentTimeMillis();
                moveTimerArmed = constants[3] != 0;
                "".length();
                if (((153 + 150 - 234 + 158 ^ 56 + 23 - 61 + 167)
                        & (63 + 188 - 230 + 226 ^ 126 + 113 - 113 + 47 ^ -" ".length())) >= "  ".length()) {
                    return;
                }
            } else if (isPositive(compareLongValues(System.currentTimeMillis() - moveStopTime, 500L))
                    && isNonZero(moveTimerArmed ? 1 : 0)) {
                // This forces one position report even when the position already equals
                // sentX/sentY. The send check at the top of update() picks it up on the next tick.
                positionDirty = constants[3] != 0;
                moveTimerArmed = constants[0] != 0;
                moveStopTime = System.currentTimeMillis();
                "".length();
                if ("  ".length() <= 0) {
                    return;
                }
            }
        } else {
            // Check whether another unit stands on or just above this one.
            if (isZero(GameScreen.frameTick % constants[22]) && isNonNegative(ownerId)) {
                // unobstructed is recomputed only every constants[22]-th frame for units with a
                // non-negative ownerId. Between checks it keeps its last value.
                unobstructed = constants[3] != 0;
                int i = constants[0];
                while (isLess(i, World.units.size())) {
                    Unit other = null;
                    fetchUnit: {
                        // If elementAt throws, other stays null and that index is skipped instead
                        // of ending the tick.
                        try {
                            other = (Unit) World.units.elementAt(i);
                        } catch (Exception ignored) {
                            "".length();
                            break fetchUnit;
                        }
                        "".length();
                        if ("   ".length() == ((0x79 ^ 0x4a) & ~(0xf4 ^ 0xc7))) {
                            return;
                        }
                    }
                    // The unit is blocked by another unit at the same posY within constants[45]
                    // horizontally, or by one whose posY is lower by more than 0 and less than
                    // constants[6] while it is within constants[1] horizontally. The equals check
                    // keeps the unit itself out of the test.
                    if (isNotNull(other) && isZero(other.equals(this) ? 1 : 0) && (intEquals(other.posY, posY)
                            && !isAtLeast(TrigMath.abs(other.posX - posX), constants[45]) || isLess(posY - other.posY,
                            constants[6]) && isPositive(posY - other.posY)
                            && isLess(TrigMath.abs(other.posX - posX), constants[1]))) {
                        unobstructed = constants[0] != 0;
                    }
                    i++;
                    "".length();
                    if (-"  ".length() > 0) {
                        return;
                    }
                }
            }
            if (!isNotEqual(state, constants[3]) || intEquals(state, constants[17])) {
                temp = constants[0];
                // temp becomes constants[3] when there is no waypoint or the current one was
                // reached this tick. That lets the queue below supply the next waypoint.
                if (isNotNull(waypoint)) {
                    // Within constants[4] on both axes the unit snaps onto the waypoint. The tile
                    // flag bit constants[13] then decides between stopping and entering state
                    // constants[4].
                    if (isLess(absValue(waypoint.x - posX), constants[4]) && isLess(absValue(waypoint.y - posY), constants[4])) {
                        posX = waypoint.x;
                        posY = waypoint.y;
                        waypoint = null;
                        if (intEquals(TileMap.getTileFlags(posX, posY) & constants[13], constants[13])) {
                            stopMoving();
                            GameScreen.getInstance().addDust(constants[10], posX - constants[46], posY);
                            "".length();
                            GameScreen.getInstance().addDust(constants[3], posX - constants[47], posY);
                            "".length();
                            "".length();
                            if ((0x93 ^ 0x97) <= 0) {
                                return;
                            }
                        } else {
                            state = constants[4];
                            velocityY = constants[0];
                        }
                        temp = constants[3];
                        "".length();
                        if ((105 + 86 - 52 + 9 ^ 88 + 35 - -21 + 0) <= ((0x23 ^ 0xf ^ (0x21 ^ 3))
                                & (21 + 10 - -152 + 17 ^ 37 + 112 - 143 + 192 ^ -" ".length()))) {
                            return;
                        }
                    } else if (intEquals(posY, waypoint.y)) {
                        // On the same row only x moves, toward (posX + waypoint.x) /
                        // constants[13], until it equals waypoint.x.
                        if (isNotEqual(posX, waypoint.x)) {
                            posX = (posX + waypoint.x) / constants[13];
                            frame = GameScreen.frameTick % constants[2] + constants[13];
                            "".length();
                            if ((83 + 6 - 44 + 113 ^ 80 + 74 - 26 + 27) == 0) {
                                return;
                            }
                        }
                    } else if (isLess(posY, waypoint.y)) {
                        frame = constants[41];
                        posX = (posX + waypoint.x) / constants[13];
                        // Toward a larger y, velocityY is kept non-negative and grows by
                        // constants[3] per tick. Once it exceeds constants[8], y is eased the same
                        // way as x.
                        if (isNegative(velocityY)) {
                            velocityY = constants[0];
                        }
                        posY += velocityY;
                        if (intEquals(TileMap.getTileFlags(posX, posY) & constants[13], constants[13])) {
                            GameScreen.getInstance().addDust(constants[10], posX - constants[46], posY);
                            "".length();
                            GameScreen.getInstance().addDust(constants[3], posX - constants[47], posY);
                            "".length();
                        }
                        velocityY += constants[3];
                        if (isGreater(velocityY, constants[8])) {
                            posY = (posY + waypoint.y) / constants[13];
                            "".length();
                            if ((0x88 ^ 0x8c) == 0) {
                                return;
                            }
                        }
                    } else {
                        frame = constants[43];
                        posX = (posX + waypoint.x) / constants[13];
                        posY = (posY + waypoint.y) / constants[13];
                        "".length();
                        if ((70 + 46 - 79 + 106 ^ 12 + 126 - 10 + 10) == 0) {
                            return;
                        }
                    }
                } else {
                    temp = constants[3];
                }
                // Take the next waypoint from the queue; with a long queue jump straight to its end.
                if (isNonZero(temp) && isPositive(pathQueue.size())) {
                    // A backlog longer than constants[2] entries is collapsed. The unit jumps to
                    // the last waypoint, the queue is emptied, the state becomes constants[17],
                    // and update() returns at once. That return skips the respawn, teleport and
                    // anchor steps as well as finishUpdate() and prune() for this tick.
                    if (isGreater(pathQueue.size(), constants[2])) {
                        waypoint = (Waypoint) pathQueue.lastElement();
                        pathQueue.removeElementAt(constants[0]);
                        posX = waypoint.x;
                        posY = waypoint.y;
                        pathQueue.removeAllElements();
                        state = constants[17];
                        waypoint = null;
                        return;
                    }
                    waypoint = (Waypoint) pathQueue.firstElement();
                    pathQueue.removeElementAt(constants[0]);
                    // moveType constants[13] uses the fixed speed constants[2]. Types
                    // constants[15] and constants[4] scale speed with the distance. Any other
                    // moveType places the unit on the waypoint directly.
                    if (intEquals(waypoint.moveType, constants[13])) {
                        state = constants[13];
                        // facing is left unchanged when the unit already stands at waypoint.x.
                        if (isPositive(posX - waypoint.x)) {
                            facing = constants[10];
                            "".length();
                            if ((0x41 ^ 0x59 ^ (0x92 ^ 0x8e)) < 0) {
                                return;
                            }
                        } else if (isNegative(posX - waypoint.x)) {
                            facing = constants[3];
                        }
                        velocityX = constants[2] * facing;
                        velocityY = constants[0];
                        "".length();
                        if (-(0x14 ^ 0x10) > 0) {
                            return;
                        }
                    } else if (intEquals(waypoint.moveType, constants[15])) {
                        state = constants[15];
                        GameScreen.getInstance().addDust(constants[10], posX - constants[46], posY);
                        "".length();
                        GameScreen.getInstance().addDust(constants[3], posX - constants[47], posY);
                        "".length();
                        if (isPositive(posX - waypoint.x)) {
                            facing = constants[10];
                            "".length();
                            if ("  ".length() == 0) {
                                return;
                            }
                        } else if (isNegative(posX - waypoint.x)) {
                            facing = constants[3];
                        }
                        // The division is done on the magnitude before facing applies the sign, so
                        // equal distances to either side get equal speeds. A gap smaller than
                        // constants[37] gives velocityX 0.
                        velocityX = absValue(posX - waypoint.x) / constants[37] * facing;
                        velocityY = constants[44];
                        "".length();
                        if (null != null) {
                            return;
                        }
                    } else if (intEquals(waypoint.moveType, constants[4])) {
                        state = constants[4];
                        if (isPositive(posX - waypoint.x)) {
                            facing = constants[10];
                            "".length();
                            if ("   ".length() == 0) {
                                return;
                            }
                        } else if (isNegative(posX - waypoint.x)) {
                            facing = constants[3];
                        }
                        velocityX = absValue(posX - waypoint.x) / constants[37] * facing;
                        velocityY = constants[0];
                        "".length();
                        if ("  ".length() != "  ".length()) {
                            return;
                        }
                    } else {
                        posX = waypoint.x;
                        posY = waypoint.y;
                        waypoint = null;
                    }
                }
                if (intEquals(state, constants[17])) {
                    if (isAtLeast(frame, constants[47]) && isAtMost(frame, constants[7])) {
                        frame += constants[3];
                        frameCounter += constants[3];
                        if (isGreater(frame, constants[7])) {
                            frame = constants[47];
                        }
                        if (isGreater(frameCounter, constants[2])) {
                            frame = constants[0];
                        }
                    }
                    if (isAtMost(frame, constants[3])) {
                        frameCounter += constants[3];
                        if (isGreater(frameCounter, constants[17])) {
                            frame = constants[0];
                            "".length();
                            if (-(0xc4 ^ 0xc1) >= 0) {
                                return;
                            }
                        } else {
                            frame = constants[3];
                        }
                        if (isGreater(frameCounter, constants[25])) {
                            frameCounter = constants[0];
                        }
                    }
                }
                lastX = posX;
                lastY = posY;
                // Aura and trail are toggled here only after more than 7000 ms have passed since
                // effectTime.
                if (isPositive(compareLongValues(System.currentTimeMillis() - effectTime, 7000L))) {
                    if (isZero(auraActive ? 1 : 0) && isNonZero(canShowAura() ? 1 : 0) && isAtLeast(auraLevel, constants[31])) {
                        auraActive = constants[3] != 0;
                        SpriteEffect.attach(constants[26], this, constants[3]);
                    }
                    if (isNonZero(trailActive ? 1 : 0) && isNonZero(canShowTrail() ? 1 : 0)) {
                        trailActive = constants[0] != 0;
                        trailStopped = constants[3] != 0;
                    }
                }
            }
        }
        stateUpdate: {
            // While stunTicks is positive the whole state switch is skipped, and one tick of stun
            // is used per update.
            if (isPositive(stunTicks)) {
                frame = constants[48];
                stunTicks -= constants[3];
                "".length();
                if (" ".length() == 0) {
                    return;
                }
            } else {
                switch (state) {
                    case 1:
                        {
                            // Every case except 2 clears firing and fireTicks, so firing survives
                            // only while state 2 keeps running.
                            firing = constants[0] != 0;
                            fireTicks = constants[0];
                            if (isNonZero(auraActive ? 1 : 0)) {
                                if (intEquals(facing, constants[3])) {
                                    effectX = posX + constants[48] + constants[4];
                                    effectY = posY - constants[49];
                                    "".length();
                                    if (((0xa8 ^ 0xb3) & ~(0xad ^ 0xb6)) != ((0x2c ^ 0x4e) & ~(0xe3 ^ 0x81))) {
                                        return;
                                    }
                                } else {
                                    effectX = posX - constants[1] - constants[4];
                                    effectY = posY - constants[49];
                                }
                            }
                            Unit self = this;
                            int i = constants[0];
                            while (isLess(i, self.particles.size())) {
                                Particle particle;
                                (particle = (Particle) self.particles.elementAt(i)).advance();
                                if (isAtLeast(particle.frameIndex, constants[17])) {
                                    self.particles.removeElementAt(i--);
                                }
                                i++;
                                "".length();
                                if (((203 + 221 - 351 + 161 ^ 23 + 28 - 16 + 136)
                                        & (0x4a ^ 0x20 ^ (0x46 ^ 0x6d) ^ -" ".length())) <= -" ".length()) {
                                    return;
                                }
                            }
                            // Movement stops in this state. lastX/lastY follow the position here,
                            // so the moved-distance check in state 2 measures from this point.
                            self.velocityX = constants[0];
                            self.velocityY = constants[0];
                            self.frameCounter += constants[3];
                            self.lastX = self.posX;
                            self.lastY = self.posY;
                            if (isGreater(self.frameCounter, constants[27])) {
                                self.frameCounter = constants[0];
                            }
                            if (isLess(self.frameCounter % constants[49], constants[2])) {
                                self.frame = constants[0];
                                "".length();
                                if ("  ".length() != "  ".length()) {
                                    return;
                                }
                            } else {
                                self.frame = constants[3];
                            }
                            self.updateMovement();
                            if (isPositive(compareLongValues(System.currentTimeMillis() - self.effectTime, 7000L))) {
                                if (isZero(self.auraActive ? 1 : 0) && isNonZero(self.canShowAura() ? 1 : 0)
                                        && isAtLeast(self.auraLevel, constants[31])) {
                                    self.auraActive = constants[3] != 0;
                                    SpriteEffect.attach(constants[26], self, constants[3]);
                                }
                                if (isNonZero(self.trailActive ? 1 : 0) && isNonZero(self.canShowTrail() ? 1 : 0)) {
                                    self.trailActive = constants[0] != 0;
                                    self.trailStopped = constants[3] != 0;
                                    "".length();
                                    if (((0x2d ^ 0x2a) & ~(0x7f ^ 0x78))
                                            != ((0x9d ^ 0xa3) & ~(0xa3 ^ 0x9d) & ~((0x1b ^ 0x40) & ~(0x70 ^ 0x2b)))) {
                                        return;
                                    }
                                }
                            }
                            break stateUpdate;
                        }
                    case 2:
                        {
                            if (isNonZero(trailActive ? 1 : 0)) {
                                // fireTicks counts ticks spent in this state. Once it passes
                                // constants[22], firing stays false until another state resets the
                                // count.
                                fireTicks += constants[3];
                                if (intEquals(equipped[constants[4]].parent.number, constants[50])
                                        && isAtLeast(equipped[constants[4]].phase, constants[4])) {
                                    firing = constants[3] != 0;
                                }
                                if (isGreater(fireTicks, constants[22])) {
                                    firing = constants[0] != 0;
                                }
                            }
                            if (isNonZero(auraActive ? 1 : 0)) {
                                if (intEquals(facing, constants[3])) {
                                    if (intEquals(frameSlots[frameSlot], constants[12])) {
                                        effectX = posX + constants[48] + constants[4];
                                        effectY = posY - constants[51];
                                        "".length();
                                        if (((4 + 93 - 44 + 106 ^ 82 + 93 - 162 + 120)
                                                & (123 + 70 - 118 + 90 ^ 171 + 100 - 261 + 181 ^ -" ".length())) != 0) {
                                            return;
                                        }
                                    } else {
                                        effectX = posX + constants[48] + constants[4];
                                        effectY = posY - constants[8];
                                        "".length();
                                        if (-" ".length() >= 0) {
                                            return;
                                        }
                                    }
                                } else if (intEquals(frameSlots[frameSlot], constants[12])) {
                                    effectX = posX - constants[1] - constants[4];
                                    effectY = posY - constants[51];
                                    "".length();
                                    if (-"  ".length() >= 0) {
                                        return;
                                    }
                                } else {
                                    effectX = posX - constants[1] - constants[4];
                                    effectY = posY - constants[8];
                                    "".length();
                                    if (((5 ^ 0x49 ^ (0xf5 ^ 0x98))
                                            & (46 + 13 - 30 + 117 ^ 169 + 40 - 41 + 11 ^ -" ".length())) != 0) {
                                        return;
                                    }
                                }
                            } else if (isNonZero(trailActive ? 1 : 0)) {
                                if (intEquals(facing, constants[3])) {
                                    effectX = posX + constants[49];
                                    effectX2 = posX - constants[52];
                                    effectY = posY;
                                    effectY2 = posY;
                                    "".length();
                                    if ((0x3a ^ 0x3e) <= 0) {
                                        return;
                                    }
                                } else {
                                    effectX = posX - constants[38];
                                    effectX2 = posX + constants[52];
                                    effectY = posY;
                                    effectY2 = posY;
                                }
                            }
                            // For remote units the distance to the waypoint is measured before
                            // this tick's step. If the step below leaves the unit farther away
                            // than this, the unit is snapped to the waypoint instead of drifting
                            // on.
                            int waypointDistance = constants[0];
                            if (isZero(localPlayer ? 1 : 0) && isNotNull(waypoint)) {
                                waypointDistance = absValue(posX - waypoint.x);
                            }
                            frameCounter += constants[3];
                            if (isAtLeast(frameCounter, constants[25])) {
                                frameCounter = constants[0];
                            }
                            frame = (frameCounter >> constants[3]) + constants[13];
                            // On tiles with flag constants[53] the step is velocityX >>
                            // constants[3]. Java's arithmetic shift rounds negative values toward
                            // negative infinity, so a leftward step can be one larger in magnitude
                            // than a rightward step of the same speed.
                            if (intEquals(TileMap.getTileFlags(posX, posY - constants[3]) & constants[53], constants[53])) {
                                posX += velocityX >> constants[3];
                                "".length();
                                if (-"  ".length() > 0) {
                                    return;
                                }
                            } else {
                                posX += velocityX;
                            }
                            // Walls are probed at posY - bodyHeight on the leading edge: posX +
                            // halfWidth when facing constants[3], and posX - halfWidth -
                            // constants[3] otherwise.
                            if (intEquals(facing, constants[3])) {
                                if (isNotEqual(World.gameMode, constants[3])) {
                                    if (isNonZero(TileMap.hasTileFlag(posX + halfWidth, posY - bodyHeight, constants[4]) ? 1 : 0)) {
                                        if (isNonZero(localPlayer ? 1 : 0)) {
                                            velocityX = constants[0];
                                            posX = TileMap.tileStart(posX + halfWidth) - halfWidth;
                                            "".length();
                                            if ("   ".length() == "  ".length()) {
                                                return;
                                            }
                                        } else {
                                            snapToWaypoint();
                                            "".length();
                                            if (" ".length() < 0) {
                                                return;
                                            }
                                        }
                                    }
                                } else if (isNonZero(TileMap.hasTileFlag(posX + halfWidth, posY - bodyHeight, constants[4]) ? 1 : 0)) {
                                    if (isNonZero(localPlayer ? 1 : 0)) {
                                        // In gameMode constants[3] a blocked local player is not
                                        // stopped. Instead it enters state constants[15] and its
                                        // velocityY is lowered by constants[25].
                                        state = constants[15];
                                        if (intEquals(state, constants[15])) {
                                            velocityY -= constants[25];
                                            "".length();
                                            if ((4 ^ 0x6b ^ (0xe5 ^ 0x8e)) < -" ".length()) {
                                                return;
                                            }
                                        }
                                    } else {
                                        snapToWaypoint();
                                        "".length();
                                        if ("  ".length() == ((219 + 86 - 151 + 73 ^ 26 + 96 - 84 + 90)
                                                & (0x75 ^ 0x54 ^ (0xdb ^ 0x99) ^ -" ".length()))) {
                                            return;
                                        }
                                    }
                                }
                            } else if (isNotEqual(World.gameMode, constants[3])) {
                                if (isNonZero(TileMap.hasTileFlag(posX - halfWidth - constants[3], posY - bodyHeight, constants[47]) ? 1 : 0)) {
                                    if (isNonZero(localPlayer ? 1 : 0)) {
                                        velocityX = constants[0];
                                        posX = TileMap.tileStart(posX - halfWidth - constants[3]) + TileMap.tileSize + halfWidth;
                                        "".length();
                                        if ((0x56 ^ 0x2e ^ (0x16 ^ 0x6a)) != (87 + 94 - 77 + 27 ^ 7 + 80 - 37 + 85)) {
                                            return;
                                        }
                                    } else {
                                        snapToWaypoint();
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    }
                                }
                            } else if (isNonZero(TileMap.hasTileFlag(posX - halfWidth - constants[3], posY - bodyHeight, constants[47]) ? 1 : 0)) {
                                if (isNonZero(localPlayer ? 1 : 0)) {
                                    state = constants[15];
                                    if (intEquals(state, constants[15])) {
                                        velocityY -= constants[25];
                                        "".length();
                                        if ("  ".length() <= ((0xbb ^ 0xab ^ (0x79 ^ 0x3e))
                                                & (69 + 20 - 84 + 141 ^ 115 + 172 - 230 + 140 ^ -" ".length()))) {
                                            return;
                                        }
                                    }
                                } else {
                                    snapToWaypoint();
                                }
                            }
                            if (isZero(trailActive ? 1 : 0) && isNonZero(canShowTrail() ? 1 : 0)) {
                                trailActive = constants[3] != 0;
                                trailStopped = constants[0] != 0;
                            }
                            // Distance moved since lastX/lastY is taken as the larger of the two
                            // axes. Local and remote units use different thresholds, constants[54]
                            // and constants[55]. moveDistX and moveDistY serve only as scratch
                            // here and are zeroed afterwards.
                            if (isZero(auraActive ? 1 : 0) && isNonZero(canShowAura() ? 1 : 0) && isAtLeast(auraLevel, constants[31])) {
                                moveDistX = TrigMath.abs(posX - lastX);
                                moveDistY = TrigMath.abs(posY - lastY);
                                int maxDistance;
                                if (isGreater(moveDistX, moveDistY)) {
                                    maxDistance = moveDistX;
                                    "".length();
                                    if ("   ".length() <= 0) {
                                        return;
                                    }
                                } else {
                                    maxDistance = moveDistY;
                                }
                                moveDistX = maxDistance;
                                if (isNonZero(localPlayer ? 1 : 0) && !isAtMost(moveDistX, constants[54])
                                        || isZero(localPlayer ? 1 : 0) && isGreater(moveDistX, constants[55])) {
                                    auraActive = constants[3] != 0;
                                    SpriteEffect.attach(constants[26], this, constants[3]);
                                }
                                moveDistX = moveDistY = constants[0];
                            }
                            // Local speed decays toward zero by constants[3] per tick.
                            // stopMoving() runs on the tick where velocityX is already zero.
                            if (isNonZero(localPlayer ? 1 : 0)) {
                                if (isPositive(velocityX)) {
                                    velocityX -= constants[3];
                                    "".length();
                                    if ("   ".length() < -" ".length()) {
                                        return;
                                    }
                                } else if (isNegative(velocityX)) {
                                    velocityX += constants[3];
                                    "".length();
                                    if (((47 + 152 - 196 + 172 ^ 35 + 60 - -18 + 37)
                                            & (0x66 ^ 0x5c ^ "   ".length() ^ -" ".length())) != 0) {
                                        return;
                                    }
                                } else {
                                    stopMoving();
                                }
                            }
                            // With no ground flag bit constants[13] under it, a local player that
                            // has moved since its last report enters state constants[4]. A remote
                            // unit is snapped to its waypoint instead.
                            if (isNotEqual(TileMap.getTileFlags(posX, posY) & constants[13], constants[13])) {
                                if (isNonZero(localPlayer ? 1 : 0)) {
                                    if ((!isZero(posX - sentX) || isNonZero(posY - sentY))
                                            && isNonZero(localPlayer ? 1 : 0)) {
                                        frame = constants[43];
                                        state = constants[4];
                                        velocityX = constants[15] * facing;
                                        targetX = constants[0];
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    }
                                } else {
                                    snapToWaypoint();
                                }
                            }
                            // This compares against waypointDistance, which was measured before
                            // this tick's step.
                            if (isZero(localPlayer ? 1 : 0) && isNotNull(waypoint)
                                    && isGreater(absValue(posX - waypoint.x), waypointDistance)) {
                                snapToWaypoint();
                            }
                            if (isNonZero(trailActive ? 1 : 0)) {
                                if (isZero(GameScreen.frameTick % constants[2])) {
                                    SpriteEffect.spawnDirected(constants[56], posX - (facing << constants[2]), posY, constants[0], (byte) facing);
                                    "".length();
                                    if ("   ".length() <= -" ".length()) {
                                        return;
                                    }
                                }
                            } else {
                                // Dust is spawned only while no trail is active.
                                GameScreen.getInstance().addDust(facing, posX - (facing << constants[15]), posY);
                                "".length();
                            }
                            updateMovement();
                            // Glow effects spawn every constants[47]-th frame. getGlowLevel()
                            // values constants[3], constants[13] and constants[15] pick the
                            // sprite, and any other value spawns nothing.
                            int glowX = posX - (facing << constants[4]);
                            int glowY = posY;
                            if (isNonZero(auraActive ? 1 : 0) && isAtLeast(equipped[constants[4]].phase, constants[4])
                                    && isPositive(getGlowLevel()) && isZero(GameScreen.frameTick % constants[47])) {
                                if (intEquals(getGlowLevel(), constants[3])) {
                                    SpriteEffect.spawn(constants[57], glowX, glowY, constants[13]);
                                    "".length();
                                    if (-(0x11 ^ 0x15) >= 0) {
                                        return;
                                    }
                                } else if (intEquals(getGlowLevel(), constants[13])) {
                                    SpriteEffect.spawn(constants[58], glowX, glowY, constants[13]);
                                    "".length();
                                    if ("  ".length() > "  ".length()) {
                                        return;
                                    }
                                } else if (intEquals(getGlowLevel(), constants[15])) {
                                    SpriteEffect.spawn(constants[59], glowX, glowY, constants[13]);
                                    "".length();
                                    if ((0x69 ^ 0x6c) <= 0) {
                                        return;
                                    }
                                }
                            }
                            break stateUpdate;
                        }
                    case 3:
                        firing = constants[0] != 0;
                        fireTicks = constants[0];
                        if (isNonZero(auraActive ? 1 : 0)) {
                            if (intEquals(facing, constants[3])) {
                                effectX = posX + constants[48] + constants[4];
                                effectY = posY - constants[27];
                                "".length();
                                if (" ".length() >= (0x65 ^ 0x61)) {
                                    return;
                                }
                            } else {
                                effectX = posX - constants[60] - constants[4];
                                effectY = posY - constants[27];
                            }
                        }
                        // In gameMode constants[3] horizontal speed is fixed by facing, whatever
                        // velocityX was before.
                        if (intEquals(World.gameMode, constants[3])) {
                            if (intEquals(facing, constants[3])) {
                                velocityX = constants[2];
                                "".length();
                                if ("  ".length() <= 0) {
                                    return;
                                }
                            } else {
                                velocityX = constants[61];
                            }
                        }
                        if (isNonZero(canShowTrail() ? 1 : 0)) {
                            trailActive = constants[3] != 0;
                            trailStopped = constants[0] != 0;
                        }
                        posX += velocityX;
                        posY += velocityY;
                        // posY is not allowed below zero, and hitting that limit sets velocityY to
                        // constants[10].
                        if (isNegative(posY)) {
                            posY = constants[0];
                            velocityY = constants[10];
                        }
                        // velocityY changes after the move, so this tick's position used the speed
                        // from before the change.
                        velocityY += constants[3];
                        // For remote units velocityX always ends between 0 and dx inclusive, so
                        // the unit never moves away from waypoint.x or past it horizontally. For
                        // example, with dx 5, a velocityX of 8 becomes 5 and a velocityX of -3
                        // also becomes 5. With dx 0 the speed becomes 0.
                        if (isZero(localPlayer ? 1 : 0) && isNotNull(waypoint)) {
                            int dx;
                            if (isPositive(dx = waypoint.x - posX)) {
                                if (isGreater(velocityX, dx)) {
                                    velocityX = dx;
                                }
                                if (isNonNegative(velocityX)) {
                                    "".length();
                                    if ("   ".length() < " ".length()) {
                                        return;
                                    }
                                } else {
                                    velocityX = dx;
                                }
                            } else if (isNegative(dx)) {
                                if (isLess(velocityX, dx)) {
                                    velocityX = dx;
                                }
                                if (isPositive(velocityX)) {
                                    velocityX = dx;
                                }
                            } else {
                                velocityX = dx;
                            }
                        }
                        if (isZero(frameCounter)) {
                            frame = constants[43];
                            "".length();
                            if ("   ".length() <= " ".length()) {
                                return;
                            }
                        } else {
                            frame = constants[60];
                        }
                        // With flipJump set, specific velocityY values pick dedicated frames and
                        // override the frame chosen just above.
                        if (isNonZero(flipJump ? 1 : 0)) {
                            if (intEquals(velocityY, constants[62])) {
                                frame = constants[47];
                                "".length();
                                if (-"   ".length() >= 0) {
                                    return;
                                }
                            } else if (intEquals(velocityY, constants[63])) {
                                frame = constants[37];
                                "".length();
                                if (((0x4b ^ 0x41 ^ (0x2b ^ 0x26)) & (0x6e ^ 0x12 ^ (2 ^ 0x79) ^ -" ".length())) != 0) {
                                    return;
                                }
                            } else if (intEquals(velocityY, constants[10])) {
                                frame = constants[25];
                                "".length();
                                if (-" ".length() >= 0) {
                                    return;
                                }
                            } else if (isZero(velocityY)) {
                                frame = constants[7];
                            }
                        }
                        // The wall snap applies only within constants[41] of the tile boundary, so
                        // a unit already far past the edge is not pulled back.
                        if (intEquals(facing, constants[3])) {
                            if (intEquals(TileMap.getTileFlags(posX + halfWidth, posY - constants[3]) & constants[4], constants[4])
                                    && isAtMost(posX, TileMap.tileStart(posX + halfWidth) + constants[41])) {
                                posX = TileMap.tileStart(posX + halfWidth) - halfWidth;
                                velocityX = constants[0];
                                "".length();
                                if (" ".length() == 0) {
                                    return;
                                }
                            }
                        } else if (intEquals(TileMap.getTileFlags(posX - halfWidth, posY - constants[3]) & constants[47], constants[47])
                                && isAtLeast(posX, TileMap.tileStart(posX - halfWidth) + constants[41])) {
                            posX = TileMap.tileStart(posX + constants[1] - halfWidth) + halfWidth;
                            velocityX = constants[0];
                        }
                        // velocityY reaching zero ends this phase. The local player records
                        // jumpStartY and switches to state constants[4]; remote units are snapped.
                        if (isZero(velocityY)) {
                            if (isNonZero(localPlayer ? 1 : 0)) {
                                jumpStartY = posY;
                                state = constants[4];
                                frameCounter = constants[0];
                                if (isNonZero(flipJump ? 1 : 0)) {
                                    targetX = constants[3];
                                    "".length();
                                    if ((2 + 35 - -58 + 86 ^ 46 + 122 - 96 + 105) < " ".length()) {
                                        return;
                                    }
                                } else {
                                    targetX = constants[0];
                                }
                                velocityY = constants[3];
                                "".length();
                                if (-" ".length() >= "  ".length()) {
                                    return;
                                }
                            } else {
                                snapToWaypoint();
                            }
                        }
                        if (isNonZero(localPlayer ? 1 : 0) && isZero(leavingMap ? 1 : 0) && isNonZero(isOutOfBounds() ? 1 : 0)) {
                            leavingMap = constants[3] != 0;
                            mapChanging = constants[3] != 0;
                            Network.getInstance().sendLeave();
                            GameScreen.clearScene();
                            GameScreen.openMenu();
                            "".length();
                            if (((0x2b ^ 0x1d ^ (0x7d ^ 0x72)) & (0xb7 ^ 0xb2 ^ (0x85 ^ 0xb9) ^ -" ".length()))
                                    > "  ".length()) {
                                return;
                            }
                            // This leaves only the state switch, unlike the earlier leave check,
                            // which returns. The respawn, teleport, finishUpdate() and prune()
                            // steps still run this tick.
                            break stateUpdate;
                        }
                        // A negative targetY counts up by constants[3] per tick.
                        if (isNegative(targetY)) {
                            targetY += constants[3];
                        }
                        // The posY > headHeight check keeps the probe at posY - headHeight from
                        // reaching a negative y.
                        if (isGreater(posY, headHeight)
                                && isNonZero(TileMap.hasTileFlag(posX, posY - headHeight, constants[64]) ? 1 : 0)) {
                            if (isNonZero(localPlayer ? 1 : 0)) {
                                state = constants[4];
                                frameCounter = constants[0];
                                targetX = constants[0];
                                velocityY = constants[3];
                                "".length();
                                if ("   ".length() >= (0xc4 ^ 0x96 ^ (0x42 ^ 0x14))) {
                                    return;
                                }
                            } else {
                                snapToWaypoint();
                            }
                        }
                        // A remote unit that ends up above its waypoint's y is snapped to the
                        // waypoint.
                        if (isZero(localPlayer ? 1 : 0) && isNotNull(waypoint) && isLess(posY, waypoint.y)) {
                            snapToWaypoint();
                            "".length();
                            if (((0xa7 ^ 0xc2 ^ (0x66 ^ 8))
                                    & (68 + 120 - 167 + 148 ^ 112 + 64 - 151 + 137 ^ -" ".length())) > " ".length()) {
                                return;
                            }
                        }
                        break stateUpdate;
                    case 4:
                        {
                            firing = constants[0] != 0;
                            fireTicks = constants[0];
                            if (isNonZero(auraActive ? 1 : 0)) {
                                if (intEquals(facing, constants[3])) {
                                    effectX = posX + constants[48] + constants[4];
                                    effectY = posY - constants[51];
                                    "".length();
                                    if ("  ".length() < 0) {
                                        return;
                                    }
                                } else {
                                    effectX = posX - constants[1];
                                    effectY = posY - constants[22];
                                }
                            }
                            updateFalling();
                            "".length();
                            if (((0x15 ^ 0x51 ^ (0xb5 ^ 0xaa)) & (0xc4 ^ 0xa8 ^ (0x95 ^ 0xa2) ^ -" ".length())) != 0) {
                                return;
                            }
                            break stateUpdate;
                        }
                    case 5:
                        {
                            firing = constants[0] != 0;
                            fireTicks = constants[0];
                            frameCounter += constants[3];
                            // x closes (targetX - posX) / constants[4] of its gap per tick,
                            // truncated toward zero. For the first constants[43] ticks y instead
                            // moves by frameCounter - constants[25], which is negative while
                            // frameCounter is below constants[25].
                            posX += (targetX - posX) / constants[4];
                            if (isGreater(frameCounter, constants[43])) {
                                posY += (targetY - posY) / constants[4];
                                "".length();
                                if ((0xc4 ^ 0xc0) != (0x8c ^ 0x88)) {
                                    return;
                                }
                            } else {
                                posY += frameCounter - constants[25];
                            }
                            // Arrival tolerance is constants[4] on x and constants[25] on y. The
                            // snap makes the position exact before the state changes to
                            // constants[35].
                            if (isLess(TrigMath.abs(targetX - posX), constants[4])
                                    && isLess(TrigMath.abs(targetY - posY), constants[25])) {
                                posX = targetX;
                                posY = targetY;
                                state = constants[35];
                                playAnimation(constants[26]);
                                if (isNonZero(localPlayer ? 1 : 0)) {
                                    World.getInstance().onLanded();
                                }
                            }
                            frame = constants[48];
                            "".length();
                            if (-(0x53 ^ 0x3b ^ (0x6a ^ 6)) > 0) {
                                return;
                            }
                            break stateUpdate;
                        }
                    case 6:
                        firing = constants[0] != 0;
                        fireTicks = constants[0];
                        // The stun frame is cleared only after stunTicks has run out.
                        if (intEquals(frame, constants[48]) && isNotPositive(stunTicks)) {
                            frame = constants[0];
                        }
                        break;
                    case 9:
                        firing = constants[0] != 0;
                        fireTicks = constants[0];
                        // Here velocityX is a magnitude multiplied by facing, whereas states 2 and
                        // 3 add velocityX, which already carries the sign.
                        posX += velocityX * facing;
                        posY += fallSpeed;
                        fallSpeed += constants[3];
                        if (isZero(frameCounter)) {
                            frame = constants[43];
                            "".length();
                            if (((0x2c ^ 0x4b ^ (0x29 ^ 0x1e)) & (1 ^ 0x52 ^ "   ".length() ^ -" ".length()))
                                    > " ".length()) {
                                return;
                            }
                        } else {
                            frame = constants[60];
                        }
                        if (isNonZero(flipJump ? 1 : 0)) {
                            if (intEquals(fallSpeed, constants[62])) {
                                frame = constants[47];
                                "".length();
                                if ((0x9e ^ 0x9b) <= 0) {
                                    return;
                                }
                            } else if (intEquals(fallSpeed, constants[63])) {
                                frame = constants[37];
                                "".length();
                                if (-" ".length() > 0) {
                                    return;
                                }
                            } else if (intEquals(fallSpeed, constants[10])) {
                                frame = constants[25];
                                "".length();
                                if (((0xe8 ^ 0xc6) & ~(0x53 ^ 0x7d)) <= -" ".length()) {
                                    return;
                                }
                            } else if (isZero(fallSpeed)) {
                                frame = constants[7];
                            }
                        }
                        if (isZero(fallSpeed)) {
                            // This step needs a non-empty pathQueue, because the first queued
                            // waypoint's moveType is overwritten with constants[4].
                            state = constants[17];
                            ((Waypoint) pathQueue.firstElement()).moveType = constants[4];
                            frameCounter = constants[0];
                            velocityY = constants[3];
                            "".length();
                            if ("  ".length() > "  ".length()) {
                                return;
                            }
                        }
                        break stateUpdate;
                    case 10:
                        {
                            firing = constants[0] != 0;
                            fireTicks = constants[0];
                            // Leaving the constants[53] tile area puts the unit in state
                            // constants[4], but the rest of this case still runs this tick.
                            if (isZero(TileMap.hasTileFlag(posX, posY, constants[53]) ? 1 : 0)) {
                                state = constants[4];
                            }
                            frameCounter += constants[3];
                            if (isAtLeast(frameCounter, constants[2])) {
                                frameCounter = constants[0];
                            }
                            frame = frameCounter + constants[13];
                            if (intEquals(facing, constants[3])) {
                                if (isNonZero(TileMap.hasTileFlag(posX + halfWidth, posY - constants[3], constants[4]) ? 1 : 0)) {
                                    velocityX = constants[0];
                                    posX = TileMap.tileStart(posX + halfWidth) - halfWidth;
                                    "".length();
                                    if (((0x16 ^ 0xf) & ~(0x9a ^ 0x83)) != 0) {
                                        return;
                                    }
                                }
                            } else if (isNonZero(TileMap.hasTileFlag(posX - halfWidth - constants[3], posY - constants[3], constants[47])
                                    ? 1 : 0)) {
                                velocityX = constants[0];
                                posX = TileMap.tileStart(posX - halfWidth - constants[3]) + TileMap.tileSize + halfWidth;
                            }
                            // velocityX decays toward zero. When it is already zero and posX
                            // differs from sentX, the unit enters state constants[7].
                            posX += velocityX;
                            if (isPositive(velocityX)) {
                                velocityX -= constants[3];
                                "".length();
                                if (-" ".length() == " ".length()) {
                                    return;
                                }
                            } else if (isNegative(velocityX)) {
                                velocityX += constants[3];
                                "".length();
                                if (" ".length() >= "  ".length()) {
                                    return;
                                }
                            } else if (isNonZero(posX - sentX)) {
                                // For the local player a report is flagged only once at least
                                // sendInterval ms have passed since lastSyncTime.
                                if (isNonZero(localPlayer ? 1 : 0)
                                        && isNonNegative(compareLongValues(System.currentTimeMillis() - (lastSyncTime + sendInterval), 0L))) {
                                    positionDirty = constants[3] != 0;
                                }
                                state = constants[7];
                            }
                            GameScreen.getInstance();
                            "".length();
                            GameScreen.enqueue(posX, posY);
                            "".length();
                            GameScreen.getInstance().addDust(facing, posX - (facing << constants[15]), posY);
                            "".length();
                            "".length();
                            if (-"  ".length() >= 0) {
                                return;
                            }
                            break stateUpdate;
                        }
                    case 11:
                        {
                            firing = constants[0] != 0;
                            fireTicks = constants[0];
                            updateAttacking();
                            "".length();
                            if (" ".length() >= (0x68 ^ 0x6c)) {
                                return;
                            }
                            break stateUpdate;
                        }
                    case 12:
                        {
                            firing = constants[0] != 0;
                            fireTicks = constants[0];
                            updateCasting();
                            "".length();
                            if (-" ".length() < -" ".length()) {
                                return;
                            }
                            break stateUpdate;
                        }
                    case 13:
                        {
                            firing = constants[0] != 0;
                            fireTicks = constants[0];
                            "".length();
                            if (null != null) {
                                return;
                            }
                            break stateUpdate;
                        }
                    case 14:
                        firing = constants[0] != 0;
                        fireTicks = constants[0];
                        break stateUpdate;
                    default:
                        break;
                }
                "".length();
                if (null != null) {
                    return;
                }
            }
        }
        // A pending respawn position puts the unit into the respawn state.
        if (!isZero(respawnX) || isNonZero(respawnY)) {
            // Both values are read before the fields are cleared below; temp here only holds
            // respawnY.
            temp = respawnY;
            short respawnTargetX = respawnX;
            // For the local player mapChanging is raised and every unit's attackerId is reset to
            // constants[9].
            if (isNonZero(localPlayer ? 1 : 0)) {
                mapChanging = constants[3] != 0;
                int i = constants[0];
                while (isLess(i, World.units.size())) {
                    ((Unit) World.units.elementAt(i)).attackerId = constants[9];
                    i++;
                    "".length();
                    if (-"  ".length() >= 0) {
                        return;
                    }
                }
            }
            // hp is zeroed along with entering state constants[2], so the hp-gated steps earlier
            // in update() skip this unit until hp is positive again.
            state = constants[2];
            targetX = respawnTargetX;
            targetY = temp;
            frameCounter = constants[0];
            hp = constants[0];
            selectedTargetId = constants[9];
            attackerId = constants[9];
            // Clearing both fields consumes the request, so this block does not run again next
            // tick.
            respawnX = (short) constants[0];
            respawnY = (short) constants[0];
        }
        // Teleport: counter in slot 0, destination in slots 1 and 2.
        if (isNotNull(teleportData)) {
            // The counter starts at 0 and attaches the effect on its first tick. It then counts up
            // to constants[25], and the move happens on the tick after that. teleportData is
            // changed in place, so any other holder of the same array sees the count change.
            if (isZero(teleportData[constants[0]])) {
                teleportData[constants[0]] += constants[3];
                SpriteEffect.attach(constants[26], this, constants[3]);
                "".length();
                if (" ".length() < -" ".length()) {
                    return;
                }
            } else if (isLess(teleportData[constants[0]], constants[25])) {
                // While the count is below constants[25] the unit stays where it is.
                teleportData[constants[0]] += constants[3];
                "".length();
                if (-"  ".length() >= 0) {
                    return;
                }
            } else {
                // Destinations come from short slots, so they are limited to -32768..32767.
                // Setting teleportData to null afterwards makes the sequence run only once.
                posX = teleportData[constants[3]];
                posY = teleportData[constants[13]];
                teleportData = null;
                SpriteEffect.attach(constants[26], this, constants[3]);
                if (isNonZero(localPlayer ? 1 : 0)) {
                    // showStatus gets constants[3] when the unit lands without ground under it,
                    // which also puts it in state constants[4], and gets constants[0] otherwise.
                    if (isNotEqual(TileMap.getTileFlags(posX, posY) & constants[13], constants[13])) {
                        state = constants[4];
                        getInstance().showStatus(World.texts[constants[65]], constants[3]);
                        "".length();
                        if ("  ".length() < -" ".length()) {
                            return;
                        }
                    } else {
                        getInstance().showStatus(World.texts[constants[65]], constants[0]);
                    }
                }
            }
        }
        // This applies only to remote units with nothing queued and no waypoint. An anchor with
        // either coordinate zero is ignored, so zero means no anchor.
        if (isZero(localPlayer ? 1 : 0) && isZero(pathQueue.size()) && isNonZero(anchorX) && isNonZero(anchorY)
                && isNull(waypoint)) {
            if (isNotEqual(anchorX, posX)) {
                posX = anchorX;
            }
            if (isNotEqual(anchorY, posY)) {
                posY = anchorY;
            }
            // The state is reset to constants[17] only for units with positive hp, so units with
            // no hp left keep their state.
            if (isPositive(hp)) {
                state = constants[17];
            }
        }
        // cycleCounter wraps to constants[0] once it passes constants[2].
        cycleCounter += constants[3];
        if (isGreater(cycleCounter, constants[2])) {
            cycleCounter = constants[0];
        }
        // finishUpdate() and then prune() run last, after every position and state change of the
        // tick. The early returns above skip both.
        finishUpdate();
        super.prune((byte) constants[0], state);
    }


    private int animFrame;
    public short hitPoints;
    public int elevation;
    public long timestamp2;
    public int ammo2;
    public short bodyFrame;
    public Polygon ability;
    public ItemTemplate animationData;
    public int moveCooldown;
    private int curFrame;
    public int clampY;
    private int distance;
    public FrameSet2 activeEditor;
    public int pendingDelay;
    public static boolean globalFlag;
    private int brushIndex;
    private int fireTimer;
    public short drawHeight;
    private int jumpTimer;
    private int cursorLine;
    private int bounceCount;
    public Creature mainItem;
    public int direction2;
    public short[] glyphWidths;
    private SyncVector bulletList;
    public int colorMode;
    private int maxCol;
    public int aiState;
    private Polygon brush;
    public int counter;
    private int burstTimer;
    private int anchorHold;
    public int frames;
    public int anim;
    private boolean showIndicator;
    private Polygon dataCache;
    public short highWater;
    private Polygon cacheA;
    public int facingIndex;
    public int rangeValue;
    public int baseY;
    public Unit parent;
    private Polygon cacheB;
    private byte edgeByte;
    public Sprite[] candidates;
    public Follower editorState;
    private int distY;
    private int attackTimer;

    private static boolean isNegative(int i) {
        return i < 0;
    }

    public final void resetAnimation() {
        if (isZero(this.facingIndex)) {
            this.highWater = (short) Unit.constants[25];
            return;
        }
        this.highWater = (short) Unit.constants[3];
    }

    public void render(ScaledGraphics canvas) {
        if (isZero(this.isOnScreen() ? 1 : 0)) {
            if (isNotNull(this.activeEditor)) {
                this.anchorHold = this.getSegments().length;
                this.activeEditor = null;
                this.candidates = null;
                this.brush = null;
                this.ability = null;
                this.brushIndex = Unit.constants[10];
                this.frame = Unit.constants[10];
            }
            return;
        }
        this.drawShadow(canvas, this.posX, this.posY);
        if (isNotEqual(this.state, Unit.constants[49])) {
            if (isNotNull(this.glyphWidths) && (!isNotPositive(this.glyphWidths[Unit.constants[0]]))) {
                return;
            }
        } else {
            return;
        }
        this.drawText(canvas);
        segments:
        {
            if (isNotNull(this.activeEditor) && isLess(this.anchorHold, this.getSegments().length)) {
                ScaledGraphics canvasCopy = canvas;
                Unit unit = this;
                try {
                    final Frame[] activeEditorFrames = this.getSegments();
                    unit.aiState = activeEditorFrames[unit.anchorHold].left;

                    if (isNonZero(activeEditorFrames[this.anchorHold].top)) {
                        this.cacheA = World.polygonTable[activeEditorFrames[this.anchorHold].top - Unit.constants[3]];
                        final int reset = Unit.constants[0];
                        this.animFrame = reset;
                        this.distance = reset;
                        this.distY = reset;
                    }
                    if (isNonZero(activeEditorFrames[this.anchorHold].offsetY)) {
                        this.dataCache = World.polygonTable[activeEditorFrames[this.anchorHold].offsetY - Unit.constants[3]];
                        final int reset = Unit.constants[0];
                        this.cursorLine = reset;
                        this.curFrame = reset;
                        this.maxCol = reset;
                    }
                    if (isNonZero(activeEditorFrames[this.anchorHold].offsetX)) {
                        this.cacheB = World.polygonTable[activeEditorFrames[this.anchorHold].offsetX - Unit.constants[3]];
                        final int reset = Unit.constants[0];
                        this.bounceCount = reset;
                        this.burstTimer = reset;
                        this.jumpTimer = reset;
                    }
                    if (isNotNull(activeEditorFrames) && (isNotNull(activeEditorFrames[this.anchorHold])) && isNonZero(activeEditorFrames[this.anchorHold].right)) {
                        (this.editorState = new Follower(this, World.templates[activeEditorFrames[this.anchorHold].right - Unit.constants[3]])).cooldown = Unit.constants[25];
                        this.editorState.x = this.posX + activeEditorFrames[this.anchorHold].stride;
                        this.editorState.y = this.posY + activeEditorFrames[this.anchorHold].originX;
                    }
                    this.drawCharacter(canvasCopy);

                    if (intEquals(this.direction2, Unit.constants[3])) {
                        if (isNotNull(this.cacheA)) {
                            if (isZero(this.distance)) {
                                this.distance = activeEditorFrames[this.anchorHold].bottom;
                            }
                            if (isZero(this.distY)) {
                                this.distY = activeEditorFrames[this.anchorHold].delay;
                            }
                            SpriteSheet2.drawFrame(canvasCopy, this.cacheA.vertices[this.animFrame].spriteIndex, this.posX + this.distance + this.cacheA.vertices[this.animFrame].offsetX, this.posY + this.distY + this.cacheA.vertices[this.animFrame].offsetY, Unit.constants[0], Unit.constants[15]);
                            this.animFrame += Unit.constants[3];
                            if (isAtLeast(this.animFrame, this.cacheA.vertices.length)) {
                                this.cacheA = null;
                                final int reset = Unit.constants[0];
                                this.distance = reset;
                                this.distY = reset;
                                this.animFrame = reset;
                            }
                        }
                        if (isNotNull(this.dataCache)) {
                            if (isZero(this.curFrame)) {
                                this.curFrame = activeEditorFrames[this.anchorHold].flags;
                            }
                            if (isZero(this.maxCol)) {
                                this.maxCol = activeEditorFrames[this.anchorHold].sourceWidth;
                            }
                            SpriteSheet2.drawFrame(canvasCopy, this.dataCache.vertices[this.cursorLine].spriteIndex, this.posX + this.curFrame + this.dataCache.vertices[this.cursorLine].offsetX, this.posY + this.maxCol + this.dataCache.vertices[this.cursorLine].offsetY, Unit.constants[0], Unit.constants[15]);
                            this.cursorLine += Unit.constants[3];
                            if (isAtLeast(this.cursorLine, this.dataCache.vertices.length)) {
                                this.dataCache = null;
                                final int reset = Unit.constants[0];
                                this.curFrame = reset;
                                this.maxCol = reset;
                                this.cursorLine = reset;
                            }
                        }
                        if (isNotNull(this.cacheB)) {
                            if (isZero(this.burstTimer)) {
                                this.burstTimer = activeEditorFrames[this.anchorHold].sourceHeight;
                            }
                            if (isZero(this.jumpTimer)) {
                                this.jumpTimer = activeEditorFrames[this.anchorHold].originY;
                            }
                            SpriteSheet2.drawFrame(canvasCopy, this.cacheB.vertices[this.bounceCount].spriteIndex, this.posX + this.burstTimer + this.cacheB.vertices[this.bounceCount].offsetX, this.posY + this.jumpTimer + this.cacheB.vertices[this.bounceCount].offsetY, Unit.constants[0], Unit.constants[15]);
                            this.bounceCount += Unit.constants[3];
                            if (isNotNull(this.cacheB.vertices) && isAtLeast(this.bounceCount, this.cacheB.vertices.length)) {
                                this.cacheB = null;
                                final int reset = Unit.constants[0];
                                this.bounceCount = reset;
                                this.burstTimer = reset;
                                this.jumpTimer = reset;
                            }
                        }
                    } else {
                        // Mirrored drawing for the other facing
                        if (isNotNull(this.cacheA)) {
                            if (isZero(this.distance)) {
                                this.distance = activeEditorFrames[this.anchorHold].bottom;
                            }
                            if (isZero(this.distY)) {
                                this.distY = activeEditorFrames[this.anchorHold].delay;
                            }
                            SpriteSheet2.drawFrame(canvasCopy, this.cacheA.vertices[this.animFrame].spriteIndex, this.posX - this.distance - this.cacheA.vertices[this.animFrame].offsetX, this.posY + this.distY + this.cacheA.vertices[this.animFrame].offsetY, Unit.constants[13], Unit.constants[15]);
                            this.animFrame += Unit.constants[3];
                            if (isAtLeast(this.animFrame, this.cacheA.vertices.length)) {
                                this.cacheA = null;
                                this.animFrame = Unit.constants[0];
                                this.distance = Unit.constants[0];
                                this.distY = Unit.constants[0];
                            }
                        }
                        if (isNotNull(this.dataCache)) {
                            if (isZero(this.curFrame)) {
                                this.curFrame = activeEditorFrames[this.anchorHold].flags;
                            }
                            if (isZero(this.maxCol)) {
                                this.maxCol = activeEditorFrames[this.anchorHold].sourceWidth;
                            }
                            SpriteSheet2.drawFrame(canvasCopy, this.dataCache.vertices[this.cursorLine].spriteIndex, this.posX - this.curFrame - this.dataCache.vertices[this.cursorLine].offsetX, this.posY + this.maxCol + this.dataCache.vertices[this.cursorLine].offsetY, Unit.constants[13], Unit.constants[15]);
                            this.cursorLine += Unit.constants[3];
                            if (isAtLeast(this.cursorLine, this.dataCache.vertices.length)) {
                                this.dataCache = null;
                                this.cursorLine = Unit.constants[0];
                                this.maxCol = Unit.constants[0];
                                this.curFrame = Unit.constants[0];
                            }
                        }
                        if (isNotNull(this.cacheB)) {
                            if (isZero(this.burstTimer)) {
                                this.burstTimer = activeEditorFrames[this.anchorHold].sourceHeight;
                            }
                            if (isZero(this.jumpTimer)) {
                                this.jumpTimer = activeEditorFrames[this.anchorHold].originY;
                            }
                            SpriteSheet2.drawFrame(canvasCopy, this.cacheB.vertices[this.bounceCount].spriteIndex, this.posX - this.burstTimer - this.cacheB.vertices[this.bounceCount].offsetX, this.posY + this.jumpTimer + this.cacheB.vertices[this.bounceCount].offsetY, Unit.constants[13], Unit.constants[15]);
                            this.bounceCount += Unit.constants[3];
                            if (isNotNull(this.cacheB.vertices) && isAtLeast(this.bounceCount, this.cacheB.vertices.length)) {
                                this.cacheB = null;
                                this.bounceCount = Unit.constants[0];
                                this.burstTimer = Unit.constants[0];
                                this.jumpTimer = Unit.constants[0];
                            }
                        }
                    }
                    unit.anchorHold += Unit.constants[3];
                } catch (Exception e) {
                    System.out.println(StringDecryptor.decode(""));
                    break segments;
                }
            } else {
                this.drawCharacter(canvas);
            }
        }
        if (isNotNull(this.editorState)) {
            this.editorState.draw(canvas);
        }
        drawCandidates:
        {
            if (isNotNull(this.candidates)) {
                try {
                    int index = Unit.constants[0];
                    while (isLess(index, this.candidates.length)) {
                        if (isNotNull(this.candidates[index])) {
                            if (isNotNull(this.candidates[index].frameSet)) {
                                if (isZero(this.candidates[index].visible ? 1 : 0)) {
                                    this.candidates[index].frameSet.resetFlags();
                                    this.candidates[index].frameSet.equipment = this;
                                    if (isNonZero(this.active ? 1 : 0)) {
                                        getInstance();
                                        getInstance();
                                        Util.randomBelow(Unit.constants[7]);
                                    }
                                    if (isNotEqual(this.candidates[index].frameSet.kind, Unit.constants[70]) && isNotEqual(this.candidates[index].frameSet.kind, Unit.constants[71])) {
                                        World.placeAt(this.candidates[index].frameSet.lastTick, this.candidates[index].frameSet.drawHeight - (this.candidates[index].frameSet.bodyFrame >> Unit.constants[3]), this.direction2);
                                    }
                                    this.candidates[index].visible = (Unit.constants[3] != 0);
                                }
                                SpriteSheet2.drawFrame(canvas, this.candidates[index].getHeight(), this.candidates[index].frameSet.lastTick, this.candidates[index].frameSet.drawHeight, Unit.constants[0], Unit.constants[72]);
                            } else if (isNotNull(this.candidates[index].texture)) {
                                if (isZero(this.candidates[index].visible ? 1 : 0)) {
                                    if (isNonNegative(this.candidates[index].texture.frames)) {
                                        this.candidates[index].texture.edgeByte = (byte)Unit.constants[4];
                                        this.candidates[index].texture.selectBrush(Unit.constants[73]);
                                    }
                                    World.placeAt(this.candidates[index].texture.posX, this.candidates[index].texture.posY - (this.candidates[index].texture.baseY >> Unit.constants[3]), this.direction2);
                                    this.candidates[index].visible = (Unit.constants[3] != 0);
                                }
                                SpriteSheet2.drawFrame(canvas, this.candidates[index].getHeight(), this.candidates[index].texture.posX, this.candidates[index].texture.posY, Unit.constants[0], Unit.constants[72]);
                            }
                            if (isAtLeast(this.candidates[index].currentVertex += Unit.constants[3], this.candidates[index].polygon.vertices.length)) {
                                this.candidates[index] = null;
                            }
                        }
                        ++index;
                    }
                }
                catch (Exception ex) {
                    break drawCandidates;
                }
            }
        }
        if (isNonNegative(this.brushIndex) && (isNotNull(this.brush))) {
            SpriteSheet2.drawFrame(canvas, this.brush.vertices[this.brushIndex].spriteIndex, this.posX + this.brush.vertices[this.brushIndex].offsetX, this.posY + this.brush.vertices[this.brushIndex].offsetY, Unit.constants[0], Unit.constants[15]);
            if (isZero(GameScreen.frameTick % Unit.constants[13])) {
                this.brushIndex += Unit.constants[3];
                if (isAtLeast(this.brushIndex, this.brush.vertices.length)) {
                    this.brush = null;
                    this.brushIndex = Unit.constants[10];
                }
            }
        }
        if (isNonNegative(this.frame) && (isNotNull(this.ability))) {
            SpriteSheet2.drawFrame(canvas, this.ability.vertices[this.frame].spriteIndex, this.posX + this.ability.vertices[this.frame].offsetX, this.posY + this.ability.vertices[this.frame].offsetY, Unit.constants[0], Unit.constants[15]);
            if (isZero(GameScreen.frameTick % Unit.constants[13])) {
                this.frame += Unit.constants[3];
                if (isAtLeast(this.frame, this.ability.vertices.length)) {
                    this.frame = Unit.constants[10];
                    this.ability = null;
                }
            }
        }
        if (isNonZero(this.showIndicator ? 1 : 0)) {
            if (isLess(this.fireTimer, Unit.constants[13])) {
                SpriteSheet2.drawFrame(canvas, Unit.constants[74], this.posX, this.posY - this.attackTimer, Unit.constants[0], Unit.constants[15]);
            }
            else if (isLess(this.fireTimer, Unit.constants[4])) {
                SpriteSheet2.drawFrame(canvas, Unit.constants[75], this.posX, this.posY - this.attackTimer, Unit.constants[0], Unit.constants[15]);
            }
            else if (isLess(this.fireTimer, Unit.constants[47])) {
                SpriteSheet2.drawFrame(canvas, Unit.constants[76], this.posX, this.posY - this.attackTimer, Unit.constants[0], Unit.constants[15]);
            }
            else if (isZero(GameScreen.frameTick % Unit.constants[13])) {
                SpriteSheet2.drawFrame(canvas, Unit.constants[77], this.posX, this.posY - this.attackTimer, Unit.constants[0], Unit.constants[15]);
            }
            else {
                SpriteSheet2.drawFrame(canvas, Unit.constants[78], this.posX, this.posY - this.attackTimer, Unit.constants[0], Unit.constants[15]);
            }
        }
        try {
            if (isNotNull(this.mainItem)) {
                this.mainItem.draw(canvas);
            }
        }
        catch (Exception ex2) {
            ex2.printStackTrace();
        }
        if (isNotEqual(this.state, Unit.constants[3]) && isNotEqual(this.state, Unit.constants[17])) {
            for (int i = Unit.constants[0]; isLess(i, this.bulletList.size()); ++i) {
                ((Particle)this.bulletList.elementAt(i)).draw(canvas);
            }
        }
        this.drawBody(canvas, this.posX, this.posY);
    }

    public final TimedEffect findByKey(final SpriteDef script) {
        for (int i = Unit.constants[0]; isLess(i, this.controller2.size()); ++i) {
            final TimedEffect timedEffect = (TimedEffect)this.controller2.elementAt(i);
            if (isNonZero(timedEffect.script.equals(script) ? 1 : 0)) {
                return timedEffect;
            }
        }
        return null;
    }

    public final void showDamage(final int damage, final int secondaryDamage, final boolean withEffect, final int value) {
        this.hp -= damage;
        this.mana -= secondaryDamage;
        if (isZero(this.active ? 1 : 0)) {
            this.hp = this.rangeValue;
        }
        if (isNegative(this.hp)) {
            this.hp = Unit.constants[0];
        }
        if (isNegative(this.mana)) {
            this.mana = Unit.constants[0];
        }
        if (isNotPositive(this.hp) && isNotEqual(this.state, Unit.constants[35]) && isNotEqual(this.state, Unit.constants[2])) {
            this.hp = Unit.constants[3];
        }
        if (isNotPositive(damage)) {
            if (isNonZero(this.active ? 1 : 0)) {
                World.showText("", this.posX, this.posY - this.baseY, Unit.constants[43]);
            }
            else {
                World.showText("", this.posX, this.posY - this.baseY, Unit.constants[4]);
            }
        }
        else {
            World.showText(String.valueOf(damage), this.posX, this.posY - this.baseY, Unit.constants[0]);
        }
        if (isPositive(damage)) {
            this.edgeByte = (byte)Unit.constants[4];
        }
        if (isNonZero(withEffect ? 1 : 0)) {
            if (intEquals(value, Unit.constants[172])) {
                SpriteEffect.spawnAt(Unit.constants[6], this.posX, this.posY - this.attackTimer, Unit.constants[3]);
            }
            else if (intEquals(value, Unit.constants[310])) {
                SpriteEffect.spawnAt(Unit.constants[311], this.posX, this.posY, Unit.constants[3]);
            }
            else if (intEquals(value, Unit.constants[312])) {
                World.selectionMode = Unit.constants[3];
                World.indexValue = Unit.constants[0];
                SpriteEffect.spawnOn(Unit.constants[313], this, Unit.constants[13]);
            }
            else if (intEquals(value, Unit.constants[314])) {
                SpriteEffect.spawnOn(Unit.constants[313], this, Unit.constants[3]);
            }
        }
        else {
            this.selectBrush(Unit.constants[73]);
        }
    }

    public static int countItemWeight() {
        final TimedEntry[] entries = getInstance().slots;
        int total = Unit.constants[0];
        for (int i = Unit.constants[0]; isLess(i, entries.length); ++i) {
            final TimedEntry timedEntry = entries[i];
            if (isNotNull(timedEntry) && (intEquals(timedEntry.parent.blockInfo, Unit.constants[79])) && (intEquals(timedEntry.parent.direction, Unit.constants[4]))) {
                total += World.weights[timedEntry.parent.direction];
            }
        }
        return total;
    }

    public final int getAnimState() {
        int n = Unit.constants[113];
        if (isNotEqual(this.cameraState.count, Unit.constants[3]) && isNotEqual(this.cameraState.count, Unit.constants[13])) {
            if (isNotEqual(this.cameraState.count, Unit.constants[15]) && isNotEqual(this.cameraState.count, Unit.constants[4])) {
                if (!isNotEqual(this.cameraState.count, Unit.constants[2]) || intEquals(this.cameraState.count, Unit.constants[17])) {
                    n = Unit.constants[114];
                }
            }
            else {
                n = Unit.constants[115];
            }
        }
        else {
            n = Unit.constants[116];
        }
        return n;
    }



   public byte subType;
   public boolean blinking;
   public SyncVector candidates2;
   private int lockedAt;
   public Cell3 gridCell;
   public Creature[] overlays;
   public int ammo;
   public int counter2;
   public short drawOffset;
   private long endTime;
   private int halfW;
   public Unit targetUnit;
   public boolean alive3;
   public Unit[] blockers;
   public Creature anchor;
   private int animTimer;
   public TimedEffect activePath;
   public int cooldown;

   /**
    * Hitting the bottom of the map stops all movement and ends the tick before any position change
    * is applied.
    */
   private void move2() {
      if(isAtLeast(this.posY + constants10[4], Config.mapHeight)) {
         this.reset3();
         this.colorIndex = this.cooldown = constants10[0];
         return;
      } else if(isZero9(this.posY % constants10[1]) && intEquals(Config.tileAt(this.posX, this.posY) & constants10[13], constants10[13])) {
         if(isNonZero11(this.active ? 1 : 0)) {
            this.colorIndex = this.cooldown = constants10[0];
            this.anim = this.animTimer = constants10[0];
            this.reset3();
            return;
         }

         this.reset2();
         this.aiState = constants10[0];
         GameScreen.getInstance().trySetPosition(constants10[10], this.posX - constants10[46], this.posY);
         GameScreen.getInstance().trySetPosition(constants10[3], this.posX - constants10[47], this.posY);
      }

      this.aiState = constants10[41];
      // The move uses this tick's speed. The clamp below only shapes the speed for the next tick.
      this.posX += this.colorIndex;
      int remaining;
      // Without control, the horizontal speed is clamped so the unit stops at the cell's x.
      if(isZero9(this.active ? 1 : 0) && isNotNull(this.gridCell)) {
         // With gridCell.endX 100 and posX 95, remaining is 5. A speed of 8 becomes 5 and a speed
         // of -3 also becomes 5. The speed never overshoots endX and never points away from it,
         // and it is 0 once the unit is on endX.
         remaining = this.gridCell.row - this.posX;
         if(isPositive(remaining)) {
            if(isGreater(this.colorIndex, remaining)) {
               this.colorIndex = remaining;
            }

            if(!isNonNegative(this.colorIndex)) {
               this.colorIndex = remaining;
            }
         } else if(isNegative(remaining)) {
            if(isLess(this.colorIndex, remaining)) {
               this.colorIndex = remaining;
            }

            if(isPositive(this.colorIndex)) {
               this.colorIndex = remaining;
            }
         } else {
            this.colorIndex = remaining;
         }
      }

      // The fall is applied before the speed grows, so added speed shows up one tick later. Growth
      // stops once cooldown reaches constants10[22].
      this.posY += this.cooldown;
      if(isLess(this.cooldown, constants10[22])) {
         this.cooldown += constants10[3];
      }

      // Push the unit back out of a wall on the side it is facing.
      if(intEquals(this.direction2, constants10[3])) {
         if(intEquals(Config.tileAt(this.posX + this.halfW, this.posY - constants10[3]) & constants10[4], constants10[4])
               && isAtMost(this.posX, Config.edgeAt(this.posX + this.halfW) + constants10[41])) {
            this.posX = Config.edgeAt(this.posX + this.halfW) - this.halfW;
            this.colorIndex = constants10[0];
         }
      } else if(intEquals(Config.tileAt(this.posX - this.halfW, this.posY - constants10[3]) & constants10[47], constants10[47])
            && isAtLeast(this.posX, Config.edgeAt(this.posX - this.halfW) + constants10[41])) {
         this.posX = Config.edgeAt(this.posX + constants10[1] - this.halfW) + this.halfW;
         this.colorIndex = constants10[0];
      }

      // Landing on solid ground below.
      if(isGreater(this.cooldown, constants10[4]) && (!isNonZero11(this.lockedAt) || isAtMost(this.lockedAt, Config.alignY(this.posY + constants10[15]))) && intEquals(Config.tileAt(this.posX, this.posY + constants10[15]) & constants10[13], constants10[13])) {
         if(isNonZero11(this.active ? 1 : 0)) {
            this.lockedAt = constants10[0];
            this.colorIndex = this.cooldown = constants10[0];
            this.anim = this.animTimer = constants10[0];
            // posY is snapped before the screen is told, so the screen gets the landed row. The
            // controlled branch also clears lockedAt and the animation counters.
            this.posY = Config.edgeAt(this.posY + constants10[15]);
            this.reset3();
            GameScreen.getInstance().trySetPosition(constants10[10], this.posX - constants10[46], this.posY);
            GameScreen.getInstance().trySetPosition(constants10[3], this.posX - constants10[47], this.posY);
            return;
         }

         // An uncontrolled unit keeps lockedAt. Both branches end the tick, so the checks below
         // never run on a landing tick.
         this.reset2();
         this.posY = Config.edgeAt(this.posY + constants10[15]);
         this.aiState = constants10[0];
         GameScreen.getInstance().trySetPosition(constants10[10], this.posX - constants10[46], this.posY);
         GameScreen.getInstance().trySetPosition(constants10[3], this.posX - constants10[47], this.posY);
         return;
      }

      // aiState follows the current fall speed only when animTimer equals constants10[3]. A speed
      // that matches none of the listed values leaves the value set at the start of the step.
      if(intEquals(this.animTimer, constants10[3])) {
         if(intEquals(this.cooldown, constants10[15])) {
            this.aiState = constants10[7];
         } else if(intEquals(this.cooldown, constants10[13])) {
            this.aiState = constants10[47];
         } else if(intEquals(this.cooldown, constants10[3])) {
            this.aiState = constants10[37];
         } else if(isZero9(this.cooldown)) {
            this.aiState = constants10[25];
         }
      } else {
         this.aiState = constants10[41];
      }

      // This branch only runs on a fast fall into a free cell, deep enough inside its tile. It
      // gives horizontal speed from direction2 shifted left and shifts the fall speed right by
      // constants10[13].
      if(isGreater(this.cooldown, constants10[17]) && isNonZero11(Config.isFree(this.posX, this.posY, constants10[53]) ? 1 : 0) && isGreater(this.posY % Config.tileWidth, constants10[47])) {
         this.posY = Config.alignY(this.posY) + constants10[47];
         this.facing = constants10[25];
         this.colorIndex = this.direction2 << constants10[3];
         this.cooldown >>= constants10[13];
         this.posY = Config.alignY(this.posY) + constants10[41];
      }

      // This applies only without control. Standing on a flagged tile sets aiState, and dropping
      // below gridCell.endY resets the unit even if it was already reset earlier in the tick.
      if(isZero9(this.active ? 1 : 0)) {
         if(intEquals(Config.tileAt(this.posX, this.posY + constants10[3]) & constants10[13], constants10[13])) {
            this.aiState = constants10[0];
         }

         if(isNotNull(this.gridCell) && isGreater(this.posY, this.gridCell.col)) {
            this.reset2();
         }
      }

   }

   /**
    * Nothing changes while GameScreen.blocksFrozen is set. A free cell below marks blocks below
    * and above the unit, and free cells one tile left or right have theirs cleared.
    */
   private void probeSides() {
      if(isZero9(GameScreen.blocksFrozen ? 1 : 0)) {
         if(isNonZero11(Config.isFree(this.posX, this.posY + constants10[3], constants10[307]) ? 1 : 0)) {
            Config.setBlock(this.posX, this.posY + constants10[3]);
            Config.setBlock(this.posX, this.posY - constants10[13]);
         }

         if(isNonZero11(Config.isFree(this.posX - Config.tileWidth, this.posY + constants10[3], constants10[308]) ? 1 : 0)) {
            Config.clearBlock(this.posX - Config.tileWidth, this.posY + constants10[3]);
            Config.clearBlock(this.posX - Config.tileWidth, this.posY - constants10[13]);
         }

         if(isNonZero11(Config.isFree(this.posX + Config.tileWidth, this.posY + constants10[3], constants10[308]) ? 1 : 0)) {
            Config.clearBlock(this.posX + Config.tileWidth, this.posY + constants10[3]);
            Config.clearBlock(this.posX + Config.tileWidth, this.posY - constants10[13]);
            return;
         }
      }

   }

   /**
    * Every exception in here is printed and swallowed, so candidates can be left half-built when
    * something fails.
    */
   public final void planRoute() {
      try {
         if(isNonZero11(this.active ? 1 : 0)) {
            // A path whose script status equals constants10[13] gets no targets at all.
            if(intEquals(this.activePath.script.status, constants10[13])) {
               return;
            }

            // Only for this script code and a path that is not running: this starts blinking and
            // stamps endTime with wall-clock time.
            if(intEquals(this.activePath.script.code, constants10[68]) && isZero9(this.activePath.isActive() ? 1 : 0)) {
               this.blinking = constants10[3] != 0;
               this.endTime = System.currentTimeMillis();
            }

            if(isNotNull(this.activeEditor) && (!isNull(this.anchor) || isNotNull(this.targetUnit) && isNonZero11(isValidTarget(this.targetUnit) ? 1 : 0))) {
               // With a live connection the action is handed over instead of being resolved here.
               if(isNotNull(CommandHandler.connection)) {
                  CommandSender.send(this.activeEditor);
                  return;
               }

               int rangeX = this.activePath.getWidth();
               int rangeY = this.activePath.getHeight();
               SyncVector creatureTargets = new SyncVector();
               SyncVector unitTargets = new SyncVector();
               int i;
               Unit unit;
               // targetUnit is added first and counts toward activePath.getSize(). The cap covers
               // units and creatures together, so units found first can crowd out creatures.
               if(isNotNull(this.targetUnit)) {
                  unitTargets.addElement(this.targetUnit);

                  for(i = constants10[0]; isLess(i, World.units.size()) && isLess(creatureTargets.size() + unitTargets.size(), this.activePath.getSize()); ++i) {
                     unit = (Unit)World.units.elementAt(i);
                     // A unit qualifies only if its facing is not an excluded value, alive3 is
                     // false, it is not targetUnit, and it passes isValidTarget. It must also lie in
                     // the rangeX by rangeY box around targetUnit, on the side of this unit given by
                     // direction2.
                     if(isNotEqual(unit.facing, constants10[35])
                           && isNotEqual(unit.facing, constants10[2])
                           && isNotEqual(unit.facing, constants10[49]) && isZero9(unit.alive3 ? 1 : 0) && isZero9(unit.equals(this.targetUnit) ? 1 : 0) && isNonZero11(isValidTarget(unit) ? 1 : 0) && isAtMost(this.targetUnit.posX - rangeX, unit.posX) && isAtMost(unit.posX, this.targetUnit.posX + rangeX) && isAtMost(this.targetUnit.posY - rangeY, unit.posY) && isAtMost(unit.posY, this.targetUnit.posY + rangeY) && (intEquals(this.direction2, constants10[10]) && !isGreater(unit.posX, this.posX) || intEquals(this.direction2, constants10[3]) && isAtLeast(unit.posX, this.posX))) {
                        unitTargets.addElement(unit);
                     }
                  }

                  for(i = constants10[0]; isLess(i, World.creatures.size()) && isLess(creatureTargets.size() + unitTargets.size(), this.activePath.getSize()); ++i) {
                     Creature creature = (Creature)World.creatures.elementAt(i);
                     // A creature needs a state that is neither zero nor constants10[3], and the
                     // same box and side tests as units.
                     if(isNotEqual(creature.state, constants10[3])) {
                        if(isNonZero11(creature.state))
                           if(isAtMost(this.targetUnit.posX - rangeX, creature.posX))
                              if(isAtMost(creature.posX, this.targetUnit.posX + rangeX))
                                 if(isAtMost(this.targetUnit.posY - rangeY, creature.posY))
                                    if(isAtMost(creature.posY, this.targetUnit.posY + rangeY))
                                       if(intEquals(this.direction2, constants10[10]) && !isGreater(creature.posX, this.posX) || intEquals(this.direction2, constants10[3]) && isAtLeast(creature.posX, this.posX))
                                          { creatureTargets.addElement(creature); }
                     }
                  }
               } else if(isNotNull(this.anchor) && isNotEqual(this.anchor.state, constants10[3])) {
                  // If the anchor's state is zero or constants10[3], both lists stay empty and
                  // candidates becomes an empty array.
                  if(isNonZero11(this.anchor.state)) {
                     creatureTargets.addElement(this.anchor);

                     // Creatures near the anchor use a fixed box of constants10[34] by
                     // constants10[23], not the path's range, and need no side check.
                     for(i = constants10[0]; isLess(i, World.creatures.size()) && isLess(creatureTargets.size() + unitTargets.size(), this.activePath.getSize()); ++i) {
                        Creature creature = (Creature)World.creatures.elementAt(i);
                        if(isNotEqual(creature.state, constants10[3])) {
                           if(isNonZero11(creature.state))
                              if(isZero9(creature.equals(this.anchor) ? 1 : 0))
                                 if(isAtMost(this.anchor.posX - constants10[34], creature.posX))
                                    if(isAtMost(creature.posX, this.anchor.posX + constants10[34]))
                                       if(isAtMost(this.anchor.posY - constants10[23], creature.posY))
                                          if(isAtMost(creature.posY, this.anchor.posY + constants10[23]))
                                             creatureTargets.addElement(creature);
                        }
                     }

                     for(i = constants10[0]; isLess(i, World.units.size()) && isLess(creatureTargets.size() + unitTargets.size(), this.activePath.getSize()); ++i) {
                        unit = (Unit)World.units.elementAt(i);
                        // A unit matches through a colorMode pairing or a shared mode. A
                        // non-negative ammo or prevY equal to the unit's frames also matches, so a
                        // negative value turns that match off.
                        if(isNotEqual(unit.facing, constants10[35])
                              && isNotEqual(unit.facing, constants10[2])
                              && isNotEqual(unit.facing, constants10[49])
                              && isZero9(unit.alive3 ? 1 : 0)
                              && (intEquals(this.colorMode, constants10[4]) && !isNotEqual(unit.colorMode, constants10[2])
                                 || intEquals(this.colorMode, constants10[2]) && !isNotEqual(unit.colorMode, constants10[4])
                                 || !isNotEqual(unit.colorMode, constants10[15])
                                 || !isNotEqual(this.colorMode, constants10[15])
                                 || intEquals(unit.colorMode, constants10[3]) && !isNotEqual(this.colorMode, constants10[3])
                                 || isNonNegative(this.ammo) && !isNotEqual(this.ammo, unit.frames)
                                 || isNonNegative(this.prevY) && intEquals(this.prevY, unit.frames))
                              && isAtMost(this.anchor.posX - rangeX, unit.posX) && isAtMost(unit.posX, this.anchor.posX + rangeX)
                              && isAtMost(this.anchor.posY - rangeY, unit.posY) && isAtMost(unit.posY, this.anchor.posY + rangeY)
                              && (intEquals(this.direction2, constants10[10]) && !isGreater(unit.posX, this.posX)
                                 || intEquals(this.direction2, constants10[3]) && isAtLeast(unit.posX, this.posX))) {
                           unitTargets.addElement(unit);
                        }
                     }
                  }
               }

               // Creatures fill the front of the array and units follow after them, offset by the
               // creature count.
               this.candidates = new Sprite[creatureTargets.size() + unitTargets.size()];

               for(i = constants10[0]; isLess(i, creatureTargets.size()); ++i) {
                  this.candidates[i] = new Sprite();
                  this.candidates[i].polygon = World.spriteTable[this.activeEditor.count - constants10[3]];
                  this.candidates[i].frameSet = (Creature)creatureTargets.elementAt(i);
               }

               for(i = constants10[0]; isLess(i, unitTargets.size()); ++i) {
                  this.candidates[i + creatureTargets.size()] = new Sprite();
                  this.candidates[i + creatureTargets.size()].polygon = World.spriteTable[this.activeEditor.count - constants10[3]];
                  this.candidates[i + creatureTargets.size()].texture = (Unit)unitTargets.elementAt(i);
               }

               // The first candidate is the origin and the others become points. The loop adds the
               // point at index j before testing it, so the point past constants10[2] is still
               // added before the break.
               if(isGreater(this.candidates.length, constants10[3])) {
                  StringTable origin = new StringTable();
                  if(isNotNull(this.candidates[constants10[0]].frameSet)) {
                     origin = new StringTable(this.candidates[constants10[0]].frameSet.posX, this.candidates[constants10[0]].frameSet.posY);
                  } else if(isNotNull(this.candidates[constants10[0]].texture)) {
                     origin = new StringTable(this.candidates[constants10[0]].texture.posX, this.candidates[constants10[0]].texture.posY);
                  }

                  SyncVector points = new SyncVector();

                  for(int j = constants10[3]; isLess(j, this.candidates.length); ++j) {
                     if(isNotNull(this.candidates[j].frameSet)) {
                        points.addElement(new StringTable(this.candidates[j].frameSet.posX, this.candidates[j].frameSet.posY));
                     } else if(isNotNull(this.candidates[j].texture)) {
                        points.addElement(new StringTable(this.candidates[j].texture.posX, this.candidates[j].texture.posY));
                     }

                     if(!isAtMost(j, constants10[2])) {
                        break;
                     }
                  }

                  UnitFormation.create(points, origin, getAnimState());
               }

               // i is reused as a mode code sent with the targets. An anchor takes priority over
               // targetUnit, and 0 means neither.
               i = constants10[0];
               if(isNotNull(this.anchor)) {
                  i = constants10[3];
               } else if(isNotNull(this.targetUnit)) {
                  i = constants10[13];
               }

               // Targets are sent only for a controlled unit. Both outcomes end the method.
               if(isNonZero11(this.active ? 1 : 0)) {
                  Network.getInstance().sendTargets(creatureTargets, unitTargets, i);
                  return;
               }

               return;
            }
         } else {
            // Without control, targets come from the overlays and blockers lists, which are set
            // elsewhere.
            if(isNotNull(this.activeEditor) && (!isNull(this.anchor) || isNotNull(this.targetUnit))) {
               if(isNotNull(this.overlays) && isNotNull(this.blockers)) {
                  this.candidates = new Sprite[this.overlays.length + this.blockers.length];

                  int j;
                  for(j = constants10[0]; isLess(j, this.overlays.length); ++j) {
                     this.candidates[j] = new Sprite();
                     this.candidates[j].polygon = World.spriteTable[this.activeEditor.count - constants10[3]];
                     this.candidates[j].frameSet = this.overlays[j];
                  }

                  for(j = constants10[0]; isLess(j, this.blockers.length); ++j) {
                     this.candidates[j + this.overlays.length] = new Sprite();
                     this.candidates[j + this.overlays.length].polygon = World.spriteTable[this.activeEditor.count - constants10[3]];
                     this.candidates[j + this.overlays.length].texture = this.blockers[j];
                  }

                  // The lists are cleared once used, so a second call does not rebuild from them.
                  this.overlays = null;
                  this.blockers = null;
               } else if(isNotNull(this.overlays)) {
                  this.candidates = new Sprite[this.overlays.length];

                  for(int j = constants10[0]; isLess(j, this.overlays.length); ++j) {
                     this.candidates[j] = new Sprite();
                     this.candidates[j].polygon = World.spriteTable[this.activeEditor.count - constants10[3]];
                     this.candidates[j].frameSet = this.overlays[j];
                  }

                  this.overlays = null;
               } else if(isNotNull(this.blockers)) {
                  this.candidates = new Sprite[this.blockers.length];

                  for(int j = constants10[0]; isLess(j, this.blockers.length); ++j) {
                     this.candidates[j] = new Sprite();
                     this.candidates[j].polygon = World.spriteTable[this.activeEditor.count - constants10[3]];
                     this.candidates[j].texture = this.blockers[j];
                  }

                  this.blockers = null;
               }

               // Unlike the controlled path, this one also checks that the first slot is filled
               // before reading its position.
               if(isGreater(this.candidates.length, constants10[3]) && isNotNull(this.candidates[constants10[0]])) {
                  StringTable origin = new StringTable();
                  if(isNotNull(this.candidates[constants10[0]].frameSet)) {
                     origin = new StringTable(this.candidates[constants10[0]].frameSet.posX, this.candidates[constants10[0]].frameSet.posY);
                  } else if(isNotNull(this.candidates[constants10[0]].texture)) {
                     origin = new StringTable(this.candidates[constants10[0]].texture.posX, this.candidates[constants10[0]].texture.posY);
                  }

                  SyncVector points = new SyncVector();

                  for(int k = constants10[3]; isLess(k, this.candidates.length); ++k) {
                     if(isNotNull(this.candidates[k].frameSet)) {
                        points.addElement(new StringTable(this.candidates[k].frameSet.posX, this.candidates[k].frameSet.posY));
                     } else if(isNotNull(this.candidates[k].texture)) {
                        points.addElement(new StringTable(this.candidates[k].texture.posX, this.candidates[k].texture.posY));
                     }

                     if(!isAtMost(k, constants10[2])) {
                        break;
                     }
                  }

                  UnitFormation.create(points, origin, getAnimState());
                  return;
               }
            }
         }

         return;
      } catch (Exception ex) {
         ex.printStackTrace();
      }
   }


	public byte typeCode;
	public int amount;
	public long timeStamp;
	public short code;
	public boolean showMarker;
	public boolean enabled;
	public AnimationSet animationSet;
	public Effect effect;
	private int[] cachedFrames;
	public SyncVector pendingItems;
	public int variant;
	public int subState;
	public SpriteSheet sprites;
	public short category;
	public int yOffset;
	public SyncVector recentItems;
	public boolean armed;
	public short stance;
	public UnitData unitData;
	public int animationTick;
	public short spriteHeight;
	public long lastUpdate;
	private int offsetX;
	public int pose;
	public TimedEntry[] accessories;
	public int moveTicks;
	private int frameSet;
	private int stepTicks;
	public String displayText;
	public int movementDelay;
	public StatBlock stats;
	private int offsetY;

	public final int getStatMaximum() {
		if (isNotNull(stats)) {
			return stats.getMaximum();
		}
		return constants[0];
	}

	private static boolean isNotPositive(int value) {
		return value <= 0;
	}

	private int[] getMarkerFrames() {
		int[] frames = null;
		if (isNonZero(showMarker ? 1 : 0)) {
			int[] ids = new int[constants[4]];
			ids[constants[0]] = constants[88];
			ids[constants[3]] = constants[89];
			ids[constants[13]] = constants[90];
			ids[constants[15]] = constants[91];
			frames = ids;
		}
		return frames;
	}

	private void drawActiveFrame(ScaledGraphics graphics, int x, int y) {
		int[] frames;
		if (isNotNull(frames = getActiveFrames())) {
			int transform;
			if (isEqual(facing, constants[3])) {
				transform = constants[17];
			} else {
				transform = constants[2];
			}
			int anchor;
			if (isEqual(facing, constants[10])) {
				anchor = constants[55];
			} else {
				anchor = constants[299];
			}
			// the frame shown depends on the global tick
			int phase;
			if (isGreater(phase = GameScreen.frameTick % constants[42], constants[37])) {
				SpriteSheet2.drawFrame(graphics, frames[constants[0]], x, y, transform, anchor);
				return;
			}
			if (isGreater(phase, constants[17])) {
				SpriteSheet2.drawFrame(graphics, frames[constants[3]], x, y, transform, anchor);
				return;
			}
			if (isGreater(phase, constants[15])) {
				SpriteSheet2.drawFrame(graphics, frames[constants[13]], x, y, transform, anchor);
				return;
			}
			SpriteSheet2.drawFrame(graphics, frames[constants[15]], x, y, transform, anchor);
		}
	}

	// Merges equal stackable items, then moves the remaining items to the lowest free slots.
	public final void compactInventory() {
		try {
			SyncVector candidates = new SyncVector();
			for (int i = constants[0]; isLess(i, this.inventory.length); i++) {
				TimedEntry item;
				if (isNotNull(item = this.inventory[i]) && isNonZero(item.parent.enabled ? 1 : 0)
						&& isZero(item.bound ? 1 : 0)) {
					candidates.addElement(item);
				}
			}
			for (int i = constants[0]; isLess(i, candidates.size()); i++) {
				TimedEntry item;
				if (isNotNull(item = (TimedEntry) candidates.elementAt(i))) {
					for (int j = i + constants[3]; isLess(j, candidates.size()); j++) {
						TimedEntry other;
						if (isNotNull(other = (TimedEntry) candidates.elementAt(j))
								&& isNonZero(item.parent.equals(other.parent) ? 1 : 0)
								&& isEqual(item.dirty ? 1 : 0, other.dirty ? 1 : 0)) {
							item.count += other.count;
							this.inventory[other.slotIndex] = null;
							candidates.setElementAt(null, j);
						}
					}
				}
			}
			for (int i = constants[0]; isLess(i, this.inventory.length); i++) {
				if (isNotNull(this.inventory[i])) {
					for (int free = constants[0]; isLessOrEqual(free, i); free++) {
						if (isNull(this.inventory[free])) {
							this.inventory[free] = this.inventory[i];
							this.inventory[free].slotIndex = free;
							this.inventory[i] = null;
							break;
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println(StringDecryptor.decode(""));
		}
	}

	private void updateFalling() {
		attack += velocityY;
		if (isLess(velocityY, constants[22]) && isZero(GameScreen.frameTick % constants[13])) {
			velocityY += constants[3];
		}
		pose = constants[43];
		if (isGreaterOrEqual(attack, TileMap.height)) {
			subState = constants[0];
			state = constants[2];
			return;
		}
		if (isNonZero(TileMap.hasTile(colorIndex, attack, constants[13]) ? 1 : 0)) {
			onLanded();
			velocityX = velocityY = constants[0];
			moveTicks = stepTicks = constants[0];
			attack = TileMap.alignToTile(attack);
			return;
		}
		if (isNonZero(TileMap.hasTile(colorIndex, attack, constants[66]) ? 1 : 0)) {
			subState = constants[0];
			state = constants[2];
		}
	}

	public final int getStatCurrent() {
		if (isNotNull(stats)) {
			return stats.getCurrent();
		}
		return constants[0];
	}

	private void stopMoving() {
		state = constants[17];
		velocityX = constants[0];
		velocityY = constants[0];
		moveTicks = stepTicks = constants[0];
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	private Frame[] getFrames() {
		if (isNull(sprites)) {
			return null;
		}
		if (isZero(frameSet)) {
			return sprites.primaryFrames;
		}
		return sprites.alternateFrames;
	}

	private void updateMovement() {
		moveTicks += constants[3];
		if (isEqual(facing, constants[3])) {
			if (isEqual(TileMap.getTileFlags(colorIndex + offsetX, attack - offsetY) & constants[4], constants[4])) {
				velocityX = constants[0];
			}
		} else if (isEqual(TileMap.getTileFlags(colorIndex - offsetX, attack - offsetY) & constants[47], constants[47])) {
			velocityX = constants[0];
		}
		if (isGreater(attack, movementDelay)
				&& isNonZero(TileMap.hasTile(colorIndex, attack - movementDelay, constants[64]) ? 1 : 0)) {
			if (isZero(TileMap.hasTile(colorIndex, attack, constants[13]) ? 1 : 0)) {
				state = constants[4];
				moveTicks = constants[0];
				stepTicks = constants[0];
				velocityY = constants[3];
			} else {
				attack = TileMap.snapToTile(attack);
			}
		}
		colorIndex += velocityX;
		attack += velocityY;
		if (isNegative(attack)) {
			attack = velocityY = constants[0];
		}
		if (isZero(velocityY)) {
			if (isNotEqual(TileMap.getTileFlags(colorIndex, attack) & constants[13], constants[13])) {
				state = constants[4];
				velocityX = (getSpeed() >> constants[3]) * facing;
				moveTicks = stepTicks = constants[0];
			}
		} else if (isNegative(velocityY)) {
			velocityY += constants[3];
			if (isZero(velocityY)) {
				velocityY = constants[3];
			}
		} else {
			if (isLess(velocityY, constants[22]) && isZero(moveTicks % constants[2])) {
				velocityY += constants[3];
			}
			if (isGreater(velocityY, constants[15])) {
				velocityY = constants[15];
			}
			if (isEqual(TileMap.getTileFlags(colorIndex, attack + constants[15]) & constants[13], constants[13])
					&& isLessOrEqual(attack, TileMap.alignToTile(attack + constants[15]))) {
				velocityX = velocityY = constants[0];
				attack = TileMap.alignToTile(attack + constants[15]);
			}
			if (isNonZero(TileMap.hasTile(colorIndex, attack, constants[53]) ? 1 : 0)
					&& isGreater(attack % TileMap.tileSize, constants[47])) {
				state = constants[25];
				velocityX = facing << constants[3];
				velocityY >>= constants[13];
				attack = TileMap.snapToTile(attack) + constants[41];
				state = constants[7];
				return;
			}
			if (isNonZero(TileMap.hasTile(colorIndex, attack, constants[66]) ? 1 : 0)) {
				state = constants[7];
				return;
			}
		}
		if (isPositive(velocityX)) {
			velocityX -= constants[3];
			return;
		}
		if (isNegative(velocityX)) {
			velocityX += constants[3];
		}
	}

	public static TimedEntry findSlotItem(int kind) {
		TimedEntry[] slots = getInstance().slots;
		for (int i = constants[0]; isLess(i, slots.length); i++) {
			TimedEntry item;
			if (isNotNull(item = slots[i]) && isEqual(item.parent.tier, kind) && isZero(item.dirty ? 1 : 0)) {
				return item;
			}
		}
		return null;
	}

	public final void drawName(ScaledGraphics graphics) {
		if (isNonZero(this.isOnScreen() ? 1 : 0)) {
			if (!isNotNull(getInstance().cameraState) || isZero(getInstance().cameraState.equals(this) ? 1 : 0)) {
				BitmapFont.fontLabel.drawOutlinedText(graphics, this.displayText, this.colorIndex,
						this.attack - this.movementDelay - BitmapFont.fontStatus.lastHeight - constants[2],
						constants[13], BitmapFont.fontButton);
				return;
			}
			if (isNotNull(getInstance().cameraState) && isNonZero(getInstance().cameraState.equals(this) ? 1 : 0)) {
				BitmapFont.fontLabel.drawOutlinedText(graphics, this.displayText, this.colorIndex,
						this.attack - this.movementDelay - BitmapFont.fontStatus.lastHeight - constants[25],
						constants[13], BitmapFont.fontButton);
			}
		}
	}

	private int[] getWeaponFrames() {
		int[] frames = null;
		if (isNonZero(armed ? 1 : 0) && isEqual(equipment[constants[4]].parent.tier, constants[50])
				&& isGreaterOrEqual(equipment[constants[4]].priority, constants[15])) {
			int[] ids = new int[constants[15]];
			ids[constants[0]] = constants[81];
			ids[constants[3]] = constants[82];
			ids[constants[13]] = constants[83];
			frames = ids;
		}
		return frames;
	}

	public final boolean hasSpecialWeapon() {
		if (isNotNull(equipment) && isNotNull(equipment[constants[4]]) && isNotNull(equipment[constants[4]].parent)
				&& (!isNotEqual(equipment[constants[4]].parent.tier, constants[32])
						|| isEqual(equipment[constants[4]].parent.tier, constants[69]))) {
			return constants[3] != 0;
		}
		return constants[0] != 0;
	}

	public final void setAnimationSet(int index) {
		animationTick = constants[0];
		animationSet = Resources.animationSets[index];
	}

	public final void updateAccessoryLayers() {
		int firstGroup = constants[13];
		int secondGroup = constants[13];
		int thirdGroup = constants[13];
		if (isNull(accessories[constants[0]])) {
			--firstGroup;
		}

		if (isNull(accessories[constants[17]])) {
			--firstGroup;
		}

		if (isNull(accessories[constants[2]])) {
			--firstGroup;
		}

		this.setLayer(accessories[constants[0]], firstGroup);
		this.setLayer(accessories[constants[17]], firstGroup);
		this.setLayer(accessories[constants[2]], firstGroup);
		if (isNull(accessories[constants[13]])) {
			--secondGroup;
		}

		if (isNull(accessories[constants[47]])) {
			--secondGroup;
		}

		if (isNull(accessories[constants[43]])) {
			--secondGroup;
		}

		this.setLayer(accessories[constants[13]], secondGroup);
		this.setLayer(accessories[constants[47]], secondGroup);
		this.setLayer(accessories[constants[43]], secondGroup);
		if (isNull(accessories[constants[4]])) {
			--thirdGroup;
		}

		if (isNull(accessories[constants[15]])) {
			--thirdGroup;
		}

		if (isNull(accessories[constants[37]])) {
			--thirdGroup;
		}

		if (isNotNull(accessories[constants[3]])) {
			if (isEqual(accessories[constants[3]].priority, this.getPriorityLevel())) {
				if (isNotNull(accessories[constants[3]].entries)) {
					for (int i = constants[0]; isLess(i,
							accessories[constants[3]].entries.size()); ++i) {
						VerseRef ref;
						if (isEqual((ref = (VerseRef) accessories[constants[3]].entries.elementAt(i)).book.kind,
								constants[13])) {
							ref.style = (byte) constants[3];
						}
					}
				}
			} else if (isNotNull(accessories[constants[3]].entries)) {
				for (int i = constants[0]; isLess(i,
						accessories[constants[3]].entries.size()); ++i) {
					VerseRef ref;
					if (isEqual((ref = (VerseRef) accessories[constants[3]].entries.elementAt(i)).book.kind,
							constants[13])) {
						ref.style = (byte) constants[0];
					}
				}
			}
		}

		this.setLayer(accessories[constants[4]], thirdGroup);
		this.setLayer(accessories[constants[15]], thirdGroup);
		this.setLayer(accessories[constants[37]], thirdGroup);
	}

	public static int countEmptySlots() {
		TimedEntry[] slots = getInstance().slots;
		int count = constants[0];

		for (int i = constants[0]; isLess(i, slots.length); ++i) {
			if (isNull(slots[i])) {
				++count;
			}
		}

		return count;
	}


   public boolean highlighted;
   public short healAmount;
   private boolean alternate;
   public boolean isVisible;
   private int auxFrame;
   /**
    * Read at poseIndex with no null check when the body part's type is constants10[32] and its
    * lifetime is below constants10[15]. It must be set, and long enough, before that path is
    * drawn.
    */
   private int[] poseFrames;
   private int headOffsetY;
   private int markerY;
   public short armor;
   /**
    * Reads the static table while the object is being constructed. constants10 must therefore be
    * filled before the first Unit is created, or construction throws NullPointerException.
    */
   private int lineWidth = Unit.constants10[0];
   private int markerX;
   /**
    * Persists between calls. In states the pose selector does not handle, it keeps its last value.
    * It indexes the four-entry pose tables and poseFrames, so it must stay below their lengths.
    */
   private int poseIndex;
   /**
    * Every numeric value in drawCharacter is read from this table by index. Editing one entry
    * changes every comparison, offset and sprite id that shares that index.
    */
   private long lastShotMs;
   private int armOffsetX;
   /**
    * Compared with constants10[3] to choose the facing, and multiplied into horizontal offsets, so
    * those offsets change sign with it.
    */
   /**
    * Slot constants10[4] supplies the type id and lifetime that choose sprites in the locked,
    * dirty2 and marker paths. It is read with no null check.
    */
   public TimedEntry[] bodyParts;
   /**
    * May be null, and slot constants10[7] may be empty. Both cases leave the body frame unchanged.
    */
   private int headOffsetX;
   private int effectFrame;
   public int abilityIndex;
   private int armOffsetY;
   /**
    * Indexed as frameTable[aiState][part][field]. Field constants10[0] is a cell index into the
    * part's CellGroup, field constants10[3] is added to posX, and field constants10[13] is
    * subtracted from posY. Part constants10[0] pairs with the body group, constants10[3] with the
    * kind group, constants10[13] with the highWater group and constants10[15] with the armFrame
    * group.
    */
   
   /**
    * Draws every sprite layer of this unit for one frame. The whole body sits in a try block whose
    * catch ignores every exception, so an out-of-range index or a null anywhere stops drawing at
    * that point. Layers already drawn stay on screen, and the highlight at the end is skipped for
    * that frame.
    */
   private void drawCharacter(final ScaledGraphics scaledGraphics) {
      try {
         // bodyFrame, kind, highWater and armFrame are used directly as indexes into
         // World.frameGroups. A negative or too-large value throws, and the catch ends the frame.
         CellGroup cellGroup = World.frameGroups[this.bodyFrame];
         final CellGroup frameGroup = World.frameGroups[this.kind];
         final CellGroup frameGroup2 = World.frameGroups[this.highWater];
         final CellGroup frameGroup3 = World.frameGroups[this.armFrame];
         // Accessory slot constants10[7] overrides the body group. The array and the slot are both
         // null-checked, so either one may be empty.
         if (isNotNull(this.accessories) && isNotNull(this.accessories[Unit.constants10[7]])) {
            cellGroup = World.frameGroups[this.accessories[Unit.constants10[7]].parent.frameId];
            // Written back to the field, so the accessory's frame stays the body frame on later
            // calls even after the accessory slot is cleared.
            this.bodyFrame = this.accessories[Unit.constants10[7]].parent.frameId;
         }
         // fall back to the default frames when a cell image is missing
         cellCheck: {
            // The body group is used only if its cell array exists, holds at least constants10[47]
            // entries, and every cell is present with prepareFrame returning true. Otherwise the
            // group for facingIndex from lookupState is used instead. That replacement is not
            // checked, and bodyFrame is not updated, so the test runs again on the next call.
            if (isNotNull(cellGroup.cells) && isAtLeast(cellGroup.cells.length, Unit.constants10[47])) {
               for (int i = Unit.constants10[0]; isLess(i, cellGroup.cells.length); ++i) {
                  // Cells are prepared in order and the loop stops at the first failure, so cells
                  // after a failing one are not prepared in that pass.
                  if (!isNotNull(cellGroup.cells[i]) || isZero9(SpriteSheet2.prepareFrame(cellGroup.cells[i].texture) ? 1 : 0)) {
                     cellGroup = lookupState(this.facingIndex);
                     break cellCheck;
                  }
               }
            }
            else {
               cellGroup = lookupState(this.facingIndex);
            }
         }
         int[] frames;
         // The ability table stays null when the texture of the body cell chosen by
         // frameTable[aiState][constants10[0]][constants10[0]] is at most constants10[4]. A null
         // table means the ability animation neither advances nor draws this frame.
         if (isAtMost(cellGroup.cells[Unit.frameTable[this.aiState][Unit.constants10[0]][Unit.constants10[0]]].texture, Unit.constants10[4])) {
            frames = null;
         }
         else if (isAtMost(cellGroup.cells[Unit.frameTable[this.aiState][Unit.constants10[0]][Unit.constants10[0]]].texture, Unit.constants10[4])) {
            frames = null;
         }
         else {
            frames = this.buildIndexTable();
         }
         final int[] abilityFrames = frames;
         // the ability animation advances only on some ticks, depending on the state
         if (((!isNotEqual(this.state, Unit.constants10[3]) || intEquals(this.state, Unit.constants10[17])) && !isNonZero11(GameScreen.frameTick % Unit.constants10[25])
               || (!isNotEqual(this.state, Unit.constants10[13]) || intEquals(this.state, Unit.constants10[25])) && !isNonZero11(GameScreen.frameTick % Unit.constants10[13])
               || isZero9(GameScreen.frameTick % Unit.constants10[15]) && (!isNotEqual(this.state, Unit.constants10[4]) || intEquals(this.state, Unit.constants10[15])))
               && isNotNull(abilityFrames)) {
            // The ability step runs only on qualifying ticks. States constants10[3] and
            // constants10[17] step when frameTick is a multiple of constants10[25]. States
            // constants10[13] and constants10[25] step on multiples of constants10[13], and states
            // constants10[4] and constants10[15] step on multiples of constants10[15]. Wrapping
            // uses >=, so the index returns to constants10[0] even if a step overshoots the
            // length.
            this.abilityIndex += Unit.constants10[3];
            if (isAtLeast(this.abilityIndex, abilityFrames.length)) {
               this.abilityIndex = Unit.constants10[0];
            }
         }
         // In state constants10[35], only the marker (when the unit is targetable) and sprite
         // constants10[135] are drawn. Neither body nor parts appear.
         if (intEquals(this.state, Unit.constants10[35])) {
            if (isNonZero11(this.isTargetable() ? 1 : 0)) {
               // Slot constants10[4] of bodyParts is read here and in the branches below without a
               // null check. It must be present whenever these paths run.
               if (intEquals(this.bodyParts[Unit.constants10[4]].parent.tier, Unit.constants10[50])) {
                  if (isLess(this.bodyParts[Unit.constants10[4]].lifetime, Unit.constants10[13])) {
                     SpriteSheet2.drawFrame(scaledGraphics, Unit.constants10[131], this.markerX, this.markerY, Unit.constants10[13], Unit.constants10[72]);
                  }
                  else {
                     SpriteSheet2.drawFrame(scaledGraphics, Unit.constants10[132], this.markerX, this.markerY, Unit.constants10[13], Unit.constants10[72]);
                  }
               }
               else if (intEquals(this.bodyParts[Unit.constants10[4]].parent.tier, Unit.constants10[33])) {
                  if (isLess(this.bodyParts[Unit.constants10[4]].lifetime, Unit.constants10[13])) {
                     SpriteSheet2.drawFrame(scaledGraphics, Unit.constants10[133], this.markerX, this.markerY, Unit.constants10[13], Unit.constants10[72]);
                  }
                  else {
                     SpriteSheet2.drawFrame(scaledGraphics, Unit.constants10[134], this.markerX, this.markerY, Unit.constants10[13], Unit.constants10[72]);
                  }
               }
            }
            SpriteSheet2.drawFrame(scaledGraphics, Unit.constants10[135], this.posX, this.posY, Unit.constants10[0], Unit.constants10[72]);
         }
         else if (isNonZero11(this.active2 ? 1 : 0)) {
            // With active2 set and active clear, nothing but the highlight is drawn.
            if (isNonZero11(this.active ? 1 : 0)) {
               // Blinks between two sprites. Ticks whose residue modulo constants10[23] equals
               // constants10[136] or constants10[122] show sprite constants10[138], and all other
               // ticks show constants10[137].
               if (isNotEqual(GameScreen.frameTick % Unit.constants10[23], Unit.constants10[136]) && isNotEqual(GameScreen.frameTick % Unit.constants10[23], Unit.constants10[122])) {
                  SpriteSheet2.drawFrame(scaledGraphics, Unit.constants10[137], this.posX, this.posY - Unit.constants10[38], Unit.constants10[0], Unit.constants10[15]);
               }
               else {
                  SpriteSheet2.drawFrame(scaledGraphics, Unit.constants10[138], this.posX, this.posY - Unit.constants10[38], Unit.constants10[0], Unit.constants10[15]);
               }
            }
         }
         else {
            // These stay at constants10[0] unless the branch taken sets them. Branches that leave
            // them alone draw with no bob, lift, arm shift or crouch.
            int bobOffset = Unit.constants10[0];
            int poseLift = Unit.constants10[0];
            int armShift = Unit.constants10[0];
            int crouchOffset = Unit.constants10[0];
            final int[] effectFrames;
            // effectFrame advances once per call, not per qualifying tick. The same field is also
            // advanced against the buildDefaults table further down, so in those branches it steps
            // twice per call and wraps against two different lengths.
            if (isNotNull(effectFrames = this.createIndices())) {
               this.effectFrame += Unit.constants10[3];
               if (isAtLeast(this.effectFrame, effectFrames.length)) {
                  this.effectFrame = Unit.constants10[0];
               }
            }
            if (isNonZero11(this.locked ? 1 : 0)) {
               if (intEquals(this.bodyParts[Unit.constants10[4]].parent.tier, Unit.constants10[50])) {
                  if (isLess(this.bodyParts[Unit.constants10[4]].lifetime, Unit.constants10[13])) {
                     // The bob offset is either constants10[3] or constants10[0]. States
                     // constants10[3] and constants10[17] bob when frameTick modulo
                     // constants10[22] is above constants10[41]. States constants10[13] and
                     // constants10[25] bob when frameTick modulo constants10[17] is above
                     // constants10[15]. Other states never bob. The same rule is repeated in each
                     // locked sub-branch below and must be kept in step.
                     if (isNotEqual(this.state, Unit.constants10[3]) && isNotEqual(this.state, Unit.constants10[17])) {
                        if (!isNotEqual(this.state, Unit.constants10[13]) || intEquals(this.state, Unit.constants10[25])) {
                           bobOffset = isGreater(GameScreen.frameTick % Unit.constants10[17], Unit.constants10[15]) ? Unit.constants10[3] : Unit.constants10[0];
                        }
                     }
                     else {
                        bobOffset = isGreater(GameScreen.frameTick % Unit.constants10[22], Unit.constants10[41]) ? Unit.constants10[3] : Unit.constants10[0];
                     }
                     if (intEquals(this.state, Unit.constants10[15])) {
                        armShift = Unit.constants10[61] * this.direction2;
                     }
                     // Facing is chosen by comparing direction2 with constants10[3]. That facing
                     // passes constants10[0] as the fifth drawFrame argument, and the other facing
                     // passes constants10[13].
                     if (intEquals(this.direction2, Unit.constants10[3])) {
                        if (intEquals(this.state, Unit.constants10[15])) {
                           SpriteSheet2.drawFrame(scaledGraphics, Unit.constants10[139], this.posX, this.posY + Unit.constants10[13], Unit.constants10[0], Unit.constants10[72]);
                        }
                        else {
                           SpriteSheet2.drawFrame(scaledGraphics, isZero9(bobOffset) ? Unit.constants10[140] : Unit.constants10[141], this.posX, this.posY, Unit.constants10[0], Unit.constants10[72]);
                        }
                        // The arm is anchored to the fixed row
                        // frameTable[constants10[0]][constants10[0]], not to the aiState row, so
                        // its height does not follow aiState. It is drawn after the body so it
                        // lies on top.
                        SpriteSheet2.drawFrame(scaledGraphics, this.selectIndex(), this.posX + armShift + this.armOffsetX * this.direction2, this.posY - Unit.frameTable[Unit.constants10[0]][Unit.constants10[0]][Unit.constants10[13]] + cellGroup.cells[Unit.frameTable[Unit.constants10[0]][Unit.constants10[0]][Unit.constants10[0]]].lifetime - Unit.constants10[41] + bobOffset + this.armOffsetY, Unit.constants10[0], Unit.constants10[36]);
                        // Head height subtracts what SpriteSheet2.getFrameDuration returns for
                        // mapKindToCode(), plus constants10[47]. The head is drawn last in this
                        // group and covers the arm.
                        SpriteSheet2.drawFrame(scaledGraphics, this.resolveCode(), this.posX + this.headOffsetX * this.direction2, this.posY - SpriteSheet2.getFrameDuration(this.mapKindToCode()) - Unit.constants10[47] + bobOffset + this.headOffsetY, Unit.constants10[0], Unit.constants10[72]);
                     }
                     else {
                        if (intEquals(this.state, Unit.constants10[15])) {
                           SpriteSheet2.drawFrame(scaledGraphics, Unit.constants10[139], this.posX, this.posY + Unit.constants10[13], Unit.constants10[13], Unit.constants10[72]);
                        }
                        else {
                           SpriteSheet2.drawFrame(scaledGraphics, isZero9(bobOffset) ? Unit.constants10[140] : Unit.constants10[141], this.posX, this.posY, Unit.constants10[13], Unit.constants10[72]);
                        }
                        SpriteSheet2.drawFrame(scaledGraphics, this.selectIndex(), this.posX + armShift + this.armOffsetX * this.direction2, this.posY - Unit.frameTable[Unit.constants10[0]][Unit.constants10[0]][Unit.constants10[13]] + cellGroup.cells[Unit.frameTable[Unit.constants10[0]][Unit.constants10[0]][Unit.constants10[0]]].lifetime - Unit.constants10[41] + bobOffset + this.armOffsetY, Unit.constants10[13], Unit.constants10[36]);
                        SpriteSheet2.drawFrame(scaledGraphics, this.resolveCode(), this.posX + this.headOffsetX * this.direction2, this.posY - SpriteSheet2.getFrameDuration(this.mapKindToCode()) - Unit.constants10[47] + bobOffset + this.headOffsetY, Unit.constants10[13], Unit.constants10[72]);
                     }
                  }
                  else {
                     if (isNotEqual(this.state, Unit.constants10[3]) && isNotEqual(this.state, Unit.constants10[17])) {
                        if (!isNotEqual(this.state, Unit.constants10[13]) || intEquals(this.state, Unit.constants10[25])) {
                           bobOffset = isGreater(GameScreen.frameTick % Unit.constants10[17], Unit.constants10[15]) ? Unit.constants10[3] : Unit.constants10[0];
                        }
                     }
                     else {
                        bobOffset = isGreater(GameScreen.frameTick % Unit.constants10[22], Unit.constants10[41]) ? Unit.constants10[3] : Unit.constants10[0];
                     }
                     if (intEquals(this.state, Unit.constants10[15])) {
                        armShift = Unit.constants10[61] * this.direction2;
                     }
                     if (intEquals(this.direction2, Unit.constants10[3])) {
                        if (intEquals(this.state, Unit.constants10[15])) {
                           SpriteSheet2.drawFrame(scaledGraphics, Unit.constants10[142], this.posX, this.posY + Unit.constants10[13], Unit.constants10[0], Unit.constants10[72]);
                        }
                        else if (isZero9(this.alternate ? 1 : 0)) {
                           SpriteSheet2.drawFrame(scaledGraphics, isZero9(bobOffset) ? Unit.constants10[143] : Unit.constants10[144], this.posX, this.posY, Unit.constants10[0], Unit.constants10[72]);
                        }
                        else {
                           SpriteSheet2.drawFrame(scaledGraphics, Unit.constants10[142], this.posX, this.posY, Unit.constants10[0], Unit.constants10[72]);
                        }
                        // The effect sprite appears only in state constants10[13] when
                        // createIndices returned a table. It sits at -constants10[52] in this
                        // facing and +constants10[52] in the other.
                        if (intEquals(this.state, Unit.constants10[13]) && isNotNull(effectFrames)) {
                           SpriteSheet2.drawFrame(scaledGraphics, effectFrames[this.effectFrame], this.posX - Unit.constants10[52], this.posY - Unit.constants10[13], Unit.constants10[0], Unit.constants10[72]);
                        }
                        if (isZero9(this.alternate ? 1 : 0)) {
                           SpriteSheet2.drawFrame(scaledGraphics, this.selectIndex(), this.posX + armShift + this.armOffsetX * this.direction2, this.posY - Unit.frameTable[Unit.constants10[0]][Unit.constants10[0]][Unit.constants10[13]] + cellGroup.cells[Unit.frameTable[Unit.constants10[0]][Unit.constants10[0]][Unit.constants10[0]]].lifetime - Unit.constants10[41] + bobOffset + this.armOffsetY, Unit.constants10[0], Unit.constants10[36]);
                           SpriteSheet2.drawFrame(scaledGraphics, this.resolveCode(), this.posX + this.headOffsetX * this.direction2, this.posY - SpriteSheet2.getFrameDuration(this.mapKindToCode()) - Unit.constants10[47] + bobOffset + this.headOffsetY, Unit.constants10[0], Unit.constants10[72]);
                        }
                        else {
                           SpriteSheet2.drawFrame(scaledGraphics, this.selectIndex(), this.posX + armShift + this.armOffsetX * this.direction2 - Unit.constants10[15], this.posY - Unit.constants10[3] - Unit.frameTable[Unit.constants10[0]][Unit.constants10[0]][Unit.constants10[13]] + cellGroup.cells[Unit.frameTable[Unit.constants10[0]][Unit.constants10[0]][Unit.constants10[0]]].lifetime - Unit.constants10[41] + bobOffset + this.armOffsetY, Unit.constants10[0], Unit.constants10[36]);
                           SpriteSheet2.drawFrame(scaledGraphics, this.resolveCode(), this.posX - Unit.constants10[15] + this.headOffsetX * this.direction2, this.posY - Unit.constants10[3] - SpriteSheet2.getFrameDuration(this.mapKindToCode()) - Unit.constants10[47] + bobOffset + this.headOffsetY, Unit.constants10[0], Unit.constants10[72]);
                        }
                     }
                     else {
                        if (intEquals(this.state, Unit.constants10[15])) {
                           SpriteSheet2.drawFrame(scaledGraphics, Unit.constants10[142], this.posX, this.posY + Unit.constants10[13], Unit.constants10[13], Unit.constants10[72]);
                        }
                        else if (isZero9(this.alternate ? 1 : 0)) {
                           SpriteSheet2.drawFrame(scaledGraphics, isZero9(bobOffset) ? Unit.constants10[143] : Unit.constants10[144], this.posX, this.posY, Unit.constants10[13], Unit.constants10[72]);
                        }
                        else {
                           SpriteSheet2.drawFrame(scaledGraphics, Unit.constants10[142], this.posX, this.posY, Unit.constants10[13], Unit.constants10[72]);
                        }
                        if (intEquals(this.state, Unit.constants10[13]) && isNotNull(effectFrames)) {
                           SpriteSheet2.drawFrame(scaledGraphics, effectFrames[this.effectFrame], this.posX + Unit.constants10[52], this.posY - Unit.constants10[13], Unit.constants10[13], Unit.constants10[72]);
                        }
                        SpriteSheet2.drawFrame(scaledGraphics, this.selectIndex(), this.posX + armShift + this.armOffsetX * this.direction2, this.posY - Unit.frameTable[Unit.constants10[0]][Unit.constants10[0]][Unit.constants10[13]] + cellGroup.cells[Unit.frameTable[Unit.constants10[0]][Unit.constants10[0]][Unit.constants10[0]]].lifetime - Unit.constants10[41] + bobOffset + this.armOffsetY, Unit.constants10[13], Unit.constants10[36]);
                        SpriteSheet2.drawFrame(scaledGraphics, this.resolveCode(), this.posX + this.headOffsetX * this.direction2, this.posY - SpriteSheet2.getFrameDuration(this.mapKindToCode()) - Unit.constants10[47] + bobOffset + this.headOffsetY, Unit.constants10[13], Unit.constants10[72]);
                     }
                  }
               }
               else if (intEquals(this.bodyParts[Unit.constants10[4]].parent.tier, Unit.constants10[33])) {
                  if (isLess(this.bodyParts[Unit.constants10[4]].lifetime, Unit.constants10[13])) {
                     if (isNotEqual(this.state, Unit.constants10[3]) && isNotEqual(this.state, Unit.constants10[17])) {
                        if (!isNotEqual(this.state, Unit.constants10[13]) || intEquals(this.state, Unit.constants10[25])) {
                           bobOffset = isGreater(GameScreen.frameTick % Unit.constants10[17], Unit.constants10[15]) ? Unit.constants10[3] : Unit.constants10[0];
                        }
                     }
                     else {
                        bobOffset = isGreater(GameScreen.frameTick % Unit.constants10[22], Unit.constants10[41]) ? Unit.constants10[3] : Unit.constants10[0];
                     }
                     if (intEquals(this.state, Unit.constants10[15])) {
                        armShift = Unit.constants10[61] * this.direction2;
                     }
                     if (intEquals(this.direction2, Unit.constants10[3])) {
                        if (intEquals(this.state, Unit.constants10[15])) {
                           SpriteSheet2.drawFrame(scaledGraphics, Unit.constants10[145], this.posX, this.posY + Unit.constants10[13], Unit.constants10[0], Unit.constants10[72]);
                        }
                        else {
                           SpriteSheet2.drawFrame(scaledGraphics, isZero9(bobOffset) ? Unit.constants10[133] : Unit.constants10[146], this.posX, this.posY, Unit.constants10[0], Unit.constants10[72]);
                        }
                        SpriteSheet2.drawFrame(scaledGraphics, this.selectIndex(), this.posX + armShift + this.armOffsetX * this.direction2, this.posY - Unit.frameTable[Unit.constants10[0]][Unit.constants10[0]][Unit.constants10[13]] + cellGroup.cells[Unit.frameTable[Unit.constants10[0]][Unit.constants10[0]][Unit.constants10[0]]].lifetime - Unit.constants10[41] + bobOffset + this.armOffsetY, Unit.constants10[0], Unit.constants10[36]);
                        SpriteSheet2.drawFrame(scaledGraphics, this.resolveCode(), this.posX + this.headOffsetX * this.direction2, this.posY - SpriteSheet2.getFrameDuration(this.mapKindToCode()) - Unit.constants10[47] + bobOffset + this.headOffsetY, Unit.constants10[0], Unit.constants10[72]);
                     }
                     else {
                        if (intEquals(this.state, Unit.constants10[15])) {
                           SpriteSheet2.drawFrame(scaledGraphics, Unit.constants10[145], this.posX, this.posY + Unit.constants10[13], Unit.constants10[13], Unit.constants10[72]);
                        }
                        else {
                           SpriteSheet2.drawFrame(scaledGraphics, isZero9(bobOffset) ? Unit.constants10[133] : Unit.constants10[146], this.posX, this.posY, Unit.constants10[13], Unit.constants10[72]);
                        }
                        SpriteSheet2.drawFrame(scaledGraphics, this.selectIndex(), this.posX + armShift + this.armOffsetX * this.direction2, this.posY - Unit.frameTable[Unit.constants10[0]][Unit.constants10[0]][Unit.constants10[13]] + cellGroup.cells[Unit.frameTable[Unit.constants10[0]][Unit.constants10[0]][Unit.constants10[0]]].lifetime - Unit.constants10[41] + bobOffset + this.armOffsetY, Unit.constants10[13], Unit.constants10[36]);
                        SpriteSheet2.drawFrame(scaledGraphics, this.resolveCode(), this.posX + this.headOffsetX * this.direction2, this.posY - SpriteSheet2.getFrameDuration(this.mapKindToCode()) - Unit.constants10[47] + bobOffset + this.headOffsetY, Unit.constants10[13], Unit.constants10[72]);
                     }
                  }
                  else if (isAtLeast(this.bodyParts[Unit.constants10[4]].lifetime, Unit.constants10[13]) && isLess(this.bodyParts[Unit.constants10[4]].lifetime, Unit.constants10[4])) {
                     final int[] overlayFrames;
                     // Advances the shared effectFrame counter again and wraps it to this table's
                     // length. This branch never draws the overlay, but the counter still moves.
                     if (isNotNull(overlayFrames = this.buildDefaults())) {
                        this.effectFrame += Unit.constants10[3];
                        if (isAtLeast(this.effectFrame, overlayFrames.length)) {
                           this.effectFrame = Unit.constants10[0];
                        }
                     }
                     if (isNotEqual(this.state, Unit.constants10[3]) && isNotEqual(this.state, Unit.constants10[17])) {
                        if (!isNotEqual(this.state, Unit.constants10[13]) || intEquals(this.state, Unit.constants10[25])) {
                           bobOffset = isGreater(GameScreen.frameTick % Unit.constants10[17], Unit.constants10[15]) ? Unit.constants10[3] : Unit.constants10[0];
                        }
                     }
                     else {
                        bobOffset = isGreater(GameScreen.frameTick % Unit.constants10[22], Unit.constants10[41]) ? Unit.constants10[3] : Unit.constants10[0];
                     }
                     if (intEquals(this.state, Unit.constants10[15])) {
                        armShift = Unit.constants10[61] * this.direction2;
                     }
                     if (intEquals(this.direction2, Unit.constants10[3])) {
                        if (intEquals(this.state, Unit.constants10[15])) {
                           SpriteSheet2.drawFrame(scaledGraphics, Unit.constants10[147], this.posX, this.posY + Unit.constants10[13], Unit.constants10[0], Unit.constants10[72]);
                        }
                        else if (intEquals(this.state, Unit.constants10[4])) {
                           SpriteSheet2.drawFrame(scaledGraphics, isZero9(bobOffset) ? Unit.constants10[134] : Unit.constants10[148], this.posX, this.posY, Unit.constants10[0], Unit.constants10[72]);
                        }
                        else if (isNotEqual(this.state, Unit.constants10[13]) && isNotEqual(this.state, Unit.constants10[25])) {
                           if (!isNotEqual(this.state, Unit.constants10[3]) || intEquals(this.state, Unit.constants10[17])) {
                              SpriteSheet2.drawFrame(scaledGraphics, isZero9(bobOffset) ? Unit.constants10[134] : Unit.constants10[148], this.posX, this.posY, Unit.constants10[0], Unit.constants10[72]);
                           }
                        }
                        else {
                           SpriteSheet2.drawFrame(scaledGraphics, isZero9(bobOffset) ? Unit.constants10[134] : Unit.constants10[148], this.posX, this.posY, Unit.constants10[0], Unit.constants10[72]);
                        }
                        SpriteSheet2.drawFrame(scaledGraphics, this.selectIndex(), this.posX + armShift + this.armOffsetX * this.direction2, this.posY - Unit.frameTable[Unit.constants10[0]][Unit.constants10[0]][Unit.constants10[13]] + cellGroup.cells[Unit.frameTable[Unit.constants10[0]][Unit.constants10[0]][Unit.constants10[0]]].lifetime - Unit.constants10[41] + bobOffset + this.armOffsetY, Unit.constants10[0], Unit.constants10[36]);
                        SpriteSheet2.drawFrame(scaledGraphics, this.resolveCode(), this.posX + this.headOffsetX * this.direction2, this.posY - SpriteSheet2.getFrameDuration(this.mapKindToCode()) - Unit.constants10[47] + bobOffset + this.headOffsetY, Unit.constants10[0], Unit.constants10[72]);
                     }
                     else {
                        if (intEquals(this.state, Unit.constants10[15])) {
                           SpriteSheet2.drawFrame(scaledGraphics, Unit.constants10[147], this.posX, this.posY + Unit.constants10[13], Unit.constants10[13], Unit.constants10[72]);
                        }
                        if (intEquals(this.state, Unit.constants10[4])) {
                           SpriteSheet2.drawFrame(scaledGraphics, isZero9(bobOffset) ? Unit.constants10[134] : Unit.constants10[148], this.posX, this.posY, Unit.constants10[13], Unit.constants10[72]);
                        }
                        else if (isNotEqual(this.state, Unit.constants10[13]) && isNotEqual(this.state, Unit.constants10[25])) {
                           if (!isNotEqual(this.state, Unit.constants10[3]) || intEquals(this.state, Unit.constants10[17])) {
                              SpriteSheet2.drawFrame(scaledGraphics, isZero9(bobOffset) ? Unit.constants10[134] : Unit.constants10[148], this.posX, this.posY, Unit.constants10[13], Unit.constants10[72]);
                           }
                        }
                        else {
                           SpriteSheet2.drawFrame(scaledGraphics, isZero9(bobOffset) ? Unit.constants10[134] : Unit.constants10[148], this.posX, this.posY, Unit.constants10[13], Unit.constants10[72]);
                        }
                        SpriteSheet2.drawFrame(scaledGraphics, this.selectIndex(), this.posX + armShift + this.armOffsetX * this.direction2, this.posY - Unit.frameTable[Unit.constants10[0]][Unit.constants10[0]][Unit.constants10[13]] + cellGroup.cells[Unit.frameTable[Unit.constants10[0]][Unit.constants10[0]][Unit.constants10[0]]].lifetime - Unit.constants10[41] + bobOffset + this.armOffsetY, Unit.constants10[13], Unit.constants10[36]);
                        SpriteSheet2.drawFrame(scaledGraphics, this.resolveCode(), this.posX + this.headOffsetX * this.direction2, this.posY - SpriteSheet2.getFrameDuration(this.mapKindToCode()) - Unit.constants10[47] + bobOffset + this.headOffsetY, Unit.constants10[13], Unit.constants10[72]);
                     }
                  }
                  else {
                     final int[] overlayFrames;
                     if (isNotNull(overlayFrames = this.buildDefaults())) {
                        this.effectFrame += Unit.constants10[3];
                        if (isAtLeast(this.effectFrame, overlayFrames.length)) {
                           this.effectFrame = Unit.constants10[0];
                        }
                     }
                     if (isNotEqual(this.state, Unit.constants10[3]) && isNotEqual(this.state, Unit.constants10[17])) {
                        if (!isNotEqual(this.state, Unit.constants10[13]) || intEquals(this.state, Unit.constants10[25])) {
                           bobOffset = isGreater(GameScreen.frameTick % Unit.constants10[17], Unit.constants10[15]) ? Unit.constants10[3] : Unit.constants10[0];
                        }
                     }
                     else {
                        bobOffset = isGreater(GameScreen.frameTick % Unit.constants10[22], Unit.constants10[41]) ? Unit.constants10[3] : Unit.constants10[0];
                     }
                     if (intEquals(this.state, Unit.constants10[15])) {
                        armShift = Unit.constants10[61] * this.direction2;
                     }
                     if (intEquals(this.direction2, Unit.constants10[3])) {
                        if (intEquals(this.state, Unit.constants10[15])) {
                           SpriteSheet2.drawFrame(scaledGraphics, Unit.constants10[147], this.posX, this.posY + Unit.constants10[13], Unit.constants10[0], Unit.constants10[72]);
                           // In this branch the overlay is drawn twice around the body. The two x
                           // offsets switch sign with facing, as in the mirrored calls further
                           // down.
                           SpriteSheet2.drawFrame(scaledGraphics, overlayFrames[this.effectFrame], this.posX + Unit.constants10[42], this.posY - Unit.constants10[36], Unit.constants10[0], Unit.constants10[72]);
                           SpriteSheet2.drawFrame(scaledGraphics, overlayFrames[this.effectFrame], this.posX - Unit.constants10[1], this.posY + Unit.constants10[13], Unit.constants10[0], Unit.constants10[72]);
                        }
                        else if (intEquals(this.state, Unit.constants10[4])) {
                           SpriteSheet2.drawFrame(scaledGraphics, isZero9(bobOffset) ? Unit.constants10[134] : Unit.constants10[148], this.posX, this.posY, Unit.constants10[0], Unit.constants10[72]);
                           SpriteSheet2.drawFrame(scaledGraphics, overlayFrames[this.effectFrame], this.posX + Unit.constants10[49], this.posY, Unit.constants10[0], Unit.constants10[72]);
                           SpriteSheet2.drawFrame(scaledGraphics, overlayFrames[this.effectFrame], this.posX - Unit.constants10[67], this.posY, Unit.constants10[0], Unit.constants10[72]);
                        }
                        else if (isNotEqual(this.state, Unit.constants10[13]) && isNotEqual(this.state, Unit.constants10[25])) {
                           if (!isNotEqual(this.state, Unit.constants10[3]) || intEquals(this.state, Unit.constants10[17])) {
                              SpriteSheet2.drawFrame(scaledGraphics, isZero9(bobOffset) ? Unit.constants10[134] : Unit.constants10[148], this.posX, this.posY, Unit.constants10[0], Unit.constants10[72]);
                              SpriteSheet2.drawFrame(scaledGraphics, overlayFrames[this.effectFrame], this.posX + Unit.constants10[49], this.posY, Unit.constants10[0], Unit.constants10[72]);
                              SpriteSheet2.drawFrame(scaledGraphics, overlayFrames[this.effectFrame], this.posX - Unit.constants10[67], this.posY, Unit.constants10[0], Unit.constants10[72]);
                           }
                        }
                        else {
                           SpriteSheet2.drawFrame(scaledGraphics, isZero9(bobOffset) ? Unit.constants10[134] : Unit.constants10[148], this.posX, this.posY, Unit.constants10[0], Unit.constants10[72]);
                           SpriteSheet2.drawFrame(scaledGraphics, overlayFrames[this.effectFrame], this.posX + Unit.constants10[49], this.posY, Unit.constants10[0], Unit.constants10[72]);
                           SpriteSheet2.drawFrame(scaledGraphics, overlayFrames[this.effectFrame], this.posX - Unit.constants10[67], this.posY, Unit.constants10[0], Unit.constants10[72]);
                        }
                        SpriteSheet2.drawFrame(scaledGraphics, this.selectIndex(), this.posX + armShift + this.armOffsetX * this.direction2, this.posY - Unit.frameTable[Unit.constants10[0]][Unit.constants10[0]][Unit.constants10[13]] + cellGroup.cells[Unit.frameTable[Unit.constants10[0]][Unit.constants10[0]][Unit.constants10[0]]].lifetime - Unit.constants10[41] + bobOffset + this.armOffsetY, Unit.constants10[0], Unit.constants10[36]);
                        SpriteSheet2.drawFrame(scaledGraphics, this.resolveCode(), this.posX + this.headOffsetX * this.direction2, this.posY - SpriteSheet2.getFrameDuration(this.mapKindToCode()) - Unit.constants10[47] + bobOffset + this.headOffsetY, Unit.constants10[0], Unit.constants10[72]);
                     }
                     else {
                        if (intEquals(this.state, Unit.constants10[15])) {
                           SpriteSheet2.drawFrame(scaledGraphics, Unit.constants10[147], this.posX, this.posY + Unit.constants10[13], Unit.constants10[13], Unit.constants10[72]);
                           SpriteSheet2.drawFrame(scaledGraphics, overlayFrames[this.effectFrame], this.posX - Unit.constants10[41], this.posY - Unit.constants10[36], Unit.constants10[13], Unit.constants10[72]);
                           SpriteSheet2.drawFrame(scaledGraphics, overlayFrames[this.effectFrame], this.posX + Unit.constants10[52], this.posY + Unit.constants10[15], Unit.constants10[13], Unit.constants10[72]);
                        }
                        if (intEquals(this.state, Unit.constants10[4])) {
                           SpriteSheet2.drawFrame(scaledGraphics, isZero9(bobOffset) ? Unit.constants10[134] : Unit.constants10[148], this.posX, this.posY, Unit.constants10[13], Unit.constants10[72]);
                           SpriteSheet2.drawFrame(scaledGraphics, overlayFrames[this.effectFrame], this.posX - Unit.constants10[49], this.posY, Unit.constants10[13], Unit.constants10[72]);
                           SpriteSheet2.drawFrame(scaledGraphics, overlayFrames[this.effectFrame], this.posX + Unit.constants10[67], this.posY, Unit.constants10[13], Unit.constants10[72]);
                        }
                        else if (isNotEqual(this.state, Unit.constants10[13]) && isNotEqual(this.state, Unit.constants10[25])) {
                           if (!isNotEqual(this.state, Unit.constants10[3]) || intEquals(this.state, Unit.constants10[17])) {
                              SpriteSheet2.drawFrame(scaledGraphics, isZero9(bobOffset) ? Unit.constants10[134] : Unit.constants10[148], this.posX, this.posY, Unit.constants10[13], Unit.constants10[72]);
                              SpriteSheet2.drawFrame(scaledGraphics, overlayFrames[this.effectFrame], this.posX - Unit.constants10[49], this.posY, Unit.constants10[13], Unit.constants10[72]);
                              SpriteSheet2.drawFrame(scaledGraphics, overlayFrames[this.effectFrame], this.posX + Unit.constants10[67], this.posY, Unit.constants10[13], Unit.constants10[72]);
                           }
                        }
                        else {
                           SpriteSheet2.drawFrame(scaledGraphics, isZero9(bobOffset) ? Unit.constants10[134] : Unit.constants10[148], this.posX, this.posY, Unit.constants10[13], Unit.constants10[72]);
                           SpriteSheet2.drawFrame(scaledGraphics, overlayFrames[this.effectFrame], this.posX - Unit.constants10[49], this.posY, Unit.constants10[13], Unit.constants10[72]);
                           SpriteSheet2.drawFrame(scaledGraphics, overlayFrames[this.effectFrame], this.posX + Unit.constants10[67], this.posY, Unit.constants10[13], Unit.constants10[72]);
                        }
                        SpriteSheet2.drawFrame(scaledGraphics, this.selectIndex(), this.posX + armShift + this.armOffsetX * this.direction2, this.posY - Unit.frameTable[Unit.constants10[0]][Unit.constants10[0]][Unit.constants10[13]] + cellGroup.cells[Unit.frameTable[Unit.constants10[0]][Unit.constants10[0]][Unit.constants10[0]]].lifetime - Unit.constants10[41] + bobOffset + this.armOffsetY, Unit.constants10[13], Unit.constants10[36]);
                        SpriteSheet2.drawFrame(scaledGraphics, this.resolveCode(), this.posX + this.headOffsetX * this.direction2, this.posY - SpriteSheet2.getFrameDuration(this.mapKindToCode()) - Unit.constants10[47] + bobOffset + this.headOffsetY, Unit.constants10[13], Unit.constants10[72]);
                     }
                  }
               }
            }
            else if (isNonZero11(this.dirty2 ? 1 : 0)) {
               final int[] auxFrames;
               if (isNotNull(auxFrames = this.buildTable())) {
                  // auxFrame advances once per call in this branch and wraps at the length of the
                  // buildTable result. It does not advance when that result is null.
                  this.auxFrame += Unit.constants10[3];
                  if (isAtLeast(this.auxFrame, auxFrames.length)) {
                     this.auxFrame = Unit.constants10[0];
                  }
               }
               // pick the pose from the tick count
               if (isNotEqual(this.state, Unit.constants10[3]) && isNotEqual(this.state, Unit.constants10[17])) {
                  if (!isNotEqual(this.state, Unit.constants10[13]) || intEquals(this.state, Unit.constants10[25])) {
                     if (isAtMost(GameScreen.frameTick % Unit.constants10[41], Unit.constants10[15])) {
                        this.poseIndex = Unit.constants10[0];
                     }
                     else if (isAtMost(GameScreen.frameTick % Unit.constants10[41], Unit.constants10[17])) {
                        this.poseIndex = Unit.constants10[3];
                        poseLift = Unit.constants10[13];
                     }
                     else if (isAtMost(GameScreen.frameTick % Unit.constants10[41], Unit.constants10[37])) {
                        this.poseIndex = Unit.constants10[13];
                        poseLift = Unit.constants10[4];
                     }
                     else {
                        this.poseIndex = Unit.constants10[15];
                        poseLift = Unit.constants10[13];
                     }
                  }
               }
               else {
                  this.poseIndex = isGreater(GameScreen.frameTick % Unit.constants10[22], Unit.constants10[41]) ? Unit.constants10[3] : Unit.constants10[0];
                  // In the two-pose states the lift is the negated index, so the sprites and the
                  // arm and head rise when the index is nonzero.
                  poseLift = -this.poseIndex;
               }
               // These four-entry tables are filled at the slots poseIndex can take above.
               // poseIndex must stay below constants10[4] for every lookup in this branch.
               final int[] poseSprites = new int[Unit.constants10[4]];
               poseSprites[Unit.constants10[0]] = Unit.constants10[149];
               poseSprites[Unit.constants10[3]] = Unit.constants10[150];
               poseSprites[Unit.constants10[13]] = Unit.constants10[151];
               poseSprites[Unit.constants10[15]] = Unit.constants10[152];
               final int[] altPoseSprites = new int[Unit.constants10[4]];
               altPoseSprites[Unit.constants10[0]] = Unit.constants10[153];
               altPoseSprites[Unit.constants10[3]] = Unit.constants10[154];
               altPoseSprites[Unit.constants10[13]] = Unit.constants10[155];
               altPoseSprites[Unit.constants10[15]] = Unit.constants10[156];
               final int[] regionYRight = new int[Unit.constants10[4]];
               regionYRight[Unit.constants10[0]] = this.posY - Unit.constants10[5];
               regionYRight[Unit.constants10[3]] = this.posY - Unit.constants10[60];
               regionYRight[Unit.constants10[13]] = this.posY - Unit.constants10[5];
               regionYRight[Unit.constants10[15]] = this.posY - Unit.constants10[60];
               // Matches regionYRight except the last slot, which uses constants10[5] instead of
               // constants10[60]. Only that pose places the region differently between the two
               // facings.
               final int[] regionYLeft = new int[Unit.constants10[4]];
               regionYLeft[Unit.constants10[0]] = this.posY - Unit.constants10[5];
               regionYLeft[Unit.constants10[3]] = this.posY - Unit.constants10[60];
               regionYLeft[Unit.constants10[13]] = this.posY - Unit.constants10[5];
               regionYLeft[Unit.constants10[15]] = this.posY - Unit.constants10[5];
               // Only state constants10[15] sets crouchOffset. Both arm shifts are multiplied by
               // direction2 so they reverse with facing.
               if (intEquals(this.state, Unit.constants10[15])) {
                  armShift = Unit.constants10[61] * this.direction2;
                  crouchOffset = Unit.constants10[2];
               }
               else {
                  armShift = Unit.constants10[62] * this.direction2;
               }
               // Only body-part types constants10[69] and constants10[32] draw anything in this
               // branch. For any other type, only the highlight appears.
               if (intEquals(this.bodyParts[Unit.constants10[4]].parent.tier, Unit.constants10[69])) {
                  if (intEquals(this.direction2, Unit.constants10[3])) {
                     // The armFrame layer is drawn first so the body and head paint over it. The
                     // extra -constants10[25] on y applies only in this branch; the default branch
                     // draws the same layer without it.
                     SpriteSheet2.drawFrame(scaledGraphics, frameGroup3.cells[Unit.frameTable[this.aiState][Unit.constants10[15]][Unit.constants10[0]]].texture, this.posX + Unit.frameTable[this.aiState][Unit.constants10[15]][Unit.constants10[3]] + frameGroup3.cells[Unit.frameTable[this.aiState][Unit.constants10[15]][Unit.constants10[0]]].speed, this.posY - Unit.frameTable[this.aiState][Unit.constants10[15]][Unit.constants10[13]] + frameGroup3.cells[Unit.frameTable[this.aiState][Unit.constants10[15]][Unit.constants10[0]]].lifetime - Unit.constants10[25], Unit.constants10[0], Unit.constants10[0]);
                     if (intEquals(this.state, Unit.constants10[15])) {
                        SpriteSheet2.drawFrame(scaledGraphics, Unit.constants10[157], this.posX, this.posY, Unit.constants10[0], Unit.constants10[72]);
                     }
                     else if (intEquals(this.state, Unit.constants10[4])) {
                        SpriteSheet2.drawFrame(scaledGraphics, Unit.constants10[152], this.posX, this.posY, Unit.constants10[0], Unit.constants10[72]);
                     }
                     else if (isNotEqual(this.state, Unit.constants10[3]) && isNotEqual(this.state, Unit.constants10[17])) {
                        if (!isNotEqual(this.state, Unit.constants10[13]) || intEquals(this.state, Unit.constants10[25])) {
                           SpriteSheet2.drawFrame(scaledGraphics, poseSprites[this.poseIndex], this.posX, this.posY - poseLift, Unit.constants10[0], Unit.constants10[72]);
                        }
                     }
                     else {
                        SpriteSheet2.drawFrame(scaledGraphics, isZero9(this.poseIndex) ? Unit.constants10[158] : Unit.constants10[66], this.posX, this.posY, Unit.constants10[0], Unit.constants10[72]);
                     }
                     SpriteSheet2.drawFrame(scaledGraphics, this.selectIndex(), this.posX + armShift + this.armOffsetX * this.direction2, this.posY - Unit.frameTable[Unit.constants10[0]][Unit.constants10[0]][Unit.constants10[13]] + cellGroup.cells[Unit.frameTable[Unit.constants10[0]][Unit.constants10[0]][Unit.constants10[0]]].lifetime - Unit.constants10[41] - crouchOffset - poseLift + this.armOffsetY, Unit.constants10[0], Unit.constants10[36]);
                     // Unlike the locked branch, the head here also moves by armShift and uses
                     // constants10[37] instead of constants10[47]. A change to one branch's head
                     // placement does not carry over to the other.
                     SpriteSheet2.drawFrame(scaledGraphics, this.resolveCode(), this.posX + armShift + this.headOffsetX * this.direction2, this.posY - SpriteSheet2.getFrameDuration(this.mapKindToCode()) - Unit.constants10[37] - crouchOffset - poseLift + this.headOffsetY, Unit.constants10[0], Unit.constants10[72]);
                  }
                  else {
                     SpriteSheet2.drawFrame(scaledGraphics, frameGroup3.cells[Unit.frameTable[this.aiState][Unit.constants10[15]][Unit.constants10[0]]].texture, this.posX - Unit.frameTable[this.aiState][Unit.constants10[15]][Unit.constants10[3]] - frameGroup3.cells[Unit.frameTable[this.aiState][Unit.constants10[15]][Unit.constants10[0]]].speed, this.posY - Unit.frameTable[this.aiState][Unit.constants10[15]][Unit.constants10[13]] + frameGroup3.cells[Unit.frameTable[this.aiState][Unit.constants10[15]][Unit.constants10[0]]].lifetime - Unit.constants10[25], Unit.constants10[13], Unit.constants10[1]);
                     if (intEquals(this.state, Unit.constants10[15])) {
                        SpriteSheet2.drawFrame(scaledGraphics, Unit.constants10[157], this.posX, this.posY, Unit.constants10[13], Unit.constants10[72]);
                     }
                     else if (intEquals(this.state, Unit.constants10[4])) {
                        SpriteSheet2.drawFrame(scaledGraphics, Unit.constants10[152], this.posX, this.posY, Unit.constants10[13], Unit.constants10[72]);
                     }
                     else if (isNotEqual(this.state, Unit.constants10[3]) && isNotEqual(this.state, Unit.constants10[17])) {
                        if (!isNotEqual(this.state, Unit.constants10[13]) || intEquals(this.state, Unit.constants10[25])) {
                           SpriteSheet2.drawFrame(scaledGraphics, poseSprites[this.poseIndex], this.posX, this.posY - poseLift, Unit.constants10[13], Unit.constants10[72]);
                        }
                     }
                     else {
                        SpriteSheet2.drawFrame(scaledGraphics, isZero9(this.poseIndex) ? Unit.constants10[158] : Unit.constants10[66], this.posX, this.posY, Unit.constants10[13], Unit.constants10[72]);
                     }
                     SpriteSheet2.drawFrame(scaledGraphics, this.selectIndex(), this.posX + armShift + this.armOffsetX * this.direction2, this.posY - Unit.frameTable[Unit.constants10[0]][Unit.constants10[0]][Unit.constants10[13]] + cellGroup.cells[Unit.frameTable[Unit.constants10[0]][Unit.constants10[0]][Unit.constants10[0]]].lifetime - Unit.constants10[41] - crouchOffset - poseLift + this.armOffsetY, Unit.constants10[13], Unit.constants10[36]);
                     SpriteSheet2.drawFrame(scaledGraphics, this.resolveCode(), this.posX + armShift + this.headOffsetX * this.direction2, this.posY - SpriteSheet2.getFrameDuration(this.mapKindToCode()) - Unit.constants10[37] - crouchOffset - poseLift + this.headOffsetY, Unit.constants10[13], Unit.constants10[72]);
                  }
               }
               else if (intEquals(this.bodyParts[Unit.constants10[4]].parent.tier, Unit.constants10[32])) {
                  // A lifetime of at least constants10[15] adds the shadowImage region and uses
                  // altPoseSprites. A lower lifetime uses the poseFrames field with no region.
                  if (isAtLeast(this.bodyParts[Unit.constants10[4]].lifetime, Unit.constants10[15])) {
                     if (intEquals(this.direction2, Unit.constants10[3])) {
                        SpriteSheet2.drawFrame(scaledGraphics, frameGroup3.cells[Unit.frameTable[this.aiState][Unit.constants10[15]][Unit.constants10[0]]].texture, this.posX + Unit.frameTable[this.aiState][Unit.constants10[15]][Unit.constants10[3]] + frameGroup3.cells[Unit.frameTable[this.aiState][Unit.constants10[15]][Unit.constants10[0]]].speed, this.posY - Unit.frameTable[this.aiState][Unit.constants10[15]][Unit.constants10[13]] + frameGroup3.cells[Unit.frameTable[this.aiState][Unit.constants10[15]][Unit.constants10[0]]].lifetime - Unit.constants10[25], Unit.constants10[0], Unit.constants10[0]);
                        if (intEquals(this.state, Unit.constants10[15])) {
                           SpriteSheet2.drawFrame(scaledGraphics, Unit.constants10[159], this.posX, this.posY, Unit.constants10[0], Unit.constants10[72]);
                           // Copies a square of constants10[15] by constants10[15] pixels from
                           // World.shadowImage. The source row is lineWidth * constants10[15], so
                           // lineWidth selects which row of squares is shown.
                           scaledGraphics.drawRegion(World.shadowImage, Unit.constants10[0], this.lineWidth * Unit.constants10[15], Unit.constants10[15], Unit.constants10[15], Unit.constants10[0], this.posX + Unit.constants10[48], this.posY - Unit.constants10[27], Unit.constants10[0]);
                        }
                        else if (intEquals(this.state, Unit.constants10[4])) {
                           SpriteSheet2.drawFrame(scaledGraphics, Unit.constants10[160], this.posX, this.posY, Unit.constants10[0], Unit.constants10[72]);
                           scaledGraphics.drawRegion(World.shadowImage, Unit.constants10[0], this.lineWidth * Unit.constants10[15], Unit.constants10[15], Unit.constants10[15], Unit.constants10[0], this.posX + Unit.constants10[48], this.posY - Unit.constants10[51], Unit.constants10[0]);
                        }
                        else if (isNotEqual(this.state, Unit.constants10[3]) && isNotEqual(this.state, Unit.constants10[17])) {
                           if (!isNotEqual(this.state, Unit.constants10[13]) || intEquals(this.state, Unit.constants10[25])) {
                              SpriteSheet2.drawFrame(scaledGraphics, altPoseSprites[this.poseIndex], this.posX, this.posY - poseLift, Unit.constants10[0], Unit.constants10[72]);
                              // The region's y comes from the pose table, so it tracks the
                              // per-pose lift of the body sprite.
                              scaledGraphics.drawRegion(World.shadowImage, Unit.constants10[0], this.lineWidth * Unit.constants10[15], Unit.constants10[15], Unit.constants10[15], Unit.constants10[0], this.posX + Unit.constants10[48], regionYRight[this.poseIndex], Unit.constants10[0]);
                           }
                        }
                        else {
                           SpriteSheet2.drawFrame(scaledGraphics, isZero9(this.poseIndex) ? Unit.constants10[161] : Unit.constants10[162], this.posX, this.posY, Unit.constants10[0], Unit.constants10[72]);
                           scaledGraphics.drawRegion(World.shadowImage, Unit.constants10[0], this.lineWidth * Unit.constants10[15], Unit.constants10[15], Unit.constants10[15], Unit.constants10[0], this.posX + Unit.constants10[48], this.posY - Unit.constants10[51], Unit.constants10[0]);
                        }
                        SpriteSheet2.drawFrame(scaledGraphics, this.selectIndex(), this.posX + armShift + this.armOffsetX * this.direction2, this.posY - Unit.frameTable[Unit.constants10[0]][Unit.constants10[0]][Unit.constants10[13]] + cellGroup.cells[Unit.frameTable[Unit.constants10[0]][Unit.constants10[0]][Unit.constants10[0]]].lifetime - Unit.constants10[41] - crouchOffset - poseLift + this.armOffsetY, Unit.constants10[0], Unit.constants10[36]);
                        SpriteSheet2.drawFrame(scaledGraphics, this.resolveCode(), this.posX + armShift + this.headOffsetX * this.direction2, this.posY - SpriteSheet2.getFrameDuration(this.mapKindToCode()) - Unit.constants10[37] - crouchOffset - poseLift + this.headOffsetY, Unit.constants10[0], Unit.constants10[72]);
                     }
                     else {
                        SpriteSheet2.drawFrame(scaledGraphics, frameGroup3.cells[Unit.frameTable[this.aiState][Unit.constants10[15]][Unit.constants10[0]]].texture, this.posX - Unit.frameTable[this.aiState][Unit.constants10[15]][Unit.constants10[3]] - frameGroup3.cells[Unit.frameTable[this.aiState][Unit.constants10[15]][Unit.constants10[0]]].speed, this.posY - Unit.frameTable[this.aiState][Unit.constants10[15]][Unit.constants10[13]] + frameGroup3.cells[Unit.frameTable[this.aiState][Unit.constants10[15]][Unit.constants10[0]]].lifetime - Unit.constants10[25], Unit.constants10[13], Unit.constants10[1]);
                        if (intEquals(this.state, Unit.constants10[15])) {
                           SpriteSheet2.drawFrame(scaledGraphics, Unit.constants10[159], this.posX, this.posY, Unit.constants10[13], Unit.constants10[72]);
                           scaledGraphics.drawRegion(World.shadowImage, Unit.constants10[0], this.lineWidth * Unit.constants10[15], Unit.constants10[15], Unit.constants10[15], Unit.constants10[0], this.posX - Unit.constants10[60], this.posY - Unit.constants10[27], Unit.constants10[0]);
                        }
                        else if (intEquals(this.state, Unit.constants10[4])) {
                           SpriteSheet2.drawFrame(scaledGraphics, Unit.constants10[160], this.posX, this.posY, Unit.constants10[13], Unit.constants10[72]);
                           scaledGraphics.drawRegion(World.shadowImage, Unit.constants10[0], this.lineWidth * Unit.constants10[15], Unit.constants10[15], Unit.constants10[15], Unit.constants10[0], this.posX - Unit.constants10[1], this.posY - Unit.constants10[22], Unit.constants10[0]);
                        }
                        else if (isNotEqual(this.state, Unit.constants10[3]) && isNotEqual(this.state, Unit.constants10[17])) {
                           if (!isNotEqual(this.state, Unit.constants10[13]) || intEquals(this.state, Unit.constants10[25])) {
                              SpriteSheet2.drawFrame(scaledGraphics, altPoseSprites[this.poseIndex], this.posX, this.posY - poseLift, Unit.constants10[13], Unit.constants10[72]);
                              scaledGraphics.drawRegion(World.shadowImage, Unit.constants10[0], this.lineWidth * Unit.constants10[15], Unit.constants10[15], Unit.constants10[15], Unit.constants10[0], this.posX - Unit.constants10[1], regionYLeft[this.poseIndex], Unit.constants10[0]);
                           }
                        }
                        else {
                           SpriteSheet2.drawFrame(scaledGraphics, isZero9(this.poseIndex) ? Unit.constants10[161] : Unit.constants10[162], this.posX, this.posY, Unit.constants10[13], Unit.constants10[72]);
                           scaledGraphics.drawRegion(World.shadowImage, Unit.constants10[0], this.lineWidth * Unit.constants10[15], Unit.constants10[15], Unit.constants10[15], Unit.constants10[0], this.posX - Unit.constants10[1], this.posY - Unit.constants10[22], Unit.constants10[0]);
                        }
                        SpriteSheet2.drawFrame(scaledGraphics, this.selectIndex(), this.posX + armShift + this.armOffsetX * this.direction2, this.posY - Unit.frameTable[Unit.constants10[0]][Unit.constants10[0]][Unit.constants10[13]] + cellGroup.cells[Unit.frameTable[Unit.constants10[0]][Unit.constants10[0]][Unit.constants10[0]]].lifetime - Unit.constants10[41] - crouchOffset - poseLift + this.armOffsetY, Unit.constants10[13], Unit.constants10[36]);
                        SpriteSheet2.drawFrame(scaledGraphics, this.resolveCode(), this.posX + armShift + this.headOffsetX * this.direction2, this.posY - SpriteSheet2.getFrameDuration(this.mapKindToCode()) - Unit.constants10[37] - crouchOffset - poseLift + this.headOffsetY, Unit.constants10[13], Unit.constants10[72]);
                     }
                  }
                  else if (intEquals(this.direction2, Unit.constants10[3])) {
                     SpriteSheet2.drawFrame(scaledGraphics, frameGroup3.cells[Unit.frameTable[this.aiState][Unit.constants10[15]][Unit.constants10[0]]].texture, this.posX + Unit.frameTable[this.aiState][Unit.constants10[15]][Unit.constants10[3]] + frameGroup3.cells[Unit.frameTable[this.aiState][Unit.constants10[15]][Unit.constants10[0]]].speed, this.posY - Unit.frameTable[this.aiState][Unit.constants10[15]][Unit.constants10[13]] + frameGroup3.cells[Unit.frameTable[this.aiState][Unit.constants10[15]][Unit.constants10[0]]].lifetime - Unit.constants10[25], Unit.constants10[0], Unit.constants10[0]);
                     if (intEquals(this.state, Unit.constants10[15])) {
                        SpriteSheet2.drawFrame(scaledGraphics, Unit.constants10[163], this.posX, this.posY, Unit.constants10[0], Unit.constants10[72]);
                     }
                     else if (intEquals(this.state, Unit.constants10[4])) {
                        SpriteSheet2.drawFrame(scaledGraphics, Unit.constants10[164], this.posX, this.posY, Unit.constants10[0], Unit.constants10[72]);
                     }
                     else if (isNotEqual(this.state, Unit.constants10[3]) && isNotEqual(this.state, Unit.constants10[17])) {
                        if (!isNotEqual(this.state, Unit.constants10[13]) || intEquals(this.state, Unit.constants10[25])) {
                           SpriteSheet2.drawFrame(scaledGraphics, this.poseFrames[this.poseIndex], this.posX, this.posY - poseLift, Unit.constants10[0], Unit.constants10[72]);
                        }
                     }
                     else {
                        SpriteSheet2.drawFrame(scaledGraphics, isZero9(this.poseIndex) ? Unit.constants10[165] : Unit.constants10[166], this.posX, this.posY, Unit.constants10[0], Unit.constants10[72]);
                     }
                     SpriteSheet2.drawFrame(scaledGraphics, this.selectIndex(), this.posX + armShift + this.armOffsetX * this.direction2, this.posY - Unit.frameTable[Unit.constants10[0]][Unit.constants10[0]][Unit.constants10[13]] + cellGroup.cells[Unit.frameTable[Unit.constants10[0]][Unit.constants10[0]][Unit.constants10[0]]].lifetime - Unit.constants10[41] - crouchOffset - poseLift + this.armOffsetY, Unit.constants10[0], Unit.constants10[36]);
                     SpriteSheet2.drawFrame(scaledGraphics, this.resolveCode(), this.posX + armShift + this.headOffsetX * this.direction2, this.posY - SpriteSheet2.getFrameDuration(this.mapKindToCode()) - Unit.constants10[37] - crouchOffset - poseLift + this.headOffsetY, Unit.constants10[0], Unit.constants10[72]);
                  }
                  else {
                     SpriteSheet2.drawFrame(scaledGraphics, frameGroup3.cells[Unit.frameTable[this.aiState][Unit.constants10[15]][Unit.constants10[0]]].texture, this.posX - Unit.frameTable[this.aiState][Unit.constants10[15]][Unit.constants10[3]] - frameGroup3.cells[Unit.frameTable[this.aiState][Unit.constants10[15]][Unit.constants10[0]]].speed, this.posY - Unit.frameTable[this.aiState][Unit.constants10[15]][Unit.constants10[13]] + frameGroup3.cells[Unit.frameTable[this.aiState][Unit.constants10[15]][Unit.constants10[0]]].lifetime - Unit.constants10[25], Unit.constants10[13], Unit.constants10[1]);
                     if (intEquals(this.state, Unit.constants10[15])) {
                        SpriteSheet2.drawFrame(scaledGraphics, Unit.constants10[163], this.posX, this.posY, Unit.constants10[13], Unit.constants10[72]);
                     }
                     else if (intEquals(this.state, Unit.constants10[4])) {
                        SpriteSheet2.drawFrame(scaledGraphics, Unit.constants10[164], this.posX, this.posY, Unit.constants10[13], Unit.constants10[72]);
                     }
                     else if (isNotEqual(this.state, Unit.constants10[3]) && isNotEqual(this.state, Unit.constants10[17])) {
                        if (!isNotEqual(this.state, Unit.constants10[13]) || intEquals(this.state, Unit.constants10[25])) {
                           SpriteSheet2.drawFrame(scaledGraphics, this.poseFrames[this.poseIndex], this.posX, this.posY - poseLift, Unit.constants10[13], Unit.constants10[72]);
                        }
                     }
                     else {
                        SpriteSheet2.drawFrame(scaledGraphics, isZero9(this.poseIndex) ? Unit.constants10[165] : Unit.constants10[166], this.posX, this.posY, Unit.constants10[13], Unit.constants10[72]);
                     }
                     SpriteSheet2.drawFrame(scaledGraphics, this.selectIndex(), this.posX + armShift + this.armOffsetX * this.direction2, this.posY - Unit.frameTable[Unit.constants10[0]][Unit.constants10[0]][Unit.constants10[13]] + cellGroup.cells[Unit.frameTable[Unit.constants10[0]][Unit.constants10[0]][Unit.constants10[0]]].lifetime - Unit.constants10[41] - crouchOffset - poseLift + this.armOffsetY, Unit.constants10[13], Unit.constants10[36]);
                     SpriteSheet2.drawFrame(scaledGraphics, this.resolveCode(), this.posX + armShift + this.headOffsetX * this.direction2, this.posY - SpriteSheet2.getFrameDuration(this.mapKindToCode()) - Unit.constants10[37] - crouchOffset - poseLift + this.headOffsetY, Unit.constants10[13], Unit.constants10[72]);
                  }
               }
            }
            else if (intEquals(this.direction2, Unit.constants10[3])) {
               // The lifetime marker is placed at markerX and markerY, not at posX and posY, so it
               // does not move with the body.
               if (isNonZero11(this.isVisible ? 1 : 0) && isZero9(this.locked ? 1 : 0) && isZero9(this.dirty2 ? 1 : 0)) {
                  if (intEquals(this.bodyParts[Unit.constants10[4]].parent.tier, Unit.constants10[50])) {
                     // In this facing the marker switches sprites at lifetime <= constants10[3].
                     // The mirrored facing switches when the lifetime is not positive.
                     if (isAtMost(this.bodyParts[Unit.constants10[4]].lifetime, Unit.constants10[3])) {
                        SpriteSheet2.drawFrame(scaledGraphics, Unit.constants10[131], this.markerX, this.markerY, Unit.constants10[13], Unit.constants10[72]);
                     }
                     else {
                        SpriteSheet2.drawFrame(scaledGraphics, Unit.constants10[132], this.markerX, this.markerY, Unit.constants10[13], Unit.constants10[72]);
                     }
                  }
                  else if (intEquals(this.bodyParts[Unit.constants10[4]].parent.tier, Unit.constants10[33])) {
                     if (isAtMost(this.bodyParts[Unit.constants10[4]].lifetime, Unit.constants10[3])) {
                        SpriteSheet2.drawFrame(scaledGraphics, Unit.constants10[167], this.markerX, this.markerY, Unit.constants10[13], Unit.constants10[72]);
                     }
                     else {
                        SpriteSheet2.drawFrame(scaledGraphics, Unit.constants10[168], this.markerX, this.markerY, Unit.constants10[13], Unit.constants10[72]);
                     }
                  }
               }
               // abilityIndex is wrapped only when it advances. Each draw that reads
               // abilityFrames[abilityIndex] therefore needs the index below the table length from
               // an earlier call, including after external writes to this public field.
               if (isNotNull(abilityFrames)) {
                  if (isZero9(this.abilityIndex)) {
                     SpriteSheet2.drawFrame(scaledGraphics, abilityFrames[this.abilityIndex], this.posX - Unit.constants10[35], this.posY - Unit.constants10[38], Unit.constants10[0], Unit.constants10[22]);
                  }
                  else if (isNotEqual(this.abilityIndex, Unit.constants10[3]) && intEquals(this.abilityIndex, Unit.constants10[13])) {
                     // The ability sprite's x offset depends on the frame. Index constants10[0]
                     // uses -constants10[35], index constants10[13] uses -constants10[52], and all
                     // others use -constants10[5]. The mirrored facing uses -constants10[43] for
                     // every frame.
                     SpriteSheet2.drawFrame(scaledGraphics, abilityFrames[this.abilityIndex], this.posX - Unit.constants10[52], this.posY - Unit.constants10[38], Unit.constants10[0], Unit.constants10[22]);
                  }
                  else {
                     SpriteSheet2.drawFrame(scaledGraphics, abilityFrames[this.abilityIndex], this.posX - Unit.constants10[5], this.posY - Unit.constants10[38], Unit.constants10[0], Unit.constants10[22]);
                  }
               }
               // Layers go back to front: the armFrame group, then the kind group, an icon when
               // the state is not constants10[13], the body group, the highWater group, and
               // finally the extra frame or icon plus draw(). Reordering these calls changes which
               // part hides which.
               SpriteSheet2.drawFrame(scaledGraphics, frameGroup3.cells[Unit.frameTable[this.aiState][Unit.constants10[15]][Unit.constants10[0]]].texture, this.posX + Unit.frameTable[this.aiState][Unit.constants10[15]][Unit.constants10[3]] + frameGroup3.cells[Unit.frameTable[this.aiState][Unit.constants10[15]][Unit.constants10[0]]].speed, this.posY - Unit.frameTable[this.aiState][Unit.constants10[15]][Unit.constants10[13]] + frameGroup3.cells[Unit.frameTable[this.aiState][Unit.constants10[15]][Unit.constants10[0]]].lifetime, Unit.constants10[0], Unit.constants10[0]);
               SpriteSheet2.drawFrame(scaledGraphics, frameGroup.cells[Unit.frameTable[this.aiState][Unit.constants10[3]][Unit.constants10[0]]].texture, this.posX + Unit.frameTable[this.aiState][Unit.constants10[3]][Unit.constants10[3]] + frameGroup.cells[Unit.frameTable[this.aiState][Unit.constants10[3]][Unit.constants10[0]]].speed, this.posY - Unit.frameTable[this.aiState][Unit.constants10[3]][Unit.constants10[13]] + frameGroup.cells[Unit.frameTable[this.aiState][Unit.constants10[3]][Unit.constants10[0]]].lifetime, Unit.constants10[0], Unit.constants10[0]);
               if (isNotEqual(this.state, Unit.constants10[13])) {
                  this.drawIcon(scaledGraphics, this.posX + Unit.constants10[43], this.posY - Unit.constants10[13]);
               }
               // The body part alone uses the cell group chosen above, so the accessory override
               // and the fallback affect only this layer and the arm anchor.
               SpriteSheet2.drawFrame(scaledGraphics, cellGroup.cells[Unit.frameTable[this.aiState][Unit.constants10[0]][Unit.constants10[0]]].texture, this.posX + Unit.frameTable[this.aiState][Unit.constants10[0]][Unit.constants10[3]] + cellGroup.cells[Unit.frameTable[this.aiState][Unit.constants10[0]][Unit.constants10[0]]].speed, this.posY - Unit.frameTable[this.aiState][Unit.constants10[0]][Unit.constants10[13]] + cellGroup.cells[Unit.frameTable[this.aiState][Unit.constants10[0]][Unit.constants10[0]]].lifetime, Unit.constants10[0], Unit.constants10[0]);
               SpriteSheet2.drawFrame(scaledGraphics, frameGroup2.cells[Unit.frameTable[this.aiState][Unit.constants10[13]][Unit.constants10[0]]].texture, this.posX + Unit.frameTable[this.aiState][Unit.constants10[13]][Unit.constants10[3]] + frameGroup2.cells[Unit.frameTable[this.aiState][Unit.constants10[13]][Unit.constants10[0]]].speed, this.posY - Unit.frameTable[this.aiState][Unit.constants10[13]][Unit.constants10[13]] + frameGroup2.cells[Unit.frameTable[this.aiState][Unit.constants10[13]][Unit.constants10[0]]].lifetime, Unit.constants10[0], Unit.constants10[0]);
               // State constants10[13] replaces the second icon with drawFrame at
               // -constants10[35]. In other states the icon appears twice, once behind the body
               // and once in front of it.
               if (intEquals(this.state, Unit.constants10[13])) {
                  this.drawFrame(scaledGraphics, this.posX - Unit.constants10[35], this.posY - Unit.constants10[13]);
                  this.draw(scaledGraphics, this.posX + Unit.constants10[43], this.posY - Unit.constants10[3]);
               }
               else {
                  this.drawIcon(scaledGraphics, this.posX - Unit.constants10[43], this.posY - Unit.constants10[13]);
                  this.draw(scaledGraphics, this.posX + Unit.constants10[7], this.posY - Unit.constants10[13]);
               }
            }
            else {
               if (isNonZero11(this.isVisible ? 1 : 0) && isZero9(this.locked ? 1 : 0) && isZero9(this.dirty2 ? 1 : 0)) {
                  if (intEquals(this.bodyParts[Unit.constants10[4]].parent.tier, Unit.constants10[50])) {
                     if (isNotPositive(this.bodyParts[Unit.constants10[4]].lifetime)) {
                        SpriteSheet2.drawFrame(scaledGraphics, Unit.constants10[131], this.markerX, this.markerY, Unit.constants10[13], Unit.constants10[72]);
                     }
                     else {
                        SpriteSheet2.drawFrame(scaledGraphics, Unit.constants10[132], this.markerX, this.markerY, Unit.constants10[13], Unit.constants10[72]);
                     }
                  }
                  else if (intEquals(this.bodyParts[Unit.constants10[4]].parent.tier, Unit.constants10[33])) {
                     if (isNotPositive(this.bodyParts[Unit.constants10[4]].lifetime)) {
                        SpriteSheet2.drawFrame(scaledGraphics, Unit.constants10[167], this.markerX, this.markerY, Unit.constants10[13], Unit.constants10[72]);
                     }
                     else {
                        SpriteSheet2.drawFrame(scaledGraphics, Unit.constants10[168], this.markerX, this.markerY, Unit.constants10[13], Unit.constants10[72]);
                     }
                  }
               }
               if (isNotNull(abilityFrames)) {
                  SpriteSheet2.drawFrame(scaledGraphics, abilityFrames[this.abilityIndex], this.posX - Unit.constants10[43], this.posY - Unit.constants10[38], Unit.constants10[13], Unit.constants10[22]);
               }
               // Mirrored facing: each part's x offset and cell speed are subtracted rather than
               // added, and the call passes constants10[13] and constants10[1] where the other
               // facing passes constants10[0] twice.
               SpriteSheet2.drawFrame(scaledGraphics, frameGroup3.cells[Unit.frameTable[this.aiState][Unit.constants10[15]][Unit.constants10[0]]].texture, this.posX - Unit.frameTable[this.aiState][Unit.constants10[15]][Unit.constants10[3]] - frameGroup3.cells[Unit.frameTable[this.aiState][Unit.constants10[15]][Unit.constants10[0]]].speed, this.posY - Unit.frameTable[this.aiState][Unit.constants10[15]][Unit.constants10[13]] + frameGroup3.cells[Unit.frameTable[this.aiState][Unit.constants10[15]][Unit.constants10[0]]].lifetime, Unit.constants10[13], Unit.constants10[1]);
               SpriteSheet2.drawFrame(scaledGraphics, frameGroup.cells[Unit.frameTable[this.aiState][Unit.constants10[3]][Unit.constants10[0]]].texture, this.posX - Unit.frameTable[this.aiState][Unit.constants10[3]][Unit.constants10[3]] - frameGroup.cells[Unit.frameTable[this.aiState][Unit.constants10[3]][Unit.constants10[0]]].speed, this.posY - Unit.frameTable[this.aiState][Unit.constants10[3]][Unit.constants10[13]] + frameGroup.cells[Unit.frameTable[this.aiState][Unit.constants10[3]][Unit.constants10[0]]].lifetime, Unit.constants10[13], Unit.constants10[1]);
               if (isNotEqual(this.state, Unit.constants10[13])) {
                  this.drawIcon(scaledGraphics, this.posX - Unit.constants10[43], this.posY - Unit.constants10[13]);
               }
               SpriteSheet2.drawFrame(scaledGraphics, cellGroup.cells[Unit.frameTable[this.aiState][Unit.constants10[0]][Unit.constants10[0]]].texture, this.posX - Unit.frameTable[this.aiState][Unit.constants10[0]][Unit.constants10[3]] - cellGroup.cells[Unit.frameTable[this.aiState][Unit.constants10[0]][Unit.constants10[0]]].speed, this.posY - Unit.frameTable[this.aiState][Unit.constants10[0]][Unit.constants10[13]] + cellGroup.cells[Unit.frameTable[this.aiState][Unit.constants10[0]][Unit.constants10[0]]].lifetime, Unit.constants10[13], Unit.constants10[1]);
               SpriteSheet2.drawFrame(scaledGraphics, frameGroup2.cells[Unit.frameTable[this.aiState][Unit.constants10[13]][Unit.constants10[0]]].texture, this.posX - Unit.frameTable[this.aiState][Unit.constants10[13]][Unit.constants10[3]] - frameGroup2.cells[Unit.frameTable[this.aiState][Unit.constants10[13]][Unit.constants10[0]]].speed, this.posY - Unit.frameTable[this.aiState][Unit.constants10[13]][Unit.constants10[13]] + frameGroup2.cells[Unit.frameTable[this.aiState][Unit.constants10[13]][Unit.constants10[0]]].lifetime, Unit.constants10[13], Unit.constants10[1]);
               if (intEquals(this.state, Unit.constants10[13])) {
                  this.drawFrame(scaledGraphics, this.posX + Unit.constants10[35], this.posY - Unit.constants10[13]);
                  this.draw(scaledGraphics, this.posX - Unit.constants10[15], this.posY - Unit.constants10[13]);
               }
               else {
                  this.drawIcon(scaledGraphics, this.posX + Unit.constants10[2], this.posY - Unit.constants10[13]);
                  this.draw(scaledGraphics, this.posX - Unit.constants10[43], this.posY - Unit.constants10[13]);
               }
            }
         }
         // Drawn after every branch so it sits on top of all layers. It is skipped only when an
         // earlier exception ended the frame.
         if (isNonZero11(this.highlighted ? 1 : 0)) {
            SpriteSheet2.drawFrame(scaledGraphics, Unit.constants10[169], this.posX, this.posY, Unit.constants10[0], Unit.constants10[72]);
         }
      }
      catch (final Exception ex) {}
   }


   public int attackPower;
   public byte arenaHeld;
   public short height2;
   private int stillFrames;
   public int maxSpeedY;
   public static TextFormatter mapState;
   private int delayTimer;
   public UnitInfo info;
   private int drawTimer;
   private int actionIndex;
   private int blockWidth;
   public SyncVector finalPath;
   public boolean pending;


   public final void updateLevel() {
      if(isZero(this.facingIndex)) {
         this.kind = (short)constants[37];
      } else {
         this.kind = (short)constants[0];
      }

   }

   private int[] getPalette() {
      int[] palette = null;
      if(isNotEqual(this.state, constants[17]) && isNotEqual(this.state, constants[3]) && isNotEqual(this.state, constants[13]) && isNotEqual(this.state, constants[25]) && isNotEqual(this.state, constants[7])) {
         return null;
      } else {
         if(isNonZero(this.active?1:0)) {
            int[] colors;
            if(isNotNull(this.accessories[constants[42]])) {
               if(intEquals(this.accessories[constants[42]].parent.tier, constants[282])) {
                  colors = new int[constants[2]];
                  colors[Unit.constants[0]] = constants[283];
                  colors[Unit.constants[3]] = constants[284];
                  colors[Unit.constants[13]] = constants[285];
                  colors[Unit.constants[15]] = constants[286];
                  colors[Unit.constants[4]] = constants[287];
                  palette = colors;
                  "".length();
                  if("  ".length() <= 0) {
                     return null;
                  }
               } else if(intEquals(this.accessories[constants[42]].parent.tier, constants[288])) {
                  colors = new int[constants[2]];
                  colors[Unit.constants[0]] = constants[289];
                  colors[Unit.constants[3]] = constants[290];
                  colors[Unit.constants[13]] = constants[291];
                  colors[Unit.constants[15]] = constants[292];
                  colors[Unit.constants[4]] = constants[293];
                  palette = colors;
                  "".length();
                  if("   ".length() <= 0) {
                     return null;
                  }
               } else if(intEquals(this.accessories[constants[42]].parent.tier, constants[243])) {
                  colors = new int[constants[2]];
                  colors[Unit.constants[0]] = constants[294];
                  colors[Unit.constants[3]] = constants[295];
                  colors[Unit.constants[13]] = constants[296];
                  colors[Unit.constants[15]] = constants[297];
                  colors[Unit.constants[4]] = constants[298];
                  palette = colors;
                  "".length();
                  if(((0x22 ^ 0x2E) & ~(0x52 ^ 0x5E)) == " ".length()) {
                     return null;
                  }
               }
            }
         } else if(!intEquals(this.height2, constants[10])) {
            int[] colors;
            if(intEquals(this.height2, constants[282])) {
               colors = new int[constants[2]];
               colors[Unit.constants[0]] = constants[283];
               colors[Unit.constants[3]] = constants[284];
               colors[Unit.constants[13]] = constants[285];
               colors[Unit.constants[15]] = constants[286];
               colors[Unit.constants[4]] = constants[287];
               palette = colors;
               "".length();
               if(null != null) {
                  return null;
               }
            } else if(intEquals(this.height2, constants[288])) {
               colors = new int[constants[2]];
               colors[Unit.constants[0]] = constants[289];
               colors[Unit.constants[3]] = constants[290];
               colors[Unit.constants[13]] = constants[291];
               colors[Unit.constants[15]] = constants[292];
               colors[Unit.constants[4]] = constants[293];
               palette = colors;
               "".length();
               if((0xC5 ^ 0xC1) != (0x7F ^ 0x7B)) {
                  return null;
               }
            } else if(intEquals(this.height2, constants[243])) {
               colors = new int[constants[2]];
               colors[Unit.constants[0]] = constants[294];
               colors[Unit.constants[3]] = constants[295];
               colors[Unit.constants[13]] = constants[296];
               colors[Unit.constants[15]] = constants[297];
               colors[Unit.constants[4]] = constants[298];
               palette = colors;
            }
         }

         return palette;
      }
   }

   public final void init(FrameSet2 editor, int blockWidth) {
      this.activeEditor = editor;
      this.blockWidth = blockWidth;
      this.anchorHold = constants[0];
      this.jumpTimer = this.maxCol = this.distY = this.burstTimer = this.curFrame = this.distance = this.bounceCount = this.cursorLine = this.animFrame = constants[0];
      this.cacheA = null;
      this.dataCache = null;
      this.cacheB = null;
   }

   private void selectBrush(int index) {
      this.brushIndex = constants[0];
      this.brush = World.parents[index];
   }

   // Counts the empty equipment slots of the current unit.
   public static int countQueued() {
      TimedEntry[] items = getInstance().equipment;
      int count = constants[0];
      if(isNotNull(items)) {
         for(int index = constants[0]; isLess(index, items.length); ++index) {
            if(isNull(items[index])) {
               ++count;
            }

            "".length();
            if("  ".length() > (0x16 ^ 0x12)) {
               return (0x3D ^ 0x76) & ~(0xE7 ^ 0xAC);
            }
         }
      }

      return count;
   }

   private static boolean intEquals(int first, int second) {
      return first == second;
   }

   // Appends a path step whose direction code follows from the offset to the current position.
   public final void addTarget(int x, int y) {
      int direction = constants[0];
      int deltaX = x - this.posX;
      int deltaY = y - this.posY;
      if(isZero(deltaX) && isZero(deltaY)) {
         direction = constants[3];
         "".length();
         if((0x86 ^ 0x82) != (0x58 ^ 0x5C)) {
            return;
         }
      } else if(isZero(deltaY)) {
         direction = constants[13];
         if(isPositive(this.finalPath.size())) {
            Cell3 last = null;

            try {
               last = (Cell3)this.finalPath.lastElement();
            } catch (Exception e) {
               // an empty path leaves last as null
            }

            if(isNotNull(last) && isNonZero(Config.tileFlags(last.row, last.col, constants[53])?1:0) && isGreater(last.col % Config.columns, constants[47])) {
               direction = constants[25];
            }
         }

         if(isNegative(deltaX)) {
            "".length();
            if((0x92 ^ 0x97) == 0) {
               return;
            }
         }
      } else if(isNonZero(deltaY)) {
         if(isNegative(deltaY)) {
            direction = constants[15];
         }

         if(isPositive(deltaY)) {
            direction = constants[4];
         }
      }

      int targetX = this.posX + deltaX;
      int targetY = this.posY + deltaY;
      this.finalPath.addElement(new Cell3(targetX, targetY, direction));
      this.state = constants[17];
   }

   public final void relocate(int slotIndex) {
      TimedEntry entry;
      if(isNonZero((entry = this.slots[slotIndex]).isPending()?1:0)) {
         entry.dirty = constants[3] != 0;
         entry.state = constants[2];
         TimedEntry previous = this.accessories[entry.parent.slot];
         this.slots[slotIndex] = null;
         if(isNotNull(previous)) {
            previous.state = constants[15];
            this.accessories[entry.parent.slot] = null;
            previous.sortKey = slotIndex;
            this.slots[slotIndex] = previous;
         }

         entry.sortKey = entry.parent.slot;
         this.accessories[entry.sortKey] = entry;

         for(int index = constants[0]; isLess(index, this.accessories.length); ++index) {
            TimedEntry accessory;
            if(isNotNull(accessory = this.accessories[index])) {
               if(intEquals(accessory.parent.slot, constants[3])) {
                  this.clampY = accessory.parent.value;
                  "".length();
                  if((169 + 45 - 190 + 169 ^ 49 + 109 - 15 + 54) != (0xBD ^ 0x99 ^ (0xB9 ^ 0x99))) {
                     return;
                  }
               } else if(intEquals(accessory.parent.slot, constants[13])) {
                  this.highWater = accessory.parent.value;
                  "".length();
                  if(((0x6F ^ 0x38) & ~(8 ^ 0x5F)) < 0) {
                     return;
                  }
               } else if(intEquals(accessory.parent.slot, constants[17])) {
                  this.kind = accessory.parent.value;
               }
            }

            "".length();
            if(-(0x71 ^ 0x21 ^ (0x75 ^ 0x21)) >= 0) {
               return;
            }
         }
      } else if(isNonZero(entry.isWithin()?1:0)) {
         entry.dirty = constants[3] != 0;
         entry.state = constants[18];
         this.slots[slotIndex] = null;
         int index = constants[0];

         while(isLess(index, this.bodyParts.length)) {
            int partIndex;
            if(intEquals(partIndex = entry.parent.slot - constants[19], index)) {
               TimedEntry previous;
               if(isNotNull(previous = this.bodyParts[partIndex])) {
                  previous.state = constants[18];
                  this.bodyParts[partIndex] = null;
                  previous.sortKey = slotIndex;
                  this.slots[slotIndex] = previous;
               }

               entry.sortKey = entry.parent.slot;
               this.bodyParts[partIndex] = entry;
               return;
            }

            ++index;
            "".length();
            if(null != null) {
               return;
            }
         }
      }

   }

   public static SyncVector findByType(int type) {
      TimedEntry[] entries = getInstance().slots;
      SyncVector result = new SyncVector();

      for(int index = constants[0]; isLess(index, entries.length); ++index) {
         TimedEntry entry;
         if(isNotNull(entry = entries[index]) && intEquals(entry.parent.tier, type)) {
            result.addElement(entry);
         }

         "".length();
         if(-" ".length() >= " ".length()) {
            return null;
         }
      }

      return result;
   }

   public static void clearTransient() {
      getInstance().setAnimation(constants[48]);
      getInstance().animationData = null;

      for(int index = constants[0]; isLess(index, getInstance().slots.length); ++index) {
         if(isNotNull(getInstance().slots[index]) && (!isNotEqual(getInstance().slots[index].parent.slot, constants[52]) || !isNotEqual(getInstance().slots[index].parent.slot, constants[60]) || intEquals(getInstance().slots[index].parent.slot, constants[1]))) {
            getInstance().slots[index] = null;
         }

         "".length();
         if("  ".length() <= ((0x2B ^ 0x4B) & ~(0x1B ^ 0x7B))) {
            return;
         }
      }

      UnitSprite.updateScroll();
   }

   public final void tick(FrameSet2 editor, int blockWidth) {
      long now = System.currentTimeMillis();
      if(isNonZero(this.active?1:0)) {
         if(isNegative(compareLong(now - this.activePath.startTime, this.activePath.duration))) {
            this.activePath.blinking = constants[3] != 0;
            return;
         }

         this.activePath.startTime2 = now;
         this.mana -= this.activePath.speed;
         if(isNegative(this.mana)) {
            this.mana = constants[0];
         }
      }

      this.init(editor, blockWidth);
   }

   public final void handlePacket(DataMessage message) {
      try {
         int fromSlot = message.input.readUnsignedByte();
         int toSlot = message.input.readUnsignedByte();
         if(fromSlot >= this.slots.length || toSlot >= this.equipment.length) {
            return;
         }

         TimedEntry entry;
         if(isNotNull(entry = this.slots[fromSlot])) {
            if(intEquals(entry.parent.slot, constants[8])) {
               World.enemyCount -= entry.category;
            }

            if(intEquals(entry.parent.slot, constants[36])) {
               World.allyCount -= entry.category;
            }

            this.slots[fromSlot] = null;
            if(isNull(this.equipment[toSlot])) {
               entry.sortKey = toSlot;
               entry.state = constants[4];
               this.equipment[toSlot] = entry;
               "".length();
               if("   ".length() == 0) {
                  return;
               }
            } else {
               TimedEntry target = this.equipment[toSlot];
               target.category += entry.category;
            }
         }

         MenuScreen3 menu = World.getMenu();
         World.getMenu().titleWidget = null;
         menu.iconWidget = null;
         World.getMenu().refreshLayout();
      } catch (Exception e) {
         e.printStackTrace();
         System.out.println(StringDecryptor.decode(""));
      }
   }

   // Brings a unit that has stood still back down onto the ground below it.
   private void snapToGround() {
      if(isZero(this.active ? 1 : 0)) {
         if(intEquals(this.aiState, constants[41]) && intEquals(this.drawTimer, this.posX) && intEquals(this.prevX, this.posY)) {
            this.stillFrames += constants[3];
            "".length();
            if("  ".length() >= "   ".length()) {
               return;
            }
         } else if(isZero(this.aiState) && isNotEqual(Config.tileAt(this.posX, this.posY) & constants[13], constants[13])) {
            this.stillFrames += constants[3];
            "".length();
            if(-" ".length() >= 0) {
               return;
            }
         } else {
            this.stillFrames = constants[0];
         }

         if(isGreater(this.stillFrames, constants[3])) {
            int scanY = this.posY;

            while(isLess(scanY, this.posY + constants[54])) {
               if(isNotEqual(Config.tileAt(this.posX, scanY) & constants[13], constants[13])) {
                  int groundY;
                  if(isGreater((groundY = Config.heightAt(scanY) + constants[1]) - this.posY, constants[1])) {
                     this.posY += (groundY - this.posY) / constants[13];
                     if(isZero(this.locked?1:0) && isZero(this.active2?1:0)) {
                        this.aiState = constants[41];
                     }

                     this.finalPath.removeAllElements();
                     this.gridCell = null;
                     "".length();
                     if(((0x92 ^ 0x86) & ~(0x14 ^ 0)) == -" ".length()) {
                        return;
                     }
                  } else {
                     this.state = constants[3];
                     this.finalPath.removeAllElements();
                     this.gridCell = null;
                     this.colorIndex = constants[0];
                     this.cooldown = constants[0];
                     this.anim = constants[0];
                     this.animTimer = constants[0];
                     this.actionIndex = constants[0];
                     this.stillFrames = constants[0];
                     this.attackPower = constants[0];
                     this.maxSpeedY = constants[0];
                     this.posY = groundY;
                  }

                  this.delayTimer = this.posY;
                  return;
               }

               scanY += 24;
               "".length();
               if(" ".length() <= 0) {
                  return;
               }
            }
         }
      }

   }

   public final boolean isReady() {
      return this.pending;
   }



    public byte rank;
    public SyncVector moveMarks;
    private boolean dirty;
    public int maxLength;
    public short height;
    public short width;
    public boolean visible;
    public boolean mounted;
    public Guild guild;
    private int[] blockedFlags;
    public SyncVector candidateList;
    public String label;
    public static int globalMode;
    public SyncVector bullets;
    public int animCount;
    public SyncVector clipRect;
    private int armIndex;
    private long deathTime;
    public Status status;
    // -- Shared integer constants
    public boolean editable;
    private int backOffsetX;
    public int typeId;
    public int maxSpeed;
    public short[] statValues;
    public byte element;
    public int groupId;
    public boolean selected;
    public int[] lineRanges;
    public long frameMillis;
    private int baseOffset;
    public Waypoint[] waypoints;
    public byte attribute;

    /**
     * Draws the texts and icons shown above the creature.
     */
    public final void drawText(ScaledGraphics g)
    {
        // -- Keep trace of the vertical offset above the creature
        int curY = this.baseY + constants[2];
        int extraY;

        if (isZero(this.mounted ? 1 : 0) && isZero(this.locked ? 1 : 0))
        {
            extraY = constants[0];
        }
        else
        {
            extraY = constants[49];
        }

        int preY = curY + extraY;

        if (!isNonZero(this.selected ? 1 : 0) || isNonZero(this.localPlayer ? 1 : 0))
        {
            int drawPre = constants[0];

            if (isNonZero(this.localPlayer ? 1 : 0))
            {
                Game.current();

                if (isNotEqual(Game.screenMode, constants[3]))
                {
                    if (isNull(this.guild) && isNull(this.target) && isNull(this.anchor) && isNull(this.party))
                    {
                        drawPre = constants[3];
                        preY += BitmapFont.fontButton.lastHeight;

                        if (isZero(this.highlighted ? 1 : 0))
                        {
                            BitmapFont.fontBold.drawOutlinedText(g, this.displayText, this.posX, this.posY - preY, constants[13], BitmapFont.defaultColor);
                        }
                        else
                        {
                            BitmapFont.fontRegular.drawOutlinedText(g, this.displayText, this.posX, this.posY - preY, constants[13], BitmapFont.defaultColor);
                        }

                        preY++;
                    }
                }
                else
                {
                    if (isZero(Game.current().enabled ? 1 : 0))
                    {
                        preY += BitmapFont.fontButton.lastHeight;
                        BitmapFont.fontLabel.drawOutlinedText(g, StringTable.enabledText, this.posX, this.posY - preY, constants[13], BitmapFont.defaultColor);
                    }
                    else
                    {
                        preY += BitmapFont.fontButton.lastHeight;
                        BitmapFont.fontLabel.drawOutlinedText(g, StringTable.disabledText, this.posX, this.posY - preY, constants[13], BitmapFont.defaultColor);
                    }

                    preY++;
                }
            }
            else if (isNotNull(Unit.getInstance().target) && isNonZero(Unit.getInstance().target.equals(this) ? 1 : 0))
            {
                // -- This creature is the local player's target
                drawPre = constants[3];
                preY += 5;
                this.drawSelection(g, this.posX - constants[42], this.posY - preY);
                preY += BitmapFont.fontButton.lastHeight;

                if (isZero(this.highlighted ? 1 : 0))
                {
                    BitmapFont.fontBold.drawOutlinedText(g, this.displayText, this.posX, this.posY - preY, constants[13], BitmapFont.defaultColor);
                }
                else
                {
                    BitmapFont.fontRegular.drawOutlinedText(g, this.displayText, this.posX, this.posY - preY, constants[13], BitmapFont.defaultColor);
                }

                preY++;
            }
            else if (isNonZero(this.blocked ? 1 : 0))
            {
                drawPre = constants[3];
                preY += BitmapFont.fontButton.lastHeight;

                if (isZero(this.highlighted ? 1 : 0))
                {
                    BitmapFont.fontBold.drawOutlinedText(g, this.displayText, this.posX, this.posY - preY, constants[13], BitmapFont.defaultColor);
                }
                else
                {
                    BitmapFont.fontRegular.drawOutlinedText(g, this.displayText, this.posX, this.posY - preY, constants[13], BitmapFont.defaultColor);
                }

                preY++;
            }

            if (intEquals(this.groupId, -Unit.getInstance().groupId))
            {
                // -- Display the name of the local player's creature
                preY += BitmapFont.fontButton.lastHeight;
                BitmapFont.fontLabel.drawOutlinedText(g, StringTable.nameLabel + " " + Unit.getInstance().displayText + " " +
                                                      StringTable.unitSuffix, this.posX, this.posY - preY, constants[13], BitmapFont.defaultColor);
                preY++;
            }

            // -- Draw the label
            if (isZero(this.label.equals("") ? 1 : 0) && isNonZero(drawPre))
            {
                preY += BitmapFont.fontButton.lastHeight - constants[3];
                int offsetX = constants[0];

                if (isPositive(this.rank))
                {
                    offsetX = constants[2];
                }

                BitmapFont.fontRegular.drawOutlinedText(g, this.label, this.posX + offsetX, this.posY - preY, constants[13], BitmapFont.titleColor);

                // -- Draw the rank icon to the left of the label
                if (intEquals(this.rank, constants[15]))
                {
                    TileSheet.drawFullSprite(g, constants[117], this.posX - (BitmapFont.fontRegular.measureWidth(this.label) / constants[13] + (constants[43] - offsetX)), this.posY - preY + constants[3], constants[0], constants[36]);
                }
                else if (intEquals(this.rank, constants[4]))
                {
                    TileSheet.drawFullSprite(g, constants[118], this.posX - (BitmapFont.fontRegular.measureWidth(this.label) / constants[13] + (constants[43] - offsetX)), this.posY - preY + constants[3], constants[0], constants[36]);
                }
                else if (intEquals(this.rank, constants[13]))
                {
                    TileSheet.drawFullSprite(g, constants[119], this.posX - (BitmapFont.fontRegular.measureWidth(this.label) / constants[13] + (constants[43] - offsetX)), this.posY - preY + constants[3], constants[0], constants[36]);
                }

                preY++;
            }

            // -- Display the attribute of this creature (if it has any)
            if (isPositive(this.attribute) && isLess(this.attribute, constants[27]))
            {
                preY += TileSheet.frames[constants[120]][constants[4]];
                TileSheet.drawFullSprite(g, constants[120], this.posX, this.posY - preY, constants[0], constants[36]);
                return;
            }

            if (isGreater(this.attribute, constants[27]) && isLess(this.attribute, constants[26]))
            {
                preY += TileSheet.frames[constants[120]][constants[4]];
                TileSheet.drawFullSprite(g, constants[121], this.posX, this.posY - preY, constants[0], constants[36]);
                return;
            }

            if (isGreater(this.attribute, constants[26]) && isLess(this.attribute, constants[122]))
            {
                preY += TileSheet.frames[constants[120]][constants[4]];
                TileSheet.drawFullSprite(g, constants[123], this.posX, this.posY - preY, constants[0], constants[36]);
                return;
            }

            // -- Draw the element or status icon of the creature
            if (isNonNegative(this.groupId))
            {
                if (isNonNegative(this.prevY))
                {
                    preY += TileSheet.frames[constants[124]][constants[4]];
                    TileSheet.drawFullSprite(g, constants[124], this.posX, this.posY - preY, constants[0], constants[36]);
                    return;
                }

                if (intEquals(this.element, constants[15]))
                {
                    preY += TileSheet.frames[constants[125]][constants[4]];
                    TileSheet.drawFullSprite(g, constants[125], this.posX, this.posY - preY, constants[0], constants[36]);
                    return;
                }

                if (intEquals(this.element, constants[13]))
                {
                    preY += TileSheet.frames[constants[126]][constants[4]];
                    TileSheet.drawFullSprite(g, constants[126], this.posX, this.posY - preY, constants[0], constants[36]);
                    return;
                }

                if (intEquals(this.element, constants[3]))
                {
                    preY += TileSheet.frames[constants[127]][constants[4]];
                    TileSheet.drawFullSprite(g, constants[127], this.posX, this.posY - preY, constants[0], constants[36]);
                    return;
                }

                if (intEquals(this.element, constants[4]))
                {
                    preY += TileSheet.frames[constants[128]][constants[4]];
                    TileSheet.drawFullSprite(g, constants[128], this.posX, this.posY - preY, constants[0], constants[36]);
                    return;
                }

                if (intEquals(this.element, constants[2]))
                {
                    preY += TileSheet.frames[constants[129]][constants[4]];
                    TileSheet.drawFullSprite(g, constants[129], this.posX, this.posY - preY, constants[0], constants[36]);
                    return;
                }

                if (isPositive(this.ammo))
                {
                    preY += TileSheet.frames[constants[130]][constants[4]];
                    TileSheet.drawFullSprite(g, constants[130], this.posX, this.posY - preY, constants[0], constants[36]);
                }
            }
        }
    }

    public static boolean isPlaceable(int x, int y)
    {
        // -- Use the local player's position for undefined coordinates
        if (intEquals(x, constants[10]))
        {
            x = Unit.getInstance().posX;
        }

        if (intEquals(y, constants[10]))
        {
            y = Unit.getInstance().posY;
        }

        int[] cell = new int[constants[13]];

        if (isNonZero(Config.lookup(x, y, cell) ? 1 : 0) && isNonZero(Unit.tryMoveTo(cell[constants[0]], cell[constants[3]]) ? 1 : 0))
        {
            return constants[3] != 0;
        }

        return constants[0] != 0;
    }

    public static int getTier()
    {
        if (isAtLeast(Unit.globalMode, constants[316]))
        {
            return constants[4];
        }

        if (isAtLeast(Unit.globalMode, constants[317]))
        {
            return constants[15];
        }

        if (isAtLeast(Unit.globalMode, constants[318]))
        {
            return constants[13];
        }

        if (isAtLeast(Unit.globalMode, constants[319]))
        {
            return constants[3];
        }

        return constants[0];
    }

    /**
     * Read the data from the input stream
     * @param message - Message holding the stream
     */
    public final void readFromStream(DataMessage message)
    {
        try
        {

            this.typeId = message.input.readByte();

            this.maxHp = message.input.readInt();
            this.maxMana = message.input.readInt();

        }
        catch (Exception e)
        {
            e.printStackTrace();
            System.out.println(StringDecryptor.decode(""));

        }
    }

    /**
     * Update the creature movement along its path
     */
    private void updateEditing()
    {
        if (isNotEqual(this.state, constants[35]) && isNotEqual(this.state, constants[2]))
        {
            if (isNotNull(this.activeEditor) && isNotNull(this.anchor) && isZero(this.anchor.state))
            {
                if (isZero(this.localPlayer ? 1 : 0))
                {
                    // -- Check map cell restrictions
                    if (intEquals(Config.cellFlags(this.posX, this.posY) & constants[13], constants[13]))
                    {
                        this.handleBlockedCell();
                    }
                    else
                    {
                        this.state = constants[17];
                    }

                }

                // -- Reset all values
                this.anchorHold = constants[0];
                this.activeEditor = null;
                this.cacheB = null;
                this.dataCache = null;
                this.cacheA = null;
                this.bounceCount = constants[0];
                this.cursorLine = this.bounceCount;
                this.animFrame = this.cursorLine;
                this.anchor = null;
                this.waypoints = null;
                this.editorState = null;
            }

            // -- The whole path has been walked
            if (isNotNull(this.activeEditor) && isNull(this.editorState) && isAtLeast(this.anchorHold, this.getSegments().length))
            {
                if (isZero(this.localPlayer ? 1 : 0))
                {
                    // -- Check map cell restrictions
                    if (intEquals(Config.cellFlags(this.posX, this.posY) & constants[13], constants[13]))
                    {
                        this.handleBlockedCell();
                    }
                    else
                    {
                        this.state = constants[17];
                    }

                }

                // -- Reset all values
                this.anchorHold = constants[0];
                this.activeEditor = null;
                this.cacheB = null;
                this.dataCache = null;
                this.cacheA = null;
                this.bounceCount = constants[0];
                this.cursorLine = this.bounceCount;
                this.animFrame = this.cursorLine;
                this.editorState = null;
            }

            // -- Check if the unit is currently walking toward position
            Frame[] segments;

            if (isNotNull(segments = this.getSegments()))
            {
                if (isNonZero(this.localPlayer ? 1 : 0) && intEquals(this.activePath.script.tickCount, constants[13]))
                {
                    if (intEquals(this.anchorHold, segments.length - segments.length / constants[15]))
                    {
                        Network.getInstance().flush();
                        this.syncPending();
                        return;
                    }
                }
                else if ((!isNull(this.anchor) || isZero(this.localPlayer ? 1 : 0) && !isNull(this.target)
                          || isNonZero(this.localPlayer ? 1 : 0) && isNotNull(this.target) && isNonZero(Unit.canTarget(this.target) ? 1 : 0))
                         && isNull(this.editorState) && intEquals(this.anchorHold, segments.length - segments.length / constants[15]))
                {
                    // -- Move to the next anchor point
                    this.planRoute();

                    if (isNonZero(this.localPlayer ? 1 : 0))
                    {
                        this.syncPending();
                    }
                }
            }
        }
    }

    public Unit()
    {
        // -- Default values
        this.posX = constants[1];
        this.posY = constants[1];
        this.state = constants[2];
        this.direction = constants[3];
        this.lineRanges = new int[constants[4]];
        this.label = "";
        this.maxLength = constants[5];
        this.baseY = constants[6];
        this.halfW = constants[7];
        this.attackTimer = constants[8];
        this.visible = constants[3] != 0;
        this.locked = constants[0] != 0;
        this.mounted = constants[0] != 0;
        this.moveMarks = new SyncVector();
        this.clipRect = new SyncVector();
        this.borderRect = new SyncVector();
        this.bulletList = new SyncVector();
        this.blocked = constants[3] != 0;
        this.bodyParts = new TimedEntry[constants[2]];
        this.candidateList = new SyncVector();
        this.ammo = constants[9];
        this.prevY = constants[9];
        this.deathTime = 0L;
        this.bullets = new SyncVector();
        this.finalPath = new SyncVector();
        this.fireTimer = constants[0];
        this.frameMillis = System.currentTimeMillis();
        this.animCount = constants[0];
        this.lastTick = 0L;

        this.dirty = constants[0] != 0;

        this.width = (short)constants[10];
        this.height = (short)constants[10];

        this.brushIndex = constants[10];
        this.frame = constants[10];
        this.cacheA = null;
        this.dataCache = null;
        this.cacheB = null;

        this.editorState = null;

        this.backOffsetX = constants[0];
        this.baseOffset = constants[0];
        this.headOffsetX = constants[0];
        this.headOffsetY = constants[0];
        this.armIndex = constants[0];

        int[] flags = new int[constants[4]];
        flags[constants[0]] = constants[11];
        flags[constants[3]] = constants[12];
        flags[constants[13]] = constants[14];
        flags[constants[15]] = constants[16];
        this.blockedFlags = flags;

        this.state = constants[17];
    }

    public final boolean isEditable()
    {
        return this.editable;
    }

    public final boolean isSolidAt()
    {
        if (isNotEqual(this.status.code, constants[13]) && isNotEqual(this.status.code, constants[4]) && !intEquals(this.status.code, constants[17]))
        {
            return constants[0] != 0;
        }

        return constants[3] != 0;
    }

    private static boolean isNonNegative(int value)
    {
        return value >= 0;
    }


    public static boolean twentyFourthOptionOn;
    public static boolean twentyThirdOptionOn;
    public static boolean sixthOptionOn;
    public static boolean twentySixthOptionOn;
    public static boolean thirtySixthOptionOn;
    private static boolean defaultsApplied;
    public static boolean thirtiethOptionOn;
    public static boolean eleventhOptionOn;
    public static int eleventhOptionValue;
    public static boolean twentySeventhOptionOn;
    public static int firstOptionValue;
    public static boolean thirtyFifthOptionOn;
    public static int thirdOptionValue;
    public static boolean thirteenthOptionOn;
    public static boolean fourthOptionOn;
    public static boolean thirtySeventhOptionOn;
    public static boolean twentySecondOptionOn;
    public static boolean thirtyEighthOptionOn;
    public static boolean twentyFirstOptionOn;
    public static boolean ninthOptionOn;
    public static boolean twentyEighthOptionOn;
    public static int secondOptionValue;
    public static boolean twentyNinthOptionOn;
    public static boolean twentiethOptionOn;
    public static int tenthOptionValue;
    public static boolean fifteenthOptionOn;
    public static boolean eighthOptionOn;
    public static boolean nineteenthOptionOn;
    public static boolean twelfthOptionOn;
    public static boolean eighteenthOptionOn;
    public static byte[] slotPattern;
    public static boolean thirtySecondOptionOn;
    public static boolean fourteenthOptionOn;
    public static boolean seventeenthOptionOn;
    public static int ninthOptionValue;
    public static boolean sixteenthOptionOn;
    public static boolean thirdOptionOn;
    public static boolean thirtyFourthOptionOn;
    public static boolean secondOptionOn;
    public static boolean firstOptionOn;
    public static boolean thirtyFirstOptionOn;
    public static boolean seventhOptionOn;
    public static boolean auxiliaryFlag;
    public static int thirteenthOptionValue;
    public static boolean thirtyThirdOptionOn;
    public static boolean tenthOptionOn;
    public static boolean twentyFifthOptionOn;
    public static boolean fifthOptionOn;

    /**
     * Sets the static defaults, builds the frame table and then overrides the
     * options with the values read from the stored settings record.
     */
    public static void initStaticFields() {
        initConstants();
        autoAim = constants10[3] != 0;
        enableCompass = constants10[3] != 0;
        enableRetry = constants10[0] != 0;
        enableMusic = constants10[0] != 0;
        enableDebug = constants10[3] != 0;
        debugMode3 = constants10[0] != 0;
        enableLogging = constants10[0] != 0;
        debugFlag = constants10[0] != 0;
        thirtyThirdOptionOn = constants10[0] != 0;
        thirtyFourthOptionOn = constants10[0] != 0;
        debugOn = constants10[3] != 0;
        enableTooltips = constants10[0] != 0;
        enableShadows = constants10[0] != 0;
        enableHelp = constants10[3] != 0;
        debugMode = constants10[0] != 0;
        debugMode2 = constants10[0] != 0;
        enableChat = constants10[3] != 0;
        enableAudioLoop = constants10[0] != 0;
        enableSubtitles = constants10[0] != 0;
        enableOverlay = constants10[3] != 0;
        enableCaptions = constants10[0] != 0;
        thirtyFifthOptionOn = constants10[0] != 0;
        thirtySeventhOptionOn = constants10[0] != 0;
        thirtyEighthOptionOn = constants10[0] != 0;
        thirtySixthOptionOn = constants10[0] != 0;
        maxLevel = constants10[122];
        fireDelay = constants10[22];
        enemyCount = constants10[21];
        scoreBonus = constants10[27];
        gameOverCount = constants10[15];
        maxSlots = constants10[2];
        aiMode = constants10[27];

        int[][][] frames = new int[constants10[27]][][];

        int frameIndex = constants10[0];
        int[][] frame = new int[constants10[4]][];
        int stepIndex = constants10[0];
        int[] step = new int[constants10[15]];
        step[constants10[0]] = constants10[0];
        step[constants10[3]] = constants10[44];
        step[constants10[13]] = constants10[6];
        frame[stepIndex] = step;
        stepIndex = constants10[3];
        step = new int[constants10[15]];
        step[constants10[0]] = constants10[3];
        step[constants10[3]] = constants10[191];
        step[constants10[13]] = constants10[43];
        frame[stepIndex] = step;
        stepIndex = constants10[13];
        step = new int[constants10[15]];
        step[constants10[0]] = constants10[3];
        step[constants10[3]] = constants10[197];
        step[constants10[13]] = constants10[49];
        frame[stepIndex] = step;
        stepIndex = constants10[15];
        step = new int[constants10[15]];
        step[constants10[0]] = constants10[3];
        step[constants10[3]] = constants10[190];
        step[constants10[13]] = constants10[189];
        frame[stepIndex] = step;
        frames[frameIndex] = frame;

        frameIndex = constants10[3];
        frame = new int[constants10[4]][];
        stepIndex = constants10[0];
        step = new int[constants10[15]];
        step[constants10[0]] = constants10[0];
        step[constants10[3]] = constants10[44];
        step[constants10[13]] = constants10[72];
        frame[stepIndex] = step;
        stepIndex = constants10[3];
        step = new int[constants10[15]];
        step[constants10[0]] = constants10[3];
        step[constants10[3]] = constants10[191];
        step[constants10[13]] = constants10[43];
        frame[stepIndex] = step;
        stepIndex = constants10[13];
        step = new int[constants10[15]];
        step[constants10[0]] = constants10[3];
        step[constants10[3]] = constants10[197];
        step[constants10[13]] = constants10[8];
        frame[stepIndex] = step;
        stepIndex = constants10[15];
        step = new int[constants10[15]];
        step[constants10[0]] = constants10[3];
        step[constants10[3]] = constants10[190];
        step[constants10[13]] = constants10[320];
        frame[stepIndex] = step;
        frames[frameIndex] = frame;

        frameIndex = constants10[13];
        frame = new int[constants10[4]][];
        stepIndex = constants10[0];
        step = new int[constants10[15]];
        step[constants10[0]] = constants10[3];
        step[constants10[3]] = constants10[44];
        step[constants10[13]] = constants10[72];
        frame[stepIndex] = step;
        stepIndex = constants10[3];
        step = new int[constants10[15]];
        step[constants10[0]] = constants10[13];
        step[constants10[3]] = constants10[44];
        step[constants10[13]] = constants10[7];
        frame[stepIndex] = step;
        stepIndex = constants10[13];
        step = new int[constants10[15]];
        step[constants10[0]] = constants10[13];
        step[constants10[3]] = constants10[190];
        step[constants10[13]] = constants10[8];
        frame[stepIndex] = step;
        stepIndex = constants10[15];
        step = new int[constants10[15]];
        step[constants10[0]] = constants10[3];
        step[constants10[3]] = constants10[204];
        step[constants10[13]] = constants10[73];
        frame[stepIndex] = step;
        frames[frameIndex] = frame;

        frameIndex = constants10[15];
        frame = new int[constants10[4]][];
        stepIndex = constants10[0];
        step = new int[constants10[15]];
        step[constants10[0]] = constants10[3];
        step[constants10[3]] = constants10[44];
        step[constants10[13]] = constants10[6];
        frame[stepIndex] = step;
        stepIndex = constants10[3];
        step = new int[constants10[15]];
        step[constants10[0]] = constants10[15];
        step[constants10[3]] = constants10[197];
        step[constants10[13]] = constants10[37];
        frame[stepIndex] = step;
        stepIndex = constants10[13];
        step = new int[constants10[15]];
        step[constants10[0]] = constants10[15];
        step[constants10[3]] = constants10[197];
        step[constants10[13]] = constants10[8];
        frame[stepIndex] = step;
        stepIndex = constants10[15];
        step = new int[constants10[15]];
        step[constants10[0]] = constants10[3];
        step[constants10[3]] = constants10[321];
        step[constants10[13]] = constants10[322];
        frame[stepIndex] = step;
        frames[frameIndex] = frame;

        frameIndex = constants10[4];
        frame = new int[constants10[4]][];
        stepIndex = constants10[0];
        step = new int[constants10[15]];
        step[constants10[0]] = constants10[3];
        step[constants10[3]] = constants10[44];
        step[constants10[13]] = constants10[323];
        frame[stepIndex] = step;
        stepIndex = constants10[3];
        step = new int[constants10[15]];
        step[constants10[0]] = constants10[4];
        step[constants10[3]] = constants10[190];
        step[constants10[13]] = constants10[37];
        frame[stepIndex] = step;
        stepIndex = constants10[13];
        step = new int[constants10[15]];
        step[constants10[0]] = constants10[4];
        step[constants10[3]] = constants10[46];
        step[constants10[13]] = constants10[8];
        frame[stepIndex] = step;
        stepIndex = constants10[15];
        step = new int[constants10[15]];
        step[constants10[0]] = constants10[3];
        step[constants10[3]] = constants10[204];
        step[constants10[13]] = constants10[322];
        frame[stepIndex] = step;
        frames[frameIndex] = frame;

        frameIndex = constants10[2];
        frame = new int[constants10[4]][];
        stepIndex = constants10[0];
        step = new int[constants10[15]];
        step[constants10[0]] = constants10[3];
        step[constants10[3]] = constants10[44];
        step[constants10[13]] = constants10[323];
        frame[stepIndex] = step;
        stepIndex = constants10[3];
        step = new int[constants10[15]];
        step[constants10[0]] = constants10[2];
        step[constants10[3]] = constants10[197];
        step[constants10[13]] = constants10[7];
        frame[stepIndex] = step;
        stepIndex = constants10[13];
        step = new int[constants10[15]];
        step[constants10[0]] = constants10[2];
        step[constants10[3]] = constants10[44];
        step[constants10[13]] = constants10[36];
        frame[stepIndex] = step;
        stepIndex = constants10[15];
        step = new int[constants10[15]];
        step[constants10[0]] = constants10[3];
        step[constants10[3]] = constants10[321];
        step[constants10[13]] = constants10[73];
        frame[stepIndex] = step;
        frames[frameIndex] = frame;

        frameIndex = constants10[17];
        frame = new int[constants10[4]][];
        stepIndex = constants10[0];
        step = new int[constants10[15]];
        step[constants10[0]] = constants10[3];
        step[constants10[3]] = constants10[44];
        step[constants10[13]] = constants10[72];
        frame[stepIndex] = step;
        stepIndex = constants10[3];
        step = new int[constants10[15]];
        step[constants10[0]] = constants10[17];
        step[constants10[3]] = constants10[190];
        step[constants10[13]] = constants10[37];
        frame[stepIndex] = step;
        stepIndex = constants10[13];
        step = new int[constants10[15]];
        step[constants10[0]] = constants10[17];
        step[constants10[3]] = constants10[46];
        step[constants10[13]] = constants10[8];
        frame[stepIndex] = step;
        stepIndex = constants10[15];
        step = new int[constants10[15]];
        step[constants10[0]] = constants10[3];
        step[constants10[3]] = constants10[204];
        step[constants10[13]] = constants10[322];
        frame[stepIndex] = step;
        frames[frameIndex] = frame;

        frameIndex = constants10[43];
        frame = new int[constants10[4]][];
        stepIndex = constants10[0];
        step = new int[constants10[15]];
        step[constants10[0]] = constants10[0];
        step[constants10[3]] = constants10[190];
        step[constants10[13]] = constants10[299];
        frame[stepIndex] = step;
        stepIndex = constants10[3];
        step = new int[constants10[15]];
        step[constants10[0]] = constants10[43];
        step[constants10[3]] = constants10[61];
        step[constants10[13]] = constants10[49];
        frame[stepIndex] = step;
        stepIndex = constants10[13];
        step = new int[constants10[15]];
        step[constants10[0]] = constants10[43];
        step[constants10[3]] = constants10[44];
        step[constants10[13]] = constants10[48];
        frame[stepIndex] = step;
        stepIndex = constants10[15];
        step = new int[constants10[15]];
        step[constants10[0]] = constants10[3];
        step[constants10[3]] = constants10[46];
        step[constants10[13]] = constants10[73];
        frame[stepIndex] = step;
        frames[frameIndex] = frame;

        frameIndex = constants10[47];
        frame = new int[constants10[4]][];
        stepIndex = constants10[0];
        step = new int[constants10[15]];
        step[constants10[0]] = constants10[4];
        step[constants10[3]] = constants10[321];
        step[constants10[13]] = constants10[79];
        frame[stepIndex] = step;
        frame[constants10[3]] = new int[constants10[15]];
        frame[constants10[13]] = new int[constants10[15]];
        frame[constants10[15]] = new int[constants10[15]];
        frames[frameIndex] = frame;

        frameIndex = constants10[37];
        frame = new int[constants10[4]][];
        stepIndex = constants10[0];
        step = new int[constants10[15]];
        step[constants10[0]] = constants10[2];
        step[constants10[3]] = constants10[321];
        step[constants10[13]] = constants10[52];
        frame[stepIndex] = step;
        frame[constants10[3]] = new int[constants10[15]];
        frame[constants10[13]] = new int[constants10[15]];
        frame[constants10[15]] = new int[constants10[15]];
        frames[frameIndex] = frame;

        frameIndex = constants10[25];
        frame = new int[constants10[4]][];
        stepIndex = constants10[0];
        step = new int[constants10[15]];
        step[constants10[0]] = constants10[17];
        step[constants10[3]] = constants10[204];
        step[constants10[13]] = constants10[79];
        frame[stepIndex] = step;
        frame[constants10[3]] = new int[constants10[15]];
        frame[constants10[13]] = new int[constants10[15]];
        frame[constants10[15]] = new int[constants10[15]];
        frames[frameIndex] = frame;

        frameIndex = constants10[7];
        frame = new int[constants10[4]][];
        stepIndex = constants10[0];
        step = new int[constants10[15]];
        step[constants10[0]] = constants10[43];
        step[constants10[3]] = constants10[321];
        step[constants10[13]] = constants10[52];
        frame[stepIndex] = step;
        frame[constants10[3]] = new int[constants10[15]];
        frame[constants10[13]] = new int[constants10[15]];
        frame[constants10[15]] = new int[constants10[15]];
        frames[frameIndex] = frame;

        frameIndex = constants10[41];
        frame = new int[constants10[4]][];
        stepIndex = constants10[0];
        step = new int[constants10[15]];
        step[constants10[0]] = constants10[0];
        step[constants10[3]] = constants10[190];
        step[constants10[13]] = constants10[45];
        frame[stepIndex] = step;
        stepIndex = constants10[3];
        step = new int[constants10[15]];
        step[constants10[0]] = constants10[47];
        step[constants10[3]] = constants10[187];
        step[constants10[13]] = constants10[42];
        frame[stepIndex] = step;
        stepIndex = constants10[13];
        step = new int[constants10[15]];
        step[constants10[0]] = constants10[47];
        step[constants10[3]] = constants10[214];
        step[constants10[13]] = constants10[67];
        frame[stepIndex] = step;
        stepIndex = constants10[15];
        step = new int[constants10[15]];
        step[constants10[0]] = constants10[3];
        step[constants10[3]] = constants10[190];
        step[constants10[13]] = constants10[73];
        frame[stepIndex] = step;
        frames[frameIndex] = frame;

        frameIndex = constants10[42];
        frame = new int[constants10[4]][];
        stepIndex = constants10[0];
        step = new int[constants10[15]];
        step[constants10[0]] = constants10[0];
        step[constants10[3]] = constants10[190];
        step[constants10[13]] = constants10[324];
        frame[stepIndex] = step;
        stepIndex = constants10[3];
        step = new int[constants10[15]];
        step[constants10[0]] = constants10[37];
        step[constants10[3]] = constants10[197];
        step[constants10[13]] = constants10[47];
        frame[stepIndex] = step;
        stepIndex = constants10[13];
        step = new int[constants10[15]];
        step[constants10[0]] = constants10[25];
        step[constants10[3]] = constants10[44];
        step[constants10[13]] = constants10[36];
        frame[stepIndex] = step;
        frame[constants10[15]] = new int[constants10[15]];
        frames[frameIndex] = frame;

        frameIndex = constants10[35];
        frame = new int[constants10[4]][];
        stepIndex = constants10[0];
        step = new int[constants10[15]];
        step[constants10[0]] = constants10[13];
        step[constants10[3]] = constants10[191];
        step[constants10[13]] = constants10[72];
        frame[stepIndex] = step;
        stepIndex = constants10[3];
        step = new int[constants10[15]];
        step[constants10[0]] = constants10[37];
        step[constants10[3]] = constants10[197];
        step[constants10[13]] = constants10[47];
        frame[stepIndex] = step;
        stepIndex = constants10[13];
        step = new int[constants10[15]];
        step[constants10[0]] = constants10[7];
        step[constants10[3]] = constants10[46];
        step[constants10[13]] = constants10[49];
        frame[stepIndex] = step;
        frame[constants10[15]] = new int[constants10[15]];
        frames[frameIndex] = frame;

        frameIndex = constants10[49];
        frame = new int[constants10[4]][];
        stepIndex = constants10[0];
        step = new int[constants10[15]];
        step[constants10[0]] = constants10[13];
        step[constants10[3]] = constants10[46];
        step[constants10[13]] = constants10[6];
        frame[stepIndex] = step;
        stepIndex = constants10[3];
        step = new int[constants10[15]];
        step[constants10[0]] = constants10[37];
        step[constants10[3]] = constants10[197];
        step[constants10[13]] = constants10[47];
        frame[stepIndex] = step;
        stepIndex = constants10[13];
        step = new int[constants10[15]];
        step[constants10[0]] = constants10[41];
        step[constants10[3]] = constants10[46];
        step[constants10[13]] = constants10[35];
        frame[stepIndex] = step;
        frame[constants10[15]] = new int[constants10[15]];
        frames[frameIndex] = frame;

        frameIndex = constants10[8];
        frame = new int[constants10[4]][];
        stepIndex = constants10[0];
        step = new int[constants10[15]];
        step[constants10[0]] = constants10[13];
        step[constants10[3]] = constants10[191];
        step[constants10[13]] = constants10[6];
        frame[stepIndex] = step;
        stepIndex = constants10[3];
        step = new int[constants10[15]];
        step[constants10[0]] = constants10[37];
        step[constants10[3]] = constants10[197];
        step[constants10[13]] = constants10[47];
        frame[stepIndex] = step;
        stepIndex = constants10[13];
        step = new int[constants10[15]];
        step[constants10[0]] = constants10[42];
        step[constants10[3]] = constants10[204];
        step[constants10[13]] = constants10[49];
        frame[stepIndex] = step;
        frame[constants10[15]] = new int[constants10[15]];
        frames[frameIndex] = frame;

        frameIndex = constants10[36];
        frame = new int[constants10[4]][];
        stepIndex = constants10[0];
        step = new int[constants10[15]];
        step[constants10[0]] = constants10[0];
        step[constants10[3]] = constants10[197];
        step[constants10[13]] = constants10[324];
        frame[stepIndex] = step;
        stepIndex = constants10[3];
        step = new int[constants10[15]];
        step[constants10[0]] = constants10[37];
        step[constants10[3]] = constants10[197];
        step[constants10[13]] = constants10[47];
        frame[stepIndex] = step;
        stepIndex = constants10[13];
        step = new int[constants10[15]];
        step[constants10[0]] = constants10[35];
        step[constants10[3]] = constants10[207];
        step[constants10[13]] = constants10[38];
        frame[stepIndex] = step;
        frame[constants10[15]] = new int[constants10[15]];
        frames[frameIndex] = frame;

        frameIndex = constants10[38];
        frame = new int[constants10[4]][];
        stepIndex = constants10[0];
        step = new int[constants10[15]];
        step[constants10[0]] = constants10[13];
        step[constants10[3]] = constants10[190];
        step[constants10[13]] = constants10[6];
        frame[stepIndex] = step;
        stepIndex = constants10[3];
        step = new int[constants10[15]];
        step[constants10[0]] = constants10[37];
        step[constants10[3]] = constants10[197];
        step[constants10[13]] = constants10[47];
        frame[stepIndex] = step;
        stepIndex = constants10[13];
        step = new int[constants10[15]];
        step[constants10[0]] = constants10[49];
        step[constants10[3]] = constants10[321];
        step[constants10[13]] = constants10[51];
        frame[stepIndex] = step;
        frame[constants10[15]] = new int[constants10[15]];
        frames[frameIndex] = frame;

        frameIndex = constants10[51];
        frame = new int[constants10[4]][];
        stepIndex = constants10[0];
        step = new int[constants10[15]];
        step[constants10[0]] = constants10[13];
        step[constants10[3]] = constants10[190];
        step[constants10[13]] = constants10[324];
        frame[stepIndex] = step;
        stepIndex = constants10[3];
        step = new int[constants10[15]];
        step[constants10[0]] = constants10[37];
        step[constants10[3]] = constants10[197];
        step[constants10[13]] = constants10[47];
        frame[stepIndex] = step;
        stepIndex = constants10[13];
        step = new int[constants10[15]];
        step[constants10[0]] = constants10[8];
        step[constants10[3]] = constants10[191];
        step[constants10[13]] = constants10[5];
        frame[stepIndex] = step;
        frame[constants10[15]] = new int[constants10[15]];
        frames[frameIndex] = frame;

        frameIndex = constants10[22];
        frame = new int[constants10[4]][];
        stepIndex = constants10[0];
        step = new int[constants10[15]];
        step[constants10[0]] = constants10[13];
        step[constants10[3]] = constants10[190];
        step[constants10[13]] = constants10[6];
        frame[stepIndex] = step;
        stepIndex = constants10[3];
        step = new int[constants10[15]];
        step[constants10[0]] = constants10[37];
        step[constants10[3]] = constants10[197];
        step[constants10[13]] = constants10[47];
        frame[stepIndex] = step;
        stepIndex = constants10[13];
        step = new int[constants10[15]];
        step[constants10[0]] = constants10[36];
        step[constants10[3]] = constants10[197];
        step[constants10[13]] = constants10[38];
        frame[stepIndex] = step;
        frame[constants10[15]] = new int[constants10[15]];
        frames[frameIndex] = frame;

        frameIndex = constants10[48];
        frame = new int[constants10[4]][];
        stepIndex = constants10[0];
        step = new int[constants10[15]];
        step[constants10[0]] = constants10[15];
        step[constants10[3]] = constants10[204];
        step[constants10[13]] = constants10[323];
        frame[stepIndex] = step;
        stepIndex = constants10[3];
        step = new int[constants10[15]];
        step[constants10[0]] = constants10[47];
        step[constants10[3]] = constants10[187];
        step[constants10[13]] = constants10[42];
        frame[stepIndex] = step;
        stepIndex = constants10[13];
        step = new int[constants10[15]];
        step[constants10[0]] = constants10[47];
        step[constants10[3]] = constants10[207];
        step[constants10[13]] = constants10[52];
        frame[stepIndex] = step;
        stepIndex = constants10[15];
        step = new int[constants10[15]];
        step[constants10[0]] = constants10[3];
        step[constants10[3]] = constants10[44];
        step[constants10[13]] = constants10[320];
        frame[stepIndex] = step;
        frames[frameIndex] = frame;

        frameIndex = constants10[5];
        frame = new int[constants10[4]][];
        stepIndex = constants10[0];
        step = new int[constants10[15]];
        step[constants10[0]] = constants10[0];
        step[constants10[3]] = constants10[190];
        step[constants10[13]] = constants10[6];
        frame[stepIndex] = step;
        stepIndex = constants10[3];
        step = new int[constants10[15]];
        step[constants10[0]] = constants10[47];
        step[constants10[3]] = constants10[187];
        step[constants10[13]] = constants10[37];
        frame[stepIndex] = step;
        stepIndex = constants10[13];
        step = new int[constants10[15]];
        step[constants10[0]] = constants10[25];
        step[constants10[3]] = constants10[44];
        step[constants10[13]] = constants10[38];
        frame[stepIndex] = step;
        frame[constants10[15]] = new int[constants10[15]];
        frames[frameIndex] = frame;

        frameIndex = constants10[60];
        frame = new int[constants10[4]][];
        stepIndex = constants10[0];
        step = new int[constants10[15]];
        step[constants10[0]] = constants10[13];
        step[constants10[3]] = constants10[191];
        step[constants10[13]] = constants10[323];
        frame[stepIndex] = step;
        stepIndex = constants10[3];
        step = new int[constants10[15]];
        step[constants10[0]] = constants10[47];
        step[constants10[3]] = constants10[187];
        step[constants10[13]] = constants10[37];
        frame[stepIndex] = step;
        stepIndex = constants10[13];
        step = new int[constants10[15]];
        step[constants10[0]] = constants10[7];
        step[constants10[3]] = constants10[46];
        step[constants10[13]] = constants10[8];
        frame[stepIndex] = step;
        frame[constants10[15]] = new int[constants10[15]];
        frames[frameIndex] = frame;

        frameIndex = constants10[1];
        frame = new int[constants10[4]][];
        stepIndex = constants10[0];
        step = new int[constants10[15]];
        step[constants10[0]] = constants10[13];
        step[constants10[3]] = constants10[46];
        step[constants10[13]] = constants10[72];
        frame[stepIndex] = step;
        stepIndex = constants10[3];
        step = new int[constants10[15]];
        step[constants10[0]] = constants10[47];
        step[constants10[3]] = constants10[187];
        step[constants10[13]] = constants10[37];
        frame[stepIndex] = step;
        stepIndex = constants10[13];
        step = new int[constants10[15]];
        step[constants10[0]] = constants10[41];
        step[constants10[3]] = constants10[46];
        step[constants10[13]] = constants10[49];
        frame[stepIndex] = step;
        frame[constants10[15]] = new int[constants10[15]];
        frames[frameIndex] = frame;

        frameIndex = constants10[52];
        frame = new int[constants10[4]][];
        stepIndex = constants10[0];
        step = new int[constants10[15]];
        step[constants10[0]] = constants10[13];
        step[constants10[3]] = constants10[191];
        step[constants10[13]] = constants10[72];
        frame[stepIndex] = step;
        stepIndex = constants10[3];
        step = new int[constants10[15]];
        step[constants10[0]] = constants10[47];
        step[constants10[3]] = constants10[187];
        step[constants10[13]] = constants10[37];
        frame[stepIndex] = step;
        stepIndex = constants10[13];
        step = new int[constants10[15]];
        step[constants10[0]] = constants10[42];
        step[constants10[3]] = constants10[204];
        step[constants10[13]] = constants10[8];
        frame[stepIndex] = step;
        frame[constants10[15]] = new int[constants10[15]];
        frames[frameIndex] = frame;

        frameIndex = constants10[79];
        frame = new int[constants10[4]][];
        stepIndex = constants10[0];
        step = new int[constants10[15]];
        step[constants10[0]] = constants10[0];
        step[constants10[3]] = constants10[197];
        step[constants10[13]] = constants10[6];
        frame[stepIndex] = step;
        stepIndex = constants10[3];
        step = new int[constants10[15]];
        step[constants10[0]] = constants10[43];
        step[constants10[3]] = constants10[61];
        step[constants10[13]] = constants10[37];
        frame[stepIndex] = step;
        stepIndex = constants10[13];
        step = new int[constants10[15]];
        step[constants10[0]] = constants10[35];
        step[constants10[3]] = constants10[207];
        step[constants10[13]] = constants10[51];
        frame[stepIndex] = step;
        frame[constants10[15]] = new int[constants10[15]];
        frames[frameIndex] = frame;

        frameIndex = constants10[67];
        frame = new int[constants10[4]][];
        stepIndex = constants10[0];
        step = new int[constants10[15]];
        step[constants10[0]] = constants10[13];
        step[constants10[3]] = constants10[190];
        step[constants10[13]] = constants10[72];
        frame[stepIndex] = step;
        stepIndex = constants10[3];
        step = new int[constants10[15]];
        step[constants10[0]] = constants10[43];
        step[constants10[3]] = constants10[61];
        step[constants10[13]] = constants10[37];
        frame[stepIndex] = step;
        stepIndex = constants10[13];
        step = new int[constants10[15]];
        step[constants10[0]] = constants10[49];
        step[constants10[3]] = constants10[321];
        step[constants10[13]] = constants10[22];
        frame[stepIndex] = step;
        frame[constants10[15]] = new int[constants10[15]];
        frames[frameIndex] = frame;

        frameIndex = constants10[325];
        frame = new int[constants10[4]][];
        stepIndex = constants10[0];
        step = new int[constants10[15]];
        step[constants10[0]] = constants10[13];
        step[constants10[3]] = constants10[190];
        step[constants10[13]] = constants10[6];
        frame[stepIndex] = step;
        stepIndex = constants10[3];
        step = new int[constants10[15]];
        step[constants10[0]] = constants10[43];
        step[constants10[3]] = constants10[61];
        step[constants10[13]] = constants10[37];
        frame[stepIndex] = step;
        stepIndex = constants10[13];
        step = new int[constants10[15]];
        step[constants10[0]] = constants10[8];
        step[constants10[3]] = constants10[191];
        step[constants10[13]] = constants10[60];
        frame[stepIndex] = step;
        frame[constants10[15]] = new int[constants10[15]];
        frames[frameIndex] = frame;

        frameIndex = constants10[19];
        frame = new int[constants10[4]][];
        stepIndex = constants10[0];
        step = new int[constants10[15]];
        step[constants10[0]] = constants10[13];
        step[constants10[3]] = constants10[190];
        step[constants10[13]] = constants10[72];
        frame[stepIndex] = step;
        stepIndex = constants10[3];
        step = new int[constants10[15]];
        step[constants10[0]] = constants10[43];
        step[constants10[3]] = constants10[61];
        step[constants10[13]] = constants10[37];
        frame[stepIndex] = step;
        stepIndex = constants10[13];
        step = new int[constants10[15]];
        step[constants10[0]] = constants10[36];
        step[constants10[3]] = constants10[197];
        step[constants10[13]] = constants10[51];
        frame[stepIndex] = step;
        frame[constants10[15]] = new int[constants10[15]];
        frames[frameIndex] = frame;

        frameTable = frames;
        defaultsApplied = constants10[3] != 0;
        byte[] pattern = new byte[constants10[41]];
        pattern[constants10[0]] = (byte) constants10[0];
        pattern[constants10[3]] = (byte) constants10[0];
        pattern[constants10[13]] = (byte) constants10[0];
        pattern[constants10[15]] = (byte) constants10[10];
        pattern[constants10[4]] = (byte) constants10[10];
        pattern[constants10[2]] = (byte) constants10[10];
        pattern[constants10[17]] = (byte) constants10[63];
        pattern[constants10[43]] = (byte) constants10[63];
        pattern[constants10[47]] = (byte) constants10[63];
        pattern[constants10[37]] = (byte) constants10[10];
        pattern[constants10[25]] = (byte) constants10[10];
        pattern[constants10[7]] = (byte) constants10[10];
        slotPattern = pattern;
        bootCode = (short) constants10[326];
        auxiliaryFlag = constants10[0] != 0;
        System.out.println(StringDecryptor.decode(""));
        try {
            // Stored settings record: option flags and values, three short tables and a list of entries
            ByteArrayInputStream input = new ByteArrayInputStream(RecordStorage.read(StringDecryptor.decode("")));
            DataInputStream data;
            bonus = (data = new DataInputStream(input)).readBoolean();
            maxLevel = data.readInt();
            enableNetwork = data.readBoolean();
            fireDelay = data.readInt();
            boss = data.readBoolean();
            enemyCount = data.readInt();
            autoAim = data.readBoolean();
            enableRetry = data.readBoolean();
            enableMusic = data.readBoolean();
            enableCompass = data.readBoolean();
            enableDebug = data.readBoolean();
            debugMode3 = data.readBoolean();
            scoreBonus = data.readInt();
            enableScreenShake = data.readBoolean();
            gameOverCount = data.readInt();
            fastMode = data.readBoolean();
            maxSlots = data.readInt();
            enableAnimations = data.readBoolean();
            enableLogging = data.readBoolean();
            aiMode = data.readInt();
            enableAltText = data.readBoolean();
            debugFlag = data.readBoolean();
            enableZoom = data.readBoolean();
            enablePopups = data.readBoolean();
            alwaysOn = data.readBoolean();
            debugOn = data.readBoolean();
            enableTooltips = data.readBoolean();
            enableBlur = data.readBoolean();
            enableShadows = data.readBoolean();
            enableHelp = data.readBoolean();
            debugMode = data.readBoolean();
            enableCaptions = data.readBoolean();
            debugMode2 = data.readBoolean();
            enableChat = data.readBoolean();
            enableAudioLoop = data.readBoolean();
            enableSubtitles = data.readBoolean();
            demoMode = data.readBoolean();
            enableRestart = data.readBoolean();
            enableOverlay = data.readBoolean();
            int firstTableSize = data.readInt();
            System.out.println(StringDecryptor.decode("").concat(String.valueOf(firstTableSize)));
            if (isLess(SaveData.firstValues.length, firstTableSize)) {
                SaveData.firstValues = new short[constants10[25] * (firstTableSize / constants10[25] + constants10[3])];
            }
            int firstIndex = constants10[0];
            while (isLess(firstIndex, firstTableSize)) {
                SaveData.firstValues[firstIndex] = data.readShort();
                firstIndex++;
                "".length();
                if (-" ".length() == " ".length()) {
                    return;
                }
            }
            SaveData.storedNumber = data.readInt();
            thirtyThirdOptionOn = data.readBoolean();
            thirtyFourthOptionOn = data.readBoolean();
            int secondTableSize = data.readInt();
            System.out.println(StringDecryptor.decode("").concat(String.valueOf(secondTableSize)));
            if (isLess(SaveData.secondValues.length, secondTableSize)) {
                SaveData.secondValues = new short[constants10[25] * (secondTableSize / constants10[25] + constants10[3])];
            }
            int secondIndex = constants10[0];
            while (isLess(secondIndex, secondTableSize)) {
                SaveData.secondValues[secondIndex] = data.readShort();
                secondIndex++;
                "".length();
                if ("  ".length() <= 0) {
                    return;
                }
            }
            int thirdTableSize = data.readInt();
            System.out.println(StringDecryptor.decode("").concat(String.valueOf(thirdTableSize)));
            if (isLess(SaveData.thirdValues.length, thirdTableSize)) {
                SaveData.thirdValues = new short[constants10[25] * (thirdTableSize / constants10[25] + constants10[3])];
            }
            int thirdIndex = constants10[0];
            while (isLess(thirdIndex, thirdTableSize)) {
                SaveData.thirdValues[thirdIndex] = data.readShort();
                thirdIndex++;
                "".length();
                if (-(0xa2 ^ 0xb0 ^ (0xa0 ^ 0xb6)) >= 0) {
                    return;
                }
            }
            thirtyFifthOptionOn = data.readBoolean();
            thirtySixthOptionOn = data.readBoolean();
            thirtySeventhOptionOn = data.readBoolean();
            int entryCount = data.readInt();
            int entryIndex = constants10[0];
            while (isLess(entryIndex, entryCount)) {
                SaveData.entryKeys.addElement(new Integer(data.readShort()));
                SaveData.entryValues.addElement(new Integer(data.readInt()));
                entryIndex++;
                "".length();
                if (null != null) {
                    return;
                }
            }
            thirtyEighthOptionOn = data.readBoolean();
            input.close();
            data.close();
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }


    public short defaultSprite;
    public boolean boosted;
    public boolean foundTarget;
    private boolean initialized;
    public int coins;
    public SyncVector entryList;
    private long markTime;
    public Polygon path;
    public Marker controller;
    public Unit aggressor;
    public Creature command;
    private long keyTime;

    // Walks to the target in steps, first along x and then along y, reporting each point.
    public static void moveTo(int targetX, int targetY) {
        int stepsX = TrigMath.abs(targetX - getInstance().posX) / constants[23];
        int stepsY = TrigMath.abs(targetY - getInstance().posY) / constants[25];
        int currentX = getInstance().posX;
        int currentY = getInstance().posY;
        if (isLess(stepsY, constants[15])) {
            currentY = targetY - constants[26];
            Network.current().place(getInstance().posX, currentY);
            stepsY = constants[15];
        }
        for (int step = constants[0]; isLess(step, stepsX); step++) {
            currentX += isGreater(targetX, getInstance().posX) ? constants[23] : constants[24];
            Network.current().place(currentX, currentY);
        }
        Network.current().place(targetX, currentY);
        for (int step = constants[0]; isLess(step, stepsY); step++) {
            currentY += isGreater(targetY, getInstance().posY) ? constants[25] : constants[44];
            Network.current().place(targetX, currentY);
        }
        Network.current().place(targetX, targetY);
        getInstance();
        System.currentTimeMillis();
        getInstance().posX = targetX;
        getInstance().lastX = targetX;
        getInstance().posY = targetY;
        getInstance().lastY = targetY;
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    public static EntryInfo findByKey(int key) {
        for (int j = constants[0]; isLess(j, getInstance().bullets.size()); j++) {
            EntryInfo entryInfo = (EntryInfo) getInstance().bullets.elementAt(j);
            if (isNotNull(entryInfo) && intEquals(entryInfo.kind, key)) {
                return entryInfo;
            }
        }

        return null;
    }

    public static SyncVector collectByType(int type) {
        TimedEntry[] tmp = getInstance().equipment;
        SyncVector list = new SyncVector();
        for (int i = constants[0]; isLess(i, tmp.length); i++) {
            TimedEntry entry = tmp[i];
            if (isNotNull(entry) && intEquals(entry.parent.number, type)) {
                list.addElement(entry);
            }
        }
        return list;
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    public static TimedEntry findEquipment(int type) {
        if (isNull(getInstance().equipment)) {
            Network.current().sendRequest(constants[4]);
            Timer.reset();
            System.out.println(StringDecryptor.decode("") + getInstance().equipment);
        }
        TimedEntry[] equipment = getInstance().equipment;
        for (int i = constants[0]; isLess(i, equipment.length); i++) {
            TimedEntry entry = equipment[i];
            if (isNotNull(entry) && intEquals(entry.parent.number, type)) {
                return entry;
            }
        }
        return null;
    }

    public final void reset() {
        armFrame = (short) constants[49];
        resetAnimation();
        updateLevel();
    }

    public final int[] buildIndexTable() {
        int[] table = null;
        int spriteType = constants[10];
        if (isNonZero(active ? 1 : 0)) {
            if (isNotNull(accessories[constants[41]])) {
                spriteType = accessories[constants[41]].parent.number;
            }
        } else {
            spriteType = defaultSprite;
        }
        if (intEquals(spriteType, constants[10])) {
            return null;
        }
        if (intEquals(spriteType, constants[92])) {
            if (isZero(boosted ? 1 : 0) && isZero(locked ? 1 : 0)) {
                int[] values = new int[constants[4]];
                values[constants[0]] = constants[93];
                values[constants[3]] = constants[94];
                values[constants[13]] = constants[95];
                values[constants[15]] = constants[94];
                table = values;
            } else {
                int[] values = new int[constants[4]];
                values[constants[0]] = constants[96];
                values[constants[3]] = constants[97];
                values[constants[13]] = constants[98];
                values[constants[15]] = constants[97];
                table = values;
            }
        } else if (intEquals(spriteType, constants[99])) {
            if (isZero(boosted ? 1 : 0) && isZero(locked ? 1 : 0)) {
                int[] values = new int[constants[4]];
                values[constants[0]] = constants[100];
                values[constants[3]] = constants[101];
                values[constants[13]] = constants[102];
                values[constants[15]] = constants[101];
                table = values;
            } else {
                int[] values = new int[constants[4]];
                values[constants[0]] = constants[103];
                values[constants[3]] = constants[104];
                values[constants[13]] = constants[105];
                values[constants[15]] = constants[104];
                table = values;
            }
        } else if (intEquals(spriteType, constants[106])) {
            if (isZero(boosted ? 1 : 0) && isZero(locked ? 1 : 0)) {
                int[] values = new int[constants[4]];
                values[constants[0]] = constants[107];
                values[constants[3]] = constants[108];
                values[constants[13]] = constants[109];
                values[constants[15]] = constants[108];
                table = values;
            } else {
                int[] values = new int[constants[4]];
                values[constants[0]] = constants[110];
                values[constants[3]] = constants[111];
                values[constants[13]] = constants[112];
                values[constants[15]] = constants[111];
                table = values;
            }
        }
        return table;
    }

    public final void restoreState() {
        hp = maxHp;
        mana = maxMana;
        resetMotion();
        actionIndex = anim = animTimer = constants[0];
        SpriteEffect.spawnOn(constants[22], this, constants[13]);
        World.getScreen().iconWidget = null;
    }

    private void clearReferences(int mode) {
        if (isZero(mode)) {
            release();
            aggressor = null;
            controller = null;
            return;
        }
        if (intEquals(mode, constants[3])) {
            command = null;
            aggressor = null;
            controller = null;
            return;
        }
        if (intEquals(mode, constants[13])) {
            command = null;
            release();
            controller = null;
            return;
        }
        if (intEquals(mode, constants[15])) {
            command = null;
            release();
            aggressor = null;
        }
    }

    private static boolean containsHandle(Unit unit) {
        for (int i = constants[0]; isLess(i, World.slotList.size()); i++) {
            Slot slot = (Slot) World.slotList.elementAt(i);
            if (intEquals(unit.frames, slot.index)) {
                return constants[3] != 0;
            }
        }
        return constants[0] != 0;
    }

    public static Unit getInstance() {
        if (isNull(instance)) {
            instance = new Unit();
            instance.active = constants[3] != 0;
            instance.initialized = constants[3] != 0;
            instance.keyTime = System.currentTimeMillis();
        }

        return instance;
    }

    public final void syncPending() {
        if (isPositive(compareLongs(System.currentTimeMillis() - lastShotMs, 500L))) {
            if (isNotNull(currentSegment) && isNotEqual(activePath.script.tickCount, constants[3])
                    && isNotNull(currentSegment)) {
                activePath = currentSegment;
                Network.current().focus(activePath.script.labels);
            }
            if (isNonZero(foundTarget ? 1 : 0)) {
                if (isNotNull(currentSegment)) {
                    activePath = currentSegment;
                    Network.current().focus(activePath.script.labels);
                }
            } else if (isNotEqual(World.mode, constants[3])) {
                currentSegment = activePath;
            }
            lastShotMs = System.currentTimeMillis();
        }
    }

    public final void readUpdate(DataMessage packet) {
        try {
            readFromStream(packet);
            getInstance().extraX = packet.input.readShort();
            getInstance().extraY = packet.input.readShort();
            TimedEntry tmp = accessories[packet.input.readUnsignedByte()];
            tmp.state = constants[15];
            if (intEquals(tmp.sortKey, constants[3])) {
                armFrame = (short) constants[49];
            } else if (intEquals(tmp.sortKey, constants[13])) {
                resetAnimation();
            } else if (intEquals(tmp.sortKey, constants[17])) {
                updateLevel();
            }

            accessories[tmp.sortKey] = null;
            tmp.sortKey = packet.input.readUnsignedByte();
            getInstance().bodyFrame = packet.input.readShort();
            slots[tmp.sortKey] = tmp;
            MenuScreen screen = World.getScreen();
            World.getScreen().iconWidget = null;
            screen.titleWidget = null;
            World.getScreen().refresh();
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println(StringDecryptor.decode(""));
        }
    }


    public static boolean tryMoveTo(int targetX, int targetY) {
        Unit unit = getInstance();
        if (intEquals(targetX, constants[10])) {
            targetX = unit.posX;
        }
        if (intEquals(targetY, constants[10])) {
            targetY = unit.posY;
        }
        if (intEquals(targetX, unit.posX) && intEquals(targetY, unit.posY)) {
            return constants[0] != 0;
        }
        int pathY;
        if (isNonZero(Config.isBlocked(targetX, targetY - constants[41], constants[53]) ? 1 : 0)) {
            pathY = Config.snapY(targetY) - constants[1];
        } else {
            pathY = targetY;
        }
        Network.current().place(unit.posX, pathY);
        int x = unit.posX;
        if (isGreater(targetX, unit.posX)) {
            while (isLess(x += 50, targetX)) {
                Network.current().place(x, Config.computeY(x, pathY));
            }
        } else {
            while (isGreater(x -= 50, targetX)) {
                Network.current().place(x, Config.computeY(x, pathY));
            }
        }
        Network.current().place(targetX, targetY);
        BaseTask.pause(5L);
        Network.current().place(targetX, targetY);
        System.currentTimeMillis();
        unit.posX = targetX;
        unit.lastX = targetX;
        unit.posY = targetY;
        unit.lastY = targetY;
        return constants[3] != 0;
    }

    private boolean isInsideRegion() {
        int size = Config.regions.size();
        for (int i = constants[0]; isLess(i, size); i = (byte) (i + constants[3])) {
            ShortRect rect = (ShortRect) Config.regions.elementAt(i);
            if (isAtLeast(posX, rect.left) && isAtMost(posX, rect.right) && isAtLeast(posY, rect.top)
                    && isAtMost(posY, rect.bottom)) {
                return constants[3] != 0;
            }
        }

        return constants[0] != 0;
    }

    private static void updateFlags(TimedEntry entry, int capacity) {
        int assigned = constants[0];
        VerseRef tmpSlot;
        if (isNotNull(entry) && isNotNull(entry.entries)) {
            for (int i = constants[0]; isLess(i, entry.entries.size()); i++) {
                tmpSlot = (VerseRef) entry.entries.elementAt(i);
                tmpSlot.style = (byte) constants[0];
                if (intEquals(tmpSlot.book.minValue, constants[13])) {
                    if (isLess(assigned, capacity)) {
                        tmpSlot.style = (byte) constants[3];
                        assigned++;
                    }
                } else if (intEquals(tmpSlot.book.minValue, constants[15]) && isAtLeast(entry.phase, constants[4])) {
                    tmpSlot.style = (byte) constants[3];
                } else if (intEquals(tmpSlot.book.minValue, constants[4]) && isAtLeast(entry.phase, constants[47])) {
                    tmpSlot.style = (byte) constants[3];
                } else if (intEquals(tmpSlot.book.minValue, constants[2]) && isAtLeast(entry.phase, constants[41])) {
                    tmpSlot.style = (byte) constants[3];
                } else if (intEquals(tmpSlot.book.minValue, constants[17]) && isAtLeast(entry.phase, constants[35])) {
                    tmpSlot.style = (byte) constants[3];
                } else if (intEquals(tmpSlot.book.minValue, constants[43]) && isAtLeast(entry.phase, constants[8])) {
                    tmpSlot.style = (byte) constants[3];
                }
            }
        }
    }

    private int mapKindToCode() {
        switch (kind) {
            case 0: {
                return constants[79];
            }
            case 4: {
                return constants[170];
            }
            case 6: {
                return constants[171];
            }
            case 8: {
                return constants[172];
            }
            case 9: {
                return constants[173];
            }
            case 17: {
                return constants[174];
            }
            case 19: {
                return constants[175];
            }
            case 21: {
                return constants[176];
            }
            case 30: {
                return constants[177];
            }
            case 33: {
                return constants[178];
            }
            case 35: {
                return constants[179];
            }
            case 37: {
                return constants[180];
            }
            case 39: {
                return constants[181];
            }
            case 43: {
                return constants[182];
            }
            case 95: {
                return constants[183];
            }
            case 142: {
                return constants[184];
            }
            case 155: {
                return constants[185];
            }
            case 157: {
                return constants[186];
            }
            default: {
                return constants[79];
            }
        }
    }

    private static int compareLongValues(long l1, long l2) {
        return l1 < l2 ? -1 : l1 == l2 ? 0 : 1;
    }

    public static void loadFromStream(DataMessage packet, boolean config) {
        try {
            for (int i = constants[0]; isLess(i, World.unitArray.length); i++) {
                World.unitArray[i] = null;
            }

            byte mode = packet.input.readByte();
            TimedEntry tmp = new TimedEntry();
            tmp.state = constants[15];
            tmp.sortKey = packet.input.readByte();
            tmp.parent = ItemTemplate.get(packet.input.readShort());
            tmp.dirty = packet.input.readBoolean();
            tmp.locked = packet.input.readBoolean();
            tmp.count = constants[3];
            if (isNonZero(config ? 1 : 0)) {
                getInstance().tickCount = packet.input.readInt();
            } else {
                getInstance().money = packet.input.readInt();
                try {
                    getInstance().tickCount = packet.input.readInt();
                } catch (Exception e2) {
                    // A missing value is ignored.
                }
            }
            World.unitArray[constants[0]] = tmp;
            World.activeUnit = World.unitTable[constants[309]];
            World.activeIndex = constants[0];
            MenuScreen screen = World.getScreen();
            World.getScreen().iconWidget = null;
            screen.titleWidget = null;
            World.getScreen().rebuild();
            GameScreen.clearSelection();
            if (intEquals(mode, constants[3])) {
                getInstance().slots[tmp.sortKey] = tmp;
                MessageQueue.show(StringTable.textPrefixA + " " + tmp.parent.title);
            } else {
                MessageQueue.enqueue(StringTable.textPrefixB + " "
                        + ItemTemplate.get((short) (tmp.parent.number + constants[3])).title + " "
                        + StringTable.textSuffix + " " + tmp.parent.title, constants[52], BitmapFont.fontHint);
                World.unitArray[constants[0]] = tmp;
            }
            Timer.start();
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println(StringDecryptor.decode(""));
        }
    }

    private static int compareLong(long a, long b) {
        return a < b ? -1 : (a == b ? 0 : 1);
    }

    private static boolean isAtMost(int a, int b) {
        return a <= b;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isLessOrEqual(int a, int b) {
        return a <= b;
    }

    private static boolean isNonZero11(int a) {
        return a != 0;
    }

    private static boolean isNotNull(Object a) {
        return a != null;
    }

    private static boolean isSet(int a) {
        return a != 0;
    }

    private static boolean isZero9(int a) {
        return a == 0;
    }

    public int bagId;
    public int baseline;
    public String displayName;
    public static boolean enableLoadScreen;
    public int extraX;
    public int extraY;
    public int fightMode;
    public static boolean flagT;
    public int health;
    public static boolean huntBoss;
    public static boolean huntElite;
    public static boolean huntNormal;
    public static int huntStyle;
    public int index;
    public int job;
    public int jumpCount;
    public int lastAttackerId;
    public int lastTargetId;
    public int maxHealth;
    public int money;
    public int moveMode;
    public Unit moveTarget;
    public int preferredX;
    public int preferredY;
    public static boolean questHunt;
    public int remaining;
    public int required;
    public Object sound;
    public int stage;
    public int tickCount;
    public int total;
    public int unitId;

    public void announce(int arg0, int arg1) {
    }

    public boolean canShowAura() {
        return false;
    }

    public boolean canShowTrail() {
        return false;
    }

    public static boolean canTarget(Unit arg0) {
        return false;
    }

    public void cast(int arg0, int arg1) {
    }

    public static int countItems(int arg0) {
        return countTiles(arg0);
    }

    public static EntryInfo findEntry(int arg0) {
        return findByKey(arg0);
    }

    public static TimedEntry findInventoryItem(int id) {
        return findItem(id);
    }

    public static TimedEntry findStack(short arg0, int arg1) {
        return findItem(arg0, arg1);
    }

    public static TimedEntry findStoredItem(int id) {
        TimedEntry[] items = getInstance().storage;
        for (int index = constants10[0]; isNotNull(items) && isLess(index, items.length); index++) {
            TimedEntry item;
            if (isNotNull(item = items[index]) && isEqual(item.type.number, id)) {
                return item;
            }
        }
        return null;
    }

    public static int findTileIndex(int arg0) {
        return findItemSlot(arg0);
    }

    public void finishUpdate() {
    }

    public static int freeInventorySlots() {
        return countTiles();
    }

    public static int freeSlots() {
        return countTiles();
    }

    // The storage's free places, as countTiles counts the bag's.
    public static int freeStorageSlots() {
        TimedEntry[] places = getInstance().storage;
        int free = 0;
        for (int i = 0; places != null && i < places.length; i++) {
            if (places[i] == null) {
                free++;
            }
        }
        return free;
    }

    public int[] getActiveFrames() {
        return null;
    }

    public static int getCount(short arg0) {
        return countTiles(arg0);
    }

    public int getGlowLevel() {
        return 0;
    }

    public int getHealthColor() {
        return 0;
    }

    public int getSpeed() {
        return 0;
    }

    public int getWalkSpeed() {
        return 0;
    }

    public static boolean hasItem(int arg0) {
        return containsTile(arg0);
    }

    public void hit(int arg0, int arg1, boolean arg2, int arg3) {
        showDamage(arg0, arg1, arg2, arg3);
    }

    // constants and constants10 are the one pool of 327 numbers, which Creature fills.
    public static void initConstants() {
        constants = constants10 = Creature.constants47;
    }

    private static boolean isGreaterOrEqual(int a, int b) {
        return a >= b;
    }

    public boolean isOutOfBounds() {
        return false;
    }

    public static boolean isProtected(Unit arg0) {
        return false;
    }

    public static boolean isSafeZone() {
        return TileMap.safeZone;
    }

    public boolean isValidTarget(Unit arg0) {
        return false;
    }

    public static int materialCount() {
        return 0;
    }

    public static int materials() {
        return 0;
    }

    public void onLanded() {
    }

    public void playAnimation(int arg0) {
    }

    public void resetMotion() {
    }

    public void setAnimation(int arg0) {
    }

    public void showStatus(int arg0, int arg1) {
    }

    public void snapToWaypoint() {
    }

    public void updateAttacking() {
    }

    public void updateCasting() {
    }

    public void updateTarget() {
    }

    // Uses the first potion of the kind given (16 health, 17 mana) found in the bag; a health
    // potion only up to the player's level.
    public void usePotion(int arg0) {
        for (int slot = 0; inventory != null && slot < inventory.length; slot++) {
            TimedEntry item = inventory[slot];
            if (item != null && item.parent.category == arg0
                    && (arg0 != constants[8] || item.parent.tier <= level)) {
                Network.getInstance().useItem(slot);
                return;
            }
        }
    }

    public void drawBody(ScaledGraphics arg0, int arg1, int arg2) {
    }

    public int drawFrame(ScaledGraphics arg0, int arg1, int arg2) {
        return 0;
    }

    public void drawIcon(ScaledGraphics arg0, int arg1, int arg2) {
    }

    public void drawSelection(ScaledGraphics arg0, int arg1, int arg2) {
    }

    public void drawShadow(ScaledGraphics arg0, int arg1, int arg2) {
    }

    public void setLayer(TimedEntry arg0, int arg1) {
    }

    public int[] buildTable() {
        return null;
    }

    public int[] createIndices() {
        return null;
    }

    public int getPriorityLevel() {
        return 0;
    }

    public Frame[] getSegments() {
        return null;
    }

    public void handleBlockedCell() {
    }

    public boolean isTargetable() {
        return false;
    }

    public void reset2() {
    }

    public void reset3() {
    }

    public int resolveCode() {
        return 0;
    }

    public int selectIndex() {
        return 0;
    }

    public void placeUnit(Unit arg0, int arg1) {
    }

    public static void clears() {
    }
}
