/*
 * Hosts the game on a full-screen MIDP canvas and drives it from a frame loop. Pointer events, key
 * events and painting are forwarded to whatever BaseScreen is stored in handler, and pointer
 * coordinates are divided by scale first. run repeatedly calls handler.update and then sleeps for
 * whatever is left of a frame budget read from GameLoop.currentIndex. handler must be set before
 * the canvas is shown or run starts, because every callback dereferences it. A single shared
 * instance is created on first use by getInstance.
 */
import javax.microedition.lcdui.Graphics;

import javax.microedition.lcdui.Canvas;

public final class GameCanvas extends Canvas implements Runnable {

    /**
     * Current screen that receives all input, painting and per-frame updates; replacing the screen
     * means assigning this field, and while it is null every callback throws NullPointerException.
     */
    public BaseScreen handler;
    /**
     * Divisor from device pixels to game coordinates, set once in the constructor from
     * constants[0] and also copied into ScaledGraphics.scale.
     */
    private int scale;
    /**
     * Index 0 holds 1, the length of a one-space string; index 1 is the size the screen getters
     * return when scale differs from index 0.
     */
    private static int[] constants;
    public static boolean running;
    public static GameCanvas instance;

    static {
        Static.regClass(99);
        cinitclone();
    }

    protected final void pointerDragged(int x, int y) {
        // Integer division truncates, so with a scale of 2 a drag at (101, 51) reaches the handler
        // as (50, 25).
        int x2 = x / this.scale;
        int y2 = y / this.scale;
        this.handler.onPointerDrag(x2, y2);
    }

    protected final void keyPressed(int keyCode) {
        this.handler.onKeyPressed(keyCode);
    }


    public final int getScreenHeight()
    {
        // scale starts equal to constants[0], so the real canvas height is returned; any other
        // scale falls back to the fixed constants[1].
        if (equalsInt(scale, constants[0]))
        {
            return this.getHeight();
        }
        return constants[1];
    }

    private static void initConstants() {
        constants = new int[2];
        constants[0] = " ".length();
        constants[1] = " ".length() & ~"  ".length() & (0x3D53DA ^ 0x3336A7 ^ (-1 << "  ".length() ^ 21));
    }

    private static boolean equalsInt(int int1, int int2)
    {
        return int1 == int2;
    }

    protected final void pointerReleased(int x, int y) {
        int x2 = x / this.scale;
        int y2 = y / this.scale;
        this.handler.onPointerUp(x2, y2);
    }

    public static void cinitclone() {
        initConstants();
    }

    protected final void pointerPressed(int x, int y) {
        int x2 = x / this.scale;
        int y2 = y / this.scale;
        this.handler.onPointerDown(x2, y2);
    }


    public GameCanvas() {
        this.scale = constants[0];
        // constants[0] is 1, so full-screen mode is always requested.
        this.setFullScreenMode(constants[0] != 0);
        // Publishes the scale to ScaledGraphics so that it matches the divisor used for pointer
        // input in this class.
        ScaledGraphics.scale = this.scale;
    }

    protected final void paint(Graphics graphics) {
        handler.paint(graphics);
    }

    protected final void keyReleased(int keyCode) {
        handler.onKeyReleased(keyCode);
    }

    public static GameCanvas getInstance() {
        // The first call creates the canvas, and later calls return that same object.
        if (isNull(instance))
        {
            instance = new GameCanvas();
        }
        return instance;
    }

    private static boolean isNegative(int int1)
    {
        return int1 < 0;
    }

    private static boolean isNull(Object o)
    {
        return o == null;
    }


    public final int getScreenWidth() {
        if (equalsInt(scale, constants[0])) {
            return this.getWidth();
        }

        return constants[1];
    }

    private static boolean isNonZero(int int1)
    {
        return int1 != 0;
    }

    private static int compareTime(long long1, long long2)
    {
        return long1 < long2 ? -1 : long1 == long2 ? 0 : 1;
    }

    public final void run() {
        try {
            // Short pause before the first frame.
            Thread.sleep(10L);
        } catch (InterruptedException e) {
            // an interrupted start-up delay is ignored
        }
        long currentTime;
        // constants[0] is 1, so this sets running to true; the loop below continues until other
        // code sets the public running flag to false.
        running = constants[0] != 0;

        while (isNonZero(running ? 1 : 0))
        {
            try {
                currentTime = System.currentTimeMillis();

                this.handler.update();

                // Now holds the milliseconds spent inside update.
                currentTime = System.currentTimeMillis() - currentTime;

                try {
                    long time;
                    // Sleeps only the unused part of the budget: with a budget of 50 and an update
                    // taking 12 ms it sleeps 38 ms, while an update that takes the whole budget or
                    // longer still gets a 1 ms sleep.
                    if (isNegative(compareTime(currentTime, GameLoop.currentIndex)))
                    {
                        time = GameLoop.currentIndex - currentTime;
                    }
                    else
                    {
                        time = 1L;
                    }
                    Thread.sleep(time);
                } catch (InterruptedException e) {
                    // an interrupted frame wait just moves on to the next frame
                }
            } catch (Exception e) {
                // Any exception from update is caught so the loop keeps going; the one-second
                // back-off keeps a repeatedly failing update from spinning at full speed.
                try {
                    Thread.sleep(1000L);
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }

                e.printStackTrace();
            }
        } // Завершен цикл
    }

    public static void clears() {
    }
}
