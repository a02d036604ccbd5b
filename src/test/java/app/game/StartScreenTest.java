package app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import lib.Suite;

import org.junit.Test;

public class StartScreenTest {
	@Test
	public void theStartScreenCountsTheFramesOfTheLoopThenTheGameIsSetUpAndTheServerListShown() throws Exception {
		Suite.start();
		java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
		java.io.DataOutputStream out = new java.io.DataOutputStream(bytes);
		out.writeInt(1);
		out.writeUTF("One");
		out.writeUTF("127.0.0.1");
		out.writeInt(14445);
		out.writeByte(0);
		RecordEntry.writeRecord(StringDecryptor.decode(""), bytes.toByteArray()); // a saved server list
		RemoteDataLoader.loadCached(); // as GameMidlet's constructor does first
		GameScreen screen = GameCanvasTest.screen();
		GameCanvas.getInstance();
		GameScreen.boardState = new MenuScreen();
		TickCounter.elapsedTicks = 0;
		GameScreen.gameMode = new TickCounter();
		for (int i = 0; i < 6; i++) {
			screen.update();
		}
		assertTrue(GameScreen.gameMode instanceof TickCounter);
		screen.update();
		assertTrue(GameScreen.gameMode instanceof ServerMenu);
		assertSame(GameScreen.soundManager, GameScreen.gameMode);
	}

	@Test
	public void pastItsCountWithALanguageKeptTheStartScreenShowsTheLanguageScreenWhoseMiddleKeyKeepsTheOneChosen() throws Exception {
		Suite.start();
		GameScreen screen = GameCanvasTest.screen();
		GameCanvas.getInstance();
		GameScreen.boardState = new MenuScreen();
		GameScreen.currentScreen = null;
		StringTable.menuMode = 0;
		MenusTest.oneServer(1); // the server list the game is set up with again
		RecordEntry.writeByte(StringDecryptor.decode(""), 1); // the byte an earlier run kept
		TickCounter.elapsedTicks = 0;
		GameScreen.gameMode = new TickCounter();
		for (int i = 0; i < 7; i++) {
			screen.update();
		}
		assertTrue(GameScreen.gameMode instanceof GameScreen2);
		GameScreen.keyPressed[8] = true; // the other language
		GameScreen.gameMode.logic();
		GameScreen.keyPressed[5] = true; // the middle soft key: kept
		GameScreen.gameMode.logic();
		assertEquals(1, StringTable.menuMode);
		assertSame(GameScreen.soundManager, GameScreen.gameMode);
	}
}
