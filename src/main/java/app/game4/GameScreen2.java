/*
 * A two-option menu screen drawn as a centered panel. activate() sizes and places the panel for
 * the screen, picks the next layout seed and builds the center and right UI elements.
 * updateInput() changes the selection from keys or the pointer and then calls onEvent(1000).
 * onEvent() stores the chosen mode (0 or 1) and rebuilds strings and systems. render() paints the
 * backdrop, the panel, the title and one row per menu item. The static block fills the constant
 * table, and the constructor and every other method read from that table.
 */
package app.game4;

public final class GameScreen2 extends Board2 implements EventSink
{
    /**
     * Holds -1 when no row is chosen, otherwise 0 or 1. Read by render to highlight a row and by
     * onEvent to pick the mode.
     */
    private int selectedIndex;
    /**
     * left, top, width and height are the panel bounds. They stay 0 until activate sets them, and
     * both render and the pointer hit test read them.
     */
    private int left;
    private int top;
    private int width;
    private int height;
    private static int[] constants;

    static {
        // This must run before any constructor call, because the constructor reads constants[0].
        Static.regClass(152);
        cinitclone();
    }

    /**
     * Not supported on this screen; any call throws, as onPair and onMessage do.
     */
    public void onStart()
    {
        throw new UnsupportedOperationException(StringDecoder.decode(""));
    }
    
    public void updateInput() {
        // Any of key slots 2, 4, 6 or 8 flips the selection. From -1 the flip gives 0, because -1
        // is not 0.
        if (GameScreen.keysPressed[2] || GameScreen.keysPressed[4] || GameScreen.keysPressed[6] || GameScreen.keysPressed[8]) {
            this.selectedIndex = ((this.selectedIndex == 0) ? 1 : 0);
        }
        // The hit area starts at left+10, top+45 and covers two 35-pixel rows, which matches the
        // spacing used in render.
        if (GameScreen.paintEnabled && GameScreen.isInsideBox(this.left + 10, this.top + 45, this.width - 10, 70)) {
            // the row under the pointer becomes the selection
            if (GameScreen.pointerDragged) {
                // Turns the pointer's y into a row. For example, viewY = top+45+40 gives 40/35 =
                // 1, the second row.
                this.selectedIndex = (GameScreen.viewY - (this.top + 45)) / 35;
            }
            // This fires on any paint pass where the pointer is inside the box, whether or not it
            // was dragged.
            this.onEvent(1000, null);
        }
        super.updateInput();
        GameScreen.clearFlags();
    }
    
    public void onPair(final String s, final String s2) {
        throw new UnsupportedOperationException(StringDecoder.decode(""));
    }
    
    public void onMessage(final Packet packet) {
        throw new UnsupportedOperationException(StringDecoder.decode(""));
    }
    
    public void reset() {
        // Counts up on each reset and wraps back to 100. For example, with screenWidth 240 the
        // limit is 820, so a count of 821 drops to 100.
        Board.tickCount = Board.tickCount + 1;
        if (Board.tickCount > GameScreen.screenWidth * 3 + 100) {
            Board.tickCount = 100;
        }
        super.reset();
    }
    
