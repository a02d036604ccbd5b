/*
 * Manages the one network session. connect starts a ConnectTask thread on a socket URL, send only
 * queues a packet on the MessagePump, and dispatch writes it as a type byte, a two-byte length and
 * the body. Once finishHandshake sets keyReady, every outgoing byte is xor-ed with keyBytes.
 * Reading and writing keep separate cursors into the key, which connect resets to 0, so both ends
 * must handle bytes in the same order. close shuts the streams and socket, and disconnect and
 * process just call it.
 */
package game2;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

// Written from its callers in this package
/**
 * The game's session with its server: ConnectTask opens the socket, ReaderThread reads the packets
 * and hands them to processor (the game's screen, GameScreen), the MessagePump writes the queued ones.
 * Once the server has sent its key (ReaderThread.decodePacket), both directions are xor-coded with it.
 */
public class ActionQueue {
	/**
	 * Created lazily by getInstance; getSession and getQueue hand back this same object.
	 */
	private static ActionQueue instance;
	public static byte gameMode;
	public static boolean running;
	public int baseOffset;
	public ConnectListener callback;
	public Compressor compressor;
	public boolean connected;
	public boolean connecting;
	/**
	 * Set true by clear and false by sendPacket; it is not set back when the pump drains the
	 * queue.
	 */
	public boolean empty = true;
	public DataInputStream input;
	public byte[] keyBytes;
	public long lastActivity;
	public long lastReceived;
	public DataOutputStream output;
	public int position;
	public GameScreen processor = GameScreen.getInstance();
	public SocketConnection socket;
	public String versionText = "";
	private boolean keyReady;
	/**
	 * The next key positions for reading and writing; each advances by one per byte and wraps at
	 * the key's length.
	 */
	private int readIndex;
	private int writeIndex;
	private long startTime;
	private MessagePump pump;
	private Thread connectThread;
	private Thread interruptThread;
	private Thread readerThread;
	private Thread writerThread;

	public static ActionQueue getInstance() {
		if (instance == null) {
			instance = new ActionQueue();
		}
		return instance;
	}

	public static ActionQueue getSession() {
		return getInstance();
	}

	public static ActionQueue getQueue() {
		return getInstance();
	}

	public void connect(String host, int port) {
		// A second connect while a session is open or being opened is ignored.
		if (this.connected || this.connecting) {
			return;
		}
		// Gives the old reader and writer up to 2 s each to end before the cursors and pump below
		// are reset.
		join(this.readerThread);
		join(this.writerThread);
		running = true;
		// A new session starts unencrypted with both key cursors at 0, so the first coded bytes
		// use the start of the key.
		this.keyReady = false;
		this.readIndex = 0;
		this.writeIndex = 0;
		this.pump = new MessagePump(this);
		this.connectThread = new Thread(new ConnectTask(this, "socket://" + host + ":" + port));
		this.connectThread.start();
	}

	public static Runnable createReaderTask(ActionQueue session) {
		return new ReaderThread(session);
	}

	public static Runnable createWriterTask(ActionQueue session) {
		return session.pump;
	}

	public void send(Packet packet) {
		sendPacket(this, packet);
	}

	public static void sendPacket(ActionQueue session, Packet packet) {
		// Before the first connect the pump is null, and the packet is dropped with no error.
		if (session.pump != null) {
			session.empty = false;
			session.pump.queue.addElement(packet);
		}
	}

	public static boolean hasPending(ActionQueue session) {
		return session.output != null;
	}

	// Writes one packet: its type, the length of its body, then the body.
	public static void dispatch(ActionQueue session, Packet packet) {
		try {
			// A packet with no byteOutput sends a header with a zero length and no body.
			byte[] data = packet.byteOutput == null ? new byte[0] : packet.byteOutput.toByteArray();
			DataOutputStream out = session.output;
			if (session.keyReady) {
				out.writeByte(encrypt(session, packet.type));
				// The length goes high byte first, the same order writeShort uses in the plain
				// branch. A length above 65535 keeps only its low 16 bits, so 70000 is sent as
				// 4464.
				out.writeByte(encrypt(session, (byte) (data.length >> 8)));
				out.writeByte(encrypt(session, (byte) data.length));
				for (int i = 0; i < data.length; i++) {
					data[i] = encrypt(session, data[i]);
				}
			} else {
				out.writeByte(packet.type);
				out.writeShort(data.length);
			}
			out.write(data);
			out.flush();
			// the bytes sent, which the traffic line adds to those received (ReaderThread)
			session.baseOffset += data.length + 3;
			session.lastActivity = System.currentTimeMillis();
		} catch (IOException e) {
			// Any write failure closes the whole session.
			session.disconnect();
		} finally {
			// Runs whether the write succeeded or not.
			packet.close();
		}
	}

