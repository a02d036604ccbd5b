/*
 * Turns a held pointer in the lower-left part of the screen into direction key presses, like an
 * on-screen stick. update fixes an origin on the first touch in that zone, measures the drag from
 * it, keeps a knob position in targetX and targetY near the origin, turns the drag angle into one
 * of five GameCanvas key indices, and resets when the pointer lifts. A separate static title,
 * subtitle, code and active and done flags are set by start and its wrappers and cleared by reset.
 */
package game8;

public final class Steering {
    /**
     * start stores it; startWithTitle and showMenu pass 5000, reset sets 0.
     */
    public static int code;

    int originX;
    int originY;

    private int angle;
    /**
     * False until an in-zone touch sets the origin; cleared on release so the next touch picks a
     * new origin.
     */
    private boolean started = constants[1] != 0;
    private int distance;
    private int distanceSquared;
    private int deltaX;
    private int deltaY;
    private int startX;
    private int startY;

    /**
     * Half-side in pixels of the square around the origin that bounds the knob.
     */
    private int virtualSize = constants[0];
    int targetX;
    int targetY;

    /**
     * Last knob position that passed the square check, reused when a scaled point fails it or the
     * drag length is 0; starts at 0, 0.
     */
    private int savedX;
    private int savedY;

    private static int[] constants;

    public static boolean active;
    public static boolean done;

    public static String subtitle;
    public static String title;

    static {
        Static.regClass(88);
        cinitclone();
    }

    private static boolean isAtMost(int i, int i2){
        return (i <= i2);
    }

    private static boolean isPositive(int i){
        return (i > 0);
    }

    private static boolean isNotEqual(int i, int i2){
        return (i != i2);
    }

    private static boolean isAtLeast(int i, int i2){
        return (i >= i2);
    }

    private static boolean isGreater(int i, int i2){
        return (i > i2);
    }

    private static boolean isNonZero(int i){
        return (i != 0);
    }

    private static boolean isNonNull(Object obj){
        return (obj != null);
    }

    private static boolean isZero(int i){
        return (i == 0);
    }

    private static void initConstants(){
        constants = new int[16];
        constants[0] = 28;
        constants[1] = 0;
        constants[2] = 3;
        constants[3] = 2;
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

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
    }

    private static void clearInputFlags(){
        // Clears keyPressed for indices 1, 2, 3, 4 and 6, the five that update sets; keyDown is
        // left as is.
        GameCanvas.keyPressed[constants[4]] = constants[1] != 0;
        GameCanvas.keyPressed[constants[3]] = constants[1] != 0;
        GameCanvas.keyPressed[constants[2]] = constants[1] != 0;
        GameCanvas.keyPressed[constants[5]] = constants[1] != 0;
        GameCanvas.keyPressed[constants[6]] = constants[1] != 0;
    }

    public static void reset() {
        title = "";
        subtitle = null;
        active = constants[1] != 0;
        code = constants[1];
        done = constants[1] != 0;
    }

    /**
     * A null title leaves all state unchanged.
     */
    public static void start(String str, String str2, int code) {
        if (isNonNull(str)) {
            active = constants[4] != 0;
            title = str;
            subtitle = str2;
            Steering.code = code;
        }
    }

    /**
     * Like start with no subtitle and code 5000, and it also sets done.
     */
    public static void startWithTitle(String title2) {
        start(title2, null, constants[15]);
        done = constants[4] != 0;
    }

    // False when two consecutive entries differ by more than 2 on both axes
    private static boolean hasClearPath(){
        Exception e;
        // In creature state 3 the check is skipped and the path counts as clear. Any exception
        // from the dragTrail array also counts as clear.
        if (isNotEqual(Creature.getInstance().state, constants[2])) {
            for (int i = constants[3]; isPositive(i); i--) {
                try {
                    if (!isAtMost(TrigMath.abs(GameCanvas.dragTrail[i].x - GameCanvas.dragTrail[i - constants[4]].x), constants[3]) && isGreater(TrigMath.abs(GameCanvas.dragTrail[i].y - GameCanvas.dragTrail[i - constants[4]].y), constants[3])) {
                        return constants[1] != 0;
                    }
                } catch (Exception e2) {
                    e = e2;
                    e.printStackTrace();
                    return constants[4] != 0;
                }
            }
        }
        return constants[4] != 0;
    }

