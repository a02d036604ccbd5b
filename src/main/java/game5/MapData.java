/*
 * Holds one map's entities, chunk rectangles and flags, plus a version starting at 0 and a
 * creation time in milliseconds.
 */
package game5;

public final class MapData {

    public SpriteData2[] entities;
   public long version;
   public long createdAt;
   public short[] flags;
   public Rect[] chunks;

   static {
      Static.regClass(90);
      cinitclone();
   }


public static void cinitclone() {
      
   }

   public static void clears() {
      
   }

   public MapData() {
      this.version = 0L;
      this.createdAt = System.currentTimeMillis();
   }
}
