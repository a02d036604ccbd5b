/*
 * Sends the configured chat text, then pauses for the configured interval, repeating while the
 * shared volatile flag running is true. clears sets the flag false, so the loop stops after its
 * current pause.
 */
package game;

public final class AutoChatTask implements Runnable {

    public static volatile boolean running;

    public final void run() {
        while (isNonZero(AutoChatTask.running ? 1 : 0)) {
            Service.getInstance().sendChat(AutoChatConfig.content);
            AutoAction.pause(AutoChatConfig.interval);
        }
    }

    private static boolean isNonZero(final int value) {
        return value != 0;
    }

    static {
        Static.regClass(25);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
        AutoChatTask.running = false;
    }
}
