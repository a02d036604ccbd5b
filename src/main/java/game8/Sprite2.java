/*
 * Tracks one moving sprite item with a current position, an origin and a per-step velocity.
 * Velocity is a quarter of the offset from origin, computed with an arithmetic shift. phase is 1
 * after the four-argument constructor and 2 after moveTo.
 */
package game8;

public final class Sprite2 {

   public int x;
   public int y;
   public boolean active = false;
   public Item sprite;
   public int type;
   public int originX;
   public int originY;
   public int velocityX;
   public int velocityY;
   public byte phase;
   public long startTime = 0L;
   public CachedImage track;

   static {
      Static.regClass(111);
      cinitclone();
   }

   /**
    * Sets the position directly and derives velocity from the origin, which stays fixed. The shift
    * rounds down, so origin 0 to 10 gives 2 but to -10 gives -3.
    */
   public void moveTo(int toX, int toY) {
      this.x = toX;
      this.y = toY;
      this.velocityX = toX - this.originX >> 2;
      this.velocityY = toY - this.originY >> 2;
      this.phase = 2;
   }

   public Sprite2(short type, short spriteId, int startX, int startY) {
      this.type = type;
      this.sprite = ItemRegistry.getItem(spriteId);
      this.x = startX;
      this.originX = startX;
      this.y = startY;
      this.originY = startY;
      this.phase = 1;
   }

   /**
    * Position starts at originX, and fromX only sets velocityX. velocityY is fixed at 5 and phase
    * stays 0.
    */
   public Sprite2(short type, short spriteId, int fromX, int originY, int originX, int y) {
      this.type = type;
      this.sprite = ItemRegistry.getItem(spriteId);
      this.originX = originX;
      this.originY = originY;
      this.x = originX;
      this.y = y;
      this.velocityX = originX - fromX >> 2;
      this.velocityY = 5;
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }

}
