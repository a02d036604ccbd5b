/*
 * Runs a repeating, clock-driven routine for the player character on top of BaseTask, with tick
 * called once per cycle and dispatching on state. Stage 0 follows the configured route and, when
 * paused or forceRun is set, casts support skills on party members. Once a new calendar day is
 * past the hour check, advanceState moves through stages 2, 1 and 3: buying supplies and picking a
 * level-based target, waiting at map 1 area 21, then a dialog step, before finishTask ends the
 * run. configure must run first so that targets, pendingId and lastDay are set. The static flags
 * pendingSwitch, busy and waitingLogin are shared with other classes through their public access.
 */
import java.util.Calendar;

public final class ScheduledRoutine extends BaseTask {
       /**
        * Cleared when stage 2 begins and set when a level 90+ character is handed to
        * RouteController; while it is set, stage 2 waits for a town, respawns and clears it.
        */
       public static boolean pendingSwitch;

       /**
        * Time of the last periodic useItem in stage 0; configure and resetTimer set it to 0, so
        * the elapsed time is the whole clock value and the next check passes at once.
        */
       private long lastSyncTime;

       /**
        * DAY_OF_MONTH of the day already handled; stage 0 starts the daily cycle when the current
        * day differs from it.
        */
       private int lastDay;

       /**
        * savedFlag, savedPosition and savedCount hold flagA, targetId and altIndex from the moment
        * stage 0 is left, and are put back by stage 0 after the cycle returns.
        */
       private boolean savedFlag;

       /**
        * Cleared when stage 2 begins; after the respawn in stage 2, the routine only advances to
        * stage 1 if other code has set it again.
        */
       public static boolean busy;

       /**
        * Current stage, 0 to 4; advanceState moves 0 to 2, 2 to 1, 1 to 3, and 3 or 4 back to 0.
        */
       public int state;

       /**
        * Integer table read by every method in place of literal numbers; it is filled by the
        * static initializer before any instance can use it.
        */
       private static int[] constants;

       private boolean forceRun;

       private boolean paused;

       /**
        * Set to -1 by configure and replaced in stage 0 by the current map once it is a safe zone
        * or town; later used as the map to return to and as the id sent with ConnectionTask.
        */
       private int pendingId;

       /**
        * Cleared when stage 1 begins; stage 1 ends early only if it is set again elsewhere and the
        * player name matches.
        */
       public static boolean waitingLogin;

       private int savedPosition;

       /**
        * Index into Destination.list, used by toString and passed to startRoute.
        */
       public int target;

       private int savedCount;

       /**
        * Its meaning depends on the stage: in 0 it marks that the return trip is done, in 2 that
        * town supplies were handled, and in 3 that the dialog finished.
        */
       private boolean active;

       /**
        * Set on each move into stages 1, 2 and 3; stage 1 times out after 1 hour and stage 2 after
        * 3 hours measured from it.
        */
       private long stateStartTime;

       static {
              // Registration comes first, then the constant table is filled, so the table exists
              // before any instance method reads it.
              Static.regClass(74);
              cinitclone();
       }

       /**
        * Fills the 56-entry table; entries are level bounds, map, area and item ids, and also
        * Calendar field numbers such as 5, 11, 12 and 7.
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

       /**
        * Public entry point that refills the constant table; the static initializer also calls it
        * once.
        */
       public static void cinitclone() {
              initConstants();
       }

