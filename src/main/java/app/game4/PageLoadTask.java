/*
 * Runs one step of a page flow. When Creature's offsetY and centerY reach set minimums, it looks
 * up a Post slot, sends that slot's extra value with startId to the client and commits Config;
 * otherwise it switches Config to fallbackId. The static initializer fills the constants table
 * before any run can read it.
 */
package app.game4;

public final class PageLoadTask implements Runnable {
   private static int[] constants;
   private final int startId;
   private final int fallbackId;

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   static {
      Static.regClass(145);
      cinitclone();
   }

   public static void cinitclone() {
      initConstants();
   }

   private static boolean isAtLeast(int value, int minimum) {
      return value >= minimum;
   }

   PageLoadTask(int startId, int fallbackId) {
      this.fallbackId = fallbackId;
      this.startId = startId;
   }

   private static void initConstants() {
      constants = new int[9];
      constants[0] = 1000;
      constants[1] = 30;
      constants[2] = 9 ^ 44;
      constants[3] = 35;
      constants[4] = 4;
      constants[5] = 0;
      constants[6] = 9;
      constants[7] = 6;
      constants[8] = 1;
   }

   public final void run() {
      if(isAtLeast(Creature.getInstance().offsetY, constants[0])) {
         if(isAtLeast(Creature.getInstance().centerY, constants[1])) {
            // Two slot ids are tried in turn, and only the second one is looked up again after the
            // board reset and client command below.
            Post slot = Creature.findSlot(constants[2]);
            if(isNull(slot)) {
               slot = Creature.findSlot(constants[3]);
               if(isNull(slot)) {
                  Board.resetCell(constants[4], constants[5], constants[5]);
                  Client.getInstance().sendCommand(constants[6], constants[7], constants[8]);
                  Display2.refresh();
                  // Pauses 100 ms after the refresh, before the second lookup of the same id.
                  BaseTask.pause(100L);
                  slot = Creature.findSlot(constants[3]);
               }
            }

            if(isNotNull(slot)) {
               Client.getInstance().sendTarget(slot.extra, this.startId);
               Config.commit();
            }

            // Returns here even when no slot was found, so the fallback switch happens only when
            // one of the two threshold checks fails.
            return;
         }
      }

      Config.switchTo(this.fallbackId);
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   public static void clears() {}
}
