package game3;

public final class ByteTables extends ListenerList {
    /**
     * Holds the integer table that initValues fills. It stays null until initValues has run, so
     * any read before that throws a NullPointerException.
     */
    private static int[]                           constants;

    /**
     * A strict comparison, so equal lengths give false.
     */
    private static boolean intGreaterThan(int length1, int length2) {
        return length1 > length2;
    }

    // Fills the table of integer constants.
    private static void initValues() {
        // The size of 175 covers exactly the indices 0 to 174 written below. A new entry needs a
        // larger array, or the store throws ArrayIndexOutOfBoundsException. Each call allocates a
        // fresh array, so code still holding the previous array does not see the new one.
        constants = new int[175];
        // This entry comes from the length of the string literal at run time. Changing the number
        // of spaces inside the quotes changes the stored value, and the same holds wherever a
        // literal's length is used below.
        constants[0] = " ".length();
        // In Java, & binds tighter than ^. So the mask with ~" ".length() applies only to the
        // parenthesised pair just before it, not to the whole XOR chain. Regrouping these operands
        // changes the result.
        constants[1] = (0xB ^ 0x28 ^ (0x3C ^ 0x17)) & (0xB6 ^ 0x90 ^ (0x86 ^ 0xB5) & ~" ".length());
        constants[2] = -" ".length();
        // Subtracting a negated term adds it. Dropping one of the two minus signs flips that
        // term's sign.
        constants[3] = (0x56 ^ 0x46) + (0x59 ^ 0x44) - -(0xB7 ^ 0x98) + (5 ^ 0x49);
        constants[4] = 163 + 111 - 125 + 30;
        constants[5] = (0x49 ^ 0x46) + (105 + 73 - 157 + 134) - (0x38 ^ 0x1A) + (0x68 ^ 0x4F);
        constants[6] = (0xCB ^ 0xB1) + (3 ^ 0x27) - (0xFC ^ 0x9A) + (0x16 ^ 0x6F);
        constants[7] = (0xD1 ^ 0xBF) + (0x7F ^ 0x70) - -(0xE4 ^ 0xA9) + ((0x4E ^ 4) & ~(0xE9 ^ 0xA3));
        constants[8] = 0x9C ^ 0xA0 ^ (0x37 ^ 3);
        constants[9] = 0x22 ^ 0x46;
        constants[10] = -(0x5D ^ 0x7A ^ (0xD7 ^ 0x9C));
        // Unary minus is applied before the &. The mask therefore acts on the two's-complement
        // negative value, and its sign bit is cleared because both masks are positive.
        constants[11] = -(~0xF54 & 0x1F7D) & (~0x2807 & 0x3FFF);
        constants[12] = ~0x4000 & 0x4DAC;
        constants[13] = "   ".length();
        constants[14] = 0x24 ^ 0x74 ^ (0x81 ^ 0xB3);
        // Addition and subtraction bind tighter than ^. Each sum on either side is complete before
        // the XOR is taken, and parenthesising a single term would change the result.
        constants[15] = 83 + 182 - 63 + 7 ^ 123 + 71 - 171 + 155;
        constants[16] = 0xD8 ^ 0x90;
        constants[17] = 0x1C ^ 0x15;
        constants[18] = 0xB8 ^ 0x9B ^ (0x8F ^ 0xA9);
        constants[19] = "  ".length();
        constants[20] = 45 + 184 - 67 + 47;
        constants[21] = (0x32 ^ 0x78) + (12 + 100 - -20 + 34) - (34 + 158 - 163 + 184) + (22 + 87 - -22 + 52);
        constants[22] = (8 ^ 0x25) + (59 + 73 - 83 + 87) - (79 + 108 - 115 + 91) + (96 + 97 - 54 + 19);
        constants[23] = 136 + 144 - 145 + 45;
        constants[24] = 180 + 47 - 52 + 16;
        constants[25] = (0x48 ^ 0x69) + (0x38 ^ 0x50) - (72 + 100 - 146 + 105) + (41 + 27 - 27 + 131);
        constants[26] = 34 + 162 - 41 + 26;
        constants[27] = 133 + 179 - 141 + 9 + (0x1F ^ 0x6E) - (18 + 148 - 89 + 110) + (0x69 ^ 0x24);
        constants[28] = 142 + 3 - -12 + 28;
        constants[29] = 55 + 43 - 50 + 140;
        constants[30] = 168 + 108 - 228 + 144;
        constants[31] = (0xE8 ^ 0xA1) + (30 + 77 - -13 + 53) - (111 + 9 - 0 + 9) + (0x48 ^ 5);
        constants[32] = 7 + 57 - -62 + 47;
        constants[33] = 111 + 28 - 131 + 136 + (11 + 116 - -8 + 18) - (43 + 142 - 165 + 192) + (0x24 ^ 0x47);
        constants[34] = 82 + 130 - 48 + 6;
        constants[35] = (0x53 ^ 0x42) + (6 + 43 - 26 + 118) - (0xCB ^ 0xBB) + (111 + 0 - 83 + 121);
        constants[36] = (3 ^ 0x49) + (0x3B ^ 0x40) - (0x65 ^ 0x33) + (0xCA ^ 0x9F);
        constants[37] = (0x5A ^ 0x6A) + (0xF4 ^ 0x8E) - (0xE ^ 0x5D) + (0x56 ^ 0x38);
        constants[38] = 81 + 29 - 86 + 105 + " ".length() - (0x51 ^ 0x24) + (99 + 0 - 32 + 106);
        constants[39] = 6 + 32 - -81 + 24 + (135 + 32 - 32 + 45) - (142 + 53 - 32 + 14) + (0x6C ^ 0x47);
        constants[40] = 160 + 87 - 207 + 150;
        constants[41] = 42 + 22 - 26 + 149;
        constants[42] = (0xD1 ^ 0xB0) + (43 + 44 - 0 + 70) - (2 + 215 - 103 + 116) + (166 + 102 - 163 + 64);
        constants[43] = 1 + 2 - -7 + 164;
        constants[44] = 0x59 ^ 0x53;
        constants[45] = 68 + 50 - 66 + 131 ^ 37 + 33 - 37 + 144;
        constants[46] = 0x1A ^ 0x50 ^ (0x4D ^ 3);
        constants[47] = 2 ^ 5;
        constants[48] = 0x56 ^ 0x51 ^ (0xDC ^ 0xC3);
        // The negation covers the whole XOR result, so the stored value is negative unless the XOR
        // yields zero.
        constants[49] = -(0xC9 ^ 0xBD ^ (0x4D ^ 0x3D));
        constants[50] = 0x51 ^ 0x41;
        constants[51] = 0x7B ^ 0x42 ^ (0x7B ^ 0x27);
        constants[52] = 0x67 ^ 4 ^ (0x56 ^ 5);
        constants[53] = 0x2F ^ 0x3B;
        constants[54] = 0x4F ^ 0x4A ^ (0x17 ^ 0x1D);
        constants[55] = 0x2F ^ 0x57 ^ (0x4B ^ 0x3F);
        constants[56] = 83 + 147 - 125 + 45 + (0xF5 ^ 0x95) - (130 + 136 - 232 + 106) + (0x42 ^ 0x7E);
        constants[57] = 109 + 17 - 82 + 100 + (0x9C ^ 0xC7) - (49 + 50 - 71 + 117) + (0x3A ^ 0x77);
        constants[58] = (0x17 ^ 0x2B) + (6 ^ 0x76) - (0x3A ^ 0x7C) + (0x9B ^ 0xB3);
        constants[59] = 0x81 ^ 0xA5 ^ (0xEE ^ 0xA6);
        constants[60] = 77 + 20 - 17 + 164 ^ 32 + 122 - 105 + 85;
        constants[61] = 0xC9 ^ 0x86;
        constants[62] = 0xCD ^ 0xBE;
        constants[63] = 0xD2 ^ 0x83;
        constants[64] = 0x6E ^ 0x3F ^ (0x76 ^ 0xF);
        constants[65] = 0x6A ^ 0xF ^ (0x32 ^ 0x23);
        constants[66] = 0xDD ^ 0xB2 ^ (0x57 ^ 0x6E);
        constants[67] = 0x2F ^ 0x77;
        constants[68] = 0xDB ^ 0x8C;
        constants[69] = (0x20 ^ 0x17) + (0x95 ^ 0xC3) - (0x2E ^ 0x6E) + (9 ^ 0x34);
        constants[70] = 96 + 142 - 138 + 124 ^ 107 + 175 - 149 + 52;
        constants[71] = 35 + 62 - 18 + 48 ^ (0x68 ^ 0x4D);
        constants[72] = (0x91 ^ 0xB5) + (0x53 ^ 0x4F) - -(0x94 ^ 0xBC) + (0x26 ^ 5);
        constants[73] = 0x1D ^ 0x46;
        constants[74] = 70 + 13 - 55 + 112;
        constants[75] = (0x36 ^ 0x12) + (0x40 ^ 0x4B) - "   ".length() + (4 ^ 0x71);
        constants[76] = 26 + 14 - -53 + 48;
        constants[77] = (0x22 ^ 0x15) + (0x30 ^ 0x7A) - (0xA8 ^ 0x9F) + (6 ^ 0x5E);
        constants[78] = (0x1B ^ 0x56) + (85 + 14 - 54 + 89) - (141 + 43 - 30 + 8) + (0x64 ^ 0x3B);
        constants[79] = 6 + 148 - -4 + 5;
        constants[80] = (0x1F ^ 0x5D) + (0x19 ^ 0x2F) - (0xD5 ^ 0xA6) + (72 + 115 - 74 + 42);
        constants[81] = 0xE9 ^ 0x92;
        constants[82] = 64 + 92 - 120 + 128;
        constants[83] = (6 ^ 0x27) + (0x52 ^ 0x7D) - (0x23 ^ 0x2B) + (0xD8 ^ 0x85);
        constants[84] = 0x90 ^ 0xBC ^ (7 ^ 0x56);
        constants[85] = (0x89 ^ 0xA1) + (162 + 25 - 151 + 131) - (0x3C ^ 0x5C) + (0xEA ^ 0xBD);
        constants[86] = 85 + 102 - 65 + 21;
        constants[87] = 28 + 21 - 35 + 185;
        constants[88] = 67 + 28 - -45 + 60;
        constants[89] = (0x12 ^ 0x5A) + (0x18 ^ 0x47) - (123 + 5 - 89 + 118) + (145 + 55 - 85 + 76);
        constants[90] = 135 + 138 - 251 + 181;
        constants[91] = 15 + 27 - -23 + 94;
        constants[92] = 26 + 115 - 59 + 74;
        constants[93] = 66 + 137 - 50 + 51;
        constants[94] = 0xEF ^ 0x9F;
        constants[95] = 0xBB ^ 0xBF ^ (0x1E ^ 0x77);
        constants[96] = 0xF1 ^ 0x85 ^ (2 ^ 0xC);
        constants[97] = 0x76 ^ 0x10 ^ (0x44 ^ 0x76);
        constants[98] = 0xC0 ^ 0x93;
        constants[99] = 0x4F ^ 0x51;
        constants[100] = 0xE6 ^ 0x9A;
        constants[101] = 0xF ^ 0x36 ^ (0xC3 ^ 0xA6);
        constants[102] = 113 + 15 - 57 + 74 + (0x20 ^ 0x78) - (85 + 13 - 62 + 180) + (86 + 116 - 99 + 29);
        constants[103] = 17 + 34 - -24 + 78;
        constants[104] = 176 + 172 - 181 + 73 ^ 89 + 55 - 29 + 27;
        constants[105] = 165 + 151 - 241 + 110 ^ 56 + 162 - 204 + 178;
        constants[106] = 0x11 ^ 0x7F;
        constants[107] = 0x66 ^ 0xE;
        constants[108] = (0x60 ^ 0x36) + (0xE9 ^ 0x8A) - (0xEB ^ 0x82) + (0xD1 ^ 0x88);
        constants[109] = 110 + 72 - 133 + 122;
        constants[110] = (0x43 ^ 0x30) + (23 + 145 - 78 + 61) - (0xE2 ^ 0x86) + (0x1E ^ 0x18);
        constants[111] = (0x44 ^ 0x25) + (0xDB ^ 0xAC) - (161 + 67 - 209 + 150) + (92 + 116 - 118 + 45);
        constants[112] = 0xC8 ^ 0xC5;
        constants[113] = -(0xC3 ^ 0xC6);
        constants[114] = (8 ^ 0x66) + (0x1C ^ 0x79) - (88 + 122 - 55 + 11) + (149 + 150 - 232 + 93);
        constants[115] = 63 + 51 - 33 + 125;
        constants[116] = (0x51 ^ 0x32) + (117 + 171 - 284 + 178) - (0x23 ^ 0x57) + (0xB8 ^ 0x92);
        constants[117] = 56 + 104 - 71 + 119;
        constants[118] = (0x40 ^ 0x39) + (0x58 ^ 0x1A) - -(0x60 ^ 0x6D) + (0x8B ^ 0x98);
        // Same precedence as in entry 11: negate first, then mask. The result is never negative,
        // because the right-hand mask has no sign bit.
        constants[119] = -(~0x2440 & 0x7C63) & (~0x610 & 0x5FFB);
        constants[120] = -(~0x11C8 & 0x13EE) & (~0x1810 & 0x1BFF);
        constants[121] = ~0x4814 & 0x49DF;
        // ~0 has every bit set, so the result is just the 24-bit mask.
        constants[122] = ~0 & 0xFFFFFF;
        constants[123] = ~0x5823 & 0x5BFF;
        constants[124] = 41 + 140 - 104 + 90 ^ 8 + 5 - -1 + 120;
        constants[125] = 0x88 ^ 0x92;
        constants[126] = -(~0x306 & 0x3717) & (~0x4801 & 0x7DFF);
        constants[127] = 0xDB ^ 0xC7;
        // The right-hand mask reaches above 16 bits, so only the bits from the low 16 bits of
        // ~0xA90 are cleared. The higher mask bits pass through unchanged.
        constants[128] = 0x13 ^ 5;
        // ~0x6175 keeps every bit of the mask above the low 16, and clears exactly the bits 0x6175
        // shares with the mask. For example, 0xFF6175 & ~0x6175 leaves 0xFF0000.
        constants[129] = -(~0x2248 & 0x3B4E) & (~0x20C0 & 0x3DFF);
        constants[130] = ~0x7A01 & 0x7E3D;
        constants[131] = ~0x7041 & 0x7163;
        constants[132] = -(~0xC70 & 0x6C75) & (~0x1010 & 0x73FC);
        constants[133] = -(~0x1A2 & 0x7DAB) & (~0 & 0x7FEF);
        constants[134] = ~0x7008 & 0x73EE;
        constants[135] = -(~0x494 & 0x749F) & (~0x400 & 0x77FF);
        constants[136] = ~0x3000 & 0x33F6;
        constants[137] = ~0x5808 & 0x5BFF;
        constants[138] = ~0x7806 & 0x7BFE;
        constants[139] = 0x86 ^ 0x8D;
        constants[140] = 0xA2 ^ 0xAC;
        constants[141] = -(~0x103E & 0x7E3F) & (~0x1000 & 0xFEFF);
        constants[142] = ~0xA90 & 0x719FF3;
        constants[143] = ~0x6175 & 0xFF6175;
        constants[144] = 0x3F ^ 0x5B ^ (0x5E ^ 1);
        constants[145] = 0xE2 ^ 0x8E ^ (0x19 ^ 0x12);
        constants[146] = 0xF1 ^ 0x98;
        constants[147] = 0x93 ^ 0xA6;
        constants[148] = 0x18 ^ 9;
        constants[149] = 0x9F ^ 0x8D;
        constants[150] = 0x61 ^ 0x11 ^ (0x25 ^ 0x46);
        constants[151] = 63 + 75 - 62 + 75 ^ 71 + 4 - -29 + 26;
        constants[152] = 0xB ^ 0x1C;
        constants[153] = 0xD9 ^ 0xAA ^ (9 ^ 0x63);
        constants[154] = 0x82 ^ 0x93 ^ (0x70 ^ 0x7A);
        constants[155] = 0x4C ^ 0xF ^ (0xC2 ^ 0x9C);
        constants[156] = 0xF1 ^ 0xAA ^ (0x13 ^ 0x57);
        constants[157] = 0xB5 ^ 0x95;
        constants[158] = 0x84 ^ 0xA6;
        constants[159] = 0x62 ^ 0x11 ^ (0xF1 ^ 0xA1);
        constants[160] = 0x3D ^ 0x73 ^ (0x51 ^ 0x3B);
        constants[161] = 0x22 ^ 0x4C ^ (0x3B ^ 0x70);
        constants[162] = 0x3E ^ 0x18;
        constants[163] = 0x31 ^ 0x7F ^ (0x40 ^ 0x29);
        constants[164] = 146 + 54 - 103 + 142 ^ 2 + 165 - 21 + 52;
        constants[165] = 0xBC ^ 0x96;
        constants[166] = 0xAD ^ 0x86;
        constants[167] = 0xA0 ^ 0x8C;
        constants[168] = 0x7C ^ 0x51;
        constants[169] = 0x6F ^ 0x1F ^ (0x9E ^ 0xC0);
        constants[170] = 0x71 ^ 0x7A ^ (0xAC ^ 0x88);
        constants[171] = 135 + 121 - 240 + 126 ^ 7 + 91 - -33 + 60;
        constants[172] = 0x1B ^ 0x29;
        constants[173] = 31 + 115 - 38 + 47 ^ 99 + 80 - 69 + 58;
        constants[174] = 45 + 31 - -23 + 30 ^ 146 + 51 - 154 + 138;
    }

    public static void clears() {
    }
}
