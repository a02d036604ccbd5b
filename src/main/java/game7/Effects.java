package game7;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class Effects {

    public static void playAt(int a0, int a1, int a2, int a3) {
    }

    public static void playDirected(int a0, int a1, int a2, int a3, int a4) {
    }

    public static void playOnUnit(int a0, Unit a1, int a2) {
    }

    public static void spawn(int a0, int a1, int a2, int a3) {
    }

    public static void spawn(int a0, int a1, int a2, int a3, int a4) {
    }

    public static void spawnDirected(int a0, int a1, int a2, int a3, int a4) {
    }

    public static void spawnOnTarget(int a0, Unit a1, int a2) {
    }
}
