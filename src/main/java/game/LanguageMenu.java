/*
 * Shows a language picker over the scrolling game background. show() sizes and centres a panel
 * from the screen size, makes the confirm and cancel buttons and resets the selection. paint()
 * draws the panel, a title box and one row per entry of Texts.languageNames, and highlights the
 * row whose index equals selectedIndex. updateSelection() toggles the selection on key presses or
 * sets it from a tap, then fires the confirm action. onAction stores the chosen index in Texts,
 * saves it under "indLanguage", reloads the texts and returns to the main screen. Every layout
 * number and colour comes from the static constants table.
 */
package game;

/**
 * Menu offering the player a choice of languages.
 */
public final class LanguageMenu extends MenuScreen implements ActionHandler {
    /**
     * show() resets this on every call: outside startup mode to constants[2], in startup mode it
     * keeps this start value until a key or tap changes it.
     */
    private int selectedIndex = constants[0]; // -1
    /**
     * originX, originY, width and height are set only by show(); paint and updateSelection read
     * them, so show() must run first.
     */
    private int originX;
    private int originY;
    private int width;
    private int height;
    /**
     * Filled once from the static initializer. The field initializer of selectedIndex reads it, so
     * creating an instance after clears() throws NullPointerException.
     */
    private static int[] constants;

    static {
        Static.regClass(154);
        // Must run before any instance exists, because instance field initializers index the
        // table.
        cinitclone();
    }

    @Override
    public final void onExit() {
        // The scroll offset advances each exit and wraps back to constants[7] once it passes
        // screenWidth * constants[32] + constants[7]. show() starts it at the same constants[7].
        GameWorld.backgroundScroll += constants[6]; // 1
        if (isGreater(GameWorld.backgroundScroll, MainCanvas.screenWidth * constants[32] + constants[7])) {
            GameWorld.backgroundScroll = constants[7];
        }
        super.onExit();
    }

    @Override
    public final void onAction(int action, Object object) {
        switch (action) {
            case 1000:
                // Any open dialog is dismissed before the texts are reloaded.
                MainCanvas.activeDialog = null;
                int index;
                // isTrue tests for zero, so a selection of 0 maps to constants[2]; any other
                // value, including the start value, maps to constants[6].
                if (isTrue(selectedIndex)) {
                    index = constants[2];
                }  else {
                    index = constants[6];
                }
                Texts.languageIndex = index;
                int value = index;
                // The index is set in Texts before loadLanguage() runs, and flush() follows the
                // save. The screen is refreshed and left only after the new texts are in place.
                Settings.saveInt("indLanguage", value);
                Texts.loadLanguage();
                Settings.flush();
                MainCanvas.refresh();
                MainCanvas.mainScreen.show();
                return;

            // Other codes do nothing here; the cancel button sends its code to
            // MainCanvas.commandHandler instead.
            default:
        }
    }

    @Override
    public final void paint(GameGraphics g) {
        // The whole screen is cleared before the background and panel are drawn over it.
        g.setColor(constants[2]);
        g.fillRect(constants[2], constants[2], MainCanvas.screenWidth, MainCanvas.screenHeight);
        MainCanvas.paintBackground(g);
        UiHelper.drawPanel(originX, originY, width, height, g);
        g.setColor(UiHelper.panelColor);
        // The title box is centred on centerX. Its left edge is centerX minus the title width
        // divided by constants[1], minus constants[22], and its width is the title width plus
        // constants[24]. The fill and the outline use the same rectangle.
        g.fillRoundRect((MainCanvas.centerX - GameFont.largeFont.getWidth(Texts.txtSelectLanguage) / constants[1]) - constants[22], originY + constants[23], GameFont.largeFont.getWidth(Texts.txtSelectLanguage) + constants[24], constants[25], constants[4], constants[4]);
        g.setColor(UiHelper.highlightColor);
        g.drawRoundRect((MainCanvas.centerX - GameFont.largeFont.getWidth(Texts.txtSelectLanguage) / constants[1]) - constants[22], originY + constants[23], GameFont.largeFont.getWidth(Texts.txtSelectLanguage) + constants[24], constants[25], constants[4], constants[4]);
        GameFont.largeFont.drawString(g, Texts.txtSelectLanguage, MainCanvas.centerX, originY + constants[22], constants[1]);
        String[] strings = Texts.languageNames;
        int y = originY + constants[26];
        // Rows start at originY + constants[26] and are constants[19] apart, so row 2 starts at y
        // + 2 * constants[19]. The selected row gets a highlight fill and outline drawn over its
        // normal ones.
        for (int i = constants[2]; isLess(i, strings.length); i++) {
            g.setColor(UiHelper.panelColor);
            g.fillRect(originX + constants[15], y + (i * constants[19]), width - constants[27], constants[28]);
            g.setColor(constants[29]);
            g.drawRect(originX + constants[15], y + (i * constants[19]), width - constants[27], constants[28]);
            if (isEqual(i, selectedIndex)) {
                g.setColor(UiHelper.highlightColor);
                g.fillRect(originX + constants[15], y + (i * constants[19]), width - constants[27], constants[28]);
                g.setColor(constants[30]);
                g.drawRect(originX + constants[15], y + (i * constants[19]), width - constants[27], constants[28]);
            }
            // Each name is drawn in the small font, centred on the panel's horizontal middle.
            GameFont.smallFont.drawString(g, strings[i], originX + (width / constants[1]), y + (i * constants[19]) + constants[31], constants[1]);
        }
        super.paint(g);
        // The buttons are drawn last so they sit above the panel and rows.
        UiHelper.drawButtons(g, super.selectedItem, super.downItem, super.upItem);
    }

