// Written from its callers in this package
package game4;

public class ImageCache {
    public static SyncHashtable packetCache;
    public static CachedImage getImage(short p0) {
        return null;
    }
    public static void loadEntry(short p0) {
    }
}
