/*
 * An on-screen actor that chases a leader or target, plays an attack animation that fires one
 * spawn or emit per cycle, and walks back to a home point given by distance and targetY.
 * updateMovement is a two-state machine on moveState: the zero state chases and animates, and the
 * state equal to constants[0] returns home. attachAnimator resets moveState, offsetY, phase2 and
 * animIndex from the constants table. findByLayer is a static lookup over World.actors.
 */
package i;

public final class Actor extends GameObject {
    private byte dirIndex;
    public static ObjectList actorList;
    public int spawnX;
    public int facing = Actor.constants[0];
    private static int[] constants;
    public int delay;
    public boolean active;
    private Unit target;
    private Animator animator;
    public int barHeight;
    public int animIndex2;
    public int posY;
    private int animFrame;
    public boolean active2;
    public static Unit defaultRoom;
    private int frame;
    public int health;
    private static long lastUpdate;
    private static byte[][] tableC;
    private long stamp;
    private short sheetIndex;
    public int targetY;
    private int counter;
    public boolean hit;
    public Unit owner;
    public int phase2;
    public int hitCount;
    private byte phase;
    private int offsetY;
    public static Animation[] animations;
    public short health2;
    private Unit focus;
    private static byte[][] frameTable;
    private static byte[][] offsetTable;
    public int currentValue;
    public boolean grounded;
    private long lastTick;
    private int animStep;
    public int posX;
    private byte animSet;
    private Actor leader;
    private int animIndex;
    public short layer;
    public boolean visible;
    private int moveState;
    public short kind;
    public boolean blocked;
    public boolean dead;
    private ObjectList effects;
    private int lastIndex = Actor.constants[0];
    private boolean fixed;
    public boolean aggressive;
    public int distance;
    private static ResourceCache fontCache;
    public int attackRange;
    
    static {
        Static.regClass(10);
        cinitclone();
    }
    
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    
    // Searches the world's actors from the last one back for a non-aggressive actor on the given layer.
    public static Actor findByLayer(final int n) {
        // The scan runs from the last index down, so the highest-index match wins. Null entries
        // are skipped, and an empty list returns null.
        int n2 = World.actors.size() - Actor.constants[0];
        while (isNonNegative(n2)) {
            Actor actor;
            if (isNotNull((Object)(actor = (Actor) World.actors.elementAt(n2))) && isEqualTo(actor.layer, n) && isZero(actor.aggressive ? 1 : 0)) {
                return actor;
            }
            --n2;
        }
        return null;
    }
    
    public final void attachAnimator(final Animator animator) {
        this.animator = animator;
        // This writes the same values the end of an attack cycle writes, so a new animator starts
        // from the same state a finished cycle leaves.
        this.moveState = Actor.constants[1];
        this.offsetY = Actor.constants[1];
        this.phase2 = Actor.constants[12];
        this.animIndex = Actor.constants[0];
    }
    
    public final void setLeader(final Actor leader) {
        this.leader = leader;
    }
    
    private static boolean same(final Object o, final Object o2) {
        return o == o2;
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    private void updateMovement() {
        if (isZero(this.moveState)) {
            int targetX = Actor.constants[1];
            int targetYy = Actor.constants[1];
            // Target is read after leader, so when both are set the target's position wins. With
            // neither set, the chase point stays at constants[1] on both axes.
            if (isNotNull((Object)this.leader)) {
                targetX = this.leader.posX;
                targetYy = this.leader.posY;
            }
            if (isNotNull((Object)this.target)) {
                targetX = this.target.posX;
                targetYy = this.target.posY;
            }
            this.animIndex = this.animSet;
            // When posX equals the chase x, facing takes constants[1], the same as when the actor
            // is to the right of it.
            this.facing = (!isLess(this.posX, targetX) ? Actor.constants[1] : Actor.constants[0]);
            if (isNonZero(this.aggressive ? 1 : 0)) {
                this.animFrame += Actor.constants[0];
                // At the end of the frame list the counter wraps, leader and target are dropped,
                // and moveState, offsetY and phase2 are reset, ending the chase.
                if (isEqual(this.animFrame, Actor.animations[this.animIndex2].frames[this.animIndex].length)) {
                    this.animFrame = Actor.constants[1];
                    this.phase2 = Actor.constants[18];
                    this.leader = null;
                    this.target = null;
                    this.moveState = Actor.constants[1];
                    this.offsetY = Actor.constants[1];
                }
                // The effect fires once per cycle, constants[18] frames before the end, at the
                // chase point, with a direction taken from facing. A dirIndex of zero calls
                // Spawner.spawn and uses constants[143] in place of a sheetIndex equal to
                // constants[2]. A dirIndex equal to constants[0] calls Emitter.emit only for a
                // non-negative sheetIndex.
                if (isEqualTo(this.animFrame, Actor.animations[this.animIndex2].frames[this.animIndex].length - Actor.constants[18])) {
                    if (isZero(this.dirIndex)) {
                        Spawner.spawn(isEqualTo(this.sheetIndex, Actor.constants[2]) ? Actor.constants[143] : this.sheetIndex, targetX, targetYy, Actor.constants[0], (byte)(isZero(this.facing) ? Actor.constants[2] : Actor.constants[0]));
                    }
                    else if (isEqualTo(this.dirIndex, Actor.constants[0]) && isNonNegative(this.sheetIndex)) {
                        Emitter.emit((short)this.sheetIndex, targetX, targetYy, (byte)Actor.constants[0], (short)Actor.constants[2], isZero(this.facing) ? Actor.constants[2] : Actor.constants[0]);
                    }
                }
                this.frame = Actor.animations[this.animIndex2].frames[this.animSet][this.animFrame];
            }
            if (isNonZero(Actor.animations[this.animIndex2].moving) && isZero(this.hit ? 1 : 0) && isNonZero(this.grounded ? 1 : 0) && isNonZero(this.blocked ? 1 : 0)) {
                // Integer division moves posX by a fraction of the remaining gap. Steps shrink as
                // the gap closes and become zero once the gap is smaller than the divisor, so the
                // actor can stop short of the chase point.
                this.posX += (targetX - this.posX) / Actor.constants[12];
            }
            // The leash is measured from distance, not from the chase point. Leaving distance ±
            // range on either side switches to the return state.
            if (isGreater(this.posX, this.distance + Actor.animations[this.animIndex2].range)) {
                this.moveState = Actor.constants[0];
            }
            if (isLess(this.posX, this.distance - Actor.animations[this.animIndex2].range)) {
                this.moveState = Actor.constants[0];
            }
        }
        else if (isEqualTo(this.moveState, Actor.constants[0])) {
            // grounded and blocked are tested the opposite way from the chase branch.
            if (isNonZero(Actor.animations[this.animIndex2].moving) && isZero(this.hit ? 1 : 0) && isZero(this.grounded ? 1 : 0) && isZero(this.blocked ? 1 : 0)) {
                this.posX += (this.distance - this.posX) / Actor.constants[45];
                this.posY += (this.targetY - this.posY) / Actor.constants[45];
            }
            // Truncating steps can stall short of home, so this tolerance of constants[17] on both
            // axes is what ends the return and restores the chase state.
            if (isLess(MathUtil.abs(this.distance - this.posX), Actor.constants[17]) && isLess(MathUtil.abs(this.targetY - this.posY), Actor.constants[17])) {
                this.phase2 = Actor.constants[18];
                this.animFrame = Actor.constants[1];
                this.moveState = Actor.constants[1];
                this.offsetY = Actor.constants[1];
            }
        }
    }
}
