/*
 * Runs a small visual effect in one of two modes, chosen by which constructor is used. The target
 * constructor sets mode 1: the effect rises to floorY, then closes in on the target and removes
 * itself from World.effects once it is close or its timer runs out. The (baseX, floorY)
 * constructor sets mode 2: five points climb upward while zigzagging around baseX, and the effect
 * is removed when any point passes y 0. update and render both read the shared World.tick, which
 * drives jitter, climb speed and sprite alternation.
 */
package game7;

public final class Mover2
{
    /**
     * Set to 1 while rising in mode 1 and to 2 once floorY is reached.
     */
    private int waitTicks;
    private int posX;
    private Unit target;
    private int floorY;
    private int[] flips;
    private int stateTimer;
    /**
     * 1 for the homing effect and 2 for the point swarm; render treats any value other than 1 as
     * the swarm.
     */
    private int mode;
    private int posY;
    private int baseX;
    // Numeric literals used by this class, filled in by initConstants()
    private static int[] constants;
    private int[] pointY;
    private int[] pointX;
    
    static {
        Static.regClass(105);
        // Must run before any constructor, because both constructors index constants.
        initStatics();
    }
    
    private static boolean isZero(int n) {
        return n == 0;
    }
    
    private static boolean isEqual(int n, int n2) {
        return n == n2;
    }
    
    public Mover2(final int posX, final int posY, final Unit target) {
        this.posX = posX;
        this.posY = posY;
        baseX = posX;
        // floorY lies 20 plus a random amount above the starting y, since smaller y is higher
        // here.
        floorY = posY - (MathUtil.randomInt(constants[0]) + constants[1]);
        waitTicks = constants[2];
        mode = constants[2];
        this.target = target;
    }
    
    private static boolean isGreater(int n, int n2) {
        return n > n2;
    }
    
    private static boolean isGreaterOrEqual(int n, int n2) {
        return n >= n2;
    }
    
    public final void update() {
        if (isEqual(mode, constants[2])) {
            if (isNull(target)) {
                World.effects.removeElement(this);
                return;
            }
            // First phase: rise up to floorY, then start homing in on the target
            if (isEqual(waitTicks, constants[2])) {
                if (isGreater(posY, floorY)) {
                    posY -= constants[3];
                    // Adds 1 - tick % 3, which is 1, 0 or -1, so x jitters while the effect rises;
                    // for example, tick 8 gives 1 - 2 = -1.
                    posX += constants[2] - World.tick % constants[9];
                } else {
                    waitTicks = constants[3];
                }
                // The timer is reset on every rising tick, so the homing countdown starts only
                // once the rise ends.
                stateTimer = constants[10];
                return;
            }
            stateTimer -= constants[2];
            // When the gap is at least constants[11] on both axes, it closes a 1/constants[7]
            // share of the gap per tick; otherwise a quarter. Integer division truncates toward
            // zero, so a gap of 3 divided by 4 moves 0.
            if (isGreaterOrEqual(MathUtil.abs(target.x - posX), constants[11]) && isGreaterOrEqual(MathUtil.abs(target.y - posY), constants[11])) {
                posX += (target.x - posX) / constants[7];
                posY += (target.y - posY) / constants[7];
            } else {
                posX += (target.x - posX) / constants[12];
                posY += (target.y - posY) / constants[12];
            }
            // With the timer below zero, the effect sticks to the target, half its height above
            // target.y, for ticks -1 through -5 and is removed at -6.
            if (isNegative(stateTimer)) {
                posX = target.x;
                posY = target.y - target.height / constants[3];
                if (isLess(stateTimer, constants[13])) {
                    World.effects.removeElement(this);
                    return;
                }
            } else if (isLess(MathUtil.abs(target.x - posX), constants[7]) && isLess(MathUtil.abs(target.y - posY), constants[7])) {
                World.effects.removeElement(this);
                return;
            }
        } else if (isEqual(mode, constants[3])) {
            int i = constants[6];
            while (isLess(i, pointX.length)) {
                // Each point climbs tick % 5 pixels, so 0 to 4 per tick.
                pointY[i] -= World.tick % constants[4];
                if (isEqual(flips[i], constants[8])) {
                    pointX[i] -= constants[2];
                } else {
                    pointX[i] += constants[2];
                }
                // Reverse horizontal direction at the edges of the band around baseX
                if (!isGreater(pointX[i], baseX - constants[1]) || isGreaterOrEqual(pointX[i], baseX + constants[1])) {
                    flips[i] = -flips[i];
                }
                if (isNegative(pointY[i])) {
                    World.effects.removeElement(this);
                }
                i++;
            }
        }
    }
    
