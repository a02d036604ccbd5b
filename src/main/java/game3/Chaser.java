/*
 * Combines static message-box state (title, subtitle, speed and the done and active flags, set by
 * reset, show and start) with an on-screen touch joystick that turns a drag into direction keys.
 * Each update reads the press and pointer positions from GameScreen, moves the joystick knob, and
 * writes GameScreen.keyHeld and keyPressed for at most one direction. The static block fills the
 * constants table before any instance exists. This order matters because the instance field
 * initializers for radius and moving read that table.
 */
package game3;

public final class Chaser {
   /**
    * The press position sampled this update; it only matters for the zone test and for anchoring a
    * new drag.
    */
   private int targetX;
   public static int speed = 0;
   int startY;
   /**
    * Half the side of the square around the anchor inside which the knob follows the pointer
    * directly, and the distance at which it is clamped outside that square.
    */
   private int radius = constants[0];
   private static int[] constants;
   private int distanceSq;
   /**
    * The last clamped knob position that passed the rectangle check, used again whenever a new
    * clamp fails or the distance is zero.
    */
   private int savedX;
   int currentX;
   private int targetY;
   /**
    * True while a drag is in progress, so the anchor is set only on the first update of a drag.
    */
   private boolean moving = constants[1] != 0;
   private int savedY;
   private int dy;
   int currentY;
   public static String title;
   public static String subtitle = null;
   int startX;
   public static boolean done;
   public static boolean active;
   private int dx;
   private int angle;
   private int distance;

   private static void initConstants() {
      constants = new int[16];
      constants[0] = 24 + 113 - 111 + 112 ^ 125 + 131 - 208 + 102;
      constants[1] = (0xff ^ 0xa1 ^ (0xe4 ^ 0xa8)) & (0xd8 ^ 0x8d ^ (0x57 ^ 0x10) ^ -" ".length());
      constants[2] = "   ".length();
      constants[3] = "  ".length();
      constants[4] = " ".length();
      constants[5] = 0x20 ^ 0x24;
      constants[6] = 0x52 ^ 0x4c ^ (0x8b ^ 0x93);
      constants[7] = 0xd ^ 0x69;
      constants[8] = -(~0x6021 & 0x6e37) & (~0x5082 & 0x5fff);
      constants[9] = -(~0x1142 & 0x5bc3) & (~0xa & 0x4bde);
      constants[10] = 0x1b ^ 0x41;
      constants[11] = -(~0x2308 & 0x7fca) & (~0x214 & 0x5ff7);
      constants[12] = (8 ^ 0x6f) + (0x57 ^ 0x53) - (0xc6 ^ 0x80) + (136 + 56 - 37 + 58);
      constants[13] = 126 + 162 - 137 + 49;
      constants[14] = 0x9d ^ 0xaf;
      constants[15] = ~0x4c65 & 0x5fed;
   }

   private static boolean isPositive(int i) {
      return i > 0;
   }

   // false when the latest pointer samples moved more than two pixels on both axes
   private static boolean isPathClear() {
      // The history test is skipped entirely when the layout equals constants[2] (3), and the
      // method then answers true.
      if(isNotEqual(Unit.getInstance().layout, constants[2])) {
         // Starts at index 2 and compares each sample with the one before, so it checks the pairs
         // 2 and 1, then 1 and 0.
         for(int i = constants[3]; isPositive(i); --i) {
            try {
               if(isGreater(TrigTables.absValue(GameScreen.pointerHistory[i].x - GameScreen.pointerHistory[i - constants[4]].x), constants[3]) && isGreater(TrigTables.absValue(GameScreen.pointerHistory[i].y - GameScreen.pointerHistory[i - constants[4]].y), constants[3])) {
                  return constants[1] != 0;
               }
            } catch (Exception ex) {
               ex.printStackTrace();
               return constants[4] != 0;
            }
         }
      }

      return constants[4] != 0;
   }