    public void render(final ScaledGraphics scaledGraphics) {
        scaledGraphics.setColor(0);
        scaledGraphics.fillRect(0, 0, GameScreen.screenWidth, GameScreen.screenHeight);
        GameScreen.drawScene(scaledGraphics);
        Hud.drawPanel(this.left, this.top, this.width, this.height, scaledGraphics);
        scaledGraphics.setColor(Hud.shadowColor);
        // Centers the title backing on halfWidth: it starts 12 pixels left of the text's
        // half-width and is textWidth+22 wide.
        scaledGraphics.fillRoundRect(GameScreen.halfWidth - BitmapFont.fontQ.textWidth(StringTable.titleText) / 2 - 12, this.top + 7, BitmapFont.fontQ.textWidth(StringTable.titleText) + 22, 24, 6, 6);
        scaledGraphics.setColor(Hud.borderColor);
        scaledGraphics.drawRoundRect(GameScreen.halfWidth - BitmapFont.fontQ.textWidth(StringTable.titleText) / 2 - 12, this.top + 7, BitmapFont.fontQ.textWidth(StringTable.titleText) + 22, 24, 6, 6);
        BitmapFont.fontQ.drawText(scaledGraphics, StringTable.titleText, GameScreen.halfWidth, this.top + 12, 2);
        final String[] menuItems = StringTable.menuItems;
        // Rows start at top+50, are 28 pixels high and are spaced 35 apart, which leaves 7-pixel
        // gaps between them.
        final int n = this.top + 50;
        for (int i = 0; i < menuItems.length; ++i) {
            scaledGraphics.setColor(Hud.shadowColor);
            scaledGraphics.fillRect(this.left + 10, n + i * 35, this.width - 20, 28);
            scaledGraphics.setColor(5720393);
            scaledGraphics.drawRect(this.left + 10, n + i * 35, this.width - 20, 28);
            // The selected row is painted again with the border color so it covers the normal
            // fill. At -1, no row matches.
            if (i == this.selectedIndex) {
                scaledGraphics.setColor(Hud.borderColor);
                scaledGraphics.fillRect(this.left + 10, n + i * 35, this.width - 20, 28);
                scaledGraphics.setColor(11053224);
                scaledGraphics.drawRect(this.left + 10, n + i * 35, this.width - 20, 28);
            }
            BitmapFont.fontB.drawText(scaledGraphics, menuItems[i], this.left + this.width / 2, n + i * 35 + 8, 2);
            "".length();
            if (null != null) {
                return;
            }
        }
        // The base board and the menu sprites are drawn after the rows, so they appear on top of
        // them.
        super.render(scaledGraphics);
        Hud.drawMenuItems(scaledGraphics, super.leftSprite, super.centerSprite, super.rightSprite);
    }
    
    public static void clears() {
    }
    
    public static void cinitclone() {
        initConstantTable();
    }
    
    public void onEvent(final int n, final Object o) {
        switch (n) {
            case 1000: {
                // Clears the current menu before the mode is applied.
                GameScreen.currentMenu = null;
                int n2;
                // Row 0 maps to mode 0 and any other row maps to constants[6], which is 1. The
                // mode is stored before initStrings and initSystems run. Event codes other than
                // 1000 do nothing.
                if (this.selectedIndex == 0) {
                    n2 = 0;
                    "".length();
                    if ("  ".length() == 0) {
                        return;
                    }
                }
                else {
                    n2 = GameScreen2.constants[6];
                }
                StringTable.selectedMode = n2;
                StoreEntry.writeByte(StringDecoder.decode(""), n2);
                StringTable.initStrings();
                StoreEntry.deleteAllStores();
                GameScreen.initSystems();
                GameScreen.effectsManager.refresh();
                break;
            }
        }
    }
    
    public GameScreen2() {
        this.selectedIndex = GameScreen2.constants[0];
    }
    
