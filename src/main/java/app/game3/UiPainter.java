package app.game3;

// Written from its callers in this package
public class UiPainter {
	public static int itemColor;
	public static int selectedColor;
	public static void drawFrame(int a0, int a1, int a2, int a3, ScaledGraphics a4) {
		
	}
}
