package game4;

import javax.microedition.lcdui.Graphics;

import lib.Canvas;

public final class GameCanvas extends Canvas implements Runnable{
	public static GameCanvas instance;
	public GameScene handler;
	private int scale = 1;
	public static boolean running;
	static{Static.regClass(99); cinitclone();}
	@Override protected final void pointerDragged(int x, int y){x /= scale; y /= scale; handler.onDrag(x,y);}
	@Override protected final void leyPressed(int ley){handler.onKeyPressed(ley);}
	public final int getViewHeight(){return scale == 1 ? getHeight() : 0;}
	@Override protected final void pointerReleased(int x, int y){x /= scale; y /= scale; handler.onRelease(x,y);}
	@Override protected final void pointerPressed(int x, int y){x /= scale; y /= scale; handler.onPress(x,y);}
	public GameCanvas(){scale = 1; setFullScreenMode(scale == 1 ? true : false); ScaledGraphics.scale = scale;}
	@Override protected final void PAINT(Graphics g){handler.paint(g);}
	@Override protected final void leyReleased(int ley){handler.onKeyReleased(ley);}
	public static GameCanvas getInstance(){if(instance == null){instance = new GameCanvas();}return instance;}
	public final int getViewWidth(){return scale == 1 ? getWidth() : 0;}
	// Main loop: update the scene, then sleep for the rest of the tick.
	public final void run(){try{Thread.sleep(10);}catch(InterruptedException e){} running = true;while(running){try {long start = System.currentTimeMillis();handler.update();long diff = System.currentTimeMillis()-start; try{long tick = diff < ActionQueue.tickCount ? (ActionQueue.tickCount - diff) : 1;Thread.sleep(tick);}catch(InterruptedException e){}}catch (Exception ex) {try{Thread.sleep(1000);}catch(InterruptedException e){e.printStackTrace();} ex.printStackTrace();}}}
	public static void cinitclone(){}
	public static void clears(){}
}
