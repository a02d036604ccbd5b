/*
 * Fixed-point trigonometry in whole degrees, plus small integer helpers. Loading the class fills
 * constants and then the 0 to 90 degree sine table scaled by 1024, and sin folds any angle onto
 * that quarter table through normalizeAngle. cos and atan2 read cosTable and tanTable, which only
 * buildTanTable creates, so it must be called after the class loads and before either of them. The
 * other helpers, integer square roots, a point-in-rectangle test, random numbers, a countdown
 * string, resource loading and string splitting, use at most constants and the Random made with
 * the sine table.
 */
package app.game;

import java.io.DataInputStream;
import java.io.InputStream;
import java.util.Calendar;
import java.util.Random;
import java.util.TimeZone;

public final class TrigMath
{

    /**
     * Holds no state of its own; every member is static.
     */
    public TrigMath()
    {
    }

    /**
     * Leaves constants and every table as they are.
     */
    public static void clears()
    {
    }

    /**
     * Builds the 179-entry table of numbers the rest of the class reads by index. Many entries
     * serve twice, as a sine table index and as a value: constants[10] is 18, both the value
     * stored for 1 degree and the index of the 18 degree slot.
     */
    private static void initConstants()
    {
        constants = new int[0xb3];
        // 91 slots, because the sine table holds 0 through 90 degrees inclusive.
        constants[0] = 91;
        constants[1] = '\0';
        constants[2] = 90;
        // Integer.MAX_VALUE stands in the tangent table for 90 degrees, where the cosine is 0.
        constants[3] = 0x7fffffff;
        // A shift of 10 bits, the same 1024 scale the sine values use.
        constants[4] = 10;
        // 90, 180, 270 and 360 bound the quadrants in sin, cos, atan2 and normalizeAngle.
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
        // 1024 is the sine of 90 degrees at this scale.
        constants[178] = 1024;
    }

