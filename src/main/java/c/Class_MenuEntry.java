/*
 * A plain data holder for a menu entry, with a name, level, count, nested option strings and start
 * and end positions.
 */
package c;

public final class Class_MenuEntry {

    public String name;

    public int level;

    public int count;

    public String[][] options;

    public int startPos;

    public int endPos;

    static {
        Static.regClass(151);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

}
