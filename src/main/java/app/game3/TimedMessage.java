/*
 * Holds one ticker message: its text, font and displayTime, the number of calls for which
 * MessageQueue holds it. The text is public and mutable, because MessageQueue.add() appends merged
 * tails to it.
 */
package app.game3;

public final class TimedMessage {
   public String text;
   public int displayTime;
   BitmapFont font;

   private static int[] constants;

   static {
      Static.regClass(59);
      cinitclone();
   }

   public static void clears() {
   }

   private static void initConstants() {
      constants = new int[1];
      constants[0] = 177 ^ 165;
   }

   public TimedMessage() {
   }

   public static void cinitclone() {
      initConstants();
   }

   public TimedMessage(String text) {
      this.font = BitmapFont.infoFont;
      this.text = text;
      this.displayTime = constants[0];
   }

   public TimedMessage(String text, BitmapFont font, int displayTime) {
      this.font = font;
      this.text = text;
      this.displayTime = displayTime;
   }
}
