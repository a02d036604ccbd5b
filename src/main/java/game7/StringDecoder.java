/*
 * Builds a key string once, during class initialization, from a table of integers computed at run
 * time. `decode` then reads its input two characters at a time as digit pairs and packs each pair
 * into a byte. It XORs those bytes in turn with the key's bytes and returns them as UTF-8 text.
 * The static block calls `cinitclone`, which first fills `constants` and then builds `key`, so
 * both fields are set before any outside call to `decode`. Every size, index, radix, shift and
 * character code in the class is read from `constants`.
 */
package game7;

public final class StringDecoder {
    /**
     * Set only by `cinitclone`. `decode` turns it into bytes with the platform default charset,
     * and that byte length sets how often the XOR pattern repeats.
     */
    private static String key;

    public static void clears() {
    }
    /**
     * Filled by `initConstants` with 115 entries. Until then it is null, and any indexing into it
     * throws a `NullPointerException`.
     */
    private static int[] constants;

    static {
        Static.regClass(109);
        // Runs once during class initialization, so `key` and `constants` exist before `decode`
        // can be reached from outside.
        cinitclone();
    }
    /**
     * Strict less-than. Both loops in `decode` use it as their exit test.
     */
    private static boolean isLess(int a, int b) {
        if(a < b) {
            return true;
        } else {
            return false;
        }
    }
    /**
     * Public and can be called again. Each call rebuilds `constants` from the same literal
     * expressions, so `key` comes out with the same contents every time.
     */
    public static void cinitclone() {
        // Must run first, because the array size and every index and character code in the rest of
        // this method are read from `constants`.
        initConstants();
        char[] v = new char[constants[5]];
        v[constants[1]] = (char) constants[6];
        v[constants[3]] = (char) constants[7];
        v[constants[0]] = (char) constants[8];
        v[constants[9]] = (char) constants[10];
        v[constants[4]] = (char) constants[11];
        v[constants[12]] = (char) constants[13];
        v[constants[14]] = (char) constants[8];
        v[constants[15]] = (char) constants[11];
        v[constants[16]] = (char) constants[17];
        v[constants[18]] = (char) constants[19];
        v[constants[20]] = (char) constants[7];

        // The new `String` takes its contents from `v`. From here on, `decode` uses only this
        // field.
        StringDecoder.key = new String(v);

        // A second array, `constants[21]` long, filled by the same index-and-code pattern as `v`.
        char[] z = new char[constants[21]];
        z[constants[1]] = (char) constants[22];
        z[constants[3]] = (char) constants[23];
        z[constants[0]] = (char) constants[24];
        z[constants[9]] = (char) constants[25];
        z[constants[4]] = (char) constants[26];
        z[constants[12]] = (char) constants[27];
        z[constants[14]] = (char) constants[28];
        z[constants[15]] = (char) constants[29];
        z[constants[16]] = (char) constants[30];
        z[constants[18]] = (char) constants[31];
        z[constants[20]] = (char) constants[19];
        z[constants[5]] = (char) constants[32];
        z[constants[33]] = (char) constants[6];
        z[constants[34]] = (char) constants[35];
        z[constants[36]] = (char) constants[37];
        z[constants[38]] = (char) constants[39];
        z[constants[2]] = (char) constants[11];
        z[constants[40]] = (char) constants[41];
        z[constants[42]] = (char) constants[17];
        z[constants[43]] = (char) constants[44];
        z[constants[45]] = (char) constants[13];
        z[constants[46]] = (char) constants[47];
        z[constants[48]] = (char) constants[49];
        z[constants[50]] = (char) constants[10];
        z[constants[51]] = (char) constants[8];
        z[constants[52]] = (char) constants[53];
        z[constants[54]] = (char) constants[55];
        z[constants[56]] = (char) constants[57];
        z[constants[58]] = (char) constants[59];
        z[constants[60]] = (char) constants[61];
        z[constants[62]] = (char) constants[7];
        z[constants[63]] = (char) constants[64];
        z[constants[65]] = (char) constants[66];
        z[constants[67]] = (char) constants[68];
        z[constants[69]] = (char) constants[70];
        z[constants[71]] = (char) constants[72];
        z[constants[73]] = (char) constants[74];
        z[constants[75]] = (char) constants[76];
        z[constants[77]] = (char) constants[78];
        z[constants[79]] = (char) constants[80];
        z[constants[81]] = (char) constants[82];
        z[constants[83]] = (char) constants[84];
        z[constants[85]] = (char) constants[86];
        z[constants[87]] = (char) constants[88];
        z[constants[89]] = (char) constants[90];
        z[constants[91]] = (char) constants[92];
        z[constants[93]] = (char) constants[94];
        z[constants[95]] = (char) constants[96];
        z[constants[22]] = (char) constants[97];
        z[constants[23]] = (char) constants[98];
        z[constants[24]] = (char) constants[99];
        z[constants[25]] = (char) constants[100];
        z[constants[26]] = (char) constants[101];
        z[constants[27]] = (char) constants[102];
        z[constants[28]] = (char) constants[103];
        z[constants[29]] = (char) constants[104];
        z[constants[30]] = (char) constants[105];
        z[constants[31]] = (char) constants[106];
        z[constants[107]] = (char) constants[108];
        z[constants[109]] = (char) constants[110];
        z[constants[111]] = (char) constants[112];
        z[constants[113]] = (char) constants[114];
        new String(z);
    }

