/*
 * Runs one step of a scripted unit sequence for the unit returned by Unit.world(). update() first
 * checks range and remaining moves, then either ends the sequence or passes it to handleEvent.
 * handleEvent chooses its action from the unit's range and its animation stage. Those actions are
 * World cell writes, Network moves, selects and attacks, delays, moves, dispatches and pauses,
 * each usually followed by Timer.tick(). All numeric arguments come from the shared constants
 * table, which the static initializer fills once before any instance can read it.
 */
package game3;

public class ActionHandler extends BaseTask  {
   /**
    * Filled by initConstants: index 0 is 9, indices 1 to 4 are 1, 0, 2 and 3, index 7 is -1, index
    * 16 is -2, and indices 18 to 27 are 5, 6, 7, 8, 10, 11, 12, 13, 14 and 15; the others are the
    * literal values written there.
    */
   private static int[] constants;

   /**
    * Checks are taken in a fixed order: range first, then remaining moves, then whether an
    * animation set exists, then whether its last frame is reached; handleEvent runs only when none
    * of these apply.
    */
   public final void update() {
      Unit unit = Unit.world();
      // canMove is true once range is 9 or more. For range 9 a message is shown and the view
      // reset, and no other branch runs.
      if(isNonZero(this.canMove(unit)?1:0)) {
         World.showMessage(StringDecoder.decodeString(""));
         GameLoop.resetView();
      } else {
         byte player = World.getCurrentPlayer();
         byte selected = World.getSelectedId();
         // With no moves left, the base flag is set to false (constants[2] is 0) and nothing else
         // happens.
         if(lessOrEqualZero(Unit.world().moveLeft)) {
            BaseTask.setFlag(constants[2] != 0);
         } else if(isNull(unit.animSet)) {
            // When Config.difficulty differs from the current player, the player is dispatched
            // with -2, -1, -1; otherwise the selected id's cell is written, move 0 is sent, the
            // timer ticks and pendingAction becomes -1.
            if(notEqual(Config.difficulty, player)) {
               super.dispatchAction(player, constants[16], constants[7], constants[7]);
            } else {
               World.setCell(selected, constants[2], constants[2]);
               Network.getInstance().sendMove(selected, constants[2]);
               Timer.tick();
               this.pendingAction = constants[7];
            }
         } else if(greaterOrEqual(unit.animSet.stage, unit.animSet.frames.length - constants[1])) {
            if(notEqual(Config.difficulty, player)) {
               super.dispatchAction(player, constants[16], constants[7], constants[7]);
            } else {
               World.setCell(selected, constants[2], constants[2]);
               Network.getInstance().sendMove(selected, constants[2]);
               Timer.tick();
               this.pendingAction = constants[7];
            }
         } else {
            // Reached only with a non-null animSet and range below 9, so the stage reads in
            // handleEvent's cases 1 to 8 are backed by this check; a negative range matches no
            // case and does nothing.
            this.handleEvent(unit, player, selected);
         }

      }
   }

   private static boolean notEqual(int left, int right) {
      // XOR is non-zero exactly when the two values differ.
      return (left ^ right) != 0;
   }

   private static boolean equal(int left, int right) {
      return left == right;
   }

   public String toString() {
      return StringDecoder.decodeString("");
   }

   private static boolean lessThan(int left, int right) {
      return left < right;
   }

