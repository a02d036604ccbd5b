import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import javax.microedition.lcdui.Alert;

import lib.Suite;

import org.junit.Test;

public class GameMidletTest {
	@Test
	public void chosenFromTheSuiteItRunsItsConstructorUpToTheHiddenConfiguration() throws Exception {
		Suite.choose(0);
		Alert alert = (Alert) Suite.shown(Alert.class);
		assertEquals("GameMidlet", alert.getTitle());
		// before the configuration stopped it, the constructor loaded the server list and kept it
		// in the game's record store
		assertNotNull(RecordEntry.loadRecord("abcdip"));
	}
}
