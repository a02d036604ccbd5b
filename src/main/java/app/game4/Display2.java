package app.game4;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class Display2 {
	public static int accept() {
		return 0;
	}

	public static int closeAll() {
		return 0;
	}

	public static int confirmPurchase() {
		return 0;
	}

	public static boolean isConfirmed() {
		return false;
	}

	public static int refreshDisplay() {
		return 0;
	}

	public static int refreshStatus() {
		return 0;
	}

	public static int refresh() {
		return 0;
	}

	public static int resetView() {
		return 0;
	}

	public static int showDisplay() {
		return 0;
	}

	public static int submit() {
		return 0;
	}

	public static int waitFor(long p0) {
		return 0;
	}

}
