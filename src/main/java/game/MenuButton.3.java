/*
 * A tappable menu button that draws itself through ScaledGraphics and turns MainCanvas pointer
 * state into an action code. A caller can run draw and handleTap each frame. handleTap asks
 * checkHit whether a press-and-release landed on the button, and dispatch then sends code and
 * argument to the button's own ActionHandler or, if it has none, to the Game instance. The
 * highlighted flag is the only state checkHit and draw share, so the pressed plate shows on the
 * next draw after a press. Position, size, icon and text are public and set directly by callers.
 */
package game;

import javax.microedition.lcdui.Image;

public final class MenuButton {
    public String text;
    public ActionHandler handler;
    public int code;
    public int x = 0;
    public int y = 0;
    public Object argument;
    public int width = GameScreen.itemWidth;
    public int height = GameScreen.anchorX;
    private boolean highlighted = false;
    public Image icon;
    public String[] lines;

    /**
     * Built by cinitclone from the static initializer and released by clears. Index 0 evaluates to
     * zero and serves as false and as the no-action code; index 5 evaluates to one and serves as
     * true.
     */
    private static int[] constants;

    static {
        Static.regClass(111);
        cinitclone();
    }

    private static boolean isZero(int value) { return value == 0; }

    private static boolean isNotSame(Object a, Object b) { return a != b; }

    private static boolean isNonZero(int value) { return value != 0; }

    private static boolean isPositive(int value) { return value > 0; }

    public static void cinitclone() {
        constants = new int[6];
        constants[0] = (0x38 ^ 0x6e) & ~(0xcd ^ 0x9b);
        constants[1] = "  ".length();
        constants[2] = "   ".length();
        constants[3] = (98 + 67 - 114 + 129) ^ (143 + 33 - 142 + 110);
        constants[4] = 0x35 ^ 0x33;
        constants[5] = " ".length();
    }

    public MenuButton(String str, int i, Object obj) {
        this.highlighted = (constants[0] != 0);
        this.text = str;
        this.code = i;
        this.argument = obj;
    }

    public MenuButton(String str, int i) {
        this.highlighted = (constants[0] != 0);
        this.text = str;
        this.code = i;
    }

    public MenuButton(String str, ActionHandler handler, int i, int x, int y) {
        this.highlighted = (constants[0] != 0);
        this.text = str;
        this.code = i;
        this.handler = handler;
        this.argument = null;
        this.x = x;
        this.y = y;
        this.width = GameScreen.itemWidth;
        this.height = GameScreen.anchorX;
    }

    public MenuButton(String str, ActionHandler handler, int i, Object obj) {
        this.highlighted = (constants[0] != 0);
        this.text = str;
        this.code = i;
        this.handler = handler;
        this.argument = obj;
    }

    /**
     * Builds a button with code zero, which dispatch ignores, so the button only shows text at a
     * fixed position.
     */
    public MenuButton(String str, int x, int y) {
        this.highlighted = (constants[0] != 0);
        this.text = str;
        this.code = constants[0];
        this.x = x;
        this.y = y;
    }

    private static boolean isNotNull(Object value) { return value != null; }

    public final void draw(ScaledGraphics graphics) {
        if (isNotNull(this.icon)) {
            // an icon button draws only its image, centred on the button position
            graphics.drawScaledImage(this.icon, this.x + ScaledGraphics.scaledWidth(this.icon) / constants[1], this.y + ScaledGraphics.scaledHeight(this.icon) / constants[1], constants[2]);
            return;
        }
        // The background plate is drawn unless text is the same object as the "" literal. Its
        // image follows the highlighted flag that checkHit sets.
        if (isNotSame(this.text, "")) {
            if (isZero(this.highlighted ? 1 : 0)) {
                graphics.drawScaledImage(Game.buttonImage, this.x, this.y, constants[0]);
            } else {
                graphics.drawScaledImage(Game.buttonHighlightImage, this.x, this.y, constants[0]);
            }
        }
        BitmapFont.standard.drawString(graphics, this.text, this.x + constants[3], this.y + constants[4], constants[1]);
    }

    public final boolean checkHit() {
        // The highlight is cleared first, so it lasts only while the pointer stays pressed inside.
        // The hit area grows by 3 pixels on each side (x-3, y-3, width+6, height+6). The method
        // returns true only on a release inside that area which MainCanvas marks as a confirmed
        // tap.
        this.highlighted = (constants[0] != 0);
        if (isNonZero(MainCanvas.isPointerInside(this.x - constants[2], this.y - constants[2], this.width + constants[4], this.height + constants[4]) ? 1 : 0)) {
            if (isNonZero(MainCanvas.pointerPressed ? 1 : 0)) {
                this.highlighted = (constants[5] != 0);
            }
            if (isNonZero(MainCanvas.pointerReleased ? 1 : 0)) {
                if (isNonZero(MainCanvas.tapConfirmed ? 1 : 0)) {
                    return constants[5] != 0;
                }
            }
        }
        return constants[0] != 0;
    }

    public final void handleTap() {
        // Buttons with x or y of zero or below never react. After dispatching, pointerPressed is
        // cleared, so the same press cannot highlight the button again until a new press arrives.
        if (isPositive(this.x) && isPositive(this.y) && isNonZero(checkHit() ? 1 : 0)) {
            dispatch();
            MainCanvas.pointerPressed = (constants[0] != 0);
            this.highlighted = (constants[0] != 0);
        }
    }

    public final void dispatch() {
        // Codes of zero or below do nothing, which keeps buttons from the text-and-position
        // constructor inert.
        if (isPositive(this.code)) {
            if (isNotNull(this.handler)) {
                this.handler.onAction(this.code, this.argument);
            } else {
                Game.getInstance().handleAction(this.code, this.argument);
            }
        }
    }

    public static void clears() {
        constants = null;
    }
}
