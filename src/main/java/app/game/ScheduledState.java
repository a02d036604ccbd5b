/*
 * Drives a task that ends the session when the task id is negative, or after an hour under an
 * AutoTask parent. Otherwise it waits while active, handles the configured task, or restarts the
 * task. For the configured task it may end the session, send chat on a timer, set slot value 8,
 * and remove tiles 17 and 16 when mana or hp fall below percentages held on Unit. onReset and
 * onInit load entry 1 from Unit, while init clears the entry.
 */
package app.game;

public final class ScheduledState extends BaseTask {
	   private EntryInfo entry;
	   public static boolean retryPending;
	   public static long lastRetryTime;
	   public int slot;

	   public final void update() {
	      // 3600000 ms is one hour, and that elapsed-time check applies only when the parent is an
	      // AutoTask.
	      if (this.taskId < 0 || this.parentTask instanceof AutoTask && System.currentTimeMillis() - this.startTime >= 3600000L) {
	         CommandHandler.advanceSession();
	      } else if (BaseTask.isActive()) {
	         boolean busy = false;
	         // The member scan runs only with overlay on, the configured task matched, and the
	         // anchor's x below a twentieth of its y; for example, x 4 with y 100 qualifies
	         // because 4 < 5.
	         if (Unit.enableOverlay && Config.configId == this.taskId && Config.configValue == this.taskValue && Unit.getInstance().anchor != null && Unit.getInstance().anchor.x < Unit.getInstance().anchor.y / 20) {
	            // any member whose target still has a positive value keeps the task as it is
	            for(int i = 0; i < World.members.size(); ++i) {
	               Member member = (Member)World.members.elementAt(i);
	               if (member.target != null && member.target.value > 0) {
	                  busy = true;
	                  break;
	               }
	            }
	         }

	         if (!busy) {
	            BaseTask.setActive(true);
	         }
	      } else if (Config.configId == this.taskId && Config.configValue == this.taskValue) {
	         // A stored entry whose minValue has reached its category shows a message and ends the
	         // session.
	         if (this.entry != null && this.entry.minValue >= this.entry.category) {
	            World.showMessage(StringDecryptor.decode(""));
	            CommandHandler.advanceSession();
	         } else {
	            // waiting is true when the player's display text equals the user name.
	            boolean waiting = Unit.getInstance().displayText.equals(CommandHandler.userName);
	            if (waiting) {
	               if (Unit.getInstance().anchor != null && Unit.getInstance().anchor.x < Unit.getInstance().anchor.y / 10) {
	                  // The chat pair goes out only when no timer is running or the timer has
	                  // expired, and the 200000 ms restart limits it to once per that period.
	                  if (!Timer.isRunning() || Timer.isExpired()) {
	                     Network.instance().sendChat(StringDecryptor.decode(""));
	                     Timer.restart(200000L);
	                     Network.instance().sendChat(StringDecryptor.decode(""));
	                  }
	               }
	            } else {
	               // retryPending clears once more than 120000 ms have passed since lastRetryTime.
	               if (retryPending && System.currentTimeMillis() - lastRetryTime > 120000L) {
	                  retryPending = false;
	               }
	            }

	            if (waiting || !retryPending) {
	               this.setSlotValue(this.slot, 8);
	            }

	            // fireDelay acts as a percent in integer math; with maxMana 200 and fireDelay 30,
	            // tile 17 is removed below 60 mana.
	            if (Unit.getInstance().mana < Unit.getInstance().maxMana * Unit.fireDelay / 100) {
	               Unit.getInstance().removeTile(17);
	            }

	            if (Unit.getInstance().hp < Unit.getInstance().maxHp * Unit.maxLevel / 100) {
	               int now = (int)(System.currentTimeMillis() / 1000L);

	               for(int i = 0; i < Unit.getInstance().borderRect.size(); ++i) {
	                  Cell cell = (Cell)Unit.getInstance().borderRect.elementAt(i);
	                  // A cell with texture speed 21 and at least 2 seconds left, counted from its
	                  // layer value in epoch seconds, returns before tile 16 is removed.
	                  if (cell.texture.speed == 21 && cell.lifetime - (now - cell.layer) >= 2) {
	                     return;
	                  }
	               }

	               Unit.getInstance().removeTile(16);
	            }

	         }
	      } else {
	         this.startTask(this.taskId, this.taskValue, this.arg1, this.arg2);
	      }
	   }

	   public final void onInit() {
	      this.entry = Unit.findEntry(1);
	      super.onInit();
	   }

	   public final void init(int value, int id) {
	      super.onReset();
	      this.entry = null;
	      this.slot = id;
	      this.taskId = value;
	      // The configured value is kept only for the same id and a multiple of 5; for example, 15
	      // stays and 12 becomes 5.
	      if (Config.configId == value && Config.configValue % 5 == 0) {
	         this.taskValue = Config.configValue;
	      } else {
	         this.taskValue = 5;
	      }

	   }

	   public final void onReset() {
	      super.onReset();
	      this.entry = Unit.findEntry(1);
	      if (this.entry != null) {
	         this.slot = this.entry.maxValue;
	         this.taskId = this.entry.stepValue;
	         // Uses the same rule as init, but the early return leaves retryPending unchanged, so
	         // it is cleared only on the fallback path.
	         if (Config.configId == this.entry.stepValue && Config.configValue % 5 == 0) {
	            this.taskValue = Config.configValue;
	            return;
	         }
	      }

	      this.taskValue = 5;
	      retryPending = false;
	   }

	   public final String toString() {
	      return StringDecryptor.decode("");
	   }

    public int actionCode;
    public String delayMs;
    public boolean flagged;

    public void reset() {
        // reset just runs onReset, which reloads entry 1 and its slot and task id.
        onReset();
    }
}
