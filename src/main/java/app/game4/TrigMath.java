/*
 * Provides integer-only trigonometry and small game helpers: sine, cosine and tangent come from
 * 91-entry tables for 0..90 degrees scaled by 1024, folded by quadrant to any angle, and atan2
 * searches the tangent table. The class initializer fills the constants array, then the sine table
 * and the random generator. cosTable and tanTable exist only after buildTanTable is called, so cos
 * and atan2 need that call first. Alongside sit Newton square roots, a point-in-rectangle test,
 * string splitting, random ranges, a countdown formatter, resource opening and calendar lookup,
 * all reading their bounds from the shared constants array.
 */
package app.game4;

import java.io.DataInputStream;
import java.io.InputStream;
import java.util.Calendar;
import java.util.Random;
import java.util.TimeZone;

public final class TrigMath {
  static {
    Static.regClass(45);
    // The fields below carry no initializers, so the values set here survive their declarations;
    // initSinTable fills constants before it indexes anything with it.
    initSinTable();
  }

  private static short[] sinTable;
  private static short[] cosTable;
  private static int[] tanTable;
  private static Random random;
  /**
   * Shared numeric literals: index 0 holds 91 (table length), indexes 2, 5, 6 and 7 hold 90, 180,
   * 270 and 360, index 4 holds the shift 10 (scale 1024), indexes 8 and 9 hold 1 and 2, and index
   * 3 holds Integer.MAX_VALUE.
   */
  private static int[] constants;

