/*
 * Pairs an id with a name; TimeText reads both.
 */
package game6;

public final class Label
{
    public int id;
    public String name;
    public static void cinitclone() {
    }
    public static void clears() {
    }
    static {
        Static.regClass(76);
        cinitclone();
    }
}
