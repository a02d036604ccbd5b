/*
 * Runnable that steps through slots 0 to 29. For each slot other than the current one, and only
 * while actor 13 can be found, it slides to within 22 of that actor, selects the slot and flushes
 * the session. After every slot it checks the mob list and stops at the first active mob with
 * positive health and a non-zero faction.
 */
package l;

public final class Class_ScanTask implements Runnable {
   private static int[] constants;

   static {
   Static.regClass(142);
      cinitclone();
   }

   private static boolean isLessOrEqual(int left, int right) {
      return left <= right;
   }

   // Walks through the slots, moving close to the actor first, and stops once an active mob shows up
   public final void run() {
      int slot = constants[0];

      while(isLess(slot, constants[1])) {
         visit: {
            Class_Actor actor;
            if(notEqual(Class_Session.currentSlot, slot) && isNotNull(actor = Class_World.findActor(constants[2]))) {
               // Slides only when either axis is more than 22 apart. An actor at row 40 against an
               // own row of 10 is 30 apart and triggers a slide, while 20 apart on both axes does
               // not.
               if(!isLessOrEqual(Math.abs(actor.row - Class_Actor.getInstance().row), constants[3]) || isGreater(Math.abs(actor.x - Class_Actor.getInstance().x), constants[3])) {
                  Class_Actor.slideTo(actor.row, actor.x);
   "".length();
               }

               Class_Commands.instance().select(slot, constants[4]);
               Class_Session.flush();

               try {
                  Thread.sleep(1L);
               } catch (InterruptedException interrupted) {
                  "".length();
                  // An interrupt skips the rest of this slot's visit block and goes straight to
                  // the mob check.
                  break visit;
               }

   "".length();
               if("  ".length() <= 0) {
                  return;
               }
            }
         }

         int index = constants[0];

         // The check runs for every slot, including the current slot and slots skipped because
         // actor 13 was missing. A qualifying mob that is already present therefore ends the task
         // at slot 0.
         while(isLess(index, Class_World.mobs.size())) {
            Class_Mob mob;
            if(isNonZero((mob = (Class_Mob)Class_World.mobs.elementAt(index)).active?1:0) && isPositive(mob.health) && isNonZero(mob.faction)) {
               return;
            }

            ++index;
   "".length();
            if("   ".length() != "   ".length()) {
               return;
            }
         }

         ++slot;
   "".length();
         if(null != null) {
            return;
         }
      }

   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean notEqual(int left, int right) {
      return left != right;
   }

   public static void cinitclone() {
      initConstants();
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   private static void initConstants() {
      constants = new int[5];
      constants[0] = (121 + 129 - 196 + 76 ^ 7 + 52 - 14 + 90) & (0xb6 ^ 0x86 ^ (0x92 ^ 0xa7) ^ -" ".length());
      constants[1] = 14 + 141 - -30 + 1 ^ 129 + 34 - 11 + 12;
      constants[2] = 0x9f ^ 0x92;
      constants[3] = 0x51 ^ 0x47;
      constants[4] = -" ".length();
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   public static void clears() {
      constants = null;
   }
}