    @Override
    public final void updateSelection() {
        // isTrue means "is zero" and isZero means "is non-zero", so this holds when any of the
        // four key states is pressed. Each such press switches the selection between constants[6]
        // and constants[2], so only two entries can be reached by keys.
        if (!isTrue(MainCanvas.keyStates[constants[1]] ? 1 : 0) || !isTrue(MainCanvas.keyStates[constants[5]] ? 1 : 0) || !isTrue(MainCanvas.keyStates[constants[4]] ? 1 : 0) || isZero(MainCanvas.keyStates[constants[31]] ? 1 : 0)) {
            int toggled;
            if (isTrue(selectedIndex)) {
                toggled = constants[6];
            }  else {
                toggled = constants[2];
            }
            selectedIndex = toggled;
        }
        // Acts only when the pointer is pressed inside the list area starting at originX +
        // constants[15], originY + constants[33], which is width - constants[15] wide and
        // constants[34] tall.
        if (isZero(MainCanvas.pointerPressed ? 1 : 0) && isZero(MainCanvas.isPointerIn(originX + constants[15], originY + constants[33], width - constants[15], constants[34]) ? 1 : 0)) {
            if (isZero(MainCanvas.pointerSelect ? 1 : 0)) {
                // The row is the pointer's offset below the list top divided by the row height. An
                // offset of two and a half rows gives index 2.
                selectedIndex = (MainCanvas.pointerY - (originY + constants[33])) / constants[19];
            }
            // Fires the same action code that show() gives the confirm button, so a tap confirms
            // at once.
            onAction(constants[16], null);
        }
        super.updateSelection();
        // Input is cleared only after the base class has handled it.
        MainCanvas.resetInput();
    }

    @Override
    public final void show() {
        GameWorld.viewHeight = MainCanvas.screenHeight;
        // In the screen mode equal to constants[1] a fixed background is used; otherwise the id
        // picked on the previous show() is used.
        if (isEqual(MainCanvas.screenMode, constants[1])) {
            MainCanvas.setBackground(constants[2]);
        }  else {
            MainCanvas.setBackground(GameData.backgroundId);
        }
        super.show();
        // isNull returns true for a non-null value, so this clears gameScreen whenever it is set.
        if (isNull(GameWorld.gameScreen)) {
            GameWorld.gameScreen = null;
        }
        // currentTimeMillis is positive, so the id is in 0..8. The two ids tested next are
        // replaced by constants[5].
        GameData.backgroundId = (byte)(System.currentTimeMillis() % 9L);
        if (!isNotEqual(GameData.backgroundId, constants[3]) || isEqual(GameData.backgroundId, constants[4])) {
            GameData.backgroundId = (byte)constants[5];
        }
        GameWorld.setActive(constants[6] != 0);
        GameWorld.backgroundScroll = constants[7];
        width = constants[8];
        height = constants[9];
        // The default panel is constants[8] by constants[9]. The smaller size is used when the
        // width equals constants[10] or the height is at most constants[11].
        if (!isNotEqual(MainCanvas.screenWidth, constants[10]) || isAtMost(MainCanvas.screenHeight, constants[11])) {
            width = constants[12];
            height = constants[13];
        }
        // Half the screen minus half the panel centres the panel on both axes.
        originX = (MainCanvas.screenWidth / constants[1]) - (width / constants[1]);
        originY = (MainCanvas.screenHeight / constants[1]) - (height / constants[1]);
        // On short screens the panel moves up by constants[15].
        if (isAtMost(MainCanvas.screenHeight, constants[14])) {
            originY -= constants[15];
        }
        String label;
        // In startup mode the confirm button gets an empty label; otherwise it is labelled
        // txtConfirm.
        if (isZero(MainCanvas.startupMode ? 1 : 0))  {
            label = "";
        }  else  {
            label = Texts.txtConfirm;
        }
        super.downItem = new MenuButton(label, this, constants[16], null);
        super.upItem = new MenuButton(Texts.txtCancel, MainCanvas.commandHandler, constants[17], null);
        selectedIndex = constants[0];
        // isTrue(0) holds when startupMode is false, so only outside startup mode does the
        // selection begin at constants[2].
        if (isTrue(MainCanvas.startupMode ? 1 : 0)) {
            selectedIndex = constants[2];
        }
        // In startup mode on wide screens the two buttons sit on either side of the centre, both
        // constants[21] above the bottom edge.
        if (isZero(MainCanvas.startupMode ? 1 : 0) && isAtLeast(MainCanvas.screenWidth, constants[18])) {
            super.downItem.posX = (MainCanvas.screenWidth / constants[1]) - constants[19];
            super.upItem.posX = (MainCanvas.screenWidth / constants[1]) + constants[20];
            super.upItem.posY = MainCanvas.screenHeight - constants[21];
            super.downItem.posY = MainCanvas.screenHeight - constants[21];
        }
    }

