/*
 * Turns a command string into an AutoPlayer request chosen by the trigger's level. handleCommand
 * acts only on commands with a given prefix. It finds the level band that level falls in, and
 * within that band each marker substring found in the command picks a value from the shared
 * thresholds table, with the last match winning. A positive pick is pushed onto ActionQueue;
 * otherwise nothing happens. The static block fills thresholds at class load, so the table is
 * ready before any instance handles a command.
 */
package game4;

public final class ProgressTrigger extends BaseTask {
    private int level;
    /**
     * One table holds both the level band bounds (indices 1, 2, 10, 13, 18, 22, 23 and 25) and the
     * values handed to AutoPlayer (the other indices). Index 0 is -1, the no-pick default.
     */
    private static int[] thresholds;

    public static void initStatics() {
        initThresholds();
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    private static boolean isGreaterOrEqual(int a, int b) {
        return a >= b;
    }

    /**
     * Bands are half-open, for example 40 <= level < 50. Level 55 lands only in the 50 to 60 band;
     * if both of its markers appear, 44 overwrites 67 and AutoPlayer(44) is queued. Level 85, or
     * any level below 40, matches no band, so the value stays -1 and nothing is queued. A marker
     * counts only when indexOf is above 0, so one at the very start of cmd is ignored.
     */
    public final void handleCommand(String cmd) {
        if (isNonZero(cmd.startsWith(StringDecryptor.decrypt("")) ? 1 : 0)) {
            int thresholdValue = thresholds[0];
            if (isGreaterOrEqual(level, thresholds[1]) && isLessThan(level, thresholds[2])) {
                if (isPositive(cmd.indexOf(StringDecryptor.decrypt("")))) {
                    thresholdValue = thresholds[3];
                }
                if (isPositive(cmd.indexOf(StringDecryptor.decrypt("")))) {
                    thresholdValue = thresholds[4];
                }
                if (isPositive(cmd.indexOf(StringDecryptor.decrypt("")))) {
                    thresholdValue = thresholds[5];
                }
                if (isPositive(cmd.indexOf(StringDecryptor.decrypt("")))) {
                    thresholdValue = thresholds[6];
                }
                if (isPositive(cmd.indexOf(StringDecryptor.decrypt("")))) {
                    thresholdValue = thresholds[7];
                }
                if (isPositive(cmd.indexOf(StringDecryptor.decrypt("")))) {
                    thresholdValue = thresholds[8];
                }
                if (isPositive(cmd.indexOf(StringDecryptor.decrypt("")))) {
                    thresholdValue = thresholds[9];
                }
            }
            // The bands are tested one after another rather than as else-if. They share no levels,
            // so at most one band assigns a value.
            if (isGreaterOrEqual(level, thresholds[2]) && isLessThan(level, thresholds[10])) {
                if (isPositive(cmd.indexOf(StringDecryptor.decrypt("")))) {
                    thresholdValue = thresholds[11];
                }
                if (isPositive(cmd.indexOf(StringDecryptor.decrypt("")))) {
                    thresholdValue = thresholds[12];
                }
            }
            if (isGreaterOrEqual(level, thresholds[10]) && isLessThan(level, thresholds[13])) {
                if (isPositive(cmd.indexOf(StringDecryptor.decrypt("")))) {
                    thresholdValue = thresholds[14];
                }
                if (isPositive(cmd.indexOf(StringDecryptor.decrypt("")))) {
                    thresholdValue = thresholds[15];
                }
                if (isPositive(cmd.indexOf(StringDecryptor.decrypt("")))) {
                    thresholdValue = thresholds[16];
                }
                if (isPositive(cmd.indexOf(StringDecryptor.decrypt("")))) {
                    thresholdValue = thresholds[17];
                }
            }
            if (isGreaterOrEqual(level, thresholds[13]) && isLessThan(level, thresholds[18])) {
                if (isPositive(cmd.indexOf(StringDecryptor.decrypt("")))) {
                    thresholdValue = thresholds[19];
                }
                if (isPositive(cmd.indexOf(StringDecryptor.decrypt("")))) {
                    thresholdValue = thresholds[20];
                }
                if (isPositive(cmd.indexOf(StringDecryptor.decrypt("")))) {
                    thresholdValue = thresholds[21];
                }
            }
            if (isGreaterOrEqual(level, thresholds[22]) && isLessThan(level, thresholds[23])
                    && isPositive(cmd.indexOf(StringDecryptor.decrypt("")))) {
                thresholdValue = thresholds[24];
            }
            if (isGreaterOrEqual(level, thresholds[23]) && isLessThan(level, thresholds[25])
                    && isPositive(cmd.indexOf(StringDecryptor.decrypt("")))) {
                thresholdValue = thresholds[26];
            }
            // The last band has no upper bound, so every level from 110 up qualifies.
            if (isGreaterOrEqual(level, thresholds[25])
                    && isPositive(cmd.indexOf(StringDecryptor.decrypt("")))) {
                thresholdValue = thresholds[27];
            }
            // Only values above 0 are queued, so the -1 default never is.
            if (isPositive(thresholdValue)) {
                ActionQueue.push(new AutoPlayer(thresholdValue));
            }
        }
    }

    private static boolean isPositive(int a) {
        return a > 0;
    }

    static {
        // Registration runs before initStatics, and initStatics fills thresholds, so handleCommand
        // can index the table from the first instance on.
        Static.regClass(16);
        initStatics();
    }

    public final String toString() {
        // The text is a decrypted prefix followed by the level number.
        return new StringBuffer().append(StringDecryptor.decrypt("")).append(level).toString();
    }

    private static boolean isLessThan(int a, int b) {
        return a < b;
    }

    /**
     * level is fixed at construction, and handleCommand reads it to choose the band.
     */
    public ProgressTrigger(int level) {
        this.level = level;
    }

    private static void initThresholds() {
        // There are 28 entries, one for each index that handleCommand reads, 0 to 27.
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
     * Does nothing per tick; the trigger acts only through handleCommand.
     */
    protected final void update() {
    }

    public static void resetAll() {
    }
    public static void cinitclone() {
    }
    public static void clears() {
    }
}
