/*
 * Represents a clickable on-screen control with a label, optional icon, action code and owner.
 * commit calls isInside, which tests the pointer and records the pressed state. On a completed
 * click, commit calls apply, which passes code and owner to the button's handler or, when there is
 * none, to the application instance. draw reads the pressed state that isInside set, so calling
 * commit before draw shows this frame's press.
 */
package game;

import javax.microedition.lcdui.Image;

public final class Class_Button {
    public java.lang.String text;
    public int code;
    public java.lang.Object owner;
    public Class_ActionListener handler;
    public Image icon;
    public java.lang.String[] lines;
    public int posX = 0;
    public int posY = 0;
    public int width = Class_Screen.slotWidth;
    public int height = Class_Screen.slotHeight;
    private boolean active = false;

    public Class_Button(java.lang.String str, int code, java.lang.Object owner) {
        this.text = str;
        this.code = code;
        this.owner = owner;
    }

    public Class_Button(java.lang.String str, Class_ActionListener handler, int code, java.lang.Object owner) {
        this.text = str;
        this.code = code;
        this.handler = handler;
        this.owner = owner;
    }

    public Class_Button(java.lang.String str, int code) {
        this.text = str;
        this.code = code;
    }

    public Class_Button(java.lang.String str, Class_ActionListener handler, int code, int x, int y) {
        this.text = str;
        this.code = code;
        this.handler = handler;
        this.owner = null;
        this.posX = x;
        this.posY = y;
        this.width = Class_Screen.slotWidth;
        this.height = Class_Screen.slotHeight;
    }

    /**
     * Sets code to 0, so apply never dispatches and the button only shows its label.
     */
    public Class_Button(java.lang.String str, int x, int y) {
        this.text = str;
        this.code = 0;
        this.posX = x;
        this.posY = y;
    }

    public final void commit() {
        // A button with posX or posY of 0 or less is never tested, so it can't fire through
        // commit.
        if (posX > 0 && posY > 0) {
            if (isInside()) {
                apply();
                // Clears the shared pressed flag after firing, so buttons tested after this one in
                // the same pass see no press.
                Class_Game.pointerPressed = false;
                this.active = false;
            }
        }
    }

    // Updates the pressed state and reports a completed click inside the button area.
    public final boolean isInside() {
        this.active = false;
        // The hit area reaches 3 pixels past each edge: a 100 by 40 button at (10, 20) is tested
        // as 106 by 46 starting at (7, 17).
        if (Class_Game.isPointerInside(posX + -3, posY + -3, width + 6, height + 6)) {
            if (Class_Game.pointerPressed) {
                this.active = true;
            }
            if (Class_Game.pointerReleased && Class_Game.clickValid) {
                return true;
            }
        }
        return false;
    }

    public final void draw(Class_Renderer ctx) {
        if (icon != null) {
            ctx.drawImageScaled(icon, posX + Class_Renderer.imageWidth(icon) / 2, posY + Class_Renderer.imageHeight(icon) / 2, 3);
            return;
        }
        // The background is skipped only for an empty label; the label itself is drawn 36 pixels
        // right and 6 down either way.
        if (!"".equals(text)) {
            if (this.active) {
                ctx.drawImageScaled(Class_App.buttonPressedImage, posX, posY, 0);
            } else {
                ctx.drawImageScaled(Class_App.buttonImage, posX, posY, 0);
            }
        }
        Class_Font.defaultFont.drawString(ctx, text, posX + 36, posY + 6, 2);
    }

    public final void apply() {
        // Codes of 0 or below never dispatch.
        if (code > 0) {
            if (handler != null) {
                handler.handleAction(code, owner);
            } else {
                Class_App.getInstance().handleAction(code, owner);
            }
        }
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

    static {
        Static.regClass(111);
        cinitclone();
    }
}