       /**
        * Moves to the next stage, stamping stateStartTime and resetting flags the new stage relies
        * on; tick calls it when a stage ends.
        */
       public final void advanceState() {
              if (isZero(state)) {
                     // Calendar field 5 is DAY_OF_MONTH; recording it here stops the rollover
                     // check in tick from firing again on the same day.
                     lastDay = TrigMath.currentCalendar().get(constants[5]);
                     // On a special map the stage stays 0 and nothing is saved, so the rollover
                     // check fires again each tick until the player leaves that map.
                     if (isZero(Config.isSpecialMap(targetId) ? 1 : 0)) {
                            state = constants[4];
                            stateStartTime = System.currentTimeMillis();
                            // Snapshot of the route settings; stage 2 overwrites targetId, flagA
                            // and flagB, and stage 0 restores these values later.
                            savedPosition = targetId;
                            savedCount = altIndex;
                            savedFlag = flagA;
                            // Clearing active makes stage 2 first go to map 1 area 21 for
                            // supplies, and clearing pendingSwitch and busy starts that stage from
                            // a known state.
                            active = constants[0] != 0;
                            ScheduledRoutine.pendingSwitch = constants[0] != 0;
                            ScheduledRoutine.busy = constants[0] != 0;
                     }
              } else if (isEqual(state, constants[1])) {
                     // Leaving stage 1 for stage 3 clears active, so stage 3 runs its dialog
                     // before it can advance.
                     state = constants[37];
                     stateStartTime = System.currentTimeMillis();
                     active = constants[0] != 0;
              } else if (isEqual(state, constants[4])) {
                     // Stage 2 leads to stage 1, whose early exit waits on waitingLogin, so that
                     // flag is cleared here.
                     state = constants[1];
                     stateStartTime = System.currentTimeMillis();
                     ScheduledRoutine.waitingLogin = constants[0] != 0;
              } else if (isEqual(state, constants[37])) {
                     // Stage 3 ends the cycle: back to 0 with active false, so stage 0 takes the
                     // return path through pendingId, and the game loop is told the task is
                     // finished.
                     state = constants[0];
                     active = constants[0] != 0;
                     GameLoop.finishTask();
              } else if (isEqual(state, constants[38])) {
                     state = constants[0];
                     active = constants[0] != 0;
              }

       }

       /**
        * Small predicates used throughout instead of inline operators; boolean values are turned
        * into 1 or 0 before isZero or isNonZero are applied.
        */
       private static boolean isPositive(int value) {
              return value > 0;
       }

       /**
        * Returns -1, 0 or 1 for left below, equal to or above right; elapsed-time checks pair it
        * with isPositive or isNonNegative.
        */
       private static int compare(long left, long right) {
              return left < right ? -1 : left == right ? 0 : 1;
       }

       private static boolean isNonPositive(int value) {
              return value <= 0;
       }

       private static boolean isLess(int left, int right) {
              return left < right;
       }

       private static boolean isAtLeast(int left, int right) {
              return left >= right;
       }

       private static boolean isEqual(int left, int right) {
              return left == right;
       }

       private static boolean isNonZero(int value) {
              return value != 0;
       }

       private static boolean isNegative(int value) {
              return value < 0;
       }

       private static boolean isNotNull(Object value) {
              return value != null;
       }

       private static boolean isNull(Object value) {
              return value == null;
       }

       private static boolean isAtMost(int left, int right) {
              return left <= right;
       }

       private static boolean isNonNegative(int value) {
              return value >= 0;
       }

       private static boolean isNotEqual(int left, int right) {
              return left != right;
       }

       private static boolean isZero(int value) {
              return value == 0;
       }

       private static boolean isGreater(int left, int right) {
              return left > right;
       }

       /**
        * True only while this routine is the active screen, in stage 2, with a character level
        * from 60 up to 69 (60 inclusive, 70 exclusive).
        */
       public final boolean canRun() {
              return isNonZero(GameLoop.activeScreen instanceof ScheduledRoutine ? 1 : 0) && isEqual(state, constants[4]) && isAtLeast(Creature.getInstance().level, constants[7]) && isLess(Creature.getInstance().level, constants[20]);
       }

