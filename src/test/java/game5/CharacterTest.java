package game5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;

public class CharacterTest {
	@Test
	public void theListsEmptySlotOpensCharacterCreationWhoseNameKindAndLooksAreSent() throws Exception {
		Restart.game();
		RemoteTable.load();
		Restart.canvas();
		GameCanvas.initGame();
		ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		Socket client = Restart.session(server);
		try {
			DataInputStream in = new DataInputStream(client.getInputStream());

			// the account's list: one slot, empty
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			DataOutputStream body = new DataOutputStream(bytes);
			body.writeByte(1);
			body.writeUTF("");
			body.writeInt(0);
			body.writeUTF("");
			body.writeByte(0);
			body.writeLong(0);
			MessagesTest.receive(100, bytes);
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
			Restart.close(client, server);
		}
	}

	@Test
	public void theGameLeftAndChosenAgainOpensCharacterCreationAfresh() throws Exception {
		Restart.game();
		RemoteTable.load();
		Restart.canvas();
		GameCanvas.initGame();
		CreateCharScr left = CreateCharScr.getInstance();
		// chosen again from the suite, the game stops on its hidden configuration and is left
		lib.Suite.choose(8);
		Restart.game();
		assertNotSame(left, CreateCharScr.getInstance());
	}
}
