/*
 * Holds one queued ticker message: its text, the BitmapFont that measures and draws it, and
 * position, which PageHistory uses as the hold length in ticks.
 */
package game4;

public final class HistoryEntry {
   public String text;
   public int position;
   BitmapFont state;
   private static int[] constants;

   public HistoryEntry() {
   }

   public HistoryEntry(String text, BitmapFont state, int position) {
      this.state = state;
      this.text = text;
      this.position = position;
   }

   /**
    * Uses the shared fontInfo font and a fixed hold length from the constant table.
    */
   public HistoryEntry(String text) {
      this.state = BitmapFont.fontInfo;
      this.text = text;
      this.position = constants[0];
   }

   static {
      Static.regClass(59);
      cinitclone();
   }

   public static void cinitclone() {
      initConstants();
   }

   public static void clears() {
   }

   private static void initConstants() {
      constants = new int[1];
      constants[0] = 108 ^ 120;
   }
    public int duration;
}
