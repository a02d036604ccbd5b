package game5;

/**
 * All state is static and set once by the static initializer below. decode relies on both the
 * constant table and the key being filled before its first call.
 */
public final class StringDecoder {
    private static String key;
    private static int[] constants;

    public static void clears() {
    }

    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    // Reads the input as hex pairs, XORs the bytes with the key and returns them as UTF-8 text.
    public static String decode(final String s) {
        // Each pair of input characters yields one byte, since constants[0] is 2 (the length of a
        // two-space literal). A 10-character input gives a 5-byte array.
        final byte[] array = new byte[s.length() / StringDecoder.constants[0]];
        int n = StringDecoder.constants[1];
        while (isLess(n, s.length())) {
            // Character.digit returns -1 for a character that is not a digit in radix
            // constants[2]. The two checks below replace that with constants[1] rather than
            // failing, so stray characters still decode to some byte.
            int n2 = Character.digit(s.charAt(n), StringDecoder.constants[2]);
            // The second character of the pair is read constants[3] (1) past the first. If n ever
            // reaches the last index, as with an odd-length input, charAt throws
            // StringIndexOutOfBoundsException.
            int n3 = Character.digit(s.charAt(n + StringDecoder.constants[3]), StringDecoder.constants[2]);
            if (isNegative(n2)) {
                n2 = StringDecoder.constants[1];
            }
            if (isNegative(n3)) {
                n3 = StringDecoder.constants[1];
            }
            // The first digit is shifted left by constants[4] and ORed with the second. The cast
            // to byte keeps only the low 8 bits. The target index n / constants[0] advances by one
            // per pair.
            array[n / StringDecoder.constants[0]] = (byte)(n2 << StringDecoder.constants[4] | n3);
            // The step of 2 matches the divisor constants[0]. If either changes alone, pairs would
            // land on skipped or repeated array slots.
            n += 2;
            "".length();
            if ("  ".length() < ((0x42 ^ 0x74) & ~(0x5d ^ 0x6b))) {
                return null;
            }
        }
        // getBytes() uses the platform default charset, while the result is built as UTF-8. The
        // key bytes only match across machines while every key character encodes the same in both.
        final byte[] bytes = StringDecoder.key.getBytes();
        for (int i = StringDecoder.constants[1]; isLess(i, array.length); ++i) {
            final int n6 = i;
            // The key repeats cyclically. With a 3-byte key, output byte 4 is XORed with key byte
            // 1. Applying the same XOR again restores the input bytes.
            array[n6] ^= bytes[i % bytes.length];
        }
        try {
            // Every JVM must support UTF-8. Malformed byte sequences are replaced with U+FFFD
            // rather than thrown, so the catch returns an empty string only on an unexpected
            // exception.
            return new String(array, "UTF-8");
        }
        catch (Exception ex) {
            "".length();
            return "";
        }
    }

