package game4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Logging in from the login screen: a server of the list chosen, the account typed. */
public class LoginTest {
	private final SessionTest session = new SessionTest();
	private LoginScreen login;

	@Before
	public void listenAndType() throws Exception {
		session.listen();
		ServerList.loadServers();
		ServerList.hosts[0] = "127.0.0.1";
		ServerList.ports[0] = session.server.getLocalPort();
		// a dialog another test left open would take the keys
		GameScreen.closeMenu();
		login = new LoginScreen();
		type(login, "Ann", "Secret");
	}

	/** Shows the login screen and types each text into its fields in turn, the down key moving on to the next. */
	static void type(LoginScreen login, String... texts) {
		GameScene scene = GameCanvas2.getInstance();
		scene.current(); // the screen's size, as the canvas's first frame takes it
		if (scene.screen != login) {
			scene.show(login);
		}
		for (int field = 0; field < texts.length; field++) {
			if (field > 0) {
				scene.onKeyPressed(-2);
				login.update();
				scene.onKeyReleased(-2);
			}
			for (int i = 0; i < texts[field].length(); i++) {
				scene.onKeyPressed(texts[field].charAt(i));
			}
		}
	}

	@After
	public void close() throws Exception {
		session.close();
	}

	@Test
	public void choosingAServerConnectsToItSendsTheAccountAndMakesTheGameMenu() throws Exception {
		MenuScreen2 before = GameScreen.mainMenu;
		login.sendIndexed(20000, null);
		assertTrue(GameScreen.mainMenu != before && GameScreen.mainMenu.wrapped);
		assertEquals("127.0.0.1", GameMidlet.host);
		assertEquals(session.server.getLocalPort(), GameMidlet.port);
		session.accept();
		DataInputStream body = session.next(119);
		assertEquals("ann", body.readUTF());
		assertEquals("secret", body.readUTF());
	}

	@Test
	public void aFramePaintedAfterTheLoginDrawsTheLoginScreenUnderTheGameMenu() throws Exception {
		login.sendIndexed(20000, null);
		session.accept();
		session.next(119);
		GameCanvas canvas = GameCanvas.getInstance();
		canvas.handler = GameCanvas2.getInstance();
		assertSame(login, canvas.handler.current());
		javax.microedition.lcdui.Image image = javax.microedition.lcdui.Image.createImage(GameCanvas.screenWidth, GameCanvas.screenHeight);
		GameCanvasTest.call(canvas, "paint", javax.microedition.lcdui.Graphics.class, image.getGraphics());
	}

	@Test
	public void registeringSendsTheNewAccount() throws Exception {
		GameMidlet.host = "127.0.0.1";
		GameMidlet.port = session.server.getLocalPort();
		login.sendIndexed(4000, null);
		session.accept();
		DataInputStream body = session.next(118);
		assertEquals("Ann", body.readUTF());
		assertEquals("Secret", body.readUTF());
	}

	@Test
	public void theOptionQuestionIsShownAndAnsweringItSavesAndClosesIt() {
		login.sendIndexed(1005, null);
		assertSame(GameCanvas.confirmDialog, GameScreen.activeMenu);
		login.sendIndexed(3001, null);
		assertTrue(GameCanvas.optionEnabled);
		assertNull(GameScreen.activeMenu);
	}

	/** A key pressed on the canvas, then one tick of its loop. */
	static void press(int key) throws Exception {
		GameCanvas canvas = GameCanvas.getInstance();
		canvas.handler = GameCanvas2.getInstance();
		canvas.handler.current();
		GameCanvasTest.call(canvas, "keyPressed", int.class, key);
		canvas.handler.update();
		GameCanvasTest.call(canvas, "keyReleased", int.class, key);
	}

	@Test
	public void theOptionQuestionOverTheScreenTakesTheCanvasKeysItsLeftSoftKeyNoItsRightYes() throws Exception {
		login.sendIndexed(1005, null);
		press(-6);
		assertTrue(!GameCanvas.optionEnabled);
		assertNull(GameScreen.activeMenu);
		login.sendIndexed(1005, null);
		press(-7);
		assertTrue(GameCanvas.optionEnabled);
		assertNull(GameScreen.activeMenu);
	}

	@Test
	public void aRegistrationWithItsExtraFieldIsConfirmedInTheDialogAndSent() throws Exception {
		GameMidlet.port = session.server.getLocalPort();
		login = new LoginScreen();
		GameCanvas2.getInstance().show(login);
		login.sendIndexed(1002, null);
		type(login, "Annie", "Secret", "Secret", "ref");
		login.sendIndexed(2002, null);
		assertSame(GameCanvas.confirmDialog, GameScreen.activeMenu);
		press(-6);
		assertNull(GameScreen.activeMenu);
		session.accept();
		DataInputStream body = session.next(118);
		assertEquals("Annie", body.readUTF());
		assertEquals("Secret", body.readUTF());
		assertEquals("ref", body.readUTF());
	}

	@Test
	public void aTapOnTheOptionQuestionsButtonAnswersIt() throws Exception {
		GameCanvas.optionEnabled = false;
		login.sendIndexed(1005, null);
		MenuItem yes = GameCanvas.confirmDialog.topChild;
		GameCanvas canvas = GameCanvas.getInstance();
		canvas.handler = GameCanvas2.getInstance();
		canvas.handler.current();
		java.lang.reflect.Method press = javax.microedition.lcdui.Canvas.class.getDeclaredMethod("pointerPressed", int.class, int.class);
		java.lang.reflect.Method release = javax.microedition.lcdui.Canvas.class.getDeclaredMethod("pointerReleased", int.class, int.class);
		press.setAccessible(true);
		release.setAccessible(true);
		press.invoke(canvas, yes.x + 1, yes.y + 1);
		release.invoke(canvas, yes.x + 1, yes.y + 1);
		canvas.handler.update();
		assertTrue(GameCanvas.optionEnabled);
		assertNull(GameScreen.activeMenu);
	}
}
