/*
 * Background loop that drains a message queue into its channel: enqueue() appends to the end, and
 * run() checks every 10 ms while the channel is running, delivering messages oldest first whenever
 * the channel is ready. Each access to the queue locks on the queue list, so clearQueue() can drop
 * pending messages between deliveries.
 */
package j;

public final class MessageDispatcher implements Runnable {

    private Channel owner;

    private ObjectList queue;

    private static int[] constants;

    static {

        Static.regClass(102);
        cinitclone();
    }

    public final void run() {

        try {

            while(owner.running) {

                if(Channel.isReady(owner)) {

                    while(queue.size() > 0) {

                        Message data;
                        synchronized(queue) {
                            // The size is checked again inside the lock because clearQueue() may
                            // empty the list after the outer test.
                            if(queue.size() == 0) break;
                            data = (Message) queue.elementAt(constants[0]);

                            queue.removeElementAt(constants[0]);
                        }
                        // Delivery happens outside the lock, so enqueue() is not held up while a
                        // message is delivered.
                        Channel.deliver(owner, data);
                    }
                }

                Thread.sleep(10L);
            }
        } catch(InterruptedException e) {

            return;
        }

    }

    public final void enqueue(Message frame) {

        synchronized(queue) {
            queue.addElement(frame);
        }
    }

    public MessageDispatcher(Channel owner) {

        this.owner = owner;
        queue = new ObjectList();
    }

    public static void cinitclone() {
        initConstants();
    }

    public final void clearQueue() {

        synchronized(queue) {
            queue.removeAllElements();
        }
    }

    public static void clears() {
        constants = null;
    }

    private static void initConstants() {

        constants = new int[1];
        constants[0] = 0;
    }

}
