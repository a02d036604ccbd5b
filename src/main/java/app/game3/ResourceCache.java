package app.game3;

// Written from its callers in this package
public class ResourceCache {
	public static SyncHashtable itemCache;
	public static Sprite2 getImage(short a0) {
		return null;
	}
	public static void getItem(short a0) {
		
	}
}
