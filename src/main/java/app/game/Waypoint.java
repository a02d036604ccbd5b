package app.game;

/**
 * Written from its callers: the members they use.
 */
public class Waypoint {
    public int level;
    public int moveType;
    public boolean visible;
    public int x;
    public int y;
}
