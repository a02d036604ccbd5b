/*
 * Represents one on-screen button: a position, a box size, a label or icon, and an id with
 * optional data. updateState is polled to hit-test the box against GameScreen's pointer flags. On
 * a hit it fires activate, which sends the id and data to the element's own listener, or else to
 * the Board's event sink. Highlighting is recomputed during the hit test and read by draw.
 */
package app.game4;

import javax.microedition.lcdui.Image;

public final class UiElement {
    public int x;
    public int y;
    public String text;
    public String[] lines;
    public int id;
    public Object data;
    public EventSink listener;
    public int boxWidth;
    public int boxHeight;
    public Image icon;
    private boolean highlighted;

    static {
        Static.regClass(92);
        cinitclone();
    }

    public static void cinitclone() {}

    public UiElement(final String text, final int type, final Object data) {
        super();
        this.x = 0;
        this.y = 0;
        this.boxWidth = UiMetrics.BOX_WIDTH;
        this.boxHeight = UiMetrics.BOX_HEIGHT;
        this.highlighted = false;
        this.text = text;
        this.id = type;
        this.data = data;
    }
    public UiElement(final String text, final EventSink listener, final int type, final int x, final int y) {
        super();
        this.x = 0;
        this.y = 0;
        this.boxWidth = UiMetrics.BOX_WIDTH;
        this.boxHeight = UiMetrics.BOX_HEIGHT;
        this.highlighted = false;
        this.text = text;
        this.id = type;
        this.listener = listener;
        this.data = null;
        this.x = x;
        this.y = y;
        this.boxWidth = UiMetrics.BOX_WIDTH;
        this.boxHeight = UiMetrics.BOX_HEIGHT;
    }
    public void updateState() {
        // Elements at x or y 0 or less never fire. After a hit, the global inputLocked flag and
        // the highlight are cleared.
        if (this.x > 0 && this.y > 0 && this.isInsideScreen()) {
            this.activate();
            GameScreen.inputLocked = false;
            this.highlighted = false;
        }
    }
    public void activate() {
        // An id of 0 or below makes the element inert, as with the text-and-position constructor.
        if (this.id > 0) {
            if (this.listener != null) {
                this.listener.onEvent(this.id, this.data);
            } else {
                Board.eventSink().onEvent(this.id, this.data);
            }
        }
    }
    public boolean isInsideScreen() {
        this.highlighted = false;
        // The hit box extends 3 pixels beyond each side of the element. It highlights while input
        // is locked, and counts as pressed only when painting is enabled and the pointer has been
        // dragged.
        if (GameScreen.isInside(this.x - 3, this.y - 3, this.boxWidth + 6, this.boxHeight + 6)) {
            if (GameScreen.inputLocked) {
                this.highlighted = true;
            }
            if (GameScreen.paintEnabled && GameScreen.pointerDragged) {
                return true;
            }
        }
        return false;
    }
    public void draw(final ScaledGraphics g) {
        if (this.icon != null) {
            // Anchor 3 centres the image on the given point, so adding half the size puts the
            // icon's top-left corner at x, y. An icon replaces both the background and the label.
            g.drawImage(this.icon, this.x + ScaledGraphics.getImageWidth(this.icon) / 2, this.y + ScaledGraphics.getImageHeight(this.icon) / 2, 3);
            return;
        }
        if (this.text != "") {
            if (this.highlighted) {
                g.drawImage(Board.focusedIcon, this.x, this.y, 0);
            } else {
                g.drawImage(Board.normalIcon, this.x, this.y, 0);
            }
        }
        // The label is always drawn 36 pixels right and 6 pixels below the element's corner,
        // beside the background icon.
        BitmapFont.fontJ.drawText(g, this.text, this.x + 36, this.y + 6, 2);
    }
    public UiElement(final String text, final EventSink listener, final int index, final Object data) {
        super();
        this.x = 0;
        this.y = 0;
        this.boxWidth = UiMetrics.BOX_WIDTH;
        this.boxHeight = UiMetrics.BOX_HEIGHT;
        this.highlighted = false;
        this.text = text;
        this.id = index;
        this.listener = listener;
        this.data = data;
    }
    public UiElement(final String text, final int x, final int y) {
        super();
        this.x = 0;
        this.y = 0;
        this.boxWidth = UiMetrics.BOX_WIDTH;
        this.boxHeight = UiMetrics.BOX_HEIGHT;
        this.highlighted = false;
        this.text = text;
        this.id = 0;
        this.x = x;
        this.y = y;
    }
    public UiElement(final String text, final int id) {
        super();
        this.x = 0;
        this.y = 0;
        this.boxWidth = UiMetrics.BOX_WIDTH;
        this.boxHeight = UiMetrics.BOX_HEIGHT;
        this.highlighted = false;
        this.text = text;
        this.id = id;
    }
    /**
     * Leaves every field at its Java default, so text is null and the box size is 0 by 0.
     */
    public UiElement() {}

    public static void clears() {}
}
