/*
 * Carries data between the game and its server over one socket at a time, with a single shared
 * instance. connect resets the key positions and starts ConnectTask, which calls opened; opened
 * starts the sender and reader threads and sets enabled. The reader uses needsDecode and
 * decodeByte, while the sender writes each queued packet through handlePacket. Reading and writing
 * share xorBuffer but keep separate positions in it. finishFrame turns on key coding for both
 * directions. disconnect closes the socket; stop also clears running, which the sender needs in
 * order to end.
 */
package game8;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

/**
 * The game's session with its server: ConnectTask opens the socket, PacketReader reads the packets
 * and hands them to packetHandler, QueueRunner writes the queued ones. Once the server has sent its
 * key, both directions are xor-coded with it.
 */
public final class Session {
    private static Session instance;
    public Compressor codec;
    public Controller packetHandler;
    public SocketConnection socket;
    public DataInputStream inStream;
    public DataOutputStream outStream;
    public boolean running;
    public boolean connecting;
    public boolean enabled;
    public byte[] xorBuffer;
    public int offset;
    public int baseTime;
    public String timeText;
    public long lastReceived;
    private boolean keyReady;
    private int readIndex;
    private int writeIndex;
    private long startTime;
    private Thread connectThread;
    private QueueRunner sender;
    private Thread readerThread;
    private Thread senderThread;

    public static Session getInstance() {
        if (instance == null) {
            instance = new Session();
        }
        return instance;
    }

    public final void connect(String host, int port) {
        // A second call while a connection is open or being opened does nothing.
        if (this.enabled || this.connecting) {
            return;
        }
        // the last connection's reader and sender read these fields: let them end first (its
        // sender ends only once the session is stopped)
        join(this.readerThread);
        if (!this.running) {
            join(this.senderThread);
        }
        // A new connection starts uncoded, at key position 0 in both directions.
        this.keyReady = false;
        this.readIndex = 0;
        this.writeIndex = 0;
        this.sender = new QueueRunner(this);
        this.connectThread = new Thread(new ConnectTask(this, "socket://" + host + ":" + port));
        this.connectThread.start();
    }

    // Called by ConnectTask once the socket is open.
    final void opened() throws IOException {
        // The streams exist before either thread starts, and enabled is set only after both
        // threads are running.
        this.inStream = this.socket.openDataInputStream();
        this.outStream = this.socket.openDataOutputStream();
        this.startTime = System.currentTimeMillis();
        this.senderThread = new Thread(this.sender);
        this.senderThread.start();
        this.readerThread = new Thread(new PacketReader(this));
        this.readerThread.start();
        this.connecting = false;
        this.enabled = true;
        if (this.packetHandler != null) {
            this.packetHandler.start();
        }
    }

    public final void send(Packet packet) {
        if (this.sender != null) {
            // Packets sent before the first connect have no queue and are dropped.
            this.sender.queue.addElement(packet);
        }
    }

    public final void stop() {
        this.running = false;
        this.disconnect();
    }

    public final void disconnect() {
        // Each close has its own try block, so a failure in one does not skip the others; all
        // three fields end up null.
        this.enabled = false;
        this.connecting = false;
        try {
            if (this.outStream != null) {
                this.outStream.close();
            }
        } catch (IOException e) {
        }
        try {
            if (this.inStream != null) {
                this.inStream.close();
            }
        } catch (IOException e) {
        }
        try {
            if (this.socket != null) {
                this.socket.close();
            }
        } catch (IOException e) {
        }
        this.outStream = null;
        this.inStream = null;
        this.socket = null;
    }

    private static void join(Thread thread) {
        // A thread never waits on itself, and each wait is capped at 2 seconds.
        if (thread != null && thread != Thread.currentThread()) {
            try {
                thread.join(2000);
            } catch (InterruptedException e) {
                // an interrupted wait ends early
            }
        }
    }

    public static boolean needsDecode(Session session) {
        return session.keyReady;
    }

    public static byte decodeByte(Session session, byte value) {
        byte[] key = session.xorBuffer;
        // Each byte uses the next key byte, and the position wraps. With a 4-byte key, position 3
        // is followed by 0.
        byte result = (byte) (key[session.readIndex] ^ value);
        session.readIndex = (session.readIndex + 1) % key.length;
        return result;
    }

    private static byte encodeByte(Session session, byte value) {
        byte[] key = session.xorBuffer;
        byte result = (byte) (key[session.writeIndex] ^ value);
        session.writeIndex = (session.writeIndex + 1) % key.length;
        return result;
    }

    public static void finishFrame(Session session) {
        session.keyReady = true;
    }

    public static long lastActivityTime(Session session) {
        return session.startTime;
    }

    public static Thread threadOf(Session session) {
        return session.connectThread;
    }

    public static boolean hasPending(Session session) {
        return session.outStream != null;
    }

    // Writes one packet: its type, the length of its body, then the body.
    public static void handlePacket(Session session, Packet packet) {
        // The frame is a type byte, a two-byte big-endian length and the body. A 300-byte body
        // gives length bytes 0x01 and 0x2C. When coded, every byte, the length included, is xored
        // in sequence. Any IOException drops the connection, and the packet is closed in all
        // cases.
        try {
            byte[] data = packet.byteOutput == null ? new byte[0] : packet.byteOutput.toByteArray();
            DataOutputStream out = session.outStream;
            if (session.keyReady) {
                out.writeByte(encodeByte(session, packet.type));
                out.writeByte(encodeByte(session, (byte) (data.length >> 8)));
                out.writeByte(encodeByte(session, (byte) data.length));
                for (int i = 0; i < data.length; i++) {
                    data[i] = encodeByte(session, data[i]);
                }
            } else {
                out.writeByte(packet.type);
                out.writeShort(data.length);
            }
            out.write(data);
            out.flush();
        } catch (IOException e) {
            session.disconnect();
        } finally {
            packet.close();
        }
    }
}
