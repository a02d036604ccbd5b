/*
 * Shows a full-screen canvas, created lazily as a singleton, that hands painting, key and pointer
 * input to its renderer and drives that renderer from its own run loop. Pointer coordinates are
 * divided by the scale before they are forwarded, and the same scale is copied into
 * ScaledGraphics.scale. The renderer field must be set before events arrive or run starts, since
 * every handler and every tick dereferences it.
 */
package game8;

import javax.microedition.lcdui.Graphics;

import javax.microedition.lcdui.Canvas;

public final class GameCanvas2 extends Canvas implements Runnable
{
    private static int[] constants;
    private int scale;
    public BaseRenderer renderer;
    public static GameCanvas2 instance;
    public static boolean running;
    
    public GameCanvas2() {
        // The static block has already filled constants, so constants[0], the length 1 of a
        // one-character string, gives a scale of 1 and requests full-screen mode.
        this.scale = GameCanvas2.constants[0];
        super.setFullScreenMode(GameCanvas2.constants[0] != 0);
        ScaledGraphics.scale = (this.scale = GameCanvas2.constants[0]);
    }
    
    @Override
    protected final void paint(final Graphics graphics) {
        this.renderer.paint(graphics);
    }
    
    public final int getScreenWidth() {
        // The real canvas width is used only while the scale equals constants[0]; otherwise
        // constants[1] is returned, and height falls back to the same value.
        return (this.scale == GameCanvas2.constants[0]) ? super.getWidth() : GameCanvas2.constants[1];
    }
    
    public final int getScreenHeight() {
        return (this.scale == GameCanvas2.constants[0]) ? super.getHeight() : GameCanvas2.constants[1];
    }
    
    @Override
    protected final void pointerPressed(final int x, final int y) {
        // Integer division truncates, so with a scale of 2 a press at (101, 51) would reach the
        // renderer as (50, 25).
        final int scaledX = x / this.scale;
        final int scaledY = y / this.scale;
        this.renderer.onPointerPressed(scaledX, scaledY);
    }
    
    @Override
    protected final void pointerDragged(final int x, final int y) {
        final int scaledX = x / this.scale;
        final int scaledY = y / this.scale;
        this.renderer.onPointerDragged(scaledX, scaledY);
    }
    
    @Override
    protected final void pointerReleased(final int x, final int y) {
        final int scaledX = x / this.scale;
        final int scaledY = y / this.scale;
        this.renderer.onPointerReleased(scaledX, scaledY);
    }
    
    public static GameCanvas2 getInstance() {
        if (GameCanvas2.instance == null) {
            GameCanvas2.instance = new GameCanvas2();
        }
        return GameCanvas2.instance;
    }
    
    @Override
    protected final void keyPressed(final int keyCode) {
        this.renderer.onKeyPressed(keyCode);
    }
    
    @Override
    protected final void keyReleased(final int keyCode) {
        this.renderer.onKeyReleased(keyCode);
    }
    
    @Override
    public final void run() {
        try {
            Thread.sleep(10L);
        }
        catch (InterruptedException ex) {
            // interruption is ignored
        }
        // With constants[0] equal to 1 this sets running to true, and the loop lasts until the
        // static flag is cleared.
        GameCanvas2.running = (GameCanvas2.constants[0] != 0);
        while (GameCanvas2.running) {
            try {
                final long currentTimeMillis = System.currentTimeMillis();
                this.renderer.tick();
                final long elapsed = System.currentTimeMillis() - currentTimeMillis;
                try {
                    // sleep for the rest of the frame time, at least 1 ms
                    long wait;
                    // GameLoop.frameCounter serves as the frame length in milliseconds: with 40
                    // and a 15 ms tick the thread sleeps 25 ms, while a tick of 40 ms or more
                    // still sleeps 1 ms.
                    if (elapsed < GameLoop.frameCounter) {
                        wait = GameLoop.frameCounter - elapsed;
                    }
                    else {
                        wait = 1L;
                    }
                    Thread.sleep(wait);
                }
                catch (InterruptedException ex) {
                    // interruption is ignored
                }
            }
            catch (Exception ex) {
                // An exception from a tick does not end the loop: it waits one second, prints the
                // trace and retries, so a tick that keeps failing repeats about once per second.
                try {
                    Thread.sleep(1000L);
                }
                catch (InterruptedException interrupted) {
                    interrupted.printStackTrace();
                }
                ex.printStackTrace();
            }
        }
    }
    
    private static void initConstants() {
        (GameCanvas2.constants = new int[2])[0] = " ".length();
        GameCanvas2.constants[1] = (0xcf ^ 0xc7 ^ (0x63 ^ 0x26)) & (0x36 ^ 0x7c ^ (0x34 ^ 0x33) ^ -" ".length());
    }
    
    static {
        Static.regClass(99);
        cinitclone();
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    public static void clears() {
    }
}
