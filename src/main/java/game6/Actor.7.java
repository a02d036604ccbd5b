package game6;

public final class Actor extends ListenerGroup {
    /**
     * Null until initTable runs, so reading it earlier throws NullPointerException. The class
     * itself never calls initTable.
     */
    private static int[] constants123;

    private static boolean isGreater2(int lhs, int rhs) {
        // This is a strict comparison, so equal arguments give false: isGreater2(5, 5) is false
        // and isGreater2(6, 5) is true.
        return lhs > rhs;
    }

    /**
     * 初始化常量表
     */
    private static void initTable() {
        // The length must be the highest index plus one, here 174 + 1 = 175. Adding an entry
        // without raising it throws ArrayIndexOutOfBoundsException.
        constants123 = new int[175];
        // The index is the lookup key and the values are in no sorted order. Inserting or
        // reordering entries changes what every index-based read returns.
        constants123[0] = 1;
        constants123[1] = 0;
        constants123[2] = -1;
        constants123[3] = 168;
        constants123[4] = 179;
        constants123[5] = 175;
        constants123[6] = 177;
        constants123[7] = 202;
        constants123[8] = 8;
        constants123[9] = 100;
        // Some entries are negative (-108, -4, -5), so code that reads this table cannot assume
        // every value is non-negative.
        constants123[10] = -108;
        constants123[11] = 2000;
        constants123[12] = 3500;
        constants123[13] = 3;
        constants123[14] = 98;
        constants123[15] = 99;
        constants123[16] = 72;
        constants123[17] = 9;
        constants123[18] = 5;
        constants123[19] = 2;
        constants123[20] = 209;
        constants123[21] = 210;
        constants123[22] = 176;
        constants123[23] = 180;
        constants123[24] = 191;
        constants123[25] = 178;
        constants123[26] = 181;
        constants123[27] = 183;
        constants123[28] = 185;
        constants123[29] = 188;
        constants123[30] = 192;
        constants123[31] = 194;
        constants123[32] = 173;
        constants123[33] = 184;
        constants123[34] = 170;
        constants123[35] = 195;
        constants123[36] = 196;
        constants123[37] = 197;
        constants123[38] = 186;
        constants123[39] = 189;
        constants123[40] = 190;
        constants123[41] = 187;
        constants123[42] = 193;
        constants123[43] = 174;
        constants123[44] = 10;
        constants123[45] = 6;
        constants123[46] = 4;
        constants123[47] = 7;
        constants123[48] = 24;
        constants123[49] = -4;
        constants123[50] = 16;
        constants123[51] = 101;
        constants123[52] = 48;
        constants123[53] = 20;
        constants123[54] = 15;
        constants123[55] = 12;
        constants123[56] = 166;
        constants123[57] = 167;
        constants123[58] = 142;
        constants123[59] = 108;
        constants123[60] = 114;
        constants123[61] = 79;
        constants123[62] = 115;
        constants123[63] = 81;
        constants123[64] = 40;
        constants123[65] = 116;
        constants123[66] = 86;
        constants123[67] = 88;
        constants123[68] = 87;
        constants123[69] = 138;
        constants123[70] = 89;
        constants123[71] = 90;
        constants123[72] = 139;
        constants123[73] = 91;
        constants123[74] = 140;
        constants123[75] = 161;
        constants123[76] = 141;
        constants123[77] = 162;
        constants123[78] = 144;
        constants123[79] = 163;
        constants123[80] = 160;
        constants123[81] = 123;
        constants123[82] = 164;
        constants123[83] = 165;
        constants123[84] = 125;
        constants123[85] = 198;
        constants123[86] = 143;
        constants123[87] = 199;
        constants123[88] = 200;
        constants123[89] = 201;
        constants123[90] = 203;
        constants123[91] = 159;
        constants123[92] = 156;
        constants123[93] = 204;
        constants123[94] = 112;
        constants123[95] = 109;
        constants123[96] = 122;
        constants123[97] = 84;
        constants123[98] = 83;
        constants123[99] = 30;
        constants123[100] = 124;
        constants123[101] = 92;
        constants123[102] = 149;
        constants123[103] = 153;
        constants123[104] = 126;
        constants123[105] = 121;
        constants123[106] = 110;
        constants123[107] = 104;
        constants123[108] = 169;
        constants123[109] = 171;
        constants123[110] = 172;
        constants123[111] = 182;
        constants123[112] = 13;
        constants123[113] = -5;
        constants123[114] = 205;
        constants123[115] = 206;
        constants123[116] = 207;
        constants123[117] = 208;
        constants123[118] = 219;
        constants123[119] = 457;
        constants123[120] = 458;
        constants123[121] = 459;
        // The hex literals are ordinary int values stored the same way as the decimal ones.
        constants123[122] = 0xffffff;
        constants123[123] = 988;
        constants123[124] = 33;
        constants123[125] = 26;
        constants123[126] = 494;
        constants123[127] = 28;
        constants123[128] = 22;
        constants123[129] = 1082;
        constants123[130] = 1084;
        constants123[131] = 290;
        constants123[132] = 1000;
        constants123[133] = 999;
        constants123[134] = 998;
        constants123[135] = 1013;
        constants123[136] = 1014;
        constants123[137] = 1015;
        constants123[138] = 1016;
        constants123[139] = 11;
        constants123[140] = 14;
        constants123[141] = 33023;
        constants123[142] = 0x719563;
        constants123[143] = 0xff0000;
        constants123[144] = 59;
        constants123[145] = 103;
        constants123[146] = 105;
        constants123[147] = 53;
        constants123[148] = 17;
        constants123[149] = 18;
        constants123[150] = 19;
        constants123[151] = 21;
        constants123[152] = 23;
        constants123[153] = 25;
        constants123[154] = 27;
        constants123[155] = 29;
        constants123[156] = 31;
        constants123[157] = 32;
        constants123[158] = 34;
        constants123[159] = 35;
        constants123[160] = 36;
        constants123[161] = 37;
        constants123[162] = 38;
        constants123[163] = 39;
        constants123[164] = 41;
        constants123[165] = 42;
        constants123[166] = 43;
        constants123[167] = 44;
        constants123[168] = 45;
        constants123[169] = 46;
        constants123[170] = 47;
        constants123[171] = 49;
        constants123[172] = 50;
        constants123[173] = 51;
        constants123[174] = 52;
    }

    public static void clears() {
    }

}
