/*
 * Checks that settings forms keep what is typed into them and that each form's static reload
 * (cinitclone or initStatics) reads it back. The tests fill TextFields and ChoiceGroups through
 * lib.Forms reflection, press the form's command, clear the target statics and then call the
 * reload. Before each test the emulated suite is started once and the shared record store is
 * deleted, so each test begins with an empty store. Two tests drive the running game instead: one
 * for the mode chosen after SettingsForm2, one for the play screen's menu.
 */
package game8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Displayable;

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
		// Any failure is swallowed, so a missing store on the first run does not stop the test.
		try {
			// every form's store has the same hidden name
			lib.RecordStore.leleteRecordStore(StringDecoder.decode(""));
		} catch (Exception none) {
		}
	}

	@Test
	public void settingsForm() throws Exception {
		SettingsForm form = new SettingsForm();
		String[] fields = { "xField", "yField", "levelField", "coinsField", "livesField", "speedField",
				"volumeField", "bonusField", "penaltyField", "timerField", "maxField" };
		for (int i = 0; i < fields.length; i++) {
			// Field i gets i + 1, so bonusField (index 7) holds 8 and maxField (index 10) holds
			// 11.
			type(form, fields[i], String.valueOf(i + 1));
		}
		type(form, "nameField", " tag ");
		save(form, "saveCommand");
		// Zeroing the statics first means the values asserted below can only come from the reload,
		// not from the save itself.
		SettingsForm.bonus = SettingsForm.maxLives = 0;
		GameLoop.statusText = null;
		SettingsForm.cinitclone();
		assertEquals(8, SettingsForm.bonus);
		assertEquals(11, SettingsForm.maxLives);
		// The name was typed with spaces around it, so the stored text is expected to be trimmed.
		assertEquals("tag", GameLoop.statusText);
	}

	@Test
	public void storedValueForm() throws Exception {
		StoredValueForm form = new StoredValueForm();
		type(form, "numberField", "45000");
		type(form, "valueField", "note");
		save(form, "okCommand");
		StoredValueForm.cinitclone();
		assertEquals(45000L, StoredValueForm.limit);
		assertEquals("note", StoredValueForm.label);
	}

	@Test
	public void optionsForm() throws Exception {
		OptionsForm form = new OptionsForm();
		((ChoiceGroup) get(form, "choices")).setSelectedFlags(new boolean[] { true, false, true, false });
		// The assertions tie the checked first and third boxes to firstOption and musicOn, while
		// thirdOption stays false.
		save(form, "okCommand");
		OptionsForm.firstOption = false;
		OptionsForm.cinitclone();
		assertTrue(OptionsForm.firstOption);
		assertFalse(OptionsForm.thirdOption);
		assertTrue(OptionsForm.musicOn);
	}

	@Test
	public void optionsScreen() throws Exception {
		OptionsScreen form = new OptionsScreen();
		type(form, "sizeField", "12");
		type(form, "countField", "34");
		((ChoiceGroup) get(form, "speedChoice")).setSelectedIndex(1, true);
		save(form, "saveCommand");
		GameLoop.entityLimit = OptionsScreen.speedIndex = 0;
		OptionsScreen.cinitclone();
		assertEquals(12, GameLoop.entityLimit);
		assertEquals(34, GameLoop.highestLevel);
		assertEquals(1, OptionsScreen.speedIndex);
	}

	@Test
	public void profileForm() throws Exception {
		ProfileForm form = new ProfileForm();
		type(form, "nameField", "hello");
		type(form, "scoreField", "3000");
		save(form, "saveCommand");
		TipRotator.messages = null;
		ProfileForm.cinitclone();
		assertEquals("hello", TipRotator.messages);
		assertEquals(3000L, TipRotator.delayMs);
	}

	@Test
	public void numberSettingsForm() throws Exception {
		NumberSettingsForm form = new NumberSettingsForm();
		type(form, "nameField", "bob");
		type(form, "widthField", "7");
		type(form, "heightField", "45");
		type(form, "scoreField", "900");
		type(form, "speedField", "2");
		save(form, "confirmCommand");
		ConfigStore.username = null;
		ConfigStore.hour = ConfigStore.minute = ConfigStore.mode = 0;
		ConfigStore.buildNumber = 0;
		ConfigStore.initStatics();
		assertEquals("bob", ConfigStore.username);
		assertEquals(7, ConfigStore.hour);
		assertEquals(45, ConfigStore.minute);
		assertEquals(900, ConfigStore.buildNumber);
		assertEquals(2, ConfigStore.mode);
	}

	@Test
	public void startAndTimeLimitForms() throws Exception {
		SettingsForm2 start = new SettingsForm2();
		String[] fields = { "pField", "qField", "rField", "sField", "tField", "timeField" };
		for (int i = 0; i < fields.length; i++) {
			// Fields get 3 to 8, so timeField (index 5) holds 8, the expected gameTime.
			type(start, fields[i], String.valueOf(i + 3));
		}
		save(start, "saveCommand");
		assertEquals(8L, GameState.gameTime);

		TimeLimitForm limit = TimeLimitForm.getInstance();
		type(limit, "hoursField", "0");
		type(limit, "minutesField", "2");
		type(limit, "secondsField", "5");
		// The expected limit is (2 * 60 + 5) minutes, 125 * 60000 = 7,500,000 ms.
		save(limit, "okCommand");
		// the fields are read as days, hours and minutes
		assertEquals(((0 * 24 + 2) * 60 + 5) * 60000L, GameState.timeLimit);
	}

	@Test
	public void theGuardModeHeadsForTheMapAndZoneChosenInTheStartForm() throws Exception {
		SettingsForm2 start = new SettingsForm2();
		type(start, "rField", "9"); // the map
		type(start, "qField", "2"); // the guard mode's zone
		type(start, "pField", "5"); // the stand mode's
		type(start, "sField", "100");
		type(start, "tField", "200");
		save(start, "saveCommand");
		// Two packets go to the canvas before the mode list is shown.
		GameCanvas.getInstance().accept(new Packet((byte) 101, new byte[8]));
		GameCanvas.getInstance().accept(new Packet((byte) 118, new byte[] { 0, 0, 0, 1, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0 }));
		ActionBase.setPaused(false);
		SessionTest.modes();
		Button mode = SessionTest.choose(6);
		assertTrue(mode.payload instanceof PlayerSync);
		// The action code turns to 9, the map typed in rField, and primaryArg is expected to be 2
		// from qField. waitFor gives up after 10 s without failing, so the assertions below still
		// decide.
		lib.Suite.waitFor(() -> ((ActionBase) mode.payload).actionCode == 9);
		GameLoop.clearCurrent();
		assertEquals(9, ((ActionBase) mode.payload).actionCode);
		assertEquals(2, ((ActionBase) mode.payload).primaryArg);
	}

	@Test
	public void thePlayScreensMenuOpensEachSettingsForm() throws Exception {
		World.getInstance().activate();
		javax.microedition.lcdui.Display display = javax.microedition.lcdui.Display.getDisplay(Suite.start());
		// Menu entries 2 to 9 are tried, eight in all. Each pass reopens the menu, checks it has
		// 12 items and waits for a new Form.
		for (int i = 2; i < 10; i++) {
			Displayable before = display.getCurrent();
			SessionTest.press(-6);
			assertEquals(12, GameCanvas.listMenu.items.size());
			SessionTest.choose(i);
			lib.Suite.waitFor(() -> display.getCurrent() != before
					&& display.getCurrent() instanceof javax.microedition.lcdui.Form);
			// This is repeated after waitFor because a timeout there returns quietly.
			assertTrue(display.getCurrent() != before && display.getCurrent() instanceof javax.microedition.lcdui.Form);
		}
	}
}
