package app.game2;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class ReplyTask extends BaseScreen {
	public ReplyTask(ElementList p0, ElementList p1, int p2) {
	}
	public ReplyTask(int p0) {
	}
}
