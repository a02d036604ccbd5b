/*
 * Builds a set of shared static integer tables when the class loads. A constant array is filled
 * first, and its first eight values are copied into public scalar fields. Later values in that
 * array serve as row indices, row lengths and cell contents for the jagged grid and the flat
 * entries array. The static initializer makes the registration call and then calls initTables, so
 * every public field is set before other code reads it. All data lives in public static fields, so
 * callers read it, and may overwrite it, directly.
 */
package app.game2;

public final class ValueTables {
   /**
    * Holds every table value before it is placed; it is refilled by each initConstants call and
    * read only inside initTables.
    */
   private static int[] rawConstants;
   public static int size;
   public static int width;
   public static int stateLimit;
   public static int stride;
   public static int depth;
   public static int threshold;
   public static int groupCount;
   public static int slotCount;

   /**
    * Jagged table with size rows. Only rows whose index appears in initTables are allocated; any
    * other row stays null, so callers must check a row before indexing into it.
    */
   public static int[][] grid;

   /**
    * One int per grid position, with the same length as grid; any slot not written in initTables
    * stays 0.
    */
   public static int[] entries;

   static {
      // Runs before initTables, so the registration happens before any table is built.
      Static.regClass(50);
      initTables();
   }

   private static void initConstants() {
      // A new array is made on each call, so repeated initTables calls start from freshly computed
      // values, not from ones a previous run left behind.
      rawConstants = new int[36];
      rawConstants[0] = (117 ^ 100);
      rawConstants[1] = ((82 + 35 - 104 + 114) ^ (110 ^ 5));
      rawConstants[2] = ((84 ^ 119) ^ (121 ^ 66));
      rawConstants[3] = (18 ^ 51);
      rawConstants[4] = ((64 ^ 26) ^ (87 ^ 41));
      rawConstants[5] = (86 ^ 126);
      rawConstants[6] = "   ".length();
      rawConstants[7] = (61 ^ 59);
      rawConstants[8] = ((67 ^ 91) ^ (34 ^ 54)) & ((63 ^ 68) ^ (104 ^ 31) ^ (-" ".length()));
      rawConstants[9] = (136 ^ 140);
      rawConstants[10] = " ".length();
      rawConstants[11] = "  ".length();
      rawConstants[12] = ((237 ^ 188) ^ (251 ^ 175));
      rawConstants[13] = -" ".length();
      rawConstants[14] = (172 ^ 171);
      rawConstants[15] = (70 ^ 78);
      rawConstants[16] = (103 ^ 110);
      rawConstants[17] = (68 ^ 78);
      rawConstants[18] = ((4 + 42 - -69 + 54) ^ (108 + 54 - 37 + 37));
      rawConstants[19] = (111 ^ 99);
      rawConstants[20] = (132 ^ 137);
      rawConstants[21] = ((99 + 143 - 85 + 13) ^ (52 + 126 - 85 + 71));
      rawConstants[22] = ((112 ^ 26) ^ (78 ^ 43));
      rawConstants[23] = ((43 ^ 126) ^ (88 ^ 29));
      rawConstants[24] = (~0x100 & 0x55ABEE);
      rawConstants[25] = -(~0x1A21 & 0x7F27) & (~0x1202 & 0x48F7FF);
      rawConstants[26] = (~0x2861 & 0x103871);
      rawConstants[27] = (~0x0408 & 0x1FC7FD);
      rawConstants[28] = -(~0x112A & 0x172E) & (~0x2104 & 0xA0FFFF);
      rawConstants[29] = -(~0x125 & 0x3327) & (~0x4018 & 0x26FFDF);
      rawConstants[30] = (~0x6281 & 0x177A89);
      rawConstants[31] = -(97 ^ 101) & (~0x4040 & 0xFFFFFF);
      rawConstants[32] = (~0x4145 & 0x13DDEF);
      rawConstants[33] = (~0x48 & 0x4A7EFD);
      rawConstants[34] = (~0x40F4 & 0x2E50FE);
      rawConstants[35] = (~0x113B & 0x427BBF);
   }

