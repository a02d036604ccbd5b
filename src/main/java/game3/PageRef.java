/*
 * Points to a numbered page of a book from BookData and turns it into display text. The book title
 * serves as a template, and each "#" in it is replaced by the page number. toRangeLabel also adds
 * a span ending at that number, with a span length that depends on the book's category.
 */
package game3;

public final class PageRef {
   private static int[] constants;
   public int number;
   public Book book;
   /**
    * The no-argument constructor leaves book null, so calling either label method on such an
    * instance needs book to be set first.
    */
   public byte flag;
   public PageRef() {
   }

   static {
      Static.regClass(6);
      cinitclone();
   }

   public PageRef(byte bookIndex, int number) {
      this.number = number;
      // bookIndex is a position in BookData.books, and the reference is kept rather than the
      // index.
      this.book = BookData.books[bookIndex];
   }

   public final String toLabel() {
      // Replaces "#" in the title with the number. For a title "Vol #" and number 4, the result is
      // "Vol 4".
      return StringUtil.replaceAll(this.book.title, "#", String.valueOf(this.number));
   }

   public static void cinitclone() {
      initConstants();
   }

   // Appends the covered range to the label; its span depends on the book's category.
   public final String toRangeLabel() {
      String label;
      // Categories 0, 1 and 21 through 26 fall to the last else and get a span of 50.
      if (this.book.category != 0 && this.book.category != constants[0] && this.book.category != constants[1] && this.book.category != constants[2] && this.book.category != constants[3] && this.book.category != constants[4] && this.book.category != constants[5] && this.book.category != constants[6]) {
         // Categories 6, 7, 8, 9 and 19 get a span of 10.
         if (this.book.category != constants[7] && this.book.category != constants[8] && this.book.category != constants[9] && this.book.category != constants[10] && this.book.category != constants[11]) {
            // Categories 2 to 5, 10 to 15, 17, 18 and 20 get a span of 5.
            if (this.book.category != constants[12] && this.book.category != constants[13] && this.book.category != constants[14] && this.book.category != constants[15] && this.book.category != constants[16] && this.book.category != constants[17] && this.book.category != constants[18] && this.book.category != constants[19] && this.book.category != constants[20] && this.book.category != constants[21] && this.book.category != constants[22] && this.book.category != constants[23] && this.book.category != constants[24]) {
               // Category 16 gets a span of 3. Any category not listed above gets the plain label
               // with no range.
               if (this.book.category == constants[25]) {
                  // start = number - 3 + 1, so number 9 gives "(7-9)".
                  int start = this.number - constants[13] + constants[0];
                  label = StringUtil.replaceAll(this.book.title, "#", String.valueOf(this.number)) + " (" + start + "-" + this.number + ")";
               } else {
                  label = StringUtil.replaceAll(this.book.title, "#", String.valueOf(this.number));
               }
            } else {
               // start = number - 5 + 1, so number 20 gives "(16-20)".
               int start = this.number - constants[15] + constants[0];
               label = StringUtil.replaceAll(this.book.title, "#", String.valueOf(this.number)) + " (" + start + "-" + this.number + ")";
            }
         } else {
            // start = number - 10 + 1, so number 30 gives "(21-30)".
            int start = this.number - constants[16] + constants[0];
            label = StringUtil.replaceAll(this.book.title, "#", String.valueOf(this.number)) + " (" + start + "-" + this.number + ")";
         }
      } else {
         // start = number - 50 + 1, so number 100 gives "(51-100)". A number below 50 makes start
         // zero or negative.
         int start = this.number - constants[26] + constants[0];
         label = StringUtil.replaceAll(this.book.title, "#", String.valueOf(this.number)) + " (" + start + "-" + this.number + ")";
      }

      return label;
   }

   private static void initConstants() {
      constants = new int[27];
      constants[0] = 1;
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
      constants[12] = 2;
      constants[13] = 3;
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
      constants[25] = 16;
      constants[26] = 50;
   }

   public static void clears() {
   }
}
