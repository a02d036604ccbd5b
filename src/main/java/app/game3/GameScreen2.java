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
	public void activate2() {
		
	}
	public void onEnter() {
		
	}
	public void paint(ScaledGraphics a0) {
		
	}
	public void sendAction(int a0, int a1) {
		
	}
	public void updateKeys() {
		
	}
}
