/*
 * Base class for screens. It paints the shared background, a watermark whose font changes as a
 * counter advances, and one bottom command bar. It also turns key presses, or completed taps in
 * three bottom zones, into command dispatches. show makes a screen current after calling onHide on
 * the previous one. paint, canFocus and updateFocus share the static layout values itemWidth and
 * anchorX and write direction. cinitclone must fill the constants table before anything reads it.
 */
package game;

import javax.microedition.lcdui.Canvas;

public class BaseScreen
{

    /**
     * The screen's soft commands: canFocus tests leftItem in the bottom-left zone, upItem in the
     * centered zone and downItem in the bottom-right zone.
     */
    public GameCommand leftItem;
    public GameCommand downItem;
    public GameCommand upItem;
    public static int titleY;
    public static int itemWidth;
    public static int anchorX;
    /**
     * Zone the pointer was last found over by canFocus: 0 left, 1 center, 2 right, and -1 for
     * none, which is set at setup and after each dispatch.
     */
    public static int direction;
    /**
     * Index 4 evaluates to zero and index 0 to one, so comparisons against them stand for false
     * and true.
     */
    private static int constants[];
    /**
     * Kept in 0..59 by hihi; paint passes it to abc to pick the watermark font.
     */
    public static int count;

    static
    {
        Static.regClass(36);
        cinitclone();
    }

    public void onResume()
    {
    }

    public void onHide()
    {
    }

    public void paint(ScaledGraphics graphics)
    {
        // Removes any translation left by earlier drawing, then clips to the whole screen plus one
        // extra row before the background is painted.
        graphics.translate(-graphics.getOffsetX(), -graphics.getOffsetY());
        graphics.setScaledClip(constants[4], constants[4], GameView.width, GameView.height + constants[0]);
        Painter.paintBackground(graphics);
        if(!(GameView.currentScreen instanceof GameplayScreen))
        {
            int i = count / 1;
            BitmapFont font = abc(i);
            font.drawStringWithBorder(graphics, "GAMESITE.EXAMPLE", GameView.centerX - 40, 5, 0, BitmapFont.borderFont);
        }
        // Only one command bar is drawn. A popup dialog shows just its center command, and an
        // enabled chat input shows its own three buttons. The screen's commands appear only when
        // no menu and no input overlay are active.
        if(isNotNull(PopupDialog.current))
            Painter.paintCommands(graphics, null, PopupDialog.current.centerCommand, null);
        else
        if(nz(ChatInput.getInstance().enabled ? 1 : 0))
            Painter.paintCommands(graphics, ChatInput.getInstance().sendButton, ChatInput.getInstance().placeholder, ChatInput.getInstance().backButton);
        else
        if(isNull(GameView.activeMenu) && BaseScreen.z(GameView.inputOverlay.active ? 1 : 0))
            Painter.paintCommands(graphics, leftItem, upItem, downItem);
    }

    public static void hihi()
    {
        // Wraps from 59 back to 0, so the font abc returns changes every ten calls.
        count++;
        if(count >= 60)
            count = 0;
    }

    public static void resetAnchor()
    {
        // anchorX is 26 with touch input and 24 otherwise; canFocus uses it for the height and top
        // of the bottom zones.
        if(nz(GameView.touchMode ? 1 : 0))
            anchorX = constants[1];
        else
            anchorX = constants[2];
    }

    public void show()
    {
        GameView.resetKeys();
        GameView.resetPointer();
        // The previous screen gets onHide before currentScreen is replaced; onResume is not called
        // here.
        if(isNotNull(GameView.currentScreen))
            GameView.currentScreen.onHide();
        GameView.currentScreen = this;
        ((Canvas)App.canvas).setFullScreenMode(constants[0] != 0);
    }