    private static void initConstants() {
        // Index 34 is the highest read anywhere, hence 35 slots.
        constants = new int[35];
        constants[0] = -" ".length();
        constants[1] = "  ".length();
        constants[2] = ((0x1C ^ 0x22) ^ (0x34 ^ 0x35)) & (((0x1C ^ 0x22) ^ (0x34 ^ 0x35)) ^ -" ".length());
        constants[3] = 73 ^ 76;
        constants[4] = 131 ^ 133;
        constants[5] = 180 ^ 176;
        constants[6] = " ".length();
        constants[7] = 29 ^ 121;
        constants[8] = (83 ^ 78) + (23 ^ 8) - (145 ^ 147) + (18 ^ 98);
        constants[9] = ((103 ^ 71) + (26 ^ 6) - (193 ^ 254)) + (-120 ^ -198);
        constants[10] = (124 ^ 100) + (21 ^ 81) - (143 ^ 160) + (99 ^ 48);
        constants[11] = ((140 ^ 175) + (120 ^ 93) - (98 ^ 104)) + (27 ^ 137);
        constants[12] = 187 ^ 197;
        constants[13] = ((169 ^ 193) + ((89 ^ 126) | 87)) + (-11 ^ 52);
        constants[14] = ((109 ^ 79) + ((105 ^ 139) | 72)) - (9 ^ 27);
        constants[15] = 71 ^ 77;
        constants[16] = -(~0x9e0 & 0x7df5) & (~0x803 & 0x7fff);
        constants[17] = -(~0x26b2 & 0x2fbb) & (~0x5002 & 0x7bbf);
        constants[18] = (0x157 | 0x7df5) & 0x140;
        constants[19] = (74 ^ 97) ^ 8;
        constants[20] = (188 ^ 222) ^ (0 ^ 58);
        constants[21] = (61 ^ 51) ^ (-47 ^ -59);
        constants[22] = (40 ^ 36);
        constants[23] = (45 ^ 42);
        constants[24] = (14 ^ 24);
        constants[25] = (18 ^ 10);
        constants[26] = (62 ^ 12);
        constants[27] = 110 ^ 122;
        constants[28] = (27 ^ 7);
        constants[29] = -(~0x4208 & 0x7209) & (~0x610 & 0x577f59);
        constants[30] = (~0x1440 & 0xa8fdf9) & -(~0x162d & 0x573f);
        constants[31] = 101 ^ 109;
        constants[32] = 16 ^ 19;
        constants[33] = (130 ^ 71) + (107 ^ 12) - (179 ^ 213) + (-131 ^ 26);
        constants[34] = (21 ^ 40) + (101 ^ 33) - (-124 ^ -118) + (143 ^ -164);
    }

    /**
     * Can be called again to rebuild the table after clears().
     */
    public static void cinitclone() {
        initConstants();
    }

    private static boolean isAtLeast(int a, int b) {
        return (a >= b);
    }

    /**
     * Returns true for a non-null reference, the opposite of its name.
     */
    private static boolean isNull(Object a) {
        return (a != null);
    }
    private static boolean isNotEqual(int a, int b) {
        return (a != b);
    }

    /**
     * True only for zero.
     */
    private static boolean isTrue(int a) {
        return (a == 0);
    }
    private static boolean isAtMost(int a, int b) {
        return (a <= b);
    }
    /**
     * True for any non-zero value.
     */
    private static boolean isZero(int a) {
        return (a != 0);
    }

    private static boolean isGreater(int a, int b) {
        return (a > b);
    }

    private static boolean isEqual(int a, int b) {
        return (a == b);
    }
    private static boolean isLess(int a, int b) {
        return (a < b);
    }


    /**
     * Until cinitclone() runs again, every method that indexes the table throws
     * NullPointerException.
     */
    public static void clears() {
        constants = null;
    }
}
