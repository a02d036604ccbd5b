/*
 * Integer trigonometry in whole degrees, with results scaled by 1024, plus small helpers for
 * random numbers, square roots, point tests, string splitting, resources and countdown text.
 * Loading the class runs cinitclone, which fills the sine table and creates the shared Random, so
 * sin works at once. cos and atan2 read the cosine and tangent tables, which only initTables
 * builds from the sine table, so initTables must run before either of them is called. The
 * countdown formatter and the many one-line comparison helpers keep no state of their own.
 */
package game5;

import java.io.DataInputStream;
import java.io.InputStream;
import java.util.Calendar;
import java.util.Random;
import java.util.TimeZone;

/**
 * Integer math helpers that use degree-indexed sine, cosine and tangent
 * lookup tables, plus small string, resource and countdown utilities.
 */
public final class FixedMath {
    /**
     * sin(0..90) times 1024 in 91 entries, so index 90 is included. sin reads it directly and
     * initTables derives the other two tables from it.
     */
    private static short[] sineTable;
    /**
     * Stays null until initTables runs, so calling cos before that throws NullPointerException.
     */
    private static short[] cosineTable;
    /**
     * tan(i) times 1024 for i in 0..90, rising with i. atan2 scans it from the low end.
     */
    private static int[] tangentTable;
    private static Random random;
    
    // Angle constants in degrees
    private static final int ONE_QUARTER_TABLE_SIZE = 90;
    private static final int HALF_TABLE_SIZE = 180;
    private static final int THREE_QUARTERS_TABLE_SIZE = 270;
    private static final int FULL_TABLE_SIZE = 360;
    // Fixed-point shift of the tangent table values
    private static final int INTERPOLATION_BIT_SHIFT = 10;
    
    static {
        Static.regClass(45);
        // Runs at class load, so sineTable and random exist before any static method is called.
        cinitclone();
    }
    
    // Comparison helpers
    private static boolean isZero(int value) {
        return value == 0;
    }
    
    private static boolean isNegative(int value) {
        return value < 0;
    }
    
    private static boolean isNonNegative(int value) {
        return value >= 0;
    }
    
    private static boolean isPositive(int value) {
        return value > 0;
    }
    
    private static boolean greaterThan(int value, int threshold) {
        return value > threshold;
    }
    
    private static boolean lessThan(int value, int threshold) {
        return value < threshold;
    }
    
    private static boolean atLeast(int value, int threshold) {
        return value >= threshold;
    }
    
    private static boolean atMost(int value, int threshold) {
        return value <= threshold;
    }
    
    /**
     * Gives -1, 0 or 1 so the countdown code can test the sign with the int helpers.
     */
    private static int compareLong(long a, long b) {
        if (a < b) return -1;
        if (a > b) return 1;
        return 0;
    }
    
    private static boolean isNotNull(Object obj) {
        return obj != null;
    }
    
    private static boolean isNotPositive(int value) {
        return value <= 0;
    }
    
    /**
     * Builds the cosine table (mirror of the sine table) and the tangent table,
     * whose entries are tan scaled by 1024 (Integer.MAX_VALUE where cos is 0).
     */
    public static void initTables() {
        cosineTable = new short[ONE_QUARTER_TABLE_SIZE + 1];
        tangentTable = new int[ONE_QUARTER_TABLE_SIZE + 1];
        
        for (int i = 0; atMost(i, ONE_QUARTER_TABLE_SIZE); i++) {
            // cos(i) equals sin(90 - i). For example, i = 0 reads sineTable[90] = 1024.
            cosineTable[i] = sineTable[ONE_QUARTER_TABLE_SIZE - i];
            // Only i = 90 has a zero cosine. Storing MAX_VALUE there avoids dividing by zero, and
            // no int can exceed it, so the scan in atan2 always finds a match by index 90.
            if (isZero(cosineTable[i])) {
                tangentTable[i] = Integer.MAX_VALUE;
            } else {
                // For i = 45, 724 << 10 / 724 = 1024. For i = 30, 512 << 10 = 524288, divided by
                // cos = sineTable[60] = 887, gives 591.
                tangentTable[i] = (sineTable[i] << INTERPOLATION_BIT_SHIFT) / cosineTable[i];
            }
        }
    }
    
