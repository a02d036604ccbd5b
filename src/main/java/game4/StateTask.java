/*
 * Runs a daily cycle of states for one task, moved forward by each update() call. advanceState()
 * moves through the states in the order 0, 2, 1, 3 and back to 0. Each state uses the busy flag to
 * record that its entry steps are done. State 0 runs the configured plan until a later day reaches
 * 02:30. Then the plan is saved, and when the cycle returns to 0 the saved plan is restored. The
 * static flags ready, paused and retryPending are shared with other code, and enqueueSteps()
 * builds step tasks from incoming messages.
 */
package game4;

import java.util.Calendar;

// Task that steps through a daily cycle of states (see advanceState).
public final class StateTask extends BaseTask {

   /**
    * Cycle position from 0 to 4; only advanceState() changes it after setup(), and 4 is only ever
    * left, never entered, in the shown code.
    */
   public int state;
   public int slot;
   private boolean stopped;
   private boolean forced;
   private int targetId;
   /**
    * True once the current state's entry steps have run; advanceState() clears it so the next
    * state redoes its entry work.
    */
   private boolean busy;
   /**
    * Day the current cycle started on; state 0 compares it with today's day to decide when to
    * leave.
    */
   private int dayOfMonth;
   /**
    * Plan values saved when leaving state 0; case 0 restores them once the cycle comes back.
    */
   private int savedPlanId;
   private int savedIndex;
   private boolean savedFlag;
   /**
    * Set whenever the cycle enters state 1, 2 or 3; cases 1 and 2 measure their time limits from
    * it.
    */
   private long lastActionTime;
   /**
    * Zero forces the periodic select in case 0 on its next check; clearTimer() resets it for that
    * reason.
    */
   private long stateStartTime;

   public static boolean paused;
   public static boolean ready;
   public static boolean retryPending;

   /**
    * True only while this task's screen is active in state 2 and the player's count is in 60..69.
    */
   public final boolean isAtTarget() {
      return ActionQueue.activeScreen instanceof StateTask && this.state == 2 && Actor2.getInstance().count >= 60 && Actor2.getInstance().count < 70;
   }

   public final void setup(int slot, int planId, int planIndex, boolean stopped, boolean forced) {
      this.reset();
      this.planId = planId;
      this.planIndex = planIndex;
      this.slot = slot;
      this.stopped = stopped;
      this.forced = forced;
      this.state = 0;
      this.stateStartTime = 0L;
      this.busy = true;
      this.targetId = -1;
      Calendar calendar = Trig.getCalendar();
      // Before 02:00 the previous day counts as today, e.g. at 01:30 on the 15th it stores 14.
      // This matches the 2-hour boundary used in update().
      this.dayOfMonth = calendar.get(11) < 2 ? calendar.get(5) - 1 : calendar.get(5);
   }

   public final void clearTimer() {
      this.stateStartTime = 0L;
      super.clearTimer();
   }

