/*
 * Runs one interaction step: it picks a target id, sends the action id given at construction
 * through Protocol with that id, refreshes World and pauses 100 ms. The static constants table is
 * filled by cinitclone from the static initializer and emptied by clears, so run needs cinitclone
 * to have run.
 */
package d;

public final class InteractTask implements Runnable {
   private static int[] constants;
   private final int actionId;

   static {
      Static.regClass(155);
      cinitclone();
   }

   public InteractTask(int actionId) {
      this.actionId = actionId;
   }

   public final void run() {
      // If entity 13 exists and its state is not 15, the id sent stays -1, even after walking when
      // it is more than 22 away on either axis.
      Entity target = GameState.findEntity(constants[0]);
      int targetId = constants[1];
      if(target != null && target.state != constants[2]) {
         // walk towards the target when it is out of reach
         if(Math.abs(target.y - Entity.getPlayer().y) > constants[3] || Math.abs(target.x - Entity.getPlayer().x) > constants[3]) {
            Entity.walkTo(target.y, target.x);
         }
      } else {
         // Without such a target the step goes on only when World.mapId is 99, 103, 134, 135, 136
         // or 137.
         if(World.mapId != constants[4] && World.mapId != constants[5] && World.mapId != constants[6] && World.mapId != constants[7] && World.mapId != constants[8] && World.mapId != constants[9]) {
            return;
         }

         // The second search, with 35, runs only if the search with 37 returned a negative id, and
         // two negative results end the step without sending.
         if((targetId = Entity.findNearest(constants[10])) < 0 && (targetId = Entity.findNearest(constants[11])) < 0) {
            return;
         }
      }

      Protocol.getInstance().sendAction(this.actionId, targetId);
      World.refresh();

      try {
         Thread.sleep(100L);
      } catch (InterruptedException e) {
         e.printStackTrace();
      }

   }

   public static void cinitclone() {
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

   public static void clears() {
      constants = null;
   }
}
