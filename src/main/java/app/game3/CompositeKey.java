/*
 * Keeps several hundred public static String fields, String arrays and ragged String matrices,
 * each filled from a StringCipher.decrypt result or a literal, plus a small per-instance key of
 * count, column and byte values. When the class is first initialized, the static block builds the
 * private int table constantTable, and the field initializers near the end then decrypt a further
 * set of labels. initStrings later fills or refills most of the other fields from one of two
 * lists, chosen by constantCount being 0 or 1, and assigns nothing for any other value. Every
 * array length and slot number in initStrings is read from constantTable, so the table must exist
 * first. joinKey passes a text and a value to Util.replaceAll with "#" as the marker.
 */
package app.game3;

public final class CompositeKey {
	/**
	 * Written only by initConstantTable, which the static block calls, so it is null before that
	 * block runs. Its 47 entries serve as array lengths and slot numbers for initStrings, plus a
	 * few char values and the seed for sentinel.
	 */
	private static int[] constantTable;


	/**
	 * The test initStrings uses to choose its first list, taken when constantCount is 0.
	 */
	private static boolean isZero(int value) {
		return value == 0;
	}


	/**
	 * This String field, like the others declared without an initializer, holds null until
	 * initStrings assigns it. Within this class only initStrings writes these fields, and most are
	 * written by both of its lists.
	 */
	static public String constant1;

	static public String constant2;

	static public String constant3;

	static public String constant4;

	static public String constant5;

	static public String constant6;

	static public String constant7;

	static public String constant8;

	static public String constant9;

	/**
	 * Holds two entries in either list of initStrings, at slots constantTable[2] = 0 and
	 * constantTable[4] = 1.
	 */
	static public String[] constantArray10;

	static public String constant11;

	static public String constant12;

	static public String constant13;

	static public String constant14;

	static public String constant15;

	static public String constant16;

	/**
	 * Two entries in either list.
	 */
	static public String[] constantArray17;

	/**
	 * Five entries in either list; the length comes from constantTable[12] = 5.
	 */
	static public String[] constantArray18;

	static public String constant19;

	static public String constant20;

	static public String constant21;

	static public String constant22;

	static public String constant23;

	static public String constant24;

	static public String constant25;

	static public String constant26;

	static public String constant27;

	static public String constant28;

	static public String constant29;

	static public String constant30;

	static public String constant31;

	static public String constant32;

	static public String constant33;

	static public String constant34;

	/**
	 * Two entries in either list.
	 */
	static public String[] constantArray35;

	static public String constant36;

	static public String constant37;

	static public String constant38;

	/**
	 * Twenty entries in either list (constantTable[24] = 20); the last slot is written through
	 * constantTable[29] = 19.
	 */
	static public String[] constantArray39;

	static public String constant40;

	static public String constant41;

	static public String constant42;

	static public String constant43;

	static public String constant44;

	static public String constant45;

	/**
	 * Two entries in either list.
	 */
	static public String[] constantArray46;

	static public String constant47;

	/**
	 * Two entries in either list.
	 */
	static public String[] constantArray48;

	static public String constant49;

	static public String constant50;

	static public String constant51;

	static public String constant52;

	static public String constant53;

	static public String constant54;

	static public String constant55;

	static public String constant56;

	static public String constant57;

	static public String constant58;

	static public String constant59;

	static public String constant60;

	static public String constant61;

	static public String constant62;

	static public String constant63;

	/**
	 * Ten entries (constantTable[20] = 10); the tenth slot is reached through constantTable[1] =
	 * 9.
	 */
	static public String[] constantArray64;

	static public String constant65;

	static public String constant66;

	/**
	 * Twelve entries in either list; the length comes from constantTable[22].
	 */
	static public String[] constantArray67;

	static public String constant68;

	static public String constant69;

	static public String constant70;

	static public String constant71;

	/**
	 * Thirteen entries in either list; the length comes from constantTable[23].
	 */
	static public String[] constantArray72;

	static public String constant73;

	static public String constant74;

	/**
	 * Two entries in either list.
	 */
	static public String[] constantArray75;

	static public String constant76;

	/**
	 * Three entries in either list (constantTable[8] = 3).
	 */
	static public String[] constantArray77;

	static public String constant78;

	static public String constant79;

	static public String constant80;

	static public String constant81;

	static public String constant82;

	static public String constant83;

	/**
	 * Two entries in either list.
	 */
	static public String[] constantArray84;

	static public String constant85;

	/**
	 * Two entries in either list.
	 */
	static public String[] constantArray86;

	static public String constant87;

	/**
	 * Ragged: five rows, where rows 0, 1, 2 and 4 hold one entry each and row 3 holds eight, so a
	 * reader must check a row's length before indexing past 0.
	 */
	static public String[][] constantMatrix88;

	static public String constant89;

	static public String constant90;

	static public String constant91;

	static public String constant92;

	/**
	 * Two entries in either list.
	 */
	static public String[] constantArray93;

	static public String constant94;

	static public String constant95;

	static public String constant96;

	static public String constant97;

	static public String constant98;

	static public String constant99;

	static public String constant100;

	static public String constant101;

	static public String constant102;

	/**
	 * Every instance reads constantTable[0] = -1 at construction, so sentinel starts at -1.
	 * Creating an instance always initializes the class first, so the table is already built when
	 * this runs.
	 */
	public short sentinel = (short) constantTable[0];

	static public String constant103;

	static public String constant104;

	static public String constant105;

	static public String constant106;

	static public String constant107;

	static public String constant108;

	static public String[] constant109;

	/**
	 * Two entries in either list.
	 */
	static public String[] constantArray110;

	/**
	 * Seven entries in either list (constantTable[15] = 7).
	 */
	static public String[] constantArray111;

	static public String constant112;

	static public String[] constantLabelsR;

	/**
	 * Two entries in either list.
	 */
	static public String[] constantArray114;

	/**
	 * Two entries in either list.
	 */
	static public String[] constantArray115;

	static public String constant116;

	static public String constant117;

	static public String constant118;

	static public String constant119;

	static public String constant120;

	static public String constant121;

	static public String constant122;

	static public String constant123;

	static public String constant124;

	static public String constant125;

	static public String constant126;

	/**
	 * Four entries in either list (constantTable[10] = 4).
	 */
	static public String[] constantArray127;

	static public String constant128;

	static public String constant129;

	/**
	 * Two entries in either list.
	 */
	static public String[] constantArray130;

	static public String constant131;

	static public String constant132;

	static public String constant133;

	static public String constant134;

	static public String constant135;

	static public String constant136;

	static public String constant137;

	static public String constant138;

	static public String constant139;

	static public String constant140;

	static public String constant141;

	static public String constant142;

	static public String constant143;

	static public String constant144;

	static public String constant145;

	static public String constant146;

	static public String constant147;

	static public String constant148;

	static public String constant149;

	static public String constant150;

	static public String constant151;

	static public String constant152;

	static public String constant153;

	static public String constant154;

	static public String constant155;

	static public String constant156;

	static public String constant157;

	static public String constant158;

	static public String constant159;

	static public String constant160;

	static public String constant161;

	/**
	 * Two entries in either list.
	 */
	static public String[] constantArray162;

	static public String constant163;

	/**
	 * Its length depends on the list: 5 entries when constantCount is 0 and 4 when it is 1, so
	 * readers should use its length.
	 */
	static public String[] constantArray164;

	static public String constant165;

	/**
	 * Two entries in either list.
	 */
	static public String[] constantArray166;

	static public String constant167;

	static public String constant168;

	static public String constant169;

	static public String constant170;

	static public String constant171;

	static public String constant172;

	static public String constant173;

	static public String constant174;

	static public String constant175;

	/**
	 * Three entries in either list.
	 */
	static public String[] constantArray176;

	/**
	 * Five entries in either list.
	 */
	static public String[] constantArray177;

	/**
	 * Two entries in either list.
	 */
	static public String[] constantArray178;

	static public String constant180;

	static public String constant181;

	static public String constant182;

	static public String constant183;

	static public String constant184;

	static public String constant185;

	static public String constant186;

	static public String constant187;

	/**
	 * Twenty entries in either list.
	 */
	static public String[] constantArray188;

	static public String constant189;

	static public String constant190;

	static public String constant191;

	static public String constant192;

	static public String constant193;

	static public String constant194;

	static public String constant195;

	static public String constant196;

	/**
	 * Three entries in either list.
	 */
	static public String[] constantArray197;

	/**
	 * Three entries in either list.
	 */
	static public String[] constantArray198;

	static public String constant199;

	static public String constant200;

	static public String constant201;

	static public String constant202;

	static public String constant203;

	static public String constant204;

	static public String constant205;

	static public String constant206;

	static public String constant207;

	static public String constant208;

	/**
	 * Two entries in either list.
	 */
	static public String[] constantArray209;

	static public String constant210;

	static public String constant211;

	/**
	 * Two entries in either list.
	 */
	static public String[] constantArray212;

	static public String constant213;

	static public String constant214;

	static public String constant215;

	static public String constant216;

	static public String constant217;

	static public String constant218;

	static public String constant219;

	static public String constant220;

	static public String constant221;

	static public String constant222;

	static public String constant223;

	/**
	 * Three entries in either list.
	 */
	static public String[] constantArray224;

	static public String constant225;

	static public String constant226;

	static public String constant227;

	/**
	 * Two rows of four entries each in either list; the outer array is stored only after both rows
	 * are in place.
	 */
	static public String[][] constantMatrix228;

	/**
	 * Set by the two- and three-argument constructors; the no-argument constructor leaves it at
	 * Java's default of 0.
	 */
	public int countValue;

	static public String constant230;

	static public String constant231;

	/**
	 * Five entries in either list.
	 */
	static public String[] constantArray232;

	static public String constant233;

	static public String constant234;

	/**
	 * Two entries in either list.
	 */
	static public String[] constantArray235;

	static public String constant236;

	static public String constant237;

	static public String constant238;

	static public String constant239;

	/**
	 * Five rows of two entries each in either list.
	 */
	static public String[][] constantMatrix240;

	static public String constant241;

	static public String constant242;

	static public String constant243;

	static public String constant244;

	/**
	 * Seven entries in either list.
	 */
	static public String[] constantArray245;

	static public String constant246;

	static public String constant247;

	static public String constant248;

	static public String constant249;

	/**
	 * Six entries in either list (constantTable[13] = 6).
	 */
	static public String[] constantArray250;

	static public String constant251;

	static public String constant252;

	static public String constant253;

	static public String constant254;

	/**
	 * Twelve entries in either list.
	 */
	static public String[] constantArray255;

	static public String constant256;

	static public String constant257;

	static public String constant258;

	static public String constant259;

	static public String constant260;

	static public String constant261;

	static public String constant262;

	static public String constant263;

	static public String constant264;

	static public String constant265;

	static public String constant266;

	/**
	 * Four entries in either list.
	 */
	static public String[] constantArray267;

	static public String constant268;

	static public String constant269;

	/**
	 * Twelve entries in either list.
	 */
	static public String[] constantArray270;

	static public String constant271;

	static public String constant272;

	static public String constant273;

	static public String constant274;

	/**
	 * Two entries in either list.
	 */
	static public String[] constantArray275;

	static public String constant276;

	static public String constant277;

	static public String constant278;

	static public String constant279;

	static public String constant280;

	static public String constant281;

	static public String constant282;

	static public String constant283;

	static public String constant284;

	static public String constant285;

	static public String constant286;

	/**
	 * Two entries in either list.
	 */
	static public String[] constantArray287;

	static public String constant288;

	static public String constant289;

	static public String constant290;

	static public String constant291;

	static public String constant292;

	/**
	 * Two entries in either list.
	 */
	static public String[] constantArray293;

	static public String constant294;

	static public String constant295;

	static public String constant296;

	static public String constant297;

	static public String constant298;

	static public String constant299;

	static public String constant300;

	/**
	 * Two entries in either list.
	 */
	static public String[] constantArray301;

	static public String constant302;

	static public String constant303;

	static public String constant304;

	static public String constant305;

	static public String constant306;

	static public String constant307;

	static public String constant308;

	static public String constant309;

	/**
	 * Four entries in either list.
	 */
	static public String[] constantArray310;

	static public String constant311;

	static public String constant312;

	static public String constant313;

	static public String constant314;

	static public String constant315;

	static public String constant316;

	static public String constant317;

	static public String constant318;

	static public String constant319;

	static public String constant320;

	static public String constant321;

	static public String constant322;

	static public String constant323;

	static public String constant324;

	static public String constant325;

	static public String constant326;

	/**
	 * Two entries in either list.
	 */
	static public String[] constantArray327;

	static public String constant328;

	/**
	 * Nine entries when constantCount is 0 (constantTable[1]) and eight when it is 1
	 * (constantTable[17]).
	 */
	static public String[] constantArray329;

	static public String constant330;

	static public String constant331;

	static public String constant332;

	static public String constant333;

	static public String constant334;

	static public String constant335;

	static public String constant336;

	static public String constant337;

	static public String constant338;

	static public String constant340;

	static public String constant341;

	/**
	 * Only the constantCount 0 list creates it, as a one-entry array; the other list leaves it as
	 * it was, which is null if the first list never ran.
	 */
	static public String[] constantArray342;

	static public String constant343;

	static public String constant344;

	/**
	 * Two entries in either list.
	 */
	static public String[] constantArray345;

	static public String constant346;

	/**
	 * Four entries in either list.
	 */
	static public String[] constantArray347;

	static public String constant348;

	/**
	 * Two entries in either list.
	 */
	static public String[] constantArray349;

	/**
	 * Two entries in either list.
	 */
	static public String[] constantArray350;

	static public String constant351;

	static public String constant352;

	/**
	 * Thirteen entries in either list.
	 */
	static public String[] constantArray353;

	static public String constant354;

	static public String constant355;

	/**
	 * Two entries in either list.
	 */
	static public String[] constantArray356;

	/**
	 * Two entries in either list.
	 */
	static public String[] constantArray357;

	/**
	 * Four entries in either list.
	 */
	static public String[] constantArray358;

	/**
	 * Fourteen entries in either list; the length comes from constantTable[19] = 14.
	 */
	static public String[] constantArray359;

	static public String constant360;

	static public String[] constantArray361;

	static public String constant362;

	static public String constant363;

	static public String constant364;

	/**
	 * A single entry in either list (constantTable[4] = 1), so only index 0 is valid.
	 */
	static public String[] constantArray365;

	static public String constant366;

	static public String constant367;

	static public String constant368;

	static public String constant369;

	static public String constant370;

	static public String constant371;

	static public String constant372;

	static public String constant373;

	static public String constant374;

	static public String[][] constantMatrix375;

	static public String constant376;

	static public String constant377;

	static public String constant378;

	static public String constant379;

	/**
	 * Three entries in either list.
	 */
	static public String[] constantArray380;

	/**
	 * Two entries in either list.
	 */
	static public String[] constantArray381;

	static public String constant382;

	static public String constant383;

	static public String constant384;

	/**
	 * Twenty entries when constantCount is 0 but nineteen when it is 1, so code reading its last
	 * slot must go by its length.
	 */
	static public String[] constantArray385;

	static public String constant386;

	static public String constant387;

	static public String constant388;

	static public String constant389;

	static public String constant390;

	static public String constant391;

	static public String constant392;

	static public String constant393;

	static public String constant394;

	static public String constant395;

	static public String constant396;

	static public String constant397;

	static public String constant398;

	static public String constant399;

	static public String constant400;

	/**
	 * Two entries in either list.
	 */
	static public String[] constantArray401;

	static public String constant402;

	static public String constant403;

	static public String constant404;

	static public String constant405;

	static public String constant406;

	static public String constant407;

	/**
	 * Two entries in either list.
	 */
	static public String[] constantArray408;

	static public String constant409;

	static public String constant410;

	static public String constant411;

	/**
	 * Four entries in either list.
	 */
	static public String[] constantArray412;

	static public String constant413;

	static public String constant414;

	static public String constant415;

	static public String constant416;

	/**
	 * Four entries in either list.
	 */
	static public String[] constantArray417;

	static public String[] constantArray418;

	static public String constant419;

	static public String constant420;

	static public String constant421;

	static public String[] constantArray422;

	static public String constant423;

	static public String constant424;

	static public String constant425;

	/**
	 * Eight entries in either list (constantTable[17] = 8).
	 */
	static public String[] constantArray426;

	static public String constant427;

	/**
	 * Selects the list initStrings runs: 0 picks the first and 1 the second, and any other value
	 * makes initStrings assign nothing. Java starts it at 0, and because it is public, other code
	 * can change it before calling initStrings.
	 */
	static public int constantCount;

	static public String constant429;

	static public String constant430;

	static public String constant431;

	static public String constant432;

	/**
	 * Two entries in either list.
	 */
	static public String[] constantArray433;

	static public String constant434;

	static public String constant435;

	/**
	 * Four entries in either list.
	 */
	static public String[] constantArray436;

	/**
	 * Three entries in either list.
	 */
	static public String[] constantArray437;

	static public String constant438;

	static public String constant439;

	static public String constant440;

	static public String[] constantArray441;

	static public String constant442;

	static public String constant443;

	/**
	 * Two entries in either list.
	 */
	static public String[] constantArray444;

	static public String constant445;

	static public String constant446;

	static public String constant447;

	static public String constant448;

	static public String constant449;

	static public String constant450;

	static public String constant451;

	static public String constant452;

	static public String constant453;

	static public String constant454;

	static public String constant455;

	static public String constant456;

	static public String constant457;

	/**
	 * Three entries in either list.
	 */
	static public String[] constantArray458;

	static public String constant459;

	/**
	 * Two entries in either list.
	 */
	static public String[] constantArray460;

	static public String constant461;

	static public String constant462;

	static public String constant463;

	static public String constant464;

	static public String constant465;

	/**
	 * Two entries in either list.
	 */
	static public String[] constantArray466;

	/**
	 * Three entries in either list.
	 */
	static public String[] constantArray467;

	/**
	 * Set only by the three-argument constructor, which narrows an int to byte; otherwise it stays
	 * 0.
	 */
	public byte byteValue;

	/**
	 * Two entries in either list.
	 */
	static public String[] constantArray469;

	static public String constant470;

	static public String constant471;

	static public String constant472;

	static public String constant473;

	/**
	 * Two entries in either list.
	 */
	static public String[] constantArray474;

	/**
	 * Four entries in either list.
	 */
	static public String[] constantArray475;

	static public String constant476;

	static public String constant477;

	static public String constant478;

	static public String constant479;

	/**
	 * Four entries in either list.
	 */
	static public String[] constantArray480;

	static public String constant481;

	static public String constant482;

	static public String constant483;

	static public String constant484;

	/**
	 * Four entries in either list.
	 */
	static public String[] constantArray485;

	static public String constant486;

	static public String constant487;

	static public String constant488;

	static public String constant489;

	static public String constant490;

	static public String constant491;

	static public String constant492;

	static public String constant493;

	/**
	 * Two entries in either list.
	 */
	static public String[] constantArray494;

	static public String constant495;

	static public String constant496;

	/**
	 * Set by the two- and three-argument constructors alongside countValue, and 0 otherwise.
	 */
	public int colIndex;

	/**
	 * Two entries in either list.
	 */
	static public String[] constantArray498;

	static public String constant499;

	static public String constant500;

	static public String constant501;

	static public String constant502;

	/**
	 * Four entries in either list.
	 */
	static public String[] constantArray503;

	static public String constant504;

	static public String constant505;

	/**
	 * Four entries in either list.
	 */
	static public String[] constantArray506;

	static public String constant507;

	static public String constant508;

	static public String constant509;

	/**
	 * Four entries in either list.
	 */
	static public String[] constantArray510;

	static public String constant511;

	/**
	 * Two entries in either list.
	 */
	static public String[] constantArray512;

	static {
		// Runs once at class initialization and, because Java runs static initializers in source
		// order, before the decrypting field initializers at the end of the class. It calls
		// Static.regClass(155) before the table is built.
		Static.regClass(155);
		// Builds constantTable. initStrings and each instance's sentinel index into it, and both
		// can only run after this block, so the table is in place for them.
		cinitclone();
	}

	/**
	 * Two entries each in either list of initStrings, at slots 0 and 1.
	 */
	public static String[] constantArray109;
	public static String[] constantArray113;

