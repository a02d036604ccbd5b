package app.game3;

/**
 * Final, so it cannot be subclassed. Nearly all members are public static String, String array and
 * String matrix fields shared by every instance. The only per-instance state is sentinel,
 * countValue, byteValue and colIndex.
 */
public final class CompositeKey {
	/**
	 * No declaration in this class gives this table a value, yet every constructor indexes element
	 * 0 of it through sentinel.
	 */
	private static int[] constantTable;


	private static boolean isZero(int value) {
		return value == 0;
	}


	/**
	 * None of these public static fields is final, so any class can reassign them at any time and
	 * every instance sees the change. A read before the static block completes sees null.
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
	 * Only the reference to an array field is shared; callers holding it can also overwrite its
	 * elements in place, which changes what every other reader sees.
	 */
	static public String[] constantArray10;

	static public String constant11;

	static public String constant12;

	static public String constant13;

	static public String constant14;

	static public String constant15;

	static public String constant16;

	static public String[] constantArray17;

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

	static public String[] constantArray35;

	static public String constant36;

	static public String constant37;

	static public String constant38;

	static public String[] constantArray39;

	static public String constant40;

	static public String constant41;

	static public String constant42;

	static public String constant43;

	static public String constant44;

	static public String constant45;

	static public String[] constantArray46;

	static public String constant47;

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

	static public String[] constantArray64;

	static public String constant65;

	static public String constant66;

	static public String[] constantArray67;

	static public String constant68;

	static public String constant69;

	static public String constant70;

	static public String constant71;

	static public String[] constantArray72;

	static public String constant73;

	static public String constant74;

	static public String[] constantArray75;

	static public String constant76;

	static public String[] constantArray77;

	static public String constant78;

	static public String constant79;

	static public String constant80;

	static public String constant81;

	static public String constant82;

	static public String constant83;

	static public String[] constantArray84;

	static public String constant85;

	static public String[] constantArray86;

	static public String constant87;

	/**
	 * Each row of an array of arrays is its own array, so rows can differ in length or be null
	 * independently of each other.
	 */
	static public String[][] constantMatrix88;

	static public String constant89;

	static public String constant90;

	static public String constant91;

	static public String constant92;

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
	 * Runs for every new instance and reads the shared table at construction time. constantTable
	 * must therefore be non-null and hold at least one element before any constructor runs, or
	 * construction throws NullPointerException or ArrayIndexOutOfBoundsException. The cast keeps
	 * only the low 16 bits, so 70000 becomes 4464 and 40000 becomes -25536.
	 */
	public short sentinel = (short) constantTable[0];

	static public String constant103;

	static public String constant104;

	static public String constant105;

	static public String constant106;

	static public String constant107;

	static public String constant108;

	static public String[] constant109;

	static public String[] constantArray110;

	static public String[] constantArray111;

	static public String constant112;

	static public String[] constantLabelsR;

	static public String[] constantArray114;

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

	static public String[] constantArray127;

	static public String constant128;

	static public String constant129;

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

	static public String[] constantArray162;

	static public String constant163;

	static public String[] constantArray164;

	static public String constant165;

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

	static public String[] constantArray176;

	static public String[] constantArray177;

	static public String[] constantArray178;

	static public String constant180;

	static public String constant181;

	static public String constant182;

	static public String constant183;

	static public String constant184;

	static public String constant185;

	static public String constant186;

	static public String constant187;

	static public String[] constantArray188;

	static public String constant189;

	static public String constant190;

	static public String constant191;

	static public String constant192;

	static public String constant193;

	static public String constant194;

	static public String constant195;

	static public String constant196;

	static public String[] constantArray197;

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

	static public String[] constantArray209;

	static public String constant210;

	static public String constant211;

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

	static public String[] constantArray224;

	static public String constant225;

	static public String constant226;

	static public String constant227;

	static public String[][] constantMatrix228;

	/**
	 * Per-instance with no initializer, so each new object starts with 0 here regardless of the
	 * shared static state.
	 */
	public int countValue;

	static public String constant230;

	static public String constant231;

	static public String[] constantArray232;

	static public String constant233;

	static public String constant234;

	static public String[] constantArray235;

	static public String constant236;

	static public String constant237;

	static public String constant238;

	static public String constant239;

	static public String[][] constantMatrix240;

	static public String constant241;

	static public String constant242;

	static public String constant243;

	static public String constant244;

	static public String[] constantArray245;

	static public String constant246;

	static public String constant247;

	static public String constant248;

	static public String constant249;

	static public String[] constantArray250;

	static public String constant251;

	static public String constant252;

	static public String constant253;

	static public String constant254;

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

	static public String[] constantArray267;

	static public String constant268;

	static public String constant269;

