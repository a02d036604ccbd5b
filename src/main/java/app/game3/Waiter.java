package app.game3;

// Written from its callers in this package
public class Waiter {
	public static void reset() {
		
	}
	public static void waitBuy() {
		long end = System.currentTimeMillis() + 5000L;
		int gold = Actor3.getInstance().gold;
		while (Actor3.getInstance().gold == gold && System.currentTimeMillis() < end) {
			try {
				Thread.sleep(10L);
			} catch (InterruptedException e) {
				return;
			}
		}
	}
	public static void waitItemUpdate() {
		long end = System.currentTimeMillis() + 5000L;
		int version = Actor3.getInstance().bagVersion;
		while (Actor3.getInstance().bagVersion == version && System.currentTimeMillis() < end) {
			try {
				Thread.sleep(10L);
			} catch (InterruptedException e) {
				return;
			}
		}
	}
	public static void waitMenu() {
		long end = System.currentTimeMillis() + 5000L;
		Object shown = GameScreen.currentScreen;
		while (GameScreen.currentScreen == shown && System.currentTimeMillis() < end) {
			try {
				Thread.sleep(10L);
			} catch (InterruptedException e) {
				return;
			}
		}
	}
}
