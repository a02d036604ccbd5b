package app.game2;

/**
 * Written from its callers in this package: what the start screen shows on the game's first run
 * (no choice saved yet), the choice of PageView, which stores it and goes on to the login screen
 * (GameScreen.mainScreen); played, it goes back to the menu of servers (the login's OK, and the
 * back key of making a character while there is none).
 */
public class SoundPlayer {
	public void play() {
		GameScreen.menuBuilder.show();
	}

	public void show() {
		new PageView().enter();
	}
}
