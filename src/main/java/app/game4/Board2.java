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
		if (GameScreen.scene instanceof Board2 && GameScreen.scene != this) {
			((Board2) GameScreen.scene).leave();
		}
		GameScreen.scene = this;
		show();
	}

	public static boolean canEnter(UiElement p0) {
		return GameScreen.paintEnabled && p0.boxWidth > 0
				&& GameScreen.isPointerInRect(p0.x - p0.boxWidth / 2, p0.y, p0.boxWidth, p0.boxHeight);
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
		// the soft keys: left (key 12), centre (fire, 5) and right (13), or a tap on one
		if (leftSprite != null && (GameScreen.keysPressed[12] || canEnter(leftSprite))) {
			GameScreen.keysPressed[12] = false;
			leftSprite.activate();
		} else if (centerSprite != null && (GameScreen.keysPressed[5] || canEnter(centerSprite))) {
			GameScreen.keysPressed[5] = false;
			centerSprite.activate();
		} else if (rightSprite != null && (GameScreen.keysPressed[13] || canEnter(rightSprite))) {
			GameScreen.keysPressed[13] = false;
			rightSprite.activate();
		}
	}

}
