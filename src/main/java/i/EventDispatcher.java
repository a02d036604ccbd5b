/*
 * Queues events for an engine and delivers them on whichever thread runs this object. post appends
 * to the shared list. run loops while the engine is running: whenever Engine.isReady holds, it
 * removes and dispatches queued events one by one, then sleeps ten milliseconds. An interrupt ends
 * the loop silently.
 */
package i;

public final class EventDispatcher
        implements Runnable {
    private Engine engine;
    /**
     * Shared between the threads that post events and the run loop, which locks it while taking an
     * event.
     */
    private ItemList events;
    private static int[] constants;

    static {
        Static.regClass(102);
        cinitclone();
    }

    public final void post(Event event) {
        this.events.addElement(event);
    }

    public static void cinitclone() {
        initConstants();
    }

    public final void clearEvents() {
        this.events.removeAllElements();
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = (0x41 ^ 0x5c ^ (0x9b ^ 0xc2)) & (33 + 57 - 18 + 62 ^ 35 + 71 - 25 + 113 ^ -" ".length());
    }

    public final void run() {
        try {
            while (this.engine.running) {
                if (Engine.isReady(this.engine)) while (this.events.size() > 0) {
                    Event event;
                    synchronized (this.events) {
                        // The size is checked again under the lock because clearEvents may have
                        // emptied the list since the outer loop test.
                        if (this.events.size() <= 0) break;
                        event = (Event) this.events.elementAt(constants[0]);
                        this.events.removeElementAt(constants[0]);
                    }
                    // Dispatching after leaving the synchronized block keeps the list unlocked
                    // while the engine handles the event.
                    Engine.dispatch(this.engine, event);
                }
                Thread.sleep(10L);
            }
        } catch (InterruptedException e) {
        }
    }

    public EventDispatcher(Engine engine) {
        this.engine = engine;
        this.events = new ItemList();
    }

    public static void clears() {
        constants = null;
    }
}
