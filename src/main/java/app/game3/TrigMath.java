/*
 * Integer math and utility helpers for the game: degree-based sine and cosine from lookup tables
 * covering one quadrant, an arctangent that searches a tangent table, Newton-method square roots
 * and distances, plus string splitting, countdown formatting, resource loading and random numbers.
 * Every table size, index and stored sine value comes from bs, which initConstants fills at the
 * start of initSineTable while the class loads. cos and atan2 also read cosTable and tanTable,
 * which exist only after buildTables has been called, so it must run once after class loading and
 * before either of them is used.
 */
package app.game3;

import java.io.DataInputStream;
import java.io.InputStream;
import java.util.Calendar;
import java.util.Random;
import java.util.TimeZone;

public final class TrigMath {
	// Sine of 0..90 degrees in fixed point, scaled by 1024
	private static short[] sinTable;
	/**
	 * Mirror of sinTable across the quadrant boundary bs[2], so cosTable[k] equals sinTable[bs[2]
	 * - k]; null until buildTables runs.
	 */
	private static short[] cosTable;
	/**
	 * Per-degree tangent in fixed point: the sine shifted left by bs[4] bits, divided by the
	 * cosine. Entries whose cosine is zero hold bs[3] instead; null until buildTables runs.
	 */
	private static int[] tanTable;
	/**
	 * Integer constants filled by initConstants: table length, quadrant boundaries, the shift
	 * amount and the sine values themselves. Every table method indexes into it, so it must be
	 * filled before anything else here runs.
	 */
	private static int[] bs;
	/**
	 * Shared generator behind randomInt and randomRange; created at the end of initSineTable.
	 */
	private static Random random;

	static {
		Static.regClass(45);
		// Builds bs, sinTable and random at class load; cosTable and tanTable still wait for
		// buildTables.
		initSineTable();
	}

	private static boolean isZero(int i) {
		return i == 0;
	}

	/**
	 * Folds the angle into one quadrant of cosTable: below bs[2] it reads directly, up to bs[5] it
	 * reads the index mirrored from bs[5] and negates it, up to bs[6] it reads the index offset by
	 * bs[5] and negates it, and the rest mirrors from bs[7] with a positive sign. Throws
	 * NullPointerException if buildTables has not run.
	 */
	public static final int cos(int degrees) {
		// After normalizeAngle a negative input such as -30 becomes 330, so only the non-negative
		// ranges below need handling.
		degrees = normalizeAngle(degrees);
		if (isNonNegative(degrees) && isLess(degrees, bs[2])) {
			return cosTable[degrees];
		}
		if (isAtLeast(degrees, bs[2]) && isLess(degrees, bs[5])) {
			return -cosTable[bs[5] - degrees];
		}
		if (isAtLeast(degrees, bs[5]) && isLess(degrees, bs[6])) {
			return -cosTable[degrees - bs[5]];
		}
		return cosTable[bs[7] - degrees];
	}

	/**
	 * Reads sinTable and bs, so it must follow initSineTable; it allocates both derived tables at
	 * the sinTable length and fills indices bs[1] through bs[2] inclusive.
	 */
	public static void buildTables() {
		cosTable = new short[bs[0]];
		tanTable = new int[bs[0]];
		for (int count = bs[1]; isAtMost(count, bs[2]); count++) {
			cosTable[count] = sinTable[bs[2] - count];
			// A zero cosine would make the division below throw ArithmeticException, so that entry
			// gets the sentinel bs[3] instead.
			if (isZero(cosTable[count])) {
				tanTable[count] = bs[3];
			} else {
				// Shifting the sine left by bs[4] bits before the integer division keeps
				// fractional precision that a plain sine-over-cosine division would truncate away;
				// atan2 applies the same shift so the two scales match.
				tanTable[count] = (sinTable[count] << bs[4]) / cosTable[count];
			}
		}
	}

	/**
	 * Recursive: each call finds the first delimiter, recurses on the text after it with index +
	 * bs[8], and the deepest call, which finds no delimiter, allocates the array sized index +
	 * bs[8] so every level fills its own slot on the way back. bs[8] is the length of a one-space
	 * string, so "a,b" split on "," from index 0 yields an array of two.
	 */
	public static String[] split(String source, String delimiter, int index) {
		String[] result;
		int nextDelimiterIndex = source.indexOf(delimiter);
		if (isNonNegative(nextDelimiterIndex)) {
			String remaining = source.substring(nextDelimiterIndex + delimiter.length());
			result = split(remaining, delimiter, index + bs[8]);
		} else {
			// Only the last call allocates, so the array length equals the number of pieces plus
			// the starting index.
			result = new String[index + bs[8]];
			nextDelimiterIndex = source.length();
		}
		result[index] = source.substring(bs[1], nextDelimiterIndex);
		return result;
	}

