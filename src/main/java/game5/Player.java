package game5;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

public class Player extends EventDispatcher {
    public int level;
    private int comboCount;
    public int classId;
    public int gold;
    public int mp;
    private int attackCooldown;
    public byte gender;
    public int exp;
    public ObjectVector skills;
    public boolean moving;
    public long lastAttackTime;
    public short strength;
    public int maxMp;
    public static boolean hideEffects;
    public int direction;
    public static boolean hidePets;
    public byte vipLevel;
    public Zone previousZone;
    public static boolean pickupMaterials;
    private boolean attacking;
    public int defense;
    public long totalExperience;
    public static boolean hideWings;
    public short agility;
    public short intelligence;
    public long lastMoveTime;
    private boolean casting;
    public short vitality;
    public short freePoints;
    public boolean visible;
    public boolean sitting;
    public boolean onMount;
    public boolean trading;
    public StallInfo stall;
    private int targetX;
    public static boolean autoAcceptQuests;
    private int targetY;
    private int moveSteps;
    private static boolean initialized;
    public boolean selected;
    public Animation bodyAnimation;
    public Effect currentEffect;
    public boolean pkMode;
    public int attack;
    private boolean chargeReady;
    private int[] pathNodes;
    public static boolean refuseTrade;
    public int state;
    public ObjectVector buffs;
    public int speed;
    private int frameIndex;
    public int hp;
    public static boolean autoReturnEnabled;
    private int frameDelay;
    public int reputation;
    public static int autoReturnBagFree;
    public int critRate;
    private int frameCount;
    public short hitRate;
    public short dodgeRate;
    private long lastRegenTime;
    public Skill currentSkill;
    private int skillCooldown;
    public static int playerCount;
    public static boolean hideMounts;
    public String guildName;
    private int hurtTimer;
    public static Options options;
    public static int serverTime;
    public static int autoHpPercent;
    public short luck;
    public int pkPoints;
    public static boolean lowQuality;
    public static int autoPetHpPercent;
    public Party party;
    public static boolean huntRangeLimited;
    public static boolean soundEnabled;
    public int mapId;
    public InventoryItem[] inventory;
    public static boolean pickupEquipment;
    public int diamonds;
    public static boolean musicEnabled;
    public int posX;
    public static boolean showDamage;
    public ObjectVector quests;
    public int posY;
    public static boolean hideOtherPlayers;
    public int magicAttack;
    public static boolean vibration;
    private int animationTick;
    public int honor;
    public InventoryItem[] warehouse;
    public ObjectVector friends;
    public short spirit;
    private int blinkTimer = Player.constants[0];
    private int knockbackX;
    public int magicDefense;
    private int knockbackY;
    private int walkFrame;
    public ObjectVector enemies;
    public boolean autoMoving;
    public Equipment[] equipment;
    public int duelTargetId;
    public static boolean autoDecompose;
    public int bagCapacity;
    private int damageDisplay;
    public int titleId;
    public short critDamage;
    private int damageOffsetY;
    private long lastHitTime;
    public short endurance;
    public int guildId;
    public short resistance;
    public static boolean pickupOthers;
    private int deathFrame;
    public Clan clan;
    public int hpRegen;
    private int effectFrame;
    private int stateTimer = Player.constants[0];
    private static int[] constants;
    private int effectDelay;
    public int mpRegen;
    public boolean isProtected;
    public long loginTime;
    public short wisdom;
    private long lastSyncTime;
    private int shakeTimer;
    public int teamId;
    public int skinId;
    public static boolean muteSound;
    public int maxHp;
    public Equipment weapon;
    public int hairStyle;
    public static int autoMpPercent;
    public static boolean muteMusic;
    private long lastChatTime;
    public short[] attributes;
    public static boolean autoSell;
    private ObjectVector pendingDamage;
    public InventoryItem[] shopItems;
    public static int autoSkillInterval;
    public byte faction;
    public Mount mount;
    private static short tickCounter;
    private int shieldTimer;
    public int challengeTargetId;
    public static boolean ignorePlayers;
    public int killCount;
    private int pathIndex;
    public static boolean pickupQuestItems;
    public boolean autoFight;
    public int rankPoints;
    public static boolean autoRepair;
    public static boolean autoReviveEnabled;
    private int dashSpeed;
    private int idleTimer;
    public int vipPoints;
    public InventoryItem[] tradeItems;
    public int weaponType;
    private Animation weaponAnimation;
    public int headId;
    public int bodyId;
    public int legsId;
    public static boolean autoBuff;
    public static int serverId;
    private int flashTimer;
    public static byte[] cachedData;
    private int hitFrame;
    public short charm;
    public int deathCount;
    private int emoteTimer;
    public short potential;
    public Player master;
    public static boolean refuseDuel;
    private static Player selectedPlayer;
    public boolean dirty;
    private int walkCounter;
    private int jumpHeight;
    public int id;
    public Pet pet;
    public boolean frozen;
    public int wingId;
    public int honorRank;
    public int attackRange;
    private boolean soundPlayed;
    public int marriedId;
    private int moveDeltaX;
    public Player[] summons;
    public static boolean ignoreBosses;
    public static boolean fightBack;
    private int moveDeltaY;
    public static int pickupMinLevel;
    private Animation effectAnimation;
    public static boolean selectionLocked;
    public static boolean avoidPk;
    public Equipment armor;
    private boolean flipped;
    public int energy;
    public static boolean autoPetHpEnabled;
    public short dexterity;
    private Animation hurtAnimation;
    public int destX;
    public int[] skillLevels;
    private int fadeAlpha;
    public static boolean refuseGuild;
    public int destY;
    private int hitCount;
    public long stateStartTime;
    public long expireTime;
    public static boolean autoMpEnabled;
    public int maxEnergy;
    public short constitution;
    public static boolean autoHpEnabled;
    public ObjectVector chatMessages;
    public int defenseBonus;
    public static boolean refuseParty;
    public int attackBonus;
    public String name;
    public int iconId;
    public boolean online;
    public static boolean pickupGold;
    public int bankGold;
    public Player target;
    public static boolean debugMode;
    public int reviveCount;
    public static int huntRange;
    public Player attacker;
    public static boolean refuseFriend;
    private int auraFrame;
    private Animation auraAnimation;
    public int bonusPoints;
    public Zone zone;
    public static boolean autoSkillEnabled;
    public int countdown;
    public static boolean selectionPending;
    public static boolean hideNames;
    private byte actionType;
    public static boolean pickupPotions;
    public int karma;
    public boolean isNpc;
    public Buff[] activeBuffs;
    public int loyalty;
    public byte rankType;
    public Title title;
    private int autoTimer;
    public int coupons;
    private long lastPingTime;
    private int bounceOffset;
    public static int[][][] frameData;

