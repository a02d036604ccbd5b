package game8;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class Menu {
    public static Menu instance;

    public static Menu getInstance() {
        if (instance == null) {
            instance = new Menu();
        }
        return instance;
    }

    public Object current() {
        return null;
    }
}
