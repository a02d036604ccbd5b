/**
 * Runnable that clamps its stored index into the slot list and selects that configuration slot,
 * printing any failure. It then requests garbage collection, saves the world while the current
 * session is connected, resets the menu state and sets GameScreen.initialized to false.
 */
public final class TrimTask implements Runnable {
   private static int[] constants;
   private final int index;

   public static void initClass() {
      initConstants();
   }

   private static void initConstants() {
      constants = new int[2];
      constants[0] = 0;
      constants[1] = 1;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   public static void clearClass() {
   }

   private static boolean isGTE(int value, int other) {
      return value >= other;
   }

   private static boolean isLt(int value) {
      return value < 0;
   }

   public final void run() {
      try {
         // clamp the index into the range of available slots
         int slot = this.index;
         if (isLt(slot)) {
            slot = constants[0];
         }

         // Index 7 with three slots becomes 2, and -4 becomes 0; with no slots the clamp yields
         // -1, which is passed to selectSlot.
         if (isGTE(slot, Config.slots.size())) {
            slot = Config.slots.size() - constants[1];
         }

         Config.selectSlot(slot);
      } catch (Exception e) {
         e.printStackTrace();
      }

      System.gc();
      boolean connected = Session.getCurrent().connected;
      if (isNonZero(connected ? 1 : 0)) {
         World.getInstance().save();
      }

      GameScreen.resetMenuState();
      GameScreen.initialized = constants[0] != 0;
   }

   TrimTask(int index) {
      this.index = index;
   }

   static {
      Static.regClass(48);
      initClass();
   }
}
