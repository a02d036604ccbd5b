/*
 * Draws and steps a small sprite animation whose kind picks an image strip held on Session2, the
 * region size, the frame step and a drawing offset. advance moves the public frame counter, and
 * draw cuts the region for that frame, so frames sit one after another along the strip's second
 * source coordinate. Position and kind are fixed when the sprite is built; only frame and tick
 * change.
 */
package game5;

public final class AnimatedSprite {

    private int kind;
   private int posX;
   private int posY;
   /**
    * Filled by initConstants during class initialization; every method and the constructor read
    * it.
    */
   private static int[] constants;
   private int tick;
   public int frame;

   static {
      Static.regClass(140);
      cinitclone();
   }


private static boolean isZero(int value) {
      return value == 0;
   }
   private static void initConstants() {
      constants = new int[11];
      constants[0] = 0;
      constants[1] = 1;
      constants[2] = 2;
      constants[3] = 3;
      constants[4] = 4;
      constants[5] = 5;
      constants[6] = 20;
      constants[7] = 33;
      constants[8] = 15;
      constants[9] = 14;
      constants[10] = 8;
   }
   private static boolean isEqual(int left, int right) {
      return left == right;
   }
   public static void cinitclone() {
      initConstants();
   }

   /**
    * For kind 1 at frame 2 the source offset is 2 * 20 = 40 with a 20 by 20 region; kinds 3 and 4
    * shift by 3, so frame 2 gives 16 with 8 by 8 regions. Kinds 2 to 5 draw 20 right and 4 down
    * from the stored position, and kind 2 steps by 15 but cuts 14 wide. Any other kind draws
    * nothing.
    */
   public final void draw(ScaledGraphics graphics) {
      if(isZero(this.kind)) {
         graphics.drawRegion(Session2.kind0Image, constants[0], this.frame * constants[3], constants[3], constants[3], constants[0], this.posX, this.posY, constants[0]);
      } else if(isEqual(this.kind, constants[1])) {
         graphics.drawRegion(Session2.kind1Image, constants[0], this.frame * constants[6], constants[6], constants[6], constants[0], this.posX, this.posY, constants[7]);
      } else if(isEqual(this.kind, constants[2])) {
         graphics.drawRegion(Session2.kind2Image, constants[0], this.frame * constants[8], constants[9], constants[8], constants[0], this.posX + constants[6], this.posY + constants[4], constants[6]);
      } else if(isEqual(this.kind, constants[3])) {
         graphics.drawRegion(Session2.kind3Image, constants[0], this.frame << constants[3], constants[10], constants[10], constants[0], this.posX + constants[6], this.posY + constants[4], constants[6]);
      } else if(isEqual(this.kind, constants[4])) {
         graphics.drawRegion(Session2.kind4Image, constants[0], this.frame << constants[3], constants[10], constants[10], constants[0], this.posX + constants[6], this.posY + constants[4], constants[6]);
      } else if(isEqual(this.kind, constants[5])) {
         graphics.drawRegion(Session2.kind5Image, constants[0], this.frame * constants[9], constants[9], constants[9], constants[0], this.posX + constants[6], this.posY + constants[4], constants[6]);
      }
   }

   private static boolean isNotEqual(int left, int right) {
      return left != right;
   }

   /**
    * Kind 0 gains a frame on every call; kinds 1 to 5 gain one each time tick becomes even, so
    * every second call; other kinds never change. frame only grows here.
    */
   public final void advance() {
      if(isEqual(this.kind, constants[1])) {
         ++this.tick;
         if(isZero(this.tick % constants[2])) {
            ++this.frame;
            return;
         }
      } else if(isZero(this.kind)) {
         ++this.frame;
      } else if(!isNotEqual(this.kind, constants[2]) || !isNotEqual(this.kind, constants[3]) || !isNotEqual(this.kind, constants[4]) || isEqual(this.kind, constants[5])) {
         // These kinds advance one frame every second tick.
         ++this.tick;
         if(isZero(this.tick % constants[2])) {
            ++this.frame;
            return;
         }
      }

   }

   public AnimatedSprite(int posX, int posY, int kind) {
      this.frame = constants[0];
      this.tick = constants[0];
      this.posX = posX;
      this.posY = posY;
      this.kind = kind;
   }

   public static void clears() {
      
   }
   
}
