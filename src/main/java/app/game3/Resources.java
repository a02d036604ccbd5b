package app.game3;

// Written from its callers in this package
public class Resources {
	// the title's logo, from the game's resources (its name is hidden)
	public static javax.microedition.lcdui.Image logo = GameScreen.loadImage(StringCipher.decrypt(""));
}
