/*
 * Base for game screens: holds three soft key commands, turns key flags or taps on the bottom soft
 * key strips into command dispatches, and paints the shared background, a cycling label and the
 * soft key bar. show installs a screen as GameCanvas.currentScreen after calling onHide on the
 * previous one. The static fields are shared by every screen: canMoveTo reads margin and
 * lineSpacing to place its hit strips and writes cursor for the strip under the pointer, while
 * hihi advances count, which paint uses to pick the label font.
 */
package game;

import javax.microedition.lcdui.Canvas;

public class BaseScreen {

    /**
     * Commands for the soft key bar; any may be null, and then its key or strip dispatches
     * nothing.
     */
    public MenuCommand softKeyLeft;
    public MenuCommand softKeyCenter;
    public MenuCommand softKeyRight;

    /**
     * Sets the height of the soft key hit band: 22 at start, then 24 or 26 once updateSpacing
     * runs.
     */
    public static int lineSpacing;
    /**
     * Width of each soft key hit strip: 70 pixels times the graphics scale.
     */
    public static int margin;
    /**
     * Soft key strip under the pointer: 0 left, 1 middle, 2 right, -1 none. Each soft key that
     * fires resets it to -1.
     */
    public static int cursor;
    public static int menuWidth;
    /**
     * Frame counter that hihi keeps in 0..59; each band of ten picks a label font.
     */
    public static int count;

    static {
        Static.regClass(36);
        cinitclone();
    }

    /**
     * Empty hooks for subclasses; show calls onHide on the outgoing screen.
     */
    public void onKey(int keyCode) {}
    public void onHide() {}
    public void onPause() {}

    /**
     * Each soft key fires on its key flag or on a completed tap over its strip. The flag and
     * pointerReleased are cleared before dispatch so the same press is not handled again on the
     * next call. Hit tests use the current screen's commands, while dispatch uses this screen's.
     */
    public void refreshCommands() {
        if (GameCanvas.keyPressed[5] || canMoveTo(GameCanvas.currentScreen.softKeyLeft)) {
            GameCanvas.keyPressed[5] = false;
            cursor = -1;
            GameCanvas.pointerReleased = false;
            if (this.softKeyLeft != null) {
                this.softKeyLeft.dispatch();
            }
        }
        if (GameCanvas.keyPressed[12] || canMoveTo(GameCanvas.currentScreen.softKeyCenter)) {
            GameCanvas.keyPressed[12] = false;
            cursor = -1;
            GameCanvas.pointerReleased = false;
            // While the popup menu is open, the softKeyCenter and softKeyRight slots act on its
            // userLabel and statusLabel instead; the softKeyLeft branch has no such check.
            if (PopupMenu.getInstance().visible) {
                if (PopupMenu.getInstance().userLabel != null) {
                    PopupMenu.getInstance().userLabel.dispatch();
                }
            } else if (this.softKeyCenter != null) {
                this.softKeyCenter.dispatch();
            }
        }
        if (GameCanvas.keyPressed[13] || canMoveTo(GameCanvas.currentScreen.softKeyRight)) {
            GameCanvas.keyPressed[13] = false;
            cursor = -1;
            GameCanvas.pointerReleased = false;
            if (PopupMenu.getInstance().visible) {
                if (PopupMenu.getInstance().statusLabel != null) {
                    PopupMenu.getInstance().statusLabel.dispatch();
                }
            } else if (this.softKeyRight != null) {
                this.softKeyRight.dispatch();
            }
        }
    }

    public void paint(GameGraphics gfx) {
        // Undoes any leftover translation so drawing starts at the screen origin; the clip runs
        // one pixel past screenHeight.
        gfx.translate(-gfx.getOriginX(), -gfx.getOriginY());
        gfx.setClip(0, 0, GameCanvas.screenWidth, GameCanvas.screenHeight + 1);
        Drawing.drawBackground(gfx);
        if (!(GameCanvas.currentScreen instanceof SplashScreen)) {
            // count / 1 is count itself, so the label font changes every ten hihi calls and
            // repeats after sixty.
            fontForIndex(count / 1).drawBordered(gfx, "MODSITE.EXAMPLE", GameCanvas.displayWidth - 40, 5, 0,
                    BitmapFont.borderFont);
        }
        // Soft key bar sources in priority order: an open prompt shows only its command, then an
        // open popup menu, then this screen's own keys.
        if (Prompt.current != null) {
            Drawing.drawSoftKeys(gfx, null, Prompt.current.command, null);
            return;
        }
        if (PopupMenu.getInstance().visible) {
            Drawing.drawSoftKeys(gfx, PopupMenu.getInstance().userLabel, PopupMenu.getInstance().hint,
                    PopupMenu.getInstance().statusLabel);
            return;
        }
        if (GameCanvas.activeDialog == null && !GameCanvas.settings.hideSoftKeys) {
            // Skipped while a dialog is active or settings hide soft keys; softKeyCenter goes in
            // the first slot, the same slot the popup's userLabel fills.
            Drawing.drawSoftKeys(gfx, this.softKeyCenter, this.softKeyLeft, this.softKeyRight);
        }
    }

    public void show() {
        // Input is cleared before the switch so a press made on the old screen is not read by this
        // one; onHide runs while the old screen is still current.
        GameCanvas.resetKeys();
        GameCanvas.resetPointer();
        if (GameCanvas.currentScreen != null) {
            GameCanvas.currentScreen.onHide();
        }
        GameCanvas.currentScreen = this;
        ((Canvas) App.canvas).setFullScreenMode(true);
    }

