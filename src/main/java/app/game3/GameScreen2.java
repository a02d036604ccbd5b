package app.game3;

// Written from its callers in this package
public class GameScreen2 {
	public static String cancelText;
	public Widget centerItem;
	public static String continueText;
	public static String exitText;
	public Widget leftItem;
	public static String loginText;
	public static String playAsText;
	public static String quickPlayText;
	public Widget rightItem;
	public static String selectText;
	public static String serverText;
	public static String updateDoneText;
	public static String updateFailedText;
	public static String updateText;
	public static String warningTitle;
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
