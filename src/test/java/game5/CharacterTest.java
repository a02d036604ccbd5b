package game5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import java.io.DataInputStream;

import org.junit.Test;

public class CharacterTest {
	@Test
	public void theListsEmptySlotOpensCharacterCreationWhoseNameKindAndLooksAreSent() throws Exception {
		Restart.game();
		Restart.screens();
		DataInputStream in = Restart.session();
		try {
			// the account's list: one slot, empty
			MessagesTest.account(0, "");
			LevelSelectScreen list = LevelSelectScreen.getInstance();
			list.selectedIndex = 0;
			GameCanvas.frameCounter = 0;
			list.onEventData(1000, null);
			CreateCharScr screen = CreateCharScr.getInstance();
			assertSame(screen, GameCanvas.scene);
			// the name typed, then down to the kind row and right to the second kind
			for (char c : "Cid".toCharArray()) {
				screen.onKeyPress(c);
			}
			GameCanvas.keyHeld[8] = true;
			screen.handleInput();
			GameCanvas.keyHeld[6] = true;
			screen.handleInput();
			screen.softLeft.activate();
			assertEquals(78, in.readByte());
			in.readUnsignedShort();
			assertEquals("Cid", in.readUTF());
			assertEquals(1, in.readInt());
			// the second kind's first looks
			assertEquals(2, in.readInt());
		} finally {
			Restart.close();
		}
	}

	@Test
	public void aListWithNoCharacterAfterOneWithACharacterOpensCharacterCreation() throws Exception {
		Restart.game();
		Restart.screens();
		MessagesTest.account(0, "Al");
		assertSame(LevelSelectScreen.getInstance(), GameCanvas.scene);
		MessagesTest.account(0, "");
		assertSame(CreateCharScr.getInstance(), GameCanvas.scene);
	}

	@Test
	public void theGameLeftAndChosenAgainOpensCharacterCreationAfresh() throws Exception {
		Restart.game();
		Restart.screens();
		CreateCharScr left = CreateCharScr.getInstance();
		// chosen again from the suite, the game stops on its hidden configuration and is left
		lib.Suite.choose(8);
		Restart.game();
		assertNotSame(left, CreateCharScr.getInstance());
	}
}