   public final void enqueueSteps(String message) {
      // Acts only with a player name set, an invalid plan id and a message with the expected
      // prefix. A player that is not the named one gets a plain StepTask for targetId.
      if(ActionQueue.playerName != null && !Defaults.isValidPlan(this.planId) && message.startsWith(StringDecryptor.decrypt(""))) {
         if(Actor2.getInstance().caption.equals(ActionQueue.playerName)) {
            // The level ranges overlap, so one level can collect entries from several blocks.
            // Level 60 matches 40..60, 50..70 and 60..80.
            int level = Actor2.getInstance().count;
            SyncVector ids = new SyncVector();
            // ids and values are parallel vectors: each match appends one id and its paired value
            // at the same index.
            SyncVector values = new SyncVector();
            if(level >= 40 && level <= 60) {
               if(message.indexOf(StringDecryptor.decrypt("")) > 0) {
                  ids.addElement(new Integer(34));
                  values.addElement(new Integer(32));
               }

               if(message.indexOf(StringDecryptor.decrypt("")) > 0) {
                  ids.addElement(new Integer(35));
                  values.addElement(new Integer(32));
               }

               if(message.indexOf(StringDecryptor.decrypt("")) > 0) {
                  ids.addElement(new Integer(52));
                  values.addElement(new Integer(48));
               }

               if(message.indexOf(StringDecryptor.decrypt("")) > 0) {
                  ids.addElement(new Integer(14));
                  values.addElement(new Integer(10));
               }

               if(message.indexOf(StringDecryptor.decrypt("")) > 0) {
                  ids.addElement(new Integer(14));
                  values.addElement(new Integer(10));
               }

               if(message.indexOf(StringDecryptor.decrypt("")) > 0) {
                  ids.addElement(new Integer(15));
                  values.addElement(new Integer(10));
               }

               if(message.indexOf(StringDecryptor.decrypt("")) > 0) {
                  ids.addElement(new Integer(68));
                  values.addElement(new Integer(38));
               }

               if(message.indexOf(StringDecryptor.decrypt("")) > 0) {
                  ids.addElement(new Integer(16));
                  values.addElement(new Integer(10));
               }
            }

            if(level >= 50 && level <= 70) {
               if(message.indexOf(StringDecryptor.decrypt("")) > 0) {
                  ids.addElement(new Integer(67));
                  values.addElement(new Integer(38));
               }

               if(message.indexOf(StringDecryptor.decrypt("")) > 0) {
                  ids.addElement(new Integer(44));
                  values.addElement(new Integer(43));
               }
            }

            if(level >= 60 && level <= 80) {
               if(message.indexOf(StringDecryptor.decrypt("")) > 0) {
                  ids.addElement(new Integer(41));
                  values.addElement(new Integer(43));
               }

               if(message.indexOf(StringDecryptor.decrypt("")) > 0) {
                  ids.addElement(new Integer(59));
                  values.addElement(new Integer(38));
               }

               if(message.indexOf(StringDecryptor.decrypt("")) > 0) {
                  ids.addElement(new Integer(24));
                  values.addElement(new Integer(38));
               }

               if(message.indexOf(StringDecryptor.decrypt("")) > 0) {
                  ids.addElement(new Integer(45));
                  values.addElement(new Integer(43));
               }
            }

            if(level >= 70 && level <= 100) {
               if(message.indexOf(StringDecryptor.decrypt("")) > 0) {
                  ids.addElement(new Integer(19));
                  values.addElement(new Integer(17));
               }

               if(message.indexOf(StringDecryptor.decrypt("")) > 0) {
                  ids.addElement(new Integer(36));
                  values.addElement(new Integer(38));
               }

               if(message.indexOf(StringDecryptor.decrypt("")) > 0) {
                  ids.addElement(new Integer(54));
                  values.addElement(new Integer(43));
               }
            }

            if(level >= 90) {
               // From level 90 the paired value is targetId itself, not a fixed number.
               if(message.indexOf(StringDecryptor.decrypt("")) > 0) {
                  ids.addElement(new Integer(143));
                  values.addElement(new Integer(this.targetId));
               }

               if(message.indexOf(StringDecryptor.decrypt("")) > 0) {
                  ids.addElement(new Integer(141));
                  values.addElement(new Integer(this.targetId));
               }
            }

            // No StepTask is pushed when no pattern matched, and the method returns without the
            // fallback push below.
            if(ids.size() > 0) {
               ActionQueue.push(new StepTask(ids, values, this.targetId));
            }

            return;
         }

         ActionQueue.push(new StepTask(this.targetId));
      }
   }

