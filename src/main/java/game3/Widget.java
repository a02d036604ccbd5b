/*
 * On-screen button or label driven by the game loop. paint draws an icon, or a normal or pressed
 * background plus text, at x and y. tryActivate tests the touch area through checkHit; on a hit,
 * fire passes actionCode and userData to the widget's own listener, or otherwise to
 * World.currentListener. checkHit also sets the pressed flag that paint reads, so the highlight
 * shows the result of the latest checkHit.
 */
package game3;

import javax.microedition.lcdui.Image;

public final class Widget {

    private static int constants[];
    public int x;
    public int y;
    public String text;
    public int actionCode;
    public Image icon;
    public Object userData;
    public Listener listener;
    public String lines[];
    public int maxWidth;
    public int maxHeight;
    /**
     * Written by checkHit and again after a successful tryActivate; paint picks the background
     * image from it.
     */
    private boolean pressed;

    static {
        Static.regClass(92);
        cinitclone();
    }

    public final void paint(ScaledGraphics scaledgraphics) {
        // An icon replaces both background and text; its position is offset by the icon's size
        // divided by constants[1].
        if (isNotNull(icon)) {
            scaledgraphics.drawImage(icon, x + ScaledGraphics.getImageWidth(icon) / constants[1], y + ScaledGraphics.getImageHeight(icon) / constants[1], constants[2]);
            return;
        }
        // Compared by reference, so only the literal empty string suppresses the background; the
        // text is drawn afterwards in every case.
        if (isNotSame(text, "")) {
            if (isZero(pressed ? 1 : 0)) {
                scaledgraphics.drawImage(World.normalImage, x, y, constants[0]);
            } else {
                scaledgraphics.drawImage(World.pressedImage, x, y, constants[0]);
            }
        }
        BitmapFont.fontDefault.drawText(scaledgraphics, text, x + constants[3], y + constants[4], constants[1]);
    }

    public static void cinitclone() {
        initConstants();
    }

    public Widget(String text, Listener listener, int actionCode, Object userData) {
        x = constants[0];
        y = constants[0];
        // The hit area defaults to BaseScreen.screenOffsetX by screenOffsetY in every constructor
        // except the empty one.
        maxWidth = BaseScreen.screenOffsetX;
        maxHeight = BaseScreen.screenOffsetY;
        pressed = constants[0] != 0;
        this.text = text;
        this.actionCode = actionCode;
        this.listener = listener;
        this.userData = userData;
    }

    public final void fire() {
        // Only a positive actionCode does anything; the text-and-position constructor gives a
        // widget constants[0] as its code.
        if (isPositive(actionCode)) {
            if (isNotNull(listener)) {
                listener.handleMessage(actionCode, userData);
                return;
            }
            // Without its own listener, the command goes to whatever listener World reports as
            // current at the time of the call.
            World.currentListener().handleCommand(actionCode, userData);
        }
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    public final void tryActivate() {
        // Both coordinates must be above zero, and checkHit runs last, so pressed is not refreshed
        // for widgets that fail the position test.
        if (isPositive(x) && isPositive(y) && isNonZero(checkHit() ? 1 : 0)) {
            fire();
            GameCanvas.busy = constants[0] != 0;
            pressed = constants[0] != 0;
        }
    }

    public Widget(String text, Listener listener, int actionCode, int x, int y) {
        this.x = constants[0];
        this.y = constants[0];
        maxWidth = BaseScreen.screenOffsetX;
        maxHeight = BaseScreen.screenOffsetY;
        pressed = constants[0] != 0;
        this.text = text;
        this.actionCode = actionCode;
        this.listener = listener;
        userData = null;
        // The earlier assignments are overwritten here, so the final position comes from the
        // arguments and the area from BaseScreen.
        this.x = x;
        this.y = y;
        maxWidth = BaseScreen.screenOffsetX;
        maxHeight = BaseScreen.screenOffsetY;
    }

    private static void initConstants() {
        constants = new int[6];
        constants[0] = (((0x35 ^ 0x70) ^ (0xc3 ^ 0x86)));
        constants[1] = ((0x05 ^ 0x07));
        constants[2] = ((0xd3 ^ 0xd0));
        constants[3] = (((0xe8 ^ 0xb6) ^ (0xd7 ^ 0xad)));
        constants[4] = (((0x74 ^ 0x56) ^ (0x53 ^ 0x77)));
        constants[5] = (((0x21 ^ 0x20)));
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    /**
     * Leaves every field at its Java default, including null text and a zero hit area.
     */
    public Widget() {
    }

    public final boolean checkHit() {
        // pressed is reset on every call, so it stays set only while the padded rectangle test
        // passes and GameCanvas.busy holds.
        pressed = constants[0] != 0;
        // The test rectangle starts constants[2] pixels left of and above the widget, and is
        // constants[4] wider and taller than maxWidth by maxHeight.
        if (isNonZero((GameCanvas.isRectFree(x - constants[2], y - constants[2], maxWidth + constants[4], maxHeight + constants[4]) ? 1 : 0))) {
            if (isNonZero((GameCanvas.busy ? 1 : 0)))
                pressed = constants[5] != 0;
            // A hit counts only when GameCanvas.inputLocked and GameCanvas.moved are both set;
            // otherwise the call may still mark the widget pressed but returns the constants[0]
            // result.
            if (isNonZero((GameCanvas.inputLocked ? 1 : 0)) && isNonZero((GameCanvas.moved ? 1 : 0)))
                return constants[5] != 0;
        }
        return constants[0] != 0;
    }

    /**
     * No listener is stored, so fire always forwards to World.currentListener.
     */
    public Widget(String text, int actionCode, Object userData) {
        x = constants[0];
        y = constants[0];
        maxWidth = BaseScreen.screenOffsetX;
        maxHeight = BaseScreen.screenOffsetY;
        pressed = constants[0] != 0;
        this.text = text;
        this.actionCode = actionCode;
        this.userData = userData;
    }

    private static boolean isNotSame(Object obj, Object obj1) {
        return obj != obj1;
    }

    public Widget(String text, int x, int y) {
        this.x = constants[0];
        this.y = constants[0];
        maxWidth = BaseScreen.screenOffsetX;
        maxHeight = BaseScreen.screenOffsetY;
        pressed = constants[0] != 0;
        this.text = text;
        actionCode = constants[0];
        this.x = x;
        this.y = y;
    }

    public Widget(String text, int actionCode) {
        x = constants[0];
        y = constants[0];
        maxWidth = BaseScreen.screenOffsetX;
        maxHeight = BaseScreen.screenOffsetY;
        pressed = constants[0] != 0;
        this.text = text;
        this.actionCode = actionCode;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    public static void clears() {}
	// Members its callers use, written from its callers in this package
	public void draw(ScaledGraphics graphics) {
		// Alias that forwards to paint unchanged.
		paint(graphics);
	}
}
