/*
 * Base for a screen with up to three child items shown in slots. handleKey turns raw key codes
 * into flags in GameScreen2's keysDown and keysPressed arrays, and updateChildren reads those
 * flags to fire the matching child. render resets the graphics origin and clip before
 * FrameRenderer draws the divider lines and slots. State is shared only through GameScreen2 and
 * Screen statics, so handleKey must run before updateChildren for a key press to fire a child in
 * the same pass.
 */
package game7;

public abstract class SceneNode {
    /**
     * Slot pairing used by updateChildren: firstChild fires on slot 12, secondChild on slot 5 and
     * thirdChild on slot 13 of GameScreen2.keysPressed.
     */
    public MenuItem firstChild;
    public MenuItem secondChild;
    public MenuItem thirdChild;
    private static int[] constants;

    static {
        Static.regClass(49);
        cinitclone();
    }

    /**
     * Each pair of key codes sets both the held and the pressed flag of one slot: -39 or -2 slot
     * 8, -38 or -1 slot 2, -22 or -7 slot 13, -21 or -6 slot 12, and -5 or 10 slot 5. Other codes
     * are ignored.
     */
    public void handleKey(final int key) {
        switch (key) {
            case -39:
            case -2: {
                GameScreen2.keysDown[SceneNode.constants[1]] = (SceneNode.constants[2] != 0);
                GameScreen2.keysPressed[SceneNode.constants[1]] = (SceneNode.constants[2] != 0);
                break;
            }
            case -38:
            case -1: {
                GameScreen2.keysDown[SceneNode.constants[3]] = (SceneNode.constants[2] != 0);
                GameScreen2.keysPressed[SceneNode.constants[3]] = (SceneNode.constants[2] != 0);
                break;
            }
            case -22:
            case -7: {
                GameScreen2.keysDown[SceneNode.constants[4]] = (SceneNode.constants[2] != 0);
                GameScreen2.keysPressed[SceneNode.constants[4]] = (SceneNode.constants[2] != 0);
                break;
            }
            case -21:
            case -6: {
                GameScreen2.keysDown[SceneNode.constants[5]] = (SceneNode.constants[2] != 0);
                GameScreen2.keysPressed[SceneNode.constants[5]] = (SceneNode.constants[2] != 0);
                break;
            }
            case -5:
            case 10: {
                GameScreen2.keysDown[SceneNode.constants[6]] = (SceneNode.constants[2] != 0);
                GameScreen2.keysPressed[SceneNode.constants[6]] = (SceneNode.constants[2] != 0);
                break;
            }
        }
    }
    
    public void render(final ScaledGraphics g) {
        // Translating by minus the reported offsets and clipping to the screen size gives
        // FrameRenderer a full-screen area that starts at the origin.
        g.translate(-g.getOffsetX(), -g.getOffsetY());
        g.setClipRect(SceneNode.constants[0], SceneNode.constants[0], GameScreen2.screenWidth, GameScreen2.screenHeight);
        FrameRenderer.drawDividerLines(g);
        FrameRenderer.drawSlots(g, this.firstChild, this.secondChild, this.thirdChild);
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean isZero(final int v) {
        return v == 0;
    }
    
    /**
     * Checks secondChild, then firstChild, then thirdChild; each fires when its slot's pressed
     * flag is set or Screen.canMove returns true for it. Before firing, that flag, tapped and
     * pointerUp are cleared and Screen.lastAction is set to -1, which is set again afterwards.
     * More than one child can fire in a single call.
     */
    public void updateChildren() {
        if (isNotNull(this.secondChild) && (!isZero(GameScreen2.keysPressed[SceneNode.constants[6]] ? 1 : 0) || isNonZero(Screen.canMove(this.secondChild) ? 1 : 0))) {
            GameScreen2.keysPressed[SceneNode.constants[6]] = (SceneNode.constants[0] != 0);
            GameScreen2.tapped = (SceneNode.constants[0] != 0);
            Screen.lastAction = SceneNode.constants[7];
            GameScreen2.pointerUp = (SceneNode.constants[0] != 0);
            if (isNotNull(this.secondChild)) {
                this.secondChild.fire();
            }
            Screen.lastAction = SceneNode.constants[7];
        }
        if (isNotNull(this.firstChild) && (!isZero(GameScreen2.keysPressed[SceneNode.constants[5]] ? 1 : 0) || isNonZero(Screen.canMove(this.firstChild) ? 1 : 0))) {
            GameScreen2.keysPressed[SceneNode.constants[5]] = (SceneNode.constants[0] != 0);
            GameScreen2.tapped = (SceneNode.constants[0] != 0);
            Screen.lastAction = SceneNode.constants[7];
            GameScreen2.pointerUp = (SceneNode.constants[0] != 0);
            if (isNotNull(this.firstChild)) {
                this.firstChild.fire();
            }
            Screen.lastAction = SceneNode.constants[7];
        }
        if (isNotNull(this.thirdChild) && (!isZero(GameScreen2.keysPressed[SceneNode.constants[4]] ? 1 : 0) || isNonZero(Screen.canMove(this.thirdChild) ? 1 : 0))) {
            GameScreen2.keysPressed[SceneNode.constants[4]] = (SceneNode.constants[0] != 0);
            GameScreen2.tapped = (SceneNode.constants[0] != 0);
            GameScreen2.pointerUp = (SceneNode.constants[0] != 0);
            Screen.lastAction = SceneNode.constants[7];
            if (isNotNull(this.thirdChild)) {
                this.thirdChild.fire();
            }
            Screen.lastAction = SceneNode.constants[7];
        }
        // These run after all three checks, so every child is tested against the same key state.
        GameScreen2.clearPressedKeys();
        GameScreen2.clearHeldKeys();
    }
    
    private static boolean isNotNull(final Object n) {
        return n != null;
    }
    
    public static void clears() {
    }
    
    /**
     * Values are 0, 8, 1, 2, 13, 12, 5, -1 in index order; 0 also serves as false and 1 as true.
     */
    private static void initConstants() {
        (SceneNode.constants = new int[8])[0] = ((0x8E ^ 0xC6 ^ (0x63 ^ 0x32)) & (0x3 ^ 0x70 ^ (0xF3 ^ 0x99) ^ -1));
        SceneNode.constants[1] = (0x20 ^ 0x28);
        SceneNode.constants[2] = 1;
        SceneNode.constants[3] = 2;
        SceneNode.constants[4] = (181 + 157 - 270 + 119 ^ 70 + 112 - 117 + 117);
        SceneNode.constants[5] = (130 + 28 - 73 + 52 ^ 4 + 89 - 85 + 125);
        SceneNode.constants[6] = (85 + 93 - 147 + 154 ^ 153 + 173 - 298 + 160);
        SceneNode.constants[7] = -1;
    }
    
    public static void cinitclone() {
        initConstants();
    }
}
