package game2;

import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Form;

import lib.Suite;

import org.junit.Test;

public class GameMidletTest {
	@Test
	public void chosenFromTheSuiteItRunsItsConstructorUpToTheHiddenConfigurationAndAgainOnRestart() throws Exception {
		Suite.choose(3);
		Alert alert = (Alert) Suite.shown(Alert.class);
		assertEquals("game2.GameMidlet", alert.getTitle());
		// the built-in server table is hidden too: splitting it on its hidden separator never ends
		assertEquals("java.lang.StackOverflowError", alert.getString());

		// a restart re-runs the statics of every class the game registered, through its Static
		Class.forName("game2.CellKey");
		javax.microedition.lcdui.Display.getDisplay(Suite.start()).setCurrent(new Form(""));
		Suite.shown(Form.class);
		Suite.choose(3);
		alert = (Alert) Suite.shown(Alert.class);
		assertEquals("game2.GameMidlet", alert.getTitle());
		assertEquals("java.lang.StackOverflowError", alert.getString());
	}
}
