/*
 * Exercises each settings form the same way. The form is filled by typing into its fields or
 * picking choice entries, and its private saveCommand is fired. The statics it set are then
 * overwritten, and the class's cinitclone reads them back, so a test passes only if saving wrote
 * the value and reading restored it. The last tests do the same for the automatic play's settings,
 * for the pause duration form and for the number asked from the play screen's menu.
 */
package game5;

import static lib.Forms.type;
import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;

import org.junit.Before;
import org.junit.Test;

/** Each settings form saves what it shows in its record store (letter i), read back at the next start. */
public class SettingsFormsTest {
	@Before
	public void start() {
		Restart.game();
	}

	/**
	 * Fires the form's own save command through commandAction, as a key press would, with a null
	 * displayable.
	 */
	static void save(CommandListener form) throws Exception {
		Field save = form.getClass().getDeclaredField("saveCommand");
		save.setAccessible(true);
		form.commandAction((Command) save.get(form), null);
	}

	/** A choice's entry picked on or off in a form's choice field. */
	static void pick(Object form, String field, int entry, boolean on) throws Exception {
		((javax.microedition.lcdui.ChoiceGroup) Restart.field(form, field)).setSelectedIndex(entry, on);
	}

	/** The numbers form typed, its four fields in turn (the walking mode's zone, map and spot), and saved. */
	static void numbers(String... typed) throws Exception {
		NumberSettingsForm form = new NumberSettingsForm();
		// Values are typed into these fields in order, so fewer values than names leave the later
		// fields as the form made them.
		String[] fields = { "mapWidthField", "retryCountField", "modeField", "bonusLimitField", "frameCounterField" };
		for (int i = 0; i < typed.length; i++) {
			type(form, fields[i], typed[i]);
		}
		save(form);
	}

	@Test
	public void settingsForm() throws Exception {
		SettingsForm form = new SettingsForm();
		form.showSettings();
		type(form, "levelInput", "7");
		type(form, "nameInput", "x");
		save(form);
		// Both values are reset before reading back, so the assertions prove that cinitclone
		// reread the saved values.
		SettingsForm.levelValue = 0;
		Engine.banner = null;
		SettingsForm.cinitclone();
		assertEquals(7, SettingsForm.levelValue);
		assertEquals("x", Engine.banner);
	}

	@Test
	public void flagsForm() throws Exception {
		FlagsForm form = new FlagsForm();
		form.showForm();
		// the first two entries: the sound on, the vibration off
		pick(form, "optionGroup", 0, true);
		pick(form, "optionGroup", 1, false);
		save(form);
		// Both flags are set opposite to what was saved, so only a reread makes the assertions
		// pass.
		FlagsForm.soundOn = false;
		FlagsForm.vibrateOn = true;
		FlagsForm.cinitclone();
		assertEquals(true, FlagsForm.soundOn);
		assertEquals(false, FlagsForm.vibrateOn);
	}

	@Test
	public void optionsForm() throws Exception {
		OptionsForm form = new OptionsForm();
		form.show();
		pick(form, "fourthChoice", 0, true);
		type(form, "maxLevelField", "9");
		save(form);
		// Set to 1, which differs from the picked entry 0.
		OptionsForm.fourthChoiceIndex = 1;
		Engine.maxLevel = 0;
		OptionsForm.cinitclone();
		assertEquals(0, OptionsForm.fourthChoiceIndex);
		assertEquals(9, Engine.maxLevel);
	}

	@Test
	public void recordTextForm() throws Exception {
		RecordTextForm form = new RecordTextForm();
		form.showForm();
		type(form, "longField", "5");
		type(form, "valueField", "t");
		save(form);
		RecordTextForm.value = 0L;
		RecordTextForm.text = null;
		RecordTextForm.cinitclone();
		assertEquals(5L, RecordTextForm.value);
		assertEquals("t", RecordTextForm.text);
	}

	@Test
	public void scoreEntryForm() throws Exception {
		ScoreEntryForm form = new ScoreEntryForm();
		type(form, "nameField", "m");
		type(form, "scoreField", "3");
		save(form);
		// Only the text is cleared, so the 3 checked below may also hold from the save itself.
		MessageTicker.messages = null;
		ScoreEntryForm.cinitclone();
		assertEquals("m", MessageTicker.messages);
		assertEquals(3L, MessageTicker.sleepMillis);
	}

	@Test
	public void profileForm() throws Exception {
		ProfileForm form = new ProfileForm();
		form.show();
		type(form, "nameField", "acc");
		type(form, "expiryMonthField", "1");
		type(form, "expiryDayField", "2");
		type(form, "versionField", "3");
		type(form, "modeField", "0");
		save(form);
		ProfileJob.accountId = null;
		ProfileJob.version = 0;
		ProfileForm.cinitclone();
		assertEquals("acc", ProfileJob.accountId);
		assertEquals(3, ProfileJob.version);
	}

	@Test
	public void theAutomaticPlaysSettingsAreKeptWhenTheCharacterListShowsAndReadBackAtTheImagesLoad() throws Exception {
		Restart.screens();
		Settings2.defaultTarget = 4;
		Settings2.settingFlags = 99;
		// Message 100 is sent with a one-byte body of 0, and handling it keeps the two settings.
		// That is why they are set before the message and zeroed after it.
		MessagesTest.receive(100, new java.io.ByteArrayOutputStream() {
			{
				write(0);
			}
		});
		Settings2.defaultTarget = 0;
		Settings2.settingFlags = 0;
		Settings2.load();
		assertEquals(4, Settings2.defaultTarget);
		assertEquals(99, Settings2.settingFlags);
	}

	@Test
	public void durationFormShowsThePauseLeftAndSavesItBack() throws Exception {
		// Two days, three hours and 25 minutes: (2 × 24 + 3) × 60 + 25 = 3085 minutes, times 60000
		// = 185,100,000 ms.
		long pause = ((2 * 24 + 3) * 60L + 25) * 60000L;
		Engine.pauseRemainingMillis = pause;
		DurationForm form = new DurationForm();
		form.populateFields();
		// Zeroed after populateFields, so the value saved back can only come from the form's
		// fields.
		Engine.pauseRemainingMillis = 0L;
		save(form);
		assertEquals(pause, Engine.pauseRemainingMillis);
	}

	@Test
	public void theNumberAskedFromThePlayScreensMenuIsTakenOnlyWithinItsRange() throws Exception {
		Restart.screens();
		SettingsStore.levelValue = 3;
		// Event 7000 on the play screen, then item 12 of its menu, opens the input dialog with the
		// current value 3.
		Session.getInstance().onEventData(7000, null);
		WorldMenuTest.item(12).activate();
		assertEquals(GameCanvas.inputDialog, GameCanvas.currentScreen);
		assertEquals("3", GameCanvas.inputDialog.field.getText());
		GameCanvas.inputDialog.field.setText("8");
		GameCanvas.inputDialog.secondChild.activate();
		assertEquals(8, SettingsStore.levelValue);
		// Event 3 asks again. Here -5 is refused: the value stays 8, and the dialog screen becomes
		// current.
		SettingsStore.getInstance().onEventData(3, null);
		GameCanvas.inputDialog.field.setText("-5");
		GameCanvas.inputDialog.secondChild.activate();
		assertEquals(8, SettingsStore.levelValue);
		assertEquals(GameCanvas.dialogScreen, GameCanvas.currentScreen);
	}
}
