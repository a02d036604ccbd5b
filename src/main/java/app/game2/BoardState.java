package app.game2;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class BoardState {
	// the world's markers and units, under the names the chase reads them by
	public static SyncVector markers = World.markers;
	public static int[] types;
	public static ObjectVector units = World.units;
}
