/*
 * Plain holder for a block of data. The constructor gives each instance an empty entry list, four
 * empty chunk slots and compressed set to false, all read from a constants table built when the
 * class loads.
 */
package k;

public final class DataBlock {
   public ObjectList entries;
   public DataPart[] parts;
   public byte[] data;
   public int count;
   public byte[] payload;
   public byte[][] chunks;
   public boolean compressed;
   public int position;

   static {
      Static.regClass(100);
      cinitclone();
   }

   /**
    * Relies on cinitclone having filled the table. After clears sets it to null, construction
    * throws until cinitclone runs again.
    */
   public DataBlock() {
      this.entries = new ObjectList();
      this.chunks = new byte[constants[0]][];
      this.compressed = constants[1] != 0;
   }

   private static int[] constants;
   private static void initConstants() {
      constants = new int[2];
      constants[0] = 4;
      constants[1] = 0;
   }
   public static void cinitclone() {
      initConstants();
   }
   public static void clears() {
      constants = null;
   }
}
