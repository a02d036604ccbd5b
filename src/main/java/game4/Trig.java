/*
 * Static integer helpers for a game: degree-based sine, cosine and arctangent from lookup tables,
 * integer square root and point distance, random numbers, string splitting, countdown text, clip
 * reset and resource opening. All tables are static and built once by the static initializer
 * through cinitclone. That method fills the constants array first, then the sine table, then
 * derives the cosine and tangent tables from it. sin, cos and atan2 only read those tables, with
 * normalizeDegrees folding any angle into one turn before a lookup. Nearly every index, bound and
 * return literal is read from the constants array, so that array must be filled before any other
 * member is used.
 */
package game4;

import java.io.DataInputStream;
import java.io.InputStream;
import java.util.Calendar;
import java.util.Random;
import java.util.TimeZone;

public final class Trig
{
	// Sine of 0..90 degrees, scaled by 1024.
	private static short[] sinTable;
	/**
	 * Cosine per table index, read from the sine table at the mirrored index; built by initTables
	 * and read by cos.
	 */
	private static short[] cosTable;
	/**
	 * Tangent per table index, shifted left by constants[4] to keep fractional bits, with
	 * constants[3] where the cosine is zero; atan2 scans it.
	 */
	private static int[] tanTable;
	/**
	 * Shared generator behind randomBelow and randomInRange; it is null until cinitclone has run.
	 */
	private static Random random;
	/**
	 * Indices, bounds and literals for every method; filled by initConstants, which has to run
	 * before any other member reads it.
	 */
	private static int[] constants;
	
	static {
		// Calls Static.regClass before the table setup, so that call runs first when the class
		// loads.
		Static.regClass(45);
		cinitclone();
	}
	
	/**
	 * One-line comparison wrappers used by the branch tests elsewhere in the class.
	 */
	private static boolean isZero(final int a) {
		return a == 0;
	}
	
	private static boolean isAtMost(final int a, final int b) {
		return a <= b;
	}
	
	private static boolean isAtLeast(final int a, final int b) {
		return a >= b;
	}
	
	/**
	 * Derives both tables from sinTable, so sinTable must already hold its final values.
	 * cinitclone calls this only after assigning the field.
	 */
	public static void initTables() {
		// Same length (constants[0]) as the sine table built in cinitclone, so all three tables
		// share one index range.
		Trig.cosTable = new short[Trig.constants[0]];
		Trig.tanTable = new int[Trig.constants[0]];
		// The loop runs from constants[1] up to and including constants[2], the same upper bound
		// sin and cos use for their first range.
		int i = Trig.constants[1];
		while (isAtMost(i, Trig.constants[2])) {
			// Cosine at i is the sine at the mirrored index constants[2] - i.
			Trig.cosTable[i] = Trig.sinTable[Trig.constants[2] - i];
			// Where the cosine is zero, a fixed value from constants[3] is stored instead of
			// dividing, which would throw ArithmeticException.
			if (isZero(Trig.cosTable[i])) {
				Trig.tanTable[i] = Trig.constants[3];
			}
			else {
				// The sine is shifted left by constants[4] before the integer division so the
				// quotient keeps fractional bits; atan2 shifts its ratio the same way so the two
				// compare directly.
				Trig.tanTable[i] = (Trig.sinTable[i] << Trig.constants[4]) / Trig.cosTable[i];
			}
			++i;
		}
	}
	
	// Splits s at every occurrence of separator; index is the slot of the first part.
	public static String[] split(final String s, final String separator, final int index) {
		// Recurses on the text after the first separator with the slot advanced. The call that
		// finds no separator allocates the array, sized one past its own slot, and each call fills
		// its own slot as the recursion returns. Slots below the first index stay null. The
		// separator must be non-empty, because indexOf of an empty string is 0 and the remaining
		// text would never shrink, so the recursion would end in StackOverflowError.
		int indexOf = s.indexOf(separator);
		String[] parts;
		if (isNonNegative(indexOf)) {
			parts = split(s.substring(indexOf + separator.length()), separator, index + Trig.constants[8]);
		}
		else {
			parts = new String[index + Trig.constants[8]];
			// With no separator left, the whole remaining text becomes the last part.
			indexOf = s.length();
		}
		parts[index] = s.substring(Trig.constants[1], indexOf);
		return parts;
	}
	
	public static void resetClip(final ScaledGraphics graphics) {
		// Translating by the negated current offsets cancels any translation, so the clip set next
		// is in screen coordinates.
		graphics.translate(-graphics.getTranslateX(), -graphics.getTranslateY());
		// Clip spans the full screen size held in MainCanvas.
		graphics.setClip(Trig.constants[1], Trig.constants[1], MainCanvas.screenWidth, MainCanvas.screenHeight);
	}
	
	public static boolean isInside(final int x, final int y, final int left, final int top, final int width, final int height) {
		// The bounds are half-open: left and top are inside, but left + width and top + height are
		// outside.
		if (isAtLeast(x, left) && isLess(x, left + width) && isAtLeast(y, top) && isLess(y, top + height)) {
			return Trig.constants[8] != 0;
		}
		return Trig.constants[1] != 0;
	}
	