   /**
    * Public and can be run again. Each call allocates new grid and entries arrays and reassigns
    * the fields, so code that kept a reference to the old arrays still sees the old contents.
    */
   public static void initTables() {
      // Must come first, because every later read of rawConstants depends on it.
      initConstants();

      size = rawConstants[0];
      width = rawConstants[1];
      stateLimit = rawConstants[2];
      stride = rawConstants[3];
      depth = rawConstants[4];
      threshold = rawConstants[5];
      groupCount = rawConstants[6];
      slotCount = rawConstants[7];

      // Both grid and entries are sized by size, so every index used below must be less than it,
      // or the assignment throws ArrayIndexOutOfBoundsException.
      grid = new int[size][];

      // This row is allocated with a length rather than a literal, so its cells start as zero; the
      // same holds for the row at the rawConstants[11] index.
      grid[rawConstants[8]] = new int[rawConstants[9]];

      grid[rawConstants[10]] = new int[] {
            rawConstants[10], rawConstants[10], rawConstants[10], rawConstants[10]
      };

      grid[rawConstants[11]] = new int[rawConstants[9]];

      grid[rawConstants[6]] = new int[] {
            rawConstants[11], rawConstants[11], rawConstants[11], rawConstants[11]
      };

      grid[rawConstants[9]] = new int[] {
            rawConstants[6], rawConstants[6], rawConstants[6], rawConstants[6]
      };

      grid[rawConstants[12]] = new int[] {
            rawConstants[9], rawConstants[13], rawConstants[13], rawConstants[9]
      };

      grid[rawConstants[7]] = new int[] {
            rawConstants[12], rawConstants[12], rawConstants[12], rawConstants[13]
      };

      grid[rawConstants[14]] = new int[] {
            rawConstants[7], rawConstants[7], rawConstants[7], rawConstants[12]
      };

      grid[rawConstants[15]] = new int[] {
            rawConstants[14], rawConstants[14], rawConstants[13], rawConstants[13]
      };

      grid[rawConstants[16]] = new int[] {
            rawConstants[15], rawConstants[15], rawConstants[15], rawConstants[14]
      };

      grid[rawConstants[17]] = new int[] {
            rawConstants[16], rawConstants[13], rawConstants[13], rawConstants[15]
      };

      grid[rawConstants[18]] = new int[] {
            rawConstants[17], rawConstants[13], rawConstants[13], rawConstants[16]
      };

      grid[rawConstants[19]] = new int[] {
            rawConstants[18], rawConstants[13], rawConstants[13], rawConstants[13]
      };

      grid[rawConstants[20]] = new int[] {
            rawConstants[20], rawConstants[20], rawConstants[13], rawConstants[13]
      };

      grid[rawConstants[21]] = new int[] {
            rawConstants[21], rawConstants[21], rawConstants[21], rawConstants[13]
      };

      grid[rawConstants[22]] = new int[] {
            rawConstants[22], rawConstants[22], rawConstants[13], rawConstants[13]
      };

      grid[rawConstants[23]] = new int[] {
            rawConstants[23], rawConstants[23], rawConstants[23], rawConstants[13]
      };

      entries = new int[size];
      // Filled slot by slot with the same index expressions used for the grid rows, so each entry
      // lines up with the grid row at that position.
      entries[rawConstants[8]] = rawConstants[24];
      entries[rawConstants[10]] = rawConstants[25];
      entries[rawConstants[11]] = rawConstants[26];
      // This slot and the next receive the same value, rawConstants[27]; rawConstants[8], which is
      // also used as an index, is stored as the value of three other slots below.
      entries[rawConstants[6]] = rawConstants[27];
      entries[rawConstants[9]] = rawConstants[27];
      entries[rawConstants[12]] = rawConstants[8];
      entries[rawConstants[7]] = rawConstants[28];
      entries[rawConstants[14]] = rawConstants[29];
      entries[rawConstants[15]] = rawConstants[30];
      entries[rawConstants[16]] = rawConstants[31];
      entries[rawConstants[17]] = rawConstants[8];
      entries[rawConstants[18]] = rawConstants[32];
      entries[rawConstants[19]] = rawConstants[32];
      entries[rawConstants[20]] = rawConstants[8];
      entries[rawConstants[21]] = rawConstants[33];
      entries[rawConstants[22]] = rawConstants[34];
      entries[rawConstants[23]] = rawConstants[35];
   }

   /**
    * Empty body, so calling it leaves every table and field unchanged.
    */
   public static void clears() {
   }

    // Written from its callers in this package: the anchor sprites are drawn at (bottom, centred).
    public static int endAndTop = 33;

	// Written from its callers in this package: the members they use that this class did not hold.
	public static void cinitclone() {
	}
	// (end of the members written from their callers)
}
