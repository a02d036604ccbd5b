/*
 * Shows a prompt above two labelled text fields, lets the player switch which field receives
 * input, and lays out two caller-supplied menu items plus the active field's menu along the bottom
 * edge. onPair must run first: it measures the two labels, chooses the margin and fixes both
 * fields' geometry. open later uses that margin to wrap the prompt before making this dialog the
 * current screen. After that, update, handleKey and paint route to whichever field selected names
 * (0 for the first, 1 for the second), so cursor, key input and the bottom menu item follow the
 * same field.
 */
package app.game4;

public final class ChoiceDialog extends MenuScreen implements EventSink
{
    /**
     * Filled once by initConstants from the static initializer; layout offsets, key indices and
     * the 0/1 selection values are all read from it.
     */
    private static int[] constants;
    /**
     * Horizontal inset for the prompt box and fields, set in onPair: constants[1] normally, the
     * smaller constants[4] on narrow screens.
     */
    private int margin;
    /**
     * Number of wrapped prompt lines, counted in open and used by paint to grow the prompt box
     * upward.
     */
    private int lineCount;
    private String[] lines;
    public TextEditor firstOption;
    public TextEditor secondOption;
    /**
     * Width of the wider label, so both fields can start at the same x right after it.
     */
    private int labelWidth;
    /**
     * 0 selects firstOption, 1 selects secondOption.
     */
    private int selected;
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean isLessOrEqual(final int n, final int n2) {
        return n <= n2;
    }
    
    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static void initConstants() {
        (ChoiceDialog.constants = new int[20])[0] = (-3074 & 4073);
        ChoiceDialog.constants[1] = 90 ^ 114;
        ChoiceDialog.constants[2] = (149 ^ 136) & ~(71 ^ 90);
        ChoiceDialog.constants[3] = (250 ^ 132) + (53 ^ 69) - (108 ^ 4) + (54 ^ 28);
        ChoiceDialog.constants[4] = 136 ^ 130;
        ChoiceDialog.constants[5] = "  ".length();
        ChoiceDialog.constants[6] = 80 ^ 21 ^ (251 ^ 140);
        ChoiceDialog.constants[7] = (132 ^ 144);
        ChoiceDialog.constants[8] = " ".length();
        ChoiceDialog.constants[9] = 44 ^ 7;
        ChoiceDialog.constants[10] = "   ".length();
        ChoiceDialog.constants[11] = 91 ^ 14;
        ChoiceDialog.constants[12] = 52 ^ 57;
        ChoiceDialog.constants[13] = 132 + 18 - -14 + 28 ^ 32 + 129 - 64 + 47;
        ChoiceDialog.constants[14] = 198 ^ 163 ^ (59 ^ 91);
        ChoiceDialog.constants[15] = 97 + 44 - 97 + 101 ^ 85 + 25 - -29 + 14;
        ChoiceDialog.constants[16] = 16 + 18 - -25 + 92 + (45 ^ 91) - (118 + 145 - 184 + 121) + (192 ^ 155);
        ChoiceDialog.constants[17] = 26 ^ 63 ^ (66 ^ 125);
        ChoiceDialog.constants[18] = 229 ^ 158 ^ (230 ^ 190);
        ChoiceDialog.constants[19] = 63 ^ 103;
    }
    
    public final void onMessage(final Packet packet) {
    }
    
