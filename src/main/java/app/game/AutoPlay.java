package app.game;

/**
 * Written from its callers: the members they use.
 */
public class AutoPlay {
    public static SyncVector attackTargets;
    public static CombatConfig combat;
    public static SyncVector skillTargets;

    public static void advance() {
    }

    public static void pause(long arg0) {
    }
}
