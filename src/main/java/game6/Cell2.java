/*
 * Holds several hundred public static String, String[] and String[][] fields of program text, plus
 * a small per-instance record of a row index, a column index and a flag byte. Loading the class
 * runs the static block, which calls Static.regClass and then cinitclone, so the private constants
 * table is filled before any constructor or initStrings can read it. initStrings assigns the named
 * text fields and tables from StringDecoder.decode results and string literals, taking one of two
 * branches by the static mode field: 0, or constants[4], which is 1. Every array length and slot
 * index inside those branches, and the starting value of three short instance fields, comes from
 * constants, so editing an entry in initConstants shifts all of its uses at once. joinKey is the
 * one method that builds text, by handing a template, the "#" marker and a replacement to
 * StringUtil.replace.
 */
package game6;

/**
 * Marked final, so no subclass can add fields or override behaviour. Instances carry rowIndex,
 * colIndex and flags from the constructors, while the static fields are shared by every instance
 * and by all code that reads the text.
 */
public final class Cell2 {
	/**
	 * Neither the static block nor initStrings assigns this field or the other numbered text,
	 * texts and grid fields in this first group. They stay null until code outside these methods
	 * sets them.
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
	 * A String array with no length fixed here; like the numbered strings around it, nothing in
	 * this class creates it, so reading an element before some other code assigns the array throws
	 * NullPointerException.
	 */
	public static String[] texts1;

	public static String text10;

	public static String text11;

	public static String text12;

	public static String text13;

	public static String text14;

	public static String text15;

	public static String[] texts2;

	public static String[] texts3;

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

	public static String[] texts4;

	public static String text32;

	public static String text33;

	public static String text34;

	public static String[] texts5;

	public static String text35;

	public static String text36;

	public static String text37;

	public static String text38;

	public static String text39;

	public static String text40;

	public static String[] texts6;

	public static String text41;

	public static String[] texts7;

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

	public static String[] texts8;

	public static String text57;

	public static String text58;

	public static String[] texts9;

	public static String text59;

	public static String text60;

	public static String text61;

	public static String text62;

	public static String[] texts10;

	public static String text63;

	public static String text64;

	public static String[] texts11;

	public static String text65;

	public static String[] texts12;

	public static String text66;

	public static String text67;

	public static String text68;

	public static String text69;

	public static String text70;

	public static String text71;

	public static String[] texts13;

	public static String text72;

	public static String[] texts14;

	public static String text73;

	/**
	 * Two-dimensional String table that nothing in this class allocates, so both the outer array
	 * and any row may be null when first read.
	 */
	public static String[][] grid1;

	public static String text74;

	public static String text75;

	public static String text76;

	public static String text77;

	public static String[] texts15;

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

	public static String[] texts16;

	public static String[] texts17;

	public static String[] texts18;

	public static String text93;

	public static String[] texts19;

	public static String[] texts20;

	public static String[] texts21;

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

	public static String[] texts22;

	public static String text105;

	public static String text106;

	public static String[] texts23;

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

	public static String[] texts24;

	public static String text138;

	public static String[] texts25;

	public static String text139;

	public static String[] texts26;

	public static String text140;

	public static String text141;

	public static String text142;

	public static String text143;

	public static String text144;

	public static String text145;

	public static String text146;

	public static String text147;

	public static String text148;

	public static String[] texts27;

	public static String[] texts28;

	public static String[] texts29;

	/**
	 * Instance initializer that runs on every constructor after class loading, when constants
	 * already exists. constants[0] is minus the length of a one-character string, so the worked
	 * value is -1, and the short cast keeps -1.
	 */
	public short shortValue = (short) constants[0];

	public static String text149;

	public static String text150;

	public static String text151;

	public static String text152;

	public static String text153;

	public static String text154;

	public static String text155;

	public static String text156;

	public static String[] texts30;

	public static String text157;

	public static String text158;

	public static String text159;

	public static String text160;

	public static String text161;

	public static String text162;

	public static String text163;

	public static String text164;

	public static String[] texts31;

	public static String[] texts32;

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

	public static String[] texts33;

	public static String text175;

	public static String text176;

	public static String[] texts34;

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

	public static String[] texts35;

	public static String text188;

	public static String text189;

	public static String text190;

	public static String[][] grid2;

	/**
	 * Not set by any of the three constructors, so a new instance always starts with 0 here.
	 */
	public int row;

	public static String text191;

	public static String text192;

	public static String[] texts36;

	public static String text193;

	public static String text194;

	public static String[] texts37;

	public static String text195;

	public static String text196;

	public static String text197;

	public static String text198;

	public static String[][] grid3;

	public static String text199;

	public static String text200;

	public static String text201;

	public static String text202;

	public static String[] texts38;

	public static String text203;

	public static String text204;

	public static String text205;

	public static String text206;

	public static String[] texts39;

	public static String text207;

	public static String text208;

	public static String text209;

	public static String text210;

	public static String[] texts40;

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

	public static String[] texts41;

	public static String text222;

	public static String text223;

	public static String[] texts42;

	public static String text224;

	public static String text225;

	public static String text226;

	public static String text227;

	public static String[] texts43;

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

	public static String[] texts44;

	public static String text239;

	public static String text240;

	public static String text241;

	public static String text242;

	public static String text243;

	public static String[] texts45;

	public static String text244;

	public static String text245;

	public static String text246;

	public static String text247;

	public static String text248;

	public static String text249;

	public static String text250;

	public static String[] texts46;

	public static String text251;

	public static String text252;

	public static String text253;

	public static String text254;

	public static String text255;

	public static String text256;

	public static String text257;

	public static String text258;

	public static String[] texts47;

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

	public static String[] texts48;

	public static String text275;

	public static String[] texts49;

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
	 * Forty-seven int entries that supply every array length and slot index used in initStrings,
	 * the char values near its start, and the -1 seed of three instance fields. The declaration
	 * has no initializer, so the array built by the static block's call to cinitclone is the value
	 * that stays. Any read before that call would throw NullPointerException.
	 */
	private static int[] constants;

	public static String text285;

	public static String text286;

	public static String[] texts50;

	public static String text287;

	public static String text288;

	public static String[] texts51;

	public static String text289;

	public static String[] texts52;

	public static String text290;

	public static String[] texts53;

	public static String[] texts54;

	public static String text291;

	public static String text292;

	public static String[] texts55;

	public static String text293;

	public static String text294;

	public static String[] texts56;

	public static String[] texts57;

	public static String[] texts58;

	public static String[] texts59;

	public static String text295;

	public static String[] texts60;

	public static String text296;

	public static String text297;

	public static String text298;

	public static String[] texts61;

	public static String text299;

	public static String text300;

	public static String text301;

	public static String text302;

	public static String text303;

	public static String text304;

	public static String text305;

	public static String text306;

	public static String text307;

	public static String[][] grid4;

	public static String text308;

	public static String text309;

	public static String text310;

	public static String text311;

	public static String[] texts62;

	public static String[] texts63;

	public static String text312;

	public static String text313;

	public static String text314;

	public static String[] texts64;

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

	public static String[] texts65;

	public static String text330;

	public static String text331;

	public static String text332;

	public static String text333;

	public static String text334;

	public static String text335;

	public static String[] texts66;

	public static String text336;

	public static String text337;

	public static String text338;

	public static String[] texts67;

	public static String text339;

	public static String text340;

	public static String text341;

	public static String text342;

	public static String[] texts68;

	public static String[] texts69;

	public static String text343;

	public static String text344;

	public static String text345;

	public static String[] texts70;

	public static String text346;

	public static String text347;

	public static String text348;

	public static String[] texts71;

	public static String text349;

	/**
	 * Static int that this class never writes, so it reads 0 unless other code assigns it.
	 */
	public static int number;

	public static String text350;

	public static String text351;

	public static String text352;

	public static String text353;

	public static String[] texts72;

	public static String text354;

	public static String text355;

	public static String[] texts73;

	public static String[] texts74;

	public static String text356;

	public static String text357;

	public static String text358;

	public static String[] texts75;

	public static String text359;

	public static String text360;

	public static String[] texts76;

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

	public static String[] texts77;

	public static String text374;

	public static String[] texts78;

	public static String text375;

	public static String text376;

	public static String text377;

	public static String text378;

	public static String text379;

	public static String[] texts79;

	public static String[] texts80;

	/**
	 * Left at its default 0 by every constructor; flags, not this field, is the byte the
	 * three-argument constructor fills.
	 */
	public byte byteValue;

	public static String[] texts81;

	public static String text380;

	public static String text381;

	public static String text382;

	public static String text383;

	public static String[] texts82;

	public static String[] texts83;

	public static String text384;

	public static String text385;

	public static String text386;

	public static String text387;

	public static String[] texts84;

	public static String text388;

	public static String text389;

	public static String text390;

	public static String text391;

	public static String[] texts85;

	public static String text392;

	public static String text393;

	public static String text394;

	public static String text395;

	public static String text396;

	public static String text397;

	public static String text398;

	public static String text399;

	public static String[] texts86;

	public static String text400;

	public static String text401;

	/**
	 * Plain instance int defaulting to 0; nothing here ties it to the length of any of the static
	 * arrays.
	 */
	public int length;

	public static String[] texts87;

	public static String text402;

	public static String text403;

	public static String text404;

	public static String text405;

	public static String[] texts88;

	public static String text406;

	public static String text407;

	public static String[] texts89;

	public static String text408;

	public static String text409;

	public static String text410;

	public static String[] texts90;

	public static String text411;

	public static String[] texts91;

	// Registers the class and fills the static tables.
	static {

		// Runs first in class initialization, before constants exists. Anything this call leads to
		// that reads constants or builds a Cell2 would meet a null table.
		Static.regClass(155);

		// Fills constants. It must follow the registration call above and precede any constructor
		// call, since each new instance reads constants[0] for three fields. initStrings also
		// indexes constants heavily and is not run from this block, so it has to be called
		// separately after class loading.
		cinitclone();

	}

	/**
	 * Used only for the mode test at the top of initStrings; it returns true for exactly 0 and
	 * false for every other int, negatives included.
	 */
	private static boolean isZero(int value) {
		return value == 0;
	}

    /**
     * Assigned a decoded text in both branches of initStrings. It stays null if initStrings has
     * not run or mode held a value other than 0 or 1 when it did.
     */
    public static String textI;

    public static String textdo2;

    public static String textgS;

    public static String texted;

    public static String textdO;

    public static String textfs;

    public static String textgq;

    public static String textaC;

    public static String textci;

    /**
     * Two-slot table (length constants[6], the length of a two-space string) that both branches
     * rebuild as a new array. Slots sit at constants[2] and constants[4].
     */
    public static String[] tableM;

    public static String textew;

    public static String textba;

    public static String textbS;

    public static String textdf;

    public static String textgu;

    public static String textga;

    /**
     * Two-slot table set in both modes. Callers that kept the previous array keep reading it after
     * a later initStrings call, because each call creates a fresh array instead of refilling the
     * old one.
     */
    public static String[] tableH;

    public static String[] tableah;

    public static String textgl;

    public static String textbm;

    public static String textdi;

    public static String textfq;

    public static String textge;

    public static String texteG;

    public static String textbB;

    public static String textfO;

    public static String textct;

    public static String textaI;

    public static String textbT;

    public static String textaw;

    public static String textaS;

    public static String textdH;

    public static String textdl;

    public static String textg;

    public static String[] tablev;

    public static String textgo;

    public static String textfz;

    public static String textcs;

    public static String[] tableX;

    public static String textbA;

    public static String texten;

    public static String texteR;

    public static String textdh;

    public static String textev;

    public static String textdN;

    public static String[] tableag;

    public static String textbG;

    public static String[] tableaM;

    public static String textaZ;

    public static String textB;

    public static String textaY;

    public static String textbM;

    public static String textaO;

    public static String textbH;

    public static String textfL;

    public static String textdt;

    public static String textgC;

    public static String textbs;

    public static String textco;

    public static String textbe;

    public static String textdV;

    public static String textcX;

    public static String textcb;

    public static String[] tableak;

    public static String textgN;

    public static String textgr;

    public static String[] tableas;

    public static String textbx;

    public static String textU;

    public static String texteN;

    public static String texteK;

    public static String[] tableao;

    public static String textdn;

    public static String textdB;

    /**
     * Two-slot decoded table set in both modes. It is null if mode was neither 0 nor 1.
     */
    public static String[] tableK;

    public static String textfP;

    /**
     * Three-slot table: length constants[8], the length of a three-space string, with writes at
     * constants[2], [4] and [6] in both branches.
     */
    public static String[] tabled;

    public static String textdW;

    public static String textcK;

    public static String textcI;

    public static String textgU;

    public static String textcu;

    public static String textck;

    public static String[] tablew;

    public static String textdD;

    public static String[] tableaF;

    public static String textfg;

    /**
     * Jagged table: both modes allocate constants[12] rows and fill five of them. The row at
     * constants[8] is much longer than the others, so code must read each row's own length rather
     * than assume a common width.
     */
    public static String[][] groupc;

    public static String textdu;

    public static String textej;

    public static String textbw;

    public static String textgD;

    public static String[] tabley;

    public static String textag2;

    public static String textbE;

    public static String textgf;

    public static String texth;

    public static String textcD;

    public static String textgF;

    public static String textat;

    public static String textgh;

    public static String texteh;

    public static String textex;

    public static String textdz;

    public static String textgy;

    public static String textaF2;

    public static String textfJ;

    public static String textaD;

    public static String[] tablep;

    /**
     * Two-slot decoded table, rebuilt by either branch with the same slot indices.
     */
    public static String[] tableG;

    public static String[] tablead;

    public static String textbC;

    /**
     * Two-slot table; both branches write slots constants[2] and constants[4] with decoded text.
     */
    public static String[] tableR;

    public static String[] tableS;

    public static String[] tableB2;

    public static String texty3;

    public static String textgI;

    public static String textfx;

    public static String textgs;

    public static String texteY;

    public static String textam;

    public static String textfV;

    public static String textbg;

    public static String textdX;

    public static String textbP;

    public static String textcB;

    public static String[] tableaz;

    public static String textdR;

    public static String textgM;

    /**
     * Two-slot table set the same way in both modes.
     */
    public static String[] tablei;

    public static String textaR;

    public static String textG2;

    public static String textfb;

    public static String textfU;

    public static String textfm;

    public static String textN;

    public static String textA;

    public static String textbK;

    public static String textcV;

    public static String texteV;

    public static String texteE;

    public static String texteu;

    public static String texteM;

    public static String textaM2;

    public static String textgO;

    public static String textdL;

    public static String texteA;

    public static String textcA;

    public static String textp2;

    public static String textbj;

    public static String texteg;

    public static String textdI;

    public static String textcW;

    public static String textgw;

    public static String textey;

    public static String textX2;

    public static String textde;

    public static String textcS;

    public static String textbl;

    public static String textfr;

    public static String textD;

    public static String[] tableI2;

    public static String textbf;

    public static String[] tableW;

    public static String textm;

    public static String[] tableb;

    public static String textel;

    public static String textfw;

    public static String textfl;

    public static String textfG;

    public static String textcJ;

    public static String texteQ;

    public static String textfd;

    public static String textei;

    public static String textaU;

    public static String[] tableg3;

    public static String[] tableau;

    public static String[] tableQ;

    /**
     * Same seed as shortValue: constants[0] gives -1 for each new instance, and it is read at
     * construction time, after the static block has filled the table.
     */
    public short value = (short) Cell2.constants[0];

    public static String textbL;

    public static String textgg;

    public static String texteU;

    public static String textdM;

    public static String textdE;

    public static String textv3;

    public static String textau3;

    public static String textfc;

    /**
     * Twenty-write table in both modes, with length constants[24]. Its slot at constants[10] is a
     * string literal rather than a decoded value in both branches.
     */
    public static String[] tableV;

    public static String textae;

    public static String textcj;

    public static String textad2;

    public static String textgn;

    public static String textfh;

    public static String textfN;

    public static String textaa;

    public static String textfT;

    /**
     * Three-slot decoded table, rebuilt by both branches.
     */
    public static String[] tablef;

    /**
     * Three-slot table. In mode 0 its last slot is a literal string; in mode 1 all three slots are
     * decoded.
     */
    public static String[] tablean;

    public static String textec;

    public static String textes;

    public static String textcM;

    public static String textaQ;

    public static String textaq;

    public static String textaX;

    public static String textgk;

    public static String textz;

    public static String textfB;

    public static String textav;

    public static String[] tableal;

    public static String textbQ;

    public static String textaH;

    public static String[] tableo;

    public static String textcO;

    public static String textep;

    public static String textgb;

    public static String textdx;

    public static String textn;

    public static String textaJ;

    public static String textbO;

    public static String textcw;

    public static String textbJ;

    public static String textgL;

    public static String textaN;

    public static String[] tablee;

    public static String texteT;

    public static String textcr;

    public static String textaB;

    /**
     * Outer array of constants[6] rows (two), each constants[10] long, with writes at
     * constants[2], [4], [6] and [8]. Mode 0 writes the last slot of the first row as a literal,
     * while mode 1 decodes it.
     */
    public static String[][] groupa2;

    public static String textcC;

    public static String textby;

    public static String[] tableU2;

    public static String texteH;

    public static String textl;

    public static String[] tableaB2;

    public static String textbc;

    public static String textgE;

    public static String textK2;

    public static String textdb;

    /**
     * Five rows in both modes, each with two decoded entries at constants[2] and constants[4].
     */
    public static String[][] groupd3;


