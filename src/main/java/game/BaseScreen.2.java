/*
 * Handles the three soft key slots along the bottom edge and draws the shared screen furniture for
 * every screen. Key presses and pointer taps both pass through updateHighlight. It asks tryFocus
 * whether a tap landed in a slot, and tryFocus also records the hovered slot in cursorX. The
 * matching item is then activated. Layout numbers live in a static constants table. cinitclone
 * fills the table and derives width, baseY and rowHeight from it, so it must run before any method
 * reads them, and clears empties it again. tickFrame drives the count that paint uses to cycle the
 * caption font.
 */
package game;

import javax.microedition.lcdui.Canvas;

public class BaseScreen {
    /**
     * Item for the slot at x 0 when no dialog is up, fired by keyPressed index 12; while the input
     * panel is active its titleButton takes this role instead.
     */
    public UiItem topItem;
    /**
     * Item for the centre slot, fired by keyPressed index 5.
     */
    public UiItem rightItem;
    /**
     * Item for the slot at screenWidth - width, fired by keyPressed index 13; while the input
     * panel is active its sendButton takes this role instead.
     */
    public UiItem leftItem;
    /**
     * Filled by initConstants; null after clears until cinitclone runs again.
     */
    private static int[] constants;
    /**
     * Slot under the pointer as set by tryFocus: 0 left, 1 centre, 2 right; reset to -1 whenever a
     * soft key fires.
     */
    public static int cursorX;
    public static int baseY;
    /**
     * Slot width, 70 times GameGraphics.scale, e.g. 140 at scale 2.
     */
    public static int width;
    /**
     * Slot height: 22 at start, then 26 or 24 once updateRowHeight runs.
     */
    public static int rowHeight;
    /**
     * Frame counter kept within 0 to 59 by tickFrame and read by paint.
     */
    public static int count;

    public static void tickFrame() {
        // Wraps on reaching 60, so 59 becomes 0 on the next tick and fontFor never receives 60.
        ++BaseScreen.count;
        if (BaseScreen.count >= 60) {
            BaseScreen.count = 0;
        }
    }

    public void onHide() {
    }

    public void onSelect() {
    }

    public void updateHighlight() {
        // The key flag and pointerClicked are cleared before activating, so one press or tap
        // cannot fire a later check in this call. tryFocus is asked about the current screen's
        // items, while activation uses this screen's own items.
        if (UiState.keyPressed[constants[3]]
                || tryFocus(UiState.currentScreen.rightItem)) {
            UiState.keyPressed[constants[3]] = false;
            BaseScreen.cursorX = constants[5];
            UiState.pointerClicked = false;
            if (this.rightItem != null) {
                this.rightItem.activate();
            }
        }
        if (UiState.keyPressed[constants[6]]
                || tryFocus(UiState.currentScreen.topItem)) {
            UiState.keyPressed[constants[6]] = false;
            BaseScreen.cursorX = constants[5];
            UiState.pointerClicked = false;
            // An active input panel replaces topItem with its titleButton, and a null titleButton
            // means nothing fires.
            if (InputPanel.getInstance().active) {
                if (InputPanel.getInstance().titleButton != null) {
                    InputPanel.getInstance().titleButton.activate();
                }
            } else if (this.topItem != null) {
                this.topItem.activate();
            }
        }
        if (UiState.keyPressed[constants[7]]
                || tryFocus(UiState.currentScreen.leftItem)) {
            UiState.keyPressed[constants[7]] = false;
            BaseScreen.cursorX = constants[5];
            UiState.pointerClicked = false;
            // Same substitution for this slot, using sendButton in place of leftItem.
            if (InputPanel.getInstance().active) {
                if (InputPanel.getInstance().sendButton != null) {
                    InputPanel.getInstance().sendButton.activate();
                }
            } else if (this.leftItem != null) {
                this.leftItem.activate();
            }
        }
    }

