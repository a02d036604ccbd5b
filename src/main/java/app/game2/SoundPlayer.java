package app.game2;

/**
 * Written from its callers in this package: what the start screen shows on the game's first run
 * (no choice saved yet), the choice of PageView, which stores it and goes on to the login screen
 * (GameScreen.mainScreen); its sound plays nothing, MicroEmulator has none.
 */
public class SoundPlayer {
	public void play() {
	}

	public void show() {
		new PageView().enter();
	}
}
