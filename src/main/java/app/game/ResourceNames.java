package app.game;

/**
 * Written from its callers: the members they use.
 */
public class ResourceNames {
    public static void resolve(String arg0) {
    }
}
