/*
 * Language picker screen: a centered panel lists the names from Texts.languageNames, one row each,
 * and highlights the row equal to state. activate must run first, because it sizes and centers the
 * panel, creates the select and back buttons and sets the starting state. updateSelection turns
 * key presses and taps into a new state. The select button or a tap leads to handleEvent with code
 * 1000, which maps state to language 0 or 1, stores it, reloads the texts and returns to the main
 * screen. onEnter advances the shared GameData.animationTick on each call.
 */
package game;

public final class LanguageScreen extends BaseScreen implements EventHandler {

    /**
     * Selected row: -1 means nothing chosen yet (touch mode), 0 or 1 a row. It is read from the
     * table at construction, so the table must be filled by then.
     */
    private int state = constants[0];
    /**
     * Panel geometry set in activate; paint and the tap test in updateSelection both depend on it.
     */
    private int originX;
    private int offsetY;
    private int panelWidth;
    private int panelHeight;
    /**
     * Filled by cinitclone and emptied by clears; every method here reads it.
     */
    private static int[] constants;

    static {
        Static.regClass(154);
        cinitclone();
    }

    public final void onEnter() {
        // the counter wraps once it passes three screen widths
        GameData.animationTick += constants[6];
        // For a screen 240 wide, the limit is 240*3+100 = 820, after which the tick restarts at
        // 100, the same value activate sets.
        if (isGreater(GameData.animationTick, GameCanvas.screenWidth * constants[32] + constants[7])) {
            GameData.animationTick = constants[7];
        }
        super.onEnter();
    }

    private static void initConsts() {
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
        constants[30] = 0xa8a8a8;
        constants[31] = 8;
        constants[32] = 3;
        constants[33] = 45;
        constants[34] = 70;
    }

    public static void cinitclone() {
        initConsts();
    }

    public final void handleEvent(int n, Object arObject) {
        switch (n) {
            case 1000: {
                GameCanvas.activeDialog = null;
                int lang;
                // Only state 0 picks language 0; state 1, and also -1 (no choice made in touch
                // mode), pick language 1.
                if (isZero(state)) {
                    lang = constants[2];
                } else {
                    lang = constants[6];
                }
                Texts.languageIndex = lang;
                // The index is set before Texts.load so the new language is loaded, and stored
                // before Settings.save so it is kept.
                Settings.putInt("indLanguage", Texts.languageIndex);
                Texts.load();
                Settings.save();
                GameCanvas.refresh();
                GameCanvas.mainScreen.activate();
            }
        }
    }

    public final void paint(GameGraphics g2) {
        // Fills the whole screen with colour 0 before the background and panel are drawn over it.
        g2.setColor(constants[2]);
        g2.fillRect(constants[2], constants[2], GameCanvas.screenWidth, GameCanvas.screenHeight);
        GameCanvas.drawBackground(g2);
        UiStyle.drawPanel(originX, offsetY, panelWidth, panelHeight, g2);
        g2.setColor(UiStyle.panelColor);
        // The title box is the title width plus 24 wide and starts 12 left of the centered text,
        // so it overhangs by 12 on each side; it sits 7 below the panel top, is 24 tall and has
        // corner arcs of 6.
        g2.fillRoundRect(GameCanvas.centerX - Fonts.titleFont.stringWidth(Texts.languageTitle) / constants[1] - constants[22],
                offsetY + constants[23],
                Fonts.titleFont.stringWidth(Texts.languageTitle) + constants[24],
                constants[25], constants[4], constants[4]);
        g2.setColor(UiStyle.highlightColor);
        g2.drawRoundRect(GameCanvas.centerX - Fonts.titleFont.stringWidth(Texts.languageTitle) / constants[1] - constants[22],
                offsetY + constants[23],
                Fonts.titleFont.stringWidth(Texts.languageTitle) + constants[24],
                constants[25], constants[4], constants[4]);
        Fonts.titleFont.drawString(g2, Texts.languageTitle, GameCanvas.centerX, offsetY + constants[22], constants[1]);
        String[] nameList = Texts.languageNames;
        // Rows start 50 below the panel top and are 35 apart. Each is 28 tall and inset 10 on both
        // sides (width panelWidth-20), so row 1 starts at offsetY+85.
        int sx = offsetY + constants[26];
        for (int index = constants[2]; isLess(index, nameList.length); ++index) {
            g2.setColor(UiStyle.panelColor);
            g2.fillRect(originX + constants[15], sx + index * constants[19], panelWidth - constants[27], constants[28]);
            g2.setColor(constants[29]);
            g2.drawRect(originX + constants[15], sx + index * constants[19], panelWidth - constants[27], constants[28]);
            // The selected row is drawn again in the highlight colour with a lighter outline; with
            // state -1 no row matches.
            if (isEqual(index, state)) {
                g2.setColor(UiStyle.highlightColor);
                g2.fillRect(originX + constants[15], sx + index * constants[19], panelWidth - constants[27], constants[28]);
                g2.setColor(constants[30]);
                g2.drawRect(originX + constants[15], sx + index * constants[19], panelWidth - constants[27], constants[28]);
            }
            // Each name is centered in the panel, 8 below the top of its row.
            Fonts.textFont.drawString(g2, nameList[index], originX + panelWidth / constants[1], sx + index * constants[19] + constants[31], constants[1]);
        }
        super.paint(g2);
        UiStyle.drawButtons(g2, focusItem, rightItem, leftItem);
    }

