/*
 * Turns raw key codes into flags in GameCanvas's shared keyDown and keyPressed arrays. Once per
 * update, it fires up to three Buttons when their key slot is down or Screen reports their command
 * pressed. handleKey writes the flags and update consumes them, clearing the slot and the shared
 * release and pointer state before each fire. update then calls GameCanvas's two flag-clearing
 * methods so nothing carries into the next frame. draw resets translation and clip to the full
 * screen before BevelPainter paints a divider and the three buttons.
 */
package game8;

// Referenced classes of package l:
//            Button, Screen, ScaledGraphics, GameCanvas, 
//            BevelPainter, Static

public abstract class Entity {

    public void update() {
        // Button second is tested first, on slot 5 (EMPTY[6]); either a key-down flag or a command
        // press qualifies. lastDirection is reset to -1 on both sides of fire, so any value the
        // button sets is discarded.
        if(isNotNull(second) && (!isZero(GameCanvas.keyDown[EMPTY[0x6]] ? 1 : 0) || isNonZero(Screen.isCommandPressed(second) ? 1 : 0))) {
            // Clearing the slot before firing means one key press fires the button only once.
            GameCanvas.keyDown[EMPTY[0x6]] = EMPTY[0x0] != 0;
            GameCanvas.releasePending = EMPTY[0x0] != 0;
            Screen.lastDirection = EMPTY[0x7];
            GameCanvas.pointerReleased = EMPTY[0x0] != 0;
            if(isNotNull(second))
                second.fire();
            Screen.lastDirection = EMPTY[0x7];
        }
        // Same steps for first, on slot 12 (EMPTY[5]).
        if(isNotNull(first) && (!isZero(GameCanvas.keyDown[EMPTY[0x5]] ? 1 : 0) || isNonZero(Screen.isCommandPressed(first) ? 1 : 0))) {
            GameCanvas.keyDown[EMPTY[0x5]] = EMPTY[0x0] != 0;
            GameCanvas.releasePending = EMPTY[0x0] != 0;
            Screen.lastDirection = EMPTY[0x7];
            GameCanvas.pointerReleased = EMPTY[0x0] != 0;
            if(isNotNull(first))
                first.fire();
            Screen.lastDirection = EMPTY[0x7];
        }
        // third uses slot 13 (EMPTY[4]). If several buttons qualify in one call, all of them fire,
        // in the order second, first, third.
        if(isNotNull(third) && (!isZero(GameCanvas.keyDown[EMPTY[0x4]] ? 1 : 0) || isNonZero(Screen.isCommandPressed(third) ? 1 : 0))) {
            GameCanvas.keyDown[EMPTY[0x4]] = EMPTY[0x0] != 0;
            GameCanvas.releasePending = EMPTY[0x0] != 0;
            GameCanvas.pointerReleased = EMPTY[0x0] != 0;
            Screen.lastDirection = EMPTY[0x7];
            if(isNotNull(third))
                third.fire();
            Screen.lastDirection = EMPTY[0x7];
        }
        // Runs on every update, whether or not a button fired.
        GameCanvas.clearFlagsA();
        GameCanvas.clearFlagsB();
    }

    public void draw(ScaledGraphics g) {
        // Undoes any translation left on g, so the divider and row are drawn in screen
        // coordinates.
        g.translate(-g.getOriginX(), -g.getOriginY());
        g.setClip(EMPTY[0x0], EMPTY[0x0], GameCanvas.screenWidth, GameCanvas.screenHeight);
        BevelPainter.drawDivider(g);
        BevelPainter.drawItemRow(g, first, second, third);
    }

    /**
     * Each pair of key codes sets both keyPressed and keyDown true for one slot: -22/-7 go to 13,
     * -21/-6 to 12, -5/10 to 5, -39/-2 to 8, -38/-1 to 2. Other codes are ignored. Only slots 13,
     * 12 and 5 are read back by update here.
     */
    public void handleKey(int keyCode) {
        switch(keyCode) {
        case -22: 
        case -7: 
            GameCanvas.keyPressed[EMPTY[0x4]] = EMPTY[0x2] != 0;
            GameCanvas.keyDown[EMPTY[0x4]] = EMPTY[0x2] != 0;
            break;

        case -21: 
        case -6: 
            GameCanvas.keyPressed[EMPTY[0x5]] = EMPTY[0x2] != 0;
            GameCanvas.keyDown[EMPTY[0x5]] = EMPTY[0x2] != 0;
            break;

        case -5: 
        case 10: 
            GameCanvas.keyPressed[EMPTY[0x6]] = EMPTY[0x2] != 0;
            GameCanvas.keyDown[EMPTY[0x6]] = EMPTY[0x2] != 0;
            break;

        case -39: 
        case -2: 
            GameCanvas.keyPressed[EMPTY[0x1]] = EMPTY[0x2] != 0;
            GameCanvas.keyDown[EMPTY[0x1]] = EMPTY[0x2] != 0;
            break;

        case -38: 
        case -1: 
            GameCanvas.keyPressed[EMPTY[0x3]] = EMPTY[0x2] != 0;
            GameCanvas.keyDown[EMPTY[0x3]] = EMPTY[0x2] != 0;
            break;
        }
    }

    public Button first;
    public Button second;
    public Button third;
    /**
     * Table of small ints used as indices and booleans: EMPTY[0] is 0 (false) and EMPTY[2] is 1
     * (true). The static block fills it, so it is set before any instance method reads it.
     */
    private static int EMPTY[];

    static  {
        Static.regClass(49);
        cinitclone();
    }

    private static void initConstants() {
        EMPTY = new int[8];
        EMPTY[0x0] = 0;
        EMPTY[0x1] = 8;
        EMPTY[0x2] = 1;
        EMPTY[0x3] = 2;
        EMPTY[0x4] = 13;
        EMPTY[0x5] = 12;
        EMPTY[0x6] = 5;
        EMPTY[0x7] = -1;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    public static void clears() {}
}
