/**
 * Holds the program's user-interface texts as public static fields, plus a few per-instance grid
 * values. The static initializer passes 155 to Static.regClass, then cinitclone builds a 47-entry
 * int table shared under two names, then initStatics assigns the named texts and sizes and fills
 * the fixed text arrays through StringDecryptor.decode. Because the table is built during class
 * initialization, it is ready before any constructor runs, so the two short instance fields, which
 * copy its first entry, can always read it. Instances carry a row, a column and a byte flag set by
 * the constructors; the texts are shared by every instance.
 */
public final class StringTable {

	/**
	 * From footerText through minutes, each single text that is not numbered is assigned once by
	 * initStatics; nothing in this class assigns them again, so a caller that changes one changes
	 * it for every reader.
	 */
	public static String footerText;
	public static String rightLabel;
	public static String centerLabel;
	public static String okLabel;
	public static String defaultMessage;
	public static String defaultQuery;
	public static String exitText;
	public static String selectText;
	public static String playText;
	/**
	 * initStatics gives this eight slots, each filled by fill; code that indexes it must stay
	 * within 0 to 7.
	 */
	public static String[] tipTexts;
	public static String optionsText;
	public static String serverText;
	public static String updateText;
	public static String accountText;
	public static String warningTitle;
	public static String cancelText;
	/**
	 * Four slots, filled by fill in initStatics; the same size as upperLabels, though nothing here
	 * ties the two together.
	 */
	public static String[] prefixes;
	/**
	 * Four slots, filled in initStatics right after prefixes.
	 */
	public static String[] upperLabels;
	public static String proceedText;
	public static String updateDoneText;
	public static String updateFailedText;
	public static String msgWait;
	public static String msgDone;
	public static String labelSure;
	public static String labelRemember;
	public static String fieldLabelName;
	public static String fieldLabelPass;
	public static String fieldLabelServer;
	public static String labelCancel;
	public static String msgSending;
	public static String fieldLabelRepeat;
	public static String nameHintLeft;
	public static String passHint;
	public static String serverHint;
	/**
	 * The largest array here, with 128 slots; initStatics creates it first among the arrays and
	 * fills every slot.
	 */
	public static String[] labels;
	public static String titleMenu;
	public static String labelContinue;
	public static String labelNewGame;
	/**
	 * Two slots, filled in initStatics.
	 */
	public static String[] statLabels;
	public static String labelOptions;
	public static String labelExtra;
	public static String titleConfirm;
	public static String titleDialog;
	public static String labelYes;
	public static String labelClose;
	/**
	 * Two slots, filled in initStatics.
	 */
	public static String[] itemLabels;
	public static String msgEmptyName;
	/**
	 * A jagged array: initStatics makes four rows and gives each its own four-slot array, so
	 * indexes run from 0 to 3 in both dimensions.
	 */
	public static String[][] textRows;
	public static String msgBadChar;
	public static String msgNoPass;
	public static String msgNoConfirm;
	public static String msgShort;
	public static String msgMismatch;
	public static String labelRetry;
	public static String msgSaved;
	public static String titleSaveName;
	public static String labelSave;
	public static String msgProcessing;
	public static String formatTemplate;
	public static String backLabel;
	public static String sendLabel;
	public static String sendDefaultLabel;
	public static String defaultText;
	/**
	 * initStatics does not assign this list, or any other textList or textTable field, so reading
	 * one before some other code sets it gives null, and indexing it then throws
	 * NullPointerException.
	 */
	public static String[] textList8;
	public static String leftLabel;
	public static String softKeyLabel;
	public static String[] textList9;
	public static String itemLabel;
	public static String prevLabel;
	public static String nextLabel;
	public static String labelPrimary;
	public static String[] textList10;
	public static String labelSecondary;
	public static String infoText;
	public static String[] textList11;
	public static String menuLabel;
	public static String[] textList12;
	public static String titleText;
	public static String advanceLabel;
	public static String clearLabel;
	public static String noTime;
	public static String months;
	public static String weeks;
	public static String[] textList13;
	public static String days;
	public static String[] textList14;
	public static String hours;
	/**
	 * Not assigned in initStatics; like the other textTable fields it is null until some other
	 * code sets it.
	 */
	public static String[][] textTable1;
	public static String minutes;
	/**
	 * initStatics assigns none of the numbered text fields from here onward, so each reads as null
	 * until something else sets it.
	 */
	public static String text75;
	public static String text76;
	public static String text77;
	public static String[] textList15;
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
	public static String[] textList16;
	public static String[] textList17;
	public static String[] textList18;
	public static String text93;
	public static String[] textList19;
	public static String[] textList20;
	public static String[] textList21;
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
	public static String[] textList22;
	public static String text105;
	public static String text106;
	public static String[] textList23;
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
	public static String[] textList24;
	public static String text138;
	public static String[] textList25;
	public static String text139;
	public static String[] textList26;
	public static String text140;
	public static String text141;
	public static String text142;
	public static String text143;
	public static String text144;
	public static String text145;
	public static String text146;
	public static String text147;
	public static String text148;
	public static String[] textList27;
	public static String[] textList28;
	public static String[] textList29;
	// Static access through a null reference: reads the first entry of the constant table.
	public short shortValue = (short) ((StringTable) null).intConstants[0];
	public static String text149;
	public static String text150;
	public static String text151;
	public static String text152;
	public static String text153;
	public static String text154;
	public static String text155;
	public static String text156;
	public static String[] textList30;
	public static String text157;
	public static String text158;
	public static String text159;
	public static String text160;
	public static String text161;
	public static String text162;
	public static String text163;
	public static String text164;
	public static String[] textList31;
	public static String[] textList32;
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
	public static String[] textList33;
	public static String text175;
	public static String text176;
	public static String[] textList34;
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
	public static String[] textList35;
	public static String text188;
	public static String text189;
	public static String text190;
	public static String[][] textTable2;
	/**
	 * Set by the two- and three-argument constructors; the no-argument constructor leaves it at 0.
	 */
	public int row;
	public static String text191;
	public static String text192;
	public static String[] textList36;
	public static String text193;
	public static String text194;
	public static String[] textList37;
	public static String text195;
	public static String text196;
	public static String text197;
	public static String text198;
	public static String[][] textTable3;
	public static String text199;
	public static String text200;
	public static String text201;
	public static String text202;
	public static String[] textList38;
	public static String text203;
	public static String text204;
	public static String text205;
	public static String text206;
	public static String[] textList39;
	public static String text207;
	public static String text208;
	public static String text209;
	public static String text210;
	public static String[] textList40;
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
	public static String[] textList41;
	public static String text222;
	public static String text223;
	public static String[] textList42;
	public static String text224;
	public static String text225;
	public static String text226;
	public static String text227;
	public static String[] textList43;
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
	public static String[] textList44;
	public static String text239;
	public static String text240;
	public static String text241;
	public static String text242;
	public static String text243;
	public static String[] textList45;
	public static String text244;
	public static String text245;
	public static String text246;
	public static String text247;
	public static String text248;
	public static String text249;
	public static String text250;
	public static String[] textList46;
	public static String text251;
	public static String text252;
	public static String text253;
	public static String text254;
	public static String text255;
	public static String text256;
	public static String text257;
	public static String text258;
	public static String[] textList47;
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
	public static String[] textList48;
	public static String text275;
	public static String[] textList49;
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
	 * Not given its own array: cinitclone points it at the same array as lookupTable, so it is
	 * null until that call, and a write through either name is seen through the other.
	 */
	private static int[] intConstants;
	public static String text285;
	public static String text286;
	public static String[] textList50;
	public static String text287;
	public static String text288;
	public static String[] textList51;
	public static String text289;
	public static String[] textList52;
	public static String text290;
	public static String[] textList53;
	public static String[] textList54;
	public static String text291;
	public static String text292;
	public static String[] textList55;
	public static String text293;
	public static String text294;
	public static String[] textList56;
	public static String[] textList57;
	public static String[] textList58;
	public static String[] textList59;
	public static String text295;
	public static String[] textList60;
	public static String text296;
	public static String text297;
	public static String text298;
	public static String[] textList61;
	public static String text299;
	public static String text300;
	public static String text301;
	public static String text302;
	public static String text303;
	public static String text304;
	public static String text305;
	public static String text306;
	public static String text307;
	public static String[][] textTable4;
	public static String text308;
	public static String text309;
	public static String text310;
	public static String text311;
	public static String[] textList62;
	public static String[] textList63;
	public static String text312;
	public static String text313;
	public static String text314;
	public static String[] textList64;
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
	public static String[] textList65;
	public static String text330;
	public static String text331;
	public static String text332;
	public static String text333;
	public static String text334;
	public static String text335;
	public static String[] textList66;
	public static String text336;
	public static String text337;
	public static String text338;
	public static String[] textList67;
	public static String text339;
	public static String text340;
	public static String text341;
	public static String text342;
	public static String[] textList68;
	public static String[] textList69;
	public static String text343;
	public static String text344;
	public static String text345;
	public static String[] textList70;
	public static String text346;
	public static String text347;
	public static String text348;
	public static String[] textList71;
	public static String text349;
	/**
	 * A static int that nothing in this class sets, so it reads as 0 until other code changes it.
	 */
	public static int count;
	public static String text350;
	public static String text351;
	public static String text352;
	public static String text353;
	public static String[] textList72;
	public static String text354;
	public static String text355;
	public static String[] textList73;
	public static String[] textList74;
	public static String text356;
	public static String text357;
	public static String text358;
	public static String[] textList75;
	public static String text359;
	public static String text360;
	public static String[] textList76;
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
	public static String[] textList77;
	public static String text374;
	public static String[] textList78;
	public static String text375;
	public static String text376;
	public static String text377;
	public static String text378;
	public static String text379;
	public static String[] textList79;
	public static String[] textList80;
	/**
	 * Only the three-argument constructor sets this, keeping just the low eight bits of its int
	 * argument.
	 */
	public byte flag;
	public static String[] textList81;
	public static String text380;
	public static String text381;
	public static String text382;
	public static String text383;
	public static String[] textList82;
	public static String[] textList83;
	public static String text384;
	public static String text385;
	public static String text386;
	public static String text387;
	public static String[] textList84;
	public static String text388;
	public static String text389;
	public static String text390;
	public static String text391;
	public static String[] textList85;
	public static String text392;
	public static String text393;
	public static String text394;
	public static String text395;
	public static String text396;
	public static String text397;
	public static String text398;
	public static String text399;
	public static String[] textList86;
	public static String text400;
	public static String text401;
	/**
	 * Set together with row by the two- and three-argument constructors; 0 otherwise.
	 */
	public int column;
	public static String[] textList87;
	public static String text402;
	public static String text403;
	public static String text404;
	public static String text405;
	public static String[] textList88;
	public static String text406;
	public static String text407;
	public static String[] textList89;
	public static String text408;
	public static String text409;
	public static String text410;
	public static String[] textList90;
	public static String text411;
	public static String[] textList91;

