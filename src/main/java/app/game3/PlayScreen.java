/*
 * Shows a centred panel with a title and a column of rows from StringTable.labels, and tracks one
 * highlighted row. activate sizes and places the panel, reseeds Config.seed and builds the centre
 * and right soft keys. Keys toggle the highlight between rows 0 and 1. A pointer can pick a row by
 * its drag position. Both paths raise event 1000, whose handler saves the chosen index, wipes
 * every store and rebuilds the managers before showing the scene manager.
 */
package app.game3;

public final class PlayScreen extends GameScreen2
    implements EventSink
{
    /**
     * Highlighted row index; -1 means no row, which is what pointer screens start with.
     */
    private int selected;

    static
    {
        Static.regClass(152);
        cinitclone();
    }

    public final void paint(ScaledGraphics g)
    {
        g.setColor(0);
        g.fillRect(0, 0, GameScreen.screenWidth, GameScreen.screenHeight);
        GameScreen.drawScene(g);
        Painter.drawPanel(originX, originY, width, height, g);
        g.setColor(Painter.darkColor);
        // The title box is 22 px wider than the title text, starts 12 px left of the text, sits 7
        // px below the panel top and is 24 px high.
        g.drawRoundRect((GameScreen.halfWidth - BitmapFont.titleFont.measure(StringTable.title) / 2) - 12, originY + 7, BitmapFont.titleFont.measure(StringTable.title) + 22, 24, 6, 6);
        g.setColor(Painter.midColor);
        g.fillRoundRect((GameScreen.halfWidth - BitmapFont.titleFont.measure(StringTable.title) / 2) - 12, originY + 7, BitmapFont.titleFont.measure(StringTable.title) + 22, 24, 6, 6);
        BitmapFont.titleFont.drawText(g, StringTable.title, GameScreen.halfWidth, originY + 12, 2);
        String as[] = StringTable.labels;
        int i = originY + 50;
        // Rows start 50 px below the panel top and are spaced 35 px apart, each 28 high, leaving a
        // 7 px gap. The selected row is repainted over its normal fill in highlight colours.
        for(int j = 0; intLess(j, as.length); j++)
        {
            g.setColor(Painter.darkColor);
            g.fillRect(originX + 10, i + j * 35, width - 20, 28);
            g.setColor(0x574949);
            g.drawRect(originX + 10, i + j * 35, width - 20, 28);
            if(j == selected)
            {
                g.setColor(Painter.midColor);
                g.fillRect(originX + 10, i + j * 35, width - 20, 28);
                g.setColor(0xa8a8a8);
                g.drawRect(originX + 10, i + j * 35, width - 20, 28);
            }
            BitmapFont.itemFont.drawText(g, as[j], originX + width / 2, i + j * 35 + 8, 2);
        }

        super.paint(g);
        Painter.drawIcons(g, super.leftItem, super.centerItem, super.rightItem);
    }

    private int originX;
    private int originY;
    private int width;
    private int height;
    private static int[] playConstants;

    public final void activate()
    {
        World.viewHeight = GameScreen.screenHeight;
        // Layout 2 switches to layout 0; any other layout takes Config.seed as it stood before the
        // reseed below.
        if(intEquals(GameScreen.layoutId, playConstants[1]))
        {
            GameScreen.setLayout(playConstants[2]);
        } else
        {
            GameScreen.setLayout(Config.seed);
        }
        super.activate();
        if(isNotNull(World.pending))
            World.pending = null;
        // millis % 9 yields 0..8, and 5 or 6 is replaced by 4, so the seed ends as one of 0-4, 7
        // or 8.
        Config.seed = (byte)(int)(System.currentTimeMillis() % 9L);
        if(!intNotEquals(Config.seed, playConstants[3]) || intEquals(Config.seed, playConstants[4]))
            Config.seed = (byte)playConstants[5];
        World.setPaused(playConstants[6] != 0);
        World.tick = playConstants[7];
        width = playConstants[8];
        height = playConstants[9];
        // The default panel is 170x175. It shrinks to 126x160 when the screen is exactly 128 wide
        // or at most 208 high.
        if(!intNotEquals(GameScreen.screenWidth, playConstants[10]) || intLessOrEqual(GameScreen.screenHeight, playConstants[11]))
        {
            width = playConstants[12];
            height = playConstants[13];
        }
        // Centres the panel, e.g. on 240x320: originX = 120 - 85 = 35 and originY = 160 - 87 = 73.
        // Screens at most 250 high lift it a further 10 px.
        originX = GameScreen.screenWidth / playConstants[1] - width / playConstants[1];
        originY = GameScreen.screenHeight / playConstants[1] - height / playConstants[1];
        if(intLessOrEqual(GameScreen.screenHeight, playConstants[14]))
            originY -= playConstants[15];
        // The centre key carries event 1000 to this screen, with a blank label on pointer screens.
        // The right key carries 8885 to GameScreen.instance.
        super.centerItem = new Widget(isNonZero(GameScreen.hasPointer ? 1 : 0) ? "" : StringTable.selectLabel, this, playConstants[16], null);
        super.rightItem = new Widget(StringTable.backLabel, GameScreen.instance, playConstants[17], null);
        selected = playConstants[0];
        if(isZero(GameScreen.hasPointer ? 1 : 0))
            selected = playConstants[2];
        // On pointer screens at least 320 wide the two keys sit side by side. At 320x480, centre x
        // = 125, right x = 248, and both y = 454.
        if(isNonZero(GameScreen.hasPointer ? 1 : 0) && intGreaterOrEqual(GameScreen.screenWidth, playConstants[18]))
        {
            super.centerItem.x = GameScreen.screenWidth / playConstants[1] - playConstants[19];
            super.rightItem.x = GameScreen.screenWidth / playConstants[1] + playConstants[20];
            super.centerItem.y = super.rightItem.y = GameScreen.screenHeight - playConstants[21];
        }
    }

    public PlayScreen()
    {
        selected = playConstants[0];
    }

    public final void onEnter()
    {
        // tick rises by 1 on each entry and wraps back to 100 once it passes screenWidth * 3 +
        // 100, e.g. 820 on a 240-wide screen.
        if(intGreater(World.tick += playConstants[6], GameScreen.screenWidth * playConstants[32] + playConstants[7]))
            World.tick = playConstants[7];
        super.onEnter();
    }

    public final void updateKeys()
    {
        // any of these keys toggles between the two entries
        if(!isZero(GameScreen.keyState[playConstants[1]] ? 1 : 0) || !isZero(GameScreen.keyState[playConstants[5]] ? 1 : 0) || !isZero(GameScreen.keyState[playConstants[4]] ? 1 : 0) || isNonZero(GameScreen.keyState[playConstants[31]] ? 1 : 0))
        {
            // Row 0 becomes 1, and any other value, including -1, becomes 0.
            if(isZero(selected))
                selected = playConstants[6];
            else
                selected = playConstants[2];
        }
        // While paused, a hit on the strip at originX+10, originY+45, 70 high, chooses a row. When
        // dragging, the row is (viewY - (originY + 45)) / 35, so 40 px down gives row 1. Event
        // 1000 then fires either way.
        if(isNonZero(GameScreen.paused ? 1 : 0) && isNonZero(GameScreen.isRectVisible(originX + playConstants[15], originY + playConstants[33], width - playConstants[15], playConstants[34]) ? 1 : 0))
        {
            if(isNonZero(GameScreen.dragging ? 1 : 0))
                selected = (GameScreen.viewY - (originY + playConstants[33])) / playConstants[19];
            onEvent(playConstants[16], null);
        }
        // Flags are cleared only after the base class has processed them.
        super.updateKeys();
        GameScreen.clearFlags();
    }

    public final void onEvent(int i, Object obj)
    {
        switch(i)
        {
        // constantCount is set to 0 for row 0 and 1 otherwise before initStrings runs. The same
        // value is written as a byte to the save store, and then all stores are deleted and the
        // managers rebuilt.
        case 1000:
            GameScreen.currentScreen = null;
            SaveEntry.writeByte(StringCipher.decrypt(""), CompositeKey.constantCount = isZero(selected) ? playConstants[2] : playConstants[6]);
            CompositeKey.initStrings();
            SaveEntry.deleteAllStores();
            GameScreen.initManagers();
            GameScreen.sceneManager.show();
            break;
        }
    }

    /**
     * Notifications, named events and reset are not supported by this screen and throw.
     */
    public final void onNotify(Packet packet2)
    {
        throw new UnsupportedOperationException(StringCipher.decrypt(""));
    }

    public final void onNamedEvent(String s, String s1)
    {
        throw new UnsupportedOperationException(StringCipher.decrypt(""));
    }

    public final void reset()
    {
        throw new UnsupportedOperationException(StringCipher.decrypt(""));
    }

    private static boolean intEquals(int i, int j)
    {
        return i == j;
    }

    private static boolean intGreater(int i, int j)
    {
        return i > j;
    }

    private static boolean isZero(int i)
    {
        return i == 0;
    }

    private static boolean isNonZero(int i)
    {
        return i != 0;
    }

    private static boolean intNotEquals(int i, int j)
    {
        return i != j;
    }

    private static boolean intGreaterOrEqual(int i, int j)
    {
        return i >= j;
    }

    private static boolean isNotNull(Object obj)
    {
        return obj != null;
    }

    private static boolean intLessOrEqual(int i, int j)
    {
        return i <= j;
    }

    private static boolean intLess(int i, int j)
    {
        return i < j;
    }

    public static void cinitclone()
    {
        // Indices used: [1]=2 is the centring divisor, [3]/[4]=5/6 are the replaced seeds,
        // [8]-[13] are panel sizes, [16]=1000 and [17]=8885 are event ids, and [19]=35 is the row
        // pitch.
        playConstants = new int[] {
            -1, 2, 0, 5, 6, 4, 1, 100, 170, 175, 
            128, 208, 126, 160, 250, 10, 1000, 8885, 320, 35, 
            88, 26, 12, 7, 22, 24, 50, 20, 28, 0x574949, 
            0xa8a8a8, 8, 3, 45, 70
        };
    }

	public static void clears()
	{
	}

}
