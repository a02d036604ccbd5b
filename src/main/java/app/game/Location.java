package app.game;

/**
 * Written from its callers: the members they use.
 */
public class Location {
    public static int currentValue;
    public static int rootValue;
}
