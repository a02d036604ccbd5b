/*
 * Represents one tappable menu entry: a label or image at posX, posY with a width and height, plus
 * an action code in kind and a payload. Each frame, activate hit-tests the pointer through
 * isActive, which also sets the pressed highlight that draw reads. On release it calls dispatch,
 * which passes kind and payload to the item's own host or, without one, to the Controller
 * singleton. The static initializer fills constants before any instance exists, since the field
 * initializers and every constructor read it.
 */
package game;

import javax.microedition.lcdui.Image;

public final class MenuItem {
    public String label;
    public int kind;
    public Object payload;
    private static int[] constants;
    public int posX = constants[0];
    public int posY = constants[0];
    public int width = Screen.cellWidth;
    public int height;
    public String[] options;
    private boolean selected;
    public ActionHandler host;
    public Image image;
    static {
        Static.regClass(111);
        cinitclone();
    }

    private static boolean isZero(int value_) {
        return value_ == 0;
    }

    // Reference comparison, not String.equals
    private static boolean isDifferent(Object a, Object b) {
        return a != b;
    }

    public MenuItem(String text, int kind, Object payload) {
        this.height = Screen.scrollLimit;
        this.selected = constants[0] != 0;
        this.label = text;
        this.kind = kind;
        this.payload = payload;
    }

    public static void cinitclone() {
        initConstants();
    }

    public final boolean isActive() {
        // The highlight is cleared on every call and set again only while the pointer is down
        // inside the hit area.
        this.selected = constants[0] != 0;
        // The hit area is the item rectangle with its origin moved back by constants[2] and its
        // size grown by constants[4].
        if (isNonZero(Game.isPointerInRect(this.posX - constants[2], this.posY - constants[2], this.width + constants[4], this.height + constants[4]) ? 1 : 0)) {
            if (isNonZero(Game.pointerPressed ? 1 : 0)) {
                this.selected = constants[5] != 0;
            }
            if (isNonZero(Game.pointerReleased ? 1 : 0)) {
                if (isNonZero(Game.tapEnabled ? 1 : 0)) {
                    // Reports a hit only on pointer release and only while taps are enabled; a
                    // press alone just highlights.
                    return constants[5] != 0;
                }
            }
        }
        return constants[0] != 0;
    }

    private static void initConstants() {
        constants = new int[6];
        constants[0] = (0x38 ^ 0x6e) & ~(0xcd ^ 0x9b);
        constants[1] = "  ".length();
        constants[2] = "   ".length();
        constants[3] = 98 + 67 - 114 + 129 ^ 143 + 33 - 142 + 110;
        constants[4] = 0x35 ^ 0x33;
        constants[5] = " ".length();
    }

    public final void activate() {
        // Items whose posX or posY is not positive are never hit-tested or dispatched.
        if (isPositive(this.posX)) {
            if (isPositive(this.posY)) {
                if (isNonZero(isActive() ? 1 : 0)) {
                    dispatch();
                    // After dispatching, the shared pressed flag and this item's highlight are
                    // cleared, so the next frame starts with no press outstanding.
                    Game.pointerPressed = constants[0] != 0;
                    this.selected = constants[0] != 0;
                }
            }
        }
    }

    public MenuItem(String text, int posX, int posY) {
        this.height = Screen.scrollLimit;
        this.selected = constants[0] != 0;
        this.label = text;
        this.kind = constants[0];
        this.posX = posX;
        this.posY = posY;
    }

    public MenuItem(String text, ActionHandler host, int kind, int posX, int posY) {
        this.height = Screen.scrollLimit;
        this.selected = constants[0] != 0;
        this.label = text;
        this.kind = kind;
        this.host = host;
        this.payload = null;
        this.posX = posX;
        this.posY = posY;
        this.width = Screen.cellWidth;
        this.height = Screen.scrollLimit;
    }

    public MenuItem(String text, ActionHandler host, int kind, Object payload) {
        this.height = Screen.scrollLimit;
        this.selected = constants[0] != 0;
        this.label = text;
        this.kind = kind;
        this.host = host;
        this.payload = payload;
    }

    private static boolean isNotNull(Object value_) {
        return value_ != null;
    }

    public final void draw(GraphicsContext canvas) {
        if (isNotNull(this.image)) {
            // An image replaces both the button background and the label; its position is offset
            // by its tile size divided by constants[1].
            canvas.drawImageTiles(this.image, this.posX + GraphicsContext.imageTileWidth(this.image) / constants[1], this.posY + GraphicsContext.imageTileHeight(this.image) / constants[1], constants[2]);
        } else {
            // The background is skipped only when label is the very "" literal object; an equal
            // string built elsewhere still gets a background.
            if (isDifferent(this.label, "")) {
                if (isZero(this.selected ? 1 : 0)) {
                    canvas.drawImageTiles(Controller.buttonImage, this.posX, this.posY, constants[0]);
                } else {
                    canvas.drawImageTiles(Controller.buttonSelectedImage, this.posX, this.posY, constants[0]);
                }
            }
            // The label is drawn in the default font in both highlight states, offset from the
            // item origin by constants[3] and constants[4].
            BitmapFont.defaultFont.drawString(canvas, this.label, this.posX + constants[3], this.posY + constants[4], constants[1]);
        }
    }

    public MenuItem(String text, int kind) {
        this.height = Screen.scrollLimit;
        this.selected = constants[0] != 0;
        this.label = text;
        this.kind = kind;
    }

    private static boolean isNonZero(int value_) {
        return value_ != 0;
    }

    public final void dispatch() {
        // Only a positive kind dispatches; any other kind leaves the item inert even when it is
        // hit.
        if (isPositive(this.kind)) {
            if (isNotNull(this.host)) {
                this.host.handleAction(this.kind, this.payload);
            } else {
                Controller.getInstance().handleAction(this.kind, this.payload);
            }
        }
    }

    private static boolean isPositive(int value_) {
        return value_ > 0;
    }

    /**
     * Constructors and isActive read this table, so no item may be built or hit-tested again until
     * cinitclone refills it.
     */
    public static void clears() {
        constants = null;
    }
}