	public static void reflectPoint(ScaledGraphics canvas) {
		// Translates by the negated current offsets and then resets the clip to the GameScreen
		// width and height, with bs[1] as the clip's x and y.
		canvas.translate(-canvas.getOffsetX(), -canvas.getOffsetY());
		canvas.setClip(bs[1], bs[1], GameScreen.screenWidth,
				GameScreen.screenHeight);
	}

	/**
	 * Half-open test: the left and top edges count as inside, while rx + width and ry + height do
	 * not. A rectangle at x 10 with width 5 contains x 10 through 14 but not 15, and a zero or
	 * negative width or height contains nothing.
	 */
	public static boolean containsPoint(int px, int py, int rx, int ry, int width, int height) {
		if (isAtLeast(px, rx) && isLess(px, rx + width)
				&& isAtLeast(py, ry) && isLess(py, ry + height)) {
			return true;
		}
		return false;
	}

	private static boolean isNotNull(Object obj) {
		return obj != null;
	}

	public static void clears() {
	}

	public static void initSineTable() {
		// Must come first, since every index and value below is read from bs.
		initConstants();
		sinTable = new short[bs[0]];
		sinTable[bs[1]] = (short) bs[1];
		sinTable[bs[8]] = (short) bs[10];
		sinTable[bs[9]] = (short) bs[11];
		sinTable[bs[12]] = (short) bs[13];
		sinTable[bs[14]] = (short) bs[15];
		sinTable[bs[16]] = (short) bs[17];
		sinTable[bs[18]] = (short) bs[19];
		sinTable[bs[20]] = (short) bs[21];
		sinTable[bs[22]] = (short) bs[23];
		sinTable[bs[24]] = (short) bs[25];
		sinTable[bs[4]] = (short) bs[26];
		sinTable[bs[27]] = (short) bs[28];
		sinTable[bs[29]] = (short) bs[30];
		sinTable[bs[31]] = (short) bs[32];
		sinTable[bs[33]] = (short) bs[34];
		sinTable[bs[35]] = (short) bs[36];
		sinTable[bs[37]] = (short) bs[38];
		sinTable[bs[39]] = (short) bs[40];
		sinTable[bs[10]] = (short) bs[41];
		sinTable[bs[42]] = (short) bs[43];
		sinTable[bs[44]] = (short) bs[45];
		sinTable[bs[46]] = (short) bs[47];
		sinTable[bs[48]] = (short) bs[49];
		sinTable[bs[50]] = (short) bs[51];
		sinTable[bs[52]] = (short) bs[53];
		sinTable[bs[54]] = (short) bs[55];
		sinTable[bs[56]] = (short) bs[57];
		sinTable[bs[58]] = (short) bs[59];
		sinTable[bs[60]] = (short) bs[61];
		sinTable[bs[62]] = (short) bs[63];
		sinTable[bs[64]] = (short) bs[65];
		sinTable[bs[66]] = (short) bs[67];
		sinTable[bs[68]] = (short) bs[69];
		sinTable[bs[70]] = (short) bs[71];
		sinTable[bs[72]] = (short) bs[73];
		sinTable[bs[74]] = (short) bs[75];
		sinTable[bs[11]] = (short) bs[76];
		sinTable[bs[77]] = (short) bs[78];
		sinTable[bs[79]] = (short) bs[80];
		sinTable[bs[81]] = (short) bs[82];
		sinTable[bs[83]] = (short) bs[84];
		sinTable[bs[85]] = (short) bs[86];
		sinTable[bs[87]] = (short) bs[88];
		sinTable[bs[89]] = (short) bs[90];
		sinTable[bs[91]] = (short) bs[92];
		sinTable[bs[93]] = (short) bs[94];
		sinTable[bs[95]] = (short) bs[96];
		sinTable[bs[97]] = (short) bs[98];
		sinTable[bs[99]] = (short) bs[100];
		sinTable[bs[101]] = (short) bs[102];
		sinTable[bs[103]] = (short) bs[104];
		sinTable[bs[105]] = (short) bs[106];
		sinTable[bs[107]] = (short) bs[108];
		sinTable[bs[109]] = (short) bs[110];
		sinTable[bs[13]] = (short) bs[111];
		sinTable[bs[112]] = (short) bs[113];
		sinTable[bs[114]] = (short) bs[115];
		sinTable[bs[116]] = (short) bs[117];
		sinTable[bs[118]] = (short) bs[119];
		sinTable[bs[120]] = (short) bs[121];
		sinTable[bs[122]] = (short) bs[123];
		sinTable[bs[124]] = (short) bs[125];
		sinTable[bs[126]] = (short) bs[127];
		sinTable[bs[128]] = (short) bs[129];
		sinTable[bs[130]] = (short) bs[131];
		sinTable[bs[132]] = (short) bs[133];
		sinTable[bs[134]] = (short) bs[135];
		sinTable[bs[136]] = (short) bs[137];
		sinTable[bs[138]] = (short) bs[139];
		sinTable[bs[140]] = (short) bs[141];
		sinTable[bs[142]] = (short) bs[143];
		sinTable[bs[15]] = (short) bs[144];
		sinTable[bs[145]] = (short) bs[146];
		sinTable[bs[147]] = (short) bs[148];
		sinTable[bs[149]] = (short) bs[150];
		sinTable[bs[151]] = (short) bs[152];
		sinTable[bs[153]] = (short) bs[154];
		sinTable[bs[155]] = (short) bs[156];
		sinTable[bs[157]] = (short) bs[158];
		sinTable[bs[159]] = (short) bs[160];
		sinTable[bs[161]] = (short) bs[162];
		sinTable[bs[163]] = (short) bs[164];
		sinTable[bs[165]] = (short) bs[166];
		sinTable[bs[167]] = (short) bs[168];
		sinTable[bs[169]] = (short) bs[170];
		sinTable[bs[171]] = (short) bs[172];
		sinTable[bs[173]] = (short) bs[174];
		sinTable[bs[175]] = (short) bs[176];
		// This slot and the one above share bs[176], and the next two share bs[178].
		sinTable[bs[177]] = (short) bs[176];
		sinTable[bs[17]] = (short) bs[178];
		sinTable[bs[2]] = (short) bs[178];
		// Created here rather than in a field initializer, so randomInt and randomRange depend on
		// the static block having run.
		random = new Random();
	}

