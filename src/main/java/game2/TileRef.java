package game2;

public final class TileRef {
 public int tileX;
 public int tileY;
 public int tileId;

 static {
  Static.regClass(62);
  cinitclone();
 }

 public static void cinitclone()
 {
 }
 public static void clears()
 {
 }

	public int frame;
	public int offsetX;
	public int offsetY;
}