    /**
     * Fills the 115-entry table read by decode and initStrings. Entries serve both as array
     * indices and as char values, so changing any entry changes the key or the index math in
     * decode.
     */
    private static void initConstants() {
        (StringDecoder.constants = new int[115])[0] = "  ".length();
        StringDecoder.constants[1] = (0xfd ^ 0xc0) & ~(8 ^ 0x35);
        StringDecoder.constants[2] = 0x58 ^ 2 ^ (0xcc ^ 0x86);
        // Entry 3 is the length of a one-space literal, i.e. 1. decode uses it as the offset to
        // the second character of a pair.
        StringDecoder.constants[3] = " ".length();
        StringDecoder.constants[4] = 0xe6 ^ 0x89 ^ (0x7b ^ 0x10);
        StringDecoder.constants[5] = 0x8f ^ 0xa3 ^ (0x93 ^ 0xb4);
        StringDecoder.constants[6] = 105 + 154 - 23 + 7 ^ 90 + 16 - -34 + 4;
        StringDecoder.constants[7] = 0xe6 ^ 0x93;
        StringDecoder.constants[8] = 128 + 113 - 156 + 124 ^ 131 + 63 - 38 + 34;
        StringDecoder.constants[9] = "   ".length();
        StringDecoder.constants[10] = 0xe ^ 0x60;
        StringDecoder.constants[11] = 0xf ^ 0x68;
        StringDecoder.constants[12] = 89 + 80 - 60 + 26 ^ 51 + 4 - -38 + 37;
        StringDecoder.constants[13] = 0xeb ^ 0x80;
        StringDecoder.constants[14] = 7 + 96 - -6 + 90 ^ 27 + 135 - 156 + 187;
        StringDecoder.constants[15] = 0x24 ^ 0x23;
        StringDecoder.constants[16] = 71 + 64 - 47 + 43 ^ 128 + 85 - 90 + 16;
        StringDecoder.constants[17] = 0xde ^ 0xb7;
        StringDecoder.constants[18] = 0x78 ^ 0x71;
        StringDecoder.constants[19] = 63 + 91 - -18 + 28 ^ 54 + 114 - 118 + 119;
        StringDecoder.constants[20] = 0xb7 ^ 0xbd;
        StringDecoder.constants[21] = 0xa4 ^ 0x9a;
        StringDecoder.constants[22] = 0x88 ^ 0xb8;
        StringDecoder.constants[23] = 0xad ^ 0xb8 ^ (0x58 ^ 0x7c);
        StringDecoder.constants[24] = 0x93 ^ 0xa1;
        StringDecoder.constants[25] = 0x2d ^ 9 ^ (0x72 ^ 0x65);
        StringDecoder.constants[26] = 0x8d ^ 0xb9;
        StringDecoder.constants[27] = 104 + 79 - 125 + 76 ^ 19 + 92 - 107 + 175;
        StringDecoder.constants[28] = 0x2d ^ 0x1b;
        StringDecoder.constants[29] = 0x5c ^ 0xb ^ (0x63 ^ 3);
        StringDecoder.constants[30] = 135 + 82 - 206 + 154 ^ 0 + 126 - 81 + 112;
        StringDecoder.constants[31] = 0x65 ^ 0x5c;
        StringDecoder.constants[32] = 0xf4 ^ 0x96;
        StringDecoder.constants[33] = 0x59 ^ 0x55;
        StringDecoder.constants[34] = 0x95 ^ 0x98;
        StringDecoder.constants[35] = 0x5d ^ 0x39;
        StringDecoder.constants[36] = 0x27 ^ 0x29;
        StringDecoder.constants[37] = 0x58 ^ 0x3d;
        StringDecoder.constants[38] = 0x53 ^ 0x5e ^ "  ".length();
        StringDecoder.constants[39] = 0x76 ^ 0x10;
        StringDecoder.constants[40] = 0x51 ^ 0x6f ^ (0x44 ^ 0x6b);
        StringDecoder.constants[41] = 0x1a ^ 0x35 ^ (0x1d ^ 0x5a);
        StringDecoder.constants[42] = 0x65 ^ 0x77;
        StringDecoder.constants[43] = 0xad ^ 0xbe;
        StringDecoder.constants[44] = 0x61 ^ 0x2c ^ (0x88 ^ 0xaf);
        StringDecoder.constants[45] = 0xb9 ^ 0xad;
        StringDecoder.constants[46] = 0xb0 ^ 0xa5;
        StringDecoder.constants[47] = 0x48 ^ 0x24;
        StringDecoder.constants[48] = 101 + 101 - 144 + 120 ^ 39 + 158 - 49 + 16;
        StringDecoder.constants[49] = 0x6d ^ 0x19 ^ (0x78 ^ 0x61);
        StringDecoder.constants[50] = 0xdb ^ 0x98 ^ (0x6d ^ 0x39);
        StringDecoder.constants[51] = 0x76 ^ 0x19 ^ (0xe7 ^ 0x90);
        StringDecoder.constants[52] = 0xde ^ 0xc7;
        StringDecoder.constants[53] = 0x3e ^ 0x4e;
        StringDecoder.constants[54] = 78 + 7 - 21 + 153 ^ 129 + 120 - 154 + 100;
        StringDecoder.constants[55] = 0x23 ^ 0x71 ^ (0x5f ^ 0x7c);
        StringDecoder.constants[56] = 0x48 ^ 0x53;
        StringDecoder.constants[57] = 0x1d ^ 0x6f;
        StringDecoder.constants[58] = 89 + 50 - 25 + 31 ^ 103 + 98 - 153 + 93;
        StringDecoder.constants[59] = 9 ^ 0x46 ^ (0x8e ^ 0xb2);
        StringDecoder.constants[60] = 0x4f ^ 0x2e ^ (0xbf ^ 0xc3);
        StringDecoder.constants[61] = 0xd6 ^ 0x8f ^ (0x1b ^ 0x36);
        StringDecoder.constants[62] = 0xa1 ^ 0xbf;
        StringDecoder.constants[63] = 4 ^ 0x33 ^ (0xb3 ^ 0x9b);
        StringDecoder.constants[64] = 0x53 ^ 0x25;
        StringDecoder.constants[65] = 0x58 ^ 0x78;
        StringDecoder.constants[66] = 174 + 192 - 221 + 51 ^ 95 + 79 - 27 + 32;
        StringDecoder.constants[67] = 0x2c ^ 0xd;
        StringDecoder.constants[68] = 0x2e ^ 0x56;
        StringDecoder.constants[69] = 0xb2 ^ 0x90;
        StringDecoder.constants[70] = 56 + 15 - -6 + 129 ^ 61 + 32 - 52 + 142;
        StringDecoder.constants[71] = 0x51 ^ 0x16 ^ (0x34 ^ 0x50);
        StringDecoder.constants[72] = 0xc5 ^ 0x85 ^ (0x37 ^ 0xd);
        StringDecoder.constants[73] = 0x4a ^ 0x6e;
        StringDecoder.constants[74] = 27 + 203 - 47 + 30 ^ 136 + 54 - 131 + 89;
        StringDecoder.constants[75] = 0x74 ^ 0x51;
        StringDecoder.constants[76] = 139 + 90 - 136 + 112 ^ 82 + 120 - 146 + 87;
        StringDecoder.constants[77] = 0x40 ^ 0x66;
        StringDecoder.constants[78] = 0xc7 ^ 0x84;
        StringDecoder.constants[79] = 0x6f ^ 0x48;
        StringDecoder.constants[80] = 113 + 170 - 156 + 104 ^ 139 + 31 - 123 + 116;
        StringDecoder.constants[81] = 0x44 ^ 0x4a ^ (0x32 ^ 0x14);
        StringDecoder.constants[82] = 0x30 ^ 0x79 ^ (0x35 ^ 0x39);
        StringDecoder.constants[83] = 0x13 ^ 0x3a;
        StringDecoder.constants[84] = 0x51 ^ 2 ^ (0x54 ^ 0x41);
        StringDecoder.constants[85] = 0x32 ^ 0x18;
        StringDecoder.constants[86] = 0x64 ^ 0x23;
        StringDecoder.constants[87] = 0xac ^ 0x87;
        StringDecoder.constants[88] = 7 ^ 0x4f;
        StringDecoder.constants[89] = 0x64 ^ 0x48;
        StringDecoder.constants[90] = 146 + 168 - 170 + 70 ^ 51 + 77 - 58 + 89;
        StringDecoder.constants[91] = 0xe ^ 0x17 ^ (0xa1 ^ 0x95);
        StringDecoder.constants[92] = 0x2d ^ 0 ^ (0xc1 ^ 0xa6);
        StringDecoder.constants[93] = 0x5d ^ 0x73;
        StringDecoder.constants[94] = 0x20 ^ 0x7c ^ (0xa2 ^ 0xb5);
        StringDecoder.constants[95] = 0xb2 ^ 0x9d;
        StringDecoder.constants[96] = 0x33 ^ 0x7f;
        StringDecoder.constants[97] = 0xf8 ^ 0xb5;
        StringDecoder.constants[98] = 0xe1 ^ 0xaf;
        StringDecoder.constants[99] = 0x73 ^ 0x3c;
        StringDecoder.constants[100] = 61 + 196 - 89 + 78 ^ 117 + 93 - 52 + 8;
        StringDecoder.constants[101] = 0xd1 ^ 0x80;
        StringDecoder.constants[102] = "  ".length() ^ (0xcc ^ 0x9c);
        StringDecoder.constants[103] = 0x4e ^ 0x1d;
        StringDecoder.constants[104] = 0xfc ^ 0xa8;
        StringDecoder.constants[105] = 0xf9 ^ 0xac;
        StringDecoder.constants[106] = 0x92 ^ 0xbd ^ (0xba ^ 0xc3);
        StringDecoder.constants[107] = 0x9b ^ 0x97 ^ (5 ^ 0x33);
        StringDecoder.constants[108] = 0xc3 ^ 0x94;
        StringDecoder.constants[109] = 117 + 129 - 106 + 20 ^ 109 + 110 - 180 + 116;
        StringDecoder.constants[110] = 0x22 ^ 0x7a;
        StringDecoder.constants[111] = 0x13 ^ 0x76 ^ (0x1f ^ 0x46);
        StringDecoder.constants[112] = 24 + 190 - 48 + 79 ^ 86 + 94 - 160 + 152;
        StringDecoder.constants[113] = 0xcf ^ 0xa2 ^ (0xce ^ 0x9e);
        StringDecoder.constants[114] = 3 ^ 0x59;
    }

