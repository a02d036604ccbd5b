/*
 * Integer trigonometry from lookup tables, plus small game helpers: integer square root and
 * distance, a point-in-rectangle test, recursive string splitting, resource opening, a calendar
 * getter, random numbers and a countdown formatter. All state is static. The static initializer
 * calls cinitclone, which fills the constants array and then sinTable; the table, geometry and
 * split methods read their indexes, bounds and literals from that array. initTables derives
 * cosTable and tanTable from sinTable, and sin, cos and atan2 normalize an angle and reflect it
 * into those tables. The static initializer never calls initTables, so callers must run it before
 * cos or atan2, whose tables are null until then.
 */
import java.io.DataInputStream;
import java.io.InputStream;
import java.util.Calendar;
import java.util.Random;
import java.util.TimeZone;

public final class TrigMath {

    /**
     * Shared generator for randomInt and randomInRange, created as the last step of cinitclone.
     */
    private static Random random;
    /**
     * Filled by cinitclone; sin indexes it directly and initTables reads it to build the other two
     * tables.
     */
    private static short[] sinTable;
    /**
     * Built by initTables, which reads sinTable from the opposite end, so entry i holds the sine
     * entry at the complementary index; null until initTables runs.
     */
    private static short[] cosTable;
    /**
     * Holds, per index, the sine entry shifted left by constants[4] and divided by the cosine
     * entry; atan2 scans it for the first entry at or above a requested ratio.
     */
    private static int[] tanTable;
    /**
     * Every literal the table, geometry and split code uses, read by position; initConstants
     * allocates and fills it, and cinitclone calls that before anything else, so the array exists
     * before any method indexes it.
     */
    private static int[] constants;

