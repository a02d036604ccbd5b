package app.game2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Form;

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
		// as GameMidlet joins them: the forms go back to the game's canvas
		GameCanvas2.getInstance().screen = GameScreen.getInstance();
		try {
			// every form's store has the same hidden name, kept under the game's letter
			lib.RecordStore.celeteRecordStore(StringDecoder.decode(""));
		} catch (Exception none) {
		}
	}

	// The colour the game's screen draws in the middle of this row of the list.
	private static int row(int i) {
		javax.microedition.lcdui.Image shown = javax.microedition.lcdui.Image.createImage(GameScreen.screenWidth, GameScreen.screenHeight);
		GameScreen.getInstance().paint(shown.getGraphics());
		int[] pixel = new int[1];
		ListScreen list = GameScreen.cursor;
		shown.getRGB(pixel, 0, 1, list.leftMargin + i * list.itemSpacing + 40 - ListScreen.scrollY, list.bottomY + 30, 1, 1);
		return pixel[0] & 0xFFFFFF;
	}

	// The options list over a screen: its rows drawn side by side, the first filled brighter; the
	// down key moves the fill, the right soft key closes the list.
	@Test
	public void theListIsDrawnOverTheScreenStepsWithTheKeysAndClosesOnItsRightSoftKey() throws Exception {
		GameScreen.initGame();
		new BoardScreen().enter();
		new Resources().open();
		assertEquals(WidgetRenderer.highlightColor, row(0));
		assertEquals(WidgetRenderer.shadowColor, row(1));
		SessionTest.press(-2);
		assertEquals(WidgetRenderer.shadowColor, row(0));
		assertEquals(WidgetRenderer.highlightColor, row(1));
		SessionTest.press(-7);
		// no row drawn any more
		assertEquals(0xFFFFFF, row(1));
	}

	// The server menu's options row lists the forms: a row chosen with the keys opens its form.
	@Test
	public void theServerMenusOptionsOpenTheFormsList() throws Exception {
		LoginTest.saveServers(new String[] {"one"}, new String[] {"127.0.0.1"}, new int[] {1});
		ConfigLoader.loadCached();
		GameScreen.initGame();
		SessionTest.serverMenuOptions();
		assertEquals(13, GameScreen.cursor.items.size());
		SessionTest.chooseRow(7);
		assertTrue(Suite.shown(Form.class) == DurationForm.getInstance());
	}

	// CommandHandler's prompts from the server menu's options list, answered with the keys: the
	// level typed is taken (its save goes through the hidden charset, so the store keeps nothing);
	// a delay out of its range is refused and the last one stays.
	@Test
	public void commandHandlersPrompts() throws Exception {
		LoginTest.saveServers(new String[] {"one"}, new String[] {"127.0.0.1"}, new int[] {1});
		ConfigLoader.loadCached();
		GameScreen.initGame();
		CommandHandler.level = 3;
		SessionTest.serverMenuOptions();
		SessionTest.chooseRow(9);
		assertEquals("3", GameScreen.dataStore.caption.getText());
		answer("7");
		assertEquals(7, CommandHandler.level);
		assertTrue(GameScreen.activeMenu == null && !GameScreen.cursor.hasItems);

		CommandHandler.delay = 5;
		SessionTest.serverMenuOptions();
		SessionTest.chooseRow(10);
		answer("99999999");
		assertEquals(5, CommandHandler.delay);
		SessionTest.serverMenuOptions();
		SessionTest.chooseRow(10);
		answer("9");
		assertEquals(9, CommandHandler.delay);
	}

	// The prompt open: its text deleted by its right soft key, the digits typed, then fire.
	private static void answer(String digits) {
		for (int i = GameScreen.dataStore.caption.getText().length(); i > 0; i--) {
			SessionTest.press(-7);
		}
		LoginTest.type(digits);
		SessionTest.press(-5);
	}

	@Test
	public void optionsForm() throws Exception {
		OptionsForm form = new OptionsForm();
		((ChoiceGroup) get(form, "optionGroup")).setSelectedFlags(new boolean[] { true, false, true, false });
		save(form, "okCommand");
		OptionsForm.option1 = OptionsForm.option2 = OptionsForm.option3 = false;
		OptionsForm.cinitclone();
		assertEquals(2, (OptionsForm.option1 ? 1 : 0) + (OptionsForm.option2 ? 1 : 0) + (OptionsForm.option3 ? 1 : 0) + (OptionsForm.option4 ? 1 : 0));
	}

	@Test
	public void serverSettingsForm() throws Exception {
		ServerSettingsForm form = new ServerSettingsForm();
		type(form, "hostField", "tips");
		type(form, "portField", "4500");
		save(form, "saveCommand");
		TipRotator.messages = null;
		TipRotator.delayMs = 0;
		ServerSettingsForm.cinitclone();
		assertEquals("tips", TipRotator.messages);
		assertEquals(4500L, TipRotator.delayMs);
	}

	@Test
	public void savedValueForm() throws Exception {
		SavedValueForm form = new SavedValueForm();
		type(form, "longField", "77");
		type(form, "stringField", "note");
		save(form, "saveCommand");
		SavedValueForm.value2 = 0;
		SavedValueForm.value3 = null;
		SavedValueForm.cinitclone();
		assertEquals(77L, SavedValueForm.value2);
		assertEquals("note", SavedValueForm.value3);
	}

	@Test
	public void settingsScreen() throws Exception {
		SettingsScreen form = new SettingsScreen();
		String[] fields = { "stageInput", "levelInput", "speedInput", "healthInput", "damageInput", "rangeInput",
				"goldInput", "scoreInput", "timeInput", "countInput", "limitInput" };
		for (int i = 0; i < fields.length; i++) {
			type(form, fields[i], String.valueOf(i + 1));
		}
		type(form, "nameInput", " ann ");
		save(form, "saveCommand");
		SettingsScreen.speedValue = 0;
		CommandController.playerName = null;
		SettingsScreen.cinitclone();
		assertEquals(3, SettingsScreen.speedValue);
		assertEquals("ann", CommandController.playerName);
	}

	@Test
	public void durationForm() throws Exception {
		DurationForm form = DurationForm.getInstance();
		type(form, "hoursField", "1");
		type(form, "minutesField", "2");
		type(form, "secondsField", "3");
		save(form, "okCommand");
		// the three fields are days, hours and minutes
		assertEquals(((1 * 24 + 2) * 60 + 3) * 60000L, CommandController.cooldownMillis);
	}

	@Test
	public void valuesForm() throws Exception {
		ValuesForm form = new ValuesForm();
		String[] fields = { "pField", "qField", "rField", "sField", "tField", "cField" };
		for (int i = 0; i < fields.length; i++) {
			type(form, fields[i], String.valueOf(i + 1));
		}
		save(form, "saveCommand");
		assertEquals(3, CommandController.resetCount);
		assertEquals(6L, CommandController.frameDelay);
		// their record goes out through the hidden charset, so it is kept in no host
	}

	@Test
	public void profileEditForm() throws Exception {
		ProfileEditForm form = new ProfileEditForm();
		form.showEditForm();
		type(form, "nameField", "ann");
		type(form, "summaryField", "7,8");
		type(form, "valueField", "v");
		type(form, "firstByteField", "3");
		type(form, "secondByteField", "4");
		type(form, "intField", "500");
		type(form, "thirdByteField", "1");
		save(form, "okCommand");
		SessionLauncher.accountName = null;
		ProfileEditForm.summaryText = ProfileEditForm.valueText = null;
		SessionLauncher.counter = 0;
		// the session's settings are read back from the store as the restart reads them
		SessionLauncher.cinitclone();
		assertEquals("ann", SessionLauncher.accountName);
		assertEquals("7,8", ProfileEditForm.summaryText);
		assertEquals("v", ProfileEditForm.valueText);
		assertEquals(4, SessionLauncher.dayLimit);
		assertEquals(500, SessionLauncher.counter);
	}
}
