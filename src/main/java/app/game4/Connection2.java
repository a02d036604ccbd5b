/*
 * One process-wide session with the server, shared through session(). Each connect raises
 * generation and starts a MessageDispatcher thread and a ConnectTask thread. The reader and writer
 * built by createReader and createWriter each keep the generation they were made in, and they stop
 * once it changes or active goes false. send only queues a Packet, and the writer drains outgoing
 * oldest first. connect empties the queue, so anything queued before connect is dropped.
 */
package app.game4;

import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.io.SocketConnection;

/**
 * Written from its callers in this package: the game's one session with the server. connect starts
 * ConnectTask, which opens the socket and starts the reader and writer made here; the reader hands
 * each message to the MessageDispatcher, which passes it on through handle to the listener (the
 * game's screen manager); requests wait in a queue for the writer. A message goes both ways as its
 * type (a byte), the body's length (a short) and the body.
 */
public class Connection2 {
	public static String host;
	public static int port;
	public static byte gameKey;
	public static boolean autoReconnect;
	private static Connection2 current;

	public SocketConnection socket;
	public DataInputStream input;
	public DataOutputStream output;
	public Thread writer;
	public Thread reader;
	public Thread deadlock;
	private Thread connector;
	private MessageDispatcher dispatcher;
	private final SyncVector outgoing = new SyncVector();
	/**
	 * Raised by each connect; a reader or writer whose captured value differs belongs to an
	 * earlier connection and ends its loop.
	 */
	private int generation;
	public boolean running;
	public boolean connected;
	public boolean finished;
	public boolean active;
	public long lastActivity;
	public long connectTime;
	public GameScreen listener;

	public static Connection2 session() {
		if (current == null) {
			current = new Connection2();
		}
		return current;
	}

	public static Connection2 getSession() {
		return session();
	}

	public static Connection2 getStatus() {
		return session();
	}

	/**
	 * close runs first so the previous socket's streams end; with active false and generation
	 * raised, the old reader and writer leave their loops and their lost calls are ignored.
	 */
	public void connect(String host, int port) {
		close();
		Connection2.host = host;
		Connection2.port = port;
		this.listener = GameScreen.getInstance();
		this.outgoing.removeAllElements();
		this.active = true;
		this.generation++;
		this.dispatcher = new MessageDispatcher(this);
		new Thread(this.dispatcher).start();
		this.connector = new Thread(new ConnectTask(this, "socket://" + host + ":" + port));
		this.connector.start();
	}

	public void send(Packet packet) {
		this.outgoing.addElement(packet);
	}

	public void sendPacket(Packet packet) {
		send(packet);
	}

	public static boolean hasIncoming(Connection2 session) {
		return session.dispatcher != null && session.dispatcher.queue.size() > 0;
	}

	public static void handle(Connection2 session, Packet packet) {
		session.lastActivity = System.currentTimeMillis();
		if (session.listener != null) {
			session.listener.onNotify(packet);
		}
	}

	public static Thread threadOf(Connection2 session) {
		return session.connector;
	}

	public static void pause(int millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			// the wait ends early
		}
	}

	/**
	 * Captures session.output when called, so the output stream must already be open. Each packet
	 * goes out as a type byte, a length short and the body, so a 10-byte body takes 13 bytes. An
	 * empty queue is polled every 5 ms.
	 */
	public static Runnable createWriter(final Connection2 session) {
		final int generation = session.generation;
		final DataOutputStream out = session.output;
		return new Runnable() {
			public void run() {
				try {
					while (session.active && generation == session.generation) {
						if (session.outgoing.size() > 0) {
							Packet packet = (Packet) session.outgoing.elementAt(0);
							session.outgoing.removeElementAt(0);
							byte[] body = packet.toByteArray();
							out.writeByte(packet.type);
							out.writeShort(body.length);
							out.write(body);
							out.flush();
						} else {
							Thread.sleep(5L);
						}
					}
				} catch (Exception e) {
					session.lost(generation);
				}
			}
		};
	}

	public static Runnable createReader(final Connection2 session) {
		final int generation = session.generation;
		final DataInputStream in = session.input;
		return new Runnable() {
			public void run() {
				try {
					while (session.active && generation == session.generation) {
						byte type = in.readByte();
						// Read unsigned, so a body may be 0 to 65535 bytes; readFully waits until
						// the whole body has arrived.
						byte[] body = new byte[in.readUnsignedShort()];
						in.readFully(body);
						session.lastActivity = System.currentTimeMillis();
						session.dispatcher.queue.addElement(new Packet(type, body));
					}
				} catch (Exception e) {
					session.lost(generation);
				}
			}
		};
	}

	/**
	 * Acts once per connection: close sets active false, so when the writer fails and the reader
	 * then fails on the closed stream, only the first call reaches onStop.
	 */
	private void lost(int generation) {
		if (this.active && generation == this.generation) {
			close();
			if (this.listener != null) {
				this.listener.onStop();
			}
		}
	}

	public void close() {
		this.active = false;
		this.running = false;
		this.connected = false;
		// Each stream is closed in its own try, so a failure on one still closes the rest; the
		// fields are then nulled so a later close skips them.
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
			// already closed
		}
		this.input = null;
		this.output = null;
		this.socket = null;
	}

	public void disconnect() {
		close();
	}
}
