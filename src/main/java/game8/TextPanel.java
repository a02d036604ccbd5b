/*
 * Shows a single-input dialog: wrapped message lines in a bevelled box with one InputField below
 * and up to three buttons along the bottom. The constructor sizes the field from the screen, show
 * fills in the message, creates the first button, places all three and installs the panel as
 * GameCanvas.dialog; update and handleKey pass through to the field before Entity handling.
 */
package game8;

public final class TextPanel extends Entity {
    private static int[]    constants;
    private String[]        lines;
    /**
     * Left margin; the static block has filled constants before any instance field is set.
     */
    private int             offset = constants[ 0];
    public InputField textBox;

    static {
        Static.regClass(26);
        cinitclone();
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean isAtMost(int left, int right) {
        return left <= right;
    }

    public final void draw(ScaledGraphics g) {
        BevelPainter.drawLines(g, offset, GameCanvas.screenHeight - constants[ 11] - Screen.originY, GameCanvas.screenWidth - (offset << constants[ 5]), constants[ 12], lines);
        textBox.paint(g);
        super.draw(g);
    }

    public TextPanel() {
        // Screens at most constants[1] wide use a smaller margin.
        if (isAtMost(GameCanvas.screenWidth, constants[ 1])) {
            offset = constants[ 2];
        }
        textBox = new InputField();
        textBox.x = offset + constants[ 2];
        textBox.y = GameCanvas.screenHeight - Screen.screenBase - constants[ 3];
        // Width leaves the same margin on both sides.
        textBox.width = GameCanvas.screenWidth - constants[ 4] * (offset + constants[ 2]);
        textBox.height = Screen.screenBase + constants[ 4];
        textBox.cursorVisible = (constants[ 5] != 0);
        // third comes from the field's menu, so show can place it as the third button.
        third = textBox.menu;
    }

    public final void show(String string, Button button, int n) {
        try {
            textBox.setText("");
            textBox.inputMode = n;
            // Wraps within the margins of both sides.
            lines = BitmapFont.fontOverlay.wrapLines(string, GameCanvas.screenWidth - (offset << constants[ 5]));
            // A fresh first button is made on every call, while the second comes from the caller.
            first = new Button(StringPool.text001, GameCanvas.getInstance(), constants[ 6], null);
            second = button;
            if (isNotNull(first)) {
                // The three buttons share one row at the bottom, placed around the screen centre.
                first.posX = GameCanvas.screenWidth / constants[ 4] - constants[ 7];
                first.posY = GameCanvas.screenHeight - constants[ 8];
            }
            if (isNotNull(second)) {
                second.posX = GameCanvas.screenWidth / constants[ 4] - constants[ 9];
                second.posY = GameCanvas.screenHeight - constants[ 8];
            }
            if (isNotNull(third)) {
                third.posX = GameCanvas.screenWidth / constants[ 4] + constants[ 10];
                third.posY = GameCanvas.screenHeight - constants[ 8];
            }
            // Installing the panel here is what makes it shown and receive input.
            GameCanvas.dialog = this;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        // constants
        constants = new int[13];
        constants[ 0] = 0xEB ^ 0xC3;
        constants[ 1] = 99 + 117 - 62 + 22;
        constants[ 2] = 0x14 ^ 0x7D ^ (0x48 ^ 0x2B);
        constants[ 3] = 0xEB ^ 0xC0;
        constants[ 4] = "  ".length();
        constants[ 5] = " ".length();
        constants[ 6] = -(~0x6162 & 0x7D6F) & (~0x141 & 0x3FFF);
        constants[ 7] = (0x1F ^ 0x4D) + (0x66 ^ 0x35) - (0x5B ^ 0x1C) + (0x46 ^ 0x4);
        constants[ 8] = 0x37 ^ 0x2D;
        constants[ 9] = 58 + 121 - 100 + 60 ^ 142 + 48 - 167 + 145;
        constants[ 10] = 0x63 ^ 0x3B;
        constants[ 11] = 138 + 138 - 131 + 49 ^ 64 + 37 - 17 + 59;
        constants[ 12] = 0x27 ^ 0x62;
    }

    public final void handleKey(int keyCode) {
        // The field gets the key before Entity handling.
        textBox.handleKey(keyCode);
        super.handleKey(keyCode);
    }

    public final void update() {
        textBox.tick();
        super.update();
    }

    public static void clears() {
        // empty
    }
}
