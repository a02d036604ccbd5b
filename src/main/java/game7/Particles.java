package game7;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class Particles {

    public static void emit(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) {
    }

    public void spawnDust(Object a0, Object a1, Object a2) {
    }
}
