package game6;

/**
 * Written from its callers in this package, with the members they use. A method whose work
 * no caller shows does nothing and answers its type's default.
 */
public class MenuModel {
    public SyncVector entries = new SyncVector();
    public static MenuModel instance;

    public Object current() {
        return null;
    }

    public MenuEntry findEntry(String a0) {
        return null;
    }

    public static MenuModel getInstance() {
        if (instance == null) {
            instance = new MenuModel();
        }
        return instance;
    }

    public boolean hasItem(String a0) {
        return false;
    }

    public void removeItem(String a0) {
    }
}