    // Sine of 0..90 degrees, scaled by 1024
    private static void initSinTable()
    {
        // Slot i holds sin(i degrees) times 1024, rounded: slot 30 gets constants[65], which is
        // 512, and slot 45 gets constants[94], which is 724.
        short sinTable1[] = new short[constants[0]];
        sinTable1[constants[1]] = (short)constants[1];
        sinTable1[constants[8]] = (short)constants[10];
        sinTable1[constants[9]] = (short)constants[11];
        sinTable1[constants[12]] = (short)constants[13];
        sinTable1[constants[14]] = (short)constants[15];
        sinTable1[constants[16]] = (short)constants[17];
        sinTable1[constants[18]] = (short)constants[19];
        sinTable1[constants[20]] = (short)constants[21];
        sinTable1[constants[22]] = (short)constants[23];
        sinTable1[constants[24]] = (short)constants[25];
        // The index for 10 degrees is constants[4], the shift amount, reused here.
        sinTable1[constants[4]] = (short)constants[26];
        sinTable1[constants[27]] = (short)constants[28];
        sinTable1[constants[29]] = (short)constants[30];
        sinTable1[constants[31]] = (short)constants[32];
        sinTable1[constants[33]] = (short)constants[34];
        sinTable1[constants[35]] = (short)constants[36];
        sinTable1[constants[37]] = (short)constants[38];
        sinTable1[constants[39]] = (short)constants[40];
        sinTable1[constants[10]] = (short)constants[41];
        sinTable1[constants[42]] = (short)constants[43];
        sinTable1[constants[44]] = (short)constants[45];
        sinTable1[constants[46]] = (short)constants[47];
        sinTable1[constants[48]] = (short)constants[49];
        sinTable1[constants[50]] = (short)constants[51];
        sinTable1[constants[52]] = (short)constants[53];
        sinTable1[constants[54]] = (short)constants[55];
        sinTable1[constants[56]] = (short)constants[57];
        sinTable1[constants[58]] = (short)constants[59];
        sinTable1[constants[60]] = (short)constants[61];
        sinTable1[constants[62]] = (short)constants[63];
        sinTable1[constants[64]] = (short)constants[65];
        sinTable1[constants[66]] = (short)constants[67];
        sinTable1[constants[68]] = (short)constants[69];
        sinTable1[constants[70]] = (short)constants[71];
        sinTable1[constants[72]] = (short)constants[73];
        sinTable1[constants[74]] = (short)constants[75];
        sinTable1[constants[11]] = (short)constants[76];
        sinTable1[constants[77]] = (short)constants[78];
        sinTable1[constants[79]] = (short)constants[80];
        sinTable1[constants[81]] = (short)constants[82];
        sinTable1[constants[83]] = (short)constants[84];
        sinTable1[constants[85]] = (short)constants[86];
        sinTable1[constants[87]] = (short)constants[88];
        sinTable1[constants[89]] = (short)constants[90];
        sinTable1[constants[91]] = (short)constants[92];
        sinTable1[constants[93]] = (short)constants[94];
        sinTable1[constants[95]] = (short)constants[96];
        sinTable1[constants[97]] = (short)constants[98];
        sinTable1[constants[99]] = (short)constants[100];
        sinTable1[constants[101]] = (short)constants[102];
        sinTable1[constants[103]] = (short)constants[104];
        sinTable1[constants[105]] = (short)constants[106];
        sinTable1[constants[107]] = (short)constants[108];
        sinTable1[constants[109]] = (short)constants[110];
        sinTable1[constants[13]] = (short)constants[111];
        sinTable1[constants[112]] = (short)constants[113];
        sinTable1[constants[114]] = (short)constants[115];
        sinTable1[constants[116]] = (short)constants[117];
        sinTable1[constants[118]] = (short)constants[119];
        sinTable1[constants[120]] = (short)constants[121];
        sinTable1[constants[122]] = (short)constants[123];
        sinTable1[constants[124]] = (short)constants[125];
        sinTable1[constants[126]] = (short)constants[127];
        sinTable1[constants[128]] = (short)constants[129];
        sinTable1[constants[130]] = (short)constants[131];
        sinTable1[constants[132]] = (short)constants[133];
        sinTable1[constants[134]] = (short)constants[135];
        sinTable1[constants[136]] = (short)constants[137];
        sinTable1[constants[138]] = (short)constants[139];
        sinTable1[constants[140]] = (short)constants[141];
        sinTable1[constants[142]] = (short)constants[143];
        sinTable1[constants[15]] = (short)constants[144];
        sinTable1[constants[145]] = (short)constants[146];
        sinTable1[constants[147]] = (short)constants[148];
        sinTable1[constants[149]] = (short)constants[150];
        sinTable1[constants[151]] = (short)constants[152];
        sinTable1[constants[153]] = (short)constants[154];
        sinTable1[constants[155]] = (short)constants[156];
        sinTable1[constants[157]] = (short)constants[158];
        sinTable1[constants[159]] = (short)constants[160];
        sinTable1[constants[161]] = (short)constants[162];
        sinTable1[constants[163]] = (short)constants[164];
        sinTable1[constants[165]] = (short)constants[166];
        sinTable1[constants[167]] = (short)constants[168];
        sinTable1[constants[169]] = (short)constants[170];
        sinTable1[constants[171]] = (short)constants[172];
        sinTable1[constants[173]] = (short)constants[174];
        sinTable1[constants[175]] = (short)constants[176];
        // Slot 88 takes constants[176], the same 1023 stored for slot 87.
        sinTable1[constants[177]] = (short)constants[176];
        // Slots 89 and 90 both take 1024, the table's top value.
        sinTable1[constants[17]] = (short)constants[178];
        sinTable1[constants[2]] = (short)constants[178];
        sinTable = sinTable1;
        // The Random is made here, so randomInt and randomInRange also depend on this method
        // having run.
        random = new Random();
    }

    // Tangent values are fixed point with 10 fractional bits
    public static void buildTanTable()
    {
        // Must run after initSinTable, since cos(i) is read as sinTable[90 - i]: cosTable[0]
        // becomes 1024 and cosTable[90] becomes 0.
        cosTable = new short[constants[0]];
        tanTable = new int[constants[0]];
        // Runs 0 to 90 inclusive, filling all 91 slots of both tables.
        for(int i = constants[1]; i <= constants[2]; i++)
        {
            cosTable[i] = sinTable[constants[2] - i];
            // cosTable[90] is 0, so 90 degrees gets Integer.MAX_VALUE in place of a division by
            // zero; elsewhere the sine is shifted left 10 and divided by the cosine, so 45 degrees
            // gives (724 << 10) / 724 = 1024, a tangent of 1.0.
            if(cosTable[i] == constants[1])
                tanTable[i] = constants[3];
            else
                tanTable[i] = (sinTable[i] << constants[4]) / cosTable[i];
        }

    }

