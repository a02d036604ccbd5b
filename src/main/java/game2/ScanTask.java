/*
 * Steps i from 0 to 29, skipping the active value. For each i it finds unit code 13, walks toward
 * it when it is more than 22 away on either axis, sends command i with -1, applies the config and
 * pauses 100 ms. After every i, skipped ones included, it stops once any enemy entry is blocked
 * with positive facing and non-zero state.
 */
package game2;

public final class ScanTask implements Runnable {
   private static int[] consts;

   ScanTask() {}

   public final void run() {
      for(int i = consts[0]; i < consts[1]; ++i) {
         Unit target;
         // Without the unit, no command is sent for this i.
         if(Config.activeValue != i && (target = World.findUnit(consts[2])) != null) {
            // walk closer first when the target is too far away
            if(Math.abs(target.posX - Unit.getMainUnit().posX) > consts[3] || Math.abs(target.posY - Unit.getMainUnit().posY) > consts[3]) {
               Unit.walkTo(target.posX, target.posY);
            }

            Client.getInstance().sendCommand(i, consts[4]);
            Config.apply();

            try {
               Thread.sleep(100L);
            } catch (InterruptedException e) {
               // an interrupted pause just goes on with the scan
            }
         }

         for(int j = consts[0]; j < World.enemies.size(); ++j) {
            ByteTables member;
            if((member = (ByteTables)World.enemies.elementAt(j)).blocked && member.facing > 0 && member.state != 0) {
               return;
            }
         }
      }

   }

   static {
      Static.regClass(25);
      cinitclone();
   }

   public static void cinitclone() {
      privateStaticInit();
   }

   private static void privateStaticInit() {
      consts = new int[5];
      consts[0] = 0;
      consts[1] = 30;
      consts[2] = 13;
      consts[3] = 22;
      consts[4] = -1;
   }

   public static void clears() {}
}
