/*
 * Builds a set of static lookup values for the game7 package once, when the class is first
 * initialized. The static block calls Static.regClass(50) and then cinitclone. cinitclone fills a
 * private int array of constants and copies entries from it into eight public int fields. It also
 * builds a two-dimensional transitionTable and a one-dimensional codeMap with the same outer
 * length. Every value and index comes from that constants array, so the fields stay at zero and
 * both tables stay null until cinitclone has run.
 */
package game7;

public final class Tables {

    public static int limit;
    public static int baseLength;
    public static int mode;
    public static int flagOne;
    public static int flagTwo;
    public static int shift;
    public static int count;
    public static int step;
    public static int[][] transitionTable;
    public static int[] codeMap;
    // Integer values used to build the static fields and tables.
    private static int[] constants;

    /**
     * Must run before any read of constants. Each slot is a constant int expression, and char
     * operands are widened to int before the arithmetic.
     */
    private static void initConstants() {
        constants = new int[36];
        constants[ 0] = 'd' ^ 'u';
        // Additive operators bind tighter than ^, so the sum and difference are evaluated first
        // and the results are then XORed left to right. Slots 18 and 21 follow the same order.
        constants[ 1] = 'R' + 35 - 'h' + 'r' ^ 'n' ^ 5;
        constants[ 2] = 'T' ^ 'w' ^ 'y' ^ 'B';
        constants[ 3] = 0x12 ^ 0x33;
        constants[ 4] = 0x40 ^ 0x1a ^ 0x57 ^ 0x29;
        constants[ 5] = 0x56 ^ 0x7e;
        // Slots 6, 10, 11 and 13 come from string lengths, giving 3, 1, 2 and -1. The first three
        // are reused below as column indexes, and -1 is stored as a marker entry in the rows.
        constants[ 6] = "   ".length();
        constants[ 7] = 0x3d ^ 59;
        constants[ 8] = (0x43 ^ 0x5b ^ 0x22 ^ 0x36) & (0x3f ^ 0x44 ^ 0x68 ^ 0x1f ^ -" ".length());
        constants[ 9] = 0x88 ^ 0x8c;
        constants[10] = " ".length();
        constants[11] = "  ".length();
        constants[12] = 0xed ^ 0xbc ^ 0xfb ^ 0xaf;
        constants[13] = -" ".length();
        constants[14] = 0xac ^ 0xab;
        constants[15] = 0x46 ^ 0x4e;
        constants[16] = 0x67 ^ 0x6e;
        constants[17] = 0x44 ^ 0x4e;
        constants[18] = 4 + 42 - -69 + 54 ^ 108 + 54 - 37 + 37;
        constants[19] = 0x6f ^ 0x63;
        constants[20] = 0x84 ^ 0x89;
        constants[21] = 99 + 143 - 85 + 13 ^ 52 + 126 - 85 + 71;
        constants[22] = 0x70 ^ 0x1a ^ 0x4e ^ 0x2b;
        constants[23] = 0x2b ^ 0x7e ^ 0x58 ^ 0x1d;
        // Slots 24 to 35 each end in an AND with a positive mask below 0x1000000, so every one is
        // non-negative and fits in 24 bits. These slots only feed codeMap.
        constants[24] = ~0x100 & 0x55abee;
        constants[25] = -(~0x1a21 & 0x7f27) & (~0x1202 & 0x48f7ff);
        constants[26] = ~0x2861 & 0x103871;
        constants[27] = ~0x408 & 0x1fc7fd;
        constants[28] = -(~0x112a & 0x172e) & (~0x2104 & 0xa0ffff);
        constants[29] = -(~0x125 & 0x3327) & (~0x4018 & 0x26ffdf);
        constants[30] = ~0x6281 & 0x177a89;
        constants[31] = -(0x61 ^ 0x65) & (~0x4040 & 0xffffff);
        constants[32] = ~0x4145 & 0x13ddef;
        constants[33] = ~0x48 & 0x4a7efd;
        constants[34] = ~0x40f4 & 0x2e50fe;
        constants[35] = ~0x113b & 0x427bbf;
    }

    public static void clears() {
    }

