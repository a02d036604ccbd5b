package game7;

import javax.microedition.lcdui.Image;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class GameScreen {
    public static int animTick;
    public static SyncVector effects;

    public static Dispatcher getInstance() {
        return null;
    }

    public static javax.microedition.lcdui.Image loadImage(Object a0) {
        return null;
    }
}
