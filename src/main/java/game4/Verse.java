/*
 * Pairs a verse number with a book from Board.books and formats it as text. getReference passes
 * the book name, "#" and the number to Util.replace. getRange makes the same call and, for most
 * verse counts, appends a "(first-last)" span ending at this verse. The span length is picked by
 * comparing the book's verseCount against a constants table built when the class loads.
 */
package game4;

public final class Verse {
   public int verseNumber;
   public Book book;
   public byte kind;

   /**
    * bookIndex is used directly as an array index, so it must lie within Board.books; kind stays
    * 0.
    */
   public Verse(byte bookIndex, int verseNumber) {
      this.verseNumber = verseNumber;
      this.book = Board.books[bookIndex];
   }

   public Verse() {
   }

   public final String getReference() {
      return Util.replace(this.book.name, "#", String.valueOf(this.verseNumber));
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean notEqual(int value, int other) {
      return value != other;
   }

   private static int[] constants;

   public static void cinitclone() {
      initConstants();
   }

   /**
    * The table values are, in order: 1, 21 to 26, 6 to 9, 19, 2 to 5, 10 to 15, 17, 18, 20, 16 and
    * 50. getRange compares verseCount against them, and takes 10, 3, 5 and 50 as span lengths.
    */
   private static void initConstants() {
      constants = new int[27];
      constants[0] = " ".length();
      constants[1] = 21;
      constants[2] = 22;
      constants[3] = 23;
      constants[4] = 24;
      constants[5] = 25;
      constants[6] = 26;
      constants[7] = 6;
      constants[8] = 7;
      constants[9] = 8;
      constants[10] = 9;
      constants[11] = 19;
      constants[12] = "  ".length();
      constants[13] = "   ".length();
      constants[14] = 4;
      constants[15] = 5;
      constants[16] = 10;
      constants[17] = 11;
      constants[18] = 12;
      constants[19] = 13;
      constants[20] = 14;
      constants[21] = 15;
      constants[22] = 17;
      constants[23] = 18;
      constants[24] = 20;
      // This evaluates to 16, the one count that gets a three-verse span.
      constants[25] = 87 ^ 71;
      constants[26] = 50;
   }

   // The book's verse count decides how many verses before this one the shown range starts
   public final String getRange() {
      String reference;
      int firstVerse;
      // Counts 0, 1 and 21 to 26 go to the final branch; every other count is tested further
      // below.
      if (isNonZero(this.book.verseCount) && notEqual(this.book.verseCount, constants[0]) && notEqual(this.book.verseCount, constants[1]) && notEqual(this.book.verseCount, constants[2]) && notEqual(this.book.verseCount, constants[3]) && notEqual(this.book.verseCount, constants[4]) && notEqual(this.book.verseCount, constants[5]) && notEqual(this.book.verseCount, constants[6])) {
         // Counts 6, 7, 8, 9 and 19 get a ten-verse span starting at verseNumber - 9, so verse 12
         // shows (3-12).
         if (!notEqual(this.book.verseCount, constants[7]) || !notEqual(this.book.verseCount, constants[8]) || !notEqual(this.book.verseCount, constants[9]) || !notEqual(this.book.verseCount, constants[10]) || !notEqual(this.book.verseCount, constants[11])) {
            firstVerse = this.verseNumber - constants[16] + constants[0];
            reference = Util.replace(this.book.name, "#", String.valueOf(this.verseNumber)) + " (" + firstVerse + "-" + this.verseNumber + ")";
            "".length();
            if (-" ".length() != -" ".length()) {
               return null;
            }
         } else if (notEqual(this.book.verseCount, constants[12]) && notEqual(this.book.verseCount, constants[13]) && notEqual(this.book.verseCount, constants[14]) && notEqual(this.book.verseCount, constants[15]) && notEqual(this.book.verseCount, constants[16]) && notEqual(this.book.verseCount, constants[17]) && notEqual(this.book.verseCount, constants[18]) && notEqual(this.book.verseCount, constants[19]) && notEqual(this.book.verseCount, constants[20]) && notEqual(this.book.verseCount, constants[21]) && notEqual(this.book.verseCount, constants[22]) && notEqual(this.book.verseCount, constants[23]) && notEqual(this.book.verseCount, constants[24])) {
            // Count 16 gives a span starting at verseNumber - 2, so verse 12 shows (10-12).
            if (isEqual(this.book.verseCount, constants[25])) {
               firstVerse = this.verseNumber - constants[13] + constants[0];
               reference = Util.replace(this.book.name, "#", String.valueOf(this.verseNumber)) + " (" + firstVerse + "-" + this.verseNumber + ")";
               "".length();
               if ("   ".length() <= "  ".length()) {
                  return null;
               }
            } else {
               // Any other count, such as 27 or a negative one, gets the bare reference with no
               // span.
               reference = Util.replace(this.book.name, "#", String.valueOf(this.verseNumber));
               "".length();
               if (null != null) {
                  return null;
               }
            }
         } else {
            // Counts 2 to 5, 10 to 15, 17, 18 and 20 get a five-verse span starting at verseNumber
            // - 4, so verse 12 shows (8-12).
            firstVerse = this.verseNumber - constants[15] + constants[0];
            reference = Util.replace(this.book.name, "#", String.valueOf(this.verseNumber)) + " (" + firstVerse + "-" + this.verseNumber + ")";
            "".length();
            if ("  ".length() < -" ".length()) {
               return null;
            }
         }
      } else {
         // Counts 0, 1 and 21 to 26 get a fifty-verse span starting at verseNumber - 49, so verse
         // 60 shows (11-60).
         firstVerse = this.verseNumber - constants[26] + constants[0];
         reference = Util.replace(this.book.name, "#", String.valueOf(this.verseNumber)) + " (" + firstVerse + "-" + this.verseNumber + ")";
      }

      return reference;
   }

   private static boolean isEqual(int value, int other) {
      return value == other;
   }

   public static void clears() {
   }

   static {
      Static.regClass(6);
      cinitclone();
   }
}
