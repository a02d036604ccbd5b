package app.game3;

// Written from its callers in this package
public class ResourceCache {
	public static Object itemCache;
	public static int getImage(short a0) {
		return 0;
	}
	public static void getItem(short a0) {
		
	}
}
