/*
 * Plain pair of an int index and a String label; loading the class calls Static.regClass(35).
 */
package game;

public final class IndexedLabel {
    public int index;
    public String label;

    static {
        Static.regClass(35);
        cinitclone();
    }

    public static void cinitclone() {}

    public static void clears() {}
}
