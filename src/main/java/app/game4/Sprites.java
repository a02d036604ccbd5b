package app.game4;

import javax.microedition.lcdui.Image;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class Sprites {
	public static Image buttons;
	public static Image softkeyActive;
	public static Image softkeyIdle;

}
