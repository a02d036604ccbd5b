/*
 * Sleeps 20 seconds and then reads the connected flag of its ConnectTask's owner: when the flag is
 * false it returns, and when it is true it interrupts the thread that GameScreen2.threadOf gives
 * for that owner.
 */
package game5;

public final class DelayedInterruptTask implements Runnable {

    private ConnectTask owner;

    DelayedInterruptTask(ConnectTask task) {
        this.owner = task;
    }

    @Override
    public final void run() {
        try {
            // An interrupt during the wait is ignored, so the check then runs early.
            Thread.sleep(20000L);
        } catch (InterruptedException e) {
        }

        try {
            if (isZero(this.owner.owner.connected ? 1 : 0)) {
                return;
            }

            Thread threadToInterrupt = GameScreen2.threadOf(this.owner.owner);
            threadToInterrupt.interrupt();
        } catch (Exception e) {
        }
    }

    public static void clears() {}

     public static void cinitclone() {
     }

    private static boolean isZero(int condition) {
    	return condition == (0x00 - (0x01 - 0x01));
    }

    static {
        Static.regClass(55);
        cinitclone();
    }
}
