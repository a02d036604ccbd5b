package app.game;

/**
 * Written from its callers: the members they use.
 */
public class Offset {
    public int offsetX;
    public int offsetY;

    public int frameId;

}
