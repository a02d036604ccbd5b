// Written from its callers in this package
package game4;

public class World {
    private static World shared;
    public static boolean effectsEnabled;
    public static Object map;
    public static int scrollX;
    public static int viewHeight;
    public static synchronized World getInstance() {
        if (shared == null) {
            shared = new World();
        }
        return shared;
    }
    /** Whether the world waits (nothing moves on). */
    public static boolean idle;
    public static void setIdle(boolean p0) {
        idle = p0;
    }
    public int show() {
        return 0;
    }
}