   public final void update() {
      // While any task is waiting, the wait flag is set again and no state logic runs this tick.
      if(BaseTask.isWaiting()) {
         BaseTask.setWaiting(true);
      } else {
         Calendar calendar = Trig.getCalendar();
         int day = calendar.get(5);
         int hour = calendar.get(11);
         int minute = calendar.get(12);
         switch(this.state) {
         case 0:
            // After the cycle returns to state 0 (busy cleared), this first travels to the latched
            // target plan. It waits until Actions report running, then restores the plan saved by
            // advanceState().
            if(!this.busy && this.targetId > 0) {
               if(Defaults.activePlan != this.targetId) {
                  this.startAt(this.targetId, -2, -1, -1);
                  return;
               }

               Board.transition(5, 1, 0);
               if(!Actions.isRunning()) {
                  return;
               }

               this.busy = true;
               this.planId = this.savedPlanId;
               this.planIndex = this.savedIndex;
               this.baseFlag = this.savedFlag;
               this.pendingFlag = false;
               return;
            }

            // targetId starts at -1 and is latched once from the active plan when that plan is
            // available or locked.
            if(this.targetId < 0 && (Defaults.isAvailable(Defaults.activePlan) || Defaults.isLocked(Defaults.activePlan))) {
               this.targetId = Defaults.activePlan;
            }

            // a new day only ends this state once the clock reads at least hh>=2 and mm>=30
            if(day == this.dayOfMonth || hour < 2 || minute < 30) {
               // Stays in the plan while the active plan matches and either pendingFlag is set or
               // the mode equals planIndex. Otherwise it travels back to the plan.
               if(this.planId == Defaults.activePlan && (this.pendingFlag || Defaults.mode == this.planIndex)) {
                  if(Actor2.optionT && ActionQueue.hasAvailableSlot() && Actor2.countParts() < 5 && !Defaults.isValidPlan(Defaults.activePlan)) {
                     finish();
                     return;
                  }

                  if(this.forced || this.stopped) {
                     Actor2 player = Actor2.getInstance();
                     Actor2 target = Board.notices.size() > 0?((Notice)Board.notices.firstElement()).target:null;
                     // Only the first bonus of kind 4 is examined because of the break below. If
                     // it is inactive, the player goes to a downed notice target on another level.
                     // There it spawns and fires the effect, then returns to the saved position.
                     if(this.forced && Board.notices.size() > 0 && player.anchor.timestamp == 6) {
                        for(int i = 0; i < player.bonuses.size(); ++i) {
                           Effect2 effect;
                           if((effect = (Effect2)player.bonuses.elementAt(i)) != null && effect.template.kind == 4) {
                              if(!effect.isActive()) {
                                 for(int j = 0; j < Board.notices.size(); ++j) {
                                    Notice notice;
                                    if((notice = (Notice)Board.notices.elementAt(j)).level != player.depth2 && notice.target != null && notice.target.hitPoints <= 0) {
                                       int oldX = player.posX;
                                       int oldY = player.posY;
                                       Actor2 noticeTarget;
                                       Actor2.moveTo((noticeTarget = notice.target).posX, noticeTarget.posY);
                                       BaseTask.sleep(500L);
                                       Dispatcher.getInstance().spawn(notice.level);
                                       effect.startTime = System.currentTimeMillis();
                                       effect.visible = true;
                                       player.hasLineOfSight(Board.positions[effect.template.index], 0);
                                       BaseTask.sleep(1000L);
                                       Actor2.moveTo(oldX, oldY);
                                       return;
                                    }
                                 }
                              }

                              break;
                           }
                        }
                     }

                     if(this.stopped && this.hasPending() && target != null && player.anchor.timestamp == 6) {
                        for(int i = 0; i < player.bonuses.size(); ++i) {
                           Effect2 effect;
                           // A kind-2 effect qualifies if its index is outside 67..72. Index 47
                           // qualifies only below a health threshold: with maxHitPoints 1000 and
                           // accumulator 30, hitPoints must be under 300.
                           if((effect = (Effect2)player.bonuses.elementAt(i)) != null && !effect.isActive() && effect.template.kind == 2 && (effect.template.index < 67 || effect.template.index > 72) && (effect.template.index != 47 || target.hitPoints < target.maxHitPoints * Actor2.accumulator / 100)) {
                              for(int k = 0; k < target.bounds.size(); ++k) {
                                 target.bounds.elementAt(k);
                              }

                              // The player position is saved first so the player can move back
                              // after the effect fires at the target.
                              int oldX = player.posX;
                              int oldY = player.posY;
                              Actor2.moveTo(target.posX, target.posY);
                              Dispatcher.getInstance().remove(effect.template.index);
                              Dispatcher.getInstance().flush();
                              effect.startTime = System.currentTimeMillis();
                              effect.visible = true;
                              player.hasLineOfSight(Board.positions[effect.template.index], 0);
                              BaseTask.sleep(1000L);
                              Actor2.moveTo(oldX, oldY);
                              break;
                           }
                        }
                     }
                  } else {
                     // Without forced or stopped, the slot is sent as an action with the resolved
                     // mode, then the delay hook runs.
                     assignTo(this.slot, resolveSlot(Actor2.keyHeld, Actor2.loaded, Actor2.mapLoaded));
                     this.delay(-1);
                  }

                  PostEntry entry;
                  // 602000 ms is 10 minutes 2 seconds. With stateStartTime at 0 this fires on the
                  // first pass, then at most once per interval.
                  if(System.currentTimeMillis() - this.stateStartTime > 602000L && Actor2.countParts() > 1 && (entry = Actor2.findEntry(38)) != null) {
                     Dispatcher.getInstance().select(entry.count);
                     this.stateStartTime = System.currentTimeMillis();
                  }

                  return;
               }

               this.startAt(this.planId, this.planIndex, this.planCount, this.planSize);
               return;
            }

            this.advanceState();
            return;
         case 1:
            // State 1 lasts up to one hour (3600000 ms) after entry. It first makes sure plan 1 in
            // mode 21 is active, then advances to state 3 once the hour is over.
            if(ActionQueue.playerName != null && System.currentTimeMillis() - this.lastActionTime < 3600000L) {
               if(Defaults.activePlan != 1 || Defaults.mode != 21) {
                  this.startAt(1, 21, -1, -1);
                  return;
               }

               ChatEntry chatEntry = Actor2.findEntity(1);
               boolean isOwner = Actor2.getInstance().caption.equals(ActionQueue.playerName);
               // retryPending only counts for the named player; advancing moves to state 3 before
               // the announcement goes out.
               boolean retryNow = retryPending && isOwner;
               if(retryNow) {
                  this.advanceState();
                  Dispatcher.getInstance().announce(StringDecryptor.decrypt(""));
                  return;
               }

               // With no entry of type 1, the player goes to unit 25 and a 300000 ms (5-minute)
               // timer is set. Only the named player also moves the board to the next stage and
               // starts actions.
               if(chatEntry == null) {
                  Actor2 unit;
                  Actor2.moveTo((unit = Board.findUnit(25)).posX, unit.posY);
                  Actions.setTimer(300000L);
                  if(isOwner) {
                     Board.transition(25, Board.stage + 1, 0);
                     Actions.start();
                     BaseTask.sleep(2000L);
                  }
                  return;
               }

               // When x has reached y, the stage moves on with argument 2 and actions stop.
               if(chatEntry.x >= chatEntry.y) {
                  Board.transition(25, Board.stage + 1, 2);
                  Actions.stop();
                  BaseTask.sleep(2000L);
                  return;
               }

               if(isOwner) {
                  AutoTask task;
                  (task = ActionQueue.fileView).onReset();
                  task.active = true;
                  ActionQueue.push(task);
                  Dispatcher.getInstance().announce(StringDecryptor.decrypt("") + task.planId + " " + task.planIndex + " " + task.slot);
                  return;
               }

               return;
            }

            this.advanceState();
            return;
         case 2:
            // State 2 ends early for a count under 30 or after three hours (10800000 ms), which
            // moves the cycle to state 1.
            if(Actor2.getInstance().count < 30 || System.currentTimeMillis() - this.lastActionTime >= 10800000L) {
               this.advanceState();
               return;
            }

            if(!this.busy) {
               if(Defaults.activePlan != 1 || Defaults.mode != 21) {
                  this.startAt(1, 21, -1, -1);
                  return;
               }

               if(Actor2.experience <= 50) {
                  // Experience 50 maps to item 29, otherwise 23 + experience/10. For experience 37
                  // this is item 26; owning 1 leaves 1 missing, so emit gets 3 as its second
                  // argument.
                  int itemId = Actor2.experience == 50?29:23 + Actor2.experience / 10;
                  int owned;
                  int missing;
                  if((owned = Actor2.countItems(itemId)) >= 2) {
                     missing = 0;
                  } else {
                     missing = 2 - owned;
                  }

                  if(missing > 0) {
                     Board.transition(4, 0, 0);
                     if(Actor2.experience == 50) {
                        Dispatcher.getInstance().emit(9, 7, missing);
                     } else {
                        Dispatcher.getInstance().emit(9, Actor2.experience / 10, missing);
                     }

                     Actions.cancel();
                  }
               }

               // Calendar.DAY_OF_WEEK is 2 on Mondays, so this extra transition runs once per
               // Monday entry.
               if(calendar.get(7) == 2) {
                  Board.transition(24, 1, 0);
                  BaseTask.sleep(2000L);
               }

               this.busy = true;
               int level;
               // From level 90 the cycle hands over to a GameLogic task and sets ready. The busy
               // branch below then waits for a locked plan.
               if((level = Actor2.getInstance().count) >= 90) {
                  Actions.complete();
                  ActionQueue.push(new GameLogic());
                  ready = true;
                  return;
               }

               // Plan chosen by level band, e.g. level 55 gives 105 and level 75 gives 125.
               this.planId = level < 40?91:(level < 50?94:(level < 60?105:(level < 70?114:125)));
               this.pendingFlag = true;
               this.baseFlag = false;
               if(level >= 60 && level < 70) {
                  if(Board.notices.size() > 1) {
                     Dispatcher.getInstance().requestSync();
                  }
                  return;
               }

               if(ActionQueue.playerName != null) {
                  Actions.complete();
                  return;
               }

               // Reaching this break advances immediately to state 1 without running the busy
               // branch.
               break;
            }

            // Until ready is set, the chosen plan is travelled to and then run with action (-1,
            // -1).
            if(!ready) {
               if(Defaults.activePlan != this.planId) {
                  this.startAt(this.planId, -2, -1, -1);
                  return;
               }

               this.assignTo(-1, -1);
               this.delay(-1);
               return;
            }

            if(!Defaults.isLocked(Defaults.activePlan)) {
               return;
            }

            // Once the active plan is locked, everything stops and busy is cleared. The cycle only
            // advances if paused is set; otherwise the entry steps run again next tick.
            Board.transition(0, 2, 0);
            Dispatcher.getInstance().stopAll();
            this.busy = false;
            ready = false;
            if(!paused) {
               return;
            }
            break;
         case 3:
            if(!this.busy) {
               if(Defaults.activePlan != 1 || Defaults.mode != 21) {
                  this.startAt(1, 21, -1, -1);
                  return;
               }

               // Entry waits until Actions report running. The next update after busy is set falls
               // through and returns the cycle to state 0.
               Board.transition(5, 1, 0);
               if(!Actions.isRunning()) {
                  return;
               }

               if(calendar.get(7) == 2) {
                  Board.transition(24, 1, 0);
                  BaseTask.sleep(2000L);
               }

               this.busy = true;
               return;
            }
            break;
         default:
            return;
         }

         this.advanceState();
      }
   }

