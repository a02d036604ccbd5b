package game3;

public final class Record2 {

    public static String label;
    private static int[] constants;
    public int first;
    public int second;
    public byte tag;
    public short code;
    /**
     * Every constructor reads constants[0], so cinitclone must run first; until then constants is
     * null and construction throws NullPointerException. constants[0] is -1, so code starts as
     * (short) -1 in all three constructors.
     */
    public              Record2() {
        this.code = (short) Record2.constants[0];
    }

    public              Record2(final int first, final int second) {
        this.code = (short) Record2.constants[0];
        this.first = first;
        this.second = second;
    }

    /**
     * Only the low 8 bits of tag are kept, so 300 is stored as 44 and 200 as -56.
     */
    public              Record2(final int first, final int second, final int tag) {
        this.code = (short) Record2.constants[0];
        this.first = first;
        this.second = second;
        this.tag = (byte) tag;
    }

    public static String joinWithHash(final String s1, final String s2) {
        return TextUtil.join(s1, "#", s2);
    }

    /**
     * Each call builds a fresh table and replaces the one already held.
     */
    public static void cinitclone() {
        fillConstants();
    }

    public static void clears() {

    }

    private static boolean equalInts(final int first, final int first2) {
        return first == first2;
    }

    // Table of int constants shared by the members of this class.
    private static void fillConstants() {
        constants = new int[47];
        constants[4] = 1;
        constants[5] = 249;
        constants[12] = 5;
        constants[7] = 110;
        constants[10] = 4;
        constants[13] = 6;
        constants[15] = 7;
        constants[18] = 111;
        constants[19] = 14;
        constants[22] = 12;
        constants[23] = 13;
        constants[17] = 8;
        constants[1] = 9;
        constants[24] = 20;
        constants[8] = 3;
        constants[25] = 15;
        constants[16] = 114;
        constants[2] = 0;
        constants[29] = 19;
        constants[26] = 16;
        constants[11] = 32;
        constants[31] = 21;
        constants[27] = 17;
        constants[30] = 24;
        constants[0] = -1;
        constants[33] = 23;
        constants[34] = 38;
        constants[44] = 35;
        constants[36] = 26;
        constants[38] = 28;
        constants[37] = 27;
        constants[9] = 103;
        constants[41] = 31;
        constants[42] = 33;
        constants[14] = 101;
        constants[3] = 72;
        constants[35] = 25;
        constants[32] = 22;
        constants[45] = 36;
        constants[21] = 11;
        constants[6] = 2;
        constants[39] = 29;
        constants[28] = 18;
        constants[40] = 30;
        constants[43] = 34;
        constants[20] = 10;
        constants[46] = 37;
    }

}
