/*
 * A BaseTask state machine that runStep advances one step at a time. It travels to map 38 zone 21,
 * then pops queued id and count pairs, sends a message for each over Network, travels to the
 * count's map and starts an AutoHunter. Once the queues are empty, it travels to the target map
 * and calls GameEngine.stopTask. The state field selects the step: the queue constructor starts at
 * state 0, and the single-target constructor starts at state 1 with a three-minute timer. Every
 * step ends the task early once Actor3's lives reach zero.
 */
package app.game3;

public final class SyncTask extends BaseTask {
   public int state;
   private SyncVector firstQueue;
   private SyncVector secondQueue;
   private int target;
   private long startedAt;
   public int count;
   private static int[] constants = null;

   /**
    * Starts at state 1, which only waits at map 38 zone 21 until three minutes have passed since
    * construction.
    */
   public SyncTask(int target) {
      this.state = constants[2];
      this.count = constants[1];
      this.target = target;
      this.startedAt = System.currentTimeMillis();
   }

   protected final void runStep() {
      // nothing more to do once the player's hit points are gone
      if(isNotPositive(Actor3.getInstance().lives)) {
         BaseTask.setFinished(constants[2] != 0);
         return;
      }

      switch(this.state) {
      case 2:
         // The two queues are parallel and are popped from the end, so the last pair added is
         // handled first.
         if(isPositive(this.firstQueue.size())) {
            int last = this.firstQueue.size() - constants[2];
            this.selectedId = ((Integer)this.firstQueue.elementAt(last)).intValue();
            this.count = ((Integer)this.secondQueue.elementAt(last)).intValue();
            this.firstQueue.removeElementAt(last);
            this.secondQueue.removeElementAt(last);
            this.state = constants[6];
            Network.getInstance().send(new StringBuffer().append(StringCipher.decrypt("")).append(this.selectedId).append(" ").append(this.count).toString());
            break;
         }

         // With the queues empty, it sends the closing message and heads for the target.
         this.state = constants[7];
         Network.getInstance().send(StringCipher.decrypt(""));
         break;
      case 3:
         if(isPositive(this.count)) {
            // count doubles as the map to reach before acting there.
            if(isNotEqual(Config2.mapId, this.count)) {
               this.moveTo(this.count, constants[8], constants[1], constants[1]);
               break;
            }

            Board.sendAction(constants[9], constants[2], constants[0]);
            if(isNonZero(Screen.isReady()?1:0)) {
               this.state = constants[9];
               GameEngine.startTask(new AutoHunter(this.selectedId));
               break;
            }
         }
         break;
      case 4:
         if(isPositive(this.target)) {
            if(isNotEqual(Config2.mapId, this.target)) {
               this.moveTo(this.target, constants[8], constants[1], constants[1]);
               break;
            }

            Board.sendAction(constants[9], constants[2], constants[0]);
            if(isNonZero(Screen.isReady()?1:0)) {
               GameEngine.stopTask();
               break;
            }
         } else {
            // A non-positive target falls back to map 22, which a later step then travels to.
            this.target = constants[10];
         }
         break;
      case 5:
         // Waits 10 seconds, then goes back to the queue. The exception is when
         // GameEngine.currentName is set and differs from Actor3's label; then it drops to state 1
         // with a fresh timer.
         BaseTask.sleep(10000L);
         if(isNotNull(GameEngine.currentName) && isZero(Actor3.getInstance().label.equals(GameEngine.currentName)?1:0)) {
            this.state = constants[2];
            this.startedAt = System.currentTimeMillis();
            break;
         }

         this.state = constants[5];
         break;
      case 1:
         // give up after three minutes
         if(isPositive(compare(System.currentTimeMillis() - this.startedAt, 180000L))) {
            GameEngine.stopTask();
            break;
         }

         // Already at map 38 zone 21, so it stays and waits.
         if(isEqual(Config2.mapId, constants[3]) && !isNotEqual(Config2.zoneId, constants[4])) {
            break;
         }

         this.moveTo(constants[3], constants[4], constants[1], constants[1]);
         break;
      case 0:
         // Arriving at map 38 zone 21 shows the screen and moves on to draining the queues.
         if(isEqual(Config2.mapId, constants[3]) && isEqual(Config2.zoneId, constants[4])) {
            Screen.show();
            this.state = constants[5];
            break;
         }

         this.moveTo(constants[3], constants[4], constants[1], constants[1]);
      }

   }

   public final String toString() {
      return StringCipher.decrypt("");
   }

   /**
    * Both queues must be non-null and the same length, because state 2 indexes them together.
    * startedAt stays 0 until state 5 resets it.
    */
   public SyncTask(SyncVector firstQueue, SyncVector secondQueue, int target) {
      this.state = constants[0];
      this.count = constants[1];
      this.target = target;
      this.firstQueue = firstQueue;
      this.secondQueue = secondQueue;
   }

   public static void cinitclone() {
      initConstants();
   }

   private static boolean isNotEqual(int first, int second) {
      return first != second;
   }

   public static void clears() {
   }

   private static boolean isNotPositive(int value) {
      return value <= 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isEqual(int first, int second) {
      return first == second;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static int compare(long first, long second) {
      return first < second?-1:(first == second?0:1);
   }

   private static void initConstants() {
      // Index 1 (-1) fills moveTo's last two arguments, and index 8 (-2) is its second argument on
      // the count and target moves. 38 and 21 are compared against Config2's mapId and zoneId, and
      // 22 becomes the fallback target.
      constants = new int[11];
      constants[0] = 0;
      constants[1] = -1;
      constants[2] = 1;
      constants[3] = 38;
      constants[4] = 21;
      constants[5] = 2;
      constants[6] = 3;
      constants[7] = 4;
      constants[8] = -2;
      constants[9] = 5;
      constants[10] = 22;
   }

   static {
      Static.regClass(129);
      cinitclone();
   }
}
