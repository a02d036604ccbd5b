// Written from its callers in this package
package game4;

import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.io.SocketConnection;

/**
 * The connection to the game's server: ConnectTask opens it, PacketReader reads the server's
 * packets and hands them to the handler, MessagePump writes the packets queued by sendPacket.
 * After the server's key packet (-27) both directions are masked with that key.
 */
public class Session {
    /**
     * getInstance creates this lazily, and its synchronized lock stops two threads from each
     * building one. The sendPacket and handlePacket overloads that take no session go through it.
     */
    private static Session shared;
    public Handler callback;
    public String clockText = "";
    public long connectTime;
    public boolean connecting;
    public int counter;
    public int decoder;
    public Handler handler;
    public DataInputStream input;
    public long lastReceived;
    public String name;
    public int offset;
    public DataOutputStream output;
    public byte[] readBuffer;
    public boolean running;
    public SocketConnection socket;
    public static Session timer;
    /**
     * finishRead sets this once readBuffer holds a non-empty key. Until then mask returns bytes
     * unchanged.
     */
    private boolean keyed;
    /**
     * readIndex and writeIndex are separate positions in the same key, one for incoming bytes in
     * decryptByte and one for outgoing bytes in mask, so reading never moves the writing position
     * or the other way round.
     */
    private int readIndex;
    private int writeIndex;
    private long startTime;
    private Thread timeoutThread;
    private Thread readerThread;
    private Thread writerThread;
    private PacketReader reader;
    private MessagePump writer;
    /**
     * Packets sent while connecting is true wait here in arrival order until the -27 packet
     * releases them. Its lock also serializes every sendPacket call.
     */
    private final SyncVector held = new SyncVector();

    public static synchronized Session getInstance() {
        if (shared == null) {
            shared = new Session();
        }
        return shared;
    }

    public static synchronized Session getSession() {
        return getInstance();
    }

    /** Opens the socket to host:port on a thread of its own; the handler hears how it went. */
    public void connect(String host, int port, Handler owner) {
        this.handler = owner;
        this.callback = owner;
        // Every per-connection field is reset before the thread starts, so a session reused for a
        // second connection starts unkeyed, with new reader and writer objects and no held
        // packets.
        this.keyed = false;
        this.readBuffer = null;
        this.readIndex = 0;
        this.writeIndex = 0;
        this.reader = new PacketReader(this);
        this.writer = new MessagePump(this);
        this.connecting = true;
        this.held.removeAllElements();
        new Thread(new ConnectTask(this, "socket://" + host + ":" + port)).start();
    }

    public void send(DataPacket packet) {
        sendPacket(this, packet);
    }

    public void sendMessage(DataPacket packet) {
        sendPacket(this, packet);
    }

    public static void sendPacket(DataPacket packet) {
        sendPacket(getInstance(), packet);
    }

    /**
     * Queues a packet for the writer thread. Requests made while the connection is being opened
     * wait for the opening packet (-27) and follow it.
     */
    public static void sendPacket(Session session, DataPacket packet) {
        // Before the first connect there is no writer, and the packet is dropped without any
        // error.
        if (session.writer == null) {
            return;
        }
        synchronized (session.held) {
            // The -27 packet is queued first and the held packets follow in the order they were
            // held: held A then B go out as -27, A, B.
            if (packet.type == -27) {
                session.writer.queue.addElement(packet);
                for (int i = 0; i < session.held.size(); i++) {
                    session.writer.queue.addElement(session.held.elementAt(i));
                }
                session.held.removeAllElements();
            } else if (session.connecting) {
                session.held.addElement(packet);
            } else {
                session.writer.queue.addElement(packet);
            }
        }
    }

    public static boolean hasPendingPackets(Session session) {
        return session.writer != null && session.writer.queue.size() > 0;
    }

