/*
 * Actors that animate, chase a followed actor or attacked character, and walk back home. Each
 * actor keeps a home point and a current position, and animState picks between two movement modes.
 * setAnimation or setParent prime an actor, and updateMovement then advances one step of chasing
 * or returning. The constants pool is filled in the static block, before any instance field
 * initializer reads it.
 */
package game;

public final class Actor extends Entity {
    private static int[] constants;
    public int posX;
    public int posY;
    public int homeX;
    public int homeY;
    /**
     * Starts as constants[0], which is 1.
     */
    public int direction2 = Actor.constants[0];
    public int animIndex2;
    public int frameCount;
    public int barWidth;
    public int delay;
    public int frameCounter;
    public int state;
    public int delayTicks;
    public int timer;
    public int counter;
    public boolean aggressive;
    public short range;
    public short cycleLength;
    public short frameHold;
    private int animIndex;
    private int animRow;
    private int currentFrame;
    private short baseAngle;
    private int animState;
    private int offsetAmount;
    private int pauseTimer;
    private byte direction;
    private byte facing;
    private byte animSet;
    private int animDelay;
    /**
     * Starts as constants[0], which is 1.
     */
    private int stepSize = Actor.constants[0];
    public boolean active;
    public boolean active2;
    public boolean active3;
    public boolean dead2;
    private PathNode pathNode;
    private Actor followTarget;
    private Character attackTarget;
    private Character anchorActor;
    public Character target;
    private boolean invulnerable;
    public boolean dead;
    public boolean flippable;
    public boolean boosted;
    public static ActorGroup actors;
    public static Character activeOwner;
    public static Animation[] animations;
    private static Config config;
    private static byte[][] frameTables;
    private static byte[][] altTables;
    private static byte[][] hitData;
    private static long lastSpawnTime;
    private long lastHitTime;
    private long lastHitTime2;
    private ActorGroup eventQueue;
    
    static {
        Static.regClass(10);
        // Must run here, because the instance initializers for direction2 and stepSize index
        // constants.
        initStatics();
    }

    // Fills constants, the pool of numbers every method and instance initializer reads.
    public static void initStatics() {
        constants = new int[] {
            1, 0, -1, 168, 179, 175, 177, 202, 8, 100, 2000, 3500, 3, 98, 99, 72, 9, 5, 2, 209,
            210, 176, 180, 191, 178, 181, 183, 185, 188, 192, 194, 173, 184, 170, 195, 196, 197,
            186, 189, 190, 187, 193, 174, 10, 6, 4, 7, 24, -4, 16, 101, 48, 20, 15, 12, 166, 167,
            142, 108, 114, 79, 115, 81, 40, 116, 86, 88, 87, 138, 89, 90, 139, 91, 140, 161, 141,
            162, 144, 163, 160, 123, 164, 165, 125, 198, 143, 199, 200, 201, 203, 159, 156, 204,
            112, 109, 122, 84, 83, 30, 124, 92, 149, 153, 126, 121, 110, 104, 169, 171, 172, 182,
            13, -5, 205, 206, 207, 208, 219, 457, 458, 459, 16777215, 988, 33, 26, 494, 28, 22,
            1082, 1084, 290, 1000, 999, 998, 1013, 1014, 1015, 1016, 11, 14, 33023, 7443811,
            16711680, 59, 103, 105, 128, 17, 18, 19, 21, 23, 25, 27, 29, 31, 32, 34, 35, 36, 37,
            38, 39, 41, 42, 43, 44, 45, 46, 47, 49, 50, 51, 52, 53, 54, 55, 56, 57, 58, 60, 61, 62,
            63, 64, 65, 66, 67, 68, 69, 70, 71, 73, 74, 75, 76, 77, 78, 80, 82, 85, 93, 94, 95, 96,
            97, 102, 106, 107, 111, 113, 117, 118, 119, 120, 127
        };
    }

    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    
    // Searches the world's actors from the last one backwards for a non-aggressive actor with the given range.
    public static Actor findByRange(final int n) {
        // Walks down from size() - 1, so when several actors match, the one with the highest index
        // wins. Null entries are skipped, and null comes back if nothing matches.
        for (int i = GameWorld.actors.size() - Actor.constants[0]; isNonNegative(i); --i) {
            final Actor actor;
            if (isNotNull((Object)(actor = (Actor)GameWorld.actors.elementAt(i))) && isEqual4(actor.range, n) && isZero5(actor.aggressive ? 1 : 0)) {
                return actor;
            }
        }
        return null;
    }
    
    public final void setAnimation(final PathNode pathNode) {
        this.pathNode = pathNode;
        // animState and offsetAmount become 0, state becomes 3, and animRow becomes 1.
        this.animState = Actor.constants[1];
        this.offsetAmount = Actor.constants[1];
        this.state = Actor.constants[12];
        this.animRow = Actor.constants[0];
    }
    
    /**
     * Nothing in this class sets attackTarget, so this actor becomes the chase target for
     * updateMovement.
     */
    public final void setParent(final Actor followTarget) {
        this.followTarget = followTarget;
    }
    
