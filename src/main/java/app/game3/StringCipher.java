/*
 * Holds a key and a table of integer constants, both built when the class is first loaded, and
 * uses them in decrypt to turn hex-digit text back into a string. Loading runs the static block,
 * which calls Static.regClass and then initStrings. initStrings first fills the shared constants
 * table through initConstants, and only then reads that table to assemble the key. decrypt reads
 * both static fields, so it relies on that setup having finished. Its divisor, start index, radix,
 * offset and shift all come from the same table.
 */
package app.game3;

public final class StringCipher {

    /**
     * Replaced on each initStrings call by the char array built there. decrypt turns it into bytes
     * and cycles through them.
     */
    private static String key;
    /**
     * Filled by initConstants with 115 entries. An entry can serve as an array index in one
     * statement and as a char value in another, for example entries 22 to 31 in initStrings. So
     * changing one entry can move several uses at once.
     */
    private static int[] constants;

    static {
        // Because this order runs during class initialization, key and constants are set before
        // any outside call to decrypt. An exception thrown by either call fails class
        // initialization with ExceptionInInitializerError.
        Static.regClass(109);
        initStrings();
    }

    /**
     * Plain comparison wrappers. decrypt uses them for its loop bounds and its invalid-digit
     * checks.
     */
    private static boolean isLess(int a, int b) {return (a < b);}
    private static boolean isNegative(int a) {return (a < 0);}

    // Builds the XOR key from the constant table.
    @SuppressWarnings("CharsetObjectCanBeUsed")
    public static void initStrings() {
        // Must come first. Every index and value below is read from the table, and without it
        // those reads would hit a null array.
        initConstants();
        // The key length is constants[5]. Each statement writes one slot, with both the slot index
        // and the char value looked up in the table, and any slot not named keeps the null char.
        // Some values repeat: constants[7], constants[8] and constants[11] each fill two slots.
        final char[] key = new char[constants[5]];
        key[constants[1]] = (char) constants[6];
        key[constants[3]] = (char) constants[7];
        key[constants[0]] = (char) constants[8];
        key[constants[9]] = (char) constants[10];
        key[constants[4]] = (char) constants[11];
        key[constants[12]] = (char) constants[13];
        key[constants[14]] = (char) constants[8];
        key[constants[15]] = (char) constants[11];
        key[constants[16]] = (char) constants[17];
        key[constants[18]] = (char) constants[19];
        key[constants[20]] = (char) constants[7];
        // The static key is replaced as a whole. Calling initStrings again rebuilds the table and
        // the key from the same expressions, so the result is the same each time.
        StringCipher.key = new String(key);

        final char[] encrypted = new char[constants[21]];
        encrypted[constants[1]] = (char) constants[22];
        encrypted[constants[3]] = (char) constants[23];
        encrypted[constants[0]] = (char) constants[24];
        encrypted[constants[9]] = (char) constants[25];
        encrypted[constants[4]] = (char) constants[26];
        encrypted[constants[12]] = (char) constants[27];
        encrypted[constants[14]] = (char) constants[28];
        encrypted[constants[15]] = (char) constants[29];
        encrypted[constants[16]] = (char) constants[30];
        encrypted[constants[18]] = (char) constants[31];
        encrypted[constants[20]] = (char) constants[19];
        encrypted[constants[5]] = (char) constants[32];
        encrypted[constants[33]] = (char) constants[6];
        encrypted[constants[34]] = (char) constants[35];
        encrypted[constants[36]] = (char) constants[37];
        encrypted[constants[38]] = (char) constants[39];
        encrypted[constants[2]] = (char) constants[11];
        encrypted[constants[40]] = (char) constants[41];
        encrypted[constants[42]] = (char) constants[17];
        encrypted[constants[43]] = (char) constants[44];
        encrypted[constants[45]] = (char) constants[13];
        encrypted[constants[46]] = (char) constants[47];
        encrypted[constants[48]] = (char) constants[49];
        encrypted[constants[50]] = (char) constants[10];
        encrypted[constants[51]] = (char) constants[8];
        encrypted[constants[52]] = (char) constants[53];
        encrypted[constants[54]] = (char) constants[55];
        encrypted[constants[56]] = (char) constants[57];
        encrypted[constants[58]] = (char) constants[59];
        encrypted[constants[60]] = (char) constants[61];
        encrypted[constants[62]] = (char) constants[7];
        encrypted[constants[63]] = (char) constants[64];
        encrypted[constants[65]] = (char) constants[66];
        encrypted[constants[67]] = (char) constants[68];
        encrypted[constants[69]] = (char) constants[70];
        encrypted[constants[71]] = (char) constants[72];
        encrypted[constants[73]] = (char) constants[74];
        encrypted[constants[75]] = (char) constants[76];
        encrypted[constants[77]] = (char) constants[78];
        encrypted[constants[79]] = (char) constants[80];
        encrypted[constants[81]] = (char) constants[82];
        encrypted[constants[83]] = (char) constants[84];
        encrypted[constants[85]] = (char) constants[86];
        encrypted[constants[87]] = (char) constants[88];
        encrypted[constants[89]] = (char) constants[90];
        encrypted[constants[91]] = (char) constants[92];
        encrypted[constants[93]] = (char) constants[94];
        encrypted[constants[95]] = (char) constants[96];
        encrypted[constants[22]] = (char) constants[97];
        encrypted[constants[23]] = (char) constants[98];
        encrypted[constants[24]] = (char) constants[99];
        encrypted[constants[25]] = (char) constants[100];
        encrypted[constants[26]] = (char) constants[101];
        encrypted[constants[27]] = (char) constants[102];
        encrypted[constants[28]] = (char) constants[103];
        encrypted[constants[29]] = (char) constants[104];
        encrypted[constants[30]] = (char) constants[105];
        encrypted[constants[31]] = (char) constants[106];
        encrypted[constants[107]] = (char) constants[108];
        encrypted[constants[109]] = (char) constants[110];
        encrypted[constants[111]] = (char) constants[112];
        encrypted[constants[113]] = (char) constants[114];
        new String(encrypted);
    }

