package app.game3;

// Written from its callers in this package
public class ResourceCache {
	public static SyncHashtable itemCache;
	public static Sprite2 getImage(int a0) {
		return null;
	}
	public static void getItem(int a0) {
		
	}
}
