package app.game2;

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

public class LoginTest {
	private ServerSocket server;
	private Socket client;

	@Before
	public void listen() throws Exception {
		Suite.start();
		GameScreen.getInstance();
		World.chatLines.size();
		server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
	}

	@After
	public void close() throws Exception {
		Connection2.getSession().disconnect();
		if (client != null) {
			client.close();
		}
		server.close();
	}

	// The server table as the game keeps it in its record store: count, then name, address,
	// port and flag of each server.
	static void saveServers(String[] names, String[] addresses, int[] ports) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		out.writeInt(names.length);
		for (int i = 0; i < names.length; i++) {
			out.writeUTF(names[i]);
			out.writeUTF(addresses[i]);
			out.writeInt(ports[i]);
			out.writeByte(0);
		}
		SaveRecord.saveBytes(StringDecoder.decode(""), bytes.toByteArray());
	}

	// The server takes the game's connection, its greeting and its first request's header.
	DataInputStream acceptRequest() throws Exception {
		server.setSoTimeout(10000);
		client = server.accept();
		client.setSoTimeout(10000);
		DataInputStream in = new DataInputStream(client.getInputStream());
		assertEquals(-27, in.readByte());
		in.readUnsignedShort();
		assertEquals(Dispatcher.REQUEST, in.readByte());
		in.readUnsignedShort();
		return in;
	}

	// The account typed on the login screen and OKed: the server menu, with the one server saved
	// at this address and port.
	static MenuScreen3 serverMenu(String name, String password, String address, int port) throws Exception {
		saveServers(new String[] {"one"}, new String[] {address}, new int[] {port});
		ConfigLoader.loadCached();
		GameScreen.initGame();
		// played by keys alone (an earlier tap leaves the pointer on)
		GameScreen.hasPointer = false;
		LoginScreen login = new LoginScreen();
		login.enter();
		type(name);
		// the masked password as its editor leaves it (see below)
		SessionTest.fill(login, "passwordField", password);
		SessionTest.press(-5);
		assertTrue(GameScreen.screenState instanceof MenuScreen3);
		return (MenuScreen3) GameScreen.screenState;
	}

	// The server menu's first row (log in), with the one server saved at this port picked from its
	// list (its fourth row), all with the keys.
	static void logIn(String name, String password, int port) throws Exception {
		serverMenu(name, password, "127.0.0.1", port);
		SessionTest.chooseRow(3);
		SessionTest.chooseRow(0);
		for (int i = 0; i < 3; i++) {
			SessionTest.press(-1);
		}
		SessionTest.press(-5);
	}

	static void type(String text) {
		for (int i = 0; i < text.length(); i++) {
			GameScreen.getInstance().setFrame(text.charAt(i));
		}
	}

	// The account typed and OKed goes back to the server menu, whose first row logs in with it; the
	// server's answer (100) accepts it.
	@Test
	public void theAccountTypedAndOkedIsTheOneTheServerMenuLogsInWith() throws Exception {
		logIn("bo", "pw", server.getLocalPort());
		DataInputStream in = acceptRequest();
		assertEquals(30, in.readShort());
		assertEquals("bo", in.readUTF());
		assertEquals("pw", in.readUTF());
		DataOutputStream out = new DataOutputStream(client.getOutputStream());
		out.writeByte(MessageHandler.LOGIN);
		out.writeShort(1);
		out.writeByte(1);
		out.flush();
		lib.Suite.waitFor(() -> LoginScreen.connected);
		assertTrue(LoginScreen.connected);
	}

	// The server menu's fourth row with no account saved reloads the server table; its message's OK
	// (the left soft key) closes the message.
	@Test
	public void theServerMenusReloadMessageClosesOnItsOk() throws Exception {
		saveServers(new String[] {"one"}, new String[] {"127.0.0.1"}, new int[] {1});
		ConfigLoader.loadCached();
		GameScreen.initGame();
		MenuScreen3.savedName = MenuScreen3.pendingName = "";
		GameScreen.hasPointer = false;
		new MenuScreen3().enter();
		SessionTest.chooseRow(3);
		assertTrue(GameScreen.activeMenu != null);
		SessionTest.press(-6);
		assertTrue(GameScreen.activeMenu == null);
	}

	// The login screen's left soft key opens its dialog, whose cancel (fire) closes it; the login stays.
	@Test
	public void theLoginsLeftSoftKeyDialogClosesOnItsCancel() throws Exception {
		GameScreen.initGame();
		GameScreen.hasPointer = false;
		LoginScreen login = new LoginScreen();
		login.enter();
		SessionTest.press(-6);
		assertTrue(GameScreen.activeMenu != null);
		SessionTest.press(-5);
		assertTrue(GameScreen.activeMenu == null);
		assertTrue(GameScreen.screenState == login);
	}

	@Test
	public void aNameWiderThanItsFieldScrollsItSoTheCaretStaysInView() throws Exception {
		// glyphs 6 wide, as the font's hidden glyph data would give them
		java.lang.reflect.Field glyphs = BitmapFont.class.getDeclaredField("glyphs");
		glyphs.setAccessible(true);
		Object read = glyphs.get(BitmapFont.condensedFont);
		glyphs.set(BitmapFont.condensedFont, new int[][] {{0, 0, 6, 8}});
		try {
			LoginScreen login = new LoginScreen();
			login.enter();
			java.lang.reflect.Field name = LoginScreen.class.getDeclaredField("nameField");
			name.setAccessible(true);
			TextInputField field = (TextInputField) name.get(login);
			for (int i = 0; i < 200 && BitmapFont.condensedFont.measure(field.text) < field.width * 2; i++) {
				type("a");
			}
			assertTrue(field.scrollOffset < 0);
			int caret = field.scrollOffset + BitmapFont.condensedFont.measure(field.text);
			assertTrue(caret > 0 && caret < field.width);
		} finally {
			glyphs.set(BitmapFont.condensedFont, read);
		}
	}

	// Typed on a keyboard (a letter first) into a new character's name, a dash after a letter
	// stays a dash: only a dash pressed right after a dash turns into '_'.
	@Test
	public void aDashTypedAfterALetterStaysADash() throws Exception {
		MenuScreen.getInstance().enter();
		type("a-b-");
		java.lang.reflect.Field name = MenuScreen.class.getDeclaredField("cursor");
		name.setAccessible(true);
		assertEquals("a-b-", ((TextInputField) name.get(null)).text);
	}

	@Test
	public void aTapAnywhereInALoginFieldsTextRowFocusesThatField() throws Exception {
		// a text row as the soft-key screens keep it (the font's glyph data is a hidden resource,
		// so the height the host reads from it is no row's)
		BoardScreen.labelHeight = 10;
		LoginScreen login = new LoginScreen();
		login.enter();
		java.lang.reflect.Field password = LoginScreen.class.getDeclaredField("passwordField");
		password.setAccessible(true);
		TextInputField field = (TextInputField) password.get(login);
		GameScreen.getInstance().setPosition(field.x + 5, field.y + 8);
		GameScreen.getInstance().releaseAt(field.x + 5, field.y + 8);
		login.handleInput();
		java.lang.reflect.Field focus = LoginScreen.class.getDeclaredField("focusIndex");
		focus.setAccessible(true);
		assertEquals(1, focus.getInt(login));
	}
}
