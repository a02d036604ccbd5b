/*
 * Builds, once when the class loads, a fixed 17-row table of row-to-row links, a matching 17-entry
 * colour array and eight scalar sizes, all published as public static fields. The static
 * initializer calls Static.regClass and then initTables. initTables first fills a private pool of
 * 36 ints and then takes every size, index and value from that pool by position. Each table row
 * holds four entries, and each entry is another row's index or -1. Rows 3 to 12 point to lower
 * rows, rows 1 and 13 to 16 point to themselves, and rows 0 and 2 are all zero.
 */
package app.game3;

public final class TransitionTables {

/**
 * The eight counts start at 0 and get their values only in initTables: tokenCount 24, modeCount 6,
 * minLength 3, rowLimit 17, symbolCount 20, groupCount 33, ruleCount 36 and maxLength 40.
 */
public static int tokenCount;
public static int modeCount;
public static int minLength;
/**
 * rowLimit has the same value, 17, as the row count of transitionTable and the length of
 * lookupTable, because all three come from constants[0]. The field is not tied to those arrays
 * after that.
 */
public static int rowLimit;
public static int symbolCount;
public static int groupCount;
public static int ruleCount;
public static int maxLength;
/**
 * Has 17 rows of four entries each. An entry is a row index from 0 to 16, or -1 where that column
 * has no row. Callers can write to the public arrays and change them for every other reader.
 */
public static int[][] transitionTable;
/**
 * Indexed by the same row numbers as transitionTable, so lookupTable[r] goes with
 * transitionTable[r].
 */
public static int[] lookupTable;
static {
// regClass(50) runs before initTables, so until it returns every public field here is still 0 or
// null.
Static.regClass(50);
 TransitionTables.initTables();
}
 // Shared pool of small indices, counts and colour values used by initTables.
 private static void initConstants(){
  // constants is declared after the static block and has no initializer, so the array filled here
  // is not reset when the later declaration is reached. An initializer on that field would wipe it
  // after the static block had run. Indices 0 to 23 hold small counts and indices, and 24 to 35
  // hold colours.
  TransitionTables.constants = new int[36];
  TransitionTables.constants[0] = 17;
  TransitionTables.constants[1] = 20;
  TransitionTables.constants[2] = 24;
  TransitionTables.constants[3] = 33;
  TransitionTables.constants[4] = 36;
  TransitionTables.constants[5] = 40;
  TransitionTables.constants[6] = 3;
  TransitionTables.constants[7] = 6;
  TransitionTables.constants[8] = 0;
  TransitionTables.constants[9] = 4;
  TransitionTables.constants[10] = 1;
  TransitionTables.constants[11] = 2;
  TransitionTables.constants[12] = 5;
  TransitionTables.constants[13] = -1;
  TransitionTables.constants[14] = 7;
  TransitionTables.constants[15] = 8;
  TransitionTables.constants[16] = 9;
  TransitionTables.constants[17] = 10;
  TransitionTables.constants[18] = 11;
  TransitionTables.constants[19] = 12;
  TransitionTables.constants[20] = 13;
  TransitionTables.constants[21] = 14;
  TransitionTables.constants[22] = 15;
  TransitionTables.constants[23] = 16;
  TransitionTables.constants[24] = 0x55aaee;
  TransitionTables.constants[25] = 0x4880f8;
  TransitionTables.constants[26] = 0x101010;
  TransitionTables.constants[27] = 0x1fc3f5;
  TransitionTables.constants[28] = 0xa0d8f8;
  TransitionTables.constants[29] = 0x268dc6;
  TransitionTables.constants[30] = 0x171808;
  TransitionTables.constants[31] = 0xffbfbc;
  TransitionTables.constants[32] = 0x139caa;
  TransitionTables.constants[33] = 0x4a7eb5;
  TransitionTables.constants[34] = 0x2e100a;
  TransitionTables.constants[35] = 0x426a84;
 }
 /**
  * Public, so it can be called again. Each call allocates a new pool, table and colour array and
  * swaps the references, which leaves arrays that callers already hold untouched.
  */
 public static void initTables() {
  initConstants();
  // Pool positions 0 to 7 map straight onto the scalar fields, for example constants[0], which is
  // 17, into rowLimit.
  TransitionTables.rowLimit = TransitionTables.constants[0];
  TransitionTables.symbolCount = TransitionTables.constants[1];
  TransitionTables.tokenCount = TransitionTables.constants[2];
  TransitionTables.groupCount = TransitionTables.constants[3];
  TransitionTables.ruleCount = TransitionTables.constants[4];
  TransitionTables.maxLength = TransitionTables.constants[5];
  TransitionTables.minLength = TransitionTables.constants[6];
  TransitionTables.modeCount = TransitionTables.constants[7];
  int[][] table = new int[TransitionTables.constants[0]][];
  // Row 0 is a new four-int array that nothing writes to, so all its entries are 0. Row 2 is built
  // the same way.
  table[TransitionTables.constants[8]] = new int[TransitionTables.constants[9]];
  int index1 = TransitionTables.constants[10];
  int[] row1 = new int[TransitionTables.constants[9]];
  // The column positions constants[8], [10], [11] and [6] are 0, 1, 2 and 3. Row 1 gets
  // constants[10], which is 1, in every column, so it points to itself.
  row1[TransitionTables.constants[8]] = TransitionTables.constants[10];
  row1[TransitionTables.constants[10]] = TransitionTables.constants[10];
  row1[TransitionTables.constants[11]] = TransitionTables.constants[10];
  row1[TransitionTables.constants[6]] = TransitionTables.constants[10];
  table[index1] = row1;
  table[TransitionTables.constants[11]] = new int[TransitionTables.constants[9]];
  int index3 = TransitionTables.constants[6];
  int[] row3 = new int[TransitionTables.constants[9]];
  // From row 3 on, each row mostly points one row down: row 3 is {2,2,2,2} and row 4 is {3,3,3,3}.
  row3[TransitionTables.constants[8]] = TransitionTables.constants[11];
  row3[TransitionTables.constants[10]] = TransitionTables.constants[11];
  row3[TransitionTables.constants[11]] = TransitionTables.constants[11];
  row3[TransitionTables.constants[6]] = TransitionTables.constants[11];
  table[index3] = row3;
  int index4 = TransitionTables.constants[9];
  int[] row4 = new int[TransitionTables.constants[9]];
  row4[TransitionTables.constants[8]] = TransitionTables.constants[6];
  row4[TransitionTables.constants[10]] = TransitionTables.constants[6];
  row4[TransitionTables.constants[11]] = TransitionTables.constants[6];
  row4[TransitionTables.constants[6]] = TransitionTables.constants[6];
  table[index4] = row4;
  int index5 = TransitionTables.constants[12];
  int[] row5 = new int[TransitionTables.constants[9]];
  row5[TransitionTables.constants[8]] = TransitionTables.constants[9];
  // constants[13] is -1, so row 5 is {4,-1,-1,4} and has no link in columns 1 and 2.
  row5[TransitionTables.constants[10]] = TransitionTables.constants[13];
  row5[TransitionTables.constants[11]] = TransitionTables.constants[13];
  row5[TransitionTables.constants[6]] = TransitionTables.constants[9];
  table[index5] = row5;
  int index6 = TransitionTables.constants[7];
  int[] row6 = new int[TransitionTables.constants[9]];
  row6[TransitionTables.constants[8]] = TransitionTables.constants[12];
  row6[TransitionTables.constants[10]] = TransitionTables.constants[12];
  row6[TransitionTables.constants[11]] = TransitionTables.constants[12];
  // Row 6 is {5,5,5,-1}, with column 3 cut off.
  row6[TransitionTables.constants[6]] = TransitionTables.constants[13];
  table[index6] = row6;
  int index7 = TransitionTables.constants[14];
  int[] row7 = new int[TransitionTables.constants[9]];
  row7[TransitionTables.constants[8]] = TransitionTables.constants[7];
  row7[TransitionTables.constants[10]] = TransitionTables.constants[7];
  row7[TransitionTables.constants[11]] = TransitionTables.constants[7];
  // Column 3 of row 7 is constants[12], which is 5, so it skips row 6 and gives {6,6,6,5}. Rows 9,
  // 10 and 11 also jump two rows in column 3.
  row7[TransitionTables.constants[6]] = TransitionTables.constants[12];
  table[index7] = row7;
  int index8 = TransitionTables.constants[15];
  int[] row8 = new int[TransitionTables.constants[9]];
  row8[TransitionTables.constants[8]] = TransitionTables.constants[14];
  row8[TransitionTables.constants[10]] = TransitionTables.constants[14];
  // Row 8 is {7,7,-1,-1}.
  row8[TransitionTables.constants[11]] = TransitionTables.constants[13];
  row8[TransitionTables.constants[6]] = TransitionTables.constants[13];
  table[index8] = row8;
  int index9 = TransitionTables.constants[16];
  int[] row9 = new int[TransitionTables.constants[9]];
  row9[TransitionTables.constants[8]] = TransitionTables.constants[15];
  row9[TransitionTables.constants[10]] = TransitionTables.constants[15];
  row9[TransitionTables.constants[11]] = TransitionTables.constants[15];
  row9[TransitionTables.constants[6]] = TransitionTables.constants[14];
  table[index9] = row9;
  int index10 = TransitionTables.constants[17];
  int[] row10 = new int[TransitionTables.constants[9]];
  row10[TransitionTables.constants[8]] = TransitionTables.constants[16];
  row10[TransitionTables.constants[10]] = TransitionTables.constants[13];
  row10[TransitionTables.constants[11]] = TransitionTables.constants[13];
  // Row 10 is {9,-1,-1,8}, and row 11 is {10,-1,-1,9}.
  row10[TransitionTables.constants[6]] = TransitionTables.constants[15];
  table[index10] = row10;
  int index11 = TransitionTables.constants[18];
  int[] row11 = new int[TransitionTables.constants[9]];
  row11[TransitionTables.constants[8]] = TransitionTables.constants[17];
  row11[TransitionTables.constants[10]] = TransitionTables.constants[13];
  row11[TransitionTables.constants[11]] = TransitionTables.constants[13];
  row11[TransitionTables.constants[6]] = TransitionTables.constants[16];
  table[index11] = row11;
  int index12 = TransitionTables.constants[19];
  int[] row12 = new int[TransitionTables.constants[9]];
  row12[TransitionTables.constants[8]] = TransitionTables.constants[18];
  row12[TransitionTables.constants[10]] = TransitionTables.constants[13];
  row12[TransitionTables.constants[11]] = TransitionTables.constants[13];
  // Row 12 is {11,-1,-1,-1}, so only column 0 leads anywhere.
  row12[TransitionTables.constants[6]] = TransitionTables.constants[13];
  table[index12] = row12;
  int index13 = TransitionTables.constants[20];
  int[] row13 = new int[TransitionTables.constants[9]];
  // From row 13 on, the same pool entry is both the row index and the value, for example
  // constants[20], which is 13. These rows point back to themselves: 13 is {13,13,-1,-1}, 14 is
  // {14,14,14,-1}, 15 is {15,15,-1,-1} and 16 is {16,16,16,-1}.
  row13[TransitionTables.constants[8]] = TransitionTables.constants[20];
  row13[TransitionTables.constants[10]] = TransitionTables.constants[20];
  row13[TransitionTables.constants[11]] = TransitionTables.constants[13];
  row13[TransitionTables.constants[6]] = TransitionTables.constants[13];
  table[index13] = row13;
  int index14 = TransitionTables.constants[21];
  int[] row14 = new int[TransitionTables.constants[9]];
  row14[TransitionTables.constants[8]] = TransitionTables.constants[21];
  row14[TransitionTables.constants[10]] = TransitionTables.constants[21];
  row14[TransitionTables.constants[11]] = TransitionTables.constants[21];
  row14[TransitionTables.constants[6]] = TransitionTables.constants[13];
  table[index14] = row14;
  int index15 = TransitionTables.constants[22];
  int[] row15 = new int[TransitionTables.constants[9]];
  row15[TransitionTables.constants[8]] = TransitionTables.constants[22];
  row15[TransitionTables.constants[10]] = TransitionTables.constants[22];
  row15[TransitionTables.constants[11]] = TransitionTables.constants[13];
  row15[TransitionTables.constants[6]] = TransitionTables.constants[13];
  table[index15] = row15;
  int index16 = TransitionTables.constants[23];
  int[] row16 = new int[TransitionTables.constants[9]];
  row16[TransitionTables.constants[8]] = TransitionTables.constants[23];
  row16[TransitionTables.constants[10]] = TransitionTables.constants[23];
  row16[TransitionTables.constants[11]] = TransitionTables.constants[23];
  row16[TransitionTables.constants[6]] = TransitionTables.constants[13];
  table[index16] = row16;
  // The table is published only once every row is filled, so a later reader never sees a
  // half-built table through this field.
  TransitionTables.transitionTable = table;
  // One RGB colour per row of the transition table.
  int[] colors = new int[TransitionTables.constants[0]];
  // Rows 3 and 4 share constants[27], and rows 11 and 12 share constants[32]. Rows 5, 10 and 13
  // get constants[8], which is 0.
  colors[TransitionTables.constants[8]] = TransitionTables.constants[24];
  colors[TransitionTables.constants[10]] = TransitionTables.constants[25];
  colors[TransitionTables.constants[11]] = TransitionTables.constants[26];
  colors[TransitionTables.constants[6]] = TransitionTables.constants[27];
  colors[TransitionTables.constants[9]] = TransitionTables.constants[27];
  colors[TransitionTables.constants[12]] = TransitionTables.constants[8];
  colors[TransitionTables.constants[7]] = TransitionTables.constants[28];
  colors[TransitionTables.constants[14]] = TransitionTables.constants[29];
  colors[TransitionTables.constants[15]] = TransitionTables.constants[30];
  colors[TransitionTables.constants[16]] = TransitionTables.constants[31];
  colors[TransitionTables.constants[17]] = TransitionTables.constants[8];
  colors[TransitionTables.constants[18]] = TransitionTables.constants[32];
  colors[TransitionTables.constants[19]] = TransitionTables.constants[32];
  colors[TransitionTables.constants[20]] = TransitionTables.constants[8];
  colors[TransitionTables.constants[21]] = TransitionTables.constants[33];
  colors[TransitionTables.constants[22]] = TransitionTables.constants[34];
  colors[TransitionTables.constants[23]] = TransitionTables.constants[35];
  // Assigned last, after transitionTable, so both fields hold arrays from the same call.
  TransitionTables.lookupTable = colors;
 }
 /**
  * Has an empty body. Calling it leaves every field as initTables set it.
  */
 public static void clears() {
 }private static int[] constants;
}
