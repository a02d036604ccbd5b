package app.game4;

public final class ActorRenderer extends ListenerList {
    private int cooldown;
    private int mode;
    private byte attackType;
    private ActorRenderer leader;
    private Creature anchor;
    private short damage;
    private int attackTimer;
    public int homeX;
    public int posX;
    public int posY;
    public boolean aiming;
    private Marker destination;
    public int state;
    public int direction = ActorRenderer.constants[0];
    private boolean active2;
    public int active;
    private static int[] constants;
    private static byte[][] frameSets;
    public static SpriteSheet[] frames;

    /**
     * Chases the leader, then the anchor, closing part of the remaining gap on each call. When the
     * target finishes or gets close enough, one effect is spawned at it and the reference is
     * dropped, so the effect fires only once.
     */
    private void moveAndAttack() {
        if (isNotNull(this.leader)) {
            if (isTruthy(this.aiming ? 1 : 0)) {
                this.state = constants[13];
            } else {
                final int deltaX = this.leader.posX - this.posX;
                final int deltaY = this.leader.posY - this.posY;
                // Integer division truncates toward zero, so a gap smaller than constants[46] no
                // longer moves the actor. The constants[53] proximity test below is what ends the
                // chase.
                this.posX += deltaX / constants[46];
                this.posY += deltaY / constants[46];
                this.direction = (isAtOrAfter(this.posX, this.leader.posX) ? constants[1] : constants[0]);
                // Ends the chase when the leader's state equals constants[0] or is zero, or when
                // both axes are within constants[53].
                if (!intsDiffer(this.leader.state, constants[0]) || !isTruthy(this.leader.state) || (isLess(TrigMath.abs(deltaX), constants[53]) && isLess(TrigMath.abs(deltaY), constants[53]))) {
                    if (isNonZero(this.attackType)) {
                        // A damage of constants[2] is replaced by constants[144] as the effect id.
                        SpriteEffect.spawnLooping(intsEqual(this.damage, constants[2]) ? constants[144] : this.damage, this.leader.posX, this.leader.posY, isNonZero(this.direction) ? constants[2] : constants[0]);
                    }
                    else if (intsEqual(this.attackType, constants[0]) && isNonNegative(this.damage)) {
                        AnimatedSprite3.spawn(this.damage, this.leader.posX, this.leader.posY, (byte) constants[0], (short) constants[2], isNonZero(this.direction) ? constants[2] : constants[0]);
                    }
                    // Cleared even when nothing was spawned, for example when damage is negative.
                    this.leader = null;
                }
            }
        }
        if (isNotNull(this.anchor)) {
            if (isTruthy(this.aiming ? 1 : 0)) {
                this.state = constants[13];
                // Unlike the leader branch, aiming here skips the rest of the method.
                return;
            }
            final int deltaX2 = this.anchor.posX - this.posX;
            final int deltaY2 = this.anchor.posY - this.posY;
            this.posX += deltaX2 / constants[46];
            this.posY += deltaY2 / constants[46];
            this.direction = (isAtOrAfter(this.posX, this.anchor.posX) ? constants[1] : constants[0]);
            if (!intsDiffer(this.anchor.phase, constants[18]) || !intsDiffer(this.anchor.phase, constants[140]) || (isLess(TrigMath.abs(deltaX2), constants[53]) && isLess(TrigMath.abs(deltaY2), constants[53]))) {
                if (isNonZero(this.attackType)) {
                    SpriteEffect.spawnLooping(intsEqual(this.damage, constants[2]) ? constants[144] : this.damage, this.anchor.posX, this.anchor.posY, isNonZero(this.direction) ? constants[2] : constants[0]);
                }
                else if (intsEqual(this.attackType, constants[0]) && isNonNegative(this.damage)) {
                    AnimatedSprite3.spawn(this.damage, this.anchor.posX, this.anchor.posY, (byte) constants[0], (short) constants[2], isNonZero(this.direction) ? constants[2] : constants[0]);
                }
                this.anchor = null;
            }
        }
    }

    private static boolean isAtOrAfter(final int n, final int n2) {
        return n >= n2;
    }

    /**
     * Resets timers and state for a new destination. Leader and anchor are left as they are.
     */
    public final void initialize(final Marker destination) {
        this.destination = destination;
        this.mode = constants[1];
        this.attackTimer = constants[1];
        this.state = constants[13];
        this.cooldown = constants[0];
    }
}
