package app.game2;

/**
 * Written from its callers in this package: what the start screen shows once an account is saved,
 * the menu of servers.
 */
public class MenuBuilder {
	public void show() {
		new MenuScreen3().enter();
	}
}
