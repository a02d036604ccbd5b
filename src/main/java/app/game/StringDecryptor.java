/*
 * Turns hex-encoded strings back into text. Each pair of hex digits is parsed into a byte, the
 * bytes are XORed with a repeating key, and the result is read as UTF-8. The static initializer
 * first fills an integer table and then builds the key from entries of that table, so both static
 * fields are set before any call to decode. decode takes its radix, step, offsets and shift from
 * that table rather than from literals, so changing entries 0 to 4 changes how every string is
 * parsed.
 */
package app.game;

public final class StringDecryptor
{

    /**
     * Eleven characters built from table entries; decode cycles through its bytes using the index
     * modulo this length.
     */
    private static String key;
    /**
     * decode uses entries 0 to 4 as 2 (step), 0 (start and fallback digit), 16 (radix), 1 (offset
     * of the second digit) and 4 (shift); later entries supply character codes for the strings
     * built in cinitclone.
     */
    private static int[] constants;

    static
    {
        Static.regClass(109);
        // decode reads both static fields, so they must be set here, in class initialization,
        // before any caller can reach it.
        cinitclone();
    }

    public static void cinitclone()
    {
        // Must run before the key is built, because every key character is read from this table
        // and a null array would throw.
        initConstants();
        // XOR key used by decode
        key = new String(new char[]
                {
                        (char)constants[6], (char)constants[7], (char)constants[8], (char)constants[10], (char)constants[11], (char)constants[13], (char)constants[8], (char)constants[11], (char)constants[17], (char)constants[19], 
                        (char)constants[7]
                });
        new String(new char[]
                {
                        (char)constants[22], (char)constants[23], (char)constants[24], (char)constants[25], (char)constants[26], (char)constants[27], (char)constants[28], (char)constants[29], (char)constants[30], (char)constants[31], 
                        (char)constants[19], (char)constants[32], (char)constants[6], (char)constants[35], (char)constants[37], (char)constants[39], (char)constants[11], (char)constants[41], (char)constants[17], (char)constants[44], 
                        (char)constants[13], (char)constants[47], (char)constants[49], (char)constants[10], (char)constants[8], (char)constants[53], (char)constants[55], (char)constants[57], (char)constants[59], (char)constants[61], 
                        (char)constants[7], (char)constants[64], (char)constants[66], (char)constants[68], (char)constants[70], (char)constants[72], (char)constants[74], (char)constants[76], (char)constants[78], (char)constants[80], 
                        (char)constants[82], (char)constants[84], (char)constants[86], (char)constants[88], (char)constants[90], (char)constants[92], (char)constants[94], (char)constants[96], (char)constants[97], (char)constants[98], 
                        (char)constants[99], (char)constants[100], (char)constants[101], (char)constants[102], (char)constants[103], (char)constants[104], (char)constants[105], (char)constants[106], (char)constants[108], (char)constants[110], 
                        (char)constants[112], (char)constants[114]
                });
    }

    public static void clears()
    {
    }

    public static String decode(String value)
    {
        // One output byte per two input characters. An odd length rounds down here, but the loop
        // below would then read charAt(i + 1) past the end and throw, so input must have even
        // length.
        byte[] result = new byte[value.length() / constants[0]];

        // Visits i = 0, 2, 4, ..., the first character of each pair.
        for(int i = constants[1]; isLess(i, value.length()); i += constants[0])
        {
            int value1 = Character.digit(value.charAt(i), constants[2]);
            int value2 = Character.digit(value.charAt(i + constants[3]), constants[2]);
            // Character.digit returns -1 for a character that is not a hex digit; such a digit
            // counts as 0 instead of failing.
            if(isNegative(value1))
                value1 = constants[1];
            if(isNegative(value2))
                value2 = constants[1];
            // The high digit is shifted left four bits and joined with the low digit: "4a" gives
            // (4 << 4) | 10 = 74. Dividing i by 2 maps the pair to its byte slot.
            result[i / constants[0]] = (byte) ((value1 << constants[4]) | value2);
        }

        // getBytes with no charset uses the platform default encoding.
        byte[] keyArray = key.getBytes();
        int i = constants[1];
        while(isLess(i, result.length))
        {
            // The key repeats: with the 11-byte key, result byte 11 is XORed with key byte 0
            // again, and byte 12 with key byte 1.
            result[i] ^= keyArray[i % keyArray.length];
            i++;
        }

        try
        {
            // With a named charset, malformed byte sequences become replacement characters rather
            // than an exception.
            return new String(result, "UTF-8");
        }
        catch (final Exception e)
        {
            // Any exception from the conversion yields the empty string instead of propagating.
            return "";
        }
    }

