/*
 * Provides fixed-point trigonometry, integer square roots, string splitting, point-in-rectangle
 * tests, resource and calendar access, random numbers and countdown text, all as static methods
 * over shared static tables. Class loading runs cinitclone, which fills the constants table first
 * and then builds the sine table from it. Every other method reads its thresholds, indices, shifts
 * and divisors from that constants table. The cosine and tangent tables are derived from the sine
 * table only when buildTangentTable is called, and cos and atan2 read them, so that call must come
 * after class loading and before either of those is used.
 */
package game2;

import java.io.DataInputStream;
import java.io.InputStream;
import java.util.Calendar;
import java.util.Random;
import java.util.TimeZone;

/**
 * Holds only static members; all of its state lives in the static fields below and is set up when
 * the class loads.
 */
public final class MathUtil
{
	/**
	 * Filled slot by slot in cinitclone. sin reads it directly, and buildTangentTable reads it to
	 * derive the other two tables.
	 */
	private static short[] sinTable;
	/**
	 * Stays null until buildTangentTable runs; entry i is copied from the sine table at the mirror
	 * index constants[2] - i, and cos reads only this table.
	 */
	private static short[] cosTable;
	/**
	 * Stays null until buildTangentTable runs; each entry is the sine shifted left by constants[4]
	 * and divided by the cosine, or constants[3] where the cosine entry is zero, and atan2 scans
	 * it for the first entry not below a requested ratio.
	 */
	private static int[] tanTable;
	/**
	 * Created at the end of cinitclone; randomInt and randomRange share this one generator.
	 */
	private static Random random;
	
	/**
	 * Filled by initConstants before anything else in cinitclone; nearly every comparison, index,
	 * shift and divisor in the class comes from an entry here, so no method may run before it is
	 * set.
	 */
	private static int[] constants;
	
	static {
		// Static.regClass runs first, and cinitclone then fills constants, the sine table and the
		// generator, so sin, isqrt and the other readers of constants work as soon as the class is
		// loaded.
		Static.regClass(45);
		cinitclone();
	}
	
	/**
	 * This helper and the other sign helpers below compare against constants[1] rather than a
	 * literal, so all of their results depend on that one table entry.
	 */
	private static boolean isZero(int value){
		return value == constants[1];
	}
	
	private static boolean isPositive(int value){
		return value > constants[1];
	}
	
	private static boolean nonNegative(int value){
		return value >= constants[1];
	}
	
	private static boolean isNegative(int value){
		return value < constants[1];
	}
	
	/**
	 * Returns -1, 0 or 1; formatCountdown passes this result into the int sign helpers, which lets
	 * long values go through the same tests.
	 */
	private static int compareLong(long first, long second){
		return (first < second) ? (-1) : ((first == second) ? (0) : (1));
	}
	
	private static boolean isNonPositive(int value){
		return value <= constants[1];
	}
	
	/**
	 * Plain comparisons between two arguments; unlike the sign helpers, they read no table entry.
	 */
	private static boolean atMost(int value, int bound){
		return value <= bound;
	}
	
	private static boolean greaterThan(int value, int bound){
		return value > bound;
	}
	
	private static boolean lessThan(int value, int bound){
		return value < bound;
	}
	
	private static boolean atLeast(int value, int bound){
		return value >= bound;
	}
	
	private static boolean isNotNull(Object value){
		return value != null;
	}
	
    /**
     * Inputs not above constants[1] return constants[1] at once. Otherwise the estimate starts at
     * (n + constants[8]) / constants[9] and repeats x = (x + n / x) / constants[9] until two
     * successive estimates differ by at most constants[8], then returns the newer one. distance
     * repeats this same loop inline on a squared length.
     */
    public static int isqrt(int n)
    {
        if (isNonPositive(n)){
            return constants[1];
        }
        int x = (n + constants[8]) / constants[9];
        do
        {
            int y = (x + n / x) / constants[9];

            // The loop ends only on this convergence test; there is no cap on the number of
            // iterations.
            if (atMost(Math.abs(x - y), constants[8]))
            {
                return y;
            }

            x = y;
        }
        while (true);
    }

