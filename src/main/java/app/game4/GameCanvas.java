/*
 * A full-screen canvas, created once and then reused, that runs the game loop and passes input and
 * painting to a ScreenHandler. run calls handler.update over and over, sleeping so that each pass
 * takes about CommandDispatcher.pendingCount milliseconds. Key and pointer events go to handler
 * methods, and pointer coordinates are divided by scale first. handler must be set before run
 * starts or any event or paint arrives. The static initializer fills constants before any instance
 * can read them.
 */
package app.game4;

import javax.microedition.lcdui.Graphics;

import javax.microedition.lcdui.Canvas;

public final class GameCanvas extends Canvas implements Runnable
{
    /**
     * Filled by initConstants: index 0 holds 1 and index 1 holds 0.
     */
    private static int[] constants;
    public static GameCanvas instance;
    public ScreenHandler handler;
    /**
     * Divisor for pointer coordinates. The constructor sets it from constants[0], which is 1, and
     * copies it into ScaledGraphics.scale.
     */
    private int scale;
    public static boolean running;

    public GameCanvas() {
        this.scale = constants[0];
        // constants[0] is 1, so full-screen mode is always requested.
        this.setFullScreenMode(constants[0] != 0);
        ScaledGraphics.scale = this.scale;
    }
    
    public static void clears() {
    }
    
    /**
     * Creates the canvas on the first call and returns that same instance on every later call.
     */
    public static GameCanvas getInstance() {
        if (isNull(GameCanvas.instance)) {
            GameCanvas.instance = new GameCanvas();
        }
        return GameCanvas.instance;
    }
    
    public final int getScreenWidth() {
        // With scale 1 this returns the real canvas width. Any other scale returns constants[1],
        // which is 0.
        if (equal(this.scale, constants[0])) {
            return super.getWidth();
        }
        return constants[1];
    }
    
    public final int getScreenHeight() {
        if (equal(this.scale, constants[0])) {
            return super.getHeight();
        }
        return constants[1];
    }
    
    public final void run() {
        try {
            Thread.sleep(10L);
        }
        catch (final InterruptedException e2) {
            // an interrupted start-up delay still starts the loop
        }
        // The loop runs while this stays true, and nothing in this class clears it.
        GameCanvas.running = (true & true);
        while (nonZero(GameCanvas.running ? 1 : 0)) {
            try {
                final long startTime = System.currentTimeMillis();
                this.handler.update();
                // Despite its name, this holds the time update took. For example, with
                // pendingCount 40 and update taking 15 ms, the thread sleeps 25 ms. If update
                // takes 40 ms or more, it sleeps only 1 ms.
                final long sleepTime = System.currentTimeMillis() - startTime;
                try {
                    if (isNegative(compareLong(sleepTime, CommandDispatcher.pendingCount))) {
                        Thread.sleep(CommandDispatcher.pendingCount - sleepTime);
                    }
                    else {
                        Thread.sleep(1L);
                    }
                }
                catch (final InterruptedException e4) {
                    // an interrupted frame wait just moves on to the next frame
                }
            }
            catch (final Exception e) {
                // An exception from update doesn't end the loop: the thread pauses one second,
                // prints the trace and starts the next pass.
                try {
                    Thread.sleep(1000L);
                }
                catch (final InterruptedException e3) {
                    e3.printStackTrace();
                }
                e.printStackTrace();
            }
        }
    }
    
    protected final void keyPressed(final int a) {
        this.handler.setHeight(a);
    }
    
    protected final void keyReleased(final int a) {
        this.handler.setMode(a);
    }
    
    protected final void pointerPressed(final int x, final int y) {
        // Turns screen pixels into logical coordinates. With scale 1 they pass through unchanged.
        final int newX = x / this.scale;
        final int newY = y / this.scale;
        this.handler.setPosition(newX, newY);
    }
    
    protected final void pointerReleased(final int x, final int y) {
        final int newX = x / this.scale;
        final int newY = y / this.scale;
        this.handler.setSize(newX, newY);
    }
    
    protected final void pointerDragged(final int x, final int y) {
        final int newX = x / this.scale;
        final int newY = y / this.scale;
        this.handler.setOffset(newX, newY);
    }
    
    protected final void paint(final Graphics g) {
        this.handler.render(g);
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    private static int compareLong(final long a, final long b) {
        return (a < b) ? -1 : ((a == b) ? 0 : 1);
    }
    
    private static boolean nonZero(final int a) {
        return a != 0;
    }
    
    private static boolean isNegative(final int a) {
        return a < 0;
    }
    
    private static boolean isNull(final Object a) {
        return a == null;
    }
    
    private static boolean equal(final int a, final int b) {
        return a == b;
    }
    
    private static void initConstants() {
        (GameCanvas.constants = new int[2])[0] = " ".length();
        GameCanvas.constants[1] = 0;
    }
    
    static {
        // Static.regClass runs first and then the constants table is filled, so the constructor
        // finds constants ready.
        Static.regClass(99);
        cinitclone();
    }
}
