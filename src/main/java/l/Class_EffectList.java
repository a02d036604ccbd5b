/*
 * Keeps a list of effects and walks it in index order in three passes: paint, overlay paint, and a
 * tick pass that removes effects whose finished flag is set. Null entries are skipped in every
 * pass. The size is re-read on each iteration, so removals during prune stay in bounds.
 */
package l;

public class Class_EffectList {
   public Class_ItemList items = new Class_ItemList();
   private static int[] constants;

   static {
   Static.regClass(140);
      cinitclone();
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   public final void paintAll(Class_Painter painter, int x, int y) {
      int index = constants[0];

      while(isLess(index, this.items.size())) {
         Class_Effect effect;
         if(isNotNull(effect = (Class_Effect)this.items.elementAt(index))) {
            effect.paint(painter, x, y);
         }

         ++index;
      "".length();
         if(" ".length() != " ".length()) {
            break;
         }
      }

   }

   /**
    * Draws each effect's overlay layer; effects only advance in prune.
    */
   public final void updateAll(Class_Painter painter, int x, int y) {
      int index = constants[0];

      while(isLess(index, this.items.size())) {
         Class_Effect effect;
         if(isNotNull(effect = (Class_Effect)this.items.elementAt(index))) {
            effect.paintOverlay(painter, x, y);
         }

         ++index;
      "".length();
         if(" ".length() < 0) {
            break;
         }
      }

   }

   // Ticks every effect, drops finished ones, and clears the list for the two given mode/code pairs
   public final void prune(byte mode, int code) {
      int index = constants[0];

      while(isLess(index, this.items.size())) {
         Class_Effect effect;
         if(isNotNull(effect = (Class_Effect)this.items.elementAt(index))) {
            effect.tick();
            // After a removal the index steps back, so the element that slid into this position is
            // visited next. With [A, B, C] and A finished, index goes from 0 to -1 and back to 0,
            // where B now sits. An effect is ticked once in the call in which it finishes.
            if(isNonZero(effect.finished?1:0)) {
               this.items.removeElement(effect);
               --index;
               "".length();
            }
         }

         ++index;
      "".length();
         if("  ".length() <= 0) {
            return;
         }
      }

      // The whole list is dropped only for mode 0 with code 14, or mode 1 with code 0, and only
      // after the tick pass has run.
      if(isZero(mode) && isEqual(code, constants[1])) {
         this.items.removeAllElements();
      }

      if(isEqual(mode, constants[2]) && isZero(code)) {
         this.items.removeAllElements();
      }

   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   public static void cinitclone() {
      initConstants();
   }

   private static void initConstants() {
      constants = new int[3];
      constants[0] = (0x69 ^ 0x1a ^ (0xf1 ^ 0xc6)) & (0x4a ^ 0 ^ (0x68 ^ 0x66) ^ -" ".length());
      constants[1] = 0 ^ 0x19 ^ (0x79 ^ 0x6e);
      constants[2] = " ".length();
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   public static void clears() {
      constants = null;
   }
}
