/*
 * Runs a polling loop that passes queued Packet messages to the Audio controller. The loop keeps
 * going while controller.running is true. On each pass, it empties messageQueue through
 * Audio.handle, but only when Audio.hasPending reports true for the controller. Other code fills
 * the queue through the package-visible field.
 */
package game3;

public final class QueueWorker implements Runnable {

    private Audio controller;
    SyncVector messageQueue;

    private static int[] constants;

    static {
        Static.regClass(86);
        cinitclone();
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    public QueueWorker(Audio audio) {
        controller = audio;
        messageQueue = new SyncVector();
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = (0x72 ^ 0x4a) & ~(0xa8 ^ 0xc0) & ~(0x7c ^ 0x64);
    }

    public final void run() {
        try {
            // The loop checks the running flag once per pass, so clearing it stops the thread
            // after the current batch of messages.
            while (isNonZero(controller.running ? 1 : 0)) {
                // drain the queue, oldest message first, while the controller accepts messages
                if (isNonZero(Audio.hasPending(controller) ? 1 : 0)) {
                    while (isPositive(messageQueue.size())) {
                        Packet message = (Packet) messageQueue.elementAt(constants[0]);
                        messageQueue.removeElementAt(constants[0]);
                        Audio.handle(controller, message);
                    }
                }
                // The one-millisecond sleep keeps the loop from spinning nonstop. An interrupt
                // during the sleep ends the thread through the catch below.
                Thread.sleep(1L);
            }
            return;
        } catch (InterruptedException e) {
            return;
        }
    }

    public static void clears() {
    }
}
