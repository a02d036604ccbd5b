/*
 * Fixed-point integer math and small helpers for the game: sine, cosine and arctangent in whole
 * degrees use 91-entry quarter-circle tables scaled by 1024, alongside Newton square roots, a
 * rectangle hit test, string splitting, resource loading, random numbers and a countdown
 * formatter. The static initializer runs cinitclone, which fills the constants array that the
 * trigonometry, geometry and splitting methods index through, then the sine table and the random
 * generator. The cosine and tangent tables exist only after buildTanTable runs, so it has to be
 * called before cos or atan2. Angles outside 0..90 are folded into that range by quadrant before
 * the table lookup.
 */
package game7;

import java.io.DataInputStream;
import java.io.InputStream;
import java.util.Calendar;
import java.util.Random;
import java.util.TimeZone;

public final class MathUtil {

    /**
     * Shared numeric table used as indices, loop bounds, sentinels and sine values; initConstants
     * fills it, and any method that reads it before cinitclone has run would fail on a null array.
     */
    private static int[] constants;
    /**
     * Created once in cinitclone and shared by randomInt and randomRange; it is built without a
     * seed, so sequences differ between runs.
     */
    private static Random random;

    // Lookup tables for 0..90 degrees; sine and cosine scaled by 1024, tangent shifted left by 10
    private static short[] sineTable;
    /**
     * Filled only by buildTanTable as the sine table read backwards: cosTable[i] equals
     * sineTable[90 - i], so cosTable[0] is 1024 and cosTable[90] is 0.
     */
    private static short[] cosTable;
    /**
     * Also filled by buildTanTable; it never decreases from 0 at index 0 to Integer.MAX_VALUE at
     * 90, because the sine column never decreases and the cosine column never increases, and atan2
     * relies on that order.
     */
    private static int[] tanTable;

    static {
        Static.regClass(45);
        // Must run before any other use of the class, since it fills constants and the sine table;
        // it does not build the cosine or tangent tables.
        cinitclone();
    }

    // --- cos and tan lookup table builder ---
    public static void buildTanTable() {
        // Both arrays get 91 slots, one per whole degree, and the loop covers every index from 0
        // to 90 inclusive.
        cosTable = new short[constants[0]];
        tanTable = new int[constants[0]];
        for (int i = constants[1]; i <= constants[2]; i++) {
            cosTable[i] = sineTable[constants[2] - i];
            // At 90 degrees the cosine entry is sineTable[0], which is 0, so the tangent takes
            // Integer.MAX_VALUE instead of a division by zero, keeping the table ordered.
            if (cosTable[i] == 0) {
                tanTable[i] = constants[3];
            } else {
                // The sine is shifted left by 10 before dividing, so the tangent keeps ten
                // fraction bits: at 45 degrees both entries are 724, giving (724 << 10) / 724 =
                // 1024, and at 30 degrees it is (512 << 10) / 887 = 591.
                tanTable[i] = (sineTable[i] << constants[4]) / cosTable[i];
            }
        }
    }

    // --- String split (recursive) ---
    public static String[] splitString(String input, String delimiter, int startIdx) {
        // Each call takes the text before the first delimiter and recurses on the rest with
        // startIdx one higher, so the deepest call, which finds no delimiter, knows the total
        // piece count and allocates the array. Callers pass 0 to get every piece starting at slot
        // 0.
        int index = input.indexOf(delimiter);
        String[] arr;
        if (index >= 0) {
            arr = splitString(input.substring(index + delimiter.length()), delimiter, startIdx + constants[8]);
            // Slots are filled while unwinding: "a,b,c" split on "," from 0 allocates three slots
            // at depth 2, stores "c", then "b", then "a".
            arr[startIdx] = input.substring(constants[1], index);
        } else {
            // Sized startIdx + 1 so that slots 0..startIdx exist; a trailing delimiter leaves a
            // last piece of length zero, and slots below the caller's initial startIdx stay null.
            arr = new String[startIdx + constants[8]];
            arr[startIdx] = input.substring(constants[1], input.length());
        }
        return arr;
    }