    static {
        Static.regClass(7);
        cinitclone();
    }

    public static InventoryItem findItem(int itemId, int quantity) {
        InventoryItem[] inventory = getLocalPlayer().inventory;
        int index = constants[0];
        while (isLess(index, inventory.length)) {
            InventoryItem item;
            if (isNotNull(item = inventory[index]) && isEqual(item.template.id, itemId) && isEqual(item.quantity, quantity)) {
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

    // Whether the player's position lies inside the visible view area.
    public final boolean isOnScreen() {
        if (isAtLeast(posX, GameView.viewX) && isBelow(posX, GameView.viewX + GameView.viewWidth) && isAtLeast(posY, GameView.viewY)
                && isBelow(posY, GameView.viewY + GameView.viewHeight + constants[27])) {
            return constants[3] != 0;
        }
        return constants[0] != 0;
    }

    public static boolean isAttackable(Player other) {
        if (isNotNull(other) && isTrue(other.isProtected ? 1 : 0)) {
            return constants[0] != 0;
        }
        if (isNotNull(other) && isNotNull(getLocalPlayer().zone) && isNotEqual(getLocalPlayer().zone.info.type, constants[13])
                && isNotEqual(getLocalPlayer().zone.info.type, constants[15]) && (!isEqual(getLocalPlayer().zone.info.type, constants[4])
                || !isNotEqual(other.state, constants[35]) || isEqual(other.state, constants[2]))) {
            if ((isEqual(getLocalPlayer().faction, constants[4]) && !isNotEqual(other.faction, constants[2])
                    || isEqual(getLocalPlayer().faction, constants[2]) && isEqual(other.faction, constants[4]))
                    && isFalse(canEngage(other) ? 1 : 0) && !isTrue(isPeaceMode() ? 1 : 0)
                    || isEqual(other.faction, constants[15]) && isFalse(canEngage(other) ? 1 : 0) && !isTrue(isPeaceMode() ? 1 : 0)
                    || isEqual(getLocalPlayer().faction, constants[15]) && isFalse(canEngage(other) ? 1 : 0)
                    && !isTrue(isPeaceMode() ? 1 : 0) || isEqual(getLocalPlayer().faction, constants[3])
                    && isEqual(other.faction, constants[3]) && isFalse(canEngage(other) ? 1 : 0) && !isTrue(isPeaceMode() ? 1 : 0)
                    || isNonZero(getLocalPlayer().duelTargetId) && !isNotEqual(getLocalPlayer().duelTargetId, other.id)
                    || isNonZero(getLocalPlayer().challengeTargetId) && isEqual(getLocalPlayer().challengeTargetId, other.id) && !isTrue(isPeaceMode() ? 1 : 0)
                    || isNonZero(other.challengeTargetId) && isEqual(other.challengeTargetId, getLocalPlayer().id) && isFalse(isPeaceMode() ? 1 : 0)) {
                if (isNotEqual(other.state, constants[35]) && isNotEqual(other.state, constants[2])) {
                    return constants[3] != 0;
                }
                return constants[0] != 0;
            }
            return constants[0] != 0;
        }
        return constants[0] != 0;
    }

    // Draws the health bar: background, filled part scaled by hp / maxHp, then the outline.
    public final void drawHpBar(GameGraphics g, int x, int y) {
        int barWidth = hp * constants[79] / maxHp;
        if (isNotEqual(state, constants[2]) && isNotEqual(state, constants[35]) && isLess(barWidth, constants[13])) {
            barWidth = constants[13];
            "".length();
            if (((1 ^ 0x38) & ~(0x5f ^ 0x66)) == "  ".length()) {
                return;
            }
        } else if (!isNotEqual(state, constants[2]) || isEqual(state, constants[35])) {
            barWidth = constants[0];
        }
        if (isGreater(barWidth, constants[79])) {
            barWidth = constants[0];
        }
        g.setColor(constants[80]);
        g.fillRect(x, y, constants[79], constants[4]);
        g.setColor(getHpBarColor());
        g.fillRect(x, y, barWidth, constants[4]);
        g.setColor(constants[0]);
        g.drawRect(x, y, constants[79], constants[4]);
    }

    public static int indexOfPlayer(int playerId) {
        int index = constants[0];
        while (isLess(index, GameView.players.size())) {
            if (isEqual(((Player) GameView.players.elementAt(index)).id, playerId)) {
                return index;
            }
            index++;
            "".length();
            if (null != null) {
                return (0x47 ^ 0x2b ^ (0x19 ^ 0x35)) & (230 + 80 - 216 + 138 ^ 158 + 79 - 194 + 125 ^ -" ".length());
            }
        }
        return constants[10];
    }

    private static int compareLongs(long l, long l1) {
        return l < l1 ? -1 : l == l1 ? 0 : 1;
    }

    // Merges equal stackable items into one stack, then moves the remaining items to the front slots.
    public final void mergeInventory() {
        try {
            ObjectVector stackables = new ObjectVector();
            int index = constants[0];
            while (isLess(index, this.inventory.length)) {
                InventoryItem item;
                if (isNotNull(item = this.inventory[index]) && isTrue(item.template.stackable ? 1 : 0)
                        && isFalse(item.locked ? 1 : 0)) {
                    stackables.addElement(item);
                }
                index++;
                "".length();
                if (null != null) {
                    return;
                }
            }
            index = constants[0];
            while (isLess(index, stackables.size())) {
                InventoryItem item;
                if (isNotNull(item = (InventoryItem) stackables.elementAt(index))) {
                    int other = index + constants[3];
                    while (isLess(other, stackables.size())) {
                        InventoryItem otherItem;
                        if (isNotNull(otherItem = (InventoryItem) stackables.elementAt(other)) && isTrue(item.template.equals(otherItem.template) ? 1 : 0)
                                && isEqual(item.bound ? 1 : 0, otherItem.bound ? 1 : 0)) {
                            item.quantity += otherItem.quantity;
                            this.inventory[otherItem.slot] = null;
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
            index = constants[0];
            while (isLess(index, this.inventory.length)) {
                nextSlot: {
                    if (isNotNull(this.inventory[index])) {
                        int freeSlot = constants[0];
                        do {
                            if (!isBelow(freeSlot, index)) {
                                break nextSlot;
                            }
                            if (isNull(this.inventory[freeSlot])) {
                                InventoryItem[] items;
                                (items = this.inventory)[freeSlot] = items[index];
                                this.inventory[freeSlot].slot = freeSlot;
                                this.inventory[index] = null;
                                "".length();
                                if (null != null) {
                                    return;
                                }
                                break nextSlot;
                            }
                            freeSlot++;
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
            System.out.println(TextDecoder.decode(""));
            return;
        }
    }

    private void resetState() {
        stateTimer = constants[0];
        state = constants[3];
        stateStartTime = System.currentTimeMillis();
    }

    // Draws one of four icon frames, picked and offset by the current frame counter.
    public final void drawStatusIcon(GameGraphics g, int x, int y) {
        int[] frames;
        if (isNotNull(frames = getStatusIconFrames())) {
            int phase;
            if (isGreater(phase = GameLoop.frameCount % constants[42], constants[37])) {
                ImageDrawer.drawImage(g, frames[constants[0]], x, y, constants[0], constants[72]);
                return;
            }
            if (isGreater(phase, constants[17])) {
                ImageDrawer.drawImage(g, frames[constants[3]], x, y + constants[13], constants[0], constants[72]);
                return;
            }
            if (isGreater(phase, constants[15])) {
                ImageDrawer.drawImage(g, frames[constants[13]], x - constants[13], y + constants[3], constants[0], constants[72]);
                return;
            }
            ImageDrawer.drawImage(g, frames[constants[15]], x - constants[13], y, constants[0], constants[72]);
        }
    }

    public static void resetSelection() {
        selectionLocked = constants[0] != 0;
        selectionPending = constants[0] != 0;
        selectedPlayer = null;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    // Serializes the settings and the automation lists and stores them.
    public static void saveSettings() {
        System.out.println(TextDecoder.decode(""));
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(stream);
        try {
            out.writeBoolean(autoHpEnabled);
            out.writeInt(autoHpPercent);
            out.writeBoolean(autoMpEnabled);
            out.writeInt(autoMpPercent);
            out.writeBoolean(autoPetHpEnabled);
            out.writeInt(autoPetHpPercent);
            out.writeBoolean(pickupEquipment);
            out.writeBoolean(pickupPotions);
            out.writeBoolean(pickupMaterials);
            out.writeBoolean(pickupGold);
            out.writeBoolean(pickupQuestItems);
            out.writeBoolean(pickupOthers);
            out.writeInt(pickupMinLevel);
            out.writeBoolean(autoSkillEnabled);
            out.writeInt(autoSkillInterval);
            out.writeBoolean(autoReturnEnabled);
            out.writeInt(autoReturnBagFree);
            out.writeBoolean(autoReviveEnabled);
            out.writeBoolean(huntRangeLimited);
            out.writeInt(huntRange);
            out.writeBoolean(ignoreBosses);
            out.writeBoolean(ignorePlayers);
            out.writeBoolean(avoidPk);
            out.writeBoolean(fightBack);
            out.writeBoolean(autoBuff);
            out.writeBoolean(autoRepair);
            out.writeBoolean(autoSell);
            out.writeBoolean(autoDecompose);
            out.writeBoolean(hideOtherPlayers);
            out.writeBoolean(hidePets);
            out.writeBoolean(hideEffects);
            out.writeBoolean(hideNames);
            out.writeBoolean(hideWings);
            out.writeBoolean(hideMounts);
            out.writeBoolean(muteSound);
            out.writeBoolean(muteMusic);
            out.writeBoolean(refuseTrade);
            out.writeBoolean(refuseParty);
            out.writeBoolean(refuseDuel);
            int skillCount = constants[0];
            int i = constants[0];
            while (isLess(i, AutoConfig.skillSlots.length)) {
                if (isNonZero(AutoConfig.skillSlots[i])) {
                    skillCount++;
                }
                i++;
                "".length();
                if (((0x76 ^ 0x7f) & ~(0x9e ^ 0x97)) >= "   ".length()) {
                    return;
                }
            }
            System.out.println(TextDecoder.decode("").concat(String.valueOf(skillCount)));
            out.writeInt(skillCount);
            int j = constants[0];
            while (isLess(j, AutoConfig.skillSlots.length)) {
                if (isNonZero(AutoConfig.skillSlots[j])) {
                    out.writeShort(AutoConfig.skillSlots[j]);
                }
                j++;
                "".length();
                if (null != null) {
                    return;
                }
            }
            out.writeInt(AutoConfig.targetMode);
            out.writeBoolean(refuseFriend);
            out.writeBoolean(refuseGuild);
            int sellCount = constants[0];
            int k = constants[0];
            while (isLess(k, AutoConfig.sellItemIds.length)) {
                if (isNonZero(AutoConfig.sellItemIds[k])) {
                    sellCount++;
                }
                k++;
                "".length();
                if (-" ".length() >= 0) {
                    return;
                }
            }
            System.out.println(TextDecoder.decode("").concat(String.valueOf(sellCount)));
            out.writeInt(sellCount);
            int m = constants[0];
            while (isLess(m, AutoConfig.sellItemIds.length)) {
                if (isNonZero(AutoConfig.sellItemIds[m])) {
                    out.writeShort(AutoConfig.sellItemIds[m]);
                }
                m++;
                "".length();
                if (((0xd7 ^ 0xa6 ^ (0 ^ 0x24)) & (135 + 19 - 119 + 110 ^ 60 + 51 - -78 + 7 ^ -" ".length())) < 0) {
                    return;
                }
            }
            int keepCount = constants[0];
            int n = constants[0];
            while (isLess(n, AutoConfig.keepItemIds.length)) {
                if (isNonZero(AutoConfig.keepItemIds[n])) {
                    keepCount++;
                }
                n++;
                "".length();
                if ("   ".length() <= ((0x56 ^ 0x7a) & ~(0x9b ^ 0xb7))) {
                    return;
                }
            }
            System.out.println(TextDecoder.decode("").concat(String.valueOf(keepCount)));
            out.writeInt(keepCount);
            int p = constants[0];
            while (isLess(p, AutoConfig.keepItemIds.length)) {
                if (isNonZero(AutoConfig.keepItemIds[p])) {
                    out.writeShort(AutoConfig.keepItemIds[p]);
                }
                p++;
                "".length();
                if (" ".length() < -" ".length()) {
                    return;
                }
            }
            out.writeBoolean(lowQuality);
            out.writeBoolean(showDamage);
            out.writeBoolean(vibration);
            out.writeInt(AutoConfig.shortcutKeys.size());
            int q = constants[0];
            while (isLess(q, AutoConfig.shortcutKeys.size())) {
                out.writeShort((Integer) AutoConfig.shortcutKeys.elementAt(q));
                out.writeInt((Integer) AutoConfig.shortcutValues.elementAt(q));
                q++;
                "".length();
                if (-"   ".length() >= 0) {
                    return;
                }
            }
            out.writeBoolean(autoAcceptQuests);
            out.flush();
            stream.flush();
            Storage.save(TextDecoder.decode(""), stream.toByteArray());
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }
}
