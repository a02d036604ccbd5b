/**
 * Shows a wrapped block of prompt text above two labelled text fields, and lets the user move
 * focus between them by key or by pointer drag. sendText lays out both fields and their labels.
 * bind then clears the fields, wraps the prompt, installs the two soft-key widgets and makes this
 * the current screen. bind reads the margin that sendText computes, so sendText goes first. On
 * each tryActivate the focused field becomes topChild and is the only one ticked, and
 * handleKeyEvent feeds keys only to that field.
 */
public final class ChoicePanel extends SceneNode implements MessageSink {

    public TextInputField rightButton;
    public TextInputField leftButton;

    /**
     * Focus flag, tested only for zero: zero routes ticks, carets and keys to leftButton, and any
     * other value routes them to rightButton.
     */
    private int selected;
    /**
     * Side margin in pixels, set by sendText; bind and draw subtract multiples of it from the
     * screen width to get the text width.
     */
    private int index;
    /**
     * Number of wrapped prompt lines; draw lifts and enlarges the prompt block by constants[12]
     * per line.
     */
    private int lineCount;
    /**
     * Width of the wider label, so both fields start at the same x after their labels.
     */
    private int textOffset;
    private String[] lines;

    private static int[] constants;

    static {
        Static.regClass(94);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
    }

    private static void initConstants() {
        constants = new int[20];
        constants[0] = ~0xC01 & 0xFE9;
        constants[1] = 0x5A ^ 0x72;
        constants[2] = (149 ^ 136) & ~(71 ^ 90);
        constants[3] = (250 ^ 132) + (53 ^ 69) - (108 ^ 4) + (54 ^ 28);
        constants[4] = 136 ^ 130;
        constants[5] = "  ".length();
        constants[6] = 80 ^ 21 ^ (251 ^ 140);
        constants[7] = 132 ^ 144;
        constants[8] = " ".length();
        constants[9] = 44 ^ 7;
        constants[10] = "   ".length();
        constants[11] = 91 ^ 14;
        constants[12] = 52 ^ 57;
        constants[13] = (132 + 18 - -14) + 28 ^ (32 + 129 - 64) + 47;
        constants[14] = (198 ^ 163) & ~(59 ^ 91);
        constants[15] = (97 + 44 - 97 + 101) ^ (85 + 25 - -29 + 14);
        constants[16] = (16 + 18 - -25 + 92 + (45 ^ 91) - (118 + 145 - 184 + 121) + (192 ^ 155));
        constants[17] = 0x1A ^ 0x3F ^ (0x42 ^ 0x7D);
        constants[18] = (229 ^ 158) & ~(230 ^ 190);
        constants[19] = 63 ^ 103;
    }

    public ChoicePanel() {
        new UiWidget("", constants[0], null);
        leftButton = new TextInputField();
        rightButton = new TextInputField();
    }

    public final void tryActivate() {
        // Two key indices set focus directly; rightButton gets constants[8], which is one and
        // therefore nonzero.
        if (isNonZero(GameScreen.keysPressed[constants[5]] ? 1 : 0)) {
            selected = constants[2];
        }

        if (isNonZero(GameScreen.keysPressed[constants[15]] ? 1 : 0)) {
            selected = constants[8];
        }

        // The focused field shows its caret (constants[8] is one, so true) and supplies the menu
        // shown as topChild, and only that field is ticked this frame.
        if (isZero(selected)) {
            leftButton.caretVisible = constants[8] != 0;
            rightButton.caretVisible = constants[2] != 0;
            super.topChild = leftButton.menu;
            leftButton.tick();
        } else {
            leftButton.caretVisible = constants[2] != 0;
            rightButton.caretVisible = constants[8] != 0;
            super.topChild = rightButton.menu;
            rightButton.tick();
        }

        // A drag inside either field's rectangle moves focus to it. This runs after the topChild
        // swap above, so the new focus takes effect on the next call.
        if (isNonZero(GameScreen.hasPointer ? 1 : 0) && isNonZero(GameScreen.paintEnabled ? 1 : 0) && isNonZero(GameScreen.pointerDragged ? 1 : 0)) {
            if (isNonZero(GameScreen.isPointerIn(leftButton.originX, leftButton.originY, leftButton.width, leftButton.height) ? 1 : 0)) {
                selected = constants[2];
            }

            if (isNonZero(GameScreen.isPointerIn(rightButton.originX, rightButton.originY, rightButton.width, rightButton.height) ? 1 : 0)) {
                selected = constants[8];
            }
        }

        // Soft keys are placed relative to the horizontal centre (screenWidth / 2) on one row
        // constants[17] above the bottom, recomputed on every call from the current screen size.
        if (isNotNull(super.rightChild)) {
            super.rightChild.x = GameScreen.screenWidth / constants[5] - constants[16];
            super.rightChild.y = GameScreen.screenHeight - constants[17];
        }

        if (isNotNull(super.leftChild)) {
            super.leftChild.x = GameScreen.screenWidth / constants[5] - constants[18];
            super.leftChild.y = GameScreen.screenHeight - constants[17];
        }

        if (isNotNull(super.topChild)) {
            super.topChild.x = GameScreen.screenWidth / constants[5] + constants[19];
            super.topChild.y = GameScreen.screenHeight - constants[17];
        }

        super.tryActivate();
    }

