/*
 * Keeps two separate pieces of state: a static pending-load request (URL, title, kind and two
 * flags) and, per instance, an on-screen joystick. setPending, navigateTo, showHome and
 * clearPending write the request. update is called once per frame. It reads touch and camera
 * coordinates from GameScreen, fixes a start point on the first qualifying frame and projects the
 * drag onto a circle around it. It then turns the drag angle into one set direction key in
 * GameScreen's key arrays. No key is set while isPathClear reports two neighbouring bonuses more
 * than 2 apart on both axes.
 */
package game2;

public final class PageLoader {
   private int dx;
   private int prevX;
   /**
    * Read at construction, so it relies on the static block having filled constants (radius 28)
    * before any instance is created.
    */
   private int radius = constants[0];
   public static int pendingKind;
   int startX;
   private static int[] constants;
   private int targetX;
   private int distance;
   private int prevY;
   private int targetY;
   private int distanceSquared;
   private int dy;
   public static boolean hasPending;
   public static boolean loaded;
   private boolean moved;
   int startY;
   public static String pendingTitle;
   public static String pendingUrl;
   int currentX;
   int currentY;
   private int angle;

   private static boolean isAtMost(int a, int b) {
      return a <= b;
   }

   /**
    * With constants[1] = 0, both flags end false and the kind ends 0. pendingUrl becomes an empty
    * string, not null.
    */
   public static void clearPending() {
      pendingUrl = "";
      pendingTitle = null;
      loaded = constants[1] != 0;
      pendingKind = constants[1];
      hasPending = constants[1] != 0;
   }

   public static void cinitclone() {
      initConstants();
   }

   private static boolean isPositive(int a) {
      return a > 0;
   }

   private static boolean isNotEqual(int a, int b) {
      return a != b;
   }

   private static boolean isAtLeast(int a, int b) {
      return a >= b;
   }

   /**
    * A null url leaves every pending field as it was. Otherwise hasPending turns true and the
    * three values replace any earlier request.
    */
   public static void setPending(String url, String gameKey, int kind) {
      if(isNotNull(url)) {
         hasPending = constants[4] != 0;
         pendingUrl = url;
         pendingTitle = gameKey;
         pendingKind = kind;
      }
   }

   /**
    * Returns false only when Unit's state is not 3 and an adjacent pair among bonuses 0..2 differs
    * by more than 2 in both x and y. For example, (10,10) and (13,14) gives false, while (10,10)
    * and (12,40) does not. An exception while reading the array makes it return true.
    */
   private static boolean isPathClear() {
      if(isNotEqual(Unit.getInstance().state, constants[2])) {
         int index = constants[3];

         while(isPositive(index)) {
            try {
               if(!isAtMost(MathUtil.abs(GameScreen.bonuses[index].x - GameScreen.bonuses[index - constants[4]].x), constants[3])) {
                  int deltaY = MathUtil.abs(GameScreen.bonuses[index].y - GameScreen.bonuses[index - constants[4]].y);
                  if(isGreater(deltaY, constants[3])) {
                     return constants[1] != 0;
                  }
               }
            } catch (Exception ex) {
               ex.printStackTrace();
               return constants[4] != 0;
            }

            --index;
         }
      }

      return constants[4] != 0;
   }

