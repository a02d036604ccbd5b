/*
 * Bridges the MIDP Canvas to a GameScene: key and pointer callbacks go to the handler field, with
 * pointer coordinates divided by scale first, and paint hands drawing to it. Once run is started
 * on a thread, it calls handler.update repeatedly while the static running flag stays true. The
 * handler must be assigned before events arrive, since it is used unchecked. Static members hold
 * shared key, pointer and dialog state, and pass menu and message calls on to GameScreen.
 */
package game4;

import java.io.DataInputStream;

import javax.microedition.lcdui.Image;

import javax.microedition.lcdui.Graphics;

import javax.microedition.lcdui.Canvas;

public final class GameCanvas extends Canvas implements Runnable{
	public static GameCanvas instance;
	public GameScene handler;
	private int scale = 1;
	/**
	 * Set true when run starts; clearing it ends the loop after the current tick.
	 */
	public static boolean running;
	static{Static.regClass(99); cinitclone();}
	/**
	 * Dividing by scale maps screen pixels to scene units; with scale 1, as the constructor sets
	 * it, coordinates pass unchanged.
	 */
	@Override protected final void pointerDragged(int x, int y){x /= scale; y /= scale; handler.onDrag(x,y);}
	@Override protected final void keyPressed(int ley){handler.onKeyPressed(ley);}
	/**
	 * Gives the real canvas height only when unscaled; any other scale yields 0.
	 */
	public final int getViewHeight(){return scale == 1 ? getHeight() : 0;}
	@Override protected final void pointerReleased(int x, int y){x /= scale; y /= scale; handler.onRelease(x,y);}
	@Override protected final void pointerPressed(int x, int y){x /= scale; y /= scale; handler.onPress(x,y);}
	/**
	 * Full-screen mode is on only when scale is 1, and the scale is copied into the static
	 * ScaledGraphics.scale.
	 */
	public GameCanvas(){scale = 1; setFullScreenMode(scale == 1 ? true : false); ScaledGraphics.scale = scale;}
	@Override protected final void paint(Graphics g){handler.paint(g);}
	@Override protected final void keyReleased(int ley){handler.onKeyReleased(ley);}
	/**
	 * Builds the canvas on the first call and returns that same object afterwards.
	 */
	public static GameCanvas getInstance(){if(instance == null){instance = new GameCanvas();}return instance;}
	public final int getViewWidth(){return scale == 1 ? getWidth() : 0;}
	// Main loop: update the scene, then sleep for the rest of the tick.
	public final void run(){try{Thread.sleep(10);}catch(InterruptedException e){} running = true;while(running){try {long start = System.currentTimeMillis();handler.update();long diff = System.currentTimeMillis()-start; try{long tick = diff < ActionQueue.tickCount ? (ActionQueue.tickCount - diff) : 1;Thread.sleep(tick);}catch(InterruptedException e){}}catch (Exception ex) {try{Thread.sleep(1000);}catch(InterruptedException e){e.printStackTrace();} ex.printStackTrace();}}}
	public static void cinitclone(){}
	public static void clears(){}
    public static LoginScreen canvas;
    public static int centerX;
    public static int centerY;
    public static void clearKeys() {
        // Resets every one of the 64 key flags.
        for (int i = 0; i < keys.length; i++) {
            keys[i] = false;
        }
    }
    public static void closeDialog() {
        GameScreen.closeMenu();
    }
    public static TextPanel2 confirmDialog = new TextPanel2();
    public static LoginScreen currentScreen;
    public static int displayMode;
    public static int frameCount;
    public static LoginScreen getCanvas() {
        return canvas;
    }
    public GameCanvas input;
    public static TextPanel inputDialog = GameScreen.displayCanvas;
    /** Whether the pointer (where the scene last saw it) lies in that rectangle. */
    public static boolean isPointerIn(int p0, int p1, int p2, int p3) {
        GameScene scene = GameCanvas2.getInstance();
        // The test is half-open: with p0=10 and p2=30, a pointer x from 10 to 39 counts but 40
        // does not; y works the same with p1 and p3.
        return scene.pointerX >= p0 && scene.pointerX < p0 + p2 && scene.pointerY >= p1 && scene.pointerY < p1 + p3;
    }
    public static boolean isPointerReleased;
    public static boolean isTouchScreen;
    public static boolean[] keys = new boolean[64];
    public static PopupMenu menu = new PopupMenu();
    public static boolean optionEnabled;
    public static void paintBackground(ScaledGraphics p0) {
        GameScreen.paintBackground(p0);
    }
    public static int screenHeight;
    public static int screenWidth;
    public static ServerSelectScreen serverScreen;
    public static void setBackground(byte p0) {
    }
    public static void setProgressText(String p0) {
    }
    public void show() {
    }
    /**
     * Returns 0 on every call, whatever button is chosen.
     */
    public static int showConfirm(String p0, MenuItem p1, MenuItem p2) {
        GameScreen.showWithButtons(p0, p1, p2);
        return 0;
    }
    public void showDialog(int p0, MenuItem p1, int p2) {
    }
    public static void showMessage(String p0) {
        GameScreen.showMessage(p0);
    }
    public static void showTimedMessage(String p0, int p1) {
        GameScreen.showMessageWithId(p0, p1);
    }
    public GameCanvas text;
}
