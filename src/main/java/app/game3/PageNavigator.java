package app.game3;

// Written from its callers in this package
public class PageNavigator {
	public SyncVector pages;
	public PageNavigator current() {
		return null;
	}
	public static PageNavigator getInstance() {
		return null;
	}
	public void removeName(String a0) {
		
	}
}
