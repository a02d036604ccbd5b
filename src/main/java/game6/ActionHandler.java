/*
 * Runs one decision step for the local unit, choosing an action from its clearance and its
 * animation level. update() stops early in three cases: when isReady is true it shows a message
 * and clears the current command, and when frameIndex is not positive it calls setBlocked.
 * Otherwise it reads the selected X and Y from World, then either runs a fallback or hands the
 * work to dispatch. The fallback runs when there is no animationData or when the level has reached
 * the last index of partC. dispatch switches on clearance and then on level. Each branch either
 * steps toward a phase, sets a delay and target once GameState2.phase matches, or writes a cell,
 * sends a network command and starts Cooldown.
 */
package game6;

public class ActionHandler extends BaseTask
{
   /**
    * Table of 28 ints filled once by initConstants. Every numeric argument and comparison in
    * update and dispatch indexes into it, so reordering entries changes behaviour. Index 1 is 1,
    * index 3 is 2, index 4 is 3, index 7 is -1 and index 16 is -2, all from string lengths.
    */
   private static int[] constants;

   static
   {
      Static.regClass(81);
      // The table must be filled before update or dispatch runs, because both index into it; this
      // initializer does that before any instance is built.
      ActionHandler.cinitclone();
   }
   
   private static boolean isNull(final Object value) {
      return value == null;
   }
   
   /**
    * Each path ends in a return after a single action, so one call issues at most one fallback
    * action or one dispatch.
    */
   public final void update() {
      final Unit localUnit = Unit.getInstance();
      // A ready unit never reaches the selection reads or dispatch: the message and the clearing
      // of the current command end the call.
      if (nonZero(isReady(localUnit) ? 1 : 0)) {
         World.showMessage(StringDecoder.decode(""));
         CommandProcessor.clearCurrent();
         return;
      }
      final byte selectedX = World.getSelectedX();
      final byte selectedY = World.getSelectedY();
      // A frameIndex of zero or below stops the step. setBlocked receives constants[2] != 0, which
      // is false because constants[2] is 0.
      if (isNonPositive(Unit.getInstance().frameIndex)) {
         setBlocked(ActionHandler.constants[2] != 0);
         return;
      }
      // With no animationData there is no level to switch on. If the phase differs from selectedX,
      // the task steps toward selectedX. Otherwise it writes cell (selectedY, 0, 0), sends command
      // 0 for selectedY and starts the cooldown.
      if (isNull(localUnit.animationData)) {
         if (notEqual(GameState2.phase, selectedX)) {
            super.applyStep(selectedX, ActionHandler.constants[16], ActionHandler.constants[7], ActionHandler.constants[7]);
            return;
         }
         World.setCell(selectedY, ActionHandler.constants[2], ActionHandler.constants[2]);
         Network.getInstance().sendCommand(selectedY, ActionHandler.constants[2]);
         Cooldown.start();
         // The static delay field is written directly here, whereas dispatch goes through
         // BaseTask.setDelay.
         BaseTask.delay = ActionHandler.constants[7];
         return;
      }
      else {
         // partC.length - 1 is the last index, so a level at or past it takes the same fallback as
         // missing data. For example, with a partC of length 5, levels 4 and up fall back and
         // levels 0 to 3 go to dispatch. partC must be non-null here.
         if (greaterOrEqual(localUnit.animationData.level, localUnit.animationData.partC.length - ActionHandler.constants[1])) {
            if (notEqual(GameState2.phase, selectedX)) {
               super.applyStep(selectedX, ActionHandler.constants[16], ActionHandler.constants[7], ActionHandler.constants[7]);
               return;
            }
            World.setCell(selectedY, ActionHandler.constants[2], ActionHandler.constants[2]);
            Network.getInstance().sendCommand(selectedY, ActionHandler.constants[2]);
            Cooldown.start();
            BaseTask.delay = ActionHandler.constants[7];
            return;
         }
         else {
            this.dispatch(localUnit, selectedX, selectedY);
            return;
         }
      }
   }
   
