/*
 * Static text and I/O helpers: number and duration formatting, substring replacement and
 * splitting, and random numbers from one shared Random. It also reads length-prefixed bytes and
 * has two platform actions. The static block runs cinitclone, which builds the constants table and
 * the Random before any method is called.
 */
package game6;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public final class StringUtil {

   static {
      Static.regClass(82);
      cinitclone();
   }

   // Inserts a separator before every third digit from the right; a leading '-' is replaced by the prefix.
   public static String reverseText(String text) {
      String prefix = "";
      String digits = "";
      if(text.equals("")) {
         return prefix;
      } else {
         if(text.charAt(constants[3]) == constants[4]) {
            prefix = "";
            text = text.substring(constants[5]);
         }

         // The digit's position from the right is length-1-i. When that position is a positive
         // multiple of three, the separator follows that character, so in 1234567 it follows the 4
         // and the 1.
         for(int i = text.length() - constants[5]; i >= constants[3]; --i) {
            if((text.length() - constants[5] - i) % constants[6] == constants[3] && text.length() - constants[5] - i > constants[3]) {
               digits = text.charAt(i) + "" + digits;
            } else {
               digits = text.charAt(i) + digits;
            }
         }

         return prefix + digits;
      }
   }

   // Splits a number of seconds into minutes, hours and days and shows the two largest parts.
   public static String toText(int seconds) {
      int minutes = constants[3];
      // Each split uses a strict greater-than against 60 (constants[9]) and 24 (constants[10]), so
      // exactly 60 seconds stays as 60 seconds. 3725 becomes 1 hour, 2 minutes and 5 seconds.
      if(seconds > constants[9]) {
         minutes = seconds / constants[9];
         seconds %= constants[9];
      }

      int hours = constants[3];
      if(minutes > constants[9]) {
         hours = minutes / constants[9];
         minutes %= constants[9];
      }

      int days = constants[3];
      if(hours > constants[10]) {
         days = hours / constants[10];
         hours %= constants[10];
      }

      String prefix = "";
      // Nonzero days show days and hours. Otherwise nonzero hours show hours and minutes, and
      // otherwise minutes and seconds; the minute and second branches split on values above 9
      // (constants[11]).
      return (days > constants[3] ? prefix + days + "" + hours + "" : (hours > constants[3] ? prefix + hours + "" + minutes + "" : (minutes > constants[11] ? prefix + minutes + "" : prefix + "" + minutes) + "" + (seconds > constants[11] ? seconds + "" : "" + seconds)));
   }

   public static String replace(String text, String target, String replacement) {
      StringBuffer buffer = new StringBuffer();

      int index;
      // Each pass consumes the text through the match, so matches never overlap: replacing aa in
      // aaa yields b followed by a.
      while((index = text.indexOf(target)) != constants[2]) {
         buffer.append(text.substring(constants[3], index) + replacement);
         text = text.substring(index + target.length());
      }

      buffer.append(text);
      return buffer.toString();
   }

   public static String[] split(String text, String separator) {
      SyncVector parts = new SyncVector();

      int index;
      // Empty pieces are kept and the remainder is always appended, so the result has one more
      // element than there are separators. For example, a,,b gives a, an empty string and b.
      for(index = text.indexOf(separator); index >= constants[3]; index = text.indexOf(separator)) {
         parts.addElement(text.substring(constants[3], index));
         text = text.substring(index + separator.length());
      }

      parts.addElement(text);
      String[] result = new String[parts.size()];
      if(parts.size() > constants[3]) {
         for(index = constants[3]; index < parts.size(); ++index) {
            result[index] = (String)parts.elementAt(index);
         }
      }

      return result;
   }

   public static void showMessage(String title, short code) {
      SmsSender.send(title, TextTable.get("").concat(String.valueOf(code)), new MenuItem("", GameView.getInstance(), constants[7], null), new MenuItem("", GameView.getInstance(), constants[8], null));
   }

   private static Random random;

   public static int nextInt(int bound) {
      return random.nextInt(bound);
   }

   public static void openUrl(String url) {
      try {
         GameMidlet.instance.platformRequest(url);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         // notifyDestroyed sits in finally, so the MIDlet exits even when platformRequest throws.
         GameMidlet.instance.notifyDestroyed();
      }

   }

   public static int nextIndex() {
      // constants[0] is -7 and constants[1] is 15, so the result lies in -7..7.
      return constants[0] + random.nextInt(constants[1]);
   }

   private static byte[] readBytes(InputStream in, int length) throws IOException {
      if(length < 0) {
         throw new IOException();
      }

      // The buffer is capped at 1024 bytes, so a large length does not allocate the whole array up
      // front. A stream that ends early throws EOFException, and a zero length returns an empty
      // array.
      byte[] chunk = new byte[Math.min(length, 1024)];
      ByteArrayOutputStream out = new ByteArrayOutputStream(chunk.length);
      int remaining = length;
      while(remaining > 0) {
         int n = in.read(chunk, 0, Math.min(remaining, chunk.length));
         if(n < 0) {
            throw new EOFException();
         }
         out.write(chunk, 0, n);
         remaining -= n;
      }

      return out.toByteArray();
   }

   public static byte[] readStreamBytes(DataInputStream stream) {
      try {
         // Reads an int length prefix, then that many bytes; any failure is printed and gives
         // null.
         return readBytes(stream, stream.readInt());
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }

   public static byte[] readPacketBytes(Packet packet) {
      try {
         return readBytes(packet.input, packet.input.readInt());
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }

   public static byte[] readPacketData(Packet packet) {
      try {
         return readBytes(packet.input, packet.input.readInt());
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }

   private static int[] constants;

   private static void initConstants() {
      constants = new int[12];
      constants[0] = -7;
      constants[1] = 113 ^ 126;
      constants[2] = -1;
      constants[3] = 32 ^ 98 & ~(13 ^ 74);
      constants[4] = 43 ^ 6;
      constants[5] = 1 ^ 0;
      constants[6] = 3 ^ 0;
      constants[7] = 88827;
      constants[8] = 88828;
      constants[9] = 191 ^ 131;
      constants[10] = 71 ^ 95;
      constants[11] = 29 ^ 20;
   }

   public static void cinitclone() {
      initConstants();
      random = new Random();
   }

   public static void clears() {
   }

}
