/*
 * Screens share static layout sizes (softkey width and height, bar height) and a tick counter,
 * while each instance owns three commands for the left, center and right softkeys. isActivate
 * turns pointer taps into softkey hits by testing fixed areas along the bottom edge, using the
 * open dialog's commands when there is one and the current screen's otherwise. updateSelection,
 * run on the current screen, fires a command for key codes 5, 12 and 13 or for those taps, and
 * hands the press to the action overlay's labels while the overlay is active. paint chooses among
 * the modal dialog, overlay and screen softkeys, and activate makes this instance
 * GameCanvas.currentScreen.
 */
package game;

import javax.microedition.lcdui.Canvas;

/**
 * Base class of the game's screens: draws the background, a watermark and the
 * three softkeys, and fires a softkey's command when its key is pressed or it
 * is tapped.
 */
public class Screen {

    /**
     * Width of each softkey hit area, 70 pixels times GameGraphics.scale; the center area starts
     * at (width - softkeyWidth) >> 1, e.g. 85 on a 240-pixel-wide canvas.
     */
    public static int softkeyWidth;
    public static int barHeight;
    /**
     * Softkey the pointer was last found over by isActivate: 0 left, 1 center, 2 right; -1 at
     * start and after a softkey fires.
     */
    public static int direction;
    public static int softkeyHeight;
    /**
     * Tick counter cycling 0..59, advanced by tickFrame and read by paint to pick the watermark
     * font.
     */
    public static int count;

    /**
     * paint passes focusItem, rightItem and leftItem as the left, center and right softkeys, and
     * isActivate tests them against the left, center and right hit areas in the same way.
     */
    public MenuCommand focusItem;
    public MenuCommand leftItem;
    public MenuCommand rightItem;

    static {
        Static.regClass(36);
        cinitclone();
    }

    public static void cinitclone() {
        barHeight = GameFont.small.getHeight() + 8;
        softkeyWidth = 70 * GameGraphics.scale;
        softkeyHeight = 22;
        direction = -1;
    }

    // True when the command's softkey is tapped; also records which softkey the pointer is over.
    public static boolean isActivate(MenuCommand item) {
        if (item == null) return false;
        // A command with its own nonzero position is not tied to a softkey area, so its
        // refreshVisible result decides.
        if (item.posX != 0 && item.posY != 0) return item.refreshVisible();
        if (GameCanvas.dialog != null) {
            // Each hit area spans one softkey width and reaches 5 pixels past the bar above and
            // below (top at height - softkeyHeight - 5, height softkeyHeight + 10). Hovering alone
            // sets direction; returning true also needs the item to match that slot with pointerUp
            // and pointerDown both set.
            if (GameCanvas.dialog.centerCommand != null && GameCanvas.isPointerIn(GameCanvas.width - softkeyWidth >> 1,
                      GameCanvas.height - softkeyHeight - 5, softkeyWidth, softkeyHeight + 10)) {
                direction = 1;
                if (item == GameCanvas.dialog.centerCommand && GameCanvas.pointerUp && GameCanvas.pointerDown) return true;
            }
            if (GameCanvas.dialog.leftCommand != null && GameCanvas.isPointerIn(0,
                      GameCanvas.height - softkeyHeight - 5, softkeyWidth, softkeyHeight + 10)) {
                direction = 0;
                if (item == GameCanvas.dialog.leftCommand && GameCanvas.pointerUp && GameCanvas.pointerDown) return true;
            }
            if (GameCanvas.dialog.rightCommand != null && GameCanvas.isPointerIn(GameCanvas.width - softkeyWidth,
                      GameCanvas.height - softkeyHeight - 5, softkeyWidth, softkeyHeight + 10)) {
                direction = 2;
                // The right dialog slot also fires the action overlay's footer label.
                if ((item == GameCanvas.dialog.rightCommand || item == ActionOverlay.getInstance().footerLabel)
                        && GameCanvas.pointerUp && GameCanvas.pointerDown) return true;
            }
        } else {
            // The checks run in sequence, so the last area that contains the pointer is the one
            // left in direction.
            if (item == GameCanvas.currentScreen.focusItem && GameCanvas.isPointerIn(0,
                       GameCanvas.height - softkeyHeight - 5, softkeyWidth, softkeyHeight + 10)) {
                direction = 0;
                if (GameCanvas.pointerUp && GameCanvas.pointerDown) return true;
            }
            if (item == GameCanvas.currentScreen.leftItem && GameCanvas.isPointerIn(
                       GameCanvas.width - softkeyWidth, GameCanvas.height - softkeyHeight - 5,
                       softkeyWidth, softkeyHeight + 10)) {
                direction = 2;
                if (GameCanvas.pointerUp && GameCanvas.pointerDown) return true;
            }
            // While a ModalDialog is up, a tap on the center area fires for whatever item is
            // passed in, matching paint, which shows the modal's command there.
            if ((item == GameCanvas.currentScreen.rightItem || ModalDialog.current != null)
                    && GameCanvas.isPointerIn(GameCanvas.width - softkeyWidth >> 1,
                         GameCanvas.height - softkeyHeight - 5, softkeyWidth, softkeyHeight + 10)) {
                direction = 1;
                if (GameCanvas.pointerUp && GameCanvas.pointerDown) return true;
            }
        }
        return false;
    }

