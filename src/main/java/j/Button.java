/*
 * A screen button with a position, size, optional icon and label that passes its action id and
 * data on when tapped. Every constructor takes width and height from GameScreen.itemWidth and
 * cursorY. update polls the pointer through isPointerOver, which also sets the pressed look used
 * by draw, and calls fire on release; fire routes to owner or, when there is none, to the Game
 * instance.
 */
package j;

import javax.microedition.lcdui.Image;

public final class Button
{
    /**
     * Receives actions from fire; null sends them to Game.getInstance() instead.
     */
    public ActionHandler owner;
    public int actionId;
    public Image icon;
    public String text;
    public Object data;
    public int posX = 0;
    public int posY = 0;
    public int width;
    public int height;
    public String[] lines;
    /**
     * Pressed look; set only while the pointer is down over the button, and reset on every
     * isPointerOver call.
     */
    private boolean selected = false;

    static
    {
        Static.regClass(111);
        cinitclone();
    }

    public Button(String text, ActionHandler handler, int actionId, Object data)
    {
        width = GameScreen.itemWidth;
        height = GameScreen.cursorY;
        selected = false;
        this.text = text;
        this.actionId = actionId;
        owner = handler;
        this.data = data;
    }

    public Button(String text, int actionId, Object data)
    {
        width = GameScreen.itemWidth;
        height = GameScreen.cursorY;
        selected = false;
        this.text = text;
        this.actionId = actionId;
        this.data = data;
    }

    public Button(String text, ActionHandler handler, int actionId, int x, int y)
    {
        width = GameScreen.itemWidth;
        height = GameScreen.cursorY;
        selected = false;
        this.text = text;
        this.actionId = actionId;
        owner = handler;
        data = null;
        posX = x;
        posY = y;
        width = GameScreen.itemWidth;
        height = GameScreen.cursorY;
    }

    public Button(String text, int x, int y)
    {
        width = GameScreen.itemWidth;
        height = GameScreen.cursorY;
        selected = false;
        this.text = text;
        actionId = 0;
        posX = x;
        posY = y;
    }

    public Button(String text, int actionId)
    {
        width = GameScreen.itemWidth;
        height = GameScreen.cursorY;
        selected = false;
        this.text = text;
        this.actionId = actionId;
    }

    // Static-state hooks for the class registry; this class keeps no static state.
    public static void cinitclone()
    {
    }

    public static void clears()
    {
    }

    public final void draw(Painter g)
    {
        if (icon != null)
        {
            g.drawImage(icon, posX + Painter.scaledImageWidth(icon) / 2, posY + Painter.scaledImageHeight(icon) / 2, 3);
            return;
        }
        // Empty text skips the background image, but the label call below still runs.
        if (!"".equals(text))
        {
            if (!selected)
            {
                g.drawImage(Game.buttonImage, posX, posY, 0);
            } else
            {
                g.drawImage(Game.buttonSelectedImage, posX, posY, 0);
            }
        }
        // The label sits 36 pixels right of and 6 below the button's corner.
        BitmapFont.defaultFont.drawString(g, text, posX + 36, posY + 6, 2);
    }

    public final boolean isPointerOver()
    {
        selected = false;
        // The hit area is padded by 3 pixels on each side: a 60x20 button at (10,10) accepts
        // points in a 66x26 box from (7,7).
        if (MainCanvas.isPointerIn(posX - 3, posY - 3, width + 6, height + 6))
        {
            if (MainCanvas.pointerDown)
            {
                selected = true;
            }
            // Fires on release rather than press, and only while pointer input is enabled.
            if (MainCanvas.pointerReleased && MainCanvas.pointerEnabled)
            {
                return true;
            }
        }
        return false;
    }

    public final void update()
    {
        // Buttons left at the default position 0 never react here; they fire only through a direct
        // fire call.
        if (posX > 0 && posY > 0 && isPointerOver())
        {
            fire();
            // Clears the shared press flag, so isPointerOver calls after this one, on any button,
            // see no pointer held.
            MainCanvas.pointerDown = false;
            selected = false;
        }
    }

    public final void fire()
    {
        // An id of 0 or below means no action.
        if (actionId > 0)
        {
            if (owner != null)
            {
                owner.handleAction(actionId, data);
                return;
            } else
            {
                Game.getInstance().handleAction(actionId, data);
                return;
            }
        } else
        {
            return;
        }
    }
}
