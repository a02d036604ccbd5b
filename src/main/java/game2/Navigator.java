package game2;

// Written from its callers in this package
public class Navigator {
	public static Navigator getInstance() {
		return null;
	}

	public static void reset() {
	}
}
