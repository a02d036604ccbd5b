/*
 * Runs one step of an automatic recovery routine each time update is called. It finishes once the
 * world unit's moveLeft reaches zero or below, and resets the view when the unit's range or
 * animation frame does not qualify. Otherwise it first requests mode constants[2] if that mode is
 * not yet active. Once the mode is active, it performs an action, sets a delay and removes entries
 * when budget or moveLeft fall below their thresholds.
 */
package game3;

public final class RecoveryUpdater extends BaseTask {
   private static int[] constants;

   static {
      Static.regClass(127);
      cinitclone();
   }

   protected final void update() {
      Unit player;
      if ((player = Unit.world()).moveLeft <= 0) {
         finish(constants[0] != 0);
      } else if (player.range == constants[1] && player.animSet.index < player.animSet.frames.length - constants[0]) {
         if (Config.mode != constants[2]) {
            requestMode(constants[2], constants[13], constants[4], constants[4]);
         } else {
            performAction(constants[3], constants[4]);
            setDelay(constants[5]);
            // Budget below half of lastTick3 (constants[6] is 2) removes entry 17.
            if (Unit.world().budget < Unit.world().lastTick3 / constants[6]) {
               Unit.world().removeEntry(constants[7]);
            }

            // Threshold is three quarters of experience2; for example experience2 100 gives 75.
            // Any slot of code 21 with at least 2 seconds left (delay minus seconds elapsed since
            // cost) ends the step early; otherwise entry 16 is removed.
            if (Unit.world().moveLeft < Unit.world().experience2 * constants[8] / constants[9]) {
               int now = (int)(System.currentTimeMillis() / 1000L);

               for(int i = constants[10]; i < Unit.world().background.size(); ++i) {
                  Slot slot = (Slot)Unit.world().background.elementAt(i);
                  if (slot.type.code == constants[11] && slot.delay - (now - slot.cost) >= constants[6]) {
                     return;
                  }
               }

               Unit.world().removeEntry(constants[12]);
            }
         }
      } else {
         GameLoop.resetView();
      }

   }

   public final String toString() {
      return StringDecoder.decodeString("");
   }

   public RecoveryUpdater() {
      super.init();
   }

   public static void cinitclone() {
      initConstants();
   }

   /**
    * Filled once from the static block; constants[0], [4] and [13] are 1, -1 and -2 from the
    * lengths of space strings.
    */
   private static void initConstants() {
      constants = new int[14];
      constants[0] = " ".length();
      constants[1] = 20;
      constants[2] = 74;
      constants[3] = 69;
      constants[4] = -" ".length();
      constants[5] = 221;
      constants[6] = "  ".length();
      constants[7] = 17;
      constants[8] = "   ".length();
      constants[9] = 4;
      constants[10] = 0;
      constants[11] = 21;
      constants[12] = 16;
      constants[13] = -"  ".length();
   }

   public static void clears() {
   }
}
