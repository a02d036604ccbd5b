/*
 * Turns drags in the lower-left of the screen into virtual direction keys, like an on-screen
 * joystick. Separately it keeps static title, subtitle, timeout and flags for a message, which
 * show, showText and showDefault set and reset clears. Each updateTarget call with the pointer
 * down anchors the stick at the first press in that area, keeps a knob within 28 pixels of the
 * anchor, and sets GameCanvas.keyPressed and keyHeld for the key matching the drag angle.
 * Releasing recenters the anchor and clears the pressed keys.
 */
package game5;

public final class PathWalker2 {

    public static boolean active;
    public static boolean finished;
    public static String title;
    public static String subtitle;
    public static int timeout;
    private int targetX;
    private int targetY;

    private int lastX;
    /**
     * startX and originY hold the anchor, while pendingX and startY hold the knob, with startY
     * reused once the anchor is set.
     */
    int startX, pendingX;
    int startY, originY;
    private int dx, distanceSq, lastY;
    private int distance, angle, dy;
    /**
     * False until a press is accepted; the first such press sets the anchor.
     */
    private boolean moved = (true && false);
    private int radius = 28;
    private static int[] constants;

    static {
        Static.regClass(88);
        cinitclone();
    }

    private static void initConstants() {
        constants = new int[16];
        constants[0] = 28;
        constants[1] = 0;
        constants[2] = 3;
        constants[3] = 54 / 27;
        constants[4] = 1;
        constants[5] = 4;
        constants[6] = 6;
        constants[7] = 100;
        constants[8] = 360;
        constants[9] = 340;
        constants[10] = 90;
        constants[11] = 290;
        constants[12] = 250;
        constants[13] = 200;
        constants[14] = 50;
        constants[15] = 5000;
    }

    public final void updateTarget() {
        if (GameCanvas.pointerDown && !GameCanvas.pointerReleased) {
            targetX = GameCanvas.pressX;
            targetY = GameCanvas.pressY;

            // Accepts only presses with x at most screenWidth/2 - 100 and y in the lower half.
            // Other presses change neither the anchor nor the keys.
            if (targetX <= (GameCanvas.screenWidth >> constants[4]) - constants[7] && targetY >= GameCanvas.screenHeight >> constants[4]) {
                if (!moved) {
                    startX = pendingX = targetX;
                    startY = originY = targetY;
                }
                // the touch anchor stays until input is released
                moved = constants[4] != 0;
                dx = GameCanvas.pointerX - startX;
                dy = GameCanvas.pointerY - originY;
                distanceSq = dx * dx + dy * dy;
                distance = FixedMath.isqrt(distanceSq);
                // Dead zone. Within 4 pixels on both axes it releases the direction keys and
                // returns.
                if (Math.abs(dx) <= constants[5] && Math.abs(dy) <= constants[5]) {
                    clearFlags();
                    return;
                }
                angle = FixedMath.atan2(dx, dy);
                // Inside the 56-pixel square around the anchor the knob follows the pointer.
                // Outside it, the drag is scaled to length 28, so anchor (60,400) and pointer
                // (120,480) give dx 60, dy 80, distance 100 and knob (76,422).
                if (GameCanvas.isPointerInRect(startX - radius, originY - radius, radius << constants[4], radius << constants[4])) {
                    pendingX = GameCanvas.pointerX;
                    startY = GameCanvas.pointerY;
                } else if (distance != constants[1]) {
                    startY = dy * radius / distance;
                    pendingX = dx * radius / distance;
                    pendingX += startX;
                    startY += originY;
                    // A projected point outside the square falls back to the last accepted knob
                    // position.
                    if (!FixedMath.rectContains(startX - radius, originY - radius, radius << constants[4], radius << constants[4], pendingX, startY)) {
                        pendingX = lastX;
                        startY = lastY;
                    } else {
                        lastX = pendingX;
                        lastY = startY;
                    }
                } else {
                    pendingX = lastX;
                    startY = lastY;
                }

                // clearFlags resets keyPressed only, so at most one of these direction keys is
                // pressed after this call; keyHeld entries are not cleared here.
                clearFlags();
                if (!hasClearPath()) {
                    clearFlags();
                    return;
                }
                // map the drag angle to a direction key
                if (angle <= constants[8] && angle > constants[9] || angle > constants[1] && angle <= constants[10]) {
                    Session2.walking = constants[1];
                    GameCanvas.keyPressed[constants[6]] = constants[4] != 0;
                    GameCanvas.keyHeld[constants[6]] = constants[4] != 0;
                } else if (angle > constants[11] && angle <= constants[9]) {
                    Session2.walking = constants[1];
                    GameCanvas.keyPressed[constants[2]] = constants[4] != 0;
                    GameCanvas.keyHeld[constants[2]] = constants[4] != 0;
                } else if (angle > constants[12] && angle <= constants[11]) {
                    Session2.walking = constants[1];
                    GameCanvas.keyPressed[constants[3]] = constants[4] != 0;
                    GameCanvas.keyHeld[constants[3]] = constants[4] != 0;
                } else if (angle > constants[13] && angle <= constants[12]) {
                    Session2.walking = constants[1];
                    GameCanvas.keyPressed[constants[4]] = constants[4] != 0;
                    GameCanvas.keyHeld[constants[4]] = constants[4] != 0;
                } else if (angle > constants[10] && angle <= constants[13]) {
                    Session2.walking = constants[1];
                    GameCanvas.keyPressed[constants[5]] = constants[4] != 0;
                    GameCanvas.keyHeld[constants[5]] = constants[4] != 0;
                }
            }
        } else {
            // Without an active press the anchor returns to 50 pixels in from the left and bottom
            // edges, and moved is cleared so the next press re-anchors.
            startX = pendingX = constants[14];
            originY = startY = GameCanvas.screenHeight - constants[14];
            moved = constants[1] != 0;
            clearFlags();
        }
    }

