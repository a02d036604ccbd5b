/*
 * Runs a paged recovery routine one step per update call. Work continues while the shared page
 * number stays at or below 20 and, for a ScheduledRoutine, less than an hour has passed. Each step
 * either loads a target entry, checks its done and needed counts, or runs the action on the
 * target's map. parseCurrentPage takes the page number from incoming text, and reset and refresh
 * reload the target from Creature.findEntry(0). Once the page passes 20, the task shows a message
 * and hands control to GameLoop.advanceQueue.
 */
package game5;

public final class AutoRecovery extends BaseTask {

    /**
     * Filled by initConstants as 0, 21, 1, 2, 20, 25, 3, -1 at indices 0 through 7. The static
     * initializer builds it before initStatics reads it.
     */
    private static int[] constants;

    private static boolean isNonNull(final Object o) {
        return o != null;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }
    private static boolean isLessOrEqual(final int n, final int n2) {
        return n <= n2;
    }

    private static boolean isGreaterOrEqual(final int n, final int n2) {
        return n >= n2;
    }

    private static int compareLongs(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }

    private static boolean isIntEqual(final int n, final int n2) {
        return n == n2;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isNegative(final int n) {
        return n < 0;
    }

    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }

    private static boolean isNotPositive(final int n) {
        return n <= 0;
    }
    /**
     * Entry being worked on. Null means the next tick on an unlocked map fetches a new one. sizeX
     * picks the action and frame set, and sizeY is compared with the current map.
     */
    private QuestEntry target;
    /**
     * When true, the next action step on the target map prints one progress line and clears the
     * flag. It starts false.
     */
    public static boolean paused;
    /**
     * Shared by every instance. reset sets it to 0, and the matching line in parseCurrentPage sets
     * it to 21, which pushes update past its limit of 20.
     */
    private static int currentPage;

    private static String[] lookupStrings;

    @Override
    public final void update() {
        // Work needs currentPage ≤ 20 (constants[4]) and, when activeRoutine is a
        // ScheduledRoutine, under 3,600,000 ms (one hour) since startedAt. For example, page 21 or
        // 61 minutes elapsed both go to the else branch.
        if (isLessOrEqual(AutoRecovery.currentPage, constants[4]) && (!isNonZero(this.activeRoutine instanceof ScheduledRoutine ? 1 : 0) || isNegative(compareLongs(System.currentTimeMillis() - this.startedAt, 3600000L)))) {
            // A player with hp 0 or below deactivates the task and ends this tick.
            if (isNotPositive(Player.getInstance().hp)) {
                setActive(constants[0] != 0);
                return;
            }
            if (isNonZero(Config.isMapUnlocked(Config.currentMap) ? 1 : 0)) {
                if (isNull(this.target)) {
                    // Shows currentPage + 1 before writing status 0 to entry 25, pausing the timer
                    // and loading a target. Its counts are checked on the next tick.
                    World.showText(new StringBuffer().append(StringDecoder.decode("")).append(AutoRecovery.currentPage + constants[2]).append(StringDecoder.decode("")).toString());
                    World.setEntry(constants[5], World.status, constants[0]);
                    Timer.pause();
                    this.target = Creature.findEntry(constants[0]);
                    return;
                }
                // If the target is complete, continuing needs a free slot. With none, the task
                // only shows a message and tries again on later ticks.
                if (isGreaterOrEqual(this.target.doneCount, this.target.neededCount)) {
                    if (isNotPositive(Creature.countEmptySlots())) {
                        World.showText(StringDecoder.decode(""));
                        return;
                    }
                    World.showText(new StringBuffer().append(StringDecoder.decode("")).append(AutoRecovery.currentPage).append(StringDecoder.decode("")).toString());
                    World.setEntry(constants[5], World.status, constants[3]);
                    // Clearing target after writing status 2 makes the next tick on an unlocked
                    // map load a fresh one.
                    this.target = null;
                    return;
                } else {
                    // Target not yet complete on an unlocked map: writes status 3 to entry 25,
                    // saves the config and switches mode to savedSub.
                    World.showText(new StringBuffer().append(StringDecoder.decode("")).append(AutoRecovery.currentPage).append(StringDecoder.decode("")).toString());
                    World.setEntry(constants[5], World.status, constants[6]);
                    Config.save();
                    this.setMode(this.savedSub);
                }
            } else {
                // Off an unlocked map, work happens only when the current map equals target.sizeY.
                // Otherwise the tick does nothing.
                if (isNonNull(this.target) && isIntEqual(Config.currentMap, this.target.sizeY)) {
                    if (isGreaterOrEqual(this.target.doneCount, this.target.neededCount)) {
						BaseTask.finish();
                        return;
                    }
                    // Starts the action for target.sizeX with 1, then completes with -1. Each tick
                    // repeats this until doneCount reaches neededCount.
                    assignSlot(this.target.sizeX, constants[2]);
                    moveCursor(constants[7]);
                    if (isNonZero(AutoRecovery.paused ? 1 : 0)) {
                        // The progress line carries the page, doneCount, neededCount and the lines
                        // of the frame set indexed by target.sizeX.
                        World.showText(new StringBuffer().append(StringDecoder.decode("")).append(AutoRecovery.currentPage).append(StringDecoder.decode("")).append(this.target.doneCount).append("").append(this.target.neededCount).append(" ").append(Sprite5.frameSets[this.target.sizeX].lines).toString());
                        AutoRecovery.paused = (constants[0] != 0);
                    }
                    return;
                }
            }
        } else {
            // Past the page limit or the hour: show a message and let GameLoop move to the next
            // queued task.
            World.showText(StringDecoder.decode(""));
            GameLoop.advanceQueue();
        }
    }

