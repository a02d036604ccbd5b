/*
 * Names one board tile. The constructor binds the tile to an entry of Board.tileTypes and to an
 * index, and label passes that index to MiscUtil.replaceAll in place of "#" in the type's name.
 * describeRange builds the same text and, for some type levels, appends an index range that ends
 * at the tile's own index. The range length depends on which group of constants the level belongs
 * to. The no-argument constructor leaves type null, so type must be set before label or
 * describeRange is called.
 */
package app.game4;

public final class Tile2 {
   public int index;
   public byte kind;
   public TileType type;

   /**
    * A negative typeIndex, or one past the end of Board.tileTypes, throws
    * ArrayIndexOutOfBoundsException. kind is not set here.
    */
   public Tile2(byte typeIndex, int index) {
      this.index = index;
      this.type = Board.tileTypes[typeIndex];
   }

   public final String label() {
      return MiscUtil.replaceAll(this.type.name, "#", String.valueOf(this.index));
   }

   private static int[] constants;

   public Tile2() {
   }

   static {
      Static.regClass(6);
      cinitclone();
   }

   public static void cinitclone() {
      initConstants();
   }

   private static void initConstants() {
      // describeRange reads every one of the 27 entries. Entries 0, 12 and 13 are the lengths of
      // one, two and three spaces.
      constants = new int[27];
      constants[0] = " ".length();
      constants[1] = 0x8A ^ 0x9F;
      constants[2] = 0x68 ^ 0x7E;
      constants[3] = 0xBD ^ 0xAA;
      constants[4] = 0x2B ^ 0x33;
      constants[5] = 0xB4 ^ 0xA7 ^ 0x95 ^ 0x9F;
      constants[6] = 0x7F ^ 0x65;
      constants[7] = 0x28 ^ 0x2E;
      constants[8] = 0x65 ^ 0x3B ^ 0x66 ^ 0x3F;
      constants[9] = 0x9B ^ 0x93;
      constants[10] = 12 + 121 - 60 + 59 ^ 3 + 72 - -45 + 21;
      constants[11] = 0x2A ^ 0x39;
      constants[12] = "  ".length();
      constants[13] = "   ".length();
      constants[14] = 0x62 ^ 0x66;
      constants[15] = 0x33 ^ 0x36;
      constants[16] = 202 + 143 - 168 + 26 ^ 175 + 101 - 261 + 178;
      constants[17] = 2 ^ 0x23 ^ 0x2F ^ 5;
      constants[18] = 0x2F ^ 0x23;
      constants[19] = 0xC5 ^ 0x88 ^ 0x16 ^ 0x56;
      constants[20] = 0x16 ^ 0x18;
      constants[21] = 0xB2 ^ 0xBD;
      constants[22] = 0x48 ^ 0x66 ^ 0xFC ^ 0xC3;
      constants[23] = 22 + 139 - 159 + 162 ^ 42 + 99 - 60 + 101;
      constants[24] = 0x72 ^ 0x3F ^ 0x98 ^ 0xC1;
      constants[25] = 0x43 ^ 0x15 ^ 0xC6 ^ 0x80;
      constants[26] = 108 + 100 - 70 + 40 ^ 38 + 13 - -43 + 34;
   }

   // Appends the covered index range "(start-index)" for levels that span several indices.
   public final String describeRange() {
      // A level of zero, or one equal to any of constants[0..6], falls to the final else, where
      // constants[26] sets the range length. Every other level is tested against the later groups
      // in turn.
      if (isNonZero(this.type.level)
              && notEqual(this.type.level, constants[0])
              && notEqual(this.type.level, constants[1])
              && notEqual(this.type.level, constants[2])
              && notEqual(this.type.level, constants[3])
              && notEqual(this.type.level, constants[4])
              && notEqual(this.type.level, constants[5])
              && notEqual(this.type.level, constants[6])) {
         // A level equal to any of constants[7..11] takes the branch that uses constants[16] as
         // the range length.
         if (notEqual(this.type.level, constants[7])
                 && notEqual(this.type.level, constants[8])
                 && notEqual(this.type.level, constants[9])
                 && notEqual(this.type.level, constants[10])
                 && notEqual(this.type.level, constants[11])) {
            // A level equal to any of constants[12..24] uses constants[15]. Levels two and three
            // belong to this group, so they never reach the constants[25] test.
            if (notEqual(this.type.level, constants[12])
                    && notEqual(this.type.level, constants[13])
                    && notEqual(this.type.level, constants[14])
                    && notEqual(this.type.level, constants[15])
                    && notEqual(this.type.level, constants[16])
                    && notEqual(this.type.level, constants[17])
                    && notEqual(this.type.level, constants[18])
                    && notEqual(this.type.level, constants[19])
                    && notEqual(this.type.level, constants[20])
                    && notEqual(this.type.level, constants[21])
                    && notEqual(this.type.level, constants[22])
                    && notEqual(this.type.level, constants[23])
                    && notEqual(this.type.level, constants[24])) {
               // Only a level equal to constants[25] gets a range here. A level matching no group
               // returns the same text as label().
               if (isEqual(this.type.level, constants[25])) {
                  // The range covers constants[13] indices ending at this one. With constants[13]
                  // = 3 and constants[0] = 1, index 10 gives start 8 and appends " (8-10)".
                  int start = this.index - constants[13] + constants[0];
                  return new StringBuffer()
                          .append(MiscUtil.replaceAll(this.type.name, "#", String.valueOf(this.index)))
                          .append(" (")
                          .append(start)
                          .append("-")
                          .append(this.index)
                          .append(")")
                          .toString();
               } else {
                  return MiscUtil.replaceAll(this.type.name, "#", String.valueOf(this.index));
               }
            } else {
               // start = index - constants[15] + 1, so the span holds constants[15] indices,
               // counting this tile's own.
               int start = this.index - constants[15] + constants[0];
               return new StringBuffer()
                       .append(MiscUtil.replaceAll(this.type.name, "#", String.valueOf(this.index)))
                       .append(" (")
                       .append(start)
                       .append("-")
                       .append(this.index)
                       .append(")")
                       .toString();
            }
         } else {
            // This is the same form as above, with a span of constants[16] indices.
            int start = this.index - constants[16] + constants[0];
            return new StringBuffer()
                    .append(MiscUtil.replaceAll(this.type.name, "#", String.valueOf(this.index)))
                    .append(" (")
                    .append(start)
                    .append("-")
                    .append(this.index)
                    .append(")")
                    .toString();
         }
      } else {
         // This is the same form as above, with a span of constants[26] indices.
         int start = this.index - constants[26] + constants[0];
         return new StringBuffer()
                 .append(MiscUtil.replaceAll(this.type.name, "#", String.valueOf(this.index)))
                 .append(" (")
                 .append(start)
                 .append("-")
                 .append(this.index)
                 .append(")")
                 .toString();
      }
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isEqual(int value, int other) {
      return value == other;
   }

   private static boolean notEqual(int value, int other) {
      return value != other;
   }

   public static void clears() {
   }

	// Members below written from their callers in this package
	public Info info;
	// (end of members written from their callers)
}
