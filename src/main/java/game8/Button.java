/*
 * A tappable on-screen control that shows either an icon or a text label on a background image,
 * and turns a pointer release inside its bounds into an event. fireIfHit asks isHit, which reads
 * the pointer flags on GameCanvas and updates pressed. fire then hands actionId and payload to the
 * button's listener or, failing that, to the World instance. draw picks the background from the
 * pressed value left by the latest isHit.
 */
package game8;

import javax.microedition.lcdui.Image;

public final class Button {
    private boolean pressed;
    public int posX;
    public int posY;
    public int width;
    public int height;
    public String text;
    public Image icon;
    public EventListener listener;
    public int actionId;
    public Object payload;
    /**
     * Filled by initConstants from the static initializer; every constructor except the empty one
     * reads it, so it must be set before any of them runs.
     */
    private static int[] constants;
    public String[] lines;

    private static void initConstants() {
        constants = new int[6];
        constants[0] = (0x70 ^ 0x35) & ~(0xC3 ^ 0x86);
        constants[1] = "  ".length();
        constants[2] = "   ".length();
        constants[3] = 0xE8 ^ 0xB6 ^ 0xD7 ^ 0xAD;
        constants[4] = 0x74 ^ 0x56 ^ 0x53 ^ 0x77;
        constants[5] = " ".length();
    }

    public Button(String string, EventListener eventListener, int n, Object object) {
        this.posX = constants[0];
        this.posY = constants[0];
        // No constructor takes a size: width and height always start from Screen.originX and
        // Screen.originY.
        this.width = Screen.originX;
        this.height = Screen.originY;
        this.pressed = constants[0] != 0;
        this.text = string;
        this.actionId = n;
        this.listener = eventListener;
        this.payload = object;
    }

    /**
     * n2 and n3 replace the default position only after the defaults are written, and payload is
     * left null.
     */
    public Button(String string, EventListener eventListener, int n, int n2, int n3) {
        this.posX = constants[0];
        this.posY = constants[0];
        this.width = Screen.originX;
        this.height = Screen.originY;
        this.pressed = constants[0] != 0;
        this.text = string;
        this.actionId = n;
        this.listener = eventListener;
        this.payload = null;
        this.posX = n2;
        this.posY = n3;
        this.width = Screen.originX;
        this.height = Screen.originY;
    }

    /**
     * listener stays null here, so fire routes events to World.getInstance().
     */
    public Button(String string, int n, Object object) {
        this.posX = constants[0];
        this.posY = constants[0];
        this.width = Screen.originX;
        this.height = Screen.originY;
        this.pressed = constants[0] != 0;
        this.text = string;
        this.actionId = n;
        this.payload = object;
    }

    /**
     * Leaves every field at its Java default, so actionId is 0 and fire does nothing until it is
     * set above zero.
     */
    public Button() {
    }

    /**
     * n and n2 are the position here; actionId comes from constants[0] rather than from a
     * parameter.
     */
    public Button(String string, int n, int n2) {
        this.posX = constants[0];
        this.posY = constants[0];
        this.width = Screen.originX;
        this.height = Screen.originY;
        this.pressed = constants[0] != 0;
        this.text = string;
        this.actionId = constants[0];
        this.posX = n;
        this.posY = n2;
    }

    public Button(String string, int n) {
        this.posX = constants[0];
        this.posY = constants[0];
        this.width = Screen.originX;
        this.height = Screen.originY;
        this.pressed = constants[0] != 0;
        this.text = string;
        this.actionId = n;
    }

    public final void fire() {
        if (Button.isPositive(this.actionId)) {
            if (Button.isNotNull(this.listener)) {
                this.listener.onEvent(this.actionId, this.payload);
            } else {
                World.getInstance().onEvent(this.actionId, this.payload);
            }
        }
    }

    /**
     * A button at a zero or negative posX or posY is never fired by a tap. After firing,
     * GameCanvas.pointerDown and pressed are both reset from constants[0].
     */
    public final void fireIfHit() {
        if (Button.isPositive(this.posX) && Button.isPositive(this.posY) && Button.isNonZero(this.isHit() ? 1 : 0)) {
            this.fire();
            GameCanvas.pointerDown = constants[0] != 0;
            this.pressed = constants[0] != 0;
        }
    }

    /**
     * pressed is cleared on every call, then set again while the pointer is held. The hit area
     * grows the button by 3 on the left and top and by constants[4] in width and height, so a
     * button at 10, 20 is tested from 7, 17. A hit needs both pointerReleased and releasePending.
     */
    public final boolean isHit() {
        this.pressed = constants[0] != 0;
        if (Button.isNonZero(GameCanvas.isPointerInRect(this.posX - constants[2], this.posY - constants[2], this.width + constants[4], this.height + constants[4]) ? 1 : 0)) {
            if (Button.isNonZero(GameCanvas.pointerDown ? 1 : 0)) {
                this.pressed = constants[5] != 0;
            }
            if (Button.isNonZero(GameCanvas.pointerReleased ? 1 : 0) && Button.isNonZero(GameCanvas.releasePending ? 1 : 0)) {
                return constants[5] != 0;
            }
        }
        return constants[0] != 0;
    }

    /**
     * An icon replaces both background and label: it is drawn shifted by half its own width and
     * height with 3 as the last argument, and the method returns.
     */
    public final void draw(ScaledGraphics scaledGraphics) {
        if (Button.isNotNull(this.icon)) {
            scaledGraphics.drawImage(this.icon, this.posX + ScaledGraphics.getImageWidth(this.icon) / constants[1], this.posY + ScaledGraphics.getImageHeight(this.icon) / constants[1], constants[2]);
            return;
        }
        // This is a reference comparison, so a label built elsewhere with no characters still gets
        // a background; the text is drawn in either case.
        if (Button.isNotSame(this.text, "")) {
            if (Button.isZero(this.pressed ? 1 : 0)) {
                scaledGraphics.drawImage(Images.focusedIcon, this.posX, this.posY, constants[0]);
            } else {
                scaledGraphics.drawImage(Images.normalIcon, this.posX, this.posY, constants[0]);
            }
        }
        BitmapFont.fontDigits.drawText(scaledGraphics, this.text, this.posX + constants[3], this.posY + constants[4], constants[1]);
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean isNotSame(Object object, Object object2) {
        return object != object2;
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    static {
        Static.regClass(92);
        Button.cinitclone();
    }

    public static void cinitclone() {
        Button.initConstants();
    }

    public static void clears() {
    }
}
