package game4;

import javax.microedition.lcdui.Image;

public final class MenuItem {

    public int x = 0;
    public int y = 0;
    public int width;
    public int height;

    public String caption;
    public int actionId;
    public Object payload;
    public Callback handler;

    public Image icon;
    public String[] tooltipLines;

    private boolean pressed = false;
    private static int[] constants;

    static {
        Static.regClass(92);
        cinitclone();
    }

    // =================== CONSTRUCTORS ===================
    public MenuItem(String caption, Callback handler, int actionId, Object payload) {
        // x and y stay 0 here, so tryActivate does nothing until both are set to positive values.
        this.width = GameScreen2.itemWidth;
        this.height = GameScreen2.offsetY;
        this.caption = caption;
        this.actionId = actionId;
        this.handler = handler;
        this.payload = payload;
    }

    public MenuItem(String caption, Callback handler, int actionId, int x, int y) {
        this.caption = caption;
        this.handler = handler;
        this.actionId = actionId;
        this.payload = null;
        this.x = x;
        this.y = y;
        this.width = GameScreen2.itemWidth;
        this.height = GameScreen2.offsetY;
    }

    public MenuItem(String caption, int x, int y) {
        this.width = GameScreen2.itemWidth;
        this.height = GameScreen2.offsetY;
        this.caption = caption;
        // There is no handler or payload and actionId is 0, so activate never dispatches for this
        // item.
        this.actionId = 0;
        this.x = x;
        this.y = y;
    }

    public MenuItem(String caption, int actionId, Object payload) {
        this.width = GameScreen2.itemWidth;
        this.height = GameScreen2.offsetY;
        this.caption = caption;
        this.actionId = actionId;
        this.payload = payload;
    }

    public MenuItem(String caption, int actionId) {
        this.width = GameScreen2.itemWidth;
        this.height = GameScreen2.offsetY;
        this.caption = caption;
        this.actionId = actionId;
    }

    /**
     * Leaves caption, handler and icon null and x, y, width and height at 0.
     */
    public MenuItem() {
    }

    // =================== METHODS ===================
    public final void draw(ScaledGraphics g) {
        // An icon is drawn at the item's position plus half the image's width and height, with
        // constants[2] (3) as the last argument, and the method returns before any caption text is
        // drawn.
        if (isNotNull(icon)) {
            g.drawImage(
                    icon,
                    x + ScaledGraphics.getImageWidth(icon) / constants[1],
                    y + ScaledGraphics.getImageHeight(icon) / constants[1],
                    constants[2]);
            return;
        } else if (isNotSame(caption, "")) {
            // The frame comes from Board.pressedFrame while pressed is false and from
            // Board.normalFrame while it is true.
            if (isZero(pressed ? 1 : 0)) {
                g.drawImage(Board.pressedFrame, x, y, constants[0]);
            } else {
                g.drawImage(Board.normalFrame, x, y, constants[0]);
            }
        }
        // Caption text is placed 36 right of and 6 below the item's origin.
        BitmapFont.fontDialog.drawText(g, caption, x + constants[3], y + constants[4], constants[1]);
    }

    public final boolean isInside() {
        // pressed is cleared on every call and set again only while the input is locked over the
        // item.
        pressed = constants[0] != 0;

        // The hit area is widened by 3 on every side: an item at (10,20) sized 80x16 is tested as
        // (7,17) sized 86x22.
        if (isNonZero(
                GameScreen.isAreaFreeAt(x - constants[2], y - constants[2], width + constants[4], height + constants[4])
                ? 1
                : 0)) {
            if (isNonZero(GameScreen.inputLocked ? 1 : 0)) {
                pressed = constants[5] != 0;
            }
            // A hit counts only when input is pending and the cursor has moved; otherwise being
            // over the item at most marks it pressed.
            if (isNonZero(GameScreen.inputPending ? 1 : 0)
                    && isNonZero(GameScreen.cursorMoved ? 1 : 0)) {
                return constants[5] != 0;
            }
        }
        return constants[0] != 0;
    }

    public final void tryActivate() {
        // && short-circuits, so isInside, and its update of pressed, runs only for items at
        // strictly positive x and y.
        if (isPositive(x)
                && isPositive(y)
                && isNonZero(isInside() ? 1 : 0)) {
            activate();
            // After dispatch, GameScreen.inputLocked and this item's pressed flag are both
            // cleared.
            GameScreen.inputLocked = constants[0] != 0;
            pressed = constants[0] != 0;
        }
    }

    public final void activate() {
        // Action ids of 0 or below are never dispatched.
        if (isPositive(actionId)) {
            if (isNotNull(handler)) {
                handler.sendIndexed(actionId, payload);
            } else {
                Board.getScreen().handle(actionId, payload);
            }
        }
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isNotSame(Object left, Object right) {
        return left != right;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    // ================= CONSTANTS =================
    private static void initConstants() {
        constants = new int[6];
        constants[0] = 0;
        constants[1] = 2;
        constants[2] = 3;
        constants[3] = 36;
        constants[4] = 6;
        constants[5] = 1;
    }

    public static void cinitclone() {
		initConstants();
    }

    public static void clears() {
    }
    public MenuItem(String p0, Image p1, int p2, Object p3) {
        // Delegates with no handler, so activation goes to the board's screen, then sets the icon,
        // which draw prefers over the caption.
        this(p0, (Callback) null, p2, p3);
        this.icon = p1;
    }
    public void update() {
    }
}
