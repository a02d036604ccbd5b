package game6;

import java.io.DataInputStream;
import java.io.InputStream;
import java.util.Calendar;
import java.util.Random;
import java.util.TimeZone;

public final class TrigMath {
	private static int[] constants;
	static {
		Static.regClass(45);
		TrigMath.cinitclone();
	}

	private static boolean isZero(final int arg0) {
		return arg0 == 0;
	}
	private static boolean isNotNull(final Object arg0) {
		return arg0 != null;
	}
	private static boolean isNonPositive(final int arg0) {
		return arg0 <= 0;
	}
	private static boolean isPositive(final int arg0) {
		return arg0 > 0;
	}
	private static boolean isNonNegative(final int arg0) {
		return arg0 >= 0;
	}
	private static boolean isNegative(final int arg0) {
		return arg0 < 0;
	}
	private static boolean isGreater(final int arg0, final int arg1) {
		return arg0 > arg1;
	}
	private static int compareLong(final long arg0, final long arg1) {
		return arg0 < arg1 ? -1 : (arg0 == arg1 ? 0 : 1);
	}
	private static boolean isLess(final int arg0, final int arg1) {
		return arg0 < arg1;
	}
	private static boolean isAtLeast(final int arg0, final int arg1) {
		return arg0 >= arg1;
	}
	private static boolean isAtMost(final int arg0, final int arg1) {
		return arg0 <= arg1;
	}
	private static short[] sineTable;
	private static int[] tanTable;
	
