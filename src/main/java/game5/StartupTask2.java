/*
 * Runs one gated send. When the player's score is at least 1000 and the level at least 30, it
 * looks up entry 37, falling back to 35, passes that entry's kind and the stored value to
 * Network2.sendTo, and saves the settings. If neither entry is found, it starts a session, sends a
 * request, flushes, pauses and retries 35 once. Below either threshold, it reports the stored code
 * instead.
 */
package game5;

public final class StartupTask2 implements Runnable {
    private final int code;
    private final int value;
    private static int constants[];

    public final void run() {
        if (isAtLeast(Player.getInstance().score, constants[0]) && isAtLeast(Player.getInstance().level, constants[1])) {
            Message2 message;
            // neither entry is present yet: request it and look again
            if (isNull(message = Player.findEntry2(constants[2])) && isNull(message = Player.findEntry2(constants[3]))) {
                Session2.startSession(constants[4], constants[5], constants[5]);
                Network2.getInstance().sendRequest(constants[6], constants[7], constants[8]);
                Network.flush();
                BaseTask.pause(100L);
                message = Player.findEntry2(constants[3]);
            }
            // If the retry still finds nothing, the task ends without sending and without
            // reporting the code.
            if (isNotNull(message)) {
                Network2.getInstance().sendTo(message.kind, value);
                Settings2.save();
            }
        } else {
            Settings2.reportError(code);
        }
    }

    StartupTask2(int value, int code) {
        this.value = value;
        this.code = code;
    }

    private static boolean isAtLeast(int value, int minimum) {
        return value >= minimum;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    public static void cinitclone() {
        constants = new int[9];
        initConstants();
    }

    static {
        Static.regClass(145);
        cinitclone();
    }

    private static void initConstants() {
        constants[0] = 1000;
        constants[1] = 30;
        constants[2] = 37;
        constants[3] = 35;
        constants[4] = 4;
        constants[5] = 0;
        constants[6] = 9;
        constants[7] = 6;
        constants[8] = 1;
    }

    public static void clears() {
    }

}
