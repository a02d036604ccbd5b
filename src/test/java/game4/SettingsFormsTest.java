package game4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.TextField;

import static lib.Forms.get;
import static lib.Forms.save;
import static lib.Forms.type;

import lib.Suite;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Each settings form saves what it shows in the game's record store (letter h) and reads it back. */
public class SettingsFormsTest {
	private final SessionTest session = new SessionTest();

	@After
	public void close() throws Exception {
		session.close();
	}

	@Before
	public void emptyStore() {
		Suite.start();
		try {
			// every form's store has the same hidden name
			lib.RecordStore.heleteRecordStore(StringDecryptor.decrypt(""));
		} catch (Exception none) {
		}
	}

	@Test
	public void theAutomaticChatFormSavesItsIntervalAndText() throws Exception {
		ConfigScreen form = new ConfigScreen();
		type(form, "numberField", "3000");
		type(form, "nameField", "hi all");
		save(form, "okCommand");
		ConfigScreen.savedValue = 0;
		ConfigScreen.savedText = null;
		ConfigScreen.cinitclone();
		assertEquals(3000L, ConfigScreen.savedValue);
		assertEquals("hi all", ConfigScreen.savedText);
		assertTrue(lib.RecordStore.hpenRecordStore(StringDecryptor.decrypt(""), false).getNumRecords() > 0);
	}

	@Test
	public void theSoundFormSavesItsFourSwitches() throws Exception {
		OptionsScreen2 form = new OptionsScreen2();
		ChoiceGroup group = (ChoiceGroup) get(form, "optionGroup");
		group.setSelectedFlags(new boolean[] { true, false, true, false });
		save(form, "okCommand");
		OptionsScreen2.musicOn = OptionsScreen2.soundOn = OptionsScreen2.vibrateOn = OptionsScreen2.flashOn = false;
		OptionsScreen2.cinitclone();
		int on = 0;
		on += OptionsScreen2.musicOn ? 1 : 0;
		on += OptionsScreen2.soundOn ? 1 : 0;
		on += OptionsScreen2.vibrateOn ? 1 : 0;
		on += OptionsScreen2.flashOn ? 1 : 0;
		assertEquals(2, on);
	}

	@Test
	public void theTipsFormSavesItsTextAndInterval() throws Exception {
		SettingsForm form = new SettingsForm();
		type(form, "portField", "a tip");
		type(form, "hostField", "45000");
		save(form, "saveCommand");
		TipRotator.tips = null;
		TipRotator.interval = 0;
		SettingsForm.cinitclone();
		assertEquals("a tip", TipRotator.tips);
		assertEquals(45000L, TipRotator.interval);
	}

	@Test
	public void anIntervalThatIsNotANumberLeavesTheSavedOneAsItWas() throws Exception {
		ConfigScreen form = new ConfigScreen();
		type(form, "numberField", "3000");
		type(form, "nameField", "a");
		save(form, "okCommand");
		type(form, "numberField", "");
		try {
			save(form, "okCommand");
		} catch (java.lang.reflect.InvocationTargetException e) {
			assertTrue(e.getCause() instanceof NumberFormatException);
		}
		ConfigScreen.cinitclone();
		assertEquals(3000L, ConfigScreen.savedValue);
	}

	/** Clears the open dialog's editor with the clear key, types the text on the canvas's keys and presses fire (its OK). */
	static void answer(String text) throws Exception {
		GameScene scene = GameCanvas2.getInstance();
		while (GameScreen.displayCanvas.dialogQueue.getText().length() > 0) {
			scene.onKeyPressed(-8);
		}
		for (int i = 0; i < text.length(); i++) {
			scene.onKeyPressed(text.charAt(i));
		}
		LoginTest.press(-5);
	}