	/**
	 * Fills the table of numeric constants used by this class.
	 */
	private static void fillConstants() {
		constants = new int[179];
		constants[0] = 0x4f ^ 0x14;
		constants[1] = (76 + 32 - 76 + 163 ^ 141 + 59 - 147 + 92) & (0x8f ^ 0xa1 ^ (0x14 ^ 0x68) ^ -" ".length());
		constants[2] = 0xe4 ^ 0x97 ^ (0x78 ^ 0x51);
		constants[3] = -" ".length() & (~0 & 0x7fffffff);
		constants[4] = 0x2b ^ 0x21;
		constants[5] = 65 + 174 - 234 + 175;
		constants[6] = ~0x7e81 & 0x7f8f;
		constants[7] = -(~0x2950 & 0x3f53) & (~0x2800 & 0x3f6a);
		constants[8] = " ".length();
		constants[9] = "  ".length();
		constants[10] = 0x22 ^ 0x30;
		constants[11] = 0x25 ^ 0x2d ^ (0x60 ^ 0x4c);
		constants[12] = "   ".length();
		constants[13] = 151 + 87 - 234 + 172 ^ 29 + 54 - -17 + 34;
		constants[14] = 0x40 ^ 0x44;
		constants[15] = 0x1b ^ 0x5c;
		constants[16] = 0x41 ^ 0x44;
		constants[17] = 0x6d ^ 0x3f ^ (0xab ^ 0xa0);
		constants[18] = 0x64 ^ 0x62;
		constants[19] = 0x60 ^ 0xb;
		constants[20] = 0xc4 ^ 0xc3;
		constants[21] = 0x76 ^ 0x45 ^ (0xc5 ^ 0x8b);
		constants[22] = 17 + 46 - 25 + 108 ^ 37 + 94 - 24 + 47;
		constants[23] = (0x4a ^ 0x54) + (2 ^ 0x30) - (0xda ^ 0xc3) + (0xe1 ^ 0xb9);
		constants[24] = 0x3e ^ 0x37;
		constants[25] = "  ".length() + (0x72 ^ 0x23) - (0x64 ^ 0x7e) + (0xa2 ^ 0xc5);
		constants[26] = 40 + 9 - -117 + 12;
		constants[27] = 0x61 ^ 0x6a;
		constants[28] = (0xe1 ^ 0x88) + (0x76 ^ 0x15) - (0xc0 ^ 0xbc) + (0x57 ^ 0x24);
		constants[29] = 0x47 ^ 0x4b;
		constants[30] = 146 + 33 - 36 + 70;
		constants[31] = 100 + 12 - 90 + 143 ^ 118 + 107 - 121 + 64;
		constants[32] = 191 + 96 - 267 + 210;
		constants[33] = 0xb4 ^ 0xba;
		constants[34] = (7 ^ 0x58) + (0x71 ^ 0x36) - (0xba ^ 0xc3) + (33 + 106 - 29 + 93);
		constants[35] = 0 + 89 - -36 + 8 ^ 92 + 31 - 113 + 128;
		constants[36] = ~0x28b2 & 0x29bb;
		constants[37] = 0x64 ^ 0x74;
		constants[38] = -(~0x4304 & 0x7fa6) & (~0x204 & 0x3fbf);
		constants[39] = 0xbf ^ 0xae;
		constants[40] = -(~0x640a & 0x76df) & (~0xc00 & 0x1fff);
		constants[41] = ~0x7482 & 0x75be;
		constants[42] = 17 + 119 - 52 + 57 ^ 142 + 30 - 39 + 25;
		constants[43] = -(~0x4a2c & 0x5e3f) & (~0x6000 & 0x755f);
		constants[44] = 0x46 ^ 0x52;
		constants[45] = ~0x1e20 & 0x1f7e;
		constants[46] = 0x24 ^ 0x31;
		constants[47] = ~0x1280 & 0x13ef;
		constants[48] = 0x75 ^ 0x63;
		constants[49] = ~0x2e1d & 0x2f9d;
		constants[50] = 0x2a ^ 0x3d;
		constants[51] = ~0x4808 & 0x4998;
		constants[52] = 0x99 ^ 0x81;
		constants[53] = ~0x1a03 & 0x1ba3;
		constants[54] = 0x2d ^ 0x34;
		constants[55] = ~0x6a00 & 0x6bb1;
		constants[56] = 5 + 153 - 111 + 112 ^ 25 + 119 - 36 + 25;
		constants[57] = ~0x423c & 0x43fd;
		constants[58] = 0x36 ^ 0x2d;
		constants[59] = -(~0x140 & 0x2b6d) & (~0 & 0x2bfd);
		constants[60] = 0x79 ^ 0x65;
		constants[61] = -(~0x6040 & 0x7a4f) & (~0x2000 & 0x3bef);
		constants[62] = 0x4d ^ 0x19 ^ (0x6d ^ 0x24);
		constants[63] = -(~0x1820 & 0x7e2e) & (~0x800 & 0x6ffd);
		constants[64] = 0x66 ^ 0x3d ^ (0xee ^ 0xab);
		constants[65] = ~0x556 & 0x756;
		constants[66] = 0x38 ^ 0x4e ^ (0x11 ^ 0x78);
		constants[67] = ~0x3400 & 0x360f;
		constants[68] = 0x3b ^ 0x1b;
		constants[69] = -(~0x1216 & 0x1b77) & (~0x400 & 0xf7f);
		constants[70] = 150 + 69 - 58 + 27 ^ 122 + 152 - 189 + 72;
		constants[71] = ~0x4991 & 0x4bbf;
		constants[72] = 0x17 ^ 0x35;
		constants[73] = ~0x6580 & 0x67bd;
		constants[74] = 0x78 ^ 0x5b;
		constants[75] = -(~0x2304 & 0x7f95) & (~0x104 & 0x5fdf);
		constants[76] = ~0x6120 & 0x637a;
		constants[77] = 0x34 ^ 0x43 ^ (0x34 ^ 0x66);
		constants[78] = -(~0x2200 & 0x3297) & (~0x4900 & 0x5bfe);
		constants[79] = 0xb4 ^ 0xc7 ^ (0x30 ^ 0x65);
		constants[80] = -(~0x330c & 0x7b8e) & (~0x3000 & 0x7af7);
		constants[81] = 0x32 ^ 0x4f ^ (0x2e ^ 0x74);
		constants[82] = ~0x650a & 0x678e;
		constants[83] = 0x55 ^ 0x7d;
		constants[84] = ~0x6d2d & 0x6fbf;
		constants[85] = 0xa8 ^ 0x81;
		constants[86] = -(0x6b ^ 0x2e) & (~0x2100 & 0x23e4);
		constants[87] = 0x34 ^ 0x1e;
		constants[88] = -(~0x3230 & 0x7f73) & (~0x2000 & 0x6fef);
		constants[89] = 0xef ^ 0xc4;
		constants[90] = -(~0x5691 & 0x77d7) & (~0x1800 & 0x3bff);
		constants[91] = 0xaf ^ 0x83;
		constants[92] = -(~0x22 & 0x793b) & (~0x20 & 0x7bff);
		constants[93] = 0x2c ^ 1;
		constants[94] = -(~0x2048 & 0x7d6b) & (~0x2008 & 0x7ffe);
		constants[95] = 0x6b ^ 0x49 ^ (0xa5 ^ 0xa9);
		constants[96] = ~0x2814 & 0x2af5;
		constants[97] = 76 + 48 - 71 + 91 ^ 56 + 168 - 183 + 150;
		constants[98] = -(~0x4056 & 0x7c57) & (~0x110 & 0x3ffd);
		constants[99] = 0x43 ^ 0x29 ^ (0xfd ^ 0xa7);
		constants[100] = -(~0x26c0 & 0x67c3) & (~0x2004 & 0x63ff);
		constants[101] = 0x9d ^ 0xac;
		constants[102] = ~0x7820 & 0x7b25;
		constants[103] = 27 + 164 - 124 + 120 ^ 118 + 49 - 119 + 89;
		constants[104] = ~0x282b & 0x2b3b;
		constants[105] = 0x77 ^ 0x44;
		constants[106] = -(~0x6220 & 0x6ee2) & (~0x7000 & 0x7fdd);
		constants[107] = 0xa ^ 0x3e;
		constants[108] = ~0x3888 & 0x3baf;
		constants[109] = 0x41 ^ 0x7a ^ (0x84 ^ 0x8a);
		constants[110] = -(~0x6d11 & 0x7d1f) & (~0x6040 & 0x737f);
		constants[111] = -(~0x632 & 0x2ef3) & (~0 & 0x2bfc);
		constants[112] = 0x1f ^ 0x28;
		constants[113] = -(~0x2604 & 0x3e9d) & (~0x4000 & 0x5bdf);
		constants[114] = 0x35 ^ 0x1b ^ (0xb3 ^ 0xa5);
		constants[115] = ~0x1cac & 0x1ffd;
		constants[116] = 0x5c ^ 0x65;
		constants[117] = -(~0x4342 & 0x77c3) & (~0x824 & 0x3fff);
		constants[118] = 0x88 ^ 0x97 ^ (0x26 ^ 3);
		constants[119] = ~0x4c03 & 0x4f67;
		constants[120] = 0x10 ^ 0x2b;
		constants[121] = ~0x6481 & 0x67ef;
		constants[122] = 8 ^ 0x39 ^ (0x7f ^ 0x72);
		constants[123] = ~0x6000 & 0x6377;
		constants[124] = 0x13 ^ 0x49 ^ (0xf4 ^ 0x93);
		constants[125] = -(~0x385 & 0x5fef) & (~0x2000 & 0x7fe9);
		constants[126] = 176 + 194 - 339 + 224 ^ 96 + 20 - -50 + 27;
		constants[127] = -(~0x21a9 & 0x61ff) & (~0x2002 & 0x63df);
		constants[128] = 0x3a ^ 5;
		constants[129] = ~0x5c03 & 0x5f93;
		constants[130] = 0x6e ^ 0x2e;
		constants[131] = ~0x7403 & 0x779b;
		constants[132] = 0x75 ^ 0x1c ^ (0x46 ^ 0x6e);
		constants[133] = ~0x184a & 0x1bea;
		constants[134] = 0x21 ^ 0x5d ^ (0xbb ^ 0x85);
		constants[135] = -" ".length() & (~0x6c40 & 0x6fe7);
		constants[136] = 0x5e ^ 0x43 ^ (0x75 ^ 0x2b);
		constants[137] = ~0x6840 & 0x6bef;
		constants[138] = 0x26 ^ 0x62;
		constants[139] = ~0x6840 & 0x6bf5;
		constants[140] = 0x4d ^ 8;
		constants[141] = ~0x3802 & 0x3bbe;
		constants[142] = 0x15 ^ 0x53;
		constants[143] = -(~0x130 & 0x7d3a) & (~4 & 0x7fcf);
		constants[144] = -(~0x28 & 0x783b) & (~0x401 & 0x7fdb);
		constants[145] = 0x17 ^ 0x5f;
		constants[146] = ~0x5c21 & 0x5fef;
		constants[147] = 0x4d ^ 4;
		constants[148] = -(~0x10 & 0x701d) & (~0x420 & 0x77ff);
		constants[149] = 0xd7 ^ 0xa9 ^ (0x74 ^ 0x40);
		constants[150] = ~0x5407 & 0x57df;
		constants[151] = 0x71 ^ 0x3a;
		constants[152] = -(~0x61bc & 0x75bf) & (~0x6800 & 0x7fdf);
		constants[153] = 0xb ^ 0x47;
		constants[154] = -(~0x20b1 & 0x7cbb) & (~0x14 & 0x5fff);
		constants[155] = 0xe7 ^ 0xaa;
		constants[156] = ~0x4800 & 0x4be6;
		constants[157] = 0xd0 ^ 0x9e;
		constants[158] = -(~0x6191 & 0x6593) & (~0x1014 & 0x17ff);
		constants[159] = 0x76 ^ 0x56 ^ (0xf8 ^ 0x97);
		constants[160] = ~0x5800 & 0x5bed;
		constants[161] = 0x71 ^ 0x1d ^ (0x9f ^ 0xa3);
		constants[162] = ~0x6c0d & 0x6ffd;
		constants[163] = 0x63 ^ 0x53 ^ (0x53 ^ 0x32);
		constants[164] = ~0x6c00 & 0x6ff3;
		constants[165] = 0xd3 ^ 0x81;
		constants[166] = ~0x5009 & 0x53ff;
		constants[167] = 0x7f ^ 0x2c;
		constants[168] = -(~0x2c2 & 0x5ec7) & (~2 & 0x5ffe);
		constants[169] = 0x77 ^ 0x50 ^ (4 ^ 0x77);
		constants[170] = ~0x1c05 & 0x1fff;
		constants[171] = 109 + 28 - 18 + 32 ^ 56 + 7 - -41 + 90;
		constants[172] = -(~0x4289 & 0x728b) & (~0x4802 & 0x7bff);
		constants[173] = 101 + 93 - 161 + 212 ^ 93 + 78 - 37 + 29;
		constants[174] = ~0x2c01 & 0x2fff;
		constants[175] = 4 + 200 - 191 + 213 ^ 6 + 139 - 123 + 159;
		constants[176] = -(~0x49cc & 0x5dcd) & (~0x6800 & 0x7fff);
		constants[177] = 0x9a ^ 0xc2;
		constants[178] = -(~0x2004 & 0x7bf5) & (~0xf & 0x5fff);
	}

