package app.game4;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class GameState {
	public static int currentId;
	public static int currentValue;

	public static int flush() {
		return 0;
	}

	public static boolean isEnabledFor(int p0) {
		return false;
	}

}
