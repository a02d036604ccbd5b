/*
 * Builds a clickable menu button that draws either an image or a background with a bitmap-font
 * label, and turns a pointer release inside its area into an action. activate calls isActive for
 * the hit test and press state, then calls dispatch, which sends type and payload to the parent
 * handler or to the Game instance. The shared static constants must exist before any instance is
 * made, because the field initializers read them.
 */
package game;

import javax.microedition.lcdui.Image;

public final class MenuButton {
    private static int[] constants = null;
    private boolean selected;
    /**
     * baseX and baseY serve as the hit width and height in isActive, and both default to the
     * Screen values.
     */
    public int baseX = Screen.cellSize;
    public int baseY = Screen.cursorOffset;
    /**
     * x and y start at 0, and activate ignores a button until both are positive, so a button built
     * without a position does nothing until it is placed.
     */
    public int x = constants[0];
    public int y = constants[0];
    public String label;
    public Image image;
    public String[] labels;
    public Object payload;
    public ActionHandler parent;
    public int type;

    private static void initConstants() {
        constants = new int[6];
        constants[0] = 0;
        constants[1] = 2;
        constants[2] = 3;
        constants[3] = 36;
        constants[4] = 6;
        constants[5] = 1;
    }

    static {
        Static.regClass(111);
        cinitclone();
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isDifferent(Object first, Object second) {
        return first != second;
    }

    public MenuButton(String label, int type, Object payload) {
        this.label = label;
        this.type = type;
        this.payload = payload;
    }

    // Hit test with a three pixel margin around the button.
    public boolean isActive() {
        // selected is cleared on every call and set again only while the pointer is down inside
        // the area; draw uses it to pick the pressed image.
        this.selected = constants[0] != 0;
        if (isNonZero(MainCanvas.isPointerIn(this.x - constants[2], this.y - constants[2], this.baseX + constants[4], this.baseY + constants[4]) ? 1 : 0)) {
            if (isNonZero(MainCanvas.pointerDown ? 1 : 0)) {
                this.selected = constants[5] != 0;
            }
            // Only a release inside the area with pointer input enabled counts as a click; a press
            // alone just highlights the button.
            if (isNonZero(MainCanvas.pointerReleased ? 1 : 0) && isNonZero(MainCanvas.pointerEnabled ? 1 : 0)) {
                return constants[5] != 0;
            }
        }
        return constants[0] != 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    public void activate() {
        if (!isPositive(this.x) || !isPositive(this.y) || !isNonZero(isActive() ? 1 : 0)) {
            return;
        }
        dispatch();
        // Clearing the shared pointerDown flag after dispatch keeps the press from carrying over
        // to whatever the action shows next.
        MainCanvas.pointerDown = constants[0] != 0;
        this.selected = constants[0] != 0;
    }

    public MenuButton(String label, int x, int y) {
        this.label = label;
        // With type 0, dispatch sends nothing, so this button only displays.
        this.type = constants[0];
        this.x = x;
        this.y = y;
    }

    public MenuButton(String label, ActionHandler parent, int type, int x, int y) {
        this.label = label;
        this.type = type;
        this.parent = parent;
        this.payload = null;
        this.x = x;
        this.y = y;
        this.baseX = Screen.cellSize;
        this.baseY = Screen.cursorOffset;
    }

    public MenuButton(String label, ActionHandler parent, int type, Object payload) {
        this.label = label;
        this.type = type;
        this.parent = parent;
        this.payload = payload;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    public void draw(Painter painter) {
        if (isNotNull(this.image)) {
            painter.drawImage(this.image, this.x + (Painter.imageWidth(this.image) / constants[1]), this.y + (Painter.imageHeight(this.image) / constants[1]), constants[2]);
        } else {
            // This compares references, so the background is skipped only when label is the same
            // String object as the literal "".
            if (isDifferent(this.label, "")) {
                if (isZero(this.selected ? 1 : 0)) {
                    painter.drawImage(Game.buttonImage, this.x, this.y, constants[0]);
                } else {
                    painter.drawImage(Game.buttonPressedImage, this.x, this.y, constants[0]);
                }
            }
            // The label is drawn 36 pixels right of and 6 pixels below the button corner.
            BitmapFont.defaultFont.drawString(painter, this.label, this.x + constants[3], this.y + constants[4], constants[1]);
        }
    }

    public MenuButton(String label, int type) {
        this.label = label;
        this.type = type;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    public void dispatch() {
        // Only positive types are dispatched, and a set parent takes precedence over the Game
        // instance.
        if (isPositive(this.type)) {
            if (isNotNull(this.parent)) {
                this.parent.handleAction(this.type, this.payload);
            } else {
                Game.getInstance().handleAction(this.type, this.payload);
            }
        }
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    public static void clears() {
        // After this, constructing a MenuButton fails until cinitclone rebuilds the constants.
        constants = null;
    }
}
