/*
 * Holds a label's name, width, height and enabled flag, and offers a static decoder for base64
 * text. The static block fills table before any instance is made or decodeBase64 runs; the enabled
 * initialiser and the decoder both read it.
 */
package game;

public class LabelEntry {

    public static void clears() {
        table = null;
    }

    private static boolean isNonNegative(int v) { return v >= 0; }

    private static int[] table = null;
    private static boolean isEqual(int a, int b) { return a == b; }
    private static boolean isNotEqual(int a, int b) { return a != b; }
    private static boolean isNonZero(int v) { return v != 0; }
    private static boolean isGreater(int a, int b) { return a > b; }
    private static boolean isGreaterOrEqual(int a, int b) { return a >= b; }
    private static boolean isLess(int a, int b) { return a < b; }

    private static void initTable() {
        table = new int[14];
        table[0] = (0x25 ^ 0x36) & ~(0xA0 ^ 0xB3);
        table[1] = 105 ^92 ^(0x67^ 0x13);
        table[2] = 0x1d ^ 0x47;
        table[3] = 203 + 187 - 191 + 29 ^ 29 + 52 - 47 + 99;
        table[4] = 0xaf ^ 0xbb ^ (8 ^ 0x66);
        table[5] = 149 + 86 - 165 + 119 ^ 63 + 56 - 58 + 80;
        table[6] = 0x86 ^ 0xbf;
        table[7] = 0x1f ^ 0x34;
        table[8] = 0x28 ^ 7;
        table[9] = 0xa2 ^ 0x9f;
        table[10] = "  ".length();
        table[11] = " ".length();
        table[12] = 0x7a ^ 0xe ^ (3 ^ 0x71);
        table[13] = 0x85 ^ 0x98 ^ (0xe ^ 0x1b);
    }

    public static void cinitclone() {
        initTable();
    }

    public short height;
    public LabelEntry(String name, short width, short height) {
        this.width = width;
        this.height = height;
        this.label = name;
    }

    public short width;
    public boolean enabled = isNonZero(table[0]);
    public String label;
    /**
     * Decodes in two passes. The first keeps only characters in three table-defined ranges or
     * equal to one of three single values. The second shifts 6 bits per alphabet character into
     * buffer and writes a byte whenever bits reaches table[13]. An empty string yields an empty
     * array.
     */
    public static byte[] decodeBase64(String str) {
        StringBuffer buf = new StringBuffer();
        int idx;
        for (idx = table[0]; isLess(idx, str.length()); idx++) {
            char c = str.charAt(idx);
            if (isGreaterOrEqual(c, table[1]) && !isGreater(c, table[2]) ||
                isGreaterOrEqual(c, table[3]) && !isGreater(c, table[4]) ||
                isGreaterOrEqual(c, table[5]) && !isGreater(c, table[6]) ||
                !isNotEqual(c, table[7])
                || !isNotEqual(c, table[8])
                || isEqual(c, table[9])) {
                buf.append(c);
            }
        }
        String cleaned = buf.toString();
        int pad = table[0];
        // A trailing "==" sets pad to 2 and a single "=" sets it to 1, shrinking the output array
        // by that many bytes.
        if (isNonZero(cleaned.endsWith("==") ? 1 : 0)) {
            pad = table[10];
        } else if (isNonZero(cleaned.endsWith("=") ? 1 : 0)) {
            pad = table[11];
        }
        int arrLen = cleaned.length();
        byte[] out = new byte[arrLen * table[12] / table[13] - pad];
        idx = table[0];
        int buffer = table[0];
        int bits = table[0];
        int pos = table[0];
        for (int i = pos; isLess(i, arrLen); ) {
            char c = cleaned.charAt(i);
            // decoding ends at the first padding character
            if (isEqual(c, table[9])) {
                break;
            }
            int val = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".indexOf(c);
            // Characters outside the alphabet give -1 and are skipped without adding bits.
            if (isNonNegative(val)) {
                buffer = (buffer << table[12]) | val;
                bits += 6;
                if (isGreaterOrEqual(bits, table[13])) {
                    bits -= 8;
                    out[idx++] = (byte) (buffer >> bits);
                }
            }
            i++;
        }
        return out;
    }

    static {
        Static.regClass(21);
        cinitclone();
    }
}
