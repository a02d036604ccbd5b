/**
 * Runs one projectile object in one of two modes, chosen by which constructor is used: state 1 is
 * a single missile that climbs and then homes in on a Creature, and state 2 is a group of
 * particles that rise while weaving sideways. Both constructors and every method read the shared
 * constants table, which the static block fills when the class is initialized. Each update call
 * advances one tick and removes the object from World.missiles when it is finished. render draws
 * one of two TileSheet tiles, alternating with GameScreen.ticks.
 */
public final class Missile {
    private int delay;
    private int x;
    private Creature target;
    private int limitY;
    private int[] directions;
    private int timer;
    private int state;
    private int y;
    private int originX;
    /**
     * Filled once by fillConstants; index 2 holds 1, index 3 holds 2, index 8 holds -1 and index 9
     * holds 3, and these serve as step sizes, state codes and direction signs.
     */
    private static int[] constants;
    private int[] ys;
    private int[] xs;

    static {
        Static.regClass(105);
        // Must run before any constructor, since both constructors index into constants.
        cinitclone();
    }

    private static boolean isZero(int a) {
        return (a == 0);
    }

    private static boolean isSame(int a, int b) {
        return (a == b);
    }

    // State 1: a single missile that climbs, then homes in on the target.
    public Missile(int x, int y, Creature target) {
        this.x = x;
        this.y = y;
        this.originX = x;
        // The missile climbs until y is no longer above this line, which lies a random distance
        // above the start point.
        limitY = y - (TrigMath.randomInt(constants[0]) + constants[1]);
        // A delay of 1 marks the climbing phase, and a state of 1 selects single-missile behaviour
        // in update and render.
        delay = constants[2];
        state = constants[2];
        this.target = target;
    }

    private static boolean greater(int a, int b) {
        return (a > b);
    }

    private static boolean greaterOrEqual(int a, int b) {
        return (a >= b);
    }

    public final void update() {
        int i;
        if (isSame(state, constants[2])) {
            // If there is no target, the missile is removed at once and never moves.
            if (isNull(target)) {
                World.missiles.removeElement(this);
            } else if (isSame(delay, constants[2])) {
                if (greater(y, limitY)) {
                    // The climb is 2 per tick, and x drifts by 1 - ticks % 3: for example, ticks=4
                    // gives 0 and ticks=5 gives -1.
                    y -= constants[3];
                    x += constants[2] - GameScreen.ticks % constants[9];
                } else {
                    // Setting delay to 2 switches to homing from the next tick.
                    delay = constants[3];
                }
                // The timer is reset on every climbing tick, so the homing countdown always starts
                // full.
                timer = constants[10];
            } else {
                timer -= constants[2];
                // The missile closes a fraction of the gap each tick, with one divisor when both
                // axes are far and another when they are near; integer division truncates, so
                // small gaps can give a zero step.
                if (greaterOrEqual(TrigMath.abs(target.posX - x), constants[11]) && greaterOrEqual(TrigMath.abs(target.posY - y), constants[11])) {
                    x += (target.posX - x) / constants[7];
                    y += (target.posY - y) / constants[7];
                } else {
                    x += (target.posX - x) / constants[12];
                    y += (target.posY - y) / constants[12];
                }
                // Once the timer goes negative, the missile sticks to the target at half its
                // baseline above posY, and it is removed after the timer falls below
                // constants[13].
                if (isNegative(timer)) {
                    x = target.posX;
                    y = target.posY - target.baseline / constants[3];
                    if (less(timer, constants[13])) {
                        World.missiles.removeElement(this);
                    }
                } else if (less(TrigMath.abs(target.posX - x), constants[7]) && less(TrigMath.abs(target.posY - y), constants[7])) {
                    World.missiles.removeElement(this);
                }
            }
        } else {
            if (isSame(state, constants[3])) {
                i = constants[6];
                while (less(i, xs.length)) {
                    ys[i] -= GameScreen.ticks % constants[4];
                    // A direction of -1 moves the particle left by 1, and a direction of 1 moves
                    // it right by 1.
                    if (isSame(directions[i], constants[8])) {
                        xs[i] -= constants[2];
                    } else {
                        xs[i] += constants[2];
                    }
                    // The direction flips at either edge of the band originX ± constants[1], which
                    // keeps the particle weaving.
                    if (!greater(xs[i], originX - constants[1]) || greaterOrEqual(xs[i], originX + constants[1])) {
                        directions[i] = -directions[i];
                    }
                    // One particle rising past y=0 removes the whole group.
                    if (isNegative(ys[i])) {
                        World.missiles.removeElement(this);
                    }
                    ++i;
                }
            }
        }
    }

