package app.game2;

/**
 * Written from its callers in this package: ConnectTask tells it whether the socket opened.
 */
public class ConnectListener {
	// The socket did not open: the session is down again and the screen says so.
	public void onFailure() {
		Connection2.connectedState = 0;
		GameScreen.showStatus(CompositeKey.failMessage);
	}

	// The socket is open and the greeting sent.
	public void refresh() {
		Connection2.connectedState = 1;
		GameScreen.showStatus(Texts.msgConnect);
	}
}
