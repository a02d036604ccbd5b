/*
 * Sends the unit to a target map and slot, then assigns the slot there in a mode chosen from the
 * unit's cheat, retry and replay flags. enter() must set the target first; ready, from
 * GameState2.isValidSlot, makes any slot on the target map acceptable. Each unpaused tick reads
 * the UTC hour and minute and refreshes the account at the minute set in Settings2. The task
 * finishes once the unit reports done and BaseTask.dirtyFlag is clear; otherwise it travels or
 * assigns.
 */
package game6;

import java.util.Calendar;

public final class ScheduledTask extends ResumeTask {
   public int index;
   private static int[] drawColors;
   public static boolean flag;

   static {
      Static.regClass(87);
      cinitclone();
   }

   public final String toString() {
      // Appends the animation speed only when index is a valid position in Actor.animations;
      // otherwise it returns the decoded string alone.
      return this.index >= 0 && this.index < Actor.animations.length ? StringDecoder.decode("") + Actor.animations[this.index].speed : StringDecoder.decode("");
   }

   public final void enter(int index, int targetId, int targetSlot) {
      super.onReset();
      this.targetId = targetId;
      this.targetSlot = targetSlot;
      this.ready = GameState2.isValidSlot(targetId);
      this.index = index;
      // detail mirrors index.
      this.detail = index;
   }

   public final void tick() {
      // Target maps 134 through 137 are copied into ItemDef.maxStack on every tick, paused or not.
      if (targetId == drawColors[0] || targetId == drawColors[1] || targetId == drawColors[2] || targetId == drawColors[3]) {
         ItemDef.maxStack = targetId;
      }

      if (BaseTask.isPaused()) {
         if (Unit.enableRumble) {
            // Only acts when rumble is enabled, and then passes true.
            BaseTask.setPaused(drawColors[4] != 0);
         }
      } else {
         Calendar calendar = TrigMath.getUtcCalendar();
         // 11 and 12 are Calendar.HOUR_OF_DAY and Calendar.MINUTE, read from a UTC calendar.
         int hour = calendar.get(drawColors[5]);
         int minute = calendar.get(drawColors[6]);
         if (Settings2.active) {
            // The 60000 ms gap keeps the refresh to once within the matching minute; the return
            // skips the rest of this tick.
            if (hour == Settings2.mode && minute == Settings2.counter && System.currentTimeMillis() - Settings2.timestamp >= 60000L) {
               CommandProcessor.refreshAccount();
               Settings2.timestamp = System.currentTimeMillis();
               return;
            }
         }

         // done ends the task only while dirtyFlag is false.
         if (!BaseTask.dirtyFlag && Unit.getInstance().done) {
            this.finish();
         } else if (targetId == GameState2.currentId && (ready || targetSlot == GameState2.currentSlot)) {
            // After assigning, wait(-1) hands -1 to setTimeout.
            assignSlot(this.index, selectOption(Unit.enableCheats, Unit.enableRetry, Unit.enableReplay));
            wait(drawColors[7]);
         } else {
            // cursorX and cursorY give the destination point for travel.
            navigate(targetId, targetSlot, cursorX, cursorY);
         }
      }
   }

   private static void initConstants() {
      drawColors = new int[8];
      drawColors[0] = 134;
      drawColors[1] = 135;
      drawColors[2] = 136;
      drawColors[3] = 137;
      drawColors[4] = 1;
      drawColors[5] = 11;
      drawColors[6] = 12;
      drawColors[7] = -1;
   }

   public static void cinitclone() {
      initConstants();
   }

   public static void clears() {
   }

    // Members its callers use (written from those callers).
    public int cursorX;
    public int cursorY;
    public boolean ready;

    public void assignSlot(int a0, int a1) {
        assignTarget(a0, a1);
    }

    public void navigate(int a0, int a1, int a2, int a3) {
        enqueue(a0, a1, a2, a3);
    }

    /** The farming's mode (chooseMode's other name). */
    public int selectOption(boolean a0, boolean a1, boolean a2) {
        return chooseMode(a0, a1, a2);
    }

    public void wait(int a0) {
        setTimeout(a0);
    }
    // End of the members written from callers.
}