	/**
	 * Integer square root by repeated refinement of a guess, starting from (n + constants[8]) /
	 * constants[9]. Zero and negative input return constants[1] before any division, so n / i
	 * never runs with those.
	 */
	public static int isqrt(final int n) {
		if (isNotPositive(n)) {
			return Trig.constants[1];
		}
		int k;
		int i = (n + Trig.constants[8]) / Trig.constants[9];
		do {
			int m = i;
			// Each step averages the guess with n divided by the guess, using integer division.
			i = (i + n / i) / Trig.constants[9];
			k = Math.abs(m - i);
		} while (!isAtMost(k, Trig.constants[8]));
		return i;
	}
	
	/**
	 * Folds the angle into one turn, then maps each of four ranges (bounded by constants[2],
	 * constants[5] and constants[6]) onto the one-quadrant sine table by mirroring the index and
	 * flipping the sign.
	 */
	public static final int sin(final int n) {
		final int n2 = normalizeDegrees(n);
		if (isNonNegative(n2) && isLess(n2, Trig.constants[2])) {
			return Trig.sinTable[n2];
		}
		if (isAtLeast(n2, Trig.constants[2]) && isLess(n2, Trig.constants[5])) {
			// Second range reads the table at constants[5] - n2, mirrored; the value stays
			// positive.
			return Trig.sinTable[Trig.constants[5] - n2];
		}
		if (isAtLeast(n2, Trig.constants[5]) && isLess(n2, Trig.constants[6])) {
			// Third range shifts back by constants[5] and negates.
			return -Trig.sinTable[n2 - Trig.constants[5]];
		}
		// Last range mirrors against constants[7] and negates.
		return -Trig.sinTable[Trig.constants[7] - n2];
	}
	
	/**
	 * Returns an angle in degrees for the ratio n2 / n, so n2 acts as the vertical part and n as
	 * the horizontal divisor. The angle comes from a linear scan of tanTable, then a quadrant
	 * correction from the signs of both arguments.
	 */
	public static final int atan2(final int n, final int n2) {
		// A zero divisor is handled before the division: constants[2] when n2 is positive,
		// otherwise constants[6], and this includes n2 also zero.
		if (isZero(n)) {
			if (isPositive(n2)) {
				return Trig.constants[2];
			}
			return Trig.constants[6];
		}
		else {
			// Same left shift by constants[4] as tanTable, and the absolute value, so only the
			// first-quadrant table needs searching.
			final int abs = Math.abs((n2 << Trig.constants[4]) / n);
			int i = Trig.constants[1];
			int n3;
			// Takes the first index whose tangent is at least the ratio, so the result is rounded
			// up to a whole table step.
			while (true) {
				if (isGreater(i, Trig.constants[2])) {
					// A ratio larger than every table entry gives constants[1].
					n3 = Trig.constants[1];
					break;
				}
				if (isAtLeast(Trig.tanTable[i], abs)) {
					n3 = i;
					break;
				}
				++i;
			}
			i = n3;
			// The sign pairs pick the quadrant: a negative divisor with non-negative n2 mirrors
			// against constants[5], both negative add 180, and negative n2 with non-negative n
			// mirrors against constants[7].
			if (isNonNegative(n2) && isNegative(n)) {
				i = Trig.constants[5] - i;
			}
			if (isNegative(n2) && isNegative(n)) {
				i += 180;
			}
			if (isNegative(n2) && isNonNegative(n)) {
				i = Trig.constants[7] - i;
			}
			return i;
		}
	}
	
