package game6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;

/** The chat: the automatic chat's lines go out over the session, and a line received enters its channel's log. */
public class ChatTest {
	ServerSocket server;
	Socket client;
	DataInputStream in;

	/** Opens the game's session on a server of the test's and reads its key request. */
	void open() throws Exception {
		GameCanvasTest.show();
		server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		Connection2.getInstance().callback = SessionTest.view();
		GameMidlet.ipsv = "127.0.0.1";
		GameMidlet.port = server.getLocalPort();
		GameView.connectServer();
		client = server.accept();
		client.setSoTimeout(10000);
		in = new DataInputStream(client.getInputStream());
		assertEquals(-27, in.readByte());
		assertEquals(0, in.readUnsignedShort());
	}

	void close() throws Exception {
		Connection2.getInstance().disconnect();
		client.close();
		server.close();
	}

	/** The next request of the given type the session sends, as its body. */
	static DataInputStream request(DataInputStream in, int type) throws Exception {
		while (true) {
			byte got = in.readByte();
			byte[] body = new byte[in.readUnsignedShort()];
			in.readFully(body);
			if (got == type) {
				return new DataInputStream(new ByteArrayInputStream(body));
			}
		}
	}

	@Test
	public void theAutomaticChatSaysItsSavedLinesOverTheSessionUntilTheMenuStopsIt() throws Exception {
		open();
		MessageScroller.messages = "hello all;buying wood";
		MessageScroller.delay = 50;
		AutoPlayTest.openMenu();
		AutoPlayTest.item(28, CommandProcessor.getInstance()).activate();
		String first = request(in, 18).readUTF();
		String second = request(in, 18).readUTF();
		assertTrue(first, first.startsWith("@") && first.endsWith(": buying wood"));
		assertTrue(second, second.endsWith(": hello all"));
		AutoPlayTest.item(11, CommandProcessor.getInstance()).activate();
		assertFalse(MessageScroller.running);
		close();
	}

	@Test
	public void aChatLineReceivedEntersItsChannelsLogAndMarksTheChannelUnread() throws Exception {
		open();
		// the log's font, whose glyph table is hidden, as if loaded: each letter 4 wide
		java.lang.reflect.Field glyphs = BitmapFont.class.getDeclaredField("glyphs");
		glyphs.setAccessible(true);
		glyphs.set(BitmapFont.fontInfo, new int[][] { { 0, 0, 0, 4, 8 } });
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		DataOutputStream data = new DataOutputStream(body);
		data.writeUTF("world");
		data.writeUTF("ann");
		data.writeUTF("hi there");
		DataOutputStream out = new DataOutputStream(client.getOutputStream());
		out.writeByte(109);
		out.writeShort(body.size());
		out.write(body.toByteArray());
		out.flush();
		MenuModel chat = MenuModel.getInstance();
		SessionTest.waitFor(() -> chat.hasItem("world"));
		assertTrue(chat.hasItem("world"));
		LogBuffer log = chat.findLog("world");
		assertEquals("hi there", log.lines.elementAt(log.lines.size() - 1));
		assertTrue(((String) log.lines.elementAt(log.lines.size() - 2)).endsWith("ann"));
		assertEquals(1, chat.entries.size());
		close();
	}
}
