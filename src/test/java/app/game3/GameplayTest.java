/*
 * Drives play through a TestServer that connects before each test and closes after it. Each test
 * either calls the game directly, or presses keys with a reset4 frame after each press, and then
 * reads what the server received with nextRequest(number). Other tests have the server send a
 * message and wait with Suite.waitFor until the board shows it, because messages are handled off
 * the test's thread.
 */
package app.game3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;

import javax.microedition.lcdui.Canvas;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class GameplayTest {
	private TestServer server;

	@Before
	public void connect() throws Exception {
		server = TestServer.connected();
	}

	@After
	public void close() throws Exception {
		server.close();
		Thread.sleep(100);
	}

	@Test
	public void walkingMovesThePlayerAndTellsTheServerAndTheCameraCentresOnAPlace() throws Exception {
		Actor3.walkTo(120, 80);
		Actor3 player = Actor3.getPlayer();
		assertEquals(120, player.posX);
		assertEquals(80, player.posY);
		// walkTo sends request 153 carrying the target x and then y, in the order read here.
		DataInputStream move = server.nextRequest(153);
		assertEquals(120, move.readInt());
		assertEquals(80, move.readInt());

		Board.viewWidth = 200;
		Board.viewHeight = 100;
		// The camera centres on the point: 300 - 200/2 = 200 and 400 - 100/2 = 350.
		Actor3.moveCamera(300, 400);
		assertEquals(200, Board.viewX);
		assertEquals(350, Board.viewY);
	}

	@Test
	public void aSkillIsCastAtItsTargetAndAHitTakesHitPointsDownToNoneAtMost() throws Exception {
		Actor3 player = Actor3.getInstance();
		// One cast sends two requests: 175 with the skill, then 138 with the skill and its target.
		player.castSkill(6, 31);
		assertEquals(6, server.nextRequest(175).readInt());
		DataInputStream cast = server.nextRequest(138);
		assertEquals(6, cast.readInt());
		assertEquals(31, cast.readInt());

		// With 30 hit points, a 12-point hit leaves 18. The next 40-point hit would reach -22, but
		// lives stops at 0.
		server.place(0, 0, 30);
		player.takeDamage(12, 0, false, 0);
		assertEquals(18, player.lives);
		player.takeDamage(40, 0, true, 0);
		assertEquals(0, player.lives);
	}

	@Test
	public void anotherPlayerComesIntoSightMovesAndLeaves() throws Exception {
		java.io.ByteArrayOutputStream body = new java.io.ByteArrayOutputStream();
		java.io.DataOutputStream out = new java.io.DataOutputStream(body);
		// Message 108 carries the unit id, its label, then x and y.
		out.writeInt(41);
		out.writeUTF("bo");
		out.writeInt(10);
		out.writeInt(20);
		server.sends(108, body);
		// the message's handler adds the unit, then places it and names it last
		lib.Suite.waitFor(() -> Board.findUnit(41) != null && Board.findUnit(41).label != null);
		assertEquals("bo", Board.findUnit(41).label);
		assertEquals(20, Board.findUnit(41).posY);

		out.writeInt(41);
		out.writeUTF("bo");
		out.writeInt(11);
		out.writeInt(22);
		server.sends(108, body);
		lib.Suite.waitFor(() -> Board.findUnit(41).posX == 11 && Board.findUnit(41).posY == 22);
		assertEquals(22, Board.findUnit(41).posY);
		// A second 108 for the same id updates that unit in place, so one unit remains.
		assertEquals(1, Board.units.size());

		out.writeInt(41);
		// Message 109 carries only the id and takes the unit off the board.
		server.sends(109, body);
		lib.Suite.waitFor(() -> Board.findUnit(41) == null);
		assertEquals(0, Board.units.size());
	}

	// The map, the first row of the play screen's menu: its left soft key asks to travel to the map
	// point the cursor is on, the first as it opens (stand-in request 182: map, any zone).
	@Test
	public void theMapsChosenPointIsTravelledTo() throws Exception {
		GameScreen.showMainMenu();
		GameScreen game = GameScreen.getInstance();
		game.keyPressed(Canvas.KEY_NUM5);
		game.reset4();
		// Fire on the menu's first row opens the map.
		assertTrue(GameScreen.currentScene instanceof MapScreen);
		game.keyPressed(-6);
		game.reset4();
		server.travelsTo(0, -1);
	}

	@Test
	public void aLetterTypedOnThePlayScreenStartsTheChatLineWhichTheLeftSoftKeySends() throws Exception {
		GameScreen game = GameScreen.getInstance();
		// With the world shown, typed letters go into the chat line rather than acting as moves.
		World.getInstance().show();
		game.keyPressed('h');
		game.keyPressed('i');
		game.reset4();
		assertTrue(GameController.getInstance().active);
		assertEquals("hi", GameController.getInstance().screen.text);
		// Key -6 (left soft key) sends the line as request 162 and empties it.
		game.keyPressed(-6);
		game.reset4();
		assertEquals("hi", server.nextRequest(162).readUTF());
		assertEquals("", GameController.getInstance().screen.text);
	}
}
