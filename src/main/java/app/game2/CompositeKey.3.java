package app.game2;

public final class CompositeKey {

    public static String prefix;
    private static int[] constants;
    public int row;
    public int column;
    public byte flags;
    /**
     * Read while each instance is built, so initialize() must have run first; until then constants
     * is null and any constructor throws NullPointerException. Once filled, the value is -1.
     */
    public short sentinel = (short) CompositeKey.constants[0];

    public CompositeKey() {
    }

    private static boolean isEqual(int first, int second) {
        return first == second;
    }

    public CompositeKey(int row, int column, int flagValue) {
        this.row = row;
        this.column = column;
        // The cast keeps only the low 8 bits, so 300 is stored as 44 and 200 as -56.
        flags = (byte) flagValue;

    }

    public static String joinKey(String text, String replacement) {
        return StringUtil.replaceAll(text, "#", replacement);
    }

    public static void clears() {
    }

    /**
     * Call once before creating any CompositeKey; every constructor depends on the table through
     * the sentinel initializer.
     */
    public static void initialize() {
        CompositeKey.initConstants();
    }

    // Fills the table of integer constants shared by the class.
    private static void initConstants() {
        // 0x2F is 47 slots, indexes 0 through 46, each assigned below.
        CompositeKey.constants = new int[0x2F];
        CompositeKey.constants[0] = -(" ".length());
        CompositeKey.constants[1] = 9;
        CompositeKey.constants[2] = 0;
        CompositeKey.constants[3] = 72;
        CompositeKey.constants[4] = " ".length();
        CompositeKey.constants[5] = 249;
        CompositeKey.constants[6] = "  ".length();
        CompositeKey.constants[7] = 110;
        CompositeKey.constants[8] = "   ".length();
        CompositeKey.constants[9] = 103;
        CompositeKey.constants[10] = 4;
        CompositeKey.constants[11] = 32;
        CompositeKey.constants[12] = 5;
        CompositeKey.constants[13] = 6;
        CompositeKey.constants[14] = 101;
        CompositeKey.constants[15] = 7;
        CompositeKey.constants[16] = 114;
        CompositeKey.constants[17] = 8;
        CompositeKey.constants[18] = 111;
        CompositeKey.constants[19] = 14;
        CompositeKey.constants[20] = 10;
        CompositeKey.constants[21] = 11;
        CompositeKey.constants[22] = 12;
        CompositeKey.constants[23] = 13;
        CompositeKey.constants[24] = 20;
        CompositeKey.constants[25] = 15;
        CompositeKey.constants[26] = 16;
        CompositeKey.constants[27] = 17;
        CompositeKey.constants[28] = 18;
        CompositeKey.constants[29] = 19;
        CompositeKey.constants[30] = 24;
        CompositeKey.constants[31] = 21;
        CompositeKey.constants[32] = 22;
        CompositeKey.constants[33] = 23;
        CompositeKey.constants[34] = 38;
        CompositeKey.constants[35] = 25;
        CompositeKey.constants[36] = 26;
        CompositeKey.constants[37] = 27;
        CompositeKey.constants[38] = 28;
        CompositeKey.constants[39] = 29;
        CompositeKey.constants[40] = 30;
        CompositeKey.constants[41] = 31;
        CompositeKey.constants[42] = 33;
        CompositeKey.constants[43] = 34;
        CompositeKey.constants[44] = 35;
        CompositeKey.constants[45] = 36;
        CompositeKey.constants[46] = 37;
    }

    /**
     * Leaves flags at 0; sentinel still comes from the table.
     */
    public CompositeKey(int row, int column) {
        this.row = row;
        this.column = column;
    }
}