    /**
     * Derives cosTable and tanTable from sinTable for indices constants[1] through constants[2]
     * inclusive, with both arrays sized constants[0] like sinTable. It reads sinTable, so it must
     * run after cinitclone, and it must run before cos or atan2, which dereference the arrays it
     * assigns. Calling it again replaces both arrays with freshly computed ones.
     */
    public static void buildTangentTable(){
    	cosTable = new short[constants[0]];
    	tanTable = new int[constants[0]];
    	
    	for (int i = constants[1]; atMost(i, constants[2]); i++){
    		// Mirrors the sine table: the cosine at index i is the sine at constants[2] - i, so at
    		// i equal to constants[2] it takes the first sine entry.
    		cosTable[i] = sinTable[constants[2] - i];

    		// A zero cosine would make the division below throw ArithmeticException, so that index
    		// gets the fixed value constants[3] instead.
    		if (isZero(cosTable[i])){
    			tanTable[i] = constants[3];
    		}
    		else{
    			// Shifting the sine left by constants[4] before the division keeps the quotient in
    			// a scaled fixed-point form instead of truncating it to a small whole number.
    			tanTable[i] = (sinTable[i] << constants[4]) / cosTable[i];
    		}
    	}
    }
    
    /**
     * Recurses once per match: each call finds the first p, then recurses on the text after it
     * with count advanced by constants[8]. The call that finds no match allocates the result with
     * count + constants[8] slots. On the way back, each level stores the text before its match in
     * slot count, so the pieces land in left-to-right order. Adjacent or trailing separators
     * produce empty pieces, and a null string throws NullPointerException. p must be non-empty,
     * because indexOf of an empty string returns 0 and the call would then recurse on the same
     * text without end.
     */
    public static String[] splitString(String string, String p, int count){
    	int pos = 0;
    	
    	String[] result;
    	
    	// indexOf returns -1 when p is absent, and its result is tested against constants[1]
    	// through nonNegative.
    	if (nonNegative(pos = string.indexOf(p))){
    		result = splitString(string.substring(pos + p.length()), p, count + constants[8]);
    	}
    	else{
    		result = new String[count + constants[8]];
    		
    		// With no match left, the whole remaining text is the last piece, so the cut point
    		// moves to its end.
    		pos = string.length();
    	}
    	
    	//Load result
    	result[count] = string.substring(constants[1], pos);
    	
    	return result;
    }

    /**
     * Does nothing and touches no field.
     */
    public static void clears(){}

    /**
     * Translates by the negated getOriginX and getOriginY values, then sets the clip to a
     * rectangle at constants[1], constants[1] that is GameScreen.screenWidth wide and
     * GameScreen.screenHeight high.
     */
    public static void resetPosition(ScaledGraphics g){
    	g.translate(-g.getOriginX(), -g.getOriginY());
    	g.setClip(constants[1], constants[1], GameScreen.screenWidth, GameScreen.screenHeight);
    }

    /**
     * Half-open test: the left and top edges count as inside, the right and bottom edges do not.
     * With x = 10 and w = 5, cx from 10 to 14 passes and 15 fails. A zero or negative w or h makes
     * every point fail, and x + w and y + h wrap on int overflow.
     */
    public static boolean inRect(int cx, int cy, int x, int y, int w, int h){
    	if (atLeast(cx, x) && lessThan(cx, x + w) && atLeast(cy, y) && lessThan(cy, y + h)){
    		return true;
    	}

    	return false;
    }

    /**
     * "".getClass() is String.class, so the lookup goes through String's Class object. The method
     * returns null when no stream is found for str; otherwise the caller owns the wrapped stream
     * and must close it.
     */
    public static DataInputStream openResource(String str){
    	InputStream stream;
    	DataInputStream dis = null;

    	if (isNotNull(stream = "".getClass().getResourceAsStream(str))){
    		dis = new DataInputStream(stream);			
    	}

    	return dis;
    }

    /**
     * The time-zone ID is whatever StringDecryptor.decode returns; TimeZone.getTimeZone yields GMT
     * for an ID it does not recognise.
     */
    public static Calendar getCalendar(){
    	return Calendar.getInstance(TimeZone.getTimeZone(StringDecryptor.decode("")));
    }

