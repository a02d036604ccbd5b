package game8;

public final class Actor extends WidgetList {

    public int kind;
    private Glyph bounds;
    public int posX;
    private int counter;
    public int variant;
    private boolean active3;
    public int action;
    private short attackPower;
    // 1 while at or right of the current target, else 0
    public int facing2 = Actor.constants[0];
    private byte mode;
    public boolean alive;
    private Creature guardTarget;
    public int posY;
    public static SpriteDef[] frames;
    private int moveDelay;
    private static int[] constants;
    private static byte[][] byteTables;
    private Actor followTarget;
    private int moveMode;

    // Steps toward the follow or guard target and fires the arrival effect once it is reached.
    private void moveTowardTarget() {
        if (isNotNull(followTarget)) {
            // While alive is set the actor does not move this step; it only resets action, and the
            // target stays set.
            if (isTrue(this.alive ? 1 : 0)) {
                this.action = constants[13];
            } else {
                // dx and dy are taken before moving, so the arrival test below uses the distance
                // at the start of this step.
                final int dx = (int) (followTarget.posX - this.posX);
                final int dy = (int) (followTarget.posY - this.posY);
                // Each step covers a fraction of the remaining gap, and integer division rounds
                // toward zero, so a gap smaller than the divisor gives no movement on that axis.
                this.posX += dx / constants[46];
                this.posY += dy / constants[46];

                this.facing2 = isAtLeast((int) this.posX, (int) followTarget.posX)
                    ? constants[1]
                    : constants[0];

                // The approach ends when the target's action equals constants[0] or is zero, or
                // when both gaps are under constants[53].
                if (!isNotEqual(followTarget.action, constants[0]) || !isTrue(followTarget.action)
                        || isLess(MathUtil.abs(dx), constants[53]) && isLess(MathUtil.abs(dy), constants[53])) {
                    if (isZero(this.mode)) {
                        AnimEffect.spawnFixed(isEqual(this.attackPower, constants[2]) ? constants[144] : this.attackPower, followTarget.posX, followTarget.posY, isZero(this.facing2) ? constants[2] : constants[0]);
                    } else if (isEqual(this.mode, constants[0]) && isNonNegative(this.attackPower)) {
                        Animation.create(this.attackPower, (int) (followTarget.posX), (int) (followTarget.posY), (byte) (constants[0]), (short) (constants[2]), (isZero(this.facing2) ? constants[2] : constants[0]));
                    }

                    // Clearing the target makes the arrival effect fire only once.
                    this.followTarget = null;
                }
            }
        }

        // The guard target is handled after the follow target, so it starts from the position
        // already moved this call.
        if (isNotNull(this.guardTarget)) {
            if (isTrue(this.alive ? 1 : 0)) {
                this.action = constants[13];
            } else {
                final int dx = (int) (this.guardTarget.posX - this.posX);
                final int dy = (int) (this.guardTarget.posY - this.posY);
                this.posX += dx / constants[46];
                this.posY += dy / constants[46];

                this.facing2 = isAtLeast((int) this.posX, (int) this.guardTarget.posX)
                    ? constants[1]
                    : constants[0];

                if (!isNotEqual(this.guardTarget.state, constants[18]) || !isNotEqual(this.guardTarget.state, constants[140])
                        || isLess(MathUtil.abs(dx), constants[53]) && isLess(MathUtil.abs(dy), constants[53])) {
                    if (isZero(this.mode)) {
                        AnimEffect.spawnFixed(isEqual(this.attackPower, constants[2]) ? constants[144] : this.attackPower, this.guardTarget.posX, this.guardTarget.posY, isZero(this.facing2) ? constants[2] : constants[0]);
                    } else if (isEqual(this.mode, constants[0]) && isNonNegative(this.attackPower)) {
                        Animation.create(this.attackPower, (int) (this.guardTarget.posX), (int) (this.guardTarget.posY), (byte) (constants[0]), (short) (constants[2]), (isZero(this.facing2) ? constants[2] : constants[0]));
                    }
                    this.guardTarget = null;
                }
            }
        }
    }

    private static boolean isAtLeast(int i, int i1) {
        return i >= i1;
    }

    public final void initialize(final Glyph bounds) {
        this.bounds = bounds;
        this.moveMode = constants[1];
        this.moveDelay = constants[1];
        this.action = constants[13];
        this.counter = constants[0];
    }
}