    static {
        Static.regClass(45);
        // Builds constants and sinTable only; cosTable and tanTable wait for an explicit
        // initTables call.
        cinitclone();
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    /**
     * Loops i from constants[1] through constants[2] inclusive, so both new arrays, sized
     * constants[0], need constants[2] + 1 slots, and sinTable must already be filled. Calling it
     * again reallocates both tables with the same contents.
     */
    public static void initTables() {
        final int TABLE_SIZE = constants[0];
        final int ZERO = constants[1];
        final int NINETY = constants[2];
        final int SHIFT = constants[4];
        cosTable = new short[TABLE_SIZE];
        tanTable = new int[TABLE_SIZE];
        for (int i = ZERO; isLessOrEqual(i, NINETY); ++i) {
            // Reading sinTable at NINETY - i mirrors the sine entries, which is how each cosine
            // entry is obtained without a separate table.
            cosTable[i] = sinTable[NINETY - i];
            if (isZero(cosTable[i])) {
                // A zero cosine would make the division throw ArithmeticException, so constants[3]
                // is stored for that index instead.
                tanTable[i] = constants[3];
            } else {
                // Shifting the sine left by SHIFT before dividing keeps the fractional part of the
                // ratio in an int; atan2 shifts its own ratio by the same amount so the two
                // compare on one scale.
                tanTable[i] = (sinTable[i] << SHIFT) / cosTable[i];
            }
        }
    }

    /**
     * Each call finds the first delimiter, recurses on the text after it with offset advanced by
     * constants[8], and only the deepest call, where no delimiter remains, allocates the array
     * sized to its offset plus constants[8]. As calls return, each stores its leading piece at its
     * own offset, so the array fills from the end back. For "a,b" with delimiter ",", the first
     * call finds position 1 and recurses on "b"; that call allocates and stores "b", then the
     * first stores "a". Adjacent delimiters give empty pieces, and slots below the caller's
     * starting offset stay null.
     */
    public static String[] split(String string, String delimiter, int offset) {
        // An empty delimiter is found at position 0 every time, so the recursion never shortens
        // the string and ends in StackOverflowError.
        int pos = string.indexOf(delimiter);
        String[] result;
        if (isNonNegative(pos)) {
            result = split(string.substring(pos + delimiter.length()), delimiter, offset + constants[8]);
        } else {
            result = new String[offset + constants[8]];
            // With no delimiter left, pos becomes the full length so the shared substring below
            // takes all remaining text.
            pos = string.length();
        }
        result[offset] = string.substring(constants[1], pos);
        return result;
    }

    /**
     * Translates by the negation of the offsets the graphics object reports, then clips to a
     * rectangle from constants[1] to GameScreen's screen width and height, so later drawing is
     * placed and clipped in screen coordinates.
     */
    public static void mirror(ScaledGraphics g) {
        g.translate(-g.getOffsetX(), -g.getOffsetY());
        g.setClip(constants[1], constants[1], GameScreen.screenWidth, GameScreen.screenHeight);
    }

    /**
     * Left and top edges count as inside while rx + rw and ry + rh lie outside, so with rx = 10
     * and rw = 5 px matches from 10 to 14, and a zero or negative width or height matches no
     * point. The boolean results come from comparing constants[8] and constants[1] with zero.
     */
    public static boolean intersects(int px, int py, int rx, int ry, int rw, int rh) {
        boolean result;
        if (isGreaterOrEqual(px, rx) && isLess(px, rx + rw) && isGreaterOrEqual(py, ry) && isLess(py, ry + rh)) {
            result = (constants[8] != 0);
            return result;
        }
        result = (constants[1] != 0);
        return result;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    // Builds the sine table for 0..90 degrees, scaled by 1024
    public static void cinitclone() {
        initConstants();
        short[] table = new short[constants[0]];
        table[constants[1]] = (short) constants[1];
        table[constants[8]] = (short) constants[10];
        table[constants[9]] = (short) constants[11];
        table[constants[12]] = (short) constants[13];
        table[constants[14]] = (short) constants[15];
        table[constants[16]] = (short) constants[17];
        table[constants[18]] = (short) constants[19];
        table[constants[20]] = (short) constants[21];
        table[constants[22]] = (short) constants[23];
        table[constants[24]] = (short) constants[25];
        table[constants[4]] = (short) constants[26];
        table[constants[27]] = (short) constants[28];
        table[constants[29]] = (short) constants[30];
        table[constants[31]] = (short) constants[32];
        table[constants[33]] = (short) constants[34];
        table[constants[35]] = (short) constants[36];
        table[constants[37]] = (short) constants[38];
        table[constants[39]] = (short) constants[40];
        table[constants[10]] = (short) constants[41];
        table[constants[42]] = (short) constants[43];
        table[constants[44]] = (short) constants[45];
        table[constants[46]] = (short) constants[47];
        table[constants[48]] = (short) constants[49];
        table[constants[50]] = (short) constants[51];
        table[constants[52]] = (short) constants[53];
        table[constants[54]] = (short) constants[55];
        table[constants[56]] = (short) constants[57];
        table[constants[58]] = (short) constants[59];
        table[constants[60]] = (short) constants[61];
        table[constants[62]] = (short) constants[63];
        table[constants[64]] = (short) constants[65];
        table[constants[66]] = (short) constants[67];
        table[constants[68]] = (short) constants[69];
        table[constants[70]] = (short) constants[71];
        table[constants[72]] = (short) constants[73];
        table[constants[74]] = (short) constants[75];
        table[constants[11]] = (short) constants[76];
        table[constants[77]] = (short) constants[78];
        table[constants[79]] = (short) constants[80];
        table[constants[81]] = (short) constants[82];
        table[constants[83]] = (short) constants[84];
        table[constants[85]] = (short) constants[86];
        table[constants[87]] = (short) constants[88];
        table[constants[89]] = (short) constants[90];
        table[constants[91]] = (short) constants[92];
        table[constants[93]] = (short) constants[94];
        table[constants[95]] = (short) constants[96];
        table[constants[97]] = (short) constants[98];
        table[constants[99]] = (short) constants[100];
        table[constants[101]] = (short) constants[102];
        table[constants[103]] = (short) constants[104];
        table[constants[105]] = (short) constants[106];
        table[constants[107]] = (short) constants[108];
        table[constants[109]] = (short) constants[110];
        table[constants[13]] = (short) constants[111];
        table[constants[112]] = (short) constants[113];
        table[constants[114]] = (short) constants[115];
        table[constants[116]] = (short) constants[117];
        table[constants[118]] = (short) constants[119];
        table[constants[120]] = (short) constants[121];
        table[constants[122]] = (short) constants[123];
        table[constants[124]] = (short) constants[125];
        table[constants[126]] = (short) constants[127];
        table[constants[128]] = (short) constants[129];
        table[constants[130]] = (short) constants[131];
        table[constants[132]] = (short) constants[133];
        table[constants[134]] = (short) constants[135];
        table[constants[136]] = (short) constants[137];
        table[constants[138]] = (short) constants[139];
        table[constants[140]] = (short) constants[141];
        table[constants[142]] = (short) constants[143];
        table[constants[15]] = (short) constants[144];
        table[constants[145]] = (short) constants[146];
        table[constants[147]] = (short) constants[148];
        table[constants[149]] = (short) constants[150];
        table[constants[151]] = (short) constants[152];
        table[constants[153]] = (short) constants[154];
        table[constants[155]] = (short) constants[156];
        table[constants[157]] = (short) constants[158];
        table[constants[159]] = (short) constants[160];
        table[constants[161]] = (short) constants[162];
        table[constants[163]] = (short) constants[164];
        table[constants[165]] = (short) constants[166];
        table[constants[167]] = (short) constants[168];
        table[constants[169]] = (short) constants[170];
        table[constants[171]] = (short) constants[172];
        table[constants[173]] = (short) constants[174];
        table[constants[175]] = (short) constants[176];
        // Repeats the value of the entry above; the final two entries likewise share
        // constants[178].
        table[constants[177]] = (short) constants[176];
        table[constants[17]] = (short) constants[178];
        table[constants[2]] = (short) constants[178];
        sinTable = table;
        // Created here rather than in a field initializer because the static initializer reaches
        // this method first.
        random = new Random();
    }

    private static boolean isNotPositive(int i) {
        return i <= 0;
    }

    /**
     * Looks the path up through String's class; Class.getResourceAsStream resolves a name without
     * a leading slash relative to that class's package, and gives null for a missing resource.
     * This method then returns null instead of throwing, so callers must check, and they own and
     * must close the returned stream.
     */
    public static DataInputStream openResource(String path) {
        String empty = "";
        DataInputStream res = null;
        InputStream is = empty.getClass().getResourceAsStream(path);
        if (isNotNull(is)) {
            res = new DataInputStream(is);
        }
        return res;
    }

    /**
     * TimeZone.getTimeZone falls back to GMT for an ID it does not recognize, so a bad ID from
     * StringDecryptor.decode yields a GMT calendar rather than an error.
     */
    public static Calendar currentCalendar() {
        String timeZoneId = StringDecryptor.decode("");
        return Calendar.getInstance(TimeZone.getTimeZone(timeZoneId));
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    /**
     * Starts from (value + constants[8]) / constants[9] and replaces each estimate t2 with (t2 +
     * value / t2) / constants[9] until two successive estimates differ by at most constants[8].
     * Non-positive input returns constants[1] before any division happens. distance repeats the
     * same loop on a squared length.
     */
    public static int sqrt(int value) {
        if (isNotPositive(value)) {
            return (constants[1]);
        }
        int t1 = (value + constants[8]) / constants[9];
        int t2;
        do {
            t2 = t1;
            t1 = (t2 + value / t2) / constants[9];
        } while (!isLessOrEqual(Math.abs(t2 - t1), constants[8]));
        return t1;
    }

    /**
     * Normalizes first so only folded angles are ever indexed, then chooses a branch by the
     * interval n falls in, bounded by constants[2], constants[5], constants[6] and constants[7].
     * The first interval reads sinTable directly, the second mirrors the index as constants[5] -
     * n, and the last two negate a shifted or mirrored entry. Results are the table's integer
     * entries as stored.
     */
    public static final int sin(int angle) {
        int n = normalizeAngle(angle);
        if (isNonNegative(n) && isLess(n, constants[2])) {
            return sinTable[n];
        }
        if (isGreaterOrEqual(n, constants[2]) && isLess(n, constants[5])) {
            return sinTable[constants[5] - n];
        }
        if (isGreaterOrEqual(n, constants[5]) && isLess(n, constants[6])) {
            return -sinTable[n - constants[5]];
        }
        // Every n at or beyond constants[6] lands here, mirrored as constants[7] - n and negated.
        return -sinTable[constants[7] - n];
    }

    /**
     * Takes x first and y second. A zero x is answered from y's sign alone, which also avoids the
     * division below: constants[2] for positive y, constants[6] for zero or negative y.
     */
    public static final int atan2(int x, int y) {
        if (isZero(x)) {
            if (isPositive(y)) {
                return constants[2];
            }
            return constants[6];
        }
        // abs folds every quadrant onto one reference angle, and the sign tests below restore the
        // quadrant. The shift matches the one used to build tanTable; a very large y can overflow
        // it.
        int tan = Math.abs((y << constants[4]) / x);
        int i = constants[1];
        // Linear scan for the first index whose stored ratio reaches the requested one; tanTable
        // is null, and this throws, unless initTables has run.
        while (!isGreater(i, constants[2])) {
            if (isGreaterOrEqual(tanTable[i], tan)) {
                break;
            }
            ++i;
        }
        // If no entry reached the ratio, the scan stops past constants[2] and the reference angle
        // falls back to constants[1].
        int angle = (!isGreater(i, constants[2])) ? i : constants[1];
        // Quadrant is restored from the signs of x and y; with both negative the literal 180 is
        // added, so a reference angle of 30 becomes 210.
        if (isNonNegative(y) && isNegative(x)) {
            angle = constants[5] - angle;
        }
        if (isNegative(y) && isNegative(x)) {
            angle += 180;
        }
        if (isNegative(y) && isNonNegative(x)) {
            angle = constants[7] - angle;
        }
        return angle;
    }

    /**
     * Allocates 179 slots and fills each from a constant integer expression; these values fix
     * table sizes, interval bounds and sine contents, so changing one entry changes every method
     * that reads that index.
     */
    private static void initConstants() {
        constants = new int[179];
        constants[0] = 0x4f ^ 0x14;
        constants[1] = (76 + 32 - 76 + 163 ^ 141 + 59 - 147 + 92) & (0x8f ^ 0xa1 ^ (0x14 ^ 0x68) ^ -" ".length());
        constants[2] = 0xe4 ^ 0x97 ^ (0x78 ^ 0x51);
        constants[3] = -" ".length() & (~0 & 0x7fffffff);
        constants[4] = 0x2b ^ 0x21;
        constants[5] = 65 + 174 - 234 + 175;
        constants[6] = ~0x7e81 & 0x7f8f;
        constants[7] = -(~0x2950 & 0x3f53) & (~0x2800 & 0x3f6a);
        constants[8] = " ".length();
        constants[9] = "  ".length();
        constants[10] = 0x22 ^ 0x30;
        constants[11] = 0x25 ^ 0x2d ^ (0x60 ^ 0x4c);
        constants[12] = "   ".length();
        constants[13] = 151 + 87 - 234 + 172 ^ 29 + 54 - -17 + 34;
        constants[14] = 0x40 ^ 0x44;
        constants[15] = 0x1b ^ 0x5c;
        constants[16] = 0x41 ^ 0x44;
        constants[17] = 0x6d ^ 0x3f ^ (0xab ^ 0xa0);
        constants[18] = 0x64 ^ 0x62;
        constants[19] = 0x60 ^ 0xb;
        constants[20] = 0xc4 ^ 0xc3;
        constants[21] = 0x76 ^ 0x45 ^ (0xc5 ^ 0x8b);
        constants[22] = 17 + 46 - 25 + 108 ^ 37 + 94 - 24 + 47;
        constants[23] = (0x4a ^ 0x54) + (2 ^ 0x30) - (0xda ^ 0xc3) + (0xe1 ^ 0xb9);
        constants[24] = 0x3e ^ 0x37;
        constants[25] = "  ".length() + (0x72 ^ 0x23) - (0x64 ^ 0x7e) + (0xa2 ^ 0xc5);
        constants[26] = 40 + 9 - -117 + 12;
        constants[27] = 0x61 ^ 0x6a;
        constants[28] = (0xe1 ^ 0x88) + (0x76 ^ 0x15) - (0xc0 ^ 0xbc) + (0x57 ^ 0x24);
        constants[29] = 0x47 ^ 0x4b;
        constants[30] = 146 + 33 - 36 + 70;
        constants[31] = 100 + 12 - 90 + 143 ^ 118 + 107 - 121 + 64;
        constants[32] = 191 + 96 - 267 + 210;
        constants[33] = 0xb4 ^ 0xba;
        constants[34] = (7 ^ 0x58) + (0x71 ^ 0x36) - (0xba ^ 0xc3) + (33 + 106 - 29 + 93);
        constants[35] = 0 + 89 - -36 + 8 ^ 92 + 31 - 113 + 128;
        constants[36] = ~0x28b2 & 0x29bb;
        constants[37] = 0x64 ^ 0x74;
        constants[38] = -(~0x4304 & 0x7fa6) & (~0x204 & 0x3fbf);
        constants[39] = 0xbf ^ 0xae;
        constants[40] = -(~0x640a & 0x76df) & (~0xc00 & 0x1fff);
        constants[41] = ~0x7482 & 0x75be;
        constants[42] = 17 + 119 - 52 + 57 ^ 142 + 30 - 39 + 25;
        constants[43] = -(~0x4a2c & 0x5e3f) & (~0x6000 & 0x755f);
        constants[44] = 0x46 ^ 0x52;
        constants[45] = ~0x1e20 & 0x1f7e;
        constants[46] = 0x24 ^ 0x31;
        constants[47] = ~0x1280 & 0x13ef;
        constants[48] = 0x75 ^ 0x63;
        constants[49] = ~0x2e1d & 0x2f9d;
        constants[50] = 0x2a ^ 0x3d;
        constants[51] = ~0x4808 & 0x4998;
        constants[52] = 0x99 ^ 0x81;
        constants[53] = ~0x1a03 & 0x1ba3;
        constants[54] = 0x2d ^ 0x34;
        constants[55] = ~0x6a00 & 0x6bb1;
        constants[56] = 5 + 153 - 111 + 112 ^ 25 + 119 - 36 + 25;
        constants[57] = ~0x423c & 0x43fd;
        constants[58] = 0x36 ^ 0x2d;
        constants[59] = -(~0x140 & 0x2b6d) & (~0 & 0x2bfd);
        constants[60] = 0x79 ^ 0x65;
        constants[61] = -(~0x6040 & 0x7a4f) & (~0x2000 & 0x3bef);
        constants[62] = 0x4d ^ 0x19 ^ (0x6d ^ 0x24);
        constants[63] = -(~0x1820 & 0x7e2e) & (~0x800 & 0x6ffd);
        constants[64] = 0x66 ^ 0x3d ^ (0xee ^ 0xab);
        constants[65] = ~0x556 & 0x756;
        constants[66] = 0x38 ^ 0x4e ^ (0x11 ^ 0x78);
        constants[67] = ~0x3400 & 0x360f;
        constants[68] = 0x3b ^ 0x1b;
        constants[69] = -(~0x1216 & 0x1b77) & (~0x400 & 0xf7f);
        constants[70] = 150 + 69 - 58 + 27 ^ 122 + 152 - 189 + 72;
        constants[71] = ~0x4991 & 0x4bbf;
        constants[72] = 0x17 ^ 0x35;
        constants[73] = ~0x6580 & 0x67bd;
        constants[74] = 0x78 ^ 0x5b;
        constants[75] = -(~0x2304 & 0x7f95) & (~0x104 & 0x5fdf);
        constants[76] = ~0x6120 & 0x637a;
        constants[77] = 0x34 ^ 0x43 ^ (0x34 ^ 0x66);
        constants[78] = -(~0x2200 & 0x3297) & (~0x4900 & 0x5bfe);
        constants[79] = 0xb4 ^ 0xc7 ^ (0x30 ^ 0x65);
        constants[80] = -(~0x330c & 0x7b8e) & (~0x3000 & 0x7af7);
        constants[81] = 0x32 ^ 0x4f ^ (0x2e ^ 0x74);
        constants[82] = ~0x650a & 0x678e;
        constants[83] = 0x55 ^ 0x7d;
        constants[84] = ~0x6d2d & 0x6fbf;
        constants[85] = 0xa8 ^ 0x81;
        constants[86] = -(0x6b ^ 0x2e) & (~0x2100 & 0x23e4);
        constants[87] = 0x34 ^ 0x1e;
        constants[88] = -(~0x3230 & 0x7f73) & (~0x2000 & 0x6fef);
        constants[89] = 0xef ^ 0xc4;
        constants[90] = -(~0x5691 & 0x77d7) & (~0x1800 & 0x3bff);
        constants[91] = 0xaf ^ 0x83;
        constants[92] = -(~0x22 & 0x793b) & (~0x20 & 0x7bff);
        constants[93] = 0x2c ^ 1;
        constants[94] = -(~0x2048 & 0x7d6b) & (~0x2008 & 0x7ffe);
        constants[95] = 0x6b ^ 0x49 ^ (0xa5 ^ 0xa9);
        constants[96] = ~0x2814 & 0x2af5;
        constants[97] = 76 + 48 - 71 + 91 ^ 56 + 168 - 183 + 150;
        constants[98] = -(~0x4056 & 0x7c57) & (~0x110 & 0x3ffd);
        constants[99] = 0x43 ^ 0x29 ^ (0xfd ^ 0xa7);
        constants[100] = -(~0x26c0 & 0x67c3) & (~0x2004 & 0x63ff);
        constants[101] = 0x9d ^ 0xac;
        constants[102] = ~0x7820 & 0x7b25;
        constants[103] = 27 + 164 - 124 + 120 ^ 118 + 49 - 119 + 89;
        constants[104] = ~0x282b & 0x2b3b;
        constants[105] = 0x77 ^ 0x44;
        constants[106] = -(~0x6220 & 0x6ee2) & (~0x7000 & 0x7fdd);
        constants[107] = 0xa ^ 0x3e;
        constants[108] = ~0x3888 & 0x3baf;
        constants[109] = 0x41 ^ 0x7a ^ (0x84 ^ 0x8a);
        constants[110] = -(~0x6d11 & 0x7d1f) & (~0x6040 & 0x737f);
        constants[111] = -(~0x632 & 0x2ef3) & (~0 & 0x2bfc);
        constants[112] = 0x1f ^ 0x28;
        constants[113] = -(~0x2604 & 0x3e9d) & (~0x4000 & 0x5bdf);
        constants[114] = 0x35 ^ 0x1b ^ (0xb3 ^ 0xa5);
        constants[115] = ~0x1cac & 0x1ffd;
        constants[116] = 0x5c ^ 0x65;
        constants[117] = -(~0x4342 & 0x77c3) & (~0x824 & 0x3fff);
        constants[118] = 0x88 ^ 0x97 ^ (0x26 ^ 3);
        constants[119] = ~0x4c03 & 0x4f67;
        constants[120] = 0x10 ^ 0x2b;
        constants[121] = ~0x6481 & 0x67ef;
        constants[122] = 8 ^ 0x39 ^ (0x7f ^ 0x72);
        constants[123] = ~0x6000 & 0x6377;
        constants[124] = 0x13 ^ 0x49 ^ (0xf4 ^ 0x93);
        constants[125] = -(~0x385 & 0x5fef) & (~0x2000 & 0x7fe9);
        constants[126] = 176 + 194 - 339 + 224 ^ 96 + 20 - -50 + 27;
        constants[127] = -(~0x21a9 & 0x61ff) & (~0x2002 & 0x63df);
        constants[128] = 0x3a ^ 5;
        constants[129] = ~0x5c03 & 0x5f93;
        constants[130] = 0x6e ^ 0x2e;
        constants[131] = ~0x7403 & 0x779b;
        constants[132] = 0x75 ^ 0x1c ^ (0x46 ^ 0x6e);
        constants[133] = ~0x184a & 0x1bea;
        constants[134] = 0x21 ^ 0x5d ^ (0xbb ^ 0x85);
        constants[135] = -" ".length() & (~0x6c40 & 0x6fe7);
        constants[136] = 0x5e ^ 0x43 ^ (0x75 ^ 0x2b);
        constants[137] = ~0x6840 & 0x6bef;
        constants[138] = 0x26 ^ 0x62;
        constants[139] = ~0x6840 & 0x6bf5;
        constants[140] = 0x4d ^ 8;
        constants[141] = ~0x3802 & 0x3bbe;
        constants[142] = 0x15 ^ 0x53;
        constants[143] = -(~0x130 & 0x7d3a) & (~4 & 0x7fcf);
        constants[144] = -(~0x28 & 0x783b) & (~0x401 & 0x7fdb);
        constants[145] = 0x17 ^ 0x5f;
        constants[146] = ~0x5c21 & 0x5fef;
        constants[147] = 0x4d ^ 4;
        constants[148] = -(~0x10 & 0x701d) & (~0x420 & 0x77ff);
        constants[149] = 0xd7 ^ 0xa9 ^ (0x74 ^ 0x40);
        constants[150] = ~0x5407 & 0x57df;
        constants[151] = 0x71 ^ 0x3a;
        constants[152] = -(~0x61bc & 0x75bf) & (~0x6800 & 0x7fdf);
        constants[153] = 0xb ^ 0x47;
        constants[154] = -(~0x20b1 & 0x7cbb) & (~0x14 & 0x5fff);
        constants[155] = 0xe7 ^ 0xaa;
        constants[156] = ~0x4800 & 0x4be6;
        constants[157] = 0xd0 ^ 0x9e;
        constants[158] = -(~0x6191 & 0x6593) & (~0x1014 & 0x17ff);
        constants[159] = 0x76 ^ 0x56 ^ (0xf8 ^ 0x97);
        constants[160] = ~0x5800 & 0x5bed;
        constants[161] = 0x71 ^ 0x1d ^ (0x9f ^ 0xa3);
        constants[162] = ~0x6c0d & 0x6ffd;
        constants[163] = 0x63 ^ 0x53 ^ (0x53 ^ 0x32);
        constants[164] = ~0x6c00 & 0x6ff3;
        constants[165] = 0xd3 ^ 0x81;
        constants[166] = ~0x5009 & 0x53ff;
        constants[167] = 0x7f ^ 0x2c;
        constants[168] = -(~0x2c2 & 0x5ec7) & (~2 & 0x5ffe);
        constants[169] = 0x77 ^ 0x50 ^ (4 ^ 0x77);
        constants[170] = ~0x1c05 & 0x1fff;
        constants[171] = 109 + 28 - 18 + 32 ^ 56 + 7 - -41 + 90;
        constants[172] = -(~0x4289 & 0x728b) & (~0x4802 & 0x7bff);
        constants[173] = 101 + 93 - 161 + 212 ^ 93 + 78 - 37 + 29;
        constants[174] = ~0x2c01 & 0x2fff;
        constants[175] = 4 + 200 - 191 + 213 ^ 6 + 139 - 123 + 159;
        constants[176] = -(~0x49cc & 0x5dcd) & (~0x6800 & 0x7fff);
        constants[177] = 0x9a ^ 0xc2;
        constants[178] = -(~0x2004 & 0x7bf5) & (~0xf & 0x5fff);
    }

    private static boolean isGreaterOrEqual(int i0, int i1) {
        return i0 >= i1;
    }

    /**
     * Returns 0 inclusive up to max exclusive; Random.nextInt throws IllegalArgumentException when
     * max is zero or negative.
     */
    public static int randomInt(int max) {
        return random.nextInt(max);
    }

    /**
     * Applies the sqrt refinement to the squared sum of coordinate differences; points (0,0) and
     * (3,4) give a squared sum of 25 to refine. Coincident points, or a sum that overflows int
     * into a negative value, return constants[1] without looping.
     */
    public static int distance(int x0, int y0, int x1, int y1) {
        int t0 = (x0 - x1) * (x0 - x1) + (y0 - y1) * (y0 - y1);
        if (isNotPositive(t0)) {
            return (constants[1]);
        }
        int s1 = (t0 + constants[8]) / constants[9];
        int s0;
        do {
            s0 = s1;
            s1 = (s0 + t0 / s0) / constants[9];
        } while (!isLessOrEqual(Math.abs(s0 - s1), constants[8]));
        return s1;
    }

    /**
     * Java's % keeps the dividend's sign, so negatives need the add-and-reduce form: -30 gives
     * -30, then 330; -400 gives -40, then 320. Values at or above constants[7] are reduced with %
     * 360; non-negative values below it pass unchanged.
     */
    public static final int normalizeAngle(int angle) {
        if (isGreaterOrEqual(angle, constants[7])) {
            angle %= 360;
        }
        if (isNegative(angle)) {
            angle = (angle % 360 + 360) % 360;
        }
        return angle;
    }

    private static boolean isLessOrEqual(int i0, int i1) {
        return i0 <= i1;
    }

    /**
     * Zero and negatives are negated, so zero gives zero; Integer.MIN_VALUE negates to itself and
     * stays negative.
     */
    public static int abs(int value) {
        if (isPositive(value)) {
            return value;
        }
        return -value;
    }

    /**
     * Yields -1, 0 or 1 so formatCountdown can test long comparisons with the int sign helpers.
     */
    private static int compareLong(long i0, long i1) {
        return (i0 < i1)? -1 : (i0 == i1)? 0 : 1;
    }

    private static boolean isGreater(int i0, int i1) {
        return i0 > i1;
    }

    /**
     * Start is inclusive and end exclusive, so (5, 8) gives 5, 6 or 7; end must exceed start or
     * nextInt throws IllegalArgumentException.
     */
    public static int randomInRange(int start, int end) {
        return start + random.nextInt(end - start);
    }

    private static boolean isNonNegative(int i) {
        return i >= 0;
    }

    private static boolean isLess(int i0, int i1) {
        return i0 < i1;
    }

    private static boolean isNegative(int i) {
        return i < 0;
    }

    /**
     * Uses the same intervals as sin but reads cosTable, negating in the middle two; initTables
     * must have run or cosTable is null.
     */
    public static final int cos(int angle) {
        int n = normalizeAngle(angle);
        if (isNonNegative(n) && isLess(n, constants[2])) {
            return cosTable[n];
        }
        if (isGreaterOrEqual(n, constants[2]) && isLess(n, constants[5])) {
            return -cosTable[constants[5] - n];
        }
        if (isGreaterOrEqual(n, constants[5]) && isLess(n, constants[6])) {
            return -cosTable[n - constants[5]];
        }
        return cosTable[constants[7] - n];
    }

    /**
     * Shows the time left until targetTime plus offset, both in milliseconds, as its largest
     * nonzero unit together with the next smaller one.
     */
    public static String formatCountdown(long targetTime, int offset) {
        // msSince holds whole seconds: the millisecond difference divided by 1000, truncated
        // toward zero.
        long msSince = (targetTime + offset - System.currentTimeMillis()) / 1000L;
        String text = "";
        // Nothing left, or a target already passed, returns text before anything is appended.
        if (isNotPositive(compareLong(msSince, 0L))) {
            return text;
        }
        long days = 0L;
        long hours = 0L;
        // minutes and seconds start from the full total so the branches below only compute what
        // each case prints.
        long minutes = msSince / 60L;
        long seconds = msSince;
        // 90061 seconds gives days = 1 with 3661 left, so hours = 1; minutes and seconds are not
        // printed in this case.
        if (isNonNegative(compareLong(msSince, 86400L))) {
            days = msSince / 86400L;
            long remaining = msSince % 86400L;
            hours = remaining / 3600L;
        } else if (isNonNegative(compareLong(msSince, 3600L))) {
            hours = msSince / 3600L;
            long remaining = msSince % 3600L;
            minutes = remaining / 60L;
        } else if (isNonNegative(compareLong(msSince, 60L))) {
            seconds = msSince % 60L;
        } else {
            seconds = msSince;
        }
        // The output follows the largest nonzero unit; within each case the tests against 10 and 1
        // choose among StringBuffer builds that join the two numbers with the literal pieces
        // shown.
        if (isPositive(compareLong(days, 0L))) {
            if (isNonNegative(compareLong(days, 10L))) {
                if (isNegative(compareLong(hours, 1L))) {
                    text = new StringBuffer().append(days).append("").toString();
                } else {
                    if (isNegative(compareLong(hours, 10L))) {
                        text = new StringBuffer().append(days).append("").append(hours).append("").toString();
                    } else {
                        text = new StringBuffer().append(days).append("").append(hours).append("").toString();
                    }
                }
            } else if (isNegative(compareLong(days, 10L))) {
                if (isNegative(compareLong(hours, 1L))) {
                    text = new StringBuffer().append(days).append("").toString();
                } else if (isNegative(compareLong(hours, 10L))) {
                    text = new StringBuffer().append(days).append("").append(hours).append("").toString();
                } else {
                    text = new StringBuffer().append(days).append("").append(hours).append("").toString();
                }
            }
        } else if (isPositive(compareLong(hours, 0L))) {
            if (isNonNegative(compareLong(hours, 10L))) {
                if (isNegative(compareLong(minutes, 1L))) {
                    text = new StringBuffer().append(hours).append("").toString();
                } else {
                    if (isNegative(compareLong(minutes, 10L))) {
                        text = new StringBuffer().append(hours).append("").append(minutes).append("").toString();
                    } else {
                        text = new StringBuffer().append(hours).append("").append(minutes).append("").toString();
                    }
                }
            } else if (isNegative(compareLong(hours, 10L))) {
                if (isNegative(compareLong(minutes, 1L))) {
                    text = new StringBuffer().append(hours).append("").toString();
                } else {
                    if (isNegative(compareLong(minutes, 10L))) {
                        text = new StringBuffer().append(hours).append("").append(minutes).append("").toString();
                    } else {
                        text = new StringBuffer().append(hours).append("").append(minutes).append("").toString();
                    }
                }
            }
        } else if (isPositive(compareLong(minutes, 0L))) {
            if (isNonNegative(compareLong(minutes, 10L))) {
                if (isNegative(compareLong(seconds, 10L))) {
                    text = new StringBuffer().append(minutes).append("").append(seconds).append("").toString();
                } else {
                    if (isNonNegative(compareLong(seconds, 10L))) {
                        text = new StringBuffer().append(minutes).append("").append(seconds).append("").toString();
                    } else {
                        text = new StringBuffer().append(minutes).append("").append(seconds).append("").toString();
                    }
                }
            } else if (isNegative(compareLong(minutes, 10L))) {
                if (isNegative(compareLong(seconds, 10L))) {
                    text = new StringBuffer().append(minutes).append("").append(seconds).append("").toString();
                } else {
                    if (isNonNegative(compareLong(seconds, 10L))) {
                        text = new StringBuffer().append(minutes).append("").append(seconds).append("").toString();
                    } else {
                        text = new StringBuffer().append(minutes).append("").append(seconds).append("").toString();
                    }
                }
            }
        } else {
            // Under 60 seconds only the seconds count is printed.
            if (isNegative(compareLong(seconds, 10L))) {
                text = new StringBuffer().append("").append(seconds).append("").toString();
            } else {
                text = new StringBuffer().append(seconds).append("").toString();
            }
        }
        return text;
    }

    public static void clears() {
    }
}
