/*
 * Holds a sprite's start point, current position and per-step offsets, with its item definition
 * looked up by id in ItemRegistry. Each constructor fixes the start point and initial offsets, and
 * moveTo later sets a new target. Both moveTo and the six-argument constructor derive deltaX as a
 * quarter of a horizontal displacement, using a right shift by 2.
 */
package game4;

public final class Sprite2 {
   public int deltaX;
   public int posX;
   public int originY;
   public TimedImage frame;
   public long startTime = 0L;
   public int posY;
   public boolean visible = false;
   public byte phase;
   public int offsetY;
   public int originX;
   public ItemDef style;
   public int kind;
   // Small integer constants, filled in by initConstants().
   private static int[] consts;

   public final void moveTo(int x, int y) {
      this.posX = x;
      this.posY = y;
      // The arithmetic shift rounds toward negative infinity. For example, a displacement of 10
      // gives 2, while -10 gives -3.
      this.deltaX = x - this.originX >> consts[1];
      this.offsetY = y - this.originY >> consts[1];
      // Phase 2 follows a move, and phase 1 is set by the four-argument constructor.
      this.phase = (byte)consts[1];
   }

   public Sprite2(short kind, short itemId, int x, int y) {
      this.kind = kind;
      this.style = ItemRegistry.getItem(itemId);
      this.posX = x;
      this.originX = x;
      this.posY = y;
      this.originY = y;
      // The sprite starts at rest at its start point, with zero offsets.
      this.phase = (byte)consts[3];
   }

   static {
      Static.regClass(111);
      cinitclone();
   }

   public static void cinitclone() {
      initConstants();
   }

   /**
    * Starts at originX with deltaX set to a quarter of the distance from fromX. offsetY starts at
    * 5 and phase stays 0.
    */
   public Sprite2(short kind, short itemId, int fromX, int originY, int originX, int y) {
      this.kind = kind;
      this.style = ItemRegistry.getItem(itemId);
      this.originX = originX;
      this.originY = originY;
      this.posX = originX;
      this.posY = y;
      this.deltaX = originX - fromX >> consts[1];
      this.offsetY = consts[2];
   }

   private static void initConstants() {
      consts = new int[4];
      consts[0] = 0;
      consts[1] = 2;
      consts[2] = 5;
      consts[3] = 1;
   }

   public static void clears() {
   }
}