   /**
    * Like navigateTo, but for CellKey.HOME. Both use kind 5000 and also set loaded, which
    * setPending leaves untouched.
    */
   public static void showHome() {
      setPending(CellKey.HOME, null, constants[15]);
      loaded = constants[4] != 0;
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

   private static boolean isNonZero(int a) {
      return a != 0;
   }

   private static boolean isNotNull(Object a) {
      return a != null;
   }

   /**
    * Starting unmoved makes the first qualifying update fix the start point at the touch.
    */
   public PageLoader() {
      this.moved = constants[1] != 0;
   }

   /**
    * Clears only the released flags of keys 1, 2, 3, 4 and 6; the keyPressed entries keep their
    * values.
    */
   private static void clearKeys() {
      GameScreen.keyReleased[constants[4]] = constants[1] != 0;
      GameScreen.keyReleased[constants[3]] = constants[1] != 0;
      GameScreen.keyReleased[constants[2]] = constants[1] != 0;
      GameScreen.keyReleased[constants[5]] = constants[1] != 0;
      GameScreen.keyReleased[constants[6]] = constants[1] != 0;
   }

   public static void navigateTo(String url) {
      setPending(url, null, constants[15]);
      loaded = constants[4] != 0;
   }

   public final void update() {
      // The joystick works only while inGame is set and transitionDone is not; any other frame
      // parks it through the else branch.
      if(isNonZero(GameScreen.inGame?1:0) && isZero(GameScreen.transitionDone?1:0)) {
         this.targetX = GameScreen.touchStartX;
         this.targetY = GameScreen.viewX;
         // Only touches left of the screen middle by at least 100 and in the lower half count. On
         // a 240-wide screen that means x ≤ 20. Any other touch changes nothing this frame, keys
         // included.
         if(isAtMost(this.targetX, (GameScreen.screenWidth >> constants[4]) - constants[7]) && isAtLeast(this.targetY, GameScreen.screenHeight >> constants[4])) {
            if(isZero(this.moved?1:0)) {
               this.currentX = this.startX = this.targetX;
               this.currentY = this.startY = this.targetY;
            }

            this.moved = constants[4] != 0;
            this.dx = GameScreen.cameraX - this.startX;
            this.dy = GameScreen.viewportY - this.startY;
            this.distanceSquared = this.dx * this.dx + this.dy * this.dy;
            this.distance = MathUtil.isqrt(this.distanceSquared);
            // Dead zone: with both |dx| and |dy| at most 4, the method returns before clearKeys,
            // so whatever key was set on the previous frame stays set.
            if(isAtMost(Math.abs(this.dx), constants[5]) && !isGreater(Math.abs(this.dy), constants[5])) {
               return;
            }

            this.angle = MathUtil.atan2(this.dx, this.dy);
            // When the square around the start is not visible, the knob is placed on the circle of
            // radius 28 along the drag. For start (100,300) and camera (130,340): dx=30, dy=40,
            // distance=50, so the knob goes to (100+840/50, 300+1120/50) = (116,322).
            if(isZero(GameScreen.isRectVisible(this.startX - this.radius, this.startY - this.radius, this.radius << constants[4], this.radius << constants[4])?1:0)) {
               if(isNonZero(this.distance)) {
                  this.currentY = this.dy * this.radius / this.distance;
                  this.currentX = this.dx * this.radius / this.distance;
                  this.currentX += this.startX;
                  this.currentY += this.startY;
                  // A projected point outside the square falls back to the last accepted point; a
                  // zero distance does the same.
                  if(isZero(MathUtil.inRect(this.startX - this.radius, this.startY - this.radius, this.radius << constants[4], this.radius << constants[4], this.currentX, this.currentY)?1:0)) {
                     this.currentX = this.prevX;
                     this.currentY = this.prevY;
                  } else {
                     this.prevX = this.currentX;
                     this.prevY = this.currentY;
                  }
               } else {
                  this.currentX = this.prevX;
                  this.currentY = this.prevY;
               }
            } else {
               // When the square is visible, the knob follows the raw camera point instead of the
               // circle.
               this.currentX = GameScreen.cameraX;
               this.currentY = GameScreen.viewportY;
            }

            clearKeys();
            // A failed isPathClear skips the angle bands, so every key stays cleared this frame.
            if(isZero(isPathClear()?1:0)) {
               clearKeys();
            } else {
               // the drag angle selects which direction key is held
               if(isAtMost(this.angle, constants[8]) && !isAtMost(this.angle, constants[9]) || isPositive(this.angle) && isAtMost(this.angle, constants[10])) {
                  // Bands: (340,360] or (0,90] gives key 6, (290,340] key 3, (250,290] key 2,
                  // (200,250] key 1 and (90,200] key 4; an angle of 45 gives key 6. Each band also
                  // zeroes World.fastMode and returns, so at most one key is set. An angle of 0,
                  // or one outside 0..360, sets none.
                  World.fastMode = constants[1];
                  GameScreen.keyReleased[constants[6]] = constants[4] != 0;
                  GameScreen.keyPressed[constants[6]] = constants[4] != 0;
                  return;
               }

               if(isGreater(this.angle, constants[11]) && isAtMost(this.angle, constants[9])) {
                  World.fastMode = constants[1];
                  GameScreen.keyReleased[constants[2]] = constants[4] != 0;
                  GameScreen.keyPressed[constants[2]] = constants[4] != 0;
                  return;
               }

               if(isGreater(this.angle, constants[12]) && isAtMost(this.angle, constants[11])) {
                  World.fastMode = constants[1];
                  GameScreen.keyReleased[constants[3]] = constants[4] != 0;
                  GameScreen.keyPressed[constants[3]] = constants[4] != 0;
                  return;
               }

               if(isGreater(this.angle, constants[13]) && isAtMost(this.angle, constants[12])) {
                  World.fastMode = constants[1];
                  GameScreen.keyReleased[constants[4]] = constants[4] != 0;
                  GameScreen.keyPressed[constants[4]] = constants[4] != 0;
                  return;
               }

               if(isGreater(this.angle, constants[10]) && isAtMost(this.angle, constants[13])) {
                  World.fastMode = constants[1];
                  GameScreen.keyReleased[constants[5]] = constants[4] != 0;
                  GameScreen.keyPressed[constants[5]] = constants[4] != 0;
                  return;
               }
            }
         }
      } else {
         // Parks the knob at (50, screenHeight-50) and clears moved, so the next qualifying touch
         // fixes a new start point.
         this.startX = this.currentX = constants[14];
         this.currentY = this.startY = GameScreen.screenHeight - constants[14];
         this.moved = constants[1] != 0;
         clearKeys();
      }

   }

   private static boolean isZero(int a) {
      return a == 0;
   }

   private static boolean isGreater(int a, int b) {
      return a > b;
   }

   public static void clears() {
   }

   static {
      Static.regClass(88);
      cinitclone();
   }
}
