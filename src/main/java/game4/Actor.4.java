package game4;

/**
 * The motion of an actor is bounded to baseX plus or minus the count of its entry in animations,
 * selected by animIndex. Every threshold and frame number comes from constants102, so both tables
 * must be loaded before any instance is built or updated.
 */
public final class Actor extends EventDispatcher {
    private static int[] constants102;

    public int phase;
    private int delay;

    public int animIndex;
    private static byte[][] codeTables;
    private int phase2;
    public int frameCounter;
    public int posX;
    private SyncVector anchor;

    private int lastState;
    public boolean visible;
    private long lastUpdateMillis;

    public short code;

    public int baseX;
    public boolean enabled;
    private boolean active3;
    public int state;
    private short damage;
    /**
     * This initializer reads constants102, so building an Actor before the table is filled throws
     * NullPointerException.
     */
    public int facing = Actor.constants102[0];

    private byte layer;
    private byte mode;

    public boolean active2;
    private Actor2 destination;
    public int posY;
    public int targetY;
    public short kindCode;

    private int frameIndex;
    public boolean alive;
    public static SpriteData2[] animations;

    private int frameOffset;
    private int moveTimer;

    private Actor leader;

    private int cooldown;
    public boolean blocked;
    public Actor2 pendingTarget;

    public boolean airborne;

    public static Actor findByCode(final int targetCode) {
        // Walks Board.actors from the top down to index 0, so when several actors share a code the
        // one with the highest index is returned. Returns null when none match.
        for (int index = Board.actors.size() - Actor.constants102[0]; isNonNegative(index); --index) {
            final Actor actor;
            if (!(!isNotNull86((Object)(actor = (Actor)Board.actors.elementAt(index)))) && isEqual(actor.code, targetCode)) {
                return actor;
            }
        }
        return null;
    }

    private int tableEntry(final int value) {
        // The column is taken before the exclusion test below, so every animIndex that reaches
        // here needs a non-empty row at animIndex minus constants102[3], whether or not it is
        // excluded. An empty row throws ArithmeticException, and a negative value gives a negative
        // column.
        final int column = value % Actor.codeTables[this.animIndex - Actor.constants102[3]].length;
        // These animIndex values bypass the table and yield constants102[1].
        if (isNotEqual(this.animIndex, Actor.constants102[85]) && isNotEqual(this.animIndex, Actor.constants102[87]) && isNotEqual(this.animIndex, Actor.constants102[88]) && isNotEqual(this.animIndex, Actor.constants102[89]) && isNotEqual(this.animIndex, Actor.constants102[90]) && isNotEqual(this.animIndex, Actor.constants102[93])) {
            return Actor.codeTables[this.animIndex - Actor.constants102[3]][column];
        }
        return Actor.constants102[1];
    }