	/**
	 * Gets the sine of the specified angle in degrees from the lookup table.
	 * 
	 * @param degrees The angle in degrees.
	 * @return The sine of degrees.
	 */
	public static final int sin(int degrees) {
	
		degrees = normalizeAngle(degrees);

		if (isNonNegative(degrees) && isLess(degrees, constants[2])) {
			return sineTable[degrees];
		} else if (isAtLeast(degrees, constants[2]) && isLess(degrees, constants[5])) {
			return sineTable[constants[5] - degrees];
		} else if (isAtLeast(degrees, constants[5]) && isLess(degrees, constants[6])) {
			return -sineTable[degrees - constants[5]];
		}
		return -sineTable[constants[7] - degrees];
	}

	/**
	 * Gets the cosine of the specified angle in degrees.
	 * 
	 * @param degrees The angle in degrees.
	 * @return The cosine of degrees.
	 */
	public static final int cosine(int degrees) {

		degrees = normalizeAngle(degrees);

		if (isNonNegative(degrees) && isLess(degrees, constants[2])) {
			return TrigMath.cosTable[degrees];
		} else if (isAtLeast(degrees, constants[2]) && isLess(degrees, constants[5])) {
			return -TrigMath.cosTable[constants[5] - degrees];
		} else if (isAtLeast(degrees, constants[5]) && isLess(degrees, constants[6])) {
			return -TrigMath.cosTable[degrees - constants[5]];
		}
		return TrigMath.cosTable[constants[7] - degrees];
	}

