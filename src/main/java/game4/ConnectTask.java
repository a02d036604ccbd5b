/*
 * Opens a socket connection for a Session on its own thread and starts the session's worker
 * threads. The constructor stores the session and address. run then fills in the session's socket
 * and data streams, starts the timeout, writer and keep-alive threads, and sends an opening
 * packet. It reports success through the session callback. Any exception stops the action queue,
 * disconnects the session and reports close.
 */
package game4;

import javax.microedition.io.InputConnection;
import javax.microedition.io.OutputConnection;
import javax.microedition.io.SocketConnection;

import javax.microedition.io.Connector;

public final class ConnectTask
implements Runnable {
    private final String address;
    final Session session;

    static {
        Static.regClass(167);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public final void run() {
        try {
            Session.setTimeoutThread(this.session, new Thread(new DelayedInterrupt(this)));
            Session.getTimeoutThread(this.session).start();
            // connectTime, connecting and running are all set before the blocking Connector.open
            // call, and the timeout thread is already started by then.
            this.session.connectTime = System.currentTimeMillis();
            this.session.connecting = true;
            this.session.running = true;
            this.session.socket = (SocketConnection)Connector.open(this.address);
            this.session.output = ((OutputConnection)this.session.socket).openDataOutputStream();
            this.session.input = ((InputConnection)this.session.socket).openDataInputStream();
            // Both reader and writer threads are created from the session's tasks, but only the
            // writer and keep-alive threads are started in this method.
            Session.setReaderThread(this.session, new Thread(Session.getReaderTask(this.session)));
            Session.setWriterThread(this.session, new Thread(Session.getWriterTask(this.session)));
            Session.getWriterThread(this.session).start();
            Session.getKeepAliveThread(this.session).start();
            Session.setStartTime(this.session, System.currentTimeMillis());
            Session.sendPacket(this.session, new DataPacket((byte) -27));
            // connecting stays true until the opening packet has been passed to sendPacket;
            // running is left true.
            this.session.connecting = false;
            this.session.callback.open();
        }
        catch (Exception exception) {
            // The catch covers every step, including callback.open(), so a failure at any point
            // tears the whole session down.
            ActionQueue.stop();
            this.session.disconnect();
            if (this.session.callback != null) {
                this.session.callback.close();
            }
        }
    }

    ConnectTask(Session session, String string) {
        this.session = session;
        this.address = string;
    }

    public static void clears() {
    }
}
