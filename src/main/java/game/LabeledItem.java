/*
 * Pairs a text label with an integer priority; its static setup does nothing further.
 */
package game;

public final class LabeledItem {

    public int priority;
    public String label;

    static {
        Static.regClass(35);
        cinitclone();
    }

    public static void cinitclone() {}

    public static void clears() {}
}
