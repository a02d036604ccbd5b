/*
 * Integer trigonometry in whole degrees with values scaled by 1024, plus small helpers for
 * splitting strings, rectangle hits, square roots, random numbers, resources, calendars and
 * countdown text. The static initializer registers the class and calls initSineTable, which fills
 * the shared constants array through flush, stores the quarter-wave sine table and creates the
 * Random. buildTables must then run before cosine or atan2, because it derives cosTable and
 * tanTable from sinTable. sine and cosine reduce any angle with normalizeAngle and mirror the 0 to
 * 90 degree tables into the other quadrants, while atan2 scans tanTable and picks the quadrant
 * from the signs of x and y.
 */
package game3;

import java.io.DataInputStream;
import java.io.InputStream;
import java.util.Calendar;
import java.util.Random;
import java.util.TimeZone;

public final class TrigTables
{
		/**
		 * Shared numeric values that every method reads by index; null until flush runs, so
		 * nothing here works before initSineTable.
		 */
		private static int[] constants;
		private static Random random;
		/**
		 * Sine of each whole degree 0..90, indexed by degree, so it holds 91 entries.
		 */
		private static short[] sinTable;
		/**
		 * Cosine for 0..90 degrees, filled by buildTables as the mirror of sinTable; null until
		 * then.
		 */
		private static short[] cosTable;
		/**
		 * Tangent for 0..90 degrees shifted left by 10 bits; at 90 degrees the cosine is zero, so
		 * the entry is Integer.MAX_VALUE instead of a division by zero.
		 */
		private static int[] tanTable;

		private static boolean isZero(final int value) {
			return value == 0;
		}

		/**
		 * Fills both tables for angles 0 through 90 inclusive, using cos(a) = sin(90 - a); for 60
		 * degrees, cosTable[60] = sinTable[30] = 512 and tanTable[60] = (887 << 10) / 512 = 1774.
		 */
		public static void buildTables() {
			TrigTables.cosTable = new short[TrigTables.constants[0]];
			TrigTables.tanTable = new int[TrigTables.constants[0]];
			for (int angle = TrigTables.constants[1]; isLessOrEqual(angle, TrigTables.constants[2]); ++angle) {
				TrigTables.cosTable[angle] = TrigTables.sinTable[TrigTables.constants[2] - angle];
				if (isZero(TrigTables.cosTable[angle])) {
					TrigTables.tanTable[angle] = TrigTables.constants[3];
					continue;
				}
				TrigTables.tanTable[angle] = (TrigTables.sinTable[angle] << TrigTables.constants[4]) / TrigTables.cosTable[angle];
			}
		}
		/**
		 * Recursively finds the first separator, recurses on the rest with index + 1, and the
		 * deepest call, which finds none, allocates an array of index + 1 slots; each call then
		 * fills its own slot on the way back. For "a,b,c" with "," and index 0, calls reach index
		 * 2, allocate 3 slots and fill "c", "b", "a". A start index above 0 leaves the leading
		 * slots null.
		 */
		public static String[] splitString(final String text, final String separator, final int index) {
			int indexOf = text.indexOf(separator);
			String[] result;
			if (isNonNegative(indexOf)) {
				result = splitString(text.substring(indexOf + separator.length()), separator, index + TrigTables.constants[8]);
			}
			else {
				result = new String[index + TrigTables.constants[8]];
				indexOf = text.length();
			}
			result[index] = text.substring(TrigTables.constants[1], indexOf);
			return result;
		}

		/**
		 * Undoes any translation by moving back by the current offset, then resets the clip to the
		 * whole screen.
		 */
		public static void flip(final ScaledGraphics graphics) {
			graphics.translate(-graphics.getTranslateX(), -graphics.getTranslateY());
			graphics.setClip(TrigTables.constants[1], TrigTables.constants[1], GameCanvas.screenWidth, GameCanvas.screenHeight);
		}

		/**
		 * Left and top edges count as inside, right and bottom edges do not.
		 */
		public static boolean pointInRect(final int x, final int y, final int left, final int top, final int width, final int height) {
			return (isGreaterOrEqual(x, left) && isLessThan(x, left + width) && isGreaterOrEqual(y, top) && isLessThan(y, top + height)) ? (TrigTables.constants[8] != 0) : (TrigTables.constants[1] != 0);
		}

		private static boolean isNotNull(final Object o) {
			return o != null;
		}

