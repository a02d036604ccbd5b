package app.game2;

public final class GameLoop extends BaseScreen {
   private long lastSaveTime;
   private static long lastHitTime;
   private static int[] intConstants;

   static {
      Static.regClass(21);
      cinitclone();
   }

   protected final void onUpdate() {
      if (isNonZero(BaseScreen.isBusy() ? 1 : 0)) {
         BaseScreen.setBusy(intConstants[4] != 0);

         try {
            Thread.sleep(1500L);
         } catch (InterruptedException e) {
            "".length();
         }

      } else if (isEqual(targetMap, MapInfo.currentSlot) && isEqual(targetZone, MapInfo.mode)) {
         if (!isEqual(Unit.getInstance().posX, CommandController.count) || isNotEqualInt(Unit.getInstance().posY, CommandController.mapWidth)) {
            if (!isNotEqualInt(CommandController.count, intConstants[0]) || !isNotEqualInt(CommandController.mapWidth, intConstants[0])) {
               CommandController.count = Unit.getInstance().posX;
               CommandController.mapWidth = Unit.getInstance().posY;
            } else {
               Unit.scrollTo(CommandController.count, CommandController.mapWidth);
               "".length();
               if (((183 ^ 191) & ~(36 ^ 44)) >= " ".length()) {
                  return;
               }
            }

            try {
               Thread.sleep(500L);
            } catch (InterruptedException e) {
               "".length();
            }
         } else {
            if (isGreaterOrEqualLong(compareLong(System.currentTimeMillis() - lastHitTime, 300L))) {
               int i = intConstants[5];
               SyncVector targets = new SyncVector();

               while (isLess(i, World.units.size())) {
                  Unit unit;
                  if (isPositive((unit = (Unit)World.units.elementAt(i)).health) && isEqual(unit.faction, intConstants[6]) && isLessOrEqual(Math.abs(Unit.getInstance().posX - unit.posX), intConstants[7]) && isLessOrEqual(Math.abs(Unit.getInstance().posY - unit.posY), intConstants[7]) && isLessOrEqual(targets.size(), settings.maxTargets)) {
                     targets.addElement(unit);
                     if (isPositive(unit.health) && isEqual(unit.faction, intConstants[6]) && isLessOrEqual(Math.abs(Unit.getInstance().posX - unit.posX), intConstants[7])) {
                        Dispatcher.getInstance().sendTargets(new SyncVector(), targets, intConstants[8]);
                        lastHitTime = System.currentTimeMillis();
                     }
                  }

                  ++i;
                  "".length();
                  if (null != null) {
                     return;
                  }
               }
            }

            CommandController.refreshPeriodically();
            if (isGreaterOrEqualLong(compareLong(System.currentTimeMillis() - this.lastSaveTime, 30000L))) {
               CommandController.instance.logThrottled(StringDecoder.decode(""));
               this.lastSaveTime = System.currentTimeMillis();
            }

         }
      } else {
         moveTo(targetMap, targetZone, targetX, targetY);
      }
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isLessOrEqual(int left, int right) {
      return left <= right;
   }

   public final void refresh() {
      super.resetState();
      if (!isNotEqualInt(CommandController.resetCount, intConstants[0]) || !isNotEqualInt(CommandController.count, intConstants[0]) || isEqual(CommandController.mapWidth, intConstants[0])) {
         CommandController.resetCount = intConstants[1];
         CommandController.count = intConstants[2];
         CommandController.mapWidth = intConstants[3];
      }

      targetMap = CommandController.resetCount;
      targetZone = CommandController.pendingCount;
      targetMapInfo = Config.getMapInfo(CommandController.resetCount);
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   public static void clears() {
   }

   public final String toString() {
      return StringDecoder.decode("");
   }

   private static void initConstants() {
      intConstants = new int[9];
      intConstants[0] = -" ".length();
      intConstants[1] = 86 + 141 - 223 + 193 ^ 23 + 89 - 32 + 51;
      intConstants[2] = ~6657 & 8157;
      intConstants[3] = ~22670 & 23198;
      intConstants[4] = " ".length();
      intConstants[5] = (195 ^ 145 ^ 172 ^ 180) & (4 ^ 66 ^ 49 ^ 61 ^ -" ".length());
      intConstants[6] = "   ".length();
      intConstants[7] = 140 + 75 - 208 + 174 ^ 80 + 92 - 83 + 46;
      intConstants[8] = "  ".length();
   }

   private static boolean isNotEqualInt(int left, int right) {
      return left != right;
   }

   private static int compareLong(long left, long right) {
      return left < right ? -1 : (left == right ? 0 : 1);
   }

   private static boolean isGreaterOrEqualLong(int value) {
      return value >= 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   public static void cinitclone() {
      initConstants();
   }
}
