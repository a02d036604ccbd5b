/*
 * Two separate roles share this class. The static methods record a page request (url, title,
 * index) with the active and finished flags. Each instance is a touch stick: update, once per
 * tick, anchors where a tracked touch starts in a left, lower screen area, measures the offset to
 * GameScreen.originX/originY, keeps a knob point within a radius, and turns the angle into
 * direction keys in GameScreen.keyPressed and keyHeld.
 */
package app.game2;

public final class Navigator {

    public static String pageUrl;

    public static String pageTitle;

    public static int selectedIndex;

    public static boolean active;

    public static boolean finished;

    int anchorX;

    int anchorY;

    int pointX;

    int pointY;

    private int lastX;

    private int lastY;

    private int radius;

    private int deltaX;

    private int deltaY;

    private boolean needsAnchor;

    private int distance;

    private int distanceSquared;

    private int angle;

    private int targetX;

    private int targetY;

    public static void open(String url, String title, int index) {
        // A null url leaves every field unchanged.
        if (isNotNull(url)) {
            // ONE != 0 is how this class writes true, and ZERO != 0 false.
            active = ONE != 0;
            pageUrl = url;
            pageTitle = title;
            selectedIndex = index;
        }
    }

    public static void openUrl(String url) {
        open(url, null, FIVE_THOUSAND);
        // finished is set even when open ignored a null url.
        finished = ONE != 0;
    }

    public static void openHome() {
        open(TextTable.emptyKey, null, FIVE_THOUSAND);
        finished = ONE != 0;
    }

    public static void reset() {
        pageUrl = "";
        pageTitle = null;
        finished = ZERO != 0;
        selectedIndex = ZERO;
        active = ZERO != 0;
    }