		/**
		 * flush runs first so constants exist before any other method reads them.
		 */
		public static void initSineTable() {
			flush();
			// sin(0..90 degrees) scaled by 1024
			final short[] table = {
				0, 18, 36, 54, 71, 89, 107, 125, 143, 160,
				178, 195, 213, 230, 248, 265, 282, 299, 316, 333,
				350, 367, 384, 400, 416, 433, 449, 465, 481, 496,
				512, 527, 543, 558, 573, 587, 602, 616, 630, 644,
				658, 672, 685, 698, 711, 724, 737, 749, 761, 773,
				784, 796, 807, 818, 828, 839, 849, 859, 868, 878,
				887, 896, 904, 912, 920, 928, 935, 943, 949, 956,
				962, 968, 974, 979, 984, 989, 994, 998, 1002, 1005,
				1008, 1011, 1014, 1016, 1018, 1020, 1022, 1023, 1023, 1024,
				1024
			};
			TrigTables.sinTable = table;
			TrigTables.random = new Random();
		}

		private static boolean isNonPositive(final int value) {
			return value <= 0;
		}

		/**
		 * Loads through the String class's resource lookup; returns null when the resource is not
		 * found.
		 */
		public static DataInputStream openResourceStream(final String input) {
			DataInputStream result = null;
			final InputStream is = "".getClass().getResourceAsStream(input);
			if (isNotNull(is)) {
				result = new DataInputStream(is);
			}
			return result;
		}
		/**
		 * The zone id comes from StringDecoder.decodeString; the calendar holds the current time
		 * in that zone.
		 */
		public static Calendar getCalendar() {
			final TimeZone timeZone = TimeZone.getTimeZone(StringDecoder.decodeString(""));
			return Calendar.getInstance(timeZone);
		}

		private static boolean isPositive(final int value) {
			return value > 0;
		}

		/**
		 * Newton iteration starting from (value + 1) / 2, stopping once two guesses differ by at
		 * most 1, so the result may be one off. For 10: 5, then 3, then 3 again, giving 3. Zero or
		 * negative input gives 0.
		 */
		public static int isqrt(final int value) {
			if (isNonPositive(value)) return TrigTables.constants[1];
			int guess = (value + TrigTables.constants[8]) / TrigTables.constants[9];
			while (true) {
				final int next = (guess + value / guess) / TrigTables.constants[9];
				if (isLessOrEqual(Math.abs(guess - next), TrigTables.constants[8])) return next;
				guess = next;
			}
		}

		/**
		 * Folds the angle onto the table by quadrant: sine(200) falls in 180..269 and returns
		 * -sinTable[20] = -350. Exactly 90 takes the second branch and reads sinTable[90].
		 */
		public static final int sine(final int angle) {
			final int normalizeAngle = normalizeAngle(angle);
			if (isNonNegative(normalizeAngle) && isLessThan(normalizeAngle, TrigTables.constants[2])) return TrigTables.sinTable[normalizeAngle];
			if (isGreaterOrEqual(normalizeAngle, TrigTables.constants[2]) && isLessThan(normalizeAngle, TrigTables.constants[5])) return TrigTables.sinTable[TrigTables.constants[5] - normalizeAngle];
			if (isGreaterOrEqual(normalizeAngle, TrigTables.constants[5]) && isLessThan(normalizeAngle, TrigTables.constants[6])) return -TrigTables.sinTable[normalizeAngle - TrigTables.constants[5]];
			return -TrigTables.sinTable[TrigTables.constants[7] - normalizeAngle];
		}

		/**
		 * x is the horizontal part; x == 0 gives 90 when y > 0 and 270 otherwise, including y ==
		 * 0. The ratio uses y << 10, so |y| must stay below 2^21 to avoid int overflow.
		 */
		public static final int atan2(final int x, final int y) {
			if (isZero(x)) {
				return isPositive(y) ? TrigTables.constants[2] : TrigTables.constants[6];
			}
			final int abs = Math.abs((y << TrigTables.constants[4]) / x);
			int angle = TrigTables.constants[1];
			// Linear scan for the first degree whose tangent reaches the ratio; x = 100, y = 100
			// gives ratio 1024, and tanTable[44] = 987 while tanTable[45] = 1024, so the angle is
			// 45.
			while (true) {
				if (isGreaterThan(angle, TrigTables.constants[2])) {
					angle = TrigTables.constants[1];
					break;
				}
				if (isGreaterOrEqual(TrigTables.tanTable[angle], abs)) {
					break;
				}
				++angle;
			}
			// Maps the first-quadrant angle by sign: x = -100, y = 100 turns 45 into 135; both
			// negative adds 180; y negative with x non-negative gives 360 minus the angle.
			if (isNonNegative(y) && isNegative(x)) {
				angle = TrigTables.constants[5] - angle;
			}
			if (isNegative(y) && isNegative(x)) {
				angle += 180;
			}
			if (isNegative(y) && isNonNegative(x)) {
				angle = TrigTables.constants[7] - angle;
			}
			return angle;
		}

