/*
 * Gives a connection attempt a deadline: run sleeps 20 seconds, then interrupts the client's
 * thread if the task's client still has connecting set; exceptions from that check are discarded.
 */
package game;

public final class ConnectTimeout implements Runnable
{

    /**
     * Only the task is kept; the check in run reaches the client through task.client.
     */
    public ConnectTimeout(GameClient client, ConnectTask task)
    {
        target = task;
    }

    // waits 20 s, then interrupts the client's thread if the flag is still set
    public final void run()
    {
        try
        {
            // An interrupt during the sleep only cuts the wait short, because the catch is empty
            // and the connecting check below still runs.
            Thread.sleep(20000L);
        }
        catch (InterruptedException e) { }
        try
        {
            if (target.client.connecting)
            {
                GameClient.getThread(target.client).interrupt();
            }
        }
        catch (Exception e) { }
    }

    private ConnectTask target;

    static
    {
        Static.regClass(99);
        cinitclone();
    }

    public static void cinitclone()
    {
    }

    public static void clears()
    {
    }
}
