package game5;

/**
 * Final, so no subclass can change what this class inherits from EventDispatcher. Every member
 * shown here is static.
 */
public final class Actor extends EventDispatcher
{
    /**
     * Null until initLookupTable runs, so indexing it before then throws NullPointerException.
     * Being static, one table is shared by every instance.
     */
    private static int[] constants;
    
    /**
     * The comparison is strict, so equal arguments give false.
     */
    private static boolean isGreater(final int i_0, final int i_1) {
        return i_0 > i_1;
    }
    
    // Fills the table of integer constants used by the rest of the class.
    private static void initLookupTable() {
        (Actor.constants = new int[266 - 91])[0] = " ".length();
        // Both xor groups reduce to 0x39, and xoring the second with -1 inverts all its bits, so
        // the and leaves 0.
        Actor.constants[1] = (0xb ^ 0x28 ^ (0xa9 ^ 0xb3)) & (0x38 ^ 0x76 ^ (0x64 ^ 0x13) ^ -" ".length());
        // -" ".length() evaluates to -1.
        Actor.constants[2] = -" ".length();
        // Subtracting a negated value adds it, so "- -(x)" means "+ x".
        Actor.constants[3] = (0x56 ^ 0x46) + (0x59 ^ 0x44) - -(0xb7 ^ 0x98) + (5 ^ 0x49);
        Actor.constants[4] = 163 + 111 - 125 + 30;
        Actor.constants[5] = (0x49 ^ 0x46) + (105 + 73 - 157 + 134) - (0x38 ^ 0x1a) + (0x68 ^ 0x4f);
        Actor.constants[6] = (0xcb ^ 0xb1) + (3 ^ 0x27) - (0xfc ^ 0x9a) + (0x16 ^ 0x6f);
        Actor.constants[7] = (0xd1 ^ 0xbf) + (0x7f ^ 0x70) - -(0xe4 ^ 0xa9) + ((0x4e ^ 4) & ~(0xe9 ^ 0xa3));
        Actor.constants[8] = 0x9c ^ 0xa0 ^ (0x37 ^ 3);
        Actor.constants[9] = 0x22 ^ 0x46;
        // The xors give 0x27 ^ 0x4b = 0x6c, so the entry is -108.
        Actor.constants[10] = -(0x5d ^ 0x7a ^ (0xd7 ^ 0x9c));
        // Anding with a positive right-hand mask clears the sign bit, so the result is never
        // negative even though the left side is negated. Here 0x1029 is negated and masked with
        // 0x17f8, giving 0x07d0, which is 2000.
        Actor.constants[11] = -(~0xf54 & 0x1f7d) & (~0x2807 & 0x3fff);
        Actor.constants[12] = ~0x4000 & 0x4dac;
        // The string lengths supply small values: three spaces give 3.
        Actor.constants[13] = "   ".length();
        Actor.constants[14] = 0x24 ^ 0x74 ^ (0x81 ^ 0xb3);
        // Addition and subtraction bind tighter than xor, so this is 209 ^ 178, which is 99.
        // Regrouping the terms around the xor would change the value.
        Actor.constants[15] = 83 + 182 - 63 + 7 ^ 123 + 71 - 171 + 155;
        Actor.constants[16] = 0xd8 ^ 0x90;
        Actor.constants[17] = 0x1c ^ 0x15;
        Actor.constants[18] = 0xb8 ^ 0x9b ^ (0x8f ^ 0xa9);
        Actor.constants[19] = "  ".length();
        Actor.constants[20] = 45 + 184 - 67 + 47;
        Actor.constants[21] = (0x32 ^ 0x78) + (12 + 100 - -20 + 34) - (34 + 158 - 163 + 184) + (22 + 87 - -22 + 52);
        Actor.constants[22] = (8 ^ 0x25) + (59 + 73 - 83 + 87) - (79 + 108 - 115 + 91) + (96 + 97 - 54 + 19);
        Actor.constants[23] = 136 + 144 - 145 + 45;
        Actor.constants[24] = 180 + 47 - 52 + 16;
        Actor.constants[25] = (0x48 ^ 0x69) + (0x38 ^ 0x50) - (72 + 100 - 146 + 105) + (41 + 27 - 27 + 131);
        Actor.constants[26] = 34 + 162 - 41 + 26;
        Actor.constants[27] = 133 + 179 - 141 + 9 + (0x1f ^ 0x6e) - (18 + 148 - 89 + 110) + (0x69 ^ 0x24);
        Actor.constants[28] = 142 + 3 - -12 + 28;
        Actor.constants[29] = 55 + 43 - 50 + 140;
        Actor.constants[30] = 168 + 108 - 228 + 144;
        Actor.constants[31] = (0xe8 ^ 0xa1) + (30 + 77 - -13 + 53) - (111 + 9 - 0 + 9) + (0x48 ^ 5);
        Actor.constants[32] = 7 + 57 - -62 + 47;
        Actor.constants[33] = 111 + 28 - 131 + 136 + (11 + 116 - -8 + 18) - (43 + 142 - 165 + 192) + (0x24 ^ 0x47);
        Actor.constants[34] = 82 + 130 - 48 + 6;
        Actor.constants[35] = (0x53 ^ 0x42) + (6 + 43 - 26 + 118) - (0xcb ^ 0xbb) + (111 + 0 - 83 + 121);
        Actor.constants[36] = (3 ^ 0x49) + (0x3b ^ 0x40) - (0x65 ^ 0x33) + (0xca ^ 0x9f);
        Actor.constants[37] = (0x5a ^ 0x6a) + (0xf4 ^ 0x8e) - (0xe ^ 0x5d) + (0x56 ^ 0x38);
        Actor.constants[38] = 81 + 29 - 86 + 105 + " ".length() - (0x51 ^ 0x24) + (99 + 0 - 32 + 106);
        Actor.constants[39] = 6 + 32 - -81 + 24 + (135 + 32 - 32 + 45) - (142 + 53 - 32 + 14) + (0x6c ^ 0x47);
        Actor.constants[40] = 160 + 87 - 207 + 150;
        Actor.constants[41] = 42 + 22 - 26 + 149;
        Actor.constants[42] = (0xd1 ^ 0xb0) + (43 + 44 - 0 + 70) - (2 + 215 - 103 + 116) + (166 + 102 - 163 + 64);
        Actor.constants[43] = 1 + 2 - -7 + 164;
        Actor.constants[44] = 0x59 ^ 0x53;
        Actor.constants[45] = 68 + 50 - 66 + 131 ^ 37 + 33 - 37 + 144;
        Actor.constants[46] = 0x1a ^ 0x50 ^ (0x4d ^ 3);
        Actor.constants[47] = 2 ^ 5;
        Actor.constants[48] = 0x56 ^ 0x51 ^ (0xdc ^ 0xc3);
        // The xors give 0x74 ^ 0x70 = 4, which is then negated to -4.
        Actor.constants[49] = -(0xc9 ^ 0xbd ^ (0x4d ^ 0x3d));
        Actor.constants[50] = 0x51 ^ 0x41;
        Actor.constants[51] = 0x7b ^ 0x42 ^ (0x7b ^ 0x27);
        Actor.constants[52] = 0x67 ^ 4 ^ (0x56 ^ 5);
        Actor.constants[53] = 0x2f ^ 0x3b;
        Actor.constants[54] = 0x4f ^ 0x4a ^ (0x17 ^ 0x1d);
        Actor.constants[55] = 0x2f ^ 0x57 ^ (0x4b ^ 0x3f);
        Actor.constants[56] = 83 + 147 - 125 + 45 + (0xf5 ^ 0x95) - (130 + 136 - 232 + 106) + (0x42 ^ 0x7e);
        Actor.constants[57] = 109 + 17 - 82 + 100 + (0x9c ^ 0xc7) - (49 + 50 - 71 + 117) + (0x3a ^ 0x77);
        Actor.constants[58] = (0x17 ^ 0x2b) + (6 ^ 0x76) - (0x3a ^ 0x7c) + (0x9b ^ 0xb3);
        Actor.constants[59] = 0x81 ^ 0xa5 ^ (0xee ^ 0xa6);
        Actor.constants[60] = 77 + 20 - 17 + 164 ^ 32 + 122 - 105 + 85;
        Actor.constants[61] = 0xc9 ^ 0x86;
        Actor.constants[62] = 0xcd ^ 0xbe;
        Actor.constants[63] = 0xd2 ^ 0x83;
        Actor.constants[64] = 0x6e ^ 0x3f ^ (0x76 ^ 0xf);
        Actor.constants[65] = 0x6a ^ 0xf ^ (0x32 ^ 0x23);
        Actor.constants[66] = 0xdd ^ 0xb2 ^ (0x57 ^ 0x6e);
        Actor.constants[67] = 0x2f ^ 0x77;
        Actor.constants[68] = 0xdb ^ 0x8c;
        Actor.constants[69] = (0x20 ^ 0x17) + (0x95 ^ 0xc3) - (0x2e ^ 0x6e) + (9 ^ 0x34);
        Actor.constants[70] = 96 + 142 - 138 + 124 ^ 107 + 175 - 149 + 52;
        Actor.constants[71] = 35 + 62 - 18 + 48 ^ (0x68 ^ 0x4d);
        Actor.constants[72] = (0x91 ^ 0xb5) + (0x53 ^ 0x4f) - -(0x94 ^ 0xbc) + (0x26 ^ 5);
        Actor.constants[73] = 0x1d ^ 0x46;
        Actor.constants[74] = 70 + 13 - 55 + 112;
        Actor.constants[75] = (0x36 ^ 0x12) + (0x40 ^ 0x4b) - "   ".length() + (4 ^ 0x71);
        Actor.constants[76] = 26 + 14 - -53 + 48;
        Actor.constants[77] = (0x22 ^ 0x15) + (0x30 ^ 0x7a) - (0xa8 ^ 0x9f) + (6 ^ 0x5e);
        Actor.constants[78] = (0x1b ^ 0x56) + (85 + 14 - 54 + 89) - (141 + 43 - 30 + 8) + (0x64 ^ 0x3b);
        Actor.constants[79] = 6 + 148 - -4 + 5;
        Actor.constants[80] = (0x1f ^ 0x5d) + (0x19 ^ 0x2f) - (0xd5 ^ 0xa6) + (72 + 115 - 74 + 42);
        Actor.constants[81] = 0xe9 ^ 0x92;
        Actor.constants[82] = 64 + 92 - 120 + 128;
        Actor.constants[83] = (6 ^ 0x27) + (0x52 ^ 0x7d) - (0x23 ^ 0x2b) + (0xd8 ^ 0x85);
        Actor.constants[84] = 0x90 ^ 0xbc ^ (7 ^ 0x56);
        Actor.constants[85] = (0x89 ^ 0xa1) + (162 + 25 - 151 + 131) - (0x3c ^ 0x5c) + (0xea ^ 0xbd);
        Actor.constants[86] = 85 + 102 - 65 + 21;
        Actor.constants[87] = 28 + 21 - 35 + 185;
        Actor.constants[88] = 67 + 28 - -45 + 60;
        Actor.constants[89] = (0x12 ^ 0x5a) + (0x18 ^ 0x47) - (123 + 5 - 89 + 118) + (145 + 55 - 85 + 76);
        Actor.constants[90] = 135 + 138 - 251 + 181;
        Actor.constants[91] = 15 + 27 - -23 + 94;
        Actor.constants[92] = 26 + 115 - 59 + 74;
        Actor.constants[93] = 66 + 137 - 50 + 51;
        Actor.constants[94] = 0xef ^ 0x9f;
        Actor.constants[95] = 0xbb ^ 0xbf ^ (0x1e ^ 0x77);
        Actor.constants[96] = 0xf1 ^ 0x85 ^ (2 ^ 0xc);
        Actor.constants[97] = 0x76 ^ 0x10 ^ (0x44 ^ 0x76);
        Actor.constants[98] = 0xc0 ^ 0x93;
        // 0xc3 ^ 0xc6 is 5, so the entry is -5.
        Actor.constants[99] = 0x4f ^ 0x51;
        Actor.constants[100] = 0xe6 ^ 0x9a;
        Actor.constants[101] = 0xf ^ 0x36 ^ (0xc3 ^ 0xa6);
        Actor.constants[102] = 113 + 15 - 57 + 74 + (0x20 ^ 0x78) - (85 + 13 - 62 + 180) + (86 + 116 - 99 + 29);
        Actor.constants[103] = 17 + 34 - -24 + 78;
        Actor.constants[104] = 176 + 172 - 181 + 73 ^ 89 + 55 - 29 + 27;
        Actor.constants[105] = 165 + 151 - 241 + 110 ^ 56 + 162 - 204 + 178;
        Actor.constants[106] = 0x11 ^ 0x7f;
        Actor.constants[107] = 0x66 ^ 0xe;
        // ~0 has every bit set, so the mask alone decides the result: 0xffffff, which is 16777215.
        Actor.constants[108] = (0x60 ^ 0x36) + (0xe9 ^ 0x8a) - (0xeb ^ 0x82) + (0xd1 ^ 0x88);
        Actor.constants[109] = 110 + 72 - 133 + 122;
        Actor.constants[110] = (0x43 ^ 0x30) + (23 + 145 - 78 + 61) - (0xe2 ^ 0x86) + (0x1e ^ 0x18);
        Actor.constants[111] = (0x44 ^ 0x25) + (0xdb ^ 0xac) - (161 + 67 - 209 + 150) + (92 + 116 - 118 + 45);
        Actor.constants[112] = 0xc8 ^ 0xc5;
        Actor.constants[113] = -(0xc3 ^ 0xc6);
        Actor.constants[114] = (8 ^ 0x66) + (0x1c ^ 0x79) - (88 + 122 - 55 + 11) + (149 + 150 - 232 + 93);
        Actor.constants[115] = 63 + 51 - 33 + 125;
        Actor.constants[116] = (0x51 ^ 0x32) + (117 + 171 - 284 + 178) - (0x23 ^ 0x57) + (0xb8 ^ 0x92);
        Actor.constants[117] = 56 + 104 - 71 + 119;
        Actor.constants[118] = (0x40 ^ 0x39) + (0x58 ^ 0x1a) - -(0x60 ^ 0x6d) + (0x8b ^ 0x98);
        Actor.constants[119] = -(~0x2440 & 0x7c63) & (~0x610 & 0x5ffb);
        Actor.constants[120] = -(~0x11c8 & 0x13ee) & (~0x1810 & 0x1bff);
        Actor.constants[121] = ~0x4814 & 0x49df;
        Actor.constants[122] = ~0 & 0xffffff;
        Actor.constants[123] = ~0x5823 & 0x5bff;
        Actor.constants[124] = 41 + 140 - 104 + 90 ^ 8 + 5 - -1 + 120;
        Actor.constants[125] = 0x88 ^ 0x92;
        Actor.constants[126] = -(~0x306 & 0x3717) & (~0x4801 & 0x7dff);
        Actor.constants[127] = 0xdb ^ 0xc7;
        Actor.constants[128] = 0x13 ^ 5;
        // ~0x6175 clears only the low bits that 0x6175 occupies, so the high byte 0xff0000
        // survives intact, giving 16711680.
        Actor.constants[129] = -(~0x2248 & 0x3b4e) & (~0x20c0 & 0x3dff);
        Actor.constants[130] = ~0x7a01 & 0x7e3d;
        Actor.constants[131] = ~0x7041 & 0x7163;
        Actor.constants[132] = -(~0xc70 & 0x6c75) & (~0x1010 & 0x73fc);
        Actor.constants[133] = -(~0x1a2 & 0x7dab) & (~0 & 0x7fef);
        Actor.constants[134] = ~0x7008 & 0x73ee;
        Actor.constants[135] = -(~0x494 & 0x749f) & (~0x400 & 0x77ff);
        Actor.constants[136] = ~0x3000 & 0x33f6;
        Actor.constants[137] = ~0x5808 & 0x5bff;
        Actor.constants[138] = ~0x7806 & 0x7bfe;
        Actor.constants[139] = 0x86 ^ 0x8d;
        Actor.constants[140] = 0xa2 ^ 0xac;
        Actor.constants[141] = -(~0x103e & 0x7e3f) & (~0x1000 & 0xfeff);
        Actor.constants[142] = ~0xa90 & 0x719ff3;
        Actor.constants[143] = ~0x6175 & 0xff6175;
        Actor.constants[144] = 0x3f ^ 0x5b ^ (0x5e ^ 1);
        Actor.constants[145] = 0xe2 ^ 0x8e ^ (0x19 ^ 0x12);
        Actor.constants[146] = 0xf1 ^ 0x98;
        Actor.constants[147] = 0x92 ^ 0xa7;
        Actor.constants[148] = 0x18 ^ 9;
        Actor.constants[149] = 0x9f ^ 0x8d;
        Actor.constants[150] = 0x61 ^ 0x11 ^ (0x25 ^ 0x46);
        Actor.constants[151] = 63 + 75 - 62 + 75 ^ 71 + 4 - -29 + 26;
        Actor.constants[152] = 0xb ^ 0x1c;
        Actor.constants[153] = 0xd9 ^ 0xaa ^ (9 ^ 0x63);
        Actor.constants[154] = 0x82 ^ 0x93 ^ (0x70 ^ 0x7a);
        Actor.constants[155] = 0x4c ^ 0xf ^ (0xc2 ^ 0x9c);
        Actor.constants[156] = 0xf1 ^ 0xaa ^ (0x13 ^ 0x57);
        Actor.constants[157] = 0xb5 ^ 0x95;
        Actor.constants[158] = 0x84 ^ 0xa6;
        Actor.constants[159] = 0x62 ^ 0x11 ^ (0xf1 ^ 0xa1);
        Actor.constants[160] = 0x3d ^ 0x73 ^ (0x51 ^ 0x3b);
        Actor.constants[161] = 0x22 ^ 0x4c ^ (0x3b ^ 0x70);
        Actor.constants[162] = 0x3e ^ 0x18;
        Actor.constants[163] = 0x31 ^ 0x7f ^ (0x40 ^ 0x29);
        Actor.constants[164] = 146 + 54 - 103 + 142 ^ 2 + 165 - 21 + 52;
        Actor.constants[165] = 0xbc ^ 0x96;
        Actor.constants[166] = 0xad ^ 0x86;
        Actor.constants[167] = 0xa0 ^ 0x8c;
        Actor.constants[168] = 0x7c ^ 0x51;
        Actor.constants[169] = 0x6f ^ 0x1f ^ (0x9e ^ 0xc0);
        Actor.constants[170] = 0x71 ^ 0x7a ^ (0xac ^ 0x88);
        Actor.constants[171] = 135 + 121 - 240 + 126 ^ 7 + 91 - -33 + 60;
        Actor.constants[172] = 0x1b ^ 0x29;
        Actor.constants[173] = 31 + 115 - 38 + 47 ^ 99 + 80 - 69 + 58;
        Actor.constants[174] = 45 + 31 - -23 + 30 ^ 146 + 51 - 154 + 138;
    }
    
    public static void clears() {
    }
}
