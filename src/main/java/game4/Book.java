/*
 * Plain holder for a book's name, chapter and verse count, which Verse reads to format references.
 */
package game4;

public final class Book {
   public String name;
   public int chapter;
   public int verseCount;

   public static void cinitclone() {
   }

   public static void clears() {
   }

   static {
      Static.regClass(71);
      cinitclone();
   }
    public int stackable;
}
