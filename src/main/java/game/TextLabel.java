/*
 * Holds a label's text with align and flags shorts and an enabled flag, and carries a static
 * Base64 decoder that shares the same consts table. The static initializer must fill consts before
 * any instance is built or any decode runs.
 */
package game;

public class TextLabel {
   public short align;
   public short flags;
   public String text;
   /**
    * Always false, because consts[0] evaluates to 0; it reads consts during construction.
    */
   public boolean enabled = consts[0] != 0;
   private static int[] consts;

   static {
      Static.regClass(21);
      cinitclone();
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   // Character range bounds of the Base64 alphabet and the bit sizes used by decodeBase64.
   private static void initConsts() {
      consts = new int[14];
      consts[0] = (53 ^ 70) & ~(" ".length() ^ -6);
      consts[1] = 65;
      consts[2] = 90;
      consts[3] = 97;
      consts[4] = 122;
      consts[5] = 48;
      consts[6] = 57;
      consts[7] = 43;
      consts[8] = 47;
      consts[9] = 61;
      consts[10] = "  ".length();
      consts[11] = " ".length();
      consts[12] = 6;
      consts[13] = 8;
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

   public TextLabel(String text, short align, short flags) {
      this.align = align;
      this.flags = flags;
      this.text = text;
   }

   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   // Decodes Base64 text, skipping characters outside the alphabet.
   public static byte[] decodeBase64(String input) {
      StringBuffer buffer = new StringBuffer();
      int index = consts[0];

      // The first pass keeps only A-Z, a-z, 0-9, '+', '/' and '=', so whitespace and line breaks
      // are dropped.
      while(isLess(index, input.length())) {
         char ch;
         if (isAtLeast(ch = input.charAt(index), consts[1]) && !isGreater(ch, consts[2])
            || isAtLeast(ch, consts[3]) && !isGreater(ch, consts[4])
            || isAtLeast(ch, consts[5]) && !isGreater(ch, consts[6])
            || !isNotEqual(ch, consts[7])
            || !isNotEqual(ch, consts[8])
            || isEqual(ch, consts[9])) {
            buffer.append(ch);
            "".length();
         }

         ++index;
         "".length();
         if ((138 ^ 159 ^ (40 ^ 57)) != (97 ^ 70 ^ (107 ^ 72))) {
            return null;
         }
      }

      String cleaned = buffer.toString();
      int padding;
      // Padding is 2 for a trailing "==", 1 for a single trailing '=', otherwise 0.
      if (isNonZero(cleaned.endsWith("==") ? 1 : 0)) {
         padding = consts[10];
         "".length();
         if (null != null) {
            return null;
         }
      } else {
         padding = (isNonZero(cleaned.endsWith("=") ? 1 : 0) ? 1 : 0) + consts[0];
      }

      // Six bits per kept character, less padding: "TWE=" gives 4 * 6 / 8 - 1 = 2 bytes.
      byte[] result = new byte[(cleaned.length() * consts[12] / consts[13] - padding)];
      int accumulator = consts[0];
      int bitCount = consts[0];
      int outIndex = consts[0];
      int position = consts[0];

      char current;
      // Decoding stops at the first '='; if one appears before the end, the remaining bytes of
      // result stay zero.
      while(isLess(position, cleaned.length()) && !isEqual(current = cleaned.charAt(position), consts[9])) {
         int digit;
         if (isNonNegative(digit = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".indexOf(current))) {
            // Each character adds 6 bits, and the top 8 pending bits are emitted once at least 8
            // are held. At most 12 bits are ever pending, so the higher bits of accumulator are
            // never read. For "TWE=", T=19 and W=22 give 1238 with 12 bits and emit 1238 >> 4 =
            // 77. E=4 gives 79236 with 10 bits and emits 79236 >> 2 = 19809, stored as byte 97.
            accumulator = accumulator << consts[12] | digit;
            bitCount += 6;
            if (isAtLeast(bitCount, consts[13])) {
               result[outIndex++] = (byte)(accumulator >> (bitCount -= 8));
            }
         }

         ++position;
         "".length();
         if ((81 + 47 - 60 + 87 ^ 153 + 104 - 233 + 135) <= 0) {
            return null;
         }
      }

      return result;
   }

   /**
    * Afterwards the constructor and decodeBase64 throw NullPointerException until cinitclone()
    * runs again.
    */
   public static void clears() {
      consts = null;
   }

   public static void cinitclone() {
      initConsts();
   }
}
