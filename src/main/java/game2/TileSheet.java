package game2;

// Written from its callers in this package
public class TileSheet {
	public static void draw(ScaledGraphics a0, int a1, int a2, int a3, int a4, int a5) {
	}
}
