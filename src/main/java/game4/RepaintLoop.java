/*
 * Calls Dispatcher.dispatch with the owner's count repeatedly, sleeping about 1 ms between calls,
 * up to owner.kind times. It stops early once Actor2.countParts() reaches 0 or the current scene
 * is no longer a Board, and an interrupt ends it quietly.
 */
package game4;

public final class RepaintLoop implements Runnable {
   private final PostEntry owner;
   private static int[] constants;

   RepaintLoop(PostEntry owner) {
      this.owner = owner;
   }

   public final void run() {
      try {
         int iteration = constants[0];

         while(iteration < this.owner.kind && Actor2.countParts() > 0) {
            if(!(GameScreen.currentScene instanceof Board)) {
               break;
            }

            Dispatcher.getInstance().dispatch(this.owner.count);
            Thread.sleep(1L);
            ++iteration;
         }
      } catch (InterruptedException e) {
         ;
      }

   }

   public static void cinitclone() {
      initConstants();
   }

   static {
      Static.regClass(64);
      cinitclone();
   }

   public static void clears() {
   }

   private static void initConstants() {
      constants = new int[1];
      constants[0] = 0;
   }
}