    public Navigator() {
        // DEFAULT_RADIUS is 28, so the knob stays in a 56 by 56 square around the anchor.
        radius = DEFAULT_RADIUS;
        needsAnchor = ZERO != 0;
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean isAtMost(int a, int b) {
        return a <= b;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isPositive(int a) {
        return a > 0;
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    /**
     * Clears keyPressed for the five slots this class sets; keyHeld is left as it is.
     */
    private static void resetKeys() {
        GameScreen.keyPressed[ONE] = ZERO != 0;
        GameScreen.keyPressed[TWO] = ZERO != 0;
        GameScreen.keyPressed[THREE] = ZERO != 0;
        GameScreen.keyPressed[FOUR] = ZERO != 0;
        GameScreen.keyPressed[SIX] = ZERO != 0;
    }

    private static boolean notEqual(int a, int b) {
        return a != b;
    }

    /**
     * True when Unit's state2 is three, when an eventQueue read throws, or when neither step among
     * entries 0 to 2 moves more than two on both axes; false as soon as one step does.
     */
    private static boolean isBlocked() {
        if (notEqual(Unit.getInstance().state2, THREE)) {
            for (int i = TWO; isPositive(i); i--) {
                try {
                    // A step counts only when it exceeds two on both axes.
                    if (!isAtMost(TrigMath.abs(GameScreen.eventQueue[i].x - GameScreen.eventQueue[i - ONE].x), TWO) && isGreater(TrigMath.abs(GameScreen.eventQueue[i].y - GameScreen.eventQueue[i - ONE].y), TWO)) {
                        return ZERO != 0;
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                    return ONE != 0;
                }
            }
        }
        return ONE != 0;
    }

    public void update() {
        if (isNonZero(GameScreen.inputLocked ? 1 : 0) && isZero(GameScreen.inputBlocked ? 1 : 0)) {
            targetX = GameScreen.touchX;
            targetY = GameScreen.touchY;
            // A touch outside the area returns at once, leaving keys as the last tick set them. On
            // 480 by 320 the area is x up to 140 and y from 160.
            if (!isAtMost(targetX, (GameScreen.screenWidth >> ONE) - ONE_HUNDRED) || !isAtLeast(targetY, GameScreen.screenHeight >> ONE)) {
                return;
            }
            // needsAnchor false means no anchor yet: the first tracked touch becomes anchor and
            // point, and later ticks keep that anchor.
            if (isZero(needsAnchor ? 1 : 0)) {
                anchorX = pointX = targetX;
                anchorY = pointY = targetY;
            }
            needsAnchor = ONE != 0;
            // The offset runs from the anchor to GameScreen.originX/originY, not to the touch just
            // read.
            deltaX = GameScreen.originX - anchorX;
            deltaY = GameScreen.originY - anchorY;
            distanceSquared = deltaX * deltaX + deltaY * deltaY;
            distance = TrigMath.isqrt(distanceSquared);
            // Dead zone of four on each axis. Inside it nothing is updated, and the direction keys
            // are released.
            if (!isAtMost(Math.abs(deltaX), FOUR) || isGreater(Math.abs(deltaY), FOUR)) {
                angle = TrigMath.atan2(deltaX, deltaY);
                if (isZero(GameScreen.checkArea(anchorX - radius, anchorY - radius, radius << ONE, radius << ONE) ? 1 : 0)) {
                    if (isNonZero(distance)) {
                        // Scales the offset onto the radius: offset (30, 40), distance 50 and
                        // radius 28 give 16 and 22 after truncation, then the anchor is added.
                        pointY = deltaY * radius / distance;
                        pointX = deltaX * radius / distance;
                        pointX += anchorX;
                        pointY += anchorY;
                        // A point outside the square falls back to the last accepted one, which is
                        // zero before any is accepted.
                        if (isZero(TrigMath.inRect(anchorX - radius, anchorY - radius, radius << ONE, radius << ONE, pointX, pointY) ? 1 : 0)) {
                            pointX = lastX;
                            pointY = lastY;
                        } else {
                            lastX = pointX;
                            lastY = pointY;
                        }
                    } else {
                        pointX = lastX;
                        pointY = lastY;
                    }
                } else {
                    // When checkArea reports true the point follows the origin with no radius
                    // limit.
                    pointX = GameScreen.originX;
                    pointY = GameScreen.originY;
                }
                // Clearing first means at most one direction slot is pressed after this tick.
                resetKeys();
                if (isZero(isBlocked() ? 1 : 0)) {
                    resetKeys();
                    return;
                }
                // Map the stick angle in degrees to a direction key.
                if (isAtMost(angle, ANGLE_360) && !isAtMost(angle, ANGLE_340) || isPositive(angle) && isAtMost(angle, ANGLE_90)) {

                    World.paused = ZERO;
                    GameScreen.keyPressed[SIX] = ONE != 0;
                    GameScreen.keyHeld[SIX] = ONE != 0;
                } else if (isGreater(angle, ANGLE_290) && isAtMost(angle, ANGLE_340)) {

                    World.paused = ZERO;
                    GameScreen.keyPressed[THREE] = ONE != 0;
                    GameScreen.keyHeld[THREE] = ONE != 0;
                } else if (isGreater(angle, ANGLE_250) && isAtMost(angle, ANGLE_290)) {

                    World.paused = ZERO;
                    GameScreen.keyPressed[TWO] = ONE != 0;
                    GameScreen.keyHeld[TWO] = ONE != 0;
                } else if (isGreater(angle, ANGLE_200) && isAtMost(angle, ANGLE_250)) {

                    World.paused = ZERO;
                    GameScreen.keyPressed[ONE] = ONE != 0;
                    GameScreen.keyHeld[ONE] = ONE != 0;
                } else if (isGreater(angle, ANGLE_90) && isAtMost(angle, ANGLE_200)) {

                    World.paused = ZERO;
                    GameScreen.keyPressed[FOUR] = ONE != 0;
                    GameScreen.keyHeld[FOUR] = ONE != 0;
                }
            } else {
                resetKeys();
            }
        } else {
            // Untracked, the stick rests at (50, screenHeight - 50) and the next tracked touch
            // re-anchors it.
            pointX = anchorX = FIFTY;
            pointY = anchorY = GameScreen.screenHeight - FIFTY;
            needsAnchor = ZERO != 0;
            resetKeys();
        }
    }

    /**
     * Must run before the constructor or update reads the radius or angle limits; the static block
     * ensures this.
     */
    private static final void initConstants() {
        DEFAULT_RADIUS = 28;
        ZERO = 0;
        THREE = 3;
        TWO = 2;
        ONE = 1;
        FOUR = 4;
        SIX = 6;
        ONE_HUNDRED = 100;
        ANGLE_360 = 360;
        ANGLE_340 = 340;
        ANGLE_90 = 90;
        ANGLE_290 = 290;
        ANGLE_250 = 250;
        ANGLE_200 = 200;
        FIFTY = 50;
        FIVE_THOUSAND = 5000;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
    }

    static {
        Static.regClass(88);
        cinitclone();
    }

    /**
     * No initializers here, so the static block's values are kept.
     */
    private static int DEFAULT_RADIUS;
    private static int ZERO;
    private static int THREE;
    private static int TWO;
    private static int ONE;
    private static int FOUR;
    private static int SIX;
    private static int ONE_HUNDRED;
    private static int ANGLE_360;
    private static int ANGLE_340;
    private static int ANGLE_90;
    private static int ANGLE_290;
    private static int ANGLE_250;
    private static int ANGLE_200;
    private static int FIFTY;
    private static int FIVE_THOUSAND;
}
