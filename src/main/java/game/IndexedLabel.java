/*
 * Plain holder pairing an int index with a label string; it has no behaviour.
 */
package game;

public final class IndexedLabel {
    public int index;
    public String label;

    static {
        Static.regClass(35);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
