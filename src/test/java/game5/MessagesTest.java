package game5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import org.junit.Test;

/** The session's message handler: the server's messages change the screen, the items and start tasks. */
public class MessagesTest {
	static void receive(int type, ByteArrayOutputStream body) {
		Network2.getInstance().onEventObject(new Packet((byte) type, body.toByteArray()));
	}

	/** The world entered as player id at 30,40 with 10 health, a bag of 16 and gear of 8. */
	static ByteArrayOutputStream world(int id) throws java.io.IOException {
		return world(id, 10);
	}

	/** The world entered as player id at 30,40 with the health given, a bag of 16 and gear of 8. */
	static ByteArrayOutputStream world(int id, int hp) throws java.io.IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream body = new DataOutputStream(bytes);
		body.writeInt(id);
		body.writeShort(30);
		body.writeShort(40);
		body.writeInt(hp);
		body.writeByte(16);
		body.writeByte(8);
		return bytes;
	}

	/** The map and zone the server puts the player in (message 124). */
	static void place(int map, int zone) throws java.io.IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream body = new DataOutputStream(bytes);
		body.writeInt(map);
		body.writeInt(zone);
		receive(124, bytes);
	}

	/** The items' table (message 128): item ids[i] of kind kinds[i] and level levels[i], each stacking. */
	static void items(int[] ids, int[] kinds, int[] levels) throws java.io.IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream body = new DataOutputStream(bytes);
		body.writeShort(ids.length);
		for (int i = 0; i < ids.length; i++) {
			body.writeShort(ids[i]);
			body.writeByte(levels[i]);
			body.writeUTF("");
			body.writeBoolean(true);
			body.writeByte(kinds[i]);
		}
		receive(128, bytes);
	}

	/** The world's bag of 16 (message 127): in slot i, unless ids[i] is -1 or i is past them, counts[i] of item ids[i]. */
	static void bag(int[] ids, int[] counts) throws java.io.IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream body = new DataOutputStream(bytes);
		for (int i = 0; i < 16; i++) {
			int id = i < ids.length ? ids[i] : -1;
			body.writeShort(id);
			if (id >= 0) {
				body.writeInt(counts[i]);
			}
		}
		receive(127, bytes);
	}

	/** The player's level, rank and score, health and mana with their maxima, and the event's stage (message 129). */
	static void stats(int level, int rank, int score, int hp, int maxHp, int mp, int maxMp, int stage) throws java.io.IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream body = new DataOutputStream(bytes);
		body.writeByte(level);
		body.writeShort(rank);
		body.writeInt(score);
		body.writeInt(hp);
		body.writeInt(maxHp);
		body.writeInt(mp);
		body.writeInt(maxMp);
		body.writeInt(stage);
		receive(129, bytes);
	}

	/** The event's rows (message 130): the row reached and the rows' count. */
	static void rows(int row, int count) throws java.io.IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream body = new DataOutputStream(bytes);
		body.writeInt(row);
		body.writeInt(count);
		receive(130, bytes);
	}

	/** The characters' table (message 125): a character of each kind given, with no name, frames or menu. */
	static void characters(int[] kinds) throws java.io.IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream body = new DataOutputStream(bytes);
		body.writeShort(kinds.length);
		for (int i = 0; i < kinds.length; i++) {
			body.writeUTF("");
			body.writeByte(kinds[i]);
			// no side, back or front frames, no menu
			body.writeInt(0);
		}
		receive(125, bytes);
	}

	/** One of the player's quests (message 123): its kind, count done and asked, and its place's two values (the monster kind and the map). */
	static void quest(int kind, int done, int asked, int slot, int map) throws java.io.IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream body = new DataOutputStream(bytes);
		body.writeByte(kind);
		body.writeInt(done);
		body.writeInt(asked);
		body.writeUTF("");
		body.writeUTF("");
		body.writeInt(slot);
		body.writeInt(map);
		receive(123, bytes);
	}

	/** Item id, the one of the items' table (128) and of the bag (127), worn from the bag into gear slot (107). */
	static void wear(int id, int slot) throws java.io.IOException {
		items(new int[] { id }, new int[1], new int[1]);
		bag(new int[] { id }, new int[] { 1 });
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		bytes.write(0);
		bytes.write(slot);
		receive(107, bytes);
	}

	/**
	 * The account's list (message 100): a slot for each name given ("" an empty one), each with the
	 * score given, no hint, kind 0 and no frames.
	 */
	static void account(int score, String... names) throws java.io.IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream body = new DataOutputStream(bytes);
		body.writeByte(names.length);
		for (String name : names) {
			body.writeUTF(name);
			body.writeInt(score);
			body.writeUTF("");
			body.writeByte(0);
			body.writeLong(0);
		}
		receive(100, bytes);
	}

	/**
	 * The account's list (100) of the one character named, chosen as the user does, then the world
	 * entered (101) as player 3 with the health given; the choice's request is left to the caller.
	 */
	static void enter(String name, int hp) throws java.io.IOException {
		account(0, name);
		LevelSelectScreen.getInstance().selectedIndex = 0;
		LevelSelectScreen.getInstance().onEventData(1000, null);
		receive(101, world(3, hp));
	}

	@Test
	public void theCharacterListThenTheWorldThenATextBoxWhoseLineIsSent() throws Exception {
		Restart.game();
		Restart.screens();
		DataInputStream in = Restart.session();
		try {
			account(12, "Ann", "");
			LevelSelectScreen list = LevelSelectScreen.getInstance();
			assertSame(list, GameCanvas.scene);
			assertEquals("Ann", list.levelNames[0]);
			assertNull(list.levelNames[1]);
			assertEquals(12, list.levelScores[1]);
			// the character chosen is asked for
			list.selectedIndex = 0;
			list.onEventData(1000, null);
			in.readByte();
			in.readUnsignedShort();
			assertEquals("Ann", in.readUTF());

			receive(101, world(7));
			Session world = Session.getInstance();
			assertEquals(7, Player.getInstance().id);
			assertEquals("Ann", Player.getInstance().caption);
			assertEquals(16, Player.getInstance().inventory.length);
			assertSame(world, GameCanvas.scene);
			assertSame(world, Session2.activeSession);
			assertSame(world, GameWorld.gameView);

			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			DataOutputStream body = new DataOutputStream(bytes);
			body.writeUTF("");
			body.writeByte(0);
			receive(103, bytes);
			assertSame(GameCanvas.inputDialog, GameCanvas.currentScreen);
			GameCanvas.inputDialog.field.setText("hi");
			GameCanvas.inputDialog.secondChild.activate();
			assertNull(GameCanvas.currentScreen);
			in.readByte();
			in.readUnsignedShort();
			assertEquals("hi", in.readUTF());
		} finally {
			Restart.close();
		}
	}

	@Test
	public void aPotionWornFromTheBagAndTakenOffGoesToTheSlotsNamedAndCountsWhileWorn() throws Exception {
		Restart.game();
		receive(101, world(3));
		items(new int[] { 1 }, new int[] { 16 }, new int[] { 0 });
		bag(new int[] { -1, 1 }, new int[] { 0, 4 });
		Player me = Player.getInstance();
		Message2 potion = me.inventory[1];
		Session2.statusSixteenTotal = 0;
		// bag slot 1 to gear slot 2
		receive(107, new ByteArrayOutputStream() {
			{
				write(1);
				write(2);
			}
		});
		assertSame(potion, me.equipment[2]);
		assertEquals(4, Session2.statusSixteenTotal);
		// gear slot 2 to bag slot 3
		receive(105, new ByteArrayOutputStream() {
			{
				write(2);
				write(3);
			}
		});
		assertNull(me.equipment[2]);
		assertSame(potion, me.inventory[3]);
		assertEquals(3, potion.slot);
		assertEquals(0, Session2.statusSixteenTotal);
	}

	@Test
	public void aTaskOrderedByTheServerRunsOnItsOwnThread() throws Exception {
		Restart.game();
		GameCanvas.inputDialog = new InputDialog();
		GameCanvas.choiceBox = new ChoiceBox();
		GameCanvas.frozen = true;
		GameCanvas.currentScreen = GameCanvas.dialogScreen;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		new DataOutputStream(bytes).writeInt(0);
		receive(110, bytes);
		lib.Suite.waitFor(() -> !GameCanvas.frozen);
		assertEquals(false, GameCanvas.frozen);
		assertNull(GameCanvas.currentScreen);
	}

	@Test
	public void aBoardSentIsPlayedMoveByMove() throws Exception {
		Restart.game();
		Restart.canvas();
		// (the first move is a second away: reads wait up to 10 s)
		DataInputStream in = Restart.session(10000);
		try {
			receive(101, world(3));
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			DataOutputStream body = new DataOutputStream(bytes);
			// the first row's mark is set: its first move is the third
			for (int i = 0; i < 600; i++) {
				body.writeInt(i == 120 ? 1 << 24 : 0);
			}
			body.writeInt(0);
			body.writeInt(0);
			body.writeInt(0);
			receive(116, bytes);
			assertEquals(82, in.readByte());
			assertEquals(1, in.readUnsignedShort());
			assertEquals(2, in.readByte());
			// the other moves follow a second apart: played to the end, so none goes into the next test's session
			Restart.join(AutoPlayer.class, "run");
		} finally {
			Restart.close();
		}
	}

	@Test
	public void anotherPlayerComesIntoSightWalksItsStepAndLeaves() throws Exception {
		Restart.game();
		Restart.canvas();
		GameView.players.removeAllElements();
		receive(101, world(7));
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream body = new DataOutputStream(bytes);
		body.writeByte(0);
		body.writeInt(5);
		body.writeShort(10);
		body.writeShort(40);
		// standing, with 10 health
		body.writeByte(1);
		body.writeInt(10);
		receive(117, bytes);
		Player other = (Player) GameView.players.elementAt(0);
		assertEquals(10, other.posX);

		bytes = new ByteArrayOutputStream();
		body = new DataOutputStream(bytes);
		body.writeInt(5);
		body.writeShort(60);
		body.writeShort(40);
		body.writeByte(2);
		receive(118, bytes);
		for (int i = 0; i < 5; i++) {
			Session.getInstance().onUpdate();
		}
		assertTrue(other.posX > 10);

		bytes = new ByteArrayOutputStream();
		new DataOutputStream(bytes).writeInt(5);
		receive(119, bytes);
		assertEquals(0, GameView.players.size());
	}

	@Test
	public void anOfferPaidByTextMessageIsAskedAndTheAnswerClosesIt() throws Exception {
		Restart.game();
		Restart.canvas();
		GameCanvas.currentScreen = null;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream body = new DataOutputStream(bytes);
		body.writeUTF("");
		body.writeUTF("");
		body.writeShort(3);
		body.writeUTF("1234");
		body.writeUTF("");
		receive(120, bytes);
		assertSame(GameCanvas.dialogScreen, GameCanvas.currentScreen);
		// the message cannot go out here: the offer stays unpaid, the question is closed and the failure notice
		// (its OK alone) is shown
		GameCanvas.dialogScreen.firstChild.activate();
		assertSame(GameCanvas.dialogScreen, GameCanvas.currentScreen);
		assertNull(GameCanvas.dialogScreen.firstChild);
	}

	@Test
	public void aLineTheServersLoopLogsIsShownInTheMessageBarHeldAndScrolledAway() throws Exception {
		Restart.game();
		Restart.screens();
		// off its map (72) the loop (message 114) only writes its line in the bar
		place(0, 0);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		new DataOutputStream(bytes).writeInt(1);
		receive(114, bytes);
		lib.Suite.waitFor(() -> !DialogQueue.isIdle());
		assertTrue(!DialogQueue.isIdle());
		Session world = Session.getInstance();
		ScaledGraphics g = new ScaledGraphics(javax.microedition.lcdui.Image.createImage(240, 320).getGraphics());
		// the play screen's frames (its update, and of its paint the bar's part): the line slides in, is held,
		// scrolls out, and the bar waits again
		for (int i = 0; i < 500 && !DialogQueue.isIdle(); i++) {
			world.onUpdate();
			DialogQueue.draw(g);
		}
		assertTrue(DialogQueue.isIdle());
	}

	@Test
	public void atItsMapTheServersLoopAsksItsMenuActionAndFlushes() throws Exception {
		Restart.game();
		DataInputStream in = Restart.session();
		try {
			place(72, 0);
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			new DataOutputStream(bytes).writeInt(1);
			receive(114, bytes);
			org.junit.Assert.assertArrayEquals(new int[] { 30, 0, 0 }, AutoPlayTest.request(in, 47));
			assertEquals(11, in.readByte());
			// its last tick, which shows the exit question, ends before the next test's screens are checked
			Restart.join(GameLoop.class, "run");
		} finally {
			Restart.close();
		}
	}

	@Test
	public void theExitQuestionTheServersLoopShowsLeavesTheGameOnItsYesKey() throws Exception {
		GameCanvas canvas = CanvasTest.started();
		lib.Display.getDisplay(GameMidlet.instance).setCurrent(DeviceCanvas.getInstance());
		assertSame(DeviceCanvas.getInstance(), lib.Suite.shown(DeviceCanvas.class));
		DataInputStream in = Restart.session();
		try {
			place(72, 0);
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			new DataOutputStream(bytes).writeInt(1);
			receive(114, bytes);
			AutoPlayTest.request(in, 47);
			Restart.join(GameLoop.class, "run");
			assertSame(GameCanvas.dialogScreen, GameCanvas.currentScreen);
			// its yes, the left soft key: the game is left for the suite's list
			DeviceCanvas.getInstance().keyPressed(-6);
			canvas.reset();
			assertTrue(lib.Suite.shown(javax.microedition.lcdui.List.class) instanceof javax.microedition.lcdui.List);
		} finally {
			Restart.close();
		}
	}
}
