package app.game3;

public final class CompositeKey {

    private static int[] constantTable;
    public int countValue;
    public int colIndex;
    public static String constant22;
    public byte byteValue;
    /**
     * Read at construction, so cinitclone must run first; until then constantTable is null and
     * every constructor throws NullPointerException. Once the table is filled, this is -1.
     */
    public short sentinel = (short) constantTable[0];

    public CompositeKey() {
    }

    public CompositeKey(int countValue, int colIndex) {
        this.countValue = countValue;
        this.colIndex = colIndex;
    }

    public CompositeKey(int countValue, int colIndex, int byteValue) {
        this.countValue = countValue;
        this.colIndex = colIndex;
        // The cast keeps only the low 8 bits: 200 becomes -56 and 300 becomes 44.
        this.byteValue = (byte) byteValue;
    }

    private static boolean intsEqual(int intA, int intB) {
        boolean equal = intA == intB;
        return equal;
    }

    public static String joinKey(String firstPart, String secondPart) {
        return StringUtil.replaceAll(firstPart, "#", secondPart);
    }

    public static void clears() {
    }

    private static void initConstantTable() {
        constantTable = new int[47];

        // Entry 0 is the only entry read in this class; it gives sentinel its value.
        constantTable[0] = -1;
        constantTable[1] = 9;
        constantTable[2] = 0;
        constantTable[3] = 72;
        constantTable[4] = 1;
        constantTable[5] = 249;
        constantTable[6] = 2;
        constantTable[7] = 110;
        constantTable[8] = 3;
        constantTable[9] = 103;
        constantTable[10] = 4;
        constantTable[11] = 32;
        constantTable[12] = 5;
        constantTable[13] = 6;
        constantTable[14] = 101;
        constantTable[15] = 7;
        constantTable[16] = 114;
        constantTable[17] = 8;
        constantTable[18] = 111;
        constantTable[19] = 14;
        constantTable[20] = 10;
        constantTable[21] = 11;
        constantTable[22] = 12;
        constantTable[23] = 13;
        constantTable[24] = 20;
        constantTable[25] = 15;
        constantTable[26] = 16;
        constantTable[27] = 17;
        constantTable[28] = 18;
        constantTable[29] = 19;
        constantTable[30] = 24;
        constantTable[31] = 21;
        constantTable[32] = 22;
        constantTable[33] = 23;
        constantTable[34] = 38;
        constantTable[35] = 25;
        constantTable[36] = 26;
        constantTable[37] = 27;
        constantTable[38] = 28;
        constantTable[39] = 29;
        constantTable[40] = 30;
        constantTable[41] = 31;
        constantTable[42] = 33;
        constantTable[43] = 34;
        constantTable[44] = 35;
        constantTable[45] = 36;
        constantTable[46] = 37;
    }

    /**
     * Must be called before the first CompositeKey is built. Calling it again replaces the table
     * with a new array holding the same values.
     */
    public static void cinitclone() {
        initConstantTable();
    }
}
