/*
 * Models one on-screen button: a box at (x, y) of defaultWidth by defaultHeight, drawn either as
 * an icon or as text over an idle or selected background. Each button carries an action id with
 * optional data and an optional listener. tryActivate asks isInRange to test the pointer against
 * the box through GameScreen.checkArea and the shared GameScreen input flags, then calls fire on a
 * hit. fire hands the id and data to the button's own listener, or to BoardScreen's dispatch when
 * there is none. The static constants table is filled when the class loads, before any constructor
 * or method reads it.
 */
package app.game2;

import javax.microedition.lcdui.Image;

public final class Action {
    public int y;
    /**
     * Highlight flag read by paint. isInRange sets it while the pointer is over the box and input
     * is locked, and clears it on every other call.
     */
    private boolean selected;
    public Object actionData;
    public int defaultHeight;
    public String text;
    public Image icon;
    public int defaultWidth;
    public int actionId;
    public String[] lines;
    public Listener listener;
    public int x;
    private static int[] constants;

    static {
        Static.regClass(92);
        Action.cinitclone();
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    private static boolean isPositive(int a) {
        return a > 0;
    }

    private static boolean isNotSame(Object a, Object b) {
        return a != b;
    }

    private static boolean isNotNull(Object a) {
        return a != null;
    }

    /**
     * Tests the box grown by 3 pixels on every side, which adds 6 to each size, so a button at
     * (10, 20) of 50 by 16 is checked as the area (7, 17, 56, 22). It returns true only when the
     * pointer is inside and GameScreen.inputBlocked and pointerDragged are both set. selected is
     * reset first, so a call with the pointer elsewhere drops the highlight.
     */
    public final boolean isInRange() {
        this.selected = constants[0] != 0;
        if (Action.isNonZero(GameScreen.checkArea(this.x - constants[2], this.y - constants[2], this.defaultWidth + constants[4], this.defaultHeight + constants[4]) ? 1 : 0)) {
            if (Action.isNonZero(GameScreen.inputLocked ? 1 : 0)) {
                this.selected = constants[5] != 0;
            }
            if (Action.isNonZero(GameScreen.inputBlocked ? 1 : 0) && Action.isNonZero(GameScreen.pointerDragged ? 1 : 0)) {
                return constants[5] != 0;
            }
        }
        return constants[0] != 0;
    }

    public final void tryActivate() {
        // A button left at its default position (0, 0), or with x or y not above zero, never
        // fires.
        if (Action.isPositive(this.x) && Action.isPositive(this.y) && Action.isNonZero(this.isInRange() ? 1 : 0)) {
            this.fire();
            // Clears the shared lock and this button's highlight after firing, so no later
            // isInRange call highlights any button until the lock is set again.
            GameScreen.inputLocked = constants[0] != 0;
            this.selected = constants[0] != 0;
        }
    }

    public final void paint(ScaledGraphics g) {
        if (Action.isNotNull(this.icon)) {
            // Icon buttons draw no text or background. The icon is placed at x plus half its width
            // and y plus half its height with anchor 3, so a 24 by 24 icon at (10, 10) goes to
            // (22, 22).
            g.drawImage(this.icon, this.x + ScaledGraphics.imageWidth(this.icon) / constants[1], this.y + ScaledGraphics.imageHeight(this.icon) / constants[1], constants[2]);
            return;
        }
        if (Action.isNotSame(this.text, "")) {
            if (Action.isZero(this.selected ? 1 : 0)) {
                g.drawImage(BoardScreen.iconIdle, this.x, this.y, constants[0]);
            } else {
                g.drawImage(BoardScreen.iconSelected, this.x, this.y, constants[0]);
            }
        }
        // The text goes 36 pixels right and 6 down from the box's corner, over whichever
        // background was drawn.
        BitmapFont.quaternaryFont.drawString(g, this.text, this.x + constants[3], this.y + constants[4], constants[1]);
    }

    public static void clears() {
    }

    public final void fire() {
        // An id of zero or below makes the button inert; the (text, x, y) constructor sets the id
        // to 0.
        if (Action.isPositive(this.actionId)) {
            if (Action.isNotNull(this.listener)) {
                this.listener.handleEvent(this.actionId, this.actionData);
            } else {
                BoardScreen.getInstance().dispatch(this.actionId, this.actionData);
            }
        }
    }

    public Action() {
    }

    public Action(String text, int actionId) {
        this.x = constants[0];
        this.y = constants[0];
        // Width and height are copied from BoardScreen's offsets at construction time, so later
        // changes to those offsets do not resize the button.
        this.defaultWidth = BoardScreen.offsetX;
        this.defaultHeight = BoardScreen.offsetY;
        this.selected = constants[0] != 0;
        this.text = text;
        this.actionId = actionId;
    }

    public Action(String text, Listener listener, int actionId, Object actionData) {
        this.x = constants[0];
        this.y = constants[0];
        this.defaultWidth = BoardScreen.offsetX;
        this.defaultHeight = BoardScreen.offsetY;
        this.selected = constants[0] != 0;
        this.text = text;
        this.listener = listener;
        this.actionId = actionId;
        this.actionData = actionData;
    }

    public Action(String text, Listener listener, int actionId, int x, int y) {
        this.x = constants[0];
        this.y = constants[0];
        this.defaultWidth = BoardScreen.offsetX;
        this.defaultHeight = BoardScreen.offsetY;
        this.selected = constants[0] != 0;
        this.text = text;
        this.listener = listener;
        this.actionId = actionId;
        this.actionData = null;
        this.x = x;
        this.y = y;
        this.defaultWidth = BoardScreen.offsetX;
        this.defaultHeight = BoardScreen.offsetY;
    }

    public Action(String text, int actionId, Object data) {
        this.x = constants[0];
        this.y = constants[0];
        this.defaultWidth = BoardScreen.offsetX;
        this.defaultHeight = BoardScreen.offsetY;
        this.selected = constants[0] != 0;
        this.text = text;
        this.actionId = actionId;
        this.actionData = data;
    }

    public Action(String text, int x, int y) {
        this.x = constants[0];
        this.y = constants[0];
        this.defaultWidth = BoardScreen.offsetX;
        this.defaultHeight = BoardScreen.offsetY;
        this.selected = constants[0] != 0;
        this.text = text;
        this.actionId = constants[0];
        this.x = x;
        this.y = y;
    }

    private static void initConstants() {
        Action.constants = new int[6];
        Action.constants[0] = 0x70 ^ 0x35 ^ 0xC3 ^ 0x86;
        Action.constants[1] = "  ".length();
        Action.constants[2] = "   ".length();
        Action.constants[3] = 0xE8 ^ 0xB6 ^ 0xD7 ^ 0xAD;
        Action.constants[4] = 0x74 ^ 0x56 ^ 0x53 ^ 0x77;
        Action.constants[5] = " ".length();
    }

    public static void cinitclone() {
        Action.initConstants();
    }

    // Written from its callers in this package: the soft keys and menus perform, activate and
    // draw an action under these names; visit checks the pointer on it each frame.
    public final void perform() {
        fire();
    }

    public final void activate() {
        fire();
    }

    public final void visit() {
        tryActivate();
    }

    public final boolean isTouched() {
        return isInRange();
    }

    public final void draw(ScaledGraphics g) {
        paint(g);
    }
}
