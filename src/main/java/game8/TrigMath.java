/*
 * Integer trigonometry in whole degrees, built from lookup tables of scaled shorts and ints that
 * the static initializer fills once: initConstants first, then the sine table built from those
 * constants, then the cosine and tangent tables derived from it. sin and cos map any angle onto a
 * first-quadrant table index and set the sign, and atan2 scans the tangent table. Integer square
 * roots by Newton's method serve isqrt and distance. The other helpers format a countdown, draw
 * random numbers from one shared generator, split strings recursively, open class-path resources
 * and reset a ScaledGraphics view. Every numeric bound these methods use is read from the
 * constants array, so nothing works before the class is initialized.
 */
package game8;

import java.io.DataInputStream;
import java.io.InputStream;
import java.util.Calendar;
import java.util.Random;
import java.util.TimeZone;

/**
 * All state is static and is set up by the class initializer, so no instance is ever needed.
 */
final public class TrigMath
{
	// Sine of 0..90 degrees, scaled by 1024

	private static short sinTable[];
	/**
	 * Filled by buildTangentTable with the sine table read backwards, so cosTable[i] holds
	 * sinTable[constants[2] - i].
	 */
	private static short cosTable[];

	/**
	 * Shared random number generator.
	 */
	private static Random random;

	/**
	 * A tangent table. tanTable[x] is 1024*tan(x)
	 */
	private static int tanTable[];

	/**
	 * Table sizes, quadrant bounds, the fixed-point shift and small literals are all read from
	 * here. initConstants must fill it before any other member runs, and cinitclone calls it first
	 * for that reason.
	 */
	private static int constants[];

	
	/**
	 * Translating by the negated origin moves the origin back to the base, and the clip is set
	 * only after that, so its corner is measured from the restored origin and covers the whole
	 * screen.
	 */
	public static void resetView(ScaledGraphics g)
	{
		g.translate(-g.getOriginX(), -g.getOriginY());
		g.setClip(TrigMath.constants[1], TrigMath.constants[1], GameCanvas.screenWidth,
				GameCanvas.screenHeight);
	}


	/**
	 * The rectangle is half-open: the left and top edges count as inside and the right and bottom
	 * edges do not. For rectX 10 and width 5, px 10 to 14 is inside and 15 is outside. Both
	 * results come from constants[8] and constants[1] tested against zero.
	 */
	public static boolean pointInRect(int px, int py, int rectX, int rectY, int width, int height)
	{
		if (isAtLeast(px, rectX) && isLess(px, rectX + width) && isAtLeast(py, rectY) && isLess(py, rectY + height)) {
			return TrigMath.constants[8] != 0;
		}
		return TrigMath.constants[1] != 0;
	}


	/**
	 * Must run after sinTable is assigned, because both derived tables are read from it. Indexes
	 * from constants[1] through constants[2] inclusive are filled, and both arrays are sized
	 * constants[0].
	 */
	public static void buildTangentTable()
	{
		cosTable = new short[TrigMath.constants[0]];
		tanTable = new int[TrigMath.constants[0]];
		for (int i = TrigMath.constants[1]; isAtMost(i, TrigMath.constants[2]); i++)
		{
			// The cosine of i is read from the sine of the mirrored index, so no separate cosine
			// data is needed.
			cosTable[i] = sinTable[TrigMath.constants[2] - i];
			// Dividing by a zero cosine would throw ArithmeticException, so that entry takes
			// constants[3] and skips the division.
			if (isZero(cosTable[i]))
			{
				tanTable[i] = TrigMath.constants[3];
				continue;
			}
			// shift left to avoid having to use floats
			tanTable[i] = (sinTable[i] << TrigMath.constants[4]) / cosTable[i];
		}
	}


	/**
	 * Relative names are resolved against String's package by Class.getResourceAsStream, so
	 * callers need names that start with a slash. The result is null when no resource is found,
	 * and the caller must check for that and close the stream.
	 */
	public static DataInputStream openDataResource(String name)
	{
		InputStream is;
		DataInputStream dis = null;
		if (isNotNull(is = "".getClass().getResourceAsStream(name)))
		{
			dis = new DataInputStream(is);
		}
		return dis;
	}

	
	/**
	 * Integer square root by Newton's method. Zero and negative input return constants[1] at once,
	 * which also keeps v/x0 from ever dividing by zero. The estimate is returned as soon as two
	 * steps agree to within constants[8].
	 */
	public static int isqrt(int v)
	{
		// Newton's method
		if (isNotPositive(v)) return TrigMath.constants[1];
		// initial guess: half of v
		int x0 = (v + TrigMath.constants[8]) / TrigMath.constants[9];
		// Each pass averages x0 and v/x0 with integer division. The loop ends only through the
		// convergence test below.
		while (true)
			{
				// Newton iteration x = (x + v/x)*0.5

				int x1 = (x0 + v/x0)/TrigMath.constants[9];
				// Steps closer than constants[8] are treated as settled, and the newer estimate is
				// returned.
				if (isAtMost(Math.abs(x0 - x1), TrigMath.constants[8])) {
					return x1;
				}
				x0 = x1;
			}
	}


