package app.game;

/**
 * Written from its callers: the members they use.
 */
public class StringUtil {
    public static String replaceAll(String arg0, String arg1, String arg2) {
        return null;
    }
}
