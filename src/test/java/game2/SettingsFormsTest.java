package game2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import javax.microedition.lcdui.ChoiceGroup;

import static lib.Forms.get;
import static lib.Forms.save;
import static lib.Forms.type;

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
	public void autoPlaySettingsScreen() throws Exception {
		SettingsScreen form = new SettingsScreen();
		String[] fields = { "mapIdInput", "tfCacheRetries", "cacheInput", "heightInput", "playersInput", "speedInput",
				"tfGameName", "bInput", "cInput", "dInput", "eInput" };
		for (int i = 0; i < fields.length; i++) {
			type(form, fields[i], String.valueOf(i + 1));
		}
		type(form, "nickInput", " boss ");
		save(form, "okCommand");
		SettingsScreen.valueE = CommandHandler.maxPlayers = 0;
		CommandHandler.baseCommand = null;
		SettingsScreen.cinitclone();
		assertEquals(1, Launcher.slot);
		assertEquals(5, CommandHandler.maxPlayers);
		assertEquals(11, SettingsScreen.valueE);
		assertEquals("boss", CommandHandler.baseCommand);
	}

	@Test
	public void autoChatForm() throws Exception {
		ConfigForm form = new ConfigForm();
		type(form, "numberField", "45000");
		type(form, "nameField", "hi all");
		save(form, "saveCommand");
		ConfigForm.text = null;
		ConfigForm.cinitclone();
		assertEquals(45000L, ConfigForm.timeoutMillis);
		assertEquals("hi all", ConfigForm.text);
	}

	@Test
	public void optionsForm() throws Exception {
		OptionsForm form = new OptionsForm();
		((ChoiceGroup) get(form, "options")).setSelectedFlags(new boolean[] { true, false, true, false });
		save(form, "okCommand");
		OptionsForm.soundEnabled = OptionsForm.flashOn = false;
		OptionsForm.vibrationEnabled = true;
		OptionsForm.cinitclone();
		assertTrue(OptionsForm.soundEnabled);
		assertFalse(OptionsForm.vibrationEnabled);
		assertTrue(OptionsForm.flashOn);
		assertFalse(OptionsForm.autoStart);
	}

	@Test
	public void tipsForm() throws Exception {
		ScoreEntryForm form = new ScoreEntryForm();
		type(form, "nameField", "buy potions");
		type(form, "scoreField", "30000");
		save(form, "saveCommand");
		TipBroadcaster.tips = null;
		ScoreEntryForm.cinitclone();
		assertEquals("buy potions", TipBroadcaster.tips);
		assertEquals(30000L, TipBroadcaster.delayMillis);
	}

	@Test
	public void accountsForm() throws Exception {
		ParamEditScreen form = new ParamEditScreen();
		String[] fields = { "nameField2", "byteField1", "byteField2", "intField", "byteField3" };
		String[] values = { "ann", "7", "30", "5", "1" };
		for (int i = 0; i < fields.length; i++) {
			type(form, fields[i], values[i]);
		}
		save(form, "saveCommand");
		GameSettings.hour = GameSettings.mode = 0;
		GameSettings.cinitclone();
		assertEquals(7, GameSettings.hour);
		assertEquals(30, GameSettings.mode);
		// the form opened again shows the hour saved
		assertEquals("7", ((javax.microedition.lcdui.TextField) get(new ParamEditScreen(), "byteField1")).getString());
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
