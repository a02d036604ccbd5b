/*
 * Turns a touch in the lower-left area of the screen into virtual-joystick direction keys. steer()
 * anchors the stick at the first touch in that area. It then measures the offset of GameScreen's
 * viewX/viewY from the anchor and converts its angle into one pressed entry of GameScreen's
 * keyPressed and keyState arrays. It also keeps targetX/targetY within a square around the anchor.
 * Separately, static fields hold a prompt (text, hint, speed, visible, ready) set by show(),
 * showText() and showDefault() and cleared by resetState().
 */
package app.game3;

public final class Navigator {
   private int dist;
   int startX;
   /**
    * False until a touch in the zone anchors the stick; cleared again whenever input is disabled
    * or paused.
    */
   private boolean fresh = constants[1] != 0;
   /**
    * Last stick point that lay inside the square around the anchor; reused when a new point falls
    * outside or the distance is zero.
    */
   private int lastX;
   /**
    * Half the side of the square around the anchor that bounds targetX/targetY.
    */
   private int radius = constants[0];
   private int lastY;
   private int dx;
   private int goalX;
   private int angle;
   int startY;
   private int dy;
   private int distSq;
   int targetX;
   int targetY;
   private int goalY;

   public static boolean visible;
   public static boolean ready;
   public static int speed;
   public static String text;
   public static String hint;

   private static int[] constants;

   private static boolean isZero(int a) {
      return a == 0;
   }

   static {
      Static.regClass(88);
      cinitclone();
   }

   private static boolean isPositive(int a) {
      return a > 0;
   }

   private static boolean isAtMost(int a, int b) {
      return a <= b;
   }

   public static void clears() {
   }

   private static boolean isNonZero(int a) {
      return a != 0;
   }

   private static boolean isGreater(int a, int b) {
      return a > b;
   }

   /**
    * Releases keyPressed at indices 1, 2, 3, 4 and 6, the five keys steer() can press. keyState is
    * left as it is.
    */
   private static void clearKeyHeld() {
      GameScreen.keyPressed[constants[4]] = constants[1] != 0;
      GameScreen.keyPressed[constants[3]] = constants[1] != 0;
      GameScreen.keyPressed[constants[2]] = constants[1] != 0;
      GameScreen.keyPressed[constants[5]] = constants[1] != 0;
      GameScreen.keyPressed[constants[6]] = constants[1] != 0;
   }

   private static boolean isAtLeast(int a, int b) {
      return a >= b;
   }

   private static boolean isNotNull(Object obj) {
      return obj != null;
   }

   private static boolean isNotEqual(int a, int b) {
      return a != b;
   }

