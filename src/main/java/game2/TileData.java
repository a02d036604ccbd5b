/*
 * Holds two short arrays and one byte array as public fields with no behaviour of its own.
 */
package game2;

public final class TileData {
   public short[] vertexData;
   public short[] indexData;
   public byte[] byteData;

   static {
      Static.regClass(159);
      cinitclone();
   }

   public static void clears() {}

   public static void cinitclone() {}
}
