package app.game3;

// Written from its callers in this package
public class GameFont {
	public static GameFont normal = new GameFont();
	// the menus' rows, in the game's menu font
	public void drawString(ScaledGraphics g, String text, int x, int y, int align) {
		BitmapFont.menuFont.drawText(g, text, x, y, align);
	}
}
