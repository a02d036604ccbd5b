/**
 * Sends the owner Story's rank through Network up to count times, pausing 1 ms after each send.
 * The loop stops early once Creature.countEmptySlots() reports no empty slots or the active screen
 * is no longer a World. An interrupt during the pause ends it silently.
 */
public final class UpdateTask implements Runnable {
   private final Story owner;
   private static int[] constants;

    UpdateTask(Story story) {
      super();
        this.owner = story;
    }

   private static void initConstants() {
      constants = new int[1];
      constants[0] = 0;
   }

   static {
      Static.regClass(64);
      cinitclone();
   }

    public final void run() {
        try {
         for(int i = constants[0]; i < this.owner.count && Creature.countEmptySlots() > 0; ++i) {
            // stop once the world screen is no longer shown
            if(!(GameScreen.activeScreen instanceof World)) {
               return;
            }

            Network.getInstance().send(this.owner.rank);
            Thread.sleep(1L);
         }
        } catch (InterruptedException e) {
         ;
      }

    }

   public static void clears() {
   }

   public static void cinitclone() {
      initConstants();
   }
}
