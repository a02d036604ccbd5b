/*
 * Builds a set of static integer tables when the class loads: eight scalar state fields, a jagged
 * transition table and a symbol map, all taken from one private pool of constants. The static
 * initializer calls initTables, which fills the pool first and then reads it. Reading the pool
 * before initConstantPool has run would fail on a null array. Every table index and stored value
 * comes from a pool slot, so changing one slot moves every row or entry that names it.
 */
package game6;

public final class LookupTables {
   /**
    * Copies of the first eight pool slots, reassigned on every initTables call. They are public
    * and non-final, so any caller can also overwrite them.
    */
   public static int initialState;
   public static int secondState;
   public static int thirdState;
   public static int fourthState;
   public static int fifthState;
   public static int sixthState;
   public static int seventhState;
   public static int eighthState;
   /**
    * Jagged array with constantPool[0] rows. Each filled row has constantPool[9] entries, and
    * indices that initTables never assigns stay null, so a lookup has to check the row before
    * indexing into it.
    */
   public static int[][] transitionTable;
   /**
    * Same length as transitionTable; indices that are never written hold zero.
    */
   public static int[] symbolMap;
   /**
    * Filled only by initConstantPool, and every other table is read from it.
    */
   private static int[] constantPool;

   public static void clears() {
   }

   // Integer constants, stored as expressions, that the tables below are built from.
   private static void initConstantPool() {
      // Thirty-six slots, indices 0 to 35, and initTables reads all of them, so shrinking the
      // array would throw ArrayIndexOutOfBoundsException there.
      constantPool = new int[36];
      constantPool[0] = 100 ^ 117;
      constantPool[1] = 82 + 35 - 104 + 114 ^ 110 ^ 5;
      constantPool[2] = 84 ^ 119 ^ 121 ^ 66;
      constantPool[3] = 18 ^ 51;
      constantPool[4] = 64 ^ 26 ^ 87 ^ 41;
      constantPool[5] = 86 ^ 126;
      // Lengths of space-only strings give small values: three here, one in slot 10, two in slot
      // 11, and minus one in slot 13.
      constantPool[6] = "   ".length();
      constantPool[7] = 61 ^ 59;
      constantPool[8] = (67 ^ 91 ^ 34 ^ 54) & (63 ^ 68 ^ 104 ^ 31 ^ -" ".length());
      constantPool[9] = 136 ^ 140;
      constantPool[10] = " ".length();
      constantPool[11] = "  ".length();
      constantPool[12] = 237 ^ 188 ^ 251 ^ 175;
      constantPool[13] = -" ".length();
      constantPool[14] = 172 ^ 171;
      constantPool[15] = 70 ^ 78;
      constantPool[16] = 103 ^ 110;
      constantPool[17] = 68 ^ 78;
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
      constantPool[33] = ~72 & 4882173;
      constantPool[34] = ~16628 & 3035390;
      constantPool[35] = ~4411 & 4357055;
   }