    @Override
    public void activate() {
        Board.viewHeight = GameScreen.screenHeight;
        // If layoutId equals constants[1] (2), layout 0 is used. Otherwise the seed chosen on the
        // previous activation is used, so the seed update below affects the next call.
        if (GameScreen.layoutId == GameScreen2.constants[1]) {
            GameScreen.setLayout(GameScreen2.constants[2]);
            "".length();
            if (-1 != -1) {
                return;
            }
        }
        else {
            GameScreen.setLayout(Config.seed);
        }
        super.activate();
        if (Board.pendingObject != null) {
            Board.pendingObject = null;
        }
        // The seed is the time in milliseconds mod 9, which gives 0 to 8. Values 5 and 6 become 4;
        // for example, 23 % 9 = 5 becomes 4.
        Config.seed = (byte)(System.currentTimeMillis() % 9L);
        if (Config.seed == GameScreen2.constants[3] || Config.seed == GameScreen2.constants[4]) {
            Config.seed = (byte)GameScreen2.constants[5];
        }
        Board.setEnabled(GameScreen2.constants[6] != 0);
        Board.tickCount = GameScreen2.constants[7];
        this.width = GameScreen2.constants[8];
        this.height = GameScreen2.constants[9];
        // The panel is 170x175 by default. It drops to 126x160 when the screen is exactly 128 wide
        // or at most 208 high.
        if (GameScreen.screenWidth == GameScreen2.constants[10] || GameScreen.screenHeight <= GameScreen2.constants[11]) {
            this.width = GameScreen2.constants[12];
            this.height = GameScreen2.constants[13];
        }
        // Centers the panel, with constants[1] = 2 as the divisor. For example, a 240x320 screen
        // gives left = 120-85 = 35 and top = 160-87 = 73.
        this.left = GameScreen.screenWidth / GameScreen2.constants[1] - this.width / GameScreen2.constants[1];
        this.top = GameScreen.screenHeight / GameScreen2.constants[1] - this.height / GameScreen2.constants[1];
        // Screens at most 250 high get the panel raised by 10 pixels.
        if (GameScreen.screenHeight <= GameScreen2.constants[14]) {
            this.top -= GameScreen2.constants[15];
        }
        String label;
        if (GameScreen.hasPointer) {
            label = "";
            "".length();
            if (" ".length() == -" ".length()) {
                return;
            }
        }
        else {
            label = StringTable.labelFocus;
        }
        // The center element receives this screen and code 1000, the code onEvent handles. The
        // right element receives the main screen and code 8885.
        super.centerSprite = new UiElement(label, this, GameScreen2.constants[16], null);
        super.rightSprite = new UiElement(StringTable.defaultLabel, GameScreen.instance, GameScreen2.constants[17], null);
        this.selectedIndex = GameScreen2.constants[0];
        // Without a pointer, row 0 starts selected so keys have a visible target. With a pointer,
        // no row is selected until a tap.
        if (!GameScreen.hasPointer) {
            this.selectedIndex = GameScreen2.constants[2];
        }
        if (GameScreen.hasPointer && GameScreen.screenWidth >= GameScreen2.constants[18]) {
            // On pointer screens at least 320 wide, the elements are placed around the middle. For
            // 320x240 this gives x 125 and 248 and y 214.
            super.centerSprite.x = GameScreen.screenWidth / GameScreen2.constants[1] - GameScreen2.constants[19];
            super.rightSprite.x = GameScreen.screenWidth / GameScreen2.constants[1] + GameScreen2.constants[20];
            super.centerSprite.y = super.rightSprite.y = GameScreen.screenHeight - GameScreen2.constants[21];
        }
    }
    
    private static void initConstantTable() {
        (GameScreen2.constants = new int[35])[0] = -" ".length();
        GameScreen2.constants[1] = "  ".length();
        GameScreen2.constants[2] = 0;
        GameScreen2.constants[3] = 5;
        GameScreen2.constants[4] = 6;
        GameScreen2.constants[5] = 4;
        GameScreen2.constants[6] = " ".length();
        GameScreen2.constants[7] = 100;
        GameScreen2.constants[8] = 170;
        GameScreen2.constants[9] = 175;
        GameScreen2.constants[10] = 128;
        GameScreen2.constants[11] = 208;
        GameScreen2.constants[12] = 126;
        GameScreen2.constants[13] = 160;
        GameScreen2.constants[14] = 250;
        GameScreen2.constants[15] = 10;
        GameScreen2.constants[16] = 1000;
        GameScreen2.constants[17] = 8885;
        GameScreen2.constants[18] = 320;
        GameScreen2.constants[19] = 35;
        GameScreen2.constants[20] = 88;
        GameScreen2.constants[21] = 26;
        GameScreen2.constants[22] = 12;
        GameScreen2.constants[23] = 7;
        GameScreen2.constants[24] = 22;
        GameScreen2.constants[25] = 24;
        GameScreen2.constants[26] = 50;
        GameScreen2.constants[27] = 20;
        GameScreen2.constants[28] = 28;
        GameScreen2.constants[29] = 5720393;
        GameScreen2.constants[30] = 11053224;
        GameScreen2.constants[31] = 8;
        GameScreen2.constants[32] = "   ".length();
        GameScreen2.constants[33] = 45;
        GameScreen2.constants[34] = 70;
    }
}
