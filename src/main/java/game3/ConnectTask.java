/*
 * Opens a socket connection for an Audio owner and wires up its streams and worker threads. run
 * first starts a watchdog thread wrapping a DelayedInterrupt for this task and records the connect
 * time. It then opens the URL with Connector, opens data output and input streams, and starts the
 * reader and writer threads that the owner builds. Finally it records the start time, sends an
 * initial Packet and reports success through the owner's callback. Any exception on that path is
 * reported, the owner is disconnected, and the callback, if set, is told the connection failed.
 */
package game3;

import javax.microedition.io.OutputConnection;
import javax.microedition.io.SocketConnection;

import javax.microedition.io.Connector;

public final class ConnectTask implements Runnable
{
    final Audio owner;
    private static int[] constants;
    private final String url;
    
    @Override
    public void run() {
        try {
            this.owner.setMainThread(new Thread(new DelayedInterrupt(this)));
            this.owner.getMainThread().start();
            this.owner.lastConnectTime = System.currentTimeMillis();
            this.owner.connecting = (constants[0] != 0);
            this.owner.active = (constants[0] != 0);
            // The cast assumes the URL opens a SocketConnection; any other connection type throws
            // ClassCastException and takes the failure path.
            this.owner.socket = (SocketConnection)Connector.open(this.url);
            this.owner.output = ((OutputConnection)this.owner.socket).openDataOutputStream();
            this.owner.input = this.owner.socket.openDataInputStream();
            this.owner.setReaderThread(new Thread(this.owner.createReader()));
            this.owner.setWriterThread(new Thread(this.owner.createWriter()));
            this.owner.getReaderThread().start();
            this.owner.getWriterThread().start();
            this.owner.setStartTime(System.currentTimeMillis());
            // The reader and writer threads are already running here, so the first packet goes out
            // over live streams.
            this.owner.sendPacket(new Packet((byte)constants[1]));
            this.owner.connecting = (constants[2] != 0);
            this.owner.callback.onConnected();
        }
        catch (Exception ex) {
            "".length();
            ConnectionErrors.report();
            this.owner.disconnect();
            if (isNotNull(this.owner.callback)) {
                this.owner.callback.onConnectionFailed();
            }
        }
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    ConnectTask(final Audio owner, final String url) {
        super();
        this.owner = owner;
        this.url = url;
    }
    
    private static void initConstants() {
        (ConnectTask.constants = new int[3])[0] = " ".length();
        ConnectTask.constants[1] = -(93 + 85 - 166 + 142 ^ 91 + 52 - 137 + 123);
        ConnectTask.constants[2] = ((0x37 ^ 0x78 ^ (0xC7 ^ 0x85)) & (38 + 11 - -49 + 55 ^ 28 + 30 - 48 + 138 ^ -" ".length()));
    }
    
    public static void clears() {
    }
    
    static {
        Static.regClass(167);
        cinitclone();
    }
}