	/**
	 * Brings an angle in degrees into the range 0 to 359.
	 * 
	 * @param degrees The angle in degrees.
	 * @return The normalized angle.
	 */
	public static final int normalizeAngle(int degrees) {
		if (isAtLeast(degrees, constants[7])) {
			degrees %= constants[7];
		}
		if (isNegative(degrees)) {
			degrees = (degrees % constants[7] + constants[7]) % constants[7];
		}
		return degrees;
	}

	/**
	 * Calculates the angle between an x and y component.
	 * 
	 * @param x The x component of the pair.
	 * @param y The y component of the pair.
	 * @return The angle in degrees.
	 */
	public static final int angleOf(final int x, final int y) {
		// Will cause divide by 0 error if x == 0, return based off sign of y.
		if (isZero(x)) {
			return isPositive(y) ? constants[2] : constants[6];
		}
		int i = Math.abs((y << constants[4]) / x);
		int index = constants[1];
		int angle;
		while (true) {
			// No tangent entry reaches the ratio: fall back to 0 degrees.
			if (isGreater(index, constants[2])) {
				angle = constants[1];
				break;
			}
			if (isAtLeast(tanTable[index], i)) {
				angle = index;
				break;
			}
			index++;
		}
		if (isNonNegative(y) && isNegative(x)) {
			angle = (constants[5] - angle);
		}
		if (isNegative(y) && isNegative(x)) {
			angle += 180;
		}
		if (isNegative(y) && isNonNegative(x)) {
			angle = (constants[7] - angle);
		}
		return angle;
	}

