package app.game2;

import java.io.IOException;
import java.util.Vector;

/**
 * Written from its callers in this package: the game's one connection to its server. ConnectTask
 * opens the socket ("socket://" + GameMidlet.host + ":" + GameMidlet.port) on a thread of its
 * own and starts the reader (ReaderTask) and the writer of queued messages; a message goes out as
 * ReaderTask reads one: its type, its length as an unsigned short, its body, each byte passed
 * through the key once the server has sent one. The messages read are handed to the handler by
 * EventPump, on a thread of its own while the connection runs.
 */
public class Connection2 {
	// the game's one connection to its server
	private static Connection2 session = new Connection2();

	public boolean active;
	public int bytesReceived;
	public int bytesSent;
	public Codec codec;
	public boolean connected;
	public long connectedAt;
	public static byte connectedState;
	public boolean connecting;
	public MessageHandler handler = new MessageHandler();
	public java.io.DataInputStream input;
	public byte[] key;
	public long lastReceiveTime;
	public ConnectListener listener = new ConnectListener();
	public java.io.DataOutputStream output;
	public static boolean running;
	public static String serverHost;
	public static String serverPort;
	public javax.microedition.io.SocketConnection socket;
	public String trafficText;

	private final Vector queue = new Vector();
	// hands the messages read to the handler, on a thread of its own
	public EventPump pump;
	private Thread pumpThread;
	private Thread connectThread;
	private Thread watchdog;
	private Thread writer;
	private Thread reader;
	private long lastActive;
	private int keyIndex;
	private int sendIndex;
	private boolean keyReady;

	public void closeSocket() {
		try {
			if (this.input != null) {
				this.input.close();
			}
		} catch (IOException e) {
		}
		try {
			if (this.output != null) {
				this.output.close();
			}
		} catch (IOException e) {
		}
		try {
			if (this.socket != null) {
				this.socket.close();
			}
		} catch (IOException e) {
		}
		this.socket = null;
		// what is sent next opens a new socket rather than writing to the closed one
		this.output = null;
		this.connected = false;
	}

	// Keeps the server named by the saved settings and connects to it.
	public void configure(String host, String port) {
		if (host != null && !host.equals("")) {
			GameMidlet.host = host;
		}
		if (port != null && !port.equals("")) {
			GameMidlet.port = Integer.parseInt(port);
		}
		if (!this.connected && !this.connecting) {
			connect();
		}
	}

	public void connect() {
		if (this.connecting || this.connected) {
			return;
		}
		running = true;
		this.connecting = true;
		this.key = null;
		if (this.pumpThread == null || !this.pumpThread.isAlive()) {
			this.pump = new EventPump(this);
			this.pumpThread = new Thread(this.pump);
			this.pumpThread.start();
		}
		this.keyReady = false;
		this.connectThread = new Thread(new ConnectTask(this, "socket://" + GameMidlet.host + ":" + GameMidlet.port));
		this.connectThread.start();
	}

	// The keep-alive: reads the server's messages while the connection runs.
	public static Runnable createPingTask(Connection2 connection) {
		return new ReaderTask(connection);
	}

	// Writes the queued messages while the connection runs.
	public static Runnable createWriteTask(final Connection2 connection) {
		// the writer belongs to the socket it was made for, and stops with it
		final java.io.DataOutputStream socketOutput = connection.output;
		return new Runnable() {
			public void run() {
				while (running && connection.output != null && connection.output == socketOutput) {
					Message2 next = null;
					synchronized (connection.queue) {
						// the greeting goes first: queued messages wait until the socket is up
						if (connection.queue.isEmpty() || connection.connecting) {
							try {
								connection.queue.wait(200L);
							} catch (InterruptedException e) {
								return;
							}
						} else {
							next = (Message2) connection.queue.elementAt(0);
							connection.queue.removeElementAt(0);
						}
					}
					if (next != null) {
						connection.send(next);
					}
				}
			}
		};
	}

	public static Connection2 current() {
		return session;
	}

