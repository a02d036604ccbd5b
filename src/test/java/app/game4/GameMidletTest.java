package app.game4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Form;

import lib.Suite;

import org.junit.Test;

public class GameMidletTest {
	@Test
	public void chosenFromTheSuiteItRunsItsConstructorUpToTheHiddenConfigurationAndAgainOnRestart() throws Exception {
		Suite.choose(5);
		Alert alert = (Alert) Suite.shown(Alert.class);
		assertEquals("app.game4.GameMidlet", alert.getTitle());
		// the configuration's hidden resource name opens no resource: reading it fails there
		assertTrue(alert.getString(), alert.getString().startsWith("java.lang.NullPointerException"));

		// a restart re-runs the statics of every class the game registered, through its Static
		Class.forName("app.game4.ActorRenderer");
		javax.microedition.lcdui.Display.getDisplay(Suite.start()).setCurrent(new Form(""));
		Suite.shown(Form.class);
		Suite.choose(5);
		alert = (Alert) Suite.shown(Alert.class);
		assertEquals("app.game4.GameMidlet", alert.getTitle());
		assertTrue(alert.getString(), alert.getString().startsWith("java.lang.NullPointerException"));
	}
}