    private static boolean isNonZero89(int value) {
        return value != 0;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static int compareLong(long left, long right) {
        return left < right ? -1 : left == right ? 0 : 1;
    }

    private void updateTarget() {
        // The whole update, including the delay countdown, is frozen while ActionQueue.muted is
        // set.
        if (isZero92(ActionQueue.muted ? 1 : 0)) {
            final int frame;
            if (isNonZero89(this.active2 ? 1 : 0)) {
                if (isEqual(this.getKind().offset, Actor.constants102[93])) {
                    frame = Actor.constants102[17];
                }
                else if (isEqual(this.getKind().offset, Actor.constants102[90])) {
                    frame = Actor.constants102[17];
                }
                else if (isEqual(this.getKind().offset, Actor.constants102[72])) {
                    frame = Actor.constants102[46];
                }
                else if (isEqual(this.getKind().offset, Actor.constants102[80])) {
                    frame = Actor.constants102[55];
                }
                else {
                    frame = Actor.constants102[44];
                }
            }
            else {
                frame = Actor.constants102[19];
            }
            this.frameIndex = frame;
            // This chain overrides the frame picked above for the kinds it lists. Any other kind
            // keeps the earlier frame.
            if (!isNotEqual(this.getKind().offset, Actor.constants102[20]) || !isNotEqual(this.getKind().offset, Actor.constants102[21])) {
                this.frameIndex = Actor.constants102[13];
            }
            else if (isEqual(this.getKind().offset, Actor.constants102[76])) {
                this.frameIndex = Actor.constants102[112];
            }
            else if (isNotEqual(this.getKind().offset, Actor.constants102[108]) && isNotEqual(this.getKind().offset, Actor.constants102[34]) && isNotEqual(this.getKind().offset, Actor.constants102[109]) && isNotEqual(this.getKind().offset, Actor.constants102[110]) && isNotEqual(this.getKind().offset, Actor.constants102[111])) {
                if (isNotEqual(this.getKind().offset, Actor.constants102[3]) && isNotEqual(this.getKind().offset, Actor.constants102[22]) && isNotEqual(this.getKind().offset, Actor.constants102[6]) && isNotEqual(this.getKind().offset, Actor.constants102[4]) && isNotEqual(this.getKind().offset, Actor.constants102[23])) {
                    if (isNotEqual(this.getKind().offset, Actor.constants102[32]) && isNotEqual(this.getKind().offset, Actor.constants102[33])) {
                        if (isNotEqual(this.getKind().offset, Actor.constants102[26]) && isNotEqual(this.getKind().offset, Actor.constants102[25]) && isNotEqual(this.getKind().offset, Actor.constants102[28]) && isNotEqual(this.getKind().offset, Actor.constants102[7])) {
                            if (isEqual(this.getKind().offset, Actor.constants102[43])) {
                                this.frameIndex = Actor.constants102[44];
                            }
                            else if (isEqual(this.getKind().offset, Actor.constants102[27])) {
                                this.frameIndex = Actor.constants102[18];
                            }
                            else if (isEqual(this.getKind().offset, Actor.constants102[5])) {
                                this.frameIndex = Actor.constants102[8];
                            }
                        }
                        else {
                            this.frameIndex = Actor.constants102[46];
                        }
                    }
                    else {
                        this.frameIndex = Actor.constants102[45];
                    }
                }
                else {
                    this.frameIndex = Actor.constants102[47];
                }
            }
            else {
                this.frameIndex = Actor.constants102[13];
            }
            this.delay -= Actor.constants102[0];
            if (isPositive(this.delay)) {
                // Knock-back while the delay runs, kept inside the actor's range around baseX
                if (isNonZero89(Actor.animations[this.animIndex].kind)) {
                    // pendingTarget must be set while the delay runs for an actor whose animation
                    // kind is nonzero, because its direction is read unchecked.
                    final int step = -this.pendingTarget.direction << Actor.constants102[0];
                    // The bounds are strict, so the push stops once posX leaves the open range,
                    // but the last step can still carry it past the edge.
                    if (isGreater(this.posX, this.baseX - Actor.animations[this.animIndex].count) && isLess(this.posX, this.baseX + Actor.animations[this.animIndex].count)) {
                        this.posX -= step;
                    }
                }
            }
            else {
                // This branch reads pendingTarget.direction without a check, so pendingTarget must
                // still be set when the branch is entered because phase is zero.
                if ((isNotNull86(this.pendingTarget) && !isZero92(this.airborne ? 1 : 0)) || !isNonZero89(this.phase)) {
                    this.state = Actor.constants102[0];
                    this.moveTimer = this.pendingTarget.direction << Actor.constants102[13];
                    this.cooldown = Actor.constants102[113];
                    this.phase2 = Actor.constants102[1];
                }
                else {
                    this.state = Actor.constants102[18];
                    if (isNotNull86(this.pendingTarget)) {
                        this.facing = -this.pendingTarget.direction;
                        // An actor that is close enough horizontally to pendingTarget switches to
                        // the constants102[19] state instead.
                        if (isLess(Trig.absValue(this.posX - this.pendingTarget.posX), Actor.constants102[48])) {
                            this.state = Actor.constants102[19];
                        }
                    }
                    final int reset = Actor.constants102[1];
                    this.phase2 = reset;
                    this.moveTimer = reset;
                    this.cooldown = reset;
                    this.delay = Actor.constants102[1];
                }
                // Cleared in both branches so that a hit is consumed once, when the delay runs
                // out.
                this.pendingTarget = null;
            }
        }
    }

    private static boolean isZero92(int value) {
        return value == 0;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    /**
     * These values are read by updatePosition: layer selects the grid row, and mode and damage
     * decide which effect spawns.
     */
    public final void setParams(final short damage, final byte layer, final byte mode) {
        this.damage = damage;
        this.layer = layer;
        this.mode = mode;
    }

    public final void setLeader(final Actor leader) {
        this.leader = leader;
    }

    // True only while the actor lies inside the view and has a frame to show
    public final boolean isBlocked() {
        if (isLess(this.posX, Board.viewX)) {
            return Actor.constants102[1] != 0;
        }
        if (isGreater(this.posX, Board.viewX + Board.viewWidth)) {
            return Actor.constants102[1] != 0;
        }
        if (isLess(this.posY, Board.viewY)) {
            return Actor.constants102[1] != 0;
        }
        // The bottom edge allows an extra constants102[99] below the view. The other three edges
        // have no margin.
        if (isGreater(this.posY, Board.viewY + Board.viewHeight + Actor.constants102[99])) {
            return Actor.constants102[1] != 0;
        }
        // Must come before the image lookups below, which dereference this entry.
        if (isNull((Object)Actor.animations[this.animIndex])) {
            return Actor.constants102[1] != 0;
        }
        // With active2 set the frame comes from the grid in updatePosition, so the image bounds
        // checks are skipped.
        if (isZero92(this.active2 ? 1 : 0)) {
            // frameIndex is range-checked before indexing images, so an out-of-range frame hides
            // the actor instead of throwing.
            if (isAtLeast(this.frameIndex, Actor.animations[this.animIndex].images.length)) {
                return Actor.constants102[1] != 0;
            }
            if (isNull((Object)Actor.animations[this.animIndex].images[this.frameIndex])) {
                return Actor.constants102[1] != 0;
            }
            if (isNotEqual(this.animIndex, Actor.constants102[4]) && isNotEqual(this.animIndex, Actor.constants102[5]) && isNotEqual(this.animIndex, Actor.constants102[7])) {
                if (isEqual(this.animIndex, Actor.constants102[22]) && (!isNotEqual(this.frameIndex, Actor.constants102[0]) || isZero92(this.frameIndex))) {
                    return Actor.constants102[1] != 0;
                }
            }
            else if (isEqual(this.state, Actor.constants102[8])) {
                return Actor.constants102[1] != 0;
            }
        }
        if (isNonZero89(this.state)) {
            return Actor.constants102[0] != 0;
        }
        return Actor.constants102[1] != 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    public static Actor findByKindCode(final int targetKind) {
        // Same downward scan as findByCode, but an actor with active2 set is never returned.
        for (int index = Board.actors.size() - Actor.constants102[0]; isNonNegative(index); --index) {
            final Actor actor;
            if (!(!isNotNull86((Object)(actor = (Actor)Board.actors.elementAt(index)))) && isEqual(actor.kindCode, targetKind) && isZero92(actor.active2 ? 1 : 0)) {
                return actor;
            }
        }
        return null;
    }

    private static boolean isLess(int left, int right) {
        return left < right;
    }

    private int lookupFrame(final int value) {
        // A negative value yields a negative slot, which matches no case and falls through to the
        // default return.
        final int slot = value % Actor.constants102[18];
        if (isEqual(this.animIndex, Actor.constants102[25])) {
            // This index and the one for constants102[43] share slots 0 to 3. Here slot 4 is not
            // listed and falls through to the default.
            switch (slot) {
                case 0: {
                    return Actor.constants102[18];
                }
                case 1: {
                    return Actor.constants102[45];
                }
                case 2: {
                    return Actor.constants102[47];
                }
                case 3: {
                    return Actor.constants102[8];
                }
            }
        }
        else if (isEqual(this.animIndex, Actor.constants102[3])) {
            switch (slot) {
                case 0: {
                    return Actor.constants102[0];
                }
                case 1: {
                    return Actor.constants102[19];
                }
                case 2: {
                    return Actor.constants102[13];
                }
                case 3: {
                    return Actor.constants102[46];
                }
                case 4: {
                    return Actor.constants102[18];
                }
            }
        }
        else if (isEqual(this.animIndex, Actor.constants102[4])) {
            switch (slot) {
                case 0: {
                    return Actor.constants102[1];
                }
                case 1: {
                    return Actor.constants102[19];
                }
                case 2: {
                    return Actor.constants102[13];
                }
                case 3: {
                    return Actor.constants102[46];
                }
                case 4: {
                    return Actor.constants102[18];
                }
            }
        }
        else if (isEqual(this.animIndex, Actor.constants102[5])) {
            switch (slot) {
                case 0: {
                    return Actor.constants102[1];
                }
                case 1: {
                    return Actor.constants102[19];
                }
                case 2: {
                    return Actor.constants102[13];
                }
                case 3: {
                    return Actor.constants102[46];
                }
                case 4: {
                    return Actor.constants102[18];
                }
            }
        }
        else if (isEqual(this.animIndex, Actor.constants102[22])) {
            switch (slot) {
                case 0: {
                    return Actor.constants102[19];
                }
                case 1: {
                    return Actor.constants102[13];
                }
                case 2: {
                    return Actor.constants102[46];
                }
                case 3: {
                    return Actor.constants102[18];
                }
                case 4: {
                    return Actor.constants102[45];
                }
            }
        }
        else if (isEqual(this.animIndex, Actor.constants102[6])) {
            switch (slot) {
                case 0: {
                    return Actor.constants102[0];
                }
                case 1: {
                    return Actor.constants102[19];
                }
                case 2: {
                    return Actor.constants102[13];
                }
                case 3: {
                    return Actor.constants102[46];
                }
                case 4: {
                    return Actor.constants102[18];
                }
            }
        }
        else if (isEqual(this.animIndex, Actor.constants102[43])) {
            switch (slot) {
                case 0: {
                    return Actor.constants102[18];
                }
                case 1: {
                    return Actor.constants102[45];
                }
                case 2: {
                    return Actor.constants102[47];
                }
                case 3: {
                    return Actor.constants102[8];
                }
                case 4: {
                    return Actor.constants102[17];
                }
            }
        }
        return Actor.constants102[1];
    }

    private void updatePosition() {
        if (isZero92(this.cooldown)) {
            int destX = Actor.constants102[1];
            int destY = Actor.constants102[1];
            // When both leader and destination are set, destination wins. With neither, the target
            // is (constants102[1], constants102[1]).
            if (isNotNull86(this.leader)) {
                destX = this.leader.posX;
                destY = this.leader.posY;
            }
            if (isNotNull86(this.destination)) {
                destX = this.destination.posX;
                destY = this.destination.posY;
            }
            // layer picks the grid row used by both the length checks and the frame lookup below.
            this.lastState = this.layer;
            this.facing = (isAtLeast(this.posX, destX) ? Actor.constants102[1] : Actor.constants102[0]);
            if (isNonZero89(this.active2 ? 1 : 0)) {
                // Incremented before the bound test, so the offset wraps to 0 instead of indexing
                // past the end of the row.
                ++this.frameOffset;
                if (isAtLeast(this.frameOffset, Actor.animations[this.animIndex].grid[this.lastState].length)) {
                    this.frameOffset = Actor.constants102[1];
                    this.state = Actor.constants102[19];
                    // destX and destY were captured above, so an effect spawned later in this call
                    // still aims at the target just cleared.
                    this.leader = null;
                    this.destination = null;
                    this.cooldown = Actor.constants102[1];
                    this.moveTimer = Actor.constants102[1];
                }
                // Spawn the effect on the last frame but one of the sequence
                if (isEqual(this.frameOffset, Actor.animations[this.animIndex].grid[this.lastState].length - Actor.constants102[19])) {
                    if (isZero92(this.mode)) {
                        // For mode zero, a damage equal to constants102[2] is replaced by
                        // constants102[144]. Mode constants102[0] spawns only for non-negative
                        // damage, and other modes spawn nothing.
                        SpriteEffect2.spawn(isEqual(this.damage, Actor.constants102[2]) ? Actor.constants102[144] : this.damage, destX, destY, Actor.constants102[0], (byte)(isZero92(this.facing) ? Actor.constants102[2] : Actor.constants102[0]));
                    }
                    else if (isEqual(this.mode, Actor.constants102[0]) && isNonNegative(this.damage)) {
                        SpriteEffect.spawn(this.damage, destX, destY, (byte)Actor.constants102[0], (short)Actor.constants102[2], isZero92(this.facing) ? Actor.constants102[2] : Actor.constants102[0]);
                    }
                }
                this.frameIndex = Actor.animations[this.animIndex].grid[this.layer][this.frameOffset];
            }
            if (isNonZero89(Actor.animations[this.animIndex].kind) && isZero92(this.alive ? 1 : 0)) {
                if (isNonZero89(this.enabled ? 1 : 0)) {
                    if (isNonZero89(this.blocked ? 1 : 0)) {
                        // Integer division truncates toward zero, so the chase closes only a
                        // fraction of the gap per call and stalls once the gap is smaller than the
                        // divisor.
                        this.posX += (destX - this.posX) / Actor.constants102[13];
                    }
                }
            }
            // Leaving the range on either side switches to the return branch on the next call.
            if (isGreater(this.posX, this.baseX + Actor.animations[this.animIndex].count)) {
                this.cooldown = Actor.constants102[0];
            }
            if (isLess(this.posX, this.baseX - Actor.animations[this.animIndex].count)) {
                this.cooldown = Actor.constants102[0];
            }
        }
        else if (isEqual(this.cooldown, Actor.constants102[0])) {
            // Ease back towards the home position
            if (isNonZero89(Actor.animations[this.animIndex].kind) && isZero92(this.alive ? 1 : 0) && isZero92(this.enabled ? 1 : 0) && isZero92(this.blocked ? 1 : 0)) {
                this.posX += (this.baseX - this.posX) / Actor.constants102[46];
                this.posY += (this.targetY - this.posY) / Actor.constants102[46];
            }
            // Arrival uses a tolerance because the truncating eased steps may never land exactly
            // on baseX or targetY.
            if (isLess(Trig.absValue(this.baseX - this.posX), Actor.constants102[18]) && isLess(Trig.absValue(this.targetY - this.posY), Actor.constants102[18])) {
                this.state = Actor.constants102[19];
                this.frameOffset = Actor.constants102[1];
                this.cooldown = Actor.constants102[1];
                this.moveTimer = Actor.constants102[1];
            }
        }
    }
}
