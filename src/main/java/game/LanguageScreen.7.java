/*
 * Shows a two-entry language picker over a scrolling background and stores the choice. activate
 * sizes and centers the panel for the screen, sets up the select and back soft keys and picks the
 * starting row. updateButtons moves the selection from keys or taps, paint draws the list with the
 * chosen row highlighted, and onUpdate scrolls the background. Confirming through onAction(1000),
 * from the select key or a tap, stores the language index, reloads texts and switches to the menu
 * screen. All sizes, colors, key indices and action codes come from the shared constants table.
 */
package game;

public final class LanguageScreen extends Screen implements CommandHandler {
    /**
     * Shared table of sizes, colors, key indices and action codes, filled by initConstants from
     * the static block; every instance reads it, so it must be filled before an instance is built,
     * painted or updated.
     */
    private static int[] constants;
    private int top;
    private int left;
    private int width;

    private int height;

    /**
     * -1 means no row is highlighted; 0 and 1 are the two list rows.
     */
    private int selected = LanguageScreen.constants[0];

    static {
        // cinitclone runs here, before any instance exists, so the initializer of selected can
        // already read constants[0].
        Static.regClass(154);
        cinitclone();
    }

    /**
     * scrollX grows by 1 per update and wraps back to 100 once it passes screenWidth*3+100; for a
     * 240-pixel screen it wraps after passing 820.
     */
    public final void onUpdate() {
        if (LanguageScreen.isGreater(World.scrollX += LanguageScreen.constants[6], (GameCanvas.screenWidth * LanguageScreen.constants[32]) + LanguageScreen.constants[7])) World.scrollX = LanguageScreen.constants[7];
        super.onUpdate();
    }

