/*
 * Pairs a label string with x and y offsets and an enabled flag. It also carries a static Base64
 * decoder that works in two passes over the text. The second pass turns each character into a
 * 6-bit value, shifts it into an int accumulator and emits a byte whenever eight or more bits are
 * pending.
 */
package game2;

public class LabelEntry {

   private static int[] constants;
   public boolean enabled;
   public String label;
   public short offsetX;
   public short offsetY;


   static {
      Static.regClass(21);
      cinitclone();
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private static void initConstants() {
      constants = new int[14];
      // constants[0] evaluates to 0. Entries 1 to 9 are the character codes bounding A-Z, a-z and
      // 0-9, followed by the codes of '+', '/' and '='.
      constants[0] = 0 & ~(' ' ^ 17);
      constants[1] = 65;
      constants[2] = 90;
      constants[3] = 97;
      constants[4] = 122;
      constants[5] = 48;
      constants[6] = 57;
      constants[7] = 43;
      constants[8] = 47;
      constants[9] = 61;
      constants[10] = "  ".length();
      constants[11] = " ".length();
      constants[12] = 6;
      constants[13] = 8;
   }

   private static boolean equal(int left, int right) {
      return left == right;
   }

   private static boolean less(int left, int right) {
      return left < right;
   }

   private static boolean notEqual(int left, int right) {
      return left != right;
   }

   public static void cinitclone() {
      initConstants();
   }

   private static boolean atLeast(int left, int right) {
      return left >= right;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   public LabelEntry(String label, short offsetX, short offsetY) {
      // New entries start disabled.
      this.enabled = constants[0] != 0;
      this.offsetX = offsetX;
      this.offsetY = offsetY;
      this.label = label;
   }

   private static boolean greater(int left, int right) {
      return left > right;
   }

   // Decodes Base64 text, ignoring characters outside the Base64 alphabet.
   public static byte[] decode(String text) {
      StringBuffer filtered = new StringBuffer();

      int index;
      for(index = constants[0]; less(index, text.length()); ++index) {
         char c;
         if(atLeast(c = text.charAt(index), constants[1]) && !greater(c, constants[2]) || atLeast(c, constants[3]) && !greater(c, constants[4]) || atLeast(c, constants[5]) && !greater(c, constants[6]) || !notEqual(c, constants[7]) || !notEqual(c, constants[8]) || equal(c, constants[9])) {
            filtered.append(c);
         }
      }

      String clean = filtered.toString();
      index = constants[0];
      // Here index temporarily holds the padding count: 2 for a trailing "==" and 1 for a single
      // "=".
      if(isNonZero(clean.endsWith("==")?1:0)) {
         index = constants[10];
      } else if(isNonZero(clean.endsWith("=")?1:0)) {
         index = constants[11];
      }

      int length = clean.length();
      // Every 4 characters carry 3 bytes, so the size is length*6/8 minus the padding. For "TWE="
      // that gives 4*6/8 - 1 = 2 bytes.
      byte[] bytes = new byte[length * constants[12] / constants[13] - index];
      index = constants[0];
      int bits = constants[0];
      int bitCount = constants[0];

      char c;
      // The first '=' ends decoding, even when it appears mid-string.
      for(int i = constants[0]; less(i, length) && notEqual(c = clean.charAt(i), constants[9]); ++i) {
         int value;
         if(isNonNegative(value = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".indexOf(c))) {
            // Bits lost off the top of the int do no harm, because only the 8 bits just above
            // bitCount (which stays below 8) are read. Tracing "TWE=": the values 19, 22 and 4
            // yield the bytes 77 and 97.
            bits = bits << constants[12] | value;
            bitCount += 6;
            if(atLeast(bitCount, constants[13])) {
               bitCount -= 8;
               byte b = (byte)(bits >> bitCount);
               bytes[index++] = b;
            }
         }
      }

      return bytes;
   }

   public static void clears() {
      constants = null;
   }
}
