package game7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

import lib.Suite;

import org.junit.Test;

/** Each settings form, filled in and saved, stores its values in the game's record store (letter k) and reads them back. */
public class SettingsFormsTest {
	static Object field(Object form, Class<?> type, String name) throws Exception {
		for (Field f : form.getClass().getDeclaredFields()) {
			if (type.isAssignableFrom(f.getType()) && (name == null || f.getName().startsWith(name))) {
				f.setAccessible(true);
				return f.get(java.lang.reflect.Modifier.isStatic(f.getModifiers()) ? null : form);
			}
		}
		return null;
	}

	/** Fills every field with 7 (every choice with its second entry) and saves. */
	static void fillAndSave(CommandListener form, String save) throws Exception {
		for (Field f : form.getClass().getDeclaredFields()) {
			f.setAccessible(true);
			Object value = java.lang.reflect.Modifier.isStatic(f.getModifiers()) ? null : f.get(form);
			if (value instanceof TextField) {
				((TextField) value).setString("7");
			} else if (value instanceof ChoiceGroup && ((ChoiceGroup) value).size() > 1) {
				((ChoiceGroup) value).setSelectedIndex(1, true);
			}
		}
		Displayable shown = form instanceof Displayable ? (Displayable) form : (Displayable) field(form, Form.class, null);
		form.commandAction((Command) field(form, Command.class, save), shown);
	}

	static byte[] stored() throws Exception {
		javax.microedition.rms.RecordStore store = lib.RecordStore.kpenRecordStore("", false);
		byte[] record = store.getRecord(1);
		store.closeRecordStore();
		return record;
	}

	/** The forms' store names are hidden strings, so all of them share one store: each form starts from an empty one. */
	static void emptyStore() throws Exception {
		try {
			// a reader that found it empty leaves it open (ScoreRecord.readBytes): it is closed first
			lib.RecordStore.kpenRecordStore("", false).closeRecordStore();
			lib.RecordStore.keleteRecordStore("");
		} catch (javax.microedition.rms.RecordStoreNotFoundException e) {
		}
	}

	@Test
	public void eachFormSavesWhatWasEnteredAndItsLoaderReadsItBack() throws Exception {
		Suite.start();
		Play.screen();
		emptyStore();
		SettingsForm.cinitclone();
		fillAndSave(new SettingsForm(), "ok");
		SettingsForm.cinitclone();
		assertEquals(7, SettingsHandler.slot);
		assertEquals(7, SettingsForm.bonusD);
		assertEquals(7, new java.io.DataInputStream(new java.io.ByteArrayInputStream(stored())).readInt());

		emptyStore();
		NameEntryForm.cinitclone();
		fillAndSave(new NameEntryForm(), "ok");
		NameEntryForm.cinitclone();
		assertEquals("7", MessageScroller.messages);
		assertEquals(7, MessageScroller.delay);

		emptyStore();
		OptionsScreen.cinitclone();
		fillAndSave(new OptionsScreen(), "save");
		OptionsScreen.mode = 0;
		OptionsScreen.cinitclone();
		assertEquals(1, OptionsScreen.mode);
		assertEquals(7, ClientLoop.mapLimit);

		emptyStore();
		FlagsForm.cinitclone();
		fillAndSave(new FlagsForm(), "save");
		FlagsForm.vibrateOn = false;
		FlagsForm.cinitclone();
		assertTrue(FlagsForm.vibrateOn);

		emptyStore();
		NameValueForm.cinitclone();
		fillAndSave(new NameValueForm(), "save");
		NameValueForm.cinitclone();
		assertEquals(7, NameValueForm.timeLimit);
		assertEquals("7", NameValueForm.nameText);

		// these two keep what was entered in the game's settings (the line of numbers the first
		// stores is written in a hidden charset)
		fillAndSave(new NumbersForm(), "save");
		assertEquals(7, ClientLoop.tickPhase);
		fillAndSave(new ParamsScreen(), "save");
		assertEquals(7, SyncSettings.interval);
		assertEquals("7", SyncSettings.account);
		// and keep it in a store of their own, read back as the game starts again
		SyncSettings.interval = 0;
		SyncSettings.account = null;
		SyncSettings.load();
		assertEquals(7, SyncSettings.interval);
		assertEquals("7", SyncSettings.account);

		// the time limit: 7 hours, 7 minutes and 7 seconds in milliseconds, shown again as entered
		fillAndSave(DurationForm.getInstance(), "ok");
		assertEquals(((7 * 24 + 7) * 60L + 7) * 60000L, ClientLoop.elapsedTime);
		DurationForm.getInstance().populateFields();
		assertEquals("7", ((TextField) field(DurationForm.getInstance(), TextField.class, "hours")).getString());
	}

	@Test
	public void theGamesChoicesSavedByTheAutomaticPlayAreReadBackAsTheGameStarts() throws Exception {
		Suite.start();
		// the player in zone 4 of map 0 (message 125)
		Play.screen().onPacket(Play.packet(125, 0, 4));
		Config.defaultTarget = 3;
		Config.saveConfig();
		Play.screen().onPacket(Play.packet(125, 0, 0));
		Config.defaultTarget = 0;
		Config.init();
		assertEquals(4, Config.currentSlot);
		assertEquals(3, Config.defaultTarget);
	}
}