	/**
	 * Calculates the absolute value for an int.
	 * 
	 * @param a The value to get the absolute value of.
	 * @return The absolute value of a.
	 */
	public static int abs(final int a) {
		return isPositive(a) ? a : -a;
	}

	/**
	 * Computes an integer square root by Newton's iteration.
	 * 
	 * @param a The number to get the sqrt of.
	 * @return The square root of a, or 0 if a is not positive.
	 */
	public static int isqrt(final int a) {
		if (isNonPositive(a)) {
			return constants[1];
		}
		int v = (a + 1) / 2;
		while (true) {
			final int next = (v + a / v) / 2;
			if (isAtMost(Math.abs(v - next), constants[8])) {
				return next;
			}
			v = next;
		}
	}

	/**
	 * Returns the distance between two points.
	 * 
	 * @param x1 The x component of the first pair.
	 * @param y1 The y component of the first pair.
	 * @param x2 The x component of the second pair.
	 * @param y2 The y component of the second pair.
	 * @return The distance between (x1,y1) and (x2,y2).
	 */
	public static int distance(final int x1, final int y1, final int x2, final int y2) {
		final int distSquared = (x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2);
		if (isNonPositive(distSquared)) {
			return constants[1];
		}
		int v = (distSquared + 1) / 2;
		while (true) {
			final int prev = v;
			v = (v + distSquared / v) / 2;
			if (isAtMost(Math.abs(prev - v), constants[8])) {
				break;
			}
		}
		return v;
	}

	/**
	 * Gets a random number in the specified range.
	 * 
	 * @param min The minimum range.
	 * @param max The maximum range.
	 * @return A random number from min (inclusive) to max (exclusive).
	 */
	public static int randomRange(final int min, final int max) {
		return min + ranGen.nextInt(max - min);
	}

