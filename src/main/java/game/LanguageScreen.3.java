/*
 * Screen that lists Texts.languageNames in a centred panel under a title plaque and lets the user
 * pick one entry. show sizes and centres the panel for the screen, picks the next backdrop, builds
 * the select and back soft keys and resets the selection. updateFocus toggles the selection on
 * keys and turns taps inside the list into a selection plus a select event. onEvent with code 1000
 * stores the chosen language index, saves it, reloads texts and resources and opens the main menu.
 * onResume advances the shared GameWorld.scrollX and wraps it.
 */
package game;

public final class LanguageScreen extends BaseScreen
    implements ActionHandler
{

    public LanguageScreen()
    {
        // show resets the selection again, so this value only matters before the first show.
        selectedIndex = constants[0];
    }

    public final void onResume()
    {
        // The scroll grows by one step per call and jumps back to its start once it passes the
        // start plus a fixed multiple of the screen width, so the background loops.
        GameWorld.scrollX += constants[6];
        if(isGreater(GameWorld.scrollX, constants[7] + MainCanvas.screenWidth * constants[32]))
            GameWorld.scrollX = constants[7];
        super.onResume();
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    public final void onEvent(int i, Object obj)
    {
        switch(i)
        {
        case 1000:
            MainCanvas.activeDialog = null;
            // Selection 0 maps to one language index and every other selection value maps to the
            // other, so only two outcomes exist here.
            int l = (isZero(selectedIndex) ? constants[2] : constants[6]);
            Texts.languageIndex = l;
            // The index is set on Texts and written under "indLanguage" before the store is saved
            // and texts and resources are reloaded.
            SettingsStore.putInt("indLanguage", l);
            Texts.reload();
            SettingsStore.save();
            MainCanvas.reloadResources();
            MainCanvas.mainMenu.show();
            break;
        }
    }

    public final void paint(ScaledGraphics graphics)
    {
        graphics.setColor(constants[2]);
        graphics.fillScaledRect(0, 0, MainCanvas.screenWidth, MainCanvas.screenHeight);
        MainCanvas.drawBackground(graphics);
        Theme.drawPanel(baseX, originY, panelWidth, panelHeight, graphics);
        graphics.setColor(Theme.panelColor);
        // The plaque is centred on centerX by subtracting half the title width plus padding from
        // it; its width is the title width plus padding, and the outline on the next lines uses
        // the same box.
        graphics.fillScaledRoundRect((MainCanvas.centerX - Fonts.titleFont.stringWidth(Texts.languageTitle) / constants[1] - constants[22]), originY + constants[23], (Fonts.titleFont.stringWidth(Texts.languageTitle) + constants[24]), constants[25], constants[4], constants[4]);
        graphics.setColor(Theme.highlightColor);
        graphics.drawScaledRoundRect((MainCanvas.centerX - Fonts.titleFont.stringWidth(Texts.languageTitle) / constants[1] - constants[22]), originY + constants[23], (Fonts.titleFont.stringWidth(Texts.languageTitle) + constants[24]), constants[25], constants[4], constants[4]);
        Fonts.titleFont.drawString(graphics, Texts.languageTitle, MainCanvas.centerX, originY + constants[22], constants[1]);
        String as[] = Texts.languageNames;
        int i = originY + constants[26];
        // Row j starts at i + j * constants[19]; the selected row is filled and outlined a second
        // time in highlight colours over its plain look.
        for(int j = 0; isLess(j, as.length); j++)
        {
            graphics.setColor(Theme.panelColor);
            graphics.fillScaledRect(baseX + constants[15], i + j * constants[19], panelWidth - constants[27], constants[28]);
            graphics.setColor(constants[29]);
            graphics.drawScaledRect(baseX + constants[15], i + j * constants[19], panelWidth - constants[27], constants[28]);
            if(isEqual(j, selectedIndex))
            {
                graphics.setColor(Theme.highlightColor);
                graphics.fillScaledRect(baseX + constants[15], i + j * constants[19], panelWidth - constants[27], constants[28]);
                graphics.setColor(constants[30]);
                graphics.drawScaledRect(baseX + constants[15], i + j * constants[19], panelWidth - constants[27], constants[28]);
            }
            // The name is drawn at the panel's horizontal centre, offset down inside its row.
            Fonts.itemFont.drawString(graphics, as[j], baseX + panelWidth / constants[1], i + j * constants[19] + constants[31], constants[1]);
        }

        super.paint(graphics);
        // Soft keys are drawn after the base paint, on top of the panel.
        Theme.drawSoftKeys(graphics, leftItem, upItem, downItem);
    }

    /**
     * Builds the table that show, paint, updateFocus and onEvent read for sizes, offsets, colours
     * and key indexes; it must exist before any of them runs.
     */
    private static void initSettings() {
        constants = new int[35];
        constants[0] = -" ".length();
        constants[1] = "  ".length();
        constants[2] = (0xdc ^ 0xad ^ (7 ^ 0x5e)) & (0xd ^ 5 ^ (0x1d ^ 0x3d) ^ -" ".length());
        constants[3] = 0x6b ^ 0x6e;
        constants[4] = 0xbb ^ 0xc1 ^ (0xbc ^ 0xc0);
        constants[5] = 0xa8 ^ 0xac;
        constants[6] = " ".length();
        constants[7] = 0xa ^ 0x2f ^ (0xc4 ^ 0x85);
        constants[8] = (0x2d ^ 0x34) + (0x5c ^ 0x14) - (0xc4 ^ 0xc2) + (0x7d ^ 0x32);
        constants[9] = (0xf2 ^ 0xb5) + (52 + 120 - 104 + 84) - (0xd9 ^ 0x9a) + (0 ^ 0x13);
        constants[10] = 79 + 115 - 183 + 117;
        constants[11] = (0x42 ^ 0x3f) + (0x4d ^ 0x25) - (0xaa ^ 0x95) + (0x20 ^ 0xa);
        constants[12] = 0xbb ^ 0xc5;
        constants[13] = 93 + 97 - 68 + 38;
        constants[14] = 44 + 58 - -11 + 64 + (0x2c ^ 0x5c) - (1 + 138 - 73 + 155) + (166 + 93 - 156 + 79);
        constants[15] = 5 ^ 0x5e ^ (0x54 ^ 5);
        constants[16] = -(~0x9e0 & 0x7df5) & (~0x803 & 0x7fff);
        constants[17] = -(~0x26b2 & 0x2fbb) & (~0x5002 & 0x7bbf);
        constants[18] = ~0x17 & 0x157;
        constants[19] = 0xe ^ 0x2d;
        constants[20] = 0x74 ^ 0x68 ^ (0x38 ^ 0x7c);
        constants[21] = 0xf ^ 0x15;
        constants[22] = 114 + 113 - 152 + 106 ^ 131 + 110 - 168 + 112;
        constants[23] = 79 + 139 - 205 + 184 ^ 76 + 163 - 124 + 79;
        constants[24] = 0x56 ^ 0x40;
        constants[25] = 6 + 114 - 42 + 78 ^ 13 + 68 - 73 + 124;
        constants[26] = 0xfa ^ 0xac ^ (0xde ^ 0xba);
        constants[27] = 0x15 ^ 0x19 ^ (0x91 ^ 0x89);
        constants[28] = 0x40 ^ 0x5c;
        constants[29] = -(~0x4208 & 0x7209) & (~0x610 & 0x577f59);
        constants[30] = -(~0x162d & 0x573f) & (~0x1440 & 0xa8fdf9);
        constants[31] = 0x72 ^ 0x7a;
        constants[32] = "   ".length();
        constants[33] = 0x95 ^ 0x9c ^ (0x6c ^ 0x48);
        constants[34] = 0x9f ^ 0xb1 ^ (0x2e ^ 0x46);
    }

    public static final void cinitclone()
    {
        initSettings();
    }

    public final void updateFocus()
    {
        // Any of four key states flips the selection: 0 becomes constants[6] and every other value
        // becomes constants[2].
        if(!isZero(MainCanvas.keyStates[constants[1]] ? constants[6] : 0) || !(isZero(MainCanvas.keyStates[constants[5]] ? constants[6] : 0)) || !(isZero(MainCanvas.keyStates[constants[4]] ? constants[6] : 0)) || isNonZero(MainCanvas.keyStates[constants[31]] ? constants[6] : 0))
        {
            selectedIndex = (isZero(selectedIndex) ? constants[6] : constants[2]);
        }
        // The tap must land inside the list box starting at originY + constants[33]; on release
        // the row is (pointerY - listTop) / constants[19], e.g. a release 2.5 row heights below
        // the top gives row 2.
        if(isNonZero(MainCanvas.pointerTapped ? constants[6] : 0) && isNonZero(MainCanvas.isPointerInside(baseX + constants[15], originY + constants[33], panelWidth - constants[15], constants[34]) ? constants[6] : 0))
        {
            if(isNonZero(MainCanvas.pointerReleased ? constants[6] : 0))
                selectedIndex = (MainCanvas.pointerY - (originY + constants[33])) / constants[19];
            // The select event fires on every tap inside the box, even before release, using
            // whatever selection is current.
            onEvent(constants[16], null);
        }
        super.updateFocus();
        // Keys are cleared after the base class has processed them.
        MainCanvas.clearKeys();
    }

    public final void show()
    {
        GameWorld.viewHeight = MainCanvas.screenHeight;
        // The backdrop set here is the one chosen on the previous show; the new random index below
        // only takes effect on a later call.
        if(isEqual(MainCanvas.displayMode, constants[1]))
            MainCanvas.setBackdrop(constants[2]);
        else
            MainCanvas.setBackdrop(GameState.backdropIndex);
        super.show();
        if(isNotNull(GameWorld.currentScene))
            GameWorld.currentScene = null;
        // Current time mod 9 gives an index from 0 to 8; two of those values are replaced by
        // constants[5].
        GameState.backdropIndex = (byte)(int)(System.currentTimeMillis() % 9L);
        if(!notEquals(GameState.backdropIndex, constants[3]) || (isEqual(GameState.backdropIndex, constants[4])))
            GameState.backdropIndex = (byte)constants[5];
        GameWorld.setRunning(constants[6] != 0);
        GameWorld.scrollX = constants[7];
        panelWidth = constants[8];
        panelHeight = constants[9];
        // Screens of one exact width or with limited height get the alternate panel size.
        if(!notEquals(MainCanvas.screenWidth, constants[10]) || (isAtMost(MainCanvas.screenHeight, constants[11])))
        {
            panelWidth = constants[12];
            panelHeight = constants[13];
        }
        // Centring: half the screen minus half the panel, e.g. a 240 wide screen and a 200 wide
        // panel give baseX 20.
        baseX = MainCanvas.screenWidth / constants[1] - panelWidth / constants[1];
        originY = MainCanvas.screenHeight / constants[1] - panelHeight / constants[1];
        if(isAtMost(MainCanvas.screenHeight, constants[14]))
            originY -= constants[15];
        // In touch mode the select key has an empty label, since rows are chosen by tapping.
        upItem = new SoftKey(isNonZero(MainCanvas.touchMode ? constants[6] : 0) ? "" : Texts.selectLabel, this, constants[16], null);
        downItem = new SoftKey(Texts.backLabel, MainCanvas.rootHandler, constants[17], null);
        // Touch mode keeps the constants[0] selection, while key mode starts on constants[2] so a
        // row is highlighted.
        selectedIndex = constants[0];
        if(isZero(MainCanvas.touchMode ? constants[6] : 0))
            selectedIndex = constants[2];
        if(isNonZero(MainCanvas.touchMode ? constants[6] : 0))
            if(isAtLeast(MainCanvas.screenWidth, constants[18]))
            {
                // On wide touch screens the two keys sit either side of the centre at a fixed
                // distance above the bottom edge.
                upItem.x = MainCanvas.screenWidth / constants[1] - constants[19];
                downItem.x = MainCanvas.screenWidth / constants[1] + constants[20];
                upItem.y = downItem.y = MainCanvas.screenHeight - constants[21];
            }
    }

    public static final void clears()
    {
        constants = null;
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean isAtMost(int a, int b) {
        return a <= b;
    }

    private static boolean notEquals(int a, int b) {
        return a != b;
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    private static boolean isNotNull(Object a) {
        return a != null;
    }

    /**
     * Filled by initSettings and set to null by clears; every method of this screen reads it.
     */
    private static int[] constants;
    /**
     * Row index read by paint, updateFocus and onEvent; kept as an int so it can hold the initial
     * value from show.
     */
    private int selectedIndex;
    private int originY;
    private int baseX;
    private int panelWidth;
    private int panelHeight;

    static 
    {
        Static.regClass(154);
        cinitclone();
    }
}
