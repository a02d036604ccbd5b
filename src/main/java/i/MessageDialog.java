/*
 * Shows a word-wrapped message in a panel near the bottom of the screen, with up to three soft
 * buttons along the bottom edge. configure fills lines and panelHeight and places the buttons, so
 * it must run before draw. show configures the default text with no buttons and installs the
 * dialog as GameScreen.activeDialog. update runs an optional countdown held in scrollPosition
 * before the inherited key handling.
 */
package i;

public final class MessageDialog extends DialogBase {
    private String[] lines;
    /**
     * Side margin. configure and draw shift it left by one to take it off both sides, so a
     * 240-wide screen with margin c leaves 240 - 2c.
     */
    private int column;
    public boolean highlighted;
    private int panelHeight;
    public int scrollPosition;
    private static int[] constants;

    static {
        Static.regClass(148);
        cinitclone();
    }

    public MessageDialog() {
        this.column = MessageDialog.constants[0];
        // Screens no wider than constants[1] use margin constants[2] instead of constants[0].
        if (isLessOrEqual(GameScreen.screenWidth, MessageDialog.constants[1])) {
            this.column = MessageDialog.constants[2];
        }
    }

    public final void show() {
        this.configure(Texts.defaultMessage, null, null, null);
        GameScreen.activeDialog = this;
    }

    public final void configure(final String s, final SoftButton thirdControl, final SoftButton firstControl, final SoftButton secondControl) {
        // Wrap width is the screen width minus both margins and a further inset of constants[4].
        this.lines = TextRenderer.font.wrap(s, GameScreen.screenWidth - ((this.column << MessageDialog.constants[3]) + MessageDialog.constants[4]));
        this.thirdControl = thirdControl;
        this.firstControl = firstControl;
        this.secondControl = secondControl;
        // Button x positions are offsets from the screen centre (width / 2), and all buttons share
        // one height, constants[7] above the bottom. With firstControl present it sits
        // constants[6] left of centre, third constants[8] left and second constants[9] right.
        // Without it, third uses constants[10] left and second constants[2] right.
        if (isNotNull(firstControl)) {
            this.firstControl.posX = GameScreen.screenWidth / MessageDialog.constants[5] - MessageDialog.constants[6];
            this.firstControl.posY = GameScreen.screenHeight - MessageDialog.constants[7];
            if (isNotNull(thirdControl)) {
                this.thirdControl.posX = GameScreen.screenWidth / MessageDialog.constants[5] - MessageDialog.constants[8];
                this.thirdControl.posY = GameScreen.screenHeight - MessageDialog.constants[7];
            }
            if (isNotNull(secondControl)) {
                this.secondControl.posX = GameScreen.screenWidth / MessageDialog.constants[5] + MessageDialog.constants[9];
                this.secondControl.posY = GameScreen.screenHeight - MessageDialog.constants[7];
                "".length();
                if (null != null) {
                    return;
                }
            }
        }
        else {
            if (isNotNull(thirdControl)) {
                this.thirdControl.posX = GameScreen.screenWidth / MessageDialog.constants[5] - MessageDialog.constants[10];
                this.thirdControl.posY = GameScreen.screenHeight - MessageDialog.constants[7];
            }
            if (isNotNull(secondControl)) {
                this.secondControl.posX = GameScreen.screenWidth / MessageDialog.constants[5] + MessageDialog.constants[2];
                this.secondControl.posY = GameScreen.screenHeight - MessageDialog.constants[7];
            }
        }
        this.highlighted = (MessageDialog.constants[11] != 0);
        this.panelHeight = MessageDialog.constants[10];
        // The panel keeps height constants[10] until the message has at least constants[12] lines,
        // then grows to line count times line height plus constants[13].
        if (isGreaterOrEqual(this.lines.length, MessageDialog.constants[12])) {
            this.panelHeight = this.lines.length * TextRenderer.font.getLineHeight() + MessageDialog.constants[13];
        }
    }

    private static boolean isLessOrEqual(final int n, final int n2) {
        return n <= n2;
    }

    private static void initConstants() {
        (MessageDialog.constants = new int[16])[0] = 0x32 ^ 0x2c;
        MessageDialog.constants[1] = 99 + 75 - 78 + 80;
        MessageDialog.constants[2] = 0x13 ^ 0x19;
        MessageDialog.constants[3] = " ".length();
        MessageDialog.constants[4] = 0x3b ^ 0x13;
        MessageDialog.constants[5] = "  ".length();
        MessageDialog.constants[6] = 0x4a ^ 0xd ^ (0xcd ^ 0xa9);
        MessageDialog.constants[7] = 0x2c ^ 0x36;
        MessageDialog.constants[8] = 0xdb ^ 0xa8;
        MessageDialog.constants[9] = 2 ^ 0x2f;
        MessageDialog.constants[10] = 0xe ^ 0x5e;
        MessageDialog.constants[11] = (0x7f ^ 0x4e) & ~(0x67 ^ 0x56);
        MessageDialog.constants[12] = 2 + 89 - -24 + 63 ^ 105 + 77 - 60 + 61;
        MessageDialog.constants[13] = 0x72 ^ 0x24 ^ (0x39 ^ 0x7b);
        MessageDialog.constants[14] = 0x7b ^ 0x5d;
        MessageDialog.constants[15] = 0xcf ^ 0xc3;
    }

    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    // Counts the timer down and closes the dialog when it reaches one.
    public final void update() {
        // Each update subtracts 1, and the dialog closes on the step that lands on 1: a start of 3
        // goes to 2, then to 1, and closes on the second update. A start of 1 drops to 0 and does
        // not close. After closing, the field is reset from constants[11].
        if (isPositive(this.scrollPosition)) {
            this.scrollPosition -= MessageDialog.constants[3];
            if (isEqual(this.scrollPosition, MessageDialog.constants[3])) {
                GameScreen.closeDialog();
                this.scrollPosition = MessageDialog.constants[11];
            }
        }
        // Key handling still runs on the update that closed the dialog.
        super.update();
    }

    private static boolean isGreaterOrEqual(final int n, final int n2) {
        return n >= n2;
    }

    public final void draw(final Painter painter) {
        // The panel's bottom sits constants[14] above the screen bottom. The first text line is
        // placed so the block of lines is centred in the panel, then raised by 2.
        final int n = GameScreen.screenHeight - this.panelHeight - MessageDialog.constants[14];
        UiDraw.drawPanel(this.column, n, GameScreen.screenWidth - (this.column << MessageDialog.constants[3]), this.panelHeight, painter);
        int n2 = n + (this.panelHeight - this.lines.length * TextRenderer.font.getLineHeight()) / MessageDialog.constants[5] - MessageDialog.constants[5];
        // Highlighting pushes the text down 8 and draws a cursor at the screen centre,
        // constants[15] above the first line.
        if (isNonZero(this.highlighted ? 1 : 0)) {
            n2 += 8;
            GameScreen.drawCursor(GameScreen.centerX, n2 - MessageDialog.constants[15], painter);
        }
        for (int i = MessageDialog.constants[11]; isLess(i, this.lines.length); ++i) {
            TextRenderer.font.drawString(painter, this.lines[i], GameScreen.centerX, n2, MessageDialog.constants[5]);
            n2 += TextRenderer.font.getLineHeight();
        }
        // The base draw runs last, so its backdrop and buttons are painted after the panel and
        // text.
        super.draw(painter);
    }

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    public static void clears() {
        MessageDialog.constants = null;
    }
}
