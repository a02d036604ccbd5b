/*
 * Plain record of a text item: a title and text, plus kind, index, size, offset and count, each
 * set once by the constructor.
 */
package k;

public final class TextEntry {
   public int index;
   public int count;
   public int offset;
   public int kind;
   public int size;
   public String title;
   public String text;

   static {
      Static.regClass(98);
      cinitclone();
   }

   /**
    * The kind arrives as a byte and is widened to int, so a negative byte stays negative.
    */
   public TextEntry(byte kind, int index, int size, String title, String text, int offset, int count) {
      this.index = index;
      this.size = size;
      this.kind = kind;
      this.title = title;
      this.text = text;
      this.offset = offset;
      this.count = count;
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
