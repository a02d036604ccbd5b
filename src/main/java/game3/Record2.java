package game3;

/**
 * Holds a large set of public, non-final static strings, string arrays and string tables, plus
 * four per-instance fields (code, first, tag, second). Every static field here is declared with no
 * initializer, so each is null, or 0 for count, until something assigns it. Because they are
 * public and writable, any class can replace a value, and every reader sees the change.
 */
public final class Record2 {
	/**
	 * Reading any of these text fields before the static block below has run to the end yields
	 * null, so callers that run early must allow for that.
	 */
	public static String text1;
	public static String text2;
	public static String text3;
	public static String text4;
	public static String text5;
	public static String text6;
	public static String text7;
	public static String text8;
	public static String text9;
	/**
	 * Arrays are exposed by reference. Writing an element changes it for every holder of that
	 * array, and reassigning the field does not affect references taken earlier.
	 */
	public static String[] list1;
	public static String text10;
	public static String text11;
	public static String text12;
	public static String text13;
	public static String text14;
	public static String text15;
	public static String[] list2;
	public static String[] list3;
	public static String text16;
	public static String text17;
	public static String text18;
	public static String text19;
	public static String text20;
	public static String text21;
	public static String text22;
	public static String text23;
	public static String text24;
	public static String text25;
	public static String text26;
	public static String text27;
	public static String text28;
	public static String text29;
	public static String text30;
	public static String text31;
	public static String[] list4;
	public static String text32;
	public static String text33;
	public static String text34;
	public static String[] list5;
	public static String text35;
	public static String text36;
	public static String text37;
	public static String text38;
	public static String text39;
	public static String text40;
	public static String[] list6;
	public static String text41;
	public static String[] list7;
	public static String text42;
	public static String text43;
	public static String text44;
	public static String text45;
	public static String text46;
	public static String text47;
	public static String text48;
	public static String text49;
	public static String text50;
	public static String text51;
	public static String text52;
	public static String text53;
	public static String text54;
	public static String text55;
	public static String text56;
	public static String[] list8;
	public static String text57;
	public static String text58;
	public static String[] list9;
	public static String text59;
	public static String text60;
	public static String text61;
	public static String text62;
	public static String[] list10;
	public static String text63;
	public static String text64;
	public static String[] list11;
	public static String text65;
	public static String[] list12;
	public static String text66;
	public static String text67;
	public static String text68;
	public static String text69;
	public static String text70;
	public static String text71;
	public static String[] list13;
	public static String text72;
	public static String[] list14;
	public static String text73;
	/**
	 * A String[][] field carries no fixed shape, so rows can differ in length or be null. Check
	 * each row before indexing into it.
	 */
	public static String[][] table1;
	public static String text74;
	public static String text75;
	public static String text76;
	public static String text77;
	public static String[] list15;
	public static String text78;
	public static String text79;
	public static String text80;
	public static String text81;
	public static String text82;
	public static String text83;
	public static String text84;
	public static String text85;
	public static String text86;
	public static String text87;
	public static String text88;
	public static String text89;
	public static String text90;
	public static String text91;
	public static String text92;
	public static String[] list16;
	public static String[] list17;
	public static String[] list18;
	public static String text93;
	public static String[] list19;
	public static String[] list20;
	public static String[] list21;
	public static String text94;
	public static String text95;
	public static String text96;
	public static String text97;
	public static String text98;
	public static String text99;
	public static String text100;
	public static String text101;
	public static String text102;
	public static String text103;
	public static String text104;
	public static String[] list22;
	public static String text105;
	public static String text106;
	public static String[] list23;
	public static String text107;
	public static String text108;
	public static String text109;
	public static String text110;
	public static String text111;
	public static String text112;
	public static String text113;
	public static String text114;
	public static String text115;
	public static String text116;
	public static String text117;
	public static String text118;
	public static String text119;
	public static String text120;
	public static String text121;
	public static String text122;
	public static String text123;
	public static String text124;
	public static String text125;
	public static String text126;
	public static String text127;
	public static String text128;
	public static String text129;
	public static String text130;
	public static String text131;
	public static String text132;
	public static String text133;
	public static String text134;
	public static String text135;
	public static String text136;
	public static String text137;
	public static String[] list24;
	public static String text138;
	public static String[] list25;
	public static String text139;
	public static String[] list26;
	public static String text140;
	public static String text141;
	public static String text142;
	public static String text143;
	public static String text144;
	public static String text145;
	public static String text146;
	public static String text147;
	public static String text148;
	public static String[] list27;
	public static String[] list28;
	public static String[] list29;
	/**
	 * This runs in every constructor, so constants must be non-null and hold at least one element
	 * before the first instance is built. Creating a Record2 while the static block is still
	 * running, before constants is assigned, throws NullPointerException; an empty array throws
	 * ArrayIndexOutOfBoundsException. The short cast keeps only the low 16 bits, so 70000 becomes
	 * 4464 (70000 - 65536), and 40000 becomes -25536.
	 */
	public short code = (short) Record2.constants[0];
	public static String text149;
	public static String text150;
	public static String text151;
	public static String text152;
	public static String text153;
	public static String text154;
	public static String text155;
	public static String text156;
	public static String[] list30;
	public static String text157;
	public static String text158;
	public static String text159;
	public static String text160;
	public static String text161;
	public static String text162;
	public static String text163;
	public static String text164;
	public static String[] list31;
	public static String[] list32;
	public static String text165;
	public static String text166;
	public static String text167;
	public static String text168;
	public static String text169;
	public static String text170;
	public static String text171;
	public static String text172;
	public static String text173;
	public static String text174;
	public static String[] list33;
	public static String text175;
	public static String text176;
	public static String[] list34;
	public static String text177;
	public static String text178;
	public static String text179;
	public static String text180;
	public static String text181;
	public static String text182;
	public static String text183;
	public static String text184;
	public static String text185;
	public static String text186;
	public static String text187;
	public static String[] list35;
	public static String text188;
	public static String text189;
	public static String text190;
	public static String[][] table2;
	/**
	 * This is a per-instance field, unlike the statics around it. It starts at 0 in each new
	 * object.
	 */
	public int first;
	public static String text191;
	public static String text192;
	public static String[] list36;
	public static String text193;
	public static String text194;
	public static String[] list37;
	public static String text195;
	public static String text196;
	public static String text197;
	public static String text198;
	public static String[][] table3;
	public static String text199;
	public static String text200;
	public static String text201;
	public static String text202;
	public static String[] list38;
	public static String text203;
	public static String text204;
	public static String text205;
	public static String text206;
	public static String[] list39;
	public static String text207;
	public static String text208;
	public static String text209;
	public static String text210;
	public static String[] list40;
	public static String text211;
	public static String text212;
	public static String text213;
	public static String text214;
	public static String text215;
	public static String text216;
	public static String text217;
	public static String text218;
	public static String text219;
	public static String text220;
	public static String text221;
	public static String[] list41;
	public static String text222;
	public static String text223;
	public static String[] list42;
	public static String text224;
	public static String text225;
	public static String text226;
	public static String text227;
	public static String[] list43;
	public static String text228;
	public static String text229;
	public static String text230;
	public static String text231;
	public static String text232;
	public static String text233;
	public static String text234;
	public static String text235;
	public static String text236;
	public static String text237;
	public static String text238;
	public static String[] list44;
	public static String text239;
	public static String text240;
	public static String text241;
	public static String text242;
	public static String text243;
	public static String[] list45;
	public static String text244;
	public static String text245;
	public static String text246;
	public static String text247;
	public static String text248;
	public static String text249;
	public static String text250;
	public static String[] list46;
	public static String text251;
	public static String text252;
	public static String text253;
	public static String text254;
	public static String text255;
	public static String text256;
	public static String text257;
	public static String text258;
	public static String[] list47;
	public static String text259;
	public static String text260;
	public static String text261;
	public static String text262;
	public static String text263;
	public static String text264;
	public static String text265;
	public static String text266;
	public static String text267;
	public static String text268;
	public static String text269;
	public static String text270;
	public static String text271;
	public static String text272;
	public static String text273;
	public static String text274;
	public static String[] list48;
	public static String text275;
	public static String[] list49;
	public static String text276;
	public static String text277;
	public static String text278;
	public static String text279;
	public static String text280;
	public static String text281;
	public static String text282;
	public static String text283;
	public static String text284;
	/**
	 * This is private and read here only by the initializer of code, at element 0. Replacing it
	 * changes the code of objects created afterwards, never of ones already built.
	 */
	private static int[] constants;
	public static String text285;
	public static String text286;
	public static String[] list50;
	public static String text287;
	public static String text288;
	public static String[] list51;
	public static String text289;
	public static String[] list52;
	public static String text290;
	public static String[] list53;
	public static String[] list54;
	public static String text291;
	public static String text292;
	public static String[] list55;
	public static String text293;
	public static String text294;
	public static String[] list56;
	public static String[] list57;
	public static String[] list58;
	public static String[] list59;
	public static String text295;
	public static String[] list60;
	public static String text296;
	public static String text297;
	public static String text298;
	public static String[] list61;
	public static String text299;
	public static String text300;
	public static String text301;
	public static String text302;
	public static String text303;
	public static String text304;
	public static String text305;
	public static String text306;
	public static String text307;
	public static String[][] table4;
	public static String text308;
	public static String text309;
	public static String text310;
	public static String text311;
	public static String[] list62;
	public static String[] list63;
	public static String text312;
	public static String text313;
	public static String text314;
	public static String[] list64;
	public static String text315;
	public static String text316;
	public static String text317;
	public static String text318;
	public static String text319;
	public static String text320;
	public static String text321;
	public static String text322;
	public static String text323;
	public static String text324;
	public static String text325;
	public static String text326;
	public static String text327;
	public static String text328;
	public static String text329;
	public static String[] list65;
	public static String text330;
	public static String text331;
	public static String text332;
	public static String text333;
	public static String text334;
	public static String text335;
	public static String[] list66;
	public static String text336;
	public static String text337;
	public static String text338;
	public static String[] list67;
	public static String text339;
	public static String text340;
	public static String text341;
	public static String text342;
	public static String[] list68;
	public static String[] list69;
	public static String text343;
	public static String text344;
	public static String text345;
	public static String[] list70;
	public static String text346;
	public static String text347;
	public static String text348;
	public static String[] list71;
	public static String text349;
	/**
	 * This is the only static int here and it starts at 0. Being public and non-final, it can be
	 * changed from anywhere, and this class does nothing to guard concurrent updates.
	 */
	public static int count;
	public static String text350;
	public static String text351;
	public static String text352;
	public static String text353;
	public static String[] list72;
	public static String text354;
	public static String text355;
	public static String[] list73;
	public static String[] list74;
	public static String text356;
	public static String text357;
	public static String text358;
	public static String[] list75;
	public static String text359;
	public static String text360;
	public static String[] list76;
	public static String text361;
	public static String text362;
	public static String text363;
	public static String text364;
	public static String text365;
	public static String text366;
	public static String text367;
	public static String text368;
	public static String text369;
	public static String text370;
	public static String text371;
	public static String text372;
	public static String text373;
	public static String[] list77;
	public static String text374;
	public static String[] list78;
	public static String text375;
	public static String text376;
	public static String text377;
	public static String text378;
	public static String text379;
	public static String[] list79;
	public static String[] list80;
	/**
	 * This is per instance and starts at 0. A byte holds -128 to 127, so a wider value stored here
	 * through a cast wraps, e.g. 200 becomes -56.
	 */
	public byte tag;
	public static String[] list81;
	public static String text380;
	public static String text381;
	public static String text382;
	public static String text383;
	public static String[] list82;
	public static String[] list83;
	public static String text384;
	public static String text385;
	public static String text386;
	public static String text387;
	public static String[] list84;
	public static String text388;
	public static String text389;
	public static String text390;
	public static String text391;
	public static String[] list85;
	public static String text392;
	public static String text393;
	public static String text394;
	public static String text395;
	public static String text396;
	public static String text397;
	public static String text398;
	public static String text399;
	public static String[] list86;
	public static String text400;
	public static String text401;
	/**
	 * This is per instance and starts at 0, like first.
	 */
	public int second;
	public static String[] list87;
	public static String text402;
	public static String text403;
	public static String text404;
	public static String text405;
	public static String[] list88;
	public static String text406;
	public static String text407;
	public static String[] list89;
	public static String text408;
	public static String text409;
	public static String text410;
	public static String[] list90;
	public static String text411;
	public static String[] list91;

	static {
		// The class's static initialization runs once, on first active use. Static.regClass gets
		// 155 before initializeStatics is called, so whatever regClass leads to runs while the
		// fields assigned by initializeStatics may still hold their defaults.
		Static.regClass(155);
		// If this call throws, class initialization fails. Later uses of Record2 then get
		// NoClassDefFoundError, not a second attempt.
		initializeStatics();
	}

	private static boolean isZero(int value) {
		return value == 0;
	}
}
