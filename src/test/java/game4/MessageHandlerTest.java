package game4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The server's messages as the session hands them on: chat, notices, the login answer, an SMS offer. */
public class MessageHandlerTest {
	private final SessionTest session = new SessionTest();
	private final ByteArrayOutputStream body = new ByteArrayOutputStream();
	private final DataOutputStream out = new DataOutputStream(body);

	@Before
	public void connect() throws Exception {
		session.listen();
		NetService.getInstance().connect();
		session.accept();
	}

	@After
	public void close() throws Exception {
		session.close();
	}

	private void serverSends(int type) throws Exception {
		session.handled(type, body);
		body.reset();
	}

	@Test
	public void aChatLineGoesToTheChatAndANoticeToTheNoticeQueue() throws Exception {
		MessageLog chat = NetService.getInstance().chat;
		int lines = chat.lines.size();
		out.writeUTF("ann");
		out.writeUTF("");
		serverSends(100);
		assertTrue(chat.lines.size() > lines);
		assertEquals("ann", chat.lines.elementAt(lines));

		out.writeUTF("");
		serverSends(101);
		assertEquals(new Integer(101), NetService.getInstance().received.lastElement());
		assertTrue(!NoticeQueue.isIdle());
	}

	@Test
	public void theLoginAnswerIsKeptAndAnUnknownMessageChangesNothing() throws Exception {
		out.writeBoolean(false);
		serverSends(103);
		assertEquals(2, NetService.getInstance().loginState);
		out.writeBoolean(true);
		serverSends(103);
		assertEquals(1, NetService.getInstance().loginState);
		serverSends(77);
		assertEquals(1, NetService.getInstance().loginState);
	}

	@Test
	public void anOfferPaidBySmsSendsItAndTheEmulatorLeavesItUnpaid() throws Exception {
		GameScreen.smsAnswer = 0;
		out.writeUTF("5555");
		out.writeShort(42);
		serverSends(104);
		lib.Suite.waitFor(() -> GameScreen.smsAnswer != 0);
		assertEquals(88828, GameScreen.smsAnswer);
	}

	/** The server places the player: map and zone (112), place (102), health (110). */
	private void place(int map, int x, int y, int health) throws Exception {
		session.places(map, 1);
		session.at(x, y);
		session.health(health);
	}

	@Test
	public void aSlotSavedByTheServersJobIsReadBackFromLetterHsStoreByTheLoadJob() throws Exception {
		Actor2 player = Actor2.getInstance();
		place(7, 40, 50, 90);
		out.writeInt(2);
		serverSends(120);
		lib.Suite.waitFor(() -> Defaults.savedSlots.contains(new Integer(2)));
		assertEquals(20, javax.microedition.rms.RecordStore.openRecordStore("h" + StringDecryptor.decrypt("") + 2, false)
				.getRecordSize(1));
		place(1, 0, 0, 10);
		out.writeInt(Defaults.savedSlots.indexOf(new Integer(2)));
		serverSends(121);
		// the job sets the map and zone, then the place, then the health: read once the health is set
		lib.Suite.waitFor(() -> player.hitPoints == 90);
		assertEquals(40, player.posX);
		assertEquals(7, MapState.mapId);
		// the automatic play's tasks are on that map too (ScanTask's name for it)
		assertEquals(7, Defaults.currentLevel);
		assertEquals(50, player.posY);
		assertEquals(90, player.hitPoints);
	}

	@Test
	public void theServersFrameJobBuysWhatThePlayerLacksAndNamesTheSlotItHolds() throws Exception {
		Actor2 player = Actor2.getInstance();
		session.level(30, 1000);
		for (int slot = 0; slot < player.slots.length; slot++) {
			session.holds(slot, 35, "", 0);
		}
		out.writeInt(3);
		out.writeInt(0);
		serverSends(118);
		java.io.DataInputStream unit = session.next(99);
		assertEquals(4, unit.readInt());
		java.io.DataInputStream buy = session.next(39);
		assertEquals(9, buy.readInt());
		assertEquals(6, buy.readInt());
		assertEquals(1, buy.readInt());
		session.next(35);

		session.holds(4, 35, "", 5);
		out.writeInt(3);
		out.writeInt(0);
		serverSends(118);
		java.io.DataInputStream named = session.next(38);
		assertEquals(5, named.readInt());
		assertEquals(3, named.readInt());
		session.holds(4, 35, "", 0);
	}

	@Test
	public void theServersTickerJobOnMap72AsksForCharacter30sEntryThenSendsItsCountOfTicks() throws Exception {
		session.places(72, 0);
		out.writeInt(1);
		serverSends(126);
		java.io.DataInputStream entry = session.next(99);
		assertEquals(30, entry.readInt());
		assertEquals(0, entry.readInt());
		assertEquals(0, entry.readInt());
		session.next(31);
		session.next(31);
	}

	@Test
	public void theServersQueueJobsWaitTheirTurnOnTheAutomaticPlaysQueue() throws Exception {
		BaseTask running = new BaseTask();
		ActionQueue.push(running);
		out.writeInt(3);
		out.writeInt(4);
		out.writeUTF("1,2");
		serverSends(117);
		out.writeByte(1);
		serverSends(122);
		assertEquals(3, ActionQueue.pendingList.size());
		assertTrue(ActionQueue.pendingList.elementAt(1) instanceof SessionTask);
		assertTrue(ActionQueue.pendingList.elementAt(2) instanceof SkillController);
		ActionQueue.stop();
	}
}