	/**
	 * Fills the text fields from one of two lists chosen by constantCount: 0 runs the first and 1
	 * (constantTable[4]) the second, while any other value returns with nothing assigned. Each
	 * array is built in a local, filled slot by slot with lengths and slot numbers looked up in
	 * constantTable, and stored in its field only when complete. A second call rebuilds every
	 * array it covers, and code that kept a reference to an earlier array still sees that older
	 * array.
	 */
	public static void initStrings() {
		// Taken when constantCount is 0, which is Java's default for a static int that nothing
		// else has set.
		if (isZero(constantCount)) {
			char[] chars1 = new char[constantTable[1]];
			chars1[constantTable[2]] = (char) constantTable[3];
			chars1[constantTable[4]] = (char) constantTable[5];
			chars1[constantTable[6]] = (char) constantTable[7];
			chars1[constantTable[8]] = (char) constantTable[9];
			chars1[constantTable[10]] = (char) constantTable[11];
			chars1[constantTable[12]] = (char) constantTable[3];
			chars1[constantTable[13]] = (char) constantTable[14];
			chars1[constantTable[15]] = (char) constantTable[16];
			chars1[constantTable[17]] = (char) constantTable[18];
			new String(chars1);
			char[] chars2 = new char[constantTable[6]];
			chars2[constantTable[2]] = (char) constantTable[3];
			chars2[constantTable[4]] = (char) constantTable[5];
			new String(chars2);
			char[] chars3 = new char[constantTable[6]];
			chars3[constantTable[2]] = (char) constantTable[16];
			chars3[constantTable[4]] = (char) constantTable[18];
			new String(chars3);
			// constant346, constant398 and constant315 are assigned only in this list; the
			// constantCount 1 list starts at constant254 and leaves these three as they were.
			constant346 = StringCipher.decrypt("");
			constant398 = StringCipher.decrypt("");
			constant315 = StringCipher.decrypt("");
			constant254 = StringCipher.decrypt("");
			constant501 = StringCipher.decrypt("");
			constant352 = StringCipher.decrypt("");
			constant34 = StringCipher.decrypt("");
			constant97 = StringCipher.decrypt("");
			constant416 = StringCipher.decrypt("");
			constant312 = StringCipher.decrypt("");
			constant445 = StringCipher.decrypt("");
			constant234 = StringCipher.decrypt("");
			constant165 = StringCipher.decrypt("");
			constant217 = StringCipher.decrypt("");
			constant419 = StringCipher.decrypt("");
			String[] strings = new String[constantTable[13]];
			strings[constantTable[2]] = StringCipher.decrypt("");
			strings[constantTable[4]] = StringCipher.decrypt("");
			strings[constantTable[6]] = StringCipher.decrypt("");
			strings[constantTable[8]] = StringCipher.decrypt("");
			strings[constantTable[10]] = StringCipher.decrypt("");
			strings[constantTable[12]] = StringCipher.decrypt("");
			constant341 = StringCipher.decrypt("");
			constant502 = StringCipher.decrypt("");
			constant488 = StringCipher.decrypt("");
			constant489 = StringCipher.decrypt("");
			constant185 = StringCipher.decrypt("");
			constant3 = StringCipher.decrypt("");
			constant65 = StringCipher.decrypt("");
			constant145 = StringCipher.decrypt("");
			constant274 = StringCipher.decrypt("");
			constant332 = StringCipher.decrypt("");
			constant251 = StringCipher.decrypt("");
			constant372 = StringCipher.decrypt("");
			constant454 = StringCipher.decrypt("");
			constant116 = StringCipher.decrypt("");
			// The length constantTable[19] is 14, and the slot lookups [2], [4], [6], [8], [10],
			// [12], [13], [15], [17], [1], [20], [21], [22] and [23] give 0 through 13 in order,
			// so every slot is written before constantArray359 takes the array.
			String[] strings1 = new String[constantTable[19]];
			strings1[constantTable[2]] = StringCipher.decrypt("");
			strings1[constantTable[4]] = StringCipher.decrypt("");
			strings1[constantTable[6]] = StringCipher.decrypt("");
			strings1[constantTable[8]] = StringCipher.decrypt("");
			strings1[constantTable[10]] = StringCipher.decrypt("");
			strings1[constantTable[12]] = StringCipher.decrypt("");
			strings1[constantTable[13]] = StringCipher.decrypt("");
			strings1[constantTable[15]] = StringCipher.decrypt("");
			strings1[constantTable[17]] = StringCipher.decrypt("");
			strings1[constantTable[1]] = StringCipher.decrypt("");
			strings1[constantTable[20]] = StringCipher.decrypt("");
			strings1[constantTable[21]] = StringCipher.decrypt("");
			strings1[constantTable[22]] = StringCipher.decrypt("");
			strings1[constantTable[23]] = StringCipher.decrypt("");
			constantArray359 = strings1;
			constant206 = StringCipher.decrypt("");
			constant137 = StringCipher.decrypt("");
			constant50 = StringCipher.decrypt("");
			constant360 = StringCipher.decrypt("");
			constant161 = StringCipher.decrypt("");
			constant294 = StringCipher.decrypt("");
			constant273 = StringCipher.decrypt("");
			constant132 = StringCipher.decrypt("");
			// The two-entry pattern used throughout: the length is constantTable[6] = 2 and the
			// slots are constantTable[2] = 0 and constantTable[4] = 1.
			String[] strings2 = new String[constantTable[6]];
			strings2[constantTable[2]] = StringCipher.decrypt("");
			strings2[constantTable[4]] = StringCipher.decrypt("");
			constantArray166 = strings2;
			String[] strings3 = new String[constantTable[6]];
			strings3[constantTable[2]] = "";
			strings3[constantTable[4]] = "";
			constant307 = StringCipher.decrypt("");
			constant1 = StringCipher.decrypt("");
			constant499 = "";
			constant238 = StringCipher.decrypt("");
			constant378 = StringCipher.decrypt("");
			constant295 = "";
			constant136 = StringCipher.decrypt("");
			constant431 = StringCipher.decrypt("");
			constant410 = StringCipher.decrypt("");
			constant382 = StringCipher.decrypt("");
			constant486 = StringCipher.decrypt("");
			constant323 = StringCipher.decrypt("");
			// constant513 already holds a decrypt result from its initializer at class load; this
			// assignment replaces it, as the later ones do for constant515 through constant582.
			constant513 = StringCipher.decrypt("");
			constant69 = StringCipher.decrypt("");
			constant404 = StringCipher.decrypt("");
			constant484 = StringCipher.decrypt("");
			constant156 = StringCipher.decrypt("");
			constant508 = StringCipher.decrypt("");
			constant256 = StringCipher.decrypt("");
			constant195 = StringCipher.decrypt("");
			constant355 = StringCipher.decrypt("");
			constant311 = StringCipher.decrypt("");
			constant191 = StringCipher.decrypt("");
			constant189 = StringCipher.decrypt("");
			constant470 = StringCipher.decrypt("");
			constant94 = StringCipher.decrypt("");
			constant495 = StringCipher.decrypt("");
			constant265 = "";
			constant376 = StringCipher.decrypt("");
			constant411 = StringCipher.decrypt("");
			constant370 = StringCipher.decrypt("");
			constant121 = StringCipher.decrypt("");
			constant334 = StringCipher.decrypt("");
			constant259 = StringCipher.decrypt("");
			constant451 = StringCipher.decrypt("");
			constant203 = StringCipher.decrypt("");
			constant244 = StringCipher.decrypt("");
			constant272 = StringCipher.decrypt("");
			constant100 = StringCipher.decrypt("");
			constant186 = StringCipher.decrypt("");
			constant208 = StringCipher.decrypt("");
			constant30 = StringCipher.decrypt("");
			constant284 = StringCipher.decrypt("");
			constant448 = "";
			constant367 = StringCipher.decrypt("");
			constant320 = StringCipher.decrypt("");
			constant227 = StringCipher.decrypt("");
			constant8 = "";
			constant108 = "";
			constant362 = StringCipher.decrypt("");
			constant106 = StringCipher.decrypt("");
			constant333 = StringCipher.decrypt("");
			constant211 = StringCipher.decrypt("");
			constant28 = "";
			constant218 = StringCipher.decrypt("");
			constant500 = StringCipher.decrypt("");
			constant420 = StringCipher.decrypt("");
			constant144 = StringCipher.decrypt("");
			constant223 = StringCipher.decrypt("");
			constant53 = StringCipher.decrypt("");
			constant483 = StringCipher.decrypt("");
			constant202 = StringCipher.decrypt("");
			constant131 = StringCipher.decrypt("");
			String[] strings4 = new String[constantTable[6]];
			strings4[constantTable[2]] = StringCipher.decrypt("");
			strings4[constantTable[4]] = StringCipher.decrypt("");
			// constantArray514 is declared near the end of the class, as are constantArray540,
			// constantArray573 and constantArray576, which this method also fills.
			constantArray514 = strings4;
			constant31 = StringCipher.decrypt("");
			constant397 = StringCipher.decrypt("");
			constant175 = StringCipher.decrypt("");
			// constantTable[8] is 3, so this array has slots 0, 1 and 2.
			String[] strings5 = new String[constantTable[8]];
			strings5[constantTable[2]] = StringCipher.decrypt("");
			strings5[constantTable[4]] = StringCipher.decrypt("");
			strings5[constantTable[6]] = StringCipher.decrypt("");
			constantArray77 = strings5;
			constant286 = StringCipher.decrypt("");
			constant331 = StringCipher.decrypt("");
			constant204 = StringCipher.decrypt("");
			constant51 = StringCipher.decrypt("");
			constant49 = StringCipher.decrypt("");
			constant12 = StringCipher.decrypt("");
			constant515 = StringCipher.decrypt("");
			constant236 = StringCipher.decrypt("");
			constant516 = StringCipher.decrypt("");
			constant60 = StringCipher.decrypt("");
			constant163 = StringCipher.decrypt("");
			constant123 = StringCipher.decrypt("");
			constant517 = StringCipher.decrypt("");
			constant518 = StringCipher.decrypt("");
			constant150 = StringCipher.decrypt("");
			constant519 = StringCipher.decrypt("");
			constant159 = StringCipher.decrypt("");
			constant20 = StringCipher.decrypt("");
			constant520 = StringCipher.decrypt("");
			constant521 = StringCipher.decrypt("");
			constant522 = StringCipher.decrypt("");
			constant523 = StringCipher.decrypt("");
			constant524 = StringCipher.decrypt("");
			constant58 = StringCipher.decrypt("");
			constant253 = StringCipher.decrypt("");
			constant440 = StringCipher.decrypt("");
			constant456 = StringCipher.decrypt("");
			constant91 = StringCipher.decrypt("");
			constant68 = StringCipher.decrypt("");
			constant231 = StringCipher.decrypt("");
			constant336 = StringCipher.decrypt("");
			constant40 = StringCipher.decrypt("");
			constant25 = StringCipher.decrypt("");
			constant112 = StringCipher.decrypt("");
			constant288 = StringCipher.decrypt("");
			constant95 = StringCipher.decrypt("");
			constant453 = StringCipher.decrypt("");
			constant47 = StringCipher.decrypt("");
			constant54 = StringCipher.decrypt("");
			constant280 = StringCipher.decrypt("");
			constant221 = StringCipher.decrypt("");
			constant138 = StringCipher.decrypt("");
			constant180 = StringCipher.decrypt("");
			constant52 = StringCipher.decrypt("");
			constant481 = StringCipher.decrypt("");
			constant219 = StringCipher.decrypt("");
			String[] strings6 = new String[constantTable[8]];
			strings6[constantTable[2]] = StringCipher.decrypt("");
			strings6[constantTable[4]] = StringCipher.decrypt("");
			strings6[constantTable[6]] = StringCipher.decrypt("");
			constantArray224 = strings6;
			constant125 = StringCipher.decrypt("");
			constant210 = StringCipher.decrypt("");
			constant387 = StringCipher.decrypt("");
			constant13 = StringCipher.decrypt("");
			constant29 = StringCipher.decrypt("");
			constant338 = StringCipher.decrypt("");
			constant450 = StringCipher.decrypt("");
			constant430 = StringCipher.decrypt("");
			constant248 = StringCipher.decrypt("");
			constant457 = StringCipher.decrypt("");
			constant459 = "";
			constant425 = StringCipher.decrypt("");
			String[] strings7 = new String[constantTable[8]];
			strings7[constantTable[2]] = StringCipher.decrypt("");
			strings7[constantTable[4]] = StringCipher.decrypt("");
			strings7[constantTable[6]] = StringCipher.decrypt("");
			constantArray197 = strings7;
			String[] strings8 = new String[constantTable[8]];
			strings8[constantTable[2]] = StringCipher.decrypt("");
			strings8[constantTable[4]] = StringCipher.decrypt("");
			strings8[constantTable[6]] = StringCipher.decrypt("");
			constantArray176 = strings8;
			// Builds a ragged matrix: the outer array gets constantTable[6] = 2 row slots, each
			// row of constantTable[10] = 4 is filled before it is placed, and the finished
			// two-by-four matrix goes into constantMatrix228 last.
			String[][] strings9 = new String[constantTable[6]][];
			int index1 = constantTable[2];
			String[] strings10 = new String[constantTable[10]];
			strings10[constantTable[2]] = StringCipher.decrypt("");
			strings10[constantTable[4]] = StringCipher.decrypt("");
			strings10[constantTable[6]] = StringCipher.decrypt("");
			strings10[constantTable[8]] = "";
			strings9[index1] = strings10;
			int index2 = constantTable[4];
			String[] strings11 = new String[constantTable[10]];
			strings11[constantTable[2]] = StringCipher.decrypt("");
			strings11[constantTable[4]] = StringCipher.decrypt("");
			strings11[constantTable[6]] = StringCipher.decrypt("");
			strings11[constantTable[8]] = StringCipher.decrypt("");
			strings9[index2] = strings11;
			constantMatrix228 = strings9;
			String[] strings12 = new String[constantTable[13]];
			strings12[constantTable[2]] = StringCipher.decrypt("");
			strings12[constantTable[4]] = StringCipher.decrypt("");
			strings12[constantTable[6]] = StringCipher.decrypt("");
			strings12[constantTable[8]] = StringCipher.decrypt("");
			strings12[constantTable[10]] = StringCipher.decrypt("");
			strings12[constantTable[12]] = StringCipher.decrypt("");
			constantArray250 = strings12;
			String[] strings13 = new String[constantTable[6]];
			strings13[constantTable[2]] = StringCipher.decrypt("");
			strings13[constantTable[4]] = StringCipher.decrypt("");
			constantArray130 = strings13;
			String[] strings14 = new String[constantTable[6]];
			strings14[constantTable[2]] = StringCipher.decrypt("");
			strings14[constantTable[4]] = StringCipher.decrypt("");
			constantArray469 = strings14;
			String[] strings15 = new String[constantTable[6]];
			strings15[constantTable[2]] = "";
			strings15[constantTable[4]] = StringCipher.decrypt("");
			constantArray357 = strings15;
			String[] strings16 = new String[constantTable[6]];
			strings16[constantTable[2]] = StringCipher.decrypt("");
			strings16[constantTable[4]] = StringCipher.decrypt("");
			constantArray301 = strings16;
			String[] strings17 = new String[constantTable[6]];
			strings17[constantTable[2]] = StringCipher.decrypt("");
			strings17[constantTable[4]] = StringCipher.decrypt("");
			constantArray356 = strings17;
			String[] strings18 = new String[constantTable[6]];
			strings18[constantTable[2]] = StringCipher.decrypt("");
			strings18[constantTable[4]] = StringCipher.decrypt("");
			constantArray293 = strings18;
			String[] strings19 = new String[constantTable[6]];
			strings19[constantTable[2]] = StringCipher.decrypt("");
			strings19[constantTable[4]] = StringCipher.decrypt("");
			constantArray212 = strings19;
			String[] strings20 = new String[constantTable[6]];
			strings20[constantTable[2]] = StringCipher.decrypt("");
			strings20[constantTable[4]] = StringCipher.decrypt("");
			constantArray109 = strings20;
			String[] strings21 = new String[constantTable[6]];
			strings21[constantTable[2]] = StringCipher.decrypt("");
			strings21[constantTable[4]] = StringCipher.decrypt("");
			constantArray444 = strings21;
			String[] strings22 = new String[constantTable[6]];
			strings22[constantTable[2]] = StringCipher.decrypt("");
			strings22[constantTable[4]] = StringCipher.decrypt("");
			constantArray287 = strings22;
			String[] strings23 = new String[constantTable[6]];
			strings23[constantTable[2]] = StringCipher.decrypt("");
			strings23[constantTable[4]] = StringCipher.decrypt("");
			constantArray512 = strings23;
			String[] strings24 = new String[constantTable[6]];
			strings24[constantTable[2]] = StringCipher.decrypt("");
			strings24[constantTable[4]] = StringCipher.decrypt("");
			constantArray401 = strings24;
			String[] strings25 = new String[constantTable[6]];
			strings25[constantTable[2]] = StringCipher.decrypt("");
			strings25[constantTable[4]] = StringCipher.decrypt("");
			constantArray460 = strings25;
			String[] strings26 = new String[constantTable[6]];
			strings26[constantTable[2]] = StringCipher.decrypt("");
			strings26[constantTable[4]] = StringCipher.decrypt("");
			constantArray35 = strings26;
			String[] strings27 = new String[constantTable[6]];
			strings27[constantTable[2]] = StringCipher.decrypt("");
			strings27[constantTable[4]] = StringCipher.decrypt("");
			constantArray84 = strings27;
			String[] strings28 = new String[constantTable[6]];
			strings28[constantTable[2]] = StringCipher.decrypt("");
			strings28[constantTable[4]] = StringCipher.decrypt("");
			constantArray349 = strings28;
			String[] strings29 = new String[constantTable[6]];
			strings29[constantTable[2]] = StringCipher.decrypt("");
			strings29[constantTable[4]] = StringCipher.decrypt("");
			constantArray93 = strings29;
			String[] strings30 = new String[constantTable[6]];
			strings30[constantTable[2]] = StringCipher.decrypt("");
			strings30[constantTable[4]] = StringCipher.decrypt("");
			constantArray494 = strings30;
			String[] strings31 = new String[constantTable[6]];
			strings31[constantTable[2]] = StringCipher.decrypt("");
			strings31[constantTable[4]] = StringCipher.decrypt("");
			constantArray350 = strings31;
			String[] strings32 = new String[constantTable[6]];
			strings32[constantTable[2]] = StringCipher.decrypt("");
			strings32[constantTable[4]] = StringCipher.decrypt("");
			constantArray115 = strings32;
			String[] strings33 = new String[constantTable[10]];
			strings33[constantTable[2]] = StringCipher.decrypt("");
			strings33[constantTable[4]] = StringCipher.decrypt("");
			strings33[constantTable[6]] = StringCipher.decrypt("");
			strings33[constantTable[8]] = StringCipher.decrypt("");
			constantArray475 = strings33;
			// Only this list creates constantArray342, a one-entry array (constantTable[4] = 1);
			// with constantCount 1 the field keeps its earlier value.
			String[] strings34 = new String[constantTable[4]];
			strings34[constantTable[2]] = StringCipher.decrypt("");
			constantArray342 = strings34;
			String[] strings35 = new String[constantTable[6]];
			strings35[constantTable[2]] = StringCipher.decrypt("");
			strings35[constantTable[4]] = StringCipher.decrypt("");
			constantArray498 = strings35;
			String[] strings36 = new String[constantTable[6]];
			strings36[constantTable[2]] = StringCipher.decrypt("");
			strings36[constantTable[4]] = StringCipher.decrypt("");
			constantArray327 = strings36;
			String[] strings37 = new String[constantTable[6]];
			strings37[constantTable[2]] = StringCipher.decrypt("");
			strings37[constantTable[4]] = StringCipher.decrypt("");
			constantArray110 = strings37;
			String[] strings38 = new String[constantTable[6]];
			strings38[constantTable[2]] = StringCipher.decrypt("");
			strings38[constantTable[4]] = StringCipher.decrypt("");
			constantArray17 = strings38;
			String[] strings39 = new String[constantTable[6]];
			strings39[constantTable[2]] = StringCipher.decrypt("");
			strings39[constantTable[4]] = StringCipher.decrypt("");
			constantArray162 = strings39;
			String[] strings40 = new String[constantTable[6]];
			strings40[constantTable[2]] = StringCipher.decrypt("");
			strings40[constantTable[4]] = StringCipher.decrypt("");
			constantArray275 = strings40;
			String[] strings41 = new String[constantTable[6]];
			strings41[constantTable[2]] = StringCipher.decrypt("");
			strings41[constantTable[4]] = StringCipher.decrypt("");
			constantArray75 = strings41;
			String[] strings42 = new String[constantTable[6]];
			strings42[constantTable[2]] = StringCipher.decrypt("");
			strings42[constantTable[4]] = StringCipher.decrypt("");
			constantArray10 = strings42;
			String[] strings43 = new String[constantTable[6]];
			strings43[constantTable[2]] = StringCipher.decrypt("");
			strings43[constantTable[4]] = StringCipher.decrypt("");
			constantArray466 = strings43;
			String[] strings44 = new String[constantTable[6]];
			strings44[constantTable[2]] = StringCipher.decrypt("");
			strings44[constantTable[4]] = StringCipher.decrypt("");
			constantArray474 = strings44;
			String[] strings45 = new String[constantTable[6]];
			strings45[constantTable[2]] = StringCipher.decrypt("");
			strings45[constantTable[4]] = StringCipher.decrypt("");
			constantArray48 = strings45;
			String[] strings46 = new String[constantTable[6]];
			strings46[constantTable[2]] = StringCipher.decrypt("");
			strings46[constantTable[4]] = StringCipher.decrypt("");
			constant303 = StringCipher.decrypt("");
			constant81 = StringCipher.decrypt("");
			constant149 = StringCipher.decrypt("");
			constant429 = StringCipher.decrypt("");
			String[] strings47 = new String[constantTable[8]];
			strings47[constantTable[2]] = StringCipher.decrypt("");
			strings47[constantTable[4]] = StringCipher.decrypt("");
			strings47[constantTable[6]] = StringCipher.decrypt("");
			constantArray437 = strings47;
			String[] strings48 = new String[constantTable[10]];
			strings48[constantTable[2]] = StringCipher.decrypt("");
			strings48[constantTable[4]] = StringCipher.decrypt("");
			strings48[constantTable[6]] = StringCipher.decrypt("");
			strings48[constantTable[8]] = StringCipher.decrypt("");
			constantArray506 = strings48;
			String[] strings49 = new String[constantTable[6]];
			strings49[constantTable[2]] = StringCipher.decrypt("");
			strings49[constantTable[4]] = StringCipher.decrypt("");
			constantArray178 = strings49;
			constant63 = StringCipher.decrypt("");
			constant394 = StringCipher.decrypt("");
			constant321 = StringCipher.decrypt("");
			constant464 = StringCipher.decrypt("");
			constant415 = StringCipher.decrypt("");
			constant279 = StringCipher.decrypt("");
			constant249 = StringCipher.decrypt("");
			constant9 = StringCipher.decrypt("");
			constant83 = StringCipher.decrypt("");
			constant399 = StringCipher.decrypt("");
			constant423 = StringCipher.decrypt("");
			constant405 = StringCipher.decrypt("");
			constant59 = StringCipher.decrypt("");
			constant434 = StringCipher.decrypt("");
			constant477 = StringCipher.decrypt("");
			constant226 = StringCipher.decrypt("");
			constant38 = StringCipher.decrypt("");
			constant27 = StringCipher.decrypt("");
			constant82 = StringCipher.decrypt("");
			constant266 = StringCipher.decrypt("");
			constant220 = StringCipher.decrypt("");
			constant447 = StringCipher.decrypt("");
			constant305 = StringCipher.decrypt("");
			constant364 = StringCipher.decrypt("");
			constant148 = StringCipher.decrypt("");
			constant126 = StringCipher.decrypt("");
			constant230 = StringCipher.decrypt("");
			constant98 = StringCipher.decrypt("");
			constant324 = StringCipher.decrypt("");
			String[] strings50 = new String[constantTable[6]];
			strings50[constantTable[2]] = StringCipher.decrypt("");
			strings50[constantTable[4]] = StringCipher.decrypt("");
			constantArray113 = strings50;
			constant290 = StringCipher.decrypt("");
			constant409 = StringCipher.decrypt("");
			constant369 = StringCipher.decrypt("");
			constant80 = StringCipher.decrypt("");
			constant171 = StringCipher.decrypt("");
			constant79 = StringCipher.decrypt("");
			constant435 = StringCipher.decrypt("");
			constant201 = StringCipher.decrypt("");
			String[] strings51 = new String[constantTable[6]];
			strings51[constantTable[2]] = StringCipher.decrypt("");
			strings51[constantTable[4]] = StringCipher.decrypt("");
			constantArray114 = strings51;
			constant377 = StringCipher.decrypt("");
			constant213 = StringCipher.decrypt("");
			constant318 = StringCipher.decrypt("");
			constant313 = StringCipher.decrypt("");
			constant291 = StringCipher.decrypt("");
			constant158 = StringCipher.decrypt("");
			// In this list constantArray385 gets constantTable[24] = 20 slots, the last written
			// through constantTable[29] = 19; the constantCount 1 list makes it 19 long.
			String[] strings52 = new String[constantTable[24]];
			strings52[constantTable[2]] = StringCipher.decrypt("");
			strings52[constantTable[4]] = StringCipher.decrypt("");
			strings52[constantTable[6]] = StringCipher.decrypt("");
			strings52[constantTable[8]] = StringCipher.decrypt("");
			strings52[constantTable[10]] = StringCipher.decrypt("");
			strings52[constantTable[12]] = StringCipher.decrypt("");
			strings52[constantTable[13]] = StringCipher.decrypt("");
			strings52[constantTable[15]] = StringCipher.decrypt("");
			strings52[constantTable[17]] = StringCipher.decrypt("");
			strings52[constantTable[1]] = StringCipher.decrypt("");
			strings52[constantTable[20]] = StringCipher.decrypt("");
			strings52[constantTable[21]] = StringCipher.decrypt("");
			strings52[constantTable[22]] = StringCipher.decrypt("");
			strings52[constantTable[23]] = StringCipher.decrypt("");
			strings52[constantTable[19]] = StringCipher.decrypt("");
			strings52[constantTable[25]] = StringCipher.decrypt("");
			strings52[constantTable[26]] = StringCipher.decrypt("");
			strings52[constantTable[27]] = StringCipher.decrypt("");
			strings52[constantTable[28]] = StringCipher.decrypt("");
			strings52[constantTable[29]] = StringCipher.decrypt("");
			constantArray385 = strings52;
			// constantTable[12] is 5, giving slots 0 to 4 for constantArray232.
			String[] strings53 = new String[constantTable[12]];
			strings53[constantTable[2]] = StringCipher.decrypt("");
			strings53[constantTable[4]] = StringCipher.decrypt("");
			strings53[constantTable[6]] = StringCipher.decrypt("");
			strings53[constantTable[8]] = StringCipher.decrypt("");
			strings53[constantTable[10]] = StringCipher.decrypt("");
			constantArray232 = strings53;
			String[] strings54 = new String[constantTable[24]];
			strings54[constantTable[2]] = StringCipher.decrypt("");
			strings54[constantTable[4]] = StringCipher.decrypt("");
			strings54[constantTable[6]] = StringCipher.decrypt("");
			strings54[constantTable[8]] = StringCipher.decrypt("");
			strings54[constantTable[10]] = "";
			strings54[constantTable[12]] = StringCipher.decrypt("");
			strings54[constantTable[13]] = StringCipher.decrypt("");
			strings54[constantTable[15]] = StringCipher.decrypt("");
			strings54[constantTable[17]] = StringCipher.decrypt("");
			strings54[constantTable[1]] = StringCipher.decrypt("");
			strings54[constantTable[20]] = StringCipher.decrypt("");
			strings54[constantTable[21]] = StringCipher.decrypt("");
			strings54[constantTable[22]] = StringCipher.decrypt("");
			strings54[constantTable[23]] = StringCipher.decrypt("");
			strings54[constantTable[19]] = StringCipher.decrypt("");
			strings54[constantTable[25]] = StringCipher.decrypt("");
			strings54[constantTable[26]] = StringCipher.decrypt("");
			strings54[constantTable[27]] = StringCipher.decrypt("");
			strings54[constantTable[28]] = StringCipher.decrypt("");
			strings54[constantTable[29]] = StringCipher.decrypt("");
			constantArray188 = strings54;
			constant366 = StringCipher.decrypt("");
			// constantArray164 gets 5 entries here but 4 (constantTable[10]) in the other list.
			String[] strings55 = new String[constantTable[12]];
			strings55[constantTable[2]] = StringCipher.decrypt("");
			strings55[constantTable[4]] = StringCipher.decrypt("");
			strings55[constantTable[6]] = StringCipher.decrypt("");
			strings55[constantTable[8]] = StringCipher.decrypt("");
			strings55[constantTable[10]] = StringCipher.decrypt("");
			constantArray164 = strings55;
			String[] strings56 = new String[constantTable[24]];
			strings56[constantTable[2]] = StringCipher.decrypt("");
			strings56[constantTable[4]] = StringCipher.decrypt("");
			strings56[constantTable[6]] = StringCipher.decrypt("");
			strings56[constantTable[8]] = StringCipher.decrypt("");
			strings56[constantTable[10]] = StringCipher.decrypt("");
			strings56[constantTable[12]] = StringCipher.decrypt("");
			strings56[constantTable[13]] = StringCipher.decrypt("");
			strings56[constantTable[15]] = StringCipher.decrypt("");
			strings56[constantTable[17]] = StringCipher.decrypt("");
			strings56[constantTable[1]] = StringCipher.decrypt("");
			strings56[constantTable[20]] = StringCipher.decrypt("");
			strings56[constantTable[21]] = StringCipher.decrypt("");
			strings56[constantTable[22]] = StringCipher.decrypt("");
			strings56[constantTable[23]] = StringCipher.decrypt("");
			strings56[constantTable[19]] = StringCipher.decrypt("");
			strings56[constantTable[25]] = StringCipher.decrypt("");
			strings56[constantTable[26]] = StringCipher.decrypt("");
			strings56[constantTable[27]] = StringCipher.decrypt("");
			strings56[constantTable[28]] = StringCipher.decrypt("");
			strings56[constantTable[29]] = StringCipher.decrypt("");
			constantArray39 = strings56;
			String[] strings57 = new String[constantTable[8]];
			strings57[constantTable[2]] = StringCipher.decrypt("");
			strings57[constantTable[4]] = StringCipher.decrypt("");
			strings57[constantTable[6]] = StringCipher.decrypt("");
			constantArray380 = strings57;
			String[] strings58 = new String[constantTable[6]];
			strings58[constantTable[2]] = "";
			strings58[constantTable[4]] = StringCipher.decrypt("");
			constantArray381 = strings58;
			String[] strings59 = new String[constantTable[10]];
			strings59[constantTable[2]] = StringCipher.decrypt("");
			strings59[constantTable[4]] = StringCipher.decrypt("");
			strings59[constantTable[6]] = StringCipher.decrypt("");
			strings59[constantTable[8]] = StringCipher.decrypt("");
			constantArray436 = strings59;
			constant277 = StringCipher.decrypt("");
			constant139 = StringCipher.decrypt("");
			constant153 = StringCipher.decrypt("");
			constant62 = StringCipher.decrypt("");
			String[] strings60 = new String[constantTable[10]];
			strings60[constantTable[2]] = "";
			strings60[constantTable[4]] = StringCipher.decrypt("");
			strings60[constantTable[6]] = StringCipher.decrypt("");
			strings60[constantTable[8]] = StringCipher.decrypt("");
			constantArray503 = strings60;
			constant298 = StringCipher.decrypt("");
			constant492 = StringCipher.decrypt("");
			constant525 = StringCipher.decrypt("");
			constant239 = StringCipher.decrypt("");
			constant526 = StringCipher.decrypt("");
			constant527 = StringCipher.decrypt("");
			constant157 = StringCipher.decrypt("");
			constant14 = StringCipher.decrypt("");
			constant528 = StringCipher.decrypt("");
			constant43 = StringCipher.decrypt("");
			constant21 = StringCipher.decrypt("");
			constant260 = StringCipher.decrypt("");
			constant281 = StringCipher.decrypt("");
			constant33 = StringCipher.decrypt("");
			constant322 = StringCipher.decrypt("");
			constant73 = StringCipher.decrypt("");
			constant2 = StringCipher.decrypt("");
			constant328 = StringCipher.decrypt("");
			constant395 = StringCipher.decrypt("");
			constant421 = StringCipher.decrypt("");
			constant471 = StringCipher.decrypt("");
			constant56 = StringCipher.decrypt("");
			constant89 = StringCipher.decrypt("");
			constant278 = StringCipher.decrypt("");
			constant490 = StringCipher.decrypt("");
			constant216 = "";
			constant268 = StringCipher.decrypt("");
			constant104 = StringCipher.decrypt("");
			constant400 = StringCipher.decrypt("");
			constant74 = StringCipher.decrypt("");
			constant413 = StringCipher.decrypt("");
			constant85 = StringCipher.decrypt("");
			constant184 = StringCipher.decrypt("");
			constant326 = StringCipher.decrypt("");
			// constantArray375 gets constantTable[30] = 24 rows. Its row slots follow the same
			// lookup chain as the one-dimensional arrays, ending with constantTable[24], [31],
			// [32] and [33], which are 20, 21, 22 and 23.
			String[][] strings61 = new String[constantTable[30]][];
			int index3 = constantTable[2];
			// Each row here holds one or two entries, set per row by constantTable[4] = 1 or
			// constantTable[6] = 2; row 0 holds one.
			String[] strings62 = new String[constantTable[4]];
			strings62[constantTable[2]] = StringCipher.decrypt("");
			strings61[index3] = strings62;
			int index4 = constantTable[4];
			String[] strings63 = new String[constantTable[6]];
			strings63[constantTable[2]] = "";
			strings63[constantTable[4]] = StringCipher.decrypt("");
			strings61[index4] = strings63;
			int index5 = constantTable[6];
			String[] strings64 = new String[constantTable[4]];
			strings64[constantTable[2]] = "";
			strings61[index5] = strings64;
			int index6 = constantTable[8];
			String[] strings65 = new String[constantTable[6]];
			strings65[constantTable[2]] = StringCipher.decrypt("");
			strings65[constantTable[4]] = "";
			strings61[index6] = strings65;
			int index7 = constantTable[10];
			String[] strings66 = new String[constantTable[6]];
			strings66[constantTable[2]] = StringCipher.decrypt("");
			strings66[constantTable[4]] = StringCipher.decrypt("");
			strings61[index7] = strings66;
			int index8 = constantTable[12];
			String[] strings67 = new String[constantTable[4]];
			strings67[constantTable[2]] = StringCipher.decrypt("");
			strings61[index8] = strings67;
			int index9 = constantTable[13];
			String[] strings68 = new String[constantTable[4]];
			strings68[constantTable[2]] = StringCipher.decrypt("");
			strings61[index9] = strings68;
			int index10 = constantTable[15];
			String[] strings69 = new String[constantTable[4]];
			strings69[constantTable[2]] = StringCipher.decrypt("");
			strings61[index10] = strings69;
			int index11 = constantTable[17];
			String[] strings70 = new String[constantTable[4]];
			strings70[constantTable[2]] = StringCipher.decrypt("");
			strings61[index11] = strings70;
			int index12 = constantTable[1];
			String[] strings71 = new String[constantTable[4]];
			strings71[constantTable[2]] = StringCipher.decrypt("");
			strings61[index12] = strings71;
			int index13 = constantTable[20];
			// Rows 10 and 11 hold two entries in this list but one each in the constantCount 1
			// list, so reading constantArray375[10][1] needs a length check first.
			String[] strings72 = new String[constantTable[6]];
			strings72[constantTable[2]] = StringCipher.decrypt("");
			strings72[constantTable[4]] = StringCipher.decrypt("");
			strings61[index13] = strings72;
			int index14 = constantTable[21];
			String[] strings73 = new String[constantTable[6]];
			strings73[constantTable[2]] = StringCipher.decrypt("");
			strings73[constantTable[4]] = "";
			strings61[index14] = strings73;
			int index15 = constantTable[22];
			String[] strings74 = new String[constantTable[6]];
			strings74[constantTable[2]] = StringCipher.decrypt("");
			strings74[constantTable[4]] = StringCipher.decrypt("");
			strings61[index15] = strings74;
			int index16 = constantTable[23];
			String[] strings75 = new String[constantTable[6]];
			strings75[constantTable[2]] = StringCipher.decrypt("");
			strings75[constantTable[4]] = StringCipher.decrypt("");
			strings61[index16] = strings75;
			int index17 = constantTable[19];
			String[] strings76 = new String[constantTable[6]];
			strings76[constantTable[2]] = StringCipher.decrypt("");
			strings76[constantTable[4]] = "";
			strings61[index17] = strings76;
			int index18 = constantTable[25];
			String[] strings77 = new String[constantTable[6]];
			strings77[constantTable[2]] = "";
			strings77[constantTable[4]] = StringCipher.decrypt("");
			strings61[index18] = strings77;
			int index19 = constantTable[26];
			String[] strings78 = new String[constantTable[6]];
			strings78[constantTable[2]] = "";
			strings78[constantTable[4]] = StringCipher.decrypt("");
			strings61[index19] = strings78;
			int index20 = constantTable[27];
			String[] strings79 = new String[constantTable[6]];
			strings79[constantTable[2]] = StringCipher.decrypt("");
			strings79[constantTable[4]] = "";
			strings61[index20] = strings79;
			int index21 = constantTable[28];
			String[] strings80 = new String[constantTable[6]];
			strings80[constantTable[2]] = StringCipher.decrypt("");
			strings80[constantTable[4]] = "";
			strings61[index21] = strings80;
			int index22 = constantTable[29];
			String[] strings81 = new String[constantTable[6]];
			strings81[constantTable[2]] = StringCipher.decrypt("");
			strings81[constantTable[4]] = StringCipher.decrypt("");
			strings61[index22] = strings81;
			int index23 = constantTable[24];
			String[] strings82 = new String[constantTable[6]];
			strings82[constantTable[2]] = StringCipher.decrypt("");
			strings82[constantTable[4]] = "";
			strings61[index23] = strings82;
			int index24 = constantTable[31];
			String[] strings83 = new String[constantTable[6]];
			strings83[constantTable[2]] = StringCipher.decrypt("");
			strings83[constantTable[4]] = "";
			strings61[index24] = strings83;
			int index25 = constantTable[32];
			String[] strings84 = new String[constantTable[6]];
			strings84[constantTable[2]] = "";
			strings84[constantTable[4]] = "";
			strings61[index25] = strings84;
			int index26 = constantTable[33];
			String[] strings85 = new String[constantTable[6]];
			strings85[constantTable[2]] = StringCipher.decrypt("");
			strings85[constantTable[4]] = StringCipher.decrypt("");
			strings61[index26] = strings85;
			constantArray375 = strings61;
			String[] strings86 = new String[constantTable[10]];
			strings86[constantTable[2]] = StringCipher.decrypt("");
			strings86[constantTable[4]] = StringCipher.decrypt("");
			strings86[constantTable[6]] = StringCipher.decrypt("");
			strings86[constantTable[8]] = StringCipher.decrypt("");
			constantArray358 = strings86;
			// constantTable[15] is 7, so constantArray111 has slots 0 to 6 in both lists.
			String[] strings87 = new String[constantTable[15]];
			strings87[constantTable[2]] = "";
			strings87[constantTable[4]] = StringCipher.decrypt("");
			strings87[constantTable[6]] = StringCipher.decrypt("");
			strings87[constantTable[8]] = StringCipher.decrypt("");
			strings87[constantTable[10]] = "";
			strings87[constantTable[12]] = "";
			strings87[constantTable[13]] = "";
			constantArray111 = strings87;
			constant407 = StringCipher.decrypt("");
			constant32 = StringCipher.decrypt("");
			constant152 = StringCipher.decrypt("");
			constant529 = StringCipher.decrypt("");
			constant530 = StringCipher.decrypt("");
			constant146 = StringCipher.decrypt("");
			constant183 = StringCipher.decrypt("");
			String[] strings88 = new String[constantTable[10]];
			strings88[constantTable[2]] = StringCipher.decrypt("");
			strings88[constantTable[4]] = StringCipher.decrypt("");
			strings88[constantTable[6]] = StringCipher.decrypt("");
			strings88[constantTable[8]] = StringCipher.decrypt("");
			constantArray480 = strings88;
			String[] strings89 = new String[constantTable[6]];
			strings89[constantTable[2]] = StringCipher.decrypt("");
			strings89[constantTable[4]] = StringCipher.decrypt("");
			constantArray433 = strings89;
			constant45 = StringCipher.decrypt("");
			constant5 = StringCipher.decrypt("");
			constant263 = StringCipher.decrypt("");
			constant258 = StringCipher.decrypt("");
			constant128 = StringCipher.decrypt("");
			constant269 = StringCipher.decrypt("");
			constant317 = StringCipher.decrypt("");
			constant442 = StringCipher.decrypt("");
			constant61 = StringCipher.decrypt("");
			constant78 = StringCipher.decrypt("");
			constant124 = StringCipher.decrypt("");
			constant299 = StringCipher.decrypt("");
			constant368 = StringCipher.decrypt("");
			constant403 = StringCipher.decrypt("");
			constant531 = StringCipher.decrypt("");
			constant199 = StringCipher.decrypt("");
			constant4 = StringCipher.decrypt("");
			constant532 = StringCipher.decrypt("");
			constant533 = StringCipher.decrypt("");
			constant151 = StringCipher.decrypt("");
			constant102 = StringCipher.decrypt("");
			constant174 = StringCipher.decrypt("");
			constant90 = StringCipher.decrypt("");
			constant534 = StringCipher.decrypt("");
			constant167 = StringCipher.decrypt("");
			constant535 = StringCipher.decrypt("");
			constant41 = StringCipher.decrypt("");
			constant536 = StringCipher.decrypt("");
			constant214 = StringCipher.decrypt("");
			constant537 = StringCipher.decrypt("");
			constant200 = StringCipher.decrypt("");
			constant538 = StringCipher.decrypt("");
			String[] strings90 = new String[constantTable[6]];
			strings90[constantTable[2]] = StringCipher.decrypt("");
			strings90[constantTable[4]] = StringCipher.decrypt("");
			constantArray46 = strings90;
			constant142 = StringCipher.decrypt("");
			constant44 = StringCipher.decrypt("");
			constant11 = StringCipher.decrypt("");
			constant103 = StringCipher.decrypt("");
			constant155 = StringCipher.decrypt("");
			String[] strings91 = new String[constantTable[12]];
			strings91[constantTable[2]] = StringCipher.decrypt("");
			strings91[constantTable[4]] = StringCipher.decrypt("");
			strings91[constantTable[6]] = StringCipher.decrypt("");
			strings91[constantTable[8]] = StringCipher.decrypt("");
			strings91[constantTable[10]] = StringCipher.decrypt("");
			constantArray18 = strings91;
			String[] strings92 = new String[constantTable[23]];
			strings92[constantTable[2]] = StringCipher.decrypt("");
			strings92[constantTable[4]] = StringCipher.decrypt("");
			strings92[constantTable[6]] = StringCipher.decrypt("");
			strings92[constantTable[8]] = StringCipher.decrypt("");
			strings92[constantTable[10]] = StringCipher.decrypt("");
			strings92[constantTable[12]] = StringCipher.decrypt("");
			strings92[constantTable[13]] = StringCipher.decrypt("");
			strings92[constantTable[15]] = StringCipher.decrypt("");
			strings92[constantTable[17]] = StringCipher.decrypt("");
			strings92[constantTable[1]] = StringCipher.decrypt("");
			strings92[constantTable[20]] = StringCipher.decrypt("");
			strings92[constantTable[21]] = StringCipher.decrypt("");
			strings92[constantTable[22]] = StringCipher.decrypt("");
			constantArray353 = strings92;
			String[] strings93 = new String[constantTable[15]];
			strings93[constantTable[2]] = StringCipher.decrypt("");
			strings93[constantTable[4]] = StringCipher.decrypt("");
			strings93[constantTable[6]] = StringCipher.decrypt("");
			strings93[constantTable[8]] = StringCipher.decrypt("");
			strings93[constantTable[10]] = StringCipher.decrypt("");
			strings93[constantTable[12]] = StringCipher.decrypt("");
			strings93[constantTable[13]] = StringCipher.decrypt("");
			constantArray245 = strings93;
			constant539 = StringCipher.decrypt("");
			constant147 = StringCipher.decrypt("");
			// constantMatrix88 gets constantTable[12] = 5 rows: rows 0, 1, 2 and 4 hold one entry
			// each, and row 3 holds constantTable[17] = 8.
			String[][] strings94 = new String[constantTable[12]][];
			int index27 = constantTable[2];
			String[] strings95 = new String[constantTable[4]];
			strings95[constantTable[2]] = StringCipher.decrypt("");
			strings94[index27] = strings95;
			int index28 = constantTable[4];
			String[] strings96 = new String[constantTable[4]];
			strings96[constantTable[2]] = StringCipher.decrypt("");
			strings94[index28] = strings96;
			int index29 = constantTable[6];
			String[] strings97 = new String[constantTable[4]];
			strings97[constantTable[2]] = StringCipher.decrypt("");
			strings94[index29] = strings97;
			int index30 = constantTable[8];
			String[] strings98 = new String[constantTable[17]];
			strings98[constantTable[2]] = StringCipher.decrypt("");
			strings98[constantTable[4]] = StringCipher.decrypt("");
			strings98[constantTable[6]] = StringCipher.decrypt("");
			strings98[constantTable[8]] = StringCipher.decrypt("");
			strings98[constantTable[10]] = StringCipher.decrypt("");
			strings98[constantTable[12]] = StringCipher.decrypt("");
			strings98[constantTable[13]] = StringCipher.decrypt("");
			strings98[constantTable[15]] = StringCipher.decrypt("");
			strings94[index30] = strings98;
			int index31 = constantTable[10];
			String[] strings99 = new String[constantTable[4]];
			strings99[constantTable[2]] = StringCipher.decrypt("");
			strings94[index31] = strings99;
			constantMatrix88 = strings94;
			// The length is constantTable[20] = 10, and the last slot comes from constantTable[1]
			// = 9.
			String[] strings100 = new String[constantTable[20]];
			strings100[constantTable[2]] = StringCipher.decrypt("");
			strings100[constantTable[4]] = StringCipher.decrypt("");
			strings100[constantTable[6]] = "";
			strings100[constantTable[8]] = StringCipher.decrypt("");
			strings100[constantTable[10]] = StringCipher.decrypt("");
			strings100[constantTable[12]] = StringCipher.decrypt("");
			strings100[constantTable[13]] = StringCipher.decrypt("");
			strings100[constantTable[15]] = StringCipher.decrypt("");
			strings100[constantTable[17]] = StringCipher.decrypt("");
			strings100[constantTable[1]] = StringCipher.decrypt("");
			constantArray64 = strings100;
			String[] strings101 = new String[constantTable[6]];
			strings101[constantTable[2]] = StringCipher.decrypt("");
			strings101[constantTable[4]] = StringCipher.decrypt("");
			constantArray209 = strings101;
			String[] strings102 = new String[constantTable[10]];
			strings102[constantTable[2]] = "";
			strings102[constantTable[4]] = StringCipher.decrypt("");
			strings102[constantTable[6]] = StringCipher.decrypt("");
			strings102[constantTable[8]] = StringCipher.decrypt("");
			constantArray310 = strings102;
			String[] strings103 = new String[constantTable[8]];
			strings103[constantTable[2]] = StringCipher.decrypt("");
			strings103[constantTable[4]] = StringCipher.decrypt("");
			strings103[constantTable[6]] = "";
			constantArray198 = strings103;
			constant354 = StringCipher.decrypt("");
			constant292 = StringCipher.decrypt("");
			constant455 = StringCipher.decrypt("");
			constant141 = StringCipher.decrypt("");
			constant449 = StringCipher.decrypt("");
			constant24 = StringCipher.decrypt("");
			constant233 = StringCipher.decrypt("");
			constant314 = StringCipher.decrypt("");
			constant463 = StringCipher.decrypt("");
			constant71 = StringCipher.decrypt("");
			String[] strings104 = new String[constantTable[23]];
			strings104[constantTable[2]] = StringCipher.decrypt("");
			strings104[constantTable[4]] = StringCipher.decrypt("");
			strings104[constantTable[6]] = StringCipher.decrypt("");
			strings104[constantTable[8]] = StringCipher.decrypt("");
			strings104[constantTable[10]] = StringCipher.decrypt("");
			strings104[constantTable[12]] = StringCipher.decrypt("");
			strings104[constantTable[13]] = StringCipher.decrypt("");
			strings104[constantTable[15]] = StringCipher.decrypt("");
			strings104[constantTable[17]] = StringCipher.decrypt("");
			strings104[constantTable[1]] = StringCipher.decrypt("");
			strings104[constantTable[20]] = StringCipher.decrypt("");
			strings104[constantTable[21]] = StringCipher.decrypt("");
			strings104[constantTable[22]] = StringCipher.decrypt("");
			constantArray72 = strings104;
			constant316 = StringCipher.decrypt("");
			String[] strings105 = new String[constantTable[10]];
			strings105[constantTable[2]] = StringCipher.decrypt("");
			strings105[constantTable[4]] = StringCipher.decrypt("");
			strings105[constantTable[6]] = StringCipher.decrypt("");
			strings105[constantTable[8]] = StringCipher.decrypt("");
			constantArray540 = strings105;
			String[] strings106 = new String[constantTable[10]];
			strings106[constantTable[2]] = StringCipher.decrypt("");
			strings106[constantTable[4]] = StringCipher.decrypt("");
			strings106[constantTable[6]] = StringCipher.decrypt("");
			strings106[constantTable[8]] = StringCipher.decrypt("");
			constantArray267 = strings106;
			constant143 = StringCipher.decrypt("");
			constant70 = StringCipher.decrypt("");
			constant427 = StringCipher.decrypt("");
			constant351 = StringCipher.decrypt("");
			constant172 = StringCipher.decrypt("");
			constant42 = StringCipher.decrypt("");
			constant452 = StringCipher.decrypt("");
			constant225 = StringCipher.decrypt("");
			constant182 = StringCipher.decrypt("");
			constant140 = StringCipher.decrypt("");
			constant330 = StringCipher.decrypt("");
			String[] strings107 = new String[constantTable[10]];
			strings107[constantTable[2]] = StringCipher.decrypt("");
			strings107[constantTable[4]] = StringCipher.decrypt("");
			strings107[constantTable[6]] = StringCipher.decrypt("");
			strings107[constantTable[8]] = StringCipher.decrypt("");
			constantArray510 = strings107;
			String[] strings108 = new String[constantTable[22]];
			strings108[constantTable[2]] = StringCipher.decrypt("");
			strings108[constantTable[4]] = StringCipher.decrypt("");
			strings108[constantTable[6]] = StringCipher.decrypt("");
			strings108[constantTable[8]] = StringCipher.decrypt("");
			strings108[constantTable[10]] = StringCipher.decrypt("");
			strings108[constantTable[12]] = StringCipher.decrypt("");
			strings108[constantTable[13]] = StringCipher.decrypt("");
			strings108[constantTable[15]] = StringCipher.decrypt("");
			strings108[constantTable[17]] = StringCipher.decrypt("");
			strings108[constantTable[1]] = StringCipher.decrypt("");
			strings108[constantTable[20]] = StringCipher.decrypt("");
			strings108[constantTable[21]] = StringCipher.decrypt("");
			constantArray67 = strings108;
			String[] strings109 = new String[constantTable[8]];
			strings109[constantTable[2]] = StringCipher.decrypt("");
			strings109[constantTable[4]] = StringCipher.decrypt("");
			strings109[constantTable[6]] = StringCipher.decrypt("");
			constantArray467 = strings109;
			String[] strings110 = new String[constantTable[12]];
			strings110[constantTable[2]] = StringCipher.decrypt("");
			strings110[constantTable[4]] = StringCipher.decrypt("");
			strings110[constantTable[6]] = StringCipher.decrypt("");
			strings110[constantTable[8]] = StringCipher.decrypt("");
			strings110[constantTable[10]] = StringCipher.decrypt("");
			constantArray177 = strings110;
			String[] strings111 = new String[constantTable[10]];
			strings111[constantTable[2]] = StringCipher.decrypt("");
			strings111[constantTable[4]] = StringCipher.decrypt("");
			strings111[constantTable[6]] = StringCipher.decrypt("");
			strings111[constantTable[8]] = StringCipher.decrypt("");
			constantArray347 = strings111;
			// constantArray329 gets 9 entries here (constantTable[1]) and 8 (constantTable[17]) in
			// the constantCount 1 list.
			String[] strings112 = new String[constantTable[1]];
			strings112[constantTable[2]] = StringCipher.decrypt("");
			strings112[constantTable[4]] = StringCipher.decrypt("");
			strings112[constantTable[6]] = StringCipher.decrypt("");
			strings112[constantTable[8]] = StringCipher.decrypt("");
			strings112[constantTable[10]] = StringCipher.decrypt("");
			strings112[constantTable[12]] = StringCipher.decrypt("");
			strings112[constantTable[13]] = StringCipher.decrypt("");
			strings112[constantTable[15]] = StringCipher.decrypt("");
			strings112[constantTable[17]] = StringCipher.decrypt("");
			constantArray329 = strings112;
			constant541 = StringCipher.decrypt("");
			String[] strings113 = new String[constantTable[8]];
			strings113[constantTable[2]] = StringCipher.decrypt("");
			strings113[constantTable[4]] = StringCipher.decrypt("");
			strings113[constantTable[6]] = StringCipher.decrypt("");
			constantArray458 = strings113;
			constant120 = StringCipher.decrypt("");
			constant542 = StringCipher.decrypt("");
			constant543 = StringCipher.decrypt("");
			constant133 = StringCipher.decrypt("");
			constant187 = StringCipher.decrypt("");
			constant173 = StringCipher.decrypt("");
			String[] strings114 = new String[constantTable[4]];
			strings114[constantTable[2]] = StringCipher.decrypt("");
			constantArray365 = strings114;
			String[] strings115 = new String[constantTable[10]];
			strings115[constantTable[2]] = StringCipher.decrypt("");
			strings115[constantTable[4]] = StringCipher.decrypt("");
			strings115[constantTable[6]] = StringCipher.decrypt("");
			strings115[constantTable[8]] = StringCipher.decrypt("");
			constantArray127 = strings115;
			String[] strings116 = new String[constantTable[10]];
			strings116[constantTable[2]] = StringCipher.decrypt("");
			strings116[constantTable[4]] = StringCipher.decrypt("");
			strings116[constantTable[6]] = StringCipher.decrypt("");
			strings116[constantTable[8]] = StringCipher.decrypt("");
			constantArray412 = strings116;
			constant300 = StringCipher.decrypt("");
			String[] strings117 = new String[constantTable[6]];
			strings117[constantTable[2]] = StringCipher.decrypt("");
			strings117[constantTable[4]] = StringCipher.decrypt("");
			constantArray235 = strings117;
			String[] strings118 = new String[constantTable[6]];
			strings118[constantTable[2]] = StringCipher.decrypt("");
			strings118[constantTable[4]] = StringCipher.decrypt("");
			constantArray345 = strings118;
			String[] strings119 = new String[constantTable[10]];
			strings119[constantTable[2]] = StringCipher.decrypt("");
			strings119[constantTable[4]] = StringCipher.decrypt("");
			strings119[constantTable[6]] = StringCipher.decrypt("");
			strings119[constantTable[8]] = StringCipher.decrypt("");
			constantArray417 = strings119;
			String[] strings120 = new String[constantTable[6]];
			strings120[constantTable[2]] = StringCipher.decrypt("");
			strings120[constantTable[4]] = StringCipher.decrypt("");
			constantArray408 = strings120;
			constant544 = StringCipher.decrypt("");
			constant87 = StringCipher.decrypt("");
			constant193 = StringCipher.decrypt("");
			constant545 = StringCipher.decrypt("");
			constant546 = StringCipher.decrypt("");
			constant547 = StringCipher.decrypt("");
			constant169 = StringCipher.decrypt("");
			constant135 = StringCipher.decrypt("");
			constant548 = StringCipher.decrypt("");
			constant549 = StringCipher.decrypt("");
			constant550 = StringCipher.decrypt("");
			constant22 = StringCipher.decrypt("");
			constant160 = StringCipher.decrypt("");
			constant6 = StringCipher.decrypt("");
			constant551 = StringCipher.decrypt("");
			constant552 = StringCipher.decrypt("");
			constant553 = StringCipher.decrypt("");
			constant168 = StringCipher.decrypt("");
			constant118 = StringCipher.decrypt("");
			constant554 = StringCipher.decrypt("");
			constant37 = StringCipher.decrypt("");
			constant555 = StringCipher.decrypt("");
			constant207 = StringCipher.decrypt("");
			constant556 = StringCipher.decrypt("");
			constant557 = StringCipher.decrypt("");
			constant558 = StringCipher.decrypt("");
			constant559 = StringCipher.decrypt("");
			constant170 = StringCipher.decrypt("");
			constant560 = StringCipher.decrypt("");
			constant561 = StringCipher.decrypt("");
			constant107 = StringCipher.decrypt("");
			constant562 = StringCipher.decrypt("");
			String[] strings121 = new String[constantTable[6]];
			strings121[constantTable[2]] = StringCipher.decrypt("");
			strings121[constantTable[4]] = StringCipher.decrypt("");
			constantArray86 = strings121;
			constant55 = StringCipher.decrypt("");
			constant563 = StringCipher.decrypt("");
			constant194 = StringCipher.decrypt("");
			constant26 = StringCipher.decrypt("");
			constant76 = StringCipher.decrypt("");
			constant564 = StringCipher.decrypt("");
			constant565 = StringCipher.decrypt("");
			constant566 = StringCipher.decrypt("");
			constant567 = StringCipher.decrypt("");
			constant196 = StringCipher.decrypt("");
			constant134 = StringCipher.decrypt("");
			constant122 = StringCipher.decrypt("");
			constant568 = StringCipher.decrypt("");
			constant569 = StringCipher.decrypt("");
			constant570 = StringCipher.decrypt("");
			constant16 = StringCipher.decrypt("");
			constant215 = StringCipher.decrypt("");
			constant571 = StringCipher.decrypt("");
			constant572 = StringCipher.decrypt("");
			constant23 = StringCipher.decrypt("");
			String[] strings122 = new String[constantTable[22]];
			strings122[constantTable[2]] = "";
			strings122[constantTable[4]] = StringCipher.decrypt("");
			strings122[constantTable[6]] = StringCipher.decrypt("");
			strings122[constantTable[8]] = "";
			strings122[constantTable[10]] = StringCipher.decrypt("");
			strings122[constantTable[12]] = StringCipher.decrypt("");
			strings122[constantTable[13]] = StringCipher.decrypt("");
			strings122[constantTable[15]] = StringCipher.decrypt("");
			strings122[constantTable[17]] = StringCipher.decrypt("");
			strings122[constantTable[1]] = StringCipher.decrypt("");
			strings122[constantTable[20]] = StringCipher.decrypt("");
			strings122[constantTable[21]] = StringCipher.decrypt("");
			constantArray255 = strings122;
			constant406 = StringCipher.decrypt("");
			constant190 = StringCipher.decrypt("");
			constant96 = StringCipher.decrypt("");
			constant181 = StringCipher.decrypt("");
			constant101 = StringCipher.decrypt("");
			constant384 = StringCipher.decrypt("");
			constant505 = StringCipher.decrypt("");
			constant205 = StringCipher.decrypt("");
			constant19 = StringCipher.decrypt("");
			constant402 = StringCipher.decrypt("");
			constant192 = StringCipher.decrypt("");
			constant36 = StringCipher.decrypt("");
			// constantMatrix240 gets five rows (constantTable[12]) of two entries each, the same
			// shape in both lists.
			String[][] strings123 = new String[constantTable[12]][];
			int index32 = constantTable[2];
			String[] strings124 = new String[constantTable[6]];
			strings124[constantTable[2]] = StringCipher.decrypt("");
			strings124[constantTable[4]] = StringCipher.decrypt("");
			strings123[index32] = strings124;
			int index33 = constantTable[4];
			String[] strings125 = new String[constantTable[6]];
			strings125[constantTable[2]] = StringCipher.decrypt("");
			strings125[constantTable[4]] = StringCipher.decrypt("");
			strings123[index33] = strings125;
			int index34 = constantTable[6];
			String[] strings126 = new String[constantTable[6]];
			strings126[constantTable[2]] = StringCipher.decrypt("");
			strings126[constantTable[4]] = StringCipher.decrypt("");
			strings123[index34] = strings126;
			int index35 = constantTable[8];
			String[] strings127 = new String[constantTable[6]];
			strings127[constantTable[2]] = StringCipher.decrypt("");
			strings127[constantTable[4]] = StringCipher.decrypt("");
			strings123[index35] = strings127;
			int index36 = constantTable[10];
			String[] strings128 = new String[constantTable[6]];
			strings128[constantTable[2]] = StringCipher.decrypt("");
			strings128[constantTable[4]] = StringCipher.decrypt("");
			strings123[index36] = strings128;
			constantMatrix240 = strings123;
			// The largest array, with constantTable[34] = 38 slots. Its slot lookups run from
			// constantTable[2] to [46], and constantTable[11] = 32 fills the gap between [41] = 31
			// and [42] = 33, so every slot from 0 to 37 is written.
			String[] strings129 = new String[constantTable[34]];
			strings129[constantTable[2]] = StringCipher.decrypt("");
			strings129[constantTable[4]] = StringCipher.decrypt("");
			strings129[constantTable[6]] = StringCipher.decrypt("");
			strings129[constantTable[8]] = StringCipher.decrypt("");
			strings129[constantTable[10]] = StringCipher.decrypt("");
			strings129[constantTable[12]] = StringCipher.decrypt("");
			strings129[constantTable[13]] = StringCipher.decrypt("");
			strings129[constantTable[15]] = StringCipher.decrypt("");
			strings129[constantTable[17]] = StringCipher.decrypt("");
			strings129[constantTable[1]] = StringCipher.decrypt("");
			strings129[constantTable[20]] = StringCipher.decrypt("");
			strings129[constantTable[21]] = StringCipher.decrypt("");
			strings129[constantTable[22]] = StringCipher.decrypt("");
			strings129[constantTable[23]] = StringCipher.decrypt("");
			strings129[constantTable[19]] = StringCipher.decrypt("");
			strings129[constantTable[25]] = StringCipher.decrypt("");
			strings129[constantTable[26]] = StringCipher.decrypt("");
			strings129[constantTable[27]] = StringCipher.decrypt("");
			strings129[constantTable[28]] = StringCipher.decrypt("");
			strings129[constantTable[29]] = StringCipher.decrypt("");
			strings129[constantTable[24]] = StringCipher.decrypt("");
			strings129[constantTable[31]] = StringCipher.decrypt("");
			strings129[constantTable[32]] = StringCipher.decrypt("");
			strings129[constantTable[33]] = StringCipher.decrypt("");
			strings129[constantTable[30]] = StringCipher.decrypt("");
			strings129[constantTable[35]] = StringCipher.decrypt("");
			strings129[constantTable[36]] = StringCipher.decrypt("");
			strings129[constantTable[37]] = StringCipher.decrypt("");
			strings129[constantTable[38]] = StringCipher.decrypt("");
			strings129[constantTable[39]] = StringCipher.decrypt("");
			strings129[constantTable[40]] = StringCipher.decrypt("");
			strings129[constantTable[41]] = StringCipher.decrypt("");
			strings129[constantTable[11]] = StringCipher.decrypt("");
			strings129[constantTable[42]] = StringCipher.decrypt("");
			strings129[constantTable[43]] = StringCipher.decrypt("");
			strings129[constantTable[44]] = StringCipher.decrypt("");
			strings129[constantTable[45]] = StringCipher.decrypt("");
			strings129[constantTable[46]] = StringCipher.decrypt("");
			constantArray573 = strings129;
			constant308 = StringCipher.decrypt("");
			constant7 = StringCipher.decrypt("");
			constant66 = StringCipher.decrypt("");
			constant119 = StringCipher.decrypt("");
			// constantArray426 gets constantTable[17] = 8 entries.
			String[] strings130 = new String[constantTable[17]];
			strings130[constantTable[2]] = StringCipher.decrypt("");
			strings130[constantTable[4]] = StringCipher.decrypt("");
			strings130[constantTable[6]] = StringCipher.decrypt("");
			strings130[constantTable[8]] = StringCipher.decrypt("");
			strings130[constantTable[10]] = StringCipher.decrypt("");
			strings130[constantTable[12]] = StringCipher.decrypt("");
			strings130[constantTable[13]] = StringCipher.decrypt("");
			strings130[constantTable[15]] = StringCipher.decrypt("");
			constantArray426 = strings130;
			String[] strings131 = new String[constantTable[22]];
			strings131[constantTable[2]] = StringCipher.decrypt("");
			strings131[constantTable[4]] = StringCipher.decrypt("");
			strings131[constantTable[6]] = StringCipher.decrypt("");
			strings131[constantTable[8]] = StringCipher.decrypt("");
			strings131[constantTable[10]] = StringCipher.decrypt("");
			strings131[constantTable[12]] = StringCipher.decrypt("");
			strings131[constantTable[13]] = StringCipher.decrypt("");
			strings131[constantTable[15]] = StringCipher.decrypt("");
			strings131[constantTable[17]] = StringCipher.decrypt("");
			strings131[constantTable[1]] = StringCipher.decrypt("");
			strings131[constantTable[20]] = StringCipher.decrypt("");
			strings131[constantTable[21]] = StringCipher.decrypt("");
			constantArray270 = strings131;
			constant574 = StringCipher.decrypt("");
			constant15 = StringCipher.decrypt("");
			constant575 = StringCipher.decrypt("");
			String[] strings132 = new String[constantTable[8]];
			strings132[constantTable[2]] = StringCipher.decrypt("");
			strings132[constantTable[4]] = StringCipher.decrypt("");
			strings132[constantTable[6]] = StringCipher.decrypt("");
			constantArray576 = strings132;
			constant154 = StringCipher.decrypt("");
			constant473 = StringCipher.decrypt("");
			constant105 = StringCipher.decrypt("");
			constant390 = StringCipher.decrypt("");
			constant577 = StringCipher.decrypt("");
			constant578 = StringCipher.decrypt("");
			constant57 = StringCipher.decrypt("");
			constant92 = StringCipher.decrypt("");
			constant237 = StringCipher.decrypt("");
			constant99 = StringCipher.decrypt("");
			constant579 = StringCipher.decrypt("");
			constant580 = StringCipher.decrypt("");
			constant117 = StringCipher.decrypt("");
			constant581 = StringCipher.decrypt("");
			constant582 = StringCipher.decrypt("");
			constant222 = StringCipher.decrypt("");
			String[] strings133 = new String[constantTable[10]];
			strings133[constantTable[2]] = StringCipher.decrypt("");
			strings133[constantTable[4]] = StringCipher.decrypt("");
			strings133[constantTable[6]] = StringCipher.decrypt("");
			strings133[constantTable[8]] = StringCipher.decrypt("");
			constantArray485 = strings133;
			constant129 = StringCipher.decrypt("");
		} else if (intsEqual(constantCount, constantTable[4])) {
			// This list runs when constantCount equals constantTable[4], which is 1. It assigns
			// largely the same fields, but leaves constant346, constant398, constant315 and
			// constantArray342 alone, and gives constantArray385, constantArray164,
			// constantArray329 and rows 10 and 11 of constantArray375 different lengths.
			constant254 = StringCipher.decrypt("");
			constant501 = StringCipher.decrypt("");
			constant352 = StringCipher.decrypt("");
			constant34 = StringCipher.decrypt("");
			constant97 = StringCipher.decrypt("");
			constant416 = StringCipher.decrypt("");
			constant312 = StringCipher.decrypt("");
			constant445 = StringCipher.decrypt("");
			constant234 = StringCipher.decrypt("");
			constant165 = StringCipher.decrypt("");
			constant217 = StringCipher.decrypt("");
			constant419 = StringCipher.decrypt("");
			String[] strings = new String[constantTable[13]];
			strings[constantTable[2]] = StringCipher.decrypt("");
			strings[constantTable[4]] = StringCipher.decrypt("");
			strings[constantTable[6]] = StringCipher.decrypt("");
			strings[constantTable[8]] = StringCipher.decrypt("");
			strings[constantTable[10]] = StringCipher.decrypt("");
			strings[constantTable[12]] = StringCipher.decrypt("");
			constant341 = StringCipher.decrypt("");
			constant502 = StringCipher.decrypt("");
			constant488 = StringCipher.decrypt("");
			constant489 = StringCipher.decrypt("");
			constant185 = StringCipher.decrypt("");
			constant3 = StringCipher.decrypt("");
			constant65 = StringCipher.decrypt("");
			constant145 = StringCipher.decrypt("");
			constant274 = StringCipher.decrypt("");
			constant332 = StringCipher.decrypt("");
			constant251 = StringCipher.decrypt("");
			constant372 = StringCipher.decrypt("");
			constant454 = StringCipher.decrypt("");
			constant116 = StringCipher.decrypt("");
			String[] strings1 = new String[constantTable[19]];
			strings1[constantTable[2]] = StringCipher.decrypt("");
			strings1[constantTable[4]] = StringCipher.decrypt("");
			strings1[constantTable[6]] = StringCipher.decrypt("");
			strings1[constantTable[8]] = StringCipher.decrypt("");
			strings1[constantTable[10]] = StringCipher.decrypt("");
			strings1[constantTable[12]] = StringCipher.decrypt("");
			strings1[constantTable[13]] = StringCipher.decrypt("");
			strings1[constantTable[15]] = StringCipher.decrypt("");
			strings1[constantTable[17]] = StringCipher.decrypt("");
			strings1[constantTable[1]] = StringCipher.decrypt("");
			strings1[constantTable[20]] = StringCipher.decrypt("");
			strings1[constantTable[21]] = StringCipher.decrypt("");
			strings1[constantTable[22]] = StringCipher.decrypt("");
			strings1[constantTable[23]] = StringCipher.decrypt("");
			constantArray359 = strings1;
			constant206 = StringCipher.decrypt("");
			constant137 = StringCipher.decrypt("");
			constant50 = StringCipher.decrypt("");
			constant360 = StringCipher.decrypt("");
			constant161 = StringCipher.decrypt("");
			constant294 = StringCipher.decrypt("");
			constant273 = StringCipher.decrypt("");
			constant132 = StringCipher.decrypt("");
			String[] strings2 = new String[constantTable[6]];
			strings2[constantTable[2]] = StringCipher.decrypt("");
			strings2[constantTable[4]] = StringCipher.decrypt("");
			constantArray166 = strings2;
			String[] strings3 = new String[constantTable[6]];
			strings3[constantTable[2]] = "";
			strings3[constantTable[4]] = "";
			constant307 = StringCipher.decrypt("");
			constant1 = StringCipher.decrypt("");
			constant499 = StringCipher.decrypt("");
			constant238 = StringCipher.decrypt("");
			constant378 = StringCipher.decrypt("");
			constant295 = "";
			constant136 = StringCipher.decrypt("");
			constant431 = StringCipher.decrypt("");
			constant410 = StringCipher.decrypt("");
			constant382 = StringCipher.decrypt("");
			constant486 = "";
			constant323 = StringCipher.decrypt("");
			constant513 = StringCipher.decrypt("");
			constant69 = StringCipher.decrypt("");
			constant404 = StringCipher.decrypt("");
			constant484 = StringCipher.decrypt("");
			constant156 = StringCipher.decrypt("");
			constant508 = StringCipher.decrypt("");
			constant256 = StringCipher.decrypt("");
			constant195 = StringCipher.decrypt("");
			constant355 = StringCipher.decrypt("");
			constant311 = StringCipher.decrypt("");
			constant191 = StringCipher.decrypt("");
			constant189 = StringCipher.decrypt("");
			constant470 = StringCipher.decrypt("");
			constant94 = StringCipher.decrypt("");
			constant495 = StringCipher.decrypt("");
			constant265 = StringCipher.decrypt("");
			constant376 = StringCipher.decrypt("");
			constant411 = StringCipher.decrypt("");
			constant370 = StringCipher.decrypt("");
			constant121 = StringCipher.decrypt("");
			constant334 = StringCipher.decrypt("");
			constant259 = StringCipher.decrypt("");
			constant451 = StringCipher.decrypt("");
			constant203 = StringCipher.decrypt("");
			constant244 = StringCipher.decrypt("");
			constant272 = StringCipher.decrypt("");
			constant100 = StringCipher.decrypt("");
			constant186 = StringCipher.decrypt("");
			constant208 = "";
			constant30 = StringCipher.decrypt("");
			constant284 = StringCipher.decrypt("");
			constant448 = "";
			constant367 = StringCipher.decrypt("");
			constant320 = StringCipher.decrypt("");
			constant227 = StringCipher.decrypt("");
			constant8 = StringCipher.decrypt("");
			constant108 = StringCipher.decrypt("");
			constant362 = "";
			constant106 = StringCipher.decrypt("");
			constant333 = StringCipher.decrypt("");
			constant211 = StringCipher.decrypt("");
			constant28 = StringCipher.decrypt("");
			constant218 = StringCipher.decrypt("");
			constant500 = StringCipher.decrypt("");
			constant420 = StringCipher.decrypt("");
			constant144 = StringCipher.decrypt("");
			constant223 = StringCipher.decrypt("");
			constant53 = StringCipher.decrypt("");
			constant483 = StringCipher.decrypt("");
			constant202 = StringCipher.decrypt("");
			constant131 = StringCipher.decrypt("");
			String[] strings4 = new String[constantTable[6]];
			strings4[constantTable[2]] = StringCipher.decrypt("");
			strings4[constantTable[4]] = StringCipher.decrypt("");
			constantArray514 = strings4;
			constant31 = StringCipher.decrypt("");
			constant397 = StringCipher.decrypt("");
			constant175 = StringCipher.decrypt("");
			String[] strings5 = new String[constantTable[8]];
			strings5[constantTable[2]] = StringCipher.decrypt("");
			strings5[constantTable[4]] = StringCipher.decrypt("");
			strings5[constantTable[6]] = StringCipher.decrypt("");
			constantArray77 = strings5;
			constant286 = StringCipher.decrypt("");
			constant331 = StringCipher.decrypt("");
			constant204 = StringCipher.decrypt("");
			constant51 = StringCipher.decrypt("");
			constant49 = StringCipher.decrypt("");
			constant12 = StringCipher.decrypt("");
			constant515 = StringCipher.decrypt("");
			constant236 = StringCipher.decrypt("");
			constant516 = StringCipher.decrypt("");
			constant60 = StringCipher.decrypt("");
			constant163 = StringCipher.decrypt("");
			constant123 = StringCipher.decrypt("");
			constant517 = StringCipher.decrypt("");
			constant518 = StringCipher.decrypt("");
			constant150 = StringCipher.decrypt("");
			constant519 = StringCipher.decrypt("");
			constant159 = StringCipher.decrypt("");
			constant20 = StringCipher.decrypt("");
			constant520 = StringCipher.decrypt("");
			constant521 = StringCipher.decrypt("");
			constant522 = StringCipher.decrypt("");
			constant523 = StringCipher.decrypt("");
			constant524 = StringCipher.decrypt("");
			constant58 = StringCipher.decrypt("");
			constant253 = StringCipher.decrypt("");
			constant440 = StringCipher.decrypt("");
			constant456 = StringCipher.decrypt("");
			constant91 = StringCipher.decrypt("");
			constant68 = StringCipher.decrypt("");
			constant231 = StringCipher.decrypt("");
			constant336 = StringCipher.decrypt("");
			constant40 = StringCipher.decrypt("");
			constant25 = StringCipher.decrypt("");
			constant112 = StringCipher.decrypt("");
			constant288 = StringCipher.decrypt("");
			constant95 = StringCipher.decrypt("");
			constant453 = StringCipher.decrypt("");
			constant47 = StringCipher.decrypt("");
			constant54 = StringCipher.decrypt("");
			constant280 = StringCipher.decrypt("");
			constant221 = StringCipher.decrypt("");
			constant138 = StringCipher.decrypt("");
			constant180 = StringCipher.decrypt("");
			constant52 = StringCipher.decrypt("");
			constant481 = StringCipher.decrypt("");
			constant219 = StringCipher.decrypt("");
			String[] strings6 = new String[constantTable[8]];
			strings6[constantTable[2]] = StringCipher.decrypt("");
			strings6[constantTable[4]] = StringCipher.decrypt("");
			strings6[constantTable[6]] = StringCipher.decrypt("");
			constantArray224 = strings6;
			constant125 = StringCipher.decrypt("");
			constant210 = StringCipher.decrypt("");
			constant387 = StringCipher.decrypt("");
			constant13 = StringCipher.decrypt("");
			constant29 = StringCipher.decrypt("");
			constant338 = StringCipher.decrypt("");
			constant450 = StringCipher.decrypt("");
			constant430 = StringCipher.decrypt("");
			constant248 = StringCipher.decrypt("");
			constant457 = StringCipher.decrypt("");
			constant459 = StringCipher.decrypt("");
			constant425 = StringCipher.decrypt("");
			String[] strings7 = new String[constantTable[8]];
			strings7[constantTable[2]] = StringCipher.decrypt("");
			strings7[constantTable[4]] = StringCipher.decrypt("");
			strings7[constantTable[6]] = StringCipher.decrypt("");
			constantArray197 = strings7;
			String[] strings8 = new String[constantTable[8]];
			strings8[constantTable[2]] = StringCipher.decrypt("");
			strings8[constantTable[4]] = StringCipher.decrypt("");
			strings8[constantTable[6]] = StringCipher.decrypt("");
			constantArray176 = strings8;
			String[][] strings9 = new String[constantTable[6]][];
			int index1 = constantTable[2];
			String[] strings10 = new String[constantTable[10]];
			strings10[constantTable[2]] = StringCipher.decrypt("");
			strings10[constantTable[4]] = StringCipher.decrypt("");
			strings10[constantTable[6]] = StringCipher.decrypt("");
			strings10[constantTable[8]] = StringCipher.decrypt("");
			strings9[index1] = strings10;
			int index2 = constantTable[4];
			String[] strings11 = new String[constantTable[10]];
			strings11[constantTable[2]] = StringCipher.decrypt("");
			strings11[constantTable[4]] = StringCipher.decrypt("");
			strings11[constantTable[6]] = StringCipher.decrypt("");
			strings11[constantTable[8]] = StringCipher.decrypt("");
			strings9[index2] = strings11;
			constantMatrix228 = strings9;
			String[] strings12 = new String[constantTable[13]];
			strings12[constantTable[2]] = StringCipher.decrypt("");
			strings12[constantTable[4]] = StringCipher.decrypt("");
			strings12[constantTable[6]] = StringCipher.decrypt("");
			strings12[constantTable[8]] = StringCipher.decrypt("");
			strings12[constantTable[10]] = StringCipher.decrypt("");
			strings12[constantTable[12]] = StringCipher.decrypt("");
			constantArray250 = strings12;
			String[] strings13 = new String[constantTable[6]];
			strings13[constantTable[2]] = StringCipher.decrypt("");
			strings13[constantTable[4]] = StringCipher.decrypt("");
			constantArray130 = strings13;
			String[] strings14 = new String[constantTable[6]];
			strings14[constantTable[2]] = StringCipher.decrypt("");
			strings14[constantTable[4]] = StringCipher.decrypt("");
			constantArray469 = strings14;
			String[] strings15 = new String[constantTable[6]];
			strings15[constantTable[2]] = StringCipher.decrypt("");
			strings15[constantTable[4]] = StringCipher.decrypt("");
			constantArray357 = strings15;
			String[] strings16 = new String[constantTable[6]];
			strings16[constantTable[2]] = StringCipher.decrypt("");
			strings16[constantTable[4]] = StringCipher.decrypt("");
			constantArray301 = strings16;
			String[] strings17 = new String[constantTable[6]];
			strings17[constantTable[2]] = StringCipher.decrypt("");
			strings17[constantTable[4]] = StringCipher.decrypt("");
			constantArray356 = strings17;
			String[] strings18 = new String[constantTable[6]];
			strings18[constantTable[2]] = StringCipher.decrypt("");
			strings18[constantTable[4]] = StringCipher.decrypt("");
			constantArray293 = strings18;
			String[] strings19 = new String[constantTable[6]];
			strings19[constantTable[2]] = StringCipher.decrypt("");
			strings19[constantTable[4]] = StringCipher.decrypt("");
			constantArray212 = strings19;
			String[] strings20 = new String[constantTable[6]];
			strings20[constantTable[2]] = StringCipher.decrypt("");
			strings20[constantTable[4]] = StringCipher.decrypt("");
			constantArray109 = strings20;
			String[] strings21 = new String[constantTable[6]];
			strings21[constantTable[2]] = StringCipher.decrypt("");
			strings21[constantTable[4]] = StringCipher.decrypt("");
			constantArray444 = strings21;
			String[] strings22 = new String[constantTable[6]];
			strings22[constantTable[2]] = StringCipher.decrypt("");
			strings22[constantTable[4]] = StringCipher.decrypt("");
			constantArray287 = strings22;
			String[] strings23 = new String[constantTable[6]];
			strings23[constantTable[2]] = StringCipher.decrypt("");
			strings23[constantTable[4]] = StringCipher.decrypt("");
			constantArray512 = strings23;
			String[] strings24 = new String[constantTable[6]];
			strings24[constantTable[2]] = StringCipher.decrypt("");
			strings24[constantTable[4]] = StringCipher.decrypt("");
			constantArray401 = strings24;
			String[] strings25 = new String[constantTable[6]];
			strings25[constantTable[2]] = StringCipher.decrypt("");
			strings25[constantTable[4]] = StringCipher.decrypt("");
			constantArray460 = strings25;
			String[] strings26 = new String[constantTable[6]];
			strings26[constantTable[2]] = StringCipher.decrypt("");
			strings26[constantTable[4]] = StringCipher.decrypt("");
			constantArray35 = strings26;
			String[] strings27 = new String[constantTable[6]];
			strings27[constantTable[2]] = StringCipher.decrypt("");
			strings27[constantTable[4]] = StringCipher.decrypt("");
			constantArray84 = strings27;
			String[] strings28 = new String[constantTable[6]];
			strings28[constantTable[2]] = StringCipher.decrypt("");
			strings28[constantTable[4]] = StringCipher.decrypt("");
			constantArray349 = strings28;
			String[] strings29 = new String[constantTable[6]];
			strings29[constantTable[2]] = StringCipher.decrypt("");
			strings29[constantTable[4]] = StringCipher.decrypt("");
			constantArray93 = strings29;
			String[] strings30 = new String[constantTable[6]];
			strings30[constantTable[2]] = StringCipher.decrypt("");
			strings30[constantTable[4]] = StringCipher.decrypt("");
			constantArray494 = strings30;
			String[] strings31 = new String[constantTable[6]];
			strings31[constantTable[2]] = StringCipher.decrypt("");
			strings31[constantTable[4]] = StringCipher.decrypt("");
			constantArray350 = strings31;
			String[] strings32 = new String[constantTable[6]];
			strings32[constantTable[2]] = StringCipher.decrypt("");
			strings32[constantTable[4]] = StringCipher.decrypt("");
			constantArray115 = strings32;
			String[] strings33 = new String[constantTable[10]];
			strings33[constantTable[2]] = StringCipher.decrypt("");
			strings33[constantTable[4]] = StringCipher.decrypt("");
			strings33[constantTable[6]] = StringCipher.decrypt("");
			strings33[constantTable[8]] = StringCipher.decrypt("");
			constantArray475 = strings33;
			String[] strings34 = new String[constantTable[6]];
			strings34[constantTable[2]] = StringCipher.decrypt("");
			strings34[constantTable[4]] = StringCipher.decrypt("");
			constantArray498 = strings34;
			String[] strings35 = new String[constantTable[6]];
			strings35[constantTable[2]] = StringCipher.decrypt("");
			strings35[constantTable[4]] = StringCipher.decrypt("");
			constantArray327 = strings35;
			String[] strings36 = new String[constantTable[6]];
			strings36[constantTable[2]] = StringCipher.decrypt("");
			strings36[constantTable[4]] = StringCipher.decrypt("");
			constantArray110 = strings36;
			String[] strings37 = new String[constantTable[6]];
			strings37[constantTable[2]] = StringCipher.decrypt("");
			strings37[constantTable[4]] = StringCipher.decrypt("");
			constantArray17 = strings37;
			String[] strings38 = new String[constantTable[6]];
			strings38[constantTable[2]] = StringCipher.decrypt("");
			strings38[constantTable[4]] = StringCipher.decrypt("");
			constantArray162 = strings38;
			String[] strings39 = new String[constantTable[6]];
			strings39[constantTable[2]] = StringCipher.decrypt("");
			strings39[constantTable[4]] = StringCipher.decrypt("");
			constantArray275 = strings39;
			String[] strings40 = new String[constantTable[6]];
			strings40[constantTable[2]] = StringCipher.decrypt("");
			strings40[constantTable[4]] = StringCipher.decrypt("");
			constantArray75 = strings40;
			String[] strings41 = new String[constantTable[6]];
			strings41[constantTable[2]] = StringCipher.decrypt("");
			strings41[constantTable[4]] = StringCipher.decrypt("");
			constantArray10 = strings41;
			String[] strings42 = new String[constantTable[6]];
			strings42[constantTable[2]] = StringCipher.decrypt("");
			strings42[constantTable[4]] = StringCipher.decrypt("");
			constantArray474 = strings42;
			String[] strings43 = new String[constantTable[6]];
			strings43[constantTable[2]] = StringCipher.decrypt("");
			strings43[constantTable[4]] = StringCipher.decrypt("");
			constantArray466 = strings43;
			String[] strings44 = new String[constantTable[6]];
			strings44[constantTable[2]] = StringCipher.decrypt("");
			strings44[constantTable[4]] = StringCipher.decrypt("");
			constantArray48 = strings44;
			String[] strings45 = new String[constantTable[6]];
			strings45[constantTable[2]] = StringCipher.decrypt("");
			strings45[constantTable[4]] = StringCipher.decrypt("");
			constant303 = StringCipher.decrypt("");
			constant81 = StringCipher.decrypt("");
			constant149 = StringCipher.decrypt("");
			constant429 = StringCipher.decrypt("");
			String[] strings46 = new String[constantTable[8]];
			strings46[constantTable[2]] = StringCipher.decrypt("");
			strings46[constantTable[4]] = StringCipher.decrypt("");
			strings46[constantTable[6]] = StringCipher.decrypt("");
			constantArray437 = strings46;
			String[] strings47 = new String[constantTable[10]];
			strings47[constantTable[2]] = StringCipher.decrypt("");
			strings47[constantTable[4]] = StringCipher.decrypt("");
			strings47[constantTable[6]] = StringCipher.decrypt("");
			strings47[constantTable[8]] = StringCipher.decrypt("");
			constantArray506 = strings47;
			String[] strings48 = new String[constantTable[6]];
			strings48[constantTable[2]] = StringCipher.decrypt("");
			strings48[constantTable[4]] = StringCipher.decrypt("");
			constantArray178 = strings48;
			constant63 = StringCipher.decrypt("");
			constant394 = StringCipher.decrypt("");
			constant321 = StringCipher.decrypt("");
			constant464 = StringCipher.decrypt("");
			constant415 = StringCipher.decrypt("");
			constant279 = StringCipher.decrypt("");
			constant249 = StringCipher.decrypt("");
			constant9 = StringCipher.decrypt("");
			constant83 = StringCipher.decrypt("");
			constant399 = StringCipher.decrypt("");
			constant423 = StringCipher.decrypt("");
			constant405 = StringCipher.decrypt("");
			constant59 = StringCipher.decrypt("");
			constant434 = StringCipher.decrypt("");
			constant477 = StringCipher.decrypt("");
			constant226 = StringCipher.decrypt("");
			constant38 = StringCipher.decrypt("");
			constant27 = StringCipher.decrypt("");
			constant82 = StringCipher.decrypt("");
			constant266 = StringCipher.decrypt("");
			constant220 = StringCipher.decrypt("");
			constant447 = StringCipher.decrypt("");
			constant305 = StringCipher.decrypt("");
			constant364 = StringCipher.decrypt("");
			constant148 = StringCipher.decrypt("");
			constant126 = StringCipher.decrypt("");
			constant230 = StringCipher.decrypt("");
			constant98 = StringCipher.decrypt("");
			constant324 = StringCipher.decrypt("");
			String[] strings49 = new String[constantTable[6]];
			strings49[constantTable[2]] = StringCipher.decrypt("");
			strings49[constantTable[4]] = StringCipher.decrypt("");
			constantArray113 = strings49;
			constant290 = StringCipher.decrypt("");
			constant409 = StringCipher.decrypt("");
			constant369 = StringCipher.decrypt("");
			constant80 = StringCipher.decrypt("");
			constant171 = StringCipher.decrypt("");
			constant79 = StringCipher.decrypt("");
			constant435 = StringCipher.decrypt("");
			constant201 = StringCipher.decrypt("");
			String[] strings50 = new String[constantTable[6]];
			strings50[constantTable[2]] = StringCipher.decrypt("");
			strings50[constantTable[4]] = StringCipher.decrypt("");
			constantArray114 = strings50;
			constant377 = StringCipher.decrypt("");
			constant213 = StringCipher.decrypt("");
			constant318 = StringCipher.decrypt("");
			constant313 = StringCipher.decrypt("");
			constant291 = StringCipher.decrypt("");
			constant158 = StringCipher.decrypt("");
			// Nineteen slots here (constantTable[29]); the last write goes through
			// constantTable[28] = 18.
			String[] strings51 = new String[constantTable[29]];
			strings51[constantTable[2]] = StringCipher.decrypt("");
			strings51[constantTable[4]] = StringCipher.decrypt("");
			strings51[constantTable[6]] = StringCipher.decrypt("");
			strings51[constantTable[8]] = StringCipher.decrypt("");
			strings51[constantTable[10]] = StringCipher.decrypt("");
			strings51[constantTable[12]] = StringCipher.decrypt("");
			strings51[constantTable[13]] = StringCipher.decrypt("");
			strings51[constantTable[15]] = StringCipher.decrypt("");
			strings51[constantTable[17]] = StringCipher.decrypt("");
			strings51[constantTable[1]] = StringCipher.decrypt("");
			strings51[constantTable[20]] = StringCipher.decrypt("");
			strings51[constantTable[21]] = StringCipher.decrypt("");
			strings51[constantTable[22]] = StringCipher.decrypt("");
			strings51[constantTable[23]] = StringCipher.decrypt("");
			strings51[constantTable[19]] = StringCipher.decrypt("");
			strings51[constantTable[25]] = StringCipher.decrypt("");
			strings51[constantTable[26]] = StringCipher.decrypt("");
			strings51[constantTable[27]] = StringCipher.decrypt("");
			strings51[constantTable[28]] = StringCipher.decrypt("");
			constantArray385 = strings51;
			String[] strings52 = new String[constantTable[12]];
			strings52[constantTable[2]] = StringCipher.decrypt("");
			strings52[constantTable[4]] = StringCipher.decrypt("");
			strings52[constantTable[6]] = StringCipher.decrypt("");
			strings52[constantTable[8]] = StringCipher.decrypt("");
			strings52[constantTable[10]] = StringCipher.decrypt("");
			constantArray232 = strings52;
			String[] strings53 = new String[constantTable[24]];
			strings53[constantTable[2]] = StringCipher.decrypt("");
			strings53[constantTable[4]] = StringCipher.decrypt("");
			strings53[constantTable[6]] = StringCipher.decrypt("");
			strings53[constantTable[8]] = StringCipher.decrypt("");
			strings53[constantTable[10]] = "";
			strings53[constantTable[12]] = StringCipher.decrypt("");
			strings53[constantTable[13]] = StringCipher.decrypt("");
			strings53[constantTable[15]] = StringCipher.decrypt("");
			strings53[constantTable[17]] = StringCipher.decrypt("");
			strings53[constantTable[1]] = StringCipher.decrypt("");
			strings53[constantTable[20]] = StringCipher.decrypt("");
			strings53[constantTable[21]] = StringCipher.decrypt("");
			strings53[constantTable[22]] = StringCipher.decrypt("");
			strings53[constantTable[23]] = StringCipher.decrypt("");
			strings53[constantTable[19]] = StringCipher.decrypt("");
			strings53[constantTable[25]] = StringCipher.decrypt("");
			strings53[constantTable[26]] = StringCipher.decrypt("");
			strings53[constantTable[27]] = StringCipher.decrypt("");
			strings53[constantTable[28]] = StringCipher.decrypt("");
			strings53[constantTable[29]] = StringCipher.decrypt("");
			constantArray188 = strings53;
			constant366 = StringCipher.decrypt("");
			// Four slots here, against five in the constantCount 0 list.
			String[] strings54 = new String[constantTable[10]];
			strings54[constantTable[2]] = StringCipher.decrypt("");
			strings54[constantTable[4]] = StringCipher.decrypt("");
			strings54[constantTable[6]] = StringCipher.decrypt("");
			strings54[constantTable[8]] = StringCipher.decrypt("");
			constantArray164 = strings54;
			String[] strings55 = new String[constantTable[24]];
			strings55[constantTable[2]] = StringCipher.decrypt("");
			strings55[constantTable[4]] = StringCipher.decrypt("");
			strings55[constantTable[6]] = StringCipher.decrypt("");
			strings55[constantTable[8]] = StringCipher.decrypt("");
			strings55[constantTable[10]] = StringCipher.decrypt("");
			strings55[constantTable[12]] = StringCipher.decrypt("");
			strings55[constantTable[13]] = StringCipher.decrypt("");
			strings55[constantTable[15]] = StringCipher.decrypt("");
			strings55[constantTable[17]] = StringCipher.decrypt("");
			strings55[constantTable[1]] = StringCipher.decrypt("");
			strings55[constantTable[20]] = StringCipher.decrypt("");
			strings55[constantTable[21]] = StringCipher.decrypt("");
			strings55[constantTable[22]] = StringCipher.decrypt("");
			strings55[constantTable[23]] = StringCipher.decrypt("");
			strings55[constantTable[19]] = StringCipher.decrypt("");
			strings55[constantTable[25]] = StringCipher.decrypt("");
			strings55[constantTable[26]] = StringCipher.decrypt("");
			strings55[constantTable[27]] = StringCipher.decrypt("");
			strings55[constantTable[28]] = StringCipher.decrypt("");
			strings55[constantTable[29]] = StringCipher.decrypt("");
			constantArray39 = strings55;
			String[] strings56 = new String[constantTable[8]];
			strings56[constantTable[2]] = StringCipher.decrypt("");
			strings56[constantTable[4]] = StringCipher.decrypt("");
			strings56[constantTable[6]] = StringCipher.decrypt("");
			constantArray380 = strings56;
			String[] strings57 = new String[constantTable[6]];
			strings57[constantTable[2]] = StringCipher.decrypt("");
			strings57[constantTable[4]] = StringCipher.decrypt("");
			constantArray381 = strings57;
			String[] strings58 = new String[constantTable[10]];
			strings58[constantTable[2]] = StringCipher.decrypt("");
			strings58[constantTable[4]] = StringCipher.decrypt("");
			strings58[constantTable[6]] = StringCipher.decrypt("");
			strings58[constantTable[8]] = StringCipher.decrypt("");
			constantArray436 = strings58;
			constant277 = StringCipher.decrypt("");
			constant139 = StringCipher.decrypt("");
			constant153 = StringCipher.decrypt("");
			constant62 = StringCipher.decrypt("");
			String[] strings59 = new String[constantTable[10]];
			strings59[constantTable[2]] = "";
			strings59[constantTable[4]] = StringCipher.decrypt("");
			strings59[constantTable[6]] = StringCipher.decrypt("");
			strings59[constantTable[8]] = StringCipher.decrypt("");
			constantArray503 = strings59;
			constant298 = StringCipher.decrypt("");
			constant492 = StringCipher.decrypt("");
			constant525 = StringCipher.decrypt("");
			constant239 = StringCipher.decrypt("");
			constant526 = StringCipher.decrypt("");
			constant527 = StringCipher.decrypt("");
			constant157 = StringCipher.decrypt("");
			constant14 = StringCipher.decrypt("");
			constant528 = StringCipher.decrypt("");
			constant43 = StringCipher.decrypt("");
			constant21 = StringCipher.decrypt("");
			constant260 = StringCipher.decrypt("");
			constant281 = StringCipher.decrypt("");
			constant33 = StringCipher.decrypt("");
			constant322 = StringCipher.decrypt("");
			constant73 = StringCipher.decrypt("");
			constant2 = StringCipher.decrypt("");
			constant328 = StringCipher.decrypt("");
			constant395 = StringCipher.decrypt("");
			constant421 = StringCipher.decrypt("");
			constant471 = StringCipher.decrypt("");
			constant56 = StringCipher.decrypt("");
			constant89 = StringCipher.decrypt("");
			constant278 = StringCipher.decrypt("");
			constant490 = StringCipher.decrypt("");
			constant216 = StringCipher.decrypt("");
			constant268 = StringCipher.decrypt("");
			constant104 = StringCipher.decrypt("");
			constant400 = StringCipher.decrypt("");
			constant74 = StringCipher.decrypt("");
			constant413 = StringCipher.decrypt("");
			constant85 = StringCipher.decrypt("");
			constant184 = StringCipher.decrypt("");
			constant326 = StringCipher.decrypt("");
			String[][] strings60 = new String[constantTable[30]][];
			int index3 = constantTable[2];
			String[] strings61 = new String[constantTable[4]];
			strings61[constantTable[2]] = StringCipher.decrypt("");
			strings60[index3] = strings61;
			int index4 = constantTable[4];
			String[] strings62 = new String[constantTable[6]];
			strings62[constantTable[2]] = StringCipher.decrypt("");
			strings62[constantTable[4]] = StringCipher.decrypt("");
			strings60[index4] = strings62;
			int index5 = constantTable[6];
			String[] strings63 = new String[constantTable[4]];
			strings63[constantTable[2]] = StringCipher.decrypt("");
			strings60[index5] = strings63;
			int index6 = constantTable[8];
			String[] strings64 = new String[constantTable[6]];
			strings64[constantTable[2]] = StringCipher.decrypt("");
			strings64[constantTable[4]] = StringCipher.decrypt("");
			strings60[index6] = strings64;
			int index7 = constantTable[10];
			String[] strings65 = new String[constantTable[6]];
			strings65[constantTable[2]] = StringCipher.decrypt("");
			strings65[constantTable[4]] = StringCipher.decrypt("");
			strings60[index7] = strings65;
			int index8 = constantTable[12];
			String[] strings66 = new String[constantTable[4]];
			strings66[constantTable[2]] = StringCipher.decrypt("");
			strings60[index8] = strings66;
			int index9 = constantTable[13];
			String[] strings67 = new String[constantTable[4]];
			strings67[constantTable[2]] = StringCipher.decrypt("");
			strings60[index9] = strings67;
			int index10 = constantTable[15];
			String[] strings68 = new String[constantTable[4]];
			strings68[constantTable[2]] = StringCipher.decrypt("");
			strings60[index10] = strings68;
			int index11 = constantTable[17];
			String[] strings69 = new String[constantTable[4]];
			strings69[constantTable[2]] = StringCipher.decrypt("");
			strings60[index11] = strings69;
			int index12 = constantTable[1];
			String[] strings70 = new String[constantTable[4]];
			strings70[constantTable[2]] = StringCipher.decrypt("");
			strings60[index12] = strings70;
			int index13 = constantTable[20];
			// Row 10, and row 11 below it, hold a single entry in this list.
			String[] strings71 = new String[constantTable[4]];
			strings71[constantTable[2]] = StringCipher.decrypt("");
			strings60[index13] = strings71;
			int index14 = constantTable[21];
			String[] strings72 = new String[constantTable[4]];
			strings72[constantTable[2]] = StringCipher.decrypt("");
			strings60[index14] = strings72;
			int index15 = constantTable[22];
			String[] strings73 = new String[constantTable[6]];
			strings73[constantTable[2]] = StringCipher.decrypt("");
			strings73[constantTable[4]] = StringCipher.decrypt("");
			strings60[index15] = strings73;
			int index16 = constantTable[23];
			String[] strings74 = new String[constantTable[6]];
			strings74[constantTable[2]] = StringCipher.decrypt("");
			strings74[constantTable[4]] = StringCipher.decrypt("");
			strings60[index16] = strings74;
			int index17 = constantTable[19];
			String[] strings75 = new String[constantTable[6]];
			strings75[constantTable[2]] = StringCipher.decrypt("");
			strings75[constantTable[4]] = "";
			strings60[index17] = strings75;
			int index18 = constantTable[25];
			String[] strings76 = new String[constantTable[6]];
			strings76[constantTable[2]] = StringCipher.decrypt("");
			strings76[constantTable[4]] = StringCipher.decrypt("");
			strings60[index18] = strings76;
			int index19 = constantTable[26];
			String[] strings77 = new String[constantTable[6]];
			strings77[constantTable[2]] = "";
			strings77[constantTable[4]] = StringCipher.decrypt("");
			strings60[index19] = strings77;
			int index20 = constantTable[27];
			String[] strings78 = new String[constantTable[6]];
			strings78[constantTable[2]] = StringCipher.decrypt("");
			strings78[constantTable[4]] = StringCipher.decrypt("");
			strings60[index20] = strings78;
			int index21 = constantTable[28];
			String[] strings79 = new String[constantTable[6]];
			strings79[constantTable[2]] = StringCipher.decrypt("");
			strings79[constantTable[4]] = StringCipher.decrypt("");
			strings60[index21] = strings79;
			int index22 = constantTable[29];
			String[] strings80 = new String[constantTable[6]];
			strings80[constantTable[2]] = StringCipher.decrypt("");
			strings80[constantTable[4]] = StringCipher.decrypt("");
			strings60[index22] = strings80;
			int index23 = constantTable[24];
			String[] strings81 = new String[constantTable[6]];
			strings81[constantTable[2]] = StringCipher.decrypt("");
			strings81[constantTable[4]] = StringCipher.decrypt("");
			strings60[index23] = strings81;
			int index24 = constantTable[31];
			String[] strings82 = new String[constantTable[6]];
			strings82[constantTable[2]] = StringCipher.decrypt("");
			strings82[constantTable[4]] = StringCipher.decrypt("");
			strings60[index24] = strings82;
			int index25 = constantTable[32];
			String[] strings83 = new String[constantTable[6]];
			strings83[constantTable[2]] = StringCipher.decrypt("");
			strings83[constantTable[4]] = "";
			strings60[index25] = strings83;
			int index26 = constantTable[33];
			String[] strings84 = new String[constantTable[6]];
			strings84[constantTable[2]] = StringCipher.decrypt("");
			strings84[constantTable[4]] = "";
			strings60[index26] = strings84;
			constantArray375 = strings60;
			String[] strings85 = new String[constantTable[10]];
			strings85[constantTable[2]] = StringCipher.decrypt("");
			strings85[constantTable[4]] = StringCipher.decrypt("");
			strings85[constantTable[6]] = StringCipher.decrypt("");
			strings85[constantTable[8]] = StringCipher.decrypt("");
			constantArray358 = strings85;
			String[] strings86 = new String[constantTable[15]];
			strings86[constantTable[2]] = "";
			strings86[constantTable[4]] = StringCipher.decrypt("");
			strings86[constantTable[6]] = StringCipher.decrypt("");
			strings86[constantTable[8]] = StringCipher.decrypt("");
			strings86[constantTable[10]] = "";
			strings86[constantTable[12]] = "";
			strings86[constantTable[13]] = "";
			constantArray111 = strings86;
			constant407 = StringCipher.decrypt("");
			constant32 = StringCipher.decrypt("");
			constant152 = StringCipher.decrypt("");
			constant529 = StringCipher.decrypt("");
			constant530 = StringCipher.decrypt("");
			constant146 = StringCipher.decrypt("");
			constant183 = StringCipher.decrypt("");
			String[] strings87 = new String[constantTable[10]];
			strings87[constantTable[2]] = StringCipher.decrypt("");
			strings87[constantTable[4]] = StringCipher.decrypt("");
			strings87[constantTable[6]] = StringCipher.decrypt("");
			strings87[constantTable[8]] = StringCipher.decrypt("");
			constantArray480 = strings87;
			String[] strings88 = new String[constantTable[6]];
			strings88[constantTable[2]] = StringCipher.decrypt("");
			strings88[constantTable[4]] = StringCipher.decrypt("");
			constantArray433 = strings88;
			constant45 = StringCipher.decrypt("");
			constant5 = StringCipher.decrypt("");
			constant263 = StringCipher.decrypt("");
			constant258 = StringCipher.decrypt("");
			constant128 = StringCipher.decrypt("");
			constant269 = StringCipher.decrypt("");
			constant317 = StringCipher.decrypt("");
			constant442 = StringCipher.decrypt("");
			constant61 = StringCipher.decrypt("");
			constant78 = StringCipher.decrypt("");
			constant124 = StringCipher.decrypt("");
			constant299 = StringCipher.decrypt("");
			constant368 = StringCipher.decrypt("");
			constant403 = StringCipher.decrypt("");
			constant531 = StringCipher.decrypt("");
			constant199 = StringCipher.decrypt("");
			constant4 = StringCipher.decrypt("");
			constant532 = StringCipher.decrypt("");
			constant533 = StringCipher.decrypt("");
			constant151 = StringCipher.decrypt("");
			constant102 = StringCipher.decrypt("");
			constant174 = StringCipher.decrypt("");
			constant90 = StringCipher.decrypt("");
			constant534 = StringCipher.decrypt("");
			constant167 = StringCipher.decrypt("");
			constant535 = StringCipher.decrypt("");
			constant41 = StringCipher.decrypt("");
			constant536 = StringCipher.decrypt("");
			constant214 = StringCipher.decrypt("");
			constant537 = StringCipher.decrypt("");
			constant200 = StringCipher.decrypt("");
			constant538 = StringCipher.decrypt("");
			String[] strings89 = new String[constantTable[6]];
			strings89[constantTable[2]] = StringCipher.decrypt("");
			strings89[constantTable[4]] = StringCipher.decrypt("");
			constantArray46 = strings89;
			constant142 = StringCipher.decrypt("");
			constant44 = StringCipher.decrypt("");
			constant11 = StringCipher.decrypt("");
			constant103 = StringCipher.decrypt("");
			constant155 = StringCipher.decrypt("");
			String[] strings90 = new String[constantTable[12]];
			strings90[constantTable[2]] = StringCipher.decrypt("");
			strings90[constantTable[4]] = StringCipher.decrypt("");
			strings90[constantTable[6]] = StringCipher.decrypt("");
			strings90[constantTable[8]] = StringCipher.decrypt("");
			strings90[constantTable[10]] = StringCipher.decrypt("");
			constantArray18 = strings90;
			String[] strings91 = new String[constantTable[23]];
			strings91[constantTable[2]] = StringCipher.decrypt("");
			strings91[constantTable[4]] = StringCipher.decrypt("");
			strings91[constantTable[6]] = StringCipher.decrypt("");
			strings91[constantTable[8]] = StringCipher.decrypt("");
			strings91[constantTable[10]] = StringCipher.decrypt("");
			strings91[constantTable[12]] = StringCipher.decrypt("");
			strings91[constantTable[13]] = StringCipher.decrypt("");
			strings91[constantTable[15]] = StringCipher.decrypt("");
			strings91[constantTable[17]] = StringCipher.decrypt("");
			strings91[constantTable[1]] = StringCipher.decrypt("");
			strings91[constantTable[20]] = StringCipher.decrypt("");
			strings91[constantTable[21]] = StringCipher.decrypt("");
			strings91[constantTable[22]] = StringCipher.decrypt("");
			constantArray353 = strings91;
			String[] strings92 = new String[constantTable[15]];
			strings92[constantTable[2]] = StringCipher.decrypt("");
			strings92[constantTable[4]] = StringCipher.decrypt("");
			strings92[constantTable[6]] = StringCipher.decrypt("");
			strings92[constantTable[8]] = StringCipher.decrypt("");
			strings92[constantTable[10]] = StringCipher.decrypt("");
			strings92[constantTable[12]] = StringCipher.decrypt("");
			strings92[constantTable[13]] = StringCipher.decrypt("");
			constantArray245 = strings92;
			constant539 = StringCipher.decrypt("");
			constant147 = StringCipher.decrypt("");
			String[][] strings93 = new String[constantTable[12]][];
			int index27 = constantTable[2];
			String[] strings94 = new String[constantTable[4]];
			strings94[constantTable[2]] = StringCipher.decrypt("");
			strings93[index27] = strings94;
			int index28 = constantTable[4];
			String[] strings95 = new String[constantTable[4]];
			strings95[constantTable[2]] = StringCipher.decrypt("");
			strings93[index28] = strings95;
			int index29 = constantTable[6];
			String[] strings96 = new String[constantTable[4]];
			strings96[constantTable[2]] = StringCipher.decrypt("");
			strings93[index29] = strings96;
			int index30 = constantTable[8];
			String[] strings97 = new String[constantTable[17]];
			strings97[constantTable[2]] = StringCipher.decrypt("");
			strings97[constantTable[4]] = StringCipher.decrypt("");
			strings97[constantTable[6]] = StringCipher.decrypt("");
			strings97[constantTable[8]] = StringCipher.decrypt("");
			strings97[constantTable[10]] = StringCipher.decrypt("");
			strings97[constantTable[12]] = StringCipher.decrypt("");
			strings97[constantTable[13]] = StringCipher.decrypt("");
			strings97[constantTable[15]] = StringCipher.decrypt("");
			strings93[index30] = strings97;
			int index31 = constantTable[10];
			String[] strings98 = new String[constantTable[4]];
			strings98[constantTable[2]] = StringCipher.decrypt("");
			strings93[index31] = strings98;
			constantMatrix88 = strings93;
			String[] strings99 = new String[constantTable[20]];
			strings99[constantTable[2]] = StringCipher.decrypt("");
			strings99[constantTable[4]] = StringCipher.decrypt("");
			strings99[constantTable[6]] = StringCipher.decrypt("");
			strings99[constantTable[8]] = StringCipher.decrypt("");
			strings99[constantTable[10]] = StringCipher.decrypt("");
			strings99[constantTable[12]] = StringCipher.decrypt("");
			strings99[constantTable[13]] = StringCipher.decrypt("");
			strings99[constantTable[15]] = StringCipher.decrypt("");
			strings99[constantTable[17]] = StringCipher.decrypt("");
			strings99[constantTable[1]] = StringCipher.decrypt("");
			constantArray64 = strings99;
			String[] strings100 = new String[constantTable[6]];
			strings100[constantTable[2]] = StringCipher.decrypt("");
			strings100[constantTable[4]] = StringCipher.decrypt("");
			constantArray209 = strings100;
			String[] strings101 = new String[constantTable[10]];
			strings101[constantTable[2]] = "";
			strings101[constantTable[4]] = StringCipher.decrypt("");
			strings101[constantTable[6]] = StringCipher.decrypt("");
			strings101[constantTable[8]] = StringCipher.decrypt("");
			constantArray310 = strings101;
			String[] strings102 = new String[constantTable[8]];
			strings102[constantTable[2]] = StringCipher.decrypt("");
			strings102[constantTable[4]] = StringCipher.decrypt("");
			strings102[constantTable[6]] = StringCipher.decrypt("");
			constantArray198 = strings102;
			constant354 = StringCipher.decrypt("");
			constant292 = StringCipher.decrypt("");
			constant455 = StringCipher.decrypt("");
			constant141 = StringCipher.decrypt("");
			constant449 = StringCipher.decrypt("");
			constant24 = StringCipher.decrypt("");
			constant233 = StringCipher.decrypt("");
			constant314 = StringCipher.decrypt("");
			constant463 = StringCipher.decrypt("");
			constant71 = StringCipher.decrypt("");
			String[] strings103 = new String[constantTable[23]];
			strings103[constantTable[2]] = StringCipher.decrypt("");
			strings103[constantTable[4]] = StringCipher.decrypt("");
			strings103[constantTable[6]] = StringCipher.decrypt("");
			strings103[constantTable[8]] = StringCipher.decrypt("");
			strings103[constantTable[10]] = StringCipher.decrypt("");
			strings103[constantTable[12]] = StringCipher.decrypt("");
			strings103[constantTable[13]] = StringCipher.decrypt("");
			strings103[constantTable[15]] = StringCipher.decrypt("");
			strings103[constantTable[17]] = StringCipher.decrypt("");
			strings103[constantTable[1]] = StringCipher.decrypt("");
			strings103[constantTable[20]] = StringCipher.decrypt("");
			strings103[constantTable[21]] = StringCipher.decrypt("");
			strings103[constantTable[22]] = StringCipher.decrypt("");
			constantArray72 = strings103;
			constant316 = StringCipher.decrypt("");
			String[] strings104 = new String[constantTable[10]];
			strings104[constantTable[2]] = StringCipher.decrypt("");
			strings104[constantTable[4]] = StringCipher.decrypt("");
			strings104[constantTable[6]] = StringCipher.decrypt("");
			strings104[constantTable[8]] = StringCipher.decrypt("");
			constantArray540 = strings104;
			String[] strings105 = new String[constantTable[10]];
			strings105[constantTable[2]] = StringCipher.decrypt("");
			strings105[constantTable[4]] = StringCipher.decrypt("");
			strings105[constantTable[6]] = StringCipher.decrypt("");
			strings105[constantTable[8]] = StringCipher.decrypt("");
			constantArray267 = strings105;
			constant143 = StringCipher.decrypt("");
			constant70 = StringCipher.decrypt("");
			constant427 = StringCipher.decrypt("");
			constant351 = StringCipher.decrypt("");
			constant172 = StringCipher.decrypt("");
			constant42 = StringCipher.decrypt("");
			constant452 = StringCipher.decrypt("");
			constant225 = StringCipher.decrypt("");
			constant182 = StringCipher.decrypt("");
			constant140 = StringCipher.decrypt("");
			constant330 = StringCipher.decrypt("");
			String[] strings106 = new String[constantTable[10]];
			strings106[constantTable[2]] = StringCipher.decrypt("");
			strings106[constantTable[4]] = StringCipher.decrypt("");
			strings106[constantTable[6]] = StringCipher.decrypt("");
			strings106[constantTable[8]] = StringCipher.decrypt("");
			constantArray510 = strings106;
			String[] strings107 = new String[constantTable[22]];
			strings107[constantTable[2]] = StringCipher.decrypt("");
			strings107[constantTable[4]] = StringCipher.decrypt("");
			strings107[constantTable[6]] = StringCipher.decrypt("");
			strings107[constantTable[8]] = StringCipher.decrypt("");
			strings107[constantTable[10]] = StringCipher.decrypt("");
			strings107[constantTable[12]] = StringCipher.decrypt("");
			strings107[constantTable[13]] = StringCipher.decrypt("");
			strings107[constantTable[15]] = StringCipher.decrypt("");
			strings107[constantTable[17]] = StringCipher.decrypt("");
			strings107[constantTable[1]] = StringCipher.decrypt("");
			strings107[constantTable[20]] = StringCipher.decrypt("");
			strings107[constantTable[21]] = StringCipher.decrypt("");
			constantArray67 = strings107;
			String[] strings108 = new String[constantTable[8]];
			strings108[constantTable[2]] = StringCipher.decrypt("");
			strings108[constantTable[4]] = StringCipher.decrypt("");
			strings108[constantTable[6]] = StringCipher.decrypt("");
			constantArray467 = strings108;
			String[] strings109 = new String[constantTable[12]];
			strings109[constantTable[2]] = StringCipher.decrypt("");
			strings109[constantTable[4]] = StringCipher.decrypt("");
			strings109[constantTable[6]] = StringCipher.decrypt("");
			strings109[constantTable[8]] = StringCipher.decrypt("");
			strings109[constantTable[10]] = StringCipher.decrypt("");
			constantArray177 = strings109;
			String[] strings110 = new String[constantTable[10]];
			strings110[constantTable[2]] = StringCipher.decrypt("");
			strings110[constantTable[4]] = StringCipher.decrypt("");
			strings110[constantTable[6]] = StringCipher.decrypt("");
			strings110[constantTable[8]] = StringCipher.decrypt("");
			constantArray347 = strings110;
			// Eight slots here, against nine in the constantCount 0 list.
			String[] strings111 = new String[constantTable[17]];
			strings111[constantTable[2]] = StringCipher.decrypt("");
			strings111[constantTable[4]] = StringCipher.decrypt("");
			strings111[constantTable[6]] = StringCipher.decrypt("");
			strings111[constantTable[8]] = StringCipher.decrypt("");
			strings111[constantTable[10]] = StringCipher.decrypt("");
			strings111[constantTable[12]] = StringCipher.decrypt("");
			strings111[constantTable[13]] = StringCipher.decrypt("");
			strings111[constantTable[15]] = StringCipher.decrypt("");
			constantArray329 = strings111;
			constant541 = StringCipher.decrypt("");
			String[] strings112 = new String[constantTable[8]];
			strings112[constantTable[2]] = StringCipher.decrypt("");
			strings112[constantTable[4]] = StringCipher.decrypt("");
			strings112[constantTable[6]] = StringCipher.decrypt("");
			constantArray458 = strings112;
			constant120 = StringCipher.decrypt("");
			constant542 = StringCipher.decrypt("");
			constant543 = StringCipher.decrypt("");
			constant133 = StringCipher.decrypt("");
			constant187 = StringCipher.decrypt("");
			constant173 = StringCipher.decrypt("");
			String[] strings113 = new String[constantTable[4]];
			strings113[constantTable[2]] = StringCipher.decrypt("");
			constantArray365 = strings113;
			String[] strings114 = new String[constantTable[10]];
			strings114[constantTable[2]] = StringCipher.decrypt("");
			strings114[constantTable[4]] = StringCipher.decrypt("");
			strings114[constantTable[6]] = StringCipher.decrypt("");
			strings114[constantTable[8]] = StringCipher.decrypt("");
			constantArray127 = strings114;
			String[] strings115 = new String[constantTable[10]];
			strings115[constantTable[2]] = StringCipher.decrypt("");
			strings115[constantTable[4]] = StringCipher.decrypt("");
			strings115[constantTable[6]] = StringCipher.decrypt("");
			strings115[constantTable[8]] = StringCipher.decrypt("");
			constantArray412 = strings115;
			constant300 = StringCipher.decrypt("");
			String[] strings116 = new String[constantTable[6]];
			strings116[constantTable[2]] = StringCipher.decrypt("");
			strings116[constantTable[4]] = StringCipher.decrypt("");
			constantArray235 = strings116;
			String[] strings117 = new String[constantTable[6]];
			strings117[constantTable[2]] = StringCipher.decrypt("");
			strings117[constantTable[4]] = StringCipher.decrypt("");
			constantArray345 = strings117;
			String[] strings118 = new String[constantTable[10]];
			strings118[constantTable[2]] = StringCipher.decrypt("");
			strings118[constantTable[4]] = StringCipher.decrypt("");
			strings118[constantTable[6]] = StringCipher.decrypt("");
			strings118[constantTable[8]] = StringCipher.decrypt("");
			constantArray417 = strings118;
			String[] strings119 = new String[constantTable[6]];
			strings119[constantTable[2]] = StringCipher.decrypt("");
			strings119[constantTable[4]] = StringCipher.decrypt("");
			constantArray408 = strings119;
			constant544 = StringCipher.decrypt("");
			constant87 = StringCipher.decrypt("");
			constant193 = StringCipher.decrypt("");
			constant545 = StringCipher.decrypt("");
			constant546 = StringCipher.decrypt("");
			constant547 = StringCipher.decrypt("");
			constant169 = StringCipher.decrypt("");
			constant135 = StringCipher.decrypt("");
			constant548 = StringCipher.decrypt("");
			constant549 = StringCipher.decrypt("");
			constant550 = StringCipher.decrypt("");
			constant22 = StringCipher.decrypt("");
			constant160 = StringCipher.decrypt("");
			constant6 = StringCipher.decrypt("");
			constant551 = StringCipher.decrypt("");
			constant552 = StringCipher.decrypt("");
			constant553 = StringCipher.decrypt("");
			constant168 = StringCipher.decrypt("");
			constant118 = StringCipher.decrypt("");
			constant554 = StringCipher.decrypt("");
			constant37 = StringCipher.decrypt("");
			constant555 = StringCipher.decrypt("");
			constant207 = StringCipher.decrypt("");
			constant556 = StringCipher.decrypt("");
			constant557 = StringCipher.decrypt("");
			constant558 = StringCipher.decrypt("");
			constant559 = StringCipher.decrypt("");
			constant170 = StringCipher.decrypt("");
			constant560 = StringCipher.decrypt("");
			constant561 = StringCipher.decrypt("");
			constant107 = StringCipher.decrypt("");
			constant562 = StringCipher.decrypt("");
			String[] strings120 = new String[constantTable[6]];
			strings120[constantTable[2]] = StringCipher.decrypt("");
			strings120[constantTable[4]] = StringCipher.decrypt("");
			constantArray86 = strings120;
			constant55 = StringCipher.decrypt("");
			constant563 = StringCipher.decrypt("");
			constant194 = StringCipher.decrypt("");
			constant26 = StringCipher.decrypt("");
			constant76 = StringCipher.decrypt("");
			constant564 = StringCipher.decrypt("");
			constant565 = StringCipher.decrypt("");
			constant566 = StringCipher.decrypt("");
			constant567 = StringCipher.decrypt("");
			constant196 = StringCipher.decrypt("");
			constant134 = StringCipher.decrypt("");
			constant122 = StringCipher.decrypt("");
			constant568 = StringCipher.decrypt("");
			constant569 = StringCipher.decrypt("");
			constant570 = StringCipher.decrypt("");
			constant16 = StringCipher.decrypt("");
			constant215 = StringCipher.decrypt("");
			constant571 = StringCipher.decrypt("");
			constant572 = StringCipher.decrypt("");
			constant23 = StringCipher.decrypt("");
			String[] strings121 = new String[constantTable[22]];
			strings121[constantTable[2]] = StringCipher.decrypt("");
			strings121[constantTable[4]] = StringCipher.decrypt("");
			strings121[constantTable[6]] = StringCipher.decrypt("");
			strings121[constantTable[8]] = StringCipher.decrypt("");
			strings121[constantTable[10]] = StringCipher.decrypt("");
			strings121[constantTable[12]] = StringCipher.decrypt("");
			strings121[constantTable[13]] = StringCipher.decrypt("");
			strings121[constantTable[15]] = StringCipher.decrypt("");
			strings121[constantTable[17]] = StringCipher.decrypt("");
			strings121[constantTable[1]] = StringCipher.decrypt("");
			strings121[constantTable[20]] = StringCipher.decrypt("");
			strings121[constantTable[21]] = StringCipher.decrypt("");
			constantArray255 = strings121;
			constant406 = StringCipher.decrypt("");
			constant190 = StringCipher.decrypt("");
			constant96 = StringCipher.decrypt("");
			constant181 = StringCipher.decrypt("");
			constant101 = StringCipher.decrypt("");
			constant384 = StringCipher.decrypt("");
			constant505 = StringCipher.decrypt("");
			constant205 = StringCipher.decrypt("");
			constant19 = StringCipher.decrypt("");
			constant402 = StringCipher.decrypt("");
			constant192 = StringCipher.decrypt("");
			constant36 = StringCipher.decrypt("");
			String[][] strings122 = new String[constantTable[12]][];
			int index32 = constantTable[2];
			String[] strings123 = new String[constantTable[6]];
			strings123[constantTable[2]] = StringCipher.decrypt("");
			strings123[constantTable[4]] = StringCipher.decrypt("");
			strings122[index32] = strings123;
			int index33 = constantTable[4];
			String[] strings124 = new String[constantTable[6]];
			strings124[constantTable[2]] = StringCipher.decrypt("");
			strings124[constantTable[4]] = StringCipher.decrypt("");
			strings122[index33] = strings124;
			int index34 = constantTable[6];
			String[] strings125 = new String[constantTable[6]];
			strings125[constantTable[2]] = StringCipher.decrypt("");
			strings125[constantTable[4]] = StringCipher.decrypt("");
			strings122[index34] = strings125;
			int index35 = constantTable[8];
			String[] strings126 = new String[constantTable[6]];
			strings126[constantTable[2]] = StringCipher.decrypt("");
			strings126[constantTable[4]] = StringCipher.decrypt("");
			strings122[index35] = strings126;
			int index36 = constantTable[10];
			String[] strings127 = new String[constantTable[6]];
			strings127[constantTable[2]] = StringCipher.decrypt("");
			strings127[constantTable[4]] = StringCipher.decrypt("");
			strings122[index36] = strings127;
			constantMatrix240 = strings122;
			String[] strings128 = new String[constantTable[34]];
			strings128[constantTable[2]] = StringCipher.decrypt("");
			strings128[constantTable[4]] = StringCipher.decrypt("");
			strings128[constantTable[6]] = StringCipher.decrypt("");
			strings128[constantTable[8]] = StringCipher.decrypt("");
			strings128[constantTable[10]] = StringCipher.decrypt("");
			strings128[constantTable[12]] = StringCipher.decrypt("");
			strings128[constantTable[13]] = StringCipher.decrypt("");
			strings128[constantTable[15]] = StringCipher.decrypt("");
			strings128[constantTable[17]] = StringCipher.decrypt("");
			strings128[constantTable[1]] = StringCipher.decrypt("");
			strings128[constantTable[20]] = StringCipher.decrypt("");
			strings128[constantTable[21]] = StringCipher.decrypt("");
			strings128[constantTable[22]] = StringCipher.decrypt("");
			strings128[constantTable[23]] = StringCipher.decrypt("");
			strings128[constantTable[19]] = StringCipher.decrypt("");
			strings128[constantTable[25]] = StringCipher.decrypt("");
			strings128[constantTable[26]] = StringCipher.decrypt("");
			strings128[constantTable[27]] = StringCipher.decrypt("");
			strings128[constantTable[28]] = StringCipher.decrypt("");
			strings128[constantTable[29]] = StringCipher.decrypt("");
			strings128[constantTable[24]] = StringCipher.decrypt("");
			strings128[constantTable[31]] = StringCipher.decrypt("");
			strings128[constantTable[32]] = StringCipher.decrypt("");
			strings128[constantTable[33]] = StringCipher.decrypt("");
			strings128[constantTable[30]] = StringCipher.decrypt("");
			strings128[constantTable[35]] = StringCipher.decrypt("");
			strings128[constantTable[36]] = StringCipher.decrypt("");
			strings128[constantTable[37]] = StringCipher.decrypt("");
			strings128[constantTable[38]] = StringCipher.decrypt("");
			strings128[constantTable[39]] = StringCipher.decrypt("");
			strings128[constantTable[40]] = StringCipher.decrypt("");
			strings128[constantTable[41]] = StringCipher.decrypt("");
			strings128[constantTable[11]] = StringCipher.decrypt("");
			strings128[constantTable[42]] = StringCipher.decrypt("");
			strings128[constantTable[43]] = StringCipher.decrypt("");
			strings128[constantTable[44]] = StringCipher.decrypt("");
			strings128[constantTable[45]] = StringCipher.decrypt("");
			strings128[constantTable[46]] = StringCipher.decrypt("");
			constantArray573 = strings128;
			constant308 = StringCipher.decrypt("");
			constant7 = StringCipher.decrypt("");
			constant66 = StringCipher.decrypt("");
			constant119 = StringCipher.decrypt("");
			String[] strings129 = new String[constantTable[17]];
			strings129[constantTable[2]] = StringCipher.decrypt("");
			strings129[constantTable[4]] = StringCipher.decrypt("");
			strings129[constantTable[6]] = StringCipher.decrypt("");
			strings129[constantTable[8]] = StringCipher.decrypt("");
			strings129[constantTable[10]] = StringCipher.decrypt("");
			strings129[constantTable[12]] = StringCipher.decrypt("");
			strings129[constantTable[13]] = StringCipher.decrypt("");
			strings129[constantTable[15]] = StringCipher.decrypt("");
			constantArray426 = strings129;
			String[] strings130 = new String[constantTable[22]];
			strings130[constantTable[2]] = StringCipher.decrypt("");
			strings130[constantTable[4]] = StringCipher.decrypt("");
			strings130[constantTable[6]] = StringCipher.decrypt("");
			strings130[constantTable[8]] = StringCipher.decrypt("");
			strings130[constantTable[10]] = StringCipher.decrypt("");
			strings130[constantTable[12]] = StringCipher.decrypt("");
			strings130[constantTable[13]] = StringCipher.decrypt("");
			strings130[constantTable[15]] = StringCipher.decrypt("");
			strings130[constantTable[17]] = StringCipher.decrypt("");
			strings130[constantTable[1]] = StringCipher.decrypt("");
			strings130[constantTable[20]] = StringCipher.decrypt("");
			strings130[constantTable[21]] = StringCipher.decrypt("");
			constantArray270 = strings130;
			constant574 = StringCipher.decrypt("");
			constant15 = StringCipher.decrypt("");
			constant575 = StringCipher.decrypt("");
			String[] strings131 = new String[constantTable[8]];
			strings131[constantTable[2]] = StringCipher.decrypt("");
			strings131[constantTable[4]] = StringCipher.decrypt("");
			strings131[constantTable[6]] = StringCipher.decrypt("");
			constantArray576 = strings131;
			constant154 = StringCipher.decrypt("");
			constant473 = StringCipher.decrypt("");
			constant105 = StringCipher.decrypt("");
			constant390 = StringCipher.decrypt("");
			constant577 = StringCipher.decrypt("");
			constant578 = StringCipher.decrypt("");
			constant57 = StringCipher.decrypt("");
			constant92 = StringCipher.decrypt("");
			constant237 = StringCipher.decrypt("");
			constant99 = StringCipher.decrypt("");
			constant579 = StringCipher.decrypt("");
			constant580 = StringCipher.decrypt("");
			constant117 = StringCipher.decrypt("");
			constant581 = StringCipher.decrypt("");
			constant582 = StringCipher.decrypt("");
			constant222 = StringCipher.decrypt("");
			String[] strings132 = new String[constantTable[10]];
			strings132[constantTable[2]] = StringCipher.decrypt("");
			strings132[constantTable[4]] = StringCipher.decrypt("");
			strings132[constantTable[6]] = StringCipher.decrypt("");
			strings132[constantTable[8]] = StringCipher.decrypt("");
			constantArray485 = strings132;
			constant129 = StringCipher.decrypt("");
		}
	}

