/*
 * Wraps the MIDP Canvas for the game: paint, pointer and key events are passed on to the renderer
 * held in scene, with pointer coordinates divided by pixelSize, and run() is the frame loop that
 * calls scene.reset() and then sleeps out the rest of Engine.frameDelay. scene must be set before
 * the first event or frame, or these calls throw NullPointerException. The static block fills
 * CONSTANTS through cinitclone before any instance reads it.
 */
package game5;

import javax.microedition.lcdui.Graphics;

public final class DeviceCanvas extends javax.microedition.lcdui.Canvas implements Runnable {

    /**
     * Filled by cinitclone: entry 0 (1) is the pixel scale and the loop's on flag, entry 1 (0) is
     * the fallback view size.
     */
    private static int[] CONSTANTS;

    static {
	Static.regClass(99);
	cinitclone();
    }

    /**
     * Field initialisers run before the constructor body and read CONSTANTS, so the static block
     * must have run first.
     */
    private int pixelSize = CONSTANTS[0];
    public static DeviceCanvas instance;

    public static DeviceCanvas getInstance() {
	if (instance == null) {
	    instance = new DeviceCanvas();
	}

	return instance;
    }

    public static boolean running;
    public AbstractRenderer scene;

    public DeviceCanvas() {

	// Full-screen mode is on because CONSTANTS[0] is 1, and ScaledGraphics.scale gets the same
	// scale, so drawing and pointer input use one unit.
	this.setFullScreenMode(CONSTANTS[0] != 0);
	ScaledGraphics.scale = pixelSize = CONSTANTS[0];

    }

    @Override
    protected final void paint(final Graphics g) {
	scene.render(g);
    }

    @Override
    protected final void pointerPressed(final int x, final int y) {
	// Device pixels divided by the scale give view coordinates; with scale 1 a press at (120, 80)
	// stays (120, 80).
	final int x_a = x / pixelSize;
	final int y_a = y / pixelSize;

	scene.setPosition(x_a, y_a);
    }

    @Override
    protected final void pointerReleased(final int x, final int y) {
	final int x_a = x / pixelSize;
	final int y_a = y / pixelSize;

	scene.drag(x_a, y_a);

    }

    @Override
    protected final void pointerDragged(final int x, final int y) {
	final int x_a = x / pixelSize;
	final int y_a = y / pixelSize;

	scene.handleTouch(x_a, y_a);

    }

    @Override
    protected final void keyPressed(final int code) {
	scene.setSpeed(code);
    }

    @Override
    protected final void keyReleased(final int code) {
	scene.setFrame(code);
    }

    public final int getViewWidth() {
	// pixelSize is only ever set from CONSTANTS[0], so this test holds and the real canvas width
	// is returned.
	if (pixelSize == CONSTANTS[0]) {
	    return this.getWidth();
	}

	return CONSTANTS[1];
    }

    public final int getViewHeight() {
	if (pixelSize == CONSTANTS[0]) {
	    return this.getHeight();
	}

	return CONSTANTS[1];
    }

    @Override
    public final void run() {
	try {
	    Thread.sleep(10);
	} catch (final InterruptedException e1) {
	    // start the loop anyway
	}

	running = CONSTANTS[0] != 0;
	while (running) {
	    try {
		final long startTime = System.currentTimeMillis(); // GET
								   // START
		// TIME

		scene.reset();

		final long endTime = System.currentTimeMillis(); // GET
								 // END
		// TIME
		final long elapsedTime = endTime - startTime; // Execution
		// Time

		long delay;
		// Sleeps for what is left of the frame: with frameDelay 50 and a 12 ms update, 38 ms; an
		// update that overruns still sleeps 1 ms.
		if (elapsedTime < Engine.frameDelay) {
		    delay = Engine.frameDelay - elapsedTime;
		} else {
		    delay = 1l; // IF EXECUTION TIME IS NOT BELOW CYCLE
		    // TIME, SLEEP 1ms
		}

		Thread.sleep(delay);
	    } catch (final InterruptedException e) {
		// an interrupted sleep does not stop the loop
	    } catch (final Exception e) {
		// Any other failure in a frame is printed after a one-second wait and the loop carries on.
		try {
		    Thread.sleep(1000);
		} catch (final InterruptedException e1) {
		    e1.printStackTrace();
		}
		e.printStackTrace();
	    }
	}
    }

    public static void cinitclone() {
	CONSTANTS = new int[2];
	CONSTANTS[0] = 1;
	CONSTANTS[1] = 0;
    }

    public static void clears() {
    }
}