    public final void update() {
        if (isNonZero(GameCanvas.pointerDown ? 1 : 0) && isZero(GameCanvas.pointerReleased ? 1 : 0)) {
            startX = GameCanvas.tapX;
            startY = GameCanvas.tapY;
            // Zone test on the tap position: x at most half the width minus 100 and y in the lower
            // half, e.g. on 480 by 320, x up to 140 and y from 160. A touch outside it changes
            // nothing, so earlier key flags stay set.
            if (isAtMost(startX, (GameCanvas.screenWidth >> constants[4]) - constants[7]) && isAtLeast(startY, GameCanvas.screenHeight >> constants[4])) {
                // Only the first in-zone call sets the origin, so later calls measure the drag
                // from where it began.
                if (isZero(started ? 1 : 0)) {
                    targetX = startX;
                    originX = targetX;
                    targetY = startY;
                    originY = targetY;
                }
                started = constants[4] != 0;
                deltaX = GameCanvas.pointerX - originX;
                deltaY = GameCanvas.pointerY - originY;
                distanceSquared = (deltaX * deltaX) + (deltaY * deltaY);
                distance = TrigMath.isqrt(distanceSquared);
                // Dead zone: with both axis offsets at most 4, nothing below runs, so the knob and
                // key flags keep their last values.
                if (!isAtMost(Math.abs(deltaX), constants[5]) || isGreater(Math.abs(deltaY), constants[5])) {
                    angle = TrigMath.atan2(deltaX, deltaY);
                    // Inside the square of half-side virtualSize the knob follows the pointer
                    // directly.
                    if (isZero(GameCanvas.isPointerInRect(originX - virtualSize, originY - virtualSize, virtualSize << constants[4], virtualSize << constants[4]) ? 1 : 0)) {
                        if (isNonZero(distance)) {
                            // Scales the drag to length virtualSize with integer division: deltaX
                            // 60, deltaY 80 and distance 100 give an offset of 16, 22 from the
                            // origin.
                            targetY = (deltaY * virtualSize) / distance;
                            targetX = (deltaX * virtualSize) / distance;
                            targetX += originX;
                            targetY += originY;
                            // A scaled point outside the square falls back to the last accepted
                            // one.
                            if (isZero(TrigMath.pointInRect(targetX, targetY, originX - virtualSize, originY - virtualSize, virtualSize << constants[4], virtualSize << constants[4]) ? 1 : 0)) {
                                targetX = savedX;
                                targetY = savedY;
                            } else {
                                savedX = targetX;
                                savedY = targetY;
                            }
                        } else {
                            // A zero distance takes the saved point instead of dividing.
                            targetX = savedX;
                            targetY = savedY;
                        }
                    } else {
                        targetX = GameCanvas.pointerX;
                        targetY = GameCanvas.pointerY;
                    }
                    // Clearing first leaves at most one direction key set per call.
                    clearInputFlags();
                    // Map the drag angle in degrees to a direction key
                    if (isZero(hasClearPath() ? 1 : 0)) {
                        clearInputFlags();
                    } else if ((isAtMost(angle, constants[8]) && !isAtMost(angle, constants[9])) || (isPositive(angle) && isAtMost(angle, constants[10]))) {
                        World.inCombat = constants[1];
                        GameCanvas.keyPressed[constants[6]] = constants[4] != 0;
                        GameCanvas.keyDown[constants[6]] = constants[4] != 0;
                    } else if (isGreater(angle, constants[11]) && isAtMost(angle, constants[9])) {
                        World.inCombat = constants[1];
                        GameCanvas.keyPressed[constants[2]] = constants[4] != 0;
                        GameCanvas.keyDown[constants[2]] = constants[4] != 0;
                    } else if (isGreater(angle, constants[12]) && isAtMost(angle, constants[11])) {
                        World.inCombat = constants[1];
                        GameCanvas.keyPressed[constants[3]] = constants[4] != 0;
                        GameCanvas.keyDown[constants[3]] = constants[4] != 0;
                    } else if (isGreater(angle, constants[13]) && isAtMost(angle, constants[12])) {
                        World.inCombat = constants[1];
                        GameCanvas.keyPressed[constants[4]] = constants[4] != 0;
                        GameCanvas.keyDown[constants[4]] = constants[4] != 0;
                    } else if (isGreater(angle, constants[10]) && isAtMost(angle, constants[13])) {
                        World.inCombat = constants[1];
                        GameCanvas.keyPressed[constants[5]] = constants[4] != 0;
                        GameCanvas.keyDown[constants[5]] = constants[4] != 0;
                    }
                }
            }
        } else {
            // On release the origin and knob move to 50 pixels in from the left and bottom edges
            // and the key flags are cleared.
            targetX = constants[14];
            originX = targetX;
            targetY = GameCanvas.screenHeight - constants[14];
            originY = targetY;
            started = constants[1] != 0;
            clearInputFlags();
        }
    }

    public static void showMenu() {
        // Same as startWithTitle with the pooled text as title.
        start(StringPool.text113, null, constants[15]);
        done = constants[4] != 0;
    }
}
