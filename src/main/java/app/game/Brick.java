package app.game;

/**
 * Written from its callers: the members they use.
 */
public class Brick {
    public byte[] flags;
    public int[] indices;
    public int[] weights;
}