	private static boolean isNonPositive(int i) {
		return i <= 0;
	}

	// Fills the constant pool used by the tables and angle helpers
	private static void initConstants() {
		// Size 179 covers the highest index used, bs[178]. Each entry is a compile-time integer
		// expression; bs[8], bs[9] and bs[12] are the lengths of one-, two- and three-space
		// strings.
		bs = new int[179];
		bs[0] = 0x4f ^ 0x14;
		bs[1] = (76 + 32 - 76 + 163 ^ 141 + 59 - 147 + 92)
				& (0x8f ^ 0xa1 ^ (0x14 ^ 0x68) ^ -" ".length());
		bs[2] = 0xe4 ^ 0x97 ^ (0x78 ^ 0x51);
		bs[3] = -" ".length() & (~0 & 0x7fffffff);
		bs[4] = 0x2b ^ 0x21;
		bs[5] = 65 + 174 - 234 + 175;
		bs[6] = ~0x7e81 & 0x7f8f;
		bs[7] = -(~0x2950 & 0x3f53) & (~0x2800 & 0x3f6a);
		bs[8] = " ".length();
		bs[9] = "  ".length();
		bs[10] = 0x22 ^ 0x30;
		bs[11] = 0x25 ^ 0x2d ^ (0x60 ^ 0x4c);
		bs[12] = "   ".length();
		bs[13] = 151 + 87 - 234 + 172 ^ 29 + 54 - -17 + 34;
		bs[14] = 0x40 ^ 0x44;
		bs[15] = 0x1b ^ 0x5c;
		bs[16] = 0x41 ^ 0x44;
		bs[17] = 0x6d ^ 0x3f ^ (0xab ^ 0xa0);
		bs[18] = 0x64 ^ 0x62;
		bs[19] = 0x60 ^ 0xb;
		bs[20] = 0xc4 ^ 0xc3;
		bs[21] = 0x76 ^ 0x45 ^ (0xc5 ^ 0x8b);
		bs[22] = 17 + 46 - 25 + 108 ^ 37 + 94 - 24 + 47;
		bs[23] = (0x4a ^ 0x54) + (2 ^ 0x30) - (0xda ^ 0xc3) + (0xe1 ^ 0xb9);
		bs[24] = 0x3e ^ 0x37;
		bs[25] = "  ".length() + (0x72 ^ 0x23) - (0x64 ^ 0x7e)
				+ (0xa2 ^ 0xc5);
		bs[26] = 40 + 9 - -117 + 12;
		bs[27] = 0x61 ^ 0x6a;
		bs[28] = (0xe1 ^ 0x88) + (0x76 ^ 0x15) - (0xc0 ^ 0xbc)
				+ (0x57 ^ 0x24);
		bs[29] = 0x47 ^ 0x4b;
		bs[30] = 146 + 33 - 36 + 70;
		bs[31] = 100 + 12 - 90 + 143 ^ 118 + 107 - 121 + 64;
		bs[32] = 191 + 96 - 267 + 210;
		bs[33] = 0xb4 ^ 0xba;
		bs[34] = (7 ^ 0x58) + (0x71 ^ 0x36) - (0xba ^ 0xc3)
				+ (33 + 106 - 29 + 93);
		bs[35] = 0 + 89 - -36 + 8 ^ 92 + 31 - 113 + 128;
		bs[36] = ~0x28b2 & 0x29bb;
		bs[37] = 0x64 ^ 0x74;
		bs[38] = -(~0x4304 & 0x7fa6) & (~0x204 & 0x3fbf);
		bs[39] = 0xbf ^ 0xae;
		bs[40] = -(~0x640a & 0x76df) & (~0xc00 & 0x1fff);
		bs[41] = ~0x7482 & 0x75be;
		bs[42] = 17 + 119 - 52 + 57 ^ 142 + 30 - 39 + 25;
		bs[43] = -(~0x4a2c & 0x5e3f) & (~0x6000 & 0x755f);
		bs[44] = 0x46 ^ 0x52;
		bs[45] = ~0x1e20 & 0x1f7e;
		bs[46] = 0x24 ^ 0x31;
		bs[47] = ~0x1280 & 0x13ef;
		bs[48] = 0x75 ^ 0x63;
		bs[49] = ~0x2e1d & 0x2f9d;
		bs[50] = 0x2a ^ 0x3d;
		bs[51] = ~0x4808 & 0x4998;
		bs[52] = 0x99 ^ 0x81;
		bs[53] = ~0x1a03 & 0x1ba3;
		bs[54] = 0x2d ^ 0x34;
		bs[55] = ~0x6a00 & 0x6bb1;
		bs[56] = 5 + 153 - 111 + 112 ^ 25 + 119 - 36 + 25;
		bs[57] = ~0x423c & 0x43fd;
		bs[58] = 0x36 ^ 0x2d;
		bs[59] = -(~0x140 & 0x2b6d) & (~0 & 0x2bfd);
		bs[60] = 0x79 ^ 0x65;
		bs[61] = -(~0x6040 & 0x7a4f) & (~0x2000 & 0x3bef);
		bs[62] = 0x4d ^ 0x19 ^ (0x6d ^ 0x24);
		bs[63] = -(~0x1820 & 0x7e2e) & (~0x800 & 0x6ffd);
		bs[64] = 0x66 ^ 0x3d ^ (0xee ^ 0xab);
		bs[65] = ~0x556 & 0x756;
		bs[66] = 0x38 ^ 0x4e ^ (0x11 ^ 0x78);
		bs[67] = ~0x3400 & 0x360f;
		bs[68] = 0x3b ^ 0x1b;
		bs[69] = -(~0x1216 & 0x1b77) & (~0x400 & 0xf7f);
		bs[70] = 150 + 69 - 58 + 27 ^ 122 + 152 - 189 + 72;
		bs[71] = ~0x4991 & 0x4bbf;
		bs[72] = 0x17 ^ 0x35;
		bs[73] = ~0x6580 & 0x67bd;
		bs[74] = 0x78 ^ 0x5b;
		bs[75] = -(~0x2304 & 0x7f95) & (~0x104 & 0x5fdf);
		bs[76] = ~0x6120 & 0x637a;
		bs[77] = 0x34 ^ 0x43 ^ (0x34 ^ 0x66);
		bs[78] = -(~0x2200 & 0x3297) & (~0x4900 & 0x5bfe);
		bs[79] = 0xb4 ^ 0xc7 ^ (0x30 ^ 0x65);
		bs[80] = -(~0x330c & 0x7b8e) & (~0x3000 & 0x7af7);
		bs[81] = 0x32 ^ 0x4f ^ (0x2e ^ 0x74);
		bs[82] = ~0x650a & 0x678e;
		bs[83] = 0x55 ^ 0x7d;
		bs[84] = ~0x6d2d & 0x6fbf;
		bs[85] = 0xa8 ^ 0x81;
		bs[86] = -(0x6b ^ 0x2e) & (~0x2100 & 0x23e4);
		bs[87] = 0x34 ^ 0x1e;
		bs[88] = -(~0x3230 & 0x7f73) & (~0x2000 & 0x6fef);
		bs[89] = 0xef ^ 0xc4;
		bs[90] = -(~0x5691 & 0x77d7) & (~0x1800 & 0x3bff);
		bs[91] = 0xaf ^ 0x83;
		bs[92] = -(~0x22 & 0x793b) & (~0x20 & 0x7bff);
		bs[93] = 0x2c ^ 1;
		bs[94] = -(~0x2048 & 0x7d6b) & (~0x2008 & 0x7ffe);
		bs[95] = 0x6b ^ 0x49 ^ (0xa5 ^ 0xa9);
		bs[96] = ~0x2814 & 0x2af5;
		bs[97] = 76 + 48 - 71 + 91 ^ 56 + 168 - 183 + 150;
		bs[98] = -(~0x4056 & 0x7c57) & (~0x110 & 0x3ffd);
		bs[99] = 0x43 ^ 0x29 ^ (0xfd ^ 0xa7);
		bs[100] = -(~0x26c0 & 0x67c3) & (~0x2004 & 0x63ff);
		bs[101] = 0x9d ^ 0xac;
		bs[102] = ~0x7820 & 0x7b25;
		bs[103] = 27 + 164 - 124 + 120 ^ 118 + 49 - 119 + 89;
		bs[104] = ~0x282b & 0x2b3b;
		bs[105] = 0x77 ^ 0x44;
		bs[106] = -(~0x6220 & 0x6ee2) & (~0x7000 & 0x7fdd);
		bs[107] = 0xa ^ 0x3e;
		bs[108] = ~0x3888 & 0x3baf;
		bs[109] = 0x41 ^ 0x7a ^ (0x84 ^ 0x8a);
		bs[110] = -(~0x6d11 & 0x7d1f) & (~0x6040 & 0x737f);
		bs[111] = -(~0x632 & 0x2ef3) & (~0 & 0x2bfc);
		bs[112] = 0x1f ^ 0x28;
		bs[113] = -(~0x2604 & 0x3e9d) & (~0x4000 & 0x5bdf);
		bs[114] = 0x35 ^ 0x1b ^ (0xb3 ^ 0xa5);
		bs[115] = ~0x1cac & 0x1ffd;
		bs[116] = 0x5c ^ 0x65;
		bs[117] = -(~0x4342 & 0x77c3) & (~0x824 & 0x3fff);
		bs[118] = 0x88 ^ 0x97 ^ (0x26 ^ 3);
		bs[119] = ~0x4c03 & 0x4f67;
		bs[120] = 0x10 ^ 0x2b;
		bs[121] = ~0x6481 & 0x67ef;
		bs[122] = 8 ^ 0x39 ^ (0x7f ^ 0x72);
		bs[123] = ~0x6000 & 0x6377;
		bs[124] = 0x13 ^ 0x49 ^ (0xf4 ^ 0x93);
		bs[125] = -(~0x385 & 0x5fef) & (~0x2000 & 0x7fe9);
		bs[126] = 176 + 194 - 339 + 224 ^ 96 + 20 - -50 + 27;
		bs[127] = -(~0x21a9 & 0x61ff) & (~0x2002 & 0x63df);
		bs[128] = 0x3a ^ 5;
		bs[129] = ~0x5c03 & 0x5f93;
		bs[130] = 0x6e ^ 0x2e;
		bs[131] = ~0x7403 & 0x779b;
		bs[132] = 0x75 ^ 0x1c ^ (0x46 ^ 0x6e);
		bs[133] = ~0x184a & 0x1bea;
		bs[134] = 0x21 ^ 0x5d ^ (0xbb ^ 0x85);
		bs[135] = -" ".length() & (~0x6c40 & 0x6fe7);
		bs[136] = 0x5e ^ 0x43 ^ (0x75 ^ 0x2b);
		bs[137] = ~0x6840 & 0x6bef;
		bs[138] = 0x26 ^ 0x62;
		bs[139] = ~0x6840 & 0x6bf5;
		bs[140] = 0x4d ^ 8;
		bs[141] = ~0x3802 & 0x3bbe;
		bs[142] = 0x15 ^ 0x53;
		bs[143] = -(~0x130 & 0x7d3a) & (~4 & 0x7fcf);
		bs[144] = -(~0x28 & 0x783b) & (~0x401 & 0x7fdb);
		bs[145] = 0x17 ^ 0x5f;
		bs[146] = ~0x5c21 & 0x5fef;
		bs[147] = 0x4d ^ 4;
		bs[148] = -(~0x10 & 0x701d) & (~0x420 & 0x77ff);
		bs[149] = 0xd7 ^ 0xa9 ^ (0x74 ^ 0x40);
		bs[150] = ~0x5407 & 0x57df;
		bs[151] = 0x71 ^ 0x3a;
		bs[152] = -(~0x61bc & 0x75bf) & (~0x6800 & 0x7fdf);
		bs[153] = 0xb ^ 0x47;
		bs[154] = -(~0x20b1 & 0x7cbb) & (~0x14 & 0x5fff);
		bs[155] = 0xe7 ^ 0xaa;
		bs[156] = ~0x4800 & 0x4be6;
		bs[157] = 0xd0 ^ 0x9e;
		bs[158] = -(~0x6191 & 0x6593) & (~0x1014 & 0x17ff);
		bs[159] = 0x76 ^ 0x56 ^ (0xf8 ^ 0x97);
		bs[160] = ~0x5800 & 0x5bed;
		bs[161] = 0x71 ^ 0x1d ^ (0x9f ^ 0xa3);
		bs[162] = ~0x6c0d & 0x6ffd;
		bs[163] = 0x63 ^ 0x53 ^ (0x53 ^ 0x32);
		bs[164] = ~0x6c00 & 0x6ff3;
		bs[165] = 0xd3 ^ 0x81;
		bs[166] = ~0x5009 & 0x53ff;
		bs[167] = 0x7f ^ 0x2c;
		bs[168] = -(~0x2c2 & 0x5ec7) & (~2 & 0x5ffe);
		bs[169] = 0x77 ^ 0x50 ^ (4 ^ 0x77);
		bs[170] = ~0x1c05 & 0x1fff;
		bs[171] = 109 + 28 - 18 + 32 ^ 56 + 7 - -41 + 90;
		bs[172] = -(~0x4289 & 0x728b) & (~0x4802 & 0x7bff);
		bs[173] = 101 + 93 - 161 + 212 ^ 93 + 78 - 37 + 29;
		bs[174] = ~0x2c01 & 0x2fff;
		bs[175] = 4 + 200 - 191 + 213 ^ 6 + 139 - 123 + 159;
		bs[176] = -(~0x49cc & 0x5dcd) & (~0x6800 & 0x7fff);
		bs[177] = 0x9a ^ 0xc2;
		bs[178] = -(~0x2004 & 0x7bf5) & (~0xf & 0x5fff);
	}

