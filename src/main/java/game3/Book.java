/*
 * Plain holder for one book's title, list index and category, read by PageRef to build page
 * labels.
 */
package game3;

public final class Book {
   public String title;
   public int index;
   public int category;
   public Book() {
   }

   static {
      Static.regClass(71);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
