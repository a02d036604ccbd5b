/*
 * Sets up the static state of an auto-settings screen: hard-coded defaults, a three-level lookup
 * table, a small byte table, and then the values saved under the "V7Pro" key. initStatics must run
 * after initConstants has filled the constants array, because every size, index and default below
 * is read from it. Defaults are written first so that the saved record, read field by field in a
 * fixed order, overwrites them only as far as the read succeeds. The item, delete and throw lists
 * and the key/value pairs go into static members of AutoItems, so AutoItems shares this loading
 * step.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

/**
 * Nearly all of the settings are static, so they are shared by every AutoScreen instance and can
 * be read through the class after initStatics has run once; the instance fields are not touched by
 * the code here.
 */
public class AutoScreen extends Screen {
   // autoFlagN / autoValueN are numbered in the order they are stored in the saved settings record.
   public static boolean autoFlag17;
   public static boolean autoFlag16;
   public static boolean autoFlag15;
   public long time;
   public static boolean autoFlag20;
   public static Resource resource;
   public static boolean autoFlag10;
   public static boolean autoFlag12;
   public static boolean autoFlag11;
   public Entry[] entries;
   public static int autoValue4;
   public boolean active;
   public static boolean autoFlag2;
   public int count;
   public static boolean autoFlag5;
   public int selection;
   public Entry[] extraEntries;
   public short code;
   public static boolean autoFlag13;
   public static boolean autoFlag8;
   public static boolean autoFlag29;
   public Holder holder;
   public static boolean autoFlag18;
   public static boolean autoFlag27;
   /**
    * Set by initStatics from the same constants entry used for the true-style defaults, after the
    * lookup table has been stored, and not read anywhere in this file.
    */
   private static boolean ready;
   public static boolean autoFlag21;
   public static boolean autoFlag25;
   public static boolean autoFlag33;
   public static boolean autoFlag7;
   public static int autoValue6;
   public static boolean autoFlag37;
   public static boolean autoFlag36;
   public static boolean autoFlag26;
   public static int autoValue2;
   public static boolean autoFlag23;
   public static boolean autoFlag32;
   public static int autoValue1;
   /**
    * Holds the byte array built in initStatics; its length comes from constants[44], and the
    * twelve positions written there get values from constants[2], constants[3] or constants[64],
    * while any other position keeps the zero that new arrays start with.
    */
   public static byte[] byteTable;
   public static boolean autoFlag34;
   public static boolean autoFlag31;
   public static int autoValue5;
   public static int autoValue7;
   public static boolean autoFlag38;
   public static boolean autoFlag28;
   public static boolean autoFlag14;
   public static boolean autoFlag3;
   public static int autoValue8;
   public static boolean autoFlag24;
   public static boolean autoFlag30;
   public static boolean autoFlag22;
   /**
    * Reset by initStatics from constants[3] before the saved record is read; nothing in this file
    * reads it afterwards.
    */
   public static boolean pending;
   /**
    * Filled by initConstants, which initStatics calls before it reads any entry. Every index used
    * below, up to constants[327], must therefore exist in the array, or initStatics fails with
    * ArrayIndexOutOfBoundsException before the saved settings are loaded.
    */
   private static int[] constants;
   /**
    * Assigned once in initStatics by narrowing constants[327] to a short, which keeps only the low
    * 16 bits of the int.
    */
   private static short shortConstant;
   public static boolean autoFlag19;
   public static boolean autoFlag4;
   public static int autoValue3;
   /**
    * Indexed as table[row][cell][position]; it is replaced as a whole at the end of the
    * table-building steps in initStatics, so a reader sees either the old reference or the
    * finished table, never a half-built one.
    */
   public static int[][][] table;
   private int state;
   public static boolean autoFlag6;
   public static boolean autoFlag1;
   public static boolean autoFlag9;
   public static boolean autoFlag35;