	/**
	 * Fills the constants table of 179 ints. Every index and bound used by the table code and
	 * helpers comes from here, so cinitclone calls this before touching any table.
	 */
	private static void initConstants() {
		Trig.constants = new int[179];
		Trig.constants[0] = 0x4f ^ 0x14;
		Trig.constants[1] = (76 + 32 - 76 + 163 ^ 141 + 59 - 147 + 92) & (0x8f ^ 0xa1 ^ (0x14 ^ 0x68) ^ -" ".length());
		Trig.constants[2] = 0xe4 ^ 0x97 ^ (0x78 ^ 0x51);
		Trig.constants[3] = -" ".length() & (~0 & 0x7fffffff);
		Trig.constants[4] = 0x2b ^ 0x21;
		Trig.constants[5] = 65 + 174 - 234 + 175;
		Trig.constants[6] = ~0x7e81 & 0x7f8f;
		Trig.constants[7] = -(~0x2950 & 0x3f53) & (~0x2800 & 0x3f6a);
		Trig.constants[8] = " ".length();
		Trig.constants[9] = "  ".length();
		Trig.constants[10] = 0x22 ^ 0x30;
		Trig.constants[11] = 0x25 ^ 0x2d ^ (0x60 ^ 0x4c);
		Trig.constants[12] = "   ".length();
		Trig.constants[13] = 151 + 87 - 234 + 172 ^ 29 + 54 - -17 + 34;
		Trig.constants[14] = 0x40 ^ 0x44;
		Trig.constants[15] = 0x1b ^ 0x5c;
		Trig.constants[16] = 0x41 ^ 0x44;
		Trig.constants[17] = 0x6d ^ 0x3f ^ (0xab ^ 0xa0);
		Trig.constants[18] = 0x64 ^ 0x62;
		Trig.constants[19] = 0x60 ^ 0xb;
		Trig.constants[20] = 0xc4 ^ 0xc3;
		Trig.constants[21] = 0x76 ^ 0x45 ^ (0xc5 ^ 0x8b);
		Trig.constants[22] = 17 + 46 - 25 + 108 ^ 37 + 94 - 24 + 47;
		Trig.constants[23] = (0x4a ^ 0x54) + (2 ^ 0x30) - (0xda ^ 0xc3) + (0xe1 ^ 0xb9);
		Trig.constants[24] = 0x3e ^ 0x37;
		Trig.constants[25] = "  ".length() + (0x72 ^ 0x23) - (0x64 ^ 0x7e) + (0xa2 ^ 0xc5);
		Trig.constants[26] = 40 + 9 - -117 + 12;
		Trig.constants[27] = 0x61 ^ 0x6a;
		Trig.constants[28] = (0xe1 ^ 0x88) + (0x76 ^ 0x15) - (0xc0 ^ 0xbc) + (0x57 ^ 0x24);
		Trig.constants[29] = 0x47 ^ 0x4b;
		Trig.constants[30] = 146 + 33 - 36 + 70;
		Trig.constants[31] = 100 + 12 - 90 + 143 ^ 118 + 107 - 121 + 64;
		Trig.constants[32] = 191 + 96 - 267 + 210;
		Trig.constants[33] = 0xb4 ^ 0xba;
		Trig.constants[34] = (7 ^ 0x58) + (0x71 ^ 0x36) - (0xba ^ 0xc3) + (33 + 106 - 29 + 93);
		Trig.constants[35] = 0 + 89 - -36 + 8 ^ 92 + 31 - 113 + 128;
		Trig.constants[36] = ~0x28b2 & 0x29bb;
		Trig.constants[37] = 0x64 ^ 0x74;
		Trig.constants[38] = -(~0x4304 & 0x7fa6) & (~0x204 & 0x3fbf);
		Trig.constants[39] = 0xbf ^ 0xae;
		Trig.constants[40] = -(~0x640a & 0x76df) & (~0xc00 & 0x1fff);
		Trig.constants[41] = ~0x7482 & 0x75be;
		Trig.constants[42] = 17 + 119 - 52 + 57 ^ 142 + 30 - 39 + 25;
		Trig.constants[43] = -(~0x4a2c & 0x5e3f) & (~0x6000 & 0x755f);
		Trig.constants[44] = 0x46 ^ 0x52;
		Trig.constants[45] = ~0x1e20 & 0x1f7e;
		Trig.constants[46] = 0x24 ^ 0x31;
		Trig.constants[47] = ~0x1280 & 0x13ef;
		Trig.constants[48] = 0x75 ^ 0x63;
		Trig.constants[49] = ~0x2e1d & 0x2f9d;
		Trig.constants[50] = 0x2a ^ 0x3d;
		Trig.constants[51] = ~0x4808 & 0x4998;
		Trig.constants[52] = 0x99 ^ 0x81;
		Trig.constants[53] = ~0x1a03 & 0x1ba3;
		Trig.constants[54] = 0x2d ^ 0x34;
		Trig.constants[55] = ~0x6a00 & 0x6bb1;
		Trig.constants[56] = 5 + 153 - 111 + 112 ^ 25 + 119 - 36 + 25;
		Trig.constants[57] = ~0x423c & 0x43fd;
		Trig.constants[58] = 0x36 ^ 0x2d;
		Trig.constants[59] = -(~0x140 & 0x2b6d) & (~0 & 0x2bfd);
		Trig.constants[60] = 0x79 ^ 0x65;
		Trig.constants[61] = -(~0x6040 & 0x7a4f) & (~0x2000 & 0x3bef);
		Trig.constants[62] = 0x4d ^ 0x19 ^ (0x6d ^ 0x24);
		Trig.constants[63] = -(~0x1820 & 0x7e2e) & (~0x800 & 0x6ffd);
		Trig.constants[64] = 0x66 ^ 0x3d ^ (0xee ^ 0xab);
		Trig.constants[65] = ~0x556 & 0x756;
		Trig.constants[66] = 0x38 ^ 0x4e ^ (0x11 ^ 0x78);
		Trig.constants[67] = ~0x3400 & 0x360f;
		Trig.constants[68] = 0x3b ^ 0x1b;
		Trig.constants[69] = -(~0x1216 & 0x1b77) & (~0x400 & 0xf7f);
		Trig.constants[70] = 150 + 69 - 58 + 27 ^ 122 + 152 - 189 + 72;
		Trig.constants[71] = ~0x4991 & 0x4bbf;
		Trig.constants[72] = 0x17 ^ 0x35;
		Trig.constants[73] = ~0x6580 & 0x67bd;
		Trig.constants[74] = 0x78 ^ 0x5b;
		Trig.constants[75] = -(~0x2304 & 0x7f95) & (~0x104 & 0x5fdf);
		Trig.constants[76] = ~0x6120 & 0x637a;
		Trig.constants[77] = 0x34 ^ 0x43 ^ (0x34 ^ 0x66);
		Trig.constants[78] = -(~0x2200 & 0x3297) & (~0x4900 & 0x5bfe);
		Trig.constants[79] = 0xb4 ^ 0xc7 ^ (0x30 ^ 0x65);
		Trig.constants[80] = -(~0x330c & 0x7b8e) & (~0x3000 & 0x7af7);
		Trig.constants[81] = 0x32 ^ 0x4f ^ (0x2e ^ 0x74);
		Trig.constants[82] = ~0x650a & 0x678e;
		Trig.constants[83] = 0x55 ^ 0x7d;
		Trig.constants[84] = ~0x6d2d & 0x6fbf;
		Trig.constants[85] = 0xa8 ^ 0x81;
		Trig.constants[86] = -(0x6b ^ 0x2e) & (~0x2100 & 0x23e4);
		Trig.constants[87] = 0x34 ^ 0x1e;
		Trig.constants[88] = -(~0x3230 & 0x7f73) & (~0x2000 & 0x6fef);
		Trig.constants[89] = 0xef ^ 0xc4;
		Trig.constants[90] = -(~0x5691 & 0x77d7) & (~0x1800 & 0x3bff);
		Trig.constants[91] = 0xaf ^ 0x83;
		Trig.constants[92] = -(~0x22 & 0x793b) & (~0x20 & 0x7bff);
		Trig.constants[93] = 0x2c ^ 1;
		Trig.constants[94] = -(~0x2048 & 0x7d6b) & (~0x2008 & 0x7ffe);
		Trig.constants[95] = 0x6b ^ 0x49 ^ (0xa5 ^ 0xa9);
		Trig.constants[96] = ~0x2814 & 0x2af5;
		Trig.constants[97] = 76 + 48 - 71 + 91 ^ 56 + 168 - 183 + 150;
		Trig.constants[98] = -(~0x4056 & 0x7c57) & (~0x110 & 0x3ffd);
		Trig.constants[99] = 0x43 ^ 0x29 ^ (0xfd ^ 0xa7);
		Trig.constants[100] = -(~0x26c0 & 0x67c3) & (~0x2004 & 0x63ff);
		Trig.constants[101] = 0x9d ^ 0xac;
		Trig.constants[102] = ~0x7820 & 0x7b25;
		Trig.constants[103] = 27 + 164 - 124 + 120 ^ 118 + 49 - 119 + 89;
		Trig.constants[104] = ~0x282b & 0x2b3b;
		Trig.constants[105] = 0x77 ^ 0x44;
		Trig.constants[106] = -(~0x6220 & 0x6ee2) & (~0x7000 & 0x7fdd);
		Trig.constants[107] = 0xa ^ 0x3e;
		Trig.constants[108] = ~0x3888 & 0x3baf;
		Trig.constants[109] = 0x41 ^ 0x7a ^ (0x84 ^ 0x8a);
		Trig.constants[110] = -(~0x6d11 & 0x7d1f) & (~0x6040 & 0x737f);
		Trig.constants[111] = -(~0x632 & 0x2ef3) & (~0 & 0x2bfc);
		Trig.constants[112] = 0x1f ^ 0x28;
		Trig.constants[113] = -(~0x2604 & 0x3e9d) & (~0x4000 & 0x5bdf);
		Trig.constants[114] = 0x35 ^ 0x1b ^ (0xb3 ^ 0xa5);
		Trig.constants[115] = ~0x1cac & 0x1ffd;
		Trig.constants[116] = 0x5c ^ 0x65;
		Trig.constants[117] = -(~0x4342 & 0x77c3) & (~0x824 & 0x3fff);
		Trig.constants[118] = 0x88 ^ 0x97 ^ (0x26 ^ 3);
		Trig.constants[119] = ~0x4c03 & 0x4f67;
		Trig.constants[120] = 0x10 ^ 0x2b;
		Trig.constants[121] = ~0x6481 & 0x67ef;
		Trig.constants[122] = 8 ^ 0x39 ^ (0x7f ^ 0x72);
		Trig.constants[123] = ~0x6000 & 0x6377;
		Trig.constants[124] = 0x13 ^ 0x49 ^ (0xf4 ^ 0x93);
		Trig.constants[125] = -(~0x385 & 0x5fef) & (~0x2000 & 0x7fe9);
		Trig.constants[126] = 176 + 194 - 339 + 224 ^ 96 + 20 - -50 + 27;
		Trig.constants[127] = -(~0x21a9 & 0x61ff) & (~0x2002 & 0x63df);
		Trig.constants[128] = 0x3a ^ 5;
		Trig.constants[129] = ~0x5c03 & 0x5f93;
		Trig.constants[130] = 0x6e ^ 0x2e;
		Trig.constants[131] = ~0x7403 & 0x779b;
		Trig.constants[132] = 0x75 ^ 0x1c ^ (0x46 ^ 0x6e);
		Trig.constants[133] = ~0x184a & 0x1bea;
		Trig.constants[134] = 0x21 ^ 0x5d ^ (0xbb ^ 0x85);
		Trig.constants[135] = -" ".length() & (~0x6c40 & 0x6fe7);
		Trig.constants[136] = 0x5e ^ 0x43 ^ (0x75 ^ 0x2b);
		Trig.constants[137] = ~0x6840 & 0x6bef;
		Trig.constants[138] = 0x26 ^ 0x62;
		Trig.constants[139] = ~0x6840 & 0x6bf5;
		Trig.constants[140] = 0x4d ^ 8;
		Trig.constants[141] = ~0x3802 & 0x3bbe;
		Trig.constants[142] = 0x15 ^ 0x53;
		Trig.constants[143] = -(~0x130 & 0x7d3a) & (~4 & 0x7fcf);
		Trig.constants[144] = -(~0x28 & 0x783b) & (~0x401 & 0x7fdb);
		Trig.constants[145] = 0x17 ^ 0x5f;
		Trig.constants[146] = ~0x5c21 & 0x5fef;
		Trig.constants[147] = 0x4d ^ 4;
		Trig.constants[148] = -(~0x10 & 0x701d) & (~0x420 & 0x77ff);
		Trig.constants[149] = 0xd7 ^ 0xa9 ^ (0x74 ^ 0x40);
		Trig.constants[150] = ~0x5407 & 0x57df;
		Trig.constants[151] = 0x71 ^ 0x3a;
		Trig.constants[152] = -(~0x61bc & 0x75bf) & (~0x6800 & 0x7fdf);
		Trig.constants[153] = 0xb ^ 0x47;
		Trig.constants[154] = -(~0x20b1 & 0x7cbb) & (~0x14 & 0x5fff);
		Trig.constants[155] = 0xe7 ^ 0xaa;
		Trig.constants[156] = ~0x4800 & 0x4be6;
		Trig.constants[157] = 0xd0 ^ 0x9e;
		Trig.constants[158] = -(~0x6191 & 0x6593) & (~0x1014 & 0x17ff);
		Trig.constants[159] = 0x76 ^ 0x56 ^ (0xf8 ^ 0x97);
		Trig.constants[160] = ~0x5800 & 0x5bed;
		Trig.constants[161] = 0x71 ^ 0x1d ^ (0x9f ^ 0xa3);
		Trig.constants[162] = ~0x6c0d & 0x6ffd;
		Trig.constants[163] = 0x63 ^ 0x53 ^ (0x53 ^ 0x32);
		Trig.constants[164] = ~0x6c00 & 0x6ff3;
		Trig.constants[165] = 0xd3 ^ 0x81;
		Trig.constants[166] = ~0x5009 & 0x53ff;
		Trig.constants[167] = 0x7f ^ 0x2c;
		Trig.constants[168] = -(~0x2c2 & 0x5ec7) & (~2 & 0x5ffe);
		Trig.constants[169] = 0x77 ^ 0x50 ^ (4 ^ 0x77);
		Trig.constants[170] = ~0x1c05 & 0x1fff;
		Trig.constants[171] = 109 + 28 - 18 + 32 ^ 56 + 7 - -41 + 90;
		Trig.constants[172] = -(~0x4289 & 0x728b) & (~0x4802 & 0x7bff);
		Trig.constants[173] = 101 + 93 - 161 + 212 ^ 93 + 78 - 37 + 29;
		Trig.constants[174] = ~0x2c01 & 0x2fff;
		Trig.constants[175] = 4 + 200 - 191 + 213 ^ 6 + 139 - 123 + 159;
		Trig.constants[176] = -(~0x49cc & 0x5dcd) & (~0x6800 & 0x7fff);
		Trig.constants[177] = 0x9a ^ 0xc2;
		Trig.constants[178] = -(~0x2004 & 0x7bf5) & (~0xf & 0x5fff);
	}
	
