/*
 * Animated effect that plays the frames of a template from World.effectTemplates, either at a
 * fixed point or following an Actor. The spawn methods build an instance and add it to
 * activeEffects. update advances the frame and, after the set number of full frame cycles, removes
 * the effect. paint places the current frame relative to the position and scales its x offset by
 * speed.
 */
package game;

public final class SpriteEffect extends Effect {
   /**
    * Template whose frameList supplies each frame's offsets and image id; only the spawn methods
    * set it, so an instance must be built through them before update or paint.
    */
   private EffectTemplate frames;
   private int baseX;
   private int offsetY;
   /**
    * Multiplier on each frame's x offset that also chooses the draw transform; it is 1 by default
    * and set to the direction in spawnWithDirection.
    */
   private int speed;
   /**
    * Remaining full passes through frameList before the effect removes itself.
    */
   private short lifetime;
   private int frameCounter;
   private long startTime;
   /**
    * When set, the effect follows this actor's position and is dropped once the actor leaves
    * World.actors.
    */
   private Actor target;
   private static int[] constants;

   static {
      Static.regClass(31);
      cinitclone();
   }

   public SpriteEffect() {
      this.speed = constants[0];
      this.lifetime = (short)constants[1];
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

   private static void initConstants() {
      constants = new int[6];
      constants[0] = 1;
      constants[1] = (106 ^ 35) & ~(27 ^ 82);
      constants[2] = 2;
      constants[3] = 3;
      constants[4] = 120;
      constants[5] = 11;
   }

   public static void spawnWithDirection(int templateIndex, int x, int y, int lifetime, byte direction) {
      SpriteEffect effect;
      (effect = new SpriteEffect()).frames = World.effectTemplates[templateIndex];
      effect.baseX = x;
      effect.offsetY = y;
      effect.lifetime = (short)lifetime;
      // A direction of -1 turns a frame offset of 5 into -5 from baseX and, not being 1, draws
      // with transform constants[2].
      effect.speed = direction;
      activeEffects.addElement(effect);
   }

   public static void cinitclone() {
      initConstants();
   }

   private static int compare(long left, long right) {
      return left < right ? -1 : (left == right ? 0 : 1);
   }

   private static boolean isDifferent(Object left, Object right) {
      return left != right;
   }

   public static void spawnOnTarget(int templateIndex, Actor target, int lifetime) {
      SpriteEffect effect;
      (effect = new SpriteEffect()).frames = World.effectTemplates[templateIndex];
      effect.target = target;
      effect.lifetime = (short)lifetime;
      activeEffects.addElement(effect);
   }

   public final void update() {
      if (isNonZero(compare(0L, 0L))) {
         this.frameCounter += constants[0];
         if (isAtLeast(this.frameCounter, this.frames.frameList.length)) {
            this.frameCounter = constants[1];
         }

         if (isPositive(compare(System.currentTimeMillis(), this.startTime))) {
            if (isEqual(this.frames.kind, constants[4])) {
               MainCanvas.effectPlaying = constants[1] != 0;
            }

            activeEffects.removeElement(this);
         }
      } else {
         // Each update steps one frame, and reaching the frame count costs one unit of lifetime,
         // so a 4-frame template spawned with lifetime 2 wraps once and is removed on its second
         // time through.
         this.frameCounter += constants[0];
         if (isAtLeast(this.frameCounter, this.frames.frameList.length)) {
            this.lifetime = (short)(this.lifetime - constants[0]);
            if (isNotPositive(this.lifetime)) {
               // Effects of template kind constants[4] also reset MainCanvas.effectPlaying when
               // they end.
               if (isEqual(this.frames.kind, constants[4])) {
                  MainCanvas.effectPlaying = constants[1] != 0;
               }

               activeEffects.removeElement(this);
            } else {
               this.frameCounter = constants[1];
            }
         }
      }

      // periodically drop effects whose target has left the world
      if (isZero(MainCanvas.tick % constants[5]) && isNotNull(this.target) && isDifferent(this.target, Actor.getInstance()) && isZero(World.actors.contains(this.target) ? 1 : 0)) {
         activeEffects.removeElement(this);
      }

   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   public static void spawnAt(int templateIndex, int x, int y, int lifetime) {
      SpriteEffect effect;
      (effect = new SpriteEffect()).frames = World.effectTemplates[templateIndex];
      effect.baseX = x;
      effect.offsetY = y;
      effect.lifetime = (short)lifetime;
      activeEffects.addElement(effect);
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   public final void paint(GraphicsContext graphics) {
      // Following a target overwrites baseX and offsetY on each paint, so the last known target
      // position is kept.
      if (isNotNull(this.target)) {
         this.baseX = this.target.posX;
         this.offsetY = this.target.posY;
      }

      int x = this.baseX + this.frames.frameList[this.frameCounter].offsetX * this.speed;
      int y = this.offsetY + this.frames.frameList[this.frameCounter].offsetY;
      // Off-screen frames are skipped without drawing.
      if (isNonZero(MainCanvas.isOnScreen(x, y) ? 1 : 0)) {
         int imageId = this.frames.frameList[this.frameCounter].imageId;
         int transform;
         if (isEqual(this.speed, constants[0])) {
            transform = constants[1];
         } else {
            transform = constants[2];
         }

         ImageLibrary.drawImage(graphics, imageId, x, y, transform, constants[3]);
      }

   }

   public static void clears() {
      constants = null;
   }
}