	@Test
	public void theVolumeDialogSavesTheNumberTyped() throws Exception {
		OptionsHandler.volume = 3;
		// the game menu made at login, and again at the next login
		session.listen();
		session.logIn();
		AutoPlayTest.choose(9009);
		assertTrue(GameScreen.activeMenu == GameScreen.displayCanvas);
		assertEquals("3", GameScreen.displayCanvas.dialogQueue.getText());
		answer("7");
		assertEquals(7, OptionsHandler.volume);
		assertEquals("7", Storage.loadString(StringDecryptor.decrypt("")));

		// what is not a number leaves the volume as it was
		session.logIn();
		AutoPlayTest.choose(9009);
		answer("loud");
		assertEquals(7, OptionsHandler.volume);
	}

	@Test
	public void theSpeedDialogTakesOnlySpeedsInRange() throws Exception {
		OptionsHandler.speedLevel = 5;
		// the game menu made at login, and again at the next login
		session.listen();
		session.logIn();
		AutoPlayTest.choose(9010);
		answer("99999999");
		assertEquals(5, OptionsHandler.speedLevel);
		session.logIn();
		AutoPlayTest.choose(9010);
		answer("40");
		assertEquals(40, OptionsHandler.speedLevel);
		assertEquals("40", Storage.loadString(StringDecryptor.decrypt("")));
	}

	@Test
	public void theOptionsFormSavesItsNumbers() throws Exception {
		OptionsScreen form = new OptionsScreen();
		type(form, "gridSizeField", "12");
		type(form, "levelLimitField", "30");
		save(form, "saveCommand");
		ActionQueue.gridSize = ActionQueue.levelLimit = 0;
		OptionsScreen.cinitclone();
		assertEquals(12, ActionQueue.gridSize);
		assertEquals(30, ActionQueue.levelLimit);
	}

	@Test
	public void theParametersFormSavesTheGamesParameters() throws Exception {
		ParamsScreen form = new ParamsScreen();
		type(form, "nameField", "ann");
		type(form, "titleField", "knight");
		type(form, "textField", "hello");
		type(form, "widthField", "5");
		type(form, "depthField", "17");
		type(form, "countField", "900");
		type(form, "speedField", "2");
		save(form, "saveCommand");
		GameState.savedName = ParamsScreen.titleValue = ParamsScreen.textValue = null;
		GameState.month = GameState.day = 0;
		GameState.savedScore = 0;
		GameState.cinitclone();
		assertEquals("ann", GameState.savedName);
		assertEquals("knight", ParamsScreen.titleValue);
		assertEquals("hello", ParamsScreen.textValue);
		assertEquals(5, GameState.month);
		assertEquals(17, GameState.day);
		assertEquals(900, GameState.savedScore);
	}

	/** Types the numbers form's six fields (the automatic play's stand place and delay) and saves it. */
	static NumbersScreen numbers(String... values) throws Exception {
		NumbersScreen form = new NumbersScreen();
		String[] fields = { "firstField", "secondField", "thirdField", "fourthField", "fifthField", "timeField" };
		for (int i = 0; i < fields.length; i++) {
			type(form, fields[i], values[i]);
		}
		save(form, "saveCommand");
		return form;
	}

	@Test
	public void theNumbersFormSetsTheAutomaticPlaysNumbersAndSavesThem() throws Exception {
		NumbersScreen form = numbers("1", "2", "3", "4", "5", "6");
		assertEquals(1, ActionQueue.maxPlayers);
		assertEquals(5, ActionQueue.difficulty);
		assertEquals(6L, ActionQueue.frameDelay);
		// the numbers joined by the hidden separator
		assertEquals("123456", Storage.loadString(StringDecryptor.decrypt("")));

		type(form, "firstField", "");
		save(form, "saveCommand");
		assertEquals(1, ActionQueue.maxPlayers);
	}

	@Test
	public void thePlayTimeFormSetsTheTimeItShows() throws Exception {
		TimeScreen form = TimeScreen.getInstance();
		type(form, "hoursField", "1");
		type(form, "minutesField", "2");
		type(form, "secondsField", "3");
		save(form, "okCommand");
		assertEquals(((1 * 24 + 2) * 60 + 3) * 60000L, ActionQueue.lastTime);
		type(form, "hoursField", "");
		form.showValues();
		assertEquals("1", ((TextField) get(form, "hoursField")).getString());
		assertEquals("3", ((TextField) get(form, "secondsField")).getString());
	}
}