		/**
		 * Indices are fixed across the class, so reordering this array changes every method.
		 */
		private static void flush() {
			// table size, zero, 90 degrees, tangent at 90 degrees, fixed-point shift, 180, 270 and 360 degrees, one, two
			TrigTables.constants = new int[] { 91, 0, 90, Integer.MAX_VALUE, 10, 180, 270, 360, 1, 2 };
		}

		private static boolean isGreaterOrEqual(final int left, final int right) {
			return left >= right;
		}

		/**
		 * Result is 0 up to bound - 1; Random.nextInt throws IllegalArgumentException when bound
		 * is not positive.
		 */
		public static int nextRandom(final int bound) {
			return TrigTables.random.nextInt(bound);
		}

		/**
		 * Same Newton stopping rule as isqrt, on the squared distance: (0,0) to (3,4) gives 25,
		 * then guesses 13, 7, 5, 5, returning 5. If the sum overflows to a negative value the
		 * result is 0.
		 */
		public static int distance(final int x1, final int y1, final int x2, final int y2) {
			final int squared = (x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2);
			if (isNonPositive(squared)) return TrigTables.constants[1];
			int guess = (squared + TrigTables.constants[8]) / TrigTables.constants[9];
			int previous;
			do {
				previous = guess;
				guess = (guess + squared / guess) / TrigTables.constants[9];
			}
			while (!isLessOrEqual(Math.abs(previous - guess), TrigTables.constants[8]));
			return guess;
		}

		/**
		 * Angles of 360 or more are reduced by %; negative ones are shifted into range, so -30
		 * becomes (-30 + 360) % 360 = 330.
		 */
		public static final int normalizeAngle(int angle) {
			if (isGreaterOrEqual(angle, TrigTables.constants[7])) {
				angle %= 360;
			}
			if (isNegative(angle)) {
				angle = (angle % 360 + 360) % 360;
			}
			return angle;
		}

		private static boolean isLessOrEqual(final int left, final int right) {
			return left <= right;
		}

		/**
		 * Integer.MIN_VALUE comes back unchanged, as its negation overflows.
		 */
		public static int absValue(final int value) {
			return isPositive(value) ? value : (-value);
		}

		/**
		 * Returns -1, 0 or 1 so the int sign helpers can compare long values.
		 */
		private static int compareLong(final long left, final long right) {
			return (left < right) ? -1 : ((left == right) ? 0 : 1);
		}

		private static boolean isGreaterThan(final int left, final int right) {
			return left > right;
		}

		/**
		 * min is inclusive and max exclusive; max must exceed min or Random.nextInt throws.
		 */
		public static int randomRange(final int min, final int max) {
			return min + TrigTables.random.nextInt(max - min);
		}

		private static boolean isNonNegative(final int value) {
			return value >= 0;
		}

		private static boolean isLessThan(final int left, final int right) {
			return left < right;
		}

		private static boolean isNegative(final int value) {
			return value < 0;
		}

		/**
		 * Same quadrant folding as sine with cosine signs: cosine(120) returns -cosTable[60] =
		 * -512, and cosine(300) returns cosTable[60] = 512.
		 */
		public static final int cosine(final int angle) {
			final int normalizeAngle = normalizeAngle(angle);
			if (isNonNegative(normalizeAngle) && isLessThan(normalizeAngle, TrigTables.constants[2])) return TrigTables.cosTable[normalizeAngle];
			if (isGreaterOrEqual(normalizeAngle, TrigTables.constants[2]) && isLessThan(normalizeAngle, TrigTables.constants[5])) return -TrigTables.cosTable[TrigTables.constants[5] - normalizeAngle];
			if (isGreaterOrEqual(normalizeAngle, TrigTables.constants[5]) && isLessThan(normalizeAngle, TrigTables.constants[6])) return -TrigTables.cosTable[normalizeAngle - TrigTables.constants[5]];
			return TrigTables.cosTable[TrigTables.constants[7] - normalizeAngle];
		}

