/*
 * Describes one tile: a texture taken from the static textures table, an offset, a scale and a
 * pixel width.
 */
package game5;

public final class Tile {

    public SpriteHeader texture;
   private static int[] constants;
   public short scale;
   public int offsetX;
   public static SpriteHeader[] textures;
   public int pixelWidth;

   static {
      Static.regClass(58);
      cinitclone();
   }


public static void cinitclone() {
      initConstants();
   }

   private static void initConstants() {
      constants = new int[1];
      constants[0] = 1000;
   }

   /**
    * textures must be filled first; rawWidth is truncated by 1000, so 2500 gives 2 and under 1000
    * gives 0.
    */
   public Tile(byte textureIndex, int offsetX, int rawWidth, short scale) {
      this.texture = textures[textureIndex];
      this.offsetX = offsetX;
      this.pixelWidth = rawWidth / constants[0];
      this.scale = scale;
   }

   public static void clears() {
      
   }
   
}
