package app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import lib.Suite;

import org.junit.After;
import org.junit.Test;

public class MenusTest {
	/** A test that fails with its session open would leave the next one's connect waiting on its accept. */
	@After
	public void closeSession() {
		Session.getInstance().close();
	}

	static TextInputField box(MainMenuScreen menu, String name) throws Exception {
		java.lang.reflect.Field field = MainMenuScreen.class.getDeclaredField(name);
		field.setAccessible(true);
		return (TextInputField) field.get(menu);
	}

	/** Letters typed on the phone's keys, no dialog shown: the canvas hands each to the game screen. */
	static void type(String text) throws Exception {
		GameScreen.currentScreen = null;
		GameCanvas.getInstance().handler = GameCanvasTest.screen();
		for (int i = 0; i < text.length(); i++) {
			GameCanvas.getInstance().keyPressed(text.charAt(i));
		}
	}

	/** The server list as the loader leaves it: one server. */
	static void oneServer(int port) {
		RemoteDataLoader.names = new String[] { "One" };
		RemoteDataLoader.values = new String[] { "127.0.0.1" };
		RemoteDataLoader.counts = new int[] { port };
		RemoteDataLoader.indices = new int[] { 0 };
	}

	@Test
	public void afterTheSplashTheServerMenuIsShown() throws Exception {
		Suite.start();
		GameCanvasTest.screen();
		GameCanvas.getInstance();
		oneServer(1);
		GameScreen.touchEnabled = false; // the keypad
		GameScreen.soundManager = new ServerMenu();
		try {
			lib.RecordStore.beleteRecordStore(""); // nothing stored yet
		} catch (Exception none) {
		}
		ServerMenu.initStatics(); // the game started so: no account kept
		TickCounter splash = new TickCounter();
		TickCounter.elapsedTicks = 0;
		for (int i = 0; i < 7; i++) {
			splash.reset();
		}
		assertTrue(GameScreen.gameMode instanceof ServerMenu);
		// the screens are laid out on the canvas's own size
		assertTrue(GameScreen.screenWidth > 0);
		assertEquals(GameCanvas.getInstance().getWidth(), GameScreen.screenWidth);
		assertEquals(GameCanvas.getInstance().getHeight(), GameScreen.screenHeight);

		// with no account kept, its second item, chosen by the down and middle keys, shows the login screen
		GameScreen.currentScreen = null;
		GameScreen.keyPressed[8] = true;
		GameScreen.gameMode.logic(); // (a frame: its keys, then its step)
		GameScreen.gameMode.animate();
		GameScreen.keyPressed[5] = true;
		GameScreen.gameMode.logic();
		assertTrue(GameScreen.gameMode instanceof MainMenuScreen);
	}

	@Test
	public void theMainMenusRightKeyDeletesTheLastLetterOfTheChosenField() throws Exception {
		Suite.start();
		GameCanvasTest.screen();
		GameCanvas.getInstance();
		GameScreen.touchEnabled = false; // the keypad: the right soft key is the field's delete key
		GameScreen.currentScreen = null; // no dialog over the menu
		GameScreen.soundManager = new ServerMenu();
		new MainMenuScreen().activate();
		MainMenuScreen menu = (MainMenuScreen) GameScreen.gameMode;
		type("hero");
		GameScreen.keyPressed[13] = true;
		menu.updateWidgets();
		assertEquals("her", box(menu, "nameBox").text);

		// a tap on the right end of the soft-key bar is that key too
		GameScreen.screenWidth = 240;
		GameScreen.screenHeight = 320;
		GameCanvasTest.screen().pointerPressed(230, 310);
		GameCanvasTest.screen().pointerReleased(230, 310);
		menu.updateWidgets();
		assertEquals("he", box(menu, "nameBox").text);
		GameScreen.movementLocked = false;
		GameScreen.screenWidth = GameScreen.screenHeight = 0;
	}

	@Test
	public void theMainMenusAccountPlaysOnTheChosenServerAndIsKept() throws Exception {
		Suite.start();
		ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		server.setSoTimeout(5000);
		GameCanvasTest.screen();
		GameCanvas.getInstance();
		oneServer(server.getLocalPort());
		GameMidlet.host = "127.0.0.1"; // the server chosen
		GameMidlet.port = server.getLocalPort();
		GameScreen.soundManager = new ServerMenu();
		new MainMenuScreen().activate(); // the login screen as the game first shows it: its fields empty
		MainMenuScreen menu = (MainMenuScreen) GameScreen.gameMode;
		type("hero"); // the name field has the cursor
		box(menu, "passwordBox").text = "secret"; // its mask character is hidden, so it is not typed in
		menu.notify(2000, null);

		Socket client = server.accept();
		client.setSoTimeout(5000);
		DataInputStream in = new DataInputStream(client.getInputStream());
		SessionTest.expect(in, -27);
		// the account logs in
		SessionTest.expect(in, 100);
		assertEquals("hero", in.readUTF());
		assertEquals("secret", in.readUTF());
		assertEquals("", in.readUTF());
		assertEquals("hero", ServerMenu.selectedName);
		assertEquals("secret", ServerMenu.selectedHost);
		SessionTest.close();
		client.close();
		server.close();
	}
}
