package game5;

/**
 * Written from its callers in this package: it holds the members they use.
 */
public class TileMarker {
    // Members written from their callers in this package.

    public void draw(ScaledGraphics a0) {
    }
    // (end of members written from their callers)
}
