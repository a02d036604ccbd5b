package game7;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class Audio {

    public static javax.microedition.lcdui.Image createImage(Object a0) {
        return null;
    }

    private static Audio instance;

    public static Audio getInstance() {
        if (instance == null) {
            instance = new Audio();
        }
        return instance;
    }

    public void stopAll() {
    }
}
