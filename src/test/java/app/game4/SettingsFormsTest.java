package app.game4;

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

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** Each settings form saves what it is given in the game's record store (letter f) and reads it back at the start. */
public class SettingsFormsTest {
	@BeforeClass
	public static void start() throws Exception {
		Suite.start();
		Suite.choose(5); // the game's constructor keeps its MIDlet (GameMidlet.instance) before it stops
		Suite.shown(javax.microedition.lcdui.Alert.class);
		GameCanvas.getInstance().handler = GameScreen.getInstance();
	}

	/** The forms' store names are hidden strings, so they all open the same store: each test starts it empty. */
	@Before
	public void emptyStore() {
		try {
			lib.RecordStore.feleteRecordStore(StringDecoder.decode(""));
		} catch (Exception none) {
			// there was none yet
		}
	}

	private static Object field(Object owner, String name) throws Exception {
		Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}

	/** The play screen's menu opened with its left soft key, and the entry at this row chosen with the keys. */
	static void entry(int row) {
		Board.getInstance().activate();
		SessionTest.press(-6);
		SessionTest.choose(row);
	}

	/**
	 * The play screen's menu (its left soft key) and the entry at this row chosen: the form it shows
	 * on the suite's display, and that form's listener.
	 */
	static Object[] open(int row) throws Exception {
		javax.microedition.lcdui.Display display = javax.microedition.lcdui.Display.getDisplay(Suite.start());
		display.setCurrent(GameCanvas.getInstance());
		Suite.shown(GameCanvas.class);
		entry(row);
		Displayable shown = Suite.shown(Form.class);
		Field listener = Displayable.class.getDeclaredField("listener");
		listener.setAccessible(true);
		return new Object[] { listener.get(shown), shown };
	}

	static void fillAndSave(Object[] opened, String text, String save) throws Exception {
		fillAndSave((CommandListener) opened[0], (Form) opened[1], text, save);
	}

	/** Types the text into every text field of the form and chooses the second entry of every choice, then saves. */
	private static void fillAndSave(CommandListener screen, Form form, String text, String save) throws Exception {
		for (int i = 0; i < form.size(); i++) {
			if (form.get(i) instanceof TextField) {
				((TextField) form.get(i)).setString(text);
			} else if (form.get(i) instanceof ChoiceGroup) {
				((ChoiceGroup) form.get(i)).setSelectedIndex(1, true);
			}
		}
		screen.commandAction((Command) field(screen, save), (Displayable) form);
	}

	@Test
	public void theAutomaticMessagesForm() throws Exception {
		fillAndSave(open(2), "7", "saveCommand");
		assertEquals("7", MessageRotator.messages);
		MessageRotator.messages = "";
		MessageRotator.delayMs = 0;
		SettingsForm.cinitclone();
		assertEquals("7", MessageRotator.messages);
		assertEquals(7L, MessageRotator.delayMs);
	}

	@Test
	public void theProfileForm() throws Exception {
		fillAndSave(open(7), "7", "saveCommand");
		ProfileForm.playerName = "";
		ProfileForm.timeoutMillis = 0;
		ProfileForm.initStatic();
		assertEquals("7", ProfileForm.playerName);
		assertEquals(7L, ProfileForm.timeoutMillis);
	}

	@Test
	public void theOptionsForm() throws Exception {
		fillAndSave(open(4), "7", "saveCommand");
		assertTrue(FlagsForm.secondOption);
		FlagsForm.secondOption = false;
		FlagsForm.initStatic();
		assertTrue(FlagsForm.secondOption);
	}

	@Test
	public void theNumbersForm() throws Exception {
		fillAndSave(open(5), "7", "saveCommand");
		assertEquals(7, CommandDispatcher.homeX);
		assertEquals(7L, CommandDispatcher.elapsedTotal);
		// they are kept as one text in the hidden charset, which no host has: nothing is written
		assertEquals(null, StoreEntry.readString(StringDecoder.decode("")));
	}

	@Test
	public void theAutomaticPlayForm() throws Exception {
		SettingsScreen.cinitclone();
		fillAndSave(open(9), "7", "okCommand");
		// the notice it shows on saving, closed with its right soft key
		assertTrue(GameScreen.currentMenu instanceof MessageBox);
		SessionTest.press(-7);
		CommandDispatcher.taskZone = 0;
		CommandDispatcher.message = "";
		SettingsScreen.cinitclone();
		assertEquals(7, CommandDispatcher.taskZone);
		assertEquals("7", CommandDispatcher.message);
	}

	@Test
	public void theAccountForm() throws Exception {
		fillAndSave(open(6), "7", "okCommand");
		assertEquals("7", StateStore.userName);
		assertEquals(7, StateStore.version);
		java.io.DataInputStream saved = new java.io.DataInputStream(
				new java.io.ByteArrayInputStream(StoreEntry.readBytes(StringDecoder.decode(""))));
		assertEquals("7", saved.readUTF());
		assertEquals(7, saved.readByte());
	}

	@Test
	public void theChoicesForm() throws Exception {
		fillAndSave(open(3), "7", "saveCommand");
		assertEquals(1, SettingsForm2.choiceAIndex);
		SettingsForm2.choiceAIndex = 0;
		SettingsForm2.loadSettings();
		assertEquals(1, SettingsForm2.choiceAIndex);
	}

	@Test
	public void theTimeLimitForm() throws Exception {
		fillAndSave(open(8), "1", "okCommand");
		assertEquals(((1 * 24 + 1) * 60L + 1) * 60L * 1000L, CommandDispatcher.lastTimestamp);
	}

	/** The text of the dialog shown cleared with the delete key, these digits typed, then its left soft key. */
	private static void answer(String digits) {
		for (int i = 0; i < 10; i++) {
			SessionTest.press(-8);
		}
		for (char key : digits.toCharArray()) {
			SessionTest.press(key);
		}
		SessionTest.press(-6);
	}

	@Test
	public void theSpeedSettingOfTheMenuSavesWhatItsDialogIsGiven() throws Exception {
		entry(10);
		answer("9");
		assertEquals(9, SettingsManager.speed);
		// it is kept as a text in the hidden charset, which no host has: nothing is written
		assertEquals(null, StoreEntry.readString(StringDecoder.decode("")));
		assertEquals(null, GameScreen.currentScreen);
	}

	@Test
	public void theTextOfTheMenuIsShownInADialog() throws Exception {
		entry(12);
		assertTrue(GameScreen.currentMenu instanceof MessageBox);
		// its right soft key closes it
		SessionTest.press(-7);
		assertEquals(null, GameScreen.currentMenu);
	}

	@Test
	public void aValueOutOfItsRangeIsRefusedAndTheOneBeforeKept() throws Exception {
		SettingsManager.sfxVolume = 4;
		entry(11);
		answer("99999999");
		assertEquals(4, SettingsManager.sfxVolume);
		assertEquals(null, GameScreen.currentScreen);
	}
}
