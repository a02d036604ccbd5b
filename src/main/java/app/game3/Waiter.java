/*
 * Blocks the calling thread until a watched game value changes, reset() is called, the thread is
 * interrupted, or five seconds pass. Each wait clears released, records its value (gold, bag
 * version or current screen), then polls every 10 ms. reset, called from another thread, sets the
 * volatile flag to end the wait early.
 */
package app.game3;

// Written from its callers in this package
public class Waiter {
	// set when the answer waited for has come: the wait in progress ends
	static volatile boolean released;
	public static void reset() {
		released = true;
	}
	public static void waitBuy() {
		released = false;
		long end = System.currentTimeMillis() + 5000L;
		int gold = Actor3.getInstance().gold;
		while (Actor3.getInstance().gold == gold && !released && System.currentTimeMillis() < end) {
			try {
				Thread.sleep(10L);
			} catch (InterruptedException e) {
				return;
			}
		}
	}
	public static void waitItemUpdate() {
		released = false;
		long end = System.currentTimeMillis() + 5000L;
		int version = Actor3.getInstance().bagVersion;
		while (Actor3.getInstance().bagVersion == version && !released && System.currentTimeMillis() < end) {
			try {
				Thread.sleep(10L);
			} catch (InterruptedException e) {
				return;
			}
		}
	}
	public static void waitMenu() {
		released = false;
		long end = System.currentTimeMillis() + 5000L;
		// The screen is compared by reference, so only a different screen object ends the wait.
		Object shown = GameScreen.currentScreen;
		while (GameScreen.currentScreen == shown && !released && System.currentTimeMillis() < end) {
			try {
				Thread.sleep(10L);
			} catch (InterruptedException e) {
				return;
			}
		}
	}
}
