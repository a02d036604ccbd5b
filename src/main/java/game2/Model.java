/*
 * Holds a list of tile references plus a separately stored count.
 */
package game2;

public final class Model {
 public TileRef[] parts;
 public int count;

 static {
  Static.regClass(156);
  cinitclone();
 }

 public static void cinitclone()
 {
 }

 public static void clears()
 {
 }
}
