package app.game3;

// Written from its callers in this package
public class Screen3 {
	public static int barHeight;
	public Widget centerButton;
	public boolean found;
	public Widget leftButton;
	public static int offsetY;
	public static int originX;
	public Widget rightButton;
	public static int screenWidth;
	public static int selection;
	// the pointer pressed on the button
	public static boolean canMoveTo(Widget button) {
		return button.posX > 0 && button.posY > 0 && button.checkCollision();
	}
	public void hide() {
		if (GameScreen.currentScene == this) {
			GameScreen.currentScene = null;
		}
	}
	public void onKey(int a0) {
		
	}
	public void open() {
		
	}
	public void paint(ScaledGraphics a0) {
		
	}
	public void release() {
		
	}
	// a scene shown closes the menu list left open
	public void show() {
		GameScreen.currentScene = this;
		GameScreen.board.menuItems = null;
	}
	// The soft keys and fire (or the pointer on the button) press the scene's left, right and
	// centre buttons.
	public void update() {
		Widget pressed = null;
		if (leftButton != null && (GameScreen.keyState[12] || canMoveTo(leftButton))) {
			pressed = leftButton;
		} else if (rightButton != null && (GameScreen.keyState[13] || canMoveTo(rightButton))) {
			pressed = rightButton;
		} else if (centerButton != null && (GameScreen.keyState[5] || canMoveTo(centerButton))) {
			pressed = centerButton;
		}
		if (pressed != null) {
			GameScreen.clearFlags();
			selection = -1;
			pressed.activate();
		}
	}
}
