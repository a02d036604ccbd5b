/*
 * Holds an index with a title and a text, and has no behaviour.
 */
package game6;

public final class NamedValue {
	public int index;
    public String title;
    public String text;

    static {
        Static.regClass(28);
        cinitclone();
    }

    public static void cinitclone() {}

    public static void clears() {}
}