	/**
	 * Gets a random number between 0 and max.
	 * 
	 * @param max The maximum number possible.
	 * @return A random number from 0 (inclusive) to max (exclusive).
	 */
	public static int randomBelow(final int max) {
		return ranGen.nextInt(max);
	}
	/**
	 * Checks if a point is within the rectangular area.
	 * 
	 * @param x The x component of the point.
	 * @param y The y component of the point.
	 * @param rectX The x component of the top-left point.
	 * @param rectY The y component of the top-left point.
	 * @param width The width of the rectangle.
	 * @param height The height of the rectangle.
	 * @return true if the point is within the specified rectangle; the right and bottom edges are excluded.
	 */
	public static boolean inRect(final int x, final int y, final int rectX, final int rectY, final int width,
			final int height) {
		return isAtLeast(x, rectX) && isLess(x, rectX + width) && isAtLeast(y, rectY) && isLess(y, rectY + height)
				? constants[8] != 0 : constants[1] != 0;
	}
	/**
	 * Fills the constants, the sine table and the random generator.
	 */
	public static void cinitclone() {
		TrigMath.fillConstants();
		final short[] sineTable = new short[constants[0]];

		sineTable[constants[1]] = (short) constants[1];
		sineTable[constants[8]] = (short) constants[10];
		sineTable[constants[9]] = (short) constants[11];
		sineTable[constants[12]] = (short) constants[13];
		sineTable[constants[14]] = (short) constants[15];
		sineTable[constants[16]] = (short) constants[17];
		sineTable[constants[18]] = (short) constants[19];
		sineTable[constants[20]] = (short) constants[21];
		sineTable[constants[22]] = (short) constants[23];
		sineTable[constants[24]] = (short) constants[25];
		sineTable[constants[4]] = (short) constants[26];
		sineTable[constants[27]] = (short) constants[28];
		sineTable[constants[29]] = (short) constants[30];
		sineTable[constants[31]] = (short) constants[32];
		sineTable[constants[33]] = (short) constants[34];
		sineTable[constants[35]] = (short) constants[36];
		sineTable[constants[37]] = (short) constants[38];
		sineTable[constants[39]] = (short) constants[40];
		sineTable[constants[10]] = (short) constants[41];
		sineTable[constants[42]] = (short) constants[43];
		sineTable[constants[44]] = (short) constants[45];
		sineTable[constants[46]] = (short) constants[47];
		sineTable[constants[48]] = (short) constants[49];
		sineTable[constants[50]] = (short) constants[51];
		sineTable[constants[52]] = (short) constants[53];
		sineTable[constants[54]] = (short) constants[55];
		sineTable[constants[56]] = (short) constants[57];
		sineTable[constants[58]] = (short) constants[59];
		sineTable[constants[60]] = (short) constants[61];
		sineTable[constants[62]] = (short) constants[63];
		sineTable[constants[64]] = (short) constants[65];
		sineTable[constants[66]] = (short) constants[67];
		sineTable[constants[68]] = (short) constants[69];
		sineTable[constants[70]] = (short) constants[71];
		sineTable[constants[72]] = (short) constants[73];
		sineTable[constants[74]] = (short) constants[75];
		sineTable[constants[11]] = (short) constants[76];
		sineTable[constants[77]] = (short) constants[78];
		sineTable[constants[79]] = (short) constants[80];
		sineTable[constants[81]] = (short) constants[82];
		sineTable[constants[83]] = (short) constants[84];
		sineTable[constants[85]] = (short) constants[86];
		sineTable[constants[87]] = (short) constants[88];
		sineTable[constants[89]] = (short) constants[90];
		sineTable[constants[91]] = (short) constants[92];
		sineTable[constants[93]] = (short) constants[94];
		sineTable[constants[95]] = (short) constants[96];
		sineTable[constants[97]] = (short) constants[98];
		sineTable[constants[99]] = (short) constants[100];
		sineTable[constants[101]] = (short) constants[102];
		sineTable[constants[103]] = (short) constants[104];
		sineTable[constants[105]] = (short) constants[106];
		sineTable[constants[107]] = (short) constants[108];
		sineTable[constants[109]] = (short) constants[110];
		sineTable[constants[13]] = (short) constants[111];
		sineTable[constants[112]] = (short) constants[113];
		sineTable[constants[114]] = (short) constants[115];
		sineTable[constants[116]] = (short) constants[117];
		sineTable[constants[118]] = (short) constants[119];
		sineTable[constants[120]] = (short) constants[121];
		sineTable[constants[122]] = (short) constants[123];
		sineTable[constants[124]] = (short) constants[125];
		sineTable[constants[126]] = (short) constants[127];
		sineTable[constants[128]] = (short) constants[129];
		sineTable[constants[130]] = (short) constants[131];
		sineTable[constants[132]] = (short) constants[133];
		sineTable[constants[134]] = (short) constants[135];
		sineTable[constants[136]] = (short) constants[137];
		sineTable[constants[138]] = (short) constants[139];
		sineTable[constants[140]] = (short) constants[141];
		sineTable[constants[142]] = (short) constants[143];
		sineTable[constants[15]] = (short) constants[144];
		sineTable[constants[145]] = (short) constants[146];
		sineTable[constants[147]] = (short) constants[148];
		sineTable[constants[149]] = (short) constants[150];
		sineTable[constants[151]] = (short) constants[152];
		sineTable[constants[153]] = (short) constants[154];
		sineTable[constants[155]] = (short) constants[156];
		sineTable[constants[157]] = (short) constants[158];
		sineTable[constants[159]] = (short) constants[160];
		sineTable[constants[161]] = (short) constants[162];
		sineTable[constants[163]] = (short) constants[164];
		sineTable[constants[165]] = (short) constants[166];
		sineTable[constants[167]] = (short) constants[168];
		sineTable[constants[169]] = (short) constants[170];
		sineTable[constants[171]] = (short) constants[172];
		sineTable[constants[173]] = (short) constants[174];
		sineTable[constants[175]] = (short) constants[176];
		sineTable[constants[177]] = (short) constants[176];
		sineTable[constants[17]] = (short) constants[178];
		sineTable[constants[2]] = (short) constants[178];
		TrigMath.sineTable = sineTable;

		TrigMath.ranGen = new Random();
	}
	public static void clears() {
	}
	/**
	 * Builds the cosine and tangent tables from the sine table.
	 */
	public static void initTanTable() {
		cosTable = new short[constants[0]];
		tanTable = new int[constants[0]];
		for (int i = constants[1]; isAtMost(i, constants[2]); i++) {
			cosTable[i] = sineTable[constants[2] - i];
			if (isZero(cosTable[i])) {
				tanTable[i] = constants[3];
			} else {
				tanTable[i] = (sineTable[i] << constants[4]) / cosTable[i];
			}
		}
	}

