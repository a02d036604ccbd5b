import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.Connection;
import javax.microedition.io.OutputConnection;

/**
 * The game's connection to its server. SocketOpener opens the socket on its own thread,
 * PacketReader reads the packets, and QueuePump, the writer thread, hands the queued ones to
 * PacketEngine.handlePacket, which writes them. Once the
 * server has sent its key, both directions are XOR-ed with it. GameSession hears of every packet
 * and of the connection coming and going.
 */
public class Session extends PacketEngine {
	public boolean active;
	public static byte authKey;
	public int bytesReceived;
	public int bytesSent;
	public boolean connected;
	public OutputConnection connection;
	// True while the socket is being opened.
	public boolean currentTime;
	public static String host;
	public DataInputStream input;
	public long lastReceiveTime;
	public GameSession listener;
	public static boolean loginPending;
	public DataOutputStream outputStream;
	public static int port;
	public long startTime;
	public String trafficText = "";
	public byte[] xorKey;

	private static Session instance;
	private final SyncVector queue = new SyncVector();
	private Thread openThread;
	private Thread readThread;
	private Thread writeThread;
	private Thread stopThread;
	private long lastPing;
	private long lastSend;
	private boolean encrypted;
	private int readIndex;
	private int writeIndex;

	static {
		Static.regClass(57);
		cinitclone();
	}

	public static void cinitclone() {
		instance = null;
		loginPending = false;
	}

	public static void clears() {
		if (instance != null) {
			instance.close();
		}
		instance = null;
	}

	public static Session getInstance() {
		if (instance == null) {
			instance = new Session();
			instance.listener = GameSession.getInstance();
		}
		return instance;
	}

	public static Session current() {
		return getInstance();
	}

	public static Session currentSession() {
		return getInstance();
	}

	public static Session getCurrent() {
		return getInstance();
	}

	// Opens a socket to the host and port; the answer comes to the listener.
	public void connect(String host, int port) {
		close();
		// the last connection's reader and pump read these fields: let them end first
		join(readThread);
		join(writeThread);
		Session.host = host;
		Session.port = port;
		currentTime = true;
		openThread = new Thread(new SocketOpener(this, "socket://" + host + ":" + port));
		openThread.start();
	}

	public void send(Message packet) {
		queue.addElement(packet);
	}

	public void post(Message packet) {
		send(packet);
	}

	// Sent ahead of anything queued before the socket was open.
	public static void sendPacket(Session session, Message packet) {
		session.queue.insertElementAt(packet, 0);
	}

	// Writes one packet; a failed write drops the connection.
	void write(Message packet) {
		try {
			byte[] body = packet.outBuffer != null ? packet.outBuffer.toByteArray() : new byte[0];
			DataOutputStream out = outputStream;
			if (isEncrypted(this)) {
				out.writeByte(encrypt(packet.type));
				out.writeByte(encrypt((byte) (body.length >> 8)));
				out.writeByte(encrypt((byte) body.length));
				for (int i = 0; i < body.length; i++) {
					body[i] = encrypt(body[i]);
				}
			} else {
				out.writeByte(packet.type);
				out.writeShort(body.length);
			}
			out.write(body);
			out.flush();
			bytesSent += body.length + 3;
			lastSend = System.currentTimeMillis();
		} catch (Exception e) {
			if (running) {
				close();
				if (listener != null) {
					listener.connectionLost();
				}
			}
		}
	}

	private byte encrypt(byte value) {
		byte out = (byte) (value ^ xorKey[writeIndex]);
		writeIndex = (writeIndex + 1) % xorKey.length;
		return out;
	}

	public static byte decrypt(Session session, byte value) {
		if (!isEncrypted(session)) {
			return value;
		}
		byte out = (byte) (value ^ session.xorKey[session.readIndex]);
		session.readIndex = (session.readIndex + 1) % session.xorKey.length;
		return out;
	}

	public static boolean isEncrypted(Session session) {
		return session.encrypted && session.xorKey != null && session.xorKey.length > 0;
	}

	public static void startEncryption(Session session) {
		session.readIndex = 0;
		session.writeIndex = 0;
		session.encrypted = true;
	}

	public static Runnable createReader(Session session) {
		return new PacketReader(session);
	}

	public static Runnable createWriter(Session session) {
		QueuePump pump = new QueuePump(session);
		pump.pending = session.queue;
		return pump;
	}

	public static long lastSendTime(Session session) {
		return session.lastSend;
	}

	public static void setLastPing(Session session, long time) {
		session.lastPing = time;
	}

	public static Thread getReadThread(Session session) {
		return session.readThread;
	}

	public static Thread getStopThread(Session session) {
		return session.stopThread;
	}

	public static Thread getWriteThread(Session session) {
		return session.writeThread;
	}

	public static void setReadThread(Session session, Thread thread) {
		session.readThread = thread;
	}

	public static void setStopThread(Session session, Thread thread) {
		session.stopThread = thread;
	}

	public static void setWriteThread(Session session, Thread thread) {
		session.writeThread = thread;
	}

	public static Thread threadOf(Session session) {
		return session.openThread;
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

	public static void waitFor(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			// an interrupted wait ends early
		}
	}

	// A connection that could not be opened.
	public static void report() {
		System.out.println(StringDecryptor.decode("") + host + ":" + port);
	}

	public void close() {
		running = false;
		connected = false;
		active = false;
		currentTime = false;
		encrypted = false;
		xorKey = null;
		queue.removeAllElements();
		try {
			if (input != null) {
				input.close();
			}
		} catch (IOException e) {
		}
		try {
			if (outputStream != null) {
				outputStream.close();
			}
		} catch (IOException e) {
		}
		try {
			if (connection != null) {
				((Connection) connection).close();
			}
		} catch (IOException e) {
		}
		input = null;
		outputStream = null;
		connection = null;
	}

	public void disconnect() {
		close();
	}

	public void reset() {
		close();
		bytesReceived = 0;
		bytesSent = 0;
		trafficText = "";
	}
}
