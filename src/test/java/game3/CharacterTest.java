/*
 * Tests the character screens against a local server socket: each test starts with the game
 * connected to it and its first request (-27) read, and ends with the sounds stopped and both
 * sockets closed. The server's list is written straight to the socket as a message id byte, a
 * short body length and the body, and the tests then wait for the game to switch its screen.
 * Choosing or creating a character is checked by the request the game sends back.
 */
package game3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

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

public class CharacterTest {
	private ServerSocket server;
	private Socket client;
	private DataInputStream in;

	@Before
	public void connect() throws Exception {
		Suite.start();
		GameCanvas.getInstance();
		server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		GameMidlet.serverHost = "127.0.0.1";
		GameMidlet.port = server.getLocalPort();
		GameCanvas.connect();
		client = server.accept();
		// Without the timeout, a request the game never sends would block the read and hang the
		// test.
		client.setSoTimeout(10000);
		in = new DataInputStream(client.getInputStream());
		// The connection's opening request is read here, so each test's next read finds its own
		// request.
		LoginTest.nextRequest(in, -27);
	}

	@After
	public void close() throws Exception {
		Audio.getInstance().stop();
		client.close();
		server.close();
	}

	@Test
	public void theServersCharactersAreListedAndChoosingOneAsksForIt() throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream body = new DataOutputStream(bytes);
		String[] names = { "Al", "Bo", "" };
		for (int i = 0; i < 3; i++) {
			body.writeUTF(names[i]);
			body.writeByte(i);
			// Values 10, 20 and 30, so slot 1, "Bo", carries 20.
			body.writeInt(10 * (i + 1));
			body.writeUTF("");
		}
		LevelSelectScreen screen = LevelSelectScreen.getInstance();
		DataOutputStream out = new DataOutputStream(client.getOutputStream());
		out.writeByte(105);
		out.writeShort(bytes.size());
		bytes.writeTo(out);
		out.flush();
		// The list is handled on the game's side after the flush, so the screen changes some time
		// later.
		lib.Suite.waitFor(() -> GameCanvas.gameLogic == screen);
		assertSame(screen, GameCanvas.gameLogic);
		assertEquals("Bo", screen.names[1]);
		// The third slot's empty name leaves that slot with no name.
		assertNull(screen.names[2]);
		assertEquals(20, screen.values[1]);

		screen.selectedIndex = 1;
		// The index is set before the message, so "Bo" is the character asked for.
		screen.handleMessage(1000, null);
		assertEquals("Bo", LoginTest.nextRequest(in, 58).readUTF());
		assertEquals("Bo", LevelSelectScreen.selectedName);
	}

	@Test
	public void aListWithNoCharacterAfterOneWithACharacterOpensTheCreationScreen() throws Exception {
		LevelSelectScreen screen = LevelSelectScreen.getInstance();
		list("Al");
		lib.Suite.waitFor(() -> GameCanvas.gameLogic == screen);
		// An empty list that follows a listed one switches to the creation screen.
		list("");
		lib.Suite.waitFor(() -> GameCanvas.gameLogic == GameScreen.getInstance());
		assertSame(GameScreen.getInstance(), GameCanvas.gameLogic);
	}

	// the server's list (105) of three slots, the first named, the others empty
	private void list(String name) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream body = new DataOutputStream(bytes);
		for (int i = 0; i < 3; i++) {
			body.writeUTF(i == 0 ? name : "");
			body.writeByte(i);
			body.writeInt(0);
			body.writeUTF("");
		}
		DataOutputStream out = new DataOutputStream(client.getOutputStream());
		out.writeByte(105);
		out.writeShort(bytes.size());
		bytes.writeTo(out);
		out.flush();
	}

	@Test
	public void theCreationScreenSendsTheNewCharactersNameAndLooks() throws Exception {
		GameScreen screen = GameScreen.getInstance();
		((CanvasTextField) lib.Forms.get(screen, "nameField")).text = "Newbie";
		screen.handleMessage(8000, null);
		DataInputStream created = LoginTest.nextRequest(in, -28);
		assertEquals(-125, created.readByte());
		assertEquals("Newbie", created.readUTF());
		// Page and row are read from the screen as it stands, so the expected bytes follow
		// whatever it starts at.
		int page = ((Integer) lib.Forms.get(screen, "pageIndex")).intValue();
		int row = ((Integer) lib.Forms.get(screen, "rowIndex")).intValue();
		int[][] cells = (int[][]) lib.Forms.get(screen, "cellTable");
		assertEquals(page, created.readByte());
		assertEquals(cells[page][row], created.readByte());
	}
}
