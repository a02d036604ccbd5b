/*
 * Holds a class-wide table of 175 integers that a private initializer fills, plus an empty static
 * method and a strict greater-than helper. The table field is null until initValues runs, which
 * then builds a new array and writes every slot by fixed index. Actor is a final subclass of
 * EventDispatcher and declares no instance state, so any per-object behaviour is inherited.
 */
package app.game3;

/**
 * Declared final, so the statics below cannot be hidden or extended by a subclass.
 */
public final class Actor extends EventDispatcher {
    /**
     * The body is empty: calling it changes no state and returns at once.
     */
    public static void clears() {
    }

    // Table of integer constants used by the rest of the class.
    private static int[] constants56;

    /**
     * Strict comparison: isGreater(4, 3) is true, while isGreater(3, 3) and isGreater(2, 3) are
     * false. It compares directly rather than subtracting, so extreme values such as
     * Integer.MIN_VALUE cannot overflow into a wrong answer.
     */
    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    /**
     * Each call allocates a fresh array and replaces the field, so code that kept the old
     * reference keeps the old array. Repeated calls rebuild identical contents, because every
     * value is a literal or a constant expression.
     */
    private static void initValues() {
        // The length fixes the valid indexes at 0 to 174, which matches the last assignment below.
        // Adding an entry means raising this size, or the new write throws
        // ArrayIndexOutOfBoundsException.
        constants56 = new int[175];
        // 114 and 115 differ only in their lowest bit, so the XOR yields 1.
        constants56[0] = 114 ^ 115;
        constants56[1] = 0;
        constants56[2] = -1;
        constants56[3] = 168;
        constants56[4] = 179;
        constants56[5] = 175;
        constants56[6] = 177;
        constants56[7] = 202;
        constants56[8] = 8;
        constants56[9] = 100;
        // Not every entry is non-negative: indexes 10, 49 and 113 hold negative values, so readers
        // cannot treat the table as unsigned.
        constants56[10] = -108;
        constants56[11] = 2000;
        constants56[12] = 3500;
        constants56[13] = 3;
        constants56[14] = 98;
        constants56[15] = 99;
        constants56[16] = 72;
        constants56[17] = 9;
        constants56[18] = 5;
        constants56[19] = 2;
        constants56[20] = 209;
        constants56[21] = 210;
        constants56[22] = 176;
        constants56[23] = 180;
        constants56[24] = 191;
        constants56[25] = 178;
        constants56[26] = 181;
        constants56[27] = 183;
        constants56[28] = 185;
        constants56[29] = 188;
        constants56[30] = 192;
        constants56[31] = 194;
        constants56[32] = 173;
        constants56[33] = 184;
        constants56[34] = 170;
        constants56[35] = 195;
        constants56[36] = 196;
        constants56[37] = 197;
        constants56[38] = 186;
        constants56[39] = 189;
        constants56[40] = 190;
        constants56[41] = 187;
        constants56[42] = 193;
        constants56[43] = 174;
        constants56[44] = 10;
        constants56[45] = 6;
        constants56[46] = 4;
        constants56[47] = 7;
        constants56[48] = 24;
        constants56[49] = -4;
        constants56[50] = 16;
        constants56[51] = 101;
        constants56[52] = 48;
        constants56[53] = 20;
        constants56[54] = 15;
        constants56[55] = 12;
        constants56[56] = 166;
        constants56[57] = 167;
        constants56[58] = 142;
        constants56[59] = 108;
        constants56[60] = 114;
        constants56[61] = 79;
        constants56[62] = 115;
        constants56[63] = 81;
        constants56[64] = 40;
        constants56[65] = 116;
        constants56[66] = 86;
        constants56[67] = 88;
        constants56[68] = 87;
        constants56[69] = 138;
        constants56[70] = 89;
        constants56[71] = 90;
        constants56[72] = 139;
        constants56[73] = 91;
        constants56[74] = 140;
        constants56[75] = 161;
        constants56[76] = 141;
        constants56[77] = 162;
        constants56[78] = 144;
        constants56[79] = 163;
        constants56[80] = 160;
        constants56[81] = 123;
        constants56[82] = 164;
        constants56[83] = 165;
        constants56[84] = 125;
        constants56[85] = 198;
        constants56[86] = 143;
        constants56[87] = 199;
        constants56[88] = 200;
        constants56[89] = 201;
        constants56[90] = 203;
        constants56[91] = 159;
        constants56[92] = 156;
        constants56[93] = 204;
        constants56[94] = 112;
        constants56[95] = 109;
        constants56[96] = 122;
        constants56[97] = 84;
        constants56[98] = 83;
        constants56[99] = 30;
        constants56[100] = 124;
        constants56[101] = 92;
        constants56[102] = 149;
        constants56[103] = 153;
        constants56[104] = 126;
        constants56[105] = 121;
        constants56[106] = 110;
        constants56[107] = 104;
        constants56[108] = 169;
        constants56[109] = 171;
        constants56[110] = 172;
        constants56[111] = 182;
        constants56[112] = 13;
        constants56[113] = -5;
        constants56[114] = 205;
        constants56[115] = 206;
        constants56[116] = 207;
        constants56[117] = 208;
        constants56[118] = 219;
        constants56[119] = 457;
        constants56[120] = 458;
        constants56[121] = 459;
        constants56[122] = 16777215;
        constants56[123] = 988;
        constants56[124] = 33;
        constants56[125] = 26;
        constants56[126] = 494;
        constants56[127] = 28;
        constants56[128] = 22;
        constants56[129] = 1082;
        constants56[130] = 1084;
        constants56[131] = 290;
        constants56[132] = 1000;
        constants56[133] = 999;
        constants56[134] = 998;
        constants56[135] = 1013;
        constants56[136] = 1014;
        constants56[137] = 1015;
        constants56[138] = 1016;
        constants56[139] = 11;
        constants56[140] = 14;
        constants56[141] = 33023;
        constants56[142] = 7443811;
        constants56[143] = 16711680;
        constants56[144] = 59;
        constants56[145] = 103;
        constants56[146] = 105;
        constants56[147] = 53;
        constants56[148] = 17;
        constants56[149] = 18;
        constants56[150] = 19;
        constants56[151] = 21;
        constants56[152] = 23;
        constants56[153] = 25;
        constants56[154] = 27;
        constants56[155] = 29;
        constants56[156] = 31;
        constants56[157] = 32;
        constants56[158] = 34;
        constants56[159] = 35;
        constants56[160] = 36;
        constants56[161] = 37;
        constants56[162] = 38;
        constants56[163] = 39;
        constants56[164] = 41;
        constants56[165] = 42;
        constants56[166] = 43;
        constants56[167] = 44;
        constants56[168] = 45;
        constants56[169] = 46;
        constants56[170] = 47;
        constants56[171] = 49;
        constants56[172] = 50;
        constants56[173] = 51;
        // Indexes 0 through 174 are each written exactly once, so no slot is left at its default.
        // Index 1 holds zero only because it is assigned zero explicitly.
        constants56[174] = 52;
    }

}
