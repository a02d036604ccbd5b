/*
 * Holds one sprite resource: its raw bytes, chunk arrays, index, header vector and image parts. It
 * has no behaviour beyond starting out empty.
 */
package game3;

public final class SpriteData {
   public byte[] data;
   public int version;
   public int chunkCount;
   public byte[] index;
   public byte[][] chunks;
   public SyncVector header;
   public boolean enabled;
   private static int[] constants;
   public ImageBank[] parts;

   private static void initConstants() {
      constants = new int[2];
      constants[0] = 4;
      constants[1] = 0;
   }

   /**
    * Starts with an empty header, four null chunk slots and enabled false. These values come from
    * the constants set when the class loads.
    */
   public SpriteData() {
      this.header = new SyncVector();
      this.chunks = new byte[constants[0]][];
      this.enabled = constants[1] != 0;
   }

   static {
      Static.regClass(130);
      cinitclone();
   }

   public static void cinitclone() {
      initConstants();
   }

   public static void clears() {
   }
}
