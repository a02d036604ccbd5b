/*
 * Maps a command and this milestone's level to a script task id and queues that task. A command is
 * considered only when it starts with a fixed prefix. The level then selects one band, and the
 * marker substrings within that band choose the id. The thresholds array holds both the band
 * bounds and the task ids.
 */
package app.game4;

public final class Milestone extends BaseTask {
   private int level;
   /**
    * Slot 0 is the no-task marker, slots 1, 2, 10, 13, 18, 22, 23 and 25 are level bounds, and the
    * rest are task ids.
    */
   private static int[] thresholds;

   static {
      Static.regClass(16);
      cinitclone();
   }

   private static void initThresholds() {
      thresholds = new int[28];
      thresholds[0] = -1;
      thresholds[1] = 40;
      thresholds[2] = 50;
      thresholds[3] = 34;
      thresholds[4] = 35;
      thresholds[5] = 52;
      thresholds[6] = 14;
      thresholds[7] = 15;
      thresholds[8] = 68;
      thresholds[9] = 16;
      thresholds[10] = 60;
      thresholds[11] = 67;
      thresholds[12] = 44;
      thresholds[13] = 70;
      thresholds[14] = 41;
      thresholds[15] = 59;
      thresholds[16] = 24;
      thresholds[17] = 45;
      thresholds[18] = 80;
      thresholds[19] = 19;
      thresholds[20] = 36;
      thresholds[21] = 54;
      thresholds[22] = 90;
      thresholds[23] = 100;
      thresholds[24] = 141;
      thresholds[25] = 110;
      thresholds[26] = 142;
      thresholds[27] = 143;
   }

   public final void handleCommand(String command) {
      if (isNonZero(command.startsWith(StringDecoder.decode("")) ? 1 : 0)) {
         // The value -1 stays in place when no marker matches, and then nothing is queued.
         int taskId = thresholds[0];
         // The bands are 40–49, 50–59, 60–69, 70–79, 90–99, 100–109 and 110 upward; they do not
         // overlap, and levels below 40 or from 80 to 89 get no task. Within a band, the last
         // matching check wins; at level 45, if the sixth and seventh markers both match, the id
         // becomes 16 rather than 68.
         if (isAtLeast(this.level, thresholds[1]) && isBelow(this.level, thresholds[2])) {
            // indexOf must be greater than 0, so a marker found at position 0 does not count.
            if (isPositive(command.indexOf(StringDecoder.decode("")))) {
               taskId = thresholds[3];
            }

            if (isPositive(command.indexOf(StringDecoder.decode("")))) {
               taskId = thresholds[4];
            }

            if (isPositive(command.indexOf(StringDecoder.decode("")))) {
               taskId = thresholds[5];
            }

            if (isPositive(command.indexOf(StringDecoder.decode("")))) {
               taskId = thresholds[6];
            }

            if (isPositive(command.indexOf(StringDecoder.decode("")))) {
               taskId = thresholds[7];
            }

            if (isPositive(command.indexOf(StringDecoder.decode("")))) {
               taskId = thresholds[8];
            }

            if (isPositive(command.indexOf(StringDecoder.decode("")))) {
               taskId = thresholds[9];
            }
         }

         if (isAtLeast(this.level, thresholds[2]) && isBelow(this.level, thresholds[10])) {
            if (isPositive(command.indexOf(StringDecoder.decode("")))) {
               taskId = thresholds[11];
            }

            if (isPositive(command.indexOf(StringDecoder.decode("")))) {
               taskId = thresholds[12];
            }
         }

         if (isAtLeast(this.level, thresholds[10]) && isBelow(this.level, thresholds[13])) {
            if (isPositive(command.indexOf(StringDecoder.decode("")))) {
               taskId = thresholds[14];
            }

            if (isPositive(command.indexOf(StringDecoder.decode("")))) {
               taskId = thresholds[15];
            }

            if (isPositive(command.indexOf(StringDecoder.decode("")))) {
               taskId = thresholds[16];
            }

            if (isPositive(command.indexOf(StringDecoder.decode("")))) {
               taskId = thresholds[17];
            }
         }

         if (isAtLeast(this.level, thresholds[13]) && isBelow(this.level, thresholds[18])) {
            if (isPositive(command.indexOf(StringDecoder.decode("")))) {
               taskId = thresholds[19];
            }

            if (isPositive(command.indexOf(StringDecoder.decode("")))) {
               taskId = thresholds[20];
            }

            if (isPositive(command.indexOf(StringDecoder.decode("")))) {
               taskId = thresholds[21];
            }
         }

         if (isAtLeast(this.level, thresholds[22]) && isBelow(this.level, thresholds[23]) && isPositive(command.indexOf(StringDecoder.decode("")))) {
            taskId = thresholds[24];
         }

         if (isAtLeast(this.level, thresholds[23]) && isBelow(this.level, thresholds[25]) && isPositive(command.indexOf(StringDecoder.decode("")))) {
            taskId = thresholds[26];
         }

         if (isAtLeast(this.level, thresholds[25]) && isPositive(command.indexOf(StringDecoder.decode("")))) {
            taskId = thresholds[27];
         }

         // Only positive ids are queued, which excludes the -1 start value.
         if (isPositive(taskId)) {
            CommandDispatcher.push(new ScriptTask(taskId));
         }

      }
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   public final String toString() {
      // Renders a fixed prefix followed by the level.
      return new StringBuffer().append(StringDecoder.decode("")).append(this.level).toString();
   }

   private static boolean isBelow(int value, int limit) {
      return value < limit;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isAtLeast(int value, int limit) {
      return value >= limit;
   }

   public Milestone(int level) {
      // The level is fixed for the object's lifetime and decides which band handleCommand uses.
      this.level = level;
   }

   public static void cinitclone() {
      initThresholds();
   }

   protected final void onIdle() {
   }

   public static void clears() {
   }
}
