/*
 * A two-entry choice screen drawn over the game world. show() picks a level, rerolls
 * Defaults.levelSeed, sizes and centres the panel into left, top, width and height, and builds the
 * soft keys and the starting selection. update() and paint() both read that layout, so show() must
 * run before either. update() changes selectedIndex from keys or a pointer tap and confirms
 * through sendIndexed(), which stores a state byte and reloads strings, ranks, device settings and
 * sounds.
 */
package game4;

public final class ListMenu extends GameScreen2 implements Callback {

    private int top;
    private int height;
    private int width;
    /**
     * -1 matches no non-negative row index in paint(), so no row is highlighted. This works
     * because the static block has filled constants before any instance exists.
     */
    private int selectedIndex = ListMenu.constants[ 0];
    private int left;
    private static int[] constants;

    static {
        // The table must be built here, before the first instance, because field initializers and
        // every method index into constants.
        Static.regClass(152);
        cinitclone();
    }

    public final void show() {
        Board.height = GameScreen.screenHeight;
        // Level constants[2] is loaded when levelId equals 2; otherwise the seed stored by the
        // previous show() is used.
        if(intEquals(GameScreen.levelId, constants[1]))
            GameScreen.loadLevel(constants[2]);
        else
            GameScreen.loadLevel(Defaults.levelSeed);
        // The base show() runs only after the level is loaded.
        super.show();
        if(isNotNull(Board.pendingEvent))
            Board.pendingEvent = null;
        // currentTimeMillis() is non-negative, so the seed is always 0 to 8 and fits in a byte.
        Defaults.levelSeed = (byte)(System.currentTimeMillis() % 9L);
        if(intEquals(Defaults.levelSeed, constants[3]) || intEquals(Defaults.levelSeed, constants[4]))
            Defaults.levelSeed = (byte)constants[5];
        Board.setEnabled(constants[6] != 0);
        Board.frameCounter = constants[7];
        width = constants[8];
        height = constants[9];
        // Narrow screens and screens up to 208 high get the smaller panel, whose height is 160
        // instead of 175.
        if(intEquals(GameScreen.screenWidth, constants[10]) || intLessOrEqual(GameScreen.screenHeight, constants[11])) {
            width = constants[12];
            height = constants[13];
        }
        // The panel is centred by halving both sizes. For example, screenHeight 320 with height
        // 175 gives top = 160 - 87 = 73.
        left = GameScreen.screenWidth / constants[1] - width / constants[1];
        top = GameScreen.screenHeight / constants[1] - height / constants[1];
        // Screens up to 250 high shift the panel up by constants[15].
        if(intLessOrEqual(GameScreen.screenHeight, constants[14]))
            top -= constants[15];
        // Touch devices get an empty centre soft-key label.
        String label = isNonZero(GameScreen.isTouchDevice ? 1 : 0) ? "" : StringTable.selectLabel;
        super.centerSoftKey = new MenuItem(label, this, constants[16], null);
        super.rightSoftKey = new MenuItem(StringTable.backLabel, GameScreen.instance, constants[17], null);
        // Touch devices start with no row highlighted; key devices start on row constants[2].
        selectedIndex = constants[0];
        if(isZero(GameScreen.isTouchDevice ? 1 : 0))
            selectedIndex = constants[2];
        // On wide touch screens the two soft keys sit side by side around the screen centre,
        // constants[21] above the bottom edge.
        if(isNonZero(GameScreen.isTouchDevice ? 1 : 0) && intGreaterOrEqual(GameScreen.screenWidth, constants[18])) {
            super.centerSoftKey.x = GameScreen.screenWidth / constants[1] - constants[19];
            super.rightSoftKey.x = GameScreen.screenWidth / constants[1] + constants[20];
            super.centerSoftKey.y = super.rightSoftKey.y = GameScreen.screenHeight - constants[21];
        }
    }

    private static boolean intEquals(int i, int j) {
        return i == j;
    }

    private static boolean intNotEquals(int i, int j) {
        return i != j;
    }

    private static boolean intGreater(int i, int j) {
        return i > j;
    }

    private static boolean intGreaterOrEqual(int i, int j) {
        return i >= j;
    }

    public final void send() {
        throw new UnsupportedOperationException(StringDecryptor.decrypt(""));
    }

