/*
 * Holds a label with x/y offsets and an enabled flag, and provides a static Base64 decoder.
 */
package l;

public class Class_TextEntry{
    /**
     * This initializer reads the static table, which the static block fills before any instance
     * exists. After clears() nulls table, constructing an instance throws.
     */
    public boolean enabled = (table[0] != 0);
    private static int[] table;
    static{
        Static.regClass(21);
        cinitclone();
    }
    public short offsetX;
    public short offsetY;
    public String label;
    private static boolean isNonNegative(int value) { return value>=0; }
    private static void initTable() { table = new int[14]; table[0] = (0x25^0x36) & ~(0xA0^0xB3); table[1] = (0x69^0x5C)^(0x67^0x13); table[2] = (0x1D^0x47); table[3] = (0xCB+0xBB-0xBF+0x1D)^(0x1D+0x34-0x2F+0x63); table[4] = (0xAF^0xBB)^(0x08^0x66); table[5] = (0x95+0x56-0xA5+0x77)^(0x3F+0x38-0x3A+0x50); table[6] = (0x86^0xBF); table[7] = (0x1F^0x34); table[8] = (0x28^0x07); table[9] = (0xA2^0x9F); table[10] = ("  ".length()); table[11] = (" ".length()); table[12] = (0x7A^0x0E^0x03^0x71); table[13] = (0x85^0x98^0x0E^0x1B); }
    private static boolean isEqual(int value, int other) { return value==other; }
    private static boolean isLess(int value, int other) { return value<other; }
    private static boolean isNotEqual(int value, int other) { return value != other; }
    public Class_TextEntry(String label, short offsetX, short offsetY) { this.offsetX = offsetX; this.offsetY = offsetY; this.label = label; }
    private static boolean isGreaterOrEqual(int value, int other) { return value>=other; }
    public static void cinitclone() { initTable(); }
    private static boolean isNonZero(int value) { return value!=0; }
    private static boolean isGreater(int value, int other) { return value>other; }
    /**
     * Decodes in two passes: it first copies out only the accepted characters, then turns each
     * alphabet character into six bits, writing a byte whenever enough bits have built up.
     */
    public static byte[] decodeBase64(String base64) {
        final StringBuffer sb = new StringBuffer();
        int i = table[0];
        while (isNonZero((i < base64.length()) ? 1 : 0)) {
            final char c = base64.charAt(i);
            // keep only characters of the Base64 alphabet and the padding
            if (isGreaterOrEqual(c, table[1]) && !isGreater(c, table[2]) || isGreaterOrEqual(c, table[3]) && !isGreater(c, table[4])
                    || isGreaterOrEqual(c, table[5]) && !isGreater(c, table[6]) || !isNotEqual(c, table[7]) || !isNotEqual(c, table[8]) || isEqual(c, table[9])) {
                sb.append(c);
            }
            ++i;
        }
        final String s = sb.toString();
        // Trailing "==" counts as 2 padding bytes (table[10]) and a single "=" as 1 (table[11]).
        // The count is taken off the output length.
        int padding = table[0];
        if (isNonZero(s.endsWith("==") ? 1 : 0)) {
            padding = table[10];
        } else if (isNonZero(s.endsWith("=") ? 1 : 0)) {
            padding = table[11];
        }
        // The output size is the filtered length scaled by table[12] / table[13], minus the
        // padding. For standard Base64, four characters carry 24 bits, i.e. three bytes, so input
        // ending in one "=" gives 3 - 1 = 2 bytes.
        final byte[] array = new byte[s.length() * table[12] / table[13] - padding];
        int outIndex = table[0];
        int bits = table[0];
        int bitCount = table[0];
        int pos = table[0];
        while (isLess(pos, s.length())) {
            final char ch = s.charAt(pos);
            // Decoding stops at the first character equal to table[9], so nothing after it is
            // read.
            if (!isNotEqual(ch, table[9])) {
                break;
            }
            final int index = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".indexOf(ch);
            // A character not found in the alphabet gives -1 from indexOf and is skipped.
            if (isNonNegative(index)) {
                // bits is never masked. The byte cast keeps only the low eight bits of bits >>
                // bitCount, so older bits higher up in bits have no effect.
                bits = (bits << table[12] | index);
                bitCount += 6;
                // Once enough bits are held, eight are taken off the count and the top ones are
                // written. For example, two characters hold 12 bits; one byte is written and 4
                // bits remain for the next character.
                if (isGreaterOrEqual(bitCount, table[13])) {
                    bitCount -= 8;
                    array[outIndex++] = (byte)(bits >> bitCount);
                }
            }
            ++pos;
        }
        return array;
    }
    public static void clears() { table = null; }
}
