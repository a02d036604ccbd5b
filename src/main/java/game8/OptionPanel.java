/*
 * Shows a two-field input dialog: wrapped prompt lines above two labelled InputFields, with up to
 * three buttons along the bottom. setProperty must come first, since it fixes the labels,
 * labelWidth, rowIndex and field rectangles that setContent and draw use; setContent then clears
 * the fields, sets their input modes, wraps the prompt and installs the panel as
 * GameCanvas.dialog. Each update picks the focused field from keys or a pointer release, ticks
 * only that field, and sets third to its menu; handleKey forwards keys to the same field. Accept,
 * onEvent and reset do nothing.
 */
package game8;

public final class OptionPanel extends Entity implements EventListener {

    /**
     * Lower field, at one field height above the bottom.
     */
    public InputField second;
    /**
     * Upper field, focused after setProperty.
     */
    public InputField first;
    /**
     * Width of the wider label, so both fields start at the same x.
     */
    private int             labelWidth;
    /**
     * Left margin for the prompt box and fields, smaller on narrow screens; setContent also wraps
     * the prompt by it.
     */
    private int             rowIndex;
    private String[]        lines;
    /**
     * Zero means the first field has focus; any other value selects the second.
     */
    private int             focusIndex;
    /**
     * Number of wrapped prompt lines; the prompt box grows upward by constants[12] per line.
     */
    private int             lineCount;
    private static int[]    constants;

    static {
        Static.regClass(94);
        cinitclone();
    }

