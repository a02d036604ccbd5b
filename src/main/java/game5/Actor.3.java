package game5;

public final class Actor extends EventDispatcher {
    public int posX;
    public int posY;
    public int baseX;
    public boolean active;
    public int state;
    /**
     * This field initializer reads the static table, so constants must be filled before any Actor
     * is constructed.
     */
    public int direction = constants[0];
    private int action;
    private int motion;
    public int facing;
    private int animFrame;
    public static SpriteData[] animations;
    private Prefab icon;
    private Actor chaseTarget;
    private Player target;
    private short effectId;
    private byte mode;
    private static byte[][] hopFrames;
    private static int[] constants;

    // Steps toward the pending actor or player target; once it is reached, spawns the effect there and drops the target.
    private void moveTowardTarget() {
        if (isNotNull(chaseTarget)) {
            // While active, the actor does not move and only resets state; the target is kept for
            // a later call.
            if (isNonZero(active ? 1 : 0)) {
                state = constants[13];
            } else {
                final int dx = this.chaseTarget.posX - posX;
                final int dy = this.chaseTarget.posY - posY;
                // Integer division closes only a fraction of the remaining gap each call,
                // truncating toward zero, so the step becomes 0 once the gap is smaller than
                // constants[46]; arrival then depends on the distance test below.
                posX += dx / constants[46];
                posY += dy / constants[46];
                direction = isAtLeast(posX, this.chaseTarget.posX) ? constants[1] : constants[0];
                // && binds tighter than ||, so this means: the target's state is constants[0], or
                // its state is 0, or both offsets are under constants[53].
                if (!isNotEqual(this.chaseTarget.state, constants[0]) || !isNonZero(this.chaseTarget.state)
                        || isLess(FixedMath.abs(dx), constants[53]) && isLess(FixedMath.abs(dy), constants[53])) {
                    if (isZero(this.mode)) {
                        // This local shadows the field, so substituting constants[144] affects
                        // only this spawn and leaves the stored effectId unchanged.
                        int effectId = this.effectId;
                        if (isEqual(this.effectId, constants[2])) {
                            effectId = constants[144];
                        }
                        AnimationEffect.spawnWithLifetime(effectId, this.chaseTarget.posX, this.chaseTarget.posY, isZero(this.direction) ? constants[2] : constants[0]);
                    } else if (isEqual(this.mode, constants[0]) && isNonNegative(this.effectId)) {
                        SpriteAnimation.spawn(this.effectId, this.chaseTarget.posX, this.chaseTarget.posY, (byte) constants[0], (short) constants[2], isZero(this.direction) ? constants[2] : constants[0]);
                    }
                    // Clearing the target makes the effect spawn once per chase.
                    this.chaseTarget = null;
                }
            }
        }
        if (isNotNull(target)) {
            if (isNonZero(active ? 1 : 0)) {
                state = constants[13];
            } else {
                final int dx = target.posX - posX;
                final int dy = target.posY - posY;
                posX += dx / constants[46];
                posY += dy / constants[46];
                direction = isAtLeast(posX, target.posX) ? constants[1] : constants[0];
                if (!isNotEqual(target.state, constants[18]) || !isNotEqual(target.state, constants[140])
                        || isLess(FixedMath.abs(dx), constants[53]) && isLess(FixedMath.abs(dy), constants[53])) {
                    if (isZero(this.mode)) {
                        int effectId = this.effectId;
                        if (isEqual(this.effectId, constants[2])) {
                            effectId = constants[144];
                        }
                        AnimationEffect.spawnWithLifetime(effectId, target.posX, target.posY, isZero(this.direction) ? constants[2] : constants[0]);
                    } else if (isEqual(this.mode, constants[0]) && isNonNegative(this.effectId)) {
                        SpriteAnimation.spawn(this.effectId, target.posX, target.posY, (byte) constants[0], (short) constants[2], isZero(this.direction) ? constants[2] : constants[0]);
                    }
                    target = null;
                }
            }
        }
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    public final void initialize(final Prefab icon) {
        this.icon = icon;
        this.action = constants[1];
        this.motion = constants[1];
        state = constants[13];
        animFrame = constants[0];
    }
}
