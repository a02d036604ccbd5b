package game8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import lib.Suite;

import org.junit.Test;

public class ServerListTest {
	static void twoServers() {
		ServerTable.names = new String[] { "North", "South" };
		ServerTable.hosts = new String[] { "127.0.0.11", "127.0.0.12" };
		ServerTable.ports = new int[] { 4001, 4002 };
		ServerTable.levels = new byte[] { 1, 2 };
		ServerTable.ids = new int[] { 0, 1 };
	}

	// The server menu's down key until this row is highlighted.
	static void toRow(ServerMenu menu, int row) throws Exception {
		for (int i = 0; !lib.Forms.get(menu, "selectedIndex").equals(row); i++) {
			org.junit.Assert.assertTrue(i < 6);
			SessionTest.press(-2);
		}
	}

	@Test
	public void theServerMenuListsTheServersAndChoosingOneSetsTheHostAndPort() throws Exception {
		Suite.start();
		GameCanvas.getInstance();
		twoServers();
		ServerMenu.savedName = ServerMenu.pendingName = ""; // no saved account
		ServerMenu menu = new ServerMenu();
		menu.activate();
		// the down key to the third row, the server's, then fire: the list, the highlight still on the row
		toRow(menu, 2);
		GameCanvas.getInstance().tick(); // a frame with no key: the highlight stays
		assertEquals(2, lib.Forms.get(menu, "selectedIndex"));
		SessionTest.press(-5);
		assertEquals(2, GameCanvas.listMenu.items.size());
		assertEquals(2, lib.Forms.get(menu, "selectedIndex"));
		assertEquals("South", SessionTest.choose(1).text);
		assertEquals("127.0.0.12", GameMidlet.host);
		assertEquals(4002, GameMidlet.port);
	}

	@Test
	public void theServerMenusRightSoftKeyLeavesTheGameForTheSuitesList() throws Exception {
		Suite.start();
		GameCanvas.getInstance();
		twoServers();
		// the game as the suite made it: its constructor stops on the hidden server table before it keeps itself
		java.lang.reflect.Field unsafe = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
		unsafe.setAccessible(true);
		GameMidlet.instance = (GameMidlet) ((sun.misc.Unsafe) unsafe.get(null)).allocateInstance(GameMidlet.class);
		javax.microedition.lcdui.Display.getDisplay(Suite.start()).setCurrent(new javax.microedition.lcdui.Form(""));
		Suite.shown(javax.microedition.lcdui.Form.class);
		GameCanvas.closeDialog();
		new ServerMenu().activate();
		SessionTest.press(-7);
		assertTrue(Suite.shown(javax.microedition.lcdui.List.class) instanceof javax.microedition.lcdui.List);
	}
}
