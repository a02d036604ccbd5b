/*
 * Connects an LCDUI canvas to the game's input, drawing and timing. Pointer events, key events and
 * paint are forwarded to the GameView held in handler, and pointer coordinates are divided by
 * scale first. run is the frame loop: it calls handler.update at the interval read from
 * CommandHandler.mode until running is cleared. A single shared instance is created lazily by
 * getInstance. handler has to be assigned before the canvas gets events, because the callbacks use
 * it without a null check.
 */
package game2;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

import javax.microedition.lcdui.Canvas;

public final class GameCanvas extends Canvas implements Runnable {
    /**
     * Shared table. Slot 0 holds 1, which serves as the scale, the true flag and the minimum
     * sleep. Slot 1 is the fixed size returned when scale is not 1.
     */
    private static int[] intConstants;
    public static GameCanvas instance;
    public GameView handler;
    /**
     * Divisor for pointer coordinates. Only the constructor assigns it, and always to 1, so
     * pointer positions currently pass through unchanged.
     */
    private int scale;
    public static boolean running;

    static {
        Static.regClass(99);
        // Fills intConstants. The constructor, the size getters and run all read that table, so it
        // has to be filled here, before any instance exists.
        cinitclone();
    }

    protected final void pointerDragged(int x, int y) {
        // Integer division truncates: with a scale of 2, a press at x = 7 would map to 3.
        int scaledX = x / scale;
        int scaledY = y / scale;
        handler.handleDrag(scaledX, scaledY);
    }

    protected final void keyPressed(int keyCode) {
        handler.handleKeyPress(keyCode);
    }

    public final int getScreenHeight() {
        // Since scale is only ever 1, this branch is taken and the real display height is
        // returned. The fixed value would be reached only if scale changed.
        if (equalsInt(scale, intConstants[0])) {
            return ((Displayable) this).getHeight();
        }
        return intConstants[1];
    }

    private static void initConstants() {
        intConstants = new int[2];
        intConstants[0] = " ".length();
        intConstants[1] = (0xcf ^ 0xc7 ^ (0x63 ^ 0x26)) & (0x36 ^ 0x7c ^ (0x34 ^ 0x33) ^ -" ".length());
    }

    private static boolean equalsInt(int value, int other) {
        return value == other;
    }

    protected final void pointerReleased(int x, int y) {
        int scaledX = x / scale;
        int scaledY = y / scale;
        handler.handleRelease(scaledX, scaledY);
    }

    public static void cinitclone() {
        initConstants();
    }

    protected final void pointerPressed(int x, int y) {
        int scaledX = x / scale;
        int scaledY = y / scale;
        handler.handlePress(scaledX, scaledY);
    }

    public GameCanvas() {
        scale = GameCanvas.intConstants[0];
        ((Canvas) this).setFullScreenMode(GameCanvas.intConstants[0] != 0);
        // Gives ScaledGraphics the same scale, so drawing and pointer mapping use the same factor.
        ScaledGraphics.scale = scale = GameCanvas.intConstants[0];
    }

    protected final void paint(Graphics g) {
        handler.render(g);
    }

    protected final void keyReleased(int keyCode) {
        handler.handleKeyRelease(keyCode);
    }

    /**
     * Builds the canvas on the first call; each later call returns that same object.
     */
    public static GameCanvas getInstance() {
        if (isNull(GameCanvas.instance)) {
            GameCanvas.instance = new GameCanvas();
        }
        return GameCanvas.instance;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    public final int getScreenWidth() {
        if (equalsInt(scale, GameCanvas.intConstants[0])) {
            return ((Displayable) this).getWidth();
        }
        return GameCanvas.intConstants[1];
    }

    private static boolean nonZero(int value) {
        return value != 0;
    }

    private static int compareTime(long value, long other) {
        return value < other ? -1 : value == other ? 0 : 1;
    }

    /**
     * Waits 10 ms first, then loops until another thread clears running. An interrupted sleep just
     * moves on to the next frame.
     */
    public final void run() {
        try {
            Thread.sleep(10L);
        } catch (InterruptedException ex) {
            "".length();
            if (("   ".length() & ~"   ".length()) != 0) {
                return;
            }
        }
        // running is set here, so clearing it before run starts has no effect. To stop the loop,
        // clear it after the loop has begun.
        GameCanvas.running = (GameCanvas.intConstants[0] != 0);
        while (nonZero(GameCanvas.running ? 1 : 0)) {
            try {
                long startTime = System.currentTimeMillis();
                // If handler is still null this throws. The outer catch turns that into a
                // one-second pause and a printed trace, so the loop keeps retrying instead of
                // ending.
                handler.update();
                try {
                    long elapsed = System.currentTimeMillis() - startTime;
                    long sleepTime;
                    // Sleep out the rest of the frame interval, or 1 ms if the frame took longer
                    if (isNegative(compareTime(elapsed, CommandHandler.mode))) {
                        // Example: with mode 40 and an update taking 15 ms, the sleep is 25 ms. An
                        // update taking 40 ms or more gets the 1 ms floor from intConstants[0], so
                        // other threads still get time.
                        sleepTime = CommandHandler.mode - elapsed;
                        "".length();
                        if (" ".length() < 0) {
                            return;
                        }
                    }
                    else {
                        sleepTime = GameCanvas.intConstants[0];
                    }
                    Thread.sleep(sleepTime);
                    "".length();
                    if ("   ".length() < 0) {
                        return;
                    }
                    continue;
                }
                catch (InterruptedException interrupted) {
                    "".length();
                    if ("   ".length() != "   ".length()) {
                        return;
                    }
                    continue;
                }
            }
            catch (Exception error) {
                // An exception from update is followed by a one-second back-off before its trace
                // is printed, and then the loop continues. A repeating error therefore logs about
                // once per second instead of spinning.
                try {
                    Thread.sleep(1000L);
                }
                catch (InterruptedException sleepInterrupted) {
                    InterruptedException caught = sleepInterrupted;
                    sleepInterrupted.printStackTrace();
                    "".length();
                    if (" ".length() == "   ".length()) {
                        return;
                    }
                }
                error.printStackTrace();
                "".length();
                if ((30 + 110 - 92 + 100 ^ 16 + 105 - 85 + 109) == 0x0) {
                    return;
                }
            }
        }
    }

    public static void clears() {
    }

	// Written from its callers in this package: the members below
	public static TwoFieldDialog currentDialog;
	public static boolean effectActive;
	public static boolean pointerDown;
	public static boolean pointerTapped;

	/**
	 * Runs the handler's update on the caller's thread and skips it when no handler is set. Unlike
	 * run, it neither sleeps nor checks running.
	 */
	public static void updateFrame() {
		// one frame of the game, as the canvas's loop runs it
		if (getInstance().handler != null) {
			getInstance().handler.update();
		}
	}
	// (end of the members written from their callers)
}
