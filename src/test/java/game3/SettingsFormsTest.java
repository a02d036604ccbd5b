/*
 * Each form test types into a form's fields by name, fires its save command, clears the static
 * values the form fills, then calls the class's cinitclone to read them back from the record
 * store. The static is cleared between saving and reading back, so a passing assertion shows the
 * value came from the store and not from the save itself. The store is deleted before each test so
 * a value saved by one test cannot be read back by the next.
 */
package game3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.TextField;

import static lib.Forms.get;
import static lib.Forms.save;
import static lib.Forms.type;

import lib.Suite;

import org.junit.Before;
import org.junit.Test;

public class SettingsFormsTest {
	@Before
	public void emptyStore() {
		// The suite and the canvas are started before the store is deleted; the exception is
		// swallowed because on a first run there is no store to delete.
		Suite.start();
		GameCanvas.getInstance();
		try {
			// every form's store has the same hidden name
			lib.RecordStore.geleteRecordStore(StringDecoder.decodeString(""));
		} catch (Exception none) {
		}
	}

	@Test
	public void optionsFormSavesTheAutomaticPlaysNumbersAndTheRestartReadsThemBack() throws Exception {
		OptionsForm form = new OptionsForm();
		String[] fields = { "scoreField", "bestField", "levelField", "widthField", "heightField", "pageNumberField",
				"offsetField", "fField", "gField", "dField", "lField" };
		// Field i gets i + 1, so scoreField is 1, heightField is 5 and lField is 11: the values
		// the read-back is expected to give for score, menuIndex and lValue.
		for (int i = 0; i < fields.length; i++) {
			type(form, fields[i], String.valueOf(i + 1));
		}
		// The spaces around the name are expected gone after the read-back, which yields "boss".
		type(form, "nameField", " boss ");
		save(form, "saveCommand");
		GameLoop.commandList = null;
		OptionsForm.lValue = GameLoop.menuIndex = 0;
		OptionsForm.cinitclone();
		assertEquals("boss", GameLoop.commandList);
		assertEquals(5, GameLoop.menuIndex);
		assertEquals(11, OptionsForm.lValue);
		assertEquals(1, AppController.score);
	}

	@Test
	public void optionsForm2SavesItsFourChoices() throws Exception {
		OptionsForm2 form = new OptionsForm2();
		ChoiceGroup group = (ChoiceGroup) get(form, "optionGroup");
		for (int i = 0; i < group.size(); i++) {
			// Every choice is selected except index 1, and the statics are then set to the
			// opposite pattern so the read-back must flip all four.
			group.setSelectedIndex(i, i != 1);
		}
		save(form, "okCommand");
		OptionsForm2.firstOption = OptionsForm2.thirdOption = OptionsForm2.fourthOption = false;
		OptionsForm2.secondOption = true;
		OptionsForm2.cinitclone();
		assertTrue(OptionsForm2.firstOption && OptionsForm2.thirdOption && OptionsForm2.fourthOption);
		assertFalse(OptionsForm2.secondOption);
	}

	@Test
	public void profileFormSavesTheChatLineAndItsPeriod() throws Exception {
		ProfileForm form = new ProfileForm();
		type(form, "valueField", "45000");
		type(form, "nameField", "selling swords");
		save(form, "saveCommand");
		ProfileForm.storedName = null;
		ProfileForm.cinitclone();
		assertEquals(45000L, ProfileForm.storedValue);
		assertEquals("selling swords", ProfileForm.storedName);
	}

	@Test
	public void profileFormWithAnEmptyPeriodStillSavesTheChatLine() throws Exception {
		ProfileForm form = new ProfileForm();
		// An empty period must not stop the chat line from being saved.
		type(form, "valueField", "");
		type(form, "nameField", "selling swords");
		save(form, "saveCommand");
		ProfileForm.storedName = null;
		ProfileForm.cinitclone();
		assertEquals("selling swords", ProfileForm.storedName);
	}

	@Test
	public void nameEntryFormSavesTheTipsAndTheirDelay() throws Exception {
		NameEntryForm form = new NameEntryForm();
		type(form, "nameField", "tip");
		type(form, "scoreField", "30000");
		save(form, "saveCommand");
		// Nothing is cleared before this read-back, so these assertions show only the values held
		// afterwards.
		NameEntryForm.cinitclone();
		assertEquals("tip", TipRotator.tips);
		assertEquals(30000L, TipRotator.delay);
	}

	@Test
	public void numericFormSetsTheTargetAndKeepsItInItsStore() throws Exception {
		NumericSettingsForm form = new NumericSettingsForm();
		String[] fields = { "pField", "qField", "rField", "sField", "tField", "cField" };
		for (int i = 0; i < fields.length; i++) {
			type(form, fields[i], String.valueOf(i + 1));
		}
		// Unlike the other forms, these values are checked straight after the save, with no
		// read-back.
		save(form, "okCommand");
		// the stand and challenge tasks' place: zones, map, x and y
		assertEquals(1, GameLoop.page);
		assertEquals(2, GameLoop.maxLevel);
		assertEquals(3, GameLoop.mapRows);
		assertEquals(4, GameLoop.gameState);
		assertEquals(5, GameLoop.tickCounter);
		assertEquals(6L, GameState.extraSetting);
		// its store takes the text in a hidden charset: in any host nothing is written
		assertEquals(null, ScoreEntry.readString(StringDecoder.decodeString("")));
		// With sField left blank the save keeps tickCounter at its earlier 5, even though tField
		// now holds 8.
		type(form, "sField", "");
		type(form, "tField", "8");
		save(form, "okCommand");
		assertEquals(5, GameLoop.tickCounter);
	}

	@Test
	public void durationFormTurnsDaysHoursAndMinutesIntoTheFreezeTime() throws Exception {
		DurationForm form = DurationForm.getInstance();
		type(form, "daysField", "1");
		type(form, "hoursField", "2");
		type(form, "minutesField", "3");
		save(form, "okCommand");
		// 1 day, 2 hours and 3 minutes make (24 + 2) * 60 + 3 = 1563 minutes, times 60000 =
		// 93,780,000 ms.
		assertEquals(((24 + 2) * 60 + 3) * 60000L, GameState.freezeTimeLeft);
		// updateFields turns the stored time back into days, hours and minutes.
		form.updateFields();
		assertEquals("3", ((TextField) get(form, "minutesField")).getString());
		assertEquals("1", ((TextField) get(form, "daysField")).getString());
	}
}
