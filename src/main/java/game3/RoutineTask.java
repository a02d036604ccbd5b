/*
 * Runs a timed daily routine as a state machine driven by repeated tick() calls. start() sets the
 * target, slot and mode flags, then tick() reads the calendar and acts on the current state;
 * advanceState() moves the routine through states 0 → 2 → 1 → 3 → 0. State 0 does the daily work,
 * states 2, 1 and 3 run time-limited follow-up steps, and the last step restarts the game loop.
 * Static flags (loginPending, hasPending, retryPending) are shared with code outside this class,
 * and processCommand() turns incoming chat text into ConnectTask2 requests based on the unit's
 * level.
 */
package game3;

import java.util.Calendar;

public final class RoutineTask extends BaseTask {

   /**
    * Current routine step, 0 to 4; tick() switches on it and advanceState() is the only shown code
    * that changes it after start().
    */
   public int state;
   /**
    * Index into Actor.templates used by toString() and as the destination for moveTo() in state 0.
    */
   public int slot;
   /**
    * Calendar field 5 (day of the month) at which the routine last counted as started; state 0
    * ends once the live day differs from it.
    */
   private int dayOfYear;
   /**
    * Mode captured in state 0 while negative; start() sets it to -1, so it stays unset until a
    * suitable mode is seen.
    */
   private int lastCode;
   /**
    * savedIndex, savedB and savedState snapshot targetCode, targetValue and flagState when state 0
    * hands over to state 2, and are copied back when state 0 resumes.
    */
   private int savedIndex;
   private int savedB;
   private boolean savedState;
   /**
    * Time at which the current state was entered; states 1 and 2 end once too much time has passed
    * since then.
    */
   private long stateStartTime;
   /**
    * Time of the last periodic sendUpdate in state 0; zero makes the next eligible check fire at
    * once.
    */
   private long lastCheckTime;
   private boolean forced;
   private boolean manual;
   /**
    * Set once the one-time part of a state has run, so later ticks take the other branch.
    */
   private boolean stepDone;
   public static boolean loginPending;
   public static boolean hasPending;
   public static boolean retryPending;
   private static int[] constants;


   private static boolean isPositive(int value) {
      return value > 0;
   }


   /**
    * Returns -1, 0 or 1 by ordering, the same result as Long.compare; tick() uses it only to
    * compare elapsed milliseconds with a limit.
    */
   private static int compareLongs(long first, long second) {
      return first < second?-1:(first == second?0:1);
   }


   private static boolean isNonPositive(int value) {
      return value <= 0;
   }


   private static boolean isLessThan(int value, int limit) {
      return value < limit;
   }


   /**
    * Fills the 56-entry table that the rest of the class reads its numbers from, so every
    * constants[i] below depends on this running first, which the static initializer ensures.
    */
   private static void initConstants() {
      constants = new int[56];
      constants[0] = 0;
      constants[1] = 1;
      constants[2] = -1;
      constants[3] = 11;
      constants[4] = 2;
      constants[5] = 5;
      constants[6] = 40;
      constants[7] = 60;
      constants[8] = 34;
      constants[9] = 32;
      constants[10] = 35;
      constants[11] = 52;
      constants[12] = 48;
      constants[13] = 14;
      constants[14] = 10;
      constants[15] = 15;
      constants[16] = 68;
      constants[17] = 38;
      constants[18] = 16;
      constants[19] = 50;
      constants[20] = 70;
      constants[21] = 67;
      constants[22] = 44;
      constants[23] = 43;
      constants[24] = 80;
      constants[25] = 41;
      constants[26] = 59;
      constants[27] = 24;
      constants[28] = 45;
      constants[29] = 100;
      constants[30] = 19;
      constants[31] = 17;
      constants[32] = 36;
      constants[33] = 54;
      constants[34] = 90;
      constants[35] = 143;
      constants[36] = 141;
      constants[37] = 3;
      constants[38] = 4;
      constants[39] = 12;
      constants[40] = -2;
      constants[41] = 30;
      constants[42] = 6;
      constants[43] = 72;
      constants[44] = 47;
      constants[45] = 21;
      constants[46] = 25;
      constants[47] = 29;
      constants[48] = 23;
      constants[49] = 9;
      constants[50] = 7;
      constants[51] = 91;
      constants[52] = 94;
      constants[53] = 105;
      constants[54] = 114;
      constants[55] = 125;
   }


