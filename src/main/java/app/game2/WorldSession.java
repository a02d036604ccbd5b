/*
 * Works through a numbered sequence of pages, tracked in the static currentPage, around a
 * MenuEntry target whose column and row act as progress and goal. Each update checks the page
 * limit and, under a JobScheduler, a one-hour run cap. In a supported slot it fetches a target;
 * once column reaches row it clears the target for the next round, and otherwise it stops Config
 * and calls applyLevel. In the target's own slot it starts a task. parseCurrentPage sets
 * currentPage from command text, and its stop word pushes the page past the limit.
 */
package app.game2;

public final class WorldSession extends BaseScreen {

    /**
     * Null until findEntry supplies one; cleared after a finished target so the next
     * supported-slot update fetches a new one.
     */
    private MenuEntry target;
    private static String[] lookupStrings;
    private static int currentPage;
    public static boolean paused;

    public final void update() {
        // keep running while within the page limit, and for at most an hour under a scheduled job
        if (isLessOrEqual(currentPage, constants[4]) && (!isNonZero((currentTask instanceof JobScheduler) ? 1 : 0)
                || isNegative(compareLongs(System.currentTimeMillis() - startTime, 3600000L)))) {
            if (isNotPositive(Unit.getInstance().health)) {
                // constants[0] is 0, so this passes false when the player's health is zero or
                // less.
                BaseScreen.setBlocked(constants[0] != 0);
            } else {
                if (isNonZero(Config.isSupported(MapInfo.currentSlot) ? 1 : 0)) {
                    if (isNull(target)) {
                        // The page is shown here as currentPage plus one, while the other messages
                        // show it as stored.
                        World.showMessage(new StringBuffer().append(StringDecoder.decode("")).append(currentPage + constants[2]).append(StringDecoder.decode("")).toString());
                        World.setMode(constants[5], World.mode, constants[0]);
                        Screen2.pauseScreen();
                        target = Unit.findEntry(constants[0]);
                        return;
                    }
                    if (isGreaterOrEqual(target.column, target.row)) {
                        // With no empty slot the method returns early and keeps the target, so the
                        // same check repeats on the next update.
                        if (isNotPositive(Unit.countEmptySlots())) {
                            World.showMessage(StringDecoder.decode(""));
                            return;
                        }
                        World.showMessage(new StringBuffer().append(StringDecoder.decode("")).append(currentPage).append(StringDecoder.decode("")).toString());
                        World.setMode(constants[5], World.mode, constants[3]);
                        target = null;
                        return;
                    }
                    World.showMessage(new StringBuffer().append(StringDecoder.decode("")).append(currentPage).append(StringDecoder.decode("")).toString());
                    World.setMode(constants[5], World.mode, constants[6]);
                    // Column is still below row: stop Config and apply the level at targetIndex.
                    Config.stop();
                    applyLevel(targetIndex);
                    return;
                }

                if (isNonNull(target) && isIntEqual(MapInfo.currentSlot, target.height)) {
                    if (isGreaterOrEqual(target.column, target.row)) {
                        BaseScreen.cancelRun();
                        return;
                    }

                    startTask(target.width, constants[2]);
                    setMode(constants[7]);
                    // Shows one progress message with column, row and the frame's rangeLimit, then
                    // clears paused so the message is not repeated.
                    if (isNonZero(paused ? 1 : 0)) {
                        World.showMessage(new StringBuffer().append(StringDecoder.decode("")).append(currentPage).append(StringDecoder.decode("")).append(target.column).append("").append(target.row).append(" ").append(Actor.frames[target.width].rangeLimit).toString());
                        paused = constants[0] != 0;
                    }
                }
            }
        } else {
            World.showMessage(StringDecoder.decode(""));
            CommandController.advance();
        }
    }

    /**
     * Restarts from page 0 and refetches the target before the base reset.
     */
    public final void reset() {
        currentPage = constants[0];
        target = Unit.findEntry(constants[0]);
        super.reset();
    }

    public final String toString() {
        return new StringBuffer().append(StringDecoder.decode("")).append(currentPage).append(StringDecoder.decode("")).toString();
    }

    public final void refresh() {
        target = Unit.findEntry(constants[0]);
    }

    public static void parseCurrentPage(String command) {
        // The stop word sets page 21, one past the limit of 20, so the next update shows a message
        // and advances.
        if (isNonZero(command.equals(lookupStrings[constants[0]]) ? 1 : 0)) {
            currentPage = constants[1];
            Screen2.refreshScreen();
        } else {
            int index, end;
            // Parses the text between the start marker and the next end marker after it. For
            // example, a start marker of length 5 at index 4 and an end marker at 12 give the
            // trimmed substring from 9 to 12. A non-number leaves currentPage unchanged.
            if (isNonNegative(index = command.indexOf(lookupStrings[constants[2]])) && isNonNegative(end = command.indexOf(lookupStrings[constants[3]], index + lookupStrings[constants[2]].length()))) {
                String substring = command.substring(index + lookupStrings[constants[2]].length(), end).trim();
                try {
                    currentPage = Integer.parseInt(substring);
                    return;
                } catch (NumberFormatException ex) {
                    return;
                }
            }
        }
    }

    public static void initStatics() {
        initConstants();
        paused = constants[0] != 0;

        // Three entries: the stop word, the start marker and the end marker.
        String[] values = new String[constants[6]];

        values[constants[0]] = StringDecoder.decode("");
        values[constants[2]] = StringDecoder.decode("");
        values[constants[3]] = StringDecoder.decode("");

        lookupStrings = values;
    }

    public static void clears() {
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static void initConstants() {
        constants = new int[8];
        constants[0] = 0;
        constants[1] = 21;
        constants[2] = 1;
        constants[3] = 2;
        constants[4] = 20;
        constants[5] = 25;
        constants[6] = 3;
        constants[7] = -1;
    }

    private static boolean isNonNull(Object value) {
        return value != null;
    }

    private static boolean isGreaterOrEqual(int first, int second) {
        return first >= second;
    }

    private static boolean isLessOrEqual(int first, int second) {
        return first <= second;
    }

    private static boolean isNegative(int first) {
        return first < 0;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static int compareLongs(long first, long second) {
        return first < second ? -1 : first == second ? 0 : 1;
    }

    private static boolean isNotPositive(int first) {
        return first <= 0;
    }

    private static boolean isIntEqual(int first, int second) {
        return first == second;
    }


    private static int[] constants;

    static {
        Static.regClass(106);
        initStatics();
    }

	// Written from its callers in this package: the members they use that this class did not hold.
	public static void cinitclone() {
	}
	public void setMode(int p0) {
	}
	// (end of the members written from their callers)
}
