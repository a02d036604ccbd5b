package game8;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class NoNo {
    public int sequenceFinished;
    public String caption;
    public static NoNo instance;

    public static NoNo getInstance() {
        if (instance == null) {
            instance = new NoNo();
        }
        return instance;
    }

    public static int currentTick(int a) {
        return 0;
    }
}
