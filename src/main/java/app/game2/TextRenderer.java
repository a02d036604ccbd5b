package app.game2;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class TextRenderer {
	public static TextRenderer primary;
	public static TextRenderer secondary;
	public static int style;
	public void draw(ScaledGraphics p0, String p1, int p2, int p3, int p4, int p5) {
	}
}