    public void activate() {
        // Input is cleared before switching, so a key or tap still held from the previous screen
        // is not seen here.
        UiState.clearPointer();
        UiState.clearKeys();
        if (UiState.currentScreen != null) {
            // onSelect runs on the screen being replaced while it is still currentScreen, before
            // this one takes over.
            UiState.currentScreen.onSelect();
        }
        UiState.currentScreen = this;
        ((Canvas) MainApp.canvas).setFullScreenMode(constants[0] != 0);
    }

    public void paint(final GameGraphics graphics) {
        // Cancels any translation left by earlier drawing so the chrome uses screen coordinates.
        // The clip then opens to the whole screen plus one extra row, since constants[0] is 1.
        graphics.translateScaled(-graphics.getOffsetX(),
                -graphics.getOffsetY());
        graphics.setClipScaled(constants[4], constants[4], UiState.screenWidth,
                UiState.screenHeight + constants[0]);
        UiPainter.paintBackground(graphics);
        if (!(UiState.currentScreen instanceof SplashScreen)) {
            // count divided by 1 is count itself, so n runs 0 to 59; for example, count 25 selects
            // warningFont.
            final int n = BaseScreen.count / constants[0];
            fontFor(n).drawOutlined(graphics, "PORTAL.EXAMPLE", UiState.displayWidth - 40,
                    constants[3], constants[4], BitmapFont.outlineFont);
        }
        // Soft key precedence: an open popup menu shows only its centre item, otherwise the input
        // panel shows its three buttons, and only when there is no dialog and no shown overlay
        // does the screen draw its own items.
        if (PopupMenu.current != null) {
            UiPainter.paintSoftKeys(graphics, null, PopupMenu.current.centerItem, null);
            return;
        }
        if (InputPanel.getInstance().active) {
            UiPainter.paintSoftKeys(graphics, InputPanel.getInstance().titleButton,
                    InputPanel.getInstance().panel,
                    InputPanel.getInstance().sendButton);
            return;
        }
        if (UiState.dialog == null && !UiState.overlay.shown) {
            UiPainter.paintSoftKeys(graphics, this.topItem, this.rightItem, this.leftItem);
        }
    }

    // Cycles the caption colour every ten frames
    private static BitmapFont fontFor(final int n) {
        // Values outside 0 to 59, such as negatives, fall through to normalFont, the same as the
        // last band.
        if (n >= 0 && n < 10) {
            return BitmapFont.titleFont;
        }
        if (n >= 10 && n < 20) {
            return BitmapFont.highlightFont;
        }
        if (n >= 20 && n < 30) {
            return BitmapFont.warningFont;
        }
        if (n >= 30 && n < 40) {
            return BitmapFont.infoFont;
        }
        if (n >= 40 && n < 50) {
            return BitmapFont.accentFont;
        }
        if (n >= 50 && n < 60) {
            return BitmapFont.normalFont;
        }
        return BitmapFont.normalFont;
    }

