package app.game3;

// Written from its callers in this package
public class Resources {
	public static javax.microedition.lcdui.Image logo;
}
