package game2;

// Written from its callers in this package
public class Actions {
	public static void clear() {
	}

	public static boolean isReady() {
		return false;
	}

	public static void reset() {
	}

	public static void schedule(long a0) {
	}

	public static void stopAll() {
	}

	public static void trigger() {
	}
}
