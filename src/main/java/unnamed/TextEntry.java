package unnamed;

/**
 * Pairs a text with a byte type tag; both fields are public and mutable.
 */
public final class TextEntry {
   public String text;
   public byte type;

   static {
      Static.regClass(48);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public TextEntry(String text, byte type) {
      this.text = text;
      this.type = type;
   }

   public static void clears() {
   }


}
