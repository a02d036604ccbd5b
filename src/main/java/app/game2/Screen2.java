package app.game2;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class Screen2 {
	// set when an item message (MessageHandler 104) changes the bag
	public static volatile boolean inventoryChanged;
	// The quest of the character shown is taken, then handed in: requests of their own.
	public static void acceptQuest() {
		Dispatcher.getInstance().acceptQuest();
	}
	public static boolean awaitReady() {
		return false;
	}
	public static void closeScreen() {
	}
	public static void completeQuest() {
		Dispatcher.getInstance().completeQuest();
	}
	// A request that waits for its answer holds the next one back until its time is up.
	private static long deadline;
	public static boolean hasPending() {
		return System.currentTimeMillis() < deadline;
	}
	public static boolean isReady() {
		return false;
	}
	public static void pauseScreen() {
	}
	public static void refresh() {
	}
	public static void refreshScreen() {
	}
	public static void resetTimer() {
		deadline = 0L;
	}
	public static void setTimeout(long millis) {
		startTimer(millis);
	}
	public static void show() {
	}
	public static void showPending() {
	}
	public static void startTimer(long millis) {
		deadline = System.currentTimeMillis() + millis;
	}
	// Waits, up to 5 s, for the bag to change after a request that changes it (a split, its undoing).
	public static void waitForInventory() {
		inventoryChanged = false;
		long start = System.currentTimeMillis();
		while (!inventoryChanged && System.currentTimeMillis() - start < 5000L) {
			BaseScreen.sleep(50L);
		}
	}
	public static boolean waitForTradeWindow() {
		return false;
	}
}
