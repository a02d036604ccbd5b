package app.game3;

// Written from its callers in this package
public class GameScreen2 {
	public static String cancelText;
	public int centerItem;
	public static String continueText;
	public static String exitText;
	public int leftItem;
	public static String loginText;
	public static String playAsText;
	public static String quickPlayText;
	public int rightItem;
	public static int selectText;
	public static String serverText;
	public static String updateDoneText;
	public static String updateFailedText;
	public static String updateText;
	public static int warningTitle;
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
