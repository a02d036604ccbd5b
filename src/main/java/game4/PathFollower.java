/*
 * Turns a press in the lower-left of the screen into directional key input, and separately keeps a
 * static title, label and mode that show, showMessage, showDefault and resetState set. update,
 * called per tick, fixes an anchor where a press starts, measures the camera position's offset
 * from it, places a knob within radius 28, and maps the angle to one of five key indices.
 * Releasing recentres the anchor and clears the pressed flags.
 */
package game4;

public final class PathFollower {
   int anchorX;
   int anchorY;
   int knobY;
   private int deltaX;
   private int deltaY;
   private int angle;
   private int distance;
   int knobX;
   private int cursorY;
   /**
    * Last knob position accepted by the bounds check, reused when a projected point is rejected or
    * the distance is 0.
    */
   private int lastY;
   private int lastX;
   /**
    * Knob travel around the anchor; bounds checks use a square of side 2 * radius.
    */
   private int radius;
   public static boolean visible;
   private boolean firstRun;
   private int cursorX;
   public static boolean active;
   public static String title;
   public static String label;
   public static int mode;
   private static int[] constants;

   public PathFollower() {
      this.radius = constants[0];
      this.firstRun = constants[1] != 0;
   }

   public final void update() {
      if (GameScreen.inputLocked && !GameScreen.inputPending) {
         this.cursorX = GameScreen.cursorX;
         this.cursorY = GameScreen.cursorY;
         // Region test: x at most screenWidth / 2 - 100 and y in the lower half; a press elsewhere
         // leaves anchor, knob and key flags unchanged.
         if (this.cursorX <= (GameScreen.screenWidth >> constants[4]) - constants[7] && this.cursorY >= GameScreen.screenHeight >> constants[4]) {
            // Anchor (anchorX, anchorY) and knob (knobX, knobY) are set only on the first tick of a
            // press. firstRun keeps them until the reset branch clears it.
            if (!this.firstRun) {
               this.anchorX = this.knobX = this.cursorX;
               this.anchorY = this.knobY = this.cursorY;
            }

            this.firstRun = constants[4] != 0;
            // The offset is taken from the camera position, not from the cursor read above.
            this.deltaX = GameScreen.cameraX - this.anchorX;
            this.deltaY = GameScreen.cameraY - this.anchorY;
            int distanceSquared = this.deltaX * this.deltaX + this.deltaY * this.deltaY;
            this.distance = Trig.isqrt(distanceSquared);
            // Offsets of 4 or less on both axes are a dead zone: nothing below runs, so key flags
            // keep their previous values.
            if (Math.abs(this.deltaX) > constants[5] || Math.abs(this.deltaY) > constants[5]) {
               this.angle = Trig.atan2(this.deltaX, this.deltaY);
               if (!GameScreen.isAreaFreeAt(this.anchorX - this.radius, this.anchorY - this.radius, this.radius << constants[4], this.radius << constants[4])) {
                  if (this.distance != 0) {
                     // Scales the offset onto the circle: delta (30, 40), distance 50, radius 28
                     // gives (16, 22) before the anchor is added; division truncates.
                     this.knobY = this.deltaY * this.radius / this.distance;
                     this.knobX = this.deltaX * this.radius / this.distance;
                     this.knobX += this.anchorX;
                     this.knobY += this.anchorY;
                     if (!Trig.inRect(this.anchorX - this.radius, this.anchorY - this.radius, this.radius << constants[4], this.radius << constants[4], this.knobX, this.knobY)) {
                        this.knobX = this.lastX;
                        this.knobY = this.lastY;
                     } else {
                        this.lastX = this.knobX;
                        this.lastY = this.knobY;
                     }
                  } else {
                     this.knobX = this.lastX;
                     this.knobY = this.lastY;
                  }
               } else {
                  // When the square is reported free the knob follows the camera position
                  // directly, without clamping.
                  this.knobX = GameScreen.cameraX;
                  this.knobY = GameScreen.cameraY;
               }

               // The five direction flags are cleared first, so at most one stays pressed after
               // this tick; keyHeld is not cleared here.
               resetFlags();
               if (!isPathClear()) {
                  resetFlags();
               } else if (this.angle <= constants[8] && this.angle > constants[9] || this.angle > 0 && this.angle <= constants[10]) {
                  Board.jumpReady = constants[1];
                  GameScreen.keyPressed[constants[6]] = constants[4] != 0;
                  GameScreen.keyHeld[constants[6]] = constants[4] != 0;
               } else if (this.angle > constants[11] && this.angle <= constants[9]) {
                  Board.jumpReady = constants[1];
                  GameScreen.keyPressed[constants[2]] = constants[4] != 0;
                  GameScreen.keyHeld[constants[2]] = constants[4] != 0;
               } else if (this.angle > constants[12] && this.angle <= constants[11]) {
                  Board.jumpReady = constants[1];
                  GameScreen.keyPressed[constants[3]] = constants[4] != 0;
                  GameScreen.keyHeld[constants[3]] = constants[4] != 0;
               } else if (this.angle > constants[13] && this.angle <= constants[12]) {
                  Board.jumpReady = constants[1];
                  GameScreen.keyPressed[constants[4]] = constants[4] != 0;
                  GameScreen.keyHeld[constants[4]] = constants[4] != 0;
               } else if (this.angle > constants[10] && this.angle <= constants[13]) {
                  Board.jumpReady = constants[1];
                  GameScreen.keyPressed[constants[5]] = constants[4] != 0;
                  GameScreen.keyHeld[constants[5]] = constants[4] != 0;
               }
            }
         }
      } else {
         // Not pressed: anchor and knob return to the rest point 50 pixels from the left and
         // bottom edges.
         this.anchorX = this.knobX = constants[14];
         this.anchorY = this.knobY = GameScreen.screenHeight - constants[14];
         this.firstRun = constants[1] != 0;
         resetFlags();
      }

   }

