package app.game;

/**
 * Written from its callers: the members they use.
 */
public class TileData {
    public int[] tileBytes;
    public int[] tileIds;
    public int[] weights;
}
