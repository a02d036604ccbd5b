/*
 * Steers the player through a move-and-sync loop on each update. While the player's speed-relative
 * value stays within bounds, it either walks back to a tile stored in CommandController (count,
 * mapWidth) or, once there, periodically sends nearby living units. Outside those bounds it
 * requests state 0, shows a message and hands control to a saved screen or to the next step. The
 * expected slot is CommandController.resetCount, paired with maxHistory while the player state is
 * low and with pendingCount while it is high. lastSyncTime is shared by all instances.
 */
package app.game2;

public final class MovementController extends BaseScreen {

    /**
     * Set from the player state in the high-state path; while it is true, update keeps taking that
     * path even after state falls back to 10 or below.
     */
    private boolean moving;
    private long lastMessageTime;

    private static long lastSyncTime;
    public static BaseScreen savedScreen;

    protected final void update() {
        // Uses posX2 when positive, otherwise lastTick, as a share of the speed table entry for
        // the player's count. For example, 30 against an entry of 200 gives 15, which still
        // passes. A zero entry throws ArithmeticException.
        long value = isPositive(compareLongs(Unit.getInstance().posX2, 0L)) ? Unit.getInstance().posX2 : Unit.getInstance().lastTick;
        long percent = value * 100L / World.speedTable[Unit.getInstance().count];

        // With posX2 positive the percent must be 15 or less. With posX2 zero or negative the
        // second test passes for every percent except Long.MIN_VALUE, whose absolute value stays
        // negative.
        if ((isPositive(compareLongs(Unit.getInstance().posX2, 0L)) && !isPositive(compareLongs(Math.abs(percent), 15L)))
                || (isNotPositive(compareLongs(Unit.getInstance().posX2, 0L)) && !isNegative(compareLongs(Math.abs(percent), 0L)))) {

            if (isAtMost(Unit.getInstance().state, constants[5]) && isZero(moving ? 1 : 0)) {
                if (isNonZero(BaseScreen.isBlocked() ? 1 : 0)) {
                    BaseScreen.setBlocked(constants[6] != 0);
                    try {
                        Thread.sleep(1500L);
                    } catch (InterruptedException e) {
                    }
                } else if (isIntEqual(MapInfo.currentSlot, CommandController.resetCount) && isIntEqual(MapInfo.mode, CommandController.maxHistory)) {
                    // Off the stored tile: request state 3, then walk to it. If either stored
                    // coordinate is still -1, adopt the current position as the stored tile
                    // instead.
                    if (!isIntEqual(Unit.getInstance().posX, CommandController.count) || !isIntEqual(Unit.getInstance().posY, CommandController.mapWidth)) {
                        Dispatcher.getInstance().requestState(constants[9]);

                        if (isNotEqual(CommandController.count, constants[1]) && isNotEqual(CommandController.mapWidth, constants[1])) {
                            Unit.scrollTo(CommandController.count, CommandController.mapWidth);
                        } else {
                            CommandController.count = Unit.getInstance().posX;
                            CommandController.mapWidth = Unit.getInstance().posY;
                        }

                        try {
                            Thread.sleep(500L);
                        } catch (InterruptedException e) {
                        }
                    } else {
                        // Runs at most once per 300 ms, measured from the last send.
                        if (isNotNegative(compareLongs(System.currentTimeMillis() - lastSyncTime, 300L))) {
                            SyncVector syncVector = new SyncVector();

                            int index = constants[0];

                            // collect nearby units and send them in one batch
                            while (isLessThan(index, World.units.size())) {
                                Unit unit = (Unit) World.units.elementAt(index);

                                // Keeps living units within 50 tiles on both axes; since the size
                                // check is size <= capacity, the vector can grow to capacity plus
                                // one.
                                if (isPositive(unit.health) && isAtMost(Math.abs(Unit.getInstance().posX - unit.posX), constants[7]) && isAtMost(Math.abs(Unit.getInstance().posY - unit.posY), constants[7]) && isAtMost(syncVector.size(), BaseScreen.tempBuffer.capacity())) {
                                    syncVector.addElement(unit);

                                    // Repeats the outer range checks, so a send happens each time
                                    // a unit is added, carrying every unit collected so far; each
                                    // send restamps lastSyncTime.
                                    if (isPositive(unit.health) && isAtMost(Math.abs(Unit.getInstance().posX - unit.posX), constants[7]) && isAtMost(Math.abs(Unit.getInstance().posY - unit.posY), constants[7])) {
                                        Dispatcher.getInstance().send(new SyncVector(), syncVector, constants[8]);
                                        lastSyncTime = System.currentTimeMillis();
                                    }
                                }

                                ++index;
                            }
                        }

                        try {
                            Thread.sleep(100L);
                        } catch (InterruptedException e) {
                        }
                    }
                } else {
                    // Not yet in the expected slot and map mode: start a move there with both
                    // coordinates given as -1.
                    startMove(CommandController.resetCount, CommandController.maxHistory, constants[1], constants[1]);
                }
            } else {
                // Worked case: state 11 enters here and sets moving. State 8 still enters because
                // moving is set, and it keeps moving set. State 5 clears it, so the next call can
                // take the low-state path.
                int flag = isGreaterThan(Unit.getInstance().state, constants[10]) ? constants[6] : constants[0];

                moving = (flag & 1) != 0;

                if (isNonZero(BaseScreen.isBlocked() ? 1 : 0)) {
                    BaseScreen.setBlocked(constants[6] != 0);
                } else if (isIntEqual(MapInfo.currentSlot, CommandController.resetCount) && isIntEqual(MapInfo.mode, CommandController.pendingCount)) {
                    if (!isIntEqual(Unit.getInstance().posX, CommandController.count) || !isIntEqual(Unit.getInstance().posY, CommandController.mapWidth)) {
                        Dispatcher.getInstance().requestState(constants[9]);

                        if (isNotEqual(CommandController.count, constants[1]) && isNotEqual(CommandController.mapWidth, constants[1])) {
                            Unit.scrollTo(CommandController.count, CommandController.mapWidth);
                        } else {
                            CommandController.count = Unit.getInstance().posX;
                            CommandController.mapWidth = Unit.getInstance().posY;
                        }

                        try {
                            Thread.sleep(500L);
                        } catch (InterruptedException e) {
                        }
                    } else {
                        // At the stored tile in the high-state path: refresh, and log at most once
                        // every 30 s, timed per instance by lastMessageTime.
                        CommandController.refreshPeriodically();

                        if (isNotNegative(compareLongs(System.currentTimeMillis() - lastMessageTime, 30000L))) {
                            CommandController.logThrottled(StringDecoder.decode(""));
                            lastMessageTime = System.currentTimeMillis();
                        }
                    }
                } else {
                    startMove(CommandController.resetCount, CommandController.pendingCount, constants[1], constants[1]);
                }
            }
        } else {
            // Outside the speed bounds: request state 0, show a message, then either restore
            // savedScreen, clearing it so it is used once, or advance.
            Dispatcher.getInstance().requestState(constants[0]);
            World.showMessage(StringDecoder.decode(""));

            if (isNotNull(savedScreen)) {
                Screen2.closeScreen();
                CommandController.activeScreen = savedScreen;
                savedScreen = null;
            } else {
                CommandController.advance();
            }
        }
    }

