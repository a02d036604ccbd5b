/*
 * Maps a player level and a command string to a numeric action id and puts it on CommandHandler's
 * queue. A Level object holds one level. handleCommand first checks the string's prefix, then
 * tests a fixed series of substrings inside whichever level bracket holds the level, and each
 * later match overwrites an earlier one. The static block fills the constant table that every
 * comparison reads, so it must run before any handleCommand call. The Task step does nothing here.
 */
package game2;

public final class Level extends Task
{
    private int level;
    private static int[] constants;

    private static void initConstants() {
        constants = new int[28];
        // Slot 0 is -1, the negated length of a one-character string. It is the "no action" marker
        // that handleCommand later rejects with isPositive.
        Level.constants[0] = -" ".length();
        // Slots 1, 2, 10, 13, 18, 22, 23 and 25 hold the bracket bounds 40, 50, 60, 70, 80, 90,
        // 100 and 110. The other slots hold the action ids chosen inside those brackets.
        Level.constants[1] = 40;
        Level.constants[2] = 50;
        Level.constants[3] = 34;
        Level.constants[4] = 35;
        Level.constants[5] = 52;
        Level.constants[6] = 14;
        Level.constants[7] = 15;
        Level.constants[8] = 68;
        Level.constants[9] = 16;
        Level.constants[10] = 60;
        Level.constants[11] = 67;
        Level.constants[12] = 44;
        Level.constants[13] = 70;
        Level.constants[14] = 41;
        Level.constants[15] = 59;
        Level.constants[16] = 24;
        Level.constants[17] = 45;
        Level.constants[18] = 80;
        Level.constants[19] = 19;
        Level.constants[20] = 36;
        Level.constants[21] = 54;
        Level.constants[22] = 90;
        Level.constants[23] = 100;
        Level.constants[24] = 141;
        Level.constants[25] = 110;
        Level.constants[26] = 142;
        Level.constants[27] = 143;
    }

    /**
     * The level is fixed at construction, and no method in this class changes it.
     */
    public Level(final int level) {
        super();
        this.level = level;
    }

    @Override
    protected final void step() {
    }

    /** Picks an action id from the level bracket and the message text, and queues it if one matched. */
    public final void handleCommand(final String s) {
        // Nothing happens unless s starts with the expected prefix; otherwise the method returns
        // without queuing anything.
        if (isNonZero(s.startsWith(StringDecryptor.decode("")) ? 1 : 0)) {
            // n starts at -1 so that, if no substring matches, the final isPositive check skips
            // the enqueue.
            int n = Level.constants[0];
            // Brackets are half-open, so this one covers 40 <= level < 50. isPositive(indexOf)
            // requires the substring to occur after index 0, so a match at the very start of s
            // does not count. A later matching test overwrites n: if both of the first two
            // substrings occur, n ends as 35, not 34.
            if (isAtLeast(this.level, Level.constants[1]) && isLess(this.level, Level.constants[2])) {
                if (isPositive(s.indexOf(StringDecryptor.decode("")))) {
                    n = Level.constants[3];
                }
                if (isPositive(s.indexOf(StringDecryptor.decode("")))) {
                    n = Level.constants[4];
                }
                if (isPositive(s.indexOf(StringDecryptor.decode("")))) {
                    n = Level.constants[5];
                }
                if (isPositive(s.indexOf(StringDecryptor.decode("")))) {
                    n = Level.constants[6];
                }
                if (isPositive(s.indexOf(StringDecryptor.decode("")))) {
                    n = Level.constants[7];
                }
                if (isPositive(s.indexOf(StringDecryptor.decode("")))) {
                    n = Level.constants[8];
                }
                if (isPositive(s.indexOf(StringDecryptor.decode("")))) {
                    n = Level.constants[9];
                }
            }
            // Level 50 fails the previous bracket because 50 < 50 is false, and it lands here
            // instead. Each level therefore falls into at most one bracket.
            if (isAtLeast(this.level, Level.constants[2]) && isLess(this.level, Level.constants[10])) {
                if (isPositive(s.indexOf(StringDecryptor.decode("")))) {
                    n = Level.constants[11];
                }
                if (isPositive(s.indexOf(StringDecryptor.decode("")))) {
                    n = Level.constants[12];
                }
            }
            if (isAtLeast(this.level, Level.constants[10]) && isLess(this.level, Level.constants[13])) {
                if (isPositive(s.indexOf(StringDecryptor.decode("")))) {
                    n = Level.constants[14];
                }
                if (isPositive(s.indexOf(StringDecryptor.decode("")))) {
                    n = Level.constants[15];
                }
                if (isPositive(s.indexOf(StringDecryptor.decode("")))) {
                    n = Level.constants[16];
                }
                if (isPositive(s.indexOf(StringDecryptor.decode("")))) {
                    n = Level.constants[17];
                }
            }
            if (isAtLeast(this.level, Level.constants[13]) && isLess(this.level, Level.constants[18])) {
                if (isPositive(s.indexOf(StringDecryptor.decode("")))) {
                    n = Level.constants[19];
                }
                if (isPositive(s.indexOf(StringDecryptor.decode("")))) {
                    n = Level.constants[20];
                }
                if (isPositive(s.indexOf(StringDecryptor.decode("")))) {
                    n = Level.constants[21];
                }
            }
            // This range starts at 90, so a level from 80 to 89 matches no bracket and n stays -1.
            if (isAtLeast(this.level, Level.constants[22]) && isLess(this.level, Level.constants[23])
                    && isPositive(s.indexOf(StringDecryptor.decode("")))) {
                n = Level.constants[24];
            }
            if (isAtLeast(this.level, Level.constants[23]) && isLess(this.level, Level.constants[25])
                    && isPositive(s.indexOf(StringDecryptor.decode("")))) {
                n = Level.constants[26];
            }
            // The last bracket has no upper bound, so any level of 110 or more uses this single
            // test.
            if (isAtLeast(this.level, Level.constants[25])
                    && isPositive(s.indexOf(StringDecryptor.decode("")))) {
                n = Level.constants[27];
            }
            // Only a positive id is queued; the -1 default is dropped.
            if (isPositive(n)) {
                CommandHandler.enqueue(new Action(n));
            }
        }
    }

    public static void clears() {
    }

    @Override
    public final String toString() {
        // Gives a fixed label followed by the level number.
        return new StringBuffer().append(StringDecryptor.decode("")).append(this.level).toString();
    }

    static {
        // Registers the class with Static, then builds the constants. Every method that reads
        // constants relies on this having run first.
        Static.regClass(((0x67 ^ 0x4D ^ (0x90 ^ 0xA6)) & (0x18 ^ 0x58 ^ (0x84 ^ 0x88) ^ -" ".length())));
        cinitclone();
    }

    /**
     * These small predicates wrap plain int comparisons, and handleCommand routes every test
     * through them.
     */
    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }

    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    public static void cinitclone() {
        initConstants();
    }
}
