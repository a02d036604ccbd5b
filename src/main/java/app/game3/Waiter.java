package app.game3;

// Written from its callers in this package
public class Waiter {
	public static void reset() {
		
	}
	public static void waitBuy() {
		
	}
	public static void waitItemUpdate() {
		
	}
	public static void waitMenu() {
		
	}
}
