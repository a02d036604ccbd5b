/*
 * Shows an options panel over the scrolling world scene and applies the chosen row. show() sizes
 * and centres the panel from the screen size and sets up the soft buttons. updateItems() moves the
 * highlight on key presses or on a touch inside the row area, and a touch there also fires event
 * 1000. tick() advances the background scroll. paint() draws the scene, panel, header and rows
 * from the same left/top/width values that updateItems() hit-tests, and event 1000 stores the
 * chosen index and rebuilds strings and managers.
 */
package game2;

public final class OptionsMenu extends GameScreen2 implements EventSink
{
    /**
     * Highlighted row: -1 means none (the start state on touch screens), otherwise a row index
     * used by paint() and mapped to 0 or 1 in onEvent.
     */
    private int selectedIndex;
    /**
     * Panel rectangle set in show(); paint() draws from it and updateItems() hit-tests against it,
     * so show() must run before either.
     */
    private int width, height, left, top;

    static
    {
        Static.regClass(152);
        cinitclone();
    }

    public OptionsMenu()
    {
        // constants34[0] is -1, so no row starts highlighted.
        selectedIndex = constants34[0];
    }

    public final void show()
    {
        World.viewHeight = GameScreen.screenHeight;
        // Display mode 2 forces background 0. Otherwise Config.backgroundId is read here, before
        // the new pick below, so the value chosen below is not the one used for this screen.
        if (GameScreen.displayMode == constants34[1]) GameScreen.setBackground(constants34[2]);
        else GameScreen.setBackground(Config.backgroundId);
        super.show();

        if (World.activeObject != null) World.activeObject = null;
        // Pseudo-random value from 0 to 8, with 5 and 6 replaced by 4
        Config.backgroundId = (byte) (System.currentTimeMillis() % 9L);
        if (Config.backgroundId == constants34[3] || Config.backgroundId == constants34[4]) Config.backgroundId = (byte) constants34[5];
        World.setActive(true);
        // Scroll restarts at 100, the same value tick() wraps back to.
        World.scrollOffset = constants34[7];
        width = constants34[8];
        height = constants34[9];

        // Small screens (width exactly 128 or height up to 208) get a 126x160 panel instead of
        // 170x175.
        if (GameScreen.screenWidth == constants34[10] || GameScreen.screenHeight <= constants34[11])
        {
            width = constants34[12];
            height = constants34[13];
        }

        // Centre the panel, e.g. on a 240x320 screen left = 120 - 85 = 35 and top = 160 - 87 = 73.
        left = GameScreen.screenWidth / 2 - width / 2;
        top = GameScreen.screenHeight / 2 - height / 2;
        // Screens up to 250 high shift the panel 10 pixels up.
        if (GameScreen.screenHeight <= constants34[14]) top -= constants34[15];
        // On touch screens the confirm button has no label; either way it sends event 1000 to this
        // object's onEvent.
        super.upItem = new UiElement(GameScreen.touchSupported ? "" : CellKey.selectLabel, this, constants34[16], null);
        rightItem = new UiElement(CellKey.backLabel, GameScreen.screenLayout, constants34[17], null);

        selectedIndex = constants34[0];
        // Key-driven devices start with row 0 highlighted.
        if (!GameScreen.touchSupported) selectedIndex = constants34[2];

        // On touch screens at least 320 wide the two buttons sit 35 left and 88 right of the
        // centre line, 26 above the bottom edge.
        if (GameScreen.touchSupported && GameScreen.screenWidth >= constants34[18])
        {
            super.upItem.posX = GameScreen.screenWidth / 2 - constants34[19];
            rightItem.posX = GameScreen.screenWidth / 2 + constants34[20];
            super.upItem.posY = rightItem.posY = GameScreen.screenHeight - constants34[21];
        }
    }

    public final void updateItems()
    {
        // Any of the key flags at indices 2, 4, 6 or 8 flips the highlight between rows 0 and 1;
        // from -1 it goes to 0.
        if (GameScreen.keyPressed[constants34[1]] || GameScreen.keyPressed[constants34[5]] ||
            GameScreen.keyPressed[constants34[4]] || GameScreen.keyPressed[constants34[31]])
        {
            selectedIndex = selectedIndex == constants34[2] ? constants34[6] : constants34[2];
        }

        // The hit area starts 5 pixels above the first drawn row (top+45 against top+50) and is 70
        // high, covering two 35-pixel row steps.
        if (GameScreen.transitionDone && GameScreen.isRectVisible(left + constants34[15], top + constants34[33], (width - constants34[15]), constants34[34]))
        {
            // Row from touch position, e.g. viewportY = top+45+40 gives 40/35 = 1; the event fires
            // right after, so one touch both selects and confirms.
            if (GameScreen.viewChanged) selectedIndex = (GameScreen.viewportY - (top + constants34[33])) / constants34[19];
            onEvent(constants34[16], null);
        }

        super.updateItems();
        // Runs after every read of the input flags in this method and after the superclass update.
        GameScreen.clearFlags();
    }

    public final void tick()
    {
        World.scrollOffset += constants34[6];
        // Wraps once past three screen widths plus the start, e.g. at 821 on a 240-wide screen,
        // back to 100.
        if (World.scrollOffset > GameScreen.screenWidth * constants34[32] + constants34[7]) World.scrollOffset = constants34[7];
        super.tick();
    }

