/*
 * Decodes Base64 text into bytes and also carries a small name-and-origin record. decodeBase64
 * first strips every character outside the alphabet and padding. It then sizes the output from the
 * cleaned length minus the padding count. Finally it packs six bits per symbol into an accumulator
 * and emits a byte whenever eight bits are available.
 */
package game;

public class Base64Decoder {
   public String name;
   public short originX;
   public short originY;
   public boolean ready;
   /**
    * Shared lookup values filled by initConstants; they are null after clears until cinitclone
    * runs again.
    */
   private static int[] constants;

   static {
      Static.regClass(21);
      cinitclone();
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private static void initConstants() {
      constants = new int[14];
      constants[0] = 0;
      constants[1] = 65;
      constants[2] = 29 ^ 71;
      constants[3] = 97;
      constants[4] = 122;
      constants[5] = 48;
      constants[6] = 57;
      constants[7] = 43;
      constants[8] = 47;
      constants[9] = 61;
      constants[10] = 2;
      constants[11] = 1;
      constants[12] = 6;
      constants[13] = 8;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   private static boolean isNotEqual(int left, int right) {
      return left != right;
   }

   public static void cinitclone() {
      initConstants();
   }

   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   public Base64Decoder(String name, short originX, short originY) {
      // ready starts false because constants[0] is 0.
      this.ready = constants[0] != 0;
      this.originX = originX;
      this.originY = originY;
      this.name = name;
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   public static byte[] decodeBase64(String text) {
      StringBuffer filtered = new StringBuffer();

      // keep only characters of the Base64 alphabet and padding
      for(int index = constants[0]; isLess(index, text.length()); ++index) {
         char ch;
         if (isAtLeast(ch = text.charAt(index), constants[1]) && !isGreater(ch, constants[2]) || isAtLeast(ch, constants[3]) && !isGreater(ch, constants[4]) || isAtLeast(ch, constants[5]) && !isGreater(ch, constants[6]) || !isNotEqual(ch, constants[7]) || !isNotEqual(ch, constants[8]) || isEqual(ch, constants[9])) {
            filtered.append(ch);
         }
      }

      String clean = filtered.toString();
      int padding = constants[0];
      // Two trailing '=' mean two bytes fewer than a full group, and one '=' means one fewer.
      if (isNonZero(clean.endsWith("==") ? 1 : 0)) {
         padding = constants[10];
      } else if (isNonZero(clean.endsWith("=") ? 1 : 0)) {
         padding = constants[11];
      }

      int length;
      // The cleaned length still counts the '=' characters, so "TQ==" gives 4 * 6 / 8 - 2 = 1
      // byte.
      byte[] result = new byte[(length = clean.length()) * constants[12] / constants[13] - padding];
      int outIndex = constants[0];
      int bitBuffer = constants[0];
      int bitCount = constants[0];

      // Decoding stops at the first '=', so nothing after the padding is read.
      for(int pos = constants[0]; isLess(pos, length) && !isEqual(clean.charAt(pos), constants[9]); ++pos) {
         char ch;
         int sextet;
         if (isNonNegative(sextet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".indexOf(ch = clean.charAt(pos)))) {
            bitBuffer = bitBuffer << constants[12] | sextet;
            bitCount += 6;
            if (isAtLeast(bitCount, constants[13])) {
               // Example for "TQ": T is 19 and Q is 16, so after Q the buffer is 19 << 6 | 16 =
               // 1232 with 12 bits, 1232 >> 4 = 77 is written and 4 bits remain; the byte cast
               // keeps only the low eight bits, so bits shifted past the top of the int do not
               // matter.
               result[outIndex++] = (byte)(bitBuffer >> (bitCount -= 8));
            }
         }
      }

      return result;
   }

   public static void clears() {
      constants = null;
   }
}
