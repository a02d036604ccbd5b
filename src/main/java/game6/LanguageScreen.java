/*
 * Shows a centred window listing the language names, one of which the player picks by keys or
 * touch. Showing it sets the layout, clears the scene cache, picks the next random theme and sizes
 * the window to the screen. Each update moves the selection and, on a tap inside the list, sends
 * event 1000 back to this screen. That event stores the choice, rebuilds the strings, clears the
 * saved data and opens the main menu. Painting and onShow keep the background scrolling behind the
 * window.
 */
package game6;

public final class LanguageScreen extends GameMenu implements EventHandler
{
    private int windowY;
    private int height;
    private int width;
    private int selectedIndex = -1;
    private int windowX;

    static
    {
        Static.regClass(152);
        cinitclone();
    }

    public final void show()
    {
        World.viewHeight = GameView.screenHeight;
        // Layout 2 is swapped for layout 0; any other layout id takes the theme kept from the last
        // pick.
        if (isEqual(GameView.layoutId, 2))
        {
            GameView.setLayout(0);
            "".length();
            if ("   ".length() < " ".length())
            {
                return;
            }
        }
        else
        {
            GameView.setLayout(GameState2.theme);
        }
        super.show();
        if (isNotNull(Scene.cache))
        {
            Scene.cache = null;
        }
        // pick a random theme for the next screen, 5 and 6 fall back to 4
        if (!isNotEqual(GameState2.theme = (byte)(int)(System.currentTimeMillis() % 9L), 5) || isEqual(GameState2.theme, 6))
        {
            GameState2.theme = 4;
        }
        Scene.setVisible(true);
        Scene.scrollX = 100;
        width = 170;
        height = 175;
        // A 128-wide screen, or one no taller than 208, gets the smaller 126x160 window.
        if (!isNotEqual(GameView.screenWidth, 128) || isLessOrEqual(GameView.screenHeight, 208))
        {
            width = 126;
            height = 160;
        }
        // Centred on the screen: a 240x320 screen gives windowX = 120 - 85 = 35 and windowY = 160
        // - 87 = 73.
        windowX = GameView.screenWidth / 2 - width / 2;
        windowY = GameView.screenHeight / 2 - height / 2;
        if (isLessOrEqual(GameView.screenHeight, 250))
        {
            windowY -= 10;
        }
        String text;
        if (isNonZero(GameView.touchEnabled ? 1 : 0))
        {
            text = "";
            "".length();
            if (" ".length() == -1)
            {
                return;
            }
        }
        else
        {
            text = Cell2.okLabel;
        }
        // The left command sends event 1000 to this screen; the right sends 8885 to the game view.
        super.leftCommand = new MenuItem(text, this, 1000, null);
        super.rightCommand = new MenuItem(Cell2.backLabel, GameView.instance, 8885, null);
        // On touch screens no row starts highlighted (-1); with keys the first row is chosen.
        selectedIndex = -1;
        if (isZero(GameView.touchEnabled ? 1 : 0))
        {
            selectedIndex = 0;
        }
        if (isNonZero(GameView.touchEnabled ? 1 : 0) && isGreaterOrEqual(GameView.screenWidth, 320))
        {
            super.leftCommand.x = GameView.screenWidth / 2 - 35;
            super.rightCommand.x = GameView.screenWidth / 2 + 88;
            super.leftCommand.y = super.rightCommand.y = GameView.screenHeight - 26;
        }
    }

    private static boolean isEqual(int i, int i1)
    {
        return i == i1;
    }

    private static boolean isNotEqual(int i, int i1)
    {
        return i != i1;
    }

    private static boolean isGreater(int i, int i1)
    {
        return i > i1;
    }

    private static boolean isGreaterOrEqual(int i, int i1)
    {
        return i >= i1;
    }

    public final void reset()
    {
        throw new UnsupportedOperationException(StringDecoder.decode(""));
    }

    public final void handleEvent(int i, Object o)
    {
        switch (i)
        {
            case 1000:
            {
                // Any selection other than 0 becomes option 1, so the list is treated as two
                // entries.
                GameView.currentScreen = null;
                int option;
                if (isZero(selectedIndex))
                {
                    option = 0;
                    "".length();
                    if ("  ".length() == 0)
                    {
                        return;
                    }
                }
                else
                {
                    option = 1;
                }
                Cell2.mode = option;
                SaveSlot.writeInt(StringDecoder.decode(""), option);
                Cell2.initStrings();
                SaveSlot.deleteAll();
                MainCanvas.refresh();
                MainCanvas.mainMenu.show();
                break;
            }
            default:
                break;
        }
    }

    public static void cinitclone()
    {
    }

