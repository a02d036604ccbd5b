package app.game4;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class Board2 {
	public static int baseHeight;
	public UiElement centerSprite;
	public static int direction;
	public UiElement leftSprite;
	public static int offsetX;
	public static int offsetY;
	public UiElement rightSprite;

	public void activate() {
	}

	public static boolean canEnter(UiElement p0) {
		return false;
	}

	public void leave() {
	}

	public void onKey(int p0) {
	}

	public void render(ScaledGraphics p0) {
	}

	public void reset() {
	}

	public void show() {
	}

	public void updateInput() {
	}

}
