/*
 * Two-field input dialog. setup clears and types both InputFields, wraps the message into lines,
 * stores the back and confirm buttons and installs the dialog as MainCanvas.dialog; layoutPanes
 * places the fields from the label widths and the screen size. On each update, key or pointer
 * input chooses which field has focus, the focus flags and nextButton follow that choice, and the
 * buttons are repositioned. onKeyPress forwards keys to the focused field, and draw paints the
 * message frame, then each label and its field. Every method reads the static constants table,
 * which must be filled before use.
 */
package game;

public final class InputDialog extends BaseDialog implements IndexListener {
    private static int[] constants;
    public InputField leftPane;
    private String[] lines;
    private int lineCount;
    /**
     * Zero selects firstPane and any other value selects leftPane. Focus is set to constants[2]
     * for the first field and to constants[8] for the second.
     */
    private int focus;
    /**
     * Serves as a horizontal margin: it is added to each field's x, subtracted from the field
     * widths and used to narrow the message wrap width. Its value comes from layoutPanes.
     */
    private int rowHeight;
    /**
     * Holds the pixel width of the wider of the two labels, so both fields start in the same
     * column to the right of their labels.
     */
    private int lineHeight;
    public InputField firstPane;

    static {
        Static.regClass(27);
        cinitclone();
    }

    private static final void initTable() {
        InputDialog.constants = new int[20];
        InputDialog.constants[0] = ~0x4415 & 0x47fd;
        InputDialog.constants[1] = 0x25 ^ 0xd;
        InputDialog.constants[2] = (42 + 24 - 59 + 134 ^ 34 + 97 - 13 + 77) & (0x74 ^ 7 ^ (0xa0 ^ 0x9d) ^ -" ".length());
        InputDialog.constants[3] = (0xfb ^ 0xc1) + (10 + 28 - -9 + 104) - (0x6c ^ 0x24) + (0x60 ^ 0x47);
        InputDialog.constants[4] = 0x8d ^ 0x87;
        InputDialog.constants[5] = "  ".length();
        InputDialog.constants[6] = 0x6e ^ 0x5c;
        InputDialog.constants[7] = 0xab ^ 0x93 ^ (0x14 ^ 0x38);
        InputDialog.constants[8] = " ".length();
        InputDialog.constants[9] = 0x55 ^ 0x7e;
        InputDialog.constants[10] = "   ".length();
        InputDialog.constants[11] = 27 + 65 - -90 + 34 ^ 127 + 29 - 154 + 139;
        InputDialog.constants[12] = 0xe6 ^ 0x9d ^ (0xdb ^ 0xad);
        InputDialog.constants[13] = 174 + 50 - 135 + 111 ^ 151 + 122 - 252 + 131;
        InputDialog.constants[14] = 0xe7 ^ 0x94 ^ (0x43 ^ 0x35);
        InputDialog.constants[15] = 0x71 ^ 0x74 ^ (0x34 ^ 0x39);
        InputDialog.constants[16] = (5 ^ 0x24) + (0x7d ^ 0x4b) - -(7 ^ 0x20) + (0x33 ^ 0x11);
        InputDialog.constants[17] = 0x78 ^ 0x61 ^ "   ".length();
        InputDialog.constants[18] = 0xa0 ^ 0x83;
        InputDialog.constants[19] = 0xf5 ^ 0xad;
    }

