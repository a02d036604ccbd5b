package game7;

/**
 * Written from its callers in this package: it holds the members they use. What the callers do
 * not show is left at its plainest (empty bodies, default results).
 */
public class TextUtil {

    /** text with each pattern in it replaced (the names' "#" by their number). */
    public static String replace(String text, String pattern, String replacement) {
        StringBuffer out = new StringBuffer();
        int from = 0;
        for (int at; pattern.length() > 0 && (at = text.indexOf(pattern, from)) >= 0; from = at + pattern.length()) {
            out.append(text.substring(from, at)).append(replacement);
        }
        return out.append(text.substring(from)).toString();
    }

    public static int reverseChars(Object a0) {
        return 0;
    }

}
