package app.game2;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class MenuScreen2 extends BoardScreen {
	public static MenuScreen2 instance;
	public Scroller scroller = new Scroller();
}
