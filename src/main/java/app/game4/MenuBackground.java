package app.game4;

/**
 * Written from its callers in this package: the main menu's background image, one of the game's
 * images (its name is hidden, as all the game's strings are).
 */
public class MenuBackground {
	public static javax.microedition.lcdui.Image backgroundImage = GameScreen.loadImage(StringDecoder.decode(""));
}
