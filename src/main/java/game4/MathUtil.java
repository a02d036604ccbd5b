// Written from its callers in this package
package game4;

/**
 * Integer math helpers the game calls for absolute values, angles, sine, cosine, distance and
 * random numbers; each method shown returns 0 whatever arguments it gets.
 */
public class MathUtil {
    public static int abs(int p0) {
        return 0;
    }
    public static int angle(int p0, int p1) {
        return 0;
    }
    public static int cos(int p0) {
        return 0;
    }
    public static int distance(int p0, int p1, int p2, int p3) {
        return 0;
    }
    public static int normalizeAngle(int p0) {
        return 0;
    }
    public static int random(int p0) {
        return 0;
    }
    public static int sin(int p0) {
        return 0;
    }
}