   private static boolean notEqual(final int left, final int right) {
      return left != right;
   }
   
   private static boolean equal(final int left, final int right) {
      return left == right;
   }
   
   public String toString() {
      return StringDecoder.decode("");
   }
   
   private static boolean lessThan(final int left, final int right) {
      return left < right;
   }
   
   // Fills the table of integer constants used by this class.
   private static void initConstants() {
      (ActionHandler.constants = new int[28])[0] = (0x6E ^ 0x67);
      ActionHandler.constants[1] = " ".length();
      // The two XOR operands both equal 0x4E, so masking one with the complement of the other
      // gives 0. Index 2 therefore serves as zero throughout: row start, cell values, slot index
      // and the false result.
      ActionHandler.constants[2] = (0x42 ^ 0xC) & ~(0x89 ^ 0xC7);
      ActionHandler.constants[3] = "  ".length();
      ActionHandler.constants[4] = "   ".length();
      ActionHandler.constants[5] = (0x60 ^ 0x64);
      ActionHandler.constants[6] = (0x15 ^ 0x40 ^ (0 ^ 0x43));
      // This -1 is the trailing argument to every applyStep call and the delay in most setDelay
      // calls.
      ActionHandler.constants[7] = -" ".length();
      ActionHandler.constants[8] = (0x48 ^ 0x24 ^ (0xF9 ^ 0x82));
      ActionHandler.constants[9] = (0x90 ^ 0x85);
      ActionHandler.constants[10] = 185 + 174 - 337 + 187;
      ActionHandler.constants[11] = 80 + 113 - 163 + 152 + (0x29 ^ 0x52) - (~0x412 & 0x537) + (140 + 161 - 175 + 72);
      ActionHandler.constants[12] = (0x3D ^ 0x47 ^ (0xC8 ^ 0xA6));
      ActionHandler.constants[13] = (0x4B ^ 0x65) + (29 + 138 - 10 + 47) - (0xEF ^ 0xB1) + (0xF1 ^ 0xC6);
      ActionHandler.constants[14] = (66 + 129 - 47 + 92 ^ 106 + 145 - 185 + 132);
      ActionHandler.constants[15] = (0x1E ^ 0x58 ^ (0xF6 ^ 0xAA));
      // This -2 is the second argument of every applyStep call made through super.
      ActionHandler.constants[16] = -"  ".length();
      ActionHandler.constants[17] = (0xDF ^ 0xBC ^ (0xBB ^ 0x9F));
      ActionHandler.constants[18] = (128 + 45 - 36 + 34 ^ 86 + 153 - 123 + 58);
      ActionHandler.constants[19] = (46 + 48 - 50 + 99 ^ 35 + 71 - 76 + 107);
      ActionHandler.constants[20] = (0xB3 ^ 0xB4);
      ActionHandler.constants[21] = (0xCF ^ 0xBD ^ (0x28 ^ 0x52));
      ActionHandler.constants[22] = (0xB8 ^ 0xB2);
      ActionHandler.constants[23] = (0x6D ^ 0x34 ^ (0x6F ^ 0x3D));
      ActionHandler.constants[24] = (0x87 ^ 0x8B);
      ActionHandler.constants[25] = (0x14 ^ 0x19);
      ActionHandler.constants[26] = (0x6A ^ 0x64);
      ActionHandler.constants[27] = (0x58 ^ 0x1E ^ (0x71 ^ 0x38));
   }
   
   private static boolean isZero(final int value) {
      return value == 0;
   }
   
   /**
    * Returns true exactly when clearance >= constants[0], because constants[1] is 1 and
    * constants[2] is 0.
    */
   public boolean isReady(final Unit unit) {
      if (greaterOrEqual(unit.clearance, ActionHandler.constants[0])) {
         return ActionHandler.constants[1] != 0;
      }
      return ActionHandler.constants[2] != 0;
   }
   
   public ActionHandler() {
      super.init();
   }

   // The kind a subclass passes (ReportCommand's 6); no line reads it.
   public ActionHandler(final int kind) {
      this();
   }
   
