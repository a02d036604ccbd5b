package game7;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class Effects {

    public static void playAt(Object a0, Object a1, Object a2, Object a3) {
    }

    public static void playDirected(Object a0, Object a1, Object a2, Object a3, Object a4) {
    }

    public static void playOnUnit(Object a0, Object a1, Object a2) {
    }

    public static void spawn(Object a0, Object a1, Object a2, Object a3) {
    }

    public static void spawn(Object a0, Object a1, Object a2, Object a3, Object a4) {
    }

    public static void spawnDirected(Object a0, Object a1, Object a2, Object a3, Object a4) {
    }

    public static void spawnOnTarget(Object a0, Object a1, Object a2) {
    }
}
