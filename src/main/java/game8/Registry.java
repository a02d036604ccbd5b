package game8;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class Registry {
    public ObjectList entries;
    public static Registry instance;

    public static Registry getInstance() {
        if (instance == null) {
            instance = new Registry();
        }
        return instance;
    }

    public void removeByName(String a) {
    }
}
