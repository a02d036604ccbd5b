package game3;

import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Form;

import lib.Suite;

import org.junit.Test;

public class GameMidletTest {
	@Test
	public void chosenFromTheSuiteItRunsItsConstructorUpToTheHiddenConfigurationAndAgainOnRestart() throws Exception {
		Suite.choose(6);
		Alert alert = (Alert) Suite.shown(Alert.class);
		assertEquals("game3.GameMidlet", alert.getTitle());
		// its stored server table is split on a hidden separator, which never ends
		assertEquals("java.lang.StackOverflowError", alert.getString());

		// a restart re-runs the statics of every class the game registered, through its Static
		Class.forName("game3.Actor");
		javax.microedition.lcdui.Display.getDisplay(Suite.start()).setCurrent(new Form(""));
		Suite.shown(Form.class);
		Suite.choose(6);
		alert = (Alert) Suite.shown(Alert.class);
		assertEquals("game3.GameMidlet", alert.getTitle());
		assertEquals("java.lang.StackOverflowError", alert.getString());
	}
}
