/*
 * Sends session.bonus through Network up to session.state times, sleeping 1 ms after each send.
 * The loop stops early once Creature.countActive() is no longer positive or the scene is not a
 * World. An interrupt ends it silently.
 */
package game8;

public final class RefreshTask implements Runnable {
   private final Post session;
   private static int[] constants;

   RefreshTask(Post session) {
      this.session = session;
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   public final void run() {
      try {
         int count = constants[0];

         // Both conditions are checked again before every send. A state of 0 or less sends
         // nothing.
         while(isLess(count, this.session.state) && isPositive(Creature.countActive())) {
            if (isZero((GameCanvas.scene instanceof World ? 1 : 0))) break;

            Network.getInstance().send(this.session.bonus);
            Thread.sleep(1L);
            ++count;
         }
      } catch (InterruptedException e) {
      }

   }

   private static void initConstants() {
      constants = new int[1];
      constants[0] = 0;
   }

   public static void cinitclone() {
      initConstants();
   }

   public static void clears() {
   }

   static {
      Static.regClass(64);
      cinitclone();
   }
}
