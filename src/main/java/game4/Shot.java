// Written from its callers in this package
package game4;

public class Shot {
    public static int fire(int p0, int p1, boolean p2, short p3, short p4, int p5, int p6, Actor2 p7) {
        return 0;
    }
    public static void place(int p0, int p1, NamedPoint p2) {
    }
}
