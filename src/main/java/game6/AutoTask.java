/*
 * Runs one automated routine per tick against a target map (targetId) and slot (targetSlot).
 * tick() ends the scene when there is no target, or after an hour under a TimerTask scheduler.
 * Otherwise it either handles the paused state or travels to the target, stops once the entry's
 * rank reaches its count, and then assigns the slot and removes entries when unit stats fall below
 * percentage thresholds. reset() and onReset() set the target, the latter from Unit.findEntry. The
 * static pendingRetry and lastTime are shared by every instance.
 */
package game6;

public final class AutoTask extends BaseTask {
   private UnitInfo info;
   public int index;
   private static int[] constants;
   public static boolean pendingRetry;
   public static long lastTime;

   static {
      Static.regClass(153);
      cinitclone();
   }

   public final void tick() {
      if (targetId >= 0) {
         // startTime is compared with System.currentTimeMillis(), so 3600000 is one hour in
         // milliseconds; the check applies only when scheduler is a TimerTask.
         if (scheduler instanceof TimerTask && System.currentTimeMillis() - startTime >= 3600000L) {
            CommandProcessor.advanceScene();
         } else if (BaseTask.isPaused()) {
            // stays paused only while an effect in the current slot is still running
            boolean found = false;
            // The slot scan runs only on the target map and slot, and only when chasing is below
            // posX / 20; for example, posX 400 gives a limit of 20.
            if (Unit.enableCompass && GameState2.currentId == targetId && GameState2.currentSlot == targetSlot && Unit.getInstance().activeEffect != null && Unit.getInstance().activeEffect.chasing < Unit.getInstance().activeEffect.posX / constants[3]) {
               // Stops at the first Effect whose target has a positive frameIndex; any other
               // element type in World.slots would fail the cast.
               for (int pos = constants[2]; pos < World.slots.size(); pos++) {
                  Effect effect = (Effect)World.slots.elementAt(pos);
                  if (effect.target != null && effect.target.frameIndex > 0) {
                     found = true;
                     break;
                  }
               }
            }

            if (!found) {
               BaseTask.setPaused(constants[0] != 0);
            }
         } else {
            // Returns right after queuing travel, so the remaining checks wait for a tick that
            // finds the unit already on target.
            if (GameState2.currentId != targetId || GameState2.currentSlot != targetSlot) {
               navigate(targetId, targetSlot, cursorX, cursorY);
               return;
            }

            // info is null after reset(int, int), so this end condition applies only to tasks
            // filled by onReset or onAttach.
            if (info != null && info.rank >= info.count) {
               World.broadcast(StringDecoder.decode(""));
               CommandProcessor.advanceScene();
               return;
            }

            boolean retrying;
            // When the unit's label is the player's name, retrying is false on both branches; the
            // effect branch can only add a 200000 ms cooldown, sent between two commands.
            if (Unit.getInstance().label.equals(CommandProcessor.playerName)) {
               if (Unit.getInstance().activeEffect != null && Unit.getInstance().activeEffect.chasing < Unit.getInstance().activeEffect.posX / constants[4]) {
                  if (!Cooldown.isReady()) {
                     Network.getInstance().sendCommand(StringDecoder.decode(""));
                     Cooldown.start(200000L);
                     Network.getInstance().sendCommand(StringDecoder.decode(""));
                  }

                  retrying = false;
               } else {
                  retrying = false;
               }
            } else {
               // pendingRetry lapses 120000 ms (two minutes) after lastTime, which is not set in
               // this class.
               if (pendingRetry && System.currentTimeMillis() - lastTime > 120000L) {
                  pendingRetry = false;
               }

               retrying = pendingRetry;
            }

            if (!retrying) {
               assignSlot(index, constants[5]);
            }

            // The limit is a percentage in integer arithmetic: level 50 and difficulty 30 give 50
            // * 30 / 100 = 15, and removeEntry(17) runs when cooldown2 is below 15.
            if (Unit.getInstance().cooldown2 < Unit.getInstance().level * Unit.difficulty / constants[6]) {
               Unit.getInstance().removeEntry(constants[7]);
            }

            // now is in whole seconds, matching trick.level. A kind-21 trick with weight 10 set 5
            // seconds ago has 10 - 5 = 5 seconds left, which is at least 2, so the tick returns
            // without removeEntry(16).
            if (Unit.getInstance().frameIndex < Unit.getInstance().maxOffsetX * Unit.saveCount / constants[6]) {
               int now = (int)(System.currentTimeMillis() / 1000L);

               for (int i = constants[2]; i < Unit.getInstance().items.size(); i++) {
                  TrickTask trick = (TrickTask)Unit.getInstance().items.elementAt(i);
                  if (trick.kind.flags == constants[8] && trick.weight - (now - trick.level) >= constants[9]) {
                     return;
                  }
               }

               Unit.getInstance().removeEntry(constants[10]);
            }
         }
      } else {
         CommandProcessor.advanceScene();
      }
   }

   /**
    * Targets the given map and index directly, with no entry. An existing slot is kept only when
    * the unit is already on that map and the slot is a multiple of 5; slot 10 stays 10, while slot
    * 7 becomes 5.
    */
   public final void reset(int targetId, int index) {
      super.onReset();
      this.info = null;
      this.index = index;
      this.targetId = targetId;
      if (GameState2.currentId == targetId && GameState2.currentSlot % constants[1] == 0) {
         this.targetSlot = GameState2.currentSlot;
         return;
      }

      this.targetSlot = constants[1];
   }

   /**
    * Reads entry 1, taking cost as the index and power as the target map. pendingRetry is cleared
    * only on the paths that reach the end, namely no entry or a slot that is not reused.
    */
   public final void onReset() {
      super.onReset();
      this.info = Unit.findEntry(constants[0]);
      if (this.info != null) {
         this.index = this.info.cost;
         this.targetId = this.info.power;
         if (GameState2.currentId == this.info.power && GameState2.currentSlot % constants[1] == 0) {
            this.targetSlot = GameState2.currentSlot;
            return;
         }
      }

      this.targetSlot = constants[1];
      pendingRetry = constants[2] != 0;
   }

   public final void onAttach() {
      // Refreshes info before the base attach runs, so a re-attached task sees the entry's current
      // rank and count.
      this.info = Unit.findEntry(constants[0]);
      super.onAttach();
   }

   public final String toString() {
      return StringDecoder.decode("");
   }

   private static void initConstants() {
      constants = new int[11];
      constants[0] = 1;
      constants[1] = 5;
      constants[2] = 0;
      constants[3] = 20;
      constants[4] = 10;
      constants[5] = 8;
      constants[6] = 100;
      constants[7] = 17;
      constants[8] = 21;
      constants[9] = 2;
      constants[10] = 16;
   }

   public static void cinitclone() {
      initConstants();
   }

   public static void clears() {
   }

    // Members its callers use (written from those callers).
    public int cursorX;
    /**
     * cursorX and cursorY are only passed through to navigate as the destination point.
     */
    public int cursorY;
    public Object scheduler;
    public int startTime;
    /**
     * A negative targetId makes tick() advance the scene.
     */
    public int targetId;
    public int targetSlot;

    /**
     * Passes straight through to assignTarget.
     */
    public void assignSlot(int a0, int a1) {
        assignTarget(a0, a1);
    }

    /**
     * Passes straight through to enqueue.
     */
    public void navigate(int a0, int a1, int a2, int a3) {
        enqueue(a0, a1, a2, a3);
    }
    // End of the members written from callers.
}