   /**
    * Clears the held state of the five keys that the joystick can set, so a direction from the
    * previous update never lingers.
    */
   private static void clearFlags() {
      GameScreen.keyHeld[constants[4]] = constants[1] != 0;
      GameScreen.keyHeld[constants[3]] = constants[1] != 0;
      GameScreen.keyHeld[constants[2]] = constants[1] != 0;
      GameScreen.keyHeld[constants[5]] = constants[1] != 0;
      GameScreen.keyHeld[constants[6]] = constants[1] != 0;
   }

   private static boolean isNotEqual(int i, int i1) {
      return i != i1;
   }

   private static boolean isGreater(int i, int i1) {
      return i > i1;
   }

   private static boolean isLessOrEqual(int i, int i1) {
      return i <= i1;
   }

   private static boolean isZero(int i) {
      return i == 0;
   }

   private static boolean isNotNull(Object o) {
      return o != null;
   }

   /**
    * The title becomes an empty string, not null, while subtitle is nulled.
    */
   public static void reset() {
      title = "";
      subtitle = null;
      done = constants[1] != 0;
      speed = constants[1];
      active = constants[1] != 0;
   }

   /**
    * A null first text is ignored completely, leaving every static field as it was; a null
    * subtitle is accepted.
    */
   public static void show(String text, String text2, int s) {
      if(isNotNull(text)) {
         active = constants[4] != 0;
         title = text;
         subtitle = text2;
         speed = s;
      }

   }

