import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

/** For tests: a server socket on 127.0.0.1 that the game's session is pointed at. */
final class TestServer {
	final ServerSocket server;
	final Socket client;
	final DataInputStream in;
	byte type;

	TestServer() throws Exception {
		server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		GameMidlet.serverHost = "127.0.0.1";
		GameMidlet.port = server.getLocalPort();
		Network.getInstance().connect();
		client = server.accept();
		client.setSoTimeout(5000);
		in = new DataInputStream(client.getInputStream());
		next();
	}

	/** The next packet the game sends, uncoded: its type in {@link #type}, its body returned. */
	DataInputStream next() throws Exception {
		type = in.readByte();
		return body(in);
	}

	/** The next packet of that type the game sends, those before it skipped: its body. */
	DataInputStream next(int type) throws Exception {
		DataInputStream body = next();
		while (this.type != type) {
			body = next();
		}
		return body;
	}

	/** The body of the packet whose type has just been read from in: its length, then its bytes. */
	static DataInputStream body(DataInputStream in) throws Exception {
		byte[] body = new byte[in.readUnsignedShort()];
		in.readFully(body);
		return new DataInputStream(new ByteArrayInputStream(body));
	}

	/** Sends the game a packet, uncoded: its type, the length of its body, the body. */
	void reply(int type, java.io.ByteArrayOutputStream body) throws Exception {
		java.io.DataOutputStream out = new java.io.DataOutputStream(client.getOutputStream());
		out.writeByte(type);
		out.writeShort(body.size());
		body.writeTo(out);
		out.flush();
	}

	/** Sends the game a packet whose body is the ints given, in order. */
	void replyInts(int type, int... values) throws Exception {
		java.io.ByteArrayOutputStream body = new java.io.ByteArrayOutputStream();
		java.io.DataOutputStream out = new java.io.DataOutputStream(body);
		for (int value : values) {
			out.writeInt(value);
		}
		reply(type, body);
	}

	/** Message 117: the player's route, target 0, with that many steps and tiles (all 0) and no entries. */
	void replyRoute(int steps, int tiles) throws Exception {
		java.io.ByteArrayOutputStream body = new java.io.ByteArrayOutputStream();
		java.io.DataOutputStream out = new java.io.DataOutputStream(body);
		out.writeInt(0);
		out.writeByte(steps);
		out.write(new byte[4 * steps]);
		out.writeByte(tiles);
		out.write(new byte[4 * tiles]);
		out.writeByte(0);
		reply(117, body);
	}

	/** Message 115: the one mob on the map (kind 0), of that id and place, state 2, phase 1. */
	void replyMob(int id, int x, int y) throws Exception {
		java.io.ByteArrayOutputStream body = new java.io.ByteArrayOutputStream();
		java.io.DataOutputStream out = new java.io.DataOutputStream(body);
		out.writeByte(1);
		out.writeInt(id);
		out.writeByte(0);
		out.writeInt(x);
		out.writeInt(y);
		out.writeByte(2);
		out.writeByte(1);
		reply(115, body);
	}

	void close() throws Exception {
		Session.getInstance().disconnect();
		client.close();
		server.close();
	}
}