    /**
     * Advances count by one, wrapping 59 back to 0.
     */
    public static void hihi() {
        count++;
        if (count >= 60) {
            count = 0;
        }
    }

    /**
     * Bands of ten: 0-9 gives cycleFont1 and so on up to 40-49 for cycleFont5; 50-59 and any value
     * outside 0..59 give the default font. For example, 23 gives cycleFont3.
     */
    private static BitmapFont fontForIndex(int index) {
        BitmapFont j = BitmapFont.defaultFont;
        if (index >= 0 && index < 10) {
            j = BitmapFont.cycleFont1;
        } else if (index >= 10 && index < 20) {
            j = BitmapFont.cycleFont2;
        } else if (index >= 20 && index < 30) {
            j = BitmapFont.cycleFont3;
        } else if (index >= 30 && index < 40) {
            j = BitmapFont.cycleFont4;
        } else if (index >= 40 && index < 50) {
            j = BitmapFont.cycleFont5;
        } else if (index >= 50 && index < 60) {
            j = BitmapFont.defaultFont;
        }
        return j;
    }

    public static void cinitclone() {
        menuWidth = BitmapFont.menuFont.getHeight() + 8;
        // Example: with scale 2, margin is 140 pixels.
        margin = 70 * GameGraphics.scale;
        lineSpacing = 22;
        cursor = -1;
    }

    public static void updateSpacing() {
        // Touch mode gets a taller band, 26 instead of 24, which enlarges every hit strip that
        // canMoveTo tests.
        if (GameCanvas.touchMode) {
            lineSpacing = 26;
        } else {
            lineSpacing = 24;
        }
    }

    // true when the soft key area holding this command has just been tapped
    public static boolean canMoveTo(MenuCommand cmd) {
        if (cmd == null) {
            return false;
        }
        // A command with both posX and posY set reports its own isActive state instead of using
        // the strips.
        if (cmd.posX != null && cmd.posY != null) {
            return cmd.isActive();
        }
        // The three strips share one band that starts at screenHeight - lineSpacing - 5 and is
        // lineSpacing + 10 tall. Each strip is margin wide: the left one at x 0, the middle one
        // centred, the right one at screenWidth - margin. For example, width 240, height 320,
        // margin 70 and lineSpacing 24 give y 291, height 34 and x 0, 85, 170. Hovering sets
        // cursor without a tap; returning true needs pointerPressed and pointerReleased together.
        if (GameCanvas.activeDialog != null) {
            // With a dialog open, the dialog's commands decide: text uses the middle strip, posY
            // the left and homeX the right.
            if (GameCanvas.activeDialog.text != null && GameCanvas.isPointerIn((GameCanvas.screenWidth - margin) >> 1,
                    (GameCanvas.screenHeight - lineSpacing) - 5, margin, lineSpacing + 10)) {
                cursor = 1;
                if (cmd == GameCanvas.activeDialog.text && GameCanvas.pointerPressed && GameCanvas.pointerReleased) {
                    return true;
                }
            }
            if (GameCanvas.activeDialog.posY != null && GameCanvas.isPointerIn(0,
                    (GameCanvas.screenHeight - lineSpacing) - 5, margin, lineSpacing + 10)) {
                cursor = 0;
                if (cmd == GameCanvas.activeDialog.posY && GameCanvas.pointerPressed && GameCanvas.pointerReleased) {
                    return true;
                }
            }
            if (GameCanvas.activeDialog.homeX != null && GameCanvas.isPointerIn(GameCanvas.screenWidth - margin,
                    (GameCanvas.screenHeight - lineSpacing) - 5, margin, lineSpacing + 10)) {
                cursor = 2;
                // The right strip also accepts the popup menu's statusLabel.
                if ((cmd == GameCanvas.activeDialog.homeX || cmd == PopupMenu.getInstance().statusLabel)
                        && GameCanvas.pointerPressed && GameCanvas.pointerReleased) {
                    return true;
                }
            }
        } else {
            // Without a dialog, softKeyCenter is tested on the left strip and softKeyLeft on the
            // middle one.
            if (cmd == GameCanvas.currentScreen.softKeyCenter && GameCanvas.isPointerIn(0,
                    (GameCanvas.screenHeight - lineSpacing) - 5, margin, lineSpacing + 10)) {
                cursor = 0;
                if (GameCanvas.pointerPressed && GameCanvas.pointerReleased) {
                    return true;
                }
            }
            if (cmd == GameCanvas.currentScreen.softKeyRight && GameCanvas.isPointerIn(GameCanvas.screenWidth - margin,
                    (GameCanvas.screenHeight - lineSpacing) - 5, margin, lineSpacing + 10)) {
                cursor = 2;
                if (GameCanvas.pointerPressed && GameCanvas.pointerReleased) {
                    return true;
                }
            }
            // While a prompt is open, any command passed here counts for the middle strip.
            if ((cmd == GameCanvas.currentScreen.softKeyLeft || Prompt.current != null)
                    && GameCanvas.isPointerIn((GameCanvas.screenWidth - margin) >> 1,
                            (GameCanvas.screenHeight - lineSpacing) - 5, margin, lineSpacing + 10)) {
                cursor = 1;
                if (GameCanvas.pointerPressed && GameCanvas.pointerReleased) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void clears() {
        // Zeroes every static. cursor ends at 0 rather than -1, and the strips have zero width
        // until cinitclone runs again.
        menuWidth = 0;
        margin = 0;
        lineSpacing = 0;
        count = 0;
        cursor = 0;
    }
}