   // turns a touch drag in the lower left screen area into direction keys
   public final void update() {
      // The joystick works only while touch is enabled and not suspended; otherwise the else
      // branch parks it and releases the keys.
      if(isNonZero(GameScreen.touchEnabled?1:0) && isZero(GameScreen.touchSuspended?1:0)) {
         this.targetX = GameScreen.pressX;
         this.targetY = GameScreen.pressY;
         // The drag must begin in the left half of the screen, less constants[7] pixels, and in
         // the lower half. The shift by constants[4] (1) halves the width and height.
         if(isLessOrEqual(this.targetX, (GameScreen.screenWidth >> constants[4]) - constants[7]) && isGreaterOrEqual(this.targetY, GameScreen.screenHeight >> constants[4])) {
            // On the first update of a drag, the anchor and the knob are both placed at the press
            // point.
            if(isZero(this.moving?1:0)) {
               this.startX = this.currentX = this.targetX;
               this.startY = this.currentY = this.targetY;
            }

            this.moving = constants[4] != 0;
            // The offset is measured from the anchor to the current pointer, not to the press
            // point, so the press position only decides where the drag starts.
            this.dx = GameScreen.pointerX - this.startX;
            this.dy = GameScreen.pointerY - this.startY;
            this.distanceSq = this.dx * this.dx + this.dy * this.dy;
            this.distance = TrigTables.isqrt(this.distanceSq);
            // Dead zone: nothing moves and no key changes unless at least one axis offset exceeds
            // constants[5].
            if(!isLessOrEqual(Math.abs(this.dx), constants[5]) || !isLessOrEqual(Math.abs(this.dy), constants[5])) {
               // The angle is taken from dx first and dy second; the key ranges below assume this
               // argument order.
               this.angle = TrigTables.atan2(this.dx, this.dy);
               // When the pointer leaves the square of side 2*radius centred on the anchor, the
               // knob is projected onto the circle of that radius.
               if(isZero(GameScreen.isPointerIn(this.startX - this.radius, this.startY - this.radius, this.radius << constants[4], this.radius << constants[4])?1:0)) {
                  if(isNonZero(this.distance)) {
                     // For example, with radius r and an offset of (60, 80), distance is 100 and
                     // the knob lands at anchor plus (60r/100, 80r/100). Integer division
                     // truncates toward zero.
                     this.currentY = this.dy * this.radius / this.distance;
                     this.currentX = this.dx * this.radius / this.distance;
                     this.currentX += this.startX;
                     this.currentY += this.startY;
                     // If the projected point falls outside the square, the knob falls back to the
                     // last good position; otherwise that position is updated.
                     if(isZero(TrigTables.pointInRect(this.startX - this.radius, this.startY - this.radius, this.radius << constants[4], this.radius << constants[4], this.currentX, this.currentY)?1:0)) {
                        this.currentX = this.savedX;
                        this.currentY = this.savedY;
                     } else {
                        this.savedX = this.currentX;
                        this.savedY = this.currentY;
                     }
                  } else {
                     // A zero distance would divide by zero, so the saved position is reused.
                     this.currentX = this.savedX;
                     this.currentY = this.savedY;
                  }
               } else {
                  // Inside the square, the knob sits exactly under the pointer.
                  this.currentX = GameScreen.pointerX;
                  this.currentY = GameScreen.pointerY;
               }

               // Keys are released before choosing a direction. When the pointer history shows a
               // jump, they stay released.
               clearFlags();
               if(isZero(isPathClear()?1:0)) {
                  clearFlags();
               } else {
                  // The first direction covers a range that wraps around: angles above
                  // constants[9] up to constants[8], or above zero up to constants[10]. It is the
                  // only branch that returns early.
                  if(isLessOrEqual(this.angle, constants[8]) && !isLessOrEqual(this.angle, constants[9]) || isPositive(this.angle) && isLessOrEqual(this.angle, constants[10])) {
                     World.debugDraw = constants[1];
                     GameScreen.keyHeld[constants[6]] = constants[4] != 0;
                     GameScreen.keyPressed[constants[6]] = constants[4] != 0;
                     return;
                  }

                  // The other ranges are tested in turn, each open below and closed above. An
                  // angle that matches none of them leaves every key released.
                  if(isGreater(this.angle, constants[11]) && isLessOrEqual(this.angle, constants[9])) {
                     World.debugDraw = constants[1];
                     GameScreen.keyHeld[constants[2]] = constants[4] != 0;
                     GameScreen.keyPressed[constants[2]] = constants[4] != 0;
                  } else if(isGreater(this.angle, constants[12]) && isLessOrEqual(this.angle, constants[11])) {
                     World.debugDraw = constants[1];
                     GameScreen.keyHeld[constants[3]] = constants[4] != 0;
                     GameScreen.keyPressed[constants[3]] = constants[4] != 0;
                  } else if(isGreater(this.angle, constants[13]) && isLessOrEqual(this.angle, constants[12])) {
                     World.debugDraw = constants[1];
                     GameScreen.keyHeld[constants[4]] = constants[4] != 0;
                     GameScreen.keyPressed[constants[4]] = constants[4] != 0;
                  } else if(isGreater(this.angle, constants[10]) && isLessOrEqual(this.angle, constants[13])) {
                     World.debugDraw = constants[1];
                     GameScreen.keyHeld[constants[5]] = constants[4] != 0;
                     GameScreen.keyPressed[constants[5]] = constants[4] != 0;
                  }
               }
            }
         }
      } else {
         // While touch is off, the knob rests constants[14] pixels from the left edge and from the
         // bottom, and the next drag starts fresh.
         this.startX = this.currentX = constants[14];
         this.startY = this.currentY = GameScreen.screenHeight - constants[14];
         this.moving = constants[1] != 0;
         clearFlags();
      }

   }

   static {
      // Registers the class and then builds the constants table. It runs once, when the class is
      // first used.
      Static.regClass(88);
      cinitclone();
   }

   public static void cinitclone() {
      initConstants();
   }

   private static boolean isGreaterOrEqual(int i, int i1) {
      return i >= i1;
   }

   private static boolean isNonZero(int i) {
      return i != 0;
   }

   /**
    * Behaves like show with no subtitle and speed constants[15], then marks the box as done. A
    * null message still sets done.
    */
   public static void show(String msg) {
      show(msg, null, constants[15]);
      done = constants[4] != 0;
   }

   /**
    * Same as show(msg), but takes its text from Record2.text.
    */
   public static void start() {
      show(Record2.text, null, constants[15]);
      done = constants[4] != 0;
   }

   public static void clears() {}
}
