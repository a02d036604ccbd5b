package game5;

import lib.Suite;

/** For the tests: the suite started, and this game's statics set up again as its restart does. */
final class Restart {
	private Restart() {
	}

	static void game() {
		if (GameMidlet.goas == null) {
			// the game chosen from the suite, as the user does: its constructor stops on the hidden configuration
			Suite.choose(8);
			try {
				Suite.shown(javax.microedition.lcdui.Alert.class);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
		try {
			// every store name of this game is hidden, so its stores share one name
			lib.RecordStore.ieleteRecordStore("");
		} catch (Exception e) {
		}
		Static statics = new Static();
		for (int i = 0; i < 175; i++) {
			statics.cinitclones(i);
		}
		// GameCanvas itself cannot be built here: its constructor reads a system property of a hidden name
		GameCanvas.dialogScreen = new TextPanel();
		GameCanvas2.getInstance();
	}

	/** A private field of a screen or form, as the user reaches it through the screen. */
	static Object field(Object owner, String name) throws Exception {
		java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}
}
