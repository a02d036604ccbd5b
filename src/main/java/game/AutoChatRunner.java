/*
 * Sends ChatSettings.content through Service again and again, sleeping ChatSettings.intervalMs
 * between sends, while the volatile running flag stays true.
 */
package game;

public final class AutoChatRunner implements Runnable {
    public static volatile boolean running;

    public static void clears() {
        running = false;
    }

    public static void cinitclone() {
    }

    private static boolean isNonZero(int v){return v!=0;}

    public final void run() {
        while (isNonZero(running?1:0)) {
            Service.getInstance().sendText(ChatSettings.content);
            AutoTask.sleep(ChatSettings.intervalMs);
        }
    }

    static {
        Static.regClass(25);
        cinitclone();
    }
}