	/**
	 * Random.nextInt returns 0 to n - 1 and throws IllegalArgumentException when n is zero or
	 * negative.
	 */
	public static int randomBelow(final int n) {
		return Trig.random.nextInt(n);
	}
	
	public static int randomInRange(final int n, final int n2) {
		// Gives values from n up to n2 - 1; for example randomInRange(5, 8) returns 5, 6 or 7. n2
		// must exceed n, or nextInt throws.
		return n + Trig.random.nextInt(n2 - n);
	}
	
	/**
	 * Euclidean distance between (n, n2) and (n3, n4), rounded by the same refinement loop as
	 * isqrt. For offsets 3 and 4 the squared sum is 25 before the root.
	 */
	public static int distance(final int n, final int n2, final int n3, final int n4) {
		// Squares are taken in int, so the coordinate differences must be small enough that their
		// squared sum fits in an int.
		final int n5 = (n - n3) * (n - n3) + (n2 - n4) * (n2 - n4);
		// Identical points give a zero sum and return constants[1] without starting the loop.
		if (isNotPositive(n5)) {
			return Trig.constants[1];
		}
		int k;
		int i = (n5 + Trig.constants[8]) / Trig.constants[9];
		do {
			int m = i;
			i = (i + n5 / i) / Trig.constants[9];
			k = Math.abs(m - i);
		} while (!isAtMost(k, Trig.constants[8]));
		return i;
	}
	