    /**
     * Leaves countValue, colIndex and byteValue at 0; sentinel still starts at -1 from its field
     * initializer.
     */
    public CompositeKey() {
    }

    /**
     * byteValue stays 0.
     */
    public CompositeKey(int countValue, int colIndex) {
        this.countValue = countValue;
        this.colIndex = colIndex;
    }

    /**
     * The int is narrowed to byte, keeping only its low 8 bits: 300 becomes 44, 200 becomes -56
     * and 255 becomes -1.
     */
    public CompositeKey(int countValue, int colIndex, int byteValue) {
        this.countValue = countValue;
        this.colIndex = colIndex;
        this.byteValue = (byte) byteValue;
    }

    /**
     * The equality test that selects the constantCount 1 list in initStrings.
     */
    private static boolean intsEqual(int intA, int intB) {
        return intA == intB;
    }

    /**
     * Passes the template firstPart, the marker "#" and the text secondPart to Util.replaceAll,
     * and returns that call's result unchanged.
     */
    public static String joinKey(String firstPart, String secondPart) {
        return Util.replaceAll(firstPart, "#", secondPart);
    }

    public static void clears() {
    }

    /**
     * Allocates a fresh table and writes each index once; the values serve initStrings as lengths
     * and slot numbers, plus a few char values and the seed for sentinel.
     */
    private static void initConstantTable() {
        // A length of 47 makes indices 0 to 46 valid; initStrings reads as high as
        // constantTable[46] for the last slot of the 38-entry array, so a shorter table would make
        // it throw ArrayIndexOutOfBoundsException.
        constantTable = new int[47];

        // Read only by the instance field sentinel, which casts it to short, so every instance
        // starts with sentinel at -1.
        constantTable[0] = -1;
        // Has two roles: 9 is the length of the first char array in initStrings and of the
        // nine-entry constantArray329, and it is also slot 9 in every array of ten or more
        // entries.
        constantTable[1] = 9;
        // Slot 0 for every array in initStrings; changing it would move every first entry.
        constantTable[2] = 0;
        // This entry and those at indices 5, 7, 9, 14, 16 and 18 are read only as char values at
        // the start of initStrings, never as a length or a slot.
        constantTable[3] = 72;
        constantTable[4] = 1;
        constantTable[5] = 249;
        // 2 is the length of every two-entry array and also slot 2 in longer ones.
        constantTable[6] = 2;
        constantTable[7] = 110;
        constantTable[8] = 3;
        constantTable[9] = 103;
        constantTable[10] = 4;
        // Read in two ways: as a char value at the start of initStrings and as slot 32 of the
        // 38-entry array, so editing it changes both.
        constantTable[11] = 32;
        constantTable[12] = 5;
        constantTable[13] = 6;
        constantTable[14] = 101;
        constantTable[15] = 7;
        constantTable[16] = 114;
        constantTable[17] = 8;
        constantTable[18] = 111;
        // 14 is the length of constantArray359 and slot 14 in the 20-, 24- and 38-entry arrays.
        constantTable[19] = 14;
        constantTable[20] = 10;
        constantTable[21] = 11;
        constantTable[22] = 12;
        constantTable[23] = 13;
        // 20 is the length of constantArray188, constantArray39 and constantArray385 in the
        // constantCount 0 list, and slot 20 of constantArray375 and the 38-entry array.
        constantTable[24] = 20;
        constantTable[25] = 15;
        constantTable[26] = 16;
        constantTable[27] = 17;
        constantTable[28] = 18;
        constantTable[29] = 19;
        // 24 is the row count of constantArray375 and slot 24 of the 38-entry array.
        constantTable[30] = 24;
        constantTable[31] = 21;
        constantTable[32] = 22;
        constantTable[33] = 23;
        // 38 is the largest length in the table and is used only for constantArray573.
        constantTable[34] = 38;
        constantTable[35] = 25;
        constantTable[36] = 26;
        constantTable[37] = 27;
        constantTable[38] = 28;
        constantTable[39] = 29;
        constantTable[40] = 30;
        constantTable[41] = 31;
        constantTable[42] = 33;
        constantTable[43] = 34;
        constantTable[44] = 35;
        constantTable[45] = 36;
        constantTable[46] = 37;
    }