    /**
     * Only id 1000, which the centre soft key sends, is handled; other ids are ignored.
     */
    public final void sendIndexed(int menuId, Object obj) {
        switch(menuId) {
        case 1000: 
            GameScreen.activeMenu = null;
            // Any non-zero selection maps to 1, so only two states can be stored.
            int stateToWrite = isZero(selectedIndex) ? constants[2] : constants[6];
            // nextState is set before initStrings() and the other reloads run.
            StringTable.nextState = stateToWrite;
            Storage.writeByte(StringDecryptor.decrypt(""), stateToWrite);
            StringTable.initStrings();
            RankEntry.clearAll();
            GameScreen.initDevice();
            GameScreen.soundCache.reload();
            break;
        }
    }

    public static void cinitclone() {
        initConstants();
    }

    public final void update() {
        // any of the navigation keys toggles between the two entries
        if(!isZero(GameScreen.keyHeld[constants[1]] ? 1 : 0) || !isZero(GameScreen.keyHeld[constants[5]] ? 1 : 0) || !isZero(GameScreen.keyHeld[constants[4]] ? 1 : 0) || isNonZero(GameScreen.keyHeld[constants[31]] ? 1 : 0)) {
            selectedIndex = isZero(selectedIndex) ? constants[6] : constants[2];
        }
        // A pointer event only counts inside the list band, which starts constants[33] below top
        // and is inset by constants[15] on the left.
        if(isNonZero(GameScreen.inputPending ? 1 : 0) && isNonZero(GameScreen.isAreaFreeAt(left + constants[15], top + constants[33], width - constants[15], constants[34]) ? 1 : 0)) {
            if(isNonZero(GameScreen.cursorMoved ? 1 : 0))
                selectedIndex = (GameScreen.cameraY - (top + constants[33])) / constants[19];
            sendIndexed(constants[16], null);
        }
        // Key flags are cleared only after the base update(), so it sees the same flags this
        // method read.
        super.update();
        GameScreen.clearKeyHeld();
    }

    /**
     * Entries 0, 1, 6 and 32 are -1, 2, 1 and 3. The rest are layout sizes, colours, key indexes
     * and item ids used by show(), update(), paint() and onEnter().
     */
    private static void initConstants() {
        constants = new int[35];
        constants[0] = -" ".length();
        constants[1] = "  ".length();
        constants[2] = (102 + 134 - 101 + 27 ^ 145 + 122 - 226 + 118) & ("  ".length() ^ (0x7E ^ 0x41) ^ -" ".length());
        constants[3] = 0x43 ^ 0x46;
        constants[4] = 0x25 ^ 0x59 ^ (0x3E ^ 0x44);
        constants[5] = 0xB6 ^ 0xB2;
        constants[6] = " ".length();
        constants[7] = 0xD3 ^ 0x9C ^ (0x9C ^ 0xB7);
        constants[8] = (0xDE ^ 0x83) + (0x70 ^ 0x2F) - (0xC5 ^ 0xB5) + (0x5C ^ 0x2);
        constants[9] = 153 + 92 - 164 + 94;
        constants[10] = (0xA6 ^ 0x90) + (0x5D ^ 0x37) - (0x5D ^ 0xC) + (0x66 ^ 0x57);
        constants[11] = 198 + 123 - 147 + 34;
        constants[12] = 0x74 ^ 0x5B ^ (0xDA ^ 0x8B);
        constants[13] = 76 + 143 - 164 + 105;
        constants[14] = 39 + 98 - -42 + 71;
        constants[15] = 0x57 ^ 0x5D;
        constants[16] = -(~0x8A0 & 0x1CA7) & (~1 & 0x17EF);
        constants[17] = ~0x4548 & 0x67FD;
        constants[18] = -(~0x5303 & 0x7F1F) & (~0x10A0 & 0x3DFB);
        constants[19] = 59 + 144 - 80 + 32 ^ 159 + 69 - 153 + 109;
        constants[20] = 2 ^ 0x61 ^ (0xE ^ 0x35);
        constants[21] = 0x53 ^ 0x49;
        constants[22] = 0x5E ^ 0x52;
        constants[23] = 0 + 87 - -15 + 45 ^ 73 + 64 - 114 + 125;
        constants[24] = 0xE ^ 0x18;
        constants[25] = 0x94 ^ 0x8C;
        constants[26] = 0x6E ^ 0x5C;
        constants[27] = 0x70 ^ 0x6B ^ (0x49 ^ 0x46);
        constants[28] = 0xB6 ^ 0xAA;
        constants[29] = ~0x2082 & 0x5769CB;
        constants[30] = -(~0x283D & 0x3D7F) & (~0x204 & 0xA8BFED);
        constants[31] = 0x48 ^ 0x3F ^ 63 + 34 - 25 + 55;
        constants[32] = "   ".length();
        constants[33] = 0x1B ^ 0x36;
        constants[34] = 0x14 ^ 0x78 ^ (0x1E ^ 0x34);
    }

