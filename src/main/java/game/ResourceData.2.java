/*
 * Holds one resource's data: items, raw bytes, a chunk table, a size, a read position and a loaded
 * flag. The constructor gives chunks constants[0] null slots, sets loaded from constants[1], and
 * starts list empty.
 */
package game;

public final class ResourceData {
  public ResourceItem[] items;
  public byte[] bytes;
  public byte[][] chunks;
  public int size;
  public ObjectList list = new ObjectList();
  public byte[] buffer;
  public boolean loaded;
  public int position;
  private static int[] constants;
  static {
    Static.regClass(100);
    cinitclone();
  }
  public ResourceData() { new ObjectList(); chunks = new byte[constants[0]][]; loaded = constants[1] != 0; }
  private static void initConstants() { constants = new int[2]; constants[0] = 0x91 ^ 0x95; constants[1] = (0xdc ^ 0x83) & ~(0xc4 ^ 0x9b); }
  public static void cinitclone() { initConstants(); }
  public static void clears() { constants = null; }
}