		public static String formatRemaining(final long startTime, final int duration) {
			String s = "";
			// Whole seconds left until startTime + duration, truncated toward zero; zero or less
			// returns at once without building any text.
			long remaining = (startTime + duration - System.currentTimeMillis()) / 1000L;
			if (isNonPositive(compareLong(remaining, 0L))) {
				return "";
			}
			long days = 0L;
			long hours = 0L;
			// minutes starts as total minutes and is only narrowed in the hours case, so 125
			// seconds gives minutes 2 and seconds 5, and 3725 seconds gives hours 1 and minutes 2.
			long minutes = remaining / 60L;
			long seconds = remaining;
			if (isNonNegative(compareLong(remaining, 86400L))) {
				days = remaining / 86400L;
				hours = remaining % 86400L / 3600L;
			}
			else if (isNonNegative(compareLong(remaining, 3600L))) {
				hours = remaining / 3600L;
				minutes = remaining % 3600L / 60L;
			}
			else if (isNonNegative(compareLong(remaining, 60L))) {
				seconds = remaining % 60L;
			}
			else {
				seconds = remaining;
			}
			// Shows the largest non-zero unit together with the next smaller one, branching on
			// whether that smaller unit is zero or below ten.
			if (isPositive(compareLong(days, 0L))) {
				if (isNonNegative(compareLong(days, 10L))) {
					if (isNegative(compareLong(hours, 1L))) {
						s = new StringBuffer("").append(days).append("").toString();
					}
					else if (isNegative(compareLong(hours, 10L))) {
						s = new StringBuffer("").append(days).append("").append(hours).append("").toString();
					}
					else {
						s = new StringBuffer("").append(days).append("").append(hours).append("").toString();
					}
				}
				else if (isNonNegative(compareLong(days, 10L))) {
					s = "";
				}
				else if (isNegative(compareLong(hours, 1L))) {
					s = new StringBuffer("").append(days).append("").toString();
				}
				else if (isNegative(compareLong(hours, 10L))) {
					s = new StringBuffer("").append(days).append("").append(hours).append("").toString();
				}
				else {
					s = new StringBuffer("").append(days).append("").append(hours).append("").toString();
				}
			}
			else if (isPositive(compareLong(hours, 0L))) {
				if (isNonNegative(compareLong(hours, 10L))) {
					if (isNegative(compareLong(minutes, 1L))) {
						s = new StringBuffer("").append(hours).append("").toString();
					}
					else if (isNegative(compareLong(minutes, 10L))) {
						s = new StringBuffer("").append(hours).append("").append(minutes).append("").toString();
					}
					else {
						s = new StringBuffer("").append(hours).append("").append(minutes).append("").toString();
					}
				}
				else if (isNonNegative(compareLong(hours, 10L))) {
					s = "";
				}
				else if (isNegative(compareLong(minutes, 1L))) {
					s = new StringBuffer("").append(hours).append("").toString();
				}
				else if (isNegative(compareLong(minutes, 10L))) {
					s = new StringBuffer("").append(hours).append("").append(minutes).append("").toString();
				}
				else {
					s = new StringBuffer("").append(hours).append("").append(minutes).append("").toString();
				}
			}
			else if (isPositive(compareLong(minutes, 0L))) {
				if (isNonNegative(compareLong(minutes, 10L))) {
					if (isNonNegative(compareLong(seconds, 10L))) {
						s = new StringBuffer("").append(minutes).append("").append(seconds).append("").toString();
					}
					else if (isNonNegative(compareLong(seconds, 10L))) {
						s = "";
					}
					else {
						s = new StringBuffer("").append(minutes).append("").append(seconds).append("").toString();
					}
				}
				else if (isNonNegative(compareLong(minutes, 10L))) {
					s = "";
				}
				else if (isNonNegative(compareLong(seconds, 10L))) {
					s = new StringBuffer("").append(minutes).append("").append(seconds).append("").toString();
				}
				else if (isNonNegative(compareLong(seconds, 10L))) {
					s = "";
				}
				else {
					s = new StringBuffer("").append(minutes).append("").append(seconds).append("").toString();
				}
			}
			else if (isNegative(compareLong(seconds, 10L))) {
				s = new StringBuffer("").append(seconds).append("").toString();
			}
			else {
				s = new StringBuffer("").append(seconds).append("").toString();
			}
			return s;
		}
		public static void clears() {
		}

		static {
			// Registration runs before the tables are built; buildTables is not called here.
			Static.regClass(45);
			initSineTable();
		}
}
