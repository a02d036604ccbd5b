/*
 * Drives each server job through a real socket. connect opens the game's session against a
 * loopback server socket; a test writes the job's body and sends it through MessagesTest.send,
 * then reads the game's answers on the client stream. As each job runs on its own thread, answers
 * are awaited by blocking reads under the socket's 5 s timeout or by polling, and disconnect joins
 * the job threads before the session and sockets close.
 */
package app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import lib.Suite;

import org.junit.After;
import org.junit.Test;

// The server's jobs (messages 113-118, 125), each started on a thread of its own.
public class JobsTest {
	ServerSocket server;
	Socket client;
	DataInputStream in;
	ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	DataOutputStream body = new DataOutputStream(bytes);

	void connect() throws Exception {
		Suite.start();
		GameCanvasTest.screen();
		GameCanvas.getInstance();
		GameScreen.commandList = new TextPanel();
		server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		client = SessionTest.open(server);
		in = new DataInputStream(client.getInputStream());
		// MessagesTest.send writes to this stream, so every send in these tests reaches this
		// session.
		MessagesTest.out = new DataOutputStream(client.getOutputStream());
		SessionTest.expect(in, -27);
	}

	/** The job's thread ended before the session closes, so none of its requests reach the next test's. */
	@After
	public void disconnect() throws Exception {
		for (Class<?> job : new Class<?>[] { ActionWatcher.class, GcTask.class, PollTask.class, GameLoop.class, RefreshTask.class, TargetMover.class, PollingWorker.class }) {
			// A null thread means that job is not running, so there is nothing to wait for.
			Thread thread = Suite.thread(job, "run");
			if (thread != null)
				thread.join(10000);
		}
		SessionTest.close();
		client.close();
		server.close();
	}

	@Test
	public void theBoardJobChoosesATurnASecondForSixRoundsByTheBoardsCells() throws Exception {
		connect();
		// 600 cell ints, then three more ints (0, 1, 2); only cells 70, 120 and 190 are marked, in
		// their top byte.
		int[] cells = new int[600];
		cells[120] = 1 << 24; // round 0: its own cell marked
		cells[70] = cells[190] = 1 << 24; // round 1: more marked down its steps than along its row
		for (int i = 0; i < cells.length; i++)
			body.writeInt(cells[i]);
		for (int i = 0; i < 3; i++)
			body.writeInt(i);
		MessagesTest.send(113, bytes);
		// Six 188 messages, each carrying the turn as its first int: rounds 0 and 1 give 2 and 1,
		// the unmarked rounds give 0.
		int[] turns = { 2, 1, 0, 0, 0, 0 };
		for (int i = 0; i < turns.length; i++) {
			TaskQueueTest.expect(in, 188);
			assertEquals(turns[i], in.readInt());
		}
	}

	@Test
	public void theCleanupJobEndsTheWaitForTheCharacterChosenAndClosesItsAlert() throws Exception {
		connect();
		MessagesTest.choose(MessagesTest.board("hero", null, null), "hero");
		SessionTest.expect(in, 102);
		assertTrue(GameScreen.busy);
		assertTrue(GameScreen.currentScreen != null);
		body.writeInt(3);
		MessagesTest.send(114, bytes);
		// The job ends the wait on its own thread, so the flag is polled.
		Suite.waitFor(() -> !GameScreen.busy);
		assertFalse(GameScreen.busy);
		assertNull(GameScreen.currentScreen);
	}

	@Test
	public void theRepeatJobSendsItsValueItsCountOfTimesWhileTheBagHasRoomInTheWorld() throws Exception {
		connect();
		TaskQueueTest.bag(2);
		MessagesTest.world(0, 0, 0, 0);
		body.writeInt(7);
		body.writeInt(3);
		MessagesTest.send(115, bytes);
		// With bag room 2 and the world entered, value 7 and count 3 bring three 134 messages,
		// each carrying 7.
		for (int i = 0; i < 3; i++) {
			TaskQueueTest.expect(in, 134);
			assertEquals(7, in.readInt());
		}
	}

	@Test
	public void theLoopJobInItsMapTalksToItsCharacterThenAsksAgainItsCountOfTimes() throws Exception {
		connect();
		TaskQueueTest.place(72, 0);
		body.writeInt(2);
		MessagesTest.send(116, bytes);
		TaskQueueTest.expect(in, 173);
		assertEquals(30, in.readInt());
		assertEquals(0, in.readInt());
		assertEquals(0, in.readInt());
		// With count 2, three 189 messages follow the 173 answer.
		for (int i = 0; i < 3; i++)
			TaskQueueTest.expect(in, 189);
	}

	@Test
	public void theUpgradeJobPastItsMoneyAndStageSendsTheBagsItemOfGradeThirtySevenWithItsPage() throws Exception {
		connect();
		TaskQueueTest.state(1, 10, 10, 0, 0, 1000, 30);
		TaskQueueTest.bag(2, 1, 9, 0, 37, 1); // place 1: item 9 of grade 37
		body.writeInt(5);
		body.writeInt(2);
		MessagesTest.send(117, bytes);
		// The 154 message carries the bag place of the grade-37 item (1), then the first int sent
		// (5).
		TaskQueueTest.expect(in, 154);
		assertEquals(1, in.readInt());
		assertEquals(5, in.readInt());
	}

	@Test
	public void theFollowJobWalksToCharacterThirteenInSightThenSendsItsSlot() throws Exception {
		connect();
		TaskQueueTest.units(13, "", 300, 200);
		body.writeInt(4);
		MessagesTest.send(118, bytes);
		int type;
		// Messages before 109 are the walk's steps, skipped by their length.
		while ((type = in.readByte()) != 109)
			in.skipBytes(in.readUnsignedShort()); // its steps there
		in.readUnsignedShort();
		assertEquals(140, in.readShort());
		assertEquals(4, in.readInt());
		assertEquals(-1, in.readInt());
	}

	@Test
	public void theZonesJobBesideCharacterThirteenSendsEachZoneButThePlayers() throws Exception {
		connect();
		TaskQueueTest.place(72, 1);
		TaskQueueTest.units(13, "", Unit.getInstance().posX, Unit.getInstance().posY);
		MessagesTest.send(125, bytes);
		// Zones 0 and 2 come, each followed by -1; zone 1 does not.
		for (int zone : new int[] { 0, 2 }) {
			TaskQueueTest.expect(in, 138);
			assertEquals(zone, in.readInt());
			assertEquals(-1, in.readInt());
		}
	}
}
