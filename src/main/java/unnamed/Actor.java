/*
 * Holds the state of one animated scene actor and drives its movement through updateMovement, a
 * two-phase state machine keyed on motionState. In the first phase, the actor tracks a target or
 * leader position and steps its animation frames from the shared animations table. Near the end of
 * each animation cycle, it spawns an effect or a projectile, and it switches phases when posX
 * leaves targetX plus or minus the animation's range. The second phase eases posX and posY toward
 * targetX and targetY and returns to the first phase once both are close. setRegion resets this
 * machine.
 */
package unnamed;

public final class Actor extends GameObject {
    private byte mode;
    public static SpriteSheet assets;
    public int currentHp;
    /**
     * Reads constants44 at construction, so it relies on the static initializer having already
     * filled the table; stepSize below has the same dependency.
     */
    public int blocked = Actor.constants44[0];
    private static int[] constants44;
    public int cooldown;
    public boolean active;
    private Combatant target;
    private Region boundsRegion;
    public int height;
    public int frame;
    public int posY;
    private int frameIndex;
    public boolean boss;
    public static Combatant focus;
    private int frameIndex2;
    public int lastStep;
    private static long lastTick;
    private static byte[][] codeTables;
    private long lastTime;
    private short soundId;
    public int targetY;
    private int counter;
    public boolean moving;
    public Combatant goal;
    public int action;
    public int anchorX;
    private byte subMode;
    private int accumulator;
    public static Animation[] animations;
    public short variant;
    private Combatant anchor;
    private static byte[][] frameTables;
    private static byte[][] hitTables;
    public int anchorY;
    public boolean airborne;
    private long spawnTime;
    private int speedX;
    public int posX;
    private byte animIndex;
    private Actor chaseTarget;
    private int animIndex2;
    public short typeId;
    public boolean dead;
    private int motionState;
    public short level;
    public boolean attacking;
    public boolean hidden;
    private SpriteSheet renderer;
    private int stepSize = Actor.constants44[0];
    private boolean frozen;
    public boolean alive;
    public int targetX;
    private static Cache cache;
    public int direction;

    static {
        Static.regClass(10);
        // Runs once at class load, before any instance field initializer reads constants44.
        initStatics();
    }

    private static boolean isLess(int index, int expected) {
        return index < expected;
    }

    // Searches the entity list from the end for an actor of the given type
    public static Actor isNonZero(int selected) {
        // The cast throws ClassCastException if the list holds a non-Actor, and the method returns
        // null when no entry passes all three checks.
        for (int index = Scene.entities.size() - constants44[0]; isNonNegative(index); --index) {
            Actor object = (Actor) Scene.entities.elementAt(index);
            if (isNotNull((Object) object) && isEqual17(object.typeId, selected) && isZero19(object.alive ? 1 : 0)) {
                return object;
            }
        }
        return null;
    }

    /**
     * Also resets the motion phase, accumulator, action and animIndex2, so the next updateMovement
     * call starts from the first phase.
     */
    public final void setRegion(final Region boundsRegion) {
        this.boundsRegion = boundsRegion;
        this.motionState = constants44[1];
        this.accumulator = constants44[1];
        this.action = constants44[12];
        this.animIndex2 = constants44[0];
    }

    public final void setLeader(final Actor chaseTarget) {
        this.chaseTarget = chaseTarget;
    }