    /**
     * Splits a string by delimiter, handling recursive splitting for multiple delimiters.
     */
    public static String[] split(String str, String delimiter, int index) {
        // Each delimiter found recurses on the rest with index + 1. The deepest call, finding
        // none, allocates an array sized to the piece count, and each level stores its own piece
        // on the way back. split("a,b,c", ",", 0) gives ["a","b","c"], and "a," gives ["a",""].
        // Outside callers pass 0, since a larger start leaves the leading slots null.
        int nextPos = str.indexOf(delimiter);
        
        String[] result;
        if (isNonNegative(nextPos)) {
            
            String remaining = str.substring(nextPos + delimiter.length());
            result = split(remaining, delimiter, index + 1);
        } else {
            
            result = new String[index + 1];
            // With no delimiter left, the piece is the whole remaining string.
            nextPos = str.length();
        }
        
        result[index] = str.substring(0, nextPos);
        return result;
    }
    
    /**
     * Resets the graphics context's translation to the origin and its clip
     * to the full screen.
     */
    public static void mirrorPoint(ScaledGraphics g) {
        int xOffset = g.getOffsetX();
        int yOffset = g.getOffsetY();
        g.translate(-xOffset, -yOffset);
        g.setClip(0, 0, GameCanvas.screenWidth, GameCanvas.screenHeight);
    }
    
    /**
     * Checks if a point (x,y) is contained within a rectangle (ex,ey,ew,eh).
     * The left and top edges are inside, the right and bottom edges are not.
     */
    public static boolean rectContains(int x, int y, int ex, int ey, int ew,int eh) {
        // With ex = 10 and ew = 5, x = 10 through 14 pass and x = 15 fails.
        return atLeast(x, ex) && lessThan(x, ex + ew)
            && atLeast(y, ey) && lessThan(y, ey + eh);
    }
    