   /**
    * Clearance values outside 0 to 8 match no case and do nothing. Cases 1 to 8 read
    * unit.animationData, which update has already checked for null; case 0 does not read it. No
    * case falls through, because every branch breaks or returns.
    */
   public void dispatch(final Unit unit, final byte selectedX, final byte selectedY) {
      switch (unit.clearance) {
         case 0: {
            // Scans the labels of the frame at selectedY. The first row whose column 0 equals the
            // decoded string gets its cell written and starts the cooldown. If no row matches,
            // nothing is sent.
            final SpriteFrame frame = MapSprite.frameTable[selectedY];
            for (int row = ActionHandler.constants[2]; lessThan(row, frame.labels.length); ++row) {
               if (nonZero(frame.labels[row][ActionHandler.constants[2]].equals(StringDecoder.decode("")) ? 1 : 0)) {
                  World.setCell(selectedY, row, ActionHandler.constants[2]);
                  Cooldown.start();
                  return;
               }
            }
            break;
         }
         case 1: {
            // Levels 0, 1, 2 and 3 send command codes 1, 0, 1 and 2 for selectedY, and level
            // constants[5] sends 0. Only level 0 also clears the cell first, and any other level
            // does nothing.
            if (isZero(unit.animationData.level)) {
               World.setCell(selectedY, ActionHandler.constants[2], ActionHandler.constants[2]);
               Network.getInstance().sendCommand(selectedY, ActionHandler.constants[1]);
               Cooldown.start();
               break;
            }
            if (equal(unit.animationData.level, ActionHandler.constants[1])) {
               Network.getInstance().sendCommand(selectedY, ActionHandler.constants[2]);
               Cooldown.start();
               break;
            }
            if (equal(unit.animationData.level, ActionHandler.constants[3])) {
               Network.getInstance().sendCommand(selectedY, ActionHandler.constants[1]);
               Cooldown.start();
               break;
            }
            if (equal(unit.animationData.level, ActionHandler.constants[4])) {
               Network.getInstance().sendCommand(selectedY, ActionHandler.constants[3]);
               Cooldown.start();
               break;
            }
            if (equal(unit.animationData.level, ActionHandler.constants[5])) {
               Network.getInstance().sendCommand(selectedY, ActionHandler.constants[2]);
               Cooldown.start();
               break;
            }
            break;
         }
         case 2: {
            if (isZero(unit.animationData.level)) {
               // Slot 0 is cancelled over the network only when it is occupied, but the cooldown
               // starts either way.
               if (isNonNull(unit.slots[ActionHandler.constants[2]])) {
                  Network.getInstance().sendCancel(ActionHandler.constants[2]);
               }
               Cooldown.start();
               break;
            }
            if (equal(unit.animationData.level, ActionHandler.constants[1])) {
               // The target is set only on a call where GameState2.phase already equals
               // constants[6]; until then each call issues applyStep toward that phase instead.
               if (equal(GameState2.phase, ActionHandler.constants[6])) {
                  BaseTask.setDelay(ActionHandler.constants[7]);
                  this.setTarget(ActionHandler.constants[2], ActionHandler.constants[1]);
                  break;
               }
               this.applyStep(ActionHandler.constants[6], ActionHandler.constants[7], ActionHandler.constants[7], ActionHandler.constants[7]);
               break;
            }
            break;
         }
         case 3: {
            if (isZero(unit.animationData.level)) {
               // The 2000 ms pause comes before the cell write and the action, so it holds up
               // everything after it in this call.
               BaseTask.pause(2000L);
               World.setCell(ActionHandler.constants[5], ActionHandler.constants[2], ActionHandler.constants[2]);
               Network.getInstance().sendAction(ActionHandler.constants[0], ActionHandler.constants[2], ActionHandler.constants[4]);
               Cooldown.start();
               break;
            }
            if (equal(unit.animationData.level, ActionHandler.constants[1])) {
               if (isNonNull(unit.slots[ActionHandler.constants[2]])) {
                  Network.getInstance().sendCancel(ActionHandler.constants[2]);
               }
               Cooldown.start();
               break;
            }
            if (equal(unit.animationData.level, ActionHandler.constants[3])) {
               // Levels 2 and 3 both wait for phase constants[8] and differ only in setTarget's
               // first argument, 1 versus 2.
               if (equal(GameState2.phase, ActionHandler.constants[8])) {
                  BaseTask.setDelay(ActionHandler.constants[7]);
                  this.setTarget(ActionHandler.constants[1], ActionHandler.constants[1]);
                  break;
               }
               this.applyStep(ActionHandler.constants[8], ActionHandler.constants[7], ActionHandler.constants[7], ActionHandler.constants[7]);
               break;
            }
            else if (equal(unit.animationData.level, ActionHandler.constants[4])) {
               if (equal(GameState2.phase, ActionHandler.constants[8])) {
                  BaseTask.setDelay(ActionHandler.constants[7]);
                  this.setTarget(ActionHandler.constants[3], ActionHandler.constants[1]);
                  break;
               }
               this.applyStep(ActionHandler.constants[8], ActionHandler.constants[7], ActionHandler.constants[7], ActionHandler.constants[7]);
               break;
            }
            break;
         }
         case 4: {
            if (isZero(unit.animationData.level)) {
               // Levels 0 and 1 wait for phase constants[9] and level 2 waits for constants[8].
               // Each then sets its own delay (-1, constants[10], constants[11]) and target (-1,
               // 3, constants[5]).
               if (equal(GameState2.phase, ActionHandler.constants[9])) {
                  BaseTask.setDelay(ActionHandler.constants[7]);
                  this.setTarget(ActionHandler.constants[7], ActionHandler.constants[1]);
                  break;
               }
               this.applyStep(ActionHandler.constants[9], ActionHandler.constants[7], ActionHandler.constants[7], ActionHandler.constants[7]);
               break;
            }
            else if (equal(unit.animationData.level, ActionHandler.constants[1])) {
               if (equal(GameState2.phase, ActionHandler.constants[9])) {
                  BaseTask.setDelay(ActionHandler.constants[10]);
                  this.setTarget(ActionHandler.constants[4], ActionHandler.constants[1]);
                  break;
               }
               this.applyStep(ActionHandler.constants[9], ActionHandler.constants[7], ActionHandler.constants[7], ActionHandler.constants[7]);
               break;
            }
            else if (equal(unit.animationData.level, ActionHandler.constants[3])) {
               if (equal(GameState2.phase, ActionHandler.constants[8])) {
                  BaseTask.setDelay(ActionHandler.constants[11]);
                  this.setTarget(ActionHandler.constants[5], ActionHandler.constants[1]);
                  break;
               }
               this.applyStep(ActionHandler.constants[8], ActionHandler.constants[7], ActionHandler.constants[7], ActionHandler.constants[7]);
               break;
            }
            break;
         }
         case 5: {
            if (isZero(unit.animationData.level)) {
               // Both levels wait for phase constants[12]. Level 1 uses delay constants[13] and
               // target constants[14], where level 0 uses -1 and 3.
               if (equal(GameState2.phase, ActionHandler.constants[12])) {
                  BaseTask.setDelay(ActionHandler.constants[7]);
                  this.setTarget(ActionHandler.constants[4], ActionHandler.constants[1]);
                  break;
               }
               this.applyStep(ActionHandler.constants[12], ActionHandler.constants[7], ActionHandler.constants[7], ActionHandler.constants[7]);
               break;
            }
            else if (equal(unit.animationData.level, ActionHandler.constants[1])) {
               if (equal(GameState2.phase, ActionHandler.constants[12])) {
                  BaseTask.setDelay(ActionHandler.constants[13]);
                  this.setTarget(ActionHandler.constants[14], ActionHandler.constants[1]);
                  break;
               }
               this.applyStep(ActionHandler.constants[12], ActionHandler.constants[7], ActionHandler.constants[7], ActionHandler.constants[7]);
               break;
            }
            break;
         }
         case 6: {
            if (isZero(unit.animationData.level)) {
               if (equal(GameState2.phase, ActionHandler.constants[15])) {
                  BaseTask.setDelay(ActionHandler.constants[7]);
                  this.setTarget(ActionHandler.constants[7], ActionHandler.constants[1]);
                  break;
               }
               this.applyStep(ActionHandler.constants[15], ActionHandler.constants[7], ActionHandler.constants[7], ActionHandler.constants[7]);
               break;
            }
            else if (equal(unit.animationData.level, ActionHandler.constants[1])) {
               // There is no phase check at levels 1 to 3: each call at these levels steps toward
               // a fixed phase and then pauses 500 ms.
               super.applyStep(ActionHandler.constants[3], ActionHandler.constants[16], ActionHandler.constants[7], ActionHandler.constants[7]);
               BaseTask.pause(500L);
               break;
            }
            else if (equal(unit.animationData.level, ActionHandler.constants[3])) {
               super.applyStep(ActionHandler.constants[17], ActionHandler.constants[16], ActionHandler.constants[7], ActionHandler.constants[7]);
               BaseTask.pause(500L);
               break;
            }
            else if (equal(unit.animationData.level, ActionHandler.constants[4])) {
               super.applyStep(ActionHandler.constants[15], ActionHandler.constants[16], ActionHandler.constants[7], ActionHandler.constants[7]);
               BaseTask.pause(500L);
               break;
            }
            break;
         }
         case 7: {
            if (isZero(unit.animationData.level)) {
               if (equal(GameState2.phase, ActionHandler.constants[17])) {
                  BaseTask.setDelay(ActionHandler.constants[7]);
                  this.setTarget(ActionHandler.constants[7], ActionHandler.constants[1]);
                  break;
               }
               this.applyStep(ActionHandler.constants[17], ActionHandler.constants[7], ActionHandler.constants[7], ActionHandler.constants[7]);
               break;
            }
            else if (equal(unit.animationData.level, ActionHandler.constants[1])) {
               // Level 1 combines a step toward selectedX with clearing the cell and sending
               // command 1. The later levels only send a command code, sometimes after clearing
               // the cell.
               super.applyStep(selectedX, ActionHandler.constants[16], ActionHandler.constants[7], ActionHandler.constants[7]);
               World.setCell(selectedY, ActionHandler.constants[2], ActionHandler.constants[2]);
               Network.getInstance().sendCommand(selectedY, ActionHandler.constants[1]);
               Cooldown.start();
               break;
            }
            else if (equal(unit.animationData.level, ActionHandler.constants[3])) {
               Network.getInstance().sendCommand(selectedY, ActionHandler.constants[2]);
               Cooldown.start();
               break;
            }
            else if (equal(unit.animationData.level, ActionHandler.constants[4])) {
               Network.getInstance().sendCommand(selectedY, ActionHandler.constants[1]);
               Cooldown.start();
               break;
            }
            else if (equal(unit.animationData.level, ActionHandler.constants[5])) {
               Network.getInstance().sendCommand(selectedY, ActionHandler.constants[1]);
               Cooldown.start();
               break;
            }
            else if (equal(unit.animationData.level, ActionHandler.constants[18])) {
               Network.getInstance().sendCommand(selectedY, ActionHandler.constants[3]);
               Cooldown.start();
               break;
            }
            else if (equal(unit.animationData.level, ActionHandler.constants[19])) {
               World.setCell(selectedY, ActionHandler.constants[2], ActionHandler.constants[2]);
               Network.getInstance().sendCommand(selectedY, ActionHandler.constants[3]);
               Cooldown.start();
               break;
            }
            else if (equal(unit.animationData.level, ActionHandler.constants[20])) {
               Network.getInstance().sendCommand(selectedY, ActionHandler.constants[2]);
               Cooldown.start();
               break;
            }
            else if (equal(unit.animationData.level, ActionHandler.constants[21])) {
               Network.getInstance().sendCommand(selectedY, ActionHandler.constants[3]);
               Cooldown.start();
               break;
            }
            else if (equal(unit.animationData.level, ActionHandler.constants[0])) {
               Network.getInstance().sendCommand(selectedY, ActionHandler.constants[3]);
               Cooldown.start();
               break;
            }
            else if (equal(unit.animationData.level, ActionHandler.constants[22])) {
               Network.getInstance().sendCommand(selectedY, ActionHandler.constants[1]);
               Cooldown.start();
               break;
            }
            else if (equal(unit.animationData.level, ActionHandler.constants[23])) {
               World.setCell(selectedY, ActionHandler.constants[2], ActionHandler.constants[2]);
               Network.getInstance().sendCommand(selectedY, ActionHandler.constants[2]);
               Cooldown.start();
               break;
            }
            else if (equal(unit.animationData.level, ActionHandler.constants[24])) {
               Network.getInstance().sendCommand(selectedY, ActionHandler.constants[1]);
               Cooldown.start();
               break;
            }
            else if (equal(unit.animationData.level, ActionHandler.constants[25])) {
               Network.getInstance().sendCommand(selectedY, ActionHandler.constants[3]);
               Cooldown.start();
               break;
            }
            else if (equal(unit.animationData.level, ActionHandler.constants[26])) {
               Network.getInstance().sendCommand(selectedY, ActionHandler.constants[3]);
               Cooldown.start();
               break;
            }
            else {
               // The chain ends with constants[27]; any level matching none of the compared values
               // leaves without action.
               if (!equal(unit.animationData.level, ActionHandler.constants[27])) {
                  break;
               }
               Network.getInstance().sendCommand(selectedY, ActionHandler.constants[1]);
               Cooldown.start();
               break;
            }
         }
         case 8: {
            // Level 0 gates on constants[15] just as case 6 does. Every other level steps toward
            // selectedX and marks the cell, then runs the same label scan as case 0, pausing 1000
            // ms after a match.
            if (isZero(unit.animationData.level)) {
               if (equal(GameState2.phase, ActionHandler.constants[15])) {
                  BaseTask.setDelay(ActionHandler.constants[7]);
                  this.setTarget(ActionHandler.constants[7], ActionHandler.constants[1]);
                  break;
               }
               this.applyStep(ActionHandler.constants[15], ActionHandler.constants[7], ActionHandler.constants[7], ActionHandler.constants[7]);
               break;
            }
            else {
               super.applyStep(selectedX, ActionHandler.constants[16], ActionHandler.constants[7], ActionHandler.constants[7]);
               World.markCell(selectedY);
               final SpriteFrame frame = MapSprite.frameTable[selectedY];
               for (int row = ActionHandler.constants[2]; lessThan(row, frame.labels.length); ++row) {
                  if (nonZero(frame.labels[row][ActionHandler.constants[2]].equals(StringDecoder.decode("")) ? 1 : 0)) {
                     World.setCell(selectedY, row, ActionHandler.constants[2]);
                     Cooldown.start();
                     BaseTask.pause(1000L);
                     return;
                  }
               }
               break;
            }
         }
      }
   }
   
   private static boolean isNonPositive(final int value) {
      return value <= 0;
   }
   
   private static boolean isNonNull(final Object value) {
      return value != null;
   }
   
   private static boolean nonZero(final int value) {
      return value != 0;
   }
   
   /**
    * Only fills the constants table. The static block calls it, and a later call rebuilds the same
    * values.
    */
   public static void cinitclone() {
      initConstants();
   }
   
   private static boolean greaterOrEqual(final int left, final int right) {
      return left >= right;
   }
   
   public static void clears() {
   }

    // Members its callers use (written from those callers).

    public void setBlocked(boolean a0) {
        // Forwards to the static BaseTask.setBusy, so the flag set here is not stored on this
        // instance.
        BaseTask.setBusy(a0);
    }
    // End of the members written from callers.
}
