/*
 * Holds a label, a hint and a count; its static hooks only register the class.
 */
package bot;

public final class TextEntry {

    static {
        Static.regClass(161);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

    public String hint;
    public String label;
    public int count;

}
