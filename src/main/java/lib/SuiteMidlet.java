package lib;

import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

/**
 * The suite's one real MIDlet: it lists the twelve games by their GameMidlet class names, starts
 * the chosen one, and shows its list again when that game is left.
 */
public final class SuiteMidlet extends javax.microedition.midlet.MIDlet implements CommandListener {
	static final String[] GAMES = { "GameMidlet", "app.game.GameMidlet", "app.game2.GameMidlet",
			"game2.GameMidlet", "app.game3.GameMidlet", "app.game4.GameMidlet", "game3.GameMidlet",
			"game4.GameMidlet", "game5.GameMidlet", "game6.GameMidlet", "game7.GameMidlet",
			"game8.GameMidlet" };

	static SuiteMidlet suite;

	final List list = new List("Suite", List.IMPLICIT, GAMES, null);
	private final boolean[] started = new boolean[GAMES.length];
	private int current = -1;

	public SuiteMidlet() {
		suite = this;
		list.setCommandListener(this);
	}

	protected void startApp() {
		javax.microedition.lcdui.Display.getDisplay(this).setCurrent(list);
	}

	protected void pauseApp() {
	}

	protected void destroyApp(boolean unconditional) {
	}

	public void commandAction(Command command, Displayable displayable) {
		if (command == List.SELECT_COMMAND) {
			start(list.getSelectedIndex());
		}
	}

	private void start(int game) {
		try {
			if (started[game]) {
				forEachRegistered(game, true);
			}
			started[game] = true;
			current = game;
			((MIDlet) Class.forName(GAMES[game]).newInstance()).startApp();
		} catch (Throwable failure) {
			Alert alert = new Alert(GAMES[game], failure.toString(), null, AlertType.ERROR);
			alert.setTimeout(Alert.FOREVER);
			javax.microedition.lcdui.Display.getDisplay(this).setCurrent(alert, list);
			leave();
		}
	}

	/** The current game called notifyDestroyed: it is left and the list shows again. */
	void gameLeft() {
		leave();
		javax.microedition.lcdui.Display.getDisplay(this).setCurrent(list);
	}

	private void leave() {
		if (current >= 0) {
			forEachRegistered(current, false);
			current = -1;
		}
	}

	/** Calls cinitclones (again) or clears for each number that the game's Static registered. */
	private static void forEachRegistered(int game, boolean again) {
		String prefix = GAMES[game].substring(0, GAMES[game].length() - "GameMidlet".length());
		Stack statics;
		try {
			statics = (Stack) Class.forName(prefix + "Static").newInstance();
		} catch (Exception absent) {
			return; // the game's classes are not in the build, so none registered a number
		}
		Vector numbers = statics.registered;
		for (int i = 0; i < numbers.size(); i++) {
			int n = ((Integer) numbers.elementAt(i)).intValue();
			if (again) {
				statics.cinitclones(n);
			} else {
				statics.clears(n);
			}
		}
	}
}
