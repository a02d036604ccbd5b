package app.game;

/**
 * Written from its callers: the members they use.
 */
public class AutoPlay {
    public static SyncVector attackTargets;
    public static CombatConfig combat;
    public static SyncVector skillTargets;

    // The step's task is done: the next one queued runs.
    public static void advance() {
        CommandHandler.advanceSession();
    }

    // The step's task waits that many milliseconds.
    public static void pause(long arg0) {
        BaseTask.sleep(arg0);
    }
}
