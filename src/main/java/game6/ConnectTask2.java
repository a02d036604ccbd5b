/*
 * Runs a per-frame state machine that moves the player between maps and works through queued
 * id/value pairs. Each update, state picks one step. A step either issues a connect request and
 * returns, so it is retried next frame, or it moves to another state. Each pair is sent to
 * Network, then leads to a map change and an AttackNearestTask, and the task then loops back for
 * the next pair. When the queue is empty it goes back to returnMap and advances the scene.
 */
package game6;

public final class ConnectTask2 extends BaseTask {
   private int returnMap;
   private long startTime;
   public int current;
   private SyncVector pendingIds;
   private SyncVector pendingValues;
   public int state;

   static {
      Static.regClass(129);
      cinitclone();
   }

   /**
    * Starts in state 1, which never reads the pending vectors, so they may stay null here.
    */
   public ConnectTask2(int returnMap) {
      this.state = 1;
      this.current = -1;
      this.returnMap = returnMap;
      this.startTime = System.currentTimeMillis();
   }

   /**
    * Both vectors must hold Integers and have equal length, since state 2 removes the same index
    * from each.
    */
   public ConnectTask2(SyncVector pendingIds, SyncVector pendingValues, int returnMap) {
      this.state = 0;
      this.current = -1;
      this.returnMap = returnMap;
      this.pendingIds = pendingIds;
      this.pendingValues = pendingValues;
   }

   protected final void update() {
      // A non-positive frameIndex ends the task at once, whatever its state.
      if (Unit.getInstance().frameIndex <= 0) {
         this.finish(true);
      } else {
         switch(this.state) {
         case 0:
            if (GameState2.status == 38 && GameState2.mode == 21) {
               Cooldown.start();
               this.state = 2;
            } else {
               this.connect(38, 21, -1, -1);
            }

            return;
         case 1:
            // give up after three minutes
            if (System.currentTimeMillis() - this.startTime > 180000L) {
               CommandProcessor.advanceScene();
               return;
            }

            if (GameState2.status != 38 || GameState2.mode != 21) {
               this.connect(38, 21, -1, -1);
               return;
            }

            return;
         case 2:
            // Pairs are taken from the end: ids [7, 9] with values [40, 41] yield currentId 9 and
            // current 41 first.
            if (this.pendingIds.size() > 0) {
               int i = this.pendingIds.size() - 1;
               this.currentId = (Integer)this.pendingIds.elementAt(i);
               this.current = (Integer)this.pendingValues.elementAt(i);
               this.pendingIds.removeElementAt(i);
               this.pendingValues.removeElementAt(i);
               this.state = 3;
               Network.getInstance().send(StringDecoder.decode("") + this.currentId + " " + this.current);
               return;
            }

            this.state = 4;
            Network.getInstance().send(StringDecoder.decode(""));
            return;
         case 3:
            if (this.current > 0) {
               if (GameState2.status != this.current) {
                  this.connect(this.current, -2, -1, -1);
                  return;
               }

               World.setCell(5, 1, 0);
               if (Cooldown.isReady()) {
                  this.state = 5;
                  // The state changes before the push, so later updates of this task wait instead
                  // of pushing a second attack task.
                  CommandProcessor.push(new AttackNearestTask(this.currentId));
                  return;
               }

               return;
            }

            return;
         case 4:
            if (this.returnMap > 0) {
               if (GameState2.status != this.returnMap) {
                  this.connect(this.returnMap, -2, -1, -1);
                  return;
               }

               World.setCell(5, 1, 0);
               if (Cooldown.isReady()) {
                  CommandProcessor.advanceScene();
                  return;
               }

               return;
            }

            // A non-positive returnMap becomes 22, which is used from the next frame.
            this.returnMap = 22;
            return;
         case 5:
            sleep(10000L);
            // If the unit label differs from playerName, the task drops to state 1 with a fresh
            // timer; otherwise it takes the next pair.
            if (CommandProcessor.playerName != null && !Unit.getInstance().label.equals(CommandProcessor.playerName)) {
               this.state = 1;
               this.startTime = System.currentTimeMillis();
               return;
            }

            this.state = 2;
         }

      }
   }

   public static void cinitclone() {
   }

   public final String toString() {
      return StringDecoder.decode("");
   }

   public static void clears() {
   }

}
