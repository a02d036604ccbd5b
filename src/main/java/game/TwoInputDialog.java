/*
 * Dialog with a wrapped text panel above two single-line input boxes, each with its label drawn to
 * its left. layoutLabels sizes and places the boxes from the screen size and label widths. setup
 * clears the boxes, sets their input modes, wraps the prompt text, assigns the side buttons and
 * registers the dialog as current, so both must run before drawing. selected (0 for infoBox, 1 for
 * titleBox) decides which box is focused, receives keys and supplies buttonB. It changes on two
 * key states or on a touch release inside a box.
 */
package game;

public final class TwoInputDialog extends Dialog implements DialogListener {

    private String[] entries;
    private int entryCount;
    private int selected;
    public InputBox infoBox, titleBox;
    private static int[] constants;
    /**
     * Going by the code, boxHeight holds the wider label's pixel width and rowHeight a horizontal
     * margin.
     */
    private int boxHeight, rowHeight;

    public final void layoutLabels(final String firstLabel, final String secondLabel) {
        // Both boxes start at the same x from the wider label, so their "label: " texts both end 5
        // pixels left of the boxes.
        this.boxHeight = (isGreater(Fonts.main.stringWidth(firstLabel), Fonts.main.stringWidth(secondLabel))
                ? Fonts.main.stringWidth(firstLabel)
                : Fonts.main.stringWidth(secondLabel));
        this.rowHeight = TwoInputDialog.constants[1];
        this.selected = TwoInputDialog.constants[2];
        // The margin is 40 pixels, or 10 when the screen is at most 176 wide.
        if (isAtMost(MainCanvas.screenWidth, TwoInputDialog.constants[3])) {
            this.rowHeight = TwoInputDialog.constants[4];
        }
        // Example: a 240x320 screen, Layout.baseY 20 and a widest label of 60 give a margin of 40.
        // Box x is 40+60+10 = 110 and width is 240-80-60-20 = 80. infoBox y is 320-40-50 = 230 and
        // titleBox y is 320-20-43 = 257, each 22 high.
        this.infoBox.x = this.rowHeight + this.boxHeight + TwoInputDialog.constants[4];
        this.infoBox.y = MainCanvas.screenHeight - TwoInputDialog.constants[5] * Layout.baseY
                - TwoInputDialog.constants[6];
        this.infoBox.width = MainCanvas.screenWidth - TwoInputDialog.constants[5] * this.rowHeight - this.boxHeight
                - TwoInputDialog.constants[7];
        this.infoBox.height = Layout.baseY + TwoInputDialog.constants[5];
        // infoBox starts focused and supplies buttonB, matching selected = 0.
        this.infoBox.focused = (TwoInputDialog.constants[8] != 0);
        this.infoBox.label = firstLabel;
        this.titleBox.x = this.rowHeight + this.boxHeight + TwoInputDialog.constants[4];
        this.titleBox.y = MainCanvas.screenHeight - Layout.baseY - TwoInputDialog.constants[9];
        this.titleBox.width = MainCanvas.screenWidth - TwoInputDialog.constants[5] * this.rowHeight - this.boxHeight
                - TwoInputDialog.constants[7];
        this.titleBox.height = Layout.baseY + TwoInputDialog.constants[5];
        this.titleBox.label = secondLabel;
        this.buttonB = this.infoBox.actionButton;
    }

    public final void setup(final String text, final Button leftButton, final Button centerButton,
            final int firstMode, final int secondMode) {
        this.infoBox.setText("");
        this.infoBox.setInputMode(firstMode);
        this.titleBox.setText("");
        this.titleBox.setInputMode(secondMode);
        // The text wraps to the screen width less three margins. The array is kept for drawing,
        // and entryCount comes from a second wrap into a vector.
        this.entries = Fonts.main.wrapToArray(text, MainCanvas.screenWidth - this.rowHeight * TwoInputDialog.constants[10]);
        this.entryCount = Fonts.main.wrapToVector(text, MainCanvas.screenWidth - this.rowHeight * TwoInputDialog.constants[10]).size();
        this.buttonC = leftButton;
        this.buttonA = centerButton;
        // Registration comes last, once boxes, text and buttons are set.
        MainCanvas.currentDialog = this;
    }

