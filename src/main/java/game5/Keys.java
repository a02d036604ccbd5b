package game5;

/**
 * Apart from width, height, level and code, every field is static, so one copy is shared by all
 * instances and all classes that read it. Static fields are public and not final, so any code can
 * replace them at any time. String and array fields are null until something assigns them, and
 * count is 0 until then.
 */
public final class Keys {
    
    /**
     * Strings cannot be changed in place, so updating a value means assigning a new String to this
     * field. Every reader that loads the field afterwards sees the new value, while a reference
     * read earlier keeps the old one.
     */
    public static java.lang.String text1;
    public static java.lang.String text2;
    public static java.lang.String text3;
    public static java.lang.String text4;
    public static java.lang.String text5;
    public static java.lang.String text6;
    public static java.lang.String text7;
    public static java.lang.String text8;
    public static java.lang.String text9;
    /**
     * Indexing this before an array is assigned throws NullPointerException. Once an array is
     * assigned its length is fixed, so adding entries means assigning a new array. Callers holding
     * the old reference keep seeing the old one. The same applies to every tableN field.
     */
    public static java.lang.String[] table1;
    public static java.lang.String text10;
    public static java.lang.String text11;
    public static java.lang.String text12;
    public static java.lang.String text13;
    public static java.lang.String text14;
    public static java.lang.String text15;
    public static java.lang.String[] table2;
    public static java.lang.String[] table3;
    public static java.lang.String text16;
    public static java.lang.String text17;
    public static java.lang.String text18;
    public static java.lang.String label;
    public static java.lang.String text19;
    public static java.lang.String text20;
    public static java.lang.String text21;
    public static java.lang.String text22;
    public static java.lang.String text23;
    public static java.lang.String text24;
    public static java.lang.String text25;
    public static java.lang.String text26;
    public static java.lang.String text27;
    public static java.lang.String text28;
    public static java.lang.String text29;
    public static java.lang.String text30;
    public static java.lang.String[] table4;
    public static java.lang.String text31;
    public static java.lang.String text32;
    public static java.lang.String text33;
    public static java.lang.String[] table5;
    public static java.lang.String text34;
    public static java.lang.String text35;
    public static java.lang.String text36;
    public static java.lang.String text37;
    public static java.lang.String text38;
    public static java.lang.String text39;
    public static java.lang.String[] table6;
    public static java.lang.String text40;
    public static java.lang.String[] table7;
    public static java.lang.String text41;
    public static java.lang.String text42;
    public static java.lang.String text43;
    public static java.lang.String text44;
    public static java.lang.String text45;
    public static java.lang.String text46;
    public static java.lang.String text47;
    public static java.lang.String text48;
    public static java.lang.String text49;
    public static java.lang.String text50;
    public static java.lang.String text51;
    public static java.lang.String text52;
    public static java.lang.String text53;
    public static java.lang.String text54;
    public static java.lang.String text55;
    public static java.lang.String[] table8;
    public static java.lang.String text56;
    public static java.lang.String text57;
    public static java.lang.String[] table9;
    public static java.lang.String text58;
    public static java.lang.String text59;
    public static java.lang.String text60;
    public static java.lang.String text61;
    public static java.lang.String[] table10;
    public static java.lang.String text62;
    public static java.lang.String text63;
    public static java.lang.String[] table11;
    public static java.lang.String text64;
    public static java.lang.String[] table12;
    public static java.lang.String text65;
    public static java.lang.String text66;
    public static java.lang.String text67;
    public static java.lang.String text68;
    public static java.lang.String text69;
    public static java.lang.String text70;
    public static java.lang.String[] table13;
    public static java.lang.String text71;
    public static java.lang.String[] table14;
    public static java.lang.String text72;
    /**
     * Each row of this two-dimensional table is its own array. Row lengths can differ, and any
     * single row can be null even when the outer array is set, so check grid1[i] and
     * grid1[i].length before indexing a row. The same holds for grid2, grid3 and grid4.
     */
    public static java.lang.String[][] grid1;
    public static java.lang.String text73;
    public static java.lang.String text74;
    public static java.lang.String text75;
    public static java.lang.String text76;
    public static java.lang.String[] table15;
    public static java.lang.String text77;
    public static java.lang.String text78;
    public static java.lang.String text79;
    public static java.lang.String text80;
    public static java.lang.String text81;
    public static java.lang.String text82;
    public static java.lang.String text83;
    public static java.lang.String text84;
    public static java.lang.String text85;
    public static java.lang.String text86;
    public static java.lang.String text87;
    public static java.lang.String text88;
    public static java.lang.String text89;
    public static java.lang.String text90;
    public static java.lang.String text91;
    public static java.lang.String[] table16;
    public static java.lang.String[] table17;
    public static java.lang.String[] table18;
    public static java.lang.String text92;
    public static java.lang.String[] table19;
    public static java.lang.String[] table20;
    public static java.lang.String[] table21;
    public static java.lang.String text93;
    public static java.lang.String text94;
    public static java.lang.String text95;
    public static java.lang.String text96;
    public static java.lang.String text97;
    public static java.lang.String text98;
    public static java.lang.String text99;
    public static java.lang.String text100;
    public static java.lang.String text101;
    public static java.lang.String text102;
    public static java.lang.String text103;
    public static java.lang.String[] table22;
    public static java.lang.String text104;
    public static java.lang.String text105;
    public static java.lang.String[] table23;
    public static java.lang.String text106;
    public static java.lang.String text107;
    public static java.lang.String text108;
    public static java.lang.String text109;
    public static java.lang.String text110;
    public static java.lang.String text111;
    public static java.lang.String text112;
    public static java.lang.String text113;
    public static java.lang.String text114;
    public static java.lang.String text115;
    public static java.lang.String text116;
    public static java.lang.String text117;
    public static java.lang.String text118;
    public static java.lang.String text119;
    public static java.lang.String text120;
    public static java.lang.String text121;
    public static java.lang.String text122;
    public static java.lang.String text123;
    public static java.lang.String text124;
    public static java.lang.String text125;
    public static java.lang.String text126;
    public static java.lang.String text127;
    public static java.lang.String text128;
    public static java.lang.String text129;
    public static java.lang.String text130;
    public static java.lang.String text131;
    public static java.lang.String text132;
    public static java.lang.String text133;
    public static java.lang.String text134;
    public static java.lang.String text135;
    public static java.lang.String text136;
    public static java.lang.String[] table24;
    public static java.lang.String text137;
    public static java.lang.String[] table25;
    public static java.lang.String text138;
    public static java.lang.String[] table26;
    public static java.lang.String text139;
    public static java.lang.String text140;
    public static java.lang.String text141;
    public static java.lang.String text142;
    public static java.lang.String text143;
    public static java.lang.String text144;
    public static java.lang.String text145;
    public static java.lang.String text146;
    public static java.lang.String text147;
    public static java.lang.String[] table27;
    public static java.lang.String[] table28;
    public static java.lang.String[] table29;
    /**
     * Each new instance copies codeTable[0] when it is constructed, so codeTable must be non-null
     * and hold at least one element before the first constructor runs. A null array throws
     * NullPointerException and an empty one throws ArrayIndexOutOfBoundsException. The narrowing
     * cast keeps only the low 16 bits, so 40000 becomes -25536 (40000 - 65536). Changing
     * codeTable[0] later affects only instances built afterwards, because existing ones keep their
     * copy.
     */
    public short code = (short)Keys.codeTable[0];
    public static java.lang.String text148;
    public static java.lang.String text149;
    public static java.lang.String text150;
    public static java.lang.String text151;
    public static java.lang.String text152;
    public static java.lang.String text153;
    public static java.lang.String text154;
    public static java.lang.String text155;
    public static java.lang.String[] table30;
    public static java.lang.String text156;
    public static java.lang.String text157;
    public static java.lang.String text158;
    public static java.lang.String text159;
    public static java.lang.String text160;
    public static java.lang.String text161;
    public static java.lang.String text162;
    public static java.lang.String text163;
    public static java.lang.String[] table31;
    public static java.lang.String[] table32;
    public static java.lang.String text164;
    public static java.lang.String text165;
    public static java.lang.String text166;
    public static java.lang.String text167;
    public static java.lang.String text168;
    public static java.lang.String text169;
    public static java.lang.String text170;
    public static java.lang.String text171;
    public static java.lang.String text172;
    public static java.lang.String text173;
    public static java.lang.String[] table33;
    public static java.lang.String text174;
    public static java.lang.String text175;
    public static java.lang.String[] table34;
    public static java.lang.String text176;
    public static java.lang.String text177;
    public static java.lang.String text178;
    public static java.lang.String text179;
    public static java.lang.String text180;
    public static java.lang.String text181;
    public static java.lang.String text182;
    public static java.lang.String text183;
    public static java.lang.String text184;
    public static java.lang.String text185;
    public static java.lang.String text186;
    public static java.lang.String[] table35;
    public static java.lang.String text187;
    public static java.lang.String text188;
    public static java.lang.String text189;
    public static java.lang.String[][] grid2;
    /**
     * width and height are per-instance and start at 0 until assigned. Nothing in this class
     * checks their sign or range.
     */
    public int width;
    public static java.lang.String text190;
    public static java.lang.String text191;
    public static java.lang.String[] table36;
    public static java.lang.String text192;
    public static java.lang.String text193;
    public static java.lang.String[] table37;
    public static java.lang.String text194;
    public static java.lang.String text195;
    public static java.lang.String text196;
    public static java.lang.String text197;
    public static java.lang.String[][] grid3;
    public static java.lang.String text198;
    public static java.lang.String text199;
    public static java.lang.String text200;
    public static java.lang.String text201;
    public static java.lang.String[] table38;
    public static java.lang.String text202;
    public static java.lang.String text203;
    public static java.lang.String text204;
    public static java.lang.String text205;
    public static java.lang.String[] table39;
    public static java.lang.String text206;
    public static java.lang.String text207;
    public static java.lang.String text208;
    public static java.lang.String text209;
    public static java.lang.String[] table40;
    public static java.lang.String text210;
    public static java.lang.String text211;
    public static java.lang.String text212;
    public static java.lang.String text213;
    public static java.lang.String text214;
    public static java.lang.String text215;
    public static java.lang.String text216;
    public static java.lang.String text217;
    public static java.lang.String text218;
    public static java.lang.String text219;
    public static java.lang.String text220;
    public static java.lang.String[] table41;
    public static java.lang.String text221;
    public static java.lang.String text222;
    public static java.lang.String[] table42;
    public static java.lang.String text223;
    public static java.lang.String text224;
    public static java.lang.String text225;
    public static java.lang.String text226;
    public static java.lang.String[] table43;
    public static java.lang.String text227;
    public static java.lang.String text228;
    public static java.lang.String text229;
    public static java.lang.String text230;
    public static java.lang.String text231;
    public static java.lang.String text232;
    public static java.lang.String text233;
    public static java.lang.String text234;
    public static java.lang.String text235;
    public static java.lang.String text236;
    public static java.lang.String text237;
    public static java.lang.String[] table44;
    public static java.lang.String text238;
    public static java.lang.String text239;
    public static java.lang.String text240;
    public static java.lang.String text241;
    public static java.lang.String text242;
    public static java.lang.String[] table45;
    public static java.lang.String text243;
    public static java.lang.String text244;
    public static java.lang.String text245;
    public static java.lang.String text246;
    public static java.lang.String text247;
    public static java.lang.String text248;
    public static java.lang.String text249;
    public static java.lang.String[] table46;
    public static java.lang.String text250;
    public static java.lang.String text251;
    public static java.lang.String text252;
    public static java.lang.String text253;
    public static java.lang.String text254;
    public static java.lang.String text255;
    public static java.lang.String text256;
    public static java.lang.String text257;
    public static java.lang.String[] table47;
    public static java.lang.String text258;
    public static java.lang.String text259;
    public static java.lang.String text260;
    public static java.lang.String text261;
    public static java.lang.String text262;
    public static java.lang.String text263;
    public static java.lang.String text264;
    public static java.lang.String text265;
    public static java.lang.String text266;
    public static java.lang.String text267;
    public static java.lang.String text268;
    public static java.lang.String text269;
    public static java.lang.String text270;
    public static java.lang.String text271;
    public static java.lang.String text272;
    public static java.lang.String text273;
    public static java.lang.String[] table48;
    public static java.lang.String text274;
    public static java.lang.String[] table49;
    public static java.lang.String text275;
    public static java.lang.String text276;
    public static java.lang.String text277;
    public static java.lang.String text278;
    public static java.lang.String text279;
    public static java.lang.String text280;
    public static java.lang.String text281;
    public static java.lang.String text282;
    public static java.lang.String text283;
    /**
     * This is read only by the initializer of code, at index 0. Entries outside -32768..32767 wrap
     * when they are narrowed to short there. Because it is static, the array and its elements are
     * shared by every instance.
     */
    private static int[] codeTable;
    public static java.lang.String text284;
    public static java.lang.String text285;
    public static java.lang.String[] table50;
    public static java.lang.String text286;
    public static java.lang.String text287;
    public static java.lang.String[] table51;
    public static java.lang.String text288;
    public static java.lang.String[] table52;
    public static java.lang.String text289;
    public static java.lang.String[] table53;
    public static java.lang.String[] table54;
    public static java.lang.String text290;
    public static java.lang.String text291;
    public static java.lang.String[] table55;
    public static java.lang.String text292;
    public static java.lang.String text293;
    public static java.lang.String[] table56;
    public static java.lang.String[] table57;
    public static java.lang.String[] table58;
    public static java.lang.String[] table59;
    public static java.lang.String text294;
    public static java.lang.String[] table60;
    public static java.lang.String text295;
    public static java.lang.String text296;
    public static java.lang.String text297;
    public static java.lang.String[] table61;
    public static java.lang.String text298;
    public static java.lang.String text299;
    public static java.lang.String text300;
    public static java.lang.String text301;
    public static java.lang.String text302;
    public static java.lang.String text303;
    public static java.lang.String text304;
    public static java.lang.String text305;
    public static java.lang.String text306;
    public static java.lang.String[][] grid4;
    public static java.lang.String text307;
    public static java.lang.String text308;
    public static java.lang.String text309;
    public static java.lang.String text310;
    public static java.lang.String[] table62;
    public static java.lang.String[] table63;
    public static java.lang.String text311;
    public static java.lang.String text312;
    public static java.lang.String text313;
    public static java.lang.String[] table64;
    public static java.lang.String text314;
    public static java.lang.String text315;
    public static java.lang.String text316;
    public static java.lang.String text317;
    public static java.lang.String text318;
    public static java.lang.String text319;
    public static java.lang.String text320;
    public static java.lang.String text321;
    public static java.lang.String text322;
    public static java.lang.String text323;
    public static java.lang.String text324;
    public static java.lang.String text325;
    public static java.lang.String text326;
    public static java.lang.String text327;
    public static java.lang.String text328;
    public static java.lang.String[] table65;
    public static java.lang.String text329;
    public static java.lang.String text330;
    public static java.lang.String text331;
    public static java.lang.String text332;
    public static java.lang.String text333;
    public static java.lang.String text334;
    public static java.lang.String[] table66;
    public static java.lang.String text335;
    public static java.lang.String text336;
    public static java.lang.String text337;
    public static java.lang.String[] table67;
    public static java.lang.String text338;
    public static java.lang.String text339;
    public static java.lang.String text340;
    public static java.lang.String text341;
    public static java.lang.String[] table68;
    public static java.lang.String[] table69;
    public static java.lang.String text342;
    public static java.lang.String text343;
    public static java.lang.String text344;
    public static java.lang.String[] table70;
    public static java.lang.String text345;
    public static java.lang.String text346;
    public static java.lang.String text347;
    public static java.lang.String[] table71;
    public static java.lang.String text348;
    /**
     * This starts at 0 and is a single value shared by all instances. Reads and writes from
     * several threads see one common variable.
     */
    public static int count;
    public static java.lang.String text349;
    public static java.lang.String text350;
    public static java.lang.String text351;
    public static java.lang.String text352;
    public static java.lang.String[] table72;
    public static java.lang.String text353;
    public static java.lang.String text354;
    public static java.lang.String[] table73;
    public static java.lang.String[] table74;
    public static java.lang.String text355;
    public static java.lang.String text356;
    public static java.lang.String text357;
    public static java.lang.String[] table75;
    public static java.lang.String text358;
    public static java.lang.String text359;
    public static java.lang.String[] table76;
    public static java.lang.String text360;
    public static java.lang.String text361;
    public static java.lang.String text362;
    public static java.lang.String text363;
    public static java.lang.String text364;
    public static java.lang.String text365;
    public static java.lang.String text366;
    public static java.lang.String text367;
    public static java.lang.String text368;
    public static java.lang.String text369;
    public static java.lang.String text370;
    public static java.lang.String text371;
    public static java.lang.String text372;
    public static java.lang.String[] table77;
    public static java.lang.String text373;
    public static java.lang.String[] table78;
    public static java.lang.String text374;
    public static java.lang.String text375;
    public static java.lang.String text376;
    public static java.lang.String text377;
    public static java.lang.String text378;
    public static java.lang.String[] table79;
    public static java.lang.String[] table80;
    /**
     * This holds -128..127 only. Storing an int here needs an explicit cast that keeps the low 8
     * bits, so 200 becomes -56 (200 - 256).
     */
    public byte level;
    public static java.lang.String[] table81;
    public static java.lang.String text379;
    public static java.lang.String text380;
    public static java.lang.String text381;
    public static java.lang.String text382;
    public static java.lang.String[] table82;
    public static java.lang.String[] table83;
    public static java.lang.String text383;
    public static java.lang.String text384;
    public static java.lang.String text385;
    public static java.lang.String text386;
    public static java.lang.String[] table84;
    public static java.lang.String text387;
    public static java.lang.String text388;
    public static java.lang.String text389;
    public static java.lang.String text390;
    public static java.lang.String[] table85;
    public static java.lang.String text391;
    public static java.lang.String text392;
    public static java.lang.String text393;
    public static java.lang.String text394;
    public static java.lang.String text395;
    public static java.lang.String text396;
    public static java.lang.String text397;
    public static java.lang.String text398;
    public static java.lang.String[] table86;
    public static java.lang.String text399;
    public static java.lang.String text400;
    public int height;
    public static java.lang.String[] table87;
    public static java.lang.String text401;
    public static java.lang.String text402;
    public static java.lang.String text403;
    public static java.lang.String text404;
    public static java.lang.String[] table88;
    public static java.lang.String text405;
    public static java.lang.String text406;
    public static java.lang.String[] table89;
    public static java.lang.String text407;
    public static java.lang.String text408;
    public static java.lang.String text409;
    public static java.lang.String[] table90;
    public static java.lang.String text410;
    public static java.lang.String[] table91;
    
    /**
     * This returns true only for exactly 0. Negative and positive values both give false.
     */
    private static boolean isZero(int a) {
        return a == 0;
    }
    
    static {
        // This block runs once, the first time Keys is initialized in its class loader, and always
        // before any instance field initializer such as the one for code. regClass(155) is called
        // before cinitclone(). If either call throws, initialization fails with
        // ExceptionInInitializerError, and every later use of Keys fails with
        // NoClassDefFoundError.
        Static.regClass(155);
        cinitclone();
    }
}