	/**
	 * Same range folding as sin, but reads cosTable. Here the second and third ranges are negated
	 * and the last range stays positive.
	 */
	public static final int cos(final int n) {
		final int n2 = normalizeDegrees(n);
		if (isNonNegative(n2) && isLess(n2, Trig.constants[2])) {
			return Trig.cosTable[n2];
		}
		if (isAtLeast(n2, Trig.constants[2]) && isLess(n2, Trig.constants[5])) {
			return -Trig.cosTable[Trig.constants[5] - n2];
		}
		if (isAtLeast(n2, Trig.constants[5]) && isLess(n2, Trig.constants[6])) {
			return -Trig.cosTable[n2 - Trig.constants[5]];
		}
		return Trig.cosTable[Trig.constants[7] - n2];
	}
	
	public static final int normalizeDegrees(int n) {
		// Angles at or above constants[7] are reduced modulo 360.
		if (isAtLeast(n, Trig.constants[7])) {
			n %= 360;
		}
		if (isNegative(n)) {
			// Java's % keeps the sign of the dividend, so -30 % 360 is -30. Adding 360 and
			// reducing again gives 330, and -720 gives 0.
			n = (n % 360 + 360) % 360;
		}
		return n;
	}
	
	/**
	 * Positive input is returned as is; zero and negative input take the negation branch, so
	 * absValue(-5) is 5 and absValue(0) is 0.
	 */
	public static int absValue(final int n) {
		if (isPositive(n)) {
			return n;
		}
		return -n;
	}
	
