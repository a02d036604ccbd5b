/*
 * Tracks a sprite moving from an origin toward a position on a tile, storing a per-step offset of
 * one quarter of the distance, taken by an arithmetic shift of 2. The static block fills the
 * constants table before the visible initializer reads it, so every mover starts hidden.
 */
package game3;

public final class Mover2 {
   public byte phase;
   public int deltaX;
   public int tileId;
   public int offsetY;
   public long start = 0L;
   public ItemDef sprite;
   private static int[] constants;
   public int posX;
   public int posY;
   public int originX;
   public boolean visible = constants[0] != 0;
   public int originY;
   public CachedImage target;

   static {
      Static.regClass(111);
      cinitclone();
   }

   public static void clears() {
   }

   public Mover2(short tileId, short itemId, int x, int y) {
      this.tileId = tileId;
      this.sprite = ItemRegistry.get(itemId);
      this.originX = this.posX = x;
      this.originY = this.posY = y;
      // Starts at rest: origin and position are equal, the deltas are zero and the phase is 1.
      this.phase = (byte)constants[3];
   }

   // The step is a quarter of the distance from the origin to the new position.
   public final void moveTo(int x, int y) {
      this.posX = x;
      this.posY = y;
      // The shift rounds toward negative infinity, so a move from 0 to 10 gives 2 and a move from
      // 0 to -10 gives -3.
      this.deltaX = x - this.originX >> constants[1];
      this.offsetY = y - this.originY >> constants[1];
      this.phase = (byte)constants[1];
   }

   public static void cinitclone() {
      initStatics();
   }

   private static void initStatics() {
      constants = new int[4];
      constants[0] = 0;
      constants[1] = "  ".length();
      constants[2] = 5;
      constants[3] = " ".length();
   }

   /**
    * Sets deltaX from the gap between fromX and originX (e.g. 100 to 140 gives 10) and sets
    * offsetY to a fixed 5. fromX is not stored, and the phase stays 0.
    */
   public Mover2(short tileId, short itemId, int fromX, int originY, int originX, int y) {
      this.tileId = tileId;
      this.sprite = ItemRegistry.get(itemId);
      this.originX = originX;
      this.originY = originY;
      this.posX = originX;
      this.posY = y;
      this.deltaX = originX - fromX >> constants[1];
      this.offsetY = constants[2];
   }
}
