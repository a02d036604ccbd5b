/*
 * Models one game unit: its position, combat fields and a two-phase update that moves it toward a
 * carrier or anchor point, plays an attack sequence that spawns an effect or projectile on one
 * frame, then steers it back to its target position. The phase is held in animTimer; setLayer
 * resets it to the approach phase, and updateMovement switches it when the unit leaves its kind's
 * range or reaches the target. Animation data comes from the shared animations table indexed by
 * kind, and numeric settings from the static constants array. A static search finds non-friendly
 * units in the world entity list.
 */
package game;

public final class Class_Unit extends Class_Base {
    private byte frameMode;
    public static Class_Asset sharedAsset;
    public int hitPoints;
    /**
     * Holds the facing chosen in updateMovement; like level, its initializer reads constants, so
     * the array must be filled during class initialization before any unit is built.
     */
    public int atEdge = Class_Unit.constants[0];
    private static int[] constants;
    public int maxHitPoints;
    public boolean active;
    /**
     * Destination that takes precedence over carrier when both are set; cleared when the attack
     * sequence ends.
     */
    private Class_Actor anchor;
    private Class_Layer hitArea;
    public int speed;
    public int kind;
    public int posY;
    /**
     * Index into the current animation sequence, kept below the sequence length so the frame
     * lookup stays in bounds.
     */
    private int frameCounter;
    public boolean visible;
    public static Class_Actor owner;
    private int frameValue;
    public int delay;
    private static long lastUpdateTime;
    private static byte[][] frameBytes;
    private long startTime;
    private short damage;
    public int targetY;
    private int idleTicks;
    public boolean flipped;
    public Class_Actor target;
    public int state;
    public int cooldown;
    private byte direction;
    private int phaseCounter;
    public static Class_Animation[] animations;
    public short power;
    private Class_Actor parent;
    private static byte[][] hitBytes;
    private static byte[][] extraBytes;
    public int offsetX;
    public boolean blocked;
    private long endTime;
    private int actionTimer;
    public int posX;
    private byte animRow;
    private Class_Unit carrier;
    private int attackMode;
    public short typeId;
    public boolean dead;
    /**
     * Phase selector: zero means approach and attack, a value equal to constants[0] means return
     * to the target position.
     */
    private int animTimer;
    public short defense;
    public boolean locked;
    public boolean selected;
    private Class_Asset asset;
    private int level = Class_Unit.constants[0];
    private boolean initialized;
    public boolean friendly;
    public int targetX;
    private static Class_Registry registry;
    public int layer;

    static {
        // Both calls run during class initialization, before any instance field initializer that
        // reads constants.
        Static.regClass(10);
        initStatics();
    }

    private static boolean lessThan(int a, int b) {
        return a < b;
    }

    // Searches the entity list from the end for a non-friendly unit of the given type.
    public static Class_Unit findByType(int type) {
        // Walks indices downward to zero, so the match returned is the one nearest the end of the
        // list; null when nothing matches.
        int index = Class_World.entities.size() - constants[0];
        while (isNonNegative(index)) {
            Class_Unit entry;
            if (isSet(entry = (Class_Unit) Class_World.entities.elementAt(index))) {
                // Friendly units are skipped even when their type id matches.
                if (isEqual(entry.typeId, type) && isZero(entry.friendly ? 1 : 0)) {
                    return entry;
                }
            }
            index--;
            "".length();
            if (" ".length() >= "  ".length()) {
                return null;
            }
        }
        return null;
    }

    public final void setLayer(Class_Layer layer) {
        this.hitArea = layer;
        this.animTimer = constants[1];
        this.phaseCounter = constants[1];
        // Puts the unit back in the approach phase with fresh counters, so the next updateMovement
        // starts from animTimer zero.
        this.state = constants[12];
        this.attackMode = constants[0];
    }

    public final void setLeader(Class_Unit leader) {
        // The leader becomes the carrier whose position updateMovement uses as destination unless
        // an anchor is set.
        this.carrier = leader;
    }

    private static boolean isSame(Object a, Object b) {
        return a == b;
    }

    private static boolean isPositive(int a) {
        return a > 0;
    }

