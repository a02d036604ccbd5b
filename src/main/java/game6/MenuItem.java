/*
 * A tappable menu entry placed at x,y, whose size defaults to GameMenu.cameraX by
 * GameMenu.cameraY. isHovered reads the shared GameView pointer state to track the pressed look
 * and report a finished tap. onTap uses that result to call activate, which sends actionId and
 * actionData to the item's own listener or else to World's event handler. render draws either the
 * icon or a frame that depends on pressed, plus the text.
 */
package game6;

import javax.microedition.lcdui.Image;

public final class MenuItem {

    static {
        Static.regClass(92);
        initStatics();
    }

    public static void initStatics() {
    }

    public int x, y, width, height;
    public String text;
    public int actionId;
    public Object actionData;
    public Image icon;
    public String[] lines;
    public EventHandler listener;
    private boolean pressed;

    public MenuItem(String text, EventHandler listener, int actionId, Object actionData) {
        this.x = 0;
        this.y = 0;
        this.width = GameMenu.cameraX;
        this.height = GameMenu.cameraY;
        this.pressed = false;
        this.text = text;
        this.actionId = actionId;
        this.listener = listener;
        this.actionData = actionData;
    }

    /**
     * x and y are overwritten after the defaults, and actionData is explicitly null, so activate
     * hands null to the handler.
     */
    public MenuItem(String text, EventHandler listener, int actionId, int x, int y) {
        this.x = 0;
        this.y = 0;
        this.width = GameMenu.cameraX;
        this.height = GameMenu.cameraY;
        this.pressed = false;
        this.text = text;
        this.actionId = actionId;
        this.listener = listener;
        this.actionData = null;
        this.x = x;
        this.y = y;
        this.width = GameMenu.cameraX;
        this.height = GameMenu.cameraY;
    }

    /**
     * No listener is set, so activate always routes through World.getEventHandler().
     */
    public MenuItem(String text, int actionId, Object actionData) {
        this.x = 0;
        this.y = 0;
        this.width = GameMenu.cameraX;
        this.height = GameMenu.cameraY;
        this.pressed = false;
        this.text = text;
        this.actionId = actionId;
        this.actionData = actionData;
    }

    /**
     * actionId stays 0, so activate does nothing and the item only displays.
     */
    public MenuItem(String text, int x, int y) {
        this.x = 0;
        this.y = 0;
        this.width = GameMenu.cameraX;
        this.height = GameMenu.cameraY;
        this.pressed = false;
        this.text = text;
        this.actionId = 0;
        this.x = x;
        this.y = y;
    }

    public MenuItem(String text, int actionId) {
        this.x = 0;
        this.y = 0;
        this.width = GameMenu.cameraX;
        this.height = GameMenu.cameraY;
        this.pressed = false;
        this.text = text;
        this.actionId = actionId;
    }

    /**
     * Leaves every field at its Java default: zero position and size, null text and actionId 0.
     */
    public MenuItem() {
    }

    public static void clears() {
    }

    /**
     * pressed is cleared on each call and set again only while the pointer is down inside the
     * grown area. The method returns true only on a release with tapCandidate set there. Example:
     * an item at (10,20) sized 50x30 tests the rectangle (7,17) sized 56x36.
     */
    public final boolean isHovered() {
        pressed = false;

        // hit area is the item grown by three pixels on every side
        if (GameView.hitTest(x - 3, y - 3, width + 6, height + 6)) {
            if (GameView.pointerDown) {
                pressed = true;
            }

            if (GameView.pointerReleased && GameView.tapCandidate) {
                return true;
            }
        }

        return false;
    }

    public final void onTap() {
        // An item with x or y at zero, including the default position, never fires, because both
        // must be strictly positive.
        if (x > 0 && y > 0 && isHovered()) {
            activate();

            // Clearing pointerDown ends the press, so a later isHovered no longer shows this or
            // another item as pressed.
            GameView.pointerDown = false;
            pressed = false;
        }
    }

    public final void activate() {
        // Zero or negative actionIds do nothing, and a non-null listener takes precedence over the
        // global handler.
        if (actionId > 0) {
            if (listener != null) {
                listener.handleEvent(actionId, actionData);
                return;
            }
            World.getEventHandler().handleEvent(actionId, actionData);
        }
    }

    public final void render(ScaledGraphics gr) {
        if (icon != null) {
            // Anchor 3 centres the icon on a point offset by half its size, which puts its
            // top-left corner at x,y. The text is never drawn in this case.
            gr.drawImage(icon, x + ScaledGraphics.getImageWidth(icon) / 2, y + ScaledGraphics.getImageHeight(icon) / 2, 3);
            return;
        }

        // The frame is drawn only for non-empty text, and the text is then drawn 36 px right and 6
        // px down from x,y.
        if (text != "") {
            if (!pressed) {
                gr.drawImage(World.normalFrame, x, y, 0);
            } else {
                gr.drawImage(World.pressedFrame, x, y, 0);
            }
        }
        BitmapFont.fontDigit.drawText(gr, text, x + 36, y + 6, 2);
    }

    // Members its callers use (written from those callers).
    public int label;
    // End of the members written from callers.
}
