// Written from its callers in this package
package game4;

public class Burst {
    public static int emit(short p0, int p1, int p2, byte p3, short p4, int p5) {
        return 0;
    }
}
