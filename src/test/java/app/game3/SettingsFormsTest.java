package app.game3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import lib.Suite;

import org.junit.Before;
import org.junit.Test;

public class SettingsFormsTest {
	@Before
	public void emptyStore() {
		Suite.start();
		GameCanvas.getInstance();
		try {
			// every form's store has the same hidden name, under the game's letter
			lib.RecordStore.eeleteRecordStore(StringCipher.decrypt(""));
		} catch (Exception none) {
		}
	}

	static Object get(Object form, String name) throws Exception {
		Field f = form.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(form);
	}

	static void type(Object form, String field, String text) throws Exception {
		((TextField) get(form, field)).setString(text);
	}

	static void save(Object form, String command) throws Exception {
		form.getClass().getMethod("commandAction", Command.class, Displayable.class)
				.invoke(form, get(form, command), null);
	}

	@Test
	public void settingsScreen() throws Exception {
		SettingsScreen form = new SettingsScreen();
		String[] fields = { "qBField", "qCField", "levelField", "lField", "mField", "ncField", "oField",
				"gridHeightField", "gridHeightValueField", "maxItems", "timeLimitField" };
		for (int i = 0; i < fields.length; i++) {
			type(form, fields[i], String.valueOf(i + 1));
		}
		type(form, "nameField", " tag ");
		save(form, "saveCommand");
		SettingsScreen.timeLimit = GameEngine.lives = 0;
		GameEngine.commandLineField = null;
		SettingsScreen.cinitclone();
		assertEquals(7, GameEngine.lives);
		assertEquals(11, SettingsScreen.timeLimit);
		assertEquals("tag", GameEngine.commandLineField);
	}

	@Test
	public void settingsScreen2() throws Exception {
		SettingsScreen2 form = new SettingsScreen2();
		((ChoiceGroup) get(form, "dGroup")).setSelectedIndex(1, true);
		type(form, "limitField", "40");
		type(form, "maxLevelField", "9");
		save(form, "saveCommand");
		SettingsScreen2.dGroupIndex = 0;
		GameConfig.limit = GameConfig.maxLevel = 0;
		SettingsScreen2.cinitclone();
		assertEquals(1, SettingsScreen2.dGroupIndex);
		assertEquals(40, GameConfig.limit);
		assertEquals(9, GameConfig.maxLevel);
	}

	@Test
	public void optionsForm() throws Exception {
		OptionsForm form = new OptionsForm();
		ChoiceGroup choices = (ChoiceGroup) get(form, "optionsGroup");
		boolean[] flags = new boolean[choices.size()];
		flags[0] = true;
		choices.setSelectedFlags(flags);
		save(form, "saveCommand");
		OptionsForm.cinitclone();
		int on = (OptionsForm.optionA ? 1 : 0) + (OptionsForm.optionB ? 1 : 0) + (OptionsForm.optionC ? 1 : 0)
				+ (OptionsForm.optionD ? 1 : 0);
		assertEquals(1, on);
	}

	@Test
	public void valueForm() throws Exception {
		ValueForm form = new ValueForm();
		type(form, "limitField", "45000");
		type(form, "inputField", "note");
		save(form, "saveCommand");
		ValueForm.limit = 0;
		ValueForm.label = null;
		ValueForm.cinitclone();
		assertEquals(45000L, ValueForm.limit);
		assertEquals("note", ValueForm.label);
	}

	@Test
	public void profileForm() throws Exception {
		ProfileForm form = new ProfileForm();
		type(form, "nameField", "hello");
		type(form, "scoreField", "1234");
		save(form, "saveCommand");
		Ticker3.messages = null;
		ProfileForm.cinitclone();
		assertEquals("hello", Ticker3.messages);
		assertEquals(1234L, Ticker3.delay);
	}
}
