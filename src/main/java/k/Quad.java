/*
 * Holds four public ints; loading registers class id 13, and both hooks are empty.
 */
package k;

public final class Quad {
    public int first;
    public int third;
    public int second;
    public int fourth;

    static {
        {
            Static.regClass(13);
            cinitclone();
        }
    }

    public static void cinitclone() {

    }

    public static void clears() {

    }
}
