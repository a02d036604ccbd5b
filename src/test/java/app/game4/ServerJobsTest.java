package app.game4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;

import java.io.DataInputStream;
import java.io.DataOutputStream;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The server's jobs (messages 109-114), each started on its own thread from GameScreen.handle. */
public class ServerJobsTest {
	private Server server;

	@Before
	public void start() throws Exception {
		server = SessionTest.signedIn();
	}

	@After
	public void stop() throws Exception {
		server.close();
	}

	/** Another player of this id appears where the player stands (message 102). */
	private void unitAtPlayer(int id) throws Exception {
		DataOutputStream out = server.message(102);
		out.writeInt(id);
		out.writeUTF("Bob");
		out.writeInt(Creature.getInstance().posX);
		out.writeInt(Creature.getInstance().posY);
		for (int i = 0; i < 4; i++) {
			out.writeInt(0);
		}
		out.close();
	}

	/** Reads the command requests (104) until one for this command comes; returns its argument. */
	private int commandArgument(int command) throws Exception {
		DataInputStream in;
		do {
			in = server.read(104);
		} while (in.readInt() != command);
		return in.readInt();
	}

	@Test
	public void aMoveSendsItsCommandForTheUnitItTracks() throws Exception {
		unitAtPlayer(13);
		DataOutputStream out = server.message(109);
		out.writeInt(77);
		out.close();
		assertEquals(-1, commandArgument(77));
	}

	@Test
	public void aMoveWithNoUnitTrackedOnOneOfItsMapsSendsItsCommandForTheBagsItem() throws Exception {
		server.world(99, 0, 10, 20);
		ItemsTest.itemInTheBag(server, 37, 4, 3);
		DataOutputStream out = server.message(109);
		out.writeInt(77);
		out.close();
		assertEquals(4, commandArgument(77));
	}

	@Test
	public void theProximityWatchSendsACommandWhileTheCreatureIsNear() throws Exception {
		// the player in zone 0: the watch goes through the others, 1 first
		server.world(3, 0, 10, 20);
		unitAtPlayer(13);
		server.message(112).close();
		assertEquals(-1, commandArgument(1));
	}

	/** This character, the account's one (100), chosen: the game pauses until the world comes. */
	private void chosen(String name) throws Exception {
		LevelSelect select = LevelSelect.getInstance();
		DataOutputStream list = server.message(100);
		list.writeByte(1);
		list.writeUTF(name);
		list.writeInt(5);
		list.close();
		lib.Suite.waitFor(() -> select.labels != null && name.equals(select.labels[0])
				&& lib.Suite.thread(GameScreen.class, "handle") == null);
		SessionTest.press(-5);
		server.read(101);
	}

	@Test
	public void anEntryChosenResumesTheGame() throws Exception {
		chosen("Ann");
		DataOutputStream out = server.message(110);
		out.writeInt(0);
		out.close();
		lib.Suite.waitFor(() -> !GameScreen.paused);
		assertFalse(GameScreen.paused);
	}

	@Test
	public void aSlotReleasedResumesTheGame() throws Exception {
		chosen("Bob");
		DataOutputStream out = server.message(111);
		out.writeInt(2);
		out.close();
		lib.Suite.waitFor(() -> !GameScreen.paused);
		assertFalse(GameScreen.paused);
	}

	@Test
	public void theTicksAskTheServerForUpdates() throws Exception {
		// on map 72, where they run
		server.world(72, 0, 10, 20);
		DataOutputStream out = server.message(113);
		out.writeInt(1);
		out.close();
		// first its talk to character 30, then the keep-alive, with nothing in its body
		DataInputStream talk = server.read(142, 133);
		assertEquals(142, server.type & 0xFF);
		assertEquals(30, talk.readInt());
		assertEquals(0, server.read(133).available());
	}

	@Test
	public void aPageLoadTargetsTheItemItNeeds() throws Exception {
		// the player's mana (106) and level (119)
		AutoPlayTest.points(server, 50, 80, 1000, 1000);
		server.level(30);
		ItemsTest.itemInTheBag(server, 37, 5, 1);
		DataOutputStream out = server.message(114);
		out.writeInt(8);
		out.writeInt(9);
		out.close();
		DataInputStream in = server.read(129);
		assertEquals(5, in.readInt());
		assertEquals(8, in.readInt());
	}

	@Test
	public void theRowsPollerShowsARowsChoiceOverThePlayerEachSecond() throws Exception {
		final Creature player = Creature.getInstance();
		player.bubble = null;
		DataOutputStream out = server.message(115);
		for (int i = 0; i < 600; i++) {
			// the first row's marked cell: its choice is the third label
			out.writeInt(i == 120 ? 1 << 24 : 0);
		}
		out.writeInt(5);
		out.writeInt(6);
		out.writeInt(7);
		out.close();
		// the poll's own page first, then a row's choice (its label's text needs the device's font)
		lib.Suite.waitFor(() -> player.bubble != null);
		final ScrollPage first = player.bubble;
		assertNotNull(first);
		lib.Suite.waitFor(() -> player.bubble != first);
		assertNotSame(first, player.bubble);
	}
}
