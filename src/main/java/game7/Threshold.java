/*
 * Reacts to incoming messages that carry a decoded prefix by choosing a number from level bands
 * and substring matches, then starts a BotController with it. The level is fixed at construction
 * and tick does nothing, so all work happens in handleMessage, whose only effect is pushing the
 * new node onto ClientLoop.
 */
package game7;

public final class Threshold extends Task {
    private int level;
    /**
     * Band bounds and result values for handleMessage; index 0 is -1, the marker for no choice.
     */
    private static int[] constants;
    private static boolean isAtLeast(final int left, final int right) {
        return left >= right;
    }
    private static void initConstants() {
        constants = new int[28];
        constants[0] = -" ".length();
        constants[1] = 0xb9 ^ 0x91;
        constants[2] = 0x14 ^ 0x2a ^ (0x5e ^ 0x52);
        constants[3] = 0x8a ^ 0xa8;
        constants[4] = 0xc1 ^ 0xa9 ^ (0x72 ^ 0x39);
        constants[5] = 156 + 177 - 263 + 118 ^ 84 + 96 - 142 + 98;
        constants[6] = 12 + 127 - 4 + 42 ^ 32 + 100 - 73 + 132;
        constants[7] = 0xc1 ^ 0xa8 ^ (0x2c ^ 0x4a);
        constants[8] = 0x3a ^ 0x7e;
        constants[9] = 50 + 73 - 67 + 129 ^ 62 + 97 - 104 + 114;
        constants[10] = 0x12 ^ 0x2e;
        constants[11] = 102 + 147 - 202 + 162 ^ 74 + 99 - 116 + 89;
        constants[12] = 0x8b ^ 0xb9 ^ (0x19 ^ 7);
        constants[13] = 0x75 ^ 0x33;
        constants[14] = 0x2c ^ 0x2a ^ (0x3b ^ 0x14);
        constants[15] = 0xbf ^ 0x84;
        constants[16] = 0xee ^ 0x8f ^ (7 ^ 0x7e);
        constants[17] = 0xa9 ^ 0x84;
        constants[18] = 0xc5 ^ 0x95;
        constants[19] = 0x19 ^ 0x5f ^ (0x2c ^ 0x79);
        constants[20] = 0x24 ^ 0x59 ^ (0x79 ^ 0x20);
        constants[21] = 238 + 90 - 309 + 221 ^ 26 + 183 - 192 + 181;
        constants[22] = 0x2F ^ 0x75;
        constants[23] = 0xF9 ^ 0xAD ^ (0x80 ^ 0xB0);
        constants[24] = (0x14 ^ 0x52) + (0x33 ^ 0x71) - (0xe4 ^ 0xbc) + (0x55 ^ 0x08);
        constants[25] = 0xf1 ^ 0x9f;
        constants[26] = (0x85 ^ 0xb4) + (0xb4 ^ 0xa8) - -(0x57 ^ 0x4e) + (0x1b ^ 0x33);
        constants[27] = 53 + 77 - 49 + 62;
    }
    @Override
    public final String toString() {
        // Label text followed by the level number.
        return new StringBuffer().append(StringDecoder.decode("")).append(this.level).toString();
    }
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    @Override
    protected final void tick() {
    }
    private static boolean isBelow(final int left, final int right) {
        return left < right;
    }
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    public static void cinitclone() {
        initConstants();
    }
    public static void clears() {
    }
    /**
     * Level that selects which band's substring tests apply; no code here changes it after
     * construction.
     */
    public Threshold(final int level) {
        this.level = level;
    }
    // picks a value from the message text depending on the level range; the last match wins
    @Override
    public final void handleMessage(final String s) {
        // Messages without the decoded prefix are ignored entirely.
        if (isNonZero(s.startsWith(StringDecoder.decode("")) ? 1 : 0)) {
            // Starts at -1 so that, when no band or substring matches, the final positive check
            // fails and no controller is pushed.
            int n = constants[0];
            // Each band includes its lower bound and excludes its upper; the first four chain end
            // to start through constants 1, 2, 10, 13 and 18, the last three through 22, 23 and
            // 25, then open-ended.
            if (isAtLeast(this.level, constants[1]) && isBelow(this.level, constants[2])) {
                // isPositive on indexOf requires the substring to appear after the first
                // character; a match at index 0 and no match (-1) both leave n unchanged.
                if (isPositive(s.indexOf(StringDecoder.decode("")))) {
                    n = constants[3];
                }
                if (isPositive(s.indexOf(StringDecoder.decode("")))) {
                    n = constants[4];
                }
                if (isPositive(s.indexOf(StringDecoder.decode("")))) {
                    n = constants[5];
                }
                if (isPositive(s.indexOf(StringDecoder.decode("")))) {
                    n = constants[6];
                }
                if (isPositive(s.indexOf(StringDecoder.decode("")))) {
                    n = constants[7];
                }
                if (isPositive(s.indexOf(StringDecoder.decode("")))) {
                    n = constants[8];
                }
                if (isPositive(s.indexOf(StringDecoder.decode("")))) {
                    n = constants[9];
                }
            }
            // Example: a level in this band whose message contains both substrings tested here
            // ends with constants[12], the later assignment.
            if (isAtLeast(this.level, constants[2]) && isBelow(this.level, constants[10])) {
                if (isPositive(s.indexOf(StringDecoder.decode("")))) {
                    n = constants[11];
                }
                if (isPositive(s.indexOf(StringDecoder.decode("")))) {
                    n = constants[12];
                }
            }
            if (isAtLeast(this.level, constants[10]) && isBelow(this.level, constants[13])) {
                if (isPositive(s.indexOf(StringDecoder.decode("")))) {
                    n = constants[14];
                }
                if (isPositive(s.indexOf(StringDecoder.decode("")))) {
                    n = constants[15];
                }
                if (isPositive(s.indexOf(StringDecoder.decode("")))) {
                    n = constants[16];
                }
                if (isPositive(s.indexOf(StringDecoder.decode("")))) {
                    n = constants[17];
                }
            }
            if (isAtLeast(this.level, constants[13]) && isBelow(this.level, constants[18])) {
                if (isPositive(s.indexOf(StringDecoder.decode("")))) {
                    n = constants[19];
                }
                if (isPositive(s.indexOf(StringDecoder.decode("")))) {
                    n = constants[20];
                }
                if (isPositive(s.indexOf(StringDecoder.decode("")))) {
                    n = constants[21];
                }
            }
            if (isAtLeast(this.level, constants[22]) && isBelow(this.level, constants[23])) {
                if (isPositive(s.indexOf(StringDecoder.decode("")))) {
                    n = constants[24];
                }
            }
            if (isAtLeast(this.level, constants[23]) && isBelow(this.level, constants[25])) {
                if (isPositive(s.indexOf(StringDecoder.decode("")))) {
                    n = constants[26];
                }
            }
            // This band has no upper bound and covers every level from constants[25] up.
            if (isAtLeast(this.level, constants[25])) {
                if (isPositive(s.indexOf(StringDecoder.decode("")))) {
                    n = constants[27];
                }
            }
            // Only a positive choice starts a controller; -1 from no match, and any chosen value
            // of 0 or less, push nothing.
            if (isPositive(n)) {
                ClientLoop.pushNode(new BotController(n));
            }
        }
    }
    
    static {
        Static.regClass(16);
        cinitclone();
    }
}
