/*
 * Plain data for a tile kind: base, display name and level. Tile2 reads the name and level.
 */
package app.game4;

public final class TileType {
   public int base;
   public String name;
   public int level;

   static {
      Static.regClass(71);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public TileType() {
   }

   public static void clears() {
   }
}
