/*
 * Runs as a one-shot watchdog on its own thread: after a 20-second sleep it checks whether the
 * task's channel still reports busy and, if so, interrupts that channel's thread.
 */
package j;

public final class ChannelTimeout implements Runnable {

    private ChannelTask target;

    public final void run() {

        try {

            // An interrupt only cuts the wait short; the busy check below still runs.
            Thread.sleep(20000L);
        } catch(InterruptedException e) {

        }

        try {

            // still busy after the wait: interrupt the channel's thread
            if(target.channel.busy) {

                Channel.getThread(target.channel).interrupt();
            }
        } catch(Exception e) {

            return;
        }

    }

    public ChannelTimeout(Channel channel, ChannelTask task) {

        target = task;
    }

    public static void cinitclone() {

    }

    public static void clears() {

    }

    static {

        Static.regClass(99);
        cinitclone();
    }

}