    public final void draw(ScaledGraphics g) {
        // The block's top rises by constants[12] per wrapped line so the text ends above the
        // fields, and its width screenWidth - 2 * index leaves the same margin on both sides.
        Painter.drawStringList(g, index, GameScreen.screenHeight - constants[11] - Screen.offsetY - lineCount * constants[12], GameScreen.screenWidth - (index << constants[8]), constants[13] + lineCount * constants[12], lines);
        // Each label is drawn with ': ' appended, textOffset plus constants[14] left of its
        // field's originX, so both labels start at the same x.
        BitmapFont.fontO.drawText(g, new StringBuffer().append(leftButton.label).append(": ").toString(), leftButton.originX - textOffset - constants[14], leftButton.originY + constants[14], constants[2]);
        leftButton.paint(g);
        // Resets the clip to the whole screen before the second label and field are drawn.
        g.setClip(constants[2], constants[2], GameScreen.screenWidth, GameScreen.screenHeight);
        BitmapFont.fontO.drawText(g, new StringBuffer().append(rightButton.label).append(": ").toString(), rightButton.originX - textOffset - constants[14], rightButton.originY + constants[14], constants[2]);
        rightButton.paint(g);
        super.draw(g);
    }

    public final void send(int id, Object value) {
    }

    public final void handleKeyEvent(int key) {
        // Keys go only to the focused field, then to the base class.
        if (isZero(selected)) {
            leftButton.handleKey(key);
        } else {
            rightButton.handleKey(key);
        }

        super.handleKeyEvent(key);
    }

    public final void sendText(String firstLabel, String secondLabel) {
        int width;
        // Takes the wider label: with labels 40 and 55 pixels wide, textOffset is 55, and both
        // fields are shifted right and narrowed by 55.
        if (isGreater(BitmapFont.fontO.textWidth(firstLabel), BitmapFont.fontO.textWidth(secondLabel))) {
            width = BitmapFont.fontO.textWidth(firstLabel);
        } else {
            width = BitmapFont.fontO.textWidth(secondLabel);
        }

        textOffset = width;
        index = constants[1];
        // Focus is reset to constants[2], the same value a drag on leftButton sets.
        selected = constants[2];
        // Screens at most constants[3] wide get the smaller margin constants[4].
        if (isAtMost(GameScreen.screenWidth, constants[3])) {
            index = constants[4];
        }

        leftButton.originX = index + textOffset + constants[4];
        // leftButton sits one panel height above rightButton, and both share x and width, so they
        // line up in a column.
        leftButton.originY = GameScreen.screenHeight - constants[5] * Screen.panelWidth - constants[6];
        leftButton.width = GameScreen.screenWidth - constants[5] * index - textOffset - constants[7];
        leftButton.height = Screen.panelWidth + constants[5];
        // Only leftButton's caret is set here; tryActivate sets both carets from selected on its
        // next run.
        leftButton.caretVisible = constants[8] != 0;
        leftButton.label = firstLabel;
        rightButton.originX = index + textOffset + constants[4];
        rightButton.originY = GameScreen.screenHeight - Screen.panelWidth - constants[9];
        rightButton.width = GameScreen.screenWidth - constants[5] * index - textOffset - constants[7];
        rightButton.height = Screen.panelWidth + constants[5];
        rightButton.label = secondLabel;
        super.topChild = leftButton.menu;
    }

    public final void post(Message packet) {
    }

    public final void activate() {
    }

    public final void bind(String text, UiWidget rightWidget, UiWidget leftWidget, int leftMode, int rightMode) {
        leftButton.setText("");
        leftButton.inputMode = leftMode;
        rightButton.setText("");
        rightButton.inputMode = rightMode;
        // Wraps to screenWidth - 3 * index, using the index from the last sendText; before any
        // sendText, index is zero and the text wraps to the full width.
        lines = BitmapFont.fontO.splitLines(text, GameScreen.screenWidth - index * constants[10]);
        // lineCount comes from a separate wrapText call with the same width, and draw uses it to
        // size and lift the prompt block.
        lineCount = BitmapFont.fontO.wrapText(text, GameScreen.screenWidth - index * constants[10]).size();
        super.rightChild = rightWidget;
        super.leftChild = leftWidget;
        GameScreen.currentScreen = this;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isGreater(int left, int right) {
        return left > right;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isAtMost(int left, int right) {
        return left <= right;
    }
}
