package app.game;

/**
 * Written from its callers: the members they use.
 */
public class ItemMenu {
    public SyncVector entries;
    private static ItemMenu instance;

    public static ItemMenu getInstance() {
        if (instance == null) {
            instance = new ItemMenu();
        }
        return instance;
    }

    public void removeName(String arg0) {
    }
}
