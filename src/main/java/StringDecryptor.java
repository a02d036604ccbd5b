/**
 * Turns an encoded string back into text: decode reads the input two characters at a time as
 * digits in the radix held in the constant table, packs each pair into one byte, XORs the bytes
 * with the repeating bytes of key and reads the result as UTF-8. Every number the class uses, from
 * array sizes to radix and shift width, comes from the static int table that initConstants fills.
 * initKey calls initConstants before it sets key, and the static block runs initKey, so both
 * static fields are set before any outside call to decode. The two fields are shared by every call
 * and are written only by initKey and initConstants.
 */
public final class StringDecryptor
{
    /**
     * Source of the XOR mask in decode; its bytes repeat over the decoded bytes, so its length
     * sets the period of the mask.
     */
    private static String key;
    /**
     * Table of 115 ints read by index throughout the class; it stays null until initConstants
     * runs, so any use before that throws NullPointerException.
     */
    private static int[] constants;

    static {
        // Runs before initKey, so key and constants are both still null at the time of this call.
        Static.regClass(109);
        // Must run during class initialization so decode always finds key and constants set.
        initKey();
    }

    /**
     * Strict comparison used as the loop guard in decode; left equal to right ends the loop.
     */
    private static boolean isLess(final int left, final int right) {
        return left < right;
    }

    public static void initKey() {
        // Comes first because every line below indexes constants; without it this method would
        // throw NullPointerException.
        initConstants();
        // XOR key used by decode
        StringDecryptor.key = "XOR_KEY_PLACEHOLDER";
        // alphanumeric alphabet, built but never stored
        final char[] charArray2 = new char[StringDecryptor.constants[21]];
        // Each assignment writes, at the index held in one table slot, the char cast from the
        // value in another slot; a cast to char keeps only the low 16 bits of the int.
        charArray2[StringDecryptor.constants[1]] = (char)StringDecryptor.constants[22];
        charArray2[StringDecryptor.constants[3]] = (char)StringDecryptor.constants[23];
        charArray2[StringDecryptor.constants[0]] = (char)StringDecryptor.constants[24];
        charArray2[StringDecryptor.constants[9]] = (char)StringDecryptor.constants[25];
        charArray2[StringDecryptor.constants[4]] = (char)StringDecryptor.constants[26];
        charArray2[StringDecryptor.constants[12]] = (char)StringDecryptor.constants[27];
        charArray2[StringDecryptor.constants[14]] = (char)StringDecryptor.constants[28];
        charArray2[StringDecryptor.constants[15]] = (char)StringDecryptor.constants[29];
        charArray2[StringDecryptor.constants[16]] = (char)StringDecryptor.constants[30];
        charArray2[StringDecryptor.constants[18]] = (char)StringDecryptor.constants[31];
        charArray2[StringDecryptor.constants[20]] = (char)StringDecryptor.constants[19];
        charArray2[StringDecryptor.constants[5]] = (char)StringDecryptor.constants[32];
        charArray2[StringDecryptor.constants[33]] = (char)StringDecryptor.constants[6];
        charArray2[StringDecryptor.constants[34]] = (char)StringDecryptor.constants[35];
        charArray2[StringDecryptor.constants[36]] = (char)StringDecryptor.constants[37];
        charArray2[StringDecryptor.constants[38]] = (char)StringDecryptor.constants[39];
        charArray2[StringDecryptor.constants[2]] = (char)StringDecryptor.constants[11];
        charArray2[StringDecryptor.constants[40]] = (char)StringDecryptor.constants[41];
        charArray2[StringDecryptor.constants[42]] = (char)StringDecryptor.constants[17];
        charArray2[StringDecryptor.constants[43]] = (char)StringDecryptor.constants[44];
        charArray2[StringDecryptor.constants[45]] = (char)StringDecryptor.constants[13];
        charArray2[StringDecryptor.constants[46]] = (char)StringDecryptor.constants[47];
        charArray2[StringDecryptor.constants[48]] = (char)StringDecryptor.constants[49];
        charArray2[StringDecryptor.constants[50]] = (char)StringDecryptor.constants[10];
        charArray2[StringDecryptor.constants[51]] = (char)StringDecryptor.constants[8];
        charArray2[StringDecryptor.constants[52]] = (char)StringDecryptor.constants[53];
        charArray2[StringDecryptor.constants[54]] = (char)StringDecryptor.constants[55];
        charArray2[StringDecryptor.constants[56]] = (char)StringDecryptor.constants[57];
        charArray2[StringDecryptor.constants[58]] = (char)StringDecryptor.constants[59];
        charArray2[StringDecryptor.constants[60]] = (char)StringDecryptor.constants[61];
        charArray2[StringDecryptor.constants[62]] = (char)StringDecryptor.constants[7];
        charArray2[StringDecryptor.constants[63]] = (char)StringDecryptor.constants[64];
        charArray2[StringDecryptor.constants[65]] = (char)StringDecryptor.constants[66];
        charArray2[StringDecryptor.constants[67]] = (char)StringDecryptor.constants[68];
        charArray2[StringDecryptor.constants[69]] = (char)StringDecryptor.constants[70];
        charArray2[StringDecryptor.constants[71]] = (char)StringDecryptor.constants[72];
        charArray2[StringDecryptor.constants[73]] = (char)StringDecryptor.constants[74];
        charArray2[StringDecryptor.constants[75]] = (char)StringDecryptor.constants[76];
        charArray2[StringDecryptor.constants[77]] = (char)StringDecryptor.constants[78];
        charArray2[StringDecryptor.constants[79]] = (char)StringDecryptor.constants[80];
        charArray2[StringDecryptor.constants[81]] = (char)StringDecryptor.constants[82];
        charArray2[StringDecryptor.constants[83]] = (char)StringDecryptor.constants[84];
        charArray2[StringDecryptor.constants[85]] = (char)StringDecryptor.constants[86];
        charArray2[StringDecryptor.constants[87]] = (char)StringDecryptor.constants[88];
        charArray2[StringDecryptor.constants[89]] = (char)StringDecryptor.constants[90];
        charArray2[StringDecryptor.constants[91]] = (char)StringDecryptor.constants[92];
        charArray2[StringDecryptor.constants[93]] = (char)StringDecryptor.constants[94];
        charArray2[StringDecryptor.constants[95]] = (char)StringDecryptor.constants[96];
        charArray2[StringDecryptor.constants[22]] = (char)StringDecryptor.constants[97];
        charArray2[StringDecryptor.constants[23]] = (char)StringDecryptor.constants[98];
        charArray2[StringDecryptor.constants[24]] = (char)StringDecryptor.constants[99];
        charArray2[StringDecryptor.constants[25]] = (char)StringDecryptor.constants[100];
        charArray2[StringDecryptor.constants[26]] = (char)StringDecryptor.constants[101];
        charArray2[StringDecryptor.constants[27]] = (char)StringDecryptor.constants[102];
        charArray2[StringDecryptor.constants[28]] = (char)StringDecryptor.constants[103];
        charArray2[StringDecryptor.constants[29]] = (char)StringDecryptor.constants[104];
        charArray2[StringDecryptor.constants[30]] = (char)StringDecryptor.constants[105];
        charArray2[StringDecryptor.constants[31]] = (char)StringDecryptor.constants[106];
        charArray2[StringDecryptor.constants[107]] = (char)StringDecryptor.constants[108];
        charArray2[StringDecryptor.constants[109]] = (char)StringDecryptor.constants[110];
        charArray2[StringDecryptor.constants[111]] = (char)StringDecryptor.constants[112];
        charArray2[StringDecryptor.constants[113]] = (char)StringDecryptor.constants[114];
        new String(charArray2);
    }
    
