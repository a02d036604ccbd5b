package app.game4;

public final class ActorRenderer extends ListenerList {
    public int active;
    private int idleTicks;
    public int animId2;
    private static byte[][] animTable;
    private int phaseCounter;
    public int layer;
    public int posX;
    private SyncVector eventQueue;
    private int cooldown;
    public boolean alive;
    private long lastStepTime;
    public short health;
    public int homeX;
    public boolean alive2;
    private boolean active2;
    public int state;
    private short damage;
    /**
     * constants must be filled before any instance is constructed, since this initializer indexes
     * it.
     */
    public int direction = ActorRenderer.constants[0];
    private byte animId;
    private byte attackType;
    public boolean aiming;
    private Creature anchor;
    public int posY;
    public int goalY;
    public short kind;
    private int frame;
    public boolean frozen;
    public static SpriteSheet[] frames;
    private int frameIndex2;
    private int attackTimer;
    private static int[] constants;
    private ActorRenderer leader;
    private int mode;
    public boolean canMove;
    public Creature attackTarget;
    public boolean dying;

    private static boolean isNonPositive(int n) {
        return n <= 0;
    }

    // Searches the board's actor list from the end for the one whose health value equals k.
    public static ActorRenderer findByTag(final int k) {
        for (int i = Board.actors.size() - ActorRenderer.constants[0]; isNonNegative(i); --i) {
            final ActorRenderer l;
            // Null entries are skipped. Any entry that is not an ActorRenderer makes the cast
            // throw.
            if (isNotNull66(l = (ActorRenderer)Board.actors.elementAt(i)) && intsEqual(l.health, k)) {
                return l;
            }
        }
        return null;
    }

    /**
     * n must not be negative, because Java's % keeps the sign and the result is used as an index.
     * The table row must be non-empty, or % throws. For example, a row of length 4 with n = 9
     * gives index 1.
     */
    private int chooseFrame(final int n) {
        final int n2 = n % ActorRenderer.animTable[this.animId2 - ActorRenderer.constants[3]].length;
        // The listed animation ids bypass the table and always get constants[1].
        if (intsDiffer(this.animId2, ActorRenderer.constants[85]) && intsDiffer(this.animId2, ActorRenderer.constants[87]) && intsDiffer(this.animId2, ActorRenderer.constants[88]) && intsDiffer(this.animId2, ActorRenderer.constants[89]) && intsDiffer(this.animId2, ActorRenderer.constants[90]) && intsDiffer(this.animId2, ActorRenderer.constants[93])) {
            return ActorRenderer.animTable[this.animId2 - ActorRenderer.constants[3]][n2];
        }
        return ActorRenderer.constants[1];
    }