    /**
     * 解码: hex-decodes the input, XORs it with the key and reads it as UTF-8.
     */
    public static String decode(String str) {
        // Output holds one byte per pair (`constants[0]` is 2, from `"  ".length()`), so a
        // 6-character input gives 3 bytes. Input must have even length: with 3 characters, the
        // pass at i = 2 reads `charAt(3)` and throws `StringIndexOutOfBoundsException`. An empty
        // string skips both loops and returns an empty result. A null input throws at
        // `str.length()`.
        byte[] data = new byte[str.length() / constants[0]];
        int i = constants[1];
        do {
            if(!isLess(i, str.length())) {
                break;
            }

            // The radix is `constants[2]`. `Character.digit` returns -1 for a character that is
            // not a digit in that radix.
            int a = Character.digit(str.charAt(i), constants[2]);
            // `constants[3]` is 1 (`" ".length()`), so this reads the second character of the
            // pair.
            int b = Character.digit(str.charAt(i + constants[3]), constants[2]);
            // Replaces a -1 with `constants[1]`, so an invalid character is not shifted or OR-ed
            // as -1 into the packed byte. The same applies to `b` just below.
            if(isNegative(a))
                a = constants[1];
            if(isNegative(b))
                b = constants[1];

            // The first digit is shifted left by `constants[4]` bits and the second is OR-ed into
            // the low bits. The cast keeps the low 8 bits. The pair starting at i = 4 lands in
            // `data[2]`.
            data[i / constants[0]] = (byte) ((a << constants[4]) | b);

            // Steps by the pair width of 2, matching the division by `constants[0]` used when
            // `data` was sized.
            i += constants[0];
        } while(true);
        // Uses the platform default charset, so the key's byte values and length depend on that
        // charset.
        byte[] k = key.getBytes();
        i = constants[1];
        do {
            if(!isLess(i, data.length)) {
                break;
            }
            // `i % k.length` cycles through the key. With a 3-byte key, `data[4]` is XOR-ed with
            // `k[1]`. If the key encoded to zero bytes, this would throw `ArithmeticException` for
            // any non-empty data.
            data[i] ^= k[i % k.length];
            i++;
        } while(true);
        try {
            // Malformed UTF-8 sequences are replaced rather than thrown by this constructor. The
            // catch therefore returns `""` only when the charset name itself is rejected.
            return new String(data, "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }
    /**
     * Computes every entry from literal arithmetic. In lines that mix sums with `^`, addition and
     * subtraction bind tighter than XOR, so each such line is `(sum) ^ (sum)`. A term like `- -34`
     * adds 34.
     */
    private static void initConstants() {
        constants = new int[115];
        // Entries built from string lengths are plain counts: two spaces give 2, one gives 1,
        // three give 3.
        constants[0] = "  ".length();
        constants[1] = (0xfd ^ 0xc0) & ~(8 ^ 0x35);
        constants[2] = 0x58 ^ 2 ^ (0xcc ^ 0x86);
        constants[3] = " ".length();
        constants[4] = 0xe6 ^ 0x89 ^ (0x7b ^ 0x10);
        constants[5] = 0x8f ^ 0xa3 ^ (0x93 ^ 0xb4);
        constants[6] = 105 + 154 - 23 + 7 ^ 90 + 16 - -34 + 4;
        constants[7] = 0xe6 ^ 0x93;
        constants[8] = 128 + 113 - 156 + 124 ^ 131 + 63 - 38 + 34;
        constants[9] = "   ".length();
        constants[10] = 0xe ^ 0x60;
        constants[11] = 0xf ^ 0x68;
        constants[12] = 89 + 80 - 60 + 26 ^ 51 + 4 - -38 + 37;
        constants[13] = 0xeb ^ 0x80;
        constants[14] = 7 + 96 - -6 + 90 ^ 27 + 135 - 156 + 187;
        constants[15] = 0x24 ^ 0x23;
        constants[16] = 71 + 64 - 47 + 43 ^ 128 + 85 - 90 + 16;
        constants[17] = 0xde ^ 0xb7;
        constants[18] = 0x78 ^ 0x71;
        constants[19] = 63 + 91 - -18 + 28 ^ 54 + 114 - 118 + 119;
        constants[20] = 0xb7 ^ 0xbd;
        constants[21] = 0xa4 ^ 0x9a;
        constants[22] = 0x88 ^ 0xb8;
        constants[23] = 0xad ^ 0xb8 ^ (0x58 ^ 0x7c);
        constants[24] = 0x93 ^ 0xa1;
        constants[25] = 0x2d ^ 9 ^ (0x72 ^ 0x65);
        constants[26] = 0x8d ^ 0xb9;
        constants[27] = 104 + 79 - 125 + 76 ^ 19 + 92 - 107 + 175;
        constants[28] = 0x2d ^ 0x1b;
        constants[29] = 0x5c ^ 0xb ^ (0x63 ^ 3);
        constants[30] = 135 + 82 - 206 + 154 ^ 0 + 126 - 81 + 112;
        constants[31] = 0x65 ^ 0x5c;
        constants[32] = 0xf4 ^ 0x96;
        constants[33] = 0x59 ^ 0x55;
        constants[34] = 0x95 ^ 0x98;
        constants[35] = 0x5d ^ 0x39;
        constants[36] = 0x27 ^ 0x29;
        constants[37] = 0x58 ^ 0x3d;
        constants[38] = 0x53 ^ 0x5e ^ "  ".length();
        constants[39] = 0x76 ^ 0x10;
        constants[40] = 0x51 ^ 0x6f ^ (0x44 ^ 0x6b);
        constants[41] = 0x1a ^ 0x35 ^ (0x1d ^ 0x5a);
        constants[42] = 0x65 ^ 0x77;
        constants[43] = 0xad ^ 0xbe;
        constants[44] = 0x61 ^ 0x2c ^ (0x88 ^ 0xaf);
        constants[45] = 0xb9 ^ 0xad;
        constants[46] = 0xb0 ^ 0xa5;
        constants[47] = 0x48 ^ 0x24;
        constants[48] = 101 + 101 - 144 + 120 ^ 39 + 158 - 49 + 16;
        constants[49] = 0x6d ^ 0x19 ^ (0x78 ^ 0x61);
        constants[50] = 0xdb ^ 0x98 ^ (0x6d ^ 0x39);
        constants[51] = 0x76 ^ 0x19 ^ (0xe7 ^ 0x90);
        constants[52] = 0xde ^ 0xc7;
        constants[53] = 0x3e ^ 0x4e;
        constants[54] = 78 + 7 - 21 + 153 ^ 129 + 120 - 154 + 100;
        constants[55] = 0x23 ^ 0x71 ^ (0x5f ^ 0x7c);
        constants[56] = 0x48 ^ 0x53;
        constants[57] = 0x1d ^ 0x6f;
        constants[58] = 89 + 50 - 25 + 31 ^ 103 + 98 - 153 + 93;
        constants[59] = 9 ^ 0x46 ^ (0x8e ^ 0xb2);
        constants[60] = 0x4f ^ 0x2e ^ (0xbf ^ 0xc3);
        constants[61] = 0xd6 ^ 0x8f ^ (0x1b ^ 0x36);
        constants[62] = 0xa1 ^ 0xbf;
        constants[63] = 4 ^ 0x33 ^ (0xb3 ^ 0x9b);
        constants[64] = 0x53 ^ 0x25;
        constants[65] = 0x58 ^ 0x78;
        constants[66] = 174 + 192 - 221 + 51 ^ 95 + 79 - 27 + 32;
        constants[67] = 0x2c ^ 0xd;
        constants[68] = 0x2e ^ 0x56;
        constants[69] = 0xb2 ^ 0x90;
        constants[70] = 56 + 15 - -6 + 129 ^ 61 + 32 - 52 + 142;
        constants[71] = 0x51 ^ 0x16 ^ (0x34 ^ 0x50);
        constants[72] = 0xc5 ^ 0x85 ^ (0x37 ^ 0xd);
        constants[73] = 0x4a ^ 0x6e;
        constants[74] = 27 + 203 - 47 + 30 ^ 136 + 54 - 131 + 89;
        constants[75] = 0x74 ^ 0x51;
        constants[76] = 139 + 90 - 136 + 112 ^ 82 + 120 - 146 + 87;
        constants[77] = 0x40 ^ 0x66;
        constants[78] = 0xc7 ^ 0x84;
        constants[79] = 0x6f ^ 0x48;
        constants[80] = 113 + 170 - 156 + 104 ^ 139 + 31 - 123 + 116;
        constants[81] = 0x44 ^ 0x4a ^ (0x32 ^ 0x14);
        constants[82] = 0x30 ^ 0x79 ^ (0x35 ^ 0x39);
        constants[83] = 0x13 ^ 0x3a;
        constants[84] = 0x51 ^ 2 ^ (0x54 ^ 0x41);
        constants[85] = 0x32 ^ 0x18;
        constants[86] = 0x64 ^ 0x23;
        constants[87] = 0xac ^ 0x87;
        constants[88] = 7 ^ 0x4f;
        constants[89] = 0x64 ^ 0x48;
        constants[90] = 146 + 168 - 170 + 70 ^ 51 + 77 - 58 + 89;
        constants[91] = 0xe ^ 0x17 ^ (0xa1 ^ 0x95);
        constants[92] = 0x2d ^ 0 ^ (0xc1 ^ 0xa6);
        constants[93] = 0x5d ^ 0x73;
        constants[94] = 0x20 ^ 0x7c ^ (0xa2 ^ 0xb5);
        constants[95] = 0xb2 ^ 0x9d;
        constants[96] = 0x33 ^ 0x7f;
        constants[97] = 0xf8 ^ 0xb5;
        constants[98] = 0xe1 ^ 0xaf;
        constants[99] = 0x73 ^ 0x3c;
        constants[100] = 61 + 196 - 89 + 78 ^ 117 + 93 - 52 + 8;
        constants[101] = 0xd1 ^ 0x80;
        constants[102] = "  ".length() ^ (0xcc ^ 0x9c);
        constants[103] = 0x4e ^ 0x1d;
        constants[104] = 0xfc ^ 0xa8;
        constants[105] = 0xf9 ^ 0xac;
        constants[106] = 0x92 ^ 0xbd ^ (0xba ^ 0xc3);
        constants[107] = 0x9b ^ 0x97 ^ (5 ^ 0x33);
        constants[108] = 0xc3 ^ 0x94;
        constants[109] = 117 + 129 - 106 + 20 ^ 109 + 110 - 180 + 116;
        constants[110] = 0x22 ^ 0x7a;
        constants[111] = 0x13 ^ 0x76 ^ (0x1f ^ 0x46);
        constants[112] = 24 + 190 - 48 + 79 ^ 86 + 94 - 160 + 152;
        constants[113] = 0xcf ^ 0xa2 ^ (0xce ^ 0x9e);
        constants[114] = 3 ^ 0x59;
    }
    /**
     * True exactly for the -1 that `Character.digit` returns for an invalid character.
     */
    private static boolean isNegative(int a) {
        return a < 0;
    }
}
