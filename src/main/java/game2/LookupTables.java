/*
 * Builds two static tables when the class initializes: a 17-row, 4-column int table in transitions
 * and a 17-entry int table in lookup, along with eight public scalar parameters. initConstants
 * first fills a private pool of 36 ints. cinitclone then takes every size, index and stored value
 * from that pool instead of from literals, so the pool must be filled before any field is
 * assigned. cinitclone can be called again, and each call rebuilds both arrays and swaps in new
 * references.
 */
package game2;

public final class LookupTables {
   static {
      Static.regClass(50);
      // Called from the static block so the public fields are set before any other code can read
      // them through this class.
      cinitclone();
   }

   /**
    * Pool read by position. Entries 0–7 become the scalar parameters. Entries 0–23 together supply
    * every size, row index, column index and cell value, with entry 13 holding -1. Entries 24–35
    * are stored only into lookup.
    */
   private static int[] constants;
   public static int tableSize;    // 17
   public static int paramB;       // 20
   public static int paramC;       // 24
   public static int paramD;       // 33
   public static int paramE;       // 36
   public static int paramF;       // 40
   public static int paramG;       // 3
   public static int paramH;       // 6
   /**
    * Each allocated row has four entries, for columns 0–3. Rows 0 and 2 are allocated but never
    * written, so they stay all zeros.
    */
   public static int[][] transitions; // [17][4]
   public static int[] lookup;     // [17]

   private static void initConstants() {
      // Sized 36 to match the highest index written, which is 35. An assignment to a larger index
      // would throw ArrayIndexOutOfBoundsException and abort class initialization.
      constants = new int[36];
      constants[0] = 17;
      constants[1] = 20;
      constants[2] = 24;
      constants[3] = 33;
      constants[4] = 36;
      constants[5] = 40;
      constants[6] = 3;
      constants[7] = 6;
      constants[8] = 0;
      constants[9] = 4;
      constants[10] = 1;
      constants[11] = 2;
      constants[12] = 5;
      constants[13] = -1;
      constants[14] = 7;
      constants[15] = 8;
      constants[16] = 9;
      constants[17] = 10;
      constants[18] = 11;
      constants[19] = 12;
      constants[20] = 13;
      constants[21] = 14;
      constants[22] = 15;
      constants[23] = 16;
      constants[24] = 0x55aaee;
      constants[25] = 0x4880f8;
      constants[26] = 0x101010;
      constants[27] = 0x1fc3f5;
      constants[28] = 0xa0d8f8;
      constants[29] = 0x268dc6;
      constants[30] = 0x171808;
      constants[31] = 0xffbfbc;
      constants[32] = 0x139caa;
      constants[33] = 0x4a7eb5;
      constants[34] = 0x2e100a;
      constants[35] = 0x426a84;
   }