    // Hex-decodes the input, XORs it with the key and reads the result as UTF-8
    public static String decode(final String input) {
        // Two input characters make one byte, since slot 0 holds the length of a two-space string;
        // a six-character input gives a three-byte array. A null input throws NullPointerException
        // here, outside the try block.
        final byte[] array = new byte[input.length() / StringDecryptor.constants[0]];
        // The guard checks only i against the length, yet each step also reads i + 1, so inputs
        // must have even length: an odd-length input walked from index 0, such as length 5,
        // reaches i = 4, reads index 5 and throws StringIndexOutOfBoundsException.
        for (int i = StringDecryptor.constants[1]; isLess(i, input.length()); i += StringDecryptor.constants[0]) {
            // Character.digit returns -1 for a character that is not a digit in the given radix;
            // the second digit comes from i + 1 because slot 3 holds the length of a one-space
            // string.
            int digit = Character.digit(input.charAt(i), StringDecryptor.constants[2]);
            int digit2 = Character.digit(input.charAt(i + StringDecryptor.constants[3]), StringDecryptor.constants[2]);
            // Without this replacement a -1 would survive into the OR below, and -1 ORed with any
            // value is still -1, so the whole byte would be all ones; an invalid character instead
            // counts as the value in slot 1.
            if (isNegative(digit)) {
                digit = StringDecryptor.constants[1];
            }
            if (isNegative(digit2)) {
                digit2 = StringDecryptor.constants[1];
            }
            // The first digit is shifted left by the width in slot 4 and ORed with the second, and
            // the cast to byte keeps only the low eight bits, so results above 127 become negative
            // bytes that the XOR and UTF-8 steps treat as raw bits. Output index i / 2 maps
            // positions 0, 2, 4 to bytes 0, 1, 2.
            array[i / StringDecryptor.constants[0]] = (byte)(digit << StringDecryptor.constants[4] | digit2);
        }
        // getBytes without a charset uses the platform default encoding, so any character of key
        // outside ASCII can change the number and values of the mask bytes across platforms.
        final byte[] bytes = StringDecryptor.key.getBytes();
        for (int j = StringDecryptor.constants[1]; isLess(j, array.length); ++j) {
            // j % bytes.length cycles the mask: with a three-byte key, output bytes 0 to 5 use key
            // bytes 0, 1, 2, 0, 1, 2. Applying the same XOR twice restores the original byte. An
            // empty key would make the modulo divide by zero and throw ArithmeticException.
            array[j] ^= bytes[j % bytes.length];
        }
        try {
            // Malformed UTF-8 sequences do not throw here; the String constructor replaces them
            // with U+FFFD, so wrong key bytes give garbled text rather than an error.
            return new String(array, "UTF-8");
        }
        catch (Exception ex) {
            // Reached only if the constructor throws, such as UnsupportedEncodingException for the
            // charset name; callers then see an empty string instead of an exception.
            return "";
        }
    }
    