    // --- Recenters graphics translation ---
    public static void recenter(ScaledGraphics g) {
        // The clip is set after the translation, so the rectangle from 0,0 to the GameScreen2
        // width and height is taken in the coordinates that this translation leaves.
        g.translate(-g.getX(), -g.getY());
        g.setClipRect(constants[1], constants[1], GameScreen2.screenWidth, GameScreen2.screenHeight);
    }

    // --- Bounding box collision check ---
    public static boolean isPointInRect(int x, int y, int left, int top, int width, int height) {
        // Left and top edges count as inside while right and bottom edges do not: with left 0 and
        // width 10, x = 9 hits and x = 10 misses. A zero or negative width or height never hits.
        if (x >= left && x < left + width && y >= top && y < top + height) {
            // Yields true because constants[8] is 1; the fall-through below yields false because
            // constants[1] is 0.
            return constants[8] != 0;
        }
        return constants[1] != 0;
    }

    // --- Integer square root (Newton iteration) ---
    public static int isqrt(int n) {
        // Zero and negative inputs return 0 before the loop; for n = 0 the first guess would be 0
        // and n / x would divide by zero.
        if (n <= 0) return constants[1];
        int x = (n + constants[8]) / constants[9];
        while (true) {
            int y = (x + n / x) / constants[9];
            // Stops once two guesses differ by at most 1, so the answer can sit one above the
            // floor root: n = 10 goes 5, 3, 3 and returns 3, while n = 8 goes 4, 3 and returns 3
            // although the floor root is 2.
            if (Math.abs(x - y) <= constants[8]) {
                return y;
            }
            x = y;
        }
    }

    // --- Resource loading; null when the resource is missing ---
    public static DataInputStream openResource(String name) {
        // A missing resource yields null rather than an exception, so callers must check the
        // result; closing the returned stream is left to the caller.
        DataInputStream stream = null;

        // The lookup goes through String's class, so a name without a leading slash is resolved
        // against the java/lang package path.
        InputStream inStream = "".getClass().getResourceAsStream(name);
        if (inStream != null) {
            stream = new DataInputStream(inStream);
        }

        return stream;
    }

    /**
     * Returns a new Calendar for the current moment in the time zone whose ID StringDecoder.decode
     * produces; TimeZone.getTimeZone falls back to GMT for an ID it does not recognize.
     */
    public static Calendar getCalendar() {
        return Calendar.getInstance(TimeZone.getTimeZone(StringDecoder.decode("")));
    }

