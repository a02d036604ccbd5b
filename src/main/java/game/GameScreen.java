/*
 * Base screen that paints the background, a colour-cycling watermark string and three soft-key
 * commands, and turns soft-key presses or pointer taps into Command dispatches. The static count,
 * stepped by hihi, picks the watermark font through fontFor. canEnter hit-tests three rectangles
 * along the bottom edge, sized from softKeyWidth and cursorOffset, and records in direction which
 * one the pointer is over. updateMenuKeys uses canEnter, clears the consumed input and then
 * dispatches. show hands GameCanvas.currentScreen to this screen after calling onHide on the
 * previous one. The static layout values are set by cinitclone and wiped by clears.
 */
package game;

import javax.microedition.lcdui.Canvas;

public class GameScreen {
    public static int count;
    public static int cursorOffset;
    public static int cellSize;
    public static int softKeyWidth;
    public static int direction;
    public Command leftTarget;
    public Command rightTarget;
    public Command downTarget;

    static {
        Static.regClass(36);
        cinitclone();
    }

    /**
     * Lookup table read by nearly every method. It is filled by initConstants through cinitclone,
     * and clears sets it to null, so cinitclone must run again before the next use.
     */
    private static int[] constants;

    private static void initConstants() {
        constants = new int[13];
        constants[0] = 1;
        constants[1] = 26;
        constants[2] = 24;
        constants[3] = 5;
        constants[4] = 0;
        constants[5] = -1;
        constants[6] = 12;
        constants[7] = 13;
        constants[8] = 10;
        constants[9] = 2;
        constants[10] = 8;
        constants[11] = 70;
        constants[12] = 22;
    }

    /**
     * Steps count once per call and wraps it at 60, keeping it in 0..59 for fontFor.
     */
    public static void hihi() {
        count++;
        if (count >= 60) {
            count = 0;
        }
    }

    /**
     * Key index 5 or a tap on the right target fires rightTarget, key 12 fires downTarget, and key
     * 13 fires leftTarget. The key flag and pointerPressed are set false (constants[4] is 0) and
     * direction goes back to -1 before dispatch, so the same press is not handled again next
     * frame. The hit tests use GameCanvas.currentScreen's targets, but the dispatches use this
     * screen's fields.
     */
    public void updateMenuKeys() {
        if (GameCanvas.keyStates[constants[3]] || canEnter(GameCanvas.currentScreen.rightTarget)) {
            GameCanvas.keyStates[constants[3]] = constants[4] == 1;
            direction = constants[5];
            GameCanvas.pointerPressed = constants[4] == 1;
            if (this.rightTarget != null) this.rightTarget.dispatch();
        }
        if (GameCanvas.keyStates[constants[6]] || canEnter(GameCanvas.currentScreen.downTarget)) {
            GameCanvas.keyStates[constants[6]] = constants[4] == 1;
            direction = constants[5];
            GameCanvas.pointerPressed = constants[4] == 1;
            // While PromptDialog is enabled, the down key drives the dialog's headerLabel instead
            // of this screen's downTarget.
            if (PromptDialog.getInstance().enabled) {
                if (PromptDialog.getInstance().headerLabel != null) {
                    PromptDialog.getInstance().headerLabel.dispatch();
                }
            } else {
                if (this.downTarget != null) this.downTarget.dispatch();
            }
        }
        if (GameCanvas.keyStates[constants[7]] || canEnter(GameCanvas.currentScreen.leftTarget)) {
            GameCanvas.keyStates[constants[7]] = constants[4] == 1;
            direction = constants[5];
            GameCanvas.pointerPressed = constants[4] == 1;
            // Same dialog override for the left key, which dispatches footerLabel.
            if (PromptDialog.getInstance().enabled) {
                if (PromptDialog.getInstance().footerLabel != null) {
                    PromptDialog.getInstance().footerLabel.dispatch();
                }
            } else {
                if (this.leftTarget != null) this.leftTarget.dispatch();
            }
        }
    }

