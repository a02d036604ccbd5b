/*
 * Models one tappable menu button with a label or image, a screen position, a hit area sized from
 * Screen, and a command id with an optional argument and handler. Each frame, update() hit-tests
 * the pointer through refreshVisible(), which also sets the pressed highlight that paint() reads
 * to choose the button background. A release over the item makes dispatch() send the command to
 * the item's handler, or to the Game instance when there is none. Everything reads the static
 * constants table, so cinitclone() must fill it before any instance is built.
 */
package game;

import javax.microedition.lcdui.Image;

public final class MenuItem {

    // Layout constants: 0, 2, 3, 36, 6, 1
    private static int[] constants;

    static {
        Static.regClass(111);
        // Instance field initializers read constants, so the table must exist before the first
        // constructor runs.
        MenuItem.cinitclone();
    }

    public static void cinitclone() {
        initializeStaticTables();
    }

    /** Returns true when the item was tapped; highlights it while the pointer is pressed on it. */
    public final boolean refreshVisible() {
        // Default to not highlighted
        this.highlighted = (constants[0] != 0);

        // Is the pointer near this item
        boolean nearPointer = GameCanvas.isPointerInRect(
            this.cursorX - constants[2], this.cursorY - constants[2],
            this.width + constants[4], this.height + constants[4]
        );

        // The tested rectangle is the item's box grown by constants[2] (3) on the left and top and
        // by constants[4] in total size, so a cursorX of 10 starts the hit area at 7.
        if ((nearPointer ? 1 : 0) != 0) {
            // A press over the item only lights it; the highlight lasts just until the next call,
            // because the method resets it first.
            if (GameCanvas.pointerPressed) {
                this.highlighted = (constants[5] != 0);
            }

            // A click counts only on a release inside the area while touch input is enabled.
            if (GameCanvas.pointerReleased && GameCanvas.touchEnabled) {
                return (constants[5] != 0);
            }
        }
        return (constants[0] != 0);
    }

    /**
     * Returns true for zero; paint() passes 0 for an unhighlighted item, which selects the plain
     * button image.
     */
    private static boolean isTouch(int value) {
        return value == 0;
    }

    private static boolean isNegEnabled(Object obj) {
        return obj != null;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    /**
     * Compares references with !=, not contents with equals().
     */
    private static boolean isNegative(Object a, Object b) {
        return a != b;
    }

    private static void initializeStaticTables() {
        constants = new int[6];
            constants[0] = (0x6e ^ 0x38) & ~(0xcd ^ 0x9b);
            constants[1] = "  ".length();
            constants[2] = "   ".length();
            constants[3] = 98 + 67 - 114 + 129 ^ 143 + 33 - 142 + 110;
            constants[4] = 0x35 ^ 0x33;
            constants[5] = 1 ^ 0;
    }

    /**
     * Keeps handler and arg so that dispatch() hands this argument to the given handler instead of
     * the Game instance.
     */
    public MenuItem(String text, CommandHandler handler, int what, Object arg) {
        this.width = Screen.cursorOffset;
        this.height = Screen.menuY;
        this.highlighted = (constants[0] != 0);
        this.label = text;
        this.command = what;
        this.handler = handler;
        this.data = arg;
    }

    /**
     * With no handler, dispatch() routes the command and arg to Game.getInstance().
     */
    public MenuItem(String text, int what, Object arg) {
        this.width = Screen.cursorOffset;
        this.height = Screen.menuY;
        this.highlighted = (constants[0] != 0);
        this.label = text;
        this.command = what;
        this.data = arg;
    }

    public MenuItem(String text, CommandHandler handler, int what, int x0, int y0) {
        this.width = Screen.cursorOffset;
        this.height = Screen.menuY;
        this.highlighted = (constants[0] != 0);
        this.label = text;
        this.command = what;
        this.handler = handler;
        this.data = null;
        this.cursorX = x0;
        this.cursorY = y0;
        this.width = Screen.cursorOffset;
        this.height = Screen.menuY;
    }

    /**
     * The command is the constants[0] value, and dispatch() acts only on a positive command.
     */
    public MenuItem(String text, int x, int y) {
        this.width = Screen.cursorOffset;
        this.height = Screen.menuY;
        this.highlighted = (constants[0] != 0);
        this.label = text;
        this.command = constants[0];
        this.cursorX = x;
        this.cursorY = y;
    }

    /**
     * Position stays at the constants[0] field defaults; update() hit-tests the item only once
     * both coordinates are positive.
     */
    public MenuItem(String text, int what) {
        this.width = Screen.cursorOffset;
        this.height = Screen.menuY;
        this.highlighted = (constants[0] != 0);
        this.label = text;
        this.command = what;
    }

    /** Paint the element onto the graphics context. */
    public final void paint(Renderer gc) {

        // An image replaces the whole button: it is drawn offset by half its width and height
        // (division by constants[1], which is 2) with anchor constants[2], and the method returns
        // before any label is drawn.
        if (isNegEnabled(this.image)) {
            gc.drawImage(
                this.image,
                this.cursorX + Renderer.imageWidth(this.image) / constants[1],
                this.cursorY + Renderer.imageHeight(this.image) / constants[1],
                constants[2]
            );
            return;
        }

        // The background is drawn unless label is the very object of the literal ""; a highlighted
        // item gets buttonHighlightImage, any other gets buttonImage.
        if (isNegative(this.label, "")) {
            if (isTouch(this.highlighted ? 1 : 0) ? true : false) {
                gc.drawImage(Game.buttonImage, this.cursorX, this.cursorY, constants[0]);
            } else {
                gc.drawImage(Game.buttonHighlightImage, this.cursorX, this.cursorY, constants[0]);
            }
        }

        BitmapFont.defaultFont.drawString(
            gc,
            this.label,
            this.cursorX + constants[3],
            this.cursorY + constants[4],
            constants[1]
        );
    }

    public final void update() {
        // Items whose coordinates are not both positive are never hit-tested or dispatched.
        if (isPositive(this.cursorX) && isPositive(this.cursorY) && this.refreshVisible()) {
            this.dispatch();
            // After the command runs, this resets the shared pointerPressed flag, which every
            // item's refreshVisible() reads, and then this item's highlight.
            GameCanvas.pointerPressed = (constants[0] != 0);
            this.highlighted = (constants[0] != 0);
        }
    }

    public final void dispatch() {
        // A non-positive command does nothing; a non-null handler takes precedence over the Game
        // instance, and data is passed on as is.
        if (isPositive(this.command)) {
            if (isNegEnabled(this.handler)) {
                this.handler.onCommand(this.command, this.data);
                return;
            }
            Game.getInstance().handleCommand(this.command, this.data);
        }
    }

    public static void clears() {
        // After this, the constructors, refreshVisible(), paint() and update() throw
        // NullPointerException until cinitclone() runs again.
        constants = null;
    }

    // --- Instance Fields ---
    public int command;                    // command id
    public String label;                   // label text
    public Image image;                    // optional image
    public Object data;                    // command argument
    public int cursorX = constants[0];     // screen x
    public int cursorY = constants[0];     // screen y
    public CommandHandler handler;         // command handler
    /**
     * Set only by the constructors, refreshVisible() and update(); read by paint().
     */
    private boolean highlighted;           // drawn highlighted while pressed
    public String[] lines;
    /**
     * Copied from Screen.cursorOffset and Screen.menuY at construction, so later changes to those
     * values do not resize existing items.
     */
    public int width;                      // hit area width
    public int height;                     // hit area height
}
