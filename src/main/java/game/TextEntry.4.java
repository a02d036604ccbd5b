/*
 * Holds a name, an index and a description, with no behavior of its own.
 */
package game;

public final class TextEntry {
    public static void cinitclone() {
    }

    public String name;
    public int index;
    public String description;

    static {
        Static.regClass(103);
        cinitclone();
    }

    public static void clears() {
    }
}
