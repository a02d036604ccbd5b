package game6;

public final class Actor extends ListenerGroup {
    public int chasing;
    private LabeledPoint controller;
    public int posX;
    private int cooldown;
    public int homeX;
    private boolean enabled;
    public int mode;
    private short damage;
    /**
     * The constants table is read here, so it must be filled before the first Actor is created; a
     * null table throws NullPointerException on construction.
     */
    public int facing = Actor.constants[0];
    private byte attackPhase;
    public boolean halted;
    private Unit target;
    public int posY;
    public static SpriteData[] animations;
    private int delay;
    private static int[] constants;
    private static byte[][] bodyFrames;
    private Actor leader;
    private int frames;

    /**
     * Eases toward the leader first, then toward the target. Both can move the actor in one call,
     * with the target step starting from the position the leader step left.
     */
    private void moveTowardTarget() {
        // leader
        if (isNotNull(this.leader)) {
            // Halting here only resets mode; the target section below still runs.
            if (isSet(this.halted ? 1 : 0)) {
                this.mode = Actor.constants[13];
                "".length();
                if (" ".length() >= "  ".length()) {
                    return;
                }
            }
            else {
                // The gap is taken before the move, so the reach test below uses the distance at
                // the start of this call.
                final int deltaX = this.leader.posX - this.posX;
                final int deltaY = this.leader.posY - this.posY;
                // Each call covers a fixed fraction of the remaining gap, so steps shrink on
                // approach. Integer division truncates toward zero, so once the gap is smaller
                // than the divisor on an axis, that axis stops moving.
                this.posX += deltaX / Actor.constants[46];
                this.posY += deltaY / Actor.constants[46];
                int facing;
                // Facing is decided from the position after the move. An equal x counts as "at
                // least", which picks constants[1].
                if (isAtLeast(this.posX, this.leader.posX)) {
                    facing = Actor.constants[1];
                    "".length();
                    if (" ".length() <= 0) {
                        return;
                    }
                }
                else {
                    facing = Actor.constants[0];
                }
                this.facing = facing;
                if (!isNotEqual(this.leader.mode, Actor.constants[0]) || !isSet(this.leader.mode)
                        || isGreater(TrigMath.abs(deltaX), Actor.constants[53]) && isGreater(TrigMath.abs(deltaY), Actor.constants[53])) {
                    if (isFalse(this.attackPhase)) {
                        int attackType;
                        // A damage equal to constants[2] is swapped for the effect type
                        // constants[144] instead of being passed through.
                        if (isEqual(this.damage, Actor.constants[2])) {
                            attackType = Actor.constants[144];
                            "".length();
                            if ((108 + 139 - 84 + 33 ^ 190 + 184 - 238 + 56) <= " ".length()) {
                                return;
                            }
                        }
                        else {
                            attackType = this.damage;
                        }
                        final int leaderX = this.leader.posX;
                        final int leaderY = this.leader.posY;
                        int flip;
                        // The flip flag mirrors facing, so the spawned effect faces the same way
                        // as the actor.
                        if (isFalse(this.facing)) {
                            flip = Actor.constants[2];
                            "".length();
                            if ((0xA2 ^ 0xA7) <= 0) {
                                return;
                            }
                        }
                        else {
                            flip = Actor.constants[0];
                        }
                        SpriteEffect.spawn(attackType, leaderX, leaderY, flip);
                        "".length();
                        if (-(0xB9 ^ 0xBC) >= 0) {
                            return;
                        }
                    }
                    else if (isEqual(this.attackPhase, Actor.constants[0]) && isNonNegative(this.damage)) {
                        final short damage = this.damage;
                        final int leaderX = this.leader.posX;
                        final int leaderY = this.leader.posY;
                        final int phase = Actor.constants[0];
                        final int timer = Actor.constants[2];
                        int flip;
                        if (isFalse(this.facing)) {
                            flip = Actor.constants[2];
                            "".length();
                            if (-" ".length() >= 0) {
                                return;
                            }
                        }
                        else {
                            flip = Actor.constants[0];
                        }
                        Sprite.spawn(damage, leaderX, leaderY, (byte) phase, (short) timer, flip);
                    }
                    // Cleared so the effect fires once per leader; later calls skip this section
                    // until a new leader is assigned.
                    this.leader = null;
                }
            }
        }
        // target
        if (isNotNull(this.target)) {
            // Unlike the leader case, halting with a target ends the call at once.
            if (isSet(this.halted ? 1 : 0)) {
                this.mode = Actor.constants[13];
                return;
            }
            final int deltaX = this.target.posX - this.posX;
            final int deltaY = this.target.posY - this.posY;
            this.posX += deltaX / Actor.constants[46];
            this.posY += deltaY / Actor.constants[46];
            int facing;
            if (isAtLeast(this.posX, this.target.posX)) {
                facing = Actor.constants[1];
                "".length();
                if (-" ".length() >= "  ".length()) {
                    return;
                }
            }
            else {
                facing = Actor.constants[0];
            }
            this.facing = facing;
            if (!isNotEqual(this.target.mode, Actor.constants[18]) || !isNotEqual(this.target.mode, Actor.constants[140])
                    || isGreater(TrigMath.abs(deltaX), Actor.constants[53]) && isGreater(TrigMath.abs(deltaY), Actor.constants[53])) {
                if (isFalse(this.attackPhase)) {
                    int attackType;
                    if (isEqual(this.damage, Actor.constants[2])) {
                        attackType = Actor.constants[144];
                        "".length();
                        if (-" ".length() > " ".length()) {
                            return;
                        }
                    }
                    else {
                        attackType = this.damage;
                    }
                    final int targetX = this.target.posX;
                    final int targetY = this.target.posY;
                    int flip;
                    if (isFalse(this.facing)) {
                        flip = Actor.constants[2];
                        "".length();
                        if (-" ".length() > ((0xB6 ^ 0xB3) & ~(0x68 ^ 0x6D))) {
                            return;
                        }
                    }
                    else {
                        flip = Actor.constants[0];
                    }
                    SpriteEffect.spawn(attackType, targetX, targetY, flip);
                    "".length();
                    if (-" ".length() != -" ".length()) {
                        return;
                    }
                }
                else if (isEqual(this.attackPhase, Actor.constants[0]) && isNonNegative(this.damage)) {
                    final short damage = this.damage;
                    final int targetX = this.target.posX;
                    final int targetY = this.target.posY;
                    final int phase = Actor.constants[0];
                    final int timer = Actor.constants[2];
                    int flip;
                    if (isFalse(this.facing)) {
                        flip = Actor.constants[2];
                        "".length();
                        if (-" ".length() >= 0) {
                            return;
                        }
                    }
                    else {
                        flip = Actor.constants[0];
                    }
                    Sprite.spawn(damage, targetX, targetY, (byte) phase, (short) timer, flip);
                }
                // Dropped after one trigger, as with the leader.
                this.target = null;
            }
        }
    }

    /**
     * Inclusive comparison; ties count as true.
     */
    private static boolean isAtLeast(int n, int n2) {
        return n >= n2;
    }

    /**
     * Only timing, mode and cooldown are reset; any leader or target already set stays.
     */
    public final void initialize(final LabeledPoint controller) {
        this.controller = controller;
        this.frames = Actor.constants[1];
        this.delay = Actor.constants[1];
        this.mode = Actor.constants[13];
        this.cooldown = Actor.constants[0];
    }
}
