/*
 * Base for on-screen dialogs with up to three buttons, driven through the shared key and pointer
 * state in Class_Screen and Class_Pointer. handleKeyCode turns raw key codes into flags in the
 * keyDown and keyPressed arrays. update reads those flags, or a pointer hit from
 * Class_Pointer.navigate, for each button and calls its apply. It then calls resetKeys and
 * resetPointer on every pass, so key codes must be fed in before update runs. draw paints the
 * backdrop and the buttons across the full screen.
 */
package c;

public abstract class Class_Dialog {

    public Class_Button primaryButton;

    public Class_Button tertiaryButton;

    public Class_Button secondaryButton;
    /**
     * Filled by the static initializer. After clears() it is null, so every method here throws
     * NullPointerException until cinitclone() runs again.
     */
    private static int[] constants;

    static {
        Static.regClass(139);
        cinitclone();
    }

    /**
     * Two key codes share each case and set the same slot: constants[1], [3], [4], [5] or [6]. Any
     * code not listed returns and changes no flag.
     */
    public void handleKeyCode(int keyCode) {
        switch (keyCode) {
            case -39:
            case -2:
                // constants[2] is " ".length(), which is 1, so both the held flag and the pressed
                // flag become true.
                Class_Screen.keyDown[constants[1]] = constants[2] != 0;
                Class_Screen.keyPressed[constants[1]] = constants[2] != 0;
                break;

            case -38:
            case -1:
                Class_Screen.keyDown[constants[3]] = constants[2] != 0;
                Class_Screen.keyPressed[constants[3]] = constants[2] != 0;
                break;

            case -22:
            case -7:
                Class_Screen.keyDown[constants[4]] = constants[2] != 0;
                Class_Screen.keyPressed[constants[4]] = constants[2] != 0;
                break;

            case -21:
            case -6:
                Class_Screen.keyDown[constants[5]] = constants[2] != 0;
                Class_Screen.keyPressed[constants[5]] = constants[2] != 0;
                break;

            case -5:
            case 10:
                Class_Screen.keyDown[constants[6]] = constants[2] != 0;
                Class_Screen.keyPressed[constants[6]] = constants[2] != 0;
                break;

            default:
                return;
        }
    }

    /**
     * Buttons are checked in a fixed order: primary, then tertiary, then secondary. Each fires if
     * its key slot is pressed or the pointer navigates onto it. More than one button can fire in
     * the same call.
     */
    public void update() {
        if (primaryButton != null && (Class_Screen.keyPressed[constants[6]] || Class_Pointer.navigate(primaryButton))) {
            Class_Screen.keyPressed[constants[6]] = constants[0] != 0;
            Class_Screen.keyEventPending = constants[0] != 0;
            // constants[7] is -" ".length(), which is -1. The cursor is set to -1 before apply
            // runs and again after it.
            Class_Pointer.cursorPos = constants[7];
            Class_Screen.pointerEventPending = constants[0] != 0;
            if (primaryButton != null) {
                primaryButton.apply();
            }
            // This overwrites any cursor position that apply set.
            Class_Pointer.cursorPos = constants[7];
        }
        if (tertiaryButton != null && (Class_Screen.keyPressed[constants[5]] || Class_Pointer.navigate(tertiaryButton))) {
            Class_Screen.keyPressed[constants[5]] = constants[0] != 0;
            Class_Screen.keyEventPending = constants[0] != 0;
            Class_Pointer.cursorPos = constants[7];
            Class_Screen.pointerEventPending = constants[0] != 0;
            if (tertiaryButton != null) {
                tertiaryButton.apply();
            }
            Class_Pointer.cursorPos = constants[7];
        }
        if (secondaryButton != null && (Class_Screen.keyPressed[constants[4]] || Class_Pointer.navigate(secondaryButton))) {
            Class_Screen.keyPressed[constants[4]] = constants[0] != 0;
            Class_Screen.keyEventPending = constants[0] != 0;
            Class_Screen.pointerEventPending = constants[0] != 0;
            Class_Pointer.cursorPos = constants[7];
            if (secondaryButton != null) {
                secondaryButton.apply();
            }
            Class_Pointer.cursorPos = constants[7];
        }
        // These two calls run on every update, whether or not a button fired.
        Class_Screen.resetKeys();
        Class_Screen.resetPointer();
    }

    public void draw(Class_Renderer graphics) {
        // Moves by the negated origin values the renderer reports, then clips to the full screen
        // size. The backdrop and buttons are then drawn against the screen rather than any offset
        // left by a subclass.
        graphics.translateScaled(-graphics.getOriginX(), -graphics.getOriginY());
        graphics.setClipScaled(constants[0], constants[0], Class_Screen.screenWidth, Class_Screen.screenHeight);
        Class_UiPainter.drawBackdrop(graphics);
        // The buttons are passed in the order tertiary, primary, secondary, which differs from the
        // order of the fields.
        Class_UiPainter.drawButtons(graphics, tertiaryButton, primaryButton, secondaryButton);
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
        constants = null;
    }

    /**
     * Holds eight entries. Indexes 1, 3, 4, 5 and 6 are slots in the Class_Screen key arrays, so
     * handleKeyCode and update must agree on them.
     */
    private static void initConstants() {
        constants = new int[8];
        constants[0] = (0x42 ^ 0x63) & ~(0x77 ^ 0x56);
        constants[1] = 0x4e ^ 9 ^ (0x4e ^ 1);
        constants[2] = " ".length();
        constants[3] = "  ".length();
        constants[4] = 0x38 ^ 0x35;
        constants[5] = 0x27 ^ 0x2b;
        constants[6] = 100 + 8 - 75 + 119 ^ 143 + 128 - 241 + 127;
        constants[7] = -" ".length();
    }

}
