import static org.junit.Assert.assertEquals;

import java.io.DataInputStream;
import java.lang.reflect.Field;

import lib.Suite;

import org.junit.Test;

public class CharacterTest {
	@Test
	public void creatingACharacterSendsItsNameAndTheLooksPickedOnTheScreen() throws Exception {
		Suite.start();
		TestServer server = new TestServer();
		GameScreen.getInstance();
		GameView screen = GameView.getInstance();
		Field cursor = GameView.class.getDeclaredField("cursor");
		cursor.setAccessible(true);
		((TextInputField) cursor.get(null)).setText("Kim");
		screen.send(8003, null);
		screen.send(8000, null);
		DataInputStream in = server.next();
		assertEquals(-28, server.type);
		assertEquals(-125, in.readByte());
		assertEquals("Kim", in.readUTF());
		assertEquals(1, in.readByte());
		// row 1, second look
		assertEquals(23, in.readByte());
		server.close();
	}

	@Test
	public void choosingACharacterSlotEntersTheGameWithIt() throws Exception {
		Suite.start();
		TestServer server = new TestServer();
		GameScreen.getInstance();
		GameScreen.hasPointer = false;
		Command2 screen = Command2.getInstance();
		SessionHandlerTest.sendCharacters(server, "", "Ann", "");
		Suite.waitFor(() -> GameScreen.activeScreen == screen);
		// right to the second slot, then the fire key
		GameScreen.keysPressed[6] = true;
		screen.updateKeys();
		GameScreen.keysPressed[5] = true;
		screen.updateKeys();
		assertEquals("Ann", server.next(24).readUTF());
		assertEquals("Ann", Command2.selectedLevel);
		server.close();
	}
}