  /**
   * Allocates and fills constants; every indexed read elsewhere in the class throws
   * NullPointerException until this has run.
   */
  private static final void initConstants() {
    constants = new int[179];
    constants[0] = 91;
    constants[1] = 0;
    constants[2] = 90;
    constants[3] = (~0x80000000);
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

  private static final boolean isZero(int value) {
    return value == constants[1];
  }

  // tangent of 0..90 degrees in the same fixed-point scale as the sine table
  public static void buildTanTable() {
    cosTable = (new short[constants[0]]);
    tanTable = (new int[constants[0]]);
    int i = (constants[1]);
    while (isAtMost(i, constants[2])) {
      // Cosine is read as the sine of the complement, e.g. cosTable[30] = sinTable[60] = 887, and
      // tangent is sine shifted left by 10 over cosine to keep the 1024 scale: 45 degrees gives
      // 724*1024/724 = 1024, 30 degrees gives 524288/887 = 591.
      cosTable[i] = sinTable[constants[2] - i];
      // At 90 degrees the cosine is 0, so Integer.MAX_VALUE is stored instead of dividing, which
      // also guarantees atan2's scan stops at this entry.
      if (isZero(cosTable[i])) {
        tanTable[i] = constants[3];
      }
      else
        tanTable[i] = (sinTable[i] << constants[4]) /
            cosTable[i];
      i += constants[8];
    }
  }

  private static final boolean isAtLeast(int value, int limit) {
    return value >= limit;
  }

  /**
   * Splits text at each separator by recursing on the remainder; parts counts tokens already
   * consumed, so callers start at 0. The deepest call, finding no separator, allocates an array of
   * exact size and each level stores its own leading token on return. Example: "a,b,c" with ","
   * recurses with parts 1 and 2, the last call makes 3 slots, then slots 2, 1, 0 get "c", "b",
   * "a". A trailing separator yields a final empty token.
   */
  public static String[] splitString(String text,
                                     String separator, int parts) {
    String[] tokens;
    int index = (text.indexOf(separator));
    if (isNonNegative(index)) {
      tokens = splitString(text.substring(index +
          separator.length()),
          separator, parts + constants[8]);
    }
    else {
      tokens = (new
          String[parts + constants[8]]);
      // With no separator left, the whole remaining text becomes the last token.
      index = (text.length());
    }
    tokens[parts] = (text.substring(constants[1], index));
    return tokens;
  }

  /**
   * Returns 0..upper-1; Random.nextInt throws IllegalArgumentException when upper is not positive.
   */
  public static int randomInt(int upper) {
    return (random.nextInt(upper));
  }

  /**
   * Euclidean distance via the same Newton iteration as isqrt, run on the sum of squared
   * differences; a zero sum returns 0 before any division by the guess.
   */
  public static int distance(int x1, int y1, int x2, int y2) {
    int hyp;
    if (isNotPositive(hyp = ((x1 - x2) * (x1 - x2) + (y1 - y2) *
        (y1 - y2)))) {
      return (constants[1]);
    }
    int oldGuess, newGuess = ((hyp + constants[8]) /
        constants[9]);
    do {
      oldGuess = (newGuess);
      newGuess = ((newGuess + hyp / newGuess) /
          constants[9]);
    }
    // Stops once two guesses differ by at most 1; distance(0,0,3,4) squares to 25 and walks
    // guesses 13, 7, 5, 5 to return 5.
    while (!(isAtMost(Math.abs(oldGuess - newGuess),
        constants[8])));
    return newGuess;
  }

  /**
   * Translates by the negative of the reported offsets, then sets the clip to the whole screen
   * size taken from GameScreen.
   */
  public static void resetOffset(ScaledGraphics graphics) {
    graphics.translate(-graphics.getOffsetX(), -
        graphics.getOffsetY());
    graphics.setClip(constants[1], constants[1], GameScreen.
        screenWidth, GameScreen.screenHeight);
  }

  public static void clears() {
  }

  /**
   * Maps any angle into 0..359: 725 becomes 5, and -30 becomes (-30 + 360) % 360 = 330; the double
   * modulo also covers values below -360.
   */
  public static final int normalizeAngle(int angle) {
    if (isAtLeast(angle, constants[7]))
      angle %= 360;
    if (isNegative(angle))
      angle = (angle % 360 + 360) % 360;
    return angle;
  }

  public static int abs(int value) {
    if (isPositive(value)) return value;
    return -value;
  }

  /**
   * Half-open test: left and top edges count as inside, right and bottom do not, so for a
   * rectangle at 0,0 with width 10, x = 9 hits and x = 10 misses.
   */
  public static boolean isPointInRect(int x, int y, int rectX,
                                      int rectY, int width, int height) {
    if (isAtLeast(x, rectX) && isLess(x, rectX + width) &&
        isAtLeast(y, rectY) && isLess(y, rectY +
        height))
      return (constants[8] != 0);
    return false;
  }

  /**
   * Returns min inclusive up to max exclusive; max must exceed min or nextInt throws.
   */
  public static int randomRange(int min, int max) {
    return (min + random.nextInt(max - min));
  }

  /**
   * Formats the whole seconds left until offset + time, both in milliseconds, as the numbers of
   * the two largest units joined with no separator; a deadline already reached gives an empty
   * string.
   */
  public static String formatCountdown(long offset, int time) {
    long remainingTime = (offset + time -
        System.currentTimeMillis()) / 1000;
    String times;
    // compareLong turns long comparisons into -1, 0 or 1 so the int predicates can test them.
    if (isNotPositive(compareLong(remainingTime, 0L)))
    {
      return "";
    }
    long days = 0L, hours = 0L, minutes = 0L, seconds =
        0L;
    minutes = remainingTime / 60L;
    seconds = remainingTime;
    // Each range computes only its two leading units; from 60 to 3599 seconds the minutes come
    // from the division above, and under 60 the seconds are the whole value.
    if (isNonNegative(compareLong(remainingTime,
        86400L))) {
      days = remainingTime / 86400L;
      hours = remainingTime % 86400L /
              3600L;
    }
    else if (isNonNegative(compareLong(remainingTime,
        3600L))) {
      hours = remainingTime / 3600L;
      minutes = remainingTime % 3600L / 60L;
    }
    else if (isNonNegative(compareLong(remainingTime,
        60L))) {
      seconds = remainingTime % 60L;
    }
    else {
      seconds = remainingTime;
    }
    // When the lower unit is 0 only the leading number is kept: 86400 seconds gives days 1, hours
    // 0 and "1", while 90000 gives days 1, hours 1 and "11".
    if (isPositive(compareLong(days, 0L))) {
      if (isNonNegative(compareLong(days, 10L))) {
        if (isNegative(compareLong(hours, 1L))) {
          times = (days + "");
        }
        else if (isNegative(compareLong(hours, 10L))) {
          times = (days + "" + hours +
              "");
        }
        else {
          times = (days + "" + hours +
              "");
        }
      }
      else {
        if (isNonNegative(compareLong(days, 10L)))
          return "";
        if (isNegative(compareLong(hours, 1L))) {
          times = (days + "");
        }
        else if (isNegative(compareLong(hours, 10L))) {
          times = (days + "" + hours +
              "");
        }
        else {
          times = (days + "" + hours +
              "");
        }
      }
    }
    else if (isPositive(compareLong(hours, 0L))) {
      if (isNonNegative(compareLong(hours, 10L))) {
        if (isNegative(compareLong(minutes, 1L))) {
          times = (hours + "");
        }
        else if (isNegative(compareLong(minutes, 10L))) {
          times = (hours + "" + minutes +
              "");
        }
        else {
          times = (hours + "" + minutes +
              "");
        }
      }
      else {
        if (isNonNegative(compareLong(hours, 10L)))
          return "";
        if (isNegative(compareLong(minutes, 1L))) {
          times = (hours + "");
        }
        else if (isNegative(compareLong(minutes, 10L))) {
          times = (hours + "" + minutes +
              "");
        }
        else {
          times = (hours + "" + minutes +
              "");
        }
      }
    }
    else if (isPositive(compareLong(minutes, 0L))) {
      if (isNonNegative(compareLong(minutes, 10L))) {
        if (isNonNegative(compareLong(seconds, 10L))) {
          times = (minutes + "" + seconds +
              "");
        }
        else {
          if (isNonNegative(compareLong(seconds, 10L)))
            return "";
          times = (minutes + "" + seconds +
              "");
        }
      }
      else {
        if (isNonNegative(compareLong(minutes, 10L)))
          return "";
        if (isNonNegative(compareLong(seconds, 10L))) {
          times = (minutes + "" + seconds +
              "");
        }
        else {
          if (isNonNegative(compareLong(seconds, 10L)))
            return "";
          times = (minutes + "" + seconds +
              "");
        }
      }
    }
    else if (isNegative(compareLong(seconds, 10L))) {
      times = ("" + seconds + "");
    }
    else {
      times = (seconds + "");
    }
    return times;
  }

  /**
   * Folds the normalized angle into 0..90 with the cosine's sign per quadrant: 120 reads
   * -cosTable[60], 200 reads -cosTable[20], 300 reads cosTable[60]. The result is scaled by 1024
   * and needs cosTable from buildTanTable.
   */
  public static final int cos(int angle) {
    if (isNonNegative((angle = normalizeAngle(angle))) &&
        isLess(angle, constants[2]))
      return cosTable[angle];
    if (isAtLeast(angle, constants[2]) && isLess(angle,
        constants[5]))
      return -cosTable[constants[5] - angle];
    if (isAtLeast(angle, constants[5]) && isLess(angle,
        constants[6]))
      return -cosTable[angle - constants[5]];
    return cosTable[constants[7] - angle];
  }

  /**
   * Opens a classpath resource through String.class, so a path without a leading slash resolves
   * against String's package; returns null when the resource is absent, and the caller owns and
   * must close the stream.
   */
  public static DataInputStream openResource(String path) {
    DataInputStream res = (null);
    InputStream is;
    if (isNotNull((is = (("".getClass())).
        getResourceAsStream(path))))
      res = (new DataInputStream(is));
    return res;
  }

  private static final boolean isGreater(int value, int limit)
  {
    return value > limit;
  }

  /**
   * Same quadrant folding as cos, but sine stays positive through 180: 150 reads sinTable[30] =
   * 512, while 210 and 330 both read -sinTable[30].
   */
  public static final int sin(int angle) {
    if (isNonNegative((angle = normalizeAngle(angle))) &&
        isLess(angle, constants[2]))
      return sinTable[angle];
    if (isAtLeast(angle, constants[2]) && isLess(angle,
        constants[5]))
      return sinTable[constants[5] - angle];
    if (isAtLeast(angle, constants[5]) && isLess(angle,
        constants[6]))
      return -sinTable[angle - constants[5]];
    return -sinTable[constants[7] - angle];
  }

  /**
   * Three-way comparison of longs as -1, 0 or 1, used by formatCountdown.
   */
  private static final int compareLong(long left, long right)
  {
    return left < right ? -1 : left == right ? 0 : 1;
  }

  private static final boolean isNotNull(Object object) {
    return object != null;
  }

  // integer square root by Newton's method
  public static int isqrt(int value) {
    int oldGuess, newGuess;
    if (isNotPositive(value)) {
      return (constants[1]);
    }
    newGuess = ((value + constants[8]) / constants[9]);
    do {
      oldGuess = (newGuess);
      newGuess = ((newGuess + value / newGuess) /
          constants[9]);
    }
    // Ending when guesses differ by at most 1 can leave the result one above the floor root: 8
    // walks guesses 4, 3 and returns 3, 10 walks 5, 3, 3 and returns 3; non-positive input returns
    // 0.
    while (!(isAtMost(Math.abs(oldGuess - newGuess),
        constants[8])));
    return newGuess;
  }

  /**
   * Angle in degrees of the vector (x, y), read from tanTable, so buildTanTable must have run. x =
   * 0 is settled first to avoid dividing by zero: positive y gives 90, zero or negative y gives
   * 270.
   */
  public static final int atan2(int x, int y) {
    int angle;
    if (isZero(x)) {
      if (isPositive(y)) {
        angle = (constants[2]);
      }
      else {
        angle = (constants[6]);
      }
      return angle;
    }
    // Scaled absolute tangent; the scan takes the smallest angle whose table tangent reaches it.
    // For x = -1024, y = 1024 the value 1024 is first reached at 45 (entry 44 holds 969), and the
    // quadrant step below turns that into 135.
    int tan = Math.abs((y << constants[4]) / x);
    int i = constants[1];
    do {
      if (isGreater(i, constants[2])) {
        angle = constants[1];
        break;
      }
      // Entry 90 holds Integer.MAX_VALUE, so the scan stops by 90; the guard past 90 falls back to
      // 0.
      if (isAtLeast(tanTable[i], tan)) {
        angle = i;
        break;
      }
      i++;
    }
    while (true);
    // Reflects the first-quadrant angle a into the vector's quadrant: 180 - a for negative x with
    // non-negative y, 180 + a when both are negative, 360 - a for negative y with non-negative x.
    if (isNonNegative(y) && isNegative(x))
      angle = constants[5] - angle;
    if (isNegative(y) && isNegative(x))
      angle += 180;
    if (isNegative(y) && isNonNegative(x))
      angle = constants[7] - angle;
    return angle;
  }

  private static final boolean isPositive(int value) {
    return value > 0;
  }

  private static final boolean isNotPositive(int value) {
    return value <= 0;
  }

  private static final boolean isNonNegative(int value) {
    return value >= 0;
  }

  private static final boolean isAtMost(int value, int limit) {
    return value <= limit;
  }

  private static final boolean isLess(int value, int limit) {
    return value < limit;
  }

  /**
   * Calendar at the current time in the zone whose ID StringDecoder.decode returns.
   */
  public static Calendar getCalendar() {
    Calendar cal = (Calendar.getInstance((TimeZone.getTimeZone
        (StringDecoder.decode("")))));
    return cal;
  }

  private static final boolean isNegative(int value) {
    return value < 0;
  }

  public static void initSinTable() {
    // Constants must be filled first because every sine index below is read from it; the method
    // also creates the Random shared by randomInt and randomRange.
    initConstants();
    // sine of 0..90 degrees, scaled by 1024
    sinTable = new short[constants[0]];
    sinTable[constants[1]] = 0;
    sinTable[constants[8]] = 18;
    sinTable[constants[9]] = 36;
    sinTable[constants[12]] = 54;
    sinTable[constants[14]] = 71;
    sinTable[constants[16]] = 89;
    sinTable[constants[18]] = 107;
    sinTable[constants[20]] = 125;
    sinTable[constants[22]] = 143;
    sinTable[constants[24]] = 160;
    sinTable[constants[4]] = 178;
    sinTable[constants[27]] = 195;
    sinTable[constants[29]] = 213;
    sinTable[constants[31]] = 230;
    sinTable[constants[33]] = 248;
    sinTable[constants[35]] = 265;
    sinTable[constants[37]] = 282;
    sinTable[constants[39]] = 299;
    sinTable[constants[10]] = 316;
    sinTable[constants[42]] = 333;
    sinTable[constants[44]] = 350;
    sinTable[constants[46]] = 367;
    sinTable[constants[48]] = 384;
    sinTable[constants[50]] = 400;
    sinTable[constants[52]] = 416;
    sinTable[constants[54]] = 433;
    sinTable[constants[56]] = 449;
    sinTable[constants[58]] = 465;
    sinTable[constants[60]] = 481;
    sinTable[constants[62]] = 496;
    sinTable[constants[64]] = 512;
    sinTable[constants[66]] = 527;
    sinTable[constants[68]] = 543;
    sinTable[constants[70]] = 558;
    sinTable[constants[72]] = 573;
    sinTable[constants[74]] = 587;
    sinTable[constants[11]] = 602;
    sinTable[constants[77]] = 616;
    sinTable[constants[79]] = 630;
    sinTable[constants[81]] = 644;
    sinTable[constants[83]] = 658;
    sinTable[constants[85]] = 672;
    sinTable[constants[87]] = 685;
    sinTable[constants[89]] = 698;
    sinTable[constants[91]] = 711;
    sinTable[constants[93]] = 724;
    sinTable[constants[95]] = 737;
    sinTable[constants[97]] = 749;
    sinTable[constants[99]] = 761;
    sinTable[constants[101]] = 773;
    sinTable[constants[103]] = 784;
    sinTable[constants[105]] = 796;
    sinTable[constants[107]] = 807;
    sinTable[constants[109]] = 818;
    sinTable[constants[13]] = 828;
    sinTable[constants[112]] = 839;
    sinTable[constants[114]] = 849;
    sinTable[constants[116]] = 859;
    sinTable[constants[118]] = 868;
    sinTable[constants[120]] = 878;
    sinTable[constants[122]] = 887;
    sinTable[constants[124]] = 896;
    sinTable[constants[126]] = 904;
    sinTable[constants[128]] = 912;
    sinTable[constants[130]] = 920;
    sinTable[constants[132]] = 928;
    sinTable[constants[134]] = 935;
    sinTable[constants[136]] = 943;
    sinTable[constants[138]] = 949;
    sinTable[constants[140]] = 956;
    sinTable[constants[142]] = 962;
    sinTable[constants[15]] = 968;
    sinTable[constants[145]] = 974;
    sinTable[constants[147]] = 979;
    sinTable[constants[149]] = 984;
    sinTable[constants[151]] = 989;
    sinTable[constants[153]] = 994;
    sinTable[constants[155]] = 998;
    sinTable[constants[157]] = 1002;
    sinTable[constants[159]] = 1005;
    sinTable[constants[161]] = 1008;
    sinTable[constants[163]] = 1011;
    sinTable[constants[165]] = 1014;
    sinTable[constants[167]] = 1016;
    sinTable[constants[169]] = 1018;
    sinTable[constants[171]] = 1020;
    sinTable[constants[173]] = 1022;
    sinTable[constants[175]] = 1023;
    // Entries 87 and 88 hold 1023 and entries 89 and 90 reach the full scale 1024.
    sinTable[constants[177]] = 1023;
    sinTable[constants[17]] = 1024;
    sinTable[constants[2]] = 1024;
    random = new Random();
  }
}
