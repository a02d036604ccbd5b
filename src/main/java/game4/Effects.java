// Written from its callers in this package
package game4;

/**
 * Static spawn entry points whose bodies are empty; the short-typed spawnFacing returns 0 for any
 * input.
 */
public class Effects {
    public static void spawn(int p0, int p1, int p2, int p3) {
    }
    public static void spawnFacing(int p0, int p1, int p2, int p3, byte p4) {
    }
    public static int spawnFacing(short p0, int p1, int p2, int p3, byte p4) {
        return 0;
    }
    public static void spawnOn(int p0, Actor2 p1, int p2) {
    }
}