	// Registers the class, then runs the shared static initializer.
	static {
		// Passes the number 155 to Static.regClass before any other work in this class's
		// initialization.
		Static.regClass(155);
		// Must come before any instance is created, since the short instance fields read the table
		// this call builds; inside the static block that order holds.
		cinitclone();
		// Runs last, so the texts are assigned only after the int table exists, though initStatics
		// itself does not read the table.
		initStatics();
	}

	/**
	 * Returns true only for 0; any other value, negative or positive, gives false.
	 */
	private static boolean isZero(int value) {
		return value == 0;
	}

	/**
	 * Declared without an initializer, so the static block above does not reset it; it reads as
	 * null until assigned elsewhere.
	 */
	public static String text;
	/**
	 * Copies entry 0 of the table into a short when each instance is built, the same entry
	 * shortValue reads through intConstants, so both fields start equal; the cast keeps only the
	 * low 16 bits of the int.
	 */
	public short sprAnim = (short) lookupTable[0];
	/**
	 * Declared below the static block but without an initializer, so the array that fillTable
	 * stores survives; giving it an initializer here would overwrite that array after the static
	 * block runs and leave intConstants pointing at the discarded one.
	 */
	private static int[] lookupTable;

	/**
	 * Hands base, the one-character pattern "#" and replacement to StringUtil.replaceAll and
	 * returns its result unchanged, so what happens with several marks, no mark, or a null
	 * argument depends wholly on that method.
	 */
	public static String joinWithHash(final String base, final String replacement) {
		return StringUtil.replaceAll(base, "#", replacement);
	}