	private static short[] cosTable;
	private static Random ranGen;

	/**
	 * Splits a string into different tokens.
	 * 
	 * @param str The string to split.
	 * @param split The token to divide with.
	 * @param num The current index to intake.
	 * @return An array of the contents separated.
	 */
	public static String[] split(final String str, final String split, final int num) {
		int splitPos = str.indexOf(split);
		String[] stringArr;
		if (isNonNegative(splitPos)) {
			stringArr = TrigMath.split(str.substring(splitPos + split.length()), split, num + constants[8]);
		} else {
			stringArr = new String[num + constants[8]];
			splitPos = str.length();
		}
		stringArr[num] = str.substring(constants[1], splitPos);
		return stringArr;
	}

	/**
	 * Undoes the translation of the canvas and clips it to the whole screen.
	 * 
	 * @param g The canvas to reformat.
	 */
	public static void recenter(final ScaledGraphics g) {
		g.translate(-g.getX(), -g.getY());
		g.setClip(constants[1], constants[1], GameView.screenWidth, GameView.screenHeight);
	}

	/**
	 * Formats the time left until a given moment from its two largest units.
	 * 
	 * @param expired The time the countdown ends. This is in milliseconds.
	 * @param serverOffset An offset in milliseconds added to expired.
	 * @return The formatted countdown.
	 */
	public static String formatCountdown(final long expired, final int serverOffset) {
		final String empty = "";
		String finalStr = null;

		long total = (expired + serverOffset - System.currentTimeMillis()) / 1000L;
		if (isNonPositive(compareLong(total, 0L))) {
			return "";
		}
		long days = 0L;
		long hours = 0L;
		long minutes = total / 60L;
		long seconds = total;

		if (isNonNegative(compareLong(total, 60L * 60L * 24L))) {
			days = total / (60L * 60L * 24L);
			hours = (total % (60L * 60L * 24L)) / (60L * 60L);
		}
		else if (isNonNegative(compareLong(total, 60L * 60L))) {
			hours = total / (60L * 60L);
			minutes = (total % (60L * 60L)) / 60;
		}
		else if (isNonNegative(compareLong(total, 60L))) {
			seconds = total % 60L;
		} else {
			seconds = total;
		}
		if (isPositive(compareLong(days, 0L))) {
			if (isNonNegative(compareLong(days, 10L))) {
				if (isNegative(compareLong(hours, 1L))) {
					finalStr = days + "";
				} else if (isNegative(compareLong(hours, 10L))) {
					finalStr = days + "" + hours + "";
				} else {
					finalStr = days + "" + hours + "";
				}
			} else {
				if (isNonNegative(compareLong(days, 10L))) {
					return empty;
				}
				if (isNegative(compareLong(hours, 1L))) {
					finalStr = days + "";
				} else if (isNegative(compareLong(hours, 10L))) {
					finalStr = days + "" + hours + "";
				} else {
					finalStr = days + "" + hours + "";
				}
			}
		} else if (isPositive(compareLong(hours, 0L))) {
			if (isNonNegative(compareLong(hours, 10L))) {
				if (isNegative(compareLong(minutes, 1L))) {
					finalStr = hours + "";
				} else if (isNegative(compareLong(minutes, 10L))) {
					finalStr = hours + "" + minutes + "";
				} else {
					finalStr = hours + "" + minutes + "";
				}
			} else {
				if (isNonNegative(compareLong(hours, 10L))) {
					return empty;
				}
				if (isNegative(compareLong(minutes, 1L))) {
					finalStr = hours + "";
				} else if (isNegative(compareLong(minutes, 10L))) {
					finalStr = hours + "" + minutes + "";
				} else {
					finalStr = hours + "" + minutes + "";
				}
			}
		} else if (isPositive(compareLong(minutes, 0L))) {
			if (isNonNegative(compareLong(minutes, 10L))) {
				if (isNonNegative(compareLong(seconds, 10L))) {
					finalStr = minutes + "" + seconds + "";
				} else {
					if (isNonNegative(compareLong(seconds, 10L))) {
						return empty;
					}
					finalStr = minutes + "" + seconds + "";
				}
			} else {
				if (isNonNegative(compareLong(minutes, 10L))) {
					return empty;
				}
				if (isNonNegative(compareLong(seconds, 10L))) {
					finalStr = minutes + "" + seconds + "";
				} else {
					if (isNonNegative(compareLong(seconds, 10L))) {
						return empty;
					}
					finalStr = minutes + "" + seconds + "";
				}
			}
		} else if (isNegative(compareLong(seconds, 10L))) {
			finalStr = "" + seconds + "";
		} else {
			finalStr = seconds + "";
		}
		return finalStr;
	}

	/**
	 * Opens a resource of the application as a data stream.
	 * 
	 * @param file The path of the resource.
	 * @return An input stream for reading purposes, or null if the resource is
	 *         missing.
	 */
	public static DataInputStream openResource(final String file) {
		DataInputStream dis = null;
		final InputStream is = "".getClass().getResourceAsStream(file);
		if (isNotNull(is)) {
			dis = new DataInputStream(is);
		}
		return dis;
	}

	/**
	 * Gets a calendar for the configured time zone.
	 * 
	 * @return A calendar object representing the current time.
	 */
	public static Calendar getUtcCalendar() {
		return Calendar.getInstance(TimeZone.getTimeZone(StringDecoder.decode("")));
	}

}
