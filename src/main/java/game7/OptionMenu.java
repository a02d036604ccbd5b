/*
 * A dialog with wrapped text and two labelled text input fields stacked one above the other, only
 * one of which has focus. putEntry sets the two labels and lays out both fields; setItems then
 * clears the fields, wraps the text and makes this node GameScreen2.activeMenu. Each frame,
 * updateChildren moves focus on keys or taps, ticks only the focused field and repositions the
 * button row. handleKey sends keys to the focused field, and render draws the text, labels and
 * fields before the children.
 */
package game7;

public final class OptionMenu extends SceneNode implements Listener {
    private String[] lines;

    public final void putEntry(final String first, final String second) {
        int a;
        // The label column takes the width of the wider label, so both fields start at the same x.
        if (isGreater(BitmapFont.fontO.measure(first), BitmapFont.fontO.measure(second))) {
            a = BitmapFont.fontO.measure(first);
            "".length();
            if (((0x55 ^ 0x11) & ~(0xF1 ^ 0xB5)) < 0) {
                return;
            }
        }
        else {
            a = BitmapFont.fontO.measure(second);
        }
        this.labelWidth = a;
        columnX = OptionMenu.constants[1];
        // Focus is reset to the value that the first field's focus key sets in updateChildren.
        this.selection = OptionMenu.constants[2];
        if (isLessOrEqual(GameScreen2.screenWidth, OptionMenu.constants[3])) {
            this.columnX = OptionMenu.constants[4];
        }
        leftPanel.x = columnX + labelWidth + OptionMenu.constants[4];
        // The first field sits one field height above the second, because its y subtracts two
        // baseY and the second field's y subtracts one.
        leftPanel.y = GameScreen2.screenHeight - OptionMenu.constants[5] * Screen.baseY- OptionMenu.constants[6];
        leftPanel.width = GameScreen2.screenWidth - OptionMenu.constants[5] * columnX - labelWidth - OptionMenu.constants[7];
        leftPanel.height = Screen.baseY + OptionMenu.constants[5];
        leftPanel.cursorVisible = (OptionMenu.constants[8] != 0);
        leftPanel.hint = first;
        rightPanel.x = columnX + labelWidth + OptionMenu.constants[4];
        rightPanel.y = GameScreen2.screenHeight - Screen.baseY-OptionMenu.constants[9];
        rightPanel.width = GameScreen2.screenWidth - OptionMenu.constants[5] * columnX - labelWidth - OptionMenu.constants[7];
        rightPanel.height = Screen.baseY + OptionMenu.constants[5];
        rightPanel.hint = second;
        // The third button slot starts as the first field's menu; updateChildren switches it to
        // the menu of whichever field has focus.
        thirdChild = leftPanel.menu;
    }
    
    public final void updateChildren() {
        // Focus keys are read from GameScreen2.keysPressed at indexes constants[5] and
        // constants[15]. If both are down, the second wins because it is checked later.
        if (isNonZero(GameScreen2.keysPressed[OptionMenu.constants[5]] ? 1 : 0)) {
            selection = OptionMenu.constants[2];
        }
        if (isNonZero(GameScreen2.keysPressed[OptionMenu.constants[15]] ? 1 : 0)) {
            selection = OptionMenu.constants[8];
        }
        // Only the focused field shows a cursor and is ticked, and the third button becomes that
        // field's menu.
        if (isZero(selection)) {
            leftPanel.cursorVisible = (OptionMenu.constants[8] != 0);
            rightPanel.cursorVisible = (OptionMenu.constants[2] != 0);
            super.thirdChild = leftPanel.menu;
            leftPanel.tick();
            "".length();
            if (null != null) {
                return;
            }
        }
        else {
            leftPanel.cursorVisible = (OptionMenu.constants[2] != 0);
            rightPanel.cursorVisible = (OptionMenu.constants[8] != 0);
            super.thirdChild = rightPanel.menu;
            rightPanel.tick();
        }
        // A released tap over a field moves focus to it; where both boxes contain the point, the
        // second field's check runs last and wins.
        if (isNonZero(GameScreen2.hasPointer ? 1 : 0) && isNonZero(GameScreen2.pointerUp ? 1 : 0) && isNonZero(GameScreen2.tapped ? 1 : 0)) {
            if (isNonZero(GameScreen2.isPointerOver(leftPanel.x, leftPanel.y, leftPanel.width, leftPanel.height) ? 1 : 0)) {
                selection = OptionMenu.constants[2];
            }
            if (isNonZero(GameScreen2.isPointerOver(rightPanel.x, rightPanel.y, rightPanel.width, rightPanel.height) ? 1 : 0)) {
                selection = OptionMenu.constants[8];
            }
        }
        // The buttons are repositioned every frame because thirdChild changes with focus; their x
        // values are offsets from the horizontal centre.
        if (isNotNull(super.firstChild)) {
            super.firstChild.x = GameScreen2.screenWidth / OptionMenu.constants[5] - OptionMenu.constants[16];
            super.firstChild.y = GameScreen2.screenHeight - OptionMenu.constants[17];
        }
        if (isNotNull(super.secondChild)) {
            super.secondChild.x = GameScreen2.screenWidth / OptionMenu.constants[5] - OptionMenu.constants[18];
            super.secondChild.y = GameScreen2.screenHeight - OptionMenu.constants[17];
        }
        if (isNotNull(super.thirdChild)) {
            super.thirdChild.x = GameScreen2.screenWidth / OptionMenu.constants[5] + OptionMenu.constants[19];
            super.thirdChild.y = GameScreen2.screenHeight - OptionMenu.constants[17];
        }
        super.updateChildren();
    }
    