    private static void initConstants()
    {
        // 115 slots, one per index up to 114, the highest index cinitclone reads.
        constants = new int[115];
        // The length of a two-space literal, which is 2, the pair step used by decode.
        constants[0] = "  ".length();
        constants[1] = 0;
        constants[2] = 16;
        constants[3] = 1;
        constants[4] = 4;
        constants[5] = 11;
        constants[6] = 99;
        constants[7] = 117;
        constants[8] = 111;
        constants[9] = 3;
        constants[10] = 110;
        constants[11] = 103;
        constants[12] = 5;
        constants[13] = 107;
        constants[14] = 6;
        constants[15] = 7;
        constants[16] = 8;
        constants[17] = 105;
        constants[18] = 9;
        constants[19] = 97;
        constants[20] = 10;
        constants[21] = 62;
        constants[22] = 48;
        constants[23] = 49;
        constants[24] = 50;
        constants[25] = 51;
        constants[26] = 52;
        constants[27] = 53;
        constants[28] = 54;
        constants[29] = 55;
        constants[30] = 56;
        constants[31] = 57;
        constants[32] = 98;
        constants[33] = 12;
        constants[34] = 13;
        constants[35] = 100;
        constants[36] = 14;
        constants[37] = 101;
        constants[38] = 15;
        constants[39] = 102;
        constants[40] = 17;
        constants[41] = 104;
        constants[42] = 18;
        constants[43] = 19;
        constants[44] = 106;
        constants[45] = 20;
        constants[46] = 21;
        constants[47] = 108;
        constants[48] = 22;
        constants[49] = 109;
        constants[50] = 23;
        constants[51] = 24;
        constants[52] = 25;
        constants[53] = 112;
        constants[54] = 26;
        constants[55] = 113;
        constants[56] = 27;
        constants[57] = 114;
        constants[58] = 28;
        constants[59] = 115;
        constants[60] = 29;
        constants[61] = 116;
        constants[62] = 30;
        constants[63] = 31;
        constants[64] = 118;
        constants[65] = 32;
        constants[66] = 119;
        constants[67] = 33;
        constants[68] = 120;
        constants[69] = 34;
        constants[70] = 121;
        constants[71] = 35;
        constants[72] = 122;
        constants[73] = 36;
        constants[74] = 65;
        constants[75] = 37;
        constants[76] = 66;
        constants[77] = 38;
        constants[78] = 67;
        constants[79] = 39;
        constants[80] = 68;
        constants[81] = 40;
        constants[82] = 69;
        constants[83] = 41;
        constants[84] = 70;
        constants[85] = 42;
        constants[86] = 71;
        constants[87] = 43;
        constants[88] = 72;
        constants[89] = 44;
        constants[90] = 73;
        constants[91] = 45;
        constants[92] = 74;
        constants[93] = 46;
        constants[94] = 75;
        constants[95] = 47;
        constants[96] = 76;
        constants[97] = 77;
        constants[98] = 78;
        constants[99] = 79;
        constants[100] = 80;
        constants[101] = 81;
        constants[102] = 82;
        constants[103] = 83;
        constants[104] = 84;
        constants[105] = 21 ^ 18 ^ 32 ^ 75 ^ 57;
        constants[106] = 86;
        constants[107] = 58;
        constants[108] = 87;
        constants[109] = 59;
        constants[110] = 88;
        constants[111] = 60;
        constants[112] = 89;
        constants[113] = 61;
        constants[114] = 90;
    }

    /**
     * Plain less-than comparison, used as the loop guard in both loops of decode.
     */
    private static boolean isLess(int a, int b)
    {
        return a < b;
    }

    /**
     * Detects the -1 that Character.digit returns for an invalid hex digit.
     */
    private static boolean isNegative(int value1)
    {
        return value1 < 0;
    }
}
