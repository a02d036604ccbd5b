package app.game;

/**
 * Written from its callers: the members they use.
 */
public class WorldObject {
    public int amount;
    public int posX;
    public int posY;
    public int state;
}
