package app.game3;

// Written from its callers in this package
public class GameScreen2 {
	public static int cancelText;
	public static int continueText;
	public static int exitText;
	public static int loginText;
	public static int playAsText;
	public static int quickPlayText;
	public static int selectText;
	public static int serverText;
	public static int updateDoneText;
	public static int updateFailedText;
	public static int updateText;
	public static int warningTitle;
	public void sendAction(int a0, int a1) {
		
	}
}
