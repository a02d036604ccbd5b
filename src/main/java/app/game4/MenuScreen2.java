package app.game4;

import javax.microedition.lcdui.Image;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class MenuScreen2 {
	public static javax.microedition.lcdui.Image backgroundImage;

}
