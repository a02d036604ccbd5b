/*
 * Runs once on its own thread: it waits 20 seconds, then interrupts the engine's thread if
 * owner.engine.busy is still true. An interrupt only cuts the wait short, and any exception from
 * the check is swallowed.
 */
package d;

public final class Watchdog implements Runnable {
    private Session owner;

    static {
        Static.regClass(99);
        cinitclone();
    }

    public Watchdog(Engine engine, Session owner) {
        this.owner = owner;
    }

    public final void run() {
        try {
            Thread.sleep(20000L);
        } catch (InterruptedException ignored) {
        }
        try {
            if (isNonZero(owner.engine.busy ? 1 : 0)) {
                Engine.threadOf(owner.engine).interrupt();
            }
        } catch (Exception ignored) {
        }
    }

    private static boolean isNonZero(int v) { return v != 0; }

    // static init / reset hooks
    public static void cinitclone() {}
    public static void clears() {}
}
