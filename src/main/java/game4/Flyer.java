package game4;

/**
 * Moves one of two kinds of effect, chosen by which constructor built it: a single flyer that
 * rises and then homes on an Actor2, or a small group of particles that drift upward. Each kind
 * takes itself out of Board.entities when it is done.
 */
public final class Flyer {
    private int posX, posY;
    private int targetY;      // height to rise to before homing
    private int delay;        // 1 while rising, 2 once homing on the target
    private int mode;         // 1 = single flyer homing on a target, 2 = group of rising particles
    private int baseX;        // anchor X
    private Actor2 target;
    private int phase;        // countdown used while homing / particle lifetime
    private int[] xs;
    private int[] ys;
    private int[] dirs;
    private static int[] consts;

    static {
        // The class is registered and consts is filled here, before any constructor runs, because
        // every constructor and update step reads from consts.
        Static.regClass(105);
        cinitclone();
    }

    private static boolean isZero(int v) { return v == 0; }
    private static boolean intsEqual(int a, int b) { return a == b; }

    public Flyer(int x, int y, Actor2 target) {
        posX = x; posY = y; baseX = x;
        // The flyer's stopping height lies above its spawn point by a random amount from
        // Trig.randomBelow(consts[0]), plus consts[1].
        targetY = y - (Trig.randomBelow(consts[0]) + consts[1]);
        // Setting both fields to consts[2] (" ".length(), which is 1) picks the single-flyer mode
        // and starts it in its rising stage.
        delay = consts[2]; mode = consts[2]; this.target = target;
    }

    private static boolean greater(int a, int b) { return a > b; }
    private static boolean greaterOrEqual(int a, int b) { return a >= b; }

    public final void update() {
        if (intsEqual(mode, consts[2])) {
            // A null target ends the flyer at once, before any target field is read.
            if (isNull(target)) { Board.entities.removeElement(this); return; }
            if (intsEqual(delay, consts[2])) {
                if (greater(posY, targetY)) {
                    posY -= consts[3];
                    // consts[9] is "   ".length(), which is 3. For a non-negative frame counter
                    // the sideways step cycles through +1, 0 and -1, so the flyer wobbles as it
                    // rises.
                    posX += consts[2] - (GameScreen.frameCounter % consts[9]);
                } else { delay = consts[3]; }
                // phase is reset on every rising frame, so the homing countdown always starts from
                // consts[10].
                phase = consts[10]; return;
            }
            phase -= consts[2];
            // When the flyer is at least consts[11] away on both axes, it closes 1/consts[7] of
            // the gap each frame. Otherwise it uses the larger 1/consts[12] step. Integer division
            // can leave a small gap that is never closed.
            if (greaterOrEqual(Trig.absValue(target.posX - posX), consts[11])
                    && greaterOrEqual(Trig.absValue(target.posY - posY), consts[11])) {
                posX += (target.posX - posX) / consts[7];
                posY += (target.posY - posY) / consts[7];
            } else {
                posX += (target.posX - posX) / consts[12];
                posY += (target.posY - posY) / consts[12];
            }
            // Once the countdown goes negative, the flyer is pinned above the target, half of
            // bottomLimit up from target.posY. It is removed when phase falls below consts[13].
            if (isNegative(phase)) {
                posX = target.posX; posY = target.posY - target.bottomLimit / consts[3];
                if (less(phase, consts[13])) { Board.entities.removeElement(this); return; }
            } else if (less(Trig.absValue(target.posX - posX), consts[7])
                    && less(Trig.absValue(target.posY - posY), consts[7])) {
                // Arriving within consts[7] of the target on both axes also ends the flyer.
                Board.entities.removeElement(this); return;
            }
        } else if (intsEqual(mode, consts[3])) {
            for (int i = consts[6]; less(i, xs.length); i++) {
                // Each particle rises by frameCounter % consts[4], so the particles climb at an
                // uneven speed.
                ys[i] -= (GameScreen.frameCounter % consts[4]);
                if (intsEqual(dirs[i], consts[8])) xs[i] -= consts[2];
                else xs[i] += consts[2];
                // The direction flips when x leaves the band around baseX that the constructor
                // used to place the particles.
                if (!greater(xs[i], baseX - consts[1]) || greaterOrEqual(xs[i], baseX + consts[1]))
                    dirs[i] = -dirs[i];
                // A single particle passing above y = 0 removes the whole group.
                if (isNegative(ys[i])) Board.entities.removeElement(this);
            }
        }
    }

    private static boolean isNegative(int v) { return v < 0; }
    private static boolean less(int a, int b) { return a < b; }

    public Flyer(int baseX, int startY) {
        delay = consts[2]; mode = consts[3]; this.baseX = baseX;
        targetY = startY;
        // xs, ys and dirs are parallel arrays, one slot for each particle.
        xs = new int[consts[4]]; ys = new int[consts[4]]; dirs = new int[consts[4]];
        phase = consts[5];
        for (int i = consts[6]; less(i, xs.length); i++) {
            xs[i] = Trig.randomInRange(baseX - consts[1], baseX + consts[1]);
            ys[i] = startY - consts[7];
            // Particles at even indices start moving right (+1), and those at odd indices start
            // moving left (consts[8], which is -1).
            dirs[i] = isZero(i % consts[3]) ? consts[2] : consts[8];
        }
    }


    private static boolean isNull(Object o) { return o == null; }

    public static void cinitclone() { initConstants(); }

    private static void initConstants() {
        consts = new int[16];
        consts[0] = (0x72 ^ 0x6a ^ (0x12 ^ 0x22)); // 40
        consts[1] = (0x82 ^ 0xa3 ^ (0x17 ^ 0x22)); // 20
        consts[2] = " ".length(); // 1
        consts[3] = "  ".length(); // 2
        consts[4] = (0x83 ^ 0x86); // 5
        consts[5] = -(~0x2120 & 0x77f3) & (~0x2001 & 0x77ff); // 300
        consts[6] = (0xa5 ^ 0xb7) & ~(0x29 ^ 0x3b); // 0
        consts[7] = (0x6d ^ 5 ^ (0xc3 ^ 0xa1)); // 10
        consts[8] = -" ".length(); // -1
        consts[9] = "   ".length(); // 3
        consts[10] = (0x4c ^ 0x28); // 100
        consts[11] = (0xf5 ^ 0xc7); // 50
        consts[12] = (0xb ^ 0x79 ^ (0x68 ^ 0x1e)); // 4
        consts[13] = -(0xff ^ 0xb1 ^ (0x40 ^ 0xb)); // -5
        consts[14] = ~0x6242 & 0x67db; // 0x599
        consts[15] = ~0x5264 & 0x57fe; // 0x59a
    }

    public final void draw(ScaledGraphics g) {
        // Two sprite frames, consts[14] and consts[15], alternate with the frame counter. The
        // particles use the same alternation.
        if (intsEqual(mode, consts[2])) {
            if (greater(GameScreen.frameCounter % consts[4], consts[3]))
                SpriteSheet.drawFrame(g, consts[14], posX, posY, consts[6], consts[9]);
            else
                SpriteSheet.drawFrame(g, consts[15], posX, posY, consts[6], consts[9]);
        } else {
            for (int i = consts[6]; less(i, xs.length); i++) {
                if (greater(GameScreen.frameCounter % consts[4], consts[3]))
                    SpriteSheet.drawFrame(g, consts[14], xs[i], ys[i], consts[6], consts[9]);
                else
                    SpriteSheet.drawFrame(g, consts[15], xs[i], ys[i], consts[6], consts[9]);
            }
        }
    }

    public static void clears() {}
}
