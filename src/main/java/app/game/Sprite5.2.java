package app.game;

// Holds a static lookup table of integer constants, filled by a private initializer, together with a small private comparison helper.
public final class Sprite5 extends EventDispatcher {
    /**
     * Stays null until initConstants38 runs, so any read before that throws NullPointerException.
     * Once filled it holds exactly 175 entries, indexed 0 to 174.
     */
    private static int[] constants30;

    /**
     * A strict comparison, so equal arguments give false. isGreater(3, 3) is false, while
     * isGreater(4, 3) is true.
     */
    private static boolean isGreater(int left, int right) {
        return left > right;
    }

    /**
     * Each call allocates a fresh array and replaces whatever constants30 held before. Every slot
     * is assigned exactly once, so no slot keeps the default 0 unless its expression evaluates to
     * 0.
     */
    private static void initConstants38() {
        constants30 = new int[175];
        // The length of a string literal is a compile-free way to get a small integer. A one-space
        // string gives 1, so this slot is 1.
        constants30[0] = " ".length();
        // In Java, ^ binds tighter than &, so each parenthesized XOR chain is evaluated before the
        // single & joins them. XOR with -1 inverts every bit of the other operand.
        constants30[1] = (0xB ^ 0x28 ^ (0xA9 ^ 0xB3))
                & (0x38 ^ 0x76 ^ (0x64 ^ 0x13) ^ -" ".length());
        // A negated length, so this slot is -1.
        constants30[2] = -" ".length();
        constants30[3] = (0x56 ^ 0x46) + (0x59 ^ 0x44) - -(0xB7 ^ 0x98)
                + (5 ^ 0x49);
        // Plain left-to-right arithmetic: 163 + 111 - 125 + 30 = 179.
        constants30[4] = 0xA3 + 0x6F - 125 + 30;
        constants30[5] = (0x49 ^ 0x46) + (105 + 73 - 157 + 134) - (0x38 ^ 0x1A)
                + (0x68 ^ 0x4F);
        constants30[6] = (0xCB ^ 0xB1) + (3 ^ 0x27) - (0xFC ^ 0x9A)
                + (0x16 ^ 0x6F);
        constants30[7] = (0xD1 ^ 0xBF) + (0x7F ^ 0x70) - -(0xE4 ^ 0xA9)
                + ((0x4E ^ 4) & ~(0xE9 ^ 0xA3));
        constants30[8] = 0x9C ^ 0xA0 ^ (0x37 ^ 3);
        // 0x22 ^ 0x46 = 0x64, which is 100.
        constants30[9] = 0x22 ^ 0x46;
        constants30[10] = -(0x5D ^ 0x7A ^ (0xD7 ^ 0x9C));
        // Negation is applied before the outer &. Because the right-hand mask is non-negative, the
        // result is never negative. Here it works out to 0x1029 negated, ANDed with 0x17F8, which
        // gives 0x07D0, or 2000.
        constants30[11] = -(~0xF54 & 0x1F7D) & (~0x2807 & 0x3FFF);
        constants30[12] = ~0x4000 & 0x4DAC;
        constants30[13] = "   ".length();
        constants30[14] = 0x24 ^ 0x74 ^ (0x81 ^ 0xB3);
        // Addition binds tighter than ^, so this reads as (83 + 182 - 63 + 7) ^ (123 + 71 - 171 +
        // 155). That is 209 ^ 178, which gives 99.
        constants30[15] = 83 + 182 - 63 + 7 ^ 123 + 71 - 171 + 155;
        constants30[16] = 0xD8 ^ 0x90;
        constants30[17] = 0x1C ^ 0x15;
        constants30[18] = 0xB8 ^ 0x9B ^ (0x8F ^ 0xA9);
        constants30[19] = "  ".length();
        constants30[20] = 45 + 184 - 67 + 47;
        constants30[21] = (0x32 ^ 0x78) + (12 + 100 - -20 + 34)
                - (34 + 158 - 163 + 184) + (22 + 87 - -22 + 52);
        constants30[22] = (8 ^ 0x25) + (59 + 73 - 83 + 87)
                - (79 + 108 - 115 + 91) + (96 + 97 - 54 + 19);
        constants30[23] = 136 + 144 - 145 + 45;
        // The same precedence applies as above: both sums are computed first and then XORed
        // together.
        constants30[24] = 0xB4 + 0x2F - 52 + 16;
        constants30[25] = (0x48 ^ 0x69) + (0x38 ^ 0x50)
                - (72 + 100 - 146 + 105) + (41 + 27 - 27 + 131);
        constants30[26] = 34 + 162 - 41 + 26;
        constants30[27] = 133 + 179 - 141 + 9 + (0x1F ^ 0x6E)
                - (18 + 148 - 89 + 110) + (0x69 ^ 0x24);
        constants30[28] = 0x8E + 3 - -12 + 28;
        constants30[29] = 55 + 43 - 50 + 140;
        constants30[30] = 0xA8 + 108 - 228 + 144;
        constants30[31] = (0xE8 ^ 0xA1) + (30 + 77 - -13 + 53)
                - (111 + 9 - 0 + 9) + (0x48 ^ 5);
        constants30[32] = 7 + 57 - -62 + 47;
        constants30[33] = 0x6F + 0x1C - 131 + 136
                + (11 + 116 - -8 + 18) - (43 + 142 - 165 + 192) + (0x24 ^ 0x47);
        constants30[34] = 82 + 130 - 48 + 6;
        constants30[35] = (0x53 ^ 0x42) + (6 + 43 - 26 + 118)
                - (0xCB ^ 0xBB) + (0x6F + 0 - 83 + 121);
        constants30[36] = (3 ^ 0x49) + (0x3B ^ 0x40) - (0x65 ^ 0x33)
                + (0xCA ^ 0x9F);
        constants30[37] = (0x5A ^ 0x6A) + (0xF4 ^ 0x8E) - (0xE ^ 0x5D)
                + (0x56 ^ 0x38);
        constants30[38] = 0x51 + 0x1D - 86 + 105
                + " ".length() - (0x51 ^ 0x24) + (99 + 0 - 32 + 106);
        constants30[39] = 6 + 0x20 - -81 + 24
                + (0x87 + 32 - 32 + 45)
                        - (142 + 53 - 32 + 14) + (0x6C ^ 0x47);
        constants30[40] = 0xA0 + 0x57 - 207 + 150;
        constants30[41] = 2 * 21 + 22 - 26 + 149;
        constants30[42] = (0xD1 ^ 0xB0) + (43 + 44 - 0 + 70)
                - (2 + 215 - 103 + 116) + (166 + 102 - 163 + 64);
        constants30[43] = 1 + 2 - -7 + 164;
        constants30[44] = 0x59 ^ 0x53;
        constants30[45] = 68 + 50 - 66 + 131 ^ 37 + 33 - 37 + 144;
        constants30[46] = 0x1A ^ 0x50 ^ (0x4D ^ 3);
        constants30[47] = 2 ^ 5;
        constants30[48] = 0x56 ^ 0x51 ^ (0xDC ^ 0xC3);
        constants30[49] = -(0xC9 ^ 0xBD ^ (0x4D ^ 0x3D));
        constants30[50] = 0x51 ^ 0x41;
        constants30[51] = 0x7B ^ 0x42 ^ (0x7B ^ 0x27);
        constants30[52] = 0x67 ^ 4 ^ (0x56 ^ 5);
        constants30[53] = 0x2F ^ 0x3B;
        constants30[54] = 0x4F ^ 0x4A ^ (0x17 ^ 0x1D);
        constants30[55] = 0x2F ^ 0x57 ^ (0x4B ^ 0x3F);
        constants30[56] = 83 + 147 - 125 + 0x2D + (0xF5 ^ 0x95)
                - (0x82 + 136 - 232 + 106) + (0x42 ^ 0x7E);
        constants30[57] = 0x6D + 17 - 82 + 0x64
                + (0x9C ^ 0xC7) - (49 + 50 - 71 + 0x75) + (0x3A ^ 0x77);
        constants30[58] = (0x17 ^ 0x2B) + (6 ^ 0x76) - (0x3A ^ 0x7C)
                + (0x9B ^ 0xB3);
        constants30[59] = 0x81 ^ 0xA5 ^ (0xEE ^ 0xA6);
        constants30[60] = 77 + 20 - 17 + 0xA4 ^ 32 + 122 - 105 + 85;
        constants30[61] = 0xC9 ^ 0x86;
        constants30[62] = 0xCD ^ 0xBE;
        constants30[63] = 0xD2 ^ 0x83;
        constants30[64] = 0x6E ^ 0x3F ^ (0x76 ^ 0xF);
        constants30[65] = 0x6A ^ 0xF ^ (0x32 ^ 0x23);
        constants30[66] = 0xDD ^ 0xB2 ^ (0x57 ^ 0x6E);
        constants30[67] = 0x2F ^ 0x77;
        constants30[68] = 0xDB ^ 0x8C;
        constants30[69] = (0x20 ^ 0x17) + (0x95 ^ 0xC3) - (0x2E ^ 0x6E)
                + (9 ^ 0x34);
        constants30[70] = 0x60 + 0x8E - 138 + 124 ^ 0x6B + 175 - 149 + 0x34;
        constants30[71] = 0x23 + 0x3E - 18 + 48 ^ (0x68 ^ 0x4D);
        constants30[72] = (0x91 ^ 0xB5) + (0x53 ^ 0x4F)
                - -(0x94 ^ 0xBC) + (0x26 ^ 5);
        constants30[73] = 0x1D ^ 0x46;
        constants30[74] = 0x46 + 0xD - 55 + 0x70;
        constants30[75] = (0x36 ^ 0x12) + (0x40 ^ 0x4B)
                - "   ".length() + (4 ^ 0x71);
        constants30[76] = 2 * 13 + 14 - -53 + 48;
        constants30[77] = (0x22 ^ 0x15) + (0x30 ^ 0x7A)
                - (0xA8 ^ 0x9F) + (6 ^ 0x5E);
        constants30[78] = (0x1B ^ 0x56) + (0x55 + 14 - 54 + 89)
                - (0x8D + 43 - 30 + 8) + (0x64 ^ 0x3B);
        constants30[79] = 6 + 148 - -4 + 5;
        constants30[80] = (0x1F ^ 0x5D) + (0x19 ^ 0x2F) - (0xD5 ^ 0xA6)
                + (0x48 + 115 - 74 + 42);
        constants30[81] = 0xE9 ^ 0x92;
        constants30[82] = 64 + 0x5C - 120 + 128;
        constants30[83] = (6 ^ 0x27) + (0x52 ^ 0x7D) - (0x23 ^ 0x2B)
                + (0xD8 ^ 0x85);
        constants30[84] = 0x90 ^ 0xBC ^ (7 ^ 0x56);
        constants30[85] = (0x89 ^ 0xA1) + (0xA2 + 25 - 151 + 131)
                - (0x3C ^ 0x5C) + (0xEA ^ 0xBD);
        constants30[86] = 0x55 + 102 - 65 + 21;
        constants30[87] = 28 + 21 - 35 + 0xB9;
        constants30[88] = 67 + 28 - -45 + 60;
        constants30[89] = (0x12 ^ 0x5A) + (0x18 ^ 0x47)
                - (0x7B + 5 - 89 + 118) + (0x91 + 55 - 85 + 76);
        constants30[90] = 0x87 + 0x8A - 251 + 181;
        constants30[91] = 0xF + 27 - -23 + 94;
        constants30[92] = 26 + 115 - 59 + 74;
        constants30[93] = 66 + 137 - 50 + 51;
        constants30[94] = 0xEF ^ 0x9F;
        constants30[95] = 0xBB ^ 0xBF ^ (0x1E ^ 0x77);
        constants30[96] = 0xF1 ^ 0x85 ^ (2 ^ 0xC);
        constants30[97] = 0x76 ^ 0x10 ^ (0x44 ^ 0x76);
        constants30[98] = 0xC0 ^ 0x93;
        // Masking 0xFF6175 with the complement of 0x6175 clears exactly the low bits set in
        // 0x6175, leaving 0xFF0000, which is 16711680.
        constants30[99] = 0x4F ^ 0x51;
        constants30[100] = 0xE6 ^ 0x9A;
        constants30[101] = 0xF ^ 0x36 ^ (0xC3 ^ 0xA6);
        constants30[102] = 0x71 + 15 - 57 + 74
                + (0x20 ^ 0x78) - (0x55 + 13 - 62 + 180)
                + (0x56 + 116 - 99 + 29);
        constants30[103] = 17 + 34 - -24 + 78;
        constants30[104] = (0xB0 + 172 - 181 + 73)
                ^ (0x59 + 55 - 29 + 0x1B);
        constants30[105] = (0xA5 + 0x97 - 241 + 110) ^ (0x38 + 162 - 204 + 178);
        constants30[106] = 0x11 ^ 0x7F;
        constants30[107] = 0x66 ^ 0xE;
        constants30[108] = (0x60 ^ 0x36) + (0xE9 ^ 0x8A) - (0xEB ^ 0x82)
                + (0xD1 ^ 0x88);
        constants30[109] = 0x6E + 72 - 133 + 122;
        constants30[110] = (0x43 ^ 0x30) + (0x17 + 145 - 78 + 61)
                - (0xE2 ^ 0x86) + (0x1E ^ 0x18);
        constants30[111] = (0x44 ^ 0x25) + (0xDB ^ 0xAC)
                - (0xA1 + 67 - 209 + 150)
                + (0x5C + 116 - 118 + 45);
        constants30[112] = 0xC8 ^ 0xC5;
        // The result is negated after the XOR: 0xC3 ^ 0xC6 = 5, so this slot is -5.
        constants30[113] = -(0xC3 ^ 0xC6);
        constants30[114] = (8 ^ 0x66) + (0x1C ^ 0x79)
                - (0x58 + 122 - 55 + 11)
                + (0x95 + 150 - 232 + 93);
        constants30[115] = 0x3F + 51 - 33 + 125;
        constants30[116] = (0x51 ^ 0x32) + (0x75 + 171 - 284 + 178)
                - (0x23 ^ 0x57) + (0xB8 ^ 0x92);
        constants30[117] = 0x38 + 104 - 71 + 119;
        constants30[118] = (0x40 ^ 0x39) + (0x58 ^ 0x1A) - -(0x60 ^ 0x6D)
                + (0x8B ^ 0x98);
        constants30[119] = -(~0x2440 & 0x7C63) & (~0x610 & 0x5FFB);
        constants30[120] = -(~0x11C8 & 0x13EE) & (~0x1810 & 0x1BFF);
        constants30[121] = ~0x4814 & 0x49DF;
        // ~0 has every bit set, so the mask alone decides the value: 0xFFFFFF, which is 16777215.
        constants30[122] = ~0 & 0xFFFFFF;
        constants30[123] = ~0x5823 & 0x5BFF;
        constants30[124] = 41 + 140 - 104 + 0x5A
                ^ 8 + 5 - -1 + 120;
        constants30[125] = 0x88 ^ 0x92;
        constants30[126] = -(~0x306 & 0x3717) & (~0x4801 & 0x7DFF);
        constants30[127] = 0xDB ^ 0xC7;
        constants30[128] = 0x13 ^ 5;
        constants30[129] = -(~0x2248 & 0x3B4E) & (~0x20C0 & 0x3DFF);
        constants30[130] = ~0x7A01 & 0x7E3D;
        constants30[131] = ~0x7041 & 0x7163;
        constants30[132] = -(~0xC70 & 0x6C75) & (~0x1010 & 0x73FC);
        constants30[133] = -(~0x1A2 & 0x7DAB) & (~0 & 0x7FEF);
        constants30[134] = ~0x7008 & 0x73EE;
        constants30[135] = -(~0x494 & 0x749F) & (~0x400 & 0x77FF);
        constants30[136] = ~0x3000 & 0x33F6;
        constants30[137] = ~0x5808 & 0x5BFF;
        constants30[138] = ~0x7806 & 0x7BFE;
        constants30[139] = 0x86 ^ 0x8D;
        constants30[140] = 0xA2 ^ 0xAC;
        constants30[141] = -(~0x103E & 0x7E3F) & (~0x1000 & 0xFEFF);
        // The mask here is wider than 16 bits. The complement only clears bits inside 0xA90, so
        // the upper bits of 0x719FF3 pass through unchanged.
        constants30[142] = ~0xA90 & 0x719FF3;
        constants30[143] = ~0x6175 & 0xFF6175;
        constants30[144] = 0x3F ^ 0x5B ^ (0x5E ^ 1);
        constants30[145] = 0xE2 ^ 0x8E ^ (0x19 ^ 0x12);
        constants30[146] = 0xF1 ^ 0x98;
        constants30[147] = 0x92 ^ 0xA7;
        constants30[148] = 0x18 ^ 9;
        constants30[149] = 0x9F ^ 0x8D;
        constants30[150] = 0x61 ^ 0x11 ^ (0x25 ^ 0x46);
        constants30[151] = 0x3F + 0x4B - 62 + 75
                ^ 71 + 4 - -29 + 26;
        constants30[152] = 0xB ^ 0x1C;
        constants30[153] = 0xD9 ^ 0xAA ^ (9 ^ 0x63);
        constants30[154] = 0x82 ^ 0x93 ^ (0x70 ^ 0x7A);
        constants30[155] = 0x4C ^ 0xF ^ (0xC2 ^ 0x9C);
        constants30[156] = 0xF1 ^ 0xAA ^ (0x13 ^ 0x57);
        constants30[157] = 0xB5 ^ 0x95;
        constants30[158] = 0x84 ^ 0xA6;
        constants30[159] = 0x62 ^ 0x11 ^ (0xF1 ^ 0xA1);
        constants30[160] = 0x3D ^ 0x73 ^ (0x51 ^ 0x3B);
        constants30[161] = 0x22 ^ 0x4C ^ (0x3B ^ 0x70);
        constants30[162] = 0x3E ^ 0x18;
        constants30[163] = 0x31 ^ 0x7F ^ (0x40 ^ 0x29);
        constants30[164] = 146 + 54 - 103 + 142
                ^ 2 + 165 - 21 + 52;
        constants30[165] = 0xBC ^ 0x96;
        constants30[166] = 0xAD ^ 0x86;
        constants30[167] = 0xA0 ^ 0x8C;
        constants30[168] = 0x7C ^ 0x51;
        constants30[169] = 0x6F ^ 0x1F ^ (0x9E ^ 0xC0);
        constants30[170] = 0x71 ^ 0x7A ^ (0xAC ^ 0x88);
        constants30[171] = 0x87 + 121 - 240 + 126
                ^ 7 + 91 - -33 + 60;
        constants30[172] = 0x1B ^ 0x29;
        constants30[173] = 31 + 115 - 38 + 47
                ^ 99 + 80 - 69 + 58;
        constants30[174] = 45 + 31 - -23 + 30
                ^ 0x92 + 51 - 0x9A + 138;
    }

    /**
     * Has an empty body, so calling it changes no state, including constants30.
     */
    public static void clears() {}
}