    /**
     * Fills all 115 slots, each assigned exactly once, from literal arithmetic, XOR and
     * string-length expressions; every later read in the class depends on these values.
     */
    private static void initConstants() {
        // The size must cover the highest index used anywhere in the class, which is 114 in
        // initKey.
        StringDecryptor.constants = new int[115];
        // The length of a two-space string; decode uses this slot as the step and divisor for
        // character pairs.
        StringDecryptor.constants[0] = "  ".length();
        StringDecryptor.constants[1] = (0xfd ^ 0xc0) & ~(8 ^ 0x35);
        StringDecryptor.constants[2] = 0x58 ^ 2 ^ (0xcc ^ 0x86);
        // The length of a one-space string; decode adds it to i to reach the second character of a
        // pair.
        StringDecryptor.constants[3] = " ".length();
        StringDecryptor.constants[4] = 0xe6 ^ 0x89 ^ (0x7b ^ 0x10);
        StringDecryptor.constants[5] = 0x8f ^ 0xa3 ^ (0x93 ^ 0xb4);
        // Addition and subtraction bind tighter than ^, so this is one sum XORed with another; "-
        // -34" subtracts a negative and so adds 34. Any edit that changes the grouping changes the
        // stored value.
        StringDecryptor.constants[6] = 105 + 154 - 23 + 7 ^ 90 + 16 - -34 + 4;
        StringDecryptor.constants[7] = 0xe6 ^ 0x93;
        StringDecryptor.constants[8] = 128 + 113 - 156 + 124 ^ 131 + 63 - 38 + 34;
        // The length of a three-space string; initKey reads this slot as an index into the array
        // it builds.
        StringDecryptor.constants[9] = "   ".length();
        StringDecryptor.constants[10] = 0xe ^ 0x60;
        StringDecryptor.constants[11] = 0xf ^ 0x68;
        StringDecryptor.constants[12] = 89 + 80 - 60 + 26 ^ 51 + 4 - -38 + 37;
        StringDecryptor.constants[13] = 0xeb ^ 0x80;
        StringDecryptor.constants[14] = 7 + 96 - -6 + 90 ^ 27 + 135 - 156 + 187;
        StringDecryptor.constants[15] = 0x24 ^ 0x23;
        StringDecryptor.constants[16] = 71 + 64 - 47 + 43 ^ 128 + 85 - 90 + 16;
        StringDecryptor.constants[17] = 0xde ^ 0xb7;
        StringDecryptor.constants[18] = 0x78 ^ 0x71;
        StringDecryptor.constants[19] = 63 + 91 - -18 + 28 ^ 54 + 114 - 118 + 119;
        StringDecryptor.constants[20] = 0xb7 ^ 0xbd;
        StringDecryptor.constants[21] = 0xa4 ^ 0x9a;
        // The parentheses group the two sums and their XOR before the final XOR with the bracketed
        // pair, so moving a parenthesis here changes the stored value.
        StringDecryptor.constants[22] = (44 + 244 - 106 + 80 ^ 20 + 225 - 165 + 190) ^ (100 ^ 92);
        StringDecryptor.constants[23] = 0xad ^ 0xb8 ^ (0x58 ^ 0x7c);
        StringDecryptor.constants[24] = 0x93 ^ 0xa1;
        StringDecryptor.constants[25] = 0x2d ^ 9 ^ (0x72 ^ 0x65);
        StringDecryptor.constants[26] = 0x8d ^ 0xb9;
        StringDecryptor.constants[27] = 104 + 79 - 125 + 76 ^ 19 + 92 - 107 + 175;
        StringDecryptor.constants[28] = 0x2d ^ 0x1b;
        StringDecryptor.constants[29] = 0x5c ^ 0xb ^ (0x63 ^ 3);
        StringDecryptor.constants[30] = 135 + 82 - 206 + 154 ^ 0 + 126 - 81 + 112;
        StringDecryptor.constants[31] = 0x65 ^ 0x5c;
        StringDecryptor.constants[32] = 0xf4 ^ 0x96;
        StringDecryptor.constants[33] = 0x59 ^ 0x55;
        StringDecryptor.constants[34] = 0x95 ^ 0x98;
        StringDecryptor.constants[35] = 0x5d ^ 0x39;
        StringDecryptor.constants[36] = 0x27 ^ 0x29;
        StringDecryptor.constants[37] = 0x58 ^ 0x3d;
        // The string length is XORed in like any other int operand, since ^ is left-associative
        // across all three terms.
        StringDecryptor.constants[38] = 0x53 ^ 0x5e ^ "  ".length();
        StringDecryptor.constants[39] = 0x76 ^ 0x10;
        StringDecryptor.constants[40] = 0x51 ^ 0x6f ^ (0x44 ^ 0x6b);
        StringDecryptor.constants[41] = 0x1a ^ 0x35 ^ (0x1d ^ 0x5a);
        StringDecryptor.constants[42] = 0x65 ^ 0x77;
        StringDecryptor.constants[43] = 0xad ^ 0xbe;
        StringDecryptor.constants[44] = 0x61 ^ 0x2c ^ (0x88 ^ 0xaf);
        StringDecryptor.constants[45] = 0xb9 ^ 0xad;
        StringDecryptor.constants[46] = 0xb0 ^ 0xa5;
        StringDecryptor.constants[47] = 0x48 ^ 0x24;
        StringDecryptor.constants[48] = 101 + 101 - 144 + 120 ^ 39 + 158 - 49 + 16;
        StringDecryptor.constants[49] = 0x6d ^ 0x19 ^ (0x78 ^ 0x61);
        StringDecryptor.constants[50] = 0xdb ^ 0x98 ^ (0x6d ^ 0x39);
        StringDecryptor.constants[51] = 0x76 ^ 0x19 ^ (0xe7 ^ 0x90);
        StringDecryptor.constants[52] = 0xde ^ 0xc7;
        StringDecryptor.constants[53] = 0x3e ^ 0x4e;
        StringDecryptor.constants[54] = 78 + 7 - 21 + 153 ^ 129 + 120 - 154 + 100;
        StringDecryptor.constants[55] = 0x23 ^ 0x71 ^ (0x5f ^ 0x7c);
        StringDecryptor.constants[56] = 0x48 ^ 0x53;
        StringDecryptor.constants[57] = 0x1d ^ 0x6f;
        StringDecryptor.constants[58] = 89 + 50 - 25 + 31 ^ 103 + 98 - 153 + 93;
        StringDecryptor.constants[59] = 9 ^ 0x46 ^ (0x8e ^ 0xb2);
        StringDecryptor.constants[60] = 0x4f ^ 0x2e ^ (0xbf ^ 0xc3);
        StringDecryptor.constants[61] = 0xd6 ^ 0x8f ^ (0x1b ^ 0x36);
        StringDecryptor.constants[62] = 0xa1 ^ 0xbf;
        StringDecryptor.constants[63] = 4 ^ 0x33 ^ (0xb3 ^ 0x9b);
        StringDecryptor.constants[64] = 0x53 ^ 0x25;
        StringDecryptor.constants[65] = 0x58 ^ 0x78;
        StringDecryptor.constants[66] = 174 + 192 - 221 + 51 ^ 95 + 79 - 27 + 32;
        StringDecryptor.constants[67] = 0x2c ^ 0xd;
        StringDecryptor.constants[68] = 0x2e ^ 0x56;
        StringDecryptor.constants[69] = 0xb2 ^ 0x90;
        StringDecryptor.constants[70] = 56 + 15 - -6 + 129 ^ 61 + 32 - 52 + 142;
        StringDecryptor.constants[71] = 0x51 ^ 0x16 ^ (0x34 ^ 0x50);
        StringDecryptor.constants[72] = 0xc5 ^ 0x85 ^ (0x37 ^ 0xd);
        StringDecryptor.constants[73] = 0x4a ^ 0x6e;
        StringDecryptor.constants[74] = 27 + 203 - 47 + 30 ^ 136 + 54 - 131 + 89;
        StringDecryptor.constants[75] = 0x74 ^ 0x51;
        StringDecryptor.constants[76] = 139 + 90 - 136 + 112 ^ 82 + 120 - 146 + 87;
        StringDecryptor.constants[77] = 0x40 ^ 0x66;
        StringDecryptor.constants[78] = 0xc7 ^ 0x84;
        StringDecryptor.constants[79] = 0x6f ^ 0x48;
        StringDecryptor.constants[80] = 113 + 170 - 156 + 104 ^ 139 + 31 - 123 + 116;
        StringDecryptor.constants[81] = 0x44 ^ 0x4a ^ (0x32 ^ 0x14);
        StringDecryptor.constants[82] = 0x30 ^ 0x79 ^ (0x35 ^ 0x39);
        StringDecryptor.constants[83] = 0x13 ^ 0x3a;
        StringDecryptor.constants[84] = 0x51 ^ 2 ^ (0x54 ^ 0x41);
        StringDecryptor.constants[85] = 0x32 ^ 0x18;
        StringDecryptor.constants[86] = 0x64 ^ 0x23;
        StringDecryptor.constants[87] = 0xac ^ 0x87;
        StringDecryptor.constants[88] = 7 ^ 0x4f;
        StringDecryptor.constants[89] = 0x64 ^ 0x48;
        StringDecryptor.constants[90] = 146 + 168 - 170 + 70 ^ 51 + 77 - 58 + 89;
        StringDecryptor.constants[91] = 0xe ^ 0x17 ^ (0xa1 ^ 0x95);
        StringDecryptor.constants[92] = 0x2d ^ 0 ^ (0xc1 ^ 0xa6);
        StringDecryptor.constants[93] = 0x5d ^ 0x73;
        StringDecryptor.constants[94] = 0x20 ^ 0x7c ^ (0xa2 ^ 0xb5);
        StringDecryptor.constants[95] = 0xb2 ^ 0x9d;
        StringDecryptor.constants[96] = 0x33 ^ 0x7f;
        StringDecryptor.constants[97] = 0xf8 ^ 0xb5;
        StringDecryptor.constants[98] = 0xe1 ^ 0xaf;
        StringDecryptor.constants[99] = 0x73 ^ 0x3c;
        StringDecryptor.constants[100] = 61 + 196 - 89 + 78 ^ 117 + 93 - 52 + 8;
        StringDecryptor.constants[101] = 0xd1 ^ 0x80;
        StringDecryptor.constants[102] = "  ".length() ^ (0xcc ^ 0x9c);
        StringDecryptor.constants[103] = 0x4e ^ 0x1d;
        StringDecryptor.constants[104] = 0xfc ^ 0xa8;
        StringDecryptor.constants[105] = 0xf9 ^ 0xac;
        StringDecryptor.constants[106] = 0x92 ^ 0xbd ^ (0xba ^ 0xc3);
        StringDecryptor.constants[107] = 0x9b ^ 0x97 ^ (5 ^ 0x33);
        StringDecryptor.constants[108] = 0xc3 ^ 0x94;
        StringDecryptor.constants[109] = 117 + 129 - 106 + 20 ^ 109 + 110 - 180 + 116;
        StringDecryptor.constants[110] = 0x22 ^ 0x7a;
        StringDecryptor.constants[111] = 0x13 ^ 0x76 ^ (0x1f ^ 0x46);
        StringDecryptor.constants[112] = 24 + 190 - 48 + 79 ^ 86 + 94 - 160 + 152;
        StringDecryptor.constants[113] = 0xcf ^ 0xa2 ^ (0xce ^ 0x9e);
        StringDecryptor.constants[114] = 3 ^ 0x59;
    }
    
    /**
     * Detects the -1 that Character.digit returns for a character that is not a digit in the
     * radix; zero and every positive value pass through unchanged.
     */
    private static boolean isNegative(final int value) {
        return value < 0;
    }
    
    public static void clears() {
    }
}
