/*
 * Turns raw key codes into slots in GameView's shared key arrays, and on update activates
 * whichever of its three child menu items has its key down or is reported reachable by GameMenu.
 * handleKey records presses and update acts on them, then calls GameView.clearKeyDown and
 * clearKeyPressed. render resets translation and clip to the whole screen, then draws the divider
 * and the child icons through WindowPainter. draw, handleKeyEvent, setIndex and tryActivate
 * forward to render, handleKey and update.
 */
package game6;

public abstract class Component {
    public MenuItem center;
    public MenuItem left;
    public MenuItem right;

    private static int[] constants;

    static {
        Static.regClass(49);
        cinitclone();
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    /**
     * Each pair of codes shares one slot and sets it to true in both keyPressedArr and keyDown;
     * codes not listed are ignored. The slots at constants[6], constants[5] and constants[4] are
     * the ones update checks for leftChild, rightChild and topChild.
     */
    public void handleKey(int key) {
        switch (key) {
            case -39:
            case -2: {
                GameView.keyPressedArr[constants[1]] = (constants[2] != 0);
                GameView.keyDown[constants[1]] = (constants[2] != 0);
                return;
            }
            case -38:
            case -1: {
                GameView.keyPressedArr[constants[3]] = (constants[2] != 0);
                GameView.keyDown[constants[3]] = (constants[2] != 0);
                return;
            }
            case -21:
            case -6: {
                GameView.keyPressedArr[constants[5]] = (constants[2] != 0);
                GameView.keyDown[constants[5]] = (constants[2] != 0);
                return;
            }
            case -22:
            case -7: {
                GameView.keyPressedArr[constants[4]] = (constants[2] != 0);
                GameView.keyDown[constants[4]] = (constants[2] != 0);
                return;
            }
            case 10:
            case -5: {
                GameView.keyPressedArr[constants[6]] = (constants[2] != 0);
                GameView.keyDown[constants[6]] = (constants[2] != 0);
                return;
            }
            default: {
                return;
            }
        }
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    public static void cinitclone() {
        initConstants();
    }

    /**
     * Checks leftChild, rightChild and topChild in that order; each one fires when its key slot is
     * down or GameMenu.isReachable accepts it. Before activate, the key slot, tapCandidate and
     * pointerReleased are set to the constants[0] flag and moveMode to -1, and moveMode is set to
     * -1 again after activate returns.
     */
    public void update() {
        if (isNotNull(this.leftChild)) {
            if (!isZero(GameView.keyDown[constants[6]] ? 1 : 0) || isNonZero(GameMenu.isReachable(this.leftChild) ? 1 : 0)) {
                GameView.keyDown[constants[6]] = (constants[0] != 0);
                GameView.tapCandidate = (constants[0] != 0);
                GameMenu.moveMode = constants[7];
                GameView.pointerReleased = (constants[0] != 0);
                if (isNotNull(this.leftChild)) {
                    this.leftChild.activate();
                }
                GameMenu.moveMode = constants[7];
            }
        }
        if (isNotNull(this.rightChild)) {
            if (!isZero(GameView.keyDown[constants[5]] ? 1 : 0) || isNonZero(GameMenu.isReachable(this.rightChild) ? 1 : 0)) {
                GameView.keyDown[constants[5]] = (constants[0] != 0);
                GameView.tapCandidate = (constants[0] != 0);
                GameMenu.moveMode = constants[7];
                GameView.pointerReleased = (constants[0] != 0);
                if (isNotNull(this.rightChild)) {
                    this.rightChild.activate();
                }
                GameMenu.moveMode = constants[7];
            }
        }
        if (isNotNull(this.topChild)) {
            if (!isZero(GameView.keyDown[constants[4]] ? 1 : 0) || isNonZero(GameMenu.isReachable(this.topChild) ? 1 : 0)) {
                GameView.keyDown[constants[4]] = (constants[0] != 0);
                GameView.tapCandidate = (constants[0] != 0);
                GameView.pointerReleased = (constants[0] != 0);
                GameMenu.moveMode = constants[7];
                if (isNotNull(this.topChild)) {
                    this.topChild.activate();
                }
                GameMenu.moveMode = constants[7];
            }
        }
        // Both key arrays are cleared on every update, whether or not a child fired.
        GameView.clearKeyDown();
        GameView.clearKeyPressed();
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static void initConstants() {
        constants = new int[]{(0x8E ^ 0xC6 ^ 0x63 ^ 0x32) & (3 ^ 0x70 ^ 0xF3 ^ 0x99 ^ -" ".length()), 0x20 ^ 0x28, " ".length(), "  ".length(), 181 + 157 - 270 + 119 ^ 70 + 112 - 117 + 117, 130 + 28 - 73 + 52 ^ 4 + 89 - 85 + 125, 85 + 93 - 147 + 154 ^ 153 + 173 - 298 + 160, -" ".length()};
    }

    /**
     * Cancels any accumulated translation by moving back by getX and getY, then clips to the full
     * screen before the divider and icons are drawn.
     */
    public void render(ScaledGraphics scaledGraphics) {
        scaledGraphics.translate(-scaledGraphics.getX(), -scaledGraphics.getY());
        scaledGraphics.setClip(constants[0], constants[0], GameView.screenWidth, GameView.screenHeight);
        WindowPainter.drawDivider(scaledGraphics);
        WindowPainter.drawIcons(scaledGraphics, this.rightChild, this.leftChild, this.topChild);
    }

    public static void clears() {
    }

    // Members its callers use (written from those callers).
    public MenuItem leftChild;
    public MenuItem rightChild;
    public MenuItem topChild;

    public void draw(ScaledGraphics a0) {
        render(a0);
    }

    public void handleKeyEvent(int a0) {
        handleKey(a0);
    }

    /**
     * Passes its argument on as a key code, through handleKeyEvent to handleKey.
     */
    public void setIndex(int a0) {
        handleKeyEvent(a0);
    }

    /**
     * Runs one update pass.
     */
    public void tryActivate() {
        update();
    }
    // End of the members written from callers.
}
