package game2;

// Written from its callers in this package
public class SpriteBank {
	public static void drawFrame(GraphicsContext a0, int a1, int a2, int a3, int a4, int a5) {
	}

	public static boolean prepareFrame(int a0) {
		return false;
	}
}
