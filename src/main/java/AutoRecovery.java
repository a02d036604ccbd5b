/**
 * Runs a page-by-page routine driven by a page counter and one configuration entry held in target.
 * parseCurrentPage writes the static currentPage from text, and update() reads it on each tick.
 * update() ends the routine when the counter is at or below a threshold, or when a
 * ScheduledRoutine has run for an hour. On an enabled map it fetches, reports on or reopens the
 * entry. On the map that the entry names, it walks to the entry. reset() and refresh() fetch the
 * entry again so that the next tick starts from fresh data.
 */
public final class AutoRecovery extends BaseTask {
    private static int[] constants;
    private ConfigEntry target;
    private static int currentPage;
    public static boolean paused;
    private static String[] lookupStrings;

    public final void update() {
        // The routine ends when the page counter is no greater than constants[4], or when a
        // ScheduledRoutine has run at least 3600000 ms (one hour). compareLongs returns -1 only
        // below that limit, so 3600001 ms gives 1 and this branch is taken.
        if (!isLessOrEqual(currentPage, constants[4]) || (isNonZero(task instanceof ScheduledRoutine ? 1 : 0) && !isNegative(compareLongs(System.currentTimeMillis() - startTime, 3600000))))
        {
            World.log(StringDecryptor.decode(""));
            GameLoop.advanceQueue();

        } else {
            // When phase2 on the player instance is zero or negative, the busy flag is set from
            // constants[0] and the rest of the tick is skipped.
            if (isNotPositive(Creature.getInstance().phase2)) {
                setBusy(constants[0] != 0);
                return;
            }
            if (isNonZero(Config.isEnabled(Config.mapId) ? 1 : 0)) {
                // With no entry yet, the page is logged one-based (page 4 prints as 5), the timer
                // is reset and an entry is fetched; the next tick goes on with that entry.
                if (isNull(target)) {
                    World.log(StringDecryptor.decode("") + (currentPage + constants[2]) + StringDecryptor.decode(""));
                    World.showStatus(constants[5], World.statusCode, constants[0]);
                    Timer.reset();
                    target = Creature.findEntry(constants[0]);
                    return;
                }
                // An entry whose col has reached row counts as done. The target is dropped, so
                // that a new one is fetched next tick, only while countEmptySlots reports at least
                // one free slot.
                if (isGreaterOrEqual(target.col, target.row)) {
                    if (isNotPositive(Creature.countEmptySlots())) {
                        World.log(StringDecryptor.decode(""));
                        return;
                    }
                    World.log(StringDecryptor.decode("") + currentPage + StringDecryptor.decode(""));
                    World.showStatus(constants[5], World.statusCode, constants[3]);
                    target = null;
                    return;
                }
                // The entry is unfinished, so Config is reset and the page kept in savedTier is
                // opened.
                World.log(StringDecryptor.decode("") + currentPage + StringDecryptor.decode(""));
                World.showStatus(constants[5], World.statusCode, constants[6]);
                Config.reset();
                openPage(savedTier);
                return;
            } else if (isNonNull(target) && isIntEqual(Config.mapId, target.sizeY)) {
                if (isGreaterOrEqual(target.col, target.row)) {
                    BaseTask.stop();
                    return;
                } else {
                    // The target tile is column sizeX, row 1, with direction -1.
                    walkTo(target.sizeX, constants[2]);
                    setDirection(constants[7]);
                    // paused works as a one-shot request: it logs the progress once, adds the
                    // direction of frameSets[sizeX], and is then set back from constants[0].
                    if (isNonZero(paused ? 1 : 0)) {
                        World.log(StringDecryptor.decode("") + currentPage + StringDecryptor.decode("") + target.col + "" + target.row + " " + Monster.frameSets[target.sizeX].direction);
                        paused = constants[0] != 0;
                        return;
                    }
                }
            }
        }
    }

    /**
     * If the whole text equals the first lookup string, the page is set to constants[1] and the
     * timer starts. Otherwise the number between the second and third lookup strings is read; with
     * markers "p" and "/", the text "p 7/9" would give 7.
     */
    public static void parseCurrentPage(String pageText) {
        if (isNonZero(pageText.equals(lookupStrings[constants[0]]) ? 1 : 0)) {
            currentPage = constants[1];
            Timer.start();
            return;
        }
        int index;
        if (isNonNegative(index = pageText.indexOf(lookupStrings[constants[2]]))) {
            String value = pageText.substring(index + lookupStrings[constants[2]].length(), pageText.indexOf(lookupStrings[constants[3]])).trim();
            try {
                // Text that is not a number leaves currentPage unchanged.
                currentPage = Integer.parseInt(value);
            } catch (NumberFormatException ignored) {
            }
        }
    }

    private static boolean isLessOrEqual(int a, int b) {
        return a <= b;
    }

    private static boolean isNegative(int i) {
        return i < 0;
    }

    public final String toString() {
        return StringDecryptor.decode("") + currentPage + StringDecryptor.decode("");
    }

    private static boolean isNotPositive(int i) {
        return i <= 0;
    }

    private static boolean isNull(Object object) {
        return object == null;
    }

    private static boolean isNonNull(Object object) {
        return object != null;
    }

    private static boolean isIntEqual(int a, int b) {
        return a == b;
    }

    /**
     * Returns -1, 0 or 1 like Long.compare, so that long values can be tested with the int
     * helpers.
     */
    private static int compareLongs(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    private static boolean isNonNegative(int i) {
        return i >= 0;
    }

    /**
     * Fills the eight values read across the class; it must run before any other member touches
     * constants.
     */
    private static void initConstants() {
        constants = new int[8];
        constants[0] = (0x6f^0x3b)&(0x56^0x88^(0xff^0xf8)^-(0x42^0x4f));
        constants[1] = 0x4b^0x5e;
        constants[2] = 1;
        constants[3] = 2;
        constants[4] = (0x41^0x57)&(0x1d^0x68^(0x24^0x69)^-(0x9a^0xae));
        constants[5] = 0x93^0x8a;
        constants[6] = 3;
        constants[7] = -1;
    }

    /**
     * The page goes back to constants[0] and the entry is fetched before the base reset runs.
     */
    public final void reset() {
        currentPage = constants[0];
        target = Creature.findEntry(constants[0]);
        super.reset();
    }

    public final void refresh() {
        target = Creature.findEntry(constants[0]);
    }

    private static boolean isGreaterOrEqual(int a, int b) {
        return a >= b;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    public static void cinitclone() {
        initConstants();
        // paused depends on constants, so initConstants must run first.
        paused = constants[0] != 0;
        lookupStrings = new String[]{
                StringDecryptor.decode(""),
                StringDecryptor.decode(""),
                StringDecryptor.decode("")
        };
    }

    public static void clears() {
    }

    static {
        // The class registers under id 106 before its statics are set up.
        Static.regClass(106);
        cinitclone();
    }
}