    /**
     * Any int angle is folded into 0 to 359 first, and each quadrant then reads the quarter table
     * mirrored or negated. For 120 the second branch returns sinTable[60], 887; for 270 the last
     * branch returns -sinTable[90], -1024.
     */
    public static final int sin(int degrees)
    {
        degrees = normalizeAngle(degrees);
        if(degrees >= constants[1] && degrees < constants[2])
            return sinTable[degrees];
        if(degrees >= constants[2] && degrees < constants[5])
            return sinTable[constants[5] - degrees];
        if(degrees >= constants[5] && degrees < constants[6])
            return -sinTable[degrees - constants[5]];
        else
            return -sinTable[constants[7] - degrees];
    }

    /**
     * Folds the angle as sin does but reads cosTable, so buildTanTable must have run first. 90
     * gives -cosTable[90], which is 0; 200 gives -cosTable[20], the negated sinTable[70], -962.
     */
    public static final int cos(int degrees)
    {
        degrees = normalizeAngle(degrees);
        if(degrees >= constants[1] && degrees < constants[2])
            return cosTable[degrees];
        if(degrees >= constants[2] && degrees < constants[5])
            return -cosTable[constants[5] - degrees];
        if(degrees >= constants[5] && degrees < constants[6])
            return -cosTable[degrees - constants[5]];
        else
            return cosTable[constants[7] - degrees];
    }

    /**
     * Returns the angle of the vector (x, y) in whole degrees from 0 to 359, with x as the first
     * argument. Needs buildTanTable. A zero x gives 90 for a positive y and 270 otherwise, the
     * zero vector included.
     */
    public static final int atan2(int x, int y)
    {
        if(x == constants[1])
            return y <= constants[1] ? constants[6] : constants[2];
        // The ratio |y / x| at the tangent table's 1024 scale; the shift holds only while |y|
        // stays below 2^21, and beyond that it overflows.
        int tanval = Math.abs((y << constants[4]) / x);
        int i;
        // A linear search for the first angle whose tangent reaches the ratio, so a ratio between
        // two table entries rounds up to the next whole degree.
        for(i = constants[1]; i <= constants[2]; i++)
            if(tanTable[i] >= tanval)
                break;

        // Taken only when no entry reaches the ratio; tanTable[90] is Integer.MAX_VALUE, so a
        // non-negative ratio always stops the loop by 90.
        if(i > constants[2])
            i = constants[1];
        // The signs then move the first-quadrant angle into place: x = -10, y = 10 gives a ratio
        // of 1024, i = 45 and 180 - 45 = 135, while x = 10, y = -10 gives 360 - 45 = 315.
        if(y >= constants[1] && x < constants[1])
            i = constants[5] - i;
        if(y < constants[1] && x < constants[1])
            i += 180;
        if(y < constants[1] && x >= constants[1])
            i = constants[7] - i;
        return i;
    }

    /**
     * Values of 360 and up are reduced by %, and negatives are wrapped into range: -90 gives (-90
     * + 360) % 360 = 270 and -720 gives 0. Values from 0 to 359 pass through unchanged.
     */
    public static final int normalizeAngle(int degrees)
    {
        if(degrees >= constants[7])
            degrees %= 360;
        if(degrees < constants[1])
            degrees = (degrees % 360 + 360) % 360;
        return degrees;
    }

    /**
     * Euclidean distance, found by integer Newton steps on the squared length that stop once two
     * estimates differ by at most 1, so the result can be one off the true root. For (0,0) to
     * (3,4) the square is 25 and the estimates run 13, 7, 5, 5, giving 5.
     */
    public static int distance(int x1, int y1, int x2, int y2)
    {
        // The sum of squares must fit in an int; gaps above 32767 on both axes overflow it.
        int distSquared = (x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2);
        // Equal points return 0 here, which also keeps avg at 1 or more for the divisions below.
        if(distSquared <= constants[1])
            return constants[1];
        int avg = (distSquared + constants[8]) / constants[9];
        int last;
        do
        {
            last = avg;
            avg = (avg + distSquared / avg) / constants[9];
        } while(Math.abs(last - avg) > constants[8]);
        return avg;
    }

    /**
     * Undoes whatever translation the graphics holds, using its own getOffsetX and getOffsetY,
     * then clips to the full GameScreen size from 0,0.
     */
    public static void mirror(ScaledGraphics g)
    {
        g.translate(-g.getOffsetX(), -g.getOffsetY());
        g.setClip(constants[1], constants[1], GameScreen.screenWidth, GameScreen.screenHeight);
    }

