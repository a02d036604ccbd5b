/*
 * Plain holder pairing a name with an array of Animation2 items and a count.
 */
package game4;

public final class NamedItems {
    public String name;
    public Animation2[] items;
    public int count;

    static {
        Static.regClass(147);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
