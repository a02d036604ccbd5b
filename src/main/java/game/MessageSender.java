/*
 * Sends queued messages on its own thread. enqueue appends to the queue, and run polls every 10 ms
 * while the connection reports running; whenever Connection.isReady holds, run drains the queue
 * front first through Connection.send. clearQueue drops every pending message.
 */
package game;

public final class MessageSender implements Runnable {
    private Connection connection;
    private ObjectList queue;
    private static int[] constants;
    public static void clears() {
        constants = null;
    }
    public final void run() {
        try {
            while (this.connection.running) {
                if (Connection.isReady(this.connection)) {
                    while (queue.size() > 0) {
                        Message token;
                        synchronized (queue) {
                            // Checked again under the lock, since the queue may have been emptied
                            // after the outer check.
                            if (queue.size() <= 0) break;
                            token = (Message) queue.elementAt(constants[0]);
                            queue.removeElementAt(constants[0]);
                        }
                        Connection.send(this.connection, token);
                    }
                }
                // An interrupt during this sleep ends run; otherwise the loop exits only when
                // running turns false.
                Thread.sleep(10L);
            }
        } catch (InterruptedException e) {
        }
    }
    public final void clearQueue() {
        queue.removeAllElements();
    }
    public MessageSender(Connection connection) {
        this.connection = connection;
        queue = new ObjectList();
    }
    public final void enqueue(Message ctx) {
        queue.addElement(ctx);
    }
    private static void initConstants() {
        constants = new int[1];
        constants[0] = 0;
    }
    public static void cinitclone() {
        initConstants();
    }
    static {
        Static.regClass(102);
        cinitclone();
    }
}