    @Override
    public final void reset() {
        // Page and target are reset before the base reset runs.
        AutoRecovery.currentPage = constants[0];
        this.target = Creature.findEntry(constants[0]);
        super.reset();
    }

    @Override
    public final void refresh() {
        // Reloads only the target; the page number and base state stay as they are.
        this.target = Creature.findEntry(constants[0]);
    }

    @Override
    public final String toString() {
        return new StringBuffer().append(StringDecoder.decode("")).append(AutoRecovery.currentPage).append(StringDecoder.decode("")).toString();
    }

    /**
     * A line equal to lookupStrings[0] sets page 21 and resumes the timer. Otherwise the text
     * between lookupStrings[1] and lookupStrings[2] is trimmed and parsed. A non-numeric value
     * leaves currentPage unchanged, and a line without lookupStrings[1] changes nothing.
     */
    public static void parseCurrentPage(final String s) {
        if (isNonZero(s.equals(AutoRecovery.lookupStrings[constants[0]]) ? 1 : 0)) {
            AutoRecovery.currentPage = constants[1];
            Timer.resume();
            return;
        }
        final int index;
        if (isNonNegative(index = s.indexOf(AutoRecovery.lookupStrings[constants[2]]))) {
            final String trim = s.substring(index + AutoRecovery.lookupStrings[constants[2]].length(), s.indexOf(AutoRecovery.lookupStrings[constants[3]])).trim();
            try {
                AutoRecovery.currentPage = Integer.parseInt(trim);
            } catch (NumberFormatException ex) {}
        }
    }

    static {
        // Registers under id 106, then builds constants and lookup strings before any method reads
        // them.
        Static.regClass(106);
        initStatics();
    }

    public static void clears() {
	}

    private static void initConstants() {
        constants = new int[8];
        constants[0] = ((0xD ^ 0x27) & ~(0x88 ^ 0xA2));
        constants[1] = 0x4B ^ 0x5E;
        constants[2] = " ".length();
        constants[3] = "  ".length();
        constants[4] = "  ".length() ^ (0x41 ^ 0x57);
        constants[5] = 0x93 ^ 0x8A;
        constants[6] = "   ".length();
        constants[7] = -" ".length();
    }

    public static void initStatics() {
        initConstants();
        AutoRecovery.paused = (constants[0] != 0);
        // Sized 3 (constants[6]) and filled at indices 0, 1 and 2.
        final String[] lookupStrings = new String[constants[6]];
        lookupStrings[constants[0]] = StringDecoder.decode("");
        lookupStrings[constants[2]] = StringDecoder.decode("");
        lookupStrings[constants[3]] = StringDecoder.decode("");
        AutoRecovery.lookupStrings = lookupStrings;
	}

    // Members written from their callers in this package.
    public Object activeRoutine;
    public int savedSub;

    /** The farming at the spot (startAction's other name). */
    public void assignSlot(int a0, int a1) {
        startAction(a0, a1);
    }

    /** The item kind the farming gathers (complete's other name). */
    public void moveCursor(int a0) {
        complete(a0);
    }

    public void setMode(int a0) {
    }
    // (end of members written from their callers)
}