    // hit-tests the soft-key buttons; true when the given command was tapped
    public static boolean canEnter(Command target) {
        // A null target never counts as tapped (constants[4] is 0, so this is false).
        if (target == null) return constants[4] == 1;

        // A command with both x and y set decides for itself through isActive, and the soft-key
        // rectangles are skipped.
        if (target.x != null && target.y != null) {
            return target.isActive();
        }

        // With a menu open, the rectangles are center, left (x 0) and right (x screenWidth -
        // softKeyWidth). All start at y = screenHeight - cursorOffset - 5 and are cursorOffset +
        // 10 tall. Subtraction binds before >>, so the center x is (screenWidth - softKeyWidth) /
        // 2. Example: width 240 and softKeyWidth 70 give x 85.
        if (GameCanvas.activeMenu != null) {
            if (GameCanvas.activeMenu.centerCommand != null && GameCanvas.isPointerInRect(GameCanvas.screenWidth - softKeyWidth >> 1, GameCanvas.screenHeight - cursorOffset - constants[3], softKeyWidth, cursorOffset + constants[8])) {
                // direction is updated whenever the pointer is inside, even without a completed
                // tap. A tap counts only when pointerReleased and pointerPressed are both set.
                direction = constants[0];
                if (target == GameCanvas.activeMenu.centerCommand && GameCanvas.pointerReleased && GameCanvas.pointerPressed) {
                    return constants[0] == 1;
                }
            }
            if (GameCanvas.activeMenu.leftCommand != null && GameCanvas.isPointerInRect(constants[4], GameCanvas.screenHeight - cursorOffset - constants[3], softKeyWidth, cursorOffset + constants[8])) {
                direction = constants[4];
                if (target == GameCanvas.activeMenu.leftCommand && GameCanvas.pointerReleased && GameCanvas.pointerPressed) {
                    return constants[0] == 1;
                }
            }
            if (GameCanvas.activeMenu.rightCommand != null && GameCanvas.isPointerInRect(GameCanvas.screenWidth - softKeyWidth, GameCanvas.screenHeight - cursorOffset - constants[3], softKeyWidth, cursorOffset + constants[8])) {
                direction = constants[9];
                // The right rectangle also accepts PromptDialog's footerLabel as the target.
                if (target == GameCanvas.activeMenu.rightCommand || target == PromptDialog.getInstance().footerLabel) {
                    if (GameCanvas.pointerReleased && GameCanvas.pointerPressed) {
                        return constants[0] == 1;
                    }
                }
            }
        } else {
            // Without a menu, downTarget maps to the left rectangle and leftTarget to the right
            // one.
            if (target == GameCanvas.currentScreen.downTarget && GameCanvas.isPointerInRect(constants[4], GameCanvas.screenHeight - cursorOffset - constants[3], softKeyWidth, cursorOffset + constants[8])) {
                direction = constants[4];
                if (GameCanvas.pointerReleased && GameCanvas.pointerPressed) {
                    return constants[0] == 1;
                }
            }
            if (target == GameCanvas.currentScreen.leftTarget && GameCanvas.isPointerInRect(GameCanvas.screenWidth - softKeyWidth, GameCanvas.screenHeight - cursorOffset - constants[3], softKeyWidth, cursorOffset + constants[8])) {
                direction = constants[9];
                if (GameCanvas.pointerReleased && GameCanvas.pointerPressed) {
                    return constants[0] == 1;
                }
            }
            // rightTarget maps to the center rectangle. While a MessageDialog is current, a tap
            // there counts for any target.
            if ((target == GameCanvas.currentScreen.rightTarget || MessageDialog.current != null)
                    && GameCanvas.isPointerInRect(GameCanvas.screenWidth - softKeyWidth >> 1, GameCanvas.screenHeight - cursorOffset - constants[3], softKeyWidth, cursorOffset + constants[8])) {
                direction = constants[0];
                if (GameCanvas.pointerReleased && GameCanvas.pointerPressed) {
                    return constants[0] == 1;
                }
            }
        }
        // No rectangle matched with a completed tap, so the result is false.
        return constants[4] == 1;
    }

