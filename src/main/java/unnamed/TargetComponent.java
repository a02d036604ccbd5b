/*
 * Declares a final component type that adds a public integer coordinate, targetY, to
 * BaseComponent, plus a private static table of 216 integers. The table is filled by initValues,
 * which computes each entry from a constant expression in index order. Until initValues has run,
 * the table reference is null, so any read of it before then throws a NullPointerException.
 */
package unnamed;

/**
 * Final, so no subclass can change how this component stores targetY or builds the table; the rest
 * of its behaviour comes from BaseComponent.
 */
public final class TargetComponent extends BaseComponent {

	/**
	 * Public and non-final, so any caller may read or overwrite it directly; it starts at zero for
	 * every new instance because Java zero-initialises int fields, and nothing here clamps or
	 * checks its range.
	 */
	public int targetY;
	/**
	 * Shared by all instances because it is static; it stays null until initValues assigns it, and
	 * after that holds exactly 216 entries addressed by indices 0 to 215.
	 */
	private static int[] constants44;

	// Fills the constant lookup table used by the rest of the class.
	private static void initValues() {
		// Allocates a new array on every call and replaces the previous reference, so calling
		// initValues twice discards the first table rather than updating it; entries are zero
		// between allocation and their assignment below.
		constants44 = new int[216];
		// The length of a string literal is taken as a number here, so this entry equals the count
		// of characters in the literal, one for a single space; the same trick appears with longer
		// literals at indices 12 and 18.
		constants44[0] = " ".length();
		// The outer parentheses matter: without them, & would bind tighter than the ^ operators
		// inside and the result would change.
		constants44[1] = (0x68 ^ 0 ^ (0x11 ^ 0x64)) & (0x41 ^ 0x3F
				^ (0xD2 ^ 0xB1) ^ -" ".length());
		// Unary minus applied to a length gives a negative entry, so the table is not limited to
		// non-negative values; indices 48 and 112 are also negated expressions.
		constants44[2] = -" ".length();
		constants44[3] = (0x7A ^ 0x2E) + (101 + 69 - 166 + 139)
				- (97 + 130 - 189 + 181) + (122 + 95 - 167 + 110);
		constants44[4] = 158 + 103 - 225 + 143;
		constants44[5] = 60 + 156 - 43 + 2;
		constants44[6] = 38 + 11 - -34 + 47 + (0x89 ^ 0xA3)
				- (0x14 ^ 0x40) + (0x44 ^ 0x1D);
		constants44[7] = (0xAD ^ 0x95) + (57 + 67 - -46 + 22)
				- (9 + 35 - 19 + 163) + (121 + 28 - 131 + 124);
		constants44[8] = 0xCC ^ 0xC4;
		constants44[9] = 0xCB ^ 0xAF;
		constants44[10] = -(~0x110 & 0x5136) & (~0x280A & 0x7FFF);
		constants44[11] = -(~0x29 & 0x223B) & (~0x4042 & 0x6FFF);
		constants44[12] = "   ".length();
		constants44[13] = 0xB ^ 0x69;
		// Java gives + and - higher precedence than ^, so this line computes the left sum, then
		// the right sum, and only then XORs the two results together; the split across two lines
		// does not group anything.
		constants44[14] = 184 + 177 - 332 + 219
				^ 91 + 143 - 179 + 100;
		constants44[15] = 73 + 86 - 91 + 134
				^ 38 + 77 - -5 + 10;
		constants44[16] = 0x8F ^ 0x86;
		constants44[17] = 7 ^ 0x1E ^ (0x49 ^ 0x55);
		constants44[18] = "  ".length();
		constants44[19] = 145 + 200 - 195 + 59;
		constants44[20] = (0xAC ^ 0xC6) + (0xC0 ^ 0xA6)
				- (156 + 130 - 157 + 51) + (46 + 161 - 65 + 40);
		constants44[21] = 90 + 156 - 231 + 161;
		constants44[22] = 154 + 65 - 39 + 0;
		constants44[23] = 119 + 179 - 233 + 126;
		constants44[24] = 166 + 140 - 149 + 21;
		constants44[25] = 150 + 5 - -14 + 12;
		constants44[26] = 176 + 114 - 266 + 159;
		constants44[27] = (0xF2 ^ 0x96) + (122 + 15 - 94 + 84)
				- (135 + 48 - 39 + 28) + (1 + 49 - -37 + 43);
		constants44[28] = 108 + 158 - 152 + 74;
		// Terms mix decimal sums with parenthesised XORs, and evaluation runs left to right for +
		// and -, so each parenthesised XOR is computed first and then added or subtracted in turn.
		constants44[29] = 14 + 78 - -88 + 7 + (7 ^ 0x3A)
				- (106 + 16 - 79 + 98) + (0x14 ^ 0x41);
		constants44[30] = 75 + 143 - 111 + 87;
		constants44[31] = (0x42 ^ 0xC) + (0xCC ^ 0x86)
				- (85 + 63 - 91 + 78) + (105 + 130 - 80 + 1);
		constants44[32] = 36 + 160 - 92 + 80;
		constants44[33] = (0x43 ^ 0x6B) + (0xC7 ^ 0x9D)
				- (0x5F ^ 0x2A) + (8 + 119 - 81 + 111);
		constants44[34] = (0x42 ^ 0x5B) + (0xEF ^ 0x96)
				- (0xF8 ^ 0xC6) + (0xEF ^ 0x80);
		constants44[35] = 34 + 90 - 0 + 72;
		constants44[36] = 11 + 58 - -24 + 104;
		constants44[37] = 10 + 76 - 2 + 102;
		constants44[38] = 134 + 22 - 53 + 86;
		constants44[39] = (0xa4 ^ 0x93) + (118 + 4 - -21 + 6)
				- (0x14 ^ 0x5e) + (0xF8 ^ 0xC4);
		constants44[40] = 106 + 5 - -58 + 18;
		constants44[41] = 71 + 132 - 151 + 141;
		constants44[42] = 172 + 66 - 144 + 80;
		constants44[43] = 174 + 152 - 206 + 58
				^ 93 + 77 - 24 + 38;
		constants44[44] = 0x95 ^ 0x93;
		constants44[45] = 0x67 ^ 0x63;
		constants44[46] = 0x6A ^ 0x6D;
		constants44[47] = 0x14 ^ 0xC;
		constants44[48] = -(0x71 ^ 0x75);
		constants44[49] = 0x20 ^ 0x30;
		constants44[50] = 0x6E ^ 0x43
				^ (0x47 ^ 0xF);
		constants44[51] = 0x4C ^ 0xB
				^ (0x70 ^ 0x7);
		constants44[52] = 0x2b ^ 0x3f;
		constants44[53] = 0x74 ^ 0x7b;
		constants44[54] = 0x6E ^ 0x68
				^ (0 ^ 0xA);
		constants44[55] = 11 + 46 - -38 + 71;
		constants44[56] = 80 + 43 - 92 + 136;
		constants44[57] = 126 + 104 - 186 + 98;
		constants44[58] = 0xF ^ 0x63;
		constants44[59] = 0x69 ^ 0x3b
				^ (0x16 ^ 0x36);
		constants44[60] = 0x2E ^ 0x49 ^ (0x8F ^ 0xA7);
		constants44[61] = 0x96 ^ 0xBB
				^ (0x18 ^ 0x46);
		constants44[62] = 0xB8 ^ 0x97
				^ (0x4A ^ 0x34);
		constants44[63] = 1 ^ 0x29;
		constants44[64] = 0x25 ^ 0x51;
		constants44[65] = 0x7E ^ 0x28;
		constants44[66] = 33 + 132 - 77 + 133
				^ 74 + 102 - 45 + 2;
		constants44[67] = 0x55 ^ 2;
		constants44[68] = (0x6A ^ 0x36) + (102 + 57 - 65 + 42)
				- (28 + 60 - 64 + 121) + (0x9F ^ 0xA8);
		constants44[69] = 0x49 ^ 0x10;
		constants44[70] = 0xd3 ^ 0x89;
		constants44[71] = 98 + 42 - 124 + 123;
		constants44[72] = 0x3F ^ 0x46
				^ (0x39 ^ 0x1B);
		// A minus sign followed by a negated term, as in - -(...), adds that term, because
		// subtracting a negative value is addition.
		constants44[73] = (0x7D ^ 0x58) + (0x4B ^ 0x63)
				- -(0x3C ^ 0x27) + (0xE2 ^ 0xC6);
		constants44[74] = 81 + 2 - -45 + 33;
		constants44[75] = 125 + 68 - 68 + 16;
		constants44[76] = (0xA3 ^ 0x80) + (0x70 ^ 0x34)
				- (0x9F ^ 0xB3) + (0xE1 ^ 0x86);
		constants44[77] = 48 + 127 - 138 + 95
				+ (0x3A ^ 9) - (107 + 112 - 102 + 15)
				+ (0x43 ^ 0x1E);
		constants44[78] = 43 + 30 - -42 + 48;
		constants44[79] = 115 + 115 - 214 + 130
				+ (0xA6 ^ 0x88) - (0x36 ^ 0x4D)
				+ (0xFE ^ 0xA5);
		constants44[80] = 0xEF ^ 0x99 ^ (0x8A ^ 0x87);
		// The string-length term has a value of one, so this sum works out to the two XOR terms
		// added together, with that one taken away in the middle.
		constants44[81] = (0x22 ^ 0x44) + (0xC ^ 0)
				- " ".length() + (0x4E ^ 0x7D);
		constants44[82] = 89 + 153 - 147 + 70;
		constants44[83] = 0xC3 ^ 0xBE;
		constants44[84] = (0x76 ^ 0x58) + (18 + 56 - 30 + 122)
				- (0xE ^ 0x18) + (0x14 ^ 0x1C);
		constants44[85] = 13 + 88 - 38 + 80;
		constants44[86] = (0xD1 ^ 0x83) + (0x4C ^ 0x5B)
				- (0x6D ^ 0x3E) + (123 + 169 - 212 + 97);
		constants44[87] = 142 + 27 - 146 + 177;
		constants44[88] = 79 + 39 - 110 + 141
				+ (0xD1 ^ 0x92) - (112 + 114 - 212 + 125)
				+ (0x58 ^ 0x24);
		constants44[89] = 161 + 164 - 219 + 97;
		constants44[90] = (0x42 ^ 0x35) + (0xEB ^ 0xBC)
				- (0xE0 ^ 0xAE) + (0xA0 ^ 0xBF);
		constants44[91] = (0x77 ^ 0x50) + (30 + 0 - -109 + 3)
				- (13 + 11 - -103 + 27) + (38 + 71 - 83 + 103);
		constants44[92] = (0xAA ^ 0x87) + (87 + 42 - 106 + 109)
				- (0x32 ^ 0x76) + (0xEF ^ 0xB0);
		constants44[93] = 0x19 ^ 0x69;
		constants44[94] = 0x31 ^ 0x12
				^ (0x6B ^ 0x25);
		constants44[95] = 0xBB ^ 0x9C
				^ (0xF ^ 0x52);
		constants44[96] = 55 + 129 - 61 + 21
				^ 67 + 120 - 12 + 21;
		constants44[97] = 0xD ^ 0x38
				^ (0x58 ^ 0x3E);
		constants44[98] = 0x28 ^ 0x44
				^ (0xC2 ^ 0xB0);
		constants44[99] = 0x55 ^ 0x16
				^ (0x9D ^ 0xA2);
		constants44[100] = 0x56 ^ 0xA;
		constants44[101] = (0x4D ^ 0x42) + (0x5A ^ 0x50)
				- -(0x2F ^ 0x67) + (0x3B ^ 0xF);
		constants44[102] = 72 + 76 - 132 + 121
				+ (0xDA ^ 0x84) - (92 + 36 - 105 + 166)
				+ (0xF1 ^ 0x9E);
		constants44[103] = 0xD0 ^ 0xAE;
		constants44[104] = 0x4E ^ 0x45
				^ (0x5D ^ 0x2F);
		constants44[105] = 60 + 8 - -28 + 98
				^ 64 + 66 - 18 + 60;
		constants44[106] = 0x7C ^ 0x14;
		constants44[107] = 59 + 106 - 48 + 38
				+ (0x1C ^ 0x3C) - (57 + 125 - 97 + 57)
				+ (0xDF ^ 0xA3);
		constants44[108] = 125 + 77 - 81 + 50;
		constants44[109] = 14 + 23 - -43 + 92;
		constants44[110] = 50 + 43 - 66 + 155;
		constants44[111] = 0x6C ^ 0x3A
				^ (0xE6 ^ 0xBD);
		constants44[112] = -(0xD ^ 8);
		constants44[113] = 41 + 127 - 163 + 200;
		constants44[114] = 144 + 192 - 136 + 6;
		constants44[115] = 7 + 179 - 180 + 201;
		constants44[116] = 14 + 114 - -12 + 8
				+ (0x37 ^ 3) - (14 + 149 - -6 + 1)
				+ (64 + 36 - -2 + 76);
		constants44[117] = (0xD8 ^ 0xAB) + (0x4B ^ 0x4F)
				- " ".length() + (0x34 ^ 0x51);
		// ~x & y keeps only the bits of y that are clear in x, so every such entry lies between
		// zero and the value of the mask y.
		constants44[118] = ~0x3612 & 0x37DB;
		// Here the left operand is negated before the &, so its two's-complement bit pattern, not
		// its magnitude, decides which bits of the right mask survive.
		constants44[119] = -(~0x2001 & 0x7837) & (~0 & 0x59FF);
		constants44[120] = -(~0x55e2 & 0x7df7) & (~0x1620 & 0x3FFF);
		// Minus one has every bit set in two's complement, and ~0 is also all ones, so this
		// reduces to the mask 0xFFFFFF itself, a 24-bit value.
		constants44[121] = -" ".length() & (~0 & 0xFFFFFF);
		constants44[122] = ~0x3C21 & 0x3FFD;
		constants44[123] = 0x14 ^ 0x62
				^ (0xF ^ 0x58);
		constants44[124] = 0x2B ^ 0x31;
		constants44[125] = -(~0x222 & 0x5E23) & (~0x201 & 0x5FEF);
		constants44[126] = 88 + 170 - 156 + 89
				^ 97 + 86 - 100 + 80;
		constants44[127] = 0x83 ^ 0x95;
		constants44[128] = -(~0x1cc & 0x3BCD) & (~0x4044 & 0x7E7E);
		constants44[129] = -(~0xc14 & 0x7FD6) & (~2 & 0x77FF);
		constants44[130] = ~0x2295 & 0x23B7;
		constants44[131] = ~0x7806 & 0x7BEE;
		constants44[132] = -(~0x8b6 & 0x7cbf) & (~0x810 & 0x7FFF);
		constants44[133] = -(~0x2a2 & 0x62bb) & (~0 & 0x63FE);
		constants44[134] = ~0x6000 & 0x63F5;
		constants44[135] = ~0x5009 & 0x53FF;
		constants44[136] = -(~0x221c & 0x3E1D) & (~0 & 0x1FF7);
		constants44[137] = -(~0x4b35 & 0x7F37) & (~2 & 0x37FB);
		constants44[138] = 0x4D ^ 0x14
				^ (0xF1 ^ 0xA3);
		constants44[139] = 0x2B ^ 0x55
				^ (0xD6 ^ 0xA6);
		// The mask is wider than 16 bits, so this entry, and those at indices 141 and 142, can
		// exceed 0xFFFF, unlike most entries in this part of the table.
		constants44[140] = ~0x7400 & 0xF4FF;
		constants44[141] = ~0x800 & 0x719D63;
		constants44[142] = ~0x7578 & 0xFF7578;
		// Precedence applies here too: ~ binds first, then &, then ^, so the AND of the first two
		// parts is computed before the XOR with the last.
		constants44[143] = (0x2C ^ 0) & ~(0x89 ^ 0xA5) ^ (0x75 ^ 0x4E);
		constants44[144] = 0x73 ^ 0x40
				^ (0xEB ^ 0xBF);
		constants44[145] = 6 + 138 - 9 + 96
				^ 18 + 50 - 13 + 87;
		constants44[146] = (3 ^ 0x42) + (0x53 ^ 0x16)
				- (0xB ^ 0x24) + (0x60 ^ 0x49);
		constants44[147] = 51 + 47 - 7 + 92
				^ 90 + 41 - 38 + 73;
		constants44[148] = 0x3A ^ 0x4C
				^ (0x78 ^ 0x1C);
		constants44[149] = 0x7F ^ 0x6C;
		constants44[150] = 104 + 169 - 254 + 160
				^ 30 + 78 - -29 + 29;
		constants44[151] = 0x61 ^ 0x57
				^ (0xE6 ^ 0xC7);
		constants44[152] = 0x36 ^ 0x24
				^ (0x5D ^ 0x56);
		constants44[153] = 0xE5 ^ 0x9E
				^ (0x23 ^ 0x43);
		constants44[154] = 0x25 ^ 0x38;
		constants44[155] = 0x4C ^ 0x53;
		constants44[156] = 0x28 ^ 0x8;
		constants44[157] = 36 + 24 - 45 + 129
				^ 149 + 6 - 107 + 130;
		constants44[158] = 0xC8 ^ 0xC6
				^ (0xB2 ^ 0x9F);
		constants44[159] = 0x74 ^ 0x50;
		constants44[160] = 0x15 ^ 0x30;
		constants44[161] = 13 + 30 - -92 + 41
				^ 3 + 111 - 54 + 90;
		constants44[162] = 101 + 153 - 79 + 6
				^ 90 + 144 - 111 + 23;
		constants44[163] = 0x8E ^ 0xA7;
		constants44[164] = 95 + 61 - 7 + 24
				^ 92 + 57 - 36 + 22;
		constants44[165] = 0x2E ^ 0x77
				^ (0xED ^ 0x9F);
		constants44[166] = 0x51 ^ 0x7D;
		constants44[167] = 0xA4 ^ 0xB7
				^ (0xA0 ^ 0x9E);
		constants44[168] = 0x5E ^ 0x70;
		constants44[169] = 0x3E ^ 0x79
				^ (0x26 ^ 0x4E);
		constants44[170] = 0xB0 ^ 0xAA
				^ (0xD ^ 0x26);
		constants44[171] = 0xD9 ^ 0x8C
				^ (0x60 ^ 0x7);
		constants44[172] = 0xB6 ^ 0x85;
		constants44[173] = 0x70 ^ 0x44;
		constants44[174] = 57 + 101 - 48 + 65
				^ 73 + 147 - 140 + 74;
		constants44[175] = 0x81 ^ 0xAB
				^ (0x96 ^ 0x8A);
		constants44[176] = 0x43 ^ 0x1B
				^ (0x1D ^ 0x72);
		constants44[177] = 0x11 ^ 0x29;
		constants44[178] = 0xE5 ^ 0xC7
				^ (0x4C ^ 0x57);
		constants44[179] = 0x6B ^ 0x42
				^ (0xBC ^ 0xAF);
		constants44[180] = 0x71 ^ 0x4D;
		constants44[181] = 38 + 25 - 13 + 97
				^ 96 + 109 - 195 + 164;
		constants44[182] = 0x4E ^ 0x70;
		constants44[183] = 0x70 ^ 0x4F;
		constants44[184] = 0x41 ^ 0x4B
				^ (0x25 ^ 0x6F);
		constants44[185] = 0xCC ^ 0x8D;
		// Only the right-hand operand is a sum here, so the XOR combines a parenthesis-free XOR of
		// two hex values with a decimal sum that is computed first.
		constants44[186] = 0x70 ^ 0x4D
				^ 10 + 77 - 85 + 125;
		constants44[187] = 0x4E ^ 0xD;
		constants44[188] = 0x6D ^ 0x38
				^ (0x26 ^ 0x37);
		constants44[189] = 0x26 ^ 0x4D
				^ (0x10 ^ 0x3E);
		constants44[190] = 0x44 ^ 2;
		constants44[191] = 0x17 ^ 0x50;
		constants44[192] = 0x2F ^ 0x66;
		constants44[193] = 0x3C ^ 0x1D
				^ (0xB ^ 0x60);
		constants44[194] = 0x73 ^ 0x52
				^ (0x33 ^ 0x59);
		constants44[195] = 0xA8 ^ 0x97
				^ (0x78 ^ 0xB);
		constants44[196] = 0x7C ^ 0x31;
		constants44[197] = 0x62 ^ 0x2C;
		constants44[198] = 0x72 ^ 0x22;
		constants44[199] = 0xA2 ^ 0x93
				^ (0x5F ^ 0x3C);
		constants44[200] = 77 + 194 - 232 + 156
				^ 58 + 75 - 44 + 61;
		constants44[201] = 0xA ^ 0x57;
		constants44[202] = 0x43 ^ 0x1D;
		constants44[203] = 0x67 ^ 0x38;
		constants44[204] = 0x23 ^ 0x33
				^ (0x1B ^ 0x6B);
		constants44[205] = 0x46 ^ 0x27;
		constants44[206] = 43 + 116 - 13 + 18
				^ 101 + 189 - 204 + 108;
		constants44[207] = 0x7F ^ 0x15;
		constants44[208] = 0xAA ^ 0xC1;
		constants44[209] = 0xA0 ^ 0x97
				^ (0x72 ^ 0x2A);
		constants44[210] = 0x86 ^ 0x89
				^ (0x6D ^ 0x13);
		constants44[211] = 0xCC ^ 0xB9;
		constants44[212] = 102 + 62 - 73 + 143
				^ 89 + 42 - 78 + 103;
		constants44[213] = 0x13 ^ 0x58
				^ (0x84 ^ 0xB8);
		constants44[214] = 0x2F ^ 0x57;
		// Final write at index 215, the last valid slot of the 216-entry array; indices run from 0
		// to 215 in order with one assignment each, so every slot is set once initValues returns.
		constants44[215] = (0x3E ^ 0x46) + (0x36 ^ 0x73)
				- (92 + 47 - 8 + 2) + (0x50 ^ 0x17);
	}

}
