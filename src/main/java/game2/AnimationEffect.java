/*
 * Runs short sprite animations as entries of the shared effects list. The three spawn methods each
 * build an instance from Game.animations, fix it at a point or attach it to a Unit, and add it to
 * effects. Each update advances frameIndex by one frame and spends one unit of lifetime after each
 * full pass through the frame set. render reads that same frameIndex, so update and render share
 * the cursor. A targeted effect takes its origin from the target on every render.
 */
package game2;

/**
 * Plays an Animation at a point or on a Unit, looping it lifetime times before removing itself
 * from effects.
 */
public final class AnimationEffect extends Effect {

   /**
    * Filled by initConstants with 1, 0, 2, 3, 120 and 11, and set to null by clears. cinitclone
    * must run again before any instance is built or updated.
    */
   private static int[] constants;
   private FrameSet frames;
   private int originX;
   private int originY;
   /**
    * Holds the number of loops left. It is stored as a short, so an int above 32767 passed to a
    * spawn method wraps.
    */
   private short lifetime;
   private int frameIndex;
   private Unit target;
   /**
    * A value of 1 draws unmirrored. Any other value selects transform 2 in render and also scales
    * offsetX, so -1 mirrors the frame offsets.
    */
   private int direction;
   private long startTime;


   static {
      Static.regClass(31);
      cinitclone();
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean equal(int left, int right) {
      return left == right;
   }

   private static boolean isNonPositive(int value) {
      return value <= 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean atLeast(int left, int right) {
      return left >= right;
   }

   private static void initConstants() {
      constants = new int[6];
      constants[0] = 1;
      constants[1] = 0;
      constants[2] = "  ".length();
      constants[3] = "   ".length();
      constants[4] = 120;
      constants[5] = 11;
   }

   public static void spawnWithDirection(int animationIndex, int x, int y, int lifetime, byte direction) {
      AnimationEffect effect = new AnimationEffect();
      effect.frames = Game.animations[animationIndex];
      effect.originX = x;
      effect.originY = y;
      effect.lifetime = (short)lifetime;
      effect.direction = direction;
      effects.addElement(effect);
   }

   public static void cinitclone() {
      initConstants();
   }

   private static int compare(long left, long right) {
      return left < right?-1:(left == right?0:1);
   }

   private static boolean differs(Object left, Object right) {
      return left != right;
   }

   public static void spawnTargeted(int animationIndex, Unit target, int lifetime) {
      AnimationEffect effect = new AnimationEffect();
      effect.frames = Game.animations[animationIndex];
      effect.target = target;
      effect.lifetime = (short)lifetime;
      effects.addElement(effect);
   }

   public final void update() {
      if(isNonZero(compare(0L, 0L))) {
         ++this.frameIndex;
         if(atLeast(this.frameIndex, this.frames.frames.length)) {
            this.frameIndex = constants[1];
         }

         if(isPositive(compare(System.currentTimeMillis(), 0L))) {
            if(equal(this.frames.type, constants[4])) {
               GameCanvas.effectActive = constants[1] != 0;
            }

            effects.removeElement(this);
         }
      } else {
         // Example: lifetime 2 with a 4-frame set is removed on the 8th update. A lifetime of 0 or
         // less still plays one full loop, because the check only follows a decrement.
         ++this.frameIndex;
         if(atLeast(this.frameIndex, this.frames.frames.length)) {
            this.lifetime -= constants[0];
            if(isNonPositive(this.lifetime)) {
               // Removing an effect whose frame set has type 120 also sets GameCanvas.effectActive
               // to false.
               if(equal(this.frames.type, constants[4])) {
                  GameCanvas.effectActive = constants[1] != 0;
               }

               // On removal frameIndex is left equal to the frame count, so render must not run on
               // this instance afterwards.
               effects.removeElement(this);
            } else {
               this.frameIndex = constants[1];
            }
         }
      }

      // This check runs only when GameScreen.frameCounter is a multiple of 11. Fixed-position
      // effects and effects on Unit.getInstance() never take this path.
      if(isZero(GameScreen.frameCounter % constants[5]) && isNotNull(this.target) && differs(this.target, Unit.getInstance()) && isZero(Game.visibleActors.contains(this.target)?1:0)) {
         effects.removeElement(this);
      }

   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   public static void spawnAt(int animationIndex, int x, int y, int lifetime) {
      AnimationEffect effect = new AnimationEffect();
      effect.frames = Game.animations[animationIndex];
      effect.originX = x;
      effect.originY = y;
      effect.lifetime = (short)lifetime;
      effects.addElement(effect);
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   public final void render(ScaledGraphics g) {
      if(isNotNull(this.target)) {
         // A targeted effect copies the target's position on every draw, so the animation follows
         // the unit.
         this.originX = this.target.posX;
         this.originY = this.target.posY;
      }

      // Example: originX 100, frame offsetX 6 and direction -1 give x = 94.
      int x = this.originX + this.frames.frames[this.frameIndex].offsetX * this.direction;
      int y = this.originY + this.frames.frames[this.frameIndex].offsetY;
      // Nothing is drawn unless GameScreen.isTouchInside accepts the computed point.
      if(isNonZero(GameScreen.isTouchInside(x, y)?1:0)) {
         int imageId = this.frames.frames[this.frameIndex].frameIndex;
         int transform;
         if(equal(this.direction, constants[0])) {
            transform = constants[1];
         } else {
            transform = constants[2];
         }

         SpriteSheet2.drawFrame(g, imageId, x, y, transform, constants[3]);
      }

   }

   public AnimationEffect() {
      // These defaults are direction 1, lifetime 0 (each spawn method overwrites it) and startTime
      // 0.
      this.direction = constants[0];
      this.lifetime = (short)constants[1];
      this.startTime = 0L;
   }

   public static void clears() {
      constants = null;
   }
}
