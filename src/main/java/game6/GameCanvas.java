/*
 * A full-screen Canvas that runs the game loop and routes all drawing and input to the
 * AbstractView in handler. run() calls handler.update() repeatedly and sleeps out the rest of
 * CommandProcessor.tickCount. paint goes to render, key events go to setIndex and setState, and
 * pointer events are divided by scale before going to setPosition, setOffset and setSize.
 * getInstance creates one shared instance on demand. handler must be assigned before painting,
 * input or run, since every delegating method dereferences it.
 */
package game6;

import javax.microedition.lcdui.Graphics;

import javax.microedition.lcdui.Canvas;

public final class GameCanvas extends Canvas implements Runnable {
    static {
        Static.regClass(99);
        cinitclone();
    }
    /**
     * Index 0 is 1 (" ".length()) and serves as both the scale value and the true flag.
     */
    private static int[] constants;
    public static GameCanvas instance;
    public AbstractView handler;
    public static boolean running;
    /**
     * Set to 1 in the constructor and copied to ScaledGraphics.scale, so drawing and pointer input
     * use the same factor.
     */
    private int scale;

    protected final void keyReleased(final int keyCode) {
        this.handler.setState(keyCode);
    }

    public static GameCanvas getInstance() {
        if (isNull(GameCanvas.instance)) {
            GameCanvas.instance = new GameCanvas();
        }
        return GameCanvas.instance;
    }

    private static boolean isNegative(final int value) {
        return value < 0;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    public final int getCanvasHeight() {
        // With a scale of 1 this returns the real canvas height; any other scale returns the fixed
        // constants[1].
        if (equal(this.scale, constants[0])) {
            return this.getHeight();
        }
        return constants[1];
    }

    private static boolean nonZero(final int value) {
        return value != 0;
    }

    /**
     * Returns -1, 0 or 1; run treats a negative result as meaning the update finished inside the
     * tick.
     */
    private static int compareLong(final long left, final long right) {
        return (left < right) ? -1 : ((left == right) ? 0 : 1);
    }

    public final void run() {
        try {
            // A short 10 ms wait before the loop starts; an interrupt here is ignored.
            Thread.sleep(10L);
        }
        catch (InterruptedException ex) {
            "".length();
        }
        GameCanvas.running = (constants[0] != 0);
        // Each update sleeps out the rest of its tick; a failed update is logged after a one-second pause.
        while (nonZero(GameCanvas.running ? 1 : 0)) {
            try {
                long currentTimeMillis = System.currentTimeMillis();
                this.handler.update();
                final long elapsed = System.currentTimeMillis() - currentTimeMillis;
                try {
                    // For example, with a tickCount of 50 and an update taking 20 ms, the thread
                    // sleeps 30 ms. An update taking 50 ms or more still sleeps 1 ms.
                    Thread.sleep(isNegative(compareLong(elapsed, CommandProcessor.tickCount)) ? (CommandProcessor.tickCount - elapsed) : 1L);
                }
                catch (InterruptedException interrupted) {
                    "".length();
                    if ("   ".length() >= 0) {
                        continue;
                    }
                    return;
                }
                "".length();
                if (" ".length() < 0) {
                    return;
                }
                continue;
            }
            catch (Exception error) {
                try {
                    Thread.sleep(1000L);
                }
                catch (InterruptedException interrupted) {
                    interrupted.printStackTrace();
                }
                error.printStackTrace();
                "".length();
                if ((14 + 97 - 68 + 67 ^ 59 + 21 - 50 + 79) == 0x0) {
                    return;
                }
                continue;
            }
        }
    }

    private static void initConstants() {
        (GameCanvas.constants = new int[2])[0] = " ".length();
        GameCanvas.constants[1] = (0xcf ^ 0xc7 ^ (0x63 ^ 0x26)) & (0x36 ^ 0x7c ^ (0x34 ^ 0x33) ^ -" ".length());
    }

    private static boolean equal(final int left, final int right) {
        return left == right;
    }

    public GameCanvas() {
        this.scale = GameCanvas.constants[0];
        this.setFullScreenMode(GameCanvas.constants[0] != 0);
        ScaledGraphics.scale = this.scale;
    }

    protected final void paint(final Graphics graphics) {
        this.handler.render(graphics);
    }

    protected final void keyPressed(final int keyCode) {
        this.handler.setIndex(keyCode);
    }

    public static void cinitclone() {
        initConstants();
    }

    public final int getCanvasWidth() {
        if (equal(this.scale, GameCanvas.constants[0])) {
            return this.getWidth();
        }
        return GameCanvas.constants[1];
    }

    protected final void pointerDragged(final int x, final int y) {
        // Integer division by scale maps screen pixels to view coordinates: with a scale of 2,
        // (101, 40) becomes (50, 20), and with 1 they pass unchanged.
        final int scaledX = x / this.scale;
        final int scaledY = y / this.scale;
        this.handler.setOffset(scaledX, scaledY);
    }

    protected final void pointerPressed(final int x, final int y) {
        final int scaledX = x / this.scale;
        final int scaledY = y / this.scale;
        this.handler.setPosition(scaledX, scaledY);
    }

    protected final void pointerReleased(final int x, final int y) {
        final int scaledX = x / this.scale;
        final int scaledY = y / this.scale;
        this.handler.setSize(scaledX, scaledY);
    }

    public static void clears() {
    }
}