    /**
     * Per-frame step. Two key states pick the field: index constants[5] chooses the first and
     * index constants[15] the second. The chosen field then gets the cursor, supplies the bottom
     * menu item and is the only one ticked, so the other field stays frozen.
     */
    @Override
    public final void update() {
        if (isNonZero(GameScreen.keysPressed[ChoiceDialog.constants[5]] ? 1 : 0)) {
            this.selected = ChoiceDialog.constants[2];
        }
        if (isNonZero(GameScreen.keysPressed[ChoiceDialog.constants[15]] ? 1 : 0)) {
            this.selected = ChoiceDialog.constants[8];
        }
        if (isZero(this.selected)) {
            this.firstOption.cursorOn = (ChoiceDialog.constants[8] != 0);
            this.secondOption.cursorOn = (ChoiceDialog.constants[2] != 0);
            super.bottomItem = this.firstOption.menu;
            this.firstOption.tick();
            "".length();
            if (null != null) {
                return;
            }
        }
        else {
            this.firstOption.cursorOn = (ChoiceDialog.constants[2] != 0);
            this.secondOption.cursorOn = (ChoiceDialog.constants[8] != 0);
            super.bottomItem = this.secondOption.menu;
            this.secondOption.tick();
        }
        // With pointer input and painting enabled, a drag over a field's rectangle selects that
        // field. The second test runs last, so it wins if both match. The new selection only shows
        // in cursor and menu on the next update.
        if (isNonZero(GameScreen.hasPointer ? 1 : 0) && isNonZero(GameScreen.paintEnabled ? 1 : 0) && isNonZero(GameScreen.pointerDragged ? 1 : 0)) {
            if (isNonZero(GameScreen.isRectVisible(this.firstOption.left, this.firstOption.top, this.firstOption.width, this.firstOption.height) ? 1 : 0)) {
                this.selected = ChoiceDialog.constants[2];
            }
            if (isNonZero(GameScreen.isRectVisible(this.secondOption.left, this.secondOption.top, this.secondOption.width, this.secondOption.height) ? 1 : 0)) {
                this.selected = ChoiceDialog.constants[8];
            }
        }
        // Items are re-placed on every update around screenWidth / 2, so they follow screen-size
        // changes. Side and top go left of centre and bottom to the right, all on one row
        // constants[17] above the bottom edge.
        if (isNotNull(super.sideItem)) {
            super.sideItem.x = GameScreen.screenWidth / ChoiceDialog.constants[5] - ChoiceDialog.constants[16];
            super.sideItem.y = GameScreen.screenHeight - ChoiceDialog.constants[17];
        }
        if (isNotNull(super.topItem)) {
            super.topItem.x = GameScreen.screenWidth / ChoiceDialog.constants[5] - ChoiceDialog.constants[18];
            super.topItem.y = GameScreen.screenHeight - ChoiceDialog.constants[17];
        }
        if (isNotNull(super.bottomItem)) {
            super.bottomItem.x = GameScreen.screenWidth / ChoiceDialog.constants[5] + ChoiceDialog.constants[19];
            super.bottomItem.y = GameScreen.screenHeight - ChoiceDialog.constants[17];
        }
        super.update();
    }
    
    /**
     * Draws the prompt box, then each label followed by ": ", each field, and finally the base
     * menu items on top. Each label starts at field left minus labelWidth minus constants[14],
     * which works out to margin + constants[4] - constants[14] for both. The box top is lifted by
     * lineCount * constants[12] and its height grows by the same amount, so extra lines extend it
     * upward while its bottom stays put. margin << 1 is twice the margin.
     */
    @Override
    public final void paint(final ScaledGraphics graphics) {
        Hud.drawTextLines(graphics, this.margin, GameScreen.screenHeight - ChoiceDialog.constants[11] - Board2.offsetY - this.lineCount * ChoiceDialog.constants[12], GameScreen.screenWidth - (this.margin << ChoiceDialog.constants[8]), ChoiceDialog.constants[13] + this.lineCount * ChoiceDialog.constants[12], this.lines);
        BitmapFont.fontQ.drawText(graphics, this.firstOption.hint + ": ", this.firstOption.left - this.labelWidth - ChoiceDialog.constants[14], this.firstOption.top + ChoiceDialog.constants[14], ChoiceDialog.constants[2]);
        this.firstOption.paint(graphics);
        // Restores a whole-screen clip before the second label, so that label is not confined by
        // any clip left from painting the first field.
        graphics.setClip(ChoiceDialog.constants[2], ChoiceDialog.constants[2], GameScreen.screenWidth, GameScreen.screenHeight);
        BitmapFont.fontQ.drawText(graphics, this.secondOption.hint + ": ", this.secondOption.left - this.labelWidth - ChoiceDialog.constants[14], this.secondOption.top + ChoiceDialog.constants[14], ChoiceDialog.constants[2]);
        this.secondOption.paint(graphics);
        super.paint(graphics);
    }
    
    /**
     * Only the selected field receives the key; the base screen then also sees it, so menu keys
     * work whichever field is active.
     */
    @Override
    public final void handleKey(final int n) {
        if (isZero(this.selected)) {
            this.firstOption.keyPressed(n);
            "".length();
            if (4 < -1) {
                return;
            }
        }
        else {
            this.secondOption.keyPressed(n);
            "".length();
        }
        super.handleKey(n);
    }
    
