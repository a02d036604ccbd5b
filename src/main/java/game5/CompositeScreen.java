/*
 * Turns key codes into flags in GameCanvas's keyPressed and keyHeld arrays, then on each update
 * activates up to three child widgets whose bound flag is held or for which GameView.canMove
 * returns true. handleKey sets a slot and updateChildren consumes it, then clears all key state at
 * its end. Painting clips to the full screen and has WindowPainter draw dividers and the three
 * slots.
 */
package game5;

public abstract class CompositeScreen {
    public Widget firstChild;
    public Widget secondChild;
    /**
     * Filled by initConstants as 0, 8, 1, 2, 13, 12, 5, -1; slots 1 and 3 to 6 index the key
     * arrays, and slot 7 is the direction value written around each activation.
     */
    private static int[] constants;
    public Widget thirdChild;

    /**
     * Each pair of codes maps to one key-array slot and sets both its pressed and held flags to
     * true: -39/-2 to slot 8, -38/-1 to 2, -22/-7 to 13, -21/-6 to 12, and -5/10 to 5; any other
     * code is ignored.
     */
    public void handleKey(int keyCode) {
        switch (keyCode) {
            case -39:
            case -2:
                GameCanvas.keyPressed[constants[1]] = constants[2] != 0;
                GameCanvas.keyHeld[constants[1]] = constants[2] != 0;
                return;
            case -38:
            case -1:
                GameCanvas.keyPressed[constants[3]] = constants[2] != 0;
                GameCanvas.keyHeld[constants[3]] = constants[2] != 0;
                return;
            case -22:
            case -7:
                GameCanvas.keyPressed[constants[4]] = constants[2] != 0;
                GameCanvas.keyHeld[constants[4]] = constants[2] != 0;
                return;
            case -21:
            case -6:
                GameCanvas.keyPressed[constants[5]] = constants[2] != 0;
                GameCanvas.keyHeld[constants[5]] = constants[2] != 0;
                return;
            case -5:
            case 10:
                GameCanvas.keyPressed[constants[6]] = constants[2] != 0;
                GameCanvas.keyHeld[constants[6]] = constants[2] != 0;
                return;
            default:
                return;
        }
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    public static void cinitclone() {
        initConstants();
    }

    /**
     * Children are checked in the order second, first, third, against slots 5, 12 and 13, which
     * are the slots handleKey sets for -5/10, -21/-6 and -22/-7; a null child is skipped.
     */
    public void updateChildren() {
        if (isNotNull(this.secondChild)) {
            if (!isZero(GameCanvas.keyHeld[constants[6]] ? 1 : 0) || isNonZero(GameView.canMove(this.secondChild) ? 1 : 0)) {
                // Clearing the held flag first means activate sees its own key as released; tap,
                // pointer-release and direction are reset as well.
                GameCanvas.keyHeld[constants[6]] = constants[0] != 0;
                GameCanvas.isTap = constants[0] != 0;
                GameView.direction = constants[7];
                GameCanvas.pointerReleased = constants[0] != 0;
                if (isNotNull(this.secondChild)) {
                    this.secondChild.activate();
                }
                // Direction is set to -1 again after activate, overriding any value the child
                // wrote.
                GameView.direction = constants[7];
            }
        }
        if (isNotNull(this.firstChild)) {
            if (!isZero(GameCanvas.keyHeld[constants[5]] ? 1 : 0) || isNonZero(GameView.canMove(this.firstChild) ? 1 : 0)) {
                GameCanvas.keyHeld[constants[5]] = constants[0] != 0;
                GameCanvas.isTap = constants[0] != 0;
                GameView.direction = constants[7];
                GameCanvas.pointerReleased = constants[0] != 0;
                if (isNotNull(this.firstChild)) {
                    this.firstChild.activate();
                }
                GameView.direction = constants[7];
            }
        }
        if (isNotNull(this.thirdChild)) {
            if (!isZero(GameCanvas.keyHeld[constants[4]] ? 1 : 0) || isNonZero(GameView.canMove(this.thirdChild) ? 1 : 0)) {
                GameCanvas.keyHeld[constants[4]] = constants[0] != 0;
                GameCanvas.isTap = constants[0] != 0;
                GameCanvas.pointerReleased = constants[0] != 0;
                GameView.direction = constants[7];
                if (isNotNull(this.thirdChild)) {
                    this.thirdChild.activate();
                }
                GameView.direction = constants[7];
            }
        }
        GameCanvas.clearKeyStates();
        GameCanvas.clearKeyPresses();
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static void initConstants() {
        constants = new int[8];
        constants[0] = 0;
        constants[1] = 8;
        constants[2] = 1;
        constants[3] = 2;
        constants[4] = 13;
        constants[5] = 12;
        constants[6] = 5;
        constants[7] = -1;
    }

    /**
     * Translating by the negated offsets comes before the clip, which then spans screenWidth by
     * screenHeight from 0,0.
     */
    public void paint(ScaledGraphics g) {
        g.translate(-g.getOffsetX(), -g.getOffsetY());
        g.setClip(constants[0], constants[0], GameCanvas.screenWidth, GameCanvas.screenHeight);
        WindowPainter.drawDividers(g);
        WindowPainter.drawWidgetSlots(g, this.firstChild, this.secondChild, this.thirdChild);
    }

    public static void clears() {
    }

    static {
        // Builds the constants table before any instance can read it.
        Static.regClass(49);
        cinitclone();
    }
}
