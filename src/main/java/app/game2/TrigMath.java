/*
 * Integer trigonometry from lookup tables, plus small helpers for random numbers, square roots,
 * string splitting, countdown text, rectangle tests and resources. The static initializer runs
 * initParams, fills the sine table in initSinTable, then derives the cosine and tangent tables in
 * buildTables, in that required order. sin and cos fold any angle through normalizeAngle and
 * reflect it into the stored span, while atan2 inverts the tangent table by a linear search. Every
 * size, bound, shift and table value is read from the params array, so nothing here works before
 * initParams has run.
 */
package app.game2;

import java.io.DataInputStream;
import java.io.InputStream;
import java.util.Calendar;
import java.util.Random;
import java.util.TimeZone;

/**
 * Every member is static; the only state is the static arrays and the Random filled by the static
 * initializer.
 */
public final class TrigMath {
	/**
	 * Sine values for the indexes params[1] through params[2]; sin and cos reach every other range
	 * by reflection, so only this span is stored.
	 */
	private static short[] sinTable;
	/**
	 * Filled by buildTables by reading sinTable backwards from params[2], so each entry equals the
	 * sine at the mirrored index.
	 */
	private static short[] cosTable;
	/**
	 * Tangent per index in the fixed point noted in buildTables; atan2 scans it from the start for
	 * the first entry at or above a ratio.
	 */
	private static int[]   tanTable;
	/**
	 * Table sizes, indexes, bounds, shifts and sine values are all read from here, so initParams
	 * must run before any other method; the static initializer makes that so.
	 */
	private static int[] params;
	/**
	 * Created in initSinTable; randomInt and randomRange read it.
	 */
	private static Random random;  
	static { Static.regClass(45); initSinTable(); }
	// Initialization section

	public static void buildTables() {
		// params[0] sizes both derived tables, the same length initSinTable gives sinTable.
		cosTable = new short[params[0]];
		tanTable = new int[params[0]];
		// The loop includes params[2] itself, the last stored sine index.
		for (int i = params[1]; isAtMost(i, params[2]); i++) {
			cosTable[i] = sinTable[params[2] - i];
			// Where the mirrored sine is zero the tangent would divide by zero, so params[3] takes
			// its place and the division is skipped.
			if (isZero(cosTable[i]))
				{ tanTable[i] = params[3]; continue; }
			// tangent in fixed point with 10 fractional bits
			tanTable[i] = (sinTable[i] << params[4]) / cosTable[i];
		}
	}