	/**
	 * Angles of at least constants[7] are reduced modulo 360. Java's % keeps the sign of a
	 * negative angle, so 360 is added and the modulus taken again: -30 gives 330, and -750 gives
	 * -30 and then 330.
	 */
	public static final int normalizeAngle(int angle)
	{
		if (isAtLeast(angle, TrigMath.constants[7])) {
			angle %= 360;
		}
		if (isNegative(angle)) {
			angle = (angle % 360 + 360) % 360;
		}
		return angle;
	}


	/**
	 * Each of the four ranges picks a first-quadrant sine index: the first reads it directly, the
	 * second mirrors the angle about constants[5], and the last two give negated values. Results
	 * use the same scale as sinTable.
	 */
	public static final int sin(int angle)
	{
		angle = normalizeAngle(angle);
		if (isNotNegative(angle) && isLess(angle, TrigMath.constants[2])) {
			return sinTable[angle];
		}
		else if (isAtLeast(angle, TrigMath.constants[2]) && isLess(angle, TrigMath.constants[5])) {
			// Mirroring about constants[5] turns a second-quadrant angle into its first-quadrant
			// partner with the same sine.
			return sinTable[TrigMath.constants[5] - angle];
		}
		else if (isAtLeast(angle, TrigMath.constants[5]) && isLess(angle, TrigMath.constants[6])) {
			return -sinTable[angle - TrigMath.constants[5]];
		}
		else {
			// The fourth range counts back from constants[7] and negates the result.
			return -sinTable[TrigMath.constants[7] - angle];
		}
	}


	/**
	 * Follows the same four ranges as sin but reads cosTable, so the value is negative in the
	 * second and third ranges.
	 */
	public static final int cos(int angle)
	{
		angle = normalizeAngle(angle);
		if (isNotNegative(angle) && isLess(angle, TrigMath.constants[2])) {
			return cosTable[angle];
		}
		else if (isAtLeast(angle, TrigMath.constants[2]) && isLess(angle, TrigMath.constants[5])) {
			return -cosTable[TrigMath.constants[5] - angle];
		}
		else if (isAtLeast(angle, TrigMath.constants[5]) && isLess(angle, TrigMath.constants[6])) {
			return -cosTable[angle - TrigMath.constants[5]];
		}
		else {
			return cosTable[TrigMath.constants[7] - angle];
		}
	}


	/**
	 * Note the order: x comes first, then y. When x is zero the sign of y alone decides, and y
	 * equal to zero takes the constants[6] branch.
	 */
	public static final int atan2(int x, int y)
	{
		if (isZero(x))
		{
			return (isPositive(y) ? TrigMath.constants[2] : TrigMath.constants[6]);
		}
		// The shift puts the ratio on the tangent table's fixed-point scale, and abs folds it into
		// the first quadrant. y must be small enough for that shift to stay within int. The signs
		// of x and y set the quadrant at the end.
		int targetTan = Math.abs((y << TrigMath.constants[4]) / x);
		int angle0;
		// first angle whose tangent reaches the target, 0 if none does
		for (angle0 = TrigMath.constants[1]; ; angle0++)
		{
			// The scan passed the last table angle without reaching the target, so the result
			// falls back to constants[1].
			if (isGreater(angle0, TrigMath.constants[2]))
			{
				angle0 = TrigMath.constants[1];
				break;
			}
			// The first index in ascending order whose tangent reaches the target wins, so the
			// angle rounds up to that table entry.
			if (isAtLeast(tanTable[angle0], targetTan))
			{
				break;
			}
		}
		// The signs then place the angle: x negative with y not negative mirrors about
		// constants[5], both negative adds 180, and y negative with x not negative counts back
		// from constants[7].
		if (isNotNegative(y) && isNegative(x)) angle0 = TrigMath.constants[5] - angle0;
		if (isNegative(y) && isNegative(x)) angle0 += 180;
		if (isNegative(y) && isNotNegative(x)) angle0 = TrigMath.constants[7] - angle0;
		return angle0;
	}


