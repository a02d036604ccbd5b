package app.game2;

/**
 * Written from its callers in this package: what the start screen shows on the game's first run
 * (no account saved yet), the login screen; its sound plays nothing, MicroEmulator has none.
 */
public class SoundPlayer {
	public void play() {
	}

	public void show() {
		new LoginScreen().enter();
	}
}