    public final void update()
    {
        // any of these keys toggles between the two entries
        if (!isZero(GameView.keyDown[2] ? 1 : 0) || !isZero(GameView.keyDown[4] ? 1 : 0)
                || !isZero(GameView.keyDown[6] ? 1 : 0) || isNonZero(GameView.keyDown[8] ? 1 : 0))
        {
            int i;
            if (isZero(selectedIndex))
            {
                i = 1;
                "".length();
                if (-" ".length() >= 0)
                {
                    return;
                }
            }
            else
            {
                i = 0;
            }
            selectedIndex = i;
        }
        // The touch box starts 45 below the window top and is 70 high, two rows of 35.
        if (isNonZero(GameView.pointerReleased ? 1 : 0) && isNonZero((GameView.hitTest(windowX + 10, windowY + 45, width - 10, 70) ? 1 : 0)))
        {
            if (isNonZero(GameView.tapCandidate ? 1 : 0))
            {
                // The row is the offset into the box divided by 35: a tap at windowY + 80 gives 35
                // / 35 = 1. Without a tap candidate the event still fires with the selection
                // already held.
                selectedIndex = (GameView.pointerY - (windowY + 45)) / 35;
            }
            handleEvent(1000, null);
        }
        super.update();
        // Keys are cleared after the base update so a single press toggles the selection only
        // once.
        GameView.resetKeys();
    }

    public final void handleItem(Packet request)
    {
        throw new UnsupportedOperationException(StringDecoder.decode(""));
    }

    private static boolean isNotNull(Object o)
    {
        return o != null;
    }

    private static boolean isLess(int i, int i1)
    {
        return i < i1;
    }

    public final void paint(ScaledGraphics g)
    {
        g.setColor(0);
        g.fillRect(0, 0, GameView.screenWidth, GameView.screenHeight);
        GameView.drawBackground(g);
        WindowPainter.drawWindow(windowX, windowY, width, height, g);
        g.setColor(WindowPainter.shadowColor);
        // The title plate is 22 wider than the title text and starts 12 left of its centre, so the
        // text sits slightly left of the plate's middle.
        g.fillRoundRect(GameView.centerX - Fonts.titleFont.measureWidth(Cell2.languageTitle) / 2 - 12, windowY + 7, Fonts.titleFont.measureWidth(Cell2.languageTitle) + 22, 24, 6, 6);
        g.setColor(WindowPainter.highlightColor);
        g.drawRoundRect(GameView.centerX - Fonts.titleFont.measureWidth(Cell2.languageTitle) / 2 - 12, windowY + 7, Fonts.titleFont.measureWidth(Cell2.languageTitle) + 22, 24, 6, 6);
        Fonts.titleFont.drawText(g, Cell2.languageTitle, GameView.centerX, windowY + 12, 2);
        String[] labels = Cell2.languageNames;
        // Rows begin 50 below the window top, every 35 pixels, each 28 high; one row is drawn per
        // language name.
        int rowY = windowY + 50;
        int index = 0;
        while (isLess(index, labels.length))
        {
            g.setColor(WindowPainter.shadowColor);
            g.fillRect(windowX + 10, rowY + index * 35, width - 20, 28);
            g.setColor(0x574949);
            g.drawRect(windowX + 10, rowY + index * 35, width - 20, 28);
            // The highlight is drawn over the plain row, so with selectedIndex -1 no row is lit.
            if (isEqual(index, selectedIndex))
            {
                g.setColor(WindowPainter.highlightColor);
                g.fillRect(windowX + 10, rowY + index * 35, width - 20, 28);
                g.setColor(0xa8a8a8);
                g.drawRect(windowX + 10, rowY + index * 35, width - 20, 28);
            }
            Fonts.menuFont.drawText(g, labels[index], windowX + width / 2, rowY + index * 35 + 8, 2);
            index++;
            "".length();
            if (null != null)
            {
                return;
            }
        }
        super.paint(g);
        WindowPainter.drawCommands(g, super.centerCommand, super.leftCommand, super.rightCommand);
    }

    public final void handleMessage(String s, String s1)
    {
        // This screen takes no message; calling this throws, as reset and handleItem do.
        throw new UnsupportedOperationException(StringDecoder.decode(""));
    }

    private static boolean isLessOrEqual(int i, int i1)
    {
        return i <= i1;
    }

    public final void onShow()
    {
        // The background scrolls one pixel per call and goes back to 100 once past three screen
        // widths plus 100, e.g. after 820 on a 240-wide screen.
        if (isGreater(Scene.scrollX += 1, GameView.screenWidth * 3 + 100))
        {
            Scene.scrollX = 100;
        }
        super.onShow();
    }

    private static boolean isZero(int i)
    {
        return i == 0;
    }

    private static boolean isNonZero(int i)
    {
        return i != 0;
    }

    public static void clears()
    {
    }
}