    /**
     * lineHeight is the larger of the two label widths. Example: label widths of 40 and 55 give
     * 55, so both fields get x = rowHeight + 55 + constants[4] and line up.
     */
    public final void layoutPanes(final String firstLabel, final String secondLabel) {
        this.lineHeight = ((Fonts.normal.getWidth(firstLabel) > Fonts.normal.getWidth(secondLabel)) ? Fonts.normal.getWidth(firstLabel) : Fonts.normal.getWidth(secondLabel));
        this.rowHeight = InputDialog.constants[1];
        this.focus = InputDialog.constants[2];
        // On screens no wider than constants[3], the margin drops to constants[4].
        if (isAtMost(MainCanvas.screenWidth, InputDialog.constants[3])) {
            this.rowHeight = InputDialog.constants[4];
        }
        this.firstPane.x = this.rowHeight + this.lineHeight + InputDialog.constants[4];
        // firstPane's y subtracts constants[5] item heights, while leftPane's subtracts one, which
        // places firstPane above leftPane.
        this.firstPane.y = MainCanvas.screenHeight - InputDialog.constants[5] * MenuList.itemHeight - InputDialog.constants[6];
        this.firstPane.width = MainCanvas.screenWidth - InputDialog.constants[5] * this.rowHeight - this.lineHeight - InputDialog.constants[7];
        this.firstPane.height = MenuList.itemHeight + InputDialog.constants[5];
        this.firstPane.focused = (InputDialog.constants[8] != 0);
        this.firstPane.label = firstLabel;
        this.leftPane.x = this.rowHeight + this.lineHeight + InputDialog.constants[4];
        this.leftPane.y = MainCanvas.screenHeight - MenuList.itemHeight - InputDialog.constants[9];
        this.leftPane.width = MainCanvas.screenWidth - InputDialog.constants[5] * this.rowHeight - this.lineHeight - InputDialog.constants[7];
        this.leftPane.height = MenuList.itemHeight + InputDialog.constants[5];
        this.leftPane.label = secondLabel;
        // nextButton starts as the first field's action button; update re-points it at whichever
        // field has focus.
        this.nextButton = this.firstPane.actionButton;
    }

    private static final boolean isAtMost(int left, int right) {
        return left <= right;
    }

    private static final boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Required by IndexListener; index changes are ignored here.
     */
    public final void onIndexChanged(final int index, final Object value) {
    }

    public static void cinitclone() {
        InputDialog.initTable();
    }

    /**
     * Paint order: message frame first, then label and field for firstPane, then the same for
     * leftPane, and the base dialog last, so the base dialog's drawing lies on top.
     */
    public final void draw(final Painter painter) {
        // y shrinks by lineCount * constants[12] and the height grows by the same amount, so the
        // bottom edge stays fixed. Each extra wrapped line raises the frame's top by
        // constants[12].
        MessageFrame.paint(painter, this.rowHeight, MainCanvas.screenHeight - InputDialog.constants[11] - MenuList.cursorY - this.lineCount * InputDialog.constants[12], MainCanvas.screenWidth - (this.rowHeight << InputDialog.constants[8]), InputDialog.constants[13] + this.lineCount * InputDialog.constants[12], this.lines);
        Fonts.normal.drawString(painter, new StringBuffer().append(this.firstPane.label).append(": ").toString(), this.firstPane.x - this.lineHeight - InputDialog.constants[14], this.firstPane.y + InputDialog.constants[14], InputDialog.constants[2]);
        this.firstPane.paint(painter);
        // The clip is reset to the full screen after firstPane paints, so the second label and
        // field are drawn with a full-screen clip whatever clip was set before.
        painter.setClip(InputDialog.constants[2], InputDialog.constants[2], MainCanvas.screenWidth, MainCanvas.screenHeight);
        Fonts.normal.drawString(painter, new StringBuffer().append(this.leftPane.label).append(": ").toString(), this.leftPane.x - this.lineHeight - InputDialog.constants[14], this.leftPane.y + InputDialog.constants[14], InputDialog.constants[2]);
        this.leftPane.paint(painter);
        super.draw(painter);
    }

