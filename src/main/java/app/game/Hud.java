package app.game;

/**
 * Written from its callers: the members they use.
 */
public class Hud {
    private static Hud instance;

    public static Hud getInstance() {
        if (instance == null) {
            instance = new Hud();
        }
        return instance;
    }

    public void refresh() {
    }
}
