/*
 * Defines a final subclass of Element with one public per-instance field, targetY, and one static
 * int table shared by every instance. The table is created and filled only by initValues, which
 * allocates a 216-slot array and assigns each slot from an expression built from int literals, the
 * lengths of literal strings and arithmetic or bitwise operators. No slot reads another slot or
 * any other state, so the same values come out on every run. Until initValues has run, the static
 * field is null and reading any slot throws NullPointerException.
 */
package app;

/**
 * Declared final, so no subclass can change how targetY or the shared table behave, while
 * extending Element lets it be used wherever an Element is expected.
 */
public final class TargetElement extends Element {
    /**
     * Static, so one array serves all instances; each call to initValues replaces the whole array
     * with a new one rather than updating the old array's slots.
     */
    private static int[] constants;
    /**
     * Public and mutable per instance; it holds 0 until some code assigns it, because Java
     * zero-initialises int fields.
     */
    public int targetY;

    // Fills the table of integer constants read by the rest of the class.
    private static void initValues() {
        // The length must stay at 216 because the assignments below write indices 0 through 215;
        // writing index 216 without enlarging the array would throw
        // ArrayIndexOutOfBoundsException.
        constants = new int[216];
        // String.length() counts characters, so the one-space literal yields 1; the two-space and
        // three-space literals used in later slots yield 2 and 3.
        constants[0] = " ".length();
        // The parentheses force each XOR group to be evaluated before the &; XOR with -1 flips
        // every bit, so the right-hand group equals the bitwise NOT of its other three literals
        // XORed together.
        constants[1] = (0x68 ^ 0 ^ (0x11 ^ 0x64)) & (0x41 ^ 0x3F ^ (0xD2 ^ 0xB1) ^ -" ".length());
        // Negating the length of the one-space literal stores -1, one of the few slots left
        // negative.
        constants[2] = -" ".length();
        // Each parenthesised group is evaluated on its own and the four results are then added and
        // subtracted left to right; the literals are small enough that no step overflows int.
        constants[3] = (0x7A ^ 0x2E) + (101 + 69 - 166 + 139) - (97 + 130 - 189 + 181) + (122 + 95 - 167 + 110);
        constants[4] = 158 + 103 - 225 + 143;
        constants[5] = 60 + 156 - 43 + 2;
        // Subtracting the negative literal 34 adds 34 to the running sum.
        constants[6] = 38 + 11 - -34 + 47 + (0x89 ^ 0xA3) - (0x14 ^ 0x40) + (0x44 ^ 0x1D);
        constants[7] = (0xAD ^ 0x95) + (57 + 67 - -46 + 22) - (9 + 35 - 19 + 163) + (121 + 28 - 131 + 124);
        constants[8] = 0xCC ^ 0xC4;
        constants[9] = 0xCB ^ 0xAF;
        // In -(~x & m) & (~y & n), each ~x & m keeps the bits of m that are clear in x; the left
        // term is then negated in two's complement, and the final & keeps only bits inside the
        // right-hand mask, which is non-negative, so the slot ends up between 0 and 0x7FFF.
        constants[10] = -(~0x110 & 0x5136) & (~0x280A & 0x7FFF);
        constants[11] = -(~0x29 & 0x223B) & (~0x4042 & 0x6FFF);
        constants[12] = "   ".length();
        constants[13] = 0xB ^ 0x69;
        // Java gives + and - higher precedence than ^, so both sums are computed in full first and
        // then XORed, as (184 + 177 - 332 + 219) ^ (91 + 143 - 179 + 100).
        constants[14] = 184 + 177 - 332 + 219 ^ 91 + 143 - 179 + 100;
        constants[15] = 73 + 86 - 91 + 134 ^ 38 + 77 - -5 + 10;
        constants[16] = 0x8F ^ 0x86;
        constants[17] = 7 ^ 0x1E ^ (0x49 ^ 0x55);
        constants[18] = "  ".length();
        constants[19] = 145 + 200 - 195 + 59;
        constants[20] = (0xAC ^ 0xC6) + (0xC0 ^ 0xA6) - (156 + 130 - 157 + 51) + (46 + 161 - 65 + 40);
        constants[21] = 90 + 156 - 231 + 161;
        constants[22] = 154 + 65 - 39 + 0;
        constants[23] = 119 + 179 - 233 + 126;
        constants[24] = 166 + 140 - 149 + 21;
        constants[25] = 150 + 5 - -14 + 12;
        constants[26] = 176 + 114 - 266 + 159;
        constants[27] = (0xF2 ^ 0x96) + (122 + 15 - 94 + 84) - (135 + 48 - 39 + 28) + (1 + 49 - -37 + 43);
        constants[28] = 108 + 158 - 152 + 74;
        constants[29] = 14 + 78 - -88 + 7 + (7 ^ 0x3A) - (106 + 16 - 79 + 98) + (0x14 ^ 0x41);
        constants[30] = 75 + 143 - 111 + 87;
        constants[31] = (0x42 ^ 0xC) + (0xCC ^ 0x86) - (85 + 63 - 91 + 78) + (105 + 130 - 80 + 1);
        constants[32] = 36 + 160 - 92 + 80;
        constants[33] = (0x43 ^ 0x6B) + (0xC7 ^ 0x9D) - (0x5F ^ 0x2A) + (8 + 119 - 81 + 111);
        constants[34] = (0x42 ^ 0x5B) + (0xEF ^ 0x96) - (0xF8 ^ 0xC6) + (0xEF ^ 0x80);
        constants[35] = 34 + 90 - 0 + 72;
        constants[36] = 11 + 58 - -24 + 104;
        constants[37] = 10 + 76 - 2 + 102;
        constants[38] = 134 + 22 - 53 + 86;
        constants[39] = (0xA4 ^ 0x93) + (118 + 4 - -21 + 6) - (0x14 ^ 0x5E) + (0xF8 ^ 0xC4);
        constants[40] = 106 + 5 - -58 + 18;
        constants[41] = 71 + 132 - 151 + 141;
        constants[42] = 172 + 66 - 144 + 80;
        constants[43] = 174 + 152 - 206 + 58 ^ 93 + 77 - 24 + 38;
        constants[44] = 0x95 ^ 0x93;
        constants[45] = 0x67 ^ 0x63;
        constants[46] = 0x6A ^ 0x6D;
        constants[47] = 0x14 ^ 0xC;
        // Negating the XOR result leaves this slot negative, like slots 2 and 112.
        constants[48] = -(0x71 ^ 0x75);
        constants[49] = 0x20 ^ 0x30;
        constants[50] = 0x6E ^ 0x43 ^ (0x47 ^ 0xF);
        constants[51] = 0x4C ^ 0xB ^ (0x70 ^ 0x7);
        constants[52] = 0x2B ^ 0x3F;
        constants[53] = 0x74 ^ 0x7B;
        constants[54] = 0x6E ^ 0x68 ^ (0x11 ^ 0x1B);
        constants[55] = 11 + 46 - -38 + 71;
        constants[56] = 80 + 43 - 92 + 136;
        constants[57] = 126 + 104 - 186 + 98;
        constants[58] = 0xF ^ 0x63;
        constants[59] = 0x69 ^ 0x3B ^ (0x16 ^ 0x36);
        constants[60] = 0x2E ^ 0x49 ^ (0x8F ^ 0xA7);
        constants[61] = 0x96 ^ 0xBB ^ (0x18 ^ 0x46);
        constants[62] = 0xB8 ^ 0x97 ^ (0x4A ^ 0x34);
        constants[63] = 1 ^ 0x29;
        constants[64] = 0x25 ^ 0x51;
        constants[65] = 0x7E ^ 0x28;
        constants[66] = 33 + 132 - 77 + 133 ^ 74 + 102 - 45 + 2;
        constants[67] = 0x55 ^ 2;
        constants[68] = (0x6A ^ 0x36) + (102 + 57 - 65 + 42) - (28 + 60 - 64 + 121) + (0x9F ^ 0xA8);
        constants[69] = 0x49 ^ 0x10;
        constants[70] = 0xD3 ^ 0x89;
        constants[71] = 98 + 42 - 124 + 123;
        constants[72] = 0x3F ^ 0x46 ^ (0x39 ^ 0x1B);
        // Both XORs are parenthesised, so the & combines their results and the + is applied last.
        constants[73] = (71 ^ 4) + ((136 ^ 245) & ~(215 ^ 227));
        constants[74] = 81 + 2 - -45 + 33;
        constants[75] = 125 + 68 - 68 + 16;
        constants[76] = (0xA3 ^ 0x80) + (0x70 ^ 0x34) - (0x9F ^ 0xB3) + (0xE1 ^ 0x86);
        constants[77] = 48 + 127 - 138 + 95 + (0x3A ^ 9) - (107 + 112 - 102 + 15) + (0x43 ^ 0x1E);
        constants[78] = 43 + 30 - -42 + 48;
        constants[79] = 115 + 115 - 214 + 130 + (0xA6 ^ 0x88) - (0x36 ^ 0x4D) + (0xFE ^ 0xA5);
        constants[80] = 0xEF ^ 0x99 ^ (0x8A ^ 0x87);
        // Subtracting the one-space literal's length takes 1 off the sum.
        constants[81] = (0x22 ^ 0x44) + (0xC ^ 0) - " ".length() + (0x4E ^ 0x7D);
        constants[82] = 89 + 153 - 147 + 70;
        constants[83] = 0xC3 ^ 0xBE;
        constants[84] = (0x76 ^ 0x58) + (18 + 56 - 30 + 122) - (0xE ^ 0x18) + (0x14 ^ 0x1C);
        constants[85] = 13 + 88 - 38 + 80;
        constants[86] = (0xD1 ^ 0x83) + (0x4C ^ 0x5B) - (0x6D ^ 0x3E) + (123 + 169 - 212 + 97);
        constants[87] = 142 + 27 - 146 + 177;
        constants[88] = 79 + 39 - 110 + 141 + (0xD1 ^ 0x92) - (112 + 114 - 212 + 125) + (0x58 ^ 0x24);
        constants[89] = 161 + 164 - 219 + 97;
        // Same four-group pattern as earlier slots: two XORs added, one XOR subtracted, one added.
        constants[90] = (0x42 ^ 0x35) + (0xEB ^ 0xBC) - (0xE0 ^ 0xAE) + (0xA0 ^ 0xBF);
        constants[91] = (0x77 ^ 0x50) + (30 + 0 - -109 + 3) - (13 + 11 - -103 + 27) + (38 + 71 - 83 + 103);
        constants[92] = (0xAA ^ 0x87) + (87 + 42 - 106 + 109) - (0x32 ^ 0x76) + (0xEF ^ 0xB0);
        constants[93] = 0x19 ^ 0x69;
        constants[94] = 0x31 ^ 0x12 ^ (0x6B ^ 0x25);
        constants[95] = 0xBB ^ 0x9C ^ (0xF ^ 0x52);
        constants[96] = 55 + 129 - 61 + 21 ^ 67 + 120 - 12 + 21;
        constants[97] = 0xD ^ 0x38 ^ (0x58 ^ 0x3E);
        constants[98] = 0x28 ^ 0x44 ^ (0xC2 ^ 0xB0);
        constants[99] = 0x55 ^ 0x16 ^ (0x9D ^ 0xA2);
        constants[100] = 0x56 ^ 0xA;
        // The double minus turns subtraction of the negated XOR into addition of the XOR itself.
        constants[101] = (0x4D ^ 0x42) + (0x5A ^ 0x50) - -(0x2F ^ 0x67) + (0x3B ^ 0xF);
        constants[102] = 72 + 76 - 132 + 121 + (0xDA ^ 0x84) - (92 + 36 - 105 + 166) + (0xF1 ^ 0x9E);
        constants[103] = 0xD0 ^ 0xAE;
        constants[104] = 0x4E ^ 0x45 ^ (0x5D ^ 0x2F);
        constants[105] = 60 + 8 - -28 + 98 ^ 64 + 66 - 18 + 60;
        constants[106] = 72 + 15 + 18 - 1;
        // ~a & b keeps exactly the bits of b that are not set in a, so the slot can never exceed
        // b.
        constants[107] = 59 + 106 - 48 + 38 + (0x1C ^ 0x3C) - (57 + 125 - 97 + 57) + (0xDF ^ 0xA3);
        constants[108] = 125 + 77 - 81 + 50;
        constants[109] = 14 + 23 - -43 + 92;
        // Since ~0 is -1, the mask reduces to 0xFFFFFF, and -1 & 0xFFFFFF keeps the low 24 bits of
        // an all-ones value.
        constants[110] = 50 + 43 - 66 + 155;
        constants[111] = 0x6C ^ 0x3A ^ (0xE6 ^ 0xBD);
        constants[112] = -(13 ^ 8);
        constants[113] = 41 + 127 - 163 + 200;
        constants[114] = 144 + 192 - 136 + 6;
        constants[115] = 7 + 179 - 180 + 201;
        constants[116] = 14 + 114 - -12 + 8 + (0x37 ^ 3) - (14 + 149 - -6 + 1) + (64 + 36 - -2 + 76);
        constants[117] = (0xD8 ^ 0xAB) + (0x4B ^ 0x4F) - " ".length() + (0x34 ^ 0x51);
        constants[118] = ~0x3612 & 0x37DB;
        // Because ~0 is -1, the ~0 & 0x59FF term equals 0x59FF, so the result keeps only bits
        // within 0x59FF.
        constants[119] = -(~0x2001 & 0x7837) & (~0 & 0x59FF);
        constants[120] = -(~0x55E2 & 0x7DF7) & (~0x1620 & 0x3FFF);
        constants[121] = -" ".length() & (~0 & 0xFFFFFF);
        constants[122] = ~0x3C21 & 0x3FFD;
        constants[123] = 0x14 ^ 0x62 ^ (0xF ^ 0x58);
        constants[124] = 0x2B ^ 0x31;
        constants[125] = -(~0x222 & 0x5E23) & (~0x201 & 0x5FEF);
        constants[126] = 88 + 170 - 156 + 89 ^ 97 + 86 - 100 + 80;
        constants[127] = 131 ^ 149;
        constants[128] = -(~0x1CC & 0x3BCD) & (~0x4044 & 0x7E7E);
        constants[129] = -(~0xC14 & 0x7FD6) & (~2 & 0x77FF);
        // Bits set in both operands cancel, so only bits of 0x23B7 clear in 0x2295 remain.
        constants[130] = ~0x2295 & 0x23B7;
        constants[131] = ~0x7806 & 0x7BEE;
        constants[132] = -(~0x8B6 & 0x7CBF) & (~0x810 & 0x7FFF);
        constants[133] = -(~0x2A2 & 0x62BB) & (~0 & 0x63FE);
        constants[134] = ~0x6000 & 0x63F5;
        constants[135] = ~0x5009 & 0x53FF;
        constants[136] = -(~0x221C & 0x3E1D) & (~0 & 0x1FF7);
        constants[137] = -(~0x4B35 & 0x7F37) & (~2 & 0x37FB);
        constants[138] = 0x4D ^ 0x14 ^ (0xF1 ^ 0xA3);
        constants[139] = 0x2B ^ 0x55 ^ (0xD6 ^ 0xA6);
        constants[140] = ~0x7400 & 0xF4FF;
        // The ~0x800 mask clears bit 11, so the result is 0x719D63 with that bit removed.
        constants[141] = ~0x800 & 0x719D63;
        constants[142] = ~0x7578 & 0xFF7578;
        // Here & binds tighter than ^, so 0x2C is masked by the NOT of the middle XOR before the
        // last XOR is applied.
        constants[143] = (0x2C ^ 0) & ~(0x89 ^ 0xA5) ^ (0x75 ^ 0x4E);
        constants[144] = 0x73 ^ 0x40 ^ (0xEB ^ 0xBF);
        constants[145] = 6 + 138 - 9 + 96 ^ 18 + 50 - 13 + 87;
        constants[146] = (3 ^ 0x42) + (0x53 ^ 0x16) - (0xB ^ 0x24) + (0x60 ^ 0x49);
        constants[147] = 51 + 47 - 7 + 92 ^ 90 + 41 - 38 + 73;
        constants[148] = 0x3A ^ 0x4C ^ (0x78 ^ 0x1C);
        constants[149] = 127 ^ 108;
        // The sums on both sides of ^ are computed first, then XORed, as with every
        // unparenthesised sum-XOR-sum slot.
        constants[150] = 104 + 169 - 254 + 160 ^ 30 + 78 - -29 + 29;
        constants[151] = 0x61 ^ 0x57 ^ (0xE6 ^ 0xC7);
        constants[152] = 0x36 ^ 0x24 ^ (0x5D ^ 0x56);
        constants[153] = 0xE5 ^ 0x9E ^ (0x23 ^ 0x43);
        constants[154] = 0x25 ^ 0x38;
        constants[155] = 76 ^ 83;
        constants[156] = 0x28 ^ 8;
        constants[157] = 36 + 24 - 45 + 129 ^ 149 + 6 - 107 + 130;
        constants[158] = 0xC8 ^ 0xC6 ^ (0xB2 ^ 0x9F);
        constants[159] = 0x74 ^ 0x50;
        constants[160] = 0x15 ^ 0x30;
        constants[161] = 13 + 30 - -92 + 41 ^ 3 + 111 - 54 + 90;
        constants[162] = 101 + 153 - 79 + 6 ^ 90 + 144 - 111 + 23;
        constants[163] = 0x8E ^ 0xA7;
        constants[164] = 95 + 61 - 7 + 24 ^ 92 + 57 - 36 + 22;
        constants[165] = 0x2E ^ 0x77 ^ (0xED ^ 0x9F);
        constants[166] = 0x51 ^ 0x7D;
        constants[167] = 0xA4 ^ 0xB7 ^ (0xA0 ^ 0x9E);
        constants[168] = 0x5E ^ 0x70;
        constants[169] = 0x3E ^ 0x79 ^ (0x26 ^ 0x4E);
        constants[170] = 0xB0 ^ 0xAA ^ (0xD ^ 0x26);
        constants[171] = 0xD9 ^ 0x8C ^ (0x60 ^ 7);
        constants[172] = 0xB6 ^ 0x85;
        constants[173] = 0x70 ^ 0x44;
        constants[174] = 57 + 101 - 48 + 65 ^ 73 + 147 - 140 + 74;
        // The trailing sum is computed before any XOR because + and - outrank ^; the two hex
        // literals are then XORed with that sum from left to right.
        constants[175] = 0x81 ^ 0xAB ^ (0x96 ^ 0x8A);
        constants[176] = 0x43 ^ 0x1B ^ (0x1D ^ 0x72);
        constants[177] = 0x11 ^ 0x29;
        constants[178] = 0xE5 ^ 0xC7 ^ (0x4C ^ 0x57);
        constants[179] = 0x6B ^ 0x42 ^ (0xBC ^ 0xAF);
        constants[180] = 0x71 ^ 0x4D;
        constants[181] = 38 + 25 - 13 + 97 ^ 96 + 109 - 195 + 164;
        constants[182] = 0x4E ^ 0x70;
        constants[183] = 0x70 ^ 0x4F;
        constants[184] = 0x41 ^ 0x4B ^ (0x25 ^ 0x6F);
        constants[185] = 0xCC ^ 0x8D;
        constants[186] = 0x70 ^ 0x4D ^ 10 + 77 - 85 + 125;
        constants[187] = 0x4E ^ 0xD;
        constants[188] = 0x6D ^ 0x38 ^ (0x26 ^ 0x37);
        // Nested XOR of four literals; the parentheses do not change the result, since XOR is
        // associative.
        constants[189] = 0x26 ^ 0x4D ^ (0x10 ^ 0x3E);
        constants[190] = 0x44 ^ 2;
        constants[191] = 0x17 ^ 0x50;
        constants[192] = 0x2F ^ 0x66;
        constants[193] = 0x3C ^ 0x1D ^ (0xB ^ 0x60);
        constants[194] = 0x73 ^ 0x52 ^ (0x33 ^ 0x59);
        constants[195] = 0xA8 ^ 0x97 ^ (0x78 ^ 0xB);
        constants[196] = 0x7C ^ 0x31;
        constants[197] = 0x62 ^ 0x2C;
        constants[198] = 0x72 ^ 0x22;
        constants[199] = 0xA2 ^ 0x93 ^ (0x5F ^ 0x3C);
        constants[200] = 77 + 194 - 232 + 156 ^ 58 + 75 - 44 + 61;
        constants[201] = 0xA ^ 0x57;
        constants[202] = 0x43 ^ 0x1D;
        constants[203] = 0x67 ^ 0x38;
        // Last slot; since every slot is written exactly once and none reads another, the order of
        // these assignments does not affect the final contents.
        constants[204] = 0x23 ^ 0x33 ^ (0x1B ^ 0x6B);
        constants[205] = 0x46 ^ 0x27;
        constants[206] = 43 + 116 - 13 + 18 ^ 101 + 189 - 204 + 108;
        constants[207] = 0x7F ^ 0x15;
        constants[208] = 0xAA ^ 0xC1;
        constants[209] = 0xA0 ^ 0x97 ^ (0x72 ^ 0x2A);
        constants[210] = 0x86 ^ 0x89 ^ (0x6D ^ 0x13);
        constants[211] = 0xCC ^ 0xB9;
        constants[212] = 102 + 62 - 73 + 143 ^ 89 + 42 - 78 + 103;
        constants[213] = 0x13 ^ 0x58 ^ (0x84 ^ 0xB8);
        constants[214] = 0x2F ^ 0x57;
        // Same four-group pattern; with index 215 the highest written, the array length of 216
        // leaves no slot unassigned.
        constants[215] = (0x3E ^ 0x46) + (0x36 ^ 0x73) - (92 + 47 - 8 + 2) + (0x50 ^ 0x17);
    }
}