    /** Writes one packet: its type, the length of its body and the body, masked once keyed. */
    public static void handlePacket(Session session, DataPacket packet) {
        try {
            // A packet with no byteOutput goes out with an empty body, so only the three header
            // bytes are written.
            byte[] body = packet.byteOutput == null ? new byte[0] : packet.byteOutput.toByteArray();
            DataOutputStream out = session.output;
            if (out == null) {
                return;
            }
            // Holding the stream's lock for the whole packet keeps another thread's bytes out of
            // its middle, and it keeps writeIndex advancing in the order the bytes are written.
            synchronized (out) {
                out.writeByte(session.mask(packet.type));
                // The body length is sent as two bytes, high byte first: a 300-byte body gives 1
                // and 44.
                out.writeByte(session.mask((byte) (body.length >> 8)));
                out.writeByte(session.mask((byte) body.length));
                for (int i = 0; i < body.length; i++) {
                    out.writeByte(session.mask(body[i]));
                }
                out.flush();
            }
            // counter totals the bytes written, three header bytes plus the body, until reset sets
            // it back to 0. It grows only after flush returns.
            session.counter += body.length + 3;
        } catch (Exception e) {
            // Any write failure closes the whole connection.
            session.disconnect();
        }
    }

    public static void handlePacket(DataPacket packet) {
        handlePacket(getInstance(), packet);
    }

    private byte mask(byte b) {
        if (!this.keyed) {
            return b;
        }
        // With a 4-byte key and writeIndex 0, a packet with a 2-byte body uses key bytes 0, 1 and
        // 2 for the header and 3 and 0 for the body, which leaves writeIndex at 1.
        byte masked = (byte) (b ^ this.readBuffer[this.writeIndex]);
        this.writeIndex = (this.writeIndex + 1) % this.readBuffer.length;
        return masked;
    }

    public static boolean isEncrypted(Session session) {
        return session.keyed;
    }

    public static byte decryptByte(Session session, byte b) {
        // Unlike mask, this checks only that readBuffer is non-empty, not keyed, so it unmasks as
        // soon as a key is stored.
        if (session.readBuffer == null || session.readBuffer.length == 0) {
            return b;
        }
        byte plain = (byte) (b ^ session.readBuffer[session.readIndex]);
        session.readIndex = (session.readIndex + 1) % session.readBuffer.length;
        return plain;
    }

    /** The key has been read: from now on both directions are masked with it. */
    public static void finishRead(Session session) {
        // After this, the first byte in each direction is masked with key byte 0.
        session.readIndex = 0;
        session.writeIndex = 0;
        session.keyed = session.readBuffer != null && session.readBuffer.length > 0;
    }

    public static long getLastPongTime(Session session) {
        return session.lastReceived;
    }

    public static Runnable getReaderTask(Session session) {
        return session.reader;
    }

    public static Runnable getWriterTask(Session session) {
        return session.writer;
    }

    public static void setReaderThread(Session session, Thread thread) {
        session.readerThread = thread;
    }

    public static void setWriterThread(Session session, Thread thread) {
        session.writerThread = thread;
    }

    public static void setTimeoutThread(Session session, Thread thread) {
        session.timeoutThread = thread;
    }

    public static Thread getTimeoutThread(Session session) {
        return session.timeoutThread;
    }

    public static Thread getWriterThread(Session session) {
        return session.writerThread;
    }

    /** The reader keeps the session alive: ConnectTask starts it under this name. */
    public static Thread getKeepAliveThread(Session session) {
        return session.readerThread;
    }

    /**
     * This returns the same reader thread as getKeepAliveThread.
     */
    public static Thread getThread(Session session) {
        return session.readerThread;
    }

    public static void setStartTime(Session session, long time) {
        session.startTime = time;
        // lastReceived starts at the start time, so getLastPongTime reports the connection's start
        // until something else updates it.
        session.lastReceived = time;
    }

    public void disconnect() {
        // Each close sits in its own try, so a failure closing input still lets output and socket
        // close. Only socket is set to null; input and output keep their references.
        this.running = false;
        this.connecting = false;
        try {
            if (this.input != null) {
                this.input.close();
            }
        } catch (Exception e) {
        }
        try {
            if (this.output != null) {
                this.output.close();
            }
        } catch (Exception e) {
        }
        try {
            if (this.socket != null) {
                this.socket.close();
            }
        } catch (Exception e) {
        }
        this.socket = null;
    }

    public void close() {
        disconnect();
    }

    public void reset() {
        this.counter = 0;
        this.offset = 0;
    }

    /**
     * Only the reader thread is interrupted, not the writer or timeout thread, and the result is
     * always 0.
     */
    public int interrupt() {
        if (this.readerThread != null) {
            this.readerThread.interrupt();
        }
        return 0;
    }
}
