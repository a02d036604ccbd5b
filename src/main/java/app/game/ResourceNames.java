package app.game;

/**
 * Written from its callers: the members they use.
 */
public class ResourceNames {
    public static String resolve(String arg0) {
        return null;
    }
}