    public final String toString() {
        return StringDecoder.decode("");
    }

    /**
     * Resets the base state. If any of the three stored values is -1, it overwrites all three with
     * 70, 1500 and 528. It then aims mode and targetIndex at the stored slot and pendingCount.
     */
    public final void refreshState() {
        super.reset();

        if (!isNotEqual(CommandController.resetCount, constants[1]) || !isNotEqual(CommandController.count, constants[1]) || !isNotEqual(CommandController.mapWidth, constants[1])) {
            CommandController.resetCount = constants[2];
            CommandController.count = constants[3];
            CommandController.mapWidth = constants[4];
        }

        mode = CommandController.resetCount;
        targetIndex = CommandController.pendingCount;
        ready = Config.isAllowedFor(CommandController.resetCount);
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int param) {
        return param == 0;
    }

    private static boolean isPositive(int param) {
        return param > 0;
    }

    private static boolean isNotNull(Object param) {
        return param != null;
    }

    private static boolean isNotPositive(int param) {
        return param <= 0;
    }

    private static boolean isIntEqual(int first, int second) {
        return first == second;
    }

    private static boolean isNotEqual(int first, int second) {
        return first != second;
    }

    /**
     * Maps a long comparison to -1, 0 or 1 so it can feed the int helpers.
     */
    private static int compareLongs(long first, long second) {
        return first < second ? -1 : first == second ? 0 : 1;
    }

    private static boolean isGreaterThan(int first, int second) {
        return first > second;
    }

    private static boolean isLessThan(int param, int param1) {
        return param < param1;
    }

    private static boolean isAtMost(int value, int limit) {
        return value <= limit;
    }

    private static boolean isNotNegative(int value) {
        return value >= 0;
    }

    private static boolean isNegative(int param) {
        return param < 0;
    }

    public static void initStatics() {
        initConstants();
        lastSyncTime = 0L;
    }

    public static void clears() {
    }

    private static void initConstants() {
        constants = new int[11];
        constants[0] = 0;
        constants[1] = -1;
        constants[2] = 70;
        constants[3] = 1500;
        constants[4] = 528;
        constants[5] = 10;
        constants[6] = 1;
        constants[7] = 50;
        constants[8] = 2;
        constants[9] = 3;
        constants[10] = 6;
    }


    private static int[] constants;

    static {
        Static.regClass(158);
        initStatics();
    }

    public MovementController() {
        moving = constants[0] != 0;
        lastMessageTime = 0L;
    }

	// Written from its callers in this package: the members they use that this class did not hold.
	public static void cinitclone() {
	}
	/**
	 * Delegates to the inherited goTo with the same arguments.
	 */
	public void startMove(int map, int zone, int x, int y) {
		goTo(map, zone, x, y);
	}
	// (end of the members written from their callers)
}
