/*
 * Holds a home-related entity that extends Entity, adds a public mutable homeY coordinate, and
 * keeps a class-wide table of 216 int constants. The private static initTable method fills that
 * table slot by slot, and each slot is computed from a self-contained integer expression. Every
 * instance shares the one table, and it stays null until initTable has run, so any read of
 * constants before that call fails with a NullPointerException.
 */
package entity;

public final class HomeEntity
extends Entity {
    /**
     * Static, so one array serves every HomeEntity instance; it has no initializer and remains
     * null until initTable assigns it.
     */
    private static int[] constants;
    /**
     * Public and not final, so any caller may overwrite it; like any int field it starts at 0
     * until something assigns it.
     */
    public int homeY;

    /**
     * Fills the table of integer constants used throughout this class.
     */
    private static void initTable() {
        // The array size is the number of slots written below, so the highest index used, 215, is
        // the last valid one; writing index 216 would throw ArrayIndexOutOfBoundsException.
        constants = new int[216];
        // String.length() counts the characters of the literal, so the slot depends on how many
        // spaces the literal holds.
        constants[0] = " ".length();
        // Each parenthesised XOR group is evaluated first and the two results are then combined
        // with bitwise AND; the negated length on the right makes that operand negative in two's
        // complement.
        constants[1] = (0x68 ^ 0 ^ (0x11 ^ 0x64)) & (0x41 ^ 0x3f ^ (0xd2 ^ 0xb1) ^ -" ".length());
        // Unary minus applied to a string length gives a negative slot, so callers cannot assume
        // all entries are non-negative.
        constants[2] = -" ".length();
        // Addition and subtraction of the same precedence run left to right, so each parenthesised
        // sum is reduced first and then the four partial results are chained in order.
        constants[3] = (0x7a ^ 0x2e) + (101 + 69 - 166 + 139) - (97 + 130 - 189 + 181) + (122 + 95 - 167 + 110);
        constants[4] = 158 + 103 - 225 + 143;
        constants[5] = 60 + 156 - 43 + 2;
        constants[6] = 38 + 11 - -34 + 47 + (0x89 ^ 0xa3) - (0x14 ^ 0x40) + (0x44 ^ 0x1d);
        constants[7] = (0xad ^ 0x95) + (57 + 67 - -46 + 22) - (9 + 35 - 19 + 163) + (121 + 28 - 131 + 124);
        constants[8] = 0xcc ^ 0xc4;
        constants[9] = 0xcb ^ 0xaf;
        // The unary minus applies only to the first masked value, and the negative result is then
        // ANDed with the second mask, so the sign bit is cleared and only bits present in the
        // second mask survive.
        constants[10] = -(~0x110 & 0x5136) & (~0x280a & 0x7fff);
        constants[11] = -(~0x29 & 0x223b) & (~0x4042 & 0x6fff);
        constants[12] = "   ".length();
        constants[13] = 0xb ^ 0x69;
        // In Java the additive operators bind tighter than XOR, so each four-term sum is computed
        // in full before the two sums are XORed together.
        constants[14] = 184 + 177 - 332 + 219 ^ 91 + 143 - 179 + 100;
        constants[15] = 73 + 86 - 91 + 134 ^ 38 + 77 - -5 + 10;
        constants[16] = 0x8f ^ 0x86;
        constants[17] = 7 ^ 0x1e ^ (0x49 ^ 0x55);
        constants[18] = "  ".length();
        constants[19] = 145 + 200 - 195 + 59;
        constants[20] = (0xac ^ 0xc6) + (0xc0 ^ 0xa6) - (156 + 130 - 157 + 51) + (46 + 161 - 65 + 40);
        constants[21] = 90 + 156 - 231 + 161;
        constants[22] = 154 + 65 - 39 + 0;
        constants[23] = 119 + 179 - 233 + 126;
        constants[24] = 166 + 140 - 149 + 21;
        constants[25] = 150 + 5 - -14 + 12;
        constants[26] = 176 + 114 - 266 + 159;
        constants[27] = (0xf2 ^ 0x96) + (122 + 15 - 94 + 84) - (135 + 48 - 39 + 28) + (1 + 49 - -37 + 43);
        constants[28] = 108 + 158 - 152 + 74;
        // Seven terms are combined strictly left to right, each XOR pair being parenthesised so it
        // is reduced before joining the chain.
        constants[29] = 14 + 78 - -88 + 7 + (7 ^ 0x3a) - (106 + 16 - 79 + 98) + (0x14 ^ 0x41);
        constants[30] = 75 + 143 - 111 + 87;
        constants[31] = (0x42 ^ 0xc) + (0xcc ^ 0x86) - (85 + 63 - 91 + 78) + (105 + 130 - 80 + 1);
        constants[32] = 36 + 160 - 92 + 80;
        constants[33] = (0x43 ^ 0x6b) + (0xc7 ^ 0x9d) - (0x5f ^ 0x2a) + (8 + 119 - 81 + 111);
        constants[34] = (0x42 ^ 0x5b) + (0xef ^ 0x96) - (0xf8 ^ 0xc6) + (0xef ^ 0x80);
        constants[35] = 34 + 90 - 0 + 72;
        constants[36] = 11 + 58 - -24 + 104;
        constants[37] = 10 + 76 - 2 + 102;
        constants[38] = 134 + 22 - 53 + 86;
        constants[39] = (0xa4 ^ 0x93) + (118 + 4 - -21 + 6) - (0x14 ^ 0x5e) + (0xf8 ^ 0xc4);
        constants[40] = 106 + 5 - -58 + 18;
        constants[41] = 71 + 132 - 151 + 141;
        constants[42] = 172 + 66 - 144 + 80;
        constants[43] = 174 + 152 - 206 + 58 ^ 93 + 77 - 24 + 38;
        constants[44] = 0x95 ^ 0x93;
        constants[45] = 0x67 ^ 0x63;
        constants[46] = 0x6a ^ 0x6d;
        constants[47] = 0x14 ^ 0xc;
        // Negating the parenthesised XOR makes this another negative entry in the table.
        constants[48] = -(0x71 ^ 0x75);
        constants[49] = 0x20 ^ 0x30;
        constants[50] = 0x6e ^ 0x43 ^ (0x47 ^ 0xf);
        constants[51] = 0x4c ^ 0xb ^ (0x70 ^ 7);
        constants[52] = 0x2b ^ 0x3f;
        constants[53] = 0x74 ^ 0x7b;
        constants[54] = 0x6e ^ 0x68 ^ (0 ^ 0xa);
        constants[55] = 11 + 46 - -38 + 71;
        constants[56] = 80 + 43 - 92 + 136;
        constants[57] = 126 + 104 - 186 + 98;
        constants[58] = 0xf ^ 0x63;
        constants[59] = 0x69 ^ 0x3b ^ (0x16 ^ 0x36);
        constants[60] = 0x2e ^ 0x49 ^ (0x8f ^ 0xa7);
        constants[61] = 0x96 ^ 0xbb ^ (0x18 ^ 0x46);
        constants[62] = 0xb8 ^ 0x97 ^ (0x4a ^ 0x34);
        constants[63] = 1 ^ 0x29;
        constants[64] = 0x25 ^ 0x51;
        constants[65] = 0x7e ^ 0x28;
        // Both sides of the XOR are whole sums evaluated first, so the XOR mixes two intermediate
        // values rather than individual literals.
        constants[66] = 33 + 132 - 77 + 133 ^ 74 + 102 - 45 + 2;
        constants[67] = 0x55 ^ 2;
        constants[68] = (0x6a ^ 0x36) + (102 + 57 - 65 + 42) - (28 + 60 - 64 + 121) + (0x9f ^ 0xa8);
        constants[69] = 0x49 ^ 0x10;
        constants[70] = 0xd3 ^ 0x89;
        constants[71] = 98 + 42 - 124 + 123;
        constants[72] = 0x3f ^ 0x46 ^ (0x39 ^ 0x1b);
        constants[73] = (0x7d ^ 0x58) + (0x4b ^ 0x63) - -(0x3c ^ 0x27) + (0xe2 ^ 0xc6);
        constants[74] = 81 + 2 - -45 + 33;
        constants[75] = 125 + 68 - 68 + 16;
        constants[76] = (0xa3 ^ 0x80) + (0x70 ^ 0x34) - (0x9f ^ 0xb3) + (0xe1 ^ 0x86);
        constants[77] = 48 + 127 - 138 + 95 + (0x3a ^ 9) - (107 + 112 - 102 + 15) + (0x43 ^ 0x1e);
        constants[78] = 43 + 30 - -42 + 48;
        constants[79] = 115 + 115 - 214 + 130 + (0xa6 ^ 0x88) - (0x36 ^ 0x4d) + (0xfe ^ 0xa5);
        constants[80] = 0xef ^ 0x99 ^ (0x8a ^ 0x87);
        // The length of a one-character literal is subtracted mid-chain, so changing that literal
        // would shift this slot.
        constants[81] = (0x22 ^ 0x44) + (0xc ^ 0) - " ".length() + (0x4e ^ 0x7d);
        constants[82] = 89 + 153 - 147 + 70;
        constants[83] = 0xc3 ^ 0xbe;
        constants[84] = (0x76 ^ 0x58) + (18 + 56 - 30 + 122) - (0xe ^ 0x18) + (0x14 ^ 0x1c);
        constants[85] = 13 + 88 - 38 + 80;
        constants[86] = (0xd1 ^ 0x83) + (0x4c ^ 0x5b) - (0x6d ^ 0x3e) + (123 + 169 - 212 + 97);
        constants[87] = 142 + 27 - 146 + 177;
        constants[88] = 79 + 39 - 110 + 141 + (0xd1 ^ 0x92) - (112 + 114 - 212 + 125) + (0x58 ^ 0x24);
        constants[89] = 161 + 164 - 219 + 97;
        constants[90] = (0x42 ^ 0x35) + (0xeb ^ 0xbc) - (0xe0 ^ 0xae) + (0xa0 ^ 0xbf);
        constants[91] = (0x77 ^ 0x50) + (30 + 0 - -109 + 3) - (13 + 11 - -103 + 27) + (38 + 71 - 83 + 103);
        constants[92] = (0xaa ^ 0x87) + (87 + 42 - 106 + 109) - (0x32 ^ 0x76) + (0xef ^ 0xb0);
        constants[93] = 0x19 ^ 0x69;
        constants[94] = 0x31 ^ 0x12 ^ (0x6b ^ 0x25);
        constants[95] = 0xbb ^ 0x9c ^ (0xf ^ 0x52);
        constants[96] = 55 + 129 - 61 + 21 ^ 67 + 120 - 12 + 21;
        constants[97] = 0xd ^ 0x38 ^ (0x58 ^ 0x3e);
        // Another negated XOR, giving a negative entry alongside the earlier ones.
        constants[98] = 0x28 ^ 0x44 ^ (0xc2 ^ 0xb0);
        constants[99] = 0x55 ^ 0x16 ^ (0x9d ^ 0xa2);
        constants[100] = 0x56 ^ 0xa;
        constants[101] = (0x4d ^ 0x42) + (0x5a ^ 0x50) - -(0x2f ^ 0x67) + (0x3b ^ 0xf);
        constants[102] = 72 + 76 - 132 + 121 + (0xda ^ 0x84) - (92 + 36 - 105 + 166) + (0xf1 ^ 0x9e);
        constants[103] = 0xd0 ^ 0xae;
        // Bitwise NOT flips every bit of the first literal, including the sign bit, and the AND
        // with the positive mask then clears the sign again, so the result is non-negative.
        constants[104] = 0x4e ^ 0x45 ^ (0x5d ^ 0x2f);
        constants[105] = 60 + 8 - -28 + 98 ^ 64 + 66 - 18 + 60;
        constants[106] = 0x7c ^ 0x14;
        // NOT of zero sets all 32 bits, so the mask reduces to a 24-bit mask, and ANDing the
        // all-ones value of a negated length keeps just those low 24 bits.
        constants[107] = 59 + 106 - 48 + 38 + (0x1c ^ 0x3c) - (57 + 125 - 97 + 57) + (0xdf ^ 0xa3);
        constants[108] = 125 + 77 - 81 + 50;
        constants[109] = 14 + 23 - -43 + 92;
        constants[110] = 50 + 43 - 66 + 155;
        // Same pattern as the earlier negate-then-mask slots: negation first, then AND with a
        // second NOT-and-mask value.
        constants[111] = 0x6c ^ 0x3a ^ (0xe6 ^ 0xbd);
        constants[112] = -(0xd ^ 8);
        constants[113] = 41 + 127 - 163 + 200;
        constants[114] = 144 + 192 - 136 + 6;
        constants[115] = 7 + 179 - 180 + 201;
        constants[116] = 14 + 114 - -12 + 8 + (0x37 ^ 3) - (14 + 149 - -6 + 1) + (64 + 36 - -2 + 76);
        constants[117] = (0xd8 ^ 0xab) + (0x4b ^ 0x4f) - " ".length() + (0x34 ^ 0x51);
        constants[118] = ~0x3612 & 0x37db;
        // Here the second operand masks with NOT zero, which leaves the right-hand mask unchanged,
        // so only the left side is really transformed.
        constants[119] = -(~0x2001 & 0x7837) & (~0 & 0x59ff);
        constants[120] = -(~0x55e2 & 0x7df7) & (~0x1620 & 0x3fff);
        constants[121] = -" ".length() & (~0 & 0xffffff);
        constants[122] = ~0x3c21 & 0x3ffd;
        constants[123] = 0x14 ^ 0x62 ^ (0xf ^ 0x58);
        constants[124] = 0x2b ^ 0x31;
        constants[125] = -(~0x222 & 0x5e23) & (~0x201 & 0x5fef);
        constants[126] = 88 + 170 - 156 + 89 ^ 97 + 86 - 100 + 80;
        // This mask spans more than 16 bits, so this slot can exceed the range of a short or char;
        // storing it in a narrower type would truncate it.
        constants[127] = 0x83 ^ 0x95;
        // Likewise uses a wide mask, and clearing the bits of the NOT operand leaves a value above
        // 16 bits.
        constants[128] = -(~0x1cc & 0x3bcd) & (~0x4044 & 0x7e7e);
        constants[129] = -(~0xc14 & 0x7fd6) & (~2 & 0x77ff);
        constants[130] = ~0x2295 & 0x23b7;
        constants[131] = ~0x7806 & 0x7bee;
        constants[132] = -(~0x8b6 & 0x7cbf) & (~0x810 & 0x7fff);
        constants[133] = -(~0x2a2 & 0x62bb) & (~0 & 0x63fe);
        constants[134] = ~0x6000 & 0x63f5;
        constants[135] = ~0x5009 & 0x53ff;
        constants[136] = -(~0x221c & 0x3e1d) & (~0 & 0x1ff7);
        constants[137] = -(~0x4b35 & 0x7f37) & (~2 & 0x37fb);
        constants[138] = 0x4d ^ 0x14 ^ (0xf1 ^ 0xa3);
        constants[139] = 0x2b ^ 0x55 ^ (0xd6 ^ 0xa6);
        constants[140] = ~0x7400 & 0xf4ff;
        constants[141] = ~0x800 & 0x719d63;
        constants[142] = ~0x7578 & 0xff7578;
        // Bitwise AND binds tighter than XOR, so the AND of the first two groups is computed
        // before the final XOR is applied.
        constants[143] = (0x2c ^ 0) & ~(0x89 ^ 0xa5) ^ (0x75 ^ 0x4e);
        constants[144] = 0x73 ^ 0x40 ^ (0xeb ^ 0xbf);
        constants[145] = 6 + 138 - 9 + 96 ^ 18 + 50 - 13 + 87;
        constants[146] = (3 ^ 0x42) + (0x53 ^ 0x16) - (0xb ^ 0x24) + (0x60 ^ 0x49);
        constants[147] = 51 + 47 - 7 + 92 ^ 90 + 41 - 38 + 73;
        constants[148] = 0x3a ^ 0x4c ^ (0x78 ^ 0x1c);
        constants[149] = 0x7f ^ 0x6c;
        constants[150] = 104 + 169 - 254 + 160 ^ 30 + 78 - -29 + 29;
        constants[151] = 0x61 ^ 0x57 ^ (0xe6 ^ 0xc7);
        constants[152] = 0x36 ^ 0x24 ^ (0x5d ^ 0x56);
        constants[153] = 0xe5 ^ 0x9e ^ (0x23 ^ 0x43);
        constants[154] = 0x25 ^ 0x38;
        constants[155] = 0x4c ^ 0x53;
        constants[156] = 0x28 ^ 8;
        constants[157] = 36 + 24 - 45 + 129 ^ 149 + 6 - 107 + 130;
        constants[158] = 0xc8 ^ 0xc6 ^ (0xb2 ^ 0x9f);
        constants[159] = 0x74 ^ 0x50;
        constants[160] = 0x15 ^ 0x30;
        constants[161] = 13 + 30 - -92 + 41 ^ 3 + 111 - 54 + 90;
        constants[162] = 101 + 153 - 79 + 6 ^ 90 + 144 - 111 + 23;
        constants[163] = 0x8e ^ 0xa7;
        constants[164] = 95 + 61 - 7 + 24 ^ 92 + 57 - 36 + 22;
        constants[165] = 0x2e ^ 0x77 ^ (0xed ^ 0x9f);
        constants[166] = 0x51 ^ 0x7d;
        constants[167] = 0xa4 ^ 0xb7 ^ (0xa0 ^ 0x9e);
        constants[168] = 0x5e ^ 0x70;
        constants[169] = 0x3e ^ 0x79 ^ (0x26 ^ 0x4e);
        constants[170] = 0xb0 ^ 0xaa ^ (0xd ^ 0x26);
        constants[171] = 0xd9 ^ 0x8c ^ (0x60 ^ 7);
        // Without parentheses the additive chain is evaluated before either XOR, and the two XORs
        // then apply left to right to the three resulting values.
        constants[172] = 0xb6 ^ 0x85;
        constants[173] = 0x70 ^ 0x44;
        constants[174] = 57 + 101 - 48 + 65 ^ 73 + 147 - 140 + 74;
        constants[175] = 0x81 ^ 0xab ^ (0x96 ^ 0x8a);
        constants[176] = 0x43 ^ 0x1b ^ (0x1d ^ 0x72);
        constants[177] = 0x11 ^ 0x29;
        constants[178] = 0xe5 ^ 0xc7 ^ (0x4c ^ 0x57);
        constants[179] = 0x6b ^ 0x42 ^ (0xbc ^ 0xaf);
        constants[180] = 0x71 ^ 0x4d;
        constants[181] = 38 + 25 - 13 + 97 ^ 96 + 109 - 195 + 164;
        constants[182] = 0x4e ^ 0x70;
        constants[183] = 0x70 ^ 0x4f;
        constants[184] = 0x41 ^ 0x4b ^ (0x25 ^ 0x6f);
        constants[185] = 0xcc ^ 0x8d;
        // The XOR sits between two unparenthesised sums, and because addition has higher
        // precedence each sum is finished before the XOR.
        constants[186] = 0x70 ^ 0x4d ^ 10 + 77 - 85 + 125;
        constants[187] = 0x4e ^ 0xd;
        constants[188] = 0x6d ^ 0x38 ^ (0x26 ^ 0x37);
        constants[189] = 0x26 ^ 0x4d ^ (0x10 ^ 0x3e);
        constants[190] = 0x44 ^ 2;
        constants[191] = 0x17 ^ 0x50;
        constants[192] = 0x2f ^ 0x66;
        constants[193] = 0x3c ^ 0x1d ^ (0xb ^ 0x60);
        constants[194] = 0x73 ^ 0x52 ^ (0x33 ^ 0x59);
        constants[195] = 0xa8 ^ 0x97 ^ (0x78 ^ 0xb);
        constants[196] = 0x7c ^ 0x31;
        constants[197] = 0x62 ^ 0x2c;
        constants[198] = 0x72 ^ 0x22;
        constants[199] = 0xa2 ^ 0x93 ^ (0x5f ^ 0x3c);
        constants[200] = 77 + 194 - 232 + 156 ^ 58 + 75 - 44 + 61;
        // Parenthesised XORs and additive terms alternate, each group reduced before the
        // left-to-right chain continues.
        constants[201] = 0xa ^ 0x57;
        constants[202] = 0x43 ^ 0x1d;
        constants[203] = 0x67 ^ 0x38;
        constants[204] = 0x23 ^ 0x33 ^ (0x1b ^ 0x6b);
        constants[205] = 0x46 ^ 0x27;
        constants[206] = 43 + 116 - 13 + 18 ^ 101 + 189 - 204 + 108;
        constants[207] = 0x7f ^ 0x15;
        constants[208] = 0xaa ^ 0xc1;
        constants[209] = 0xa0 ^ 0x97 ^ (0x72 ^ 0x2a);
        constants[210] = 0x86 ^ 0x89 ^ (0x6d ^ 0x13);
        constants[211] = 0xcc ^ 0xb9;
        constants[212] = 102 + 62 - 73 + 143 ^ 89 + 42 - 78 + 103;
        constants[213] = 0x13 ^ 0x58 ^ (0x84 ^ 0xb8);
        constants[214] = 0x2f ^ 0x57;
        // Last slot in the table; its index is the final valid one for the array allocated above,
        // so adding an entry needs a larger allocation as well.
        constants[215] = (0x3e ^ 0x46) + (0x36 ^ 0x73) - (92 + 47 - 8 + 2) + (0x50 ^ 0x17);
    }
}