    public static boolean canFocus(GameCommand command)
    {
        if(isNull(command))
            return constants[4] != 0;
        // A command with its own nonzero position is hit-tested by itself instead of by the bottom
        // zones.
        if(nz(command.x) && nz(command.y))
            return command.checkHit();
        // All zones share one row: top at height - anchorX - 5, height anchorX + 10, width
        // itemWidth. Example: a 240x320 screen at scale 1 with anchorX 24 gives itemWidth 70,
        // zones at x 0, 85 and 170, y 291, 34 high. Being inside a zone sets direction even
        // without a tap, but returning true also needs pointerDown and pointerClicked.
        if(isNotNull(GameView.activeMenu))
        {
            if(isNotNull(GameView.activeMenu.centerCommand) && nz(GameView.isPointerIn((GameView.width - itemWidth) >> constants[0], (GameView.height - anchorX) - constants[3], itemWidth, anchorX + constants[8]) ? 1 : 0))
            {
                direction = constants[0];
                if(isSameRef(command, GameView.activeMenu.centerCommand) && nz(GameView.pointerDown ? 1 : 0) && nz(GameView.pointerClicked ? 1 : 0))
                    return constants[0] != 0;
            }
            if(isNotNull(GameView.activeMenu.leftCommand) && nz(GameView.isPointerIn(constants[4], (GameView.height - anchorX) - constants[3], itemWidth, anchorX + constants[8]) ? 1 : 0))
            {
                direction = constants[4];
                if(isSameRef(command, GameView.activeMenu.leftCommand) && nz(GameView.pointerDown ? 1 : 0) && nz(GameView.pointerClicked ? 1 : 0))
                    return constants[0] != 0;
            }
            if(isNotNull(GameView.activeMenu.rightCommand) && nz(GameView.isPointerIn(GameView.width - itemWidth, (GameView.height - anchorX) - constants[3], itemWidth, anchorX + constants[8]) ? 1 : 0))
            {
                direction = constants[9];
                // The right zone accepts the chat input's back button as well as the menu's right
                // command.
                if((!isNotSameRef(command, GameView.activeMenu.rightCommand) || isSameRef(command, ChatInput.getInstance().backButton)) && nz(GameView.pointerDown ? 1 : 0) && nz(GameView.pointerClicked ? 1 : 0))
                    return constants[0] != 0;
            }
        } else
        {
            if(isSameRef(command, GameView.currentScreen.leftItem) && nz(GameView.isPointerIn(constants[4], (GameView.height - anchorX) - constants[3], itemWidth, anchorX + constants[8]) ? 1 : 0))
            {
                direction = constants[4];
                if(nz(GameView.pointerDown ? 1 : 0) && nz(GameView.pointerClicked ? 1 : 0))
                    return constants[0] != 0;
            }
            if(isSameRef(command, GameView.currentScreen.downItem) && nz(GameView.isPointerIn(GameView.width - itemWidth, (GameView.height - anchorX) - constants[3], itemWidth, anchorX + constants[8]) ? 1 : 0))
            {
                direction = constants[9];
                if(nz(GameView.pointerDown ? 1 : 0) && nz(GameView.pointerClicked ? 1 : 0))
                    return constants[0] != 0;
            }
            // While a popup dialog is open, any command passed in is accepted in the center zone.
            if((!isNotSameRef(command, GameView.currentScreen.upItem) || isNotNull(PopupDialog.current)) && nz(GameView.isPointerIn((GameView.width - itemWidth) >> constants[0], (GameView.height - anchorX) - constants[3], itemWidth, anchorX + constants[8]) ? 1 : 0))
            {
                direction = constants[0];
                if(nz(GameView.pointerDown ? 1 : 0) && nz(GameView.pointerClicked ? 1 : 0))
                    return constants[0] != 0;
            }
        }
        return constants[4] != 0;
    }

    private static boolean isNotNull(Object obj)
    {
        return obj != null;
    }

    private static boolean isNull(Object obj)
    {
        return obj == null;
    }

    public void onInput(int i)
    {
    }

    public static void cinitclone()
    {
        initConstants();
        // Reads the table, so it must follow initConstants: titleY is the title font height plus
        // 8, itemWidth is 70 times the drawing scale, and anchorX starts at 22 until resetAnchor
        // sets 24 or 26.
        titleY = BitmapFont.titleFont.getHeight() + constants[10];
        itemWidth = constants[11] * ScaledGraphics.scale;
        anchorX = constants[12];
        direction = constants[5];
    }

