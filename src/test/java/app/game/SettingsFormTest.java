package app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.TextField;

import lib.Suite;

import org.junit.Test;

public class SettingsFormTest {
	static Object field(Object form, String name) throws Exception {
		java.lang.reflect.Field field = form.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(form);
	}

	static Command command(Object form, String name) throws Exception {
		return (Command) field(form, name);
	}

	/** The game chosen (the forms show themselves on its display), nothing stored under b yet. */
	static void start() throws Exception {
		Suite.choose(1);
		GameScreen.commandList = new TextPanel(); // as the game screen's constructor makes it: the notices' panel
		Suite.shown(javax.microedition.lcdui.Alert.class);
		try {
			lib.RecordStore.beleteRecordStore("");
		} catch (Exception none) {
		}
	}

	@Test
	public void theSettingsFormSavesTheTasksLimitsUnderBAndTheyAreReadBackOnRestart() throws Exception {
		start();
		SettingsForm settings = new SettingsForm();
		((TextField) field(settings, "nameField")).setString("bob");
		((TextField) field(settings, "fourthValueField")).setString("7");
		GameScreen.currentScreen = null;
		settings.commandAction(command(settings, "saveCommand"), null);
		assertEquals(7, CommandHandler.homeMap);
		assertTrue(GameScreen.currentScreen == GameScreen.commandList); // the saved notice on the game screen

		CommandHandler.commandLine = null;
		CommandHandler.homeMap = 0;
		SettingsForm.cinitclone();
		assertEquals("bob", CommandHandler.commandLine);
		assertEquals(7, CommandHandler.homeMap);
	}

	@Test
	public void theOptionsFormSavesItsFourSwitchesUnderBAndTheyAreReadBackOnRestart() throws Exception {
		start();
		OptionsForm options = new OptionsForm();
		options.show();
		javax.microedition.lcdui.ChoiceGroup group = (javax.microedition.lcdui.ChoiceGroup) field(options, "optionGroup");
		group.setSelectedFlags(new boolean[] { true, false, true, false });
		options.commandAction(command(options, "saveCommand"), null);

		OptionsForm.cinitclone();
		assertEquals(true, OptionsForm.soundOn);
		assertEquals(false, OptionsForm.vibrateOn);
		assertEquals(true, OptionsForm.showHints);
		assertEquals(false, OptionsForm.keepScreenOn);
	}

	@Test
	public void theTimerFormSavesItsDurationAndLabelUnderBAndTheyAreReadBackOnRestart() throws Exception {
		start();
		TimerForm timer = new TimerForm();
		((TextField) field(timer, "durationField")).setString("5000");
		((TextField) field(timer, "labelField")).setString("go");
		timer.commandAction(command(timer, "saveCommand"), null);

		TimerForm.durationMs = 0;
		TimerForm.cinitclone();
		assertEquals(5000L, TimerForm.durationMs);
		assertEquals("go", TimerForm.label);
	}

	@Test
	public void theParamsFormSetsTheTasksCountsLimitsAndDelay() throws Exception {
		start();
		ParamsForm params = new ParamsForm();
		((TextField) field(params, "startZoneField")).setString("3");
		((TextField) field(params, "delayField")).setString("90");
		params.commandAction(command(params, "saveCommand"), params);
		assertEquals(3, CommandHandler.startZone);
		assertEquals(90L, CommandHandler.delay);

		// a value that is no number leaves the form unsaved
		((TextField) field(params, "startZoneField")).setString("");
		params.commandAction(command(params, "saveCommand"), params);
		assertEquals(3, CommandHandler.startZone);
	}

	@Test
	public void theDurationFormTakesDaysHoursAndMinutesAndShowsThemBack() throws Exception {
		start();
		DurationForm duration = new DurationForm();
		((TextField) field(duration, "daysField")).setString("1");
		((TextField) field(duration, "hoursField")).setString("2");
		((TextField) field(duration, "minutesField")).setString("3");
		duration.commandAction(command(duration, "okCommand"), duration);
		assertEquals(((24 + 2) * 60 + 3) * 60000L, CommandHandler.lastSendTime);

		duration = new DurationForm();
		duration.updateFields();
		assertEquals("1", ((TextField) field(duration, "daysField")).getString());
		assertEquals("2", ((TextField) field(duration, "hoursField")).getString());
		assertEquals("3", ((TextField) field(duration, "minutesField")).getString());
	}

	@Test
	public void theProfileFormSavesItsTextAndDelayUnderBAndTheyAreReadBackOnRestart() throws Exception {
		start();
		ProfileForm profile = new ProfileForm();
		((TextField) profile.form.get(0)).setString("hello");
		((TextField) profile.form.get(2)).setString("1500");
		profile.commandAction(command(profile, "saveCommand"), profile.form);
		assertEquals("hello", MessageScroller.messages);
		assertEquals(1500L, MessageScroller.delay);

		MessageScroller.messages = null;
		MessageScroller.delay = 0;
		ProfileForm.cinitclone();
		assertEquals("hello", MessageScroller.messages);
		assertEquals(1500L, MessageScroller.delay);
		lib.RecordStore.beleteRecordStore("");
	}
}
