/*
 * A screen that counts tick calls and, once past five, resets GameScreen and enters one of two
 * screens, chosen by a stored byte.
 */
package game2;

// Class 103
public final class GameTicker extends GameScreen2 {

	public static int ticks;

	public final void tick() {
		// Post-increment means the switch first happens on the seventh call, when ticks was 6
		// before it was incremented; ticks is static and keeps rising.
		if (ticks++ > 5) {
			if (SaveRecord.loadByte(StringDecryptor.decode("")) > 0) {
				GameScreen.reset();
				GameScreen.nextScreen.enter();
			} else {
				GameScreen.reset();
				GameScreen.startScreen.enter();
			}
		}
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}

	static {
		Static.regClass(103);
		cinitclone();
	}
}