    public static void clears() {
    }

    // Hex-decodes the input (invalid digits count as 0) and XORs it with the key.
    @SuppressWarnings("CharsetObjectCanBeUsed")
    public static String decrypt(String encrypted) {
        // Two input chars make one output byte, so the buffer is half the input length. The input
        // must have even length. With an odd length, the last pass reads one char past the end and
        // charAt throws StringIndexOutOfBoundsException. A null input throws NullPointerException
        // at length().
        final byte[] buffer = new byte[encrypted.length() / constants[0]];
        for (int i = constants[1]; isLess(i, encrypted.length()); i += 2) {
            // Character.digit returns -1 for a char that is not a digit in the given radix, and
            // isNegative catches that case below.
            final int nibble1 = Character.digit(encrypted.charAt(i), constants[2]);
            final int nibble2 = Character.digit(encrypted.charAt(i + constants[3]), constants[2]);
            // The first char's value is shifted left by constants[4] and OR-ed with the second
            // char's value. Dividing i by constants[0] maps input positions 0 and 1 to byte 0,
            // positions 2 and 3 to byte 1, and so on, so i = 6 fills buffer[3].
            buffer[i / constants[0]] = (byte) (((isNegative(nibble1) ? constants[1] : nibble1) << constants[4]) | (isNegative(nibble2) ? constants[1] : nibble2));
        }
        // getBytes with no argument uses the platform default charset. If the key holds chars
        // outside ASCII, the key bytes, and with them the decrypted text, can differ between
        // platforms.
        final byte[] keyBytes = key.getBytes();
        // The key repeats: byte j is XOR-ed with key byte j mod key length. With a three-byte key,
        // byte 4 uses key byte 1. XOR undoes itself, so applying the same loop to plain bytes
        // would give back the encoded bytes.
        for (int j = constants[1]; isLess(j, buffer.length); j++) {
            buffer[j] = (byte) (buffer[j] ^ keyBytes[j % keyBytes.length]);
        }
        // UTF-8 decoding does not throw on malformed sequences; they become replacement chars. Any
        // exception that does occur here yields an empty string instead of propagating.
        try {
            return new String(buffer, "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }

    private static void initConstants() {
        // Each slot from 0 to 114 is assigned exactly once, in order, from a constant expression.
        // In the mixed forms such as a + b - c + d ^ e + f - g + h, addition and subtraction bind
        // tighter than ^. So the two sums are worked out first and then XOR-ed.
        constants = new int[115];
        // Entries 0, 3 and 9 are lengths of space-only literals, so each equals its count of
        // spaces. Entries 38 and 102 fold such a length into an XOR as well.
        constants[0] = "  ".length();
        // The & ~ form keeps only the bits of the left value that are not set in the right value.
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
        // Last entry written. The table allocated above must stay at least one longer than the
        // highest index written, or a store here throws ArrayIndexOutOfBoundsException.
        constants[114] = 3 ^ 0x59;
    }
	public int high;
	public int low;
}