	static public String[] constantArray270;

	static public String constant271;

	static public String constant272;

	static public String constant273;

	static public String constant274;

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

	static public String[] constantArray287;

	static public String constant288;

	static public String constant289;

	static public String constant290;

	static public String constant291;

	static public String constant292;

	static public String[] constantArray293;

	static public String constant294;

	static public String constant295;

	static public String constant296;

	static public String constant297;

	static public String constant298;

	static public String constant299;

	static public String constant300;

	static public String[] constantArray301;

	static public String constant302;

	static public String constant303;

	static public String constant304;

	static public String constant305;

	static public String constant306;

	static public String constant307;

	static public String constant308;

	static public String constant309;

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

	static public String[] constantArray327;

	static public String constant328;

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

	static public String[] constantArray342;

	static public String constant343;

	static public String constant344;

	static public String[] constantArray345;

	static public String constant346;

	static public String[] constantArray347;

	static public String constant348;

	static public String[] constantArray349;

	static public String[] constantArray350;

	static public String constant351;

	static public String constant352;

	static public String[] constantArray353;

	static public String constant354;

	static public String constant355;

	static public String[] constantArray356;

	static public String[] constantArray357;

	static public String[] constantArray358;

	static public String[] constantArray359;

	static public String constant360;

	static public String[] constantArray361;

	static public String constant362;

	static public String constant363;

	static public String constant364;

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

	static public String[] constantArray380;

	static public String[] constantArray381;

	static public String constant382;

	static public String constant383;

	static public String constant384;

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

	static public String[] constantArray401;

	static public String constant402;

	static public String constant403;

	static public String constant404;

	static public String constant405;

	static public String constant406;

	static public String constant407;

	static public String[] constantArray408;

	static public String constant409;

	static public String constant410;

	static public String constant411;

	static public String[] constantArray412;

	static public String constant413;

	static public String constant414;

	static public String constant415;

	static public String constant416;

	static public String[] constantArray417;

	static public String[] constantArray418;

	static public String constant419;

	static public String constant420;

	static public String constant421;

	static public String[] constantArray422;

	static public String constant423;

	static public String constant424;

	static public String constant425;

	static public String[] constantArray426;

	static public String constant427;

	/**
	 * Unlike its String neighbours this is a static int, so it starts at 0 rather than null and is
	 * shared by all instances.
	 */
	static public int constantCount;

	static public String constant429;

	static public String constant430;

	static public String constant431;

	static public String constant432;

	static public String[] constantArray433;

	static public String constant434;

	static public String constant435;

	static public String[] constantArray436;

	static public String[] constantArray437;

	static public String constant438;

	static public String constant439;

	static public String constant440;

	static public String[] constantArray441;

	static public String constant442;

	static public String constant443;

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

	static public String[] constantArray458;

	static public String constant459;

	static public String[] constantArray460;

	static public String constant461;

	static public String constant462;

	static public String constant463;

	static public String constant464;

	static public String constant465;

	static public String[] constantArray466;

	static public String[] constantArray467;

	/**
	 * A byte holds only -128 to 127. Storing a wider int needs a cast that keeps the low 8 bits,
	 * so 200 becomes -56 and 256 becomes 0.
	 */
	public byte byteValue;

	static public String[] constantArray469;

	static public String constant470;

	static public String constant471;

	static public String constant472;

	static public String constant473;

	static public String[] constantArray474;

	static public String[] constantArray475;

	static public String constant476;

	static public String constant477;

	static public String constant478;

	static public String constant479;

	static public String[] constantArray480;

	static public String constant481;

	static public String constant482;

	static public String constant483;

	static public String constant484;

	static public String[] constantArray485;

	static public String constant486;

	static public String constant487;

	static public String constant488;

	static public String constant489;

	static public String constant490;

	static public String constant491;

	static public String constant492;

	static public String constant493;

	static public String[] constantArray494;

	static public String constant495;

	static public String constant496;

	/**
	 * Per-instance and starts at 0 in each new object. Being an int, it can also hold negative
	 * values.
	 */
	public int colIndex;

	static public String[] constantArray498;

	static public String constant499;

	static public String constant500;

	static public String constant501;

	static public String constant502;

	static public String[] constantArray503;

	static public String constant504;

	static public String constant505;

	static public String[] constantArray506;

	static public String constant507;

	static public String constant508;

	static public String constant509;

	static public String[] constantArray510;

	static public String constant511;

	static public String[] constantArray512;

	static {
		// This block runs once, when the class is first initialized and before any instance can be
		// built. Anything the sentinel initializer reads must be in place by the end of it. No
		// static field here has its own initializer, so until this block runs they all hold null
		// and constantCount holds 0.
		Static.regClass(155);
		cinitclone();
	}
}
