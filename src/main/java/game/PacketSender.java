/*
 * Sends packets in order on their own thread: other code calls enqueue, and run checks every 10 ms
 * while game.running is set. Whenever GameClient.isConnected is true, run takes packets from the
 * head of the queue and passes each to GameClient.send. clearQueue drops everything that has not
 * been sent, and an interrupt ends the loop.
 */
package game;

public final class PacketSender implements Runnable
{

    public PacketSender(GameClient client)
    {
        game = client;
        queue = new ObjectList();
    }

    public final void enqueue(Packet packet)
    {
        queue.addElement(packet);
    }

    public final void clearQueue()
    {
        queue.removeAllElements();
    }

    public final void run()
    {
        try
        {
            for (; game.running; Thread.sleep(10L))
            {
                if (GameClient.isConnected(game))
                {
                    while (queue.size() > 0) 
                    {
                        Packet packet;
                        synchronized (queue)
                        {
                            // The size is checked again under the lock, so a clearQueue between
                            // the outer check and this point makes the loop exit instead of
                            // reading an empty list.
                            if (queue.size() <= 0) break;
                            // CONSTANTS[0] is 0, so the oldest packet is taken first.
                            packet = (Packet)queue.elementAt(CONSTANTS[0]);
                            queue.removeElementAt(CONSTANTS[0]);
                        }
                        GameClient.send(game, packet);
                    }
                }
            }

        }
        catch (InterruptedException e) { }
    }

    private static int CONSTANTS[];
    private GameClient game;
    private ObjectList queue;

    static 
    {
        Static.regClass(102);
        cinitclone();
    }

    public static void cinitclone()
    {
        int values[] = new int[1];
        values[0] = 0;
        CONSTANTS = values;
    }

    public static void clears()
    {
        CONSTANTS = null;
    }
}
