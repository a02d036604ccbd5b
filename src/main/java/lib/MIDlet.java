package lib;

import javax.microedition.io.ConnectionNotFoundException;

/**
 * A game inside the suite. The suite's real MIDlet constructs it, calls its startApp, and shows
 * its own list again when the game calls notifyDestroyed.
 */
public abstract class MIDlet {
	protected abstract void startApp();

	protected abstract void pauseApp();

	protected abstract void destroyApp(boolean unconditional);

	public final void notifyDestroyed() {
		SuiteMidlet.suite.gameLeft();
	}

	public final boolean platformRequest(String url) throws ConnectionNotFoundException {
		return SuiteMidlet.suite.platformRequest(url);
	}
}
