/*
 * Builds a set of shared integer tables when the class is loaded. The static initializer calls
 * Static.regClass, then cinitclone. cinitclone fills a private pool of 36 computed integers, then
 * reads every array index and stored value from that pool. From it, cinitclone fills eight scalar
 * fields, a 17-row table of four-entry rows and a 17-entry lookup holding one value per row.
 */
package game4;

import javax.microedition.lcdui.Image;

public final class ConstantTable {
  static {
    // Runs before cinitclone, so it executes before any field of this class has been assigned.
    Static.regClass(50);
    cinitclone();
  }

  public static int valueA3;
  public static int valueB;
  public static int valueC;
  public static int valueD;
  public static int valueE;
  public static int valueF;
  public static int valueG;
  public static int valueH11;
  public static int[][] transitionTable;
  public static int[] primaryLookup;

  /**
   * Holds the 36 integers that cinitclone uses both as array indices and as stored values; only
   * initConstantPool writes it.
   */
  private static int[] constantPool;

  /**
   * Each slot is a constant integer expression evaluated at run time. For example, slot 0 is 100 ^
   * 117 = 17 and slot 9 is 136 ^ 140 = 4. Slot 13 negates the length of a one-character string,
   * giving -1. Slots 24 to 35 hold larger masked values that are read only by the lookup array.
   */
  private static void initConstantPool() {
    constantPool = new int[36];
    constantPool[0] = 100 ^ 117;
    constantPool[1] = 82 + 35 - 104 + 114 ^ 110 ^ 5;
    constantPool[2] = 84 ^ 119 ^ 121 ^ 66;
    constantPool[3] = 18 ^ 51;
    constantPool[4] = 64 ^ 26 ^ 87 ^ 41;
    constantPool[5] = 86 ^ 126;
    constantPool[6] = "   ".length();
    constantPool[7] = 61 ^ 59;
    // Both bracketed halves evaluate to 12, and 12 & ~12 is 0. This slot is therefore 0, the index
    // of the first row and of the first column.
    constantPool[8] = (67 ^ 91 ^ (34 ^ 54)) & (63 ^ 68 ^ (104 ^ 31) ^ -" ".length());
    constantPool[9] = 136 ^ 140;
    constantPool[10] = " ".length();
    constantPool[11] = "  ".length();
    constantPool[12] = 237 ^ 188 ^ 251 ^ 175;
    constantPool[13] = -" ".length();
    constantPool[14] = 172 ^ 171;
    constantPool[15] = 70 ^ 78;
    constantPool[16] = 103 ^ 110;
    constantPool[17] = 68 ^ 78;
    // Addition and subtraction bind tighter than ^, so this is 169 ^ 162 = 11.
    constantPool[18] = 4 + 42 - -69 + 54 ^ 108 + 54 - 37 + 37;
    constantPool[19] = 111 ^ 99;
    constantPool[20] = 132 ^ 137;
    constantPool[21] = 99 + 143 - 85 + 13 ^ 52 + 126 - 85 + 71;
    constantPool[22] = 112 ^ 26 ^ 78 ^ 43;
    constantPool[23] = 43 ^ 126 ^ 88 ^ 29;
    constantPool[24] = ~256 & 5614574;
    constantPool[25] = -(~6689 & 32551) & (~4610 & 4782079);
    constantPool[26] = ~10337 & 1063025;
    constantPool[27] = ~1032 & 2082813;
    constantPool[28] = -(~4394 & 5934) & (~8452 & 10551295);
    constantPool[29] = -(~293 & 13095) & (~16408 & 2555871);
    constantPool[30] = ~25217 & 1538697;
    constantPool[31] = -(97 ^ 101) & (~16448 & 16777215);
    constantPool[32] = ~16709 & 1301999;
    constantPool[33] = ~72 & 4882429;
    constantPool[34] = ~16628 & 3035390;
    constantPool[35] = ~4411 & 4357055;
  }

	public static void clears() {}

