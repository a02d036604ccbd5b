/*
 * Tests the game's rules through the shared GameCanvas singleton and its static state: dialog soft
 * keys, button taps, the GameLoop task stack, a session that fails to connect, and modes and hunts
 * chosen from the menu. The suite is started once, before any test, and every test drives input
 * through the canvas's key and pointer handlers. Several tests clear the task stack or canvas
 * flags before they end, so no test's leftovers reach the next.
 */
package game8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.net.ServerSocket;

import lib.Suite;

import org.junit.BeforeClass;
import org.junit.Test;

public class RulesTest {
	/**
	 * Keeps the id of the last onEvent in fired; the other callbacks do nothing. fired starts at
	 * 0, so 0 means no button has fired.
	 */
	static final class Listener implements EventListener {
		int fired;

		public void accept(Packet packet) {
		}

		public void setProperty(String key, String value) {
		}

		public void onEvent(int id, Object data) {
			fired = id;
		}

		public void reset() {
		}
	}

	/**
	 * An ActionBase with nothing added, used only as an entry on the task stack.
	 */
	static final class Task extends ActionBase {
	}

	@BeforeClass
	public static void start() {
		Suite.start();
		// The canvas singleton is made first; the two-server table is set after it, and
		// initSystems runs last.
		GameCanvas.getInstance();
		ServerListTest.twoServers();
		GameCanvas.initSystems();
	}

	@Test
	public void aDialogsSoftKeysFireItsButtonsAndItsOkClosesIt() {
		Listener listener = new Listener();
		GameCanvas.showMenuItems("sure?", new Button("yes", listener, 7, null), new Button("no", listener, 9, null));
		// The left soft key (-6) fires the first button, id 7, once the dialog's update has run;
		// the right soft key (-7) then fires the second, id 9.
		GameCanvas.getInstance().onKeyPressed(-6);
		GameCanvas.dialog.update();
		assertEquals(7, listener.fired);
		GameCanvas.getInstance().onKeyPressed(-7);
		GameCanvas.dialog.update();
		assertEquals(9, listener.fired);

		GameCanvas.showText("done");
		// Fire (-5) on the text dialog's OK closes it, which leaves GameCanvas.dialog null.
		GameCanvas.getInstance().onKeyPressed(-5);
		GameCanvas.dialog.update();
		assertNull(GameCanvas.dialog);
	}

	@Test
	public void aButtonFiresOnlyForATapReleasedInsideIt() {
		Listener listener = new Listener();
		Button button = new Button("go", listener, 3, 50, 50);
		// A tap pressed and released at 5, 5 leaves fired at 0; one at 55, 55 fires id 3.
		GameCanvas.getInstance().onPointerPressed(5, 5);
		GameCanvas.getInstance().onPointerReleased(5, 5);
		button.fireIfHit();
		assertEquals(0, listener.fired);
		GameCanvas.getInstance().onPointerPressed(55, 55);
		GameCanvas.getInstance().onPointerReleased(55, 55);
		button.fireIfHit();
		assertEquals(3, listener.fired);
		GameCanvas.clearFlagsA();
	}

	@Test
	public void theTaskOnTopRunsAndPoppingItResumesTheOneBelow() {
		ActionBase.setPaused(true);
		Task first = new Task();
		Task second = new Task();
		GameLoop.pushNode(first);
		GameLoop.pushNode(second);
		assertSame(second, GameLoop.activeGame);
		// Finishing the top task pops it, so the one below becomes activeGame again.
		second.setFinished(true);
		assertSame(first, GameLoop.activeGame);
		GameLoop.clearCurrent();
		// Pausing is lifted only after clearCurrent has emptied the stack.
		ActionBase.setPaused(false);
		assertNull(GameLoop.activeGame);
	}