   private static boolean isGreater(int value, int limit) {
      return value > limit;
   }


   /**
    * True only while the active target is a RoutineTask, this task is in state 2 and the unit's
    * animTick is in [60, 70); for example, 60 passes and 70 fails.
    */
   public final boolean canRun() {
      return GameLoop.activeTarget instanceof RoutineTask && this.state == constants[4] && Unit.getInstance().animTick >= constants[7] && Unit.getInstance().animTick < constants[20]?constants[1] != 0:constants[0] != 0;
   }


   /**
    * Picks a label by flags: both forced and manual, then forced alone, then manual alone;
    * otherwise a label plus the template name when slot is a valid index, else a fallback label.
    */
   public final String toString() {
      return this.forced && this.manual?StringDecoder.decodeString(""):(this.forced?StringDecoder.decodeString(""):(this.manual?StringDecoder.decodeString(""):(this.slot >= 0 && this.slot < Actor.templates.length?StringDecoder.decodeString("") + Actor.templates[this.slot].name:StringDecoder.decodeString(""))));
   }


   /**
    * Acts only when a last message exists, targetCode is not a valid mode and the text starts with
    * the decoded prefix; other input is ignored.
    */
   public final void processCommand(String message) {
      if(GameLoop.lastMessage != null && !Config.isValidMode(this.targetCode) && message.startsWith(StringDecoder.decodeString(""))) {
         // When the last message is the unit's own caption, code/value pairs are collected from
         // keyword matches in level bands; otherwise a plain ConnectTask2 with lastCode is queued.
         if(Unit.getInstance().caption.equals(GameLoop.lastMessage)) {
            int level = Unit.getInstance().animTick;
            SyncVector codes = new SyncVector();
            SyncVector values = new SyncVector();
            // The bands overlap: [40,60], [50,70], [60,80], [70,100] and 90 upward. A level of 60,
            // for example, tests the keywords of the first three bands, so one message can add
            // pairs from several bands.
            if(level >= constants[6] && level <= constants[7]) {
               if(message.indexOf(StringDecoder.decodeString("")) > 0) {
                  codes.addElement(new Integer(constants[8]));
                  values.addElement(new Integer(constants[9]));
               }

               if(message.indexOf(StringDecoder.decodeString("")) > 0) {
                  codes.addElement(new Integer(constants[10]));
                  values.addElement(new Integer(constants[9]));
               }

               if(message.indexOf(StringDecoder.decodeString("")) > 0) {
                  codes.addElement(new Integer(constants[11]));
                  values.addElement(new Integer(constants[12]));
               }

               if(message.indexOf(StringDecoder.decodeString("")) > 0) {
                  codes.addElement(new Integer(constants[13]));
                  values.addElement(new Integer(constants[14]));
               }

               // This match adds the same code 14 with value 10 as the one above, so a message
               // matching both keywords yields duplicate pairs.
               if(message.indexOf(StringDecoder.decodeString("")) > 0) {
                  codes.addElement(new Integer(constants[13]));
                  values.addElement(new Integer(constants[14]));
               }

               if(message.indexOf(StringDecoder.decodeString("")) > 0) {
                  codes.addElement(new Integer(constants[15]));
                  values.addElement(new Integer(constants[14]));
               }

               if(message.indexOf(StringDecoder.decodeString("")) > 0) {
                  codes.addElement(new Integer(constants[16]));
                  values.addElement(new Integer(constants[17]));
               }

               if(message.indexOf(StringDecoder.decodeString("")) > 0) {
                  codes.addElement(new Integer(constants[18]));
                  values.addElement(new Integer(constants[14]));
               }
            }

            if(level >= constants[19] && level <= constants[20]) {
               if(message.indexOf(StringDecoder.decodeString("")) > 0) {
                  codes.addElement(new Integer(constants[21]));
                  values.addElement(new Integer(constants[17]));
               }

               if(message.indexOf(StringDecoder.decodeString("")) > 0) {
                  codes.addElement(new Integer(constants[22]));
                  values.addElement(new Integer(constants[23]));
               }
            }

            if(level >= constants[7] && level <= constants[24]) {
               if(message.indexOf(StringDecoder.decodeString("")) > 0) {
                  codes.addElement(new Integer(constants[25]));
                  values.addElement(new Integer(constants[23]));
               }

               if(message.indexOf(StringDecoder.decodeString("")) > 0) {
                  codes.addElement(new Integer(constants[26]));
                  values.addElement(new Integer(constants[17]));
               }

               if(message.indexOf(StringDecoder.decodeString("")) > 0) {
                  codes.addElement(new Integer(constants[27]));
                  values.addElement(new Integer(constants[17]));
               }

               if(message.indexOf(StringDecoder.decodeString("")) > 0) {
                  codes.addElement(new Integer(constants[28]));
                  values.addElement(new Integer(constants[23]));
               }
            }

            if(level >= constants[20] && level <= constants[29]) {
               if(message.indexOf(StringDecoder.decodeString("")) > 0) {
                  codes.addElement(new Integer(constants[30]));
                  values.addElement(new Integer(constants[31]));
               }

               if(message.indexOf(StringDecoder.decodeString("")) > 0) {
                  codes.addElement(new Integer(constants[32]));
                  values.addElement(new Integer(constants[17]));
               }

               if(message.indexOf(StringDecoder.decodeString("")) > 0) {
                  codes.addElement(new Integer(constants[33]));
                  values.addElement(new Integer(constants[23]));
               }
            }

            // At level 90 or more the value paired with each code is lastCode instead of a fixed
            // number.
            if(level >= constants[34]) {
               if(message.indexOf(StringDecoder.decodeString("")) > 0) {
                  codes.addElement(new Integer(constants[35]));
                  values.addElement(new Integer(this.lastCode));
               }

               if(message.indexOf(StringDecoder.decodeString("")) > 0) {
                  codes.addElement(new Integer(constants[36]));
                  values.addElement(new Integer(this.lastCode));
               }
            }

            // Nothing is queued when no keyword matched, even though the caption matched.
            if(codes.size() > 0) {
               GameLoop.pushNode(new ConnectTask2(codes, values, this.lastCode));
            }
         } else {
            GameLoop.pushNode(new ConnectTask2(this.lastCode));
         }
      }

   }


