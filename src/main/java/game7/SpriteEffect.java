/*
 * Screen-wide particle effect whose EffectSprite positions are stored at ten times pixel scale,
 * advanced by update and drawn by draw relative to World.centerX and centerY. Mode 1 cycles
 * animation frames from stripB and moves sprites down with a random sideways step. Mode 3 moves
 * sprites from stripA faster the larger their height, with a horizontal parallax offset. Other
 * modes neither move nor draw anything. Sprites that leave the visible band are re-seeded by
 * placeSprite. Each tile sheet is built on the first construction in its mode and then shared by
 * later instances.
 */
package game7;

import javax.microedition.lcdui.Image;

public final class SpriteEffect extends Renderable {

   private int spriteCount;
   private byte mode;
   private SyncVector sprites;
   private static Image imageB;
   private static TileSheet stripB;
   private static TileSheet stripA;
   private static Image imageA;
   private static int[] constants;
   
   /**
    * Draws the sprite effect on screen (mode 1 or mode 3).
    */
   public final void draw(ScaledGraphics g) {
      // Undoes the current translation so sprites use absolute screen positions, then sets a clip
      // that starts 200 above the top with height screenHeight + 200.
      g.translate(-g.getX(), -g.getY());
      g.setClipRect(constants[0], constants[11], GameScreen2.screenWidth, constants[12] + GameScreen2.screenHeight);
    
      switch(mode) {
      case 1:
         for(int i=constants[0]; lessThan(i, spriteCount); i++) {
            EffectSprite frameInfo = (EffectSprite)this.sprites.elementAt(i);
            // limit is split into 4 frames: with limit 20 each frame lasts 5 updates, so frame 13
            // shows tile 2.
            int frameDuration = frameInfo.limit / constants[7];
            int frameIndex = frameInfo.frame / frameDuration;
            stripB.drawRow(frameIndex, frameInfo.tileX / constants[1] - World.centerX, frameInfo.tileY / constants[1] - World.centerY, constants[0], constants[6], g);
         }

         return;
      case 2:
      default:
         return;
      case 3:
         for(int i=constants[0]; lessThan(i, spriteCount); i++) {
            EffectSprite type = (EffectSprite)this.sprites.elementAt(i);
            // Sprites with height 0 are moved by update but never drawn.
            if (isPositive(type.height)) {
               if (isNull(SwipeScroller.instance)) {
                  SwipeScroller.instance = new SwipeScroller();
               }

               // Parallax shift is secondaryPos * (2 - height) * 20 / 120: with secondaryPos 60,
               // height 0 shifts 20 pixels and height 2 does not shift at all.
               // SwipeScroller.instance is created on demand so this never dereferences null.
               int xOffset = SwipeScroller.instance.secondaryPos * (constants[8] - type.height) * constants[4] / constants[13] - World.centerX;
               stripA.drawRow(type.height, type.tileX / constants[1] + xOffset, type.tileY / constants[1] - World.centerY, constants[8], constants[0], g);
            }
         }

         return;
      }
   }

   private static boolean lessOrEqual(int a, int b) {
      return a <= b;
   }

   private static boolean greaterThan(int a, int b) {
      return a > b;
   }

   private static void initConstants() {
      constants = new int[15];
      int i = 0;
      constants[i++] = 0;
      constants[i++] = 10;
      constants[i++] = 16;
      constants[i++] = 5;
      constants[i++] = 20;
      constants[i++] = 40;
      constants[i++] = 3;
      constants[i++] = 4;
      constants[i++] = 2;
      constants[i++] = -1;
      constants[i++] = 1;
      constants[i++] = -200;
      constants[i++] = 200;
      constants[i++] = 120;
      constants[i++] = 30;
   }

   private void placeSprite(EffectSprite sprite) {
      // Re-seeds x on the same 5-pixel grid as the constructor, but y starts at centerY -
      // halfHeight instead of centerY - 20. Only height is re-rolled; limit, width and frame keep
      // their values.
      sprite.tileX = (World.centerX - constants[4] + MathUtil.randomInt((GameScreen2.screenWidth + constants[5]) / constants[3]) * constants[3]) * constants[1];
      sprite.tileY = (World.centerY - GameScreen2.halfHeight + MathUtil.randomInt(GameScreen2.screenHeight / constants[3]) * constants[3]) * constants[1];
      if (equalsInt(this.mode, constants[6])) {
         sprite.height = MathUtil.randomInt(constants[6]);
      } else {
         sprite.height = MathUtil.randomInt(constants[7]);
      }
   }

   private static boolean equalsInt(int a, int b) {
      return a == b;
   }

   private static boolean lessThan(int a, int b) {
      return a < b;
   }

