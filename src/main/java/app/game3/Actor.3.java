/*
 * Steers an actor toward another Actor (leader) or an Actor3 (anchor). Each updateMovement call
 * closes a fraction of the gap and turns the actor to face its target. Once the target passes a
 * state check or is close on both axes, it fires a TimedEffect or an Animation at the target's
 * position and drops that target. initialize attaches a Marker and resets the movement and
 * animation fields.
 */
package app.game3;

public final class Actor extends EventDispatcher {
    public int id;
    private Marker overlay;
    public int posX;
    private int animRow;
    public int group;
    private boolean hidden;
    public int animState;
    private short damage;
    /**
     * Reads constants56 in the instance initializer, so that table must be filled before the first
     * Actor is built.
     */
    public int facing = Actor.constants56[0];
    private byte attackMode;
    public boolean aggro;
    /**
     * Second movement target. It is cleared once its effect fires, so each assignment triggers the
     * effect at most once.
     */
    private Actor3 anchor;
    public int posY;
    public static SpriteData2[] frames;
    private int moveSpeed;
    private static int[] constants56;
    private static byte[][] frameSheet;
    /**
     * First movement target, handled before anchor. It is likewise nulled after its effect fires.
     */
    private Actor leader;
    private int moveState;

    // Moves a step towards the leader or the anchor and triggers the effect once it is reached.
    private void updateMovement() {
        // When aggro is set, no step is taken toward the leader and animState is set to the same
        // value initialize uses.
        if (isNotNull52(leader)) {
            if (isNonZero53(aggro ? 1 : 0)) {
                animState = Actor.constants56[13];
                "".length();
                if ("  ".length() <= " ".length()) {
                    return;
                }
            }
            else {
                final int n = leader.posX - posX;
                final int n2 = leader.posY - posY;
                // Integer division moves the actor a fixed fraction of the remaining gap and
                // truncates toward zero. With a divisor of 4, for example, a gap of 10 gives a
                // step of 2. Once the gap is smaller than the divisor the step is 0, which is why
                // the closeness test below is needed to end the approach.
                posX += n / Actor.constants56[46];
                posY += n2 / Actor.constants56[46];
                // Uses constants56[1] when the actor is at or right of the target on x, otherwise
                // constants56[0].
                facing = (isAtOrPast(posX, leader.posX) ? Actor.constants56[1] : Actor.constants56[0]);
                if (!isNotEqual(leader.animState, Actor.constants56[0]) || !isNonZero53(leader.animState)
                        || isLessThan(MathHelper.abs(n), Actor.constants56[53]) && isLessThan(MathHelper.abs(n2), Actor.constants56[53])) {
                    if (isZero54(attackMode)) {
                        // A damage equal to constants56[2] is replaced by constants56[144]. The
                        // last argument is constants56[2] when facing is zero, otherwise
                        // constants56[0].
                        TimedEffect.spawnDelayed(isEqual(damage, Actor.constants56[2]) ? Actor.constants56[144] : damage, leader.posX, leader.posY, isZero54(facing) ? Actor.constants56[2] : Actor.constants56[0]);
                        "".length();
                        if (-(0x39 ^ 0x3C) >= 0) {
                            return;
                        }
                    }
                    else if (isEqual(attackMode, Actor.constants56[0]) && isNonNegative(damage)) {
                        final short damage2 = damage;
                        final int posX = leader.posX;
                        final int posY = leader.posY;
                        final int n3 = Actor.constants56[0];
                        final int n4 = Actor.constants56[2];
                        int n5;
                        if (isZero54(facing)) {
                            n5 = Actor.constants56[2];
                            "".length();
                            if (null != null) {
                                return;
                            }
                        }
                        else {
                            n5 = Actor.constants56[0];
                        }
                        Animation.create(damage2, posX, posY, (byte)n3, (short)n4, n5);
                    }
                    leader = null;
                }
            }
        }
        if (isNotNull52(anchor)) {
            // Unlike the leader branch, aggro here returns at once and skips the rest of the
            // update.
            if (isNonZero53(aggro ? 1 : 0)) {
                animState = Actor.constants56[13];
                return;
            }
            final int n6 = anchor.posX - posX;
            final int n7 = anchor.posY - posY;
            posX += n6 / Actor.constants56[46];
            posY += n7 / Actor.constants56[46];
            facing = (isAtOrPast(posX, anchor.posX) ? Actor.constants56[1] : Actor.constants56[0]);
            // The trigger fires on either of two anchor state values, or when both offsets are
            // below constants56[53] in magnitude.
            if (!isNotEqual(anchor.state, Actor.constants56[18]) || !isNotEqual(anchor.state, Actor.constants56[140])
                    || isLessThan(MathHelper.abs(n6), Actor.constants56[53]) && isLessThan(MathHelper.abs(n7), Actor.constants56[53])) {
                if (isZero54(attackMode)) {
                    TimedEffect.spawnDelayed(isEqual(damage, Actor.constants56[2]) ? Actor.constants56[144] : damage, anchor.posX, anchor.posY, isZero54(facing) ? Actor.constants56[2] : Actor.constants56[0]);
                    "".length();
                    if (" ".length() != " ".length()) {
                        return;
                    }
                }
                else if (isEqual(attackMode, Actor.constants56[0]) && isNonNegative(damage)) {
                    Animation.create(damage, anchor.posX, anchor.posY, (byte)Actor.constants56[0], (short)Actor.constants56[2], isZero54(facing) ? Actor.constants56[2] : Actor.constants56[0]);
                }
                anchor = null;
            }
        }
    }

    private static boolean isAtOrPast(final int n, final int n2) {
        return n >= n2;
    }

    /**
     * Stores the overlay and sets moveState and moveSpeed to constants56[1]. The leader and anchor
     * targets are left untouched.
     */
    public final void initialize(final Marker overlay) {
        this.overlay = overlay;
        moveState = Actor.constants56[1];
        moveSpeed = Actor.constants56[1];
        animState = Actor.constants56[13];
        animRow = Actor.constants56[0];
    }
}