    /**
     * Runs from the static block. initConstants must come first because every slot index and value
     * below is read from constants. sinTable is then sized constants[0] and filled, and the
     * generator is created last. cosTable and tanTable are not built here; buildTangentTable
     * derives them from the finished sine table.
     */
    public static void cinitclone(){
    	initConstants();
    	
    	sinTable = new short[constants[0]];

    	//Sine of each degree from 0 to 90, in fixed point shifted by constants[4]
    	sinTable[constants[1]] = 0x0;
    	sinTable[constants[8]] = (short) constants[10];
    	sinTable[constants[9]] = (short) constants[11];
    	sinTable[constants[12]] = (short) constants[13];
    	sinTable[constants[14]] = (short) constants[15];
    	sinTable[constants[16]] = (short) constants[17];
    	sinTable[constants[18]] = (short) constants[19];
    	sinTable[constants[20]] = (short) constants[21];
    	sinTable[constants[22]] = (short) constants[23];
    	sinTable[constants[24]] = (short) constants[25];
    	sinTable[constants[4]] = (short) constants[26];
    	sinTable[constants[27]] = (short) constants[28];
    	sinTable[constants[29]] = (short) constants[30];
    	sinTable[constants[31]] = (short) constants[32];
    	sinTable[constants[33]] = (short) constants[34];
    	sinTable[constants[35]] = (short) constants[36];
    	sinTable[constants[37]] = (short) constants[38];
    	sinTable[constants[39]] = (short) constants[40];
    	sinTable[constants[10]] = (short) constants[41];
    	sinTable[constants[42]] = (short) constants[43];
    	sinTable[constants[44]] = (short) constants[45];
    	sinTable[constants[46]] = (short) constants[47];
    	sinTable[constants[48]] = (short) constants[49];
    	sinTable[constants[50]] = (short) constants[51];
    	sinTable[constants[52]] = (short) constants[53];
    	sinTable[constants[54]] = (short) constants[55];
    	sinTable[constants[56]] = (short) constants[57];
    	sinTable[constants[58]] = (short) constants[59];
    	sinTable[constants[60]] = (short) constants[61];
    	sinTable[constants[62]] = (short) constants[63];
    	sinTable[constants[64]] = (short) constants[65];
    	sinTable[constants[66]] = (short) constants[67];
    	sinTable[constants[68]] = (short) constants[69];
    	sinTable[constants[70]] = (short) constants[71];
    	sinTable[constants[72]] = (short) constants[73];
    	sinTable[constants[74]] = (short) constants[75];
    	sinTable[constants[11]] = (short) constants[76];
    	sinTable[constants[77]] = (short) constants[78];
    	sinTable[constants[79]] = (short) constants[80];
    	sinTable[constants[81]] = (short) constants[82];
    	sinTable[constants[83]] = (short) constants[84];
    	sinTable[constants[85]] = (short) constants[86];
    	sinTable[constants[87]] = (short) constants[88];
    	sinTable[constants[89]] = (short) constants[90];
    	sinTable[constants[91]] = (short) constants[92];
    	sinTable[constants[93]] = (short) constants[94];
    	sinTable[constants[95]] = (short) constants[96];
    	sinTable[constants[97]] = (short) constants[98];
    	sinTable[constants[99]] = (short) constants[100];
    	sinTable[constants[101]] = (short) constants[102];
    	sinTable[constants[103]] = (short) constants[104];
    	sinTable[constants[105]] = (short) constants[106];
    	sinTable[constants[107]] = (short) constants[108];
    	sinTable[constants[109]] = (short) constants[110];
    	sinTable[constants[13]] = (short) constants[111];
    	sinTable[constants[112]] = (short) constants[113];
    	sinTable[constants[114]] = (short) constants[115];
    	sinTable[constants[116]] = (short) constants[117];
    	sinTable[constants[118]] = (short) constants[119];
    	sinTable[constants[120]] = (short) constants[121];
    	sinTable[constants[122]] = (short) constants[123];
    	sinTable[constants[124]] = (short) constants[125];
    	sinTable[constants[126]] = (short) constants[127];
    	sinTable[constants[128]] = (short) constants[129];
    	sinTable[constants[130]] = (short) constants[131];
    	sinTable[constants[132]] = (short) constants[133];
    	sinTable[constants[134]] = (short) constants[135];
    	sinTable[constants[136]] = (short) constants[137];
    	sinTable[constants[138]] = (short) constants[139];
    	sinTable[constants[140]] = (short) constants[141];
    	sinTable[constants[142]] = (short) constants[143];
    	sinTable[constants[15]] = (short) constants[144];
    	sinTable[constants[145]] = (short) constants[146];
    	sinTable[constants[147]] = (short) constants[148];
    	sinTable[constants[149]] = (short) constants[150];
    	sinTable[constants[151]] = (short) constants[152];
    	sinTable[constants[153]] = (short) constants[154];
    	sinTable[constants[155]] = (short) constants[156];
    	sinTable[constants[157]] = (short) constants[158];
    	sinTable[constants[159]] = (short) constants[160];
    	sinTable[constants[161]] = (short) constants[162];
    	sinTable[constants[163]] = (short) constants[164];
    	sinTable[constants[165]] = (short) constants[166];
    	sinTable[constants[167]] = (short) constants[168];
    	sinTable[constants[169]] = (short) constants[170];
    	sinTable[constants[171]] = (short) constants[172];
    	sinTable[constants[173]] = (short) constants[174];
    	sinTable[constants[175]] = (short) constants[176];
    	// Reuses the value from the line above, and the last two slots likewise share
    	// constants[178], so each of those pairs holds equal entries.
    	sinTable[constants[177]] = (short) constants[176];
    	sinTable[constants[17]] = (short) constants[178];
    	sinTable[constants[2]] = (short) constants[178];

    	//Initialize RNG
    	random = new Random();
    }

