package app.game;

/**
 * Written from its callers: the members they use.
 */
public class Command2 {
    public boolean pending;
    private static Command2 instance;

    public void activate2() {
    }

    public static Command2 getInstance() {
        if (instance == null) {
            instance = new Command2();
        }
        return instance;
    }
}
