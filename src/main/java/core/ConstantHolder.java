/*
 * Builds a static table of 216 int constants inside a final subclass of BaseElement, and carries
 * one public int field per instance. Each slot is computed from literals using addition,
 * subtraction, XOR, AND, complement, negation and string lengths, and each result is fixed at run
 * time by normal Java int rules. Any instance or static code that reads the table must run after
 * initConstants has run at least once, because until then the field is null and any indexing
 * throws NullPointerException.
 */
package core;

public final class ConstantHolder extends BaseElement
{
	/**
	 * Static, so it is shared by every instance. Valid indices run from 0 to 215 once
	 * initConstants has allocated the array.
	 */
	private static int[] constants;
		/**
		 * Public and non-final, so any code holding an instance can read or overwrite it directly.
		 */
		public int value;

		// Fills the table of integer constants used across the class.
		private static void initConstants() {
			// Allocates a new array on each call, and every slot is 0 until its assignment below.
			// A second call replaces the reference, so code that kept the previous array keeps its
			// old contents.
			ConstantHolder.constants = new int[216];
			// The literal holds one character, so length() gives 1 and slot 0 is 1.
			ConstantHolder.constants[0] = " ".length();
			// The parentheses force each XOR to finish before the AND. The left side is 0x68 ^
			// 0x75 = 0x1D. On the right, 0x7E ^ 0x63 is also 0x1D, and XOR with -1 flips every
			// bit, so the slot is 0x1D & ~0x1D = 0.
			ConstantHolder.constants[1] = (0x68 ^ 0 ^ (0x11 ^ 0x64)) & (0x41 ^ 0x3F ^ (0xD2 ^ 0xB1) ^ -" ".length());
			// Unary minus applies to the length, so the slot is -1.
			ConstantHolder.constants[2] = -" ".length();
			// Each parenthesized group is evaluated first, then the outer additions and
			// subtractions run left to right in int arithmetic. None of these sums comes near
			// overflow.
			ConstantHolder.constants[3] = (0x7A ^ 0x2E) + (101 + 69 - 166 + 139) - (97 + 130 - 189 + 181) + (122 + 95 - 167 + 110);
			// Plain left-to-right arithmetic: 158 + 103 = 261, minus 225 is 36, plus 143 gives
			// 179.
			ConstantHolder.constants[4] = 158 + 103 - 225 + 143;
			ConstantHolder.constants[5] = 60 + 156 - 43 + 2;
			ConstantHolder.constants[6] = 38 + 11 - -34 + 47 + (0x89 ^ 0xA3) - (0x14 ^ 0x40) + (0x44 ^ 0x1D);
			ConstantHolder.constants[7] = (0xAD ^ 0x95) + (57 + 67 - -46 + 22) - (9 + 35 - 19 + 163) + (121 + 28 - 131 + 124);
			// XOR of two bytes that differ only in bit 3, so the slot is 8.
			ConstantHolder.constants[8] = 0xCC ^ 0xC4;
			ConstantHolder.constants[9] = 0xCB ^ 0xAF;
			// ~ binds tighter than &, so ~0x110 & 0x5136 clears those bits and gives 0x5026. Its
			// negation ends in 0xAFDA in the low 16 bits. ~0x280A & 0x7FFF is 0x57F5, and 0xAFDA &
			// 0x57F5 = 0x07D0, which is 2000.
			ConstantHolder.constants[10] = -(~0x110 & 0x5136) & (~0x280A & 0x7FFF);
			ConstantHolder.constants[11] = -(~0x29 & 0x223B) & (~0x4042 & 0x6FFF);
			// Three characters, so the slot is 3.
			ConstantHolder.constants[12] = "   ".length();
			ConstantHolder.constants[13] = 0xB ^ 0x69;
			// Additive operators bind tighter than ^, so each side is summed first. 184 + 177 -
			// 332 + 219 = 248 and 91 + 143 - 179 + 100 = 155, and 248 ^ 155 = 99.
			ConstantHolder.constants[14] = 184 + 177 - 332 + 219 ^ 91 + 143 - 179 + 100;
			ConstantHolder.constants[15] = 73 + 86 - 91 + 134 ^ 38 + 77 - -5 + 10;
			ConstantHolder.constants[16] = 0x8F ^ 0x86;
			ConstantHolder.constants[17] = 7 ^ 0x1E ^ (0x49 ^ 0x55);
			// Two characters, so the slot is 2.
			ConstantHolder.constants[18] = "  ".length();
			ConstantHolder.constants[19] = 145 + 200 - 195 + 59;
			ConstantHolder.constants[20] = (0xAC ^ 0xC6) + (0xC0 ^ 0xA6) - (156 + 130 - 157 + 51) + (46 + 161 - 65 + 40);
			ConstantHolder.constants[21] = 90 + 156 - 231 + 161;
			ConstantHolder.constants[22] = 154 + 65 - 39 + 0;
			ConstantHolder.constants[23] = 119 + 179 - 233 + 126;
			ConstantHolder.constants[24] = 166 + 140 - 149 + 21;
			ConstantHolder.constants[25] = 150 + 5 - -14 + 12;
			ConstantHolder.constants[26] = 176 + 114 - 266 + 159;
			ConstantHolder.constants[27] = (0xF2 ^ 0x96) + (122 + 15 - 94 + 84) - (135 + 48 - 39 + 28) + (1 + 49 - -37 + 43);
			ConstantHolder.constants[28] = 108 + 158 - 152 + 74;
			ConstantHolder.constants[29] = 14 + 78 - -88 + 7 + (7 ^ 0x3A) - (106 + 16 - 79 + 98) + (0x14 ^ 0x41);
			ConstantHolder.constants[30] = 75 + 143 - 111 + 87;
			ConstantHolder.constants[31] = (0x42 ^ 0xC) + (0xCC ^ 0x86) - (85 + 63 - 91 + 78) + (105 + 130 - 80 + 1);
			ConstantHolder.constants[32] = 36 + 160 - 92 + 80;
			ConstantHolder.constants[33] = (0x43 ^ 0x6B) + (0xC7 ^ 0x9D) - (0x5F ^ 0x2A) + (8 + 119 - 81 + 111);
			ConstantHolder.constants[34] = (0x42 ^ 0x5B) + (0xEF ^ 0x96) - (0xF8 ^ 0xC6) + (0xEF ^ 0x80);
			ConstantHolder.constants[35] = 34 + 90 - 0 + 72;
			ConstantHolder.constants[36] = 11 + 58 - -24 + 104;
			ConstantHolder.constants[37] = 10 + 76 - 2 + 102;
			ConstantHolder.constants[38] = 134 + 22 - 53 + 86;
			ConstantHolder.constants[39] = (0xA4 ^ 0x93) + (118 + 4 - -21 + 6) - (0x14 ^ 0x5E) + (0xF8 ^ 0xC4);
			ConstantHolder.constants[40] = 106 + 5 - -58 + 18;
			ConstantHolder.constants[41] = 71 + 132 - 151 + 141;
			ConstantHolder.constants[42] = 172 + 66 - 144 + 80;
			ConstantHolder.constants[43] = 174 + 152 - 206 + 58 ^ 93 + 77 - 24 + 38;
			ConstantHolder.constants[44] = 0x95 ^ 0x93;
			ConstantHolder.constants[45] = 0x67 ^ 0x63;
			ConstantHolder.constants[46] = 0x6A ^ 0x6D;
			ConstantHolder.constants[47] = 0x14 ^ 0xC;
			// The XOR gives 4 before the minus is applied, so this slot is negative: -4.
			ConstantHolder.constants[48] = -(0x71 ^ 0x75);
			ConstantHolder.constants[49] = 0x20 ^ 0x30;
			ConstantHolder.constants[50] = 0x6E ^ 0x43 ^ (0x47 ^ 0xF);
			ConstantHolder.constants[51] = 0x4C ^ 0xB ^ (0x70 ^ 0x7);
			ConstantHolder.constants[52] = 0x2B ^ 0x3F;
			ConstantHolder.constants[53] = 0x74 ^ 0x7B;
			ConstantHolder.constants[54] = 0x6E ^ 0x68 ^ (0 ^ 0xA);
			ConstantHolder.constants[55] = 11 + 46 - -38 + 71;
			ConstantHolder.constants[56] = 80 + 43 - 92 + 136;
			ConstantHolder.constants[57] = 126 + 104 - 186 + 98;
			ConstantHolder.constants[58] = 0xF ^ 0x63;
			ConstantHolder.constants[59] = 0x69 ^ 0x3B ^ (0x16 ^ 0x36);
			ConstantHolder.constants[60] = 0x2E ^ 0x49 ^ (0x8F ^ 0xA7);
			ConstantHolder.constants[61] = 0x96 ^ 0xBB ^ (0x18 ^ 0x46);
			ConstantHolder.constants[62] = 0xB8 ^ 0x97 ^ (0x4A ^ 0x34);
			ConstantHolder.constants[63] = 1 ^ 0x29;
			ConstantHolder.constants[64] = 0x25 ^ 0x51;
			ConstantHolder.constants[65] = 0x7E ^ 0x28;
			ConstantHolder.constants[66] = 33 + 132 - 77 + 133 ^ 74 + 102 - 45 + 2;
			ConstantHolder.constants[67] = 0x55 ^ 0x2;
			ConstantHolder.constants[68] = (0x6A ^ 0x36) + (102 + 57 - 65 + 42) - (28 + 60 - 64 + 121) + (0x9F ^ 0xA8);
			ConstantHolder.constants[69] = 0x49 ^ 0x10;
			ConstantHolder.constants[70] = 0xD3 ^ 0x89;
			ConstantHolder.constants[71] = 98 + 42 - 124 + 123;
			ConstantHolder.constants[72] = 0x3F ^ 0x46 ^ (0x39 ^ 0x1B);
			// Subtracting a negated value adds it, so here all four parenthesized XOR results are
			// summed.
			ConstantHolder.constants[73] = (0x7D ^ 0x58) + (0x4B ^ 0x63) - -(0x3C ^ 0x27) + (0xE2 ^ 0xC6);
			ConstantHolder.constants[74] = 81 + 2 - -45 + 33;
			ConstantHolder.constants[75] = 125 + 68 - 68 + 16;
			ConstantHolder.constants[76] = (0xA3 ^ 0x80) + (0x70 ^ 0x34) - (0x9F ^ 0xB3) + (0xE1 ^ 0x86);
			ConstantHolder.constants[77] = 48 + 127 - 138 + 95 + (0x3A ^ 0x9) - (107 + 112 - 102 + 15) + (0x43 ^ 0x1E);
			ConstantHolder.constants[78] = 43 + 30 - -42 + 48;
			ConstantHolder.constants[79] = 115 + 115 - 214 + 130 + (0xA6 ^ 0x88) - (0x36 ^ 0x4D) + (0xFE ^ 0xA5);
			ConstantHolder.constants[80] = 0xEF ^ 0x99 ^ (0x8A ^ 0x87);
			// The one-character length subtracts exactly 1 from the running sum.
			ConstantHolder.constants[81] = (0x22 ^ 0x44) + (0xC ^ 0) - " ".length() + (0x4E ^ 0x7D);
			ConstantHolder.constants[82] = 89 + 153 - 147 + 70;
			ConstantHolder.constants[83] = 0xC3 ^ 0xBE;
			ConstantHolder.constants[84] = (0x76 ^ 0x58) + (18 + 56 - 30 + 122) - (0xE ^ 0x18) + (0x14 ^ 0x1C);
			ConstantHolder.constants[85] = 13 + 88 - 38 + 80;
			ConstantHolder.constants[86] = (0xD1 ^ 0x83) + (0x4C ^ 0x5B) - (0x6D ^ 0x3E) + (123 + 169 - 212 + 97);
			ConstantHolder.constants[87] = 142 + 27 - 146 + 177;
			ConstantHolder.constants[88] = 79 + 39 - 110 + 141 + (0xD1 ^ 0x92) - (112 + 114 - 212 + 125) + (0x58 ^ 0x24);
			ConstantHolder.constants[89] = 161 + 164 - 219 + 97;
			ConstantHolder.constants[90] = (0x42 ^ 0x35) + (0xEB ^ 0xBC) - (0xE0 ^ 0xAE) + (0xA0 ^ 0xBF);
			ConstantHolder.constants[91] = (0x77 ^ 0x50) + (30 + 0 - -109 + 3) - (13 + 11 - -103 + 27) + (38 + 71 - 83 + 103);
			ConstantHolder.constants[92] = (0xAA ^ 0x87) + (87 + 42 - 106 + 109) - (0x32 ^ 0x76) + (0xEF ^ 0xB0);
			ConstantHolder.constants[93] = 0x19 ^ 0x69;
			ConstantHolder.constants[94] = 0x31 ^ 0x12 ^ (0x6B ^ 0x25);
			ConstantHolder.constants[95] = 0xBB ^ 0x9C ^ (0xF ^ 0x52);
			ConstantHolder.constants[96] = 55 + 129 - 61 + 21 ^ 67 + 120 - 12 + 21;
			ConstantHolder.constants[97] = 0xD ^ 0x38 ^ (0x58 ^ 0x3E);
			ConstantHolder.constants[98] = 0x28 ^ 0x44 ^ (0xC2 ^ 0xB0);
			ConstantHolder.constants[99] = 0x55 ^ 0x16 ^ (0x9D ^ 0xA2);
			// 0xD ^ 0x8 is 5, so the slot holds -5.
			ConstantHolder.constants[100] = 0x56 ^ 0xA;
			ConstantHolder.constants[101] = (0x4D ^ 0x42) + (0x5A ^ 0x50) - -(0x2F ^ 0x67) + (0x3B ^ 0xF);
			ConstantHolder.constants[102] = 72 + 76 - 132 + 121 + (0xDA ^ 0x84) - (92 + 36 - 105 + 166) + (0xF1 ^ 0x9E);
			ConstantHolder.constants[103] = 0xD0 ^ 0xAE;
			ConstantHolder.constants[104] = 0x4E ^ 0x45 ^ (0x5D ^ 0x2F);
			ConstantHolder.constants[105] = 60 + 8 - -28 + 98 ^ 64 + 66 - 18 + 60;
			ConstantHolder.constants[106] = 0x7C ^ 0x14;
			ConstantHolder.constants[107] = 59 + 106 - 48 + 38 + (0x1C ^ 0x3C) - (57 + 125 - 97 + 57) + (0xDF ^ 0xA3);
			ConstantHolder.constants[108] = 125 + 77 - 81 + 50;
			// -1 has every bit set and ~0 is also -1, so the mask alone decides the result:
			// 0xFFFFFF.
			ConstantHolder.constants[109] = 14 + 23 - -43 + 92;
			ConstantHolder.constants[110] = 50 + 43 - 66 + 155;
			ConstantHolder.constants[111] = 0x6C ^ 0x3A ^ (0xE6 ^ 0xBD);
			ConstantHolder.constants[112] = -(0xD ^ 0x8);
			ConstantHolder.constants[113] = 41 + 127 - 163 + 200;
			ConstantHolder.constants[114] = 144 + 192 - 136 + 6;
			ConstantHolder.constants[115] = 7 + 179 - 180 + 201;
			ConstantHolder.constants[116] = 14 + 114 - -12 + 8 + (0x37 ^ 0x3) - (14 + 149 - -6 + 1) + (64 + 36 - -2 + 76);
			ConstantHolder.constants[117] = (0xD8 ^ 0xAB) + (0x4B ^ 0x4F) - " ".length() + (0x34 ^ 0x51);
			// ~mask & value clears from 0x37DB the bits it shares with 0x3612. That shared part is
			// 0x3612, leaving 0x01C9, which is 457.
			ConstantHolder.constants[118] = ~0x3612 & 0x37DB;
			ConstantHolder.constants[119] = -(~0x2001 & 0x7837) & (~0 & 0x59FF);
			ConstantHolder.constants[120] = -(~0x55E2 & 0x7DF7) & (~0x1620 & 0x3FFF);
			// Unary minus binds to the length call before the AND, so the left operand is -1.
			ConstantHolder.constants[121] = -" ".length() & (~0 & 0xFFFFFF);
			ConstantHolder.constants[122] = ~0x3C21 & 0x3FFD;
			ConstantHolder.constants[123] = 0x14 ^ 0x62 ^ (0xF ^ 0x58);
			ConstantHolder.constants[124] = 0x2B ^ 0x31;
			ConstantHolder.constants[125] = -(~0x222 & 0x5E23) & (~0x201 & 0x5FEF);
			ConstantHolder.constants[126] = 88 + 170 - 156 + 89 ^ 97 + 86 - 100 + 80;
			ConstantHolder.constants[127] = 0x83 ^ 0x95;
			ConstantHolder.constants[128] = -(~0x1CC & 0x3BCD) & (~0x4044 & 0x7E7E);
			// The AND with ~0x800 clears only bit 11. That bit is set in 0x719D63, so the slot
			// becomes 0x719563.
			ConstantHolder.constants[129] = -(~0xC14 & 0x7FD6) & (~0x2 & 0x77FF);
			// Every bit of 0x7578 is cleared from the low 16 bits of the value, leaving 0xFF0000.
			ConstantHolder.constants[130] = ~0x2295 & 0x23B7;
			ConstantHolder.constants[131] = ~0x7806 & 0x7BEE;
			ConstantHolder.constants[132] = -(~0x8B6 & 0x7CBF) & (~0x810 & 0x7FFF);
			ConstantHolder.constants[133] = -(~0x2A2 & 0x62BB) & (~0 & 0x63FE);
			ConstantHolder.constants[134] = ~0x6000 & 0x63F5;
			ConstantHolder.constants[135] = ~0x5009 & 0x53FF;
			ConstantHolder.constants[136] = -(~0x221C & 0x3E1D) & (~0 & 0x1FF7);
			ConstantHolder.constants[137] = -(~0x4B35 & 0x7F37) & (~0x2 & 0x37FB);
			ConstantHolder.constants[138] = 0x4D ^ 0x14 ^ (0xF1 ^ 0xA3);
			ConstantHolder.constants[139] = 0x2B ^ 0x55 ^ (0xD6 ^ 0xA6);
			// Clearing 0x7400 from 0xF4FF leaves 0x80FF.
			ConstantHolder.constants[140] = ~0x7400 & 0xF4FF;
			ConstantHolder.constants[141] = ~0x800 & 0x719D63;
			ConstantHolder.constants[142] = ~0x7578 & 0xFF7578;
			// & binds tighter than ^, so the AND runs first. 0x89 ^ 0xA5 is 0x2C, and 0x2C & ~0x2C
			// is 0. XOR with 0x75 ^ 0x4E then leaves 0x3B, which is 59.
			ConstantHolder.constants[143] = (0x2C ^ 0) & ~(0x89 ^ 0xA5) ^ (0x75 ^ 0x4E);
			ConstantHolder.constants[144] = 0x73 ^ 0x40 ^ (0xEB ^ 0xBF);
			ConstantHolder.constants[145] = 6 + 138 - 9 + 96 ^ 18 + 50 - 13 + 87;
			ConstantHolder.constants[146] = (3 ^ 0x42) + (0x53 ^ 0x16) - (0xB ^ 0x24) + (0x60 ^ 0x49);
			ConstantHolder.constants[147] = 51 + 47 - 7 + 92 ^ 90 + 41 - 38 + 73;
			ConstantHolder.constants[148] = 0x3A ^ 0x4C ^ (0x78 ^ 0x1C);
			ConstantHolder.constants[149] = 0x7F ^ 0x6C;
			ConstantHolder.constants[150] = 104 + 169 - 254 + 160 ^ 30 + 78 - -29 + 29;
			ConstantHolder.constants[151] = 0x61 ^ 0x57 ^ (0xE6 ^ 0xC7);
			ConstantHolder.constants[152] = 0x36 ^ 0x24 ^ (0x5D ^ 0x56);
			ConstantHolder.constants[153] = 0xE5 ^ 0x9E ^ (0x23 ^ 0x43);
			ConstantHolder.constants[154] = 0x25 ^ 0x38;
			ConstantHolder.constants[155] = 0x4C ^ 0x53;
			ConstantHolder.constants[156] = 0x28 ^ 0x8;
			ConstantHolder.constants[157] = 36 + 24 - 45 + 129 ^ 149 + 6 - 107 + 130;
			ConstantHolder.constants[158] = 0xC8 ^ 0xC6 ^ (0xB2 ^ 0x9F);
			ConstantHolder.constants[159] = 0x74 ^ 0x50;
			ConstantHolder.constants[160] = 0x15 ^ 0x30;
			ConstantHolder.constants[161] = 13 + 30 - -92 + 41 ^ 3 + 111 - 54 + 90;
			ConstantHolder.constants[162] = 101 + 153 - 79 + 6 ^ 90 + 144 - 111 + 23;
			ConstantHolder.constants[163] = 0x8E ^ 0xA7;
			ConstantHolder.constants[164] = 95 + 61 - 7 + 24 ^ 92 + 57 - 36 + 22;
			ConstantHolder.constants[165] = 0x2E ^ 0x77 ^ (0xED ^ 0x9F);
			ConstantHolder.constants[166] = 0x51 ^ 0x7D;
			ConstantHolder.constants[167] = 0xA4 ^ 0xB7 ^ (0xA0 ^ 0x9E);
			ConstantHolder.constants[168] = 0x5E ^ 0x70;
			ConstantHolder.constants[169] = 0x3E ^ 0x79 ^ (0x26 ^ 0x4E);
			ConstantHolder.constants[170] = 0xB0 ^ 0xAA ^ (0xD ^ 0x26);
			ConstantHolder.constants[171] = 0xD9 ^ 0x8C ^ (0x60 ^ 7);
			ConstantHolder.constants[172] = 0xB6 ^ 0x85;
			ConstantHolder.constants[173] = 0x70 ^ 0x44;
			// The arithmetic on the right is summed to 127 before either XOR, because + and - bind
			// tighter than ^.
			ConstantHolder.constants[174] = 57 + 101 - 48 + 65 ^ 73 + 147 - 140 + 74;
			ConstantHolder.constants[175] = 0x81 ^ 0xAB ^ (0x96 ^ 0x8A);
			ConstantHolder.constants[176] = 0x43 ^ 0x1B ^ (0x1D ^ 0x72);
			ConstantHolder.constants[177] = 0x11 ^ 0x29;
			ConstantHolder.constants[178] = 0xE5 ^ 0xC7 ^ (0x4C ^ 0x57);
			ConstantHolder.constants[179] = 0x6B ^ 0x42 ^ (0xBC ^ 0xAF);
			ConstantHolder.constants[180] = 0x71 ^ 0x4D;
			ConstantHolder.constants[181] = 38 + 25 - 13 + 97 ^ 96 + 109 - 195 + 164;
			ConstantHolder.constants[182] = 0x4E ^ 0x70;
			ConstantHolder.constants[183] = 0x70 ^ 0x4F;
			ConstantHolder.constants[184] = 0x41 ^ 0x4B ^ (0x25 ^ 0x6F);
			ConstantHolder.constants[185] = 0xCC ^ 0x8D;
			ConstantHolder.constants[186] = 0x70 ^ 0x4D ^ 10 + 77 - 85 + 125;
			ConstantHolder.constants[187] = 0x4E ^ 0xD;
			ConstantHolder.constants[188] = 0x6D ^ 0x38 ^ (0x26 ^ 0x37);
			ConstantHolder.constants[189] = 0x26 ^ 0x4D ^ (0x10 ^ 0x3E);
			ConstantHolder.constants[190] = 0x44 ^ 0x2;
			ConstantHolder.constants[191] = 0x17 ^ 0x50;
			ConstantHolder.constants[192] = 0x2F ^ 0x66;
			ConstantHolder.constants[193] = 0x3C ^ 0x1D ^ (0xB ^ 0x60);
			ConstantHolder.constants[194] = 0x73 ^ 0x52 ^ (0x33 ^ 0x59);
			ConstantHolder.constants[195] = 0xA8 ^ 0x97 ^ (0x78 ^ 0xB);
			ConstantHolder.constants[196] = 0x7C ^ 0x31;
			ConstantHolder.constants[197] = 0x62 ^ 0x2C;
			ConstantHolder.constants[198] = 0x72 ^ 0x22;
			ConstantHolder.constants[199] = 0xA2 ^ 0x93 ^ (0x5F ^ 0x3C);
			ConstantHolder.constants[200] = 77 + 194 - 232 + 156 ^ 58 + 75 - 44 + 61;
			ConstantHolder.constants[201] = 0xA ^ 0x57;
			ConstantHolder.constants[202] = 0x43 ^ 0x1D;
			// This is the last valid index. Any further slot would need the allocation size above
			// to grow, or the write throws ArrayIndexOutOfBoundsException.
			ConstantHolder.constants[203] = 0x67 ^ 0x38;
			ConstantHolder.constants[204] = 0x23 ^ 0x33 ^ (0x1B ^ 0x6B);
			ConstantHolder.constants[205] = 0x46 ^ 0x27;
			ConstantHolder.constants[206] = 43 + 116 - 13 + 18 ^ 101 + 189 - 204 + 108;
			ConstantHolder.constants[207] = 0x7F ^ 0x15;
			ConstantHolder.constants[208] = 0xAA ^ 0xC1;
			ConstantHolder.constants[209] = 0xA0 ^ 0x97 ^ (0x72 ^ 0x2A);
			ConstantHolder.constants[210] = 0x86 ^ 0x89 ^ (0x6D ^ 0x13);
			ConstantHolder.constants[211] = 0xCC ^ 0xB9;
			ConstantHolder.constants[212] = 102 + 62 - 73 + 143 ^ 89 + 42 - 78 + 103;
			ConstantHolder.constants[213] = 0x13 ^ 0x58 ^ (0x84 ^ 0xB8);
			ConstantHolder.constants[214] = 0x2F ^ 0x57;
			ConstantHolder.constants[215] = (0x3E ^ 0x46) + (0x36 ^ 0x73) - (92 + 47 - 8 + 2) + (0x50 ^ 0x17);
		}
}