  /**
   * Must call initConstantPool first, because every index and value below is read from the pool.
   * Calling it again builds new arrays and replaces the public references. Anything holding the
   * earlier arrays keeps the old ones.
   */
  public static void cinitclone() {
    initConstantPool();

    // valueA3 is 17, the same pool slot that sizes both arrays below; valueG is 3 and valueH11 is
    // 6.
    valueA3 = constantPool[0];
    valueB = constantPool[1];
    valueC = constantPool[2];
    valueD = constantPool[3];
    valueE = constantPool[4];
    valueF = constantPool[5];
    valueG = constantPool[6];
    valueH11 = constantPool[7];

    // Table of rows with four entries each; rows 0 and 2 stay all zero
    int[][] table = new int[constantPool[0]][];

    // Rows run from 0 to 16, addressed by pool slots 8, 10, 11, 6, 9, 12, 7 and 14 to 23. Columns
    // are slots 8, 10, 11 and 6, which are 0, 1, 2 and 3. A new int array is zero-filled, so some
    // rows need no stores at all.
    table[constantPool[8]] = new int[constantPool[9]];

    // Rows 1, 3 and 4 put a single value in every column: 1, 2 and 3 respectively.
    table[constantPool[10]] = new int[constantPool[9]];
    table[constantPool[10]][constantPool[8]] = constantPool[10];
    table[constantPool[10]][constantPool[10]] = constantPool[10];
    table[constantPool[10]][constantPool[11]] = constantPool[10];
    table[constantPool[10]][constantPool[6]] = constantPool[10];

    table[constantPool[11]] = new int[constantPool[9]];

    table[constantPool[6]] = new int[constantPool[9]];
    table[constantPool[6]][constantPool[8]] = constantPool[11];
    table[constantPool[6]][constantPool[10]] = constantPool[11];
    table[constantPool[6]][constantPool[11]] = constantPool[11];
    table[constantPool[6]][constantPool[6]] = constantPool[11];

    table[constantPool[9]] = new int[constantPool[9]];
    table[constantPool[9]][constantPool[8]] = constantPool[6];
    table[constantPool[9]][constantPool[10]] = constantPool[6];
    table[constantPool[9]][constantPool[11]] = constantPool[6];
    table[constantPool[9]][constantPool[6]] = constantPool[6];

    // From row 5 on, each entry is either -1 (slot 13) or a row index no larger than the row's
    // own. For example, row 5 is [4, -1, -1, 4] and row 7 is [6, 6, 6, 5].
    table[constantPool[12]] = new int[constantPool[9]];
    table[constantPool[12]][constantPool[8]] = constantPool[9];
    table[constantPool[12]][constantPool[10]] = constantPool[13];
    table[constantPool[12]][constantPool[11]] = constantPool[13];
    table[constantPool[12]][constantPool[6]] = constantPool[9];

    table[constantPool[7]] = new int[constantPool[9]];
    table[constantPool[7]][constantPool[8]] = constantPool[12];
    table[constantPool[7]][constantPool[10]] = constantPool[12];
    table[constantPool[7]][constantPool[11]] = constantPool[12];
    table[constantPool[7]][constantPool[6]] = constantPool[13];

    table[constantPool[14]] = new int[constantPool[9]];
    table[constantPool[14]][constantPool[8]] = constantPool[7];
    table[constantPool[14]][constantPool[10]] = constantPool[7];
    table[constantPool[14]][constantPool[11]] = constantPool[7];
    table[constantPool[14]][constantPool[6]] = constantPool[12];

    table[constantPool[15]] = new int[constantPool[9]];
    table[constantPool[15]][constantPool[8]] = constantPool[14];
    table[constantPool[15]][constantPool[10]] = constantPool[14];
    table[constantPool[15]][constantPool[11]] = constantPool[13];
    table[constantPool[15]][constantPool[6]] = constantPool[13];

    table[constantPool[16]] = new int[constantPool[9]];
    table[constantPool[16]][constantPool[8]] = constantPool[15];
    table[constantPool[16]][constantPool[10]] = constantPool[15];
    table[constantPool[16]][constantPool[11]] = constantPool[15];
    table[constantPool[16]][constantPool[6]] = constantPool[14];

    table[constantPool[17]] = new int[constantPool[9]];
    table[constantPool[17]][constantPool[8]] = constantPool[16];
    table[constantPool[17]][constantPool[10]] = constantPool[13];
    table[constantPool[17]][constantPool[11]] = constantPool[13];
    table[constantPool[17]][constantPool[6]] = constantPool[15];

    table[constantPool[18]] = new int[constantPool[9]];
    table[constantPool[18]][constantPool[8]] = constantPool[17];
    table[constantPool[18]][constantPool[10]] = constantPool[13];
    table[constantPool[18]][constantPool[11]] = constantPool[13];
    table[constantPool[18]][constantPool[6]] = constantPool[16];

    // Row 12 has only one non-negative entry, 11 in column 0.
    table[constantPool[19]] = new int[constantPool[9]];
    table[constantPool[19]][constantPool[8]] = constantPool[18];
    table[constantPool[19]][constantPool[10]] = constantPool[13];
    table[constantPool[19]][constantPool[11]] = constantPool[13];
    table[constantPool[19]][constantPool[6]] = constantPool[13];

    // Rows 13 to 16 point back to themselves in their first two or three columns and hold -1 in
    // the rest. For example, row 13 is [13, 13, -1, -1].
    table[constantPool[20]] = new int[constantPool[9]];
    table[constantPool[20]][constantPool[8]] = constantPool[20];
    table[constantPool[20]][constantPool[10]] = constantPool[20];
    table[constantPool[20]][constantPool[11]] = constantPool[13];
    table[constantPool[20]][constantPool[6]] = constantPool[13];

    table[constantPool[21]] = new int[constantPool[9]];
    table[constantPool[21]][constantPool[8]] = constantPool[21];
    table[constantPool[21]][constantPool[10]] = constantPool[21];
    table[constantPool[21]][constantPool[11]] = constantPool[21];
    table[constantPool[21]][constantPool[6]] = constantPool[13];

    table[constantPool[22]] = new int[constantPool[9]];
    table[constantPool[22]][constantPool[8]] = constantPool[22];
    table[constantPool[22]][constantPool[10]] = constantPool[22];
    table[constantPool[22]][constantPool[11]] = constantPool[13];
    table[constantPool[22]][constantPool[6]] = constantPool[13];

    table[constantPool[23]] = new int[constantPool[9]];
    table[constantPool[23]][constantPool[8]] = constantPool[23];
    table[constantPool[23]][constantPool[10]] = constantPool[23];
    table[constantPool[23]][constantPool[11]] = constantPool[23];
    table[constantPool[23]][constantPool[6]] = constantPool[13];

    // Assigned only after every row has been built, so the public field never holds a partly
    // filled table.
    transitionTable = table;

    // One value per row of the table above
    int[] lookup = new int[constantPool[0]];
    // Rows 5, 10 and 13 get 0 from slot 8. Rows 3 and 4 share slot 27, and rows 11 and 12 share
    // slot 32.
    lookup[constantPool[8]] = constantPool[24];
    lookup[constantPool[10]] = constantPool[25];
    lookup[constantPool[11]] = constantPool[26];
    lookup[constantPool[6]] = constantPool[27];
    lookup[constantPool[9]] = constantPool[27];
    lookup[constantPool[12]] = constantPool[8];
    lookup[constantPool[7]] = constantPool[28];
    lookup[constantPool[14]] = constantPool[29];
    lookup[constantPool[15]] = constantPool[30];
    lookup[constantPool[16]] = constantPool[31];
    lookup[constantPool[17]] = constantPool[8];
    lookup[constantPool[18]] = constantPool[32];
    lookup[constantPool[19]] = constantPool[32];
    lookup[constantPool[20]] = constantPool[8];
    lookup[constantPool[21]] = constantPool[33];
    lookup[constantPool[22]] = constantPool[34];
    lookup[constantPool[23]] = constantPool[35];

    // Like transitionTable, this is published after all 17 entries are set. Rows 0 and 2, which
    // are all zero in the table, still get nonzero values here from slots 24 and 26.
    primaryLookup = lookup;
  }
    /**
     * cinitclone never assigns these three images, so they stay null until other code stores them.
     */
    public static Image activeArrow;
    public static Image frameImage;
    public static Image inactiveArrow;
}
