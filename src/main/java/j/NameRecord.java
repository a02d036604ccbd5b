/*
 * Bare record pairing an index with a name and a title, all set by other code.
 */
package j;

public final class NameRecord {

    public int index;

    public String name;

    public String title;

    public static void cinitclone() {

    }

    public static void clears() {

    }

    static {

        Static.regClass(103);
        cinitclone();
    }

}
