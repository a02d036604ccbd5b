/*
 * Plain holder for one sprite definition: a label, timing bytes, frame bounds, raw data, tile
 * layers, images and a byte grid, plus public fields that other classes set and read. The class
 * has no logic of its own.
 */
package game6;

import javax.microedition.lcdui.Image;

public final class SpriteData2 {
   public String label;
   public short offset;
   public byte duration;
   public byte speed;
   public Bounds[] frames;
   public byte[] data;
   public TileData[] layers;
   public Image[] images;
   public byte[][] grid;
   /**
    * Set from constants[0], which the static initializer fills with 0 before any instance exists.
    */
   public byte type = (byte)constants[0];
   public byte mode;
   public int variant;

   private static int[] constants;

   private static void fillConstants() {
      constants = new int[1];
      constants[0] = 0;
   }

   public static void clears() {
   }

   static {
      Static.regClass(9);
      cinitclone();
   }

   public static void cinitclone() {
      fillConstants();
   }

    // Members its callers use (written from those callers).
    public int actionCode;
    public int[][] attackFrames;
    public int[] frameTable;
    public int[] idleFrames;
    public int moveType;
    public int range;
    public int spawnValue;
    // End of the members written from callers.
}