	/**
	 * Returns i when positive, otherwise -i, so 0 gives 0; Integer.MIN_VALUE negates to itself and
	 * stays negative.
	 */
	public static int abs(int i) {
		return isPositive(i) ? i : -i;
	}

	private static boolean isAtLeast(int i, int j) {
		return i >= j;
	}

	/**
	 * Returns a value from 0 to i - 1; i must be positive, or Random.nextInt throws
	 * IllegalArgumentException.
	 */
	public static int randomInt(int i) {
		return random.nextInt(i);
	}

	/**
	 * Integer Euclidean distance: it sums the squared differences in int, so the differences must
	 * stay small enough for a*a + b*b to fit, and a non-positive sum returns bs[1] without
	 * iterating.
	 */
	public static int distance(int x1, int y1, int x2, int y2) {
		int a = x1 - x2;
		int b = y1 - y2;
		int d = (a * a) + (b * b);
		if (isNonPositive(d)) {
			return bs[1];
		}
		int last;
		// Newton's method starting from (d + 1) / 2, because bs[8] and bs[9] are one and two. For
		// d = 25 the guesses run 13, 7, 5, 5, and the loop stops once two guesses differ by at
		// most one, returning 5.
		int r = (d + bs[8]) / bs[9];
		do {
			last = r;
			r = (r + d / r) / bs[9];
		} while (!isAtMost(Math.abs(last - r), bs[8]));
		return r;
	}

