package app.game4;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class Scroller {
	public SyncVector items = new SyncVector();
	public int selectedIndex;
	public boolean useSecure;

	public void setItems(SyncVector p0) {
		// the entries offered (the main menu's server list); the one chosen is activated
		this.items = p0;
		if (selectedIndex < 0 || selectedIndex >= p0.size()) {
			selectedIndex = 0;
		}
	}

}
