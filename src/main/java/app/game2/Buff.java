/*
 * Holds one timed effect: an id, a duration in milliseconds counted from startMillis, bar
 * geometry, and an fx zone whose width selects the sprite frame to draw. isActive and draw both
 * measure elapsed time against duration with a three-way long comparison. draw paints the sprite,
 * then a colored bar that shrinks as time runs out, and resets visible once the time is spent. The
 * bar getters return CommandController values instead of the stored fields while the matching
 * CommandController flag is set.
 */
package app.game2;

public final class Buff {
    public short id;
    public int duration; // ms
    public int frameCount;
    public int startTime;
    /**
     * Instance initializers run after the static block, so constants is already filled when this
     * reads it.
     */
    public boolean visible = constants[0] != 0;
    public int barWidth;
    public int barHeight;
    public int offsetX;
    public int offsetY;
    public ItemLabel[] frames;
    public Zone fx;
    public long startMillis;
    private static int[] constants;

    static {
        Static.regClass(170);
        cinitclone();
    }

    private static boolean isGreater(int left, int right) {
        return left > right;
    }

    public final boolean isActive() {
        // True while fewer than duration milliseconds have passed since startMillis; constants[7]
        // is the length of a one-character string, so that branch always yields true.
        return compareTimes(System.currentTimeMillis() - startMillis, duration) < 0 ? constants[7] != 0 : constants[0] != 0;
    }

    private static int compareTimes(long elapsed, long limit) {
        return elapsed < limit ? -1 : elapsed == limit ? 0 : 1;
    }

    public final int getMaxStackSize() {
        return (isNonZero(CommandController.loaded ? 1 : 0)) ? CommandController.selectedIndex : barWidth;
    }

    private static boolean isNonZero(int left) {
        return left != 0;
    }

    private static int compareMillis(long elapsed, long limit) {
        return elapsed < limit ? -1 : elapsed == limit ? 0 : 1;
    }

    public final int getBarX() {
        return (isNonZero(CommandController.notifyFlag ? 1 : 0)) ? CommandController.jumpCount : offsetX;
    }

    public static void clears() {
    }

    public final int getBarY() {
        return (isNonZero(CommandController.hasPendingValue ? 1 : 0)) ? CommandController.iconIndex : offsetY;
    }

    public static void cinitclone() {
        initTable();
    }

    public final void draw(int x, int y, ScaledGraphics g) {
        SpriteFrame.draw(g, fx.width, x, y, constants[0], ValueTables.groupCount);

        long remaining = System.currentTimeMillis() - startMillis;
        if (compareMillis(remaining, duration) < 0) {
            g.setColor(constants[1]);
            // Blink every few frames while flagged
            if (isNonZero(visible ? 1 : 0) && isGreater(GameScreen.frameCounter % constants[2], constants[3])) {
                g.setColor(constants[4]);
            }
            // Maps elapsed time onto an 18-pixel range: with duration 1000 and 500 ms elapsed,
            // fillHeight is 9, so the rectangle starts 9 pixels lower and is 9 pixels shorter.
            int fillHeight = (int) ((remaining * 18L) / duration);
            g.fillRect(x - constants[5], y - constants[5] + fillHeight, constants[6], constants[6] - fillHeight);
        } else {
            visible = constants[0] != 0;
        }
    }

    private static void initTable() {
        constants = new int[8];
        constants[0] = (0xe3 ^ 0xb7 ^ (0x19 ^ 0x1d)) & (145 + 51 - 160 + 158 ^ 38 + 137 - 169 + 140 ^ -" ".length());
        constants[1] = ~0x40c & 0x33373f;
        constants[2] = 0x7b ^ 0x7d;
        constants[3] = "  ".length();
        constants[4] = -(~0x2d8a & 0x3fbb) & (~0x2980 & 0x447ff4);
        constants[5] = 0x3c ^ 0x29 ^ (0x20 ^ 0x3c);
        constants[6] = 0x64 ^ 0x76;
        constants[7] = " ".length();
    }

	// Written from its callers in this package: the members they use that this class did not hold.
	public Info info;
	public Stage stage;
	// (end of the members written from their callers)
}