	// Fills the shared table of integer constants.
	private static void fillTable() {
		// Creates a fresh array of 47 entries on every call and replaces any earlier one, so
		// indexes 0 to 46 are valid; each entry below is a constant expression evaluated once,
		// when the class is initialized.
		lookupTable = new int[47];
		// Entry 0 is the one both short instance fields copy at construction, so changing it
		// changes their starting value in every new instance.
		lookupTable[0] = -" ".length();
		lookupTable[1] = 0x85 ^ 0xa3 ^ (0x51 ^ 0x7e);
		lookupTable[2] = (197 + 44 - 231 + 207 ^ 70 + 66 - 96 + 99)
				& (44 + 195 - 123 + 116 ^ 102 + 153 - 98 + 29 ^ -" ".length());
		lookupTable[3] = 6 ^ 0x6d ^ (0xbf ^ 0x9c);
		lookupTable[4] = " ".length();
		lookupTable[5] = 78 + 240 - 317 + 248;
		lookupTable[6] = "  ".length();
		lookupTable[7] = " ".length() ^ (0xee ^ 0x81);
		lookupTable[8] = "   ".length();
		lookupTable[9] = 0x1a ^ 0x7d;
		lookupTable[10] = 0x1a ^ 0x1e;
		lookupTable[11] = 59 + 45 - 70 + 102 ^ 27 + 152 - 102 + 91;
		lookupTable[12] = 0x91 ^ 0x94;
		lookupTable[13] = 0x9a ^ 0x9c;
		lookupTable[14] = 166 + 78 - 147 + 105 ^ 133 + 141 - 250 + 151;
		lookupTable[15] = 0x3e ^ 0x39;
		lookupTable[16] = 148 + 103 - 115 + 92 ^ 25 + 3 - -42 + 80;
		lookupTable[17] = 0xed ^ 0x88 ^ (0x69 ^ 4);
		lookupTable[18] = 0x5f ^ 0x71 ^ (0xc8 ^ 0x89);
		lookupTable[19] = 0x94 ^ 0x9a;
		lookupTable[20] = 130 + 41 - 59 + 22 ^ 62 + 73 - 29 + 34;
		lookupTable[21] = 0x56 ^ 0x5d;
		lookupTable[22] = 0xb8 ^ 0xb4;
		lookupTable[23] = 0x27 ^ 0x2a;
		lookupTable[24] = 133 + 32 - 8 + 3 ^ 162 + 154 - 188 + 52;
		lookupTable[25] = 0xf2 ^ 0xa6 ^ (0x61 ^ 0x3a);
		lookupTable[26] = 0x8d ^ 0x9d;
		lookupTable[27] = 53 + 133 - 126 + 96 ^ 43 + 116 - 93 + 75;
		lookupTable[28] = 0xf ^ 0x1d;
		lookupTable[29] = 137 + 34 - 46 + 65 ^ 54 + 130 - 91 + 80;
		lookupTable[30] = 0x25 ^ 0x3d;
		lookupTable[31] = 0x3e ^ 0x2b;
		lookupTable[32] = 0xcc ^ 0x87 ^ (0x18 ^ 0x45);
		lookupTable[33] = "   ".length() ^ (0xb2 ^ 0xa6);
		lookupTable[34] = 0x48 ^ 0x6e;
		lookupTable[35] = 0xa3 ^ 0xba;
		lookupTable[36] = 0xaa ^ 0xb0;
		lookupTable[37] = 9 + 62 - 60 + 120 ^ 91 + 100 - 174 + 135;
		lookupTable[38] = 0x65 ^ 0x7f ^ (0x66 ^ 0x60);
		lookupTable[39] = 0x1b ^ 6;
		lookupTable[40] = 0xaf ^ 0xb1;
		lookupTable[41] = 74 + 23 - 82 + 166 ^ 57 + 19 - 56 + 150;
		lookupTable[42] = 0xa5 ^ 0x84;
		lookupTable[43] = 0xd7 ^ 0x93 ^ (0xd9 ^ 0xbf);
		lookupTable[44] = 4 ^ 0x28 ^ (0x9c ^ 0x93);
		lookupTable[45] = 0x78 ^ 0x3b ^ (0xa0 ^ 0xc7);
		lookupTable[46] = 0x37 ^ 0x4e ^ (0x6f ^ 0x33);
	}

