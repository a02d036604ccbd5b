/*
 * Sizes the slots array from the kind passed to the constructor: 0 gives 8, 1 gives 18, 2 gives 10
 * and 3 gives 2. Any other kind leaves slots null, and new arrays hold only null entries.
 */
package game;

public final class SlotGroup {
   public Slot[] slots;
   private static int[] constants;

   public SlotGroup(int kind) {
      if (kind == 0) {
         this.slots = new Slot[constants[0]];
      }

      if (kind == constants[1]) {
         this.slots = new Slot[constants[2]];
      }

      if (kind == constants[3]) {
         this.slots = new Slot[constants[4]];
      }

      if (kind == constants[5]) {
         this.slots = new Slot[constants[3]];
      }

   }

   public static void clears() {
      constants = null;
   }

   public static void cinitclone() {
      constants = new int[6];
      constants[3] = 2;
      constants[0] = 8;
      constants[2] = 18;
      constants[4] = 10;
      constants[1] = 1;
      constants[5] = 3;
   }

   static {
      Static.regClass(136);
      cinitclone();
   }
}