    // Fills the string fields and tables; which values are loaded depends on the current mode.
    public static void initStrings() {
        // the login screen's tips and the two parts of its registration question (hidden texts)
        textTips = new String[] { StringDecoder.decode("") };
        // This array and textTips are the only fields written before the mode check, so they
        // change whatever mode holds. Both use array initializers, one element and two elements,
        // rather than lengths from constants.
        textRegisterConfirm = new String[] { StringDecoder.decode(""), StringDecoder.decode("") };
        // Branch for mode 0, which is also the default of an int static, so it runs unless mode
        // was set first. It ends with a return, so the mode-1 block below never runs after it. If
        // mode is neither 0 nor 1, neither branch runs and every other field keeps its previous
        // value, which is null on a first call.
        if (isZero(mode)) {
            char[] chars1 = new char[constants[1]];
            chars1[constants[2]] = (char) constants[3];
            chars1[constants[4]] = (char) constants[5];
            chars1[constants[6]] = (char) constants[7];
            chars1[constants[8]] = (char) constants[9];
            chars1[constants[10]] = (char) constants[11];
            chars1[constants[12]] = (char) constants[3];
            chars1[constants[13]] = (char) constants[14];
            chars1[constants[15]] = (char) constants[16];
            chars1[constants[17]] = (char) constants[18];
            new String(chars1);
            char[] chars2 = new char[constants[6]];
            chars2[constants[2]] = (char) constants[3];
            chars2[constants[4]] = (char) constants[5];
            new String(chars2);
            char[] chars3 = new char[constants[6]];
            chars3[constants[2]] = (char) constants[16];
            chars3[constants[4]] = (char) constants[18];
            new String(chars3);
            // textb4, textc3 and texta4 are assigned only in this mode-0 branch. The mode-1 branch
            // starts later, at texte3, so those three keep whatever they held before.
            textb4 = StringDecoder.decode("");
            textc3 = StringDecoder.decode("");
            texta4 = StringDecoder.decode("");
            texte3 = StringDecoder.decode("");
            textd4 = StringDecoder.decode("");
            textf3 = StringDecoder.decode("");
            textg = StringDecoder.decode("");
            texth = StringDecoder.decode("");
            texti3 = StringDecoder.decode("");
            textj11 = StringDecoder.decode("");
            textk3 = StringDecoder.decode("");
            textl = StringDecoder.decode("");
            textm = StringDecoder.decode("");
            textn = StringDecoder.decode("");
            texto2 = StringDecoder.decode("");
            String[] arr = new String[constants[13]];
            arr[constants[2]] = StringDecoder.decode("");
            arr[constants[4]] = StringDecoder.decode("");
            arr[constants[6]] = StringDecoder.decode("");
            arr[constants[8]] = StringDecoder.decode("");
            arr[constants[10]] = StringDecoder.decode("");
            arr[constants[12]] = StringDecoder.decode("");
            textr2 = StringDecoder.decode("");
            texts = StringDecoder.decode("");
            textt3 = StringDecoder.decode("");
            textu3 = StringDecoder.decode("");
            textv3 = StringDecoder.decode("");
            textgS = StringDecoder.decode("");
            textgN = StringDecoder.decode("");
            textgO = StringDecoder.decode("");
            textgP = StringDecoder.decode("");
            textgQ = StringDecoder.decode("");
            textgR = StringDecoder.decode("");
            textw3 = StringDecoder.decode("");
            textx2 = StringDecoder.decode("");
            texty3 = StringDecoder.decode("");
            // Length constants[19], with fourteen writes whose indices follow the order shared by
            // the other long tables in this method. The same sequence is built in the mode-1
            // branch.
            String[] arr1 = new String[constants[19]];
            arr1[constants[2]] = StringDecoder.decode("");
            arr1[constants[4]] = StringDecoder.decode("");
            arr1[constants[6]] = StringDecoder.decode("");
            arr1[constants[8]] = StringDecoder.decode("");
            arr1[constants[10]] = StringDecoder.decode("");
            arr1[constants[12]] = StringDecoder.decode("");
            arr1[constants[13]] = StringDecoder.decode("");
            arr1[constants[15]] = StringDecoder.decode("");
            arr1[constants[17]] = StringDecoder.decode("");
            arr1[constants[1]] = StringDecoder.decode("");
            arr1[constants[20]] = StringDecoder.decode("");
            arr1[constants[21]] = StringDecoder.decode("");
            arr1[constants[22]] = StringDecoder.decode("");
            arr1[constants[23]] = StringDecoder.decode("");
            // tablea5 receives the new array only after all its slots are written, so a reader
            // never sees a partly filled tablea5 from this call.
            tablea5 = arr1;
            textz = StringDecoder.decode("");
            textA = StringDecoder.decode("");
            textB = StringDecoder.decode("");
            textC = StringDecoder.decode("");
            textD = StringDecoder.decode("");
            textE = StringDecoder.decode("");
            textF = StringDecoder.decode("");
            textG2 = StringDecoder.decode("");
            String[] arr2 = new String[constants[6]];
            arr2[constants[2]] = StringDecoder.decode("");
            arr2[constants[4]] = StringDecoder.decode("");
            tableb = arr2;
            String[] arr3 = new String[constants[6]];
            // languageNames holds two string literals in both branches. Unlike most tables here,
            // it is never passed through StringDecoder.decode.
            arr3[constants[2]] = "";
            arr3[constants[4]] = "";
            languageNames = arr3;
            textH2 = StringDecoder.decode("");
            textI = StringDecoder.decode("");
            // Literal in mode 0 but decoded in mode 1, so textJ2 can differ by mode even though
            // its neighbours are decoded the same way in both.
            textJ2 = "";
            textK2 = StringDecoder.decode("");
            textL = StringDecoder.decode("");
            // textM2 is a literal in both branches.
            textM2 = "";
            textN = StringDecoder.decode("");
            textO = StringDecoder.decode("");
            textP = StringDecoder.decode("");
            textQ2 = StringDecoder.decode("");
            // Decoded here but set to a literal in mode 1, the reverse of textJ2.
            textR2 = StringDecoder.decode("");
            textS2 = StringDecoder.decode("");
            textT2 = StringDecoder.decode("");
            textU = StringDecoder.decode("");
            textV2 = StringDecoder.decode("");
            textW2 = StringDecoder.decode("");
            textX2 = StringDecoder.decode("");
            textY2 = StringDecoder.decode("");
            textZ = StringDecoder.decode("");
            textaa = StringDecoder.decode("");
            textab = StringDecoder.decode("");
            textac = StringDecoder.decode("");
            textad2 = StringDecoder.decode("");
            textae = StringDecoder.decode("");
            textaf2 = StringDecoder.decode("");
            textag2 = StringDecoder.decode("");
            textah2 = StringDecoder.decode("");
            // textai is a literal in mode 0 and decoded in mode 1.
            textai = "";
            textaj2 = StringDecoder.decode("");
            textak2 = StringDecoder.decode("");
            textal2 = StringDecoder.decode("");
            textam = StringDecoder.decode("");
            textan2 = StringDecoder.decode("");
            textao2 = StringDecoder.decode("");
            textap2 = StringDecoder.decode("");
            textaq = StringDecoder.decode("");
            textar = StringDecoder.decode("");
            textas2 = StringDecoder.decode("");
            textat = StringDecoder.decode("");
            textau3 = StringDecoder.decode("");
            // Decoded in mode 0; mode 1 assigns a literal instead.
            textav = StringDecoder.decode("");
            textaw = StringDecoder.decode("");
            textax = StringDecoder.decode("");
            // textay2 is a literal in both branches.
            textay2 = "";
            textaz2 = StringDecoder.decode("");
            textaA = StringDecoder.decode("");
            textaB = StringDecoder.decode("");
            // textaC, and textaD on the next line, are literals in this branch and decoded in mode
            // 1.
            textaC = "";
            textaD = "";
            // textaE is decoded here and becomes a literal in mode 1.
            textaE = StringDecoder.decode("");
            textaF2 = StringDecoder.decode("");
            textaG = StringDecoder.decode("");
            textaH = StringDecoder.decode("");
            // Literal here, decoded in mode 1.
            textaI = "";
            textaJ = StringDecoder.decode("");
            textaK2 = StringDecoder.decode("");
            textaL = StringDecoder.decode("");
            textaM2 = StringDecoder.decode("");
            textaN = StringDecoder.decode("");
            textaO = StringDecoder.decode("");
            textaP = StringDecoder.decode("");
            textaQ = StringDecoder.decode("");
            textaR = StringDecoder.decode("");
            // Two-slot table: index constants[2] is filled first and constants[4] second, the
            // pattern every two-slot table in this method follows.
            String[] arr4 = new String[constants[6]];
            arr4[constants[2]] = StringDecoder.decode("");
            arr4[constants[4]] = StringDecoder.decode("");
            tablec4 = arr4;
            textaS = StringDecoder.decode("");
            textaT = StringDecoder.decode("");
            textaU = StringDecoder.decode("");
            // Three-slot table (length constants[8]) assigned to tabled once all its slots are
            // written.
            String[] arr5 = new String[constants[8]];
            arr5[constants[2]] = StringDecoder.decode("");
            arr5[constants[4]] = StringDecoder.decode("");
            arr5[constants[6]] = StringDecoder.decode("");
            tabled = arr5;
            textaV = StringDecoder.decode("");
            textaW = StringDecoder.decode("");
            textaX = StringDecoder.decode("");
            textaY = StringDecoder.decode("");
            textaZ = StringDecoder.decode("");
            textba = StringDecoder.decode("");
            textbb = StringDecoder.decode("");
            textbc = StringDecoder.decode("");
            textbd = StringDecoder.decode("");
            textbe = StringDecoder.decode("");
            textbf = StringDecoder.decode("");
            textbg = StringDecoder.decode("");
            textbh = StringDecoder.decode("");
            textbi = StringDecoder.decode("");
            textbj = StringDecoder.decode("");
            textbk = StringDecoder.decode("");
            textbl = StringDecoder.decode("");
            textbm = StringDecoder.decode("");
            textbn = StringDecoder.decode("");
            textbo = StringDecoder.decode("");
            textbp = StringDecoder.decode("");
            textbq = StringDecoder.decode("");
            textbr = StringDecoder.decode("");
            textbs = StringDecoder.decode("");
            textbt = StringDecoder.decode("");
            textbu = StringDecoder.decode("");
            textbv = StringDecoder.decode("");
            textbw = StringDecoder.decode("");
            textbx = StringDecoder.decode("");
            textby = StringDecoder.decode("");
            textbz = StringDecoder.decode("");
            textbA = StringDecoder.decode("");
            textbB = StringDecoder.decode("");
            textbC = StringDecoder.decode("");
            textbD = StringDecoder.decode("");
            textbE = StringDecoder.decode("");
            textbF = StringDecoder.decode("");
            textbG = StringDecoder.decode("");
            textbH = StringDecoder.decode("");
            textbI = StringDecoder.decode("");
            textbJ = StringDecoder.decode("");
            textbK = StringDecoder.decode("");
            textbL = StringDecoder.decode("");
            textbM = StringDecoder.decode("");
            textbN = StringDecoder.decode("");
            textbO = StringDecoder.decode("");
            String[] arr6 = new String[constants[8]];
            arr6[constants[2]] = StringDecoder.decode("");
            arr6[constants[4]] = StringDecoder.decode("");
            arr6[constants[6]] = StringDecoder.decode("");
            tablee = arr6;
            textbP = StringDecoder.decode("");
            textbQ = StringDecoder.decode("");
            textbR = StringDecoder.decode("");
            textbS = StringDecoder.decode("");
            textbT = StringDecoder.decode("");
            textbU = StringDecoder.decode("");
            textbV = StringDecoder.decode("");
            textbW = StringDecoder.decode("");
            textbX = StringDecoder.decode("");
            textbY = StringDecoder.decode("");
            // textbZ is the one literal in this run of text fields; mode 1 decodes it.
            textbZ = "";
            textca = StringDecoder.decode("");
            String[] arr7 = new String[constants[8]];
            arr7[constants[2]] = StringDecoder.decode("");
            arr7[constants[4]] = StringDecoder.decode("");
            arr7[constants[6]] = StringDecoder.decode("");
            tablef = arr7;
            String[] arr8 = new String[constants[8]];
            arr8[constants[2]] = StringDecoder.decode("");
            arr8[constants[4]] = StringDecoder.decode("");
            arr8[constants[6]] = StringDecoder.decode("");
            tableg3 = arr8;
            // Builds groupa2 row by row: each inner array is filled, then stored at the outer
            // index held in idx1 or idx2, and only the finished outer array is published.
            String[][] arr9 = new String[constants[6]][];
            int idx1 = constants[2];
            String[] arr10 = new String[constants[10]];
            arr10[constants[2]] = StringDecoder.decode("");
            arr10[constants[4]] = StringDecoder.decode("");
            arr10[constants[6]] = StringDecoder.decode("");
            // The fourth slot of the first row is a literal here; in mode 1 the same slot is
            // decoded.
            arr10[constants[8]] = "";
            arr9[idx1] = arr10;
            int idx2 = constants[4];
            String[] arr11 = new String[constants[10]];
            arr11[constants[2]] = StringDecoder.decode("");
            arr11[constants[4]] = StringDecoder.decode("");
            arr11[constants[6]] = StringDecoder.decode("");
            arr11[constants[8]] = StringDecoder.decode("");
            arr9[idx2] = arr11;
            groupa2 = arr9;
            // Six-write array stored in texth3, which is a String[] despite its text-style name.
            String[] arr12 = new String[constants[13]];
            arr12[constants[2]] = StringDecoder.decode("");
            arr12[constants[4]] = StringDecoder.decode("");
            arr12[constants[6]] = StringDecoder.decode("");
            arr12[constants[8]] = StringDecoder.decode("");
            arr12[constants[10]] = StringDecoder.decode("");
            arr12[constants[12]] = StringDecoder.decode("");
            texth3 = arr12;
            String[] arr13 = new String[constants[6]];
            arr13[constants[2]] = StringDecoder.decode("");
            arr13[constants[4]] = StringDecoder.decode("");
            tablei = arr13;
            String[] arr14 = new String[constants[6]];
            arr14[constants[2]] = StringDecoder.decode("");
            arr14[constants[4]] = StringDecoder.decode("");
            tablej3 = arr14;
            String[] arr15 = new String[constants[6]];
            // First slot of tablek is a literal in mode 0 and decoded in mode 1.
            arr15[constants[2]] = "";
            arr15[constants[4]] = StringDecoder.decode("");
            tablek = arr15;
            String[] arr16 = new String[constants[6]];
            arr16[constants[2]] = StringDecoder.decode("");
            arr16[constants[4]] = StringDecoder.decode("");
            tablel3 = arr16;
            String[] arr17 = new String[constants[6]];
            arr17[constants[2]] = StringDecoder.decode("");
            arr17[constants[4]] = StringDecoder.decode("");
            tablem2 = arr17;
            String[] arr18 = new String[constants[6]];
            arr18[constants[2]] = StringDecoder.decode("");
            arr18[constants[4]] = StringDecoder.decode("");
            tablen3 = arr18;
            String[] arr19 = new String[constants[6]];
            arr19[constants[2]] = StringDecoder.decode("");
            arr19[constants[4]] = StringDecoder.decode("");
            tableo = arr19;
            String[] arr20 = new String[constants[6]];
            arr20[constants[2]] = StringDecoder.decode("");
            arr20[constants[4]] = StringDecoder.decode("");
            tablep = arr20;
            String[] arr21 = new String[constants[6]];
            arr21[constants[2]] = StringDecoder.decode("");
            arr21[constants[4]] = StringDecoder.decode("");
            tableq3 = arr21;
            String[] arr22 = new String[constants[6]];
            arr22[constants[2]] = StringDecoder.decode("");
            arr22[constants[4]] = StringDecoder.decode("");
            tabler = arr22;
            String[] arr23 = new String[constants[6]];
            arr23[constants[2]] = StringDecoder.decode("");
            arr23[constants[4]] = StringDecoder.decode("");
            tables2 = arr23;
            String[] arr24 = new String[constants[6]];
            arr24[constants[2]] = StringDecoder.decode("");
            arr24[constants[4]] = StringDecoder.decode("");
            tablet = arr24;
            String[] arr25 = new String[constants[6]];
            arr25[constants[2]] = StringDecoder.decode("");
            arr25[constants[4]] = StringDecoder.decode("");
            tableu = arr25;
            String[] arr26 = new String[constants[6]];
            arr26[constants[2]] = StringDecoder.decode("");
            arr26[constants[4]] = StringDecoder.decode("");
            tablev = arr26;
            String[] arr27 = new String[constants[6]];
            arr27[constants[2]] = StringDecoder.decode("");
            arr27[constants[4]] = StringDecoder.decode("");
            tablew = arr27;
            String[] arr28 = new String[constants[6]];
            arr28[constants[2]] = StringDecoder.decode("");
            arr28[constants[4]] = StringDecoder.decode("");
            tablex = arr28;
            String[] arr29 = new String[constants[6]];
            arr29[constants[2]] = StringDecoder.decode("");
            arr29[constants[4]] = StringDecoder.decode("");
            tabley = arr29;
            String[] arr30 = new String[constants[6]];
            arr30[constants[2]] = StringDecoder.decode("");
            arr30[constants[4]] = StringDecoder.decode("");
            tablez2 = arr30;
            String[] arr31 = new String[constants[6]];
            arr31[constants[2]] = StringDecoder.decode("");
            arr31[constants[4]] = StringDecoder.decode("");
            tableA2 = arr31;
            String[] arr32 = new String[constants[6]];
            arr32[constants[2]] = StringDecoder.decode("");
            arr32[constants[4]] = StringDecoder.decode("");
            tableB2 = arr32;
            String[] arr33 = new String[constants[10]];
            arr33[constants[2]] = StringDecoder.decode("");
            arr33[constants[4]] = StringDecoder.decode("");
            arr33[constants[6]] = StringDecoder.decode("");
            arr33[constants[8]] = StringDecoder.decode("");
            tableC2 = arr33;
            // One-slot table (length constants[4], the length of a one-space string). tableD2 is
            // set only in this branch, because mode 1 sends its matching array to tableE2 and
            // leaves tableD2 unchanged.
            String[] arr34 = new String[constants[4]];
            arr34[constants[2]] = StringDecoder.decode("");
            tableD2 = arr34;
            String[] arr35 = new String[constants[6]];
            arr35[constants[2]] = StringDecoder.decode("");
            arr35[constants[4]] = StringDecoder.decode("");
            tableE2 = arr35;
            String[] arr36 = new String[constants[6]];
            arr36[constants[2]] = StringDecoder.decode("");
            arr36[constants[4]] = StringDecoder.decode("");
            tableF2 = arr36;
            String[] arr37 = new String[constants[6]];
            arr37[constants[2]] = StringDecoder.decode("");
            arr37[constants[4]] = StringDecoder.decode("");
            tableG = arr37;
            String[] arr38 = new String[constants[6]];
            arr38[constants[2]] = StringDecoder.decode("");
            arr38[constants[4]] = StringDecoder.decode("");
            tableH = arr38;
            String[] arr39 = new String[constants[6]];
            arr39[constants[2]] = StringDecoder.decode("");
            arr39[constants[4]] = StringDecoder.decode("");
            tableI2 = arr39;
            String[] arr40 = new String[constants[6]];
            arr40[constants[2]] = StringDecoder.decode("");
            arr40[constants[4]] = StringDecoder.decode("");
            tableJ = arr40;
            String[] arr41 = new String[constants[6]];
            arr41[constants[2]] = StringDecoder.decode("");
            arr41[constants[4]] = StringDecoder.decode("");
            tableK = arr41;
            String[] arr42 = new String[constants[6]];
            arr42[constants[2]] = StringDecoder.decode("");
            arr42[constants[4]] = StringDecoder.decode("");
            tableM = arr42;
            String[] arr43 = new String[constants[6]];
            arr43[constants[2]] = StringDecoder.decode("");
            arr43[constants[4]] = StringDecoder.decode("");
            tableL2 = arr43;
            String[] arr44 = new String[constants[6]];
            arr44[constants[2]] = StringDecoder.decode("");
            arr44[constants[4]] = StringDecoder.decode("");
            tableN2 = arr44;
            String[] arr45 = new String[constants[6]];
            arr45[constants[2]] = StringDecoder.decode("");
            arr45[constants[4]] = StringDecoder.decode("");
            tableaM = arr45;
            String[] arr46 = new String[constants[6]];
            arr46[constants[2]] = StringDecoder.decode("");
            arr46[constants[4]] = StringDecoder.decode("");
            textgT = StringDecoder.decode("");
            textgU = StringDecoder.decode("");
            textp2 = StringDecoder.decode("");
            textq = StringDecoder.decode("");
            // Three-slot table for tableO2, followed by a four-write tableP2; both have the same
            // shapes in both modes.
            String[] arr47 = new String[constants[8]];
            arr47[constants[2]] = StringDecoder.decode("");
            arr47[constants[4]] = StringDecoder.decode("");
            arr47[constants[6]] = StringDecoder.decode("");
            tableO2 = arr47;
            String[] arr48 = new String[constants[10]];
            arr48[constants[2]] = StringDecoder.decode("");
            arr48[constants[4]] = StringDecoder.decode("");
            arr48[constants[6]] = StringDecoder.decode("");
            arr48[constants[8]] = StringDecoder.decode("");
            tableP2 = arr48;
            String[] arr49 = new String[constants[6]];
            arr49[constants[2]] = StringDecoder.decode("");
            arr49[constants[4]] = StringDecoder.decode("");
            tableQ = arr49;
            textcb = StringDecoder.decode("");
            textcc = StringDecoder.decode("");
            textcd = StringDecoder.decode("");
            textce = StringDecoder.decode("");
            textcf = StringDecoder.decode("");
            textcg = StringDecoder.decode("");
            textch = StringDecoder.decode("");
            textci = StringDecoder.decode("");
            textck = StringDecoder.decode("");
            textcl = StringDecoder.decode("");
            textcm = StringDecoder.decode("");
            textcn = StringDecoder.decode("");
            textco = StringDecoder.decode("");
            textcp = StringDecoder.decode("");
            textcq = StringDecoder.decode("");
            textcr = StringDecoder.decode("");
            textcs = StringDecoder.decode("");
            textct = StringDecoder.decode("");
            textcu = StringDecoder.decode("");
            textcv = StringDecoder.decode("");
            textcw = StringDecoder.decode("");
            textcx = StringDecoder.decode("");
            textcy = StringDecoder.decode("");
            textcz = StringDecoder.decode("");
            textcA = StringDecoder.decode("");
            textcB = StringDecoder.decode("");
            textcC = StringDecoder.decode("");
            textcD = StringDecoder.decode("");
            textcE = StringDecoder.decode("");
            String[] arr50 = new String[constants[6]];
            arr50[constants[2]] = StringDecoder.decode("");
            arr50[constants[4]] = StringDecoder.decode("");
            tableR = arr50;
            textcF = StringDecoder.decode("");
            textcG = StringDecoder.decode("");
            textcH = StringDecoder.decode("");
            textcI = StringDecoder.decode("");
            textcJ = StringDecoder.decode("");
            textcK = StringDecoder.decode("");
            textcL = StringDecoder.decode("");
            textcM = StringDecoder.decode("");
            String[] arr51 = new String[constants[6]];
            arr51[constants[2]] = StringDecoder.decode("");
            arr51[constants[4]] = StringDecoder.decode("");
            tableS = arr51;
            textcN = StringDecoder.decode("");
            textcO = StringDecoder.decode("");
            textcP = StringDecoder.decode("");
            textcQ = StringDecoder.decode("");
            textcR = StringDecoder.decode("");
            textcS = StringDecoder.decode("");
            // Length constants[24] with twenty writes. Mode 1 builds tableT with length
            // constants[29] and only nineteen writes, so code that indexes tableT must respect the
            // length of the array it actually gets.
            String[] arr52 = new String[constants[24]];
            arr52[constants[2]] = StringDecoder.decode("");
            arr52[constants[4]] = StringDecoder.decode("");
            arr52[constants[6]] = StringDecoder.decode("");
            arr52[constants[8]] = StringDecoder.decode("");
            arr52[constants[10]] = StringDecoder.decode("");
            arr52[constants[12]] = StringDecoder.decode("");
            arr52[constants[13]] = StringDecoder.decode("");
            arr52[constants[15]] = StringDecoder.decode("");
            arr52[constants[17]] = StringDecoder.decode("");
            arr52[constants[1]] = StringDecoder.decode("");
            arr52[constants[20]] = StringDecoder.decode("");
            arr52[constants[21]] = StringDecoder.decode("");
            arr52[constants[22]] = StringDecoder.decode("");
            arr52[constants[23]] = StringDecoder.decode("");
            arr52[constants[19]] = StringDecoder.decode("");
            arr52[constants[25]] = StringDecoder.decode("");
            arr52[constants[26]] = StringDecoder.decode("");
            arr52[constants[27]] = StringDecoder.decode("");
            arr52[constants[28]] = StringDecoder.decode("");
            arr52[constants[29]] = StringDecoder.decode("");
            tableT = arr52;
            // Length constants[12] with five writes, built the same in both modes.
            String[] arr53 = new String[constants[12]];
            arr53[constants[2]] = StringDecoder.decode("");
            arr53[constants[4]] = StringDecoder.decode("");
            arr53[constants[6]] = StringDecoder.decode("");
            arr53[constants[8]] = StringDecoder.decode("");
            arr53[constants[10]] = StringDecoder.decode("");
            tableU2 = arr53;
            String[] arr54 = new String[constants[24]];
            arr54[constants[2]] = StringDecoder.decode("");
            arr54[constants[4]] = StringDecoder.decode("");
            arr54[constants[6]] = StringDecoder.decode("");
            arr54[constants[8]] = StringDecoder.decode("");
            // This slot of tableV is a literal in both branches; every other slot of the table is
            // decoded.
            arr54[constants[10]] = "";
            arr54[constants[12]] = StringDecoder.decode("");
            arr54[constants[13]] = StringDecoder.decode("");
            arr54[constants[15]] = StringDecoder.decode("");
            arr54[constants[17]] = StringDecoder.decode("");
            arr54[constants[1]] = StringDecoder.decode("");
            arr54[constants[20]] = StringDecoder.decode("");
            arr54[constants[21]] = StringDecoder.decode("");
            arr54[constants[22]] = StringDecoder.decode("");
            arr54[constants[23]] = StringDecoder.decode("");
            arr54[constants[19]] = StringDecoder.decode("");
            arr54[constants[25]] = StringDecoder.decode("");
            arr54[constants[26]] = StringDecoder.decode("");
            arr54[constants[27]] = StringDecoder.decode("");
            arr54[constants[28]] = StringDecoder.decode("");
            arr54[constants[29]] = StringDecoder.decode("");
            tableV = arr54;
            textcT = StringDecoder.decode("");
            // tableW gets five writes into a constants[12]-long array here, while mode 1 gives it
            // four writes into a constants[10]-long array.
            String[] arr55 = new String[constants[12]];
            arr55[constants[2]] = StringDecoder.decode("");
            arr55[constants[4]] = StringDecoder.decode("");
            arr55[constants[6]] = StringDecoder.decode("");
            arr55[constants[8]] = StringDecoder.decode("");
            arr55[constants[10]] = StringDecoder.decode("");
            tableW = arr55;
            // Twenty-write table, identical in shape to tableV, assigned to tableX in both modes.
            String[] arr56 = new String[constants[24]];
            arr56[constants[2]] = StringDecoder.decode("");
            arr56[constants[4]] = StringDecoder.decode("");
            arr56[constants[6]] = StringDecoder.decode("");
            arr56[constants[8]] = StringDecoder.decode("");
            arr56[constants[10]] = StringDecoder.decode("");
            arr56[constants[12]] = StringDecoder.decode("");
            arr56[constants[13]] = StringDecoder.decode("");
            arr56[constants[15]] = StringDecoder.decode("");
            arr56[constants[17]] = StringDecoder.decode("");
            arr56[constants[1]] = StringDecoder.decode("");
            arr56[constants[20]] = StringDecoder.decode("");
            arr56[constants[21]] = StringDecoder.decode("");
            arr56[constants[22]] = StringDecoder.decode("");
            arr56[constants[23]] = StringDecoder.decode("");
            arr56[constants[19]] = StringDecoder.decode("");
            arr56[constants[25]] = StringDecoder.decode("");
            arr56[constants[26]] = StringDecoder.decode("");
            arr56[constants[27]] = StringDecoder.decode("");
            arr56[constants[28]] = StringDecoder.decode("");
            arr56[constants[29]] = StringDecoder.decode("");
            tableX = arr56;
            String[] arr57 = new String[constants[8]];
            arr57[constants[2]] = StringDecoder.decode("");
            arr57[constants[4]] = StringDecoder.decode("");
            arr57[constants[6]] = StringDecoder.decode("");
            tableY = arr57;
            String[] arr58 = new String[constants[6]];
            // First slot of tableZ2 is a literal here and decoded in mode 1.
            arr58[constants[2]] = "";
            arr58[constants[4]] = StringDecoder.decode("");
            tableZ2 = arr58;
            String[] arr59 = new String[constants[10]];
            arr59[constants[2]] = StringDecoder.decode("");
            arr59[constants[4]] = StringDecoder.decode("");
            arr59[constants[6]] = StringDecoder.decode("");
            arr59[constants[8]] = StringDecoder.decode("");
            tableaa2 = arr59;
            textcU = StringDecoder.decode("");
            textcV = StringDecoder.decode("");
            textcW = StringDecoder.decode("");
            textcX = StringDecoder.decode("");
            String[] arr60 = new String[constants[10]];
            // First slot of tableab2 is a literal in both branches.
            arr60[constants[2]] = "";
            arr60[constants[4]] = StringDecoder.decode("");
            arr60[constants[6]] = StringDecoder.decode("");
            arr60[constants[8]] = StringDecoder.decode("");
            tableab2 = arr60;
            textcY = StringDecoder.decode("");
            textcZ = StringDecoder.decode("");
            textda = StringDecoder.decode("");
            textdb = StringDecoder.decode("");
            textdc = StringDecoder.decode("");
            textdd = StringDecoder.decode("");
            textde = StringDecoder.decode("");
            textdf = StringDecoder.decode("");
            textdg = StringDecoder.decode("");
            textdh = StringDecoder.decode("");
            textdi = StringDecoder.decode("");
            textdj2 = StringDecoder.decode("");
            textdk = StringDecoder.decode("");
            textdl = StringDecoder.decode("");
            textdm = StringDecoder.decode("");
            textdn = StringDecoder.decode("");
            textdo2 = StringDecoder.decode("");
            textdp = StringDecoder.decode("");
            textdq = StringDecoder.decode("");
            textdr = StringDecoder.decode("");
            textds = StringDecoder.decode("");
            textdt = StringDecoder.decode("");
            textdu = StringDecoder.decode("");
            textdv = StringDecoder.decode("");
            textdw = StringDecoder.decode("");
            // textdx is a literal in mode 0 and decoded in mode 1.
            textdx = "";
            textdy = StringDecoder.decode("");
            textdz = StringDecoder.decode("");
            textdA = StringDecoder.decode("");
            textdB = StringDecoder.decode("");
            textdC = StringDecoder.decode("");
            textdD = StringDecoder.decode("");
            textdE = StringDecoder.decode("");
            textdF = StringDecoder.decode("");
            // Outer array of constants[30] rows; twenty-four of them are filled below, each with
            // one or two entries. Row widths differ between the two modes, so a reader must check
            // a row's length before taking its second element.
            String[][] arr61 = new String[constants[30]][];
            int idx3 = constants[2];
            String[] arr62 = new String[constants[4]];
            arr62[constants[2]] = StringDecoder.decode("");
            arr61[idx3] = arr62;
            int idx4 = constants[4];
            String[] arr63 = new String[constants[6]];
            // Row at constants[4]: literal then decoded here, while mode 1 decodes both entries.
            arr63[constants[2]] = "";
            arr63[constants[4]] = StringDecoder.decode("");
            arr61[idx4] = arr63;
            int idx5 = constants[6];
            String[] arr64 = new String[constants[4]];
            // One-slot row holding a literal in mode 0; mode 1 decodes this entry.
            arr64[constants[2]] = "";
            arr61[idx5] = arr64;
            int idx6 = constants[8];
            String[] arr65 = new String[constants[6]];
            arr65[constants[2]] = StringDecoder.decode("");
            // Second entry of the row at constants[8] is a literal here and decoded in mode 1.
            arr65[constants[4]] = "";
            arr61[idx6] = arr65;
            int idx7 = constants[10];
            String[] arr66 = new String[constants[6]];
            arr66[constants[2]] = StringDecoder.decode("");
            arr66[constants[4]] = StringDecoder.decode("");
            arr61[idx7] = arr66;
            int idx8 = constants[12];
            String[] arr67 = new String[constants[4]];
            arr67[constants[2]] = StringDecoder.decode("");
            arr61[idx8] = arr67;
            int idx9 = constants[13];
            String[] arr68 = new String[constants[4]];
            arr68[constants[2]] = StringDecoder.decode("");
            arr61[idx9] = arr68;
            int idx10 = constants[15];
            String[] arr69 = new String[constants[4]];
            arr69[constants[2]] = StringDecoder.decode("");
            arr61[idx10] = arr69;
            int idx11 = constants[17];
            String[] arr70 = new String[constants[4]];
            arr70[constants[2]] = StringDecoder.decode("");
            arr61[idx11] = arr70;
            int idx12 = constants[1];
            String[] arr71 = new String[constants[4]];
            arr71[constants[2]] = StringDecoder.decode("");
            arr61[idx12] = arr71;
            int idx13 = constants[20];
            // In this branch the row at constants[20] has two slots. Mode 1 gives it one, so
            // element 1 exists only in mode 0.
            String[] arr72 = new String[constants[6]];
            arr72[constants[2]] = StringDecoder.decode("");
            arr72[constants[4]] = StringDecoder.decode("");
            arr61[idx13] = arr72;
            int idx14 = constants[21];
            // Two slots here, decoded then literal, but a single slot in mode 1.
            String[] arr73 = new String[constants[6]];
            arr73[constants[2]] = StringDecoder.decode("");
            arr73[constants[4]] = "";
            arr61[idx14] = arr73;
            int idx15 = constants[22];
            String[] arr74 = new String[constants[6]];
            arr74[constants[2]] = StringDecoder.decode("");
            arr74[constants[4]] = StringDecoder.decode("");
            arr61[idx15] = arr74;
            int idx16 = constants[23];
            String[] arr75 = new String[constants[6]];
            arr75[constants[2]] = StringDecoder.decode("");
            arr75[constants[4]] = StringDecoder.decode("");
            arr61[idx16] = arr75;
            int idx17 = constants[19];
            String[] arr76 = new String[constants[6]];
            arr76[constants[2]] = StringDecoder.decode("");
            arr76[constants[4]] = "";
            arr61[idx17] = arr76;
            int idx18 = constants[25];
            String[] arr77 = new String[constants[6]];
            arr77[constants[2]] = "";
            arr77[constants[4]] = StringDecoder.decode("");
            arr61[idx18] = arr77;
            int idx19 = constants[26];
            String[] arr78 = new String[constants[6]];
            arr78[constants[2]] = "";
            arr78[constants[4]] = StringDecoder.decode("");
            arr61[idx19] = arr78;
            int idx20 = constants[27];
            String[] arr79 = new String[constants[6]];
            arr79[constants[2]] = StringDecoder.decode("");
            arr79[constants[4]] = "";
            arr61[idx20] = arr79;
            int idx21 = constants[28];
            String[] arr80 = new String[constants[6]];
            arr80[constants[2]] = StringDecoder.decode("");
            arr80[constants[4]] = "";
            arr61[idx21] = arr80;
            int idx22 = constants[29];
            String[] arr81 = new String[constants[6]];
            arr81[constants[2]] = StringDecoder.decode("");
            arr81[constants[4]] = StringDecoder.decode("");
            arr61[idx22] = arr81;
            int idx23 = constants[24];
            String[] arr82 = new String[constants[6]];
            arr82[constants[2]] = StringDecoder.decode("");
            arr82[constants[4]] = "";
            arr61[idx23] = arr82;
            int idx24 = constants[31];
            String[] arr83 = new String[constants[6]];
            arr83[constants[2]] = StringDecoder.decode("");
            arr83[constants[4]] = "";
            arr61[idx24] = arr83;
            int idx25 = constants[32];
            String[] arr84 = new String[constants[6]];
            // Both entries of the row at constants[32] are literals in mode 0; in mode 1 the first
            // is decoded and the second stays a literal.
            arr84[constants[2]] = "";
            arr84[constants[4]] = "";
            arr61[idx25] = arr84;
            int idx26 = constants[33];
            String[] arr85 = new String[constants[6]];
            arr85[constants[2]] = StringDecoder.decode("");
            arr85[constants[4]] = StringDecoder.decode("");
            arr61[idx26] = arr85;
            // groupb5 is published only after all twenty-four rows are attached.
            groupb5 = arr61;
            String[] arr86 = new String[constants[10]];
            arr86[constants[2]] = StringDecoder.decode("");
            arr86[constants[4]] = StringDecoder.decode("");
            arr86[constants[6]] = StringDecoder.decode("");
            arr86[constants[8]] = StringDecoder.decode("");
            tableac3 = arr86;
            // Seven writes: slots constants[2], [10], [12] and [13] are literals and the other
            // three are decoded, with the same pattern in mode 1.
            String[] arr87 = new String[constants[15]];
            arr87[constants[2]] = "";
            arr87[constants[4]] = StringDecoder.decode("");
            arr87[constants[6]] = StringDecoder.decode("");
            arr87[constants[8]] = StringDecoder.decode("");
            arr87[constants[10]] = "";
            arr87[constants[12]] = "";
            arr87[constants[13]] = "";
            tablead = arr87;
            textdG = StringDecoder.decode("");
            textdH = StringDecoder.decode("");
            textdI = StringDecoder.decode("");
            textdJ = StringDecoder.decode("");
            textdK = StringDecoder.decode("");
            textdL = StringDecoder.decode("");
            textdM = StringDecoder.decode("");
            String[] arr88 = new String[constants[10]];
            arr88[constants[2]] = StringDecoder.decode("");
            arr88[constants[4]] = StringDecoder.decode("");
            arr88[constants[6]] = StringDecoder.decode("");
            arr88[constants[8]] = StringDecoder.decode("");
            tableae2 = arr88;
            String[] arr89 = new String[constants[6]];
            arr89[constants[2]] = StringDecoder.decode("");
            arr89[constants[4]] = StringDecoder.decode("");
            tableaf = arr89;
            textdN = StringDecoder.decode("");
            textdO = StringDecoder.decode("");
            textdP = StringDecoder.decode("");
            textdQ = StringDecoder.decode("");
            textdR = StringDecoder.decode("");
            textdS = StringDecoder.decode("");
            textdT = StringDecoder.decode("");
            textdU = StringDecoder.decode("");
            textdV = StringDecoder.decode("");
            textdW = StringDecoder.decode("");
            textdX = StringDecoder.decode("");
            textdY = StringDecoder.decode("");
            textdZ = StringDecoder.decode("");
            textea = StringDecoder.decode("");
            texteb = StringDecoder.decode("");
            textec = StringDecoder.decode("");
            texted = StringDecoder.decode("");
            textee = StringDecoder.decode("");
            textef = StringDecoder.decode("");
            texteg = StringDecoder.decode("");
            texteh = StringDecoder.decode("");
            textei = StringDecoder.decode("");
            textej = StringDecoder.decode("");
            textek = StringDecoder.decode("");
            textel = StringDecoder.decode("");
            textem = StringDecoder.decode("");
            texten = StringDecoder.decode("");
            texteo = StringDecoder.decode("");
            textep = StringDecoder.decode("");
            texter = StringDecoder.decode("");
            textes = StringDecoder.decode("");
            textet = StringDecoder.decode("");
            String[] arr90 = new String[constants[6]];
            arr90[constants[2]] = StringDecoder.decode("");
            arr90[constants[4]] = StringDecoder.decode("");
            tableag = arr90;
            texteu = StringDecoder.decode("");
            textev = StringDecoder.decode("");
            textew = StringDecoder.decode("");
            textex = StringDecoder.decode("");
            textey = StringDecoder.decode("");
            String[] arr91 = new String[constants[12]];
            arr91[constants[2]] = StringDecoder.decode("");
            arr91[constants[4]] = StringDecoder.decode("");
            arr91[constants[6]] = StringDecoder.decode("");
            arr91[constants[8]] = StringDecoder.decode("");
            arr91[constants[10]] = StringDecoder.decode("");
            tableah = arr91;
            // Thirteen-write table of length constants[23], stored in tableai2 in both modes.
            String[] arr92 = new String[constants[23]];
            arr92[constants[2]] = StringDecoder.decode("");
            arr92[constants[4]] = StringDecoder.decode("");
            arr92[constants[6]] = StringDecoder.decode("");
            arr92[constants[8]] = StringDecoder.decode("");
            arr92[constants[10]] = StringDecoder.decode("");
            arr92[constants[12]] = StringDecoder.decode("");
            arr92[constants[13]] = StringDecoder.decode("");
            arr92[constants[15]] = StringDecoder.decode("");
            arr92[constants[17]] = StringDecoder.decode("");
            arr92[constants[1]] = StringDecoder.decode("");
            arr92[constants[20]] = StringDecoder.decode("");
            arr92[constants[21]] = StringDecoder.decode("");
            arr92[constants[22]] = StringDecoder.decode("");
            tableai2 = arr92;
            String[] arr93 = new String[constants[15]];
            arr93[constants[2]] = StringDecoder.decode("");
            arr93[constants[4]] = StringDecoder.decode("");
            arr93[constants[6]] = StringDecoder.decode("");
            arr93[constants[8]] = StringDecoder.decode("");
            arr93[constants[10]] = StringDecoder.decode("");
            arr93[constants[12]] = StringDecoder.decode("");
            arr93[constants[13]] = StringDecoder.decode("");
            tableaj = arr93;
            textez = StringDecoder.decode("");
            texteA = StringDecoder.decode("");
            // groupc gets five rows; the row stored at constants[8] has eight entries, and every
            // other row has one.
            String[][] arr94 = new String[constants[12]][];
            int idx27 = constants[2];
            String[] arr95 = new String[constants[4]];
            arr95[constants[2]] = StringDecoder.decode("");
            arr94[idx27] = arr95;
            int idx28 = constants[4];
            String[] arr96 = new String[constants[4]];
            arr96[constants[2]] = StringDecoder.decode("");
            arr94[idx28] = arr96;
            int idx29 = constants[6];
            String[] arr97 = new String[constants[4]];
            arr97[constants[2]] = StringDecoder.decode("");
            arr94[idx29] = arr97;
            int idx30 = constants[8];
            // The long row of groupc: length constants[17], with writes through constants[15].
            String[] arr98 = new String[constants[17]];
            arr98[constants[2]] = StringDecoder.decode("");
            arr98[constants[4]] = StringDecoder.decode("");
            arr98[constants[6]] = StringDecoder.decode("");
            arr98[constants[8]] = StringDecoder.decode("");
            arr98[constants[10]] = StringDecoder.decode("");
            arr98[constants[12]] = StringDecoder.decode("");
            arr98[constants[13]] = StringDecoder.decode("");
            arr98[constants[15]] = StringDecoder.decode("");
            arr94[idx30] = arr98;
            int idx31 = constants[10];
            String[] arr99 = new String[constants[4]];
            arr99[constants[2]] = StringDecoder.decode("");
            arr94[idx31] = arr99;
            groupc = arr94;
            String[] arr100 = new String[constants[20]];
            arr100[constants[2]] = StringDecoder.decode("");
            arr100[constants[4]] = StringDecoder.decode("");
            // Third slot of tableak is a literal here and decoded in mode 1.
            arr100[constants[6]] = "";
            arr100[constants[8]] = StringDecoder.decode("");
            arr100[constants[10]] = StringDecoder.decode("");
            arr100[constants[12]] = StringDecoder.decode("");
            arr100[constants[13]] = StringDecoder.decode("");
            arr100[constants[15]] = StringDecoder.decode("");
            arr100[constants[17]] = StringDecoder.decode("");
            arr100[constants[1]] = StringDecoder.decode("");
            tableak = arr100;
            String[] arr101 = new String[constants[6]];
            arr101[constants[2]] = StringDecoder.decode("");
            arr101[constants[4]] = StringDecoder.decode("");
            tableal = arr101;
            String[] arr102 = new String[constants[10]];
            arr102[constants[2]] = "";
            arr102[constants[4]] = StringDecoder.decode("");
            arr102[constants[6]] = StringDecoder.decode("");
            arr102[constants[8]] = StringDecoder.decode("");
            tableam2 = arr102;
            String[] arr103 = new String[constants[8]];
            arr103[constants[2]] = StringDecoder.decode("");
            arr103[constants[4]] = StringDecoder.decode("");
            // Last slot of tablean is a literal in mode 0 and decoded in mode 1.
            arr103[constants[6]] = "";
            tablean = arr103;
            texteB = StringDecoder.decode("");
            texteC = StringDecoder.decode("");
            texteD = StringDecoder.decode("");
            texteE = StringDecoder.decode("");
            texteF = StringDecoder.decode("");
            texteG = StringDecoder.decode("");
            texteH = StringDecoder.decode("");
            texteI = StringDecoder.decode("");
            texteJ = StringDecoder.decode("");
            texteK = StringDecoder.decode("");
            String[] arr104 = new String[constants[23]];
            arr104[constants[2]] = StringDecoder.decode("");
            arr104[constants[4]] = StringDecoder.decode("");
            arr104[constants[6]] = StringDecoder.decode("");
            arr104[constants[8]] = StringDecoder.decode("");
            arr104[constants[10]] = StringDecoder.decode("");
            arr104[constants[12]] = StringDecoder.decode("");
            arr104[constants[13]] = StringDecoder.decode("");
            arr104[constants[15]] = StringDecoder.decode("");
            arr104[constants[17]] = StringDecoder.decode("");
            arr104[constants[1]] = StringDecoder.decode("");
            arr104[constants[20]] = StringDecoder.decode("");
            arr104[constants[21]] = StringDecoder.decode("");
            arr104[constants[22]] = StringDecoder.decode("");
            tableao = arr104;
            texteL = StringDecoder.decode("");
            String[] arr105 = new String[constants[10]];
            arr105[constants[2]] = StringDecoder.decode("");
            arr105[constants[4]] = StringDecoder.decode("");
            arr105[constants[6]] = StringDecoder.decode("");
            arr105[constants[8]] = StringDecoder.decode("");
            tableap = arr105;
            String[] arr106 = new String[constants[10]];
            arr106[constants[2]] = StringDecoder.decode("");
            arr106[constants[4]] = StringDecoder.decode("");
            arr106[constants[6]] = StringDecoder.decode("");
            arr106[constants[8]] = StringDecoder.decode("");
            tableaq2 = arr106;
            texteM = StringDecoder.decode("");
            texteN = StringDecoder.decode("");
            texteO = StringDecoder.decode("");
            texteP = StringDecoder.decode("");
            texteQ = StringDecoder.decode("");
            texteR = StringDecoder.decode("");
            texteS = StringDecoder.decode("");
            texteT = StringDecoder.decode("");
            texteU = StringDecoder.decode("");
            texteV = StringDecoder.decode("");
            texteW = StringDecoder.decode("");
            String[] arr107 = new String[constants[10]];
            arr107[constants[2]] = StringDecoder.decode("");
            arr107[constants[4]] = StringDecoder.decode("");
            arr107[constants[6]] = StringDecoder.decode("");
            arr107[constants[8]] = StringDecoder.decode("");
            tablear2 = arr107;
            // Twelve writes into a constants[22]-long array, stored in tableas.
            String[] arr108 = new String[constants[22]];
            arr108[constants[2]] = StringDecoder.decode("");
            arr108[constants[4]] = StringDecoder.decode("");
            arr108[constants[6]] = StringDecoder.decode("");
            arr108[constants[8]] = StringDecoder.decode("");
            arr108[constants[10]] = StringDecoder.decode("");
            arr108[constants[12]] = StringDecoder.decode("");
            arr108[constants[13]] = StringDecoder.decode("");
            arr108[constants[15]] = StringDecoder.decode("");
            arr108[constants[17]] = StringDecoder.decode("");
            arr108[constants[1]] = StringDecoder.decode("");
            arr108[constants[20]] = StringDecoder.decode("");
            arr108[constants[21]] = StringDecoder.decode("");
            tableas = arr108;
            String[] arr109 = new String[constants[8]];
            arr109[constants[2]] = StringDecoder.decode("");
            arr109[constants[4]] = StringDecoder.decode("");
            arr109[constants[6]] = StringDecoder.decode("");
            tableat3 = arr109;
            String[] arr110 = new String[constants[12]];
            arr110[constants[2]] = StringDecoder.decode("");
            arr110[constants[4]] = StringDecoder.decode("");
            arr110[constants[6]] = StringDecoder.decode("");
            arr110[constants[8]] = StringDecoder.decode("");
            arr110[constants[10]] = StringDecoder.decode("");
            tableau = arr110;
            String[] arr111 = new String[constants[10]];
            arr111[constants[2]] = StringDecoder.decode("");
            arr111[constants[4]] = StringDecoder.decode("");
            arr111[constants[6]] = StringDecoder.decode("");
            arr111[constants[8]] = StringDecoder.decode("");
            tableav2 = arr111;
            // Nine writes into a constants[1]-long array here. Mode 1 builds tableaw2 with length
            // constants[17] and eight writes.
            String[] arr112 = new String[constants[1]];
            arr112[constants[2]] = StringDecoder.decode("");
            arr112[constants[4]] = StringDecoder.decode("");
            arr112[constants[6]] = StringDecoder.decode("");
            arr112[constants[8]] = StringDecoder.decode("");
            arr112[constants[10]] = StringDecoder.decode("");
            arr112[constants[12]] = StringDecoder.decode("");
            arr112[constants[13]] = StringDecoder.decode("");
            arr112[constants[15]] = StringDecoder.decode("");
            arr112[constants[17]] = StringDecoder.decode("");
            tableaw2 = arr112;
            texteX = StringDecoder.decode("");
            String[] arr113 = new String[constants[8]];
            arr113[constants[2]] = StringDecoder.decode("");
            arr113[constants[4]] = StringDecoder.decode("");
            arr113[constants[6]] = StringDecoder.decode("");
            tableax2 = arr113;
            texteY = StringDecoder.decode("");
            texteZ = StringDecoder.decode("");
            textfa2 = StringDecoder.decode("");
            textfb = StringDecoder.decode("");
            textfc = StringDecoder.decode("");
            textfd = StringDecoder.decode("");
            String[] arr114 = new String[constants[4]];
            arr114[constants[2]] = StringDecoder.decode("");
            tableay = arr114;
            String[] arr115 = new String[constants[10]];
            arr115[constants[2]] = StringDecoder.decode("");
            arr115[constants[4]] = StringDecoder.decode("");
            arr115[constants[6]] = StringDecoder.decode("");
            arr115[constants[8]] = StringDecoder.decode("");
            tableaz = arr115;
            String[] arr116 = new String[constants[10]];
            arr116[constants[2]] = StringDecoder.decode("");
            arr116[constants[4]] = StringDecoder.decode("");
            arr116[constants[6]] = StringDecoder.decode("");
            arr116[constants[8]] = StringDecoder.decode("");
            tableaA2 = arr116;
            textfe = StringDecoder.decode("");
            String[] arr117 = new String[constants[6]];
            arr117[constants[2]] = StringDecoder.decode("");
            arr117[constants[4]] = StringDecoder.decode("");
            tableaB2 = arr117;
            String[] arr118 = new String[constants[6]];
            arr118[constants[2]] = StringDecoder.decode("");
            arr118[constants[4]] = StringDecoder.decode("");
            tableaC2 = arr118;
            String[] arr119 = new String[constants[10]];
            arr119[constants[2]] = StringDecoder.decode("");
            arr119[constants[4]] = StringDecoder.decode("");
            arr119[constants[6]] = StringDecoder.decode("");
            arr119[constants[8]] = StringDecoder.decode("");
            tableaD2 = arr119;
            String[] arr120 = new String[constants[6]];
            arr120[constants[2]] = StringDecoder.decode("");
            arr120[constants[4]] = StringDecoder.decode("");
            tableaE2 = arr120;
            textff = StringDecoder.decode("");
            textfg = StringDecoder.decode("");
            textfh = StringDecoder.decode("");
            textfi = StringDecoder.decode("");
            textfj = StringDecoder.decode("");
            textfk = StringDecoder.decode("");
            textfl = StringDecoder.decode("");
            textfm = StringDecoder.decode("");
            textfn = StringDecoder.decode("");
            textfo = StringDecoder.decode("");
            textfp = StringDecoder.decode("");
            textfq = StringDecoder.decode("");
            textfr = StringDecoder.decode("");
            textfs = StringDecoder.decode("");
            textft = StringDecoder.decode("");
            textfu = StringDecoder.decode("");
            textfv = StringDecoder.decode("");
            textfw = StringDecoder.decode("");
            textfx = StringDecoder.decode("");
            textfy = StringDecoder.decode("");
            textfz = StringDecoder.decode("");
            textfA = StringDecoder.decode("");
            textfB = StringDecoder.decode("");
            textfC = StringDecoder.decode("");
            textfD = StringDecoder.decode("");
            textfE = StringDecoder.decode("");
            textfF = StringDecoder.decode("");
            textfG = StringDecoder.decode("");
            textfH = StringDecoder.decode("");
            textfI = StringDecoder.decode("");
            textfJ = StringDecoder.decode("");
            textfK = StringDecoder.decode("");
            String[] arr121 = new String[constants[6]];
            arr121[constants[2]] = StringDecoder.decode("");
            arr121[constants[4]] = StringDecoder.decode("");
            tableaF = arr121;
            textfL = StringDecoder.decode("");
            textfM = StringDecoder.decode("");
            textfN = StringDecoder.decode("");
            textfO = StringDecoder.decode("");
            textfP = StringDecoder.decode("");
            textfQ = StringDecoder.decode("");
            textfR = StringDecoder.decode("");
            textfS = StringDecoder.decode("");
            texteq = StringDecoder.decode("");
            textfT = StringDecoder.decode("");
            textfU = StringDecoder.decode("");
            textfV = StringDecoder.decode("");
            textfW = StringDecoder.decode("");
            textfX = StringDecoder.decode("");
            textfZ = StringDecoder.decode("");
            textga = StringDecoder.decode("");
            textgb = StringDecoder.decode("");
            textgc = StringDecoder.decode("");
            textgd = StringDecoder.decode("");
            textge = StringDecoder.decode("");
            String[] arr122 = new String[constants[22]];
            // Slots at constants[2] and constants[8] are literals in this branch; mode 1 decodes
            // all twelve slots of tableaG2.
            arr122[constants[2]] = "";
            arr122[constants[4]] = StringDecoder.decode("");
            arr122[constants[6]] = StringDecoder.decode("");
            arr122[constants[8]] = "";
            arr122[constants[10]] = StringDecoder.decode("");
            arr122[constants[12]] = StringDecoder.decode("");
            arr122[constants[13]] = StringDecoder.decode("");
            arr122[constants[15]] = StringDecoder.decode("");
            arr122[constants[17]] = StringDecoder.decode("");
            arr122[constants[1]] = StringDecoder.decode("");
            arr122[constants[20]] = StringDecoder.decode("");
            arr122[constants[21]] = StringDecoder.decode("");
            tableaG2 = arr122;
            textfY = StringDecoder.decode("");
            textcj = StringDecoder.decode("");
            textgf = StringDecoder.decode("");
            textgg = StringDecoder.decode("");
            textgh = StringDecoder.decode("");
            textgi = StringDecoder.decode("");
            textgj = StringDecoder.decode("");
            textgk = StringDecoder.decode("");
            textgl = StringDecoder.decode("");
            textgm = StringDecoder.decode("");
            textgn = StringDecoder.decode("");
            textgo = StringDecoder.decode("");
            // Five rows of two decoded entries each, published as groupd3.
            String[][] arr123 = new String[constants[12]][];
            int idx32 = constants[2];
            String[] arr124 = new String[constants[6]];
            arr124[constants[2]] = StringDecoder.decode("");
            arr124[constants[4]] = StringDecoder.decode("");
            arr123[idx32] = arr124;
            int idx33 = constants[4];
            String[] arr125 = new String[constants[6]];
            arr125[constants[2]] = StringDecoder.decode("");
            arr125[constants[4]] = StringDecoder.decode("");
            arr123[idx33] = arr125;
            int idx34 = constants[6];
            String[] arr126 = new String[constants[6]];
            arr126[constants[2]] = StringDecoder.decode("");
            arr126[constants[4]] = StringDecoder.decode("");
            arr123[idx34] = arr126;
            int idx35 = constants[8];
            String[] arr127 = new String[constants[6]];
            arr127[constants[2]] = StringDecoder.decode("");
            arr127[constants[4]] = StringDecoder.decode("");
            arr123[idx35] = arr127;
            int idx36 = constants[10];
            String[] arr128 = new String[constants[6]];
            arr128[constants[2]] = StringDecoder.decode("");
            arr128[constants[4]] = StringDecoder.decode("");
            arr123[idx36] = arr128;
            groupd3 = arr123;
            // The largest table: length constants[34] and thirty-eight writes. The index list here
            // includes constants[11], which also serves as a char value earlier in this branch, so
            // changing that entry affects both uses.
            String[] arr129 = new String[constants[34]];
            arr129[constants[2]] = StringDecoder.decode("");
            arr129[constants[4]] = StringDecoder.decode("");
            arr129[constants[6]] = StringDecoder.decode("");
            arr129[constants[8]] = StringDecoder.decode("");
            arr129[constants[10]] = StringDecoder.decode("");
            arr129[constants[12]] = StringDecoder.decode("");
            arr129[constants[13]] = StringDecoder.decode("");
            arr129[constants[15]] = StringDecoder.decode("");
            arr129[constants[17]] = StringDecoder.decode("");
            arr129[constants[1]] = StringDecoder.decode("");
            arr129[constants[20]] = StringDecoder.decode("");
            arr129[constants[21]] = StringDecoder.decode("");
            arr129[constants[22]] = StringDecoder.decode("");
            arr129[constants[23]] = StringDecoder.decode("");
            arr129[constants[19]] = StringDecoder.decode("");
            arr129[constants[25]] = StringDecoder.decode("");
            arr129[constants[26]] = StringDecoder.decode("");
            arr129[constants[27]] = StringDecoder.decode("");
            arr129[constants[28]] = StringDecoder.decode("");
            arr129[constants[29]] = StringDecoder.decode("");
            arr129[constants[24]] = StringDecoder.decode("");
            arr129[constants[31]] = StringDecoder.decode("");
            arr129[constants[32]] = StringDecoder.decode("");
            arr129[constants[33]] = StringDecoder.decode("");
            arr129[constants[30]] = StringDecoder.decode("");
            arr129[constants[35]] = StringDecoder.decode("");
            arr129[constants[36]] = StringDecoder.decode("");
            arr129[constants[37]] = StringDecoder.decode("");
            arr129[constants[38]] = StringDecoder.decode("");
            arr129[constants[39]] = StringDecoder.decode("");
            arr129[constants[40]] = StringDecoder.decode("");
            arr129[constants[41]] = StringDecoder.decode("");
            arr129[constants[11]] = StringDecoder.decode("");
            arr129[constants[42]] = StringDecoder.decode("");
            arr129[constants[43]] = StringDecoder.decode("");
            arr129[constants[44]] = StringDecoder.decode("");
            arr129[constants[45]] = StringDecoder.decode("");
            arr129[constants[46]] = StringDecoder.decode("");
            tableaH2 = arr129;
            textgp = StringDecoder.decode("");
            textgq = StringDecoder.decode("");
            textgr = StringDecoder.decode("");
            textgs = StringDecoder.decode("");
            String[] arr130 = new String[constants[17]];
            arr130[constants[2]] = StringDecoder.decode("");
            arr130[constants[4]] = StringDecoder.decode("");
            arr130[constants[6]] = StringDecoder.decode("");
            arr130[constants[8]] = StringDecoder.decode("");
            arr130[constants[10]] = StringDecoder.decode("");
            arr130[constants[12]] = StringDecoder.decode("");
            arr130[constants[13]] = StringDecoder.decode("");
            arr130[constants[15]] = StringDecoder.decode("");
            tableaI2 = arr130;
            String[] arr131 = new String[constants[22]];
            arr131[constants[2]] = StringDecoder.decode("");
            arr131[constants[4]] = StringDecoder.decode("");
            arr131[constants[6]] = StringDecoder.decode("");
            arr131[constants[8]] = StringDecoder.decode("");
            arr131[constants[10]] = StringDecoder.decode("");
            arr131[constants[12]] = StringDecoder.decode("");
            arr131[constants[13]] = StringDecoder.decode("");
            arr131[constants[15]] = StringDecoder.decode("");
            arr131[constants[17]] = StringDecoder.decode("");
            arr131[constants[1]] = StringDecoder.decode("");
            arr131[constants[20]] = StringDecoder.decode("");
            arr131[constants[21]] = StringDecoder.decode("");
            tableaJ2 = arr131;
            textgt = StringDecoder.decode("");
            textgu = StringDecoder.decode("");
            textgv = StringDecoder.decode("");
            String[] arr132 = new String[constants[8]];
            arr132[constants[2]] = StringDecoder.decode("");
            arr132[constants[4]] = StringDecoder.decode("");
            arr132[constants[6]] = StringDecoder.decode("");
            tableaK = arr132;
            textgw = StringDecoder.decode("");
            textgx = StringDecoder.decode("");
            textgy = StringDecoder.decode("");
            textgz = StringDecoder.decode("");
            textgA = StringDecoder.decode("");
            textgB = StringDecoder.decode("");
            textgC = StringDecoder.decode("");
            textgD = StringDecoder.decode("");
            textgE = StringDecoder.decode("");
            textgF = StringDecoder.decode("");
            textgG = StringDecoder.decode("");
            textgH = StringDecoder.decode("");
            textgI = StringDecoder.decode("");
            textgJ = StringDecoder.decode("");
            textgK = StringDecoder.decode("");
            textgL = StringDecoder.decode("");
            String[] arr133 = new String[constants[10]];
            arr133[constants[2]] = StringDecoder.decode("");
            arr133[constants[4]] = StringDecoder.decode("");
            arr133[constants[6]] = StringDecoder.decode("");
            arr133[constants[8]] = StringDecoder.decode("");
            tableaL2 = arr133;
            textgM = StringDecoder.decode("");
            // Ends the mode-0 path so the mode-1 assignments below cannot overwrite the values
            // just set.
            return;
        }
        // Branch for mode 1: constants[4] is the length of a one-character string, so the test is
        // mode == 1. Any other mode skips both branches.
        if (isEqual(mode, constants[4])) {
            // The mode-1 path starts at texte3, so textb4, textc3 and texta4 keep their earlier
            // values, which is null if mode 0 never ran.
            texte3 = StringDecoder.decode("");
            textd4 = StringDecoder.decode("");
            textf3 = StringDecoder.decode("");
            textg = StringDecoder.decode("");
            texth = StringDecoder.decode("");
            texti3 = StringDecoder.decode("");
            textj11 = StringDecoder.decode("");
            textk3 = StringDecoder.decode("");
            textl = StringDecoder.decode("");
            textm = StringDecoder.decode("");
            textn = StringDecoder.decode("");
            texto2 = StringDecoder.decode("");
            String[] arr = new String[constants[13]];
            arr[constants[2]] = StringDecoder.decode("");
            arr[constants[4]] = StringDecoder.decode("");
            arr[constants[6]] = StringDecoder.decode("");
            arr[constants[8]] = StringDecoder.decode("");
            arr[constants[10]] = StringDecoder.decode("");
            arr[constants[12]] = StringDecoder.decode("");
            textr2 = StringDecoder.decode("");
            texts = StringDecoder.decode("");
            textt3 = StringDecoder.decode("");
            textu3 = StringDecoder.decode("");
            textv3 = StringDecoder.decode("");
            textgS = StringDecoder.decode("");
            textgN = StringDecoder.decode("");
            textgO = StringDecoder.decode("");
            textgP = StringDecoder.decode("");
            textgQ = StringDecoder.decode("");
            textgR = StringDecoder.decode("");
            textw3 = StringDecoder.decode("");
            textx2 = StringDecoder.decode("");
            texty3 = StringDecoder.decode("");
            String[] arr1 = new String[constants[19]];
            arr1[constants[2]] = StringDecoder.decode("");
            arr1[constants[4]] = StringDecoder.decode("");
            arr1[constants[6]] = StringDecoder.decode("");
            arr1[constants[8]] = StringDecoder.decode("");
            arr1[constants[10]] = StringDecoder.decode("");
            arr1[constants[12]] = StringDecoder.decode("");
            arr1[constants[13]] = StringDecoder.decode("");
            arr1[constants[15]] = StringDecoder.decode("");
            arr1[constants[17]] = StringDecoder.decode("");
            arr1[constants[1]] = StringDecoder.decode("");
            arr1[constants[20]] = StringDecoder.decode("");
            arr1[constants[21]] = StringDecoder.decode("");
            arr1[constants[22]] = StringDecoder.decode("");
            arr1[constants[23]] = StringDecoder.decode("");
            tablea5 = arr1;
            textz = StringDecoder.decode("");
            textA = StringDecoder.decode("");
            textB = StringDecoder.decode("");
            textC = StringDecoder.decode("");
            textD = StringDecoder.decode("");
            textE = StringDecoder.decode("");
            textF = StringDecoder.decode("");
            textG2 = StringDecoder.decode("");
            String[] arr2 = new String[constants[6]];
            arr2[constants[2]] = StringDecoder.decode("");
            arr2[constants[4]] = StringDecoder.decode("");
            tableb = arr2;
            String[] arr3 = new String[constants[6]];
            arr3[constants[2]] = "";
            arr3[constants[4]] = "";
            languageNames = arr3;
            textH2 = StringDecoder.decode("");
            textI = StringDecoder.decode("");
            // Decoded here, where mode 0 uses a literal.
            textJ2 = StringDecoder.decode("");
            textK2 = StringDecoder.decode("");
            textL = StringDecoder.decode("");
            textM2 = "";
            textN = StringDecoder.decode("");
            textO = StringDecoder.decode("");
            textP = StringDecoder.decode("");
            textQ2 = StringDecoder.decode("");
            // textR2 is a literal in mode 1 and decoded in mode 0.
            textR2 = "";
            textS2 = StringDecoder.decode("");
            textT2 = StringDecoder.decode("");
            textU = StringDecoder.decode("");
            textV2 = StringDecoder.decode("");
            textW2 = StringDecoder.decode("");
            textX2 = StringDecoder.decode("");
            textY2 = StringDecoder.decode("");
            textZ = StringDecoder.decode("");
            textaa = StringDecoder.decode("");
            textab = StringDecoder.decode("");
            textac = StringDecoder.decode("");
            textad2 = StringDecoder.decode("");
            textae = StringDecoder.decode("");
            textaf2 = StringDecoder.decode("");
            textag2 = StringDecoder.decode("");
            textah2 = StringDecoder.decode("");
            textai = StringDecoder.decode("");
            textaj2 = StringDecoder.decode("");
            textak2 = StringDecoder.decode("");
            textal2 = StringDecoder.decode("");
            textam = StringDecoder.decode("");
            textan2 = StringDecoder.decode("");
            textao2 = StringDecoder.decode("");
            textap2 = StringDecoder.decode("");
            textaq = StringDecoder.decode("");
            textar = StringDecoder.decode("");
            textas2 = StringDecoder.decode("");
            textat = StringDecoder.decode("");
            textau3 = StringDecoder.decode("");
            // Literal in mode 1, decoded in mode 0.
            textav = "";
            textaw = StringDecoder.decode("");
            textax = StringDecoder.decode("");
            textay2 = "";
            textaz2 = StringDecoder.decode("");
            textaA = StringDecoder.decode("");
            textaB = StringDecoder.decode("");
            textaC = StringDecoder.decode("");
            textaD = StringDecoder.decode("");
            // textaE is a literal here and decoded in mode 0.
            textaE = "";
            textaF2 = StringDecoder.decode("");
            textaG = StringDecoder.decode("");
            textaH = StringDecoder.decode("");
            textaI = StringDecoder.decode("");
            textaJ = StringDecoder.decode("");
            textaK2 = StringDecoder.decode("");
            textaL = StringDecoder.decode("");
            textaM2 = StringDecoder.decode("");
            textaN = StringDecoder.decode("");
            textaO = StringDecoder.decode("");
            textaP = StringDecoder.decode("");
            textaQ = StringDecoder.decode("");
            textaR = StringDecoder.decode("");
            String[] arr4 = new String[constants[6]];
            arr4[constants[2]] = StringDecoder.decode("");
            arr4[constants[4]] = StringDecoder.decode("");
            tablec4 = arr4;
            textaS = StringDecoder.decode("");
            textaT = StringDecoder.decode("");
            textaU = StringDecoder.decode("");
            String[] arr5 = new String[constants[8]];
            arr5[constants[2]] = StringDecoder.decode("");
            arr5[constants[4]] = StringDecoder.decode("");
            arr5[constants[6]] = StringDecoder.decode("");
            tabled = arr5;
            textaV = StringDecoder.decode("");
            textaW = StringDecoder.decode("");
            textaX = StringDecoder.decode("");
            textaY = StringDecoder.decode("");
            textaZ = StringDecoder.decode("");
            textba = StringDecoder.decode("");
            textbb = StringDecoder.decode("");
            textbc = StringDecoder.decode("");
            textbd = StringDecoder.decode("");
            textbe = StringDecoder.decode("");
            textbf = StringDecoder.decode("");
            textbg = StringDecoder.decode("");
            textbh = StringDecoder.decode("");
            textbi = StringDecoder.decode("");
            textbj = StringDecoder.decode("");
            textbk = StringDecoder.decode("");
            textbl = StringDecoder.decode("");
            textbm = StringDecoder.decode("");
            textbn = StringDecoder.decode("");
            textbo = StringDecoder.decode("");
            textbp = StringDecoder.decode("");
            textbq = StringDecoder.decode("");
            textbr = StringDecoder.decode("");
            textbs = StringDecoder.decode("");
            textbt = StringDecoder.decode("");
            textbu = StringDecoder.decode("");
            textbv = StringDecoder.decode("");
            textbw = StringDecoder.decode("");
            textbx = StringDecoder.decode("");
            textby = StringDecoder.decode("");
            textbz = StringDecoder.decode("");
            textbA = StringDecoder.decode("");
            textbB = StringDecoder.decode("");
            textbC = StringDecoder.decode("");
            textbD = StringDecoder.decode("");
            textbE = StringDecoder.decode("");
            textbF = StringDecoder.decode("");
            textbG = StringDecoder.decode("");
            textbH = StringDecoder.decode("");
            textbI = StringDecoder.decode("");
            textbJ = StringDecoder.decode("");
            textbK = StringDecoder.decode("");
            textbL = StringDecoder.decode("");
            textbM = StringDecoder.decode("");
            textbN = StringDecoder.decode("");
            textbO = StringDecoder.decode("");
            String[] arr6 = new String[constants[8]];
            arr6[constants[2]] = StringDecoder.decode("");
            arr6[constants[4]] = StringDecoder.decode("");
            arr6[constants[6]] = StringDecoder.decode("");
            tablee = arr6;
            textbP = StringDecoder.decode("");
            textbQ = StringDecoder.decode("");
            textbR = StringDecoder.decode("");
            textbS = StringDecoder.decode("");
            textbT = StringDecoder.decode("");
            textbU = StringDecoder.decode("");
            textbV = StringDecoder.decode("");
            textbW = StringDecoder.decode("");
            textbX = StringDecoder.decode("");
            textbY = StringDecoder.decode("");
            textbZ = StringDecoder.decode("");
            textca = StringDecoder.decode("");
            String[] arr7 = new String[constants[8]];
            arr7[constants[2]] = StringDecoder.decode("");
            arr7[constants[4]] = StringDecoder.decode("");
            arr7[constants[6]] = StringDecoder.decode("");
            tablef = arr7;
            String[] arr8 = new String[constants[8]];
            arr8[constants[2]] = StringDecoder.decode("");
            arr8[constants[4]] = StringDecoder.decode("");
            arr8[constants[6]] = StringDecoder.decode("");
            tableg3 = arr8;
            String[][] arr9 = new String[constants[6]][];
            int idx1 = constants[2];
            String[] arr10 = new String[constants[10]];
            arr10[constants[2]] = StringDecoder.decode("");
            arr10[constants[4]] = StringDecoder.decode("");
            arr10[constants[6]] = StringDecoder.decode("");
            arr10[constants[8]] = StringDecoder.decode("");
            arr9[idx1] = arr10;
            int idx2 = constants[4];
            String[] arr11 = new String[constants[10]];
            arr11[constants[2]] = StringDecoder.decode("");
            arr11[constants[4]] = StringDecoder.decode("");
            arr11[constants[6]] = StringDecoder.decode("");
            arr11[constants[8]] = StringDecoder.decode("");
            arr9[idx2] = arr11;
            groupa2 = arr9;
            String[] arr12 = new String[constants[13]];
            arr12[constants[2]] = StringDecoder.decode("");
            arr12[constants[4]] = StringDecoder.decode("");
            arr12[constants[6]] = StringDecoder.decode("");
            arr12[constants[8]] = StringDecoder.decode("");
            arr12[constants[10]] = StringDecoder.decode("");
            arr12[constants[12]] = StringDecoder.decode("");
            texth3 = arr12;
            String[] arr13 = new String[constants[6]];
            arr13[constants[2]] = StringDecoder.decode("");
            arr13[constants[4]] = StringDecoder.decode("");
            tablei = arr13;
            String[] arr14 = new String[constants[6]];
            arr14[constants[2]] = StringDecoder.decode("");
            arr14[constants[4]] = StringDecoder.decode("");
            tablej3 = arr14;
            String[] arr15 = new String[constants[6]];
            arr15[constants[2]] = StringDecoder.decode("");
            arr15[constants[4]] = StringDecoder.decode("");
            tablek = arr15;
            String[] arr16 = new String[constants[6]];
            arr16[constants[2]] = StringDecoder.decode("");
            arr16[constants[4]] = StringDecoder.decode("");
            tablel3 = arr16;
            String[] arr17 = new String[constants[6]];
            arr17[constants[2]] = StringDecoder.decode("");
            arr17[constants[4]] = StringDecoder.decode("");
            tablem2 = arr17;
            String[] arr18 = new String[constants[6]];
            arr18[constants[2]] = StringDecoder.decode("");
            arr18[constants[4]] = StringDecoder.decode("");
            tablen3 = arr18;
            String[] arr19 = new String[constants[6]];
            arr19[constants[2]] = StringDecoder.decode("");
            arr19[constants[4]] = StringDecoder.decode("");
            tableo = arr19;
            String[] arr20 = new String[constants[6]];
            arr20[constants[2]] = StringDecoder.decode("");
            arr20[constants[4]] = StringDecoder.decode("");
            tablep = arr20;
            String[] arr21 = new String[constants[6]];
            arr21[constants[2]] = StringDecoder.decode("");
            arr21[constants[4]] = StringDecoder.decode("");
            tableq3 = arr21;
            String[] arr22 = new String[constants[6]];
            arr22[constants[2]] = StringDecoder.decode("");
            arr22[constants[4]] = StringDecoder.decode("");
            tabler = arr22;
            String[] arr23 = new String[constants[6]];
            arr23[constants[2]] = StringDecoder.decode("");
            arr23[constants[4]] = StringDecoder.decode("");
            tables2 = arr23;
            String[] arr24 = new String[constants[6]];
            arr24[constants[2]] = StringDecoder.decode("");
            arr24[constants[4]] = StringDecoder.decode("");
            tablet = arr24;
            String[] arr25 = new String[constants[6]];
            arr25[constants[2]] = StringDecoder.decode("");
            arr25[constants[4]] = StringDecoder.decode("");
            tableu = arr25;
            String[] arr26 = new String[constants[6]];
            arr26[constants[2]] = StringDecoder.decode("");
            arr26[constants[4]] = StringDecoder.decode("");
            tablev = arr26;
            String[] arr27 = new String[constants[6]];
            arr27[constants[2]] = StringDecoder.decode("");
            arr27[constants[4]] = StringDecoder.decode("");
            tablew = arr27;
            String[] arr28 = new String[constants[6]];
            arr28[constants[2]] = StringDecoder.decode("");
            arr28[constants[4]] = StringDecoder.decode("");
            tablex = arr28;
            String[] arr29 = new String[constants[6]];
            arr29[constants[2]] = StringDecoder.decode("");
            arr29[constants[4]] = StringDecoder.decode("");
            tabley = arr29;
            String[] arr30 = new String[constants[6]];
            arr30[constants[2]] = StringDecoder.decode("");
            arr30[constants[4]] = StringDecoder.decode("");
            tablez2 = arr30;
            String[] arr31 = new String[constants[6]];
            arr31[constants[2]] = StringDecoder.decode("");
            arr31[constants[4]] = StringDecoder.decode("");
            tableA2 = arr31;
            String[] arr32 = new String[constants[6]];
            arr32[constants[2]] = StringDecoder.decode("");
            arr32[constants[4]] = StringDecoder.decode("");
            tableB2 = arr32;
            String[] arr33 = new String[constants[10]];
            arr33[constants[2]] = StringDecoder.decode("");
            arr33[constants[4]] = StringDecoder.decode("");
            arr33[constants[6]] = StringDecoder.decode("");
            arr33[constants[8]] = StringDecoder.decode("");
            tableC2 = arr33;
            // This two-slot array goes to tableE2. Mode 1 never assigns tableD2, so that field
            // keeps its previous value.
            String[] arr34 = new String[constants[6]];
            arr34[constants[2]] = StringDecoder.decode("");
            arr34[constants[4]] = StringDecoder.decode("");
            tableE2 = arr34;
            String[] arr35 = new String[constants[6]];
            arr35[constants[2]] = StringDecoder.decode("");
            arr35[constants[4]] = StringDecoder.decode("");
            tableF2 = arr35;
            String[] arr36 = new String[constants[6]];
            arr36[constants[2]] = StringDecoder.decode("");
            arr36[constants[4]] = StringDecoder.decode("");
            tableG = arr36;
            String[] arr37 = new String[constants[6]];
            arr37[constants[2]] = StringDecoder.decode("");
            arr37[constants[4]] = StringDecoder.decode("");
            tableH = arr37;
            String[] arr38 = new String[constants[6]];
            arr38[constants[2]] = StringDecoder.decode("");
            arr38[constants[4]] = StringDecoder.decode("");
            tableI2 = arr38;
            String[] arr39 = new String[constants[6]];
            arr39[constants[2]] = StringDecoder.decode("");
            arr39[constants[4]] = StringDecoder.decode("");
            tableJ = arr39;
            String[] arr40 = new String[constants[6]];
            arr40[constants[2]] = StringDecoder.decode("");
            arr40[constants[4]] = StringDecoder.decode("");
            tableK = arr40;
            String[] arr41 = new String[constants[6]];
            arr41[constants[2]] = StringDecoder.decode("");
            arr41[constants[4]] = StringDecoder.decode("");
            tableM = arr41;
            String[] arr42 = new String[constants[6]];
            arr42[constants[2]] = StringDecoder.decode("");
            arr42[constants[4]] = StringDecoder.decode("");
            tableN2 = arr42;
            String[] arr43 = new String[constants[6]];
            arr43[constants[2]] = StringDecoder.decode("");
            arr43[constants[4]] = StringDecoder.decode("");
            tableL2 = arr43;
            String[] arr44 = new String[constants[6]];
            arr44[constants[2]] = StringDecoder.decode("");
            arr44[constants[4]] = StringDecoder.decode("");
            tableaM = arr44;
            String[] arr45 = new String[constants[6]];
            arr45[constants[2]] = StringDecoder.decode("");
            arr45[constants[4]] = StringDecoder.decode("");
            textgT = StringDecoder.decode("");
            textgU = StringDecoder.decode("");
            textp2 = StringDecoder.decode("");
            textq = StringDecoder.decode("");
            String[] arr46 = new String[constants[8]];
            arr46[constants[2]] = StringDecoder.decode("");
            arr46[constants[4]] = StringDecoder.decode("");
            arr46[constants[6]] = StringDecoder.decode("");
            tableO2 = arr46;
            String[] arr47 = new String[constants[10]];
            arr47[constants[2]] = StringDecoder.decode("");
            arr47[constants[4]] = StringDecoder.decode("");
            arr47[constants[6]] = StringDecoder.decode("");
            arr47[constants[8]] = StringDecoder.decode("");
            tableP2 = arr47;
            String[] arr48 = new String[constants[6]];
            arr48[constants[2]] = StringDecoder.decode("");
            arr48[constants[4]] = StringDecoder.decode("");
            tableQ = arr48;
            textcb = StringDecoder.decode("");
            textcc = StringDecoder.decode("");
            textcd = StringDecoder.decode("");
            textce = StringDecoder.decode("");
            textcf = StringDecoder.decode("");
            textcg = StringDecoder.decode("");
            textch = StringDecoder.decode("");
            textci = StringDecoder.decode("");
            textck = StringDecoder.decode("");
            textcl = StringDecoder.decode("");
            textcm = StringDecoder.decode("");
            textcn = StringDecoder.decode("");
            textco = StringDecoder.decode("");
            textcp = StringDecoder.decode("");
            textcq = StringDecoder.decode("");
            textcr = StringDecoder.decode("");
            textcs = StringDecoder.decode("");
            textct = StringDecoder.decode("");
            textcu = StringDecoder.decode("");
            textcv = StringDecoder.decode("");
            textcw = StringDecoder.decode("");
            textcx = StringDecoder.decode("");
            textcy = StringDecoder.decode("");
            textcz = StringDecoder.decode("");
            textcA = StringDecoder.decode("");
            textcB = StringDecoder.decode("");
            textcC = StringDecoder.decode("");
            textcD = StringDecoder.decode("");
            textcE = StringDecoder.decode("");
            String[] arr49 = new String[constants[6]];
            arr49[constants[2]] = StringDecoder.decode("");
            arr49[constants[4]] = StringDecoder.decode("");
            tableR = arr49;
            textcF = StringDecoder.decode("");
            textcG = StringDecoder.decode("");
            textcH = StringDecoder.decode("");
            textcI = StringDecoder.decode("");
            textcJ = StringDecoder.decode("");
            textcK = StringDecoder.decode("");
            textcL = StringDecoder.decode("");
            textcM = StringDecoder.decode("");
            String[] arr50 = new String[constants[6]];
            arr50[constants[2]] = StringDecoder.decode("");
            arr50[constants[4]] = StringDecoder.decode("");
            tableS = arr50;
            textcN = StringDecoder.decode("");
            textcO = StringDecoder.decode("");
            textcP = StringDecoder.decode("");
            textcQ = StringDecoder.decode("");
            textcR = StringDecoder.decode("");
            textcS = StringDecoder.decode("");
            // tableT is shorter here: length constants[29], with nineteen writes ending at
            // constants[28].
            String[] arr51 = new String[constants[29]];
            arr51[constants[2]] = StringDecoder.decode("");
            arr51[constants[4]] = StringDecoder.decode("");
            arr51[constants[6]] = StringDecoder.decode("");
            arr51[constants[8]] = StringDecoder.decode("");
            arr51[constants[10]] = StringDecoder.decode("");
            arr51[constants[12]] = StringDecoder.decode("");
            arr51[constants[13]] = StringDecoder.decode("");
            arr51[constants[15]] = StringDecoder.decode("");
            arr51[constants[17]] = StringDecoder.decode("");
            arr51[constants[1]] = StringDecoder.decode("");
            arr51[constants[20]] = StringDecoder.decode("");
            arr51[constants[21]] = StringDecoder.decode("");
            arr51[constants[22]] = StringDecoder.decode("");
            arr51[constants[23]] = StringDecoder.decode("");
            arr51[constants[19]] = StringDecoder.decode("");
            arr51[constants[25]] = StringDecoder.decode("");
            arr51[constants[26]] = StringDecoder.decode("");
            arr51[constants[27]] = StringDecoder.decode("");
            arr51[constants[28]] = StringDecoder.decode("");
            tableT = arr51;
            String[] arr52 = new String[constants[12]];
            arr52[constants[2]] = StringDecoder.decode("");
            arr52[constants[4]] = StringDecoder.decode("");
            arr52[constants[6]] = StringDecoder.decode("");
            arr52[constants[8]] = StringDecoder.decode("");
            arr52[constants[10]] = StringDecoder.decode("");
            tableU2 = arr52;
            String[] arr53 = new String[constants[24]];
            arr53[constants[2]] = StringDecoder.decode("");
            arr53[constants[4]] = StringDecoder.decode("");
            arr53[constants[6]] = StringDecoder.decode("");
            arr53[constants[8]] = StringDecoder.decode("");
            arr53[constants[10]] = "";
            arr53[constants[12]] = StringDecoder.decode("");
            arr53[constants[13]] = StringDecoder.decode("");
            arr53[constants[15]] = StringDecoder.decode("");
            arr53[constants[17]] = StringDecoder.decode("");
            arr53[constants[1]] = StringDecoder.decode("");
            arr53[constants[20]] = StringDecoder.decode("");
            arr53[constants[21]] = StringDecoder.decode("");
            arr53[constants[22]] = StringDecoder.decode("");
            arr53[constants[23]] = StringDecoder.decode("");
            arr53[constants[19]] = StringDecoder.decode("");
            arr53[constants[25]] = StringDecoder.decode("");
            arr53[constants[26]] = StringDecoder.decode("");
            arr53[constants[27]] = StringDecoder.decode("");
            arr53[constants[28]] = StringDecoder.decode("");
            arr53[constants[29]] = StringDecoder.decode("");
            tableV = arr53;
            textcT = StringDecoder.decode("");
            // tableW has four writes and length constants[10] in this mode.
            String[] arr54 = new String[constants[10]];
            arr54[constants[2]] = StringDecoder.decode("");
            arr54[constants[4]] = StringDecoder.decode("");
            arr54[constants[6]] = StringDecoder.decode("");
            arr54[constants[8]] = StringDecoder.decode("");
            tableW = arr54;
            String[] arr55 = new String[constants[24]];
            arr55[constants[2]] = StringDecoder.decode("");
            arr55[constants[4]] = StringDecoder.decode("");
            arr55[constants[6]] = StringDecoder.decode("");
            arr55[constants[8]] = StringDecoder.decode("");
            arr55[constants[10]] = StringDecoder.decode("");
            arr55[constants[12]] = StringDecoder.decode("");
            arr55[constants[13]] = StringDecoder.decode("");
            arr55[constants[15]] = StringDecoder.decode("");
            arr55[constants[17]] = StringDecoder.decode("");
            arr55[constants[1]] = StringDecoder.decode("");
            arr55[constants[20]] = StringDecoder.decode("");
            arr55[constants[21]] = StringDecoder.decode("");
            arr55[constants[22]] = StringDecoder.decode("");
            arr55[constants[23]] = StringDecoder.decode("");
            arr55[constants[19]] = StringDecoder.decode("");
            arr55[constants[25]] = StringDecoder.decode("");
            arr55[constants[26]] = StringDecoder.decode("");
            arr55[constants[27]] = StringDecoder.decode("");
            arr55[constants[28]] = StringDecoder.decode("");
            arr55[constants[29]] = StringDecoder.decode("");
            tableX = arr55;
            String[] arr56 = new String[constants[8]];
            arr56[constants[2]] = StringDecoder.decode("");
            arr56[constants[4]] = StringDecoder.decode("");
            arr56[constants[6]] = StringDecoder.decode("");
            tableY = arr56;
            String[] arr57 = new String[constants[6]];
            arr57[constants[2]] = StringDecoder.decode("");
            arr57[constants[4]] = StringDecoder.decode("");
            tableZ2 = arr57;
            String[] arr58 = new String[constants[10]];
            arr58[constants[2]] = StringDecoder.decode("");
            arr58[constants[4]] = StringDecoder.decode("");
            arr58[constants[6]] = StringDecoder.decode("");
            arr58[constants[8]] = StringDecoder.decode("");
            tableaa2 = arr58;
            textcU = StringDecoder.decode("");
            textcV = StringDecoder.decode("");
            textcW = StringDecoder.decode("");
            textcX = StringDecoder.decode("");
            String[] arr59 = new String[constants[10]];
            arr59[constants[2]] = "";
            arr59[constants[4]] = StringDecoder.decode("");
            arr59[constants[6]] = StringDecoder.decode("");
            arr59[constants[8]] = StringDecoder.decode("");
            tableab2 = arr59;
            textcY = StringDecoder.decode("");
            textcZ = StringDecoder.decode("");
            textda = StringDecoder.decode("");
            textdb = StringDecoder.decode("");
            textdc = StringDecoder.decode("");
            textdd = StringDecoder.decode("");
            textde = StringDecoder.decode("");
            textdf = StringDecoder.decode("");
            textdg = StringDecoder.decode("");
            textdh = StringDecoder.decode("");
            textdi = StringDecoder.decode("");
            textdj2 = StringDecoder.decode("");
            textdk = StringDecoder.decode("");
            textdl = StringDecoder.decode("");
            textdm = StringDecoder.decode("");
            textdn = StringDecoder.decode("");
            textdo2 = StringDecoder.decode("");
            textdp = StringDecoder.decode("");
            textdq = StringDecoder.decode("");
            textdr = StringDecoder.decode("");
            textds = StringDecoder.decode("");
            textdt = StringDecoder.decode("");
            textdu = StringDecoder.decode("");
            textdv = StringDecoder.decode("");
            textdw = StringDecoder.decode("");
            textdx = StringDecoder.decode("");
            textdy = StringDecoder.decode("");
            textdz = StringDecoder.decode("");
            textdA = StringDecoder.decode("");
            textdB = StringDecoder.decode("");
            textdC = StringDecoder.decode("");
            textdD = StringDecoder.decode("");
            textdE = StringDecoder.decode("");
            textdF = StringDecoder.decode("");
            String[][] arr60 = new String[constants[30]][];
            int idx3 = constants[2];
            String[] arr61 = new String[constants[4]];
            arr61[constants[2]] = StringDecoder.decode("");
            arr60[idx3] = arr61;
            int idx4 = constants[4];
            String[] arr62 = new String[constants[6]];
            arr62[constants[2]] = StringDecoder.decode("");
            arr62[constants[4]] = StringDecoder.decode("");
            arr60[idx4] = arr62;
            int idx5 = constants[6];
            String[] arr63 = new String[constants[4]];
            arr63[constants[2]] = StringDecoder.decode("");
            arr60[idx5] = arr63;
            int idx6 = constants[8];
            String[] arr64 = new String[constants[6]];
            arr64[constants[2]] = StringDecoder.decode("");
            arr64[constants[4]] = StringDecoder.decode("");
            arr60[idx6] = arr64;
            int idx7 = constants[10];
            String[] arr65 = new String[constants[6]];
            arr65[constants[2]] = StringDecoder.decode("");
            arr65[constants[4]] = StringDecoder.decode("");
            arr60[idx7] = arr65;
            int idx8 = constants[12];
            String[] arr66 = new String[constants[4]];
            arr66[constants[2]] = StringDecoder.decode("");
            arr60[idx8] = arr66;
            int idx9 = constants[13];
            String[] arr67 = new String[constants[4]];
            arr67[constants[2]] = StringDecoder.decode("");
            arr60[idx9] = arr67;
            int idx10 = constants[15];
            String[] arr68 = new String[constants[4]];
            arr68[constants[2]] = StringDecoder.decode("");
            arr60[idx10] = arr68;
            int idx11 = constants[17];
            String[] arr69 = new String[constants[4]];
            arr69[constants[2]] = StringDecoder.decode("");
            arr60[idx11] = arr69;
            int idx12 = constants[1];
            String[] arr70 = new String[constants[4]];
            arr70[constants[2]] = StringDecoder.decode("");
            arr60[idx12] = arr70;
            int idx13 = constants[20];
            // The row at constants[20] has one slot in mode 1, compared with two in mode 0.
            String[] arr71 = new String[constants[4]];
            arr71[constants[2]] = StringDecoder.decode("");
            arr60[idx13] = arr71;
            int idx14 = constants[21];
            // The row at constants[21] also has one slot here.
            String[] arr72 = new String[constants[4]];
            arr72[constants[2]] = StringDecoder.decode("");
            arr60[idx14] = arr72;
            int idx15 = constants[22];
            String[] arr73 = new String[constants[6]];
            arr73[constants[2]] = StringDecoder.decode("");
            arr73[constants[4]] = StringDecoder.decode("");
            arr60[idx15] = arr73;
            int idx16 = constants[23];
            String[] arr74 = new String[constants[6]];
            arr74[constants[2]] = StringDecoder.decode("");
            arr74[constants[4]] = StringDecoder.decode("");
            arr60[idx16] = arr74;
            int idx17 = constants[19];
            String[] arr75 = new String[constants[6]];
            arr75[constants[2]] = StringDecoder.decode("");
            arr75[constants[4]] = "";
            arr60[idx17] = arr75;
            int idx18 = constants[25];
            String[] arr76 = new String[constants[6]];
            arr76[constants[2]] = StringDecoder.decode("");
            arr76[constants[4]] = StringDecoder.decode("");
            arr60[idx18] = arr76;
            int idx19 = constants[26];
            String[] arr77 = new String[constants[6]];
            arr77[constants[2]] = "";
            arr77[constants[4]] = StringDecoder.decode("");
            arr60[idx19] = arr77;
            int idx20 = constants[27];
            String[] arr78 = new String[constants[6]];
            arr78[constants[2]] = StringDecoder.decode("");
            arr78[constants[4]] = StringDecoder.decode("");
            arr60[idx20] = arr78;
            int idx21 = constants[28];
            String[] arr79 = new String[constants[6]];
            arr79[constants[2]] = StringDecoder.decode("");
            arr79[constants[4]] = StringDecoder.decode("");
            arr60[idx21] = arr79;
            int idx22 = constants[29];
            String[] arr80 = new String[constants[6]];
            arr80[constants[2]] = StringDecoder.decode("");
            arr80[constants[4]] = StringDecoder.decode("");
            arr60[idx22] = arr80;
            int idx23 = constants[24];
            String[] arr81 = new String[constants[6]];
            arr81[constants[2]] = StringDecoder.decode("");
            arr81[constants[4]] = StringDecoder.decode("");
            arr60[idx23] = arr81;
            int idx24 = constants[31];
            String[] arr82 = new String[constants[6]];
            arr82[constants[2]] = StringDecoder.decode("");
            arr82[constants[4]] = StringDecoder.decode("");
            arr60[idx24] = arr82;
            int idx25 = constants[32];
            // Decoded first entry and literal second entry, where mode 0 uses two literals.
            String[] arr83 = new String[constants[6]];
            arr83[constants[2]] = StringDecoder.decode("");
            arr83[constants[4]] = "";
            arr60[idx25] = arr83;
            int idx26 = constants[33];
            String[] arr84 = new String[constants[6]];
            arr84[constants[2]] = StringDecoder.decode("");
            arr84[constants[4]] = "";
            arr60[idx26] = arr84;
            groupb5 = arr60;
            String[] arr85 = new String[constants[10]];
            arr85[constants[2]] = StringDecoder.decode("");
            arr85[constants[4]] = StringDecoder.decode("");
            arr85[constants[6]] = StringDecoder.decode("");
            arr85[constants[8]] = StringDecoder.decode("");
            tableac3 = arr85;
            String[] arr86 = new String[constants[15]];
            arr86[constants[2]] = "";
            arr86[constants[4]] = StringDecoder.decode("");
            arr86[constants[6]] = StringDecoder.decode("");
            arr86[constants[8]] = StringDecoder.decode("");
            arr86[constants[10]] = "";
            arr86[constants[12]] = "";
            arr86[constants[13]] = "";
            tablead = arr86;
            textdG = StringDecoder.decode("");
            textdH = StringDecoder.decode("");
            textdI = StringDecoder.decode("");
            textdJ = StringDecoder.decode("");
            textdK = StringDecoder.decode("");
            textdL = StringDecoder.decode("");
            textdM = StringDecoder.decode("");
            String[] arr87 = new String[constants[10]];
            arr87[constants[2]] = StringDecoder.decode("");
            arr87[constants[4]] = StringDecoder.decode("");
            arr87[constants[6]] = StringDecoder.decode("");
            arr87[constants[8]] = StringDecoder.decode("");
            tableae2 = arr87;
            String[] arr88 = new String[constants[6]];
            arr88[constants[2]] = StringDecoder.decode("");
            arr88[constants[4]] = StringDecoder.decode("");
            tableaf = arr88;
            textdN = StringDecoder.decode("");
            textdO = StringDecoder.decode("");
            textdP = StringDecoder.decode("");
            textdQ = StringDecoder.decode("");
            textdR = StringDecoder.decode("");
            textdS = StringDecoder.decode("");
            textdT = StringDecoder.decode("");
            textdU = StringDecoder.decode("");
            textdV = StringDecoder.decode("");
            textdW = StringDecoder.decode("");
            textdX = StringDecoder.decode("");
            textdY = StringDecoder.decode("");
            textdZ = StringDecoder.decode("");
            textea = StringDecoder.decode("");
            texteb = StringDecoder.decode("");
            textec = StringDecoder.decode("");
            texted = StringDecoder.decode("");
            textee = StringDecoder.decode("");
            textef = StringDecoder.decode("");
            texteg = StringDecoder.decode("");
            texteh = StringDecoder.decode("");
            textei = StringDecoder.decode("");
            textej = StringDecoder.decode("");
            textek = StringDecoder.decode("");
            textel = StringDecoder.decode("");
            textem = StringDecoder.decode("");
            texten = StringDecoder.decode("");
            texteo = StringDecoder.decode("");
            textep = StringDecoder.decode("");
            texter = StringDecoder.decode("");
            textes = StringDecoder.decode("");
            textet = StringDecoder.decode("");
            String[] arr89 = new String[constants[6]];
            arr89[constants[2]] = StringDecoder.decode("");
            arr89[constants[4]] = StringDecoder.decode("");
            tableag = arr89;
            texteu = StringDecoder.decode("");
            textev = StringDecoder.decode("");
            textew = StringDecoder.decode("");
            textex = StringDecoder.decode("");
            textey = StringDecoder.decode("");
            String[] arr90 = new String[constants[12]];
            arr90[constants[2]] = StringDecoder.decode("");
            arr90[constants[4]] = StringDecoder.decode("");
            arr90[constants[6]] = StringDecoder.decode("");
            arr90[constants[8]] = StringDecoder.decode("");
            arr90[constants[10]] = StringDecoder.decode("");
            tableah = arr90;
            String[] arr91 = new String[constants[23]];
            arr91[constants[2]] = StringDecoder.decode("");
            arr91[constants[4]] = StringDecoder.decode("");
            arr91[constants[6]] = StringDecoder.decode("");
            arr91[constants[8]] = StringDecoder.decode("");
            arr91[constants[10]] = StringDecoder.decode("");
            arr91[constants[12]] = StringDecoder.decode("");
            arr91[constants[13]] = StringDecoder.decode("");
            arr91[constants[15]] = StringDecoder.decode("");
            arr91[constants[17]] = StringDecoder.decode("");
            arr91[constants[1]] = StringDecoder.decode("");
            arr91[constants[20]] = StringDecoder.decode("");
            arr91[constants[21]] = StringDecoder.decode("");
            arr91[constants[22]] = StringDecoder.decode("");
            tableai2 = arr91;
            String[] arr92 = new String[constants[15]];
            arr92[constants[2]] = StringDecoder.decode("");
            arr92[constants[4]] = StringDecoder.decode("");
            arr92[constants[6]] = StringDecoder.decode("");
            arr92[constants[8]] = StringDecoder.decode("");
            arr92[constants[10]] = StringDecoder.decode("");
            arr92[constants[12]] = StringDecoder.decode("");
            arr92[constants[13]] = StringDecoder.decode("");
            tableaj = arr92;
            textez = StringDecoder.decode("");
            texteA = StringDecoder.decode("");
            String[][] arr93 = new String[constants[12]][];
            int idx27 = constants[2];
            String[] arr94 = new String[constants[4]];
            arr94[constants[2]] = StringDecoder.decode("");
            arr93[idx27] = arr94;
            int idx28 = constants[4];
            String[] arr95 = new String[constants[4]];
            arr95[constants[2]] = StringDecoder.decode("");
            arr93[idx28] = arr95;
            int idx29 = constants[6];
            String[] arr96 = new String[constants[4]];
            arr96[constants[2]] = StringDecoder.decode("");
            arr93[idx29] = arr96;
            int idx30 = constants[8];
            String[] arr97 = new String[constants[17]];
            arr97[constants[2]] = StringDecoder.decode("");
            arr97[constants[4]] = StringDecoder.decode("");
            arr97[constants[6]] = StringDecoder.decode("");
            arr97[constants[8]] = StringDecoder.decode("");
            arr97[constants[10]] = StringDecoder.decode("");
            arr97[constants[12]] = StringDecoder.decode("");
            arr97[constants[13]] = StringDecoder.decode("");
            arr97[constants[15]] = StringDecoder.decode("");
            arr93[idx30] = arr97;
            int idx31 = constants[10];
            String[] arr98 = new String[constants[4]];
            arr98[constants[2]] = StringDecoder.decode("");
            arr93[idx31] = arr98;
            groupc = arr93;
            String[] arr99 = new String[constants[20]];
            arr99[constants[2]] = StringDecoder.decode("");
            arr99[constants[4]] = StringDecoder.decode("");
            arr99[constants[6]] = StringDecoder.decode("");
            arr99[constants[8]] = StringDecoder.decode("");
            arr99[constants[10]] = StringDecoder.decode("");
            arr99[constants[12]] = StringDecoder.decode("");
            arr99[constants[13]] = StringDecoder.decode("");
            arr99[constants[15]] = StringDecoder.decode("");
            arr99[constants[17]] = StringDecoder.decode("");
            arr99[constants[1]] = StringDecoder.decode("");
            tableak = arr99;
            String[] arr100 = new String[constants[6]];
            arr100[constants[2]] = StringDecoder.decode("");
            arr100[constants[4]] = StringDecoder.decode("");
            tableal = arr100;
            String[] arr101 = new String[constants[10]];
            arr101[constants[2]] = "";
            arr101[constants[4]] = StringDecoder.decode("");
            arr101[constants[6]] = StringDecoder.decode("");
            arr101[constants[8]] = StringDecoder.decode("");
            tableam2 = arr101;
            String[] arr102 = new String[constants[8]];
            arr102[constants[2]] = StringDecoder.decode("");
            arr102[constants[4]] = StringDecoder.decode("");
            arr102[constants[6]] = StringDecoder.decode("");
            tablean = arr102;
            texteB = StringDecoder.decode("");
            texteC = StringDecoder.decode("");
            texteD = StringDecoder.decode("");
            texteE = StringDecoder.decode("");
            texteF = StringDecoder.decode("");
            texteG = StringDecoder.decode("");
            texteH = StringDecoder.decode("");
            texteI = StringDecoder.decode("");
            texteJ = StringDecoder.decode("");
            texteK = StringDecoder.decode("");
            String[] arr103 = new String[constants[23]];
            arr103[constants[2]] = StringDecoder.decode("");
            arr103[constants[4]] = StringDecoder.decode("");
            arr103[constants[6]] = StringDecoder.decode("");
            arr103[constants[8]] = StringDecoder.decode("");
            arr103[constants[10]] = StringDecoder.decode("");
            arr103[constants[12]] = StringDecoder.decode("");
            arr103[constants[13]] = StringDecoder.decode("");
            arr103[constants[15]] = StringDecoder.decode("");
            arr103[constants[17]] = StringDecoder.decode("");
            arr103[constants[1]] = StringDecoder.decode("");
            arr103[constants[20]] = StringDecoder.decode("");
            arr103[constants[21]] = StringDecoder.decode("");
            arr103[constants[22]] = StringDecoder.decode("");
            tableao = arr103;
            texteL = StringDecoder.decode("");
            String[] arr104 = new String[constants[10]];
            arr104[constants[2]] = StringDecoder.decode("");
            arr104[constants[4]] = StringDecoder.decode("");
            arr104[constants[6]] = StringDecoder.decode("");
            arr104[constants[8]] = StringDecoder.decode("");
            tableap = arr104;
            String[] arr105 = new String[constants[10]];
            arr105[constants[2]] = StringDecoder.decode("");
            arr105[constants[4]] = StringDecoder.decode("");
            arr105[constants[6]] = StringDecoder.decode("");
            arr105[constants[8]] = StringDecoder.decode("");
            tableaq2 = arr105;
            texteM = StringDecoder.decode("");
            texteN = StringDecoder.decode("");
            texteO = StringDecoder.decode("");
            texteP = StringDecoder.decode("");
            texteQ = StringDecoder.decode("");
            texteR = StringDecoder.decode("");
            texteS = StringDecoder.decode("");
            texteT = StringDecoder.decode("");
            texteU = StringDecoder.decode("");
            texteV = StringDecoder.decode("");
            texteW = StringDecoder.decode("");
            String[] arr106 = new String[constants[10]];
            arr106[constants[2]] = StringDecoder.decode("");
            arr106[constants[4]] = StringDecoder.decode("");
            arr106[constants[6]] = StringDecoder.decode("");
            arr106[constants[8]] = StringDecoder.decode("");
            tablear2 = arr106;
            String[] arr107 = new String[constants[22]];
            arr107[constants[2]] = StringDecoder.decode("");
            arr107[constants[4]] = StringDecoder.decode("");
            arr107[constants[6]] = StringDecoder.decode("");
            arr107[constants[8]] = StringDecoder.decode("");
            arr107[constants[10]] = StringDecoder.decode("");
            arr107[constants[12]] = StringDecoder.decode("");
            arr107[constants[13]] = StringDecoder.decode("");
            arr107[constants[15]] = StringDecoder.decode("");
            arr107[constants[17]] = StringDecoder.decode("");
            arr107[constants[1]] = StringDecoder.decode("");
            arr107[constants[20]] = StringDecoder.decode("");
            arr107[constants[21]] = StringDecoder.decode("");
            tableas = arr107;
            String[] arr108 = new String[constants[8]];
            arr108[constants[2]] = StringDecoder.decode("");
            arr108[constants[4]] = StringDecoder.decode("");
            arr108[constants[6]] = StringDecoder.decode("");
            tableat3 = arr108;
            String[] arr109 = new String[constants[12]];
            arr109[constants[2]] = StringDecoder.decode("");
            arr109[constants[4]] = StringDecoder.decode("");
            arr109[constants[6]] = StringDecoder.decode("");
            arr109[constants[8]] = StringDecoder.decode("");
            arr109[constants[10]] = StringDecoder.decode("");
            tableau = arr109;
            String[] arr110 = new String[constants[10]];
            arr110[constants[2]] = StringDecoder.decode("");
            arr110[constants[4]] = StringDecoder.decode("");
            arr110[constants[6]] = StringDecoder.decode("");
            arr110[constants[8]] = StringDecoder.decode("");
            tableav2 = arr110;
            // tableaw2 has eight writes and length constants[17] in mode 1.
            String[] arr111 = new String[constants[17]];
            arr111[constants[2]] = StringDecoder.decode("");
            arr111[constants[4]] = StringDecoder.decode("");
            arr111[constants[6]] = StringDecoder.decode("");
            arr111[constants[8]] = StringDecoder.decode("");
            arr111[constants[10]] = StringDecoder.decode("");
            arr111[constants[12]] = StringDecoder.decode("");
            arr111[constants[13]] = StringDecoder.decode("");
            arr111[constants[15]] = StringDecoder.decode("");
            tableaw2 = arr111;
            texteX = StringDecoder.decode("");
            String[] arr112 = new String[constants[8]];
            arr112[constants[2]] = StringDecoder.decode("");
            arr112[constants[4]] = StringDecoder.decode("");
            arr112[constants[6]] = StringDecoder.decode("");
            tableax2 = arr112;
            texteY = StringDecoder.decode("");
            texteZ = StringDecoder.decode("");
            textfa2 = StringDecoder.decode("");
            textfb = StringDecoder.decode("");
            textfc = StringDecoder.decode("");
            textfd = StringDecoder.decode("");
            String[] arr113 = new String[constants[4]];
            arr113[constants[2]] = StringDecoder.decode("");
            tableay = arr113;
            String[] arr114 = new String[constants[10]];
            arr114[constants[2]] = StringDecoder.decode("");
            arr114[constants[4]] = StringDecoder.decode("");
            arr114[constants[6]] = StringDecoder.decode("");
            arr114[constants[8]] = StringDecoder.decode("");
            tableaz = arr114;
            String[] arr115 = new String[constants[10]];
            arr115[constants[2]] = StringDecoder.decode("");
            arr115[constants[4]] = StringDecoder.decode("");
            arr115[constants[6]] = StringDecoder.decode("");
            arr115[constants[8]] = StringDecoder.decode("");
            tableaA2 = arr115;
            textfe = StringDecoder.decode("");
            String[] arr116 = new String[constants[6]];
            arr116[constants[2]] = StringDecoder.decode("");
            arr116[constants[4]] = StringDecoder.decode("");
            tableaB2 = arr116;
            String[] arr117 = new String[constants[6]];
            arr117[constants[2]] = StringDecoder.decode("");
            arr117[constants[4]] = StringDecoder.decode("");
            tableaC2 = arr117;
            String[] arr118 = new String[constants[10]];
            arr118[constants[2]] = StringDecoder.decode("");
            arr118[constants[4]] = StringDecoder.decode("");
            arr118[constants[6]] = StringDecoder.decode("");
            arr118[constants[8]] = StringDecoder.decode("");
            tableaD2 = arr118;
            String[] arr119 = new String[constants[6]];
            arr119[constants[2]] = StringDecoder.decode("");
            arr119[constants[4]] = StringDecoder.decode("");
            tableaE2 = arr119;
            textff = StringDecoder.decode("");
            textfg = StringDecoder.decode("");
            textfh = StringDecoder.decode("");
            textfi = StringDecoder.decode("");
            textfj = StringDecoder.decode("");
            textfk = StringDecoder.decode("");
            textfl = StringDecoder.decode("");
            textfm = StringDecoder.decode("");
            textfn = StringDecoder.decode("");
            textfo = StringDecoder.decode("");
            textfp = StringDecoder.decode("");
            textfq = StringDecoder.decode("");
            textfr = StringDecoder.decode("");
            textfs = StringDecoder.decode("");
            textft = StringDecoder.decode("");
            textfu = StringDecoder.decode("");
            textfv = StringDecoder.decode("");
            textfw = StringDecoder.decode("");
            textfx = StringDecoder.decode("");
            textfy = StringDecoder.decode("");
            textfz = StringDecoder.decode("");
            textfA = StringDecoder.decode("");
            textfB = StringDecoder.decode("");
            textfC = StringDecoder.decode("");
            textfD = StringDecoder.decode("");
            textfE = StringDecoder.decode("");
            textfF = StringDecoder.decode("");
            textfG = StringDecoder.decode("");
            textfH = StringDecoder.decode("");
            textfI = StringDecoder.decode("");
            textfJ = StringDecoder.decode("");
            textfK = StringDecoder.decode("");
            String[] arr120 = new String[constants[6]];
            arr120[constants[2]] = StringDecoder.decode("");
            arr120[constants[4]] = StringDecoder.decode("");
            tableaF = arr120;
            textfL = StringDecoder.decode("");
            textfM = StringDecoder.decode("");
            textfN = StringDecoder.decode("");
            textfO = StringDecoder.decode("");
            textfP = StringDecoder.decode("");
            textfQ = StringDecoder.decode("");
            textfR = StringDecoder.decode("");
            textfS = StringDecoder.decode("");
            texteq = StringDecoder.decode("");
            textfT = StringDecoder.decode("");
            textfU = StringDecoder.decode("");
            textfV = StringDecoder.decode("");
            textfW = StringDecoder.decode("");
            textfX = StringDecoder.decode("");
            textfZ = StringDecoder.decode("");
            textga = StringDecoder.decode("");
            textgb = StringDecoder.decode("");
            textgc = StringDecoder.decode("");
            textgd = StringDecoder.decode("");
            textge = StringDecoder.decode("");
            String[] arr121 = new String[constants[22]];
            arr121[constants[2]] = StringDecoder.decode("");
            arr121[constants[4]] = StringDecoder.decode("");
            arr121[constants[6]] = StringDecoder.decode("");
            arr121[constants[8]] = StringDecoder.decode("");
            arr121[constants[10]] = StringDecoder.decode("");
            arr121[constants[12]] = StringDecoder.decode("");
            arr121[constants[13]] = StringDecoder.decode("");
            arr121[constants[15]] = StringDecoder.decode("");
            arr121[constants[17]] = StringDecoder.decode("");
            arr121[constants[1]] = StringDecoder.decode("");
            arr121[constants[20]] = StringDecoder.decode("");
            arr121[constants[21]] = StringDecoder.decode("");
            tableaG2 = arr121;
            textfY = StringDecoder.decode("");
            textcj = StringDecoder.decode("");
            textgf = StringDecoder.decode("");
            textgg = StringDecoder.decode("");
            textgh = StringDecoder.decode("");
            textgi = StringDecoder.decode("");
            textgj = StringDecoder.decode("");
            textgk = StringDecoder.decode("");
            textgl = StringDecoder.decode("");
            textgm = StringDecoder.decode("");
            textgn = StringDecoder.decode("");
            textgo = StringDecoder.decode("");
            String[][] arr122 = new String[constants[12]][];
            int idx32 = constants[2];
            String[] arr123 = new String[constants[6]];
            arr123[constants[2]] = StringDecoder.decode("");
            arr123[constants[4]] = StringDecoder.decode("");
            arr122[idx32] = arr123;
            int idx33 = constants[4];
            String[] arr124 = new String[constants[6]];
            arr124[constants[2]] = StringDecoder.decode("");
            arr124[constants[4]] = StringDecoder.decode("");
            arr122[idx33] = arr124;
            int idx34 = constants[6];
            String[] arr125 = new String[constants[6]];
            arr125[constants[2]] = StringDecoder.decode("");
            arr125[constants[4]] = StringDecoder.decode("");
            arr122[idx34] = arr125;
            int idx35 = constants[8];
            String[] arr126 = new String[constants[6]];
            arr126[constants[2]] = StringDecoder.decode("");
            arr126[constants[4]] = StringDecoder.decode("");
            arr122[idx35] = arr126;
            int idx36 = constants[10];
            String[] arr127 = new String[constants[6]];
            arr127[constants[2]] = StringDecoder.decode("");
            arr127[constants[4]] = StringDecoder.decode("");
            arr122[idx36] = arr127;
            groupd3 = arr122;
            String[] arr128 = new String[constants[34]];
            arr128[constants[2]] = StringDecoder.decode("");
            arr128[constants[4]] = StringDecoder.decode("");
            arr128[constants[6]] = StringDecoder.decode("");
            arr128[constants[8]] = StringDecoder.decode("");
            arr128[constants[10]] = StringDecoder.decode("");
            arr128[constants[12]] = StringDecoder.decode("");
            arr128[constants[13]] = StringDecoder.decode("");
            arr128[constants[15]] = StringDecoder.decode("");
            arr128[constants[17]] = StringDecoder.decode("");
            arr128[constants[1]] = StringDecoder.decode("");
            arr128[constants[20]] = StringDecoder.decode("");
            arr128[constants[21]] = StringDecoder.decode("");
            arr128[constants[22]] = StringDecoder.decode("");
            arr128[constants[23]] = StringDecoder.decode("");
            arr128[constants[19]] = StringDecoder.decode("");
            arr128[constants[25]] = StringDecoder.decode("");
            arr128[constants[26]] = StringDecoder.decode("");
            arr128[constants[27]] = StringDecoder.decode("");
            arr128[constants[28]] = StringDecoder.decode("");
            arr128[constants[29]] = StringDecoder.decode("");
            arr128[constants[24]] = StringDecoder.decode("");
            arr128[constants[31]] = StringDecoder.decode("");
            arr128[constants[32]] = StringDecoder.decode("");
            arr128[constants[33]] = StringDecoder.decode("");
            arr128[constants[30]] = StringDecoder.decode("");
            arr128[constants[35]] = StringDecoder.decode("");
            arr128[constants[36]] = StringDecoder.decode("");
            arr128[constants[37]] = StringDecoder.decode("");
            arr128[constants[38]] = StringDecoder.decode("");
            arr128[constants[39]] = StringDecoder.decode("");
            arr128[constants[40]] = StringDecoder.decode("");
            arr128[constants[41]] = StringDecoder.decode("");
            arr128[constants[11]] = StringDecoder.decode("");
            arr128[constants[42]] = StringDecoder.decode("");
            arr128[constants[43]] = StringDecoder.decode("");
            arr128[constants[44]] = StringDecoder.decode("");
            arr128[constants[45]] = StringDecoder.decode("");
            arr128[constants[46]] = StringDecoder.decode("");
            tableaH2 = arr128;
            textgp = StringDecoder.decode("");
            textgq = StringDecoder.decode("");
            textgr = StringDecoder.decode("");
            textgs = StringDecoder.decode("");
            String[] arr129 = new String[constants[17]];
            arr129[constants[2]] = StringDecoder.decode("");
            arr129[constants[4]] = StringDecoder.decode("");
            arr129[constants[6]] = StringDecoder.decode("");
            arr129[constants[8]] = StringDecoder.decode("");
            arr129[constants[10]] = StringDecoder.decode("");
            arr129[constants[12]] = StringDecoder.decode("");
            arr129[constants[13]] = StringDecoder.decode("");
            arr129[constants[15]] = StringDecoder.decode("");
            tableaI2 = arr129;
            String[] arr130 = new String[constants[22]];
            arr130[constants[2]] = StringDecoder.decode("");
            arr130[constants[4]] = StringDecoder.decode("");
            arr130[constants[6]] = StringDecoder.decode("");
            arr130[constants[8]] = StringDecoder.decode("");
            arr130[constants[10]] = StringDecoder.decode("");
            arr130[constants[12]] = StringDecoder.decode("");
            arr130[constants[13]] = StringDecoder.decode("");
            arr130[constants[15]] = StringDecoder.decode("");
            arr130[constants[17]] = StringDecoder.decode("");
            arr130[constants[1]] = StringDecoder.decode("");
            arr130[constants[20]] = StringDecoder.decode("");
            arr130[constants[21]] = StringDecoder.decode("");
            tableaJ2 = arr130;
            textgt = StringDecoder.decode("");
            textgu = StringDecoder.decode("");
            textgv = StringDecoder.decode("");
            String[] arr131 = new String[constants[8]];
            arr131[constants[2]] = StringDecoder.decode("");
            arr131[constants[4]] = StringDecoder.decode("");
            arr131[constants[6]] = StringDecoder.decode("");
            tableaK = arr131;
            textgw = StringDecoder.decode("");
            textgx = StringDecoder.decode("");
            textgy = StringDecoder.decode("");
            textgz = StringDecoder.decode("");
            textgA = StringDecoder.decode("");
            textgB = StringDecoder.decode("");
            textgC = StringDecoder.decode("");
            textgD = StringDecoder.decode("");
            textgE = StringDecoder.decode("");
            textgF = StringDecoder.decode("");
            textgG = StringDecoder.decode("");
            textgH = StringDecoder.decode("");
            textgI = StringDecoder.decode("");
            textgJ = StringDecoder.decode("");
            textgK = StringDecoder.decode("");
            textgL = StringDecoder.decode("");
            String[] arr132 = new String[constants[10]];
            arr132[constants[2]] = StringDecoder.decode("");
            arr132[constants[4]] = StringDecoder.decode("");
            arr132[constants[6]] = StringDecoder.decode("");
            arr132[constants[8]] = StringDecoder.decode("");
            tableaL2 = arr132;
            // The last assignment in mode 1. The method simply falls out of the branch, so no
            // return is needed here.
            textgM = StringDecoder.decode("");
        }
    }

