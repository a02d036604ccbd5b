/*
 * Reacts to a message by choosing an index and queuing an AutoWalker for it. handleMessage acts
 * only on messages that begin with a decoded prefix. The level given to the constructor then
 * selects a band of levels, and each decoded substring found in the message sets the index for
 * that band. When nothing matches, the index stays -1 and nothing is queued. onUpdate does
 * nothing.
 */
package app.game2;

public final class MessageTrigger extends BaseScreen {
   private int level;
   private static int[] constants;

   /**
    * The bands are 40 to 49, 50 to 59, 60 to 69, 70 to 79, 90 to 99, 100 to 109, and 110 upward.
    * They do not overlap, and levels below 40 or from 80 to 89 never match. Within a band, later
    * checks overwrite earlier ones: at level 55 with both substrings present, the index is 44, not
    * 67. A substring counts only at a position above 0, so one at the very start of the message is
    * ignored.
    */
   public final void handleMessage(String msg) {
      int highestIndex = constants[0];
      if (isNonZero(msg.startsWith(StringDecoder.decode("")) ? 1 : 0)) {
         if (isAtLeast(this.level, constants[1]) && isBelow(this.level, constants[2])) {
            if (isPositive(msg.indexOf(StringDecoder.decode("")))) {
               highestIndex = constants[3];
            }

            if (isPositive(msg.indexOf(StringDecoder.decode("")))) {
               highestIndex = constants[4];
            }

            if (isPositive(msg.indexOf(StringDecoder.decode("")))) {
               highestIndex = constants[5];
            }

            if (isPositive(msg.indexOf(StringDecoder.decode("")))) {
               highestIndex = constants[6];
            }

            if (isPositive(msg.indexOf(StringDecoder.decode("")))) {
               highestIndex = constants[7];
            }

            if (isPositive(msg.indexOf(StringDecoder.decode("")))) {
               highestIndex = constants[8];
            }

            if (isPositive(msg.indexOf(StringDecoder.decode("")))) {
               highestIndex = constants[9];
            }
         }

         if (isAtLeast(this.level, constants[2]) && isBelow(this.level, constants[10])) {
            if (isPositive(msg.indexOf(StringDecoder.decode("")))) {
               highestIndex = constants[11];
            }

            if (isPositive(msg.indexOf(StringDecoder.decode("")))) {
               highestIndex = constants[12];
            }
         }

         if (isAtLeast(this.level, constants[10]) && isBelow(this.level, constants[13])) {
            if (isPositive(msg.indexOf(StringDecoder.decode("")))) {
               highestIndex = constants[14];
            }

            if (isPositive(msg.indexOf(StringDecoder.decode("")))) {
               highestIndex = constants[15];
            }

            if (isPositive(msg.indexOf(StringDecoder.decode("")))) {
               highestIndex = constants[16];
            }

            if (isPositive(msg.indexOf(StringDecoder.decode("")))) {
               highestIndex = constants[17];
            }
         }

         if (isAtLeast(this.level, constants[13]) && isBelow(this.level, constants[18])) {
            if (isPositive(msg.indexOf(StringDecoder.decode("")))) {
               highestIndex = constants[19];
            }

            if (isPositive(msg.indexOf(StringDecoder.decode("")))) {
               highestIndex = constants[20];
            }

            if (isPositive(msg.indexOf(StringDecoder.decode("")))) {
               highestIndex = constants[21];
            }
         }

         if (isAtLeast(this.level, constants[22]) && isBelow(this.level, constants[23]) && isPositive(msg.indexOf(StringDecoder.decode("")))) {
            highestIndex = constants[24];
         }

         if (isAtLeast(this.level, constants[23]) && isBelow(this.level, constants[25]) && isPositive(msg.indexOf(StringDecoder.decode("")))) {
            highestIndex = constants[26];
         }

         if (isAtLeast(this.level, constants[25]) && isPositive(msg.indexOf(StringDecoder.decode("")))) {
            highestIndex = constants[27];
         }

         // Every index in the table is positive, so any match queues a walker, while the -1
         // default does not.
         if (isPositive(highestIndex)) {
            CommandController.pushHead(new AutoWalker(highestIndex));
         }
      }

   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   /**
    * Appends the level number to a decoded prefix.
    */
   public final String toString() {
      return new StringBuffer().append(StringDecoder.decode("")).append(this.level).toString();
   }

   private static boolean isBelow(int a, int b) {
      return a < b;
   }

   public MessageTrigger(int level) {
      this.level = level;
   }

   private static boolean isAtLeast(int a, int b) {
      return a >= b;
   }

   /**
    * The first entry, -1, means no choice; the others are band limits or the indexes chosen within
    * bands.
    */
   private static void initConstants() {
      constants = new int[28];
      constants[0] = -1;
      constants[1] = 40;
      constants[2] = 50;
      constants[3] = 34;
      constants[4] = 35;
      constants[5] = 52;
      constants[6] = 14;
      constants[7] = 15;
      constants[8] = 68;
      constants[9] = 16;
      constants[10] = 60;
      constants[11] = 67;
      constants[12] = 44;
      constants[13] = 70;
      constants[14] = 41;
      constants[15] = 59;
      constants[16] = 24;
      constants[17] = 45;
      constants[18] = 80;
      constants[19] = 19;
      constants[20] = 36;
      constants[21] = 54;
      constants[22] = 90;
      constants[23] = 100;
      constants[24] = 141;
      constants[25] = 110;
      constants[26] = 142;
      constants[27] = 143;
   }

   protected final void onUpdate() {
   }

   public static void clears() {
   }

   public static void cinitclone() {
      initConstants();
   }

   static {
      Static.regClass(16);
      cinitclone();
   }

   private static boolean isNonZero(int a) {
      return a != 0;
   }
}
