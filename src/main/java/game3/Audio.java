package game3;

import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.io.InputConnection;
import javax.microedition.io.SocketConnection;

// Written from its callers in this package
// The session with the game's server (ConnectTask opens it): its socket and streams, the reader
// (PacketReader), the writer of the queued requests, the worker (QueueWorker) that hands each
// server message on, and the music player the menus ask about.
public class Audio {
	// the login the reconnect (Reconnector) repeats
	public static byte accessKey;
	public static String userName = "";
	public static String password = "";

	private static Audio instance;
	private static Track player = new Track();

	public boolean active;
	public int baseTime;
	public ConnectionCallback callback = new ConnectionCallback();
	public Clock clock;
	// set while ConnectTask is still opening the socket
	public boolean connecting;
	public byte[] decodeBuffer;
	public boolean enabled = true;
	public PacketHandler handler = new PacketHandler();
	public DataInputStream input;
	public long lastActivity;
	public long lastConnectTime;
	public DataOutputStream output;
	public int position;
	// the session is meant to be up: its reader, writer and worker run on it, and the reconnect goes on while it is set
	public static boolean running;
	public SocketConnection sessionSocket;
	public InputConnection socket;
	public String timeText;

	private Thread mainThread;
	private Thread readerThread;
	private Thread writerThread;
	private Thread connectThread;
	private Thread workThread;
	private long startTime;
	private final java.util.Vector outgoing = new java.util.Vector();
	private QueueWorker worker = new QueueWorker(this);
	private int readKey;
	private int writeKey;

	public static Audio getInstance() {
		if (instance == null) {
			instance = new Audio();
		}
		return instance;
	}

	// Opens the session to host:port (ConnectTask, on a thread of its own that its watchdog may
	// interrupt) and waits for it, so that what the game sends next follows the greeting.
	public final void open(String url) {
		connectThread = new Thread(new ConnectTask(this, url));
		connectThread.start();
		join(connectThread, 25000L);
	}

	// The reader of the server's messages; the session reads from here on, and its worker runs.
	public final Runnable createReader() {
		Audio session = this;
		session.running = true;
		session.active = true;
		session.sessionSocket = (SocketConnection) session.socket;
		session.workThread = new Thread(session.worker);
		session.workThread.start();
		return new PacketReader(session);
	}

	// The writer: sends the queued requests in order, each as its type, its length and its body,
	// ciphered as the server's messages once the server has sent its key.
	public final Runnable createWriter() {
		final Audio session = this;
		return new Runnable() {
			public void run() {
				try {
					while (session.running) {
						Packet message = null;
						synchronized (session.outgoing) {
							if (session.outgoing.isEmpty()) {
								session.outgoing.wait(100L);
							}
							if (!session.outgoing.isEmpty()) {
								message = (Packet) session.outgoing.elementAt(0);
								session.outgoing.removeElementAt(0);
							}
						}
						if (message != null) {
							session.write(message);
						}
					}
				} catch (Exception e) {
					if (session.running) {
						session.disconnect();
						session.handler.onClose();
					}
				}
			}
		};
	}

	private void write(Packet message) throws java.io.IOException {
		byte[] body = message.buffer == null ? new byte[0] : message.buffer.toByteArray();
		DataOutputStream out = this.output;
		if (isEncrypted(this)) {
			out.writeByte(encrypt(message.type));
			out.writeByte(encrypt((byte) (body.length >> 8)));
			out.writeByte(encrypt((byte) body.length));
			for (int i = 0; i < body.length; i++) {
				out.writeByte(encrypt(body[i]));
			}
		} else {
			out.writeByte(message.type);
			out.writeShort(body.length);
			out.write(body);
		}
		out.flush();
	}

	private byte encrypt(byte value) {
		byte[] key = this.decodeBuffer;
		byte result = (byte) (value ^ key[this.writeKey]);
		this.writeKey = (this.writeKey + 1) % key.length;
		return result;
	}

	public static Track currentTrack() {
		return player;
	}