    /**
     * Player state 3 skips the check. Only trail points 0 to 2 are compared.
     */
    private static boolean hasClearPath() {
        // false when consecutive positions jump by more than 2 on both axes
        if (Player.getInstance().state != constants[2]) {
            for (int idx = constants[3]; idx > 0; idx--) {
                try {
                    // Trail x values 10 then 13 with y values 20 then 24 differ by more than 2 on
                    // both axes and fail; a difference of exactly 2 on either axis passes.
                    if (FixedMath.abs(GameCanvas.pointerTrail[idx].originX - GameCanvas.pointerTrail[idx - constants[4]].originX) > constants[3]
                            && FixedMath.abs(GameCanvas.pointerTrail[idx].originY - GameCanvas.pointerTrail[idx - constants[4]].originY) > constants[3]) {
                        return constants[1] != 0;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return constants[4] != 0;
                }
            }
        }
        return constants[4] != 0;
    }

    private static void clearFlags() {
        GameCanvas.keyPressed[constants[4]] = constants[1] != 0;
        GameCanvas.keyPressed[constants[3]] = constants[1] != 0;
        GameCanvas.keyPressed[constants[2]] = constants[1] != 0;
        GameCanvas.keyPressed[constants[5]] = constants[1] != 0;
        GameCanvas.keyPressed[constants[6]] = constants[1] != 0;
    }

    public static void reset() {
        // Returns all message fields to their idle values, with title set to empty rather than
        // null.
        title = "";
        subtitle = null;
        finished = constants[1] != 0;
        timeout = constants[1];
        active = constants[1] != 0;
    }

    public static void show(String title, String subTitle, int delay) {
        // A null title leaves every field, including active, unchanged.
        if (title != null) {
            active = constants[4] != 0;
            PathWalker2.title = title;
            PathWalker2.subtitle = subTitle;
            timeout = delay;
        }
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
    }

    public static void showText(String title) {
        show(title, null, constants[15]);
        // finished is set even when show ignores a null title, and both helpers use a 5000
        // timeout.
        finished = constants[4] != 0;
    }

    public static void showDefault() {
        show(Keys.DEFAULT_TITLE, null, constants[15]);
        finished = constants[4] != 0;
    }
}