    public final void sendItem(DataPacket arg0) {
        throw new UnsupportedOperationException(StringDecryptor.decrypt(""));
    }

    private static boolean isNotNull(Object i) {
        return i != null;
    }

    private static boolean intLess(int i, int j) {
        return i < j;
    }

    /**
     * Drawing is back to front: background, world, panel, hint box, rows, the base screen, then
     * soft keys. Later layers cover earlier ones.
     */
    public final void paint(ScaledGraphics g) {
        g.setColor(constants[2]);
        g.fillRect(constants[2], constants[2], GameScreen.screenWidth, GameScreen.screenHeight);
        GameScreen.drawWorld(g);
        FrameDrawer.drawHighlightedPanel(left, top, width, height, g);
        g.setColor(FrameDrawer.fillColor);
        // The hint box is the hint text width plus constants[24], shifted left by half the text
        // width and constants[22] so it stays centred on centerX.
        g.fillRoundRect(GameScreen.centerX - BitmapFont.fontOffset.measure(StringTable.hintText) / constants[1] - constants[22], top + constants[23], BitmapFont.fontOffset.measure(StringTable.hintText) + constants[24], constants[25], constants[4], constants[4]);
        g.setColor(FrameDrawer.shadowColor);
        g.drawRoundRect(GameScreen.centerX - BitmapFont.fontOffset.measure(StringTable.hintText) / constants[1] - constants[22], top + constants[23], BitmapFont.fontOffset.measure(StringTable.hintText) + constants[24], constants[25], constants[4], constants[4]);
        BitmapFont.fontOffset.drawText(g, StringTable.hintText, GameScreen.centerX, top + constants[22], constants[1]);
        String items[] = StringTable.items;
        int startY = top + constants[26];
        for(int i = constants[2]; intLess(i, items.length); i++) {
            g.setColor(FrameDrawer.fillColor);
            g.fillRect(left + constants[15], startY + i * constants[19], width - constants[27], constants[28]);
            g.setColor(constants[29]);
            g.drawRect(left + constants[15], startY + i * constants[19], width - constants[27], constants[28]);
            // The selected row is filled and outlined again over its normal frame, so the
            // highlight covers it.
            if(intEquals(i, selectedIndex)) {
                g.setColor(FrameDrawer.shadowColor);
                g.fillRect(left + constants[15], startY + i * constants[19], width - constants[27], constants[28]);
                g.setColor(constants[30]);
                g.drawRect(left + constants[15], startY + i * constants[19], width - constants[27], constants[28]);
            }
            // The label x is left + width / 2, the panel centre. Each row's y advances by the same
            // constants[19] pitch.
            BitmapFont.fontError.drawText(g, items[i], left + width / constants[1], (startY + i * constants[19] + constants[31]), constants[1]);
        }

        super.paint(g);
        FrameDrawer.drawItemSlots(g, super.leftSoftKey, super.centerSoftKey, super.rightSoftKey);
    }

    public final void sendPair(String arg0, String arg1) {
        throw new UnsupportedOperationException(StringDecryptor.decrypt(""));
    }

    private static boolean intLessOrEqual(int i, int j) {
        return i <= j;
    }

    /**
     * frameCounter rises by 1 per call and returns to constants[7] once it passes screenWidth * 3
     * + constants[7]. For example, a 240-wide screen resets it on the 721st call.
     */
    public final void onEnter() {
        if(intGreater(Board.frameCounter += constants[6], GameScreen.screenWidth * constants[32] + constants[7]))
            Board.frameCounter = constants[7];
        super.onEnter();
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    public static void clears() {
    }

}
