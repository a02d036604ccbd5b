package game6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Alert;

import lib.Suite;

import org.junit.Test;

public class GameMidletTest {
	@Test
	public void chosenFromTheSuiteItRunsItsConstructorUpToTheHiddenConfigurationAndAgainOnRestart()
			throws Exception {
		Suite.choose(9);
		Alert alert = (Alert) Suite.shown(Alert.class);
		assertEquals("game6.GameMidlet", alert.getTitle());
		String stop = alert.getString();
		assertTrue(stop.length() > 0);
		// the session was wired before the configuration stopped the constructor
		assertTrue(Connection2.getInstance().codec != null);

		// a restart re-runs the statics of every class the game registered, through its Static
		javax.microedition.lcdui.Display.getDisplay(Suite.start()).setCurrent(new javax.microedition.lcdui.Form(""));
		Suite.shown(javax.microedition.lcdui.Form.class);
		Suite.choose(9);
		alert = (Alert) Suite.shown(Alert.class);
		assertEquals("game6.GameMidlet", alert.getTitle());
		assertEquals(stop, alert.getString());
	}
}
