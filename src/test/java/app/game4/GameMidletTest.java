package app.game4;

import static org.junit.Assert.assertEquals;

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
		// the built-in server list is hidden too: splitting it on its hidden separator never ends
		assertEquals("java.lang.StackOverflowError", alert.getString());

		// a restart re-runs the statics of every class the game registered, through its Static
		Class.forName("app.game4.ActorRenderer");
		javax.microedition.lcdui.Display.getDisplay(Suite.start()).setCurrent(new Form(""));
		Suite.shown(Form.class);
		Suite.choose(5);
		alert = (Alert) Suite.shown(Alert.class);
		assertEquals("app.game4.GameMidlet", alert.getTitle());
		assertEquals("java.lang.StackOverflowError", alert.getString());
	}
}
