package game5;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TypingTest {
	@Test
	public void aPauseInTheLoginScreenCommitsTheMultiTapLetter() throws Exception {
		Restart.game();
		// the key letters are hidden strings: the test puts its own in place
		java.lang.reflect.Field keys = InputField.class.getDeclaredField("keyChars");
		keys.setAccessible(true);
		((String[]) keys.get(null))[2] = "abc";
		keys = InputField.class.getDeclaredField("shiftKeyChars");
		keys.setAccessible(true);
		((String[]) keys.get(null))[2] = "abc";
		LoginScreen screen = new LoginScreen();
		InputField user = (InputField) Restart.field(screen, "userField");
		user.keyPressed('2');
		user.keyPressed('2');
		assertEquals("b", user.text);
		// the longest multi-tap pause is 18 frames
		for (int i = 0; i < 18; i++) {
			screen.onUpdate();
		}
		user.keyPressed('2');
		assertEquals("ba", user.text);
	}

	@Test
	public void theSameKeyRightAfterADeleteStartsANewLetter() throws Exception {
		Restart.game();
		java.lang.reflect.Field keys = InputField.class.getDeclaredField("keyChars");
		keys.setAccessible(true);
		((String[]) keys.get(null))[2] = "abc";
		keys = InputField.class.getDeclaredField("shiftKeyChars");
		keys.setAccessible(true);
		((String[]) keys.get(null))[2] = "abc";
		LoginScreen screen = new LoginScreen();
		InputField user = (InputField) Restart.field(screen, "userField");
		user.keyPressed('2');
		// the phone's delete key, then the same key within the multi-tap time
		user.keyPressed(8);
		user.keyPressed('2');
		assertEquals("a", user.text);
	}

	@Test
	public void aFullFieldTakesTheSameKeyTwiceWithTheCaretAtItsStartAndKeepsItsText() throws Exception {
		Restart.game();
		LoginScreen screen = new LoginScreen();
		InputField user = (InputField) Restart.field(screen, "userField");
		StringBuffer full = new StringBuffer();
		while (full.length() < user.maxSize) {
			full.append('x');
		}
		user.setText(full.toString());
		// left (14) to the start, then the same key twice
		for (int i = 0; i < full.length(); i++) {
			user.keyPressed(14);
		}
		user.keyPressed('2');
		user.keyPressed('2');
		assertEquals(full.toString(), user.text);
	}
}