   /**
    * Returns false, which stops steering, when Actor3's state is not 3 and either of the last two
    * trail steps moved more than 2 on both axes. It returns true otherwise, including when reading
    * the trails throws.
    */
   private static boolean isBlocked() {
      if (isNotEqual(Actor3.getInstance().state, constants[2])) {
         for(int k = constants[3]; isPositive(k); --k) {
            try {
               if (!isAtMost(TrigMath.abs(GameScreen.trails[k].x - GameScreen.trails[k - constants[4]].x), constants[3]) && isGreater(TrigMath.abs(GameScreen.trails[k].y - GameScreen.trails[k - constants[4]].y), constants[3])) {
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

   private static void initConstants() {
      constants = new int[16];
      constants[0] = 24 + 113 - 111 + 112 ^ 125 + 131 - 208 + 102;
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

   // Virtual joystick in the lower-left part of the screen.
   public void steer() {
      if (isNonZero(GameScreen.canInput ? 1 : 0) && isZero(GameScreen.paused ? 1 : 0)) {
         this.goalX = GameScreen.lastTouchX;
         this.goalY = GameScreen.lastTouchY;
         // The zone is x up to half the screen width minus 100, and y from half the screen height
         // down.
         if (isAtMost(this.goalX, (GameScreen.screenWidth >> constants[4]) - constants[7]) && isAtLeast(this.goalY, GameScreen.screenHeight >> constants[4])) {
            if (isZero(this.fresh ? 1 : 0)) {
               this.startX = this.targetX = this.goalX;
               this.startY = this.targetY = this.goalY;
            }

            this.fresh = constants[4] != 0;
            // The offset is taken from the view position, not the touch, relative to the anchor.
            this.dx = GameScreen.viewX - this.startX;
            this.dy = GameScreen.viewY - this.startY;
            this.distSq = this.dx * this.dx + this.dy * this.dy;
            this.dist = TrigMath.sqrt(this.distSq);
            // Dead zone: within 4 on both axes the direction keys are released.
            if (!isAtMost(Math.abs(this.dx), constants[5]) || isGreater(Math.abs(this.dy), constants[5])) {
               // Checked sectors: (340,360] or (0,90] press key 6; (290,340] key 3; (250,290] key
               // 2; (200,250] key 1; (90,200] key 4. For example, 300 presses key 3. An angle of 0
               // or over 360 presses nothing.
               this.angle = TrigMath.atan2(this.dx, this.dy);
               // When the square is not visible, the offset is scaled to length radius. For
               // example, dx 30, dy 40 and dist 50 give anchor + (0.6·radius, 0.8·radius),
               // truncated.
               if (isZero(GameScreen.isRectVisible(this.startX - this.radius, this.startY - this.radius, this.radius << constants[4], this.radius << constants[4]) ? 1 : 0)) {
                  if (isNonZero(this.dist)) {
                     this.targetY = this.dy * this.radius / this.dist;
                     this.targetX = this.dx * this.radius / this.dist;
                     this.targetX = this.targetX + this.startX;
                     this.targetY = this.targetY + this.startY;
                     if (isZero(TrigMath.containsPoint(this.startX - this.radius, this.startY - this.radius, this.radius << constants[4], this.radius << constants[4], this.targetX, this.targetY) ? 1 : 0)) {
                        this.targetX = this.lastX;
                        this.targetY = this.lastY;
                     } else {
                        this.lastX = this.targetX;
                        this.lastY = this.targetY;
                     }
                  } else {
                     this.targetX = this.lastX;
                     this.targetY = this.lastY;
                  }
               } else {
                  this.targetX = GameScreen.viewX;
                  this.targetY = GameScreen.viewY;
               }

               // Releasing first leaves at most one direction key pressed after this call.
               clearKeyHeld();
               if (isZero(isBlocked() ? 1 : 0)) {
                  clearKeyHeld();
                  return;
               }

               if (isAtMost(this.angle, constants[8]) && !isAtMost(this.angle, constants[9]) || isPositive(this.angle) && isAtMost(this.angle, constants[10])) {
                  // Each direction press resets Board.idleTicks to 0 and sets both key arrays.
                  Board.idleTicks = constants[1];
                  GameScreen.keyPressed[constants[6]] = constants[4] != 0;
                  GameScreen.keyState[constants[6]] = constants[4] != 0;
               } else if (isGreater(this.angle, constants[11]) && isAtMost(this.angle, constants[9])) {
                  Board.idleTicks = constants[1];
                  GameScreen.keyPressed[constants[2]] = constants[4] != 0;
                  GameScreen.keyState[constants[2]] = constants[4] != 0;
               } else if (isGreater(this.angle, constants[12]) && isAtMost(this.angle, constants[11])) {
                  Board.idleTicks = constants[1];
                  GameScreen.keyPressed[constants[3]] = constants[4] != 0;
                  GameScreen.keyState[constants[3]] = constants[4] != 0;
               } else if (isGreater(this.angle, constants[13]) && isAtMost(this.angle, constants[12])) {
                  Board.idleTicks = constants[1];
                  GameScreen.keyPressed[constants[4]] = constants[4] != 0;
                  GameScreen.keyState[constants[4]] = constants[4] != 0;
               } else if (isGreater(this.angle, constants[10]) && isAtMost(this.angle, constants[13])) {
                  Board.idleTicks = constants[1];
                  GameScreen.keyPressed[constants[5]] = constants[4] != 0;
                  GameScreen.keyState[constants[5]] = constants[4] != 0;
               }
            } else {
               clearKeyHeld();
            }
         }
      } else {
         // Without input, the anchor returns to (50, screenHeight - 50), the stick is unanchored
         // and the keys are released.
         this.startX = this.targetX = constants[14];
         this.startY = this.targetY = GameScreen.screenHeight - constants[14];
         this.fresh = constants[1] != 0;
         clearKeyHeld();
      }

   }

   /**
    * A null message is ignored and the previous prompt stays as it was; hint may be null.
    */
   public static void show(String m, String mh, int t) {
      if (isNotNull(m)) {
         visible = constants[4] != 0;
         text = m;
         hint = mh;
         speed = t;
      }
   }

   public static void resetState() {
      text = "";
      hint = null;
      ready = constants[1] != 0;
      speed = constants[1];
      visible = constants[1] != 0;
   }

   public static void cinitclone() {
      initConstants();
   }

   public static void showText(String text) {
      // Uses speed 5000 and marks the prompt ready; showDefault() does the same with
      // CompositeKey.constant137.
      show(text, null, constants[15]);
      ready = constants[4] != 0;
   }

   public static void showDefault() {
      show(CompositeKey.constant137, null, constants[15]);
      ready = constants[4] != 0;
   }
}
