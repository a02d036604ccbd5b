package game3;

// Written from its callers in this package
// A wait the automatic play sets before it sends again: over once its time has gone by.
public class Cooldown {
	private static long until;

	public static boolean isExpired() {
		return System.currentTimeMillis() >= until;
	}

	public static void setDuration(long millis) {
		until = System.currentTimeMillis() + millis;
	}
}
