package game4;

// Table of integer constants and a small comparison helper.
public final class Actor extends EventDispatcher {
	/**
	 * Stays null until initMasks runs, so reading an entry before that throws
	 * NullPointerException. Valid indices are 0 to 174.
	 */
	private static int[] constants102 ;
	
	/**
	 * Does nothing. Callers can rely on it having no effect on the constant table.
	 */
	public static void clears () {
	}
	
	/**
	 * The comparison is strict, so equal arguments give false. Plain int comparison, with no
	 * overflow, for any pair of values.
	 */
	private static boolean isGreater (int param1, int param2) {
		return param1 > param2;
	}
	
	// Allocates and fills the constant table.
	private static void initMasks () {
      // Each call allocates a fresh array and replaces the old reference. Holders of an earlier
      // reference keep the old array, which is never updated. The size must stay one past the
      // highest index filled below, or the last store throws ArrayIndexOutOfBoundsException.
      constants102 = new int[175];
      // The length() calls run at each initialisation. Editing these literals changes the stored
      // values just like editing the numbers.
      constants102[0] = "?".length();
      constants102[1] = (11^40^169^179) & (56^118^100^19 ^ -"?".length());
      // Entries 2, 10, 49 and 113 are negated expressions. Code reading the table must not assume
      // every entry is positive.
      constants102[2] = -"?".length();
      constants102[3] = (86^70) + (89^68) - (-183^152) + (5^73);
      constants102[4] = 163+111-125+30;
      constants102[5] = (73^70) + (105 + 73 - 157 + 134) - (56^26) + (104^79);
      constants102[6] = (203^177) + (3^39) - (252^154) + (22^111);
      constants102[7] = (209^191) + (127^112) - -(228^169) + ((78^4) & ~(233^163));
      constants102[8] = 156^160^(55^3);
      constants102[9] = 34^70;
      constants102[10] = -(93^122^(215^156));
      // Entries of the form negative-or-complemented value AND positive value keep only bits set
      // in the right operand. They are therefore never negative and never exceed it.
      constants102[11] = -4137 & 6136;
      constants102[12] = ~16384 & 19884;
      constants102[13] = "???".length();
      constants102[14] = 36^116^129^179;
      constants102[15] = (83 + 182 - 63 + 7) ^ (123 + 71 - 171 + 155);
      constants102[16] = 216^144;
      constants102[17] = 28^21;
      constants102[18] = 184^155^(143^169);
      constants102[19] = "??".length();
      constants102[20] = 45+184-67+47;
      constants102[21] = (50^120) + (12+100-(-20)+34) - (34+158-163+184) + (22+87-(-22)+52);
      constants102[22] = (8^37) + (59+73-83+87)-(79+108-115+91) + (96+97-54+19);
      constants102[23] = 136+144-145+45;
      constants102[24] = 180+47-52+16;
      constants102[25] = (0x48^0x69) + (0x38^0x50) - (72+100-146+105) + (41+27-27+131);
      constants102[26] = 34+162-41+26;
      constants102[27] = (133+179-141+9) + (31^110) - (18+148-89+110) + (105^36);
      constants102[28] = 142+3-(-12)+28;
      constants102[29] = 55+43-50+140;
      constants102[30] = 168+108-228+144;
      constants102[31] = (232^161) + (30+77-(-13)+53) - (111+9-0+9) + (72^5);
      constants102[32] = 7+57-(-62)+47;
      constants102[33] = (111+28-131+136) + (11+116-(-8)+18) - (43+142-165+192) + (36^71);
      constants102[34] = 82+130-48+6;
      constants102[35] = (83^66) + (6+43-26+118) - (203^187) + (111+0-83+121);
      constants102[36] = (3^73) + (59^64) - (101^51) + (202^159);
      constants102[37] = (90^106) + (244^142) - (14^93) + (86^56);
      constants102[38] = (81+29-86+105) + "?".length() - (81^36) + (99+0-32+106);
      constants102[39] = (6+32-(-81)+24) + (135+32-32+45) - (142+53-32+14) + (108^71);
      constants102[40] = 160+87-207+150;
      constants102[41] = 42+22-26+149;
      constants102[42] = (209^176) + (43+44-0+70) - (2+215-103+116) + (166+102-163+64);
      constants102[43] = 1+2-(-7)+164;
      constants102[44] = 89^83;
      constants102[45] = (68+50-66+131) ^ (37+33-37+144);
      constants102[46] = (26^80) ^ (77^3);
      constants102[47] = 2^5;
      constants102[48] = (86^81) ^ (220^195);
      constants102[49] = -(201^189^(77^61));
      constants102[50] = 81^65;
      constants102[51] = (123^66) ^ (123^39);
      constants102[52] = (103^4) ^ (86^5);
      constants102[53] = 47^59;
      constants102[54] = (79^74) ^ (23^29);
      constants102[55] = (47^87) ^ (75^63);
      constants102[56] = (83+147-125+45) + (245^149) - (130+136-232+106) + (66^126);
      constants102[57] = (109+17-82+100) + (156^199) - (49+50-71+117) + (58^119);
      constants102[58] = (43^23) + (6^118) - (58^124) + (155^179);
      constants102[59] = 129^165^(238^166);
      constants102[60] = (77 + 20 - 17 + 164) ^ (32 + 122 - 105 + 85);
      constants102[61] = 201^134;
      constants102[62] = 205^190;
      constants102[63] = 210^131;
      constants102[64] = 110^63^(118^15);
      constants102[65] = 106^15^(50^35);
      constants102[66] = ((221^178)^(87^110));
      constants102[67] = 47^119;
      constants102[68] = 219^140;
      constants102[69] = (32^23) + (149^195) - (46^110) + (9^52);
      constants102[70] = (96 + 142 - 138 + 124) ^ (107 + 175 - 149 + 52);
      constants102[71] = (35+62-18+48)^(104^77);
      constants102[72] = (145^181) + (83^79) - -(148^188) + (38^5);
      constants102[73] = 29^70;
      constants102[74] = 70+13-55+112;
      constants102[75] = (54^18) + (60^48) - "?".length() + (48^4^70);
      constants102[76] = 26+14-(-53)+48;
      constants102[77] = (34^21) + (48^122) - (168^159) + (6^94);
      constants102[78] = (27^86) + (85+14-54+89) - (141+43-30+8) + (100^59);
      constants102[79] = 6+148-(-4)+5;
      constants102[80] = (31^93) + (25^47) - (213^166) + (72+115-74+42);
      constants102[81] = 233^146;
      constants102[82] = 64+92-120+128;
      constants102[83] = (6^39) + (82^125) - (35^43) + (216^133);
      constants102[84] = 144^188^(7^86);
      constants102[85] = (137^161) + (162+25-151+131) - (60^92) + (234^189);
      constants102[86] = 85+102-65+21;
      constants102[87] = 28+21-35+185;
      constants102[88] = 67+28-(-45)+60;
      constants102[89] = (18^90) + (24^71) - (123+5-89+118) + (145+55-85+76);
      constants102[90] = 135+138-251+181;
      constants102[91] = 15+27-(-23)+94;
      constants102[92] = 26+115-59+74;
      constants102[93] = 66+137-50+51;
      constants102[94] = 239^159;
      constants102[95] = 187^191^(30^119);
      constants102[96] = 241^133^(2^12);
      constants102[97] = 118^16^(68^118);
      constants102[98] = 192^147;
      constants102[99] = 79^81;
      constants102[100] = 230^154;
      constants102[101] = 15^54^(195^166);
      constants102[102] = (113+15-57+74) + (32^120) - (85+13-62+180) + (86+116-99+29);
      constants102[103] = 17+34-(-24)+78;
      constants102[104] = (176+172-181+73) ^ (89+55-29+27);
      constants102[105] = (165+151-241+110) ^ (56+162-204+178);
      constants102[106] = 17^127;
      constants102[107] = 102^14;
      constants102[108] = (96^54) + (233^138) - (235^130) + (209^136);
      constants102[109] = 110+72-133+122;
      constants102[110] = (67^48) + (23+145-78+61) - (226^134) + (30^24);
      constants102[111] = (68^37) + (219^172) - (161+67-209+150) + (92+116-118+45);
      constants102[112] = 200^197;
      constants102[113] = -(195^198);
      constants102[114] = (8^102) + (28^121) - (88+122-55+11) + (149+150-232+93);
      constants102[115] = 63+51-33+125;
      constants102[116] = (81^50) + (117+171-284+178) - (35^87) + (184^146);
      constants102[117] = 56+104-71+119;
      constants102[118] = (64^57) + (88^26) - -(96^109) + (139^152);
      constants102[119] = -22563 & 23019;
      constants102[120] = -550 & 1007;
      constants102[121] = ~18452 & 18911;
      // ~0 has every bit set, so this entry always equals its right operand exactly.
      constants102[122] = ~0 & 16777215;
      constants102[123] = ~22563 & 23551;
      constants102[124] = (41+140-104+90) ^ (8+5-(-1)+120);
      constants102[125] = 136^146;
      constants102[126] = -13329 & 13822;
      constants102[127] = 219^199;
      constants102[128] = 19^5;
      constants102[129] = -6406 & 7487;
      constants102[130] = ~31233 & 32317;
      constants102[131] = ~28737 & 29027;
      constants102[132] = -24581 & 25580;
      constants102[133] = -31753 & 32751;
      constants102[134] = ~28680 & 29678;
      constants102[135] = -28683 & 29695;
      constants102[136] = ~12288 & 13302;
      constants102[137] = ~22536 & 23551;
      constants102[138] = ~30726 & 31742;
      constants102[139] = 134^141;
      constants102[140] = 162^172;
      // Unlike its neighbours, this right operand needs more than 16 bits, so this entry can
      // exceed the range of the nearby masks.
      constants102[141] = -28161 & 61183;
      // The right operands here and on the next line are far wider than the others in the table.
      // Do not assume every mask entry fits in 16 bits.
      constants102[142] = ~2704 & 7446515;
      constants102[143] = ~24949 & 16736629;
      constants102[144] = 63^91^(94^1);
      constants102[145] = 226^142^(25^18);
      constants102[146] = 241^152;
      constants102[147] = 146^167;
      constants102[148] = 24^9;
      constants102[149] = 159^141;
      constants102[150] = 97^17^(37^70);
      constants102[151] = (63+75-62+75) ^ (71+4-(-29)+26);
      constants102[152] = 11^28;
      constants102[153] = 217^170^(9^99);
      constants102[154] = 130^147^(112^122);
      constants102[155] = 76^15^(194^156);
      constants102[156] = 241^170^(19^87);
      constants102[157] = 181^149;
      constants102[158] = 132^166;
      constants102[159] = 98^17^(241^161);
      constants102[160] = 61^115^(81^59);
      constants102[161] = 34^76^(59^112);
      constants102[162] = 62^24;
      constants102[163] = 49^127^(64^41);
      constants102[164] = (146+54-103+142) ^ (2+165-21+52);
      constants102[165] = 188^150;
      constants102[166] = 173^134;
      constants102[167] = 160^140;
      constants102[168] = 124^81;
      constants102[169] = 111^31^(158^192);
      constants102[170] = 113^122^(172^136);
      constants102[171] = (135+121-240+126) ^ (7+91-(-33)+60);
      constants102[172] = 27^41;
      constants102[173] = (31+115-38+47) ^ (99+80-69+58);
      // All arithmetic above is 32-bit int and wraps silently on overflow. Reordering the
      // statements is harmless because no entry reads another.
      constants102[174] = (45+31-(-23)+30) ^ (146+51-154+138);
	}
	
}
