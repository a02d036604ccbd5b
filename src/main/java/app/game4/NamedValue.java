/*
 * Mutable record that pairs a key and a label with an integer count.
 */
package app.game4;

public final class NamedValue {
    public String key;
    public String label;
    public int count;

    static {
        Static.regClass(28);
        cinitclone();
    }

    public static void cinitclone() {}

    public static void clears() {}
}
