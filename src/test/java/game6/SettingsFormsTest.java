/*
 * Each test fills a settings form's fields by name through lib.Forms and fires its save command.
 * Where needed it clears the static values the form sets, then reloads them with the class's
 * static loader, cinitclone or loadConfig. Equal values after the reload show they were written to
 * and read back from the record store. Before each test the suite restarts, the canvas is shown, a
 * command menu is supplied and the store is deleted, so saved values never carry over between
 * tests.
 */
package game6;

import static org.junit.Assert.assertEquals;


import javax.microedition.lcdui.ChoiceGroup;

import static lib.Forms.get;
import static lib.Forms.save;
import static lib.Forms.type;

import lib.Suite;

import org.junit.Before;
import org.junit.Test;

/** Each settings form saves what it holds in game j's record store and reads it back on restart. */
public class SettingsFormsTest {
	@Before
	public void start() {
		Suite.start();
		GameCanvasTest.show();
		GameView.commandMenu = new CommandMenu();
		// Deleting a store that does not exist throws; that case is ignored so the test still
		// starts empty.
		try {
			// the store's hidden name is the same for every form
			lib.RecordStore.jeleteRecordStore(StringDecoder.decode(""));
		} catch (Exception none) {
		}
	}

	@Test
	public void settingsForm() throws Exception {
		SettingsForm form = new SettingsForm();
		type(form, "levelField", "7");
		type(form, "nameField", "tag");
		type(form, "countField", "9");
		save(form, "saveCommand");
		// Zeroing these before the reload makes the assertions prove the values came from the
		// store rather than from what saving left in memory.
		CommandProcessor.level = 0;
		SettingsForm.extraD = 0;
		SettingsForm.cinitclone();
		assertEquals(7, CommandProcessor.level);
		assertEquals("tag", CommandProcessor.buildTag);
		assertEquals(9, SettingsForm.extraD);
	}

	@Test
	public void timeoutSettingsForm() throws Exception {
		TimeoutSettingsForm form = new TimeoutSettingsForm();
		type(form, "timeoutField", "45000");
		type(form, "nameField", "n");
		save(form, "saveCmd");
		TimeoutSettingsForm.cinitclone();
		assertEquals(45000L, TimeoutSettingsForm.timeout);
		assertEquals("n", TimeoutSettingsForm.label);
	}

	@Test
	public void anEmptyTimeoutIsSavedAsTheTimeoutItHad() throws Exception {
		// Loading from the still-empty store gives the timeout the form starts from. Saving an
		// empty field keeps that value, so 62000 read back is the loaded default.
		TimeoutSettingsForm.cinitclone();
		TimeoutSettingsForm form = new TimeoutSettingsForm();
		type(form, "timeoutField", "");
		type(form, "nameField", "n");
		save(form, "saveCmd");
		TimeoutSettingsForm.cinitclone();
		assertEquals(62000L, TimeoutSettingsForm.timeout);
		assertEquals("n", TimeoutSettingsForm.label);
	}

	@Test
	public void optionsForm() throws Exception {
		OptionsForm form = new OptionsForm();
		ChoiceGroup options = (ChoiceGroup) get(form, "optionsGroup");
		// Four flags are set, and the checks then expect optionOne true and optionTwo false.
		options.setSelectedFlags(new boolean[] { true, false, true, false });
		save(form, "saveCommand");
		OptionsForm.cinitclone();
		assertEquals(true, OptionsForm.optionOne);
		assertEquals(false, OptionsForm.optionTwo);
	}

	@Test
	public void optionsScreen() throws Exception {
		OptionsScreen form = new OptionsScreen();
		type(form, "firstValueField", "12");
		type(form, "secondValueField", "34");
		((ChoiceGroup) get(form, "choiceE")).setSelectedIndex(1, true);
		save(form, "saveCommand");
		CommandProcessor.gridSize = 0;
		OptionsScreen.cinitclone();
		assertEquals(12, CommandProcessor.gridSize);
		assertEquals(34, CommandProcessor.levelLimit);
		assertEquals(1, OptionsScreen.choiceEValue);
	}

	@Test
	public void saveScreen() throws Exception {
		SaveScreen form = new SaveScreen();
		type(form, "nameField", "hello");
		type(form, "timeField", "3000");
		save(form, "saveCommand");
		// Clearing messages first shows that the "hello" checked below was reloaded from the
		// store.
		MessageScroller.messages = null;
		SaveScreen.cinitclone();
		assertEquals("hello", MessageScroller.messages);
		assertEquals(3000L, MessageScroller.delay);
	}

	@Test
	public void editScreen() throws Exception {
		EditScreen form = new EditScreen();
		type(form, "valueFieldA", "acct");
		type(form, "valueFieldB", "3");
		type(form, "valueFieldD", "11");
		type(form, "valueFieldE", "42");
		type(form, "valueFieldF", "2");
		save(form, "applyCommand");
		ConfigStore.accountName = null;
		// All four ints are zeroed so that each value checked must come from loadConfig.
		ConfigStore.startDay = ConfigStore.startMonth = ConfigStore.version = ConfigStore.mode = 0;
		ConfigStore.loadConfig();
		assertEquals("acct", ConfigStore.accountName);
		assertEquals(3, ConfigStore.startDay);
		assertEquals(11, ConfigStore.startMonth);
		assertEquals(42, ConfigStore.version);
		assertEquals(2, ConfigStore.mode);
	}
}
