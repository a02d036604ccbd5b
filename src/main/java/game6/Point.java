package game6;

public final class Point {
   public int y;
   public int x;
   public int speed = 0;
   public int cost;
   public int flags;
   public int count;

   static {
      Static.regClass(149);
      cinitclone();
   }

   public Point(int x, int y) {
      this.x = x;
      this.y = y;
   }

   public Point() {
      this.y = this.x = 0;
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }

    // Members its callers use (written from those callers).
    public int posX;
    public int posY;
    // End of the members written from callers.
}