   /**
    * Refills the pool, then rebuilds every public table from fresh arrays, so a repeated call
    * replaces the earlier contents rather than merging with them.
    */
   public static void initTables() {
      initConstantPool();
      initialState = constantPool[0];
      secondState = constantPool[1];
      thirdState = constantPool[2];
      fourthState = constantPool[3];
      fifthState = constantPool[4];
      sixthState = constantPool[5];
      seventhState = constantPool[6];
      eighthState = constantPool[7];
      // Built in a local and stored into transitionTable only after all rows are filled, so until
      // then the field keeps the previous table, or null on first load.
      int[][] table = new int[constantPool[0]][];
      // The rows at slot 8 and at slot 11 (index two) are allocated but never written, so all
      // their entries are zero.
      table[constantPool[8]] = new int[constantPool[9]];
      int index = constantPool[10];
      // Each row follows one pattern: choose the index, allocate constantPool[9] entries, set the
      // four entries at pool slots 8, 10, 11 and 6 (the last three being 1, 2 and 3), then store
      // the row. Entries beyond those four stay zero.
      int[] transitions = new int[constantPool[9]];
      // The row at index one maps all four columns to one; the next two rows fill uniformly with
      // two and with three.
      transitions[constantPool[8]] = constantPool[10];
      transitions[constantPool[10]] = constantPool[10];
      transitions[constantPool[11]] = constantPool[10];
      transitions[constantPool[6]] = constantPool[10];
      table[index] = transitions;
      table[constantPool[11]] = new int[constantPool[9]];
      index = constantPool[6];
      transitions = new int[constantPool[9]];
      transitions[constantPool[8]] = constantPool[11];
      transitions[constantPool[10]] = constantPool[11];
      transitions[constantPool[11]] = constantPool[11];
      transitions[constantPool[6]] = constantPool[11];
      table[index] = transitions;
      index = constantPool[9];
      transitions = new int[constantPool[9]];
      transitions[constantPool[8]] = constantPool[6];
      transitions[constantPool[10]] = constantPool[6];
      transitions[constantPool[11]] = constantPool[6];
      transitions[constantPool[6]] = constantPool[6];
      table[index] = transitions;
      index = constantPool[12];
      transitions = new int[constantPool[9]];
      transitions[constantPool[8]] = constantPool[9];
      // Slot 13 is minus one, and many rows below hold it in some columns while the other columns
      // share one pool value. Code that uses an entry as a row index has to handle this negative
      // value first, or the indexing throws.
      transitions[constantPool[10]] = constantPool[13];
      transitions[constantPool[11]] = constantPool[13];
      transitions[constantPool[6]] = constantPool[9];
      table[index] = transitions;
      index = constantPool[7];
      transitions = new int[constantPool[9]];
      transitions[constantPool[8]] = constantPool[12];
      transitions[constantPool[10]] = constantPool[12];
      transitions[constantPool[11]] = constantPool[12];
      transitions[constantPool[6]] = constantPool[13];
      table[index] = transitions;
      index = constantPool[14];
      transitions = new int[constantPool[9]];
      transitions[constantPool[8]] = constantPool[7];
      transitions[constantPool[10]] = constantPool[7];
      transitions[constantPool[11]] = constantPool[7];
      transitions[constantPool[6]] = constantPool[12];
      table[index] = transitions;
      index = constantPool[15];
      transitions = new int[constantPool[9]];
      transitions[constantPool[8]] = constantPool[14];
      transitions[constantPool[10]] = constantPool[14];
      transitions[constantPool[11]] = constantPool[13];
      transitions[constantPool[6]] = constantPool[13];
      table[index] = transitions;
      index = constantPool[16];
      transitions = new int[constantPool[9]];
      transitions[constantPool[8]] = constantPool[15];
      transitions[constantPool[10]] = constantPool[15];
      transitions[constantPool[11]] = constantPool[15];
      transitions[constantPool[6]] = constantPool[14];
      table[index] = transitions;
      index = constantPool[17];
      transitions = new int[constantPool[9]];
      transitions[constantPool[8]] = constantPool[16];
      transitions[constantPool[10]] = constantPool[13];
      transitions[constantPool[11]] = constantPool[13];
      transitions[constantPool[6]] = constantPool[15];
      table[index] = transitions;
      index = constantPool[18];
      transitions = new int[constantPool[9]];
      transitions[constantPool[8]] = constantPool[17];
      transitions[constantPool[10]] = constantPool[13];
      transitions[constantPool[11]] = constantPool[13];
      transitions[constantPool[6]] = constantPool[16];
      table[index] = transitions;
      index = constantPool[19];
      transitions = new int[constantPool[9]];
      transitions[constantPool[8]] = constantPool[18];
      transitions[constantPool[10]] = constantPool[13];
      transitions[constantPool[11]] = constantPool[13];
      transitions[constantPool[6]] = constantPool[13];
      table[index] = transitions;
      index = constantPool[20];
      transitions = new int[constantPool[9]];
      transitions[constantPool[8]] = constantPool[20];
      transitions[constantPool[10]] = constantPool[20];
      transitions[constantPool[11]] = constantPool[13];
      transitions[constantPool[6]] = constantPool[13];
      table[index] = transitions;
      index = constantPool[21];
      transitions = new int[constantPool[9]];
      transitions[constantPool[8]] = constantPool[21];
      transitions[constantPool[10]] = constantPool[21];
      transitions[constantPool[11]] = constantPool[21];
      transitions[constantPool[6]] = constantPool[13];
      table[index] = transitions;
      index = constantPool[22];
      transitions = new int[constantPool[9]];
      transitions[constantPool[8]] = constantPool[22];
      transitions[constantPool[10]] = constantPool[22];
      transitions[constantPool[11]] = constantPool[13];
      transitions[constantPool[6]] = constantPool[13];
      table[index] = transitions;
      index = constantPool[23];
      transitions = new int[constantPool[9]];
      transitions[constantPool[8]] = constantPool[23];
      transitions[constantPool[10]] = constantPool[23];
      transitions[constantPool[11]] = constantPool[23];
      transitions[constantPool[6]] = constantPool[13];
      table[index] = transitions;
      // Published only here, after every row has been set.
      transitionTable = table;
      // Several indices share a value: slots 6 and 9 both get slot 27, slots 18 and 19 both get
      // slot 32, and slots 12, 17 and 20 get slot 8.
      int[] symbols = new int[constantPool[0]];
      symbols[constantPool[8]] = constantPool[24];
      symbols[constantPool[10]] = constantPool[25];
      symbols[constantPool[11]] = constantPool[26];
      symbols[constantPool[6]] = constantPool[27];
      symbols[constantPool[9]] = constantPool[27];
      symbols[constantPool[12]] = constantPool[8];
      symbols[constantPool[7]] = constantPool[28];
      symbols[constantPool[14]] = constantPool[29];
      symbols[constantPool[15]] = constantPool[30];
      symbols[constantPool[16]] = constantPool[31];
      symbols[constantPool[17]] = constantPool[8];
      symbols[constantPool[18]] = constantPool[32];
      symbols[constantPool[19]] = constantPool[32];
      symbols[constantPool[20]] = constantPool[8];
      symbols[constantPool[21]] = constantPool[33];
      symbols[constantPool[22]] = constantPool[34];
      symbols[constantPool[23]] = constantPool[35];
      symbolMap = symbols;
   }

   static {
      // Static.regClass is called with 50 before initTables runs. Java completes this initializer
      // before any other class can read the public fields through normal class loading, so those
      // readers see filled tables.
      Static.regClass(50);
      initTables();
   }

    // Members its callers use (written from those callers).
    // End of the members written from callers.
}