	/**
	 * Static text that this class never assigns, so it reads null unless set elsewhere.
	 */
	public static String label;

	/**
	 * Third per-instance short seeded from constants[0], so every new Cell2 starts with -1 here.
	 */
	public short marker = (short) constants[0];

	/**
	 * Set by the two- and three-argument constructors; the no-argument constructor leaves it 0.
	 */
	public int rowIndex;

	/**
	 * Byte set only by the three-argument constructor from an int, so values outside -128..127
	 * wrap around.
	 */
	public byte flags;

	/**
	 * Column partner of rowIndex, filled by the same two constructors.
	 */
	public int colIndex;

	
	/**
	 * Leaves rowIndex, colIndex, flags, row, length and byteValue at 0, while the three short
	 * fields still start at -1 through their initializers.
	 */
	public Cell2() {
			
	}

	
	/**
	 * Treats s1 as a template whose "#" marker, together with s2, is passed to StringUtil.replace;
	 * the result is whatever that helper returns, and null handling is left to it.
	 */
	public static String joinKey(String s1,String s2){
		return StringUtil.replace(s1,"#",s2);		
	}

	
	/**
	 * Allocates a fresh 47-entry array and writes each index from 0 to 46 exactly once. Several
	 * entries have more than one role in initStrings, as an array length, a slot index or a char
	 * value. Editing one entry therefore moves every array and slot that uses it, and any entry
	 * used as a length must stay above the indices written into that array.
	 */
	private static void initConstants() {
		 constants = new int[47];
		 // Minus the length of a one-character string, so -1; this is the seed of shortValue,
		 // value and marker.
		 constants[0] = -" ".length();
		 constants[1] = 0x85^ 0xA3 ^ (0x51 ^ 0x7E);
		 constants[2] = (197+44-231+207^70+66-96+99) & (44+195-123+116^102+153-98+29^-" ".length());
		 constants[3] = 6^ 0x6D ^ (0xBF ^ 0x9C);
		 // Length of a one-character string, so 1. It is both the second slot index of every table
		 // and the mode value tested by the second branch.
		 constants[4] = " ".length();
		 constants[5] = 78+240-317+248;
		 // Length of a two-character string, so 2, which is the length of every two-slot table.
		 constants[6] = "  ".length();
		 constants[7] = " ".length()^0xEE ^ 0x81;
		 // Length of a three-character string, so 3, which is the length of the three-slot tables.
		 constants[8] = "   ".length();
		 constants[9] = 0x1A^ 0x7D;
		 constants[10] = 0x1A ^0x1E;
		 // Used both as a char value in initStrings and as a slot index in tableaH2.
		 constants[11] = 59+45-70+102^27+152-102+91;
		 constants[12] = 0x91 ^0x94;
		 constants[13] = 0x9A ^0x9C;
		 constants[14] = 166+78-147+105^133+141-250+151;
		 constants[15] = 0x3E ^0x39;
		 constants[16] = 148+103-115+92^25+3-(-42)+80;
		 constants[17] = 0xED ^0x88 ^ (0x69 ^ 4);
		 constants[18] = 0x5F ^0x71 ^ (0xC8 ^ 0x89);
		 constants[19] = 0x94 ^0x9A;
		 constants[20] = 130+41-59+22^62+73-29+34;
		 constants[21] = 0x56 ^0x5D;
		 constants[22] = 0xB8 ^0xB4;
		 constants[23] = 0x27 ^0x2A;
		 constants[24] = 133+32-8+3^162+154-188+52;
		 constants[25] = 0xF2 ^ 0xA6 ^ (0x61 ^ 0x3A);
		 constants[26] = 0x8D ^0x9D;
		 constants[27] = 53+133-126+96^43+116-93+75;
		 constants[28] = 0xF ^0x1D;
		 constants[29] = 137+34-46+65^54+130-91+80;
		 constants[30] = 0x25 ^0x3D;
		 constants[31] = 0x3E ^0x2B;
		 constants[32] = 0xCC ^ 0x87 ^ (0x18 ^ 0x45);
		 constants[33] = "   ".length()^0xB2 ^ 0xA6;
		 constants[34] = 0x48 ^0x6E;
		 constants[35] = 0xA3 ^0xBA;
		 constants[36] = 0xAA ^0xB0;
		 constants[37] = 9+62-60+120^91+100-174+135;
		 constants[38] = 0x65 ^ 0x7F ^ (0x66 ^ 0x60);
		 constants[39] = 0x1B ^6;
		 constants[40] = 0xAF ^0xB1;
		 constants[41] = 74+23-82+166^57+19-56+150;
		 constants[42] = 0xA5 ^0x84;
		 constants[43] = 0xD7 ^ 0x93 ^ (0xD9 ^ 0xBF);
		 constants[44] = 4^ 0x28 ^ (0x9C ^ 0x93);
		 constants[45] = 0x78 ^ 0x3B ^ (0xA0 ^ 0xC7);
		 constants[46] = 0x37 ^ 0x4E ^ (0x6F ^ 0x33);
	}

	
	/**
	 * Stores line and col without range checks, so negative values are kept as given; flags stays
	 * 0.
	 */
	public Cell2(int line, int col) {
		this.rowIndex = line;
		this.colIndex = col;
	}