   public final void advanceState() {
      if(this.state == 0) {
         // The stored day is taken without the 2-hour shift used in setup().
         this.dayOfMonth = Trig.getCalendar().get(5);
         // State 0 is left only when planId is not a valid plan; otherwise only the day is
         // refreshed and the state stays 0.
         if(!Defaults.isValidPlan(this.planId)) {
            this.state = 2;
            this.lastActionTime = System.currentTimeMillis();
            this.savedPlanId = this.planId;
            this.savedIndex = this.planIndex;
            this.savedFlag = this.baseFlag;
            this.busy = false;
            // The static flags are cleared so state 2 starts without leftovers from an earlier
            // cycle.
            ready = false;
            paused = false;
         }
      } else if(this.state == 1) {
         this.state = 3;
         this.lastActionTime = System.currentTimeMillis();
         this.busy = false;
      } else if(this.state == 2) {
         this.state = 1;
         this.lastActionTime = System.currentTimeMillis();
         retryPending = false;
      } else if(this.state == 3) {
         this.state = 0;
         this.busy = false;
         // Returning to state 0 reloads the action queue, and busy false makes case 0 revisit
         // targetId first.
         ActionQueue.reload();
      } else if(this.state == 4) {
         this.state = 0;
         this.busy = false;
      }

   }