   /**
    * Clearing lastCheckTime makes the periodic update in state 0 eligible again on the next tick
    * that reaches it.
    */
   public final void reset() {
      this.lastCheckTime = 0L;
      super.reset();
   }


   public final void tick() {
      // While the cleared flag is set, the tick only calls setCleared(true) and does no routine
      // work.
      if(BaseTask.isCleared()) {
         BaseTask.setCleared(constants[1] != 0);
      } else {
         Calendar calendar = TrigTables.getCalendar();
         // Calendar fields 5, 11 and 12 are day of month, hour of day and minute.
         int day = calendar.get(constants[5]);
         int hour = calendar.get(constants[3]);
         int minute = calendar.get(constants[39]);
         Unit self;
         switch(this.state) {
         case 0:
            // start() leaves stepDone true, so this return-to-lastCode step runs only after
            // advanceState() has cleared it on a pass back into state 0.
            if(!this.stepDone && this.lastCode > 0) {
               if(Config.currentMode == this.lastCode) {
                  World.sendCommand(constants[5], constants[1], constants[0]);
                  // The saved target is restored only once the timer reports running after the
                  // command; until then the branch repeats on each tick.
                  if(Timer.isRunning()) {
                     this.stepDone = constants[1] != 0;
                     this.targetCode = this.savedIndex;
                     this.targetValue = this.savedB;
                     this.flagState = this.savedState;
                     this.ignoreSubMode = constants[0] != 0;
                  }
               } else {
                  this.navigateTo(this.lastCode, constants[40], constants[2], constants[2]);
               }
               return;
            } else {
               // Captures the first mode that is available or locked while lastCode is still unset
               // (-1).
               if(this.lastCode < 0 && (Config.isAvailable(Config.currentMode) || Config.isLocked(Config.currentMode))) {
                  this.lastCode = Config.currentMode;
               }

               // after 2:30 on a new day the routine moves on to the next state
               if(day == this.dayOfYear || hour < constants[4] || minute < constants[41]) {
                  // Work happens only at the target mode, and at the target sub-mode unless
                  // ignoreSubMode is set; otherwise the task navigates there below.
                  if(Config.currentMode == this.targetCode && (this.ignoreSubMode || Config.pendingMode == this.targetValue)) {
                     // With a secondary unit, permission from the loop, fewer than 5 active units
                     // and an invalid current mode, the whole task halts instead of acting.
                     if(Unit.hasSecondary && GameLoop.isAllowed() && Unit.countActive() < constants[5] && !Config.isValidMode(Config.currentMode)) {
                        BaseTask.halt();
                        return;
                     }

                     if(!this.manual && !this.forced) {
                        this.moveTo(this.slot, this.computeTarget(Unit.allowJump, Unit.slowMotion, Unit.cheatsEnabled));
                        this.setPause(constants[2]);
                     } else {
                        self = Unit.getInstance();
                        Unit firstOwner = World.slots.size() > 0?((Slot3)World.slots.firstElement()).owner:null;
                        // The manual path needs at least one slot and world stage 6; it looks only
                        // at the first cached sprite of kind 4, and the break below ends the
                        // search whether or not that sprite was used.
                        if(this.manual && World.slots.size() > 0 && self.world.stage == constants[42]) {
                           for(int spriteIndex = constants[0]; spriteIndex < self.cache.size(); ++spriteIndex) {
                              Sprite2 sprite;
                              if((sprite = (Sprite2)self.cache.elementAt(spriteIndex)) != null && sprite.definition.kind == constants[38]) {
                                 if(!sprite.isActive()) {
                                    for(int slotIndex = constants[0]; slotIndex < World.slots.size(); ++slotIndex) {
                                       Slot3 slotEntry = (Slot3)World.slots.elementAt(slotIndex);
                                       // Uses the first slot whose level differs from busyCount
                                       // and whose owner has no moves left (moveLeft 0 or less);
                                       // it scrolls there, notifies removal, marks the sprite as
                                       // started and blinking, then scrolls back and ends the
                                       // tick.
                                       if(slotEntry.level != self.busyCount && slotEntry.owner != null && slotEntry.owner.moveLeft <= 0) {
                                          int oldX = self.posX;
                                          int oldY = self.posY;
                                          Unit owner = slotEntry.owner;
                                          Unit.smoothScrollTo(owner.posX, owner.posY);
                                          BaseTask.pauseFor(500L);
                                          Network.getInstance().notifyRemoved(slotEntry.level);
                                          sprite.startTime = System.currentTimeMillis();
                                          sprite.blinking = constants[1] != 0;
                                          self.isVisible(World.unitTypes[sprite.definition.id], constants[0]);
                                          BaseTask.pauseFor(1000L);
                                          Unit.smoothScrollTo(oldX, oldY);
                                          return;
                                       }
                                    }
                                 }
                                 break;
                              }
                           }
                        }

                        if(this.forced && this.isTargetReady() && firstOwner != null && self.world.stage == constants[42]) {
                           for(int spriteIndex = constants[0]; spriteIndex < self.cache.size(); ++spriteIndex) {
                              Sprite2 sprite;
                              // Takes the first inactive kind-2 sprite whose id lies outside
                              // 67..72; id 47 also needs the owner's moveLeft below experience2 *
                              // maxSpeed / 100, e.g. 50 * 80 / 100 = 40.
                              if((sprite = (Sprite2)self.cache.elementAt(spriteIndex)) != null && !sprite.isActive() && sprite.definition.kind == constants[4] && (sprite.definition.id < constants[21] || sprite.definition.id > constants[43]) && (sprite.definition.id != constants[44] || firstOwner.moveLeft < firstOwner.experience2 * Unit.maxSpeed / constants[29])) {
                                 for(int backgroundIndex = constants[0]; backgroundIndex < firstOwner.background.size(); ++backgroundIndex) {
                                    firstOwner.background.elementAt(backgroundIndex);
                                 }

                                 // The view position is saved so the camera returns to it after
                                 // showing the first slot's owner.
                                 int oldX = self.posX;
                                 int oldY = self.posY;
                                 Unit.smoothScrollTo(firstOwner.posX, firstOwner.posY);
                                 Network.getInstance().notifyAdded(sprite.definition.id);
                                 Network.getInstance().flushPending();
                                 sprite.startTime = System.currentTimeMillis();
                                 sprite.blinking = constants[1] != 0;
                                 self.isVisible(World.unitTypes[sprite.definition.id], constants[0]);
                                 BaseTask.pauseFor(1000L);
                                 Unit.smoothScrollTo(oldX, oldY);
                                 break;
                              }
                           }
                        }
                     }

                     ForumPost slotInfo;
                     // The update is sent at most once per 602000 ms (10 minutes 2 seconds), only
                     // with more than one active unit and when a slot with id 38 exists.
                     if(this.compareLongs(System.currentTimeMillis() - this.lastCheckTime, 602000L) > 0 && Unit.countActive() > constants[1] && (slotInfo = Unit.findSlot(constants[17])) != null) {
                        Network.getInstance().sendUpdate(slotInfo.sortOrder);
                        this.lastCheckTime = System.currentTimeMillis();
                        return;
                     }

                     return;
                  }

                  this.navigateTo(this.targetCode, this.targetValue, this.slotCount, this.slotTotal);
                  return;
               }
            }
            break;
         case 1:
            // State 1 ends when there is no last message or one hour (3600000 ms) has passed since
            // it began.
            if(GameLoop.lastMessage == null || this.compareLongs(System.currentTimeMillis() - this.stateStartTime, 3600000L) >= 0) {
               this.advanceState();
               return;
            }

            // Everything below requires mode 1 with sub-mode 21; until then each tick only
            // navigates.
            if(Config.currentMode != constants[1] || Config.pendingMode != constants[45]) {
               this.navigateTo(constants[1], constants[45], constants[2], constants[2]);
               return;
            }

            Record record = Unit.findEntryById(constants[1]);
            boolean isSelf = Unit.getInstance().caption.equals(GameLoop.lastMessage);
            // A pending login by the unit itself ends the state and sends a message;
            // advanceState() then moves on to state 3.
            if(loginPending && isSelf) {
               this.advanceState();
               Network.getInstance().sendMessage(StringDecoder.decodeString(""));
               return;
            }

            // With no record of id 1, the view moves to unit 25 and the timer is set to five
            // minutes; only the unit itself sends the command and pauses the timer.
            if(record == null) {
               Unit target;
               Unit.smoothScrollTo((target = World.findUnit(constants[46])).posX, target.posY);
               Timer.setDuration(300000L);
               if(isSelf) {
                  World.sendCommand(constants[46], World.serial + constants[1], constants[0]);
                  Timer.pause();
                  BaseTask.pauseFor(2000L);
               }

               return;
            }

            // Once rank reaches offset, the same command is sent with argument 2 and the timer
            // resumes.
            if(record.rank >= record.offset) {
               World.sendCommand(constants[46], World.serial + constants[1], constants[4]);
               Timer.resume();
               BaseTask.pauseFor(2000L);
               return;
            }

            if(isSelf) {
               AutoRefreshTask order;
               (order = GameLoop.activeOrder).init();
               order.flagState = constants[1] != 0;
               GameLoop.pushNode(order);
               Network.getInstance().sendMessage(StringDecoder.decodeString("") + order.targetId + " " + order.period + " " + order.slot);
               return;
            }
            return;
         case 2:
            // State 2 ends when animTick drops below 30 or three hours (10800000 ms) have passed
            // since it began.
            if(Unit.getInstance().animTick < constants[41] || this.compareLongs(System.currentTimeMillis() - this.stateStartTime, 10800000L) >= 0) {
               this.advanceState();
               return;
            }

            if(!this.stepDone) {
               if(Config.currentMode != constants[1] || Config.pendingMode != constants[45]) {
                  this.navigateTo(constants[1], constants[45], constants[2], constants[2]);
                  return;
               }

               if(Unit.animTick2 <= constants[19]) {
                  int entryId;
                  // The entry id comes from animTick2: 50 maps to 29, lower values to 23 +
                  // animTick2 / 10, e.g. 37 → 23 + 3 = 26.
                  if(Unit.animTick2 == constants[19]) {
                     entryId = constants[47];
                  } else {
                     entryId = constants[48] + Unit.animTick2 / constants[14];
                  }

                  int owned = Unit.countEntries(entryId);
                  // Tops the entries up to two: owning 0 requests 2, owning 1 requests 1, owning 2
                  // or more requests none.
                  int missing = owned >= constants[4]?constants[0]:constants[4] - owned;
                  if(missing > 0) {
                     World.sendCommand(constants[38], constants[0], constants[0]);
                     if(Unit.animTick2 == constants[19]) {
                        Network.getInstance().sendPacket(constants[49], constants[50], missing);
                     } else {
                        Network.getInstance().sendPacket(constants[49], Unit.animTick2 / constants[14], missing);
                     }

                     Timer.reset();
                  }
               }

               // Calendar field 7 is day of week, and 2 is Monday, so this extra command is sent
               // only on Mondays.
               if(calendar.get(constants[50]) == constants[4]) {
                  World.sendCommand(constants[27], constants[1], constants[0]);
                  BaseTask.pauseFor(2000L);
               }

               this.stepDone = constants[1] != 0;
               int level;
               // At level 90 or more the timer stops, a GameLoop2 is queued and retryPending makes
               // later ticks take the retry path.
               if((level = Unit.getInstance().animTick) >= constants[34]) {
                  Timer.stop();
                  GameLoop.pushNode(new GameLoop2());
                  retryPending = constants[1] != 0;
                  return;
               }

               int code;
               // Chooses a target code by level band: below 40 → 91, below 50 → 94, below 60 →
               // 105, below 70 → 114, otherwise 125; a level of 55 gives 105.
               if(level < constants[6]) {
                  code = constants[51];
               } else if(level < constants[19]) {
                  code = constants[52];
               } else if(level < constants[7]) {
                  code = constants[53];
               } else if(level < constants[20]) {
                  code = constants[54];
               } else {
                  code = constants[55];
               }

               this.targetCode = code;
               this.ignoreSubMode = constants[1] != 0;
               this.flagState = constants[0] != 0;
               // Levels 60 to 69 stay in state 2; canRun() reports true in this range.
               if(level >= constants[7] && level < constants[20]) {
                  if(World.slots.size() > constants[1]) {
                     Network.getInstance().stopAll();
                     return;
                  }

                  return;
               }

               // With no last message, control falls through to the break and advanceState() moves
               // straight to state 1, which then ends at once for the same reason.
               if(GameLoop.lastMessage != null) {
                  Timer.stop();
                  return;
               }
            } else {
               // After the one-time step, the task moves toward targetCode and then to its default
               // position, unless a retry is pending.
               if(!retryPending) {
                  if(Config.currentMode == this.targetCode) {
                     this.moveTo(constants[2], constants[2]);
                     this.setPause(constants[2]);
                     return;
                  }

                  this.navigateTo(this.targetCode, constants[40], constants[2], constants[2]);
                  return;
               }

               // The retry waits until the current mode is locked, then cancels network work and
               // clears both flags; it advances the state only when hasPending is set.
               if(!Config.isLocked(Config.currentMode)) {
                  return;
               }

               World.sendCommand(constants[0], constants[4], constants[0]);
               Network.getInstance().cancelAll();
               this.stepDone = constants[0] != 0;
               retryPending = constants[0] != 0;
               if(!hasPending) {
                  return;
               }
            }
            break;
         case 3:
            // State 3 needs mode 1 with sub-mode 21 and a running timer after the command; once
            // stepDone is set, the next tick breaks out and advanceState() returns to state 0 with
            // a restart.
            if(!this.stepDone) {
               if(Config.currentMode == constants[1] && Config.pendingMode == constants[45]) {
                  World.sendCommand(constants[5], constants[1], constants[0]);
                  if(Timer.isRunning()) {
                     if(calendar.get(constants[50]) == constants[4]) {
                        World.sendCommand(constants[27], constants[1], constants[0]);
                        BaseTask.pauseFor(2000L);
                     }

                     this.stepDone = constants[1] != 0;
                     return;
                  }

                  return;
               }

               this.navigateTo(constants[1], constants[45], constants[2], constants[2]);
               return;
            }
            break;
         default:
            return;
         }

         // Reached only through a break above, so each state advances exactly where its case
         // breaks instead of returning.
         this.advanceState();
      }
   }