    /**
     * Focus is applied before the pointer checks run. A tap inside a field therefore changes
     * focus, but the focus flags, nextButton and which field updates only follow it on the next
     * update. If both keys are down, constants[15] wins because it is checked last. A point inside
     * both rectangles selects leftPane for the same reason.
     */
    public final void update() {
        if (isNonZero(MainCanvas.keys[InputDialog.constants[5]] ? 1 : 0)) {
            this.focus = InputDialog.constants[2];
        }
        if (isNonZero(MainCanvas.keys[InputDialog.constants[15]] ? 1 : 0)) {
            this.focus = InputDialog.constants[8];
        }
        if (isZero(this.focus)) {
            this.firstPane.focused = (InputDialog.constants[8] != 0);
            this.leftPane.focused = (InputDialog.constants[2] != 0);
            this.nextButton = this.firstPane.actionButton;
            this.firstPane.update();
        } else {
            this.firstPane.focused = (InputDialog.constants[2] != 0);
            this.leftPane.focused = (InputDialog.constants[8] != 0);
            this.nextButton = this.leftPane.actionButton;
            this.leftPane.update();
        }
        if (isNonZero(MainCanvas.pointerEnabled ? 1 : 0) && isNonZero(MainCanvas.pointerReleased ? 1 : 0) && isNonZero(MainCanvas.pointerActive ? 1 : 0)) {
            if (isNonZero(MainCanvas.isPointerIn(this.firstPane.x, this.firstPane.y, this.firstPane.width, this.firstPane.height) ? 1 : 0)) {
                this.focus = InputDialog.constants[2];
            }
            if (isNonZero(MainCanvas.isPointerIn(this.leftPane.x, this.leftPane.y, this.leftPane.width, this.leftPane.height) ? 1 : 0)) {
                this.focus = InputDialog.constants[8];
            }
        }
        // This runs on every update, so the buttons track the current screen size. Back and
        // confirm sit left of screenWidth / constants[5], by constants[16] and constants[18]; next
        // sits right of it by constants[19]. All three share one y.
        if (isSet(this.backButton)) {
            this.backButton.posX = MainCanvas.screenWidth / InputDialog.constants[5] - InputDialog.constants[16];
            this.backButton.posY = MainCanvas.screenHeight - InputDialog.constants[17];
        }
        if (isSet(this.confirmButton)) {
            this.confirmButton.posX = MainCanvas.screenWidth / InputDialog.constants[5] - InputDialog.constants[18];
            this.confirmButton.posY = MainCanvas.screenHeight - InputDialog.constants[17];
        }
        if (isSet(this.nextButton)) {
            this.nextButton.posX = MainCanvas.screenWidth / InputDialog.constants[5] + InputDialog.constants[19];
            this.nextButton.posY = MainCanvas.screenHeight - InputDialog.constants[17];
        }
        super.update();
    }

    /**
     * Call layoutPanes first: the wrap width subtracts rowHeight, which stays at its default of
     * zero until layoutPanes sets it. The message is wrapped twice with the same width, so
     * lineCount matches the length of lines. Assigning MainCanvas.dialog replaces whatever dialog
     * was active.
     */
    public final void setup(final String message, final UiButton backButton, final UiButton confirmButton, final int firstType, final int secondType) {
        this.firstPane.setText("");
        this.firstPane.setType(firstType);
        this.leftPane.setText("");
        this.leftPane.setType(secondType);
        this.lines = Fonts.normal.wrapToArray(message, MainCanvas.screenWidth - this.rowHeight * InputDialog.constants[10]);
        this.lineCount = Fonts.normal.wrap(message, MainCanvas.screenWidth - this.rowHeight * InputDialog.constants[10]).size();
        this.backButton = backButton;
        this.confirmButton = confirmButton;
        MainCanvas.dialog = this;
    }

    private static final boolean isSet(final Object o) {
        return o != null;
    }

    /**
     * Only the focused field receives the key, and the base dialog then gets it as well.
     */
    public final void onKeyPress(final int keyCode) {
        if (isZero(this.focus)) {
            this.firstPane.keyPressed(keyCode);
        } else {
            this.leftPane.keyPressed(keyCode);
        }
        super.onKeyPress(keyCode);
    }

    private static final boolean isNonZero(int value) {
        return value != 0;
    }

    public InputDialog() {
        new UiButton("", InputDialog.constants[0], null);
        // Both fields start at default geometry until layoutPanes places them.
        this.firstPane = new InputField();
        this.leftPane = new InputField();
    }

    public static void clears() {
        InputDialog.constants = null;
    }
}