    private static boolean isSame(final Object o, final Object o2) {
        return o == o2;
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    // Chases the followed or attacked target while animating, then walks back to the home position.
    private void updateMovement() {
        // This branch chases. The else branch returns the actor to its home point.
        if (isZero5(this.animState)) {
            // With no targets, the aim point stays at (0, 0).
            int n = Actor.constants[1];
            int n2 = Actor.constants[1];
            if (isNotNull((Object)this.followTarget)) {
                n = this.followTarget.posX;
                n2 = this.followTarget.posY;
            }
            // Checked after followTarget, so an attack target overrides a followed actor. It
            // supplies its centerX and x fields as the aim point.
            if (isNotNull((Object)this.attackTarget)) {
                n = this.attackTarget.centerX;
                n2 = this.attackTarget.x;
            }
            this.animRow = this.animSet;
            // Becomes 0 when posX is at or right of the aim, and 1 when the aim lies further
            // right.
            this.direction2 = (!isLess(this.posX, n) ? Actor.constants[1] : Actor.constants[0]);
            if (isNonZero5(this.aggressive ? 1 : 0)) {
                this.animIndex += Actor.constants[0];
                // Wrapping past the last frame ends the chase. animIndex becomes 0, state becomes
                // 2, both targets are cleared, and animState returns to 0.
                if (isEqual(this.animIndex, Actor.animations[this.animIndex2].frames[this.animRow].length)) {
                    this.animIndex = Actor.constants[1];
                    this.state = Actor.constants[18];
                    this.followTarget = null;
                    this.attackTarget = null;
                    this.animState = Actor.constants[1];
                    this.offsetAmount = Actor.constants[1];
                }
                // Fires on the second-to-last frame. For a 6-frame row, that is animIndex 4.
                if (isEqual4(this.animIndex, Actor.animations[this.animIndex2].frames[this.animRow].length - Actor.constants[18])) {
                    if (isZero5(this.facing)) {
                        // The projectile path falls back to 59 when baseAngle is -1. The byte
                        // argument is -1 when direction2 is 0 and 1 otherwise.
                        Projectile.spawn(isEqual4(this.baseAngle, Actor.constants[2]) ? Actor.constants[143] : this.baseAngle, n, n2, Actor.constants[0], (byte)(isZero5(this.direction2) ? Actor.constants[2] : Actor.constants[0]));
                    }
                    else if (isEqual4(this.facing, Actor.constants[0]) && isNonNegative(this.baseAngle)) {
                        Effect.spawn(this.baseAngle, n, n2, (byte)Actor.constants[0], (short)Actor.constants[2], isZero5(this.direction2) ? Actor.constants[2] : Actor.constants[0]);
                    }
                }
                // animRow was set to animSet above, so this reads the same row that the length
                // checks used.
                this.currentFrame = Actor.animations[this.animIndex2].frames[this.animSet][this.animIndex];
            }
            if (isNonZero5(Actor.animations[this.animIndex2].moveFlag) && isZero5(this.flippable ? 1 : 0) && isNonZero5(this.boosted ? 1 : 0) && isNonZero5(this.dead ? 1 : 0)) {
                // Closes a third of the gap on each call, with integer division. For example, posX
                // 10 aiming at 40 moves to 20. Gaps smaller than 3 produce no movement.
                this.posX += (n - this.posX) / Actor.constants[12];
            }
            // Leaving the band of homeX ± roamRange switches the actor to the return branch.
            if (isGreaterThan(this.posX, this.homeX + Actor.animations[this.animIndex2].roamRange)) {
                this.animState = Actor.constants[0];
            }
            if (isLess(this.posX, this.homeX - Actor.animations[this.animIndex2].roamRange)) {
                this.animState = Actor.constants[0];
            }
        }
        else if (isEqual4(this.animState, Actor.constants[0])) {
            if (isNonZero5(Actor.animations[this.animIndex2].moveFlag) && isZero5(this.flippable ? 1 : 0) && isZero5(this.boosted ? 1 : 0) && isZero5(this.dead ? 1 : 0)) {
                // Closes a quarter of each gap per call. For example, posX 0 with homeX 20 moves
                // to 5.
                this.posX += (this.homeX - this.posX) / Actor.constants[45];
                this.posY += (this.homeY - this.posY) / Actor.constants[45];
            }
            // The snap threshold of 5 sits above the point where the quarter step truncates to 0,
            // which is a gap under 4. A gap of 4 steps to 3 and then passes this check, so the
            // return always finishes instead of stalling.
            if (isLess(MathUtil.abs(this.homeX - this.posX), Actor.constants[17]) && isLess(MathUtil.abs(this.homeY - this.posY), Actor.constants[17])) {
                this.state = Actor.constants[18];
                this.animIndex = Actor.constants[1];
                this.animState = Actor.constants[1];
                this.offsetAmount = Actor.constants[1];
            }
        }
    }
}