    /**
     * Reads constants only after initConstants has filled it. Calling it again rebuilds both
     * tables as new arrays and reassigns every field, so references that callers already hold keep
     * pointing at the old arrays.
     */
    public static void cinitclone() {
        Tables.initConstants();
        baseLength = constants[0];
        limit = constants[1];
        mode = constants[2];
        flagOne = constants[3];
        flagTwo = constants[4];
        shift = constants[5];
        count = constants[6];
        step = constants[7];
        // The outer array has constants[0] rows, the same length codeMap is given below, so both
        // can be indexed with the same row number.
        int[][] outerTable = new int[constants[0]][];

        // This row and the one at constants[11] are left zero-filled, unlike the other rows, which
        // receive explicit values.
        outerTable[constants[8]] = new int[constants[9]];

        // Each row has length constants[9], and only columns constants[8], 1, 2 and 3 are set. Any
        // further column keeps its default 0.
        int[] row1 = new int[constants[9]];
        row1[constants[8]] = constants[10];
        row1[constants[10]] = constants[10];
        row1[constants[11]] = constants[10];
        row1[constants[6]] = constants[10];
        outerTable[constants[10]] = row1;

        outerTable[constants[11]] = new int[constants[9]];

        int[] row3 = new int[constants[9]];
        row3[constants[8]] = constants[11];
        row3[constants[10]] = constants[11];
        row3[constants[11]] = constants[11];
        row3[constants[6]] = constants[11];
        outerTable[constants[6]] = row3;

        int[] row4 = new int[constants[9]];
        row4[constants[8]] = constants[6];
        row4[constants[10]] = constants[6];
        row4[constants[11]] = constants[6];
        row4[constants[6]] = constants[6];
        outerTable[constants[9]] = row4;

        int[] row5 = new int[constants[9]];
        row5[constants[8]] = constants[9];
        // constants[13] is -1, so these columns hold -1 instead of a row index. Every other value
        // stored in the rows is a constant that is also used as an outer index, so such an entry
        // can select another row of this table.
        row5[constants[10]] = constants[13];
        row5[constants[11]] = constants[13];
        row5[constants[6]] = constants[9];
        outerTable[constants[12]] = row5;

        int[] row6 = new int[constants[9]];
        row6[constants[8]] = constants[12];
        row6[constants[10]] = constants[12];
        row6[constants[11]] = constants[12];
        row6[constants[6]] = constants[13];
        outerTable[constants[7]] = row6;

        int[] row7 = new int[constants[9]];
        row7[constants[8]] = constants[7];
        row7[constants[10]] = constants[7];
        row7[constants[11]] = constants[7];
        row7[constants[6]] = constants[12];
        outerTable[constants[14]] = row7;

        int[] row8 = new int[constants[9]];
        row8[constants[8]] = constants[14];
        row8[constants[10]] = constants[14];
        row8[constants[11]] = constants[13];
        row8[constants[6]] = constants[13];
        outerTable[constants[15]] = row8;

        int[] row9 = new int[constants[9]];
        row9[constants[8]] = constants[15];
        row9[constants[10]] = constants[15];
        row9[constants[11]] = constants[15];
        row9[constants[6]] = constants[14];
        outerTable[constants[16]] = row9;

        int[] row10 = new int[constants[9]];
        row10[constants[8]] = constants[16];
        row10[constants[10]] = constants[13];
        row10[constants[11]] = constants[13];
        row10[constants[6]] = constants[15];
        outerTable[constants[17]] = row10;

        int[] row11 = new int[constants[9]];
        row11[constants[8]] = constants[17];
        row11[constants[10]] = constants[13];
        row11[constants[11]] = constants[13];
        row11[constants[6]] = constants[16];
        outerTable[constants[18]] = row11;

        int[] row12 = new int[constants[9]];
        row12[constants[8]] = constants[18];
        row12[constants[10]] = constants[13];
        row12[constants[11]] = constants[13];
        row12[constants[6]] = constants[13];
        outerTable[constants[19]] = row12;

        int[] row13 = new int[constants[9]];
        row13[constants[8]] = constants[20];
        row13[constants[10]] = constants[20];
        row13[constants[11]] = constants[13];
        row13[constants[6]] = constants[13];
        outerTable[constants[20]] = row13;

        int[] row14 = new int[constants[9]];
        row14[constants[8]] = constants[21];
        row14[constants[10]] = constants[21];
        row14[constants[11]] = constants[21];
        row14[constants[6]] = constants[13];
        outerTable[constants[21]] = row14;

        int[] row15 = new int[constants[9]];
        row15[constants[8]] = constants[22];
        row15[constants[10]] = constants[22];
        row15[constants[11]] = constants[13];
        row15[constants[6]] = constants[13];
        outerTable[constants[22]] = row15;

        int[] row16 = new int[constants[9]];
        row16[constants[8]] = constants[23];
        row16[constants[10]] = constants[23];
        row16[constants[11]] = constants[23];
        row16[constants[6]] = constants[13];
        outerTable[constants[23]] = row16;

        // The table is published before codeMap is built, so for a moment transitionTable is
        // visible while codeMap still holds its previous value.
        transitionTable = outerTable;
        // codeMap uses the same indexes as the outer table, giving one code per row. Rows at
        // constants[12], [17] and [20] get constants[8]. Two pairs of rows share a code:
        // constants[6] with [9], and [18] with [19].
        int[] codeArray = new int[constants[0]];
        codeArray[constants[8]] = constants[24];
        codeArray[constants[10]] = constants[25];
        codeArray[constants[11]] = constants[26];
        codeArray[constants[6]] = constants[27];
        codeArray[constants[9]] = constants[27];
        codeArray[constants[12]] = constants[8];
        codeArray[constants[7]] = constants[28];
        codeArray[constants[14]] = constants[29];
        codeArray[constants[15]] = constants[30];
        codeArray[constants[16]] = constants[31];
        codeArray[constants[17]] = constants[8];
        codeArray[constants[18]] = constants[32];
        codeArray[constants[19]] = constants[32];
        codeArray[constants[20]] = constants[8];
        codeArray[constants[21]] = constants[33];
        codeArray[constants[22]] = constants[34];
        codeArray[constants[23]] = constants[35];
        codeMap = codeArray;
    }

    static {
        // Registration runs before the tables are built, so during this call every field of Tables
        // still holds its default value.
        Static.regClass(50);
        Tables.cinitclone();
    }
}