	/**
	 * Maps a long comparison to -1, 0 or 1 so formatRemaining can reuse the int sign predicates.
	 */
	private static int compareLong(long x, long y) {
		return x < y ? -1 : (x == y ? 0 : 1);
	}

	/**
	 * Turns the time left until end + offsetMillis into whole seconds and keeps the two largest
	 * units: days and hours from 86400 seconds up, hours and minutes from 3600, otherwise minutes
	 * and seconds, or seconds alone. For 3725 seconds, lowerValue is 1 and minutes is 2, and both
	 * are joined with the literal strings shown.
	 */
	public static String formatRemaining(long end, int offsetMillis) {
		String message = "", next = "", r = "";
		// Integer division drops any part of a second; zero or negative time left returns at once.
		long dif = (end + offsetMillis - System.currentTimeMillis()) / 1000;
		if (isNonPositive(compareLong(dif, 0))) {
			return "";
		}
		long upperValue = 0;
		long lowerValue = 0;
		// minutes and seconds start from the full span and are reduced to remainders only in the
		// branches that display them.
		long minutes = dif / 60;
		long seconds = dif;
		if (isNonNegative(compareLong(dif, 86400))) {
			upperValue = dif / 86400;
			lowerValue = dif % 86400 / 3600;
		} else if (isNonNegative(compareLong(dif, 3600))) {
			lowerValue = dif / 3600;
			minutes = dif % 3600 / 60;
		} else if (isNonNegative(compareLong(dif, 60))) {
			seconds = dif % 60;
		} else {
			seconds = dif;
		}
		if (isPositive(compareLong(upperValue, 0))) {
			if (isNonNegative(compareLong(upperValue, 10))) {
				if (isNegative(compareLong(lowerValue, 1))) {
					next = upperValue + "";
				} else if (isNegative(compareLong(lowerValue, 10))) {
					next = upperValue + "" + lowerValue + "";
				} else {
					next = upperValue + "" + lowerValue + "";
				}
				r = next;
			} else if (isNonNegative(compareLong(upperValue, 10))) {
			} else {
				if (isNegative(compareLong(lowerValue, 1))) {
					next = upperValue + "";
				} else if (isNegative(compareLong(lowerValue, 10))) {
					next = upperValue + "" + lowerValue + "";
				} else {
					next = upperValue + "" + lowerValue + "";
				}
				r = next;
			}
		} else {
			// No whole days are left, so hours lead when there are any, otherwise minutes,
			// otherwise seconds.
			if (isPositive(compareLong(lowerValue, 0))) {
				if (isNonNegative(compareLong(lowerValue, 10))) {
					if (isNegative(compareLong(minutes, 1))) {
						next = lowerValue + "";
					} else if (isNegative(compareLong(minutes, 10))) {
						next = lowerValue + "" + minutes + "";
					} else {
						next = lowerValue + "" + minutes + "";
					}
					r = next;
				} else if (isNonNegative(compareLong(lowerValue, 10))) {
				} else {
					if (isNegative(compareLong(minutes, 1))) {
						next = lowerValue + "";
					} else if (isNegative(compareLong(minutes, 10))) {
						next = lowerValue + "" + minutes + "";
					} else {
						next = lowerValue + "" + minutes + "";
					}
					r = next;
				}
			} else {
				if (isPositive(compareLong(minutes, 0))) {
					if (isNonNegative(compareLong(minutes, 10))) {
						if (isNonNegative(compareLong(seconds, 10))) {
							next = minutes + "" + seconds + "";
						} else if (isNonNegative(compareLong(seconds, 10))) {
						} else {
							next = minutes + "" + seconds + "";
						}
						message += next;
					} else if (isNonNegative(compareLong(minutes, 10))) {
					} else {
						if (isNonNegative(compareLong(seconds, 10))) {
							next = minutes + "" + seconds + "";
						} else if (isNonNegative(compareLong(seconds, 10))) {
						} else {
							next = minutes + "" + seconds + "";
						}
						message += next;
					}
				} else {
					if (isNegative(compareLong(seconds, 10))) {
						next = seconds + "";
					} else {
						next = seconds + "";
					}
					message += next;
				}
				r = message;
			}
		}
		return r;
	}