    // State 2: a group of particles rising and weaving around originX.
    public Missile(int x, int limitY) {
        // A state of 2 selects the particle mode. Each particle starts at limitY - constants[7] at
        // a random x inside the band, and even indices start moving right while odd indices start
        // moving left.
        delay = constants[2];
        state = constants[3];
        this.originX = x;
        this.limitY = limitY;
        xs = new int[constants[4]];
        ys = new int[constants[4]];
        directions = new int[constants[4]];
        timer = constants[5];
        int i = constants[6];
        while (less(i, xs.length)) {
            xs[i] = TrigMath.randomInRange(originX - constants[1], originX + constants[1]);
            ys[i] = limitY - constants[7];
            int value;
            if (isZero(i % constants[3])) {
                value = constants[2];
            } else {
                value = constants[8];
            }
            directions[i] = value;
            ++i;
        }
    }

    public static void cinitclone() {
        fillConstants();
    }

    private static boolean isNegative(int a) {
        return (a < 0);
    }

    private static boolean isNull(Object a) {
        return (a == null);
    }

    private static void fillConstants() {
        constants = new int[16];
        constants[0] = (0x72 ^ 0x6A) ^ (0x12 ^ 0x22);
        constants[1] = (0x82 ^ 0xA3) ^ (0x17 ^ 0x22);
        constants[2] = 1;
        constants[3] = 2;
        constants[4] = (0x83 ^ 0x86);
        constants[5] = -(~0x2120 & 0x77F3) & (~0x2001 & 0x77FF);
        constants[6] = (0xA5 ^ 0xB7) & ~(0x29 ^ 0x3B);
        constants[7] = (0x6D ^ 0x5) ^ (0xA1 ^ 0xC3);
        constants[8] = -constants[2];
        constants[9] = constants[3] + constants[2];
        constants[10] = (0x4C ^ 0x28);
        constants[11] = (0xF5 ^ 0xC7);
        constants[12] = (0xB ^ 0x79) ^ (0x68 ^ 0x1E);
        constants[13] = -((0xFF ^ 0xB1) ^ (0x40 ^ 0xB));
        constants[14] = ~0x6242 & 0x67DB;
        constants[15] = ~0x5264 & 0x57FE;
    }

    
    private static boolean less(int a, int b) {
        return (a < b);
    }

    public final void render(ScaledGraphics g) {
        if (isSame(state, constants[2])) {
            // The frame flips between two tile ids as ticks % constants[4] crosses 2.
            if (GameScreen.ticks % constants[4] > constants[3]) {
                TileSheet.draw(g, constants[14], x, y, constants[6], constants[9]);
            } else {
                TileSheet.draw(g, constants[15], x, y, constants[6], constants[9]);
            }
        } else {
            // Every state other than 1 lands here, and this branch draws each particle at its own
            // position.
            int i = constants[6];
            while (less(i, xs.length)) {
                if (GameScreen.ticks % constants[4] > constants[3]) {
                    TileSheet.draw(g, constants[14], xs[i], ys[i], constants[6], constants[9]);
                } else {
                    TileSheet.draw(g, constants[15], xs[i], ys[i], constants[6], constants[9]);
                }
                ++i;
            }
        }
    }

    public static void clears() {
    }
}