    private static boolean isSameObject(final Object first, final Object second) {
        return first == second;
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    private void updateMovement() {
        if (isZero19(this.motionState)) {
            int boundsX1 = constants44[1];
            int boundsY1 = constants44[1];
            // Target is checked after the leader, so its position wins when both are set; with
            // neither, the coordinates stay at constants44[1].
            if (isNotNull((Object) this.chaseTarget)) {
                boundsX1 = this.chaseTarget.posX;
                boundsY1 = this.chaseTarget.posY;
            }
            if (isNotNull((Object) this.target)) {
                boundsX1 = this.target.posX;
                boundsY1 = this.target.posY;
            }
            this.animIndex2 = this.animIndex;
            int blocked;
            // The blocked flag is set only when posX exactly equals the chosen X. It later selects
            // the flag byte passed to the effect or projectile.
            if (isEqual(this.posX, boundsX1)) {
                blocked = constants44[1];
            }
            else {
                blocked = constants44[0];
            }
            this.blocked = blocked;
            if (isNonZero17(this.alive ? 1 : 0)) {
                this.frameIndex += constants44[0];
                // Rewinding frameIndex here, before the read at the end of this block, stops that
                // read from using an index equal to the frame array length. It also clears both
                // targets and the accumulator.
                if (isEqual(this.frameIndex, animations[this.frame].frames[this.animIndex2].length)) {
                    this.frameIndex = constants44[1];
                    this.action = constants44[18];
                    this.chaseTarget = null;
                    this.target = null;
                    this.motionState = constants44[1];
                    this.accumulator = constants44[1];
                }
                // This matches a single frame index per cycle, so one effect or projectile is
                // emitted per pass through the animation.
                if (isEqual17(this.frameIndex, animations[this.frame].frames[this.animIndex2].length - constants44[18])) {
                    if (isZero19(this.mode)) {
                        int soundId;
                        // A soundId equal to constants44[2] is replaced by constants44[143] before
                        // spawning.
                        if (isEqual17(this.soundId, constants44[2])) {
                            soundId = constants44[143];
                        }
                        else {
                            soundId = this.soundId;
                        }
                        int flag2;
                        if (isZero19(this.blocked)) {
                            flag2 = constants44[2];
                        }
                        else {
                            flag2 = constants44[0];
                        }
                        EffectSpawner.spawn(soundId, boundsX1, boundsY1, constants44[0], (byte) flag2);
                    }
                    else if (isEqual17(this.mode, constants44[0]) && isNonNegative(this.soundId)) {
                        final short m2 = this.soundId;
                        final int n2 = boundsX1;
                        final int n3 = boundsY1;
                        final int n4 = constants44[0];
                        final int n5 = constants44[2];
                        int flag3;
                        if (isZero19(this.blocked)) {
                            flag3 = constants44[2];
                        }
                        else {
                            flag3 = constants44[0];
                        }
                        Projectiles.create(m2, n2, n3, (byte) n4, (short) n5, flag3);
                    }
                }
                // animIndex2 was copied from animIndex above, so both indices address the same
                // frame array.
                this.frameIndex2 = animations[this.frame].frames[this.animIndex][this.frameIndex];
            }
            if (isNonZero17(animations[this.frame].tracking) && isZero19(this.moving ? 1 : 0) && isNonZero17(this.airborne ? 1 : 0) && isNonZero17(this.attacking ? 1 : 0)) {
                // Integer division truncates, so a gap smaller in magnitude than the divisor gives
                // a step of zero.
                this.posX += (boundsX1 - this.posX) / constants44[12];
            }
            // Drifting past either edge of targetX plus or minus range moves the machine into the
            // easing phase.
            if (greaterThan(this.posX, this.targetX + animations[this.frame].range)) {
                this.motionState = constants44[0];
            }
            if (isLess(this.posX, this.targetX - animations[this.frame].range)) {
                this.motionState = constants44[0];
            }
        }
        else if (isEqual17(this.motionState, constants44[0])) {
            // Unlike the first phase, easing requires moving, airborne and attacking all to be
            // clear.
            if (isNonZero17(animations[this.frame].tracking) && isZero19(this.moving ? 1 : 0) && isZero19(this.airborne ? 1 : 0) && isZero19(this.attacking ? 1 : 0)) {
                this.posX += (this.targetX - this.posX) / constants44[45];
                this.posY += (this.targetY - this.posY) / constants44[45];
            }
            // Both axes must be within constants44[17] before the action, frame and phase reset to
            // the first phase.
            if (isLess(MathUtil.abs(this.targetX - this.posX), constants44[17]) && isLess(MathUtil.abs(this.targetY - this.posY), constants44[17])) {
                this.action = constants44[18];
                this.frameIndex = constants44[1];
                this.motionState = constants44[1];
                this.accumulator = constants44[1];
            }
        }
    }

}
