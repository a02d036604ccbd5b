package game3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import lib.Suite;

import org.junit.Test;

public class MenuTest {
	@Test
	public void theAccountScreensMenuListsItsEntriesAndTheyDoTheirWork() throws Exception {
		Suite.start();
		GameCanvas.getInstance();
		// the game's screens made as its start makes them (with the server table it has read): the
		// account screen among them
		ServerListTest.twoServers();
		GameCanvas.initScreens();
		MenuScreen2 screen = (MenuScreen2) GameCanvas.keyHandler;
		screen.show();
		screen.handleMessage(1004, null);
		java.util.Vector items = GameCanvas.listScreen.items;
		// the key-only switch, the options, and the data reset while the screen is shown
		assertEquals(GameCanvas.hasPointer ? 2 : 3, items.size());
		assertTrue(GameCanvas.listScreen.wrapped);

		Widget switchItem = (Widget) items.elementAt(0);
		if (!GameCanvas.hasPointer) {
			switchItem.fire();
			assertEquals(1, ScoreEntry.readByte(StringDecoder.decodeString("")));
		}
		// the data reset: every store of the game emptied
		ScoreEntry.writeByte(StringDecoder.decodeString(""), 5);
		((Widget) items.elementAt(items.size() - 1)).fire();
		assertEquals(-1, ScoreEntry.readByte(StringDecoder.decodeString("")));
	}

	@Test
	public void theNamePromptTakesWhatIsTypedAndAnEmptyNameIsRefused() throws Exception {
		Suite.start();
		GameCanvas.getInstance();
		MenuScreen2 screen = new MenuScreen2();
		screen.handleMessage(2004, null);
		assertTrue(GameCanvas.currentScreen == GameCanvas.statusBar);
		GameCanvas2 canvas = GameCanvas2.getInstance();
		canvas.game = GameCanvas.getInstance();
		canvas.keyPressed('A');
		canvas.keyPressed('l');
		GameCanvas.statusBar.firstChild.fire();
		assertEquals("Al", lib.Forms.get(screen, "selectedName"));
		// the name's save is asked for next
		assertTrue(GameCanvas.currentScreen instanceof TextPanel);

		screen.handleMessage(2004, null);
		GameCanvas.statusBar.firstChild.fire();
		assertEquals("", lib.Forms.get(screen, "selectedName"));
		assertTrue(GameCanvas.currentScreen instanceof TextPanel);
	}

	@Test
	public void onAKeysOnlyPhoneTheAccountScreensRightSoftKeyDeletesTheNamesLastLetter() throws Exception {
		Suite.start();
		GameCanvas.getInstance();
		GameCanvas.hasPointer = false;
		MenuScreen2 screen = new MenuScreen2();
		CanvasTextField name = (CanvasTextField) lib.Forms.get(screen, "nameField");
		name.setText("hero");
		screen.rightItem.fire();
		assertEquals("her", name.getText());
	}

	@Test
	public void onTheAccountScreenATapBesideTheFocusedFieldLeavesItAndTheKeysGoToNoField() throws Exception {
		Suite.start();
		GameCanvas.getInstance();
		MenuScreen2 screen = new MenuScreen2();
		screen.show();
		GameCanvas2 canvas = GameCanvas2.getInstance();
		canvas.game = GameCanvas.getInstance();
		CanvasTextField name = (CanvasTextField) lib.Forms.get(screen, "nameField");
		// the name field is the focused one: the keys go to it
		canvas.keyPressed('h');
		assertEquals("h", name.getText());
		// a press on the field, then a frame: the phone's text box opens for it
		GameCanvas.getInstance().onPointerPressed(name.originX + 1, name.originY + 1);
		GameCanvas.getInstance().reset7();
		assertTrue(Suite.shown(javax.microedition.lcdui.TextBox.class) instanceof javax.microedition.lcdui.TextBox);
		// a press beside every field, then a frame: the field's own step leaves it unfocused
		GameCanvas.getInstance().onPointerPressed(-50, -50);
		GameCanvas.getInstance().reset7();
		canvas.keyPressed('i');
		assertEquals("h", name.getText());
	}
}