    public final void paint(ScaledGraphics g)
    {
        // Clear the whole screen with color 0 before the scene is drawn over it.
        g.setColor(constants34[2]);
        g.fillRect(constants34[2], constants34[2], GameScreen.screenWidth, GameScreen.screenHeight);
        GameScreen.drawScene(g);
        WidgetPainter.drawBorderedPanel(left, top, width, this.height, g);

        // Header
        g.setColor(WidgetPainter.accentColor);
        // Header box is the title width plus 22, starting 12 left of the centred text, so it
        // overhangs 12 on the left and 10 on the right; fill and outline use the same box.
        g.fillRoundRect(GameScreen.halfWidth - BitmapFont.fontCompact.measureWidth(CellKey.menuTitle) / 2 - constants34[22], top + constants34[23],
                   BitmapFont.fontCompact.measureWidth(CellKey.menuTitle) + constants34[24], constants34[25], constants34[4], constants34[4]);
        g.setColor(WidgetPainter.highlightColor);
        g.drawRoundRect(GameScreen.halfWidth - BitmapFont.fontCompact.measureWidth(CellKey.menuTitle) / 2 - constants34[22], top + constants34[23],
                   BitmapFont.fontCompact.measureWidth(CellKey.menuTitle) + constants34[24], constants34[25], constants34[4], constants34[4]);
        BitmapFont.fontCompact.drawText(g, CellKey.menuTitle, GameScreen.halfWidth, top + constants34[22], constants34[1]);

        // Menu items
        String[] options = CellKey.optionNames;
        // Local top shadows the field: rows start 50 below the panel top and step by 35, each 28
        // high and inset 10 from both panel sides.
        int top = this.top + constants34[26];
        for (int i = constants34[2]; i < options.length; ++i)
        {
            g.setColor(WidgetPainter.accentColor);
            g.fillRect(left + constants34[15], top + i * constants34[19], (width - constants34[27]), constants34[28]);
            g.setColor(constants34[29]);
            g.drawRect(left + constants34[15], top + i * constants34[19], (width - constants34[27]), constants34[28]);

            // The selected row is filled again in the highlight color over the normal fill, with
            // its own outline color.
            if (i == selectedIndex)
            {
                g.setColor(WidgetPainter.highlightColor);
                g.fillRect(left + constants34[15], top + i * constants34[19], (width - constants34[27]), constants34[28]);
                g.setColor(constants34[30]);
                g.drawRect(left + constants34[15], top + i * constants34[19], (width - constants34[27]), constants34[28]);
            }
            // Label centred on the panel's middle, 8 below the row's top.
            BitmapFont.fontLabel.drawText(g, options[i], left + width / 2, top + i * constants34[19] + constants34[31], constants34[1]);
        }

        // Items
        super.paint(g);
        // Soft buttons are drawn last, above the panel.
        WidgetPainter.drawItemSlots(g, super.leftItem, super.upItem, rightItem);
    }

   public final static void clears() {}

    public static void cinitclone()
    {
        initConstants();
    }

    public final void onEvent(int eventType, Object param)
    {
        switch (eventType)
        {
            case 1000:
                GameScreen.currentCategory = null;
                // Only row 0 gives 0; row 1 and the untouched -1 both give 1.
                CellKey.optionIndex = selectedIndex == 0 ? constants34[2] : constants34[6];
                // Persist the choice, then rebuild strings and re-create managers and sound state
                // in this order.
                SaveRecord.saveByte(StringDecryptor.decode(""), CellKey.optionIndex);
                CellKey.initStrings();
                SaveRecord.deleteAll();

                GameScreen.initManagers();
                GameScreen.soundManager.reset();
                break;
        }
    }

    public final void onEvent(String eventName, String param)
    {
        // Only the integer event form is handled; the string, no-argument and packet forms throw.
        throw new UnsupportedOperationException(StringDecryptor.decode(""));
    }


    public final void onEvent()
    {
        throw new UnsupportedOperationException(StringDecryptor.decode(""));
    }

    public final void onEvent(Packet packet)
    {
        throw new UnsupportedOperationException(StringDecryptor.decode(""));
    }

    /**
     * No initializer, so the array built by the static block's initConstants() call is kept even
     * though this declaration comes later in the source.
     */
    private static int[] constants34;
    
   private static void initConstants()
   {
      constants34 = new int[35];
      // Evaluates to -1, and entry 2 below to 0 (-1 & ~-1).
      constants34[0] = -(" ".length());
      constants34[1] = 2;
      constants34[2] = -" ".length() & ~(-" ".length());
      constants34[3] = 5;
      constants34[4] = 6;
      constants34[5] = 4;
      constants34[6] = 1;
      constants34[7] = 100;
      constants34[8] = 170;
      constants34[9] = 175;
      constants34[10] = 128;
      constants34[11] = 208;
      constants34[12] = 126;
      constants34[13] = 160;
      constants34[14] = 250;
      constants34[15] = 10;
      constants34[16] = 1000;
      constants34[17] = 8885;
      constants34[18] = 320;
      constants34[19] = 35;
      constants34[20] = 88;
      constants34[21] = 26;
      constants34[22] = 12;
      constants34[23] = 7;
      constants34[24] = 22;
      constants34[25] = 24;
      constants34[26] = 50;
      constants34[27] = 20;
      constants34[28] = 28;
      constants34[29] = 0x574949;
      constants34[30] = 0xA8A8A8;
      constants34[31] = 8;
      constants34[32] = 3;
      constants34[33] = 45;
      constants34[34] = 70;
   }
}
