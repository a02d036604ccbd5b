package game3;

// Written from its callers in this package
// What ConnectTask reports once the session is open, or could not be opened.
public class ConnectionCallback {
	public void onConnected() {
		GameCanvas.clearScreen();
	}

	public void onConnectionFailed() {
		GameCanvas.showInfo(Record2.reconnectText);
	}
}
