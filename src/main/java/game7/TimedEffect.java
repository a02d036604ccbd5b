/*
 * Timed overlay on an image. draw paints the image whose id is animation.loopStart, and while
 * fewer than duration milliseconds have passed since startTime it covers the image with an
 * 18-pixel square whose top edge moves down as time runs out, blinking when visible is set.
 * isAlive uses the same window, and once draw sees that the window has ended it clears visible.
 * Width, height and y offset come from ClientLoop globals when their flags are set.
 */
package game7;

public final class TimedEffect {
   public int height;
   private static int[] values;
   public int baseX;
   public int offsetY;
   public ResourceKey[] frames;
   public int step;
   public int width;
   public int phase;
   public long startTime;
   /**
    * Starts false, because values[0] is 0 and the static block sets values before any instance
    * exists.
    */
   public boolean visible = values[0] != 0;
   public Animation2 animation;
   public int duration;
   public short effectId;

   static {
      Static.regClass(170);
      cinitclone();
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   /**
    * True only while fewer than duration milliseconds have passed since startTime.
    */
   public final boolean isAlive() {
      return isNegative(compareLong(System.currentTimeMillis() - this.startTime, (long)this.duration)) ? values[7] != 0 : values[0] != 0;
   }

   public final int getWidth() {
      return isNonZero(ClientLoop.alwaysRun ? 1 : 0) ? ClientLoop.lastIndex : this.width;
   }

   public static void cinitclone() {
      initConstants();
   }

   private static void initConstants() {
      values = new int[8];
      values[0] = (0xe3 ^ 0xb7 ^ (0x19 ^ 0x1d)) & (145 + 51 - 160 + 158 ^ 38 + 137 - 169 + 140 ^ -" ".length());
      values[1] = ~0x40c & 0x33373f;
      values[2] = 123 ^ 125;
      values[3] = "  ".length();
      values[4] = -(~0x2d8a & 0x3fbb) & (~0x2980 & 0x447ff4);
      values[5] = 0x3c ^ 0x29 ^ (0x20 ^ 0x3c);
      values[6] = 100 ^ 118;
      values[7] = " ".length();
   }

   public final int getHeight() {
      return isNonZero(ClientLoop.heightLocked ? 1 : 0) ? ClientLoop.lastHeight : this.height;
   }

   private static int compareLong(long left, long right) {
      return left < right ? -1 : (left == right ? 0 : 1);
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static int compareStamps(long left, long right) {
      return left < right ? -1 : (left == right ? 0 : 1);
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   public final int getOffsetY() {
      return isNonZero(ClientLoop.hintShown ? 1 : 0) ? ClientLoop.pendingValue : this.offsetY;
   }

   public final void draw(int x, int y, ScaledGraphics graphics) {
      ImageBank.draw(graphics, this.animation.loopStart, x, y, values[0], Tables.count);
      long elapsed;
      if (isNegative(compareStamps(elapsed = System.currentTimeMillis() - this.startTime, (long)this.duration))) {
         graphics.setColor(values[1]);
         // With values[2] at 6 and values[3] at 2, the second colour is used when animTick mod 6
         // is 3, 4 or 5.
         if (isNonZero(this.visible ? 1 : 0) && isGreater(GameScreen2.animTick % values[2], values[3])) {
            graphics.setColor(values[4]);
         }

         // Overlay whose height shrinks with the elapsed share of the duration
         int filled;
         // The box spans x-9 to x+9 and filled = elapsed*18/duration. For example, duration 1000
         // and elapsed 250 give 4, so the box starts 5 above y and is 14 high.
         graphics.fillRect(x - values[5], y - values[5] + (filled = (int)(elapsed * 18L / (long)this.duration)), values[6], values[6] - filled);
      } else {
         this.visible = values[0] != 0;
      }
   }

   public static void clears() {
   }

    // Written from the callers: members they use that this class lacked.
    public Settings settings;
    public Creature state;

    public boolean isPaused() {
        return false;
    }
}