   /**
    * Must run before update, canMove or handleEvent read the table; the static block calls it
    * through cinitclone.
    */
   private static void initConstants() {
      constants = new int[28];
      constants[0] = 9;
      // The length of a one-space string gives 1, and the two- and three-space strings below give
      // 2 and 3.
      constants[1] = " ".length();
      constants[2] = 0;
      constants[3] = "  ".length();
      constants[4] = "   ".length();
      constants[5] = 4;
      constants[6] = 22;
      // A negated one-space length gives -1; constants[16] is likewise -2.
      constants[7] = -" ".length();
      constants[8] = 23;
      constants[9] = 21;
      constants[10] = 209;
      constants[11] = 210;
      constants[12] = 20;
      constants[13] = 211;
      constants[14] = 54;
      constants[15] = 26;
      constants[16] = -"  ".length();
      constants[17] = 71;
      constants[18] = 5;
      constants[19] = 6;
      constants[20] = 7;
      constants[21] = 8;
      constants[22] = 10;
      constants[23] = 11;
      constants[24] = 12;
      constants[25] = 13;
      constants[26] = 14;
      constants[27] = 15;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   public boolean canMove(Unit unit) {
      // Returns true for range 9 and above; for example, range 8 gives false and is then handled
      // by handleEvent's case 8.
      return greaterOrEqual(unit.range, constants[0])?constants[1] != 0:constants[2] != 0;
   }

   public ActionHandler() {
      super.init();
   }

   /**
    * Each case matches the stage against fixed values and performs at most one action per call;
    * stages with no matching value do nothing, so an ongoing animation simply waits.
    */
   public void handleEvent(Unit unit, byte player, byte selected) {
      switch(unit.range) {
      case 0:
         // Scans the selected enemy's dialogs for the first row whose first entry equals the
         // decoded string, then writes that row index into the cell and ticks; if no row matches,
         // nothing changes.
         EnemyInfo info = Enemy.infos[selected];
         int index = constants[2];

         while(lessThan(index, info.dialogs.length)) {
            if(isNonZero(info.dialogs[index][constants[2]].equals(StringDecoder.decodeString(""))?1:0)) {
               World.setCell(selected, index, constants[2]);
               Timer.tick();
               return;
            }

            ++index;
         }

         return;
      // Stages 0 to 4 send moves 1, 0, 1, 2 and 0; only stage 0 first resets the cell.
      case 1:
         if(isZero(unit.animSet.stage)) {
            World.setCell(selected, constants[2], constants[2]);
            Network.getInstance().sendMove(selected, constants[1]);
            Timer.tick();
         } else if(equal(unit.animSet.stage, constants[1])) {
            Network.getInstance().sendMove(selected, constants[2]);
            Timer.tick();
         } else if(equal(unit.animSet.stage, constants[3])) {
            Network.getInstance().sendMove(selected, constants[1]);
            Timer.tick();
         } else if(equal(unit.animSet.stage, constants[4])) {
            Network.getInstance().sendMove(selected, constants[3]);
            Timer.tick();
         } else if(equal(unit.animSet.stage, constants[5])) {
            Network.getInstance().sendMove(selected, constants[2]);
            Timer.tick();
         }
         break;
      case 2:
         if(isZero(unit.animSet.stage)) {
            // The select is sent only if slot 0 is filled, but the tick happens in either case.
            if(isNotNull(unit.actionSlots[constants[2]])) {
               Network.getInstance().sendSelect(constants[2]);
            }

            Timer.tick();
         } else if(equal(unit.animSet.stage, constants[1])) {
            // When difficulty already equals 22, the handler sets delay -1 and moves to 0, 1;
            // otherwise it dispatches 22 with -1 arguments, and later cases follow this pattern
            // with their own values.
            if(equal(Config.difficulty, constants[6])) {
               this.setDelay(constants[7]);
               this.moveTo(constants[2], constants[1]);
            } else {
               this.dispatchAction(constants[6], constants[7], constants[7], constants[7]);
            }
         }
         break;
      case 3:
         if(isZero(unit.animSet.stage)) {
            // Blocks for two seconds before writing cell 4 and sending attack 9, 0, 3.
            BaseTask.pause(2000L);
            World.setCell(constants[5], constants[2], constants[2]);
            Network.getInstance().sendAttack(constants[0], constants[2], constants[4]);
            Timer.tick();
         } else if(equal(unit.animSet.stage, constants[1])) {
            if(isNotNull(unit.actionSlots[constants[2]])) {
               Network.getInstance().sendSelect(constants[2]);
            }

            Timer.tick();
         } else if(equal(unit.animSet.stage, constants[3])) {
            if(equal(Config.difficulty, constants[8])) {
               this.setDelay(constants[7]);
               this.moveTo(constants[1], constants[1]);
            } else {
               this.dispatchAction(constants[8], constants[7], constants[7], constants[7]);
            }
         } else if(equal(unit.animSet.stage, constants[4])) {
            if(equal(Config.difficulty, constants[8])) {
               this.setDelay(constants[7]);
               this.moveTo(constants[3], constants[1]);
            } else {
               this.dispatchAction(constants[8], constants[7], constants[7], constants[7]);
            }
         }
         break;
      // Stages 0 and 1 compare against 21 and stage 2 against 23; their delays are -1, 209 and
      // 210, and their move targets are -1, 3 and 4.
      case 4:
         if(isZero(unit.animSet.stage)) {
            if(equal(Config.difficulty, constants[9])) {
               this.setDelay(constants[7]);
               this.moveTo(constants[7], constants[1]);
            } else {
               this.dispatchAction(constants[9], constants[7], constants[7], constants[7]);
            }
         } else if(equal(unit.animSet.stage, constants[1])) {
            if(equal(Config.difficulty, constants[9])) {
               this.setDelay(constants[10]);
               this.moveTo(constants[4], constants[1]);
            } else {
               this.dispatchAction(constants[9], constants[7], constants[7], constants[7]);
            }
         } else if(equal(unit.animSet.stage, constants[3])) {
            if(equal(Config.difficulty, constants[8])) {
               this.setDelay(constants[11]);
               this.moveTo(constants[5], constants[1]);
            } else {
               this.dispatchAction(constants[8], constants[7], constants[7], constants[7]);
            }
         }
         break;
      // Compares against 20 at both stages; stage 1 uses delay 211 and move target 54.
      case 5:
         if(isZero(unit.animSet.stage)) {
            if(equal(Config.difficulty, constants[12])) {
               this.setDelay(constants[7]);
               this.moveTo(constants[4], constants[1]);
            } else {
               this.dispatchAction(constants[12], constants[7], constants[7], constants[7]);
            }
         } else if(equal(unit.animSet.stage, constants[1])) {
            if(equal(Config.difficulty, constants[12])) {
               this.setDelay(constants[13]);
               this.moveTo(constants[14], constants[1]);
            } else {
               this.dispatchAction(constants[12], constants[7], constants[7], constants[7]);
            }
         }
         break;
      case 6:
         if(isZero(unit.animSet.stage)) {
            if(equal(Config.difficulty, constants[15])) {
               this.setDelay(constants[7]);
               this.moveTo(constants[7], constants[1]);
            } else {
               this.dispatchAction(constants[15], constants[7], constants[7], constants[7]);
            }
         } else if(equal(unit.animSet.stage, constants[1])) {
            // Stages 1 to 3 dispatch 2, 71 and 26 respectively, each with -2, -1, -1, then pause
            // half a second.
            super.dispatchAction(constants[3], constants[16], constants[7], constants[7]);
            BaseTask.pause(500L);
         } else if(equal(unit.animSet.stage, constants[3])) {
            super.dispatchAction(constants[17], constants[16], constants[7], constants[7]);
            BaseTask.pause(500L);
         } else if(equal(unit.animSet.stage, constants[4])) {
            super.dispatchAction(constants[15], constants[16], constants[7], constants[7]);
            BaseTask.pause(500L);
         }
         break;
      // Stage 0 compares against 71; stages 1 to 15 send one move each, with stages 1, 6 and 11
      // first resetting the cell and stage 1 also dispatching the player.
      case 7:
         if(isZero(unit.animSet.stage)) {
            if(equal(Config.difficulty, constants[17])) {
               this.setDelay(constants[7]);
               this.moveTo(constants[7], constants[1]);
            } else {
               this.dispatchAction(constants[17], constants[7], constants[7], constants[7]);
            }
         } else if(equal(unit.animSet.stage, constants[1])) {
            super.dispatchAction(player, constants[16], constants[7], constants[7]);
            World.setCell(selected, constants[2], constants[2]);
            Network.getInstance().sendMove(selected, constants[1]);
            Timer.tick();
         } else if(equal(unit.animSet.stage, constants[3])) {
            Network.getInstance().sendMove(selected, constants[2]);
            Timer.tick();
         } else if(equal(unit.animSet.stage, constants[4])) {
            Network.getInstance().sendMove(selected, constants[1]);
            Timer.tick();
         } else if(equal(unit.animSet.stage, constants[5])) {
            // Sends move 1 as stage 3 does; only the move value distinguishes stages here, so each
            // stage's value must be edited in place.
            Network.getInstance().sendMove(selected, constants[1]);
            Timer.tick();
         } else if(equal(unit.animSet.stage, constants[18])) {
            Network.getInstance().sendMove(selected, constants[3]);
            Timer.tick();
         } else if(equal(unit.animSet.stage, constants[19])) {
            World.setCell(selected, constants[2], constants[2]);
            Network.getInstance().sendMove(selected, constants[3]);
            Timer.tick();
         } else if(equal(unit.animSet.stage, constants[20])) {
            Network.getInstance().sendMove(selected, constants[2]);
            Timer.tick();
         } else if(equal(unit.animSet.stage, constants[21])) {
            Network.getInstance().sendMove(selected, constants[3]);
            Timer.tick();
         } else if(equal(unit.animSet.stage, constants[0])) {
            Network.getInstance().sendMove(selected, constants[3]);
            Timer.tick();
         } else if(equal(unit.animSet.stage, constants[22])) {
            Network.getInstance().sendMove(selected, constants[1]);
            Timer.tick();
         } else if(equal(unit.animSet.stage, constants[23])) {
            World.setCell(selected, constants[2], constants[2]);
            Network.getInstance().sendMove(selected, constants[2]);
            Timer.tick();
         } else if(equal(unit.animSet.stage, constants[24])) {
            Network.getInstance().sendMove(selected, constants[1]);
            Timer.tick();
         } else if(equal(unit.animSet.stage, constants[25])) {
            Network.getInstance().sendMove(selected, constants[3]);
            Timer.tick();
         } else if(equal(unit.animSet.stage, constants[26])) {
            Network.getInstance().sendMove(selected, constants[3]);
            Timer.tick();
         } else if(equal(unit.animSet.stage, constants[27])) {
            Network.getInstance().sendMove(selected, constants[1]);
            Timer.tick();
         }

         break;
      case 8:
         // Only stage 0 takes the delay-or-dispatch path and returns early.
         if(isZero(unit.animSet.stage)) {
            if(equal(Config.difficulty, constants[15])) {
               this.setDelay(constants[7]);
               this.moveTo(constants[7], constants[1]);
            } else {
               this.dispatchAction(constants[15], constants[7], constants[7], constants[7]);
            }

            return;
         }

         // Every stage above 0 repeats this dispatch, highlight and dialog scan on each call. The
         // scan matches case 0, with an extra one-second pause after a hit.
         super.dispatchAction(player, constants[16], constants[7], constants[7]);
         World.highlight(selected);
         EnemyInfo targetInfo = Enemy.infos[selected];
         int targetIndex = constants[2];

         while(lessThan(targetIndex, targetInfo.dialogs.length)) {
            if(isNonZero(targetInfo.dialogs[targetIndex][constants[2]].equals(StringDecoder.decodeString(""))?1:0)) {
               World.setCell(selected, targetIndex, constants[2]);
               Timer.tick();
               BaseTask.pause(1000L);
               return;
            }

            ++targetIndex;
         }
      }

   }

   private static boolean lessOrEqualZero(int value) {
      return value <= 0;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   public static void cinitclone() {
      initConstants();
   }

   private static boolean greaterOrEqual(int left, int right) {
      return left >= right;
   }

   public static void clears() {
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   static {
      Static.regClass('Q');
      // Fills constants during class initialisation, before any instance exists.
      cinitclone();
   }
}
