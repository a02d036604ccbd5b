/*
 * A screen with two labelled input fields stacked near the bottom, a wrapped description box above
 * them and up to three menu actions placed along the bottom edge. setPanelTexts computes the
 * layout and resets focus, and setup clears the fields, wraps the description and makes this the
 * active screen. setup's wrap width depends on rowHeight, which setPanelTexts sets, so that call
 * is expected first. Each update then moves focus, the secondary action and key input to whichever
 * field selected points at.
 */
package game;

public final class InputDialog extends Screen implements InputHandler {
    private int rowHeight;
    /**
     * Width of the wider of the two labels, so both fields start at the same column and both
     * labels end just left of it.
     */
    private int offset;
    private String[] options;
    private int itemCount;
    /**
     * Zero routes focus, key codes and the secondary action to rightPanel; any other value to
     * leftPanel.
     */
    private int selected;
    public InputField rightPanel;
    public InputField leftPanel;

    private static int[] constants24;

    public static void clears() {
        constants24 = null;
    }

    private static boolean isLessOrEqual(int a, int b) {
        return a <= b;
    }

    private static boolean isNonZero(int v) {
        return v != 0;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isZero(int v) {
        return v == 0;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static void initConstants() {
        constants24 = new int[20];
        constants24[0] = (0x47FD & ~0x4415);
        constants24[1] = (0x25 ^ 0xd);
        constants24[2] = (42 + 24 - 59 + 134 ^ 34 + 97 - 13 + 77) & (0x74 ^ 7 ^ (0xa0 ^ 0x9d) ^ -" ".length());
        constants24[3] = (0xfb ^ 0xc1) + (10 + 28 - -9 + 104) - (0x6c ^ 0x24) + (0x60 ^ 0x47);
        constants24[4] = 0x8D ^ 0x87;
        constants24[5] = "  ".length();
        constants24[6] = 110 ^ 92;
        constants24[7] = 171 ^ 147 ^ (0x14 ^ 0x38);
        constants24[8] = " ".length();
        constants24[9] = 85 ^ 126;
        constants24[10] = "   ".length();
        constants24[11] = 27 + 65 - -90 + 34 ^ 127 + 29 - 154 + 139;
        constants24[12] = (230 ^ 157 ^ (0xDB ^ 173));
        constants24[13] = (174 + 50 - 135 + 111 ^ 151 + 122 - 252 + 131);
        constants24[14] = (231 ^ 148 ^ (0x43 ^ 53));
        constants24[15] = (0x71 ^ 0x74 ^ (0x34 ^ 0x39));
        constants24[16] = (5 ^ 0x24) + (0x7d ^ 0x4b) - -(7 ^ 0x20) + (0x33 ^ 0x11);
        constants24[17] = (120 ^ 97 ^ "   ".length());
        constants24[18] = (160 ^ 131);
        constants24[19] = (0xF5 ^ 173);
    }

    public InputDialog() {
        new MenuAction("", constants24[0], null);
        rightPanel = new InputField();
        leftPanel = new InputField();
    }

    public static void cinitclone() {
        initConstants();
    }

    public final void draw(GraphicsContext g) {
        // The box is screenWidth minus twice rowHeight wide, and its height grows by
        // constants24[12] per wrapped line.
        Dialogs.drawTextBox(g, rowHeight,
                MainCanvas.screenHeight - constants24[11] - Layout.lineSpacing - itemCount * constants24[12],
                MainCanvas.screenWidth - (rowHeight << constants24[8]),
                constants24[13] + itemCount * constants24[12], options);

        Fonts.regular.drawString(g, new StringBuffer()
                .append(rightPanel.label)
                .append(": ")
                .toString(),
                rightPanel.x - offset - constants24[14],
                rightPanel.y + constants24[14],
                constants24[2]);
        rightPanel.paint(g);

        // Resets the clip to the whole screen before the second label, so it does not depend on
        // any clip the first field's paint leaves behind.
        g.setClip(constants24[2], constants24[2], MainCanvas.screenWidth, MainCanvas.screenHeight);

        Fonts.regular.drawString(g, new StringBuffer()
                .append(leftPanel.label)
                .append(": ")
                .toString(),
                leftPanel.x - offset - constants24[14],
                leftPanel.y + constants24[14],
                constants24[2]);
        leftPanel.paint(g);

        super.draw(g);
    }

    public final void update() {
        // Two keys pick a field directly: keyStates[constants24[5]] stores constants24[2] and
        // keyStates[constants24[15]] stores 1.
        if (isNonZero(MainCanvas.keyStates[constants24[5]] ? 1 : 0))
            selected = constants24[2];
        if (isNonZero(MainCanvas.keyStates[constants24[15]] ? 1 : 0))
            selected = constants24[8];
        if (isZero(selected)) {
            rightPanel.focused = constants24[8] != 0;
            leftPanel.focused = constants24[2] != 0;
            // secondary is reassigned on every update so the secondary action always belongs to
            // the focused field.
            secondary = rightPanel.action;
            rightPanel.update();
        } else {
            rightPanel.focused = constants24[2] != 0;
            leftPanel.focused = constants24[8] != 0;
            secondary = leftPanel.action;
            leftPanel.update();
        }

        // A tap counts only when pointer mode, an active pointer and the ready flag are all set; a
        // tap inside a field's rectangle selects that field.
        if (isNonZero(MainCanvas.pointerMode ? 1 : 0) && isNonZero(MainCanvas.pointerActive ? 1 : 0) && isNonZero(MainCanvas.pointerReady ? 1 : 0)) {
            if (isNonZero(MainCanvas.isPointerInside(
                    rightPanel.x, rightPanel.y, rightPanel.width, rightPanel.height) ? 1 : 0))
                selected = constants24[2];
            if (isNonZero(MainCanvas.isPointerInside(
                    leftPanel.x, leftPanel.y, leftPanel.width, leftPanel.height) ? 1 : 0))
                selected = constants24[8];
        }

        // Lays the three actions out around the horizontal centre at one shared height, each
        // shifted by its own constant.
        if (isNotNull(tertiary)) {
            tertiary.posX = MainCanvas.screenWidth / constants24[5] - constants24[16];
            tertiary.posY = MainCanvas.screenHeight - constants24[17];
        }
        if (isNotNull(primary)) {
            primary.posX = MainCanvas.screenWidth / constants24[5] - constants24[18];
            primary.posY = MainCanvas.screenHeight - constants24[17];
        }
        if (isNotNull(secondary)) {
            secondary.posX = MainCanvas.screenWidth / constants24[5] + constants24[19];
            secondary.posY = MainCanvas.screenHeight - constants24[17];
        }

        super.update();
    }

    /**
     * The key reaches the focused field first and then the base screen.
     */
    public final void onKeyCode(int keyCode) {
        if (isZero(selected))
            rightPanel.keyPressed(keyCode);
        else
            leftPanel.keyPressed(keyCode);
        super.onKeyCode(keyCode);
    }

    public final void handleInput(int code, Object data) {
    }

    public final void setPanelTexts(String rightLabel, String leftLabel) {
        // For example, labels 40 and 25 pixels wide give offset 40, and both fields start at
        // rowHeight plus 40 plus constants24[4].
        offset = isGreater(Fonts.regular.stringWidth(rightLabel),
                Fonts.regular.stringWidth(leftLabel))
                ? Fonts.regular.stringWidth(rightLabel)
                : Fonts.regular.stringWidth(leftLabel);
        rowHeight = constants24[1];
        selected = constants24[2];
        // Screens no wider than constants24[3] get the smaller margin constants24[4].
        if (isLessOrEqual(MainCanvas.screenWidth, constants24[3]))
            rowHeight = constants24[4];

        rightPanel.x = rowHeight + offset + constants24[4];
        // constants24[5] is 2, so rightPanel sits about two menu heights up and leftPanel about
        // one, both with the same width and height.
        rightPanel.y = MainCanvas.screenHeight
                - constants24[5] * Layout.menuWidth
                - constants24[6];
        rightPanel.width = MainCanvas.screenWidth
                - constants24[5] * rowHeight
                - offset
                - constants24[7];
        rightPanel.height = Layout.menuWidth + constants24[5];
        rightPanel.focused = constants24[8] != 0;
        rightPanel.label = rightLabel;

        leftPanel.x = rowHeight + offset + constants24[4];
        leftPanel.y = MainCanvas.screenHeight
                - Layout.menuWidth
                - constants24[9];
        leftPanel.width = MainCanvas.screenWidth
                - constants24[5] * rowHeight
                - offset
                - constants24[7];
        leftPanel.height = Layout.menuWidth + constants24[5];
        leftPanel.label = leftLabel;

        secondary = rightPanel.action;
    }

    /**
     * Both fields are emptied and given their allowed input modes; left becomes tertiary and right
     * becomes primary.
     */
    public final void setup(String desc,
                            MenuAction left,
                            MenuAction right,
                            int rightAllowed,
                            int leftAllowed) {
        rightPanel.setText("");
        rightPanel.setMode(rightAllowed);
        leftPanel.setText("");
        leftPanel.setMode(leftAllowed);

        // The description is split into lines for drawing and wrapped again only to count lines,
        // both at screenWidth minus three rowHeights.
        options = Fonts.regular.splitLines(
                desc,
                MainCanvas.screenWidth - rowHeight * constants24[10]);
        itemCount = Fonts.regular.wrapLines(
                desc,
                MainCanvas.screenWidth - rowHeight * constants24[10]).size();

        tertiary = left;
        primary = right;
        MainCanvas.activeScreen = this;
    }

    static {
        Static.regClass(27);
        cinitclone();
    }
}
