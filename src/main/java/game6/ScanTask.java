/*
 * The loop tries slots 0 to 29 in order. For each slot other than the current one, it switches
 * only if unit 13 is found, first moving the camera when that unit is more than 22 away on either
 * axis. After each slot, it returns as soon as any actor is active, chasing and in a nonzero mode.
 */
package game6;

// Steps through the slots until an active, chasing monster shows up.
public final class ScanTask implements Runnable {
   private static int[] constants;

   static {
      Static.regClass(25);
      cinitclone();
   }

   ScanTask() {
   }

   public static void cinitclone() {
      initConstants();
   }

   private static void initConstants() {
      constants = new int[5];
      constants[0] = 0;
      constants[1] = 30;
      constants[2] = 13;
      constants[3] = 22;
      constants[4] = -1;
   }

   public final void run() {
      for (int slot = constants[0]; slot < constants[1]; slot++) {
         if (GameState2.currentSlot != slot) {
            Unit unit = World.findUnit(constants[2]);
            if (unit != null) {
               if (Math.abs(unit.posX - Unit.getInstance().posX) > constants[3] || Math.abs(unit.posY - Unit.getInstance().posY) > constants[3]) {
                  Unit.moveCamera(unit.posX, unit.posY);
               }

               // Each switch sends a request with -1, refreshes the game and sleeps 100 ms; an
               // interrupt is swallowed, so the scan goes on.
               Network.getInstance().sendRequest(slot, constants[4]);
               GameState2.refreshGame();

               try {
                  Thread.sleep(100L);
               } catch (InterruptedException e) {
               }
            }
         }

         // This check also runs for the current slot and for slots skipped because unit 13 was
         // missing.
         for (int i = constants[0]; i < World.actors.size(); i++) {
            Actor actor = (Actor)World.actors.elementAt(i);
            if (actor.active3 && actor.chasing > 0 && actor.mode != 0) {
               return;
            }
         }
      }
   }

   public static void clears() {
   }
}