    private static boolean isGreater(int localInt, int localInt2) {
        return localInt > localInt2;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    /**
     * Only action 1000 is handled, the code given to the select soft key and used by the tap path;
     * other codes are ignored.
     */
    public final void onAction(int i, Object data) {
        switch (i) {
            case 1000:
                GameCanvas.activeDialog = null;

                // selected 0 gives language 0; any other value, including the unset -1, gives 1.
                int language = LanguageScreen.isZero(selected) ? LanguageScreen.constants[2] : LanguageScreen.constants[6];
                // The index is assigned before Texts.load() runs and written under "indLanguage"
                // before Settings.save().
                Texts.languageIndex = language;
                Settings.putInt("indLanguage", language);
                Texts.load();

                Settings.save();
                GameCanvas.refresh();

                // After the refresh the menu screen is activated, leaving this screen.
                GameCanvas.menuScreen.activate();
                break;
        }
    }

    /**
     * Drawing order sets the layering: black full-screen fill, background, panel, title box, rows,
     * then the base screen and soft keys on top.
     */
    public final void paint(GraphicsContext graphics) {
        graphics.setColor(LanguageScreen.constants[2]);
        graphics.fillRect(LanguageScreen.constants[2], LanguageScreen.constants[2], GameCanvas.screenWidth,
                GameCanvas.screenHeight);
        GameCanvas.drawBackground(graphics);
        UiPainter.drawPanel(left, top, width, height, graphics);

        graphics.setColor(UiPainter.normalColor);
        // Title box: x = centerX - w/2 - 12, width w + 22, height 24 at top+7; for a 100-pixel
        // title at centerX 120 it spans x 58 to 180.
        graphics.fillRoundRect(GameCanvas.centerX
                        - Fonts.titleFont.stringWidth(Texts.languageTitle)
                        / LanguageScreen.constants[1] - LanguageScreen.constants[22],
                top + LanguageScreen.constants[23], Fonts.titleFont.stringWidth(Texts.languageTitle)
                        + LanguageScreen.constants[24], LanguageScreen.constants[25],
                LanguageScreen.constants[4], LanguageScreen.constants[4]);
        // The outline repeats the fill geometry, so both must be changed together.
        graphics.setColor(UiPainter.highlightColor);
        graphics.drawRoundRect(GameCanvas.centerX - Fonts.titleFont.stringWidth(Texts.languageTitle)
                        / LanguageScreen.constants[1] - LanguageScreen.constants[22],

                top + LanguageScreen.constants[23], Fonts.titleFont.stringWidth(Texts.languageTitle)
                        + LanguageScreen.constants[24], LanguageScreen.constants[25],
                LanguageScreen.constants[4], LanguageScreen.constants[4]);
        Fonts.titleFont.drawString(graphics, Texts.languageTitle, GameCanvas.centerX, top
                + LanguageScreen.constants[22], LanguageScreen.constants[1]);

        String[] strings = Texts.languageNames;
        // Rows start at top+50, 35 apart and 28 high, inset 10 from the panel edges (width-20);
        // with top 73, row 0 is at y 123 and row 1 at y 158.
        int i = top + LanguageScreen.constants[26];
        for (int j = LanguageScreen.constants[2]; LanguageScreen.isLess(j, strings.length); j++) {
            graphics.setColor(UiPainter.normalColor);
            graphics.fillRect(left + LanguageScreen.constants[15], i + j
                            * LanguageScreen.constants[19], width - LanguageScreen.constants[27],
                    LanguageScreen.constants[28]);
            graphics.setColor(LanguageScreen.constants[29]);
            graphics.drawRect(left + LanguageScreen.constants[15], i + j
                            * LanguageScreen.constants[19], width - LanguageScreen.constants[27],
                    LanguageScreen.constants[28]);
            // The selected row is refilled in the highlight color and outlined in lighter gray;
            // with selected at -1 no row matches.
            if (LanguageScreen.isEqual(j, selected)) {
                graphics.setColor(UiPainter.highlightColor);
                graphics.fillRect(left + LanguageScreen.constants[15], i + j
                                * LanguageScreen.constants[19], width - LanguageScreen.constants[27],
                        LanguageScreen.constants[28]);
                graphics.setColor(LanguageScreen.constants[30]);
                graphics.drawRect(left + LanguageScreen.constants[15], i + j
                        * LanguageScreen.constants[19], width - LanguageScreen.constants[27],
                        LanguageScreen.constants[28]);
            }
            // Labels are drawn at the panel's horizontal center, 8 pixels below the row top, with
            // the same anchor value 2 as the title.
            Fonts.textFont.drawString(graphics, strings[j], left + width
                    / LanguageScreen.constants[1], i + j * LanguageScreen.constants[19]
                    + LanguageScreen.constants[31], LanguageScreen.constants[1]);
        }
        // Drawn after the list so the base screen's content and the soft keys sit over it.
        super.paint(graphics);
        UiPainter.drawSoftKeys(graphics, bottomItem, rightItem, leftItem);
    }

    public static void cinitclone() {
        LanguageScreen.initConstants();
    }

    private static boolean isZero(int localInt) {
        return localInt == 0;
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean isAtMost(int a, int b) {
        return a <= b;
    }

    private static boolean isNonZero(int localInt) {
        return localInt != 0;
    }

    /**
     * Key indices 2, 4, 6 and 8 are checked; the toggle turns 0 into 1 and any other value, -1
     * included, into 0, so the first key press on an unset list selects row 0.
     */
    public final void updateButtons() {
        // any of these keys toggles the selection between the first two entries
        if (!LanguageScreen.isZero(GameCanvas.keyStates[LanguageScreen.constants[1]] ? 1 : 0)
                || !LanguageScreen.isZero(GameCanvas.keyStates[LanguageScreen.constants[5]] ? 1 : 0)
                || !LanguageScreen.isZero(GameCanvas.keyStates[LanguageScreen.constants[4]] ? 1 : 0)
                || LanguageScreen.isNonZero(GameCanvas.keyStates[LanguageScreen.constants[31]] ? 1 : 0))
            selected = LanguageScreen.isZero(selected) ? LanguageScreen.constants[6]
                    : LanguageScreen.constants[2];

        // The tap area starts at left+10, top+45, is width-10 wide and 70 high, which covers two
        // 35-pixel bands, one per row.
        if (LanguageScreen
                .isNonZero(GameCanvas.pointerReleased ? 1 : 0)
                && LanguageScreen
                .isNonZero(GameCanvas.isPointerIn(left
                                + LanguageScreen.constants[15], top + LanguageScreen.constants[33],
                        width - LanguageScreen.constants[15], LanguageScreen.constants[34]) ? 1
                        : 0)) {
            // Row = (pointerY - (top+45)) / 35, so offsets 0–34 give 0 and 35–69 give 1; with top
            // 73 and pointerY 160, (160-118)/35 = 1. Without pointerInput the current selection is
            // kept.
            if (LanguageScreen.isNonZero(GameCanvas.pointerInput ? 1 : 0)) selected = (GameCanvas.pointerY - (top + LanguageScreen.constants[33]))
                    / LanguageScreen.constants[19];
            // A tap confirms right away, so one release both picks and commits the row.
            onAction(LanguageScreen.constants[16], null);
        }

        super.updateButtons();
        // Input is cleared only after both this screen and super.updateButtons have read it.
        GameCanvas.clearInput();
    }

    private static boolean isNotNull(Object a) {
        return a != null;
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    /**
     * Resets layout, soft keys and selection each time the screen is shown.
     */
    public final void activate() {
        World.viewHeight = GameCanvas.screenHeight;

        // Mode 2 forces theme 0; any other mode reuses the stored themeIndex.
        if (LanguageScreen.isEqual(GameCanvas.mode, LanguageScreen.constants[1]))
            GameCanvas.setTheme(LanguageScreen.constants[2]);
        else GameCanvas.setTheme(GameState.themeIndex);

        super.activate();
        if (LanguageScreen.isNotNull(World.session)) World.session = null;
        // New themeIndex = current millis % 9, range 0–8, with 5 and 6 replaced by 4; it is picked
        // after setTheme above, so it is not the theme passed there.
        if (!LanguageScreen.isNotEqual(
                GameState.themeIndex = (byte) (System.currentTimeMillis() % 9),
                LanguageScreen.constants[3]) || LanguageScreen.isEqual(GameState.themeIndex,
                LanguageScreen.constants[4])) GameState.themeIndex = (byte) LanguageScreen.constants[5];

        // Scrolling starts at 100, the same point onUpdate wraps back to.
        World.setActive(LanguageScreen.constants[6] != 0);
        World.scrollX = LanguageScreen.constants[7];
        width = LanguageScreen.constants[8];
        height = LanguageScreen.constants[9];
        // The smaller 126x160 panel is used when the screen is exactly 128 wide or at most 208
        // high; otherwise it is 170x175.
        if (!LanguageScreen
                .isNotEqual(GameCanvas.screenWidth, LanguageScreen.constants[10])
                || LanguageScreen.isAtMost(GameCanvas.screenHeight, LanguageScreen.constants[11])) {
            width = LanguageScreen.constants[12];
            height = LanguageScreen.constants[13];
        }
        // Centers the panel: on 240x320, left 35 and top 73. Screens at most 250 high lift it 10
        // more, so 176x208 gives left 25, top 14.
        left = GameCanvas.screenWidth / LanguageScreen.constants[1] - width
                / LanguageScreen.constants[1];

        top = GameCanvas.screenHeight / LanguageScreen.constants[1] - height
                / LanguageScreen.constants[1];
        if (LanguageScreen.isAtMost(GameCanvas.screenHeight, LanguageScreen.constants[14])) top -= LanguageScreen.constants[15];

        // On touch screens the select key has an empty label but still sends action 1000 to
        // onAction; the back key sends 8885 to the main handler.
        rightItem = new SoftKey(LanguageScreen.isNonZero(GameCanvas.touchScreen ? 1 : 0) ? ""
                : Texts.selectLabel, this, LanguageScreen.constants[16], null);
        leftItem = new SoftKey(Texts.backLabel,
                GameCanvas.mainHandler, LanguageScreen.constants[17], null);
        selected = LanguageScreen.constants[0];

        // Touch screens start with no row highlighted; key devices start on row 0.
        if (LanguageScreen.isZero(GameCanvas.touchScreen ? 1 : 0)) selected = LanguageScreen.constants[2];

        // On touch screens at least 320 wide both soft keys move near the bottom center; at
        // 360x640 they sit at x 145 and 268, y 614.
        if (LanguageScreen
                .isNonZero(GameCanvas.touchScreen ? 1 : 0)
                && LanguageScreen
                .isAtLeast(GameCanvas.screenWidth, LanguageScreen.constants[18])) {
            rightItem.posX = GameCanvas.screenWidth / LanguageScreen.constants[1]
                    - LanguageScreen.constants[19];

            leftItem.posX = GameCanvas.screenWidth / LanguageScreen.constants[1]
                    + LanguageScreen.constants[20];
            rightItem.posY = (leftItem.posY = GameCanvas.screenHeight
                    - LanguageScreen.constants[21]);
        }
    }

    /**
     * After this, creating, painting or updating an instance throws NullPointerException until
     * cinitclone fills the table again.
     */
    public static void clears() {
        constants = null;
    }

    /**
     * Index 16 (1000) is the confirm action shared by the select key and the tap path; index 17
     * (8885) is the back action.
     */
    private static void initConstants() {
        constants = new int[35];
        constants[0] = -1;
        constants[1] = 2;
        constants[2] = 0;
        constants[3] = 5;
        constants[4] = 6;
        constants[5] = 4;
        constants[6] = 1;
        constants[7] = 100;
        constants[8] = 170;
        constants[9] = 175;
        constants[10] = 128;
        constants[11] = 208;
        constants[12] = 126;
        constants[13] = 160;
        constants[14] = 250;
        constants[15] = 10;
        constants[16] = 1000;
        constants[17] = 8885;
        constants[18] = 320;
        constants[19] = 35;
        constants[20] = 88;
        constants[21] = 26;
        constants[22] = 12;
        constants[23] = 7;
        constants[24] = 22;
        constants[25] = 24;
        constants[26] = 50;
        constants[27] = 20;
        constants[28] = 28;
        constants[29] = 0x574949;
        constants[30] = 0xA8A8A8;
        constants[31] = 8;
        constants[32] = 3;
        constants[33] = 45;
        constants[34] = 70;
    }
}