    /**
     * Returns a value from 0 up to limit - 1 from the shared generator; Random.nextInt throws
     * IllegalArgumentException when limit is not positive.
     */
    public static int randomInt(int limit){
    	return random.nextInt(limit);
    }

    /**
     * The result lies in [min, max), so min = 5 and max = 8 yields 5, 6 or 7. max must be greater
     * than min, and a span larger than Integer.MAX_VALUE wraps negative, which makes nextInt
     * throw.
     */
    public static int randomRange(int min, int max){
    	return min + random.nextInt(max - min);
    }

    /**
     * Only values above constants[1] are returned unchanged; everything else is negated.
     * Integer.MIN_VALUE never passes the test, and its negation wraps, so it comes back as
     * Integer.MIN_VALUE.
     */
    public static int abs(int value){
    	if (isPositive(value)){
    		return value;
    	}

    	return -value;
    }

    /**
     * Applies the isqrt loop to the squared distance between the two points, and the result stays
     * 0 unless that squared sum passes isPositive. Each squared term is int arithmetic, so a
     * coordinate difference of 46341 or more (46341² = 2147488281) exceeds Integer.MAX_VALUE and
     * wraps.
     */
    public static int distance(int x1, int y1, int x2, int y2){
    	int distSquared = 0, distance = 0;

    	if (isPositive(distSquared = (x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2))){
    		// Uses the same start, step and stopping rule as isqrt; here the result is stored and
    		// the loop is left with break instead of a return.
    		int xx = (distSquared + constants[8]) / constants[9];

    		do{
    			int yy = (xx + distSquared / xx) / constants[9];

    			if (atMost(Math.abs(xx - yy), constants[8])){
    				distance = yy;

    				break;
    			}

    			xx = yy;
    		}while (true);
    	}

    	return distance;
    }

    /**
     * Reduces theta with normalizeAngle, then picks one of four ranges bounded by constants[2],
     * constants[5] and constants[6]. The first range reads cosTable directly. The second reflects
     * to constants[5] - theta and negates, the third shifts to theta - constants[5] and negates,
     * and the last reflects to constants[7] - theta with a positive sign. cosTable is null until
     * buildTangentTable has run.
     */
    public static final int cos(int theta){
    	theta = normalizeAngle(theta);

    	if (nonNegative(theta) && lessThan(theta, constants[2])){
    		return cosTable[theta];
    	}
    	else if (atLeast(theta, constants[2]) && lessThan(theta, constants[5])){
    		return -cosTable[constants[5] - theta];
    	}
    	else if (atLeast(theta, constants[5]) && lessThan(theta, constants[6])){
    		return -cosTable[theta - constants[5]];
    	}
    	else{
    		return cosTable[constants[7] - theta];
    	}
    }