       /**
        * Builds parallel lists of integer keys and values from the character level and marker
        * strings found in pool, then sends them in one ConnectionTask; it needs playerName set, a
        * normal map and pool starting with a given prefix.
        */
       public final void queueSteps(String pool) {
              // pool must not be null here, because startsWith is called on it once playerName is
              // set and the map is not special.
              if (isNotNull(GameLoop.playerName) && isZero(Config.isSpecialMap(targetId) ? 1 : 0) && isNonZero(pool.startsWith(StringDecryptor.decode("")) ? 1 : 0)) {
                     // When the character's displayName differs from playerName, no lists are
                     // built and the request at the end carries only pendingId.
                     if (isNonZero(Creature.getInstance().displayName.equals(GameLoop.playerName) ? 1 : 0)) {
                            int level = Creature.getInstance().level;
                            // keys and values grow together, so index i in one pairs with index i
                            // in the other; a key can appear more than once.
                            SyncVector keys = new SyncVector();
                            SyncVector values = new SyncVector();
                            // Level bands use inclusive bounds and overlap; for example a level 60
                            // character is checked against the 40–60, 50–70 and 60–80 bands, so it
                            // can add pairs from all three.
                            if (isAtLeast(level, constants[6]) && isAtMost(level, constants[7])) {
                                   // isPositive on indexOf means the marker has to be found at a
                                   // position above 0 to add its pair.
                                   if (isPositive(pool.indexOf(StringDecryptor.decode("")))) {
                                          keys.addElement(new Integer(constants[8]));
                                          values.addElement(new Integer(constants[9]));
                                   }

                                   if (isPositive(pool.indexOf(StringDecryptor.decode("")))) {
                                          keys.addElement(new Integer(constants[10]));
                                          values.addElement(new Integer(constants[9]));
                                   }

                                   if (isPositive(pool.indexOf(StringDecryptor.decode("")))) {
                                          keys.addElement(new Integer(constants[11]));
                                          values.addElement(new Integer(constants[12]));
                                   }

                                   if (isPositive(pool.indexOf(StringDecryptor.decode("")))) {
                                          keys.addElement(new Integer(constants[13]));
                                          values.addElement(new Integer(constants[14]));
                                   }

                                   if (isPositive(pool.indexOf(StringDecryptor.decode("")))) {
                                          keys.addElement(new Integer(constants[13]));
                                          values.addElement(new Integer(constants[14]));
                                   }

                                   if (isPositive(pool.indexOf(StringDecryptor.decode("")))) {
                                          keys.addElement(new Integer(constants[15]));
                                          values.addElement(new Integer(constants[14]));
                                   }

                                   if (isPositive(pool.indexOf(StringDecryptor.decode("")))) {
                                          keys.addElement(new Integer(constants[16]));
                                          values.addElement(new Integer(constants[17]));
                                   }

                                   if (isPositive(pool.indexOf(StringDecryptor.decode("")))) {
                                          keys.addElement(new Integer(constants[18]));
                                          values.addElement(new Integer(constants[14]));
                                   }
                            }

                            // Band from 50 to 70 inclusive, adding keys 67 and 44.
                            if (isAtLeast(level, constants[19]) && isAtMost(level, constants[20])) {
                                   if (isPositive(pool.indexOf(StringDecryptor.decode("")))) {
                                          keys.addElement(new Integer(constants[21]));
                                          values.addElement(new Integer(constants[17]));
                                   }

                                   if (isPositive(pool.indexOf(StringDecryptor.decode("")))) {
                                          keys.addElement(new Integer(constants[22]));
                                          values.addElement(new Integer(constants[23]));
                                   }
                            }

                            // Band from 60 to 80 inclusive, adding keys 41, 59, 24 and 45.
                            if (isAtLeast(level, constants[7]) && isAtMost(level, constants[24])) {
                                   if (isPositive(pool.indexOf(StringDecryptor.decode("")))) {
                                          keys.addElement(new Integer(constants[25]));
                                          values.addElement(new Integer(constants[23]));
                                   }

                                   if (isPositive(pool.indexOf(StringDecryptor.decode("")))) {
                                          keys.addElement(new Integer(constants[26]));
                                          values.addElement(new Integer(constants[17]));
                                   }

                                   if (isPositive(pool.indexOf(StringDecryptor.decode("")))) {
                                          keys.addElement(new Integer(constants[27]));
                                          values.addElement(new Integer(constants[17]));
                                   }

                                   if (isPositive(pool.indexOf(StringDecryptor.decode("")))) {
                                          keys.addElement(new Integer(constants[28]));
                                          values.addElement(new Integer(constants[23]));
                                   }
                            }

                            // Band from 70 to 100 inclusive, adding keys 19, 36 and 54.
                            if (isAtLeast(level, constants[20]) && isAtMost(level, constants[29])) {
                                   if (isPositive(pool.indexOf(StringDecryptor.decode("")))) {
                                          keys.addElement(new Integer(constants[30]));
                                          values.addElement(new Integer(constants[31]));
                                   }

                                   if (isPositive(pool.indexOf(StringDecryptor.decode("")))) {
                                          keys.addElement(new Integer(constants[32]));
                                          values.addElement(new Integer(constants[17]));
                                   }

                                   if (isPositive(pool.indexOf(StringDecryptor.decode("")))) {
                                          keys.addElement(new Integer(constants[33]));
                                          values.addElement(new Integer(constants[23]));
                                   }
                            }

                            // For level 90 and above the value sent is pendingId, not a fixed
                            // number, so it depends on the map recorded in stage 0.
                            if (isAtLeast(level, constants[34])) {
                                   if (isPositive(pool.indexOf(StringDecryptor.decode("")))) {
                                          keys.addElement(new Integer(constants[35]));
                                          values.addElement(new Integer(pendingId));
                                   }

                                   if (isPositive(pool.indexOf(StringDecryptor.decode("")))) {
                                          keys.addElement(new Integer(constants[36]));
                                          values.addElement(new Integer(pendingId));
                                   }
                            }

                            // No request is sent when no marker matched; the return that follows
                            // skips the id-only request as well.
                            if (isPositive(keys.size())) {
                                   GameLoop.runTask(new ConnectionTask(keys, values, pendingId));
                            }

                            return;
                     }

                     GameLoop.runTask(new ConnectionTask(pendingId));
              }
       }

