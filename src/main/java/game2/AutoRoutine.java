/*
 * Runs a repeatable task on each update tick. init or reset fill taskId, index and taskParam.
 * reset takes them from the Slot3 entry found by Unit.findEntryByCode(1), and start reloads that
 * entry. update either re-asserts the busy flag, or, when idle, switches to the configured task,
 * leaves once the entry's posX has reached posY, assigns the index, and removes entries 17 or 16
 * when mana or hp run low. The static active flag and lastRunTime are shared by every instance.
 */
package game2;

public final class AutoRoutine extends Task {
   public int index;
   public static boolean active;
   public static long lastRunTime;
   private Slot3 info;
   private static int[] consts;


   public final String toString() {
      return StringDecryptor.decode("");
   }

   public final void init(int taskId, int index) {
      super.reset();
      this.info = null;
      this.index = index;
      this.taskId = taskId;
      // The configured value is kept only when it belongs to this task and is a multiple of 5:
      // activeValue 15 stays, while 12 falls back to 5.
      if(Config.activeId == taskId && Config.activeValue % consts[1] == 0) {
         this.taskParam = Config.activeValue;
      } else {
         this.taskParam = consts[1];
      }

   }

   public final void reset() {
      super.reset();
      this.info = Unit.findEntryByCode(consts[0]);
      if(this.info != null) {
         this.index = this.info.count;
         this.taskId = this.info.sceneId;
         if(Config.activeId == this.info.sceneId && Config.activeValue % consts[1] == 0) {
            this.taskParam = Config.activeValue;
            return;
         }
      }

      this.taskParam = consts[1];
      // Reached when no entry is found or its value does not qualify, and both cases also clear
      // the shared active flag.
      active = false;
   }

   public final void start() {
      this.info = Unit.findEntryByCode(consts[0]);
      super.start();
   }

   public final void update() {
      // When this fails, for a negative taskId or for an AutomationTask runner last checked an
      // hour or more ago, the tab is advanced instead.
      if(this.taskId >= consts[2] && (!(this.runner instanceof AutomationTask) || System.currentTimeMillis() - this.autoCheckMillis < 3600000L)) {
         if(Task.isBusy()) {
            // The gauge must be below one twentieth of max, for example 49 of 1000, in locked mode
            // on the configured task; a live owner in any slot then returns without touching the
            // flag.
            if(Unit.lockedMode && Config.activeId == this.taskId && Config.activeValue == this.taskParam && Unit.getMainUnit().gauge != null && Unit.getMainUnit().gauge.current < Unit.getMainUnit().gauge.max / consts[3]) {
               for(int i = consts[2]; i < World.slots.size(); ++i) {
                  Slot2 slot = (Slot2)World.slots.elementAt(i);
                  if(slot.owner != null && slot.owner.hp > 0) {
                     // something is still active nearby, stay busy as is
                     return;
                  }
               }
            }

            Task.setBusy(consts[0] != 0);
         } else {
            if(Config.activeId != this.taskId || Config.activeValue != this.taskParam) {
               switchTo(this.taskId, this.taskParam, this.taskParam2, this.taskParam3);
               return;
            }

            if(this.info != null && this.info.posX >= this.info.posY) {
               World.logMessage(StringDecryptor.decode(""));
               Game.advanceTab();
               return;
            }

            boolean waiting;
            if(Unit.getMainUnit().name.equals(Game.ownerName)) {
               // Only for the owner's unit: below a tenth of the gauge, two messages are sent
               // around a 200000 ms delay when Throttle is not ready.
               if(Unit.getMainUnit().gauge != null && Unit.getMainUnit().gauge.current < Unit.getMainUnit().gauge.max / consts[4]) {
                  if(!Throttle.isReady()) {
                     Client.getInstance().sendMessage(StringDecryptor.decode(""));
                     Throttle.setDelay(200000L);
                     Client.getInstance().sendMessage(StringDecryptor.decode(""));
                  }
               }

               waiting = false;
            } else {
               // the active flag expires after two minutes
               if(active && System.currentTimeMillis() - lastRunTime > 120000L) {
                  active = false;
               }

               waiting = active;
            }

            if(!waiting) {
               assignIndex(this.index, consts[5]);
            }

            // Mana under hpThreshold percent of maxMana removes entry 17; with 30 and 200, that
            // means under 60.
            if(Unit.getMainUnit().mana < Unit.getMainUnit().maxMana * Unit.hpThreshold / consts[6]) {
               Unit.getMainUnit().removeEntry(consts[7]);
            }

            if(Unit.getMainUnit().hp < Unit.getMainUnit().maxHp * Unit.mpThreshold / consts[6]) {
               int now = (int)(System.currentTimeMillis() / 1000L);

               // A kind-21 effect with at least 2 seconds left stops the update; one started 29 s
               // ago with duration 30 has 1 left and does not.
               for(int i = consts[2]; i < Unit.getMainUnit().effectList.size(); ++i) {
                  Effect effect;
                  if((effect = (Effect)Unit.getMainUnit().effectList.elementAt(i)).kind.id == consts[8] && effect.duration - (now - effect.startTime) >= consts[9]) {
                     return;
                  }
               }

               Unit.getMainUnit().removeEntry(consts[10]);
               return;
            }
         }
      } else {
         Game.advanceTab();
      }

   }

   static {
      Static.regClass(153);
      cinitclone();
   }

   public static void cinitclone() {
      privateStaticInit();
   }

   private static void privateStaticInit() {
      consts = new int[11];
      consts[0] = 1;
      consts[1] = 5;
      consts[2] = 0;
      consts[3] = 20;
      consts[4] = 10;
      consts[5] = 8;
      consts[6] = 100;
      consts[7] = 17;
      consts[8] = 21;
      consts[9] = 2;
      consts[10] = 16;
   }

   public static void clears() {}
}
