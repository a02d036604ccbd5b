package game7;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class InputMode {

    private static InputMode instance;
    public boolean active;

    public static InputMode getInstance() {
        if (instance == null) {
            instance = new InputMode();
        }
        return instance;
    }
}