    /**
     * Index 4 holds 0 and index 0 holds 1, so throughout this class constants[4] != 0 reads false
     * and constants[0] != 0 reads true.
     */
    private static void initConstants() {
        (constants = new int[13])[0] = 1;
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

    public static void cinitclone() {
        // The table must exist before the derived values below read it.
        initConstants();
        // baseY is the smallFont line height plus 8.
        BaseScreen.baseY = BitmapFont.smallFont.getHeight() + constants[10];
        BaseScreen.width = constants[11] * GameGraphics.scale;
        BaseScreen.rowHeight = constants[12];
        BaseScreen.cursorX = constants[5];
    }

    public void onEvent(final int n) {
    }

    public static void updateRowHeight() {
        if (UiState.largeLayout) {
            BaseScreen.rowHeight = constants[1];
        } else {
            BaseScreen.rowHeight = constants[2];
        }
    }

    public static void clears() {
        BaseScreen.width = 0;
        BaseScreen.baseY = 0;
        BaseScreen.cursorX = 0;
        BaseScreen.rowHeight = 0;
        // After this, any method that reads constants throws NullPointerException until cinitclone
        // runs again.
        BaseScreen.constants = null;
        BaseScreen.count = 0;
    }

    // Tells whether the pointer tapped the soft key slot holding the given item
    public static boolean tryFocus(final UiItem item) {
        // A null item is never reported as tapped.
        if (item == null) {
            return constants[4] != 0;
        }
        // An item with both x and y set is judged by its own checkVisible instead of the slot
        // rectangles.
        if (item.x != null && item.y != null) {
            return item.checkVisible();
        }
        if (UiState.dialog != null) {
            // All slot rectangles have a top of screenHeight - rowHeight - 5 and a height of
            // rowHeight + 10. The centre x is (screenWidth - width) >> 1 because minus binds
            // tighter than shift; a 240-wide screen with width 70 gives 85. Hovering only moves
            // cursorX, and true needs both pointerPressed and pointerClicked.
            if (UiState.dialog.centerCommand != null
                    && UiState.isPointerIn(UiState.screenWidth - BaseScreen.width
                            >> constants[0], UiState.screenHeight
                            - BaseScreen.rowHeight - constants[3],
                            BaseScreen.width, BaseScreen.rowHeight + constants[8])) {
                BaseScreen.cursorX = constants[0];
                if (item == UiState.dialog.centerCommand && UiState.pointerPressed
                        && UiState.pointerClicked) {
                    return constants[0] != 0;
                }
            }
            if (UiState.dialog.leftCommand != null
                    && UiState.isPointerIn(constants[4], UiState.screenHeight - BaseScreen.rowHeight
                            - constants[3], BaseScreen.width,
                            BaseScreen.rowHeight + constants[8])) {
                BaseScreen.cursorX = constants[4];
                if (item == UiState.dialog.leftCommand && UiState.pointerPressed
                        && UiState.pointerClicked) {
                    return constants[0] != 0;
                }
            }
            if (UiState.dialog.rightCommand != null
                    && UiState.isPointerIn(UiState.screenWidth - BaseScreen.width, UiState.screenHeight
                            - BaseScreen.rowHeight - constants[3],
                            BaseScreen.width, BaseScreen.rowHeight + constants[8])) {
                BaseScreen.cursorX = constants[9];
                // The right dialog slot also accepts the input panel's sendButton.
                if ((item == UiState.dialog.rightCommand || item == InputPanel
                        .getInstance().sendButton) && UiState.pointerPressed
                        && UiState.pointerClicked) {
                    return constants[0] != 0;
                }
            }
        } else {
            // With no dialog, topItem sits in the left slot, leftItem in the right slot and
            // rightItem in the centre.
            if (item == UiState.currentScreen.topItem
                    && UiState.isPointerIn(constants[4], UiState.screenHeight - BaseScreen.rowHeight
                            - constants[3], BaseScreen.width,
                            BaseScreen.rowHeight + constants[8])) {
                BaseScreen.cursorX = constants[4];
                if (UiState.pointerPressed && UiState.pointerClicked) {
                    return constants[0] != 0;
                }
            }

            if (item == UiState.currentScreen.leftItem
                    && UiState.isPointerIn(UiState.screenWidth - BaseScreen.width, UiState.screenHeight
                            - BaseScreen.rowHeight - constants[3], BaseScreen.width,
                            BaseScreen.rowHeight + constants[8])) {
                BaseScreen.cursorX = constants[9];
                if (UiState.pointerPressed && UiState.pointerClicked) {
                    return constants[0] != 0;
                }
            }

            // Any open popup menu claims the centre slot, whatever item is asked about.
            if ((item == UiState.currentScreen.rightItem || PopupMenu.current != null)
                    && UiState.isPointerIn(UiState.screenWidth - BaseScreen.width
                            >> constants[0], UiState.screenHeight - BaseScreen.rowHeight
                            - constants[3], BaseScreen.width,
                            BaseScreen.rowHeight + constants[8])) {
                BaseScreen.cursorX = constants[0];
                if (UiState.pointerPressed && UiState.pointerClicked) {
                    return constants[0] != 0;
                }
            }
        }
        return constants[4] != 0;
    }

    static {
        // Registers under id 36, then builds the table and layout values.
        Static.regClass(36);
        cinitclone();
    }
}
