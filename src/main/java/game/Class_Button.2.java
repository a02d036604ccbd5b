/*
 * Runs a tappable screen button that draws either an icon, or a background image under a text
 * label, and reports its index and data to a listener when a press is released on it. Every
 * constructor takes the shared default size from Class_Screen and reads the constants table, so
 * the static initializer must have run first. Each frame, activate calls isOnScreen, which
 * recomputes the highlight from the Class_Canvas pointer flags and reports a release inside the
 * padded bounds. dispatch then sends onAction to the parent, or to the Class_Game instance when no
 * parent is set.
 */
package game;

import javax.microedition.lcdui.Image;

public final class Class_Button
{
    /**
     * Shared numeric table read by every constructor and method; built by initConstants and
     * dropped by clears.
     */
    private static int[] constants;
    public int posX;
    public int   posY;
    public int   width;
    public int   height;
    public String text;
    public String[] lines;
    public Object data;
    public Class_Listener parent;
    public int    index;
    public Image  icon;
    /**
     * True only while the pointer is held inside the padded bounds on the latest isOnScreen call;
     * draw uses it to pick the pressed image.
     */
    private boolean highlighted;

    public Class_Button(String text, Class_Listener parent, int index, Object data)
    {
        this.posX = constants[0];
        this.posY = constants[0];
        // Size is copied from Class_Screen at construction, so later changes there do not resize
        // existing buttons.
        this.width = Class_Screen.itemWidth;
        this.height = Class_Screen.itemHeight;
        this.highlighted = (constants[0] != 0);
        this.text = text;
        this.index = index;
        this.parent = parent;
        this.data = data;
    }
    public Class_Button(String text, int index, Object data)
    {
        this.posX = constants[0];
        this.posY = constants[0];
        this.width = Class_Screen.itemWidth;
        this.height = Class_Screen.itemHeight;
        this.highlighted = (constants[0] != 0);
        this.text = text;
        this.index = index;
        this.data = data;
    }
    public Class_Button(String text, int index)
    {
        this.posX = constants[0];
        this.posY = constants[0];
        this.width = Class_Screen.itemWidth;
        this.height = Class_Screen.itemHeight;
        this.highlighted = (constants[0] != 0);
        this.text = text;
        this.index = index;
    }
    /**
     * This overload sets no parent or data, so a dispatch goes to Class_Game with null data, and
     * its index comes from constants[0] rather than from an argument.
     */
    public Class_Button(String text, int posX, int posY)
    {
        this.posX = constants[0];
        this.posY = constants[0];
        this.width = Class_Screen.itemWidth;
        this.height = Class_Screen.itemHeight;
        this.highlighted = (constants[0] != 0);
        this.text = text;
        this.index = constants[0];
        this.posX = posX;
        this.posY = posY;
    }
    public Class_Button(String text, Class_Listener parent, int index, int posX, int posY)
    {
        this.posX = constants[0];
        this.posY = constants[0];
        this.width = Class_Screen.itemWidth;
        this.height = Class_Screen.itemHeight;
        this.highlighted = (constants[0] != 0);
        this.text = text;
        this.index = index;
        this.parent = parent;
        this.data = null;
        this.posX = posX;
        this.posY = posY;
        this.width = Class_Screen.itemWidth;
        this.height = Class_Screen.itemHeight;
    }
    public static void cinitclone()
    {
        initConstants();
    }
    // true when the pointer was released inside the button's bounds
    public final boolean isOnScreen()
    {
        this.highlighted = (constants[0] != 0);
        // The hit rectangle is grown around the button: with constants[2] the length of a
        // three-space string, a button at (10, 10) is tested from (7, 7), and its size grows by
        // constants[4].
        if (isNonZero(Class_Canvas.isPointerIn(this.posX - constants[2], this.posY - constants[2], this.width + constants[4], this.height + constants[4]) ? 1 : 0)) {
            if (isNonZero(Class_Canvas.pointerDown ? 1 : 0)) {
                this.highlighted = (constants[5] != 0);
            }
            // Only a release counts as a press, and only while Class_Canvas.pointerEnabled is set;
            // holding down merely highlights.
            if (isNonZero(Class_Canvas.pointerReleased ? 1 : 0) && isNonZero(Class_Canvas.pointerEnabled ? 1 : 0)) {
                return constants[5] != 0;
            }
            return constants[0] != 0;
        }
        return constants[0] != 0;
    }
    public final void activate()
    {
        // A button with a zero or negative coordinate never fires, and because && stops early its
        // highlight is not refreshed either.
        if (isPositive(this.posX) && isPositive(this.posY) && isNonZero(isOnScreen() ? 1 : 0)) {
            dispatch();
            Class_Canvas.pointerDown = (constants[0] != 0);
            this.highlighted = (constants[0] != 0);
        }
    }
    public final void draw(Class_Graphics g)
    {
        // Icon buttons skip the background and label; with constants[1] the length of a two-space
        // string, a 32-wide icon at posX 10 is drawn at x 26.
        if (isSet(this.icon)) {
            g.drawImage(this.icon, this.posX + Class_Graphics.scaledWidth(this.icon) / constants[1], this.posY + Class_Graphics.scaledHeight(this.icon) / constants[1], constants[2]);
            return;
        }
        if (isNotSame(this.text, "")) {
            if (isZero(this.highlighted ? 1 : 0)) {
                g.drawImage(Class_Game.buttonImage, this.posX, this.posY, constants[0]);
            } else {
                g.drawImage(Class_Game.buttonPressedImage, this.posX, this.posY, constants[0]);
            }
        }
        // The label is drawn even when the background was skipped, inset by constants[3] and
        // constants[4].
        Class_Font.defaultFont.drawString(g, this.text, this.posX + constants[3], this.posY + constants[4], constants[1]);
    }
    public final void dispatch()
    {
        // Indices of zero or below are inert, whichever listener is set.
        if (isPositive(this.index)) {
            if (isSet(this.parent)) {
                this.parent.onAction(this.index, this.data);
            } else {
                Class_Game.getInstance().onAction(this.index, this.data);
            }
        }
    }
    private static boolean isZero(int value)
    {
        return value == 0;
    }
    private static boolean isNotSame(Object first, Object second)
    {
        return first != second;
    }
    private static boolean isSet(Object value)
    {
        return value != null;
    }
    private static boolean isNonZero(int value)
    {
        return value != 0;
    }
    private static boolean isPositive(int value)
    {
        return value > 0;
    }
    private static void initConstants()
    {
        constants = new int[6];
        constants[0] = (0x38 ^ 0x6E) & ~(0xCD ^ 0x9B);
        constants[1] = "  ".length();
        constants[2] = "   ".length();
        constants[3] = 98 + 67 - 114 + 129 ^ 143 + 33 - 142 + 110;
        constants[4] = 0x35 ^ 0x33;
        constants[5] = " ".length();
    }
    /**
     * After this, building or using a button needs cinitclone to run again, since every path
     * indexes the table.
     */
    public static void clears()
    {
        constants = null;
    }
    static
    {
        Static.regClass(111);
        cinitclone();
    }
}