   public static void cinitclone() {
      initConstants();
      tableSize = constants[0];
      paramB = constants[1];
      paramC = constants[2];
      paramD = constants[3];
      paramE = constants[4];
      paramF = constants[5];
      paramG = constants[6];
      paramH = constants[7];

      // Build transitions
      int[][] trans = new int[constants[0]][];
      // The outer array only sets the count of 17 rows, so each row must be allocated before it is
      // written. Row 0 gets a 4-wide array that is left as zeros, because constants[8] is 0 and
      // constants[9] is 4.
      trans[constants[8]] = new int[constants[9]];

      trans[constants[10]] = new int[constants[9]];
      // Row 1 maps all four columns to 1, so it points back to itself.
      trans[constants[10]][constants[8]] = constants[10];
      trans[constants[10]][constants[10]] = constants[10];
      trans[constants[10]][constants[11]] = constants[10];
      trans[constants[10]][constants[6]] = constants[10];

      // Row 2 is allocated and left all zeros, like row 0.
      trans[constants[11]] = new int[constants[9]];

      trans[constants[6]] = new int[constants[9]];
      // Row 3, at constants[6], sends every column to 2, and row 4 below sends every column to 3.
      trans[constants[6]][constants[8]] = constants[11];
      trans[constants[6]][constants[10]] = constants[11];
      trans[constants[6]][constants[11]] = constants[11];
      trans[constants[6]][constants[6]] = constants[11];

      trans[constants[9]] = new int[constants[9]];
      trans[constants[9]][constants[8]] = constants[6];
      trans[constants[9]][constants[10]] = constants[6];
      trans[constants[9]][constants[11]] = constants[6];
      trans[constants[9]][constants[6]] = constants[6];

      trans[constants[12]] = new int[constants[9]];
      // Row 5 is {4, -1, -1, 4}. The value constants[13] is -1, so columns 1 and 2 hold no valid
      // row index.
      trans[constants[12]][constants[8]] = constants[9];
      trans[constants[12]][constants[10]] = constants[13];
      trans[constants[12]][constants[11]] = constants[13];
      trans[constants[12]][constants[6]] = constants[9];

      trans[constants[7]] = new int[constants[9]];
      // Row 6 is {5, 5, 5, -1}. In rows 5 through 12, column 0 holds the row number minus one. For
      // example, row 9 is {8, 8, 8, 7}, and row 12 is {11, -1, -1, -1}.
      trans[constants[7]][constants[8]] = constants[12];
      trans[constants[7]][constants[10]] = constants[12];
      trans[constants[7]][constants[11]] = constants[12];
      trans[constants[7]][constants[6]] = constants[13];

      trans[constants[14]] = new int[constants[9]];
      trans[constants[14]][constants[8]] = constants[7];
      trans[constants[14]][constants[10]] = constants[7];
      trans[constants[14]][constants[11]] = constants[7];
      trans[constants[14]][constants[6]] = constants[12];

      trans[constants[15]] = new int[constants[9]];
      trans[constants[15]][constants[8]] = constants[14];
      trans[constants[15]][constants[10]] = constants[14];
      trans[constants[15]][constants[11]] = constants[13];
      trans[constants[15]][constants[6]] = constants[13];

      trans[constants[16]] = new int[constants[9]];
      trans[constants[16]][constants[8]] = constants[15];
      trans[constants[16]][constants[10]] = constants[15];
      trans[constants[16]][constants[11]] = constants[15];
      trans[constants[16]][constants[6]] = constants[14];

      trans[constants[17]] = new int[constants[9]];
      trans[constants[17]][constants[8]] = constants[16];
      trans[constants[17]][constants[10]] = constants[13];
      trans[constants[17]][constants[11]] = constants[13];
      trans[constants[17]][constants[6]] = constants[15];

      trans[constants[18]] = new int[constants[9]];
      trans[constants[18]][constants[8]] = constants[17];
      trans[constants[18]][constants[10]] = constants[13];
      trans[constants[18]][constants[11]] = constants[13];
      trans[constants[18]][constants[6]] = constants[16];

      trans[constants[19]] = new int[constants[9]];
      trans[constants[19]][constants[8]] = constants[18];
      trans[constants[19]][constants[10]] = constants[13];
      trans[constants[19]][constants[11]] = constants[13];
      trans[constants[19]][constants[6]] = constants[13];

      trans[constants[20]] = new int[constants[9]];
      // Rows 13 to 16 point to themselves in each column that is not -1. For example, row 13 is
      // {13, 13, -1, -1} and row 14 is {14, 14, 14, -1}.
      trans[constants[20]][constants[8]] = constants[20];
      trans[constants[20]][constants[10]] = constants[20];
      trans[constants[20]][constants[11]] = constants[13];
      trans[constants[20]][constants[6]] = constants[13];

      trans[constants[21]] = new int[constants[9]];
      trans[constants[21]][constants[8]] = constants[21];
      trans[constants[21]][constants[10]] = constants[21];
      trans[constants[21]][constants[11]] = constants[21];
      trans[constants[21]][constants[6]] = constants[13];

      trans[constants[22]] = new int[constants[9]];
      trans[constants[22]][constants[8]] = constants[22];
      trans[constants[22]][constants[10]] = constants[22];
      trans[constants[22]][constants[11]] = constants[13];
      trans[constants[22]][constants[6]] = constants[13];

      trans[constants[23]] = new int[constants[9]];
      trans[constants[23]][constants[8]] = constants[23];
      trans[constants[23]][constants[10]] = constants[23];
      trans[constants[23]][constants[11]] = constants[23];
      trans[constants[23]][constants[6]] = constants[13];

      // The table is assigned only after all rows are built, so a repeated call replaces the whole
      // table with one reference change.
      transitions = trans;

      // Build lookup
      int[] lkp = new int[constants[0]];
      // Entry i takes its value from the tail of the pool. For example, entry 0 is constants[24]
      // and entry 16 is constants[35]. Entries 3 and 4 share one value, as do entries 11 and 12.
      // Entries 5, 10 and 13 get constants[8], which is 0.
      lkp[constants[8]] = constants[24];
      lkp[constants[10]] = constants[25];
      lkp[constants[11]] = constants[26];
      lkp[constants[6]] = constants[27];
      lkp[constants[9]] = constants[27];
      lkp[constants[12]] = constants[8];
      lkp[constants[7]] = constants[28];
      lkp[constants[14]] = constants[29];
      lkp[constants[15]] = constants[30];
      lkp[constants[16]] = constants[31];
      lkp[constants[17]] = constants[8];
      lkp[constants[18]] = constants[32];
      lkp[constants[19]] = constants[32];
      lkp[constants[20]] = constants[8];
      lkp[constants[21]] = constants[33];
      lkp[constants[22]] = constants[34];
      lkp[constants[23]] = constants[35];

      lookup = lkp;
   }

   /**
    * Leaves every static field as cinitclone set it. Rebuilding the tables means calling
    * cinitclone again.
    */
   public static void clears() {
      // No clear needed
   }
}
