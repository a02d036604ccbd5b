import static org.junit.Assert.assertEquals;

import java.io.DataInputStream;

import lib.Suite;

import org.junit.Test;

public class CharacterTest {
	@Test
	public void creatingACharacterSendsItsNameAndTheLooksPickedOnTheScreen() throws Exception {
		Suite.start();
		TestServer server = new TestServer();
		GameScreen.getInstance();
		GameScreen.currentScreen = null;
		GameView screen = GameView.getInstance();
		// a tap on the lower button: the next look of the row
		UiWidget lower = (UiWidget) lib.Forms.get(screen, "lowerButton");
		GameScreen.getInstance().onPointerDown(lower.x + 2, lower.y + 2);
		GameScreen.getInstance().onPointerUp(lower.x + 2, lower.y + 2);
		screen.onEnter();
		GameScreen.clearFlags();
		// the name typed on the keys, then the fire key
		for (char c : "Kim".toCharArray()) {
			screen.onTick(c);
		}
		GameScreen.keysPressed[5] = true;
		screen.updateKeys();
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
		CharacterSelectScreen screen = CharacterSelectScreen.getInstance();
		SessionHandlerTest.sendCharacters(server, "", "Ann", "");
		Suite.waitFor(() -> GameScreen.activeScreen == screen);
		// right to the second slot, then the fire key
		GameScreen.keysPressed[6] = true;
		screen.updateKeys();
		GameScreen.keysPressed[5] = true;
		screen.updateKeys();
		assertEquals("Ann", server.next(24).readUTF());
		assertEquals("Ann", CharacterSelectScreen.selectedCharacter);
		server.close();
	}
}
