package app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import javax.microedition.lcdui.Image;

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
			GameCanvas.getInstance().leyPressed(text.charAt(i));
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
	public void theNameTypedInTheMainMenusAccountDialogGoesToTheServer() throws Exception {
		Suite.start();
		ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		Socket client = SessionTest.open(server);
		DataInputStream in = new DataInputStream(client.getInputStream());
		SessionTest.expect(in, -27);
		GameCanvasTest.screen();
		GameCanvas.getInstance();
		oneServer(server.getLocalPort());
		GameScreen.soundManager = new ServerMenu();
		GameScreen.showMainMenu();
		MainMenuScreen menu = (MainMenuScreen) GameScreen.gameMode;
		GameScreen.sessionState = new TextBox2();
		StringTable.accountNamePrompt = ""; // its hidden text
		menu.notify(2004, null); // the account button asks for the name
		assertTrue(GameScreen.currentScreen == GameScreen.sessionState);
		GameScreen.sessionState.textPanel.setText("hero");
		GameScreen.commandList = new TextPanel(); // as the game screen's constructor makes it
		menu.notify(20041, null); // the dialog's OK
		assertTrue(GameScreen.currentScreen == GameScreen.commandList); // the confirmation asked
		GameScreen.commandList.leftPanel.activate(); // the confirmation's accept button
		SessionTest.expect(in, 109); // the requests from 109 on: their number follows
		assertEquals(174, in.readShort());
		assertEquals("hero", in.readUTF());
		GameScreen.currentScreen = null;
		SessionTest.close();
		client.close();
		server.close();
	}

	@Test
	public void theMainMenusAccountPlaysOnTheChosenServerAndIsKept() throws Exception {
		Suite.start();
		ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		server.setSoTimeout(5000);
		GameCanvasTest.screen();
		GameCanvas.getInstance();
		oneServer(server.getLocalPort());
		GameMidlet.ipsv = "127.0.0.1"; // the server chosen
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

	@Test
	public void aNewAccountOfLettersAndDigitsIsAskedToBeConfirmed() throws Exception {
		Suite.start();
		GameCanvasTest.screen();
		GameCanvas.getInstance();
		GameScreen.soundManager = new ServerMenu();
		new MainMenuScreen().activate();
		MainMenuScreen menu = (MainMenuScreen) GameScreen.gameMode;
		GameScreen.commandList = new TextPanel();
		type("hero5");
		box(menu, "passwordBox").text = box(menu, "confirmBox").text = "secret";
		box(menu, "hostBox").text = "x";
		StringTable.confirmNameParts = new String[] { "", "" }; // its hidden text, in two parts
		menu.notify(2002, null); // the new account's OK
		assertTrue(GameScreen.currentScreen == GameScreen.commandList);
		assertEquals(4000, GameScreen.commandList.leftPanel.actionId); // its yes, not the invalid name's alert
		GameScreen.currentScreen = null;
	}

	@Test
	public void theMainMenusNoticesAreShownWithTheirKeys() throws Exception {
		Suite.start();
		GameCanvasTest.screen();
		GameCanvas.getInstance();
		GameScreen.soundManager = new ServerMenu();
		new MainMenuScreen().activate();
		MainMenuScreen menu = (MainMenuScreen) GameScreen.gameMode;
		GameScreen.commandList = new TextPanel();
		type("hero");
		box(menu, "passwordBox").text = box(menu, "confirmBox").text = "secret";
		menu.notify(2002, null); // the new account's OK: its name is too short
		assertTrue(GameScreen.currentScreen == GameScreen.commandList);
		GameCanvas.getInstance().leyPressed(-5); // the notice's OK, the middle key
		GameScreen.currentScreen.update();
		assertTrue(GameScreen.currentScreen == null);

		menu.notify(10042, null); // the options menu's switch turned on: the restart notice, whose key leaves the game
		assertTrue(GameScreen.currentScreen == GameScreen.commandList);
		assertEquals(8885, GameScreen.commandList.rightPanel.actionId);
		GameScreen.currentScreen = null;
	}

	@Test
	public void aServerPickedFromTheMainMenusListOpensTheSessionToItAndTheAccountLogsIn() throws Exception {
		Suite.start();
		ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		server.setSoTimeout(5000);
		GameCanvasTest.screen();
		GameCanvas.getInstance();
		oneServer(server.getLocalPort());
		RemoteDataLoader.flags = new byte[1];
		StringTable.hints = new String[] { "" }; // the hints the game's hidden texts hold
		GameScreen.commandList = new TextPanel(); // as the game screen's constructor makes it
		GameScreen.soundManager = new ServerMenu();
		new MainMenuScreen().activate();
		MainMenuScreen menu = (MainMenuScreen) GameScreen.gameMode;
		type("hero");
		box(menu, "passwordBox").text = "secret";
		menu.notify(20000, null);

		Socket client = server.accept();
		client.setSoTimeout(5000);
		DataInputStream in = new DataInputStream(client.getInputStream());
		SessionTest.expect(in, -27);
		SessionTest.expect(in, 100);
		assertEquals("hero", in.readUTF());
		assertEquals("secret", in.readUTF());
		assertTrue(GameScreen.currentScreen == GameScreen.commandList); // its text shown while it waits
		// the server's key read, the login screen painted while the answer is awaited shows the
		// traffic read on its top line: the fonts' hidden pictures as one glyph, the top line's red
		MessagesTest.out = new java.io.DataOutputStream(client.getOutputStream());
		java.io.ByteArrayOutputStream key = new java.io.ByteArrayOutputStream();
		key.write(new byte[] { 3, 1, 2, 3 });
		MessagesTest.send(-27, key);
		lib.Suite.waitFor(() -> !Session.getInstance().versionText.equals(""));
		World.tileSheet = Image.createImage(200, 200);
		java.lang.reflect.Field glyphs = BitmapFont.class.getDeclaredField("glyphs");
		glyphs.setAccessible(true);
		for (java.lang.reflect.Field font : BitmapFont.class.getFields()) {
			if (font.getType() == BitmapFont.class && font.get(null) != null) {
				glyphs.set(font.get(null), new int[][] { { 0, 0, 1, 1 } });
				((BitmapFont) font.get(null)).image = Image.createImage(1, 1);
			}
		}
		BitmapFont.fontButton.image = Image.createRGBImage(new int[] { 0xFFFF0000 }, 1, 1, false);
		GameScreen.screenWidth = GameCanvas.getInstance().getScreenWidth();
		GameScreen.screenHeight = GameCanvas.getInstance().getScreenHeight();
		Image shown = Image.createImage(GameScreen.screenWidth * ScaledGraphics.scale, GameScreen.screenHeight * ScaledGraphics.scale);
		menu.paint(new ScaledGraphics(shown.getGraphics()));
		int[] line = new int[shown.getWidth() * 12 * ScaledGraphics.scale];
		shown.getRGB(line, 0, shown.getWidth(), 0, 0, shown.getWidth(), 12 * ScaledGraphics.scale);
		int red = 0;
		for (int i = 0; i < line.length; i++)
			if ((line[i] & 0xFFFFFF) == 0xFF0000)
				red++;
		assertTrue(red > 0);
		GameScreen.screenWidth = GameScreen.screenHeight = 0;
		SessionTest.close();
		client.close();
		server.close();
	}
}
