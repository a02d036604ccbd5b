package game2;

/**
 * Final, so it cannot be subclassed. Each instance carries its own xCoord, yCoord, state and
 * offset. The many public static fields have one copy shared by all instances and by any class in
 * the program. Java starts every String and array field at null and every number at 0 until
 * something assigns it, so a reader should expect null before initialization has set a field.
 */
public final class CellKey {

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * These fields are public, static and not final. Any code can replace them at any time, and
     * because each has one copy per class, a replacement changes the value every reader gets.
     */
    public static String text1;
    public static String text2;
    public static String text3;
    public static String text4;
    public static String text5;
    public static String text6;
    public static String text7;
    public static String text8;
    public static String text9;
    /**
     * The array can be null, and so can each of its elements. A non-null array still has a fixed
     * length, so growing it means assigning a new array to the field.
     */
    public static String[] texts1;
    public static String text10;
    public static String text11;
    public static String text12;
    public static String text13;
    public static String text14;
    public static String text15;
    public static String[] texts2;
    public static String[] texts3;
    public static String text16;
    public static String text17;
    public static String text18;
    public static String text19;
    public static String text20;
    public static String text21;
    public static String text22;
    public static String text23;
    public static String text24;
    public static String text25;
    public static String text26;
    public static String text27;
    public static String text28;
    public static String text29;
    public static String text30;
    public static String text31;
    public static String[] texts4;
    public static String text32;
    public static String text33;
    public static String text34;
    public static String[] texts5;
    public static String text35;
    public static String text36;
    public static String text37;
    public static String text38;
    public static String text39;
    public static String text40;
    public static String[] texts6;
    public static String text41;
    public static String[] texts7;
    public static String text42;
    public static String text43;
    public static String text44;
    public static String text45;
    public static String text46;
    public static String text47;
    public static String text48;
    public static String text49;
    public static String text50;
    public static String text51;
    public static String text52;
    public static String text53;
    public static String text54;
    public static String text55;
    public static String text56;
    public static String[] texts8;
    public static String text57;
    public static String text58;
    public static String[] texts9;
    public static String text59;
    public static String text60;
    public static String text61;
    public static String text62;
    public static String[] texts10;
    public static String text63;
    public static String text64;
    public static String[] texts11;
    public static String text65;
    public static String[] texts12;
    public static String text66;
    public static String text67;
    public static String text68;
    public static String text69;
    public static String text70;
    public static String text71;
    public static String[] texts13;
    public static String text72;
    public static String[] texts14;
    public static String text73;
    /**
     * A String[][] is an array of row arrays. Rows may differ in length or be null, so check each
     * row before indexing into it.
     */
    public static String[][] grids1;
    public static String text74;
    public static String text75;
    public static String text76;
    public static String text77;
    public static String[] texts15;
    public static String text78;
    public static String text79;
    public static String text80;
    public static String text81;
    public static String text82;
    public static String text83;
    public static String text84;
    public static String text85;
    public static String text86;
    public static String text87;
    public static String text88;
    public static String text89;
    public static String text90;
    public static String text91;
    public static String text92;
    public static String[] texts16;
    public static String[] texts17;
    public static String[] texts18;
    public static String text93;
    public static String[] texts19;
    public static String[] texts20;
    public static String[] texts21;
    public static String text94;
    public static String text95;
    public static String text96;
    public static String text97;
    public static String text98;
    public static String text99;
    public static String text100;
    public static String text101;
    public static String text102;
    public static String text103;
    public static String text104;
    public static String[] texts22;
    public static String text105;
    public static String text106;
    public static String[] texts23;
    public static String text107;
    public static String text108;
    public static String text109;
    public static String text110;
    public static String text111;
    public static String text112;
    public static String text113;
    public static String text114;
    public static String text115;
    public static String text116;
    public static String text117;
    public static String text118;
    public static String text119;
    public static String text120;
    public static String text121;
    public static String text122;
    public static String text123;
    public static String text124;
    public static String text125;
    public static String text126;
    public static String text127;
    public static String text128;
    public static String text129;
    public static String text130;
    public static String text131;
    public static String text132;
    public static String text133;
    public static String text134;
    public static String text135;
    public static String text136;
    public static String text137;
    public static String[] texts24;
    public static String text138;
    public static String[] texts25;
    public static String text139;
    public static String[] texts26;
    public static String text140;
    public static String text141;
    public static String text142;
    public static String text143;
    public static String text144;
    public static String text145;
    public static String text146;
    public static String text147;
    public static String text148;
    public static String[] texts27;
    public static String[] texts28;
    public static String[] texts29;
    /**
     * Runs on every construction and reads the static table, so table must hold at least one
     * element before any CellKey is created: a null table throws NullPointerException and an empty
     * one ArrayIndexOutOfBoundsException. The cast keeps only the low 16 bits as a signed value,
     * so 70000 becomes 4464 and 40000 becomes -25536. The value is copied once, so later changes
     * to table[0] leave existing instances unchanged.
     */
    public short offset = (short) table[0];
    public static String text149;
    public static String text150;
    public static String text151;
    public static String text152;
    public static String text153;
    public static String text154;
    public static String text155;
    public static String text156;
    public static String[] texts30;
    public static String text157;
    public static String text158;
    public static String text159;
    public static String text160;
    public static String text161;
    public static String text162;
    public static String text163;
    public static String text164;
    public static String[] texts31;
    public static String[] texts32;
    public static String text165;
    public static String text166;
    public static String text167;
    public static String text168;
    public static String text169;
    public static String text170;
    public static String text171;
    public static String text172;
    public static String text173;
    public static String text174;
    public static String[] texts33;
    public static String text175;
    public static String text176;
    public static String[] texts34;
    public static String text177;
    public static String text178;
    public static String text179;
    public static String text180;
    public static String text181;
    public static String text182;
    public static String text183;
    public static String text184;
    public static String text185;
    public static String text186;
    public static String text187;
    public static String[] texts35;
    public static String text188;
    public static String text189;
    public static String text190;
    public static String[][] grids2;
    /**
     * Plain int, 0 on a new instance until something assigns it.
     */
    public int xCoord;
    public static String text191;
    public static String text192;
    public static String[] texts36;
    public static String text193;
    public static String text194;
    public static String[] texts37;
    public static String text195;
    public static String text196;
    public static String text197;
    public static String text198;
    public static String[][] grids3;
    public static String text199;
    public static String text200;
    public static String text201;
    public static String text202;
    public static String[] texts38;
    public static String text203;
    public static String text204;
    public static String text205;
    public static String text206;
    public static String[] texts39;
    public static String text207;
    public static String text208;
    public static String text209;
    public static String text210;
    public static String[] texts40;
    public static String text211;
    public static String text212;
    public static String text213;
    public static String text214;
    public static String text215;
    public static String text216;
    public static String text217;
    public static String text218;
    public static String text219;
    public static String text220;
    public static String text221;
    public static String[] texts41;
    public static String text222;
    public static String text223;
    public static String[] texts42;
    public static String text224;
    public static String text225;
    public static String text226;
    public static String text227;
    public static String[] texts43;
    public static String text228;
    public static String text229;
    public static String text230;
    public static String text231;
    public static String text232;
    public static String text233;
    public static String text234;
    public static String text235;
    public static String text236;
    public static String text237;
    public static String text238;
    public static String[] texts44;
    public static String text239;
    public static String text240;
    public static String text241;
    public static String text242;
    public static String text243;
    public static String[] texts45;
    public static String text244;
    public static String text245;
    public static String text246;
    public static String text247;
    public static String text248;
    public static String text249;
    public static String text250;
    public static String[] texts46;
    public static String text251;
    public static String text252;
    public static String text253;
    public static String text254;
    public static String text255;
    public static String text256;
    public static String text257;
    public static String text258;
    public static String[] texts47;
    public static String text259;
    public static String text260;
    public static String text261;
    public static String text262;
    public static String text263;
    public static String text264;
    public static String text265;
    public static String text266;
    public static String text267;
    public static String text268;
    public static String text269;
    public static String text270;
    public static String text271;
    public static String text272;
    public static String text273;
    public static String text274;
    public static String[] texts48;
    public static String text275;
    public static String[] texts49;
    public static String text276;
    public static String text277;
    public static String text278;
    public static String text279;
    public static String text280;
    public static String text281;
    public static String text282;
    public static String text283;
    public static String text284;
    /**
     * Private, so only this class can read or replace it. The offset initializer reads element 0
     * each time an instance is built, so a replaced array affects only instances created
     * afterwards.
     */
    private static int[] table;
    public static String text285;
    public static String text286;
    public static String[] texts50;
    public static String text287;
    public static String text288;
    public static String[] texts51;
    public static String text289;
    public static String[] texts52;
    public static String text290;
    public static String[] texts53;
    public static String[] texts54;
    public static String text291;
    public static String text292;
    public static String[] texts55;
    public static String text293;
    public static String text294;
    public static String[] texts56;
    public static String[] texts57;
    public static String[] texts58;
    public static String[] texts59;
    public static String text295;
    public static String[] texts60;
    public static String text296;
    public static String text297;
    public static String text298;
    public static String[] texts61;
    public static String text299;
    public static String text300;
    public static String text301;
    public static String text302;
    public static String text303;
    public static String text304;
    public static String text305;
    public static String text306;
    public static String text307;
    public static String[][] grids4;
    public static String text308;
    public static String text309;
    public static String text310;
    public static String text311;
    public static String[] texts62;
    public static String[] texts63;
    public static String text312;
    public static String text313;
    public static String text314;
    public static String[] texts64;
    public static String text315;
    public static String text316;
    public static String text317;
    public static String text318;
    public static String text319;
    public static String text320;
    public static String text321;
    public static String text322;
    public static String text323;
    public static String text324;
    public static String text325;
    public static String text326;
    public static String text327;
    public static String text328;
    public static String text329;
    public static String[] texts65;
    public static String text330;
    public static String text331;
    public static String text332;
    public static String text333;
    public static String text334;
    public static String text335;
    public static String[] texts66;
    public static String text336;
    public static String text337;
    public static String text338;
    public static String[] texts67;
    public static String text339;
    public static String text340;
    public static String text341;
    public static String text342;
    public static String[] texts68;
    public static String[] texts69;
    public static String text343;
    public static String text344;
    public static String text345;
    public static String[] texts70;
    public static String text346;
    public static String text347;
    public static String text348;
    public static String[] texts71;
    public static String text349;
    /**
     * One counter shared by the whole program, starting at 0. As an int it wraps from 2147483647
     * to -2147483648 on one more increment.
     */
    public static int counter;
    public static String text350;
    public static String text351;
    public static String text352;
    public static String text353;
    public static String[] texts72;
    public static String text354;
    public static String text355;
    public static String[] texts73;
    public static String[] texts74;
    public static String text356;
    public static String text357;
    public static String text358;
    public static String[] texts75;
    public static String text359;
    public static String text360;
    public static String[] texts76;
    public static String text361;
    public static String text362;
    public static String text363;
    public static String text364;
    public static String text365;
    public static String text366;
    public static String text367;
    public static String text368;
    public static String text369;
    public static String text370;
    public static String text371;
    public static String text372;
    public static String text373;
    public static String[] texts77;
    public static String text374;
    public static String[] texts78;
    public static String text375;
    public static String text376;
    public static String text377;
    public static String text378;
    public static String text379;
    public static String[] texts79;
    public static String[] texts80;
    /**
     * A signed byte, -128 to 127. An int stored here needs a cast and wraps, so 200 is kept as
     * -56.
     */
    public byte state;
    public static String[] texts81;
    public static String text380;
    public static String text381;
    public static String text382;
    public static String text383;
    public static String[] texts82;
    public static String[] texts83;
    public static String text384;
    public static String text385;
    public static String text386;
    public static String text387;
    public static String[] texts84;
    public static String text388;
    public static String text389;
    public static String text390;
    public static String text391;
    public static String[] texts85;
    public static String text392;
    public static String text393;
    public static String text394;
    public static String text395;
    public static String text396;
    public static String text397;
    public static String text398;
    public static String text399;
    public static String[] texts86;
    public static String text400;
    public static String text401;
    /**
     * Like xCoord, 0 on a new instance until assigned. The two are independent fields, so setting
     * one never changes the other.
     */
    public int yCoord;
    public static String[] texts87;
    public static String text402;
    public static String text403;
    public static String text404;
    public static String text405;
    public static String[] texts88;
    public static String text406;
    public static String text407;
    public static String[] texts89;
    public static String text408;
    public static String text409;
    public static String text410;
    public static String[] texts90;
    public static String text411;
    public static String[] texts91;

    static {
        // Runs once, when the class is first initialized, and in this order: regClass is called
        // before initStatics, so whatever initStatics does happens after that call. A construction
        // from outside the class waits for this block to finish, so offset sees table as it stands
        // after this block. If either call throws, the first use of the class gets
        // ExceptionInInitializerError and later uses get NoClassDefFoundError.
        Static.regClass(155);
        initStatics();
    }
}
