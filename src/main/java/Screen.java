/**
 * Base of the game's full screens. GameScreen keeps the active one, calls onEnter once a frame,
 * updateKeys while no panel is open, onTick with each key code and paint to draw it. The three
 * soft keys are drawn in the bottom bar and fired by the soft and fire keys or a tap on them.
 */
public abstract class Screen {
	public static int offsetX;
	public static int offsetY;
	public static int panelWidth;
	public static int textHeight;
	public static int pendingDirection;
	public UiWidget leftItem;
	public UiWidget centerItem;
	public UiWidget rightItem;

	static {
		Static.regClass(125);
		cinitclone();
	}

	public static void cinitclone() {
		offsetX = 70;
		offsetY = 26;
		panelWidth = 14;
		textHeight = 14;
		pendingDirection = -1;
	}

	public static void clears() {
	}

	// A tap released on the widget.
	public static boolean isTapped(UiWidget widget) {
		return widget != null && widget.isTapped();
	}

	// Makes this the screen GameScreen runs and draws; the screen it replaces lets go of what it holds.
	public void activate2() {
		if (GameScreen.activeScreen != null) {
			GameScreen.activeScreen.onExit();
		}
		GameScreen.activeScreen = this;
	}

	public void reset() {
		activate2();
	}

	public void onEnter() {
	}

	public void onExit() {
	}

	public void onTick(int keyCode) {
	}

	public void updateKeys() {
		UiWidget fired = null;
		if (leftItem != null && (GameScreen.keysPressed[12] || isTapped(leftItem))) {
			GameScreen.keysPressed[12] = false;
			fired = leftItem;
		} else if (centerItem != null && (GameScreen.keysPressed[5] || isTapped(centerItem))) {
			GameScreen.keysPressed[5] = false;
			fired = centerItem;
		} else if (rightItem != null && (GameScreen.keysPressed[13] || isTapped(rightItem))) {
			GameScreen.keysPressed[13] = false;
			fired = rightItem;
		}
		if (fired != null) {
			GameScreen.paintEnabled = false;
			pendingDirection = -1;
			fired.activate();
		}
	}

	public void paint(ScaledGraphics g) {
		Painter.drawIcons(g, leftItem, centerItem, rightItem);
	}
}