    // --- Countdown timer string formatter ---
    public static String formatCountdown(long targetTime, int offsetMs) {
        // Counts whole seconds from now until targetTime plus offsetMs and shows the largest unit
        // with the next one down: days with hours, hours with minutes, minutes with seconds, or
        // seconds alone. The text placed around the numbers comes from the string literals in each
        // branch, and dayStr carries the result out of every branch.
        String outputStr = "";
        String dayStr = outputStr;
        String minuteStr = outputStr;
        String secondStr = outputStr;

        // Integer division truncates toward zero, so 1999 ms left gives 1 second and 999 ms gives
        // 0. A negative offsetMs ends the countdown earlier.
        long remainingSeconds = (targetTime + (long) offsetMs - System.currentTimeMillis()) / 1000L;
        // With nothing left, or a target already passed, dayStr is returned with its initial
        // value.
        if (compareLong(remainingSeconds, 0L) <= 0) {
            return dayStr;
        }

        // seconds and minutes start as totals; only the branch that matches the remaining size
        // narrows the units it will print, and the days case never reads minutes or seconds.
        long seconds = remainingSeconds;
        long minutes = remainingSeconds / 60L;

        long hours = 0L;
        long days = 0L;

        // Examples: 90061 seconds gives days 1 and hours (90061 % 86400) / 3600 = 1; 3725 gives
        // hours 1 and minutes 125 / 60 = 2; 125 gives minutes 2 and seconds 5; under 60, seconds
        // stays the total and minutes is 0.
        if (compareLong(remainingSeconds, 86400L) >= 0) {
            days = remainingSeconds / 86400L;
            hours = (remainingSeconds % 86400L) / 3600L;
        } else if (compareLong(remainingSeconds, 3600L) >= 0) {
            hours = remainingSeconds / 3600L;
            minutes = (remainingSeconds % 3600L) / 60L;
        } else if (compareLong(remainingSeconds, 60L) >= 0) {
            seconds = remainingSeconds % 60L;
        }

        // Days take priority; hours below 1 leaves only the day count in the result.
        if (compareLong(days, 0L) > 0) {
            if (compareLong(days, 10L) >= 0) {
                if (compareLong(hours, 1L) < 0) {
                    secondStr = days + "";
                } else if (compareLong(hours, 10L) < 0) {
                    secondStr = days + "" + hours + "";
                } else {
                    secondStr = days + "" + hours + "";
                }
                dayStr = secondStr;
            } else if (compareLong(days, 10L) < 0) {
                if (compareLong(hours, 1L) < 0) {
                    secondStr = days + "";
                } else if (compareLong(hours, 10L) < 0) {
                    secondStr = days + "" + hours + "";
                } else {
                    secondStr = days + "" + hours + "";
                }
                dayStr = secondStr;
            }
        } else if (compareLong(hours, 0L) > 0) {
            if (compareLong(hours, 10L) >= 0) {
                if (compareLong(minutes, 1L) < 0) {
                    minuteStr = hours + "";
                } else if (compareLong(minutes, 10L) < 0) {
                    minuteStr = hours + "" + minutes + "";
                } else {
                    minuteStr = hours + "" + minutes + "";
                }
                dayStr = minuteStr;
            } else if (compareLong(hours, 10L) < 0) {
                if (compareLong(minutes, 1L) < 0) {
                    minuteStr = hours + "";
                } else if (compareLong(minutes, 10L) < 0) {
                    minuteStr = hours + "" + minutes + "";
                } else {
                    minuteStr = hours + "" + minutes + "";
                }
                dayStr = minuteStr;
            }
        } else {
            // Under an hour, minutes and seconds both appear, even when seconds is 0.
            if (compareLong(minutes, 0L) > 0) {
                if (compareLong(minutes, 10L) >= 0) {
                    if (compareLong(seconds, 10L) >= 0) {
                        dayStr = minutes + "" + seconds + "";
                    } else if (compareLong(seconds, 10L) < 0) {
                        dayStr = minutes + "" + seconds + "";
                    }
                } else if (compareLong(minutes, 10L) < 0) {
                    if (compareLong(seconds, 10L) >= 0) {
                        dayStr = minutes + "" + seconds + "";
                    } else if (compareLong(seconds, 10L) < 0) {
                        dayStr = minutes + "" + seconds + "";
                    }
                }
            } else {
                // Under a minute, minutes is 0 and seconds is the whole remainder, from 1 to 59.
                if (compareLong(seconds, 10L) < 0) {
                    secondStr = "" + seconds + "";
                } else {
                    secondStr = seconds + "";
                }
                dayStr = secondStr;
            }
        }

        return dayStr;
    }

