/*
 * Holds a count plus level and mode bytes; loading the class registers it under 153.
 */
package game;

public final class DataEntry {

    public int count;
    public byte level;
    public byte mode;

    static {
        Static.regClass(153);
        cinitclone();
    }

    public static void clears() {
    }

    public static void cinitclone() {
    }
}
