/*
 * Turns a drag in the lower-left part of the screen into direction key flags, and also holds a set
 * of static message fields. On each call, updateAim fixes an anchor at the first accepted touch.
 * Later touches give an offset whose angle picks one of five GameScreen key slots. The knob
 * position targetX/targetY follows the pointer near the anchor or is pulled onto a 28-unit ring
 * around it. When input is not blocked, or movement is locked, the anchor goes back to a rest
 * point and the flags clear. show, showMessage and showDefault set the message fields, and reset
 * clears them.
 */
package app.game;

public final class AimController {
    public static boolean active = false;
    public static String text;
    public static String label;
    public static boolean visible;
    public static int duration;
    /**
     * Half the side of the square around the anchor that the knob target may occupy, so the square
     * is 56 wide; it is also the length the offset is scaled to when the pointer leaves that
     * square.
     */
    private int halfSize = 28;
    /**
     * Stays false until the first accepted touch after a rest; that touch copies the cursor into
     * both the anchor and the target.
     */
    private boolean started = false;
    private int distance;
    private int distanceSquared;
    private int dx;
    /**
     * savedX/savedY keep the last scaled target that lay inside the anchor square; it is reused
     * when a new scaled point falls outside the square or the distance is zero.
     */
    private int savedX;
    private int dy;
    private int savedY;
    int anchorX;
    int anchorY;
    private int angle;
    private int cursorX;
    private int cursorY;
    int targetX;
    int targetY;

    static {
        Static.regClass(88);
        initStatics();
    }

    public static void initStatics() {
        initConstants();
    }

    private static void initConstants() {
    }

    public static void reset() {
        active = false;
        duration = 0;
        visible = false;
        label = null;
        text = "";
    }

    /**
     * A null txt is ignored and leaves every field as it was; label may be null.
     */
    public static void show(String txt, String lbl, int t) {
        if (txt != null) {
            active = true;
            text = txt;
            label = lbl;
            duration = t;
        }

    }

    public static void showMessage(String txt) {
        // Uses a duration of 5000 and also marks the message visible, which show alone does not
        // do.
        show(txt, null, 5000);
        visible = true;
    }

    public static void showDefault() {
        show(StringTable.defaultText, null, 5000);
        visible = true;
    }

