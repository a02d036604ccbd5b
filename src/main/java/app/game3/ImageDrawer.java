package app.game3;

// Written from its callers in this package
public class ImageDrawer {
	public static void draw(ScaledGraphics a0, int a1, int a2, int a3, int a4, int a5) {
		SpriteSheet2.draw(a0, a1, a2, a3, a4, a5);
	}
}
