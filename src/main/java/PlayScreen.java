/**
 * Shows a centred menu panel over the game scene, with a title badge and a list of item labels.
 * activate2 sizes and places the panel from the screen dimensions and builds the soft-key widgets.
 * updateKeys moves the selection between rows 0 and 1, and a pointer tap in the list area fires
 * command 1000 through send. That command stores which row was chosen, resets stored data and
 * managers, and activates the effects manager.
 */
public final class PlayScreen extends Screen implements MessageSink {

    public static void clears() {
    }

    static {
        Static.regClass(152);

        cinitclone();
    }

    private static void initConstants() {
        playConstants = new int[35];
        // A one-space string has length 1, so entry 0 is -1, the no-selection value; entry 6 is
        // likewise 1.
        playConstants[0] = -(" ". length());
        playConstants[1] = 2;
        playConstants[2] = 0;
        playConstants[3] = 5;
        playConstants[4] = 6;
        playConstants[5] = 4;
        playConstants[6] = " ". length();
        playConstants[7] = 100;
        playConstants[8] = 170;
        playConstants[9] = 175;
        playConstants[10] = 128;
        playConstants[11] = 208;
        playConstants[12] = 126;
        playConstants[13] = 160;
        playConstants[14] = 250;
        playConstants[15] = 10;
        playConstants[16] = 1000;
        playConstants[17] = 8885;
        playConstants[18] = 320;
        playConstants[19] = 35;
        playConstants[20] = 88;
        playConstants[21] = 26;
        playConstants[22] = 12;
        playConstants[23] = 7;
        playConstants[24] = 22;
        playConstants[25] = 24;
        playConstants[26] = 50;
        playConstants[27] = 20;
        playConstants[28] = 28;
        playConstants[29] = 0x574949;
        playConstants[30] = 0xA8A8A8;
        playConstants[31] = 8;
        playConstants[32] = 3;
        playConstants[33] = 45;
        playConstants[34] = 70;
    }

    public PlayScreen() {
        this.selected = playConstants[0];
    }

    public void activate() {
        // Always throws; setup happens in activate2.
        throw new UnsupportedOperationException(StringDecryptor.decode(""));
    }

    public void activate2() {
        World.screenHeight = GameScreen.screenHeight;

        // Layout 2 is reset to 0; otherwise the layout takes Config.phase as it stood before it is
        // reassigned below.
        if (GameScreen.layoutId == playConstants[1]) {
            GameScreen.setLayout(playConstants[2]);
        } else {
            GameScreen.setLayout(Config.phase);
        }

        super.activate2();

        if (isNotNull(World.pendingScreen)) {
            World.pendingScreen = null;
        }

        // time-based phase in 0..8; phases 5 and 6 fall back to 4
        Config.phase = (byte) (System.currentTimeMillis() % 9L);
        if (intEquals(Config.phase, playConstants[3]) || intEquals(Config.phase, playConstants[4])) {
            Config.phase = (byte) playConstants[5];
        }

        // Entry 6 is 1, so this passes true.
        World.setRunning(playConstants[6] != 0);
        World.frameCounter = playConstants[7];

        // The default panel is 170x175; a screen 128 wide or at most 208 tall gets 126x160.
        width = playConstants[8];
        height = playConstants[9];
        if (GameScreen.screenWidth == playConstants[10] || intLessOrEqual(GameScreen.screenHeight, playConstants[11])) {
            width = playConstants[12];
            height = playConstants[13];
        }

        // Centres the panel: a 240x320 screen with a 170x175 panel gives an origin of (35, 73).
        originX = GameScreen.screenWidth / playConstants[1] - width / playConstants[1];
        originY = GameScreen.screenHeight / playConstants[1] - height / playConstants[1];

        // Screens 250 pixels tall or less move the panel up another 10.
        if (intLessOrEqual(GameScreen.screenHeight, playConstants[14])) {
            originY -= playConstants[15];
        }

        String centerLabel;
        // Pointer devices get an empty centre label; key-only devices show the back label.
        if (isNonZero(GameScreen.hasPointer ? 1 : 0)) {
            centerLabel = "";
        } else {
            centerLabel = StringTable.backLabel;
        }

        // Id 1000 is the command that send acts on; the right widget pairs 8885 with the main game
        // screen instance.
        centerItem = new UiWidget(centerLabel, this, playConstants[16], null);
        rightItem = new UiWidget(StringTable.menuLabel, GameScreen.instance, playConstants[17], null);

        // Pointer devices start with no row highlighted (-1); key-only devices highlight row 0.
        selected = playConstants[0];

        if (isZero(GameScreen.hasPointer ? 1 : 0)) {
            selected = playConstants[2];
        }

        // On pointer screens at least 320 wide, the widgets sit 35 left and 88 right of centre, 26
        // pixels above the bottom edge.
        if (isNonZero(GameScreen.hasPointer ? 1 : 0) && intGreaterOrEqual(GameScreen.screenWidth, playConstants[18])) {
            centerItem.x = GameScreen.screenWidth / playConstants[1] - playConstants[19];
            rightItem.x = GameScreen.screenWidth / playConstants[1] + playConstants[20];
            centerItem.y = rightItem.y = GameScreen.screenHeight - playConstants[21];
        }
    }