       /**
        * Chooses a label: forceRun and paused together come first, then each alone, then the
        * destination name when target is a valid index into Destination.list, and otherwise a
        * fallback text.
        */
       public final String toString() {
              if (isNonZero(forceRun ? 1 : 0) && isNonZero(paused ? 1 : 0)) {
                     return StringDecryptor.decode("");
              }

              if (isNonZero(forceRun ? 1 : 0)) {
                     return StringDecryptor.decode("");
              }

              if (isNonZero(paused ? 1 : 0)) {
                     return StringDecryptor.decode("");
              }

              // Bounds check, so a target of -1 or past the end of the list falls through to the
              // fallback text and does not throw.
              if (isNonNegative(target) && isLess(target, Destination.list.length)) {
                     return StringDecryptor.decode("") + Destination.list[target].name;
              }

              return StringDecryptor.decode("");
       }

       /**
        * Clearing lastSyncTime makes the periodic item use in stage 0 due on the next tick, before
        * the base timer reset.
        */
       public final void resetTimer() {
              lastSyncTime = 0L;
              super.resetTimer();
       }

       public static void clears() {
       }

       /**
        * Main step, run repeatedly: it reads the clock once, then runs the branch for the current
        * stage; most branches return, and case 0 breaks to the advanceState call at the end.
        */
       public final void tick() {
              // While BaseTask reports suspension this tick does nothing except set the flag again
              // with true.
              if (isNonZero(BaseTask.isSuspended() ? 1 : 0)) {
                     BaseTask.setSuspended(constants[1] != 0);
                     return;
              }

              Calendar calendar = TrigMath.currentCalendar();
              // Calendar fields 5, 11 and 12 are DAY_OF_MONTH, HOUR_OF_DAY and MINUTE.
              int dayInt = calendar.get(constants[5]);
              int hourInt = calendar.get(constants[3]);
              int minuteInt = calendar.get(constants[39]);
              switch (state) {
                     case 0:
                            // Return path after a cycle: active is false and pendingId holds a
                            // map, so the routine travels back to it, opens the dialog, and once
                            // Timer reports done restores the saved route and sets active.
                            if (isZero(active ? 1 : 0) && isPositive(pendingId)) {
                                   if (isNotEqual(Config.currentMap, pendingId)) {
                                          travelTo(pendingId, constants[40], constants[2], constants[2]);
                                          return;
                                   }

                                   World.openDialog(constants[5], constants[1], constants[0]);
                                   if (isNonZero(Timer.isDone() ? 1 : 0)) {
                                          active = constants[1] != 0;
                                          targetId = savedPosition;
                                          altIndex = savedCount;
                                          flagA = savedFlag;
                                          // flagB false means stage 0 again requires the exact
                                          // altIndex area, not just the map.
                                          flagB = constants[0] != 0;
                                   }

                                   return;
                            }

                            // pendingId is recorded only once, as it is only replaced while still
                            // negative, and only in a safe zone or town.
                            if (isNegative(pendingId) && (!isZero(Config.isSafeZone(Config.currentMap) ? 1 : 0) || isNonZero(Config.isTown(Config.currentMap) ? 1 : 0))) {
                                   pendingId = Config.currentMap;
                            }

                            // a new day has started and it is past 2:30
                            if (isNotEqual(dayInt, lastDay) && isAtLeast(hourInt, constants[4]) && !isLess(minuteInt, constants[41])) {
                                   break;
                            }

                            // The route runs only on the target map and, unless flagB is set, in
                            // area altIndex; anywhere else the code at the end of this case
                            // travels there.
                            if (isEqual(targetId, Config.currentMap) && (!isZero(flagB ? 1 : 0) || !isNotEqual(altIndex, Config.currentArea))) {
                                   // With optionT on, a matching entry, fewer than 5 empty slots
                                   // and a normal map, the whole task is aborted.
                                   if (isNonZero(Creature.optionT ? 1 : 0) && isNonZero(GameLoop.hasMatchingEntry() ? 1 : 0) && isLess(Creature.countEmptySlots(), constants[5]) && isZero(Config.isSpecialMap(Config.currentMap) ? 1 : 0)) {
                                          BaseTask.abort();
                                          return;
                                   }

                                   // With neither flag set, plain route following starts with the
                                   // option mask built from the three player settings.
                                   if (isZero(paused ? 1 : 0) && isZero(forceRun ? 1 : 0)) {
                                          startRoute(target, optionsMask(Creature.useFirstOption, Creature.useSecondOption, Creature.useThirdOption));
                                          setStage(constants[2]);
                                   } else {
                                          // The support target is the owner of the first party
                                          // slot, or null when the party is empty.
                                          Creature player = Creature.getInstance();
                                          Creature creature;
                                          if (isPositive(World.partySlots.size())) {
                                                 creature = ((Slot) World.partySlots.firstElement()).owner;
                                          } else {
                                                 creature = null;
                                          }

                                          // Paused mode, for role 6 in a party: the first debuff
                                          // entry of kind 4 is examined, and if it is not active,
                                          // the first other party member with hp at or below 0
                                          // gets its skill cast on them.
                                          if (isNonZero(paused ? 1 : 0) && isPositive(World.partySlots.size()) && isEqual(player.world.role, constants[42])) {
                                                 for (int i = constants[0]; isLess(i, player.debuffs.size()); ++i) {
                                                        Blinker blinker = (Blinker) player.debuffs.elementAt(i);
                                                        if (isNotNull(blinker) && isEqual(blinker.stage.kind, constants[38])) {
                                                               if (isZero(blinker.isActive() ? 1 : 0)) {
                                                                      for (int j = constants[0]; isLess(j, World.partySlots.size()); ++j) {
                                                                             Slot slot = (Slot) World.partySlots.elementAt(j);
                                                                             // Skips the slot whose id equals player.freeze and
                                                                             // slots without an owner.
                                                                             if (isNotEqual(slot.id, player.freeze) && isNotNull(slot.owner) && isNonPositive(slot.owner.hp)) {
                                                                                    int savedX = player.posX;
                                                                                    int savedY = player.posY;
                                                                                    Creature owner = slot.owner;
                                                                                    // The cursor is moved to the target and restored
                                                                                    // afterwards, with pauses of 500 ms and 1000 ms
                                                                                    // around the network calls.
                                                                                    Creature.setCursorPosition(owner.posX, owner.posY);
                                                                                    BaseTask.sleep(500L);
                                                                                    Network.getInstance().selectTarget(slot.id);
                                                                                    // startTime and visible are set on the entry right
                                                                                    // when the skill is sent, the same as in the
                                                                                    // forceRun branch.
                                                                                    blinker.startTime = System.currentTimeMillis();
                                                                                    blinker.visible = constants[1] != 0;
                                                                                    player.castSkill(World.skills[blinker.stage.skillIndex], constants[0]);
                                                                                    BaseTask.sleep(1000L);
                                                                                    Creature.setCursorPosition(savedX, savedY);
                                                                                    return;
                                                                             }
                                                                      }
                                                               }

                                                               // Only the first kind-4 entry is examined, whether
                                                               // or not a cast happened.
                                                               break;
                                                        }
                                                 }
                                          }

                                          // forceRun mode, for role 6 when ready and a party
                                          // member exists: it casts the first usable kind-2 skill
                                          // on the first party member.
                                          if (isNonZero(forceRun ? 1 : 0) && isNonZero(isReady() ? 1 : 0) && isNotNull(creature) && isEqual(player.world.role, constants[42])) {
                                                 for (int i = constants[0]; isLess(i, player.debuffs.size()); ++i) {
                                                        Blinker blinker = (Blinker) player.debuffs.elementAt(i);
                                                        // The skill must be inactive, have an index below 67
                                                        // or above 72, and if the index is 47 the member's
                                                        // hp must be below maxHp * countAc / 100; for
                                                        // example maxHp 800 and countAc 50 give a threshold
                                                        // of 400.
                                                        if (isNotNull(blinker) && isZero(blinker.isActive() ? 1 : 0) && isEqual(blinker.stage.kind, constants[4])
                                                                      && (!isAtLeast(blinker.stage.skillIndex, constants[21]) || isGreater(blinker.stage.skillIndex, constants[43]))
                                                                      && (!isEqual(blinker.stage.skillIndex, constants[44]) || isLess(creature.hp, creature.maxHp * Creature.countAc / constants[29]))) {
                                                               for (int j = constants[0]; isLess(j, creature.background.size()); ++j) {
                                                                      creature.background.elementAt(j);
                                                               }

                                                               // Same pattern as the paused branch: save the
                                                               // position, aim at the member, select and cast the
                                                               // skill, mark the entry, wait 1000 ms, restore the
                                                               // cursor, then stop at this first cast.
                                                               int savedX = player.posX;
                                                               int savedY = player.posY;
                                                               Creature.setCursorPosition(creature.posX, creature.posY);
                                                               Network.getInstance().selectSkill(blinker.stage.skillIndex);
                                                               Network.getInstance().castSelected();
                                                               blinker.startTime = System.currentTimeMillis();
                                                               blinker.visible = constants[1] != 0;
                                                               player.castSkill(World.skills[blinker.stage.skillIndex], constants[0]);
                                                               BaseTask.sleep(1000L);
                                                               Creature.setCursorPosition(savedX, savedY);
                                                               break;
                                                        }
                                                 }
                                          }
                                   }

                                   Story cell;
                                   // Every 602000 ms (10 minutes 2 seconds), with more than one
                                   // empty slot and a cell of kind 38 present, that item is used
                                   // and the timer restarts.
                                   if (isPositive(compare(System.currentTimeMillis() - lastSyncTime, 602000L)) && isGreater(Creature.countEmptySlots(), constants[1]) && isNotNull(cell = Creature.findCell(constants[17]))) {
                                          Network.getInstance().useItem(cell.rank);
                                          lastSyncTime = System.currentTimeMillis();
                                   }

                                   return;
                            }

                            travelTo(targetId, altIndex, repeatCount, limit);
                            return;
                     case 1:
                            // Stage 1 waits for at most one hour from stateStartTime and only
                            // while playerName is set; otherwise it advances to stage 3 at once.
                            if (isNotNull(GameLoop.playerName) && !isNonNegative(compare(System.currentTimeMillis() - stateStartTime, 3600000L))) {
                                   // All work in this stage happens at map 1 area 21; elsewhere it
                                   // travels there.
                                   if (isEqual(Config.currentMap, constants[1]) && !isNotEqual(Config.currentArea, constants[45])) {
                                          ConfigEntry entry = Creature.findEntry(constants[1]);
                                          boolean isName = Creature.getInstance().displayName.equals(GameLoop.playerName);
                                          // Early exit: once another component sets waitingLogin
                                          // and this character is the named player, the routine
                                          // advances and sends a chat message.
                                          if (isNonZero(waitingLogin ? 1 : 0) && isNonZero(isName ? 1 : 0)) {
                                                 advanceState();
                                                 Network.getInstance().sendChat(StringDecryptor.decode(""));
                                                 return;
                                          }

                                          // With no entry 1, the cursor is moved to NPC 25 and the
                                          // Timer waits up to 300000 ms (5 minutes); only the
                                          // named player then opens the dialog entry after
                                          // menuIndex and confirms.
                                          if (isNull(entry)) {
                                                 Creature townNpc = World.findNpc(constants[46]);
                                                 Creature.setCursorPosition(townNpc.posX, townNpc.posY);
                                                 Timer.waitFor(300000L);
                                                 if (isNonZero(isName ? 1 : 0)) {
                                                        World.openDialog(constants[46], World.menuIndex + constants[1], constants[0]);
                                                        Timer.confirm();
                                                        BaseTask.sleep(2000L);
                                                 }

                                                 return;
                                          }

                                          // When col has reached row, the dialog's option 2
                                          // completes the entry; otherwise the named player
                                          // restarts the shared AutoRoute with flagA set and
                                          // announces its targetId, altIndex and index separated
                                          // by spaces.
                                          if (isAtLeast(entry.col, entry.row)) {
                                                 World.openDialog(constants[46], World.menuIndex + constants[1], constants[4]);
                                                 Timer.complete();
                                                 BaseTask.sleep(2000L);
                                          } else if (isNonZero(isName ? 1 : 0)) {
                                                 AutoRoute route = GameLoop.activeView;
                                                 route.reset();
                                                 route.flagA = constants[1] != 0;
                                                 GameLoop.runTask(route);
                                                 Network.getInstance().sendChat(StringDecryptor.decode("") + route.targetId + " " + route.altIndex + " " + route.index);
                                          }

                                          return;
                                   }

                                   travelTo(constants[1], constants[45], constants[2], constants[2]);
                                   return;
                            }

                            advanceState();
                            return;
                     case 2:
                            // Stage 2 ends early for levels below 30 or after 3 hours in the
                            // stage.
                            if (!isAtLeast(Creature.getInstance().level, constants[41]) || isNonNegative(compare(System.currentTimeMillis() - stateStartTime, 10800000L))) {
                                   advanceState();
                                   return;
                            }

                            // active means the town step has been done: without pendingSwitch it
                            // travels to targetId and starts the route there; with pendingSwitch
                            // it waits for a town, respawns and clears both flags.
                            if (isNonZero(active ? 1 : 0)) {
                                   if (isZero(pendingSwitch ? 1 : 0)) {
                                          if (isEqual(Config.currentMap, targetId)) {
                                                 startRoute(constants[2], constants[2]);
                                                 setStage(constants[2]);
                                                 return;
                                          }

                                          travelTo(targetId, constants[40], constants[2], constants[2]);
                                          return;
                                   }

                                   if (isZero(Config.isTown(Config.currentMap) ? 1 : 0)) {
                                          return;
                                   }

                                   World.openDialog(constants[0], constants[4], constants[0]);
                                   Network.getInstance().respawn();
                                   active = constants[0] != 0;
                                   pendingSwitch = constants[0] != 0;
                                   // Advancing after the respawn depends on busy, which only other
                                   // code sets.
                                   if (isZero(busy ? 1 : 0)) {
                                          return;
                                   }

                                   advanceState();
                                   return;
                            }

                            if (isEqual(Config.currentMap, constants[1]) && !isNotEqual(Config.currentArea, constants[45])) {
                                   // Potions are topped up to 2 for potion levels up to 50:
                                   // potionId is 29 at level 50, else 23 + potionLevel / 10, so a
                                   // potion level of 30 gives item 26.
                                   if (isAtMost(Creature.potionLevel, constants[19])) {
                                          int potionId = isEqual(Creature.potionLevel, constants[19]) ? constants[47] : constants[48] + Creature.potionLevel / constants[14];
                                          int owned = Creature.countCells(potionId);
                                          int missing;
                                          // missing = 2 - owned, not below 0: owning 0 gives 2,
                                          // owning 1 gives 1, owning 2 or more gives 0.
                                          if (isAtLeast(owned, constants[4])) {
                                                 missing = constants[0];
                                          } else {
                                                 missing = constants[4] - owned;
                                          }

                                          if (isPositive(missing)) {
                                                 World.openDialog(constants[38], constants[0], constants[0]);
                                                 if (isEqual(Creature.potionLevel, constants[19])) {
                                                        // At potion level 50 item 7 is bought from shop 9;
                                                        // below that the item is potionLevel / 10, matching
                                                        // the potionId rule.
                                                        Network.getInstance().buyItem(constants[49], constants[50], missing);
                                                 } else {
                                                        Network.getInstance().buyItem(constants[49], Creature.potionLevel / constants[14], missing);
                                                 }

                                                 Timer.purchase();
                                          }
                                   }

                                   // Calendar field 7 is DAY_OF_WEEK and value 2 is
                                   // Calendar.MONDAY, so this extra dialog runs only on Mondays.
                                   if (isEqual(calendar.get(constants[50]), constants[4])) {
                                          World.openDialog(constants[27], constants[1], constants[0]);
                                          BaseTask.sleep(2000L);
                                   }

                                   // Setting active makes the next tick of this stage take the
                                   // travel branch above.
                                   active = constants[1] != 0;
                                   int level = Creature.getInstance().level;
                                   // At level 90 or more the Timer is cancelled, RouteController
                                   // takes over, and pendingSwitch steers later ticks to the
                                   // respawn branch.
                                   if (isAtLeast(level, constants[34])) {
                                          Timer.cancel();
                                          GameLoop.runTask(new RouteController());
                                          pendingSwitch = constants[1] != 0;
                                          return;
                                   }

                                   int nextTarget;
                                   // Next target by level: below 40 gives 91, below 50 gives 94,
                                   // below 60 gives 105, below 70 gives 114, else 125; a level 65
                                   // character gets 114.
                                   if (isLess(level, constants[6])) {
                                          nextTarget = constants[51];
                                   } else if (isLess(level, constants[19])) {
                                          nextTarget = constants[52];
                                   } else if (isLess(level, constants[7])) {
                                          nextTarget = constants[53];
                                   } else if (isLess(level, constants[20])) {
                                          nextTarget = constants[54];
                                   } else {
                                          nextTarget = constants[55];
                                   }

                                   targetId = nextTarget;
                                   // flagB lets stage 0 accept any area of the new target map.
                                   flagB = constants[1] != 0;
                                   flagA = constants[0] != 0;
                                   // Levels 60 to 69 leave a party of more than one slot and stay
                                   // in stage 2; canRun covers this same level range.
                                   if (isAtLeast(level, constants[7]) && isLess(level, constants[20])) {
                                          if (isGreater(World.partySlots.size(), constants[1])) {
                                                 Network.getInstance().leaveParty();
                                          }

                                          return;
                                   }

                                   // With playerName set the Timer is cancelled and the stage
                                   // stays; only without it does the code reach the advance below,
                                   // moving to stage 1.
                                   if (isNotNull(GameLoop.playerName)) {
                                          Timer.cancel();
                                          return;
                                   }
                            } else {
                                   travelTo(constants[1], constants[45], constants[2], constants[2]);
                                   return;
                            }

                            advanceState();
                            return;
                     case 3:
                            // active is set once the dialog below is done, so the next tick
                            // advances to stage 0 and the task finishes.
                            if (isNonZero(active ? 1 : 0)) {
                                   advanceState();
                            } else if (isEqual(Config.currentMap, constants[1]) && !isNotEqual(Config.currentArea, constants[45])) {
                                   World.openDialog(constants[5], constants[1], constants[0]);
                                   if (isNonZero(Timer.isDone() ? 1 : 0)) {
                                          // Same Monday-only extra dialog as in stage 2.
                                          if (isEqual(calendar.get(constants[50]), constants[4])) {
                                                 World.openDialog(constants[27], constants[1], constants[0]);
                                                 BaseTask.sleep(2000L);
                                          }

                                          active = constants[1] != 0;
                                   }
                            } else {
                                   travelTo(constants[1], constants[45], constants[2], constants[2]);
                            }

                            return;
                     default:
                            return;
              }

              // Reached only through the break in case 0 when a new day's cycle starts.
              advanceState();
       }

       /**
        * Sets up a fresh run: base state reset, route settings stored, stage 0 with active true so
        * the return path in stage 0 is skipped, pendingId -1 and lastDay from the clock.
        */
       public final void configure(int target, int targetId, int altIndex, boolean forceRun, boolean paused) {
              super.reset();
              this.targetId = targetId;
              this.altIndex = altIndex;
              this.target = target;
              this.forceRun = forceRun;
              this.paused = paused;
              state = constants[0];
              lastSyncTime = 0L;
              active = constants[1] != 0;
              pendingId = constants[2];
              Calendar calendar = TrigMath.currentCalendar();
              // before 2:00 the run still counts for the previous day
              lastDay = isLess(calendar.get(constants[3]), constants[4]) ? calendar.get(constants[5]) - constants[1] : calendar.get(constants[5]);
       }
}
