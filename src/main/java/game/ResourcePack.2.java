/*
 * Public container for pack data: raw bytes, a header, block slots, chunks and an item list; the
 * constructor starts it uncompressed with four unset block slots.
 */
package game;

public final class ResourcePack {
   public byte[] data;
   public ItemList items;
   public byte[] header;
   public byte[][] blocks;
   public boolean compressed;
   public int version;
   public int count;
   public Chunk[] chunks;

   public static void cinitclone() {}

   static {
      Static.regClass(100);
      cinitclone();
   }

   public ResourcePack() {
      this.items = new ItemList();
      new ItemList();
      this.blocks = new byte[4][];
      this.compressed = false;
   }

   public static void clears() {}
}