    public final void onChange(final int id, final Object value) {
    }

    public final void draw(final DrawContext g) {
        // The panel is 80 + 13 per wrapped line high, and its top rises by the same amount. Its
        // bottom therefore stays at screenHeight - 5 - Layout.scrollLimit, so two lines give a
        // height of 106. Width is the screen width minus twice the margin.
        Panels.drawTextPanel(g, this.rowHeight, MainCanvas.screenHeight - TwoInputDialog.constants[11]
                - Layout.scrollLimit - this.entryCount * TwoInputDialog.constants[12], MainCanvas.screenWidth
                - (this.rowHeight << TwoInputDialog.constants[8]), TwoInputDialog.constants[13] + this.entryCount
                * TwoInputDialog.constants[12], this.entries);
        Fonts.main.drawString(g, this.infoBox.label + ": ", this.infoBox.x - this.boxHeight
                - TwoInputDialog.constants[14], this.infoBox.y + TwoInputDialog.constants[14], TwoInputDialog.constants[2]);
        this.infoBox.draw(g);
        // The clip is set to 0,0 and the screen size between the boxes, so the titleBox label and
        // box draw under that clip rather than whatever infoBox.draw leaves.
        g.setClipTiles(TwoInputDialog.constants[2], TwoInputDialog.constants[2], MainCanvas.screenWidth, MainCanvas.screenHeight);
        Fonts.main.drawString(g, this.titleBox.label + ": ", this.titleBox.x - this.boxHeight - TwoInputDialog.constants[14],
                this.titleBox.y + TwoInputDialog.constants[14], TwoInputDialog.constants[2]);
        this.titleBox.draw(g);
        super.draw(g);
    }

    public final void update() {
        // keyStates[2] selects infoBox and keyStates[8] selects titleBox; if both are set,
        // titleBox wins because it is checked second.
        if (isNonZero(MainCanvas.keyStates[TwoInputDialog.constants[5]] ? 1 : 0)) {
            this.selected = TwoInputDialog.constants[2];
        }
        if (isNonZero(MainCanvas.keyStates[TwoInputDialog.constants[15]] ? 1 : 0)) {
            this.selected = TwoInputDialog.constants[8];
        }
        // Only the selected box is focused, updated and wired as buttonB.
        if (isZero(this.selected)) {
            this.infoBox.focused = (TwoInputDialog.constants[8] != 0);
            this.titleBox.focused = (TwoInputDialog.constants[2] != 0);
            this.buttonB = this.infoBox.actionButton;
            this.infoBox.update();
        } else {
            this.infoBox.focused = (TwoInputDialog.constants[2] != 0);
            this.titleBox.focused = (TwoInputDialog.constants[8] != 0);
            this.buttonB = this.titleBox.actionButton;
            this.titleBox.update();
        }
        // A touch counts only when touchScreen, pointerReleased and pointerValid are all true. The
        // new selection takes effect on the next update, because focus was already applied above.
        if (isNonZero(MainCanvas.touchScreen ? 1 : 0) && isNonZero(MainCanvas.pointerReleased ? 1 : 0)
                && isNonZero(MainCanvas.pointerValid ? 1 : 0)) {
            if (isNonZero(MainCanvas.isPointerIn(this.infoBox.x, this.infoBox.y, this.infoBox.width, this.infoBox.height) ? 1 : 0)) {
                this.selected = TwoInputDialog.constants[2];
            }
            if (isNonZero(MainCanvas.isPointerIn(this.titleBox.x, this.titleBox.y, this.titleBox.width, this.titleBox.height) ? 1 : 0)) {
                this.selected = TwoInputDialog.constants[8];
            }
        }
        if (isNotNull(this.buttonC)) {
            // Positions are reapplied every update, so buttonB follows whichever box is selected.
            // All three buttons sit 26 pixels above the bottom. On a 320-wide screen, buttonC is
            // at x 0, buttonA at 125 and buttonB at 248.
            this.buttonC.x = MainCanvas.screenWidth / TwoInputDialog.constants[5] - TwoInputDialog.constants[16];
            this.buttonC.y = MainCanvas.screenHeight - TwoInputDialog.constants[17];
        }
        if (isNotNull(this.buttonA)) {
            this.buttonA.x = MainCanvas.screenWidth / TwoInputDialog.constants[5] - TwoInputDialog.constants[18];
            this.buttonA.y = MainCanvas.screenHeight - TwoInputDialog.constants[17];
        }
        if (isNotNull(this.buttonB)) {
            this.buttonB.x = MainCanvas.screenWidth / TwoInputDialog.constants[5] + TwoInputDialog.constants[19];
            this.buttonB.y = MainCanvas.screenHeight - TwoInputDialog.constants[17];
        }
        super.update();
    }

