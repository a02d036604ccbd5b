/*
 * Builds a class-wide table of 328 int values and declares a per-instance short field on a
 * subclass of BaseObject. initConstants21 creates the array and fills each index from 0 to 327
 * with one constant expression. The expressions combine literals with XOR, AND, NOT, negation,
 * addition, subtraction and the lengths of short space strings. The method is private and static,
 * so only code in this class can call it. Java's default for the array field is null, so reading
 * an entry before the array is created throws NullPointerException.
 */
package unnamed;

/**
 * Instances carry BaseObject's state plus the cooldown field below. The constant table is static,
 * so every instance reads the same single array rather than holding its own.
 */
public class DerivedObject extends BaseObject
{
    /**
     * Once built, the array has length 328, so valid indices run from 0 to 327 and any other index
     * throws ArrayIndexOutOfBoundsException. Entries are full ints, and some exceed 16 bits; index
     * 81, for example, is 16777215.
     */
    private static int[] constants45;
    /**
     * Any caller can read or write this field. As a short it holds -32768 to 32767, and storing a
     * wider int into it needs a cast that keeps only the low 16 bits.
     */
    public short cooldown;

    // Fills the table of integer constants used by the rest of the class.
    private static void initConstants21() {
        (DerivedObject.constants45 = new int[328])[0] = (0x5C ^ 0x45) ^ (0x67 ^ 0x7B);
        // In the pattern used across the table, ~a & b clears from b every bit set in a, and the
        // leading minus negates only its parenthesized group before the outer AND. Here ~11392 &
        // 27846 is 16454, negated to -16454. ~2 & 19455 is 19453. -16454 & 19453 gives 3000.
        DerivedObject.constants45[1] = -(~11392 & 27846) & (~2 & 19455);
        // String.length() of a one-space literal is 1, so this entry is -1. Two- and three-space
        // literals elsewhere yield 2 and 3 the same way.
        DerivedObject.constants45[2] = -" ".length();
        // Addition binds tighter than XOR, and XOR binds tighter than AND. So the left group is
        // 127 ^ 86, which is 41, and the right group is 41 ^ -1, which is ~41. 41 & ~41 gives 0.
        DerivedObject.constants45[3] = (42 + 30 - 16 + 71 ^ (0x52 ^ 4)) & ((0xD1 ^ 0x9A) ^ (0x6A ^ 8) ^ -" ".length());
        // Without parentheses the sums are taken first, so this is 180 ^ 172, which gives 24.
        DerivedObject.constants45[4] = 167 + 155 - 144 + 2 ^ 40 + 108 - 105 + 129;
        DerivedObject.constants45[5] = " ".length();
        // A single XOR of two literals: 0xBC ^ 0xB8 is 4, and the next entry, 5 ^ 0x13, is 22.
        DerivedObject.constants45[6] = 0xBC ^ 0xB8;
        DerivedObject.constants45[7] = 5 ^ 0x13;
        DerivedObject.constants45[8] = (0xE ^ 0x7B) ^ (0x73 ^ 0x26);
        DerivedObject.constants45[9] = 1 ^ 0xA;
        DerivedObject.constants45[10] = 0xA8 ^ 0xB8;
        // The minus applies to the whole masked value. ~16576 & 26575 is 9999, so the entry is
        // -9999; negative entries are stored as ordinary signed ints.
        DerivedObject.constants45[11] = -(~16576 & 26575);
        // 14003 is 0x36B3 and 12288 is 0x3000. Clearing those bits leaves 0x06B3, or 1715.
        DerivedObject.constants45[12] = ~12288 & 14003;
        DerivedObject.constants45[13] = ~31028 & 32765;
        DerivedObject.constants45[14] = "  ".length();
        DerivedObject.constants45[15] = -(~4240 & 31130) & (~4160 & 32763);
        DerivedObject.constants45[16] = "   ".length();
        DerivedObject.constants45[17] = -(~6158 & 6463) & (~20480 & 22522);
        DerivedObject.constants45[18] = (0xCB ^ 0x86) ^ (0x6B ^ 0x2C);
        DerivedObject.constants45[19] = 0xB3 ^ 0xB5;
        DerivedObject.constants45[20] = 0x80 ^ 0x87;
        DerivedObject.constants45[21] = (0xF6 ^ 0x8A) ^ (0xD4 ^ 0xA0);
        DerivedObject.constants45[22] = 0x63 ^ 0x6A;
        DerivedObject.constants45[23] = (0xEB ^ 0x85) ^ (0xFE ^ 0xB9);
        DerivedObject.constants45[24] = 0xAC ^ 0xB1;
        DerivedObject.constants45[25] = 59 + 31 - 22 + 122 ^ 87 + 71 - 87 + 125;
        DerivedObject.constants45[26] = 0x11 ^ 0x57;
        DerivedObject.constants45[27] = (0xEE ^ 0xA1) ^ (0x6C ^ 0x37);
        DerivedObject.constants45[28] = (0x24 ^ 0x63) ^ (0x2C ^ 0x59);
        // 0x7D ^ 0x4F is 50, so the entry is -50.
        DerivedObject.constants45[29] = -(0x7D ^ 0x4F);
        DerivedObject.constants45[30] = 0xA1 ^ 0x9D;
        DerivedObject.constants45[31] = 0x36 ^ 0x28;
        DerivedObject.constants45[32] = 0x6E ^ 0x23;
        DerivedObject.constants45[33] = 0xC7 ^ 0x8E;
        DerivedObject.constants45[34] = (0x29 ^ 0x7E) ^ (0x76 ^ 0x63);
        DerivedObject.constants45[35] = ~10242 & 10742;
        DerivedObject.constants45[36] = -(~29162 & 31727) & (~25600 & 28607);
        DerivedObject.constants45[37] = -(~28938 & 31230) & (~256 & 3071);
        DerivedObject.constants45[38] = 0xEA ^ 0x8E;
        DerivedObject.constants45[39] = 0xA3 ^ 0xEC ^ (0xF8 ^ 0xB9);
        DerivedObject.constants45[40] = (0x8D ^ 0x80) ^ (0xB1 ^ 0xAD);
        DerivedObject.constants45[41] = 6 + 109 - 109 + 130 ^ 108 + 82 - 175 + 139;
        DerivedObject.constants45[42] = 0xE ^ 0x4D;
        DerivedObject.constants45[43] = 0xE3 ^ 0xAB;
        DerivedObject.constants45[44] = 0x9F ^ 0x80 ^ (0xD3 ^ 0xC0);
        DerivedObject.constants45[45] = 0x36 ^ 0x3B;
        // The two sums, 156 and 150, are XORed to 10 before the unary minus applies, giving -10.
        DerivedObject.constants45[46] = -(118 + 150 - 191 + 79 ^ 146 + 34 - 169 + 139);
        DerivedObject.constants45[47] = (0xEE ^ 0xC5) ^ (0x3F ^ 0x37);
        DerivedObject.constants45[48] = -(0x45 ^ 0x4D);
        DerivedObject.constants45[49] = 0x2F ^ 0x3A;
        DerivedObject.constants45[50] = (0xAC ^ 0xC0) ^ (0x44 ^ 0x27);
        DerivedObject.constants45[51] = -(~226 & 15603) & (~16386 & 32247);
        DerivedObject.constants45[52] = (0x95 ^ 0xB6) ^ (0x4E ^ 0x7E);
        DerivedObject.constants45[53] = 0x24 ^ 0x3D;
        DerivedObject.constants45[54] = 0xDA ^ 0x9A;
        // Subtracting a negated group adds it, so 33 + 3 - (-66) + 48 gives 150.
        DerivedObject.constants45[55] = (1 ^ 0x20) + "   ".length() - -(0xC0 ^ 0x82) + (0x17 ^ 0x27);
        DerivedObject.constants45[56] = (0x83 ^ 0x9B) ^ (2 ^ 0x32);
        DerivedObject.constants45[57] = 0x25 ^ 0x5D;
        DerivedObject.constants45[58] = 0x42 ^ 0x36;
        DerivedObject.constants45[59] = 0xDA ^ 0xAF;
        DerivedObject.constants45[60] = 0x70 ^ 6;
        DerivedObject.constants45[61] = 0x3E ^ 0x29;
        // The left sum is 127, and 127 ^ 0x7A is 5, so this entry is -5.
        DerivedObject.constants45[62] = -(46 + 6 - -46 + 29 ^ (0x3C ^ 0x46));
        // This gives -3, and the next line gives -2, from the lengths of three- and two-space
        // strings.
        DerivedObject.constants45[63] = -"   ".length();
        DerivedObject.constants45[64] = -"  ".length();
        DerivedObject.constants45[65] = ~23238 & 31430;
        DerivedObject.constants45[66] = 0x4F ^ 0x69;
        DerivedObject.constants45[67] = ~29741 & 31789;
        DerivedObject.constants45[68] = (0x34 ^ 0x67) ^ (0x14 ^ 0x5C);
        DerivedObject.constants45[69] = 141 + 175 - 275 + 138 ^ 143 + 109 - 120 + 21;
        DerivedObject.constants45[70] = ~27792 & 28315;
        DerivedObject.constants45[71] = 0xD8 ^ 0xBA;
        DerivedObject.constants45[72] = (0x99 ^ 0x87) ^ (0xF7 ^ 0x8A);
        DerivedObject.constants45[73] = 6 ^ 0x27;
        DerivedObject.constants45[74] = 0xED ^ 0x85 ^ (0x44 ^ 0x1D);
        DerivedObject.constants45[75] = -(~1932 & 30637) & (~521 & 30591);
        DerivedObject.constants45[76] = ~520 & 1887;
        DerivedObject.constants45[77] = ~12295 & 13663;
        DerivedObject.constants45[78] = ~8870 & 10239;
        DerivedObject.constants45[79] = ~28708 & 30078;
        DerivedObject.constants45[80] = 0xDF ^ 0xC5;
        // ~0 has every bit set, so the AND returns 16777215 unchanged; that is 2^24 - 1.
        DerivedObject.constants45[81] = ~0 & 16777215;
        DerivedObject.constants45[82] = -(~8198 & 14167) & (~0 & 8062);
        DerivedObject.constants45[83] = ~448 & 2543;
        DerivedObject.constants45[84] = -(~1027 & 30159) & (~0 & 31227);
        DerivedObject.constants45[85] = ~22405 & 24487;
        DerivedObject.constants45[86] = -(~18594 & 27583) & (~192 & 11263);
        DerivedObject.constants45[87] = ~10138 & 12222;
        DerivedObject.constants45[88] = ~26182 & 28271;
        DerivedObject.constants45[89] = -(~1044 & 5911) & (~24576 & 31527);
        DerivedObject.constants45[90] = ~16777 & 18863;
        DerivedObject.constants45[91] = -(~5248 & 30673) & (~5120 & 32631);
        DerivedObject.constants45[92] = -(~10416 & 11191) & (~25744 & 28606);
        DerivedObject.constants45[93] = -(~17424 & 27666) & (~18002 & 28663);
        DerivedObject.constants45[94] = -(~22 & 20895) & (~20 & 22527);
        DerivedObject.constants45[95] = -(~1104 & 11611) & (~4096 & 16238);
        DerivedObject.constants45[96] = -(~17478 & 32223) & (~16384 & 32765);
        DerivedObject.constants45[97] = ~6146 & 8175;
        DerivedObject.constants45[98] = ~6160 & 8190;
        DerivedObject.constants45[99] = -(~2376 & 26969) & (~2048 & 28671);
        DerivedObject.constants45[100] = ~21584 & 22005;
        DerivedObject.constants45[101] = ~4352 & 6004;
        DerivedObject.constants45[102] = ~14600 & 16253;
        DerivedObject.constants45[103] = -(~325 & 10567) & (~16640 & 28535);
        DerivedObject.constants45[104] = ~16396 & 18431;
        DerivedObject.constants45[105] = ~20490 & 22526;
        DerivedObject.constants45[106] = ~22528 & 24565;
        DerivedObject.constants45[107] = ~1552 & 1974;
        DerivedObject.constants45[108] = ~10368 & 12023;
        DerivedObject.constants45[109] = -(~6035 & 32667) & (~384 & 28671);
        DerivedObject.constants45[110] = ~12544 & 14201;
        DerivedObject.constants45[111] = ~2056 & 4088;
        DerivedObject.constants45[112] = -(~68 & 22607) & (~4 & 24575);
        DerivedObject.constants45[113] = ~24577 & 26611;
        DerivedObject.constants45[114] = -(~5020 & 13309) & (~5120 & 9158635);
        DerivedObject.constants45[115] = -(~576 & 10841) & (~16516 & 7470591);
        DerivedObject.constants45[116] = ~9728 & 42751;
        // ~27915 can only clear bits below 2^15, so the bits of 16739595 above that survive and
        // this entry is at least 65536.
        DerivedObject.constants45[117] = ~27915 & 16739595;
        DerivedObject.constants45[118] = ~20736 & 21951;
        DerivedObject.constants45[119] = -(~3202 & 28343) & (~6403 & 32759);
        DerivedObject.constants45[120] = ~30762 & 31979;
        DerivedObject.constants45[121] = ~24610 & 25727;
        DerivedObject.constants45[122] = ~20760 & 21886;
        DerivedObject.constants45[123] = 0x43 ^ 0x19;
        DerivedObject.constants45[124] = ~26785 & 27903;
        DerivedObject.constants45[125] = -(~18092 & 22206) & (~2696 & 7931);
        DerivedObject.constants45[126] = -(~17360 & 31711) & (~16656 & 32127);
        DerivedObject.constants45[127] = ~27544 & 28668;
        DerivedObject.constants45[128] = ~28 & 1151;
        DerivedObject.constants45[129] = -(~4633 & 23325) & (~4644 & 24575);
        DerivedObject.constants45[130] = ~22534 & 23775;
        DerivedObject.constants45[131] = -(~1552 & 6578) & (~18432 & 24061);
        DerivedObject.constants45[132] = -(~19724 & 32238) & (~18438 & 28655);
        DerivedObject.constants45[133] = ~24768 & 26831;
        DerivedObject.constants45[134] = -(~30917 & 32717) & (~12360 & 16223);
        DerivedObject.constants45[135] = ~26121 & 28189;
        DerivedObject.constants45[136] = -(~6168 & 22714) & (~15110 & 32695);
        DerivedObject.constants45[137] = (0x66 ^ 0x1A) ^ (0x34 ^ 0x78);
        DerivedObject.constants45[138] = ~28992 & 30187;
        DerivedObject.constants45[139] = ~67 & 1263;
        DerivedObject.constants45[140] = ~2064 & 3775;
        DerivedObject.constants45[141] = ~24850 & 26557;
        DerivedObject.constants45[142] = ~12288 & 13998;
        DerivedObject.constants45[143] = ~18294 & 20351;
        DerivedObject.constants45[144] = -(~4740 & 21381) & (~1715 & 20411);
        DerivedObject.constants45[145] = -(~20490 & 30651) & (~16456 & 28671);
        DerivedObject.constants45[146] = ~29957 & 32023;
        DerivedObject.constants45[147] = ~8802 & 10867;
        DerivedObject.constants45[148] = -(~6217 & 22891) & (~1600 & 20343);
        DerivedObject.constants45[149] = ~21888 & 23957;
        DerivedObject.constants45[150] = ~772 & 2822;
        DerivedObject.constants45[151] = -(~12416 & 30683) & (~4256 & 24575);
        DerivedObject.constants45[152] = -(~12584 & 14319) & (~16648 & 20431);
        DerivedObject.constants45[153] = ~13291 & 15343;
        DerivedObject.constants45[154] = ~14272 & 16347;
        DerivedObject.constants45[155] = -(~2308 & 11590) & (~17024 & 28383);
        DerivedObject.constants45[156] = -(~3136 & 28389) & (~4097 & 31423);
        // ~0 & 24319 is just 24319, so only the negated left group decides which of its bits
        // remain.
        DerivedObject.constants45[157] = -(~10250 & 32491) & (~0 & 24319);
        DerivedObject.constants45[158] = ~26288 & 28339;
        DerivedObject.constants45[159] = -(~92 & 28765) & (~2048 & 32767);
        DerivedObject.constants45[160] = ~14178 & 16255;
        DerivedObject.constants45[161] = -(~1052 & 6143) & (~8193 & 15359);
        DerivedObject.constants45[162] = ~29412 & 31485;
        DerivedObject.constants45[163] = -(~10864 & 15223) & (~17056 & 23486);
        DerivedObject.constants45[164] = -(~3741 & 32479) & (~10 & 30463);
        DerivedObject.constants45[165] = -(~16400 & 31067) & (~16384 & 32767);
        DerivedObject.constants45[166] = ~14663 & 16375;
        DerivedObject.constants45[167] = -(~17848 & 32255) & (~0 & 16375);
        DerivedObject.constants45[168] = ~21540 & 23607;
        DerivedObject.constants45[169] = ~28928 & 30999;
        DerivedObject.constants45[170] = -(~20784 & 32761) & (~16388 & 28654);
        // 0xBA ^ 0x80 is 58.
        DerivedObject.constants45[171] = 0xBA ^ 0x80;
        DerivedObject.constants45[172] = 170 + 95 - 133 + 62 ^ 40 + 76 - -17 + 15;
        // 0xB3 ^ 0xC2 is 0x71, and XOR with the length 3 gives 114.
        DerivedObject.constants45[173] = (0xB3 ^ 0xC2) ^ "   ".length();
        DerivedObject.constants45[174] = 0xC1 ^ 0xBA;
        DerivedObject.constants45[175] = ~25742 & 26095;
        // The left sum is 133, negated to -133. The right mask ~10752 & 11263 is 511, the low nine
        // bits, so the result is 512 - 133, or 379.
        DerivedObject.constants45[176] = -(6 + 4 - -53 + 70) & (~10752 & 11263);
        DerivedObject.constants45[177] = -(~4798 & 32511) & (~40 & 28157);
        DerivedObject.constants45[178] = -(~18692 & 32014) & (~2 & 13807);
        DerivedObject.constants45[179] = -(~4125 & 15487) & (~4352 & 16231);
        DerivedObject.constants45[180] = -(~27555 & 32767) & (~26752 & 32507);
        DerivedObject.constants45[181] = -(~17258 & 21487) & (~27968 & 32767);
        DerivedObject.constants45[182] = ~2176 & 2986;
        DerivedObject.constants45[183] = -(~17289 & 19371) & (~29696 & 32759);
        DerivedObject.constants45[184] = -(~1282 & 32550) & (~280 & 32703);
        DerivedObject.constants45[185] = ~23053 & 24413;
        DerivedObject.constants45[186] = -(~10224 & 32754) & (~552 & 24575);
        DerivedObject.constants45[187] = ~23056 & 24575;
        // This starts a run of small values: -4 here, then -6, 45, -9 and -7 on the following
        // lines.
        DerivedObject.constants45[188] = -(0xB8 ^ 0xBC);
        DerivedObject.constants45[189] = -(0x17 ^ 0x11);
        DerivedObject.constants45[190] = 0x2F ^ 2;
        DerivedObject.constants45[191] = -(0x22 ^ 0x2B);
        DerivedObject.constants45[192] = -(0x84 ^ 0x83);
        // The sums are 207 and 170, and 207 ^ 170 gives 101.
        DerivedObject.constants45[193] = 130 + 25 - 69 + 121 ^ 13 + 161 - 121 + 117;
        // With no XOR, the sum alone is stored: 13 + 25 - 34 + 133 is 137.
        DerivedObject.constants45[194] = 13 + 25 - 34 + 133;
        DerivedObject.constants45[195] = -(~26980 & 31095) & (~10752 & 15231);
        DerivedObject.constants45[196] = ~9768 & 10159;
        DerivedObject.constants45[197] = -(~2092 & 32383) & (~2060 & 32767);
        DerivedObject.constants45[198] = -(0x4C ^ 0x47);
        DerivedObject.constants45[199] = -(~4322 & 12515) & (~5124 & 13788);
        DerivedObject.constants45[200] = -(~2208 & 31909) & (~2561 & 32767);
        DerivedObject.constants45[201] = ~24648 & 25179;
        DerivedObject.constants45[202] = -(~918 & 16343) & (~16400 & 32383);
        DerivedObject.constants45[203] = -(~11017 & 32619) & (~128 & 22527);
        DerivedObject.constants45[204] = -(~716 & 24285) & (~8228 & 32766);
        // 0x57 ^ 0x59 is 14, XOR with the length 2 gives 12, and the minus makes it -12.
        DerivedObject.constants45[205] = -("  ".length() ^ (0x57 ^ 0x59));
        DerivedObject.constants45[206] = ~905 & 2047;
        DerivedObject.constants45[207] = ~2737 & 4085;
        DerivedObject.constants45[208] = -(0x6F ^ 0x60);
        DerivedObject.constants45[209] = -(~29124 & 31733) & (~16384 & 19967);
        DerivedObject.constants45[210] = -(~5516 & 32669) & (~8 & 28667);
        DerivedObject.constants45[211] = ~24715 & 26527;
        DerivedObject.constants45[212] = ~16577 & 18415;
        DerivedObject.constants45[213] = ~6208 & 8167;
        DerivedObject.constants45[214] = ~14364 & 16351;
        DerivedObject.constants45[215] = -(0x78 ^ 0x4A ^ (0xB1 ^ 0x8D));
        DerivedObject.constants45[216] = ~1674 & 3791;
        DerivedObject.constants45[217] = -(~4718 & 30703) & (~538 & 28666);
        DerivedObject.constants45[218] = ~8785 & 11127;
        DerivedObject.constants45[219] = ~12824 & 15197;
        DerivedObject.constants45[220] = ~8192 & 10651;
        // 0xC6 ^ 0xA5 is 0x63, and XOR with the length 2 gives 97.
        DerivedObject.constants45[221] = (0xC6 ^ 0xA5) ^ "  ".length();
        // A plain sum, 125 + 50 - 50 + 8, which is 133.
        DerivedObject.constants45[222] = 125 + 50 - 50 + 8;
        DerivedObject.constants45[223] = ~28680 & 29049;
        DerivedObject.constants45[224] = ~9792 & 10187;
        DerivedObject.constants45[225] = -(~8626 & 27059) & (~12810 & 31710);
        DerivedObject.constants45[226] = ~29704 & 30206;
        DerivedObject.constants45[227] = ~26626 & 27166;
        DerivedObject.constants45[228] = -(~2086 & 15607) & (~18688 & 32763);
        DerivedObject.constants45[229] = -(~6937 & 32575) & (~2240 & 28671);
        DerivedObject.constants45[230] = -(~21142 & 32407) & (~16433 & 28663);
        DerivedObject.constants45[231] = -(~1142 & 26495) & (~6276 & 32767);
        DerivedObject.constants45[232] = ~29312 & 30655;
        DerivedObject.constants45[233] = ~18456 & 19935;
        DerivedObject.constants45[234] = -(~31073 & 31587) & (~18432 & 20447);
        DerivedObject.constants45[235] = ~28846 & 30654;
        DerivedObject.constants45[236] = ~10436 & 12270;
        DerivedObject.constants45[237] = ~18500 & 20455;
        DerivedObject.constants45[238] = -(~12854 & 31287) & (~0 & 20415);
        DerivedObject.constants45[239] = ~4640 & 6775;
        DerivedObject.constants45[240] = -(~19480 & 24281) & (~17426 & 24563);
        DerivedObject.constants45[241] = ~4608 & 6971;
        DerivedObject.constants45[242] = ~70 & 2526;
        // Each parenthesized XOR is evaluated first, then the results are added and subtracted
        // left to right: 76 + 50 - 55 + 76 gives 147.
        DerivedObject.constants45[243] = (0x33 ^ 0x7F) + (0xA1 ^ 0x93) - (0x7B ^ 0x4C) + (0xF1 ^ 0xBD);
        DerivedObject.constants45[244] = ~13908 & 14335;
        DerivedObject.constants45[245] = ~13377 & 13807;
        DerivedObject.constants45[246] = ~30798 & 31231;
        DerivedObject.constants45[247] = -(~16802 & 28587) & (~1 & 12221);
        DerivedObject.constants45[248] = ~13832 & 14271;
        DerivedObject.constants45[249] = -(~18840 & 19933) & (~29184 & 30718);
        // Subtracting -31 adds it, so the total is 148.
        DerivedObject.constants45[250] = 45 + 27 - -31 + 45;
        DerivedObject.constants45[251] = ~16420 & 17655;
        DerivedObject.constants45[252] = ~28712 & 29949;
        DerivedObject.constants45[253] = -(~8676 & 29685) & (~8200 & 30463);
        DerivedObject.constants45[254] = -(~5960 & 24415) & (~8448 & 28159);
        DerivedObject.constants45[255] = -(~3124 & 23671) & (~2080 & 23935);
        DerivedObject.constants45[256] = -(~1544 & 24073) & (~192 & 24031);
        DerivedObject.constants45[257] = ~12300 & 13615;
        DerivedObject.constants45[258] = ~18456 & 19769;
        DerivedObject.constants45[259] = -(~18049 & 28345) & (~4096 & 15807);
        DerivedObject.constants45[260] = -(~4488 & 31725) & (~4112 & 32766);
        DerivedObject.constants45[261] = ~31248 & 32670;
        DerivedObject.constants45[262] = ~4650 & 6074;
        DerivedObject.constants45[263] = -(~13348 & 30325) & (~6146 & 24563);
        DerivedObject.constants45[264] = ~12800 & 14239;
        DerivedObject.constants45[265] = ~4680 & 6127;
        DerivedObject.constants45[266] = ~21066 & 22511;
        DerivedObject.constants45[267] = ~20682 & 22267;
        DerivedObject.constants45[268] = -(~4238 & 14799) & (~4096 & 16245);
        DerivedObject.constants45[269] = ~4164 & 5751;
        DerivedObject.constants45[270] = ~28740 & 30335;
        DerivedObject.constants45[271] = -(~21008 & 31697) & (~0 & 12285);
        DerivedObject.constants45[272] = ~20883 & 22487;
        DerivedObject.constants45[273] = -(~1586 & 13939) & (~2052 & 16382);
        DerivedObject.constants45[274] = ~30760 & 32766;
        DerivedObject.constants45[275] = -(~368 & 13691) & (~16416 & 31867);
        DerivedObject.constants45[276] = ~18321 & 20477;
        DerivedObject.constants45[277] = -(~168 & 29417) & (~1036 & 32735);
        DerivedObject.constants45[278] = ~5632 & 8151;
        DerivedObject.constants45[279] = ~12294 & 14815;
        DerivedObject.constants45[280] = -(~7062 & 32695) & (~4096 & 32251);
        // ~0 & 28671 is 28671 itself, so this works like the single-mask entries once the left
        // group is negated.
        DerivedObject.constants45[281] = -(~208 & 26355) & (~0 & 28671);
        DerivedObject.constants45[282] = ~1024 & 3550;
        DerivedObject.constants45[283] = -(~1280 & 28499) & (~5124 & 32767);
        DerivedObject.constants45[284] = ~10504 & 12191;
        DerivedObject.constants45[285] = -(~17920 & 20066) & (~8192 & 12025);
        DerivedObject.constants45[286] = ~24612 & 26301;
        DerivedObject.constants45[287] = ~2337 & 4027;
        DerivedObject.constants45[288] = -(~3720 & 24301) & (~8448 & 30719);
        DerivedObject.constants45[289] = ~13841 & 14267;
        DerivedObject.constants45[290] = ~20485 & 22167;
        DerivedObject.constants45[291] = -(~5320 & 15853) & (~16384 & 28599);
        DerivedObject.constants45[292] = ~16715 & 18399;
        DerivedObject.constants45[293] = ~28938 & 30623;
        DerivedObject.constants45[294] = ~24617 & 26303;
        DerivedObject.constants45[295] = -(~1678 & 30719) & (~2048 & 32765);
        DerivedObject.constants45[296] = -(~1164 & 7646) & (~32 & 8191);
        DerivedObject.constants45[297] = -(~4622 & 29311) & (~4352 & 30719);
        DerivedObject.constants45[298] = -(~11920 & 32761) & (~5 & 22525);
        DerivedObject.constants45[299] = ~10286 & 11967;
        // 0x61 ^ 0x45 is 36.
        DerivedObject.constants45[300] = 0x61 ^ 0x45;
        DerivedObject.constants45[301] = (0x34 ^ 0x23) ^ (0x10 ^ 0x68);
        DerivedObject.constants45[302] = (8 ^ 0xF) ^ (0x37 ^ 0x50);
        // Subtracting -4 adds it, so 52 + 26 + 4 + 85 gives 167.
        DerivedObject.constants45[303] = 52 + 26 - -4 + 85;
        // The terms are evaluated left to right: 144 + 74 - 178 + 126 gives 166.
        DerivedObject.constants45[304] = 9 + 96 - 70 + 109 + (0xEA ^ 0xA0) - (42 + 104 - 18 + 50) + (0x70 ^ 0xE);
        // 44 + 180 - 222 + 200 is 202.
        DerivedObject.constants45[305] = 44 + 180 - 222 + 200;
        DerivedObject.constants45[306] = 0x2D ^ 0x7D;
        DerivedObject.constants45[307] = 0xF6 ^ 0x9E;
        DerivedObject.constants45[308] = -(~5888 & 22514) & (~4616 & 22265);
        DerivedObject.constants45[309] = -(~4096 & 32255) & (~4096 & 32766);
        DerivedObject.constants45[310] = 0x7B ^ 0x4E;
        DerivedObject.constants45[311] = (0x56 ^ 0x41) ^ (0x25 ^ 0x41);
        DerivedObject.constants45[312] = (0x8F ^ 0x97) ^ (0x33 ^ 0x7E);
        // The first group is 0x4E & ~0x4E, which is 0, so the entry is 95 - 56 + 100, or 139.
        DerivedObject.constants45[313] = ((0xB ^ 0x45) & ~(0x61 ^ 0x2F)) + (0x27 ^ 0x78) - (8 ^ 0x30) + (0x5F ^ 0x3B);
        DerivedObject.constants45[314] = 0x74 ^ 0x2F;
        // 64 + 137 - 157 + 100 is 144.
        DerivedObject.constants45[315] = 64 + 137 - 157 + 100;
        DerivedObject.constants45[316] = 0xAB ^ 0x80;
        DerivedObject.constants45[317] = ~12372 & 16372;
        DerivedObject.constants45[318] = -(~384 & 23427) & (~1 & 24031);
        DerivedObject.constants45[319] = -(~2064 & 31925) & (~258 & 30716);
        // 104 + 70 - 153 + 179 is 200.
        DerivedObject.constants45[320] = 104 + 70 - 153 + 179;
        DerivedObject.constants45[321] = 0x70 ^ 0x5E;
        // The sums 188 and 177 XOR to 13, which is negated to -13.
        DerivedObject.constants45[322] = -(58 + 91 - 135 + 174 ^ 98 + 5 - 64 + 138);
        DerivedObject.constants45[323] = 0x65 ^ 0x4A;
        DerivedObject.constants45[324] = 0xE7 ^ 0xC5;
        DerivedObject.constants45[325] = (0x49 ^ 0x71) ^ (0xA7 ^ 0x80);
        // The sums are 171 and 183, and 171 ^ 183 gives 28.
        DerivedObject.constants45[326] = 104 + 1 - 20 + 86 ^ 117 + 26 - 80 + 120;
        // This fills the last slot of the 328-entry array: 66 + 202 - 225 + 207 gives 250. An
        // entry added past this index would also need a larger length in the first statement, or
        // its assignment throws ArrayIndexOutOfBoundsException.
        DerivedObject.constants45[327] = (0x60 ^ 0x22) + (104 + 112 - 83 + 69) - (14 + 79 - -13 + 119) + (72 + 179 - 149 + 105);
    }
}
