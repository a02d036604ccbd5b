package app.game2;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class Screen2 {
	public static void acceptQuest() {
	}
	public static boolean awaitReady() {
		return false;
	}
	public static void closeScreen() {
	}
	public static void completeQuest() {
	}
	public static boolean hasPending() {
		return false;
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
	}
	public static void setTimeout(long p0) {
	}
	public static void show() {
	}
	public static void showPending() {
	}
	public static void startTimer(long p0) {
	}
	public static void waitForInventory() {
	}
	public static boolean waitForTradeWindow() {
		return false;
	}
}
