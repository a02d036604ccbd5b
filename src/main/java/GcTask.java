/**
 * Runnable that reloads the configuration slot given at construction, printing rather than
 * propagating any failure. It then requests garbage collection, saves the world only while the
 * current session is connected, resets the menu state and sets GameScreen.initialized to false,
 * since constants[0] is 0.
 */
public final class GcTask implements Runnable {
   private static int[] constants;
   private final int index;

   private static void initConstants() {
      constants = new int[1];
      constants[0] = 0;
   }

   public static void clearClass() {
   }

   public final void run() {
      try {
         Config.reloadSlot(this.index);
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

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   static {
      Static.regClass(29);
      initClass();
   }

   public static void initClass() {
      initConstants();
   }

   GcTask(int index) {
      this.index = index;
   }
}