	/**
	 * Returns true when both ints are the same value; a plain comparison with no rounding, so any
	 * two distinct ints give false.
	 */
	private static boolean intsEqual(final int a, final int b) {
		return a == b;
	}

	/**
	 * fillTable must run first: intConstants is assigned from lookupTable, and before the call
	 * that field is still null. Afterwards both names hold one array, and a later call builds a
	 * new array and repoints both.
	 */
	public static void cinitclone() {
		fillTable();
		intConstants = lookupTable;
	}

	/**
	 * The body is empty, so calling it changes nothing: no text field or table entry is reset.
	 */
	public static void clears() {
	}

	/**
	 * Leaves row, column and flag at their defaults of 0; the short fields still copy table entry
	 * 0.
	 */
	public StringTable() {
	}

	/**
	 * Stores both coordinates as given, with no range check, so negative or large values are kept
	 * as they are; flag stays 0.
	 */
	public StringTable(final int row, final int column) {
		this.row = row;
		this.column = column;
	}

	/**
	 * Same as the two-argument constructor, plus flag.
	 */
	public StringTable(int row, int column, int flag) {
		this.row = row;
		this.column = column;
		// The cast keeps only the low eight bits, so 300 is stored as 44 (300 minus 256), and 200
		// becomes -56, because a byte runs from -128 to 127.
		this.flag = (byte) flag;
	}