   /**
    * Runs in three phases: fill the constants, write hard-coded defaults and build the lookup
    * tables, then read the saved record over those defaults. Any exception during the read is
    * caught and printed, so the method returns normally, with the fields read before the failure
    * holding saved values and the rest holding the defaults.
    */
   public static void initStatics() {
      // Must come first: every array size, index and default in this method is looked up in
      // constants, which is empty or null until this call fills it.
      initConstants();
      Kind[] kinds = new Kind[constants[6]];
      kinds[constants[3]] = Kind.FIRST;
      kinds[constants[5]] = Kind.SECOND;
      kinds[constants[14]] = Kind.THIRD;
      kinds[constants[16]] = Kind.FOURTH;
      // Default flag values: each flag is true exactly when the chosen constants entry is
      // non-zero. Only some flags get a default here; the others (for example autoFlag1,
      // autoFlag2, autoFlag3 and autoFlag10) keep their current value, false if nothing has set
      // them, until the saved record is read.
      autoFlag4 = constants[5] != 0;
      autoFlag7 = constants[5] != 0;
      autoFlag5 = constants[3] != 0;
      autoFlag6 = constants[3] != 0;
      autoFlag8 = constants[5] != 0;
      autoFlag9 = constants[5] != 0;
      autoFlag13 = constants[3] != 0;
      autoFlag15 = constants[5] != 0;
      autoFlag33 = constants[3] != 0;
      autoFlag34 = constants[3] != 0;
      autoFlag19 = constants[5] != 0;
      autoFlag20 = constants[5] != 0;
      autoFlag22 = constants[5] != 0;
      autoFlag23 = constants[5] != 0;
      autoFlag24 = constants[5] != 0;
      autoFlag26 = constants[5] != 0;
      autoFlag27 = constants[5] != 0;
      autoFlag28 = constants[5] != 0;
      autoFlag29 = constants[5] != 0;
      autoFlag32 = constants[5] != 0;
      autoFlag25 = constants[3] != 0;
      autoFlag35 = constants[3] != 0;
      autoFlag36 = constants[3] != 0;
      autoFlag37 = constants[3] != 0;
      autoFlag38 = constants[3] != 0;
      // Default numeric settings. Several share a source entry: autoValue8, autoValue4 and
      // autoValue7 all take constants[31], which also sets the number of table rows, and
      // autoValue1 and autoValue2 both take constants[27]. The saved record overwrites all eight
      // if it reads that far.
      autoValue8 = constants[31];
      autoValue1 = constants[27];
      autoValue2 = constants[27];
      autoValue3 = constants[26];
      autoValue4 = constants[31];
      autoValue5 = constants[16];
      autoValue6 = constants[0];
      autoValue7 = constants[31];
      // Fixed lookup table: each row holds four triples of values.
      int[][][] rows = new int[constants[31]][][];
      // Each block that follows builds one row: the slot constant picks where the row goes in
      // rows, the ColN constant picks the cell inside the row, and each cell gets three values at
      // positions constants[3], constants[5] and constants[14].
      int row0Slot = constants[3];
      // A row holds constants[6] cell references; a cell that is never given an array stays null.
      int[][] row0 = new int[constants[6]][];
      int row0Col0 = constants[3];
      // Each cell is an int array of length constants[16]; any position not written below stays
      // zero.
      int[] row0Cell0 = new int[constants[16]];
      row0Cell0[constants[3]] = constants[3];
      row0Cell0[constants[5]] = constants[46];
      row0Cell0[constants[14]] = constants[8];
      row0[row0Col0] = row0Cell0;
      int row0Col1 = constants[5];
      int[] row0Cell1 = new int[constants[16]];
      row0Cell1[constants[3]] = constants[5];
      row0Cell1[constants[5]] = constants[192];
      row0Cell1[constants[14]] = constants[20];
      row0[row0Col1] = row0Cell1;
      int row0Col2 = constants[14];
      int[] row0Cell2 = new int[constants[16]];
      row0Cell2[constants[3]] = constants[5];
      row0Cell2[constants[5]] = constants[198];
      row0Cell2[constants[14]] = constants[50];
      row0[row0Col2] = row0Cell2;
      int row0Col3 = constants[16];
      int[] row0Cell3 = new int[constants[16]];
      row0Cell3[constants[3]] = constants[5];
      row0Cell3[constants[5]] = constants[191];
      row0Cell3[constants[14]] = constants[190];
      row0[row0Col3] = row0Cell3;
      // Storing the row only after all its cells are set keeps the rows array free of partly
      // filled rows while it is built.
      rows[row0Slot] = row0;
      // Row 1 differs from row 0 only in the third value of cells 0, 2 and 3; cell 1 repeats row
      // 0's values.
      int row1Slot = constants[5];
      int[][] row1 = new int[constants[6]][];
      int row1Col0 = constants[3];
      int[] row1Cell0 = new int[constants[16]];
      row1Cell0[constants[3]] = constants[3];
      row1Cell0[constants[5]] = constants[46];
      row1Cell0[constants[14]] = constants[73];
      row1[row1Col0] = row1Cell0;
      int row1Col1 = constants[5];
      int[] row1Cell1 = new int[constants[16]];
      row1Cell1[constants[3]] = constants[5];
      row1Cell1[constants[5]] = constants[192];
      row1Cell1[constants[14]] = constants[20];
      row1[row1Col1] = row1Cell1;
      int row1Col2 = constants[14];
      int[] row1Cell2 = new int[constants[16]];
      row1Cell2[constants[3]] = constants[5];
      row1Cell2[constants[5]] = constants[198];
      row1Cell2[constants[14]] = constants[10];
      row1[row1Col2] = row1Cell2;
      int row1Col3 = constants[16];
      int[] row1Cell3 = new int[constants[16]];
      row1Cell3[constants[3]] = constants[5];
      row1Cell3[constants[5]] = constants[191];
      row1Cell3[constants[14]] = constants[321];
      row1[row1Col3] = row1Cell3;
      rows[row1Slot] = row1;
      // From row 2 on, the first value of the middle cells varies (constants[14] here,
      // constants[16] in row 3, and so on), while cells 0 and 3 mostly open with constants[5].
      int row2Slot = constants[14];
      int[][] row2 = new int[constants[6]][];
      int row2Col0 = constants[3];
      int[] row2Cell0 = new int[constants[16]];
      row2Cell0[constants[3]] = constants[5];
      row2Cell0[constants[5]] = constants[46];
      row2Cell0[constants[14]] = constants[73];
      row2[row2Col0] = row2Cell0;
      int row2Col1 = constants[5];
      int[] row2Cell1 = new int[constants[16]];
      row2Cell1[constants[3]] = constants[14];
      row2Cell1[constants[5]] = constants[46];
      row2Cell1[constants[14]] = constants[9];
      row2[row2Col1] = row2Cell1;
      int row2Col2 = constants[14];
      int[] row2Cell2 = new int[constants[16]];
      row2Cell2[constants[3]] = constants[14];
      row2Cell2[constants[5]] = constants[191];
      row2Cell2[constants[14]] = constants[10];
      row2[row2Col2] = row2Cell2;
      int row2Col3 = constants[16];
      int[] row2Cell3 = new int[constants[16]];
      row2Cell3[constants[3]] = constants[5];
      row2Cell3[constants[5]] = constants[205];
      row2Cell3[constants[14]] = constants[74];
      row2[row2Col3] = row2Cell3;
      rows[row2Slot] = row2;
      int row3Slot = constants[16];
      int[][] row3 = new int[constants[6]][];
      int row3Col0 = constants[3];
      int[] row3Cell0 = new int[constants[16]];
      row3Cell0[constants[3]] = constants[5];
      row3Cell0[constants[5]] = constants[46];
      row3Cell0[constants[14]] = constants[8];
      row3[row3Col0] = row3Cell0;
      int row3Col1 = constants[5];
      int[] row3Cell1 = new int[constants[16]];
      row3Cell1[constants[3]] = constants[16];
      row3Cell1[constants[5]] = constants[198];
      row3Cell1[constants[14]] = constants[22];
      row3[row3Col1] = row3Cell1;
      int row3Col2 = constants[14];
      int[] row3Cell2 = new int[constants[16]];
      row3Cell2[constants[3]] = constants[16];
      row3Cell2[constants[5]] = constants[198];
      row3Cell2[constants[14]] = constants[10];
      row3[row3Col2] = row3Cell2;
      int row3Col3 = constants[16];
      int[] row3Cell3 = new int[constants[16]];
      row3Cell3[constants[3]] = constants[5];
      row3Cell3[constants[5]] = constants[322];
      row3Cell3[constants[14]] = constants[323];
      row3[row3Col3] = row3Cell3;
      rows[row3Slot] = row3;
      int row4Slot = constants[6];
      int[][] row4 = new int[constants[6]][];
      int row4Col0 = constants[3];
      int[] row4Cell0 = new int[constants[16]];
      row4Cell0[constants[3]] = constants[5];
      row4Cell0[constants[5]] = constants[46];
      row4Cell0[constants[14]] = constants[324];
      row4[row4Col0] = row4Cell0;
      int row4Col1 = constants[5];
      int[] row4Cell1 = new int[constants[16]];
      row4Cell1[constants[3]] = constants[6];
      row4Cell1[constants[5]] = constants[191];
      row4Cell1[constants[14]] = constants[22];
      row4[row4Col1] = row4Cell1;
      int row4Col2 = constants[14];
      int[] row4Cell2 = new int[constants[16]];
      row4Cell2[constants[3]] = constants[6];
      row4Cell2[constants[5]] = constants[48];
      row4Cell2[constants[14]] = constants[10];
      row4[row4Col2] = row4Cell2;
      int row4Col3 = constants[16];
      int[] row4Cell3 = new int[constants[16]];
      row4Cell3[constants[3]] = constants[5];
      row4Cell3[constants[5]] = constants[205];
      row4Cell3[constants[14]] = constants[323];
      row4[row4Col3] = row4Cell3;
      rows[row4Slot] = row4;
      int row5Slot = constants[0];
      int[][] row5 = new int[constants[6]][];
      int row5Col0 = constants[3];
      int[] row5Cell0 = new int[constants[16]];
      row5Cell0[constants[3]] = constants[5];
      row5Cell0[constants[5]] = constants[46];
      row5Cell0[constants[14]] = constants[324];
      row5[row5Col0] = row5Cell0;
      int row5Col1 = constants[5];
      int[] row5Cell1 = new int[constants[16]];
      row5Cell1[constants[3]] = constants[0];
      row5Cell1[constants[5]] = constants[198];
      row5Cell1[constants[14]] = constants[9];
      row5[row5Col1] = row5Cell1;
      int row5Col2 = constants[14];
      int[] row5Cell2 = new int[constants[16]];
      row5Cell2[constants[3]] = constants[0];
      row5Cell2[constants[5]] = constants[46];
      row5Cell2[constants[14]] = constants[40];
      row5[row5Col2] = row5Cell2;
      int row5Col3 = constants[16];
      int[] row5Cell3 = new int[constants[16]];
      row5Cell3[constants[3]] = constants[5];
      row5Cell3[constants[5]] = constants[322];
      row5Cell3[constants[14]] = constants[74];
      row5[row5Col3] = row5Cell3;
      rows[row5Slot] = row5;
      int row6Slot = constants[19];
      int[][] row6 = new int[constants[6]][];
      int row6Col0 = constants[3];
      int[] row6Cell0 = new int[constants[16]];
      row6Cell0[constants[3]] = constants[5];
      row6Cell0[constants[5]] = constants[46];
      row6Cell0[constants[14]] = constants[73];
      row6[row6Col0] = row6Cell0;
      int row6Col1 = constants[5];
      int[] row6Cell1 = new int[constants[16]];
      row6Cell1[constants[3]] = constants[19];
      row6Cell1[constants[5]] = constants[191];
      row6Cell1[constants[14]] = constants[22];
      row6[row6Col1] = row6Cell1;
      int row6Col2 = constants[14];
      int[] row6Cell2 = new int[constants[16]];
      row6Cell2[constants[3]] = constants[19];
      row6Cell2[constants[5]] = constants[48];
      row6Cell2[constants[14]] = constants[10];
      row6[row6Col2] = row6Cell2;
      int row6Col3 = constants[16];
      int[] row6Cell3 = new int[constants[16]];
      row6Cell3[constants[3]] = constants[5];
      row6Cell3[constants[5]] = constants[205];
      row6Cell3[constants[14]] = constants[323];
      row6[row6Col3] = row6Cell3;
      rows[row6Slot] = row6;
      int row7Slot = constants[20];
      int[][] row7 = new int[constants[6]][];
      int row7Col0 = constants[3];
      int[] row7Cell0 = new int[constants[16]];
      row7Cell0[constants[3]] = constants[3];
      row7Cell0[constants[5]] = constants[191];
      row7Cell0[constants[14]] = constants[300];
      row7[row7Col0] = row7Cell0;
      int row7Col1 = constants[5];
      int[] row7Cell1 = new int[constants[16]];
      row7Cell1[constants[3]] = constants[20];
      row7Cell1[constants[5]] = constants[62];
      row7Cell1[constants[14]] = constants[50];
      row7[row7Col1] = row7Cell1;
      int row7Col2 = constants[14];
      int[] row7Cell2 = new int[constants[16]];
      row7Cell2[constants[3]] = constants[20];
      row7Cell2[constants[5]] = constants[46];
      row7Cell2[constants[14]] = constants[49];
      row7[row7Col2] = row7Cell2;
      int row7Col3 = constants[16];
      int[] row7Cell3 = new int[constants[16]];
      row7Cell3[constants[3]] = constants[5];
      row7Cell3[constants[5]] = constants[48];
      row7Cell3[constants[14]] = constants[74];
      row7[row7Col3] = row7Cell3;
      rows[row7Slot] = row7;
      int row8Slot = constants[21];
      int[][] row8 = new int[constants[6]][];
      int row8Col0 = constants[3];
      int[] row8Cell0 = new int[constants[16]];
      row8Cell0[constants[3]] = constants[6];
      row8Cell0[constants[5]] = constants[322];
      row8Cell0[constants[14]] = constants[80];
      row8[row8Col0] = row8Cell0;
      // Rows 8 to 11 set values only in cell 0. Their other three cells get fresh arrays, all
      // zeros, so a reader that indexes cells 1 to 3 of these rows finds zeros rather than null.
      row8[constants[5]] = new int[constants[16]];
      row8[constants[14]] = new int[constants[16]];
      row8[constants[16]] = new int[constants[16]];
      rows[row8Slot] = row8;
      int row9Slot = constants[22];
      int[][] row9 = new int[constants[6]][];
      int row9Col0 = constants[3];
      int[] row9Cell0 = new int[constants[16]];
      row9Cell0[constants[3]] = constants[0];
      row9Cell0[constants[5]] = constants[322];
      row9Cell0[constants[14]] = constants[53];
      row9[row9Col0] = row9Cell0;
      row9[constants[5]] = new int[constants[16]];
      row9[constants[14]] = new int[constants[16]];
      row9[constants[16]] = new int[constants[16]];
      rows[row9Slot] = row9;
      // Row 10 is stored at slot constants[18], the same entry used below as the block size when
      // the item, delete and throw lists are grown.
      int row10Slot = constants[18];
      int[][] row10 = new int[constants[6]][];
      int row10Col0 = constants[3];
      int[] row10Cell0 = new int[constants[16]];
      row10Cell0[constants[3]] = constants[19];
      row10Cell0[constants[5]] = constants[205];
      row10Cell0[constants[14]] = constants[80];
      row10[row10Col0] = row10Cell0;
      row10[constants[5]] = new int[constants[16]];
      row10[constants[14]] = new int[constants[16]];
      row10[constants[16]] = new int[constants[16]];
      rows[row10Slot] = row10;
      int row11Slot = constants[9];
      int[][] row11 = new int[constants[6]][];
      int row11Col0 = constants[3];
      int[] row11Cell0 = new int[constants[16]];
      row11Cell0[constants[3]] = constants[20];
      row11Cell0[constants[5]] = constants[322];
      row11Cell0[constants[14]] = constants[53];
      row11[row11Col0] = row11Cell0;
      row11[constants[5]] = new int[constants[16]];
      row11[constants[14]] = new int[constants[16]];
      row11[constants[16]] = new int[constants[16]];
      rows[row11Slot] = row11;
      // Row 12 goes to slot constants[44], the same entry that sets the length of byteTable
      // further down.
      int row12Slot = constants[44];
      int[][] row12 = new int[constants[6]][];
      int row12Col0 = constants[3];
      int[] row12Cell0 = new int[constants[16]];
      row12Cell0[constants[3]] = constants[3];
      row12Cell0[constants[5]] = constants[191];
      row12Cell0[constants[14]] = constants[47];
      row12[row12Col0] = row12Cell0;
      int row12Col1 = constants[5];
      int[] row12Cell1 = new int[constants[16]];
      row12Cell1[constants[3]] = constants[21];
      row12Cell1[constants[5]] = constants[188];
      row12Cell1[constants[14]] = constants[45];
      row12[row12Col1] = row12Cell1;
      int row12Col2 = constants[14];
      int[] row12Cell2 = new int[constants[16]];
      row12Cell2[constants[3]] = constants[21];
      row12Cell2[constants[5]] = constants[215];
      row12Cell2[constants[14]] = constants[68];
      row12[row12Col2] = row12Cell2;
      int row12Col3 = constants[16];
      int[] row12Cell3 = new int[constants[16]];
      row12Cell3[constants[3]] = constants[5];
      row12Cell3[constants[5]] = constants[191];
      row12Cell3[constants[14]] = constants[74];
      row12[row12Col3] = row12Cell3;
      rows[row12Slot] = row12;
      int row13Slot = constants[45];
      int[][] row13 = new int[constants[6]][];
      int row13Col0 = constants[3];
      int[] row13Cell0 = new int[constants[16]];
      row13Cell0[constants[3]] = constants[3];
      row13Cell0[constants[5]] = constants[191];
      row13Cell0[constants[14]] = constants[325];
      row13[row13Col0] = row13Cell0;
      int row13Col1 = constants[5];
      int[] row13Cell1 = new int[constants[16]];
      row13Cell1[constants[3]] = constants[22];
      row13Cell1[constants[5]] = constants[198];
      row13Cell1[constants[14]] = constants[21];
      row13[row13Col1] = row13Cell1;
      int row13Col2 = constants[14];
      int[] row13Cell2 = new int[constants[16]];
      row13Cell2[constants[3]] = constants[18];
      row13Cell2[constants[5]] = constants[46];
      row13Cell2[constants[14]] = constants[40];
      row13[row13Col2] = row13Cell2;
      // Rows 13 to 20 and rows 22 to 29 fill cells 0 to 2, while cell 3 is an all-zero array of
      // the usual length.
      row13[constants[16]] = new int[constants[16]];
      rows[row13Slot] = row13;
      // Rows 13 to 20 share the same cell 1 (constants[22], constants[198], constants[21]), and
      // differ in cells 0 and 2.
      int row14Slot = constants[39];
      int[][] row14 = new int[constants[6]][];
      int row14Col0 = constants[3];
      int[] row14Cell0 = new int[constants[16]];
      row14Cell0[constants[3]] = constants[14];
      row14Cell0[constants[5]] = constants[192];
      row14Cell0[constants[14]] = constants[73];
      row14[row14Col0] = row14Cell0;
      int row14Col1 = constants[5];
      int[] row14Cell1 = new int[constants[16]];
      row14Cell1[constants[3]] = constants[22];
      row14Cell1[constants[5]] = constants[198];
      row14Cell1[constants[14]] = constants[21];
      row14[row14Col1] = row14Cell1;
      int row14Col2 = constants[14];
      int[] row14Cell2 = new int[constants[16]];
      row14Cell2[constants[3]] = constants[9];
      row14Cell2[constants[5]] = constants[48];
      row14Cell2[constants[14]] = constants[50];
      row14[row14Col2] = row14Cell2;
      row14[constants[16]] = new int[constants[16]];
      rows[row14Slot] = row14;
      int row15Slot = constants[50];
      int[][] row15 = new int[constants[6]][];
      int row15Col0 = constants[3];
      int[] row15Cell0 = new int[constants[16]];
      row15Cell0[constants[3]] = constants[14];
      row15Cell0[constants[5]] = constants[48];
      row15Cell0[constants[14]] = constants[8];
      row15[row15Col0] = row15Cell0;
      int row15Col1 = constants[5];
      int[] row15Cell1 = new int[constants[16]];
      row15Cell1[constants[3]] = constants[22];
      row15Cell1[constants[5]] = constants[198];
      row15Cell1[constants[14]] = constants[21];
      row15[row15Col1] = row15Cell1;
      int row15Col2 = constants[14];
      int[] row15Cell2 = new int[constants[16]];
      row15Cell2[constants[3]] = constants[44];
      row15Cell2[constants[5]] = constants[48];
      row15Cell2[constants[14]] = constants[39];
      row15[row15Col2] = row15Cell2;
      row15[constants[16]] = new int[constants[16]];
      rows[row15Slot] = row15;
      int row16Slot = constants[10];
      int[][] row16 = new int[constants[6]][];
      int row16Col0 = constants[3];
      int[] row16Cell0 = new int[constants[16]];
      row16Cell0[constants[3]] = constants[14];
      row16Cell0[constants[5]] = constants[192];
      row16Cell0[constants[14]] = constants[8];
      row16[row16Col0] = row16Cell0;
      int row16Col1 = constants[5];
      int[] row16Cell1 = new int[constants[16]];
      row16Cell1[constants[3]] = constants[22];
      row16Cell1[constants[5]] = constants[198];
      row16Cell1[constants[14]] = constants[21];
      row16[row16Col1] = row16Cell1;
      int row16Col2 = constants[14];
      int[] row16Cell2 = new int[constants[16]];
      row16Cell2[constants[3]] = constants[45];
      row16Cell2[constants[5]] = constants[205];
      row16Cell2[constants[14]] = constants[50];
      row16[row16Col2] = row16Cell2;
      row16[constants[16]] = new int[constants[16]];
      rows[row16Slot] = row16;
      int row17Slot = constants[40];
      int[][] row17 = new int[constants[6]][];
      int row17Col0 = constants[3];
      int[] row17Cell0 = new int[constants[16]];
      row17Cell0[constants[3]] = constants[3];
      row17Cell0[constants[5]] = constants[198];
      row17Cell0[constants[14]] = constants[325];
      row17[row17Col0] = row17Cell0;
      int row17Col1 = constants[5];
      int[] row17Cell1 = new int[constants[16]];
      row17Cell1[constants[3]] = constants[22];
      row17Cell1[constants[5]] = constants[198];
      row17Cell1[constants[14]] = constants[21];
      row17[row17Col1] = row17Cell1;
      int row17Col2 = constants[14];
      int[] row17Cell2 = new int[constants[16]];
      row17Cell2[constants[3]] = constants[39];
      row17Cell2[constants[5]] = constants[208];
      row17Cell2[constants[14]] = constants[41];
      row17[row17Col2] = row17Cell2;
      row17[constants[16]] = new int[constants[16]];
      rows[row17Slot] = row17;
      int row18Slot = constants[41];
      int[][] row18 = new int[constants[6]][];
      int row18Col0 = constants[3];
      int[] row18Cell0 = new int[constants[16]];
      row18Cell0[constants[3]] = constants[14];
      row18Cell0[constants[5]] = constants[191];
      row18Cell0[constants[14]] = constants[8];
      row18[row18Col0] = row18Cell0;
      int row18Col1 = constants[5];
      int[] row18Cell1 = new int[constants[16]];
      row18Cell1[constants[3]] = constants[22];
      row18Cell1[constants[5]] = constants[198];
      row18Cell1[constants[14]] = constants[21];
      row18[row18Col1] = row18Cell1;
      int row18Col2 = constants[14];
      int[] row18Cell2 = new int[constants[16]];
      row18Cell2[constants[3]] = constants[50];
      row18Cell2[constants[5]] = constants[322];
      row18Cell2[constants[14]] = constants[52];
      row18[row18Col2] = row18Cell2;
      row18[constants[16]] = new int[constants[16]];
      rows[row18Slot] = row18;
      int row19Slot = constants[52];
      int[][] row19 = new int[constants[6]][];
      int row19Col0 = constants[3];
      int[] row19Cell0 = new int[constants[16]];
      row19Cell0[constants[3]] = constants[14];
      row19Cell0[constants[5]] = constants[191];
      row19Cell0[constants[14]] = constants[325];
      row19[row19Col0] = row19Cell0;
      int row19Col1 = constants[5];
      int[] row19Cell1 = new int[constants[16]];
      row19Cell1[constants[3]] = constants[22];
      row19Cell1[constants[5]] = constants[198];
      row19Cell1[constants[14]] = constants[21];
      row19[row19Col1] = row19Cell1;
      int row19Col2 = constants[14];
      int[] row19Cell2 = new int[constants[16]];
      row19Cell2[constants[3]] = constants[10];
      row19Cell2[constants[5]] = constants[192];
      row19Cell2[constants[14]] = constants[7];
      row19[row19Col2] = row19Cell2;
      row19[constants[16]] = new int[constants[16]];
      rows[row19Slot] = row19;
      int row20Slot = constants[27];
      int[][] row20 = new int[constants[6]][];
      int row20Col0 = constants[3];
      int[] row20Cell0 = new int[constants[16]];
      row20Cell0[constants[3]] = constants[14];
      row20Cell0[constants[5]] = constants[191];
      row20Cell0[constants[14]] = constants[8];
      row20[row20Col0] = row20Cell0;
      int row20Col1 = constants[5];
      int[] row20Cell1 = new int[constants[16]];
      row20Cell1[constants[3]] = constants[22];
      row20Cell1[constants[5]] = constants[198];
      row20Cell1[constants[14]] = constants[21];
      row20[row20Col1] = row20Cell1;
      int row20Col2 = constants[14];
      int[] row20Cell2 = new int[constants[16]];
      row20Cell2[constants[3]] = constants[40];
      row20Cell2[constants[5]] = constants[198];
      row20Cell2[constants[14]] = constants[41];
      row20[row20Col2] = row20Cell2;
      row20[constants[16]] = new int[constants[16]];
      rows[row20Slot] = row20;
      // Row 21, like rows 0 to 7 and row 12, fills all four cells with values.
      int row21Slot = constants[49];
      int[][] row21 = new int[constants[6]][];
      int row21Col0 = constants[3];
      int[] row21Cell0 = new int[constants[16]];
      row21Cell0[constants[3]] = constants[16];
      row21Cell0[constants[5]] = constants[205];
      row21Cell0[constants[14]] = constants[324];
      row21[row21Col0] = row21Cell0;
      int row21Col1 = constants[5];
      int[] row21Cell1 = new int[constants[16]];
      row21Cell1[constants[3]] = constants[21];
      row21Cell1[constants[5]] = constants[188];
      row21Cell1[constants[14]] = constants[45];
      row21[row21Col1] = row21Cell1;
      int row21Col2 = constants[14];
      int[] row21Cell2 = new int[constants[16]];
      row21Cell2[constants[3]] = constants[21];
      row21Cell2[constants[5]] = constants[208];
      row21Cell2[constants[14]] = constants[53];
      row21[row21Col2] = row21Cell2;
      int row21Col3 = constants[16];
      int[] row21Cell3 = new int[constants[16]];
      row21Cell3[constants[3]] = constants[5];
      row21Cell3[constants[5]] = constants[46];
      row21Cell3[constants[14]] = constants[321];
      row21[row21Col3] = row21Cell3;
      rows[row21Slot] = row21;
      // Rows 22 to 25 share cell 1 (constants[21], constants[188], constants[22]), and rows 26 to
      // 29 share another (constants[20], constants[62], constants[22]).
      int row22Slot = constants[7];
      int[][] row22 = new int[constants[6]][];
      int row22Col0 = constants[3];
      int[] row22Cell0 = new int[constants[16]];
      row22Cell0[constants[3]] = constants[3];
      row22Cell0[constants[5]] = constants[191];
      row22Cell0[constants[14]] = constants[8];
      row22[row22Col0] = row22Cell0;
      int row22Col1 = constants[5];
      int[] row22Cell1 = new int[constants[16]];
      row22Cell1[constants[3]] = constants[21];
      row22Cell1[constants[5]] = constants[188];
      row22Cell1[constants[14]] = constants[22];
      row22[row22Col1] = row22Cell1;
      int row22Col2 = constants[14];
      int[] row22Cell2 = new int[constants[16]];
      row22Cell2[constants[3]] = constants[18];
      row22Cell2[constants[5]] = constants[46];
      row22Cell2[constants[14]] = constants[41];
      row22[row22Col2] = row22Cell2;
      row22[constants[16]] = new int[constants[16]];
      rows[row22Slot] = row22;
      int row23Slot = constants[61];
      int[][] row23 = new int[constants[6]][];
      int row23Col0 = constants[3];
      int[] row23Cell0 = new int[constants[16]];
      row23Cell0[constants[3]] = constants[14];
      row23Cell0[constants[5]] = constants[192];
      row23Cell0[constants[14]] = constants[324];
      row23[row23Col0] = row23Cell0;
      int row23Col1 = constants[5];
      int[] row23Cell1 = new int[constants[16]];
      row23Cell1[constants[3]] = constants[21];
      row23Cell1[constants[5]] = constants[188];
      row23Cell1[constants[14]] = constants[22];
      row23[row23Col1] = row23Cell1;
      int row23Col2 = constants[14];
      int[] row23Cell2 = new int[constants[16]];
      row23Cell2[constants[3]] = constants[9];
      row23Cell2[constants[5]] = constants[48];
      row23Cell2[constants[14]] = constants[10];
      row23[row23Col2] = row23Cell2;
      row23[constants[16]] = new int[constants[16]];
      rows[row23Slot] = row23;
      int row24Slot = constants[4];
      int[][] row24 = new int[constants[6]][];
      int row24Col0 = constants[3];
      int[] row24Cell0 = new int[constants[16]];
      row24Cell0[constants[3]] = constants[14];
      row24Cell0[constants[5]] = constants[48];
      row24Cell0[constants[14]] = constants[73];
      row24[row24Col0] = row24Cell0;
      int row24Col1 = constants[5];
      int[] row24Cell1 = new int[constants[16]];
      row24Cell1[constants[3]] = constants[21];
      row24Cell1[constants[5]] = constants[188];
      row24Cell1[constants[14]] = constants[22];
      row24[row24Col1] = row24Cell1;
      int row24Col2 = constants[14];
      int[] row24Cell2 = new int[constants[16]];
      row24Cell2[constants[3]] = constants[44];
      row24Cell2[constants[5]] = constants[48];
      row24Cell2[constants[14]] = constants[50];
      row24[row24Col2] = row24Cell2;
      row24[constants[16]] = new int[constants[16]];
      rows[row24Slot] = row24;
      int row25Slot = constants[53];
      int[][] row25 = new int[constants[6]][];
      int row25Col0 = constants[3];
      int[] row25Cell0 = new int[constants[16]];
      row25Cell0[constants[3]] = constants[14];
      row25Cell0[constants[5]] = constants[192];
      row25Cell0[constants[14]] = constants[73];
      row25[row25Col0] = row25Cell0;
      int row25Col1 = constants[5];
      int[] row25Cell1 = new int[constants[16]];
      row25Cell1[constants[3]] = constants[21];
      row25Cell1[constants[5]] = constants[188];
      row25Cell1[constants[14]] = constants[22];
      row25[row25Col1] = row25Cell1;
      int row25Col2 = constants[14];
      int[] row25Cell2 = new int[constants[16]];
      row25Cell2[constants[3]] = constants[45];
      row25Cell2[constants[5]] = constants[205];
      row25Cell2[constants[14]] = constants[10];
      row25[row25Col2] = row25Cell2;
      row25[constants[16]] = new int[constants[16]];
      rows[row25Slot] = row25;
      int row26Slot = constants[80];
      int[][] row26 = new int[constants[6]][];
      int row26Col0 = constants[3];
      int[] row26Cell0 = new int[constants[16]];
      row26Cell0[constants[3]] = constants[3];
      row26Cell0[constants[5]] = constants[198];
      row26Cell0[constants[14]] = constants[8];
      row26[row26Col0] = row26Cell0;
      int row26Col1 = constants[5];
      int[] row26Cell1 = new int[constants[16]];
      row26Cell1[constants[3]] = constants[20];
      row26Cell1[constants[5]] = constants[62];
      row26Cell1[constants[14]] = constants[22];
      row26[row26Col1] = row26Cell1;
      int row26Col2 = constants[14];
      int[] row26Cell2 = new int[constants[16]];
      row26Cell2[constants[3]] = constants[39];
      row26Cell2[constants[5]] = constants[208];
      row26Cell2[constants[14]] = constants[52];
      row26[row26Col2] = row26Cell2;
      row26[constants[16]] = new int[constants[16]];
      rows[row26Slot] = row26;
      int row27Slot = constants[68];
      int[][] row27 = new int[constants[6]][];
      int row27Col0 = constants[3];
      int[] row27Cell0 = new int[constants[16]];
      row27Cell0[constants[3]] = constants[14];
      row27Cell0[constants[5]] = constants[191];
      row27Cell0[constants[14]] = constants[73];
      row27[row27Col0] = row27Cell0;
      int row27Col1 = constants[5];
      int[] row27Cell1 = new int[constants[16]];
      row27Cell1[constants[3]] = constants[20];
      row27Cell1[constants[5]] = constants[62];
      row27Cell1[constants[14]] = constants[22];
      row27[row27Col1] = row27Cell1;
      int row27Col2 = constants[14];
      int[] row27Cell2 = new int[constants[16]];
      row27Cell2[constants[3]] = constants[50];
      row27Cell2[constants[5]] = constants[322];
      row27Cell2[constants[14]] = constants[27];
      row27[row27Col2] = row27Cell2;
      row27[constants[16]] = new int[constants[16]];
      rows[row27Slot] = row27;
      // Row 28's slot, constants[326], is the only slot index above constants[80], so the rows
      // array of length constants[31] must reach past it or this store fails.
      int row28Slot = constants[326];
      int[][] row28 = new int[constants[6]][];
      int row28Col0 = constants[3];
      int[] row28Cell0 = new int[constants[16]];
      row28Cell0[constants[3]] = constants[14];
      row28Cell0[constants[5]] = constants[191];
      row28Cell0[constants[14]] = constants[8];
      row28[row28Col0] = row28Cell0;
      int row28Col1 = constants[5];
      int[] row28Cell1 = new int[constants[16]];
      row28Cell1[constants[3]] = constants[20];
      row28Cell1[constants[5]] = constants[62];
      row28Cell1[constants[14]] = constants[22];
      row28[row28Col1] = row28Cell1;
      int row28Col2 = constants[14];
      int[] row28Cell2 = new int[constants[16]];
      row28Cell2[constants[3]] = constants[10];
      row28Cell2[constants[5]] = constants[192];
      row28Cell2[constants[14]] = constants[61];
      row28[row28Col2] = row28Cell2;
      row28[constants[16]] = new int[constants[16]];
      rows[row28Slot] = row28;
      int row29Slot = constants[24];
      int[][] row29 = new int[constants[6]][];
      int row29Col0 = constants[3];
      int[] row29Cell0 = new int[constants[16]];
      row29Cell0[constants[3]] = constants[14];
      row29Cell0[constants[5]] = constants[191];
      row29Cell0[constants[14]] = constants[73];
      row29[row29Col0] = row29Cell0;
      int row29Col1 = constants[5];
      int[] row29Cell1 = new int[constants[16]];
      row29Cell1[constants[3]] = constants[20];
      row29Cell1[constants[5]] = constants[62];
      row29Cell1[constants[14]] = constants[22];
      row29[row29Col1] = row29Cell1;
      int row29Col2 = constants[14];
      int[] row29Cell2 = new int[constants[16]];
      row29Cell2[constants[3]] = constants[40];
      row29Cell2[constants[5]] = constants[198];
      row29Cell2[constants[14]] = constants[52];
      row29[row29Col2] = row29Cell2;
      row29[constants[16]] = new int[constants[16]];
      rows[row29Slot] = row29;
      // Thirty slot stores are made into an array of constants[31] entries. If two slot constants
      // are equal, the later row replaces the earlier one, and any index that never gets a row
      // stays null in table.
      table = rows;
      ready = constants[5] != 0;
      // Built in a local array and published to byteTable only after all twelve positions are
      // written.
      byte[] bytes = new byte[constants[44]];
      bytes[constants[3]] = (byte) constants[3];
      bytes[constants[5]] = (byte) constants[3];
      bytes[constants[14]] = (byte) constants[3];
      // Positions constants[3], constants[5] and constants[14] get one value, six positions get
      // constants[2], and positions constants[19], constants[20] and constants[21] get
      // constants[64]. The cast to byte keeps only the low eight bits of each int.
      bytes[constants[16]] = (byte) constants[2];
      bytes[constants[6]] = (byte) constants[2];
      bytes[constants[0]] = (byte) constants[2];
      bytes[constants[19]] = (byte) constants[64];
      bytes[constants[20]] = (byte) constants[64];
      bytes[constants[21]] = (byte) constants[64];
      bytes[constants[22]] = (byte) constants[2];
      bytes[constants[18]] = (byte) constants[2];
      bytes[constants[9]] = (byte) constants[2];
      byteTable = bytes;
      // Narrowing to short keeps the low 16 bits of constants[327], the highest constants index
      // this method reads.
      shortConstant = (short) constants[327];
      pending = constants[3] != 0;
      // Console trace marking the start of the saved-settings read; it prints even when the read
      // then fails.
      System.out.println("Load Auto");

      try {
         // The whole saved record is loaded as one byte array and parsed from memory. If
         // Storage.load returns null, the ByteArrayInputStream constructor throws
         // NullPointerException, which the catch below handles, so all defaults stay as set above.
         ByteArrayInputStream stream = new ByteArrayInputStream(Storage.load("V7Pro"));
         DataInputStream input;
         // Record layout starts here, and the read order must exactly match the order used when
         // the record was written. readBoolean takes one byte and treats any non-zero byte as
         // true; readInt takes four bytes, big-endian.
         autoFlag1 = (input = new DataInputStream(stream)).readBoolean();
         autoValue1 = input.readInt();
         autoFlag2 = input.readBoolean();
         autoValue2 = input.readInt();
         autoFlag3 = input.readBoolean();
         autoValue3 = input.readInt();
         // From here the saved record overwrites the defaults set above. A record that ends early
         // throws EOFException, so only the fields up to that point change.
         autoFlag4 = input.readBoolean();
         autoFlag5 = input.readBoolean();
         autoFlag6 = input.readBoolean();
         autoFlag7 = input.readBoolean();
         autoFlag8 = input.readBoolean();
         autoFlag9 = input.readBoolean();
         // The numeric settings are mixed in among the flags (after autoFlag9, autoFlag10,
         // autoFlag11 and autoFlag13), so inserting or removing a field anywhere shifts every
         // later read.
         autoValue4 = input.readInt();
         autoFlag10 = input.readBoolean();
         autoValue5 = input.readInt();
         autoFlag11 = input.readBoolean();
         autoValue6 = input.readInt();
         autoFlag12 = input.readBoolean();
         autoFlag13 = input.readBoolean();
         autoValue7 = input.readInt();
         autoFlag14 = input.readBoolean();
         autoFlag15 = input.readBoolean();
         autoFlag16 = input.readBoolean();
         autoFlag17 = input.readBoolean();
         autoFlag18 = input.readBoolean();
         autoFlag19 = input.readBoolean();
         autoFlag20 = input.readBoolean();
         autoFlag21 = input.readBoolean();
         autoFlag22 = input.readBoolean();
         autoFlag23 = input.readBoolean();
         autoFlag24 = input.readBoolean();
         autoFlag25 = input.readBoolean();
         autoFlag26 = input.readBoolean();
         autoFlag27 = input.readBoolean();
         autoFlag28 = input.readBoolean();
         autoFlag29 = input.readBoolean();
         autoFlag30 = input.readBoolean();
         autoFlag31 = input.readBoolean();
         autoFlag32 = input.readBoolean();
         // autoValue8 comes after autoFlag32 and before the last six flags, not with the other
         // numeric settings.
         autoValue8 = input.readInt();
         autoFlag33 = input.readBoolean();
         autoFlag34 = input.readBoolean();
         autoFlag35 = input.readBoolean();
         autoFlag36 = input.readBoolean();
         autoFlag37 = input.readBoolean();
         autoFlag38 = input.readBoolean();
         // The two AutoItems flags follow the 38 screen flags, so AutoItems relies on this method
         // to restore them.
         AutoItems.firstItemFlag = input.readBoolean();
         AutoItems.secondItemFlag = input.readBoolean();
         // Each of the three short lists is stored as an int count followed by that many two-byte
         // entries, and the count here comes straight from the record.
         int itemCount = input.readInt();
         System.out.println("lent: ".concat(String.valueOf(itemCount)));
         // Grow the list to the next multiple of the block size when it is too short.
         if (isLess(AutoItems.itemList.length, itemCount)) {
            // The quotient count / constants[18] is truncated, then constants[5] is added and the
            // sum is multiplied by constants[18]. For example, with a count of 2 × constants[18] +
            // 1, the quotient is 2 and the new length is constants[18] × (2 + constants[5]). The
            // old array is dropped, not copied.
            AutoItems.itemList = new short[constants[18] * (itemCount / constants[18] + constants[5])];
         }

         // When the array is already long enough it is reused as is, so slots at or past itemCount
         // keep whatever they held before this load.
         int itemIndex = constants[3];

         while (isLess(itemIndex, itemCount)) {
            // readShort reads two bytes, big-endian, as a signed value from -32768 to 32767.
            AutoItems.itemList[itemIndex] = input.readShort();
            itemIndex++;
            "".length();
            if (-" ".length() > -" ".length()) {
               return;
            }
         }

         // The delete list uses the same layout and the same growth rule as the item list above:
         // an int count followed by two-byte entries.
         int deleteCount = input.readInt();
         System.out.println("lentDel: ".concat(String.valueOf(deleteCount)));
         if (isLess(AutoItems.deleteList.length, deleteCount)) {
            // Grown with the same block formula as itemList, using constants[18] as the block
            // size.
            AutoItems.deleteList = new short[constants[18] * (deleteCount / constants[18] + constants[5])];
         }

         int deleteIndex = constants[3];

         while (isLess(deleteIndex, deleteCount)) {
            // Entries are written from index 0 up to deleteCount - 1, and later slots of a reused
            // array are left as they were.
            AutoItems.deleteList[deleteIndex] = input.readShort();
            deleteIndex++;
            "".length();
            if (" ".length() < -" ".length()) {
               return;
            }
         }

         // The throw list is the third count-prefixed run of shorts, read after the delete list.
         int throwCount = input.readInt();
         System.out.println("lentThow: ".concat(String.valueOf(throwCount)));
         if (isLess(AutoItems.throwList.length, throwCount)) {
            // Same growth rule again, so throwList's length is always a multiple of constants[18]
            // after it grows.
            AutoItems.throwList = new short[constants[18] * (throwCount / constants[18] + constants[5])];
         }

         int throwIndex = constants[3];

         while (isLess(throwIndex, throwCount)) {
            // Each entry is a signed two-byte value read in record order.
            AutoItems.throwList[throwIndex] = input.readShort();
            throwIndex++;
            "".length();
            if (-" ".length() >= 0) {
               return;
            }
         }

         // The pair section has no growth step: each pair is a short key followed by an int value,
         // appended to two parallel lists so that the same position in each belongs to one pair.
         int pairCount = input.readInt();
         int pairIndex = constants[3];

         // The lists are not cleared before this loop, so pairs already present in AutoItems stay,
         // and a second load would append a second copy of every saved pair.
         while (isLess(pairIndex, pairCount)) {
            // The key's short value is widened to int before it is boxed, so a negative key stays
            // negative.
            AutoItems.pairKeys.addElement(new Integer(input.readShort()));
            // The value is appended right after its key; if the record ends between the two reads,
            // the key list ends up one entry longer than the value list.
            AutoItems.pairValues.addElement(new Integer(input.readInt()));
            pairIndex++;
            "".length();
            if (((151 + 219 - 320 + 192 ^ 1 + 97 - 40 + 117)
                  & (124 + 174 - 229 + 129 ^ 78 + 107 - 106 + 76 ^ -" ".length())) != 0) {
               return;
            }
         }

         // Closing the DataInputStream also closes the underlying stream; for an in-memory
         // ByteArrayInputStream closing has no effect on data already read.
         stream.close();
         input.close();
         // Normal end: every section of the record has been applied over the defaults.
         return;
      } catch (Exception e) {
         // Any failure while loading or parsing is only printed. Fields assigned before the
         // failure keep their loaded values, and everything after it keeps the defaults or earlier
         // contents.
         e.printStackTrace();
         return;
      }
   }
}
