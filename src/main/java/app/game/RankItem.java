/*
 * Chooses an id from the object's level and the keywords found in a command, and queues a
 * TargetClicker for that id. The level is fixed by the constructor. The static block fills the
 * thresholds table, and handleCommand reads that table both for the band limits and for the ids it
 * picks. Each level band has its own keywords and its own candidate ids.
 */
package app.game;

public final class RankItem extends BaseTask {

    /**
     * Holds both the level band limits and the candidate ids. It is filled once by initThresholds
     * before any instance can use it.
     */
    private static int[] thresholds;
    private int level;

    static {
        // The class is registered before cinitclone runs, so the table exists before any instance
        // is created.
        Static.regClass(16);
        cinitclone();
    }

    private static void initThresholds() {
        thresholds = new int[28];
        thresholds[0] = -" ".length();
        thresholds[1] = 0xB9 ^ 0x91;
        thresholds[2] = 0x14 ^ 0x2A ^ (0x5E ^ 0x52);
        thresholds[3] = 0x8A ^ 0xA8;
        thresholds[4] = 0xC1 ^ 0xA9 ^ (0x72 ^ 0x39);
        thresholds[5] = 156 + 177 - 263 + 118 ^ 84 + 96 - 142 + 98;
        thresholds[6] = 12 + 127 - 4 + 42 ^ 32 + 100 - 73 + 132;
        thresholds[7] = 0xC1 ^ 0xA8 ^ (0x2C ^ 0x4A);
        thresholds[8] = 0x3A ^ 0x7E;
        thresholds[9] = 50 + 73 - 67 + 129 ^ 62 + 97 - 104 + 114;
        thresholds[10] = 0x12 ^ 0x2E;
        thresholds[11] = 102 + 147 - 202 + 162 ^ 74 + 99 - 116 + 89;
        thresholds[12] = 0x8B ^ 0xB9 ^ (0x19 ^ 7);
        thresholds[13] = 0x75 ^ 0x33;
        thresholds[14] = 0x2C ^ 0x2A ^ (0x3B ^ 0x14);
        thresholds[15] = 0xBF ^ 0x84;
        thresholds[16] = 0xEE ^ 0x8F ^ (7 ^ 0x7E);
        thresholds[17] = 0xA9 ^ 0x84;
        thresholds[18] = 0xC5 ^ 0x95;
        thresholds[19] = 0x19 ^ 0x5F ^ (0x2C ^ 0x79);
        thresholds[20] = 0x24 ^ 0x59 ^ (0x79 ^ 0x20);
        thresholds[21] = 238 + 90 - 309 + 221 ^ 26 + 183 - 192 + 181;
        thresholds[22] = 0x2F ^ 0x75;
        thresholds[23] = 0xF9 ^ 0xAD ^ (0x80 ^ 0xB0);
        thresholds[24] = (0x14 ^ 0x52) + (0x33 ^ 0x71) - (0xE4 ^ 0xBC) + (0x55 ^ 8);
        thresholds[25] = 0xF1 ^ 0x9F;
        thresholds[26] = (0x85 ^ 0xB4) + (0xB4 ^ 0xA8) - -(0x57 ^ 0x4E) + (0x1B ^ 0x33);
        thresholds[27] = 53 + 77 - 49 + 62;
    }

    /**
     * Returns true for any nonzero value, negatives included. It is used here to turn the
     * startsWith result into a flag.
     */
    private static boolean isGreaterZero(int value) { return value != 0; }

    private static boolean isGreaterOrEqual(int a, int b) { return a >= b; }

    public static void cinitclone() {
        initThresholds();
    }