    public final void onKey(final int key) {
        // Keys reach the selected box before the base dialog handles them.
        if (isZero(this.selected)) {
            this.infoBox.keyPressed(key);
        } else {
            this.titleBox.keyPressed(key);
        }
        super.onKey(key);
    }

    private static boolean isNonZero(final int value) {
        return value != 0;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean isZero(final int value) {
        return value == 0;
    }

    private static boolean isGreater(final int first, final int second) {
        return first > second;
    }

    private static boolean isAtMost(final int first, final int second) {
        return first <= second;
    }

    static {
        Static.regClass(27);
        init();
    }

    private static void init() {
        TwoInputDialog.constants = new int[20];
        // Evaluated, indices 0 to 19 hold 1000, 40, 0, 176, 10, 2, 50, 20, 1, 43, 3, 85, 13, 80,
        // 5, 8, 160, 26, 35 and 88. Indices 2 and 8 double as the 0/1 values of selected and as
        // false/true.
        TwoInputDialog.constants[0] = ~0x4415 & 0x47fd;
        TwoInputDialog.constants[1] = 0x25 ^ 0xd;
        TwoInputDialog.constants[2] = (42 + 24 - 59 + 134 ^ 34 + 97 - 13 + 77) & (0x74 ^ 7 ^ (0xa0 ^ 0x9d) ^ -" ".length());
        TwoInputDialog.constants[3] = (0xfb ^ 0xc1) + (10 + 28 - -9 + 104) - (0x6c ^ 0x24) + (0x60 ^ 0x47);
        TwoInputDialog.constants[4] = 0x8d ^ 0x87;
        TwoInputDialog.constants[5] = "  ".length();
        TwoInputDialog.constants[6] = 0x6e ^ 0x5c;
        TwoInputDialog.constants[7] = 0xab ^ 0x93 ^ (0x14 ^ 0x38);
        TwoInputDialog.constants[8] = " ".length();
        TwoInputDialog.constants[9] = 0x55 ^ 0x7e;
        TwoInputDialog.constants[10] = "   ".length();
        TwoInputDialog.constants[11] = 27 + 65 - -90 + 34 ^ 127 + 29 - 154 + 139;
        TwoInputDialog.constants[12] = 0xe6 ^ 0x9d ^ (0xdb ^ 0xad);
        TwoInputDialog.constants[13] = 174 + 50 - 135 + 111 ^ 151 + 122 - 252 + 131;
        TwoInputDialog.constants[14] = 0xe7 ^ 0x94 ^ (0x43 ^ 0x35);
        TwoInputDialog.constants[15] = 0x71 ^ 0x74 ^ (0x34 ^ 0x39);
        TwoInputDialog.constants[16] = (5 ^ 0x24) + (0x7d ^ 0x4b) - -(7 ^ 0x20) + (0x33 ^ 0x11);
        TwoInputDialog.constants[17] = 0x78 ^ 0x61 ^ "   ".length();
        TwoInputDialog.constants[18] = 0xa0 ^ 0x83;
        TwoInputDialog.constants[19] = 0xf5 ^ 0xad;
    }

    public TwoInputDialog() {
        new Button("", TwoInputDialog.constants[0], null);
        // Both boxes exist from here on, but their geometry and labels come only from
        // layoutLabels.
        this.infoBox = new InputBox();
        this.titleBox = new InputBox();
    }

    public static void cinitclone() {
        init();
    }

    public static void clears() {
        TwoInputDialog.constants = null;
    }
}
