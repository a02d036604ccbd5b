package game5;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class Inventory {
    // Members written from their callers in this package.
    private static Inventory instance;

    public Message2 findItem(String a0) {
        return null;
    }

    public static Inventory getInstance() {
        if (instance == null) {
            instance = new Inventory();
        }
        return instance;
    }

    public boolean isUsable(String a0) {
        return false;
    }
    // (end of members written from their callers)
}
