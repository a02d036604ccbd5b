package game2;

// Written from its callers in this package
public class ConnectionState {
	public boolean connected;

	public static ConnectionState getInstance() {
		return null;
	}
}
