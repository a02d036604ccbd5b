/*
 * Animated effects made by the three static spawn methods, held in the inherited static instances
 * list, then advanced by update() and drawn by paint() each frame. Each update moves an effect one
 * step through the parts of its EffectData. It repeats that sequence until its lifetime of passes
 * is spent, then removes itself from the list. An effect either stays at a fixed x,y or follows a
 * target Actor, whose position paint() copies before drawing. The static initializer fills consts
 * through cinitclone(), and the constructor and both instance methods read it.
 */
package game;

public final class Effect extends Renderable {
   /**
    * Taken from World.effectData[effectId]; its parts give each step's dx, dy and imageId, and
    * type 120 marks effects that set GameScreen.effectPlaying to false when they are removed.
    */
   private EffectData frames;
   private Actor target;
   private int frameIndex;
   private int x;
   private int y;
   /**
    * Multiplies each part's dx and picks the draw transform: 1 by default, and the direction byte
    * when set by spawnEffect.
    */
   private int frameStep;
   private short lifetime;
   private long startTime;
   private static int[] consts;

   static {
      Static.regClass(31);
      cinitclone();
   }

   public Effect() {
      this.frameStep = consts[0];
      this.lifetime = (short)consts[1];
      this.startTime = 0L;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isNotPositive(int value) {
      return value <= 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   private static void initConsts() {
      consts = new int[6];
      consts[0] = " ".length();
      consts[1] = 0;
      consts[2] = "  ".length();
      consts[3] = "   ".length();
      consts[4] = 120;
      consts[5] = 11;
   }

   public static void spawnEffect(int effectId, int x, int y, int lifetime, byte direction) {
      Effect effect;
      (effect = new Effect()).frames = World.effectData[effectId];
      effect.x = x;
      effect.y = y;
      effect.lifetime = (short)lifetime;
      effect.frameStep = direction;
      instances.addElement(effect);
   }

   public static void cinitclone() {
      initConsts();
   }

   private static int compareTime(long left, long right) {
      return left < right ? -1 : (left == right ? 0 : 1);
   }

   private static boolean isNotSame(Object left, Object right) {
      return left != right;
   }

   /**
    * x and y stay 0 until the first paint copies the actor's position into them.
    */
   public static void spawnOnTarget(int effectId, Actor target, int lifetime) {
      Effect effect;
      (effect = new Effect()).frames = World.effectData[effectId];
      effect.target = target;
      effect.lifetime = (short)lifetime;
      instances.addElement(effect);
   }

   public final void update() {
      if (isNonZero(compareTime(0L, 0L))) {
         this.frameIndex += consts[0];
         if (isAtLeast(this.frameIndex, this.frames.parts.length)) {
            this.frameIndex = consts[1];
         }

         if (isPositive(compareTime(System.currentTimeMillis(), 0L))) {
            if (isEqual(this.frames.type, consts[4])) {
               GameScreen.effectPlaying = consts[1] != 0;
            }

            instances.removeElement(this);
            "".length();
            "".length();
            if ("  ".length() != "  ".length()) {
               return;
            }
         }
      } else {
         // One step per update; running past the last part uses up one pass. With 4 parts and
         // lifetime 2 the index goes 1, 2, 3, then overruns, so lifetime becomes 1 and the index
         // wraps to 0. The next overrun makes lifetime 0 and removes the effect, so lifetime 0 or
         // 1 both give a single pass.
         this.frameIndex += consts[0];
         if (isAtLeast(this.frameIndex, this.frames.parts.length)) {
            this.lifetime -= consts[0];
            if (isNotPositive(this.lifetime)) {
               if (isEqual(this.frames.type, consts[4])) {
                  GameScreen.effectPlaying = consts[1] != 0;
               }

               instances.removeElement(this);
               "".length();
               "".length();
               if (((21 + 128 - 100 + 142 ^ 160 + 14 - 142 + 132) & (156 ^ 133 ^ "  ".length() ^ -" ".length())) > ((125 ^ 113 ^ (8 ^ 22)) & (47 + 101 - 8 + 36 ^ 77 + 36 - 0 + 49 ^ -" ".length()))) {
                  return;
               }
            } else {
               this.frameIndex = consts[1];
            }
         }
      }

      // Periodically drop effects whose target has left the visible player list.
      if (isZero(GameScreen.frameCount % consts[5]) && isNotNull(this.target) && isNotSame(this.target, Actor.getInstance()) && isZero(World.players.contains(this.target) ? 1 : 0)) {
         // Reached only on frames where frameCount is a multiple of 11 and for a target other than
         // Actor.getInstance(); effects without a target are never dropped here.
         instances.removeElement(this);
         "".length();
      }

   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   public static void spawnSprite(int effectId, int x, int y, int lifetime) {
      Effect effect;
      (effect = new Effect()).frames = World.effectData[effectId];
      effect.x = x;
      effect.y = y;
      effect.lifetime = (short)lifetime;
      instances.addElement(effect);
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   public final void paint(GameGraphics graphics) {
      if (isNotNull(this.target)) {
         this.x = this.target.posX;
         this.y = this.target.posY;
      }

      int drawX;
      int drawY;
      // frameStep scales the horizontal offset: with dx 6 and frameStep -1 the part is drawn 6
      // pixels left of x. Nothing is drawn when GameScreen.isVisible rejects the point.
      if (isNonZero(GameScreen.isVisible(drawX = this.x + this.frames.parts[this.frameIndex].dx * this.frameStep, drawY = this.y + this.frames.parts[this.frameIndex].dy) ? 1 : 0)) {
         int imageId = this.frames.parts[this.frameIndex].imageId;
         int transform;
         // frameStep 1 uses transform 0; any other value, such as a negative direction, uses
         // transform 2.
         if (isEqual(this.frameStep, consts[0])) {
            transform = consts[1];
            "".length();
            if (-"  ".length() >= 0) {
               return;
            }
         } else {
            transform = consts[2];
         }

         ImagePool.draw(graphics, imageId, drawX, drawY, transform, consts[3]);
      }

   }

   public static void clears() {
      // Afterwards, constructing, updating or painting an Effect throws NullPointerException until
      // cinitclone() refills consts.
      consts = null;
   }
}
