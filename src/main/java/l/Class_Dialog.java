/*
 * Abstract base for dialogs that own up to three soft keys. onKey records raw key codes in
 * Class_Screen's shared keyDown and keyPressed arrays. update later consumes those entries, or a
 * pointer touch on a key, and calls dispatch on the matching soft key. It then clears all screen
 * input. render resets the painter's translation and clip and draws the backdrop and the keys. The
 * static constants table is filled by the static initializer and dropped by clears(), so
 * cinitclone() must run again after clears() before these methods are used.
 */
package l;

public abstract class Class_Dialog {
   public Class_SoftKey tertiary;
   public Class_SoftKey primary;
   public Class_SoftKey secondary;
   private static int[] constants;

   // Key codes are mapped to key slots: the fire key to the primary soft key, the two soft keys to the others
   public void onKey(int keyCode) {
      // Both codes in each pair write the same slot and set both arrays to true, since
      // constants[2] is 1. -39 and -2 mark slot 8, -38 and -1 slot 2, -22 and -7 slot 13, -21 and
      // -6 slot 12, and -5 and 10 slot 5. Any other code changes nothing.
      switch(keyCode) {
      case -39:
      case -2:
         Class_Screen.keyDown[constants[1]] = constants[2] != 0;
         Class_Screen.keyPressed[constants[1]] = constants[2] != 0;
         return;
      case -38:
      case -1:
         Class_Screen.keyDown[constants[3]] = constants[2] != 0;
         Class_Screen.keyPressed[constants[3]] = constants[2] != 0;
         return;
      case -22:
      case -7:
         Class_Screen.keyDown[constants[4]] = constants[2] != 0;
         Class_Screen.keyPressed[constants[4]] = constants[2] != 0;
         return;
      case -21:
      case -6:
         Class_Screen.keyDown[constants[5]] = constants[2] != 0;
         Class_Screen.keyPressed[constants[5]] = constants[2] != 0;
         return;
      case -5:
      case 10:
         Class_Screen.keyDown[constants[6]] = constants[2] != 0;
         Class_Screen.keyPressed[constants[6]] = constants[2] != 0;
         return;
      default:
         return;
      }
   }

   static {
   Static.regClass(139);
      cinitclone();
   }

   // A soft key fires when its key slot was pressed or the pointer touched it
   public void update() {
      // Slot 5 goes with primary, 12 with tertiary and 13 with secondary, matching onKey. The
      // slot, keyWaiting and pointerWaiting are set to false and cursor to -1 before dispatch, so
      // the handler already sees the press as consumed. The cursor is set to -1 again afterwards,
      // whatever dispatch left there.
      if(isNotNull(this.primary) && (!isZero(Class_Screen.keyPressed[constants[6]]?1:0) || isNonZero(Class_Pointer.isTouched(this.primary)?1:0))) {
         Class_Screen.keyPressed[constants[6]] = constants[0] != 0;
         Class_Screen.keyWaiting = constants[0] != 0;
         Class_Pointer.cursor = constants[7];
         Class_Screen.pointerWaiting = constants[0] != 0;
         if(isNotNull(this.primary)) {
            this.primary.dispatch();
         }

         Class_Pointer.cursor = constants[7];
      }

      // Keys are checked in the order primary, tertiary, secondary. If several slots are set in
      // one update, each matching key dispatches in that order.
      if(isNotNull(this.tertiary) && (!isZero(Class_Screen.keyPressed[constants[5]]?1:0) || isNonZero(Class_Pointer.isTouched(this.tertiary)?1:0))) {
         Class_Screen.keyPressed[constants[5]] = constants[0] != 0;
         Class_Screen.keyWaiting = constants[0] != 0;
         Class_Pointer.cursor = constants[7];
         Class_Screen.pointerWaiting = constants[0] != 0;
         if(isNotNull(this.tertiary)) {
            this.tertiary.dispatch();
         }

         Class_Pointer.cursor = constants[7];
      }

      if(isNotNull(this.secondary) && (!isZero(Class_Screen.keyPressed[constants[4]]?1:0) || isNonZero(Class_Pointer.isTouched(this.secondary)?1:0))) {
         Class_Screen.keyPressed[constants[4]] = constants[0] != 0;
         Class_Screen.keyWaiting = constants[0] != 0;
         Class_Screen.pointerWaiting = constants[0] != 0;
         Class_Pointer.cursor = constants[7];
         if(isNotNull(this.secondary)) {
            this.secondary.dispatch();
         }

         Class_Pointer.cursor = constants[7];
      }

      // Runs on every update, even when no key fired, so presses and touches not claimed by a soft
      // key are discarded.
      Class_Screen.clearKeys();
      Class_Screen.clearPointer();
   }

   private static void initConstants() {
      constants = new int[8];
      constants[0] = (0x42 ^ 0x63) & ~(0x77 ^ 0x56);
      constants[1] = 0x4e ^ 9 ^ (0x4e ^ 1);
      constants[2] = " ".length();
      constants[3] = "  ".length();
      constants[4] = 0x38 ^ 0x35;
      constants[5] = 0x27 ^ 0x2b;
      constants[6] = 100 + 8 - 75 + 119 ^ 143 + 128 - 241 + 127;
      constants[7] = -" ".length();
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   public void render(Class_Painter painter) {
      // Translating by the negated current offsets returns the origin to the screen's top-left.
      // The clip then covers the whole screen, because constants[0] is 0.
      painter.translate(-painter.getOffsetX(), -painter.getOffsetY());
      painter.setClip(constants[0], constants[0], Class_Screen.width, Class_Screen.height);
      Class_Frames.drawBackdrop(painter);
      Class_Frames.drawSoftKeys(painter, this.tertiary, this.primary, this.secondary);
   }

   public static void cinitclone() {
      initConstants();
   }

   public static void clears() {
      constants = null;
   }
}
