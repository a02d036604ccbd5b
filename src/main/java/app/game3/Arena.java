package app.game3;

// Written from its callers in this package
public class Arena {
	public static Arena getInstance() {
		return null;
	}
}
