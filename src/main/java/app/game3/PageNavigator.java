package app.game3;

// Written from its callers in this package
public class PageNavigator {
	public static PageNavigator instance;
	public SyncVector pages;
	public PageNavigator current() {
		return null;
	}
	public static PageNavigator getInstance() {
		if (instance == null) {
			instance = new PageNavigator();
		}
		return instance;
	}
	public void removeName(String a0) {
		
	}
}
