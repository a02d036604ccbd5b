/*
 * A modal box that shows wrapped text above one text input field, with up to three buttons on a
 * row along the bottom. The constructor lays out the field once from the screen size. setText, or
 * any of the three show methods that forward to it, fills in the text, adds a confirm item beside
 * the caller's item and makes this node GameScreen2.activeMenu. Each frame, updateChildren and
 * handleKey feed the field before the base SceneNode, and render draws the text, then the field,
 * then the children.
 */
package game7;

public final class NoticeBox extends SceneNode {

    public final void render(final ScaledGraphics g) {
        // The text frame is as wide as the screen minus columnX on each side, since shifting by "
        // ".length() doubles columnX. That is the same width setText wraps the lines to.
        FrameRenderer.drawTextList(g, this.columnX, GameScreen2.screenHeight - NoticeBox.constants[11] - Screen.originY, GameScreen2.screenWidth - (this.columnX << NoticeBox.constants[5]), NoticeBox.constants[12], this.lines);
        this.label.paint(g);
        super.render(g);
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static void initConstants() {
        NoticeBox.constants = new int[13];


        NoticeBox.constants[0] = 0xEB ^ 0xC3;
        NoticeBox.constants[1] = 99 + 117 - 62 + 22;
        NoticeBox.constants[2] = 0x14 ^ 0x7D ^ (0x48 ^ 0x2B);
        NoticeBox.constants[3] = 0xEB ^ 0xC0;
        NoticeBox.constants[4] = "  ".length();
        NoticeBox.constants[5] = " ".length();
        NoticeBox.constants[6] = -(~0x6162 & 0x7d6f) & (~0x141 & 0x3fff);
        NoticeBox.constants[7] = (0x1F ^ 0x4D) + (0x66 ^ 0x35) - (0x5B ^ 0x1C) + (0x46 ^ 0x4);
        NoticeBox.constants[8] = 0x37 ^ 0x2D;
        NoticeBox.constants[9] = 58 + 121 - 100 + 60 ^ 142 + 48 - 167 + 145;
        NoticeBox.constants[10] = 0x63 ^ 0x3B;
        NoticeBox.constants[11] = 138 + 138 - 131 + 49 ^ 64 + 37 - 17 + 59;
        NoticeBox.constants[12] = 0x27 ^ 0x62;
    }

    private static boolean isLessOrEqual(final int n, final int n2) {
        return n <= n2;
    }

    public static void cinitclone() {
        initConstants();
    }

    static {
        Static.regClass(26);
        cinitclone();
    }
    private String[] lines;
    private int columnX;
    public InputField label;
    private static int[] constants;

    public NoticeBox() {
        // Screens at most constants[1] wide get a smaller side margin. The field is inset by
        // constants[2] more and spans the width between the two insets.
        this.columnX = NoticeBox.constants[0];
        if (isLessOrEqual(GameScreen2.screenWidth, NoticeBox.constants[1])) {
            this.columnX = NoticeBox.constants[2];
        }
        (this.label = new InputField()).x = this.columnX + NoticeBox.constants[2];
        this.label.y = GameScreen2.screenHeight - Screen.baseY-NoticeBox.constants[3];
        this.label.width = GameScreen2.screenWidth - NoticeBox.constants[4] * (this.columnX + NoticeBox.constants[2]);
        this.label.height = Screen.baseY + NoticeBox.constants[4];
        this.label.cursorVisible = (NoticeBox.constants[5] != 0);
        // The third button slot holds the field's own menu.
        thirdChild = this.label.menu;
    }

    public final void handleKey(final int n) {
        this.label.handleKey(n);
        "".length();
        super.handleKey(n);
    }

    public final void setText(final String string, final MenuItem firstChild, final int inputMode) {
        // Any exception is printed and swallowed; if it is thrown before activeMenu is assigned,
        // the box is not shown and the previous menu stays active.
        try {
            this.label.setText("");
            this.label.inputMode = inputMode;
            this.lines = BitmapFont.fontO.wrapLines(string, GameScreen2.screenWidth - (this.columnX << NoticeBox.constants[5]));
            // Every call puts a new confirm item in the first slot, and the firstChild argument
            // goes into the second slot, where it may be null.
            super.firstChild = new MenuItem(StringTable.confirmLabel, GameScreen2.getInstance(), NoticeBox.constants[6], null);
            this.secondChild = firstChild;
            if (isNotNull(super.firstChild)) {
                // All three buttons share one row at screenHeight - constants[8]; their x values
                // are offsets from the horizontal centre.
                super.firstChild.x = GameScreen2.screenWidth / NoticeBox.constants[4] - NoticeBox.constants[7];
                super.firstChild.y = GameScreen2.screenHeight - NoticeBox.constants[8];
            }
            if (isNotNull(this.secondChild)) {
                this.secondChild.x = GameScreen2.screenWidth / NoticeBox.constants[4] - NoticeBox.constants[9];
                this.secondChild.y = GameScreen2.screenHeight - NoticeBox.constants[8];
            }
            if (isNotNull(thirdChild)) {
                thirdChild.x = GameScreen2.screenWidth / NoticeBox.constants[4] + NoticeBox.constants[10];
                thirdChild.y = GameScreen2.screenHeight - NoticeBox.constants[8];
            }
            GameScreen2.activeMenu = this;
            return;
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return;
        }
    }

    public static void clears() {
    }

    public final void updateChildren() {
        this.label.tick();
        super.updateChildren();
    }

    // Written from the callers: the names they show the box by.
    public void show(String string, MenuItem firstChild, int inputMode) {
        setText(string, firstChild, inputMode);
    }

    public void showDialogAt(String string, MenuItem firstChild, int inputMode) {
        setText(string, firstChild, inputMode);
    }

    public void showMenuDialog(String string, MenuItem firstChild, int inputMode) {
        setText(string, firstChild, inputMode);
    }
}
