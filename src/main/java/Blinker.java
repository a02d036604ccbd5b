/**
 * Draws a tile frame at a base point and, for durationMs after startTime, an 18-pixel square
 * overlay centred there that shrinks from the top as time passes. While visible is set, the
 * overlay colour alternates on frame-counter phases; once the time runs out, draw clears visible
 * and isActive reports false. The static block fills constants before any instance exists, so
 * visible starts false.
 */
public final class Blinker {

    private static int[] constants;

    static {
        Static.regClass(170);
        cinitclone();
    }

    public static void cinitclone() {
        constants = new int[8];
        constants[3] = 2;
        constants[5] = 9;
        constants[1] = 3355443;
        constants[6] = 18;
        constants[0] = 0;
        constants[2] = 6;
        constants[4] = 4473924;
        constants[7] = 1;
    }

    public static void clears() {
    }

    public Stage2 stage;

    public short spriteKey;

    public int baseX;

    public int baseY;

    public int flashPeriod;

    public int durationMs;

    public int kind;

    public int baseHeight;

    public int baseWidth;

    public ItemLabel[] labels;

    public long startTime;

    public boolean visible = constants[0] != 0;

    public final void draw(int baseX, int baseY, ScaledGraphics graphics) {

        TileSheet.draw(graphics, stage.width, baseX, baseY, constants[0], TransitionTables.minLength);

        long elapsed = System.currentTimeMillis() - startTime;

        if (elapsed < durationMs) {

            graphics.setColor(constants[1]);

            // frameCounter % 6 exceeds 2 only for remainders 3 to 5, so the alternate colour shows
            // on three frames of every six.
            if (visible && GameScreen.frameCounter % constants[2] > constants[3])
                graphics.setColor(constants[4]);

            // Part of the overlay already cleared, proportional to the elapsed time
            int progressHeight = (int) (elapsed * 18L / durationMs);

            // For example, durationMs 1000 and elapsed 500 give progressHeight 9, so the box
            // starts at baseY and is 9 pixels tall.
            graphics.fillRect(baseX - constants[5], baseY - constants[5] + progressHeight, constants[6], constants[6] - progressHeight);

        } else {

            visible = constants[0] != 0;

        }

    }

    public final boolean isActive() {

        return System.currentTimeMillis() - startTime < durationMs ? constants[7] != 0 : constants[0] != 0;
    }

    public final int getBaseX() {
        return GameLoop.fullscreen ? GameLoop.fogDistance : baseX;
    }

    public final int getBaseY() {
        return GameLoop.showHelp ? GameLoop.maxLevel : baseY;
    }

    public final int getBaseHeight() {
        return GameLoop.chatMode ? GameLoop.difficulty : baseHeight;
    }

	public int maxTargets;
	public int rangeX;
	public int rangeY;
}
