/**
 * Mutable labelled point with short coordinates. Its flagged bit starts from constants[0], so the
 * class's static setup must run before any instance is built.
 */
public final class Waypoint {
   public short x;
   public short y;
   public String label;
   public boolean flagged;
   private static int[] constants;

   public static void cinitclone() {
      initConstants();
   }

   private static void initConstants() {
      constants = new int[1];
      constants[0] = (0xa4^0xbb)&~(0xa3^0xbc);
   }

   public Waypoint(String label, short x, short y) {
      this.flagged = constants[0] != 0;
      this.x = x;
      this.y = y;
      this.label = label;
   }

   public static void clears() {
   }

   static {
      Static.regClass(52);
      cinitclone();
   }
}
