package app.game2;

import java.util.Random;
import java.util.Vector;

public final class TipRotator extends Thread {
   public static String messages;
   public static boolean running;
   private int index = TipRotator.intConstants[0];
   public static long delayMs;
   private static Random random;
   private static int[] intConstants;

   static {
      Static.regClass(148);
      cinitclone();
   }

   // Splits the ';'-separated messages and posts them one after another while running.
   public final void run() {
      String separator = ";";
      String text = messages;
      Vector parts = new Vector();
      if (isZero(text.endsWith(separator) ? 1 : 0)) {
         text = new StringBuffer().append(String.valueOf(String.valueOf(String.valueOf(String.valueOf(text))))).append(separator).toString();
      }

      int start = intConstants[0];
      int end = text.indexOf(separator);
      while (isNotEqual(end, intConstants[1])) {
         parts.addElement(text.substring(start, end));
         start = end + separator.length();
         end = text.indexOf(separator, start);
         "".length();
      }

      String[] tips = new String[parts.size()];
      parts.copyInto(tips);
      String[] rotation = tips;

      while (isNonZero(running ? 1 : 0)) {
         this.index += intConstants[2];
         this.index %= rotation.length;
         Dispatcher.getInstance().sendChat(new StringBuffer().append("@").append(random.nextInt(intConstants[3])).append(": ").append(rotation[this.index]).toString());

         try {
            Thread.sleep(delayMs);
         } catch (Exception e) {
            "".length();
         }
      }

   }

   public static void clears() {
   }

   private static void initConstants() {
      intConstants = new int[4];
      intConstants[0] = (113 + 86 - 120 + 167 ^ 37 + 132 - 33 + 42) & (240 ^ 181 ^ " ".length() ^ -" ".length());
      intConstants[1] = -" ".length();
      intConstants[2] = " ".length();
      intConstants[3] = 161 ^ 188 ^ (26 ^ 100);
   }

   private static boolean isNotEqual(int left, int right) {
      return left != right;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   public static void cinitclone() {
      initConstants();
      random = new Random();
   }
}
