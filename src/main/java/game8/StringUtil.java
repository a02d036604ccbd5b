/*
 * Splits and replaces text with indexOf loops that keep cutting the handled prefix off the
 * remaining string, and groups digit strings with a separator read through StringDecoder. The
 * methods are static and independent of each other, and the class keeps no state. Its static block
 * calls Static.regClass and then the empty cinitclone hook.
 */
package game8;

/**
 * Text helpers: splitting at a separator, replacing every occurrence, and grouping the digits of a
 * number in threes.
 */
public final class StringUtil {

    static {
        Static.regClass(82);
        cinitclone();
    }

    /**
     * Returns one more piece than separators found and keeps empty pieces: splitString("a,,b",
     * ",") cuts "a", then "" because the separator starts the rest, then keeps "b". An empty
     * separator or an empty source gives a one-element array holding the source.
     */
    public static String[] splitString(String source, String separator) {
        ObjectList parts = new ObjectList();
        // An empty separator is skipped because indexOf("") is always 0, so the source would never
        // shrink and the loop would never end.
        if (separator.length() > 0) {
            int offset;
            while ((offset = source.indexOf(separator)) >= 0) {
                parts.addElement(source.substring(0, offset));
                source = source.substring(offset + separator.length());
            }
        }
        parts.addElement(source);
        String[] result = new String[parts.size()];
        parts.copyInto(result);
        return result;
    }

    /**
     * Matches are taken left to right without overlap: replaceAll("aaa", "aa", "b") appends "" and
     * "b", keeps "a" as the rest, and returns "ba".
     */
    public static String replaceAll(String text, String from, String to) {
        // indexOf of an empty string is always 0, so without this return the loop would never end.
        if (from.length() == 0) {
            return text;
        }
        StringBuffer buffer = new StringBuffer();
        int offset;
        while ((offset = text.indexOf(from)) >= 0) {
            buffer.append(text.substring(0, offset)).append(to);
            text = text.substring(offset + from.length());
        }
        return buffer.append(text).toString();
    }

    // Walks the digits from the end and puts the group separator before every group of three.
    public static String reverseSkip(String digits) {
        if (digits.equals("")) {
            return digits;
        }
        // A leading minus is held aside so that only the digits are grouped. A lone "-" comes back
        // as "-" because the loop then has no digits.
        String sign = "";
        if (digits.charAt(0) == '-') {
            sign = "-";
            digits = digits.substring(1);
        }
        String separator = StringDecoder.decode("");
        StringBuffer text = new StringBuffer();
        for (int index = digits.length() - 1; index >= 0; index--) {
            int fromEnd = digits.length() - 1 - index;
            // fromEnd counts the digits already placed to the right, so the separator goes in once
            // three, six and so on are placed: "1234567" becomes 1, 234 and 567 joined by the
            // separator.
            if (fromEnd > 0 && fromEnd % 3 == 0) {
                text.insert(0, separator);
            }
            text.insert(0, digits.charAt(index));
        }
        return sign + text.toString();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