	/**
	 * Shows the time left until futureTime, shifted by tz_offset milliseconds, as the largest
	 * non-zero unit with the one below it. That gives days and hours, hours and minutes, minutes
	 * and seconds, or seconds alone. 3725 s takes the hour branch with hour 1 and minute 125/60 =
	 * 2.
	 */
	public static String formatCountdown(long futureTime, int tz_offset)
	{
		StringBuffer timeStr = null;
		String result = "";

		// Integer division drops any part of a second: 999 ms remaining gives 0, and the method
		// returns an empty string.
		long diffSeconds = (futureTime +tz_offset -  System.currentTimeMillis()) / 1000;

		// compareLongs is needed here because the sign predicates take only ints.
		if (isNotPositive(compareLongs(diffSeconds, 0L))) {
			return result;
		}

		long day = 0;
		long hour = 0;
		long minute = 0;
		long second = 0;

		second = diffSeconds;
		// minute starts as the total minutes. Only the hour branch replaces it with a remainder.
		// Under an hour it stays the total, which is below 60 there.
		minute = second / 60;

		if (isNotNegative(compareLongs(second, 86400L)))
		{
			// 90061 s gives day 1 and hour (90061 % 86400) / 3600 = 1. minute is not shown in this
			// case.
			day = second / 86400L;
			hour = ((second % 86400L) / 3600L);
		}
		else if (isNotNegative(compareLongs(second, 3600L)))
		{
			hour = second / 3600L;
			minute = ((second % 3600L) / 60L);
		}
		else if (isNotNegative(compareLongs(second, 60L)))
		{
			// Only second is reduced here, because minute already holds the total from above: 125
			// s becomes minute 2 and second 5.
			second = ((second % 60));
		}

		// With at least one day, a zero hour shows the day alone, and otherwise both are shown.
		if (isPositive(compareLongs(day, 0L)))
		{
			if (isNotNegative(compareLongs(day, 10L)))
			{
				if (isNegative(compareLongs(hour, 1L))) timeStr = new StringBuffer().append(day).append("");
				else if (isNegative(compareLongs(hour, 10L))) timeStr = new StringBuffer().append(day).append("").append(hour).append("");
				else timeStr = new StringBuffer().append(day).append("").append(hour).append("");
			}
			else
			{
				if (isNotNegative(compareLongs(day, 10L)))
				{
					return result;
				}
				else
				{
					if (isNegative(compareLongs(hour, 1L))) timeStr = new StringBuffer().append(day).append("");
					else if (isNegative(compareLongs(hour, 10L))) timeStr = new StringBuffer().append(day).append("").append(hour).append("");
					else timeStr =new StringBuffer().append(day).append("").append(hour).append("");
				}
			}
		}
		else if (isPositive(compareLongs(hour, 0L)))
		{
			// With hours but no days, a zero minute shows the hour alone, and otherwise both are
			// shown.
			if (isNotNegative(compareLongs(hour, 10L)))
			{
				if (isNegative(compareLongs(minute, 1L))) timeStr = new StringBuffer().append(hour).append("");
				else if (isNegative(compareLongs(minute, 10L))) timeStr = new StringBuffer().append(hour).append("").append(minute).append("");
				else timeStr = new StringBuffer().append(hour).append("").append(minute).append("");
			}
			else
			{
				if (isNotNegative(compareLongs(hour, 10L)))
				{
					return result;
				}
				else
				{
					if (isNegative(compareLongs(minute, 1L))) timeStr = new StringBuffer().append(hour).append("");
					else if (isNegative(compareLongs(minute, 10L))) timeStr = new StringBuffer().append(hour).append("").append(minute).append("");
					else timeStr = new StringBuffer().append(hour).append("").append(minute).append("");
				}
			}
		}
		else
		{
			// Under an hour but with at least a minute, minute and second are always both shown.
			if (isPositive(compareLongs(minute, 0L)))
			{
				if (isNotNegative(compareLongs(minute, 10L)))
				{
					if (isNotNegative(compareLongs(second, 10L)))
					{
						timeStr = new StringBuffer().append(minute).append("").append(second).append("");
					}
					else
					{
						if (isNotNegative(compareLongs(second, 10L)))
						{
							return result;
						}
						else
						{
							timeStr = new StringBuffer().append(minute).append("").append(second).append("");
						}
					}
				}
				else
				{
					if (isNotNegative(compareLongs(minute, 10L)))
					{
						return result;
					}
					else
					{
						if (isNotNegative(compareLongs(second, 10L)))
						{
							timeStr =new StringBuffer().append(minute).append("").append(second).append("");
						}
						else
						{
							if (isNotNegative(compareLongs(second, 10L)))
							{
								return result;
							}
							else
							{
								timeStr = new StringBuffer().append(minute).append("").append(second).append("");
							}
						}
					}
				}
			}
			else
			{
				// Under a minute, only the seconds are shown.
				if (isNegative(compareLongs(second, 10L)))
					timeStr = new StringBuffer("").append(second).append("");
				else
					timeStr = new StringBuffer().append(second).append("");
			}
		}

		// Every branch that does not return early has set timeStr by this point.
		result = timeStr.toString();
		return result;
	}


    /**
     * Random.nextInt throws IllegalArgumentException when its bound is not positive, so max must
     * be greater than min. For (3, 6) the results are 3, 4 or 5.
     */
    public static int randomRange(int min, int max)
    {
        // Return a random value in the closed interval [min, max-1]
        return min + random.nextInt(max - min);
    }


