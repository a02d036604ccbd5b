package app.game4;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class StateStore {
	public static int mode;
	public static int startDay;
	public static int startMonth;
	public static String userName;
	public static int version;

	public static int save() {
		return 0;
	}

}