    public final void updateSelection() {
        // keys 2, 4, 6 and 8 toggle between the two entries
        if (isNonZero(GameCanvas.keyStates[constants[1]] ? 1 : 0) || isNonZero(GameCanvas.keyStates[constants[5]] ? 1 : 0)
                || isNonZero(GameCanvas.keyStates[constants[4]] ? 1 : 0) || isNonZero(GameCanvas.keyStates[constants[31]] ? 1 : 0)) {
            int delta;
            // Any of the four keys flips state: 0 becomes 1, and 1 or -1 becomes 0, so the first
            // key press in touch mode selects row 0.
            if (isZero(state)) {
                delta = constants[6];
            } else {
                delta = constants[2];
            }
            state = delta;
        }
        if (isNonZero(GameCanvas.pointerPressed ? 1 : 0)) {
            // The hit area runs from 45 to 115 below the panel top, two bands of 35 pixels.
            if (isNonZero(GameCanvas.isPointerIn(originX + constants[15], offsetY + constants[33], panelWidth - constants[15], constants[34]) ? 1 : 0)) {
                if (isNonZero(GameCanvas.pointerReleased ? 1 : 0)) {
                    // Integer division picks the band: a release at offsetY+80 gives (80-45)/35 =
                    // 1, and one at offsetY+60 gives 0.
                    state = (GameCanvas.pointerY - (offsetY + constants[33])) / constants[19];
                }
                // Any press inside the area applies a language at once, using the band just
                // computed on release, or the current state otherwise.
                handleEvent(constants[16], null);
            }
        }
        super.updateSelection();
        // Input is reset only after both this screen and the base class have read it.
        GameCanvas.resetInput();
    }

    public final void activate() {
        GameData.viewHeight = GameCanvas.screenHeight;

        // In game mode 2 the background is 0; otherwise it uses the stored index, read before the
        // new roll below, so this call still shows the previous value.
        if (isEqual(GameCanvas.gameMode, constants[1])) {
            GameCanvas.setBackground(constants[2]);
        } else {
            GameCanvas.setBackground(PlayerState.backgroundIndex);
        }
        super.activate();

        if (isNotNull(GameData.activeView)) {
            GameData.activeView = null;
        }
        // pseudo-random value from 0 to 8, with 5 and 6 turned into 4
        if (isEqual(PlayerState.backgroundIndex = (byte) (System.currentTimeMillis() % 9L), constants[3]) || isEqual(PlayerState.backgroundIndex, constants[4])) {
            PlayerState.backgroundIndex = (byte) constants[5];
        }
        // setActive receives true because constants[6] is 1.
        GameData.setActive(constants[6] != 0);
        GameData.animationTick = constants[7];
        panelWidth = constants[8];
        panelHeight = constants[9];
        // Screens exactly 128 wide or at most 208 tall get the smaller 128x160 panel instead of
        // 170x175.
        if (isEqual(GameCanvas.screenWidth, constants[10]) || isLessOrEqual(GameCanvas.screenHeight, constants[11])) {
            panelWidth = constants[12];
            panelHeight = constants[13];
        }
        // Centers the panel with integer halves: on 240x320, originX = 120-85 = 35 and offsetY =
        // 160-87 = 73.
        originX = GameCanvas.screenWidth / constants[1] - panelWidth / constants[1];
        offsetY = GameCanvas.screenHeight / constants[1] - panelHeight / constants[1];
        // Screens at most 250 tall move the panel up by another 10.
        if (isLessOrEqual(GameCanvas.screenHeight, constants[14])) {
            offsetY -= constants[15];
        }
        String label;
        if (isNonZero(GameCanvas.touchMode ? 1 : 0)) {
            label = "";
        } else {
            label = Texts.selectLabel;
        }
        // Select sends code 1000 back to handleEvent on this screen; back goes to
        // GameCanvas.backHandler with 8885.
        rightItem = new MenuButton(label, this, constants[16], null);
        leftItem = new MenuButton(Texts.backLabel, GameCanvas.backHandler, constants[17], null);

        // Touch mode starts with no row selected (-1), and key mode starts on row 0.
        state = constants[0];
        if (isZero(GameCanvas.touchMode ? 1 : 0)) {
            state = constants[2];
        }
        if (isNonZero(GameCanvas.touchMode ? 1 : 0)) {
            // On touch screens at least 320 wide the buttons sit near the middle: at width 320,
            // select is at x 125 and back at x 248, both 26 above the bottom edge.
            if (isGreaterOrEqual(GameCanvas.screenWidth, constants[18])) {
                rightItem.posX = GameCanvas.screenWidth / constants[1] - constants[19];
                leftItem.posX = GameCanvas.screenWidth / constants[1] + constants[20];
                rightItem.posY = leftItem.posY = GameCanvas.screenHeight - constants[21];
            }
        }
    }
    public static void clears() {
        constants = null;
    }
    private static boolean isLess(int n, int n2) {
        return n < n2;
    }
    private static boolean isEqual(int n, int n2) {
        return n == n2;
    }
    private static boolean isGreater(int n, int n2) {
        return n > n2;
    }
    private static boolean isGreaterOrEqual(int n, int n2) {
        return n >= n2;
    }
    private static boolean isLessOrEqual(int n, int n2) {
        return n <= n2;
    }
    private static boolean isZero(int n) {
        return n == 0;
    }
    private static boolean isNonZero(int n) {
        return n != 0;
    }
    private static boolean isNotNull(Object object) {
        return object != null;
    }
}