    /**
     * The static block builds constantTable through this method; calling it again replaces the
     * table with a new array holding the same values.
     */
    public static void cinitclone() {
        initConstantTable();
    }
	/**
	 * Field initializers like this one run once at class initialization, after the static block,
	 * each storing one StringCipher.decrypt result. Within this class, nothing later reassigns
	 * backLabel, confirmLabel or the unit and label fields that follow.
	 */
	public static String backLabel = StringCipher.decrypt("");
	public static String confirmLabel = StringCipher.decrypt("");
	/**
	 * constant513 through constant582 get a value here at class initialization and are overwritten
	 * by either list of initStrings.
	 */
	public static String constant513 = StringCipher.decrypt("");
	public static String constant515 = StringCipher.decrypt("");
	public static String constant516 = StringCipher.decrypt("");
	public static String constant517 = StringCipher.decrypt("");
	public static String constant518 = StringCipher.decrypt("");
	public static String constant519 = StringCipher.decrypt("");
	public static String constant520 = StringCipher.decrypt("");
	public static String constant521 = StringCipher.decrypt("");
	public static String constant522 = StringCipher.decrypt("");
	public static String constant523 = StringCipher.decrypt("");
	public static String constant524 = StringCipher.decrypt("");
	public static String constant525 = StringCipher.decrypt("");
	public static String constant526 = StringCipher.decrypt("");
	public static String constant527 = StringCipher.decrypt("");
	public static String constant528 = StringCipher.decrypt("");
	public static String constant529 = StringCipher.decrypt("");
	public static String constant530 = StringCipher.decrypt("");
	public static String constant531 = StringCipher.decrypt("");
	public static String constant532 = StringCipher.decrypt("");
	public static String constant533 = StringCipher.decrypt("");
	public static String constant534 = StringCipher.decrypt("");
	public static String constant535 = StringCipher.decrypt("");
	public static String constant536 = StringCipher.decrypt("");
	public static String constant537 = StringCipher.decrypt("");
	public static String constant538 = StringCipher.decrypt("");
	public static String constant539 = StringCipher.decrypt("");
	public static String constant541 = StringCipher.decrypt("");
	public static String constant542 = StringCipher.decrypt("");
	public static String constant543 = StringCipher.decrypt("");
	public static String constant544 = StringCipher.decrypt("");
	public static String constant545 = StringCipher.decrypt("");
	public static String constant546 = StringCipher.decrypt("");
	public static String constant547 = StringCipher.decrypt("");
	public static String constant548 = StringCipher.decrypt("");
	public static String constant549 = StringCipher.decrypt("");
	public static String constant550 = StringCipher.decrypt("");
	public static String constant551 = StringCipher.decrypt("");
	public static String constant552 = StringCipher.decrypt("");
	public static String constant553 = StringCipher.decrypt("");
	public static String constant554 = StringCipher.decrypt("");
	public static String constant555 = StringCipher.decrypt("");
	public static String constant556 = StringCipher.decrypt("");
	public static String constant557 = StringCipher.decrypt("");
	public static String constant558 = StringCipher.decrypt("");
	public static String constant559 = StringCipher.decrypt("");
	public static String constant560 = StringCipher.decrypt("");
	public static String constant561 = StringCipher.decrypt("");
	public static String constant562 = StringCipher.decrypt("");
	public static String constant563 = StringCipher.decrypt("");
	public static String constant564 = StringCipher.decrypt("");
	public static String constant565 = StringCipher.decrypt("");
	public static String constant566 = StringCipher.decrypt("");
	public static String constant567 = StringCipher.decrypt("");
	public static String constant568 = StringCipher.decrypt("");
	public static String constant569 = StringCipher.decrypt("");
	public static String constant570 = StringCipher.decrypt("");
	public static String constant571 = StringCipher.decrypt("");
	public static String constant572 = StringCipher.decrypt("");
	public static String constant574 = StringCipher.decrypt("");
	public static String constant575 = StringCipher.decrypt("");
	public static String constant577 = StringCipher.decrypt("");
	public static String constant578 = StringCipher.decrypt("");
	public static String constant579 = StringCipher.decrypt("");
	public static String constant580 = StringCipher.decrypt("");
	public static String constant581 = StringCipher.decrypt("");
	public static String constant582 = StringCipher.decrypt("");
	/**
	 * These arrays have no initializer and stay null until initStrings runs with constantCount 0
	 * or 1.
	 */
	public static String[][] constantArray375;
	public static String[] constantArray514;
	public static String[] constantArray540;
	public static String[] constantArray573;
	public static String[] constantArray576;
	public static String daysUnit = StringCipher.decrypt("");
	public static String[] entryLabels;
	public static String hoursUnit = StringCipher.decrypt("");
	public static String joiningMessage = StringCipher.decrypt("");
	public static String[] kindLabels;
	public static String minutesUnit = StringCipher.decrypt("");
	public static String monthsUnit = StringCipher.decrypt("");
	public static String nameLabel = StringCipher.decrypt("");
	public static String okLabel = StringCipher.decrypt("");
	public static String[] phrases;
	public static String[] rowLabels;
	public static String selectLabel = StringCipher.decrypt("");
	public static String[][] styleLabels;
	public static String timeUnknown = StringCipher.decrypt("");
	public static String weeksUnit = StringCipher.decrypt("");
	// the login screen's texts (MenuScreen), hidden as the others; its tips and the two parts of its
	// confirmation around the name
	public static String acceptLabel = StringCipher.decrypt("");
	/**
	 * Set once at class initialization; initStrings does not touch it.
	 */
	public static String clearDataLabel = StringCipher.decrypt("");
	public static String disableSettingLabel = StringCipher.decrypt("");
	public static String emptyFirstFieldText = StringCipher.decrypt("");
	public static String emptySecondFieldText = StringCipher.decrypt("");
	public static String emptyThirdFieldText = StringCipher.decrypt("");
	public static String enableSettingLabel = StringCipher.decrypt("");
	public static String exitLabel = StringCipher.decrypt("");
	public static String exitPromptText = StringCipher.decrypt("");
	public static String firstFieldLabel = StringCipher.decrypt("");
	public static String firstFieldTitle = StringCipher.decrypt("");
	public static String inputDialogTitle = StringCipher.decrypt("");
	public static String invalidCharText = StringCipher.decrypt("");
	public static String loginProgressText = StringCipher.decrypt("");
	public static String mainCommandLabel = StringCipher.decrypt("");
	public static String mismatchText = StringCipher.decrypt("");
	public static String progressTitle = StringCipher.decrypt("");
	public static String registerProgressText = StringCipher.decrypt("");
	public static String scrollingPromptText = StringCipher.decrypt("");
	public static String secondFieldLabel = StringCipher.decrypt("");
	public static String secondFieldTitle = StringCipher.decrypt("");
	public static String serverMessageTemplate = StringCipher.decrypt("");
	public static String serverProgressText = StringCipher.decrypt("");
	public static String serverPromptText = StringCipher.decrypt("");
	public static String settingChangedText = StringCipher.decrypt("");
	public static String shortFirstFieldText = StringCipher.decrypt("");
	public static String thirdFieldHint = StringCipher.decrypt("");
	public static String thirdFieldLabel = StringCipher.decrypt("");
	public static String thirdFieldTitle = StringCipher.decrypt("");
	public static String toggleOffLabel = StringCipher.decrypt("");
	public static String toggleOnLabel = StringCipher.decrypt("");
	/**
	 * A one-element array created at class initialization, so only index 0 is valid.
	 */
	public static String[] tips = { StringCipher.decrypt("") };
	public static String[] confirmParts = { StringCipher.decrypt(""), StringCipher.decrypt("") };
}
