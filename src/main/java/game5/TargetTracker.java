/*
 * Runs one step that either walks the local player toward player 13 or, when that player is absent
 * or in mode 15, picks an entry index depending on the settings flags. It then sends that index
 * with the stored player id through Network2, persists settings and pauses 100 ms.
 */
package game5;

public final class TargetTracker implements Runnable {

    private final int playerId;
    private static int[] constants;

   static {
      Static.regClass(163);
      cinitclone();
   }


public final void run() {
      Player target = Session2.findPlayer(constants[0]);
      int index = constants[1];
      // On this path index stays -1, so -1 is sent whether or not a move happens. A target 30 to
      // the left and 5 below triggers a move, since 30 exceeds 22.
      if(isNotNull(target) && isNotEqual(target.mode2, constants[2])) {
         // Only move when the target is out of range on either axis.
         if(!isLessOrEqual(Math.abs(target.posX - Player.getInstance().posX), constants[3]) || isGreater(Math.abs(target.posY - Player.getInstance().posY), constants[3])) {
            Player.tryMove(target.posX, target.posY);
         }
      } else {
         // Only flags 99, 103, 134, 135, 136 and 137 continue; any other value ends the run
         // without sending or persisting.
         if(isNotEqual(Settings2.settingFlags, constants[4])
                 && isNotEqual(Settings2.settingFlags, constants[5])
                 && isNotEqual(Settings2.settingFlags, constants[6])
                 && isNotEqual(Settings2.settingFlags, constants[7])
                 && isNotEqual(Settings2.settingFlags, constants[8])
                 && isNotEqual(Settings2.settingFlags, constants[9])) {
            return;
         }
         // Entry 37 is tried first and 35 only if 37 is absent; if neither is found, nothing is
         // sent.
         index = Player.indexOfEntry(constants[10]);
         if(isNegative(index) && isNegative(index = Player.indexOfEntry(constants[11]))) {
            return;
         }
      }

      Network2.instance().sendCommand(this.playerId, index);
      Settings2.persist();

      // An interrupt only prints the trace and the run ends normally.
      try {
         Thread.sleep(100L);
      } catch (InterruptedException e) {
         e.printStackTrace();
      }

   }

   TargetTracker(int playerId) {
      this.playerId = playerId;
   }

   public static void clears() {
      
   }

   public static void cinitclone() {
      initConstants();
   }

   private static void initConstants() {
      constants = new int[12];
      constants[0] = 13;
      constants[1] = -1;
      constants[2] = 15;
      constants[3] = 22;
      constants[4] = 99;
      constants[5] = 103;
      constants[6] = 134;
      constants[7] = 135;
      constants[8] = 136;
      constants[9] = 137;
      constants[10] = 37;
      constants[11] = 35;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static boolean isNotEqual(int left, int right) {
      return left != right;
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   private static boolean isLessOrEqual(int left, int right) {
      return left <= right;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }


}
