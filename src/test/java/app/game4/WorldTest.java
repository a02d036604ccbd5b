package app.game4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.io.DataOutputStream;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class WorldTest {
	private Server server;

	@Before
	public void start() throws Exception {
		server = SessionTest.signedIn();
		server.world(3, 0, 10, 20);
		lib.Suite.waitFor(() -> GameScreen.scene instanceof Board);
	}

	@After
	public void stop() throws Exception {
		server.close();
	}

	@Test
	public void otherPlayersAppearMoveAndLeaveOnTheMapShown() throws Exception {
		DataOutputStream appears = server.message(102);
		appears.writeInt(9);
		appears.writeUTF("Bob");
		appears.writeInt(30);
		appears.writeInt(40);
		appears.writeInt(2);
		appears.writeInt(0);
		appears.writeInt(1);
		appears.writeInt(2);
		appears.close();
		lib.Suite.waitFor(() -> Board.units.size() == 1);
		Unit bob = (Unit) Board.units.elementAt(0);
		assertEquals("Bob", bob.name);
		assertEquals(30, bob.posX);
		assertEquals(2, bob.type.kind);

		DataOutputStream moves = server.message(103);
		moves.writeInt(9);
		moves.writeInt(35);
		moves.writeInt(45);
		moves.close();
		lib.Suite.waitFor(() -> bob.posY == 45);
		assertEquals(35, bob.posX);
		assertEquals(45, bob.posY);

		DataOutputStream leaves = server.message(104);
		leaves.writeInt(9);
		leaves.close();
		lib.Suite.waitFor(() -> Board.units.isEmpty());
		assertTrue(Board.units.isEmpty());
	}

	/** A player who comes into sight again takes the look known for him: the table of looks grows only once. */
	@Test
	public void aPlayerWhoComesIntoSightAgainTakesTheLookKnownForHim() throws Exception {
		int[] looks = new int[2];
		for (int k = 0; k < 2; k++) {
			DataOutputStream appears = server.message(102);
			appears.writeInt(9);
			appears.writeUTF("Bob");
			appears.writeInt(30);
			appears.writeInt(40);
			for (int i = 0; i < 4; i++) {
				appears.writeInt(2);
			}
			appears.close();
			lib.Suite.waitFor(() -> Board.units.size() == 1);
			looks[k] = Unit.unitTypes.length;
			DataOutputStream leaves = server.message(104);
			leaves.writeInt(9);
			leaves.close();
			lib.Suite.waitFor(() -> Board.units.isEmpty());
		}
		assertEquals(looks[0], looks[1]);
	}

	/** The line the message ticker shows. */
	private static String tickerLine() throws Exception {
		java.lang.reflect.Field current = DialogQueue.class.getDeclaredField("current");
		current.setAccessible(true);
		return current.get(null) == null ? null : ((MessageEntry) current.get(null)).text;
	}

	/** A chat line of the same opening as the one the ticker slides in is added to it: the text slides on in to where it is held. */
	@Test
	public void aChatLineAddedToTheOneTheTickerSlidesInSlidesInWithIt() throws Exception {
		DataOutputStream chat = server.message(105);
		chat.writeUTF("Bob");
		chat.writeUTF("you got 5 gold");
		chat.close();
		lib.Suite.waitFor(() -> !DialogQueue.isIdle());
		GameScreen.getInstance().update();
		chat = server.message(105);
		chat.writeUTF("Bob");
		chat.writeUTF("you got 3 wood");
		chat.close();
		lib.Suite.waitFor(() -> "Bob: you got 5 gold, 3 wood".equals(tickerLine()));
		java.lang.reflect.Field scrollX = DialogQueue.class.getDeclaredField("scrollX");
		scrollX.setAccessible(true);
		java.lang.reflect.Field left = DialogQueue.class.getDeclaredField("left");
		left.setAccessible(true);
		int shown = scrollX.getInt(null);
		for (int i = 0; i < 100 && (i == 0 || scrollX.getInt(null) != shown); i++) {
			shown = scrollX.getInt(null);
			GameScreen.getInstance().update();
		}
		assertEquals(left.getInt(null) + 2, shown);
	}

	@Test
	public void aTaskWalksThePlayerOnTheMapShownOrAsksToTravelToAnother() throws Exception {
		BaseTask task = new PathFollower();
		task.travelTo(3, 0, 60, 70);
		DataInputStream move = server.read(134);
		assertEquals(60, move.readInt());
		assertEquals(70, move.readInt());
		assertEquals(60, Creature.getInstance().posX);

		task.travelTo(4, 1, 5, 6);
		DataInputStream travel = server.read(135);
		assertEquals(4, travel.readInt());
		assertEquals(1, travel.readInt());
		assertEquals(60, Creature.getInstance().posX);
	}

	@Test
	public void theServersQuestionForTwoTextsTakesTheKeysTypedAndItsSoftKeyClosesIt() throws Exception {
		DataOutputStream question = server.message(122);
		question.writeUTF("Who and what?");
		question.writeUTF("Name");
		question.writeUTF("Text");
		question.writeByte(0);
		question.writeByte(0);
		question.close();
		lib.Suite.waitFor(() -> GameScreen.currentScreen instanceof ChoiceDialog);
		ChoiceDialog box = (ChoiceDialog) GameScreen.currentScreen;
		GameScreen screen = GameScreen.getInstance();
		screen.setHeight('b');
		assertEquals("b", box.firstOption.getText());
		screen.setHeight(-7);
		screen.update();
		assertEquals(null, GameScreen.currentScreen);
	}

	/** The map's overview, scrolled by its margin, gives the graphics back at the screen's corner for its keys and what is drawn over it. */
	@Test
	public void theMapsOverviewLeavesTheScreensCornerAsTheOriginForWhatIsDrawnOverIt() throws Exception {
		// a player in sight, whose marker the overview shows in place of its footer text
		DataOutputStream appears = server.message(102);
		appears.writeInt(9);
		appears.writeUTF("Bob");
		for (int i = 0; i < 6; i++) {
			appears.writeInt(2);
		}
		appears.close();
		lib.Suite.waitFor(() -> Board.units.size() == 1);
		SessionTest.press(-6);
		SessionTest.choose(0);
		SessionTest.press(-5);
		javax.microedition.lcdui.Graphics graphics = javax.microedition.lcdui.Image.createImage(GameScreen.screenWidth * ScaledGraphics.scale,
				GameScreen.screenHeight * ScaledGraphics.scale).getGraphics();
		GameScreen.getInstance().render(graphics);
		assertEquals(0, graphics.getTranslateX());
		assertEquals(0, graphics.getTranslateY());
	}

	/** The colour the canvas draws at this point of the screen. */
	private static int pixel(int x, int y) {
		javax.microedition.lcdui.Image shown = javax.microedition.lcdui.Image.createImage(GameScreen.screenWidth * ScaledGraphics.scale,
				GameScreen.screenHeight * ScaledGraphics.scale);
		GameScreen.getInstance().render(shown.getGraphics());
		int[] pixel = new int[1];
		shown.getRGB(pixel, 0, 1, x * ScaledGraphics.scale, y * ScaledGraphics.scale, 1, 1);
		return pixel[0] & 0xFFFFFF;
	}

	@Test
	public void thePlayScreensMenuIsDrawnStepsWithTheKeysClosesOnItsRightSoftKeyAndShowsTheMap() throws Exception {
		// the left soft key: the menu's rows drawn over the play screen, the first chosen
		SessionTest.press(-6);
		assertEquals(13, GameScreen.scroller.items.size());
		assertEquals(Hud.borderColor, pixel(20, 20));
		assertEquals(Hud.shadowColor, pixel(20, 55));
		SessionTest.press(-2);
		assertEquals(Hud.shadowColor, pixel(20, 20));
		assertEquals(Hud.borderColor, pixel(20, 55));
		// the right soft key closes it: no row drawn, and fire chooses none
		SessionTest.press(-7);
		assertEquals(0, pixel(20, 20));
		SessionTest.press(-5);
		assertTrue(GameScreen.scene instanceof Board);
		// opened again, its first row shows the map, whose right soft key goes back
		SessionTest.press(-6);
		SessionTest.choose(0);
		assertTrue(GameScreen.scene instanceof MapScreen);
		SessionTest.press(-7);
		assertTrue(GameScreen.scene instanceof Board);
	}
}