        // Fills the constant table.
        public static void cinitclone() {
      // Public and repeatable: a later call replaces constants with a new array. Arrays already
      // built by initStrings keep their sizes until initStrings runs again.
      initConstants();
   }


	/**
	 * The int flags is narrowed to a byte, keeping its low 8 bits: 200 becomes -56 (200 - 256),
	 * and 300 becomes 44 (300 - 256).
	 */
	public Cell2(int line, int col, int flags) {
		this.rowIndex = line;
		this.colIndex = col;
		this.flags = (byte) flags;
	}

	
	/**
	 * Used only for the mode-1 test, comparing mode with constants[4].
	 */
	private static boolean isEqual(int x, int y){
		return x == y;
	}


	public static void clears(){

	}

    // Members its callers use (written from those callers).
    public static String A;
    /**
     * Not written by initStrings or the static block, so it stays null until other code assigns
     * it.
     */
    public static String alertText;
    public static String backLabel;
    public static String cancelLabel;
    public static String caption;
    public static String centerLabel;
    public static String closeLabel;
    public static String confirmLabel;
    public static String confirmText;
    public static String confirmTitle;
    public static String connectFailedMessage;
    public static String connectMessage;
    public static String daysLabel;
    public static String defaultIcon;
    public static String defaultLabel;
    public static String defaultText;
    public static String deleteLabel;
    public static String emptyInput;
    public static String emptyLabel;
    public static String enterValuePrompt;
    public static String errorText;
    public static String exitLabel;
    /**
     * Never allocated here; a reader must handle a null array.
     */
    public static String[] fieldLabels;
    /**
     * Jagged table filled only by initStrings, with row widths that depend on the mode it ran in.
     */
    public static String[][] groupb5;
    public static String helpLabel;
    public static String hintLabel;
    public static String hintText;
    public static String hoursLabel;
    public static String infoText;
    public static String inputTooShort;
    public static String invalidAmount;
    public static String invalidNumber;
    public static String invalidQuantity;
    public static String labelLogin;
    public static String labelRight;
    /**
     * Never allocated by this class.
     */
    public static String[] labels;
    /**
     * Two literal entries, set by both branches of initStrings.
     */
    public static String[] languageNames;
    public static String languageTitle;
    public static String leftLabel;
    public static String minutesLabel;
    /**
     * Selects the initStrings branch: 0 (the default) loads the first set of texts and 1 loads the
     * second. Other values leave all fields except textTips and textRegisterConfirm unchanged. Set
     * it before calling initStrings; changing it afterwards does nothing until initStrings runs
     * again.
     */
    public static int mode;
    public static String monthsLabel;
    public static String noLabel;
    public static String notANumber;
    public static String notSetLabel;
    public static String okLabel;
    /**
     * Never allocated by this class.
     */
    public static String[] options;
    public static String pleaseWait;
    public static String reminderText;
    public static String rightLabel;
    public static String sendLabel;
    public static String settingsLabel;
    /**
     * Two-slot table set in both modes.
     */
    public static String[] tableA2;
    public static String[] tableC2;
    /**
     * Set only when initStrings runs with mode 0, as a one-slot array; mode 1 leaves it as it was.
     */
    public static String[] tableD2;
    public static String[] tableE2;
    public static String[] tableF2;
    public static String[] tableJ;
    public static String[] tableL2;
    public static String[] tableN2;
    public static String[] tableO2;
    public static String[] tableP2;
    /**
     * Length depends on mode: constants[24] in mode 0, constants[29] in mode 1.
     */
    public static String[] tableT;
    public static String[] tableY;
    public static String[] tableZ2;
    /**
     * Fourteen decoded entries in both modes.
     */
    public static String[] tablea5;
    public static String[] tableaA2;
    public static String[] tableaC2;
    public static String[] tableaD2;
    public static String[] tableaE2;
    public static String[] tableaG2;
    /**
     * Thirty-eight decoded entries, built the same way in both modes.
     */
    public static String[] tableaH2;
    public static String[] tableaI2;
    public static String[] tableaJ2;
    public static String[] tableaK;
    /**
     * Four-write table that closes both branches of initStrings, just before textgM.
     */
    public static String[] tableaL2;
    public static String[] tableaa2;
    public static String[] tableab2;
    public static String[] tableac3;
    public static String[] tableae2;
    public static String[] tableaf;
    public static String[] tableai2;
    public static String[] tableaj;
    public static String[] tableam2;
    public static String[] tableap;
    public static String[] tableaq2;
    public static String[] tablear2;
    public static String[] tableat3;
    public static String[] tableav2;
    /**
     * Nine entries in mode 0 and eight in mode 1.
     */
    public static String[] tableaw2;
    public static String[] tableax2;
    public static String[] tableay;
    public static String[] tablec4;
    public static String[] tablej3;
    public static String[] tablek;
    public static String[] tablel3;
    public static String[] tablem2;
    public static String[] tablen3;
    public static String[] tableq3;
    public static String[] tabler;
    public static String[] tables2;
    public static String[] tablet;
    public static String[] tableu;
    public static String[] tablex;
    public static String[] tablez2;
    /**
     * Never written by the shown methods, so it reads null until set elsewhere.
     */
    public static String textAccept;
    public static String textAccount;
    public static String textAccountShort;
    public static String textBack;
    public static String textC;
    public static String textCancel;
    public static String textClearData;
    public static String textConfirmEmpty;
    public static String textConfirmName;
    public static String textConfirmPassword;
    public static String textConnecting;
    public static String textDisableOption;
    public static String textE;
    public static String textEnableOption;
    public static String textEnterName;
    public static String textExit;
    public static String textExitQuestion;
    public static String textF;
    public static String textH2;
    public static String textInvalidChar;
    public static String textJ2;
    public static String textL;
    public static String textLoggingIn;
    public static String textM2;
    public static String textMusicQuestion;
    public static String textNameEmpty;
    public static String textNameTemplate;
    public static String textNameTooShort;
    public static String textO;
    public static String textP;
    public static String textPassword;
    public static String textPasswordEmpty;
    public static String textPasswordMismatch;
    public static String textPasswordShort;
    public static String textQ2;
    public static String textR2;
    /**
     * Two-element array that initStrings rebuilds on every call, in any mode.
     */
    public static String[] textRegisterConfirm;
    public static String textRegistering;
    public static String textRememberChecked;
    public static String textRememberUnchecked;
    public static String textRequesting;
    public static String textRestartNotice;
    public static String textRetype;
    public static String textRetypeShort;
    public static String textS2;
    public static String textSelect;
    public static String textT2;
    /**
     * One-element array that initStrings rebuilds on every call, before the mode check.
     */
    public static String[] textTips;
    public static String textV2;
    public static String textW2;
    public static String textY2;
    public static String textYes;
    public static String textZ;
    /**
     * Assigned only in the mode-0 branch of initStrings.
     */
    public static String texta4;
    public static String textaA;
    public static String textaE;
    public static String textaG;
    public static String textaK2;
    public static String textaL;
    public static String textaP;
    public static String textaT;
    public static String textaV;
    public static String textaW;
    public static String textab;
    public static String textac;
    public static String textaf2;
    public static String textah2;
    public static String textai;
    public static String textaj2;
    public static String textak2;
    public static String textal2;
    public static String textan2;
    public static String textao2;
    public static String textap2;
    public static String textar;
    public static String textas2;
    public static String textax;
    public static String textay2;
    public static String textaz2;
    /**
     * Assigned only when mode is 0; mode 1 skips it.
     */
    public static String textb4;
    public static String textbD;
    public static String textbF;
    public static String textbI;
    public static String textbN;
    public static String textbR;
    public static String textbU;
    public static String textbV;
    public static String textbW;
    public static String textbX;
    public static String textbY;
    public static String textbZ;
    public static String textbb;
    public static String textbd;
    public static String textbh;
    public static String textbi;
    public static String textbk;
    public static String textbn;
    public static String textbo;
    public static String textbp;
    public static String textbq;
    public static String textbr;
    public static String textbt;
    public static String textbu;
    public static String textbv;
    public static String textbz;
    /**
     * Assigned only in mode 0, together with textb4 and texta4.
     */
    public static String textc3;
    public static String textcE;
    public static String textcF;
    public static String textcG;
    public static String textcH;
    public static String textcL;
    public static String textcN;
    public static String textcP;
    public static String textcQ;
    public static String textcR;
    public static String textcT;
    public static String textcU;
    public static String textcY;
    public static String textcZ;
    public static String textca;
    public static String textcc;
    public static String textcd;
    public static String textce;
    public static String textcf;
    public static String textcg;
    public static String textch;
    public static String textcl;
    public static String textcm;
    public static String textcn;
    public static String textcp;
    public static String textcq;
    public static String textcv;
    public static String textcx;
    public static String textcy;
    public static String textcz;
    /**
     * Assigned in both branches; the mode-1 branch starts its run of single texts with texte3 and
     * then this field.
     */
    public static String textd4;
    public static String textdA;
    public static String textdC;
    public static String textdF;
    public static String textdG;
    public static String textdJ;
    public static String textdK;
    public static String textdP;
    public static String textdQ;
    public static String textdS;
    public static String textdT;
    public static String textdU;
    public static String textdY;
    public static String textdZ;
    public static String textda;
    public static String textdc;
    public static String textdd;
    public static String textdg;
    public static String textdj2;
    public static String textdk;
    public static String textdm;
    public static String textdp;
    public static String textdq;
    public static String textdr;
    public static String textds;
    public static String textdv;
    public static String textdw;
    public static String textdy;
    public static String texte3;
    public static String texteB;
    public static String texteC;
    public static String texteD;
    public static String texteF;
    public static String texteI;
    public static String texteJ;
    public static String texteL;
    public static String texteO;
    public static String texteP;
    public static String texteS;
    public static String texteW;
    public static String texteX;
    public static String texteZ;
    public static String textea;
    public static String texteb;
    public static String textee;
    public static String textef;
    public static String textek;
    public static String textem;
    public static String texteo;
    public static String texteq;
    public static String texter;
    public static String textet;
    public static String textez;
    public static String textf3;
    public static String textfA;
    public static String textfC;
    public static String textfD;
    public static String textfE;
    public static String textfF;
    public static String textfH;
    public static String textfI;
    public static String textfK;
    public static String textfM;
    public static String textfQ;
    public static String textfR;
    public static String textfS;
    public static String textfW;
    public static String textfX;
    public static String textfY;
    public static String textfZ;
    public static String textfa2;
    public static String textfe;
    public static String textff;
    public static String textfi;
    public static String textfj;
    public static String textfk;
    public static String textfn;
    public static String textfo;
    public static String textfp;
    public static String textft;
    public static String textfu;
    public static String textfv;
    public static String textfy;
    public static String textgA;
    public static String textgB;
    public static String textgG;
    public static String textgH;
    public static String textgJ;
    public static String textgK;
    public static String textgP;
    public static String textgQ;
    public static String textgR;
    public static String textgT;
    public static String textgc;
    public static String textgd;
    public static String textgi;
    public static String textgj;
    public static String textgm;
    public static String textgp;
    public static String textgt;
    public static String textgv;
    public static String textgx;
    public static String textgz;
    /**
     * Despite its text-style name this is a String[]; initStrings stores a six-write array in it
     * in both modes.
     */
    public static String[] texth3;
    public static String texti3;
    public static String textj11;
    public static String textk3;
    public static String texto2;
    public static String textq;
    public static String textr2;
    public static String texts;
    public static String textt3;
    public static String textu3;
    public static String textw3;
    public static String textx2;
    /**
     * Not written by initStrings, so it is null unless other code sets it.
     */
    public static String tipText;
    public static String titleText;
    public static String valueTooSmall;
    public static String warningText;
    public static String weeksLabel;
    /**
     * Not assigned anywhere in this class, like the other descriptive labels in this group.
     */
    public static String yesLabel;
    // End of the members written from callers.
}
