/*
 * Base screen that lays out three softkey commands along the bottom edge, paints the background, a
 * cycling label and the active command set, and turns key presses or taps into command dispatches.
 * canSelect hit-tests the softkey areas against the open menu's commands or the current screen's
 * items, and records the slot under the pointer in the shared selectedIndex. updateButtons uses
 * that test and the key flags to fire each command once per press. activate makes an instance the
 * current screen. Layout values and the frame counter are static and shared by every screen.
 */
package k;

import javax.microedition.lcdui.Canvas;

public class Class_Screen {

    /**
     * Slot under the pointer: 0 left, 1 center, 2 right, -1 none; canSelect sets it and each
     * dispatch in updateButtons resets it to -1.
     */
    public static int selectedIndex;

    /**
     * Frame counter cycled 0..59 by hihi; paint reads it in bands of ten to choose the label font.
     */
    public static int count;

    /**
     * Set once in cinitclone to the label font height plus constants[10] (8).
     */
    public static int baseY;

    /**
     * Width of each softkey tap area: constants[11] (70) times Class_GameGraphics.scale.
     */
    public static int cellWidth;

    /**
     * Painted and tapped in the left slot at x 0, and fired by key 12.
     */
    public Class_Command bottomItem;

    /**
     * Painted and tapped in the right slot at screenWidth - cellWidth, and fired by key 13.
     */
    public Class_Command leftItem;

    /**
     * Painted and tapped in the center slot, and fired by key 5.
     */
    public Class_Command rightItem;

    /**
     * Softkey strip height: each tap area starts scrollLimit + 5 above the bottom edge and is
     * scrollLimit + 10 tall, so it reaches 5 past the edge. It starts at 22, and setScrollLimit
     * changes it to 26 on touch screens or 24 otherwise.
     */
    public static int scrollLimit;

    public void setState(int i) {
    }

    public void onUpdate() {
    }

    /**
     * activate calls this on the outgoing screen before replacing it.
     */
    public void onHide() {
    }

    // Whether the softkey area of the given command was tapped
    public static boolean canSelect(Class_Command command) {
        // A null command never counts as tapped, since constants[4] is 0.
        if (isNull(command)) {
            if (constants[4] != 0)
                return true;
            return false;
        }
        // A command with both posX and posY nonzero does its own hit test, so the softkey areas
        // are skipped for it.
        if (isNonZero(command.posX) && isNonZero(command.posY))
            return command.isActive();
        if (isNotNull(Class_GameCanvas.activeMenu)) {
            // Each area records selectedIndex as soon as the pointer is inside, even if the
            // command does not match, so the touched slot is highlighted; true also needs
            // pointerHeld and pointerClicked. The center x is (screenWidth - cellWidth) >> 1: with
            // 240 and 70 it spans 85..155.
            if (isNotNull(Class_GameCanvas.activeMenu.centerCommand) && (isNonZero((Class_GameCanvas.isPointerIn
                    (Class_GameCanvas.screenWidth - cellWidth >> constants[0], Class_GameCanvas.screenHeight - scrollLimit
                            - constants[3], cellWidth, scrollLimit + constants[8]) ? 1 : 0)))) {
                selectedIndex = constants[0];
                if (isSame(command, Class_GameCanvas.activeMenu.centerCommand)
                        && isNonZero(Class_GameCanvas.pointerHeld ? 1 : 0)
                        && isNonZero(Class_GameCanvas.pointerClicked ? 1 : 0)) {
                    if (constants[0] != 0)
                        return true;
                    return false;
                }
            }
            if (isNotNull(Class_GameCanvas.activeMenu.leftCommand) && (isNonZero((Class_GameCanvas.isPointerIn
                    (constants[4], Class_GameCanvas.screenHeight - scrollLimit - constants[3], cellWidth,
                            scrollLimit + constants[8]) ? 1 : 0)))) {
                selectedIndex = constants[4];
                if (isSame(command, Class_GameCanvas.activeMenu.leftCommand)
                        && isNonZero(Class_GameCanvas.pointerHeld ? 1 : 0)
                        && isNonZero(Class_GameCanvas.pointerClicked ? 1 : 0)) {
                    if (constants[0] != 0)
                        return true;
                    return false;
                }
            }
            if (isNotNull(Class_GameCanvas.activeMenu.rightCommand) && (isNonZero((Class_GameCanvas.isPointerIn
                    (Class_GameCanvas.screenWidth - cellWidth, Class_GameCanvas.screenHeight - scrollLimit - constants[3],
                            cellWidth, scrollLimit + constants[8]) ? 1 : 0)))) {
                selectedIndex = constants[9];
                // While a menu is open, the right slot also accepts the command overlay's
                // rightCommand.
                if ((!isDifferent(command, Class_GameCanvas.activeMenu.rightCommand)
                        || isSame(command, Class_CommandOverlay.getInstance().rightCommand))
                        && isNonZero(Class_GameCanvas.pointerHeld ? 1 : 0)
                        && isNonZero(Class_GameCanvas.pointerClicked ? 1 : 0)) {
                    if (constants[0] != 0)
                        return true;
                    return false;
                }
            }
        } else {
            // Without a menu, bottomItem maps to the left slot and leftItem to the right slot,
            // matching the order paint uses.
            if (isSame(command, Class_GameCanvas.currentScreen.bottomItem)
                    && (isNonZero(Class_GameCanvas.isPointerIn(constants[4],
                            Class_GameCanvas.screenHeight - scrollLimit - constants[3], cellWidth,
                            scrollLimit + constants[8]) ? 1 : 0))) {
                selectedIndex = constants[4];
                if (isNonZero(Class_GameCanvas.pointerHeld ? 1 : 0)
                        && isNonZero(Class_GameCanvas.pointerClicked ? 1 : 0)) {
                    if (constants[0] != 0)
                        return true;
                    return false;
                }
            }
            if (isSame(command, Class_GameCanvas.currentScreen.leftItem)
                    && (isNonZero(Class_GameCanvas.isPointerIn(Class_GameCanvas.screenWidth - cellWidth,
                            Class_GameCanvas.screenHeight - scrollLimit - constants[3], cellWidth,
                            scrollLimit + constants[8]) ? 1 : 0))) {
                selectedIndex = constants[9];
                if (isNonZero(Class_GameCanvas.pointerHeld ? 1 : 0)
                        && isNonZero(Class_GameCanvas.pointerClicked ? 1 : 0)) {
                    if (constants[0] != 0)
                        return true;
                    return false;
                }
            }
            // The center slot matches rightItem, or any command at all while a dialog is current.
            if ((!isDifferent(command, Class_GameCanvas.currentScreen.rightItem) || isNotNull(Class_Dialog.current))
                    && (isNonZero(Class_GameCanvas.isPointerIn(Class_GameCanvas.screenWidth - cellWidth >> constants[0],
                            Class_GameCanvas.screenHeight - scrollLimit - constants[3], cellWidth,
                            scrollLimit + constants[8]) ? 1 : 0))) {
                selectedIndex = constants[0];
                if (isNonZero(Class_GameCanvas.pointerHeld ? 1 : 0)
                        && isNonZero(Class_GameCanvas.pointerClicked ? 1 : 0)) {
                    if (constants[0] != 0)
                        return true;
                    return false;
                }
            }
        }
        // Reached when no area matched; the result is false.
        if (constants[4] != 0)
            return true;
        return false;
    }

