package app.game3;

// Written from its callers in this package
public class Screen {
	public static void clear() {
		
	}
	public static void close() {
		
	}
	public static void hide() {
		
	}
	public static boolean isBusy() {
		return false;
	}
	public static boolean isExpired() {
		return false;
	}
	public static boolean isOpen() {
		return false;
	}
	public static boolean isReady() {
		return false;
	}
	public static void open() {
		
	}
	public static void pause() {
		
	}
	public static void refresh() {
		
	}
	public static void setDelay(long a0) {
		
	}
	public static void setTimer(long a0) {
		
	}
	public static void show() {
		
	}
	public static void showDialog() {
		
	}
}