   public final String toString() {
      // The label depends on the stopped and forced flags. With neither set, it appends the slot's
      // animation code only when the slot indexes Actor.animations, and uses a plain label
      // otherwise.
      return this.stopped && this.forced?StringDecryptor.decrypt(""):(this.stopped?StringDecryptor.decrypt(""):(this.forced?StringDecryptor.decrypt(""):(this.slot >= 0 && this.slot < Actor.animations.length?StringDecryptor.decrypt("") + Actor.animations[this.slot].code:StringDecryptor.decrypt(""))));
   }

   public static void clears() {
   }

   static {
      // Registers this class under id 74 before the cinitclone hook runs.
      Static.regClass(74);
      cinitclone();
   }

   public static void cinitclone() {
   }
    /** The action (slot, mode), through the request writer (as GameController.applyAction). */
    public void assignTo(int p0, int p1) {
        Dispatcher.getInstance().sendAction(p0, p1);
    }
    public boolean baseFlag;
    public void delay(int p0) {
    }
    /**
     * Always false here, so the stopped-branch condition in update() depends on this override
     * point.
     */
    public boolean hasPending() {
        return false;
    }
    public boolean pendingFlag;
    public int planCount;
    public int planId;
    public int planIndex;
    public int planSize;
    public void reset() {
    }
    /**
     * Returns 0 for every input, so the slot branch in update() sends mode 0.
     */
    public int resolveSlot(boolean p0, boolean p1, boolean p2) {
        return 0;
    }
    /** Goes to that map and zone first (as BaseTask.travelTo). */
    public void startAt(int p0, int p1, int p2, int p3) {
        BaseTask.travelTo(p0, p1, p2, p3);
    }
}