    /**
     * max must be positive, or Random.nextInt throws IllegalArgumentException.
     */
    public static int randomBelow(int max)
    {
        // Return a random value in the closed interval [0, max-1]
        return random.nextInt(max);
    }


    /**
     * Zero and negative values are negated. Integer.MIN_VALUE comes back negative because its
     * negation overflows.
     */
    public static int abs(int x)
    {
        return (isPositive(x) ? x : -x);
    }


	/**
	 * Recursive: each level finds the first separator and recurses on the rest with the count
	 * raised by constants[8]. The level that finds no separator allocates the array, and each
	 * level then fills its own slot on the way back. Slots below the caller's starting count stay
	 * null. An empty splitWhat always matches at 0 and recurses until the stack overflows, so it
	 * must not be empty.
	 */
	public static String[] split(String src, String splitWhat, int totalSegsFound)
	{
		int pos;
		String segments[];
		if (isNotNegative(pos = src.indexOf(splitWhat)))
		{
			segments = split(src.substring(pos + splitWhat.length()), splitWhat, totalSegsFound + TrigMath.constants[8]);
		}
		else
		{
			segments = new String[totalSegsFound + TrigMath.constants[8]];
			pos = src.length();
		}
		// This slot gets the text before the separator, or the whole remaining text at the deepest
		// level.
		segments[totalSegsFound] = src.substring(TrigMath.constants[1], pos);
		return segments;
	}

	/**
	 * A new Calendar is made on each call for the zone named by the decoded string.
	 */
	public static Calendar getCalendar()
	{
		return Calendar.getInstance(TimeZone.getTimeZone(StringDecoder.decode("")));
	}



	/**
	 * Euclidean distance rounded by the same Newton iteration as isqrt, with a do-while loop. A
	 * coordinate difference above 46340 already overflows int when squared, and the sum overflows
	 * sooner.
	 */
	public static int distance(int x1, int y1, int x2, int y2) {
		int i = ((x1 - x2) * (x1 - x2)) + ((y1 - y2) * (y1 - y2));

		// Identical points, or a sum that overflowed to a negative, return constants[1] before any
		// division by the estimate.
		if (isNotPositive(i)) return TrigMath.constants[1];

		// initial guess
		int step1 = (i + TrigMath.constants[8]) / TrigMath.constants[9];

		int diff;
		int step2;
		// diff keeps the estimate from before the step, and the loop stops once the step changes
		// it by at most constants[8].
		do {
			diff = step1;
			// Newton step (see newton's method)

			step2 = (step1 + i/step1)/TrigMath.constants[9];
			step1 = step2;
		} while (!isAtMost(Math.abs(diff - step1), TrigMath.constants[8]));

		return step1;
	}

	static {
		// The JVM runs this once, before any static member is used, so the tables exist before
		// sin, cos, atan2 or a random helper is called.
		Static.regClass(45);
		cinitclone();
	}


