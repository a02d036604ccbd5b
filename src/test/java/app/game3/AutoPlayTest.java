package app.game3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static lib.Forms.save;
import static lib.Forms.type;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import lib.Suite;

import javax.microedition.lcdui.Canvas;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class AutoPlayTest {
	private TestServer server;
	private final ByteArrayOutputStream body = new ByteArrayOutputStream();
	private final DataOutputStream out = new DataOutputStream(body);

	@Before
	public void connect() throws Exception {
		Suite.start();
		server = new TestServer();
		GameScreen.connect();
		server.accept();
	}

	@After
	public void stop() throws Exception {
		GameEngine.stopWorker();
		BaseTask.setPaused(false);
		server.close();
		Thread.sleep(100);
	}

	// The row of the menu shown, chosen with the keys on the game's frame.
	private static void choose(int row) {
		GameScreen game = GameScreen.getInstance();
		for (int i = 0; i < row; i++) {
			game.keyPressed(Canvas.KEY_NUM8);
			game.reset4();
		}
		game.keyPressed(Canvas.KEY_NUM5);
		game.reset4();
	}

	@Test
	public void aStartedTaskRunsItsStepsAndEndsItselfOnceThePlayersHitPointsAreGone() throws Exception {
		server.place(1, 1, 0);
		// the modes row of the play screen's menu, then the kept-in-step hunt of the one kind the
		// server named (after the eight modes, the seven targets' plays and that kind's hunt)
		Actor.frames = new SpriteData2[] { new SpriteData2() };
		GameScreen.showMainMenu();
		choose(1);
		assertEquals(8 + 7 + 4 + 3, GameScreen.board.menuItems.size());
		// held before its first step, so that it cannot end itself before it is looked at
		BaseTask.setPaused(true);
		choose(16);
		assertTrue(GameEngine.worker instanceof SyncTask);
		SyncTask task = (SyncTask) GameEngine.worker;
		BaseTask.setPaused(false);
		lib.Suite.waitFor(() -> BaseTask.isDone());
		assertTrue(BaseTask.isDone());
		lib.Suite.waitFor(() -> task.finished);
		assertTrue(task.finished);
	}

	@Test
	public void aPausedTaskTakesNoStepUntilItIsResumed() throws Exception {
		server.place(1, 1, 0);
		BaseTask.setPaused(true);
		Scheduler.pushNode(new SyncTask(5));
		Thread.sleep(300);
		assertFalse(BaseTask.isDone());
		BaseTask.setPaused(false);
		lib.Suite.waitFor(() -> BaseTask.isDone());
		assertTrue(BaseTask.isDone());
	}

	// The arena task (the fourth mode) at its spot, the unit 0, on the first settings form's map
	// (its fifth field) and zone (its sixth), invites the player in sight its fourth field names.
	@Test
	public void theArenaTaskAtItsSpotInvitesThePlayerItsFormNames() throws Exception {
		SettingsScreen form = (SettingsScreen) SettingsFormsTest.open(2);
		type(form, "nameField", "ann");
		type(form, "lField", "7");
		type(form, "mField", "2");
		save(form, "saveCommand");
		try {
			out.writeInt(7);
			out.writeInt(2);
			server.sends(119, body);
			server.place(40, 60, 50);
			String[] names = { "", "ann" };
			for (int id = 0; id < 2; id++) {
				out.writeInt(id);
				out.writeUTF(names[id]);
				out.writeInt(40 + 50 * id);
				out.writeInt(60);
				server.sends(108, body);
			}
			Suite.waitFor(() -> Board.findUnit(1) != null);
			GameScreen.showMainMenu();
			choose(1);
			choose(3);
			assertTrue(GameEngine.worker instanceof PathTask);
			DataInputStream invite = server.nextRequest(152);
			assertEquals(11211, invite.readInt());
			assertEquals("ann", invite.readUTF());
		} finally {
			Board.removeUnit(0);
			Board.removeUnit(1);
			SettingsFormsTest.deleteStore();
			SettingsScreen.cinitclone();
		}
	}
}