    // Picks an id by level band and keyword; the last matching keyword wins.
    public final void handleCommand(String command) {
        // Commands without the decoded prefix are ignored entirely, and nothing is queued for
        // them.
        if (isGreaterZero(command.startsWith(StringDecryptor.decode("")) ? 1 : 0)) {
            // Starts from thresholds[0] as the no-match value. The final isPositive check then
            // decides whether any keyword replaced it.
            int selected = thresholds[0];
            // Each band is a half-open range: its lower limit is included and its upper limit is
            // excluded. The bands are tested one after another, not as an else chain. If two
            // ranges ever overlapped, a later band's match would overwrite an earlier one.
            if (isGreaterOrEqual(this.level, thresholds[1]) && isLessThan(this.level, thresholds[2])) {
                // isPositive on indexOf needs the keyword to start after index 0. A keyword found
                // at the very start of the command does not count, and a missing keyword gives a
                // negative index, which does not count either.
                if (isPositive(command.indexOf(StringDecryptor.decode(""))))
                    selected = thresholds[3];
                if (isPositive(command.indexOf(StringDecryptor.decode(""))))
                    selected = thresholds[4];
                if (isPositive(command.indexOf(StringDecryptor.decode(""))))
                    selected = thresholds[5];
                if (isPositive(command.indexOf(StringDecryptor.decode(""))))
                    selected = thresholds[6];
                if (isPositive(command.indexOf(StringDecryptor.decode(""))))
                    selected = thresholds[7];
                if (isPositive(command.indexOf(StringDecryptor.decode(""))))
                    selected = thresholds[8];
                if (isPositive(command.indexOf(StringDecryptor.decode(""))))
                    selected = thresholds[9];
            }
            if (isGreaterOrEqual(this.level, thresholds[2]) && isLessThan(this.level, thresholds[10])) {
                if (isPositive(command.indexOf(StringDecryptor.decode(""))))
                    selected = thresholds[11];
                if (isPositive(command.indexOf(StringDecryptor.decode(""))))
                    selected = thresholds[12];
            }
            if (isGreaterOrEqual(this.level, thresholds[10]) && isLessThan(this.level, thresholds[13])) {
                if (isPositive(command.indexOf(StringDecryptor.decode(""))))
                    selected = thresholds[14];
                if (isPositive(command.indexOf(StringDecryptor.decode(""))))
                    selected = thresholds[15];
                if (isPositive(command.indexOf(StringDecryptor.decode(""))))
                    selected = thresholds[16];
                if (isPositive(command.indexOf(StringDecryptor.decode(""))))
                    selected = thresholds[17];
            }
            if (isGreaterOrEqual(this.level, thresholds[13]) && isLessThan(this.level, thresholds[18])) {
                if (isPositive(command.indexOf(StringDecryptor.decode(""))))
                    selected = thresholds[19];
                if (isPositive(command.indexOf(StringDecryptor.decode(""))))
                    selected = thresholds[20];
                if (isPositive(command.indexOf(StringDecryptor.decode(""))))
                    selected = thresholds[21];
            }
            // This band starts at thresholds[22] rather than at the previous band's upper limit
            // thresholds[18]. Changing either value changes which levels reach this branch.
            if (isGreaterOrEqual(this.level, thresholds[22]) && isLessThan(this.level, thresholds[23])) {
                if (isPositive(command.indexOf(StringDecryptor.decode(""))))
                    selected = thresholds[24];
            }
            if (isGreaterOrEqual(this.level, thresholds[23]) && isLessThan(this.level, thresholds[25])) {
                if (isPositive(command.indexOf(StringDecryptor.decode(""))))
                    selected = thresholds[26];
            }
            // This last band has no upper limit, so it covers every level from thresholds[25]
            // upward.
            if (isGreaterOrEqual(this.level, thresholds[25])) {
                if (isPositive(command.indexOf(StringDecryptor.decode(""))))
                    selected = thresholds[27];
            }
            // Only a positive id is queued. The starting value and a level outside every band
            // leave nothing to push.
            if (isPositive(selected))
                CommandHandler.push(new TargetClicker(selected));
        }
    }

    private static boolean isPositive(int value) { return value > 0; }

    public final String toString() {
        // Appends the level to a decoded label.
        return StringDecryptor.decode("") + this.level;
    }

    private static boolean isLessThan(int a, int b) { return a < b; }

    public RankItem(int level) {
        this.level = level;
    }

    protected final void onTick() {
    }

    public static void clears() {
    }

}
