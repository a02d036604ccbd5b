/*
 * Builds fixed integer tables once, when the class is loaded. The static initializer calls
 * Static.regClass(50) and then cinitclone. cinitclone fills a private seed array, copies its first
 * eight entries into the public scalar fields, and sizes a transition table and a code array from
 * rowCount. Callers read the public static fields directly. Calling cinitclone again replaces
 * every array with a freshly built one.
 */
package game3;

/**
 * Lookup tables filled in by the static initializer.
 */
public final class ConstantTables {

    static {
		// Runs before cinitclone, so every field of this class is still null or zero during this
		// call.
		Static.regClass(50);
		cinitclone();
	}

    /**
     * Rebuilt by initSeeds on each cinitclone call; entries 0 to 7 become the eight scalar fields
     * below.
     */
    private static int[] seeds;

    public static int rowCount;
    public static int width;
    public static int lanes;
    public static int stride;
    public static int phase;
    public static int mode;
    public static int depth;
    public static int slots;
    /**
     * One row per index from 0 to rowCount-1, each holding four ints whose values run from -1 to
     * 16.
     */
    public static int[][] transitions;
    /**
     * Parallel to transitions, with one entry per row; rows 5, 10 and 13 hold 0, and rows 3 and 4
     * share a value, as do rows 11 and 12.
     */
    public static int[] codeMap;

    private static void initSeeds() {
        seeds = new int[36];

        // 基础参数
        seeds[0] = 100 ^ 117;  // 17
        seeds[1] = 127 ^ 107;  // 20
        seeds[2] = 35 ^ 59;    // 24
        seeds[3] = 18 ^ 51;    // 33
        seeds[4] = 90 ^ 126;   // 36
        seeds[5] = 86 ^ 126;   // 40
        seeds[6] = 3;          // 3
        seeds[7] = 0x3D ^ 0x3B; // 6
        // 0x18 ^ 0x14 is 0x0C, and 0x7B ^ 0x77 ^ -1 is ~0x0C, so the AND yields 0.
        seeds[8] = (0x18 ^ 0x14) & (0x7B ^ 0x77 ^ -1);
        seeds[9] = 0x88 ^ 0x8C;
        seeds[10] = 0x20 ^ 0x21;
        seeds[11] = 0x30 ^ 0x32;
        seeds[12] = 0x51 ^ 0x54;
        seeds[13] = -1;
        seeds[14] = 0xAC ^ 0xAB;
        seeds[15] = 0x46 ^ 0x4E;
        seeds[16] = 0x67 ^ 0x6E;
        seeds[17] = 0x44 ^ 0x4E;
        seeds[18] = 0xA9 ^ 0xA2;
        seeds[19] = 0x6F ^ 0x63;
        seeds[20] = 0x84 ^ 0x89;
        seeds[21] = 0xAA ^ 0xA4;
        seeds[22] = 0x6A ^ 0x65;
        seeds[23] = 0x55 ^ 0x45;

        // code table seeds
        seeds[24] = 0x55AAEE;
        seeds[25] = 0x4880F8;
        seeds[26] = 0x101010;
        seeds[27] = 0x1FC3F5;
        seeds[28] = 0xA0D8F8;
        seeds[29] = 0x268DC6;
        seeds[30] = 0x171808;
        seeds[31] = 0xFFBFBC;
        seeds[32] = 0x139CAA;
        seeds[33] = 0x4A7EB5;
        seeds[34] = 0x2E100A;
        seeds[35] = 0x426A84;
    }

    public static void cinitclone() {
        // 初始化种子
        initSeeds();

        // 基础变量
        rowCount = seeds[0];
        width = seeds[1];
        lanes = seeds[2];
        stride = seeds[3];
        phase = seeds[4];
        mode = seeds[5];
        depth = seeds[6];
        slots = seeds[7];

        // The row count comes from seeds[0]; if it were below 17, the fixed row assignments below
        // would throw ArrayIndexOutOfBoundsException.
        transitions = new int[rowCount][];
        // A new int[4] starts zeroed, so rows 0 and 2 stay all zeros with no explicit writes.
        transitions[0] = new int[4];
        transitions[1] = new int[4]; int[] nd=transitions[1]; nd[0]=1; nd[1]=1; nd[2]=1; nd[3]=1;
        transitions[2] = new int[4];
        transitions[3] = new int[4]; int[] nd1=transitions[3]; nd1[0]=2; nd1[1]=2; nd1[2]=2; nd1[3]=2;
        transitions[4] = new int[4]; int[] nd2=transitions[4]; nd2[0]=3; nd2[1]=3; nd2[2]=3; nd2[3]=3;
        transitions[5] = new int[4]; int[] nd3=transitions[5]; nd3[0]=4; nd3[1]=-1; nd3[2]=-1; nd3[3]=4;
        transitions[6] = new int[4]; int[] nd4=transitions[6]; nd4[0]=5; nd4[1]=5; nd4[2]=5; nd4[3]=-1;
        transitions[7] = new int[4]; int[] nd5=transitions[7]; nd5[0]=6; nd5[1]=6; nd5[2]=6; nd5[3]=5;
        transitions[8] = new int[4]; int[] nd6=transitions[8]; nd6[0]=7; nd6[1]=7; nd6[2]=-1; nd6[3]=-1;
        transitions[9] = new int[4]; int[] nd7=transitions[9]; nd7[0]=8; nd7[1]=8; nd7[2]=8; nd7[3]=7;
        transitions[10] = new int[4]; int[] nd8=transitions[10]; nd8[0]=9; nd8[1]=-1; nd8[2]=-1; nd8[3]=8;
        transitions[11] = new int[4]; int[] nd9=transitions[11]; nd9[0]=10; nd9[1]=-1; nd9[2]=-1; nd9[3]=9;
        transitions[12] = new int[4]; int[] nd10=transitions[12]; nd10[0]=11; nd10[1]=-1; nd10[2]=-1; nd10[3]=-1;
        transitions[13] = new int[4]; int[] nd11=transitions[13]; nd11[0]=13; nd11[1]=13; nd11[2]=-1; nd11[3]=-1;
        transitions[14] = new int[4]; int[] nd12=transitions[14]; nd12[0]=14; nd12[1]=14; nd12[2]=14; nd12[3]=-1;
        transitions[15] = new int[4]; int[] nd13=transitions[15]; nd13[0]=15; nd13[1]=15; nd13[2]=-1; nd13[3]=-1;
        transitions[16] = new int[4]; int[] nd14=transitions[16]; nd14[0]=16; nd14[1]=16; nd14[2]=16; nd14[3]=-1;

        // Sized by the same rowCount so that codeMap[i] lines up with transitions[i].
        codeMap = new int[rowCount];
        codeMap[0] = 0x55AAEE;
        codeMap[1] = 0x4880F8;
        codeMap[2] = 0x101010;
        codeMap[3] = 0x1FC3F5;
        codeMap[4] = 0x1FC3F5;
        codeMap[5] = 0x0;
        codeMap[6] = 0xA0D8F8;
        codeMap[7] = 0x268DC6;
        codeMap[8] = 0x171808;
        codeMap[9] = 0xFFBFBC;
        codeMap[10] = 0x0;
        codeMap[11] = 0x139CAA;
        codeMap[12] = 0x139CAA;
        codeMap[13] = 0x0;
        codeMap[14] = 0x4A7EB5;
        codeMap[15] = 0x2E100A;
        codeMap[16] = 0x426A84;
    }

    public static void clears() {
    }
}