   /**
    * Must be called before tick(): it resets the base task, records the target and flags, and
    * starts in state 0 with stepDone set and lastCode unset.
    */
   public final void start(int slot, int targetCode, int targetValue, boolean forced, boolean manual) {
      super.init();
      this.targetCode = targetCode;
      this.targetValue = targetValue;
      this.slot = slot;
      this.forced = forced;
      this.manual = manual;
      this.state = constants[0];
      this.lastCheckTime = 0L;
      this.stepDone = constants[1] != 0;
      this.lastCode = constants[2];
      Calendar calendar = TrigTables.getCalendar();
      // Before 02:00 the previous day is stored, so the same night's run counts as the earlier
      // day; on the 15th at 01:10 this stores 14.
      this.dayOfYear = calendar.get(constants[3]) < constants[4]?calendar.get(constants[5]) - constants[1]:calendar.get(constants[5]);
   }


   public final void advanceState() {
      // From state 0, a valid target mode keeps state 0 and only refreshes the day; otherwise the
      // target is saved and state 2 begins with its flags cleared.
      if(this.state == 0) {
         this.dayOfYear = TrigTables.getCalendar().get(constants[5]);
         if(!Config.isValidMode(this.targetCode)) {
            this.state = constants[4];
            this.stateStartTime = System.currentTimeMillis();
            this.savedIndex = this.targetCode;
            this.savedB = this.targetValue;
            this.savedState = this.flagState;
            this.stepDone = constants[0] != 0;
            retryPending = constants[0] != 0;
            hasPending = constants[0] != 0;
         }

      } else if(this.state == constants[1]) {
         this.state = constants[37];
         this.stateStartTime = System.currentTimeMillis();
         this.stepDone = constants[0] != 0;
      } else if(this.state == constants[4]) {
         this.state = constants[1];
         this.stateStartTime = System.currentTimeMillis();
         loginPending = constants[0] != 0;
      } else if(this.state == constants[37]) {
         this.state = constants[0];
         this.stepDone = constants[0] != 0;
         GameLoop.restart();
      } else {
         // State 4 returns to state 0 without a restart.
         if(this.state == constants[38]) {
            this.state = constants[0];
            this.stepDone = constants[0] != 0;
         }

      }
   }

   public static void clears() {

   }

   static {
      // Class loading registers the class with id 74 and then fills the constants table before any
      // method can read it.
      Static.regClass(74);
      cinitclone();
   }

   public static void cinitclone() {
      initConstants();
   }
}
