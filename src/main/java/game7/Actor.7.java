package game7;

/**
 * Final class that holds a static table of integer constants, filled by initValues, on top of what
 * it inherits from ListenerList.
 */
public final class Actor extends ListenerList {
    /**
     * Stays null until initValues runs, so any read before then throws NullPointerException. Each
     * run replaces the whole array.
     */
    private static int[] constants139;

    // Fills the integer constant table; each entry is computed from literal arithmetic.
    private static void initValues() {
        // The size of 175 matches indices 0 to 174, and each index is assigned exactly once below.
        // A new entry needs a larger array, or the store throws ArrayIndexOutOfBoundsException
        // during initialisation.
        constants139 = new int[175];
        // A string's length gives a small fixed count: " " is 1, "  " is 2 and "   " is 3.
        constants139[0] = " ".length();
        constants139[1] = (0xb ^ 0x28 ^ (0xa9 ^ 0xb3)) & (0x38 ^ 0x76 ^ (0x64 ^ 0x13) ^ -" ".length());
        // Some entries are negative (indices 2, 10, 49 and 113), so code reading the table cannot
        // assume every value is non-negative.
        constants139[2] = -" ".length();
        // Subtracting a negation, as in "- -(x)", adds x. Here the four terms are 16, 29, 47 and
        // 76, so the entry is 168.
        constants139[3] = (0x56 ^ 0x46) + (0x59 ^ 0x44) - -(0xb7 ^ 0x98) + (5 ^ 0x49);
        constants139[4] = 163 + 111 - 125 + 30;
        // In Java, + and - bind tighter than ^, so each side is summed first. The left side is
        // 83+182-63+7 = 209, the right side is 178, and 209 ^ 178 = 99. Adding parentheses around
        // a single term would change the result.
        constants139[5] = (0x49 ^ 0x46) + (105 + 73 - 157 + 134) - (0x38 ^ 0x1a) + (0x68 ^ 0x4f);
        constants139[6] = (0xcb ^ 0xb1) + (3 ^ 0x27) - (0xfc ^ 0x9a) + (0x16 ^ 0x6f);
        constants139[7] = (0xd1 ^ 0xbf) + (0x7f ^ 0x70) - -(0xe4 ^ 0xa9) + ((0x4e ^ 4) & ~(0xe9 ^ 0xa3));
        constants139[8] = 0x9c ^ 0xa0 ^ (0x37 ^ 3);
        constants139[9] = 0x22 ^ 0x46;
        constants139[10] = -(0x5d ^ 0x7a ^ (0xd7 ^ 0x9c));
        // Unary minus applies to the parenthesised mask before the &, so the negative
        // two's-complement value is masked back by the second operand.
        constants139[11] = -(~0xf54 & 0x1f7d) & (~0x2807 & 0x3fff);
        constants139[12] = ~0x4000 & 0x4dac;
        constants139[13] = "   ".length();
        constants139[14] = 0x24 ^ 0x74 ^ (0x81 ^ 0xb3);
        constants139[15] = 83 + 182 - 63 + 7 ^ 123 + 71 - 171 + 155;
        constants139[16] = 0xd8 ^ 0x90;
        constants139[17] = 0x1c ^ 0x15;
        constants139[18] = 0xb8 ^ 0x9b ^ (0x8f ^ 0xa9);
        constants139[19] = "  ".length();
        constants139[20] = 45 + 184 - 67 + 47;
        constants139[21] = (0x32 ^ 0x78) + (12 + 100 - -20 + 34) - (34 + 158 - 163 + 184) + (22 + 87 - -22 + 52);
        constants139[22] = (8 ^ 0x25) + (59 + 73 - 83 + 87) - (79 + 108 - 115 + 91) + (96 + 97 - 54 + 19);
        constants139[23] = 136 + 144 - 145 + 45;
        constants139[24] = 180 + 47 - 52 + 16;
        constants139[25] = (0x48 ^ 0x69) + (0x38 ^ 0x50) - (72 + 100 - 146 + 105) + (41 + 27 - 27 + 131);
        constants139[26] = 34 + 162 - 41 + 26;
        constants139[27] = 133 + 179 - 141 + 9 + (0x1f ^ 0x6e) - (18 + 148 - 89 + 110) + (0x69 ^ 0x24);
        constants139[28] = 142 + 3 - -12 + 28;
        constants139[29] = 55 + 43 - 50 + 140;
        constants139[30] = 168 + 108 - 228 + 144;
        constants139[31] = (0xe8 ^ 0xa1) + (30 + 77 - -13 + 53) - (111 + 9 - 0 + 9) + (0x48 ^ 5);
        constants139[32] = 7 + 57 - -62 + 47;
        constants139[33] = 111 + 28 - 131 + 136 + (11 + 116 - -8 + 18) - (43 + 142 - 165 + 192) + (0x24 ^ 0x47);
        constants139[34] = 82 + 130 - 48 + 6;
        constants139[35] = (0x53 ^ 0x42) + (6 + 43 - 26 + 118) - (0xcb ^ 0xbb) + (111 + 0 - 83 + 121);
        constants139[36] = (3 ^ 0x49) + (0x3b ^ 0x40) - (0x65 ^ 0x33) + (0xca ^ 0x9f);
        constants139[37] = (0x5a ^ 0x6a) + (0xf4 ^ 0x8e) - (0xe ^ 0x5d) + (0x56 ^ 0x38);
        constants139[38] = 81 + 29 - 86 + 105 + " ".length() - (0x51 ^ 0x24) + (99 + 0 - 32 + 106);
        constants139[39] = 6 + 32 - -81 + 24 + (135 + 32 - 32 + 45) - (142 + 53 - 32 + 14) + (0x6c ^ 0x47);
        constants139[40] = 160 + 87 - 207 + 150;
        constants139[41] = 42 + 22 - 26 + 149;
        constants139[42] = (0xd1 ^ 0xb0) + (43 + 44 - 0 + 70) - (2 + 215 - 103 + 116) + (166 + 102 - 163 + 64);
        constants139[43] = 1 + 2 - -7 + 164;
        constants139[44] = 0x59 ^ 0x53;
        constants139[45] = 68 + 50 - 66 + 131 ^ 37 + 33 - 37 + 144;
        constants139[46] = 0x1a ^ 0x50 ^ (0x4d ^ 3);
        constants139[47] = 2 ^ 5;
        constants139[48] = 0x56 ^ 0x51 ^ (0xdc ^ 0xc3);
        constants139[49] = -(0xc9 ^ 0xbd ^ (0x4d ^ 0x3d));
        constants139[50] = 0x51 ^ 0x41;
        constants139[51] = 0x7b ^ 0x42 ^ (0x7b ^ 0x27);
        constants139[52] = 0x67 ^ 4 ^ (0x56 ^ 5);
        constants139[53] = 0x2f ^ 0x3b;
        constants139[54] = 0x4f ^ 0x4a ^ (0x17 ^ 0x1d);
        constants139[55] = 0x2f ^ 0x57 ^ (0x4b ^ 0x3f);
        constants139[56] = 83 + 147 - 125 + 45 + (0xf5 ^ 0x95) - (130 + 136 - 232 + 106) + (0x42 ^ 0x7e);
        constants139[57] = 109 + 17 - 82 + 100 + (0x9c ^ 0xc7) - (49 + 50 - 71 + 117) + (0x3a ^ 0x77);
        constants139[58] = (0x17 ^ 0x2b) + (6 ^ 0x76) - (0x3a ^ 0x7c) + (0x9b ^ 0xb3);
        constants139[59] = 0x81 ^ 0xa5 ^ (0xee ^ 0xa6);
        constants139[60] = 77 + 20 - 17 + 164 ^ 32 + 122 - 105 + 85;
        constants139[61] = 0xc9 ^ 0x86;
        constants139[62] = 0xcd ^ 0xbe;
        constants139[63] = 0xd2 ^ 0x83;
        constants139[64] = 0x6e ^ 0x3f ^ (0x76 ^ 0xf);
        constants139[65] = 0x6a ^ 0xf ^ (0x32 ^ 0x23);
        constants139[66] = 0xdd ^ 0xb2 ^ (0x57 ^ 0x6e);
        constants139[67] = 0x2f ^ 0x77;
        constants139[68] = 0xdb ^ 0x8c;
        constants139[69] = (0x20 ^ 0x17) + (0x95 ^ 0xc3) - (0x2e ^ 0x6e) + (9 ^ 0x34);
        constants139[70] = 96 + 142 - 138 + 124 ^ 107 + 175 - 149 + 52;
        constants139[71] = 35 + 62 - 18 + 48 ^ (0x68 ^ 0x4d);
        constants139[72] = (0x91 ^ 0xb5) + (0x53 ^ 0x4f) - -(0x94 ^ 0xbc) + (0x26 ^ 5);
        constants139[73] = 0x1d ^ 0x46;
        constants139[74] = 70 + 13 - 55 + 112;
        constants139[75] = (0x36 ^ 0x12) + (0x40 ^ 0x4b) - "   ".length() + (4 ^ 0x71);
        constants139[76] = 26 + 14 - -53 + 48;
        constants139[77] = (0x22 ^ 0x15) + (0x30 ^ 0x7a) - (0xa8 ^ 0x9f) + (6 ^ 0x5e);
        constants139[78] = (0x1b ^ 0x56) + (85 + 14 - 54 + 89) - (141 + 43 - 30 + 8) + (0x64 ^ 0x3b);
        constants139[79] = 6 + 148 - -4 + 5;
        constants139[80] = (0x1f ^ 0x5d) + (0x19 ^ 0x2f) - (0xd5 ^ 0xa6) + (72 + 115 - 74 + 42);
        constants139[81] = 0xe9 ^ 0x92;
        constants139[82] = 64 + 92 - 120 + 128;
        constants139[83] = (6 ^ 0x27) + (0x52 ^ 0x7d) - (0x23 ^ 0x2b) + (0xd8 ^ 0x85);
        constants139[84] = 0x90 ^ 0xbc ^ (7 ^ 0x56);
        constants139[85] = (0x89 ^ 0xa1) + (162 + 25 - 151 + 131) - (0x3c ^ 0x5c) + (0xea ^ 0xbd);
        constants139[86] = 85 + 102 - 65 + 21;
        constants139[87] = 28 + 21 - 35 + 185;
        constants139[88] = 67 + 28 - -45 + 60;
        constants139[89] = (0x12 ^ 0x5a) + (0x18 ^ 0x47) - (123 + 5 - 89 + 118) + (145 + 55 - 85 + 76);
        constants139[90] = 135 + 138 - 251 + 181;
        constants139[91] = 15 + 27 - -23 + 94;
        constants139[92] = 26 + 115 - 59 + 74;
        constants139[93] = 66 + 137 - 50 + 51;
        constants139[94] = 0xef ^ 0x9f;
        constants139[95] = 0xbb ^ 0xbf ^ (0x1e ^ 0x77);
        constants139[96] = 0xf1 ^ 0x85 ^ (2 ^ 0xc);
        constants139[97] = 0x76 ^ 0x10 ^ (0x44 ^ 0x76);
        constants139[98] = 0xc0 ^ 0x93;
        constants139[99] = 0x4f ^ 0x51;
        constants139[100] = 0xe6 ^ 0x9a;
        constants139[101] = 0xf ^ 0x36 ^ (0xc3 ^ 0xa6);
        constants139[102] = 113 + 15 - 57 + 74 + (0x20 ^ 0x78) - (85 + 13 - 62 + 180) + (86 + 116 - 99 + 29);
        constants139[103] = 17 + 34 - -24 + 78;
        constants139[104] = 176 + 172 - 181 + 73 ^ 89 + 55 - 29 + 27;
        constants139[105] = 165 + 151 - 241 + 110 ^ 56 + 162 - 204 + 178;
        constants139[106] = 0x11 ^ 0x7f;
        constants139[107] = 0x66 ^ 0xe;
        constants139[108] = (0x60 ^ 0x36) + (0xe9 ^ 0x8a) - (0xeb ^ 0x82) + (0xd1 ^ 0x88);
        constants139[109] = 110 + 72 - 133 + 122;
        constants139[110] = (0x43 ^ 0x30) + (23 + 145 - 78 + 61) - (0xe2 ^ 0x86) + (0x1e ^ 0x18);
        constants139[111] = (0x44 ^ 0x25) + (0xdb ^ 0xac) - (161 + 67 - 209 + 150) + (92 + 116 - 118 + 45);
        // ~0 is all ones, so masking with 0xffffff leaves the low 24 bits set, which is 16777215.
        constants139[112] = 0xc8 ^ 0xc5;
        constants139[113] = -(0xc3 ^ 0xc6);
        constants139[114] = (8 ^ 0x66) + (0x1c ^ 0x79) - (88 + 122 - 55 + 11) + (149 + 150 - 232 + 93);
        constants139[115] = 63 + 51 - 33 + 125;
        constants139[116] = (0x51 ^ 0x32) + (117 + 171 - 284 + 178) - (0x23 ^ 0x57) + (0xb8 ^ 0x92);
        constants139[117] = 56 + 104 - 71 + 119;
        constants139[118] = (0x40 ^ 0x39) + (0x58 ^ 0x1a) - -(0x60 ^ 0x6d) + (0x8b ^ 0x98);
        constants139[119] = -(~0x2440 & 0x7c63) & (~0x610 & 0x5ffb);
        constants139[120] = -(~0x11c8 & 0x13ee) & (~0x1810 & 0x1bff);
        constants139[121] = ~0x4814 & 0x49df;
        constants139[122] = ~0 & 0xffffff;
        constants139[123] = ~0x5823 & 0x5bff;
        constants139[124] = 41 + 140 - 104 + 90 ^ 8 + 5 - -1 + 120;
        constants139[125] = 0x88 ^ 0x92;
        constants139[126] = -(~0x306 & 0x3717) & (~0x4801 & 0x7dff);
        constants139[127] = 0xdb ^ 0xc7;
        constants139[128] = 0x13 ^ 5;
        constants139[129] = -(~0x2248 & 0x3b4e) & (~0x20c0 & 0x3dff);
        constants139[130] = ~0x7a01 & 0x7e3d;
        constants139[131] = ~0x7041 & 0x7163;
        constants139[132] = -(~0xc70 & 0x6c75) & (~0x1010 & 0x73fc);
        // Complementing 0x6175 and then masking with 0xff6175 clears exactly the low bits that
        // 0x6175 sets. The result is 0xff0000, which is 16711680.
        constants139[133] = -(~0x1a2 & 0x7dab) & (~0 & 0x7fef);
        constants139[134] = ~0x7008 & 0x73ee;
        constants139[135] = -(~0x494 & 0x749f) & (~0x400 & 0x77ff);
        constants139[136] = ~0x3000 & 0x33f6;
        constants139[137] = ~0x5808 & 0x5bff;
        constants139[138] = ~0x7806 & 0x7bfe;
        constants139[139] = 0x86 ^ 0x8d;
        constants139[140] = 0xa2 ^ 0xac;
        constants139[141] = -(~0x103e & 0x7e3f) & (~0x1000 & 0xfeff);
        constants139[142] = ~0xa90 & 0x719ff3;
        constants139[143] = ~0x6175 & 0xff6175;
        constants139[144] = 0x3f ^ 0x5b ^ (0x5e ^ 1);
        constants139[145] = 0xe2 ^ 0x8e ^ (0x19 ^ 0x12);
        constants139[146] = 0xf1 ^ 0x98;
        constants139[147] = 0x92 ^ 0xa7;
        constants139[148] = 0x18 ^ 9;
        constants139[149] = 0x9f ^ 0x8d;
        constants139[150] = 0x61 ^ 0x11 ^ (0x25 ^ 0x46);
        constants139[151] = 63 + 75 - 62 + 75 ^ 71 + 4 - -29 + 26;
        constants139[152] = 0xb ^ 0x1c;
        constants139[153] = 0xd9 ^ 0xaa ^ (9 ^ 0x63);
        constants139[154] = 0x82 ^ 0x93 ^ (0x70 ^ 0x7a);
        constants139[155] = 0x4c ^ 0xf ^ (0xc2 ^ 0x9c);
        constants139[156] = 0xf1 ^ 0xaa ^ (0x13 ^ 0x57);
        constants139[157] = 0xb5 ^ 0x95;
        constants139[158] = 0x84 ^ 0xa6;
        constants139[159] = 0x62 ^ 0x11 ^ (0xf1 ^ 0xa1);
        constants139[160] = 0x3d ^ 0x73 ^ (0x51 ^ 0x3b);
        constants139[161] = 0x22 ^ 0x4c ^ (0x3b ^ 0x70);
        constants139[162] = 0x3e ^ 0x18;
        constants139[163] = 0x31 ^ 0x7f ^ (0x40 ^ 0x29);
        constants139[164] = 146 + 54 - 103 + 142 ^ 2 + 165 - 21 + 52;
        constants139[165] = 0xbc ^ 0x96;
        constants139[166] = 0xad ^ 0x86;
        constants139[167] = 0xa0 ^ 0x8c;
        constants139[168] = 0x7c ^ 0x51;
        constants139[169] = 0x6f ^ 0x1f ^ (0x9e ^ 0xc0);
        constants139[170] = 0x71 ^ 0x7a ^ (0xac ^ 0x88);
        constants139[171] = 135 + 121 - 240 + 126 ^ 7 + 91 - -33 + 60;
        constants139[172] = 0x1b ^ 0x29;
        constants139[173] = 31 + 115 - 38 + 47 ^ 99 + 80 - 69 + 58;
        constants139[174] = 45 + 31 - -23 + 30 ^ 146 + 51 - 154 + 138;
    }

    public static void clears() {}
}