	/**
	 * Makes the angle non-negative for the table lookups: values from bs[7] up are reduced with %
	 * 360, and negatives take the remainder, add 360 and take the remainder again, so -370 becomes
	 * -10, then 350.
	 */
	public static final int normalizeAngle(int degrees) {
		if (isAtLeast(degrees, bs[7])) {
			degrees %= 360;
		}
		if (isNegative(degrees)) {
			degrees = (degrees % 360 + 360) % 360;
		}
		return degrees;
	}

	/**
	 * The result runs from min inclusive to max exclusive; max must exceed min, or nextInt throws.
	 */
	public static int randomRange(int min, int max) {
		return min + random.nextInt(max - min);
	}

	/**
	 * Looks the path up through String's class, so Class.getResourceAsStream rules apply: a
	 * leading slash resolves from the classpath root, anything else relative to String's package.
	 * A missing resource yields null rather than an exception, and the caller must close any
	 * stream it gets back.
	 */
	public static DataInputStream openResource(String resourcePath) {
		DataInputStream input = null;
		InputStream stream;
		if (isNotNull(stream = "".getClass()
				.getResourceAsStream(resourcePath))) {
			input = new DataInputStream(stream);
		}
		return input;
	}

	/**
	 * Same Newton iteration as distance, applied to i directly: it stops when two successive
	 * estimates differ by at most one and returns the newer one. For i = 10 the estimates are 5,
	 * 3, 3, so it returns 3; zero and negative inputs return bs[1].
	 */
	public static int sqrt(int i) {
		if (isNonPositive(i)) {
			return bs[1];
		}
		int result = (i + bs[8]) / bs[9];
		while (true) {
			int temp = (result + i / result) / bs[9];
			if (isAtMost(Math.abs(result - temp), bs[8])) {
				return temp;
			}
			result = temp;
		}
	}

