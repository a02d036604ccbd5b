/*
 * Keeps a unit at the level, page and tile recorded when the screen is entered, and returns to
 * that point when it drifts away. onEnter stores the return point in inherited fields after
 * super.onEnter, and update compares the world against it each call, in priority order: pause
 * handling, view reset, holding the cell, then navigation back. update also copies lastRows into
 * Limits.maxCount when it equals one of four listed values.
 */
package game3;

public final class MapScreen2 extends BaseTask {
   private static int[] constants;

   static {
      Static.regClass(113);
      cinitclone();
   }

   private static boolean isNotEqual(int left, int right) {
      return left != right;
   }

   // Builds the table of integer constants used by this class.
   private static void initConstants() {
      constants = new int[6];
      constants[0] = 74 + 44 - -15 + 1;
      constants[1] = 45 + 74 - 25 + 41;
      constants[2] = (0x5B ^ 0x32) + (0x30 ^ 0x78) - (0xC ^ 0x4C) + (0xAC ^ 0xBB);
      constants[3] = (0xC2 ^ 0xBF) + (0x35 ^ 0x52) - (119 + 25 - 45 + 119) + (113 + 64 - 83 + 33);
      constants[4] = " ".length();
      constants[5] = -" ".length();
   }

   public final void update() {
      // Limits.maxCount follows lastRows only for the four values in constants[0] to constants[3];
      // any other level leaves it unchanged.
      if (!isNotEqual(lastRows, constants[0]) || !isNotEqual(lastRows, constants[1]) || !isNotEqual(lastRows, constants[2]) || isEqual(lastRows, constants[3])) {
         Limits.maxCount = lastRows;
      }

      if (isNonZero(BaseTask.isPaused() ? 1 : 0)) {
         // While paused, the pause is touched only when stickyKeys is set; otherwise the screen
         // waits.
         if (isNonZero(Unit.stickyKeys ? 1 : 0)) {
            BaseTask.setPaused(constants[4] != 0);
         }
      } else if (isZero(BaseTask.pendingFlag ? 1 : 0) && isNonZero(Unit.world().bold ? 1 : 0)) {
         this.resetView();
      } else if (isEqual(lastRows, Config.currentLevel) && (!isZero(this.unlocked ? 1 : 0) || isEqual(pageCount, Config.currentPage))) {
         this.moveTo(constants[5]);
         this.setCell(constants[5], constants[5]);
      } else if (isNonZero(Unit.stickyKeys ? 1 : 0)) {
         // Navigation back happens only with stickyKeys set; otherwise an off-level unit is left
         // where it is.
         this.navigateTo(lastRows, pageCount, lastX, lastY);
      }

   }

   public final void onEnter() {
      super.onEnter();
      // Stored after super.onEnter so the return point reflects the current world, not the state
      // before entry.
      lastRows = Config.currentLevel;
      pageCount = Config.currentPage;
      lastX = Unit.world().posX;
      lastY = Unit.world().posY;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * The same sprite at the unit's tile is returned either way; the cell's flag is set only when
    * GameLoop is paused and its entry list is not empty.
    */
   protected final Actor selectCell(Unit unit, int row, int cell, Unit source, boolean enabled) {
      if (isNonZero(GameLoop.paused ? 1 : 0) && isPositive(GameLoop.entryList.size())) {
         this.setFlag(cell, enabled);
         return BaseTask.spriteAt(unit.posX, unit.posY);
      } else {
         return BaseTask.spriteAt(unit.posX, unit.posY);
      }
   }

   public final String toString() {
      return StringDecoder.decodeString("");
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   public static void cinitclone() {
      initConstants();
   }

   public static void clears() {
   }
}
