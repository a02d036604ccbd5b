package game7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.Callable;

import lib.Suite;

import org.junit.Test;

/** Automatic play: the runner takes a task up, runs its frames, and on its end goes back to the one that started it. */
public class AutoPlayTest {
	@Test
	public void aTaskStartedOverAnotherRunsUntilItIsDoneThenTheOtherRunsAgain() throws Exception {
		Suite.start();
		GameScreen2 screen = Play.screen();
		FightTest.enter();
		final Threshold first = new Threshold(5);
		TaskManager.start(first);
		assertTrue(TaskManager.isActive());
		// the server's word of the level limit reached (121, a hidden text), while the first task runs: it is the first's
		screen.onPacket(Play.packet(121, ""));
		SessionWatcher watcher = new SessionWatcher();
		TaskManager.start(watcher);
		assertSame(watcher, TaskManager.currentTask);
		assertSame(first, watcher.runner);
		// the watcher runs on
		Thread.sleep(300);
		assertSame(watcher, TaskManager.currentTask);

		// the word while it runs: past its level limit, its next frame ends it
		screen.onPacket(Play.packet(121, ""));
		lib.Suite.waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return Boolean.valueOf(TaskManager.currentTask == first);
			}
		});
		assertSame(first, TaskManager.currentTask);
		// the first, started by none, ends all automatic play
		ClientLoop.advanceScene();
		assertFalse(TaskManager.isActive());
		Thread.sleep(300);

		// and automatic play started again runs its frames again
		TaskManager.start(new SessionWatcher());
		screen.onPacket(Play.packet(121, ""));
		lib.Suite.waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return Boolean.valueOf(!TaskManager.isActive());
			}
		});
		assertFalse(TaskManager.isActive());
		TaskManager.start(first);
		TaskManager.reset();
		assertFalse(TaskManager.isActive());
	}

	static Packet quest(int progress) throws Exception {
		return Play.packet(122, 0, (byte) 1, progress, 5, "", "", 0, 0);
	}

	@Test
	public void theWatcherFollowsItsQuestUntilItsProgressReachesItsGoal() throws Exception {
		Suite.start();
		GameScreen2 screen = Play.screen();
		FightTest.enter();
		screen.onPacket(Play.packet(125, 0, 0));
		screen.onPacket(quest(4));
		TaskManager.start(new SessionWatcher());
		Thread.sleep(300);
		assertTrue(TaskManager.isActive());

		screen.onPacket(quest(5));
		assertEquals(1, Unit.getCurrent().mapEntries.size());
		lib.Suite.waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return Boolean.valueOf(!TaskManager.isActive());
			}
		});
		assertFalse(TaskManager.isActive());
	}

	@Test
	public void theItemTaskOnAMapWithoutAShopTravelsToTheMapOfItsSettings() throws Exception {
		java.net.ServerSocket server = Play.server();
		java.io.DataInputStream in = Play.requests(server);
		SettingsFormsTest.emptyStore();
		SettingsFormsTest.fillAndSave(new SettingsForm(), "ok");
		FightTest.enter();
		Play.screen().onPacket(Play.packet(125, 3, 1));
		AutoAttackTest.start(11);
		// the travel (request 133): the map, any zone, anywhere in it
		AutoAttackTest.request(in, 133, 7, -2, -1, -1);
		TaskManager.reset();
		Config.setPlace(0, 0);
		Play.close(server);
	}

	@Test
	public void theServersStopLineEndsTheItemTaskAndAllAutomaticPlay() throws Exception {
		java.net.ServerSocket server = Play.server();
		java.io.DataInputStream in = Play.requests(server);
		FightTest.enter();
		AutoAttackTest.start(11);
		assertTrue(TaskManager.currentTask instanceof SessionController);
		// the server's stop word (121, a hidden text) while the item task runs
		Play.screen().onPacket(Play.packet(121, ""));
		lib.Suite.waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return Boolean.valueOf(!TaskManager.isActive());
			}
		});
		assertFalse(TaskManager.isActive());
		Play.close(server);
		in.close();
	}

	@Test
	public void theItemTaskOnAMapWithAShopBuysAReturnItemTheBagLacksAndOpensTheShop() throws Exception {
		// with too little gold: list 9, slot 6
		buysAReturnItem(0, 9, 6);
	}

	@Test
	public void withGoldTheItemTaskBuysTheReturnItemOfTheOtherList() throws Exception {
		// with 20 gold (message 127): list 14, slot 1
		buysAReturnItem(20, 14, 1);
	}

	private static void buysAReturnItem(int gold, int list, int slot) throws Exception {
		java.net.ServerSocket server = Play.server();
		java.io.DataInputStream in = Play.requests(server);
		FightTest.enter();
		GameScreen2 screen = Play.screen();
		screen.onPacket(Play.packet(127, 0, 0, gold));
		// the maps with a shop, then the player's map among them
		screen.onPacket(Play.packet(126, (byte) 2, 8, 3));
		screen.onPacket(Play.packet(125, 3, 1));
		AutoAttackTest.start(11);
		// with none of items 35 and 37 in the bag, the purchase (request 134): the list and slot its gold allows, one
		AutoAttackTest.request(in, 134, list, slot, 1);
		// then the shop's page opened (request 142: kind 2, page 1, tab 6), which it waits for
		AutoAttackTest.request(in, 142, 2, 1, 6);
		TaskManager.reset();
		Config.setPlace(0, 0);
		screen.onPacket(Play.packet(123, ""));
		screen.onPacket(Play.packet(126, (byte) 0));
		Play.close(server);
	}
}