	// Text for the time left until (n + n2) milliseconds; empty once that moment has passed.
	public static String formatCountdown(final long n, final int n2) {
		// Whole seconds left, truncated: 1999 ms left gives 1, and 999 ms gives 0, which returns
		// the empty string.
		final long n3 = (n + n2 - System.currentTimeMillis()) / 1000L;
		if (isNotPositive(compareLong(n3, 0L))) {
			return "";
		}
		long i = 0L;
		long j = 0L;
		// Defaults cover short spans: k holds whole minutes and n4 the full second count, so under
		// a minute only n4 matters.
		long k = n3 / 60L;
		long n4 = n3;
		// Only two units are worked out per span: days and hours from one day up, hours and
		// minutes from one hour up, otherwise seconds within the minute. For 90061 seconds, i is 1
		// and j is 1.
		if (isNonNegative(compareLong(n3, 86400L))) {
			i = n3 / 86400L;
			j = n3 % 86400L / 3600L;
		}
		else if (isNonNegative(compareLong(n3, 3600L))) {
			j = n3 / 3600L;
			k = n3 % 3600L / 60L;
		}
		else if (isNonNegative(compareLong(n3, 60L))) {
			// For 125 seconds, n4 becomes 5 while k keeps 2 from its default.
			n4 = n3 % 60L;
		}
		final String s = "";
		String string;
		// Days present: the text is built from the day count, with the hour count added when at
		// least one hour remains.
		if (isPositive(compareLong(i, 0L))) {
			if (isNonNegative(compareLong(i, 10L))) {
				if (isNegative(compareLong(j, 1L))) {
					string = new StringBuffer().append(i).append("").toString();
				}
				else if (isNegative(compareLong(j, 10L))) {
					string = new StringBuffer().append(i).append("").append(j).append("").toString();
				}
				else {
					string = new StringBuffer().append(i).append("").append(j).append("").toString();
				}
			}
			else {
				if (isNonNegative(compareLong(i, 10L))) {
					return s;
				}
				if (isNegative(compareLong(j, 1L))) {
					string = new StringBuffer().append(i).append("").toString();
				}
				else if (isNegative(compareLong(j, 10L))) {
					string = new StringBuffer().append(i).append("").append(j).append("").toString();
				}
				else {
					string = new StringBuffer().append(i).append("").append(j).append("").toString();
				}
			}
		}
		else if (isPositive(compareLong(j, 0L))) {
			if (isNonNegative(compareLong(j, 10L))) {
				if (isNegative(compareLong(k, 1L))) {
					string = new StringBuffer().append(j).append("").toString();
				}
				else if (isNegative(compareLong(k, 10L))) {
					string = new StringBuffer().append(j).append("").append(k).append("").toString();
				}
				else {
					string = new StringBuffer().append(j).append("").append(k).append("").toString();
				}
			}
			else {
				if (isNonNegative(compareLong(j, 10L))) {
					return s;
				}
				if (isNegative(compareLong(k, 1L))) {
					string = new StringBuffer().append(j).append("").toString();
				}
				else if (isNegative(compareLong(k, 10L))) {
					string = new StringBuffer().append(j).append("").append(k).append("").toString();
				}
				else {
					string = new StringBuffer().append(j).append("").append(k).append("").toString();
				}
			}
		}
		else if (isPositive(compareLong(k, 0L))) {
			if (isNonNegative(compareLong(k, 10L))) {
				if (isNonNegative(compareLong(n4, 10L))) {
					string = new StringBuffer().append(k).append("").append(n4).append("").toString();
				}
				else {
					if (isNonNegative(compareLong(n4, 10L))) {
						return s;
					}
					string = new StringBuffer().append(k).append("").append(n4).append("").toString();
				}
			}
			else if (isNonNegative(compareLong(k, 10L))) {
				return s;
			}
			else if (isNonNegative(compareLong(n4, 10L))) {
				string = new StringBuffer().append(k).append("").append(n4).append("").toString();
			}
			else if (isNonNegative(compareLong(n4, 10L))) {
				return s;
			}
			else {
				string = new StringBuffer().append(k).append("").append(n4).append("").toString();
			}
		}
		else if (isNegative(compareLong(n4, 10L))) {
			string = new StringBuffer("").append(n4).append("").toString();
		}
		else {
			string = new StringBuffer().append(n4).append("").toString();
		}
		return string;
	}
	
