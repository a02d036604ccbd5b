package app.game2;

/**
 * Written from its callers in this package: what the first run shows once PageView's choice is
 * stored, the login screen.
 */
public class MainScreen {
	public void enter() {
		new LoginScreen().enter();
	}
}
