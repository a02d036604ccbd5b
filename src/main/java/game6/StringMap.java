package game6;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class StringMap {

    public SpriteData get(String a0) {
        return null;
    }

    public void put(String a0, ImageResource a1) {
    }

    public void put(String a0, SpriteData a1) {
    }
}
