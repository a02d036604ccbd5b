/*
 * Sends one game action whose item slot depends on whether actor 13 is present. When that actor
 * exists and its status is not 15, run moves toward it if it is more than 22 units away on either
 * axis, then sends the action with slot -1. Otherwise it sends only on maps 99, 103 or 134 to 137,
 * and only with a slot holding item 37, falling back to item 35. Each send is followed by a map
 * refresh and a 100 ms pause.
 */
package game;

public final class ActionRequestTask implements Runnable {

   private final int actionId;
   /**
    * Shared lookup table filled by initConstants; clears drops it and cinitclone rebuilds it.
    */
   private static int[] constants;

   static {
      Static.regClass(155);
      cinitclone();
   }

   public static void cinitclone() {
      initConstants();
   }

   public ActionRequestTask(int actionId) {
      this.actionId = actionId;
   }



   private static void initConstants() {
      constants = new int[12];
      constants[0] = 13;
      constants[1] = -" ".length();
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

   public final void run() {
      Actor actor = World.findActor(constants[0]);
      int itemIndex = constants[1];
      if(actor != null && actor.status != constants[2]) {
         if(Math.abs(actor.y - Actor.getPlayer().y) > constants[3] || Math.abs(actor.x - Actor.getPlayer().x) > constants[3]) {
            Actor.moveTo(actor.y, actor.x);
         }
      } else {
         // only on these maps, and only with one of the two items
         if(MapInfo.mapId != constants[4] && MapInfo.mapId != constants[5] && MapInfo.mapId != constants[6] && MapInfo.mapId != constants[7] && MapInfo.mapId != constants[8] && MapInfo.mapId != constants[9]) {
            return;
         }

         itemIndex = Actor.findItem(constants[10]);
         if(itemIndex < 0) {
            itemIndex = Actor.findItem(constants[11]);
            if(itemIndex < 0) {
               return;
            }
         }
      }

      Client.getInstance().sendAction(this.actionId, itemIndex);
      MapInfo.refresh();

      try {
         Thread.sleep(100L);
      } catch (InterruptedException e) {
         e.printStackTrace();
      }

   }

   public static void clears() {
      constants = null;
   }
}