    // False when recent touch samples moved more than 2 on both axes
    private static boolean checkSegments() {
        // In game state 3, movement always counts as steady.
        if (Game.getInstance().state == 3) {
            return true;
        } else {
            for (int i = 2; i > 0; --i) {
                try {
                    // The pairs 2 to 1 and 1 to 0 are compared; false comes back only when one
                    // pair differs by more than 2 in both left and top.
                    if (TrigMath.abs(GameScreen.touchEvents[i].left - GameScreen.touchEvents[i - 1].left) > 2) {
                        int v = TrigMath.abs(GameScreen.touchEvents[i].top - GameScreen.touchEvents[i - 1].top);
                        if (v > 2) {
                            return false;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A failing sample lookup, such as a null entry, counts as steady.
                    return true;
                }
            }

            return true;
        }
    }

    public final void updateAim() {
        if (GameScreen.inputBlocked && !GameScreen.movementLocked) {
            cursorX = GameScreen.originX;
            cursorY = GameScreen.originY;
            // Only a pointer with x at most half the width minus 100 and y in the lower half
            // steers; any other pointer returns early and leaves started, the anchor and the key
            // flags unchanged.
            if (cursorX > (GameScreen.screenWidth >> 1) - 100 || cursorY < GameScreen.screenHeight >> 1) {
                return;
            }

            if (!started) {
                targetX = anchorX = cursorX;
                targetY = anchorY = cursorY;
            }

            started = true;
            // The offset is measured from the anchor fixed at the first touch, not from the
            // previous frame.
            dx = GameScreen.originX - anchorX;
            dy = GameScreen.originY - anchorY;
            distanceSquared = dx * dx + dy * dy;
            distance = TrigMath.sqrt(distanceSquared);
            // An offset of 4 or less on both axes is a dead zone, so the angle and target are not
            // updated.
            if (Math.abs(dx) > 4 || Math.abs(dy) > 4) {
                angle = TrigMath.atan2(dx, dy);
                // Inside the 56-wide square centred on the anchor, the knob sits right under the
                // pointer.
                if (GameScreen.isPointerIn(anchorX - halfSize, anchorY - halfSize, halfSize << 1, halfSize << 1)) {
                    targetX = GameScreen.originX;
                    targetY = GameScreen.originY;
                } else {
                    if (distance != 0) {
                        // Scales the offset to length halfSize, for example dx 30 and dy 40 give
                        // distance 50, so targetX is 30*28/50 = 16 and targetY is 40*28/50 = 22
                        // before the anchor is added; integer division truncates toward zero.
                        targetY = dy * halfSize / distance;
                        targetX = dx * halfSize / distance;
                        targetX += anchorX;
                        targetY += anchorY;
                        // The scaled point is kept and saved only when TrigMath.intersects reports
                        // it within the anchor square; otherwise the last saved point is used
                        // instead.
                        if (TrigMath.intersects(targetX, targetY, anchorX - halfSize, anchorY - halfSize, halfSize << 1, halfSize << 1)) {
                            savedX = targetX;
                            savedY = targetY;
                        } else {
                            targetX = savedX;
                            targetY = savedY;
                        }
                    } else {
                        targetX = savedX;
                        targetY = savedY;
                    }
                }

                // All five direction flags clear each frame, so only the slot chosen below stays
                // set; when checkSegments returns false, every flag stays cleared.
                GameScreen.keyReleased[1] = false;
                GameScreen.keyReleased[2] = false;
                GameScreen.keyReleased[3] = false;
                GameScreen.keyReleased[4] = false;
                GameScreen.keyReleased[6] = false;
                if (!checkSegments()) {
                    GameScreen.keyReleased[1] = false;
                    GameScreen.keyReleased[2] = false;
                    GameScreen.keyReleased[3] = false;
                    GameScreen.keyReleased[4] = false;
                    GameScreen.keyReleased[6] = false;
                } else {
                    // Map the drag angle to a direction key
                    if (angle <= 360 && angle > 340 || angle > 0 && angle <= 90) {
                        // Angles are in degrees, for example 350 or 45 pick slot 6, 300 picks 3,
                        // 270 picks 2, 220 picks 1 and 150 picks 4, and an angle of exactly 0
                        // matches no range; each match sets both keyReleased and keyPressed.
                        PlayerState.debugFlag = 0;
                        GameScreen.keyReleased[6] = true;
                        GameScreen.keyPressed[6] = true;
                    } else if (angle > 290 && angle <= 340) {
                        PlayerState.debugFlag = 0;
                        GameScreen.keyReleased[3] = true;
                        GameScreen.keyPressed[3] = true;
                    } else if (angle > 250 && angle <= 290) {
                        PlayerState.debugFlag = 0;
                        GameScreen.keyReleased[2] = true;
                        GameScreen.keyPressed[2] = true;
                    } else if (angle > 200 && angle <= 250) {
                        PlayerState.debugFlag = 0;
                        GameScreen.keyReleased[1] = true;
                        GameScreen.keyPressed[1] = true;
                    } else if (angle > 90 && angle <= 200) {
                        PlayerState.debugFlag = 0;
                        GameScreen.keyReleased[4] = true;
                        GameScreen.keyPressed[4] = true;
                    }

                }
            } else {
                // Inside the dead zone no direction stays pressed.
                GameScreen.keyReleased[1] = false;
                GameScreen.keyReleased[2] = false;
                GameScreen.keyReleased[3] = false;
                GameScreen.keyReleased[4] = false;
                GameScreen.keyReleased[6] = false;
            }
        } else {
            // The knob goes back to a rest point 50 in from the left and bottom edges, and
            // clearing started makes the next accepted touch set a new anchor.
            targetX = 50;
            targetY = GameScreen.screenHeight - 50;
            anchorY = targetY;
            anchorX = targetX;
            started = false;
            GameScreen.keyReleased[1] = false;
            GameScreen.keyReleased[2] = false;
            GameScreen.keyReleased[3] = false;
            GameScreen.keyReleased[4] = false;
            GameScreen.keyReleased[6] = false;
        }
    }

    public static void clearAll() {
    }

    public static void clears() {
    }
}
