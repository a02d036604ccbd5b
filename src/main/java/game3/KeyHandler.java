/*
 * Maps a text command to a numeric action for one level and queues an AutomationTask for it.
 * handleCommand acts only on commands with the expected prefix. It picks the level's band from the
 * thresholds table and scans that band's substrings in order, then pushes a task only if some
 * match set a positive code.
 */
package game3;

public final class KeyHandler extends BaseTask {
    /**
     * Holds band bounds and action codes in one table. Bounds are 40, 50, 60, 70, 80, 90, 100 and
     * 110, and index 0 holds the -1 meaning no action.
     */
    private static int[] thresholds;
    private int level;

    static {
        Static.regClass(16);
        cinitclone();
    }

    public static void cinitclone() {
        initThresholds();
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    /**
     * Bands are half-open: [40,50), [50,60), [60,70), [70,80), [90,100), [100,110) and 110 upward.
     * Levels below 40 or from 80 to 89 never produce an action. For example, at level 55 a command
     * matching both substrings of the [50,60) band ends with code 44 from thresholds[12]. A
     * substring counts only when indexOf is above 0, so a match at the very start of the command
     * is ignored.
     */
    public final void handleCommand(String command) {
        if (isNonZero(command.startsWith(StringDecoder.decodeString("")) ? 1 : 0)) {
            // later matches override earlier ones
            int actionCode = thresholds[0];
            if (isAtLeast(level, thresholds[1]) && isBelow(level, thresholds[2])) {
                if (isPositive(command.indexOf(StringDecoder.decodeString(""))))
                    actionCode = thresholds[3];
                if (isPositive(command.indexOf(StringDecoder.decodeString(""))))
                    actionCode = thresholds[4];
                if (isPositive(command.indexOf(StringDecoder.decodeString(""))))
                    actionCode = thresholds[5];
                if (isPositive(command.indexOf(StringDecoder.decodeString(""))))
                    actionCode = thresholds[6];
                if (isPositive(command.indexOf(StringDecoder.decodeString(""))))
                    actionCode = thresholds[7];
                if (isPositive(command.indexOf(StringDecoder.decodeString(""))))
                    actionCode = thresholds[8];
                if (isPositive(command.indexOf(StringDecoder.decodeString(""))))
                    actionCode = thresholds[9];
            }
            if (isAtLeast(level, thresholds[2]) && isBelow(level, thresholds[10])) {
                if (isPositive(command.indexOf(StringDecoder.decodeString(""))))
                    actionCode = thresholds[11];
                if (isPositive(command.indexOf(StringDecoder.decodeString(""))))
                    actionCode = thresholds[12];
            }
            if (isAtLeast(level, thresholds[10]) && isBelow(level, thresholds[13])) {
                if (isPositive(command.indexOf(StringDecoder.decodeString(""))))
                    actionCode = thresholds[14];
                if (isPositive(command.indexOf(StringDecoder.decodeString(""))))
                    actionCode = thresholds[15];
                if (isPositive(command.indexOf(StringDecoder.decodeString(""))))
                    actionCode = thresholds[16];
                if (isPositive(command.indexOf(StringDecoder.decodeString(""))))
                    actionCode = thresholds[17];
            }
            if (isAtLeast(level, thresholds[13]) && isBelow(level, thresholds[18])) {
                if (isPositive(command.indexOf(StringDecoder.decodeString(""))))
                    actionCode = thresholds[19];
                if (isPositive(command.indexOf(StringDecoder.decodeString(""))))
                    actionCode = thresholds[20];
                if (isPositive(command.indexOf(StringDecoder.decodeString(""))))
                    actionCode = thresholds[21];
            }
            if (isAtLeast(level, thresholds[22]) && isBelow(level, thresholds[23]) && isPositive(command.indexOf(StringDecoder.decodeString(""))))
                actionCode = thresholds[24];
            if (isAtLeast(level, thresholds[23]) && isBelow(level, thresholds[25]) && isPositive(command.indexOf(StringDecoder.decodeString(""))))
                actionCode = thresholds[26];
            if (isAtLeast(level, thresholds[25]) && isPositive(command.indexOf(StringDecoder.decodeString(""))))
                actionCode = thresholds[27];
            // Starts at -1, so this only fires when some check matched.
            if (isPositive(actionCode))
                GameLoop.pushNode(new AutomationTask(actionCode));
        }
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    /**
     * Appends the level to a fixed prefix.
     */
    public final String toString() {
        return new StringBuffer().append(StringDecoder.decodeString("")).append(level).toString();
    }

    private static boolean isBelow(int a, int b) {
        return a < b;
    }

    public KeyHandler(int level) {
        this.level = level;
    }

    private static void initThresholds() {
        thresholds = new int[28];
        thresholds[0] = -" ".length();
        thresholds[1] = 40;
        thresholds[2] = 50;
        thresholds[3] = 34;
        thresholds[4] = 35;
        thresholds[5] = 52;
        thresholds[6] = 14;
        thresholds[7] = 15;
        thresholds[8] = 68;
        thresholds[9] = 16;
        thresholds[10] = 60;
        thresholds[11] = 67;
        thresholds[12] = 44;
        thresholds[13] = 70;
        thresholds[14] = 41;
        thresholds[15] = 59;
        thresholds[16] = 24;
        thresholds[17] = 45;
        thresholds[18] = 80;
        thresholds[19] = 19;
        thresholds[20] = 36;
        thresholds[21] = 54;
        thresholds[22] = 90;
        thresholds[23] = 100;
        thresholds[24] = 141;
        thresholds[25] = 110;
        thresholds[26] = 142;
        thresholds[27] = 143;
    }

    /**
     * Does nothing per tick. All work happens when handleCommand is called.
     */
    protected final void onUpdate() {
    }

    public static void clears() {
    }
}