	@Test
	public void aSessionThatCannotConnectTakesThePlayerBackToTheServerMenu() throws Exception {
		// Binding to port 0 gives a free port; closing it at once leaves nothing listening there,
		// so the connection is refused.
		ServerSocket closed = new ServerSocket(0);
		int port = closed.getLocalPort();
		closed.close();
		GameCanvas.scene = GameCanvas.loginScreen;
		GameMidlet.host = "127.0.0.1";
		GameMidlet.port = port;
		GameCanvas.connect();
		// The session thread must exist and have ended before tick runs; tick then handles the
		// failure and switches the scene.
		lib.Suite.waitFor(() -> Session.threadOf(Session.getInstance()) != null
				&& !Session.threadOf(Session.getInstance()).isAlive());
		GameCanvas.getInstance().tick();
		assertSame(GameCanvas.serverMenu, GameCanvas.scene);
	}

	@Test
	public void aSessionTheServerDropsAtOnceTakesThePlayerBackToTheServerMenu() throws Exception {
		// A backlog of 1 on loopback, and a 5 s timeout, so accept fails instead of hanging if the
		// game never connects.
		ServerSocket server = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"));
		server.setSoTimeout(5000);
		ServerMenu.savedName = "ann";
		ServerMenu.pendingName = "";
		GameCanvas.closeDialog();
		GameCanvas.serverMenu.activate();
		GameMidlet.host = "127.0.0.1";
		GameMidlet.port = server.getLocalPort();
		// quick play's row with a saved account, fire, then its dialog's OK, the login: the session opens under
		// "please wait"
		ServerListTest.toRow(GameCanvas.serverMenu, 1);
		SessionTest.press(-5);
		SessionTest.press(-6);
		assertSame(GameCanvas.confirmDialog, GameCanvas.dialog);
		server.accept().close(); // dropped within 500 ms of its start
		server.close();
		// The tick runs only after both the session thread and the PacketReader run thread have
		// ended.
		lib.Suite.waitFor(() -> !Session.threadOf(Session.getInstance()).isAlive()
				&& Suite.thread(PacketReader.class, "run") == null);
		GameCanvas.getInstance().tick();
		assertNull(GameCanvas.dialog);
		assertSame(GameCanvas.serverMenu, GameCanvas.scene);
	}

	@Test
	public void aModeChosenFromTheMenuIsSetUpBeforeItRuns() {
		// -1 is not a value the mode sets, so reading 70 afterwards shows the chosen mode did set
		// it.
		GameLoop.rowCount = -1;
		World.getInstance().activate();
		SessionTest.modes();
		Button mode = SessionTest.choose(4);
		GameLoop.clearCurrent();
		assertSame(Launcher.class, mode.payload.getClass());
		assertEquals(70, GameLoop.rowCount);
	}

	@Test
	public void aHuntChosenForAMonsterKindTheServerNamedHeadsBackToTheMapItWasChosenOn() throws Exception {
		GameCanvas canvas = GameCanvas.getInstance();
		canvas.accept(new Packet((byte) 111, new byte[] { 1, 0, 0, 0, 0, 0 }));
		canvas.accept(new Packet((byte) 101, new byte[] { 0, 0, 0, 3, 0, 0, 0, 1 }));
		SessionTest.modes();
		// its hunt and its timed task follow the nine modes, then the three other hunts
		assertSame(ScheduledTask2.class, ((Button) GameCanvas.listMenu.items.elementAt(13)).payload.getClass());
		// A second message 101 moves the player off the map the hunt is chosen on.
		canvas.accept(new Packet((byte) 101, new byte[] { 0, 0, 0, 5, 0, 0, 0, 1 }));
		Button hunt = SessionTest.choose(9);
		// The hunt runs on the task loop's thread, so the test waits for its actionCode to reach
		// 3.
		lib.Suite.waitFor(() -> ((ActionBase) hunt.payload).actionCode == 3);
		GameLoop.clearCurrent();
		assertEquals(3, ((ActionBase) hunt.payload).actionCode);
	}
}
