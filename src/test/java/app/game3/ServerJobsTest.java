package app.game3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import lib.Suite;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

// The jobs and dialogs the server's messages start (stand-in numbers 110-119).
public class ServerJobsTest {
	private TestServer server;
	private final ByteArrayOutputStream body = new ByteArrayOutputStream();
	private final DataOutputStream out = new DataOutputStream(body);

	@Before
	public void connect() throws Exception {
		Suite.start();
		server = new TestServer();
		GameScreen.currentScreen = null;
		GameScreen.connect();
		server.accept();
	}

	@After
	public void close() throws Exception {
		server.close();
		Thread.sleep(100);
	}

	@Test
	public void theScanSendsAnActionForTheCreatureInSightInEachZoneButThePlayers() throws Exception {
		// unit 13 in sight (message 108)
		out.writeInt(13);
		out.writeUTF("");
		out.writeInt(0);
		out.writeInt(0);
		server.sends(108, body);
		// the player's map and zone
		out.writeInt(5);
		out.writeInt(1);
		server.sends(119, body);
		server.sends(110, body);
		DataInputStream action = server.nextRequest(145);
		assertEquals(0, action.readInt());
		assertEquals(-1, action.readInt());
		assertEquals(2, server.nextRequest(145).readInt());
		Board.removeUnit(13);
	}

	@Test
	public void theMoveTaskSendsItsSlotsMoveWithTheBagsItem() throws Exception {
		// on a map of its list, with no unit in sight, its second item third in the bag
		out.writeInt(99);
		out.writeInt(0);
		server.sends(119, body);
		server.bag(-1, -1, 35);
		out.writeInt(4);
		server.sends(112, body);
		DataInputStream move = server.nextRequest(153);
		assertEquals(4, move.readInt());
		assertEquals(2, move.readInt());
	}

	@Test
	public void theMoveTaskGoesToTheUnitInSightAndSendsItsSlot() throws Exception {
		out.writeInt(13);
		out.writeUTF("");
		out.writeInt(500);
		out.writeInt(300);
		server.sends(108, body);
		out.writeInt(4);
		server.sends(112, body);
		DataInputStream move = server.nextRequest(153);
		assertEquals(4, move.readInt());
		assertEquals(-1, move.readInt());
		assertEquals(500 - Board.viewWidth / 2, Board.viewX);
		Board.removeUnit(13);
	}

	@Test
	public void theGameThreadTicksTheSessionUpToItsCount() throws Exception {
		// on its map
		out.writeInt(72);
		out.writeInt(0);
		server.sends(119, body);
		out.writeInt(1);
		server.sends(111, body);
		// first its talk to character 30
		DataInputStream talk = server.nextRequest(163);
		assertEquals(30, talk.readInt());
		assertEquals(0, talk.readInt());
		server.nextRequest(168);
		server.nextRequest(168);
	}

	// The task runner (113), the player's mana 1000 and level 30 (message 123), with no return item (37, 35)
	// in the bag asks for the board; with one (105) it sends that item's place for its target (129).
	@Test
	public void theTaskRunnerSendsTheBagsReturnItemOrAsksForTheBoard() throws Exception {
		server.player(30, 0, 0, 1000, 0);
		server.bag();
		out.writeInt(5);
		out.writeInt(0);
		server.sends(113, body);
		// character 4's menu, then the command
		DataInputStream menu = server.nextRequest(163);
		assertEquals(4, menu.readInt());
		assertEquals(0, menu.readInt());
		assertEquals(0, menu.readInt());
		DataInputStream command = server.nextRequest(148);
		assertEquals(9, command.readInt());
		assertEquals(6, command.readInt());
		assertEquals(1, command.readInt());

		server.bag(-1, 35);
		out.writeInt(5);
		out.writeInt(0);
		server.sends(113, body);
		DataInputStream item = server.nextRequest(129);
		assertEquals(1, item.readInt());
		assertEquals(5, item.readInt());
	}

	@Test
	public void theBoardsStatusIsToldFromItsCells() throws Exception {
		Board board = Board.getInstance();
		board.index = 0;
		for (int i = 0; i < 600; i++) {
			out.writeInt(i == 120 ? 1 << 24 : 0);
		}
		out.writeInt(5);
		out.writeInt(6);
		out.writeInt(7);
		server.sends(114, body);
		lib.Suite.waitFor(() -> board.index == 2);
		assertEquals(2, board.index);
		assertEquals(7, board.labels[2]);
	}

	// Job 115 on the play screen (shown by the login's answer, 100) sends the bag entry's place (request 126)
	// as many times as its number, while the bag has a free slot.
	@Test
	public void theRepeatedEntryJobOnThePlayScreenSendsTheEntrysPlace() throws Exception {
		server.sends(100, body);
		Suite.waitFor(() -> GameScreen.currentScene == World.getInstance());
		server.bag(-1, 7);
		out.writeInt(7);
		server.sends(115, body);
		assertEquals(1, server.nextRequest(126).readInt());
	}

	@Test
	public void aQuickPlaysAccountIsTheOnePlayedAs() throws Exception {
		out.writeUTF("guest1");
		out.writeUTF("pw");
		server.sends(116, body);
		// the reader sets the name, then the password
		lib.Suite.waitFor(() -> "guest1".equals(ServerMenu.pendingUserName) && "pw".equals(ServerMenu.pendingPassword));
		assertEquals("guest1", ServerMenu.pendingUserName);
		assertEquals("pw", ServerMenu.pendingPassword);
		// playing as it logs in with it
		ServerListTest.twoServers();
		GameScreen.showTitleMenu();
		server.point();
		SessionTest.titleEntry(1003);
		DataInputStream login = server.nextRequest(124);
		assertEquals("guest1", login.readUTF());
		assertEquals("pw", login.readUTF());
		assertEquals("guest1", ServerMenu.userName);
		assertEquals("", ServerMenu.pendingUserName);
		// with an account saved, the title's quick play asks first (a dialog over it), whose left soft key
		// plays a new account
		GameScreen.showTitleMenu();
		SessionTest.titleEntry(1000);
		assertTrue(GameScreen.currentScreen instanceof MenuStack);
		SessionTest.press(-6);
		assertEquals("", server.nextRequest(124).readUTF());
	}

	@Test
	public void theServersQuestionIsShownAndItsCancelClosesIt() throws Exception {
		GameScreen.showTitleMenu();
		out.writeUTF("name?");
		out.writeByte(2);
		server.sends(117, body);
		lib.Suite.waitFor(() -> GameScreen.currentScreen instanceof MessageBox);
		MessageBox box = (MessageBox) GameScreen.currentScreen;
		assertEquals(2, box.field.inputMode);
		// its cancel is the fire key
		SessionTest.press(-5);
		assertEquals(null, GameScreen.currentScreen);
	}

	@Test
	public void theServersTwoFieldQuestionIsShownWithItsLabels() throws Exception {
		out.writeUTF("account?");
		out.writeUTF("name");
		out.writeUTF("password");
		out.writeByte(1);
		out.writeByte(3);
		server.sends(118, body);
		lib.Suite.waitFor(() -> GameScreen.currentScreen instanceof ChoiceBox);
		ChoiceBox box = (ChoiceBox) GameScreen.currentScreen;
		assertEquals("password", box.opt2.label);
		assertEquals(3, box.opt2.inputMode);
		assertTrue(box.primary != null);
	}
}