	private static boolean isNonNegative(int i) {
		return i >= 0;
	}

	/**
	 * Takes x first, then y. A zero x returns bs[2] for positive y and bs[6] otherwise. In other
	 * cases it scales |y / x| by the tanTable shift and scans upward for the first tangent at
	 * least that large, which gives the angle in the first quadrant. If the scan passes bs[2]
	 * without a match, the angle falls back to bs[1]. Needs buildTables first.
	 */
	public static final int atan2(int x, int y) {
		if (isZero(x)) {
			return isPositive(y) ? bs[2] : bs[6];
		}
		int abs = Math.abs((y << bs[4]) / x);
		int i = bs[1];
		while (true) {
			if (!isGreater(i, bs[2])) {
				if (isAtLeast(tanTable[i], abs)) {
					break;
				}
				i++;
				continue;
			}
			i = bs[1];
			break;
		}
		// Reflects the first-quadrant angle by the signs of x and y: against bs[5] when only x is
		// negative, plus 180 when both are negative, and against bs[7] when only y is negative.
		if (isNonNegative(y) && isNegative(x)) {
			i = bs[5] - i;
		}
		if (isNegative(y) && isNegative(x)) {
			i = 180 + i;
		}
		if (isNegative(y) && isNonNegative(x)) {
			i = bs[7] - i;
		}
		return i;
	}

