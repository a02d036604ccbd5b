/*
 * Moves and draws a short-lived projectile effect in one of two modes, chosen by the constructor.
 * The three-argument constructor makes phase 1, a single shot that rises from its spawn point to a
 * random height and then closes in on a target unit. It removes itself from World.entities on
 * arrival or on timeout. The two-argument constructor makes phase 2, five segments that float
 * upward while swaying sideways. update advances the state once per frame, and draw renders it
 * with a flicker driven by GameView.frameCounter.
 */
package game6;

public final class Missile {
   private int posX;
   private int posY;
   /**
    * Unit chased in phase 1; a null target removes the missile on the next update.
    */
   private Unit target;
   private int startX;
   private int baseY;
   /**
    * In phase 1, 1 means still rising and 2 means homing.
    */
   private int delay;
   /**
    * Reset to 100 on every rising frame, so the countdown starts only once homing begins.
    */
   private int arrivalTimer;
   private int phase;
   /**
    * Parallel per-segment positions and sway directions (+1 or -1), allocated only in phase 2.
    */
   private int[] segX;
   private int[] segY;
   private int[] dirs;

   private static boolean isNull(Object v) {
      return v == null;
   }

   private static boolean isGreater(int a, int b) {
      return a > b;
   }

   private static boolean isAtLeast(int a, int b) {
      return a >= b;
   }

   private static boolean isLess(int a, int b) {
      return a < b;
   }

   private static boolean isZero(int v) {
      return v == 0;
   }

   private static boolean isNegative(int v) {
      return v < 0;
   }

   private static boolean isEqual(int a, int b) {
      return a == b;
   }

   /**
    * Read by the constructors and filled by the static initializer before any instance exists.
    */
   private static int[] constants;

   private static void fillConstants() {
      constants = new int[16];
      constants[0] = 40;
      constants[1] = 20;
      constants[2] = 1;
      constants[3] = 2;
      constants[4] = 5;
      constants[5] = 300;
      constants[6] = 0;
      constants[7] = 10;
      constants[8] = -1;
      constants[9] = 3;
      constants[10] = 100;
      constants[11] = 50;
      constants[12] = 4;
      constants[13] = -5;
      constants[14] = 1433;
      constants[15] = 1434;
   }

   public void draw(ScaledGraphics g) {
      if(isEqual(this.phase, 1)) {
         // frameCounter % 5 values 0 to 2 show one sprite and 3 to 4 show the other, so the image
         // alternates on a five-frame cycle.
         if(!isGreater(GameView.frameCounter % 5, 2))
            SpriteSheet.draw(g, 1434, this.posX, this.posY, 0, 3);
         else
            SpriteSheet.draw(g, 1433, this.posX, this.posY, 0, 3);
      } else {
         for(int i = 0; i < this.segX.length; ++i) {
            if(!isGreater(GameView.frameCounter % 5, 2))
               SpriteSheet.draw(g, 1434, this.segX[i], this.segY[i], 0, 3);
            else
               SpriteSheet.draw(g, 1433, this.segX[i], this.segY[i], 0, 3);
         }
      }
   }

   public void update() {
      // phase 1: rise, then home in on the target
      if(isEqual(this.phase, 1)) {
         if(isNull(this.target)) {
            World.entities.removeElement(this);
            return;
         }

         if(isEqual(this.delay, 1)) {
            if(isGreater(this.posY, this.baseY)) {
               this.posY -= 2;
               // frameCounter % 3 cycles 0, 1, 2, so x shifts by +1, 0, -1 in turn and the rise
               // wobbles without net drift.
               this.posX += 1 - GameView.frameCounter % 3;
            } else
               this.delay = 2;

            this.arrivalTimer = 100;
            return;
         }

         --this.arrivalTimer;
         // When the target is far on both axes, the missile moves a tenth of the gap per frame;
         // otherwise it moves a quarter. For example, gaps of 80 and 60 give steps 8 and 6, while
         // 80 and 30 give 20 and 7 after integer division.
         if(isAtLeast(TrigMath.abs(this.target.posX - this.posX), 50) && isAtLeast(TrigMath.abs(this.target.posY - this.posY), 50)) {
            this.posX += (this.target.posX - this.posX) / 10;
            this.posY += (this.target.posY - this.posY) / 10;
         } else {
            this.posX += (this.target.posX - this.posX) / 4;
            this.posY += (this.target.posY - this.posY) / 4;
         }

         // After timeout the missile sticks to the target, half its baseline above posY, for timer
         // values -1 to -5, and it is removed at -6.
         if(isNegative(this.arrivalTimer)) {
            this.posX = this.target.posX;
            this.posY = this.target.posY - this.target.baseline / 2;
            if(isLess(this.arrivalTimer, -5)) {
               World.entities.removeElement(this);
               return;
            }
         } else if(isLess(TrigMath.abs(this.target.posX - this.posX), 10) && isLess(TrigMath.abs(this.target.posY - this.posY), 10)) {
            World.entities.removeElement(this);
            return;
         }
      } else if(isEqual(this.phase, 2)) {
         // phase 2: segments float upward while swaying around startX
         for(int i = 0; i < this.segX.length; ++i) {
            // Rises 0 to 4 pixels per frame, depending on the frame counter.
            this.segY[i] -= GameView.frameCounter % 5;
            if(isEqual(this.dirs[i], -1))
               this.segX[i] -= 1;
            else
               this.segX[i] += 1;

            // A segment keeps its direction only while strictly between startX-20 and startX+20;
            // at either edge it turns around.
            if(isGreater(this.segX[i], this.startX - 20) && !isAtLeast(this.segX[i], this.startX + 20)) {
               ;
            } else
               this.dirs[i] = -this.dirs[i];

            // A single segment passing above y zero removes the whole missile.
            if(isNegative(this.segY[i]))
               World.entities.removeElement(this);
         }
      }

   }

   public Missile(int _x, int _y, Unit _target) {
      this.posX = _x;
      this.posY = _y;
      this.startX = this.posX;
      // With constants 40 and 20, a random value of 10 puts baseY 30 above the spawn y.
      this.baseY = this.posY - (TrigMath.randomBelow(constants[0]) + constants[1]);
      this.delay = constants[2];
      this.phase = constants[2];
      this.target = _target;
   }

   /**
    * posX, posY and target stay unset here, because update and draw use only the segment arrays in
    * phase 2.
    */
   public Missile(int _x, int _baseY) {
      this.delay = constants[2];
      this.phase = constants[3];
      this.startX = _x;
      this.baseY = _baseY;
      this.segX = new int[constants[4]];
      this.segY = new int[constants[4]];
      this.dirs = new int[constants[4]];
      this.arrivalTimer = constants[5];

      for(int i = constants[6]; isLess(i, this.segX.length); ++i) {
         // Each segment starts within 20 of _x horizontally and 10 above _baseY.
         this.segX[i] = TrigMath.randomRange(_x - constants[1], _x + constants[1]);
         this.segY[i] = _baseY - constants[7];
         // Even indices start moving right (+1) and odd ones left (-1).
         this.dirs[i] = isZero(i % constants[3]) ? constants[2] : constants[8];
      }

   }

   public static void clears() {
   }

   static {
      Static.regClass(105);
      // Must run here so that constants is filled before any constructor reads it.
      cinitclone();
   }

   public static void cinitclone() {
      fillConstants();
   }
}