	// The language chosen on the first screen; initStatics loads its texts.
	public static int lastState;

	// Loads the texts of the chosen language. Their text is hidden, so each comes back empty.
	public static void initStatics() {
		// Each scalar text is taken from its own decode call; any later text that reads from an
		// earlier one needs the earlier assignment kept above it.
		footerText = StringDecryptor.decode("");
		rightLabel = StringDecryptor.decode("");
		centerLabel = StringDecryptor.decode("");
		okLabel = StringDecryptor.decode("");
		defaultMessage = StringDecryptor.decode("");
		defaultQuery = StringDecryptor.decode("");
		exitText = StringDecryptor.decode("");
		selectText = StringDecryptor.decode("");
		playText = StringDecryptor.decode("");
		optionsText = StringDecryptor.decode("");
		serverText = StringDecryptor.decode("");
		updateText = StringDecryptor.decode("");
		accountText = StringDecryptor.decode("");
		warningTitle = StringDecryptor.decode("");
		cancelText = StringDecryptor.decode("");
		proceedText = StringDecryptor.decode("");
		updateDoneText = StringDecryptor.decode("");
		updateFailedText = StringDecryptor.decode("");
		msgWait = StringDecryptor.decode("");
		msgDone = StringDecryptor.decode("");
		labelSure = StringDecryptor.decode("");
		labelRemember = StringDecryptor.decode("");
		fieldLabelName = StringDecryptor.decode("");
		fieldLabelPass = StringDecryptor.decode("");
		fieldLabelServer = StringDecryptor.decode("");
		labelCancel = StringDecryptor.decode("");
		msgSending = StringDecryptor.decode("");
		fieldLabelRepeat = StringDecryptor.decode("");
		nameHintLeft = StringDecryptor.decode("");
		passHint = StringDecryptor.decode("");
		serverHint = StringDecryptor.decode("");
		titleMenu = StringDecryptor.decode("");
		labelContinue = StringDecryptor.decode("");
		labelNewGame = StringDecryptor.decode("");
		labelOptions = StringDecryptor.decode("");
		labelExtra = StringDecryptor.decode("");
		titleConfirm = StringDecryptor.decode("");
		titleDialog = StringDecryptor.decode("");
		labelYes = StringDecryptor.decode("");
		labelClose = StringDecryptor.decode("");
		msgEmptyName = StringDecryptor.decode("");
		msgBadChar = StringDecryptor.decode("");
		msgNoPass = StringDecryptor.decode("");
		msgNoConfirm = StringDecryptor.decode("");
		msgShort = StringDecryptor.decode("");
		msgMismatch = StringDecryptor.decode("");
		labelRetry = StringDecryptor.decode("");
		msgSaved = StringDecryptor.decode("");
		titleSaveName = StringDecryptor.decode("");
		labelSave = StringDecryptor.decode("");
		msgProcessing = StringDecryptor.decode("");
		formatTemplate = StringDecryptor.decode("");
		backLabel = StringDecryptor.decode("");
		sendLabel = StringDecryptor.decode("");
		sendDefaultLabel = StringDecryptor.decode("");
		defaultText = StringDecryptor.decode("");
		leftLabel = StringDecryptor.decode("");
		softKeyLabel = StringDecryptor.decode("");
		itemLabel = StringDecryptor.decode("");
		prevLabel = StringDecryptor.decode("");
		nextLabel = StringDecryptor.decode("");
		labelPrimary = StringDecryptor.decode("");
		labelSecondary = StringDecryptor.decode("");
		infoText = StringDecryptor.decode("");
		menuLabel = StringDecryptor.decode("");
		titleText = StringDecryptor.decode("");
		advanceLabel = StringDecryptor.decode("");
		clearLabel = StringDecryptor.decode("");
		noTime = StringDecryptor.decode("");
		months = StringDecryptor.decode("");
		weeks = StringDecryptor.decode("");
		days = StringDecryptor.decode("");
		hours = StringDecryptor.decode("");
		minutes = StringDecryptor.decode("");
		// Each array is created with a fixed size, then passed to fill, which assigns every slot
		// and hands the same array back for the assignment.
		labels = fill(new String[128]);
		tipTexts = fill(new String[8]);
		prefixes = fill(new String[4]);
		upperLabels = fill(new String[4]);
		statLabels = fill(new String[2]);
		itemLabels = fill(new String[2]);
		// Only the outer array is made here; its rows start as null and the loop below gives each
		// one a new four-slot array.
		textRows = new String[4][];
		// Loops over textRows.length instead of the number 4, so a change to the outer size needs
		// no edit here.
		for (int i = 0; i < textRows.length; i++) {
			textRows[i] = fill(new String[4]);
		}
	}

	/**
	 * Writes into the array it is given and returns that same array, not a copy, so the caller's
	 * reference and the returned one are one object. A zero-length array comes back untouched; a
	 * null array throws NullPointerException at texts.length.
	 */
	private static String[] fill(String[] texts) {
		for (int i = 0; i < texts.length; i++) {
			// Calls decode once for each slot, so a 128-slot array makes 128 separate calls and
			// each slot holds its own result.
			texts[i] = StringDecryptor.decode("");
		}
		// Returning the argument lets initStatics create, fill and assign an array in one
		// statement.
		return texts;
	}
}
