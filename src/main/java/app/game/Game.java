/*
 * Keeps one shared Game, created on the first call to either current() or getInstance(). Both
 * return that same object; screenMode belongs to the class.
 */
package app.game;

/**
 * Written from its callers: the members they use.
 */
public class Game {
    public boolean enabled;
    public static int screenMode;
    public int state;
    private static Game instance;

    public static Game current() {
        if (instance == null) {
            instance = new Game();
        }
        return instance;
    }

    public static Game getInstance() {
        if (instance == null) {
            instance = new Game();
        }
        return instance;
    }
}