	public static void initSinTable() {
		// initParams comes first: every index and value written below is read from params.
		initParams();
		short[] sm = new short[params[0]];
		// Each assignment stores one sine value at one index; a few values repeat, as params[176]
		// and params[178] each fill two slots.
		sm[params[1]] = (short)params[1];
		sm[params[8]] = (short)params[10];
		sm[params[9]] = (short)params[11];
		sm[params[12]] = (short)params[13];
		sm[params[14]] = (short)params[15];
		sm[params[16]] = (short)params[17];
		sm[params[18]] = (short)params[19];
		sm[params[20]] = (short)params[21];
		sm[params[22]] = (short)params[23];
		sm[params[24]] = (short)params[25];
		sm[params[4]] = (short)params[26];
		sm[params[27]] = (short)params[28];
		sm[params[29]] = (short)params[30];
		sm[params[31]] = (short)params[32];
		sm[params[33]] = (short)params[34];
		sm[params[35]] = (short)params[36];
		sm[params[37]] = (short)params[38];
		sm[params[39]] = (short)params[40];
		sm[params[10]] = (short)params[41];
		sm[params[42]] = (short)params[43];
		sm[params[44]] = (short)params[45];
		sm[params[46]] = (short)params[47];
		sm[params[48]] = (short)params[49];
		sm[params[50]] = (short)params[51];
		sm[params[52]] = (short)params[53];
		sm[params[54]] = (short)params[55];
		sm[params[56]] = (short)params[57];
		sm[params[58]] = (short)params[59];
		sm[params[60]] = (short)params[61];
		sm[params[62]] = (short)params[63];
		sm[params[64]] = (short)params[65];
		sm[params[66]] = (short)params[67];
		sm[params[68]] = (short)params[69];
		sm[params[70]] = (short)params[71];
		sm[params[72]] = (short)params[73];
		sm[params[74]] = (short)params[75];
		sm[params[11]] = (short)params[76];
		sm[params[77]] = (short)params[78];
		sm[params[79]] = (short)params[80];
		sm[params[81]] = (short)params[82];
		sm[params[83]] = (short)params[84];
		sm[params[85]] = (short)params[86];
		sm[params[87]] = (short)params[88];
		sm[params[89]] = (short)params[90];
		sm[params[91]] = (short)params[92];
		sm[params[93]] = (short)params[94];
		sm[params[95]] = (short)params[96];
		sm[params[97]] = (short)params[98];
		sm[params[99]] = (short)params[100];
		sm[params[101]] = (short)params[102];
		sm[params[103]] = (short)params[104];
		sm[params[105]] = (short)params[106];
		sm[params[107]] = (short)params[108];
		sm[params[109]] = (short)params[110];
		sm[params[13]] = (short)params[111];
		sm[params[112]] = (short)params[113];
		sm[params[114]] = (short)params[115];
		sm[params[116]] = (short)params[117];
		sm[params[118]] = (short)params[119];
		sm[params[120]] = (short)params[121];
		sm[params[122]] = (short)params[123];
		sm[params[124]] = (short)params[125];
		sm[params[126]] = (short)params[127];
		sm[params[128]] = (short)params[129];
		sm[params[130]] = (short)params[131];
		sm[params[132]] = (short)params[133];
		sm[params[134]] = (short)params[135];
		sm[params[136]] = (short)params[137];
		sm[params[138]] = (short)params[139];
		sm[params[140]] = (short)params[141];
		sm[params[142]] = (short)params[143];
		sm[params[15]] = (short)params[144];
		sm[params[145]] = (short)params[146];
		sm[params[147]] = (short)params[148];
		sm[params[149]] = (short)params[150];
		sm[params[151]] = (short)params[152];
		sm[params[153]] = (short)params[154];
		sm[params[155]] = (short)params[156];
		sm[params[157]] = (short)params[158];
		sm[params[159]] = (short)params[160];
		sm[params[161]] = (short)params[162];
		sm[params[163]] = (short)params[164];
		sm[params[165]] = (short)params[166];
		sm[params[167]] = (short)params[168];
		sm[params[169]] = (short)params[170];
		sm[params[171]] = (short)params[172];
		sm[params[173]] = (short)params[174];
		sm[params[175]] = (short)params[176];
		sm[params[177]] = (short)params[176];
		sm[params[17]] = (short)params[178];
		sm[params[2]] = (short)params[178];
		// sinTable is set only after all its slots are written, and before buildTables, which
		// reads it.
		sinTable = sm;
		random = new Random();
		// the cosine and tangent tables are made from the sine's, which nothing else starts
		buildTables();
	}

	public static Calendar getCalendar() {
		// The zone ID comes from StringDecoder; TimeZone.getTimeZone returns GMT for an ID it does
		// not recognise, so an unknown ID raises no error here.
		return Calendar.getInstance(TimeZone.getTimeZone(StringDecoder.decode("")));
	}
	// Key operations

	public static final int sin(int angle) {
		// The four branches reflect the folded angle into the stored span: directly, as params[5]
		// minus it, as it minus params[5], or as params[7] minus it, negating the value in the
		// last two.
		angle = normalizeAngle(angle);
		if (isNonNegative(angle) && isLess(angle, params[2]))
			return sinTable[angle]; 
		if (isAtLeast(angle, params[2]) && isLess(angle, params[5]))
			return sinTable[params[5] - angle];
		if (isAtLeast(angle, params[5]) && isLess(angle, params[6]))
			return -sinTable[angle - params[5]];
		// Any angle not caught by the tests above, that is from params[6] on, lands here.
		return -sinTable[params[7] - angle];
	}

