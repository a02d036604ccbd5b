package app.game2;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class ActionHandler {
	public ActionHandler(int p0) {
	}
	public void handleState(Unit p0, byte p1, byte p2) {
	}
}
