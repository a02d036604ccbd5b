/*
 * Static helpers: reading length-prefixed byte blocks from data streams, string replace, split and
 * digit grouping, formatting a second count as two time units, random numbers, opening a platform
 * URL and sending an SMS. The static initializer registers the class and fills the constants table
 * and the Random. Every helper except the stream readers and openUrl depends on those, so
 * initClass must run first.
 */
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.Random;

public final class StringUtil {
   private static Random random;
   private static int[] constants;

   public static void initClass() {
      initConstants();
      random = new Random();
   }

   public static void clearClass() {
   }

   private static byte[] readSized(DataInputStream stream) throws IOException {
      // A block is a big-endian int length followed by that many bytes. A negative length throws,
      // and zero returns an empty array without reading further.
      int length = stream.readInt();
      if (length < 0) {
         throw new IOException();
      }

      ByteArrayOutputStream out = new ByteArrayOutputStream();
      // The buffer holds at most 1024 bytes, so a large declared length allocates nothing up
      // front; the output stream grows only as bytes arrive.
      byte[] chunk = new byte[Math.min(length, 1024)];
      int remaining = length;
      while (remaining > 0) {
         // read may return fewer bytes than requested, so the loop repeats until the declared
         // length is consumed; a stream that ends first raises EOFException.
         int count = stream.read(chunk, 0, Math.min(remaining, chunk.length));
         if (count < 0) {
            throw new EOFException();
         }

         out.write(chunk, 0, count);
         remaining -= count;
      }

      return out.toByteArray();
   }

   /**
    * Any read failure is printed and turned into null, so callers must check for null; readBytes
    * and readPacket behave the same way.
    */
   public static byte[] readPacketBytes(Message packet) {
      try {
         return readSized(packet.input);
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }

   public static byte[] readBytes(DataInputStream stream) {
      try {
         return readSized(stream);
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }

   public static String replaceAll(String text, String target, String replacement) {
      StringBuffer buffer = new StringBuffer();

      int index;
      // Each pass appends the text before the first match plus the replacement, then drops the
      // text through the match, until indexOf returns -1. Replacing "a" with "b" in "banana" gives
      // "bbnbnb".
      for(; isIntNe(index = text.indexOf(target), constants[2]); text = text.substring(index + target.length())) {
         String head = text.substring(constants[3], index);
         buffer.append(head + replacement);
      }

      buffer.append(text);
      return buffer.toString();
   }

   private static boolean isIntEq(int value, int other) {
      return value == other;
   }

   public static byte[] readPacket(Message packet) {
      try {
         return readSized(packet.input);
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isIntGT(int value, int other) {
      return value > other;
   }

   public static String intToString(int seconds) {
      int minutes = constants[3];
      int hours = constants[3];
      int days = constants[3];
      // A unit carries only when it is strictly above its limit. 3725 seconds becomes 62 minutes
      // and 5 seconds, then 1 hour and 2 minutes, while exactly 60 seconds stays as 60 seconds.
      if (isIntGT(seconds, constants[9])) {
         minutes = seconds / constants[9];
         seconds %= constants[9];
      }

      if (isIntGT(minutes, constants[9])) {
         hours = minutes / constants[9];
         minutes %= constants[9];
      }

      if (isIntGT(hours, constants[10])) {
         days = hours / constants[10];
         hours %= constants[10];
      }

      String head = "";
      String result = "";
      // Only two units are kept, starting from the largest nonzero one: days with hours, else
      // hours with minutes, else minutes with seconds. The 3725 example takes the hours branch and
      // yields 1 and 2.
      if (isPositive(days)) {
         head = head + days;
         result = head + "";
         result = result + hours;
         result = result + "";
      } else if (isPositive(hours)) {
         head = head + hours;
         result = head + "";
         result = result + minutes;
         result = result + "";
      } else {
         // In the minutes-and-seconds case, a value of 9 or less gets an extra prefix string
         // before its digits.
         if (isIntGT(minutes, constants[11])) {
            head = head + minutes;
         } else {
            head = head + "";
            head = head + minutes;
         }

         head = head + "";
         if (isIntGT(seconds, constants[11])) {
            result = head + seconds;
         } else {
            result = head + "";
            result = result + seconds;
         }
      }

      return result;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   /**
    * bound must be positive, as java.util.Random.nextInt requires; the result lies from 0 to bound
    * minus 1.
    */
   public static int nextInt(int bound) {
      return random.nextInt(bound);
   }

   public static String formatThousands(String text) {
      String digits = "";
      String sign = "";
      // Empty input returns at once with the initial digits value.
      if (isNonZero(text.equals("") ? 1 : 0)) {
         return digits;
      }

      // A leading character code 45, the ASCII minus sign, is removed and replaced by the sign
      // prefix.
      if (isIntEq(text.charAt(constants[3]), constants[4])) {
         sign = "";
         text = text.substring(constants[5]);
      }

      int index = text.length() - constants[5];
      while(isNonNeg(index)) {
         // length - 1 - index counts digit positions from the right, starting at 0. A separator
         // string follows each digit at positions 3, 6 and so on, so "1234567" is grouped as
         // 1|234|567.
         if (isZero((text.length() - constants[5] - index) % constants[6]) && isPositive(text.length() - constants[5] - index)) {
            digits = text.charAt(index) + "" + digits;
         } else {
            digits = text.charAt(index) + digits;
         }

         --index;
      }

      return sign + digits;
   }

   static {
      Static.regClass(82);
      initClass();
   }

   public static void openUrl(String url) {
      try {
         // notifyDestroyed in finally ends the MIDlet whether or not platformRequest succeeded.
         GameMidlet.instance.platformRequest(url);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         GameMidlet.instance.notifyDestroyed();
      }

   }

   private static boolean isNonNeg(int value) {
      return value >= 0;
   }

   public static int getRandomIcon() {
      // Returns a value from -7 to 6: -7 plus nextInt(14).
      return constants[0] + random.nextInt(constants[1]);
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isLt(int value, int other) {
      return value < other;
   }

   public static void openWithCode(String number, short code) {
      // The code is appended in decimal to the decoded text before SmsSender.send; the two widgets
      // differ only in their numeric argument.
      SmsSender.send(number, StringDecryptor.decode("").concat(String.valueOf(code)), new UiWidget("", GameScreen.getInstance(), constants[7], null), new UiWidget("", GameScreen.getInstance(), constants[8], null));
   }

   private static boolean isIntNe(int value, int other) {
      return value != other;
   }

   public static String[] split(String text, String separator) {
      SyncVector parts = new SyncVector();
      int index = text.indexOf(separator);

      // The text after the last separator is always added, so the array has at least one element.
      // "a,b," splits into "a", "b" and an empty last string, and text without the separator gives
      // one element.
      for(; isNonNeg(index); index = text.indexOf(separator)) {
         parts.addElement(text.substring(constants[3], index));
         text = text.substring(index + separator.length());
      }

      parts.addElement(text);
      String[] result = new String[parts.size()];
      if (isPositive(parts.size())) {
         for(int i = constants[3]; isLt(i, parts.size()); ++i) {
            result[i] = (String)parts.elementAt(i);
         }
      }

      return result;
   }

   private static void initConstants() {
      constants = new int[12];
      constants[0] = -7;
      constants[1] = 14;
      constants[2] = -1;
      constants[3] = 0;
      constants[4] = 45;
      constants[5] = 1;
      constants[6] = 3;
      constants[7] = 88827;
      constants[8] = 88828;
      constants[9] = 60;
      constants[10] = 24;
      constants[11] = 9;
   }
}
