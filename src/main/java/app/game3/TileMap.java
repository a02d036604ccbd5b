package app.game3;

// Written from its callers in this package
public class TileMap {
	public static int groundOffset;
	public static int tileAt(int a0, int a1) {
		return 0;
	}
}