    // --- Fills the sine table (91 values, 0..90 degrees) ---
    public static void cinitclone() {
        initConstants();

        // The table is built in a local array and published to sineTable only once complete. Entry
        // i holds the sine of i degrees times 1024 as an integer: index 30 holds 512, index 45
        // holds 724, and indices 89 and 90 both hold 1024.
        short[] sine = new short[constants[0]];
        // Every store reads both its index and its value from constants; indices 0 through 90 are
        // each written exactly once. Some slots serve as both, so constants[10] is the value for
        // index 1 and also the index 18.
        sine[constants[1]] = (short)constants[1];
        sine[constants[8]] = (short)constants[10];
        sine[constants[9]] = (short)constants[11];
        sine[constants[12]] = (short)constants[13];
        sine[constants[14]] = (short)constants[15];
        sine[constants[16]] = (short)constants[17];
        sine[constants[18]] = (short)constants[19];
        sine[constants[20]] = (short)constants[21];
        sine[constants[22]] = (short)constants[23];
        sine[constants[24]] = (short)constants[25];
        sine[constants[4]] = (short)constants[26];
        sine[constants[27]] = (short)constants[28];
        sine[constants[29]] = (short)constants[30];
        sine[constants[31]] = (short)constants[32];
        sine[constants[33]] = (short)constants[34];
        sine[constants[35]] = (short)constants[36];
        sine[constants[37]] = (short)constants[38];
        sine[constants[39]] = (short)constants[40];
        sine[constants[10]] = (short)constants[41];
        sine[constants[42]] = (short)constants[43];
        sine[constants[44]] = (short)constants[45];
        sine[constants[46]] = (short)constants[47];
        sine[constants[48]] = (short)constants[49];
        sine[constants[50]] = (short)constants[51];
        sine[constants[52]] = (short)constants[53];
        sine[constants[54]] = (short)constants[55];
        sine[constants[56]] = (short)constants[57];
        sine[constants[58]] = (short)constants[59];
        sine[constants[60]] = (short)constants[61];
        sine[constants[62]] = (short)constants[63];
        sine[constants[64]] = (short)constants[65];
        sine[constants[66]] = (short)constants[67];
        sine[constants[68]] = (short)constants[69];
        sine[constants[70]] = (short)constants[71];
        sine[constants[72]] = (short)constants[73];
        sine[constants[74]] = (short)constants[75];
        sine[constants[11]] = (short)constants[76];
        sine[constants[77]] = (short)constants[78];
        sine[constants[79]] = (short)constants[80];
        sine[constants[81]] = (short)constants[82];
        sine[constants[83]] = (short)constants[84];
        sine[constants[85]] = (short)constants[86];
        sine[constants[87]] = (short)constants[88];
        sine[constants[89]] = (short)constants[90];
        sine[constants[91]] = (short)constants[92];
        sine[constants[93]] = (short)constants[94];
        sine[constants[95]] = (short)constants[96];
        sine[constants[97]] = (short)constants[98];
        sine[constants[99]] = (short)constants[100];
        sine[constants[101]] = (short)constants[102];
        sine[constants[103]] = (short)constants[104];
        sine[constants[105]] = (short)constants[106];
        sine[constants[107]] = (short)constants[108];
        sine[constants[109]] = (short)constants[110];
        sine[constants[13]] = (short)constants[111];
        sine[constants[112]] = (short)constants[113];
        sine[constants[114]] = (short)constants[115];
        sine[constants[116]] = (short)constants[117];
        sine[constants[118]] = (short)constants[119];
        sine[constants[120]] = (short)constants[121];
        sine[constants[122]] = (short)constants[123];
        sine[constants[124]] = (short)constants[125];
        sine[constants[126]] = (short)constants[127];
        sine[constants[128]] = (short)constants[129];
        sine[constants[130]] = (short)constants[131];
        sine[constants[132]] = (short)constants[133];
        sine[constants[134]] = (short)constants[135];
        sine[constants[136]] = (short)constants[137];
        sine[constants[138]] = (short)constants[139];
        sine[constants[140]] = (short)constants[141];
        sine[constants[142]] = (short)constants[143];
        sine[constants[15]] = (short)constants[144];
        sine[constants[145]] = (short)constants[146];
        sine[constants[147]] = (short)constants[148];
        sine[constants[149]] = (short)constants[150];
        sine[constants[151]] = (short)constants[152];
        sine[constants[153]] = (short)constants[154];
        sine[constants[155]] = (short)constants[156];
        sine[constants[157]] = (short)constants[158];
        sine[constants[159]] = (short)constants[160];
        sine[constants[161]] = (short)constants[162];
        sine[constants[163]] = (short)constants[164];
        sine[constants[165]] = (short)constants[166];
        sine[constants[167]] = (short)constants[168];
        sine[constants[169]] = (short)constants[170];
        sine[constants[171]] = (short)constants[172];
        sine[constants[173]] = (short)constants[174];
        sine[constants[175]] = (short)constants[176];
        sine[constants[177]] = (short)constants[176];
        sine[constants[17]] = (short)constants[178];
        sine[constants[2]] = (short)constants[178];

        sineTable = sine;
        // The generator is created here too, so randomInt and randomRange depend on the static
        // initializer having run.
        random = new Random();
    }

