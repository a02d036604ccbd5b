package game6;

import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.io.SocketConnection;

/**
 * The game's session with its server, written from its callers: ConnectTask opens the socket and
 * starts the reader (PacketReader) and writer threads it hands out, send queues a packet for the
 * writer, and the reader passes each packet received to the dispatcher, whose pump hands it to
 * the callback (a Lifecycle: start on opening, stop on failing, pause on dropping, select for each
 * packet) on its own thread. Once the server's key packet has come, every byte both ways
 * is XORed with the running key.
 */
public class Connection2 {
    public static String accountName;
    public static String accountPassword;
    public static byte sessionKey;
    private static Connection2 instance;

    public String host;
    public int port;
    public int baseOffset;
    public Lifecycle callback;
    public Codec codec;
    public long connectTime;
    public boolean connected;
    public boolean connecting;
    public MessagePump dispatcher;
    public byte[] keyBytes;
    public long lastActivity;
    public long lastReceived;
    public String lastSequence;
    public boolean opened;
    public DataOutputStream outputStream;
    public String playerName;
    public int position;
    public DataInputStream reader;
    public boolean reading;
    /** Whether the session is meant to be up: its reader and pump run on it, and the reconnect goes on while it is set. */
    public static boolean running;
    public SocketConnection socket;

    private final SyncVector outbox = new SyncVector();
    private Thread connectThread;
    private Thread watchdog;
    private Thread readerThread;
    private Thread writerThread;
    private long startTime;
    private int readIndex;
    private int writeIndex;

    public static Connection2 getInstance() {
        if (instance == null) {
            instance = new Connection2();
        }
        return instance;
    }

    public static Connection2 current() {
        return getInstance();
    }

    public static Connection2 getConnection() {
        return getInstance();
    }

    public static Connection2 getSession() {
        return getInstance();
    }

    public static Connection2 getSessionInstance() {
        return getInstance();
    }

    /** Opens the session to host:port on a thread of its own (ConnectTask). */
    public void connect(String host, int port) {
        disconnect();
        // the last connection's reader and writer read these fields: let them end first
        join(readerThread);
        join(writerThread);
        this.host = host;
        this.port = port;
        if (callback == null) {
            callback = GameView.getInstance();
        }
        keyBytes = null;
        outbox.removeAllElements();
        running = true;
        connecting = true;
        dispatcher = new MessagePump(this);
        new Thread(dispatcher).start();
        connectThread = new Thread(new ConnectTask(this, "socket://" + host + ":" + port));
        connectThread.start();
    }

    /** The session opened again (the reconnect), as the first sign-in opens it, with the account kept for it. */
    public void login(String account, String password) {
        accountName = account;
        accountPassword = password;
        GameView.connectServer();
    }

    /** Drops the key and whatever is still waiting to be sent. */
    public void clear() {
        keyBytes = null;
        outbox.removeAllElements();
    }

    public void disconnect() {
        running = false;
        connected = false;
        connecting = false;
        try {
            if (reader != null) {
                reader.close();
            }
        } catch (Exception e) {
        }
        try {
            if (outputStream != null) {
                outputStream.close();
            }
        } catch (Exception e) {
        }
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (Exception e) {
        }
        reader = null;
        outputStream = null;
        socket = null;
        interrupt(writerThread);
        interrupt(watchdog);
    }

    private static void join(Thread thread) {
        if (thread != null && thread != Thread.currentThread()) {
            try {
                thread.join(2000);
            } catch (InterruptedException e) {
                // an interrupted wait ends early
            }
        }
    }

    private static void interrupt(Thread thread) {
        if (thread != null && thread != Thread.currentThread()) {
            thread.interrupt();
        }
    }

    public void send(Packet packet) {
        outbox.addElement(packet);
        lastActivity = System.currentTimeMillis();
    }

    public void post(Packet packet) {
        send(packet);
    }

    /** The key request ConnectTask opens the session with: it goes out before what was queued while connecting. */
    public static void sendPacket(Connection2 connection, Packet packet) {
        connection.outbox.insertElementAt(packet, 0);
    }

    public boolean isEncrypted() {
        return keyBytes != null;
    }

    /** Restarts the key stream in both directions, from the key just received. */
    public void resetCipher() {
        readIndex = 0;
        writeIndex = 0;
    }

    public byte decryptByte(byte b) {
        byte plain = (byte) (b ^ keyBytes[readIndex]);
        readIndex = (readIndex + 1) % keyBytes.length;
        return plain;
    }

    private byte encryptByte(int b) {
        if (!isEncrypted()) {
            return (byte) b;
        }
        byte coded = (byte) (b ^ keyBytes[writeIndex]);
        writeIndex = (writeIndex + 1) % keyBytes.length;
        return coded;
    }

    /** Writes one packet as the reader reads one: its type, a two-byte length and its data. */
    private void write(Packet packet) throws java.io.IOException {
        byte[] data = packet.byteOutput == null ? new byte[0] : packet.byteOutput.toByteArray();
        outputStream.writeByte(encryptByte(packet.type));
        outputStream.writeByte(encryptByte(data.length >> 8));
        outputStream.writeByte(encryptByte(data.length));
        for (int i = 0; i < data.length; i++) {
            data[i] = encryptByte(data[i]);
        }
        outputStream.write(data);
        outputStream.flush();
    }

    public static Runnable writerLoop(final Connection2 connection) {
        return new Runnable() {
            public void run() {
                try {
                    while (connection.running) {
                        // while ConnectTask opens the session (opened), until its key request is queued
                        if (connection.outbox.isEmpty() || connection.opened) {
                            Thread.sleep(10L);
                            continue;
                        }
                        Packet packet;
                        synchronized (connection.outbox) {
                            if (connection.outbox.isEmpty()) {
                                continue;
                            }
                            packet = (Packet) connection.outbox.elementAt(0);
                            connection.outbox.removeElementAt(0);
                        }
                        connection.write(packet);
                    }
                } catch (Exception e) {
                }
            }
        };
    }

    public static Runnable readerLoop(Connection2 connection) {
        return new PacketReader(connection);
    }

    public static boolean hasData(Connection2 connection) {
        return connection.dispatcher.queue.size() > 0;
    }

    /** Hands a packet received to the session's callback, on the pump's thread. */
    public static void handlePacket(Connection2 connection, Packet packet) {
        connection.lastActivity = System.currentTimeMillis();
        connection.callback.select(packet);
    }

    public static void setWatchdog(Connection2 connection, Thread thread) {
        connection.watchdog = thread;
    }

    public static Thread getWatchdog(Connection2 connection) {
        return connection.watchdog;
    }

    public static void setReader(Connection2 connection, Thread thread) {
        connection.readerThread = thread;
    }

    public static Thread getReader(Connection2 connection) {
        return connection.readerThread;
    }

    public static void setWriter(Connection2 connection, Thread thread) {
        connection.writerThread = thread;
    }

    public static Thread getWriter(Connection2 connection) {
        return connection.writerThread;
    }

    /** The thread that is opening the connection, which the watchdog interrupts. */
    public static Thread threadOf(Connection2 connection) {
        return connection.connectThread;
    }

    public static void setStartTime(Connection2 connection, long time) {
        connection.startTime = time;
        connection.lastActivity = time;
        connection.connected = true;
        connection.connecting = false;
    }

    public long lastActivity() {
        return startTime;
    }

    public static void pause(long millis) throws InterruptedException {
        Thread.sleep(millis);
    }
}
