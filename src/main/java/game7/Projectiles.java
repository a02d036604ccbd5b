package game7;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class Projectiles {

    public static SyncVector spawn(int a0, int a1, TextLabel a2) {
        return null;
    }

    public static void spawnTargeted(int a0, int a1, boolean a2, int a3, int a4, int a5, int a6, Unit a7) {
    }
}
