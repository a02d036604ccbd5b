package game7;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class DataStore {

    public static int readByte(Object a0) {
        return 0;
    }

    public static void write(Object a0, Object a1) {
    }
}