   /**
    * Creates a sprite effect.
    * @param mode Effect mode (1 or 3).
    * @param count Number of sprites.
    */
   public SpriteEffect(byte mode, int count)  {
      this.sprites = new SyncVector();
      this.mode = mode;
      this.spriteCount = count;
      int particleCount = count;
      switch(mode) {
      case 1:
         // mode 1 always creates a fixed number of sprites
         particleCount = constants[1];
         if (isNull(stripB)) {
            // Built once and shared by every later mode-1 instance.
            stripB = new TileSheet(imageB, constants[2], constants[1]);
         }
         break;
      case 3:
         if (isNull(stripA)) {
            stripA = new TileSheet(imageA, constants[3], constants[3]);
         }
      }

      for(int i=constants[0]; lessThan(i, particleCount); i++) {
         // With screenWidth 240 the random argument is (240 + 40) / 5 = 56, so x lands on
         // multiples of 5 starting 20 left of centerX, then is scaled by 10.
         EffectSprite sprite = new EffectSprite((World.centerX - constants[4] + MathUtil.randomInt((GameScreen2.screenWidth + constants[5]) / constants[3]) * constants[3]) * constants[1], (World.centerY - constants[4] + MathUtil.randomInt(GameScreen2.screenHeight / constants[3]) * constants[3]) * constants[1]);
         // Mode 3 draws height from randomInt(3) and uses it as the tile row and parallax depth;
         // other modes use randomInt(4).
         if (equalsInt(mode, constants[6])) {
            sprite.height = MathUtil.randomInt(constants[6]);
         } else {
            sprite.height = MathUtil.randomInt(constants[7]);
         }

         // Animation length is 16 plus a random value shifted left by 2, so it grows in steps of
         // 4.
         sprite.limit = constants[2] + (MathUtil.randomInt(constants[6]) << constants[8]);
         // width is the per-update sideways step in pixels, taken from the range -1 to 1.
         sprite.width = MathUtil.randomRange(constants[9], constants[10]);
         // A random starting frame keeps sprites from animating in step.
         sprite.frame = MathUtil.randomInt(sprite.limit);
         this.sprites.addElement(sprite);
      }
   }

   private static boolean greaterOrEqual(int a, int b) {
      return a >= b;
   }

   private static boolean isPositive(int a) {
      return a > 0;
   }
   
   /**
    * Updates sprite positions and animation frames.
    */
   public final void update() {
      switch(mode) {
      case 1:
         for(int i =constants[0]; lessThan(i, spriteCount); i++) {
            EffectSprite sprite = (EffectSprite)this.sprites.elementAt(i);
            // Each update moves the sprite 1 pixel down and width pixels sideways, since positions
            // are stored times 10.
            sprite.tileY += constants[1];
            sprite.tileX += sprite.width * constants[1];
            ++sprite.frame;
            if (greaterOrEqual(sprite.frame, sprite.limit)) {
               sprite.frame = constants[0];
            }

            // Respawns once y passes centerY + screenHeight - (3 - height) * 40, or x leaves the
            // band from halfWidth left of centerX to halfWidth right of the screen's right edge.
            // For height 0 the bottom limit is 120 pixels above centerY + screenHeight.
            if (!lessOrEqual(sprite.tileY / constants[1], World.centerY + GameScreen2.screenHeight - (constants[6] - sprite.height) * constants[5]) || !greaterOrEqual(sprite.tileX / constants[1], World.centerX - GameScreen2.halfWidth) || greaterThan(sprite.tileX / constants[1], World.centerX + GameScreen2.screenWidth + GameScreen2.halfWidth)) {
               this.placeSprite(sprite);
            }
         }
      // Mode 1 falls through into this shared break.
      case 2:
      default:
         break;
      case 3:
         for(int i =constants[0]; lessThan(i, spriteCount); i++) {
            EffectSprite sprite = (EffectSprite)this.sprites.elementAt(i);
            // The shift binds after the addition, so x grows by (height + 1) * 2: height 2 moves
            // 15 units down (1.5 pixels) and 6 units right each update.
            sprite.tileY += (sprite.height + constants[10]) * constants[3];
            sprite.tileX += sprite.height + constants[10] << constants[10];
            // The bottom limit rises 30 pixels for each step that height is below 3.
            if (greaterThan(sprite.tileY / constants[1], World.centerY + GameScreen2.screenHeight - (constants[6] - sprite.height) * constants[14])) {
               this.placeSprite(sprite);
            }

            // Unlike draw, this offset is derived from World.centerX rather than SwipeScroller.
            int xOffset = World.centerX * (constants[8] - sprite.height) * constants[4] / constants[13];
            // Wrapping by screenWidth + 20 pixels matches the width of the band from centerX - 10
            // to centerX + screenWidth + 10, so a wrapped sprite re-enters at the opposite edge.
            if (lessThan(sprite.tileX / constants[1] + xOffset, World.centerX - constants[1])) {
               sprite.tileX += (GameScreen2.screenWidth + constants[4]) * constants[1];
            }

            if (greaterThan(sprite.tileX / constants[1] + xOffset, World.centerX + GameScreen2.screenWidth + constants[1])) {
               sprite.tileX -= (GameScreen2.screenWidth + constants[4]) * constants[1];
            }
         }
      }

   }

   private static boolean isNull(Object a) {
      return a == null;
   }

   public static void cinitclone() {
      initConstants();
      // Both images load once at class initialisation, before any constructor builds a TileSheet
      // from them.
      imageA = GameScreen2.loadImage(StringDecoder.decode(""));
      imageB = GameScreen2.loadImage(StringDecoder.decode(""));
   }


   static {
      Static.regClass(141);
      cinitclone();
   }
   
   public static void clears() {
   }
   
}
