/*
 * Sends Class_AutoChat.content through the game service and then sleeps Class_AutoChat.interval,
 * repeating while running stays true.
 */
package l;

public final class Class_AutoChatRunner implements Runnable {
    /**
     * Volatile so that clears() called on another thread ends the loop at its next check; it must
     * already be true when run starts.
     */
    public static volatile boolean running = false;
    static{
         Static.regClass(25);
         cinitclone();
    }
    private static boolean isNonZero(int i) { return i!=0; }
    public static void cinitclone() { }
    public static void clears() { running = false; }
    @Override
    public final void run() {
        while (isNonZero(running ? 1 : 0)) {
            Class_GameService.getInstance().sendChat(Class_AutoChat.content);
            Class_AutoTask.sleep(Class_AutoChat.interval);
        }
    }

}