    private static boolean isNonZero2(final int n) {
        return n != 0;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    private static int compareLong2(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }

    private void updateState() {
        // Nothing updates while CommandDispatcher.fullscreen is set.
        if (isZero(CommandDispatcher.fullscreen ? 1 : 0)) {
            if (isNonZero2(this.aiming ? 1 : 0)) {
                if (intsEqual(this.getCurrentFrame().offset, ActorRenderer.constants[93])) {
                    this.frame = ActorRenderer.constants[17];
                }
                else if (intsEqual(this.getCurrentFrame().offset, ActorRenderer.constants[90])) {
                    this.frame = ActorRenderer.constants[17];
                }
                else if (intsEqual(this.getCurrentFrame().offset, ActorRenderer.constants[72])) {
                    this.frame = ActorRenderer.constants[46];
                }
                else if (intsEqual(this.getCurrentFrame().offset, ActorRenderer.constants[80])) {
                    this.frame = ActorRenderer.constants[55];
                }
                else {
                    this.frame = ActorRenderer.constants[44];
                }
            }
            else {
                this.frame = ActorRenderer.constants[19];
            }
            // This chain runs after the aiming choice above and overwrites this.frame in every
            // branch. The earlier value survives only when the offset passes every inequality test
            // and then matches none of the three innermost equalities.
            if (intsDiffer(this.getCurrentFrame().offset, ActorRenderer.constants[20]) && intsDiffer(this.getCurrentFrame().offset, ActorRenderer.constants[21])) {
                if (intsEqual(this.getCurrentFrame().offset, ActorRenderer.constants[76])) {
                    this.frame = ActorRenderer.constants[112];
                }
                else if (intsDiffer(this.getCurrentFrame().offset, ActorRenderer.constants[108]) && intsDiffer(this.getCurrentFrame().offset, ActorRenderer.constants[34]) && intsDiffer(this.getCurrentFrame().offset, ActorRenderer.constants[109]) && intsDiffer(this.getCurrentFrame().offset, ActorRenderer.constants[110]) && intsDiffer(this.getCurrentFrame().offset, ActorRenderer.constants[111])) {
                    if (intsDiffer(this.getCurrentFrame().offset, ActorRenderer.constants[3]) && intsDiffer(this.getCurrentFrame().offset, ActorRenderer.constants[22]) && intsDiffer(this.getCurrentFrame().offset, ActorRenderer.constants[6]) && intsDiffer(this.getCurrentFrame().offset, ActorRenderer.constants[4]) && intsDiffer(this.getCurrentFrame().offset, ActorRenderer.constants[23])) {
                        if (intsDiffer(this.getCurrentFrame().offset, ActorRenderer.constants[32]) && intsDiffer(this.getCurrentFrame().offset, ActorRenderer.constants[33])) {
                            if (intsDiffer(this.getCurrentFrame().offset, ActorRenderer.constants[26]) && intsDiffer(this.getCurrentFrame().offset, ActorRenderer.constants[25]) && intsDiffer(this.getCurrentFrame().offset, ActorRenderer.constants[28]) && intsDiffer(this.getCurrentFrame().offset, ActorRenderer.constants[7])) {
                                if (intsEqual(this.getCurrentFrame().offset, ActorRenderer.constants[43])) {
                                    this.frame = ActorRenderer.constants[44];
                                }
                                else if (intsEqual(this.getCurrentFrame().offset, ActorRenderer.constants[27])) {
                                    this.frame = ActorRenderer.constants[18];
                                }
                                else if (intsEqual(this.getCurrentFrame().offset, ActorRenderer.constants[5])) {
                                    this.frame = ActorRenderer.constants[8];
                                }
                            }
                            else {
                                this.frame = ActorRenderer.constants[46];
                            }
                        }
                        else {
                            this.frame = ActorRenderer.constants[45];
                        }
                    }
                    else {
                        this.frame = ActorRenderer.constants[47];
                    }
                }
                else {
                    this.frame = ActorRenderer.constants[13];
                }
            }
            else {
                this.frame = ActorRenderer.constants[13];
            }
            this.idleTicks -= ActorRenderer.constants[0];
            if (isPositive(this.idleTicks)) {
                if (isNonZero2(ActorRenderer.frames[this.animId2].flags)) {
                    // This reads attackTarget.facing, so attackTarget must be set whenever
                    // idleTicks is still positive and the sheet's flags are nonzero.
                    final int n = -this.attackTarget.facing << ActorRenderer.constants[0];
                    if (isGreater(this.posX, this.homeX - ActorRenderer.frames[this.animId2].count) && isLess(this.posX, this.homeX + ActorRenderer.frames[this.animId2].count)) {
                        this.posX -= n;
                    }
                }
            }
            else {
                // When the countdown runs out, attackTarget is read in both branches. The first
                // branch reads its facing even when only the active test passed, so a target must
                // be present there too.
                if ((isNotNull66(this.attackTarget) && !isZero(this.dying ? 1 : 0)) || !isNonZero2(this.active)) {
                    this.state = ActorRenderer.constants[0];
                    this.attackTimer = this.attackTarget.facing << ActorRenderer.constants[13];
                    this.mode = ActorRenderer.constants[113];
                    this.phaseCounter = ActorRenderer.constants[1];
                }
                else {
                    this.state = ActorRenderer.constants[18];
                    if (isNotNull66(this.attackTarget)) {
                        this.direction = -this.attackTarget.facing;
                        // A target within constants[48] horizontally selects state constants[19]
                        // instead of constants[18].
                        if (isLess(TrigMath.abs(this.posX - this.attackTarget.posX), ActorRenderer.constants[48])) {
                            this.state = ActorRenderer.constants[19];
                        }
                    }
                    final int n2;
                    // This chained assignment gives idleTicks, attackTimer, mode and phaseCounter
                    // the same value.
                    final int phaseCounter = n2 = ActorRenderer.constants[1];
                    this.idleTicks = n2;
                    this.attackTimer = n2;
                    this.mode = n2;
                    this.phaseCounter = phaseCounter;
                }
                // The target is cleared on both paths, so each target drives at most one countdown
                // expiry.
                this.attackTarget = null;
            }
        }
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }

    /**
     * advanceFrame reads these values. animId selects the tile row, attackType selects which spawn
     * runs, and damage is the id passed to it.
     */
    public final void setMotion(final short damage, final byte animId, final byte attackType) {
        this.damage = damage;
        this.animId = animId;
        this.attackType = attackType;
    }

    public final void setLeader(final ActorRenderer leader) {
        this.leader = leader;
    }

    /**
     * Returns the constants[0] result only when all of these hold: the actor lies inside the view,
     * with extra room of constants[99] below; its sprite sheet exists; when not aiming, its frame
     * is a valid non-null image; and state is nonzero. Every early exit returns the constants[1]
     * result.
     */
    public final boolean isBlocked() {
        if (isLess(this.posX, Board.viewX)) {
            return ActorRenderer.constants[1] != 0;
        }
        if (isGreater(this.posX, Board.viewX + Board.viewWidth)) {
            return ActorRenderer.constants[1] != 0;
        }
        if (isLess(this.posY, Board.viewY)) {
            return ActorRenderer.constants[1] != 0;
        }
        if (isGreater(this.posY, Board.viewY + Board.viewHeight + ActorRenderer.constants[99])) {
            return ActorRenderer.constants[1] != 0;
        }
        if (isNull(ActorRenderer.frames[this.animId2])) {
            return ActorRenderer.constants[1] != 0;
        }
        // The frame range and null checks apply only when not aiming.
        if (isZero(this.aiming ? 1 : 0)) {
            if (isAtOrAfter(this.frame, ActorRenderer.frames[this.animId2].images.length)) {
                return ActorRenderer.constants[1] != 0;
            }
            if (isNull(ActorRenderer.frames[this.animId2].images[this.frame])) {
                return ActorRenderer.constants[1] != 0;
            }
            if (intsDiffer(this.animId2, ActorRenderer.constants[4]) && intsDiffer(this.animId2, ActorRenderer.constants[5]) && intsDiffer(this.animId2, ActorRenderer.constants[7])) {
                // For animation constants[22], frame zero or frame constants[0] is rejected.
                if (intsEqual(this.animId2, ActorRenderer.constants[22]) && (!intsDiffer(this.frame, ActorRenderer.constants[0]) || isZero(this.frame))) {
                    return ActorRenderer.constants[1] != 0;
                }
            }
            else if (intsEqual(this.state, ActorRenderer.constants[8])) {
                return ActorRenderer.constants[1] != 0;
            }
        }
        if (isNonZero2(this.state)) {
            return ActorRenderer.constants[0] != 0;
        }
        return ActorRenderer.constants[1] != 0;
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    /**
     * This works like findByTag, but it matches kind and skips aiming actors. Null entries are
     * skipped, and the last matching entry in the list wins.
     */
    public static ActorRenderer findByKind(final int n) {
        for (int i = Board.actors.size() - ActorRenderer.constants[0]; isNonNegative(i); --i) {
            final ActorRenderer l;
            if (isNotNull66(l = (ActorRenderer)Board.actors.elementAt(i)) && intsEqual(l.kind, n) && isZero(l.aiming ? 1 : 0)) {
                return l;
            }
        }
        return null;
    }

    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    /**
     * The remainder picks a case from 0 to 4. A negative n, a remainder above 4, or an unlisted
     * animation falls through to constants[1]. Animations constants[3] and constants[6] share one
     * table, as do constants[4] and constants[5]. constants[25] matches constants[43] except that
     * it has no case 4.
     */
    private int chooseVariant(final int n) {
        final int n2 = n % ActorRenderer.constants[18];
        if (intsEqual(this.animId2, ActorRenderer.constants[25])) {
            switch (n2) {
                case 0: {
                    return ActorRenderer.constants[18];
                }
                case 1: {
                    return ActorRenderer.constants[45];
                }
                case 2: {
                    return ActorRenderer.constants[47];
                }
                case 3: {
                    return ActorRenderer.constants[8];
                }
            }
        }
        else if (intsEqual(this.animId2, ActorRenderer.constants[3])) {
            switch (n2) {
                case 0: {
                    return ActorRenderer.constants[0];
                }
                case 1: {
                    return ActorRenderer.constants[19];
                }
                case 2: {
                    return ActorRenderer.constants[13];
                }
                case 3: {
                    return ActorRenderer.constants[46];
                }
                case 4: {
                    return ActorRenderer.constants[18];
                }
            }
        }
        else if (intsEqual(this.animId2, ActorRenderer.constants[4])) {
            switch (n2) {
                case 0: {
                    return ActorRenderer.constants[1];
                }
                case 1: {
                    return ActorRenderer.constants[19];
                }
                case 2: {
                    return ActorRenderer.constants[13];
                }
                case 3: {
                    return ActorRenderer.constants[46];
                }
                case 4: {
                    return ActorRenderer.constants[18];
                }
            }
        }
        else if (intsEqual(this.animId2, ActorRenderer.constants[5])) {
            switch (n2) {
                case 0: {
                    return ActorRenderer.constants[1];
                }
                case 1: {
                    return ActorRenderer.constants[19];
                }
                case 2: {
                    return ActorRenderer.constants[13];
                }
                case 3: {
                    return ActorRenderer.constants[46];
                }
                case 4: {
                    return ActorRenderer.constants[18];
                }
            }
        }
        else if (intsEqual(this.animId2, ActorRenderer.constants[22])) {
            switch (n2) {
                case 0: {
                    return ActorRenderer.constants[19];
                }
                case 1: {
                    return ActorRenderer.constants[13];
                }
                case 2: {
                    return ActorRenderer.constants[46];
                }
                case 3: {
                    return ActorRenderer.constants[18];
                }
                case 4: {
                    return ActorRenderer.constants[45];
                }
            }
        }
        else if (intsEqual(this.animId2, ActorRenderer.constants[6])) {
            switch (n2) {
                case 0: {
                    return ActorRenderer.constants[0];
                }
                case 1: {
                    return ActorRenderer.constants[19];
                }
                case 2: {
                    return ActorRenderer.constants[13];
                }
                case 3: {
                    return ActorRenderer.constants[46];
                }
                case 4: {
                    return ActorRenderer.constants[18];
                }
            }
        }
        else if (intsEqual(this.animId2, ActorRenderer.constants[43])) {
            switch (n2) {
                case 0: {
                    return ActorRenderer.constants[18];
                }
                case 1: {
                    return ActorRenderer.constants[45];
                }
                case 2: {
                    return ActorRenderer.constants[47];
                }
                case 3: {
                    return ActorRenderer.constants[8];
                }
                case 4: {
                    return ActorRenderer.constants[17];
                }
            }
        }
        return ActorRenderer.constants[1];
    }

    /**
     * Mode zero approaches the target point and plays the aiming tiles. Mode constants[0] walks
     * back toward homeX and goalY.
     */
    private void advanceFrame() {
        if (isZero(this.mode)) {
            int n2;
            int n3;
            if (isNotNull66(this.leader)) {
                final int n = this.leader.posX;
                n2 = this.leader.posY;
                n3 = n;
            }
            else {
                // With no leader, the target point defaults to constants[1] on both axes unless an
                // anchor is set.
                n3 = ActorRenderer.constants[1];
                n2 = ActorRenderer.constants[1];
            }
            int n4 = n3;
            int n5 = n2;
            // An anchor creature takes precedence over the leader as the target point.
            if (isNotNull66(this.anchor)) {
                n4 = this.anchor.posX;
                n5 = this.anchor.posY;
            }
            // cooldown is set to animId here, so the length checks below and the tile lookup that
            // uses animId read the same tile row.
            this.cooldown = this.animId;
            // The actor faces constants[1] when at or right of the target, and constants[0]
            // otherwise.
            this.direction = (isAtOrAfter(this.posX, n4) ? ActorRenderer.constants[1] : ActorRenderer.constants[0]);
            if (isNonZero2(this.aiming ? 1 : 0)) {
                ++this.frameIndex2;
                // Running past the end of the tile row ends the attack. It clears leader and
                // anchor and resets the mode and timer.
                if (isAtOrAfter(this.frameIndex2, ActorRenderer.frames[this.animId2].tiles[this.cooldown].length)) {
                    this.frameIndex2 = ActorRenderer.constants[1];
                    this.state = ActorRenderer.constants[19];
                    this.leader = null;
                    this.anchor = null;
                    this.attackTimer = (this.mode = ActorRenderer.constants[1]);
                }
                // The spawn fires on one frame index per pass through the row, counted back from
                // the row's end. The wrap check above runs first, so a reset index can also
                // trigger it.
                if (intsEqual(this.frameIndex2, ActorRenderer.frames[this.animId2].tiles[this.cooldown].length - ActorRenderer.constants[19])) {
                    if (isZero(this.attackType)) {
                        // A damage equal to constants[2] is swapped for constants[144] before
                        // spawning. The direction flips the sprite's orientation byte.
                        SpriteEffect.spawnSprite(intsEqual(this.damage, ActorRenderer.constants[2]) ? ActorRenderer.constants[144] : this.damage, n4, n5, ActorRenderer.constants[0], (byte)(isZero(this.direction) ? ActorRenderer.constants[2] : ActorRenderer.constants[0]));
                    }
                    else if (intsEqual(this.attackType, ActorRenderer.constants[0]) && isNonNegative(this.damage)) {
                        AnimatedSprite3.spawn(this.damage, n4, n5, (byte)ActorRenderer.constants[0], (short)ActorRenderer.constants[2], isZero(this.direction) ? ActorRenderer.constants[2] : ActorRenderer.constants[0]);
                    }
                }
                // This runs after the wrap check, so frameIndex2 has already been pulled back into
                // the row when it overran.
                this.frame = ActorRenderer.frames[this.animId2].tiles[this.animId][this.frameIndex2];
            }
            if (isNonZero2(ActorRenderer.frames[this.animId2].flags) && isZero(this.frozen ? 1 : 0) && isNonZero2(this.alive2 ? 1 : 0) && isNonZero2(this.canMove ? 1 : 0)) {
                // The actor moves a fraction of the remaining gap on each call. Integer division
                // truncates toward zero, so a gap smaller than the divisor produces no movement.
                this.posX += (n4 - this.posX) / ActorRenderer.constants[13];
            }
            // Leaving the band of homeX plus or minus the sheet's count switches to the return
            // mode. This check also runs after the mode reset above, so it can override that reset
            // within the same call.
            if (isGreater(this.posX, this.homeX + ActorRenderer.frames[this.animId2].count)) {
                this.mode = ActorRenderer.constants[0];
            }
            if (isLess(this.posX, this.homeX - ActorRenderer.frames[this.animId2].count)) {
                this.mode = ActorRenderer.constants[0];
            }
        }
        else if (intsEqual(this.mode, ActorRenderer.constants[0])) {
            // The return move runs only when frozen, alive2 and canMove are all false. This is the
            // opposite of the alive2 and canMove condition for the approach move.
            if (isNonZero2(ActorRenderer.frames[this.animId2].flags) && isZero(this.frozen ? 1 : 0) && isZero(this.alive2 ? 1 : 0) && isZero(this.canMove ? 1 : 0)) {
                this.posX += (this.homeX - this.posX) / ActorRenderer.constants[46];
                this.posY += (this.goalY - this.posY) / ActorRenderer.constants[46];
            }
            // Arrival means being within constants[18] of home on both axes. That resets the
            // state, frame index, mode and attack timer together.
            if (isLess(TrigMath.abs(this.homeX - this.posX), ActorRenderer.constants[18]) && isLess(TrigMath.abs(this.goalY - this.posY), ActorRenderer.constants[18])) {
                this.state = ActorRenderer.constants[19];
                this.frameIndex2 = ActorRenderer.constants[1];
                this.mode = ActorRenderer.constants[1];
                this.attackTimer = ActorRenderer.constants[1];
            }
        }
    }
}
