/*
 * A full-screen MIDP canvas that passes painting, key and pointer events to the view held in
 * `game`, and runs the frame loop as a Runnable. getInstance creates one shared canvas on first
 * use. The run loop calls game.reset4 on each pass, then sleeps for whatever is left of
 * GameEngine.frameDelay. Clearing the static running flag ends the loop. `game` must be assigned
 * before the canvas is shown or the thread is started, because each callback dereferences it.
 */
package app.game3;

import javax.microedition.lcdui.Graphics;

import javax.microedition.lcdui.Canvas;

public final class GameCanvas extends Canvas implements Runnable{

    public static GameCanvas instance;
    /**
     * Pointer coordinates are divided by this value. The constructor sets it to 1 and copies the
     * same value into ScaledGraphics.scale so the two agree.
     */
    private int scale = 1;
    public AbstractView game;
    public static boolean running;

    static {
        Static.regClass(99);
        cinitclone();
    }

    public GameCanvas(){
        this.setFullScreenMode(true);
        this.scale = 1;
        ScaledGraphics.scale = 1;
    }

    public final int getScaledHeight() {
        // Gives the real height only while scale is 1 and 0 otherwise; getScaledWidth below
        // follows the same rule.
        return this.scale == 1?this.getHeight():0;
    }

    public final int getScaledWidth() {
        return this.scale == 1?this.getWidth():0;
    }

    protected final void paint(Graphics graphics) {
        this.game.paint(graphics);
    }

    protected final void keyPressed(int keyCode) {
        this.game.keyPressed(keyCode);
    }

    protected final void keyReleased(int keyCode) {
        this.game.keyReleased(keyCode);
    }

    protected final void pointerPressed(int x, int y) {
        // Integer division maps screen pixels to game pixels. With scale 1 the values pass through
        // unchanged; with scale 2, x = 101 would become 50.
        x /= this.scale;
        y /= this.scale;
        this.game.pointerPressed(x, y);
    }

    protected final void pointerDragged(int x, int y) {
        x /= this.scale;
        y /= this.scale;
        this.game.pointerDragged(x, y);
    }

    protected final void pointerReleased(int x, int y) {
        x /= this.scale;
        y /= this.scale;
        this.game.pointerReleased(x, y);
    }

    public static GameCanvas getInstance() {
        // Built on the first call; every later call returns that same object.
        if(instance == null) {
            instance = new GameCanvas();
        }

        return instance;
    }

    public final void run() {
        try {
            // Short pause before the first frame.
            Thread.sleep(10L);
        } catch (InterruptedException e) {
        }

        // The flag is set here, so a false written before run starts is overwritten; only a false
        // written afterwards stops the loop.
        running = true;

        while(running) {
            try {
                long start = System.currentTimeMillis();
                this.game.reset4();
                long elapsed = System.currentTimeMillis() - start;

                try {
                    long sleepTime;
                    // The frame time is padded up to frameDelay. For example, a frameDelay of 50
                    // and an elapsed time of 12 give a 38 ms sleep; an elapsed time of 60 gives a
                    // 1 ms sleep instead of a negative value.
                    if(elapsed < GameEngine.frameDelay) {
                        sleepTime = GameEngine.frameDelay - elapsed;
                    } else {
                        sleepTime = 1L;
                    }

                    Thread.sleep(sleepTime);
                } catch (InterruptedException interrupted) {
                }
            } catch (Exception ex) {
                // An exception thrown by a frame does not end the loop: it waits one second,
                // prints the trace and goes on to the next frame.
                try {
                    Thread.sleep(1000L);
                } catch (InterruptedException interrupted) {
                    interrupted.printStackTrace();
                }

                ex.printStackTrace();
            }
        }

    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
