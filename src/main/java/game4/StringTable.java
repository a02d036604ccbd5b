package game4;

/**
 * Declared final, so no subclass can add state or override behaviour. Nearly every member is
 * static and shared by the whole program, while baseOffset, leftIndex, rightIndex and flags exist
 * separately in each instance.
 */
public final class StringTable 
{

    /**
     * No static field here has an initialiser, so their order of declaration has no effect on
     * initialisation and they can be rearranged freely. Each one stays null until some code
     * assigns it, so readers must allow for null.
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
    public static String[] list1;
    public static String text10;
    public static String text11;
    public static String text12;
    public static String text13;
    public static String text14;
    public static String text15;
    public static String[] list2;
    public static String[] list3;
    public static String text16;
    public static String text17;
    public static String text18;
    public static String text19;
    public static String title;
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
    public static String[] list4;
    public static String text31;
    public static String text32;
    public static String text33;
    public static String[] list5;
    public static String text34;
    public static String text35;
    public static String text36;
    public static String text37;
    public static String text38;
    public static String text39;
    public static String[] list6;
    public static String text40;
    public static String[] list7;
    public static String text41;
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
    public static String[] list8;
    public static String text56;
    public static String text57;
    public static String[] list9;
    public static String text58;
    public static String text59;
    public static String text60;
    public static String text61;
    public static String[] list10;
    public static String text62;
    public static String text63;
    public static String[] list11;
    public static String text64;
    public static String[] list12;
    public static String text65;
    public static String text66;
    public static String text67;
    public static String text68;
    public static String text69;
    public static String text70;
    public static String[] list13;
    public static String text71;
    public static String[] list14;
    public static String text72;
    /**
     * Each row of a String[][] is its own array, so rows can differ in length and any row can be
     * null. Code walking this table should check the row and its length rather than assume a
     * rectangle.
     */
    public static String[][] table1;
    public static String text73;
    public static String text74;
    public static String text75;
    public static String text76;
    public static String[] list15;
    public static String text77;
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
    public static String[] list16;
    public static String[] list17;
    public static String[] list18;
    public static String text92;
    public static String[] list19;
    public static String[] list20;
    public static String[] list21;
    public static String text93;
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
    public static String[] list22;
    public static String text104;
    public static String text105;
    public static String[] list23;
    public static String text106;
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
    public static String[] list24;
    public static String text137;
    public static String[] list25;
    public static String text138;
    public static String[] list26;
    public static String text139;
    public static String text140;
    public static String text141;
    public static String text142;
    public static String text143;
    public static String text144;
    public static String text145;
    public static String text146;
    public static String text147;
    public static String[] list27;
    public static String[] list28;
    public static String[] list29;
    /**
     * Runs on every construction, not during class loading, so constTable must already be non-null
     * with at least one element when any instance is built. Otherwise the constructor throws
     * NullPointerException or ArrayIndexOutOfBoundsException. The cast keeps only the low 16 bits,
     * read as signed: 1000 stays 1000, 40000 becomes -25536, and 70000 becomes 4464.
     */
    public short baseOffset = (short) constTable[0];
    public static String text148;
    public static String text149;
    public static String text150;
    public static String text151;
    public static String text152;
    public static String text153;
    public static String text154;
    public static String text155;
    public static String[] list30;
    public static String text156;
    public static String text157;
    public static String text158;
    public static String text159;
    public static String text160;
    public static String text161;
    public static String text162;
    public static String text163;
    public static String[] list31;
    public static String[] list32;
    public static String text164;
    public static String text165;
    public static String text166;
    public static String text167;
    public static String text168;
    public static String text169;
    public static String text170;
    public static String text171;
    public static String text172;
    public static String text173;
    public static String[] list33;
    public static String text174;
    public static String text175;
    public static String[] list34;
    public static String text176;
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
    public static String[] list35;
    public static String text187;
    public static String text188;
    public static String text189;
    public static String[][] table2;
    /**
     * Per-instance and starts at 0 in every new object. Nothing in this class assigns it after
     * construction.
     */
    public int leftIndex;
    public static String text190;
    public static String text191;
    public static String[] list36;
    public static String text192;
    public static String text193;
    public static String[] list37;
    public static String text194;
    public static String text195;
    public static String text196;
    public static String text197;
    public static String[][] table3;
    public static String text198;
    public static String text199;
    public static String text200;
    public static String text201;
    public static String[] list38;
    public static String text202;
    public static String text203;
    public static String text204;
    public static String text205;
    public static String[] list39;
    public static String text206;
    public static String text207;
    public static String text208;
    public static String text209;
    public static String[] list40;
    public static String text210;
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
    public static String[] list41;
    public static String text221;
    public static String text222;
    public static String[] list42;
    public static String text223;
    public static String text224;
    public static String text225;
    public static String text226;
    public static String[] list43;
    public static String text227;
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
    public static String[] list44;
    public static String text238;
    public static String text239;
    public static String text240;
    public static String text241;
    public static String text242;
    public static String[] list45;
    public static String text243;
    public static String text244;
    public static String text245;
    public static String text246;
    public static String text247;
    public static String text248;
    public static String text249;
    public static String[] list46;
    public static String text250;
    public static String text251;
    public static String text252;
    public static String text253;
    public static String text254;
    public static String text255;
    public static String text256;
    public static String text257;
    public static String[] list47;
    public static String text258;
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
    public static String[] list48;
    public static String text274;
    public static String[] list49;
    public static String text275;
    public static String text276;
    public static String text277;
    public static String text278;
    public static String text279;
    public static String text280;
    public static String text281;
    public static String text282;
    public static String text283;
    /**
     * Private, and in this class only the baseOffset initialiser reads it, taking element 0 alone.
     * Changing what sits at index 0 changes the baseOffset of every instance created afterwards,
     * but not of instances that already exist, since each keeps the short it copied at
     * construction.
     */
    private static int[] constTable;
    public static String text284;
    public static String text285;
    public static String[] list50;
    public static String text286;
    public static String text287;
    public static String[] list51;
    public static String text288;
    public static String[] list52;
    public static String text289;
    public static String[] list53;
    public static String[] list54;
    public static String text290;
    public static String text291;
    public static String[] list55;
    public static String text292;
    public static String text293;
    public static String[] list56;
    public static String[] list57;
    public static String[] list58;
    public static String[] list59;
    public static String text294;
    public static String[] list60;
    public static String text295;
    public static String text296;
    public static String text297;
    public static String[] list61;
    public static String text298;
    public static String text299;
    public static String text300;
    public static String text301;
    public static String text302;
    public static String text303;
    public static String text304;
    public static String text305;
    public static String text306;
    public static String[][] table4;
    public static String text307;
    public static String text308;
    public static String text309;
    public static String text310;
    public static String[] list62;
    public static String[] list63;
    public static String text311;
    public static String text312;
    public static String text313;
    public static String[] list64;
    public static String text314;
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
    public static String[] list65;
    public static String text329;
    public static String text330;
    public static String text331;
    public static String text332;
    public static String text333;
    public static String text334;
    public static String[] list66;
    public static String text335;
    public static String text336;
    public static String text337;
    public static String[] list67;
    public static String text338;
    public static String text339;
    public static String text340;
    public static String text341;
    public static String[] list68;
    public static String[] list69;
    public static String text342;
    public static String text343;
    public static String text344;
    public static String[] list70;
    public static String text345;
    public static String text346;
    public static String text347;
    public static String[] list71;
    public static String text348;
    /**
     * The only static primitive in the table. It starts at 0 rather than null, so "not yet set"
     * cannot be told apart from a stored 0.
     */
    public static int number;
    public static String text349;
    public static String text350;
    public static String text351;
    public static String text352;
    public static String[] list72;
    public static String text353;
    public static String text354;
    public static String[] list73;
    public static String[] list74;
    public static String text355;
    public static String text356;
    public static String text357;
    public static String[] list75;
    public static String text358;
    public static String text359;
    public static String[] list76;
    public static String text360;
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
    public static String[] list77;
    public static String text373;
    public static String[] list78;
    public static String text374;
    public static String text375;
    public static String text376;
    public static String text377;
    public static String text378;
    public static String[] list79;
    public static String[] list80;
    /**
     * A byte, so it holds only -128 to 127 and starts at 0. Storing a larger int needs a cast that
     * keeps the low 8 bits: 200 becomes -56.
     */
    public byte flags;
    public static String[] list81;
    public static String text379;
    public static String text380;
    public static String text381;
    public static String text382;
    public static String[] list82;
    public static String[] list83;
    public static String text383;
    public static String text384;
    public static String text385;
    public static String text386;
    public static String[] list84;
    public static String text387;
    public static String text388;
    public static String text389;
    public static String text390;
    public static String[] list85;
    public static String text391;
    public static String text392;
    public static String text393;
    public static String text394;
    public static String text395;
    public static String text396;
    public static String text397;
    public static String text398;
    public static String[] list86;
    public static String text399;
    public static String text400;
    /**
     * Like leftIndex, per-instance and 0 in a new object. The two are independent fields, and
     * nothing here keeps any ordering between them.
     */
    public int rightIndex;
    public static String[] list87;
    public static String text401;
    public static String text402;
    public static String text403;
    public static String text404;
    public static String[] list88;
    public static String text405;
    public static String text406;
    public static String[] list89;
    public static String text407;
    public static String text408;
    public static String text409;
    public static String[] list90;
    public static String text410;
    public static String[] list91;

    // Registers this class, then runs the rest of the static initialisation.
    static
    {
        // None of the static fields has an initialiser, so at this call they still hold null (and
        // number holds 0), unless this call assigns them itself. Anything read from them here sees
        // those defaults.
        Static.regClass(155);
        // An instance created while this call is still in progress runs the baseOffset initialiser
        // against constTable as it stands at that moment. If constTable is still null then,
        // construction fails with NullPointerException.
        cinitclone();
    }

    /**
     * True only for exactly 0; negative and positive values both return false.
     */
    private static boolean isZero(int value)
    {
        return value == 0;
    }

}
