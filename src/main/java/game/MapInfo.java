/*
 * Data holder for a map: name, index, kind byte, labels, tiles, and width and height.
 */
package game;

public final class MapInfo {
   public String name;
   public int index;
   public byte kind;
   public String[] labels;
   public Tile[] tiles;
   public int width;
   public int height;

   static {
      Static.regClass(26);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