	/**
	 * The time zone ID is whatever StringDecryptor.decrypt returns for its argument.
	 */
	public static Calendar getCalendar() {
		return Calendar.getInstance(TimeZone.getTimeZone(StringDecryptor.decrypt("")));
	}
	
	/**
	 * Turns a long comparison into -1, 0 or 1 so the int sign helpers can test it.
	 */
	private static int compareLong(final long n, final long n2) {
		if (n < n2) {
			return -1;
		}
		if (n == n2) {
			return 0;
		}
		return 1;
	}
	
	private static boolean isGreater(final int a, final int b) {
		return a > b;
	}
	
	private static boolean isNegative(final int a) {
		return a < 0;
	}
	
	private static boolean isLess(final int a, final int b) {
		return a < b;
	}
	
	private static boolean isPositive(final int a) {
		return a > 0;
	}
	
	private static boolean isNonNegative(final int a) {
		return a >= 0;
	}
	
	public static void clears() {
	}
	
	public static DataInputStream openResource(final String s) {
		DataInputStream dataInputStream = null;
		// Resolved through java.lang.String's class, so a name without a leading slash is looked
		// up relative to the java.lang package.
		final InputStream resourceAsStream = "".getClass().getResourceAsStream(s);
		// Returns null when the resource is not found, so callers must check before reading.
		if (isNotNull(resourceAsStream)) {
			dataInputStream = new DataInputStream(resourceAsStream);
		}
		return dataInputStream;
	}
	
	private static boolean isNotNull(final Object o) {
		return o != null;
	}
	