    public Mover2(final int baseX, final int floorY) {
        waitTicks = constants[2];
        mode = constants[3];
        this.baseX = baseX;
        this.floorY = floorY;
        // Five points, each with its own x, y and horizontal direction.
        pointX = new int[constants[4]];
        pointY = new int[constants[4]];
        flips = new int[constants[4]];
        stateTimer = constants[5];
        int i = constants[6];
        while (isLess(i, pointX.length)) {
            pointX[i] = MathUtil.randomRange(baseX - constants[1], baseX + constants[1]);
            pointY[i] = floorY - constants[7];
            int[] directions = flips;
            int index = i;
            int direction;
            // Even indices start moving right (+1) and odd indices move left (-1).
            if (isZero(i % constants[3])) {
                direction = constants[2];
            } else {
                direction = constants[8];
            }
            directions[index] = direction;
            i++;
        }
    }
    
    public static void initStatics() {
        initConstants();
    }
    
    private static boolean isNegative(int n) {
        return n < 0;
    }
    
    private static boolean isNull(Object o) {
        return o == null;
    }
    
    private static void initConstants() {
        Mover2.constants = new int[16];
        Mover2.constants[0] = 40;
        Mover2.constants[1] = 20;
        Mover2.constants[2] = " ".length();
        Mover2.constants[3] = "  ".length();
        Mover2.constants[4] = 5;
        Mover2.constants[5] = 300;
        Mover2.constants[6] = (0xA5 ^ 0xB7) & ~(0x29 ^ 0x3B);
        Mover2.constants[7] = (0x6D ^ 0x5 ^ (0xC3 ^ 0xA1));
        Mover2.constants[8] = -" ".length();
        Mover2.constants[9] = "   ".length();
        Mover2.constants[10] = (0x4C ^ 0x28);
        Mover2.constants[11] = (0xF5 ^ 0xC7);
        Mover2.constants[12] = 4;
        Mover2.constants[13] = -5;
        Mover2.constants[14] = (~0x6242 & 0x67DB);
        Mover2.constants[15] = (~0x5264 & 0x57FE);
    }
    
    private static boolean isLess(int n, int n2) {
        return n < n2;
    }
    
    public final void render(final ScaledGraphics scaledGraphics) {
        if (isEqual(mode, constants[2])) {
            // tick % 5 of 3 or 4 draws constants[14]; 0 to 2 draws constants[15], so the sprite
            // alternates over a five-tick cycle.
            if (isGreater(World.tick % constants[4], constants[3])) {
                Sprites.draw(scaledGraphics, constants[14], posX, posY, constants[6], constants[9]);
                return;
            }
            Sprites.draw(scaledGraphics, constants[15], posX, posY, constants[6], constants[9]);
            return;
        }
        // In swarm mode every point is drawn with the same alternating sprite choice.
        int i = constants[6];
        while (isLess(i, pointX.length)) {
            if (isGreater(World.tick % constants[4], constants[3])) {
                Sprites.draw(scaledGraphics, constants[14], pointX[i], pointY[i], constants[6], constants[9]);
            } else {
                Sprites.draw(scaledGraphics, constants[15], pointX[i], pointY[i], constants[6], constants[9]);
            }
            i++;
        }
    }
    
    public static void clears() {
    }

    // Written from the callers: members they use that this class lacked.

    public static void cinitclone() {
    }
}
