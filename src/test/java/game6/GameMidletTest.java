package game6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Alert;

import lib.Suite;

import org.junit.Test;

public class GameMidletTest {
	@Test
	public void chosenFromTheSuiteItRunsItsConstructorUpToTheHiddenConfiguration() throws Exception {
		Suite.choose(9);
		Alert alert = (Alert) Suite.shown(Alert.class);
		assertEquals("game6.GameMidlet", alert.getTitle());
		assertTrue(alert.getString().length() > 0);
		// the session was wired before the configuration stopped the constructor
		assertTrue(Connection2.getInstance().codec != null);
	}
}
