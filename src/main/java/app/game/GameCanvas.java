/*
 * Full-screen canvas that passes painting, key and pointer input to a replaceable handler, and
 * runs the handler's update loop on its own thread. getInstance creates one shared canvas on first
 * use. handler must be set before the platform paints or delivers input, because every callback
 * uses it without a null check. Pointer coordinates are divided by scale before they are passed
 * on, and the constructor copies scale into ScaledGraphics. run loops while the static running
 * flag is true and times each update against CommandHandler.mode.
 */
package app.game;

import javax.microedition.lcdui.Graphics;

import javax.microedition.lcdui.Canvas;

public final class GameCanvas extends Canvas implements Runnable {
	private static int[] constants;
	public static GameCanvas instance;
	public BaseLayer handler;
	private int scale;
	public static boolean running;

	public static GameCanvas getInstance() {
		if (isNull(GameCanvas.instance)) {
			GameCanvas.instance = new GameCanvas();
		}
		return GameCanvas.instance;
	}

	public GameCanvas() {
		// scale comes from constants[0], which initConstants sets to 1, so pointer division leaves
		// coordinates unchanged; the full-screen flag is taken from the same value.
		this.scale = GameCanvas.constants[0];
		this.setFullScreenMode(GameCanvas.constants[0] != 0);
		ScaledGraphics.scale = this.scale;
	}

	public final int getScreenWidth() {
		// When scale equals constants[0], the real canvas width is returned; any other scale
		// returns constants[1], which is 0.
		if (equalsInt(this.scale, GameCanvas.constants[0])) {
			return this.getWidth();
		}
		return GameCanvas.constants[1];
	}

	public final int getScreenHeight() {
		if (equalsInt(this.scale, GameCanvas.constants[0])) {
			return this.getHeight();
		}
		return GameCanvas.constants[1];
	}

	protected final void paint(final Graphics graphics) {
		this.handler.paint(graphics);
	}

	@Override
	protected final void pointerPressed(final int x, final int y) {
		// Integer division: with scale 2, a press at (101, 40) would reach the handler as (50,
		// 20).
		this.handler.pointerPressed(x / this.scale, y / this.scale);
	}

	@Override
	protected final void pointerReleased(final int x, final int y) {
		this.handler.pointerReleased(x / this.scale, y / this.scale);
	}

	@Override
	protected final void pointerDragged(final int x, final int y) {
		this.handler.pointerDragged(x / this.scale, y / this.scale);
	}

	protected final void keyPressed(final int keyCode) {
		this.handler.keyPressed(keyCode);
	}

	protected final void keyReleased(final int keyCode) {
		this.handler.keyReleased(keyCode);
	}

	public final void run() {
		try {
			Thread.sleep(10L);
		} catch (InterruptedException e) {
		}
		// running is set to true here, so clearing it from elsewhere before this point has no
		// effect; clearing it later ends the loop after the current frame.
		GameCanvas.running = (GameCanvas.constants[0] != 0);
		// Frame loop: update the handler, then sleep out the rest of the frame period.
		while (isNonZero(GameCanvas.running ? 1 : 0)) {
			try {
				// Each pass times handler.update so the sleep below can pad the frame out to
				// CommandHandler.mode milliseconds.
				final long startTime = System.currentTimeMillis();
				this.handler.update();
				final long elapsed = System.currentTimeMillis() - startTime;
				try {
					// If update took 12 ms and CommandHandler.mode is 40, the thread sleeps 28 ms;
					// at 40 ms or more it sleeps 1 ms, so the loop still yields.
					Thread.sleep(isNegative(compareTime(elapsed, CommandHandler.mode)) ? (CommandHandler.mode - elapsed) : 1L);
				} catch (InterruptedException e) {
				}
			} catch (Exception e) {
				try {
					// An exception from update is caught so the loop keeps running; it waits one
					// second before printing the trace, which limits the rate of repeated
					// failures.
					Thread.sleep(1000L);
				} catch (InterruptedException sleepError) {
					sleepError.printStackTrace();
				}
				e.printStackTrace();
			}
		}
	}

	static {
		Static.regClass(99);
		cinitclone();
	}

	public static void cinitclone() {
		initConstants();
	}

	/**
	 * The static initializer fills this table through cinitclone, so it is ready before the
	 * constructor reads constants[0].
	 */
	private static void initConstants() {
		(GameCanvas.constants = new int[2])[0] = 1;
		GameCanvas.constants[1] = 0;
	}

	private static boolean equalsInt(final int a, final int b) {
		return a == b;
	}

	private static boolean isNonZero(final int value) {
		return value != 0;
	}

	private static boolean isNull(final Object o) {
		return o == null;
	}

	private static boolean isNegative(final int value) {
		return value < 0;
	}

	/**
	 * Returns -1, 0 or 1 in the same way as Long.compare; only the sign is used.
	 */
	private static int compareTime(final long a, final long b) {
		return (a < b) ? -1 : ((a == b) ? 0 : 1);
	}

	public static void clears() {
	}


}
