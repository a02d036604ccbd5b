package game6;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class Engine {
    public static Engine instance;

    public static Engine getInstance() {
        if (instance == null) {
            instance = new Engine();
        }
        return instance;
    }

    public void tick() {
    }
}
