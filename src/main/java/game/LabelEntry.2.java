/*
 * Plain holder pairing a label string with an int code, registered with Static under id 35.
 */
package game;

public final class LabelEntry {
    public String label;
    public int code;

    public static void clears() {
    }

    public static void cinitclone() {
    }

    static {
        Static.regClass(35);
        cinitclone();
    }
}
