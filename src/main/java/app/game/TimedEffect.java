/*
 * Effect drawn as an icon with a shaded countdown square. startTime2 and duration, both in
 * milliseconds, decide whether isActive is true and how much of the square draw shades. The icon
 * frame comes from script.iconIndex through SpriteSheet2.drawFrame. getWidth, getHeight and
 * getSize return stored fields unless a CommandHandler flag is set, in which case they return a
 * CommandHandler value.
 */
package app.game;

public final class TimedEffect {

    public short id;
    public int width;
    public int height;
    public CacheKey[] keys;
    public int category;
    public SpriteDef script;
    public int startTime;
    public int duration;
    public long startTime2;
    public int tickCount;
    public boolean blinking;
    public int frameIndex;

    static {
        Static.regClass(170);
        cinitclone();
    }

    public TimedEffect() {
        blinking = (0 != 0);
    }

    public int getWidth() {
        if (CommandHandler.autoMode) {
            return CommandHandler.cursorY;
        }
        return width;
    }

    public int getHeight() {
        if (CommandHandler.autoScroll) {
            return CommandHandler.jumpCount;
        }
        return height;
    }

    public boolean isActive() {
        // Active while fewer than duration milliseconds have passed since startTime2.
        if (System.currentTimeMillis() - startTime2 < duration) {
            return (" ".length() != 0);
        }
        return (0 != 0);
    }

    public void draw(int x, int y, ScaledGraphics graphics) {
        SpriteSheet2.drawFrame(graphics, script.iconIndex, x, y, 0,
                TransitionTable.minLength);

        long elapsed = System.currentTimeMillis() - startTime2;
        if (elapsed < duration) {
            graphics.setColor(0x333333);
            // While blinking, ticks 3 to 5 of every six use the lighter grey, so the bar flickers.
            if (blinking && GameScreen.frameTick % 6 > 2) {
                graphics.setColor(0x444444);
            }
            // The shaded bar shrinks from the top as the effect runs out
            int barHeight = (int) (18 * elapsed / duration);
            graphics.fillRect(x - 9, y - 9 + barHeight, 18, 18 - barHeight);
        } else {
            // Once time has run out nothing is shaded and the blinking flag is cleared.
            blinking = (0 != 0);
        }
    }

    /**
     * Returns the int startTime field unless CommandHandler.flagJ is set.
     */
    public int getSize() {
        if (CommandHandler.flagJ) {
            return CommandHandler.focusIndex;
        }
        return startTime;
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

    public int count;
    public int custom;
    public int prevY;
    public int rangeX;
    public int rangeY;
    public int size;
    public int speed;


}
