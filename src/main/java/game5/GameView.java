package game5;

/**
 * Base of the game's screens, written from the screens that extend it and from GameCanvas, which
 * runs the current one (GameCanvas.scene) every frame: handleInput unless frozen, then onUpdate,
 * then paint, and onKeyPress for each key pressed. A screen's buttons are Widgets, taken by touch
 * or by the soft keys: softLeft and softRight by the two soft keys, fire by the fire key.
 */
public abstract class GameView {
    /** Width of a widget, height of the soft key bar, height of a text row and of a button. */
    public static int offsetX;
    public static int offsetY;
    public static int rowHeight;
    public static int limit;
    /** The side a dialog's choice was taken on, and the list row last touched (-1: none). */
    public static int direction;
    public static int touchedIndex;
    public static SyncVector players = new SyncVector();

    public Widget fire;
    public Widget softLeft;
    public Widget softRight;

    public void show() {
        // the screen being replaced lets go of what it holds
        if (GameCanvas.scene != null) {
            GameCanvas.scene.unload();
        }
        GameCanvas.scene = this;
    }

    public void hide() {
    }

    public void unload() {
    }

    public void onUpdate() {
    }

    public void onKeyPress(int key) {
    }

    public void handleInput() {
        if (GameCanvas.keyHeld[12] && softLeft != null) {
            softLeft.activate();
        } else if (GameCanvas.keyHeld[13] && softRight != null) {
            softRight.activate();
        } else if (GameCanvas.keyHeld[5] && fire != null) {
            fire.activate();
        } else {
            touch(softLeft);
            touch(softRight);
            touch(fire);
        }
    }

    /** The soft-key bar over the screen, its keys unless a dialog is up (a placed key draws itself in touch mode). */
    public void paint(ScaledGraphics g) {
        g.translate(-g.getOffsetX(), -g.getOffsetY());
        g.setClip(0, 0, GameCanvas.screenWidth, GameCanvas.screenHeight + 1);
        WindowPainter.drawDividers(g);
        if (GameCanvas.currentScreen == null) {
            WindowPainter.drawWidgetSlots(g, softLeft, fire, softRight);
        }
    }

    private static void touch(Widget button) {
        if (button != null) {
            button.handleTouch();
        }
    }

    /** Whether the widget is there and touched. */
    public static boolean canMove(Widget button) {
        return button != null && button.isHit();
    }

    public static boolean isSelectKey(int key) {
        return key >= 0 && key < GameCanvas.keyHeld.length && GameCanvas.keyHeld[key];
    }

    /** Sizes taken from the button images and the widgets' font once GameCanvas has loaded them. */
    public static void initOffsets() {
        rowHeight = BitmapFont.largeFont.lineHeight;
        limit = rowHeight;
        offsetX = GameCanvas.buttonWidth;
        if (offsetY == 0) {
            offsetY = GameCanvas.buttonHeight;
        }
        GameWorld.viewWidth = GameCanvas.screenWidth;
        GameWorld.viewHeight = GameCanvas.screenHeight - offsetY;
    }

    // Members written from their callers in this package.
    public ScrollController controller;

    public void refresh() {
    }

    public int updateSoftKeys() {
        return 0;
    }
    // (end of members written from their callers)
}
