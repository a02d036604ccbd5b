/*
 * Touchable on-screen item with text or an icon, a position, a hit size, an action id and optional
 * data. handleTouch tests the pointer through isHit and, on a tap released inside the item, calls
 * activate. activate passes the id and data to the item's own listener or, if it has none, to
 * Session2.getSink(). draw shows either the icon or a selected or unselected background with text,
 * using the selected flag that isHit sets and handleTouch clears.
 */
package game5;

import javax.microedition.lcdui.Image;

public final class Widget {

    public int x;
    public int y;
    public String text;
    public int actionId;
    public int width;
    public int height;
    public EventSink listener;
    public Object data;
    private boolean selected;
    public String[] lines;
    public Image icon;

    private static int[] constants;

    /**
     * Leaves every field at its default: position and size 0, and text null.
     */
    public Widget() {}

    public Widget(String text, EventSink listener, int actionId, Object data) {
        // Constructors without x and y leave the item at 0,0, where handleTouch never reacts.
        this.x = constants[0];
        this.y = constants[0];
        this.width = GameView.offsetX;
        this.height = GameView.offsetY;
        this.selected = constants[0] != 0;

        this.text = text;
        this.actionId = actionId;
        this.listener = listener;
        this.data = data;
    }

    public Widget(String text, EventSink listener, int actionId) {
        this(text, listener, actionId, null);
    }

    /**
     * With no listener, activate falls back to the session sink.
     */
    public Widget(String text, int actionId) {
        this.x = constants[0];
        this.y = constants[0];
        this.width = GameView.offsetX;
        this.height = GameView.offsetY;
        this.selected = constants[0] != 0;

        this.text = text;
        this.actionId = actionId;
    }

    public Widget(String text, EventSink listener, int actionId, int x, int y) {
        this.x = constants[0];
        this.y = constants[0];
        this.width = GameView.offsetX;
        this.height = GameView.offsetY;
        this.selected = constants[0] != 0;

        this.text = text;
        this.listener = listener;
        this.actionId = actionId;
        this.data = null;
        this.x = x;
        this.y = y;
        this.width = GameView.offsetX;
        this.height = GameView.offsetY;
    }

    public Widget(String text, int actionId, Object data) {
        this.x = constants[0];
        this.y = constants[0];
        this.width = GameView.offsetX;
        this.height = GameView.offsetY;
        this.selected = constants[0] != 0;

        this.text = text;
        this.actionId = actionId;
        this.data = data;
    }

    public Widget(String text, int x, int y) {
        this.x = constants[0];
        this.y = constants[0];
        this.width = GameView.offsetX;
        this.height = GameView.offsetY;
        this.selected = constants[0] != 0;

        this.text = text;
        // Action id 0 makes activate do nothing, so this item only displays.
        this.actionId = constants[0];
        this.x = x;
        this.y = y;
    }

    public final void activate() {
        if (isPositive(this.actionId)) {
            if (isNotNull(this.listener)) {
                this.listener.onEventData(this.actionId, this.data);
            } else {
                Session2.getSink().onEventData(this.actionId, this.data);
            }
        }
    }

    public final void draw(ScaledGraphics g) {
        if (isNotNull(this.icon)) {
            // The icon is offset by half its width and height and drawn with anchor value 3, and
            // no text is drawn with it.
            g.drawImage(this.icon,
                    this.x + ScaledGraphics.imageWidth(this.icon) / constants[1],
                    this.y + ScaledGraphics.imageHeight(this.icon) / constants[1],
                    constants[2]);
        } else {
            // notEquals compares references, so the background is skipped only when text is the
            // very String object of the literal "", not for every empty string.
            if (notEquals(this.text, "")) {
                if (isZero(this.selected ? 1 : 0)) {
                    g.drawImage(Session2.unselectedImage, this.x, this.y, constants[0]);
                } else {
                    g.drawImage(Session2.selectedImage, this.x, this.y, constants[0]);
                }
            }
            // Text is drawn 36 pixels right of and 6 pixels below the item's corner, after the
            // background.
            BitmapFont.largeFont.drawString(
                    g,
                    this.text,
                    this.x + constants[3],
                    this.y + constants[4],
                    constants[1]);
        }
    }

    public final boolean isHit() {
        // selected is cleared on each call and set again only while the pointer is down inside, so
        // it tracks the current press.
        this.selected = constants[0] != 0;

        // The hit area grows 3 pixels on every side; for x 10, y 20, width 100 and height 30 it is
        // the rectangle at 7,17 of size 106 by 36.
        if (isNonZero(GameCanvas.isPointerInRect(this.x - constants[2],
                this.y - constants[2],
                this.width + constants[4],
                this.height + constants[4]) ? 1 : 0)) {
            if (isNonZero(GameCanvas.pointerDown ? 1 : 0)) {
                this.selected = constants[5] != 0;
            }
            // Returns true only when the pointer is released inside and GameCanvas marks the press
            // as a tap.
            if (isNonZero(GameCanvas.pointerReleased ? 1 : 0)) {

                if (isNonZero(GameCanvas.isTap ? 1 : 0)) {
                    return constants[5] != 0;
                }
            }
        }
        return constants[0] != 0;
    }

    public final void handleTouch() {
        // Items at x or y of 0 or below never react, and isHit is then not called, so selected
        // keeps its value.
        if (isPositive(this.x) && isPositive(this.y) &&
                isNonZero(this.isHit() ? 1 : 0)) {
            this.activate();
            // Clearing GameCanvas.pointerDown and selected after the action leaves no pressed
            // state behind for this touch.
            GameCanvas.pointerDown = constants[0] != 0;
            this.selected = constants[0] != 0;
        }
    }

    public static void clears() {}

    // Constants
     private static void initConstants() {
      constants = new int[6];
      constants[0] = 0;
      constants[1] = 2;
      constants[2] = 3;
      constants[3] = 36;
      constants[4] = 6;
      constants[5] = 1;
     }

    private static boolean isZero(int condition) {
    	return condition == (0x00 - (0x01 - 0x01));
    }

    private static boolean notEquals(Object o1, Object o2) {
    	return o1 != o2;
    }

    private static boolean isNotNull(Object o1) {
    	return o1 != null;
    }

    private static boolean isNonZero(int condition) {
    	return condition != ((0x01 - 0x01) & ~(0x01 - 0x01));
    }

    private static boolean isPositive(int condition) {
    	return condition > ((0x01 - 0x01) | (0x01 - 0x01) | ((0x01 - 0x01) ^ (0x01 - 0x01)));
    }

    public static void cinitclone() {
        initConstants();
    }

    static {
        Static.regClass(92);
        cinitclone();
    }

    // Members written from their callers in this package.
    public int type;
    // (end of members written from their callers)
}
