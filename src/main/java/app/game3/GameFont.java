package app.game3;

// Written from its callers in this package
public class GameFont {
	public static GameFont normal;
	public void drawString(ScaledGraphics a0, String a1, int a2, int a3, int a4) {
		
	}
}