    // --- Pythagorean distance (integer Newton square root) ---
    public static int distance(int x1, int y1, int x2, int y2) {
        // The squared distance is computed in int, so the sum of squares must stay within
        // Integer.MAX_VALUE; equal points give 0 and return without iterating.
        int distSq = (x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2);
        if (distSq <= 0) {
            return constants[1];
        }
        // Same Newton step as isqrt, but this loop returns the newer guess: (0,0) to (3,4) gives
        // 25 and guesses 13, 7, 5, 5, returning 5.
        int x = (distSq + constants[8]) / constants[9];
        int prev;
        do {
            prev = x;
            x = (x + distSq / x) / constants[9];
        } while (Math.abs(prev - x) > constants[8]);
        return x;
    }

    // --- Absolute value ---
    public static int abs(int value) {
        // Zero returns 0; Integer.MIN_VALUE comes back unchanged because its negation does not fit
        // in an int.
        return value > 0 ? value : -value;
    }

    // --- Normalize degrees to [0, 360) range ---
    public static final int normalizeDegrees(int degrees) {
        // Values of 360 and up lose whole turns, so 725 becomes 5; negatives are shifted into
        // range, so -30 becomes 330 and -720 becomes 0.
        if (degrees >= constants[7]) {
            degrees %= 360;
        }
        if (degrees < 0) {
            degrees = (degrees % 360 + 360) % 360;
        }
        return degrees;
    }

    // --- Fast sine using the 91-entry lookup table ---
    public static final int sin(int degrees) {
        // Results run from -1024 to 1024, the sine scaled by 1024.
        degrees = normalizeDegrees(degrees);

        if (degrees >= 0 && degrees < constants[2]) {
            return sineTable[degrees];
        }
        // Angles from 90 to 179 mirror about 90: sin(90) reads sineTable[90], 1024, and sin(120)
        // reads sineTable[60], 887.
        if (degrees >= constants[2] && degrees < constants[5]) {
            return sineTable[constants[5] - degrees];
        }
        // Angles from 180 to 269 are the first quadrant negated: sin(210) is -sineTable[30], -512.
        if (degrees >= constants[5] && degrees < constants[6]) {
            return -sineTable[degrees - constants[5]];
        }
        // Angles from 270 to 359 land here: sin(300) is -sineTable[60], -887, and sin(270) is
        // -sineTable[90], -1024.
        return -sineTable[constants[7] - degrees];
    }

    // --- Fast cosine using the 91-entry lookup table ---
    public static final int cos(int degrees) {
        // Reads cosTable, so buildTanTable must already have filled it.
        degrees = normalizeDegrees(degrees);

        if (degrees >= 0 && degrees < constants[2]) {
            return cosTable[degrees];
        }
        // The second quadrant negates the mirrored entry: cos(90) is -cosTable[90], 0, and
        // cos(120) is -cosTable[60], -512.
        if (degrees >= constants[2] && degrees < constants[5]) {
            return -cosTable[constants[5] - degrees];
        }
        // cos(180) is -cosTable[0], -1024.
        if (degrees >= constants[5] && degrees < constants[6]) {
            return -cosTable[degrees - constants[5]];
        }
        // cos(300) is cosTable[60], 512.
        return cosTable[constants[7] - degrees];
    }