    // Moves towards the carrier or anchor while advancing the attack animation, then returns to the target position.
    private void updateMovement() {
        if (isZero(this.animTimer)) {
            int destX = constants[1];
            int destY = constants[1];
            // Anchor is checked second, so it overrides the carrier; with neither set, both
            // destination axes stay at constants[1].
            if (isSet(this.carrier)) {
                destX = this.carrier.posX;
                destY = this.carrier.posY;
            }
            if (isSet(this.anchor)) {
                destX = this.anchor.posX;
                destY = this.anchor.posY;
            }
            this.attackMode = this.animRow;
            int facing;
            // Units at or right of the destination get constants[1] as facing, units to its left
            // constants[0].
            if (isAtLeast(this.posX, destX)) {
                facing = constants[1];
                "".length();
                if (" ".length() > (0x9e ^ 0x9a)) {
                    return;
                }
            } else {
                facing = constants[0];
            }
            this.atEdge = facing;
            if (isNonZero(this.friendly ? 1 : 0)) {
                this.frameCounter += constants[0];
                if (isAtLeast(this.frameCounter, animations[this.kind].sequences[this.attackMode].length)) {
                    // The counter wraps before the spawn check and the frame lookup, keeping the
                    // index below the length; wrapping also ends the attack by setting state and
                    // dropping both destinations.
                    this.frameCounter = constants[1];
                    this.state = constants[18];
                    this.carrier = null;
                    this.anchor = null;
                    this.animTimer = constants[1];
                    this.phaseCounter = constants[1];
                }
                // Spawning fires on one fixed frame, constants[18] before the end of the sequence,
                // so it happens once per pass.
                if (isEqual(this.frameCounter, animations[this.kind].sequences[this.attackMode].length - constants[18])) {
                    if (isZero(this.frameMode)) {
                        int effectId;
                        // A damage equal to constants[2] picks effect id constants[143]; any other
                        // damage is used as the id itself.
                        if (isEqual(this.damage, constants[2])) {
                            effectId = constants[143];
                            "".length();
                            if ((0x7c ^ 0x79) <= 0) {
                                return;
                            }
                        } else {
                            effectId = this.damage;
                        }
                        int spawnFlag;
                        if (isZero(this.atEdge)) {
                            spawnFlag = constants[2];
                            "".length();
                            if ((27 + 132 - 21 + 30 ^ 19 + 128 - 123 + 148) <= "  ".length()) {
                                return;
                            }
                        } else {
                            spawnFlag = constants[0];
                        }
                        Class_Effect.spawn(effectId, destX, destY, constants[0], (byte) spawnFlag);
                        "".length();
                        if ((0x71 ^ 0x75) < (0x81 ^ 0x85)) {
                            return;
                        }
                    } else if (isEqual(this.frameMode, constants[0]) && isNonNegative(this.damage)) {
                        int spawnFlag;
                        if (isZero(this.atEdge)) {
                            spawnFlag = constants[2];
                            "".length();
                            if (-" ".length() < -" ".length()) {
                                return;
                            }
                        } else {
                            spawnFlag = constants[0];
                        }
                        Class_Projectile.spawn(this.damage, destX, destY, (byte) constants[0], (short) constants[2], spawnFlag);
                    }
                }
                // attackMode was just copied from animRow, so this reads the same sequence whose
                // length was checked above.
                this.frameValue = animations[this.kind].sequences[this.animRow][this.frameCounter];
            }
            if (isNonZero(animations[this.kind].moveMode) && isZero(this.flipped ? 1 : 0) && isNonZero(this.blocked ? 1 : 0) && isNonZero(this.locked ? 1 : 0)) {
                // Closes a fraction of the horizontal gap per call; integer division truncates
                // toward zero, so with a divisor of 4 a gap of 10 moves 2 and a gap under 4 moves
                // nothing.
                this.posX = this.posX + (destX - this.posX) / constants[12];
            }

            // Leaving the band of range around targetX on either side switches to the return
            // phase.
            if (isGreater(this.posX, this.targetX + animations[this.kind].range)) {
                this.animTimer = constants[0];
            }
            if (lessThan(this.posX, this.targetX - animations[this.kind].range)) {
                this.animTimer = constants[0];
            }
        } else if (isEqual(this.animTimer, constants[0])) {
            // Unlike the approach step, this requires the unit to be neither blocked nor locked,
            // and moves on both axes by a 1/constants[45] share of the gap.
            if (isNonZero(animations[this.kind].moveMode) && isZero(this.flipped ? 1 : 0) && isZero(this.blocked ? 1 : 0) && isZero(this.locked ? 1 : 0)) {
                this.posX = this.posX + (this.targetX - this.posX) / constants[45];
                this.posY = this.posY + (this.targetY - this.posY) / constants[45];
            }

            // Arrival needs both axes within constants[17]; the unit then goes back to the
            // approach phase with counters reset.
            if (lessThan(Class_Math.abs(this.targetX - this.posX), constants[17]) && lessThan(Class_Math.abs(this.targetY - this.posY), constants[17])) {
                this.state = constants[18];
                this.frameCounter = constants[1];
                this.animTimer = constants[1];
                this.phaseCounter = constants[1];
            }
        }
    }

}
