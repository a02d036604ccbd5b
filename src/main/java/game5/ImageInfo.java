package game5;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class ImageInfo {
    // Members written from their callers in this package.
    public int frameId;

    public boolean isBlocked() {
        return false;
    }

    public boolean isReady() {
        return false;
    }
    // (end of members written from their callers)
}
