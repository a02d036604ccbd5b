/*
 * Auto task driven by Actor.confirmed: while AutoTask reports running, it stops AutoPlay and marks
 * the task finished. On every update with the flag set it calls moveTo toward Destination.x and
 * Destination.y with -1 for both remaining arguments. toString returns its fixed label.
 */
package game;

public final class KillNotice extends AutoTask {
   private static int[] consts;

   static {
      Static.regClass(30);
      cinitclone();
   }

   public final String toString() {
      return "Bị Cừu Sát !";
   }

   private static void initConsts() {
      consts = new int[2];
      consts[0] = " ".length();
      consts[1] = -" ".length();
   }

   public static void cinitclone() {
      initConsts();
   }

   public final void update() {
      if (isNonZero(AutoTask.isRunning() ? 1 : 0) && isNonZero(Actor.confirmed ? 1 : 0)) {
         AutoPlay.getInstance().stop();
         AutoTask.setFinished(consts[0] != 0);
      }

      if (isNonZero(Actor.confirmed ? 1 : 0)) {
         this.moveTo(Destination.x, Destination.y, consts[1], consts[1]);
      }

   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   public static void clears() {
      consts = null;
   }
}