    // picks the font for the current step of the watermark animation
    private static GameFont fontFor(int index) {
        if (index >= 0 && index < 10) {
            return GameFont.firstCycleFont;
        }
        if (index >= 10 && index < 20) {
            return GameFont.secondCycleFont;
        }
        if (index >= 20 && index < 30) {
            return GameFont.thirdCycleFont;
        }
        if (index >= 30 && index < 40) {
            return GameFont.fourthCycleFont;
        }
        if (index >= 40 && index < 50) {
            return GameFont.fifthCycleFont;
        }
        if (index >= 50 && index < 60) {
            return GameFont.sixthCycleFont;
        }
        return GameFont.sixthCycleFont;
    }

    public void paint(GameGraphics g) {
        // Undoes any translation left on the graphics so drawing starts from the screen origin.
        // The clip is then opened to the full screen plus one row.
        g.translate(-g.getOffsetX(), -g.getOffsetY());
        g.setClip(constants[4], constants[4], GameCanvas.screenWidth, GameCanvas.screenHeight + constants[0]);

        UiPainter.drawBackground(g);

        // The watermark is drawn on every screen except a WatermarkFreeScreen. It sits at centerX
        // - 40, y 5, in the font chosen for the current count.
        boolean splashScreen = !(GameCanvas.currentScreen instanceof WatermarkFreeScreen);
        if (splashScreen) {
            int hue = count / 1;
            GameFont codeFont = fontFor(hue);
            codeFont.drawStringWithOutline(g, "PORTAL.EXAMPLE", GameCanvas.centerX - 40, 5, 0, GameFont.outlineFont);
        }

        // Soft-key precedence: a current MessageDialog shows only its command in the middle slot.
        // An enabled PromptDialog shows its header, popup and footer. Otherwise this screen's own
        // targets are shown, but only with no active menu and the overlay hidden.
        if (MessageDialog.current != null) {
            Command title = null;
            Command body = MessageDialog.current.command;
            Command btn = null;
            UiPainter.drawSoftKeys(g, title, body, btn);
        } else if (PromptDialog.getInstance().enabled) {
            Command title = PromptDialog.getInstance().headerLabel;
            Command body = PromptDialog.getInstance().popup;
            Command btn = PromptDialog.getInstance().footerLabel;
            UiPainter.drawSoftKeys(g, title, body, btn);
        } else {
            if (GameCanvas.activeMenu == null && !GameCanvas.overlay.visible) {
                // The argument order is down, right, left.
                UiPainter.drawSoftKeys(g, this.downTarget, this.rightTarget, this.leftTarget);
            }
        }
    }

    public void onAction(int action) {
    }

    public void onShow() {
    }

    public void onHide() {
    }

    public void show() {
        // Pending keys and pointer state are cleared first, so the input that caused the switch
        // does not reach the new screen.
        GameCanvas.clearKeys();
        GameCanvas.clearPointer();
        if (GameCanvas.currentScreen != null) {
            GameCanvas.currentScreen.onHide();
        }
        GameCanvas.currentScreen = this;
        ((Canvas) MainMidlet.canvas).setFullScreenMode(constants[0] == 1);
    }

    /**
     * cursorOffset becomes 26 on large screens and 24 otherwise, replacing the 22 set at init.
     * This changes the height and top of every soft-key rectangle.
     */
    public static void resetStep() {
        if (GameCanvas.largeScreen) {
            cursorOffset = constants[1];
        } else {
            cursorOffset = constants[2];
        }
    }

    public static void cinitclone() {
        // Must run first because every following line reads constants. cellSize is the soft-key
        // font height plus 8, and softKeyWidth is 70 times GameGraphics.scale.
        initConstants();
        cellSize = GameFont.softKeyFont.getHeight() + constants[10];
        softKeyWidth = constants[11] * GameGraphics.scale;
        cursorOffset = constants[12];
        direction = constants[5];
    }

    public static void clears() {
        count = 0;
        cursorOffset = 0;
        cellSize = 0;
        softKeyWidth = 0;
        direction = 0;
        // After this, any method that reads constants fails until cinitclone runs again.
        constants = null;
    }
}