    /**
     * -1, 0 or 1 as a is below, equal to or above b.
     */
    private static int compareLong(long a, long b)
    {
        if(a < b)
            return -1;
        return a != b ? 1 : 0;
    }

    /**
     * The same Newton iteration as distance, returning once two estimates differ by at most 1; 0
     * and negatives give 0. For 10 the estimates run 5, 3, 3, giving 3; for 2 they run 1, 1,
     * giving 1.
     */
    public static int sqrt(int value)
    {
        if(value <= constants[1])
            return constants[1];
        int newValue = (value + constants[8]) / constants[9];
        do
        {
            int oldValue = newValue;
            newValue = (newValue + value / newValue) / constants[9];
            if(Math.abs(oldValue - newValue) <= constants[8])
                return newValue;
        } while(true);
    }

    /**
     * A half-open test: a point on the left or top edge is inside, but one at x + w or y + h is
     * not, so with x = 0 and w = 10, px = 10 falls outside.
     */
    public static boolean intersects(int px, int py, int x, int y, int w, int h)
    {
        return px >= x && px < x + w && py >= y && py < y + h;
    }

    /**
     * Returns 0 to max - 1; max must be positive, as Random.nextInt rejects anything else.
     */
    public static int randomInt(int max)
    {
        return random.nextInt(max);
    }

    /**
     * Returns min to max - 1; max must be greater than min.
     */
    public static int randomInRange(int min, int max)
    {
        return min + random.nextInt(max - min);
    }

    /**
     * A calendar in the time zone whose ID StringDecryptor.decode returns.
     */
    public static Calendar currentCalendar()
    {
        return Calendar.getInstance(TimeZone.getTimeZone(StringDecryptor.decode("")));
    }

    /**
     * Counts the seconds left until timeout + offset, and returns an empty string when none are
     * left. Otherwise the two largest units are shown: 90061 seconds gives 1 day and 1 hour, 3725
     * gives 1 hour and 2 minutes, and 125 gives 2 minutes and 5 seconds. Days or hours whose next
     * unit is zero are shown alone.
     */
    public static String formatCountdown(long timeout, int offset)
    {
        String text = "";
        // Integer division drops part seconds, so 1999 ms left counts as 1 second.
        long seconds = (timeout + (long)offset - System.currentTimeMillis()) / 1000L;
        if(compareLong(seconds, 0L) <= 0)
            return "";
        long days = 0L;
        long hours = 0L;
        // minutes starts as the whole count; only the hour branch narrows it to the part of an
        // hour.
        long minutes = seconds / 60L;
        long secs = seconds;
        // 0x15180 is 86400, the seconds in a day; minutes and secs go unused in this branch.
        if(compareLong(seconds, 0x15180L) >= 0)
        {
            days = seconds / 0x15180L;
            hours = (seconds % 0x15180L) / 3600L;
        } else
        if(compareLong(seconds, 3600L) >= 0)
        {
            hours = seconds / 3600L;
            minutes = (seconds % 3600L) / 60L;
        } else
        if(compareLong(seconds, 60L) >= 0)
            secs = seconds % 60L;
        else
            secs = seconds;
        if(compareLong(days, 0L) > 0)
        {
            if(compareLong(days, 10L) >= 0)
                if(compareLong(hours, 1L) < 0)
                    text = (new StringBuffer()).append(days).append("").toString();
                else
                if(compareLong(hours, 10L) < 0)
                    text = (new StringBuffer()).append(days).append("").append(hours).append("").toString();
                else
                    text = (new StringBuffer()).append(days).append("").append(hours).append("").toString();
            else
            if(compareLong(days, 10L) < 0)
                if(compareLong(hours, 1L) < 0)
                    text = (new StringBuffer()).append(days).append("").toString();
                else
                if(compareLong(hours, 10L) < 0)
                    text = (new StringBuffer()).append(days).append("").append(hours).append("").toString();
                else
                    text = (new StringBuffer()).append(days).append("").append(hours).append("").toString();
        } else
        if(compareLong(hours, 0L) > 0)
        {
            // Reached only when days is 0.
            if(compareLong(hours, 10L) >= 0)
                if(compareLong(minutes, 1L) < 0)
                    text = (new StringBuffer()).append(hours).append("").toString();
                else
                if(compareLong(minutes, 10L) < 0)
                    text = (new StringBuffer()).append(hours).append("").append(minutes).append("").toString();
                else
                    text = (new StringBuffer()).append(hours).append("").append(minutes).append("").toString();
            else
            if(compareLong(hours, 10L) < 0)
                if(compareLong(minutes, 1L) < 0)
                    text = (new StringBuffer()).append(hours).append("").toString();
                else
                if(compareLong(minutes, 10L) < 0)
                    text = (new StringBuffer()).append(hours).append("").append(minutes).append("").toString();
                else
                    text = (new StringBuffer()).append(hours).append("").append(minutes).append("").toString();
        } else
        if(compareLong(minutes, 0L) > 0)
        {
            // Reached only under an hour; the seconds are appended even when they are 0.
            if(compareLong(minutes, 10L) >= 0)
                if(compareLong(secs, 10L) >= 0)
                    text = (new StringBuffer()).append(minutes).append("").append(secs).append("").toString();
                else
                if(compareLong(secs, 10L) < 0)
                    text = (new StringBuffer()).append(minutes).append("").append(secs).append("").toString();
                else
                    text = (new StringBuffer()).append(minutes).append("").append(secs).append("").toString();
            else
            if(compareLong(minutes, 10L) < 0)
                if(compareLong(secs, 10L) >= 0)
                    text = (new StringBuffer()).append(minutes).append("").append(secs).append("").toString();
                else
                if(compareLong(secs, 10L) < 0)
                    text = (new StringBuffer()).append(minutes).append("").append(secs).append("").toString();
                else
                    text = (new StringBuffer()).append(minutes).append("").append(secs).append("").toString();
        } else
        if(compareLong(secs, 10L) < 0)
            text = (new StringBuffer("")).append(secs).append("").toString();
        else
            text = (new StringBuffer()).append(secs).append("").toString();
        return text;
    }