    /**
     * Maps 0-9, 10-19 and so on up to 50-59 onto six fonts; any other value, negatives included,
     * gets GameFont.normal.
     */
    private static GameFont fontForIndex(int baseInfo) {
        if (baseInfo >= 0 && baseInfo < 10) return GameFont.accent;
        if (baseInfo >= 10 && baseInfo < 20) return GameFont.highlight;
        if (baseInfo >= 20 && baseInfo < 30) return GameFont.title;
        if (baseInfo >= 30 && baseInfo < 40) return GameFont.bright;
        if (baseInfo >= 40 && baseInfo < 50) return GameFont.muted;
        if (baseInfo >= 50 && baseInfo < 60) return GameFont.normal;
        return GameFont.normal;
    }

    public static void tickFrame() {
        count++;
        // Wrapping at 60 keeps fontForIndex within 0..59, so each watermark font lasts 10 ticks.
        if (count >= 60) {
            count = 0;
        }
    }

    public void paint(GameGraphics g) {
        // Drops any leftover translation and clips to the whole canvas plus one row so the
        // background covers everything.
        g.translate(-g.getOriginX(), -g.getOriginY());
        g.setClip(0, 0, GameCanvas.width, GameCanvas.height + 1);
        UiPainter.drawBackground(g);
        // Watermark, drawn in a font that changes with count.
        if (!(GameCanvas.currentScreen instanceof SplashScreen)) {
            int colorIndex = count / 1;
            fontForIndex(colorIndex).drawOutlined(g, "GAMESITE.EXAMPLE",
                GameCanvas.rightEdge - 40, 5, 0, GameFont.outline);
        }
        // Softkey priority: the modal's single center command first, then the overlay's three
        // labels; while a dialog or popup is showing, no softkeys are drawn here.
        if (ModalDialog.current != null) {
            UiPainter.drawSoftkeys(g, null, ModalDialog.current.command, null);
            return;
        }
        if (ActionOverlay.getInstance().active) {
            UiPainter.drawSoftkeys(g, ActionOverlay.getInstance().headerLabel, ActionOverlay.getInstance().subtitle,
                    ActionOverlay.getInstance().footerLabel);
            return;
        }
        if (GameCanvas.dialog != null || GameCanvas.popup.visible) return;
        UiPainter.drawSoftkeys(g, focusItem, rightItem, leftItem);
    }

    public static void updateSoftkeyHeight() {
        // Large layouts get 26 pixels and others 24, replacing the 22 set at class load.
        if (GameCanvas.largeLayout) {
            softkeyHeight = 26;
            return;
        }
        softkeyHeight = 24;
    }

    public void setIndex(int i) {}

    // Fires the softkey whose key (5, 12 or 13) is down or which was tapped.
    public void updateSelection() {
        // Each branch clears its key and pointerDown before dispatching, so a single press or tap
        // cannot also fire a later branch, because isActivate needs pointerDown.
        if (GameCanvas.keyStates[5] || isActivate(GameCanvas.currentScreen.rightItem)) {
            GameCanvas.keyStates[5] = false;
            direction = -1;
            GameCanvas.pointerDown = false;
            if (rightItem != null) rightItem.dispatch();
        }
        // Key 12 or the left area fires the overlay's header label while the overlay is active,
        // and focusItem otherwise.
        if (GameCanvas.keyStates[12] || isActivate(GameCanvas.currentScreen.focusItem)) {
            GameCanvas.keyStates[12] = false;
            direction = -1;
            GameCanvas.pointerDown = false;
            if (ActionOverlay.getInstance().active) {
                if (ActionOverlay.getInstance().headerLabel != null) ActionOverlay.getInstance().headerLabel.dispatch();
            } else if (focusItem != null) focusItem.dispatch();
        }
        // Key 13 or the right area does the same with the overlay's footer label or leftItem.
        if (GameCanvas.keyStates[13] || isActivate(GameCanvas.currentScreen.leftItem)) {
            GameCanvas.keyStates[13] = false;
            direction = -1;
            GameCanvas.pointerDown = false;
            if (ActionOverlay.getInstance().active) {
                if (ActionOverlay.getInstance().footerLabel != null) ActionOverlay.getInstance().footerLabel.dispatch();
            } else if (leftItem != null) leftItem.dispatch();
        }
    }

    public void onExit() {}

    public void activate() {
        // Leaves the old screen and makes this one the current screen.
        GameCanvas.resetKeys();
        GameCanvas.resetPointer();
        // Input still pending for the old screen is cleared first; the old screen's onExit runs
        // while it is still current, and it is skipped on the first activation, when there is
        // none.
        if (GameCanvas.currentScreen != null) GameCanvas.currentScreen.onExit();
        GameCanvas.currentScreen = this;
        ((Canvas) App.canvas).setFullScreenMode(true);
    }

    public void onEnter() {}

    /**
     * Zeroes every static, so direction is 0 rather than -1 and the softkey sizes stay 0 until
     * cinitclone runs again.
     */
    public static void clears() {
        softkeyWidth = 0;
        barHeight = 0;
        direction = 0;
        softkeyHeight = 0;
        count = 0;
    }
}
