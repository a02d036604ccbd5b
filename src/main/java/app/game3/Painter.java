/*
 * Passes icon and panel drawing straight through to FrameRenderer, keeping argument order; the two
 * colour fields are only stored here.
 */
package app.game3;

// Written from its callers in this package
public class Painter {
	public static int darkColor;
	public static int midColor;
	public static void drawIcons(ScaledGraphics a0, Widget a1, Widget a2, Widget a3) {
		FrameRenderer.drawItemSlots(a0, a1, a2, a3);
	}
	/**
	 * Nothing is checked here, so any null or size rules are those of FrameRenderer.drawPanel.
	 */
	public static void drawPanel(int a0, int a1, int a2, int a3, ScaledGraphics a4) {
		FrameRenderer.drawPanel(a0, a1, a2, a3, a4);
	}
}
