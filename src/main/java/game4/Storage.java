// Written from its callers in this package
package game4;

public class Storage {
    public static void clear() {
    }
    public static int loadInt(String p0) {
        return 0;
    }
    public static Object loadString(String p0) {
        return null;
    }
    public static void save(String p0, String p1) {
    }
    public static void save(String p0, int p1) {
    }
}
