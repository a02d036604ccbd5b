package game2;

public final class Waypoint {
   public short x;
   public boolean flagged = constants[0] != 0;
   public short y;
   public String label;
   private static int[] constants;

   static {
      Static.regClass(52);
      cinitclone();
   }

   public static void cinitclone() {
      initConstants();
   }

   private static void initConstants() {
      constants = new int[1];
      constants[0] = (0xa4 ^ 0xbb) & ~(0xa3 ^ 0xbc);
   }

   public Waypoint(String label, short x, short y) {
      this.x = x;
      this.y = y;
      this.label = label;
   }

   public static void clears() {
   }
}
