package game5;

import lib.Suite;

/** For the tests: the suite started, and this game's statics set up again as its restart does. */
final class Restart {
	private Restart() {
	}

	static void game() {
		Suite.start();
		Static statics = new Static();
		for (int i = 0; i < 175; i++) {
			statics.cinitclones(i);
		}
	}
}