    public void onEnter() {
        // Advances by 1 on each entry and wraps to 100 once past 3 times the screen width plus
        // 100; a 240-wide screen resets at 821.
        World.frameCounter += playConstants[6];

        if (intGreater(World.frameCounter, GameScreen.screenWidth * playConstants[32] + playConstants[7])) {
            World.frameCounter = playConstants[7];
        }

        super.onEnter();
    }

    public void paint(ScaledGraphics g) {
        // Colour 0 clears the whole screen before the scene and panel are drawn over it.
        g.setColor(playConstants[2]);
        g.fillRect(playConstants[2], playConstants[2], GameScreen.screenWidth, GameScreen.screenHeight);
        GameScreen.drawScene(g);

        Painter.drawPanel(originX, originY, width, height, g);

        g.setColor(Painter.darkColor);
        // The badge starts at halfWidth - textWidth/2 - 12 and is textWidth + 22 wide, so it
        // extends 12 pixels left and 10 right of the title; it is 24 tall at originY + 7, with
        // corner arcs of 6.
        g.fillRoundRect(GameScreen.halfWidth - BitmapFont.fontK.textWidth(StringTable.titleText) / playConstants[1] - playConstants[22], originY + playConstants[23], BitmapFont.fontK.textWidth(StringTable.titleText) + playConstants[24], playConstants[25], playConstants[4], playConstants[4]);

        g.setColor(Painter.midColor);
        g.drawRoundRect(GameScreen.halfWidth - BitmapFont.fontK.textWidth(StringTable.titleText) / playConstants[1] - playConstants[22], originY + playConstants[23], BitmapFont.fontK.textWidth(StringTable.titleText) + playConstants[24], playConstants[25], playConstants[4], playConstants[4]);
        BitmapFont.fontK.drawText(g, StringTable.titleText, GameScreen.halfWidth, originY + playConstants[22], playConstants[1]);

        String[] items = StringTable.itemLabels;
        int top = originY + playConstants[26];

        // Rows start 50 below the panel top and are 35 apart, each 28 tall and inset 10 on both
        // sides (width - 20); with originY 73, row 1 spans y 158 to 186.
        for (int i = playConstants[2]; intLess(i, items.length); ++i) {
            g.setColor(Painter.darkColor);
            g.fillRect(originX + playConstants[15], top + i * playConstants[19], width - playConstants[27], playConstants[28]);

            g.setColor(playConstants[29]);
            g.drawRect(originX + playConstants[15], top + i * playConstants[19], width - playConstants[27], playConstants[28]);

            // The selected row is repainted in highlight colours over the normal ones; with
            // selected -1, no row matches.
            if (intEquals(i, selected)) {
                g.setColor(Painter.midColor);
                g.fillRect(originX + playConstants[15], top + i * playConstants[19], width - playConstants[27], playConstants[28]);

                g.setColor(playConstants[30]);
                g.drawRect(originX + playConstants[15], top + i * playConstants[19], width - playConstants[27], playConstants[28]);
            }

            // Each label is drawn at the panel's horizontal middle, 8 pixels below the top of its
            // row.
            BitmapFont.fontK.drawText(g, items[i], originX + width / playConstants[1], top + i * playConstants[19] + playConstants[31], playConstants[1]);
        }

        super.paint(g);

        // The soft-key widgets are drawn last, so they sit above the menu.
        Painter.drawIcons(g, leftItem, centerItem, rightItem);
    }

