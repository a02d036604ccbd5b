package app.game3;

// Written from its callers in this package
public class GameScreen2 {
	public static String cancelText = StringCipher.decrypt("");
	public Widget centerItem;
	public static String continueText = StringCipher.decrypt("");
	public static String exitText = StringCipher.decrypt("");
	public Widget leftItem;
	public static String loginText = StringCipher.decrypt("");
	public static String playAsText = StringCipher.decrypt("");
	public static String quickPlayText = StringCipher.decrypt("");
	public Widget rightItem;
	public static String selectText = StringCipher.decrypt("");
	public static String serverText = StringCipher.decrypt("");
	public static String updateDoneText = StringCipher.decrypt("");
	public static String updateFailedText = StringCipher.decrypt("");
	public static String updateText = StringCipher.decrypt("");
	public static String warningTitle = StringCipher.decrypt("");
	// shown as the current scene (show is activate under its other name); the menu list closes
	public void activate() {
		GameScreen.currentScene = this;
		GameScreen.board.menuItems = null;
	}
	public void show() {
		activate();
	}
	public void onEnter() {
		
	}
	public void paint(ScaledGraphics a0) {
		
	}
	public void sendAction(int a0, int a1) {
		
	}
	// the soft keys and fire press the screen's left, right and centre items
	public void updateKeys() {
		Widget pressed = GameScreen.keyState[12] ? leftItem : GameScreen.keyState[13] ? rightItem : GameScreen.keyState[5] ? centerItem : null;
		if (pressed != null) {
			GameScreen.clearKeyState();
			pressed.activate();
		}
	}
}
