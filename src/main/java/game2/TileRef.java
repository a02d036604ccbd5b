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

	// Written from its callers in this package: the members below
	public int frame;
	public int offsetX;
	public int offsetY;
	// (end of the members written from their callers)
}
