/*
 * Base for dialogs that carry up to three SoftButton controls. handleKey records raw key codes as
 * held and pressed flags in GameScreen's arrays. update then fires each control whose key slot is
 * pressed or that InputState.canFocus accepts, and finally clears GameScreen's key state. draw
 * returns the painter to screen coordinates and paints the backdrop and buttons, and subclasses
 * override update and draw and call these versions.
 */
package i;

public abstract class DialogBase {
    private static int[] constants;

    public SoftButton firstControl;
    public SoftButton secondControl;
    public SoftButton thirdControl;

    static {
        Static.regClass(139);
        cinitclone();
    }

    public void update() {
        // Controls are checked in the order first, third, second, each against its own slot:
        // constants[6], constants[5] and constants[4].
        if (isNotNull(firstControl)) {
            if (!isZero(GameScreen.keyPressed[constants[6]] ? 1 : 0) || isNonZero(InputState.canFocus(firstControl) ? 1 : 0)) {
                // The slot and the global anyKeyPressed and keyRepeat flags are overwritten before
                // dispatch. direction is set to -1 both before and after it, so the handler starts
                // from, and leaves behind, a direction of -1.
                GameScreen.keyPressed[constants[6]] = constants[0] != 0;
                GameScreen.anyKeyPressed = constants[0] != 0;
                InputState.direction = constants[7];
                GameScreen.keyRepeat = constants[0] != 0;
                if (isNotNull(firstControl)) {
                    firstControl.dispatch();
                }
                InputState.direction = constants[7];
            }
        }
        if (isNotNull(thirdControl)) {
            if (!isZero(GameScreen.keyPressed[constants[5]] ? 1 : 0) || isNonZero(InputState.canFocus(thirdControl) ? 1 : 0)) {
                GameScreen.keyPressed[constants[5]] = constants[0] != 0;
                GameScreen.anyKeyPressed = constants[0] != 0;
                InputState.direction = constants[7];
                GameScreen.keyRepeat = constants[0] != 0;
                if (isNotNull(thirdControl)) {
                    thirdControl.dispatch();
                }
                InputState.direction = constants[7];
            }
        }
        if (isNotNull(secondControl)) {
            if (!isZero(GameScreen.keyPressed[constants[4]] ? 1 : 0) || isNonZero(InputState.canFocus(secondControl) ? 1 : 0)) {
                GameScreen.keyPressed[constants[4]] = constants[0] != 0;
                GameScreen.anyKeyPressed = constants[0] != 0;
                GameScreen.keyRepeat = constants[0] != 0;
                InputState.direction = constants[7];
                if (isNotNull(secondControl)) {
                    secondControl.dispatch();
                }
                InputState.direction = constants[7];
            }
        }
        // Runs on every update call, whether or not any control fired.
        GameScreen.clearKeys();
        GameScreen.resetInput();
    }

    public void handleKey(int n) {
        // Two codes share each slot, and each sets both the held and pressed flags; for example -5
        // and 10 both land in constants[6], the slot update checks for firstControl. Slots
        // constants[3] and constants[1] are not read by update here, and unlisted codes are
        // ignored.
        switch (n) {
            case -6:
            case -21:
                GameScreen.keyHeld[constants[5]] = (" ".length() != 0);
                GameScreen.keyPressed[constants[5]] = (" ".length() != 0);
                break;
            case -7:
            case -22:
                GameScreen.keyHeld[constants[4]] = (" ".length() != 0);
                GameScreen.keyPressed[constants[4]] = (" ".length() != 0);
                break;
            case -1:
            case -38:
                GameScreen.keyHeld[constants[3]] = (" ".length() != 0);
                GameScreen.keyPressed[constants[3]] = (" ".length() != 0);
                break;
            case -2:
            case -39:
                GameScreen.keyHeld[constants[1]] = (" ".length() != 0);
                GameScreen.keyPressed[constants[1]] = (" ".length() != 0);
                break;
            case -5:
            case 10:
                GameScreen.keyHeld[constants[6]] = (" ".length() != 0);
                GameScreen.keyPressed[constants[6]] = (" ".length() != 0);
                break;
        }
    }

    public void draw(Painter on) {
        // Undoing the origin offset and clipping to the full screen lets the backdrop and buttons
        // cover the screen whatever translation or clip a subclass left.
        on.translate(-on.getOriginX(), -on.getOriginY());
        on.setClip(constants[0], constants[0], GameScreen.screenWidth, GameScreen.screenHeight);
        UiDraw.drawBackdrop(on);
        UiDraw.drawButtons(on, thirdControl, firstControl, secondControl);
    }

    /**
     * Holds the key slot indices and the -1 direction. clears nulls the array, so cinitclone must
     * run again before any further use.
     */
    public static void cinitclone() {
        constants = new int[8];
        constants[0] = (0x42 ^ 0x63) & ~(0x77 ^ 0x56);
        constants[1] = 0x4e ^ 9 ^ (0x4e ^ 1);
        constants[2] = " ".length();
        constants[3] = "  ".length();
        constants[4] = 0x38 ^ 0x35;
        constants[5] = 0x27 ^ 0x2B;
        constants[6] = 100 + 8 - 75 + 119 ^ 143 + 128 - 241 + 127;
        constants[7] = -" ".length();
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    public static void clears() {
        DialogBase.constants = null;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }
}
