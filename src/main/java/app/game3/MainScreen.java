package app.game3;

// Written from its callers in this package
public class MainScreen {
	public static MainScreen instance;
	public Board scroller;
}
