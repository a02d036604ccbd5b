/*
 * Holds one timed effect: its start time, length in milliseconds, the Template whose width picks
 * its sprite frame, and display defaults. isActive and draw both compare time since startTime with
 * duration; draw paints the icon, covers it with a shrinking grey box while running, and clears
 * visible once time is up.
 */
package game5;

public final class TimedEffect {
   public short typeId;
   public Template template;
   public long startTime;
   public int duration;
   public int originX;
   public int slot;
   public int defaultX;
   public int defaultY;
   public int defaultSize;
   public int timeout;
   /**
    * constants[0] is 0, so visible starts false; the static initializer fills constants before any
    * instance exists.
    */
   public boolean visible = constants[0] != 0;
   public ItemName[] items;
   private static int[] constants;

   public final boolean isActive() {
      return (System.currentTimeMillis() - this.startTime < (long)this.duration
         ? constants[7]
         : constants[0])
         != 0;
   }

   /**
    * When the matching Engine flag is set, each getDefault method returns an Engine value instead
    * of the stored default.
    */
   public final int getDefaultX() {
      return (Engine.pendingShown ? 1 : 0) != 0 ? Engine.joinCount : this.defaultX;
   }

   public final int getDefaultY() {
      return (Engine.fastMode ? 1 : 0) != 0 ? Engine.pendingIndex : this.defaultY;
   }

   public final int getDefaultSize() {
      return (Engine.jumpState ? 1 : 0) != 0 ? Engine.kills : this.defaultSize;
   }

   // Draws the icon and, while the effect runs, a shrinking overlay showing the time left.
   public final void draw(int x, int y, ScaledGraphics g) {
      SpriteSheet.drawFrame(g, this.template.width, x, y, constants[0], LookupTables.codeG);
      long elapsed;
      if ((elapsed = System.currentTimeMillis() - this.startTime) < (long)this.duration) {
         g.setColor(constants[1]);
         if ((this.visible ? 1 : 0) != 0) {
            // With visible set, the colour lightens on frames whose counter mod 6 is above 2, so
            // the box blinks.
            if (GameCanvas.frameCounter % constants[2] > constants[3]) {
               g.setColor(constants[4]);
            }
         }

         // E.g. halfway through, barHeight = 18 * 1/2 = 9, so only the lower 9 rows of the
         // 18-pixel box centred on (x, y) stay covered.
         int barHeight = (int)(18L * elapsed / (long)this.duration);
         g.fillRect(x - constants[5], y - constants[5] + barHeight, constants[6], constants[6] - barHeight);
      } else {
         this.visible = constants[0] != 0;
      }
   }

   private static void initConstants() {
      constants = new int[8];
      constants[0] = 0;
      constants[1] = 0x333333;
      constants[2] = 6;
      constants[3] = 2;
      constants[4] = 0x444444;
      constants[5] = 9;
      constants[6] = 18;
      constants[7] = 1;
   }

   public static void cinitclone() {
      initConstants();
   }

   public static void clears() {
   }

   static {
      Static.regClass(170);
      cinitclone();
   }

    // Members written from their callers in this package.
    public int cost;
    // (end of members written from their callers)
}