	private static boolean isPositive(int i) {
		return i > 0;
	}

	private static boolean isNegative(int i) {
		return i < 0;
	}

	private static boolean isLess(int i, int j) {
		return i < j;
	}

	/**
	 * Same quadrant folding as cos, but it reads only sinTable, so it works without buildTables.
	 * The sign is positive in the first two ranges and negative in the last two.
	 */
	public static final int sin(int degrees) {
		degrees = normalizeAngle(degrees);
		if (isNonNegative(degrees) && isLess(degrees, bs[2])) {
			return sinTable[degrees];
		}
		if (isAtLeast(degrees, bs[2]) && isLess(degrees, bs[5])) {
			return sinTable[bs[5] - degrees];
		}
		if (isAtLeast(degrees, bs[5]) && isLess(degrees, bs[6])) {
			return -sinTable[degrees - bs[5]];
		}
		return -sinTable[bs[7] - degrees];
	}

	private static boolean isGreater(int i, int j) {
		return i > j;
	}

	private static boolean isAtMost(int i, int j) {
		return i <= j;
	}

	/**
	 * Returns a new Calendar on each call, set to the time zone whose ID StringCipher.decrypt
	 * returns.
	 */
	public static Calendar getCalendar() {
		return Calendar.getInstance(TimeZone
							.getTimeZone(StringCipher
									.decrypt("")));
	}
}