    public void sendText(String contextKey, String inputText) {
        throw new UnsupportedOperationException(StringDecryptor.decode(""));
    }

    public void post(Message packet) {
        throw new UnsupportedOperationException(StringDecryptor.decode(""));
    }

    public void send(int packetKey, Object param) {
        // Only command 1000 does anything; every other key falls through.
        switch (packetKey) {
            case 1000:
                GameScreen.currentScreen = null;
                // Row 0 stores state 0; any other value, including -1 for no selection, stores 1.
                int nextState = (isZero(selected)) ? playConstants[2] : playConstants[6];
                StringTable.lastState = nextState;
                RecordEntry.writeByte(StringDecryptor.decode(""), nextState);
                StringTable.initStatics();
                RecordEntry.deleteAllRecords();
                GameScreen.initManagers();
                GameScreen.effectsManager.activate2();
                return;
            default:
                break;
        }
    }

    public void updateKeys() {
        // Key indices 2, 4, 6 and 8 each flip the selection: 0 becomes 1, and 1 or -1 becomes 0.
        if (GameScreen.keysPressed[playConstants[1]] || GameScreen.keysPressed[playConstants[5]] || GameScreen.keysPressed[playConstants[4]] || GameScreen.keysPressed[playConstants[31]]) {
            selected = (isZero(selected)) ? playConstants[6] : playConstants[2];
        }

        // The hit area runs from x originX+10 to originX+width and from y originY+45 to
        // originY+115.
        if (GameScreen.paintEnabled && GameScreen.isPointerIn(originX + playConstants[15], originY + playConstants[33], width - playConstants[15], playConstants[34])) {
            if (isNonZero(GameScreen.pointerDragged ? 1 : 0)) {
                // A dragged pointer picks its row from its offset below originY+45 in steps of 35:
                // offsets 0-34 give row 0 and 35-69 give row 1.
                selected = (GameScreen.viewY - (originY + playConstants[33])) / playConstants[19];
            }

            // Any tap in the area confirms at once with the current selection, whether or not it
            // was dragged.
            send(playConstants[16], null);
        }

        super.updateKeys();
        GameScreen.clearFlags();
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean intLess(int i, int length) {
        if (i < length) {
            return true;
        }
        return false;
    }

    private static boolean intGreaterOrEqual(int width, int width0) {
        if (width >= width0) {
            return true;
        }
        return false;
    }

    private static boolean intEquals(int i, int selected) {
        if (i == selected) {
            return true;
        }
        return false;
    }

    private static boolean intGreater(int frameCounter, int i) {
        if (frameCounter > i) {
            return true;
        }
        return false;
    }

    private static boolean intLessOrEqual(int i, int limit) {
        if (i <= limit) {
            return true;
        }
        return false;
    }

    private static boolean isNonZero(int i) {
        if (i != 0) {
            return true;
        }
        return false;
    }

    private static boolean isNotNull(Object pendingScreen) {
        if (pendingScreen != null) {
            return true;
        }
        return false;
    }

    private int originX;

    private static int[] playConstants;

    private int originY;

    /**
     * Holds -1 for no row, otherwise the row index that paint highlights and send stores.
     */
    private int selected;

    /**
     * Holds either 170x175 or 126x160, as chosen in activate2.
     */
    private int width,
            height;

    public static void cinitclone() {
        initConstants();
    }
}
