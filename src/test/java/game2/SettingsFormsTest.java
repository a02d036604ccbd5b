package game2;

import static org.junit.Assert.assertEquals;

import lib.Suite;

import org.junit.Before;
import org.junit.Test;

public class SettingsFormsTest {
	@Before
	public void emptyStore() {
		Suite.start();
		GameCanvas.getInstance();
		try {
			// every form's store has the same hidden name, kept under the game's letter d
			lib.RecordStore.deleteRecordStore(StringDecryptor.decode(""));
		} catch (Exception none) {
		}
	}

	@Test
	public void theAutomaticPlaysSettingsCommittedAreReadBackWhenTheCharactersAreShown() throws Exception {
		Config.defaultSlot = 3;
		Config.stepDelay = 500;
		Config.commit();
		Config.defaultSlot = Config.stepDelay = 0;
		// message 112 with three empty slots shows the character choice, which reloads the settings
		java.io.ByteArrayOutputStream body = new java.io.ByteArrayOutputStream();
		java.io.DataOutputStream out = new java.io.DataOutputStream(body);
		for (int i = 0; i < 3; i++) {
			out.writeUTF("");
			out.writeByte(0);
		}
		CommandHandler.readPacket((byte) 112, body.toByteArray());
		assertEquals(3, Config.defaultSlot);
		assertEquals(500, Config.stepDelay);
	}
}