	/**
	 * The order is required: initConstants supplies the table size and every entry, sinTable must
	 * be assigned before buildTangentTable reads it, and random exists only from here on. Calling
	 * it again rebuilds every table and replaces the generator.
	 */
	public static void cinitclone()
	{
		initConstants();

		// The sequential writes below must not pass constants[0] entries. Otherwise
		// ArrayIndexOutOfBoundsException is thrown, and class initialization fails with
		// ExceptionInInitializerError.
		short constTable[] = new short[TrigMath.constants[0]];

		// sine of 0..90 degrees, scaled by 1024
		int i = TrigMath.constants[1];

		// i advances by one per write, so the entry order here is the angle order sin and cos rely
		// on.
		constTable[i++] = (short) TrigMath.constants[1];
		constTable[i++] = (short) TrigMath.constants[10];
		constTable[i++] = (short) TrigMath.constants[11];
		constTable[i++] = (short) TrigMath.constants[13];
		constTable[i++] = (short) TrigMath.constants[15];
		constTable[i++] = (short) TrigMath.constants[17];
		constTable[i++] = (short) TrigMath.constants[19];
		constTable[i++] = (short) TrigMath.constants[21];
		constTable[i++] = (short) TrigMath.constants[23];
		constTable[i++] = (short) TrigMath.constants[25];
		constTable[i++] = (short) TrigMath.constants[26];
		constTable[i++] = (short) TrigMath.constants[28];
		constTable[i++] = (short) TrigMath.constants[30];
		constTable[i++] = (short) TrigMath.constants[32];
		constTable[i++] = (short) TrigMath.constants[34];
		constTable[i++] = (short) TrigMath.constants[36];
		constTable[i++] = (short) TrigMath.constants[38];
		constTable[i++] = (short) TrigMath.constants[40];
		constTable[i++] = (short) TrigMath.constants[41];
		constTable[i++] = (short) TrigMath.constants[43];
		constTable[i++] = (short) TrigMath.constants[45];
		constTable[i++] = (short) TrigMath.constants[47];
		constTable[i++] = (short) TrigMath.constants[49];
		constTable[i++] = (short) TrigMath.constants[51];
		constTable[i++] = (short) TrigMath.constants[53];
		constTable[i++] = (short) TrigMath.constants[55];
		constTable[i++] = (short) TrigMath.constants[57];
		constTable[i++] = (short) TrigMath.constants[59];
		constTable[i++] = (short) TrigMath.constants[61];
		constTable[i++] = (short) TrigMath.constants[63];
		constTable[i++] = (short) TrigMath.constants[65];
		constTable[i++] = (short) TrigMath.constants[67];
		constTable[i++] = (short) TrigMath.constants[69];
		constTable[i++] = (short) TrigMath.constants[71];
		constTable[i++] = (short) TrigMath.constants[73];
		constTable[i++] = (short) TrigMath.constants[75];
		constTable[i++] = (short) TrigMath.constants[76];
		constTable[i++] = (short) TrigMath.constants[78];
		constTable[i++] = (short) TrigMath.constants[80];
		constTable[i++] = (short) TrigMath.constants[82];
		constTable[i++] = (short) TrigMath.constants[84];
		constTable[i++] = (short) TrigMath.constants[86];
		constTable[i++] = (short) TrigMath.constants[88];
		constTable[i++] = (short) TrigMath.constants[90];
		constTable[i++] = (short) TrigMath.constants[92];
		constTable[i++] = (short) TrigMath.constants[94];
		constTable[i++] = (short) TrigMath.constants[96];
		constTable[i++] = (short) TrigMath.constants[98];
		constTable[i++] = (short) TrigMath.constants[100];
		constTable[i++] = (short) TrigMath.constants[102];
		constTable[i++] = (short) TrigMath.constants[104];
		constTable[i++] = (short) TrigMath.constants[106];
		constTable[i++] = (short) TrigMath.constants[108];
		constTable[i++] = (short) TrigMath.constants[110];
		constTable[i++] = (short) TrigMath.constants[111];
		constTable[i++] = (short) TrigMath.constants[113];
		constTable[i++] = (short) TrigMath.constants[115];
		constTable[i++] = (short) TrigMath.constants[117];
		constTable[i++] = (short) TrigMath.constants[119];
		constTable[i++] = (short) TrigMath.constants[121];
		constTable[i++] = (short) TrigMath.constants[123];
		constTable[i++] = (short) TrigMath.constants[125];
		constTable[i++] = (short) TrigMath.constants[127];
		constTable[i++] = (short) TrigMath.constants[129];
		constTable[i++] = (short) TrigMath.constants[131];
		constTable[i++] = (short) TrigMath.constants[133];
		constTable[i++] = (short) TrigMath.constants[135];
		constTable[i++] = (short) TrigMath.constants[137];
		constTable[i++] = (short) TrigMath.constants[139];
		constTable[i++] = (short) TrigMath.constants[141];
		constTable[i++] = (short) TrigMath.constants[143];
		constTable[i++] = (short) TrigMath.constants[144];
		constTable[i++] = (short) TrigMath.constants[146];
		constTable[i++] = (short) TrigMath.constants[148];
		constTable[i++] = (short) TrigMath.constants[150];
		constTable[i++] = (short) TrigMath.constants[152];
		constTable[i++] = (short) TrigMath.constants[154];
		constTable[i++] = (short) TrigMath.constants[156];
		constTable[i++] = (short) TrigMath.constants[158];
		constTable[i++] = (short) TrigMath.constants[160];
		constTable[i++] = (short) TrigMath.constants[162];
		constTable[i++] = (short) TrigMath.constants[164];
		constTable[i++] = (short) TrigMath.constants[166];
		constTable[i++] = (short) TrigMath.constants[168];
		constTable[i++] = (short) TrigMath.constants[170];
		constTable[i++] = (short) TrigMath.constants[172];
		constTable[i++] = (short) TrigMath.constants[174];
		constTable[i++] = (short) TrigMath.constants[176];
		// The last four writes repeat two constants, so neighbouring entries are equal there, and
		// atan2's scan stops at the first of each pair.
		constTable[i++] = (short) TrigMath.constants[176];
		constTable[i++] = (short) TrigMath.constants[178];
		constTable[i++] = (short) TrigMath.constants[178];

		// The table is published only once it is complete.
		sinTable = constTable;
		random = new Random();
		// Must follow the sinTable assignment above.
		buildTangentTable();
	}

