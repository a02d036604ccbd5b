/*
 * Captures the main unit's gridCell at construction and lets canAct accept only units whose
 * gridCell is greater; input is ignored.
 */
package game2;

public final class FilterRule extends GameController {
   private int threshold;
   private static int[] consts;


   public final void handleInput(Unit unit, byte dx, byte dy) {}

   public final boolean canAct(Unit unit) {
      // Equal cells fail: a captured value of 4 rejects a unit at 4 and accepts one at 5.
      if(unit.gridCell > this.threshold) {
         return consts[0] != 0;
      }
      return consts[1] != 0;
   }

   public FilterRule() {
      this.threshold = Unit.getMainUnit().gridCell;
   }

   public final String toString() {
      return StringDecryptor.decode("");
   }

   public static void cinitclone() {
      privateStaticInit();
   }

   private static void privateStaticInit() {
      consts = new int[2];
      consts[0] = 1;
      consts[1] = 0;
   }

   static {
      Static.regClass(138);
      cinitclone();
   }

   public static void clears() {}
}
