package game5;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class EffectLayer {
    // Members written from their callers in this package.

    public static int spawnDirected(int a0, int a1, int a2, int a3, byte a4) {
        return 0;
    }

    public static void spawnOnTarget(int a0, Player a1, int a2) {
    }

    public static void spawnWithLifetime(int a0, int a1, int a2, int a3) {
    }
    // (end of members written from their callers)
}
