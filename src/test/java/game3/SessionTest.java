package game3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import lib.Suite;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class SessionTest {
	private ServerSocket server;
	private Socket client;
	private DataInputStream in;
	private DataOutputStream out;


	@Before
	public void listen() throws Exception {
		Suite.start();
		GameCanvas.getInstance();
		server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		GameMidlet.serverHost = "127.0.0.1";
		GameMidlet.port = server.getLocalPort();
		GameCanvas.connect();
		client = server.accept();
		client.setSoTimeout(10000);
		in = new DataInputStream(client.getInputStream());
		out = new DataOutputStream(client.getOutputStream());
	}

	@After
	public void close() throws Exception {
		Audio.getInstance().stop();
		client.close();
		server.close();
	}

	// The next request the game sends: its type, then its body.
	private DataInputStream nextRequest(int type) throws Exception {
		assertEquals(type, in.readByte());
		byte[] body = new byte[in.readUnsignedShort()];
		in.readFully(body);
		return new DataInputStream(new java.io.ByteArrayInputStream(body));
	}

	// A message as the server writes it before its key: type, body length, body.
	private void serverSends(int type, ByteArrayOutputStream body) throws Exception {
		out.writeByte(type);
		out.writeShort(body.size());
		body.writeTo(out);
		out.flush();
	}

	@Test
	public void theSessionGreetsSendsRequestsAndHandsTheServersMessagesOn() throws Exception {
		// the greeting ConnectTask sends once the socket is open
		assertEquals(0, nextRequest(-27).available());
		lib.Suite.waitFor(() -> Audio.getInstance().running);

		Network.getInstance().sendMessage("hello");
		assertEquals("hello", nextRequest(68).readUTF());
		Network.getInstance().sendMove((byte) 3, 7);
		DataInputStream move = nextRequest(70);
		assertEquals(3, move.readByte());
		assertEquals(7, move.readInt());

		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream body = new DataOutputStream(bytes);
		body.writeInt(40);
		body.writeInt(50);
		body.writeInt(-1);
		serverSends(102, bytes);
		lib.Suite.waitFor(() -> Unit.getInstance().posY == 50);
		assertEquals(40, Unit.getInstance().posX);
		assertEquals(50, Unit.getInstance().posY);

		bytes.reset();
		body.writeUTF("Ann");
		body.writeUTF("hi there");
		serverSends(101, bytes);
		lib.Suite.waitFor(() -> MenuModel.entries.size() > 0);
		MessageLog log = MenuModel.logOf("Ann");
		// the worker adds the line's rows one at a time
		lib.Suite.waitFor(() -> log.entries.size() >= "hi there".length());
		assertEquals(1, MenuModel.entries.size());
		// the line is in Ann's conversation (the font's hidden glyph table wraps it a letter a row)
		assertEquals("hi there".length(), log.entries.size());
	}

	@Test
	public void onceTheServerSendsItsKeyBothWaysAreCiphered() throws Exception {
		nextRequest(-27);
		// the key's message: its length, then the key, each byte chained to the one before
		out.writeByte(-27);
		out.writeShort(3);
		out.writeByte(2);
		out.writeByte(5);
		out.writeByte(5 ^ 9);
		out.flush();
		lib.Suite.waitFor(() -> Audio.isEncrypted(Audio.getInstance()));
		assertTrue(Audio.isEncrypted(Audio.getInstance()));
		byte[] key = { 5, 9 };

		Network.getInstance().sendSkill(1);
		assertEquals(85, (in.readByte() ^ key[0]) & 0xff);
		assertEquals(0, (in.readByte() ^ key[1]) & 0xff);
		assertEquals(4, (in.readByte() ^ key[0]) & 0xff);
		int[] value = new int[4];
		for (int i = 0; i < 4; i++) {
			value[i] = (in.readByte() ^ key[(i + 1) % 2]) & 0xff;
		}
		assertEquals(1, value[3]);

		// the server's own messages: type and two length bytes ciphered, then the body
		byte[] plain = { 102, 0, 12, 0, 0, 0, 11, 0, 0, 0, 12, -1, -1, -1, -1 };
		for (int i = 0; i < plain.length; i++) {
			out.writeByte(plain[i] ^ key[i % 2]);
		}
		out.flush();
		lib.Suite.waitFor(() -> Unit.getInstance().posY == 12);
		assertEquals(11, Unit.getInstance().posX);
		assertEquals(12, Unit.getInstance().posY);
	}
}