    /**
     * Uses the same four ranges as cos but reads sinTable. The first two ranges give a positive
     * value (direct, then reflected about constants[5]), and the last two are negated (shifted by
     * constants[5], then reflected from constants[7]). It works from class load, since cinitclone
     * fills sinTable.
     */
    public static final int sin(int theta){
    	theta = normalizeAngle(theta);

    	if (nonNegative(theta) && lessThan(theta, constants[2])){
    		return sinTable[theta];
    	}
    	else if (atLeast(theta, constants[2]) && lessThan(theta, constants[5])){
    		return sinTable[constants[5] - theta];
    	}
    	else if (atLeast(theta, constants[5]) && lessThan(theta, constants[6])){
    		return -sinTable[theta - constants[5]];
    	}
    	else{
    		return -sinTable[constants[7] - theta];
    	}
    }

    /**
     * The two steps are independent: an input at or above constants[7], such as 725, is reduced by
     * % 360 to 5. Values between constants[1] and constants[7] pass through unchanged.
     */
    public static final int normalizeAngle(int theta){
    	if (atLeast(theta, constants[7])){
    		theta %= 360;
    	}

    	if (isNegative(theta)){
    		// Java's % keeps the sign of the dividend, so a negative input reaching this line,
    		// such as -750, gives -750 % 360 = -30. Adding 360 and taking % 360 again yields 330.
    		theta = (theta % 360 + 360) % 360;
    	}

    	return theta;
    }

    /**
     * The parameter order is x, then y. A zero x returns constants[2] when y passes isPositive and
     * constants[6] otherwise, before any division. Otherwise the ratio |y / x| is scaled like
     * tanTable by shifting y left by constants[4], so large y loses high bits. The result is the
     * first index whose tangent entry is at least that ratio, or constants[1] when none is,
     * adjusted by the signs of x and y. tanTable must already be built by buildTangentTable.
     */
    public static final int atan2(int x, int y){
    	if (isZero(x)){
    		return isPositive(y) ? constants[2] : constants[6];
    	}

    	int theta = constants[1];

    	int tanVal = Math.abs((y << constants[4]) / x);

    	// Scans linearly from constants[1] to constants[2] inclusive; the first match wins, so
    	// theta is the smallest qualifying index.
    	for (int i = constants[1]; atMost(i, constants[2]); i++){
    		if (atLeast(tanTable[i], tanVal)){
    			theta = i;

    			break;
    		}
    	}

    	//Fix the angle based on quadrant
    	if (nonNegative(y) && isNegative(x)){ //Quadrant two
    		theta = constants[5] - theta;
    	}

    	if (isNegative(y) && isNegative(x)){ //Quadrant three
    		// Adds the literal 180 rather than a table entry. The three sign checks are mutually
    		// exclusive, so at most one adjustment applies, and x and y both at or above
    		// constants[1] keep the scanned index.
    		theta += 180;
    	}

    	if (isNegative(y) && nonNegative(x)){ //Quadrant four
    		theta = constants[7] - theta;
    	}

    	return theta;
    }

