package app.game2;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class Cursor {
	public boolean active;
	public boolean connected;
	public boolean secure;
	public int serverIndex;
	public void setItems(java.util.Vector p0) {
	}
}
