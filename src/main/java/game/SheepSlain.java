/*
 * Status event, labelled by toString, that reacts to Actor.finishFlag. While the flag is set it
 * shows its notice at the HUD position, and if status events are enabled it also cancels the
 * current task.
 */
package game;

public final class SheepSlain extends StatusEvent {
   private static int[] constants;

   static {
      Static.regClass(30);
      cinitclone();
   }

   public final String toString() {
      return "Bị Cừu Sát !";
   }

   private static void initConstants() {
      constants = new int[2];
      constants[0] = 1;
      constants[1] = -1;
   }

   public static void cinitclone() {
      initConstants();
   }

   public final void update() {
      if (isNonZero(StatusEvent.isEnabled() ? 1 : 0) && isNonZero(Actor.finishFlag ? 1 : 0)) {
         TaskManager.getInstance().cancel();
         // Passes true, since constants[0] is 1.
         StatusEvent.setActive(constants[0] != 0);
      }

      if (isNonZero(Actor.finishFlag ? 1 : 0)) {
         this.showAt(Hud.noticeX, Hud.noticeY, constants[1], constants[1]);
      }

   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   public static void clears() {
      constants = null;
   }
}