    // --- Fast atan2 in degrees using the 91-entry tan lookup table ---
    public static final int atan2(int x, int y) {
        // Takes x before y and returns whole degrees counterclockwise from the positive x axis; it
        // reads tanTable, so buildTanTable must already have run. An x of 0 gives 90 for positive
        // y and 270 otherwise, including the origin.
        if (x == 0) {
            if (y > 0) {
                return constants[2];
            }
            return constants[6];
        }

        // The ratio |y / x| keeps ten fraction bits to match tanTable, so y shifted left by 10
        // must fit in an int, meaning |y| below 2,097,152.
        int tangent = Math.abs((y << constants[4]) / x);
        int angle = constants[1];

        int i;
        // Picks the first degree whose tangent reaches the ratio, rounding up: x = 100 and y = 100
        // give 1024, tanTable[44] is 987 and tanTable[45] is 1024, so the angle is 45. A ratio of
        // 0 gives 0.
        for (i = constants[1]; i <= constants[2]; i++) {
            if (tanTable[i] >= tangent) {
                angle = i;
                break;
            }
        }

        // The base angle is then placed in its quadrant: x = -100, y = 100 gives 180 - 45 = 135;
        // both negative gives 225; x = 100, y = -100 gives 360 - 45 = 315; negative x with y = 0
        // gives 180.
        if (y >= 0 && x < 0) {
            angle = constants[5] - angle;
        }
        if (y < 0 && x < 0) {
            angle += 180;
        }
        if (y < 0 && x >= 0) {
            angle = constants[7] - angle;
        }

        return angle;
    }

    // --- Random integer in [0, range) ---
    public static int randomInt(int range) {
        // range must be positive, since Random.nextInt throws IllegalArgumentException otherwise;
        // 0 can come back and range itself cannot.
        return random.nextInt(range);
    }

    // --- Random integer in [min, max) ---
    public static int randomRange(int min, int max) {
        // max is exclusive and must be greater than min: min 5 and max 8 yield 5, 6 or 7.
        return min + random.nextInt(max - min);
    }

    public static void clears() {
    }

    private static int compareLong(long left, long right) {
        // Returns -1, 0 or 1 by the order of the two values, as Long.compare does; formatCountdown
        // uses it for every comparison.
        return left < right ? -1 : left == right ? 0 : 1;
    }