	public static final int cos(int angle) {
		// Same ranges and reflections as sin, but the signs differ: cos negates in the second and
		// third ranges and stays positive in the first and last.
		angle = normalizeAngle(angle);
		if (isNonNegative(angle) && isLess(angle, params[2]))
			return cosTable[angle]; 
		if (isAtLeast(angle, params[2]) && isLess(angle, params[5]))
			return -cosTable[params[5] - angle];
		if (isAtLeast(angle, params[5]) && isLess(angle, params[6]))
			return -cosTable[angle - params[5]];
		return cosTable[params[7] - angle];
	}

	public static final int normalizeAngle(int angle) {
		// Angles at or above params[7] are reduced modulo 360, and negatives are shifted up: -30
		// gives (-30 % 360 + 360) % 360 = 330, and -750 gives (-30 + 360) % 360 = 330 as well.
		if (isAtLeast(angle, params[7])) 
			angle %= 360;
		if (isNegative(angle))
			angle = (angle % 360 + 360) % 360;
		// A non-negative angle below params[7] comes back unchanged.
		return angle;
	}

	public static final int atan2(int x, int y) {
		// With x zero the ratio below cannot be formed, so both vertical directions are answered
		// at once: params[2] for positive y, params[6] otherwise, including y zero.
		if (isZero(x))
			return isPositive(y) ? params[2] : params[6];  
		// y is shifted left by params[4] before dividing, so the ratio has the same fixed point as
		// tanTable; its sign is dropped here and restored by the quadrant tests below.
		int ab = abs((y << params[4]) / x);
		int angle = params[1];
		// first table angle whose tangent reaches the ratio
		for (angle = params[1]; isAtMost(angle, params[2]); angle++)
			if (isAtLeast(tanTable[angle], ab))
				break;
		// If no entry reached the ratio, the loop leaves angle one past params[2], and it is set
		// back to params[1].
		if (isGreater(angle, params[2]))
			angle = params[1];
		// The sign tests place the angle: x negative with y not negative gives params[5] minus it,
		// both negative add 180, y negative with x not negative gives params[7] minus it, and both
		// non-negative keep it.
		if (isNonNegative(y) && isNegative(x))
			angle = params[5] - angle;
		if (isNegative(y) && isNegative(x))
			angle += 180;
		if (isNegative(y) && isNonNegative(x))
			return params[7] - angle;
		return angle;
	}
	// Basic math functions

	public static int randomInt(int i) {
		// nextInt throws IllegalArgumentException unless i is positive; the result lies from 0 to
		// i - 1.
		return random.nextInt(i);
	}

	public static int randomRange(int a, int b) {
		// The result runs from a up to b - 1, e.g. randomRange(5, 8) gives 5, 6 or 7; b must
		// exceed a or nextInt throws.
		return a + random.nextInt(b - a);
	}

	public static int abs(int n) {
		// Integer.MIN_VALUE negates to itself, so it comes back negative.
		return isPositive(n) ? n : -n;
	}

	public static int distance(int ax, int ay, int bx, int by) {
		// Squared distance between the points; a value not above zero, as for the same point
		// twice, returns params[1] without iterating.
		int t = (ax - bx) * (ax - bx) + (ay - by) * (ay - by);
		if (isNotPositive(t)) return params[1];
		// The guess starts from t, and each step averages r and t / r by dividing by params[9];
		// the loop ends once a step changes r by no more than params[8], so the result can be off
		// by that much.
		int r = (t + params[8]) / params[9];
		int prev;
		// Newton iteration until two estimates differ by at most one
		do {
			prev = r;
			r = (r + t / r) / params[9];
		} while (!isAtMost(abs(prev - r), params[8]));
		return r;
	}

	public static int isqrt(int t) {
		// The same iteration and stop rule as distance, applied to a value the caller has already
		// squared.
		if (isNotPositive(t)) return params[1];
		int r = (t + params[8]) / params[9];
		while (true) {
			int prev = r;
			r = (r + t / r) / params[9];
			if (isAtMost(abs(prev - r), params[8]))
				return r;
		}
	}

