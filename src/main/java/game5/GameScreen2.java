package game5;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

/**
 * The session with the game's server, written from its callers: ConnectTask opens the socket to
 * host:port, then a PacketReader receives packets for the handler and a MessageDispatcher sends
 * the queued ones. A packet is a type byte, a two-byte length and the body; once the server's
 * first packet (type -27) has handed over the key, every byte is xored with it both ways.
 */
public class GameScreen2 {
    /**
     * Created on first use; getCurrent, getSessionState and getPanel all return this same object.
     */
    private static GameScreen2 instance;
    public static String host = "";
    public static int port;
    public static byte mode;
    /**
     * Static, so disconnect on the session clears it; connect only waits for the old reader and
     * sender while it is false.
     */
    public static boolean running;

    public boolean active;
    public boolean connected;
    public boolean connecting;
    public SocketConnection connection;
    public DataInputStream stream;
    public DataOutputStream output;
    public Handler handler;
    public Handler listener;
    /**
     * A null or empty key makes encrypt and decrypt return bytes unchanged.
     */
    public byte[] keyBytes;
    public long startTime;
    public long lastReceiveTime;
    public int bytesRead;
    public int baseOffset;
    public String statusText;
    public String value;
    public Object centerItem;
    public Object leftItem;
    public Codec lowRes;

    private boolean encoded;
    /**
     * The next key position for a received or a sent byte; each wraps by the key length, so with a
     * 3-byte key the fourth byte sent uses key byte 0 again.
     */
    private int readIndex;
    private int writeIndex;
    public long lastActivity;
    private Thread connectThread;
    private Thread watchdog;
    private Thread sender;
    private Thread receiver;
    private MessageDispatcher dispatcher;

    public static GameScreen2 getInstance() {
        if (instance == null) {
            instance = new GameScreen2();
        }
        return instance;
    }

    public static GameScreen2 getCurrent() {
        return getInstance();
    }

    public static GameScreen2 getSessionState() {
        return getInstance();
    }

    public static GameScreen2 getPanel() {
        return getInstance();
    }

    /** Clears what a former connection left. */
    public void prepare() {
        // The indices are reset together with the key so that a new key is used from its first
        // byte; otherwise every xor would be shifted.
        this.keyBytes = null;
        this.encoded = false;
        this.readIndex = 0;
        this.writeIndex = 0;
        this.bytesRead = 0;
    }

    public void connect(String host, int port) {
        // the last connection's reader and sender read these fields: once it is stopped, let them
        // end first (a connection left running keeps them going, so there is nothing to wait for)
        if (!running) {
            join(this.receiver);
            join(this.sender);
        }
        prepare();
        if (this.handler == null) {
            this.handler = Network2.getInstance();
        }
        if (this.listener == null) {
            this.listener = this.handler;
        }
        // A new dispatcher replaces any earlier one, so packets still in the previous queue stay
        // with that old object.
        this.dispatcher = new MessageDispatcher(this);
        this.connectThread = new Thread(new ConnectTask(this, "socket://" + host + ":" + port));
        this.connectThread.start();
    }

    public void restart() {
        disconnect();
        connect(host, port);
    }

    public void reset() {
        disconnect();
        prepare();
    }

    public void refresh() {
        this.lastReceiveTime = System.currentTimeMillis();
    }

    public void close() {
        disconnect();
    }

    public void disconnect() {
        // Clearing running first means that a following connect, as in restart, waits for the old
        // reader and sender before reusing the fields.
        running = false;
        this.connected = false;
        this.connecting = false;
        closeConnection();
    }

    /**
     * Each close has its own try, so a failure on one stream still lets the others close. The
     * fields are then nulled, which makes hasPendingPacket report false.
     */
    public void closeConnection() {
        try {
            if (this.output != null) {
                this.output.close();
            }
        } catch (IOException e) {
        }
        try {
            if (this.stream != null) {
                this.stream.close();
            }
        } catch (IOException e) {
        }
        try {
            if (this.connection != null) {
                this.connection.close();
            }
        } catch (IOException e) {
        }
        this.output = null;
        this.stream = null;
        this.connection = null;
    }

    /** Queues a packet for the sender thread. */
    public void send(Packet packet) {
        sendPacket(this, packet);
    }

