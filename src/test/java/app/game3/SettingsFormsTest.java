/*
 * Each test opens one settings form from the play screen's menu using keys and types into its
 * fields through the lib.Forms helpers. It then fires the form's command. Most tests next zero the
 * static values, reload them with the class's cinitclone and check the saved values come back.
 * ConfigForm and DurationForm are checked straight after the command. The store is deleted before
 * each test, so no saved value from an earlier test can make an assertion pass.
 */
package app.game3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Displayable;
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
		Suite.start();
		GameCanvas.getInstance();
		deleteStore();
	}

	static void deleteStore() {
		// A missing store throws, and that is ignored.
		try {
			// every form's store has the same hidden name, under the game's letter
			lib.RecordStore.eeleteRecordStore(StringCipher.decrypt(""));
		} catch (Exception none) {
		}
	}

	// The form the play screen's menu opens at this row (the menu GameScreen.showMainMenu opens as
	// the login's answer does), chosen with the keys on the game's frame: its listener.
	static Object open(int row) throws Exception {
		// open(row) moves down row times and then fires. It polls the display every 10 ms, up to
		// 500 times, until a Form other than the one shown before becomes current. It returns that
		// Displayable's private listener field, which the tests cast to the form class under test.
		GameScreen.showMainMenu();
		GameScreen game = GameScreen.getInstance();
		for (int i = 0; i < row; i++) {
			game.keyPressed(Canvas.KEY_NUM8);
			game.reset4();
		}
		javax.microedition.lcdui.Display display = javax.microedition.lcdui.Display.getDisplay(Suite.start());
		Displayable before = display.getCurrent();
		game.keyPressed(Canvas.KEY_NUM5);
		game.reset4();
		// A null menuItems shows that the menu closed on the choice.
		assertEquals(null, GameScreen.board.menuItems);
		Displayable shown = before;
		for (int i = 0; i < 500 && (shown == before || !(shown instanceof javax.microedition.lcdui.Form)); i++) {
			Thread.sleep(10);
			shown = display.getCurrent();
		}
		// The listener is read by reflection because Displayable keeps it private.
		Field listener = javax.microedition.lcdui.Displayable.class.getDeclaredField("listener");
		listener.setAccessible(true);
		return listener.get(shown);
	}

	@Test
	public void settingsScreen() throws Exception {
		SettingsScreen form = (SettingsScreen) open(2);
		String[] fields = { "hourField", "minuteField", "levelField", "mapField", "zoneField", "ncField", "oField",
				"idleMapField", "idleZoneField", "maxItems", "timeLimitField" };
		for (int i = 0; i < fields.length; i++) {
			// Fields get "1" to "11" in order, so oField holds 7 and timeLimitField holds 11, the
			// values asserted after the reload.
			type(form, fields[i], String.valueOf(i + 1));
		}
		// The padded name is read back as "tag", trimmed.
		type(form, "nameField", " tag ");
		save(form, "saveCommand");
		// The targets are zeroed so the assertions can pass only through cinitclone reading the
		// store.
		SettingsScreen.timeLimit = GameEngine.lives = 0;
		GameEngine.commandLineField = null;
		SettingsScreen.cinitclone();
		assertEquals(7, GameEngine.lives);
		assertEquals(11, SettingsScreen.timeLimit);
		assertEquals("tag", GameEngine.commandLineField);
	}

	@Test
	public void settingsScreen2() throws Exception {
		SettingsScreen2 form = (SettingsScreen2) open(3);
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
		OptionsForm form = (OptionsForm) open(4);
		ChoiceGroup choices = (ChoiceGroup) get(form, "optionsGroup");
		// Only the first flag is set, so exactly one of the four options should be on after the
		// reload. The test does not depend on which one.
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
		ValueForm form = (ValueForm) open(5);
		// limit is a long, read back as 45000L.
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
		ProfileForm form = (ProfileForm) open(6);
		type(form, "nameField", "hello");
		type(form, "scoreField", "1234");
		save(form, "saveCommand");
		// The form's name and score come back as Ticker3.messages and Ticker3.delay.
		Ticker3.messages = null;
		ProfileForm.cinitclone();
		assertEquals("hello", Ticker3.messages);
		assertEquals(1234L, Ticker3.delay);
	}

	@Test
	public void configForm() throws Exception {
		ConfigForm form = (ConfigForm) open(7);
		String[] fields = { "firstField", "secondField", "configValueField", "posXField", "posYField", "counterField" };
		for (int i = 0; i < fields.length; i++) {
			// posXField gets "4" and counterField gets "6". Saving sets the GameState overrides
			// with no reload.
			type(form, fields[i], String.valueOf(i + 1));
		}
		save(form, "saveCommand");
		assertEquals(4, GameState.posXOverride);
		assertEquals(6L, GameState.counterOverride);
	}

	@Test
	public void durationForm() throws Exception {
		// 2 days, 3 hours and 4 minutes: (51·60 + 4) = 3064 minutes, which is 183,840,000 ms.
		GameState.gameTime = ((2 * 24 + 3) * 60L + 4) * 60000L;
		DurationForm form = (DurationForm) open(8);
		// the time shown in days, hours and minutes
		assertEquals("2", ((TextField) get(form, "hoursField")).getString());
		assertEquals("4", ((TextField) get(form, "secondsField")).getString());
		// Typing 5 replaces the 3 hours, so the applied time is ((2·24 + 5)·60 + 4)·60000 ms.
		type(form, "minutesField", "5");
		save(form, "applyCommand");
		assertEquals(((2 * 24 + 5) * 60L + 4) * 60000L, GameState.gameTime);
	}

	@Test
	public void valueEditScreen() throws Exception {
		// With no saved user name, the form's second field starts empty.
		SessionStore.userName = null;
		ValueEditScreen form = (ValueEditScreen) open(9);
		assertEquals("", ((TextField) get(form, "secondField")).getString());
		type(form, "nameField", "ann");
		type(form, "secondField", "7");
		type(form, "fifthField", "8");
		type(form, "valueField", "99");
		type(form, "fourthField", "1");
		save(form, "saveCommand");
		// The saved record is read in write order: the name as UTF, the byte from secondField, one
		// byte skipped, then the int from valueField.
		java.io.DataInputStream in = new java.io.DataInputStream(
				new java.io.ByteArrayInputStream(SaveEntry.readRecord(StringCipher.decrypt(""))));
		assertEquals("ann", in.readUTF());
		assertEquals(7, in.readByte());
		in.readByte();
		assertEquals(99, in.readInt());
	}
}