   private static void resetFlags() {
      GameScreen.keyPressed[constants[4]] = constants[1] != 0;
      GameScreen.keyPressed[constants[3]] = constants[1] != 0;
      GameScreen.keyPressed[constants[2]] = constants[1] != 0;
      GameScreen.keyPressed[constants[5]] = constants[1] != 0;
      GameScreen.keyPressed[constants[6]] = constants[1] != 0;
   }

   /**
    * Unless Game3's state is 3, compares dialogQueue entries 2 with 1 and 1 with 0, returning
    * false when a pair differs by more than 2 in both x and y; an exception while reading is
    * printed and counts as true.
    */
   private static boolean isPathClear() {
      if (Game3.getInstance().state != constants[2]) {
         for(int index = constants[3]; index > 0; --index) {
            try {
               if (Trig.absValue(GameScreen.dialogQueue[index].x - GameScreen.dialogQueue[index - constants[4]].x) > constants[3] && Trig.absValue(GameScreen.dialogQueue[index].y - GameScreen.dialogQueue[index - constants[4]].y) > constants[3]) {
                  return constants[1] != 0;
               }
            } catch (Exception e) {
               e.printStackTrace();
               return constants[4] != 0;
            }
         }
      }

      return constants[4] != 0;
   }

   /**
    * A null title leaves every field, including visible, unchanged.
    */
   public static void show(String newTitle, String newLabel, int newMode) {
      if (newTitle != null) {
         visible = constants[4] != 0;
         title = newTitle;
         label = newLabel;
         mode = newMode;
      }

   }

   public static void showMessage(String message) {
      // Uses mode 5000; active is set even when show ignored a null message.
      show(message, (String)null, constants[15]);
      active = constants[4] != 0;
   }

   public static void showDefault() {
      show(StringTable.defaultTitle, (String)null, constants[15]);
      active = constants[4] != 0;
   }

   public static void resetState() {
      // Title becomes an empty string rather than null, unlike label.
      title = "";
      label = null;
      active = constants[1] != 0;
      mode = constants[1];
      visible = constants[1] != 0;
   }

   static {
      Static.regClass(88);
      cinitclone();
   }

   public static void cinitclone() {
      initConstants();
   }

   public static void clears() {
   }

   private static void initConstants() {
      constants = new int[16];
      constants[0] = 28;
      constants[1] = 0;
      constants[2] = 3;
      constants[3] = 2;
      constants[4] = 1;
      constants[5] = 4;
      constants[6] = 6;
      constants[7] = 100;
      constants[8] = 360;
      constants[9] = 340;
      constants[10] = 90;
      constants[11] = 290;
      constants[12] = 250;
      constants[13] = 200;
      constants[14] = 50;
      constants[15] = 5000;
   }
}
