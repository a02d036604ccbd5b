/*
 * Polls on its own thread and passes queued events to Engine.handle one at a time, oldest first.
 * It drains the same list that enqueue adds to and clearQueue empties. Events are taken only while
 * Engine.isReady is true, and each outer pass then sleeps 10 ms. The loop ends when engine.running
 * goes false or the thread is interrupted.
 */
package d;

public final class EventPump implements Runnable {
    private Engine engine;
    private ItemList queue;

    static {
        Static.regClass(102);
        cinitclone();
    }

    public EventPump(Engine engine) {
        this.engine = engine;
        queue = new ItemList();
    }

    public final void enqueue(Event target) {
        queue.addElement(target);
    }

    public final void clearQueue() {
        queue.removeAllElements();
    }

    public final void run() {
        try {
            while (isNonZero(engine.running ? 1 : 0)) {
                if (isNonZero(Engine.isReady(engine) ? 1 : 0)) {
                    while (isPositive(queue.size())) {
                        Event ev;
                        synchronized (queue) {
                            // Checked again under the lock, so a queue emptied after the outer
                            // check ends the drain instead of reading an empty list.
                            if (!isPositive(queue.size())) break;
                            ev = (Event) queue.elementAt(constants[0]);
                            queue.removeElementAt(constants[0]);
                        }
                        Engine.handle(engine, ev);
                    }
                }
                Thread.sleep(10L);
            }
        } catch (InterruptedException ignored) {
        }
    }

    private static boolean isNonZero(int v)   { return v != 0; }
    private static boolean isPositive(int v)  { return v > 0; }

    // --- bytecode constants ---
    private static int[] constants;
    public static void cinitclone() { initConstants(); }
    private static void initConstants() {
        constants = new int[1];
        // Evaluates to 0, so run takes the head of the queue.
        constants[0] = (0x41 ^ 0x5c ^ 0x9b ^ 0xc2) & (33 + 57 - 18 + 62 ^ 35 + 71 - 25 + 113 ^ -" ".length());
    }
    public static void clears() { constants = null; }
}
