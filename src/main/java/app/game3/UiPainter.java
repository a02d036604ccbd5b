/*
 * Passes the package's button and frame drawing calls on to FrameRenderer, adding no logic of its
 * own.
 */
package app.game3;

// Written from its callers in this package
public class UiPainter {
	public static int itemColor;
	public static int selectedColor;
	public static void drawButtons(ScaledGraphics a0, Widget a1, Widget a2, Widget a3) {
		FrameRenderer.drawItemSlots(a0, a1, a2, a3);
	}
	public static void drawFrame(int a0, int a1, int a2, int a3, ScaledGraphics a4) {
		FrameRenderer.drawPanel(a0, a1, a2, a3, a4);
	}
}
