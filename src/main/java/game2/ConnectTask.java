/*
 * Runs on its own thread to connect an ActionQueue session to a URL. It starts an InterruptTask
 * thread, opens a SocketConnection with its data streams, then starts the session's reader and
 * writer threads and queues a first Packet before reporting success through the owner's callback.
 * The owner's connecting flag stays true while this runs and is cleared only after the first
 * packet is queued, and connected is set before the socket is opened. Any exception along the way
 * stops CommandHandler, closes the owner and, if a callback is set, reports the failure.
 */
package game2;

import javax.microedition.io.InputConnection;
import javax.microedition.io.OutputConnection;
import javax.microedition.io.SocketConnection;

import javax.microedition.io.Connector;

public final class ConnectTask implements Runnable {


    static {
        Static.regClass(167);
        ConnectTask.initStatics();
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    public static void initStatics() {
        ConnectTask.initConstants();
    }
    
    /**
     * constants[0] is 1 and constants[2] is 0, so they give true and false for the flags set in
     * run.
     */
    private static void initConstants() {
        (ConnectTask.constants = new int[3])[0] = " ".length();
        ConnectTask.constants[1] = -(93 + 85 - 166 + 142 ^ 91 + 52 - 137 + 123);
        ConnectTask.constants[2] = 0;
    }
    
    @Override
    public final void run() {
        try {
            // The interrupt thread is created and started before Connector.open, so it is already
            // running while the open call may block.
            ActionQueue.setInterruptThread(this.owner, new Thread(new InterruptTask(this)));
            ActionQueue.getInterruptThread(this.owner).start();
            this.owner.lastActivity = System.currentTimeMillis();
            this.owner.connecting = (ConnectTask.constants[0] != 0);
            this.owner.connected = (ConnectTask.constants[0] != 0);
            this.owner.socket = (SocketConnection)Connector.open(this.url);
            this.owner.output = ((OutputConnection)this.owner.socket).openDataOutputStream();
            this.owner.input = ((InputConnection)this.owner.socket).openDataInputStream();
            // Reader and writer threads are created only once both streams are open, and the
            // reader is started before the writer.
            ActionQueue.setWriterThread(this.owner, new Thread(ActionQueue.createWriterTask(this.owner)));
            ActionQueue.setReaderThread(this.owner, new Thread(ActionQueue.createReaderTask(this.owner)));
            ActionQueue.getReaderThread(this.owner).start();
            ActionQueue.getWriterThread(this.owner).start();
            ActionQueue.setStartTime(this.owner, System.currentTimeMillis());
            // Queued only after both threads are running.
            ActionQueue.sendPacket(this.owner, new Packet((byte)ConnectTask.constants[1]));
            this.owner.connecting = (ConnectTask.constants[2] != 0);
            this.owner.callback.onConnected();
            "".length();
        }
        catch (Exception failure) {
            "".length();
            final ActionQueue owner = this.owner;
            CommandHandler.stop();
            owner.close();
            if (isNotNull(this.owner.callback)) {
                this.owner.callback.onFailed();
            }
        }
    }
    final ActionQueue owner;
    private static int[] constants;
    private final String url;
    
    ConnectTask(final ActionQueue owner, final String url) {
        super();
        this.owner = owner;
        this.url = url;
    }

    public static void clears() {
    }

}
