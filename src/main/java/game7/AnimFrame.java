package game7;

import javax.microedition.lcdui.Image;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class AnimFrame {
    public long frames;
    public javax.microedition.lcdui.Image icon;
    public long startTime;
    public Image v4;
}