    // --- Allocate constants array (179 entries) ---
    private static void initConstants() {
        // Allocates exactly 179 slots, indices 0 to 178. Slots 0 to 9 hold the general values:
        // table size 91, zero, 90, the tangent used at 90 degrees, the 10-bit shift, 180, 270,
        // 360, one and two; from slot 10 on they are mostly sine-table indices and values in
        // pairs.
        constants = new int[179];
        constants[0] = 91;
        constants[1] = 0;
        constants[2] = 90;
        constants[3] = Integer.MAX_VALUE;
        constants[4] = 10;
        constants[5] = 180;
        constants[6] = 270;
        constants[7] = 360;
        constants[8] = 1;
        constants[9] = 2;
        constants[10] = 18;
        constants[11] = 36;
        constants[12] = 3;
        constants[13] = 54;
        constants[14] = 4;
        constants[15] = 71;
        constants[16] = 5;
        constants[17] = 89;
        constants[18] = 6;
        constants[19] = 107;
        constants[20] = 7;
        constants[21] = 125;
        constants[22] = 8;
        constants[23] = 143;
        constants[24] = 9;
        constants[25] = 160;
        constants[26] = 178;
        constants[27] = 11;
        constants[28] = 195;
        constants[29] = 12;
        constants[30] = 213;
        constants[31] = 13;
        constants[32] = 230;
        constants[33] = 14;
        constants[34] = 248;
        constants[35] = 15;
        constants[36] = 265;
        constants[37] = 16;
        constants[38] = 282;
        constants[39] = 17;
        constants[40] = 299;
        constants[41] = 316;
        constants[42] = 19;
        constants[43] = 333;
        constants[44] = 20;
        constants[45] = 350;
        constants[46] = 21;
        constants[47] = 367;
        constants[48] = 22;
        constants[49] = 384;
        constants[50] = 23;
        constants[51] = 400;
        constants[52] = 24;
        constants[53] = 416;
        constants[54] = 25;
        constants[55] = 433;
        constants[56] = 26;
        constants[57] = 449;
        constants[58] = 27;
        constants[59] = 465;
        constants[60] = 28;
        constants[61] = 481;
        constants[62] = 29;
        constants[63] = 496;
        constants[64] = 30;
        constants[65] = 512;
        constants[66] = 31;
        constants[67] = 527;
        constants[68] = 32;
        constants[69] = 543;
        constants[70] = 33;
        constants[71] = 558;
        constants[72] = 34;
        constants[73] = 573;
        constants[74] = 35;
        constants[75] = 587;
        constants[76] = 602;
        constants[77] = 37;
        constants[78] = 616;
        constants[79] = 38;
        constants[80] = 630;
        constants[81] = 39;
        constants[82] = 644;
        constants[83] = 40;
        constants[84] = 658;
        constants[85] = 41;
        constants[86] = 672;
        constants[87] = 42;
        constants[88] = 685;
        constants[89] = 43;
        constants[90] = 698;
        constants[91] = 44;
        constants[92] = 711;
        constants[93] = 45;
        constants[94] = 724;
        constants[95] = 46;
        constants[96] = 737;
        constants[97] = 47;
        constants[98] = 749;
        constants[99] = 48;
        constants[100] = 761;
        constants[101] = 49;
        constants[102] = 773;
        constants[103] = 50;
        constants[104] = 784;
        constants[105] = 51;
        constants[106] = 796;
        constants[107] = 52;
        constants[108] = 807;
        constants[109] = 53;
        constants[110] = 818;
        constants[111] = 828;
        constants[112] = 55;
        constants[113] = 839;
        constants[114] = 56;
        constants[115] = 849;
        constants[116] = 57;
        constants[117] = 859;
        constants[118] = 58;
        constants[119] = 868;
        constants[120] = 59;
        constants[121] = 878;
        constants[122] = 60;
        constants[123] = 887;
        constants[124] = 61;
        constants[125] = 896;
        constants[126] = 62;
        constants[127] = 904;
        constants[128] = 63;
        constants[129] = 912;
        constants[130] = 64;
        constants[131] = 920;
        constants[132] = 65;
        constants[133] = 928;
        constants[134] = 66;
        constants[135] = 935;
        constants[136] = 67;
        constants[137] = 943;
        constants[138] = 68;
        constants[139] = 949;
        constants[140] = 69;
        constants[141] = 956;
        constants[142] = 70;
        constants[143] = 962;
        constants[144] = 968;
        constants[145] = 72;
        constants[146] = 974;
        constants[147] = 73;
        constants[148] = 979;
        constants[149] = 74;
        constants[150] = 984;
        constants[151] = 75;
        constants[152] = 989;
        constants[153] = 76;
        constants[154] = 994;
        constants[155] = 77;
        constants[156] = 998;
        constants[157] = 78;
        constants[158] = 1002;
        constants[159] = 79;
        constants[160] = 1005;
        constants[161] = 80;
        constants[162] = 1008;
        constants[163] = 81;
        constants[164] = 1011;
        constants[165] = 82;
        constants[166] = 1014;
        constants[167] = 83;
        constants[168] = 1016;
        constants[169] = 84;
        constants[170] = 1018;
        constants[171] = 85;
        constants[172] = 1020;
        constants[173] = 86;
        constants[174] = 1022;
        constants[175] = 87;
        constants[176] = 1023;
        constants[177] = 88;
        constants[178] = 1024;
    }

    // Written from the callers: members they use that this class lacked.

    public static int extentOf(int value) {
        // Delegates to abs, so a negative input returns its magnitude and 0 returns 0.
        return abs(value);
    }
}
