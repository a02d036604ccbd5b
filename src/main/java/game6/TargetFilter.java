/*
 * Captures the current unit's clearance when the filter is built and accepts only units whose
 * clearance is strictly greater; dispatch does nothing.
 */
package game6;

public final class TargetFilter extends ActionHandler {
   /**
    * Captured once at construction, so later changes to the unit's clearance don't move the bar.
    */
   private int baseValue = Unit.getInstance().clearance;
   private static int[] constants;

   static {
      Static.regClass(138);
      cinitclone();
   }

   private static void initConstants() {
      constants = new int[2];
      constants[0] = 1;
      constants[1] = 0;
   }

   public final String toString() {
      return StringDecoder.decode("");
   }

   public final boolean isReady(Unit unit) {
      // With a base of 3, a clearance of 4 gives true and a clearance of 3 gives false.
      return unit.clearance > this.baseValue ? constants[0] != 0 : constants[1] != 0;
   }

   public final void dispatch(Unit unit, byte first, byte second) {
   }

   public static void cinitclone() {
      initConstants();
   }

   public static void clears() {
   }
}
