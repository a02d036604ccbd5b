/*
 * Holds a sprite file's header and data bytes together with chunk storage and a part list, and is
 * created unloaded.
 */
package game2;

public final class SpriteFile {
 public byte[] header;
 public byte[] data;
 public boolean loaded;
 public byte[][] chunks;
 public int chunkCount;
 public SyncVector buffer = new SyncVector();
 public SpriteSheet2[] partList;
 public int version;
 private static int[] constants;

 static {
  Static.regClass(130);
  cinitclone();
 }

 private static void initConstants() {
  constants = new int[2];
  constants[0] = 4;
  constants[1] = 0;
 }
 public static void cinitclone() {
  initConstants();
 }
 public static void clears(){
 }
 public SpriteFile() {
  new SyncVector();
  // constants[0] is 4, so there are four chunk slots that start as null, and constants[1] is 0, so
  // loaded starts false.
  chunks = new byte[constants[0]][];
  loaded = constants[1] != 0;
 }
}
