/**
 * Keeps two separate sets of state: a static search request (query, filter, page index, active and
 * pending flags) and, per instance, an on-screen joystick. search, searchDefault and setSearch
 * fill the request, and reset clears it. On each call, updateTarget parks the knob at its home
 * position unless input is locked with painting off. Otherwise it anchors the stick where a touch
 * lands in the lower-left area and moves the knob toward the pointer within a radius of 28. It
 * then turns the drag angle into one pressed direction key, once clearFlags has released the
 * others and hasNearbyPoint allows it.
 */
public final class SearchController {

    public static String searchQuery;
    public static String searchFilter;
    public static boolean active;
    public static boolean pending;
    public static int pageIndex;
    private int distSquared;
    private int cellX;
    private int cellY;
    /**
     * This is the last knob position that passed the square test; it is reused whenever a new
     * clamp fails or the distance is zero.
     */
    private int lastTargetX;
    private int lastTargetY;
    private int deltaX;
    private int deltaY;
    private int heading;
    private int distance;
    private int radius;
    private boolean hasAnchor;
    int targetX;
    int targetY;
    int anchorX;
    int anchorY;
    private static int[] constants;

    static {
        Static.regClass(88);
        cinitclone();
    }

    public SearchController() {
        radius = constants[0];
        hasAnchor = (constants[1] != 0);
    }

    public final void updateTarget() {
        // The knob parks at (50, screenHeight - 50) unless input is locked and painting is off;
        // parking also forgets the anchor and releases the direction keys.
        if (!GameScreen.inputLocked || GameScreen.paintEnabled) {
            targetX = constants[14];
            targetY = GameScreen.screenHeight - constants[14];
            anchorX = targetX;
            anchorY = targetY;
            hasAnchor = (constants[1] != 0);
            clearFlags();
        } else {
            cellX = GameScreen.lastViewX;
            cellY = GameScreen.lastPointerY;
            // Only touches with x at most screenWidth/2 - 100 and y in the lower half steer the
            // stick; on a 240x320 screen x must be at most 20 and y at least 160.
            if (isAtMost(cellX, (GameScreen.screenWidth >> constants[4]) - constants[7]) && cellY >= GameScreen.screenHeight >> constants[4]) {
                // The first qualifying touch fixes the anchor and knob at its own position; later
                // calls keep that anchor.
                if (isZero(hasAnchor ? 1 : 0)) {
                    anchorX = (targetX = cellX);
                    anchorY = (targetY = cellY);
                }
                hasAnchor = (constants[4] != 0);
                // The offset is measured to viewX/viewY, not to the cellX/cellY pair tested above.
                deltaX = GameScreen.viewX - anchorX;
                deltaY = GameScreen.viewY - anchorY;
                distSquared = deltaX * deltaX + deltaY * deltaY;
                distance = TrigMath.sqrt(distSquared);
                // Moves of at most 4 on both axes release the direction keys.
                if (Math.abs(deltaX) > constants[5] || Math.abs(deltaY) > constants[5]) {
                    heading = TrigMath.atan2(deltaX, deltaY);
                    // The square has side 2 * radius = 56, so the knob follows the pointer while
                    // it stays inside the square around the anchor.
                    if (GameScreen.isPointerIn(anchorX - radius, anchorY - radius, radius << constants[4], radius << constants[4])) {
                        targetX = GameScreen.viewX;
                        targetY = GameScreen.viewY;
                    } else if (distance != 0) {
                        // Outside the square, the knob is pulled onto the circle of radius 28
                        // along the drag: delta (56, 0) with distance 56 gives anchor + (28, 0).
                        targetX = deltaX * radius / distance;
                        targetY = deltaY * radius / distance;
                        targetX += anchorX;
                        targetY += anchorY;
                        if (!TrigMath.intersects(anchorX - radius, anchorY - radius, radius << constants[4], radius << constants[4], targetX, targetY)) {
                            targetX = lastTargetX;
                            targetY = lastTargetY;
                            "".length();
                            if (2 != 2) {
                                return;
                            }
                        } else {
                            lastTargetX = targetX;
                            lastTargetY = targetY;
                            "".length();
                            if (3 <= 0) {
                                return;
                            }
                        }
                    } else {
                        // A zero distance gives no direction to clamp along, so the last accepted
                        // knob position stays.
                        targetX = lastTargetX;
                        targetY = lastTargetY;
                        "".length();
                        if (5 == 4) {
                            return;
                        }
                    }
                    // Releasing first means at most one direction key is held after this call.
                    clearFlags();
                    if (hasNearbyPoint()) {
                        // heading is in degrees; each sector presses one direction key
                        if (heading <= constants[8] && heading > constants[9] || heading > 0 && heading <= constants[10]) {
                            World.debugMode = constants[1];
                            GameScreen.keyPressed[constants[6]] = (constants[4] != 0);
                            GameScreen.keysPressed[constants[6]] = (constants[4] != 0);
                        } else if (heading > constants[11] && heading <= constants[9]) {
                            World.debugMode = constants[1];
                            GameScreen.keyPressed[constants[2]] = (constants[4] != 0);
                            GameScreen.keysPressed[constants[2]] = (constants[4] != 0);
                        } else if (heading > constants[12] && heading <= constants[11]) {
                            World.debugMode = constants[1];
                            GameScreen.keyPressed[constants[3]] = (constants[4] != 0);
                            GameScreen.keysPressed[constants[3]] = (constants[4] != 0);
                        } else if (heading > constants[13] && heading <= constants[12]) {
                            World.debugMode = constants[1];
                            GameScreen.keyPressed[constants[4]] = (constants[4] != 0);
                            GameScreen.keysPressed[constants[4]] = (constants[4] != 0);
                        } else if (heading > constants[10] && heading <= constants[13]) {
                            World.debugMode = constants[1];
                            GameScreen.keyPressed[constants[5]] = (constants[4] != 0);
                            GameScreen.keysPressed[constants[5]] = (constants[4] != 0);
                        }
                        "".length();
                        if (6 <= 0) {
                            return;
                        }
                    } else {
                        clearFlags();
                        "".length();
                        if (4 < 0) {
                            return;
                        }
                    }
                } else {
                    // Small moves release every direction key and leave the knob where it was.
                    clearFlags();
                }
            }
        }
    }