	public static String[] split(String t, String s, int c) {
		// Recursion takes one separator per level: the deepest level, finding none, makes the
		// array with c + params[8] slots, and each level on the way back writes the text before
		// its separator into slot c. Slots below the caller's starting c stay null.
		int i = t.indexOf(s);
		String[] r;
		if (isNonNegative(i)) {
			r = split(t.substring(i + s.length()), s, c + params[8]);
		} else {
			r = new String[c + params[8]];
			// With no separator left, i becomes the text's length, so the substring below takes
			// all the remaining text.
			i = t.length();
		}	
		r[c] = t.substring(params[1], i);
		return r;
	}
	
	public static String formatCountdown(long time, int dif) {
		String r = "";
		// Whole seconds left until time + dif, any fraction dropped, e.g. 90,500 ms ahead gives
		// 90; a total not above zero returns at once.
		long total = (time + dif - System.currentTimeMillis()) / 1000;
		if (isNotPositive(compareLong(total, 0))) return "";	
		// m starts as whole minutes and s as all the seconds; only the branch matching total
		// rewrites them, so units a branch skips keep these starting values.
		long d = 0, h = 0, m = total / 60, s = total;
		// Only the two largest units are split out: from a day, days and hours (90,061 s gives d =
		// 1, h = 3661 / 3600 = 1); from an hour, hours and minutes (3,725 s gives h = 1, m = 125 /
		// 60 = 2); from a minute, the leftover seconds (125 s gives s = 5, m staying 2).
		if (isNonNegative(compareLong(total, 86400)))	{
			d = total / 86400;
			h = total % 86400 / 3600;	
		} else if (isNonNegative(compareLong(total, 3600))) {
			h = total / 3600;		
			m = total % 3600 / 60;	
		} else if (isNonNegative(compareLong(total, 60))) {
			s = total % 60;
		} else s = total;	
		
		// The largest non-zero unit picks the branch, and the next unit's size, under 1 or under
		// 10, picks which numbers are joined into r.
		if (isPositive(compareLong(d, 0))) {
			if (isNonNegative(compareLong(d, 10)))	{
				if (isNegative(compareLong(h, 1)))
					r = d + "";
				else if (isNegative(compareLong(h, 10)))
					r = d + "" + h + ""; 
				else r = d + "" + h + "";
			} else if (isNonNegative(compareLong(d, 10)))
				return r;
			else if (isNegative(compareLong(h, 1)))
				r = d + "";
			else if (isNegative(compareLong(h, 10)))
				r = d + "" + h + "";
			else r = d + "" + h + "";
		} else if (isPositive(compareLong(h, 0))) {
			if (isNonNegative(compareLong(h, 10)))	{
				if (isNegative(compareLong(m, 1)))
					r = h + "";
			else if (isNegative(compareLong(m, 10))) 
					r = h + "" + m + "";
				else r = h + "" + m + "";
			} else if (isNonNegative(compareLong(h, 10)))
					return r;	
			else if (isNegative(compareLong(m, 1)))
				r = h + "";
			
			else if (isNegative(compareLong(m, 10)))
				r = h + "" + m + "";
			else r = h + "" + m + "";
		} else if (isPositive(compareLong(m, 0)))	{	
			if (isNonNegative(compareLong(m, 10)))	{
				if (isNonNegative(compareLong(s, 10)))
					r = m + "" + s + "";
				else if (isNonNegative(compareLong(s, 10)))
					return r;
				else r = m + "" + s + "";
			} else if (isNonNegative(compareLong(m, 10)))
				return r;
			else if (isNonNegative(compareLong(s, 10)))
					r = m + "" + s + "";
			else if (isNonNegative(compareLong(s, 10)))	
				return r;
			else r = m + "" + s + "";
		} else if (isNegative(compareLong(s, 10)))
			r = s + "";	
		else r = s + "";
		return r;
	}

