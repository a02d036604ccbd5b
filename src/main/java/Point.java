/**
 * Mutable integer coordinate holder with public x, y and z fields; the two-argument constructor
 * leaves z at its default value of 0.
 */
public final class Point {
    public int x;
    public int y;
    public int z;

    static {
        Static.regClass(37);
        cinitclone();
    }

    public Point(int firstValue, int secondValue) {
        this.x = firstValue;
        this.y = secondValue;
    }

    public Point(int firstValue, int secondValue, int tDestY) {
        this.x = firstValue;
        this.y = secondValue;
        this.z = tDestY;
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
