/*
 * Pairs a text with a code and flags, and offers a static Base64 decoder. Both the constructor and
 * the decoder read the constants table built by the static initializer. After clears, neither may
 * be used until cinitclone runs again.
 */
package game;

public class TextEntry {
    public String text;
    public short code;
    public short flags;
    public boolean ready;
    private static int[] constants;

    static {
        Static.regClass(21);
        cinitclone();
    }

    private static final boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static final void initTable() {
        constants = new int[14];
        constants[0] = (0x25 ^ 0x36) & ~(0xa0 ^ 0xb3);
        constants[1] = 0x69 ^ 0x5c ^ (0x67 ^ 0x13);
        constants[2] = 0x1d ^ 0x47;
        constants[3] = 203 + 187 - 191 + 29 ^ 29 + 52 - 47 + 99;
        constants[4] = 0xaf ^ 0xbb ^ (8 ^ 0x66);
        constants[5] = 149 + 86 - 165 + 119 ^ 63 + 56 - 58 + 80;
        constants[6] = 0x86 ^ 0xbf;
        constants[7] = 0x1f ^ 0x34;
        constants[8] = 0x28 ^ 7;
        constants[9] = 0xa2 ^ 0x9f;
        constants[10] = "  ".length();
        constants[11] = " ".length();
        constants[12] = 0x7a ^ 0xe ^ (3 ^ 0x71);
        constants[13] = 0x85 ^ 0x98 ^ (0xe ^ 0x1b);
    }

    private static final boolean isEqual(int left, int right) {
        return left == right;
    }

    private static final boolean isLess(int left, int right) {
        return left < right;
    }

    private static final boolean isNotEqual(int left, int right) {
        return left != right;
    }

    public static void cinitclone() {
        TextEntry.initTable();
    }

    private static final boolean isAtLeast(int left, int right) {
        return left >= right;
    }

    private static final boolean isNonZero(int value) {
        return value != 0;
    }

    public TextEntry(String text, short code, short flags) {
        // ready is not taken from the arguments; every new entry starts with constants[0] != 0.
        this.ready = TextEntry.constants[0] != 0;
        this.code = code;
        this.flags = flags;
        this.text = text;
    }

    private static final boolean isGreater(int left, int right) {
        return left > right;
    }

    /**
     * Decodes Base64 text. Characters outside the Base64 alphabet are skipped
     * and decoding stops at the first padding character.
     */
    public static byte[] decode(final String input) {
        final StringBuffer sb = new StringBuffer();
        for (int i = TextEntry.constants[0]; isLess(i, input.length()); ++i) {
            final char ch = input.charAt(i);
            if ((isAtLeast(ch, TextEntry.constants[1]) && !isGreater(ch, TextEntry.constants[2])) || (isAtLeast(ch, TextEntry.constants[3]) && !isGreater(ch, TextEntry.constants[4])) || (isAtLeast(ch, TextEntry.constants[5]) && !isGreater(ch, TextEntry.constants[6])) || !isNotEqual(ch, TextEntry.constants[7]) || !isNotEqual(ch, TextEntry.constants[8]) || isEqual(ch, TextEntry.constants[9])) {
                sb.append(ch);
            }
        }
        String cleaned = sb.toString();
        // Padding is counted on the cleaned text, so "=" signs that were followed by stripped
        // characters still count.
        int padding = TextEntry.constants[0];
        if (isNonZero(cleaned.endsWith("==") ? 1 : 0)) {
            padding = TextEntry.constants[10];
        } else if (isNonZero(cleaned.endsWith("=") ? 1 : 0)) {
            padding = TextEntry.constants[11];
        }
        final int length = cleaned.length();
        // The output size comes from the cleaned length, padding characters included, scaled by
        // constants[12] / constants[13] with integer division, then reduced by the padding count.
        final byte[] out = new byte[length * TextEntry.constants[12] / TextEntry.constants[13] - padding];
        int bitCount = TextEntry.constants[0];
        int bits = TextEntry.constants[0];
        int outPos = TextEntry.constants[0];
        char ch;
        // bitCount rises by 6 per character and falls by 8 per emitted byte. Four characters, 24
        // bits, therefore yield at most three bytes, and leftover bits below a full byte are
        // dropped at the end.
        for (int j = TextEntry.constants[0]; isLess(j, length) && isNotEqual(ch = cleaned.charAt(j), TextEntry.constants[9]); ++j) {
            final int index = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".indexOf(ch);
            if (isNonNegative(index)) {
                // bits is never masked. Older bits drift upward and eventually out of the int, but
                // the (byte) cast below keeps only the 8 bits just above bitCount, which are
                // always the newest ones.
                bits = (bits << TextEntry.constants[12] | index);
                bitCount += 6;
                if (isAtLeast(bitCount, TextEntry.constants[13])) {
                    bitCount -= 8;
                    out[outPos++] = (byte)(bits >> bitCount);
                }
            }
        }
        return out;
    }

    public static void clears() {
        TextEntry.constants = null;
    }
}
