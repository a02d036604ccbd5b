package game8;

import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Alert;

import lib.Suite;

import org.junit.Test;

public class GameMidletTest {
	@Test
	public void chosenFromTheSuiteItRunsItsConstructorUpToTheHiddenConfiguration() throws Exception {
		Suite.choose(11);
		Alert alert = (Alert) Suite.shown(Alert.class);
		assertEquals("game8.GameMidlet", alert.getTitle());
		// the built-in server table is hidden too: splitting it on its hidden separator never ends
		assertEquals("java.lang.StackOverflowError", alert.getString());
	}
}