	public static boolean inRect(int px, int py, int rx, int ry, int rw, int rh) {
		// A half-open test: the left and top edges count as inside, the right and bottom do not,
		// e.g. with rx = 10 and rw = 5, px 10 to 14 pass and 15 fails; a zero or negative width or
		// height makes every point fail.
		return (isAtLeast(px, rx) && isLess(px, rx + rw)) && (isAtLeast(py, ry) && isLess(py, ry + rh)) ? params[8] != 0 : params[1] != 0;
	}

	public static void mirrorPoint(ScaledGraphics g) {
		// Moves the origin back by the offsets getOriginX and getOriginY report, then clips to the
		// whole screen from params[1], so later drawing is not held to an earlier clip.
		g.translate(-g.getOriginX(), -g.getOriginY());
		g.setClip(params[1], params[1], GameScreen.screenWidth, GameScreen.screenHeight);
	} 

	public static void clears() {
		
	}

	public static DataInputStream openResource(String path) {	
		// A string literal's class serves only to reach getResourceAsStream, which resolves a path
		// without a leading slash against that class's package; a missing resource leaves the
		// result null, so callers must check it before reading.
		InputStream inputStream = "".getClass().getResourceAsStream(path);
		DataInputStream is = null;
		if (isNotNull(inputStream))
			is = new DataInputStream(inputStream);
		return is;
	}
	
	private static int compareLong(long a, long b) {
		// The shared predicates take int, so a long comparison is first reduced to one of three
		// int results: -params[8] below, params[1] equal, params[8] above.
		return a < b ? -params[8] : a == b ? params[1] : params[8];
	}

	/**
	 * These predicates take the place of the relational operators in the methods above; each is a
	 * single comparison with no side effects.
	 */
	private static boolean isZero(int i) {
		return i == 0;
	}

	private static boolean isNotNull(Object o) {
		return o != null;
	}

	private static boolean isNotPositive(int i) {
		return i <= 0;
	}

	private static boolean isPositive(int i) {
		return i > 0;
	}

	private static boolean isAtLeast(int i, int j) {
		return i >= j;
	}

	private static boolean isAtMost(int i, int j) {
		return i <= j;
	}

	private static boolean isGreater(int i, int j) {
		return i > j;
	}

	private static boolean isNonNegative(int i) {
		return i >= 0;
	}

	private static boolean isLess(int i, int j) {
		return i < j;
	}

	private static boolean isNegative(int i) {
		return i < 0;
	}