	/**
	 * Runs once from the static initializer. It fills the constants, then the sine table, then the
	 * random generator, then the derived tables, and each step reads the result of the one before.
	 */
	public static void cinitclone() {
		initConstants();
		// Built in a local array and published to the field only once every slot is written.
		final short[] sinTable = new short[Trig.constants[0]];
		sinTable[Trig.constants[1]] = (short) Trig.constants[1];
		sinTable[Trig.constants[8]] = (short) Trig.constants[10];
		sinTable[Trig.constants[9]] = (short) Trig.constants[11];
		sinTable[Trig.constants[12]] = (short) Trig.constants[13];
		sinTable[Trig.constants[14]] = (short) Trig.constants[15];
		sinTable[Trig.constants[16]] = (short) Trig.constants[17];
		sinTable[Trig.constants[18]] = (short) Trig.constants[19];
		sinTable[Trig.constants[20]] = (short) Trig.constants[21];
		sinTable[Trig.constants[22]] = (short) Trig.constants[23];
		sinTable[Trig.constants[24]] = (short) Trig.constants[25];
		sinTable[Trig.constants[4]] = (short) Trig.constants[26];
		sinTable[Trig.constants[27]] = (short) Trig.constants[28];
		sinTable[Trig.constants[29]] = (short) Trig.constants[30];
		sinTable[Trig.constants[31]] = (short) Trig.constants[32];
		sinTable[Trig.constants[33]] = (short) Trig.constants[34];
		sinTable[Trig.constants[35]] = (short) Trig.constants[36];
		sinTable[Trig.constants[37]] = (short) Trig.constants[38];
		sinTable[Trig.constants[39]] = (short) Trig.constants[40];
		sinTable[Trig.constants[10]] = (short) Trig.constants[41];
		sinTable[Trig.constants[42]] = (short) Trig.constants[43];
		sinTable[Trig.constants[44]] = (short) Trig.constants[45];
		sinTable[Trig.constants[46]] = (short) Trig.constants[47];
		sinTable[Trig.constants[48]] = (short) Trig.constants[49];
		sinTable[Trig.constants[50]] = (short) Trig.constants[51];
		sinTable[Trig.constants[52]] = (short) Trig.constants[53];
		sinTable[Trig.constants[54]] = (short) Trig.constants[55];
		sinTable[Trig.constants[56]] = (short) Trig.constants[57];
		sinTable[Trig.constants[58]] = (short) Trig.constants[59];
		sinTable[Trig.constants[60]] = (short) Trig.constants[61];
		sinTable[Trig.constants[62]] = (short) Trig.constants[63];
		sinTable[Trig.constants[64]] = (short) Trig.constants[65];
		sinTable[Trig.constants[66]] = (short) Trig.constants[67];
		sinTable[Trig.constants[68]] = (short) Trig.constants[69];
		sinTable[Trig.constants[70]] = (short) Trig.constants[71];
		sinTable[Trig.constants[72]] = (short) Trig.constants[73];
		sinTable[Trig.constants[74]] = (short) Trig.constants[75];
		sinTable[Trig.constants[11]] = (short) Trig.constants[76];
		sinTable[Trig.constants[77]] = (short) Trig.constants[78];
		sinTable[Trig.constants[79]] = (short) Trig.constants[80];
		sinTable[Trig.constants[81]] = (short) Trig.constants[82];
		sinTable[Trig.constants[83]] = (short) Trig.constants[84];
		sinTable[Trig.constants[85]] = (short) Trig.constants[86];
		sinTable[Trig.constants[87]] = (short) Trig.constants[88];
		sinTable[Trig.constants[89]] = (short) Trig.constants[90];
		sinTable[Trig.constants[91]] = (short) Trig.constants[92];
		sinTable[Trig.constants[93]] = (short) Trig.constants[94];
		sinTable[Trig.constants[95]] = (short) Trig.constants[96];
		sinTable[Trig.constants[97]] = (short) Trig.constants[98];
		sinTable[Trig.constants[99]] = (short) Trig.constants[100];
		sinTable[Trig.constants[101]] = (short) Trig.constants[102];
		sinTable[Trig.constants[103]] = (short) Trig.constants[104];
		sinTable[Trig.constants[105]] = (short) Trig.constants[106];
		sinTable[Trig.constants[107]] = (short) Trig.constants[108];
		sinTable[Trig.constants[109]] = (short) Trig.constants[110];
		sinTable[Trig.constants[13]] = (short) Trig.constants[111];
		sinTable[Trig.constants[112]] = (short) Trig.constants[113];
		sinTable[Trig.constants[114]] = (short) Trig.constants[115];
		sinTable[Trig.constants[116]] = (short) Trig.constants[117];
		sinTable[Trig.constants[118]] = (short) Trig.constants[119];
		sinTable[Trig.constants[120]] = (short) Trig.constants[121];
		sinTable[Trig.constants[122]] = (short) Trig.constants[123];
		sinTable[Trig.constants[124]] = (short) Trig.constants[125];
		sinTable[Trig.constants[126]] = (short) Trig.constants[127];
		sinTable[Trig.constants[128]] = (short) Trig.constants[129];
		sinTable[Trig.constants[130]] = (short) Trig.constants[131];
		sinTable[Trig.constants[132]] = (short) Trig.constants[133];
		sinTable[Trig.constants[134]] = (short) Trig.constants[135];
		sinTable[Trig.constants[136]] = (short) Trig.constants[137];
		sinTable[Trig.constants[138]] = (short) Trig.constants[139];
		sinTable[Trig.constants[140]] = (short) Trig.constants[141];
		sinTable[Trig.constants[142]] = (short) Trig.constants[143];
		sinTable[Trig.constants[15]] = (short) Trig.constants[144];
		sinTable[Trig.constants[145]] = (short) Trig.constants[146];
		sinTable[Trig.constants[147]] = (short) Trig.constants[148];
		sinTable[Trig.constants[149]] = (short) Trig.constants[150];
		sinTable[Trig.constants[151]] = (short) Trig.constants[152];
		sinTable[Trig.constants[153]] = (short) Trig.constants[154];
		sinTable[Trig.constants[155]] = (short) Trig.constants[156];
		sinTable[Trig.constants[157]] = (short) Trig.constants[158];
		sinTable[Trig.constants[159]] = (short) Trig.constants[160];
		sinTable[Trig.constants[161]] = (short) Trig.constants[162];
		sinTable[Trig.constants[163]] = (short) Trig.constants[164];
		sinTable[Trig.constants[165]] = (short) Trig.constants[166];
		sinTable[Trig.constants[167]] = (short) Trig.constants[168];
		sinTable[Trig.constants[169]] = (short) Trig.constants[170];
		sinTable[Trig.constants[171]] = (short) Trig.constants[172];
		sinTable[Trig.constants[173]] = (short) Trig.constants[174];
		sinTable[Trig.constants[175]] = (short) Trig.constants[176];
		sinTable[Trig.constants[177]] = (short) Trig.constants[176];
		sinTable[Trig.constants[17]] = (short) Trig.constants[178];
		sinTable[Trig.constants[2]] = (short) Trig.constants[178];
		// Must come before the initTables call that follows, because that method reads the
		// Trig.sinTable field rather than the local array.
		Trig.sinTable = sinTable;
		Trig.random = new Random();
		// the cosine and tangent tables come from the sine table (nothing else builds them)
		initTables();
	}
	
	private static boolean isNotPositive(final int a) {
		return a <= 0;
	}
    /**
     * Same result as absValue, which handles zero through its negation branch.
     */
    public static int abs(int p0) {
        return absValue(p0);
    }
    /** Whether the point (p4, p5) lies in the rectangle p0, p1, p2 wide, p3 high (isInside). */
    public static boolean inRect(int p0, int p1, int p2, int p3, int p4, int p5) {
        // Reorders the arguments for isInside: point first, then the rectangle's corner and size,
        // so the same half-open bounds apply.
        return isInside(p4, p5, p0, p1, p2, p3);
    }
}
