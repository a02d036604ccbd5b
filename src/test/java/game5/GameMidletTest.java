package game5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import javax.microedition.lcdui.Alert;

import lib.Suite;

import org.junit.Test;

public class GameMidletTest {
	@Test
	public void chosenFromTheSuiteItRunsItsConstructorUpToTheHiddenConfiguration() throws Exception {
		Suite.choose(8);
		Alert alert = (Alert) Suite.shown(Alert.class);
		assertEquals("game5.GameMidlet", alert.getTitle());
		// the session's panel got its codec before the configuration stopped the constructor
		assertNotNull(GameScreen2.getPanel().lowRes);
	}
}
