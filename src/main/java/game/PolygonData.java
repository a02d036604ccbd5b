/*
 * Holds parallel x and y coordinate arrays as shorts, plus a byte index array.
 */
package game;

public final class PolygonData {
   public short[] xCoords;
   public short[] yCoords;
   public byte[] indices;

   public static void cinitclone() {}

   public static void clears() {}

   static {
      Static.regClass(97);
      cinitclone();
   }
}