	// the server's bytes once its key is in (finishPacket): each XORed with the key, in turn
	public static byte decrypt(Audio session, byte value) {
		if (!isEncrypted(session)) {
			return value;
		}
		byte[] key = session.decodeBuffer;
		byte result = (byte) (value ^ key[session.readKey]);
		session.readKey = (session.readKey + 1) % key.length;
		return result;
	}

	// Closes the socket and its streams; the reader and writer end.
	public final void disconnect() {
		this.running = false;
		this.active = false;
		this.connecting = false;
		try {
			if (this.input != null) {
				this.input.close();
			}
		} catch (Exception e) {
			// already closed
		}
		try {
			if (this.output != null) {
				this.output.close();
			}
		} catch (Exception e) {
			// already closed
		}
		try {
			if (this.socket != null) {
				this.socket.close();
			}
		} catch (Exception e) {
			// already closed
		}
		this.socket = null;
		this.sessionSocket = null;
		this.decodeBuffer = null;
		synchronized (this.outgoing) {
			this.outgoing.removeAllElements();
			this.outgoing.notifyAll();
		}
		// the last session's reader and writer end before a new one may start
		join(this.readerThread, 2000L);
		join(this.writerThread, 2000L);
		join(this.workThread, 2000L);
	}

	private static void join(Thread thread, long millis) {
		if (thread != null && thread != Thread.currentThread()) {
			try {
				thread.join(millis);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
	}

	// the server's key is in: the session's bytes are ciphered from here on, both ways
	public static void finishPacket(Audio session) {
		session.readKey = 0;
		session.writeKey = 0;
	}

	public static long getLastActivity(Audio session) {
		return session.lastActivity;
	}

	public final Thread getMainThread() {
		return this.mainThread;
	}

	public static Track getPlayer() {
		return player;
	}

	public final Thread getReaderThread() {
		return this.readerThread;
	}

	public final Thread getWriterThread() {
		return this.writerThread;
	}

	// One server message, handed on by the worker: the game's messages change what its screens
	// draw (GameLoop.dispatch); any other goes to the screen shown.
	public static void handle(Audio session, Packet message) {
		if (!GameLoop.dispatch(message) && GameCanvas.gameLogic instanceof Listener) {
			((Listener) GameCanvas.gameLogic).handleEvent(message);
		}
	}

	// the worker hands messages on while the session is up
	public static boolean hasPending(Audio session) {
		return session.running;
	}

	public static boolean isEncrypted(Audio session) {
		return session.decodeBuffer != null && session.decodeBuffer.length > 0;
	}

	// the session again, with the login kept for it
	public final void login(String user, String pass) {
		userName = user;
		password = pass;
		open("socket://" + GameMidlet.serverHost + ":" + GameMidlet.port);
	}

	// a server message for the worker to hand on
	public final void queue(Packet message) {
		this.worker.messageQueue.addElement(message);
	}

	public final void reset() {
		disconnect();
		this.worker = new QueueWorker(this);
	}

	// Queues a request for the writer.
	public final void sendPacket(Packet message) {
		synchronized (this.outgoing) {
			this.outgoing.addElement(message);
			this.outgoing.notifyAll();
		}
	}

	public final void setMainThread(Thread thread) {
		this.mainThread = thread;
	}

	public final void setReaderThread(Thread thread) {
		this.readerThread = thread;
	}

	public final void setStartTime(long time) {
		this.startTime = time;
	}

	public final void setWriterThread(Thread thread) {
		this.writerThread = thread;
	}

	public final void stop() {
		disconnect();
	}

	// Waits up to the given time for the server's next message.
	public static void waitFor(long millis) throws InterruptedException {
		Audio session = getInstance();
		long since = session.lastActivity;
		long end = System.currentTimeMillis() + millis;
		while (session.lastActivity == since && System.currentTimeMillis() < end) {
			Thread.sleep(20L);
		}
	}

	// the thread opening the socket, which the watchdog (DelayedInterrupt) interrupts
	public static Thread workerThread(Audio session) {
		return session.connectThread;
	}
}