    /**
     * Wraps 59 back to 0, so the label font in paint changes every ten calls.
     */
    public static void hihi() {
        count++;
        if (count >= 60)
            count = 0;
    }

    public static void setScrollLimit() {
        if (isNonZero(Class_GameCanvas.touchScreen ? 1 : 0))
            scrollLimit = constants[1];
        else
            scrollLimit = constants[2];
    }

    /**
     * Class_GameFont.labelFont and Class_GameGraphics.scale must be ready here, because baseY and
     * cellWidth are computed from them only once.
     */
    public static void cinitclone() {
        initConstants();
        baseY = Class_GameFont.labelFont.getHeight() + constants[10];
        cellWidth = constants[11] * Class_GameGraphics.scale;
        scrollLimit = constants[12];
        selectedIndex = constants[5];
    }

    private static boolean isDifferent(Object o, Object other) {
        return o != other;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    /**
     * Splits 0..59 into six fonts by tens, e.g. 37 gives the fourth; 60 and above, or negative
     * values, get the sixth.
     */
    private static Class_GameFont fontForIndex(int i) {
        if (i >= 0 && i < 10)
            return Class_GameFont.firstRainbowFont;
        if (i >= 10 && i < 20)
            return Class_GameFont.secondRainbowFont;
        if (i >= 20 && i < 30)
            return Class_GameFont.thirdRainbowFont;
        if (i >= 30 && i < 40)
            return Class_GameFont.fourthRainbowFont;
        if (i >= 40 && i < 50)
            return Class_GameFont.fifthRainbowFont;
        if (i >= 50 && i < 60)
            return Class_GameFont.sixthRainbowFont;
        return Class_GameFont.sixthRainbowFont;
    }

    private static boolean isSame(Object o, Object other) {
        return o == other;
    }

    public void paint(Class_GameGraphics graphics) {
        // Undoes any leftover translation so painting starts at absolute (0,0); the clip is one
        // row taller than the screen.
        graphics.translate(-graphics.getOriginX(), -graphics.getOriginY());
        graphics.setClipTiles(constants[4], constants[4],
                Class_GameCanvas.screenWidth, Class_GameCanvas.screenHeight + constants[0]);
        Class_Painter.paintBackground(graphics);
        // The label sits 40 left of the canvas's right edge on every screen but the start screen,
        // and its font follows count.
        if (!(Class_GameCanvas.currentScreen instanceof Class_StartScreen)) {
            int i = count / 1;
            fontForIndex(i).drawStringWithBorder
                (graphics, "PORTAL.EXAMPLE", Class_GameCanvas.canvasWidth - 40, 5, 0, Class_GameFont.borderFont);
        }
        // Only one command set is painted: a dialog's center command first, else the overlay's
        // three, else this screen's items, and those only with no menu and no input box showing.
        if (!isNull(Class_Dialog.current))
            Class_Painter.paintCommands(graphics, null, Class_Dialog.current.centerCommand, null);
        else if (isNonZero(Class_CommandOverlay.getInstance().isShown ? 1 : 0))
            Class_Painter.paintCommands(graphics, Class_CommandOverlay.getInstance().leftCommand,
                    Class_CommandOverlay.getInstance().centerCommand,
                    Class_CommandOverlay.getInstance().rightCommand);
        else if (isNull(Class_GameCanvas.activeMenu)
                && isZero(Class_GameCanvas.inputBox.isShowing ? 1 : 0))
            Class_Painter.paintCommands(graphics, bottomItem, rightItem,
                    leftItem);
    }

    public void updateButtons() {
        // The tap test reads currentScreen's items while dispatch uses this instance's, so the two
        // agree only when this is the current screen.
        if (!isZero(Class_GameCanvas.keyPressed[constants[3]] ? 1 : 0) || (isNonZero
                (canSelect(Class_GameCanvas.currentScreen.rightItem) ? 1 : 0))) {
            // Clearing the key flag, the highlight and pointerClicked before dispatch makes one
            // press fire once, and makes canSelect false for the later checks in this call.
            Class_GameCanvas.keyPressed[constants[3]] = constants[4] != 0;
            selectedIndex = constants[5];
            Class_GameCanvas.pointerClicked = constants[4] != 0;
            if (isNotNull(rightItem))
                rightItem.dispatch();
        }
        if (!isZero(Class_GameCanvas.keyPressed[constants[6]] ? 1 : 0) || (isNonZero
                (canSelect(Class_GameCanvas.currentScreen.bottomItem) ? 1 : 0))) {
            Class_GameCanvas.keyPressed[constants[6]] = constants[4] != 0;
            selectedIndex = constants[5];
            Class_GameCanvas.pointerClicked = constants[4] != 0;
            // While the overlay is shown, key 12 or a left tap fires the overlay's left command
            // instead of bottomItem; key 13 likewise fires the overlay's right command.
            if (isNonZero(Class_CommandOverlay.getInstance().isShown ? 1 : 0)) {
                if (isNotNull(Class_CommandOverlay.getInstance().leftCommand)) {
                    Class_CommandOverlay.getInstance().leftCommand.dispatch();
                }
            } else if (isNotNull(bottomItem))
                bottomItem.dispatch();
        }
        if (!isZero(Class_GameCanvas.keyPressed[constants[7]] ? 1 : 0) || (isNonZero
                (canSelect(Class_GameCanvas.currentScreen.leftItem) ? 1 : 0))) {
            Class_GameCanvas.keyPressed[constants[7]] = constants[4] != 0;
            selectedIndex = constants[5];
            Class_GameCanvas.pointerClicked = constants[4] != 0;
            if (isNonZero(Class_CommandOverlay.getInstance().isShown ? 1 : 0)) {
                if (isNotNull(Class_CommandOverlay.getInstance().rightCommand))
                    Class_CommandOverlay.getInstance().rightCommand.dispatch();
            } else if (isNotNull(leftItem))
                leftItem.dispatch();
        }
    }

    /**
     * Stale key and pointer state is cleared first so it cannot fire the new screen's buttons, and
     * the old screen's onHide runs before currentScreen changes.
     */
    public void activate() {
        Class_GameCanvas.clearKeys();
        Class_GameCanvas.clearPointer();
        if (isNotNull(Class_GameCanvas.currentScreen))
            Class_GameCanvas.currentScreen.onHide();
        Class_GameCanvas.currentScreen = this;
        ((Canvas) Class_GameMidlet.displayable).setFullScreenMode
            (constants[0] != 0);
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    /**
     * [0] is 1 and [4] is 0, used as true, false, center index and shift; [3], [6] and [7] are the
     * key indexes 5, 12 and 13.
     */
    private static void initConstants() {
        constants = new int[13];
        constants[0] = (0x38 ^ 0xa) ^ 0x33;
        constants[1] = 26;
        constants[2] = (0xb16cb & 0x3d4ad) >> 13;
        constants[3] = 5;
        constants[4] = 0;
        constants[5] = -1;
        constants[6] = 12;
        constants[7] = 13;
        constants[8] = 10;
        constants[9] = 2;
        constants[10] = ((0x1b5 & 0xca ^ (0xf6 ^ 0xfa)) >> 4);
        constants[11] = 70;
        constants[12] = 22;
    }
    private static int[] constants;

    static {
        // Registration runs before cinitclone, so constants exist once class loading ends.
        Static.regClass(36);
        cinitclone();
    }

    /**
     * Drops constants; canSelect, paint and updateButtons fail until cinitclone runs again.
     */
    public static void clears() {
        cellWidth = 0;
        baseY = 0;
        selectedIndex = 0;
        scrollLimit = 0;
        constants = null;
        count = 0;
    }
}
