package app.game4;

public final class ActorRenderer extends ListenerList {

    // Lookup table of integer constants used throughout the class
    private static int[] constants;
    
    /**
     * This is a strict comparison, so equal arguments return false.
     */
    private static boolean isGreater(int x, int y) {
    	return x > y;
    }

    /**
     * The array starts out null and is filled only here. Reading any entry before this method has
     * run throws NullPointerException. Each call replaces the whole array with a new one, so a
     * reference to the old array kept elsewhere no longer sees later changes.
     */
    private static void initConstantTable() {
        // The length 175 must stay one more than the highest index written, which is 174. Writing
        // a new entry past that index throws ArrayIndexOutOfBoundsException unless the array is
        // made longer too.
        constants = new int[175];
        // The string lengths used here are fixed by the literals: one space gives 1, and the
        // negated length in slot 2 gives -1.
        constants[0] = " ".length();
        constants[1] = "".length();
        constants[2] = -" ".length();
        constants[3] = 168;
        constants[4] = 179;
        constants[5] = 175;
        constants[6] = 177;
        constants[7] = 202;
        constants[8] = 8;
        constants[9] = 100;
        constants[10] = -108;
        constants[11] = 2000;
        constants[12] = 3500;
        // Three spaces give a length of 3.
        constants[13] = "   ".length();
        constants[14] = 98;
        constants[15] = 99;
        constants[16] = 72;
        constants[17] = 9;
        constants[18] = 5;
        // Two spaces give a length of 2, so slots 0, 19 and 13 hold 1, 2 and 3.
        constants[19] = "  ".length();
        constants[20] = 209;
        constants[21] = 210;
        constants[22] = 176;
        constants[23] = 180;
        constants[24] = 191;
        constants[25] = 178;
        constants[26] = 181;
        constants[27] = 183;
        constants[28] = 185;
        constants[29] = 188;
        constants[30] = 192;
        constants[31] = 194;
        constants[32] = 173;
        constants[33] = 184;
        constants[34] = 170;
        constants[35] = 195;
        constants[36] = 196;
        constants[37] = 197;
        constants[38] = 186;
        constants[39] = 189;
        constants[40] = 190;
        constants[41] = 187;
        constants[42] = 193;
        constants[43] = 174;
        constants[44] = 10;
        constants[45] = 6;
        constants[46] = 4;
        constants[47] = 7;
        constants[48] = 24;
        constants[49] = -4;
        constants[50] = 16;
        constants[51] = 101;
        constants[52] = 48;
        constants[53] = 20;
        constants[54] = 15;
        constants[55] = 12;
        constants[56] = 166;
        constants[57] = 167;
        constants[58] = 142;
        constants[59] = 108;
        constants[60] = 114;
        constants[61] = 79;
        constants[62] = 115;
        constants[63] = 81;
        constants[64] = 40;
        constants[65] = 116;
        constants[66] = 86;
        constants[67] = 88;
        constants[68] = 87;
        constants[69] = 138;
        constants[70] = 89;
        constants[71] = 90;
        constants[72] = 139;
        constants[73] = 91;
        constants[74] = 140;
        constants[75] = 161;
        constants[76] = 141;
        constants[77] = 162;
        constants[78] = 144;
        constants[79] = 163;
        constants[80] = 160;
        constants[81] = 123;
        constants[82] = 164;
        constants[83] = 165;
        constants[84] = 125;
        constants[85] = 198;
        constants[86] = 143;
        constants[87] = 199;
        constants[88] = 200;
        constants[89] = 201;
        constants[90] = 203;
        constants[91] = 159;
        constants[92] = 156;
        constants[93] = 204;
        constants[94] = 112;
        constants[95] = 109;
        constants[96] = 122;
        constants[97] = 84;
        constants[98] = 83;
        constants[99] = 30;
        constants[100] = 124;
        constants[101] = 92;
        constants[102] = 149;
        constants[103] = 153;
        constants[104] = 126;
        constants[105] = 121;
        constants[106] = 110;
        constants[107] = 104;
        constants[108] = 169;
        constants[109] = 171;
        constants[110] = 172;
        constants[111] = 182;
        constants[112] = 13;
        constants[113] = -5;
        constants[114] = 205;
        constants[115] = 206;
        constants[116] = 207;
        constants[117] = 208;
        constants[118] = 219;
        constants[119] = 457;
        constants[120] = 458;
        constants[121] = 459;
        constants[122] = 16777215;
        constants[123] = 988;
        constants[124] = 33;
        constants[125] = 26;
        constants[126] = 494;
        constants[127] = 28;
        constants[128] = 22;
        constants[129] = 1082;
        constants[130] = 1084;
        constants[131] = 290;
        constants[132] = 1000;
        constants[133] = 999;
        constants[134] = 998;
        constants[135] = 1013;
        constants[136] = 1014;
        constants[137] = 1015;
        constants[138] = 1016;
        constants[139] = 11;
        constants[140] = 14;
        constants[141] = 33023;
        constants[142] = 7443811;
        constants[143] = 16711680;
        constants[144] = 59;
        constants[145] = 103;
        constants[146] = 105;
        constants[147] = 53;
        constants[148] = 17;
        constants[149] = 18;
        constants[150] = 19;
        constants[151] = 21;
        constants[152] = 23;
        constants[153] = 25;
        constants[154] = 27;
        constants[155] = 29;
        constants[156] = 31;
        constants[157] = 32;
        constants[158] = 34;
        constants[159] = 35;
        constants[160] = 36;
        constants[161] = 37;
        constants[162] = 38;
        constants[163] = 39;
        constants[164] = 41;
        constants[165] = 42;
        constants[166] = 43;
        constants[167] = 44;
        constants[168] = 45;
        constants[169] = 46;
        constants[170] = 47;
        constants[171] = 49;
        constants[172] = 50;
        constants[173] = 51;
        constants[174] = 52;
    }

    public static void clears() {}
}
