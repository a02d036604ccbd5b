package app.game3;

// Written from its callers in this package
public class Arena {
	public static Arena instance;
	public static Arena getInstance() {
		if (instance == null) {
			instance = new Arena();
		}
		return instance;
	}
}