    /**
     * Builds text for the time left until countdown, a millisecond timestamp shifted by
     * server_offset and measured against System.currentTimeMillis. An empty string comes back when
     * compareLong against 0 gives a result at most constants[1]. Otherwise the seconds are split
     * into units, and the text is built from one unit together with the next smaller one, tried in
     * the order days, hours, minutes, seconds.
     */
    public static String formatCountdown(long countdown, int server_offset){
    	final long minute = 60L;
    	final long hour = 60L * 60L;
    	final long day = 24L * 60L * 60L;

    	// Integer division by 1000 truncates toward zero, so a countdown 10000 ms ahead with
    	// offset 0 gives 10 seconds, and one 999 ms ahead gives 0.
    	long countdownSeconds = (countdown + server_offset - System.currentTimeMillis())/1000L;

    	String countdownTime = "";

    	if (isNonPositive(compareLong(countdownSeconds, 0L))){
    		return "";
    	}

    	//Split the remaining time into days, hours, minutes and seconds
    	long days = 0L;
    	long hours = 0L;
    	// Each unit starts as a total, and only the units that the chosen branch displays are
    	// reduced below.
    	long minutes = countdownSeconds / minute;
    	long seconds = countdownSeconds;

    	if (nonNegative(compareLong(countdownSeconds, day))){
    		// For 90000 seconds, days = 90000 / 86400 = 1 and hours = (90000 % 86400) / 3600 = 1;
    		// 24L * hour is the same 86400 as day.
    		days = countdownSeconds / (24L * hour);
    		hours = (countdownSeconds % (24L * hour)) / hour;
    	}
    	else if (nonNegative(compareLong(countdownSeconds, hour))){
    		hours = countdownSeconds / hour;
    		// For 3725 seconds, hours = 3725 / 3600 = 1 and minutes = (3725 % 3600) / 60 = 2;
    		// seconds keeps its total because this case never displays it.
    		minutes = (countdownSeconds % hour) / minute;
    	}
    	else if (nonNegative(compareLong(countdownSeconds, minute))){
    		// For 125 seconds, minutes already holds 125 / 60 = 2 from above, and seconds becomes
    		// 125 % 60 = 5.
    		seconds = countdownSeconds % minute;
    	}
    	else{
    		seconds = countdownSeconds;
    	}

    	// Each branch reads only the pair it displays: days with hours, hours with minutes,
    	// minutes with seconds, and the final case seconds alone. That is why leaving the other
    	// units as totals is harmless.
    	if (isPositive(compareLong(days, 0L))){
    		if (nonNegative(compareLong(days, 10L))){
    			if (isNegative(compareLong(hours, 1L))){
    				countdownTime = days + "" + "";
    			}
    			else if (isNegative(compareLong(hours, 10L))){
    				countdownTime = days + "" + hours + "" + "";
    			}
    			else{
    				countdownTime = days + "" + hours + "" + "";
    			}
    		}
    		else if (nonNegative(compareLong(days, 10L))){

    		}
    		else{
    			if (isNegative(compareLong(hours, 1L))){
    				countdownTime = days + "" + "";
    			}
    			else if (isNegative(compareLong(hours, 10L))){
    				countdownTime = days + "" + hours + "" + "";
    			}
    			else{
    				countdownTime = days + "" + hours + "" + "";
    			}
    		}
    	}
    	else if (isPositive(compareLong(hours, 0L))){
    		if (nonNegative(compareLong(hours, 10L))){
    			if (isNegative(compareLong(minutes, 1L))){
    				countdownTime = hours + "" + "";
    			}
    			else if (isNegative(compareLong(minutes, 10L))){
    				countdownTime = hours + "" + minutes + "" + "";
    			}
    			else{
    				countdownTime = hours + "" + minutes + "" + "";
    			}
    		}
    		else if (nonNegative(compareLong(hours, 10L))){
    		}
    		else{
    			if (isNegative(compareLong(minutes, 1L))){
    				countdownTime = hours + "" + "";
    			}
    			else if (isNegative(compareLong(minutes, 10L))){
    				countdownTime = hours + "" + minutes + "" + "";
    			}
    			else{
    				countdownTime = hours + "" + minutes + "" + "";
    			}
    		}
    	}
    	else if (isPositive(compareLong(minutes, 0L))){
    		if (nonNegative(compareLong(minutes, 10L))){
    			if (nonNegative(compareLong(seconds, 10L))){
    				countdownTime = minutes + "" + seconds + "";
    			}
    			else if (nonNegative(compareLong(seconds, 10L))){
    			}
    			else{
    				countdownTime = minutes + "" + seconds + "";
    			}
    		}
    		else if (nonNegative(compareLong(minutes, 10L))){
    		}
    		else{
    			if (nonNegative(compareLong(seconds, 10L))){
    				countdownTime = minutes + "" + seconds + "";
    			}
    			else if (nonNegative(compareLong(seconds, 10L))){
    			}
    			else{
    				countdownTime = minutes + "" + seconds + "";
    			}
    		}
    	}
    	else if (isNegative(compareLong(seconds, 10L))){
    		countdownTime += "" + seconds + "";
    	}
    	else{
    		countdownTime += seconds;
    	}

    	return countdownTime;
    }

    //Table of small integer constants used throughout this class
    private static void initConstants(){
		// Provides 179 slots, indices 0 to 178, each set once by the expressions below. Every
		// other method reads these entries, so changing one changes every threshold, index or
		// table value that depends on it.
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
}
