package app.game4;

import javax.microedition.lcdui.Image;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class ScreenInfo {
	public static int centerX;
	public static int cornerHeight;
	public static int cornerWidth;
	public static javax.microedition.lcdui.Image[] frameImages;
	public static int height;
	public static boolean hiRes;
	public static int width;

}
