package app.game4;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

/** For tests: the game's server, a socket of the test's on 127.0.0.1 that the game's host and port point at. */
final class Server {
	private final ServerSocket server;
	private Socket socket;
	private DataInputStream in;
	private DataOutputStream output;
	/** The last request read: its number and its body. */
	int type;
	DataInputStream body;

	Server() throws Exception {
		server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		server.setSoTimeout(10000);
		GameMidlet.serverHost = "127.0.0.1";
		GameMidlet.port = server.getLocalPort();
		// the player, made here, not by the session's reader and a test's wait at once
		Creature.getInstance();
	}

	void accept() throws Exception {
		socket = server.accept();
		socket.setSoTimeout(20000);
		in = new DataInputStream(socket.getInputStream());
		output = new DataOutputStream(socket.getOutputStream());
	}

	/** Reads requests until one of this number comes (within 10 s); its body is then in body. */
	DataInputStream read(int wanted) throws Exception {
		return read(wanted, wanted);
	}

	/** Reads requests until one of either number comes; its number is then in type, its body in body. */
	DataInputStream read(int wanted, int other) throws Exception {
		do {
			type = in.readByte();
			byte[] data = new byte[in.readUnsignedShort()];
			in.readFully(data);
			body = new DataInputStream(new ByteArrayInputStream(data));
		} while (type != (byte) wanted && type != (byte) other);
		return body;
	}

	/** Sends a message: its number, then the body the writer gives. */
	DataOutputStream message(int messageType) {
		final int number = messageType;
		final ByteArrayOutputStream data = new ByteArrayOutputStream();
		return new DataOutputStream(data) {
			public void close() throws java.io.IOException {
				byte[] bytes = data.toByteArray();
				Server.this.output.writeByte(number);
				Server.this.output.writeShort(bytes.length);
				Server.this.output.write(bytes);
				Server.this.output.flush();
			}
		};
	}

	/** Message 101: the character is in the world, on this map and zone, at x, y. */
	void world(int map, int zone, int x, int y) throws Exception {
		DataOutputStream world = message(101);
		world.writeInt(map);
		world.writeInt(zone);
		world.writeInt(x);
		world.writeInt(y);
		world.close();
	}

	/** Message 119: the player's level. */
	void level(int level) throws Exception {
		DataOutputStream out = message(119);
		out.writeInt(level);
		out.close();
		lib.Suite.waitFor(() -> Creature.getInstance().range == level);
	}

	/** The server drops the game's connection. */
	void drop() throws Exception {
		socket.close();
	}

	void close() throws Exception {
		Connection2.autoReconnect = false;
		Connection2.session().close();
		if (socket != null) {
			socket.close();
		}
		server.close();
	}

}