    // False once two consecutive touch points lie more than 2 apart on both axes.
    private static boolean hasNearbyPoint() {
        // A Creature in state 3 skips the check and returns true, so keys may still be pressed.
        if (Creature.getInstance().state != 3) {
            // The loop checks the pairs (2, 1) and then (1, 0).
            int index = constants[3];
            while (isPositive(index)) {
                int dy;
                try {
                    if (!isAtMost(TrigMath.abs(GameScreen.touchPoints[index].x - GameScreen.touchPoints[index - constants[4]].x), constants[3])) {
                        dy = TrigMath.abs(GameScreen.touchPoints[index].y - GameScreen.touchPoints[index - constants[4]].y);
                        if (dy > constants[3]) {
                            return constants[1] != 0;
                        }
                    }
                } catch (Exception e) {
                    // Any exception while reading the points, such as from a null entry, prints
                    // its trace and returns true.
                    e.printStackTrace();
                    return constants[4] != 0;
                }
                index--;
            }
        }
        return constants[4] != 0;
    }

    private static void clearFlags() {
        // Releases keys 1, 2, 3, 4 and 6 in keyPressed only; keysPressed keeps what the sector
        // branches set.
        GameScreen.keyPressed[constants[4]] = (constants[1] != 0);
        GameScreen.keyPressed[constants[3]] = (constants[1] != 0);
        GameScreen.keyPressed[constants[2]] = (constants[1] != 0);
        GameScreen.keyPressed[constants[5]] = (constants[1] != 0);
        GameScreen.keyPressed[constants[6]] = (constants[1] != 0);
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isZero(int s) {
        return s == 0;
    }

    private static boolean isPositive(int s) {
        return s > 0;
    }

    private static boolean isAtMost(int s, int i) {
        return s <= i;
    }

    public static void search(String string) {
        // Searches start at page index 5000 with no filter, and the search is marked active.
        setSearch(string, null, constants[15]);
        active = (constants[4] != 0);
    }

    public static void searchDefault() {
        setSearch(StringTable.defaultQuery, null, constants[15]);
        active = (constants[4] != 0);
    }

    public static void setSearch(String string, String searchFilter, int pageIndex) {
        // A null query changes nothing here, but the callers above still set active.
        if (isNotNull(string)) {
            pending = (constants[4] != 0);
            searchQuery = string;
            SearchController.searchFilter = searchFilter;
            SearchController.pageIndex = pageIndex;
        }
    }

    /**
     * Resets to an empty query with no filter, inactive, not pending and at page 0.
     */
    public static void reset() {
        active = (constants[1] != 0);
        searchQuery = "";
        searchFilter = null;
        pending = (constants[1] != 0);
        pageIndex = constants[1];
    }

    public static void clears() {
    }

    private static void initConstants() {
        // Entries 1 and 4 serve as false/true as well as the numbers 0 and 1 in shifts and key
        // indices; entries 2 to 6 double as key indices.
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
        constants[10] = 27 ^ 65;
        constants[11] = 290;
        constants[12] = 250;
        constants[13] = 200;
        constants[14] = 50;
        constants[15] = 5000;
    }

    public static void cinitclone() {
        initConstants();
    }
}
