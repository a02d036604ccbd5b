package app.game4;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class Grid {
	public static int setCell(int p0, int p1, int p2) {
		return 0;
	}

}
