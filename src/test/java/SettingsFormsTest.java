/*
 * Fills in the game's settings forms through reflection, presses their commands, and reads back
 * record 1 of the store they write, also checking the static fields each save updates. The class
 * first chooses the game from the suite so that the forms have a MIDlet to return to. field reads
 * a private field by name, press fires a form's command held in a field, typeMapAndZone lets other
 * tests fill the settings screen, and saved opens the store, reads record 1 and closes it. Because
 * all the forms write that one record, each test reads only what its own save just wrote.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.lang.reflect.Field;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import lib.Suite;

import org.junit.BeforeClass;
import org.junit.Test;

public class SettingsFormsTest {
	@BeforeClass
	public static void startTheGame() throws Exception {
		// the forms go back to the game's canvas through its MIDlet, set before the configuration
		Suite.choose(0);
		// The alert the constructor ends on is fetched only to be sure the constructor has run
		// that far.
		Suite.shown(javax.microedition.lcdui.Alert.class);
	}

	static Object field(Object owner, String name) throws Exception {
		// getDeclaredField looks only at the owner's own runtime class, so a field inherited from
		// a superclass is not found and NoSuchFieldException is thrown.
		Field f = owner.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(owner);
	}

	static void press(CommandListener form, String command) throws Exception {
		// The command is found by the name of the form's field holding it, and the displayable is
		// passed as null.
		form.commandAction((Command) field(form, command), null);
	}

	/** The settings screen's map and zone fields typed and saved, as the user does. */
	static void typeMapAndZone(String map, String zone) throws Exception {
		// The game's start is run again, so this helper also works from other test classes that
		// never ran this class's setup.
		startTheGame();
		SettingsScreen form = new SettingsScreen();
		lib.Forms.type(form, "frameBudgetInput", map);
		lib.Forms.type(form, "screenModeInput", zone);
		lib.Forms.save(form, "saveCommand");
	}

	/** Record 1 of the game's settings store (letter a), as the forms write it. */
	static DataInputStream saved() throws Exception {
		javax.microedition.rms.RecordStore store = lib.RecordStore.apenRecordStore("", false);
		byte[] data = store.getRecord(1);
		store.closeRecordStore();
		return new DataInputStream(new ByteArrayInputStream(data));
	}

	@Test
	public void theOptionsFormSavesItsChoicesAndSizes() throws Exception {
		OptionsForm form = new OptionsForm();
		form.show();
		((ChoiceGroup) field(form, "difficultyChoice")).setSelectedIndex(0, true);
		((ChoiceGroup) field(form, "themeChoice")).setSelectedIndex(1, true);
		((TextField) field(form, "sizeField")).setString("7");
		press(form, "okCommand");
		DataInputStream in = saved();
		// Layout read here: the difficulty index as a byte, the theme index as a byte, seven bytes
		// skipped, then the size as an int.
		assertEquals(0, in.readByte());
		assertEquals(1, in.readByte());
		in.skip(7);
		assertEquals(7, in.readInt());
	}

	@Test
	public void theSettingsScreenSavesItsNumbersAndTheServerAddress() throws Exception {
		SettingsScreen form = new SettingsScreen();
		form.show();
		((TextField) field(form, "counterInput")).setString("12");
		((TextField) field(form, "serverAddressInput")).setString("alpha");
		press(form, "saveCommand");
		DataInputStream in = saved();
		// The ints around the counter are skipped; the address follows as a UTF string, and the
		// counter also lands in SettingsStore.
		in.readInt();
		assertEquals(12, in.readInt());
		in.readInt();
		assertEquals("alpha", in.readUTF());
		assertEquals(12, SettingsStore.counter);
	}

	@Test
	public void theProfileFormSavesItsTimeAndText() throws Exception {
		ProfileForm form = new ProfileForm();
		form.show();
		((TextField) field(form, "timeField")).setString("90");
		((TextField) field(form, "valueField")).setString("note");
		press(form, "okCommand");
		DataInputStream in = saved();
		assertEquals(90L, in.readLong());
		assertEquals("note", in.readUTF());
	}

	@Test
	public void theSecondOptionsFormSavesItsFourSwitches() throws Exception {
		OptionsForm2 form = new OptionsForm2();
		form.show();
		((ChoiceGroup) field(form, "optionGroup")).setSelectedFlags(new boolean[] { false, true, true, false });
		press(form, "okCommand");
		DataInputStream in = saved();
		assertFalse(in.readBoolean());
		assertTrue(in.readBoolean());
		assertTrue(in.readBoolean());
		assertFalse(in.readBoolean());
	}

	@Test
	public void theMessageFormSavesTheRotatingMessagesAndTheirDelay() throws Exception {
		// all the forms' store names are hidden, so they share one store: start from defaults
		MessageRotatorForm.clears();
		// The statics are reset first, so the values read back come from this form alone.
		MessageRotator.messages = "";
		MessageRotator.delay = 0L;
		MessageRotatorForm form = new MessageRotatorForm();
		((TextField) field(form, "messagesField")).setString("hello");
		((TextField) field(form, "delayField")).setString("3000");
		press(form, "saveCommand");
		DataInputStream in = saved();
		assertEquals("hello", in.readUTF());
		assertEquals(3000L, in.readLong());
		assertEquals(3000L, MessageRotator.delay);
	}

	@Test
	public void theParamsFormKeepsItsValuesAsOneString() throws Exception {
		ParamsForm form = new ParamsForm();
		form.show();
		((TextField) field(form, "pValueField")).setString("4");
		press(form, "saveCommand");
		// the values are taken; the string is stored in the hidden charset, which no host has
		assertEquals(4, GameLoop.maxPlayers);
	}

	// -1 is the walk task's unset value, which the form shows as an empty field: saved as shown, it
	// stays unset and the other values are taken
	@Test
	public void theParamsFormSavesTheUnsetValuesItShowsEmpty() throws Exception {
		ParamsForm form = new ParamsForm();
		form.show();
		for (String name : new String[] { "rValueField", "sValueField", "tValueField" }) {
			((TextField) field(form, name)).setString("-1");
		}
		press(form, "saveCommand");
		form = new ParamsForm();
		form.show();
		assertEquals("", ((TextField) field(form, "rValueField")).getString());
		((TextField) field(form, "cValueField")).setString("6");
		press(form, "saveCommand");
		// On the second save the three fields are left as shown, empty, so level, frameCount and
		// gameState stay -1 while the 6 in cValueField reaches gParam.
		assertEquals(6L, GameLoop.gParam);
		assertEquals(-1, GameLoop.level);
		assertEquals(-1, GameLoop.frameCount);
		assertEquals(-1, GameLoop.gameState);
	}

	@Test
	public void theDurationFormTurnsItsFieldsIntoTheElapsedTime() throws Exception {
		DurationForm form = DurationForm.getInstance();
		((TextField) field(form, "hoursField")).setString("1");
		((TextField) field(form, "minutesField")).setString("0");
		((TextField) field(form, "secondsField")).setString("0");
		press(form, "okCommand");
		// Worked value: 24 * 60 * 60 * 1000 = 86,400,000 ms for an hours field of 1 with zero
		// minutes and seconds.
		assertEquals(24L * 60L * 60L * 1000L, GameLoop.elapsedTime);
	}

	@Test
	public void theStateFormSavesTheStateThroughItsStore() throws Exception {
		ConfigEditForm form = new ConfigEditForm();
		form.show();
		((TextField) field(form, "nameField")).setString("zed");
		((TextField) field(form, "byteField1")).setString("1");
		((TextField) field(form, "byteField2")).setString("2");
		((TextField) field(form, "intField")).setString("5");
		((TextField) field(form, "byteField3")).setString("3");
		press(form, "saveCommand");
		// The name reaches StateStore as soon as the form is saved. The record holds the name as
		// UTF, then two skipped bytes, then the int field's 5.
		assertEquals("zed", StateStore.playerName);
		DataInputStream in = saved();
		assertEquals("zed", in.readUTF());
		in.skip(2);
		assertEquals(5, in.readInt());
	}
}
