package app.game3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;

import lib.Suite;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ItemsTest {
	private TestServer server;

	@Before
	public void connect() throws Exception {
		Suite.start();
		server = new TestServer();
		GameScreen.connect();
		server.accept();
	}

	@After
	public void close() throws Exception {
		server.close();
		Thread.sleep(100);
	}

	static Item item(int templateId) {
		Item.shapes = new Slot[] { new Slot() };
		Item item = new Item((byte) 0, 0, 1000, (short) 0);
		item.template = new Template();
		item.template.id = templateId;
		return item;
	}

	@Test
	public void theBagIsSearchedByTemplateAndCountsItsFreeSlots() {
		Actor3 player = Actor3.getInstance();
		Item potion = item(242);
		player.bagItems = new Item[] { null, potion, null };
		assertTrue(Actor3.findBagItem(242) == potion);
		assertEquals(1, Actor3.indexOfBagItem(242));
		assertEquals(-1, Actor3.indexOfBagItem(7));
		assertEquals(2, Actor3.freeBagSlots());
	}

	@Test
	public void aShopAsksForItsMenuAndAWaitForTheBagEndsWhenTheServerUpdatesIt() throws Exception {
		GameScreen.openShop(5, 0, 0);
		assertEquals(5, server.nextRequest(173).readInt());

		Thread waiting = new Thread(Waiter::waitItemUpdate);
		waiting.start();
		// waiting (it has noted the bag as it was)
		lib.Suite.waitFor(() -> waiting.getState() == Thread.State.TIMED_WAITING);
		assertTrue(waiting.isAlive());
		server.sendsRaw(new byte[] { 105, 0, 0 });
		// well before the wait's own 5 s
		waiting.join(3000);
		assertFalse(waiting.isAlive());
	}

	@Test
	public void aCharactersDialogTextEndsTheWaitForItsMenuAndTheServersStopLineStopsTheRunningSession() throws Exception {
		Thread waiting = new Thread(Waiter::waitMenu);
		waiting.start();
		lib.Suite.waitFor(() -> waiting.getState() == Thread.State.TIMED_WAITING);
		assertTrue(waiting.isAlive());
		java.io.ByteArrayOutputStream body = new java.io.ByteArrayOutputStream();
		new java.io.DataOutputStream(body).writeUTF("a shop's words");
		server.sends(107, body);
		waiting.join(3000);
		assertFalse(waiting.isAlive());

		// the stop line (its text is hidden as every other) stops the running session, which has
		// no next task
		GameSession session = new GameSession();
		session.reset();
		Scheduler.pushNode(session);
		new java.io.DataOutputStream(body).writeUTF(StringCipher.decrypt(""));
		server.sends(106, body);
		lib.Suite.waitFor(() -> GameEngine.worker == null);
		assertEquals(null, GameEngine.worker);
		assertFalse(BaseTask.isRunning());
	}

	static void set(String field, Object value) throws Exception {
		java.lang.reflect.Field f = GameSession.class.getDeclaredField(field);
		f.setAccessible(true);
		f.set(null, value);
	}

	// the session's upgrade of the bag's material (mode 4; its NPC lines and item names are hidden,
	// so the test sets what they would): each kind of equipment is priced from its own table, and a
	// price the player cannot pay twice over turns the play to hunting on the upgrade map
	@Test
	public void anUpgradeIsPricedByTheKindOfItsEquipmentAndOneThePlayerCannotPayTurnsThePlayToHunting() throws Exception {
		int[][] cases = { { 4, 300, 0, 0 }, { 1, 0, 300, 0 }, { 7, 0, 0, 300 } };
		for (int c = 0; c < cases.length; c++) {
			GameScreen.upgradeCosts = new int[] { cases[c][1] };
			GameScreen.weaponUpgradeCosts = new int[] { cases[c][2] };
			GameScreen.jewelryUpgradeCosts = new int[] { cases[c][3] };
			GameScreen.upgradeFees = GameScreen.weaponUpgradeFees = GameScreen.jewelryUpgradeFees = new int[] { 0 };
			Actor3 player = Actor3.getInstance();
			player.gold = 0;
			player.bonusCoins = 0;
			Item worn = item(50);
			worn.template.type = 2;
			player.equippedItems = new Item[10];
			player.equippedItems[2] = worn;
			Item material = item(60);
			material.template.type = (byte) cases[c][0];
			player.bagItems = new Item[] { material };
			ItemTemplate target = new ItemTemplate();
			target.id = 50;
			target.type = 2;
			ItemTemplate materialTemplate = new ItemTemplate();
			materialTemplate.id = 60;
			GameSession session = new GameSession();
			session.reset();
			set("mode", Integer.valueOf(4));
			set("targetTemplate", target);
			set("materialTemplate", materialTemplate);
			set("currentCount", Integer.valueOf(0));
			set("targetCount", Integer.valueOf(1));
			AutoPlay.upgradeMapId = 9;
			MapState.currentMapId = 9;
			Actor3.actionType = 0;
			session.runStep();
			assertEquals("slot " + cases[c][0], 5, Actor3.actionType);
		}
	}
}
