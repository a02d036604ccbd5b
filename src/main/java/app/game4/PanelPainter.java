package app.game4;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class PanelPainter {
	public static int drawRaisedFrame(int p0, int p1, int p2, int p3, ScaledGraphics p4) {
		return 0;
	}

	public static int fillPanelAlt(int p0, int p1, int p2, int p3, ScaledGraphics p4) {
		return 0;
	}

	public static int fillPanel(int p0, int p1, int p2, int p3, ScaledGraphics p4) {
		return 0;
	}

}