    /**
     * Looks the path up through the String class's getResourceAsStream and wraps the stream;
     * returns null when the resource is not found, so callers must check for it.
     */
    public static DataInputStream openResource(String resource)
    {
        DataInputStream in = null;
        InputStream is;
        if((is = "".getClass().getResourceAsStream(resource)) != null)
            in = new DataInputStream(is);
        return in;
    }

    /**
     * Splits recursively: each call cuts off the text before the first delimiter and recurses on
     * the rest with depth + 1, and the last call, finding none, makes an array sized to the pieces
     * counted. Callers start at depth 0. "a,b,c" with "," fills index 2 with "c", then 1 with "b",
     * then 0 with "a" as the calls return.
     */
    public static String[] split(String source, String delimiter, int depth)
    {
        String result[];
        int pos;
        if((pos = source.indexOf(delimiter)) >= 0)
        {
            // One stack frame per delimiter found. The delimiter must not be empty, since an empty
            // one is found at 0 every time and the recursion never reaches its end.
            result = split(source.substring(pos + delimiter.length()), delimiter, depth + constants[8]);
        } else
        {
            // A trailing delimiter leaves an empty last piece: "a," gives "a" and an empty string.
            result = new String[depth + constants[8]];
            pos = source.length();
        }
        // pos is the delimiter's place, or the whole length when there is none.
        result[depth] = source.substring(constants[1], pos);
        return result;
    }

    /**
     * 0 and negatives are negated; Integer.MIN_VALUE stays negative because its negation
     * overflows.
     */
    public static int abs(int i)
    {
        return i <= 0 ? -i : i;
    }

    /**
     * cosTable[i] is sinTable[90 - i]; null until buildTanTable runs.
     */
    private static short cosTable[];
    /**
     * sin(i degrees) times 1024 for i from 0 to 90.
     */
    private static short sinTable[];
    /**
     * tan(i degrees) times 1024, with Integer.MAX_VALUE at 90; null until buildTanTable runs.
     */
    private static int tanTable[];
    private static int constants[];
    /**
     * Made in initSinTable.
     */
    private static Random random;

    /**
     * Runs once when the class loads and builds constants and the sine table, but not the cosine
     * or tangent tables.
     */
    static 
    {
        Static.regClass(45);
        cinitclone();
    }

    /**
     * constants must come first, as initSinTable reads both its indices and its values from it;
     * calling this again replaces constants, the sine table and the Random.
     */
    public static void cinitclone()
    {
        initConstants();
        initSinTable();
    }
}