    /**
     * Creates the sine lookup table and the random number generator.
     */
    public static void cinitclone() {
        // sin(0..90 degrees) scaled by 1024
        sineTable = new short[] {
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
        // A single generator serves both randomInt and randomInRange.
        random = new Random();
    }
    
    /**
     * Opens a resource file and returns it as a DataInputStream.
     * Returns null if the resource cannot be found.
     */
    public static DataInputStream openResource(String filename) {
        DataInputStream io = null;
        // Class.getResourceAsStream resolves a name without a leading slash against String's
        // package, so callers pass absolute paths. A missing resource gives null, which is passed
        // straight back.
        InputStream in = "".getClass().getResourceAsStream(filename);
        if (isNotNull(in)) {
            io = new DataInputStream(in);
        }
        return io;
    }
    
    /**
     * Creates a Calendar instance for the game's time zone.
     */
    public static Calendar getCalendar() {
        // TimeZone.getTimeZone falls back to GMT for an id it does not recognise, so this never
        // returns null.
        return Calendar.getInstance(TimeZone.getTimeZone(StringDecoder.decode("")));
    }
    
    /**
     * Newton's iteration from (n + 1) / 2, stopping once two estimates differ by at most 1. For n
     * = 10: x = 5, y = 3 (gap 2), then x = 3, y = 3 (gap 0), so it returns 3. Zero and negative
     * inputs return 0.
     */
    public static int isqrt(int n) {
        if (isNotPositive(n)) {
            return 0;
        }
        
        int x = (n + 1) / 2;
        
        for (;;) {
            int y = (x + n / x) / 2;
            if (atMost(Math.abs(x - y), 1)) {
                return y;
            }
            x = y;
        }
    }
    
    public static final int sin(int angle) {
        // Reduces to 0..359 and then mirrors into the 0..90 table. 150 reads sineTable[30] = 512,
        // 200 gives -sineTable[20] = -350, and 300 gives -sineTable[60] = -887.
        angle = normalizeAngle(angle);
        if (isNonNegative(angle) && lessThan(angle, ONE_QUARTER_TABLE_SIZE)) {
            return sineTable[angle];
        }
        if (atLeast(angle, ONE_QUARTER_TABLE_SIZE) && lessThan(angle, HALF_TABLE_SIZE)) {
            return sineTable[HALF_TABLE_SIZE - angle];
        }
        if (atLeast(angle, HALF_TABLE_SIZE) && lessThan(angle, THREE_QUARTERS_TABLE_SIZE)) {
            return -sineTable[angle - HALF_TABLE_SIZE];
        }
        // Covers 270..359. For example, 270 gives -sineTable[90] = -1024.
        return -sineTable[FULL_TABLE_SIZE - angle];
    }
    
    /**
     * Takes x first. With x = 0 it returns 90 when y > 0 and 270 otherwise, including y = 0.
     */
    public static final int atan2(int x, int y) {
        if (isZero(x)) {
            if (isPositive(y)) {
                return ONE_QUARTER_TABLE_SIZE;
            }
            return THREE_QUARTERS_TABLE_SIZE;
        }
        
        // The slope |y / x| times 1024, truncated by integer division, matches the scale of
        // tangentTable.
        int a = Math.abs((y << INTERPOLATION_BIT_SHIFT) / x);
        int angle = 0;
        
        // Picks the first degree whose tangent reaches the slope, so results round up to whole
        // degrees. For x = y = 100, a = 1024, which first matches tangentTable[45], giving 45.
        for (int i = 0; !greaterThan(i, ONE_QUARTER_TABLE_SIZE); i++) {
            if (atLeast(tangentTable[i], a)) {
                angle = i;
                break;
            }
        }
        
        // Moves the first-quadrant angle into the quadrant of (x, y). The base angle 45 becomes
        // 135 for (-100, 100), 225 for (-100, -100) and 315 for (100, -100). With y = 0 the result
        // is 0 when x > 0 and 180 when x < 0.
        if (isNonNegative(y) && isNegative(x)) {
            angle = HALF_TABLE_SIZE - angle;
        }
        if (isNegative(y) && isNegative(x)) {
            angle += HALF_TABLE_SIZE;
        }
        if (isNegative(y) && isNonNegative(x)) {
            angle = FULL_TABLE_SIZE - angle;
        }
        
        return angle;
    }
    
    public static int randomInt(int n) {
        // n must be positive, or Random.nextInt throws IllegalArgumentException.
        return random.nextInt(n);
    }
    
    public static int distance(int x1, int y1, int x2, int y2) {
        int n = (x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2);
        if (isNotPositive(n)) {
            return 0;
        }
        
        int x = (n + 1) / 2;
        int y;
        
        // Runs the same Newton iteration as isqrt on the squared distance. For (0,0) to (3,4): n =
        // 25, then x runs 13, 7, 5, 5, giving 5.
        do {
            y = x;
            x = (x + n / x) / 2;
        } while (!atMost(Math.abs(y - x), 1));
        
        return x;
    }
    
    public static final int normalizeAngle(int angle) {
        // 725 becomes 5. Negative values wrap up into range, so -30 and -390 both become 330.
        if (atLeast(angle, FULL_TABLE_SIZE)) {
            angle %= FULL_TABLE_SIZE;
        }
        if (isNegative(angle)) {
            angle = (angle % FULL_TABLE_SIZE + FULL_TABLE_SIZE) % FULL_TABLE_SIZE;
        }
        return angle;
    }
    
    public static int abs(int a) {
        // Zero takes the negation branch, and -0 is still 0.
        return isPositive(a) ? a : -a;
    }
    
    public static int randomInRange(int min, int max) {
        // The result lies in [min, max), and max must exceed min for nextInt to accept the bound.
        return min + random.nextInt(max - min);
    }
    
    /**
     * Computes approximate cosine values for trigonometric calculations.
     * Uses quadrant-based lookup and mirroring for efficiency.
     * 
     * @param angle the angle in degrees, normalized by one turn
     * @return cosine value scaled by 1024 (range: -1024 to 1024)
     */
    public static final int cos(int angle) {
        // Needs initTables. 120 gives -cosineTable[60] = -512, 240 gives -512, and 300 gives
        // cosineTable[60] = 512.
        angle = normalizeAngle(angle);
        if (isNonNegative(angle) && lessThan(angle, ONE_QUARTER_TABLE_SIZE)) {
            return cosineTable[angle];
        }
        if (atLeast(angle, ONE_QUARTER_TABLE_SIZE) && lessThan(angle, HALF_TABLE_SIZE)) {
            return -cosineTable[HALF_TABLE_SIZE - angle];
        }
        if (atLeast(angle, HALF_TABLE_SIZE) && lessThan(angle, THREE_QUARTERS_TABLE_SIZE)) {
            return -cosineTable[angle - HALF_TABLE_SIZE];
        }
        return cosineTable[FULL_TABLE_SIZE - angle];
    }
    
    /**
     * Formats a countdown timer from expiration time to current time.
     * Returns empty string if time has expired.
     */
    public static String formatCountdown(long endTime, int offset) {
        // offset is in milliseconds like endTime. Remaining time becomes whole seconds, truncated.
        long remaining = (endTime + offset - System.currentTimeMillis()) / 1000L;
        
        // A countdown at zero or already past yields an empty string.
        if (isNotPositive(compareLong(remaining, 0L))) {
            return "";
        }
        
        long days = 0L;
        long hours = 0L;
        // minutes and seconds start as running totals, and each branch refines only the fields its
        // format uses. 90000 s gives days = 1 and hours = 1, 5000 s gives hours = 1 and minutes =
        // 23, and 125 s keeps minutes = 2 and gets seconds = 5.
        long minutes = remaining / 60L;
        long seconds = remaining;
        
        if (isNonNegative(compareLong(remaining, 86400L))) {
            days = remaining / 86400L;
            hours = remaining % 86400L / 3600L;
        } else if (isNonNegative(compareLong(remaining, 3600L))) {
            hours = remaining / 3600L;
            minutes = remaining % 3600L / 60L;
        } else if (isNonNegative(compareLong(remaining, 60L))) {
            seconds = remaining % 60L;
        } else {
            seconds = remaining;
        }
        
        String result = "";
        
        // The largest nonzero unit chooses the branch, and each format shows that unit with the
        // next one down. The inner tests pick a layout by whether each value reaches 1 or 10.
        if (isPositive(compareLong(days, 0L))) {
            if (isNonNegative(compareLong(days, 10L))) {
                if (isNegative(compareLong(hours, 1L))) {
                    result = (new StringBuffer()).append(days).append("").toString();
                } else if (isNegative(compareLong(hours, 10L))) {
                    result = (new StringBuffer()).append(days).append("").append(hours).append("").toString();
                } else {
                    result = (new StringBuffer()).append(days).append("").append(hours).append("").toString();
                }
            } else if (isNonNegative(compareLong(days, 10L))) {
                return "";
            } else if (isNegative(compareLong(hours, 1L))) {
                result = (new StringBuffer()).append(days).append("").toString();
            } else if (isNegative(compareLong(hours, 10L))) {
                result = (new StringBuffer()).append(days).append("").append(hours).append("").toString();
            } else {
                result = (new StringBuffer()).append(days).append("").append(hours).append("").toString();
            }
        } else if (isPositive(compareLong(hours, 0L))) {
            if (isNonNegative(compareLong(hours, 10L))) {
                if (isNegative(compareLong(minutes, 1L))) {
                    result = (new StringBuffer()).append(hours).append("").toString();
                } else if (isNegative(compareLong(minutes, 10L))) {
                    result = (new StringBuffer()).append(hours).append("").append(minutes).append("").toString();
                } else {
                    result = (new StringBuffer()).append(hours).append("").append(minutes).append("").toString();
                }
            } else if (isNonNegative(compareLong(hours, 10L))) {
                return "";
            } else if (isNegative(compareLong(minutes, 1L))) {
                result = (new StringBuffer()).append(hours).append("").toString();
            } else if (isNegative(compareLong(minutes, 10L))) {
                result = (new StringBuffer()).append(hours).append("").append(minutes).append("").toString();
            } else {
                result = (new StringBuffer()).append(hours).append("").append(minutes).append("").toString();
            }
        } else if (isPositive(compareLong(minutes, 0L))) {
            if (isNonNegative(compareLong(minutes, 10L))) {
                if (isNonNegative(compareLong(seconds, 10L))) {
                    result = (new StringBuffer()).append(minutes).append("").append(seconds).append("").toString();
                } else if (isNonNegative(compareLong(seconds, 10L))) {
                    return "";
                } else {
                    result = (new StringBuffer()).append(minutes).append("").append(seconds).append("").toString();
                }
            } else if (isNonNegative(compareLong(minutes, 10L))) {
                return "";
            } else if (isNonNegative(compareLong(seconds, 10L))) {
                result = (new StringBuffer()).append(minutes).append("").append(seconds).append("").toString();
            } else if (isNonNegative(compareLong(seconds, 10L))) {
                return "";
            } else {
                result = (new StringBuffer()).append(minutes).append("").append(seconds).append("").toString();
            }
        } else if (isNegative(compareLong(seconds, 10L))) {
            result = (new StringBuffer("")).append(seconds).append("").toString();
        } else {
            result = (new StringBuffer()).append(seconds).append("").toString();
        }
        
        return result;
    }
    
    /**
     * The body is empty, so calling it leaves the tables and the generator as they were.
     */
    public static void clears() {
        
    }
}
