/*
 * Wraps the suite MIDlet's one platform display, so a game's setCurrent shows there; the game
 * argument is not used in choosing it.
 */
package lib;

import javax.microedition.lcdui.Displayable;

/** A game's view of the suite's one real display. */
public final class Display {
	private final javax.microedition.lcdui.Display display;

	private Display(javax.microedition.lcdui.Display display) {
		this.display = display;
	}

	public static Display getDisplay(MIDlet game) {
		return new Display(javax.microedition.lcdui.Display.getDisplay(SuiteMidlet.suite));
	}

	public void setCurrent(Displayable next) {
		display.setCurrent(next);
	}
}
