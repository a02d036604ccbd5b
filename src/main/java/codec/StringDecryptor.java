package codec;

/**
 * All state is static and set once by the static initializer below. decode relies on both the
 * constant table and the key being filled before its first call.
 */
public final class StringDecryptor {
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
        final byte[] array = new byte[s.length() / StringDecryptor.constants[0]];
        int n = StringDecryptor.constants[1];
        while (isLess(n, s.length())) {
            // Character.digit returns -1 for a character that is not a digit in radix
            // constants[2]. The two checks below replace that with constants[1] rather than
            // failing, so stray characters still decode to some byte.
            int n2 = Character.digit(s.charAt(n), StringDecryptor.constants[2]);
            // The second character of the pair is read constants[3] (1) past the first. If n ever
            // reaches the last index, as with an odd-length input, charAt throws
            // StringIndexOutOfBoundsException.
            int n3 = Character.digit(s.charAt(n + StringDecryptor.constants[3]), StringDecryptor.constants[2]);
            if (isNegative(n2)) {
                n2 = StringDecryptor.constants[1];
            }
            if (isNegative(n3)) {
                n3 = StringDecryptor.constants[1];
            }
            // The first digit is shifted left by constants[4] and ORed with the second. The cast
            // to byte keeps only the low 8 bits. The target index n / constants[0] advances by one
            // per pair.
            array[n / StringDecryptor.constants[0]] = (byte)(n2 << StringDecryptor.constants[4] | n3);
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
        final byte[] bytes = StringDecryptor.key.getBytes();
        for (int i = StringDecryptor.constants[1]; isLess(i, array.length); ++i) {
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
        (StringDecryptor.constants = new int[115])[0] = "  ".length();
        StringDecryptor.constants[1] = (0xfd ^ 0xc0) & ~(8 ^ 0x35);
        StringDecryptor.constants[2] = 0x58 ^ 2 ^ (0xcc ^ 0x86);
        // Entry 3 is the length of a one-space literal, i.e. 1. decode uses it as the offset to
        // the second character of a pair.
        StringDecryptor.constants[3] = " ".length();
        StringDecryptor.constants[4] = 0xe6 ^ 0x89 ^ (0x7b ^ 0x10);
        StringDecryptor.constants[5] = 0x8f ^ 0xa3 ^ (0x93 ^ 0xb4);
        StringDecryptor.constants[6] = 105 + 154 - 23 + 7 ^ 90 + 16 - -34 + 4;
        StringDecryptor.constants[7] = 0xe6 ^ 0x93;
        StringDecryptor.constants[8] = 128 + 113 - 156 + 124 ^ 131 + 63 - 38 + 34;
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
        StringDecryptor.constants[22] = 0x88 ^ 0xb8;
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

    // Builds the XOR key; the second assembled string is discarded.
    public static void initStrings() {
        // The table must exist before any line below runs, since every array size, index and char
        // value is read from it.
        initConstants();
        // This array is filled and passed to new String at line 233, but the result is not kept.
        // Its index reads still run, so an entry out of range here would throw during class
        // initialization.
        final char[] array = new char[StringDecryptor.constants[21]];
        array[StringDecryptor.constants[1]] = (char)StringDecryptor.constants[22];
        array[StringDecryptor.constants[3]] = (char)StringDecryptor.constants[23];
        array[StringDecryptor.constants[0]] = (char)StringDecryptor.constants[24];
        array[StringDecryptor.constants[9]] = (char)StringDecryptor.constants[25];
        array[StringDecryptor.constants[4]] = (char)StringDecryptor.constants[26];
        array[StringDecryptor.constants[12]] = (char)StringDecryptor.constants[27];
        array[StringDecryptor.constants[14]] = (char)StringDecryptor.constants[28];
        array[StringDecryptor.constants[15]] = (char)StringDecryptor.constants[29];
        array[StringDecryptor.constants[16]] = (char)StringDecryptor.constants[30];
        array[StringDecryptor.constants[18]] = (char)StringDecryptor.constants[31];
        array[StringDecryptor.constants[20]] = (char)StringDecryptor.constants[19];
        array[StringDecryptor.constants[5]] = (char)StringDecryptor.constants[32];
        array[StringDecryptor.constants[33]] = (char)StringDecryptor.constants[6];
        array[StringDecryptor.constants[34]] = (char)StringDecryptor.constants[35];
        array[StringDecryptor.constants[36]] = (char)StringDecryptor.constants[37];
        array[StringDecryptor.constants[38]] = (char)StringDecryptor.constants[39];
        array[StringDecryptor.constants[2]] = (char)StringDecryptor.constants[11];
        array[StringDecryptor.constants[40]] = (char)StringDecryptor.constants[41];
        array[StringDecryptor.constants[42]] = (char)StringDecryptor.constants[17];
        array[StringDecryptor.constants[43]] = (char)StringDecryptor.constants[44];
        array[StringDecryptor.constants[45]] = (char)StringDecryptor.constants[13];
        array[StringDecryptor.constants[46]] = (char)StringDecryptor.constants[47];
        array[StringDecryptor.constants[48]] = (char)StringDecryptor.constants[49];
        array[StringDecryptor.constants[50]] = (char)StringDecryptor.constants[10];
        array[StringDecryptor.constants[51]] = (char)StringDecryptor.constants[8];
        array[StringDecryptor.constants[52]] = (char)StringDecryptor.constants[53];
        array[StringDecryptor.constants[54]] = (char)StringDecryptor.constants[55];
        array[StringDecryptor.constants[56]] = (char)StringDecryptor.constants[57];
        array[StringDecryptor.constants[58]] = (char)StringDecryptor.constants[59];
        array[StringDecryptor.constants[60]] = (char)StringDecryptor.constants[61];
        array[StringDecryptor.constants[62]] = (char)StringDecryptor.constants[7];
        array[StringDecryptor.constants[63]] = (char)StringDecryptor.constants[64];
        array[StringDecryptor.constants[65]] = (char)StringDecryptor.constants[66];
        array[StringDecryptor.constants[67]] = (char)StringDecryptor.constants[68];
        array[StringDecryptor.constants[69]] = (char)StringDecryptor.constants[70];
        array[StringDecryptor.constants[71]] = (char)StringDecryptor.constants[72];
        array[StringDecryptor.constants[73]] = (char)StringDecryptor.constants[74];
        array[StringDecryptor.constants[75]] = (char)StringDecryptor.constants[76];
        array[StringDecryptor.constants[77]] = (char)StringDecryptor.constants[78];
        array[StringDecryptor.constants[79]] = (char)StringDecryptor.constants[80];
        array[StringDecryptor.constants[81]] = (char)StringDecryptor.constants[82];
        array[StringDecryptor.constants[83]] = (char)StringDecryptor.constants[84];
        array[StringDecryptor.constants[85]] = (char)StringDecryptor.constants[86];
        array[StringDecryptor.constants[87]] = (char)StringDecryptor.constants[88];
        array[StringDecryptor.constants[89]] = (char)StringDecryptor.constants[90];
        array[StringDecryptor.constants[91]] = (char)StringDecryptor.constants[92];
        array[StringDecryptor.constants[93]] = (char)StringDecryptor.constants[94];
        array[StringDecryptor.constants[95]] = (char)StringDecryptor.constants[96];
        array[StringDecryptor.constants[22]] = (char)StringDecryptor.constants[97];
        array[StringDecryptor.constants[23]] = (char)StringDecryptor.constants[98];
        array[StringDecryptor.constants[24]] = (char)StringDecryptor.constants[99];
        array[StringDecryptor.constants[25]] = (char)StringDecryptor.constants[100];
        array[StringDecryptor.constants[26]] = (char)StringDecryptor.constants[101];
        array[StringDecryptor.constants[27]] = (char)StringDecryptor.constants[102];
        array[StringDecryptor.constants[28]] = (char)StringDecryptor.constants[103];
        array[StringDecryptor.constants[29]] = (char)StringDecryptor.constants[104];
        array[StringDecryptor.constants[30]] = (char)StringDecryptor.constants[105];
        array[StringDecryptor.constants[31]] = (char)StringDecryptor.constants[106];
        array[StringDecryptor.constants[107]] = (char)StringDecryptor.constants[108];
        array[StringDecryptor.constants[109]] = (char)StringDecryptor.constants[110];
        array[StringDecryptor.constants[111]] = (char)StringDecryptor.constants[112];
        array[StringDecryptor.constants[113]] = (char)StringDecryptor.constants[114];
        new String(array);
        // The key length is constants[5]. Any slot not assigned below keeps the char value 0, and
        // that value becomes part of the key.
        final char[] array2 = new char[StringDecryptor.constants[5]];
        array2[StringDecryptor.constants[1]] = (char)StringDecryptor.constants[6];
        array2[StringDecryptor.constants[3]] = (char)StringDecryptor.constants[7];
        array2[StringDecryptor.constants[0]] = (char)StringDecryptor.constants[8];
        array2[StringDecryptor.constants[9]] = (char)StringDecryptor.constants[10];
        array2[StringDecryptor.constants[4]] = (char)StringDecryptor.constants[11];
        array2[StringDecryptor.constants[12]] = (char)StringDecryptor.constants[13];
        array2[StringDecryptor.constants[14]] = (char)StringDecryptor.constants[8];
        array2[StringDecryptor.constants[15]] = (char)StringDecryptor.constants[11];
        array2[StringDecryptor.constants[16]] = (char)StringDecryptor.constants[17];
        array2[StringDecryptor.constants[18]] = (char)StringDecryptor.constants[19];
        array2[StringDecryptor.constants[20]] = (char)StringDecryptor.constants[7];
        // This is the only assignment of key. A decode call before it would throw
        // NullPointerException at key.getBytes().
        StringDecryptor.key = new String(array2);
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
