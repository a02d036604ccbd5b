package game5;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

public class Player extends EventDispatcher {
    public int level;
    private int comboCount;
    public int classId;
    public int gold;
    public int mp;
    private int attackCooldown;
    public byte gender;
    public int exp;
    public SyncVector skills;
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
    public VertexList bodyAnimation;
    public Effect currentEffect;
    public boolean pkMode;
    public int attack;
    private boolean chargeReady;
    private int[] pathNodes;
    public static boolean refuseTrade;
    public int state;
    public SyncVector buffs;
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
    public TimedEffect currentSkill;
    private int skillCooldown;
    public static int playerCount;
    public static boolean hideMounts;
    public String guildName;
    private int hurtTimer;
    public static Options options;
    public static int serverTime;
    public short luck;
    public int pkPoints;
    public static boolean lowQuality;
    public static int autoPetHpPercent;
    public Party party;
    public static boolean huntRangeLimited;
    public static boolean soundEnabled;
    public int mapId;
    public Message2[] inventory;
    public static boolean pickupEquipment;
    public int diamonds;
    public static boolean musicEnabled;
    public int posX;
    public static boolean showDamage;
    public SyncVector quests;
    public int posY;
    public static boolean hideOtherPlayers;
    public int magicAttack;
    public static boolean vibration;
    private int animationTick;
    public int honor;
    public Message2[] warehouse;
    public SyncVector friends;
    public short spirit;
    private int blinkTimer = Player.constants[0];
    private int knockbackX;
    public int magicDefense;
    private int knockbackY;
    private int walkFrame;
    public SyncVector enemies;
    public boolean autoMoving;
    public Message2[] equipment;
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
    public Message2 weapon;
    public int hairStyle;
    public static boolean muteMusic;
    private long lastChatTime;
    public short[] attributes;
    public static boolean autoSell;
    private SyncVector pendingDamage;
    public Message2[] shopItems;
    public static int autoSkillInterval;
    public byte faction;
    public Mount mount;
    private static int tickCounter;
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
    public Message2[] tradeItems;
    public int weaponType;
    private VertexList weaponAnimation;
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
    private VertexList effectAnimation;
    public static boolean selectionLocked;
    public static boolean avoidPk;
    public Message2 armor;
    private boolean flipped;
    public int energy;
    public static boolean autoPetHpEnabled;
    public short dexterity;
    private VertexList hurtAnimation;
    public int destX;
    public int[] skillLevels;
    private int fadeAlpha;
    public static boolean refuseGuild;
    public int destY;
    private int hitCount;
    public long stateStartTime;
    public long expireTime;
    public int maxEnergy;
    public short constitution;
    public SyncVector chatMessages;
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
    private VertexList auraAnimation;
    public int bonusPoints;
    public Zone zone;
    public static boolean autoSkillEnabled;
    public int countdown;
    public static boolean selectionPending;
    public static boolean hideNames;
    public byte actionType;
    public static boolean pickupPotions;
    public int karma;
    public boolean isNpc;
    public Buff[] activeBuffs;
    public int loyalty;
    public byte rankType;
    public String title;
    private int autoTimer;
    public int coupons;
    private long lastPingTime;
    private int bounceOffset;
    public static int[][][] frameData;

    static {
        Static.regClass(7);
        cinitclone();
    }

    public static Message2 findItem(int itemId, int quantity) {
        Message2[] inventory = getInstance().inventory;
        int index = constants[0];
        while (isLess(index, inventory.length)) {
            Message2 item;
            if (isNotNull(item = inventory[index]) && isEqual(item.owner.typeId, itemId) && isEqual(item.flags, quantity)) {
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
        if (isAtLeast(posX, GameWorld.cameraX) && isBelow(posX, GameWorld.cameraX + GameWorld.viewWidth) && isAtLeast(posY, GameWorld.cameraY)
                && isBelow(posY, GameWorld.cameraY + GameWorld.viewHeight + constants[27])) {
            return constants[3] != 0;
        }
        return constants[0] != 0;
    }

    public static boolean isAttackable(Player other) {
        if (isNotNull(other) && isTrue(other.isProtected ? 1 : 0)) {
            return constants[0] != 0;
        }
        if (isNotNull(other) && isNotNull(getInstance().zone) && isNotEqual(getInstance().zone.info.type, constants[13])
                && isNotEqual(getInstance().zone.info.type, constants[15]) && (!isEqual(getInstance().zone.info.type, constants[4])
                || !isNotEqual(other.state, constants[35]) || isEqual(other.state, constants[2]))) {
            if ((isEqual(getInstance().faction, constants[4]) && !isNotEqual(other.faction, constants[2])
                    || isEqual(getInstance().faction, constants[2]) && isEqual(other.faction, constants[4]))
                    && isFalse(canEngage(other) ? 1 : 0) && !isTrue(isPeaceMode() ? 1 : 0)
                    || isEqual(other.faction, constants[15]) && isFalse(canEngage(other) ? 1 : 0) && !isTrue(isPeaceMode() ? 1 : 0)
                    || isEqual(getInstance().faction, constants[15]) && isFalse(canEngage(other) ? 1 : 0)
                    && !isTrue(isPeaceMode() ? 1 : 0) || isEqual(getInstance().faction, constants[3])
                    && isEqual(other.faction, constants[3]) && isFalse(canEngage(other) ? 1 : 0) && !isTrue(isPeaceMode() ? 1 : 0)
                    || isNonZero(getInstance().duelTargetId) && !isNotEqual(getInstance().duelTargetId, other.id)
                    || isNonZero(getInstance().challengeTargetId) && isEqual(getInstance().challengeTargetId, other.id) && !isTrue(isPeaceMode() ? 1 : 0)
                    || isNonZero(other.challengeTargetId) && isEqual(other.challengeTargetId, getInstance().id) && isFalse(isPeaceMode() ? 1 : 0)) {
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
    public final void drawHpBar(ScaledGraphics g, int x, int y) {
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
            SyncVector stackables = new SyncVector();
            int index = constants[0];
            while (isLess(index, this.inventory.length)) {
                Message2 item;
                if (isNotNull(item = this.inventory[index]) && isTrue(item.owner.flying ? 1 : 0)
                        && isFalse(item.unread ? 1 : 0)) {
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
                Message2 item;
                if (isNotNull(item = (Message2) stackables.elementAt(index))) {
                    int other = index + constants[3];
                    while (isLess(other, stackables.size())) {
                        Message2 otherItem;
                        if (isNotNull(otherItem = (Message2) stackables.elementAt(other)) && isTrue(item.owner.equals(otherItem.owner) ? 1 : 0)
                                && isEqual(item.pinned ? 1 : 0, otherItem.pinned ? 1 : 0)) {
                            item.flags += otherItem.flags;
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
                                Message2[] items;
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
            System.out.println(StringDecoder.decode(""));
            return;
        }
    }

    private void resetState() {
        stateTimer = constants[0];
        state = constants[3];
        stateStartTime = System.currentTimeMillis();
    }

    // Draws one of four icon frames, picked and offset by the current frame counter.
    public final void drawStatusIcon(ScaledGraphics g, int x, int y) {
        int[] frames;
        if (isNotNull(frames = getStatusIconFrames())) {
            int phase;
            if (isGreater(phase = GameLoop.frameCount % constants[42], constants[37])) {
                SpriteSheet.drawFrame(g, frames[constants[0]], x, y, constants[0], constants[72]);
                return;
            }
            if (isGreater(phase, constants[17])) {
                SpriteSheet.drawFrame(g, frames[constants[3]], x, y + constants[13], constants[0], constants[72]);
                return;
            }
            if (isGreater(phase, constants[15])) {
                SpriteSheet.drawFrame(g, frames[constants[13]], x - constants[13], y + constants[3], constants[0], constants[72]);
                return;
            }
            SpriteSheet.drawFrame(g, frames[constants[15]], x - constants[13], y, constants[0], constants[72]);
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
        System.out.println(StringDecoder.decode(""));
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(stream);
        try {
            out.writeBoolean(confirmPending);
            out.writeInt(tileCount);
            out.writeBoolean(minimapOn);
            out.writeInt(levelCount);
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
            System.out.println(StringDecoder.decode("").concat(String.valueOf(skillCount)));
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
            System.out.println(StringDecoder.decode("").concat(String.valueOf(sellCount)));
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
            System.out.println(StringDecoder.decode("").concat(String.valueOf(keepCount)));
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
            SaveData.writeRecord(StringDecoder.decode(""), stream.toByteArray());
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }
      public int velocityX;
      public byte kind;
      public SyncVector animator;
      public long startTime;
      public short gridLevel;
      public TimedEffect animator2;
      public long lastTick;
      public long deadline;
      public static boolean active;
      public boolean chasing;
      public Creature goal;
      public boolean active2;
      public int flags;
      public short cooldown3;
      public short gridSize;
      public static boolean debugMode2;
      public SyncVector bounds;
      public boolean active3;
      public short deathDelay;
      public EntryTable stats;
      private static int[] constants112;
      public int rotation;
      public int depth;
      private static Player instance;
      public boolean disabled;
      public short armAnim;

      /**
       * Gives one result on any listed screen and the other elsewhere.
       */
      private static boolean canObtainLargerEquipment() {
         if (isNotEqual(GameState.screenId, constants112[3])
               && isNotEqual(GameState.screenId, constants112[67])
               && isNotEqual(GameState.screenId, constants112[40])
               && isNotEqual(GameState.screenId, constants112[25])
               && isNotEqual(GameState.screenId, constants112[36])
               && isNotEqual(GameState.screenId, constants112[5])
               && isNotEqual(GameState.screenId, constants112[6])
               && isNotEqual(GameState.screenId, constants112[65])
               && isNotEqual(GameState.screenId, constants112[315])
               && !isEqual(GameState.screenId, constants112[136])) {
            return constants112[0] != 0;
         }
         return constants112[3] != 0;
      }

      /**
       * Searches the active player's equipment, not this instance, and stops at the first match.
       * With no match it returns the fallback held in constants112 slot 10.
       */
      public static int indexOf(int type) {
         Player player = Player.getInstance();
         Message2[] array = player.equipment;
         for (int i = constants112[0]; i < array.length; i++) {
            if (isNotNull97(array[i]) && isEqual(array[i].owner.typeId, type)) {
               return i;
            }
         }
         return constants112[10];
      }

      private static boolean isNonZero102(int n) {
         return n != 0;
      }

      /**
       * Both bounds are inclusive on each axis. The horizontal span starts at the view's corner and is
       * screenWidth wide.
       */
      public static boolean isCompatible(Player player) {
         int cameraRightOuterBound = GameWorld.cameraX;
         int cameraRightInnerBound = GameWorld.cameraX + GameCanvas.screenWidth;
         int cameraTopOuterBound = GameWorld.cameraY + constants112[25];
         int cameraTopInnerBound = GameWorld.cameraY + GameWorld.viewHeight;
         if (isNotEqual(player.flags, constants112[49]) && isZero106(player.disabled ? 1 : 0) && lessOrEqual(cameraRightOuterBound, player.posX) && lessOrEqual(player.posX, cameraRightInnerBound) && lessOrEqual(cameraTopOuterBound, player.posY) && lessOrEqual(player.posY, cameraTopInnerBound))
            return constants112[3] != 0;
         return constants112[0] != 0;
      }

      public final void resetMode() {
         this.armAnim = (short) constants112[49];
      }

      /**
       * Negating Integer.MIN_VALUE overflows back to itself, so that input comes back negative.
       */
      private static int abs(int n) {
         if (isNonNegative(n)) {
            return n;
         }
         return -n;
      }

      /**
       * Returns null unless active3 is set, so callers must check before indexing.
       */
      private int[] buildColorTable() {
         int[] colors = null;
         if (this.active3) {
            colors = new int[constants112[4]];
            colors[constants112[0]] = constants112[84];
            colors[constants112[3]] = constants112[85];
            colors[constants112[13]] = constants112[86];
            colors[constants112[15]] = constants112[87];
         }
         return colors;
      }

      private static boolean isNull(Object object) {
         return object == null;
      }

      /**
       * Counts matching entries of the active player, not this one: a disabled owner adds its
       * status, any other owner adds one.
       */
      public static int clampIndex(int type) {
         Player player = Player.getInstance();
         Message2[] array = player.equipment;
         int depth = constants112[0];
         for (int i = constants112[0]; i < array.length; i++) {
            if (isNotNull97(array[i]) && isEqual(array[i].owner.typeId, type)) {
               if (array[i].owner.disabled) {
                  depth += array[i].status;
               } else {
                  depth++;
               }
            }
         }
         return depth;
      }

      /**
       * Any exception on the lookup, such as a missing table or an index out of range, yields
       * null, so callers must handle null.
       */
      public static FrameSet lookupTable(int shp) {
         try {
            if (isZero106(shp))
               return Session2.frameSets[constants112[67]];
            return Session2.frameSets[constants112[13]];
         } catch (Exception ex) {
         }
         return null;
      }

      /**
       * While the grid is enabled, the camera's Y replaces this player's own depth.
       */
      public final int getDepth() {
         if (Engine.gridEnabled)
            return Engine.cameraY;
         if (isZero106(this.chasing ? 1 : 0) && isZero106(this.active3 ? 1 : 0)) {
            return this.depth;
         } else {
            return this.depth + constants112[13];
         }
      }

      /**
       * Nothing is drawn when getDrawInfo returns null.
       */
      public final void draw(ScaledGraphics g, int x, int y) {
         int[] drawInfo = this.getDrawInfo();
         if (isNotNull97(drawInfo)) {
            int frameSlot = constants112[4];
            SpriteSheet.drawFrame(g, drawInfo[frameSlot], x - constants112[13], y, constants112[0], constants112[72]);
         }
      }

      private static boolean isGreater(int a, int b) {
         return a > b;
      }

      public static boolean containsEntry(int type) {
         Player player = Player.getInstance();
         Message2[] equipment = player.equipment;
         for (int i = constants112[0]; i < equipment.length; i++) {
            if (isNotNull97(equipment[i]) && isEqual(equipment[i].owner.typeId, type))
               return constants112[3] != 0;
         }
         return constants112[0] != 0;
      }

      /**
       * Does nothing unless active2 is set. The creature's owner link is cleared before goal is
       * dropped, so it no longer points back at this player.
       */
      public final void release() {
         if (this.active2) {
            if (isNotNull97(this.goal)) {
               Creature aniEntry = this.goal;
               aniEntry.owner = null;
               this.goal = null;
            }
         }
      }

      /**
       * Returns only the first match in slot order; an entry whose owner is null throws here
       * rather than being skipped.
       */
      public static Message2 findByType(int type) {
         Player player = Player.getInstance();
         Message2[] equipment = player.equipment;
         for (int i = constants112[0]; i < equipment.length; i++) {
            Message2 entry = null;
            if (isNotNull97(entry = equipment[i]) && isEqual(entry.owner.typeId, type))
               return entry;
         }
         return null;
      }

      /**
       * stats.count values are matched in pairs, each pair giving one stage; any other count falls
       * through to slot 0.
       */
      public final int getStage() {
         if (isNotEqual(this.stats.count, constants112[3]) && isNotEqual(this.stats.count, constants112[13])) {
            if (isNotEqual(this.stats.count, constants112[15]) && isNotEqual(this.stats.count, constants112[4])) {
               if (isNotEqual(this.stats.count, constants112[2]) && isNotEqual(this.stats.count, constants112[17])) {
                  return constants112[0];
               }
               return constants112[15];
            }
            return constants112[13];
         }
         return constants112[3];
      }

      /** The bag's first potion of the kind given that the player's level allows is used (Session2.usePotion). */
      public final boolean removeEntry(int type) {
         return Session2.usePotion(type);
      }

      private static boolean isLess(int a, int b) {
         return a < b;
      }

      public final void setTimers(short deathDelay, short cooldown3) {
         this.deathDelay = deathDelay;
         this.cooldown3 = cooldown3;
      }
    public int lastSentX;
    private int effectX2;
    public int idleX;
    public long createdTime;
    public short rank;
    public TimedEffect selectedSkill;
    private boolean wasMoving;
    private boolean charging;
    public short size;
    public boolean flagged;
    public boolean flying;
    public boolean dualTrailPending;
    public boolean trailEffect;
    private int prevY;
    private static boolean syncRequested;
    public boolean localPlayer;
    public Sprite appearance;
    private boolean cameraFollow;
    private int[] frameIds;
    public int shotSpacing;
    private int jumpStartY;
    public int idleY;
    private int trailDx;
    public short respawnY;
    public static int autoItemLevel;
    public Waypoint destination;
    public static boolean resetRequested;
    public static boolean autoSkill;
    public static boolean offline;
    public SyncVector drops;
    public int weaponGrade;
    private int lastY;
    public static int score;
    public SyncVector statusEffects;
    public short damage;
    /**
     * The field initializers read the static constants112 array. That array must be filled before
     * the first Player is constructed, or construction throws a NullPointerException.
     */
    private int blinkCounter = Player.constants112[0];
    private int hazardTicks;
    private int effectX;
    public boolean dualTrail;
    public int remoteState;
    private int lastX;
    public int cooldown;
    private long lastSkillTime;
    public short respawnX;
    public static boolean soundOn;
    public Duel duel;
    private int chargeTicks = Player.constants112[0];
    public boolean removed;
    public Actor follower;
    private long flagTime;
    public short[] teleportData;
    private SyncVector particles;
    public byte team;
    private static short arrivalDelay;
    private int halfWidth;
    public int nextState;
    public static boolean musicOn;
    public boolean rooted;
    public int frame;
    private int prevX;
    private int effectY;
    public int tier;
    public static int targetId;
    public short frameKey;
    private int effectY2;
    public int nameMode;
    public int animTick;
    private boolean inHazard;
    public static boolean vibrationOn;
    private int fallSpeed;
    public static boolean autoTarget;
    private boolean nameVisible;
    public static boolean eventOnlyItems;
    public long spawnTime;
    public long lastPotionTime;
    public int lastSentY;
    public SyncVector pathQueue;
    public int headHeight;
    public TimedEffect activeSkill;
    public int velocityY;
    public static boolean targetPending;
    private byte stunTicks;
    public PathWalker pathWalker;
    private int trailDy;
    private long arrivalTime;
    private int bodyHeight;

    public void tick() {
        // Captured before any movement, so prevX and prevY hold the position at the start of this
        // tick.
        prevX = posX;
        prevY = this.posY;

        // Send the position to the server once it has changed
        if (isNonZero(this.localPlayer ? 1 : 0) && isPositive(hp)) {
            int dx = FixedMath.abs(lastSentX - posX);
            int dy = FixedMath.abs(lastSentY - this.posY);
            // dx and dy are absolute values, so this requests a send whenever either coordinate
            // differs from the last sent one.
            if (!isNotPositive(dx) || isPositive(dy)) {
                // syncRequested is static, so all Player instances share it. The walking-stop
                // timer and the slide case also set it. A request made on an earlier tick is sent
                // on the next tick where the local player is alive.
                syncRequested = constants112[3] != 0;
            }
            if (isNonZero(syncRequested ? 1 : 0)) {
                syncRequested = constants112[0] != 0;
                // lastSentX and lastSentY are updated even while offline. Because of that, a
                // position reached offline is not sent after reconnecting unless the player moves
                // again.
                if (isZero(offline ? 1 : 0)) {
                    Network2.getInstance().sendMove(posX, this.posY);
                }
                System.currentTimeMillis();
                lastSentX = posX;
                lastSentY = this.posY;
            }
        }

        // Follower trails behind the player
        if (isNotNull(this.follower)) {
            // The follower trails at a fixed offset while it is in none of the two excluded modes
            // and its animation speed is not constants112[3]. Otherwise it hovers on a path that
            // changes with the frame counter.
            if (notEqual(this.follower.mode, constants112[20]) && notEqual(this.follower.mode, constants112[21])
                    && (!isNotNull(this.follower.getAnimation())
                            || notEqual(this.follower.getAnimation().speed, constants112[3]))) {
                if (notEqual(this.follower.state, constants112[15])) {
                    if (equal(direction, constants112[10])) {
                        this.follower.baseX = posX + constants112[22];
                        this.follower.baseY = this.posY;
                        this.follower.direction = direction;
                        this.follower.posY = this.posY - constants112[22];
                    } else {
                        this.follower.baseX = posX - constants112[22];
                        this.follower.baseY = this.posY;
                        this.follower.direction = direction;
                        this.follower.posY = this.posY - constants112[22];
                    }
                    int dx = this.follower.baseX - this.follower.posX;
                    int dy = this.follower.baseY - this.follower.posY;
                    // A gap inside [constants112[24], constants112[23]] is closed in one step. A
                    // larger gap closes by a fraction, dx / constants112[25], per tick. Integer
                    // division truncates toward zero, so the follower eases in rather than
                    // snapping.
                    if (lessOrEqual(dx, constants112[23]) && greaterOrEqual(dx, constants112[24])) {
                        this.follower.posX += dx;
                    } else {
                        this.follower.posX += dx / constants112[25];
                    }
                    // Unlike x, y is only eased when it lies outside the window. A small vertical
                    // gap is left as it is.
                    if (!lessOrEqual(dy, constants112[23]) || less(dy, constants112[24])) {
                        this.follower.posY += dy / constants112[25];
                    }
                }
                this.follower.update();
            } else {
                if (notEqual(this.follower.state, constants112[15])) {
                    this.follower.baseX = posX
                            + (constants112[15] - GameCanvas.frameCounter % constants112[17]) * constants112[17];
                    this.follower.baseY = this.posY - constants112[26];
                    int dx = this.follower.baseX - this.follower.posX;
                    int dy = this.follower.baseY - this.follower.posY;
                    if (!lessOrEqual(dx, constants112[23]) || less(dx, constants112[24])) {
                        this.follower.posX += dx / constants112[25];
                    }
                    if (!lessOrEqual(dy, constants112[23]) || less(dy, constants112[24])) {
                        this.follower.posY += dy / constants112[25];
                    }
                }
                this.follower.update();
            }
        }
        inHazard = constants112[0] != 0;
        if (isPositive(flashTimer) && isZero(GameCanvas.frameCounter % constants112[13])) {
            flashTimer -= constants112[3];
            // The timer drops by constants112[3] every constants112[13]-th frame. It is forced to
            // zero as soon as it equals either constants112[27] or constants112[26].
            if (!notEqual(flashTimer, constants112[27]) || equal(flashTimer, constants112[26])) {
                flashTimer = (byte) constants112[0];
            }
        }
        // For these two skill kinds, updateDrag runs once here and once more on the next line, so
        // twice this tick.
        if (isNotNull(activeSkill) && (!notEqual(activeSkill.template.kind, constants112[28])
                || equal(activeSkill.template.kind, constants112[29]))) {
            updateDrag();
        }
        updateDrag();
        if (isNotNull(this.follower)) {
            this.follower.update();
        }
        if (isNotNull(pathWalker)) {
            pathWalker.moveTowardTarget();
        }

        // Weapon grade from the equipped weapon's entries
        if (isNotNull(equipment[constants112[4]]) && isNotNull(equipment[constants112[4]].entries)) {
            int i1 = constants112[0];
            while (less(i1, equipment[constants112[4]].entries.size())) {
                Cell cell;
                if (equal((cell = (Cell) equipment[constants112[4]].entries.elementAt(i1)).kind.id,
                        constants112[30])) {
                    weaponGrade = cell.level;
                }
                i1++;
            }
        }
        // The trail is switched off as soon as the grade drops below constants112[31]. It is
        // switched back on only by the delayed checks in the replay, standing and walking code,
        // which use the same threshold.
        if (isNonZero(trailEffect ? 1 : 0) && less(weaponGrade, constants112[31])) {
            trailEffect = constants112[0] != 0;
        }

        // Weapon trail particles
        if (isNonZero(trailEffect ? 1 : 0)) {
            if (equal(equipment[constants112[4]].owner.type, constants112[32])
                    && greaterOrEqual(equipment[constants112[4]].count, constants112[13])) {
                if (equal(frameIds[constants112[3]], constants112[12])) {
                    effectY -= constants112[2];
                }
                AnimatedSprite first;
                AnimatedSprite second;
                if (notEqual(direction, constants112[3])) {
                    first = new AnimatedSprite(effectX - constants112[4], effectY, constants112[0]);
                    second = new AnimatedSprite(effectX - constants112[3], effectY, constants112[0]);
                } else {
                    first = new AnimatedSprite(effectX + constants112[4], effectY, constants112[0]);
                    second = new AnimatedSprite(effectX + constants112[3], effectY, constants112[0]);
                }
                if (!notEqual(state, constants112[3]) || equal(state, constants112[17])) {
                    particles.addElement(first);
                    particles.addElement(second);
                }
            }
            int i1 = constants112[0];
            while (less(i1, particles.size())) {
                AnimatedSprite particle;
                (particle = (AnimatedSprite) particles.elementAt(i1)).advance();
                if (greaterOrEqual(particle.frame, constants112[17])) {
                    particles.removeElementAt(i1);
                    i1--;
                }
                i1++;
            }
        } else if (isNonZero(dualTrail ? 1 : 0)) {
            if (equal(equipment[constants112[4]].owner.type, constants112[33])
                    && greaterOrEqual(equipment[constants112[4]].count, constants112[13])) {
                AnimatedSprite first;
                AnimatedSprite second;
                if (notEqual(direction, constants112[3])) {
                    first = new AnimatedSprite(effectX, effectY, constants112[3]);
                    second = new AnimatedSprite(effectX2, effectY2, constants112[3]);
                } else {
                    first = new AnimatedSprite(effectX, effectY, constants112[3]);
                    second = new AnimatedSprite(effectX2, effectY2, constants112[3]);
                }
                // Dual trail particles are added only in states constants112[13] or
                // constants112[25], and only every constants112[15]-th frame.
                if ((!notEqual(state, constants112[13]) || equal(state, constants112[25]))
                        && isZero(GameCanvas.frameCounter % constants112[15])) {
                    particles.addElement(first);
                    particles.addElement(second);
                }
            }
            int i1 = constants112[0];
            while (less(i1, particles.size())) {
                AnimatedSprite particle;
                (particle = (AnimatedSprite) particles.elementAt(i1)).advance();
                if (greaterOrEqual(particle.frame, constants112[17])) {
                    particles.removeElementAt(i1);
                    i1--;
                }
                i1++;
            }
        }

        // Automatic health potion
        if (isNonZero(this.localPlayer ? 1 : 0) && isNonZero(confirmPending ? 1 : 0)
                && isNull(Engine.currentScreen)
                && less(hp, maxHp * tileCount / constants112[34])
                && isPositive(compareLong(System.currentTimeMillis() - lastPotionTime, 3000L))
                && notEqual(state, constants112[35])
                && notEqual(state, constants112[2]) && isPositive(hp)) {
            // With no status effects, the loop only checks that some inventory item of category
            // constants112[8] is usable at the current level. Session2.startTurn() is not told
            // which item.
            if (isZero(statusEffects.size())) {
                int i1 = constants112[0];
                while (true) {
                    if (!less(i1, inventory.length)) {
                        break;
                    }
                    Message2 item;
                    if (isNotNull(item = inventory[i1]) && equal(item.owner.category, constants112[8])
                            && lessOrEqual(item.owner.range, level)) {
                        Session2.startTurn();
                        lastPotionTime = System.currentTimeMillis();
                        break;
                    }
                    i1++;
                }
            } else {
                // The loop reaches the last index only if no status effect has texture mode
                // constants112[36]. Only then is the potion used. An effect of that mode blocks
                // auto potions, and this branch does not check the inventory.
                int i1 = constants112[0];
                while (less(i1, statusEffects.size())
                        && notEqual(((Tile) getInstance().statusEffects.elementAt(i1)).texture.mode, constants112[36])) {
                    if (equal(i1, statusEffects.size() - constants112[3])) {
                        Session2.startTurn();
                        lastPotionTime = System.currentTimeMillis();
                    }
                    i1++;
                }
            }
        }

        // Automatic item use
        itemUse: {
            if (isNonZero(this.localPlayer ? 1 : 0)
                    && (!isZero(eventOnlyItems ? 1 : 0)
                            || isNonZero(Engine.currentScreen instanceof EventHandler ? 1 : 0))
                    && isZero(GameCanvas.frameCounter % constants112[25]) && isZero(Session2.paused ? 1 : 0)
                    && notEqual(state, constants112[35]) && notEqual(state, constants112[2]) && isPositive(hp)) {
                int i1;
                // On an event screen, the item level depends on tier. Anywhere else it comes from
                // the autoItemLevel setting.
                if (isNonZero(Engine.currentScreen instanceof EventHandler ? 1 : 0)) {
                    if (greaterOrEqual(tier, constants112[37])) {
                        i1 = constants112[25];
                    } else {
                        i1 = constants112[3];
                    }
                } else {
                    i1 = autoItemLevel;
                }
                int itemLevel = i1;
                if (isZero(statusEffects.size())) {
                    int i3 = constants112[0];
                    while (less(i3, inventory.length)) {
                        Message2 item;
                        if (isNotNull(item = inventory[i3]) && equal(item.owner.category, constants112[38])
                                && equal(item.owner.range, itemLevel)) {
                            // attackTarget receives the inventory index of the chosen item.
                            Network2.getInstance().sendItem(i3);
                            // The labeled break leaves the whole auto-item block after the first
                            // use, so at most one item is used per tick.
                            break itemUse;
                        }
                        i3++;
                    }
                    break itemUse;
                }
                int i3 = constants112[0];
                // The matching item is used only if the scan reaches the last status effect, which
                // means every effect has a nonzero texture mode. The inner break leaves only the
                // inventory loop.
                while (less(i3, statusEffects.size())
                        && isNonZero(((Tile) getInstance().statusEffects.elementAt(i3)).texture.mode)) {
                    if (equal(i3, statusEffects.size() - constants112[3])) {
                        int i4 = constants112[0];
                        while (less(i4, inventory.length)) {
                            Message2 item;
                            if (isNotNull(item = inventory[i4]) && equal(item.owner.category, constants112[38])
                                    && equal(item.owner.range, itemLevel)) {
                                Network2.getInstance().sendItem(i4);
                                break;
                            }
                            i4++;
                        }
                    }
                    i3++;
                }
            }
        }

        // Automatic skill use
        if (isNonZero(this.localPlayer ? 1 : 0) && isNonZero(autoSkill ? 1 : 0)
                && isNull(Engine.currentScreen)
                && isZero(TileMap.busy ? 1 : 0) && notEqual(getInstance().state, constants112[35])
                && notEqual(getInstance().state, constants112[2]) && isPositive(hp)
                && isPositive(compareLong(System.currentTimeMillis() - lastSkillTime, 500L))) {
            int i1 = constants112[0];
            while (less(i1, this.skills.size())) {
                int found = constants112[0];
                TimedEffect skill;
                // Only skills whose kind lies outside [constants112[39], constants112[40]], with
                // mode constants112[13], that are not already active are cast automatically.
                if ((!greaterOrEqual((skill = (TimedEffect) this.skills.elementAt(i1)).template.kind, constants112[39])
                        || greater(skill.template.kind, constants112[40])) && isNotNull(skill)
                        && equal(skill.template.mode, constants112[13]) && isZero(skill.isActive() ? 1 : 0)) {
                    int i3 = constants112[0];
                    while (less(i3, statusEffects.size())) {
                        Tile effect;
                        // found is set when some status effect's texture kind equals the skill's
                        // slot. Such a skill is skipped, so an effect already on the player is not
                        // recast.
                        if (!isNotNull(effect = (Tile) statusEffects.elementAt(i3))
                                || !equal(effect.texture.kind, skill.template.slot)) {
                            i3++;
                            continue;
                        }
                        found = constants112[3];
                        break;
                    }
                    if (isZero(found)) {
                        Session2.getController().dispatchEffect(skill, constants112[3] != 0);
                        Network2.getInstance().flush();
                        refreshStage();
                        // One skill per tick at most. The next one waits until more than 500 ms
                        // have passed.
                        lastSkillTime = System.currentTimeMillis();
                        break;
                    }
                }
                i1++;
            }
        }

        // Automatic mana potion
        if (isNonZero(this.localPlayer ? 1 : 0) && isNonZero(minimapOn ? 1 : 0)
                && isNull(Engine.currentScreen)
                && less(mp, maxMp * levelCount / constants112[34]) && isZero(GameCanvas.frameCounter % constants112[4])
                && notEqual(state, constants112[35]) && notEqual(state, constants112[2]) && isPositive(hp)) {
            // Mana potions have no time cooldown or inventory check here. The only throttles are
            // the frame counter, every constants112[4]-th frame, and the threshold.
            Session2.endTurn();
        }

        // Automatic targeting with the first ranged skill
        Player targetPlayer;
        if (isNonZero(this.localPlayer ? 1 : 0) && isNonZero(autoTarget ? 1 : 0)
                && equal(duel.state, constants112[17])
                && isPositive(targetId) && notEqual(getInstance().state, constants112[35])
                && notEqual(getInstance().state, constants112[2])
                && isNotNull(targetPlayer = Session2.findEntity(targetId))
                && (isPositive(targetPlayer.hp) && notEqual(targetPlayer.state, constants112[35])
                        && notEqual(targetPlayer.state, constants112[2]) || isNonZero(targetPending ? 1 : 0))) {
            int i1 = constants112[0];
            while (less(i1, this.skills.size())) {
                TimedEffect skill;
                // Only the first skill with mode constants112[4] is considered. If the target is
                // outside its range on either axis, a message is queued and the search stops
                // instead of trying other skills.
                if (isNotNull(skill = (TimedEffect) getInstance().skills.elementAt(i1))
                        && equal(skill.template.mode, constants112[4])) {
                    // The range test is strict on both axes. Being exactly at getDefaultX or
                    // getDefaultY counts as out of range.
                    if (less(FixedMath.abs(posX - targetPlayer.posX), skill.getDefaultX())
                            && less(FixedMath.abs(this.posY - targetPlayer.posY), skill.getDefaultY())) {
                        getInstance().activeSkill = skill;
                        Session2.getController().selectTarget(targetId);
                        targetPending = constants112[0] != 0;
                        refreshStage();
                        break;
                    }
                    DialogQueue.enqueue(Keys.gameOverMessage, constants112[22], BitmapFont.iconFont);
                    break;
                }
                i1++;
            }
        }

        // Status effects acting on health and mana
        if (isPositive(hp)) {
            int i1 = constants112[0];
            while (less(i1, statusEffects.size())) {
                Tile effect;
                if (isNonZero((effect = (Tile) statusEffects.elementAt(i1)).texture.mode)
                        && notEqual(effect.texture.mode, constants112[41])) {
                    if (notEqual(effect.texture.mode, constants112[4])
                            && notEqual(effect.texture.mode, constants112[36])) {
                        if (equal(effect.texture.mode, constants112[42])) {
                            if (isNonZero(GameCanvas.blinkOn ? 1 : 0)) {
                                // This mode drains maxHp * constants112[15] / constants112[34] on
                                // each blink frame. If hp falls to zero or below, it is set to
                                // constants112[3].
                                hp -= maxHp * constants112[15] / constants112[34];
                                if (isNotPositive(hp)) {
                                    hp = constants112[3];
                                }
                            }
                        } else if (equal(effect.texture.mode, constants112[43])) {
                            inHazard = constants112[3] != 0;
                        }
                    } else if (isNonZero(GameCanvas.blinkOn ? 1 : 0)) {
                        hp += effect.scale;
                    }
                } else if (isNonZero(GameCanvas.blinkOn ? 1 : 0)) {
                    hp += effect.scale;
                    mp += effect.scale;
                }
                i1++;
            }
            // hazardTicks counts consecutive ticks spent in a hazard. inHazard is cleared near the
            // top of every tick, so one tick without a hazard effect resets the count. While hp is
            // not positive, this whole block is skipped and the count is frozen.
            if (isNonZero(inHazard ? 1 : 0)) {
                hazardTicks += constants112[3];
            } else {
                hazardTicks = constants112[0];
            }
            if (isPositive(hpRegen) && isNonZero(GameCanvas.blinkOn ? 1 : 0)) {
                hp += hpRegen;
            }
            if (isPositive(mpRegen) && isNonZero(GameCanvas.blinkOn ? 1 : 0)) {
                mp += mpRegen;
            }
            // The clamp to the maximum comes after all effects and regeneration, so one tick's
            // gains can never leave hp or mp above the maximum.
            if (greater(hp, maxHp)) {
                hp = maxHp;
            }
            if (greater(mp, maxMp)) {
                mp = maxMp;
            }
        }

        // Camera follows the player
        if (isNonZero(cameraFollow ? 1 : 0)) {
            // The camera leads the player by scrollSpeed in the facing direction.
            GameWorld.cameraX = posX - Session2.cameraOffsetX + Session2.scrollSpeed * direction;
            GameWorld.cameraY = this.posY - Session2.cameraOffsetY;
        }
        // tickCounter cycles through 0 to constants112[34] - 1.
        tickCounter = (tickCounter + constants112[3]) % constants112[34];
        int temp;
        if (isNonZero(this.localPlayer ? 1 : 0)) {
            // A target that has been removed or is no longer in the entity list is dropped, so it
            // is not kept alive by this reference.
            if (isNotNull(target) && (!isZero(target.removed ? 1 : 0)
                    || isZero(GameView.players.contains(target) ? 1 : 0))) {
                target = null;
            }

            // Keep the player inside the map
            if (less(posX, constants112[25])) {
                velocityX = constants112[0];
                posX = constants112[25];
            } else if (greater(posX, TileMap.mapWidth - constants112[25])) {
                posX = TileMap.mapWidth - constants112[25];
                velocityX = constants112[0];
            }
            if (isZero(offline ? 1 : 0) && isNonZero(isInRegion() ? 1 : 0)) {
                resetRequested = constants112[3] != 0;
                offline = constants112[3] != 0;
                GameScreen2.getInstance().disconnect();
                GameCanvas.getInstance().requestReset();
                GameCanvas.clearKeyStates();
                // Returning early skips the rest of the tick, including finishTick and
                // removeFinished. Setting offline first means the region check cannot disconnect a
                // second time on later ticks.
                return;
            }
            if (isNonZero(flagged ? 1 : 0)) {
                int i1;
                // flagged stays set for 2000 ms after flagTime and is then cleared.
                if (isNegative(compareLong(System.currentTimeMillis() - flagTime, 2000L))) {
                    i1 = constants112[3];
                } else {
                    i1 = constants112[0];
                }
                flagged = (i1 & 1) != 0;
            }
            if (isNonZero(rooted ? 1 : 0)) {
                destination = null;
            }

            // Walk towards the tapped destination
            if (isNotNull(destination) && (!notEqual(state, constants112[3]) || equal(state, constants112[13]))) {
                state = constants112[13];
                if (isPositive(posX - destination.x)) {
                    direction = constants112[10];
                    if (lessOrEqual(posX - destination.x, constants112[25])) {
                        destination = null;
                    }
                } else {
                    direction = constants112[3];
                    if (greaterOrEqual(posX - destination.x, constants112[44])) {
                        destination = null;
                    }
                }
                if (isNotNull(destination)) {
                    velocityX = getWalkSpeed() * direction;
                    velocityY = constants112[0];
                }
            }
            reloadFrames();
            // lastMoveTime is refreshed while the player is in any state other than
            // constants112[3] or constants112[17]. One sync is forced once the player has stood
            // still for more than 500 ms after moving.
            if (notEqual(state, constants112[3]) && notEqual(state, constants112[17])) {
                lastMoveTime = System.currentTimeMillis();
                wasMoving = constants112[3] != 0;
            } else if (isPositive(compareLong(System.currentTimeMillis() - lastMoveTime, 500L))
                    && isNonZero(wasMoving ? 1 : 0)) {
                syncRequested = constants112[3] != 0;
                wasMoving = constants112[0] != 0;
                lastMoveTime = System.currentTimeMillis();
            }
        } else {
            // Hide the name when another player stands close by
            if (isZero(GameCanvas.frameCounter % constants112[22]) && isNotNegative(nameMode)) {
                nameVisible = constants112[3] != 0;
                int i1 = constants112[0];
                while (less(i1, GameView.players.size())) {
                    Player other = null;
                    try {
                        // An entity that cannot be cast to Player leaves other as null and is
                        // skipped.
                        other = (Player) GameView.players.elementAt(i1);
                    } catch (Exception e) {
                    }
                    if (isNotNull(other) && isZero(other.equals(this) ? 1 : 0) && (equal(other.posY, this.posY)
                            && !greaterOrEqual(FixedMath.abs(other.posX - posX), constants112[45])
                            || less(this.posY - other.posY, constants112[6]) && isPositive(this.posY - other.posY)
                            && less(FixedMath.abs(other.posX - posX), constants112[1]))) {
                        nameVisible = constants112[0] != 0;
                    }
                    i1++;
                }
            }

            // Replay the movement received from the server
            if (!notEqual(state, constants112[3]) || equal(state, constants112[17])) {
                temp = constants112[0];
                if (isNotNull(destination)) {
                    // When the player is within constants112[4] of the destination on both axes,
                    // it snaps to it. temp = constants112[3] then marks it ready to take the next
                    // waypoint. Without floor flag constants112[13], it starts falling in state
                    // constants112[4].
                    if (less(absValue(destination.x - posX), constants112[4])
                            && less(absValue(destination.y - this.posY), constants112[4])) {
                        posX = destination.x;
                        this.posY = destination.y;
                        destination = null;
                        if (equal(TileMap.getTileFlags(posX, this.posY) & constants112[13], constants112[13])) {
                            updateTiles();
                            GameCanvas.getInstance().startEffect(constants112[10], posX - constants112[46], this.posY);
                            GameCanvas.getInstance().startEffect(constants112[3], posX - constants112[47], this.posY);
                        } else {
                            state = constants112[4];
                            velocityY = constants112[0];
                        }
                        temp = constants112[3];
                    } else if (equal(this.posY, destination.y)) {
                        if (notEqual(posX, destination.x)) {
                            posX = (posX + destination.x) / constants112[13];
                            frame = GameCanvas.frameCounter % constants112[2] + constants112[13];
                        }
                    } else if (less(this.posY, destination.y)) {
                        frame = constants112[41];
                        posX = (posX + destination.x) / constants112[13];
                        if (isNegative(velocityY)) {
                            velocityY = constants112[0];
                        }
                        this.posY += velocityY;
                        if (equal(TileMap.getTileFlags(posX, this.posY) & constants112[13], constants112[13])) {
                            GameCanvas.getInstance().startEffect(constants112[10], posX - constants112[46], this.posY);
                            GameCanvas.getInstance().startEffect(constants112[3], posX - constants112[47], this.posY);
                        }
                        velocityY += constants112[3];
                        if (greater(velocityY, constants112[8])) {
                            this.posY = (this.posY + destination.y) / constants112[13];
                        }
                    } else {
                        frame = constants112[43];
                        posX = (posX + destination.x) / constants112[13];
                        this.posY = (this.posY + destination.y) / constants112[13];
                    }
                } else {
                    temp = constants112[3];
                }
                if (isNonZero(temp) && isPositive(pathQueue.size())) {
                    // When more than constants112[2] waypoints are queued, the remote player stops
                    // replaying them step by step and jumps straight to the newest one. This keeps
                    // a lagging copy from falling further behind.
                    if (greater(pathQueue.size(), constants112[2])) {
                        destination = (Waypoint) pathQueue.lastElement();
                        pathQueue.removeElementAt(constants112[0]);
                        posX = destination.x;
                        this.posY = destination.y;
                        pathQueue.removeAllElements();
                        state = constants112[17];
                        destination = null;
                        // Returning here skips the state machine, respawn, teleport, finishTick
                        // and removeFinished for this tick. The backlog jump lands on the last
                        // queued point and empties the queue, so the next tick starts with no
                        // pending path.
                        return;
                    }
                    // The waypoint's z picks the move. constants112[13] walks at a fixed speed of
                    // constants112[2] per tick. constants112[15] jumps, with the horizontal gap
                    // spread over constants112[37] ticks. constants112[4] falls. Any other z
                    // places the player on the point at once. When posX already equals the point's
                    // x, direction keeps its old value.
                    destination = (Waypoint) pathQueue.firstElement();
                    pathQueue.removeElementAt(constants112[0]);
                    if (equal(destination.z, constants112[13])) {
                        state = constants112[13];
                        if (isPositive(posX - destination.x)) {
                            direction = constants112[10];
                        } else if (isNegative(posX - destination.x)) {
                            direction = constants112[3];
                        }
                        velocityX = constants112[2] * direction;
                        velocityY = constants112[0];
                    } else if (equal(destination.z, constants112[15])) {
                        state = constants112[15];
                        GameCanvas.getInstance().startEffect(constants112[10], posX - constants112[46], this.posY);
                        GameCanvas.getInstance().startEffect(constants112[3], posX - constants112[47], this.posY);
                        if (isPositive(posX - destination.x)) {
                            direction = constants112[10];
                        } else if (isNegative(posX - destination.x)) {
                            direction = constants112[3];
                        }
                        velocityX = absValue(posX - destination.x) / constants112[37] * direction;
                        velocityY = constants112[44];
                    } else if (equal(destination.z, constants112[4])) {
                        state = constants112[4];
                        if (isPositive(posX - destination.x)) {
                            direction = constants112[10];
                        } else if (isNegative(posX - destination.x)) {
                            direction = constants112[3];
                        }
                        velocityX = absValue(posX - destination.x) / constants112[37] * direction;
                        velocityY = constants112[0];
                    } else {
                        posX = destination.x;
                        this.posY = destination.y;
                        destination = null;
                    }
                }
                if (equal(state, constants112[17])) {
                    if (greaterOrEqual(frame, constants112[47]) && lessOrEqual(frame, constants112[7])) {
                        frame += constants112[3];
                        animTick += constants112[3];
                        if (greater(frame, constants112[7])) {
                            frame = constants112[47];
                        }
                        if (greater(animTick, constants112[2])) {
                            frame = constants112[0];
                        }
                    }
                    if (lessOrEqual(frame, constants112[3])) {
                        animTick += constants112[3];
                        if (greater(animTick, constants112[17])) {
                            frame = constants112[0];
                        } else {
                            frame = constants112[3];
                        }
                        if (greater(animTick, constants112[25])) {
                            animTick = constants112[0];
                        }
                    }
                }
                lastX = posX;
                lastY = this.posY;
                // More than 7000 ms after spawning, the weapon trail comes back if the grade
                // allows it. This covers trails switched off while the grade or body check failed.
                if (isPositive(compareLong(System.currentTimeMillis() - spawnTime, 7000L))) {
                    if (isZero(trailEffect ? 1 : 0) && isNonZero(canShowTrail() ? 1 : 0)
                            && greaterOrEqual(weaponGrade, constants112[31])) {
                        trailEffect = constants112[3] != 0;
                        AnimationEffect.spawnOnTarget(constants112[26], this, constants112[3]);
                    }
                    if (isNonZero(dualTrail ? 1 : 0) && isNonZero(hasActiveBody() ? 1 : 0)) {
                        dualTrail = constants112[0] != 0;
                        dualTrailPending = constants112[3] != 0;
                    }
                }
            }
        }

        // State machine
        if (isPositive(stunTicks)) {
            frame = constants112[48];
            stunTicks -= constants112[3];
        } else {
            switch (state) {
                case 1:
                    {
                        // Standing
                        charging = constants112[0] != 0;
                        chargeTicks = constants112[0];
                        if (isNonZero(trailEffect ? 1 : 0)) {
                            if (equal(direction, constants112[3])) {
                                effectX = posX + constants112[48] + constants112[4];
                                effectY = this.posY - constants112[49];
                            } else {
                                effectX = posX - constants112[1] - constants112[4];
                                effectY = this.posY - constants112[49];
                            }
                        }
                        int i1 = constants112[0];
                        while (less(i1, this.particles.size())) {
                            AnimatedSprite particle;
                            (particle = (AnimatedSprite) this.particles.elementAt(i1)).advance();
                            if (greaterOrEqual(particle.frame, constants112[17])) {
                                this.particles.removeElementAt(i1);
                                i1--;
                            }
                            i1++;
                        }
                        this.velocityX = constants112[0];
                        this.velocityY = constants112[0];
                        this.animTick += constants112[3];
                        this.lastX = this.posX;
                        this.lastY = this.posY;
                        if (greater(this.animTick, constants112[27])) {
                            this.animTick = constants112[0];
                        }
                        if (less(this.animTick % constants112[49], constants112[2])) {
                            this.frame = constants112[0];
                        } else {
                            this.frame = constants112[3];
                        }
                        this.updateAnimation();
                        if (isPositive(compareLong(System.currentTimeMillis() - this.spawnTime, 7000L))) {
                            if (isZero(this.trailEffect ? 1 : 0) && isNonZero(this.canShowTrail() ? 1 : 0)
                                    && greaterOrEqual(this.weaponGrade, constants112[31])) {
                                this.trailEffect = constants112[3] != 0;
                                AnimationEffect.spawnOnTarget(constants112[26], this, constants112[3]);
                            }
                            if (isNonZero(this.dualTrail ? 1 : 0) && isNonZero(this.hasActiveBody() ? 1 : 0)) {
                                this.dualTrail = constants112[0] != 0;
                                this.dualTrailPending = constants112[3] != 0;
                            }
                        }
                        break;
                    }
                case 2:
                    {
                        // Walking
                        if (isNonZero(dualTrail ? 1 : 0)) {
                            chargeTicks += constants112[3];
                            if (equal(equipment[constants112[4]].owner.type, constants112[50])
                                    && greaterOrEqual(equipment[constants112[4]].count, constants112[4])) {
                                charging = constants112[3] != 0;
                            }
                            if (greater(chargeTicks, constants112[22])) {
                                charging = constants112[0] != 0;
                            }
                        }
                        if (isNonZero(trailEffect ? 1 : 0)) {
                            if (equal(direction, constants112[3])) {
                                if (equal(frameIds[frameIndex], constants112[12])) {
                                    effectX = posX + constants112[48] + constants112[4];
                                    effectY = this.posY - constants112[51];
                                } else {
                                    effectX = posX + constants112[48] + constants112[4];
                                    effectY = this.posY - constants112[8];
                                }
                            } else if (equal(frameIds[frameIndex], constants112[12])) {
                                effectX = posX - constants112[1] - constants112[4];
                                effectY = this.posY - constants112[51];
                            } else {
                                effectX = posX - constants112[1] - constants112[4];
                                effectY = this.posY - constants112[8];
                            }
                        } else if (isNonZero(dualTrail ? 1 : 0)) {
                            if (equal(direction, constants112[3])) {
                                effectX = posX + constants112[49];
                                effectX2 = posX - constants112[52];
                                effectY = this.posY;
                                effectY2 = this.posY;
                            } else {
                                effectX = posX - constants112[38];
                                effectX2 = posX + constants112[52];
                                effectY = this.posY;
                                effectY2 = this.posY;
                            }
                        }
                        // startDistance holds a remote player's distance to its destination before
                        // this tick's step. If the step increases it, the player overshot and
                        // updateMovement resyncs.
                        int startDistance = constants112[0];
                        if (isZero(this.localPlayer ? 1 : 0) && isNotNull(destination)) {
                            startDistance = absValue(posX - destination.x);
                        }
                        animTick += constants112[3];
                        if (greaterOrEqual(animTick, constants112[25])) {
                            animTick = constants112[0];
                        }
                        frame = (animTick >> constants112[3]) + constants112[13];
                        // On tiles with flag constants112[53], the horizontal step is velocityX
                        // shifted right by constants112[3], which slows walking.
                        if (equal(TileMap.getTileFlags(posX, this.posY - constants112[3]) & constants112[53], constants112[53])) {
                            posX += velocityX >> constants112[3];
                        } else {
                            posX += velocityX;
                        }
                        if (equal(direction, constants112[3])) {
                            if (notEqual(Session2.mode, constants112[3])) {
                                // In Session2.mode constants112[3], a local player hitting a wall
                                // starts a jump with extra upward speed. In other modes it is
                                // stopped flush against the tile. Remote players resync through
                                // updateMovement either way.
                                if (isNonZero(TileMap.isSolid(posX + halfWidth, this.posY - bodyHeight, constants112[4]) ? 1 : 0)) {
                                    if (isNonZero(this.localPlayer ? 1 : 0)) {
                                        velocityX = constants112[0];
                                        posX = TileMap.alignToTile(posX + halfWidth) - halfWidth;
                                    } else {
                                        updateMovement();
                                    }
                                }
                            } else if (isNonZero(TileMap.isSolid(posX + halfWidth, this.posY - bodyHeight, constants112[4]) ? 1 : 0)) {
                                if (isNonZero(this.localPlayer ? 1 : 0)) {
                                    state = constants112[15];
                                    if (equal(state, constants112[15])) {
                                        velocityY -= constants112[25];
                                    }
                                } else {
                                    updateMovement();
                                }
                            }
                        } else if (notEqual(Session2.mode, constants112[3])) {
                            if (isNonZero(TileMap.isSolid(posX - halfWidth - constants112[3], this.posY - bodyHeight,
                                    constants112[47]) ? 1 : 0)) {
                                if (isNonZero(this.localPlayer ? 1 : 0)) {
                                    velocityX = constants112[0];
                                    posX = TileMap.alignToTile(posX - halfWidth - constants112[3]) + TileMap.tileSize + halfWidth;
                                } else {
                                    updateMovement();
                                }
                            }
                        } else if (isNonZero(TileMap.isSolid(posX - halfWidth - constants112[3], this.posY - bodyHeight,
                                constants112[47]) ? 1 : 0)) {
                            if (isNonZero(this.localPlayer ? 1 : 0)) {
                                state = constants112[15];
                                if (equal(state, constants112[15])) {
                                    velocityY -= constants112[25];
                                }
                            } else {
                                updateMovement();
                            }
                        }
                        if (isZero(dualTrail ? 1 : 0) && isNonZero(hasActiveBody() ? 1 : 0)) {
                            dualTrail = constants112[3] != 0;
                            dualTrailPending = constants112[0] != 0;
                        }

                        // Show the weapon trail once the player has moved far enough
                        if (isZero(trailEffect ? 1 : 0) && isNonZero(canShowTrail() ? 1 : 0)
                                && greaterOrEqual(weaponGrade, constants112[31])) {
                            this.trailDx = FixedMath.abs(posX - lastX);
                            trailDy = FixedMath.abs(this.posY - lastY);
                            int largest;
                            if (greater(this.trailDx, trailDy)) {
                                largest = this.trailDx;
                            } else {
                                largest = trailDy;
                            }
                            this.trailDx = largest;
                            // The movement needed to start the trail differs: more than
                            // constants112[54] for the local player and more than constants112[55]
                            // for remote ones. The distance is the larger of the x and y change
                            // since lastX and lastY.
                            if (isNonZero(this.localPlayer ? 1 : 0) && !lessOrEqual(this.trailDx, constants112[54])
                                    || isZero(this.localPlayer ? 1 : 0) && greater(this.trailDx, constants112[55])) {
                                trailEffect = constants112[3] != 0;
                                AnimationEffect.spawnOnTarget(constants112[26], this, constants112[3]);
                            }
                            this.trailDx = trailDy = constants112[0];
                        }
                        // Walking speed decays by constants112[3] per tick toward zero.
                        // updateTiles runs only once speed has reached zero.
                        if (isNonZero(this.localPlayer ? 1 : 0)) {
                            if (isPositive(velocityX)) {
                                velocityX -= constants112[3];
                            } else if (isNegative(velocityX)) {
                                velocityX += constants112[3];
                            } else {
                                updateTiles();
                            }
                        }
                        // Without floor flag constants112[13] under the feet, a local player that
                        // has moved since the last send starts falling with speed constants112[15]
                        // * direction.
                        if (notEqual(TileMap.getTileFlags(posX, this.posY) & constants112[13], constants112[13])) {
                            if (isNonZero(this.localPlayer ? 1 : 0)) {
                                if ((!isZero(posX - lastSentX) || isNonZero(this.posY - lastSentY))
                                        && isNonZero(this.localPlayer ? 1 : 0)) {
                                    frame = constants112[43];
                                    state = constants112[4];
                                    velocityX = constants112[15] * direction;
                                    targetX = constants112[0];
                                }
                            } else {
                                updateMovement();
                            }
                        }
                        if (isZero(this.localPlayer ? 1 : 0) && isNotNull(destination)
                                && greater(absValue(posX - destination.x), startDistance)) {
                            updateMovement();
                        }
                        if (isNonZero(dualTrail ? 1 : 0)) {
                            if (isZero(GameCanvas.frameCounter % constants112[2])) {
                                AnimationEffect.spawnDirected(constants112[56], posX - (direction << constants112[2]), this.posY,
                                        constants112[0], (byte) direction);
                            }
                        } else {
                            GameCanvas.getInstance().startEffect(direction, posX - (direction << constants112[15]), this.posY);
                        }
                        updateAnimation();
                        int trailX = posX - (direction << constants112[4]);
                        int trailY = this.posY;
                        if (isNonZero(trailEffect ? 1 : 0) && greaterOrEqual(equipment[constants112[4]].count, constants112[4])
                                && isPositive(getStage()) && isZero(GameCanvas.frameCounter % constants112[47])) {
                            if (equal(getStage(), constants112[3])) {
                                AnimationEffect.spawnWithLifetime(constants112[57], trailX, trailY, constants112[13]);
                            } else if (equal(getStage(), constants112[13])) {
                                AnimationEffect.spawnWithLifetime(constants112[58], trailX, trailY, constants112[13]);
                            } else if (equal(getStage(), constants112[15])) {
                                AnimationEffect.spawnWithLifetime(constants112[59], trailX, trailY, constants112[13]);
                            }
                        }
                        break;
                    }
                case 3:
                    // Jumping
                    charging = constants112[0] != 0;
                    chargeTicks = constants112[0];
                    if (isNonZero(trailEffect ? 1 : 0)) {
                        if (equal(direction, constants112[3])) {
                            effectX = posX + constants112[48] + constants112[4];
                            effectY = this.posY - constants112[27];
                        } else {
                            effectX = posX - constants112[60] - constants112[4];
                            effectY = this.posY - constants112[27];
                        }
                    }
                    if (equal(Session2.mode, constants112[3])) {
                        if (equal(direction, constants112[3])) {
                            velocityX = constants112[2];
                        } else {
                            velocityX = constants112[61];
                        }
                    }
                    if (isNonZero(hasActiveBody() ? 1 : 0)) {
                        dualTrail = constants112[3] != 0;
                        dualTrailPending = constants112[0] != 0;
                    }
                    posX += velocityX;
                    this.posY += velocityY;
                    // The top edge stops the jump. y is pinned to zero and upward speed is
                    // replaced by constants112[10].
                    if (isNegative(this.posY)) {
                        this.posY = constants112[0];
                        velocityY = constants112[10];
                    }
                    velocityY += constants112[3];
                    if (isZero(this.localPlayer ? 1 : 0) && isNotNull(destination)) {
                        int remaining;
                        // For remote players, horizontal speed is capped so the jump never passes
                        // destination.x and never points away from it.
                        if (isPositive(remaining = destination.x - posX)) {
                            if (greater(velocityX, remaining)) {
                                velocityX = remaining;
                            }
                            if (!isNotNegative(velocityX)) {
                                velocityX = remaining;
                            }
                        } else if (isNegative(remaining)) {
                            if (less(velocityX, remaining)) {
                                velocityX = remaining;
                            }
                            if (isPositive(velocityX)) {
                                velocityX = remaining;
                            }
                        } else {
                            velocityX = remaining;
                        }
                    }
                    if (isZero(animTick)) {
                        frame = constants112[43];
                    } else {
                        frame = constants112[60];
                    }
                    if (isNonZero(flying ? 1 : 0)) {
                        if (equal(velocityY, constants112[62])) {
                            frame = constants112[47];
                        } else if (equal(velocityY, constants112[63])) {
                            frame = constants112[37];
                        } else if (equal(velocityY, constants112[10])) {
                            frame = constants112[25];
                        } else if (isZero(velocityY)) {
                            frame = constants112[7];
                        }
                    }
                    if (equal(direction, constants112[3])) {
                        if (equal(TileMap.getTileFlags(posX + halfWidth, this.posY - constants112[3]) & constants112[4], constants112[4])
                                && lessOrEqual(posX, TileMap.alignToTile(posX + halfWidth) + constants112[41])) {
                            posX = TileMap.alignToTile(posX + halfWidth) - halfWidth;
                            velocityX = constants112[0];
                        }
                    } else if (equal(TileMap.getTileFlags(posX - halfWidth, this.posY - constants112[3]) & constants112[47], constants112[47])
                            && greaterOrEqual(posX, TileMap.alignToTile(posX - halfWidth) + constants112[41])) {
                        posX = TileMap.alignToTile(posX + constants112[1] - halfWidth) + halfWidth;
                        velocityX = constants112[0];
                    }
                    // At the peak, when velocityY reaches zero, a local player switches to state
                    // constants112[4], and flying sets targetX to constants112[3]. Remote players
                    // resync instead.
                    if (isZero(velocityY)) {
                        if (isNonZero(this.localPlayer ? 1 : 0)) {
                            jumpStartY = this.posY;
                            state = constants112[4];
                            animTick = constants112[0];
                            if (isNonZero(flying ? 1 : 0)) {
                                targetX = constants112[3];
                            } else {
                                targetX = constants112[0];
                            }
                            velocityY = constants112[3];
                        } else {
                            updateMovement();
                        }
                    }
                    // This is the same region check as in the local branch above. Here break only
                    // leaves the jump case, so the respawn, teleport and finishTick steps further
                    // down still run this tick.
                    if (isNonZero(this.localPlayer ? 1 : 0) && isZero(offline ? 1 : 0) && isNonZero(isInRegion() ? 1 : 0)) {
                        offline = constants112[3] != 0;
                        resetRequested = constants112[3] != 0;
                        GameScreen2.getInstance().disconnect();
                        GameCanvas.getInstance().requestReset();
                        GameCanvas.clearKeyStates();
                        break;
                    }
                    if (isNegative(targetY)) {
                        targetY += constants112[3];
                    }
                    // A solid tile at head height ends the jump early. A local player starts
                    // falling, and a remote one resyncs.
                    if (greater(this.posY, headHeight)
                            && isNonZero(TileMap.isSolid(posX, this.posY - headHeight, constants112[64]) ? 1 : 0)) {
                        if (isNonZero(this.localPlayer ? 1 : 0)) {
                            state = constants112[4];
                            animTick = constants112[0];
                            targetX = constants112[0];
                            velocityY = constants112[3];
                        } else {
                            updateMovement();
                        }
                    }
                    if (isZero(this.localPlayer ? 1 : 0) && isNotNull(destination) && less(this.posY, destination.y)) {
                        updateMovement();
                    }
                    break;
                case 4:
                    {
                        charging = constants112[0] != 0;
                        chargeTicks = constants112[0];
                        if (isNonZero(trailEffect ? 1 : 0)) {
                            if (equal(direction, constants112[3])) {
                                effectX = posX + constants112[48] + constants112[4];
                                effectY = this.posY - constants112[51];
                            } else {
                                effectX = posX - constants112[1];
                                effectY = this.posY - constants112[22];
                            }
                        }
                        updateLanding();
                        break;
                    }
                case 5:
                    {
                        // Flying to the respawn point
                        charging = constants112[0] != 0;
                        chargeTicks = constants112[0];
                        animTick += constants112[3];
                        // x closes a quarter of the gap each tick only if constants112[4] divides
                        // it that way. This is integer division, so the last small gap is removed
                        // by the snap below.
                        posX += (targetX - posX) / constants112[4];
                        // For the first constants112[43] ticks, y follows animTick -
                        // constants112[25], which moves up and then down. After that, y eases
                        // toward targetY.
                        if (greater(animTick, constants112[43])) {
                            this.posY += (targetY - this.posY) / constants112[4];
                        } else {
                            this.posY += animTick - constants112[25];
                        }
                        // Arrival needs x within constants112[4] and y within constants112[25].
                        // The player then snaps to the target and changes state, and a local
                        // player stops all controller actions.
                        if (less(FixedMath.abs(targetX - posX), constants112[4])
                                && less(FixedMath.abs(targetY - this.posY), constants112[25])) {
                            posX = targetX;
                            this.posY = targetY;
                            state = constants112[35];
                            setState(constants112[26]);
                            if (isNonZero(this.localPlayer ? 1 : 0)) {
                                Session2.getController().stopAll();
                            }
                        }
                        frame = constants112[48];
                        break;
                    }
                case 6:
                    charging = constants112[0] != 0;
                    chargeTicks = constants112[0];
                    if (equal(frame, constants112[48]) && isNotPositive(stunTicks)) {
                        frame = constants112[0];
                    }
                    break;
                case 9:
                    charging = constants112[0] != 0;
                    chargeTicks = constants112[0];
                    posX += velocityX * direction;
                    this.posY += fallSpeed;
                    fallSpeed += constants112[3];
                    if (isZero(animTick)) {
                        frame = constants112[43];
                    } else {
                        frame = constants112[60];
                    }
                    if (isNonZero(flying ? 1 : 0)) {
                        if (equal(fallSpeed, constants112[62])) {
                            frame = constants112[47];
                        } else if (equal(fallSpeed, constants112[63])) {
                            frame = constants112[37];
                        } else if (equal(fallSpeed, constants112[10])) {
                            frame = constants112[25];
                        } else if (isZero(fallSpeed)) {
                            frame = constants112[7];
                        }
                    }
                    if (isZero(fallSpeed)) {
                        state = constants112[17];
                        ((Waypoint) pathQueue.firstElement()).z = constants112[4];
                        animTick = constants112[0];
                        velocityY = constants112[3];
                    }
                    break;
                case 10:
                    {
                        // Sliding
                        charging = constants112[0] != 0;
                        chargeTicks = constants112[0];
                        if (isZero(TileMap.isSolid(posX, this.posY, constants112[53]) ? 1 : 0)) {
                            state = constants112[4];
                        }
                        animTick += constants112[3];
                        if (greaterOrEqual(animTick, constants112[2])) {
                            animTick = constants112[0];
                        }
                        frame = animTick + constants112[13];
                        if (equal(direction, constants112[3])) {
                            if (isNonZero(TileMap.isSolid(posX + halfWidth, this.posY - constants112[3], constants112[4]) ? 1 : 0)) {
                                velocityX = constants112[0];
                                posX = TileMap.alignToTile(posX + halfWidth) - halfWidth;
                            }
                        } else if (isNonZero(TileMap.isSolid(posX - halfWidth - constants112[3], this.posY - constants112[3],
                                constants112[47]) ? 1 : 0)) {
                            velocityX = constants112[0];
                            posX = TileMap.alignToTile(posX - halfWidth - constants112[3]) + TileMap.tileSize + halfWidth;
                        }
                        posX += velocityX;
                        if (isPositive(velocityX)) {
                            velocityX -= constants112[3];
                        } else if (isNegative(velocityX)) {
                            velocityX += constants112[3];
                        } else if (isNonZero(posX - lastSentX)) {
                            if (isNonZero(this.localPlayer ? 1 : 0)
                                    && isNotNegative(compareLong(System.currentTimeMillis() - (arrivalTime + arrivalDelay), 0L))) {
                                syncRequested = constants112[3] != 0;
                            }
                            state = constants112[7];
                        }
                        GameCanvas.getInstance();
                        GameCanvas.queueSplash(posX, this.posY);
                        GameCanvas.getInstance().startEffect(direction, posX - (direction << constants112[15]), this.posY);
                        break;
                    }
                case 11:
                    {
                        charging = constants112[0] != 0;
                        chargeTicks = constants112[0];
                        updateAnimState();
                        break;
                    }
                case 12:
                    {
                        charging = constants112[0] != 0;
                        chargeTicks = constants112[0];
                        stepMovement();
                        break;
                    }
                case 13:
                    {
                        charging = constants112[0] != 0;
                        chargeTicks = constants112[0];
                        break;
                    }
                case 14:
                    charging = constants112[0] != 0;
                    chargeTicks = constants112[0];
                    break;
                default:
                    break;
            }
        }

        // Pending respawn
        if (!isZero(this.respawnX) || isNonZero(respawnY)) {
            temp = respawnY;
            short savedRespawnX = this.respawnX;
            if (isNonZero(this.localPlayer ? 1 : 0)) {
                resetRequested = constants112[3] != 0;
                int i1 = constants112[0];
                while (less(i1, GameView.players.size())) {
                    ((Player) GameView.players.elementAt(i1)).nextState = constants112[9];
                    i1++;
                }
            }
            state = constants112[2];
            // The saved respawn point becomes the flight target for state constants112[2]. hp is
            // zeroed while the player travels there.
            targetX = savedRespawnX;
            targetY = temp;
            animTick = constants112[0];
            hp = constants112[0];
            remoteState = constants112[9];
            nextState = constants112[9];
            this.respawnX = (short) constants112[0];
            respawnY = (short) constants112[0];
        }

        // Teleport: counter, then x and y
        if (isNotNull(teleportData)) {
            // Element 0 is a tick counter. The first tick shows the effect, the counter then runs
            // up to constants112[25], and after that the player moves to elements 1 and 2. The
            // effect shows again and the array is dropped.
            if (isZero(teleportData[constants112[0]])) {
                teleportData[constants112[0]] += constants112[3];
                AnimationEffect.spawnOnTarget(constants112[26], this, constants112[3]);
            } else if (less(teleportData[constants112[0]], constants112[25])) {
                teleportData[constants112[0]] += constants112[3];
            } else {
                posX = teleportData[constants112[3]];
                this.posY = teleportData[constants112[13]];
                teleportData = null;
                AnimationEffect.spawnOnTarget(constants112[26], this, constants112[3]);
                if (isNonZero(this.localPlayer ? 1 : 0)) {
                    // After the jump, a local player without floor flag constants112[13] starts
                    // falling. The status symbol records whether the landing tile had that flag.
                    if (notEqual(TileMap.getTileFlags(posX, this.posY) & constants112[13], constants112[13])) {
                        state = constants112[4];
                        getInstance().setStatus(Session2.symbols[constants112[65]], constants112[3]);
                    } else {
                        getInstance().setStatus(Session2.symbols[constants112[65]], constants112[0]);
                    }
                }
            }
        }

        // Idle remote players snap to their resting position
        if (isZero(this.localPlayer ? 1 : 0) && isZero(pathQueue.size()) && isNonZero(idleX) && isNonZero(idleY)
                && isNull(destination)) {
            if (notEqual(idleX, posX)) {
                posX = idleX;
            }
            if (notEqual(idleY, this.posY)) {
                this.posY = idleY;
            }
            if (isPositive(hp)) {
                state = constants112[17];
            }
        }
        blinkCounter += constants112[3];
        // blinkCounter cycles from 0 up to constants112[2].
        if (greater(blinkCounter, constants112[2])) {
            blinkCounter = constants112[0];
        }
        // These final steps are skipped when the tick returned early after a region disconnect or
        // a path backlog jump.
        finishTick();
        super.removeFinished((byte) constants112[0], state);
    }
    private int currentIndex;
    public long lastBlockTime;
    public long lastActionTime;
    public short legId;
    public boolean calledGuard;
    public Attachment attachment;
    public VertexList animation;
    public ExtraData extraData;
    public int mode;
    private int headOffsetX;
    public int effectStatus;
    private int accumulatedDelta;
    public FrameSet2 command;
    private int idleFrame;
    private int anchorIndex;
    public short weaponId;
    public short hairId;
    private int handOffsetY;
    private int hoverIndex;
    private int clickIndex;
    public TileMarker selectedTile;
    public short[] charWidths;
    private int headOffsetY;
    public int animState;
    private VertexList bodyAnim;
    public int actionCode;
    private int handOffsetX;
    private int activeRow;
    public int actionId;
    public int experience;
    private boolean hasLabel;
    private VertexList headAnim;
    public short currentFrame;
    private VertexList legAnim;
    public int motionState;
    public int baseY;
    public Player commander;
    private VertexList handAnim;
    private byte faceDirection;
    public DrawItem[] commands;
    public PathWalker chat;
    private int lastDeltaY;
    private int defaultY;

    private static boolean isNegative(int value) {
        return value < 0;
    }

    public final void updateFrame() {
        if (isZero(this.motionState)) {
            this.currentFrame = (short) constants[25];
            return;
        }
        this.currentFrame = (short) constants[3];
    }

    public void render(ScaledGraphics graphics) {
        if (isZero(isInView() ? 1 : 0)) {
            if (isNotNull(this.command)) {
                this.activeRow = getFrames().length;

                this.command = null;
                this.commands = null;
                this.bodyAnim = null;
                this.animation = null;
                this.idleFrame = constants[10];
                this.animTick = constants[10];
            }
            return;
        }

        drawBody(graphics, this.posX, this.posY);
        if (!hasAllFlags(this.mode, constants[49])) {
            return;
        }
        if (isNotNull(this.charWidths) && !isNotPositive(this.charWidths[constants[0]])) {
            return;
        }

        drawLabel(graphics);

        FrameData frameData;
        if (isNotNull(this.command) && isLess(this.activeRow, getFrames().length)) {
            try {
                FrameData[] frames = getFrames();
                frameData = frames[this.activeRow];
                this.animState = frameData.srcX;
                if (isNonZero(frameData.srcY)) {
                    this.legAnim = Session2.animations[frameData.srcY - constants[3]];
                    this.currentIndex = constants[0];
                    this.accumulatedDelta = constants[0];
                    this.lastDeltaY = constants[0];
                }
                if (isNonZero(frameData.flags)) {
                    this.headAnim = Session2.animations[frameData.flags - constants[3]];
                    this.hoverIndex = constants[0];
                    this.headOffsetX = constants[0];
                    this.headOffsetY = constants[0];
                }
                if (isNonZero(frameData.delay)) {
                    this.handAnim = Session2.animations[frameData.delay - constants[3]];
                    this.clickIndex = constants[0];
                    this.handOffsetX = constants[0];
                    this.handOffsetY = constants[0];
                }

                if (isNotNull(frames) && isNotNull(frames[this.activeRow])
                        && isNonZero(frames[this.activeRow].srcWidth)) {
                    this.chat = new PathWalker(this, Session2.paths[frames[this.activeRow].srcWidth - constants[3]]);
                    this.chat.delay = constants[25];
                    this.chat.posX = this.posX + frames[this.activeRow].offsetX;
                    this.chat.posY = this.posY + frames[this.activeRow].dstX;
                }

                drawSprite(graphics);

                // overlay animations are mirrored when the player faces the other way
                if (isEqual(this.direction, constants[3])) {
                    if (isNotNull(this.legAnim)) {
                        if (isZero(this.accumulatedDelta)) {
                            this.accumulatedDelta = frames[this.activeRow].srcHeight;
                        }
                        if (isZero(this.lastDeltaY)) {
                            this.lastDeltaY = frames[this.activeRow].count;
                        }
                        SpriteSheet.drawFrame(graphics,
                                this.legAnim.vertices[this.currentIndex].c,
                                this.posX + this.accumulatedDelta + this.legAnim.vertices[this.currentIndex].a,
                                this.posY + this.lastDeltaY + this.legAnim.vertices[this.currentIndex].b,
                                constants[0],
                                constants[15]);
                        this.currentIndex += constants[3];
                        if (isAtLeast(this.currentIndex, this.legAnim.vertices.length)) {
                            this.legAnim = null;
                            this.currentIndex = constants[0];
                            this.accumulatedDelta = constants[0];
                            this.lastDeltaY = constants[0];
                        }
                    }
                    if (isNotNull(this.headAnim)) {
                        if (isZero(this.headOffsetX)) {
                            this.headOffsetX = frames[this.activeRow].offsetY;
                        }
                        if (isZero(this.headOffsetY)) {
                            this.headOffsetY = frames[this.activeRow].pivotX;
                        }
                        SpriteSheet.drawFrame(graphics,
                                this.headAnim.vertices[this.hoverIndex].c,
                                this.posX + this.headOffsetX + this.headAnim.vertices[this.hoverIndex].a,
                                this.posY + this.headOffsetY + this.headAnim.vertices[this.hoverIndex].b,
                                constants[0],
                                constants[15]);
                        this.hoverIndex += constants[3];
                        if (isAtLeast(this.hoverIndex, this.headAnim.vertices.length)) {
                            this.headAnim = null;
                            this.hoverIndex = constants[0];
                            this.headOffsetX = constants[0];
                            this.headOffsetY = constants[0];
                        }
                    }
                    if (isNotNull(this.handAnim)) {
                        if (isZero(this.handOffsetX)) {
                            this.handOffsetX = frames[this.activeRow].pivotY;
                        }
                        if (isZero(this.handOffsetY)) {
                            this.handOffsetY = frames[this.activeRow].dstY;
                        }
                        SpriteSheet.drawFrame(graphics,
                                this.handAnim.vertices[this.clickIndex].c,
                                this.posX + this.handOffsetX + this.handAnim.vertices[this.clickIndex].a,
                                this.posY + this.handOffsetY + this.handAnim.vertices[this.clickIndex].b,
                                constants[0],
                                constants[15]);
                        this.clickIndex += constants[3];
                        if (isNotNull(this.handAnim.vertices) && isAtLeast(this.clickIndex, this.handAnim.vertices.length)) {
                            this.handAnim = null;
                            this.clickIndex = constants[0];
                            this.handOffsetX = constants[0];
                            this.handOffsetY = constants[0];
                        }
                    }
                } else {
                    if (isNotNull(this.legAnim)) {
                        if (isZero(this.accumulatedDelta)) {
                            this.accumulatedDelta = frames[this.activeRow].srcHeight;
                        }
                        if (isZero(this.lastDeltaY)) {
                            this.lastDeltaY = frames[this.activeRow].count;
                        }
                        SpriteSheet.drawFrame(graphics,
                                this.legAnim.vertices[this.currentIndex].c,
                                this.posX - this.accumulatedDelta - this.legAnim.vertices[this.currentIndex].a,
                                this.posY + this.lastDeltaY + this.legAnim.vertices[this.currentIndex].b,
                                constants[13],
                                constants[15]);
                        this.currentIndex += constants[3];
                        if (isAtLeast(this.currentIndex, this.legAnim.vertices.length)) {
                            this.legAnim = null;
                            this.currentIndex = constants[0];
                            this.accumulatedDelta = constants[0];
                            this.lastDeltaY = constants[0];
                        }
                    }
                    if (isNotNull(this.headAnim)) {
                        if (isZero(this.headOffsetX)) {
                            this.headOffsetX = frames[this.activeRow].offsetY;
                        }
                        if (isZero(this.headOffsetY)) {
                            this.headOffsetY = frames[this.activeRow].pivotX;
                        }
                        SpriteSheet.drawFrame(graphics,
                                this.headAnim.vertices[this.hoverIndex].c,
                                this.posX - this.headOffsetX - this.headAnim.vertices[this.hoverIndex].a,
                                this.posY + this.headOffsetY + this.headAnim.vertices[this.hoverIndex].b,
                                constants[13],
                                constants[15]);
                        this.hoverIndex += constants[3];
                        if (isAtLeast(this.hoverIndex, this.headAnim.vertices.length)) {
                            this.headAnim = null;
                            this.hoverIndex = constants[0];
                            this.headOffsetX = constants[0];
                            this.headOffsetY = constants[0];
                        }
                    }
                    if (isNotNull(this.handAnim)) {
                        if (isZero(this.handOffsetX)) {
                            this.handOffsetX = frames[this.activeRow].pivotY;
                        }
                        if (isZero(this.handOffsetY)) {
                            this.handOffsetY = frames[this.activeRow].dstY;
                        }
                        SpriteSheet.drawFrame(graphics,
                                this.handAnim.vertices[this.clickIndex].c,
                                this.posX - this.handOffsetX - this.handAnim.vertices[this.clickIndex].a,
                                this.posY + this.handOffsetY + this.handAnim.vertices[this.clickIndex].b,
                                constants[13],
                                constants[15]);
                        this.clickIndex += constants[3];
                        if (isNotNull(this.handAnim.vertices) && isAtLeast(this.clickIndex, this.handAnim.vertices.length)) {
                            this.handAnim = null;
                            this.clickIndex = constants[0];
                            this.handOffsetX = constants[0];
                            this.handOffsetY = constants[0];
                        }
                    }
                }
                this.activeRow += constants[3];
            } catch (Exception ignored) {
                System.out.println(StringDecoder.decode(""));
            }
        } else {
            drawSprite(graphics);
        }

        if (isNotNull(this.chat)) {
            this.chat.render(graphics);
        }

        try {
            if (isNotNull(this.commands)) {
                for (int index = constants[0]; isLess(index, this.commands.length); index++) {
                    if (isNotNull(this.commands[index])) {
                        if (isNotNull(this.commands[index].transform)) {
                            if (isZero(this.commands[index].visible ? 1 : 0)) {
                                this.commands[index].transform.resetPhase();
                                this.commands[index].transform.anchor = this;
                                if (isNonZero(this.active ? 1 : 0)) {
                                    getInstance();
                                    getInstance();
                                    CodecUtil.randomBelow(constants[7]);
                                }
                                if (hasAllFlags(this.commands[index].transform.frameKey, constants[70])
                                        && hasAllFlags(this.commands[index].transform.frameKey, constants[71])) {
                                    Session2.spawnHitEffect(this.commands[index].transform.posX,
                                            this.commands[index].transform.posY
                                                    - (this.commands[index].transform.heightOffset >> constants[3]),
                                            this.direction);
                                }
                                this.commands[index].visible = constants[3] != 0;
                            }

                            SpriteSheet.drawFrame(graphics,
                                    this.commands[index].getPosY(),
                                    this.commands[index].transform.posX,
                                    this.commands[index].transform.posY,
                                    constants[0],
                                    constants[72]);
                        } else if (isNotNull(this.commands[index].material)) {
                            if (isZero(this.commands[index].visible ? 1 : 0)) {
                                if (isNonNegative(this.commands[index].material.actionId)) {
                                    this.commands[index].material.faceDirection = (byte) constants[4];
                                    this.commands[index].material.loadSprite(constants[73]);
                                }

                                Session2.spawnHitEffect(this.commands[index].material.posX,
                                        this.commands[index].material.posY
                                                - (this.commands[index].material.baseY >> constants[3]),
                                        this.direction);
                                this.commands[index].visible = constants[3] != 0;
                            }

                            SpriteSheet.drawFrame(graphics,
                                    this.commands[index].getPosY(),
                                    this.commands[index].material.posX,
                                    this.commands[index].material.posY,
                                    constants[0],
                                    constants[72]);
                        }
                        if (isAtLeast(this.commands[index].frameIndex += constants[3],
                                this.commands[index].shape.vertices.length)) {
                            this.commands[index] = null;
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }

        if (isNonNegative(this.idleFrame) && isNotNull(this.bodyAnim)) {
            SpriteSheet.drawFrame(graphics, this.bodyAnim.vertices[this.idleFrame].c,
                    this.posX + this.bodyAnim.vertices[this.idleFrame].a,
                    this.posY + this.bodyAnim.vertices[this.idleFrame].b,
                    constants[0], constants[15]);
            if (isZero(GameCanvas.frameCounter % constants[13])) {
                this.idleFrame += constants[3];
                if (isAtLeast(this.idleFrame, this.bodyAnim.vertices.length)) {
                    this.idleFrame = constants[10];
                    this.bodyAnim = null;
                }
            }
        }

        if (isNonNegative(this.animTick) && isNotNull(this.animation)) {
            SpriteSheet.drawFrame(graphics, this.animation.vertices[this.animTick].c,
                    this.posX + this.animation.vertices[this.animTick].a,
                    this.posY + this.animation.vertices[this.animTick].b,
                    constants[0], constants[15]);
            if (isZero(GameCanvas.frameCounter % constants[13])) {
                this.animTick += constants[3];
                if (isAtLeast(this.animTick, this.animation.vertices.length)) {
                    this.animTick = constants[10];
                    this.animation = null;
                }
            }
        }

        if (isNonZero(this.hasLabel ? 1 : 0)) {
            if (isLess(this.anchorIndex, constants[13])) {
                SpriteSheet.drawFrame(graphics,
                        constants[74],
                        this.posX,
                        this.posY - this.defaultY,
                        constants[0],
                        constants[15]);
            } else if (isLess(this.anchorIndex, constants[4])) {
                SpriteSheet.drawFrame(graphics,
                        constants[75],
                        this.posX,
                        this.posY - this.defaultY,
                        constants[0],
                        constants[15]);
            } else if (isLess(this.anchorIndex, constants[47])) {
                SpriteSheet.drawFrame(graphics,
                        constants[76],
                        this.posX,
                        this.posY - this.defaultY,
                        constants[0],
                        constants[15]);
            } else {
                if (isZero(GameCanvas.frameCounter % constants[13])) {
                    SpriteSheet.drawFrame(graphics,
                            constants[77],
                            this.posX,
                            this.posY - this.defaultY,
                            constants[0],
                            constants[15]);
                } else {
                    SpriteSheet.drawFrame(graphics,
                            constants[78],
                            this.posX,
                            this.posY - this.defaultY,
                            constants[0],
                            constants[15]);
                }
            }
        }

        try {
            if (isNotNull(this.selectedTile)) {
                this.selectedTile.draw(graphics);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        if (hasAllFlags(this.mode, constants[3]) && hasAllFlags(this.mode, constants[17])) {
            for (int index = constants[0]; isLess(index, this.history.size()); index++) {
                ((AnimatedSprite) this.history.elementAt(index)).draw(graphics);
            }
        }

        drawOverlay(graphics);
    }

    public final TimedEffect findEntry(Template template) {
        for (int index = constants[0]; isLess(index, this.animator.size()); index++) {
            TimedEffect entry = (TimedEffect) this.animator.elementAt(index);
            if (isNonZero(entry.template.equals(template) ? 1 : 0)) {
                return entry;
            }
        }
        return null;
    }

    public final void showDamage(int deltaHp, int deltaMp, boolean experienceGain, int resultType) {
        int newHp = this.hp - deltaHp;
        this.hp = newHp;
        this.mp -= deltaMp;
        if (isZero(this.active ? 1 : 0)) {
            this.hp = this.maxHp;
        }
        if (isNegative(this.hp)) {
            this.hp = constants[0];
        }
        if (isNegative(this.mp)) {
            this.mp = constants[0];
        }
        if (isNotPositive(this.hp) && hasAllFlags(this.mode, constants[35]) && hasAllFlags(this.mode, constants[2])) {
            this.hp = constants[3];
        }
        if (isNotPositive(deltaHp)) {
            if (isNonZero(this.active ? 1 : 0)) {
                Session2.showFloatingText("", this.posX, this.posY - this.baseY, constants[43]);
            } else {
                Session2.showFloatingText("", this.posX, this.posY - this.baseY, constants[4]);
            }
        } else {
            Session2.showFloatingText("" + deltaHp, this.posX, this.posY - this.baseY, constants[0]);
        }

        if (isPositive(deltaHp)) {
            this.faceDirection = (byte) constants[4];
        }
        if (isNonZero(experienceGain ? 1 : 0)) {
            if (isEqual(resultType, constants[172])) {
                AnimationEffect.spawnWithLifetime(constants[6], this.posX, this.posY - this.defaultY, constants[3]);
            } else if (isEqual(resultType, constants[310])) {
                AnimationEffect.spawnWithLifetime(constants[311], this.posX, this.posY, constants[3]);
            } else if (isEqual(resultType, constants[312])) {
                Session2.flashState = constants[3];
                Session2.flashTick = constants[0];
                AnimationEffect.spawnOnTarget(constants[313], this, constants[13]);
            } else if (isEqual(resultType, constants[314])) {
                AnimationEffect.spawnOnTarget(constants[313], this, constants[3]);
            }
        } else {
            loadSprite(constants[73]);
        }
    }

    public static int countGold() {
        Message2[] cells = getInstance().equipment;
        int total = constants[0];
        int index = constants[0];
        while (isLess(index, cells.length)) {
            boolean occupied = isNotNull(cells[index]);
            if (occupied && isEqual(cells[index].owner.effects, constants[79])
                    && isEqual(cells[index].owner.typeId, constants[4])) {
                total += Session2.itemValues[cells[index].owner.typeId];
            }
            index++;
        }
        return total;
    }

    public final int getAnimFrame() {
        if (hasAllFlags(this.stats.count, constants[3]) && hasAllFlags(this.stats.count, constants[13])) {
            if (hasAllFlags(this.stats.count, constants[15]) && hasAllFlags(this.stats.count, constants[4])) {
                if (hasAllFlags(this.stats.count, constants[2]) && !isEqual(this.stats.count, constants[17])) {
                    return constants[113];
                } else {
                    return constants[114];
                }
            } else {
                return constants[115];
            }
        } else {
            return constants[116];
        }
    }
	/**
	 * Read only as 1 or 0 and passed to isZero106, which decides whether the second table of
	 * exeFrameStateHandler applies. mode2 is tested before it and takes precedence.
	 */
	private boolean advancing;
	/**
	 * When isEqual matches this against constants112[15], exeFrameStateHandler uses its first
	 * table, whatever advancing holds.
	 */
	public int mode2;
	/**
	 * Rewritten on every exeFrameStateHandler call. It is reset to constants112[0], then possibly
	 * replaced by the branch for the current frameBase and lane mode.
	 */
	private int positionY;
	/**
	 * exeFrameStateHandler reads only the element at index constants112[4], then its owner, then
	 * that owner's mode. The array, that element and its owner must be non-null, and the index
	 * must be within the array's length.
	 */
	public Message2[] lanes;
	/**
	 * Handled the same way as positionY: reset to constants112[0] on each exeFrameStateHandler
	 * call, then overwritten by the matching branch.
	 */
	private int nextFrameBase;
	/**
	 * Switch key for all three tables in exeFrameStateHandler. Only the listed labels, from 1 to
	 * 206, get their own rows. Any other value, including 0 and negatives, takes the default row.
	 */
	public short frameBase;

	// Picks the frame offsets for the current frame base and the first lane's mode,
	// and returns the frame to show.
	private int exeFrameStateHandler() {
		// Both offsets start from constants112[0] on each call, so nothing from a previous call
		// carries over. If the lane mode matches none of constants112[32], [69], [50] or [33],
		// both offsets keep this value, and the case still returns its own frame.
		this.nextFrameBase = this.constants112[0];
		this.positionY = this.constants112[0];
		// mode2 is tested first, and advancing only when this test fails, so a player that would
		// pass both always gets this table. Every path through this switch returns, so the
		// advancing test is never reached once mode2 matches.
		if (isEqual(this.mode2, this.constants112[15])) {
			// Each case tests the lane mode in the order [32], [69], [50], [33], and the first
			// isEqual match wins. If two of those table entries held the same value, the later
			// branch could never run.
			switch (this.frameBase) {
			case 1:
				// Lane modes constants112[32] and constants112[69] give the same offsets in every
				// case of all three tables. An edit to one of these branches keeps the pair in
				// agreement only if its twin is edited the same way.
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[15];
					this.positionY = this.constants112[62];
					this.nextFrameBase = this.constants112[4];
					this.positionY = this.constants112[187];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[15];
					this.positionY = this.constants112[62];
					this.nextFrameBase = this.constants112[4];
					this.positionY = this.constants112[187];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[10];
					this.positionY = this.constants112[187];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[46];
					this.positionY = this.constants112[188];
				}
				// The returned frame depends only on frameBase and on which table was chosen. The
				// lane mode changes the two offsets but never the return value.
				return this.constants112[42];
			case 3:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[4];
					this.positionY = this.constants112[187];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[4];
					this.positionY = this.constants112[187];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[10];
					this.positionY = this.constants112[187];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[46];
					this.positionY = this.constants112[188];
				}
				return this.constants112[189];
			// Cases 5, 7, 10, 18, 20 and 22 set identical offsets in this table and differ only in
			// the frame they return.
			case 5:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[4];
					this.positionY = this.constants112[62];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[4];
					this.positionY = this.constants112[62];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[10];
					this.positionY = this.constants112[187];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[190];
					this.positionY = this.constants112[191];
				}
				return this.constants112[29];
			case 7:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[4];
					this.positionY = this.constants112[62];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[4];
					this.positionY = this.constants112[62];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[10];
					this.positionY = this.constants112[187];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[190];
					this.positionY = this.constants112[191];
				}
				return this.constants112[192];
			case 10:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[4];
					this.positionY = this.constants112[62];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[4];
					this.positionY = this.constants112[62];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[10];
					this.positionY = this.constants112[187];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[190];
					this.positionY = this.constants112[191];
				}
				return this.constants112[193];
			case 18:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[4];
					this.positionY = this.constants112[62];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[4];
					this.positionY = this.constants112[62];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[10];
					this.positionY = this.constants112[187];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[190];
					this.positionY = this.constants112[191];
				}
				return this.constants112[194];
			case 20:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[4];
					this.positionY = this.constants112[62];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[4];
					this.positionY = this.constants112[62];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[10];
					this.positionY = this.constants112[187];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[190];
					this.positionY = this.constants112[191];
				}
				return this.constants112[195];
			case 22:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[4];
					this.positionY = this.constants112[62];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[4];
					this.positionY = this.constants112[62];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[10];
					this.positionY = this.constants112[187];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[190];
					this.positionY = this.constants112[191];
				}
				return this.constants112[196];
			// Cases 29 and 32 set identical offsets here. Only the returned frame differs.
			case 29:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[3];
					this.positionY = this.constants112[62];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[3];
					this.positionY = this.constants112[62];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[62];
					this.positionY = this.constants112[62];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[197];
					this.positionY = this.constants112[188];
				}
				return this.constants112[198];
			case 32:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[3];
					this.positionY = this.constants112[62];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[3];
					this.positionY = this.constants112[62];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[62];
					this.positionY = this.constants112[62];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[197];
					this.positionY = this.constants112[188];
				}
				return this.constants112[199];
			// Cases 34, 36, 38 and 42 set identical offsets here. Only the returned frame differs.
			case 34:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[15];
					this.positionY = this.constants112[62];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[15];
					this.positionY = this.constants112[62];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[10];
					this.positionY = this.constants112[187];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[46];
					this.positionY = this.constants112[191];
				}
				return this.constants112[200];
			case 36:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[15];
					this.positionY = this.constants112[62];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[15];
					this.positionY = this.constants112[62];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[10];
					this.positionY = this.constants112[187];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[46];
					this.positionY = this.constants112[191];
				}
				return this.constants112[201];
			case 38:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[15];
					this.positionY = this.constants112[62];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[15];
					this.positionY = this.constants112[62];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[10];
					this.positionY = this.constants112[187];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[46];
					this.positionY = this.constants112[191];
				}
				return this.constants112[202];
			case 42:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[15];
					this.positionY = this.constants112[62];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[15];
					this.positionY = this.constants112[62];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[10];
					this.positionY = this.constants112[187];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[46];
					this.positionY = this.constants112[191];
				}
				return this.constants112[203];
			case 94:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[187];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[187];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[187];
					this.positionY = this.constants112[187];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[204];
					this.positionY = this.constants112[191];
				}
				return this.constants112[205];
			case 141:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[15];
					this.positionY = this.constants112[187];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[15];
					this.positionY = this.constants112[187];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[10];
					this.positionY = this.constants112[187];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[190];
					this.positionY = this.constants112[191];
				}
				return this.constants112[206];
			case 154:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[62];
					this.positionY = this.constants112[0];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[62];
					this.positionY = this.constants112[0];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[46];
					this.positionY = this.constants112[0];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[207];
					this.positionY = this.constants112[62];
				}
				return this.constants112[208];
			case 156:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[3];
					this.positionY = this.constants112[62];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[3];
					this.positionY = this.constants112[62];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[187];
					this.positionY = this.constants112[62];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[44];
					this.positionY = this.constants112[191];
				}
				return this.constants112[209];
			// Cases 157, 173, 180 and 183 set identical offsets here. Only the returned frame
			// differs.
			case 157:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[4];
					this.positionY = this.constants112[187];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[4];
					this.positionY = this.constants112[187];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[10];
					this.positionY = this.constants112[187];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[46];
					this.positionY = this.constants112[191];
				}
				return this.constants112[210];
			case 173:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[4];
					this.positionY = this.constants112[187];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[4];
					this.positionY = this.constants112[187];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[10];
					this.positionY = this.constants112[187];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[46];
					this.positionY = this.constants112[191];
				}
				return this.constants112[211];
			case 180:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[4];
					this.positionY = this.constants112[187];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[4];
					this.positionY = this.constants112[187];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[10];
					this.positionY = this.constants112[187];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[46];
					this.positionY = this.constants112[191];
				}
				return this.constants112[212];
			case 183:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[4];
					this.positionY = this.constants112[187];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[4];
					this.positionY = this.constants112[187];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[10];
					this.positionY = this.constants112[187];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[46];
					this.positionY = this.constants112[191];
				}
				return this.constants112[213];
			// Cases 186 and 189 set identical offsets here. Only the returned frame differs.
			case 186:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[62];
					this.positionY = this.constants112[63];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[62];
					this.positionY = this.constants112[63];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[188];
					this.positionY = this.constants112[63];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[214];
					this.positionY = this.constants112[61];
				}
				return this.constants112[215];
			case 189:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[62];
					this.positionY = this.constants112[63];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[62];
					this.positionY = this.constants112[63];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[188];
					this.positionY = this.constants112[63];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[214];
					this.positionY = this.constants112[61];
				}
				return this.constants112[216];
			// Cases 197, 199 and 206 set identical offsets in this table. Only the returned frame
			// differs.
			case 197:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[10];
					this.positionY = this.constants112[187];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[10];
					this.positionY = this.constants112[187];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[61];
					this.positionY = this.constants112[187];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[44];
					this.positionY = this.constants112[188];
				}
				return this.constants112[217];
			case 199:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[10];
					this.positionY = this.constants112[187];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[10];
					this.positionY = this.constants112[187];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[61];
					this.positionY = this.constants112[187];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[44];
					this.positionY = this.constants112[188];
				}
				return this.constants112[218];
			case 206:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[10];
					this.positionY = this.constants112[187];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[10];
					this.positionY = this.constants112[187];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[61];
					this.positionY = this.constants112[187];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[44];
					this.positionY = this.constants112[188];
				}
				return this.constants112[219];
			// Any frameBase not listed lands here. It returns constants112[42], the same frame as
			// case 1, but sets different offsets for each of the four matched lane modes. When no
			// mode matches, both rows leave the reset value.
			default:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[15];
					this.positionY = this.constants112[62];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[15];
					this.positionY = this.constants112[62];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[187];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[191];
					this.positionY = this.constants112[188];
				}
				return this.constants112[42];
			}
		}
		// Reached only when mode2 did not match constants112[15]. The boolean is passed to
		// isZero106 as 1 for true and 0 for false.
		if (isZero106(this.advancing ? 1 : 0)) {
			// In this table, cases 5 to 22 share offsets, 29 and 32 share offsets, and 34, 36, 38,
			// 42 and 94 share offsets. Cases 29 and 32 differ from the 34 group only in the
			// constants112[33] branch.
			switch (this.frameBase) {
			case 1:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[13];
					this.positionY = this.constants112[10];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[13];
					this.positionY = this.constants112[10];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					// Both offsets here are constants112[0], the reset value from the top of the
					// method, so this branch leaves them as the call began.
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[0];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[61];
					this.positionY = this.constants112[63];
				}
				return this.constants112[37];
			case 3:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[62];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[62];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[10];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[61];
					this.positionY = this.constants112[62];
				}
				return this.constants112[18];
			case 5:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[63];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[63];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[10];
					this.positionY = this.constants112[10];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[188];
					this.positionY = this.constants112[63];
				}
				return this.constants112[21];
			case 7:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[63];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[63];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[10];
					this.positionY = this.constants112[10];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[188];
					this.positionY = this.constants112[63];
				}
				return this.constants112[220];
			case 10:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[63];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[63];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[10];
					this.positionY = this.constants112[10];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[188];
					this.positionY = this.constants112[63];
				}
				return this.constants112[221];
			case 18:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[63];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[63];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[10];
					this.positionY = this.constants112[10];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[188];
					this.positionY = this.constants112[63];
				}
				return this.constants112[222];
			case 20:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[63];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[63];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[10];
					this.positionY = this.constants112[10];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[188];
					this.positionY = this.constants112[63];
				}
				return this.constants112[223];
			case 22:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[63];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[63];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[10];
					this.positionY = this.constants112[10];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[188];
					this.positionY = this.constants112[63];
				}
				return this.constants112[99];
			case 29:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[63];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[63];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[10];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[188];
					this.positionY = this.constants112[63];
				}
				return this.constants112[224];
			case 32:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[63];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[63];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[10];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[188];
					this.positionY = this.constants112[63];
				}
				return this.constants112[225];
			case 34:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[63];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[63];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[10];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[61];
					this.positionY = this.constants112[63];
				}
				return this.constants112[226];
			case 36:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[63];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[63];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[10];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[61];
					this.positionY = this.constants112[63];
				}
				return this.constants112[227];
			case 38:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[63];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[63];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[10];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[61];
					this.positionY = this.constants112[63];
				}
				return this.constants112[228];
			case 42:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[63];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[63];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[10];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[61];
					this.positionY = this.constants112[63];
				}
				return this.constants112[229];
			case 94:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[63];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[63];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[10];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[61];
					this.positionY = this.constants112[63];
				}
				return this.constants112[230];
			case 141:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[63];
					this.positionY = this.constants112[10];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[63];
					this.positionY = this.constants112[10];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[62];
					this.positionY = this.constants112[0];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[191];
					this.positionY = this.constants112[10];
				}
				return this.constants112[231];
			case 154:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					// Both offsets here equal the reset value, so under lane modes [32] and [69]
					// case 154 leaves them unchanged and only the returned frame matters.
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[0];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[0];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[3];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[62];
					this.positionY = this.constants112[10];
				}
				return this.constants112[232];
			case 156:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[15];
					this.positionY = this.constants112[63];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[15];
					this.positionY = this.constants112[63];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[13];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[62];
					this.positionY = this.constants112[0];
				}
				return this.constants112[233];
			// Cases 157, 173, 180 and 183 set identical offsets in this table. Only the returned
			// frame differs.
			case 157:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[10];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[10];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[10];
					this.positionY = this.constants112[10];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[188];
					this.positionY = this.constants112[63];
				}
				return this.constants112[234];
			case 173:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[10];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[10];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[10];
					this.positionY = this.constants112[10];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[188];
					this.positionY = this.constants112[63];
				}
				return this.constants112[235];
			case 180:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[10];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[10];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[10];
					this.positionY = this.constants112[10];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[188];
					this.positionY = this.constants112[63];
				}
				return this.constants112[236];
			case 183:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[10];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[10];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[10];
					this.positionY = this.constants112[10];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[188];
					this.positionY = this.constants112[63];
				}
				return this.constants112[237];
			case 186:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[10];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[10];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[63];
					this.positionY = this.constants112[10];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[46];
					this.positionY = this.constants112[63];
				}
				return this.constants112[238];
			case 189:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[10];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[10];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[63];
					this.positionY = this.constants112[10];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[46];
					this.positionY = this.constants112[63];
				}
				return this.constants112[238];
			case 197:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[62];
					this.positionY = this.constants112[0];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[62];
					this.positionY = this.constants112[0];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[187];
					this.positionY = this.constants112[0];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[61];
					this.positionY = this.constants112[10];
				}
				return this.constants112[239];
			case 199:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[62];
					this.positionY = this.constants112[0];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[62];
					this.positionY = this.constants112[0];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[187];
					this.positionY = this.constants112[0];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[61];
					this.positionY = this.constants112[10];
				}
				return this.constants112[240];
			// Case 206 matches 197 and 199 in every offset except the constants112[33] branch, and
			// it returns its own frame.
			case 206:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[62];
					this.positionY = this.constants112[0];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[62];
					this.positionY = this.constants112[0];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[187];
					this.positionY = this.constants112[0];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[190];
					this.positionY = this.constants112[10];
				}
				return this.constants112[241];
			// In this table the default row is identical to case 1, in offsets and in the returned
			// frame constants112[37]. Changing case 1 alone makes it stop matching unlisted
			// frameBase values.
			default:
				if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
					this.nextFrameBase = this.constants112[13];
					this.positionY = this.constants112[10];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
					this.nextFrameBase = this.constants112[13];
					this.positionY = this.constants112[10];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
					this.nextFrameBase = this.constants112[0];
					this.positionY = this.constants112[0];
				} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
					this.nextFrameBase = this.constants112[61];
					this.positionY = this.constants112[63];
				}
				return this.constants112[37];
			}
		}
		// Reached when mode2 did not match and isZero106 did not select the second table. This
		// table is entry-for-entry the same as the first, in offsets and returned frames alike.
		// The two paths stay in agreement only if both tables are edited together.
		switch (this.frameBase) {
		case 1:
			if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
				this.nextFrameBase = this.constants112[15];
				this.positionY = this.constants112[62];
				this.nextFrameBase = this.constants112[4];
				this.positionY = this.constants112[187];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
				this.nextFrameBase = this.constants112[15];
				this.positionY = this.constants112[62];
				this.nextFrameBase = this.constants112[4];
				this.positionY = this.constants112[187];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
				this.nextFrameBase = this.constants112[10];
				this.positionY = this.constants112[187];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
				this.nextFrameBase = this.constants112[46];
				this.positionY = this.constants112[188];
			}
			return this.constants112[42];
		case 3:
			if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
				this.nextFrameBase = this.constants112[4];
				this.positionY = this.constants112[187];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
				this.nextFrameBase = this.constants112[4];
				this.positionY = this.constants112[187];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
				this.nextFrameBase = this.constants112[10];
				this.positionY = this.constants112[187];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
				this.nextFrameBase = this.constants112[46];
				this.positionY = this.constants112[188];
			}
			return this.constants112[189];
		case 5:
			if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
				this.nextFrameBase = this.constants112[4];
				this.positionY = this.constants112[62];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
				this.nextFrameBase = this.constants112[4];
				this.positionY = this.constants112[62];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
				this.nextFrameBase = this.constants112[10];
				this.positionY = this.constants112[187];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
				this.nextFrameBase = this.constants112[190];
				this.positionY = this.constants112[191];
			}
			return this.constants112[29];
		case 7:
			if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
				this.nextFrameBase = this.constants112[4];
				this.positionY = this.constants112[62];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
				this.nextFrameBase = this.constants112[4];
				this.positionY = this.constants112[62];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
				this.nextFrameBase = this.constants112[10];
				this.positionY = this.constants112[187];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
				this.nextFrameBase = this.constants112[190];
				this.positionY = this.constants112[191];
			}
			return this.constants112[192];
		case 10:
			if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
				this.nextFrameBase = this.constants112[4];
				this.positionY = this.constants112[62];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
				this.nextFrameBase = this.constants112[4];
				this.positionY = this.constants112[62];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
				this.nextFrameBase = this.constants112[10];
				this.positionY = this.constants112[187];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
				this.nextFrameBase = this.constants112[190];
				this.positionY = this.constants112[191];
			}
			return this.constants112[193];
		case 18:
			if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
				this.nextFrameBase = this.constants112[4];
				this.positionY = this.constants112[62];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
				this.nextFrameBase = this.constants112[4];
				this.positionY = this.constants112[62];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
				this.nextFrameBase = this.constants112[10];
				this.positionY = this.constants112[187];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
				this.nextFrameBase = this.constants112[190];
				this.positionY = this.constants112[191];
			}
			return this.constants112[194];
		case 20:
			if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
				this.nextFrameBase = this.constants112[4];
				this.positionY = this.constants112[62];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
				this.nextFrameBase = this.constants112[4];
				this.positionY = this.constants112[62];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
				this.nextFrameBase = this.constants112[10];
				this.positionY = this.constants112[187];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
				this.nextFrameBase = this.constants112[190];
				this.positionY = this.constants112[191];
			}
			return this.constants112[195];
		case 22:
			if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
				this.nextFrameBase = this.constants112[4];
				this.positionY = this.constants112[62];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
				this.nextFrameBase = this.constants112[4];
				this.positionY = this.constants112[62];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
				this.nextFrameBase = this.constants112[10];
				this.positionY = this.constants112[187];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
				this.nextFrameBase = this.constants112[190];
				this.positionY = this.constants112[191];
			}
			return this.constants112[196];
		case 29:
			if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
				this.nextFrameBase = this.constants112[3];
				this.positionY = this.constants112[62];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
				this.nextFrameBase = this.constants112[3];
				this.positionY = this.constants112[62];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
				this.nextFrameBase = this.constants112[62];
				this.positionY = this.constants112[62];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
				this.nextFrameBase = this.constants112[197];
				this.positionY = this.constants112[188];
			}
			return this.constants112[198];
		case 32:
			if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
				this.nextFrameBase = this.constants112[3];
				this.positionY = this.constants112[62];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
				this.nextFrameBase = this.constants112[3];
				this.positionY = this.constants112[62];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
				this.nextFrameBase = this.constants112[62];
				this.positionY = this.constants112[62];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
				this.nextFrameBase = this.constants112[197];
				this.positionY = this.constants112[188];
			}
			return this.constants112[199];
		case 34:
			if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
				this.nextFrameBase = this.constants112[15];
				this.positionY = this.constants112[62];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
				this.nextFrameBase = this.constants112[15];
				this.positionY = this.constants112[62];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
				this.nextFrameBase = this.constants112[10];
				this.positionY = this.constants112[187];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
				this.nextFrameBase = this.constants112[46];
				this.positionY = this.constants112[191];
			}
			return this.constants112[200];
		case 36:
			if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
				this.nextFrameBase = this.constants112[15];
				this.positionY = this.constants112[62];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
				this.nextFrameBase = this.constants112[15];
				this.positionY = this.constants112[62];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
				this.nextFrameBase = this.constants112[10];
				this.positionY = this.constants112[187];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
				this.nextFrameBase = this.constants112[46];
				this.positionY = this.constants112[191];
			}
			return this.constants112[201];
		case 38:
			if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
				this.nextFrameBase = this.constants112[15];
				this.positionY = this.constants112[62];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
				this.nextFrameBase = this.constants112[15];
				this.positionY = this.constants112[62];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
				this.nextFrameBase = this.constants112[10];
				this.positionY = this.constants112[187];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
				this.nextFrameBase = this.constants112[46];
				this.positionY = this.constants112[191];
			}
			return this.constants112[202];
		case 42:
			if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
				this.nextFrameBase = this.constants112[15];
				this.positionY = this.constants112[62];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
				this.nextFrameBase = this.constants112[15];
				this.positionY = this.constants112[62];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
				this.nextFrameBase = this.constants112[10];
				this.positionY = this.constants112[187];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
				this.nextFrameBase = this.constants112[46];
				this.positionY = this.constants112[191];
			}
			return this.constants112[203];
		case 94:
			if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
				this.nextFrameBase = this.constants112[0];
				this.positionY = this.constants112[187];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
				this.nextFrameBase = this.constants112[0];
				this.positionY = this.constants112[187];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
				this.nextFrameBase = this.constants112[187];
				this.positionY = this.constants112[187];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
				this.nextFrameBase = this.constants112[204];
				this.positionY = this.constants112[191];
			}
			return this.constants112[205];
		case 141:
			if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
				this.nextFrameBase = this.constants112[15];
				this.positionY = this.constants112[187];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
				this.nextFrameBase = this.constants112[15];
				this.positionY = this.constants112[187];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
				this.nextFrameBase = this.constants112[10];
				this.positionY = this.constants112[187];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
				this.nextFrameBase = this.constants112[190];
				this.positionY = this.constants112[191];
			}
			return this.constants112[206];
		case 154:
			if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
				this.nextFrameBase = this.constants112[62];
				this.positionY = this.constants112[0];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
				this.nextFrameBase = this.constants112[62];
				this.positionY = this.constants112[0];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
				this.nextFrameBase = this.constants112[46];
				this.positionY = this.constants112[0];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
				this.nextFrameBase = this.constants112[207];
				this.positionY = this.constants112[62];
			}
			return this.constants112[208];
		case 156:
			if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
				this.nextFrameBase = this.constants112[3];
				this.positionY = this.constants112[62];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
				this.nextFrameBase = this.constants112[3];
				this.positionY = this.constants112[62];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
				this.nextFrameBase = this.constants112[187];
				this.positionY = this.constants112[62];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
				this.nextFrameBase = this.constants112[44];
				this.positionY = this.constants112[191];
			}
			return this.constants112[209];
		case 157:
			if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
				this.nextFrameBase = this.constants112[4];
				this.positionY = this.constants112[187];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
				this.nextFrameBase = this.constants112[4];
				this.positionY = this.constants112[187];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
				this.nextFrameBase = this.constants112[10];
				this.positionY = this.constants112[187];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
				this.nextFrameBase = this.constants112[46];
				this.positionY = this.constants112[191];
			}
			return this.constants112[210];
		case 173:
			if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
				this.nextFrameBase = this.constants112[4];
				this.positionY = this.constants112[187];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
				this.nextFrameBase = this.constants112[4];
				this.positionY = this.constants112[187];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
				this.nextFrameBase = this.constants112[10];
				this.positionY = this.constants112[187];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
				this.nextFrameBase = this.constants112[46];
				this.positionY = this.constants112[191];
			}
			return this.constants112[211];
		case 180:
			if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
				this.nextFrameBase = this.constants112[4];
				this.positionY = this.constants112[187];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
				this.nextFrameBase = this.constants112[4];
				this.positionY = this.constants112[187];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
				this.nextFrameBase = this.constants112[10];
				this.positionY = this.constants112[187];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
				this.nextFrameBase = this.constants112[46];
				this.positionY = this.constants112[191];
			}
			return this.constants112[212];
		case 183:
			if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
				this.nextFrameBase = this.constants112[4];
				this.positionY = this.constants112[187];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
				this.nextFrameBase = this.constants112[4];
				this.positionY = this.constants112[187];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
				this.nextFrameBase = this.constants112[10];
				this.positionY = this.constants112[187];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
				this.nextFrameBase = this.constants112[46];
				this.positionY = this.constants112[191];
			}
			return this.constants112[213];
		case 186:
			if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
				this.nextFrameBase = this.constants112[62];
				this.positionY = this.constants112[63];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
				this.nextFrameBase = this.constants112[62];
				this.positionY = this.constants112[63];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
				this.nextFrameBase = this.constants112[188];
				this.positionY = this.constants112[63];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
				this.nextFrameBase = this.constants112[214];
				this.positionY = this.constants112[61];
			}
			return this.constants112[215];
		case 189:
			if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
				this.nextFrameBase = this.constants112[62];
				this.positionY = this.constants112[63];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
				this.nextFrameBase = this.constants112[62];
				this.positionY = this.constants112[63];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
				this.nextFrameBase = this.constants112[188];
				this.positionY = this.constants112[63];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
				this.nextFrameBase = this.constants112[214];
				this.positionY = this.constants112[61];
			}
			return this.constants112[216];
		case 197:
			if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
				this.nextFrameBase = this.constants112[10];
				this.positionY = this.constants112[187];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
				this.nextFrameBase = this.constants112[10];
				this.positionY = this.constants112[187];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
				this.nextFrameBase = this.constants112[61];
				this.positionY = this.constants112[187];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
				this.nextFrameBase = this.constants112[44];
				this.positionY = this.constants112[188];
			}
			return this.constants112[217];
		case 199:
			if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
				this.nextFrameBase = this.constants112[10];
				this.positionY = this.constants112[187];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
				this.nextFrameBase = this.constants112[10];
				this.positionY = this.constants112[187];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
				this.nextFrameBase = this.constants112[61];
				this.positionY = this.constants112[187];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
				this.nextFrameBase = this.constants112[44];
				this.positionY = this.constants112[188];
			}
			return this.constants112[218];
		case 206:
			if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
				this.nextFrameBase = this.constants112[10];
				this.positionY = this.constants112[187];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
				this.nextFrameBase = this.constants112[10];
				this.positionY = this.constants112[187];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
				this.nextFrameBase = this.constants112[61];
				this.positionY = this.constants112[187];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
				this.nextFrameBase = this.constants112[44];
				this.positionY = this.constants112[188];
			}
			return this.constants112[219];
		// Same default row as in the first table. It returns constants112[42] like case 1, but
		// with different offsets for each matched lane mode.
		default:
			if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[32])) {
				this.nextFrameBase = this.constants112[15];
				this.positionY = this.constants112[62];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[69])) {
				this.nextFrameBase = this.constants112[15];
				this.positionY = this.constants112[62];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[50])) {
				this.nextFrameBase = this.constants112[0];
				this.positionY = this.constants112[187];
			} else if (isEqual(this.lanes[this.constants112[4]].owner.mode, this.constants112[33])) {
				this.nextFrameBase = this.constants112[191];
				this.positionY = this.constants112[188];
			}
			return this.constants112[42];
		}
	}

	public Actor item;
	public static byte[] flagBytes;
	public int level2;
	public boolean armed;
	public boolean dead;
	
	public Sprite font;

	public long startTimer;
	public SyncVector altAnimator;
	public short counter;
	
	/**
	 * Reads in a fixed order that must match the sender: the state block, two shorts for the
	 * active player's bonusX and extraScroll, an unsigned slot byte, then an unsigned kind byte.
	 */
	public final void readUpdate(Packet packet) {
		// Any failure is only printed, including a short stream, an empty lanes slot or an index
		// out of range. Fields read before the failure stay applied, and the refresh is skipped.
		try {
			this.readState(packet);
			Player.getInstance().bonusX = packet.input.readShort();
			Player.getInstance().extraScroll = packet.input.readShort();
			int slot = packet.input.readUnsignedByte();
			// The entry moves from lanes[slot] to equipment[kind]. Slot and kind are unsigned
			// bytes from 0 to 255; a value past either array's length stops the update at the
			// index error.
			Message2 unit2 = this.lanes[slot];
			unit2.state = constants112[15];
			this.lanes[slot] = null;
			unit2.kind = packet.input.readUnsignedByte();
			this.equipment[unit2.kind] = unit2;
			// Only the lane at constants112[4] sets these three flags, all to the same value. That
			// lane is the one isArmored inspects.
			if (Player.isEqual(slot, constants112[4])) {
				int flag = constants112[0];
				this.chasing = flag != 0;
				this.active3 = flag != 0;
				this.attacking = flag != 0;
			}
			Session2.loaded = constants112[0] != 0;
			// Runs only after every field of the update has been applied.
			Session2.getGame().refresh();
			return;
		}
		catch (Exception exception) {
			exception.printStackTrace();
		}
	}


	// Collects the objects inside the view and selects the one after the current selection.
	public final void updateSelection() {
		// A dead target is dropped first, so it cannot be matched during the scan or kept
		// afterwards.
		if (Player.isNotNull97(this.target) && Player.isNonZero102((this.target.dead ? 1 : 0))) {
			this.target = null;
		}
		// Nothing is scanned or changed while the active player has a command or a chat set.
		if (Player.isNull(Player.getInstance().command) && Player.isNull(Player.getInstance().chat)) {
			// Rebuilt on every call. The order of the scans in each branch is the order in which
			// repeated calls cycle through candidates.
			this.altAnimator.removeAllElements();
			// Stays constants112[0] unless a scanned entry equals the current item, font, goal or
			// target.
			int targetIndex = constants112[0];
			// Inclusive window in world coordinates. With cameraX 100 and screenWidth 240, x must
			// lie between 100 + inset and 340 - inset, where inset is constants112[25]. The top is
			// inset the same way; the bottom is cameraY + viewHeight with no inset.
			int windowLeft = GameWorld.cameraX + constants112[25];
			int windowRight = GameWorld.cameraX + GameCanvas.screenWidth - constants112[25];
			int windowTop = GameWorld.cameraY + constants112[25];
			int windowBottom = GameWorld.cameraY + GameWorld.viewHeight;
			// This branch scans sprites first, then actors, creatures and players, so cycling
			// visits them in that order. The other branches start with players.
			if (Player.isSame(Settings2.difficulty, constants112[15]) && Player.isSame(Settings2.controlScheme, constants112[300])) {
				int i = constants112[0];
				while (Player.isLess(i, Session2.sprites.size())) {
					Sprite sprite = (Sprite)Session2.sprites.elementAt(i);
					if (Player.lessOrEqual(windowLeft, sprite.originX) && Player.lessOrEqual(sprite.originX, windowRight) && Player.lessOrEqual(windowTop, sprite.originY) && Player.lessOrEqual(sprite.originY, windowBottom)) {
						this.altAnimator.addElement(sprite);
						if (Player.isNotNull97(this.font) && Player.isNonZero102((sprite.equals(this.font) ? 1 : 0))) {
							// The size right after adding the current selection is the index of
							// the element that follows it, so the next candidate is picked. If the
							// selection was the last one, the index equals the size and wraps
							// below.
							targetIndex = this.altAnimator.size();
						}
					}
					++i;
				}
				i = constants112[0];
				while (Player.isLess(i, Session2.actors.size())) {
					Actor actor = (Actor)Session2.actors.elementAt(i);
					// Each listed animIndex is selectable only when the active player's actionType
					// is the value paired with it. Actors with any other animIndex pass these
					// clauses. The constants112[304] clause also requires isOutOfRange when the
					// state matches constants112[47]; only this branch has that clause.
					if ((!Player.isEqual(actor.animIndex, constants112[220]) || Player.isSame(Player.getInstance().actionType, constants112[4])) && (!Player.isEqual(actor.animIndex, constants112[301]) || Player.isSame(Player.getInstance().actionType, constants112[2])) && (!Player.isEqual(actor.animIndex, constants112[70]) || Player.isSame(Player.getInstance().actionType, constants112[4])) && (!Player.isEqual(actor.animIndex, constants112[302]) || Player.isSame(Player.getInstance().actionType, constants112[4])) && (!Player.isEqual(actor.animIndex, constants112[71]) || Player.isSame(Player.getInstance().actionType, constants112[2])) && (!Player.isEqual(actor.animIndex, constants112[303]) || Player.isSame(Player.getInstance().actionType, constants112[2])) && (!Player.isEqual(actor.animIndex, constants112[304]) || !Player.isEqual(actor.state, constants112[47]) || Player.isNonZero102((actor.isOutOfRange() ? 1 : 0))) && Player.isSame(actor.state, constants112[3]) && Player.isNonZero102(actor.state) && Player.lessOrEqual(windowLeft, actor.posX) && Player.lessOrEqual(actor.posX, windowRight) && Player.lessOrEqual(windowTop, actor.posY) && Player.lessOrEqual(actor.posY, windowBottom)) {
						this.altAnimator.addElement(actor);
						if (Player.isNotNull97(this.item) && Player.isNonZero102((actor.equals(this.item) ? 1 : 0))) {
							targetIndex = this.altAnimator.size();
						}
					}
					++i;
				}
				i = constants112[0];
				while (Player.isLess(i, Session.npcs.size())) {
					Player creature = (Creature)Session.npcs.elementAt(i);
					if (Player.isSame(creature.mode2, constants112[49]) && Player.lessOrEqual(windowLeft, creature.posX) && Player.lessOrEqual(creature.posX, windowRight) && Player.lessOrEqual(windowTop, creature.posY) && Player.lessOrEqual(creature.posY, windowBottom)) {
						this.altAnimator.addElement(creature);
						if (Player.isNotNull97(this.goal) && Player.isNonZero102((creature.equals(this.goal) ? 1 : 0))) {
							targetIndex = this.altAnimator.size();
						}
					}
					++i;
				}
				i = constants112[0];
				while (Player.isLess(i, GameView.players.size())) {
					Player player = (Player)GameView.players.elementAt(i);
					// Dead or armed players are never candidates, and mode2 must match
					// constants112[49]. Creatures need the same mode2 but have no dead or armed
					// check.
					if (Player.isZero106((player.dead ? 1 : 0)) && Player.isSame(player.mode2, constants112[49]) && Player.isZero106((player.armed ? 1 : 0)) && Player.lessOrEqual(windowLeft, player.posX) && Player.lessOrEqual(player.posX, windowRight) && Player.lessOrEqual(windowTop, player.posY) && Player.lessOrEqual(player.posY, windowBottom)) {
						this.altAnimator.addElement(player);
						if (Player.isNotNull97(this.target) && Player.isNonZero102((player.equals(this.target) ? 1 : 0))) {
							targetIndex = this.altAnimator.size();
						}
					}
					++i;
				}
				// With no candidates in view, the selection is cleared rather than left pointing
				// at something off screen. debugMode takes constants112[0] instead of
				// constants112[3].
				if (Player.isNotPositive(this.altAnimator.size())) {
					this.item = null;
					this.release();
					this.target = null;
					this.font = null;
					Player.debugMode = constants112[0] != 0;
					return;
				}
				// Wraps to the first candidate when the current selection was last. The index
				// stays at constants112[0] when nothing was selected or the old selection is no
				// longer in view.
				if (Player.isGreaterOrEqual(targetIndex, this.altAnimator.size())) {
					targetIndex = constants112[0];
				}
				if (Player.isNonZero102((this.altAnimator.elementAt(targetIndex) instanceof Actor ? 1 : 0))) {
					this.item = (Actor)this.altAnimator.elementAt(targetIndex);
					this.release();
					this.target = null;
					this.font = null;
					Player.debugMode = constants112[3] != 0;
					return;
				}
				// A Creature is also a Player (creatures are held in Player variables above), so
				// this test has to come before the instanceof Player test, or a creature would be
				// stored in target instead of goal.
				if (Player.isNonZero102((this.altAnimator.elementAt(targetIndex) instanceof Creature ? 1 : 0))) {
					this.item = null;
					this.release();
					this.goal = (Creature)this.altAnimator.elementAt(targetIndex);
					this.target = null;
					this.font = null;
					Player.debugMode = constants112[3] != 0;
					return;
				}
				if (Player.isNonZero102((this.altAnimator.elementAt(targetIndex) instanceof Player ? 1 : 0))) {
					this.item = null;
					this.release();
					this.target = (Player)this.altAnimator.elementAt(targetIndex);
					this.font = null;
					Player.debugMode = constants112[3] != 0;
					return;
				}
				if (Player.isNonZero102((this.altAnimator.elementAt(targetIndex) instanceof Sprite ? 1 : 0))) {
					this.item = null;
					this.release();
					this.target = null;
					this.font = (Sprite)this.altAnimator.elementAt(targetIndex);
					Player.debugMode = constants112[3] != 0;
					return;
				}
			} else if (Player.isSame(Settings2.controlScheme, constants112[70]) && Player.isSame(Settings2.controlScheme, constants112[306])) {
				int i = constants112[0];
				while (Player.isLess(i, GameView.players.size())) {
					Player player = (Player)GameView.players.elementAt(i);
					if (Player.isZero106((player.dead ? 1 : 0)) && Player.isSame(player.mode2, constants112[49]) && Player.isZero106((player.armed ? 1 : 0)) && Player.lessOrEqual(windowLeft, player.posX) && Player.lessOrEqual(player.posX, windowRight) && Player.lessOrEqual(windowTop, player.posY) && Player.lessOrEqual(player.posY, windowBottom)) {
						if (Player.isSame(Settings2.controlScheme, constants112[300])) {
							if (Player.isSame(player.actionType, Player.getInstance().actionType) && Player.isSame(player.mode2, constants112[35]) && Player.isSame(player.mode2, constants112[2])) {
								this.altAnimator.addElement(player);
								if (Player.isNotNull97(this.target) && Player.isNonZero102((player.equals(this.target) ? 1 : 0))) {
									targetIndex = this.altAnimator.size();
								}
							}
						} else if (Player.isZero106(Player.instance.actionType)) {
							this.altAnimator.addElement(player);
							if (Player.isNotNull97(this.target) && Player.isNonZero102((player.equals(this.target) ? 1 : 0))) {
								targetIndex = this.altAnimator.size();
							}
						} else if (Player.isEqual(Player.instance.stats.count, constants112[17])) {
							if (Player.isEqual(Player.instance.actionType, player.actionType)) {
								if (!Player.isSame(player.mode2, constants112[35]) || Player.isEqual(player.mode2, constants112[2])) {
									this.altAnimator.addElement(player);
									if (Player.isNotNull97(this.target) && Player.isNonZero102((player.equals(this.target) ? 1 : 0))) {
										targetIndex = this.altAnimator.size();
									}
								}
							} else if ((!Player.isEqual(Player.instance.actionType, constants112[4]) || Player.isEqual(player.actionType, constants112[2])) && (!Player.isEqual(Player.instance.actionType, constants112[2]) || Player.isEqual(player.actionType, constants112[4])) && Player.isSame(player.mode2, constants112[35]) && Player.isSame(player.mode2, constants112[2])) {
								this.altAnimator.addElement(player);
								if (Player.isNotNull97(this.target) && Player.isNonZero102((player.equals(this.target) ? 1 : 0))) {
									targetIndex = this.altAnimator.size();
								}
							}
						} else if ((!Player.isEqual(Player.instance.actionType, constants112[4]) || Player.isEqual(player.actionType, constants112[2])) && (!Player.isEqual(Player.instance.actionType, constants112[2]) || Player.isEqual(player.actionType, constants112[4])) && Player.isSame(player.mode2, constants112[35]) && Player.isSame(player.mode2, constants112[2])) {
							this.altAnimator.addElement(player);
							if (Player.isNotNull97(this.target) && Player.isNonZero102((player.equals(this.target) ? 1 : 0))) {
								targetIndex = this.altAnimator.size();
							}
						}
					}
					++i;
				}
				i = constants112[0];
				while (Player.isLess(i, Session2.sprites.size())) {
					Sprite sprite = (Sprite)Session2.sprites.elementAt(i);
					if (Player.lessOrEqual(windowLeft, sprite.originX) && Player.lessOrEqual(sprite.originX, windowRight) && Player.lessOrEqual(windowTop, sprite.originY) && Player.lessOrEqual(sprite.originY, windowBottom)) {
						this.altAnimator.addElement(sprite);
						if (Player.isNotNull97(this.font) && Player.isNonZero102((sprite.equals(this.font) ? 1 : 0))) {
							targetIndex = this.altAnimator.size();
						}
					}
					++i;
				}
				i = constants112[0];
				while (Player.isLess(i, Session2.actors.size())) {
					Actor actor = (Actor)Session2.actors.elementAt(i);
					if ((!Player.isEqual(actor.animIndex, constants112[220]) || Player.isSame(Player.getInstance().actionType, constants112[4])) && (!Player.isEqual(actor.animIndex, constants112[301]) || Player.isSame(Player.getInstance().actionType, constants112[2])) && (!Player.isEqual(actor.animIndex, constants112[70]) || Player.isSame(Player.getInstance().actionType, constants112[4])) && (!Player.isEqual(actor.animIndex, constants112[302]) || Player.isSame(Player.getInstance().actionType, constants112[4])) && (!Player.isEqual(actor.animIndex, constants112[71]) || Player.isSame(Player.getInstance().actionType, constants112[2])) && (!Player.isEqual(actor.animIndex, constants112[303]) || Player.isSame(Player.getInstance().actionType, constants112[2])) && Player.isSame(actor.state, constants112[3]) && Player.isNonZero102(actor.state) && Player.lessOrEqual(windowLeft, actor.posX) && Player.lessOrEqual(actor.posX, windowRight) && Player.lessOrEqual(windowTop, actor.posY) && Player.lessOrEqual(actor.posY, windowBottom)) {
						this.altAnimator.addElement(actor);
						if (Player.isNotNull97(this.item) && Player.isNonZero102((actor.equals(this.item) ? 1 : 0))) {
							targetIndex = this.altAnimator.size();
						}
					}
					++i;
				}
				i = constants112[0];
				while (Player.isLess(i, Session.npcs.size())) {
					Player creature = (Creature)Session.npcs.elementAt(i);
					if (Player.isSame(creature.mode2, constants112[49]) && Player.lessOrEqual(windowLeft, creature.posX) && Player.lessOrEqual(creature.posX, windowRight) && Player.lessOrEqual(windowTop, creature.posY) && Player.lessOrEqual(creature.posY, windowBottom)) {
						this.altAnimator.addElement(creature);
						if (Player.isNotNull97(this.goal) && Player.isNonZero102((creature.equals(this.goal) ? 1 : 0))) {
							targetIndex = this.altAnimator.size();
						}
					}
					++i;
				}
				if (Player.isNotPositive(this.altAnimator.size())) {
					this.item = null;
					this.release();
					this.target = null;
					this.font = null;
					Player.debugMode = constants112[0] != 0;
					return;
				}
				if (Player.isGreaterOrEqual(targetIndex, this.altAnimator.size())) {
					targetIndex = constants112[0];
				}
				if (Player.isNonZero102((this.altAnimator.elementAt(targetIndex) instanceof Player ? 1 : 0))) {
					this.item = null;
					this.release();
					this.target = (Player)this.altAnimator.elementAt(targetIndex);
					this.font = null;
					Player.debugMode = constants112[3] != 0;
					return;
				}
				if (Player.isNonZero102((this.altAnimator.elementAt(targetIndex) instanceof Creature ? 1 : 0))) {
					this.item = null;
					this.release();
					this.goal = (Creature)this.altAnimator.elementAt(targetIndex);
					this.target = null;
					this.font = null;
					Player.debugMode = constants112[3] != 0;
					return;
				}
				if (Player.isNonZero102((this.altAnimator.elementAt(targetIndex) instanceof Actor ? 1 : 0))) {
					this.item = (Actor)this.altAnimator.elementAt(targetIndex);
					this.release();
					this.target = null;
					this.font = null;
					Player.debugMode = constants112[3] != 0;
					return;
				}
				if (Player.isNonZero102((this.altAnimator.elementAt(targetIndex) instanceof Sprite ? 1 : 0))) {
					this.item = null;
					this.release();
					this.target = null;
					this.font = (Sprite)this.altAnimator.elementAt(targetIndex);
					Player.debugMode = constants112[3] != 0;
					return;
				}
			} else {
				int i = constants112[0];
				while (Player.isLess(i, GameView.players.size())) {
					Player player = (Player)GameView.players.elementAt(i);
					if (Player.isZero106((player.dead ? 1 : 0)) && Player.isSame(player.mode2, constants112[49]) && Player.isZero106((player.armed ? 1 : 0)) && Player.lessOrEqual(windowLeft, player.posX) && Player.lessOrEqual(player.posX, windowRight) && Player.lessOrEqual(windowTop, player.posY) && Player.lessOrEqual(player.posY, windowBottom)) {
						this.altAnimator.addElement(player);
						if (Player.isNotNull97(this.target) && Player.isNonZero102((player.equals(this.target) ? 1 : 0))) {
							targetIndex = this.altAnimator.size();
						}
					}
					++i;
				}
				i = constants112[0];
				while (Player.isLess(i, Session2.sprites.size())) {
					Sprite sprite = (Sprite)Session2.sprites.elementAt(i);
					if (Player.lessOrEqual(windowLeft, sprite.originX) && Player.lessOrEqual(sprite.originX, windowRight) && Player.lessOrEqual(windowTop, sprite.originY) && Player.lessOrEqual(sprite.originY, windowBottom)) {
						this.altAnimator.addElement(sprite);
						if (Player.isNotNull97(this.font) && Player.isNonZero102((sprite.equals(this.font) ? 1 : 0))) {
							targetIndex = this.altAnimator.size();
						}
					}
					++i;
				}
				i = constants112[0];
				while (Player.isLess(i, Session2.actors.size())) {
					Actor actor = (Actor)Session2.actors.elementAt(i);
					if ((!Player.isEqual(actor.animIndex, constants112[220]) || Player.isSame(Player.getInstance().actionType, constants112[4])) && (!Player.isEqual(actor.animIndex, constants112[301]) || Player.isSame(Player.getInstance().actionType, constants112[2])) && (!Player.isEqual(actor.animIndex, constants112[70]) || Player.isSame(Player.getInstance().actionType, constants112[4])) && (!Player.isEqual(actor.animIndex, constants112[302]) || Player.isSame(Player.getInstance().actionType, constants112[4])) && (!Player.isEqual(actor.animIndex, constants112[71]) || Player.isSame(Player.getInstance().actionType, constants112[2])) && (!Player.isEqual(actor.animIndex, constants112[303]) || Player.isSame(Player.getInstance().actionType, constants112[2])) && Player.isSame(actor.state, constants112[3]) && Player.isNonZero102(actor.state) && Player.lessOrEqual(windowLeft, actor.posX) && Player.lessOrEqual(actor.posX, windowRight) && Player.lessOrEqual(windowTop, actor.posY) && Player.lessOrEqual(actor.posY, windowBottom)) {
						this.altAnimator.addElement(actor);
						if (Player.isNotNull97(this.item) && Player.isNonZero102((actor.equals(this.item) ? 1 : 0))) {
							targetIndex = this.altAnimator.size();
						}
					}
					++i;
				}
				i = constants112[0];
				while (Player.isLess(i, Session.npcs.size())) {
					Player creature = (Creature)Session.npcs.elementAt(i);
					if (Player.isSame(creature.mode2, constants112[49]) && Player.lessOrEqual(windowLeft, creature.posX) && Player.lessOrEqual(creature.posX, windowRight) && Player.lessOrEqual(windowTop, creature.posY) && Player.lessOrEqual(creature.posY, windowBottom)) {
						this.altAnimator.addElement(creature);
						if (Player.isNotNull97(this.goal) && Player.isNonZero102((creature.equals(this.goal) ? 1 : 0))) {
							targetIndex = this.altAnimator.size();
						}
					}
					++i;
				}
				if (Player.isNotPositive(this.altAnimator.size())) {
					this.item = null;
					this.release();
					this.target = null;
					this.font = null;
					Player.debugMode = constants112[0] != 0;
					return;
				}
				if (Player.isGreaterOrEqual(targetIndex, this.altAnimator.size())) {
					targetIndex = constants112[0];
				}
				if (Player.isNonZero102((this.altAnimator.elementAt(targetIndex) instanceof Player ? 1 : 0))) {
					this.item = null;
					this.release();
					this.target = (Player)this.altAnimator.elementAt(targetIndex);
					this.font = null;
					Player.debugMode = constants112[3] != 0;
					return;
				}
				if (Player.isNonZero102((this.altAnimator.elementAt(targetIndex) instanceof Creature ? 1 : 0))) {
					this.item = null;
					this.release();
					this.goal = (Creature)this.altAnimator.elementAt(targetIndex);
					this.target = null;
					this.font = null;
					Player.debugMode = constants112[3] != 0;
					return;
				}
				if (Player.isNonZero102((this.altAnimator.elementAt(targetIndex) instanceof Actor ? 1 : 0))) {
					this.item = (Actor)this.altAnimator.elementAt(targetIndex);
					this.release();
					this.target = null;
					this.font = null;
					Player.debugMode = constants112[3] != 0;
					return;
				}
				if (Player.isNonZero102((this.altAnimator.elementAt(targetIndex) instanceof Sprite ? 1 : 0))) {
					this.item = null;
					this.release();
					this.target = null;
					this.font = (Sprite)this.altAnimator.elementAt(targetIndex);
					Player.debugMode = constants112[3] != 0;
					return;
				}
			}
		}
	}

	public final boolean isArmored() {
		// The null checks run left to right, so each dereference of lanes, the slot entry and its
		// owner is guarded before use. The owner's status decides the result, which is
		// constants112[3] or constants112[0] read as a boolean.
		if (Player.isNotNull97(this.lanes) && Player.isNotNull97(this.lanes[constants112[4]]) && Player.isNotNull97(this.lanes[constants112[4]].owner) && (!Player.isSame(this.lanes[constants112[4]].owner.status, constants112[50]) || Player.isEqual(this.lanes[constants112[4]].owner.status, constants112[33]))) {
			return constants112[3] != 0;
		}
		return constants112[0] != 0;
	}

	/**
	 * Inclusive on both ends, so an entity lying exactly on a view edge counts as inside.
	 */
	private static boolean lessOrEqual(int n, int n2) {
		return n <= n2;
	}

	private static boolean isNotNull97(Object object) {
		return object != null;
	}
    private int hitOffset;
    public int height;

    public Point selectionModel;

    public int tick;
    private int accum;

    public int extraScroll;

    public static boolean debugMode4;

    /**
     * Advances the player by one step. The early returns stop the step, so nothing after them
     * moves or animates the player that frame.
     */
    private void move() {
        // Once the player reaches the ground limit, motion and timers stop for good this step.
        if (isAtLeast(this.posY + constants112[4], Settings2.groundLimit)) {
            this.resetTimers();
            this.velocityX = (this.velocityY = constants112[0]);
            return;
        }
        // A landing is checked only when posY sits exactly on a row boundary (the remainder is
        // zero) and the tile there carries all the mask bits.
        if (isZero106(this.posY % constants112[1]) && isEqual(Settings2.getTile(this.posX, this.posY) & constants112[13], constants112[13])) {
            if (isNonZero102(this.active2 ? 1 : 0)) {
                this.velocityX = (this.velocityY = constants112[0]);
                this.tick = (this.accum = constants112[0]);
                this.resetTimers();
                return;
            }
            // When not active2, this branch does not return. The step goes on, and animState is
            // overwritten just below.
            this.resetState();
            this.animState = constants112[0];
            GameCanvas.getInstance().startEffect(constants112[10], this.posX - constants112[46], this.posY);
            GameCanvas.getInstance().startEffect(constants112[3], this.posX - constants112[47], this.posY);
        }
        this.animState = constants112[41];
        // The move uses the velocity from before the steering below, so the clamp only takes
        // effect on the next step.
        this.posX += this.velocityX;
        // Steers toward selectionModel.x without overshooting. With distance 3 and velocityX 5 or
        // -2, velocityX becomes 3. At distance 0 it becomes 0.
        if (isZero106(this.active2 ? 1 : 0) && isNotNull97(this.selectionModel)) {
            int distanceX;
            if (isPositive(distanceX = this.selectionModel.x - this.posX)) {
                if (isGreater(this.velocityX, distanceX)) {
                    this.velocityX = distanceX;
                }
                if (isNonNegative(this.velocityX)) {
                } else {
                    this.velocityX = distanceX;
                }
            } else if (isNegative(distanceX)) {
                if (isLess(this.velocityX, distanceX)) {
                    this.velocityX = distanceX;
                }
                if (isPositive(this.velocityX)) {
                    this.velocityX = distanceX;
                }
            } else {
                this.velocityX = distanceX;
            }
        }
        this.posY += this.velocityY;
        // Vertical speed grows by a fixed step per frame until it reaches the cap.
        if (isLess(this.velocityY, constants112[22])) {
            this.velocityY += constants112[3];
        }
        // The wall test uses the side the player faces. On a hit, posX snaps to the tile boundary
        // and the horizontal speed is dropped.
        if (isEqual(this.direction, constants112[3])) {
            if (isEqual(Settings2.getTile(this.posX + this.hitOffset, this.posY - constants112[3]) & constants112[4], constants112[4])
                    && lessOrEqual(this.posX, Settings2.floorBoundary(this.posX + this.hitOffset) + constants112[41])) {
                this.posX = Settings2.floorBoundary(this.posX + this.hitOffset) - this.hitOffset;
                this.velocityX = constants112[0];
            }
        } else if (isEqual(Settings2.getTile(this.posX - this.hitOffset, this.posY - constants112[3]) & constants112[47], constants112[47])
                && isAtLeast(this.posX, Settings2.floorBoundary(this.posX - this.hitOffset) + constants112[41])) {
            this.posX = Settings2.floorBoundary(this.posX + constants112[1] - this.hitOffset) + this.hitOffset;
            this.velocityX = constants112[0];
        }
        // Landing applies only while falling faster than the threshold. A nonzero cooldown also
        // requires the snapped landing row to be at or below it.
        if (isGreater(this.velocityY, constants112[4])
                && (!isNonZero102(this.cooldown) || lessOrEqual(this.cooldown, Settings2.snapY(this.posY + constants112[15])))
                && isEqual(Settings2.getTile(this.posX, this.posY + constants112[15]) & constants112[13], constants112[13])) {
            if (isNonZero102(this.active2 ? 1 : 0)) {
                this.cooldown = constants112[0];
                this.velocityX = (this.velocityY = constants112[0]);
                this.tick = (this.accum = constants112[0]);
                // posY is snapped before the slots are reserved, so they use the landed position.
                this.posY = Settings2.floorBoundary(this.posY + constants112[15]);
                this.resetTimers();
                GameCanvas.getInstance().startEffect(constants112[10], this.posX - constants112[46], this.posY);
                GameCanvas.getInstance().startEffect(constants112[3], this.posX - constants112[47], this.posY);
                return;
            }
            this.resetState();
            this.posY = Settings2.floorBoundary(this.posY + constants112[15]);
            this.animState = constants112[0];
            GameCanvas.getInstance().startEffect(constants112[10], this.posX - constants112[46], this.posY);
            GameCanvas.getInstance().startEffect(constants112[3], this.posX - constants112[47], this.posY);
            return;
        }
        if (isEqual(this.accum, constants112[3])) {
            if (isEqual(this.velocityY, constants112[15])) {
                this.animState = constants112[7];
            } else if (isEqual(this.velocityY, constants112[13])) {
                this.animState = constants112[47];
            } else if (isEqual(this.velocityY, constants112[3])) {
                this.animState = constants112[37];
            } else if (isZero106(this.velocityY)) {
                this.animState = constants112[25];
            }
        } else {
            this.animState = constants112[41];
        }
        if (isGreater(this.velocityY, constants112[17]) && isNonZero102(Settings2.hasFlag(this.posX, this.posY, constants112[53]) ? 1 : 0)
                && isGreater(this.posY % Settings2.tileSize, constants112[47])) {
            this.posY = Settings2.snapY(this.posY) + constants112[47];
            this.mode2 = constants112[25];
            this.velocityX = this.direction << constants112[3];
            // The right shift keeps the sign, so a falling speed stays non-negative.
            this.velocityY >>= constants112[13];
            this.posY = Settings2.snapY(this.posY) + constants112[41];
        }
        if (isZero106(this.active2 ? 1 : 0)) {
            if (isEqual(Settings2.getTile(this.posX, this.posY + constants112[3]) & constants112[13], constants112[13])) {
                this.animState = constants112[0];
            }
            // The state is reset once the player drops below the target's y.
            if (isNotNull97(this.selectionModel) && isGreater(this.posY, this.selectionModel.y)) {
                this.resetState();
            }
        }
    }

    /**
     * Tile edits are skipped entirely when fallback images are in use.
     */
    private void updateTiles() {
        if (!GameScreen.useFallbackImages) {
            if (isNonZero102(Settings2.hasFlag(this.posX, this.posY + constants112[3], constants112[307]) ? 1 : 0)) {
                Settings2.markTile(this.posX, this.posY + constants112[3]);
                Settings2.markTile(this.posX, this.posY - constants112[13]);
            }
            if (isNonZero102(Settings2.hasFlag(this.posX - Settings2.tileSize, this.posY + constants112[3], constants112[308]) ? 1 : 0)) {
                Settings2.clearTile(this.posX - Settings2.tileSize, this.posY + constants112[3]);
                Settings2.clearTile(this.posX - Settings2.tileSize, this.posY - constants112[13]);
            }
            if (isNonZero102(Settings2.hasFlag(this.posX + Settings2.tileSize, this.posY + constants112[3], constants112[308]) ? 1 : 0)) {
                Settings2.clearTile(this.posX + Settings2.tileSize, this.posY + constants112[3]);
                Settings2.clearTile(this.posX + Settings2.tileSize, this.posY - constants112[13]);
            }
        }
    }
    public SyncVector members;
    public byte layer;
    public boolean blinking;
    private int phaseIndex;
    public Actor[] cells;
    public int groupId;
    public short visibleRadius;
    private static int[] constants124;
    private long lastFireMillis;
    public int altGroupId;
    public Player[] targets;
    public Player leader;
    public TimedEffect groupRules;

    // Collects the actors and players around the current item or target into draw commands,
    // spawns path followers for them and, when active, sends the selection over the network.
    public final void issueOrder() {
        try {
            Keys locate;
            Actor currentActor;
            Player currentOther;
            int rangeX;
            int rangeY;
            int index;
            int positionIndex;
            // When active2 is set, candidates are gathered from the session around the target or
            // item. Otherwise the commands come from the cells and targets arrays, which were
            // filled beforehand.
            if (isNonZero102(this.active2 ? 1 : 0)) {
                if (isEqual(this.groupRules.template.phase, constants124[13])) {
                    return;
                }

                if (isEqual(this.groupRules.template.mode, constants124[68]) && isZero106(this.groupRules.isActive() ? 1 : 0)) {
                    this.blinking = constants124[3] != 0;
                    this.lastFireMillis = System.currentTimeMillis();
                }

                if (isNotNull97(this.command) && (!isNull(this.item) || isNotNull97(this.target) && isNonZero102(canAttack(this.target) ? 1 : 0))) {
                    // While a screen is open the command is only scheduled. No selection is built
                    // and nothing is sent.
                    if (isNotNull97(Engine.currentScreen)) {
                        BaseTask.schedule(this.command);
                        return;
                    }

                    rangeX = this.groupRules.getDefaultX();
                    rangeY = this.groupRules.getDefaultY();
                    SyncVector nearbyActors = new SyncVector();
                    SyncVector nearbyPlayers = new SyncVector();
                    if (isNotNull97(this.target)) {
                        nearbyPlayers.addElement(this.target);
                        index = constants124[0];

                        // The cap from getDefaultSize() applies to both lists together, and the
                        // target already added counts toward it. Once the player loop reaches
                        // the cap, the actor loop below adds nothing.
                        while (isLess(index, GameView.players.size()) && isLess(nearbyActors.size() + nearbyPlayers.size(), this.groupRules.getDefaultSize())) {
                            // A player in sight must lie in the inclusive box of ±rangeX and ±rangeY
                            // around the target. It must also be on the side of this.posX that
                            // direction selects. The target is skipped here because it is already
                            // first in nearbyPlayers.
                            if (hasAllFlags((currentOther = (Player)GameView.players.elementAt(index)).nextState, constants124[35]) && hasAllFlags(currentOther.nextState, constants124[2]) && hasAllFlags(currentOther.nextState, constants124[49]) && isZero106(currentOther.armed ? 1 : 0) && isZero106(currentOther.equals(this.target) ? 1 : 0) && isNonZero102(canAttack(currentOther) ? 1 : 0) && lessOrEqual(this.target.posX - rangeX, currentOther.posX) && lessOrEqual(currentOther.posX, this.target.posX + rangeX) && lessOrEqual(this.target.posY - rangeY, currentOther.posY) && lessOrEqual(currentOther.posY, this.target.posY + rangeY) && (isEqual(this.direction, constants124[10]) && !isGreater(currentOther.posX, this.posX) || isEqual(this.direction, constants124[3]) && isAtLeast(currentOther.posX, this.posX))) {
                                nearbyPlayers.addElement(currentOther);
                            }

                            ++index;
                        }

                        // Actors are searched in the box around the target, with the same
                        // direction-side test as the players.
                        for (index = constants124[0]; isLess(index, Session2.actors.size()) && isLess(nearbyActors.size() + nearbyPlayers.size(), this.groupRules.getDefaultSize()); ++index) {
                            if (hasAllFlags((currentActor = (Actor)Session2.actors.elementAt(index)).state, constants124[3]) && isNonZero102(currentActor.state) && lessOrEqual(this.target.posX - rangeX, currentActor.posX) && lessOrEqual(currentActor.posX, this.target.posX + rangeX) && lessOrEqual(this.target.posY - rangeY, currentActor.posY) && lessOrEqual(currentActor.posY, this.target.posY + rangeY) && (isEqual(this.direction, constants124[10]) && !isGreater(currentActor.posX, this.posX) || isEqual(this.direction, constants124[3]) && isAtLeast(currentActor.posX, this.posX))) {
                                nearbyActors.addElement(currentActor);
                            }
                        }
                    } else if (isNotNull97(this.item) && hasAllFlags(this.item.state, constants124[3]) && isNonZero102(this.item.state)) {
                        nearbyActors.addElement(this.item);
                        index = constants124[0];

                        while (isLess(index, Session2.actors.size()) && isLess(nearbyActors.size() + nearbyPlayers.size(), this.groupRules.getDefaultSize())) {
                            // Actors around an item use their own fixed half-widths from
                            // constants124, not the groupRules range.
                            if (hasAllFlags((currentActor = (Actor)Session2.actors.elementAt(index)).state, constants124[3]) && isNonZero102(currentActor.state) && isZero106(currentActor.equals(this.item) ? 1 : 0) && lessOrEqual(this.item.posX - constants124[34], currentActor.posX) && lessOrEqual(currentActor.posX, this.item.posX + constants124[34]) && lessOrEqual(this.item.posY - constants124[23], currentActor.posY) && lessOrEqual(currentActor.posY, this.item.posY + constants124[23])) {
                                nearbyActors.addElement(currentActor);
                            }

                            ++index;
                        }

                        for (index = constants124[0]; isLess(index, GameView.players.size()) && isLess(nearbyActors.size() + nearbyPlayers.size(), this.groupRules.getDefaultSize()); ++index) {
                            // Players near an item must pass one of several actionType or group
                            // tests. Then they must be in the ±rangeX and ±rangeY box around the
                            // item and on the side of this.posX that direction selects.
                            if (hasAllFlags((currentOther = (Player)GameView.players.elementAt(index)).nextState, constants124[35]) && hasAllFlags(currentOther.nextState, constants124[2]) && hasAllFlags(currentOther.nextState, constants124[49]) && isZero106(currentOther.armed ? 1 : 0) && (isEqual(this.actionType, constants124[4]) && !hasAllFlags(currentOther.actionType, constants124[2]) || isEqual(this.actionType, constants124[2]) && !hasAllFlags(currentOther.actionType, constants124[4]) || !hasAllFlags(currentOther.actionType, constants124[15]) || !hasAllFlags(this.actionType, constants124[15]) || isEqual(currentOther.actionType, constants124[3]) && !hasAllFlags(this.actionType, constants124[3]) || isNonNegative(this.groupId) && !hasAllFlags(this.groupId, currentOther.actionId) || isNonNegative(this.altGroupId) && isEqual(this.altGroupId, currentOther.actionId)) && lessOrEqual(this.item.posX - rangeX, currentOther.posX) && lessOrEqual(currentOther.posX, this.item.posX + rangeX) && lessOrEqual(this.item.posY - rangeY, currentOther.posY) && lessOrEqual(currentOther.posY, this.item.posY + rangeY) && (isEqual(this.direction, constants124[10]) && !isGreater(currentOther.posX, this.posX) || isEqual(this.direction, constants124[3]) && isAtLeast(currentOther.posX, this.posX))) {
                                nearbyPlayers.addElement(currentOther);
                            }
                        }
                    }

                    // Layout of commands is all actors first, then all players starting at index
                    // nearbyActors.size(). The position code below relies on this order.
                    this.commands = new DrawItem[nearbyActors.size() + nearbyPlayers.size()];

                    for (index = constants124[0]; isLess(index, nearbyActors.size()); ++index) {
                        this.commands[index] = new DrawItem();
                        // The mesh index derives from command.count and must fall inside
                        // Session2.meshes. An out-of-range index throws, and the catch below
                        // swallows it, leaving commands partly filled.
                        this.commands[index].mesh = Session2.meshes[this.command.count - constants124[3]];
                        this.commands[index].model = (Actor)nearbyActors.elementAt(index);
                    }

                    for (index = constants124[0]; isLess(index, nearbyPlayers.size()); ++index) {
                        this.commands[index + nearbyActors.size()] = new DrawItem();
                        this.commands[index + nearbyActors.size()].mesh = Session2.meshes[this.command.count - constants124[3]];
                        this.commands[index + nearbyActors.size()].animator = (Player)nearbyPlayers.elementAt(index);
                    }

                    // The first command's entity is the origin passed as locate. Later commands
                    // supply the path positions.
                    if (isGreater(this.commands.length, constants124[3])) {
                        locate = new Keys();
                        if (isNotNull97(this.commands[constants124[0]].model)) {
                            locate = new Keys(this.commands[constants124[0]].model.posX, this.commands[constants124[0]].model.posY);
                        } else if (isNotNull97(this.commands[constants124[0]].animator)) {
                            locate = new Keys(this.commands[constants124[0]].animator.posX, this.commands[constants124[0]].animator.posY);
                        }

                        SyncVector positions = new SyncVector();

                        for (positionIndex = constants124[3]; isLess(positionIndex, this.commands.length); ++positionIndex) {
                            if (isNotNull97(this.commands[positionIndex].model)) {
                                positions.addElement(new Keys(this.commands[positionIndex].model.posX, this.commands[positionIndex].model.posY));
                            } else if (isNotNull97(this.commands[positionIndex].animator)) {
                                positions.addElement(new Keys(this.commands[positionIndex].animator.posX, this.commands[positionIndex].animator.posY));
                            }

                            // The check runs after the add, so the entry at the index that
                            // triggers the break is still included. This limits the number of
                            // positions.
                            if (!lessOrEqual(positionIndex, constants124[2])) {
                                break;
                            }
                        }

                        PathFollower.spawn(positions, locate, this.getAnimFrame());
                    }

                    // This index is a kind code for sendSlots, not a loop counter. The item code
                    // wins over the target code, and the starting value remains when neither is
                    // set.
                    index = constants124[0];
                    if (isNotNull97(this.item)) {
                        index = constants124[3];
                    } else if (isNotNull97(this.target)) {
                        index = constants124[13];
                    }

                    // This re-checks active2, the same flag that gated this branch at the top.
                    if (isNonZero102(this.active2 ? 1 : 0)) {
                        Network2.getInstance().sendSlots(nearbyActors, nearbyPlayers, index);
                        return;
                    }

                    return;
                }
            } else if (isNotNull97(this.command) && (!isNull(this.item) || isNotNull97(this.target))) {
                if (isNotNull97(this.cells) && isNotNull97(this.targets)) {
                    this.commands = new DrawItem[this.cells.length + this.targets.length];

                    for (index = constants124[0]; isLess(index, this.cells.length); ++index) {
                        this.commands[index] = new DrawItem();
                        this.commands[index].mesh = Session2.meshes[this.command.count - constants124[3]];
                        this.commands[index].model = this.cells[index];
                    }

                    for (index = constants124[0]; isLess(index, this.targets.length); ++index) {
                        this.commands[index + this.cells.length] = new DrawItem();
                        this.commands[index + this.cells.length].mesh = Session2.meshes[this.command.count - constants124[3]];
                        this.commands[index + this.cells.length].animator = this.targets[index];
                    }

                    // The arrays are cleared once used, so the next call does not replay the same
                    // selection.
                    this.cells = null;
                    this.targets = null;
                } else if (isNotNull97(this.cells)) {
                    this.commands = new DrawItem[this.cells.length];

                    for (index = constants124[0]; isLess(index, this.cells.length); ++index) {
                        this.commands[index] = new DrawItem();
                        this.commands[index].mesh = Session2.meshes[this.command.count - constants124[3]];
                        this.commands[index].model = this.cells[index];
                    }

                    this.cells = null;
                } else if (isNotNull97(this.targets)) {
                    this.commands = new DrawItem[this.targets.length];

                    for (index = constants124[0]; isLess(index, this.targets.length); ++index) {
                        this.commands[index] = new DrawItem();
                        this.commands[index].mesh = Session2.meshes[this.command.count - constants124[3]];
                        this.commands[index].animator = this.targets[index];
                    }

                    this.targets = null;
                }

                // If neither cells nor targets was set, commands still holds whatever it held
                // before this call. A null there throws and is caught below.
                if (isGreater(this.commands.length, constants124[3]) && isNotNull97(this.commands[constants124[0]])) {
                    locate = new Keys();
                    if (isNotNull97(this.commands[constants124[0]].model)) {
                        locate = new Keys(this.commands[constants124[0]].model.posX, this.commands[constants124[0]].model.posY);
                    } else if (isNotNull97(this.commands[constants124[0]].animator)) {
                        locate = new Keys(this.commands[constants124[0]].animator.posX, this.commands[constants124[0]].animator.posY);
                    }

                    SyncVector positions = new SyncVector();

                    for (positionIndex = constants124[3]; isLess(positionIndex, this.commands.length); ++positionIndex) {
                        if (isNotNull97(this.commands[positionIndex].model)) {
                            positions.addElement(new Keys(this.commands[positionIndex].model.posX, this.commands[positionIndex].model.posY));
                        } else if (isNotNull97(this.commands[positionIndex].animator)) {
                            positions.addElement(new Keys(this.commands[positionIndex].animator.posX, this.commands[positionIndex].animator.posY));
                        }

                        if (!lessOrEqual(positionIndex, constants124[2])) {
                            break;
                        }
                    }

                    PathFollower.spawn(positions, locate, this.getAnimFrame());
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    private int dragStartX;
    private int dragStartYOffset;
    public static boolean enabled;

    // Sets both offsets from the level and the lane owner's mode, and returns the level's value.
    private int computeResult() {
        // Both offsets start from constants112[0]. Every switch case below sets both fields again
        // before it adjusts or returns.
        this.dragStartX = this.dragStartYOffset = constants112[0];
        // The match on mode2 is checked before advancing. When mode2 matches, the first switch
        // runs and advancing is ignored.
        if (isEqual(this.mode2, constants112[15])) {
            // First branch. Each case writes fixed base values for X and Y and then may shift them
            // by the lane owner's mode. Because the bases are assigned, not added, calling this
            // again never stacks the shifts.
            switch (this.level) {
                // Level 2 and the default case return the same entry, constants112[72]. Only their
                // base offsets differ.
                case 2: {
                    this.dragStartX = constants112[0];
                    this.dragStartYOffset = constants112[62];
                    // Both flag masks must be fully set on the owner mode before either
                    // exact-value check is tried. If either bit set is missing, the base offsets
                    // are kept as they are.
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        // The [50] check comes first. A mode equal to [50] moves X left by c[13]
                        // and Y down by c[3], and never reaches the [33] check.
                        if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            // Worked form for level 2 with a [50] owner: X = c[0] - c[13] and Y =
                            // c[62] + c[3].
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if ("  ".length() == (0xc5 ^ 0xb1 ^ (0xf8 ^ 0x88))) {
                                return (113 + 24 - 124 + 202 ^ 135 + 75 - 182 + 116) & (0x25 ^ 0x6b ^ (0x59 ^ 0x50) ^ -" ".length());
                            }
                        } else if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                            // A mode equal to [33] moves X by c[43] instead of c[13], and moves Y
                            // the opposite way, by -c[3]. Any other mode that has both flags keeps
                            // the base.
                            this.dragStartX -= constants112[43];
                            this.dragStartYOffset -= constants112[3];
                        }
                    }
                    // The result depends only on the level. The owner mode changes the offsets but
                    // never the return value.
                    return constants112[72];
                }
                // Level 11 uses the same bases as level 2, c[0] and c[62], but returns
                // constants112[242].
                case 11: {
                    this.dragStartX = constants112[0];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (((0xd2 ^ 0x84 ^ (0x51 ^ 0x44)) & (71 + 98 - 20 + 68 ^ 56 + 94 - 67 + 71 ^ -" ".length())) != 0) {
                                return (0x55 ^ 0xd ^ (0x20 ^ 0x66)) & ((0x21 ^ 0x1d) & ~(6 ^ 0x3a) ^ (0x8b ^ 0x95) ^ -" ".length());
                            }
                        } else if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                            this.dragStartX -= constants112[43];
                            this.dragStartYOffset -= constants112[3];
                        }
                    }
                    // Each level keeps the same result index in all three branches. For level 11
                    // that is 242.
                    return constants112[242];
                }
                // Levels 23, 24, 112, 124 and 152 share bases c[3] and c[187] in this branch. They
                // differ only in the result index.
                case 23: {
                    // For level 23 with a [33] owner: X = c[3] - c[43] and Y = c[187] - c[3].
                    this.dragStartX = constants112[3];
                    this.dragStartYOffset = constants112[187];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (null != null) {
                                return (0xb2 ^ 0x98) & ~(7 ^ 0x2d);
                            }
                        } else if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                            this.dragStartX -= constants112[43];
                            this.dragStartYOffset -= constants112[3];
                        }
                    }
                    // The result indices for levels 23 through 28 run in order from 243 to 248.
                    return constants112[243];
                }
                // Same bases as level 23. The result is constants112[244].
                case 24: {
                    this.dragStartX = constants112[3];
                    this.dragStartYOffset = constants112[187];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (((0x39 ^ 0x2c) & ~(0x51 ^ 0x44)) != 0) {
                                return "  ".length() & ~"  ".length();
                            }
                        } else if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                            this.dragStartX -= constants112[43];
                            this.dragStartYOffset -= constants112[3];
                        }
                    }
                    return constants112[244];
                }
                // Level 25 starts X at c[15], which is the entry mode2 was matched against, and Y
                // at c[187].
                case 25: {
                    this.dragStartX = constants112[15];
                    this.dragStartYOffset = constants112[187];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if ("   ".length() != "   ".length()) {
                                return (8 ^ 0x21) & ~(0x99 ^ 0xb0);
                            }
                        } else if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                            this.dragStartX -= constants112[43];
                            this.dragStartYOffset -= constants112[3];
                        }
                    }
                    return constants112[245];
                }
                // Levels 26, 27 and 28 share bases c[0] and c[62]. They differ only in the result
                // index.
                case 26: {
                    this.dragStartX = constants112[0];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (((82 + 190 - 76 + 34 ^ 26 + 1 - -152 + 8) & (0x4a ^ 0x4e ^ (0xc1 ^ 0x98) ^ -" ".length())) != 0) {
                                return (0x5d ^ 0x31 ^ (0x54 ^ 0x1d)) & (75 + 109 - 115 + 109 ^ 77 + 30 - -5 + 39 ^ -" ".length());
                            }
                        } else if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                            this.dragStartX -= constants112[43];
                            this.dragStartYOffset -= constants112[3];
                        }
                    }
                    return constants112[246];
                }
                case 27: {
                    this.dragStartX = constants112[0];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (((0xf7 ^ 0xa6) & ~(0xd3 ^ 0x82)) <= -" ".length()) {
                                return (0x76 ^ 0x45) & ~(0x9c ^ 0xaf);
                            }
                        } else if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                            this.dragStartX -= constants112[43];
                            this.dragStartYOffset -= constants112[3];
                        }
                    }
                    return constants112[247];
                }
                case 28: {
                    this.dragStartX = constants112[0];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if ("   ".length() < ((42 + 119 - 140 + 111 ^ 2 + 23 - -3 + 158) & (0x5a ^ 0x67 ^ "   ".length() ^ -" ".length()))) {
                                return (26 + 124 - 71 + 54 ^ 14 + 132 - 43 + 41) & (40 + 119 - 86 + 60 ^ 111 + 142 - 131 + 22 ^ -" ".length());
                            }
                        } else if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                            this.dragStartX -= constants112[43];
                            this.dragStartYOffset -= constants112[3];
                        }
                    }
                    return constants112[248];
                }
                // Level 112 uses bases c[3] and c[187] and returns entry 249.
                case 112: {
                    this.dragStartX = constants112[3];
                    this.dragStartYOffset = constants112[187];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (((0xcf ^ 0x9e) & ~(0xe7 ^ 0xb6)) != 0) {
                                return (0x6d ^ 0x36) & ~(0xef ^ 0xb4);
                            }
                        } else if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                            this.dragStartX -= constants112[43];
                            this.dragStartYOffset -= constants112[3];
                        }
                    }
                    return constants112[249];
                }
                // Level 113 starts X at c[10] and Y at c[62].
                case 113: {
                    this.dragStartX = constants112[10];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if ("   ".length() == 0) {
                                return (0x76 ^ 0x4a) & ~(0x30 ^ 0xc);
                            }
                        } else if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                            this.dragStartX -= constants112[43];
                            this.dragStartYOffset -= constants112[3];
                        }
                    }
                    // Level 113 returns constants112[32], the same entry used above as a flag
                    // mask. In the other two branches it returns the same entry.
                    return constants112[32];
                }
                // Level 124 returns entry 250. Its bases match level 112.
                case 124: {
                    this.dragStartX = constants112[3];
                    this.dragStartYOffset = constants112[187];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if ("   ".length() < 0) {
                                return (112 + 115 - 201 + 177 ^ 115 + 61 - 23 + 0) & (0x34 ^ 0x30 ^ (0xfe ^ 0xa8) ^ -" ".length());
                            }
                        } else if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                            this.dragStartX -= constants112[43];
                            this.dragStartYOffset -= constants112[3];
                        }
                    }
                    return constants112[250];
                }
                // Level 125 starts X at c[10], so a [50] owner gives X = c[10] - c[13].
                case 125: {
                    this.dragStartX = constants112[10];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (" ".length() != " ".length()) {
                                return (0xd6 ^ 0x9e) & ~(0xca ^ 0x82);
                            }
                        } else if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                            this.dragStartX -= constants112[43];
                            this.dragStartYOffset -= constants112[3];
                        }
                    }
                    return constants112[251];
                }
                // Levels 126 and 127 share bases c[10] and c[187]. They return 252 and 253.
                case 126: {
                    this.dragStartX = constants112[10];
                    this.dragStartYOffset = constants112[187];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (" ".length() == 0) {
                                return (0xa2 ^ 0xa7) & ~(0x97 ^ 0x92);
                            }
                        } else if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                            this.dragStartX -= constants112[43];
                            this.dragStartYOffset -= constants112[3];
                        }
                    }
                    return constants112[252];
                }
                case 127: {
                    this.dragStartX = constants112[10];
                    this.dragStartYOffset = constants112[187];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (((0x9c ^ 0x9b) & ~(0x14 ^ 0x13)) > "  ".length()) {
                                return (0x60 ^ 0x75) & ~(0x84 ^ 0x91);
                            }
                        } else if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                            this.dragStartX -= constants112[43];
                            this.dragStartYOffset -= constants112[3];
                        }
                    }
                    return constants112[253];
                }
                // Levels 137 and 138 share bases c[0] and c[62] and return 254 and 255.
                case 137: {
                    this.dragStartX = constants112[0];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if ("  ".length() < ((0x3b ^ 0x20) & ~(0x96 ^ 0x8d))) {
                                return (0x18 ^ 0x32) & ~(0x2f ^ 5);
                            }
                        } else if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                            this.dragStartX -= constants112[43];
                            this.dragStartYOffset -= constants112[3];
                        }
                    }
                    return constants112[254];
                }
                case 138: {
                    this.dragStartX = constants112[0];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if ("  ".length() != "  ".length()) {
                                return (0x73 ^ 0x41) & ~(0x37 ^ 5);
                            }
                        } else if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                            this.dragStartX -= constants112[43];
                            this.dragStartYOffset -= constants112[3];
                        }
                    }
                    return constants112[255];
                }
                // Level 139 starts X at c[13]. With a [50] owner the shift subtracts c[13] again,
                // so X is exactly 0 whatever c[13] holds.
                case 139: {
                    this.dragStartX = constants112[13];
                    // Y starts at c[61], so a [50] owner gives Y = c[61] + c[3] and a [33] owner
                    // gives Y = c[61] - c[3].
                    this.dragStartYOffset = constants112[61];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (-" ".length() > " ".length()) {
                                return (0x18 ^ 0x55) & ~(0x60 ^ 0x2d);
                            }
                        } else if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                            this.dragStartX -= constants112[43];
                            this.dragStartYOffset -= constants112[3];
                        }
                    }
                    return constants112[256];
                }
                // Level 140 starts X at c[15] and Y at c[187]. The result is entry 257.
                case 140: {
                    this.dragStartX = constants112[15];
                    this.dragStartYOffset = constants112[187];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (((0x3b ^ 0x22) & ~(0x18 ^ 1)) > "  ".length()) {
                                return (0x77 ^ 0x42) & ~(0x1e ^ 0x2b);
                            }
                        } else if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                            this.dragStartX -= constants112[43];
                            this.dragStartYOffset -= constants112[3];
                        }
                    }
                    return constants112[257];
                }
                // Level 146 is the only level in this branch that pairs base X c[3] with base Y
                // c[62].
                case 146: {
                    this.dragStartX = constants112[3];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if ("  ".length() == 0) {
                                return (0xbe ^ 0x9c) & ~(0xa8 ^ 0x8a);
                            }
                        } else if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                            this.dragStartX -= constants112[43];
                            this.dragStartYOffset -= constants112[3];
                        }
                    }
                    return constants112[258];
                }
                // Levels 147, 149 and 151 share bases c[63] and c[187]. Their results are 259, 261
                // and 263.
                case 147: {
                    this.dragStartX = constants112[63];
                    this.dragStartYOffset = constants112[187];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if ("  ".length() < -" ".length()) {
                                return (11 + 149 - 125 + 182 ^ 99 + 83 - 78 + 91) & (" ".length() ^ (0x53 ^ 0x48) ^ -" ".length());
                            }
                        } else if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                            this.dragStartX -= constants112[43];
                            this.dragStartYOffset -= constants112[3];
                        }
                    }
                    return constants112[259];
                }
                // Levels 148 and 150 share bases c[0] and c[187]. Their results are 260 and 262.
                case 148: {
                    this.dragStartX = constants112[0];
                    this.dragStartYOffset = constants112[187];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if ((129 + 132 - 216 + 98 ^ 132 + 105 - 107 + 9) < (0xe6 ^ 0x8a ^ (0xa ^ 0x62))) {
                                return (141 + 96 - 95 + 34 ^ 109 + 121 - 81 + 11) & (187 + 64 - 186 + 124 ^ 159 + 10 - 103 + 107 ^ -" ".length());
                            }
                        } else if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                            this.dragStartX -= constants112[43];
                            this.dragStartYOffset -= constants112[3];
                        }
                    }
                    return constants112[260];
                }
                case 149: {
                    this.dragStartX = constants112[63];
                    this.dragStartYOffset = constants112[187];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (null != null) {
                                return (0x4c ^ 0x7d) & ~(0x71 ^ 0x40);
                            }
                        } else if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                            this.dragStartX -= constants112[43];
                            this.dragStartYOffset -= constants112[3];
                        }
                    }
                    return constants112[261];
                }
                case 150: {
                    this.dragStartX = constants112[0];
                    this.dragStartYOffset = constants112[187];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (((0xc6 ^ 0x97) & ~(0x7b ^ 0x2a)) > 0) {
                                return (0x1a ^ 0x32) & ~(0x83 ^ 0xab);
                            }
                        } else if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                            this.dragStartX -= constants112[43];
                            this.dragStartYOffset -= constants112[3];
                        }
                    }
                    return constants112[262];
                }
                case 151: {
                    this.dragStartX = constants112[63];
                    this.dragStartYOffset = constants112[187];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if ("   ".length() < "   ".length()) {
                                return (0xf0 ^ 0xa9) & ~(0x44 ^ 0x1d);
                            }
                        } else if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                            this.dragStartX -= constants112[43];
                            this.dragStartYOffset -= constants112[3];
                        }
                    }
                    return constants112[263];
                }
                // Level 152 returns entry 264 and has the same bases as 23, 24, 112 and 124.
                case 152: {
                    this.dragStartX = constants112[3];
                    this.dragStartYOffset = constants112[187];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (null != null) {
                                return (0x8d ^ 0xad ^ (0 ^ 0x2d)) & (121 + 8 - 97 + 110 ^ 34 + 32 - 33 + 98 ^ -" ".length());
                            }
                        } else if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                            this.dragStartX -= constants112[43];
                            this.dragStartYOffset -= constants112[3];
                        }
                    }
                    return constants112[264];
                }
                // Level 153 returns entry 265 and has the same bases as levels 26 to 28.
                case 153: {
                    this.dragStartX = constants112[0];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if ("   ".length() < 0) {
                                return (0x89 ^ 0xb5) & ~(0x6b ^ 0x57);
                            }
                        } else if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                            this.dragStartX -= constants112[43];
                            this.dragStartYOffset -= constants112[3];
                        }
                    }
                    return constants112[265];
                }
                // Level 158 starts X at c[63] and Y at c[62].
                case 158: {
                    this.dragStartX = constants112[63];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if ((16 + 96 - 21 + 90 ^ 56 + 31 - -77 + 13) <= -" ".length()) {
                                return (0x58 ^ 0x7e ^ (0xe1 ^ 0x92)) & (0x68 ^ 0x44 ^ (0x4b ^ 0x32) ^ -" ".length());
                            }
                        } else if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                            this.dragStartX -= constants112[43];
                            this.dragStartYOffset -= constants112[3];
                        }
                    }
                    return constants112[266];
                }
                // Level 159 returns entry 267 and has bases c[0] and c[62].
                case 159: {
                    this.dragStartX = constants112[0];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (" ".length() <= 0) {
                                return (0x64 ^ 0x49 ^ (0x15 ^ 0x7d)) & (61 + 197 - 85 + 43 ^ 70 + 148 - 127 + 66 ^ -" ".length());
                            }
                        } else if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                            this.dragStartX -= constants112[43];
                            this.dragStartYOffset -= constants112[3];
                        }
                    }
                    return constants112[267];
                }
                // Level 160 starts X at c[13]. A [50] owner therefore leaves X at exactly 0 and Y
                // at c[63] + c[3].
                case 160: {
                    this.dragStartX = constants112[13];
                    this.dragStartYOffset = constants112[63];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if ("   ".length() <= "  ".length()) {
                                return (0xf2 ^ 0xb7) & ~(0xfc ^ 0xb9);
                            }
                        } else if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                            this.dragStartX -= constants112[43];
                            this.dragStartYOffset -= constants112[3];
                        }
                    }
                    return constants112[268];
                }
                // Levels 161, 179 and 182 share bases c[15] and c[62]. Their results are 269, 272
                // and 273.
                case 161: {
                    this.dragStartX = constants112[15];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (-" ".length() >= "  ".length()) {
                                return (7 ^ 0x7a ^ (0x2b ^ 0x76)) & (114 + 73 - 116 + 91 ^ 50 + 6 - 31 + 105 ^ -" ".length());
                            }
                        } else if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                            this.dragStartX -= constants112[43];
                            this.dragStartYOffset -= constants112[3];
                        }
                    }
                    return constants112[269];
                }
                // Level 162 starts X at c[61], the entry that serves as Y's base for level 139 and
                // the default.
                case 162: {
                    this.dragStartX = constants112[61];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (" ".length() < 0) {
                                return (0x43 ^ 0x64 ^ (0x11 ^ 0x2c)) & (0xa1 ^ 0x9c ^ (0x12 ^ 0x35) ^ -" ".length());
                            }
                        } else if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                            this.dragStartX -= constants112[43];
                            this.dragStartYOffset -= constants112[3];
                        }
                    }
                    return constants112[270];
                }
                // Level 163 takes X from c[62] and Y from c[63].
                case 163: {
                    this.dragStartX = constants112[62];
                    this.dragStartYOffset = constants112[63];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (null != null) {
                                return (0x6c ^ 7 ^ (0xa4 ^ 0xad)) & (134 + 3 - -67 + 38 ^ 44 + 87 - -8 + 5 ^ -" ".length());
                            }
                        } else if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                            this.dragStartX -= constants112[43];
                            this.dragStartYOffset -= constants112[3];
                        }
                    }
                    return constants112[271];
                }
                case 179: {
                    this.dragStartX = constants112[15];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (-" ".length() > (0xc7 ^ 0xc3)) {
                                return (4 ^ 0x15) & ~(0x25 ^ 0x34);
                            }
                        } else if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                            this.dragStartX -= constants112[43];
                            this.dragStartYOffset -= constants112[3];
                        }
                    }
                    return constants112[272];
                }
                case 182: {
                    this.dragStartX = constants112[15];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if ("  ".length() == ((0x28 ^ 0x4c ^ (0x62 ^ 0x5e)) & (166 + 45 - 188 + 202 ^ 150 + 165 - 189 + 59 ^ -" ".length()))) {
                                return (147 + 98 - 100 + 52 ^ 36 + 61 - 9 + 65) & (119 + 227 - 285 + 177 ^ 142 + 61 - 123 + 98 ^ -" ".length());
                            }
                        } else if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                            this.dragStartX -= constants112[43];
                            this.dragStartYOffset -= constants112[3];
                        }
                    }
                    return constants112[273];
                }
                // Level 185 starts X at c[187], the entry most cases here use for Y.
                case 185: {
                    this.dragStartX = constants112[187];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (-" ".length() >= "  ".length()) {
                                return (0xb6 ^ 0x91 ^ (0x36 ^ 0x1f)) & (76 + 60 - 78 + 127 ^ 97 + 98 - 81 + 69 ^ -" ".length());
                            }
                        } else if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                            this.dragStartX -= constants112[43];
                            this.dragStartYOffset -= constants112[3];
                        }
                    }
                    return constants112[274];
                }
                // Levels 188, 205 and 213 share bases c[0] and c[62]. Their results are 275, 276
                // and 280.
                case 188: {
                    this.dragStartX = constants112[0];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (null != null) {
                                return (0xdc ^ 0x84) & ~(0x57 ^ 0xf);
                            }
                        } else if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                            this.dragStartX -= constants112[43];
                            this.dragStartYOffset -= constants112[3];
                        }
                    }
                    return constants112[275];
                }
                case 205: {
                    this.dragStartX = constants112[0];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (((0xdd ^ 0x85) & ~(9 ^ 0x51)) != 0) {
                                return (0x5d ^ 0x60) & ~(0x8f ^ 0xb2);
                            }
                        } else if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                            this.dragStartX -= constants112[43];
                            this.dragStartYOffset -= constants112[3];
                        }
                    }
                    return constants112[276];
                }
                // Level 210 starts X at c[0] and Y at c[61]. A [33] owner gives X = c[0] - c[43].
                case 210: {
                    this.dragStartX = constants112[0];
                    this.dragStartYOffset = constants112[61];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (null != null) {
                                return (0x89 ^ 0xab ^ (1 ^ 0x76)) & (0x1f ^ 0x73 ^ (0x5d ^ 0x64) ^ -" ".length());
                            }
                        } else if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                            this.dragStartX -= constants112[43];
                            this.dragStartYOffset -= constants112[3];
                        }
                    }
                    return constants112[277];
                }
                // Level 211 has bases c[10] and c[62] and returns entry 278.
                case 211: {
                    this.dragStartX = constants112[10];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (-(0x13 ^ 0x16) >= 0) {
                                return (0x1b ^ 0x45) & ~(0x4b ^ 0x15);
                            }
                        } else if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                            this.dragStartX -= constants112[43];
                            this.dragStartYOffset -= constants112[3];
                        }
                    }
                    return constants112[278];
                }
                // Level 212 starts both offsets at c[63]. A [50] owner then moves them apart, to
                // c[63] - c[13] and c[63] + c[3].
                case 212: {
                    this.dragStartX = constants112[63];
                    this.dragStartYOffset = constants112[63];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (((0x3e ^ 0x4c ^ (0x4d ^ 0xd)) & (0x2e ^ 0xd ^ (0xb8 ^ 0xa9) ^ -" ".length())) != 0) {
                                return (137 + 60 - 178 + 127 ^ 116 + 136 - 244 + 151) & (0xe7 ^ 0xc7 ^ (0x30 ^ 0x1d) ^ -" ".length());
                            }
                        } else if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                            this.dragStartX -= constants112[43];
                            this.dragStartYOffset -= constants112[3];
                        }
                    }
                    return constants112[279];
                }
                case 213: {
                    this.dragStartX = constants112[0];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (((0xb ^ 0x4d) & ~(0x1e ^ 0x58)) != ((0x92 ^ 0x80) & ~(0xb8 ^ 0xaa))) {
                                return (0x4b ^ 0xb) & ~(0x22 ^ 0x62);
                            }
                        } else if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                            this.dragStartX -= constants112[43];
                            this.dragStartYOffset -= constants112[3];
                        }
                    }
                    return constants112[280];
                }
                // Level 214 has bases c[3] and c[62] and returns entry 281, the highest index read
                // from the table.
                case 214: {
                    this.dragStartX = constants112[3];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if ("  ".length() < 0) {
                                return (0x7b ^ 0x55 ^ (0x96 ^ 0x80)) & (0x5c ^ 0x41 ^ (0x39 ^ 0x1c) ^ -" ".length());
                            }
                        } else if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                            this.dragStartX -= constants112[43];
                            this.dragStartYOffset -= constants112[3];
                        }
                    }
                    return constants112[281];
                }
                // Any level not listed lands here. The bases are c[13] and c[61], so a [50] owner
                // leaves X at 0, the same as for level 139.
                default: {
                    this.dragStartX = constants112[13];
                    this.dragStartYOffset = constants112[61];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (((0 ^ 0x38) & ~(0x94 ^ 0xac)) != ((0xa6 ^ 0x87) & ~(0xa9 ^ 0x88))) {
                                return (0x3a ^ 0xa) & ~(0x1c ^ 0x2c);
                            }
                        } else if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                            this.dragStartX -= constants112[43];
                            this.dragStartYOffset -= constants112[3];
                        }
                    }
                    // Unlisted levels share result entry 72 with level 2.
                    return constants112[72];
                }
            }
        } else if (isZero(this.advancing ? 1 : 0)) {
            // Second branch: mode2 does not match and advancing is false. A [50] owner shifts only
            // Y here, and a [33] owner moves X by c[2] instead of c[43].
            switch (this.level) {
                // Level 2 here starts X at c[10], not c[0] as in the first branch. The result
                // index is still 72.
                case 2: {
                    this.dragStartX = constants112[10];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        // The check is written as "not [50]" first, but the outcome is the same as
                        // testing [50] first: a mode equal to [50] always takes the else side.
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                // A [33] owner gives X = base - c[2] and Y = base - c[3]. For
                                // level 2 that is c[10] - c[2] and c[62] - c[3].
                                this.dragStartX -= constants112[2];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            // A [50] owner keeps X at its base and only raises Y by c[3]. This is
                            // the main difference from the other two branches.
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (null != null) {
                                return (0x39 ^ 9) & ~(0x44 ^ 0x74);
                            }
                        }
                    }
                    return constants112[72];
                }
                // Level 11 here starts X at c[63] and Y at c[10]. It still returns entry 242.
                case 11: {
                    this.dragStartX = constants112[63];
                    this.dragStartYOffset = constants112[10];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[2];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (-"  ".length() > 0) {
                                return (0x19 ^ 0x5a ^ (0xea ^ 0x8d)) & (2 ^ 0x61 ^ (0x5f ^ 0x18) ^ -" ".length());
                            }
                        }
                    }
                    return constants112[242];
                }
                // Levels 23, 24, 112, 124, 125, 126 and 152 share bases c[10] and c[63] in this
                // branch.
                case 23: {
                    this.dragStartX = constants112[10];
                    this.dragStartYOffset = constants112[63];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[2];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (-" ".length() >= "   ".length()) {
                                return (0x3b ^ 0x77 ^ (0xf1 ^ 0x8a)) & (0x59 ^ 0x31 ^ (0xeb ^ 0xb4) ^ -" ".length());
                            }
                        }
                    }
                    return constants112[243];
                }
                case 24: {
                    this.dragStartX = constants112[10];
                    this.dragStartYOffset = constants112[63];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[2];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (null != null) {
                                return (0x40 ^ 0x48 ^ (0xc8 ^ 0x8f)) & (0x36 ^ 0x4b ^ (0x76 ^ 0x44) ^ -" ".length());
                            }
                        }
                    }
                    return constants112[244];
                }
                // Level 25 starts X at c[3] and Y at c[63].
                case 25: {
                    this.dragStartX = constants112[3];
                    this.dragStartYOffset = constants112[63];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[2];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (((0x7c ^ 0x2a) & ~(0x16 ^ 0x40)) >= "  ".length()) {
                                return (0x51 ^ 8) & ~(0x11 ^ 0x48);
                            }
                        }
                    }
                    return constants112[245];
                }
                // Levels 26, 27, 28, 137, 138, 153, 159, 188 and 205 all use X c[63] and Y c[10]
                // here.
                case 26: {
                    this.dragStartX = constants112[63];
                    this.dragStartYOffset = constants112[10];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[2];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (" ".length() != " ".length()) {
                                return "   ".length() & ("   ".length() ^ -" ".length());
                            }
                        }
                    }
                    return constants112[246];
                }
                case 27: {
                    this.dragStartX = constants112[63];
                    this.dragStartYOffset = constants112[10];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[2];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (-(0x30 ^ 0x35) >= 0) {
                                return (0x42 ^ 0xc) & ~(0xc5 ^ 0x8b);
                            }
                        }
                    }
                    return constants112[247];
                }
                case 28: {
                    this.dragStartX = constants112[63];
                    this.dragStartYOffset = constants112[10];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[2];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (-"   ".length() >= 0) {
                                return (0x73 ^ 0x1b ^ (0x5a ^ 0x16)) & (132 + 95 - 184 + 105 ^ 161 + 84 - 146 + 77 ^ -" ".length());
                            }
                        }
                    }
                    return constants112[248];
                }
                case 112: {
                    this.dragStartX = constants112[10];
                    this.dragStartYOffset = constants112[63];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[2];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if ("   ".length() > (0x12 ^ 0x16)) {
                                return (0x15 ^ 0x12) & ~(0x6d ^ 0x6a);
                            }
                        }
                    }
                    return constants112[249];
                }
                // Level 113 starts X at c[62]. With a [33] owner that gives X = c[62] - c[2].
                case 113: {
                    this.dragStartX = constants112[62];
                    this.dragStartYOffset = constants112[10];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[2];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (null != null) {
                                return (0x77 ^ 0x49) & ~(0xbc ^ 0x82);
                            }
                        }
                    }
                    // Same result entry, 32, as level 113 in the first branch. Only the offsets
                    // change with advancing.
                    return constants112[32];
                }
                case 124: {
                    this.dragStartX = constants112[10];
                    this.dragStartYOffset = constants112[63];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[2];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (((0x8d ^ 0xa8) & ~(0x4a ^ 0x6f)) != 0) {
                                return (0x16 ^ 7) & ~(0x76 ^ 0x67);
                            }
                        }
                    }
                    return constants112[250];
                }
                case 125: {
                    this.dragStartX = constants112[10];
                    this.dragStartYOffset = constants112[63];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[2];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (-(0x60 ^ 5 ^ (2 ^ 0x63)) >= 0) {
                                return "   ".length() & ("   ".length() ^ -" ".length());
                            }
                        }
                    }
                    return constants112[251];
                }
                case 126: {
                    this.dragStartX = constants112[10];
                    this.dragStartYOffset = constants112[63];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[2];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if ("  ".length() == "   ".length()) {
                                return (0x68 ^ 0x4b) & ~(0x28 ^ 0xb) & ~((0x4b ^ 0x5c) & ~(0x30 ^ 0x27));
                            }
                        }
                    }
                    return constants112[252];
                }
                // Level 127 differs from 126 in this branch. X comes from c[62] instead of c[10].
                case 127: {
                    this.dragStartX = constants112[62];
                    this.dragStartYOffset = constants112[63];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[2];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if ((0xa0 ^ 0xa5) == 0) {
                                return " ".length() & ~" ".length();
                            }
                        }
                    }
                    return constants112[253];
                }
                case 137: {
                    this.dragStartX = constants112[63];
                    this.dragStartYOffset = constants112[10];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[2];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if ((81 + 131 - 116 + 53 ^ 51 + 104 - 17 + 6) == 0) {
                                return (9 + 50 - -8 + 120 ^ 111 + 67 - 164 + 123) & (66 + 36 - 62 + 114 ^ 48 + 115 - 137 + 142 ^ -" ".length());
                            }
                        }
                    }
                    return constants112[254];
                }
                case 138: {
                    this.dragStartX = constants112[63];
                    this.dragStartYOffset = constants112[10];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[2];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (null != null) {
                                return (0xe8 ^ 0xab) & ~(0xe4 ^ 0xa7);
                            }
                        }
                    }
                    return constants112[255];
                }
                // Level 139 starts at c[0] and c[62] here, so the exact-zero X of the other
                // branches does not occur.
                case 139: {
                    this.dragStartX = constants112[0];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[2];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (null != null) {
                                return (0x71 ^ 0x63 ^ (0xb7 ^ 0x88)) & (0x13 ^ 0x33 ^ (0xbf ^ 0xb2) ^ -" ".length());
                            }
                        }
                    }
                    return constants112[256];
                }
                // Level 140 has bases c[3] and c[63] and returns entry 257.
                case 140: {
                    this.dragStartX = constants112[3];
                    this.dragStartYOffset = constants112[63];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[2];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (null != null) {
                                return (0x45 ^ 0x1e) & ~(0xca ^ 0x91);
                            }
                        }
                    }
                    return constants112[257];
                }
                // Levels 146 and 214 start both offsets at c[10]. A [50] owner then gives X =
                // c[10] and Y = c[10] + c[3].
                case 146: {
                    this.dragStartX = constants112[10];
                    this.dragStartYOffset = constants112[10];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[2];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (null != null) {
                                return (0x8e ^ 0xc5) & ~(0x44 ^ 0xf) & ~((0xc9 ^ 0xc3) & ~(0xc8 ^ 0xc2));
                            }
                        }
                    }
                    return constants112[258];
                }
                // Levels 147, 149 and 151 start X at c[187] and Y at c[63].
                case 147: {
                    this.dragStartX = constants112[187];
                    this.dragStartYOffset = constants112[63];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[2];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if ("   ".length() < "   ".length()) {
                                return (135 + 30 - 3 + 90 ^ 149 + 107 - 138 + 53) & (0xd3 ^ 0x95 ^ (0x1e ^ 0xf) ^ -" ".length());
                            }
                        }
                    }
                    return constants112[259];
                }
                // Levels 148 and 150 start both offsets at c[63].
                case 148: {
                    this.dragStartX = constants112[63];
                    this.dragStartYOffset = constants112[63];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[2];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (((0xaf ^ 0xb3) & ~(0x6b ^ 0x77)) < 0) {
                                return (0x13 ^ 0x29) & ~(0x51 ^ 0x6b);
                            }
                        }
                    }
                    return constants112[260];
                }
                case 149: {
                    this.dragStartX = constants112[187];
                    this.dragStartYOffset = constants112[63];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[2];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (((42 + 15 - 48 + 137 ^ 135 + 50 - 74 + 86) & (0x38 ^ 0x49 ^ (0x10 ^ 0x36) ^ -" ".length())) != 0) {
                                return (184 + 54 - 47 + 24 ^ 98 + 59 - 24 + 8) & (101 + 85 - -7 + 59 ^ 148 + 47 - 147 + 118 ^ -" ".length());
                            }
                        }
                    }
                    return constants112[261];
                }
                case 150: {
                    this.dragStartX = constants112[63];
                    this.dragStartYOffset = constants112[63];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[2];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if ("  ".length() == 0) {
                                return (0x19 ^ 0x2e) & ~(0x6a ^ 0x5d);
                            }
                        }
                    }
                    return constants112[262];
                }
                case 151: {
                    this.dragStartX = constants112[187];
                    this.dragStartYOffset = constants112[63];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[2];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if ("  ".length() != "  ".length()) {
                                return (0xc1 ^ 0x89) & ~(3 ^ 0x4b);
                            }
                        }
                    }
                    return constants112[263];
                }
                case 152: {
                    this.dragStartX = constants112[10];
                    this.dragStartYOffset = constants112[63];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[2];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (((0x15 ^ 2 ^ (0x45 ^ 2)) & (180 + 227 - 159 + 6 ^ 74 + 32 - 5 + 73 ^ -" ".length())) != 0) {
                                return (88 + 111 - -6 + 2 ^ 113 + 134 - 202 + 96) & (3 ^ 0x6c ^ (0x6a ^ 0x47) ^ -" ".length());
                            }
                        }
                    }
                    return constants112[264];
                }
                case 153: {
                    this.dragStartX = constants112[63];
                    this.dragStartYOffset = constants112[10];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[2];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (((0x53 ^ 0x47) & ~(0x17 ^ 3)) >= "   ".length()) {
                                return (0x6f ^ 0x77) & ~(0x70 ^ 0x68);
                            }
                        }
                    }
                    return constants112[265];
                }
                // Level 158 has bases c[187] and c[10] and returns entry 266.
                case 158: {
                    this.dragStartX = constants112[187];
                    this.dragStartYOffset = constants112[10];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[2];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if ("  ".length() == 0) {
                                return (0xa3 ^ 0xac) & ~(0x32 ^ 0x3d);
                            }
                        }
                    }
                    return constants112[266];
                }
                case 159: {
                    this.dragStartX = constants112[63];
                    this.dragStartYOffset = constants112[10];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[2];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (null != null) {
                                return (44 + 112 - 94 + 68 ^ 66 + 42 - 90 + 131) & (0x8b ^ 0x98 ^ (0xc1 ^ 0xc5) ^ -" ".length());
                            }
                        }
                    }
                    return constants112[267];
                }
                // Level 160 starts both offsets at c[0], the same value line 16 sets. A [50] owner
                // then only adds c[3] to Y.
                case 160: {
                    this.dragStartX = constants112[0];
                    this.dragStartYOffset = constants112[0];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[2];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (" ".length() != " ".length()) {
                                return (0x3e ^ 0x68 ^ (0x11 ^ 0x68)) & (132 + 122 - 196 + 75 ^ 38 + 27 - -4 + 101 ^ -" ".length());
                            }
                        }
                    }
                    return constants112[268];
                }
                // Levels 161, 179 and 182 share bases c[3] and c[10] here.
                case 161: {
                    this.dragStartX = constants112[3];
                    this.dragStartYOffset = constants112[10];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[2];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (-" ".length() >= " ".length()) {
                                return (0x3f ^ 0x13 ^ (0x3e ^ 6)) & (0xaa ^ 0xbb ^ (0x2b ^ 0x2e) ^ -" ".length());
                            }
                        }
                    }
                    return constants112[269];
                }
                // Level 162 reads X from c[191], an entry used by no other case.
                case 162: {
                    this.dragStartX = constants112[191];
                    this.dragStartYOffset = constants112[10];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[2];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (((0xa5 ^ 0xb3) & ~(1 ^ 0x17)) == " ".length()) {
                                return (0x7a ^ 0x59) & ~(0x6b ^ 0x48);
                            }
                        }
                    }
                    return constants112[270];
                }
                // Level 163 starts X at c[61] and Y at c[0].
                case 163: {
                    this.dragStartX = constants112[61];
                    this.dragStartYOffset = constants112[0];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[2];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (null != null) {
                                return (73 + 149 - 100 + 39 ^ 103 + 118 - 170 + 95) & (0x20 ^ 0x4b ^ (0xd9 ^ 0x81) ^ -" ".length());
                            }
                        }
                    }
                    return constants112[271];
                }
                case 179: {
                    this.dragStartX = constants112[3];
                    this.dragStartYOffset = constants112[10];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[2];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if ("  ".length() < 0) {
                                return (0x78 ^ 0x6f ^ (0x26 ^ 0x1f)) & (16 + 32 - -130 + 5 ^ 19 + 131 - 68 + 71 ^ -" ".length());
                            }
                        }
                    }
                    return constants112[272];
                }
                case 182: {
                    this.dragStartX = constants112[3];
                    this.dragStartYOffset = constants112[10];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[2];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (((0x4c ^ 0xa) & ~(0x29 ^ 0x6f)) < 0) {
                                return (0xbe ^ 0x8a) & ~(0x6d ^ 0x59);
                            }
                        }
                    }
                    return constants112[273];
                }
                // Level 185 reads X from c[188], which also appears only here.
                case 185: {
                    this.dragStartX = constants112[188];
                    this.dragStartYOffset = constants112[10];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[2];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (null != null) {
                                return (0x4b ^ 0x7b) & ~(1 ^ 0x31);
                            }
                        }
                    }
                    return constants112[274];
                }
                case 188: {
                    this.dragStartX = constants112[63];
                    this.dragStartYOffset = constants112[10];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[2];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if ("   ".length() == 0) {
                                return (18 + 33 - -79 + 18 ^ 19 + 123 - 37 + 31) & (180 + 62 - 82 + 23 ^ 63 + 44 - 17 + 81 ^ -" ".length());
                            }
                        }
                    }
                    return constants112[275];
                }
                case 205: {
                    this.dragStartX = constants112[63];
                    this.dragStartYOffset = constants112[10];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[2];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if ("   ".length() <= -" ".length()) {
                                return (0xc ^ 0x72 ^ (0x46 ^ 0x2c)) & (0x36 ^ 0x39 ^ (0x6d ^ 0x76) ^ -" ".length());
                            }
                        }
                    }
                    return constants112[276];
                }
                // Level 210 has bases c[63] and c[62] and returns entry 277.
                case 210: {
                    this.dragStartX = constants112[63];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[2];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (-" ".length() != -" ".length()) {
                                return (0x42 ^ 0x73) & ~(0xb4 ^ 0x85);
                            }
                        }
                    }
                    return constants112[277];
                }
                // Level 211 starts X at c[62] and Y at c[10].
                case 211: {
                    this.dragStartX = constants112[62];
                    this.dragStartYOffset = constants112[10];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[2];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (((0x3f ^ 0x6f ^ (0x33 ^ 0x46)) & (0x99 ^ 0xb7 ^ (0x72 ^ 0x79) ^ -" ".length())) != 0) {
                                return (0x69 ^ 0x42 ^ (0xbe ^ 0x9f)) & (106 + 99 - 197 + 177 ^ 151 + 39 - 117 + 106 ^ -" ".length());
                            }
                        }
                    }
                    return constants112[278];
                }
                // Level 212 starts X at c[187] and Y at c[0].
                case 212: {
                    this.dragStartX = constants112[187];
                    this.dragStartYOffset = constants112[0];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[2];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (-" ".length() >= 0) {
                                return (0xa9 ^ 0xb1) & ~(0x57 ^ 0x4f);
                            }
                        }
                    }
                    return constants112[279];
                }
                // Level 213 has bases c[0] and c[10] and returns entry 280.
                case 213: {
                    this.dragStartX = constants112[0];
                    this.dragStartYOffset = constants112[10];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[2];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if ("  ".length() > (0x6e ^ 0x6a)) {
                                return (0x2c ^ 0x3e) & ~(0 ^ 0x12);
                            }
                        }
                    }
                    return constants112[280];
                }
                case 214: {
                    this.dragStartX = constants112[10];
                    this.dragStartYOffset = constants112[10];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[2];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (" ".length() == (0x10 ^ 0x58 ^ (0x56 ^ 0x1a))) {
                                return (0x3f ^ 0x4a ^ (0x11 ^ 0x23)) & (0x96 ^ 0xbd ^ (0x6c ^ 0) ^ -" ".length());
                            }
                        }
                    }
                    return constants112[281];
                }
                default: {
                    // The default here matches level 2's bases in this branch, c[10] and c[62],
                    // and its result, entry 72.
                    this.dragStartX = constants112[10];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[2];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if ("  ".length() < -" ".length()) {
                                return (0xdc ^ 0x89) & ~(0xe ^ 0x5b);
                            }
                        }
                    }
                    return constants112[72];
                }
            }
        } else {
            // Third branch: mode2 does not match and advancing is true. Bases, shifts and results
            // all equal the first branch, case by case. Only the order of the checks is written
            // differently.
            switch (this.level) {
                case 2: {
                    // Level 2 here uses c[13] and c[61], the same bases as the default in the
                    // first branch, not those of level 2 there.
                    this.dragStartX = constants112[13];
                    this.dragStartYOffset = constants112[61];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        // As in the second branch, a mode equal to [50] always takes the else
                        // side. A mode equal to [33] moves X by c[43] and Y by -c[3].
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[43];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            // A [50] owner shifts both offsets, X by -c[13] and Y by +c[3]. So
                            // level 2 and the default both end with X exactly 0 in this branch.
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (null != null) {
                                return (0x3c ^ 7 ^ " ".length()) & (0x44 ^ 0x2d ^ (0xf6 ^ 0xa5) ^ -" ".length());
                            }
                        }
                    }
                    return constants112[72];
                }
                // From level 11 on, each case repeats the first-branch values. For example, level
                // 11 uses c[0] and c[62] and returns 242.
                case 11: {
                    this.dragStartX = constants112[0];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[43];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (null != null) {
                                return (0xe3 ^ 0xc2 ^ "  ".length()) & (0xc6 ^ 0xba ^ (0xe7 ^ 0xb8) ^ -" ".length());
                            }
                        }
                    }
                    return constants112[242];
                }
                case 23: {
                    this.dragStartX = constants112[3];
                    this.dragStartYOffset = constants112[187];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[43];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (null != null) {
                                return (0xf2 ^ 0xad) & ~(0x6b ^ 0x34);
                            }
                        }
                    }
                    return constants112[243];
                }
                case 24: {
                    this.dragStartX = constants112[3];
                    this.dragStartYOffset = constants112[187];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[43];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (-" ".length() > "   ".length()) {
                                return (0x6b ^ 0x21 ^ (0xd1 ^ 0xa8)) & (86 + 134 - 164 + 92 ^ 92 + 84 - 109 + 100 ^ -" ".length());
                            }
                        }
                    }
                    return constants112[244];
                }
                case 25: {
                    this.dragStartX = constants112[15];
                    this.dragStartYOffset = constants112[187];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[43];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if ("  ".length() != "  ".length()) {
                                return (36 + 100 - 51 + 63 ^ 81 + 4 - -26 + 27) & (0xb3 ^ 0xa2 ^ (0x8a ^ 0x85) ^ -" ".length());
                            }
                        }
                    }
                    return constants112[245];
                }
                case 26: {
                    this.dragStartX = constants112[0];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[43];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (null != null) {
                                return (2 ^ 0x18) & ~(0x41 ^ 0x5b);
                            }
                        }
                    }
                    return constants112[246];
                }
                case 27: {
                    this.dragStartX = constants112[0];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[43];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (" ".length() != " ".length()) {
                                return (0xe4 ^ 0xc5) & ~(0x36 ^ 0x17);
                            }
                        }
                    }
                    return constants112[247];
                }
                case 28: {
                    this.dragStartX = constants112[0];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[43];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if ((0x68 ^ 0x33 ^ (0x25 ^ 0x7a)) < "  ".length()) {
                                return (78 + 87 - 59 + 122 ^ 126 + 89 - 144 + 95) & (58 + 93 - -6 + 67 ^ 125 + 37 - 116 + 116 ^ -" ".length());
                            }
                        }
                    }
                    return constants112[248];
                }
                case 112: {
                    this.dragStartX = constants112[3];
                    this.dragStartYOffset = constants112[187];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[43];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (null != null) {
                                return (0x2b ^ 0x10 ^ (0xa5 ^ 0xbf)) & (0x3f ^ 0x4d ^ (0x7e ^ 0x2d) ^ -" ".length());
                            }
                        }
                    }
                    return constants112[249];
                }
                case 113: {
                    this.dragStartX = constants112[10];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[43];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (-" ".length() >= 0) {
                                return (0xb1 ^ 0x84 ^ (0x73 ^ 0x64)) & (0xdd ^ 0x8e ^ (0x67 ^ 0x16) ^ -" ".length());
                            }
                        }
                    }
                    // Level 113 again returns constants112[32], the same in all three branches.
                    return constants112[32];
                }
                case 124: {
                    this.dragStartX = constants112[3];
                    this.dragStartYOffset = constants112[187];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[43];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (((146 + 163 - 228 + 86 ^ 74 + 5 - 35 + 87) & (123 + 170 - 234 + 129 ^ 12 + 119 - 108 + 129 ^ -" ".length())) > (0xfa ^ 0xa3 ^ (0x11 ^ 0x4c))) {
                                return (0xa0 ^ 0x9d ^ (3 ^ 0x23)) & (0x6e ^ 0x62 ^ (0x8c ^ 0x9d) ^ -" ".length());
                            }
                        }
                    }
                    return constants112[250];
                }
                case 125: {
                    this.dragStartX = constants112[10];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[43];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (null != null) {
                                return (0x13 ^ 0x15) & ~(0x70 ^ 0x76);
                            }
                        }
                    }
                    return constants112[251];
                }
                case 126: {
                    this.dragStartX = constants112[10];
                    this.dragStartYOffset = constants112[187];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[43];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (null != null) {
                                return (0xb7 ^ 0x8c ^ (0x3f ^ 0xf)) & (0x85 ^ 0x80 ^ (0x81 ^ 0x8f) ^ -" ".length());
                            }
                        }
                    }
                    return constants112[252];
                }
                case 127: {
                    this.dragStartX = constants112[10];
                    this.dragStartYOffset = constants112[187];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[43];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (" ".length() < 0) {
                                return (0x80 ^ 0xa5) & ~(0xe5 ^ 0xc0);
                            }
                        }
                    }
                    return constants112[253];
                }
                case 137: {
                    this.dragStartX = constants112[0];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[43];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (" ".length() <= 0) {
                                return (0x10 ^ 3) & ~(0x68 ^ 0x7b);
                            }
                        }
                    }
                    return constants112[254];
                }
                case 138: {
                    this.dragStartX = constants112[0];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[43];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (((0x57 ^ 0x5a) & ~(0x67 ^ 0x6a)) != 0) {
                                return (0x71 ^ 0x58) & ~(0xed ^ 0xc4);
                            }
                        }
                    }
                    return constants112[255];
                }
                // Level 139 starts X at c[13], so a [50] owner leaves X at exactly 0, as in the
                // first branch.
                case 139: {
                    this.dragStartX = constants112[13];
                    this.dragStartYOffset = constants112[61];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[43];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (-" ".length() >= ((0x98 ^ 0xa5 ^ (0x59 ^ 0x4a)) & (41 + 63 - 82 + 216 ^ 138 + 68 - 105 + 91 ^ -" ".length()))) {
                                return (180 + 163 - 339 + 212 ^ 36 + 31 - -39 + 37) & (0x58 ^ 0x43 ^ (0xc2 ^ 0x8e) ^ -" ".length());
                            }
                        }
                    }
                    return constants112[256];
                }
                case 140: {
                    this.dragStartX = constants112[15];
                    this.dragStartYOffset = constants112[187];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[43];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if ("   ".length() > (0xa1 ^ 0xa5)) {
                                return (0x71 ^ 0x38) & ~(0x28 ^ 0x61);
                            }
                        }
                    }
                    return constants112[257];
                }
                case 146: {
                    this.dragStartX = constants112[3];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[43];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if ("   ".length() == 0) {
                                return "   ".length() & ~"   ".length();
                            }
                        }
                    }
                    return constants112[258];
                }
                case 147: {
                    this.dragStartX = constants112[63];
                    this.dragStartYOffset = constants112[187];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[43];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (-" ".length() >= (0x50 ^ 0x54)) {
                                return (0x18 ^ 0x1f) & ~(0x8b ^ 0x8c);
                            }
                        }
                    }
                    return constants112[259];
                }
                case 148: {
                    this.dragStartX = constants112[0];
                    this.dragStartYOffset = constants112[187];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[43];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (" ".length() >= "   ".length()) {
                                return (0x25 ^ 0x33 ^ (0x82 ^ 0x99)) & (3 + 42 - -47 + 71 ^ 38 + 80 - 114 + 170 ^ -" ".length());
                            }
                        }
                    }
                    return constants112[260];
                }
                case 149: {
                    this.dragStartX = constants112[63];
                    this.dragStartYOffset = constants112[187];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[43];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if ("  ".length() < "  ".length()) {
                                return (0x96 ^ 0x92) & ~(0xa9 ^ 0xad);
                            }
                        }
                    }
                    return constants112[261];
                }
                case 150: {
                    this.dragStartX = constants112[0];
                    this.dragStartYOffset = constants112[187];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[43];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (-" ".length() > "   ".length()) {
                                return (81 + 86 - 59 + 20 ^ 66 + 90 - 46 + 22) & (0xe8 ^ 0xa4 ^ (0xe1 ^ 0xa9) ^ -" ".length());
                            }
                        }
                    }
                    return constants112[262];
                }
                case 151: {
                    this.dragStartX = constants112[63];
                    this.dragStartYOffset = constants112[187];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[43];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (((0x3e ^ 0x7e ^ (0x12 ^ 0x77)) & (0x9d ^ 0xb5 ^ (0x4a ^ 0x47) ^ -" ".length())) != 0) {
                                return (116 + 163 - 195 + 98 ^ 20 + 41 - -67 + 10) & (0xa4 ^ 0x94 ^ (0xb ^ 7) ^ -" ".length());
                            }
                        }
                    }
                    return constants112[263];
                }
                case 152: {
                    this.dragStartX = constants112[3];
                    this.dragStartYOffset = constants112[187];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[43];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if ("   ".length() < 0) {
                                return (0xb2 ^ 0xab) & ~(0x36 ^ 0x2f);
                            }
                        }
                    }
                    return constants112[264];
                }
                case 153: {
                    this.dragStartX = constants112[0];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[43];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (null != null) {
                                return (0x27 ^ 0x2d) & ~(0xcb ^ 0xc1);
                            }
                        }
                    }
                    return constants112[265];
                }
                case 158: {
                    this.dragStartX = constants112[63];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[43];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (" ".length() == 0) {
                                return (0x26 ^ 0x1b) & ~(0x23 ^ 0x1e);
                            }
                        }
                    }
                    return constants112[266];
                }
                case 159: {
                    this.dragStartX = constants112[0];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[43];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if ("  ".length() == (0x3c ^ 0x38)) {
                                return (0x29 ^ 0x48) & ~(1 ^ 0x60);
                            }
                        }
                    }
                    return constants112[267];
                }
                // Level 160 starts X at c[13], so with a [50] owner X ends at 0 and Y at c[63] +
                // c[3].
                case 160: {
                    this.dragStartX = constants112[13];
                    this.dragStartYOffset = constants112[63];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[43];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if ((8 ^ 0xd) <= 0) {
                                return (0x56 ^ 0x74) & ~(0x15 ^ 0x37);
                            }
                        }
                    }
                    return constants112[268];
                }
                case 161: {
                    this.dragStartX = constants112[15];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[43];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if ((62 + 120 - 123 + 95 ^ 47 + 137 - 77 + 51) == ((0xe7 ^ 0x80 ^ (0xed ^ 0x99)) & (0x20 ^ 1 ^ (0xad ^ 0x9f) ^ -" ".length()))) {
                                return (0x72 ^ 0x55 ^ (0xba ^ 0x99)) & (0x6b ^ 0x72 ^ (0x3f ^ 0x22) ^ -" ".length());
                            }
                        }
                    }
                    return constants112[269];
                }
                case 162: {
                    this.dragStartX = constants112[61];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[43];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (" ".length() < 0) {
                                return (0x9a ^ 0xc0) & ~(4 ^ 0x5e);
                            }
                        }
                    }
                    return constants112[270];
                }
                case 163: {
                    this.dragStartX = constants112[62];
                    this.dragStartYOffset = constants112[63];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[43];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if ("   ".length() < 0) {
                                return (0x33 ^ 0x66) & ~(0xc5 ^ 0x90);
                            }
                        }
                    }
                    return constants112[271];
                }
                case 179: {
                    this.dragStartX = constants112[15];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[43];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (null != null) {
                                return (0xe9 ^ 0xc4) & ~(0x2b ^ 6);
                            }
                        }
                    }
                    return constants112[272];
                }
                case 182: {
                    this.dragStartX = constants112[15];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[43];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (-"   ".length() >= 0) {
                                return (0x23 ^ 0x79) & ~(0x7c ^ 0x26);
                            }
                        }
                    }
                    return constants112[273];
                }
                case 185: {
                    this.dragStartX = constants112[187];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[43];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if ((0xe5 ^ 0x9b ^ (0x58 ^ 0x22)) == " ".length()) {
                                return (0x81 ^ 0x9f ^ (0x3c ^ 0x29)) & (0x28 ^ 0x70 ^ (0xde ^ 0x8d) ^ -" ".length());
                            }
                        }
                    }
                    return constants112[274];
                }
                case 188: {
                    this.dragStartX = constants112[0];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[43];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if ("  ".length() == 0) {
                                return (0x3e ^ 8) & ~(0x9c ^ 0xaa);
                            }
                        }
                    }
                    return constants112[275];
                }
                case 205: {
                    this.dragStartX = constants112[0];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[43];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if ("  ".length() >= (0xa ^ 0x3d ^ (0x34 ^ 7))) {
                                return (0x7d ^ 0x20 ^ (0x5a ^ 0x49)) & (0xb ^ 0x7e ^ (0x8e ^ 0xb5) ^ -" ".length());
                            }
                        }
                    }
                    return constants112[276];
                }
                case 210: {
                    this.dragStartX = constants112[0];
                    this.dragStartYOffset = constants112[61];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[43];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if ("  ".length() < 0) {
                                return (0x48 ^ 0x44) & ~(0xae ^ 0xa2);
                            }
                        }
                    }
                    return constants112[277];
                }
                case 211: {
                    this.dragStartX = constants112[10];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[43];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (null != null) {
                                return (0x77 ^ 0x2f) & ~(0xf2 ^ 0xaa);
                            }
                        }
                    }
                    return constants112[278];
                }
                // Level 212 starts both offsets at c[63]. A [33] owner gives c[63] - c[43] and
                // c[63] - c[3].
                case 212: {
                    this.dragStartX = constants112[63];
                    this.dragStartYOffset = constants112[63];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[43];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (null != null) {
                                return (0x7d ^ 0x3c ^ (0x32 ^ 0x3d)) & (37 + 142 - 99 + 113 ^ 10 + 22 - -53 + 58 ^ -" ".length());
                            }
                        }
                    }
                    return constants112[279];
                }
                case 213: {
                    this.dragStartX = constants112[0];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[43];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (-(0x14 ^ 0x11) >= 0) {
                                return (0x12 ^ 0xb) & ~(0x9a ^ 0x83);
                            }
                        }
                    }
                    return constants112[280];
                }
                case 214: {
                    this.dragStartX = constants112[3];
                    this.dragStartYOffset = constants112[62];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[43];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if ((0x24 ^ 0x3d ^ (0x6b ^ 0x76)) < 0) {
                                return (0x3e ^ 0x39 ^ " ".length()) & (0x6b ^ 0x1e ^ (0x20 ^ 0x53) ^ -" ".length());
                            }
                        }
                    }
                    return constants112[281];
                }
                default: {
                    // Unlisted levels use c[13] and c[61] and return entry 72, the same as level 2
                    // in this branch.
                    this.dragStartX = constants112[13];
                    this.dragStartYOffset = constants112[61];
                    if (hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[32]) && hasAllFlags(this.lanes[constants112[4]].owner.mode, constants112[69])) {
                        if (!isEqual(this.lanes[constants112[4]].owner.mode, constants112[50])) {
                            if (isEqual(this.lanes[constants112[4]].owner.mode, constants112[33])) {
                                this.dragStartX -= constants112[43];
                                this.dragStartYOffset -= constants112[3];
                            }
                        } else {
                            this.dragStartX -= constants112[13];
                            this.dragStartYOffset += constants112[3];
                            "".length();
                            if (-" ".length() > 0) {
                                return (13 + 68 - -10 + 42 ^ 80 + 46 - -22 + 3) & (0xd ^ 0x6c ^ (0x5d ^ 0x2e) ^ -" ".length());
                            }
                        }
                    }
                    return constants112[72];
                }
            }
        }
    }
    public int value;
    public ContentRows contentRows;
    private int[] arrowOffsets;
    public String description;
    public short spriteIndex;
    public short heading;
    public Message2[] bullets;
    private int modeIndex;
    public String caption;

    public final int getCellWidth() {
        if (isNotNull(this.groupRules)) {
            return this.groupRules.getDefaultSize();
        }
        return constants[0];
    }

    private static boolean isInactive(int i) {
        return i <= 0;
    }

    private int[] createFrameIndices() {
        int[] ai = null;
        if (isNonZero(this.dirty ? 1 : 0)) {
            int[] indices = new int[constants[4]];
            indices[constants[0]] = constants[88];
            indices[constants[3]] = constants[89];
            indices[constants[13]] = constants[90];
            indices[constants[15]] = constants[91];
            ai = indices;
        }
        return ai;
    }

    private void drawFrame(ScaledGraphics g, int x, int y) {
        int[] ai;
        if (isNotNull(ai = buildColorTable())) {
            int i, j;
            if (isEqual(this.direction, constants[3])) {
                i = constants[17];
            } else {
                i = constants[2];
            }

            if (isEqual(this.direction, constants[10])) {
                j = constants[55];
            } else {
                j = constants[299];
            }

            int frame = GameCanvas.frameCounter % constants[42];
            if (isGreater(frame, constants[37])) {
                SpriteSheet.drawFrame(g, ai[constants[0]], x, y, i, j);
            } else if (isGreater(frame, constants[17])) {
                SpriteSheet.drawFrame(g, ai[constants[3]], x, y, i, j);
            } else if (isGreater(frame, constants[15])) {
                SpriteSheet.drawFrame(g, ai[constants[13]], x, y, i, j);
            } else {
                SpriteSheet.drawFrame(g, ai[constants[15]], x, y, i, j);
            }
        }
    }

    public final void compactSprites() {
        try {
            SyncVector spritesToMerge = new SyncVector();

            for (int i = constants[0]; isLess(i, this.inventory.length); ++i) {
                Message2 sprite = this.inventory[i];
                if (isNotNull(sprite) && isNonZero(sprite.owner.flying ? 1 : 0)
                        && isZero(sprite.unread ? 1 : 0)) {
                    spritesToMerge.addElement(sprite);
                }
            }

            // merge sprites of same owner and pin state
            for (int i = constants[0]; isLess(i, spritesToMerge.size()); ++i) {
                Message2 sprite = (Message2) spritesToMerge.elementAt(i);
                if (isNotNull(sprite)) {
                    for (int j = i + constants[3]; isLess(j, spritesToMerge.size()); ++j) {
                        Message2 spriteToMerge = (Message2) spritesToMerge.elementAt(j);
                        if (isNotNull(spriteToMerge)
                                && isNonZero(sprite.owner.equals(spriteToMerge.owner) ? 1 : 0)
                                && isEqual(sprite.pinned ? 1 : 0, spriteToMerge.pinned ? 1 : 0)) {
                            // merge
                            sprite.flags += spriteToMerge.flags;
                            this.inventory[spriteToMerge.kind] = null;
                            spritesToMerge.setElementAt(null, j);
                        }
                    }
                }
            }

            // move sprites to left
            for (int i = constants[0]; isLess(i, this.inventory.length); ++i) {

                if (isNotNull(this.inventory[i])) {
                    // find first empty spot to the left
                    for (int j = constants[0]; isLessOrEqual(j, i); ++j) {
                        if (isNull(this.inventory[j])) {
                            this.inventory[j] = this.inventory[i];
                            this.inventory[j].kind = j;
                            this.inventory[i] = null;
                            break;
                        }
                    }
                }
            }
        } catch (Exception exceptionError) {
            exceptionError.printStackTrace();
            System.out.println(StringDecoder.decode(""));
        }
    }

    private void advanceTick() {
        posY += velocityY;
        if (isLess(velocityY, constants[22]) && isZero(GameCanvas.frameCounter % constants[13])) {
            velocityY += constants[3];
        }

        rotation = constants[43];

        // fell below the bottom of the map
        if (isGreaterOrEqual(posY, Settings2.mapHeight)) {
            mode2 = constants[0];
            mode = constants[2];
            return;
        }

        if (isNonZero(Settings2.tileAt(posX, posY, constants[13]) ? 1 : 0)) {
            resetTimers();
            velocityX = velocityY = constants[0];
            tick = accum = constants[0];
            posY = Settings2.snapUp(posY);
            return;
        }

        if (isNonZero(Settings2.tileAt(posX, posY, constants[66]) ? 1 : 0)) {
            mode2 = constants[0];
            mode = constants[2];
        }
    }

    public final int getCellHeight() {
        if (isNotNull(this.groupRules)) {
            return this.groupRules.getDefaultY();
        }
        return constants[0];
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private FrameData[] currentFrames() {
        if (isNull(this.command)) {
            return null;
        }
        if (isZero(this.modeIndex)) {
            return this.command.frames;
        }
        return this.command.backFrames;
    }

    /**
     * Handles the movement logic of the entity based on surrounding tiles,
     * gravity, and boundaries.
     */
    private void updateMovement() {
        tick += constants[3];

        // Check for collisions with walls in the facing direction
        if (isEqual(direction, constants[3])) {
            if (isEqual(Settings2.tileAtB(posX + hitOffset, posY - defaultY) & constants[4], constants[4])) {
                velocityX = constants[0];
            }
        } else if (isEqual(Settings2.tileAtB(posX - hitOffset, posY - defaultY) & constants[47], constants[47])) {
            velocityX = constants[0];
        }

        if (isGreater(posY, baseY) && isNonZero(Settings2.tileAt(posX, posY - baseY, constants[64]) ? 1 : 0)) {
            if (isZero(Settings2.tileAt(posX, posY, constants[13]) ? 1 : 0)) {
                mode = constants[4];
                tick = constants[0];
                accum = constants[0];
                velocityY = constants[3];
            } else {
                posY = Settings2.snapDown(posY);
            }
        }

        // Update position based on velocity
        posX += velocityX;
        posY += velocityY;

        // Prevent entity from moving above the boundaries
        if (isNegative(posY)) {
            posY = velocityY = constants[0];
        }

        if (isZero(velocityY)) {
            if (isNotEqual(Settings2.tileAtB(posX, posY) & constants[13], constants[13])) {
                mode = constants[4];
                velocityX = (getDepth() >> constants[3]) * direction;
                tick = accum = constants[0];
            }
        } else if (isNegative(velocityY)) {
            velocityY += constants[3];
            if (isZero(velocityY)) {
                velocityY = constants[3];
            }
        } else {
            // Increase fall speed gradually
            if (isLess(velocityY, constants[22]) && isZero(tick % constants[2])) {
                velocityY += constants[3];
            }

            // Cap the falling speed
            if (isGreater(velocityY, constants[15])) {
                velocityY = constants[15];
            }

            // Land on a solid tile below
            if (isEqual(Settings2.tileAtB(posX, posY + constants[15]) & constants[13], constants[13])
                    && isLessOrEqual(posY, Settings2.snapUp(posY + constants[15]))) {
                velocityX = velocityY = constants[0];
                posY = Settings2.snapUp(posY + constants[15]);
            }

            if (isNonZero(Settings2.tileAt(posX, posY, constants[53]) ? 1 : 0)
                    && isGreater(posY % Settings2.tileSize, constants[47])) {
                mode = constants[25];
                velocityX = direction << constants[3];
                velocityY >>= constants[13];
                posY = Settings2.snapDown(posY) + constants[41];
                mode = constants[7];
                return;
            }

            if (isNonZero(Settings2.tileAt(posX, posY, constants[66]) ? 1 : 0)) {
                mode = constants[7];
                return;
            }
        }

        // Apply horizontal movement with inertia
        if (isPositive(velocityX)) {
            velocityX -= constants[3];
            return;
        }
        if (isNegative(velocityX)) {
            velocityX += constants[3];
        }
    }

    public static Message2 findSpriteByType(int type) {
        Message2[] slots = getInstance().equipment;

        for (int i = constants[0]; isLess(i, slots.length); ++i) {
            Message2 selectedSprite = slots[i];

            if (isNotNull(selectedSprite)) {
                if (isEqual(selectedSprite.owner.typeId, type)) {
                    if (isZero(selectedSprite.pinned ? 1 : 0)) {
                        return selectedSprite;
                    }
                }
            }
        }
        return null;
    }

    public final void drawLabel(ScaledGraphics g) {
        if (isNonZero(this.isInView() ? 1 : 0)) {
            if (!isNotNull(getInstance().target) || isZero(getInstance().target.equals(this) ? 1 : 0)) {
                BitmapFont.labelFont
                        .drawShadowedString(g, this.caption, this.posX,
                                this.posY - this.baseY - BitmapFont.labelFont.lineHeight
                                        - constants[2], constants[13], BitmapFont.menuFont);
                return;
            }
            if (isNotNull(getInstance().target) && isNonZero(getInstance().target.equals(this) ? 1 : 0)) {
                BitmapFont.labelFont
                        .drawShadowedString(g, this.caption, this.posX,
                                this.posY
                                        - this.baseY
                                        - BitmapFont.labelFont.lineHeight - constants[25],
                                constants[13], BitmapFont.menuFont);
            }
        }
    }

    private int[] createHitOffsets() {
        int[] ai = null;
        if (isNonZero(this.active3 ? 1 : 0) && isEqual(this.lanes[constants[4]].owner.typeId, constants[50])
                && isGreaterOrEqual(this.lanes[constants[4]].count, constants[15])) {
            int[] offsets = new int[constants[15]];
            offsets[constants[0]] = constants[81];
            offsets[constants[3]] = constants[82];
            offsets[constants[13]] = constants[83];
            ai = offsets;
        }
        return ai;
    }

    public final boolean hasActiveBody() {
        if (isNotNull(this.lanes) && isNotNull(this.lanes[constants[4]])
                && isNotNull(this.lanes[constants[4]].owner)
                && (!isNotEqual(this.lanes[constants[4]].owner.typeId, constants[32])
                        || isEqual(this.lanes[constants[4]].owner.typeId, constants[69]))) {
            return constants[3] != 0;
        }
        return constants[0] != 0;
    }

    public final void setAnimation(int index) {
        this.frameIndex = constants[0];
        this.animation = Assets.spawnPoints[index];
    }

    public final void recountSlots() {
        int si = constants[13];
        int sj = constants[13];
        int sk = constants[13];

        if (isNull(bullets[constants[0]]))
            si--;
        if (isNull(bullets[constants[17]]))
            si--;
        if (isNull(bullets[constants[2]]))
            si--;

        markTargets(bullets[constants[0]], si);
        markTargets(bullets[constants[17]], si);
        markTargets(bullets[constants[2]], si);

        if (isNull(bullets[constants[13]]))
            sj--;
        if (isNull(bullets[constants[47]]))
            sj--;
        if (isNull(bullets[constants[43]]))
            sj--;

        markTargets(bullets[constants[13]], sj);
        markTargets(bullets[constants[47]], sj);
        markTargets(bullets[constants[43]], sj);

        if (isNull(bullets[constants[4]]))
            sk--;

        if (isNull(bullets[constants[15]]))
            sk--;

        if (isNull(bullets[constants[37]]))
            sk--;

        // update the cell modes depending on whether the slot belongs to the current stage
        if (isNotNull(bullets[constants[3]])) {
            if (isEqual(bullets[constants[3]].count, this.getStage())) {
                if (isNotNull(bullets[constants[3]].entries)) {
                    for (int i = constants[0]; isLess(i, bullets[constants[3]].entries.size()); i++) {
                        Cell cellPiece = (Cell) bullets[constants[3]].entries
                                .elementAt(i);

                        if (isEqual(cellPiece.kind.code, constants[13])) {
                            cellPiece.mode = (byte) constants[3];
                        }
                    }
                }
            } else {
                if (isNotNull(bullets[constants[3]].entries)) {
                    for (int i = constants[0]; isLess(i, bullets[constants[3]].entries.size()); i++) {
                        Cell cellPiece = (Cell) bullets[constants[3]].entries
                                .elementAt(i);

                        if (isEqual(cellPiece.kind.code, constants[13])) {
                            cellPiece.mode = (byte) constants[0];
                        }
                    }
                }
            }
        }

        markTargets(bullets[constants[4]], sk);
        markTargets(bullets[constants[15]], sk);
        markTargets(bullets[constants[37]], sk);
    }

    public static int countEmptySprites() {
        Message2[] slots = getInstance().equipment;

        int empty = constants[0];
        for (int i = constants[0]; isLess(i, slots.length); ++i) {
            if (isNull(slots[i])) {
                ++empty;
            }
        }

        return empty;
    }
	public int toggle;
	private int chargeFrameIndex;
	public int attackMode;
	private int nextY;
	/**
	 * This reads the static constants112 during construction. The table must be filled before any
	 * Player is created, or the constructor throws.
	 */
	private int regionFrame = Player.constants112[0];
	private int poseIndex;
	private long frameTime;
	private int dragStartY;
	private int hitFrameIndex;
	public static boolean chatting;
	public int trailIndex;
	/**
	 * Indexed [animState][layer row][column]. render2 reads rows constants112[0], [3], [13] and
	 * [15], and columns [0], [3] and [13].
	 */
	public static int[][][] dataTables;

	/**
	 * Draws the player for one frame. The four layer frame sets come from Session2.frameSets by
	 * level, frameKey, currentFrame and armAnim. The branch is chosen by attackMode, then armed,
	 * then attacking, then casting, then direction, in that order. It also updates level,
	 * trailIndex, hitFrameIndex, chargeFrameIndex and poseIndex, so calling it twice in one tick
	 * moves those animations twice.
	 */
	private void render2(final ScaledGraphics scaledGraphics) {
		// Everything below runs inside one try, and its catch discards any exception. A bad table
		// index, a null lane or a null frame array stops drawing at that point for this call.
		// Layers already drawn stay on screen.
		try {
			FrameSet frameSet = Session2.frameSets[this.level];
			final FrameSet frameSet2 = Session2.frameSets[this.frameKey];
			final FrameSet frameSet3 = Session2.frameSets[this.currentFrame];
			final FrameSet frameSet4 = Session2.frameSets[this.armAnim];
			// A bullet in slot constants112[7] swaps the body frame set for the one at its owner's
			// posX. That value is written back to level, so the swap stays in effect after the
			// slot is emptied.
			if (isNotNull97(this.bullets) && isNotNull97(this.bullets[Player.constants112[7]])) {
				frameSet = Session2.frameSets[this.bullets[Player.constants112[7]].owner.posX];
				this.level = this.bullets[Player.constants112[7]].owner.posX;
			}
			// frameSet must have parts and at least constants112[47] of them. A missing or shorter
			// parts array goes straight to lookupTable(actionCode). Only this layer gets the
			// check; frameSet2, frameSet3 and frameSet4 are used as fetched.
			if (isNotNull97(frameSet.parts) && isAtLeast(frameSet.parts.length, Player.constants112[47])) {
				// a missing or unprepared part falls back to the default frame set
				for (int i = Player.constants112[0]; isLess(i, frameSet.parts.length); ++i) {
					// When prepareFrame returns true the scan continues. The first null or
					// unprepared part replaces the whole set, not just that part.
					if (isNotNull97(frameSet.parts[i]) && !isZero106(SpriteSheet.prepareFrame(frameSet.parts[i].imageIndex) ? 1 : 0)) {
						continue;
					}
					frameSet = lookupTable(this.actionCode);
					break;
				}
			} else {
				frameSet = lookupTable(this.actionCode);
			}
			// trailFrames stays null unless the body part named by
			// dataTables[animState][constants112[0]][constants112[0]] has a frame above
			// constants112[4]. A null here turns off both the trail advance and every trail draw
			// below.
			int[] trailFrames;
			if (lessOrEqual(frameSet.parts[Player.dataTables[this.animState][Player.constants112[0]][Player.constants112[0]]].imageIndex, Player.constants112[4])) {
				trailFrames = null;
			} else if (lessOrEqual(frameSet.parts[Player.dataTables[this.animState][Player.constants112[0]][Player.constants112[0]]].imageIndex, Player.constants112[4])) {
				trailFrames = null;
			} else {
				trailFrames = this.buildPalette();
			}
			// The three clauses pair the attack modes by period. Modes constants112[3]/[17] step
			// when frameCounter modulo constants112[25] tests as zero. Modes [13]/[25] step on
			// modulo constants112[13]. Modes [4]/[15] step on modulo constants112[15]. Any other
			// mode never advances the trail. The form !isNotEqual(a, b) || isEqual(a, c) is the "a
			// is b or c" test used throughout this method.
			if (((!isNotEqual(this.attackMode, Player.constants112[3]) || isEqual(this.attackMode, Player.constants112[17]))
					&& !isNonZero102(GameCanvas.frameCounter % Player.constants112[25])
					|| (!isNotEqual(this.attackMode, Player.constants112[13]) || isEqual(this.attackMode, Player.constants112[25]))
					&& !isNonZero102(GameCanvas.frameCounter % Player.constants112[13])
					|| isZero106(GameCanvas.frameCounter % Player.constants112[15])
					&& (!isNotEqual(this.attackMode, Player.constants112[4]) || isEqual(this.attackMode, Player.constants112[15])))
					&& isNotNull97(trailFrames)) {
				// The trail moves at most one step per call, and reaching trailFrames.length wraps
				// it to constants112[0].
				this.trailIndex += Player.constants112[3];
				if (isAtLeast(this.trailIndex, trailFrames.length)) {
					this.trailIndex = Player.constants112[0];
				}
			}
			// Attack mode constants112[35] draws only the armored effect and one fixed frame at
			// posX, posY. None of the layered body parts below are drawn for it. When isArmored()
			// holds, lanes[constants112[4]] and its owner must be set.
			if (isEqual(this.attackMode, Player.constants112[35])) {
				if (isNonZero102(this.isArmored() ? 1 : 0)) {
					// The lane owner's facing picks the effect pair, and a count below
					// constants112[13] takes the first frame of the pair. A facing that matches
					// neither value draws no effect.
					if (isEqual(this.lanes[Player.constants112[4]].owner.facing, Player.constants112[50])) {
						if (isLess(this.lanes[Player.constants112[4]].count, Player.constants112[13])) {
							SpriteSheet.drawFrame(scaledGraphics, Player.constants112[131], this.effectX, this.effectY, Player.constants112[13],
									Player.constants112[72]);
						} else {
							SpriteSheet.drawFrame(scaledGraphics, Player.constants112[132], this.effectX, this.effectY, Player.constants112[13],
									Player.constants112[72]);
						}
					} else if (isEqual(this.lanes[Player.constants112[4]].owner.facing, Player.constants112[33])) {
						if (isLess(this.lanes[Player.constants112[4]].count, Player.constants112[13])) {
							SpriteSheet.drawFrame(scaledGraphics, Player.constants112[133], this.effectX, this.effectY, Player.constants112[13],
									Player.constants112[72]);
						} else {
							SpriteSheet.drawFrame(scaledGraphics, Player.constants112[134], this.effectX, this.effectY, Player.constants112[13],
									Player.constants112[72]);
						}
					}
				}
				// This frame is drawn whether or not an effect was drawn above.
				SpriteSheet.drawFrame(scaledGraphics, Player.constants112[135], this.posX, this.posY, Player.constants112[0], Player.constants112[72]);
			} else if (isNonZero102(this.armed ? 1 : 0)) {
				if (isNonZero102(this.active2 ? 1 : 0)) {
					// Two residues of frameCounter modulo constants112[23] show the second frame,
					// so it blinks twice per cycle.
					if (isNotEqual(GameCanvas.frameCounter % Player.constants112[23], Player.constants112[136])
							&& isNotEqual(GameCanvas.frameCounter % Player.constants112[23], Player.constants112[122])) {
						SpriteSheet.drawFrame(scaledGraphics, Player.constants112[137], this.posX, this.posY - Player.constants112[38], Player.constants112[0],
								Player.constants112[15]);
					} else {
						SpriteSheet.drawFrame(scaledGraphics, Player.constants112[138], this.posX, this.posY - Player.constants112[38], Player.constants112[0],
								Player.constants112[15]);
					}
				}
			} else {
				// These offsets reset on every call. Each branch sets only the ones it uses, and
				// the rest stay at constants112[0].
				int bobOffset = Player.constants112[0];
				int liftOffset = Player.constants112[0];
				int shiftX = Player.constants112[0];
				int raiseOffset = Player.constants112[0];
				int[] hitFrames;
				// hitFrameIndex is shared with createOffsets below. On attacking paths that also
				// call createOffsets it can advance twice in one call. Each advance wraps against
				// the length of the array just built, so the index is only known to be in range
				// for the array it was last checked against.
				if (isNotNull97(hitFrames = this.createHitOffsets())) {
					this.hitFrameIndex += Player.constants112[3];
					if (isAtLeast(this.hitFrameIndex, hitFrames.length)) {
						this.hitFrameIndex = Player.constants112[0];
					}
				}
				// Attacking path. The facing of the lane owner picks the frame family, and the
				// lane count picks a band. The bands are: below constants112[13], from there up to
				// constants112[4], and above that. A facing that matches neither value draws
				// nothing.
				if (isNonZero102(this.attacking ? 1 : 0)) {
					if (isEqual(this.lanes[Player.constants112[4]].owner.facing, Player.constants112[50])) {
						if (isLess(this.lanes[Player.constants112[4]].count, Player.constants112[13])) {
							// The bob rule is repeated in every band. Modes [3]/[17] bob when
							// frameCounter modulo constants112[22] exceeds constants112[41]. Modes
							// [13]/[25] bob when modulo constants112[17] exceeds constants112[15].
							// Any other mode keeps bobOffset at its reset value.
							if (isNotEqual(this.attackMode, Player.constants112[3]) && isNotEqual(this.attackMode, Player.constants112[17])) {
								if (!isNotEqual(this.attackMode, Player.constants112[13]) || isEqual(this.attackMode, Player.constants112[25])) {
									if (isGreater(GameCanvas.frameCounter % Player.constants112[17], Player.constants112[15])) {
										bobOffset = Player.constants112[3];
									} else {
										bobOffset = Player.constants112[0];
									}
								}
							} else {
								if (isGreater(GameCanvas.frameCounter % Player.constants112[22], Player.constants112[41])) {
									bobOffset = Player.constants112[3];
								} else {
									bobOffset = Player.constants112[0];
								}
							}
							// Multiplying by direction mirrors the shift for the opposite facing.
							if (isEqual(this.attackMode, Player.constants112[15])) {
								shiftX = Player.constants112[61] * this.direction;
							}
							// Both facings draw the same frames. The other facing passes
							// constants112[13] instead of constants112[0] as the fifth argument of
							// drawFrame. Any fixed offset from posX swaps sign there.
							if (isEqual(this.direction, Player.constants112[3])) {
								if (isEqual(this.attackMode, Player.constants112[15])) {
									SpriteSheet.drawFrame(scaledGraphics, Player.constants112[139], this.posX, this.posY + Player.constants112[13],
											Player.constants112[0], Player.constants112[72]);
								} else {
									int constantId;
									if (isZero106(bobOffset)) {
										constantId = Player.constants112[140];
									} else {
										constantId = Player.constants112[141];
									}
									SpriteSheet.drawFrame(scaledGraphics, constantId, this.posX, this.posY, Player.constants112[0], Player.constants112[72]);
								}
								// The two overlays come after the body, so they draw over it.
								// Their y uses dataTables row [0][0] and the frameSet part that
								// row names, not animState. They therefore sit at the same height
								// whatever the animation state is.
								SpriteSheet.drawFrame(scaledGraphics, this.computeResult(), this.posX + shiftX + this.dragStartX * this.direction,
										this.posY - Player.dataTables[Player.constants112[0]][Player.constants112[0]][Player.constants112[13]]
												+ frameSet.parts[Player.dataTables[Player.constants112[0]][Player.constants112[0]][Player.constants112[0]]].offsetY
												- Player.constants112[41] + bobOffset + this.dragStartYOffset,
										Player.constants112[0], Player.constants112[36]);
								// The frame delay of getLabelId() is used here as a y offset.
								// Changing frame delays for that label also moves this overlay.
								SpriteSheet.drawFrame(scaledGraphics, this.computeNextState(),
										this.posX + this.dragStartY * this.direction, this.posY - SpriteSheet.getFrameDelay(this.getLabelId())
												- Player.constants112[47] + bobOffset + this.nextY,
										Player.constants112[0], Player.constants112[72]);
							} else {
								if (isEqual(this.attackMode, Player.constants112[15])) {
									SpriteSheet.drawFrame(scaledGraphics, Player.constants112[139], this.posX, this.posY + Player.constants112[13],
											Player.constants112[13], Player.constants112[72]);
								} else {
									int constantId;
									if (isZero106(bobOffset)) {
										constantId = Player.constants112[140];
									} else {
										constantId = Player.constants112[141];
									}
									SpriteSheet.drawFrame(scaledGraphics, constantId, this.posX, this.posY, Player.constants112[13], Player.constants112[72]);
								}
								SpriteSheet.drawFrame(scaledGraphics, this.computeResult(), this.posX + shiftX + this.dragStartX * this.direction,
										this.posY - Player.dataTables[Player.constants112[0]][Player.constants112[0]][Player.constants112[13]]
												+ frameSet.parts[Player.dataTables[Player.constants112[0]][Player.constants112[0]][Player.constants112[0]]].offsetY
												- Player.constants112[41] + bobOffset + this.dragStartYOffset,
										Player.constants112[13], Player.constants112[36]);
								SpriteSheet.drawFrame(scaledGraphics, this.computeNextState(),
										this.posX + this.dragStartY * this.direction, this.posY - SpriteSheet.getFrameDelay(this.getLabelId())
												- Player.constants112[47] + bobOffset + this.nextY,
										Player.constants112[13], Player.constants112[72]);
							}
						} else {
							if (isNotEqual(this.attackMode, Player.constants112[3]) && isNotEqual(this.attackMode, Player.constants112[17])) {
								if (!isNotEqual(this.attackMode, Player.constants112[13]) || isEqual(this.attackMode, Player.constants112[25])) {
									if (isGreater(GameCanvas.frameCounter % Player.constants112[17], Player.constants112[15])) {
										bobOffset = Player.constants112[3];
									} else {
										bobOffset = Player.constants112[0];
									}
								}
							} else {
								if (isGreater(GameCanvas.frameCounter % Player.constants112[22], Player.constants112[41])) {
									bobOffset = Player.constants112[3];
								} else {
									bobOffset = Player.constants112[0];
								}
							}
							if (isEqual(this.attackMode, Player.constants112[15])) {
								shiftX = Player.constants112[61] * this.direction;
							}
							if (isEqual(this.direction, Player.constants112[3])) {
								if (isEqual(this.attackMode, Player.constants112[15])) {
									SpriteSheet.drawFrame(scaledGraphics, Player.constants112[142], this.posX, this.posY + Player.constants112[13],
											Player.constants112[0], Player.constants112[72]);
								} else if (isZero106(this.advancing ? 1 : 0)) {
									int constantId;
									if (isZero106(bobOffset)) {
										constantId = Player.constants112[143];
									} else {
										constantId = Player.constants112[144];
									}
									SpriteSheet.drawFrame(scaledGraphics, constantId, this.posX, this.posY, Player.constants112[0], Player.constants112[72]);
								} else {
									SpriteSheet.drawFrame(scaledGraphics, Player.constants112[142], this.posX, this.posY, Player.constants112[0],
											Player.constants112[72]);
								}
								// hitFrames is drawn here only for mode constants112[13] and only
								// when it is non-null. Nothing in this band advances hitFrameIndex
								// after the wrap at the top, so the index is in range.
								if (isEqual(this.attackMode, Player.constants112[13]) && isNotNull97(hitFrames)) {
									SpriteSheet.drawFrame(scaledGraphics, hitFrames[this.hitFrameIndex], this.posX - Player.constants112[52],
											this.posY - Player.constants112[13], Player.constants112[0], Player.constants112[72]);
								}
								if (isZero106(this.advancing ? 1 : 0)) {
									SpriteSheet.drawFrame(scaledGraphics, this.computeResult(), this.posX + shiftX + this.dragStartX * this.direction,
											this.posY - Player.dataTables[Player.constants112[0]][Player.constants112[0]][Player.constants112[13]]
													+ frameSet.parts[Player.dataTables[Player.constants112[0]][Player.constants112[0]][Player.constants112[0]]].offsetY
													- Player.constants112[41] + bobOffset + this.dragStartYOffset,
											Player.constants112[0], Player.constants112[36]);
									SpriteSheet.drawFrame(scaledGraphics, this.computeNextState(),
											this.posX + this.dragStartY * this.direction, this.posY - SpriteSheet.getFrameDelay(this.getLabelId())
													- Player.constants112[47] + bobOffset + this.nextY,
											Player.constants112[0], Player.constants112[72]);
								} else {
									SpriteSheet.drawFrame(scaledGraphics, this.computeResult(),
											this.posX + shiftX + this.dragStartX * this.direction - Player.constants112[15], this.posY
													- Player.constants112[3] - Player.dataTables[Player.constants112[0]][Player.constants112[0]][Player.constants112[13]]
													+ frameSet.parts[Player.dataTables[Player.constants112[0]][Player.constants112[0]][Player.constants112[0]]].offsetY
													- Player.constants112[41] + bobOffset + this.dragStartYOffset,
											Player.constants112[0], Player.constants112[36]);
									SpriteSheet.drawFrame(scaledGraphics, this.computeNextState(),
											this.posX - Player.constants112[15] + this.dragStartY * this.direction,
											this.posY - Player.constants112[3] - SpriteSheet.getFrameDelay(this.getLabelId()) - Player.constants112[47] + bobOffset
													+ this.nextY,
											Player.constants112[0], Player.constants112[72]);
								}
							} else {
								if (isEqual(this.attackMode, Player.constants112[15])) {
									SpriteSheet.drawFrame(scaledGraphics, Player.constants112[142], this.posX, this.posY + Player.constants112[13],
											Player.constants112[13], Player.constants112[72]);
								} else if (isZero106(this.advancing ? 1 : 0)) {
									int constantId;
									if (isZero106(bobOffset)) {
										constantId = Player.constants112[143];
									} else {
										constantId = Player.constants112[144];
									}
									SpriteSheet.drawFrame(scaledGraphics, constantId, this.posX, this.posY, Player.constants112[13], Player.constants112[72]);
								} else {
									SpriteSheet.drawFrame(scaledGraphics, Player.constants112[142], this.posX, this.posY, Player.constants112[13],
											Player.constants112[72]);
								}
								if (isEqual(this.attackMode, Player.constants112[13]) && isNotNull97(hitFrames)) {
									// This mirrors the draw on the other facing: the x offset from
									// posX flips sign.
									SpriteSheet.drawFrame(scaledGraphics, hitFrames[this.hitFrameIndex], this.posX + Player.constants112[52],
											this.posY - Player.constants112[13], Player.constants112[13], Player.constants112[72]);
								}
								SpriteSheet.drawFrame(scaledGraphics, this.computeResult(), this.posX + shiftX + this.dragStartX * this.direction,
										this.posY - Player.dataTables[Player.constants112[0]][Player.constants112[0]][Player.constants112[13]]
												+ frameSet.parts[Player.dataTables[Player.constants112[0]][Player.constants112[0]][Player.constants112[0]]].offsetY
												- Player.constants112[41] + bobOffset + this.dragStartYOffset,
										Player.constants112[13], Player.constants112[36]);
								SpriteSheet.drawFrame(scaledGraphics, this.computeNextState(),
										this.posX + this.dragStartY * this.direction, this.posY - SpriteSheet.getFrameDelay(this.getLabelId())
												- Player.constants112[47] + bobOffset + this.nextY,
										Player.constants112[13], Player.constants112[72]);
							}
						}
					} else if (isEqual(this.lanes[Player.constants112[4]].owner.facing, Player.constants112[33])) {
						if (isLess(this.lanes[Player.constants112[4]].count, Player.constants112[13])) {
							if (isNotEqual(this.attackMode, Player.constants112[3]) && isNotEqual(this.attackMode, Player.constants112[17])) {
								if (!isNotEqual(this.attackMode, Player.constants112[13]) || isEqual(this.attackMode, Player.constants112[25])) {
									if (isGreater(GameCanvas.frameCounter % Player.constants112[17], Player.constants112[15])) {
										bobOffset = Player.constants112[3];
									} else {
										bobOffset = Player.constants112[0];
									}
								}
							} else {
								if (isGreater(GameCanvas.frameCounter % Player.constants112[22], Player.constants112[41])) {
									bobOffset = Player.constants112[3];
								} else {
									bobOffset = Player.constants112[0];
								}
							}
							if (isEqual(this.attackMode, Player.constants112[15])) {
								shiftX = Player.constants112[61] * this.direction;
							}
							if (isEqual(this.direction, Player.constants112[3])) {
								if (isEqual(this.attackMode, Player.constants112[15])) {
									SpriteSheet.drawFrame(scaledGraphics, Player.constants112[145], this.posX, this.posY + Player.constants112[13],
											Player.constants112[0], Player.constants112[72]);
								} else {
									int constantId;
									if (isZero106(bobOffset)) {
										constantId = Player.constants112[133];
									} else {
										constantId = Player.constants112[146];
									}
									SpriteSheet.drawFrame(scaledGraphics, constantId, this.posX, this.posY, Player.constants112[0], Player.constants112[72]);
								}
								SpriteSheet.drawFrame(scaledGraphics, this.computeResult(), this.posX + shiftX + this.dragStartX * this.direction,
										this.posY - Player.dataTables[Player.constants112[0]][Player.constants112[0]][Player.constants112[13]]
												+ frameSet.parts[Player.dataTables[Player.constants112[0]][Player.constants112[0]][Player.constants112[0]]].offsetY
												- Player.constants112[41] + bobOffset + this.dragStartYOffset,
										Player.constants112[0], Player.constants112[36]);
								SpriteSheet.drawFrame(scaledGraphics, this.computeNextState(),
										this.posX + this.dragStartY * this.direction, this.posY - SpriteSheet.getFrameDelay(this.getLabelId())
												- Player.constants112[47] + bobOffset + this.nextY,
										Player.constants112[0], Player.constants112[72]);
							} else {
								if (isEqual(this.attackMode, Player.constants112[15])) {
									SpriteSheet.drawFrame(scaledGraphics, Player.constants112[145], this.posX, this.posY + Player.constants112[13],
											Player.constants112[13], Player.constants112[72]);
								} else {
									int constantId;
									if (isZero106(bobOffset)) {
										constantId = Player.constants112[133];
									} else {
										constantId = Player.constants112[146];
									}
									SpriteSheet.drawFrame(scaledGraphics, constantId, this.posX, this.posY, Player.constants112[13], Player.constants112[72]);
								}
								SpriteSheet.drawFrame(scaledGraphics, this.computeResult(), this.posX + shiftX + this.dragStartX * this.direction,
										this.posY - Player.dataTables[Player.constants112[0]][Player.constants112[0]][Player.constants112[13]]
												+ frameSet.parts[Player.dataTables[Player.constants112[0]][Player.constants112[0]][Player.constants112[0]]].offsetY
												- Player.constants112[41] + bobOffset + this.dragStartYOffset,
										Player.constants112[13], Player.constants112[36]);
								SpriteSheet.drawFrame(scaledGraphics, this.computeNextState(),
										this.posX + this.dragStartY * this.direction, this.posY - SpriteSheet.getFrameDelay(this.getLabelId())
												- Player.constants112[47] + bobOffset + this.nextY,
										Player.constants112[13], Player.constants112[72]);
							}
						} else if (isAtLeast(this.lanes[Player.constants112[4]].count, Player.constants112[13])
								&& isLess(this.lanes[Player.constants112[4]].count, Player.constants112[4])) {
							int[] offsetFrames;
							// This is a second advance of hitFrameIndex in the same call; see the
							// note where hitFrames is built.
							if (isNotNull97(offsetFrames = this.createOffsets())) {
								this.hitFrameIndex += Player.constants112[3];
								if (isAtLeast(this.hitFrameIndex, offsetFrames.length)) {
									this.hitFrameIndex = Player.constants112[0];
								}
							}
							if (isNotEqual(this.attackMode, Player.constants112[3]) && isNotEqual(this.attackMode, Player.constants112[17])) {
								if (!isNotEqual(this.attackMode, Player.constants112[13]) || isEqual(this.attackMode, Player.constants112[25])) {
									if (isGreater(GameCanvas.frameCounter % Player.constants112[17], Player.constants112[15])) {
										bobOffset = Player.constants112[3];
									} else {
										bobOffset = Player.constants112[0];
									}
								}
							} else {
								if (isGreater(GameCanvas.frameCounter % Player.constants112[22], Player.constants112[41])) {
									bobOffset = Player.constants112[3];
								} else {
									bobOffset = Player.constants112[0];
								}
							}
							if (isEqual(this.attackMode, Player.constants112[15])) {
								shiftX = Player.constants112[61] * this.direction;
							}
							if (isEqual(this.direction, Player.constants112[3])) {
								if (isEqual(this.attackMode, Player.constants112[15])) {
									SpriteSheet.drawFrame(scaledGraphics, Player.constants112[147], this.posX, this.posY + Player.constants112[13],
											Player.constants112[0], Player.constants112[72]);
								} else if (isEqual(this.attackMode, Player.constants112[4])) {
									int constantId;
									if (isZero106(bobOffset)) {
										constantId = Player.constants112[134];
									} else {
										constantId = Player.constants112[148];
									}
									SpriteSheet.drawFrame(scaledGraphics, constantId, this.posX, this.posY, Player.constants112[0], Player.constants112[72]);
								} else if (isNotEqual(this.attackMode, Player.constants112[13]) && isNotEqual(this.attackMode, Player.constants112[25])) {
									if (!isNotEqual(this.attackMode, Player.constants112[3]) || isEqual(this.attackMode, Player.constants112[17])) {
										int constantId;
										if (isZero106(bobOffset)) {
											constantId = Player.constants112[134];
										} else {
											constantId = Player.constants112[148];
										}
										SpriteSheet.drawFrame(scaledGraphics, constantId, this.posX, this.posY, Player.constants112[0], Player.constants112[72]);
									}
								} else {
									int constantId;
									if (isZero106(bobOffset)) {
										constantId = Player.constants112[134];
									} else {
										constantId = Player.constants112[148];
									}
									SpriteSheet.drawFrame(scaledGraphics, constantId, this.posX, this.posY, Player.constants112[0], Player.constants112[72]);
								}
								SpriteSheet.drawFrame(scaledGraphics, this.computeResult(), this.posX + shiftX + this.dragStartX * this.direction,
										this.posY - Player.dataTables[Player.constants112[0]][Player.constants112[0]][Player.constants112[13]]
												+ frameSet.parts[Player.dataTables[Player.constants112[0]][Player.constants112[0]][Player.constants112[0]]].offsetY
												- Player.constants112[41] + bobOffset + this.dragStartYOffset,
										Player.constants112[0], Player.constants112[36]);
								SpriteSheet.drawFrame(scaledGraphics, this.computeNextState(),
										this.posX + this.dragStartY * this.direction, this.posY - SpriteSheet.getFrameDelay(this.getLabelId())
												- Player.constants112[47] + bobOffset + this.nextY,
										Player.constants112[0], Player.constants112[72]);
							} else {
								// This is a plain if, not the first link of the chain below. The
								// chain is still evaluated for the same mode on this facing.
								if (isEqual(this.attackMode, Player.constants112[15])) {
									SpriteSheet.drawFrame(scaledGraphics, Player.constants112[147], this.posX, this.posY + Player.constants112[13],
											Player.constants112[13], Player.constants112[72]);
								}
								if (isEqual(this.attackMode, Player.constants112[4])) {
									int constantId;
									if (isZero106(bobOffset)) {
										constantId = Player.constants112[134];
									} else {
										constantId = Player.constants112[148];
									}
									SpriteSheet.drawFrame(scaledGraphics, constantId, this.posX, this.posY, Player.constants112[13], Player.constants112[72]);
								} else if (isNotEqual(this.attackMode, Player.constants112[13]) && isNotEqual(this.attackMode, Player.constants112[25])) {
									if (!isNotEqual(this.attackMode, Player.constants112[3]) || isEqual(this.attackMode, Player.constants112[17])) {
										int constantId;
										if (isZero106(bobOffset)) {
											constantId = Player.constants112[134];
										} else {
											constantId = Player.constants112[148];
										}
										SpriteSheet.drawFrame(scaledGraphics, constantId, this.posX, this.posY, Player.constants112[13], Player.constants112[72]);
									}
								} else {
									int constantId;
									if (isZero106(bobOffset)) {
										constantId = Player.constants112[134];
									} else {
										constantId = Player.constants112[148];
									}
									SpriteSheet.drawFrame(scaledGraphics, constantId, this.posX, this.posY, Player.constants112[13], Player.constants112[72]);
								}
								SpriteSheet.drawFrame(scaledGraphics, this.computeResult(), this.posX + shiftX + this.dragStartX * this.direction,
										this.posY - Player.dataTables[Player.constants112[0]][Player.constants112[0]][Player.constants112[13]]
												+ frameSet.parts[Player.dataTables[Player.constants112[0]][Player.constants112[0]][Player.constants112[0]]].offsetY
												- Player.constants112[41] + bobOffset + this.dragStartYOffset,
										Player.constants112[13], Player.constants112[36]);
								SpriteSheet.drawFrame(scaledGraphics, this.computeNextState(),
										this.posX + this.dragStartY * this.direction, this.posY - SpriteSheet.getFrameDelay(this.getLabelId())
												- Player.constants112[47] + bobOffset + this.nextY,
										Player.constants112[13], Player.constants112[72]);
							}
						} else {
							int[] offsetFrames;
							if (isNotNull97(offsetFrames = this.createOffsets())) {
								this.hitFrameIndex += Player.constants112[3];
								if (isAtLeast(this.hitFrameIndex, offsetFrames.length)) {
									this.hitFrameIndex = Player.constants112[0];
								}
							}
							if (isNotEqual(this.attackMode, Player.constants112[3]) && isNotEqual(this.attackMode, Player.constants112[17])) {
								if (!isNotEqual(this.attackMode, Player.constants112[13]) || isEqual(this.attackMode, Player.constants112[25])) {
									if (isGreater(GameCanvas.frameCounter % Player.constants112[17], Player.constants112[15])) {
										bobOffset = Player.constants112[3];
									} else {
										bobOffset = Player.constants112[0];
									}
								}
							} else {
								if (isGreater(GameCanvas.frameCounter % Player.constants112[22], Player.constants112[41])) {
									bobOffset = Player.constants112[3];
								} else {
									bobOffset = Player.constants112[0];
								}
							}
							if (isEqual(this.attackMode, Player.constants112[15])) {
								shiftX = Player.constants112[61] * this.direction;
							}
							if (isEqual(this.direction, Player.constants112[3])) {
								if (isEqual(this.attackMode, Player.constants112[15])) {
									SpriteSheet.drawFrame(scaledGraphics, Player.constants112[147], this.posX, this.posY + Player.constants112[13],
											Player.constants112[0], Player.constants112[72]);
									// The offset frames are drawn as a pair on either side of
									// posX. The positions depend on the mode and flip sign on the
									// other facing.
									SpriteSheet.drawFrame(scaledGraphics, offsetFrames[this.hitFrameIndex], this.posX + Player.constants112[42],
											this.posY - Player.constants112[36], Player.constants112[0], Player.constants112[72]);
									SpriteSheet.drawFrame(scaledGraphics, offsetFrames[this.hitFrameIndex], this.posX - Player.constants112[1],
											this.posY + Player.constants112[13], Player.constants112[0], Player.constants112[72]);
								} else if (isEqual(this.attackMode, Player.constants112[4])) {
									int constantId;
									if (isZero106(bobOffset)) {
										constantId = Player.constants112[134];
									} else {
										constantId = Player.constants112[148];
									}
									SpriteSheet.drawFrame(scaledGraphics, constantId, this.posX, this.posY, Player.constants112[0], Player.constants112[72]);
									SpriteSheet.drawFrame(scaledGraphics, offsetFrames[this.hitFrameIndex], this.posX + Player.constants112[49], this.posY,
											Player.constants112[0], Player.constants112[72]);
									SpriteSheet.drawFrame(scaledGraphics, offsetFrames[this.hitFrameIndex], this.posX - Player.constants112[67], this.posY,
											Player.constants112[0], Player.constants112[72]);
								} else if (isNotEqual(this.attackMode, Player.constants112[13]) && isNotEqual(this.attackMode, Player.constants112[25])) {
									if (!isNotEqual(this.attackMode, Player.constants112[3]) || isEqual(this.attackMode, Player.constants112[17])) {
										int constantId;
										if (isZero106(bobOffset)) {
											constantId = Player.constants112[134];
										} else {
											constantId = Player.constants112[148];
										}
										SpriteSheet.drawFrame(scaledGraphics, constantId, this.posX, this.posY, Player.constants112[0], Player.constants112[72]);
										SpriteSheet.drawFrame(scaledGraphics, offsetFrames[this.hitFrameIndex], this.posX + Player.constants112[49], this.posY,
												Player.constants112[0], Player.constants112[72]);
										SpriteSheet.drawFrame(scaledGraphics, offsetFrames[this.hitFrameIndex], this.posX - Player.constants112[67], this.posY,
												Player.constants112[0], Player.constants112[72]);
									}
								} else {
									int constantId;
									if (isZero106(bobOffset)) {
										constantId = Player.constants112[134];
									} else {
										constantId = Player.constants112[148];
									}
									SpriteSheet.drawFrame(scaledGraphics, constantId, this.posX, this.posY, Player.constants112[0], Player.constants112[72]);
									SpriteSheet.drawFrame(scaledGraphics, offsetFrames[this.hitFrameIndex], this.posX + Player.constants112[49], this.posY,
											Player.constants112[0], Player.constants112[72]);
									SpriteSheet.drawFrame(scaledGraphics, offsetFrames[this.hitFrameIndex], this.posX - Player.constants112[67], this.posY,
											Player.constants112[0], Player.constants112[72]);
								}
								SpriteSheet.drawFrame(scaledGraphics, this.computeResult(), this.posX + shiftX + this.dragStartX * this.direction,
										this.posY - Player.dataTables[Player.constants112[0]][Player.constants112[0]][Player.constants112[13]]
												+ frameSet.parts[Player.dataTables[Player.constants112[0]][Player.constants112[0]][Player.constants112[0]]].offsetY
												- Player.constants112[41] + bobOffset + this.dragStartYOffset,
										Player.constants112[0], Player.constants112[36]);
								SpriteSheet.drawFrame(scaledGraphics, this.computeNextState(),
										this.posX + this.dragStartY * this.direction, this.posY - SpriteSheet.getFrameDelay(this.getLabelId())
												- Player.constants112[47] + bobOffset + this.nextY,
										Player.constants112[0], Player.constants112[72]);
							} else {
								if (isEqual(this.attackMode, Player.constants112[15])) {
									SpriteSheet.drawFrame(scaledGraphics, Player.constants112[147], this.posX, this.posY + Player.constants112[13],
											Player.constants112[13], Player.constants112[72]);
									SpriteSheet.drawFrame(scaledGraphics, offsetFrames[this.hitFrameIndex], this.posX - Player.constants112[41],
											this.posY - Player.constants112[36], Player.constants112[13], Player.constants112[72]);
									SpriteSheet.drawFrame(scaledGraphics, offsetFrames[this.hitFrameIndex], this.posX + Player.constants112[52],
											this.posY + Player.constants112[15], Player.constants112[13], Player.constants112[72]);
								}
								if (isEqual(this.attackMode, Player.constants112[4])) {
									int constantId;
									if (isZero106(bobOffset)) {
										constantId = Player.constants112[134];
									} else {
										constantId = Player.constants112[148];
									}
									SpriteSheet.drawFrame(scaledGraphics, constantId, this.posX, this.posY, Player.constants112[13], Player.constants112[72]);
									SpriteSheet.drawFrame(scaledGraphics, offsetFrames[this.hitFrameIndex], this.posX - Player.constants112[49], this.posY,
											Player.constants112[13], Player.constants112[72]);
									SpriteSheet.drawFrame(scaledGraphics, offsetFrames[this.hitFrameIndex], this.posX + Player.constants112[67], this.posY,
											Player.constants112[13], Player.constants112[72]);
								} else if (isNotEqual(this.attackMode, Player.constants112[13]) && isNotEqual(this.attackMode, Player.constants112[25])) {
									if (!isNotEqual(this.attackMode, Player.constants112[3]) || isEqual(this.attackMode, Player.constants112[17])) {
										int constantId;
										if (isZero106(bobOffset)) {
											constantId = Player.constants112[134];
										} else {
											constantId = Player.constants112[148];
										}
										SpriteSheet.drawFrame(scaledGraphics, constantId, this.posX, this.posY, Player.constants112[13], Player.constants112[72]);
										SpriteSheet.drawFrame(scaledGraphics, offsetFrames[this.hitFrameIndex], this.posX - Player.constants112[49], this.posY,
												Player.constants112[13], Player.constants112[72]);
										SpriteSheet.drawFrame(scaledGraphics, offsetFrames[this.hitFrameIndex], this.posX + Player.constants112[67], this.posY,
												Player.constants112[13], Player.constants112[72]);
									}
								} else {
									int constantId;
									if (isZero106(bobOffset)) {
										constantId = Player.constants112[134];
									} else {
										constantId = Player.constants112[148];
									}
									SpriteSheet.drawFrame(scaledGraphics, constantId, this.posX, this.posY, Player.constants112[13], Player.constants112[72]);
									SpriteSheet.drawFrame(scaledGraphics, offsetFrames[this.hitFrameIndex], this.posX - Player.constants112[49], this.posY,
											Player.constants112[13], Player.constants112[72]);
									SpriteSheet.drawFrame(scaledGraphics, offsetFrames[this.hitFrameIndex], this.posX + Player.constants112[67], this.posY,
											Player.constants112[13], Player.constants112[72]);
								}
								SpriteSheet.drawFrame(scaledGraphics, this.computeResult(), this.posX + shiftX + this.dragStartX * this.direction,
										this.posY - Player.dataTables[Player.constants112[0]][Player.constants112[0]][Player.constants112[13]]
												+ frameSet.parts[Player.dataTables[Player.constants112[0]][Player.constants112[0]][Player.constants112[0]]].offsetY
												- Player.constants112[41] + bobOffset + this.dragStartYOffset,
										Player.constants112[13], Player.constants112[36]);
								SpriteSheet.drawFrame(scaledGraphics, this.computeNextState(),
										this.posX + this.dragStartY * this.direction, this.posY - SpriteSheet.getFrameDelay(this.getLabelId())
												- Player.constants112[47] + bobOffset + this.nextY,
										Player.constants112[13], Player.constants112[72]);
							}
						}
					}
				} else if (isNonZero102(this.casting ? 1 : 0)) {
					// chargeFrameIndex cycles through the createChargeOffsets array once per call
					// and wraps at its length.
					int[] chargeFrames;
					if (isNotNull97(chargeFrames = this.createChargeOffsets())) {
						this.chargeFrameIndex += Player.constants112[3];
						if (isAtLeast(this.chargeFrameIndex, chargeFrames.length)) {
							this.chargeFrameIndex = Player.constants112[0];
						}
					}
					// In this method poseIndex is only set to the four index constants used to
					// fill the pose tables below, so those lookups stay in range. Modes outside
					// both pairs leave poseIndex as the previous call set it.
					if (isNotEqual(this.attackMode, Player.constants112[3]) && isNotEqual(this.attackMode, Player.constants112[17])) {
						if (!isNotEqual(this.attackMode, Player.constants112[13]) || isEqual(this.attackMode, Player.constants112[25])) {
							// Pose cycle for modes [13]/[25]. frameCounter modulo constants112[41]
							// is split into four ranges with bounds at constants112[15], [17] and
							// [37]. Each range after the first also sets a liftOffset.
							if (lessOrEqual(GameCanvas.frameCounter % Player.constants112[41], Player.constants112[15])) {
								this.poseIndex = Player.constants112[0];
							} else if (lessOrEqual(GameCanvas.frameCounter % Player.constants112[41], Player.constants112[17])) {
								this.poseIndex = Player.constants112[3];
								liftOffset = Player.constants112[13];
							} else if (lessOrEqual(GameCanvas.frameCounter % Player.constants112[41], Player.constants112[37])) {
								this.poseIndex = Player.constants112[13];
								liftOffset = Player.constants112[4];
							} else {
								this.poseIndex = Player.constants112[15];
								liftOffset = Player.constants112[13];
							}
						}
					} else {
						if (isGreater(GameCanvas.frameCounter % Player.constants112[22], Player.constants112[41])) {
							this.poseIndex = Player.constants112[3];
						} else {
							this.poseIndex = Player.constants112[0];
						}
						// For modes [3]/[17] the lift is the negated pose index, so the two poses
						// differ by exactly that amount.
						liftOffset = -this.poseIndex;
					}
					// These are per-pose tables of length constants112[4], filled at the same four
					// indices poseIndex can take. regionLeftY differs from regionRightY only in
					// its last entry.
					final int[] stanceFrames = new int[Player.constants112[4]];
					stanceFrames[Player.constants112[0]] = Player.constants112[149];
					stanceFrames[Player.constants112[3]] = Player.constants112[150];
					stanceFrames[Player.constants112[13]] = Player.constants112[151];
					stanceFrames[Player.constants112[15]] = Player.constants112[152];
					final int[] weaponStanceFrames = new int[Player.constants112[4]];
					weaponStanceFrames[Player.constants112[0]] = Player.constants112[153];
					weaponStanceFrames[Player.constants112[3]] = Player.constants112[154];
					weaponStanceFrames[Player.constants112[13]] = Player.constants112[155];
					weaponStanceFrames[Player.constants112[15]] = Player.constants112[156];
					final int[] regionRightY = new int[Player.constants112[4]];
					regionRightY[Player.constants112[0]] = this.posY - Player.constants112[5];
					regionRightY[Player.constants112[3]] = this.posY - Player.constants112[60];
					regionRightY[Player.constants112[13]] = this.posY - Player.constants112[5];
					regionRightY[Player.constants112[15]] = this.posY - Player.constants112[60];
					final int[] regionLeftY = new int[Player.constants112[4]];
					regionLeftY[Player.constants112[0]] = this.posY - Player.constants112[5];
					regionLeftY[Player.constants112[3]] = this.posY - Player.constants112[60];
					regionLeftY[Player.constants112[13]] = this.posY - Player.constants112[5];
					regionLeftY[Player.constants112[15]] = this.posY - Player.constants112[5];
					int stanceShiftX;
					// raiseOffset is set only for mode constants112[15]. It is subtracted,
					// together with liftOffset, from the y of both overlays.
					if (isEqual(this.attackMode, Player.constants112[15])) {
						stanceShiftX = Player.constants112[61] * this.direction;
						raiseOffset = Player.constants112[2];
					} else {
						stanceShiftX = Player.constants112[62] * this.direction;
					}
					// Casting path. Facing constants112[69] draws the frameSet4 layer lifted by a
					// further constants112[25], then the mode's body frame. Facing
					// constants112[32] does the same, and with a count of at least
					// constants112[15] it also adds a cell from Session2.image. Any other facing
					// draws nothing.
					if (isEqual(this.lanes[Player.constants112[4]].owner.facing, Player.constants112[69])) {
						if (isEqual(this.direction, Player.constants112[3])) {
							SpriteSheet.drawFrame(scaledGraphics,
									frameSet4.parts[Player.dataTables[this.animState][Player.constants112[15]][Player.constants112[0]]].imageIndex,
									this.posX + Player.dataTables[this.animState][Player.constants112[15]][Player.constants112[3]]
											+ frameSet4.parts[Player.dataTables[this.animState][Player.constants112[15]][Player.constants112[0]]].offsetX,
									this.posY - Player.dataTables[this.animState][Player.constants112[15]][Player.constants112[13]]
											+ frameSet4.parts[Player.dataTables[this.animState][Player.constants112[15]][Player.constants112[0]]].offsetY
											- Player.constants112[25],
									Player.constants112[0], Player.constants112[0]);
							if (isEqual(this.attackMode, Player.constants112[15])) {
								SpriteSheet.drawFrame(scaledGraphics, Player.constants112[157], this.posX, this.posY, Player.constants112[0],
										Player.constants112[72]);
							} else if (isEqual(this.attackMode, Player.constants112[4])) {
								SpriteSheet.drawFrame(scaledGraphics, Player.constants112[152], this.posX, this.posY, Player.constants112[0],
										Player.constants112[72]);
							} else if (isNotEqual(this.attackMode, Player.constants112[3]) && isNotEqual(this.attackMode, Player.constants112[17])) {
								if (!isNotEqual(this.attackMode, Player.constants112[13]) || isEqual(this.attackMode, Player.constants112[25])) {
									SpriteSheet.drawFrame(scaledGraphics, stanceFrames[this.poseIndex], this.posX, this.posY - liftOffset,
											Player.constants112[0], Player.constants112[72]);
								}
							} else {
								int constantId;
								if (isZero106(this.poseIndex)) {
									constantId = Player.constants112[158];
								} else {
									constantId = Player.constants112[66];
								}
								SpriteSheet.drawFrame(scaledGraphics, constantId, this.posX, this.posY, Player.constants112[0], Player.constants112[72]);
							}
							SpriteSheet.drawFrame(scaledGraphics, this.computeResult(), this.posX + stanceShiftX + this.dragStartX * this.direction,
									this.posY - Player.dataTables[Player.constants112[0]][Player.constants112[0]][Player.constants112[13]]
											+ frameSet.parts[Player.dataTables[Player.constants112[0]][Player.constants112[0]][Player.constants112[0]]].offsetY
											- Player.constants112[41] - raiseOffset - liftOffset + this.dragStartYOffset,
									Player.constants112[0], Player.constants112[36]);
							SpriteSheet.drawFrame(scaledGraphics, this.computeNextState(),
									this.posX + stanceShiftX + this.dragStartY * this.direction, this.posY
											- SpriteSheet.getFrameDelay(this.getLabelId()) - Player.constants112[37] - raiseOffset - liftOffset + this.nextY,
									Player.constants112[0], Player.constants112[72]);
						} else {
							SpriteSheet.drawFrame(scaledGraphics,
									frameSet4.parts[Player.dataTables[this.animState][Player.constants112[15]][Player.constants112[0]]].imageIndex,
									this.posX - Player.dataTables[this.animState][Player.constants112[15]][Player.constants112[3]]
											- frameSet4.parts[Player.dataTables[this.animState][Player.constants112[15]][Player.constants112[0]]].offsetX,
									this.posY - Player.dataTables[this.animState][Player.constants112[15]][Player.constants112[13]]
											+ frameSet4.parts[Player.dataTables[this.animState][Player.constants112[15]][Player.constants112[0]]].offsetY
											- Player.constants112[25],
									Player.constants112[13], Player.constants112[1]);
							if (isEqual(this.attackMode, Player.constants112[15])) {
								SpriteSheet.drawFrame(scaledGraphics, Player.constants112[157], this.posX, this.posY, Player.constants112[13],
										Player.constants112[72]);
							} else if (isEqual(this.attackMode, Player.constants112[4])) {
								SpriteSheet.drawFrame(scaledGraphics, Player.constants112[152], this.posX, this.posY, Player.constants112[13],
										Player.constants112[72]);
							} else if (isNotEqual(this.attackMode, Player.constants112[3]) && isNotEqual(this.attackMode, Player.constants112[17])) {
								if (!isNotEqual(this.attackMode, Player.constants112[13]) || isEqual(this.attackMode, Player.constants112[25])) {
									SpriteSheet.drawFrame(scaledGraphics, stanceFrames[this.poseIndex], this.posX, this.posY - liftOffset,
											Player.constants112[13], Player.constants112[72]);
								}
							} else {
								int constantId;
								if (isZero106(this.poseIndex)) {
									constantId = Player.constants112[158];
								} else {
									constantId = Player.constants112[66];
								}
								SpriteSheet.drawFrame(scaledGraphics, constantId, this.posX, this.posY, Player.constants112[13], Player.constants112[72]);
							}
							SpriteSheet.drawFrame(scaledGraphics, this.computeResult(), this.posX + stanceShiftX + this.dragStartX * this.direction,
									this.posY - Player.dataTables[Player.constants112[0]][Player.constants112[0]][Player.constants112[13]]
											+ frameSet.parts[Player.dataTables[Player.constants112[0]][Player.constants112[0]][Player.constants112[0]]].offsetY
											- Player.constants112[41] - raiseOffset - liftOffset + this.dragStartYOffset,
									Player.constants112[13], Player.constants112[36]);
							SpriteSheet.drawFrame(scaledGraphics, this.computeNextState(),
									this.posX + stanceShiftX + this.dragStartY * this.direction, this.posY
											- SpriteSheet.getFrameDelay(this.getLabelId()) - Player.constants112[37] - raiseOffset - liftOffset + this.nextY,
									Player.constants112[13], Player.constants112[72]);
						}
					} else if (isEqual(this.lanes[Player.constants112[4]].owner.facing, Player.constants112[32])) {
						if (isAtLeast(this.lanes[Player.constants112[4]].count, Player.constants112[15])) {
							if (isEqual(this.direction, Player.constants112[3])) {
								SpriteSheet.drawFrame(scaledGraphics,
										frameSet4.parts[Player.dataTables[this.animState][Player.constants112[15]][Player.constants112[0]]].imageIndex,
										this.posX + Player.dataTables[this.animState][Player.constants112[15]][Player.constants112[3]]
												+ frameSet4.parts[Player.dataTables[this.animState][Player.constants112[15]][Player.constants112[0]]].offsetX,
										this.posY - Player.dataTables[this.animState][Player.constants112[15]][Player.constants112[13]]
												+ frameSet4.parts[Player.dataTables[this.animState][Player.constants112[15]][Player.constants112[0]]].offsetY
												- Player.constants112[25],
										Player.constants112[0], Player.constants112[0]);
								if (isEqual(this.attackMode, Player.constants112[15])) {
									SpriteSheet.drawFrame(scaledGraphics, Player.constants112[159], this.posX, this.posY, Player.constants112[0],
											Player.constants112[72]);
									// A constants112[15]-sized cell is cut from Session2.image,
									// with its row chosen by regionFrame. The destination x is
									// mirrored with facing. The y comes from the mode or, for
									// [13]/[25], from the region table by pose.
									scaledGraphics.drawRegion(Session2.image, Player.constants112[0], this.regionFrame * Player.constants112[15],
											Player.constants112[15], Player.constants112[15], Player.constants112[0], this.posX + Player.constants112[48],
											this.posY - Player.constants112[27], Player.constants112[0]);
								} else if (isEqual(this.attackMode, Player.constants112[4])) {
									SpriteSheet.drawFrame(scaledGraphics, Player.constants112[160], this.posX, this.posY, Player.constants112[0],
											Player.constants112[72]);
									scaledGraphics.drawRegion(Session2.image, Player.constants112[0], this.regionFrame * Player.constants112[15],
											Player.constants112[15], Player.constants112[15], Player.constants112[0], this.posX + Player.constants112[48],
											this.posY - Player.constants112[51], Player.constants112[0]);
								} else if (isNotEqual(this.attackMode, Player.constants112[3]) && isNotEqual(this.attackMode, Player.constants112[17])) {
									if (!isNotEqual(this.attackMode, Player.constants112[13]) || isEqual(this.attackMode, Player.constants112[25])) {
										SpriteSheet.drawFrame(scaledGraphics, weaponStanceFrames[this.poseIndex], this.posX, this.posY - liftOffset,
												Player.constants112[0], Player.constants112[72]);
										scaledGraphics.drawRegion(Session2.image, Player.constants112[0], this.regionFrame * Player.constants112[15],
												Player.constants112[15], Player.constants112[15], Player.constants112[0], this.posX + Player.constants112[48],
												regionRightY[this.poseIndex], Player.constants112[0]);
									}
								} else {
									int constantId;
									if (isZero106(this.poseIndex)) {
										constantId = Player.constants112[161];
									} else {
										constantId = Player.constants112[162];
									}
									SpriteSheet.drawFrame(scaledGraphics, constantId, this.posX, this.posY, Player.constants112[0], Player.constants112[72]);
									scaledGraphics.drawRegion(Session2.image, Player.constants112[0], this.regionFrame * Player.constants112[15],
											Player.constants112[15], Player.constants112[15], Player.constants112[0], this.posX + Player.constants112[48],
											this.posY - Player.constants112[51], Player.constants112[0]);
								}
								SpriteSheet.drawFrame(scaledGraphics, this.computeResult(), this.posX + stanceShiftX + this.dragStartX * this.direction,
										this.posY - Player.dataTables[Player.constants112[0]][Player.constants112[0]][Player.constants112[13]]
												+ frameSet.parts[Player.dataTables[Player.constants112[0]][Player.constants112[0]][Player.constants112[0]]].offsetY
												- Player.constants112[41] - raiseOffset - liftOffset + this.dragStartYOffset,
										Player.constants112[0], Player.constants112[36]);
								SpriteSheet.drawFrame(scaledGraphics, this.computeNextState(),
										this.posX + stanceShiftX + this.dragStartY * this.direction, this.posY
												- SpriteSheet.getFrameDelay(this.getLabelId()) - Player.constants112[37] - raiseOffset - liftOffset + this.nextY,
										Player.constants112[0], Player.constants112[72]);
							} else {
								SpriteSheet.drawFrame(scaledGraphics,
										frameSet4.parts[Player.dataTables[this.animState][Player.constants112[15]][Player.constants112[0]]].imageIndex,
										this.posX - Player.dataTables[this.animState][Player.constants112[15]][Player.constants112[3]]
												- frameSet4.parts[Player.dataTables[this.animState][Player.constants112[15]][Player.constants112[0]]].offsetX,
										this.posY - Player.dataTables[this.animState][Player.constants112[15]][Player.constants112[13]]
												+ frameSet4.parts[Player.dataTables[this.animState][Player.constants112[15]][Player.constants112[0]]].offsetY
												- Player.constants112[25],
										Player.constants112[13], Player.constants112[1]);
								if (isEqual(this.attackMode, Player.constants112[15])) {
									SpriteSheet.drawFrame(scaledGraphics, Player.constants112[159], this.posX, this.posY, Player.constants112[13],
											Player.constants112[72]);
									scaledGraphics.drawRegion(Session2.image, Player.constants112[0], this.regionFrame * Player.constants112[15],
											Player.constants112[15], Player.constants112[15], Player.constants112[0], this.posX - Player.constants112[60],
											this.posY - Player.constants112[27], Player.constants112[0]);
								} else if (isEqual(this.attackMode, Player.constants112[4])) {
									SpriteSheet.drawFrame(scaledGraphics, Player.constants112[160], this.posX, this.posY, Player.constants112[13],
											Player.constants112[72]);
									scaledGraphics.drawRegion(Session2.image, Player.constants112[0], this.regionFrame * Player.constants112[15],
											Player.constants112[15], Player.constants112[15], Player.constants112[0], this.posX - Player.constants112[1],
											this.posY - Player.constants112[22], Player.constants112[0]);
								} else if (isNotEqual(this.attackMode, Player.constants112[3]) && isNotEqual(this.attackMode, Player.constants112[17])) {
									if (!isNotEqual(this.attackMode, Player.constants112[13]) || isEqual(this.attackMode, Player.constants112[25])) {
										SpriteSheet.drawFrame(scaledGraphics, weaponStanceFrames[this.poseIndex], this.posX, this.posY - liftOffset,
												Player.constants112[13], Player.constants112[72]);
										scaledGraphics.drawRegion(Session2.image, Player.constants112[0], this.regionFrame * Player.constants112[15],
												Player.constants112[15], Player.constants112[15], Player.constants112[0], this.posX - Player.constants112[1],
												regionLeftY[this.poseIndex], Player.constants112[0]);
									}
								} else {
									int constantId;
									if (isZero106(this.poseIndex)) {
										constantId = Player.constants112[161];
									} else {
										constantId = Player.constants112[162];
									}
									SpriteSheet.drawFrame(scaledGraphics, constantId, this.posX, this.posY, Player.constants112[13], Player.constants112[72]);
									scaledGraphics.drawRegion(Session2.image, Player.constants112[0], this.regionFrame * Player.constants112[15],
											Player.constants112[15], Player.constants112[15], Player.constants112[0], this.posX - Player.constants112[1],
											this.posY - Player.constants112[22], Player.constants112[0]);
								}
								SpriteSheet.drawFrame(scaledGraphics, this.computeResult(), this.posX + stanceShiftX + this.dragStartX * this.direction,
										this.posY - Player.dataTables[Player.constants112[0]][Player.constants112[0]][Player.constants112[13]]
												+ frameSet.parts[Player.dataTables[Player.constants112[0]][Player.constants112[0]][Player.constants112[0]]].offsetY
												- Player.constants112[41] - raiseOffset - liftOffset + this.dragStartYOffset,
										Player.constants112[13], Player.constants112[36]);
								SpriteSheet.drawFrame(scaledGraphics, this.computeNextState(),
										this.posX + stanceShiftX + this.dragStartY * this.direction, this.posY
												- SpriteSheet.getFrameDelay(this.getLabelId()) - Player.constants112[37] - raiseOffset - liftOffset + this.nextY,
										Player.constants112[13], Player.constants112[72]);
							}
						} else if (isEqual(this.direction, Player.constants112[3])) {
							SpriteSheet.drawFrame(scaledGraphics,
									frameSet4.parts[Player.dataTables[this.animState][Player.constants112[15]][Player.constants112[0]]].imageIndex,
									this.posX + Player.dataTables[this.animState][Player.constants112[15]][Player.constants112[3]]
											+ frameSet4.parts[Player.dataTables[this.animState][Player.constants112[15]][Player.constants112[0]]].offsetX,
									this.posY - Player.dataTables[this.animState][Player.constants112[15]][Player.constants112[13]]
											+ frameSet4.parts[Player.dataTables[this.animState][Player.constants112[15]][Player.constants112[0]]].offsetY
											- Player.constants112[25],
									Player.constants112[0], Player.constants112[0]);
							if (isEqual(this.attackMode, Player.constants112[15])) {
								SpriteSheet.drawFrame(scaledGraphics, Player.constants112[163], this.posX, this.posY, Player.constants112[0],
										Player.constants112[72]);
							} else if (isEqual(this.attackMode, Player.constants112[4])) {
								SpriteSheet.drawFrame(scaledGraphics, Player.constants112[164], this.posX, this.posY, Player.constants112[0],
										Player.constants112[72]);
							} else if (isNotEqual(this.attackMode, Player.constants112[3]) && isNotEqual(this.attackMode, Player.constants112[17])) {
								if (!isNotEqual(this.attackMode, Player.constants112[13]) || isEqual(this.attackMode, Player.constants112[25])) {
									SpriteSheet.drawFrame(scaledGraphics, this.arrowOffsets[this.poseIndex], this.posX, this.posY - liftOffset,
											Player.constants112[0], Player.constants112[72]);
								}
							} else {
								int constantId;
								if (isZero106(this.poseIndex)) {
									constantId = Player.constants112[165];
								} else {
									constantId = Player.constants112[166];
								}
								SpriteSheet.drawFrame(scaledGraphics, constantId, this.posX, this.posY, Player.constants112[0], Player.constants112[72]);
							}
							SpriteSheet.drawFrame(scaledGraphics, this.computeResult(), this.posX + stanceShiftX + this.dragStartX * this.direction,
									this.posY - Player.dataTables[Player.constants112[0]][Player.constants112[0]][Player.constants112[13]]
											+ frameSet.parts[Player.dataTables[Player.constants112[0]][Player.constants112[0]][Player.constants112[0]]].offsetY
											- Player.constants112[41] - raiseOffset - liftOffset + this.dragStartYOffset,
									Player.constants112[0], Player.constants112[36]);
							SpriteSheet.drawFrame(scaledGraphics, this.computeNextState(),
									this.posX + stanceShiftX + this.dragStartY * this.direction, this.posY
											- SpriteSheet.getFrameDelay(this.getLabelId()) - Player.constants112[37] - raiseOffset - liftOffset + this.nextY,
									Player.constants112[0], Player.constants112[72]);
						} else {
							SpriteSheet.drawFrame(scaledGraphics,
									frameSet4.parts[Player.dataTables[this.animState][Player.constants112[15]][Player.constants112[0]]].imageIndex,
									this.posX - Player.dataTables[this.animState][Player.constants112[15]][Player.constants112[3]]
											- frameSet4.parts[Player.dataTables[this.animState][Player.constants112[15]][Player.constants112[0]]].offsetX,
									this.posY - Player.dataTables[this.animState][Player.constants112[15]][Player.constants112[13]]
											+ frameSet4.parts[Player.dataTables[this.animState][Player.constants112[15]][Player.constants112[0]]].offsetY
											- Player.constants112[25],
									Player.constants112[13], Player.constants112[1]);
							if (isEqual(this.attackMode, Player.constants112[15])) {
								SpriteSheet.drawFrame(scaledGraphics, Player.constants112[163], this.posX, this.posY, Player.constants112[13],
										Player.constants112[72]);
							} else if (isEqual(this.attackMode, Player.constants112[4])) {
								SpriteSheet.drawFrame(scaledGraphics, Player.constants112[164], this.posX, this.posY, Player.constants112[13],
										Player.constants112[72]);
							} else if (isNotEqual(this.attackMode, Player.constants112[3]) && isNotEqual(this.attackMode, Player.constants112[17])) {
								if (!isNotEqual(this.attackMode, Player.constants112[13]) || isEqual(this.attackMode, Player.constants112[25])) {
									SpriteSheet.drawFrame(scaledGraphics, this.arrowOffsets[this.poseIndex], this.posX, this.posY - liftOffset,
											Player.constants112[13], Player.constants112[72]);
								}
							} else {
								int constantId;
								if (isZero106(this.poseIndex)) {
									constantId = Player.constants112[165];
								} else {
									constantId = Player.constants112[166];
								}
								SpriteSheet.drawFrame(scaledGraphics, constantId, this.posX, this.posY, Player.constants112[13], Player.constants112[72]);
							}
							SpriteSheet.drawFrame(scaledGraphics, this.computeResult(), this.posX + stanceShiftX + this.dragStartX * this.direction,
									this.posY - Player.dataTables[Player.constants112[0]][Player.constants112[0]][Player.constants112[13]]
											+ frameSet.parts[Player.dataTables[Player.constants112[0]][Player.constants112[0]][Player.constants112[0]]].offsetY
											- Player.constants112[41] - raiseOffset - liftOffset + this.dragStartYOffset,
									Player.constants112[13], Player.constants112[36]);
							SpriteSheet.drawFrame(scaledGraphics, this.computeNextState(),
									this.posX + stanceShiftX + this.dragStartY * this.direction, this.posY
											- SpriteSheet.getFrameDelay(this.getLabelId()) - Player.constants112[37] - raiseOffset - liftOffset + this.nextY,
									Player.constants112[13], Player.constants112[72]);
						}
					}
				} else if (isEqual(this.direction, Player.constants112[3])) {
					// On this path attacking and casting are already false, so only active3
					// decides.
					if (isNonZero102(this.active3 ? 1 : 0) && isZero106(this.attacking ? 1 : 0) && isZero106(this.casting ? 1 : 0)) {
						if (isEqual(this.lanes[Player.constants112[4]].owner.facing, Player.constants112[50])) {
							// The threshold differs by facing. This side takes the first frame for
							// a count of at most constants112[3]; the other side takes it only for
							// a count that is not positive.
							if (lessOrEqual(this.lanes[Player.constants112[4]].count, Player.constants112[3])) {
								SpriteSheet.drawFrame(scaledGraphics, Player.constants112[131], this.effectX, this.effectY, Player.constants112[13],
										Player.constants112[72]);
							} else {
								SpriteSheet.drawFrame(scaledGraphics, Player.constants112[132], this.effectX, this.effectY, Player.constants112[13],
										Player.constants112[72]);
							}
						} else if (isEqual(this.lanes[Player.constants112[4]].owner.facing, Player.constants112[33])) {
							if (lessOrEqual(this.lanes[Player.constants112[4]].count, Player.constants112[3])) {
								SpriteSheet.drawFrame(scaledGraphics, Player.constants112[167], this.effectX, this.effectY, Player.constants112[13],
										Player.constants112[72]);
							} else {
								SpriteSheet.drawFrame(scaledGraphics, Player.constants112[168], this.effectX, this.effectY, Player.constants112[13],
										Player.constants112[72]);
							}
						}
					}
					if (isNotNull97(trailFrames)) {
						// On this facing the trail x offset depends on trailIndex and takes one of
						// three values. The other facing uses a single offset.
						if (isZero106(this.trailIndex)) {
							SpriteSheet.drawFrame(scaledGraphics, trailFrames[this.trailIndex], this.posX - Player.constants112[35],
									this.posY - Player.constants112[38], Player.constants112[0], Player.constants112[22]);
						} else if (isNotEqual(this.trailIndex, Player.constants112[3]) && isEqual(this.trailIndex, Player.constants112[13])) {
							SpriteSheet.drawFrame(scaledGraphics, trailFrames[this.trailIndex], this.posX - Player.constants112[52],
									this.posY - Player.constants112[38], Player.constants112[0], Player.constants112[22]);
						} else {
							SpriteSheet.drawFrame(scaledGraphics, trailFrames[this.trailIndex], this.posX - Player.constants112[5],
									this.posY - Player.constants112[38], Player.constants112[0], Player.constants112[22]);
						}
					}
					SpriteSheet.drawFrame(scaledGraphics,
							frameSet4.parts[Player.dataTables[this.animState][Player.constants112[15]][Player.constants112[0]]].imageIndex,
							this.posX + Player.dataTables[this.animState][Player.constants112[15]][Player.constants112[3]]
									+ frameSet4.parts[Player.dataTables[this.animState][Player.constants112[15]][Player.constants112[0]]].offsetX,
							this.posY - Player.dataTables[this.animState][Player.constants112[15]][Player.constants112[13]]
									+ frameSet4.parts[Player.dataTables[this.animState][Player.constants112[15]][Player.constants112[0]]].offsetY,
							Player.constants112[0], Player.constants112[0]);
					SpriteSheet.drawFrame(scaledGraphics, frameSet2.parts[Player.dataTables[this.animState][Player.constants112[3]][Player.constants112[0]]].imageIndex,
							this.posX + Player.dataTables[this.animState][Player.constants112[3]][Player.constants112[3]]
									+ frameSet2.parts[Player.dataTables[this.animState][Player.constants112[3]][Player.constants112[0]]].offsetX,
							this.posY - Player.dataTables[this.animState][Player.constants112[3]][Player.constants112[13]]
									+ frameSet2.parts[Player.dataTables[this.animState][Player.constants112[3]][Player.constants112[0]]].offsetY,
							Player.constants112[0], Player.constants112[0]);
					// Mode constants112[13] skips the icon here. It calls drawFrame after the body
					// layers instead, so its extra sits in front of them.
					if (isNotEqual(this.attackMode, Player.constants112[13])) {
						this.drawIcon(scaledGraphics, this.posX + Player.constants112[43], this.posY - Player.constants112[13]);
					}
					SpriteSheet.drawFrame(scaledGraphics, frameSet.parts[Player.dataTables[this.animState][Player.constants112[0]][Player.constants112[0]]].imageIndex,
							this.posX + Player.dataTables[this.animState][Player.constants112[0]][Player.constants112[3]]
									+ frameSet.parts[Player.dataTables[this.animState][Player.constants112[0]][Player.constants112[0]]].offsetX,
							this.posY - Player.dataTables[this.animState][Player.constants112[0]][Player.constants112[13]]
									+ frameSet.parts[Player.dataTables[this.animState][Player.constants112[0]][Player.constants112[0]]].offsetY,
							Player.constants112[0], Player.constants112[0]);
					SpriteSheet.drawFrame(scaledGraphics, frameSet3.parts[Player.dataTables[this.animState][Player.constants112[13]][Player.constants112[0]]].imageIndex,
							this.posX + Player.dataTables[this.animState][Player.constants112[13]][Player.constants112[3]]
									+ frameSet3.parts[Player.dataTables[this.animState][Player.constants112[13]][Player.constants112[0]]].offsetX,
							this.posY - Player.dataTables[this.animState][Player.constants112[13]][Player.constants112[13]]
									+ frameSet3.parts[Player.dataTables[this.animState][Player.constants112[13]][Player.constants112[0]]].offsetY,
							Player.constants112[0], Player.constants112[0]);
					if (isEqual(this.attackMode, Player.constants112[13])) {
						this.drawFrame(scaledGraphics, this.posX - Player.constants112[35], this.posY - Player.constants112[13]);
						this.draw(scaledGraphics, this.posX + Player.constants112[43], this.posY - Player.constants112[3]);
					} else {
						this.drawIcon(scaledGraphics, this.posX - Player.constants112[43], this.posY - Player.constants112[13]);
						this.draw(scaledGraphics, this.posX + Player.constants112[7], this.posY - Player.constants112[13]);
					}
				} else {
					if (isNonZero102(this.active3 ? 1 : 0) && isZero106(this.attacking ? 1 : 0) && isZero106(this.casting ? 1 : 0)) {
						if (isEqual(this.lanes[Player.constants112[4]].owner.facing, Player.constants112[50])) {
							if (isNotPositive(this.lanes[Player.constants112[4]].count)) {
								SpriteSheet.drawFrame(scaledGraphics, Player.constants112[131], this.effectX, this.effectY, Player.constants112[13],
										Player.constants112[72]);
							} else {
								SpriteSheet.drawFrame(scaledGraphics, Player.constants112[132], this.effectX, this.effectY, Player.constants112[13],
										Player.constants112[72]);
							}
						} else if (isEqual(this.lanes[Player.constants112[4]].owner.facing, Player.constants112[33])) {
							if (isNotPositive(this.lanes[Player.constants112[4]].count)) {
								SpriteSheet.drawFrame(scaledGraphics, Player.constants112[167], this.effectX, this.effectY, Player.constants112[13],
										Player.constants112[72]);
							} else {
								SpriteSheet.drawFrame(scaledGraphics, Player.constants112[168], this.effectX, this.effectY, Player.constants112[13],
										Player.constants112[72]);
							}
						}
					}
					if (isNotNull97(trailFrames)) {
						SpriteSheet.drawFrame(scaledGraphics, trailFrames[this.trailIndex], this.posX - Player.constants112[43], this.posY - Player.constants112[38],
								Player.constants112[13], Player.constants112[22]);
					}
					SpriteSheet.drawFrame(scaledGraphics,
							frameSet4.parts[Player.dataTables[this.animState][Player.constants112[15]][Player.constants112[0]]].imageIndex,
							this.posX - Player.dataTables[this.animState][Player.constants112[15]][Player.constants112[3]]
									- frameSet4.parts[Player.dataTables[this.animState][Player.constants112[15]][Player.constants112[0]]].offsetX,
							this.posY - Player.dataTables[this.animState][Player.constants112[15]][Player.constants112[13]]
									+ frameSet4.parts[Player.dataTables[this.animState][Player.constants112[15]][Player.constants112[0]]].offsetY,
							Player.constants112[13], Player.constants112[1]);
					SpriteSheet.drawFrame(scaledGraphics, frameSet2.parts[Player.dataTables[this.animState][Player.constants112[3]][Player.constants112[0]]].imageIndex,
							this.posX - Player.dataTables[this.animState][Player.constants112[3]][Player.constants112[3]]
									- frameSet2.parts[Player.dataTables[this.animState][Player.constants112[3]][Player.constants112[0]]].offsetX,
							this.posY - Player.dataTables[this.animState][Player.constants112[3]][Player.constants112[13]]
									+ frameSet2.parts[Player.dataTables[this.animState][Player.constants112[3]][Player.constants112[0]]].offsetY,
							Player.constants112[13], Player.constants112[1]);
					if (isNotEqual(this.attackMode, Player.constants112[13])) {
						this.drawIcon(scaledGraphics, this.posX - Player.constants112[43], this.posY - Player.constants112[13]);
					}
					SpriteSheet.drawFrame(scaledGraphics, frameSet.parts[Player.dataTables[this.animState][Player.constants112[0]][Player.constants112[0]]].imageIndex,
							this.posX - Player.dataTables[this.animState][Player.constants112[0]][Player.constants112[3]]
									- frameSet.parts[Player.dataTables[this.animState][Player.constants112[0]][Player.constants112[0]]].offsetX,
							this.posY - Player.dataTables[this.animState][Player.constants112[0]][Player.constants112[13]]
									+ frameSet.parts[Player.dataTables[this.animState][Player.constants112[0]][Player.constants112[0]]].offsetY,
							Player.constants112[13], Player.constants112[1]);
					SpriteSheet.drawFrame(scaledGraphics, frameSet3.parts[Player.dataTables[this.animState][Player.constants112[13]][Player.constants112[0]]].imageIndex,
							this.posX - Player.dataTables[this.animState][Player.constants112[13]][Player.constants112[3]]
									- frameSet3.parts[Player.dataTables[this.animState][Player.constants112[13]][Player.constants112[0]]].offsetX,
							this.posY - Player.dataTables[this.animState][Player.constants112[13]][Player.constants112[13]]
									+ frameSet3.parts[Player.dataTables[this.animState][Player.constants112[13]][Player.constants112[0]]].offsetY,
							Player.constants112[13], Player.constants112[1]);
					if (isEqual(this.attackMode, Player.constants112[13])) {
						this.drawFrame(scaledGraphics, this.posX + Player.constants112[35], this.posY - Player.constants112[13]);
						this.draw(scaledGraphics, this.posX - Player.constants112[15], this.posY - Player.constants112[13]);
					} else {
						this.drawIcon(scaledGraphics, this.posX + Player.constants112[2], this.posY - Player.constants112[13]);
						this.draw(scaledGraphics, this.posX - Player.constants112[43], this.posY - Player.constants112[13]);
					}
				}
			}
			// The dead marker is drawn last on every path, including armed and mode
			// constants112[35], so it sits above everything else.
			if (!isNonZero102(this.dead ? 1 : 0)) {
				return;
			}
			SpriteSheet.drawFrame(scaledGraphics, Player.constants112[169], this.posX, this.posY, Player.constants112[0], Player.constants112[72]);
		} catch (Exception ex) {}
	}

    public static TextFormatter sharedState;
    public byte category;
    private int dragFrames;
    private int lastSnapY;
    public int snapX;
    public SyncVector stepQueue;

    private int lastPosX;
    private int touchA;
    private long lastCheckMillis;
    public boolean paused;

    public short offsetX;
    public byte status;
    public byte variant;
    private int phaseT;
    private int phaseS;
    private int phaseQ;

    public final void refreshKind() {
        if(isZero106(actionCode)) {
            frameKey = (short)constants112[37];
            return;
        }
        frameKey = (short)constants112[0];
    }

    private static boolean isEqual(int x, int y) {
        return x == y;
    }

    public final void init(FrameSet2 ds, int i) {
        command = ds;
        modeIndex = i;
        activeRow = constants112[0];
        int zero = constants112[0];
        phaseT = phaseS = phaseQ = zero;
        lastDeltaY = touchA = accumulatedDelta = zero;
        hoverIndex = clickIndex = currentIndex = zero;
        headAnim = handAnim = legAnim = null;
    }

    private void loadSprite(int i) {
        idleFrame = constants112[0];
        bodyAnim = Session2.animationTable[i];
    }

    // Counts the empty slots of the active player's inventory.
    public static int countSelected() {
        int count = constants112[0];
        Message2[] messages = Player.getInstance().inventory;
        if (!Player.isNotNull97(messages)) {
            return(count);
        }
        int index = constants112[0];
        while (isLess(index, messages.length)) {
            if(isNull(messages[index])) count++;
            "".length(); if("  ".length() <= -(0x0 ^ 0x13)) return((0x0 ^ 0x5b ^ (0xaf ^ 0x9b) & (0x27 ^ 0x41 ^ -(0x4 ^ 0x4a))));
            index++;
        }
        return count;
    }

    public final void queueStep(int x, int y) {
        int direction = constants112[0];
        int dx = x - posX;
        int dy = y - posY;
        if (isZero106(dx) && isZero106(dy)) {
            direction = constants112[3];
            "".length(); if((0xf2 ^ 0xf6) == 0) return;
        } else if (isZero106(dy)) {
            direction = constants112[13];
            if(isPositive(stepQueue.size())) {
                 Waypoint position = null;
                 try { position = (Waypoint)stepQueue.lastElement(); }
                 catch (Exception ex) {
                 "".length(); if("  ".length() < 0) return; }
                 if (
                 	isNotNull97(position)
                 	&&
                 	isNonZero102(
                     Settings2.hasTileFlag(position.x, position.y, constants112[53])
                    ? 1 : 0)
                 	&& isGreater((position.y % Settings2.tileSize), constants112[47])) {
                	 direction
                	 	= constants112[25]; }
            } if (isNegative(dx)) {
            	"".length(); if((0x1e ^ 0x19) == 0) return; }
        } else if (isNonZero102(dy)) {
            if (isNegative(dy)) direction
            	= constants112[15];
            if (isPositive(dy)) direction
            	= constants112[4]; }
        int newX = posX + dx;
        int newY = posY + dy;
        stepQueue.addElement(new Waypoint(newX, newY, direction));
        mode2 = constants112[17];
    }

    public final void relocateUnit(int slot) {
         Message2 unit = equipment[slot];
        if (isNonZero102(unit.isActive() ? 1 : 0)) {
            unit.pinned = constants112[3] != 0;
            unit.state = constants112[2];
             Message2 slotUnit = bullets[unit.owner.goal];
            equipment[slot] = null;
            if(isNotNull97(slotUnit)) {
                slotUnit.state = constants112[15];
                bullets[unit.owner.goal] = null;
                slotUnit.slot = slot;
                equipment[slot] = slotUnit;
            } unit.slot = unit.owner.goal;
            bullets[unit.slot] = unit;
            int index = constants112[0];
            while (isLess(index, bullets.length)) {
                 Message2 bullet = null;
                if (isNotNull97(bullet = bullets[index])) {
                    if (isEqual(bullet.owner.goal, constants112[3])) {
                        deadline = bullet.owner.spriteId;
                        "".length(); if((0x86 ^ 0x82) != (0x58 ^ 0x5c)) return;
                    } else if (isEqual(bullet.owner.goal, constants112[13])) {
                        currentFrame = bullet.owner.spriteId;
                        "".length(); if (((0x6f ^ 0x38) & ~(0x8 ^ 0x5f)) < 0) return;
                    } else if (isEqual(bullet.owner.goal, constants112[17])) frameKey
                    	= bullet.owner.spriteId;
                } index++; "".length();
                if (-(0x71 ^ 0x21 ^ (0x75 ^ 0x21)) >= 0) return;
            }
        } else if (isNonZero102(unit.isExpired() ? 1 : 0)) {
            unit.pinned = constants112[3] != 0;
            unit.state = constants112[18];
            equipment[slot] = null;
            int index = constants112[0];
            while (isLess(index, lanes.length)) {
                Message2 slotUnit = null;
                int lane = unit.owner.goal - constants112[19];
                if (isEqual(lane, index)) {
                    if (isNotNull97(slotUnit = lanes[lane])) {
                        slotUnit.state = constants112[18];
                        lanes[lane] = null;
                        slotUnit.slot = slot;
                        equipment[slot] = slotUnit;
                    } unit.slot = unit.owner.goal;
                    lanes[lane] = unit;
                    return;
                } index++;
                "".length(); if(null != null) return;
            }
        }
    }

    public static SyncVector unitsOfType(int unitType) {
        Message2[] units = getInstance().equipment;
        SyncVector result = new SyncVector();
        for (int i = constants112[0]; isLess(i, units.length); i++) {
            Message2 unit;
            if ((isNotNull97(unit = units[i]))
            		&& isEqual((unit.owner.typeId), unitType))
                result.addElement(unit);
        }
        return result;
    }

    public static void resetUnits() {
        Player.getInstance().setAnimation(constants112[48]);
        Player.getInstance().contentRows = null;
        for (int i = constants112[0]; isLess(i, Player.getInstance().equipment.length); i++) {
            if ((isNotNull97(Player.getInstance().equipment[i]))
            		&& (!hasAllFlags(Player.getInstance().equipment[i]
            		.owner.goal, constants112[52])
            		|| !hasAllFlags(Player.getInstance().equipment[i].owner.goal,
            				constants112[60])
            		|| isEqual(Player.getInstance().equipment[i].owner.goal,
            				constants112[1]))) {
            	Player.getInstance().equipment[i] = null; }
        } Creature.refresh();
    }

    public final void update(FrameSet2 ds, int index) {
         long l = System.currentTimeMillis();
        if (isNonZero102(this.active2 ? 1 : 0)) {
            if (isNegative(
            Player.compareLong(l - groupRules.startTime, groupRules.duration))) {
                this.groupRules.visible = constants112[3] != 0;
                return;
            }
            this.groupRules.startTime = l;
            this.mp -= this.groupRules.cost;
            if (isNegative(this.mp)) this.mp
            	= constants112[0]; }
        this.init(ds, index);
    }

    public final void handleUpdate(Packet packetio) {
         try {
             int inventorySlot = packetio.input.readUnsignedByte();
             int inventoryId = packetio.input.readUnsignedByte();
             Message2 message;
             if(isNotNull97(message = this.equipment[inventorySlot])) {
                 if(isEqual(message.owner.category, constants112[8])) Session2.statusSixteenTotal
                 	-= message.flags;
                 if(isEqual(message.owner.category, constants112[36])) Session2.statusSeventeenTotal
                 	-= message.flags;
                 this.equipment[inventorySlot] = null;
                 if(isNull(this.inventory[inventoryId])) {
                     message.slot = inventoryId;
                     message.state = constants112[4];
                     this.inventory[inventoryId] = message;
                     "".length(); if("   ".length() == 0) return;
                 } else {
                     this.inventory[inventoryId].flags
                     += message.flags; }
             }
             Menu menu = Session2.getMenu();
             Session2.getMenu().selection = null;
             menu.highlight = null;
             Session2.getMenu().rebuild();
             return;
         }
         catch(Exception exception) {
             exception.printStackTrace();
             System.out.println(StringDecoder.decode(""));
         }
    }

    // Settles the player onto the row below once it has stayed idle for a while.
    private void updateDrag() {
        if (isZero106(active2 ? 1 : 0)) {
            if(isEqual(this.animState, constants112[41]) && isEqual(this.lastPosX, this.posX)
            		&& isEqual(this.lastSnapY, this.posY)) {
                this.dragFrames = this.dragFrames + constants112[3];
                "".length(); if("  ".length() >= "   ".length()) return;
            } else if(isZero106(this.animState) && hasAllFlags(Settings2.tileFlagsAt(this.posX,
            		this.posY) & constants112[13], constants112[13])) {
                this.dragFrames = this.dragFrames + constants112[3];
                "".length(); if(-" ".length() >= 0) return;
            } else this.dragFrames = constants112[0];
            if (isGreater(this.dragFrames, constants112[3])) {
                for (int scanY = this.posY; isLess(scanY, this.posY
                		+ constants112[54]); scanY += 24) {
                    if(hasAllFlags(Settings2.tileFlagsAt(this.posX, scanY) & constants112[13],
                    		constants112[13])) {
                         int rowY = Settings2.alignRow(scanY)
                        + constants112[1];
                         if(isGreater(rowY - this.posY, constants112[1])) {
                            this.posY += (rowY - this.posY) / constants112[13];
                            if(isZero106(this.active3 ? 1 : 0) && isZero106(this.chasing ? 1 : 0)) this.animState
                            = constants112[41];
                            this.stepQueue.removeAllElements();
                            this.selectionModel = null;
                            "".length(); if (((0x92 ^ 0x86) & (0x0 ^ 0x14)) == -" ".length()) return;
                        } else {
                            this.mode2 = constants112[3];
                            this.stepQueue.removeAllElements();
                            this.selectionModel = null;
                            this.velocityX = constants112[0];
                            this.velocityY = constants112[0];
                            this.tick = constants112[0];
                            this.accum = constants112[0];
                            this.targetY = constants112[0];
                            this.dragFrames = constants112[0];
                            this.snapX = constants112[0];
                            this.mode = constants112[0];
                            this.posY = rowY;
                        } this.effectY = this.posY; break;
                    }
                }
            }
        }
    }

    public final boolean isPaused() {
        return paused;
    }
    public boolean blocked;

    public SyncVector padding;

    public static boolean alive;
    public static boolean debugMode3;

    public static boolean multiplayer;

    /**
     * These flags narrow which sprites updateTarget accepts. With all of them off, any sprite in
     * range qualifies. When only confused is set, neither flag branch accepts a sprite outside
     * range mode.
     */
    public static boolean aggressive;
    public static boolean fleeing;
    public static boolean confused;

    public static boolean lockedCam;

    /**
     * Drops stale picks, then looks for the closest fixture, creature, other player and sprite
     * around the active player and focuses the nearest of them.
     */
    private void updateTarget() {
        int i;
        int d1;

        // A blocked target is dropped first, so the scans below can pick a replacement.
        if (isNotNull(target) && isNonZero(target.blocked ? 1 : 0)) {
            target = null;
        }

        // In debugMode, a target in state constants[49] or one that is armed is dropped as well.
        if (isNonZero(debugMode ? 1 : 0) && isNotNull(target) && (!isNotEqual(target.state, constants[49]) || isNonZero(target.armed ? 1 : 0))) {
            target = null;
        }

        // The search runs only on frames where frameCounter is not a multiple of constants[13],
        // and only while canAttack rejects the current target. Otherwise all picks stay as they
        // are.
        if (isNonZero(GameScreen.frameCounter % constants[13]) && isZero(canAttack(target) ? 1 : 0)) {
            // y3 extends the fixture box upward (see d7 below). It stays constants[0] unless
            // stats.count matches one of the listed values and World.mode differs from
            // constants[3].
            int y3 = constants[0];
            if (!isNonZero(stats.count) || !isNotEqual(stats.count, constants[3]) || !isNotEqual(stats.count, constants[15]) || isEqual(stats.count, constants[2])) {
                if (isNotEqual(World.mode, constants[3])) {
                    y3 = constants[55];
                } else {
                    y3 = constants[0];
                }
            }

            // closest distance found so far for item, goal, target and font; -1 while none
            int[] ai = new int[constants[4]];
            // Unfilled slots keep the sentinel constants[10], which the closest-pick loop at the
            // end skips.
            ai[constants[0]] = constants[10];
            ai[constants[3]] = constants[10];
            ai[constants[13]] = constants[10];
            ai[constants[15]] = constants[10];
            int d4;
            int d6;
            int d7;
            int d70 = constants[25];
            int d8;
            int d9;

            // The view rectangle is widened by constants[25] on the left, right and bottom, but
            // not on the top. The bottom edge first loses hudHeight, so objects under the HUD
            // count as outside unless they fall within the margin.
            d4 = (GameWorld.cameraX - d70);
            d6 = ((GameWorld.cameraX + GameScreen.screenWidth) + d70);
            d7 = (GameWorld.cameraY);
            d8 = ((GameWorld.cameraY + GameScreen.screenHeight) - World.hudHeight) + d70;

            if (isNonZero(debugMode ? 1 : 0)) {
                // If any current pick is still inside the view, the whole search ends at once and
                // every pick is kept. debugMode is reset only when none is.
                if (isNotNull(item) && isNotEqual(item.state, constants[3]) && isNotEqual(item.state, constants[47]) && isNonZero(item.state) && lessOrEqual(d4, item.posX) && lessOrEqual(item.posX, d6) && lessOrEqual(d7, item.posY) && !isGreater(item.posY, d8) || isNotNull(goal) && lessOrEqual(d4, goal.posX) && lessOrEqual(goal.posX, d6) && lessOrEqual(d7, goal.posY) && !isGreater(goal.posY, d8) || isNotNull(target) && lessOrEqual(d4, target.posX) && lessOrEqual(target.posX, d6) && lessOrEqual(d7, target.posY) && !isGreater(target.posY, d8) || isNotNull(font) && lessOrEqual(d4, font.startX) && lessOrEqual(font.startX, d6) && lessOrEqual(d7, font.startY) && lessOrEqual(font.startY, d8)) {
                    return;
                }
                // debugMode is static, so this reset applies to all players.
                debugMode = (constants[0] != 0);
            }

            if (isNull(font)) {
                for (i = constants[0]; isLess(i, World.sprites.size()); i++) {
                    Sprite spr = (Sprite) World.sprites.elementAt(i);
                    // Distance is Chebyshev, the larger of |dx| and |dy|. For example, dx 3 and dy
                    // 7 give 7. The ai slots compare these values.
                    d1 = Math.abs(getInstance().posX - spr.startX);
                    int retval = Math.abs(getInstance().posY - spr.startY);
                    int retval2 = (isGreater(d1, retval) ? d1 : retval);

                    // With no sprite focused, the test is a square of half-width constants[136]
                    // around the active player, not the view box.
                    if (lessOrEqual(d1, constants[136]) && lessOrEqual(retval, constants[136]) && (!isNotNull(font) || isLess(retval2, ai[constants[15]]))) {
                        // In range mode, only sprites whose frameId is constants[51] qualify, and
                        // the flag filters are not consulted.
                        if (isNonZero(World.mode) && isNonZero(World.hasRange() ? 1 : 0)) {
                            if (isEqual(spr.image.frameId, constants[51])) {
                                // A held action records the distance but leaves font null. The
                                // slot then no longer holds the sentinel even though font is
                                // empty.
                                if (isNonZero(World.actionHeld ? 1 : 0)) {
                                    font = null;
                                } else {
                                    font = spr;
                                }
                                ai[constants[15]] = retval2;
                            }
                        } else if (isZero(aggressive ? 1 : 0) && isZero(debugMode3 ? 1 : 0) && isZero(multiplayer ? 1 : 0) && isZero(fleeing ? 1 : 0) && isZero(lockedCam ? 1 : 0) && isZero(confused ? 1 : 0)) {
                            if (isNonZero(World.actionHeld ? 1 : 0)) {
                                font = null;
                            } else {
                                font = spr;
                            }
                            ai[constants[15]] = retval2;
                        } else if (isNonZero(aggressive ? 1 : 0) && !isNotEqual(spr.image.frameId, constants[51]) || isNonZero(debugMode3 ? 1 : 0) && (!isNotEqual(spr.image.frameId, constants[8]) || !isNotEqual(spr.image.frameId, constants[36])) || isNonZero(multiplayer ? 1 : 0) && !isNotEqual(spr.image.frameId, constants[79]) || isNonZero(fleeing ? 1 : 0) && !isZero(spr.image.isBlocked() ? 1 : 0) || isNonZero(lockedCam ? 1 : 0) && isNonZero(spr.image.isReady() ? 1 : 0)) {
                            if (isNonZero(World.actionHeld ? 1 : 0)) {
                                font = null;
                            } else {
                                font = spr;
                            }
                            ai[constants[15]] = retval2;
                        }
                    }
                }
            } else if (lessOrEqual(d4, font.startX) && lessOrEqual(font.startX, d6) && lessOrEqual(d7, font.startY) && lessOrEqual(font.startY, d8)) {
                clearRefs(constants[15]);
                return;
            } else {
                font = null;
                for (i = constants[0]; isLess(i, World.sprites.size()); i++) {
                    Sprite spr = (Sprite) World.sprites.elementAt(i);
                    d1 = Math.abs(getInstance().posX - spr.startX);
                    int retval = Math.abs(getInstance().posY - spr.startY);
                    int retval2 = (isGreater(d1, retval) ? d1 : retval);

                    // Once the focused sprite has left the view, candidates must lie in the view
                    // box rather than the constants[136] square.
                    if (lessOrEqual(d4, spr.startX) && lessOrEqual(spr.startX, d6) && lessOrEqual(d7, spr.startY) && lessOrEqual(spr.startY, d8) && (!isNotNull(font) || isLess(retval2, ai[constants[15]]))) {
                        World.getRound();
                        if (isNonZero(World.mode)) {
                            World.getRound();
                            if (isNonZero(World.hasRange() ? 1 : 0)) {
                                if (isEqual(spr.image.frameId, constants[51])) {
                                    if (isNonZero(World.actionHeld ? 1 : 0)) {
                                        font = null;
                                    } else {
                                        font = spr;
                                    }
                                    ai[constants[15]] = retval2;
                                }
                                // In range mode, a non-matching sprite is skipped without trying
                                // the flag filters.
                                continue;
                            }
                        }
                        if (isZero(aggressive ? 1 : 0) && isZero(debugMode3 ? 1 : 0) && isZero(multiplayer ? 1 : 0) && isZero(fleeing ? 1 : 0) && isZero(lockedCam ? 1 : 0) && isZero(confused ? 1 : 0)) {
                            if (isNonZero(World.actionHeld ? 1 : 0)) {
                                font = null;
                            } else {
                                font = spr;
                            }
                            ai[constants[15]] = retval2;
                        } else if (isNonZero(aggressive ? 1 : 0) && !isNotEqual(spr.image.frameId, constants[51]) ||
                                isNonZero(debugMode3 ? 1 : 0) && (!isNotEqual(spr.image.frameId, constants[8]) || !isNotEqual(spr.image.frameId, constants[36])) ||
                                isNonZero(multiplayer ? 1 : 0) && !isNotEqual(spr.image.frameId, constants[79]) ||
                                isNonZero(fleeing ? 1 : 0) && !isZero(spr.image.isBlocked() ? 1 : 0) ||
                                isNonZero(lockedCam ? 1 : 0) && isNonZero(spr.image.isReady() ? 1 : 0)) {
                            if (isNonZero(World.actionHeld ? 1 : 0)) {
                                font = null;
                            } else {
                                font = spr;
                            }
                            ai[constants[15]] = retval2;
                        }
                    }
                }
            }

            // This branch widens the fixture box by constants[25] and adds the kind constants[304]
            // and hitPoints rules. The other branch uses the bare cell size.
            if (isNotEqual(GameConfig.difficulty, constants[15]) && isNotEqual(GameConfig.levelFlags, constants[300])) {
                // Horizontal reach uses cell height and vertical reach uses cell width. d9 caps
                // the bottom at posY + constants[27]. For example, with posY 100 and cellWidth 20,
                // d8 is 120 and d9 is the smaller of 120 and 100 + constants[27].
                d4 = getInstance().posX - getInstance().getCellHeight() - constants[25];
                d6 = getInstance().posX + getInstance().getCellHeight() + constants[25];
                d7 = getInstance().posY - getInstance().getCellWidth() - y3;
                d8 = getInstance().posY + getInstance().getCellWidth();
                d9 = (isGreater(d8, (getInstance().posY + constants[27])) ? getInstance().posY + constants[27] : d8);

                if (isNull(item)) {
                    for (i = constants[0]; isLess(i, World.fixtures.size()); i++) {
                        Actor fxt = (Actor) World.fixtures.elementAt(i);
                        d1 = Math.abs(getInstance().posX - fxt.posX);
                        int retval = Math.abs(getInstance().posY - fxt.posY);
                        int retval2 = (isGreater(d1, retval) ? d1 : retval);
                        // Each listed fixture kind is excluded when the active player has the
                        // paired actionType. Kind constants[304] is excluded outright, and states
                        // 0 and constants[3] never qualify. While an action is held, a fixture
                        // whose hitPoints equals constants[15] is skipped.
                        if ((!isEqual(fxt.kind, constants[220]) || isNotEqual(getInstance().actionType, constants[4])) && (!isEqual(fxt.kind, constants[301]) || isNotEqual(getInstance().actionType, constants[2])) && (!isEqual(fxt.kind, constants[70]) || isNotEqual(getInstance().actionType, constants[4])) && (!isEqual(fxt.kind, constants[302]) || isNotEqual(getInstance().actionType, constants[4])) && (!isEqual(fxt.kind, constants[71]) || isNotEqual(getInstance().actionType, constants[2])) && (!isEqual(fxt.kind, constants[303]) || isNotEqual(getInstance().actionType, constants[2])) && (!isEqual(fxt.kind, constants[304]) || !isEqual(fxt.state, constants[47]) || isNonZero(fxt.isBlockedAt() ? 1 : 0)) && (!isNonZero(World.actionHeld ? 1 : 0) || isNotEqual(fxt.hitPoints, constants[15])) && isNotEqual(fxt.kind, constants[304]) && lessOrEqual(d4, fxt.posX) && lessOrEqual(fxt.posX, d6) && lessOrEqual(d7, fxt.posY) && lessOrEqual(fxt.posY, d9) && isNonZero(fxt.state) && isNotEqual(fxt.state, constants[3]) && (!isNotNull(item) || isLess(retval2, ai[constants[0]]))) {
                            item = fxt;
                            ai[constants[0]] = retval2;
                        }
                    }
                } else {
                    // Keeping the current fixture ends the search. clearRefs gets its slot.
                    if (isNotEqual(item.state, constants[3]) && isNonZero(item.state) && lessOrEqual(d4, item.posX) && lessOrEqual(item.posX, d6) && lessOrEqual(d7, item.posY) && lessOrEqual(item.posY, d9)) {
                        clearRefs(constants[0]);
                        return;
                    }
                    item = null;
                    for (i = constants[0]; isLess(i, World.fixtures.size()); i++) {
                        Actor fxt = (Actor) World.fixtures.elementAt(i);
                        d1 = Math.abs(getInstance().posX - fxt.posX);
                        int retval = Math.abs(getInstance().posY - fxt.posY);
                        int retval2 = (isGreater(d1, retval) ? d1 : retval);

                        if ((!isEqual(fxt.kind, constants[220]) || isNotEqual(getInstance().actionType, constants[4])) && (!isEqual(fxt.kind, constants[301]) || isNotEqual(getInstance().actionType, constants[2])) && (!isEqual(fxt.kind, constants[70]) || isNotEqual(getInstance().actionType, constants[4])) && (!isEqual(fxt.kind, constants[302]) || isNotEqual(getInstance().actionType, constants[4])) && (!isEqual(fxt.kind, constants[71]) || isNotEqual(getInstance().actionType, constants[2])) && (!isEqual(fxt.kind, constants[303]) || isNotEqual(getInstance().actionType, constants[2])) && (!isEqual(fxt.kind, constants[304]) || !isEqual(fxt.state, constants[47]) || isNonZero(fxt.isBlockedAt() ? 1 : 0)) && (!isNonZero(World.actionHeld ? 1 : 0) || isNotEqual(fxt.hitPoints, constants[15])) && isNotEqual(fxt.kind, constants[304]) && lessOrEqual(d4, fxt.posX) && lessOrEqual(fxt.posX, d6) && lessOrEqual(d7, fxt.posY) && lessOrEqual(fxt.posY, d9) && isNonZero(fxt.state) && isNotEqual(fxt.state, constants[3]) && (!isNotNull(item) || isLess(retval2, ai[constants[0]]))) {
                            item = fxt;
                            ai[constants[0]] = retval2;
                        }
                    }
                }

                // The creature box has half-widths constants[305] by constants[27]. It uses
                // constants[22] by constants[25] instead when the current goal has typeId
                // constants[42].
                d4 = getInstance().posX - constants[305];
                d6 = getInstance().posX + constants[305];
                d7 = getInstance().posY - constants[27];
                d8 = getInstance().posY + constants[27];

                if (isNotNull(goal) && isEqual(goal.template.typeId, constants[42])) {
                    d4 = getInstance().posX - constants[22];
                    d6 = getInstance().posX + constants[22];
                    d7 = getInstance().posY - constants[25];
                    d8 = getInstance().posY + constants[25];
                }

                if (isNull(goal)) {
                    Creature crtr;
                    for (i = constants[0]; isLess(i, World.actors.size()); i++) {
                        // When difficulty equals constants[3], no creature can be picked in either
                        // goal scan.
                        if (isNotEqual((crtr = (Creature) World.actors.elementAt(i)).state, constants[49]) && isNotEqual(GameConfig.difficulty, constants[3])) {
                            d1 = Math.abs(getInstance().posX - crtr.posX);
                            int retval = Math.abs(getInstance().posY - crtr.posY);
                            int retval2 = (isGreater(d1, retval) ? d1 : retval);
                            // The box is recomputed for each creature from its typeId. After the
                            // loop, d4..d8 hold the box of the last creature that passed the state
                            // check, or the box set above if none did. The target scan below
                            // searches that box.
                            d4 = getInstance().posX - constants[305];
                            d6 = getInstance().posX + constants[305];
                            d7 = getInstance().posY - constants[27];
                            d8 = getInstance().posY + constants[27];

                            if (isEqual(crtr.template.typeId, constants[42])) {
                                d4 = getInstance().posX - constants[22];
                                d6 = getInstance().posX + constants[22];
                                d7 = getInstance().posY - constants[25];
                                d8 = getInstance().posY + constants[25];
                            }

                            if (lessOrEqual(d4, crtr.posX) && lessOrEqual(crtr.posX, d6) && lessOrEqual(d7, crtr.posY) && lessOrEqual(crtr.posY, d8) && (!isNotNull(goal) || isLess(retval2, ai[constants[3]]))) {
                                // With an action held and World.mode equal to constants[3], the
                                // scan stops at the first creature that would become the closer
                                // pick, without taking it.
                                if (isNonZero(World.actionHeld ? 1 : 0) && !isNotEqual(World.mode, constants[3])) {
                                    break;
                                }
                                goal = crtr;
                                ai[constants[3]] = retval2;
                            }
                        }
                    }
                } else {
                    if (lessOrEqual(d4, goal.posX) && lessOrEqual(goal.posX, d6) && lessOrEqual(d7, goal.posY) && lessOrEqual(goal.posY, d8)) {
                        clearRefs(constants[3]);
                        return;
                    }

                    release();
                    Creature crtr;
                    for (i = constants[0]; isLess(i, World.actors.size()); i++) {
                        if (isNotEqual((crtr = (Creature) World.actors.elementAt(i)).state, constants[49]) && isNotEqual(GameConfig.difficulty, constants[3])) {
                            d1 = Math.abs(getInstance().posX - crtr.posX);
                            int retval = Math.abs(getInstance().posY - crtr.posY);
                            int retval2 = (isGreater(d1, retval) ? d1 : retval);
                            d4 = getInstance().posX - constants[305];
                            d6 = getInstance().posX + constants[305];
                            d7 = getInstance().posY - constants[27];
                            d8 = getInstance().posY + constants[27];

                            if (isEqual(crtr.template.typeId, constants[42])) {
                                d4 = getInstance().posX - constants[22];
                                d6 = getInstance().posX + constants[22];
                                d7 = getInstance().posY - constants[25];
                                d8 = getInstance().posY + constants[25];
                            }

                            if (lessOrEqual(d4, crtr.posX) && lessOrEqual(crtr.posX, d6) && lessOrEqual(d7, crtr.posY) && lessOrEqual(crtr.posY, d8) && (!isNotNull(goal) || isLess(retval2, ai[constants[3]]))) {
                                if (isNonZero(World.actionHeld ? 1 : 0) && !isNotEqual(World.mode, constants[3])) {
                                    break;
                                }
                                goal = crtr;
                                ai[constants[3]] = retval2;
                            }
                        }
                    }
                }

                if (isNull(target)) {
                    Player crt;
                    for (i = constants[0]; isLess(i, World.creatures.size()); i++) {
                        // deathDelay and cooldown3 are read from this player, not from crt. A
                        // nonzero value on this player therefore rules out every target.
                        // Candidates must be unblocked, unarmed, outside states constants[49],
                        // constants[35] and constants[2], and have actionId below constants[10].
                        if (isZero((crt = (Player) World.creatures.elementAt(i)).blocked ? 1 : 0) && isNotEqual(crt.state, constants[49]) && isZero(crt.armed ? 1 : 0) && isLess(crt.actionId, constants[10]) && isZero(deathDelay) && isZero(cooldown3) && isNotEqual(crt.state, constants[35]) && isNotEqual(crt.state, constants[2])) {
                            d1 = Math.abs(getInstance().posX - crt.posX);
                            int retval = Math.abs(getInstance().posY - crt.posY);
                            int retval2 = (isGreater(d1, retval) ? d1 : retval);
                            if (lessOrEqual(d4, crt.posX) && lessOrEqual(crt.posX, d6) && lessOrEqual(d7, crt.posY) && lessOrEqual(crt.posY, d8) && (!isNotNull(target) || isLess(retval2, ai[constants[13]]))) {
                                target = crt;
                                ai[constants[13]] = retval2;
                            }
                        }
                    }
                } else {
                    if (lessOrEqual(d4, target.posX) && lessOrEqual(target.posX, d6) && lessOrEqual(d7, target.posY) && lessOrEqual(target.posY, d8) && isNotEqual(target.state, constants[49]) && isZero(target.armed ? 1 : 0)) {
                        clearRefs(constants[13]);
                        return;
                    }

                    target = null;
                    Player crt;
                    for (i = constants[0]; isLess(i, World.creatures.size()); i++) {
                        // This rescan requires a negative actionId, where the first scan compares
                        // against constants[10].
                        if (isZero((crt = (Player) World.creatures.elementAt(i)).blocked ? 1 : 0) && isNotEqual(crt.state, constants[49]) && isZero(crt.armed ? 1 : 0) && isNegative(crt.actionId) && isZero(deathDelay) && isZero(cooldown3) && isNotEqual(crt.state, constants[35]) && isNotEqual(crt.state, constants[2])) {
                            d1 = Math.abs(getInstance().posX - crt.posX);
                            int retval = Math.abs(getInstance().posY - crt.posY);
                            int retval2 = (isGreater(d1, retval) ? d1 : retval);
                            if (lessOrEqual(d4, crt.posX) && lessOrEqual(crt.posX, d6) && lessOrEqual(d7, crt.posY) && lessOrEqual(crt.posY, d8) && (!isNotNull(target) || isLess(retval2, ai[constants[13]]))) {
                                target = crt;
                                ai[constants[13]] = retval2;
                            }
                        }
                    }
                }
                // index of the closest pick, or -1 if nothing was found
                for (d1 = constants[10], i = constants[0]; isLess(i, constants[4]); i++) {
                    if (isEqual(d1, constants[10])) {
                        if (isNotEqual(ai[i], constants[10])) {
                            d1 = i;
                        }
                    } else if (isLess(ai[i], ai[d1]) && isNotEqual(ai[i], constants[10])) {
                        d1 = i;
                    }
                }
                // A held action in World.mode constants[3] advances the turn unless the round has
                // finished.
                if (isNonZero(World.actionHeld ? 1 : 0) && isEqual(World.mode, constants[3]) && isZero(World.getRound().finished ? 1 : 0)) {
                    World.advanceTurn();
                }
            } else {
                // There is no constants[25] margin here, and the fixture filter below omits the
                // kind constants[304] and hitPoints checks.
                d4 = getInstance().posX - getInstance().getCellHeight();
                d6 = getInstance().posX + getInstance().getCellHeight();
                d7 = getInstance().posY - getInstance().getCellWidth() - y3;
                d8 = getInstance().posY + getInstance().getCellWidth();
                d9 = isGreater(d8, getInstance().posY + constants[27]) ? getInstance().posY + constants[27] : d8;

                if (isNull(item)) {
                    for (i = constants[0]; isLess(i, World.fixtures.size()); i++) {
                        Actor fxt = (Actor) World.fixtures.elementAt(i);
                        int retval = Math.abs(getInstance().posX - fxt.posX);
                        d1 = Math.abs(getInstance().posY - fxt.posY);
                        int retval2 = isGreater(retval, d1) ? retval : d1;

                        if ((!isEqual(fxt.kind, constants[220]) || isNotEqual(getInstance().actionType, constants[4])) && (!isEqual(fxt.kind, constants[301]) || isNotEqual(getInstance().actionType, constants[2])) && (!isEqual(fxt.kind, constants[70]) || isNotEqual(getInstance().actionType, constants[4])) && (!isEqual(fxt.kind, constants[302]) || isNotEqual(getInstance().actionType, constants[4])) && (!isEqual(fxt.kind, constants[71]) || isNotEqual(getInstance().actionType, constants[2])) && (!isEqual(fxt.kind, constants[303]) || isNotEqual(getInstance().actionType, constants[2])) && lessOrEqual(d4, fxt.posX) && lessOrEqual(fxt.posX, d6) && lessOrEqual(d7, fxt.posY) && lessOrEqual(fxt.posY, d9) && isNonZero(fxt.state) && isNotEqual(fxt.state, constants[3]) && (!isNotNull(item) || isLess(retval2, ai[constants[0]]))) {
                            item = fxt;
                            ai[constants[0]] = retval2;
                        }
                    }
                } else {
                    if (isNotEqual(item.state, constants[3]) && isNonZero(item.state) && lessOrEqual(d4, item.posX) && lessOrEqual(item.posX, d6) && lessOrEqual(d7, item.posY) && lessOrEqual(item.posY, d9)) {
                        clearRefs(constants[0]);
                        return;
                    }
                    item = null;

                    for (i = constants[0]; isLess(i, World.fixtures.size()); i++) {
                        Actor fxt = (Actor) World.fixtures.elementAt(i);
                        int retval = Math.abs(getInstance().posX - fxt.posX);
                        d1 = Math.abs(getInstance().posY - fxt.posY);
                        int retval2 = isGreater(retval, d1) ? retval : d1;

                        if ((!isEqual(fxt.kind, constants[220]) || isNotEqual(getInstance().actionType, constants[4])) && (!isEqual(fxt.kind, constants[301]) || isNotEqual(getInstance().actionType, constants[2])) && (!isEqual(fxt.kind, constants[70]) || isNotEqual(getInstance().actionType, constants[4])) && (!isEqual(fxt.kind, constants[302]) || isNotEqual(getInstance().actionType, constants[4])) && (!isEqual(fxt.kind, constants[71]) || isNotEqual(getInstance().actionType, constants[2])) && (!isEqual(fxt.kind, constants[303]) || isNotEqual(getInstance().actionType, constants[2])) && lessOrEqual(d4, fxt.posX) && lessOrEqual(fxt.posX, d6) && lessOrEqual(d7, fxt.posY) && lessOrEqual(fxt.posY, d9) && isNonZero(fxt.state) && isNotEqual(fxt.state, constants[3]) && (!isNotNull(item) || isLess(retval2, ai[constants[0]]))) {
                            item = fxt;
                            ai[constants[0]] = retval2;
                        }
                    }
                }

                d4 = getInstance().posX - constants[305];
                d6 = getInstance().posX + constants[305];
                d7 = getInstance().posY - constants[27];
                d8 = getInstance().posY + constants[27];

                if (isNotNull(goal) && isEqual(goal.template.typeId, constants[42])) {
                    d4 = getInstance().posX - constants[22];
                    d6 = getInstance().posX + constants[22];
                    d7 = getInstance().posY - constants[25];
                    d8 = getInstance().posY + constants[25];
                }

                if (isNull(goal)) {
                    Creature crtr;
                    for (i = constants[0]; isLess(i, World.actors.size()); i++) {
                        if (isNotEqual((crtr = (Creature) World.actors.elementAt(i)).state, constants[49])) {
                            d1 = Math.abs(getInstance().posX - crtr.posX);
                            int retval = Math.abs(getInstance().posY - crtr.posY);
                            int retval2 = (isGreater(d1, retval) ? d1 : retval);
                            d4 = getInstance().posX - constants[305];
                            d6 = getInstance().posX + constants[305];
                            d7 = getInstance().posY - constants[27];
                            d8 = getInstance().posY + constants[27];

                            if (isEqual(crtr.template.typeId, constants[42])) {
                                d4 = getInstance().posX - constants[22];
                                d6 = getInstance().posX + constants[22];
                                d7 = getInstance().posY - constants[25];
                                d8 = getInstance().posY + constants[25];
                            }

                            if (lessOrEqual(d4, crtr.posX) && lessOrEqual(crtr.posX, d6) && lessOrEqual(d7, crtr.posY) && lessOrEqual(crtr.posY, d8) && (!isNotNull(goal) || isLess(retval2, ai[constants[3]]))) {
                                if (isNonZero(World.actionHeld ? 1 : 0) && !isNotEqual(World.mode, constants[3])) {
                                    break;
                                }
                                goal = crtr;
                                ai[constants[3]] = retval2;
                            }
                        }
                    }
                } else {
                    if (lessOrEqual(d4, goal.posX) && lessOrEqual(goal.posX, d6) && lessOrEqual(d7, goal.posY) && lessOrEqual(goal.posY, d8)) {
                        clearRefs(constants[3]);
                        return;
                    }

                    release();
                    Creature crtr;
                    for (i = constants[0]; isLess(i, World.actors.size()); i++) {
                        if (isNotEqual((crtr = (Creature) World.actors.elementAt(i)).state, constants[49])) {
                            d1 = Math.abs(getInstance().posX - crtr.posX);
                            int retval = Math.abs(getInstance().posY - crtr.posY);
                            int retval2 = (isGreater(d1, retval) ? d1 : retval);
                            d4 = getInstance().posX - constants[305];
                            d6 = getInstance().posX + constants[305];
                            d7 = getInstance().posY - constants[27];
                            d8 = getInstance().posY + constants[27];

                            if (isEqual(crtr.template.typeId, constants[42])) {
                                d4 = getInstance().posX - constants[22];
                                d6 = getInstance().posX + constants[22];
                                d7 = getInstance().posY - constants[25];
                                d8 = getInstance().posY + constants[25];
                            }

                            if (lessOrEqual(d4, crtr.posX) && lessOrEqual(crtr.posX, d6) && lessOrEqual(d7, crtr.posY) && lessOrEqual(crtr.posY, d8) && (!isNotNull(goal) || isLess(retval2, ai[constants[3]]))) {
                                if (isNonZero(World.actionHeld ? 1 : 0) && !isNotEqual(World.mode, constants[3])) {
                                    break;
                                }
                                goal = crtr;
                                ai[constants[3]] = retval2;
                            }
                        }
                    }
                }

                // The target box here is a fixed constants[55] by constants[27], independent of
                // the creature box.
                d4 = getInstance().posX - constants[55];
                d6 = getInstance().posX + constants[55];
                d7 = getInstance().posY - constants[27];
                d8 = getInstance().posY + constants[27];

                if (isNull(target)) {
                    Player crt;
                    for (i = constants[0]; isLess(i, World.creatures.size()); i++) {
                        if (isZero((crt = (Player) World.creatures.elementAt(i)).blocked ? 1 : 0)) {
                            // Unless levelFlags equals constants[300], only players whose
                            // actionType differs from instance's qualify.
                            if (isNotEqual(GameConfig.levelFlags, constants[300])) {
                                if (isNotEqual(crt.state, constants[49]) && isZero(crt.armed ? 1 : 0) && isNotEqual(crt.actionType, instance.actionType) && isZero(deathDelay) && isZero(cooldown3) && isNotEqual(crt.state, constants[35]) && !isEqual(crt.state, constants[2])) {
                                    d1 = Math.abs(getInstance().posX - crt.posX);
                                    int retval = Math.abs(getInstance().posY - crt.posY);
                                    int retval2 = (isGreater(d1, retval) ? d1 : retval);

                                    if (lessOrEqual(d4, crt.posX) && lessOrEqual(crt.posX, d6) && lessOrEqual(d7, crt.posY) && lessOrEqual(crt.posY, d8) && (!isNotNull(target) || isLess(retval2, ai[constants[13]]))) {
                                        target = crt;
                                        ai[constants[13]] = retval2;
                                    }
                                }
                            } else if (isNotEqual(crt.state, constants[49]) && isZero(crt.armed ? 1 : 0) && isZero(deathDelay) && isZero(cooldown3)) {
                                // When instance's stats.count is constants[17], a same-actionType
                                // player needs a state equal to constants[35] or
                                // constants[2]. A player with a different actionType needs a state
                                // that is neither.
                                if (isEqual(instance.stats.count, constants[17])) {
                                    if (isEqual(instance.actionType, crt.actionType)) {
                                        if (isEqual(crt.state, constants[35]) || !isNotEqual(crt.state, constants[2])) {
                                            d1 = Math.abs(getInstance().posX - crt.posX);
                                            int retval = Math.abs(getInstance().posY - crt.posY);
                                            int retval2 = (isGreater(d1, retval) ? d1 : retval);
                                            if (lessOrEqual(d4, crt.posX) && lessOrEqual(crt.posX, d6) && lessOrEqual(d7, crt.posY) && lessOrEqual(crt.posY, d8) && (!isNotNull(target) || isLess(retval2, ai[constants[13]]))) {
                                                target = crt;
                                                ai[constants[13]] = retval2;
                                            }
                                        }
                                    } else if (isNotEqual(crt.state, constants[35]) && !isEqual(crt.state, constants[2])) {
                                        d1 = Math.abs(getInstance().posX - crt.posX);
                                        int retval = Math.abs(getInstance().posY - crt.posY);
                                        int retval2 = (isGreater(d1, retval) ? d1 : retval);
                                        if (lessOrEqual(d4, crt.posX) && lessOrEqual(crt.posX, d6) && lessOrEqual(d7, crt.posY) && lessOrEqual(crt.posY, d8) && (!isNotNull(target) || isLess(retval2, ai[constants[13]]))) {
                                            target = crt;
                                            ai[constants[13]] = retval2;
                                        }
                                    }
                                } else if (isNotEqual(instance.actionType, crt.actionType) && isNotEqual(crt.state, constants[35]) && isNotEqual(crt.state, constants[2])) {
                                    d1 = Math.abs(getInstance().posX - crt.posX);
                                    int retval = Math.abs(getInstance().posY - crt.posY);
                                    int retval2 = (isGreater(d1, retval) ? d1 : retval);
                                    if (lessOrEqual(d4, crt.posX) && lessOrEqual(crt.posX, d6) && lessOrEqual(d7, crt.posY) && lessOrEqual(crt.posY, d8) && (!isNotNull(target) || isLess(retval2, ai[constants[13]]))) {
                                        target = crt;
                                        ai[constants[13]] = retval2;
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // The current target is kept only if it is still in the box, unarmed, and not
                    // in state constants[49], constants[35] or constants[2].
                    if (lessOrEqual(d4, target.posX) && lessOrEqual(target.posX, d6) && lessOrEqual(d7, target.posY) && lessOrEqual(target.posY, d8) && isNotEqual(target.state, constants[49]) && isZero(target.armed ? 1 : 0) && isNotEqual(target.state, constants[35]) && isNotEqual(target.state, constants[2])) {
                        clearRefs(constants[13]);
                        return;
                    }
                    target = null;
                    Player crt;
                    for (i = constants[0]; isLess(i, World.creatures.size()); i++) {
                        if (isZero((crt = (Player) World.creatures.elementAt(i)).blocked ? 1 : 0)) {
                            if (isNotEqual(GameConfig.levelFlags, constants[300])) {
                                if (isNotEqual(crt.state, constants[49]) && isZero(crt.armed ? 1 : 0) && isNotEqual(crt.actionType, instance.actionType) && isZero(deathDelay) && isZero(cooldown3) && isNotEqual(crt.state, constants[35]) && !isEqual(crt.state, constants[2])) {
                                    d1 = Math.abs(getInstance().posX - crt.posX);
                                    int retval = Math.abs(getInstance().posY - crt.posY);
                                    int retval2 = (isGreater(d1, retval) ? d1 : retval);
                                    if (lessOrEqual(d4, crt.posX) && lessOrEqual(crt.posX, d6) && lessOrEqual(d7, crt.posY) && lessOrEqual(crt.posY, d8) && (!isNotNull(target) || isLess(retval2, ai[constants[13]]))) {
                                        target = crt;
                                        ai[constants[13]] = retval2;
                                    }
                                }
                            } else if (isNotEqual(crt.state, constants[49]) && isZero(crt.armed ? 1 : 0) && isZero(deathDelay) && isZero(cooldown3)) {
                                if (isEqual(instance.stats.count, constants[17])) {
                                    if (isEqual(instance.actionType, crt.actionType)) {
                                        if (isEqual(crt.state, constants[35]) || !isNotEqual(crt.state, constants[2])) {
                                            d1 = Math.abs(getInstance().posX - crt.posX);
                                            int retval = Math.abs(getInstance().posY - crt.posY);
                                            int retval2 = (isGreater(d1, retval) ? d1 : retval);
                                            if (lessOrEqual(d4, crt.posX) && lessOrEqual(crt.posX, d6) && lessOrEqual(d7, crt.posY) && lessOrEqual(crt.posY, d8) && (!isNotNull(target) || isLess(retval2, ai[constants[13]]))) {
                                                target = crt;
                                                ai[constants[13]] = retval2;
                                            }
                                        }
                                    } else if (isNotEqual(crt.state, constants[35]) && !isEqual(crt.state, constants[2])) {
                                        d1 = Math.abs(getInstance().posX - crt.posX);
                                        int retval = Math.abs(getInstance().posY - crt.posY);
                                        int retval2 = (isGreater(d1, retval) ? d1 : retval);
                                        if (lessOrEqual(d4, crt.posX) && lessOrEqual(crt.posX, d6) && lessOrEqual(d7, crt.posY) && lessOrEqual(crt.posY, d8) && (!isNotNull(target) || isLess(retval2, ai[constants[13]]))) {
                                            target = crt;
                                            ai[constants[13]] = retval2;
                                        }
                                    }
                                } else if (isNotEqual(instance.actionType, crt.actionType) && isNotEqual(crt.state, constants[35]) && isNotEqual(crt.state, constants[2])) {
                                    d1 = Math.abs(getInstance().posX - crt.posX);
                                    int retval = Math.abs(getInstance().posY - crt.posY);
                                    int retval2 = (isGreater(d1, retval) ? d1 : retval);
                                    if (lessOrEqual(d4, crt.posX) && lessOrEqual(crt.posX, d6) && lessOrEqual(d7, crt.posY) && lessOrEqual(crt.posY, d8) && (!isNotNull(target) || isLess(retval2, ai[constants[13]]))) {
                                        target = crt;
                                        ai[constants[13]] = retval2;
                                    }
                                }
                            }
                        }
                    }
                }
                // index of the closest pick, or -1 if nothing was found
                for (d1 = constants[10], i = constants[0]; isLess(i, constants[4]); i++) {
                    if (isEqual(d1, constants[10])) {
                        if (isNotEqual(ai[i], constants[10])) {
                            d1 = i;
                        }
                    } else if (isLess(ai[i], ai[d1]) && isNotEqual(ai[i], constants[10])) {
                        d1 = i;
                    }
                }
            }
            // clearRefs receives the winning slot, or the sentinel when nothing was found. Each
            // early return above passes the slot it kept.
            clearRefs(d1);
        }
    }
    private int moveStep;
    public byte titleIcon;
    public int stateExtra;
    public SyncVector effects;
    public int range;
    public short targetCellY;
    public short targetCellX;
    public boolean mounted;
    public Creature creature;
    public boolean local;
    public Sprite sprite;
    private int[] offsets;
    public SyncVector events;
    private long lastUpdate;
    public FrameSet2 frameSet;
    private int blinkTicks;
    public Message2[] inbox;
    public SyncVector pending;
    public SyncVector orders;
    public boolean elevated;
    public int tradeMarker;
    private int hurtTicks;
    private long lastMove;
    public static boolean debug;
    public EntryTable entry;
    public int lastTargetId;
    private int moveTick;
    private int moveFrame;
    public int stateValue;
    public int facing;
    public short[] path;
    private SyncVector history;
    public Message2[] outbox;
    public ItemDef heldItem;
    private int spriteWidth;
    public int questMarker;
    private int idleTicks;
    public boolean hidden;
    private VertexList outline;
    public Actor opponent;
    private boolean showName;
    private VertexList shadow;
    public long createdAt;
    public SyncVector messages;
    public int labelOffset;
    private int animFrame;
    private VertexList trail;
    public Controller controller;
    public DrawItem[] drawItems;
    public PathWalker walker;
    private int spriteHeight;

    // Draws the name, title and status icons above the character.
    public final void drawOverlay(ScaledGraphics graphics) {
        int base = labelOffset + constants[2];
        int lift;
        if (isZero(mounted ? 1 : 0) && isZero(elevated ? 1 : 0)) {
            lift = constants[0];
        } else {
            lift = constants[49];
        }
        int y = base + lift;
        if (!isNonZero(hidden ? 1 : 0) || isNonZero(local ? 1 : 0)) {
            int displayMode = constants[0];
            if (isNonZero(local ? 1 : 0)) {
                Session2.refresh();
                if (isNotEqual(Session2.mode, constants[3])) {
                    if (isNull(creature) && isNull(target) && isNull(opponent) && isNull(heldItem)) {
                        displayMode = constants[3];
                        y += BitmapFont.labelFont.lineHeight;
                        if (isZero(paused ? 1 : 0)) {
                            BitmapFont.captionFont.drawShadowedString(graphics, name, posX, posY - y, constants[13], BitmapFont.menuFont);
                        } else {
                            BitmapFont.headerFont.drawShadowedString(graphics, name, posX, posY - y, constants[13], BitmapFont.menuFont);
                        }
                        y++;
                    }
                } else {
                    if (isZero(Session2.refresh().locked ? 1 : 0)) {
                        y += BitmapFont.labelFont.lineHeight;
                        BitmapFont.noticeFont.drawShadowedString(graphics, Keys.unlockedNotice, posX, posY - y, constants[13], BitmapFont.menuFont);
                    } else {
                        y += BitmapFont.labelFont.lineHeight;
                        BitmapFont.noticeFont.drawShadowedString(graphics, Keys.lockedNotice, posX, posY - y, constants[13], BitmapFont.menuFont);
                    }
                    y++;
                }
            } else if (isNotNull(getInstance().target) && isNonZero(getInstance().target.equals(this) ? 1 : 0)) {
                displayMode = constants[3];
                y += 5;
                drawHealthBar(graphics, posX - constants[42], posY - y);
                y += BitmapFont.labelFont.lineHeight;
                if (isZero(paused ? 1 : 0)) {
                    BitmapFont.captionFont.drawShadowedString(graphics, name, posX, posY - y, constants[13], BitmapFont.menuFont);
                } else {
                    BitmapFont.headerFont.drawShadowedString(graphics, name, posX, posY - y, constants[13], BitmapFont.menuFont);
                }
                y++;
            } else if (isNonZero(showName ? 1 : 0)) {
                displayMode = constants[3];
                y += BitmapFont.labelFont.lineHeight;
                if (isZero(paused ? 1 : 0)) {
                    BitmapFont.captionFont.drawShadowedString(graphics, name, posX, posY - y, constants[13], BitmapFont.menuFont);
                } else {
                    BitmapFont.headerFont.drawShadowedString(graphics, name, posX, posY - y, constants[13], BitmapFont.menuFont);
                }
                y++;
            }
            if (isEqual(team, -getInstance().team)) {
                y += BitmapFont.labelFont.lineHeight;
                BitmapFont.noticeFont.drawShadowedString(graphics,
                        new StringBuffer().append(Keys.challengePrefix).append(" ").append(getInstance().name).append(" ")
                        .append(Keys.challengeSuffix).toString(), posX, posY - y, constants[13], BitmapFont.menuFont);
                y++;
            }
            if (isZero(title.equals("") ? 1 : 0) && isNonZero(displayMode)) {
                y += BitmapFont.labelFont.lineHeight - constants[3];
                int x = constants[0];
                if (isPositive(titleIcon)) {
                    x = constants[2];
                }
                BitmapFont.headerFont.drawShadowedString(graphics, title, posX + x, posY - y, constants[13], BitmapFont.buttonFont);
                if (isEqual(titleIcon, constants[15])) {
                    SpriteSheet.drawFrame(graphics, constants[117], posX - (BitmapFont.headerFont.measure(title) / constants[13] + (constants[43] - x)),
                            posY - y + constants[3], constants[0], constants[36]);
                } else if (isEqual(titleIcon, constants[4])) {
                    SpriteSheet.drawFrame(graphics, constants[118], posX - (BitmapFont.headerFont.measure(title) / constants[13] + (constants[43] - x)),
                            posY - y + constants[3], constants[0], constants[36]);
                } else if (isEqual(titleIcon, constants[13])) {
                    SpriteSheet.drawFrame(graphics, constants[119], posX - (BitmapFont.headerFont.measure(title) / constants[13] + (constants[43] - x)),
                            posY - y + constants[3], constants[0], constants[36]);
                }
                y++;
            }
            if (isPositive(rank) && isLess(rank, constants[27])) {
                y += SpriteSheet.frameTable[constants[120]][constants[4]];
                SpriteSheet.drawFrame(graphics, constants[120], posX, posY - y, constants[0], constants[36]);
                return;
            }
            if (isGreater(rank, constants[27]) && isLess(rank, constants[26])) {
                y += SpriteSheet.frameTable[constants[120]][constants[4]];
                SpriteSheet.drawFrame(graphics, constants[121], posX, posY - y, constants[0], constants[36]);
                return;
            }
            if (isGreater(rank, constants[26]) && isLess(rank, constants[122])) {
                y += SpriteSheet.frameTable[constants[120]][constants[4]];
                SpriteSheet.drawFrame(graphics, constants[123], posX, posY - y, constants[0], constants[36]);
                return;
            }
            if (isNonNegative(team)) {
                if (isNonNegative(questMarker)) {
                    y += SpriteSheet.frameTable[constants[124]][constants[4]];
                    SpriteSheet.drawFrame(graphics, constants[124], posX, posY - y, constants[0], constants[36]);
                    return;
                }
                if (isEqual(status, constants[15])) {
                    y += SpriteSheet.frameTable[constants[125]][constants[4]];
                    SpriteSheet.drawFrame(graphics, constants[125], posX, posY - y, constants[0], constants[36]);
                    return;
                }
                if (isEqual(status, constants[13])) {
                    y += SpriteSheet.frameTable[constants[126]][constants[4]];
                    SpriteSheet.drawFrame(graphics, constants[126], posX, posY - y, constants[0], constants[36]);
                    return;
                }
                if (isEqual(status, constants[3])) {
                    y += SpriteSheet.frameTable[constants[127]][constants[4]];
                    SpriteSheet.drawFrame(graphics, constants[127], posX, posY - y, constants[0], constants[36]);
                    return;
                }
                if (isEqual(status, constants[4])) {
                    y += SpriteSheet.frameTable[constants[128]][constants[4]];
                    SpriteSheet.drawFrame(graphics, constants[128], posX, posY - y, constants[0], constants[36]);
                    return;
                }
                if (isEqual(status, constants[2])) {
                    y += SpriteSheet.frameTable[constants[129]][constants[4]];
                    SpriteSheet.drawFrame(graphics, constants[129], posX, posY - y, constants[0], constants[36]);
                    return;
                }
                if (isPositive(tradeMarker)) {
                    y += SpriteSheet.frameTable[constants[130]][constants[4]];
                    SpriteSheet.drawFrame(graphics, constants[130], posX, posY - y, constants[0], constants[36]);
                }
            }
        }
    }

    // A coordinate of -1 stands for the active player's position.
    public static boolean canSee(int targetX, int targetY) {
        if (isEqual(targetX, constants[10])) {
            targetX = getInstance().posX;
        }
        if (isEqual(targetY, constants[10])) {
            targetY = getInstance().posY;
        }
        int[] position = new int[constants[13]];
        if (isNonZero(Settings2.resolveCell(targetX, targetY, position) ? 1 : 0)
                && isNonZero(isCellVisible(position[constants[0]], position[constants[3]]) ? 1 : 0)) {
            return constants[3] != 0;
        }
        return constants[0] != 0;
    }

    public static int getDifficulty() {
        if (isAtLeast(score, constants[316])) {
            return constants[4];
        }
        if (isAtLeast(score, constants[317])) {
            return constants[15];
        }
        if (isAtLeast(score, constants[318])) {
            return constants[13];
        }
        if (isAtLeast(score, constants[319])) {
            return constants[3];
        }
        return constants[0];
    }

    public final void readState(Packet packet) {
        try {
            state = packet.input.readByte();
            stateValue = packet.input.readInt();
            stateExtra = packet.input.readInt();
        } catch (Exception exception) {
            exception.printStackTrace();
            System.out.println(StringDecoder.decode(""));
        }
    }

    private void updateAction() {
        if (isNotEqual(mode, constants[35]) && isNotEqual(mode, constants[2])) {
            if (isNotNull(frameSet) && isNotNull(opponent) && isZero(opponent.remaining)) {
                if (isZero(local ? 1 : 0)) {
                    if (isEqual(Settings2.cellFlags(posX, posY) & constants[13], constants[13])) {
                        dispose();
                    } else {
                        mode = constants[17];
                    }
                }
                frameIndex = constants[0];
                frameSet = null;
                trail = null;
                outline = null;
                shadow = null;
                int cleared = constants[0];
                moveFrame = cleared;
                moveTick = cleared;
                moveStep = cleared;
                opponent = null;
                drawItems = null;
                walker = null;
            }
            if (isNotNull(frameSet) && isNull(walker) && isAtLeast(frameIndex, getFrames().length)) {
                if (isZero(local ? 1 : 0)) {
                    if (isEqual(Settings2.cellFlags(posX, posY) & constants[13], constants[13])) {
                        dispose();
                    } else {
                        mode = constants[17];
                    }
                }
                frameIndex = constants[0];
                frameSet = null;
                trail = null;
                outline = null;
                shadow = null;
                int cleared = constants[0];
                moveFrame = cleared;
                moveTick = cleared;
                moveStep = cleared;
                walker = null;
            }
            FrameData[] frames;
            if (isNotNull(frames = getFrames())) {
                if (isNonZero(local ? 1 : 0) && isEqual(controller.input.mode, constants[13])) {
                    if (isEqual(frameIndex, frames.length - frames.length / constants[15])) {
                        Network2.getInstance().sync();
                        finishAction();
                        return;
                    }
                } else if ((!isNull(opponent) || isZero(local ? 1 : 0) && !isNull(target)
                        || isNonZero(local ? 1 : 0) && isNotNull(target) && isNonZero(canReach(target) ? 1 : 0))
                        && isNull(walker) && isEqual(frameIndex, frames.length - frames.length / constants[15])) {
                    performAction();
                    if (isNonZero(local ? 1 : 0)) {
                        finishAction();
                    }
                }
            }
        }
    }

    public Player() {
        posX = constants[1];
        posY = constants[1];
        mode = constants[2];
        facing = constants[3];
        stats = new EntryTable();
        title = "";
        range = constants[5];
        labelOffset = constants[6];
        spriteWidth = constants[7];
        spriteHeight = constants[8];
        visible = constants[3] != 0;
        elevated = constants[0] != 0;
        mounted = constants[0] != 0;
        effects = new SyncVector();
        buffs = new SyncVector();
        orders = new SyncVector();
        history = new SyncVector();
        showName = constants[3] != 0;
        outbox = new Message2[constants[2]];
        events = new SyncVector();
        tradeMarker = constants[9];
        questMarker = constants[9];
        lastMove = 0L;
        pending = new SyncVector();
        messages = new SyncVector();
        cooldown = constants[0];
        createdAt = System.currentTimeMillis();
        speed = constants[0];
        lastUpdate = 0L;
        moving = constants[0] != 0;
        targetCellX = (short) constants[10];
        targetCellY = (short) constants[10];
        targetId = constants[10];
        lastTargetId = constants[10];
        shadow = null;
        outline = null;
        trail = null;
        walker = null;
        animTick = constants[0];
        animFrame = constants[0];
        idleTicks = constants[0];
        blinkTicks = constants[0];
        hurtTicks = constants[0];
        int[] points = new int[constants[4]];
        points[constants[0]] = constants[11];
        points[constants[3]] = constants[12];
        points[constants[13]] = constants[14];
        points[constants[15]] = constants[16];
        offsets = points;
        mode = constants[17];
    }

    public final boolean isSelected() {
        return selected;
    }

    public final boolean isEntryActive() {
        if (isNotEqual(entry.type, constants[13]) && isNotEqual(entry.type, constants[4])
                && !isEqual(entry.type, constants[17])) {
            return constants[0] != 0;
        }
        return constants[3] != 0;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }
   public static boolean hasIntro;
   public static boolean hasHelp;
   public static boolean pauseOnStart;
   public static boolean useBonus;
   public static boolean networkEnabled;
   public static boolean loopMusic;
   public static int mapWidth;
   public static boolean allowUndo;
   public static int tileCount;
   public static boolean loadedFlag;
   public static int spriteCount;
   public static boolean hasTimer;
   public static boolean hintsEnabled;
   public static boolean lockedBonus;
   public static boolean cheatsEnabled;
   public static boolean muteEffects;
   public static int levelCount;
   public static boolean invertInput;
   public static boolean showTutorial;
   public static int enemyCount;
   private static short scaleFactor;
   public static boolean endlessMode;
   public static boolean reverseScroll;
   public static boolean landscape;
   public static int itemCount;
   public static boolean rotateView;
   public static boolean trailsOn;
   public static boolean minimapOn;
   public static boolean confirmPending;
   public static boolean snapToGrid;
   public static boolean smoothScroll;
   public static int mapHeight;
   public static boolean pixelSnap;
   public static boolean chainReaction;
   public static boolean gravityOn;

   // Sets the default values, builds the data tables, then loads the saved settings from the stored record.
   public static void cinitclone() {
      initConstantTable();
      debugMode2 = constants112[3] != 0;
      smoothScroll = constants112[3] != 0;
      gravityOn = constants112[0] != 0;
      pauseOnStart = constants112[0] != 0;
      aggressive = constants112[3] != 0;
      debugMode3 = constants112[0] != 0;
      hasTimer = constants112[0] != 0;
      debugMode4 = constants112[0] != 0;
      pixelSnap = constants112[0] != 0;
      trailsOn = constants112[0] != 0;
      endlessMode = constants112[3] != 0;
      showTutorial = constants112[0] != 0;
      alive = constants112[0] != 0;
      hasHelp = constants112[3] != 0;
      hasIntro = constants112[0] != 0;
      active = constants112[0] != 0;
      allowUndo = constants112[3] != 0;
      muteEffects = constants112[0] != 0;
      invertInput = constants112[0] != 0;
      reverseScroll = constants112[3] != 0;
      chainReaction = constants112[0] != 0;
      loadedFlag = constants112[0] != 0;
      hintsEnabled = constants112[0] != 0;
      lockedBonus = constants112[0] != 0;
      useBonus = constants112[0] != 0;
      optionD = constants112[3] != 0;
      tileCount = constants112[122];
      levelCount = constants112[22];
      spriteCount = constants112[21];
      itemCount = constants112[27];
      enemyCount = constants112[15];
      mapWidth = constants112[2];
      mapHeight = constants112[27];
      int[][][] tables = new int[constants112[27]][][];
      int tableIndex = constants112[0];
      int[][] rows = new int[constants112[4]][];
      int rowIndex = constants112[0];
      int[] row = new int[constants112[15]];
      row[constants112[0]] = constants112[0];
      row[constants112[3]] = constants112[44];
      row[constants112[13]] = constants112[6];
      rows[rowIndex] = row;
      rowIndex = constants112[3];
      row = new int[constants112[15]];
      row[constants112[0]] = constants112[3];
      row[constants112[3]] = constants112[191];
      row[constants112[13]] = constants112[43];
      rows[rowIndex] = row;
      rowIndex = constants112[13];
      row = new int[constants112[15]];
      row[constants112[0]] = constants112[3];
      row[constants112[3]] = constants112[197];
      row[constants112[13]] = constants112[49];
      rows[rowIndex] = row;
      rowIndex = constants112[15];
      row = new int[constants112[15]];
      row[constants112[0]] = constants112[3];
      row[constants112[3]] = constants112[190];
      row[constants112[13]] = constants112[189];
      rows[rowIndex] = row;
      tables[tableIndex] = rows;
      tableIndex = constants112[3];
      rows = new int[constants112[4]][];
      rowIndex = constants112[0];
      row = new int[constants112[15]];
      row[constants112[0]] = constants112[0];
      row[constants112[3]] = constants112[44];
      row[constants112[13]] = constants112[72];
      rows[rowIndex] = row;
      rowIndex = constants112[3];
      row = new int[constants112[15]];
      row[constants112[0]] = constants112[3];
      row[constants112[3]] = constants112[191];
      row[constants112[13]] = constants112[43];
      rows[rowIndex] = row;
      rowIndex = constants112[13];
      row = new int[constants112[15]];
      row[constants112[0]] = constants112[3];
      row[constants112[3]] = constants112[197];
      row[constants112[13]] = constants112[8];
      rows[rowIndex] = row;
      rowIndex = constants112[15];
      row = new int[constants112[15]];
      row[constants112[0]] = constants112[3];
      row[constants112[3]] = constants112[190];
      row[constants112[13]] = constants112[320];
      rows[rowIndex] = row;
      tables[tableIndex] = rows;
      tableIndex = constants112[13];
      rows = new int[constants112[4]][];
      rowIndex = constants112[0];
      row = new int[constants112[15]];
      row[constants112[0]] = constants112[3];
      row[constants112[3]] = constants112[44];
      row[constants112[13]] = constants112[72];
      rows[rowIndex] = row;
      rowIndex = constants112[3];
      row = new int[constants112[15]];
      row[constants112[0]] = constants112[13];
      row[constants112[3]] = constants112[44];
      row[constants112[13]] = constants112[7];
      rows[rowIndex] = row;
      rowIndex = constants112[13];
      row = new int[constants112[15]];
      row[constants112[0]] = constants112[13];
      row[constants112[3]] = constants112[190];
      row[constants112[13]] = constants112[8];
      rows[rowIndex] = row;
      rowIndex = constants112[15];
      row = new int[constants112[15]];
      row[constants112[0]] = constants112[3];
      row[constants112[3]] = constants112[204];
      row[constants112[13]] = constants112[73];
      rows[rowIndex] = row;
      tables[tableIndex] = rows;
      tableIndex = constants112[15];
      rows = new int[constants112[4]][];
      rowIndex = constants112[0];
      row = new int[constants112[15]];
      row[constants112[0]] = constants112[3];
      row[constants112[3]] = constants112[44];
      row[constants112[13]] = constants112[6];
      rows[rowIndex] = row;
      rowIndex = constants112[3];
      row = new int[constants112[15]];
      row[constants112[0]] = constants112[15];
      row[constants112[3]] = constants112[197];
      row[constants112[13]] = constants112[37];
      rows[rowIndex] = row;
      rowIndex = constants112[13];
      row = new int[constants112[15]];
      row[constants112[0]] = constants112[15];
      row[constants112[3]] = constants112[197];
      row[constants112[13]] = constants112[8];
      rows[rowIndex] = row;
      rowIndex = constants112[15];
      row = new int[constants112[15]];
      row[constants112[0]] = constants112[3];
      row[constants112[3]] = constants112[321];
      row[constants112[13]] = constants112[322];
      rows[rowIndex] = row;
      tables[tableIndex] = rows;
      tableIndex = constants112[4];
      rows = new int[constants112[4]][];
      rowIndex = constants112[0];
      row = new int[constants112[15]];
      row[constants112[0]] = constants112[3];
      row[constants112[3]] = constants112[44];
      row[constants112[13]] = constants112[323];
      rows[rowIndex] = row;
      rowIndex = constants112[3];
      row = new int[constants112[15]];
      row[constants112[0]] = constants112[4];
      row[constants112[3]] = constants112[190];
      row[constants112[13]] = constants112[37];
      rows[rowIndex] = row;
      rowIndex = constants112[13];
      row = new int[constants112[15]];
      row[constants112[0]] = constants112[4];
      row[constants112[3]] = constants112[46];
      row[constants112[13]] = constants112[8];
      rows[rowIndex] = row;
      rowIndex = constants112[15];
      row = new int[constants112[15]];
      row[constants112[0]] = constants112[3];
      row[constants112[3]] = constants112[204];
      row[constants112[13]] = constants112[322];
      rows[rowIndex] = row;
      tables[tableIndex] = rows;
      tableIndex = constants112[2];
      rows = new int[constants112[4]][];
      rowIndex = constants112[0];
      row = new int[constants112[15]];
      row[constants112[0]] = constants112[3];
      row[constants112[3]] = constants112[44];
      row[constants112[13]] = constants112[323];
      rows[rowIndex] = row;
      rowIndex = constants112[3];
      row = new int[constants112[15]];
      row[constants112[0]] = constants112[2];
      row[constants112[3]] = constants112[197];
      row[constants112[13]] = constants112[7];
      rows[rowIndex] = row;
      rowIndex = constants112[13];
      row = new int[constants112[15]];
      row[constants112[0]] = constants112[2];
      row[constants112[3]] = constants112[44];
      row[constants112[13]] = constants112[36];
      rows[rowIndex] = row;
      rowIndex = constants112[15];
      row = new int[constants112[15]];
      row[constants112[0]] = constants112[3];
      row[constants112[3]] = constants112[321];
      row[constants112[13]] = constants112[73];
      rows[rowIndex] = row;
      tables[tableIndex] = rows;
      tableIndex = constants112[17];
      rows = new int[constants112[4]][];
      rowIndex = constants112[0];
      row = new int[constants112[15]];
      row[constants112[0]] = constants112[3];
      row[constants112[3]] = constants112[44];
      row[constants112[13]] = constants112[72];
      rows[rowIndex] = row;
      rowIndex = constants112[3];
      row = new int[constants112[15]];
      row[constants112[0]] = constants112[17];
      row[constants112[3]] = constants112[190];
      row[constants112[13]] = constants112[37];
      rows[rowIndex] = row;
      rowIndex = constants112[13];
      row = new int[constants112[15]];
      row[constants112[0]] = constants112[17];
      row[constants112[3]] = constants112[46];
      row[constants112[13]] = constants112[8];
      rows[rowIndex] = row;
      rowIndex = constants112[15];
      row = new int[constants112[15]];
      row[constants112[0]] = constants112[3];
      row[constants112[3]] = constants112[204];
      row[constants112[13]] = constants112[322];
      rows[rowIndex] = row;
      tables[tableIndex] = rows;
      tableIndex = constants112[43];
      rows = new int[constants112[4]][];
      rowIndex = constants112[0];
      row = new int[constants112[15]];
      row[constants112[0]] = constants112[0];
      row[constants112[3]] = constants112[190];
      row[constants112[13]] = constants112[299];
      rows[rowIndex] = row;
      rowIndex = constants112[3];
      row = new int[constants112[15]];
      row[constants112[0]] = constants112[43];
      row[constants112[3]] = constants112[61];
      row[constants112[13]] = constants112[49];
      rows[rowIndex] = row;
      rowIndex = constants112[13];
      row = new int[constants112[15]];
      row[constants112[0]] = constants112[43];
      row[constants112[3]] = constants112[44];
      row[constants112[13]] = constants112[48];
      rows[rowIndex] = row;
      rowIndex = constants112[15];
      row = new int[constants112[15]];
      row[constants112[0]] = constants112[3];
      row[constants112[3]] = constants112[46];
      row[constants112[13]] = constants112[73];
      rows[rowIndex] = row;
      tables[tableIndex] = rows;
      tableIndex = constants112[47];
      rows = new int[constants112[4]][];
      rowIndex = constants112[0];
      row = new int[constants112[15]];
      row[constants112[0]] = constants112[4];
      row[constants112[3]] = constants112[321];
      row[constants112[13]] = constants112[79];
      rows[rowIndex] = row;
      rows[constants112[3]] = new int[constants112[15]];
      rows[constants112[13]] = new int[constants112[15]];
      rows[constants112[15]] = new int[constants112[15]];
      tables[tableIndex] = rows;
      tableIndex = constants112[37];
      rows = new int[constants112[4]][];
      rowIndex = constants112[0];
      row = new int[constants112[15]];
      row[constants112[0]] = constants112[2];
      row[constants112[3]] = constants112[321];
      row[constants112[13]] = constants112[52];
      rows[rowIndex] = row;
      rows[constants112[3]] = new int[constants112[15]];
      rows[constants112[13]] = new int[constants112[15]];
      rows[constants112[15]] = new int[constants112[15]];
      tables[tableIndex] = rows;
      tableIndex = constants112[25];
      rows = new int[constants112[4]][];
      rowIndex = constants112[0];
      row = new int[constants112[15]];
      row[constants112[0]] = constants112[17];
      row[constants112[3]] = constants112[204];
      row[constants112[13]] = constants112[79];
      rows[rowIndex] = row;
      rows[constants112[3]] = new int[constants112[15]];
      rows[constants112[13]] = new int[constants112[15]];
      rows[constants112[15]] = new int[constants112[15]];
      tables[tableIndex] = rows;
      tableIndex = constants112[7];
      rows = new int[constants112[4]][];
      rowIndex = constants112[0];
      row = new int[constants112[15]];
      row[constants112[0]] = constants112[43];
      row[constants112[3]] = constants112[321];
      row[constants112[13]] = constants112[52];
      rows[rowIndex] = row;
      rows[constants112[3]] = new int[constants112[15]];
      rows[constants112[13]] = new int[constants112[15]];
      rows[constants112[15]] = new int[constants112[15]];
      tables[tableIndex] = rows;
      tableIndex = constants112[41];
      rows = new int[constants112[4]][];
      rowIndex = constants112[0];
      row = new int[constants112[15]];
      row[constants112[0]] = constants112[0];
      row[constants112[3]] = constants112[190];
      row[constants112[13]] = constants112[45];
      rows[rowIndex] = row;
      rowIndex = constants112[3];
      row = new int[constants112[15]];
      row[constants112[0]] = constants112[47];
      row[constants112[3]] = constants112[187];
      row[constants112[13]] = constants112[42];
      rows[rowIndex] = row;
      rowIndex = constants112[13];
      row = new int[constants112[15]];
      row[constants112[0]] = constants112[47];
      row[constants112[3]] = constants112[214];
      row[constants112[13]] = constants112[67];
      rows[rowIndex] = row;
      rowIndex = constants112[15];
      row = new int[constants112[15]];
      row[constants112[0]] = constants112[3];
      row[constants112[3]] = constants112[190];
      row[constants112[13]] = constants112[73];
      rows[rowIndex] = row;
      tables[tableIndex] = rows;
      tableIndex = constants112[42];
      rows = new int[constants112[4]][];
      rowIndex = constants112[0];
      row = new int[constants112[15]];
      row[constants112[0]] = constants112[0];
      row[constants112[3]] = constants112[190];
      row[constants112[13]] = constants112[324];
      rows[rowIndex] = row;
      rowIndex = constants112[3];
      row = new int[constants112[15]];
      row[constants112[0]] = constants112[37];
      row[constants112[3]] = constants112[197];
      row[constants112[13]] = constants112[47];
      rows[rowIndex] = row;
      rowIndex = constants112[13];
      row = new int[constants112[15]];
      row[constants112[0]] = constants112[25];
      row[constants112[3]] = constants112[44];
      row[constants112[13]] = constants112[36];
      rows[rowIndex] = row;
      rows[constants112[15]] = new int[constants112[15]];
      tables[tableIndex] = rows;
      tableIndex = constants112[35];
      rows = new int[constants112[4]][];
      rowIndex = constants112[0];
      row = new int[constants112[15]];
      row[constants112[0]] = constants112[13];
      row[constants112[3]] = constants112[191];
      row[constants112[13]] = constants112[72];
      rows[rowIndex] = row;
      rowIndex = constants112[3];
      row = new int[constants112[15]];
      row[constants112[0]] = constants112[37];
      row[constants112[3]] = constants112[197];
      row[constants112[13]] = constants112[47];
      rows[rowIndex] = row;
      rowIndex = constants112[13];
      row = new int[constants112[15]];
      row[constants112[0]] = constants112[7];
      row[constants112[3]] = constants112[46];
      row[constants112[13]] = constants112[49];
      rows[rowIndex] = row;
      rows[constants112[15]] = new int[constants112[15]];
      tables[tableIndex] = rows;
      tableIndex = constants112[49];
      rows = new int[constants112[4]][];
      rowIndex = constants112[0];
      row = new int[constants112[15]];
      row[constants112[0]] = constants112[13];
      row[constants112[3]] = constants112[46];
      row[constants112[13]] = constants112[6];
      rows[rowIndex] = row;
      rowIndex = constants112[3];
      row = new int[constants112[15]];
      row[constants112[0]] = constants112[37];
      row[constants112[3]] = constants112[197];
      row[constants112[13]] = constants112[47];
      rows[rowIndex] = row;
      rowIndex = constants112[13];
      row = new int[constants112[15]];
      row[constants112[0]] = constants112[41];
      row[constants112[3]] = constants112[46];
      row[constants112[13]] = constants112[35];
      rows[rowIndex] = row;
      rows[constants112[15]] = new int[constants112[15]];
      tables[tableIndex] = rows;
      tableIndex = constants112[8];
      rows = new int[constants112[4]][];
      rowIndex = constants112[0];
      row = new int[constants112[15]];
      row[constants112[0]] = constants112[13];
      row[constants112[3]] = constants112[191];
      row[constants112[13]] = constants112[6];
      rows[rowIndex] = row;
      rowIndex = constants112[3];
      row = new int[constants112[15]];
      row[constants112[0]] = constants112[37];
      row[constants112[3]] = constants112[197];
      row[constants112[13]] = constants112[47];
      rows[rowIndex] = row;
      rowIndex = constants112[13];
      row = new int[constants112[15]];
      row[constants112[0]] = constants112[42];
      row[constants112[3]] = constants112[204];
      row[constants112[13]] = constants112[49];
      rows[rowIndex] = row;
      rows[constants112[15]] = new int[constants112[15]];
      tables[tableIndex] = rows;
      tableIndex = constants112[36];
      rows = new int[constants112[4]][];
      rowIndex = constants112[0];
      row = new int[constants112[15]];
      row[constants112[0]] = constants112[0];
      row[constants112[3]] = constants112[197];
      row[constants112[13]] = constants112[324];
      rows[rowIndex] = row;
      rowIndex = constants112[3];
      row = new int[constants112[15]];
      row[constants112[0]] = constants112[37];
      row[constants112[3]] = constants112[197];
      row[constants112[13]] = constants112[47];
      rows[rowIndex] = row;
      rowIndex = constants112[13];
      row = new int[constants112[15]];
      row[constants112[0]] = constants112[35];
      row[constants112[3]] = constants112[207];
      row[constants112[13]] = constants112[38];
      rows[rowIndex] = row;
      rows[constants112[15]] = new int[constants112[15]];
      tables[tableIndex] = rows;
      tableIndex = constants112[38];
      rows = new int[constants112[4]][];
      rowIndex = constants112[0];
      row = new int[constants112[15]];
      row[constants112[0]] = constants112[13];
      row[constants112[3]] = constants112[190];
      row[constants112[13]] = constants112[6];
      rows[rowIndex] = row;
      rowIndex = constants112[3];
      row = new int[constants112[15]];
      row[constants112[0]] = constants112[37];
      row[constants112[3]] = constants112[197];
      row[constants112[13]] = constants112[47];
      rows[rowIndex] = row;
      rowIndex = constants112[13];
      row = new int[constants112[15]];
      row[constants112[0]] = constants112[49];
      row[constants112[3]] = constants112[321];
      row[constants112[13]] = constants112[51];
      rows[rowIndex] = row;
      rows[constants112[15]] = new int[constants112[15]];
      tables[tableIndex] = rows;
      tableIndex = constants112[51];
      rows = new int[constants112[4]][];
      rowIndex = constants112[0];
      row = new int[constants112[15]];
      row[constants112[0]] = constants112[13];
      row[constants112[3]] = constants112[190];
      row[constants112[13]] = constants112[324];
      rows[rowIndex] = row;
      rowIndex = constants112[3];
      row = new int[constants112[15]];
      row[constants112[0]] = constants112[37];
      row[constants112[3]] = constants112[197];
      row[constants112[13]] = constants112[47];
      rows[rowIndex] = row;
      rowIndex = constants112[13];
      row = new int[constants112[15]];
      row[constants112[0]] = constants112[8];
      row[constants112[3]] = constants112[191];
      row[constants112[13]] = constants112[5];
      rows[rowIndex] = row;
      rows[constants112[15]] = new int[constants112[15]];
      tables[tableIndex] = rows;
      tableIndex = constants112[22];
      rows = new int[constants112[4]][];
      rowIndex = constants112[0];
      row = new int[constants112[15]];
      row[constants112[0]] = constants112[13];
      row[constants112[3]] = constants112[190];
      row[constants112[13]] = constants112[6];
      rows[rowIndex] = row;
      rowIndex = constants112[3];
      row = new int[constants112[15]];
      row[constants112[0]] = constants112[37];
      row[constants112[3]] = constants112[197];
      row[constants112[13]] = constants112[47];
      rows[rowIndex] = row;
      rowIndex = constants112[13];
      row = new int[constants112[15]];
      row[constants112[0]] = constants112[36];
      row[constants112[3]] = constants112[197];
      row[constants112[13]] = constants112[38];
      rows[rowIndex] = row;
      rows[constants112[15]] = new int[constants112[15]];
      tables[tableIndex] = rows;
      tableIndex = constants112[48];
      rows = new int[constants112[4]][];
      rowIndex = constants112[0];
      row = new int[constants112[15]];
      row[constants112[0]] = constants112[15];
      row[constants112[3]] = constants112[204];
      row[constants112[13]] = constants112[323];
      rows[rowIndex] = row;
      rowIndex = constants112[3];
      row = new int[constants112[15]];
      row[constants112[0]] = constants112[47];
      row[constants112[3]] = constants112[187];
      row[constants112[13]] = constants112[42];
      rows[rowIndex] = row;
      rowIndex = constants112[13];
      row = new int[constants112[15]];
      row[constants112[0]] = constants112[47];
      row[constants112[3]] = constants112[207];
      row[constants112[13]] = constants112[52];
      rows[rowIndex] = row;
      rowIndex = constants112[15];
      row = new int[constants112[15]];
      row[constants112[0]] = constants112[3];
      row[constants112[3]] = constants112[44];
      row[constants112[13]] = constants112[320];
      rows[rowIndex] = row;
      tables[tableIndex] = rows;
      tableIndex = constants112[5];
      rows = new int[constants112[4]][];
      rowIndex = constants112[0];
      row = new int[constants112[15]];
      row[constants112[0]] = constants112[0];
      row[constants112[3]] = constants112[190];
      row[constants112[13]] = constants112[6];
      rows[rowIndex] = row;
      rowIndex = constants112[3];
      row = new int[constants112[15]];
      row[constants112[0]] = constants112[47];
      row[constants112[3]] = constants112[187];
      row[constants112[13]] = constants112[37];
      rows[rowIndex] = row;
      rowIndex = constants112[13];
      row = new int[constants112[15]];
      row[constants112[0]] = constants112[25];
      row[constants112[3]] = constants112[44];
      row[constants112[13]] = constants112[38];
      rows[rowIndex] = row;
      rows[constants112[15]] = new int[constants112[15]];
      tables[tableIndex] = rows;
      tableIndex = constants112[60];
      rows = new int[constants112[4]][];
      rowIndex = constants112[0];
      row = new int[constants112[15]];
      row[constants112[0]] = constants112[13];
      row[constants112[3]] = constants112[191];
      row[constants112[13]] = constants112[323];
      rows[rowIndex] = row;
      rowIndex = constants112[3];
      row = new int[constants112[15]];
      row[constants112[0]] = constants112[47];
      row[constants112[3]] = constants112[187];
      row[constants112[13]] = constants112[37];
      rows[rowIndex] = row;
      rowIndex = constants112[13];
      row = new int[constants112[15]];
      row[constants112[0]] = constants112[7];
      row[constants112[3]] = constants112[46];
      row[constants112[13]] = constants112[8];
      rows[rowIndex] = row;
      rows[constants112[15]] = new int[constants112[15]];
      tables[tableIndex] = rows;
      tableIndex = constants112[1];
      rows = new int[constants112[4]][];
      rowIndex = constants112[0];
      row = new int[constants112[15]];
      row[constants112[0]] = constants112[13];
      row[constants112[3]] = constants112[46];
      row[constants112[13]] = constants112[72];
      rows[rowIndex] = row;
      rowIndex = constants112[3];
      row = new int[constants112[15]];
      row[constants112[0]] = constants112[47];
      row[constants112[3]] = constants112[187];
      row[constants112[13]] = constants112[37];
      rows[rowIndex] = row;
      rowIndex = constants112[13];
      row = new int[constants112[15]];
      row[constants112[0]] = constants112[41];
      row[constants112[3]] = constants112[46];
      row[constants112[13]] = constants112[49];
      rows[rowIndex] = row;
      rows[constants112[15]] = new int[constants112[15]];
      tables[tableIndex] = rows;
      tableIndex = constants112[52];
      rows = new int[constants112[4]][];
      rowIndex = constants112[0];
      row = new int[constants112[15]];
      row[constants112[0]] = constants112[13];
      row[constants112[3]] = constants112[191];
      row[constants112[13]] = constants112[72];
      rows[rowIndex] = row;
      rowIndex = constants112[3];
      row = new int[constants112[15]];
      row[constants112[0]] = constants112[47];
      row[constants112[3]] = constants112[187];
      row[constants112[13]] = constants112[37];
      rows[rowIndex] = row;
      rowIndex = constants112[13];
      row = new int[constants112[15]];
      row[constants112[0]] = constants112[42];
      row[constants112[3]] = constants112[204];
      row[constants112[13]] = constants112[8];
      rows[rowIndex] = row;
      rows[constants112[15]] = new int[constants112[15]];
      tables[tableIndex] = rows;
      tableIndex = constants112[79];
      rows = new int[constants112[4]][];
      rowIndex = constants112[0];
      row = new int[constants112[15]];
      row[constants112[0]] = constants112[0];
      row[constants112[3]] = constants112[197];
      row[constants112[13]] = constants112[6];
      rows[rowIndex] = row;
      rowIndex = constants112[3];
      row = new int[constants112[15]];
      row[constants112[0]] = constants112[43];
      row[constants112[3]] = constants112[61];
      row[constants112[13]] = constants112[37];
      rows[rowIndex] = row;
      rowIndex = constants112[13];
      row = new int[constants112[15]];
      row[constants112[0]] = constants112[35];
      row[constants112[3]] = constants112[207];
      row[constants112[13]] = constants112[51];
      rows[rowIndex] = row;
      rows[constants112[15]] = new int[constants112[15]];
      tables[tableIndex] = rows;
      tableIndex = constants112[67];
      rows = new int[constants112[4]][];
      rowIndex = constants112[0];
      row = new int[constants112[15]];
      row[constants112[0]] = constants112[13];
      row[constants112[3]] = constants112[190];
      row[constants112[13]] = constants112[72];
      rows[rowIndex] = row;
      rowIndex = constants112[3];
      row = new int[constants112[15]];
      row[constants112[0]] = constants112[43];
      row[constants112[3]] = constants112[61];
      row[constants112[13]] = constants112[37];
      rows[rowIndex] = row;
      rowIndex = constants112[13];
      row = new int[constants112[15]];
      row[constants112[0]] = constants112[49];
      row[constants112[3]] = constants112[321];
      row[constants112[13]] = constants112[22];
      rows[rowIndex] = row;
      rows[constants112[15]] = new int[constants112[15]];
      tables[tableIndex] = rows;
      tableIndex = constants112[325];
      rows = new int[constants112[4]][];
      rowIndex = constants112[0];
      row = new int[constants112[15]];
      row[constants112[0]] = constants112[13];
      row[constants112[3]] = constants112[190];
      row[constants112[13]] = constants112[6];
      rows[rowIndex] = row;
      rowIndex = constants112[3];
      row = new int[constants112[15]];
      row[constants112[0]] = constants112[43];
      row[constants112[3]] = constants112[61];
      row[constants112[13]] = constants112[37];
      rows[rowIndex] = row;
      rowIndex = constants112[13];
      row = new int[constants112[15]];
      row[constants112[0]] = constants112[8];
      row[constants112[3]] = constants112[191];
      row[constants112[13]] = constants112[60];
      rows[rowIndex] = row;
      rows[constants112[15]] = new int[constants112[15]];
      tables[tableIndex] = rows;
      tableIndex = constants112[19];
      rows = new int[constants112[4]][];
      rowIndex = constants112[0];
      row = new int[constants112[15]];
      row[constants112[0]] = constants112[13];
      row[constants112[3]] = constants112[190];
      row[constants112[13]] = constants112[72];
      rows[rowIndex] = row;
      rowIndex = constants112[3];
      row = new int[constants112[15]];
      row[constants112[0]] = constants112[43];
      row[constants112[3]] = constants112[61];
      row[constants112[13]] = constants112[37];
      rows[rowIndex] = row;
      rowIndex = constants112[13];
      row = new int[constants112[15]];
      row[constants112[0]] = constants112[36];
      row[constants112[3]] = constants112[197];
      row[constants112[13]] = constants112[51];
      rows[rowIndex] = row;
      rows[constants112[15]] = new int[constants112[15]];
      tables[tableIndex] = rows;
      dataTables = tables;
      initialized = constants112[3] != 0;
      byte[] bytes = new byte[constants112[41]];
      bytes[constants112[0]] = (byte)constants112[0];
      bytes[constants112[3]] = (byte)constants112[0];
      bytes[constants112[13]] = (byte)constants112[0];
      bytes[constants112[15]] = (byte)constants112[10];
      bytes[constants112[4]] = (byte)constants112[10];
      bytes[constants112[2]] = (byte)constants112[10];
      bytes[constants112[17]] = (byte)constants112[63];
      bytes[constants112[43]] = (byte)constants112[63];
      bytes[constants112[47]] = (byte)constants112[63];
      bytes[constants112[37]] = (byte)constants112[10];
      bytes[constants112[25]] = (byte)constants112[10];
      bytes[constants112[7]] = (byte)constants112[10];
      flagBytes = bytes;
      scaleFactor = (short)constants112[326];
      debugMode = constants112[0] != 0;
      System.out.println(StringDecoder.decode(""));

      try {
         ByteArrayInputStream byteStream;
         DataInputStream input = new DataInputStream(byteStream = new ByteArrayInputStream(SaveData.readRecord(StringDecoder.decode(""))));
         confirmPending = input.readBoolean();
         tileCount = input.readInt();
         minimapOn = input.readBoolean();
         levelCount = input.readInt();
         enabled = input.readBoolean();
         spriteCount = input.readInt();
         debugMode2 = input.readBoolean();
         gravityOn = input.readBoolean();
         pauseOnStart = input.readBoolean();
         smoothScroll = input.readBoolean();
         aggressive = input.readBoolean();
         debugMode3 = input.readBoolean();
         itemCount = input.readInt();
         multiplayer = input.readBoolean();
         enemyCount = input.readInt();
         loopMusic = input.readBoolean();
         mapWidth = input.readInt();
         fleeing = input.readBoolean();
         hasTimer = input.readBoolean();
         mapHeight = input.readInt();
         lockedCam = input.readBoolean();
         debugMode4 = input.readBoolean();
         rotateView = input.readBoolean();
         landscape = input.readBoolean();
         confused = input.readBoolean();
         endlessMode = input.readBoolean();
         showTutorial = input.readBoolean();
         cheatsEnabled = input.readBoolean();
         alive = input.readBoolean();
         hasHelp = input.readBoolean();
         hasIntro = input.readBoolean();
         chainReaction = input.readBoolean();
         active = input.readBoolean();
         allowUndo = input.readBoolean();
         muteEffects = input.readBoolean();
         invertInput = input.readBoolean();
         networkEnabled = input.readBoolean();
         snapToGrid = input.readBoolean();
         reverseScroll = input.readBoolean();
         int indexCount = input.readInt();
         System.out.println(StringDecoder.decode("").concat(String.valueOf(indexCount)));
         if (isLess(Engine.indexTable.length, indexCount)) {
            Engine.indexTable = new short[constants112[25] * (indexCount / constants112[25] + constants112[3])];
         }

         for(int i = constants112[0]; isLess(i, indexCount); ++i) {
            Engine.indexTable[i] = input.readShort();
         }

         Engine.savedValue = input.readInt();
         pixelSnap = input.readBoolean();
         trailsOn = input.readBoolean();
         int flagCount = input.readInt();
         System.out.println(StringDecoder.decode("").concat(String.valueOf(flagCount)));
         if (isLess(Engine.levelFlags.length, flagCount)) {
            Engine.levelFlags = new short[constants112[25] * (flagCount / constants112[25] + constants112[3])];
         }

         for(int i = constants112[0]; isLess(i, flagCount); ++i) {
            Engine.levelFlags[i] = input.readShort();
         }

         int colorCount = input.readInt();
         System.out.println(StringDecoder.decode("").concat(String.valueOf(colorCount)));
         if (isLess(Engine.colorTable.length, colorCount)) {
            Engine.colorTable = new short[constants112[25] * (colorCount / constants112[25] + constants112[3])];
         }

         for(int i = constants112[0]; isLess(i, colorCount); ++i) {
            Engine.colorTable[i] = input.readShort();
         }

         loadedFlag = input.readBoolean();
         int entryCount = input.readInt();

         for(int i = constants112[0]; isLess(i, entryCount); ++i) {
            Engine.errorWindow.addElement(new Integer(input.readShort()));
            Engine.valueList.addElement(new Integer(input.readInt()));
         }

         useBonus = input.readBoolean();
         hintsEnabled = input.readBoolean();
         lockedBonus = input.readBoolean();
         byteStream.close();
         input.close();
      } catch (Exception e) {
         e.printStackTrace();
         return;
      }
   }
    public int lastAnchorY;
    public short offsetY;
    private boolean fixedPosition;
    public boolean reverse;
    private long frameCounter2;

    public int amount;
    public byte primaryFlag;
    public byte secondaryFlag;
    public static boolean sharedFlag;
    public SyncVector queue;
    public Descriptor descriptor;
    public short[] values;

    private static int compareTimes(long a, long b) {
        if (a < b) {
            return -1;
        } else if (a == b) {
            return 0;
        } else {
            return 1;
        }
    }

    // Walks to the target in steps, first along x, then along y, reporting every step.
    public static void moveTo(int targetX, int targetY) {
        int stepByX = FixedMath.abs(targetX - getInstance().posX) / constants112[23];
        int stepByY = FixedMath.abs(targetY - getInstance().posY) / constants112[25];
        int curX = getInstance().posX;int curY = getInstance().posY;
        // too few vertical steps: restart y at a fixed offset from the target
        if (isLess(stepByY, constants112[15])) {
            stepByY = constants112[15];curY = targetY - constants112[26];Network2.getInstance().sendMove(getInstance().posX, curY);
        }
        for (int i = constants112[0]; isLess(i, stepByX); i++) {
            curX += (isGreater(targetX, getInstance().posX) ? constants112[23] : constants112[24]);Network2.getInstance().sendMove(curX, curY);
        }
        Network2.getInstance().sendMove(targetX, curY);
        for (int j = constants112[0]; isLess(j, stepByY); j++) {
            curY += (isGreater(targetY, getInstance().posY) ? constants112[25] : constants112[44]);Network2.getInstance().sendMove(targetX, curY);
        }
        Network2.getInstance().sendMove(targetX, targetY);
        System.currentTimeMillis();getInstance().posX = (getInstance().amount = targetX);getInstance().posY = (getInstance().lastAnchorY = targetY);
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    public static QuestEntry findEntry(int type) {
        for (int i = constants112[0]; isLess(i, getInstance().questEntries.size()); i++) {
            QuestEntry entry3;if (isNotNull97(entry3 = (QuestEntry) getInstance().questEntries.elementAt(i)) && isEqual(entry3.kind, type)) {
                return entry3;
            }
        }
        return null;
    }

    public static SyncVector collectByType(int type) {
        Message2[] items = getInstance().inventory;SyncVector out = new SyncVector();
        for (int i = constants112[0]; isLess(i, items.length); i++) {
            Message2 item;if (isNotNull97(item = items[i]) && isEqual(item.owner.typeId, type)) {
                out.addElement(item);
            }
        }
        return out;
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    public static Message2 findUnit(int type) {
        if (isNull(getInstance().inventory)) {
            Network2.getInstance().sendRequest(constants112[4]);Network.refresh();System.out.println(new StringBuffer().append(StringDecoder.decode("")).append(getInstance().inventory).toString());
        }
        Message2[] items = getInstance().inventory;
        for (int i = constants112[0]; isLess(i, items.length); i++) {
            Message2 item;if (isNotNull97(item = items[i]) && isEqual(item.owner.typeId, type)) {
                return item;
            }
        }
        return null;
    }

    public final void reset() {
        armAnim = (short)constants112[49];
        updateFrame();
        refreshKind();
    }

    // Four colours chosen by the equipped (or own) type and the chasing/active3 state.
    public final int[] buildPalette() {
        int index;if (isNonZero102(active2 ? 1 : 0)) {
            if (isNotNull97(bullets[constants112[41]])) {
                index = bullets[constants112[41]].owner.typeId;
            } else {
                return null;
            }
        } else {
            index = offsetY;
        }
        if (isEqual(index, constants112[10])) {
            return null;
        }
        int[] palette = null;
        if (isEqual(index, constants112[92])) {
            if (isZero106(chasing ? 1 : 0) && isZero106(active3 ? 1 : 0)) {
                (palette = new int[constants112[4]])[constants112[0]] = constants112[93];palette[constants112[3]] = constants112[94];palette[constants112[13]] = constants112[95];palette[constants112[15]] = constants112[94];
            } else {
                (palette = new int[constants112[4]])[constants112[0]] = constants112[96];palette[constants112[3]] = constants112[97];palette[constants112[13]] = constants112[98];palette[constants112[15]] = constants112[97];
            }
        } else if (isEqual(index, constants112[99])) {
            if (isZero106(chasing ? 1 : 0) && isZero106(active3 ? 1 : 0)) {
                (palette = new int[constants112[4]])[constants112[0]] = constants112[100];palette[constants112[3]] = constants112[101];palette[constants112[13]] = constants112[102];palette[constants112[15]] = constants112[101];
            } else {
                (palette = new int[constants112[4]])[constants112[0]] = constants112[103];palette[constants112[3]] = constants112[104];palette[constants112[13]] = constants112[105];palette[constants112[15]] = constants112[104];
            }
        } else if (isEqual(index, constants112[106])) {
            if (isZero106(chasing ? 1 : 0) && isZero106(active3 ? 1 : 0)) {
                (palette = new int[constants112[4]])[constants112[0]] = constants112[107];palette[constants112[3]] = constants112[108];palette[constants112[13]] = constants112[109];palette[constants112[15]] = constants112[108];
            } else {
                (palette = new int[constants112[4]])[constants112[0]] = constants112[110];palette[constants112[3]] = constants112[111];palette[constants112[13]] = constants112[112];palette[constants112[15]] = constants112[111];
            }
        }
        return palette;
    }

    public final void init() {
        hp = maxHp;
        mp = maxMp;
        resetTimers();
        int index = ((accum = (idleTicks = (tick = constants112[0]))));
        AnimationEffect.spawnOnTarget(constants112[22], this, constants112[13]);
        Session2.currentView().fire = null;
    }

    // Clears every reference except the one selected by phase.
    private void clearRefs(int phase) {
        if (isZero106(phase)) {
            release();
            target = null;
            font = null;
        } else if (isEqual(phase, constants112[3])) {
            item = null;
            target = null;
            font = null;
        } else if (isEqual(phase, constants112[13])) {
            item = null;
            release();
            font = null;
        } else if (isEqual(phase, constants112[15])) {
            item = null;
            release();
            target = null;
        }
    }

    private static boolean hasSameLevel(Player other) {
        for (int i = constants112[0]; isLess(i, Session2.members.size()); i++) {
            Actor2 node = (Actor2) Session2.members.elementAt(i);if (isEqual(other.actionId, node.id)) {
                return constants112[3] != 0;
            }
        }
        return constants112[0] != 0;
    }

    public static Player getInstance() {
        if (isNull(instance)) {
            (instance = new Player()).active2 = (constants112[3] != 0);
            instance.fixedPosition = (constants112[3] != 0);
            instance.frameCounter2 = System.currentTimeMillis();
        }
        return instance;
    }

    // Runs at most once every 500 ms.
    public final void tick2() {
        if (isPositive(compareLongs(System.currentTimeMillis() - frameTime, 500L))) {
            if (isNotNull97(animator2) && isNotEqual(groupRules.template.status, constants112[3]) && isNotNull97(animator2)) {
                groupRules = animator2;Network2.getInstance().sendSelect(groupRules.template.id);
            }
            if (isNonZero102(reverse ? 1 : 0)) {
                if (isNotNull97(animator2)) {
                    groupRules = animator2;Network2.getInstance().sendSelect(groupRules.template.id);
                }
            } else if (isNotEqual(Session2.gameState, constants112[3])) {
                animator2 = groupRules;
            }
            frameTime = System.currentTimeMillis();
        }
    }

    public final void applyChange(Packet packet) {
        try {
            readState(packet);getInstance().bonusX = packet.input.readShort();getInstance().extraScroll = packet.input.readShort();Message2 msg;(msg = bullets[packet.input.readUnsignedByte()]).state = constants112[15];
            if (isEqual(msg.kind, constants112[3])) {
                armAnim = (short)constants112[49];
            } else if (isEqual(msg.kind, constants112[13])) {
                updateFrame();
            } else if (isEqual(msg.kind, constants112[17])) {
                refreshKind();
            }
            bullets[msg.kind] = null;msg.kind = packet.input.readUnsignedByte();getInstance().level = packet.input.readShort();equipment[msg.kind] = msg;GameView view = Session2.currentView();Session2.currentView().fire = null;view.softLeft = null;Session2.currentView().updateSoftKeys();
        } catch (Exception ex) {
            ex.printStackTrace();System.out.println(StringDecoder.decode(""));
        }
    }

    // Walks along x in steps of 50 following the ground, then jumps to the target.
    public static boolean tryMove(int targetX, int targetY) {
        Player player = getInstance();if (isEqual(targetX, constants112[10])) {
            targetX = player.posX;
        }
        if (isEqual(targetY, constants112[10])) {
            targetY = player.posY;
        }
        if (isEqual(targetX, player.posX) && isEqual(targetY, player.posY)) {
            return constants112[0] != 0;
        }
        int adjusted = isNonZero102(Settings2.isBlocked(targetX, targetY - constants112[41], constants112[53]) ? 1 : 0) ? Settings2.floorY(targetY) - constants112[1] : targetY;
        Network2.getInstance().sendMove(player.posX, adjusted);
        if (isGreater(targetX, player.posX)) {
            for (int x = player.posX + 50; isLess(x, targetX); x += 50) {
                Network2.getInstance().sendMove(x, Settings2.snapY(x, adjusted));
            }
        } else {
            for (int x = player.posX - 50; isGreater(x, targetX); x -= 50) {
                Network2.getInstance().sendMove(x, Settings2.snapY(x, adjusted));
            }
        }
        Network2.getInstance().sendMove(targetX, targetY);BaseTask.sleep(5L);Network2.getInstance().sendMove(targetX, targetY);System.currentTimeMillis();player.posX = (player.amount = targetX);player.posY = (player.lastAnchorY = targetY);return constants112[3] != 0;
    }

    private boolean isInRegion() {
        int size = Settings2.regions.size();
        for (int i = constants112[0]; isLess(i, size); i = (int) ((byte)(i + constants112[3]))) {
            Rect r;if (isAtLeast(posX, (r = (Rect) Settings2.regions.elementAt(i)).left) && lessOrEqual(posX, r.right) && isAtLeast(posY, r.top) && lessOrEqual(posY, r.bottom)) {
                return constants112[3] != 0;
            }
        }
        return constants112[0] != 0;
    }

    // Clears each entry's mark, then marks the entries the message qualifies for.
    private static void markTargets(Message2 msg, int limit) {
        int count = constants112[0];if (isNotNull97(msg) && isNotNull97(msg.entries)) {
            for (int i = constants112[0]; isLess(i, msg.entries.size()); i++) {
                Cell entry;(entry = (Cell)msg.entries.elementAt(i)).mode = (byte)constants112[0];
                if (isEqual(entry.kind.category, constants112[13])) {
                    if (isLess(count, limit)) {
                        entry.mode = (byte)constants112[3];count++;
                    }
                } else if (isEqual(entry.kind.category, constants112[15]) && isAtLeast(msg.index, constants112[4])) {
                    entry.mode = (byte)constants112[3];
                } else if (isEqual(entry.kind.category, constants112[4]) && isAtLeast(msg.index, constants112[47])) {
                    entry.mode = (byte)constants112[3];
                } else if (isEqual(entry.kind.category, constants112[2]) && isAtLeast(msg.index, constants112[41])) {
                    entry.mode = (byte)constants112[3];
                } else if (isEqual(entry.kind.category, constants112[17]) && isAtLeast(msg.index, constants112[35])) {
                    entry.mode = (byte)constants112[3];
                } else if (isEqual(entry.kind.category, constants112[43]) && isAtLeast(msg.index, constants112[8])) {
                    entry.mode = (byte)constants112[3];
                }
            }
        }
    }

    private int getLabelId() {
        switch (frameKey) {
            default: return constants112[79];
            case 0: return constants112[79];
            case 4: return constants112[170];
            case 6: return constants112[171];
            case 8: return constants112[172];
            case 9: return constants112[173];
            case 17: return constants112[174];
            case 19: return constants112[175];
            case 21: return constants112[176];
            case 30: return constants112[177];
            case 33: return constants112[178];
            case 35: return constants112[179];
            case 37: return constants112[180];
            case 39: return constants112[181];
            case 43: return constants112[182];
            case 95: return constants112[183];
            case 142: return constants112[184];
            case 155: return constants112[185];
            case 157: return constants112[186];
        }
    }

    public static void readSlotUpdate(Packet packet, boolean fullUnit) {
        try {
            int i = constants112[0];
            while (isLess(i, World.slots.length)) {
                World.slots[i] = null;
                i++;
            }

            byte slotIndex = packet.input.readByte();
            Message2 story = new Message2();
            story.kind = constants112[15];
            story.rank = packet.input.readByte();
            story.owner = ItemRegistry.getItem(packet.input.readShort());
            story.dirty = packet.input.readBoolean();
            story.expanded = packet.input.readBoolean();
            story.count = constants112[3];

            if (isNonZero102(fullUnit ? 1 : 0)) {
                getInstance().timestamp = packet.input.readInt();
            } else {
                getInstance().revision = packet.input.readInt();

                // The timestamp may be missing from the packet
                try {
                    getInstance().timestamp = packet.input.readInt();
                } catch (Exception ignored) {
                }
            }

            World.slots[constants112[0]] = story;
            World.currentSlot = World.units.elementAt(constants112[309]);
            World.selectedIndex = constants112[0];
            GameScreen2 gameScreen = World.getScreen();
            World.getScreen().centerItem = null;
            gameScreen.leftItem = null;
            World.getScreen().refresh();
            GameScreen.resetMenuState();

            if (isEqual(slotIndex, constants112[3])) {
                getInstance().equipment[story.rank] = story;
                String message = StringTable.equipPrefix + " " + story.owner.name;
                DialogQueue.enqueueText(message);
            } else {
                String message = StringTable.stealPrefix + " " + ItemRegistry.getItem((short) (story.owner.typeId + constants112[3])).name + " " + StringTable.toWord + " " + story.owner.name;
                DialogQueue.enqueue(message, constants112[52], BitmapFont.fontL);
                World.slots[constants112[0]] = story;
            }

            Timer.reset();
        } catch (Exception ex) {
            ex.printStackTrace();
            System.out.println(StringDecoder.decode(""));
        }
    }

	private static void initConstantTable() {
		constants112 = new int[327];
		// The code merged from the pieces reads this table as constants and constants124.
		constants = constants124 = constants112;
		constants112[0] = (0x45 ^ 0x1a) & ~(0x21 ^ 0x7e);
		constants112[1] = 0x83 ^ 0x9b;
		constants112[2] = 0x8b ^ 0x8e;
		constants112[3] = " ".length();
		constants112[4] = 0x15 ^ 0x11;
		constants112[5] = 0x91 ^ 0x87;
		constants112[6] = 0x3d ^ 0x52 ^ (0xd6 ^ 0x99);
		constants112[7] = (0xe ^ 0x10) & ~(0x42 ^ 0x5c) ^ (0x65 ^ 0x6e);
		constants112[8] = 0x78 ^ 0x68;
		constants112[9] = -(-(~0x108 & 0x59b9) & (~0x40 & 0x7fff));
		constants112[10] = -" ".length();
		constants112[11] = -(~0x2aa0 & 0x3bad) & (~0x4840 & 0x5fff);
		constants112[12] = ~0x6032 & 0x66fb;
		constants112[13] = "  ".length();
		constants112[14] = ~0x680d & 0x6ebf;
		constants112[15] = "   ".length();
		constants112[16] = -(~0x6f5 & 0x1ff7) & (~0x6014 & 0x7fdf);
		constants112[17] = 108 + 98 - 70 + 20 ^ 87 + 5 - -61 + 1;
		constants112[18] = 4 ^ 0x6c ^ (0x3c ^ 0x7d);
		constants112[19] = 24 + 15 - 4 + 114 ^ 39 + 7 - -36 + 54;
		constants112[20] = 0xaf ^ 0xc6 ^ (0xab ^ 0xb8);
		constants112[21] = 0x83 ^ 0xc5;
		constants112[22] = 0xa1 ^ 0xb5;
		constants112[23] = 0x60 ^ 0x52;
		constants112[24] = -(22 + 237 - 254 + 239 ^ 173 + 86 - 144 + 83);
		constants112[25] = 18 + 57 - -31 + 49 ^ 40 + 75 - 61 + 91;
		constants112[26] = 0x17 ^ 0x2b;
		constants112[27] = 0x76 ^ 0x68;
		constants112[28] = 0x43 ^ 0x6a ^ (0x4b ^ 0x2f);
		constants112[29] = 0xc6 ^ 0x8f;
		constants112[30] = 0x4c ^ 3 ^ (6 ^ 0xb);
		constants112[31] = ~0x380b & 0x39ff;
		constants112[32] = -(~0x3b8 & 0x37fd) & (~0x800 & 0x3dff);
		constants112[33] = ~0x6cb1 & 0x6ebd;
		constants112[34] = 0x78 ^ 0x1c;
		constants112[35] = 8 ^ 6;
		constants112[36] = 0x56 ^ 0xe ^ (0xe2 ^ 0xab);
		constants112[37] = 0x41 ^ 0x5a ^ (8 ^ 0x1a);
		constants112[38] = 55 + 83 - 113 + 108 ^ 79 + 94 - 167 + 145;
		constants112[39] = 0x27 ^ 0x64;
		constants112[40] = 0x8e ^ 0xc6;
		constants112[41] = 0x62 ^ 0x49 ^ (0x52 ^ 0x75);
		constants112[42] = 0xf ^ 0x3a ^ (0x6e ^ 0x56);
		constants112[43] = 0x89 ^ 0x8e;
		constants112[44] = -(0x20 ^ 0x5b ^ (0x2c ^ 0x5d));
		constants112[45] = 0xba ^ 0x99;
		constants112[46] = -(0x1e ^ 0x16);
		constants112[47] = 0x67 ^ 0x6f ^ (0x7c ^ 0x44) & ~(0x80 ^ 0xb8);
		constants112[48] = 0x59 ^ 0x4c;
		constants112[49] = 0x62 ^ 0x6d;
		constants112[50] = ~0x7612 & 0x77f7;
		constants112[51] = 0x32 ^ 0x21;
		constants112[52] = 0x3e ^ 0x27;
		constants112[53] = 96 + 34 - 67 + 176 ^ 102 + 110 - 177 + 140;
		constants112[54] = 97 + 3 - 68 + 118;
		constants112[55] = 0x2a ^ 2;
		constants112[56] = 0x7b ^ 3;
		constants112[57] = 0xd4 ^ 0xa0;
		constants112[58] = "  ".length() ^ (0x7b ^ 0xc);
		constants112[59] = 0x69 ^ 0x1f;
		constants112[60] = 0xa1 ^ 0xb6;
		constants112[61] = -(7 ^ 0xf ^ (0x28 ^ 0x25));
		constants112[62] = -"   ".length();
		constants112[63] = -"  ".length();
		constants112[64] = -(~0x2030 & 0x3ffa) & (~0x16 & 0x3fdf);
		constants112[65] = 0x4c ^ 0x4a ^ (0x35 ^ 0x15);
		constants112[66] = ~0x676 & 0xe76;
		constants112[67] = 164 + 65 - 87 + 41 ^ 88 + 78 - 20 + 26;
		constants112[68] = 25 + 101 - 72 + 98 ^ 63 + 129 - 27 + 13;
		constants112[69] = ~0x2da4 & 0x2faf;
		constants112[70] = 97 + 108 - 59 + 58 ^ 6 + 84 - 76 + 160;
		constants112[71] = 0x52 ^ 0x31;
		constants112[72] = 0x10 ^ 0x31;
		constants112[73] = 0x4f ^ 0x3d ^ (0x7c ^ 0x3f);
		constants112[74] = ~0x60a9 & 0x65ff;
		constants112[75] = -(~0x1646 & 0x76e7) & (~0xa08 & 0x6fff);
		constants112[76] = -(6 ^ 0x20) & (~0x2002 & 0x257f);
		constants112[77] = ~0x5082 & 0x55db;
		constants112[78] = ~0x6025 & 0x657f;
		constants112[79] = 0x8a ^ 0x90;
		constants112[80] = ~0 & 0xffffff;
		constants112[81] = ~0x33c0 & 0x3bee;
		constants112[82] = -(~0x66a & 0x777b) & (~0x280 & 0x7bbf);
		constants112[83] = ~0x5280 & 0x5ab0;
		constants112[84] = ~0x4300 & 0x4b22;
		constants112[85] = ~0x2600 & 0x2e23;
		constants112[86] = -(~0x1409 & 0x77dd) & (~0x400 & 0x6ff7);
		constants112[87] = ~0x3782 & 0x3fab;
		constants112[88] = -(~0x926 & 0x6dbf) & (~0x202 & 0x6ebf);
		constants112[89] = -(~0x5c00 & 0x7e91) & (~0x4000 & 0x6ab6);
		constants112[90] = ~0x4388 & 0x4baf;
		constants112[91] = -(~0x2927 & 0x6b6f) & (~0x3400 & 0x7e6f);
		constants112[92] = -"   ".length() & (~0x2e40 & 0x2fe6);
		constants112[93] = ~0x5198 & 0x57fb;
		constants112[94] = -(~0xa00 & 0x1b8b) & (~0x6011 & 0x77ff);
		constants112[95] = ~0x6900 & 0x6f65;
		constants112[96] = -(~0x2148 & 0x795b) & (~0x2000 & 0x7fff);
		constants112[97] = -(~0x2439 & 0x6c3b) & (~0x3010 & 0x7fff);
		constants112[98] = -(~0xbbc & 0x5bbd) & (~0x2000 & 0x77ef);
		constants112[99] = ~0x3240 & 0x33e5;
		constants112[100] = -(~0x4ecb & 0x7fcf) & (~0x880 & 0x3ff7);
		constants112[101] = ~0x4908 & 0x4f7d;
		constants112[102] = -(~0x435 & 0x74b7) & (~0x808 & 0x7eff);
		constants112[103] = ~0x3000 & 0x37f3;
		constants112[104] = -(~0x6ee & 0x3eef) & (~8 & 0x3ffc);
		constants112[105] = ~0x6800 & 0x6ff5;
		constants112[106] = ~0x2809 & 0x29af;
		constants112[107] = -(~0x12e8 & 0x33e9) & (~0x808 & 0x2f7f);
		constants112[108] = -(~0x2b0 & 0x3bb8) & (~0x4080 & 0x7fff);
		constants112[109] = ~0x5184 & 0x57fd;
		constants112[110] = ~0x2000 & 0x27f0;
		constants112[111] = -"   ".length() & (~0x380c & 0x3fff);
		constants112[112] = ~0x3004 & 0x37f6;
		constants112[113] = -(~0x1a62 & 0x7a77) & (~0x420 & 0x8befbf);
		constants112[114] = ~0x84 & 0x7195e7;
		constants112[115] = ~0x7400 & 0xf4ff;
		constants112[116] = -(~0x52 & 0x7fff) & (~0x52 & 0xff7ffe);
		constants112[117] = ~0x7a40 & 0x7eff;
		constants112[118] = -(~0x1e43 & 0x7e57) & (~0xb24 & 0x6ff7);
		constants112[119] = -(~0x7218 & 0x7b1d) & (~0x7020 & 0x7de5);
		constants112[120] = ~0x1a00 & 0x1e5d;
		constants112[121] = ~0x1111 & 0x1577;
		constants112[122] = 186 + 13 - 0 + 12 ^ 83 + 72 - 129 + 111;
		constants112[123] = ~0x28a1 & 0x2cff;
		constants112[124] = ~0x680d & 0x6c6f;
		constants112[125] = -(~0x1a48 & 0x7bdb) & (~8 & 0x65fb);
		constants112[126] = ~0x3b82 & 0x3fe6;
		constants112[127] = ~0x719c & 0x75ff;
		constants112[128] = ~0x5b04 & 0x5fdc;
		constants112[129] = ~0x3802 & 0x3cdb;
		constants112[130] = -(~0x58 & 0x5bfb) & (~0x2001 & 0x7fff);
		constants112[131] = -(~0x428 & 0x6ce9) & (~0x1032 & 0x7ffa);
		constants112[132] = -(~0x1080 & 0x75f1) & (~0x1280 & 0x7fff);
		constants112[133] = ~0x30e3 & 0x38f3;
		constants112[134] = ~0x75c2 & 0x7dd6;
		constants112[135] = ~0x2b83 & 0x2f93;
		constants112[136] = 0xf3 ^ 0xc3;
		constants112[137] = ~0x6a00 & 0x6eab;
		constants112[138] = ~0x6b53 & 0x6fff;
		constants112[139] = ~0x4850 & 0x4eff;
		constants112[140] = ~0x6012 & 0x66bf;
		constants112[141] = ~0x6010 & 0x66be;
		constants112[142] = -(~0x230 & 0x63b7) & (~0x1210 & 0x7b9f);
		constants112[143] = -(~0x28 & 0x247f) & (~0x4120 & 0x6d7e);
		constants112[144] = ~0x5550 & 0x5d57;
		constants112[145] = ~0x381 & 0xb93;
		constants112[146] = ~0x21a8 & 0x29b9;
		constants112[147] = -(~0x233d & 0x73bf) & (~0x248 & 0x5adf);
		constants112[148] = -(~0x6814 & 0x7df7) & (~0x2208 & 0x3fff);
		constants112[149] = ~0x53d5 & 0x5bd7;
		constants112[150] = ~0x55fa & 0x5dff;
		constants112[151] = -(~0x40b6 & 0x67bf) & (~0 & 0x2f09);
		constants112[152] = ~0x14cb & 0x1ccf;
		constants112[153] = -(~0x1f5a & 0x5f7b) & (~0x704 & 0x4f3f);
		constants112[154] = -(~0x4e & 0x56ef) & (~0x101 & 0x5fbf);
		constants112[155] = -(~0x1918 & 0x7dfa) & (~0x204 & 0x6eff);
		constants112[156] = -(~0x92 & 0x2f3) & (~0x3580 & 0x3fff);
		constants112[157] = -(~0x100 & 0x5315) & (~0x4c0 & 0x5ed7);
		constants112[158] = -(~0x1b0 & 0x59b1) & (~0 & 0x5fff);
		constants112[159] = -(~0x14 & 0x6277) & (~0x480 & 0x6eff);
		constants112[160] = -(~0x150c & 0x356d) & (~0x480 & 0x2cfc);
		constants112[161] = -(~0x2018 & 0x377f) & (~0x2080 & 0x3fff);
		constants112[162] = ~0x43a1 & 0x4bb9;
		constants112[163] = -(~0x434 & 0xd7d) & (~0x4002 & 0x4ffe);
		constants112[164] = -(~0x100 & 0x2941) & (~0xa & 0x2eff);
		constants112[165] = ~0x184c & 0x1efc;
		constants112[166] = ~0x190c & 0x1fbd;
		constants112[167] = -(~0x401a & 0x651f) & (~0x42c0 & 0x6fd7);
		constants112[168] = ~0x3488 & 0x3c9f;
		constants112[169] = -(~0x10c1 & 0x76d7) & (~0x18c0 & 0x7ff7);
		constants112[170] = 0xfd ^ 0xc7;
		constants112[171] = 0x4c ^ 0x1a;
		constants112[172] = 0xe8 ^ 0x8e ^ (0xa7 ^ 0xb3);
		constants112[173] = 0xc1 ^ 0xba;
		constants112[174] = ~0x568c & 0x57ed;
		constants112[175] = -(~0x1b20 & 0x1fa5) & (~0x5a00 & 0x5fff);
		constants112[176] = -(~0x44d0 & 0x7ef3) & (~0x440 & 0x3ff7);
		constants112[177] = -(~0x4356 & 0x5f5f) & (~0x6012 & 0x7dfe);
		constants112[178] = -(~0x206 & 0x37ff) & (~1 & 0x37ff);
		constants112[179] = ~0x3c58 & 0x3e78;
		constants112[180] = -(~0x630 & 0x5ff5) & (~0 & 0x5bff);
		constants112[181] = -(~0x110 & 0x1551) & (~0x4890 & 0x5ffa);
		constants112[182] = -(~0x1861 & 0x5c6b) & (~0x3020 & 0x77ff);
		constants112[183] = ~0x126a & 0x16ee;
		constants112[184] = ~0x6829 & 0x6d79;
		constants112[185] = ~0x7808 & 0x7dde;
		constants112[186] = -(~0x34a0 & 0x7eb1) & (~0 & 0x4fff);
		constants112[187] = -(0xc4 ^ 0xc0);
		constants112[188] = -((0x12 ^ 0x4e) & ~(0xf4 ^ 0xa8) ^ (0x63 ^ 0x65));
		constants112[189] = 0x95 ^ 0xb8;
		constants112[190] = -(0xff ^ 0xb2 ^ (0xe4 ^ 0xa0));
		constants112[191] = -(6 + 132 - 60 + 76 ^ 107 + 141 - 181 + 90);
		constants112[192] = 0xcb ^ 0xae;
		constants112[193] = 111 + 47 - 149 + 122 + (0xb9 ^ 0xb6) - (0x7a ^ 0x6e) + (0x25 ^ 0x2e);
		constants112[194] = ~0x4c90 & 0x4dfd;
		constants112[195] = -(~0x33e8 & 0x7ff9) & (~0x28 & 0x4dbf);
		constants112[196] = -(~0x220 & 0x6e6f) & (~0x1000 & 0x7def);
		constants112[197] = -(0x76 ^ 0x7d);
		constants112[198] = -"  ".length() & (~0x1602 & 0x17db);
		constants112[199] = -(~0x6551 & 0x7d53) & (~0x4204 & 0x5bff);
		constants112[200] = ~0x38ac & 0x3abf;
		constants112[201] = -(~0x1226 & 0x5fa7) & (~0x3000 & 0x7faf);
		constants112[202] = -(~0x2158 & 0x6df9) & (~0x2041 & 0x6fff);
		constants112[203] = -(~0x14c & 0x7d4e) & (~0x14 & 0x7fdf);
		constants112[204] = -(0x43 ^ 0x16 ^ (0xdc ^ 0x85));
		constants112[205] = ~0x880 & 0xcf6;
		constants112[206] = -(~0x1b52 & 0x3bfb) & (~0x5812 & 0x7dfe);
		constants112[207] = -(0x92 ^ 0x9d);
		constants112[208] = -(~0x40fa & 0x62fb) & (~0x1830 & 0x3fff);
		constants112[209] = -(~0x1720 & 0x3f3d) & (~0x1000 & 0x3dff);
		constants112[210] = ~0x102b & 0x173f;
		constants112[211] = ~0x7810 & 0x7f3e;
		constants112[212] = -(~0x2d20 & 0x7d69) & (~0 & 0x57ef);
		constants112[213] = ~0x4024 & 0x47e7;
		constants112[214] = -(0xba ^ 0xb4);
		constants112[215] = ~0x44a0 & 0x4ce5;
		constants112[216] = -(~0x286b & 0x3cfb) & (~0x6310 & 0x7fff);
		constants112[217] = ~0x7681 & 0x7fa7;
		constants112[218] = -(~0xa82 & 0x3e93) & (~0x4000 & 0x7d55);
		constants112[219] = -(~0x4238 & 0x727d) & (~0x4020 & 0x79ff);
		constants112[220] = 0x1a ^ 0x7b;
		constants112[221] = 79 + 87 - 164 + 131;
		constants112[222] = ~0x202 & 0x373;
		constants112[223] = -(~0x45a8 & 0x7fad) & (~0 & 0x3b8f);
		constants112[224] = -(~0x506 & 0x550f) & (~0x2403 & 0x75df);
		constants112[225] = -(~0x84d & 0x7c4f) & (~0x808 & 0x7dff);
		constants112[226] = ~0x35e0 & 0x37fc;
		constants112[227] = -(0x47 ^ 0x16) & (~0x1884 & 0x1aff);
		constants112[228] = -(~0x13a8 & 0x5fad) & (~0x30c1 & 0x7fdf);
		constants112[229] = ~0x7408 & 0x77ce;
		constants112[230] = -(~0x4d00 & 0x7f8d) & (~0x4900 & 0x7fff);
		constants112[231] = -(~0x178 & 0x43f9) & (~0x2840 & 0x6fff);
		constants112[232] = ~0x6238 & 0x67ff;
		constants112[233] = -(~0x5880 & 0x7aa2) & (~0x5800 & 0x7fff);
		constants112[234] = ~0x182d & 0x1f3d;
		constants112[235] = ~0x60c4 & 0x67ee;
		constants112[236] = -(~0x684 & 0x5ecd) & (~0x2004 & 0x7fef);
		constants112[237] = ~0x4840 & 0x4fff;
		constants112[238] = ~0x5180 & 0x59d7;
		constants112[239] = ~0x741a & 0x7d3b;
		constants112[240] = -(~0x6b6 & 0x36f7) & (~0x4604 & 0x7f7f);
		constants112[241] = -(~0xfa0 & 0x3fe7) & (~0x400 & 0x3dde);
		constants112[242] = 11 + 42 - 37 + 131;
		constants112[243] = ~0x5800 & 0x59ab;
		constants112[244] = ~0x210 & 0x3be;
		constants112[245] = -(~0x1920 & 0x3f65) & (~0x80a & 0x2fff);
		constants112[246] = ~0x7201 & 0x73b5;
		constants112[247] = -(~0x5116 & 0x575f) & (~0x1800 & 0x1fff);
		constants112[248] = -(~0x2c0 & 0x3ec5) & (~0x4040 & 0x7dfe);
		constants112[249] = 48 + 72 - -5 + 23;
		constants112[250] = -(~0x158a & 0x17af) & (~0x1108 & 0x17ff);
		constants112[251] = ~0x2922 & 0x2df7;
		constants112[252] = ~0x6818 & 0x6cff;
		constants112[253] = -(~0x88 & 0x7b89) & (~0x10 & 0x7ff9);
		constants112[254] = -(~0x11c8 & 0x5bc9) & (~0x3042 & 0x7f5f);
		constants112[255] = ~0x5a40 & 0x5f5f;
		constants112[256] = ~0x7890 & 0x7db3;
		constants112[257] = -(~0x45e0 & 0x7fe7) & (~0x4008 & 0x7f2f);
		constants112[258] = ~0x6231 & 0x67b9;
		constants112[259] = -(~0x280 & 0x7ab6) & (~0x240 & 0x7fff);
		constants112[260] = ~0x4000 & 0x458e;
		constants112[261] = ~0x6829 & 0x6db9;
		constants112[262] = -(~0x6146 & 0x634f) & (~0x2002 & 0x27ab);
		constants112[263] = -(~0x421e & 0x621f) & (~0x4260 & 0x67ff);
		constants112[264] = ~0x6a08 & 0x6faf;
		constants112[265] = ~0x5012 & 0x55b7;
		constants112[266] = -(~0x4138 & 0x79ff) & (~0x100 & 0x3ff7);
		constants112[267] = -(~0x2604 & 0x7e8d) & (~0x2002 & 0x7ebf);
		constants112[268] = -(~0x4010 & 0x4959) & (~0x5080 & 0x5ffb);
		constants112[269] = ~0x840 & 0xe7b;
		constants112[270] = -(~0xa06 & 0x7a47) & (~0 & 0x767d);
		constants112[271] = -(~0x24c4 & 0x6ded) & (~0x3012 & 0x7f7e);
		constants112[272] = ~0x1805 & 0x1fbf;
		constants112[273] = ~0x5000 & 0x57d6;
		constants112[274] = -(~0x4042 & 0x60e7) & (~0x120a & 0x3aff);
		constants112[275] = ~0x2002 & 0x286e;
		constants112[276] = -(~0xa12 & 0x7e77) & (~0x208 & 0x7fff);
		constants112[277] = -(~0xde & 0x30ff) & (~0x208 & 0x3bff);
		constants112[278] = -(~0x1d9c & 0x7f9f) & (~0x420 & 0x6ffb);
		constants112[279] = ~0x5224 & 0x5bff;
		constants112[280] = ~0x7220 & 0x7bfd;
		constants112[281] = ~0x1421 & 0x1dff;
		constants112[282] = ~0xe12 & 0xfbb;
		constants112[283] = ~0x4120 & 0x47b7;
		constants112[284] = ~0x7121 & 0x77b9;
		constants112[285] = ~0x6842 & 0x6edb;
		constants112[286] = -(~0x2798 & 0x3ffe) & (~0x2000 & 0x3eff);
		constants112[287] = -(~0x4658 & 0x7f79) & (~0x4004 & 0x7fbf);
		constants112[288] = -(~0x5ea & 0x1ffb) & (~0x6001 & 0x7bbb);
		constants112[289] = -(~0x2c4 & 0x3bcd) & (~0x4060 & 0x7ffa);
		constants112[290] = ~0x3104 & 0x3797;
		constants112[291] = ~0x106a & 0x16fe;
		constants112[292] = -(~0xa0 & 0x21eb) & (~0x5020 & 0x77ff);
		constants112[293] = ~0x3861 & 0x3ef7;
		constants112[294] = -(~0xec8 & 0x7ffb) & (~0x840 & 0x7fff);
		constants112[295] = ~0x1050 & 0x16de;
		constants112[296] = -(~0x4c86 & 0x5df7) & (~0x6800 & 0x7fff);
		constants112[297] = ~0x386c & 0x3efc;
		constants112[298] = -(~0x10 & 0x5875) & (~0x2008 & 0x7efd);
		constants112[299] = 1 + 152 - 93 + 108 ^ 114 + 21 - 54 + 59;
		constants112[300] = 0x6e ^ 0x28 ^ (0x2e ^ 7);
		constants112[301] = 0x25 ^ 0x42 ^ (0xbc ^ 0xbb);
		constants112[302] = 150 + 125 - 220 + 112;
		constants112[303] = 84 + 94 - 135 + 123;
		constants112[304] = 56 + 176 - 90 + 60;
		constants112[305] = 0x1c ^ 0x4c;
		constants112[306] = 0xe6 ^ 0x8e;
		constants112[307] = -(~0x204a & 0x795e) & (~0x2a0 & 0x5fb3);
		constants112[308] = -(~0x50c & 0x150e) & (~0x18a & 0x138b);
		constants112[309] = 0x83 ^ 0xb6;
		constants112[310] = 0x84 ^ 0xb1 ^ (0x80 ^ 0xc6);
		constants112[311] = 0x74 ^ 0x47 ^ (0xc0 ^ 0xa6);
		constants112[312] = (0xb8 ^ 0x89) + (0x81 ^ 0x89) - (0x77 ^ 0x6a) + (0x40 ^ 0x2f);
		constants112[313] = 0x56 ^ 0xd;
		constants112[314] = (0xdd ^ 0xc0) + (0xd4 ^ 0xb4) - (0xee ^ 0xac) + (0xf7 ^ 0xa2);
		constants112[315] = 0x53 ^ 0x41 ^ (0x85 ^ 0xbc);
		constants112[316] = ~0x6016 & 0x6fb6;
		constants112[317] = ~0x7800 & 0x7ddc;
		constants112[318] = -(~0x7881 & 0x79a9) & (~0x7400 & 0x777f);
		constants112[319] = (0xe0 ^ 0xaa) + (51 + 63 - 5 + 42) - (48 + 170 - 200 + 176) + (30 + 73 - 102 + 168);
		constants112[320] = 0xaf ^ 0x81;
		constants112[321] = -(0xa ^ 0x4a ^ (0xcd ^ 0x80));
		constants112[322] = 0x9f ^ 0xb0;
		constants112[323] = 0x40 ^ 0x5b ^ (0xfd ^ 0xc4);
		constants112[324] = 74 + 9 - 64 + 123 ^ 1 + 133 - 22 + 33;
		constants112[325] = 75 + 92 - 82 + 99 ^ 36 + 106 - -22 + 0;
		constants112[326] = 71 + 35 - -140 + 4;
	}

	public static void clears() {
	}

	// Moves the entry in an inventory slot into an equipment slot; if that slot is taken, the counts are added together.
	public final void relocateSlot(Packet packet) {
		try {
			int slot1 = packet.input.readUnsignedByte();
			int slot2 = packet.input.readUnsignedByte();
			Message2 source;
			if (slot1 < inventory.length && slot2 < equipment.length && isNotNull97(source = inventory[slot1])) {
				if (isEqual(source.owner.category, constants112[8])) Session2.statusSixteenTotal += source.flags;
				if (isEqual(source.owner.category, constants112[36])) Session2.statusSeventeenTotal += source.flags;
				this.inventory[slot1] = null;
				if (isNull(this.equipment[slot2])) {
					source.kind = slot2;
					source.state = constants112[15];
					this.equipment[slot2] = source;
				} else {
					Message2 target = this.equipment[slot2];
					target.flags += source.flags;
				}
			}
			Session2.current().fire = Session2.current().softLeft = null;
			Session2.current().refresh();
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println(StringDecoder.decode(""));
		}
	}

    private static int absValue(int v) {
        return v < 0 ? -v : v;
    }

    private static int compareLong(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    private static boolean equal(int a, int b) {
        return a == b;
    }

    private static boolean greater(int a, int b) {
        return a > b;
    }

    private static boolean greaterOrEqual(int a, int b) {
        return a >= b;
    }

    private static boolean hasAllFlags(int value, int flags) {
        return (value & flags) == flags;
    }

    private static boolean isBelow(int a, int b) {
        return a < b;
    }

    private static boolean isFalse(int v) {
        return v == 0;
    }

    private static boolean isGreaterOrEqual(int a, int b) {
        return a >= b;
    }

    private static boolean isLessOrEqual(int a, int b) {
        return a <= b;
    }

    private static boolean isNonZero(int v) {
        return v != 0;
    }

    private static boolean isNotNegative(int v) {
        return v >= 0;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isNotPositive(int v) {
        return v <= 0;
    }

    private static boolean isSame(int a, int b) {
        return a == b;
    }

    private static boolean isTrue(int v) {
        return v != 0;
    }

    private static boolean isZero106(int v) {
        return v == 0;
    }

    private static boolean less(int a, int b) {
        return a < b;
    }

    private static boolean notEqual(int a, int b) {
        return a != b;
    }

    // Members written from their callers in this package.
    public int action;
    public int allyId;
    public int ammo;
    public static boolean autoMode;
    public int bonusX;
    public int borderWidth;
    public SyncVector questEntries = new SyncVector();
    public CharData cdata;
    public int duration;
    public int fire;
    public int heightOffset;
    public int hint;
    public int label;
    public int eventStage;
    public int limit;
    public Widget location;
    public boolean locked;
    public Player nearestEnemy;
    public static boolean optionD;
    public Page page;
    public int partnerId;
    public int pendingAction;
    public int priority;
    public int revision;
    public int sX;
    public int sY;
    public boolean selfBuffAllowed;
    public int softLeft;
    public int ticks;
    public UnitDef tile;
    public int timeLeft;
    public int timer;
    public int timestamp;
    public int viewport;

    public boolean canAttack(Player a0) {
        return isAttackable(a0);
    }

    public static boolean canEngage(Player a0) {
        return false;
    }

    public boolean canReach(Player a0) {
        return false;
    }

    public boolean canShowTrail() {
        return false;
    }

    public int computeNextState() {
        return exeFrameStateHandler();
    }

    public static int countEmptySlots() {
        return countEmptySprites();
    }

    /** How many of the item the player carries, its stacks together. */
    public static int countItems(int itemId) {
        Message2[] inventory = getInstance().inventory;
        int count = 0;
        for (int i = 0; i < inventory.length; i++) {
            if (inventory[i] != null && inventory[i].owner.typeId == itemId) {
                count += inventory[i].flags;
            }
        }
        return count;
    }

    public int[] createChargeOffsets() {
        return null;
    }

    public int[] createOffsets() {
        return null;
    }

    public static Player current() {
        return getInstance();
    }

    public void dispose() {
    }

    public void drawBody(ScaledGraphics a0, int a1, int a2) {
    }

    public void drawHealthBar(ScaledGraphics a0, int a1, int a2) {
        drawHpBar(a0, a1, a2);
    }

    public void drawIcon(ScaledGraphics a0, int a1, int a2) {
        drawStatusIcon(a0, a1, a2);
    }

    public void drawSprite(ScaledGraphics a0) {
        render2(a0);
    }

    public static Message2 findEntry2(int a0) {
        return findByType(a0);
    }

    public static Message2 findEntry2(short a0) {
        return findByType(a0);
    }

    /** The bag's item of that id and count (findItem's other name). */
    public static Message2 findItemAt(int a0, int a1) {
        return findItem(a0, a1);
    }

    public static Message2 findMessage(int a0) {
        return findByType(a0);
    }

    public void finishAction() {
    }

    public void finishTick() {
    }

    public int[] getDrawInfo() {
        return null;
    }

    public FrameData[] getFrames() {
        return currentFrames();
    }

    public int getHpBarColor() {
        return 0;
    }

    public static int getPartySize() {
        return Session2.members.size();
    }

    public int[] getStatusIconFrames() {
        return createFrameIndices();
    }

    /** The player's quest of the kind given (findEntry). */
    public static QuestEntry getTask(int a0) {
        return findEntry(a0);
    }

    public int getWalkSpeed() {
        return 0;
    }

    public static int indexOfEntry(int a0) {
        return indexOf(a0);
    }

    public static void initDefaults() {
    }

    public static boolean isCellVisible(int a0, int a1) {
        return false;
    }

    public boolean isInView() {
        return isOnScreen();
    }

    public static boolean isPeaceMode() {
        return false;
    }

    public void performAction() {
    }

    public static void refresh() {
    }

    public void refreshStage() {
    }

    public void reloadFrames() {
    }

    public static void resetFlags() {
        resetSelection();
    }

    public void resetTimers() {
    }

    public static void setPosition(int a0, int a1) {
        moveTo(a0, a1);
    }

    public void setState(int a0) {
    }

    public int setStatus(int a0, int a1) {
        return 0;
    }

    public void showEffect(int a0, int a1) {
    }

    public void spawn(int a0, int a1) {
    }

    public void stepMovement() {
    }

    public void updateAnimState() {
    }

    public void updateAnimation() {
    }

    public void updateLanding() {
    }
    // (end of members written from their callers)
}
