package app.game;

/**
 * Written from its callers: the members they use.
 */
public class MapObject {
    public Chapter item;
    public int objectId;
    public int standX;
    public int standY;
    public boolean taken;
    public int x;
    public int y;
}
