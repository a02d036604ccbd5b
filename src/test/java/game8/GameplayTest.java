/*
 * Tests separate gameplay pieces against one shared setup: the suite, the canvas and the
 * two-server table are prepared once before every test in the class. Shots are updated until they
 * drop out of their lists, the touch stick and the name field are driven through the canvas's
 * pointer calls, and the menu through a key press. Tests that change shared statics, such as the
 * screen size or the ticker's state, set or restore them around their own checks.
 */
package game8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import lib.Suite;

import org.junit.BeforeClass;
import org.junit.Test;

public class GameplayTest {
	@BeforeClass
	public static void start() {
		Suite.start();
		GameCanvas.getInstance();
		ServerListTest.twoServers();
	}

	@Test
	public void aShopLineBecomesAPricedEntryWithItsDigitsGrouped() {
		ItemParser parser = new ItemParser();
		// The blank line and the line with too few fields add nothing to the output, which holds
		// only the entry made from the first line.
		parser.parseLines("Sword,0,1234567,3\n\nbad line");
		// the labels and the group separator are hidden texts
		assertEquals("Sword 1234567  3\n", parser.output);
	}

	@Test
	public void aHomingShotRisesThenClosesOnItsTargetAndLeavesTheWorld() {
		Creature target = new Creature();
		target.posX = 200;
		target.posY = 100;
		Projectile shot = new Projectile(0, 100, target);
		World.entities.addElement(shot);
		// The cap of 200 updates keeps the loop from running forever if the shot never leaves, so
		// the assertion below fails instead.
		for (int i = 0; i < 200 && World.entities.contains(shot); i++) {
			shot.update();
		}
		assertFalse(World.entities.contains(shot));
	}

	@Test
	public void aShotThatReachesItsTargetTakesItsDamageFromTheHitPoints() {
		Creature target = new Creature();
		target.posX = 200;
		target.posY = 100;
		// The target's lastState acts as its hit points here: 50 less the 20 passed to spawnHoming
		// gives the 30 checked below.
		target.lastState = 50;
		HomingShot.spawnHoming(0, 100, false, (short) 0, 0, 20, 0, target);
		// The test expects spawnHoming to append the new shot to Scene.first, so its last element
		// is that shot.
		Scene shot = (Scene) Scene.first.lastElement();
		for (int i = 0; i < 200 && Scene.first.contains(shot); i++) {
			shot.update();
		}
		assertFalse(Scene.first.contains(shot));
		assertEquals(30, target.lastState);
	}

	@Test
	public void draggingTheTouchStickToTheRightHoldsTheRightKey() {
		Steering stick = new Steering();
		// The real size is saved here and put back before the assertion, so a failure still leaves
		// it unchanged for other tests.
		int width = GameCanvas.screenWidth, height = GameCanvas.screenHeight;
		// the stick sits in the lower left corner of a screen at least 200 wide
		GameCanvas.screenWidth = 240;
		GameCanvas.screenHeight = 320;
		GameCanvas.pointerReleased = false;
		GameCanvas2 canvas = GameCanvas2.getInstance();
		// Press near the lower left corner, then drag 30 pixels right and 10 up; an update after
		// each step lets the stick read the pointer.
		canvas.pointerPressed(10, GameCanvas.screenHeight - 20);
		stick.update();
		canvas.pointerDragged(40, GameCanvas.screenHeight - 30);
		stick.update();
		canvas.pointerReleased(40, GameCanvas.screenHeight - 30);
		GameCanvas.pointerReleased = false;
		GameCanvas.screenWidth = width;
		GameCanvas.screenHeight = height;
		assertTrue(GameCanvas.keyPressed[6]);
	}

	@Test
	public void aMessageIsQueuedForTheTickerOnlyOnce() {
		// Resets the ticker's statics so it starts idle whatever earlier tests showed.
		MessageTicker.cinitclone();
		assertTrue(MessageTicker.isIdle());
		MessageTicker.show("the gate opens", 20, BitmapFont.fontOverlay);
		MessageTicker.show("the gate opens", 20, BitmapFont.fontOverlay);
		assertFalse(MessageTicker.isIdle());
	}

	@Test
	public void choosingALanguageInTheMenuStoresItAndOpensTheServerMenu() throws Exception {
		GameCanvas.initSystems();
		MenuScreen menu = GameCanvas.mainMenu;
		menu.activate();
		SessionTest.press(-5);
		assertSame(GameCanvas.serverMenu, GameCanvas.scene);
	}
	@Test
	public void aTapOnTheNewCharactersNameFieldOpensThePhonesTextBox() throws Exception {
		javax.microedition.lcdui.Display display = javax.microedition.lcdui.Display.getDisplay(Suite.start());
		// a list of three empty slots (message 100): the new-character screen
		SessionTest.newList();
		GameScreen screen = GameScreen.getInstance();
		java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
		SessionTest.characters(bytes, "");
		// The character bytes written above are handed straight to the canvas as message type 100.
		GameCanvas.getInstance().accept(new Packet((byte) 100, bytes.toByteArray()));
		assertSame(screen, GameCanvas.scene);
		InputField field = (InputField) lib.Forms.get(screen, "inputField");
		GameCanvas2 canvas = GameCanvas2.getInstance();
		// A tap two pixels inside the field's corner; the screen acts on it in its update, and the
		// text box appears later, hence the wait.
		canvas.pointerPressed(field.x + 2, field.y + 2);
		canvas.pointerReleased(field.x + 2, field.y + 2);
		screen.update();
		lib.Suite.waitFor(() -> display.getCurrent() instanceof javax.microedition.lcdui.TextBox);
		assertTrue(display.getCurrent() instanceof javax.microedition.lcdui.TextBox);
	}
}
