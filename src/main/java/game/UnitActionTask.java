/*
 * Sends one action for a stored index to the client, paired with a target index chosen at run
 * time. If the unit found with table[0] exists and its state is not table[2], the view may scroll
 * to it and the target stays -1. Otherwise the action is sent only in six game modes and only when
 * a target unit can be found. After sending, game state is refreshed and the thread pauses 100 ms.
 */
package game;

public final class UnitActionTask implements Runnable {
   /**
    * Action index passed unchanged to sendAction().
    */
   private final int index;
   private static int[] table;

   static {
      Static.regClass(155);
      cinitclone();
   }

   private static boolean isNotEqual(int a, int b) {
      return a != b;
   }

   public static void cinitclone() {
      buildTable();
   }

   public UnitActionTask(int index) {
      this.index = index;
   }

   private static void buildTable() {
      table = new int[12];
      table[0] = (53 ^ 12) + (92 ^ 36) - (18 ^ 161) + (66 ^ 77);
      table[1] = -" ".length();
      table[2] = (17 ^ 30) & (0x42 ^ 0x17 ^ (0x3 ^ 0x29));
      table[3] = ((113 ^ 122) & (35 ^ 35 ^ 0xFFFFFFFF)) << " ".length();
      table[4] = 16 ^ 115;
      table[5] = 48 ^ 87;
      table[6] = 152 ^ 19 ^ (233 ^ 228);
      table[7] = 228 ^ 99;
      table[8] = 166 ^ 149 ^ (167 ^ 28);
      table[9] = 192 ^ 73;
      table[10] = 27 ^ 48 ^ (59 ^ 53);
      table[11] = (34 ^ 25) + (32 ^ 45) - (168 ^ 143) + (15 ^ 13);
   }

   private static boolean isAtMost(int a, int b) {
      return a <= b;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   public final void run() {
      Unit unit = GameView.findUnit(table[0]);
      // -1 means no target; it stays -1 when the looked-up unit is found and active.
      int targetIndex = table[1];
      if (isNotNull(unit) && isNotEqual(unit.state, table[2])) {
         // Scroll to the unit when it is far from the current one
         if (!isAtMost(Math.abs(unit.posX - Unit.getInstance().posX), table[3]) || isGreater(Math.abs(unit.posY - Unit.getInstance().posY), table[3])) {
            Unit.scrollTo(unit.posX, unit.posY);
            if (" ".length() == 0) {
               return;
            }
         }
      } else {
         // Outside the six listed modes, nothing is sent when no active unit was found.
         if (isNotEqual(GameState.mode, table[4]) && isNotEqual(GameState.mode, table[5]) && isNotEqual(GameState.mode, table[6]) && isNotEqual(GameState.mode, table[7]) && isNotEqual(GameState.mode, table[8]) && isNotEqual(GameState.mode, table[9])) {
            return;
         }

         // Tries table[10] first and looks up table[11] only when that lookup is negative; the
         // task gives up only when both are negative, and targetIndex keeps the last lookup's
         // result.
         if (isNegative(targetIndex = Unit.findUnitIndex(table[10])) && isNegative(targetIndex = Unit.findUnitIndex(table[11]))) {
            return;
         }
      }

      Client.getInstance().sendAction(this.index, targetIndex);
      GameState.update();

      try {
         Thread.sleep(100L);
      } catch (InterruptedException e) {
         InterruptedException interrupted = e;
         e.printStackTrace();
         // Restores the interrupt flag cleared by catching the exception, so the owning thread can
         // still see the interrupt.
         Thread.currentThread().interrupt();
      }

   }

   private static boolean isGreater(int a, int b) {
      return a > b;
   }

   public static void clears() {
      table = null;
   }
}
