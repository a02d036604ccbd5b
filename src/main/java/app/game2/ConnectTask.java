/*
 * Runnable that opens a socket connection for a Connection2 owner and sets up the owner's reader,
 * write, ping and timer threads around it. run fills the owner's fields in a fixed order: reader
 * thread, flags, socket, streams, then the write and ping threads, then a first Message2 is sent
 * and the listener is refreshed. Any exception on that path stops CommandController, disconnects
 * the owner and calls onFailure on its listener if one is set.
 */
package app.game2;

import javax.microedition.io.SocketConnection;

import javax.microedition.io.Connector;

public final class ConnectTask implements Runnable
{
    /**
     * Filled once by the static block, so run can read it from its first call.
     */
    private static int[] constants;
    private final String address;
    final Connection2 owner;
    
    static {
        Static.regClass(167);
        cinitclone();
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    public void run() {
        try {
            Connection2.setReadThread(this.owner, new Thread(new Worker(this)));
            Connection2.readThread(this.owner).start();
            this.owner.connectedAt = System.currentTimeMillis();
            // constants[0] is 1, so connecting and active both become true before the socket is
            // opened.
            this.owner.connecting = (ConnectTask.constants[0] != 0);
            this.owner.active = (ConnectTask.constants[0] != 0);
            this.owner.socket = (SocketConnection)Connector.open(this.address);
            this.owner.output = this.owner.socket.openDataOutputStream();
            this.owner.input = this.owner.socket.openDataInputStream();
            Connection2.setWriteThread(this.owner, new Thread(Connection2.createWriteTask(this.owner)));
            Connection2.setPingThread(this.owner, new Thread(Connection2.createPingTask(this.owner)));
            Connection2.pingThread(this.owner).start();
            Connection2.timerThread(this.owner).start();
            Connection2.setLastActive(this.owner, System.currentTimeMillis());
            Connection2.sendMessage(this.owner, new Message2((byte)ConnectTask.constants[1]));
            // connecting is set again from constants[2], and only after the first message has gone
            // to sendMessage.
            this.owner.connecting = (ConnectTask.constants[2] != 0);
            this.owner.listener.refresh();
        }
        catch (Exception ex) {
            final Connection2 owner = this.owner;
            CommandController.stop();
            owner.disconnect();
            if (isNotNull(this.owner.listener)) {
                this.owner.listener.onFailure();
            }
        }
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    ConnectTask(final Connection2 owner, final String address) {
        this.owner = owner;
        this.address = address;
    }
    
    private static void initConstants() {
        (ConnectTask.constants = new int[3])[0] = " ".length();
        ConnectTask.constants[1] = -(93 + 85 - 166 + 142 ^ 91 + 52 - 137 + 123);
        ConnectTask.constants[2] = (0x37 ^ 0x78 ^ (0xC7 ^ 0x85)) & (38 + 11 - -49 + 55 ^ 28 + 30 - 48 + 138 ^ -" ".length());
    }
    
    public static void clears() {
    }
}