    // Builds the XOR key; the second assembled string is discarded.
    public static void initStrings() {
        // The table must exist before any line below runs, since every array size, index and char
        // value is read from it.
        initConstants();
        // This array is filled and passed to new String at line 233, but the result is not kept.
        // Its index reads still run, so an entry out of range here would throw during class
        // initialization.
        final char[] array = new char[StringDecoder.constants[21]];
        array[StringDecoder.constants[1]] = (char)StringDecoder.constants[22];
        array[StringDecoder.constants[3]] = (char)StringDecoder.constants[23];
        array[StringDecoder.constants[0]] = (char)StringDecoder.constants[24];
        array[StringDecoder.constants[9]] = (char)StringDecoder.constants[25];
        array[StringDecoder.constants[4]] = (char)StringDecoder.constants[26];
        array[StringDecoder.constants[12]] = (char)StringDecoder.constants[27];
        array[StringDecoder.constants[14]] = (char)StringDecoder.constants[28];
        array[StringDecoder.constants[15]] = (char)StringDecoder.constants[29];
        array[StringDecoder.constants[16]] = (char)StringDecoder.constants[30];
        array[StringDecoder.constants[18]] = (char)StringDecoder.constants[31];
        array[StringDecoder.constants[20]] = (char)StringDecoder.constants[19];
        array[StringDecoder.constants[5]] = (char)StringDecoder.constants[32];
        array[StringDecoder.constants[33]] = (char)StringDecoder.constants[6];
        array[StringDecoder.constants[34]] = (char)StringDecoder.constants[35];
        array[StringDecoder.constants[36]] = (char)StringDecoder.constants[37];
        array[StringDecoder.constants[38]] = (char)StringDecoder.constants[39];
        array[StringDecoder.constants[2]] = (char)StringDecoder.constants[11];
        array[StringDecoder.constants[40]] = (char)StringDecoder.constants[41];
        array[StringDecoder.constants[42]] = (char)StringDecoder.constants[17];
        array[StringDecoder.constants[43]] = (char)StringDecoder.constants[44];
        array[StringDecoder.constants[45]] = (char)StringDecoder.constants[13];
        array[StringDecoder.constants[46]] = (char)StringDecoder.constants[47];
        array[StringDecoder.constants[48]] = (char)StringDecoder.constants[49];
        array[StringDecoder.constants[50]] = (char)StringDecoder.constants[10];
        array[StringDecoder.constants[51]] = (char)StringDecoder.constants[8];
        array[StringDecoder.constants[52]] = (char)StringDecoder.constants[53];
        array[StringDecoder.constants[54]] = (char)StringDecoder.constants[55];
        array[StringDecoder.constants[56]] = (char)StringDecoder.constants[57];
        array[StringDecoder.constants[58]] = (char)StringDecoder.constants[59];
        array[StringDecoder.constants[60]] = (char)StringDecoder.constants[61];
        array[StringDecoder.constants[62]] = (char)StringDecoder.constants[7];
        array[StringDecoder.constants[63]] = (char)StringDecoder.constants[64];
        array[StringDecoder.constants[65]] = (char)StringDecoder.constants[66];
        array[StringDecoder.constants[67]] = (char)StringDecoder.constants[68];
        array[StringDecoder.constants[69]] = (char)StringDecoder.constants[70];
        array[StringDecoder.constants[71]] = (char)StringDecoder.constants[72];
        array[StringDecoder.constants[73]] = (char)StringDecoder.constants[74];
        array[StringDecoder.constants[75]] = (char)StringDecoder.constants[76];
        array[StringDecoder.constants[77]] = (char)StringDecoder.constants[78];
        array[StringDecoder.constants[79]] = (char)StringDecoder.constants[80];
        array[StringDecoder.constants[81]] = (char)StringDecoder.constants[82];
        array[StringDecoder.constants[83]] = (char)StringDecoder.constants[84];
        array[StringDecoder.constants[85]] = (char)StringDecoder.constants[86];
        array[StringDecoder.constants[87]] = (char)StringDecoder.constants[88];
        array[StringDecoder.constants[89]] = (char)StringDecoder.constants[90];
        array[StringDecoder.constants[91]] = (char)StringDecoder.constants[92];
        array[StringDecoder.constants[93]] = (char)StringDecoder.constants[94];
        array[StringDecoder.constants[95]] = (char)StringDecoder.constants[96];
        array[StringDecoder.constants[22]] = (char)StringDecoder.constants[97];
        array[StringDecoder.constants[23]] = (char)StringDecoder.constants[98];
        array[StringDecoder.constants[24]] = (char)StringDecoder.constants[99];
        array[StringDecoder.constants[25]] = (char)StringDecoder.constants[100];
        array[StringDecoder.constants[26]] = (char)StringDecoder.constants[101];
        array[StringDecoder.constants[27]] = (char)StringDecoder.constants[102];
        array[StringDecoder.constants[28]] = (char)StringDecoder.constants[103];
        array[StringDecoder.constants[29]] = (char)StringDecoder.constants[104];
        array[StringDecoder.constants[30]] = (char)StringDecoder.constants[105];
        array[StringDecoder.constants[31]] = (char)StringDecoder.constants[106];
        array[StringDecoder.constants[107]] = (char)StringDecoder.constants[108];
        array[StringDecoder.constants[109]] = (char)StringDecoder.constants[110];
        array[StringDecoder.constants[111]] = (char)StringDecoder.constants[112];
        array[StringDecoder.constants[113]] = (char)StringDecoder.constants[114];
        new String(array);
        // The key length is constants[5]. Any slot not assigned below keeps the char value 0, and
        // that value becomes part of the key.
        final char[] array2 = new char[StringDecoder.constants[5]];
        array2[StringDecoder.constants[1]] = (char)StringDecoder.constants[6];
        array2[StringDecoder.constants[3]] = (char)StringDecoder.constants[7];
        array2[StringDecoder.constants[0]] = (char)StringDecoder.constants[8];
        array2[StringDecoder.constants[9]] = (char)StringDecoder.constants[10];
        array2[StringDecoder.constants[4]] = (char)StringDecoder.constants[11];
        array2[StringDecoder.constants[12]] = (char)StringDecoder.constants[13];
        array2[StringDecoder.constants[14]] = (char)StringDecoder.constants[8];
        array2[StringDecoder.constants[15]] = (char)StringDecoder.constants[11];
        array2[StringDecoder.constants[16]] = (char)StringDecoder.constants[17];
        array2[StringDecoder.constants[18]] = (char)StringDecoder.constants[19];
        array2[StringDecoder.constants[20]] = (char)StringDecoder.constants[7];
        // This is the only assignment of key. A decode call before it would throw
        // NullPointerException at key.getBytes().
        StringDecoder.key = new String(array2);
    }

    private static boolean isNegative(final int n) {
        return n < 0;
    }

    static {
        Static.regClass(109);
        // initStrings runs inside the static initializer, so the table and key are set before any
        // other class can call decode. Static.regClass(109) runs first, before the key exists.
        initStrings();
    }
}
