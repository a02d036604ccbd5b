/*
 * Holds a text label at a short x/y position and provides a Base64 decoder. The decoder filters
 * the input down to accepted characters, sizes the output from the filtered length minus padding,
 * then packs 6-bit alphabet indices into bytes. Both the instance initializer and the decoder read
 * the constants table. initConstants, run by the static block or by cinitclone, must therefore
 * have filled it, or they throw NullPointerException.
 */
package game;

public class LabelItem {
    private static int[] constants;
    public boolean ready;
    public short posX, posY;
    public String label;

    {
        // constants[0] evaluates to 0, so every new label starts with ready false; the same value
        // is the decoder's start index.
        this.ready = LabelItem.constants[0] != 0;
    }

    public LabelItem(String label, short posX, short posY) {
        this.posX = posX;
        this.posY = posY;
        this.label = label;
    }

    public static byte[] decodeBase64(final String s) {
        final StringBuffer sb = new StringBuffer();
        // keep only Base64 alphabet characters and padding
        for (int i = LabelItem.constants[0]; isLess(i, s.length()); ++i) {
            final char ch;
            // Three inclusive character ranges and three single characters from the table are
            // kept; constants[9] is also the character at which the decode loop below stops.
            if (((isAtLeast(ch = s.charAt(i), LabelItem.constants[1]) && !isGreater(ch, LabelItem.constants[2]))
                    || (isAtLeast(ch, LabelItem.constants[3]) && !isGreater(ch, LabelItem.constants[4]))
                    || (isAtLeast(ch, LabelItem.constants[5]) && !isGreater(ch, LabelItem.constants[6])))
                    || !isNotEqual(ch, LabelItem.constants[7]) || !isNotEqual(ch, LabelItem.constants[8])
                    || isEqual(ch, LabelItem.constants[9])) {
                sb.append(ch);
            }
        }
        final String string = sb.toString();
        // "==" is tested before "=" so a double pad counts as 2 (constants[10]) rather than 1
        // (constants[11]).
        int padding = LabelItem.constants[0];
        if (isNonZero(string.endsWith("==") ? 1 : 0)) {
            padding = LabelItem.constants[10];
        } else if (isNonZero(string.endsWith("=") ? 1 : 0)) {
            padding = LabelItem.constants[11];
        }
        final int length;
        // constants[12] is 6 and constants[13] is 8, so "TQ==" (length 4) gives 4*6/8-2 = 1 byte;
        // a lone "=" works out to -1 and the allocation throws NegativeArraySizeException.
        final byte[] array = new byte[(length = string.length()) * LabelItem.constants[12] / LabelItem.constants[13]
                - padding];
        // outIndex is the next byte to write, bits the pending bit buffer, and bitCount how many
        // of its low bits are not yet emitted.
        int outIndex = LabelItem.constants[0];
        int bits = LabelItem.constants[0];
        int bitCount = LabelItem.constants[0];
        char next;
        // decoding stops at the first padding character
        for (int j = LabelItem.constants[0]; isLess(j, length)
                && isNotEqual(next = string.charAt(j), LabelItem.constants[9]); ++j) {
            final int index;
            // indexOf returns -1 for characters outside the 64-character alphabet, and those are
            // skipped without adding bits.
            if (isNonNegative(index = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".indexOf(next))) {
                bits = (bits << LabelItem.constants[12] | index);
                // Example for "TQ": 'T' is index 19, so bits=19 and bitCount=6. 'Q' is index 16,
                // so bits=19<<6|16=1232 and bitCount=12. Since 12>=8, bitCount drops to 4 and
                // 1232>>4 gives 77 (0x4D). bits is never masked, and the byte cast keeps only the
                // low 8 bits.
                if (isAtLeast(bitCount += 6, LabelItem.constants[13])) {
                    array[outIndex++] = (byte) (bits >> (bitCount -= 8));
                }
            }
        }
        return array;
    }

    private static boolean isNonZero(final int value) {
        return value != 0;
    }

    private static boolean isAtLeast(final int first, final int second) {
        return first >= second;
    }

    private static boolean isLess(final int first, final int second) {
        return first < second;
    }

    private static boolean isGreater(final int first, final int second) {
        return first > second;
    }

    private static boolean isNotEqual(final int first, final int second) {
        return first != second;
    }

    private static boolean isEqual(final int first, final int second) {
        return first == second;
    }

    private static boolean isNonNegative(final int value) {
        return value >= 0;
    }

    static {
        Static.regClass(21);
        initConstants();
    }

    private static void initConstants() {
        (LabelItem.constants = new int[14])[0] = ((0x25 ^ 0x36) & ~(0xa0 ^ 0xb3));
        LabelItem.constants[1] = (0x69 ^ 0x5C ^ (0x67 ^ 0x13));
        LabelItem.constants[2] = (0x1D ^ 0x47);
        LabelItem.constants[3] = (203 + 187 - 191 + 29 ^ 29 + 52 - 47 + 99);
        LabelItem.constants[4] = (0xAF ^ 0xBB ^ (0x8 ^ 0x66));
        LabelItem.constants[5] = (149 + 86 - 165 + 119 ^ 63 + 56 - 58 + 80);
        LabelItem.constants[6] = (0x86 ^ 0xBF);
        LabelItem.constants[7] = (0x1F ^ 0x34);
        LabelItem.constants[8] = (0x28 ^ 0x7);
        LabelItem.constants[9] = (0xA2 ^ 0x9F);
        LabelItem.constants[10] = "  ".length();
        LabelItem.constants[11] = " ".length();
        LabelItem.constants[12] = (0x7A ^ 0xE ^ (0x3 ^ 0x71));
        LabelItem.constants[13] = (0x85 ^ 0x98 ^ (0xe ^ 0x1b));
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
        LabelItem.constants = null;
    }
}