    private static boolean nz(int i)
    {
        return i != 0;
    }

    // picks the watermark font for the current tick
    private static BitmapFont abc(int i)
    {
        // Ten-wide ranges match count's 0..59 cycle: 0–9 give the first rainbow font, up to 40–49
        // for the fifth, and 50–59 or any other value give the default font.
        if(i >= 0 && i < 10)
            return BitmapFont.rainbowFontFirst;
        if(i >= 10 && i < 20)
            return BitmapFont.rainbowFontSecond;
        if(i >= 20 && i < 30)
            return BitmapFont.rainbowFontThird;
        if(i >= 30 && i < 40)
            return BitmapFont.rainbowFontFourth;
        if(i >= 40 && i < 50)
            return BitmapFont.rainbowFontFifth;
        if(i >= 50 && i < 60)
            return BitmapFont.defaultFont;
        else
            return BitmapFont.defaultFont;
    }

    public void updateFocus()
    {
        // Key index 5, or a completed center-zone tap, dispatches upItem; canFocus runs only when
        // the key is not pressed. Clearing pointerClicked means the same tap cannot also pass the
        // zone checks below.
        if(!BaseScreen.z(GameView.keyPressed[constants[3]] ? 1 : 0) || nz(canFocus(GameView.currentScreen.upItem) ? 1 : 0))
        {
            GameView.keyPressed[constants[3]] = constants[4] != 0;
            BaseScreen.direction = constants[5];
            GameView.pointerClicked = constants[4] != 0;
            if(isNotNull(upItem))
                upItem.dispatch();
        }
        if(!BaseScreen.z(GameView.keyPressed[constants[6]] ? 1 : 0) || nz(canFocus(GameView.currentScreen.leftItem) ? 1 : 0))
        {
            GameView.keyPressed[constants[6]] = constants[4] != 0;
            BaseScreen.direction = constants[5];
            GameView.pointerClicked = constants[4] != 0;
            // While chat input is enabled, key 12 or a left-zone tap dispatches the chat send
            // button instead of leftItem.
            if(nz(ChatInput.getInstance().enabled ? 1 : 0))
            {
                if(isNotNull(ChatInput.getInstance().sendButton))
                    ChatInput.getInstance().sendButton.dispatch();
            } else
            if(isNotNull(leftItem))
                leftItem.dispatch();
        }
        if(!BaseScreen.z(GameView.keyPressed[constants[7]] ? 1 : 0) || nz(canFocus(GameView.currentScreen.downItem) ? 1 : 0))
        {
            GameView.keyPressed[constants[7]] = constants[4] != 0;
            BaseScreen.direction = constants[5];
            GameView.pointerClicked = constants[4] != 0;
            // Likewise, key 13 or a right-zone tap goes to the chat back button while chat input
            // is enabled.
            if(nz(ChatInput.getInstance().enabled ? 1 : 0))
            {
                if(isNotNull(ChatInput.getInstance().backButton))
                    ChatInput.getInstance().backButton.dispatch();
            } else
            if(isNotNull(downItem))
                downItem.dispatch();
        }
    }

    private static boolean z(int i)
    {
        return i == 0;
    }

    private static boolean isSameRef(Object obj, Object obj1)
    {
        return obj == obj1;
    }

    private static boolean isNotSameRef(Object obj, Object obj1)
    {
        return obj != obj1;
    }

    public BaseScreen()
    {
    }

    private static void initConstants()
    {
        constants = new int[13];
        constants[0] = 1;
        constants[1] = 26;
        constants[2] = 24;
        constants[3] = 5;
        constants[4] = 0x38 & (0x38 ^ -1);
        constants[5] = -1;
        constants[6] = 12;
        constants[7] = 13;
        constants[8] = 10;
        constants[9] = 2;
        constants[10] = 8;
        constants[11] = 70;
        constants[12] = 22;
    }

    public static void clears()
    {
        // After this, any method that indexes constants throws NullPointerException until
        // cinitclone runs again.
        titleY = 0;
        itemWidth = 0;
        anchorX = 0;
        direction = 0;
        constants = null;
        count = 0;
    }

}