	public static boolean isEncrypted(ActionQueue session) {
		return session.keyReady;
	}

	public static byte decrypt(ActionQueue session, byte value) {
		byte[] key = session.keyBytes;
		// A byte xor-ed twice with the same key byte comes back unchanged, so this and encrypt do
		// the same sum with different cursors: key 0x5A and value 0x0F give 0x55, and 0x55 ^ 0x5A
		// gives 0x0F.
		byte result = (byte) (key[session.readIndex] ^ value);
		// With a 4-byte key the index runs 0, 1, 2, 3, 0 and so on.
		session.readIndex = (session.readIndex + 1) % key.length;
		return result;
	}

	private static byte encrypt(ActionQueue session, byte value) {
		byte[] key = session.keyBytes;
		byte result = (byte) (key[session.writeIndex] ^ value);
		session.writeIndex = (session.writeIndex + 1) % key.length;
		return result;
	}

	/**
	 * Packets dispatched before this call go out uncoded, and those after it are xor-ed.
	 */
	public static void finishHandshake(ActionQueue session) {
		session.keyReady = true;
	}

	public static long lastReceivedTime(ActionQueue session) {
		return session.lastReceived;
	}

	public static void setStartTime(ActionQueue session, long time) {
		session.startTime = time;
		// lastReceived is set as well, so the time since the last packet is counted from the
		// start.
		session.lastReceived = time;
	}

	public static Thread threadFor(ActionQueue session) {
		return session.connectThread;
	}

	public static Thread getInterruptThread(ActionQueue session) {
		return session.interruptThread;
	}

	public static void setInterruptThread(ActionQueue session, Thread thread) {
		session.interruptThread = thread;
	}

	public static Thread getReaderThread(ActionQueue session) {
		return session.readerThread;
	}

	public static void setReaderThread(ActionQueue session, Thread thread) {
		session.readerThread = thread;
	}

	public static Thread getWriterThread(ActionQueue session) {
		return session.writerThread;
	}

	public static void setWriterThread(ActionQueue session, Thread thread) {
		session.writerThread = thread;
	}

	// The packets still queued are dropped.
	public void clear() {
		if (this.pump != null) {
			this.pump.queue.removeAllElements();
		}
		this.empty = true;
	}

	public static void flush() {
		ActionQueue session = getInstance();
		// Polls every 10 ms on the caller's thread until the queue is empty, the session drops, or
		// there is no pump.
		while (session.pump != null && session.connected && session.pump.queue.size() > 0) {
			pause(10);
		}
	}

	// Waits the given milliseconds: the relogin's waits for the login's answer, then for the world.
	public static void waitFor(int millis) {
		pause(millis);
	}

	// The relogin's first step: the old session is closed.
	public void process() {
		close();
	}

	public void close() {
		// The flags are cleared first, so a later connect is no longer turned away.
		this.connecting = false;
		this.connected = false;
		// Each close has its own try, so a failure on one still lets the others run.
		try {
			if (this.output != null) {
				this.output.close();
			}
		} catch (IOException e) {
		}
		try {
			if (this.input != null) {
				this.input.close();
			}
		} catch (IOException e) {
		}
		try {
			if (this.socket != null) {
				this.socket.close();
			}
		} catch (IOException e) {
		}
		// Cleared so that hasPending reports false until a new connection sets the streams again.
		this.output = null;
		this.input = null;
		this.socket = null;
	}

	public void disconnect() {
		close();
	}

	private static void pause(long millis) {
		try {
			// An interrupt ends the wait early and is ignored.
			Thread.sleep(millis);
		} catch (InterruptedException e) {
		}
	}

	private static void join(Thread thread) {
		// Joining the current thread would only stall for the whole 2 s, so it is skipped.
		if (thread != null && thread != Thread.currentThread()) {
			try {
				thread.join(2000);
			} catch (InterruptedException e) {
			}
		}
	}
}
