package app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Form;

import lib.Suite;

import org.junit.Test;

public class GameMidletTest {
	@Test
	public void chosenFromTheSuiteItRunsItsConstructorUpToTheHiddenConfigurationAndAgainOnRestart()
			throws Exception {
		Suite.choose(1);
		Alert alert = (Alert) Suite.shown(Alert.class);
		assertEquals("app.game.GameMidlet", alert.getTitle());
		// the configuration is read from a resource whose hidden name finds nothing in this host
		String stop = alert.getString();
		assertTrue(stop, stop.startsWith("java.lang.NullPointerException"));
		// the session and its image decoder were wired before the configuration stopped it
		assertNotNull(Session.getInstance().imageDecoder);

		// a restart re-runs the statics of every class the game registered, through its Static,
		// the player's and the creatures' constant pools among them
		Class.forName("app.game.Unit");
		Class.forName("app.game.Creature");
		javax.microedition.lcdui.Display.getDisplay(Suite.start()).setCurrent(new Form(""));
		Suite.shown(Form.class);
		Suite.choose(1);
		alert = (Alert) Suite.shown(Alert.class);
		assertEquals("app.game.GameMidlet", alert.getTitle());
		assertEquals(stop, alert.getString());
	}
}