	// Constants used by the table and angle code
	private static void initParams() {
		// There are 179 slots, one for each index assigned below; each value is a constant
		// expression that reads no other entry, so the assignments could run in any order.
		params = new int[179];
		// params[0] sets the length of all three tables.
		params[0] = 0x4f ^ 0x14;
		params[1] = (76 + 32 - 76 + 163 ^ 141 + 59 - 147 + 92) & (0x8f ^ 0xa1 ^ (0x14 ^ 0x68) ^ -" ".length());
		params[2] = 0xe4 ^ 0x97 ^ (0x78 ^ 0x51);
		params[3] = -" ".length() & (~0 & 0x7fffffff);
		params[4] = 0x2b ^ 0x21;
		params[5] = 65 + 174 - 234 + 175;
		params[6] = ~0x7e81 & 0x7f8f;
		params[7] = -(~0x2950 & 0x3f53) & (~0x2800 & 0x3f6a);
		params[8] = " ".length();
		params[9] = "  ".length();
		params[10] = 0x22 ^ 0x30;
		params[11] = 0x25 ^ 0x2d ^ (0x60 ^ 0x4c);
		params[12] = "   ".length();
		params[13] = 151 + 87 - 234 + 172 ^ 29 + 54 - -17 + 34;
		params[14] = 0x40 ^ 0x44;
		params[15] = 0x1b ^ 0x5c;
		params[16] = 0x41 ^ 0x44;
		params[17] = 0x6d ^ 0x3f ^ (0xab ^ 0xa0);
		params[18] = 0x64 ^ 0x62;
		params[19] = 0x60 ^ 0xb;
		params[20] = 0xc4 ^ 0xc3;
		params[21] = 0x76 ^ 0x45 ^ (0xc5 ^ 0x8b);
		params[22] = 17 + 46 - 25 + 108 ^ 37 + 94 - 24 + 47;
		params[23] = (0x4a ^ 0x54) + (2 ^ 0x30) - (0xda ^ 0xc3) + (0xe1 ^ 0xb9);
		params[24] = 0x3e ^ 0x37;
		params[25] = "  ".length() + (0x72 ^ 0x23) - (0x64 ^ 0x7e) + (0xa2 ^ 0xc5);
		params[26] = 40 + 9 - -117 + 12;
		params[27] = 0x61 ^ 0x6a;
		params[28] = (0xe1 ^ 0x88) + (0x76 ^ 0x15) - (0xc0 ^ 0xbc) + (0x57 ^ 0x24);
		params[29] = 0x47 ^ 0x4b;
		params[30] = 146 + 33 - 36 + 70;
		params[31] = 100 + 12 - 90 + 143 ^ 118 + 107 - 121 + 64;
		params[32] = 191 + 96 - 267 + 210;
		params[33] = 0xb4 ^ 0xba;
		params[34] = (7 ^ 0x58) + (0x71 ^ 0x36) - (0xba ^ 0xc3) + (33 + 106 - 29 + 93);
		params[35] = 0 + 89 - -36 + 8 ^ 92 + 31 - 113 + 128;
		params[36] = ~0x28b2 & 0x29bb;
		params[37] = 0x64 ^ 0x74;
		params[38] = -(~0x4304 & 0x7fa6) & (~0x204 & 0x3fbf);
		params[39] = 0xbf ^ 0xae;
		params[40] = -(~0x640a & 0x76df) & (~0xc00 & 0x1fff);
		params[41] = ~0x7482 & 0x75be;
		params[42] = 17 + 119 - 52 + 57 ^ 142 + 30 - 39 + 25;
		params[43] = -(~0x4a2c & 0x5e3f) & (~0x6000 & 0x755f);
		params[44] = 0x46 ^ 0x52;
		params[45] = ~0x1e20 & 0x1f7e;
		params[46] = 0x24 ^ 0x31;
		params[47] = ~0x1280 & 0x13ef;
		params[48] = 0x75 ^ 0x63;
		params[49] = ~0x2e1d & 0x2f9d;
		params[50] = 0x2a ^ 0x3d;
		params[51] = ~0x4808 & 0x4998;
		params[52] = 0x99 ^ 0x81;
		params[53] = ~0x1a03 & 0x1ba3;
		params[54] = 0x2d ^ 0x34;
		params[55] = ~0x6a00 & 0x6bb1;
		params[56] = 5 + 153 - 111 + 112 ^ 25 + 119 - 36 + 25;
		params[57] = ~0x423c & 0x43fd;
		params[58] = 0x36 ^ 0x2d;
		params[59] = -(~0x140 & 0x2b6d) & (~0 & 0x2bfd);
		params[60] = 0x79 ^ 0x65;
		params[61] = -(~0x6040 & 0x7a4f) & (~0x2000 & 0x3bef);
		params[62] = 0x4d ^ 0x19 ^ (0x6d ^ 0x24);
		params[63] = -(~0x1820 & 0x7e2e) & (~0x800 & 0x6ffd);
		params[64] = 0x66 ^ 0x3d ^ (0xee ^ 0xab);
		params[65] = ~0x556 & 0x756;
		params[66] = 0x38 ^ 0x4e ^ (0x11 ^ 0x78);
		params[67] = ~0x3400 & 0x360f;
		params[68] = 0x3b ^ 0x1b;
		params[69] = -(~0x1216 & 0x1b77) & (~0x400 & 0xf7f);
		params[70] = 150 + 69 - 58 + 27 ^ 122 + 152 - 189 + 72;
		params[71] = ~0x4991 & 0x4bbf;
		params[72] = 0x17 ^ 0x35;
		params[73] = ~0x6580 & 0x67bd;
		params[74] = 0x78 ^ 0x5b;
		params[75] = -(~0x2304 & 0x7f95) & (~0x104 & 0x5fdf);
		params[76] = ~0x6120 & 0x637a;
		params[77] = 0x34 ^ 0x43 ^ (0x34 ^ 0x66);
		params[78] = -(~0x2200 & 0x3297) & (~0x4900 & 0x5bfe);
		params[79] = 0xb4 ^ 0xc7 ^ (0x30 ^ 0x65);
		params[80] = -(~0x330c & 0x7b8e) & (~0x3000 & 0x7af7);
		params[81] = 0x32 ^ 0x4f ^ (0x2e ^ 0x74);
		params[82] = ~0x650a & 0x678e;
		params[83] = 0x55 ^ 0x7d;
		params[84] = ~0x6d2d & 0x6fbf;
		params[85] = 0xa8 ^ 0x81;
		params[86] = -(0x6b ^ 0x2e) & (~0x2100 & 0x23e4);
		params[87] = 0x34 ^ 0x1e;
		params[88] = -(~0x3230 & 0x7f73) & (~0x2000 & 0x6fef);
		params[89] = 0xef ^ 0xc4;
		params[90] = -(~0x5691 & 0x77d7) & (~0x1800 & 0x3bff);
		params[91] = 0xaf ^ 0x83;
		params[92] = -(~0x22 & 0x793b) & (~0x20 & 0x7bff);
		params[93] = 0x2c ^ 1;
		params[94] = -(~0x2048 & 0x7d6b) & (~0x2008 & 0x7ffe);
		params[95] = 0x6b ^ 0x49 ^ (0xa5 ^ 0xa9);
		params[96] = ~0x2814 & 0x2af5;
		params[97] = 76 + 48 - 71 + 91 ^ 56 + 168 - 183 + 150;
		params[98] = -(~0x4056 & 0x7c57) & (~0x110 & 0x3ffd);
		params[99] = 0x43 ^ 0x29 ^ (0xfd ^ 0xa7);
		params[100] = -(~0x26c0 & 0x67c3) & (~0x2004 & 0x63ff);
		params[101] = 0x9d ^ 0xac;
		params[102] = ~0x7820 & 0x7b25;
		params[103] = 27 + 164 - 124 + 120 ^ 118 + 49 - 119 + 89;
		params[104] = ~0x282b & 0x2b3b;
		params[105] = 0x77 ^ 0x44;
		params[106] = -(~0x6220 & 0x6ee2) & (~0x7000 & 0x7fdd);
		params[107] = 0xa ^ 0x3e;
		params[108] = ~0x3888 & 0x3baf;
		params[109] = 0x41 ^ 0x7a ^ (0x84 ^ 0x8a);
		params[110] = -(~0x6d11 & 0x7d1f) & (~0x6040 & 0x737f);
		params[111] = -(~0x632 & 0x2ef3) & (~0 & 0x2bfc);
		params[112] = 0x1f ^ 0x28;
		params[113] = -(~0x2604 & 0x3e9d) & (~0x4000 & 0x5bdf);
		params[114] = 0x35 ^ 0x1b ^ (0xb3 ^ 0xa5);
		params[115] = ~0x1cac & 0x1ffd;
		params[116] = 0x5c ^ 0x65;
		params[117] = -(~0x4342 & 0x77c3) & (~0x824 & 0x3fff);
		params[118] = 0x88 ^ 0x97 ^ (0x26 ^ 3);
		params[119] = ~0x4c03 & 0x4f67;
		params[120] = 0x10 ^ 0x2b;
		params[121] = ~0x6481 & 0x67ef;
		params[122] = 8 ^ 0x39 ^ (0x7f ^ 0x72);
		params[123] = ~0x6000 & 0x6377;
		params[124] = 0x13 ^ 0x49 ^ (0xf4 ^ 0x93);
		params[125] = -(~0x385 & 0x5fef) & (~0x2000 & 0x7fe9);
		params[126] = 176 + 194 - 339 + 224 ^ 96 + 20 - -50 + 27;
		params[127] = -(~0x21a9 & 0x61ff) & (~0x2002 & 0x63df);
		params[128] = 0x3a ^ 5;
		params[129] = ~0x5c03 & 0x5f93;
		params[130] = 0x6e ^ 0x2e;
		params[131] = ~0x7403 & 0x779b;
		params[132] = 0x75 ^ 0x1c ^ (0x46 ^ 0x6e);
		params[133] = ~0x184a & 0x1bea;
		params[134] = 0x21 ^ 0x5d ^ (0xbb ^ 0x85);
		params[135] = -" ".length() & (~0x6c40 & 0x6fe7);
		params[136] = 0x5e ^ 0x43 ^ (0x75 ^ 0x2b);
		params[137] = ~0x6840 & 0x6bef;
		params[138] = 0x26 ^ 0x62;
		params[139] = ~0x6840 & 0x6bf5;
		params[140] = 0x4d ^ 8;
		params[141] = ~0x3802 & 0x3bbe;
		params[142] = 0x15 ^ 0x53;
		params[143] = -(~0x130 & 0x7d3a) & (~4 & 0x7fcf);
		params[144] = -(~0x28 & 0x783b) & (~0x401 & 0x7fdb);
		params[145] = 0x17 ^ 0x5f;
		params[146] = ~0x5c21 & 0x5fef;
		params[147] = 0x4d ^ 4;
		params[148] = -(~0x10 & 0x701d) & (~0x420 & 0x77ff);
		params[149] = 0xd7 ^ 0xa9 ^ (0x74 ^ 0x40);
		params[150] = ~0x5407 & 0x57df;
		params[151] = 0x71 ^ 0x3a;
		params[152] = -(~0x61bc & 0x75bf) & (~0x6800 & 0x7fdf);
		params[153] = 0xb ^ 0x47;
		params[154] = -(~0x20b1 & 0x7cbb) & (~0x14 & 0x5fff);
		params[155] = 0xe7 ^ 0xaa;
		params[156] = ~0x4800 & 0x4be6;
		params[157] = 0xd0 ^ 0x9e;
		params[158] = -(~0x6191 & 0x6593) & (~0x1014 & 0x17ff);
		params[159] = 0x76 ^ 0x56 ^ (0xf8 ^ 0x97);
		params[160] = ~0x5800 & 0x5bed;
		params[161] = 0x71 ^ 0x1d ^ (0x9f ^ 0xa3);
		params[162] = ~0x6c0d & 0x6ffd;
		params[163] = 0x63 ^ 0x53 ^ (0x53 ^ 0x32);
		params[164] = ~0x6c00 & 0x6ff3;
		params[165] = 0xd3 ^ 0x81;
		params[166] = ~0x5009 & 0x53ff;
		params[167] = 0x7f ^ 0x2c;
		params[168] = -(~0x2c2 & 0x5ec7) & (~2 & 0x5ffe);
		params[169] = 0x77 ^ 0x50 ^ (4 ^ 0x77);
		params[170] = ~0x1c05 & 0x1fff;
		params[171] = 109 + 28 - 18 + 32 ^ 56 + 7 - -41 + 90;
		params[172] = -(~0x4289 & 0x728b) & (~0x4802 & 0x7bff);
		params[173] = 101 + 93 - 161 + 212 ^ 93 + 78 - 37 + 29;
		params[174] = ~0x2c01 & 0x2fff;
		params[175] = 4 + 200 - 191 + 213 ^ 6 + 139 - 123 + 159;
		params[176] = -(~0x49cc & 0x5dcd) & (~0x6800 & 0x7fff);
		params[177] = 0x9a ^ 0xc2;
		params[178] = -(~0x2004 & 0x7bf5) & (~0xf & 0x5fff);
	}
}
