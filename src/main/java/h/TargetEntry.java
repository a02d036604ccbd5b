/*
 * Defines a final entry type that adds one public coordinate field, targetY, to BaseEntry, and
 * keeps a class-wide table of 216 int constants. The table is filled only by the private static
 * method initLookupTable, which allocates a new array, stores it in the field and then writes
 * indices 0 through 215 in ascending order. Because the field is static, every TargetEntry
 * instance sees the same array, and it stays null until initLookupTable has run at least once.
 * Each entry is built only from int literals and lengths of string literals, so repeated calls
 * produce the same contents.
 */
package h;

/**
 * Final, so no subclass can add state or override anything here; beyond what BaseEntry supplies,
 * each instance carries only targetY.
 */
public final class TargetEntry extends BaseEntry
{
    /**
     * Static and not final, so one array is shared by all instances and a later call to
     * initLookupTable can replace it. Before the first call it is null and any read throws
     * NullPointerException; afterwards valid indices are 0 to 215.
     */
    private static int[] constants22;
    /**
     * Has no initializer, so a new instance starts at 0; being public and mutable, any holder of a
     * reference can change it, and nothing in this class reads or checks the value.
     */
    public int targetY;
    
    // Fills the shared table of integer constants.
    private static void initLookupTable() {
        // The field is assigned before any slot is written, so other code can see a partly filled
        // array while this method runs. The length of 216 is one more than the highest index
        // written, 215; a smaller length would make a later store throw
        // ArrayIndexOutOfBoundsException and leave the field pointing at a partly filled array.
        TargetEntry.constants22 = new int[216];
        // The length of a one-space literal is 1, so this slot holds 1; slots 12 and 18 use the
        // same pattern with three and two spaces.
        TargetEntry.constants22[0] = " ".length();
        // Here & binds tighter than nothing outside the parentheses, so the two bracketed XOR
        // groups are computed first and then ANDed. The right group includes the negated one-space
        // length, which is -1.
        TargetEntry.constants22[1] = (0x68 ^ 0 ^ (0x11 ^ 0x64)) & (0x41 ^ 0x3F ^ (0xD2 ^ 0xB1) ^ -" ".length());
        // Negating the length 1 gives -1, whose two's-complement bits are all ones.
        TargetEntry.constants22[2] = -" ".length();
        // Each parenthesized group is evaluated first; the outer + and - then run left to right,
        // so moving a minus sign across a parenthesis would change the result.
        TargetEntry.constants22[3] = (0x7A ^ 0x2E) + (101 + 69 - 166 + 139) - (97 + 130 - 189 + 181) + (122 + 95 - 167 + 110);
        TargetEntry.constants22[4] = 158 + 103 - 225 + 143;
        TargetEntry.constants22[5] = 60 + 156 - 43 + 2;
        TargetEntry.constants22[6] = 38 + 11 - -34 + 47 + (0x89 ^ 0xA3) - (0x14 ^ 0x40) + (0x44 ^ 0x1D);
        TargetEntry.constants22[7] = (0xAD ^ 0x95) + (57 + 67 - -46 + 22) - (9 + 35 - 19 + 163) + (121 + 28 - 131 + 124);
        TargetEntry.constants22[8] = 0xCC ^ 0xC4;
        TargetEntry.constants22[9] = 0xCB ^ 0xAF;
        // The unary minus applies only to the first masked term. The result is then ANDed with ~C
        // & D, which keeps only bits of the positive literal D, so the entry cannot be negative.
        TargetEntry.constants22[10] = -(~0x110 & 0x5136) & (~0x280A & 0x7FFF);
        TargetEntry.constants22[11] = -(~0x29 & 0x223B) & (~0x4042 & 0x6FFF);
        TargetEntry.constants22[12] = "   ".length();
        TargetEntry.constants22[13] = 0xB ^ 0x69;
        // The ^ operator has lower precedence than + and -, so this is evaluated as (sum of the
        // left four terms) ^ (sum of the right four terms), not term by term.
        TargetEntry.constants22[14] = 184 + 177 - 332 + 219 ^ 91 + 143 - 179 + 100;
        TargetEntry.constants22[15] = 73 + 86 - 91 + 134 ^ 38 + 77 - -5 + 10;
        TargetEntry.constants22[16] = 0x8F ^ 0x86;
        TargetEntry.constants22[17] = 0x7 ^ 0x1E ^ (0x49 ^ 0x55);
        TargetEntry.constants22[18] = "  ".length();
        TargetEntry.constants22[19] = 145 + 200 - 195 + 59;
        TargetEntry.constants22[20] = (0xAC ^ 0xC6) + (0xC0 ^ 0xA6) - (156 + 130 - 157 + 51) + (46 + 161 - 65 + 40);
        TargetEntry.constants22[21] = 90 + 156 - 231 + 161;
        TargetEntry.constants22[22] = 154 + 65 - 39 + 0;
        TargetEntry.constants22[23] = 119 + 179 - 233 + 126;
        TargetEntry.constants22[24] = 166 + 140 - 149 + 21;
        TargetEntry.constants22[25] = 150 + 5 - -14 + 12;
        TargetEntry.constants22[26] = 176 + 114 - 266 + 159;
        TargetEntry.constants22[27] = (0xF2 ^ 0x96) + (122 + 15 - 94 + 84) - (135 + 48 - 39 + 28) + (1 + 49 - -37 + 43);
        TargetEntry.constants22[28] = 108 + 158 - 152 + 74;
        TargetEntry.constants22[29] = 14 + 78 - -88 + 7 + (0x7 ^ 0x3A) - (106 + 16 - 79 + 98) + (0x14 ^ 0x41);
        TargetEntry.constants22[30] = 75 + 143 - 111 + 87;
        TargetEntry.constants22[31] = (0x42 ^ 0xC) + (0xCC ^ 0x86) - (85 + 63 - 91 + 78) + (105 + 130 - 80 + 1);
        TargetEntry.constants22[32] = 36 + 160 - 92 + 80;
        TargetEntry.constants22[33] = (0x43 ^ 0x6B) + (0xC7 ^ 0x9D) - (0x5F ^ 0x2A) + (8 + 119 - 81 + 111);
        TargetEntry.constants22[34] = (0x42 ^ 0x5B) + (0xEF ^ 0x96) - (0xF8 ^ 0xC6) + (0xEF ^ 0x80);
        TargetEntry.constants22[35] = 34 + 90 - 0 + 72;
        // An XOR of two non-negative literals is non-negative, so the leading minus makes this
        // entry zero or negative; slot 112 uses the same form.
        TargetEntry.constants22[36] = 11 + 58 - -24 + 104;
        TargetEntry.constants22[37] = 10 + 76 - 2 + 102;
        TargetEntry.constants22[38] = 134 + 22 - 53 + 86;
        TargetEntry.constants22[39] = (0xA4 ^ 0x93) + (118 + 4 - -21 + 6) - (0x14 ^ 0x5E) + (0xF8 ^ 0xC4);
        TargetEntry.constants22[40] = 106 + 5 - -58 + 18;
        TargetEntry.constants22[41] = 71 + 132 - 151 + 141;
        TargetEntry.constants22[42] = 172 + 66 - 144 + 80;
        TargetEntry.constants22[43] = 174 + 152 - 206 + 58 ^ 93 + 77 - 24 + 38;
        TargetEntry.constants22[44] = 0x95 ^ 0x93;
        TargetEntry.constants22[45] = 0x67 ^ 0x63;
        TargetEntry.constants22[46] = 0x6A ^ 0x6D;
        TargetEntry.constants22[47] = 0x14 ^ 0xC;
        TargetEntry.constants22[48] = -(0x71 ^ 0x75);
        TargetEntry.constants22[49] = 0x20 ^ 0x30;
        TargetEntry.constants22[50] = 0x6E ^ 0x43 ^ (0x47 ^ 0xF);
        TargetEntry.constants22[51] = 0x4C ^ 0xB ^ (0x70 ^ 0x7);
        TargetEntry.constants22[52] = 0x2B ^ 0x3F;
        TargetEntry.constants22[53] = 0x74 ^ 0x7B;
        // The two-space length, 2, takes part in the XOR just like a literal would.
        TargetEntry.constants22[54] = (0x6E ^ 0x68) ^ ("  ".length() ^ 0x8);
        TargetEntry.constants22[55] = 11 + 46 - -38 + 71;
        TargetEntry.constants22[56] = 80 + 43 - 92 + 136;
        TargetEntry.constants22[57] = 126 + 104 - 186 + 98;
        TargetEntry.constants22[58] = 0xF ^ 0x63;
        TargetEntry.constants22[59] = 0x69 ^ 0x3B ^ (0x16 ^ 0x36);
        TargetEntry.constants22[60] = 0x2E ^ 0x49 ^ (0x8F ^ 0xA7);
        TargetEntry.constants22[61] = 0x96 ^ 0xBB ^ (0x18 ^ 0x46);
        TargetEntry.constants22[62] = 0xB8 ^ 0x97 ^ (0x4A ^ 0x34);
        TargetEntry.constants22[63] = 0x1 ^ 0x29;
        TargetEntry.constants22[64] = 0x25 ^ 0x51;
        TargetEntry.constants22[65] = 0x7E ^ 0x28;
        TargetEntry.constants22[66] = 33 + 132 - 77 + 133 ^ 74 + 102 - 45 + 2;
        TargetEntry.constants22[67] = 0x55 ^ 0x2;
        TargetEntry.constants22[68] = (0x6A ^ 0x36) + (102 + 57 - 65 + 42) - (28 + 60 - 64 + 121) + (0x9F ^ 0xA8);
        TargetEntry.constants22[69] = 0x49 ^ 0x10;
        TargetEntry.constants22[70] = 0xD3 ^ 0x89;
        TargetEntry.constants22[71] = 98 + 42 - 124 + 123;
        TargetEntry.constants22[72] = 0x3F ^ 0x46 ^ (0x39 ^ 0x1B);
        // A minus before a negated group adds that group, so - -(x) contributes +x.
        TargetEntry.constants22[73] = (0x7D ^ 0x58) + (0x4B ^ 0x63) - -(0x3C ^ 0x27) + (0xE2 ^ 0xC6);
        TargetEntry.constants22[74] = 81 + 2 - -45 + 33;
        TargetEntry.constants22[75] = 125 + 68 - 68 + 16;
        TargetEntry.constants22[76] = (0xA3 ^ 0x80) + (0x70 ^ 0x34) - (0x9F ^ 0xB3) + (0xE1 ^ 0x86);
        TargetEntry.constants22[77] = 48 + 127 - 138 + 95 + (0x3A ^ 0x9) - (107 + 112 - 102 + 15) + (0x43 ^ 0x1E);
        TargetEntry.constants22[78] = 43 + 30 - -42 + 48;
        TargetEntry.constants22[79] = 115 + 115 - 214 + 130 + (0xA6 ^ 0x88) - (0x36 ^ 0x4D) + (0xFE ^ 0xA5);
        TargetEntry.constants22[80] = 0xEF ^ 0x99 ^ (0x8A ^ 0x87);
        // The one-space length subtracts 1 before the last XOR group is added.
        TargetEntry.constants22[81] = (0x22 ^ 0x44) + (0xC ^ 0x0) - " ".length() + (0x4E ^ 0x7D);
        TargetEntry.constants22[82] = 89 + 153 - 147 + 70;
        TargetEntry.constants22[83] = 0xC3 ^ 0xBE;
        TargetEntry.constants22[84] = (0x76 ^ 0x58) + (18 + 56 - 30 + 122) - (0xE ^ 0x18) + (0x14 ^ 0x1C);
        TargetEntry.constants22[85] = 13 + 88 - 38 + 80;
        TargetEntry.constants22[86] = (0xD1 ^ 0x83) + (0x4C ^ 0x5B) - (0x6D ^ 0x3E) + (123 + 169 - 212 + 97);
        TargetEntry.constants22[87] = 142 + 27 - 146 + 177;
        TargetEntry.constants22[88] = 79 + 39 - 110 + 141 + (0xD1 ^ 0x92) - (112 + 114 - 212 + 125) + (0x58 ^ 0x24);
        TargetEntry.constants22[89] = 161 + 164 - 219 + 97;
        TargetEntry.constants22[90] = (0x42 ^ 0x35) + (0xEB ^ 0xBC) - (0xE0 ^ 0xAE) + (0xA0 ^ 0xBF);
        TargetEntry.constants22[91] = (0x77 ^ 0x50) + (30 + 0 - -109 + 3) - (13 + 11 - -103 + 27) + (38 + 71 - 83 + 103);
        TargetEntry.constants22[92] = (0xAA ^ 0x87) + (87 + 42 - 106 + 109) - (0x32 ^ 0x76) + (0xEF ^ 0xB0);
        TargetEntry.constants22[93] = 0x19 ^ 0x69;
        TargetEntry.constants22[94] = 0x31 ^ 0x12 ^ (0x6B ^ 0x25);
        TargetEntry.constants22[95] = 0xBB ^ 0x9C ^ (0xF ^ 0x52);
        TargetEntry.constants22[96] = 55 + 129 - 61 + 21 ^ 67 + 120 - 12 + 21;
        TargetEntry.constants22[97] = 0xD ^ 0x38 ^ (0x58 ^ 0x3E);
        TargetEntry.constants22[98] = 0x28 ^ 0x44 ^ (0xC2 ^ 0xB0);
        TargetEntry.constants22[99] = (0x55 ^ 0x16) ^ (0x9D ^ 0xA2);
        TargetEntry.constants22[100] = 0x56 ^ 0xA;
        TargetEntry.constants22[101] = (0x4D ^ 0x42) + (0x5A ^ 0x50) - -(0x2F ^ 0x67) + (0x3B ^ 0xF);
        TargetEntry.constants22[102] = 72 + 76 - 132 + 121 + (0xDA ^ 0x84) - (92 + 36 - 105 + 166) + (0xF1 ^ 0x9E);
        TargetEntry.constants22[103] = 0xD0 ^ 0xAE;
        TargetEntry.constants22[104] = (0x4E ^ 0x45) ^ (0x5D ^ 0x2F);
        TargetEntry.constants22[105] = 60 + 8 - -28 + 98 ^ 64 + 66 - 18 + 60;
        TargetEntry.constants22[106] = 0x7C ^ 0x14;
        TargetEntry.constants22[107] = 59 + 106 - 48 + 38 + (0x1C ^ 0x3C) - (57 + 125 - 97 + 57) + (0xDF ^ 0xA3);
        TargetEntry.constants22[108] = 125 + 77 - 81 + 50;
        // ~0 has every bit set, so ~0 & 0xFFFFFF is simply 0xFFFFFF; ANDing with -1, which is all
        // ones, leaves that mask unchanged.
        TargetEntry.constants22[109] = 14 + 23 - -43 + 92;
        TargetEntry.constants22[110] = 50 + 43 - 66 + 155;
        TargetEntry.constants22[111] = 0x6C ^ 0x3A ^ (0xE6 ^ 0xBD);
        TargetEntry.constants22[112] = -(0xD ^ 0x8);
        TargetEntry.constants22[113] = 41 + 127 - 163 + 200;
        TargetEntry.constants22[114] = 144 + 192 - 136 + 6;
        TargetEntry.constants22[115] = 7 + 179 - 180 + 201;
        TargetEntry.constants22[116] = 14 + 114 - -12 + 8 + (0x37 ^ 0x3) - (14 + 149 - -6 + 1) + (64 + 36 - -2 + 76);
        TargetEntry.constants22[117] = (0xD8 ^ 0xAB) + (0x4B ^ 0x4F) - " ".length() + (0x34 ^ 0x51);
        // ~A & B clears from B every bit that is set in A. The result therefore never exceeds B
        // and, since B is positive, is never negative.
        TargetEntry.constants22[118] = ~0x3612 & 0x37DB;
        TargetEntry.constants22[119] = -(~0x2001 & 0x7837) & (~0x0 & 0x59FF);
        TargetEntry.constants22[120] = -(~0x55E2 & 0x7DF7) & (~0x1620 & 0x3FFF);
        TargetEntry.constants22[121] = -" ".length() & (~0x0 & 0xFFFFFF);
        TargetEntry.constants22[122] = ~0x3C21 & 0x3FFD;
        TargetEntry.constants22[123] = 0x14 ^ 0x62 ^ (0xF ^ 0x58);
        TargetEntry.constants22[124] = 0x2B ^ 0x31;
        TargetEntry.constants22[125] = -(~0x222 & 0x5E23) & (~0x201 & 0x5FEF);
        TargetEntry.constants22[126] = 88 + 170 - 156 + 89 ^ 97 + 86 - 100 + 80;
        TargetEntry.constants22[127] = 0x83 ^ 0x95;
        TargetEntry.constants22[128] = -(~0x1CC & 0x3BCD) & (~0x4044 & 0x7E7E);
        // The mask is a 24-bit literal, so this entry and the next can exceed 0xFFFF, unlike the
        // masks in the surrounding entries that are limited to 15 or 16 bits.
        TargetEntry.constants22[129] = -(~0xC14 & 0x7FD6) & (~0x2 & 0x77FF);
        TargetEntry.constants22[130] = ~0x2295 & 0x23B7;
        TargetEntry.constants22[131] = ~0x7806 & 0x7BEE;
        TargetEntry.constants22[132] = -(~0x8B6 & 0x7CBF) & (~0x810 & 0x7FFF);
        TargetEntry.constants22[133] = -(~0x2A2 & 0x62BB) & (~0x0 & 0x63FE);
        TargetEntry.constants22[134] = ~0x6000 & 0x63F5;
        TargetEntry.constants22[135] = ~0x5009 & 0x53FF;
        TargetEntry.constants22[136] = -(~0x221C & 0x3E1D) & (~0x0 & 0x1FF7);
        TargetEntry.constants22[137] = -(~0x4B35 & 0x7F37) & (~0x2 & 0x37FB);
        TargetEntry.constants22[138] = (0x4D ^ 0x14) ^ (0xF1 ^ 0xA3);
        TargetEntry.constants22[139] = 0x2B ^ 0x55 ^ (0xD6 ^ 0xA6);
        TargetEntry.constants22[140] = ~0x7400 & 0xF4FF;
        TargetEntry.constants22[141] = ~0x800 & 0x719D63;
        TargetEntry.constants22[142] = ~0x7578 & 0xFF7578;
        // Here & binds tighter than ^, so this is ((0x2C ^ 0) & ~(0x89 ^ 0xA5)) ^ (0x75 ^ 0x4E);
        // the ~ flips all 32 bits of its group before the AND.
        TargetEntry.constants22[143] = (0x2C ^ 0x0) & ~(0x89 ^ 0xA5) ^ (0x75 ^ 0x4E);
        TargetEntry.constants22[144] = (0x73 ^ 0x40) ^ (0xEB ^ 0xBF);
        TargetEntry.constants22[145] = 6 + 138 - 9 + 96 ^ 18 + 50 - 13 + 87;
        TargetEntry.constants22[146] = (0x3 ^ 0x42) + (0x53 ^ 0x16) - (0xB ^ 0x24) + (0x60 ^ 0x49);
        TargetEntry.constants22[147] = 51 + 47 - 7 + 92 ^ 90 + 41 - 38 + 73;
        TargetEntry.constants22[148] = (0x3A ^ 0x4C) ^ (0x78 ^ 0x1C);
        TargetEntry.constants22[149] = 0x7F ^ 0x6C;
        TargetEntry.constants22[150] = 104 + 169 - 254 + 160 ^ 30 + 78 - -29 + 29;
        TargetEntry.constants22[151] = 0x61 ^ 0x57 ^ (0xE6 ^ 0xC7);
        TargetEntry.constants22[152] = 0x36 ^ 0x24 ^ (0x5D ^ 0x56);
        TargetEntry.constants22[153] = 0xE5 ^ 0x9E ^ (0x23 ^ 0x43);
        TargetEntry.constants22[154] = 0x25 ^ 0x38;
        TargetEntry.constants22[155] = 0x4C ^ 0x53;
        TargetEntry.constants22[156] = 0x28 ^ 0x8;
        TargetEntry.constants22[157] = 36 + 24 - 45 + 129 ^ 149 + 6 - 107 + 130;
        TargetEntry.constants22[158] = 0xC8 ^ 0xC6 ^ (0xB2 ^ 0x9F);
        TargetEntry.constants22[159] = 0x74 ^ 0x50;
        TargetEntry.constants22[160] = 0x15 ^ 0x30;
        TargetEntry.constants22[161] = 13 + 30 - -92 + 41 ^ 3 + 111 - 54 + 90;
        TargetEntry.constants22[162] = 101 + 153 - 79 + 6 ^ 90 + 144 - 111 + 23;
        TargetEntry.constants22[163] = 0x8E ^ 0xA7;
        TargetEntry.constants22[164] = 95 + 61 - 7 + 24 ^ 92 + 57 - 36 + 22;
        TargetEntry.constants22[165] = (0x2E ^ 0x77) ^ (0xED ^ 0x9F);
        TargetEntry.constants22[166] = 0x51 ^ 0x7D;
        TargetEntry.constants22[167] = 0xA4 ^ 0xB7 ^ (0xA0 ^ 0x9E);
        TargetEntry.constants22[168] = 0x5E ^ 0x70;
        TargetEntry.constants22[169] = 0x3E ^ 0x79 ^ (0x26 ^ 0x4E);
        TargetEntry.constants22[170] = 0xB0 ^ 0xAA ^ (0xD ^ 0x26);
        TargetEntry.constants22[171] = 0xD9 ^ 0x8C ^ (0x60 ^ 0x7);
        TargetEntry.constants22[172] = 0xB6 ^ 0x85;
        TargetEntry.constants22[173] = 0x70 ^ 0x44;
        TargetEntry.constants22[174] = 57 + 101 - 48 + 65 ^ 73 + 147 - 140 + 74;
        TargetEntry.constants22[175] = 0x81 ^ 0xAB ^ (0x96 ^ 0x8A);
        TargetEntry.constants22[176] = 0x43 ^ 0x1B ^ (0x1D ^ 0x72);
        TargetEntry.constants22[177] = 0x16 ^ 0x2E;
        TargetEntry.constants22[178] = 0xE5 ^ 0xC7 ^ (0x4C ^ 0x57);
        TargetEntry.constants22[179] = 0x6B ^ 0x42 ^ (0xBC ^ 0xAF);
        TargetEntry.constants22[180] = 0x71 ^ 0x4D;
        TargetEntry.constants22[181] = 38 + 25 - 13 + 97 ^ 96 + 109 - 195 + 164;
        TargetEntry.constants22[182] = 0x4E ^ 0x70;
        TargetEntry.constants22[183] = 0x70 ^ 0x4F;
        TargetEntry.constants22[184] = 0x41 ^ 0x4B ^ (0x25 ^ 0x6F);
        TargetEntry.constants22[185] = 0xCC ^ 0x8D;
        // Because + and - bind tighter than ^, the trailing 10 + 77 - 85 + 125 is summed first and
        // only that sum is XORed with the two hex terms.
        TargetEntry.constants22[186] = 0x70 ^ 0x4D ^ 10 + 77 - 85 + 125;
        TargetEntry.constants22[187] = 0x4E ^ 0xD;
        TargetEntry.constants22[188] = 0x6D ^ 0x38 ^ (0x26 ^ 0x37);
        TargetEntry.constants22[189] = 0x26 ^ 0x4D ^ (0x10 ^ 0x3E);
        TargetEntry.constants22[190] = 0x44 ^ 0x2;
        TargetEntry.constants22[191] = 0x17 ^ 0x50;
        TargetEntry.constants22[192] = 0x2F ^ 0x66;
        TargetEntry.constants22[193] = 0x3C ^ 0x1D ^ (0xB ^ 0x60);
        TargetEntry.constants22[194] = 0x73 ^ 0x52 ^ (0x33 ^ 0x59);
        TargetEntry.constants22[195] = 0xA8 ^ 0x97 ^ (0x78 ^ 0xB);
        TargetEntry.constants22[196] = 0x7C ^ 0x31;
        TargetEntry.constants22[197] = 0x62 ^ 0x2C;
        TargetEntry.constants22[198] = 0x72 ^ 0x22;
        TargetEntry.constants22[199] = 0xA2 ^ 0x93 ^ (0x5F ^ 0x3C);
        TargetEntry.constants22[200] = 77 + 194 - 232 + 156 ^ 58 + 75 - 44 + 61;
        TargetEntry.constants22[201] = 0xA ^ 0x57;
        TargetEntry.constants22[202] = 0x43 ^ 0x1D;
        TargetEntry.constants22[203] = 0x67 ^ 0x38;
        TargetEntry.constants22[204] = 0x23 ^ 0x33 ^ (0x1B ^ 0x6B);
        TargetEntry.constants22[205] = 0x46 ^ 0x27;
        TargetEntry.constants22[206] = 43 + 116 - 13 + 18 ^ 101 + 189 - 204 + 108;
        TargetEntry.constants22[207] = 0x7F ^ 0x15;
        TargetEntry.constants22[208] = 0xAA ^ 0xC1;
        TargetEntry.constants22[209] = 0xA0 ^ 0x97 ^ (0x72 ^ 0x2A);
        TargetEntry.constants22[210] = 0x86 ^ 0x89 ^ (0x6D ^ 0x13);
        TargetEntry.constants22[211] = 0xCC ^ 0xB9;
        TargetEntry.constants22[212] = 102 + 62 - 73 + 143 ^ 89 + 42 - 78 + 103;
        TargetEntry.constants22[213] = (0x13 ^ 0x58) ^ (0x84 ^ 0xB8);
        TargetEntry.constants22[214] = 0x2F ^ 0x57;
        // The last store fills index 215, so after a normal return no slot is left at Java's
        // default value unless its own expression yields zero.
        TargetEntry.constants22[215] = (0x3E ^ 0x46) + (0x36 ^ 0x73) - (92 + 47 - 8 + 2) + (0x50 ^ 0x17);
    }
}
