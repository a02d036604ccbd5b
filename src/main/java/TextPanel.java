/**
 * Shows a wrapped prompt above one text field, with an OK soft key and a left soft key supplied by
 * the caller. The constructor sizes the field from the screen and makes its menu topChild.
 * setContent then clears the field, wraps the prompt, places the soft keys and makes this the
 * current screen. Each tick and each key reaches the field before the base class handles it.
 */
public final class TextPanel extends SceneNode {

    /**
     * Side margin: constants[0], or constants[2] on screens at most constants[1] wide.
     */
    private int index;

    private static int[] constants;

    private String[] lines;

    public TextInputField titleBox;

    static {
        Static.regClass(26);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
    }

    private static void initConstants() {
        constants = new int[13];
        constants[0] = 0xEB ^ 0xC3;
        constants[1] = 99 + 117 - 62 + 22;
        constants[2] = 0x14 ^ 0x7D ^ (0x48 ^ 0x2B);
        constants[3] = 0xEB ^ 0xC0;
        constants[4] = "  ".length();
        constants[5] = " ".length();
        constants[6] = -(~0x6162 & 0x7D6F) & (~0x141 & 0x3FFF);
        constants[7] = (0x1F ^ 0x4D) + (0x66 ^ 0x35) - (0x5B ^ 0x1C) + (0x46 ^ 4);
        constants[8] = 0x37 ^ 0x2D;
        constants[9] = (58 + 121 - 100 + 60) ^ (142 + 48 - 167 + 145);
        constants[10] = 0x63 ^ 0x3B;
        constants[11] = (138 + 138 - 131 + 49) ^ (64 + 37 - 17 + 59);
        constants[12] = 0x27 ^ 0x62;
    }

    public TextPanel() {
        index = constants[0];
        if (isAtMost(GameScreen.screenWidth, constants[1])) {
            index = constants[2];
        }

        titleBox = new TextInputField();
        // The field is inset by index + constants[2] on each side, so its width is screenWidth
        // minus twice that.
        titleBox.originX = index + constants[2];
        titleBox.originY = GameScreen.screenHeight - Screen.panelWidth - constants[3];
        titleBox.width = GameScreen.screenWidth - constants[4] * (index + constants[2]);
        titleBox.height = Screen.panelWidth + constants[4];
        // The caret starts visible, since constants[5] is one.
        titleBox.caretVisible = constants[5] != 0;
        topChild = titleBox.menu;
    }

    public final void setContent(String text, UiWidget leftWidget, int inputMode) {
        try {
            titleBox.setText("");
            titleBox.inputMode = inputMode;
            // The prompt wraps to screenWidth - 2 * index, the same width draw passes.
            lines = BitmapFont.fontO.splitLines(text, GameScreen.screenWidth - (index << constants[5]));
            // A new OK widget is built on every call, bound to the GameScreen instance with id
            // constants[6].
            rightChild = new UiWidget(StringTable.okLabel, GameScreen.getInstance(), constants[6], null);
            leftChild = leftWidget;
            if (isNotNull(rightChild)) {
                // Soft keys share one row constants[8] above the bottom, placed relative to the
                // screen's horizontal centre.
                rightChild.x = GameScreen.screenWidth / constants[4] - constants[7];
                rightChild.y = GameScreen.screenHeight - constants[8];
            }

            if (isNotNull(leftChild)) {
                leftChild.x = GameScreen.screenWidth / constants[4] - constants[9];
                leftChild.y = GameScreen.screenHeight - constants[8];
            }

            if (isNotNull(topChild)) {
                topChild.x = GameScreen.screenWidth / constants[4] + constants[10];
                topChild.y = GameScreen.screenHeight - constants[8];
            }

            GameScreen.currentScreen = this;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void tryActivate() {
        titleBox.tick();
        super.tryActivate();
    }

    public final void draw(ScaledGraphics g) {
        // Unlike ChoicePanel, the prompt's top and height are fixed and do not depend on how many
        // lines were wrapped.
        Painter.drawStringList(g, index, GameScreen.screenHeight - constants[11] - Screen.offsetY, GameScreen.screenWidth - (index << constants[5]), constants[12], lines);
        titleBox.paint(g);
        super.draw(g);
    }

    public final void handleKeyEvent(int key) {
        titleBox.handleKey(key);
        super.handleKeyEvent(key);
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isAtMost(int left, int right) {
        return left <= right;
    }
}
