/*
 * Mutable grid coordinate of row, column and layer; the two-argument constructor leaves layer at
 * 0.
 */
package game3;

public final class Position {
   public int row;
   public int col;
   public int layer;

   public Position(int row, int col) {
      this.row = row;
      this.col = col;
   }

   public Position(int row, int col, int layer) {
      this.row = row;
      this.col = col;
      this.layer = layer;
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }

   static {
      Static.regClass('%');
      cinitclone();
   }
}
