/*
 * Runs on its own thread as a timeout: it sleeps twenty seconds, then interrupts the engine's
 * thread if the owner's engine still reports waiting. An interrupted sleep just shortens the wait,
 * and any exception from the check is swallowed.
 */
package i;

public final class Watchdog
        implements Runnable {
    private EngineTask owner;

    static {
        Static.regClass(99);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public final void run() {
        try {
            Thread.sleep(20000L);
        } catch (InterruptedException e) {
        }
        // Interrupt the engine's thread if it is still waiting after the delay
        try {
            if (this.owner.engine.waiting) Engine.getThread(this.owner.engine).interrupt();
        } catch (Exception e) {
        }
    }

    public Watchdog(Engine engine, EngineTask owner) {
        this.owner = owner;
    }

    public static void clears() {
    }
}
