package app.game;

/**
 * Written from its callers: the members they use.
 */
public class Navigator2 {
    private static Navigator2 instance;

    public boolean containsRecent(String arg0) {
        return false;
    }

    public Transcript current() {
        return null;
    }

    public Transcript findItem(String arg0) {
        return null;
    }

    public static Navigator2 getInstance() {
        if (instance == null) {
            instance = new Navigator2();
        }
        return instance;
    }
}