	// Fills the constant table used throughout this class
	private static void initConstants()
	{
		// Holds 179 ints, and every index from 0 to 178 is assigned below. A new constant needs a
		// larger array.
		constants = new int[179];
		constants[0] = 0x4F ^ 0x14;
		constants[1] = (76 + 32 - 76 + 163 ^ 141 + 59 - 147 + 92) & (0x8F ^ 0xA1 ^ (0x14 ^ 0x68) ^ -" ".length());
		constants[2] = 0xE4 ^ 0x97 ^ (0x78 ^ 0x51);
		constants[3] = -" ".length() & (~0 & 0x7FFFFFFF);
		constants[4] = 0x2B ^ 0x21;
		constants[5] = 65 + 174 - 234 + 175;
		constants[6] = ~0x7E81 & 0x7F8F;
		constants[7] = -(~0x2950 & 0x3F53) & (~0x2800 & 0x3F6A);
		constants[8] = " ".length();
		constants[9] = "  ".length();
		constants[10] = 0x22 ^ 0x30;
		constants[11] = 0x25 ^ 0x2D ^ (0x60 ^ 0x4C);
		constants[12] = "   ".length();
		constants[13] = 151 + 87 - 234 + 172 ^ 29 + 54 - -17 + 34;
		constants[14] = 0x40 ^ 0x44;
		constants[15] = 0x1B ^ 0x5C;
		constants[16] = 0x41 ^ 0x44;
		constants[17] = 0x6D ^ 0x3F ^ (0xAB ^ 0xA0);
		constants[18] = 0x64 ^ 0x62;
		constants[19] = 0x60 ^ 0xB;
		constants[20] = 0xC4 ^ 0xC3;
		constants[21] = 0x76 ^ 0x45 ^ (0xC5 ^ 0x8B);
		constants[22] = 17 + 46 - 25 + 108 ^ 37 + 94 - 24 + 47;
		constants[23] = (0x4A ^ 0x54) + (2 ^ 0x30) - (0xDA ^ 0xC3) + (0xE1 ^ 0xB9);
		constants[24] = 0x3E ^ 0x37;
		constants[25] = "  ".length() + (0x72 ^ 0x23) - (0x64 ^ 0x7E) + (0xA2 ^ 0xC5);
		constants[26] = 40 + 9 - -117 + 12;
		constants[27] = 0x61 ^ 0x6A;
		constants[28] = (0xE1 ^ 0x88) + (0x76 ^ 0x15) - (0xC0 ^ 0xBC) + (0x57 ^ 0x24);
		constants[29] = 0x47 ^ 0x4B;
		constants[30] = 146 + 33 - 36 + 70;
		constants[31] = 100 + 12 - 90 + 143 ^ 118 + 107 - 121 + 64;
		constants[32] = 191 + 96 - 267 + 210;
		constants[33] = 0xB4 ^ 0xBA;
		constants[34] = (0x7 ^ 0x58) + (0x71 ^ 0x36) - (0xBA ^ 0xC3) + (33 + 106 - 29 + 93);
		constants[35] = 0 + 89 - -36 + 8 ^ 92 + 31 - 113 + 128;
		constants[36] = ~0x28B2 & 0x29BB;
		constants[37] = 0x64 ^ 0x74;
		constants[38] = -(~0x4304 & 0x7FA6) & (~0x204 & 0x3FBF);
		constants[39] = 0xBF ^ 0xAE;
		constants[40] = -(~0x640A & 0x76DF) & (~0xC00 & 0x1FFF);
		constants[41] = ~0x7482 & 0x75BE;
		constants[42] = 17 + 119 - 52 + 57 ^ 142 + 30 - 39 + 25;
		constants[43] = -(~0x4A2C & 0x5E3F) & (~0x6000 & 0x755F);
		constants[44] = 0x46 ^ 0x52;
		constants[45] = ~0x1E20 & 0x1F7E;
		constants[46] = 0x24 ^ 0x31;
		constants[47] = ~0x1280 & 0x13EF;
		constants[48] = 0x75 ^ 0x63;
		constants[49] = ~0x2E1D & 0x2F9D;
		constants[50] = 0x2A ^ 0x3D;
		constants[51] = ~0x4808 & 0x4998;
		constants[52] = 0x99 ^ 0x81;
		constants[53] = ~0x1A03 & 0x1BA3;
		constants[54] = 0x2D ^ 0x34;
		constants[55] = ~0x6A00 & 0x6BB1;
		constants[56] = 5 + 153 - 111 + 112 ^ 25 + 119 - 36 + 25;
		constants[57] = ~0x423C & 0x43FD;
		constants[58] = 0x36 ^ 0x2D;
		constants[59] = -(~0x140 & 0x2B6D) & (~0x0 & 0x2BFD);
		constants[60] = 0x79 ^ 0x65;
		constants[61] = -(~0x6040 & 0x7A4F) & (~0x2000 & 0x3BEF);
		constants[62] = 0x4D ^ 0x19 ^ (0x6D ^ 0x24);
		constants[63] = -(~0x1820 & 0x7E2E) & (~0x800 & 0x6FFD);
		constants[64] = 0x66 ^ 0x3D ^ (0xEE ^ 0xAB);
		constants[65] = ~0x556 & 0x756;
		constants[66] = 0x38 ^ 0x4E ^ (0x11 ^ 0x78);
		constants[67] = ~0x3400 & 0x360F;
		constants[68] = 0x3B ^ 0x1B;
		constants[69] = -(~0x1216 & 0x1B77) & (~0x400 & 0xF7F);
		constants[70] = 150 + 69 - 58 + 27 ^ 122 + 152 - 189 + 72;
		constants[71] = ~0x4991 & 0x4BBF;
		constants[72] = 0x17 ^ 0x35;
		constants[73] = ~0x6580 & 0x67BD;
		constants[74] = 0x78 ^ 0x5B;
		constants[75] = -(~0x2304 & 0x7F95) & (~0x104 & 0x5FDF);
		constants[76] = ~0x6120 & 0x637A;
		constants[77] = 0x34 ^ 0x43 ^ (0x34 ^ 0x66);
		constants[78] = -(~0x2200 & 0x3297) & (~0x4900 & 0x5BFE);
		constants[79] = 0xB4 ^ 0xC7 ^ (0x30 ^ 0x65);
		constants[80] = -(~0x330C & 0x7B8E) & (~0x3000 & 0x7AF7);
		constants[81] = 0x32 ^ 0x4F ^ (0x2E ^ 0x74);
		constants[82] = ~0x650A & 0x678E;
		constants[83] = 0x55 ^ 0x7D;
		constants[84] = ~0x6D2D & 0x6FBF;
		constants[85] = 0xA8 ^ 0x81;
		constants[86] = -(0x6B ^ 0x2E) & (~0x2100 & 0x23E4);
		constants[87] = 0x34 ^ 0x1E;
		constants[88] = -(~0x3230 & 0x7F73) & (~0x2000 & 0x6FEF);
		constants[89] = 0xEF ^ 0xC4;
		constants[90] = -(~0x5691 & 0x77D7) & (~0x1800 & 0x3BFF);
		constants[91] = 0xAF ^ 0x83;
		constants[92] = -(~0x22 & 0x793B) & (~0x20 & 0x7BFF);
		constants[93] = 0x2C ^ 0x1;
		constants[94] = -(~0x2048 & 0x7D6B) & (~0x2008 & 0x7FFE);
		constants[95] = 0x6B ^ 0x49 ^ (0xA5 ^ 0xA9);
		constants[96] = ~0x2814 & 0x2AF5;
		constants[97] = 76 + 48 - 71 + 91 ^ 56 + 168 - 183 + 150;
		constants[98] = -(~0x4056 & 0x7C57) & (~0x110 & 0x3FFD);
		constants[99] = 0x43 ^ 0x29 ^ (0xFD ^ 0xA7);
		constants[100] = -(~0x26C0 & 0x67C3) & (~0x2004 & 0x63FF);
		constants[101] = 0x9D ^ 0xAC;
		constants[102] = ~0x7820 & 0x7B25;
		constants[103] = 27 + 164 - 124 + 120 ^ 118 + 49 - 119 + 89;
		constants[104] = ~0x282B & 0x2B3B;
		constants[105] = 0x77 ^ 0x44;
		constants[106] = -(~0x6220 & 0x6EE2) & (~0x7000 & 0x7FDD);
		constants[107] = 0xA ^ 0x3E;
		constants[108] = ~0x3888 & 0x3BAF;
		constants[109] = 0x41 ^ 0x7A ^ (0x84 ^ 0x8A);
		constants[110] = -(~0x6D11 & 0x7D1F) & (~0x6040 & 0x737F);
		constants[111] = -(~0x632 & 0x2EF3) & (~0x0 & 0x2BFC);
		constants[112] = 0x1F ^ 0x28;
		constants[113] = -(~0x2604 & 0x3E9D) & (~0x4000 & 0x5BDF);
		constants[114] = 0x35 ^ 0x1B ^ (0xB3 ^ 0xA5);
		constants[115] = ~0x1CAC & 0x1FFD;
		constants[116] = 0x5C ^ 0x65;
		constants[117] = -(~0x4342 & 0x77C3) & (~0x824 & 0x3FFF);
		constants[118] = 0x88 ^ 0x97 ^ (0x26 ^ 3);
		constants[119] = ~0x4C03 & 0x4F67;
		constants[120] = 0x10 ^ 0x2B;
		constants[121] = ~0x6481 & 0x67EF;
		constants[122] = 0x8 ^ 0x39 ^ (0x7F ^ 0x72);
		constants[123] = ~0x6000 & 0x6377;
		constants[124] = 0x13 ^ 0x49 ^ (0xF4 ^ 0x93);
		constants[125] = -(~0x385 & 0x5FEF) & (~0x2000 & 0x7FE9);
		constants[126] = 176 + 194 - 339 + 224 ^ 96 + 20 - -50 + 27;
		constants[127] = -(~0x21A9 & 0x61FF) & (~0x2002 & 0x63DF);
		constants[128] = 0x3A ^ 0x5;
		constants[129] = ~0x5C03 & 0x5F93;
		constants[130] = 0x6E ^ 0x2E;
		constants[131] = ~0x7403 & 0x779B;
		constants[132] = 0x75 ^ 0x1C ^ (0x46 ^ 0x6E);
		constants[133] = ~0x184A & 0x1BEA;
		constants[134] = 0x21 ^ 0x5D ^ (0xBB ^ 0x85);
		constants[135] = -" ".length() & (~0x6C40 & 0x6FE7);
		constants[136] = 0x5E ^ 0x43 ^ (0x75 ^ 0x2B);
		constants[137] = ~0x6840 & 0x6BEF;
		constants[138] = 0x26 ^ 0x62;
		constants[139] = ~0x6840 & 0x6BF5;
		constants[140] = 0x4D ^ 0x8;
		constants[141] = ~0x3802 & 0x3BBE;
		constants[142] = 0x15 ^ 0x53;
		constants[143] = -(~0x130 & 0x7D3A) & (~0x4 & 0x7FCF);
		constants[144] = -(~0x28 & 0x783B) & (~0x401 & 0x7FDB);
		constants[145] = 0x17 ^ 0x5F;
		constants[146] = ~0x5C21 & 0x5FEF;
		constants[147] = 0x4D ^ 0x4;
		constants[148] = -(~0x10 & 0x701D) & (~0x420 & 0x77FF);
		constants[149] = 0xD7 ^ 0xA9 ^ (0x74 ^ 0x40);
		constants[150] = ~0x5407 & 0x57DF;
		constants[151] = 0x71 ^ 0x3A;
		constants[152] = -(~0x61BC & 0x75BF) & (~0x6800 & 0x7FDF);
		constants[153] = 0xB ^ 0x47;
		constants[154] = -(~0x20B1 & 0x7CBB) & (~0x14 & 0x5FFF);
		constants[155] = 0xE7 ^ 0xAA;
		constants[156] = ~0x4800 & 0x4BE6;
		constants[157] = 0xD0 ^ 0x9E;
		constants[158] = -(~0x6191 & 0x6593) & (~0x1014 & 0x17FF);
		constants[159] = 0x76 ^ 0x56 ^ (0xF8 ^ 0x97);
		constants[160] = ~0x5800 & 0x5BED;
		constants[161] = 0x71 ^ 0x1D ^ (0x9F ^ 0xA3);
		constants[162] = ~0x6C0D & 0x6FFD;
		constants[163] = 0x63 ^ 0x53 ^ (0x53 ^ 0x32);
		constants[164] = ~0x6C00 & 0x6FF3;
		constants[165] = 0xD3 ^ 0x81;
		constants[166] = ~0x5009 & 0x53FF;
		constants[167] = 0x7F ^ 0x2C;
		constants[168] = -(~0x2C2 & 0x5EC7) & (~0x2 & 0x5FFE);
		constants[169] = 0x77 ^ 0x50 ^ (0x4 ^ 0x77);
		constants[170] = ~0x1C05 & 0x1FFF;
		constants[171] = 109 + 28 - 18 + 32 ^ 56 + 7 - -41 + 90;
		constants[172] = -(~0x4289 & 0x728B) & (~0x4802 & 0x7BFF);
		constants[173] = 101 + 93 - 161 + 212 ^ 93 + 78 - 37 + 29;
		constants[174] = ~0x2C01 & 0x2FFF;
		constants[175] = 4 + 200 - 191 + 213 ^ 6 + 139 - 123 + 159;
		constants[176] = -(~0x49CC & 0x5DCD) & (~0x6800 & 0x7FFF);
		constants[177] = 0x9A ^ 0xC2;
		constants[178] = -(~0x2004 & 0x7BF5) & (~0xF & 0x5FFF);
	}
	/**
	 * This predicate and those below wrap single comparisons. Each returns only its test's result.
	 */
	private static boolean isNotPositive(final int n) {
		return n <= 0;
	}

	private static boolean isZero(final int n) {
		return n == 0;
	}

	private static boolean isNotNull(final Object o) {
		return o != null;
	}

	/**
	 * Collapses a long comparison to -1, 0 or 1, so formatCountdown can test longs with the int
	 * sign predicates.
	 */
	private static int compareLongs(final long n, final long n2) {
		return n < n2 ? -1 : n == n2 ? 0 : 1;
	}

	private static boolean isNotNegative(final int n) {
		return n >= 0;
	}

	private static boolean isPositive(final int n) {
		return n > 0;
	}

	private static boolean isLess(final int n, final int n2) {
		return n < n2;
	}

	private static boolean isAtMost(final int n, final int n2) {
		return n <= n2;
	}

	private static boolean isAtLeast(final int n, final int n2) {
		return n >= n2;
	}

	private static boolean isNegative(final int n) {
		return n < 0;
	}

	private static boolean isGreater(final int n, final int n2) {
		return n > n2;
	}

	/**
	 * Has an empty body: the tables and the random generator stay as built.
	 */
	public static void clears() {
	}
	}