    private static boolean isAtMost(int left, int right) {
        return left <= right;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static void initConstants() {
        // constants
        constants = new int[20];
        constants[ 0] = ~0xC01 & 0xFE9;
        constants[ 1] = 0x5A ^ 0x72;
        constants[ 2] = (0x95 ^ 0x88) & ~(0x47 ^ 0x5A);
        constants[ 3] = (0xFA ^ 0x84) + (0x35 ^ 0x45) - (0x6C ^ 0x4) + (0x36 ^ 0x1C);
        constants[ 4] = 0x88 ^ 0x82;
        constants[ 5] = "  ".length();
        constants[ 6] = 0x50 ^ 0x15 ^ (0xFB ^ 0x8C);
        constants[ 7] = 0x84 ^ 0x90;
        constants[ 8] = " ".length();
        constants[ 9] = 0x2C ^ 0x7;
        constants[ 10] = "   ".length();
        constants[ 11] = 0x5B ^ 0xE;
        constants[ 12] = 0x34 ^ 0x39;
        constants[ 13] = 132 + 18 - -14 + 28 ^ 32 + 129 - 64 + 47;
        constants[ 14] = 0xC6 ^ 0xA3 ^ (0x3B ^ 0x5B);
        constants[ 15] = 97 + 44 - 97 + 101 ^ 85 + 25 - -29 + 14;
        constants[ 16] = 16 + 18 - -25 + 92 + (0x2D ^ 0x5B) - (118 + 145 - 184 + 121) + (0xC0 ^ 0x9B);
        constants[ 17] = 0x1A ^ 0x3F ^ (0x42 ^ 0x7D);
        constants[ 18] = 0xE5 ^ 0x9E ^ (0xE6 ^ 0xBE);
        constants[ 19] = 0x3F ^ 0x67;
    }

    public final void update() {
        // Keys constants[5] and constants[15] switch focus before the field is ticked in the same
        // frame.
        if (isNonZero(GameCanvas.keyDown[constants[ 5]] ? 1 : 0)) {
            focusIndex = constants[ 2];
        }
        if (isNonZero(GameCanvas.keyDown[constants[ 15]] ? 1 : 0)) {
            focusIndex = constants[ 8];
        }
        if (isZero(focusIndex)) {
            first.cursorVisible = (constants[ 8] != 0);
            second.cursorVisible = (constants[ 2] != 0);
            // The third button follows whichever field has focus, and only that field is ticked.
            third = first.menu;
            first.tick();
        } else {
            first.cursorVisible = (constants[ 2] != 0);
            second.cursorVisible = (constants[ 8] != 0);
            third = second.menu;
            second.tick();
        }
        // A pointer release inside a field's rectangle gives it focus; if the point lies in both,
        // the second test wins.
        if (isNonZero(GameCanvas.hasPointer ? 1 : 0) && isNonZero(GameCanvas.pointerReleased ? 1 : 0) && isNonZero(GameCanvas.releasePending ? 1 : 0)) {
            if (isNonZero(GameCanvas.isPointerInRect(first.x, first.y, first.width, first.height) ? 1 : 0)) {
                focusIndex = constants[ 2];
            }
            if (isNonZero(GameCanvas.isPointerInRect(second.x, second.y, second.width, second.height) ? 1 : 0)) {
                focusIndex = constants[ 8];
            }
        }
        if (isNotNull(super.first)) {
            // Buttons are placed again every frame from the current screen size.
            super.first.posX = GameCanvas.screenWidth / constants[ 5] - constants[ 16];
            super.first.posY = GameCanvas.screenHeight - constants[ 17];
        }
        if (isNotNull(super.second)) {
            super.second.posX = GameCanvas.screenWidth / constants[ 5] - constants[ 18];
            super.second.posY = GameCanvas.screenHeight - constants[ 17];
        }
        if (isNotNull(third)) {
            third.posX = GameCanvas.screenWidth / constants[ 5] + constants[ 19];
            third.posY = GameCanvas.screenHeight - constants[ 17];
        }
        super.update();
    }

    public final void draw(ScaledGraphics g) {
        // Box top is lifted by lineCount * constants[12] so more prompt lines grow it upward, not
        // over the fields.
        BevelPainter.drawLines(g, rowIndex, GameCanvas.screenHeight - constants[ 11] - Screen.originY - lineCount * constants[ 12], GameCanvas.screenWidth - (rowIndex << constants[ 8]), constants[ 13] + lineCount * constants[ 12], lines);
        // Labels end constants[14] pixels left of each field and are right-aligned by labelWidth.
        BitmapFont.fontOverlay.drawText(g, new StringBuffer().append(first.defaultText).append(": ").toString(), first.x - labelWidth - constants[ 14], first.y + constants[ 14], constants[ 2]);
        first.paint(g);
        // Restores a full-screen clip so the second label is not cut by any clip set while
        // painting the first field.
        g.setClip(constants[ 2], constants[ 2], GameCanvas.screenWidth, GameCanvas.screenHeight);
        BitmapFont.fontOverlay.drawText(g, new StringBuffer().append(second.defaultText).append(": ").toString(), second.x - labelWidth - constants[ 14], second.y + constants[ 14], constants[ 2]);
        second.paint(g);
        super.draw(g);
    }

    public final void accept(Packet packet) {
        // empty
    }

    public OptionPanel() {
        // Both fields are created here, so setProperty and setContent can use them right away.
        new Button("", constants[ 0], null);
        first = new InputField();
        second = new InputField();
    }

    public final void setProperty(String firstLabel, String secondLabel) {
        int stringWidth;
        // The wider label sets labelWidth so both fields line up.
        if (isGreater(BitmapFont.fontOverlay.measureWidth(firstLabel), BitmapFont.fontOverlay.measureWidth(secondLabel))) {
            stringWidth = BitmapFont.fontOverlay.measureWidth(firstLabel);
        } else {
            stringWidth = BitmapFont.fontOverlay.measureWidth(secondLabel);
        }
        labelWidth = stringWidth;
        rowIndex = constants[ 1];
        focusIndex = constants[ 2];
        // Screens at most constants[3] wide use the smaller margin.
        if (isAtMost(GameCanvas.screenWidth, constants[ 3])) {
            rowIndex = constants[ 4];
        }
        first.x = rowIndex + labelWidth + constants[ 4];
        // Vertical positions depend on Screen.screenBase, so a change to it needs setProperty
        // again.
        first.y = GameCanvas.screenHeight - constants[ 5] * Screen.screenBase - constants[ 6];
        first.width = GameCanvas.screenWidth - constants[ 5] * rowIndex - labelWidth - constants[ 7];
        first.height = Screen.screenBase + constants[ 5];
        first.cursorVisible = (constants[ 8] != 0);
        first.defaultText = firstLabel;
        second.x = rowIndex + labelWidth + constants[ 4];
        second.y = GameCanvas.screenHeight - Screen.screenBase - constants[ 9];
        second.width = GameCanvas.screenWidth - constants[ 5] * rowIndex - labelWidth - constants[ 7];
        second.height = Screen.screenBase + constants[ 5];
        second.defaultText = secondLabel;
        // Upper field starts with focus, so third is taken from its menu.
        third = first.menu;
    }

    public final void setContent(String string, Button first, Button second, int n, int n2) {
        this.first.setText("");
        this.first.inputMode = n;
        this.second.setText("");
        this.second.inputMode = n2;
        // Wraps within the margins of both sides; lineCount comes from wrapText and must match
        // these lines for the box height in draw.
        lines = BitmapFont.fontOverlay.wrapLines(string, GameCanvas.screenWidth - rowIndex * constants[ 10]);
        lineCount = BitmapFont.fontOverlay.wrapText(string, GameCanvas.screenWidth - rowIndex * constants[ 10]).size();
        super.first = first;
        super.second = second;
        // Installing the panel here is what makes it shown and receive input.
        GameCanvas.dialog = this;
    }

    public final void reset() {
        // empty
    }

    public final void handleKey(int keyCode) {
        // Keys go only to the focused field, then to Entity handling.
        if (isZero(focusIndex)) {
            first.handleKey(keyCode);
        } else {
            second.handleKey(keyCode);
        }
        super.handleKey(keyCode);
    }

    private static boolean isGreater(int left, int right) {
        return left > right;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    public final void onEvent(int eventId, Object data) {
        // empty
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
        // empty
    }
}