	public static byte decrypt(Connection2 connection, byte value) {
		if (connection.key == null || connection.key.length == 0) {
			return value;
		}
		byte result = (byte) (value ^ connection.key[connection.keyIndex]);
		connection.keyIndex = (connection.keyIndex + 1) % connection.key.length;
		return result;
	}

	public void disconnect() {
		running = false;
		this.connecting = false;
		this.active = false;
		closeSocket();
		synchronized (this.queue) {
			this.queue.removeAllElements();
			this.queue.notifyAll();
		}
		// the old socket's reader and writer end before another connection can start
		Thread[] threads = { this.reader, this.writer, this.pumpThread };
		for (int i = 0; i < threads.length; i++) {
			if (threads[i] != null && threads[i] != Thread.currentThread()) {
				try {
					threads[i].join(2000L);
				} catch (InterruptedException e) {
				}
			}
		}
	}

	public static int getConnectTime(Connection2 connection) {
		return (int) connection.connectedAt;
	}

	public static Connection2 getConnection() {
		return session;
	}

	public static Connection2 getInstance() {
		return session;
	}

	public static Connection2 getSession() {
		return session;
	}

	// The pump hands each message on once the socket is up.
	public static boolean isReady(Connection2 connection) {
		return connection.connected;
	}

	public static void handleMessage(Connection2 connection, Message2 message) {
		connection.handler.process(message);
	}

	public static Thread getThread(Connection2 connection) {
		return connection.connectThread;
	}

	public static boolean isEncrypted(Connection2 connection) {
		return connection.keyReady;
	}

	public static void onKeyReceived(Connection2 connection) {
		connection.keyIndex = 0;
		connection.sendIndex = 0;
		connection.keyReady = true;
	}

	public static void pause(long millis) throws InterruptedException {
		Thread.sleep(millis);
	}

	public static Thread pingThread(Connection2 connection) {
		return connection.reader;
	}

	public void queuePacket(Message2 message) {
		synchronized (this.queue) {
			this.queue.addElement(message);
			this.queue.notifyAll();
		}
	}

	public static Thread readThread(Connection2 connection) {
		return connection.watchdog;
	}

	// Writes one message: its type, its length and its body.
	public void send(Message2 message) {
		if (message == null) {
			return;
		}
		// the socket's stream as it stands now: a disconnect on another thread drops the field
		java.io.DataOutputStream out = this.output;
		if (out == null) {
			// not up yet: the message waits for the socket, which is opened now
			queuePacket(message);
			connect();
			return;
		}
		byte[] body = message.byteOutput != null ? message.byteOutput.toByteArray() : new byte[0];
		try {
			synchronized (this) {
				byte[] frame = new byte[3 + body.length];
				frame[0] = message.type;
				frame[1] = (byte) (body.length >> 8);
				frame[2] = (byte) body.length;
				System.arraycopy(body, 0, frame, 3, body.length);
				if (this.keyReady) {
					// what goes out runs through the key on a count of its own
					for (int i = 0; i < frame.length; i++) {
						frame[i] = (byte) (frame[i] ^ this.key[this.sendIndex]);
						this.sendIndex = (this.sendIndex + 1) % this.key.length;
					}
				}
				out.write(frame);
				out.flush();
				this.bytesSent += frame.length;
				this.lastActive = System.currentTimeMillis();
			}
		} catch (IOException e) {
			this.handler.onError();
		}
	}

	public static void sendMessage(Connection2 connection, Message2 message) {
		connection.send(message);
	}

	public static void setLastActive(Connection2 connection, long time) {
		connection.lastActive = time;
		connection.connected = true;
	}

	public static void setPingThread(Connection2 connection, Thread thread) {
		connection.reader = thread;
	}

	public static void setReadThread(Connection2 connection, Thread thread) {
		connection.watchdog = thread;
	}

	public static void setWriteThread(Connection2 connection, Thread thread) {
		connection.writer = thread;
	}

	public void stop() {
		disconnect();
	}

	public static Thread timerThread(Connection2 connection) {
		return connection.writer;
	}
}