    public final void onEvent(final int n, final Object o) {
    }
    
    /**
     * Sets the two labels and lays out both fields; open depends on the margin chosen here. It
     * also resets the selection to the first field and makes that field's menu the bottom item.
     */
    public final void onPair(final String s, final String s2) {
        int width;
        // On a tie the second label's width is taken, which is the same value.
        if (isGreater(BitmapFont.fontQ.textWidth(s), BitmapFont.fontQ.textWidth(s2))) {
            width = BitmapFont.fontQ.textWidth(s);
            "".length();
            if (((0x42 ^ 0x18) & ~(0x3D ^ 0x7D)) < 0) {
                return;
            }
        }
        else {
            width = BitmapFont.fontQ.textWidth(s2);
        }
        this.labelWidth = width;
        this.margin = ChoiceDialog.constants[1];
        this.selected = ChoiceDialog.constants[2];
        // Screens no wider than constants[3] get the smaller margin.
        if (isLessOrEqual(GameScreen.screenWidth, ChoiceDialog.constants[3])) {
            this.margin = ChoiceDialog.constants[4];
        }
        // Both fields share left and width, so each ends at screenWidth - margin + constants[4] -
        // constants[7] whatever the label width.
        this.firstOption.left = this.margin + this.labelWidth + ChoiceDialog.constants[4];
        // The first field's top is 2 * baseHeight + constants[6] above the bottom and the second's
        // is baseHeight + constants[9], which stacks the first above the second.
        this.firstOption.top = GameScreen.screenHeight - ChoiceDialog.constants[5] * Board2.baseHeight - ChoiceDialog.constants[6];
        this.firstOption.width = GameScreen.screenWidth - ChoiceDialog.constants[5] * this.margin - this.labelWidth - ChoiceDialog.constants[7];
        this.firstOption.height = Board2.baseHeight + ChoiceDialog.constants[5];
        this.firstOption.cursorOn = (ChoiceDialog.constants[8] != 0);
        this.firstOption.hint = s;
        this.secondOption.left = this.margin + this.labelWidth + ChoiceDialog.constants[4];
        this.secondOption.top = GameScreen.screenHeight - Board2.baseHeight - ChoiceDialog.constants[9];
        this.secondOption.width = GameScreen.screenWidth - ChoiceDialog.constants[5] * this.margin - this.labelWidth - ChoiceDialog.constants[7];
        this.secondOption.height = Board2.baseHeight + ChoiceDialog.constants[5];
        this.secondOption.hint = s2;
        super.bottomItem = this.firstOption.menu;
    }
    
    @Override
    public final void onStart() {
    }
    
    /**
     * Clears both fields, sets their input modes, wraps the prompt to screenWidth - 3 * margin,
     * stores the two extra items and makes this dialog the current screen. lines and lineCount
     * come from separate splitLines and wrapText calls on the same text and width; paint sizes the
     * box from lineCount but draws lines.
     */
    public final void open(final String s, final UiElement rightChild, final UiElement leftChild, final int firstMode, final int secondMode) {
        this.firstOption.setText("");
        this.firstOption.inputMode = firstMode;
        this.secondOption.setText("");
        this.secondOption.inputMode = secondMode;
        this.lines = BitmapFont.fontQ.splitLines(s, GameScreen.screenWidth - this.margin * ChoiceDialog.constants[10]);
        this.lineCount = BitmapFont.fontQ.wrapText(s, GameScreen.screenWidth - this.margin * ChoiceDialog.constants[10]).size();
        // rightChild becomes sideItem, which update places furthest left of centre; leftChild
        // becomes topItem, nearer the centre.
        super.sideItem = rightChild;
        super.topItem = leftChild;
        GameScreen.currentScreen = this;
    }
    
    public ChoiceDialog() {
        new UiElement("", ChoiceDialog.constants[0], null);
        this.firstOption = new TextEditor();
        this.secondOption = new TextEditor();
    }
    
    public static void initStatics() {
        initConstants();
    }
    
    public static void clears() {
    }
    
    static {
        // Registers the class and builds constants before any instance exists, since instances
        // index into constants.
        Static.regClass(94);
        initStatics();
    }
}
