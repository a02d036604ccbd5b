package app.game;

/**
 * Written from its callers: the members they use.
 */
public class BattleScreen {
    private static BattleScreen instance;

    public static BattleScreen getInstance() {
        if (instance == null) {
            instance = new BattleScreen();
        }
        return instance;
    }

    public void show() {
    }
}
