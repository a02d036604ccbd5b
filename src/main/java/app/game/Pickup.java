package app.game;

/**
 * Written from its callers: the members they use.
 */
public class Pickup {
    public boolean collected;
    public int x;
    public int y;
}
