/*
 * Plain holder pairing a label string with an integer level.
 */
package game;

public final class LabelEntry {

    public String label;
    public int    level;

    static {
        Static.regClass(35);
        cinitclone();
    }

    public static void cinitclone() { }

    public static void clears() { }
}
