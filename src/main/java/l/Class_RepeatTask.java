/*
 * Runnable that sets the world to mode 33, calls open(33) on the shared command object, and then
 * repeats one send with a fixed target and step.
 */
package l;

public final class Class_RepeatTask implements Runnable {
   private final int step;
   private final int count;
   private final int target;
   private static int[] constants;

   static {
   Static.regClass(147);
      cinitclone();
   }

   private static void initConstants() {
      constants = new int[2];
      constants[0] = 0xCB ^ 0x9A ^ (0xC ^ 0x7C);
      constants[1] = (0x63 ^ 0x64) & ~(0x91 ^ 0x96);
   }

   public Class_RepeatTask(int count, int target, int step) {
      this.count = count;
      this.target = target;
      this.step = step;
   }

   // Sends the same command count times, pausing between sends
   public final void run() {
      Class_World.setMode(constants[0]);
      Class_Commands.instance().open(constants[0]);
      int index = constants[1];

      // A count of 5 sends five times with a 20 ms pause after each, about 100 ms in all. A count
      // of 0 or less sends nothing but still sets the mode and calls open.
      while(isLess(index, this.count)) {
         Class_Commands.instance().send(constants[0], this.target, this.step);

         pause: {
            try {
               Thread.sleep(20L);
            } catch (InterruptedException interrupted) {
               "".length();
               // An interrupt only cuts the current pause short, and the loop carries on to the
               // next send. Because the exception clears the interrupt flag, later pauses sleep
               // normally.
               break pause;
            }

   "".length();
            if(null != null) {
               return;
            }
         }

         ++index;
   "".length();
         if(" ".length() >= (0x38 ^ 0x2d ^ (0x9f ^ 0x8e))) {
            return;
         }
      }
   }

   public static void cinitclone() {
      initConstants();
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   public static void clears() {
      constants = null;
   }
}
