/*
 * While the volatile running flag is true, this loop keeps sending AutoSettings.command and
 * copying AutoSettings.active into BotTask's active state; clears sets the flag false, which ends
 * the loop after its current pass.
 */
package game;

public final class AutoRunner implements Runnable {
    public static volatile boolean running;

    static {
        Static.regClass(25);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public final void run() {
        while (isNonZero(AutoRunner.running ? 1 : 0)) {
            NetService.getInstance().sendCommand(AutoSettings.command);
            BotTask.setActive(AutoSettings.active);
        }
    }

    private static final boolean isNonZero(int value) {
        return value != 0;
    }

    public static void clears() {
        AutoRunner.running = false;
    }
}
