/*
 * Checks that a two-server table saved in the game's record store feeds the server menu's list,
 * and that a key press on the menu moves its selection exactly once. The servers helpers write the
 * table and reload RemoteConfig, so each test sets up its own table before it shows the main menu.
 * The first test then drives the menu through SessionTest's key helpers. rowColour renders one
 * frame and samples a pixel from it.
 */
package game2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import lib.Suite;

import org.junit.Test;

public class ServerListTest {
	// The server table as the game stores it in its record store (RemoteConfig.save's layout).
	static void twoServers() throws Exception {
		servers("127.0.0.11", 4001, "127.0.0.12", 4002);
	}

	static void servers(String firstHost, int firstPort, String secondHost, int secondPort) throws Exception {
		servers("North", firstHost, firstPort, "South", secondHost, secondPort);
	}

	static void servers(String firstName, String firstHost, int firstPort, String secondName, String secondHost,
			int secondPort) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		// The layout is the count, then for each server its name, host, port and one trailing
		// byte; the second entry's byte 2 is the value the first test expects in
		// GameMidlet.gameAK.
		out.writeInt(2);
		out.writeUTF(firstName);
		out.writeUTF(firstHost);
		out.writeInt(firstPort);
		out.writeByte(1);
		out.writeUTF(secondName);
		out.writeUTF(secondHost);
		out.writeInt(secondPort);
		out.writeByte(2);
		SaveRecord.saveRecord(StringDecryptor.decode(""), bytes.toByteArray());
		// The load comes after the save so that RemoteConfig reads the table just written.
		RemoteConfig.load();
	}

	@Test
	public void theServerMenusServersEntryListsTheStoredServersAndTheOneChosenWithTheKeysSetsTheHostAndPort()
			throws Exception {
		Suite.start();
		GameCanvas.getInstance();
		twoServers();
		GameScreen.startScreen = null;
		GameScreen.currentScreen = null;
		GameScreen.showMainMenu();
		ServerMenu.serverAddress = "";
		// the menu's third entry (1002): down twice, then fire
		SessionTest.press(-2);
		SessionTest.press(-2);
		SessionTest.press(-5);
		// Two stored servers give two rows, so row 1 must be the second server, "South".
		assertEquals(2, GameScreen.scrollState.items.size());
		assertEquals("South", ((UiElement) GameScreen.scrollState.items.elementAt(1)).text);
		// the list takes the keys, not the menu under it
		SessionTest.choose(1);
		assertEquals("127.0.0.12", GameMidlet.host);
		assertEquals(4002, GameMidlet.port);
		assertEquals(2, GameMidlet.gameAK);
		assertTrue(GameScreen.currentScreen == null);
	}

	@Test
	public void aKeyPressMovesTheServerMenusSelectionOnce() throws Exception {
		Suite.start();
		GameCanvas.getInstance();
		twoServers();
		GameScreen.startScreen = null;
		GameScreen.showMainMenu();
		ServerMenu menu = (ServerMenu) GameScreen.startScreen;
		java.lang.reflect.Field selected = ServerMenu.class.getDeclaredField("selectedIndex");
		selected.setAccessible(true);
		int before = selected.getInt(menu);
		GameScreen.getActive().handleKeyPress(-1);
		GameScreen.getActive().handleKeyPress(-2);
		menu.updateItems();
		int moved = selected.getInt(menu);
		assertTrue(moved != before);
		// A second updateItems with no new key must leave the index where it is, which shows each
		// press is used only once.
		menu.updateItems();
		assertEquals(moved, selected.getInt(menu));
	}

	// The colour the frame paints inside the box of the list's row given
	static int rowColour(int row) {
		ListScreen list = GameScreen.scrollState;
		javax.microedition.lcdui.Image image = javax.microedition.lcdui.Image.createImage(GameScreen.screenWidth, GameScreen.screenHeight);
		GameScreen.getActive().render(image.getGraphics());
		int[] rgb = new int[1];
		// For example, with leftMargin 10, rowHeight 30 and scrollOffset 0, row 2 gives x = 10 +
		// 60 + 2 = 72, which is then scaled to image pixels.
		int x = list.leftMargin + row * list.rowHeight - ListScreen.scrollOffset + 2;
		image.getRGB(rgb, 0, 1, x * ScaledGraphics.scale, (list.buttonY + 2) * ScaledGraphics.scale, 1, 1);
		// The mask drops the alpha byte, so only the RGB colour is compared.
		return rgb[0] & 0xFFFFFF;
	}

}
