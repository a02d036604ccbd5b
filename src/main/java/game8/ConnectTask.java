/*
 * Opens the session's socket on a worker thread: run marks the session connecting and running,
 * opens the URL and calls opened; any failure disconnects the session and stops its packet
 * handler.
 */
package game8;

import javax.microedition.io.SocketConnection;

import javax.microedition.io.Connector;

/**
 * Opens the session's socket on its own thread, with a DelayedInterrupter that interrupts the
 * attempt after 20 seconds.
 */
public final class ConnectTask implements Runnable {
    final Session owner;
    private final String url;

    static {
        Static.regClass(167);
        cinitclone();
    }

    ConnectTask(Session owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    public final void run() {
        try {
            // Started before Connector.open, so the interrupter runs alongside the blocking open.
            new Thread(new DelayedInterrupter(this)).start();
            this.owner.connecting = true;
            this.owner.running = true;
            // A connection that is not a SocketConnection fails the cast and is handled like a
            // failed open.
            this.owner.socket = (SocketConnection) Connector.open(this.url);
            this.owner.opened();
        } catch (Exception e) {
            this.owner.disconnect();
            if (this.owner.packetHandler != null) {
                this.owner.packetHandler.stop();
            }
        }
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