    public final void render(final ScaledGraphics g) {
        // The text frame grows upward by constants[12] for each wrapped line, using lineCount from
        // setItems. Each label gets a ": " suffix and is drawn labelWidth plus constants[14] to
        // the left of its field.
        FrameRenderer.drawTextList(g, columnX, GameScreen2.screenHeight - OptionMenu.constants[11] - Screen.originY - lineCount * OptionMenu.constants[12], GameScreen2.screenWidth - (columnX << OptionMenu.constants[8]), OptionMenu.constants[13] + lineCount * OptionMenu.constants[12], this.lines);
        BitmapFont.fontO.drawText(g, new StringBuffer().append(this.leftPanel.hint).append(": ").toString(), this.leftPanel.x - this.labelWidth - OptionMenu.constants[14], this.leftPanel.y + OptionMenu.constants[14], OptionMenu.constants[2]);
        this.leftPanel.paint(g);
        g.setClipRect(OptionMenu.constants[2], OptionMenu.constants[2], GameScreen2.screenWidth, GameScreen2.screenHeight);
        BitmapFont.fontO.drawText(g, new StringBuffer().append(this.rightPanel.hint).append(": ").toString(), this.rightPanel.x - this.labelWidth - OptionMenu.constants[14], this.rightPanel.y + OptionMenu.constants[14], OptionMenu.constants[2]);
        this.rightPanel.paint(g);
        super.render(g);
    }

    public final void accept(final Packet packet) {
    }

    public final void reset() {
    }

    public final void handleKey(final int n) {
        // Keys reach only the focused field, and the base class handles them after that.
        if (isZero(selection)) {
            leftPanel.handleKey(n);
            "".length();
            "".length();
            if (" ".length() >= "   ".length()) {
                return;
            }
        }
        else {
            rightPanel.handleKey(n);
            "".length();
        }
        super.handleKey(n);
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isLessOrEqual(final int n, final int n2) {
        return n <= n2;
    }
    
    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    public final void notify(final int n, final Object o) {
    }
    
    private static void initConstants() {
        OptionMenu.constants = new int[20];


        OptionMenu.constants[0] = ~0xc01 & 0xfe9;
        OptionMenu.constants[1] = 0x5A ^ 0x72;
        OptionMenu.constants[2] = (0x95 ^ 0x88) & ~(0x47 ^ 0x5A);
        OptionMenu.constants[3] = (0xFA ^ 0x84) + (0x35 ^ 0x45) - (0x6C ^ 0x4) + (0x36 ^ 0x1C);
        OptionMenu.constants[4] = 0x88 ^ 0x82;
        OptionMenu.constants[5] = "  ".length();
        OptionMenu.constants[6] = 0x50 ^ 0x15 ^ (0xFB ^ 0x8C);
        OptionMenu.constants[7] = 0x84 ^ 0x90;
        OptionMenu.constants[8] = " ".length();
        OptionMenu.constants[9] = 0x2C ^ 0x7;
        OptionMenu.constants[10] = "   ".length();
        OptionMenu.constants[11] = 0x5B ^ 0xE;
        OptionMenu.constants[12] = 0x34 ^ 0x39;
        OptionMenu.constants[13] = (132 + 18 - -14 + 28 ^ 32 + 129 - 64 + 47);
        OptionMenu.constants[14] = 0xC6 ^ 0xA3 ^ (0x3B ^ 0x5B);
        OptionMenu.constants[15] = (97 + 44 - 97 + 101 ^ 85 + 25 - -29 + 14);
        OptionMenu.constants[16] = 16 + 18 - -25 + 92 + (0x2D ^ 0x5B) - (118 + 145 - 184 + 121) + (0xC0 ^ 0x9B);
        OptionMenu.constants[17] = 0x1A ^ 0x3F ^ (0x42 ^ 0x7D);
        OptionMenu.constants[18] = 0xE5 ^ 0x9E ^ (0xE6 ^ 0xBE);
        OptionMenu.constants[19] = 0x3F ^ 0x67;
    }

    public static void cinitclone() {
        initConstants();
    }

    static {
        Static.regClass(94);
        cinitclone();
    }
    public InputField leftPanel;
    public InputField rightPanel;

    /**
     * Zero gives focus to leftPanel; any other value gives it to rightPanel.
     */
    private int selection;
    private int labelWidth;
    private int columnX;
    private int lineCount;
    private static int[] constants;

    public OptionMenu() {
        new MenuItem("", constants[0], null);
        this.leftPanel = new InputField();
        this.rightPanel = new InputField();
    }

    /**
     * Call putEntry first, because the wrap width here uses columnX, which stays 0 until putEntry
     * sets it. lines and lineCount come from two separate wrapping calls that use the same width.
     */
    public final void setItems(final String string, final MenuItem firstChild, final MenuItem secondChild, final int inputMode, final int inputMode2) {
        leftPanel.setText("");
        leftPanel.inputMode = inputMode;
        rightPanel.setText("");
        rightPanel.inputMode = inputMode2;
        this.lines = BitmapFont.fontO.wrapLines(string, GameScreen2.screenWidth - columnX * OptionMenu.constants[10]);
        lineCount = BitmapFont.fontO.wrapText(string, GameScreen2.screenWidth - columnX * OptionMenu.constants[10]).size();
        super.firstChild = firstChild;
        super.secondChild = secondChild;
        // Unlike NoticeBox, no confirm item is created here. Both button slots come from the
        // caller and may be null, which updateChildren checks before positioning them.
        GameScreen2.activeMenu = this;
    }

    public static void clears() {
    }
}
