/*
 * One queued strip message: its text (which MessageStrip may lengthen by merging), the BitmapFont
 * that draws and measures it, and how many MessageStrip updates it holds before scrolling out.
 */
package game3;

public final class StripMessage {
   public String text;
   public int duration;
   BitmapFont style;
   private static int[] constants;

   private static void initConstants() {
      constants = new int[1];
      constants[0] = 0xb1 ^ 0xa5;
   }

   /**
    * Leaves text and style null and duration zero.
    */
   public StripMessage() {
   }

   public StripMessage(String text, BitmapFont style, int duration) {
      this.style = style;
      this.text = text;
      this.duration = duration;
   }

   /**
    * Uses the italic font and a fixed duration, counted in MessageStrip update calls.
    */
   public StripMessage(String text) {
      this.style = BitmapFont.fontItalic;
      this.text = text;
      this.duration = constants[0];
   }

   static {
      Static.regClass(59);
      cinitclone();
   }

   public static void cinitclone() {
      initConstants();
   }

   public static void clears() {}
}
