/*
 * Draws a button either as an icon or as a background image with a text label, and turns pointer
 * input into an action. Each frame, update calls isActivated, which tests the pointer against the
 * button's area, keeps the pressed highlight in selected and reports a release inside that area.
 * performAction then passes index and owner to the listener or, when there is none, to the app.
 * The static initializer fills the shared constants table; after clears it is null, and cinitclone
 * must run again before any instance is drawn or updated.
 */
package g;

import javax.microedition.lcdui.Image;

public final class Class_Button {
    private static int[] constants;
    /**
     * Used with originY as the width and height of the hit area in isActivated, not as a position.
     */
    public int originX = Class_Screen.width;
    public int originY = Class_Screen.rowHeight;
    public Object owner;
    public int index;
    public int x;
    public int y;
    public Image icon;
    public String[] lines;
    public String text;
    private boolean selected;
    public Class_ActionListener listener;

    static {
        Static.regClass(111);
        cinitclone();
    }

    public Class_Button(String text, int index, Object owner) {
        this.selected = false;
        this.text = text;
        this.index = index;
        this.owner = owner;
    }

    public Class_Button(String text, Class_ActionListener listener, int index, Object owner) {
        this.selected = false;
        this.text = text;
        this.index = index;
        this.listener = listener;
        this.owner = owner;
    }

    public Class_Button(String text, int index) {
        this.selected = false;
        this.text = text;
        this.index = index;
    }

    /**
     * index becomes 0 here, so performAction does nothing for this button.
     */
    public Class_Button(String text, int x, int y) {
        this.selected = false;
        this.text = text;
        this.index = constants[0];
        this.x = x;
        this.y = y;
    }

    public Class_Button(String text, Class_ActionListener listener, int index, int x, int y) {
        this.selected = false;
        this.text = text;
        this.index = index;
        this.listener = listener;
        this.owner = null;
        this.x = x;
        this.y = y;
        this.originX = Class_Screen.width;
        this.originY = Class_Screen.rowHeight;
    }

    public final void draw(Class_Graphics g) {
        if(this.icon != null) {
            // The icon is offset by half its scaled size: a 40 by 20 icon at (10, 10) is drawn at
            // (30, 20).
            g.drawImageScaled(this.icon, this.x + Class_Graphics.scaledWidth(this.icon) / constants[1], this.y + Class_Graphics.scaledHeight(this.icon) / constants[1], constants[2]);
        } else {
            // An empty text skips the background.
            if(!"".equals(this.text)) {
                if(!this.selected) {
                    g.drawImageScaled(Class_App.buttonImage, this.x, this.y, constants[0]);
                } else {
                    g.drawImageScaled(Class_App.buttonSelectedImage, this.x, this.y, constants[0]);
                }
            }

            // The label sits 36 right of and 6 below the button's top-left corner.
            Class_Font.standard.drawString(g, this.text, this.x + constants[3], this.y + constants[4], constants[1]);
        }

    }

    public final boolean isActivated() {
        this.selected = false;
        // The tested area starts 3 above and to the left of the button and is originX + 6 by
        // originY + 6.
        if(Class_Game.pointerInRect(this.x - constants[2], this.y - constants[2], this.originX + constants[4], this.originY + constants[4])) {
            if(Class_Game.pointerDown) {
                this.selected = true;
            }

            if(Class_Game.pointerReleased && Class_Game.pointerActive) {
                return true;
            }
        }

        return false;
    }

    public final void update() {
        // A button at an x or y of 0 or less never reacts to the pointer.
        if(this.x > constants[0] && this.y > constants[0]) {
            if(this.isActivated()) {
                this.performAction();
                // Clearing pointerDown stops later isActivated calls from marking another button
                // as pressed by the same touch.
                Class_Game.pointerDown = false;
                this.selected = false;
            }
        }

    }

    public final void performAction() {
        if(this.index > constants[0]) {
            if(this.listener != null) {
                this.listener.onAction(this.index, this.owner);
            } else {
                Class_App.getInstance().handleAction(this.index, this.owner);
            }
        }

    }

    public static void clears() {
        constants = null;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[6];
        constants[0] = 0;
        constants[1] = 2;
        constants[2] = 3;
        constants[3] = 36;
        constants[4] = 6;
        constants[5] = 1;
    }
}
