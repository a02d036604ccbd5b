package app.game;

import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.TextField;

import lib.Suite;

import org.junit.Test;

public class SettingsFormTest {
	static Command command(Object form, String name) throws Exception {
		java.lang.reflect.Field field = form.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return (Command) field.get(form);
	}

	@Test
	public void theProfileFormSavesItsTextAndDelayUnderBAndTheyAreReadBackOnRestart() throws Exception {
		Suite.choose(1);
		Suite.shown(javax.microedition.lcdui.Alert.class);
		try {
			lib.RecordStore.beleteRecordStore("");
		} catch (Exception none) {
		}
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
