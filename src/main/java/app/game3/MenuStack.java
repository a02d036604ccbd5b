package app.game3;

// Written from its callers in this package: the dialog with a text over the three soft keys;
// GameScreen.openDialog and the login screen's confirmation push it.
public class MenuStack extends Widget2 {
	private String[] lines = new String[0];

	public void push(String text, Widget left, Widget center, Widget right) {
		lines = BitmapFont.condensedFont == null ? new String[] { text } : BitmapFont.condensedFont.splitLines(text, GameScreen.screenWidth - 20);
		primary = left;
		secondary = center;
		tertiary = right;
	}

	public void render(ScaledGraphics g) {
		FrameRenderer.drawLines(g, 10, GameScreen.screenHeight - 80 - Screen3.offsetY, GameScreen.screenWidth - 20, 60, lines);
		super.render(g);
	}
}