    public void sendPacket(Packet packet) {
        sendPacket(this, packet);
    }

    public static void sendPacket(GameScreen2 session, Packet packet) {
        if (session.dispatcher == null) {
            session.dispatcher = new MessageDispatcher(session);
        }
        // The dispatcher is created here if none exists yet. createSenderTask returns this same
        // object, so what is queued here is what the sender thread sends.
        session.dispatcher.queue.addElement(packet);
    }

    public static Runnable createSenderTask(GameScreen2 session) {
        if (session.dispatcher == null) {
            session.dispatcher = new MessageDispatcher(session);
        }
        return session.dispatcher;
    }

    public static Runnable createReceiverTask(GameScreen2 session) {
        return new PacketReader(session);
    }

    /** Whether the queued packets can be written now. */
    public static boolean hasPendingPacket(GameScreen2 session) {
        // Only checks that the output stream exists; handlePacket relies on this because it uses
        // session.output directly.
        return session.output != null;
    }

    /** Writes one packet: type, length and body, xored once the key is known. */
    public static void handlePacket(GameScreen2 session, Packet packet) {
        try {
            // A packet with no byte sink is sent with an empty body and a length of 0.
            byte[] body = packet.byteSink == null ? new byte[0] : packet.byteSink.toByteArray();
            DataOutputStream out = session.output;
            out.writeByte(encrypt(session, packet.type));
            // The length goes out high byte first: a 300-byte body gives 1 then 44. Only the low
            // 16 bits are sent.
            out.writeByte(encrypt(session, (byte) (body.length >> 8)));
            out.writeByte(encrypt(session, (byte) body.length));
            for (int i = 0; i < body.length; ++i) {
                out.writeByte(encrypt(session, body[i]));
            }
            out.flush();
            session.lastActivity = System.currentTimeMillis();
        } catch (Exception e) {
            // Any write failure closes the connection, and the packet is dropped rather than
            // retried.
            session.closeConnection();
        }
    }

    public static boolean isEncoded(GameScreen2 session) {
        return session.encoded;
    }

    public static void finishHandshake(GameScreen2 session) {
        // From here on encrypt xors outgoing bytes, which had been sent plain until now.
        session.encoded = true;
        session.connected = true;
    }

    public static byte decrypt(GameScreen2 session, byte b) {
        // Unlike encrypt, decrypt does not check encoded: received bytes are xored as soon as
        // keyBytes is set.
        if (session.keyBytes == null || session.keyBytes.length == 0) {
            return b;
        }
        byte k = session.keyBytes[session.readIndex];
        session.readIndex = (session.readIndex + 1) % session.keyBytes.length;
        return (byte) (b ^ k);
    }

    private static byte encrypt(GameScreen2 session, byte b) {
        if (!session.encoded || session.keyBytes == null || session.keyBytes.length == 0) {
            return b;
        }
        byte k = session.keyBytes[session.writeIndex];
        session.writeIndex = (session.writeIndex + 1) % session.keyBytes.length;
        return (byte) (b ^ k);
    }

    public static long getLastPingTime(GameScreen2 session) {
        return session.lastActivity;
    }

    public static void setLastActivity(GameScreen2 session, long time) {
        session.lastActivity = time;
    }

    public static Thread threadOf(GameScreen2 session) {
        return session.connectThread;
    }

    public static Thread getWatchdog(GameScreen2 session) {
        return session.watchdog;
    }

    public static void setWatchdog(GameScreen2 session, Thread thread) {
        session.watchdog = thread;
    }

    public static Thread getSender(GameScreen2 session) {
        return session.sender;
    }

    public static void setSender(GameScreen2 session, Thread thread) {
        session.sender = thread;
    }

    public static Thread getReceiver(GameScreen2 session) {
        return session.receiver;
    }

    public static void setReceiver(GameScreen2 session, Thread thread) {
        session.receiver = thread;
    }

    private static void join(Thread thread) {
        // Joining the current thread would only stall for the timeout, so it is skipped. Each join
        // waits at most 2 seconds.
        if (thread != null && thread != Thread.currentThread()) {
            try {
                thread.join(2000);
            } catch (InterruptedException e) {
                // an interrupted wait ends early
            }
        }
    }

    public static void pause(long millis) throws InterruptedException {
        Thread.sleep(millis);
    }
}
