package app.game;

import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.io.SocketConnection;

/**
 * Written from its callers: the game's connection to its server. connect runs a ConnectTask on
 * socket://host:port; its ReaderTask reads each message and hands it to the handler, and its
 * EventPump writes the messages that sendPacket queues. Once the server has sent its key
 * (finishRead), both directions are XORed with it.
 */
public class Session {
    public static String host;
    public static int port;
    public static byte authKey;
    public static String userName;
    public static boolean connected3;
    public static boolean flagF;
    private static Session instance;

    public Controller handler;
    public ImageDecoder imageDecoder;
    public SocketConnection socket;
    public DataInputStream stream;
    public DataOutputStream output;
    /** Whether the session is meant to be up: its reader and pump run on it, and the reconnect goes on while it is set. */
    public static boolean running;
    public boolean connected;
    public boolean connecting;
    public boolean pending;
    public long connectTime;
    public long lastConnectAttempt;
    public long lastReadTime;
    public int readCount;
    public int baseOffset;
    public String versionText = "";
    public byte[] buffer;
    private boolean keyReady;
    private int readIndex;
    private int writeIndex;
    private long startTime;
    private Thread mainThread;
    private Thread readerThread;
    private Thread writerThread;
    private EventPump pump;

    public static Session getInstance() {
        if (instance == null) {
            instance = new Session();
            instance.handler = CommandHandler.getInstance();
        }
        return instance;
    }

    public static Session getSession() {
        return getInstance();
    }

    public final void connect(String host, int port) {
        if (this.connected || this.connecting) {
            return;
        }
        // the last connection's reader and pump read these fields: let them end first
        join(this.readerThread);
        join(this.writerThread);
        Session.host = host;
        Session.port = port;
        this.running = true;
        this.pending = true;
        this.keyReady = false;
        this.readIndex = 0;
        this.writeIndex = 0;
        this.lastConnectAttempt = System.currentTimeMillis();
        // opened before the caller goes on, so what it sends next follows the session's hello
        new ConnectTask(this, "socket://" + host + ":" + port).run();
    }

    public final void retry() {
        this.close();
        this.connect(host, port);
    }

    public final void reset() {
        this.close();
    }

    public final void close() {
        this.running = false;
        this.disconnect();
    }

    public final void disconnect() {
        this.connected = false;
        this.connecting = false;
        this.pending = false;
        try {
            if (this.output != null) {
                this.output.close();
            }
        } catch (Exception e) {
            // the connection is dropped either way
        }
        try {
            if (this.stream != null) {
                this.stream.close();
            }
        } catch (Exception e) {
            // the connection is dropped either way
        }
        try {
            if (this.socket != null) {
                this.socket.close();
            }
        } catch (Exception e) {
            // the connection is dropped either way
        }
        this.output = null;
        this.stream = null;
        this.socket = null;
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

    public static void delay(long millis) throws InterruptedException {
        Thread.sleep(millis);
    }

    public static boolean isEncrypted(Session session) {
        return session.keyReady;
    }

    public static byte decrypt(Session session, byte value) {
        byte[] key = session.buffer;
        byte result = (byte) (key[session.readIndex] & 0xff ^ value & 0xff);
        session.readIndex = (session.readIndex + 1) % key.length;
        return result;
    }

    private static byte encrypt(Session session, byte value) {
        byte[] key = session.buffer;
        byte result = (byte) (key[session.writeIndex] & 0xff ^ value & 0xff);
        session.writeIndex = (session.writeIndex + 1) % key.length;
        return result;
    }

    // The key has arrived: from now on both directions are XORed with it.
    public static void finishRead(Session session) {
        session.keyReady = true;
        session.connected = true;
    }

    public static long getLastTime(Session session) {
        return session.startTime;
    }

    public static void setStartTime(Session session, long time) {
        session.startTime = time;
    }

    public static Thread getMainThread(Session session) {
        return session.mainThread;
    }

    public static void setMainThread(Session session, Thread thread) {
        session.mainThread = thread;
    }

    public static Thread threadFor(Session session) {
        return session.mainThread;
    }

    public static Thread getReaderThread(Session session) {
        return session.readerThread;
    }

    public static void setReaderThread(Session session, Thread thread) {
        session.readerThread = thread;
    }

    public static Thread getWriterThread(Session session) {
        return session.writerThread;
    }

    public static void setWriterThread(Session session, Thread thread) {
        session.writerThread = thread;
    }

    public static Runnable createReader(Session session) {
        return new ReaderTask(session);
    }

    public static Runnable createWriter(Session session) {
        session.pump = new EventPump(session);
        return session.pump;
    }

    public static boolean hasPending(Session session) {
        return session.output != null;
    }

    public static void sendPacket(Session session, DataMessage message) {
        if (session.pump != null) {
            session.pump.queue.addElement(message);
        }
    }

    public final void send(DataMessage message) {
        sendPacket(this, message);
    }

    // Writes one message as the reader reads it: its type, a two-byte length and its bytes.
    public static void process(Session session, DataMessage message) {
        try {
            byte[] data = message.byteOutput == null ? new byte[0] : message.byteOutput.toByteArray();
            byte type = message.type;
            boolean encrypted = isEncrypted(session);
            DataOutputStream out = session.output;
            out.writeByte(encrypted ? encrypt(session, type) : type);
            if (encrypted) {
                out.writeByte(encrypt(session, (byte) (data.length >> 8)));
                out.writeByte(encrypt(session, (byte) data.length));
                for (int i = 0; i < data.length; i++) {
                    data[i] = encrypt(session, data[i]);
                }
            } else {
                out.writeShort(data.length);
            }
            out.write(data);
            out.flush();
            message.close();
        } catch (Exception e) {
            session.disconnect();
        }
    }



    public static boolean containsIgnoredName(String arg0) {
        return false;
    }

    public static boolean isProtectedName(String arg0) {
        return false;
    }
}
