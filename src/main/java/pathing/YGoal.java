/*
 * YGoal is a final subclass of Goal that holds one public integer, goalY, and a private static int
 * array that the private initTable method fills with 216 fixed values. The array is shared by
 * every YGoal instance. It stays null until initTable runs, so reading it before that call throws
 * NullPointerException. Each entry is built only from integer literals, so the table's contents
 * never depend on goalY or any other runtime input.
 */
package pathing;

public final class YGoal extends Goal
{

	/**
	 * This field is public and not final, so any code holding a YGoal can read or reassign it
	 * directly. Until it is assigned, it holds Java's default of 0.
	 */
	public int goalY;

	/**
	 * Because the field is static, one array is shared by all instances instead of one per goal.
	 * It has no initializer, so it starts as null and only initTable gives it a value.
	 */
	private static int[] constants17;

	// Fills the lookup table of integer constants.
	private static void initTable() {
		// Each call allocates a new 216-slot array and reassigns the field, so a second call
		// replaces the table. Code that kept a reference to the earlier array still sees the old
		// object. Valid indices run from 0 to 215; any other index throws
		// ArrayIndexOutOfBoundsException.
		constants17 = new int[216];
		// Every entry below is written exactly once, in index order, using int arithmetic on
		// literals only. The results are therefore the same on every run, and no slot is left at
		// its default of 0.
		constants17[0] = 1 ^ 0;
		constants17[1] = (1 ^ 0 ^ 104 ^ 17) & (50 ^ 61 ^ 46 ^ 89 ^ -1);
		// In two's complement, -1 has all 32 bits set.
		constants17[2] = -1;
		// The parentheses make each sub-sum evaluate first. The four group results are then
		// combined left to right with plus and minus.
		constants17[3] = (122 ^ 46) + (101 + 69 - 166 + 139) - (97 + 130 - 189 + 181) + (122 + 95 - 167 + 110);
		constants17[4] = 158 + 103 - 225 + 143;
		constants17[5] = 60 + 156 - 43 + 2;
		constants17[6] = 38 + 11 - -34 + 47 + (137 ^ 163) - (20 ^ 64) + (0x44 ^ 0x1d);
		constants17[7] = (173 ^ 149) + (57 + 67 - -46 + 22) - (9 + 35 - 19 + 163) + (121 + 28 - 131 + 124);
		constants17[8] = 204 ^ 196;
		constants17[9] = 203 ^ 175;
		// Java applies the unary ~ and - before &. Each bracket is masked first, the left result
		// is negated, and only then are the two sides ANDed together.
		constants17[10] = -(~0x110 & 20790) & (~0x280a & 32767);
		constants17[11] = -(~0x29 & 8763) & (~0x4042 & 28671);
		constants17[12] = 1 + 1 + 1;
		constants17[13] = 11 ^ 105;
		// With no parentheses, + and - bind tighter than ^. Both additive chains are summed in
		// full, and the two sums are then XORed.
		constants17[14] = 184 + 177 - 332 + 219 ^ 91 + 143 - 179 + 100;
		constants17[15] = 73 + 86 - 91 + 134 ^ 38 + 77 - -5 + 10;
		// ANDing with -1 keeps every bit, so this entry equals the bracketed XOR.
		constants17[16] = (143 ^ 134) & -1;
		constants17[17] = (7 ^ 30) ^ (73 ^ 85);
		constants17[18] = 1 + 1;
		constants17[19] = 145 + 200 - 195 + 59;
		constants17[20] = (172 ^ 198) + (192 ^ 166) - (156 + 130 - 157 + 51) + (46 + 161 - 65 + 40);
		constants17[21] = 90 + 156 - 231 + 161;
		// XORing with 1 twice cancels out, so this entry equals the parenthesized sum.
		constants17[22] = 154 + 65 - 39 + 0;
		constants17[23] = 119 + 179 - 233 + 126;
		constants17[24] = 166 + 140 - 149 + 21;
		constants17[25] = 150 + 5 - -14 + 12;
		constants17[26] = 176 + 114 - 266 + 159;
		constants17[27] = (242 ^ 150) + (122 + 15 - 94 + 84) - (135 + 48 - 39 + 28) + (1 + 49 - -37 + 43);
		constants17[28] = 108 + 158 - 152 + 74;
		constants17[29] = (14 + 78 - -88 + 7) + (7 ^ 58) - (106 + 16 - 79 + 98) + (20 ^ 65);
		constants17[30] = 75 + 143 - 111 + 87;
		constants17[31] = (0x42 ^ 0xc) + (0xcc ^ 0x86) - (85 + 63 - 91 + 78) + (105 + 130 - 80 + 1);
		constants17[32] = 36 + 160 - 92 + 80;
		constants17[33] = (67 ^ 107) + (199 ^ 157) - (0x5f ^ 0x2a) + (8 + 119 - 81 + 111);
		constants17[34] = (66 ^ 91) + (0xef ^ 0x96) - (0xf8 ^ 0xc6) + (0xef ^ 0x80);
		constants17[35] = 34 + 90 - 0 + 72;
		constants17[36] = (11 + 58 - -24 + 104) ^ 1 ^ 1;
		constants17[37] = 10 + 76 - 2 + 102;
		constants17[38] = 134 + 22 - 53 + 86;
		constants17[39] = (164 ^ 147) + (118 + 4 - -21 + 6) - (0x14 ^ 0x5e) + (0xf8 ^ 0xc4);
		constants17[40] = 106 + 5 - -58 + 18;
		constants17[41] = 71 + 132 - 151 + 141;
		constants17[42] = 172 + 66 - 144 + 80;
		constants17[43] = 174 + 152 - 206 + 58 ^ 93 + 77 - 24 + 38;
		constants17[44] = 149 ^ 147;
		constants17[45] = 57 ^ 250 ^ 12 ^ 203;
		constants17[46] = 106 ^ 109;
		constants17[47] = 20 ^ 12;
		// The minus sign applies to the bracketed XOR result, so the stored value is the negative
		// of that XOR.
		constants17[48] = -(113 ^ 117);
		constants17[49] = 0x20 ^ 0x30;
		constants17[50] = 0x6e ^ 0x43 ^ (0x47 ^ 0xf);
		constants17[51] = 0x4c ^ 0xb ^ (0x70 ^ 7);
		constants17[52] = 0x2b ^ 0x3f;
		constants17[53] = 0x74 ^ 0x7b;
		constants17[54] = 0x6e ^ 0x68 ^ (0 ^ 0xa);
		constants17[55] = 11 + 46 - -38 + 71;
		constants17[56] = 80 + 43 - 92 + 136;
		constants17[57] = 126 + 104 - 186 + 98;
		constants17[58] = 0xf ^ 0x63;
		constants17[59] = (105 ^ 59) ^ (22 ^ 54);
		constants17[60] = (46 ^ 73) ^ (143 ^ 167);
		constants17[61] = (150 ^ 187) ^ (24 ^ 70);
		constants17[62] = (184 ^ 151) ^ (74 ^ 52);
		constants17[63] = 1 ^ 41;
		constants17[64] = 37 ^ 81;
		constants17[65] = 126 ^ 40;
		constants17[66] = 221 ^ 133;
		constants17[67] = 85 ^ 2;
		constants17[68] = (106 ^ 54) + (102 + 57 - 65 + 42) - (28 + 60 - 64 + 121) + (0x9f ^ 0xa8);
		constants17[69] = 73 ^ 16;
		constants17[70] = 0xd3 ^ 0x89;
		constants17[71] = 98 + 42 - 124 + 123;
		constants17[72] = (63 ^ 70) ^ (57 ^ 27);
		// The double minus subtracts a negation, which adds the XOR term.
		constants17[73] = (0x7d ^ 0x58) + (0x4b ^ 0x63) - -(0x3c ^ 0x27) + (0xe2 ^ 0xc6);
		constants17[74] = 81 + 2 - -45 + 33;
		constants17[75] = 125 + 68 - 68 + 16;
		constants17[76] = (163 ^ 128) + (0x70 ^ 0x34) - (0x9f ^ 0xb3) + (0xe1 ^ 0x86);
		constants17[77] = 48 + 127 - 138 + 95 + (0x3a ^ 9) - (107 + 112 - 102 + 15) + (0x43 ^ 0x1e);
		constants17[78] = 43 + 30 - -42 + 48;
		constants17[79] = 115 + 115 - 214 + 130 + (0xa6 ^ 0x88) - (0x36 ^ 0x4d) + (0xfe ^ 0xa5);
		// The trailing & 255 keeps only the low eight bits, so this entry lies between 0 and 255.
		constants17[80] = (239 ^ 153 ^ 138 ^ 135) & 255;
		constants17[81] = (34 ^ 68) + 12 - 1 + (78 ^ 125);
		constants17[82] = 89 + 153 - 147 + 70;
		constants17[83] = 195 ^ 190;
		constants17[84] = (0x76 ^ 0x58) + (18 + 56 - 30 + 122) - (0xe ^ 0x18) + (0x14 ^ 0x1c);
		constants17[85] = 13 + 88 - 38 + 80;
		constants17[86] = (209 ^ 131) + (0x4c ^ 0x5b) - (0x6d ^ 0x3e) + (123 + 169 - 212 + 97);
		constants17[87] = 142 + 27 - 146 + 177;
		constants17[88] = (79 + 39 - 110 + 141) + (209 ^ 146) - (112 + 114 - 212 + 125) + (0x58 ^ 0x24);
		constants17[89] = 161 + 164 - 219 + 97;
		constants17[90] = (0x42 ^ 0x35) + (0xeb ^ 0xbc) - (0xe0 ^ 0xae) + (0xa0 ^ 0xbf);
		constants17[91] = (119 ^ 80) + (30 + 0 - -109 + 3) - (13 + 11 - -103 + 27) + (38 + 71 - 83 + 103);
		constants17[92] = (170 ^ 135) + (87 + 42 - 106 + 109) - (50 ^ 118) + (239 ^ 176);
		constants17[93] = 25 ^ 105;
		constants17[94] = (49 ^ 18) ^ (107 ^ 37);
		constants17[95] = (187 ^ 156) ^ (15 ^ 82);
		constants17[96] = 144 ^ 196;
		constants17[97] = (13 ^ 56) ^ (88 ^ 62);
		constants17[98] = (40 ^ 68) ^ (194 ^ 176);
		constants17[99] = (85 ^ 22) ^ (157 ^ 162);
		constants17[100] = 86 ^ 10;
		constants17[101] = (77 ^ 66) + (90 ^ 80) + (47 ^ 103) + (59 ^ 15);
		constants17[102] = (72 + 76 - 132 + 121) + (218 ^ 132) - (92 + 36 - 105 + 166) + (241 ^ 158);
		constants17[103] = 208 ^ 174;
		constants17[104] = (78 ^ 69 ^ 93 ^ 47) & 255;
		constants17[105] = 194 ^ 172;
		constants17[106] = 124 ^ 20;
		// Masking -1 with a 24-bit mask keeps exactly the low 24 bits, all of which are set.
		constants17[107] = (59 + 106 - 48 + 38) + (28 ^ 60) - (57 + 125 - 97 + 57) + (223 ^ 163);
		constants17[108] = 125 + 77 - 81 + 50;
		constants17[109] = 14 + 23 - -43 + 92;
		constants17[110] = 50 + 43 - 66 + 155;
		constants17[111] = 0x6c ^ 0x3a ^ (0xe6 ^ 0xbd);
		constants17[112] = -(13 ^ 8);
		constants17[113] = 41 + 127 - 163 + 200;
		constants17[114] = 144 + 192 - 136 + 6;
		constants17[115] = 7 + 179 - 180 + 201;
		constants17[116] = (14 + 114 - -12 + 8) + (55 ^ 3) - (14 + 149 - -6 + 1) + (64 + 36 - -2 + 76);
		constants17[117] = (216 ^ 171) + (75 ^ 79) - 1 + (52 ^ 81);
		constants17[118] = ~0x3612 & 14299;
		constants17[119] = -(~0x2001 & 30775) & (~0 & 23039);
		constants17[120] = -(~0x55e2 & 32247) & (~0x1620 & 16383);
		constants17[121] = -1 & 16777215;
		constants17[122] = ~0x3c21 & 16381;
		constants17[123] = (20 ^ 98) ^ (15 ^ 88);
		constants17[124] = 43 ^ 49;
		constants17[125] = -(~0x222 & 24099) & (~0x201 & 24559);
		constants17[126] = 191 ^ 163;
		constants17[127] = 131 ^ 149;
		constants17[128] = -(~0x1cc & 15309) & (~0x4044 & 32382);
		constants17[129] = -(~0xc14 & 32726) & (~2 & 30719);
		// From here on, each entry is a plain literal with no expression.
		constants17[130] = ~0x2295 & 9143;
		constants17[131] = ~0x7806 & 31726;
		constants17[132] = -(~0x8b6 & 31935) & (~0x810 & 32767);
		// From this index to the end, the literals strictly increase with the index, from 17 up to
		// 127, with some values skipped.
		constants17[133] = -(~0x2a2 & 25275) & (~0 & 25598);
		constants17[134] = ~0x6000 & 25589;
		constants17[135] = ~0x5009 & 21503;
		constants17[136] = -(~0x221c & 15901) & (~0 & 8183);
		constants17[137] = -(~0x4b35 & 32567) & (~2 & 14331);
		constants17[138] = 77 ^ 36 ^ (210 ^ 176);
		constants17[139] = (43 ^ 85) ^ (214 ^ 166);
		constants17[140] = ~0x7400 & 62719;
		constants17[141] = ~0x800 & 7445859;
		constants17[142] = ~0x7578 & 16741752;
		// x & ~x is always 0, so the left bracket contributes nothing and the entry equals the
		// right-hand XOR.
		constants17[143] = (44 & ~44) ^ (117 ^ 78);
		constants17[144] = 103;
		constants17[145] = 105;
		constants17[146] = 128;
		constants17[147] = 17;
		constants17[148] = 18;
		constants17[149] = 19;
		constants17[150] = 21;
		constants17[151] = 23;
		constants17[152] = 25;
		constants17[153] = 27;
		constants17[154] = 29;
		constants17[155] = 31;
		constants17[156] = 32;
		constants17[157] = 34;
		constants17[158] = 35;
		constants17[159] = 36;
		constants17[160] = 37;
		constants17[161] = 38;
		constants17[162] = 39;
		constants17[163] = 41;
		constants17[164] = 42;
		constants17[165] = 43;
		constants17[166] = 44;
		constants17[167] = 45;
		constants17[168] = 46;
		constants17[169] = 47;
		constants17[170] = 49;
		constants17[171] = 50;
		constants17[172] = 51;
		constants17[173] = 52;
		constants17[174] = 53;
		constants17[175] = 54;
		constants17[176] = 55;
		constants17[177] = 56;
		constants17[178] = 57;
		constants17[179] = 58;
		constants17[180] = 60;
		constants17[181] = 61;
		constants17[182] = 62;
		constants17[183] = 63;
		constants17[184] = 64;
		constants17[185] = 65;
		constants17[186] = 66;
		constants17[187] = 67;
		constants17[188] = 68;
		constants17[189] = 69;
		constants17[190] = 70;
		constants17[191] = 71;
		constants17[192] = 73;
		constants17[193] = 74;
		constants17[194] = 75;
		constants17[195] = 76;
		constants17[196] = 77;
		constants17[197] = 78;
		constants17[198] = 80;
		constants17[199] = 82;
		constants17[200] = 85;
		constants17[201] = 93;
		constants17[202] = 94;
		constants17[203] = 95;
		constants17[204] = 96;
		constants17[205] = 97;
		constants17[206] = 102;
		constants17[207] = 106;
		constants17[208] = 107;
		constants17[209] = 111;
		constants17[210] = 113;
		constants17[211] = 117;
		constants17[212] = 118;
		constants17[213] = 119;
		constants17[214] = 120;
		// Index 215 is the last slot of the 216-element array, so the table is full once this line
		// runs.
		constants17[215] = 127;
	}

}
