package game8;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class NoNo {
    public static int currentTick(int a) {
        return 0;
    }
}
