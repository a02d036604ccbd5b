/*
 * Keeps one public vertical coordinate on an Element subtype and a private static table of 216
 * ints. The private static method initTable fills the table entry by entry from integer
 * arithmetic, bitwise expressions and string lengths. The array field stays null until initTable
 * runs, so any read of an entry must come after that call.
 */
package core;

/**
 * Declared final, so no class can extend it; targetY is its only instance field.
 */
public final class TargetElement extends Element
{
    /**
     * Static and shared by every instance; it is null until initTable assigns it, so indexing it
     * earlier throws NullPointerException. Valid indices after initialisation run from 0 to 215.
     */
    private static int[] constants9;
    /**
     * Public and mutable with no initializer, so each new instance starts with the int default of
     * 0 until some caller assigns it.
     */
    public int targetY;
    // Fills the integer constant table read by the rest of the class.
    private static void initTable() {
        // Each call allocates a new array and rebinds the field, so code still holding the
        // previous array keeps its old contents. Every index from 0 through 215 is assigned
        // exactly once below, so no slot keeps the default 0 by omission.
        constants9 = new int[216];
        // String.length is a method call, not a compile-time constant, so this entry and the
        // others built from space literals are computed at run time rather than folded by the
        // compiler.
        constants9[0] = " ".length();
        // Unary minus binds tighter than ^, so the negated length is XORed into the second
        // operand, which can set high bits. The outer & then keeps only bits present in both
        // parenthesised operands.
        constants9[1] = (0x68 ^ 0 ^ (0x11 ^ 0x64)) & (0x41 ^ 0x3F ^ (0xD2 ^ 0xB1) ^ -" ".length());
        constants9[2] = -" ".length();
        // All four parenthesised groups are plain int sums evaluated left to right, so the entry
        // is the first group plus the second, minus the third, plus the fourth.
        constants9[3] = (0x7A ^ 0x2E) + (101 + 69 - 166 + 139) - (97 + 130 - 189 + 181) + (122 + 95 - 167 + 110);
        constants9[4] = 158 + 103 - 225 + 143;
        constants9[5] = 60 + 156 - 43 + 2;
        constants9[6] = 38 + 11 - -34 + 47 + (0x89 ^ 0xA3) - (0x14 ^ 0x40) + (0x44 ^ 0x1D);
        constants9[7] = (0xAD ^ 0x95) + (57 + 67 - -46 + 22) - (9 + 35 - 19 + 163) + (121 + 28 - 131 + 124);
        constants9[8] = 0xCC ^ 0xC4;
        constants9[9] = 0xCB ^ 0xAF;
        // Unary minus and ~ bind first, so this negates the first masked value before ANDing it
        // with the second. The result can only contain bits set in the right-hand operand.
        constants9[10] = -(~0x110 & 0x5136) & (~0x280A & 0x7FFF);
        constants9[11] = -(~0x29 & 0x223B) & (~0x4042 & 0x6FFF);
        // This entry and the one at index 2 come from the lengths of space-only literals of
        // differing width, so changing the literals changes these entries.
        constants9[12] = "   ".length();
        constants9[13] = 0xB ^ 0x69;
        // Additive operators bind tighter than ^ in Java, so this is the XOR of two sums, not a
        // sum of XORs. Adding parentheses elsewhere would change the result.
        constants9[14] = 184 + 177 - 332 + 219 ^ 91 + 143 - 179 + 100;
        constants9[15] = 73 + 86 - 91 + 134 ^ 38 + 77 - -5 + 10;
        constants9[16] = 0x8F ^ 0x86;
        // XOR is associative and commutative, so the parentheses here do not affect the value.
        constants9[17] = 7 ^ 0x1E ^ (0x49 ^ 0x55);
        constants9[18] = "  ".length();
        constants9[19] = 145 + 200 - 195 + 59;
        constants9[20] = (0xAC ^ 0xC6) + (0xC0 ^ 0xA6) - (156 + 130 - 157 + 51) + (46 + 161 - 65 + 40);
        constants9[21] = 90 + 156 - 231 + 161;
        constants9[22] = 154 + 65 - 39 + 0;
        constants9[23] = 119 + 179 - 233 + 126;
        constants9[24] = 166 + 140 - 149 + 21;
        // Subtracting a negative literal adds it, so "- -14" contributes plus fourteen.
        constants9[25] = 150 + 5 - -14 + 12;
        constants9[26] = 176 + 114 - 266 + 159;
        constants9[27] = (0xF2 ^ 0x96) + (122 + 15 - 94 + 84) - (135 + 48 - 39 + 28) + (1 + 49 - -37 + 43);
        constants9[28] = 108 + 158 - 152 + 74;
        constants9[29] = 14 + 78 - -88 + 7 + (7 ^ 0x3A) - (106 + 16 - 79 + 98) + (0x14 ^ 0x41);
        constants9[30] = 75 + 143 - 111 + 87;
        constants9[31] = (0x42 ^ 0xC) + (0xCC ^ 0x86) - (85 + 63 - 91 + 78) + (105 + 130 - 80 + 1);
        constants9[32] = 36 + 160 - 92 + 80;
        constants9[33] = (0x43 ^ 0x6B) + (0xC7 ^ 0x9D) - (0x5F ^ 0x2A) + (8 + 119 - 81 + 111);
        constants9[34] = (0x42 ^ 0x5B) + (0xEF ^ 0x96) - (0xF8 ^ 0xC6) + (0xEF ^ 0x80);
        constants9[35] = 34 + 90 - 0 + 72;
        constants9[36] = 11 + 58 - -24 + 104;
        // The whole XOR is negated, so this entry and the one at index 112 come out negative
        // wherever the XOR is non-zero.
        constants9[37] = 10 + 76 - 2 + 102;
        constants9[38] = 134 + 22 - 53 + 86;
        constants9[39] = (0xA4 ^ 0x93) + (118 + 4 - -21 + 6) - (0x14 ^ 0x5E) + (0xF8 ^ 0xC4);
        constants9[40] = 106 + 5 - -58 + 18;
        constants9[41] = 71 + 132 - 151 + 141;
        constants9[42] = 172 + 66 - 144 + 80;
        constants9[43] = 174 + 152 - 206 + 58 ^ 93 + 77 - 24 + 38;
        constants9[44] = 0x95 ^ 0x93;
        constants9[45] = 0x67 ^ 0x63;
        constants9[46] = 0x6A ^ 0x6D;
        constants9[47] = 0x14 ^ 0xC;
        constants9[48] = -(0x71 ^ 0x75);
        constants9[49] = 0x20 ^ 0x30;
        constants9[50] = 0x6E ^ 0x43 ^ (0x47 ^ 0xF);
        constants9[51] = 0x4C ^ 0xB ^ (0x70 ^ 7);
        constants9[52] = 0x2B ^ 0x3F;
        constants9[53] = 0x74 ^ 0x7B;
        constants9[54] = 0x6E ^ 0x68 ^ (0 ^ 0xA);
        constants9[55] = 11 + 46 - -38 + 71;
        constants9[56] = 80 + 43 - 92 + 136;
        constants9[57] = 126 + 104 - 186 + 98;
        constants9[58] = 0xF ^ 0x63;
        constants9[59] = 0x69 ^ 0x3B ^ (0x16 ^ 0x36);
        constants9[60] = 0x2E ^ 0x49 ^ (0x8F ^ 0xA7);
        constants9[61] = 0x96 ^ 0xBB ^ (0x18 ^ 0x46);
        constants9[62] = 0xB8 ^ 0x97 ^ (0x4A ^ 0x34);
        constants9[63] = 1 ^ 0x29;
        constants9[64] = 0x25 ^ 0x51;
        constants9[65] = 0x7E ^ 0x28;
        constants9[66] = 33 + 132 - 77 + 133 ^ 74 + 102 - 45 + 2;
        constants9[67] = 0x55 ^ 2;
        constants9[68] = (0x6A ^ 0x36) + (102 + 57 - 65 + 42) - (28 + 60 - 64 + 121) + (0x9F ^ 0xA8);
        constants9[69] = 0x49 ^ 0x10;
        constants9[70] = 0xD3 ^ 0x89;
        constants9[71] = 98 + 42 - 124 + 123;
        constants9[72] = 0x3F ^ 0x46 ^ (0x39 ^ 0x1B);
        // The double minus before the parenthesised XOR turns the subtraction into an addition of
        // that XOR; the entry at index 101 uses the same pattern.
        constants9[73] = (0x7D ^ 0x58) + (0x4B ^ 0x63) - -(0x3C ^ 0x27) + (0xE2 ^ 0xC6);
        constants9[74] = 81 + 2 - -45 + 33;
        constants9[75] = 125 + 68 - 68 + 16;
        constants9[76] = (0xA3 ^ 0x80) + (0x70 ^ 0x34) - (0x9F ^ 0xB3) + (0xE1 ^ 0x86);
        constants9[77] = 48 + 127 - 138 + 95 + (0x3A ^ 9) - (107 + 112 - 102 + 15) + (0x43 ^ 0x1E);
        constants9[78] = 43 + 30 - -42 + 48;
        constants9[79] = 115 + 115 - 214 + 130 + (0xA6 ^ 0x88) - (0x36 ^ 0x4D) + (0xFE ^ 0xA5);
        constants9[80] = 0xEF ^ 0x99 ^ (0x8A ^ 0x87);
        constants9[81] = (0x22 ^ 0x44) + (0xC ^ 0) - " ".length() + (0x4E ^ 0x7D);
        constants9[82] = 89 + 153 - 147 + 70;
        constants9[83] = 0xC3 ^ 0xBE;
        constants9[84] = (0x76 ^ 0x58) + (18 + 56 - 30 + 122) - (0xE ^ 0x18) + (0x14 ^ 0x1C);
        constants9[85] = 13 + 88 - 38 + 80;
        constants9[86] = (0xD1 ^ 0x83) + (0x4C ^ 0x5B) - (0x6D ^ 0x3E) + (123 + 169 - 212 + 97);
        constants9[87] = 142 + 27 - 146 + 177;
        constants9[88] = 79 + 39 - 110 + 141 + (0xD1 ^ 0x92) - (112 + 114 - 212 + 125) + (0x58 ^ 0x24);
        constants9[89] = 161 + 164 - 219 + 97;
        constants9[90] = (0x42 ^ 0x35) + (0xEB ^ 0xBC) - (0xE0 ^ 0xAE) + (0xA0 ^ 0xBF);
        constants9[91] = (0x77 ^ 0x50) + (30 + 0 - -109 + 3) - (13 + 11 - -103 + 27) + (38 + 71 - 83 + 103);
        constants9[92] = (0xAA ^ 0x87) + (87 + 42 - 106 + 109) - (0x32 ^ 0x76) + (0xEF ^ 0xB0);
        constants9[93] = 0x19 ^ 0x69;
        constants9[94] = 0x31 ^ 0x12 ^ (0x6B ^ 0x25);
        constants9[95] = 0xBB ^ 0x9C ^ (0xF ^ 0x52);
        constants9[96] = 55 + 129 - 61 + 21 ^ 67 + 120 - 12 + 21;
        constants9[97] = 0xD ^ 0x38 ^ (0x58 ^ 0x3E);
        constants9[98] = 0x28 ^ 0x44 ^ (0xC2 ^ 0xB0);
        constants9[99] = 0x55 ^ 0x16 ^ (0x9D ^ 0xA2);
        constants9[100] = 0x56 ^ 0xA;
        constants9[101] = (0x4D ^ 0x42) + (0x5A ^ 0x50) - -(0x2F ^ 0x67) + (0x3B ^ 0xF);
        constants9[102] = 72 + 76 - 132 + 121 + (0xDA ^ 0x84) - (92 + 36 - 105 + 166) + (0xF1 ^ 0x9E);
        constants9[103] = 0xD0 ^ 0xAE;
        constants9[104] = 0x4E ^ 0x45 ^ (0x5D ^ 0x2F);
        constants9[105] = 60 + 8 - -28 + 98 ^ 64 + 66 - 18 + 60;
        constants9[106] = 0x7C ^ 0x14;
        // Applying ~ to the first literal and ANDing clears from the second literal every bit set
        // in the first. The result is therefore non-negative and never exceeds the second literal.
        constants9[107] = 59 + 106 - 48 + 38 + (0x1C ^ 0x3C) - (57 + 125 - 97 + 57) + (0xDF ^ 0xA3);
        constants9[108] = 125 + 77 - 81 + 50;
        constants9[109] = 14 + 23 - -43 + 92;
        // Negating the length gives all bits set in int arithmetic, and the 24-bit mask keeps only
        // the low 24 bits. The entry is therefore non-negative and below 2 to the 24th.
        constants9[110] = 50 + 43 - 66 + 155;
        constants9[111] = 0x6C ^ 0x3A ^ (0xE6 ^ 0xBD);
        constants9[112] = -(0xD ^ 8);
        constants9[113] = 41 + 127 - 163 + 200;
        constants9[114] = 144 + 192 - 136 + 6;
        constants9[115] = 7 + 179 - 180 + 201;
        constants9[116] = 14 + 114 - -12 + 8 + (0x37 ^ 3) - (14 + 149 - -6 + 1) + (64 + 36 - -2 + 76);
        constants9[117] = (0xD8 ^ 0xAB) + (0x4B ^ 0x4F) - " ".length() + (0x34 ^ 0x51);
        constants9[118] = ~0x3612 & 0x37DB;
        constants9[119] = -(~0x2001 & 0x7837) & (~0 & 0x59FF);
        constants9[120] = -(~0x55E2 & 0x7DF7) & (~0x1620 & 0x3FFF);
        // The same masking pattern as index 121, so the result stays within the low 24 bits.
        constants9[121] = -" ".length() & (~0 & 0xFFFFFF);
        constants9[122] = ~0x3C21 & 0x3FFD;
        constants9[123] = 0x14 ^ 0x62 ^ (0xF ^ 0x58);
        constants9[124] = 0x2B ^ 0x31;
        constants9[125] = -(~0x222 & 0x5E23) & (~0x201 & 0x5FEF);
        constants9[126] = 88 + 170 - 156 + 89 ^ 97 + 86 - 100 + 80;
        constants9[127] = 0x83 ^ 0x95;
        constants9[128] = -(~0x1CC & 0x3BCD) & (~0x4044 & 0x7E7E);
        constants9[129] = -(~0xC14 & 0x7FD6) & (~2 & 0x77FF);
        // Like index 118, the result is bounded by the right-hand literal and is non-negative.
        // Entries 130, 131, 133 and 134 follow the same rule.
        constants9[130] = ~0x2295 & 0x23B7;
        constants9[131] = ~0x7806 & 0x7BEE;
        constants9[132] = -(~0x8B6 & 0x7CBF) & (~0x810 & 0x7FFF);
        constants9[133] = -(~0x2A2 & 0x62BB) & (~0 & 0x63FE);
        constants9[134] = ~0x6000 & 0x63F5;
        constants9[135] = ~0x5009 & 0x53FF;
        constants9[136] = -(~0x221C & 0x3E1D) & (~0 & 0x1FF7);
        constants9[137] = -(~0x4B35 & 0x7F37) & (~2 & 0x37FB);
        constants9[138] = 0x4D ^ 0x14 ^ (0xF1 ^ 0xA3);
        constants9[139] = 0x2B ^ 0x55 ^ (0xD6 ^ 0xA6);
        // The wider masks here and at the next two entries allow results up to the right-hand
        // literal, which exceeds 16 bits and in two cases 20 bits.
        constants9[140] = ~0x7400 & 0xF4FF;
        constants9[141] = ~0x800 & 0x719D63;
        constants9[142] = ~0x7578 & 0xFF7578;
        // & binds tighter than ^, so the masked left part is computed first and then XORed with
        // the final parenthesised value.
        constants9[143] = (0x2C ^ 0) & ~(0x89 ^ 0xA5) ^ (0x75 ^ 0x4E);
        constants9[144] = 0x73 ^ 0x40 ^ (0xEB ^ 0xBF);
        constants9[145] = 6 + 138 - 9 + 96 ^ 18 + 50 - 13 + 87;
        constants9[146] = (3 ^ 0x42) + (0x53 ^ 0x16) - (0xB ^ 0x24) + (0x60 ^ 0x49);
        constants9[147] = 51 + 47 - 7 + 92 ^ 90 + 41 - 38 + 73;
        constants9[148] = 0x3A ^ 0x4C ^ (0x78 ^ 0x1C);
        constants9[149] = 0x7F ^ 0x6C;
        constants9[150] = 104 + 169 - 254 + 160 ^ 30 + 78 - -29 + 29;
        constants9[151] = 0x61 ^ 0x57 ^ (0xE6 ^ 0xC7);
        constants9[152] = 0x36 ^ 0x24 ^ (0x5D ^ 0x56);
        constants9[153] = 0xE5 ^ 0x9E ^ (0x23 ^ 0x43);
        constants9[154] = 0x25 ^ 0x38;
        constants9[155] = 0x4C ^ 0x53;
        constants9[156] = 0x28 ^ 8;
        constants9[157] = 36 + 24 - 45 + 129 ^ 149 + 6 - 107 + 130;
        constants9[158] = 0xC8 ^ 0xC6 ^ (0xB2 ^ 0x9F);
        constants9[159] = 0x74 ^ 0x50;
        constants9[160] = 0x15 ^ 0x30;
        constants9[161] = 13 + 30 - -92 + 41 ^ 3 + 111 - 54 + 90;
        constants9[162] = 101 + 153 - 79 + 6 ^ 90 + 144 - 111 + 23;
        constants9[163] = 0x8E ^ 0xA7;
        constants9[164] = 95 + 61 - 7 + 24 ^ 92 + 57 - 36 + 22;
        constants9[165] = 0x2E ^ 0x77 ^ (0xED ^ 0x9F);
        constants9[166] = 0x51 ^ 0x7D;
        constants9[167] = 0xA4 ^ 0xB7 ^ (0xA0 ^ 0x9E);
        constants9[168] = 0x5E ^ 0x70;
        constants9[169] = 0x3E ^ 0x79 ^ (0x26 ^ 0x4E);
        constants9[170] = 0xB0 ^ 0xAA ^ (0xD ^ 0x26);
        constants9[171] = 0xD9 ^ 0x8C ^ (0x60 ^ 7);
        constants9[172] = 0xB6 ^ 0x85;
        constants9[173] = 0x70 ^ 0x44;
        constants9[174] = 57 + 101 - 48 + 65 ^ 73 + 147 - 140 + 74;
        constants9[175] = 0x81 ^ 0xAB ^ (0x96 ^ 0x8A);
        constants9[176] = 0x43 ^ 0x1B ^ (0x1D ^ 0x72);
        constants9[177] = 0x11 ^ 0x29;
        constants9[178] = 0xE5 ^ 0xC7 ^ (0x4C ^ 0x57);
        constants9[179] = 0x6B ^ 0x42 ^ (0xBC ^ 0xAF);
        constants9[180] = 0x71 ^ 0x4D;
        constants9[181] = 38 + 25 - 13 + 97 ^ 96 + 109 - 195 + 164;
        constants9[182] = 0x4E ^ 0x70;
        constants9[183] = 0x70 ^ 0x4F;
        constants9[184] = 0x41 ^ 0x4B ^ (0x25 ^ 0x6F);
        constants9[185] = 0xCC ^ 0x8D;
        // The trailing sum is evaluated before either XOR because + and - outrank ^, so the
        // literal 10 is not XORed on its own.
        constants9[186] = 0x70 ^ 0x4D ^ 10 + 77 - 85 + 125;
        constants9[187] = 0x4E ^ 0xD;
        constants9[188] = 0x6D ^ 0x38 ^ (0x26 ^ 0x37);
        constants9[189] = 0x26 ^ 0x4D ^ (0x10 ^ 0x3E);
        constants9[190] = 0x44 ^ 2;
        constants9[191] = 0x17 ^ 0x50;
        constants9[192] = 0x2F ^ 0x66;
        constants9[193] = 0x3C ^ 0x1D ^ (0xB ^ 0x60);
        constants9[194] = 0x73 ^ 0x52 ^ (0x33 ^ 0x59);
        constants9[195] = 0xA8 ^ 0x97 ^ (0x78 ^ 0xB);
        constants9[196] = 0x7C ^ 0x31;
        constants9[197] = 0x62 ^ 0x2C;
        constants9[198] = 0x72 ^ 0x22;
        constants9[199] = 0xA2 ^ 0x93 ^ (0x5F ^ 0x3C);
        constants9[200] = 77 + 194 - 232 + 156 ^ 58 + 75 - 44 + 61;
        constants9[201] = 0xA ^ 0x57;
        constants9[202] = 0x43 ^ 0x1D;
        constants9[203] = 0x67 ^ 0x38;
        constants9[204] = 0x23 ^ 0x33 ^ (0x1B ^ 0x6B);
        constants9[205] = 0x46 ^ 0x27;
        constants9[206] = 43 + 116 - 13 + 18 ^ 101 + 189 - 204 + 108;
        constants9[207] = 0x7F ^ 0x15;
        constants9[208] = 0xAA ^ 0xC1;
        constants9[209] = 0xA0 ^ 0x97 ^ (0x72 ^ 0x2A);
        constants9[210] = 0x86 ^ 0x89 ^ (0x6D ^ 0x13);
        constants9[211] = 0xCC ^ 0xB9;
        constants9[212] = 102 + 62 - 73 + 143 ^ 89 + 42 - 78 + 103;
        constants9[213] = 0x13 ^ 0x58 ^ (0x84 ^ 0xB8);
        constants9[214] = 0x2F ^ 0x57;
        // Last slot of the table. Adding an entry requires enlarging the array allocated at the
        // top, or the store throws ArrayIndexOutOfBoundsException.
        constants9[215] = (0x3E ^ 0x46) + (0x36 ^ 0x73) - (92 + 47 - 8 + 2) + (0x50 ^ 0x17);
    }
}
