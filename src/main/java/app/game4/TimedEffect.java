/*
 * A timed effect drawn as a sprite frame, chosen by info.width, with an overlay that shrinks as
 * duration milliseconds run out from startTime. Once the time is up, draw clears visible instead
 * of painting. The base position and size getters return CommandDispatcher values while its
 * matching flags are set, and this object's own fields otherwise.
 */
package app.game4;

public final class TimedEffect {

    public short key;
    public TextKey[] keys;
    public Sequence info;
    public boolean visible;
    public long startTime;
    public int duration;
    public int index;
    public int phase;
    public int slot;
    public int baseY;
    public int fallbackSize;
    public int baseX;

    static {
        Static.regClass(170);
        cinitclone();
    }

    public static void clears() {
    }

    public final int getBaseX() {
        return isNonZero(CommandDispatcher.inverted ? 1 : 0) ? CommandDispatcher.jumpFlag : baseX;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    public final int getBaseY() {
        return isNonZero(CommandDispatcher.isDirty ? 1 : 0) ? CommandDispatcher.iconIndex : baseY;
    }

    public final int getSize() {
        return isNonZero(CommandDispatcher.isBold ? 1 : 0) ? CommandDispatcher.brightness : fallbackSize;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        // Overlay colours 0x333333 and 0x444444, a blink period of 6 frames, and a box half-size
        // of 9 and full size of 18 pixels.
        constants = new int[8];
        constants[0] = 0;
        constants[1] = 0x33373f & ~0x40c;
        constants[2] = 0x7d ^ 0x7b;
        constants[3] = 2;
        constants[4] = 0x444444;
        constants[5] = ((0x3c ^ 0x29) ^ (0x20 ^ 0x3c));
        constants[6] = 0x64 ^ 0x76;
        constants[7] = 1;
    }

    public final void draw(int x, int y, ScaledGraphics g) {

        int infoWidth = info.width;

        SpriteBank.drawFrame(g, infoWidth, x, y, constants[0], ConstantTables.lengthLimit);

        long elapsed = System.currentTimeMillis() - startTime;

        if (compareTimes(elapsed, duration) < 0) {
            g.setColor(constants[1]);
            // Blinks the overlay colour while the effect is flagged visible.
            if (isNonZero(visible ? 1 : 0)) {
                // frameCounter % 6 above 2 means residues 3, 4 and 5, so the second colour shows
                // for three of every six frames.
                if (greaterThan(GameScreen.frameCounter % constants[2], constants[3])) {
                    g.setColor(constants[4]);
                }
            }
            // The overlay shrinks from the top as the remaining time runs out.
            int fillHeight = (int) (elapsed * 18L / duration);
            g.fillRect(x - constants[5], y - constants[5] + fillHeight, constants[6], constants[6] - fillHeight);
        } else {
            visible = constants[0] != 0;
        }
    }

    private static int compareTimes(long elapsed, int duration) {
        return elapsed < duration ? -1 : elapsed == duration ? 0 : 1;
    }

    private static boolean greaterThan(int a, int b) {
        return a > b;
    }

    /**
     * Returns true while the elapsed time is below duration and false from then on, which is
     * exactly when draw paints the overlay.
     */
    public final boolean isExpired() {
        if (isNegative(compareTimes(System.currentTimeMillis() - startTime, duration))) {
            return constants[7] != 0;
        } else {
            return constants[0] != 0;
        }
    }

    private static boolean isNegative(int i) {
        return i < 0;
    }

    private static int[] constants;
}
